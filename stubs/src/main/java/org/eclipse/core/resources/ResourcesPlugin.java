// Stand-in for the Eclipse resources plug-in: the workspace root is the file-system root "/", so a file's
// full path is its absolute path; charsets set on files are kept per path.
package org.eclipse.core.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

public final class ResourcesPlugin {
	private static final Map<IPath, String> CHARSETS = new ConcurrentHashMap<IPath, String>();

	private static final IWorkspaceRoot ROOT = path -> new File(path.makeAbsolute());

	private ResourcesPlugin() {
	}

	public static IWorkspace getWorkspace() {
		return () -> ROOT;
	}

	private record File(IPath getFullPath) implements IFile {
		public IPath getLocation() {
			return getFullPath;
		}

		public String getName() {
			return getFullPath.lastSegment();
		}

		public boolean exists() {
			return getFullPath.toFile().isFile();
		}

		public void setCharset(String charset, IProgressMonitor monitor) {
			CHARSETS.put(getFullPath, charset);
		}
	}
}
