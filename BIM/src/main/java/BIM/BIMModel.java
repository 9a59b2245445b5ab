/*
 * Root object that holds the model's things and its relationships in two lists.
 */
package BIM;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface BIMModel extends EObject {

	EList<Thing> getHasThings();

	EList<Relationship> getHasRels();
}
