package oracle.eclipse.tools.common.templating.filetemplate;

import com.bea.wlw.template.ITemplateBean;

import org.eclipse.core.runtime.IPath;

/**
 * This interface provides necessary methods that must be implemented in all
 * beans to be fed into a file template.
 * 
 */
public interface IFileTemplateBean extends ITemplateBean {

	/**
	 * The name of the file to be generated.
	 * 
	 */
	public String getOutputFileName();

	/**
	 * 
	 * @return the path where the file will be generated, relative to the containing Project.
	 */

	public IPath getProjectRelativeOutputPath();
}
