// Stand-in for GMF's UnspecifiedTypeCreationTool: sends a creation request to a target, runs the command.
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.tools.CreationTool;

public class UnspecifiedTypeCreationTool extends CreationTool {

	public UnspecifiedTypeCreationTool(final List<?> elementTypes) {
		super(new CreationFactory() {
			// The element is made by the command, not beforehand.
			public Object getNewObject() {
				return null;
			}

			public Object getObjectType() {
				return elementTypes.get(0);
			}
		});
	}

	public Command getCommand(EditPart target) {
		return target.getCommand(createTargetRequest());
	}

	// False when the target gives no executable command.
	public boolean execute(EditPart target) {
		Command command = getCommand(target);
		if (command == null || !command.canExecute()) {
			return false;
		}
		target.getViewer().getEditDomain().getCommandStack().execute(command);
		return true;
	}
}
