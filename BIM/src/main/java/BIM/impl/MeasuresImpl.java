/*
 * Stores the two references of a measures relationship, measFrom to an Indicator and measTo to a
 * Task. The getters resolve proxies lazily and replace the stored field, while the basicGet
 * methods return the field untouched. The setters assign and notify listeners. The reflective
 * eGet, eSet, eUnset and eIsSet methods route this class's two feature IDs to those accessors and
 * pass every other ID to the superclass.
 */
package BIM.impl;

import BIM.BIMPackage;
import BIM.Indicator;
import BIM.Measures;
import BIM.Task;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Measures</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link BIM.impl.MeasuresImpl#getMeasFrom <em>Meas From</em>}</li>
 *   <li>{@link BIM.impl.MeasuresImpl#getMeasTo <em>Meas To</em>}</li>
 * </ul>
 * </p>
 */
public class MeasuresImpl extends RelationshipImpl implements Measures {
	/**
	 * The cached value of the '{@link #getMeasFrom() <em>Meas From</em>}' reference.
	 * @see #getMeasFrom()
	 */
	protected Indicator measFrom;

	/**
	 * The cached value of the '{@link #getMeasTo() <em>Meas To</em>}' reference.
	 * @see #getMeasTo()
	 */
	protected Task measTo;

	protected MeasuresImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.MEASURES;
	}

	@Override
	public Indicator getMeasFrom() {
		// When the stored reference is a proxy, eResolveProxy supplies its target and the field is
		// overwritten, so later calls skip resolution. A RESOLVE notification is sent only when
		// resolution returned a different object.
		if (measFrom != null && measFrom.eIsProxy()) {
			InternalEObject oldMeasFrom = (InternalEObject)measFrom;
			measFrom = (Indicator)eResolveProxy(oldMeasFrom);
			if (measFrom != oldMeasFrom) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BIMPackage.MEASURES__MEAS_FROM, oldMeasFrom, measFrom));
			}
		}
		return measFrom;
	}

	/**
	 * Returns the field without resolving, so the result may still be a proxy. eGet uses this when
	 * resolve is false.
	 */
	public Indicator basicGetMeasFrom() {
		return measFrom;
	}

	@Override
	public void setMeasFrom(Indicator newMeasFrom) {
		Indicator oldMeasFrom = measFrom;
		// There is no equality check, so a SET notification goes out even when the new reference
		// equals the old one.
		measFrom = newMeasFrom;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.MEASURES__MEAS_FROM, oldMeasFrom, measFrom));
	}

	@Override
	public Task getMeasTo() {
		// Same resolution as getMeasFrom, for measTo.
		if (measTo != null && measTo.eIsProxy()) {
			InternalEObject oldMeasTo = (InternalEObject)measTo;
			measTo = (Task)eResolveProxy(oldMeasTo);
			if (measTo != oldMeasTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BIMPackage.MEASURES__MEAS_TO, oldMeasTo, measTo));
			}
		}
		return measTo;
	}

	public Task basicGetMeasTo() {
		return measTo;
	}

	@Override
	public void setMeasTo(Task newMeasTo) {
		Task oldMeasTo = measTo;
		measTo = newMeasTo;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.MEASURES__MEAS_TO, oldMeasTo, measTo));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BIMPackage.MEASURES__MEAS_FROM:
				// The resolve flag picks between the resolving getter and the raw field.
				if (resolve) return getMeasFrom();
				return basicGetMeasFrom();
			case BIMPackage.MEASURES__MEAS_TO:
				if (resolve) return getMeasTo();
				return basicGetMeasTo();
		}
		// Feature IDs not matched above are handled by the superclass chain.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BIMPackage.MEASURES__MEAS_FROM:
				// A value of the wrong type throws ClassCastException. Null passes the cast and
				// clears the reference.
				setMeasFrom((Indicator)newValue);
				return;
			case BIMPackage.MEASURES__MEAS_TO:
				setMeasTo((Task)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BIMPackage.MEASURES__MEAS_FROM:
				// Unsetting stores null, which eIsSet below treats as not set.
				setMeasFrom((Indicator)null);
				return;
			case BIMPackage.MEASURES__MEAS_TO:
				setMeasTo((Task)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BIMPackage.MEASURES__MEAS_FROM:
				return measFrom != null;
			case BIMPackage.MEASURES__MEAS_TO:
				return measTo != null;
		}
		return super.eIsSet(featureID);
	}

} // MeasuresImpl
