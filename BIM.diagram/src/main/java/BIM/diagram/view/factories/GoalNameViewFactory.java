/*
 * Gives the name child created by GoalViewFactory its type from BIMVisualIDRegistry for
 * GoalNameEditPart, and does nothing if the type is already set.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.GoalNameEditPart;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.NotationPackage;

public class GoalNameViewFactory implements IViewDecorator {

	public static GoalNameViewFactory INSTANCE = new GoalNameViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(GoalNameEditPart.VISUAL_ID));
	}
}
