// Stand-in for GMF's DiagramCommandStack: runs GEF commands on the editing domain's stack, which holds the undo history.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

public class DiagramCommandStack extends CommandStack {

	private final TransactionalEditingDomain domain;

	public DiagramCommandStack(TransactionalEditingDomain domain) {
		this.domain = domain;
	}

	public void execute(final Command command) {
		if (command == null) {
			return;
		}
		// Skips super, so this GEF stack keeps no undo list and notifies no listeners.
		domain.getCommandStack().execute(new AbstractCommand(command.getLabel()) {
			protected boolean prepare() {
				return command.canExecute();
			}

			public boolean canUndo() {
				return command.canUndo();
			}

			public void execute() {
				command.execute();
			}

			public void undo() {
				command.undo();
			}

			public void redo() {
				command.redo();
			}
		});
	}
}
