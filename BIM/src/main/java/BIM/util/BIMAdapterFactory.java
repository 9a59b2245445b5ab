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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * 
 * @see BIM.BIMPackage
 * @generated
 */
public class BIMAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static BIMPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public BIMAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = BIMPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected BIMSwitch<Adapter> modelSwitch = new BIMSwitch<Adapter>() {
		public Adapter caseThing(Thing object) {
			return createThingAdapter();
		}

		public Adapter caseGoal(Goal object) {
			return createGoalAdapter();
		}

		public Adapter caseTask(Task object) {
			return createTaskAdapter();
		}

		public Adapter caseIndicator(Indicator object) {
			return createIndicatorAdapter();
		}

		public Adapter caseSituation(Situation object) {
			return createSituationAdapter();
		}

		public Adapter caseIntSituation(IntSituation object) {
			return createIntSituationAdapter();
		}

		public Adapter caseExtSituation(ExtSituation object) {
			return createExtSituationAdapter();
		}

		public Adapter caseBIMModel(BIMModel object) {
			return createBIMModelAdapter();
		}

		public Adapter caseRelationship(Relationship object) {
			return createRelationshipAdapter();
		}

		public Adapter caseOrgSituation(OrgSituation object) {
			return createOrgSituationAdapter();
		}

		public Adapter caseInfluences(Influences object) {
			return createInfluencesAdapter();
		}

		public Adapter caseRefinement(Refinement object) {
			return createRefinementAdapter();
		}

		public Adapter caseAndRefinement(AndRefinement object) {
			return createAndRefinementAdapter();
		}

		public Adapter caseOrRefinement(OrRefinement object) {
			return createOrRefinementAdapter();
		}

		public Adapter caseEvaluates(Evaluates object) {
			return createEvaluatesAdapter();
		}

		public Adapter caseMeasures(Measures object) {
			return createMeasuresAdapter();
		}

		public Adapter caseDomAssumption(DomAssumption object) {
			return createDomAssumptionAdapter();
		}

		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link BIM.Thing
	 * <em>Thing</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Thing
	 * @generated
	 */
	public Adapter createThingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link BIM.Goal
	 * <em>Goal</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Goal
	 * @generated
	 */
	public Adapter createGoalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link BIM.Task
	 * <em>Task</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Task
	 * @generated
	 */
	public Adapter createTaskAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.Indicator <em>Indicator</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Indicator
	 * @generated
	 */
	public Adapter createIndicatorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.Situation <em>Situation</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Situation
	 * @generated
	 */
	public Adapter createSituationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.IntSituation <em>Int Situation</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.IntSituation
	 * @generated
	 */
	public Adapter createIntSituationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.ExtSituation <em>Ext Situation</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.ExtSituation
	 * @generated
	 */
	public Adapter createExtSituationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.BIMModel <em>BIM Model</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.BIMModel
	 * @generated
	 */
	public Adapter createBIMModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.Relationship <em>Relationship</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Relationship
	 * @generated
	 */
	public Adapter createRelationshipAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.OrgSituation <em>Org Situation</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.OrgSituation
	 * @generated
	 */
	public Adapter createOrgSituationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.Influences <em>Influences</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Influences
	 * @generated
	 */
	public Adapter createInfluencesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.Refinement <em>Refinement</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Refinement
	 * @generated
	 */
	public Adapter createRefinementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.AndRefinement <em>And Refinement</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.AndRefinement
	 * @generated
	 */
	public Adapter createAndRefinementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link BIM.OrRefinement
	 * <em>Or Refinement</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.OrRefinement
	 * @generated
	 */
	public Adapter createOrRefinementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.Evaluates <em>Evaluates</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Evaluates
	 * @generated
	 */
	public Adapter createEvaluatesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.Measures <em>Measures</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.Measures
	 * @generated
	 */
	public Adapter createMeasuresAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link BIM.DomAssumption <em>Dom Assumption</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore
	 * cases; it's useful to ignore a case when inheritance will catch all the
	 * cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see BIM.DomAssumption
	 * @generated
	 */
	public Adapter createDomAssumptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //BIMAdapterFactory
