package oracle.eclipse.tools.common.templating.filetemplate;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateDocument;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateProjectDocument;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.osgi.framework.Bundle;

/**
 * FileTemplateProjectDescriptor represents a single template project from which templates may be discovered and
 * associated together. This project may exist in the Eclipse workspace, and thus be represented by a standard IProject,
 * or be declared by a plugin bundle.
 * 
 */
public class FileTemplateProjectDescriptor {

	/**
	 * Falls back to DEFAULT_PROJECT_ICON when the project declares no icon or its path does not
	 * form a URL.
	 */
	private ImageDescriptor _icon;
	private List<FileTemplateDescriptor> _allTemplates;
	private Map<String, List<FileTemplateDescriptor>> _typeTemplateMap;
	private Map<String, FileTemplateDescriptor> _idTemplateMap;
	private IPath _location;
	private TemplateProjectDocument.TemplateProject _project;
	private String _description;

	
	private static final String DEFAULT_PROJECT_ICON_PATH = "icons/templateproject_16.gif";//$NON-NLS-1$
	/**
	 * Resolved once at class load from this plugin's own bundle; it stays null if the icon file
	 * cannot be turned into a file URL.
	 */
	private static final ImageDescriptor DEFAULT_PROJECT_ICON = getImageDescriptorFromRoot(
			DEFAULT_PROJECT_ICON_PATH);
	
	private static final String DEFAULT_TEMPLATE_ICON_PATH = "icons/template_16.gif";//$NON-NLS-1$
	private static final ImageDescriptor DEFAULT_TEMPLATE_ICON = getImageDescriptorFromRoot(
			DEFAULT_TEMPLATE_ICON_PATH);
	
	private IProject _workspaceProject;
	private Bundle _bundle;
	private boolean _isDeclared;

	/**
	 * Create a FileTemplateProjectDescriptor for a declared template project
	 * 
	 * @param project
	 *            the TemplateProject this descriptor wraps
	 * @param location
	 *            the absolute Path of this template project's templateProject.xml
	 * @param description
	 *            a non-null value for this project. If null is provided, the value of location will be provided as the
	 *            display name, instead.
	 * @param bundle
	 *            the Bundle in which this declared project resides
	 */
	private FileTemplateProjectDescriptor(TemplateProjectDocument.TemplateProject project, IPath location,
			String description, Bundle bundle) {
		// Declared projects always carry a bundle and never a workspace project, so
		// loadTemplateImageDescriptor can branch on _isDeclared alone.
		this(project, location, description, true);
		assert bundle != null;
		_bundle = bundle;
	}

	/**
	 * Create a FileTemplateProjectDescriptor for a workspace template project
	 * 
	 * @param project
	 *            the TemplateProject this descriptor wraps
	 * @param location
	 *            the absolute Path of this template project's templateProject.xml
	 * @param description
	 *            a non-null value for this project. If null is provided, the value of location will be provided as the
	 *            display name, instead.
	 * @param workspaceProject
	 *            the IProject in which this project resides
	 */
	private FileTemplateProjectDescriptor(TemplateProjectDocument.TemplateProject project, IPath location,
			String description, IProject workspaceProject) {
		// Workspace projects always carry an IProject and never a bundle; templates built here
		// receive a null bundle.
		this(project, location, description, false);
		assert workspaceProject != null;
		_workspaceProject = workspaceProject;
	}

	private FileTemplateProjectDescriptor(TemplateProjectDocument.TemplateProject project, IPath location,
			String description, boolean isDeclared) {
		assert project != null;
		assert location != null;
		assert location.isAbsolute();
		_project = project;
		_location = location;
		_description = description;
		_isDeclared = isDeclared;
		// All three template collections must exist before init runs, because parseTemplates fills
		// _idTemplateMap and _allTemplates in place.
		_typeTemplateMap = new HashMap<String, List<FileTemplateDescriptor>>();
		_allTemplates = new Vector<FileTemplateDescriptor>();
		_idTemplateMap = new HashMap<String, FileTemplateDescriptor>();
		String projectIcon = project.getIcon();
		if (projectIcon == null) {
			_icon = DEFAULT_PROJECT_ICON;
		} else {
			// The icon path is relative to the folder of templateProject.xml, so "img.gif" becomes
			// ".../img.gif" beside it, turned into a file: URL.
			IPath iconPath = location.removeLastSegments(1).append(projectIcon);
			try {
				URL url = iconPath.toFile().toURI().toURL();
				_icon = ImageDescriptor.createFromURL(url);
			}catch(MalformedURLException mfue){
				LoggingService.logException(FileTemplateCorePlugin.getDefault(), mfue);
				_icon = DEFAULT_PROJECT_ICON;
			}
		}
	}

	/**
	 * @param project
	 *            non-null TemplateProject created from templateProject.xml
	 * @param bundle
	 *            the Bundle owning this template project
	 * @param location
	 *            an absolute path to the templateProject.xml
	 * @param description
	 *            if null, then a reasonable default will be assumed
	 * @return a new FileTemplateProject associated with the given project.
	 */
	public static FileTemplateProjectDescriptor createFileTemplateProjectDesccriptor(
			TemplateProjectDocument.TemplateProject project, IPath location, String description, Bundle bundle) {
		// init runs after construction so that parseTemplates can pass a fully built "this" to
		// each FileTemplateDescriptor.
		FileTemplateProjectDescriptor descriptor = new FileTemplateProjectDescriptor(project, location, description,
				bundle);
		descriptor.init();
		return descriptor;
	}

	/**
	 * @param project
	 *            non-null TemplateProject created from templateProject.xml
	 * @param workspaceProject
	 *            the workspace project to which this template project belongs
	 * @param location
	 *            an absolute path to the templateProject.xml
	 * @param description
	 *            if null, then a reasonable default will be assumed
	 * @return a new FileTemplateProject associated with the given project.
	 */
	public static FileTemplateProjectDescriptor createFileTemplateProjectDesccriptor(
			TemplateProjectDocument.TemplateProject project, IPath location, String description,
			IProject workspaceProject) {
		FileTemplateProjectDescriptor descriptor = new FileTemplateProjectDescriptor(project, location, description,
				workspaceProject);
		descriptor.init();
		return descriptor;
	}

	/**
	 * The display name or description for this project; in turn may not be null, as it will directly denote the value
	 * assigned to this object, or a default.
	 */
	public String getDisplayName() {
		// With no description the absolute path of templateProject.xml is shown, so the result is
		// never null.
		return _description != null ? _description : _location.toString();
	}

	/**
	 * The ImageDescriptor for the icon representing this project.
	 */
	public ImageDescriptor getIcon() {
		return _icon;
	}

	/**
	 * @param iconPath a {@link String} relative path to the default icon for this project
	 * @return a {@link ImageDescriptor}
	 */
	static ImageDescriptor getImageDescriptorFromRoot(String iconPath){
		ImageDescriptor descriptor = null;
		Bundle bundle = FileTemplateCorePlugin.getDefault().getBundle();
		// FileLocator.find returns null when the icon is absent from the bundle.
		URL iconDir = FileLocator.find(bundle, new Path(iconPath), null);
		URL localURL;
		try {
			// A bundle entry URL may point inside a jar; toFileURL extracts it to a plain file URL
			// that ImageDescriptor can read.
			localURL = FileLocator.toFileURL(iconDir);
			descriptor =  ImageDescriptor.createFromURL(localURL);
		} catch (IOException ioe) {
			LoggingService.logException(FileTemplateCorePlugin.getDefault(), ioe);
		}
		return descriptor;
	}
	/**
	 * Returns the absolute Path for the templateProject.xml that's associated with this project
	 */
	public IPath getLocation() {
		return _location;
	}

	/**
	 * @return The container for this project's location; note that this is NOT simply the project root.
	 */
	public IPath getLocationContainer() {
		return _location.removeLastSegments(1);
	}

	/**
	 * @return a list of all the FileTemplateDescriptors associated with this project
	 */
	public List<FileTemplateDescriptor> getTemplates() {
		// Returns the live internal list, so callers can change this project's template set.
		return _allTemplates;
	}

	/**
	 * @param id
	 *            a non-null String id representing a template ID represented in this template project.
	 * @return The FileTemplateDescriptor with the given ID, or null, if one couldn't be found.
	 */
	public FileTemplateDescriptor getTemplateByID(String id) {
		return _idTemplateMap.get(id);
	}

	/**
	 * Returns a list of FileTemplateDescriptors that all handle the same interface type.
	 */
	public List<FileTemplateDescriptor> getTemplatesForType(Class<? extends IFileTemplateBean> typeClass) {
		// Templates are keyed by the fully qualified type name given in templateProject.xml, so
		// the lookup must use getName rather than getSimpleName.
		List<FileTemplateDescriptor> templates = _typeTemplateMap.get(typeClass.getName());
		if (templates == null) {
			// An unknown type gives an immutable empty list, never null.
			templates = Collections.emptyList();
		}
		return templates;
	}

	TemplateProjectDocument.TemplateProject getTemplateProject() {
		return _project;
	}

	/**
	 * @return the names of all template interface types represented in this project.
	 */
	public Set<String> getTypes() {
		return _typeTemplateMap.keySet();
	}

	/**
	 * @param type
	 *            the interface represented by a non-null interface Class, for which we are searching
	 * @return true iff some of the templateProject doc member templates implement the given interface type
	 */
	public boolean hasType(Class<? extends IFileTemplateBean> type) {
		return _typeTemplateMap.containsKey(type.getName());
	}

	/**
	 * Initializes this project's structures.
	 */
	private void init() {
		// Replaces the empty map set in the constructor with the one built from the parsed
		// templates.
		_typeTemplateMap = parseTemplates(_project, _location);
	}
	
	/**
	 * @param iconPath a {@link String} relative path (relative to the bundle root) of the icon for this template
	 * @return a valid {@link ImageDescriptor}
	 */
	ImageDescriptor loadTemplateImageDescriptor(String iconPath){
		ImageDescriptor descriptor = DEFAULT_TEMPLATE_ICON;
		if (iconPath != null){
			// Declared icons resolve against the bundle root; workspace icons resolve against the
			// IProject's filesystem location.
			if (_isDeclared){
				URL iconURL = FileLocator.find(_bundle, new Path(iconPath), null);
				if (iconURL != null){
					try {
						URL localIconURL = FileLocator.toFileURL(iconURL);
						descriptor =  ImageDescriptor.createFromURL(localIconURL);
					} catch (IOException e) {
						LoggingService.logDebug(FileTemplateCorePlugin.getDefault(), 
								"Could not load the bundle image:" + iconURL);
						// When extraction fails, the default template icon is used and the failure
						// is only logged at debug level.
						descriptor = DEFAULT_TEMPLATE_ICON;
					}
				}
			}else{
				// Reads the image data now; the descriptor makes (and its users dispose) each image.
				IPath location = _workspaceProject.getLocation();
				IPath iconLocation = location.append(iconPath);
				ImageData imageData = new ImageData(iconLocation.toString());
				descriptor = ImageDescriptor.createFromImageData(imageData);
			}
		}
		return descriptor;
	}

	private Map<String, List<FileTemplateDescriptor>> parseTemplates(TemplateProjectDocument.TemplateProject project,
			IPath projectLocation) {
		HashMap<String, List<FileTemplateDescriptor>> descriptors = new HashMap<String, List<FileTemplateDescriptor>>();
		for (TemplateDocument.Template nextTemplate : project.getTemplateArray()) {
			FileTemplateDescriptor templateDescriptor = new FileTemplateDescriptor(nextTemplate, this, _bundle);
			// If two templates share an ID, the later one replaces the earlier in this map, while
			// both stay in _allTemplates.
			_idTemplateMap.put(templateDescriptor.getID(), templateDescriptor);
			_allTemplates.add(templateDescriptor);
			String type = nextTemplate.getTypeClass();
			// Groups templates by type class name, e.g. two templates of type a.B yield the single
			// entry "a.B" -> [t1, t2].
			List<FileTemplateDescriptor> types = descriptors.get(type);
			if (types == null) {
				types = new ArrayList<FileTemplateDescriptor>();
				descriptors.put(type, types);
			}
			types.add(templateDescriptor);
		}

		return descriptors;
	}

}
