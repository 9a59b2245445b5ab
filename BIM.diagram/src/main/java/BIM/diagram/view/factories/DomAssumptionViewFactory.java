/*
 * Decorates a DomAssumption node view: it sets the type from BIMVisualIDRegistry, appends a
 * FontStyle and a FillStyle built from the plug-in's appearance preferences, and then builds its
 * name child. The child step runs only when the parent's type was unset, so each newly decorated
 * node gets exactly one persisted child, typed by DomAssumptionNameViewFactory.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.DomAssumptionEditPart;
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

public class DomAssumptionViewFactory implements IViewDecorator {

	public static DomAssumptionViewFactory INSTANCE = new DomAssumptionViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		// Returning here also skips create5006Label, so an already typed node never gains a second
		// name child.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(DomAssumptionEditPart.VISUAL_ID));
		{
			FontStyle style = NotationFactory.eINSTANCE.createFontStyle();
			FontData fontData = PreferenceConverter.getFontData(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.defaultFont");
			style.setFontName(fontData.getName());
			style.setFontHeight(fontData.getHeight());
			// Bold and italic are separate bits of the SWT style mask, so a font style of SWT.BOLD
			// | SWT.ITALIC sets both flags.
			style.setBold((fontData.getStyle() & SWT.BOLD) != 0);
			style.setItalic((fontData.getStyle() & SWT.ITALIC) != 0);
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fontColor");
			style.setFontColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		{
			FillStyle style = NotationFactory.eINSTANCE.createFillStyle();
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fillColor");
			// Same packing as the font colour: blue in bits 16 to 23, green in 8 to 15, red in 0
			// to 7.
			style.setFillColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		create5006Label(view);
	}

	/**
	 * The child is added to the parent's persisted children before it is decorated; being new, its
	 * type is unset, so the name factory's guard lets it through.
	 */
	private void create5006Label(View parentView) {
		Node view = NotationFactory.eINSTANCE.createNode();
		parentView.getPersistedChildren().add(view);
		DomAssumptionNameViewFactory.INSTANCE.decorateView(view);
	}
}
