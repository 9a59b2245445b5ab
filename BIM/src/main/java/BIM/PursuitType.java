/*
 * An EMF enumerator with three constants whose name and literal are the mixed-case words Null,
 * Pursuit and NonPursuit, not the Java constant names. Lookups by literal, name or int value
 * return null when nothing matches.
 */
package BIM;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum PursuitType implements Enumerator {
	NULL(0, "Null", "Null"),
	PURSUIT(1, "Pursuit", "Pursuit"),
	NON_PURSUIT(2, "NonPursuit", "NonPursuit");

	public static final int NULL_VALUE = 0;
	public static final int PURSUIT_VALUE = 1;
	public static final int NON_PURSUIT_VALUE = 2;
	private static final PursuitType[] VALUES_ARRAY = new PursuitType[] {
			NULL,
			PURSUIT,
			NON_PURSUIT,
	};
	public static final List<PursuitType> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));
	private final int value;

	private final String name;

	private final String literal;

	public static PursuitType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PursuitType result = VALUES_ARRAY[i];
			// The comparison is exact, so get("Pursuit") gives PURSUIT, while get("PURSUIT") or
			// get("NON_PURSUIT") gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static PursuitType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			PursuitType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * 0 maps to NULL, a real constant, which differs from the null returned for any other int such
	 * as 3.
	 */
	public static PursuitType get(int value) {
		switch (value) {
		case NULL_VALUE:
			return NULL;
		case PURSUIT_VALUE:
			return PURSUIT;
		case NON_PURSUIT_VALUE:
			return NON_PURSUIT;
		}
		return null;
	}

	private PursuitType(int value, String name, String literal) {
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
		// Returning the literal makes toString the inverse of get(String), and the factory's
		// string conversion depends on this.
		return literal;
	}
}
