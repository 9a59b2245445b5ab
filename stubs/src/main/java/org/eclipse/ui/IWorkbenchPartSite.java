// Stand-in for the Eclipse workbench's IWorkbenchPartSite.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Shell;

public interface IWorkbenchPartSite {
	String getId();

	Shell getShell();

	IWorkbenchPage getPage();

	IWorkbenchWindow getWorkbenchWindow();
}
