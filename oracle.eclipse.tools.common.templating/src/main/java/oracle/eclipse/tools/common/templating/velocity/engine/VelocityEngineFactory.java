/*
 * Builds a ready Velocity engine from caller properties. It works on a copy, so the caller's
 * Properties are left unchanged. It sets the user-directive list from the directive registry,
 * routes engine logging to the message-service log system and caps parse depth. It then calls init
 * while the thread's context class loader is temporarily the registry's loader, so those class
 * names can be resolved.
 */
package oracle.eclipse.tools.common.templating.velocity.engine;

import java.util.Properties;
import java.util.Set;

import oracle.eclipse.tools.common.templating.velocity.logging.MessageServiceLogSystem;
import oracle.eclipse.tools.common.templating.velocity.registry.DirectiveRegistry;

import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;

public class VelocityEngineFactory {

    public static final String USERDIRECTIVE = "userdirective";
    /**
     * Kept as a string because it is stored with setProperty; it limits how deeply #parse may
     * nest.
     */
    public static final String MAX_RECURSION_DEPTH = "20";

    static public VelocityEngine makeEngine( Properties origProps) throws Exception {
        Properties configProps = new Properties();
        configProps.putAll(origProps);
		String userdirective = configProps.getProperty(USERDIRECTIVE);
		// Only checked when assertions are on; otherwise any caller value is silently replaced
		// below.
		assert userdirective == null : "userdirectives cannot be specified at this time -- "+userdirective;
		StringBuilder buffer = new StringBuilder();
		Set<String> directives = DirectiveRegistry.getUserDirectives();
		// Joins class names with ", ": a set {a.B, c.D} becomes "a.B, c.D", and with no registered
		// directives the property gets an empty value.
		for(String nextDirective : directives ){
			if( buffer.length()>0){
				buffer.append(", ");
			}
			buffer.append(nextDirective);
		}
		userdirective = buffer.toString();
        configProps.setProperty(USERDIRECTIVE, userdirective);

        configProps.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, 
                                MessageServiceLogSystem.class.getName());
        configProps.setProperty( RuntimeConstants.PARSE_DIRECTIVE_MAXDEPTH,
                                 MAX_RECURSION_DEPTH);
                        
        VelocityEngine instance = new VelocityEngine();
        
        // Velocity loads the log system and the directives named above through the thread's
        // context class loader, which in a launched Eclipse sees neither this bundle nor the
        // bundles that contribute directives.
        Thread thread = Thread.currentThread();
        ClassLoader contextClassLoader = thread.getContextClassLoader();
        thread.setContextClassLoader(DirectiveRegistry.getClassLoader());
        try {
            instance.init(configProps);
        } finally {
            // Restored in finally so the caller's thread keeps its loader even when init throws.
            thread.setContextClassLoader(contextClassLoader);
        }

        return instance;
    }

}
