/*
 * Formats generated text in two ways. formatSource sends the text through the JDT code formatter
 * only when the file name is a valid Java compilation unit name, applying the edit to an in-memory
 * copy; otherwise it returns the text unchanged. formatJsp connects a file buffer for a workspace
 * file and passes its document and content description to formatDocument, which formats a range in
 * place with the processor registered for that content type. Checked failures are logged, not
 * rethrown, by every method except formatDocument.
 */
package oracle.eclipse.tools.common.templating.filetemplate;

import java.io.IOException;
import java.util.Map;

import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MalformedTreeException;
import org.eclipse.text.edits.TextEdit;
import org.eclipse.wst.sse.core.internal.format.IStructuredFormatProcessor;
import org.eclipse.wst.sse.ui.internal.FormatProcessorsExtensionReader;

public class FormattingService {
	/**
	 * Used as the formatter's line separator; falls back to "\n" when the property is missing.
	 */
	private static final String LINE_DELIMITER = System.getProperty("line.separator", "\n");//$NON-NLS-1$ / $NON-NLS-2$
	
	private static void edit(IDocument doc, TextEdit edit) {
		// The JDT formatter returns null when it cannot format the source, so the document is then
		// left as it was.
		if (edit == null) return;
		try {
			// Edit offsets are relative to the start of the document, hence 0.
			edit.apply(doc, 0);
		} catch (MalformedTreeException mte) {
			LoggingService.logException(FileTemplateCorePlugin.getDefault(), mte);
		} catch (BadLocationException ble) {
			LoggingService.logException(FileTemplateCorePlugin.getDefault(), ble);
		}
	}
	private static String formatJava(IProject project, String source) {
		IJavaProject javaProject = JavaCore.create(project);
		// Options stay null when no Java project is made; otherwise the project's settings, plus
		// inherited workspace values (the true argument), drive the formatter.
		Map options = null;
		if (javaProject != null) {
			options = javaProject.getOptions(true);
		}
		// Formats the whole string as a compilation unit at indentation level 0.
		TextEdit edit = ToolFactory
				.createCodeFormatter(options).format(CodeFormatter.K_COMPILATION_UNIT, source, 0, source.length(), 0,
						LINE_DELIMITER);
		// The edit is applied to a new Document, so the caller's string is never changed; the
		// result is read back with get().
		IDocument doc = new Document(source);
		edit(doc, edit);
		return doc.get();

	}

	public static String formatSource(IProject project, IPath filePath, String contents) {
		assert filePath != null;
		String outputContents = null;
		String fileName = filePath.lastSegment();
		// The name is checked at source and compliance level 1.3: "Foo.java" is formatted,
		// "index.jsp" is returned as is.
		if (JavaConventions.validateCompilationUnitName(fileName, "1.3", "1.3").isOK()) {//$NON-NLS-1$//$NON-NLS-2$
			outputContents = formatJava(project, contents);
		}else{
			outputContents = contents;
		}
		
		return outputContents;
	}
	
	/**
	 * <p>
	 * Format the provided input from <code>offset</code> to <code>offset + length</code>
	 * </p>
	 * <p>
	 * The format processor registered for the file's content type is used. If no format processor is found then
	 * there will be no formatting.
	 * </p>
	 * 
	 * @param file
	 *            a {@link IFile}
	 * @param offset
	 *            an <code>int</code>
	 * @param length
	 *            an <code>int</code>
	 */
	public static void formatJsp(IFile file, int offset, int length) {
		ITextFileBufferManager bufferManager = FileBuffers.getTextFileBufferManager();
		IPath path = file.getFullPath();
		try {
			try {
				// Connecting loads or shares the buffer; it must be balanced by the disconnect in
				// the finally block.
				bufferManager.connect(path, LocationKind.NORMALIZE, null);
				ITextFileBuffer buff = bufferManager.getTextFileBuffer(
									file.getFullPath(),
									LocationKind.NORMALIZE);
				assert(buff != null):"Couldn't get a TextFileBuffer for: " + file;
							
				IDocument doc = buff.getDocument();
				IContentDescription contentDescription = file.getContentDescription();
				// With no content description no processor can be chosen, so nothing is formatted.
				if(contentDescription != null){
					formatDocument(doc, contentDescription, offset, length);				
				}
			} finally {
				// Runs even if formatting throws, so the buffer is always released.
				bufferManager.disconnect(path, LocationKind.NORMALIZE, null);
			}
		} catch (IOException e) {
			LoggingService.logException(FileTemplateCorePlugin.getDefault(), e);
		} catch (CoreException e) {
			LoggingService.logException(FileTemplateCorePlugin.getDefault(), e);
		}
	}
	
	public static void formatDocument(IDocument doc, IContentDescription contentDescription, int offset, int length) throws IOException, CoreException{
		if(contentDescription != null){
			IContentType contentType = contentDescription.getContentType();
			// The processor is looked up by the content type's ID.
			IStructuredFormatProcessor formatProcessor = FormatProcessorsExtensionReader.getInstance().getFormatProcessor(contentType.getId());
			if(formatProcessor != null){
				formatProcessor.formatDocument(doc, offset, length);
			} else {
				// Without a processor the document stays unchanged.
				LoggingService.logDebug(FileTemplateCorePlugin.getDefault(), "tried to format inserted text, but no FormatProcessor was found");//$NON-NLS-1$
			}
		}
	}
	
}
