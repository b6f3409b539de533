/*
 * Velocity line directive, registered under the name log, that sends each argument's source text
 * and evaluated value to the debug log and writes nothing to the template output.
 */
package oracle.eclipse.tools.common.templating.velocity.directives;

import java.io.IOException;
import java.io.Writer;

import oracle.eclipse.tools.common.templating.velocity.BEAVelocityPlugin;
import oracle.eclipse.tools.common.util.logging.LoggingService;

import org.apache.velocity.context.InternalContextAdapter;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.directive.Directive;
import org.apache.velocity.runtime.parser.node.Node;

/**
 * Simple Velocity line directive that writes each argument, literal and evaluated value, to the
 * debug log.
 * 
 * <code>#log( "Dude, dude!")</code>
 * <code>#log($model.someship.xyz)</code>
 * <code>#log("Print this", $var1, $var2, "print that")</code>
 */
public class LogDirective extends Directive {

  public LogDirective() {
    super();
  }

  @Override
  public String getName() {
    return "log";
  }

  @Override
  public int getType() {
    // As a line directive it takes only parenthesised arguments and no body closed by #end.
    return Directive.LINE;
  }

  @Override
  public boolean render(InternalContextAdapter context, Writer writer, Node node) throws IOException, ResourceNotFoundException,
      ParseErrorException, MethodInvocationException {

    // Each child node is one argument; for #log("a", $x) two debug entries are logged, one per
    // argument, each pairing literal() source text with value(context), the result of evaluating
    // it against the current context.
    int numChildren = node.jjtGetNumChildren();
    for (int i = 0; i < numChildren; i++) {
      Node childNode = node.jjtGetChild(i);
      LoggingService.logDebug(BEAVelocityPlugin.getDefault(),
          "VELOCITY LOG: " + childNode.literal() + " -> " + childNode.value(context));
    }

    return true;
  }

}
