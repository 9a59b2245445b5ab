package BIM.diagram.edit.commands;

import BIM.BIMFactory;
import BIM.BIMModel;
import BIM.ExtSituation;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

public class ExtSituationCreateCommand extends EditElementCommand {

	public ExtSituationCreateCommand(CreateElementRequest req) {
		super(req.getLabel(), null, req);
	}

	protected EObject getElementToEdit() {
		EObject container = ((CreateElementRequest) getRequest()).getContainer();
		return container instanceof BIMModel ? container : null;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		ExtSituation newElement = BIMFactory.eINSTANCE.createExtSituation();
		BIMModel owner = (BIMModel) getElementToEdit();
		owner.getHasThings().add(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}
}
