// Stand-in for GMF's LabelDirectEditPolicy: the cell editor's text goes through the label's parse command.
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.draw2d.Label;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.TextCompartmentEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;

/**
 * Parsing uses no parser flags; a null parse command gives no command, so the typed text is not
 * applied.
 */
public class LabelDirectEditPolicy extends DirectEditPolicy {

	protected Command getDirectEditCommand(DirectEditRequest request) {
		TextCompartmentEditPart host = (TextCompartmentEditPart) getHost();
		ICommand command = host.getParser().getParseCommand(new EObjectAdapter(host.resolveSemanticElement()),
				(String) request.getCellEditor().getValue(), ParserOptions.NONE.intValue());
		return command == null ? null : new ICommandProxy(command);
	}

	protected void showCurrentEditValue(DirectEditRequest request) {
		((Label) getHostFigure()).setText((String) request.getCellEditor().getValue());
	}
}
