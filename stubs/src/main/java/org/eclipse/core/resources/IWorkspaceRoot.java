// Stand-in for the Eclipse resources' IWorkspaceRoot.
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

public interface IWorkspaceRoot {
	IFile getFile(IPath path);
}
