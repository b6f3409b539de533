package oracle.eclipse.tools.common.templating.filetemplate;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateDocument;
import oracle.eclipse.tools.common.util.ResourceLoader;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.resource.ImageDescriptor;
import org.osgi.framework.Bundle;

/**
 * Represents a declared template found in a file template definition file.
 */
public class FileTemplateDescriptor 
{
	private static final ResourceLoader _resourceLoader = new ResourceLoader( FileTemplateDescriptor.class );

	private String _description;
	private ImageDescriptor _icon;
	private String _name;
	private TemplateDocument.Template _template;
	private FileTemplateProjectDescriptor _parent;
	private Bundle _bundle;
	private final Map<String, IContextAdapter> _adapterClasses;
	
	/**
	 * Package-private: descriptors are created only by their parent project, which also resolves
	 * the icon path relative to itself.
	 */
	FileTemplateDescriptor( final TemplateDocument.Template template, final FileTemplateProjectDescriptor parent, final Bundle bundle )
	{
		super();
		assert( template != null );
		assert( parent != null );
		_template = template;
		_parent = parent;
		_bundle = bundle;
		_adapterClasses = new HashMap<String, IContextAdapter>();
		
		String iconPath = _template.getIcon();
		_icon = parent.loadTemplateImageDescriptor(iconPath);
	}
	
	/**
	 * Generate a file template project starting at the specified project root using the supplied context.  This call 
	 * will generate the template using the file template engine without formatting the generated output.
	 * 
	 * @param targetProject - the project that will be the root for the file template project
	 * @param context - the context used to resolve expressions within the generated project
	 * @param force - true if existing files should be saved to a backup location before a new file containing 
	 * generated content is written; false if existing files should not be modified by the generator
	 * @return a list of paths that were created during the file template project generation
	 * @throws FileTemplateGenerationFailedException
	 * @throws InterruptedException - if interrupted during the generate operation
	 */
	public List<IPath> generateUnformatted(final IProject targetProject, final Map<String, IFileTemplateBean> context,  
			                 final boolean force ) 
	       throws FileTemplateGenerationFailedException, InterruptedException
	{
		Map<String, String> projectVariables = new HashMap<String, String>();
		// An empty variable map is passed so the processor never receives null for project
		// variables.
		return process( targetProject, context, projectVariables, false, force, false );
	}
	
	/**
	 * Generate a file template project starting at the specified project root using the supplied context and project variables.  This call 
	 * will generate the template using the file template engine.  The only difference between this variant and
	 * {@link #generateUnformatted(IProject, Map, boolean)} is that this flavor of the call allows definition of the "project" variables,
	 * i.e. the custom variables.
	 */
	public List<IPath> generateUnformatted(final IProject targetProject, final Map<String, IFileTemplateBean> context,  
			Map<String, String> projectVariables, 
            final boolean force ) 
    throws FileTemplateGenerationFailedException, InterruptedException
	{
		return process( targetProject, context, projectVariables, false, force, false );
	}	

	/**
	 * Generate a file template project starting at the specified project root using the supplied context.  The only difference between this variant and
	 * {@link #generateUnformatted(IProject, Map, boolean)} is that this flavor of generate will run all java content 
	 * through the java formatter.  

	 * 
	 * @param targetProject - the project that will be the root for the file template project
	 * @param context - the context used to resolve expressions within the generated project
	 * @param force - true if existing files should be saved to a backup location before a new file containing 
	 * generated content is written; false if existing files should not be modified by the generator
	 * @return a list of paths that were created during the file template project generation
	 * @throws FileTemplateGenerationFailedException - if the file template generation failed
	 * @throws InterruptedException - if interrupted during the operation
	 * 
	 * @see #generateUnformatted(IProject, Map, boolean)
	 */
	public List<IPath> generate(final IProject targetProject, final Map<String, IFileTemplateBean> context,  
            final boolean force )
throws FileTemplateGenerationFailedException, InterruptedException
{
Map<String, String> projectVariables = new HashMap<String, String>();
// Same as the unformatted form except the last flag, which turns on formatting of Java output.
return process( targetProject, context, projectVariables, false, force, true );
}

	/**
	 * Generate a file template project starting at the specified project root using 
	 * the specified context and project variables.  This call will generate the 
	 * template using the file template engine.  The only difference between this 
	 * variant and {@link #generate(IProject, Map, boolean)} is that this flavor of the call allows definition of the 
	 * "project" variables, i.e. the custom variables.  The generated output is formatted.
	 * 
	 * @param targetProject - the project that will be the root for the file template project
	 * 
	 * @throws FileTemplateGenerationFailedException
	 * @throws InterruptedException - if interrupted during the operation
	 */

	public List<IPath> generate(final IProject targetProject, final Map<String, IFileTemplateBean> context,  
	          Map<String, String> projectVariables, 
	          final boolean force )
	  throws FileTemplateGenerationFailedException, InterruptedException
	{
		return process( targetProject, context, projectVariables, false, force, true );
	}	


	/**
	 * @return the description of this template, translated from the bundle's resources when available;
	 * an empty string if there is none
	 */
	public String getDescription()
	{
		// The description is resolved once and cached; the translated value or "" is kept from
		// then on, so later bundle resource changes are not seen.
		if( _description == null )
		{
			_description = _template.getDescription();
			if( _bundle != null )
			{
				_description = TemplateProjectResourceTranslator.getResourceString( _bundle, _description );
			}
			// Normalizes a missing description to "" so callers need no null check.
			if( _description == null ) _description = "";  //$NON-NLS-1$
		}
		return _description;
	}
	
	/**
	 * @return the image resource for the icon associated with this file template project
	 */
	public ImageDescriptor getIcon()
	{
		return _icon;
	}
	
	/**
	 * @return the String id used to uniquely identify this template within its project
	 */
	public String getID()
	{
		return _template.getId();
	}
	
	/**
	 * @return the name of the template within the file template project.
	 */
	public String getName()
	{
		// Same lazy translate-and-cache rule as getDescription.
		if( _name == null )
		{
			_name = _template.getName();
			if( _bundle != null )
			{
				_name = TemplateProjectResourceTranslator.getResourceString( _bundle, _name );
			}
			if( _name == null ) _name = "";  //$NON-NLS-1$
		}
		return _name;
	}
	
	/**
	 * @return the file template project descriptor that is the parent of this template
	 */
	public FileTemplateProjectDescriptor getParentProject()
	{
		return _parent;
	}
	
	/**
	 * @return the raw template definition that defines the file template project
	 */
	TemplateDocument.Template getTemplate()
	{
		return _template;
	}
	
	/**
	 * @param className - the name of the context adapter class to load from the template's bundle
	 * @return a new instance of the adapter, or null if there is no bundle or the class could not be loaded
	 * or does not implement IContextAdapter
	 */
	IContextAdapter loadContextAdapter( final String className )
	{
		IContextAdapter adapter = null;
		if( _bundle != null )
		{
			// Instances are cached per class name, so every lookup returns the same adapter
			// object.
			adapter = _adapterClasses.get( className );
			if( adapter == null )
			{
				try
				{
					final Class<?> declaredClass = _bundle.loadClass( className );
					// A class that loads but does not implement IContextAdapter only logs a
					// warning and yields null.
					if( IContextAdapter.class.isAssignableFrom( declaredClass ) )
					{
						@SuppressWarnings("unchecked")
						final Class<? extends IContextAdapter> adapterClass = 
								( Class<? extends IContextAdapter> ) declaredClass;
						adapter = adapterClass.newInstance();
						_adapterClasses.put( className, adapter );
					}
					else
					{
						final String message = _resourceLoader.resource("warning.templateAdapterDoesNotExtendAdapter", //$NON-NLS-1$
						new Object[]{ className, IContextAdapter.class.getName() } );
						LoggingService.logWarning(FileTemplateCorePlugin.getDefault(), message );
					}
				}
				catch( final Exception e )
				{
					// Only class loading and reflective instantiation failures are expected; any
					// other exception trips the assertion when assertions are on.
					assert( e instanceof ClassNotFoundException ||
							e instanceof InstantiationException ||
							e instanceof IllegalAccessException );
					LoggingService.logException( FileTemplateCorePlugin.getDefault(), e );
				}
			}
		}
		return adapter;
	}

	
	/**
	 * Content from this path will not be formatted within the OEPE environment.  Note that this
	 * content will be generated using the same logic and algorithms as the generate operation, but
	 * none of the generated content will be written to the file system.  Therefore, modifications to
	 * existing resources will not occur and files will not be created or deleted of modified.
	 * 
	 * @param context - the context used to resolve expressions within the generated project
	 * @param targetProject - the project that will be the root for the file template project
	 * @return a list of paths that were created during the preview of the file template project
	 * @throws FileTemplateGenerationFailedException
	 * @throws InterruptedException - if interrupted during the generation operation
	 */
	public List<IPath> preview(final IProject targetProject, final Map<String, IFileTemplateBean> context,  Map<String, String> projectVariables)
		throws FileTemplateGenerationFailedException, InterruptedException
	{
		// Preview passes force=false and formatOutput=false; nothing is written, so backup and
		// formatting do not apply.
		return process(targetProject, context, projectVariables,true, false,false);	
	}
		
	private List<IPath> process(final IProject targetProject, 
                                Map<String, IFileTemplateBean> context,
                                final Map<String,String> projectVariables,
                                final boolean isPreview,
                                final boolean force,
                                final boolean formatOutput)
	  throws FileTemplateGenerationFailedException, InterruptedException
	{
		// never allow the context to be null
		if( context == null )
		{
			// Replaces a null context with an empty map so the processor can rely on a non-null
			// context.
			context = new HashMap<String, IFileTemplateBean>();
		}

		
		final List<IPath> results = new ArrayList<IPath>();
		
		final FileTemplateProcessor processor = new FileTemplateProcessor( this, force, formatOutput );
		try
		{
			final List<IPath> templateFiles = processor.processTemplate(targetProject,context,
																							projectVariables, 
																							isPreview);
			results.addAll(templateFiles);
		}
		catch (InvocationTargetException ite)
		{
			// The underlying cause is logged in full, while the thrown exception carries only its
			// localized message, not the cause itself.
			LoggingService.logException(FileTemplateCorePlugin.getDefault(), ite.getTargetException() );
			
			final String message = _resourceLoader.resource("error.fileTemplateGenerationFailed", //$NON-NLS-1$
					new Object[]{ ite.getTargetException().getLocalizedMessage() });
			throw new FileTemplateGenerationFailedException( message );
		}
		return results;
	}
	
}
