/*
 * Holds a model element and its visual ID by passing both to UpdaterNodeDescriptor, adding no
 * behavior.
 */
package BIM.diagram.part;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.tooling.runtime.update.UpdaterNodeDescriptor;

public class BIMNodeDescriptor extends UpdaterNodeDescriptor {

	public BIMNodeDescriptor(EObject modelElement, int visualID) {
		super(modelElement, visualID);
	}
}
