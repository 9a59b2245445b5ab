package BIM.custom;

import BIM.AndRefinement;
import BIM.DomAssumption;
import BIM.EvValue;
import BIM.Evaluates;
import BIM.ExtSituation;
import BIM.Goal;
import BIM.Indicator;
import BIM.InfluenceType;
import BIM.Influences;
import BIM.IntSituation;
import BIM.OrRefinement;
import BIM.PursuitType;
import BIM.Task;
import BIM.Thing;

import java.util.HashMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.impl.NodeImpl;

public class Util {
	/**
	 * This method checks the given label against the names of the existing elements to avoid duplicate names.
	 * Names are compared ignoring case, spaces and the separator. If the label is used by more than one element,
	 * the second matching element is renamed to the old label (or to "&lt;...&gt;" when there is no old label) and that name is returned.
	 * @param objs The list of existing GMF objects.
	 * @param text The original label name.
	 * @param oldText The old label name (before the user change it in the interface). If it is not null, the duplicate is set back to the old one.
	 * @return The suggested label name.
	 */
	public static String getNonDuplicateLabel(EList<NodeImpl> objs, String text, String oldText) {
		boolean found = false;
		for (NodeImpl obj : objs) {
			Thing thing = (Thing) obj.getElement();
			// Elements without a name can never clash and are skipped.
			if (thing.getName() == null) continue;
			// Names match when they are equal after lowercasing and dropping spaces and
			// BottomUp.sep, so "My Goal" and "mygoal" collide.
			String atext = thing.getName().toLowerCase().replace(" ", "").replace(BottomUp.sep, "");
			String btext = text.toLowerCase().replace(" ", "").replace(BottomUp.sep, "");
			if (atext.equals(btext)) {
				// The first match is allowed and only a second match counts as a duplicate. The
				// method returns at that second match, so any later duplicates are left unchanged.
				if (!found) found = true;
				else {
					if (oldText != null) {
						thing.setName(oldText);
						return oldText;
					} else {
						thing.setName("<...>");
						return "<...>";
					}
				}
			}
		}
		// No second match was found, so the label is kept as given.
		return text;
	}
	
	/**
	 * Convert from the BIM model to Datalog.
	 * @param objects List of objects from the GMF model.
	 * @param elems Hash map that is populated by this method. Key is the hash code of the element and value is a link to the element.
	 * @param satValue True if you wish to include the satisfaction values in the conversion.
	 * @return Datalog equivalent of the BIM model.
	 */
	public static String convertObjectsToDatalog(EList<EObject> objects, HashMap<Integer, Thing> elems, boolean satValue) {
		String datalog = "";
		// Node types are recognised by their EClass name, so an object whose class has any other
		// name produces no fact.
		for (EObject obj : objects) {
			if (obj.eClass().getName().equals("Goal")) {
				Goal goal = (Goal) obj;
				// Each node is registered under the same hashCode that forms its "a<hash>" id.
				// This lets the caller map Datalog results back to model elements. Links are not
				// registered.
				elems.put(obj.hashCode(), goal);
				// For example, a goal with hashCode 42, evidence-for value 2 and isPursuit set
				// produces "goal(a42).fs(a42).pursued(a42).".
				datalog += "goal(a" + obj.hashCode() + ").";
				if (satValue) {
					// Evidence P produces ps/pd and F produces fs/fd. Any other value
					// adds no fact. Only goals also get pursued/notpursued facts.
					if (goal.getEvidenceFor().getValue() == EvValue.P_VALUE) datalog += "ps(a" + obj.hashCode() + ").";
					if (goal.getEvidenceFor().getValue() == EvValue.F_VALUE) datalog += "fs(a" + obj.hashCode() + ").";
					if (goal.getEvidenceAgainst().getValue() == EvValue.P_VALUE) datalog += "pd(a" + obj.hashCode() + ").";
					if (goal.getEvidenceAgainst().getValue() == EvValue.F_VALUE) datalog += "fd(a" + obj.hashCode() + ").";
					if (goal.isIsPursuit()) datalog += "pursued(a" + obj.hashCode() + ").";
					if (goal.isNotPursuit()) datalog += "notpursued(a" + obj.hashCode() + ").";
				}
			} else if (obj.eClass().getName().equals("DomAssumption")) {
				DomAssumption da = (DomAssumption) obj;
				elems.put(obj.hashCode(), da);
				datalog += "da(a" + obj.hashCode() + ").";
				if (satValue) {
					if (da.getEvidenceFor().getValue() == EvValue.P_VALUE) datalog += "ps(a" + obj.hashCode() + ").";
					if (da.getEvidenceFor().getValue() == EvValue.F_VALUE) datalog += "fs(a" + obj.hashCode() + ").";
					if (da.getEvidenceAgainst().getValue() == EvValue.P_VALUE) datalog += "pd(a" + obj.hashCode() + ").";
					if (da.getEvidenceAgainst().getValue() == EvValue.F_VALUE) datalog += "fd(a" + obj.hashCode() + ").";
				}
			} else if (obj.eClass().getName().equals("Task")) {
				Task task = (Task) obj;
				elems.put(obj.hashCode(), task);
				datalog += "task(a" + obj.hashCode() + ").";
				if (satValue) {
					if (task.getEvidenceFor().getValue() == EvValue.P_VALUE) datalog += "ps(a" + obj.hashCode() + ").";
					if (task.getEvidenceFor().getValue() == EvValue.F_VALUE) datalog += "fs(a" + obj.hashCode() + ").";
					if (task.getEvidenceAgainst().getValue() == EvValue.P_VALUE) datalog += "pd(a" + obj.hashCode() + ").";
					if (task.getEvidenceAgainst().getValue() == EvValue.F_VALUE) datalog += "fd(a" + obj.hashCode() + ").";
				}
			} else if (obj.eClass().getName().equals("IntSituation")) {
				IntSituation is = (IntSituation) obj;
				elems.put(obj.hashCode(), is);
				datalog += "situation(a" + obj.hashCode() + ").";
				if (satValue) {
					if (is.getEvidenceFor().getValue() == EvValue.P_VALUE) datalog += "ps(a" + obj.hashCode() + ").";
					if (is.getEvidenceFor().getValue() == EvValue.F_VALUE) datalog += "fs(a" + obj.hashCode() + ").";
					if (is.getEvidenceAgainst().getValue() == EvValue.P_VALUE) datalog += "pd(a" + obj.hashCode() + ").";
					if (is.getEvidenceAgainst().getValue() == EvValue.F_VALUE) datalog += "fd(a" + obj.hashCode() + ").";
				}
			} else if (obj.eClass().getName().equals("ExtSituation")) {
				ExtSituation es = (ExtSituation) obj;
				elems.put(obj.hashCode(), es);
				// Internal and external situations produce the same situation fact, so they cannot
				// be told apart in the output.
				datalog += "situation(a" + obj.hashCode() + ").";
				if (satValue) {
					if (es.getEvidenceFor().getValue() == EvValue.P_VALUE) datalog += "ps(a" + obj.hashCode() + ").";
					if (es.getEvidenceFor().getValue() == EvValue.F_VALUE) datalog += "fs(a" + obj.hashCode() + ").";
					if (es.getEvidenceAgainst().getValue() == EvValue.P_VALUE) datalog += "pd(a" + obj.hashCode() + ").";
					if (es.getEvidenceAgainst().getValue() == EvValue.F_VALUE) datalog += "fd(a" + obj.hashCode() + ").";
				}
			} else if (obj.eClass().getName().equals("Indicator")) {
				Indicator ind = (Indicator) obj;
				elems.put(obj.hashCode(), ind);
				datalog += "indicator(a" + obj.hashCode() + ").";
				if (satValue) {
					if (ind.getEvidenceFor().getValue() == EvValue.P_VALUE) datalog += "ps(a" + obj.hashCode() + ").";
					if (ind.getEvidenceFor().getValue() == EvValue.F_VALUE) datalog += "fs(a" + obj.hashCode() + ").";
					if (ind.getEvidenceAgainst().getValue() == EvValue.P_VALUE) datalog += "pd(a" + obj.hashCode() + ").";
					if (ind.getEvidenceAgainst().getValue() == EvValue.F_VALUE) datalog += "fd(a" + obj.hashCode() + ").";
				}
			} else if (obj.eClass().getName().equals("AndRefinement")) {
				AndRefinement and = (AndRefinement) obj;
				// Link facts point to their endpoints through the same hashCode ids used for the
				// nodes.
				datalog += "andref(a" + and.getRefFrom().hashCode() + ",a" + and.getRefTo().hashCode() + ").";
			} else if (obj.eClass().getName().equals("OrRefinement")) {
				OrRefinement or = (OrRefinement) obj;
				datalog += "orref(a" + or.getRefFrom().hashCode() + ",a" + or.getRefTo().hashCode() + ").";
			} else if (obj.eClass().getName().equals("Influences")) {
				Influences infl = (Influences) obj;
				// Any level other than the four listed stays "none".
				String val = "none";
				if (infl.getLevel() == InfluenceType.FULL_NEGATIVE) val = "nn";
				if (infl.getLevel() == InfluenceType.NEGATIVE) val = "n";
				if (infl.getLevel() == InfluenceType.FULL_POSITIVE) val = "pp";
				if (infl.getLevel() == InfluenceType.POSITIVE) val = "p";
				
				// A pursuit type other than PURSUIT or NON_PURSUIT is written as "n".
				String purs = "n";
				if (infl.getPursuit() == PursuitType.PURSUIT) purs = "pp"; 
				else if (infl.getPursuit() == PursuitType.NON_PURSUIT) purs = "np";
				 
				datalog += "infl(a" + infl.getFrom().hashCode() + ",a" + infl.getTo().hashCode() + "," + val + "," + purs + ").";
			} else if (obj.eClass().getName().equals("Evaluates")) {
				Evaluates eval = (Evaluates) obj;
				datalog += "eval(a" + eval.getEvalFrom().hashCode() + ",a" + eval.getEvalTo().hashCode() + ").";
			}
		}
		return datalog;	
	}
}
