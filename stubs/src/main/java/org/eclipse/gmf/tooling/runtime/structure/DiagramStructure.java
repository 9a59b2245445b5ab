// Stand-in for GMF tooling runtime's DiagramStructure: the visual IDs of views.
package org.eclipse.gmf.tooling.runtime.structure;

import org.eclipse.gmf.runtime.notation.View;

public interface DiagramStructure {

	int getVisualID(View view);

	boolean isSemanticLeafVisualID(int visualID);
}
