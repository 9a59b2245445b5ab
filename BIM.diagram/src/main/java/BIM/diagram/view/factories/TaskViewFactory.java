/*
 * Prepares a newly created Task notation view. It sets the view type from the visual ID registry,
 * copies the default font and font colour preferences into a FontStyle, and copies the fill colour
 * preference into a FillStyle. It then adds a child Node, which TaskNameViewFactory types as the
 * task's name label. The styles hold copied values, so later preference changes do not reach views
 * that are already decorated.
 */
package BIM.diagram.view.factories;

import BIM.diagram.edit.parts.TaskEditPart;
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

public class TaskViewFactory implements IViewDecorator {

	public static TaskViewFactory INSTANCE = new TaskViewFactory();

	public void decorateView(View view) {
		// An already typed view is left as it is, so neither the styles nor the name child are
		// added a second time.
		if (view.eIsSet(NotationPackage.eINSTANCE.getView_Type())) {
			return;
		}
		view.setType(BIMVisualIDRegistry.getType(TaskEditPart.VISUAL_ID));
		FontStyle fontStyle = NotationFactory.eINSTANCE.createFontStyle();
		FontData fontData = PreferenceConverter.getFontData(
				BIMDiagramEditorPlugin.getInstance().getPreferenceStore(),
				"Appearance.defaultFont");
		fontStyle.setFontName(fontData.getName());
		fontStyle.setFontHeight(fontData.getHeight());
		// Each flag is checked with its own mask, so bold and italic can both be true at once.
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
		// This must come after the view's own type is set; otherwise the early return above would
		// not guard against adding a second label.
		create5004Label(view);
	}

	/**
	 * Creates the name label node and attaches it under the task view. TaskNameViewFactory then
	 * only sets its type, so the label gets no font or fill style of its own.
	 */
	private void create5004Label(View view) {
		Node label = NotationFactory.eINSTANCE.createNode();
		view.getPersistedChildren().add(label);
		TaskNameViewFactory.INSTANCE.decorateView(label);
	}
}
