// Stand-in for the Eclipse workbench's HandlerUtil: reads variables from a command's application context.
package org.eclipse.ui.handlers;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.ui.IEditorPart;

public final class HandlerUtil {
	private HandlerUtil() {
	}

	public static IEditorPart getActiveEditorChecked(ExecutionEvent event) throws ExecutionException {
		Object context = event.getApplicationContext();
		Object editor = context instanceof IEvaluationContext ? ((IEvaluationContext) context).getVariable("activeEditor") : null;
		// A missing activeEditor and one of the wrong type both throw with this one message, where
		// HandlerUtil words them differently.
		if (!(editor instanceof IEditorPart)) {
			throw new ExecutionException("No activeEditor found while executing the command");
		}
		return (IEditorPart) editor;
	}
}
