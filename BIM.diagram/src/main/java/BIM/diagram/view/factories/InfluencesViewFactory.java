/*
 * Decorates an Influences view with its registry type, a FontStyle and a FillStyle taken from the
 * preference store of BIMDiagramEditorPlugin, and one persisted child node. Unlike the other
 * factories here, the child is decorated by InfluencesLevelViewFactory rather than a name factory,
 * so its type and any extra setup come from there.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.InfluencesEditPart;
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

public class InfluencesViewFactory implements IViewDecorator {

	public static InfluencesViewFactory INSTANCE = new InfluencesViewFactory();

	public void decorateView(org.eclipse.gmf.runtime.notation.View view) {
		// An already typed view is left untouched, child included.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(InfluencesEditPart.VISUAL_ID));
		{
			FontStyle style = NotationFactory.eINSTANCE.createFontStyle();
			FontData fontData = PreferenceConverter.getFontData(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.defaultFont");
			style.setFontName(fontData.getName());
			style.setFontHeight(fontData.getHeight());
			// Italic is true only when the SWT.ITALIC bit is set in the font style mask.
			style.setBold((fontData.getStyle() & SWT.BOLD) != 0);
			style.setItalic((fontData.getStyle() & SWT.ITALIC) != 0);
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fontColor");
			// With fontColor RGB(0, 255, 0), the packed value is 255 << 8 = 65280.
			style.setFontColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		{
			FillStyle style = NotationFactory.eINSTANCE.createFillStyle();
			RGB rgb = PreferenceConverter.getColor(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), "Appearance.fillColor");
			style.setFillColor(rgb.blue << 16 | rgb.green << 8 | rgb.red);
			view.getStyles().add(style);
		}
		create6001Label(view);
	}

	/**
	 * The child is created as a Node and attached before InfluencesLevelViewFactory decorates it.
	 */
	private void create6001Label(View parentView) {
		Node view = NotationFactory.eINSTANCE.createNode();
		parentView.getPersistedChildren().add(view);
		InfluencesLevelViewFactory.INSTANCE.decorateView(view);
	}
}
