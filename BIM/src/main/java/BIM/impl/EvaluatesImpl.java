/*
 * Implements the Evaluates relationship object, which holds one Indicator (evalFrom) and one
 * Situation (evalTo) as single non-containment references. The typed getters resolve proxies
 * lazily and send RESOLVE notifications, the setters send SET notifications, and the basicGet
 * variants return the stored value as is. The reflective eGet, eSet, eUnset and eIsSet methods
 * dispatch on feature ID to those accessors and pass any other ID to RelationshipImpl.
 */
package BIM.impl;

import BIM.BIMPackage;
import BIM.Evaluates;
import BIM.Indicator;
import BIM.Situation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Evaluates</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link BIM.impl.EvaluatesImpl#getEvalFrom <em>Eval From</em>}</li>
 *   <li>{@link BIM.impl.EvaluatesImpl#getEvalTo <em>Eval To</em>}</li>
 * </ul>
 */
public class EvaluatesImpl extends RelationshipImpl implements Evaluates {
	/**
	 * The cached value of the '{@link #getEvalFrom() <em>Eval From</em>}' reference.
	 * @see #getEvalFrom()
	 */
	protected Indicator evalFrom;

	/**
	 * The cached value of the '{@link #getEvalTo() <em>Eval To</em>}' reference.
	 * @see #getEvalTo()
	 */
	protected Situation evalTo;

	protected EvaluatesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.EVALUATES;
	}

	/**
	 * When evalFrom is a proxy, eResolveProxy tries to load the real object, which then replaces
	 * the cached field so later calls skip resolution. If it cannot resolve, the proxy itself
	 * comes back and the field is unchanged.
	 */
	public Indicator getEvalFrom() {
		if (evalFrom != null && evalFrom.eIsProxy()) {
			InternalEObject oldEvalFrom = (InternalEObject)evalFrom;
			evalFrom = (Indicator)eResolveProxy(oldEvalFrom);
			// Listeners are told only when resolution actually produced a different object.
			if (evalFrom != oldEvalFrom) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BIMPackage.EVALUATES__EVAL_FROM, oldEvalFrom, evalFrom));
			}
		}
		return evalFrom;
	}

	/**
	 * May return an unresolved proxy; eGet uses it when the caller asks not to resolve.
	 */
	public Indicator basicGetEvalFrom() {
		return evalFrom;
	}

	/**
	 * No opposite end needs updating, so setting just swaps the field and sends SET with the old
	 * and new values; null is accepted and clears the link.
	 */
	public void setEvalFrom(Indicator newEvalFrom) {
		Indicator oldEvalFrom = evalFrom;
		evalFrom = newEvalFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.EVALUATES__EVAL_FROM, oldEvalFrom, evalFrom));
	}

	public Situation getEvalTo() {
		if (evalTo != null && evalTo.eIsProxy()) {
			InternalEObject oldEvalTo = (InternalEObject)evalTo;
			evalTo = (Situation)eResolveProxy(oldEvalTo);
			if (evalTo != oldEvalTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BIMPackage.EVALUATES__EVAL_TO, oldEvalTo, evalTo));
			}
		}
		return evalTo;
	}

	public Situation basicGetEvalTo() {
		return evalTo;
	}

	public void setEvalTo(Situation newEvalTo) {
		Situation oldEvalTo = evalTo;
		evalTo = newEvalTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.EVALUATES__EVAL_TO, oldEvalTo, evalTo));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BIMPackage.EVALUATES__EVAL_FROM:
				// The resolve flag chooses between the proxy-resolving getter and the raw field.
				if (resolve) return getEvalFrom();
				return basicGetEvalFrom();
			case BIMPackage.EVALUATES__EVAL_TO:
				if (resolve) return getEvalTo();
				return basicGetEvalTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BIMPackage.EVALUATES__EVAL_FROM:
				setEvalFrom((Indicator)newValue);
				return;
			case BIMPackage.EVALUATES__EVAL_TO:
				setEvalTo((Situation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BIMPackage.EVALUATES__EVAL_FROM:
				// Unset is the same as setting null, which matches eIsSet treating a reference as
				// set only when it is non-null.
				setEvalFrom((Indicator)null);
				return;
			case BIMPackage.EVALUATES__EVAL_TO:
				setEvalTo((Situation)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BIMPackage.EVALUATES__EVAL_FROM:
				// Tests the raw field without resolving, so an unresolved proxy still counts as
				// set.
				return evalFrom != null;
			case BIMPackage.EVALUATES__EVAL_TO:
				return evalTo != null;
		}
		return super.eIsSet(featureID);
	}

} //EvaluatesImpl
