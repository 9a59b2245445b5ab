// Stand-in for the Eclipse workbench's ViewPart.
package org.eclipse.ui.part;

import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;

public abstract class ViewPart extends WorkbenchPart implements IViewPart {
	public IViewSite getViewSite() {
		return (IViewSite) getSite();
	}
}
