package BIM.diagram.edit.commands;

import BIM.BIMFactory;
import BIM.BIMModel;
import BIM.Indicator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

public class IndicatorCreateCommand extends EditElementCommand {

	public IndicatorCreateCommand(CreateElementRequest req) {
		super(req.getLabel(), null, req);
	}

	protected EObject getElementToEdit() {
		EObject container = ((CreateElementRequest) getRequest()).getContainer();
		return container instanceof BIMModel ? container : null;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		Indicator newElement = BIMFactory.eINSTANCE.createIndicator();
		BIMModel owner = (BIMModel) getElementToEdit();
		owner.getHasThings().add(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}
}
