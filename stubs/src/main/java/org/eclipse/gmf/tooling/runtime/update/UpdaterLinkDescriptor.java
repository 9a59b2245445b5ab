// Stand-in for GMF tooling runtime's UpdaterLinkDescriptor: a link element with its two ends.
package org.eclipse.gmf.tooling.runtime.update;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class UpdaterLinkDescriptor extends UpdaterNodeDescriptor {

	private final EObject source;

	private final EObject destination;

	public UpdaterLinkDescriptor(EObject source, EObject destination, EObject linkElement, IElementType elementType,
			int linkVID) {
		super(linkElement, linkVID);
		this.source = source;
		this.destination = destination;
	}

	public EObject getSource() {
		return source;
	}

	public EObject getDestination() {
		return destination;
	}
}
