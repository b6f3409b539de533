package oracle.eclipse.tools.common.templating.filetemplate;

import org.eclipse.core.resources.IProject;

/**
 * IContextAdapter provides an interface that maps the given project context and an existing IFileTemplateBean instance
 * to another type of IFileTemplateBean. The newly-adapted bean must have all of its values set from the given type, and
 * may use the project context to do so.
 * 
 */
public interface IContextAdapter {

	/**
	 * Converts an input IFileTemplateBean to another type of IFileTemplateBean that uses no project contexts, but rather
	 * extrapolates the context into its property values directly.
	 */
	public IFileTemplateBean getAdaptedBean(IProject project, IFileTemplateBean bean);

}
