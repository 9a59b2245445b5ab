/*
 * Refinement variant that adds nothing beyond refFrom and refTo.
 */
package BIM;

public interface AndRefinement extends Refinement {
}
