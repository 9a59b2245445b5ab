// Stand-in for GMF's ElementTypeRegistry: the element types declared in plugin.xml files.
package org.eclipse.gmf.runtime.emf.type.core;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.internal.registry.Extensions;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.osgi.framework.Bundle;
import org.w3c.dom.Element;

public class ElementTypeRegistry {

	private static ElementTypeRegistry instance;

	private final Map<String, IElementType> types = new HashMap<String, IElementType>();

	private ElementTypeRegistry() {
		for (Element metamodel : Extensions.get("org.eclipse.gmf.runtime.emf.type.core.elementTypes")) { //$NON-NLS-1$
			// Only metamodelType entries are read, so specialization types are not registered,
			// unlike in GMF's registry.
			for (Element type : Extensions.children(metamodel, "metamodelType")) { //$NON-NLS-1$
				types.put(type.getAttribute("id"), new ElementType(type, metamodel.getAttribute("nsURI"))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	public static synchronized ElementTypeRegistry getInstance() {
		if (instance == null) {
			instance = new ElementTypeRegistry();
		}
		return instance;
	}

	public IElementType getType(String id) {
		return types.get(id);
	}

	private static class ElementType implements IElementType {

		private final String id;

		private final String name;

		private final String icon;

		private final String nsURI;

		private final String eclass;

		ElementType(Element element, String nsURI) {
			this.nsURI = nsURI;
			eclass = element.getAttribute("eclass"); //$NON-NLS-1$
			id = element.getAttribute("id"); //$NON-NLS-1$
			name = element.getAttribute("name"); //$NON-NLS-1$
			icon = element.getAttribute("icon"); //$NON-NLS-1$
		}

		public String getId() {
			return id;
		}

		public String getDisplayName() {
			return name;
		}

		// The declaring bundle is the one that holds the icon.
		public URL getIconURL() {
			for (Bundle bundle : Platform.getBundles().values()) {
				URL url = icon.length() == 0 ? null : bundle.getEntry(icon);
				if (url != null) {
					return url;
				}
			}
			return null;
		}

		public EClass getEClass() {
			return (EClass) EPackage.Registry.INSTANCE.getEPackage(nsURI).getEClassifier(eclass);
		}

		/**
		 * Gives only the command stored in the request; GMF's types build it through their edit
		 * helper and advice.
		 */
		public ICommand getEditCommand(IEditCommandRequest request) {
			return (ICommand) request.getParameter("edit policy command"); //$NON-NLS-1$
		}
	}
}
