// Stand-in for the Eclipse workbench's IPersistable.
package org.eclipse.ui;

public interface IPersistable {
	void saveState(IMemento memento);
}
