// Stand-in for GMF's PrintingPreferencePage: the page orientation of printouts.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;

public class PrintingPreferencePage extends FieldEditorPreferencePage {

	public PrintingPreferencePage() {
		super(GRID);
	}

	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("print.usePortrait", "Portrait orientation", getFieldEditorParent())); //$NON-NLS-1$
	}
}
