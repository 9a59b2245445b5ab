/*
 * Appearance preference page whose constructor binds it to the BIM diagram editor plugin's
 * preference store.
 */
package BIM.diagram.preferences;

import BIM.diagram.part.BIMDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage;

public class DiagramAppearancePreferencePage extends AppearancePreferencePage {

	public DiagramAppearancePreferencePage() {
		setPreferenceStore(BIMDiagramEditorPlugin.getInstance().getPreferenceStore());
	}
}
