// Stand-in for GMF lite's IViewDecorator: gives a new view its type, styles and child views.
package org.eclipse.gmf.runtime.lite.services;

import org.eclipse.gmf.runtime.notation.View;

public interface IViewDecorator {

	void decorateView(View view);
}
