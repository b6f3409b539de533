package oracle.eclipse.tools.common.templating.filetemplate;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateProjectDocument;
import oracle.eclipse.tools.common.util.ResourceLoader;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * @see TemplateProjectCache
 * 
 * See the fileTemplateCompoent extension point definition for information about how declared template
 * components can be supplied.
 * 
 */
class DeclaredTemplateProjectCache extends TemplateProjectCache
{

	private static final ResourceLoader _resourceLoader = new ResourceLoader( DeclaredTemplateProjectCache.class );

	/**
	 * FILE_TEMPLATE_CACHE_EXTENSION_POINT_ID - the ID of the extension point (oracle.eclipse.tools.common.templating.DeclarativeTemplateProject)
	 * that collects template projects by type.
	 */
	public static final String FILE_TEMPLATE_CACHE_EXTENSION_POINT_ID = "oracle.eclipse.tools.common.templating.DeclarativeTemplateProject"; //$NON-NLS-1$

	/**
	 * ELEMENT_TEMPLATEPROJECT - the name ("templateProject") of the element within an extension point
	 */
	public static final String ELEMENT_TEMPLATEPROJECT = "templateProject"; //$NON-NLS-1$
	
	/**
	 * ELEMENTATTR_TEMPLATEPROJECT_PROJECTLOCATION - the name attribute of the templateProject element.  The "projectLocation" attribute must
	 * specify the path of a template project definition file (.tprojectdef) relative to the root of the plugin.
	 */
	public static final String ELEMENTATTR_TEMPLATEPROJECT_PROJECTLOCATION = "projectLocation"; //$NON-NLS-1$
	
	/**
	 * ELEMENTATTR_TEMPLATEPROJECT_PROJECTDESCRIPTION - the name attribute of the templateProject element.  The "projectDescription" attribute
	 * specifies a description of the extension point that will be used when the list of known projects (templates) is presented to the user.
	 * The description must be a string that is actually provided or a symbolic translation (e.g. %my.description).  If a symbolic
	 * translation is provided, the file translation must be provided in the properties folder of the plugin.  
	 */
	public static final String ELEMENTATTR_TEMPLATEPROJECT_PROJECTDESCRIPTION = "projectDescription"; //$NON-NLS-1$
	
	private Map<String, Collection<FileTemplateProjectDescriptor>> _typeProjectMap;
	private Map<String, FileTemplateDescriptor> _idTemplateMap;
	
	private static DeclaredTemplateProjectCache _instance;

	/**
	 * Default constructor; goes through the set of known extensions that use the FILE_TEMPLATE_CACHE_EXTENSION_POINT_ID
	 * extension point and creates an instance responsible for maintaining the cache of templates provided by those extensions.  Multiple
	 * extension points can be provided by a single contributing plugin.
	 */
	private DeclaredTemplateProjectCache()
	{
		super();
		// Keyed by fully qualified type name; each value lists every project descriptor declaring
		// that type, in registration order, and may hold the same descriptor more than once.
		_typeProjectMap = new HashMap<String, Collection<FileTemplateProjectDescriptor>>();
		// Template IDs share one namespace across all contributed projects; a later registration
		// with the same ID replaces the earlier entry.
		_idTemplateMap = new HashMap<String, FileTemplateDescriptor>();
		
		
		IExtensionRegistry extensionReg = Platform.getExtensionRegistry();
		IConfigurationElement[] contributions = 
			extensionReg.getConfigurationElementsFor( FILE_TEMPLATE_CACHE_EXTENSION_POINT_ID ); 
		// Elements other than templateProject are ignored, so the extension point can carry other
		// element kinds without breaking the scan.
		for( IConfigurationElement nextElement : contributions )
		{
			String elementName = nextElement.getName();
			if( elementName.equals( ELEMENT_TEMPLATEPROJECT ))
			{
				registerTemplateProject( nextElement );
			}
		}
	}
	
	/**
	 * Created lazily on first use, so the extension registry is only scanned once; the check and
	 * assignment are not synchronized, so two threads arriving together could each build a cache
	 * and one would be discarded.
	 */
	private static DeclaredTemplateProjectCache get()
	{
		if( _instance == null )
		{
			_instance = new DeclaredTemplateProjectCache();
		}
		return _instance;
	}
	
	/**
	 * The returned list is not necessarily unique.  In addition, the list of projects should
	 * not be changed by the caller.
	 * 
	 * @param type - the type associated with a declared template project 
	 * @return a collection of projects that are associated with the specified type and contributed via the fileTemplateComponent extension point; may be empty if no
	 * matching projects are found
	 */
	public static Collection<FileTemplateProjectDescriptor> getDeclaredProjectsForType(final Class<? extends IFileTemplateBean> type)
	{
		// A fresh list is returned so callers cannot modify the cached collection; an unknown type
		// yields an empty list, never null.
		Collection<FileTemplateProjectDescriptor> descriptors = new ArrayList<FileTemplateProjectDescriptor>();
		// Lookup uses Class.getName(), which must match the type strings declared in the template
		// project definitions exactly.
		Collection<FileTemplateProjectDescriptor> forType = get()._typeProjectMap.get( type.getName() );
		if( forType != null )
		{
			descriptors.addAll( forType );
		}
		return descriptors;
	}
	
	public static FileTemplateDescriptor getDeclaredTemplateByID(final String id)
	{
		return get()._idTemplateMap.get(id);
	}
	
	/**
	 * Returns null when the path does not exist in the contributing bundle or cannot be converted
	 * to a local file; an IOException is logged, not thrown.
	 */
	private static File getFileFromPlugin( final IConfigurationElement element, final String path )
	{
		assert( element != null );
		assert( path != null );
		
		File fileFound = null;
		final Bundle bundle = Platform.getBundle( element.getNamespaceIdentifier() );
		final URL fileURL = FileLocator.find( bundle, new Path( path ), null );
		if( fileURL != null )
		{
			try
			{
				// toFileURL may extract the entry from a jarred bundle to a local cache, which is
				// why the local URL is used instead of the bundle URL.
				URL localFileURL = FileLocator.toFileURL( fileURL );
				fileFound = FileBuffers.getSystemFileAtLocation( new Path( localFileURL.getPath() ) );
			}
			catch( final IOException ioe )
			{
				final String message = _resourceLoader.resource("error.couldNotFindFileInPlugin", new Object[]{ fileURL.toString(), element.getNamespaceIdentifier() } ); //$NON-NLS-1$
				LoggingService.logException( FileTemplateCorePlugin.getDefault(), ioe, message );
			}
		}			
		
		return fileFound;
	}
	
	private void registerTemplateProject( final IConfigurationElement projectElement )
	{
		final String templateProjectPath = projectElement.getAttribute( ELEMENTATTR_TEMPLATEPROJECT_PROJECTLOCATION );
		final File file = getFileFromPlugin( projectElement, templateProjectPath );
		// With assertions disabled a missing file passes through here, so parseTemplateProject
		// receives null.
		assert( file != null ) : "Template project was not found for path (" + templateProjectPath + //$NON-NLS-1$
						") in plugin: " + projectElement.getNamespaceIdentifier(); //$NON-NLS-1$
		
		final TemplateProjectDocument.TemplateProject declaredProject = parseTemplateProject(file);
		// A definition that fails to parse is skipped, so one bad contribution does not stop the
		// rest from registering.
		if( declaredProject == null )
		{
			return;
		}
		
		final Bundle pluginBundle = Platform.getBundle( projectElement.getNamespaceIdentifier() );
		String templateProjectDescription = projectElement.getAttribute( ELEMENTATTR_TEMPLATEPROJECT_PROJECTDESCRIPTION );
		
		final ResourceBundle  resources  = Platform.getResourceBundle( pluginBundle );
		String translatedDescription = templateProjectDescription;
		// Only values starting with '%' are treated as keys; a missing attribute (null) stays null,
		// so the descriptor falls back to its default display name.
		if ( resources != null  && translatedDescription != null && translatedDescription.length() > 0 && translatedDescription.charAt( 0 )=='%' ) 
		{
			try 
		    {
				// The whole value, including the leading '%', is passed as the key; if no entry
				// exists the untranslated text is kept.
				translatedDescription = resources.getString( translatedDescription );
		    }  
			catch (MissingResourceException e)
		    {}
		}
		
		FileTemplateProjectDescriptor descriptor = FileTemplateProjectDescriptor.createFileTemplateProjectDesccriptor( declaredProject, new Path( file.getPath() ), translatedDescription, pluginBundle );
		List<FileTemplateDescriptor> projectDescriptors = descriptor.getTemplates();
		// Templates are indexed before the type map is filled, so every project reachable by type
		// also has its templates reachable by ID.
		for( FileTemplateDescriptor nextTemplate : projectDescriptors )
		{
			_idTemplateMap.put( nextTemplate.getID(), nextTemplate );
		}
		
		Set<String> projectTypes = descriptor.getTypes();
		for( String nextType : projectTypes )
		{
			Collection<FileTemplateProjectDescriptor> descriptors = _typeProjectMap.get( nextType );
			if( descriptors == null )
			{
				descriptors = new ArrayList<FileTemplateProjectDescriptor>();
				_typeProjectMap.put( nextType, descriptors );
			}
			descriptors.add( descriptor );
		}
		
	}
}
