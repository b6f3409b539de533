/*
 * Collects Velocity directives contributed through an extension point, mapping each directive
 * class name to the bundle that declared it. The engine factory uses the names as Velocity's
 * userdirective list. It also uses the class loader from here so Velocity can load those classes
 * from their own bundles. The map is filled only in the constructor of a lazily created single
 * instance.
 */
package oracle.eclipse.tools.common.templating.velocity.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class DirectiveRegistry {

	private static DirectiveRegistry _instance = null;

	private Map<String, Bundle> _classBundleMap = new HashMap<String, Bundle>();

	public static final String DIRECTIVES_EXTENSION_POINT_ID = "oracle.eclipse.tools.common.templating.velocity.directives";

	public static final String ELEMENT_DIRECTIVE = "directive";
	public static final String ELEMENTATTR_DIRECTIVE_CLASS = "class";

	/**
	 * Elements with any other name under the extension point are ignored.
	 */
	private DirectiveRegistry() {
		IExtensionRegistry extensionReg = Platform.getExtensionRegistry();
		IConfigurationElement[] directives = extensionReg.getConfigurationElementsFor(DIRECTIVES_EXTENSION_POINT_ID);
		for (IConfigurationElement nextElement : directives) {
			String elementName = nextElement.getName();
			if (elementName.equals(ELEMENT_DIRECTIVE)) {
				registerDirective(nextElement);
			}
		}
	}

	/**
	 * Created on first use; later calls reuse it, so contributions are read once per run.
	 */
	public static DirectiveRegistry get() {
		if (_instance == null) {
			_instance = new DirectiveRegistry();
		}
		return _instance;
	}
	
	/**
	 * Returns the map's live key view rather than a copy.
	 */
	public static Set<String> getUserDirectives(){
		return get()._classBundleMap.keySet();
	}

	/**
	 * @return a class loader that loads this plugin's classes, and each registered directive class
	 *         from the bundle that contributed it.
	 */
	public static ClassLoader getClassLoader() {
		// A new loader on each call. It asks this plugin's loader first and reaches findClass only
		// for names that loader cannot find. Those names are then loaded from the contributing
		// bundle, and unregistered names fail.
		return new ClassLoader(DirectiveRegistry.class.getClassLoader()) {
			@Override
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				Bundle bundle = get()._classBundleMap.get(name);
				if (bundle == null) {
					throw new ClassNotFoundException(name);
				}
				return bundle.loadClass(name);
			}
		};
	}

	private void registerDirective(IConfigurationElement directiveElement) {
		String directiveClass = directiveElement.getAttribute(ELEMENTATTR_DIRECTIVE_CLASS);
		// The declaring extension's namespace is used as the bundle id for loading the class
		// later.
		String pluginID = directiveElement.getDeclaringExtension().getNamespace();
		Bundle bundle = Platform.getBundle(pluginID);

		// Only enforced with assertions on; otherwise a repeated class name keeps the later bundle
		// and the name list is unchanged.
		assert !_classBundleMap.containsKey(directiveClass) : "A directive with class name (" + directiveClass
				+ ") has already been defined";
		_classBundleMap.put(directiveClass, bundle);
	}

}
