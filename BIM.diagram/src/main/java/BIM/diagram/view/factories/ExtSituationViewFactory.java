/*
 * Decorates an ExtSituation node view in a fixed order: first the registry type, then a FontStyle
 * and a FillStyle filled from the plug-in preference store, then one persisted name child typed by
 * ExtSituationNameViewFactory. Preferences are read anew on each call, so the styles hold the
 * values current when the view is decorated.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.ExtSituationEditPart;
import BIM.diagram.part.BIMDiagramEditorPlugin;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.FillStyle;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;

public class ExtSituationViewFactory implements IViewDecorator {

	public static ExtSituationViewFactory INSTANCE = new ExtSituationViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		// Guard on the type feature: a typed view gets neither new styles nor another name child.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(ExtSituationEditPart.VISUAL_ID));
		{
			FontStyle style = NotationFactory.eINSTANCE.createFontStyle();
			FontData fontData = PreferenceConverter.getFontData(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.defaultFont");
			style.setFontName(fontData.getName());
			// The font height is copied straight from FontData, in points.
			style.setFontHeight(fontData.getHeight());
			style.setBold((fontData.getStyle() & SWT.BOLD) != 0);
			style.setItalic((fontData.getStyle() & SWT.ITALIC) != 0);
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fontColor");
			// Red lands in the low byte: RGB(16, 32, 64) gives 64 << 16 | 32 << 8 | 16 = 4202512.
			style.setFontColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		{
			FillStyle style = NotationFactory.eINSTANCE.createFillStyle();
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fillColor");
			style.setFillColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		create5003Label(view);
	}

	/**
	 * Creates the child node, attaches it to the parent, then hands it to the name factory, which
	 * sets its type.
	 */
	private void create5003Label(View parentView) {
		Node view = NotationFactory.eINSTANCE.createNode();
		parentView.getPersistedChildren().add(view);
		ExtSituationNameViewFactory.INSTANCE.decorateView(view);
	}
}
