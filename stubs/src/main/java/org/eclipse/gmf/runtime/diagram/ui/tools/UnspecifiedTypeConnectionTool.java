// Stand-in for GMF's UnspecifiedTypeConnectionTool: sends connection start/end requests, runs the command.
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.ConnectionCreationTool;

public class UnspecifiedTypeConnectionTool extends ConnectionCreationTool {

	public UnspecifiedTypeConnectionTool(final List<?> relationshipTypes) {
		super(new CreationFactory() {
			// The link is made by the command, not beforehand.
			public Object getNewObject() {
				return null;
			}

			public Object getObjectType() {
				return relationshipTypes.get(0);
			}
		});
	}

	// Null when no link of this type can start at the source.
	public Command getCommand(EditPart source, EditPart target) {
		CreateConnectionRequest request = (CreateConnectionRequest) createTargetRequest();
		request.setType(RequestConstants.REQ_CONNECTION_START);
		request.setSourceEditPart(source);
		request.setTargetEditPart(source);
		Command start = source.getCommand(request);
		if (start == null || !start.canExecute()) {
			return null;
		}
		request.setStartCommand(start);
		request.setType(RequestConstants.REQ_CONNECTION_END);
		request.setTargetEditPart(target);
		return target.getCommand(request);
	}

	// False when the ends give no executable command.
	public boolean execute(EditPart source, EditPart target) {
		Command command = getCommand(source, target);
		if (command == null || !command.canExecute()) {
			return false;
		}
		target.getViewer().getEditDomain().getCommandStack().execute(command);
		return true;
	}
}
