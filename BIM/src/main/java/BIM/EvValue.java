/*
 * A fixed set of three EMF enumerator values, each with an int value plus a name and literal that
 * are the same single letter. Lookup works by literal, by name or by int, and each lookup returns
 * null instead of throwing when nothing matches.
 */
package BIM;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum EvValue implements Enumerator {
	N(0, "N", "N"),
	P(1, "P", "P"),
	F(2, "F", "F");

	public static final int N_VALUE = 0;
	public static final int P_VALUE = 1;
	public static final int F_VALUE = 2;
	/**
	 * Kept in declaration order; VALUES exposes it read-only, and both string lookups scan it in
	 * this order.
	 */
	private static final EvValue[] VALUES_ARRAY = new EvValue[] {
			N,
			P,
			F,
	};
	public static final List<EvValue> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	private final int value;

	private final String name;

	private final String literal;

	public static EvValue get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EvValue result = VALUES_ARRAY[i];
			// Matches the literal exactly, case included, through toString; a null literal matches
			// nothing and gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static EvValue getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EvValue result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any int other than 0, 1 or 2 returns null.
	 */
	public static EvValue get(int value) {
		switch (value) {
		case N_VALUE:
			return N;
		case P_VALUE:
			return P;
		case F_VALUE:
			return F;
		}
		return null;
	}

	private EvValue(int value, String name, String literal) {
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
