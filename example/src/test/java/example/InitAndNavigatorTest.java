/*
 * Checks the new-diagram wizard, the navigator, the editor-input property tester and the
 * appearance preference page against one workbench started once by Main.open. Before each test a
 * fresh model.bim is saved in a temp folder. It holds a task Atask and a goal Zgoal joined by an
 * and-refinement from the goal to the task. Wizards are built with their page controls on a shell
 * that is disposed after each test.
 */
package example;

import static org.junit.Assert.*;

import BIM.*;
import BIM.diagram.navigator.BIMNavigatorItem;
import BIM.diagram.part.*;
import BIM.diagram.providers.BIMElementTypes;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.internal.registry.Extensions;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.*;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.internal.Workbench;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InitAndNavigatorTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * JUnit creates a new instance for each test after start has run, so every test gets its own
	 * shell, model and goal.
	 */
	private final Shell shell = new Shell();
	private final BIMModel model = BIMFactory.eINSTANCE.createBIMModel();
	private final Goal goal = BIMFactory.eINSTANCE.createGoal();

	@BeforeClass
	public static void start() throws Exception {
		Main.open();
	}

	@Before
	public void writeModel() throws Exception {
		Task task = BIMFactory.eINSTANCE.createTask();
		task.setName("Atask");
		goal.setName("Zgoal");
		AndRefinement and = BIMFactory.eINSTANCE.createAndRefinement();
		and.setRefFrom(goal);
		and.setRefTo(task);
		// The task is added first, so hasThings reads Atask, Zgoal, the order the wizard test
		// expects in the saved model and the diagram.
		model.getHasThings().addAll(Arrays.asList(task, goal));
		model.getHasRels().add(and);
		Resource resource = new XMIResourceImpl(uri("model.bim"));
		resource.getContents().add(model);
		resource.save(null);
	}

	@After
	public void close() {
		shell.dispose();
	}

	private BIMNewDiagramFileWizard wizard(EObject root) {
		BIMNewDiagramFileWizard wizard = new BIMNewDiagramFileWizard(uri("model.bim"), root, TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain());
		wizard.addPages();
		for (IWizardPage page : wizard.getPages()) {
			page.createControl(shell);
		}
		return wizard;
	}

	private URI uri(String name) {
		return URI.createFileURI(folder.getRoot() + "/" + name);
	}

	private List<EObject> diagramFile() {
		// A new resource set each time forces the diagram file to be read back from disk instead
		// of from a cached resource.
		return new ResourceSetImpl().getResource(uri("model.bim_diagram"), true).getContents();
	}

	private static List<String> names(List<?> things) {
		return things.stream().map(o -> ((Thing) (o instanceof View ? ((View) o).getElement() : o)).getName()).collect(Collectors.toList());
	}

	private static String tree(TreeItem[] items) {
		// An item renders as [text followed by its children] and one without children as [text];
		// so [links[]] is a links group holding one child with empty text.
		return Arrays.stream(items).map(i -> "[" + i.getText() + tree(i.getItems()) + "]").collect(Collectors.joining());
	}

	/**
	 * The diagram file holds the model first and the Diagram second; once model.bim_diagram
	 * exists, a new wizard proposes model2.bim_diagram.
	 */
	@Test
	public void wizardWritesTheDiagramAndOpensIt() throws Exception {
		BIMNewDiagramFileWizard wizard = wizard(model);
		assertEquals("model.bim_diagram", ((WizardNewFileCreationPage) wizard.getPages()[0]).getFileName());
		assertTrue(wizard.performFinish());
		assertEquals(uri("model.bim"), model.eResource().getURI());
		List<EObject> saved = diagramFile();
		assertTrue(saved.get(1) instanceof Diagram);
		assertEquals(Arrays.asList("Atask", "Zgoal"), names(((BIMModel) saved.get(0)).getHasThings()));
		assertEquals(Arrays.asList("Atask", "Zgoal"), names(((BIMDiagramEditor) Workbench.getInstance().getActiveEditor()).getDiagram().getChildren()));
		assertEquals("model2.bim_diagram", ((WizardNewFileCreationPage) wizard(model).getPages()[0]).getFileName());
	}

	/**
	 * A Goal root leaves the selection page with an error and canFinish false, yet performFinish
	 * still returns true; the diagram file reads back empty and the active editor is unchanged.
	 */
	@Test
	public void aRootThatIsNoModelIsInvalidAndWritesNoDiagram() throws Exception {
		Object active = Workbench.getInstance().getActiveEditor();
		BIMNewDiagramFileWizard wizard = wizard(goal);
		assertEquals(Messages.BIMNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage, wizard.getPages()[1].getErrorMessage());
		assertFalse(wizard.canFinish());
		assertTrue(wizard.performFinish());
		assertTrue(diagramFile().isEmpty());
		assertSame(active, Workbench.getInstance().getActiveEditor());
	}

	@Test
	public void noRootSelectedIsAnErrorUntilOneIs() {
		BIMNewDiagramFileWizard wizard = wizard(model);
		ModelElementSelectionPage page = (ModelElementSelectionPage) wizard.getPages()[1];
		page.setModelElement(null);
		assertEquals(Messages.BIMNewDiagramFileWizard_RootSelectionPageNoSelectionMessage, page.getErrorMessage());
		assertFalse(wizard.canFinish());
		page.setModelElement(model);
		assertNull(page.getErrorMessage());
	}

	@Test
	public void navigatorShowsTheOpenDiagramsItemsByCategory() throws Exception {
		wizard(model).performFinish();
		Workbench.getInstance().getActiveEditor().doSave(null);
		var viewer = ((Navigator) Workbench.getInstance().showView("example.Navigator")).getViewer();
		viewer.refresh();
		viewer.expandAll();
		TreeItem diagram = viewer.getTree().getItem(0);
		// Zgoal comes before Atask here although the model holds Atask first; [Zgoal[outgoing
		// links[]]] is the goal with one outgoing link whose text is empty.
		assertEquals("[Zgoal[outgoing links[]]][Atask[incoming links[]]][links[]]", tree(diagram.getItems()));
		assertSame(BIMElementTypes.getImage(BIMElementTypes.Goal_2002), diagram.getItem(0).getImage());
		assertTrue(((BIMNavigatorItem) diagram.getItem(2).getItem(0).getData()).getView().getElement() instanceof AndRefinement);
		assertEquals("BIM.diagram", ((BIMNavigatorItem) diagram.getData()).getAdapter(ITabbedPropertySheetPageContributor.class).getContributorId());
	}

	@Test
	public void editorInputTesterTakesOnlyBimDiagramUris() {
		// Takes the first propertyTesters element found across all bundles' plugin.xml and
		// instantiates its class attribute, so the result depends on bundle and element order.
		PropertyTester tester = Extensions.create(Extensions.get("org.eclipse.core.expressions.propertyTesters").get(0), "class");
		// A URIEditorInput for a.bim_diagram passes, one for a.bim fails, and a plain Object
		// fails.
		assertTrue(tester.test(new URIEditorInput(uri("a.bim_diagram")), "isURIEditorInput", null, null));
		assertFalse(tester.test(new URIEditorInput(uri("a.bim")), "isURIEditorInput", null, null));
		assertFalse(tester.test(new Object(), "isURIEditorInput", null, null));
	}

	@Test
	public void fillColourOfTheAppearancePageIsTheNextViewsFill() {
		var node = (PreferenceNode) Main.preferences().getPreferenceManager().find("BIM.diagram.general/BIM.diagram.appearance");
		node.createPage();
		node.getPage().createControl(shell);
		var store = ((PreferencePage) node.getPage()).getPreferenceStore();
		assertSame(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(), store);
		// RGB(18, 52, 86) is 0x12, 0x34, 0x56; the fill style of a new type-2002 node for the goal
		// stores it as one int with red in the lowest byte, 0x563412.
		PreferenceConverter.setValue(store, "Appearance.fillColor", new RGB(18, 52, 86));
		try {
			View view = ViewService.createNode(new EObjectAdapter(goal), ViewService.createDiagram(model, "BIM", null), "2002");
			assertEquals(0x563412, ((FillStyle) view.getStyle(NotationPackage.eINSTANCE.getFillStyle())).getFillColor());
		} finally {
			// The store is the plugin's own, so restoring the default keeps the changed colour
			// from reaching other tests.
			store.setToDefault("Appearance.fillColor");
		}
	}
}
