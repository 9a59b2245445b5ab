/*
 * Enumerates influence levels, each with an integer value, a name and a short literal such as
 * "++". Three static lookups map a literal, a name or an integer back to a constant and return
 * null when nothing matches. toString returns the literal, which is the string get(String)
 * compares against.
 */
package BIM;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum InfluenceType implements Enumerator {
	POSITIVE(0, "Positive", "+"),
	NEGATIVE(1, "Negative", "-"),
	FULL_POSITIVE(2, "FullPositive", "++"),
	FULL_NEGATIVE(3, "FullNegative", "--"),
	/**
	 * The values skip 4, so get(4) falls through the switch and returns null.
	 */
	NULL(5, "Null", "Null");

	public static final int POSITIVE_VALUE = 0;
	public static final int NEGATIVE_VALUE = 1;
	public static final int FULL_POSITIVE_VALUE = 2;
	public static final int FULL_NEGATIVE_VALUE = 3;
	public static final int NULL_VALUE = 5;
	private static final InfluenceType[] VALUES_ARRAY = new InfluenceType[] {
			POSITIVE,
			NEGATIVE,
			FULL_POSITIVE,
			FULL_NEGATIVE,
			NULL,
	};
	/**
	 * A read-only view in declaration order; calling add() throws UnsupportedOperationException.
	 */
	public static final List<InfluenceType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Scans in declaration order. get("--") returns FULL_NEGATIVE, but get("FullNegative") returns
	 * null because names are not literals, and a null argument matches nothing.
	 */
	public static InfluenceType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InfluenceType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static InfluenceType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			InfluenceType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	public static InfluenceType get(int value) {
		switch (value) {
		case POSITIVE_VALUE:
			return POSITIVE;
		case NEGATIVE_VALUE:
			return NEGATIVE;
		case FULL_POSITIVE_VALUE:
			return FULL_POSITIVE;
		case FULL_NEGATIVE_VALUE:
			return FULL_NEGATIVE;
		case NULL_VALUE:
			return NULL;
		}
		return null;
	}

	private InfluenceType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
