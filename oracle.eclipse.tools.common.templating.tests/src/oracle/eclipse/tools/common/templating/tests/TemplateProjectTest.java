/*
 * Tests how template projects are found, both those the test bundle declares under data/ and
 * workspace projects that have the template nature and a templateProject.xml. Lookups by type and
 * by ID are checked: workspace projects are listed before declared ones, and their templates win
 * when IDs collide. Every workspace project a test creates is recorded in _projects and deleted
 * after the test, so no test sees another's projects.
 */
package oracle.eclipse.tools.common.templating.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateDescriptor;
import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateProjectDescriptor;
import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateService;
import oracle.eclipse.tools.common.templating.filetemplate.nature.TemplateProjectNature;
import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateProjectDocument;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.junit.After;
import org.junit.Test;
import org.osgi.framework.FrameworkUtil;

/** Template project discovery, descriptors and the template project nature. */
public class TemplateProjectTest {
	/**
	 * Reuses the declared ID tests.declared.class, so a workspace project holding this XML
	 * overrides the bundle's template. It names the top-level PersonBean, not the nested class
	 * below.
	 */
	static final String WORKSPACE_PROJECT_XML = "<template-project icon=\"project.gif\">\n"
			+ "  <template id=\"tests.declared.class\" typeClass=\""
			+ oracle.eclipse.tools.common.templating.tests.PersonBean.class.getName()
			+ "\" name=\"%declared.name\" icon=\"template.gif\">\n"
			+ "    <description>From the workspace</description>\n"
			+ "  </template>\n"
			+ "</template-project>\n";

	/** Same simple name as the bean that the templates name, in another class. */
	static class PersonBean extends oracle.eclipse.tools.common.templating.tests.PersonBean {
	}

	/**
	 * Projects to delete after each test, filled by createProject and by hand for projects made
	 * directly through TestSupport.
	 */
	private final List<IProject> _projects = new ArrayList<IProject>();

	@After
	public void deleteProjects() throws CoreException {
		for (IProject project : _projects) {
			project.delete(true, true, null);
		}
	}

	private IProject createProject(String name, boolean withNature) throws CoreException {
		IProject project = TestSupport.createProject(name);
		_projects.add(project);
		if (withNature) {
			TestSupport.addTemplateNature(project);
		}
		return project;
	}

	/**
	 * Searches the projects offered for the top-level PersonBean by display name and returns null
	 * when none matches. It fails when the name appears twice.
	 */
	private static FileTemplateProjectDescriptor find(String displayName) {
		FileTemplateProjectDescriptor found = null;
		for (FileTemplateProjectDescriptor next : FileTemplateService
				.getTemplateProjectsForType(oracle.eclipse.tools.common.templating.tests.PersonBean.class)) {
			if (next.getDisplayName().equals(displayName)) {
				assertNull("listed twice: " + displayName, found);
				found = next;
			}
		}
		return found;
	}

	@Test
	public void declaredProjectsAreListedForTheirTypes() throws Exception {
		FileTemplateProjectDescriptor project = find("Declared test project");
		assertNotNull(project);
		// The three templates are tests.declared.class, tests.declared.adapted and
		// tests.declared.notAnAdapter.
		assertEquals(3, project.getTemplates().size());
		assertTrue(project.getLocation().toFile().isFile());
		assertEquals(3, project.getTemplatesForType(oracle.eclipse.tools.common.templating.tests.PersonBean.class).size());
		// The nested PersonBean has the same simple name and is a subclass of the declared type,
		// yet it matches nothing.
		assertTrue(FileTemplateService.getTemplateProjectsForType(PersonBean.class).isEmpty());
		assertTrue(project.getTemplatesForType(PersonBean.class).isEmpty());

		FileTemplateDescriptor template = FileTemplateService.getFileTemplateDescriptorByID("tests.declared.class");
		assertSame(project.getTemplateByID("tests.declared.class"), template);
		assertSame(project, template.getParentProject());
		assertEquals("Declared Java class", template.getName());
		assertEquals("Writes a class and copies a resource", template.getDescription());
		// The icon attribute is resolved against the declaring bundle's data/declared folder.
		URL icon = FileLocator.toFileURL(FrameworkUtil.getBundle(getClass()).getEntry("data/declared/template.gif"));
		assertEquals(ImageDescriptor.createFromURL(icon), template.getIcon());
		assertNotNull(template.getIcon().getImageData(100));

		// a missing icon gives the default one
		FileTemplateDescriptor adapted = project.getTemplateByID("tests.declared.adapted");
		assertNotSame(template.getIcon(), adapted.getIcon());
		// Templates with no icon share one default icon descriptor.
		assertSame(adapted.getIcon(), project.getTemplateByID("tests.declared.notAnAdapter").getIcon());
		// An unknown ID gives null, not an exception.
		assertNull(FileTemplateService.getFileTemplateDescriptorByID("tests.noSuchTemplate"));
	}

	@Test
	public void templateNamesAndDescriptionsTranslatePercentKeys() {
		FileTemplateDescriptor adapted = FileTemplateService.getFileTemplateDescriptorByID("tests.declared.adapted");
		assertEquals("%percent", adapted.getName());
		// The name keeps the literal %percent, while the description resolves to Default
		// description.
		assertEquals("Default description", adapted.getDescription());
		// A %key with no translation stays as it is.
		assertEquals("%missing.key",
				FileTemplateService.getFileTemplateDescriptorByID("tests.declared.notAnAdapter").getName());
	}

	@Test
	public void badOrUndescribedContributionsDoNotStopTheOthers() throws Exception {
		// data/broken does not parse (and is logged when the cache is built); data/undescribed has no
		// projectDescription and shows the path of its templateProject.xml instead
		FileTemplateDescriptor undescribed = FileTemplateService.getFileTemplateDescriptorByID("tests.undescribed");
		assertNotNull(undescribed);
		FileTemplateProjectDescriptor project = undescribed.getParentProject();
		// Without a projectDescription, the display name falls back to the location of
		// templateProject.xml.
		assertEquals(project.getLocation().toString(), project.getDisplayName());
		assertTrue(project.getDisplayName().endsWith("data/undescribed/templateProject.xml"));
		// The unparsable project is absent, but the valid declared project is still listed.
		assertNull(find("Broken"));
		assertNotNull(find("Declared test project"));
	}

	@Test
	public void theNatureWritesAnEmptyTemplateProject() throws Exception {
		IProject project = createProject("natureProject", true);
		String xml = TestSupport.read(project.getFile(TemplateProjectNature.TEMPLATE_PROJECT_XML));
		// Adding the nature to a project without templateProject.xml writes one with no templates.
		assertEquals(0, TemplateProjectDocument.Factory.parse(xml).getTemplateProject().sizeOfTemplateArray());

		IProject kept = TestSupport.createProject("keptProject");
		_projects.add(kept);
		TestSupport.createFile(kept, TemplateProjectNature.TEMPLATE_PROJECT_XML, WORKSPACE_PROJECT_XML);
		TestSupport.addTemplateNature(kept);
		// An existing templateProject.xml is kept byte for byte.
		assertEquals(WORKSPACE_PROJECT_XML, TestSupport.read(kept.getFile(TemplateProjectNature.TEMPLATE_PROJECT_XML)));
	}

	@Test
	public void workspaceTemplateProjectsComeFirstAndWinByID() throws Exception {
		IProject project = createProject("workspaceTemplates", true);
		TestSupport.createFile(project, TemplateProjectNature.TEMPLATE_PROJECT_XML, WORKSPACE_PROJECT_XML);
		File gif = new File(FileLocator.toFileURL(FrameworkUtil.getBundle(getClass()).getEntry("data/declared/template.gif")).getPath());
		try (FileInputStream in = new FileInputStream(gif)) {
			// Copies the bundle's gif into the project, where the workspace XML's
			// icon="template.gif" is resolved.
			project.getFile("template.gif").create(in, true, null);
		}

		List<FileTemplateProjectDescriptor> projects = FileTemplateService
				.getTemplateProjectsForType(oracle.eclipse.tools.common.templating.tests.PersonBean.class);
		// The workspace project comes first and is named after the project.
		assertEquals("Workspace template project workspaceTemplates", projects.get(0).getDisplayName());
		FileTemplateProjectDescriptor workspaceProject = projects.get(0);
		assertEquals(project.getLocation().append("templateProject.xml"), workspaceProject.getLocation());
		// The project icon is resolved against the workspace project's location.
		assertEquals(ImageDescriptor.createFromURL(project.getLocation().append("project.gif").toFile().toURI().toURL()),
				workspaceProject.getIcon());

		FileTemplateDescriptor template = FileTemplateService.getFileTemplateDescriptorByID("tests.declared.class");
		// Looking up by ID now returns the workspace template, whose parent is the workspace
		// project.
		assertEquals(workspaceProject.getLocation(), template.getParentProject().getLocation());
		assertEquals("From the workspace", template.getDescription());
		// no bundle stands behind a workspace project, so %keys stay as they are
		assertEquals("%declared.name", template.getName());
		// The template icon loads from the gif copied into the project.
		assertEquals(16, template.getIcon().getImageData(100).width);
	}

	@Test
	public void projectsWithoutNatureXmlOrOpenStateAreNotListed() throws Exception {
		IProject noNature = createProject("noNature", false);
		TestSupport.createFile(noNature, TemplateProjectNature.TEMPLATE_PROJECT_XML, WORKSPACE_PROJECT_XML);
		IProject noXml = createProject("noXml", true);
		noXml.getFile(TemplateProjectNature.TEMPLATE_PROJECT_XML).delete(true, null);
		IProject closed = createProject("closed", true);
		closed.close(null);

		assertNull(find("Workspace template project noNature"));
		assertNull(find("Workspace template project noXml"));
		assertNull(find("Workspace template project closed"));
		// With no workspace project overriding it, the ID resolves to the declared template again.
		assertEquals("Declared Java class",
				FileTemplateService.getFileTemplateDescriptorByID("tests.declared.class").getName());
	}
}
