// Stand-in for GMF's ConnectionNodeEditPart: the edit part of an edge, drawn as a plain polyline.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

public abstract class ConnectionNodeEditPart extends AbstractConnectionEditPart implements IGraphicalEditPart {

	public ConnectionNodeEditPart(View view) {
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

	protected IFigure createFigure() {
		// A plain draw2d PolylineConnection, where GMF uses its own PolylineConnectionEx with
		// routing and smoothness styles.
		return new PolylineConnection();
	}

	protected List<?> getModelChildren() {
		return getNotationView().getVisibleChildren();
	}

	protected final void createEditPolicies() {
		createDefaultEditPolicies();
	}

	protected void createDefaultEditPolicies() {
		installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new ConnectionEndpointEditPolicy());
	}

	public void refresh() {
		super.refresh();
		for (Object child : getChildren()) {
			((EditPart) child).refresh();
		}
	}
}
