// Stand-in for GMF's SemanticEditPolicy: turns GEF requests into edit command requests on the model.
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.eclipse.jface.dialogs.MessageDialog;

public abstract class SemanticEditPolicy extends AbstractEditPolicy {

	public Command getCommand(Request request) {
		TransactionalEditingDomain domain = ((IGraphicalEditPart) getHost()).getEditingDomain();
		EObject element = ((IGraphicalEditPart) getHost()).resolveSemanticElement();
		Object type = request.getType();
		if (REQ_CREATE.equals(type) && ((CreateRequest) request).getNewObjectType() instanceof IElementType) {
			return getSemanticCommand(new CreateElementRequest(domain, element,
					(IElementType) ((CreateRequest) request).getNewObjectType()));
		}
		if ((REQ_CONNECTION_START.equals(type) || REQ_CONNECTION_END.equals(type))
				&& ((CreateRequest) request).getNewObjectType() instanceof IElementType) {
			CreateConnectionRequest connection = (CreateConnectionRequest) request;
			boolean start = REQ_CONNECTION_START.equals(type);
			EObject source = start ? element : semanticElement(connection.getSourceEditPart());
			return getSemanticCommand(new CreateRelationshipRequest(domain, source, start ? null : element,
					(IElementType) connection.getNewObjectType()));
		}
		if (REQ_RECONNECT_SOURCE.equals(type) || REQ_RECONNECT_TARGET.equals(type)) {
			ConnectionEditPart link = ((ReconnectRequest) request).getConnectionEditPart();
			boolean source = REQ_RECONNECT_SOURCE.equals(type);
			ReorientRelationshipRequest reorient = new ReorientRelationshipRequest(domain, semanticElement(link),
					element, semanticElement(source ? link.getSource() : link.getTarget()),
					source ? ReorientRelationshipRequest.REORIENT_SOURCE : ReorientRelationshipRequest.REORIENT_TARGET);
			reorient.addParameters(request.getExtendedData());
			return getSemanticCommand(reorient);
		}
		if (REQ_DELETE.equals(type)) {
			return getSemanticCommand(new DestroyElementRequest(domain, false));
		}
		return null;
	}

	private static EObject semanticElement(Object editPart) {
		return ((IGraphicalEditPart) editPart).resolveSemanticElement();
	}

	/**
	 * Abstract in this stub, so every subclass must build the command; in GMF this method is
	 * concrete.
	 */
	protected abstract Command getSemanticCommand(IEditCommandRequest request);

	// A destroy request without an element destroys the host's element.
	protected IEditCommandRequest completeRequest(IEditCommandRequest request) {
		if (request instanceof DestroyElementRequest && ((DestroyElementRequest) request).getElementToDestroy() == null) {
			((DestroyElementRequest) request).setElementToDestroy(((IGraphicalEditPart) getHost()).resolveSemanticElement());
		}
		return request;
	}

	protected boolean shouldProceed(DestroyRequest request) {
		return !request.isConfirmationRequired() || MessageDialog.openQuestion(null, "Delete", //$NON-NLS-1$
				"Delete the selected element from the model?"); //$NON-NLS-1$
	}
}
