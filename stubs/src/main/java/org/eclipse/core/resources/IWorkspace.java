// Stand-in for the Eclipse resources' IWorkspace.
package org.eclipse.core.resources;

public interface IWorkspace {
	IWorkspaceRoot getRoot();
}
