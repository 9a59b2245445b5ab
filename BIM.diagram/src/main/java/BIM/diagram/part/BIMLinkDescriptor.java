package BIM.diagram.part;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.tooling.runtime.update.UpdaterLinkDescriptor;

// A link element with its two ends and visual ID; adds nothing to its base.
public class BIMLinkDescriptor extends UpdaterLinkDescriptor {

	public BIMLinkDescriptor(EObject source, EObject destination, EObject linkElement, IElementType elementType,
			int linkVID) {
		super(source, destination, linkElement, elementType, linkVID);
	}
}
