/*
 * Edit part of a Measures link view that adds its own semantic policy to the connection defaults.
 */
package BIM.diagram.edit.parts;

import BIM.diagram.edit.policies.MeasuresItemSemanticEditPolicy;

import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class MeasuresEditPart extends ConnectionNodeEditPart {

	public static final int VISUAL_ID = 4005;

	public MeasuresEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		// Super installs the connection defaults first. Installing the semantic role afterwards
		// replaces whatever policy the base had put in that role.
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new MeasuresItemSemanticEditPolicy());
	}
}
