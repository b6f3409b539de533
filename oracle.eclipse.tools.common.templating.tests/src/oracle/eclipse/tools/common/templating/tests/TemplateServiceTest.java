/*
 * Tests TemplateService in three ways: filling inline template text, templates registered by ID
 * from the test bundle (tests.hello and others), and a template file read from disk. Each bean is
 * visible in a template under its context ID, so PersonBean's default "bean" gives $bean.name. A
 * reference with no bean behind it stays in the output as written, unless strict references are
 * configured.
 */
package oracle.eclipse.tools.common.templating.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;

import com.bea.wlw.template.ITemplateBean;
import com.bea.wlw.template.exceptions.GenerationFailedException;

import oracle.eclipse.tools.common.templating.template.core.TemplateService;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.junit.Test;

/** Registered templates, ad-hoc template files and inline evaluation. */
public class TemplateServiceTest {

	/**
	 * Any GenerationFailedException passes. The message is not checked.
	 */
	private static void assertFails(String templateID, ITemplateBean bean) {
		try {
			TemplateService.generate(templateID, bean);
			fail("generated " + templateID);
		} catch (GenerationFailedException expected) {
		}
	}

	@Test
	public void evaluateFillsAnInlineTemplate() throws Exception {
		assertEquals("Ann is 42", TemplateService.evaluate("$bean.name is $bean.age", new PersonBean()));

		StringWriter writer = new StringWriter();
		TemplateService.evaluate(new StringReader("${bean.name}!"), new PersonBean(), writer);
		assertEquals("Ann!", writer.toString());
	}

	@Test(expected = GenerationFailedException.class)
	public void evaluateFailsOnASyntaxError() throws Exception {
		// An unclosed #if directive is a syntax error that surfaces as GenerationFailedException.
		TemplateService.evaluate("#if( $bean.name", new PersonBean());
	}

	@Test
	public void generateFillsARegisteredTemplate() throws Exception {
		assertEquals("Hello Ann, you are 42.", TemplateService.generate("tests.hello", new PersonBean()));

		StringWriter writer = new StringWriter();
		TemplateService.generate("tests.hello", new PersonBean("bean", "Bob", 7), writer);
		assertEquals("Hello Bob, you are 7.", writer.toString());
	}

	@Test
	public void generatePutsEachBeanUnderItsOwnContextID() throws Exception {
		StringWriter writer = new StringWriter();
		// Each bean is bound under its own context ID, first and second, so one template can reach
		// both.
		TemplateService.generate("tests.pair",
				Arrays.asList(new PersonBean("first", "Ann", 1), new PersonBean("second", "Bob", 2)), writer);
		assertEquals("Ann and Bob", writer.toString());
	}

	@Test
	public void nestedVarpropsBuildDottedPropertyKeys() throws Exception {
		// runtime.references.strict comes from three nested varprops: an undefined reference fails
		PersonBean bean = new PersonBean("bean", null, 3);
		// A null property leaves $bean.name as literal text in the non-strict template.
		assertEquals("Hello $bean.name, you are 3.", TemplateService.generate("tests.hello", bean));
		// The strict variant rejects the same undefined reference.
		assertFails("tests.strictHello", bean);
	}

	@Test
	public void unknownTemplatesEnginesAndInvalidBeansFail() {
		assertFails("tests.noSuchTemplate", new PersonBean());
		assertFails("tests.unknownEngine", new PersonBean());
		// the loader path data/noSuchFolder is not in the bundle, so no engine is registered for it
		assertFails("tests.missingPath", new PersonBean());
		// A bean whose isValid returns false is refused even by a template that works with a valid
		// bean.
		assertFails("tests.hello", new PersonBean() {
			@Override
			public boolean isValid() {
				return false;
			}
		});
	}

	@Test
	public void generateFillsATemplateFileOnDisk() throws Exception {
		File file = File.createTempFile("adhoc", ".vm");
		file.deleteOnExit();
		Files.writeString(file.toPath(), "$bean.name/$other.name");
		IPath path = new Path(file.getAbsolutePath());

		// Only "bean" is bound, so $other.name is left as written.
		assertEquals("Ann/$other.name", TemplateService.generate(path, new PersonBean()));
		StringWriter writer = new StringWriter();
		// A bean with context ID "other" fills only the second reference.
		TemplateService.generate(path, new PersonBean("other", "Bob", 1), writer);
		assertEquals("$bean.name/Bob", writer.toString());
		writer = new StringWriter();
		// A list binds both beans, each under its own ID.
		TemplateService.generate(path, Arrays.asList(new PersonBean(), new PersonBean("other", "Bob", 1)), writer);
		assertEquals("Ann/Bob", writer.toString());
		try {
			TemplateService.generate(new Path(file.getAbsolutePath() + ".missing"), new PersonBean());
			fail("generated a missing file");
		} catch (GenerationFailedException expected) {
			// The failure message for a missing file contains the missing path's ".missing"
			// suffix.
			assertTrue(expected.getMessage(), expected.getMessage().contains("missing"));
		}
	}
}
