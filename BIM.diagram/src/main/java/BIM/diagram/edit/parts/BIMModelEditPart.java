/*
 * Edit part of the diagram itself. It installs the semantic policy that turns node-creation
 * requests into ThingCreateCommands, and a canonical policy that keeps the diagram's views in step
 * with the model through the diagram updater and the visual ID registry.
 */
package BIM.diagram.edit.parts;

import BIM.diagram.edit.policies.BIMModelItemSemanticEditPolicy;
import BIM.diagram.part.BIMDiagramUpdater;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class BIMModelEditPart extends DiagramEditPart {

	/**
	 * The same string that the navigator content provider requires as a diagram's type before
	 * listing it.
	 */
	public final static String MODEL_ID = "BIM"; //$NON-NLS-1$

	public static final int VISUAL_ID = 1000;

	public BIMModelEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new BIMModelItemSemanticEditPolicy());
		installEditPolicy(EditPolicyRoles.CANONICAL_ROLE, new CanonicalEditPolicy(BIMDiagramUpdater.TYPED_INSTANCE,
				BIMVisualIDRegistry.TYPED_INSTANCE));
	}
}
