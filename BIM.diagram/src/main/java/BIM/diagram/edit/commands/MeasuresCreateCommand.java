/*
 * Creates a Measures link from an Indicator to a Task. The shared link-creation base checks both
 * ends' types and the enclosing model before canCreate runs, and adds the returned link to that
 * model's hasRels.
 */
package BIM.diagram.edit.commands;

import BIM.BIMFactory;
import BIM.BIMPackage;
import BIM.Indicator;
import BIM.Measures;
import BIM.Relationship;
import BIM.Task;
import BIM.diagram.edit.policies.BIMBaseItemSemanticEditPolicy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

public class MeasuresCreateCommand extends LinkCreateCommand {

	public MeasuresCreateCommand(CreateRelationshipRequest request, EObject source, EObject target) {
		super(request, source, target, BIMPackage.eINSTANCE.getIndicator(), BIMPackage.eINSTANCE.getTask());
	}

	protected boolean canCreate() {
		// Reached only with a non-null Indicator source and a found model. A null target, while
		// the link end is still being chosen, passes through the cast unchanged.
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints().canCreateMeasures_4005(getContainer(), (Indicator) source, (Task) target);
	}

	protected Relationship createLink() {
		Measures newElement = BIMFactory.eINSTANCE.createMeasures();
		newElement.setMeasFrom((Indicator) source);
		newElement.setMeasTo((Task) target);
		return newElement;
	}
}
