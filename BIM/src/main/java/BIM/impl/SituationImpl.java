package BIM.impl;

import BIM.BIMPackage;
import BIM.Situation;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Situation</b></em>'.
 */
public abstract class SituationImpl extends ThingImpl implements Situation {
	protected SituationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.SITUATION;
	}

} //SituationImpl
