/*
 * Semantic policy of the diagram. Creation requests for Thing element types become GEF-wrapped
 * ThingCreateCommands, and every other request goes to the shared base policy.
 */
package BIM.diagram.edit.policies;

import BIM.BIMPackage;
import BIM.diagram.edit.commands.ThingCreateCommand;
import BIM.diagram.providers.BIMElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

public class BIMModelItemSemanticEditPolicy extends BIMBaseItemSemanticEditPolicy {

	public BIMModelItemSemanticEditPolicy() {
		super(BIMElementTypes.BIMModel_1000);
	}

	// The six node tools create their thing in the model's hasThings.
	protected Command getCreateCommand(CreateElementRequest req) {
		// isSuperTypeOf also holds for Thing itself. This test keeps the Thing cast inside
		// ThingCreateCommand from failing.
		if (BIMElementTypes.isKnownElementType(req.getElementType())
				&& BIMPackage.eINSTANCE.getThing().isSuperTypeOf(req.getElementType().getEClass())) {
			return getGEFWrapper(new ThingCreateCommand(req));
		}
		return super.getCreateCommand(req);
	}
}
