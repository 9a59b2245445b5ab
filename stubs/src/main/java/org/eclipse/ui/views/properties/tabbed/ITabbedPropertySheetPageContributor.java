// Stand-in for the Eclipse tabbed properties view's ITabbedPropertySheetPageContributor.
package org.eclipse.ui.views.properties.tabbed;

public interface ITabbedPropertySheetPageContributor {
	String getContributorId();
}
