/*
 * Relationship between two Things, refFrom and refTo; AndRefinement and OrRefinement extend it.
 */
package BIM;

public interface Refinement extends Relationship {
	Thing getRefFrom();

	void setRefFrom(Thing refFrom);

	Thing getRefTo();

	void setRefTo(Thing refTo);

}
