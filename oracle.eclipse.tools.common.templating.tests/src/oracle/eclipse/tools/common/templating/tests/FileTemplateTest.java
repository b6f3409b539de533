/*
 * Tests generating file templates into a workspace project. A class-wide fixture project
 * "fileTemplates" declares small ws.* templates, each exercising one feature: naming, encodings,
 * path variables, a root-level source and bad references. The tests.declared.* templates come from
 * the test bundle and are looked up by ID. Before each test the "target" project is recreated
 * empty. Beans are passed under the context key "person", which the source-refs name, and the
 * templates refer to them through the bean's own context ID, "bean" by default. Expected paths are
 * compared as ordered lists, so the order of outputs is part of what is tested.
 */
package oracle.eclipse.tools.common.templating.tests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateDescriptor;
import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateGenerationFailedException;
import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateService;
import oracle.eclipse.tools.common.templating.filetemplate.IFileTemplateBean;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Generating file templates into a workspace project. */
public class FileTemplateTest {
	/**
	 * Kept on one line so that the formatted output in one test differs visibly from the raw merge
	 * in another. $common.fileName is filled with the output file name, for example Person.java.
	 */
	private static final String PERSON_CLASS = "package pkg; public class $bean.name { int age = $bean.age; "
			+ "String file = \"$common.fileName\"; }\n";

	/**
	 * Shared by every test in the class: created once in createTemplateProject and deleted in
	 * deleteTemplateProject.
	 */
	private static IProject _templates;
	/**
	 * Replaced before each test because createProject deletes an existing project first, so no
	 * file from an earlier test is left behind.
	 */
	private IProject _target;

	@BeforeClass
	public static void createTemplateProject() throws Exception {
		_templates = TestSupport.createProject("fileTemplates");
		TestSupport.addTemplateNature(_templates);
		// The output extension follows the source type, not the .vm file name. Type java gives
		// Foo.java.vm → Foo.java, and type txt gives notes/README.vm → notes/README.txt. Each
		// source-ref's context attribute picks the map entry whose bean fills that source. No bean
		// is passed under 'nobody', so the readme's bean references stay as they are.
		TestSupport.createFile(_templates, "templateProject.xml", "<template-project>\n"
				+ template("ws.naming", "<source-ref source='foo' context='person'/><source-ref source='readme' context='nobody'/>")
				+ template("ws.encodings", "<source-ref source='latin' context='person' encoding='ISO-8859-1'/>"
						+ "<source-ref source='utf8' context='person'/>")
				+ template("ws.badEncoding", "<source-ref source='latin' context='person' encoding='no-such-charset'/>")
				+ template("ws.paths", "<resource-ref resource='res' outputpath='${docs}/a.txt'/>"
						+ "<resource-ref resource='res' outputpath='${nope}/b.txt'/>"
						+ "<resource-ref resource='res' outputpath='top/${docs}/c.txt'/>")
				+ template("ws.root", "<source-ref source='root' context='person'/>")
				+ template("ws.unknownSource", "<source-ref source='nope' context='person'/>")
				+ template("ws.unknownResource", "<resource-ref resource='nope' outputpath='x.txt'/>")
				+ template("ws.missingFile", "<resource-ref resource='missing' outputpath='x.txt'/>")
				+ template("ws.noOutputPath", "<resource-ref resource='res'/>")
				+ "<source id='foo' type='java' file='src/pkg/Foo.java.vm'/>\n"
				+ "<source id='readme' type='txt' file='notes/README.vm'/>\n"
				+ "<source id='latin' type='txt' file='enc/latin.txt.vm'/>\n"
				+ "<source id='utf8' type='txt' file='enc/utf8.txt.vm'/>\n"
				+ "<source id='root' type='txt' file='root.txt.vm'/>\n"
				+ "<resource id='res' path='res/a.txt'/>\n"
				+ "<resource id='missing' path='res/missing.txt'/>\n"
				+ "</template-project>\n");
		TestSupport.createFile(_templates, "src/pkg/Foo.java.vm", PERSON_CLASS);
		TestSupport.createFile(_templates, "notes/README.vm", "about $bean.name in $common.filePath");
		TestSupport.createFile(_templates, "enc/latin.txt.vm", "$bean.name");
		TestSupport.createFile(_templates, "enc/utf8.txt.vm", "$bean.name");
		TestSupport.createFile(_templates, "root.txt.vm", "root");
		// The resource holds ${docs} to show that resource copies are not merged.
		TestSupport.createFile(_templates, "res/a.txt", "resource ${docs}");
	}

	private static String template(String id, String refs) {
		// Builds one template element with an empty description whose name equals its id.
		return "<template id='" + id + "' typeClass='none' name='" + id + "'><description/>" + refs + "</template>\n";
	}

	@AfterClass
	public static void deleteTemplateProject() throws Exception {
		_templates.delete(true, true, null);
	}

	@Before
	public void createTarget() throws Exception {
		_target = TestSupport.createProject("target");
	}

	private static Map<String, IFileTemplateBean> person(PersonBean bean) {
		// Keyed "person" because every ws.* source-ref that should be filled names that context.
		Map<String, IFileTemplateBean> context = new HashMap<String, IFileTemplateBean>();
		context.put("person", bean);
		return context;
	}

	private static Map<String, String> docs() {
		Map<String, String> variables = new HashMap<String, String>();
		// A two-segment value, so a leading ${docs} in an output path expands to doc/api.
		variables.put("docs", "doc/api");
		return variables;
	}

	private static List<IPath> paths(String... paths) {
		IPath[] result = new IPath[paths.length];
		for (int i = 0; i < paths.length; i++) {
			result[i] = new Path(paths[i]);
		}
		// Lists compare element by element in order, so the expected paths must follow the order
		// in which the template declares its outputs.
		return Arrays.asList(result);
	}

	private static void assertFails(String message, String templateID, IProject target, PersonBean bean)
			throws Exception {
		try {
			// Generates without project variables and with false as the last argument.
			FileTemplateService.getFileTemplateDescriptorByID(templateID).generate(target, person(bean), false);
			fail("generated " + templateID);
		} catch (FileTemplateGenerationFailedException expected) {
			// Only the message prefix is checked because some messages continue with detail, such
			// as the cause of a bad encoding.
			assertTrue(expected.getMessage(), expected.getMessage().startsWith(message));
		}
	}

	@Test
	public void generateFormatsJavaAndCopiesResources() throws Exception {
		FileTemplateDescriptor template = FileTemplateService.getFileTemplateDescriptorByID("tests.declared.class");
		// Person.java comes from the declared source, not from the bean's name Ann. The docs
		// variable places the README under doc/api.
		assertEquals(paths("target/src/pkg/Person.java", "target/doc/api/README.txt"),
				template.generate(_target, person(new PersonBean()), docs(), false));
		// Generation reformats the one-line template into Java layout, with a tab for each member.
		assertEquals("package pkg;\n\npublic class Ann {\n\tint age = 42;\n\tString file = \"Person.java\";\n}\n",
				TestSupport.read(_target.getFile("src/pkg/Person.java")));
		assertEquals("Read me: ${docs} is not substituted in a resource.\n",
				TestSupport.read(_target.getFile("doc/api/README.txt")));

		// without project variables ${docs} stays in the path; existing files are replaced
		assertEquals(paths("target/src/pkg/Person.java", "target/${docs}/README.txt"),
				template.generate(_target, person(new PersonBean("bean", "Bo", 1)), false));
		// The second generate replaced the file that the first one wrote.
		assertTrue(TestSupport.read(_target.getFile("src/pkg/Person.java")).contains("class Bo {"));
	}

	@Test
	public void generateUnformattedWritesTheTemplateOutputAsItIs() throws Exception {
		FileTemplateDescriptor template = FileTemplateService.getFileTemplateDescriptorByID("tests.declared.class");
		template.generateUnformatted(_target, person(new PersonBean()), docs(), false);
		// Without formatting the file equals the template with its three references substituted
		// literally.
		assertEquals(PERSON_CLASS.replace("$bean.name", "Ann").replace("$bean.age", "42")
				.replace("$common.fileName", "Person.java"), TestSupport.read(_target.getFile("src/pkg/Person.java")));
		template.generateUnformatted(_target, person(new PersonBean("bean", "Bo", 1)), false);
		assertTrue(TestSupport.read(_target.getFile("src/pkg/Person.java")).startsWith("package pkg; public class Bo {"));
	}

	@Test
	public void previewWritesNothingAndReturnsThePaths() throws Exception {
		FileTemplateDescriptor template = FileTemplateService.getFileTemplateDescriptorByID("tests.declared.class");
		assertEquals(paths("target/src/pkg/Person.java", "target/doc/api/README.txt"),
				template.preview(_target, person(new PersonBean()), docs()));
		// Neither output folder exists after preview, which shows that nothing was written.
		assertFalse(_target.getFolder("src").exists() || _target.getFolder("doc").exists());
		// With a null project, preview still returns paths, rooted at the segment "Project".
		assertEquals(paths("Project/root.txt"), FileTemplateService.getFileTemplateDescriptorByID("ws.root")
				.preview(null, person(new PersonBean()), docs()));
	}

	@Test
	public void outputNamesAndFoldersComeFromTheBeanOrTheSource() throws Exception {
		PersonBean bean = new PersonBean();
		bean.setOutputFileName("Renamed");
		// The bean's output name and folder override the source's Foo and src/pkg, but the source
		// type still supplies .java, giving gen/deep/Renamed.java.
		bean.setProjectRelativeOutputPath(new Path("gen/deep"));
		assertEquals(paths("target/gen/deep/Renamed.java", "target/notes/README.txt"), FileTemplateService
				.getFileTemplateDescriptorByID("ws.naming").generate(_target, person(bean), false));
		assertTrue(TestSupport.read(_target.getFile("gen/deep/Renamed.java")).contains("String file = \"Renamed.java\";"));
		// no bean under "nobody": the references stay, the common bean still fills in
		assertEquals("about $bean.name in notes/README.txt", TestSupport.read(_target.getFile("notes/README.txt")));

		// A lone "." is rejected as a file name and surfaces as a generation failure.
		bean.setOutputFileName(".");
		assertFails("A single \".\" is not a valid output file name.", "ws.naming", _target, bean);
	}

	@Test
	public void onlyAFirstSegmentVariableIsSubstituted() throws Exception {
		// ${docs}/a.txt becomes doc/api/a.txt. The unknown ${nope} stays as it is, and ${docs} in
		// a later segment is left alone.
		assertEquals(paths("target/doc/api/a.txt", "target/${nope}/b.txt", "target/top/${docs}/c.txt"),
				FileTemplateService.getFileTemplateDescriptorByID("ws.paths").preview(_target, person(new PersonBean()), docs()));
	}

	@Test
	public void sourcesAreWrittenInTheirEncoding() throws Exception {
		// ë is one byte in ISO-8859-1 but two in UTF-8, so the byte comparison below can only pass
		// if the latin source was written as ISO-8859-1.
		FileTemplateService.getFileTemplateDescriptorByID("ws.encodings").generate(_target,
				person(new PersonBean("bean", "Zo\u00eb", 1)), false);
		assertArrayEquals("Zo\u00eb".getBytes(StandardCharsets.ISO_8859_1),
				TestSupport.read(_target.getFile("enc/latin.txt"), "ISO-8859-1").getBytes(StandardCharsets.ISO_8859_1));
		// The utf8 source declares no encoding, and the test expects it to read back as UTF-8.
		assertEquals("Zo\u00eb", TestSupport.read(_target.getFile("enc/utf8.txt")));
		// An unknown charset name fails generation with the general prefix.
		assertFails("File template generation failed: ", "ws.badEncoding", _target, new PersonBean());
	}

	@Test
	public void contextAdaptersAreLoadedFromTheDeclaringBundleOnce() throws Exception {
		// The counter is static and may already be raised by other tests, so it is captured first
		// and only the difference is checked.
		int instances = RenamingAdapter.instances;
		FileTemplateDescriptor template = FileTemplateService.getFileTemplateDescriptorByID("tests.declared.adapted");
		template.generateUnformatted(_target, person(new PersonBean()), false);
		// RenamingAdapter prefixes the project name, so Ann becomes targetAnn.
		assertTrue(TestSupport.read(_target.getFile("src/pkg/Person.java")).contains("class targetAnn {"));
		template.generateUnformatted(_target, person(new PersonBean("bean", "Bo", 1)), false);
		assertTrue(TestSupport.read(_target.getFile("src/pkg/Person.java")).contains("class targetBo {"));
		// Two generations with one new instance show that the adapter is created once and reused.
		assertEquals(instances + 1, RenamingAdapter.instances);

		// The adapter declared here is PersonBean, which does not implement IContextAdapter. That
		// is logged, not thrown, and generation goes on.
		try (TestSupport.LogRecorder log = new TestSupport.LogRecorder()) {
			FileTemplateService.getFileTemplateDescriptorByID("tests.declared.notAnAdapter")
					.generateUnformatted(_target, person(new PersonBean()), false);
			assertTrue(log.text(), log.text().contains("The context adapter " + PersonBean.class.getName()
					+ " does not implement " + oracle.eclipse.tools.common.templating.filetemplate.IContextAdapter.class.getName()));
		}
		// With no usable adapter, the unadapted bean fills the template, giving class Ann.
		assertTrue(TestSupport.read(_target.getFile("src/pkg/Person.java")).contains("class Ann {"));
	}

	@Test
	public void badReferencesAndTargetsFail() throws Exception {
		assertFails("No source with the id nope", "ws.unknownSource", _target, new PersonBean());
		assertFails("No resource with the id nope", "ws.unknownResource", _target, new PersonBean());
		assertFails("The file " + _templates.getLocation().append("res/missing.txt") + " does not exist.",
				"ws.missingFile", _target, new PersonBean());
		assertFails("A resource reference has no output path.", "ws.noOutputPath", _target, new PersonBean());
		// A project handle that was never created is rejected before anything is written.
		assertFails("The project ghost does not exist.", "ws.naming",
				ResourcesPlugin.getWorkspace().getRoot().getProject("ghost"), new PersonBean());
		// Closed last, since the next test's createTarget replaces the project anyway.
		_target.close(null);
		assertFails("The project target is not open.", "ws.naming", _target, new PersonBean());
	}
}
