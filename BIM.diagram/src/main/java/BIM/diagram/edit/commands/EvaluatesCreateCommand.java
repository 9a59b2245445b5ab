/*
 * Creates an Evaluates link from an Indicator to a Situation. The shared link-creation base checks
 * the end types and the enclosing model before canCreate runs, and adds the link returned here to
 * that model's hasRels.
 */
package BIM.diagram.edit.commands;

import BIM.BIMFactory;
import BIM.BIMPackage;
import BIM.Evaluates;
import BIM.Indicator;
import BIM.Relationship;
import BIM.Situation;
import BIM.diagram.edit.policies.BIMBaseItemSemanticEditPolicy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

public class EvaluatesCreateCommand extends LinkCreateCommand {

	public EvaluatesCreateCommand(CreateRelationshipRequest request, EObject source, EObject target) {
		super(request, source, target, BIMPackage.eINSTANCE.getIndicator(), BIMPackage.eINSTANCE.getSituation());
	}

	protected boolean canCreate() {
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints().canCreateEvaluates_4004(getContainer(), (Indicator) source, (Situation) target);
	}

	/**
	 * The new link only records its two ends here. It joins the model when the base adds it to
	 * hasRels after this returns.
	 */
	protected Relationship createLink() {
		Evaluates newElement = BIMFactory.eINSTANCE.createEvaluates();
		newElement.setEvalFrom((Indicator) source);
		newElement.setEvalTo((Situation) target);
		return newElement;
	}
}
