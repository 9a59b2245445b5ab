// Stand-in for GMF's AppearancePreferencePage: the default font, font colour and fill colour of new views.
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FontFieldEditor;

public class AppearancePreferencePage extends FieldEditorPreferencePage {

	public AppearancePreferencePage() {
		super(GRID);
	}

	protected void createFieldEditors() {
		addField(new FontFieldEditor("Appearance.defaultFont", "Default font:", getFieldEditorParent())); //$NON-NLS-1$
		addField(new ColorFieldEditor("Appearance.fontColor", "Font color:", getFieldEditorParent())); //$NON-NLS-1$
		addField(new ColorFieldEditor("Appearance.fillColor", "Fill color:", getFieldEditorParent())); //$NON-NLS-1$
	}
}
