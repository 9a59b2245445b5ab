/*
 * Situation that carries two separate boolean flags, isPursuit and notPursuit.
 */
package BIM;

public interface Goal extends Situation {

	boolean isIsPursuit();

	void setIsPursuit(boolean value);

	boolean isNotPursuit();

	void setNotPursuit(boolean value);

}
