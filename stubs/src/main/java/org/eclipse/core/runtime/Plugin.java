// Stand-in for the Eclipse runtime's Plugin: a bundle activator that keeps its bundle and logs to stderr.
package org.eclipse.core.runtime;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public abstract class Plugin implements BundleActivator {
	private Bundle bundle;

	public void start(BundleContext context) throws Exception {
		bundle = context.getBundle();
	}

	public final Bundle getBundle() {
		return bundle;
	}

	public ILog getLog() {
		return status -> {
			System.err.println(status);
			if (status.getException() != null) {
				status.getException().printStackTrace();
			}
		};
	}
}
