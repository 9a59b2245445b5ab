// Stand-in for the Eclipse workbench's PlatformUI: the way in to the running workbench.
package org.eclipse.ui;

import org.eclipse.ui.internal.Workbench;

public final class PlatformUI {
	private PlatformUI() {
	}

	public static IWorkbench getWorkbench() {
		return Workbench.getInstance();
	}
}
