package BIM.impl;

import BIM.BIMPackage;
import BIM.InfluenceType;
import BIM.Influences;
import BIM.PursuitType;
import BIM.Situation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Influences</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link BIM.impl.InfluencesImpl#getFrom <em>From</em>}</li>
 *   <li>{@link BIM.impl.InfluencesImpl#getTo <em>To</em>}</li>
 *   <li>{@link BIM.impl.InfluencesImpl#getLevel <em>Level</em>}</li>
 *   <li>{@link BIM.impl.InfluencesImpl#getPursuit <em>Pursuit</em>}</li>
 * </ul>
 * </p>
 */
public class InfluencesImpl extends RelationshipImpl implements Influences {
	/**
	 * The cached value of the '{@link #getFrom() <em>From</em>}' reference.
	 * @see #getFrom()
	 */
	protected Situation from;

	/**
	 * The cached value of the '{@link #getTo() <em>To</em>}' reference.
	 * @see #getTo()
	 */
	protected Situation to;

	/**
	 * The default value of the '{@link #getLevel() <em>Level</em>}' attribute.
	 * @see #getLevel()
	 */
	protected static final InfluenceType LEVEL_EDEFAULT = InfluenceType.POSITIVE;

	/**
	 * The cached value of the '{@link #getLevel() <em>Level</em>}' attribute.
	 * @see #getLevel()
	 */
	protected InfluenceType level = LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getPursuit() <em>Pursuit</em>}' attribute.
	 * @see #getPursuit()
	 */
	protected static final PursuitType PURSUIT_EDEFAULT = PursuitType.NULL;

	/**
	 * The cached value of the '{@link #getPursuit() <em>Pursuit</em>}' attribute.
	 * @see #getPursuit()
	 */
	protected PursuitType pursuit = PURSUIT_EDEFAULT;

	protected InfluencesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.INFLUENCES;
	}

	/**
	 * Resolves a proxy on first access and replaces the cached reference. RESOLVE is sent only
	 * when resolution returns a different object.
	 */
	@Override
	public Situation getFrom() {
		if (from != null && from.eIsProxy()) {
			InternalEObject oldFrom = (InternalEObject)from;
			from = (Situation)eResolveProxy(oldFrom);
			if (from != oldFrom) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BIMPackage.INFLUENCES__FROM, oldFrom, from));
			}
		}
		return from;
	}

	/**
	 * Returns the stored reference without resolving, so it may be a proxy.
	 */
	public Situation basicGetFrom() {
		return from;
	}

	/**
	 * Plain assignment; no opposite reference is updated here. A SET notification is sent even if
	 * the value is unchanged.
	 */
	@Override
	public void setFrom(Situation newFrom) {
		Situation oldFrom = from;
		from = newFrom;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INFLUENCES__FROM, oldFrom, from));
	}

	@Override
	public Situation getTo() {
		// Resolves the same way as getFrom, for to.
		if (to != null && to.eIsProxy()) {
			InternalEObject oldTo = (InternalEObject)to;
			to = (Situation)eResolveProxy(oldTo);
			if (to != oldTo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BIMPackage.INFLUENCES__TO, oldTo, to));
			}
		}
		return to;
	}

	public Situation basicGetTo() {
		return to;
	}

	@Override
	public void setTo(Situation newTo) {
		Situation oldTo = to;
		to = newTo;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INFLUENCES__TO, oldTo, to));
	}

	@Override
	public InfluenceType getLevel() {
		return level;
	}

	/**
	 * Level and pursuit may not both be NULL; such a change keeps the old level.
	 */
	@Override
	public void setLevel(InfluenceType newLevel) {
		InfluenceType oldLevel = level;
		// Since pursuit starts as NULL, setLevel(NULL) keeps the old level until pursuit is set to
		// something other than NULL.
		if (newLevel==InfluenceType.NULL && pursuit==PursuitType.NULL) { newLevel = oldLevel; }
		// A null argument becomes POSITIVE, the default.
		level = newLevel == null ? LEVEL_EDEFAULT : newLevel;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INFLUENCES__LEVEL, oldLevel, level));
	}

	@Override
	public PursuitType getPursuit() {
		return pursuit;
	}

	/**
	 * Level and pursuit may not both be NULL; such a change keeps the old pursuit.
	 */
	@Override
	public void setPursuit(PursuitType newPursuit) {
		PursuitType oldPursuit = pursuit;
		// With level NULL, setPursuit(NULL) keeps the old pursuit. Passing null instead maps to
		// the default NULL without this check.
		if (level==InfluenceType.NULL && newPursuit==PursuitType.NULL) { newPursuit = oldPursuit; }
		pursuit = newPursuit == null ? PURSUIT_EDEFAULT : newPursuit;
		if (this.eNotificationRequired())
			this.eNotify(new ENotificationImpl(this, Notification.SET, BIMPackage.INFLUENCES__PURSUIT, oldPursuit, pursuit));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BIMPackage.INFLUENCES__FROM:
				// The resolve flag chooses between proxy resolution and the raw stored reference.
				if (resolve) return getFrom();
				return basicGetFrom();
			case BIMPackage.INFLUENCES__TO:
				if (resolve) return getTo();
				return basicGetTo();
			case BIMPackage.INFLUENCES__LEVEL:
				return getLevel();
			case BIMPackage.INFLUENCES__PURSUIT:
				return getPursuit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BIMPackage.INFLUENCES__FROM:
				setFrom((Situation)newValue);
				return;
			case BIMPackage.INFLUENCES__TO:
				setTo((Situation)newValue);
				return;
			case BIMPackage.INFLUENCES__LEVEL:
				setLevel((InfluenceType)newValue);
				return;
			case BIMPackage.INFLUENCES__PURSUIT:
				setPursuit((PursuitType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BIMPackage.INFLUENCES__FROM:
				setFrom((Situation)null);
				return;
			case BIMPackage.INFLUENCES__TO:
				setTo((Situation)null);
				return;
			case BIMPackage.INFLUENCES__LEVEL:
				// Unsetting pursuit to NULL is ignored while level is NULL.
				setLevel(LEVEL_EDEFAULT);
				return;
			case BIMPackage.INFLUENCES__PURSUIT:
				setPursuit(PURSUIT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BIMPackage.INFLUENCES__FROM:
				return from != null;
			case BIMPackage.INFLUENCES__TO:
				return to != null;
			case BIMPackage.INFLUENCES__LEVEL:
				// Compared with the defaults, so POSITIVE and NULL read as unset.
				return level != LEVEL_EDEFAULT;
			case BIMPackage.INFLUENCES__PURSUIT:
				return pursuit != PURSUIT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (level: ");
		result.append(level);
		result.append(", pursuit: ");
		result.append(pursuit);
		result.append(')');
		return result.toString();
	}

} // InfluencesImpl
