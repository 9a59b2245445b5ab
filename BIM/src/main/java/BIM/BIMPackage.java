/*
 * Describes the BIM metamodel: an integer ID for each class and enum, an integer ID for each
 * feature within a class, and accessors that return the EClass, EAttribute, EReference and EEnum
 * objects behind those IDs. A subtype reuses its supertype's feature IDs and numbers its own
 * features from the supertype's feature count, so one ID names the same feature across a
 * hierarchy. eINSTANCE holds the shared package object, and the nested Literals interface keeps
 * each metamodel object by reading it from eINSTANCE.
 */
package BIM;

import BIM.impl.BIMPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface BIMPackage extends EPackage {
	/**
	 * eNAME, eNS_URI and eNS_PREFIX are the package name, namespace URI and prefix that EMF uses
	 * when it registers and serializes this package.
	 */
	String eNAME = "BIM";

	String eNS_URI = "http://www.bim.example/~modeler";

	String eNS_PREFIX = "example.bim";

	/**
	 * Set from BIMPackageImpl.init() when this interface is first initialized; every constant in
	 * Literals is read from this object.
	 */
	BIMPackage eINSTANCE = BIMPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 19 across classes and enums, but not in declaration order:
	 * THING is 0, SITUATION is 4 and ORG_SITUATION is 9.
	 */
	int THING = 0;

	/**
	 * Thing's features take IDs 0 to 4 in the order name, parentRef, children, evidenceFor,
	 * evidenceAgainst, and THING_FEATURE_COUNT is the first free ID for subtypes.
	 */
	int THING__NAME = 0;

	int THING__PARENT_REF = 1;

	int THING__CHILDREN = 2;

	int THING__EVIDENCE_FOR = 3;

	int THING__EVIDENCE_AGAINST = 4;

	int THING_FEATURE_COUNT = 5;

	int SITUATION = 4;

	/**
	 * Situation adds no features, so its IDs alias Thing's and its count stays at 5.
	 */
	int SITUATION__NAME = THING__NAME;

	int SITUATION__PARENT_REF = THING__PARENT_REF;

	int SITUATION__CHILDREN = THING__CHILDREN;

	int SITUATION__EVIDENCE_FOR = THING__EVIDENCE_FOR;

	int SITUATION__EVIDENCE_AGAINST = THING__EVIDENCE_AGAINST;

	int SITUATION_FEATURE_COUNT = THING_FEATURE_COUNT + 0;

	int GOAL = 1;

	int GOAL__NAME = SITUATION__NAME;

	int GOAL__PARENT_REF = SITUATION__PARENT_REF;

	int GOAL__CHILDREN = SITUATION__CHILDREN;

	int GOAL__EVIDENCE_FOR = SITUATION__EVIDENCE_FOR;

	int GOAL__EVIDENCE_AGAINST = SITUATION__EVIDENCE_AGAINST;

	/**
	 * Goal's own features start at Situation's count: isPursuit is 5 + 0 = 5 and notPursuit is 6,
	 * which gives a feature count of 7.
	 */
	int GOAL__IS_PURSUIT = SITUATION_FEATURE_COUNT + 0;

	int GOAL__NOT_PURSUIT = SITUATION_FEATURE_COUNT + 1;

	int GOAL_FEATURE_COUNT = SITUATION_FEATURE_COUNT + 2;

	int TASK = 2;

	int TASK__NAME = THING__NAME;

	int TASK__PARENT_REF = THING__PARENT_REF;

	int TASK__CHILDREN = THING__CHILDREN;

	int TASK__EVIDENCE_FOR = THING__EVIDENCE_FOR;

	int TASK__EVIDENCE_AGAINST = THING__EVIDENCE_AGAINST;

	int TASK_FEATURE_COUNT = THING_FEATURE_COUNT + 0;

	int INDICATOR = 3;

	int INDICATOR__NAME = THING__NAME;

	int INDICATOR__PARENT_REF = THING__PARENT_REF;

	int INDICATOR__CHILDREN = THING__CHILDREN;

	int INDICATOR__EVIDENCE_FOR = THING__EVIDENCE_FOR;

	int INDICATOR__EVIDENCE_AGAINST = THING__EVIDENCE_AGAINST;

	/**
	 * Indicator extends Thing directly, so target, threshold, worst and current get IDs 5, 6, 7
	 * and 8, and its count is 9.
	 */
	int INDICATOR__TARGET = THING_FEATURE_COUNT + 0;

	int INDICATOR__THRESHOLD = THING_FEATURE_COUNT + 1;

	int INDICATOR__WORST = THING_FEATURE_COUNT + 2;

	int INDICATOR__CURRENT = THING_FEATURE_COUNT + 3;

	int INDICATOR_FEATURE_COUNT = THING_FEATURE_COUNT + 4;

	/**
	 * OrgSituation's classifier ID 9 is higher than those of its subtypes IntSituation (5) and
	 * ExtSituation (6). Feature IDs don't depend on this, because they follow only the chain of
	 * feature counts.
	 */
	int ORG_SITUATION = 9;

	int ORG_SITUATION__NAME = SITUATION__NAME;

	int ORG_SITUATION__PARENT_REF = SITUATION__PARENT_REF;

	int ORG_SITUATION__CHILDREN = SITUATION__CHILDREN;

	int ORG_SITUATION__EVIDENCE_FOR = SITUATION__EVIDENCE_FOR;

	int ORG_SITUATION__EVIDENCE_AGAINST = SITUATION__EVIDENCE_AGAINST;

	int ORG_SITUATION_FEATURE_COUNT = SITUATION_FEATURE_COUNT + 0;

	int INT_SITUATION = 5;

	/**
	 * IntSituation and ExtSituation add nothing, so through OrgSituation they share Situation's
	 * five IDs and its count of 5.
	 */
	int INT_SITUATION__NAME = ORG_SITUATION__NAME;

	int INT_SITUATION__PARENT_REF = ORG_SITUATION__PARENT_REF;

	int INT_SITUATION__CHILDREN = ORG_SITUATION__CHILDREN;

	int INT_SITUATION__EVIDENCE_FOR = ORG_SITUATION__EVIDENCE_FOR;

	int INT_SITUATION__EVIDENCE_AGAINST = ORG_SITUATION__EVIDENCE_AGAINST;

	int INT_SITUATION_FEATURE_COUNT = ORG_SITUATION_FEATURE_COUNT + 0;

	int EXT_SITUATION = 6;

	int EXT_SITUATION__NAME = ORG_SITUATION__NAME;

	int EXT_SITUATION__PARENT_REF = ORG_SITUATION__PARENT_REF;

	int EXT_SITUATION__CHILDREN = ORG_SITUATION__CHILDREN;

	int EXT_SITUATION__EVIDENCE_FOR = ORG_SITUATION__EVIDENCE_FOR;

	int EXT_SITUATION__EVIDENCE_AGAINST = ORG_SITUATION__EVIDENCE_AGAINST;

	int EXT_SITUATION_FEATURE_COUNT = ORG_SITUATION_FEATURE_COUNT + 0;

	int BIM_MODEL = 7;

	/**
	 * BIMModel is not a Thing, so its feature numbering starts again at 0: hasThings is 0 and
	 * hasRels is 1.
	 */
	int BIM_MODEL__HAS_THINGS = 0;

	int BIM_MODEL__HAS_RELS = 1;

	int BIM_MODEL_FEATURE_COUNT = 2;

	int RELATIONSHIP = 8;

	/**
	 * Relationship declares no features, so each relationship type numbers its own features from
	 * 0.
	 */
	int RELATIONSHIP_FEATURE_COUNT = 0;

	int INFLUENCES = 10;

	/**
	 * Influences numbers its features from 0 to 3 (from 0, to 1, level 2, pursuit 3), which gives
	 * a count of 4.
	 */
	int INFLUENCES__FROM = RELATIONSHIP_FEATURE_COUNT + 0;

	int INFLUENCES__TO = RELATIONSHIP_FEATURE_COUNT + 1;

	int INFLUENCES__LEVEL = RELATIONSHIP_FEATURE_COUNT + 2;

	int INFLUENCES__PURSUIT = RELATIONSHIP_FEATURE_COUNT + 3;

	int INFLUENCES_FEATURE_COUNT = RELATIONSHIP_FEATURE_COUNT + 4;

	int REFINEMENT = 11;

	/**
	 * Refinement's refFrom and refTo are 0 and 1, and AndRefinement and OrRefinement alias them
	 * without adding anything.
	 */
	int REFINEMENT__REF_FROM = RELATIONSHIP_FEATURE_COUNT + 0;

	int REFINEMENT__REF_TO = RELATIONSHIP_FEATURE_COUNT + 1;

	int REFINEMENT_FEATURE_COUNT = RELATIONSHIP_FEATURE_COUNT + 2;

	int AND_REFINEMENT = 12;

	int AND_REFINEMENT__REF_FROM = REFINEMENT__REF_FROM;

	int AND_REFINEMENT__REF_TO = REFINEMENT__REF_TO;

	int AND_REFINEMENT_FEATURE_COUNT = REFINEMENT_FEATURE_COUNT + 0;

	int OR_REFINEMENT = 13;

	int OR_REFINEMENT__REF_FROM = REFINEMENT__REF_FROM;

	int OR_REFINEMENT__REF_TO = REFINEMENT__REF_TO;

	int OR_REFINEMENT_FEATURE_COUNT = REFINEMENT_FEATURE_COUNT + 0;

	int EVALUATES = 14;

	/**
	 * Evaluates and Measures also number their two ends 0 and 1, so the same ID names different
	 * features in different classes. A feature ID only has meaning together with its classifier.
	 */
	int EVALUATES__EVAL_FROM = RELATIONSHIP_FEATURE_COUNT + 0;

	int EVALUATES__EVAL_TO = RELATIONSHIP_FEATURE_COUNT + 1;

	int EVALUATES_FEATURE_COUNT = RELATIONSHIP_FEATURE_COUNT + 2;

	int MEASURES = 15;

	int MEASURES__MEAS_FROM = RELATIONSHIP_FEATURE_COUNT + 0;

	int MEASURES__MEAS_TO = RELATIONSHIP_FEATURE_COUNT + 1;

	int MEASURES_FEATURE_COUNT = RELATIONSHIP_FEATURE_COUNT + 2;

	int DOM_ASSUMPTION = 16;

	/**
	 * DomAssumption derives from Situation directly rather than through OrgSituation, yet it ends
	 * up with the same five feature IDs.
	 */
	int DOM_ASSUMPTION__NAME = SITUATION__NAME;

	int DOM_ASSUMPTION__PARENT_REF = SITUATION__PARENT_REF;

	int DOM_ASSUMPTION__CHILDREN = SITUATION__CHILDREN;

	int DOM_ASSUMPTION__EVIDENCE_FOR = SITUATION__EVIDENCE_FOR;

	int DOM_ASSUMPTION__EVIDENCE_AGAINST = SITUATION__EVIDENCE_AGAINST;

	int DOM_ASSUMPTION_FEATURE_COUNT = SITUATION_FEATURE_COUNT + 0;

	/**
	 * InfluenceType, EvValue and PursuitType are enums with classifier IDs 17 to 19, and they have
	 * no feature IDs.
	 */
	int INFLUENCE_TYPE = 17;

	int EV_VALUE = 18;

	int PURSUIT_TYPE = 19;

	/**
	 * Each class accessor returns the metamodel object for the matching classifier ID above.
	 * Feature accessors such as getThing_Name return the feature whose ID within its class is the
	 * matching double-underscore constant.
	 */
	EClass getThing();

	EAttribute getThing_Name();

	EReference getThing_ParentRef();

	EReference getThing_Children();

	EAttribute getThing_EvidenceFor();

	EAttribute getThing_EvidenceAgainst();

	EClass getGoal();

	EAttribute getGoal_IsPursuit();

	EAttribute getGoal_NotPursuit();

	EClass getTask();

	EClass getIndicator();

	EAttribute getIndicator_Target();

	EAttribute getIndicator_Threshold();

	EAttribute getIndicator_Worst();

	EAttribute getIndicator_Current();

	EClass getSituation();

	EClass getIntSituation();

	EClass getExtSituation();

	EClass getBIMModel();

	EReference getBIMModel_HasThings();

	EReference getBIMModel_HasRels();

	EClass getRelationship();

	EClass getOrgSituation();

	EClass getInfluences();

	EReference getInfluences_From();

	EReference getInfluences_To();

	EAttribute getInfluences_Level();

	EAttribute getInfluences_Pursuit();

	EClass getRefinement();

	EReference getRefinement_RefFrom();

	EReference getRefinement_RefTo();

	EClass getAndRefinement();

	EClass getOrRefinement();

	EClass getEvaluates();

	EReference getEvaluates_EvalFrom();

	EReference getEvaluates_EvalTo();

	EClass getMeasures();

	EReference getMeasures_MeasFrom();

	EReference getMeasures_MeasTo();

	EClass getDomAssumption();

	EEnum getInfluenceType();

	EEnum getEvValue();

	EEnum getPursuitType();

	/**
	 * Returns the factory paired with this package, through which instances of its classes are
	 * created.
	 */
	BIMFactory getBIMFactory();

	/**
	 * Each field is read from eINSTANCE once, when Literals is first accessed, so code can write
	 * BIMPackage.Literals.GOAL instead of calling eINSTANCE.getGoal(). The fields hold what the
	 * accessors returned at that moment.
	 */
	interface Literals {
		EClass THING = eINSTANCE.getThing();

		EAttribute THING__NAME = eINSTANCE.getThing_Name();

		EReference THING__PARENT_REF = eINSTANCE.getThing_ParentRef();

		EReference THING__CHILDREN = eINSTANCE.getThing_Children();

		EAttribute THING__EVIDENCE_FOR = eINSTANCE.getThing_EvidenceFor();

		EAttribute THING__EVIDENCE_AGAINST = eINSTANCE.getThing_EvidenceAgainst();

		EClass GOAL = eINSTANCE.getGoal();

		EAttribute GOAL__IS_PURSUIT = eINSTANCE.getGoal_IsPursuit();

		EAttribute GOAL__NOT_PURSUIT = eINSTANCE.getGoal_NotPursuit();

		EClass TASK = eINSTANCE.getTask();

		EClass INDICATOR = eINSTANCE.getIndicator();

		EAttribute INDICATOR__TARGET = eINSTANCE.getIndicator_Target();

		EAttribute INDICATOR__THRESHOLD = eINSTANCE.getIndicator_Threshold();

		EAttribute INDICATOR__WORST = eINSTANCE.getIndicator_Worst();

		EAttribute INDICATOR__CURRENT = eINSTANCE.getIndicator_Current();

		EClass SITUATION = eINSTANCE.getSituation();

		EClass INT_SITUATION = eINSTANCE.getIntSituation();

		EClass EXT_SITUATION = eINSTANCE.getExtSituation();

		EClass BIM_MODEL = eINSTANCE.getBIMModel();

		EReference BIM_MODEL__HAS_THINGS = eINSTANCE.getBIMModel_HasThings();

		EReference BIM_MODEL__HAS_RELS = eINSTANCE.getBIMModel_HasRels();

		EClass RELATIONSHIP = eINSTANCE.getRelationship();

		EClass ORG_SITUATION = eINSTANCE.getOrgSituation();

		EClass INFLUENCES = eINSTANCE.getInfluences();

		EReference INFLUENCES__FROM = eINSTANCE.getInfluences_From();

		EReference INFLUENCES__TO = eINSTANCE.getInfluences_To();

		EAttribute INFLUENCES__LEVEL = eINSTANCE.getInfluences_Level();

		EAttribute INFLUENCES__PURSUIT = eINSTANCE.getInfluences_Pursuit();

		EClass REFINEMENT = eINSTANCE.getRefinement();

		EReference REFINEMENT__REF_FROM = eINSTANCE.getRefinement_RefFrom();

		EReference REFINEMENT__REF_TO = eINSTANCE.getRefinement_RefTo();

		EClass AND_REFINEMENT = eINSTANCE.getAndRefinement();

		EClass OR_REFINEMENT = eINSTANCE.getOrRefinement();

		EClass EVALUATES = eINSTANCE.getEvaluates();

		EReference EVALUATES__EVAL_FROM = eINSTANCE.getEvaluates_EvalFrom();

		EReference EVALUATES__EVAL_TO = eINSTANCE.getEvaluates_EvalTo();

		EClass MEASURES = eINSTANCE.getMeasures();

		EReference MEASURES__MEAS_FROM = eINSTANCE.getMeasures_MeasFrom();

		EReference MEASURES__MEAS_TO = eINSTANCE.getMeasures_MeasTo();

		EClass DOM_ASSUMPTION = eINSTANCE.getDomAssumption();

		EEnum INFLUENCE_TYPE = eINSTANCE.getInfluenceType();

		EEnum EV_VALUE = eINSTANCE.getEvValue();

		EEnum PURSUIT_TYPE = eINSTANCE.getPursuitType();

	}

}
