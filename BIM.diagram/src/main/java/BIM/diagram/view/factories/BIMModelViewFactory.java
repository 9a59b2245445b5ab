/*
 * Marks a diagram's root view with the type "BIM" and gives it a DiagramStyle, unless its type was
 * already set.
 */
package BIM.diagram.view.factories;

import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.DiagramStyle;
import org.eclipse.gmf.runtime.notation.NotationPackage;

public class BIMModelViewFactory implements IViewDecorator {

	public static BIMModelViewFactory INSTANCE = new BIMModelViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		// A literal type string here, where the element factories look theirs up in
		// BIMVisualIDRegistry.
		view.setType("BIM");
		{
			DiagramStyle style = org.eclipse.gmf.runtime.notation.NotationFactory.eINSTANCE.createDiagramStyle();
			view.getStyles().add(style);
		}
	}
}
