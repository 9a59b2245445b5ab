/*
 * Creates an OrRefinement link from one Thing to another. The shared link-creation base checks
 * both ends' types and the enclosing model before canCreate runs, and adds the link returned here
 * to that model's hasRels.
 */
package BIM.diagram.edit.commands;

import BIM.BIMFactory;
import BIM.BIMPackage;
import BIM.OrRefinement;
import BIM.Relationship;
import BIM.Thing;
import BIM.diagram.edit.policies.BIMBaseItemSemanticEditPolicy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

public class OrRefinementCreateCommand extends LinkCreateCommand {

	public OrRefinementCreateCommand(CreateRelationshipRequest request, EObject source, EObject target) {
		super(request, source, target, BIMPackage.eINSTANCE.getThing(), BIMPackage.eINSTANCE.getThing());
	}

	protected boolean canCreate() {
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints().canCreateOrRefinement_4003(getContainer(), (Thing) source, (Thing) target);
	}

	protected Relationship createLink() {
		// The link is built detached, holding only its two ends. The base command is what places
		// it in the model's hasRels.
		OrRefinement newElement = BIMFactory.eINSTANCE.createOrRefinement();
		newElement.setRefFrom((Thing) source);
		newElement.setRefTo((Thing) target);
		return newElement;
	}
}
