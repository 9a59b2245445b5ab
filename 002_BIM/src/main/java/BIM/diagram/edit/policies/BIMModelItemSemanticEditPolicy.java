package BIM.diagram.edit.policies;

import BIM.diagram.edit.commands.DomAssumptionCreateCommand;
import BIM.diagram.edit.commands.ExtSituationCreateCommand;
import BIM.diagram.edit.commands.GoalCreateCommand;
import BIM.diagram.edit.commands.IndicatorCreateCommand;
import BIM.diagram.edit.commands.IntSituationCreateCommand;
import BIM.diagram.edit.commands.TaskCreateCommand;
import BIM.diagram.providers.BIMElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

public class BIMModelItemSemanticEditPolicy extends BIMBaseItemSemanticEditPolicy {

	public BIMModelItemSemanticEditPolicy() {
		super(BIMElementTypes.BIMModel_1000);
	}

	protected Command getCreateCommand(CreateElementRequest req) {
		if (BIMElementTypes.IntSituation_2001 == req.getElementType()) {
			return getGEFWrapper(new IntSituationCreateCommand(req));
		}
		if (BIMElementTypes.Goal_2002 == req.getElementType()) {
			return getGEFWrapper(new GoalCreateCommand(req));
		}
		if (BIMElementTypes.ExtSituation_2003 == req.getElementType()) {
			return getGEFWrapper(new ExtSituationCreateCommand(req));
		}
		if (BIMElementTypes.Task_2004 == req.getElementType()) {
			return getGEFWrapper(new TaskCreateCommand(req));
		}
		if (BIMElementTypes.Indicator_2005 == req.getElementType()) {
			return getGEFWrapper(new IndicatorCreateCommand(req));
		}
		if (BIMElementTypes.DomAssumption_2006 == req.getElementType()) {
			return getGEFWrapper(new DomAssumptionCreateCommand(req));
		}
		return super.getCreateCommand(req);
	}
}
