/*
 * Fills in a newly created notation view with the AndRefinement type and the editor's default
 * appearance. decorateView sets the type from BIMVisualIDRegistry. It then appends a FontStyle and
 * a FillStyle whose values are read from the BIMDiagramEditorPlugin preference store at call time,
 * so a later preference change does not alter views already decorated.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.AndRefinementEditPart;
import BIM.diagram.part.BIMDiagramEditorPlugin;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;

public class AndRefinementViewFactory implements IViewDecorator {

	/**
	 * One shared instance; the class keeps no fields, so a single object serves every caller.
	 */
	public static AndRefinementViewFactory INSTANCE = new AndRefinementViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		// A view whose type is already set is left untouched, so repeated calls add no duplicate
		// styles.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(AndRefinementEditPart.VISUAL_ID));
		{
			FontStyle style = NotationFactory.eINSTANCE.createFontStyle();
			FontData fontData = PreferenceConverter.getFontData(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.defaultFont");
			style.setFontName(fontData.getName());
			style.setFontHeight(fontData.getHeight());
			style.setBold((fontData.getStyle() & SWT.BOLD) != 0);
			style.setItalic((fontData.getStyle() & SWT.ITALIC) != 0);
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fontColor");
			// Packs the colour with red in the low byte: RGB(255, 128, 0) gives 0 << 16 | 128 << 8
			// | 255 = 33023.
			style.setFontColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		{
			FillStyle style = NotationFactory.eINSTANCE.createFillStyle();
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fillColor");
			style.setFillColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
	}
}
