/*
 * Produces navigator tree labels. Groups show their name and a bundled icon. Items wrapping a
 * notation View are dispatched on the visual ID from BIMVisualIDRegistry to a per-type image key
 * and a per-type text method. Items whose view belongs to another model are skipped. Images are
 * cached lazily in the plug-in's image registry under string keys, with placeholders set up in the
 * static block. Node labels and the Influences link label are printed by parsers, while the other
 * links and the diagram get empty text.
 */
package BIM.diagram.navigator;

import BIM.diagram.edit.parts.AndRefinementEditPart;
import BIM.diagram.edit.parts.BIMModelEditPart;
import BIM.diagram.edit.parts.EvaluatesEditPart;
import BIM.diagram.edit.parts.ExtSituationEditPart;
import BIM.diagram.edit.parts.ExtSituationNameEditPart;
import BIM.diagram.edit.parts.GoalEditPart;
import BIM.diagram.edit.parts.GoalNameEditPart;
import BIM.diagram.edit.parts.IndicatorEditPart;
import BIM.diagram.edit.parts.IndicatorNameEditPart;
import BIM.diagram.edit.parts.InfluencesEditPart;
import BIM.diagram.edit.parts.InfluencesLevelEditPart;
import BIM.diagram.edit.parts.IntSituationEditPart;
import BIM.diagram.edit.parts.IntSituationNameEditPart;
import BIM.diagram.edit.parts.MeasuresEditPart;
import BIM.diagram.edit.parts.OrRefinementEditPart;
import BIM.diagram.edit.parts.TaskEditPart;
import BIM.diagram.edit.parts.TaskNameEditPart;
import BIM.diagram.part.BIMDiagramEditorPlugin;
import BIM.diagram.part.BIMVisualIDRegistry;
import BIM.diagram.providers.BIMElementTypes;
import BIM.diagram.providers.BIMParserProvider;

import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ITreePathLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonLabelProvider;

public class BIMNavigatorLabelProvider extends LabelProvider implements
		ICommonLabelProvider, ITreePathLabelProvider {

	static {
		// Both fallback keys are preloaded with the JFace missing-image descriptor, so the
		// unknown-element case and the image-not-found fallback in getImage(String, IElementType)
		// find an entry.
		BIMDiagramEditorPlugin.getInstance().getImageRegistry().put(
				"Navigator?UnknownElement", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
		BIMDiagramEditorPlugin.getInstance().getImageRegistry().put(
				"Navigator?ImageNotFound", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
	}

	/**
	 * Tree viewers call this path-based entry, and only the last segment is labelled. For an item
	 * whose view belongs to another model it returns without touching the label, so the label
	 * keeps the text and image it already had.
	 */
	public void updateLabel(ViewerLabel label, TreePath elementPath) {
		Object element = elementPath.getLastSegment();
		if (element instanceof BIMNavigatorItem
				&& !isOwnView(((BIMNavigatorItem) element).getView())) {
			return;
		}
		label.setText(getText(element));
		label.setImage(getImage(element));
	}

	/**
	 * A group's icon is loaded from the plug-in bundle using the group's icon path. Items of this
	 * model are resolved through their view, while foreign items and any other object get the
	 * LabelProvider default, which is null.
	 */
	public Image getImage(Object element) {
		if (element instanceof BIMNavigatorGroup) {
			BIMNavigatorGroup group = (BIMNavigatorGroup) element;
			return BIMDiagramEditorPlugin.getInstance().getBundledImage(
					group.getIcon());
		}

		if (element instanceof BIMNavigatorItem) {
			BIMNavigatorItem navigatorItem = (BIMNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				return super.getImage(element);
			}
			return getImage(navigatorItem.getView());
		}

		return super.getImage(element);
	}

	/**
	 * Maps the view's visual ID to a registry key and element type. For example, a GoalEditPart
	 * view uses the TopLevelNode Goal key with Goal_2002. An unmatched ID uses the UnknownElement
	 * key with no element type, and that key already holds the preloaded missing image.
	 */
	public Image getImage(View view) {
		switch (BIMVisualIDRegistry.getVisualID(view)) {
		case BIMModelEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Diagram?http://bim.example/model?BIMModel", BIMElementTypes.BIMModel_1000); //$NON-NLS-1$
		case IntSituationEditPart.VISUAL_ID:
			return getImage(
					"Navigator?TopLevelNode?http://bim.example/model?IntSituation", BIMElementTypes.IntSituation_2001); //$NON-NLS-1$
		case GoalEditPart.VISUAL_ID:
			return getImage(
					"Navigator?TopLevelNode?http://bim.example/model?Goal", BIMElementTypes.Goal_2002); //$NON-NLS-1$
		case ExtSituationEditPart.VISUAL_ID:
			return getImage(
					"Navigator?TopLevelNode?http://bim.example/model?ExtSituation", BIMElementTypes.ExtSituation_2003); //$NON-NLS-1$
		case TaskEditPart.VISUAL_ID:
			return getImage(
					"Navigator?TopLevelNode?http://bim.example/model?Task", BIMElementTypes.Task_2004); //$NON-NLS-1$
		case IndicatorEditPart.VISUAL_ID:
			return getImage(
					"Navigator?TopLevelNode?http://bim.example/model?Indicator", BIMElementTypes.Indicator_2005); //$NON-NLS-1$
		case InfluencesEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Link?http://bim.example/model?Influences", BIMElementTypes.Influences_4001); //$NON-NLS-1$
		case AndRefinementEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Link?http://bim.example/model?AndRefinement", BIMElementTypes.AndRefinement_4002); //$NON-NLS-1$
		case OrRefinementEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Link?http://bim.example/model?OrRefinement", BIMElementTypes.OrRefinement_4003); //$NON-NLS-1$
		case EvaluatesEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Link?http://bim.example/model?Evaluates", BIMElementTypes.Evaluates_4004); //$NON-NLS-1$
		case MeasuresEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Link?http://bim.example/model?Measures", BIMElementTypes.Measures_4005); //$NON-NLS-1$
		}
		return getImage("Navigator?UnknownElement", null); //$NON-NLS-1$
	}

	/**
	 * Lazy cache lookup. On a registry miss, a known element type's image is fetched from
	 * BIMElementTypes and stored under the key. If that still leaves no image, the ImageNotFound
	 * placeholder is stored under the key, so later calls hit the cache.
	 */
	private Image getImage(String key, IElementType elementType) {
		ImageRegistry imageRegistry = BIMDiagramEditorPlugin.getInstance()
				.getImageRegistry();
		Image image = imageRegistry.get(key);
		if (image == null && elementType != null
				&& BIMElementTypes.isKnownElementType(elementType)) {
			image = BIMElementTypes.getImage(elementType);
			imageRegistry.put(key, image);
		}

		if (image == null) {
			image = imageRegistry.get("Navigator?ImageNotFound"); //$NON-NLS-1$
			imageRegistry.put(key, image);
		}
		return image;
	}

	/**
	 * Mirrors getImage(Object). Groups show their name, items of this model are resolved through
	 * their view, a foreign item yields null, and any other object falls back to LabelProvider's
	 * toString-based text.
	 */
	public String getText(Object element) {
		if (element instanceof BIMNavigatorGroup) {
			BIMNavigatorGroup group = (BIMNavigatorGroup) element;
			return group.getGroupName();
		}

		if (element instanceof BIMNavigatorItem) {
			BIMNavigatorItem navigatorItem = (BIMNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				return null;
			}
			return getText(navigatorItem.getView());
		}

		return super.getText(element);
	}

	/**
	 * The proxy check comes before the visual-ID switch, so an unresolved element never reaches a
	 * parser. Both this check and an unmatched ID produce text that carries the view's type
	 * string.
	 */
	public String getText(View view) {
		if (view.getElement() != null && view.getElement().eIsProxy()) {
			return getUnresolvedDomainElementProxyText(view);
		}
		switch (BIMVisualIDRegistry.getVisualID(view)) {
		case BIMModelEditPart.VISUAL_ID:
			return getBIMModel_1000Text(view);
		case IntSituationEditPart.VISUAL_ID:
			return getIntSituation_2001Text(view);
		case GoalEditPart.VISUAL_ID:
			return getGoal_2002Text(view);
		case ExtSituationEditPart.VISUAL_ID:
			return getExtSituation_2003Text(view);
		case TaskEditPart.VISUAL_ID:
			return getTask_2004Text(view);
		case IndicatorEditPart.VISUAL_ID:
			return getIndicator_2005Text(view);
		case InfluencesEditPart.VISUAL_ID:
			return getInfluences_4001Text(view);
		case AndRefinementEditPart.VISUAL_ID:
			return getAndRefinement_4002Text(view);
		case OrRefinementEditPart.VISUAL_ID:
			return getOrRefinement_4003Text(view);
		case EvaluatesEditPart.VISUAL_ID:
			return getEvaluates_4004Text(view);
		case MeasuresEditPart.VISUAL_ID:
			return getMeasures_4005Text(view);
		}
		return getUnknownElementText(view);
	}

	/**
	 * Measures links have no label text. AndRefinement, OrRefinement and Evaluates also return
	 * empty strings.
	 */
	private String getMeasures_4005Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Asks for a parser for the ExtSituation type and its name label type. The parser is keyed on
	 * the semantic element, or on the view itself when no element is set, and that same object is
	 * adapted for getPrintString with no options. A missing parser is logged with the label's
	 * visual ID and yields empty text.
	 */
	private String getExtSituation_2003Text(View view) {
		IParser parser = BIMParserProvider.getParser(
				BIMElementTypes.ExtSituation_2003,
				view.getElement() != null ? view.getElement() : view,
				BIMVisualIDRegistry
						.getType(ExtSituationNameEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			BIMDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + ExtSituationNameEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	private String getAndRefinement_4002Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * The diagram root shows no text of its own.
	 */
	private String getBIMModel_1000Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Same parser lookup as the ExtSituation text, for Indicator and its name label.
	 */
	private String getIndicator_2005Text(View view) {
		IParser parser = BIMParserProvider.getParser(
				BIMElementTypes.Indicator_2005,
				view.getElement() != null ? view.getElement() : view,
				BIMVisualIDRegistry
						.getType(IndicatorNameEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			BIMDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + IndicatorNameEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Same parser lookup, for IntSituation and its name label.
	 */
	private String getIntSituation_2001Text(View view) {
		IParser parser = BIMParserProvider.getParser(
				BIMElementTypes.IntSituation_2001,
				view.getElement() != null ? view.getElement() : view,
				BIMVisualIDRegistry
						.getType(IntSituationNameEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			BIMDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + IntSituationNameEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	private String getOrRefinement_4003Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Same parser lookup, for Goal and its name label.
	 */
	private String getGoal_2002Text(View view) {
		IParser parser = BIMParserProvider.getParser(
				BIMElementTypes.Goal_2002,
				view.getElement() != null ? view.getElement() : view,
				BIMVisualIDRegistry.getType(GoalNameEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			BIMDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + GoalNameEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	private String getEvaluates_4004Text(View view) {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Same parser lookup, for Task and its name label.
	 */
	private String getTask_2004Text(View view) {
		IParser parser = BIMParserProvider.getParser(
				BIMElementTypes.Task_2004,
				view.getElement() != null ? view.getElement() : view,
				BIMVisualIDRegistry.getType(TaskNameEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			BIMDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + TaskNameEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Unlike the other links, Influences has a label part, InfluencesLevelEditPart, so its text is
	 * printed by a parser in the same way as the node labels.
	 */
	private String getInfluences_4001Text(View view) {
		IParser parser = BIMParserProvider
				.getParser(
						BIMElementTypes.Influences_4001,
						view.getElement() != null ? view.getElement() : view,
						BIMVisualIDRegistry
								.getType(InfluencesLevelEditPart.VISUAL_ID));
		if (parser != null) {
			return parser.getPrintString(new EObjectAdapter(
					view.getElement() != null ? view.getElement() : view),
					ParserOptions.NONE.intValue());
		} else {
			BIMDiagramEditorPlugin.getInstance().logError(
					"Parser was not found for label " + InfluencesLevelEditPart.VISUAL_ID); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * For example, a view whose type string is "Foo" shows as <UnknownElement Visual_ID = Foo>.
	 */
	private String getUnknownElementText(View view) {
		return "<UnknownElement Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-1$
	}

	private String getUnresolvedDomainElementProxyText(View view) {
		return "<Unresolved domain element Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-1$
	}

	/**
	 * The navigator lifecycle hooks are empty because the provider keeps no per-site state to set
	 * up, save or restore.
	 */
	public void init(ICommonContentExtensionSite aConfig) {
	}

	public void restoreState(IMemento aMemento) {
	}

	public void saveState(IMemento aMemento) {
	}

	/**
	 * No status-line description is offered for any element.
	 */
	public String getDescription(Object anElement) {
		return null;
	}

	/**
	 * Ownership test used by every item branch: a view belongs here only when its registry model
	 * ID equals "BIM". The constant comes first, so a null model ID gives false instead of
	 * throwing.
	 */
	private boolean isOwnView(View view) {
		return "BIM".equals(BIMVisualIDRegistry //$NON-NLS-1$
				.getModelID(view));
	}

}
