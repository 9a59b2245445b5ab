// Stand-in for the Eclipse runtime's ILog.
package org.eclipse.core.runtime;

public interface ILog {
	void log(IStatus status);
}
