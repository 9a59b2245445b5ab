// Stand-in for the Eclipse workbench's IWorkbenchPage.
package org.eclipse.ui;

public interface IWorkbenchPage extends ISelectionService {
	IViewPart showView(String viewId) throws PartInitException;

	IViewReference[] getViewReferences();

	IEditorReference[] getEditorReferences();

	IEditorPart openEditor(IEditorInput input, String editorId) throws PartInitException;

	IEditorPart getActiveEditor();
}
