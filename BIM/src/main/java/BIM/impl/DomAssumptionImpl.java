package BIM.impl;

import BIM.BIMPackage;
import BIM.DomAssumption;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Dom Assumption</b></em>'.
 */
public class DomAssumptionImpl extends SituationImpl implements DomAssumption {
	protected DomAssumptionImpl() {
		super();
	}

	/**
	 * Lets reflective calls report DomAssumption rather than the inherited Situation class.
	 */
	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.DOM_ASSUMPTION;
	}

} //DomAssumptionImpl
