// Stand-in for GMF's AbstractTransactionalCommand: undoes and redoes the model changes its execution recorded.
package org.eclipse.gmf.runtime.emf.commands.core.command;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.gmf.runtime.common.core.command.AbstractCommand;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;

public abstract class AbstractTransactionalCommand extends AbstractCommand {

	private final TransactionalEditingDomainImpl editingDomain;

	private final List<Notification> changes = new ArrayList<Notification>();

	/**
	 * The affected files are ignored; GMF's command checks them before editing.
	 */
	public AbstractTransactionalCommand(TransactionalEditingDomain domain, String label, List<?> affectedFiles) {
		super(label);
		editingDomain = (TransactionalEditingDomainImpl) domain;
	}

	/**
	 * Records changes without opening a write transaction, which GMF's command does.
	 */
	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		changes.clear();
		editingDomain.startRecording(changes);
		try {
			return super.execute(monitor, info);
		} finally {
			editingDomain.stopRecording(changes);
		}
	}

	protected CommandResult doUndoWithResult(IProgressMonitor monitor, IAdaptable info) {
		TransactionalEditingDomainImpl.undo(changes);
		return CommandResult.newOKCommandResult();
	}

	protected CommandResult doRedoWithResult(IProgressMonitor monitor, IAdaptable info) {
		TransactionalEditingDomainImpl.redo(changes);
		return CommandResult.newOKCommandResult();
	}
}
