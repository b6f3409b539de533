/*
 * Shared test helpers: recreating projects, adding the template nature, writing and reading files,
 * and toggling this plugin's debug options. LogRecorder collects platform log entries while it is
 * open, and tests use it in try-with-resources so the listener is removed again.
 */
package oracle.eclipse.tools.common.templating.tests;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import oracle.eclipse.tools.common.templating.filetemplate.nature.TemplateProjectNature;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

/** Workspace, debug option and log helpers shared by the tests. */
final class TestSupport {
	/**
	 * Prefix for debug option keys; setOption appends an option such as "/debug".
	 */
	static final String PLUGIN_ID = "oracle.eclipse.tools.common.templating";

	/** Records every status logged while it is open. */
	static final class LogRecorder implements ILogListener, AutoCloseable {
		/**
		 * Guarded by the recorder's lock because logging and text both synchronize on it.
		 */
		final List<IStatus> statuses = new ArrayList<IStatus>();

		LogRecorder() {
			Platform.addLogListener(this);
		}

		@Override
		public synchronized void logging(IStatus status, String plugin) {
			statuses.add(status);
		}

		synchronized String text() {
			StringBuilder text = new StringBuilder();
			for (IStatus status : statuses) {
				// One line per status, severity first. An INFO status gives "1 message".
				text.append(status.getSeverity()).append(' ').append(status.getMessage()).append('\n');
			}
			return text.toString();
		}

		@Override
		public void close() {
			// Without closing, the listener stays registered and keeps collecting entries.
			Platform.removeLogListener(this);
		}
	}

	/** Switches the platform's debug mode and this plugin's option (such as "/debug") on or off. */
	static void setOption(String option, boolean on) {
		BundleContext context = FrameworkUtil.getBundle(TestSupport.class).getBundleContext();
		DebugOptions options = context.getService(context.getServiceReference(DebugOptions.class));
		// Debug mode is switched on every time, even when the option is being turned off; only the
		// plugin option follows the flag.
		options.setDebugEnabled(true);
		options.setOption(PLUGIN_ID + option, Boolean.toString(on));
	}

	/** Creates the named project anew and opens it. */
	static IProject createProject(String name) throws CoreException {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		if (project.exists()) {
			// Deleting the project and its contents first makes every caller start from an empty
			// project.
			project.delete(true, true, null);
		}
		project.create(null);
		project.open(null);
		return project;
	}

	/** Adds the template project nature, which writes templateProject.xml unless it exists. */
	static void addTemplateNature(IProject project) throws CoreException {
		IProjectDescription description = project.getDescription();
		// Replaces the project's natures with the template nature alone.
		description.setNatureIds(new String[] { TemplateProjectNature.TEMPLATE_NATURE_ID });
		project.setDescription(description, null);
	}

	/** Writes the file, and the folders above it, in UTF-8. */
	static IFile createFile(IProject project, String path, String contents) throws CoreException {
		IFile file = project.getFile(path);
		// Creates each ancestor folder in turn. For "src/pkg/Foo.java.vm", which has three
		// segments, it creates src and then src/pkg.
		for (int i = 1; i < file.getProjectRelativePath().segmentCount(); i++) {
			IFolder folder = project.getFolder(file.getProjectRelativePath().uptoSegment(i));
			if (!folder.exists()) {
				folder.create(true, true, null);
			}
		}
		InputStream in = new ByteArrayInputStream(contents.getBytes(StandardCharsets.UTF_8));
		// An existing file is overwritten, so fixtures can be rewritten within one test.
		if (file.exists()) {
			file.setContents(in, true, false, null);
		} else {
			file.create(in, true, null);
		}
		return file;
	}

	static String read(IFile file, String charset) throws CoreException, IOException {
		try (InputStream in = file.getContents(true)) {
			// Decodes the bytes with the given charset name. The one-argument overload always uses
			// UTF-8, matching createFile.
			return new String(in.readAllBytes(), charset);
		}
	}

	static String read(IFile file) throws CoreException, IOException {
		return read(file, "UTF-8");
	}

	private TestSupport() {
	}
}
