// Stand-in for GMF's AbstractCommand: execute, undo and redo report the status of their *WithResult step.
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public abstract class AbstractCommand extends AbstractOperation implements ICommand {

	protected AbstractCommand(String label) {
		super(label == null ? "" : label); //$NON-NLS-1$
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		// The result only yields a status here and is not kept, unlike GMF's AbstractCommand,
		// which also stores it for getCommandResult.
		return doExecuteWithResult(monitor, info).getStatus();
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return doUndoWithResult(monitor, info).getStatus();
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return doRedoWithResult(monitor, info).getStatus();
	}

	protected abstract CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException;

	protected abstract CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException;

	protected abstract CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException;
}
