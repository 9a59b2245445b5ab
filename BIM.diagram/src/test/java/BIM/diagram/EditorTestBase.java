/*
 * Shared JUnit fixture for the diagram tests. Once per test class it sets up SWT, the EMF
 * packages, the resource factories and the diagram plug-in. Before each test it opens a new
 * BIMDiagramEditor on a fresh copy of the fixture file. Subclasses then use the lookup helpers,
 * which lead from element name to model object, view and edit part, and the execute/undo pair to
 * run and revert commands.
 */
package BIM.diagram;

import BIM.BIMModel;
import BIM.BIMPackage;
import BIM.Thing;
import BIM.diagram.part.BIMDiagramEditor;
import BIM.diagram.part.BIMDiagramEditorPlugin;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.internal.registry.Extensions;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.BundleContext;
import org.w3c.dom.Element;

// Opens the BIM editor on a copy of all.bim_diagram (six nodes, five links, no views) as the host does: the
// bundle started, the editor given its input and its control.
public abstract class EditorTestBase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected Shell shell;

	protected File file;

	protected BIMDiagramEditor editor;

	@BeforeClass
	public static void startBundle() throws Exception {
		// The default Display must exist before any Shell is created.
		Display.getDefault();
		// Accessing each package instance initializes and registers it, so loading can resolve the
		// BIM and notation namespaces.
		BIMPackage.eINSTANCE.eClass();
		NotationPackage.eINSTANCE.eClass();
		// Fills the global extension-to-factory map from the extension_parser entries, keyed by
		// each entry's type attribute.
		for (Element parser : Extensions.get("org.eclipse.emf.ecore.extension_parser")) {
			Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(parser.getAttribute("type"),
					Extensions.create(parser, "class"));
		}
		// The plug-in is started only when no instance exists, so a later test class does not
		// start it a second time.
		if (BIMDiagramEditorPlugin.getInstance() == null) {
			// Every method of the proxied BundleContext returns the BIM.diagram bundle from
			// Platform.
			new BIMDiagramEditorPlugin().start((BundleContext) Proxy.newProxyInstance(
					EditorTestBase.class.getClassLoader(), new Class<?>[] { BundleContext.class },
					(proxy, method, args) -> Platform.getBundle("BIM.diagram")));
		}
	}

	@Before
	public void open() throws Exception {
		// newFile creates an empty file, so the copy must replace it; each test then edits its own
		// copy and never the source file.
		file = folder.newFile("all.bim_diagram");
		Files.copy(Paths.get("src/test/java/BIM/diagram/all.bim_diagram"), file.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		shell = new Shell();
		editor = new BIMDiagramEditor();
		// No editor site is given; the input is a URI pointing to the copied file.
		editor.init(null, new URIEditorInput(URI.createFileURI(file.getPath())));
		editor.createPartControl(shell);
	}

	@After
	public void close() {
		// Disposing the shell also disposes the editor controls created in open().
		shell.dispose();
	}

	protected BIMModel model() {
		return (BIMModel) editor.getDiagram().getElement();
	}

	protected Thing thing(String name) {
		for (Thing thing : model().getHasThings()) {
			if (name.equals(thing.getName())) {
				return thing;
			}
		}
		// An unknown name fails the test, with the name as the message.
		throw new AssertionError(name);
	}

	/**
	 * Searches only the diagram's top-level nodes and then its edges. It returns null when the
	 * element has no view, which tests use to check that a view is gone.
	 */
	protected View view(EObject element) {
		for (Object view : editor.getDiagram().getChildren()) {
			if (((View) view).getElement() == element) {
				return (View) view;
			}
		}
		for (Object view : editor.getDiagram().getEdges()) {
			if (((View) view).getElement() == element) {
				return (View) view;
			}
		}
		return null;
	}

	protected IGraphicalEditPart part(EObject element) {
		// Edit parts are registered by their view, so the lookup goes from element to view to edit
		// part.
		return (IGraphicalEditPart) editor.getDiagramEditPart().getViewer().getEditPartRegistry().get(view(element));
	}

	/**
	 * Runs the command on the GEF stack of the target's edit domain, while undo() steps back
	 * through the editing domain's stack; the tests undo what execute() ran, so both calls must
	 * reach the same history.
	 */
	protected void execute(EditPart target, Command command) {
		target.getViewer().getEditDomain().getCommandStack().execute(command);
	}

	protected void undo() {
		editor.getEditingDomain().getCommandStack().undo();
	}
}
