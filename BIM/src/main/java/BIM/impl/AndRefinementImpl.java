package BIM.impl;

import BIM.BIMPackage;
import BIM.AndRefinement;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>AndRefinement</b></em>'.
 */
public class AndRefinementImpl extends RefinementImpl implements AndRefinement {
	protected AndRefinementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.AND_REFINEMENT;
	}

} //AndRefinementImpl
