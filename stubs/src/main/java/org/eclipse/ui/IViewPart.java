// Stand-in for the Eclipse workbench's IViewPart.
package org.eclipse.ui;

public interface IViewPart extends IWorkbenchPart {
	IViewSite getViewSite();
}
