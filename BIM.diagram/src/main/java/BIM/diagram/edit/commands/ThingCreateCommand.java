/*
 * Adds a new element to a model's hasThings. The element's class comes from the request's element
 * type, and the model is the request's container, accepted only when it is a BIMModel.
 */
package BIM.diagram.edit.commands;

import BIM.BIMFactory;
import BIM.BIMModel;
import BIM.Thing;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * Creates a thing of the request's element type in the model's hasThings.
 */
public class ThingCreateCommand extends EditElementCommand {

	public ThingCreateCommand(CreateElementRequest req) {
		super(req.getLabel(), null, req);
	}

	/**
	 * Returns null for any container other than a BIMModel. Execution casts this result to
	 * BIMModel, so it assumes the request targets a model.
	 */
	protected EObject getElementToEdit() {
		EObject container = ((CreateElementRequest) getRequest()).getContainer();
		return container instanceof BIMModel ? container : null;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		// The created object is cast to Thing when it is added, so the element type's class must
		// be a Thing. BIMModelItemSemanticEditPolicy builds this command only for such types.
		EObject newElement = BIMFactory.eINSTANCE.create(((CreateElementRequest) getRequest()).getElementType().getEClass());
		((BIMModel) getElementToEdit()).getHasThings().add((Thing) newElement);
		return CommandResult.newOKCommandResult(newElement);
	}
}
