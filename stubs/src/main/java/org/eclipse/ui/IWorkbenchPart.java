// Stand-in for the Eclipse workbench's IWorkbenchPart.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Composite;

/**
 * Unlike the workbench's IWorkbenchPart, this does not extend IAdaptable.
 */
public interface IWorkbenchPart {
	void createPartControl(Composite parent);

	void setFocus();

	void dispose();

	String getTitle();

	IWorkbenchPartSite getSite();

	void addPropertyListener(IPropertyListener listener);

	void removePropertyListener(IPropertyListener listener);
}
