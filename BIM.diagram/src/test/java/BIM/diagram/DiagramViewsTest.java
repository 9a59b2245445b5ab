/*
 * Checks that opening the fixture builds the notation views and edit parts that
 * BIMVisualIDRegistry prescribes, and that these views keep following the model afterwards. The
 * tests compare visual IDs with view types and edit part classes. They change the model directly
 * through the EMF editing domain to see the diagram catch up and save. They also ask ViewService
 * for new diagrams and query BIMDiagramUpdater for the links at a node.
 */
package BIM.diagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import BIM.BIMModel;
import BIM.BIMPackage;
import BIM.Thing;
import BIM.diagram.edit.parts.BIMModelEditPart;
import BIM.diagram.edit.parts.DomAssumptionEditPart;
import BIM.diagram.edit.parts.ExtSituationEditPart;
import BIM.diagram.edit.parts.GoalEditPart;
import BIM.diagram.edit.parts.IndicatorEditPart;
import BIM.diagram.edit.parts.IntSituationEditPart;
import BIM.diagram.edit.parts.TaskEditPart;
import BIM.diagram.part.BIMDiagramEditorPlugin;
import BIM.diagram.part.BIMDiagramUpdater;
import BIM.diagram.part.BIMLinkDescriptor;
import BIM.diagram.part.BIMVisualIDRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.FontStyle;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.NotationPackage;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.preference.PreferenceConverter;
import org.eclipse.ui.IEditorPart;
import org.junit.Test;

public class DiagramViewsTest extends EditorTestBase {

	@Test
	public void openingShowsATypedStyledViewAndAnEditPartPerElement() {
		Diagram diagram = editor.getDiagram();
		// Every node view must carry the font stored under the plug-in's default-font preference.
		String font = PreferenceConverter.getFontData(BIMDiagramEditorPlugin.getInstance().getPreferenceStore(),
				"Appearance.defaultFont").getName();
		List<String> types = new ArrayList<String>();
		for (Object o : diagram.getChildren()) {
			View node = (View) o;
			types.add(node.getType());
			// A node's stored type must match what the registry computes for its element under the
			// diagram.
			assertEquals(BIMVisualIDRegistry.getNodeVisualID(diagram, node.getElement()), BIMVisualIDRegistry.getVisualID(node));
			// A node's first child is its label, whose visual ID is the node's plus 3000; a goal
			// at 2002 has its label at 5002.
			assertEquals(BIMVisualIDRegistry.getVisualID(node) + 3000, BIMVisualIDRegistry.getVisualID((View) node.getChildren().get(0)));
			assertEquals(font, ((FontStyle) node.getStyle(NotationPackage.eINSTANCE.getFontStyle())).getFontName());
			assertNotNull(node.getStyle(NotationPackage.eINSTANCE.getFillStyle()));
		}
		// Six distinct types together with a size of six mean that each node type from 2001 to
		// 2006 occurs exactly once.
		assertEquals(new HashSet<String>(Arrays.asList("2001", "2002", "2003", "2004", "2005", "2006")), new HashSet<String>(types));
		assertEquals(6, types.size());
		Map<String, String> ends = new HashMap<String, String>();
		for (Object o : diagram.getEdges()) {
			Edge edge = (Edge) o;
			// Edges are keyed by type, so five entries for five edges means each link type occurs
			// once; a second edge of the same type would overwrite an entry and fail the match.
			ends.put(edge.getType(), ((Thing) edge.getSource().getElement()).getName() + ">" + ((Thing) edge.getTarget().getElement()).getName());
		}
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("4001", "MyGoal>Assumption");
		expected.put("4002", "MyGoal>Task");
		expected.put("4003", "MyGoal>Internal");
		expected.put("4004", "Indicator>External");
		expected.put("4005", "Indicator>Task");
		assertEquals(expected, ends);
		// The influence link's first child is its level label, of type 6001.
		assertEquals("6001", ((View) view(model().getHasRels().get(0)).getChildren().get(0)).getType());
		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (Object child : editor.getDiagramEditPart().getChildren()) {
			classes.add(child.getClass());
		}
		assertTrue(editor.getDiagramEditPart() instanceof BIMModelEditPart);
		// Edit parts follow the order of the node views, one class per node type.
		assertEquals(Arrays.asList(GoalEditPart.class, TaskEditPart.class, IndicatorEditPart.class, IntSituationEditPart.class,
				ExtSituationEditPart.class, DomAssumptionEditPart.class), classes);
		// Building the views on open must not mark the editor dirty.
		assertFalse(editor.isDirty());
	}

	@Test
	public void viewsFollowModelChangesAndSaveKeepsThem() throws Exception {
		List<Integer> events = new ArrayList<Integer>();
		// Collects the property IDs the editor fires, to check that it announces the dirty change.
		editor.addPropertyListener((source, id) -> events.add(id));
		Thing task = thing("Task");
		EditingDomain domain = editor.getEditingDomain();
		// The task is removed through the plain EMF editing domain rather than a diagram request,
		// to show the diagram follows model changes made elsewhere.
		domain.getCommandStack().execute(RemoveCommand.create(domain, model(), BIMPackage.Literals.BIM_MODEL__HAS_THINGS, task));
		assertNull(view(task));
		// The node view goes along with the two edges touching it: 6 - 1 = 5 nodes and 5 - 2 = 3
		// edges, with a matching edit part count.
		assertEquals(5, editor.getDiagram().getChildren().size());
		assertEquals(3, editor.getDiagram().getEdges().size());
		assertEquals(5, editor.getDiagramEditPart().getChildren().size());
		assertTrue(editor.isDirty());
		assertTrue(events.contains(IEditorPart.PROP_DIRTY));
		undo();
		// After undo the task again has an edit part, and it resolves to the same object.
		assertSame(task, part(task).resolveSemanticElement());
		assertEquals(5, editor.getDiagram().getEdges().size());
		// Saving clears the dirty flag. Reloading the file in a new resource set shows both roots
		// were written: the model first, then the diagram with six nodes and five edges.
		editor.doSave(null);
		assertFalse(editor.isDirty());
		Resource saved = new ResourceSetImpl().getResource(URI.createFileURI(file.getPath()), true);
		assertTrue(saved.getContents().get(0) instanceof BIMModel);
		Diagram diagram = (Diagram) saved.getContents().get(1);
		assertEquals(6, diagram.getChildren().size());
		assertEquals(5, diagram.getEdges().size());
	}

	@Test
	public void newDiagramsComeFromTheViewProviderForModelsOnly() {
		// Creating a "BIM" diagram for the model gives a view with visual ID 1000 and a diagram
		// style.
		Diagram diagram = ViewService.createDiagram(model(), "BIM", BIMDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		assertEquals(1000, BIMVisualIDRegistry.getVisualID(diagram));
		assertSame(model(), diagram.getElement());
		assertNotNull(diagram.getStyle(NotationPackage.eINSTANCE.getDiagramStyle()));
		// ViewService finds no provider for a diagram on a non-model element, or for a diagram
		// kind other than "BIM".
		assertFalse(ViewService.getInstance().provides(new CreateDiagramViewOperation(new EObjectAdapter(thing("MyGoal")),
				"BIM", BIMDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT)));
		assertFalse(ViewService.getInstance().provides(new CreateDiagramViewOperation(new EObjectAdapter(model()),
				"Other", BIMDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT)));
	}

	@Test
	public void registryGivesNodeIDsOnlyUnderABIMDiagram() {
		Thing goal = thing("MyGoal");
		// Directly under the BIM diagram a goal maps to node ID 2002.
		assertEquals(2002, BIMVisualIDRegistry.getNodeVisualID(editor.getDiagram(), goal));
		// With a node view as container the goal gets -1, so it gets a node ID only directly under
		// the diagram.
		assertEquals(-1, BIMVisualIDRegistry.getNodeVisualID(view(goal), goal));
		// A relationship gets -1 as well, since it has no node ID.
		assertEquals(-1, BIMVisualIDRegistry.getNodeVisualID(editor.getDiagram(), model().getHasRels().get(0)));
		Diagram other = NotationFactory.eINSTANCE.createDiagram();
		other.setType("Other");
		// A diagram of another type has no visual ID, and nothing under it gets a node ID.
		assertEquals(-1, BIMVisualIDRegistry.getVisualID(other));
		assertEquals(-1, BIMVisualIDRegistry.getNodeVisualID(other, goal));
		// A type string that is not a known visual ID gives -1.
		assertEquals(-1, BIMVisualIDRegistry.getVisualID("label"));
	}

	@Test
	public void updaterGivesTheIncomingAndOutgoingLinksOfAGoalAndATask() {
		View goal = view(thing("MyGoal"));
		View task = view(thing("Task"));
		// The order is part of the check: the goal's outgoing links come as influence, then
		// or-refinement, then and-refinement.
		assertEquals(Arrays.asList(4001, 4003, 4002), ids(BIMDiagramUpdater.getOutgoingLinks(goal)));
		assertEquals(Arrays.asList(), ids(BIMDiagramUpdater.getIncomingLinks(goal)));
		// Task has two incoming links, the and-refinement and the measures link, and no outgoing
		// ones.
		assertEquals(Arrays.asList(4002, 4005), ids(BIMDiagramUpdater.getIncomingLinks(task)));
		assertEquals(Arrays.asList(), ids(BIMDiagramUpdater.getOutgoingLinks(task)));
		// Descriptor sources are model elements rather than views.
		assertSame(thing("Indicator"), BIMDiagramUpdater.getIncomingLinks(task).get(1).getSource());
		assertEquals(Arrays.asList(4001), ids(BIMDiagramUpdater.getIncomingLinks(view(thing("Assumption")))));
	}

	/**
	 * Maps descriptors to their visual IDs in the updater's order, so the results can be compared
	 * as ordered lists.
	 */
	private static List<Integer> ids(List<BIMLinkDescriptor> links) {
		List<Integer> ids = new ArrayList<Integer>();
		for (BIMLinkDescriptor link : links) {
			ids.add(link.getVisualID());
		}
		return ids;
	}
}
