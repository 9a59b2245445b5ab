// Stand-in for the Eclipse extension registry: reads the plugin.xml of every bundle on the class path
// and creates the classes its elements name.
package org.eclipse.core.internal.registry;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class Extensions {

	private Extensions() {
	}

	/** The child elements of every extension to the given point. */
	public static List<Element> get(String point) {
		// Re-reads plugin.xml on every call and never fragment.xml; the Eclipse registry caches
		// and includes fragments.
		List<Element> result = new ArrayList<Element>();
		for (Bundle bundle : Platform.getBundles().values()) {
			URL url = bundle.getEntry("plugin.xml");
			if (url == null) {
				continue;
			}
			try (InputStream in = url.openStream()) {
				NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
						.getElementsByTagName("extension");
				for (int i = 0; i < extensions.getLength(); i++) {
					Element extension = (Element) extensions.item(i);
					if (!point.equals(extension.getAttribute("point"))) {
						continue;
					}
					NodeList children = extension.getChildNodes();
					for (int j = 0; j < children.getLength(); j++) {
						if (children.item(j) instanceof Element) {
							result.add((Element) children.item(j));
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read " + url, e);
			}
		}
		return result;
	}

	/** The direct child elements with the given name. */
	public static List<Element> children(Element element, String name) {
		List<Element> result = new ArrayList<Element>();
		for (org.w3c.dom.Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(n.getNodeName())) {
				result.add((Element) n);
			}
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	public static <T> T create(Element element, String attribute) {
		try {
			// Uses Class.forName and a no-argument constructor, without the bundle's class loader
			// or setInitializationData as in createExecutableExtension.
			return (T) Class.forName(element.getAttribute(attribute)).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create " + element.getAttribute(attribute), e);
		}
	}
}
