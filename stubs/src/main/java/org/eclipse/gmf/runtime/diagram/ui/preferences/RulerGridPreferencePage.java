// Stand-in for GMF's RulerGridPreferencePage: rulers, grid and snapping.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;

public class RulerGridPreferencePage extends FieldEditorPreferencePage {

	public RulerGridPreferencePage() {
		super(GRID);
	}

	/**
	 * GMF's page also sets ruler units and grid spacing.
	 */
	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("rulergrid.viewrulers", "Show rulers", getFieldEditorParent())); //$NON-NLS-1$
		addField(new BooleanFieldEditor("rulergrid.viewgrid", "Show grid", getFieldEditorParent())); //$NON-NLS-1$
		addField(new BooleanFieldEditor("rulergrid.snaptogrid", "Snap to grid", getFieldEditorParent())); //$NON-NLS-1$
	}
}
