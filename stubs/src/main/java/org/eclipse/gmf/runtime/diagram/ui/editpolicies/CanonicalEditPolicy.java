// Stand-in for GMF's canonical edit policies: keeps the diagram's views in step with its DiagramUpdater.
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.gmf.tooling.runtime.structure.DiagramStructure;
import org.eclipse.gmf.tooling.runtime.update.DiagramUpdater;
import org.eclipse.gmf.tooling.runtime.update.UpdaterLinkDescriptor;
import org.eclipse.gmf.tooling.runtime.update.UpdaterNodeDescriptor;

public class CanonicalEditPolicy extends AbstractEditPolicy implements CommandStackListener {

	private final DiagramUpdater updater;

	private final DiagramStructure structure;

	public CanonicalEditPolicy(DiagramUpdater updater, DiagramStructure structure) {
		this.updater = updater;
		this.structure = structure;
	}

	public void activate() {
		super.activate();
		((IGraphicalEditPart) getHost()).getEditingDomain().getCommandStack().addCommandStackListener(this);
		refresh();
	}

	public void deactivate() {
		((IGraphicalEditPart) getHost()).getEditingDomain().getCommandStack().removeCommandStackListener(this);
		super.deactivate();
	}

	/**
	 * Any command stack change refreshes everything, while GMF's canonical policy refreshes on
	 * notifications from the semantic model.
	 */
	public void commandStackChanged(EventObject event) {
		refresh();
	}

	public void refresh() {
		View view = ((IGraphicalEditPart) getHost()).getNotationView();
		refreshNodes(view);
		refreshLinks(view.getDiagram());
		getHost().refresh();
	}

	private void refreshNodes(View view) {
		List<UpdaterNodeDescriptor> wanted = new ArrayList<UpdaterNodeDescriptor>(updater.getSemanticChildren(view));
		for (Object child : new ArrayList<Object>(view.getChildren())) {
			UpdaterNodeDescriptor match = null;
			for (UpdaterNodeDescriptor descriptor : wanted) {
				if (descriptor.getModelElement() == ((View) child).getElement()
						&& descriptor.getVisualID() == structure.getVisualID((View) child)) {
					match = descriptor;
					break;
				}
			}
			if (match != null) {
				wanted.remove(match);
			} else if (structure.getVisualID((View) child) != -1) {
				ViewUtil.destroy((View) child);
			}
		}
		// Views are made and destroyed by direct calls, not through commands as GMF's canonical
		// policies do.
		for (UpdaterNodeDescriptor descriptor : wanted) {
			// The view types of generated diagrams are their visual IDs as text.
			ViewService.createNode(new EObjectAdapter(descriptor.getModelElement()), view,
					String.valueOf(descriptor.getVisualID()));
		}
		for (Object child : view.getChildren()) {
			if (!structure.isSemanticLeafVisualID(structure.getVisualID((View) child))) {
				refreshNodes((View) child);
			}
		}
	}

	private void refreshLinks(Diagram diagram) {
		Map<EObject, UpdaterLinkDescriptor> wanted = new LinkedHashMap<EObject, UpdaterLinkDescriptor>();
		List<Object> views = new ArrayList<Object>(diagram.getChildren());
		views.add(diagram);
		for (Object view : views) {
			for (UpdaterLinkDescriptor descriptor : updater.getContainedLinks((View) view)) {
				wanted.putIfAbsent(descriptor.getModelElement(), descriptor);
			}
		}
		for (Object o : new ArrayList<Object>(diagram.getEdges())) {
			Edge edge = (Edge) o;
			UpdaterLinkDescriptor descriptor = wanted.get(edge.getElement());
			if (descriptor != null && descriptor.getVisualID() == structure.getVisualID(edge)
					&& edge.getSource() != null && edge.getSource().getElement() == descriptor.getSource()
					&& edge.getTarget() != null && edge.getTarget().getElement() == descriptor.getDestination()) {
				wanted.remove(edge.getElement());
			} else if (structure.getVisualID(edge) != -1) {
				ViewUtil.destroy(edge);
			}
		}
		for (UpdaterLinkDescriptor descriptor : wanted.values()) {
			View source = find(diagram, descriptor.getSource());
			View target = find(diagram, descriptor.getDestination());
			if (source != null && target != null) {
				ViewService.createEdge(new EObjectAdapter(descriptor.getModelElement()), source, target,
						String.valueOf(descriptor.getVisualID()));
			}
		}
	}

	private static View find(Diagram diagram, EObject element) {
		for (Object view : diagram.getChildren()) {
			if (element != null && ((View) view).getElement() == element) {
				return (View) view;
			}
		}
		return null;
	}
}
