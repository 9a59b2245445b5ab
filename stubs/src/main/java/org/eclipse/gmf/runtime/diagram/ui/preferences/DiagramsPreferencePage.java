// Stand-in for GMF's DiagramsPreferencePage: the general diagram settings.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;

public class DiagramsPreferencePage extends FieldEditorPreferencePage {

	public DiagramsPreferencePage() {
		super(GRID);
	}

	/**
	 * GMF's page has further general settings beyond these two.
	 */
	protected void createFieldEditors() {
		addField(new BooleanFieldEditor("Global.showConnectionHandles", "Show connection handles", //$NON-NLS-1$
				getFieldEditorParent()));
		addField(new BooleanFieldEditor("Global.showPopupBars", "Show popup bars", getFieldEditorParent())); //$NON-NLS-1$
	}
}
