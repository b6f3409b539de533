/*
 * Runs as an Eclipse application that fills a template from the first template project offering
 * templates for GreeterBean, inserts a code template into the result, prints the files and saves
 * the workspace. The project must exist and be open before generation writes into it. The bean is
 * bound under "greeter", and the project variable docs is set to "doc", so a leading ${docs}
 * segment in an output path becomes doc. The insertion goes into paths.get(0), so the class must
 * be the first output the template declares. Any failure prints its stack trace to standard output
 * and gives exit code 1.
 */
package oracle.eclipse.tools.common.templating.example;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import com.bea.wlw.template.textinserter.GenericInsertionPointFinder;
import com.bea.wlw.template.textinserter.TextInserter;

import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateDescriptor;
import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateService;
import oracle.eclipse.tools.common.templating.filetemplate.IFileTemplateBean;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * Generates the example's declared template into the project "example" of the workspace (-data),
 * inserts the "example.farewell" code template into the generated class and prints every file.
 */
public class ExampleApplication implements IApplication {
	@Override
	public Object start(IApplicationContext context) {
		try {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			IProject project = root.getProject("example");
			// The project is created only when missing, but it is opened every time because an
			// existing project may be closed.
			if (!project.exists()) {
				project.create(null);
			}
			project.open(null);

			GreeterBean bean = new GreeterBean();
			// Both get(0) calls throw when no template project or template is found for
			// GreeterBean, which ends in exit code 1.
			FileTemplateDescriptor template = FileTemplateService.getTemplateProjectsForType(GreeterBean.class).get(0)
					.getTemplatesForType(GreeterBean.class).get(0);
			Map<String, IFileTemplateBean> beans = Map.of("greeter", bean);
			List<IPath> paths = template.generate(project, beans, Map.of("docs", "doc"), true);
			// The code template is placed just before the last '}' of the generated file, inside
			// the class body.
			TextInserter.insertText(root.getFile(paths.get(0)), "example.farewell", bean,
					new GenericInsertionPointFinder(GenericInsertionPointFinder.Hint.BeforeLastOccurrence, '}'));

			for (IPath path : paths) {
				System.out.println("=== " + path);
				// The contents are decoded as UTF-8 whatever encoding the generated file was
				// written in.
				try (InputStream in = root.getFile(path).getContents()) {
					System.out.println(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				}
			}
			ResourcesPlugin.getWorkspace().save(true, null);
			return IApplication.EXIT_OK;
		} catch (Exception e) {
			e.printStackTrace(System.out);
			return Integer.valueOf(1);
		}
	}

	@Override
	public void stop() {
	}
}
