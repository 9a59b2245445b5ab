// Stand-in for GMF's IEditPartProvider: makes the edit part of a view of its diagram kind, else null.
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public interface IEditPartProvider {

	IGraphicalEditPart createGraphicEditPart(View view);
}
