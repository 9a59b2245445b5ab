// Stand-in for GMF's GraphicalEditPart: a GEF edit part on a notation view, refreshing its children with it.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {

	public GraphicalEditPart(View view) {
		setModel(view);
	}

	public TransactionalEditingDomain getEditingDomain() {
		return (TransactionalEditingDomain) AdapterFactoryEditingDomain.getEditingDomainFor(getNotationView());
	}

	public View getNotationView() {
		return (View) getModel();
	}

	public EObject resolveSemanticElement() {
		return getNotationView().getElement();
	}

	protected List<?> getModelChildren() {
		return getNotationView().getVisibleChildren();
	}

	protected final void createEditPolicies() {
		createDefaultEditPolicies();
	}

	protected abstract void createDefaultEditPolicies();

	public void refresh() {
		super.refresh();
		// Children and outgoing connections are refreshed here by hand, while GMF's edit parts
		// update from model notifications.
		for (Object child : getChildren()) {
			((EditPart) child).refresh();
		}
		for (Object connection : getSourceConnections()) {
			((EditPart) connection).refresh();
		}
	}
}
