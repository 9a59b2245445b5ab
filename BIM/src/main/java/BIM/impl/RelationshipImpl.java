/*
 * An abstract base for every relationship kind; it adds no features and only reports the
 * RELATIONSHIP class to the reflective machinery.
 */
package BIM.impl;

import BIM.BIMPackage;
import BIM.Relationship;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Relationship</b></em>'.
 */
public abstract class RelationshipImpl extends MinimalEObjectImpl.Container implements Relationship {
	protected RelationshipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.RELATIONSHIP;
	}

} //RelationshipImpl
