// Stand-in for the Eclipse workbench's IEditorReference.
package org.eclipse.ui;

public interface IEditorReference {
	IEditorPart getEditor(boolean restore);
}
