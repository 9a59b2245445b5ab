// Stand-in for the Eclipse workbench's AbstractUIPlugin: a preference store kept in a plain file under
// ~/.bim, a JFace image registry, and images from bundle entries.
package org.eclipse.ui.plugin;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

public abstract class AbstractUIPlugin extends Plugin {
	private PreferenceStore store;

	private ImageRegistry images;

	public IPreferenceStore getPreferenceStore() {
		if (store == null) {
			// Preferences are kept in a file under the user's home instead of the instance scope,
			// and initializeImageRegistry is never called here.
			File file = new File(System.getProperty("user.home"), ".bim/" + getBundle().getSymbolicName() + ".prefs");
			file.getParentFile().mkdirs();
			store = new PreferenceStore(file.getPath());
			try {
				if (file.exists()) {
					store.load();
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + file, e);
			}
		}
		return store;
	}

	public ImageRegistry getImageRegistry() {
		if (images == null) {
			images = new ImageRegistry(Display.getDefault());
		}
		return images;
	}

	/**
	 * Does not call super.stop or dispose the image registry.
	 */
	public void stop(BundleContext context) throws Exception {
		if (store != null && store.needsSaving()) {
			store.save();
		}
	}

	public static ImageDescriptor imageDescriptorFromPlugin(String pluginId, String imageFilePath) {
		Bundle bundle = Platform.getBundle(pluginId);
		URL url = bundle == null ? null : bundle.getEntry(imageFilePath);
		return url == null ? null : ImageDescriptor.createFromURL(url);
	}
}
