package BIM.diagram.part;

import BIM.BIMModel;
import BIM.BIMPackage;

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

	private static final String DEBUG_KEY = "BIM.diagram/debug/visualID"; //$NON-NLS-1$

	/**
	 * Diagram views count only when their type is "BIM" (giving 1000); any other diagram gives -1.
	 * Every other view parses its type string.
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			// 1000 is the visual ID of the BIM diagram itself
			if ("BIM".equals(view.getType())) { //$NON-NLS-1$
				return 1000;
			}
			return -1;
		}
		return getVisualID(view.getType());
	}

	/**
	 * Returns the model ID that owns the view, or null when the view is not inside a diagram.
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		// shortcuts carry the model ID of the diagram they were taken from
		for (; view != diagram; view = (View) view.eContainer()) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if (annotation != null) {
				return (String) annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * Non-numeric types give -1. The failure is logged only when the debug option is "true", in
	 * any case.
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if (Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(DEBUG_KEY))) {
				BIMDiagramEditorPlugin.getInstance().logError("Unable to parse view type as a visualID number: " + type); //$NON-NLS-1$
			}
		}
		return -1;
	}

	/**
	 * Inverse of getVisualID(String): 2002 becomes "2002" and parses back to 2002.
	 */
	public static String getType(int visualID) {
		return Integer.toString(visualID);
	}

	public static int getDiagramVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		// isSuperTypeOf means subclasses of BIMModel also map to the diagram.
		if (BIMPackage.eINSTANCE.getBIMModel().isSuperTypeOf(domainElement.eClass())
				&& isDiagram((BIMModel) domainElement)) {
			return 1000;
		}
		return -1;
	}

	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		// Elements in shortcut containers from another model never get a node ID here.
		String containerModelID = BIMVisualIDRegistry.getModelID(containerView);
		if (!"BIM".equals(containerModelID)) { //$NON-NLS-1$
			return -1;
		}
		int containerVisualID;
		if ("BIM".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = BIMVisualIDRegistry.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return -1;
			}
		}
		// Only the diagram itself (1000) takes top-level nodes. The first matching type wins, so
		// reordering changes the result for a class that extends several of these types.
		switch (containerVisualID) {
			case 1000:
				if (BIMPackage.eINSTANCE.getGoal().isSuperTypeOf(domainElement.eClass())) {
					return 2002;
				}
				if (BIMPackage.eINSTANCE.getExtSituation().isSuperTypeOf(domainElement.eClass())) {
					return 2003;
				}
				if (BIMPackage.eINSTANCE.getIndicator().isSuperTypeOf(domainElement.eClass())) {
					return 2005;
				}
				if (BIMPackage.eINSTANCE.getIntSituation().isSuperTypeOf(domainElement.eClass())) {
					return 2001;
				}
				if (BIMPackage.eINSTANCE.getTask().isSuperTypeOf(domainElement.eClass())) {
					return 2004;
				}
				if (BIMPackage.eINSTANCE.getDomAssumption().isSuperTypeOf(domainElement.eClass())) {
					return 2006;
				}
				break;
		}
		return -1;
	}

	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		String containerModelID = BIMVisualIDRegistry.getModelID(containerView);
		if (!"BIM".equals(containerModelID)) { //$NON-NLS-1$
			return false; // foreign diagram
		}
		int containerVisualID;
		if ("BIM".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = BIMVisualIDRegistry.getVisualID(containerView);
		} else {
			if (containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return false;
			}
		}
		// The diagram accepts nodes 2001 to 2006. Each such node accepts just one child ID, its
		// own number plus 3000 (2001 takes 5001). Link 4001 accepts 6001.
		switch (containerVisualID) {
			case 1000:
				if (2002 == nodeVisualID) {
					return true;
				}
				if (2003 == nodeVisualID) {
					return true;
				}
				if (2005 == nodeVisualID) {
					return true;
				}
				if (2001 == nodeVisualID) {
					return true;
				}
				if (2004 == nodeVisualID) {
					return true;
				}
				if (2006 == nodeVisualID) {
					return true;
				}
				break;
			case 2001:
				if (5001 == nodeVisualID) {
					return true;
				}
				break;
			case 2002:
				if (5002 == nodeVisualID) {
					return true;
				}
				break;
			case 2003:
				if (5003 == nodeVisualID) {
					return true;
				}
				break;
			case 2004:
				if (5004 == nodeVisualID) {
					return true;
				}
				break;
			case 2005:
				if (5005 == nodeVisualID) {
					return true;
				}
				break;
			case 2006:
				if (5006 == nodeVisualID) {
					return true;
				}
				break;
			case 4001:
				if (6001 == nodeVisualID) {
					return true;
				}
				break;
		}
		return false;
	}

	public static int getLinkWithClassVisualID(EObject domainElement) {
		if (domainElement == null) {
			return -1;
		}
		// The first match wins, so the order matters for a class that extends several link types.
		if (BIMPackage.eINSTANCE.getInfluences().isSuperTypeOf(domainElement.eClass())) {
			return 4001;
		}
		if (BIMPackage.eINSTANCE.getOrRefinement().isSuperTypeOf(domainElement.eClass())) {
			return 4003;
		}
		if (BIMPackage.eINSTANCE.getAndRefinement().isSuperTypeOf(domainElement.eClass())) {
			return 4002;
		}
		if (BIMPackage.eINSTANCE.getEvaluates().isSuperTypeOf(domainElement.eClass())) {
			return 4004;
		}
		if (BIMPackage.eINSTANCE.getMeasures().isSuperTypeOf(domainElement.eClass())) {
			return 4005;
		}
		return -1;
	}

	/**
	 * User can change implementation of this method to handle some specific
	 * situations not covered by default logic.
	 */
	private static boolean isDiagram(BIMModel element) {
		return true;
	}

	public static boolean checkNodeVisualID(View containerView, EObject domainElement, int candidate) {
		// Without this check, an unknown element (-1) paired with candidate -1 would pass the
		// equality test below.
		if (candidate == -1) {
			//unrecognized id is always bad
			return false;
		}
		int basic = getNodeVisualID(containerView, domainElement);
		return basic == candidate;
	}

	/**
	 * No visual ID is treated as a compartment.
	 */
	public static boolean isCompartmentVisualID(int visualID) {
		return false;
	}

	public static boolean isSemanticLeafVisualID(int visualID) {
		// Only the six top-level node IDs are leaves. The diagram and any unlisted ID are not.
		switch (visualID) {
			case 1000:
				return false;
			case 2005:
			case 2004:
			case 2003:
			case 2001:
			case 2006:
			case 2002:
				return true;
		}
		return false;
	}

	/**
	 * Exposes the static lookups through the DiagramStructure interface for code that takes an
	 * instance.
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
