/*
 * Rebuilds, for a diagram view, the lists of model nodes and links that the view should show,
 * reading them straight from the BIM model. Four public entry points dispatch on the view's visual
 * ID from BIMVisualIDRegistry to per-kind methods. Those methods join the results of private
 * collectors, one per link class. Contained and outgoing collectors scan the hasRels list of a
 * BIMModel, while incoming collectors search an EMF cross-reference map built over the view's
 * whole resource set. Nothing is kept between calls, and TYPED_INSTANCE offers the same four
 * operations through the tooling runtime's DiagramUpdater interface.
 */
package BIM.diagram.part;

import BIM.AndRefinement;
import BIM.BIMModel;
import BIM.BIMPackage;
import BIM.DomAssumption;
import BIM.Evaluates;
import BIM.ExtSituation;
import BIM.Goal;
import BIM.Indicator;
import BIM.Influences;
import BIM.IntSituation;
import BIM.Measures;
import BIM.OrRefinement;
import BIM.Situation;
import BIM.Task;
import BIM.Thing;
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
import BIM.diagram.providers.BIMElementTypes;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.update.DiagramUpdater;

/**
 * All members are static and hold no state, so results change between calls only when the model or
 * the notation views change.
 */
public class BIMDiagramUpdater {

	/**
	 * Only the BIMModel canvas view has node children here; every other visual ID, including those
	 * of nodes and links, falls through to an empty list.
	 */
	public static List<BIMNodeDescriptor> getSemanticChildren(View view) {
		switch (BIMVisualIDRegistry.getVisualID(view)) {
		case BIMModelEditPart.VISUAL_ID:
			return getBIMModel_1000SemanticChildren(view);
		}
		// Collections.emptyList returns an immutable list, so callers must copy before adding to
		// any list these methods return.
		return Collections.emptyList();
	}

	/**
	 * Returns one node descriptor for each element of hasThings that the registry maps to one of
	 * the six node visual IDs checked below; elements mapped to any other ID are left out.
	 */
	public static List<BIMNodeDescriptor> getBIMModel_1000SemanticChildren(View view) {
		// A view whose element is not set has no model to read, so it yields no children instead
		// of failing on the cast below.
		if (false == view.isSetElement()) {
			return Collections.emptyList();
		}
		// The cast relies on the dispatcher's visual-ID match; calling this directly with a view
		// whose element is not a BIMModel throws ClassCastException.
		BIMModel modelElement = (BIMModel) view.getElement();
		LinkedList<BIMNodeDescriptor> result = new LinkedList<BIMNodeDescriptor>();
		// Iteration follows hasThings order, which fixes the order of the returned descriptors.
		for (Iterator<?> it = modelElement.getHasThings().iterator(); it.hasNext();) {
			Thing childElement = (Thing) it.next();
			// The visual ID is resolved with the parent view as context; the chain of checks after
			// it works as a membership test over the six node IDs.
			int visualID = BIMVisualIDRegistry.getNodeVisualID(view, childElement);
			// Each matching branch adds the child with the ID it matched and then continues, so
			// each child yields at most one descriptor. For example, a child mapped to
			// GoalEditPart's ID fails the IntSituation test, is added by the Goal branch and never
			// reaches the later tests.
			if (visualID == IntSituationEditPart.VISUAL_ID) {
				result.add(new BIMNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == GoalEditPart.VISUAL_ID) {
				result.add(new BIMNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == IndicatorEditPart.VISUAL_ID) {
				result.add(new BIMNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == ExtSituationEditPart.VISUAL_ID) {
				result.add(new BIMNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == TaskEditPart.VISUAL_ID) {
				result.add(new BIMNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == DomAssumptionEditPart.VISUAL_ID) {
				result.add(new BIMNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * Both node and link views are dispatched here, but only the canvas case can return links,
	 * because every node and link case below returns an empty list.
	 */
	public static List<BIMLinkDescriptor> getContainedLinks(View view) {
		switch (BIMVisualIDRegistry.getVisualID(view)) {
		case BIMModelEditPart.VISUAL_ID:
			return getBIMModel_1000ContainedLinks(view);
		case GoalEditPart.VISUAL_ID:
			return getGoal_2002ContainedLinks(view);
		case ExtSituationEditPart.VISUAL_ID:
			return getExtSituation_2003ContainedLinks(view);
		case IndicatorEditPart.VISUAL_ID:
			return getIndicator_2005ContainedLinks(view);
		case IntSituationEditPart.VISUAL_ID:
			return getIntSituation_2001ContainedLinks(view);
		case TaskEditPart.VISUAL_ID:
			return getTask_2004ContainedLinks(view);
		case DomAssumptionEditPart.VISUAL_ID:
			return getDomAssumption_2006ContainedLinks(view);
		case InfluencesEditPart.VISUAL_ID:
			return getInfluences_4001ContainedLinks(view);
		case OrRefinementEditPart.VISUAL_ID:
			return getOrRefinement_4003ContainedLinks(view);
		case AndRefinementEditPart.VISUAL_ID:
			return getAndRefinement_4002ContainedLinks(view);
		case EvaluatesEditPart.VISUAL_ID:
			return getEvaluates_4004ContainedLinks(view);
		case MeasuresEditPart.VISUAL_ID:
			return getMeasures_4005ContainedLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * The canvas view has no case here, so it falls through to the empty list. Only the six node
	 * kinds can have incoming links, since the five link cases return empty lists.
	 */
	public static List<BIMLinkDescriptor> getIncomingLinks(View view) {
		switch (BIMVisualIDRegistry.getVisualID(view)) {
		case GoalEditPart.VISUAL_ID:
			return getGoal_2002IncomingLinks(view);
		case ExtSituationEditPart.VISUAL_ID:
			return getExtSituation_2003IncomingLinks(view);
		case IndicatorEditPart.VISUAL_ID:
			return getIndicator_2005IncomingLinks(view);
		case IntSituationEditPart.VISUAL_ID:
			return getIntSituation_2001IncomingLinks(view);
		case TaskEditPart.VISUAL_ID:
			return getTask_2004IncomingLinks(view);
		case DomAssumptionEditPart.VISUAL_ID:
			return getDomAssumption_2006IncomingLinks(view);
		case InfluencesEditPart.VISUAL_ID:
			return getInfluences_4001IncomingLinks(view);
		case OrRefinementEditPart.VISUAL_ID:
			return getOrRefinement_4003IncomingLinks(view);
		case AndRefinementEditPart.VISUAL_ID:
			return getAndRefinement_4002IncomingLinks(view);
		case EvaluatesEditPart.VISUAL_ID:
			return getEvaluates_4004IncomingLinks(view);
		case MeasuresEditPart.VISUAL_ID:
			return getMeasures_4005IncomingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * Dispatch mirrors the incoming method: the canvas has no case, link views get empty lists,
	 * and the six node kinds go to their outgoing methods.
	 */
	public static List<BIMLinkDescriptor> getOutgoingLinks(View view) {
		switch (BIMVisualIDRegistry.getVisualID(view)) {
		case GoalEditPart.VISUAL_ID:
			return getGoal_2002OutgoingLinks(view);
		case ExtSituationEditPart.VISUAL_ID:
			return getExtSituation_2003OutgoingLinks(view);
		case IndicatorEditPart.VISUAL_ID:
			return getIndicator_2005OutgoingLinks(view);
		case IntSituationEditPart.VISUAL_ID:
			return getIntSituation_2001OutgoingLinks(view);
		case TaskEditPart.VISUAL_ID:
			return getTask_2004OutgoingLinks(view);
		case DomAssumptionEditPart.VISUAL_ID:
			return getDomAssumption_2006OutgoingLinks(view);
		case InfluencesEditPart.VISUAL_ID:
			return getInfluences_4001OutgoingLinks(view);
		case OrRefinementEditPart.VISUAL_ID:
			return getOrRefinement_4003OutgoingLinks(view);
		case AndRefinementEditPart.VISUAL_ID:
			return getAndRefinement_4002OutgoingLinks(view);
		case EvaluatesEditPart.VISUAL_ID:
			return getEvaluates_4004OutgoingLinks(view);
		case MeasuresEditPart.VISUAL_ID:
			return getMeasures_4005OutgoingLinks(view);
		}
		return Collections.emptyList();
	}

	/**
	 * Joins the five per-class collectors in a fixed order: all Influences first, then
	 * OrRefinement, AndRefinement, Evaluates and Measures, each group in hasRels order. For
	 * example, hasRels [AndRefinement a, Influences i, Measures m] gives [i, a, m].
	 */
	public static List<BIMLinkDescriptor> getBIMModel_1000ContainedLinks(View view) {
		BIMModel modelElement = (BIMModel) view.getElement();
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		// Each collector makes its own full pass over hasRels and keeps only its own class, so
		// this method walks the list five times.
		result.addAll(getContainedTypeModelFacetLinks_Influences_4001(modelElement));
		result.addAll(getContainedTypeModelFacetLinks_OrRefinement_4003(modelElement));
		result.addAll(getContainedTypeModelFacetLinks_AndRefinement_4002(modelElement));
		result.addAll(getContainedTypeModelFacetLinks_Evaluates_4004(modelElement));
		result.addAll(getContainedTypeModelFacetLinks_Measures_4005(modelElement));
		return result;
	}

	/**
	 * For node and link views no contained links are reported; links sit in the model's hasRels
	 * and are gathered by the canvas method.
	 */
	public static List<BIMLinkDescriptor> getGoal_2002ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getExtSituation_2003ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getIndicator_2005ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getIntSituation_2001ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getTask_2004ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getDomAssumption_2006ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getInfluences_4001ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getOrRefinement_4003ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getAndRefinement_4002ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getEvaluates_4004ContainedLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getMeasures_4005ContainedLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * Collects links whose target end is this Goal: Influences, OrRefinement, AndRefinement and
	 * Evaluates, in that order. No Measures collector runs, because that collector takes a Task
	 * target.
	 */
	public static List<BIMLinkDescriptor> getGoal_2002IncomingLinks(View view) {
		Goal modelElement = (Goal) view.getElement();
		// The cross-reference map is rebuilt on each call by scanning every resource in the view's
		// resource set. The cost therefore grows with the whole set's content, and a link held in
		// another loaded resource that references this element is found as well.
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		// Passing the Goal where a Situation parameter is declared means Goal is a Situation
		// subtype, which lets Influences and Evaluates links end at it.
		result.addAll(getIncomingTypeModelFacetLinks_Influences_4001(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_OrRefinement_4003(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_AndRefinement_4002(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Evaluates_4004(modelElement, crossReferences));
		return result;
	}

	public static List<BIMLinkDescriptor> getExtSituation_2003IncomingLinks(View view) {
		ExtSituation modelElement = (ExtSituation) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Influences_4001(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_OrRefinement_4003(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_AndRefinement_4002(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Evaluates_4004(modelElement, crossReferences));
		return result;
	}

	/**
	 * Only the two refinement collectors run for an Indicator, so Influences, Evaluates or
	 * Measures links that name it as target are not reported here.
	 */
	public static List<BIMLinkDescriptor> getIndicator_2005IncomingLinks(View view) {
		Indicator modelElement = (Indicator) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_OrRefinement_4003(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_AndRefinement_4002(modelElement, crossReferences));
		return result;
	}

	public static List<BIMLinkDescriptor> getIntSituation_2001IncomingLinks(View view) {
		IntSituation modelElement = (IntSituation) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Influences_4001(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_OrRefinement_4003(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_AndRefinement_4002(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Evaluates_4004(modelElement, crossReferences));
		return result;
	}

	/**
	 * For a Task the Measures collector runs in addition to the refinements, which fits the
	 * Task-typed target of that collector.
	 */
	public static List<BIMLinkDescriptor> getTask_2004IncomingLinks(View view) {
		Task modelElement = (Task) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_OrRefinement_4003(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_AndRefinement_4002(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Measures_4005(modelElement, crossReferences));
		return result;
	}

	public static List<BIMLinkDescriptor> getDomAssumption_2006IncomingLinks(View view) {
		DomAssumption modelElement = (DomAssumption) view.getElement();
		Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences = EcoreUtil.CrossReferencer.find(view
				.eResource().getResourceSet().getResources());
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getIncomingTypeModelFacetLinks_Influences_4001(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_OrRefinement_4003(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_AndRefinement_4002(modelElement, crossReferences));
		result.addAll(getIncomingTypeModelFacetLinks_Evaluates_4004(modelElement, crossReferences));
		return result;
	}

	/**
	 * This method and the four below it return empty lists: link views have no incoming or
	 * outgoing links of their own.
	 */
	public static List<BIMLinkDescriptor> getInfluences_4001IncomingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getOrRefinement_4003IncomingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getAndRefinement_4002IncomingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getEvaluates_4004IncomingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getMeasures_4005IncomingLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * Collects links whose source is this Goal. Each collector first finds the enclosing BIMModel,
	 * so a Goal that no BIMModel contains yields none.
	 */
	public static List<BIMLinkDescriptor> getGoal_2002OutgoingLinks(View view) {
		Goal modelElement = (Goal) view.getElement();
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		// Each outgoing collector climbs the containment chain and scans hasRels on its own, so a
		// Goal costs three climbs and three scans.
		result.addAll(getOutgoingTypeModelFacetLinks_Influences_4001(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_OrRefinement_4003(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_AndRefinement_4002(modelElement));
		return result;
	}

	public static List<BIMLinkDescriptor> getExtSituation_2003OutgoingLinks(View view) {
		ExtSituation modelElement = (ExtSituation) view.getElement();
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getOutgoingTypeModelFacetLinks_Influences_4001(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_OrRefinement_4003(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_AndRefinement_4002(modelElement));
		return result;
	}

	/**
	 * Indicator is the only node kind whose outgoing set includes Evaluates and Measures, matching
	 * the Indicator-typed source of those collectors. No Influences collector runs for it.
	 */
	public static List<BIMLinkDescriptor> getIndicator_2005OutgoingLinks(View view) {
		Indicator modelElement = (Indicator) view.getElement();
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getOutgoingTypeModelFacetLinks_OrRefinement_4003(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_AndRefinement_4002(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_Evaluates_4004(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_Measures_4005(modelElement));
		return result;
	}

	public static List<BIMLinkDescriptor> getIntSituation_2001OutgoingLinks(View view) {
		IntSituation modelElement = (IntSituation) view.getElement();
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getOutgoingTypeModelFacetLinks_Influences_4001(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_OrRefinement_4003(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_AndRefinement_4002(modelElement));
		return result;
	}

	/**
	 * A Task is the source of refinement links only; Measures links end at a Task and are gathered
	 * by its incoming method.
	 */
	public static List<BIMLinkDescriptor> getTask_2004OutgoingLinks(View view) {
		Task modelElement = (Task) view.getElement();
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getOutgoingTypeModelFacetLinks_OrRefinement_4003(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_AndRefinement_4002(modelElement));
		return result;
	}

	public static List<BIMLinkDescriptor> getDomAssumption_2006OutgoingLinks(View view) {
		DomAssumption modelElement = (DomAssumption) view.getElement();
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		result.addAll(getOutgoingTypeModelFacetLinks_Influences_4001(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_OrRefinement_4003(modelElement));
		result.addAll(getOutgoingTypeModelFacetLinks_AndRefinement_4002(modelElement));
		return result;
	}

	public static List<BIMLinkDescriptor> getInfluences_4001OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getOrRefinement_4003OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getAndRefinement_4002OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getEvaluates_4004OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	public static List<BIMLinkDescriptor> getMeasures_4005OutgoingLinks(View view) {
		return Collections.emptyList();
	}

	/**
	 * Returns every Influences link in the model's hasRels that the registry confirms, as a
	 * descriptor running from its from-end to its to-end.
	 */
	private static Collection<BIMLinkDescriptor> getContainedTypeModelFacetLinks_Influences_4001(BIMModel container) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			// Elements of other link classes are skipped here and picked up by their own
			// collector.
			if (false == linkObject instanceof Influences) {
				continue;
			}
			Influences link = (Influences) linkObject;
			// A link of the right class is still dropped when the registry does not give it this
			// edit part's visual ID, so class alone does not decide whether a link is drawn.
			if (InfluencesEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			// Descriptor arguments are passed source first, then target, then the link, element
			// type and visual ID. For Influences the from-end is the source and the to-end is the
			// target.
			Situation dst = link.getTo();
			Situation src = link.getFrom();
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.Influences_4001, InfluencesEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * Same scan as the Influences collector, for OrRefinement. The ends are refFrom as source and
	 * refTo as target, both typed Thing, so every node kind handled here can be an end.
	 */
	private static Collection<BIMLinkDescriptor> getContainedTypeModelFacetLinks_OrRefinement_4003(BIMModel container) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof OrRefinement) {
				continue;
			}
			OrRefinement link = (OrRefinement) linkObject;
			if (OrRefinementEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			Thing dst = link.getRefTo();
			Thing src = link.getRefFrom();
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.OrRefinement_4003, OrRefinementEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * Twin of the OrRefinement collector; the two differ only in the class test, the visual ID and
	 * the element type.
	 */
	private static Collection<BIMLinkDescriptor> getContainedTypeModelFacetLinks_AndRefinement_4002(BIMModel container) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof AndRefinement) {
				continue;
			}
			AndRefinement link = (AndRefinement) linkObject;
			if (AndRefinementEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			Thing dst = link.getRefTo();
			Thing src = link.getRefFrom();
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.AndRefinement_4002, AndRefinementEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * Evaluates links run from an Indicator at evalFrom to a Situation at evalTo.
	 */
	private static Collection<BIMLinkDescriptor> getContainedTypeModelFacetLinks_Evaluates_4004(BIMModel container) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof Evaluates) {
				continue;
			}
			Evaluates link = (Evaluates) linkObject;
			if (EvaluatesEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			Situation dst = link.getEvalTo();
			Indicator src = link.getEvalFrom();
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.Evaluates_4004, EvaluatesEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * Measures links run from an Indicator at measFrom to a Task at measTo.
	 */
	private static Collection<BIMLinkDescriptor> getContainedTypeModelFacetLinks_Measures_4005(BIMModel container) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof Measures) {
				continue;
			}
			Measures link = (Measures) linkObject;
			if (MeasuresEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			Task dst = link.getMeasTo();
			Indicator src = link.getMeasFrom();
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.Measures_4005, MeasuresEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * Finds Influences links that point at target through their to reference, using the
	 * cross-reference map built by the caller over the whole resource set.
	 */
	private static Collection<BIMLinkDescriptor> getIncomingTypeModelFacetLinks_Influences_4001(Situation target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		// The map is keyed by referenced object, and each entry lists the settings, meaning
		// referencing object and feature pairs, that point at it. The caller builds the map once
		// and shares it across all collectors of one call.
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			// Matching the feature keeps out references through other features. For example, an
			// Influences link from A to A produces two settings on A, one for from and one for to;
			// only the to setting passes, so the link is reported once.
			if (setting.getEStructuralFeature() == BIMPackage.eINSTANCE.getInfluences_To()) {
				// The referencing object is cast only after its class is confirmed.
				if (setting.getEObject() instanceof Influences) {
					Influences link = (Influences) setting.getEObject();
					if (InfluencesEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
						continue;
					}
					Situation src = link.getFrom();
					// The target parameter becomes the descriptor's target, and the source is read
					// from the link's from-end.
					result.add(new BIMLinkDescriptor(src, target, link, BIMElementTypes.Influences_4001, InfluencesEditPart.VISUAL_ID));
				}
			}
		}
		return result;
	}

	/**
	 * OrRefinement and AndRefinement share the Refinement refTo feature, so both collectors match
	 * the same settings and split them with the instanceof test that follows.
	 */
	private static Collection<BIMLinkDescriptor> getIncomingTypeModelFacetLinks_OrRefinement_4003(Thing target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() == BIMPackage.eINSTANCE.getRefinement_RefTo()) {
				if (setting.getEObject() instanceof OrRefinement) {
					OrRefinement link = (OrRefinement) setting.getEObject();
					if (OrRefinementEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
						continue;
					}
					Thing src = link.getRefFrom();
					result.add(new BIMLinkDescriptor(src, target, link, BIMElementTypes.OrRefinement_4003, OrRefinementEditPart.VISUAL_ID));
				}
			}
		}
		return result;
	}

	private static Collection<BIMLinkDescriptor> getIncomingTypeModelFacetLinks_AndRefinement_4002(Thing target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() == BIMPackage.eINSTANCE.getRefinement_RefTo()) {
				if (setting.getEObject() instanceof AndRefinement) {
					AndRefinement link = (AndRefinement) setting.getEObject();
					if (AndRefinementEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
						continue;
					}
					Thing src = link.getRefFrom();
					result.add(new BIMLinkDescriptor(src, target, link, BIMElementTypes.AndRefinement_4002, AndRefinementEditPart.VISUAL_ID));
				}
			}
		}
		return result;
	}

	/**
	 * Evaluates twin of the incoming collectors: it matches the evalTo feature and reads the
	 * Indicator source from evalFrom.
	 */
	private static Collection<BIMLinkDescriptor> getIncomingTypeModelFacetLinks_Evaluates_4004(Situation target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() == BIMPackage.eINSTANCE.getEvaluates_EvalTo()) {
				if (setting.getEObject() instanceof Evaluates) {
					Evaluates link = (Evaluates) setting.getEObject();
					if (EvaluatesEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
						continue;
					}
					Indicator src = link.getEvalFrom();
					result.add(new BIMLinkDescriptor(src, target, link, BIMElementTypes.Evaluates_4004, EvaluatesEditPart.VISUAL_ID));
				}
			}
		}
		return result;
	}

	/**
	 * Measures twin for a Task target: it matches measTo and reads the Indicator source from
	 * measFrom.
	 */
	private static Collection<BIMLinkDescriptor> getIncomingTypeModelFacetLinks_Measures_4005(Task target,
			Map<EObject, Collection<EStructuralFeature.Setting>> crossReferences) {
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		Collection<EStructuralFeature.Setting> settings = crossReferences.get(target);
		for (EStructuralFeature.Setting setting : settings) {
			if (setting.getEStructuralFeature() == BIMPackage.eINSTANCE.getMeasures_MeasTo()) {
				if (setting.getEObject() instanceof Measures) {
					Measures link = (Measures) setting.getEObject();
					if (MeasuresEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
						continue;
					}
					Indicator src = link.getMeasFrom();
					result.add(new BIMLinkDescriptor(src, target, link, BIMElementTypes.Measures_4005, MeasuresEditPart.VISUAL_ID));
				}
			}
		}
		return result;
	}

	/**
	 * Finds Influences links whose from-end is source by scanning the hasRels of the nearest
	 * BIMModel on source's containment chain.
	 */
	private static Collection<BIMLinkDescriptor> getOutgoingTypeModelFacetLinks_Influences_4001(Situation source) {
		BIMModel container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element.eContainer()) {
			if (element instanceof BIMModel) {
				container = (BIMModel) element;
			}
		}
		// A source with no BIMModel among its containers has no link list to scan, so an empty
		// list is returned.
		if (container == null) {
			return Collections.emptyList();
		}
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		// Only the nearest BIMModel's hasRels are scanned. An Influences link held in a different
		// model is therefore not found from its source, unlike the incoming side, which searches
		// the whole resource set.
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof Influences) {
				continue;
			}
			Influences link = (Influences) linkObject;
			if (InfluencesEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			Situation dst = link.getTo();
			Situation src = link.getFrom();
			// Identity, not equals, selects the links that start at source. For example, with
			// hasRels [i1 from A to B, i2 from B to A], asking for A's outgoing links keeps i1
			// only.
			if (src != source) {
				continue;
			}
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.Influences_4001, InfluencesEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * Same climb and scan as the Influences version, keeping OrRefinement links whose refFrom is
	 * source.
	 */
	private static Collection<BIMLinkDescriptor> getOutgoingTypeModelFacetLinks_OrRefinement_4003(Thing source) {
		BIMModel container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element.eContainer()) {
			if (element instanceof BIMModel) {
				container = (BIMModel) element;
			}
		}
		if (container == null) {
			return Collections.emptyList();
		}
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof OrRefinement) {
				continue;
			}
			OrRefinement link = (OrRefinement) linkObject;
			if (OrRefinementEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			Thing dst = link.getRefTo();
			Thing src = link.getRefFrom();
			if (src != source) {
				continue;
			}
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.OrRefinement_4003, OrRefinementEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * AndRefinement version of the climb and scan, keeping links whose refFrom is source.
	 */
	private static Collection<BIMLinkDescriptor> getOutgoingTypeModelFacetLinks_AndRefinement_4002(Thing source) {
		BIMModel container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element.eContainer()) {
			if (element instanceof BIMModel) {
				container = (BIMModel) element;
			}
		}
		if (container == null) {
			return Collections.emptyList();
		}
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof AndRefinement) {
				continue;
			}
			AndRefinement link = (AndRefinement) linkObject;
			if (AndRefinementEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			Thing dst = link.getRefTo();
			Thing src = link.getRefFrom();
			if (src != source) {
				continue;
			}
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.AndRefinement_4002, AndRefinementEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * Evaluates version for an Indicator source, keeping links whose evalFrom is source.
	 */
	private static Collection<BIMLinkDescriptor> getOutgoingTypeModelFacetLinks_Evaluates_4004(Indicator source) {
		BIMModel container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element.eContainer()) {
			if (element instanceof BIMModel) {
				container = (BIMModel) element;
			}
		}
		if (container == null) {
			return Collections.emptyList();
		}
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof Evaluates) {
				continue;
			}
			Evaluates link = (Evaluates) linkObject;
			if (EvaluatesEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			Situation dst = link.getEvalTo();
			Indicator src = link.getEvalFrom();
			if (src != source) {
				continue;
			}
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.Evaluates_4004, EvaluatesEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * Measures version for an Indicator source, keeping links whose measFrom is source.
	 */
	private static Collection<BIMLinkDescriptor> getOutgoingTypeModelFacetLinks_Measures_4005(Indicator source) {
		BIMModel container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element.eContainer()) {
			if (element instanceof BIMModel) {
				container = (BIMModel) element;
			}
		}
		if (container == null) {
			return Collections.emptyList();
		}
		LinkedList<BIMLinkDescriptor> result = new LinkedList<BIMLinkDescriptor>();
		for (Iterator<?> links = container.getHasRels().iterator(); links.hasNext();) {
			EObject linkObject = (EObject) links.next();
			if (false == linkObject instanceof Measures) {
				continue;
			}
			Measures link = (Measures) linkObject;
			if (MeasuresEditPart.VISUAL_ID != BIMVisualIDRegistry.getLinkWithClassVisualID(link)) {
				continue;
			}
			Task dst = link.getMeasTo();
			Indicator src = link.getMeasFrom();
			if (src != source) {
				continue;
			}
			result.add(new BIMLinkDescriptor(src, dst, link, BIMElementTypes.Measures_4005, MeasuresEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * Adapter that hands the four static operations to code written against the tooling runtime's
	 * DiagramUpdater interface. It adds no behaviour of its own, so changes belong in the static
	 * methods.
	 */
	public static final DiagramUpdater TYPED_INSTANCE = new DiagramUpdater() {
		public List<BIMNodeDescriptor> getSemanticChildren(View view) {
			return BIMDiagramUpdater.getSemanticChildren(view);
		}

		public List<BIMLinkDescriptor> getContainedLinks(View view) {
			return BIMDiagramUpdater.getContainedLinks(view);
		}

		public List<BIMLinkDescriptor> getIncomingLinks(View view) {
			return BIMDiagramUpdater.getIncomingLinks(view);
		}

		public List<BIMLinkDescriptor> getOutgoingLinks(View view) {
			return BIMDiagramUpdater.getOutgoingLinks(view);
		}
	};

}
