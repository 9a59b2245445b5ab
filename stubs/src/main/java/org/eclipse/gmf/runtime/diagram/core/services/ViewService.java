// Stand-in for GMF's ViewService: creates views through the view providers that plugin.xml files declare.
package org.eclipse.gmf.runtime.diagram.core.services;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.internal.registry.Extensions;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.gmf.runtime.diagram.core.providers.IViewProvider;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;
import org.w3c.dom.Element;

public class ViewService {

	private static ViewService instance;

	private final List<IViewProvider> providers = new ArrayList<IViewProvider>();

	private ViewService() {
		// Providers are made in the order the extensions are read, without the priorities that
		// GMF's service ranks them by.
		for (Element element : Extensions.get("org.eclipse.gmf.runtime.diagram.core.viewProviders")) { //$NON-NLS-1$
			providers.add(Extensions.<IViewProvider> create(element, "class")); //$NON-NLS-1$
		}
	}

	public static synchronized ViewService getInstance() {
		if (instance == null) {
			instance = new ViewService();
		}
		return instance;
	}

	public boolean provides(CreateDiagramViewOperation operation) {
		return provider(operation) != null;
	}

	private IViewProvider provider(CreateDiagramViewOperation operation) {
		for (IViewProvider provider : providers) {
			if (provider.provides(operation)) {
				return provider;
			}
		}
		return null;
	}

	public static Diagram createDiagram(EObject context, String kind, PreferencesHint preferencesHint) {
		IAdaptable adapter = new EObjectAdapter(context);
		IViewProvider provider = getInstance().provider(new CreateDiagramViewOperation(adapter, kind, preferencesHint));
		return provider == null ? null : provider.createDiagram(adapter, kind);
	}

	public static Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		// Providers are not asked provides here; the first one to return a node wins, unlike GMF's
		// service, which picks by priority.
		for (IViewProvider provider : getInstance().providers) {
			Node node = provider.createNode(semanticAdapter, containerView, semanticHint);
			if (node != null) {
				return node;
			}
		}
		return null;
	}

	// The edge goes into the source's diagram.
	public static Edge createEdge(IAdaptable semanticAdapter, View source, View target, String semanticHint) {
		for (IViewProvider provider : getInstance().providers) {
			Edge edge = provider.createEdge(semanticAdapter, source.getDiagram(), semanticHint);
			if (edge != null) {
				edge.setSource(source);
				edge.setTarget(target);
				return edge;
			}
		}
		return null;
	}
}
