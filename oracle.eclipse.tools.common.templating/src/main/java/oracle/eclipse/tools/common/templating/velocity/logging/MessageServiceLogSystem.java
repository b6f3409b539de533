/*
 * Adapts Velocity's logging to the plugin's LoggingService. Velocity creates it by class name, as
 * configured in the engine factory. Every message gets a fixed prefix and is sent to the matching
 * LoggingService level. It is written only when that level's tracing option is enabled for the
 * plugin. The instance keeps no state, and init ignores the runtime services.
 */
package oracle.eclipse.tools.common.templating.velocity.logging;

import oracle.eclipse.tools.common.templating.velocity.BEAVelocityPlugin;
import oracle.eclipse.tools.common.util.ResourceLoader;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogSystem;
import org.eclipse.core.runtime.Plugin;

public class MessageServiceLogSystem implements LogSystem {

    private static final ResourceLoader _resourceLoader = new ResourceLoader(MessageServiceLogSystem.class);
    
    /**
     * Prefix that marks lines coming from the template engine in the shared log.
     */
    private static final String VELOCITY_OUTPUT = "=VELOCITY=> ";

    /**
     * Option paths looked up per message, so tracing can be switched on per level without
     * recreating the engine.
     */
    public static final String OPTION_VTL_DEBUG = "/logging/vtl/debug";
    public static final String OPTION_VTL_INFO = "/logging/vtl/info";
    public static final String OPTION_VTL_WARNING = "/logging/vtl/warning";
    public static final String OPTION_VTL_ERROR = "/logging/vtl/error";

	/**
	 * Logs directly through logDebug, bypassing the VTL debug option that gates later messages.
	 */
	public MessageServiceLogSystem(){
    	LoggingService.logDebug(
    			BEAVelocityPlugin.getDefault(),
    			VELOCITY_OUTPUT+"Initializing Velocity's LoggingService...");
	}
	
    /**
     * Each checkAndLog helper tests its own option and drops the message silently when it is off.
     */
    private void checkAndLogDebug( Plugin plugin, String message ){
        if( LoggingService.isOptionEnabled( plugin, OPTION_VTL_DEBUG )){
            LoggingService.logDebug(plugin, message);
        }
    }

	private void checkAndLogInfo( Plugin plugin, String message ){
        if( LoggingService.isOptionEnabled( plugin, OPTION_VTL_INFO ) ){
            LoggingService.logInfo(plugin, message);
        }
    }

    private void checkAndLogWarning( Plugin plugin, String message){
        if( LoggingService.isOptionEnabled( plugin, OPTION_VTL_WARNING )){
            LoggingService.logWarning(plugin, message);
        }
    }

    private void checkAndLogError( Plugin plugin, String message ){
        if( LoggingService.isOptionEnabled( plugin, OPTION_VTL_ERROR) ){
            LoggingService.logError(plugin, message);
        }
    }

	@Override
	public void init(RuntimeServices rs) {}

	@Override
	public void logVelocityMessage(int level, String message) {
		String modifiedMessage = VELOCITY_OUTPUT+message;
		BEAVelocityPlugin plugin = BEAVelocityPlugin.getDefault();
		switch( level ){
		case LogSystem.DEBUG_ID:
			checkAndLogDebug(plugin, modifiedMessage);
			break;
		case LogSystem.INFO_ID:
			checkAndLogInfo(plugin, modifiedMessage);
			break;
		case LogSystem.ERROR_ID:
			checkAndLogError(plugin, modifiedMessage);
			break;
		case LogSystem.WARN_ID:
			checkAndLogWarning(plugin, modifiedMessage);
			break;
		// An unrecognised level produces a localised note with the prefix and level number,
		// followed by the message itself. Both are gated by the warning option, so with it off
		// nothing appears.
		default:
			String unknownLevelMessage = _resourceLoader.resource("error.unknownVelocityLevel",
					new Object[]{VELOCITY_OUTPUT, level});
			checkAndLogWarning(plugin, unknownLevelMessage);
			checkAndLogWarning(plugin, modifiedMessage);
			break;
		}
		
	}

}
