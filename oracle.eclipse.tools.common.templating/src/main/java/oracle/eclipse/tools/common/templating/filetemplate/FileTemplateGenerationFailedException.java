package oracle.eclipse.tools.common.templating.filetemplate;

/**
 * This is the error that is thrown if file template generation fails.
 * 
 */
public class FileTemplateGenerationFailedException extends Exception 
{

	/**
	 * Fixed serial version keeps serialized instances compatible as long as the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = 3835158358842748976L;

	/**
	 * Constructor that saves the exception string
	 * 
	 * @param message
	 */
	public FileTemplateGenerationFailedException(final String message) 
	{
		super(message);
	}
}
