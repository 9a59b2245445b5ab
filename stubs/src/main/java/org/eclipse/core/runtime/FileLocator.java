// Stand-in for the Eclipse runtime's FileLocator: finds bundle entries and gives them as real files.
package org.eclipse.core.runtime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.osgi.framework.Bundle;

public final class FileLocator {

	private FileLocator() {
	}

	public static URL find(Bundle bundle, IPath path, Map<String, String> override) {
		// Ignores override and substitutes no $nl$, $os$ or $ws$ variables, unlike Eclipse.
		return bundle.getEntry(path.toString());
	}

	public static URL toFileURL(URL url) throws IOException {
		if ("file".equals(url.getProtocol())) {
			return url;
		}
		String name = url.getPath().substring(url.getPath().lastIndexOf('/') + 1);
		File file = new File(Files.createTempDirectory("bundle").toFile(), name);
		try (InputStream in = url.openStream()) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		return file.toURI().toURL();
	}
}
