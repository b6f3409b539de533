package oracle.eclipse.tools.common.templating.filetemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import oracle.eclipse.tools.common.templating.filetemplate.templatedef.model.TemplateProjectDocument;
import oracle.eclipse.tools.common.util.ResourceLoader;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.apache.xmlbeans.XmlException;
import org.eclipse.core.runtime.CoreException;

abstract class TemplateProjectCache {

	private final static ResourceLoader _resourceLoader = new ResourceLoader(TemplateProjectCache.class);

	/**
	 * Converts the given InputStream to a TemplateProject.
	 * 
	 * @param inStream
	 *            a non-null InputStream that denotes the TemplateProject we're trying to create.
	 */
	static TemplateProjectDocument.TemplateProject parseTemplateProject(InputStream inStream) throws IOException, XmlException {
		// Parse errors propagate to the caller here, unlike parseTemplateProject(File), which logs
		// them and returns null.
		assert inStream != null;	
		TemplateProjectDocument parsedDoc = TemplateProjectDocument.Factory.parse(inStream);
		return parsedDoc.getTemplateProject();
	}
	
	/**
	 * @return the parsed TemplateProject associated with TemplateProject.xml living at the given location; in turn, if
	 *         the location is not a valid TemplateProject descriptor, null is returned.
	 */
	static TemplateProjectDocument.TemplateProject parseTemplateProject(File file) {
		assert file != null;
		TemplateProjectDocument.TemplateProject templateProject = null;
		try {
			// try-with-resources closes the stream even when parsing fails.
			try (InputStream inStream = new FileInputStream(file)){
				TemplateProjectDocument parsedDoc = TemplateProjectDocument.Factory.parse(inStream);
				templateProject = parsedDoc.getTemplateProject();
			}
		} catch (Exception e) {
			String message = TemplateProjectCache._resourceLoader.resource(
					"error.templateProjectParseError", new Object[] { file.getAbsolutePath() });//$NON-NLS-1$
			LoggingService.logException(FileTemplateCorePlugin.getDefault(), e, message);
			assert e instanceof CoreException || e instanceof IOException || e instanceof XmlException;
		}
		return templateProject;
	}
	

}
