/*
 * Builds the BIM window from what plugin.xml declares and opens files in it. open starts the
 * workbench and builds the menus, unless the shell already has a menu bar, then opens each file
 * given. openFile either opens a file in the first editor whose declared extensions include the
 * file's extension, or records it in the static selected field. The popup actions on the File menu
 * read selected at the time of the click and run through runPopupAction. main then runs the SWT
 * event loop until the shell is disposed.
 */
package example;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.internal.registry.Extensions;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.internal.Workbench;
import org.w3c.dom.Element;

/**
 * Starts the BIM plug-ins on the stand-in workbench: a window whose menus offer what plugin.xml declares, with
 * each file named on the command line opened (in the editor plugin.xml gives for its extension, or, with no
 * editor, as the resource the popup actions work on).
 */
public final class Main {
	/**
	 * The file that popup actions work on; it stays null until a file is opened that has no
	 * matching editor.
	 */
	private static IFile selected;

	/**
	 * A menu action allowed to throw checked exceptions, which run turns into an error dialog.
	 */
	private interface Job {
		void run() throws Exception;
	}

	public static void main(String[] args) throws PartInitException {
		Workbench workbench = open(args);
		Display display = workbench.getDisplay();
		// The standard SWT loop: dispatch pending events and sleep when none are waiting, until
		// the window closes.
		while (!workbench.getShell().isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	/** Starts the workbench with its menus and opens the files; the event loop is left to the caller. */
	public static Workbench open(String... files) throws PartInitException {
		Workbench workbench = Workbench.start();
		// Building the menus only when no bar exists keeps a shell that already has one from
		// getting a second set.
		if (workbench.getShell().getMenuBar() == null) {
			menus(workbench);
		}
		for (String file : files) {
			openFile(file);
		}
		return workbench;
	}

	public static void openFile(String path) throws PartInitException {
		URI uri = URI.createFileURI(new File(path).getAbsolutePath());
		for (Element editor : Extensions.get("org.eclipse.ui.editors")) {
			// The editor's extensions attribute is split on commas with surrounding spaces, so
			// "bim, xml" gives ["bim", "xml"]. A file with no extension yields null and matches no
			// editor.
			if (Arrays.asList(editor.getAttribute("extensions").split("\\s*,\\s*")).contains(uri.fileExtension())) {
				Workbench.getInstance().openEditor(new URIEditorInput(uri), editor.getAttribute("id"));
				return;
			}
		}
		// This is reached only when no editor claims the extension: the file becomes the selection
		// for popup actions and its name is shown in the title.
		selected = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(uri.toFileString()));
		Workbench.getInstance().getShell().setText("BIM - " + selected.getName());
	}

	/** Runs the popup action of plugin.xml on the file, as the navigator's context menu would. */
	public static void runPopupAction(String actionId, IFile file) throws PartInitException {
		for (Element contribution : Extensions.get("org.eclipse.ui.popupMenus")) {
			for (Element action : Extensions.children(contribution, "action")) {
				if (!action.getAttribute("id").equals(actionId)) {
					continue;
				}
				String filter = contribution.getAttribute("nameFilter");
				// The glob in nameFilter becomes a regex by escaping dots and turning each * into
				// .*, so "*.bim" becomes ".*\.bim". A null file or a name that does not match
				// raises an error, which the menu shows in a dialog.
				if (file == null || !file.getName().matches(filter.replace(".", "\\.").replace("*", ".*"))) {
					throw new IllegalStateException("Open a " + filter + " file first (File > Open...)");
				}
				IObjectActionDelegate delegate = Extensions.create(action, "class");
				// Action is abstract, so an empty anonymous subclass stands for the menu action
				// handed to the delegate.
				IAction proxy = new Action(action.getAttribute("label")) {
				};
				// Showing the navigator first gives the delegate its active part, as the context
				// menu would, before it sees the selection.
				delegate.setActivePart(proxy, Workbench.getInstance().showView("example.Navigator"));
				delegate.selectionChanged(proxy, new StructuredSelection(file));
				// selectionChanged can disable the action, and run is called only if it is still
				// enabled afterwards.
				if (proxy.isEnabled()) {
					delegate.run(proxy);
				}
			}
		}
	}

	/** The preference dialog with the pages of plugin.xml, each under its category. */
	public static PreferenceDialog preferences() {
		PreferenceManager manager = new PreferenceManager('/');
		Map<String, PreferenceNode> nodes = new HashMap<String, PreferenceNode>();
		// Two passes are made: every node is built first, so a page can name as its category a
		// page that is declared after it.
		for (Element page : Extensions.get("org.eclipse.ui.preferencePages")) {
			nodes.put(page.getAttribute("id"), new PreferenceNode(page.getAttribute("id"), page.getAttribute("name"), null, page.getAttribute("class")));
		}
		for (Element page : Extensions.get("org.eclipse.ui.preferencePages")) {
			PreferenceNode node = nodes.get(page.getAttribute("id"));
			// DOM getAttribute returns an empty string for a missing attribute, so a page without
			// a category goes to the root.
			if (page.getAttribute("category").isEmpty()) {
				manager.addToRoot(node);
			} else {
				nodes.get(page.getAttribute("category")).add(node);
			}
		}
		return new PreferenceDialog(Workbench.getInstance().getShell(), manager);
	}

	private static void menus(Workbench workbench) {
		Shell shell = workbench.getShell();
		Menu bar = new Menu(shell, SWT.BAR);
		shell.setMenuBar(bar);
		Menu file = menu(bar, "&File");
		item(file, "&Open...", () -> {
			FileDialog dialog = new FileDialog(shell, SWT.OPEN);
			if (dialog.open() != null) {
				openFile(dialog.getFilterPath() + File.separator + dialog.getFileName());
			}
		});
		item(file, "&Save", () -> {
			IEditorPart editor = workbench.getActiveEditor();
			if (editor != null) {
				editor.doSave(new NullProgressMonitor());
			}
		});
		for (Element contribution : Extensions.get("org.eclipse.ui.popupMenus")) {
			for (Element action : Extensions.children(contribution, "action")) {
				// The lambda reads selected when clicked, not when the menu is built, so it acts
				// on the file opened most recently.
				item(file, action.getAttribute("label"), () -> runPopupAction(action.getAttribute("id"), selected));
			}
		}
		item(file, "E&xit", shell::close);
		for (Element contribution : Extensions.get("org.eclipse.ui.menus")) {
			for (Element menu : Extensions.children(contribution, "menu")) {
				Menu added = menu(bar, menu.getAttribute("label"));
				for (Element command : Extensions.children(menu, "command")) {
					item(added, command.getAttribute("label"), () -> workbench.executeCommand(command.getAttribute("commandId")));
				}
			}
		}
		Menu window = menu(bar, "&Window");
		Menu views = menu(window, "Show &View");
		for (Element view : Extensions.get("org.eclipse.ui.views")) {
			// The views extension also holds category elements, so only view tags are kept, and
			// only those whose class can be loaded.
			if ("view".equals(view.getTagName()) && loads(view.getAttribute("class"))) {
				item(views, view.getAttribute("name"), () -> workbench.showView(view.getAttribute("id")));
			}
		}
		item(window, "&Preferences...", () -> preferences().open());
	}

	/** Whether a view's class is here with all it extends, so that the view can open. */
	private static boolean loads(String className) {
		try {
			// Passing false loads the class without running its static initializers. A missing
			// superclass shows up as a LinkageError such as NoClassDefFoundError, and is reported
			// as false.
			Class.forName(className, false, Main.class.getClassLoader());
			return true;
		} catch (ClassNotFoundException | LinkageError e) {
			return false;
		}
	}

	private static Menu menu(Menu parent, String label) {
		MenuItem item = new MenuItem(parent, SWT.CASCADE);
		item.setText(label);
		Menu menu = new Menu(parent);
		item.setMenu(menu);
		return menu;
	}

	private static void item(Menu menu, String label, Job job) {
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		item.setText(label);
		item.addListener(SWT.Selection, e -> run(job));
	}

	private static void run(Job job) {
		try {
			job.run();
		} catch (Exception e) {
			e.printStackTrace();
			// getMessage can be null; String.valueOf turns that into the text "null" rather than
			// failing.
			MessageDialog.openError(Workbench.getInstance().getShell(), "BIM", String.valueOf(e.getMessage()));
		}
	}
}
