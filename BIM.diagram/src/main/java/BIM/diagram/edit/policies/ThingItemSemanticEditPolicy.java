package BIM.diagram.edit.policies;

import BIM.diagram.edit.commands.AndRefinementCreateCommand;
import BIM.diagram.edit.commands.AndRefinementReorientCommand;
import BIM.diagram.edit.commands.EvaluatesCreateCommand;
import BIM.diagram.edit.commands.EvaluatesReorientCommand;
import BIM.diagram.edit.commands.InfluencesCreateCommand;
import BIM.diagram.edit.commands.InfluencesReorientCommand;
import BIM.diagram.edit.commands.MeasuresCreateCommand;
import BIM.diagram.edit.commands.OrRefinementCreateCommand;
import BIM.diagram.edit.parts.AndRefinementEditPart;
import BIM.diagram.edit.parts.EvaluatesEditPart;
import BIM.diagram.edit.parts.InfluencesEditPart;
import BIM.diagram.providers.BIMElementTypes;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.commands.DestroyElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Semantic edit policy of the six node kinds. A link that may not start or end at this kind of
 * thing gets a create command that cannot execute.
 */
public class ThingItemSemanticEditPolicy extends BIMBaseItemSemanticEditPolicy {

	public ThingItemSemanticEditPolicy(IElementType elementType) {
		super(elementType);
	}

	// Destroys the links that start or end here with the element; the base then deletes the view.
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		View view = (View) getHost().getModel();
		CompositeTransactionalCommand cmd = new CompositeTransactionalCommand(getEditingDomain(), null);
		List<Object> links = new ArrayList<Object>(view.getSourceEdges());
		links.addAll(view.getTargetEdges());
		for (Object link : links) {
			cmd.add(new DestroyElementCommand(new DestroyElementRequest(getEditingDomain(), ((View) link).getElement(),
					false)));
		}
		addDestroyShortcutsCommand(cmd, view);
		cmd.add(new DestroyElementCommand(req));
		return getGEFWrapper(cmd);
	}

	// The same request comes at the start (no target yet) and at the end of a link.
	protected Command getCreateRelationshipCommand(CreateRelationshipRequest req) {
		if (BIMElementTypes.Influences_4001 == req.getElementType()) {
			return getGEFWrapper(new InfluencesCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (BIMElementTypes.AndRefinement_4002 == req.getElementType()) {
			return getGEFWrapper(new AndRefinementCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (BIMElementTypes.OrRefinement_4003 == req.getElementType()) {
			return getGEFWrapper(new OrRefinementCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (BIMElementTypes.Evaluates_4004 == req.getElementType()) {
			return getGEFWrapper(new EvaluatesCreateCommand(req, req.getSource(), req.getTarget()));
		}
		if (BIMElementTypes.Measures_4005 == req.getElementType()) {
			return getGEFWrapper(new MeasuresCreateCommand(req, req.getSource(), req.getTarget()));
		}
		return super.getCreateRelationshipCommand(req);
	}

	// Reorients a link end onto this node, by the link's visual ID.
	protected Command getReorientRelationshipCommand(ReorientRelationshipRequest req) {
		switch (getVisualID(req)) {
		case InfluencesEditPart.VISUAL_ID:
			return getGEFWrapper(new InfluencesReorientCommand(req));
		case AndRefinementEditPart.VISUAL_ID:
			return getGEFWrapper(new AndRefinementReorientCommand(req));
		case EvaluatesEditPart.VISUAL_ID:
			return getGEFWrapper(new EvaluatesReorientCommand(req));
		}
		return super.getReorientRelationshipCommand(req);
	}
}
