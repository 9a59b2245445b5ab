/*
 * Text label showing an IntSituation node's name. getParser asks BIMParserProvider for a parser,
 * passing the owning node's element type, the semantic element resolved from this view, and the
 * type hint registered for this label's visual ID.
 */
package BIM.diagram.edit.parts;

import BIM.diagram.part.BIMVisualIDRegistry;
import BIM.diagram.providers.BIMElementTypes;
import BIM.diagram.providers.BIMParserProvider;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.diagram.ui.editparts.TextCompartmentEditPart;
import org.eclipse.gmf.runtime.notation.View;

public class IntSituationNameEditPart extends TextCompartmentEditPart {

	public static final int VISUAL_ID = 5001;

	public IntSituationNameEditPart(View view) {
		super(view);
	}

	public IParser getParser() {
		return BIMParserProvider.getParser(BIMElementTypes.IntSituation_2001, resolveSemanticElement(),
				BIMVisualIDRegistry.getType(VISUAL_ID));
	}
}
