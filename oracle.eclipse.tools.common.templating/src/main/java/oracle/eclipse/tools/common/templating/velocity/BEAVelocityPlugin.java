package oracle.eclipse.tools.common.templating.velocity;

import org.eclipse.core.runtime.Plugin;

/**
 * This bundle's plugin for the velocity classes. A Plugin answers for the bundle whose class loader
 * loaded it (getBundle(), getLog(), isDebugging()), so the shared instance serves whether or not
 * this class is the Bundle-Activator.
 */
public class BEAVelocityPlugin extends Plugin
{
  /**
   * Created once when the class is initialized; getDefault always returns this same shared
   * instance.
   */
  private static final BEAVelocityPlugin _plugin = new BEAVelocityPlugin();

  public static BEAVelocityPlugin getDefault()
  {
    return _plugin;
  }
}
