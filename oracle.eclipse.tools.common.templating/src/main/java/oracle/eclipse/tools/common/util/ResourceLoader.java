package oracle.eclipse.tools.common.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Reads the messages of one class from the properties file beside it, named after the class
 * (TemplateService.properties for TemplateService).
 */
public class ResourceLoader
{
  private final ResourceBundle _bundle;

  public ResourceLoader( Class<?> owner )
  {
    // Searched through the owner's class loader so the file inside the owner's bundle is found; a
    // missing file throws MissingResourceException.
    _bundle = ResourceBundle.getBundle( owner.getName(), Locale.getDefault(), owner.getClassLoader() );
  }

  public String resource( String key )
  {
    // Throws MissingResourceException when the key is absent.
    return _bundle.getString( key );
  }

  /**
   * The arguments are formatted into the message by MessageFormat, so {0} stands for args[0].
   */
  public String resource( String key, Object[] args )
  {
    return MessageFormat.format( resource( key ), args );
  }
}
