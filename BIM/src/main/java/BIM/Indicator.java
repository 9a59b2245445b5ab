/*
 * Thing that holds four integer values, target, threshold, worst and current, each settable on its
 * own.
 */
package BIM;

public interface Indicator extends Thing {

	int getTarget();

	void setTarget(int value);

	int getThreshold();

	void setThreshold(int value);

	int getWorst();

	void setWorst(int value);

	int getCurrent();

	void setCurrent(int value);

}
