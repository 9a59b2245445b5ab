// Stand-in for the Eclipse workbench's EditorPart.
package org.eclipse.ui.part;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;

public abstract class EditorPart extends WorkbenchPart implements IEditorPart {
	private IEditorInput input;

	public IEditorInput getEditorInput() {
		return input;
	}

	/**
	 * Also renames the part after the input's name, unlike EditorPart, and fires no PROP_INPUT.
	 */
	protected void setInput(IEditorInput input) {
		this.input = input;
		setPartName(input.getName());
	}

	public IEditorSite getEditorSite() {
		return (IEditorSite) getSite();
	}
}
