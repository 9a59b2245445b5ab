/*
 * Shape edit part of a Goal node. Its semantic policy is the shared Thing policy given Goal_2002,
 * which handles deletion together with attached links, plus link creation and reorientation.
 */
package BIM.diagram.edit.parts;

import BIM.diagram.edit.policies.ThingItemSemanticEditPolicy;
import BIM.diagram.providers.BIMElementTypes;

import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class GoalEditPart extends ShapeNodeEditPart {

	public static final int VISUAL_ID = 2002;

	public GoalEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new ThingItemSemanticEditPolicy(BIMElementTypes.Goal_2002));
	}
}
