/*
 * Checked exception for failed text generation, carrying a message, an underlying cause, or both.
 */
package com.bea.wlw.template.exceptions;

public class GenerationFailedException extends Exception {

	private static final long serialVersionUID = 1L;

	public GenerationFailedException(String msg) {
		super (msg);
	}

	public GenerationFailedException(String msg, Throwable tr) {
		super(msg, tr);
	}

	public GenerationFailedException(Throwable tr) {
		super(tr);
	}
}
