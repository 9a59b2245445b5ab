/*
 * Common supertype of Influences, Refinement, Evaluates and Measures; it declares no features.
 */
package BIM;

import org.eclipse.emf.ecore.EObject;

public interface Relationship extends EObject {
}
