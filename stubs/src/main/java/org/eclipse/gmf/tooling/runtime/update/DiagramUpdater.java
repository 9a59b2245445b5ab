// Stand-in for GMF tooling runtime's DiagramUpdater: the nodes and links a view should show.
package org.eclipse.gmf.tooling.runtime.update;

import java.util.List;

import org.eclipse.gmf.runtime.notation.View;

public interface DiagramUpdater {

	List<? extends UpdaterNodeDescriptor> getSemanticChildren(View view);

	List<? extends UpdaterLinkDescriptor> getContainedLinks(View view);
}
