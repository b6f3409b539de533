/*
 * Tests FormattingService on XML documents and the debug-log dump of a template bean. Both logging
 * tests switch the plugin's "/debug" option on, and debugOff switches it off after every test
 * because the option is platform-wide state.
 */
package oracle.eclipse.tools.common.templating.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bea.wlw.template.TemplateBeanAdapter;

import oracle.eclipse.tools.common.templating.filetemplate.FormattingService;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.junit.After;
import org.junit.Test;

/** Structured-source formatting and the bean dump. */
public class FormattingAndDumpTest {

	/** A bean with a nested adapter bean and a property that cannot be read. */
	public static class Family extends TemplateBeanAdapter {
		/**
		 * A nested adapter bean property, so the dump must open and close a nested block.
		 */
		public PersonBean getHead() {
			return new PersonBean();
		}

		/**
		 * Has a setter but no getter, so the dump must leave it out.
		 */
		public void setSecret(String secret) {
		}
	}

	@After
	public void debugOff() {
		TestSupport.setOption("/debug", false);
	}

	@Test
	public void formatJspFormatsTheRangeWithTheContentTypesProcessor() throws Exception {
		IProject project = TestSupport.createProject("formatting");
		IFile file = TestSupport.createFile(project, "a.xml", "<a><b>x</b><c/></a>");
		ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
		// Connecting makes the formatter and the assertion share one buffer document. The result
		// is read from that document, not from the file on disk, and the finally block disconnects
		// it.
		manager.connect(file.getFullPath(), LocationKind.IFILE, null);
		try {
			// The range starts at 0 and is at least as long as the 19-character text, so the whole
			// document is formatted.
			FormattingService.formatJsp(file, 0, 20);
			IDocument document = manager.getTextFileBuffer(file.getFullPath(), LocationKind.IFILE).getDocument();
			assertEquals("<a>\n\t<b>x</b>\n\t<c />\n</a>", document.get());
		} finally {
			manager.disconnect(file.getFullPath(), LocationKind.IFILE, null);
			project.delete(true, true, null);
		}
	}

	@Test
	public void aContentTypeWithoutProcessorIsOnlyLogged() throws Exception {
		IProject project = TestSupport.createProject("formatting");
		IFile file = TestSupport.createFile(project, "a.txt", "<a><b>x</b></a>");
		IDocument document = new Document("<a><b>x</b></a>");
		// With debug off, the missing processor would not be logged and the log check would fail.
		TestSupport.setOption("/debug", true);
		try (TestSupport.LogRecorder log = new TestSupport.LogRecorder()) {
			FormattingService.formatDocument(document, file.getContentDescription(), 0, 15);
			assertTrue(log.text(), log.text().contains("no FormatProcessor was found"));
		} finally {
			project.delete(true, true, null);
		}
		// A .txt file has no format processor, so the document keeps its original text.
		assertEquals("<a><b>x</b></a>", document.get());
	}

	@Test
	public void dumpWritesEveryReadablePropertyToTheDebugLog() {
		TestSupport.setOption("/debug", true);
		try (TestSupport.LogRecorder log = new TestSupport.LogRecorder()) {
			new Family().dump();
			String text = log.text();
			// The leading 1 is the INFO severity, as LogRecorder.text writes each status as
			// severity, space and message.
			assertTrue(text, text.startsWith("1 ** BEAN DUMP: " + Family.class.getName() + "\n\n"));
			assertTrue(text, text.contains("   head = " + PersonBean.class.getName() + "\n"
					+ "   { -------- START NESTED -----------------------\n"));
			assertTrue(text, text.contains("   name = Ann\n"));
			assertTrue(text, text.contains("   } --------- END NESTED ------------------------\n"));
			assertTrue(text, !text.contains("secret"));
		}
	}
}
