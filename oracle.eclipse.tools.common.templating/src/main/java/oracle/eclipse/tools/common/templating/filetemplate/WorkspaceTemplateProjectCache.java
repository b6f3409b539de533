package oracle.eclipse.tools.common.templating.filetemplate;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateProjectDocument;
import oracle.eclipse.tools.common.util.ResourceLoader;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.apache.xmlbeans.XmlException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class WorkspaceTemplateProjectCache extends TemplateProjectCache {

	private final static ResourceLoader _resourceLoader = new ResourceLoader(
			WorkspaceTemplateProjectCache.class);

	/**
	 * The workspace is rescanned and every template project reparsed on each call; nothing is
	 * cached between calls.
	 */
	private static Collection<FileTemplateProjectDescriptor> getWorkspaceTemplateProjects() {
		Collection<FileTemplateProjectDescriptor> workspaceProjects = new ArrayList<FileTemplateProjectDescriptor>();

		for (IProject nextProject : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			if (nextProject.isOpen()) {
				try {
					// Only open projects carrying the template project nature are considered, and
					// only when templateProject.xml sits at the project root.
					if (nextProject.hasNature("oracle.eclipse.tools.common.templating.filetemplate.templateProjectNature")) {//$NON-NLS-1$
						IFile projectXML = nextProject.getFile("templateProject.xml");//$NON-NLS-1$
						if (projectXML.exists()) {
							try (InputStream inStream = projectXML.getContents()) {
								TemplateProjectDocument.TemplateProject project = parseTemplateProject(inStream);
								String description = _resourceLoader.resource(
										"templateProjectDescription",//$NON-NLS-1$
										new Object[] { nextProject.getName() });
								FileTemplateProjectDescriptor projectDescriptor = FileTemplateProjectDescriptor
										.createFileTemplateProjectDesccriptor(
												project,
												nextProject.getLocation().append(
														"templateProject.xml"),//$NON-NLS-1$
												description, nextProject);
								workspaceProjects.add(projectDescriptor);
							} catch (IOException ioe) {
								LoggingService.logException(FileTemplateCorePlugin.getDefault(), ioe);
								// Parse and IO failures are logged and that project is skipped;
								// with assertions enabled they fail fast instead.
								assert (false) : ioe.getLocalizedMessage();
							} catch (XmlException xmle) {
								LoggingService.logException(FileTemplateCorePlugin.getDefault(), xmle);
								assert (false) : xmle.getLocalizedMessage();
							}
						}
					}

				} catch (CoreException ce) {
					LoggingService.logException(FileTemplateCorePlugin.getDefault(), ce);
				}
			}
		}

		return workspaceProjects;
	}

	/**
	 * Returns the first template matching the ID.
	 * 
	 * @param id
	 *            a non-null String denoting the template we're trying to match up.
	 * @return a FileTemplateDescriptor represented by the given ID, or null if it couldn't be located.
	 */
	public static FileTemplateDescriptor getWorkspaceFileTemplateDescriptorByID(String id) {
		Collection<FileTemplateProjectDescriptor> workspaceProjects = getWorkspaceTemplateProjects();
		// Projects are searched in workspace order, so when several share an ID the first one
		// wins.
		for (FileTemplateProjectDescriptor nextProject : workspaceProjects) {
			FileTemplateDescriptor descriptor = nextProject.getTemplateByID(id);
			if (descriptor != null) {
				return descriptor;
			}

		}
		return null;
	}

	/**
	 * @param type
	 *            a non-null, interface type represented by IFileTemplateBean instances that we're looking to turn up in
	 *            our parsed template projects.
	 * @return a list of FileTemplateProjects configured from all the template projects located in the workspace.
	 */
	public static Collection<FileTemplateProjectDescriptor> getWorkspaceProjectsForType(Class<? extends IFileTemplateBean> type) {
		Collection<FileTemplateProjectDescriptor> projectsWithType = new ArrayList<FileTemplateProjectDescriptor>();
		Collection<FileTemplateProjectDescriptor> workspaceProjects = getWorkspaceTemplateProjects();
		for (FileTemplateProjectDescriptor nextProject : workspaceProjects) {
			if (nextProject.hasType(type)) {
				projectsWithType.add(nextProject);
			}
		}
		return projectsWithType;
	}

}
