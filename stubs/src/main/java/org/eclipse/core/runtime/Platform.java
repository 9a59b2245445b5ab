// Stand-in for the Eclipse platform runtime's Platform. A bundle is a class-path folder or jar whose
// META-INF/MANIFEST.MF names its Bundle-SymbolicName; debug options are system properties.
package org.eclipse.core.runtime;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.Manifest;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.osgi.framework.Bundle;

public final class Platform {

	private static Map<String, Bundle> bundles;

	private Platform() {
	}

	public static synchronized Map<String, Bundle> getBundles() {
		if (bundles == null) {
			bundles = new LinkedHashMap<String, Bundle>();
			try {
				Enumeration<URL> manifests = Platform.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
				while (manifests.hasMoreElements()) {
					URL url = manifests.nextElement();
					try (InputStream in = url.openStream()) {
						String name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
						if (name != null) {
							name = name.split(";")[0].trim();
							bundles.put(name, bundle(name, new URL(url, "..")));
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return bundles;
	}

	private static Bundle bundle(final String name, final URL root) {
		return (Bundle) Proxy.newProxyInstance(Platform.class.getClassLoader(), new Class<?>[] { Bundle.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getSymbolicName":
						return name;
					case "getEntry":
					case "getResource":
						URL entry = new URL(root, ((String) args[0]).replaceFirst("^/", ""));
						try (InputStream in = entry.openStream()) {
							return entry;
						} catch (java.io.IOException e) {
							return null;
						}
					case "toString":
						return name + "@" + root;
					case "hashCode":
						return name.hashCode();
					case "equals":
						return proxy == args[0];
					}
					// Other Bundle methods throw UnsupportedOperationException, unlike a real OSGi
					// bundle.
					throw new UnsupportedOperationException(method.getName());
				});
	}

	public static Bundle getBundle(String symbolicName) {
		return getBundles().get(symbolicName);
	}

	public static String getDebugOption(String option) {
		// Reads a system property; Eclipse's Platform.getDebugOption reads the debug options,
		// usually from an .options file.
		return System.getProperty(option);
	}

	public static IAdapterManager getAdapterManager() {
		return AdapterManager.getDefault();
	}
}
