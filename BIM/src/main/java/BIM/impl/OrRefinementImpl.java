package BIM.impl;

import BIM.BIMPackage;
import BIM.OrRefinement;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Or Refinement</b></em>'.
 */
public class OrRefinementImpl extends RefinementImpl implements OrRefinement {
	protected OrRefinementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports OR_REFINEMENT so reflective access sees this subclass.
		return BIMPackage.Literals.OR_REFINEMENT;
	}

} // OrRefinementImpl
