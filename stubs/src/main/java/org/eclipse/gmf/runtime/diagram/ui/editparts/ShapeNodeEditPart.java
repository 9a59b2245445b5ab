// Stand-in for GMF's ShapeNodeEditPart: a node with its links; its figure is a plain rectangle holding its labels.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.gmf.runtime.notation.View;

public abstract class ShapeNodeEditPart extends GraphicalEditPart {

	public ShapeNodeEditPart(View view) {
		super(view);
	}

	protected IFigure createFigure() {
		RectangleFigure figure = new RectangleFigure();
		figure.setLayoutManager(new ToolbarLayout());
		return figure;
	}

	protected List<?> getModelSourceConnections() {
		return getNotationView().getSourceEdges();
	}

	protected List<?> getModelTargetConnections() {
		return getNotationView().getTargetEdges();
	}
}
