// Stand-in for GMF's IViewProvider: makes the notation views of one kind of diagram.
package org.eclipse.gmf.runtime.diagram.core.providers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.View;

public interface IViewProvider {

	boolean provides(CreateDiagramViewOperation operation);

	Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind);

	/**
	 * GMF's methods also take an index, a persisted flag and a preferences hint.
	 */
	Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint);

	Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint);
}
