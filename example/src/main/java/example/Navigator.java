/*
 * A tree view of the file behind the active diagram editor, filled by the content provider, label
 * provider and sorter that plugin.xml declares. It links to the active editor when it is created
 * and again on each selection change in the page. link accepts only editors whose input a declared
 * property tester takes for a diagram. The view listens to the linked editor's property changes
 * and refreshes once that editor is no longer dirty, that is after a save.
 */
package example;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.internal.registry.Extensions;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonContentProvider;
import org.eclipse.ui.navigator.ICommonLabelProvider;
import org.eclipse.ui.part.ViewPart;
import org.w3c.dom.Element;

/** The navigator view: the active diagram editor's file, shown with the navigator content that plugin.xml declares. */
public class Navigator extends ViewPart {
	/**
	 * Set in createPartControl; link and the saved listener use it, so both need the control to
	 * exist first.
	 */
	private TreeViewer viewer;

	/**
	 * The editor currently shown; only this one carries the saved listener.
	 */
	private IEditorPart linked;

	/** Follows the linked editor's saves, as the file then holds what the editor shows. */
	private final IPropertyListener saved = (part, id) -> {
		// Property events also fire while edits are being made, so the tree refreshes only once
		// the editor reports clean.
		if (!linked.isDirty()) {
			viewer.refresh();
			viewer.expandToLevel(2);
		}
	};

	public Navigator() {
		setPartName("Navigator");
	}

	public void createPartControl(Composite parent) {
		viewer = new TreeViewer(parent);
		// Each navigatorContent element sets the providers in turn, so with several of them the
		// one declared last is used, and the same goes for sorters.
		for (Element content : Extensions.get("org.eclipse.ui.navigator.navigatorContent")) {
			ICommonContentProvider contentProvider = Extensions.create(content, "contentProvider");
			ICommonLabelProvider labelProvider = Extensions.create(content, "labelProvider");
			ICommonContentExtensionSite site = new ICommonContentExtensionSite() {
			};
			contentProvider.init(site);
			labelProvider.init(site);
			viewer.setContentProvider(contentProvider);
			viewer.setLabelProvider(labelProvider);
			for (Element sorter : Extensions.children(content, "commonSorter")) {
				viewer.setComparator(Extensions.create(sorter, "class"));
			}
		}
		// Links to the editor already active when the view opens, since no selection event has
		// happened yet.
		link(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor());
		getSite().getPage().addSelectionListener((part, selection) -> link(part));
	}

	/** Shows the file of an editor whose input the property testers of plugin.xml take for a diagram. */
	private void link(Object part) {
		if (part instanceof IEditorPart && isDiagram(((IEditorPart) part).getEditorInput())) {
			// The listener is taken off the previous editor, so saves in an editor that is no
			// longer shown cause no refresh.
			if (linked != null) {
				linked.removePropertyListener(saved);
			}
			linked = (IEditorPart) part;
			linked.addPropertyListener(saved);
			// The cast assumes that diagram editors take a URIEditorInput.
			URIEditorInput input = (URIEditorInput) linked.getEditorInput();
			// The URI is normalized before being turned into a file path, which is then looked up
			// as a workspace file to serve as the tree's input.
			String path = URIConverter.INSTANCE.normalize(input.getURI()).toFileString();
			viewer.setInput(ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(path)));
			viewer.expandToLevel(2);
		}
	}

	private static boolean isDiagram(IEditorInput input) {
		for (Element tester : Extensions.get("org.eclipse.core.expressions.propertyTesters")) {
			try {
				// A tester applies only when its declared type matches the input; its properties
				// attribute is passed as the property to test. The first tester that passes
				// decides the answer.
				if (Class.forName(tester.getAttribute("type")).isInstance(input) && ((PropertyTester) Extensions
						.create(tester, "class")).test(input, tester.getAttribute("properties"), new Object[0], null)) {
					return true;
				}
			} catch (ClassNotFoundException e) {
				// A type name that cannot be loaded is treated as a broken declaration and turned
				// into an unchecked error.
				throw new IllegalStateException(e);
			}
		}
		return false;
	}

	public TreeViewer getViewer() {
		return viewer;
	}

	public void setFocus() {
		viewer.getControl().setFocus();
	}
}
