/*
 * Edit part of an OrRefinement link view that adds its own semantic and graphical-node policies to
 * the connection defaults.
 */
package BIM.diagram.edit.parts;

import BIM.diagram.edit.policies.OrRefinementGraphicalNodeEditPolicy;
import BIM.diagram.edit.policies.OrRefinementItemSemanticEditPolicy;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.EditPolicyRoles;
import org.eclipse.gmf.runtime.notation.View;

public class OrRefinementEditPart extends ConnectionNodeEditPart {

	public static final int VISUAL_ID = 4003;

	public OrRefinementEditPart(View view) {
		super(view);
	}

	protected void createDefaultEditPolicies() {
		// The defaults must be installed first. Both installs below then replace any policy the
		// base put in the same roles, rather than being overwritten by it.
		super.createDefaultEditPolicies();
		installEditPolicy(EditPolicyRoles.SEMANTIC_ROLE, new OrRefinementItemSemanticEditPolicy());
		installEditPolicy(EditPolicy.GRAPHICAL_NODE_ROLE, new OrRefinementGraphicalNodeEditPolicy());
	}
}
