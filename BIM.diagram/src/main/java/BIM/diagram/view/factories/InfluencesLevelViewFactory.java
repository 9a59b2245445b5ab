/*
 * Decorator for the influence level label view that sets the view's type from the registry's entry
 * for InfluencesLevelEditPart.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.InfluencesLevelEditPart;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.NotationPackage;

public class InfluencesLevelViewFactory implements IViewDecorator {

	public static InfluencesLevelViewFactory INSTANCE = new InfluencesLevelViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		// eIsSet, not the value, decides, so a type set earlier is never overwritten.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(InfluencesLevelEditPart.VISUAL_ID));
	}
}
