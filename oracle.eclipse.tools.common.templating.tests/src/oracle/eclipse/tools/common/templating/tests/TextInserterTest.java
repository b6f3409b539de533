/*
 * Exercises TextInserter on a fresh "a{b}c{d}e" file in each test: inserting "tests.field" at an
 * offset or at a GenericInsertionPointFinder point, the offset each Hint yields, an unknown
 * template, and a buffer that already has unsaved edits.
 */
package oracle.eclipse.tools.common.templating.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bea.wlw.template.exceptions.GenerationFailedException;
import com.bea.wlw.template.textinserter.GenericInsertionPointFinder;
import com.bea.wlw.template.textinserter.GenericInsertionPointFinder.Hint;
import com.bea.wlw.template.textinserter.TextInserter;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.text.IDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Inserting a registered template's text into a file. */
public class TextInserterTest {
	private IProject _project;
	private IFile _file;

	@Before
	public void createFile() throws Exception {
		_project = TestSupport.createProject("inserter");
		_file = TestSupport.createFile(_project, "A.java", "a{b}c{d}e");
	}

	@After
	public void deleteProject() throws Exception {
		_project.delete(true, true, null);
	}

	@Test
	public void insertTextDropsBlankLinesAndSaves() throws Exception {
		// The result is the inserted length: "int Ann = 42;" has 13 characters, placed at offset
		// 2, just after the first '{'.
		assertEquals(13, TextInserter.insertText(_file, "tests.field", new PersonBean(), 2));
		assertEquals("a{int Ann = 42;b}c{d}e", TestSupport.read(_file));

		// The last '}' now sits just before the final 'e', so AfterLastOccurrence puts the text
		// there.
		TextInserter.insertText(_file, "tests.field", new PersonBean("bean", "x", 1),
				new GenericInsertionPointFinder(Hint.AfterLastOccurrence, '}'));
		assertEquals("a{int Ann = 42;b}c{d}int x = 1;e", TestSupport.read(_file));
	}

	@Test
	public void eachHintFindsItsOffsetOrFallsBackBeforeTheLastCharacter() {
		// Indexed by Hint ordinal, so it needs one entry for every Hint. The '{' characters sit at
		// 1 and 5, giving 1, 2, 5 and 6; the first two hints give 0 and 9, the text's start and
		// its length.
		int[] present = { 0, 9, 1, 2, 5, 6 };
		for (Hint hint : Hint.values()) {
			assertEquals(hint.toString(), present[hint.ordinal()],
					new GenericInsertionPointFinder(hint, '{').findInsertionPoint(_file));
		}
		for (Hint hint : new Hint[] { Hint.BeforeFirstOccurrence, Hint.AfterFirstOccurrence,
				Hint.BeforeLastOccurrence, Hint.AfterLastOccurrence }) {
			// With no 'x' in the file, each occurrence hint falls back to 8, the offset before the
			// final 'e'.
			assertEquals(hint.toString(), 8, new GenericInsertionPointFinder(hint, 'x').findInsertionPoint(_file));
		}
	}

	@Test
	public void anUnknownTemplateLeavesTheFileUnchanged() throws Exception {
		try {
			TextInserter.insertText(_file, "tests.noSuchTemplate", new PersonBean(), 0);
			fail("inserted an unknown template");
		} catch (GenerationFailedException expected) {
		}
		assertEquals("a{b}c{d}e", TestSupport.read(_file));
	}

	@Test
	public void aDirtyBufferIsNotSaved() throws Exception {
		ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
		manager.connect(_file.getFullPath(), LocationKind.IFILE, null);
		try {
			IDocument document = manager.getTextFileBuffer(_file.getFullPath(), LocationKind.IFILE).getDocument();
			// Makes the buffer dirty before inserting, so the insert goes into this shared
			// document and the disk file keeps its old text.
			document.replace(0, 1, "z");
			TextInserter.insertText(_file, "tests.field", new PersonBean(), 0);
			assertEquals("int Ann = 42;z{b}c{d}e", document.get());
			assertEquals("a{b}c{d}e", TestSupport.read(_file));
		} finally {
			// Releases the connection so the buffer does not outlive this test.
			manager.disconnect(_file.getFullPath(), LocationKind.IFILE, null);
		}
	}
}
