/*
 * Sets the type of the name child view that DomAssumptionViewFactory creates, taking it from
 * BIMVisualIDRegistry for DomAssumptionNameEditPart; no styles are added, and an already typed
 * view is left unchanged.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.DomAssumptionNameEditPart;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.NotationPackage;

public class DomAssumptionNameViewFactory implements IViewDecorator {

	public static DomAssumptionNameViewFactory INSTANCE = new DomAssumptionNameViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(DomAssumptionNameEditPart.VISUAL_ID));
	}
}
