/*
 * Prepares a newly created OrRefinement notation view. It sets the view type from the visual ID
 * registry, builds a FontStyle from the default font and font colour preferences, and builds a
 * FillStyle from the fill colour preference. No child nodes are created, so the view carries only
 * these two styles. Each preference is read from the plugin's store when the view is decorated.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.OrRefinementEditPart;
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

public class OrRefinementViewFactory implements IViewDecorator {

	public static OrRefinementViewFactory INSTANCE = new OrRefinementViewFactory();

	public void decorateView(View view) {
		// Views whose type is already set are skipped entirely, which keeps their existing styles
		// and stops duplicates from being added.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(OrRefinementEditPart.VISUAL_ID));
		FontStyle fontStyle = NotationFactory.eINSTANCE.createFontStyle();
		FontData fontData = PreferenceConverter.getFontData(
				BIMDiagramEditorPlugin.getInstance().getPreferenceStore(),
				"Appearance.defaultFont");
		fontStyle.setFontName(fontData.getName());
		fontStyle.setFontHeight(fontData.getHeight());
		// SWT packs font styles as bit flags, so masking with BOLD and ITALIC reads each one
		// independently of the other.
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
		// Fill colour is packed the same way, with blue in the high byte and red in the low byte.
		fillStyle.setFillColor(fillRGB.blue << 16 | fillRGB.green << 8 | fillRGB.red);
		view.getStyles().add(fillStyle);
	}
}
