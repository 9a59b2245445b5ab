// Stand-in for the Eclipse workbench's IObjectActionDelegate (popup actions on objects).
package org.eclipse.ui;

import org.eclipse.jface.action.IAction;

public interface IObjectActionDelegate extends IActionDelegate {
	void setActivePart(IAction action, IWorkbenchPart targetPart);
}
