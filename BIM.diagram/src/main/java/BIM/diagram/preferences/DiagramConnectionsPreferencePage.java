/*
 * Connections preference page whose constructor binds it to the BIM diagram editor plugin's
 * preference store.
 */
package BIM.diagram.preferences;

import BIM.diagram.part.BIMDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.ConnectionsPreferencePage;

public class DiagramConnectionsPreferencePage extends ConnectionsPreferencePage {

	public DiagramConnectionsPreferencePage() {
		setPreferenceStore(BIMDiagramEditorPlugin.getInstance().getPreferenceStore());
	}
}
