/*
 * Feeds a common-navigator tree for diagram files. An IFile is loaded into a fresh resource set
 * each time it is expanded. Each item or group is built here with its parent, which getParent
 * later returns. Node and diagram items are expanded by inspecting their views' edges and
 * children, and groups simply return the children they were filled with.
 */
package BIM.diagram.navigator;

import BIM.diagram.edit.parts.BIMModelEditPart;
import BIM.diagram.part.BIMVisualIDRegistry;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonContentProvider;

/**
 * Shows a diagram file's contents: the diagram, its node views and a group of its links; each
 * node has groups of its incoming and outgoing links.
 */
public class BIMNavigatorContentProvider implements ICommonContentProvider {

	private static final Object[] EMPTY_ARRAY = new Object[0];

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IFile) {
			IFile file = (IFile) parentElement;
			// A new resource set per call loads the file again on every expansion. Demand-loading
			// with true throws here when the file cannot be loaded.
			Resource resource = new ResourceSetImpl().getResource(
					URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
			List<Object> result = new ArrayList<Object>();
			for (EObject content : resource.getContents()) {
				// Only diagrams whose type is BIM, the same string as BIMModelEditPart.MODEL_ID,
				// are listed; other root objects are skipped.
				if (content instanceof Diagram && "BIM".equals(((Diagram) content).getType())) { //$NON-NLS-1$
					result.add(new BIMNavigatorItem((View) content, file, false));
				}
			}
			return result.toArray();
		}
		if (parentElement instanceof BIMNavigatorGroup) {
			return ((BIMNavigatorGroup) parentElement).getChildren();
		}
		// An item whose isLeaf is true gets the empty array without its view being inspected.
		if (parentElement instanceof BIMNavigatorItem && !((BIMNavigatorItem) parentElement).isLeaf()) {
			return getViewChildren(((BIMNavigatorItem) parentElement).getView(), parentElement);
		}
		return EMPTY_ARRAY;
	}

	private Object[] getViewChildren(View view, Object parentElement) {
		List<Object> result = new ArrayList<Object>();
		// Only the diagram's own view takes this branch; every other view is expanded as a node,
		// by its edges.
		if (BIMVisualIDRegistry.getVisualID(view) == BIMModelEditPart.VISUAL_ID) {
			BIMNavigatorGroup links = new BIMNavigatorGroup("links", "icons/Infl-16.png", parentElement); //$NON-NLS-1$ //$NON-NLS-2$
			for (Object child : view.getChildren()) {
				// Child views are kept only when the registry counts their visual ID as a semantic
				// leaf.
				if (BIMVisualIDRegistry.isSemanticLeafVisualID(BIMVisualIDRegistry.getVisualID((View) child))) {
					result.add(new BIMNavigatorItem((View) child, parentElement, false));
				}
			}
			// Edges come from the Diagram, so this cast relies on the model visual ID belonging
			// only to Diagram views.
			for (Object edge : ((Diagram) view).getEdges()) {
				links.addChild(new BIMNavigatorItem((View) edge, links, true));
			}
			// A group is added only if something was put in it, so a diagram with no edges shows
			// no links entry.
			if (!links.isEmpty()) {
				result.add(links);
			}
			return result.toArray();
		}
		BIMNavigatorGroup incoming = new BIMNavigatorGroup("incoming links", "icons/Infl-16.png", parentElement); //$NON-NLS-1$ //$NON-NLS-2$
		BIMNavigatorGroup outgoing = new BIMNavigatorGroup("outgoing links", "icons/Infl-16.png", parentElement); //$NON-NLS-1$ //$NON-NLS-2$
		// Target edges end at this node and fill the incoming group; source edges fill the
		// outgoing one. A link from a node to itself would appear in both.
		for (Object edge : view.getTargetEdges()) {
			incoming.addChild(new BIMNavigatorItem(((Edge) edge), incoming, true));
		}
		for (Object edge : view.getSourceEdges()) {
			outgoing.addChild(new BIMNavigatorItem(((Edge) edge), outgoing, true));
		}
		if (!incoming.isEmpty()) {
			result.add(incoming);
		}
		if (!outgoing.isEmpty()) {
			result.add(outgoing);
		}
		return result.toArray();
	}

	public Object getParent(Object element) {
		// Navigator items return the parent they were given when built. Any other element,
		// including an IFile, has no parent known here.
		if (element instanceof BIMAbstractNavigatorItem) {
			return ((BIMAbstractNavigatorItem) element).getParent();
		}
		return null;
	}

	public boolean hasChildren(Object element) {
		// An IFile reports children without being loaded, so an empty file can still show an
		// expand arrow. Any other element has its full child array built just to test the length.
		return element instanceof IFile || getChildren(element).length > 0;
	}

	/**
	 * Children are rebuilt on every request, so there is no cached state to reset on input change
	 * or disposal, or to save and restore through mementos.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}

	public void init(ICommonContentExtensionSite aConfig) {
	}

	public void restoreState(IMemento aMemento) {
	}

	public void saveState(IMemento aMemento) {
	}
}
