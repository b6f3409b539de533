package oracle.eclipse.tools.common.templating.filetemplate;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.osgi.framework.Bundle;

class TemplateProjectResourceTranslator {
	private static final String KEY_PREFIX = "%"; //$NON-NLS-1$
	private static final String KEY_DOUBLE_PREFIX = "%%"; //$NON-NLS-1$
    private static final String BUNDLE_NAME = "templateProject"; //$NON-NLS-1$
    private static final String NULL_STRING = "null"; //$NON-NLS-1$

	private static void addBundleRoot(Bundle b, ArrayList<URL> io_classpath) {
		// The class loader sees only the bundle's root, so templateProject.properties must sit at
		// the top of the bundle.
		io_classpath.add(b.getEntry("/")); //$NON-NLS-1$
	}

	private static ClassLoader createTempClassloader(Bundle b) {
		ArrayList<URL> classpath = new ArrayList<URL>();
		addBundleRoot(b, classpath);
		URL[] urls = new URL[classpath.size()];
		// This loader is created anew on each lookup and is never closed.
		return new URLClassLoader(classpath.toArray(urls));
	}

	private static ResourceBundle getResourceBundle(Bundle bundle) {
		// load the resource bundle ourselves, through a class loader rooted at the bundle
		return ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault(), createTempClassloader(bundle));
	}

	/**
	 * Resolves a value that may be a %key reference into the templateProject resource bundle of the given bundle. This
	 * works for a bundle that isn't started. A value starting with %% yields the value without its first %. If the key
	 * can't be resolved, the text after the first space, or the whole trimmed value, is returned.
	 */
	public static String getResourceString(Bundle bundle, String value) {
		assert bundle != null;
		// A null value becomes the literal text "null", so callers never get null back.
		if (value == null)
			return NULL_STRING;

		String string = value.trim();
		if (!string.startsWith(KEY_PREFIX, 0))
			return string;

		if (string.startsWith(KEY_DOUBLE_PREFIX, 0))
			return string.substring(1);

		int ix = string.indexOf(' ');
		// For "%title Default Title", the key is "%title" and the fallback is "Default Title";
		// without a space, the fallback is the whole "%title".
		String key = ix == -1 ? string : string.substring(0, ix);
		String dflt = ix == -1 ? string : string.substring(ix + 1);

		ResourceBundle resourceBundle = null;
		// The resource bundle is loaded fresh on every call; a MissingResourceException while
		// loading falls through to the default.
		try {
			resourceBundle = getResourceBundle(bundle);
		} catch (MissingResourceException e) {
		}
		if (resourceBundle == null)
			return dflt;

		try {
			// The leading "%" is stripped before lookup, so "%title" looks up "title".
			return resourceBundle.getString(key.substring(1));
		} catch (MissingResourceException e) {
			return dflt;
		}
	}
}
