package oracle.eclipse.tools.common.templating.filetemplate;

import java.util.List;
import java.util.Vector;

/**
 * FileTemplateService provides access to the contents and capabilities of any and all declared or workspace project
 * template sources that the plugin knows about. See
 * {@link #getTemplateProjectsForType(Class)} to further explain the known template sources.
 * This service is used for all operations related to discovering and using file-based templates in an Eclipse
 * environment.
 * 
 */
public class FileTemplateService {

	/**
	 * A convenience method that loads both workspace-based project types and declared types from
	 * registered bundles
	 * @return a list of all template projects contained within the workspace and contributed from dynamic bundles.
	 * 
	 */
	public static List<FileTemplateProjectDescriptor> getTemplateProjectsForType(
			Class<? extends IFileTemplateBean> type) {
		// Workspace projects come first in the result, followed by declared ones; a project that
		// appears in both sources is listed twice.
		Vector<FileTemplateProjectDescriptor> descriptors = new Vector<FileTemplateProjectDescriptor>();
		descriptors.addAll(WorkspaceTemplateProjectCache.getWorkspaceProjectsForType(type));
		descriptors.addAll(DeclaredTemplateProjectCache.getDeclaredProjectsForType(type));
		return descriptors;
	}

	/**
	 * @param id
	 *            a non-null String ID denoting a FileTemplateDescriptor we're looking for throughout all declared
	 *            projects.
	 * @return a FileTemplateDescriptor with the given ID, or null if one couldn't be located.
	 */
	private static FileTemplateDescriptor getDeclaredFileTemplateDescriptorByID(String id) {
		return DeclaredTemplateProjectCache.getDeclaredTemplateByID(id);
	}

	/**
	 * Workspace-based projects are searched first, then declared projects.
	 * 
	 * @param id
	 *            a non-null String ID denoting a FileTemplateDescriptor we're looking for throughout all declared
	 *            projects and all workspace-based projects.
	 * @return a FileTemplateDescriptor with the given ID, or null if one couldn't be located.
	 * 
	 */
	public static FileTemplateDescriptor getFileTemplateDescriptorByID(String id) {
		FileTemplateDescriptor workspace = getWorkspaceFileTemplateDescriptorByID(id);
		// A workspace template wins over a declared template with the same ID; declared projects
		// are searched only on a workspace miss.
		FileTemplateDescriptor descriptor = workspace;
		if (workspace == null) {
			descriptor = getDeclaredFileTemplateDescriptorByID(id);
		}
		return descriptor;
	}

	/**
	 * @param id
	 *            a non-null String ID denoting a FileTemplateDescriptor we're looking for throughout all
	 *            workspace-based projects.
	 * @return a FileTemplateDescriptor with the given ID, or null if one couldn't be located.
	 * 
	 */
	private static FileTemplateDescriptor getWorkspaceFileTemplateDescriptorByID(String id) {
		return WorkspaceTemplateProjectCache.getWorkspaceFileTemplateDescriptorByID(id);
	}
}
