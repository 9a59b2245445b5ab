/*
 * EMF factory for the BIM package: it builds model objects from their EClass and converts the
 * three enum data types to and from strings. create, createFromString and convertToString each
 * switch on the classifier ID from BIMPackage and throw IllegalArgumentException for any ID
 * without a case. init prefers the factory already registered for the package's namespace URI over
 * a new instance.
 */
package BIM.impl;

import BIM.*;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class BIMFactoryImpl extends EFactoryImpl implements BIMFactory {
	/**
	 * Returns the factory registered for the package's namespace URI, or a new one.
	 */
	public static BIMFactory init() {
		// When the package's factory is already registered under its namespace URI, callers share
		// that instance.
		BIMFactory theBIMFactory = (BIMFactory)EPackage.Registry.INSTANCE.getEFactory(BIMPackage.eNS_URI);
		if (theBIMFactory != null) return theBIMFactory;
		return new BIMFactoryImpl();
	}

	public BIMFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Twelve classifiers have a case here; any other classifier ID fails with
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case BIMPackage.GOAL: return createGoal();
			case BIMPackage.TASK: return createTask();
			case BIMPackage.INDICATOR: return createIndicator();
			case BIMPackage.INT_SITUATION: return createIntSituation();
			case BIMPackage.EXT_SITUATION: return createExtSituation();
			case BIMPackage.BIM_MODEL: return createBIMModel();
			case BIMPackage.INFLUENCES: return createInfluences();
			case BIMPackage.AND_REFINEMENT: return createAndRefinement();
			case BIMPackage.OR_REFINEMENT: return createOrRefinement();
			case BIMPackage.EVALUATES: return createEvaluates();
			case BIMPackage.MEASURES: return createMeasures();
			case BIMPackage.DOM_ASSUMPTION: return createDomAssumption();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The string must be an exact literal: for example "P" gives EvValue.P, while "p" throws.
		switch (eDataType.getClassifierID()) {
			case BIMPackage.INFLUENCE_TYPE:
				return createInfluenceTypeFromString(eDataType, initialValue);
			case BIMPackage.EV_VALUE:
				return createEvValueFromString(eDataType, initialValue);
			case BIMPackage.PURSUIT_TYPE:
				return createPursuitTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case BIMPackage.INFLUENCE_TYPE:
			case BIMPackage.EV_VALUE:
			case BIMPackage.PURSUIT_TYPE:
				// For EvValue and PursuitType, toString returns the literal, so a written value
				// reads back through createFromString as the same constant; null is written as
				// null.
				return instanceValue == null ? null : instanceValue.toString();
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Goal createGoal() {
		return new GoalImpl();
	}

	public Task createTask() {
		return new TaskImpl();
	}

	public Indicator createIndicator() {
		return new IndicatorImpl();
	}

	public IntSituation createIntSituation() {
		return new IntSituationImpl();
	}

	public ExtSituation createExtSituation() {
		return new ExtSituationImpl();
	}

	public BIMModel createBIMModel() {
		return new BIMModelImpl();
	}

	public Influences createInfluences() {
		return new InfluencesImpl();
	}

	public AndRefinement createAndRefinement() {
		return new AndRefinementImpl();
	}

	public OrRefinement createOrRefinement() {
		return new OrRefinementImpl();
	}

	public Evaluates createEvaluates() {
		return new EvaluatesImpl();
	}

	public Measures createMeasures() {
		return new MeasuresImpl();
	}

	public DomAssumption createDomAssumption() {
		return new DomAssumptionImpl();
	}

	public InfluenceType createInfluenceTypeFromString(EDataType eDataType, String initialValue) {
		InfluenceType result = InfluenceType.get(initialValue);
		// A null from the lookup, meaning the text matched no literal, becomes an exception that
		// names the value and the data type.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public EvValue createEvValueFromString(EDataType eDataType, String initialValue) {
		// EvValue.get returns null for a null or unmatched string, so both cases end in
		// IllegalArgumentException here.
		EvValue result = EvValue.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public PursuitType createPursuitTypeFromString(EDataType eDataType, String initialValue) {
		// The lookup is by literal, so "NonPursuit" parses, while the constant name "NON_PURSUIT"
		// throws.
		PursuitType result = PursuitType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public BIMPackage getBIMPackage() {
		return (BIMPackage)getEPackage();
	}

} //BIMFactoryImpl
