// Stand-in for the Eclipse workbench's WorkbenchPart.
package org.eclipse.ui.part;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;

public abstract class WorkbenchPart implements IWorkbenchPart {
	private final List<IPropertyListener> listeners = new CopyOnWriteArrayList<IPropertyListener>();

	private IWorkbenchPartSite site;

	private String partName = "";

	public IWorkbenchPartSite getSite() {
		return site;
	}

	/**
	 * Public here, where WorkbenchPart's is protected.
	 */
	public void setSite(IWorkbenchPartSite site) {
		this.site = site;
	}

	/**
	 * Fires no property change, unlike WorkbenchPart, whose title also follows the part name.
	 */
	protected void setPartName(String partName) {
		this.partName = partName;
	}

	public String getPartName() {
		return partName;
	}

	public String getTitle() {
		return partName;
	}

	public void addPropertyListener(IPropertyListener listener) {
		listeners.add(listener);
	}

	public void removePropertyListener(IPropertyListener listener) {
		listeners.remove(listener);
	}

	protected void firePropertyChange(int propertyId) {
		for (IPropertyListener listener : listeners) {
			listener.propertyChanged(this, propertyId);
		}
	}

	/**
	 * Does nothing here, while WorkbenchPart's releases its listeners and title image.
	 */
	public void dispose() {
	}
}
