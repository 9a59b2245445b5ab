// Stand-in for the Eclipse workbench's IWorkbenchWindow.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Shell;

public interface IWorkbenchWindow {
	IWorkbenchPage getActivePage();

	ISelectionService getSelectionService();

	Shell getShell();
}
