/*
 * Creates new model objects, with one create method for each type it offers; Thing, Situation,
 * OrgSituation, Relationship and Refinement have none. eINSTANCE is a shared factory taken from
 * BIMFactoryImpl.init().
 */
package BIM;

import BIM.impl.BIMFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface BIMFactory extends EFactory {
	BIMFactory eINSTANCE = BIMFactoryImpl.init();

	Goal createGoal();

	Task createTask();

	Indicator createIndicator();

	IntSituation createIntSituation();

	ExtSituation createExtSituation();

	BIMModel createBIMModel();

	Influences createInfluences();

	AndRefinement createAndRefinement();

	OrRefinement createOrRefinement();

	Evaluates createEvaluates();

	Measures createMeasures();

	DomAssumption createDomAssumption();

	BIMPackage getBIMPackage();

}
