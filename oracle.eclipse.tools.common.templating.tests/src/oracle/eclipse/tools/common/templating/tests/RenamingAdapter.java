package oracle.eclipse.tools.common.templating.tests;

import oracle.eclipse.tools.common.templating.filetemplate.IContextAdapter;
import oracle.eclipse.tools.common.templating.filetemplate.IFileTemplateBean;

import org.eclipse.core.resources.IProject;

/** Adapts a PersonBean by naming it after the project; counts its own instances. */
public class RenamingAdapter implements IContextAdapter {
	/**
	 * Static, so it counts constructions across all tests.
	 */
	static int instances;

	public RenamingAdapter() {
		instances++;
	}

	@Override
	public IFileTemplateBean getAdaptedBean(IProject project, IFileTemplateBean bean) {
		// Expects a PersonBean; any other bean throws ClassCastException. For project "target" and
		// name "Ann" the result is "targetAnn".
		return new PersonBean("bean", project.getName() + ((PersonBean) bean).getName(), 0);
	}
}
