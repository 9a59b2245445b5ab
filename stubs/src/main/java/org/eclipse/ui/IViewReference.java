// Stand-in for the Eclipse workbench's IViewReference.
package org.eclipse.ui;

public interface IViewReference {
	String getId();

	IViewPart getView(boolean restore);
}
