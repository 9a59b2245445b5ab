// Stand-in for GMF's ConnectionsPreferencePage: the line style of new connections.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;

public class ConnectionsPreferencePage extends FieldEditorPreferencePage {

	public ConnectionsPreferencePage() {
		super(GRID);
	}

	protected void createFieldEditors() {
		addField(new ComboFieldEditor("Connectors.lineStyle", "Line style:", //$NON-NLS-1$
				new String[][] { { "Oblique", "0" }, { "Rectilinear", "1" } }, getFieldEditorParent())); //$NON-NLS-2$ //$NON-NLS-4$
	}
}
