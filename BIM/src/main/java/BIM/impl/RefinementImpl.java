/*
 * A link between two Things, from refFrom to refTo, whose two ends are each kept opposite to a
 * list on Thing: refFrom to the source's children, refTo to the target's parentRef. The public
 * setters move the refinement between the old and new Thing's lists and then set the field.
 * eInverseAdd and eInverseRemove are the entry points that Thing's lists call when a refinement is
 * added or removed on their side. The basic methods change only this object's field and queue
 * notifications on a chain, which the caller dispatches once the whole change is done. Getters
 * resolve proxies left by loading.
 */
package BIM.impl;

import BIM.BIMPackage;
import BIM.Refinement;
import BIM.Thing;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Refinement</b></em>'. refFrom is the opposite of
 * Thing children, refTo of Thing parentRef.
 */
public abstract class RefinementImpl extends RelationshipImpl implements Refinement {
	/**
	 * After loading, this can hold an unresolved proxy; getRefFrom replaces it with the resolved
	 * Thing, while basicGetRefFrom returns it unchanged.
	 */
	protected Thing refFrom;

	protected Thing refTo;

	protected RefinementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.REFINEMENT;
	}

	public Thing getRefFrom() {
		// Resolution happens lazily on the first read, and a RESOLVE notification is sent only
		// when resolving produced a different object.
		if (refFrom != null && refFrom.eIsProxy()) {
			InternalEObject oldRefFrom = (InternalEObject)refFrom;
			refFrom = (Thing)eResolveProxy(oldRefFrom);
			if (refFrom != oldRefFrom) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BIMPackage.REFINEMENT__REF_FROM, oldRefFrom, refFrom));
			}
		}
		return refFrom;
	}

	public Thing basicGetRefFrom() {
		return refFrom;
	}

	/**
	 * Sets only this end of the pair and never touches a Thing's children list; callers that need
	 * both sides kept in step must update the list themselves.
	 */
	public NotificationChain basicSetRefFrom(Thing newRefFrom, NotificationChain msgs) {
		Thing oldRefFrom = refFrom;
		refFrom = newRefFrom;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BIMPackage.REFINEMENT__REF_FROM, oldRefFrom, newRefFrom);
			// The first notification becomes the chain itself, and later ones are appended, so a
			// single dispatch delivers them all in order.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Moves this refinement from the old Thing's children to the new one's.
	 */
	public void setRefFrom(Thing newRefFrom) {
		// The order matters: leave the old Thing's children, join the new one's, then set the
		// field, and dispatch last so that listeners see a consistent state. For example, moving r
		// from a to c empties a.children, puts r in c.children and sets refFrom to c. Setting the
		// value it already has changes nothing but still sends a SET notification.
		if (newRefFrom != refFrom) {
			NotificationChain msgs = null;
			if (refFrom != null)
				msgs = ((InternalEObject)refFrom).eInverseRemove(this, BIMPackage.THING__CHILDREN, Thing.class, msgs);
			if (newRefFrom != null)
				msgs = ((InternalEObject)newRefFrom).eInverseAdd(this, BIMPackage.THING__CHILDREN, Thing.class, msgs);
			msgs = basicSetRefFrom(newRefFrom, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.REFINEMENT__REF_FROM, newRefFrom, newRefFrom));
	}

	public Thing getRefTo() {
		if (refTo != null && refTo.eIsProxy()) {
			InternalEObject oldRefTo = (InternalEObject)refTo;
			refTo = (Thing)eResolveProxy(oldRefTo);
			if (refTo != oldRefTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BIMPackage.REFINEMENT__REF_TO, oldRefTo, refTo));
			}
		}
		return refTo;
	}

	public Thing basicGetRefTo() {
		return refTo;
	}

	public NotificationChain basicSetRefTo(Thing newRefTo, NotificationChain msgs) {
		Thing oldRefTo = refTo;
		refTo = newRefTo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BIMPackage.REFINEMENT__REF_TO, oldRefTo, newRefTo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Moves this refinement from the old Thing's parentRef to the new one's.
	 */
	public void setRefTo(Thing newRefTo) {
		// Same steps as setRefFrom, applied to the parentRef lists of the old and new targets.
		if (newRefTo != refTo) {
			NotificationChain msgs = null;
			if (refTo != null)
				msgs = ((InternalEObject)refTo).eInverseRemove(this, BIMPackage.THING__PARENT_REF, Thing.class, msgs);
			if (newRefTo != null)
				msgs = ((InternalEObject)newRefTo).eInverseAdd(this, BIMPackage.THING__PARENT_REF, Thing.class, msgs);
			msgs = basicSetRefTo(newRefTo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.REFINEMENT__REF_TO, newRefTo, newRefTo));
	}

	/**
	 * Called by a Thing's list when this refinement is added there. It first removes the
	 * refinement from the previous Thing's list, so it sits in at most one children list and one
	 * parentRef list. For example, a.getParentRef().add(r) removes r from its old target's
	 * parentRef and then sets refTo to a.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BIMPackage.REFINEMENT__REF_FROM:
				if (refFrom != null)
					msgs = ((InternalEObject)refFrom).eInverseRemove(this, BIMPackage.THING__CHILDREN, Thing.class, msgs);
				return basicSetRefFrom((Thing)otherEnd, msgs);
			case BIMPackage.REFINEMENT__REF_TO:
				if (refTo != null)
					msgs = ((InternalEObject)refTo).eInverseRemove(this, BIMPackage.THING__PARENT_REF, Thing.class, msgs);
				return basicSetRefTo((Thing)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BIMPackage.REFINEMENT__REF_FROM:
				// The Thing's list has already removed this refinement, so only the field is
				// cleared here.
				return basicSetRefFrom(null, msgs);
			case BIMPackage.REFINEMENT__REF_TO:
				return basicSetRefTo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BIMPackage.REFINEMENT__REF_FROM:
				// When resolve is false the raw field is returned, which may still be a proxy.
				if (resolve) return getRefFrom();
				return basicGetRefFrom();
			case BIMPackage.REFINEMENT__REF_TO:
				if (resolve) return getRefTo();
				return basicGetRefTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BIMPackage.REFINEMENT__REF_FROM:
				setRefFrom((Thing)newValue);
				return;
			case BIMPackage.REFINEMENT__REF_TO:
				setRefTo((Thing)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BIMPackage.REFINEMENT__REF_FROM:
				// Unsetting goes through the setter, so the refinement also leaves the Thing's
				// list it was in.
				setRefFrom((Thing)null);
				return;
			case BIMPackage.REFINEMENT__REF_TO:
				setRefTo((Thing)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BIMPackage.REFINEMENT__REF_FROM:
				return refFrom != null;
			case BIMPackage.REFINEMENT__REF_TO:
				return refTo != null;
		}
		return super.eIsSet(featureID);
	}

} //RefinementImpl
