/*
 * Base for navigator tree entries. Each one keeps the parent object passed in at construction. A
 * one-time adapter registration lets every entry adapt to a tabbed property sheet contributor
 * whose id is the fixed string "BIM.diagram".
 */
package BIM.diagram.navigator;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

public abstract class BIMAbstractNavigatorItem extends PlatformObject {

	private Object myParent;

	static {
		final Class[] supportedTypes = new Class[] { ITabbedPropertySheetPageContributor.class };
		final ITabbedPropertySheetPageContributor propertySheetPageContributor = new ITabbedPropertySheetPageContributor() {
			public String getContributorId() {
				return "BIM.diagram"; //$NON-NLS-1$
			}
		};
		// Runs once, when the class loads, and is registered against this class, so subclass
		// instances share the one stateless contributor. Any other adapter type asked for yields
		// null.
		Platform.getAdapterManager().registerAdapters(new IAdapterFactory() {

			public Object getAdapter(Object adaptableObject, Class adapterType) {
				if (adaptableObject instanceof BIMAbstractNavigatorItem
						&& adapterType == ITabbedPropertySheetPageContributor.class) {
					return propertySheetPageContributor;
				}
				return null;
			}

			public Class[] getAdapterList() {
				return supportedTypes;
			}
		}, BIMAbstractNavigatorItem.class);
	}

	protected BIMAbstractNavigatorItem(Object parent) {
		myParent = parent;
	}

	public Object getParent() {
		return myParent;
	}
}
