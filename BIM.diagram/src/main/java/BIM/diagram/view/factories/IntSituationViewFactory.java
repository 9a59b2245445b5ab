/*
 * Prepares a newly created IntSituation notation view. It sets the view type from the visual ID
 * registry, copies the default font and font colour preferences into a FontStyle, and copies the
 * fill colour preference into a FillStyle. It then adds one child Node and passes it to
 * IntSituationNameViewFactory. Preference values are copied in when the view is decorated, so
 * later preference changes leave existing views as they are.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.IntSituationEditPart;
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

public class IntSituationViewFactory implements IViewDecorator {

	/**
	 * The factory has no fields, so this one instance can serve every view.
	 */
	public static IntSituationViewFactory INSTANCE = new IntSituationViewFactory();

	public void decorateView(View view) {
		// If the view's type is already set, the view is treated as decorated and left alone, so
		// styles and the label child are never added twice.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(IntSituationEditPart.VISUAL_ID));
		FontStyle fontStyle = NotationFactory.eINSTANCE.createFontStyle();
		FontData fontData = PreferenceConverter.getFontData(
				BIMDiagramEditorPlugin.getInstance().getPreferenceStore(),
				"Appearance.defaultFont");
		fontStyle.setFontName(fontData.getName());
		fontStyle.setFontHeight(fontData.getHeight());
		// The style is a bit mask, so each flag is tested separately; a font with both BOLD and
		// ITALIC sets both to true.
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
		fillStyle.setFillColor(fillRGB.blue << 16 | fillRGB.green << 8 | fillRGB.red);
		view.getStyles().add(fillStyle);
		create5001Label(view);
	}

	private void create5001Label(View view) {
		Node label = NotationFactory.eINSTANCE.createNode();
		// The child is attached under the view before it is decorated.
		view.getPersistedChildren().add(label);
		IntSituationNameViewFactory.INSTANCE.decorateView(label);
	}
}
