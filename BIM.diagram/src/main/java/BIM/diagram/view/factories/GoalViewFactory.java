/*
 * Builds the notation for a Goal node: a registry type, a FontStyle and a FillStyle drawn from the
 * appearance preferences of BIMDiagramEditorPlugin, and a single persisted child node for its
 * name. Each step depends on the type guard at the top, so a view that arrives already typed
 * passes through with no change.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.GoalEditPart;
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

public class GoalViewFactory implements IViewDecorator {

	public static GoalViewFactory INSTANCE = new GoalViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(GoalEditPart.VISUAL_ID));
		{
			FontStyle style = NotationFactory.eINSTANCE.createFontStyle();
			FontData fontData = PreferenceConverter.getFontData(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.defaultFont");
			style.setFontName(fontData.getName());
			style.setFontHeight(fontData.getHeight());
			// The style bits are tested with a mask, so a plain font (style 0) yields bold false
			// and italic false.
			style.setBold((fontData.getStyle() & SWT.BOLD) != 0);
			style.setItalic((fontData.getStyle() & SWT.ITALIC) != 0);
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fontColor");
			style.setFontColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		{
			FillStyle style = NotationFactory.eINSTANCE.createFillStyle();
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fillColor");
			// Fill colour RGB(200, 200, 200) packs to 200 << 16 | 200 << 8 | 200 = 13158600.
			style.setFillColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		create5002Label(view);
	}

	/**
	 * The new node goes into the persisted children rather than the transient ones, so it is
	 * stored with the diagram; GoalNameViewFactory then sets its type.
	 */
	private void create5002Label(View parentView) {
		Node view = NotationFactory.eINSTANCE.createNode();
		parentView.getPersistedChildren().add(view);
		GoalNameViewFactory.INSTANCE.decorateView(view);
	}
}
