package BIM.diagram.navigator;

import java.util.Collection;
import java.util.LinkedList;

/**
 * A named group of navigator items, such as the links of a diagram or of a node.
 */
public class BIMNavigatorGroup extends BIMAbstractNavigatorItem {

	private String myGroupName;

	private String myIcon;

	private Collection<Object> myChildren = new LinkedList<Object>();

	BIMNavigatorGroup(String groupName, String icon, Object parent) {
		super(parent);
		myGroupName = groupName;
		myIcon = icon;
	}

	public String getGroupName() {
		return myGroupName;
	}

	public String getIcon() {
		return myIcon;
	}

	public Object[] getChildren() {
		return myChildren.toArray();
	}

	public void addChild(Object child) {
		myChildren.add(child);
	}

	public boolean isEmpty() {
		return myChildren.isEmpty();
	}
}
