// Stand-in for GMF's GMFResourceFactory: XMI resources whose objects carry UUIDs as xmi:id.
package org.eclipse.gmf.runtime.emf.core.resources;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class GMFResourceFactory extends XMIResourceFactoryImpl {

	public Resource createResource(URI uri) {
		return new XMIResourceImpl(uri) {
			protected boolean useUUIDs() {
				return true;
			}
		};
	}
}
