// Stand-in for the Eclipse workbench's ISelectionService.
package org.eclipse.ui;

public interface ISelectionService {
	void addSelectionListener(ISelectionListener listener);

	void removeSelectionListener(ISelectionListener listener);
}
