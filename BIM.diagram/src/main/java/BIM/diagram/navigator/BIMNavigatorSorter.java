package BIM.diagram.navigator;

import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Sorts by category first, so entries are grouped by kind before they are compared by label.
 */
public class BIMNavigatorSorter extends ViewerSorter {

	/**
	 * Category used for everything that is not a navigator item.
	 */
	private static final int GROUP_CATEGORY = 4007;

	/**
	 * An item's category is its view's visual ID. Anything else gets 4007, so groups sort after
	 * items with IDs like 1000 to 4005.
	 */
	public int category(Object element) {
		if (element instanceof BIMNavigatorItem) {
			BIMNavigatorItem item = (BIMNavigatorItem) element;
			return BIMVisualIDRegistry.getVisualID(item.getView());
		}
		return GROUP_CATEGORY;
	}

}
