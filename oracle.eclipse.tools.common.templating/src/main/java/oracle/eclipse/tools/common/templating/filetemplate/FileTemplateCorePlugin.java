package oracle.eclipse.tools.common.templating.filetemplate;

import org.eclipse.core.runtime.Plugin;

/**
 * This bundle's plugin for the filetemplate classes. A Plugin answers for the bundle whose class loader
 * loaded it (getBundle(), getLog(), isDebugging()), so the shared instance serves whether or not
 * this class is the Bundle-Activator.
 */
public class FileTemplateCorePlugin extends Plugin
{
  /**
   * Created at class load rather than by the framework, so getDefault never returns null.
   */
  private static final FileTemplateCorePlugin _plugin = new FileTemplateCorePlugin();

  public static FileTemplateCorePlugin getDefault()
  {
    return _plugin;
  }
}
