// Stand-in for GMF's IGraphicalEditPart: an edit part on a notation view.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public interface IGraphicalEditPart extends GraphicalEditPart {

	TransactionalEditingDomain getEditingDomain();

	View getNotationView();

	EObject resolveSemanticElement();
}
