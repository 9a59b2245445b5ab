/*
 * Decorates an Indicator node view: it sets the registry type, appends a FontStyle and a FillStyle
 * read from the plug-in preference store, and adds a name child. That child is a Node handed to
 * IndicatorNameViewFactory, which casts it to Node to set a Location, so the child must stay a
 * Node if this code changes.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.IndicatorEditPart;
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

public class IndicatorViewFactory implements IViewDecorator {

	public static IndicatorViewFactory INSTANCE = new IndicatorViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		// If the type is set, the method exits before any style or child is added.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(IndicatorEditPart.VISUAL_ID));
		{
			FontStyle style = NotationFactory.eINSTANCE.createFontStyle();
			FontData fontData = PreferenceConverter.getFontData(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.defaultFont");
			style.setFontName(fontData.getName());
			style.setFontHeight(fontData.getHeight());
			style.setBold((fontData.getStyle() & SWT.BOLD) != 0);
			style.setItalic((fontData.getStyle() & SWT.ITALIC) != 0);
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fontColor");
			// Example: RGB(1, 2, 3) packs to 3 << 16 | 2 << 8 | 1 = 197121.
			style.setFontColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		{
			FillStyle style = NotationFactory.eINSTANCE.createFillStyle();
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fillColor");
			style.setFillColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		create5005Label(view);
	}

	/**
	 * Attaching the child before decorating it puts it under the parent; the child starts untyped,
	 * so the name factory's guard does not skip it.
	 */
	private void create5005Label(View parentView) {
		Node view = NotationFactory.eINSTANCE.createNode();
		parentView.getPersistedChildren().add(view);
		IndicatorNameViewFactory.INSTANCE.decorateView(view);
	}
}
