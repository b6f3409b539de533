/*
 * Checks that a directive contributed by this bundle renders through TemplateService and through
 * an engine built while the context class loader sees only Velocity's bundle, that #log writes
 * only to the debug log, and that Velocity messages are logged only when their level's option is
 * on.
 */
package oracle.eclipse.tools.common.templating.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Properties;

import oracle.eclipse.tools.common.templating.template.core.TemplateService;
import oracle.eclipse.tools.common.templating.velocity.engine.VelocityEngineFactory;
import oracle.eclipse.tools.common.templating.velocity.logging.MessageServiceLogSystem;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.log.LogSystem;
import org.junit.After;
import org.junit.Test;

/** Contributed directives, #log and Velocity's own log messages. */
public class VelocityTest {

	/**
	 * Turns both options off again so a test that set them does not affect the next one.
	 */
	@After
	public void optionsOff() {
		TestSupport.setOption("/debug", false);
		TestSupport.setOption(MessageServiceLogSystem.OPTION_VTL_WARNING, false);
	}

	@Test
	public void contributedDirectivesLoadThroughTheContributingBundle() throws Exception {
		assertEquals("SHOUT", TemplateService.generate("tests.upper", new PersonBean()));

		// In a launched Eclipse the context class loader stops at Velocity's own bundle.
		Thread thread = Thread.currentThread();
		ClassLoader contextClassLoader = thread.getContextClassLoader();
		thread.setContextClassLoader(VelocityEngine.class.getClassLoader());
		try (TestSupport.LogRecorder log = new TestSupport.LogRecorder()) {
			// With debug on, the engine's own initialization messages are expected in the log.
			TestSupport.setOption("/debug", true);
			VelocityEngine engine = VelocityEngineFactory.makeEngine(new Properties());
			StringWriter writer = new StringWriter();
			engine.evaluate(new VelocityContext(), writer, "test", "#upper(\"quiet\")");
			assertEquals("QUIET", writer.toString());
			assertTrue(log.text(), log.text().contains("=VELOCITY=> Initializing"));
		} finally {
			thread.setContextClassLoader(contextClassLoader);
		}
	}

	@Test
	public void logDirectiveWritesToTheDebugLogOnly() throws Exception {
		try (TestSupport.LogRecorder log = new TestSupport.LogRecorder()) {
			// #log adds nothing to the output, so the result is the surrounding text alone; with
			// debug off the log must hold none of its lines.
			assertEquals("beforeafter", TemplateService.generate("tests.log", new PersonBean()));
			assertFalse(log.text(), log.text().contains("VELOCITY LOG"));

			TestSupport.setOption("/debug", true);
			assertEquals("beforeafter", TemplateService.generate("tests.log", new PersonBean()));
			// Each line shows the logged expression and its value: a string literal, then
			// $bean.name, which is Ann for a default PersonBean.
			assertTrue(log.text(), log.text().contains("VELOCITY LOG: \"name is\" -> name is"));
			assertTrue(log.text(), log.text().contains("VELOCITY LOG: $bean.name -> Ann"));
		}
	}

	@Test
	public void velocityMessagesAreLoggedOnlyWhenTheirLevelIsOn() {
		MessageServiceLogSystem logSystem = new MessageServiceLogSystem();
		try (TestSupport.LogRecorder log = new TestSupport.LogRecorder()) {
			logSystem.logVelocityMessage(LogSystem.WARN_ID, "first");
			TestSupport.setOption(MessageServiceLogSystem.OPTION_VTL_WARNING, true);
			logSystem.logVelocityMessage(LogSystem.WARN_ID, "second");
			logSystem.logVelocityMessage(LogSystem.ERROR_ID, "third");
			logSystem.logVelocityMessage(7, "fourth");
			// "first" is missing because the warning option was still off, and the error message
			// "third" is dropped because only the warning option is on; level 7, which is no known
			// level, yields a notice followed by its message.
			assertEquals("2 =VELOCITY=> second\n"
					+ "2 =VELOCITY=> Unknown Velocity log level 7; its message follows.\n"
					+ "2 =VELOCITY=> fourth\n", log.text());
		}
	}
}
