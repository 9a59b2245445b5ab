// Stand-in for the Eclipse navigator's ICommonContentExtensionSite (the providers take it in init).
package org.eclipse.ui.navigator;

public interface ICommonContentExtensionSite {
}
