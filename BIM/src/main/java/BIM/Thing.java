/*
 * Base model element with a name, lists of parent and child refinements, and two EvValue ratings
 * for evidence for and against.
 */
package BIM;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Thing extends EObject {

	String getName();

	void setName(String value);

	EList<Refinement> getParentRef();

	EList<Refinement> getChildren();

	EvValue getEvidenceFor();

	void setEvidenceFor(EvValue value);

	EvValue getEvidenceAgainst();

	void setEvidenceAgainst(EvValue value);

}
