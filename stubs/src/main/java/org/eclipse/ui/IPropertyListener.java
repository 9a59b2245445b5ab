// Stand-in for the Eclipse workbench's IPropertyListener.
package org.eclipse.ui;

public interface IPropertyListener {
	void propertyChanged(Object source, int propId);
}
