/*
 * Rulers and grid preference page whose constructor binds it to the BIM diagram editor plugin's
 * preference store.
 */
package BIM.diagram.preferences;

import BIM.diagram.part.BIMDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.RulerGridPreferencePage;

public class DiagramRulersAndGridPreferencePage extends RulerGridPreferencePage {

	public DiagramRulersAndGridPreferencePage() {
		setPreferenceStore(BIMDiagramEditorPlugin.getInstance().getPreferenceStore());
	}
}
