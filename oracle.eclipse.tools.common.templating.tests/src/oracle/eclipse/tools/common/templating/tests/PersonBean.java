package oracle.eclipse.tools.common.templating.tests;

import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateBeanAdapter;

/** A file template bean with two properties, bound under the context id it is given. */
public class PersonBean extends FileTemplateBeanAdapter {
	/**
	 * getContextID returns this id, and templates reach the bean under it; with "bean", $bean.name
	 * reads getName.
	 */
	private final String _contextID;
	private String _name;
	private int _age;

	/**
	 * Ann and 42 are the values many assertions expect.
	 */
	public PersonBean() {
		this("bean", "Ann", 42);
	}

	public PersonBean(String contextID, String name, int age) {
		_contextID = contextID;
		_name = name;
		_age = age;
	}

	@Override
	public String getContextID() {
		return _contextID;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public int getAge() {
		return _age;
	}
}
