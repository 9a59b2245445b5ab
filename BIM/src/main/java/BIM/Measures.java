/*
 * Relationship that links an Indicator (measFrom) to the Task it measures.
 */
package BIM;

public interface Measures extends Relationship {
	Indicator getMeasFrom();

	void setMeasFrom(Indicator measFrom);

	Task getMeasTo();

	void setMeasTo(Task measTo);

}
