// Stand-in for the Eclipse workbench's IEditorSite.
package org.eclipse.ui;

public interface IEditorSite extends IWorkbenchPartSite {
}
