/*
 * Maps between notation views, domain elements and the integer visual IDs that select this
 * diagram's edit parts. A view's type string holds its visual ID as a decimal number, so
 * getVisualID(String) and getType convert between them. getModelID tells whether a view belongs to
 * this diagram or came in as a shortcut from another one. getNodeVisualID and
 * getLinkWithClassVisualID pick an ID from the domain element's class, and canCreateNode says
 * which children a container view may hold. TYPED_INSTANCE exposes the same static methods through
 * the DiagramStructure interface, and -1 means no match throughout.
 */
package BIM.diagram.part;

import BIM.BIMModel;
import BIM.BIMPackage;
import BIM.diagram.edit.parts.AndRefinementEditPart;
import BIM.diagram.edit.parts.BIMModelEditPart;
import BIM.diagram.edit.parts.DomAssumptionEditPart;
import BIM.diagram.edit.parts.DomAssumptionNameEditPart;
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

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.structure.DiagramStructure;

/**
 * This registry is used to determine which type of visual object should be
 * created for the corresponding Diagram, Node, ChildNode or Link represented
 * by a domain model object.
 * 
 */
public class BIMVisualIDRegistry {

	/**
	 * Debug option key; only when the platform's debug option for it is "true" are unparsable view
	 * types logged.
	 */
	private static final String DEBUG_KEY = "BIM.diagram/debug/visualID"; //$NON-NLS-1$

	/**
	 * A diagram's type is its model ID, not a number, so it is compared rather than parsed; a
	 * diagram of any other model gives -1.
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			if (BIMModelEditPart.MODEL_ID.equals(view.getType())) {
				return BIMModelEditPart.VISUAL_ID;
			}
			return -1;
		}
		return getVisualID(view.getType());
	}

	/**
	 * Walks up from the view through its containers toward the diagram; the first view with a
	 * "Shortcut" annotation supplies the model ID stored there, otherwise the diagram's own type
	 * is returned.
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		// shortcuts carry the model ID of the diagram they were taken from
		for (; view != diagram; view = (View) view.eContainer()) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if (annotation != null) {
				// A missing "modelID" detail yields null, which callers treat as a foreign model.
				return (String) annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * Example: "2001" gives 2001, while "abc" gives -1 and is logged only when the debug option is
	 * on.
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			// An unset option returns null, and equalsIgnoreCase(null) is false, so nothing is
			// logged by default.
			if (Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(DEBUG_KEY))) {
				BIMDiagramEditorPlugin.getInstance().logError("Unable to parse view type as a visualID number: " + type); //$NON-NLS-1$
			}
		}
		return -1;
	}

	/**
	 * Inverse of getVisualID(String): 2001 becomes "2001".
	 */
	public static String getType(int visualID) {
		return Integer.toString(visualID);
	}

	/**
	 * Null gives -1; only a BIMModel or a subclass of it can be the diagram root.
	 */
	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (BIMPackage.eINSTANCE.getBIMModel().isSuperTypeOf(domainElement.eClass())
				&& isDiagram((BIMModel) domainElement)) {
			return BIMModelEditPart.VISUAL_ID;
		}
		return -1;
	}

	/**
	 * Returns -1 unless the container belongs to this diagram's model and is the diagram root
	 * view. The element's class is tested in a fixed order (Goal, ExtSituation, Indicator,
	 * IntSituation, Task, DomAssumption), and the first supertype match wins.
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		String containerModelID = BIMVisualIDRegistry.getModelID(containerView);
		if (!BIMModelEditPart.MODEL_ID.equals(containerModelID)) {
			return -1;
		}
		int containerVisualID;
		if (BIMModelEditPart.MODEL_ID.equals(containerModelID)) {
			containerVisualID = BIMVisualIDRegistry.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = BIMModelEditPart.VISUAL_ID;
			} else {
				return -1;
			}
		}
		// Any other container ID, such as a Goal node's, falls through to -1, so no domain node is
		// placed inside another node.
		switch (containerVisualID) {
			case BIMModelEditPart.VISUAL_ID:
				if (BIMPackage.eINSTANCE.getGoal().isSuperTypeOf(domainElement.eClass())) {
					return GoalEditPart.VISUAL_ID;
				}
				if (BIMPackage.eINSTANCE.getExtSituation().isSuperTypeOf(domainElement.eClass())) {
					return ExtSituationEditPart.VISUAL_ID;
				}
				if (BIMPackage.eINSTANCE.getIndicator().isSuperTypeOf(domainElement.eClass())) {
					return IndicatorEditPart.VISUAL_ID;
				}
				if (BIMPackage.eINSTANCE.getIntSituation().isSuperTypeOf(domainElement.eClass())) {
					return IntSituationEditPart.VISUAL_ID;
				}
				if (BIMPackage.eINSTANCE.getTask().isSuperTypeOf(domainElement.eClass())) {
					return TaskEditPart.VISUAL_ID;
				}
				if (BIMPackage.eINSTANCE.getDomAssumption().isSuperTypeOf(domainElement.eClass())) {
					return DomAssumptionEditPart.VISUAL_ID;
				}
				break;
		}
		return -1;
	}

	/**
	 * The diagram root accepts the six element node kinds; each element node accepts only its own
	 * name label, and an Influences link accepts only its level label.
	 */
	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		String containerModelID = BIMVisualIDRegistry.getModelID(containerView);
		if (!BIMModelEditPart.MODEL_ID.equals(containerModelID)) {
			return false; // foreign diagram
		}
		int containerVisualID;
		if (BIMModelEditPart.MODEL_ID.equals(containerModelID)) {
			containerVisualID = BIMVisualIDRegistry.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = BIMModelEditPart.VISUAL_ID;
			} else {
				return false;
			}
		}
		switch (containerVisualID) {
			case BIMModelEditPart.VISUAL_ID:
				if (GoalEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				if (ExtSituationEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				if (IndicatorEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				if (IntSituationEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				if (TaskEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				if (DomAssumptionEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				break;
			case IntSituationEditPart.VISUAL_ID:
				if (IntSituationNameEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				break;
			case GoalEditPart.VISUAL_ID:
				if (GoalNameEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				break;
			case ExtSituationEditPart.VISUAL_ID:
				if (ExtSituationNameEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				break;
			case TaskEditPart.VISUAL_ID:
				if (TaskNameEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				break;
			case IndicatorEditPart.VISUAL_ID:
				if (IndicatorNameEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				break;
			case DomAssumptionEditPart.VISUAL_ID:
				if (DomAssumptionNameEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				break;
			case InfluencesEditPart.VISUAL_ID:
				if (InfluencesLevelEditPart.VISUAL_ID == nodeVisualID) {
					return true;
				}
				break;
		}
		return false;
	}

	/**
	 * Link classes are tested in order (Influences, OrRefinement, AndRefinement, Evaluates,
	 * Measures), and the first match wins; unlike nodes, the container view is not checked.
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		if (BIMPackage.eINSTANCE.getInfluences().isSuperTypeOf(domainElement.eClass())) {
			return InfluencesEditPart.VISUAL_ID;
		}
		if (BIMPackage.eINSTANCE.getOrRefinement().isSuperTypeOf(domainElement.eClass())) {
			return OrRefinementEditPart.VISUAL_ID;
		}
		if (BIMPackage.eINSTANCE.getAndRefinement().isSuperTypeOf(domainElement.eClass())) {
			return AndRefinementEditPart.VISUAL_ID;
		}
		if (BIMPackage.eINSTANCE.getEvaluates().isSuperTypeOf(domainElement.eClass())) {
			return EvaluatesEditPart.VISUAL_ID;
		}
		if (BIMPackage.eINSTANCE.getMeasures().isSuperTypeOf(domainElement.eClass())) {
			return MeasuresEditPart.VISUAL_ID;
		}
		return -1;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 */
	private static boolean isDiagram(BIMModel element) {
		// Accepts every BIMModel, so getDiagramVisualID depends only on the element's class.
		return true;
	}

	/**
	 * A candidate of -1 is rejected first, so an element that getNodeVisualID cannot place, which
	 * also gives -1, is never reported as a match.
	 */
	public static boolean checkNodeVisualID(View containerView, EObject domainElement, int candidate) {
		if (candidate == -1) {
			//unrecognized id is always bad
			return false;
		}
		int basic = getNodeVisualID(containerView, domainElement);
		return basic == candidate;
	}

	/**
	 * Always false; no visual ID is reported as a compartment.
	 */
	public static boolean isCompartmentVisualID(int visualID) {
		return false;
	}

	/**
	 * True for the six element node kinds; false for the diagram root and for any other ID, such
	 * as a link or label.
	 */
	public static boolean isSemanticLeafVisualID(int visualID) {
		switch (visualID) {
			case BIMModelEditPart.VISUAL_ID:
				return false;
			case IndicatorEditPart.VISUAL_ID:
			case TaskEditPart.VISUAL_ID:
			case ExtSituationEditPart.VISUAL_ID:
			case IntSituationEditPart.VISUAL_ID:
			case DomAssumptionEditPart.VISUAL_ID:
			case GoalEditPart.VISUAL_ID:
				return true;
		}
		return false;
	}

	/**
	 * Each method delegates unchanged to the static method of the same name, for callers that take
	 * a DiagramStructure.
	 */
	public static final DiagramStructure TYPED_INSTANCE = new DiagramStructure() {
		public int getVisualID(View view) {
			return BIMVisualIDRegistry.getVisualID(view);
		}

		public String getModelID(View view) {
			return BIMVisualIDRegistry.getModelID(view);
		}

		public int getNodeVisualID(View containerView, EObject domainElement) {
			return BIMVisualIDRegistry.getNodeVisualID(containerView, domainElement);
		}

		public boolean checkNodeVisualID(View containerView, EObject domainElement, int candidate) {
			return BIMVisualIDRegistry.checkNodeVisualID(containerView, domainElement, candidate);
		}

		public boolean isCompartmentVisualID(int visualID) {
			return BIMVisualIDRegistry.isCompartmentVisualID(visualID);
		}

		public boolean isSemanticLeafVisualID(int visualID) {
			return BIMVisualIDRegistry.isSemanticLeafVisualID(visualID);
		}
	};

}
