package BIM.impl;

import BIM.BIMPackage;
import BIM.EvValue;
import BIM.Indicator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Indicator</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link BIM.impl.IndicatorImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link BIM.impl.IndicatorImpl#getThreshold <em>Threshold</em>}</li>
 *   <li>{@link BIM.impl.IndicatorImpl#getWorst <em>Worst</em>}</li>
 *   <li>{@link BIM.impl.IndicatorImpl#getCurrent <em>Current</em>}</li>
 * </ul>
 * </p>
 */
public class IndicatorImpl extends ThingImpl implements Indicator {
	/**
	 * The default value of the '{@link #getTarget() <em>Target</em>}' attribute.
	 * @see #getTarget()
	 */
	protected static final int TARGET_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' attribute.
	 * @see #getTarget()
	 */
	protected int target = TARGET_EDEFAULT;

	/**
	 * The default value of the '{@link #getThreshold() <em>Threshold</em>}' attribute.
	 * @see #getThreshold()
	 */
	protected static final int THRESHOLD_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getThreshold() <em>Threshold</em>}' attribute.
	 * @see #getThreshold()
	 */
	protected int threshold = THRESHOLD_EDEFAULT;

	/**
	 * The default value of the '{@link #getWorst() <em>Worst</em>}' attribute.
	 * @see #getWorst()
	 */
	protected static final int WORST_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWorst() <em>Worst</em>}' attribute.
	 * @see #getWorst()
	 */
	protected int worst = WORST_EDEFAULT;

	/**
	 * The default value of the '{@link #getCurrent() <em>Current</em>}' attribute.
	 * @see #getCurrent()
	 */
	protected static final int CURRENT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCurrent() <em>Current</em>}' attribute.
	 * @see #getCurrent()
	 */
	protected int current = CURRENT_EDEFAULT;

	protected IndicatorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.INDICATOR;
	}

	@Override
	public int getTarget() {
		return target;
	}

	/**
	 * Accepts the new target only if it is at least threshold and worst, keeping worst <=
	 * threshold <= target. A rejected value leaves target unchanged, yet a SET notification is
	 * still sent with old equal to new.
	 */
	@Override
	public void setTarget(int newTarget) {
		int oldTarget = target;
		if (newTarget>=threshold && newTarget>=worst){
		    target = newTarget;
		    updateEvidence();
		}
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INDICATOR__TARGET, oldTarget, target));
	}

	@Override
	public int getThreshold() {
		return threshold;
	}

	/**
	 * Accepted only when worst <= newThreshold <= target. Starting from all zeros, setThreshold(5)
	 * is ignored until setTarget(10) has run, so raise target before threshold.
	 */
	@Override
	public void setThreshold(int newThreshold) {
		int oldThreshold = threshold;
		if (newThreshold<=target && newThreshold>=worst){
		    threshold = newThreshold;
		    updateEvidence();
		}
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INDICATOR__THRESHOLD, oldThreshold, threshold));
	}

	@Override
	public int getWorst() {
		return worst;
	}

	/**
	 * Accepted only when newWorst <= threshold and <= target, so lower worst before threshold.
	 */
	@Override
	public void setWorst(int newWorst) {
		int oldWorst = worst;
		if (newWorst<=target && newWorst<=threshold){
		    worst = newWorst;
		    updateEvidence();
		}
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INDICATOR__WORST, oldWorst, worst));
	}

	@Override
	public int getCurrent() {
		return current;
	}

	/**
	 * Current has no bounds and is always stored, so evidence is always recomputed.
	 */
	@Override
	public void setCurrent(int newCurrent) {
		int oldCurrent = current;
		current = newCurrent;
		updateEvidence();
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INDICATOR__CURRENT, oldCurrent, current));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BIMPackage.INDICATOR__TARGET:
				return getTarget();
			case BIMPackage.INDICATOR__THRESHOLD:
				return getThreshold();
			case BIMPackage.INDICATOR__WORST:
				return getWorst();
			case BIMPackage.INDICATOR__CURRENT:
				return getCurrent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Integer casts unbox, so a null value throws NullPointerException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BIMPackage.INDICATOR__TARGET:
				setTarget((Integer)newValue);
				return;
			case BIMPackage.INDICATOR__THRESHOLD:
				setThreshold((Integer)newValue);
				return;
			case BIMPackage.INDICATOR__WORST:
				setWorst((Integer)newValue);
				return;
			case BIMPackage.INDICATOR__CURRENT:
				setCurrent((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset goes through the guarded setters. With target 10 and threshold 5, setTarget(0) is
	 * rejected and target stays 10.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BIMPackage.INDICATOR__TARGET:
				setTarget(TARGET_EDEFAULT);
				return;
			case BIMPackage.INDICATOR__THRESHOLD:
				setThreshold(THRESHOLD_EDEFAULT);
				return;
			case BIMPackage.INDICATOR__WORST:
				setWorst(WORST_EDEFAULT);
				return;
			case BIMPackage.INDICATOR__CURRENT:
				setCurrent(CURRENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BIMPackage.INDICATOR__TARGET:
				// Zero counts as unset, even when it was set explicitly.
				return target != TARGET_EDEFAULT;
			case BIMPackage.INDICATOR__THRESHOLD:
				return threshold != THRESHOLD_EDEFAULT;
			case BIMPackage.INDICATOR__WORST:
				return worst != WORST_EDEFAULT;
			case BIMPackage.INDICATOR__CURRENT:
				return current != CURRENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (target: ");
		result.append(target);
		result.append(", threshold: ");
		result.append(threshold);
		result.append(", worst: ");
		result.append(worst);
		result.append(", current: ");
		result.append(current);
		result.append(')');
		return result.toString();
	}

  /**
   * Derives the evidence for and against from the current value
   * compared with target, threshold and worst.
   */
  void updateEvidence() {
    EvValue oldEvidenceFor = evidenceFor;
    EvValue oldEvidenceAgainst = evidenceAgainst;
    
    // The first matching band wins. With target 10, threshold 5 and worst 0, current values give
    // these results (for/against): 12 gives F/N, 7 gives P/N, 3 gives N/P, and -1 gives N/F.
    if (current >= target) { 
      evidenceFor = EvValue.F;
      evidenceAgainst = EvValue.N;
    }
    else if (current >= threshold) {
      evidenceFor = EvValue.P;
      evidenceAgainst = EvValue.N;
    }
    else if (current >= worst) {
      evidenceAgainst = EvValue.P;
      evidenceFor = EvValue.N;
    }
    else {
      evidenceAgainst = EvValue.F;
      evidenceFor = EvValue.N;
   }
    
   // Both evidence notifications are sent even when the evidence did not change.
   if (this.eNotificationRequired()) {
      this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INDICATOR__EVIDENCE_FOR, oldEvidenceFor, evidenceFor));
      this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INDICATOR__EVIDENCE_AGAINST, oldEvidenceAgainst, evidenceAgainst));
    }    
  }
  
  /**
   * Evidence on an indicator is derived from its values; the given value is ignored.
   */
  @Override
  public void setEvidenceFor(EvValue newEvidenceFor){
    // Still notifies, with old and new both equal to the stored evidence.
    if (this.eNotificationRequired()){
      this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INDICATOR__EVIDENCE_FOR, this.evidenceFor, this.evidenceFor));
    }
  }
  
  /**
   * Evidence on an indicator is derived from its values; the given value is ignored.
   */
  @Override
  public void setEvidenceAgainst(EvValue newEvidenceAgainst){
    // Still notifies, with old and new both equal to the stored evidence.
    if (this.eNotificationRequired()){
      this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INDICATOR__EVIDENCE_AGAINST, this.evidenceAgainst, this.evidenceAgainst));
    }
  }

} // IndicatorImpl
