// Stand-in for the Eclipse navigator's ICommonLabelProvider.
package org.eclipse.ui.navigator;

import org.eclipse.jface.viewers.ILabelProvider;

public interface ICommonLabelProvider extends ILabelProvider {
	void init(ICommonContentExtensionSite config);
}
