// Stand-in for the Eclipse workbench's IPersistableElement.
package org.eclipse.ui;

public interface IPersistableElement extends IPersistable {
	String getFactoryId();
}
