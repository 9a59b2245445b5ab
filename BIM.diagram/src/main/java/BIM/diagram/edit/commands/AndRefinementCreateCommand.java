/*
 * Creates an AndRefinement link from one Thing to another. The shared link-creation base checks
 * both ends' types and finds the enclosing model before canCreate runs, then adds the link that
 * createLink returns to that model's hasRels.
 */
package BIM.diagram.edit.commands;

import BIM.AndRefinement;
import BIM.BIMFactory;
import BIM.BIMPackage;
import BIM.Relationship;
import BIM.Thing;
import BIM.diagram.edit.policies.BIMBaseItemSemanticEditPolicy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

public class AndRefinementCreateCommand extends LinkCreateCommand {

	public AndRefinementCreateCommand(CreateRelationshipRequest request, EObject source, EObject target) {
		super(request, source, target, BIMPackage.eINSTANCE.getThing(), BIMPackage.eINSTANCE.getThing());
	}

	protected boolean canCreate() {
		// Runs only after the base has found a non-null Thing source and a model. The target may
		// still be null while it is being chosen, and casting null is allowed.
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints().canCreateAndRefinement_4002(getContainer(), (Thing) source, (Thing) target);
	}

	protected Relationship createLink() {
		AndRefinement newElement = BIMFactory.eINSTANCE.createAndRefinement();
		newElement.setRefFrom((Thing) source);
		newElement.setRefTo((Thing) target);
		return newElement;
	}
}
