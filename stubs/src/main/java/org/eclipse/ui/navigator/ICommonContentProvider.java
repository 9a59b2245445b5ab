// Stand-in for the Eclipse navigator's ICommonContentProvider.
package org.eclipse.ui.navigator;

import org.eclipse.jface.viewers.ITreeContentProvider;

public interface ICommonContentProvider extends ITreeContentProvider {
	void init(ICommonContentExtensionSite config);
}
