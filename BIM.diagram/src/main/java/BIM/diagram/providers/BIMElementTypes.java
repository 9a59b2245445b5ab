/*
 * Static catalogue of this diagram's element types, each resolved by string ID from the GMF
 * ElementTypeRegistry when the class initialises. getElementType(int) maps an edit part's
 * VISUAL_ID to its type, isKnownElementType tests whether a type is one of the twelve constants,
 * and getImage gives one cached icon image per type through the plug-in's image registry.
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
import BIM.diagram.part.BIMDiagramEditorPlugin;

import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class BIMElementTypes {

	/**
	 * Only static members; the class is not instantiated.
	 */
	private BIMElementTypes() {
	}

	/**
	 * Built on the first isKnownElementType call from the constants below, then reused.
	 */
	private static Set<IElementType> KNOWN_ELEMENT_TYPES;

	/**
	 * Each constant is looked up once, when the class initialises, so its type must already be in
	 * the registry at that point.
	 */
	public static final IElementType BIMModel_1000 = getElementType("BIM.diagram.BIMModel_1000"); //$NON-NLS-1$

	public static final IElementType IntSituation_2001 = getElementType("BIM.diagram.IntSituation_2001"); //$NON-NLS-1$

	public static final IElementType Goal_2002 = getElementType("BIM.diagram.Goal_2002"); //$NON-NLS-1$

	public static final IElementType ExtSituation_2003 = getElementType("BIM.diagram.ExtSituation_2003"); //$NON-NLS-1$

	public static final IElementType Task_2004 = getElementType("BIM.diagram.Task_2004"); //$NON-NLS-1$

	public static final IElementType Indicator_2005 = getElementType("BIM.diagram.Indicator_2005"); //$NON-NLS-1$

	public static final IElementType DomAssumption_2006 = getElementType("BIM.diagram.DomAssumption_2006"); //$NON-NLS-1$

	public static final IElementType Influences_4001 = getElementType("BIM.diagram.Influences_4001"); //$NON-NLS-1$

	public static final IElementType AndRefinement_4002 = getElementType("BIM.diagram.AndRefinement_4002"); //$NON-NLS-1$

	public static final IElementType OrRefinement_4003 = getElementType("BIM.diagram.OrRefinement_4003"); //$NON-NLS-1$

	public static final IElementType Evaluates_4004 = getElementType("BIM.diagram.Evaluates_4004"); //$NON-NLS-1$

	public static final IElementType Measures_4005 = getElementType("BIM.diagram.Measures_4005"); //$NON-NLS-1$

	/**
	 * This String overload reads the registry; the int overload below maps visual IDs.
	 */
	private static IElementType getElementType(String id) {
		return ElementTypeRegistry.getInstance().getType(id);
	}

	/**
	 * Synchronized so concurrent first calls build the set only once.
	 */
	public static synchronized boolean isKnownElementType(IElementType elementType) {
		if (KNOWN_ELEMENT_TYPES == null) {
			KNOWN_ELEMENT_TYPES = new HashSet<IElementType>(Arrays.asList(BIMModel_1000, IntSituation_2001, Goal_2002,
					ExtSituation_2003, Task_2004, Indicator_2005, DomAssumption_2006, Influences_4001,
					AndRefinement_4002, OrRefinement_4003, Evaluates_4004, Measures_4005));
		}
		return KNOWN_ELEMENT_TYPES.contains(elementType);
	}

	/**
	 * The diagram type, the six node types and the five link types each have a case.
	 */
	public static IElementType getElementType(int visualID) {
		switch (visualID) {
		case BIMModelEditPart.VISUAL_ID:
			return BIMModel_1000;
		case IntSituationEditPart.VISUAL_ID:
			return IntSituation_2001;
		case GoalEditPart.VISUAL_ID:
			return Goal_2002;
		case ExtSituationEditPart.VISUAL_ID:
			return ExtSituation_2003;
		case TaskEditPart.VISUAL_ID:
			return Task_2004;
		case IndicatorEditPart.VISUAL_ID:
			return Indicator_2005;
		case DomAssumptionEditPart.VISUAL_ID:
			return DomAssumption_2006;
		case InfluencesEditPart.VISUAL_ID:
			return Influences_4001;
		case AndRefinementEditPart.VISUAL_ID:
			return AndRefinement_4002;
		case OrRefinementEditPart.VISUAL_ID:
			return OrRefinement_4003;
		case EvaluatesEditPart.VISUAL_ID:
			return Evaluates_4004;
		case MeasuresEditPart.VISUAL_ID:
			return Measures_4005;
		}
		// Any visual ID without a case returns null.
		return null;
	}

	// The icon that plugin.xml names for the type, or the missing-image picture for a type without one.
	public static Image getImage(IElementType element) {
		URL url = element.getIconURL();
		// getInstance must be non-null here, so the plug-in has to be started.
		ImageRegistry registry = BIMDiagramEditorPlugin.getInstance().getImageRegistry();
		// Keyed by the type's ID: only the first call per type registers a descriptor, and every
		// call returns the registry's Image, so two calls for Goal_2002 give the same object.
		if (registry.get(element.getId()) == null) {
			registry.put(element.getId(), url == null ? ImageDescriptor.getMissingImageDescriptor() : ImageDescriptor.createFromURL(url));
		}
		return registry.get(element.getId());
	}
}
