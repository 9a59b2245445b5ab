package BIM.impl;

import BIM.BIMPackage;
import BIM.IntSituation;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Int Situation</b></em>'.
 */
public class IntSituationImpl extends OrgSituationImpl implements IntSituation {
	protected IntSituationImpl() {
		super();
	}

	/**
	 * Reports INT_SITUATION so reflective access sees this subclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.INT_SITUATION;
	}

} // IntSituationImpl
