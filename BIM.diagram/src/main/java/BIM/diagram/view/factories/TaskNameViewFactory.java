/*
 * Gives the task name label node its view type from the visual ID registry and adds no styles;
 * TaskViewFactory calls it on the child node it creates.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.TaskNameEditPart;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;

public class TaskNameViewFactory implements IViewDecorator {

	public static TaskNameViewFactory INSTANCE = new TaskNameViewFactory();

	public void decorateView(View view) {
		// An already typed node is left unchanged.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(TaskNameEditPart.VISUAL_ID));
	}
}
