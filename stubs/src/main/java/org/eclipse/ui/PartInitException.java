// Stand-in for the Eclipse workbench's PartInitException.
package org.eclipse.ui;

/**
 * Extends Exception directly, unlike the workbench's class, which is a CoreException through
 * WorkbenchException.
 */
public class PartInitException extends Exception {
	private static final long serialVersionUID = 1L;

	public PartInitException(String message) {
		super(message);
	}

	public PartInitException(String message, Throwable cause) {
		super(message, cause);
	}
}
