package com.bea.wlw.template.textinserter;

import org.eclipse.core.resources.IFile;

/** Interface used by TextInserter to find the point at which text is to be inserted. */
public interface IInsertionPointFinder {

	/** Return the character offset _before_ which text is to be inserted */ 
	public int findInsertionPoint( IFile file);
}
