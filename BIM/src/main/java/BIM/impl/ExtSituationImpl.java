package BIM.impl;

import BIM.BIMPackage;
import BIM.ExtSituation;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Ext Situation</b></em>'.
 */
public class ExtSituationImpl extends OrgSituationImpl implements ExtSituation {
	protected ExtSituationImpl() {
		super();
	}

	/**
	 * Lets reflective calls report ExtSituation rather than the inherited OrgSituation class.
	 */
	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.EXT_SITUATION;
	}

} //ExtSituationImpl
