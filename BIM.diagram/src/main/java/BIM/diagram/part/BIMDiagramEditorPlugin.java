/*
 * Bundle activator that publishes the running instance through getInstance, seeds appearance
 * preference defaults, builds image descriptors and cached images from bundle paths, holds the
 * link constraints object for other classes and writes error statuses to the bundle log.
 * getInstance is null before start and again after stop, so static callers depend on the bundle
 * being active.
 */
package BIM.diagram.part;

import BIM.diagram.edit.policies.BIMBaseItemSemanticEditPolicy;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.gmf.runtime.diagram.core.preferences.PreferencesHint;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The bundle's activator: the host starts it before any other part of the bundle runs.
 */
public class BIMDiagramEditorPlugin extends AbstractUIPlugin {

	public static final String ID = "BIM.diagram"; //$NON-NLS-1$

	public static final PreferencesHint DIAGRAM_PREFERENCES_HINT = new PreferencesHint(ID);

	private static BIMDiagramEditorPlugin instance;

	private BIMBaseItemSemanticEditPolicy.LinkConstraints linkConstraints;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set after super.start, so getInstance never hands out a plug-in whose base start has not
		// run.
		instance = this;
		IPreferenceStore store = getPreferenceStore();
		// These calls only set defaults: a value already stored in the preference store is kept.
		PreferenceConverter.setDefault(store, "Appearance.defaultFont", new FontData("Sans", 9, SWT.NORMAL)); //$NON-NLS-1$ //$NON-NLS-2$
		PreferenceConverter.setDefault(store, "Appearance.fontColor", new RGB(0, 0, 0)); //$NON-NLS-1$
		PreferenceConverter.setDefault(store, "Appearance.fillColor", new RGB(255, 255, 255)); //$NON-NLS-1$
	}

	public void stop(BundleContext context) throws Exception {
		// Both references are dropped before the base class stops, so later static lookups see
		// null.
		linkConstraints = null;
		instance = null;
		super.stop(context);
	}

	public static BIMDiagramEditorPlugin getInstance() {
		return instance;
	}

	public static ImageDescriptor getBundledImageDescriptor(String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(ID, path);
	}

	/**
	 * A path such as "/BIM.diagram/icons/Goal-16.png" names its plug-in in the first segment;
	 * any other path is taken from this plug-in.
	 */
	public static ImageDescriptor findImageDescriptor(String path) {
		final IPath p = new Path(path);
		if (p.isAbsolute() && p.segmentCount() > 1) {
			// E.g. "/other/x.png" loads "/x.png" from bundle "other", while "icons/a.png" is
			// relative and is read as "/icons/a.png" from this bundle.
			return AbstractUIPlugin.imageDescriptorFromPlugin(p.segment(0), p.removeFirstSegments(1).makeAbsolute().toString());
		}
		return getBundledImageDescriptor(p.makeAbsolute().toString());
	}

	public Image getBundledImage(String path) {
		// The path itself is the registry key: the first call stores a descriptor, and every later
		// call returns the same Image, which the registry owns.
		Image image = getImageRegistry().get(path);
		if (image == null) {
			getImageRegistry().put(path, getBundledImageDescriptor(path));
			image = getImageRegistry().get(path);
		}
		return image;
	}

	public BIMBaseItemSemanticEditPolicy.LinkConstraints getLinkConstraints() {
		return linkConstraints;
	}

	public void setLinkConstraints(BIMBaseItemSemanticEditPolicy.LinkConstraints lc) {
		this.linkConstraints = lc;
	}

	public void logError(String error) {
		logError(error, null);
	}

	public void logError(String error, Throwable throwable) {
		// A null message is filled from the throwable; the status has ERROR severity, this
		// bundle's ID and code OK.
		if (error == null && throwable != null) {
			error = throwable.getMessage();
		}
		getLog().log(new Status(IStatus.ERROR, ID, IStatus.OK, error, throwable));
	}
}
