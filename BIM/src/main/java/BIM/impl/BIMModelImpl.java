/*
 * The root object of a BIM model, which owns every Thing and Relationship through two containment
 * lists. Each list is created lazily by its getter. The reflective eGet, eSet, eUnset and eIsSet
 * methods dispatch on the feature id and hand unknown ids to the superclass. eInverseRemove lets a
 * contained object leave this model when it is moved into another container.
 */
package BIM.impl;

import BIM.BIMModel;
import BIM.BIMPackage;
import BIM.Relationship;
import BIM.Thing;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BIM Model</b></em>'.
 */
public class BIMModelImpl extends MinimalEObjectImpl.Container implements BIMModel {
	/**
	 * Stays null until getHasThings is first called; eIsSet treats null and empty the same way, so
	 * an untouched list counts as unset.
	 */
	protected EList<Thing> hasThings;

	protected EList<Relationship> hasRels;

	protected BIMModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.BIM_MODEL;
	}

	public EList<Thing> getHasThings() {
		if (hasThings == null) {
			// In a containment list, adding a Thing makes this model its container and takes it
			// out of any container it had before.
			hasThings = new EObjectContainmentEList<Thing>(Thing.class, this, BIMPackage.BIM_MODEL__HAS_THINGS);
		}
		return hasThings;
	}

	public EList<Relationship> getHasRels() {
		if (hasRels == null) {
			hasRels = new EObjectContainmentEList<Relationship>(Relationship.class, this, BIMPackage.BIM_MODEL__HAS_RELS);
		}
		return hasRels;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BIMPackage.BIM_MODEL__HAS_THINGS:
				// The object is leaving for another container, so basicRemove drops it from the
				// list without calling back into the object.
				return ((InternalEList<?>)getHasThings()).basicRemove(otherEnd, msgs);
			case BIMPackage.BIM_MODEL__HAS_RELS:
				return ((InternalEList<?>)getHasRels()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BIMPackage.BIM_MODEL__HAS_THINGS:
				return getHasThings();
			case BIMPackage.BIM_MODEL__HAS_RELS:
				return getHasRels();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BIMPackage.BIM_MODEL__HAS_THINGS:
				// Replaces the whole contents by clearing and then adding, so newValue must be a
				// Collection; its elements become contained here.
				getHasThings().clear();
				getHasThings().addAll((Collection<? extends Thing>)newValue);
				return;
			case BIMPackage.BIM_MODEL__HAS_RELS:
				getHasRels().clear();
				getHasRels().addAll((Collection<? extends Relationship>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BIMPackage.BIM_MODEL__HAS_THINGS:
				getHasThings().clear();
				return;
			case BIMPackage.BIM_MODEL__HAS_RELS:
				getHasRels().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BIMPackage.BIM_MODEL__HAS_THINGS:
				// Unset means absent or empty, so an empty list and a list that was never created
				// report the same.
				return hasThings != null && !hasThings.isEmpty();
			case BIMPackage.BIM_MODEL__HAS_RELS:
				return hasRels != null && !hasRels.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BIMModelImpl
