/*
 * Navigator tree item that holds one notation view, its parent and whether it is a leaf; equality
 * and hashing both use the view's EMF URI.
 */
package BIM.diagram.navigator;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * A navigator tree item for one node or link view of a diagram file.
 */
public class BIMNavigatorItem extends BIMAbstractNavigatorItem {

	private View myView;

	private boolean myLeaf;

	public BIMNavigatorItem(View view, Object parent, boolean isLeaf) {
		super(parent);
		myView = view;
		myLeaf = isLeaf;
	}

	public View getView() {
		return myView;
	}

	public boolean isLeaf() {
		return myLeaf;
	}

	public boolean equals(Object obj) {
		if (obj instanceof BIMNavigatorItem) {
			// Items for distinct view objects with the same URI compare equal, which keeps this in
			// step with hashCode below.
			return EcoreUtil.getURI(getView()).equals(EcoreUtil.getURI(((BIMNavigatorItem) obj).getView()));
		}
		return super.equals(obj);
	}

	public int hashCode() {
		return EcoreUtil.getURI(getView()).hashCode();
	}
}
