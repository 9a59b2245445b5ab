/*
 * Decorates an Evaluates view with its registry type plus a font and fill style taken from the
 * plug-in preference store, reading "Appearance.defaultFont", "Appearance.fontColor" and
 * "Appearance.fillColor" on each call. Unlike the node factories here, it creates no child view.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.EvaluatesEditPart;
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

public class EvaluatesViewFactory implements IViewDecorator {

	public static EvaluatesViewFactory INSTANCE = new EvaluatesViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		// An already typed view is returned unchanged, styles included.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(EvaluatesEditPart.VISUAL_ID));
		{
			FontStyle style = NotationFactory.eINSTANCE.createFontStyle();
			FontData fontData = PreferenceConverter.getFontData(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.defaultFont");
			style.setFontName(fontData.getName());
			style.setFontHeight(fontData.getHeight());
			style.setBold((fontData.getStyle() & SWT.BOLD) != 0);
			style.setItalic((fontData.getStyle() & SWT.ITALIC) != 0);
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fontColor");
			// Example: font colour RGB(0, 0, 255) packs to 255 << 16 = 16711680, with blue landing
			// in the high byte.
			style.setFontColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		{
			// The fill colour uses the same blue-green-red packing as the font colour.
			FillStyle style = NotationFactory.eINSTANCE.createFillStyle();
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fillColor");
			style.setFillColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
	}
}
