/*
 * Edit part of an Evaluates link view, keeping its connection base unchanged; the factory selects
 * it by VISUAL_ID.
 */
package BIM.diagram.edit.parts;

import org.eclipse.gmf.runtime.diagram.ui.editparts.ConnectionNodeEditPart;
import org.eclipse.gmf.runtime.notation.View;

public class EvaluatesEditPart extends ConnectionNodeEditPart {

	public static final int VISUAL_ID = 4004;

	public EvaluatesEditPart(View view) {
		super(view);
	}
}
