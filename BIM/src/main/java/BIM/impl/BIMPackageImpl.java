/*
 * Builds the Ecore metamodel that describes BIM models and publishes it in the global EPackage
 * registry. The static init() obtains or creates the single package object and then runs
 * createPackageContents, which makes empty EClass and EEnum objects and their features in a fixed
 * order. It then runs initializePackageContents, which fills in names, types, multiplicities,
 * supertypes, opposite references and enum literals, and finally freezes and registers the
 * package. The getters return the cached classifier fields or look up features by position, so
 * they depend on the creation order kept in createPackageContents.
 */
package BIM.impl;

import BIM.AndRefinement;
import BIM.BIMFactory;
import BIM.BIMModel;
import BIM.BIMPackage;
import BIM.DomAssumption;
import BIM.EvValue;
import BIM.Evaluates;
import BIM.ExtSituation;
import BIM.Goal;
import BIM.Indicator;
import BIM.InfluenceType;
import BIM.Influences;
import BIM.IntSituation;
import BIM.Measures;
import BIM.OrRefinement;
import BIM.OrgSituation;
import BIM.PursuitType;
import BIM.Refinement;
import BIM.Relationship;
import BIM.Situation;
import BIM.Task;
import BIM.Thing;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class BIMPackageImpl extends EPackageImpl implements BIMPackage {
	/**
	 * Each classifier field stays null until createPackageContents runs. The getters and
	 * initializePackageContents read these fields, so calling them earlier returns null or throws
	 * a NullPointerException.
	 */
	private EClass thingEClass = null;

	private EClass goalEClass = null;

	private EClass taskEClass = null;

	private EClass indicatorEClass = null;

	private EClass situationEClass = null;

	private EClass intSituationEClass = null;

	private EClass extSituationEClass = null;

	private EClass bimModelEClass = null;

	private EClass relationshipEClass = null;

	private EClass orgSituationEClass = null;

	private EClass influencesEClass = null;

	private EClass refinementEClass = null;

	private EClass andRefinementEClass = null;

	private EClass orRefinementEClass = null;

	private EClass evaluatesEClass = null;

	private EClass measuresEClass = null;

	private EClass domAssumptionEClass = null;

	/**
	 * The three enum classifiers are created last in createPackageContents and get their literals
	 * only in initializePackageContents.
	 */
	private EEnum influenceTypeEEnum = null;

	private EEnum evValueEEnum = null;

	private EEnum pursuitTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see BIM.BIMPackage#eNS_URI
	 * @see #init()
	 */
	private BIMPackageImpl() {
		// Passes the namespace URI and the generated factory to EPackageImpl; getBIMFactory later
		// casts this factory instance back to BIMFactory.
		super(eNS_URI, BIMFactory.eINSTANCE);
	}

	/**
	 * Static, so one flag is shared by every caller in the JVM; once it is true, init() skips
	 * construction and only looks the package up in the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model. The meta-model objects are created before they are initialized.
	 * <p>Once initialized, further invocations return the registered package.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static BIMPackage init() {
		// Repeat calls fetch the package from the registry by namespace URI instead of building a
		// second metamodel, so every later caller gets the package that the first call registered.
		if (isInited) return (BIMPackage)EPackage.Registry.INSTANCE.getEPackage(BIMPackage.eNS_URI);

		// Obtain or create and register package
		BIMPackageImpl theBIMPackage = (BIMPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof BIMPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new BIMPackageImpl());

		// Set before the contents are built, so a nested init() call reached during the build
		// takes the early-return path above instead of starting another build.
		isInited = true;

		// Create package meta-data objects
		theBIMPackage.createPackageContents();

		// Initialize created meta-data
		theBIMPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBIMPackage.freeze();

  
		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(BIMPackage.eNS_URI, theBIMPackage);
		// By this point the package is frozen and stored in the registry under eNS_URI.
		return theBIMPackage;
	}

	public EClass getThing() {
		return thingEClass;
	}

	/**
	 * Index 0 matches the order of the create calls for Thing in createPackageContents: name,
	 * parentRef, children, evidenceFor, evidenceAgainst. If those calls are reordered and these
	 * indices are not adjusted, the getter returns the wrong feature or the cast fails.
	 */
	public EAttribute getThing_Name() {
		return (EAttribute)thingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * parentRef (index 1) and children (index 2) are many-valued references to Refinement.
	 * initializePackageContents pairs them as opposites of refTo and refFrom.
	 */
	public EReference getThing_ParentRef() {
		return (EReference)thingEClass.getEStructuralFeatures().get(1);
	}

	public EReference getThing_Children() {
		return (EReference)thingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * The evidence attributes sit at indices 3 and 4 and are typed by the EvValue enum rather than
	 * by a primitive.
	 */
	public EAttribute getThing_EvidenceFor() {
		return (EAttribute)thingEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getThing_EvidenceAgainst() {
		return (EAttribute)thingEClass.getEStructuralFeatures().get(4);
	}

	public EClass getGoal() {
		return goalEClass;
	}

	/**
	 * getEStructuralFeatures holds only the features a class declares itself, not inherited ones.
	 * So Goal's index 0 is isPursuit, even though Goal inherits Thing's five features through
	 * Situation.
	 */
	public EAttribute getGoal_IsPursuit() {
		return (EAttribute)goalEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGoal_NotPursuit() {
		return (EAttribute)goalEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTask() {
		return taskEClass;
	}

	public EClass getIndicator() {
		return indicatorEClass;
	}

	/**
	 * Indicator's four int attributes are at indices 0 to 3 in the order target, threshold, worst,
	 * current.
	 */
	public EAttribute getIndicator_Target() {
		return (EAttribute)indicatorEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIndicator_Threshold() {
		return (EAttribute)indicatorEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getIndicator_Worst() {
		return (EAttribute)indicatorEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getIndicator_Current() {
		return (EAttribute)indicatorEClass.getEStructuralFeatures().get(3);
	}

	public EClass getSituation() {
		return situationEClass;
	}

	public EClass getIntSituation() {
		return intSituationEClass;
	}

	public EClass getExtSituation() {
		return extSituationEClass;
	}

	public EClass getBIMModel() {
		return bimModelEClass;
	}

	/**
	 * Index 0 is the hasThings containment and index 1 is hasRels, matching the two
	 * createEReference calls for BIMModel.
	 */
	public EReference getBIMModel_HasThings() {
		return (EReference)bimModelEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBIMModel_HasRels() {
		return (EReference)bimModelEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRelationship() {
		return relationshipEClass;
	}

	public EClass getOrgSituation() {
		return orgSituationEClass;
	}

	public EClass getInfluences() {
		return influencesEClass;
	}

	/**
	 * Influences mixes kinds in one feature list: from (0) and to (1) are references, and level
	 * (2) and pursuit (3) are attributes. Each getter therefore casts to the matching kind.
	 */
	public EReference getInfluences_From() {
		return (EReference)influencesEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInfluences_To() {
		return (EReference)influencesEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getInfluences_Level() {
		return (EAttribute)influencesEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getInfluences_Pursuit() {
		return (EAttribute)influencesEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRefinement() {
		return refinementEClass;
	}

	/**
	 * refFrom and refTo are declared below as the opposite ends of Thing.children and
	 * Thing.parentRef.
	 */
	public EReference getRefinement_RefFrom() {
		return (EReference)refinementEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRefinement_RefTo() {
		return (EReference)refinementEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAndRefinement() {
		return andRefinementEClass;
	}

	public EClass getOrRefinement() {
		return orRefinementEClass;
	}

	public EClass getEvaluates() {
		return evaluatesEClass;
	}

	public EReference getEvaluates_EvalFrom() {
		return (EReference)evaluatesEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEvaluates_EvalTo() {
		return (EReference)evaluatesEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMeasures() {
		return measuresEClass;
	}

	public EReference getMeasures_MeasFrom() {
		return (EReference)measuresEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMeasures_MeasTo() {
		return (EReference)measuresEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDomAssumption() {
		return domAssumptionEClass;
	}

	public EEnum getInfluenceType() {
		return influenceTypeEEnum;
	}

	public EEnum getEvValue() {
		return evValueEEnum;
	}

	public EEnum getPursuitType() {
		return pursuitTypeEEnum;
	}

	/**
	 * The cast holds because the constructor passed BIMFactory.eINSTANCE as this package's factory
	 * instance.
	 */
	public BIMFactory getBIMFactory() {
		return (BIMFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for createPackageContents, so only its first call builds anything.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once and leaves the already-created classifiers and their
		// feature order untouched.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		thingEClass = createEClass(THING);
		// Each create call appends to the class's own feature list, so the order of these lines
		// fixes the positional indices used by the getThing_* accessors.
		createEAttribute(thingEClass, THING__NAME);
		createEReference(thingEClass, THING__PARENT_REF);
		createEReference(thingEClass, THING__CHILDREN);
		createEAttribute(thingEClass, THING__EVIDENCE_FOR);
		createEAttribute(thingEClass, THING__EVIDENCE_AGAINST);

		goalEClass = createEClass(GOAL);
		createEAttribute(goalEClass, GOAL__IS_PURSUIT);
		createEAttribute(goalEClass, GOAL__NOT_PURSUIT);

		// Classes with no features of their own, such as Task, still get an EClass here so they
		// can be used as reference types and given supertypes later.
		taskEClass = createEClass(TASK);

		indicatorEClass = createEClass(INDICATOR);
		createEAttribute(indicatorEClass, INDICATOR__TARGET);
		createEAttribute(indicatorEClass, INDICATOR__THRESHOLD);
		createEAttribute(indicatorEClass, INDICATOR__WORST);
		createEAttribute(indicatorEClass, INDICATOR__CURRENT);

		situationEClass = createEClass(SITUATION);

		intSituationEClass = createEClass(INT_SITUATION);

		extSituationEClass = createEClass(EXT_SITUATION);

		bimModelEClass = createEClass(BIM_MODEL);
		createEReference(bimModelEClass, BIM_MODEL__HAS_THINGS);
		createEReference(bimModelEClass, BIM_MODEL__HAS_RELS);

		relationshipEClass = createEClass(RELATIONSHIP);

		orgSituationEClass = createEClass(ORG_SITUATION);

		influencesEClass = createEClass(INFLUENCES);
		createEReference(influencesEClass, INFLUENCES__FROM);
		createEReference(influencesEClass, INFLUENCES__TO);
		createEAttribute(influencesEClass, INFLUENCES__LEVEL);
		createEAttribute(influencesEClass, INFLUENCES__PURSUIT);

		refinementEClass = createEClass(REFINEMENT);
		createEReference(refinementEClass, REFINEMENT__REF_FROM);
		createEReference(refinementEClass, REFINEMENT__REF_TO);

		andRefinementEClass = createEClass(AND_REFINEMENT);

		orRefinementEClass = createEClass(OR_REFINEMENT);

		evaluatesEClass = createEClass(EVALUATES);
		createEReference(evaluatesEClass, EVALUATES__EVAL_FROM);
		createEReference(evaluatesEClass, EVALUATES__EVAL_TO);

		measuresEClass = createEClass(MEASURES);
		createEReference(measuresEClass, MEASURES__MEAS_FROM);
		createEReference(measuresEClass, MEASURES__MEAS_TO);

		domAssumptionEClass = createEClass(DOM_ASSUMPTION);

		// Create enums
		influenceTypeEEnum = createEEnum(INFLUENCE_TYPE);
		// Enums are created empty; their literals are added in initializePackageContents.
		evValueEEnum = createEEnum(EV_VALUE);
		pursuitTypeEEnum = createEEnum(PURSUIT_TYPE);
	}

	/**
	 * Separate guard for initializePackageContents, so a second call cannot add supertypes or enum
	 * literals twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Needs createPackageContents to have run first, because every step below dereferences the
		// EClass and EEnum fields that it sets.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The package's name, namespace prefix and URI are set on the package object itself,
		// before any class is initialized.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		goalEClass.getESuperTypes().add(this.getSituation());
		// The supertype links build this hierarchy: Task, Indicator and Situation extend Thing;
		// Goal, OrgSituation and DomAssumption extend Situation; IntSituation and ExtSituation
		// extend OrgSituation.
		taskEClass.getESuperTypes().add(this.getThing());
		indicatorEClass.getESuperTypes().add(this.getThing());
		situationEClass.getESuperTypes().add(this.getThing());
		intSituationEClass.getESuperTypes().add(this.getOrgSituation());
		extSituationEClass.getESuperTypes().add(this.getOrgSituation());
		orgSituationEClass.getESuperTypes().add(this.getSituation());
		// Influences, Refinement, Evaluates and Measures extend Relationship, and AndRefinement
		// and OrRefinement extend Refinement, so both refinement kinds inherit refFrom and refTo.
		influencesEClass.getESuperTypes().add(this.getRelationship());
		refinementEClass.getESuperTypes().add(this.getRelationship());
		andRefinementEClass.getESuperTypes().add(this.getRefinement());
		orRefinementEClass.getESuperTypes().add(this.getRefinement());
		evaluatesEClass.getESuperTypes().add(this.getRelationship());
		measuresEClass.getESuperTypes().add(this.getRelationship());
		domAssumptionEClass.getESuperTypes().add(this.getSituation());

		// Initialize classes and features
		initEClass(thingEClass, Thing.class, "Thing", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Thing was just declared abstract, so only its concrete subclasses are instantiated. name
		// is required (1..1) and is the only attribute here marked as the class's ID.
		initEAttribute(getThing_Name(), ecorePackage.getEString(), "name", null, 1, 1, Thing.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parentRef is declared as the opposite of Refinement.refTo, so both ends describe the
		// same link. The upper bound -1 means unbounded, and the reference is non-containment, so
		// the Thing does not own these Refinements.
		initEReference(getThing_ParentRef(), this.getRefinement(), this.getRefinement_RefTo(), "parentRef", null, 0, -1, Thing.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// children pairs with refFrom the same way. Because neither list is containment, the
		// Refinement objects must be owned elsewhere, such as the hasRels containment of BIMModel.
		initEReference(getThing_Children(), this.getRefinement(), this.getRefinement_RefFrom(), "children", null, 0, -1, Thing.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both evidence attributes are required single EvValue values whose default is given as
		// the literal string "0".
		initEAttribute(getThing_EvidenceFor(), this.getEvValue(), "evidenceFor", "0", 1, 1, Thing.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getThing_EvidenceAgainst(), this.getEvValue(), "evidenceAgainst", "0", 1, 1, Thing.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(goalEClass, Goal.class, "Goal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// isPursuit and notPursuit are two independent required booleans with no default literal.
		// Nothing in the metamodel ties them together, so both may be true or false at once.
		initEAttribute(getGoal_IsPursuit(), ecorePackage.getEBoolean(), "isPursuit", null, 1, 1, Goal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGoal_NotPursuit(), ecorePackage.getEBoolean(), "notPursuit", null, 1, 1, Goal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(taskEClass, Task.class, "Task", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(indicatorEClass, Indicator.class, "Indicator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// target, threshold, worst and current are each a required int with the default literal
		// "0".
		initEAttribute(getIndicator_Target(), ecorePackage.getEInt(), "target", "0", 1, 1, Indicator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndicator_Threshold(), ecorePackage.getEInt(), "threshold", "0", 1, 1, Indicator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndicator_Worst(), ecorePackage.getEInt(), "worst", "0", 1, 1, Indicator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIndicator_Current(), ecorePackage.getEInt(), "current", "0", 1, 1, Indicator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Situation is abstract, like Thing, Relationship, OrgSituation and Refinement, so
		// instances are always one of the concrete subclasses.
		initEClass(situationEClass, Situation.class, "Situation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(intSituationEClass, IntSituation.class, "IntSituation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(extSituationEClass, ExtSituation.class, "ExtSituation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(bimModelEClass, BIMModel.class, "BIMModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// hasThings and hasRels are the only containment references in the package, so a BIMModel
		// owns its Things and Relationships. Being containment, they do not resolve proxies, and
		// they declare no opposite.
		initEReference(getBIMModel_HasThings(), this.getThing(), null, "hasThings", null, 0, -1, BIMModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBIMModel_HasRels(), this.getRelationship(), null, "hasRels", null, 0, -1, BIMModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationshipEClass, Relationship.class, "Relationship", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(orgSituationEClass, OrgSituation.class, "OrgSituation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(influencesEClass, Influences.class, "Influences", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// from and to are required single Situation references with no opposite, so a Situation
		// keeps no list of the Influences that point at it.
		initEReference(getInfluences_From(), this.getSituation(), null, "from", null, 1, 1, Influences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInfluences_To(), this.getSituation(), null, "to", null, 1, 1, Influences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// level and pursuit are optional (0..1). level's default is given as the literal "1" of
		// InfluenceType, while pursuit has no default literal.
		initEAttribute(getInfluences_Level(), this.getInfluenceType(), "level", "1", 0, 1, Influences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInfluences_Pursuit(), this.getPursuitType(), "pursuit", null, 0, 1, Influences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(refinementEClass, Refinement.class, "Refinement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// refFrom and refTo are required single Thing references that close the bidirectional
		// pairs with children and parentRef.
		initEReference(getRefinement_RefFrom(), this.getThing(), this.getThing_Children(), "refFrom", null, 1, 1, Refinement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRefinement_RefTo(), this.getThing(), this.getThing_ParentRef(), "refTo", null, 1, 1, Refinement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(andRefinementEClass, AndRefinement.class, "AndRefinement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(orRefinementEClass, OrRefinement.class, "OrRefinement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(evaluatesEClass, Evaluates.class, "Evaluates", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Evaluates links an Indicator to a Situation, and Measures below links an Indicator to a
		// Task. All four ends are required and have no opposite.
		initEReference(getEvaluates_EvalFrom(), this.getIndicator(), null, "evalFrom", null, 1, 1, Evaluates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEvaluates_EvalTo(), this.getSituation(), null, "evalTo", null, 1, 1, Evaluates.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(measuresEClass, Measures.class, "Measures", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMeasures_MeasFrom(), this.getIndicator(), null, "measFrom", null, 1, 1, Measures.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMeasures_MeasTo(), this.getTask(), null, "measTo", null, 1, 1, Measures.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(domAssumptionEClass, DomAssumption.class, "DomAssumption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(influenceTypeEEnum, InfluenceType.class, "InfluenceType");
		// Literals are taken from the Java enum constants, so the EEnum and the Java enum share
		// the same literal objects, in the order of these calls.
		addEEnumLiteral(influenceTypeEEnum, InfluenceType.POSITIVE);
		addEEnumLiteral(influenceTypeEEnum, InfluenceType.NEGATIVE);
		addEEnumLiteral(influenceTypeEEnum, InfluenceType.FULL_POSITIVE);
		addEEnumLiteral(influenceTypeEEnum, InfluenceType.FULL_NEGATIVE);
		addEEnumLiteral(influenceTypeEEnum, InfluenceType.NULL);

		initEEnum(evValueEEnum, EvValue.class, "EvValue");
		addEEnumLiteral(evValueEEnum, EvValue.N);
		addEEnumLiteral(evValueEEnum, EvValue.P);
		addEEnumLiteral(evValueEEnum, EvValue.F);

		initEEnum(pursuitTypeEEnum, PursuitType.class, "PursuitType");
		addEEnumLiteral(pursuitTypeEEnum, PursuitType.NULL);
		addEEnumLiteral(pursuitTypeEEnum, PursuitType.PURSUIT);
		addEEnumLiteral(pursuitTypeEEnum, PursuitType.NON_PURSUIT);

		// Create resource
		createResource(eNS_URI);
	}

} //BIMPackageImpl
