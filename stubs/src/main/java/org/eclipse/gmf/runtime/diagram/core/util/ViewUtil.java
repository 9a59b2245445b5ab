// Stand-in for GMF's ViewUtil.
package org.eclipse.gmf.runtime.diagram.core.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

public class ViewUtil {

	// Removes the view with the edges that start or end on it.
	public static void destroy(View view) {
		List<Object> edges = new ArrayList<Object>(view.getSourceEdges());
		edges.addAll(view.getTargetEdges());
		for (Object edge : edges) {
			destroy((View) edge);
		}
		if (view instanceof Edge) {
			((Edge) view).setSource(null);
			((Edge) view).setTarget(null);
		}
		EcoreUtil.remove(view);
	}
}
