/*
 * Marks an Eclipse project as holding templates: configure writes a templateProject.xml descriptor
 * at the project root, generated from a template, unless one is already there. setProject must run
 * first, because configure does nothing while the project is null.
 */
package oracle.eclipse.tools.common.templating.filetemplate.nature;

import com.bea.wlw.template.TemplateBeanAdapter;
import com.bea.wlw.template.exceptions.GenerationFailedException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import oracle.eclipse.tools.common.templating.filetemplate.FileTemplateCorePlugin;
import oracle.eclipse.tools.common.templating.template.core.TemplateService;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * A nature which is added to a project to flag it as containing templates.
 */
public class TemplateProjectNature implements IProjectNature {

	public static final String TEMPLATE_PROJECT_XML = "templateProject.xml"; //$NON-NLS-1$
	/**
	 * Template id handed to TemplateService.generate to produce the descriptor's XML text.
	 */
	public static final String TEMPLATE_PROJECT_TEMPLATE = "oracle.eclipse.tools.common.templating.filetemplate.template.templateProject"; //$NON-NLS-1$
	public static final String TEMPLATE_NATURE_ID = "oracle.eclipse.tools.common.templating.filetemplate.templateProjectNature"; //$NON-NLS-1$

	public TemplateProjectNature() {
		super();
	}

	public void configure() throws CoreException {

		if (this._project != null) {

			// Create and add a template project descriptor if one does not already exist

			IFile descriptor = this._project.getFile(TEMPLATE_PROJECT_XML);

			// An existing descriptor is kept, so a second configure leaves the current file as it
			// is.
			if (!descriptor.exists()) {
				try {
					String templateProjectXml = TemplateService.generate(TEMPLATE_PROJECT_TEMPLATE,
							new TemplateBeanAdapter());
					InputStream templateProjectIs = new ByteArrayInputStream(templateProjectXml
							.getBytes(StandardCharsets.UTF_8));
					// With force set to false, create throws CoreException if a file already
					// exists on disk at this location but not in the workspace; that exception is
					// not caught here. The generated text is written as UTF-8 bytes.
					descriptor.create(templateProjectIs, false, new NullProgressMonitor());
				}
				catch (GenerationFailedException gfe) {
					// A generation failure is only logged, so configure returns normally and the
					// project is left without a descriptor.
					LoggingService.logException(FileTemplateCorePlugin.getDefault(), gfe);
				}
			}
		}
	}

	public void deconfigure() throws CoreException {
		// Not currently implemented
		throw new RuntimeException();
	}

	public IProject getProject() {
		return this._project;
	}

	public void setProject(IProject project) {
		this._project = project;
	}

	/**
	 * Null until setProject is called.
	 */
	private IProject _project;
}
