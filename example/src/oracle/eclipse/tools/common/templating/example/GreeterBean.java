package oracle.eclipse.tools.common.templating.example;

import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateBeanAdapter;

/** The bean the example's templates are filled with. */
public class GreeterBean extends FileTemplateBeanAdapter {
	/**
	 * Fixed value for every template that reads the bean's name property.
	 */
	public String getName() {
		return "world";
	}
}
