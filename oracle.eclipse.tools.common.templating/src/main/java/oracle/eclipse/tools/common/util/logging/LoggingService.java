package oracle.eclipse.tools.common.util.logging;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * Writes messages to the supplied plugin's Eclipse log. Debug messages are written only while the
 * plugin is debugging (its "/debug" option on, with the platform in debug mode).
 */
public class LoggingService
{
  public static void logException( Plugin plugin, Throwable throwable )
  {
    // The throwable's localized message may be null, and is then logged as the message.
    logException( plugin, throwable, throwable.getLocalizedMessage() );
  }

  public static void logException( Plugin plugin, Throwable throwable, String message )
  {
    log( plugin, IStatus.ERROR, message, throwable );
  }

  public static void logError( Plugin plugin, String message )
  {
    log( plugin, IStatus.ERROR, message, null );
  }

  public static void logWarning( Plugin plugin, String message )
  {
    log( plugin, IStatus.WARNING, message, null );
  }

  public static void logInfo( Plugin plugin, String message )
  {
    log( plugin, IStatus.INFO, message, null );
  }

  public static void logDebug( Plugin plugin, String message )
  {
    if( plugin.isDebugging() )
    {
      // Debug messages are written with INFO severity, since Status has no debug level.
      log( plugin, IStatus.INFO, message, null );
    }
  }

  /**
   * @param option an option of the plugin's .options file, such as "/logging/vtl/debug"
   * @return true if the platform debug option "<plugin id><option>" is on
   */
  public static boolean isOptionEnabled( Plugin plugin, String option )
  {
    return Platform.getDebugBoolean( plugin.getBundle().getSymbolicName() + option );
  }

  private static void log( Plugin plugin, int severity, String message, Throwable throwable )
  {
    // The status carries the bundle's symbolic name as its plugin id, so log entries can be told
    // apart by bundle.
    plugin.getLog().log( new Status( severity, plugin.getBundle().getSymbolicName(), message, throwable ) );
  }
}
