package BIM.diagram.edit.commands;

import BIM.BIMFactory;
import BIM.BIMModel;
import BIM.Goal;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

public class GoalCreateCommand extends EditElementCommand {

	public GoalCreateCommand(CreateElementRequest req) {
		super(req.getLabel(), null, req);
	}

	protected EObject getElementToEdit() {
		EObject container = ((CreateElementRequest) getRequest()).getContainer();
		return container instanceof BIMModel ? container : null;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		Goal newElement = BIMFactory.eINSTANCE.createGoal();
		BIMModel owner = (BIMModel) getElementToEdit();
		owner.getHasThings().add(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}
}
