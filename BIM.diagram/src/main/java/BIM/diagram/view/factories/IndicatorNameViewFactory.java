/*
 * Types the Indicator name child view from BIMVisualIDRegistry and gives it a new Location as its
 * layout constraint, unless its type is already set.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.IndicatorNameEditPart;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.Location;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.NotationPackage;

public class IndicatorNameViewFactory implements IViewDecorator {

	public static IndicatorNameViewFactory INSTANCE = new IndicatorNameViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(IndicatorNameEditPart.VISUAL_ID));
		// The cast requires the view to be a Node, as it is when IndicatorViewFactory creates it;
		// any other View type throws ClassCastException.
		Location location = NotationFactory.eINSTANCE.createLocation();
		((Node) view).setLayoutConstraint(location);
	}
}
