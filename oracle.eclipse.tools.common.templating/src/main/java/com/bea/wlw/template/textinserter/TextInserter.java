package com.bea.wlw.template.textinserter;

import com.bea.wlw.template.ITemplateBean;
import com.bea.wlw.template.exceptions.GenerationFailedException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import oracle.eclipse.tools.common.templating.template.core.TemplateService;
import oracle.eclipse.tools.common.util.ResourceLoader;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.InsertEdit;

/** Insert template-generated text into a file's text buffer. */
public class TextInserter {

	private static final ResourceLoader _resourceLoader = new ResourceLoader(TextInserter.class);

	/**
	 * Inserts the generated text, blank lines removed and trimmed, at the given offset and returns
	 * its length; e.g. "int x = 0;\n\n" is inserted as "int x = 0;", which gives 10.
	 */
	public static int insertText(IFile file, String templateId, ITemplateBean templateBean, int insertionPoint)
		throws CoreException, GenerationFailedException 
	{
		final ITextFileBufferManager bufferManager = FileBuffers.getTextFileBufferManager();
		IPath path = file.getFullPath();
		bufferManager.connect(path, LocationKind.NORMALIZE, null);
		
		IDocument doc = null;
		String generated = "";
		ITextFileBuffer buff = bufferManager.getTextFileBuffer(file.getFullPath(), LocationKind.NORMALIZE);
		assert buff != null : "Couldn't get a TextFileBuffer for: " + file;
		// Holding the commit rule keeps other jobs from changing the file while the edit is
		// applied and saved.
		final ISchedulingRule rule = buff.computeCommitRule();
		try {
			Job.getJobManager().beginRule(rule, new NullProgressMonitor());
			doc = buff.getDocument();
			// Saved only when the buffer was clean and unshared, so unsaved user edits or another
			// editor's buffer are never committed here.
			boolean saveWhenDone = ! buff.isDirty() && !buff.isShared();
			generated = removeBlankLines( TemplateService.generate(templateId, templateBean));
			InsertEdit insertEdit = new InsertEdit( insertionPoint, generated);
			insertEdit.apply(doc);
			if( saveWhenDone)
				buff.commit(null, false);
		} catch (BadLocationException e) {
			throw new GenerationFailedException(e);
		} finally {
			bufferManager.disconnect(path, LocationKind.NORMALIZE, null);
			Job.getJobManager().endRule( rule);
		}
		return generated.length();
	}
		
	public static void insertText(IFile file, String templateId, ITemplateBean templateBean, IInsertionPointFinder insertionPointFinder)
		throws CoreException, GenerationFailedException  
	{
		final int insertionPoint = insertionPointFinder.findInsertionPoint(file);
			insertText( file, templateId, templateBean, insertionPoint);
	}
	/**
	 * Removes blank lines from a template-generated code snippet
	 * @param s a multi-line string
	 * @return the non-blank lines, each ended by \n, with the whole trimmed
	 */
	private static String removeBlankLines(String s) throws GenerationFailedException {
		// Lines holding only whitespace are dropped; the final trim also removes the last newline,
		// so "a\n\n  b\n" becomes "a\n  b".
		assert s != null && s.length() > 0 : "null or zero length codegen string";
		StringBuilder result = new StringBuilder();

		try (BufferedReader reader = new BufferedReader(new StringReader(s))) {
			String currentLine;
			while ((currentLine = reader.readLine()) != null) {
				// if current line is blank then don't write it out to
				// the result buffer
				char[] chars = new char[currentLine.length()];
				currentLine.getChars(0, currentLine.length(), chars, 0);
				for (char c : chars) {
					if (!Character.isWhitespace(c)) {
						result.append(currentLine + '\n');
						break;
					}
				}
			}
		} catch (IOException e) {
			String message = _resourceLoader.resource("exception.codegen.blankLines");
			throw new GenerationFailedException(message, e);
		}
		return result.toString().trim();
	}
}
