package oracle.eclipse.tools.common.templating.filetemplate;

import com.bea.wlw.template.TemplateBeanAdapter;

import org.eclipse.core.runtime.IPath;

/**
 * 
 * A context adapter used by Template Wizards that rely on the File Template engine.  This adapter
 * provides support to the file template engine for managing a java bean that contains data used
 * for file template generation.  When a file template wizard defines a context adapter, it
 * should extend this class to ensure that file template specific attributes can also be used
 * to store context data.  In general, this template adapter will be supplied by developers using
 * the file template framework.  This API does not have to be used if the client does not wish
 * to integrate with the file template wizard.</p>
 * 
 * The context data retrieved from this adapter includes everything supported by
 * TemplateBeanAdapter with the addition of:
 * 
 * <ol><li>the name of the output file currently being processed</li>
 * <li>the partial path name of the currently processing file relative to the root of the output project</li>
 * </ol></p>
 * 
 * @see TemplateBeanAdapter
 * 
 */
public class FileTemplateBeanAdapter extends TemplateBeanAdapter implements IFileTemplateBean   
{
	/**
	 * CONTEXT_KEY - the String key used to reference this context in transient data contexts
	 */
	public static final String CONTEXT_KEY = "FileTemplateBean"; //$NON-NLS-1$

	/**
	 * Both fields are null until the engine sets them for the file being processed, and they
	 * change as each output file is generated.
	 */
	private String _outputFileName;
	private IPath _outputPath;
	
	/**
	 * @see IFileTemplateBean#getOutputFileName()
	 */
	@Override
	public String getOutputFileName()
	{
		return _outputFileName;
	}
	
	/**
	 * The system calls this method to set the file name used to generate the current output
	 * file used by the file template engine.  Note that this method should not normally be
	 * called by clients of this API.
	 * 
	 * @param name - the current output file
	 */
	public void setOutputFileName(String name)
	{
		_outputFileName = name;
	}

	/**
	 * @see IFileTemplateBean#getProjectRelativeOutputPath()
	 */
	@Override
	public IPath getProjectRelativeOutputPath()
	{
		return _outputPath;
	}
	
	/**
	 * The system calls this method to set the partial path of the current file being processed
	 * by the file template engine.  The path is relative to the root of the file template
	 * project being generated.  Note that this method should not normally be called
	 * by clients of this API.
	 * 
	 * @param path - the current partial output path
	 */
	public void setProjectRelativeOutputPath(IPath path)
	{
		_outputPath = path;
	}
	
	
}
