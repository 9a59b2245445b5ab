// Stand-in for the Eclipse workbench's IEditorPart.
package org.eclipse.ui;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IEditorPart extends IWorkbenchPart {
	int PROP_DIRTY = 0x101;

	IEditorInput getEditorInput();

	IEditorSite getEditorSite();

	void init(IEditorSite site, IEditorInput input) throws PartInitException;

	boolean isDirty();

	void doSave(IProgressMonitor monitor);
}
