/*
 * Adds a one-line Velocity directive, #upper, that evaluates its first argument and writes the
 * result in upper case.
 */
package oracle.eclipse.tools.common.templating.tests;

import java.io.IOException;
import java.io.Writer;

import org.apache.velocity.context.InternalContextAdapter;
import org.apache.velocity.runtime.directive.Directive;
import org.apache.velocity.runtime.parser.node.Node;

/** A directive this test bundle contributes: #upper("text") writes TEXT. */
public class UpperDirective extends Directive {
	@Override
	public String getName() {
		return "upper";
	}

	@Override
	public int getType() {
		return LINE;
	}

	@Override
	public boolean render(InternalContextAdapter context, Writer writer, Node node) throws IOException {
		// String.valueOf turns a null value into "null", and toUpperCase uses the default locale.
		writer.write(String.valueOf(node.jjtGetChild(0).value(context)).toUpperCase());
		return true;
	}
}
