/*
 * View provider for this diagram kind: provides accepts an operation only when its hint is
 * MODEL_ID and its element can be a diagram root, and createNode and createEdge each check their
 * target before building anything, returning null on refusal. Nodes and edges are placed in their
 * container before the decorator chosen by visual ID runs; the diagram gets BIMModelViewFactory
 * directly.
 */
package BIM.diagram.providers;

import BIM.diagram.edit.parts.AndRefinementEditPart;
import BIM.diagram.edit.parts.BIMModelEditPart;
import BIM.diagram.edit.parts.DomAssumptionEditPart;
import BIM.diagram.edit.parts.EvaluatesEditPart;
import BIM.diagram.edit.parts.ExtSituationEditPart;
import BIM.diagram.edit.parts.GoalEditPart;
import BIM.diagram.edit.parts.IndicatorEditPart;
import BIM.diagram.edit.parts.InfluencesEditPart;
import BIM.diagram.edit.parts.IntSituationEditPart;
import BIM.diagram.edit.parts.MeasuresEditPart;
import BIM.diagram.edit.parts.OrRefinementEditPart;
import BIM.diagram.edit.parts.TaskEditPart;
import BIM.diagram.part.BIMVisualIDRegistry;
import BIM.diagram.view.factories.AndRefinementViewFactory;
import BIM.diagram.view.factories.BIMModelViewFactory;
import BIM.diagram.view.factories.DomAssumptionViewFactory;
import BIM.diagram.view.factories.EvaluatesViewFactory;
import BIM.diagram.view.factories.ExtSituationViewFactory;
import BIM.diagram.view.factories.GoalViewFactory;
import BIM.diagram.view.factories.IndicatorViewFactory;
import BIM.diagram.view.factories.InfluencesViewFactory;
import BIM.diagram.view.factories.IntSituationViewFactory;
import BIM.diagram.view.factories.MeasuresViewFactory;
import BIM.diagram.view.factories.OrRefinementViewFactory;
import BIM.diagram.view.factories.TaskViewFactory;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.gmf.runtime.lite.services.IViewDecorator;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;

// Makes the views of BIM diagrams: element first, then type, styles and labels from the view factory.
public class BIMViewProvider implements IViewProvider {

	public boolean provides(CreateDiagramViewOperation operation) {
		// getDiagramVisualID returns -1 for an element that cannot root a diagram, so both the
		// hint and the element must fit.
		return BIMModelEditPart.MODEL_ID.equals(operation.getSemanticHint())
				&& BIMVisualIDRegistry.getDiagramVisualID(getSemanticElement(operation.getSemanticAdapter())) != -1;
	}

	public Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind) {
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.setElement(getSemanticElement(semanticAdapter));
		// The diagram goes straight to BIMModelViewFactory, since getViewFactory has no case for
		// the diagram's visual ID.
		BIMModelViewFactory.INSTANCE.decorateView(diagram);
		return diagram;
	}

	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		int visualID = BIMVisualIDRegistry.getVisualID(semanticHint);
		// Checked before any object is made, so a refused node leaves the container unchanged.
		if (!BIMVisualIDRegistry.canCreateNode(containerView, visualID)) {
			return null;
		}
		Node node = NotationFactory.eINSTANCE.createNode();
		// The node is already in its container when the element is set and the decorator runs.
		containerView.getPersistedChildren().add(node);
		node.setElement(getSemanticElement(semanticAdapter));
		// getViewFactory returns null for IDs without a case, so canCreateNode must not accept
		// such an ID.
		getViewFactory(visualID).decorateView(node);
		return node;
	}

	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		int visualID = BIMVisualIDRegistry.getVisualID(semanticHint);
		EObject element = getSemanticElement(semanticAdapter);
		// Refused when the container belongs to another diagram kind, or when the link type
		// implied by the element's class differs from the hint's, so one element cannot be drawn
		// as another link type.
		if (!BIMModelEditPart.MODEL_ID.equals(BIMVisualIDRegistry.getModelID(containerView))
				|| BIMVisualIDRegistry.getLinkWithClassVisualID(element) != visualID) {
			return null;
		}
		// The next line casts the container to Diagram, so edges are always kept in the diagram's
		// persisted edges.
		Edge edge = NotationFactory.eINSTANCE.createEdge();
		((Diagram) containerView).getPersistedEdges().add(edge);
		edge.setElement(element);
		getViewFactory(visualID).decorateView(edge);
		return edge;
	}

	/**
	 * Covers the six node IDs and the five link IDs; any other ID falls through to null.
	 */
	private static IViewDecorator getViewFactory(int visualID) {
		switch (visualID) {
		case IntSituationEditPart.VISUAL_ID:
			return IntSituationViewFactory.INSTANCE;
		case GoalEditPart.VISUAL_ID:
			return GoalViewFactory.INSTANCE;
		case ExtSituationEditPart.VISUAL_ID:
			return ExtSituationViewFactory.INSTANCE;
		case TaskEditPart.VISUAL_ID:
			return TaskViewFactory.INSTANCE;
		case IndicatorEditPart.VISUAL_ID:
			return IndicatorViewFactory.INSTANCE;
		case DomAssumptionEditPart.VISUAL_ID:
			return DomAssumptionViewFactory.INSTANCE;
		case InfluencesEditPart.VISUAL_ID:
			return InfluencesViewFactory.INSTANCE;
		case AndRefinementEditPart.VISUAL_ID:
			return AndRefinementViewFactory.INSTANCE;
		case OrRefinementEditPart.VISUAL_ID:
			return OrRefinementViewFactory.INSTANCE;
		case EvaluatesEditPart.VISUAL_ID:
			return EvaluatesViewFactory.INSTANCE;
		case MeasuresEditPart.VISUAL_ID:
			return MeasuresViewFactory.INSTANCE;
		}
		return null;
	}

	private static EObject getSemanticElement(IAdaptable semanticAdapter) {
		// Null when the adapter gives no EObject; callers set that as the element anyway.
		return semanticAdapter.getAdapter(EObject.class);
	}
}
