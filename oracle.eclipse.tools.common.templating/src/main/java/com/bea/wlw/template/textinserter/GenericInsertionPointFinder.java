/*
 * Finds the offset in a file's text before which generated text goes, chosen by a hint: start,
 * end, or before or after a character's first or last occurrence. findInsertionPoint reads the
 * document through a connected text buffer.
 */
package com.bea.wlw.template.textinserter;

import oracle.eclipse.tools.common.templating.template.core.TemplateServicePlugin;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;

public class GenericInsertionPointFinder implements IInsertionPointFinder {

	private Hint _hint;
	/**
	 * Only the occurrence hints read this; the one-argument constructor leaves it at the char
	 * default of zero.
	 */
	private char _char;

	public enum Hint {
		Beginning,
		End,
		BeforeFirstOccurrence,
		AfterFirstOccurrence,
		BeforeLastOccurrence,
		AfterLastOccurrence
		
	}
	
	/**
	 * With assertions on, only Beginning and End are accepted here, since the other hints need a
	 * character.
	 */
	public GenericInsertionPointFinder( Hint hint) {
		assert hint == Hint.Beginning || hint == Hint.End :
			"Hint type: " + hint + " requires a character parameter";
		_hint = hint;
	}
	
	public GenericInsertionPointFinder( Hint hint, char c) {
		_hint = hint;
		_char = c;
	}
	
	@Override
	public int findInsertionPoint(IFile file) {
		ITextFileBufferManager bufferManager = FileBuffers.getTextFileBufferManager();
		try {
			// Each connect must be matched by the disconnect in the finally block, which also runs
			// on the early return.
			bufferManager.connect(file.getFullPath(), LocationKind.NORMALIZE, null);
			try {
				ITextFileBuffer buff = bufferManager.getTextFileBuffer( file.getFullPath(), LocationKind.NORMALIZE);

				IDocument doc = buff.getDocument();
				final String contents = doc.get();
				
				int point = -1;
				switch( _hint) {
				case Beginning:
					point = 0;
					break;
				case End:
					point = contents.length();
					break;
				case BeforeFirstOccurrence:
					point = contents.indexOf(_char);
					break;
				case AfterFirstOccurrence:
					// An absent character stays -1 and so reaches the fallback below.
					point = contents.indexOf(_char);
					if( point >= 0)
						point++;
					break;
				case BeforeLastOccurrence:
					point = contents.lastIndexOf(_char);
					break;
				case AfterLastOccurrence:
					point = contents.lastIndexOf(_char);
					if( point >= 0)
						point++;
					break;
				default:
					assert false : "Unknown hint provided: " + _hint;
					break;
				}
				
				// An absent character falls back to the last character's offset: in "abc" with no
				// match the result is 2, and an empty document gives -1.
				if( point < 0)
					point = contents.length() - 1;
				
				return point;
				
			} finally {
				bufferManager.disconnect(file.getFullPath(), LocationKind.NORMALIZE, null);
			}
		} catch (CoreException e) {
			LoggingService.logException(TemplateServicePlugin.getDefault(), e);
			assert false : "Error finding insertion point for file: " + file;
		} 
		// Reached only after a CoreException, when assertions are off.
		return -1;
	}
}
