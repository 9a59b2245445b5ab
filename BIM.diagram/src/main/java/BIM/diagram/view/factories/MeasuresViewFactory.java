/*
 * Prepares a newly created Measures notation view. It sets the view type from the visual ID
 * registry, fills a FontStyle from the default font and font colour preferences, and fills a
 * FillStyle from the fill colour preference. Unlike the Task and IntSituation factories, it adds
 * no child label node. Values are copied from the preference store once, when the view is
 * decorated.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.MeasuresEditPart;
import BIM.diagram.part.BIMDiagramEditorPlugin;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;

public class MeasuresViewFactory implements IViewDecorator {

	public static MeasuresViewFactory INSTANCE = new MeasuresViewFactory();

	public void decorateView(View view) {
		// A view with its type already set is left untouched, so calling this again on the same
		// view adds no duplicate styles.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(MeasuresEditPart.VISUAL_ID));
		FontStyle fontStyle = NotationFactory.eINSTANCE.createFontStyle();
		FontData fontData = PreferenceConverter.getFontData(
				BIMDiagramEditorPlugin.getInstance().getPreferenceStore(),
				"Appearance.defaultFont");
		fontStyle.setFontName(fontData.getName());
		fontStyle.setFontHeight(fontData.getHeight());
		// Bold and italic are separate bits in the SWT style, so a bold-only font gives bold true
		// and italic false.
		fontStyle.setBold((fontData.getStyle() & SWT.BOLD) != 0);
		fontStyle.setItalic((fontData.getStyle() & SWT.ITALIC) != 0);
		RGB fontRGB = PreferenceConverter.getColor(
				BIMDiagramEditorPlugin.getInstance().getPreferenceStore(),
				"Appearance.fontColor");
		// notation colors are packed as 0xBBGGRR
		fontStyle.setFontColor(fontRGB.blue << 16 | fontRGB.green << 8 | fontRGB.red);
		view.getStyles().add(fontStyle);
		FillStyle fillStyle = NotationFactory.eINSTANCE.createFillStyle();
		RGB fillRGB = PreferenceConverter.getColor(
				BIMDiagramEditorPlugin.getInstance().getPreferenceStore(),
				"Appearance.fillColor");
		// The fill uses the same packing; RGB(10, 20, 30) gives 30<<16 | 20<<8 | 10 = 1971210.
		fillStyle.setFillColor(fillRGB.blue << 16 | fillRGB.green << 8 | fillRGB.red);
		view.getStyles().add(fillStyle);
	}
}
