package BIM.util;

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
import BIM.OrgSituation;
import BIM.Refinement;
import BIM.Relationship;
import BIM.Situation;
import BIM.Task;
import BIM.Thing;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch. <!-- end-user-doc -->
 * 
 * @see BIM.BIMPackage
 * @generated
 */
public class BIMSwitch<T> extends Switch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static BIMPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public BIMSwitch() {
		if (modelPackage == null) {
			modelPackage = BIMPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param ePackage
	 *            the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case BIMPackage.THING: {
			Thing thing = (Thing) theEObject;
			T result = caseThing(thing);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.GOAL: {
			Goal goal = (Goal) theEObject;
			T result = caseGoal(goal);
			if (result == null)
				result = caseSituation(goal);
			if (result == null)
				result = caseThing(goal);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.TASK: {
			Task task = (Task) theEObject;
			T result = caseTask(task);
			if (result == null)
				result = caseThing(task);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.INDICATOR: {
			Indicator indicator = (Indicator) theEObject;
			T result = caseIndicator(indicator);
			if (result == null)
				result = caseThing(indicator);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.SITUATION: {
			Situation situation = (Situation) theEObject;
			T result = caseSituation(situation);
			if (result == null)
				result = caseThing(situation);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.INT_SITUATION: {
			IntSituation intSituation = (IntSituation) theEObject;
			T result = caseIntSituation(intSituation);
			if (result == null)
				result = caseOrgSituation(intSituation);
			if (result == null)
				result = caseSituation(intSituation);
			if (result == null)
				result = caseThing(intSituation);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.EXT_SITUATION: {
			ExtSituation extSituation = (ExtSituation) theEObject;
			T result = caseExtSituation(extSituation);
			if (result == null)
				result = caseOrgSituation(extSituation);
			if (result == null)
				result = caseSituation(extSituation);
			if (result == null)
				result = caseThing(extSituation);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.BIM_MODEL: {
			BIMModel bimModel = (BIMModel) theEObject;
			T result = caseBIMModel(bimModel);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.RELATIONSHIP: {
			Relationship relationship = (Relationship) theEObject;
			T result = caseRelationship(relationship);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.ORG_SITUATION: {
			OrgSituation orgSituation = (OrgSituation) theEObject;
			T result = caseOrgSituation(orgSituation);
			if (result == null)
				result = caseSituation(orgSituation);
			if (result == null)
				result = caseThing(orgSituation);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.INFLUENCES: {
			Influences influences = (Influences) theEObject;
			T result = caseInfluences(influences);
			if (result == null)
				result = caseRelationship(influences);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.REFINEMENT: {
			Refinement refinement = (Refinement) theEObject;
			T result = caseRefinement(refinement);
			if (result == null)
				result = caseRelationship(refinement);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.AND_REFINEMENT: {
			AndRefinement andRefinement = (AndRefinement) theEObject;
			T result = caseAndRefinement(andRefinement);
			if (result == null)
				result = caseRefinement(andRefinement);
			if (result == null)
				result = caseRelationship(andRefinement);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.OR_REFINEMENT: {
			OrRefinement orRefinement = (OrRefinement) theEObject;
			T result = caseOrRefinement(orRefinement);
			if (result == null)
				result = caseRefinement(orRefinement);
			if (result == null)
				result = caseRelationship(orRefinement);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.EVALUATES: {
			Evaluates evaluates = (Evaluates) theEObject;
			T result = caseEvaluates(evaluates);
			if (result == null)
				result = caseRelationship(evaluates);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.MEASURES: {
			Measures measures = (Measures) theEObject;
			T result = caseMeasures(measures);
			if (result == null)
				result = caseRelationship(measures);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case BIMPackage.DOM_ASSUMPTION: {
			DomAssumption domAssumption = (DomAssumption) theEObject;
			T result = caseDomAssumption(domAssumption);
			if (result == null)
				result = caseSituation(domAssumption);
			if (result == null)
				result = caseThing(domAssumption);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Thing <em>Thing</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Thing</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseThing(Thing object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Goal <em>Goal</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Goal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGoal(Goal object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Task <em>Task</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTask(Task object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Indicator <em>Indicator</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Indicator</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIndicator(Indicator object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Situation <em>Situation</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Situation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSituation(Situation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.IntSituation <em>Int Situation</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Int Situation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIntSituation(IntSituation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.ExtSituation <em>Ext Situation</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ext Situation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExtSituation(ExtSituation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.BIMModel <em>BIM Model</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BIM Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBIMModel(BIMModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Relationship <em>Relationship</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relationship</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRelationship(Relationship object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.OrgSituation <em>Org Situation</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Org Situation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOrgSituation(OrgSituation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Influences <em>Influences</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Influences</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInfluences(Influences object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Refinement <em>Refinement</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Refinement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRefinement(Refinement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.AndRefinement <em>And Refinement</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>And Refinement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAndRefinement(AndRefinement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.OrRefinement <em>Or Refinement</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Or Refinement</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOrRefinement(OrRefinement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Evaluates <em>Evaluates</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Evaluates</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEvaluates(Evaluates object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.Measures <em>Measures</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Measures</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMeasures(Measures object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * {@link BIM.DomAssumption <em>Dom Assumption</em>}'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dom Assumption</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDomAssumption(DomAssumption object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a
	 * non-null result will terminate the switch, but this is the last case
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //BIMSwitch
