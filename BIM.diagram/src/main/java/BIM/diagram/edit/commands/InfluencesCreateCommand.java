/*
 * Creates an Influences link between two Situations. The shared link-creation base checks both
 * ends' types and the enclosing model before canCreate runs, and adds the link returned here to
 * that model's hasRels.
 */
package BIM.diagram.edit.commands;

import BIM.BIMFactory;
import BIM.BIMPackage;
import BIM.Influences;
import BIM.Relationship;
import BIM.Situation;
import BIM.diagram.edit.policies.BIMBaseItemSemanticEditPolicy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

public class InfluencesCreateCommand extends LinkCreateCommand {

	public InfluencesCreateCommand(CreateRelationshipRequest request, EObject source, EObject target) {
		super(request, source, target, BIMPackage.eINSTANCE.getSituation(), BIMPackage.eINSTANCE.getSituation());
	}

	protected boolean canCreate() {
		// The target may still be null during the drag, and that null is passed on to the
		// constraint check. The source is always a non-null Situation by this point.
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints().canCreateInfluences_4001(getContainer(), (Situation) source, (Situation) target);
	}

	protected Relationship createLink() {
		Influences newElement = BIMFactory.eINSTANCE.createInfluences();
		newElement.setFrom((Situation) source);
		newElement.setTo((Situation) target);
		return newElement;
	}
}
