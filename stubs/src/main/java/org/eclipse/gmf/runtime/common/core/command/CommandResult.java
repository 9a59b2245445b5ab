// Stand-in for GMF's CommandResult: the status a command's execution ends with.
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CommandResult {

	private final IStatus status;

	private CommandResult(IStatus status) {
		this.status = status;
	}

	public IStatus getStatus() {
		return status;
	}

	public static CommandResult newOKCommandResult() {
		return new CommandResult(Status.OK_STATUS);
	}

	public static CommandResult newOKCommandResult(Object returnValue) {
		// The return value is dropped in this stub, while GMF's CommandResult keeps it for
		// getReturnValue.
		return newOKCommandResult();
	}

	public static CommandResult newErrorCommandResult(String message) {
		return new CommandResult(new Status(IStatus.ERROR, "org.eclipse.gmf.runtime.common.core", message)); //$NON-NLS-1$
	}
}
