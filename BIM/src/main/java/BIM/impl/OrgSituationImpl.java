package BIM.impl;

import BIM.BIMPackage;
import BIM.OrgSituation;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Org Situation</b></em>'.
 */
public abstract class OrgSituationImpl extends SituationImpl implements OrgSituation {
	/**
	 * The class is abstract, so only subclasses such as IntSituationImpl are instantiated.
	 */
	protected OrgSituationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.ORG_SITUATION;
	}

} // OrgSituationImpl
