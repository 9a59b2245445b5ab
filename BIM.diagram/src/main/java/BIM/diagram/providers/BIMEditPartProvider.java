/*
 * Edit part provider that answers only views whose model ID is this diagram's MODEL_ID and builds
 * their edit parts with one shared BIMEditPartFactory.
 */
package BIM.diagram.providers;

import BIM.diagram.edit.parts.BIMEditPartFactory;
import BIM.diagram.edit.parts.BIMModelEditPart;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.IEditPartProvider;
import org.eclipse.gmf.runtime.notation.View;

// Gives the edit parts of views that belong to BIM diagrams.
public class BIMEditPartProvider implements IEditPartProvider {

	private final EditPartFactory factory = new BIMEditPartFactory();

	public IGraphicalEditPart createGraphicEditPart(View view) {
		// Views of any other diagram kind get null.
		if (!BIMModelEditPart.MODEL_ID.equals(BIMVisualIDRegistry.getModelID(view))) {
			return null;
		}
		// The context passed is null; only the view is given to the factory.
		return (IGraphicalEditPart) factory.createEditPart(null, view);
	}
}
