// Stand-in for GMF's CompositeTransactionalCommand: a composite of commands on one editing domain.
package org.eclipse.gmf.runtime.emf.commands.core.command;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CompositeCommand;

public class CompositeTransactionalCommand extends CompositeCommand {

	public CompositeTransactionalCommand(TransactionalEditingDomain domain, String label) {
		super(label);
	}
}
