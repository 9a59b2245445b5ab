/*
 * The abstract base of every model element: a name, evidence for and against, and two lists of
 * refinements. The lists are kept opposite to Refinement's ends, parentRef to refTo and children
 * to refFrom, so a change made on either side updates the other. Setters send SET notifications
 * when listeners are attached. The evidence setters turn null into the default N, so the evidence
 * fields are never null. The reflective methods map feature ids onto these accessors, and eIsSet
 * compares each field with its default.
 */
package BIM.impl;

import BIM.BIMPackage;
import BIM.EvValue;
import BIM.Refinement;
import BIM.Thing;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Thing</b></em>'.
 */
public abstract class ThingImpl extends MinimalEObjectImpl.Container implements Thing {
	/**
	 * Being null, this default makes eIsSet report the name as set exactly when it is non-null.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Refinements whose refTo is this Thing.
	 */
	protected EList<Refinement> parentRef;

	/**
	 * Refinements whose refFrom is this Thing.
	 */
	protected EList<Refinement> children;

	/**
	 * N is the default evidence, and eIsSet treats a Thing holding N as unset.
	 */
	protected static final EvValue EVIDENCE_FOR_EDEFAULT = EvValue.N;

	protected EvValue evidenceFor = EVIDENCE_FOR_EDEFAULT;

	protected static final EvValue EVIDENCE_AGAINST_EDEFAULT = EvValue.N;

	protected EvValue evidenceAgainst = EVIDENCE_AGAINST_EDEFAULT;

	protected ThingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.THING;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.THING__NAME, oldName, name));
	}

	public EList<Refinement> getParentRef() {
		if (parentRef == null) {
			// Adding a Refinement here calls its eInverseAdd for REFINEMENT__REF_TO, which sets
			// its refTo to this Thing after removing it from the old target's list. The resolving
			// list also replaces proxies with resolved objects on read.
			parentRef = new EObjectWithInverseResolvingEList<Refinement>(Refinement.class, this, BIMPackage.THING__PARENT_REF, BIMPackage.REFINEMENT__REF_TO);
		}
		return parentRef;
	}

	public EList<Refinement> getChildren() {
		if (children == null) {
			// Opposite to refFrom: adding a Refinement here sets its refFrom to this Thing.
			children = new EObjectWithInverseResolvingEList<Refinement>(Refinement.class, this, BIMPackage.THING__CHILDREN, BIMPackage.REFINEMENT__REF_FROM);
		}
		return children;
	}

	public EvValue getEvidenceFor() {
		return evidenceFor;
	}

	public void setEvidenceFor(EvValue newEvidenceFor) {
		EvValue oldEvidenceFor = evidenceFor;
		// null becomes N; for example, setEvidenceFor(null) on a Thing holding P stores N and
		// notifies P to N.
		evidenceFor = newEvidenceFor == null ? EVIDENCE_FOR_EDEFAULT : newEvidenceFor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.THING__EVIDENCE_FOR, oldEvidenceFor, evidenceFor));
	}

	public EvValue getEvidenceAgainst() {
		return evidenceAgainst;
	}

	public void setEvidenceAgainst(EvValue newEvidenceAgainst) {
		EvValue oldEvidenceAgainst = evidenceAgainst;
		// The same null-to-N rule as setEvidenceFor, applied to evidence against.
		evidenceAgainst = newEvidenceAgainst == null ? EVIDENCE_AGAINST_EDEFAULT : newEvidenceAgainst;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.THING__EVIDENCE_AGAINST, oldEvidenceAgainst, evidenceAgainst));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BIMPackage.THING__PARENT_REF:
				// Reached from Refinement.setRefTo or setRefFrom; basicAdd inserts without calling
				// the refinement back, which stops the two sides from recursing into each other.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getParentRef()).basicAdd(otherEnd, msgs);
			case BIMPackage.THING__CHILDREN:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getChildren()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BIMPackage.THING__PARENT_REF:
				// basicRemove drops the refinement without calling back into it; the refinement
				// clears its own field.
				return ((InternalEList<?>)getParentRef()).basicRemove(otherEnd, msgs);
			case BIMPackage.THING__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BIMPackage.THING__NAME:
				return getName();
			case BIMPackage.THING__PARENT_REF:
				return getParentRef();
			case BIMPackage.THING__CHILDREN:
				return getChildren();
			case BIMPackage.THING__EVIDENCE_FOR:
				return getEvidenceFor();
			case BIMPackage.THING__EVIDENCE_AGAINST:
				return getEvidenceAgainst();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BIMPackage.THING__NAME:
				setName((String)newValue);
				return;
			case BIMPackage.THING__PARENT_REF:
				// Clearing and re-adding goes through the inverse list, so each refinement removed
				// or added has its refTo updated as well.
				getParentRef().clear();
				getParentRef().addAll((Collection<? extends Refinement>)newValue);
				return;
			case BIMPackage.THING__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends Refinement>)newValue);
				return;
			case BIMPackage.THING__EVIDENCE_FOR:
				setEvidenceFor((EvValue)newValue);
				return;
			case BIMPackage.THING__EVIDENCE_AGAINST:
				setEvidenceAgainst((EvValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BIMPackage.THING__NAME:
				setName(NAME_EDEFAULT);
				return;
			case BIMPackage.THING__PARENT_REF:
				getParentRef().clear();
				return;
			case BIMPackage.THING__CHILDREN:
				getChildren().clear();
				return;
			case BIMPackage.THING__EVIDENCE_FOR:
				setEvidenceFor(EVIDENCE_FOR_EDEFAULT);
				return;
			case BIMPackage.THING__EVIDENCE_AGAINST:
				setEvidenceAgainst(EVIDENCE_AGAINST_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BIMPackage.THING__NAME:
				// NAME_EDEFAULT is null, so this reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case BIMPackage.THING__PARENT_REF:
				return parentRef != null && !parentRef.isEmpty();
			case BIMPackage.THING__CHILDREN:
				return children != null && !children.isEmpty();
			case BIMPackage.THING__EVIDENCE_FOR:
				// Evidence values are enum constants, so comparing by identity is exact.
				return evidenceFor != EVIDENCE_FOR_EDEFAULT;
			case BIMPackage.THING__EVIDENCE_AGAINST:
				return evidenceAgainst != EVIDENCE_AGAINST_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, which carries its proxy URI, because its fields
		// were never loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", evidenceFor: ");
		result.append(evidenceFor);
		result.append(", evidenceAgainst: ");
		result.append(evidenceAgainst);
		result.append(')');
		return result.toString();
	}

} //ThingImpl
