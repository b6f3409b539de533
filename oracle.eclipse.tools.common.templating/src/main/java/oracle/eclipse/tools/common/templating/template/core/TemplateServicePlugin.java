package oracle.eclipse.tools.common.templating.template.core;

import org.eclipse.core.runtime.Plugin;

/**
 * This bundle's plugin for the template.core classes. A Plugin answers for the bundle whose class loader
 * loaded it (getBundle(), getLog(), isDebugging()), so the shared instance serves whether or not
 * this class is the Bundle-Activator.
 */
public class TemplateServicePlugin extends Plugin
{
  /**
   * Created once when the class is initialized; getDefault always returns this same shared
   * instance.
   */
  private static final TemplateServicePlugin _plugin = new TemplateServicePlugin();

  public static TemplateServicePlugin getDefault()
  {
    return _plugin;
  }
}
