// Stand-in for GMF's TextCompartmentEditPart: a plain label whose text and edits go through its parser.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.LabelDirectEditPolicy;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

public abstract class TextCompartmentEditPart extends GraphicalEditPart {

	public TextCompartmentEditPart(View view) {
		super(view);
	}

	public abstract IParser getParser();

	public String getLabelText() {
		return getParser().getPrintString(new EObjectAdapter(resolveSemanticElement()), ParserOptions.NONE.intValue());
	}

	protected IFigure createFigure() {
		// A plain draw2d Label, where GMF's text compartment uses its own wrapping label figure.
		return new Label();
	}

	protected void refreshVisuals() {
		((Label) getFigure()).setText(getLabelText());
	}

	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new LabelDirectEditPolicy());
	}
}
