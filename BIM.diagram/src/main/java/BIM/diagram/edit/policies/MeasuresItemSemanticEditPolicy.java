/*
 * Binds the semantic edit policy to element type Measures_4005 and answers destroy requests by
 * deleting the model element.
 */
package BIM.diagram.edit.policies;

import BIM.diagram.providers.BIMElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;

public class MeasuresItemSemanticEditPolicy extends
		BIMBaseItemSemanticEditPolicy {

	public MeasuresItemSemanticEditPolicy() {
		super(BIMElementTypes.Measures_4005);
	}

	/**
	 * The GMF DestroyElementCommand becomes the GEF Command this hook must return by way of the
	 * inherited getGEFWrapper.
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return getGEFWrapper(new DestroyElementCommand(req));
	}

}
