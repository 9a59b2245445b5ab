/*
 * Builds GEF edit parts for diagram views. BIMVisualIDRegistry reads each View's visual ID, and
 * that ID picks the diagram part, one of the node parts, a node-name label, a link part or the
 * link label, each constructed on that same view.
 */
package BIM.diagram.edit.parts;

import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.notation.View;

// Makes the edit part of a view by its visual ID; null for a view of no known ID.
public class BIMEditPartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object model) {
		// A model object that is not a View skips the switch entirely and ends at the same null
		// result.
		if (model instanceof View) {
			View view = (View) model;
			// Each case label is the created class's own VISUAL_ID constant. Adding an edit part
			// means adding its constant and a case here, and the constants must stay distinct for
			// the switch to compile.
			switch (BIMVisualIDRegistry.getVisualID(view)) {
			case BIMModelEditPart.VISUAL_ID:
				return new BIMModelEditPart(view);
			case IntSituationEditPart.VISUAL_ID:
				return new IntSituationEditPart(view);
			case GoalEditPart.VISUAL_ID:
				return new GoalEditPart(view);
			case ExtSituationEditPart.VISUAL_ID:
				return new ExtSituationEditPart(view);
			case TaskEditPart.VISUAL_ID:
				return new TaskEditPart(view);
			case IndicatorEditPart.VISUAL_ID:
				return new IndicatorEditPart(view);
			case DomAssumptionEditPart.VISUAL_ID:
				return new DomAssumptionEditPart(view);
			case IntSituationNameEditPart.VISUAL_ID:
				return new IntSituationNameEditPart(view);
			case GoalNameEditPart.VISUAL_ID:
				return new GoalNameEditPart(view);
			case ExtSituationNameEditPart.VISUAL_ID:
				return new ExtSituationNameEditPart(view);
			case TaskNameEditPart.VISUAL_ID:
				return new TaskNameEditPart(view);
			case IndicatorNameEditPart.VISUAL_ID:
				return new IndicatorNameEditPart(view);
			case DomAssumptionNameEditPart.VISUAL_ID:
				return new DomAssumptionNameEditPart(view);
			case InfluencesEditPart.VISUAL_ID:
				return new InfluencesEditPart(view);
			case AndRefinementEditPart.VISUAL_ID:
				return new AndRefinementEditPart(view);
			case OrRefinementEditPart.VISUAL_ID:
				return new OrRefinementEditPart(view);
			case EvaluatesEditPart.VISUAL_ID:
				return new EvaluatesEditPart(view);
			case MeasuresEditPart.VISUAL_ID:
				return new MeasuresEditPart(view);
			// The only label here that sits on a link rather than a node; its parser is tied to
			// the Influences link type.
			case InfluencesLevelEditPart.VISUAL_ID:
				return new InfluencesLevelEditPart(view);
			}
		}
		return null;
	}
}
