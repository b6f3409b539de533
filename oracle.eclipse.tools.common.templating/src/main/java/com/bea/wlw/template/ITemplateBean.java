package com.bea.wlw.template;

/**
 * Contract for beans handed to template generation; each exposes a context id, a validity check
 * and a debug dump.
 */
public interface ITemplateBean {

	public static final String CONTEXT_ID = "bean";

	public String getContextID();

	/**
	 * Perform a quick sanity check on the object's properties. If an error is
	 * found that you consider serious than false should be returned. Warnings
	 * can be reported by using the LoggingService.
	 */
	public boolean isValid();

	/** Log a dump of the bean's properties */
	public void dump();
}
