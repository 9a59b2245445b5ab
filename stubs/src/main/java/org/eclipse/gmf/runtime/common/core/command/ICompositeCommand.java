// Stand-in for GMF's ICompositeCommand.
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.operations.IUndoableOperation;

/**
 * Only add is declared here; GMF's interface also declares remove, isEmpty and iterator.
 */
public interface ICompositeCommand extends ICommand {

	void add(IUndoableOperation operation);
}
