package BIM.impl;

import BIM.BIMPackage;
import BIM.Goal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Goal</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link BIM.impl.GoalImpl#isIsPursuit <em>Is Pursuit</em>}</li>
 *   <li>{@link BIM.impl.GoalImpl#isNotPursuit <em>Not Pursuit</em>}</li>
 * </ul>
 * </p>
 */
public class GoalImpl extends SituationImpl implements Goal {
	/**
	 * The default value of the '{@link #isIsPursuit() <em>Is Pursuit</em>}' attribute.
	 * @see #isIsPursuit()
	 */
	protected static final boolean IS_PURSUIT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsPursuit() <em>Is Pursuit</em>}' attribute.
	 * @see #isIsPursuit()
	 */
	protected boolean isPursuit = IS_PURSUIT_EDEFAULT;

	/**
	 * The default value of the '{@link #isNotPursuit() <em>Not Pursuit</em>}' attribute.
	 * @see #isNotPursuit()
	 */
	protected static final boolean NOT_PURSUIT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNotPursuit() <em>Not Pursuit</em>}' attribute.
	 * @see #isNotPursuit()
	 */
	protected boolean notPursuit = NOT_PURSUIT_EDEFAULT;

	protected GoalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.GOAL;
	}

	@Override
	public boolean isIsPursuit() {
		return isPursuit;
	}

	/**
	 * Always assigns.
	 */
	@Override
	public void setIsPursuit(boolean newIsPursuit) {
		boolean oldIsPursuit = isPursuit;
		isPursuit = newIsPursuit;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.GOAL__IS_PURSUIT, oldIsPursuit, isPursuit));
	}

	@Override
	public boolean isNotPursuit() {
		return notPursuit;
	}

	/**
	 * This flag is stored independently of isPursuit, so both may be true at
	 * once.
	 */
	@Override
	public void setNotPursuit(boolean newNotPursuit) {
		boolean oldNotPursuit = notPursuit;
		notPursuit = newNotPursuit;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.GOAL__NOT_PURSUIT, oldNotPursuit, notPursuit));
	}

	/**
	 * The two pursuit features belong to this class; every other ID goes to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BIMPackage.GOAL__IS_PURSUIT:
				return isIsPursuit();
			case BIMPackage.GOAL__NOT_PURSUIT:
				return isNotPursuit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BIMPackage.GOAL__IS_PURSUIT:
				// The value is cast to Boolean and unboxed, so a null value throws
				// NullPointerException.
				setIsPursuit((Boolean)newValue);
				return;
			case BIMPackage.GOAL__NOT_PURSUIT:
				setNotPursuit((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BIMPackage.GOAL__IS_PURSUIT:
				setIsPursuit(IS_PURSUIT_EDEFAULT);
				return;
			case BIMPackage.GOAL__NOT_PURSUIT:
				setNotPursuit(NOT_PURSUIT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set only when different from the default false, so an explicit false reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BIMPackage.GOAL__IS_PURSUIT:
				return isPursuit != IS_PURSUIT_EDEFAULT;
			case BIMPackage.GOAL__NOT_PURSUIT:
				return notPursuit != NOT_PURSUIT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (isPursuit: ");
		result.append(isPursuit);
		result.append(", notPursuit: ");
		result.append(notPursuit);
		result.append(')');
		return result.toString();
	}

} // GoalImpl
