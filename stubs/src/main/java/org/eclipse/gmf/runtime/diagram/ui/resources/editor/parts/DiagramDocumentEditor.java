// Stand-in for GMF's DiagramDocumentEditor: loads, syncs, edits and saves a diagram file; its area lists the views.
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts;

import java.io.IOException;
import java.util.Collections;
import java.util.EventObject;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.FreeformGraphicalRootEditPart;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.parts.GraphicalViewerImpl;
import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramCommandStack;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.EditPartService;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

public abstract class DiagramDocumentEditor extends EditorPart implements CommandStackListener {

	private TransactionalEditingDomain editingDomain;

	private Diagram diagram;

	private GraphicalViewer viewer;

	private PaletteRoot paletteRoot;

	private List list;

	/**
	 * Loads the file through a new editing domain, where GMF's editor goes through its document
	 * provider.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
		URI uri = EditUIUtil.getURI(input);
		try {
			for (EObject root : editingDomain.getResourceSet().getResource(uri, true).getContents()) {
				if (root instanceof Diagram) {
					diagram = (Diagram) root;
				}
			}
		} catch (RuntimeException e) {
			throw new PartInitException("Cannot load " + uri, e); //$NON-NLS-1$
		}
		if (diagram == null) {
			throw new PartInitException("No diagram in " + uri); //$NON-NLS-1$
		}
		EditDomain editDomain = new EditDomain();
		editDomain.setCommandStack(new DiagramCommandStack(editingDomain));
		viewer = new GraphicalViewerImpl() {
			// The default root zooms with ICU number formats; the freeform root has the layers the parts need.
			protected void createDefaultRoot() {
				setRootEditPart(new FreeformGraphicalRootEditPart());
			}
		};
		editDomain.addViewer(viewer);
		viewer.setEditPartFactory(EditPartService.getInstance());
		viewer.setContents(diagram);
		// Without a canvas the viewer's control does not activate the edit parts.
		viewer.getRootEditPart().activate();
		// Figures take their font from the root; with no canvas it is set here for draw2d's layout.
		((org.eclipse.gef.GraphicalEditPart) viewer.getRootEditPart()).getFigure().setFont(org.eclipse.swt.widgets.Display.getCurrent().getSystemFont());
		paletteRoot = createPaletteRoot(null);
		editDomain.setPaletteRoot(paletteRoot);
		editingDomain.getCommandStack().addCommandStackListener(this);
	}

	/**
	 * Gives an empty root, with no entries from GMF's palette service.
	 */
	protected PaletteRoot createPaletteRoot(PaletteRoot existingPaletteRoot) {
		return existingPaletteRoot != null ? existingPaletteRoot : new PaletteRoot();
	}

	public PaletteRoot getPaletteRoot() {
		return paletteRoot;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public DiagramEditPart getDiagramEditPart() {
		return (DiagramEditPart) viewer.getContents();
	}

	/**
	 * GMF's editor shows a graphical canvas here; this stub shows only a list of the views and the
	 * ends of the edges, and the viewer never gets a control.
	 */
	public void createPartControl(Composite parent) {
		list = new List(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		refreshList();
	}

	public void setFocus() {
		list.setFocus();
	}

	public void commandStackChanged(EventObject event) {
		firePropertyChange(PROP_DIRTY);
		refreshList();
	}

	public boolean isDirty() {
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	/**
	 * Saves every resource of the set itself, where GMF's editor saves through its document
	 * provider.
	 */
	public void doSave(IProgressMonitor monitor) {
		try {
			for (Resource resource : editingDomain.getResourceSet().getResources()) {
				resource.save(Collections.singletonMap(XMLResource.OPTION_ENCODING, "UTF-8")); //$NON-NLS-1$
			}
		} catch (IOException e) {
			throw new WrappedException(e);
		}
		((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
		firePropertyChange(PROP_DIRTY);
	}

	private void refreshList() {
		if (list == null || list.isDisposed()) {
			return;
		}
		list.removeAll();
		for (Object view : diagram.getChildren()) {
			list.add(describe((View) view));
		}
		for (Object edge : diagram.getEdges()) {
			list.add(describe((Edge) edge) + ": " + describe(((Edge) edge).getSource()) + " -> " //$NON-NLS-1$ //$NON-NLS-2$
					+ describe(((Edge) edge).getTarget()));
		}
	}

	private static String describe(View view) {
		EObject element = view.getElement();
		if (element == null) {
			return String.valueOf(view.getType());
		}
		EStructuralFeature name = element.eClass().getEStructuralFeature("name"); //$NON-NLS-1$
		return element.eClass().getName() + (name == null ? "" : " " + element.eGet(name)); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
