/*
 * Drives the BIM diagram editor through its palette tools, GEF requests and label edits, then
 * checks both the semantic model and the notation views. Several tests also undo the change to
 * confirm it is reversed. Each test starts from the fixture EditorTestBase opens afresh: six
 * things and five relationships, found by name with thing() or by index in getHasRels(). Palette
 * tools are found by entry ID, requests go to edit parts from part(), and commands run on the
 * viewer's stack.
 */
package BIM.diagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import BIM.AndRefinement;
import BIM.BIMModel;
import BIM.Goal;
import BIM.InfluenceType;
import BIM.Influences;
import BIM.Relationship;
import BIM.Task;
import BIM.Thing;
import BIM.custom.Util;
import BIM.diagram.edit.parts.GoalEditPart;
import BIM.diagram.edit.policies.BIMBaseItemSemanticEditPolicy;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gmf.runtime.diagram.ui.editparts.TextCompartmentEditPart;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.impl.NodeImpl;
import org.eclipse.jface.viewers.TextCellEditor;
import org.junit.Test;

public class DiagramEditingTest extends EditorTestBase {

	@Test
	public void goalToolAddsAGoalWithItsView() {
		// The tool runs against the diagram edit part, so the goal is added under the model root;
		// with six things already there it lands at index 6.
		assertTrue(creationTool("createGoal1CreationTool").execute(editor.getDiagramEditPart()));
		Thing goal = model().getHasThings().get(6);
		assertTrue(goal instanceof Goal);
		assertTrue(part(goal) instanceof GoalEditPart);
		// Undoing the creation must remove both the goal and its view, which brings the count back
		// to six.
		undo();
		assertEquals(6, model().getHasThings().size());
		assertNull(view(goal));
	}

	@Test
	public void influencesToolLinksAGoalToADomainAssumption() {
		Thing goal = thing("MyGoal");
		Thing assumption = thing("Assumption");
		// The link is appended after the five existing relationships, so it sits at index 5.
		assertTrue(connectionTool("createInfluences1CreationTool").execute(part(goal), part(assumption)));
		Influences link = (Influences) model().getHasRels().get(5);
		assertSame(goal, link.getFrom());
		assertSame(assumption, link.getTo());
		// The edge must end at the assumption's node, which shows the link view was attached to
		// the same ends as the model link.
		assertSame(view(assumption), ((Edge) view(link)).getTarget());
		undo();
		assertFalse(model().getHasRels().contains(link));
		assertNull(view(link));
	}

	@Test
	public void linkToolsGiveNoCommandWhereTheLinkCannotBe() {
		EditPart goal = part(thing("MyGoal"));
		UnspecifiedTypeConnectionTool and = connectionTool("createAndRefinement2CreationTool");
		Command self = and.getCommand(goal, goal);
		// A self-link may give either no command or one that cannot execute; both count as
		// refused.
		assertFalse(self != null && self.canExecute());
		assertTrue(and.getCommand(goal, part(thing("Internal"))).canExecute());
		// With a goal as source, the Evaluates tool gives no command at all rather than one that
		// cannot execute.
		assertNull(connectionTool("createEvaluates4CreationTool").getCommand(goal, part(thing("External"))));
		// Starting from a link's edit part, here the relationship at index 2, also gives no
		// command.
		assertNull(and.getCommand(part(model().getHasRels().get(2)), goal));
	}

	@Test
	public void reconnectingAnAndRefinementTargetChangesRefTo() {
		// A second task is created to serve as another valid target; it lands at index 6.
		assertTrue(creationTool("createTask2CreationTool").execute(editor.getDiagramEditPart()));
		Task other = (Task) model().getHasThings().get(6);
		// In the fixture the relationship at index 1 is the and-refinement from MyGoal to Task.
		AndRefinement and = (AndRefinement) model().getHasRels().get(1);
		// The reconnect command comes from the new target's edit part and runs on that part's
		// viewer stack.
		execute(part(other), reconnectTarget(and, other));
		assertSame(other, and.getRefTo());
		assertSame(view(other), ((Edge) view(and)).getTarget());
		undo();
		assertSame(thing("Task"), and.getRefTo());
		// Moving the target onto MyGoal, the link's own source, would make a self-link and is
		// refused.
		assertFalse(reconnectTarget(and, thing("MyGoal")).canExecute());
		// The relationship at index 4, which also ends at Task, cannot have its target moved to
		// the new task.
		assertFalse(reconnectTarget(model().getHasRels().get(4), other).canExecute());
	}

	@Test
	public void deletingAnOrRefinementRemovesItAndItsView() {
		Relationship or = model().getHasRels().get(2);
		// REQ_DELETE sent to the link's edit part yields a command that destroys the model element
		// as well as its view, as the next asserts check.
		GroupRequest delete = new GroupRequest(RequestConstants.REQ_DELETE);
		execute(part(or), part(or).getCommand(delete));
		assertFalse(model().getHasRels().contains(or));
		assertNull(view(or));
		// Destroying the or-refinement also removes it from Internal's parentRef, so the opposite
		// reference stays consistent.
		assertTrue(thing("Internal").getParentRef().isEmpty());
		undo();
		assertTrue(model().getHasRels().contains(or));
		assertSame(or, thing("Internal").getParentRef().get(0));
		// After undo the restored edge is attached to MyGoal's node again.
		assertSame(view(thing("MyGoal")), ((Edge) view(or)).getSource());
	}

	@Test
	public void deletingANodeDestroysItsLinksToo() {
		Thing task = thing("Task");
		execute(part(task), part(task).getCommand(new GroupRequest(RequestConstants.REQ_DELETE)));
		assertFalse(model().getHasThings().contains(task));
		// Task ends two of the five links, the and-refinement from MyGoal and the link from
		// Indicator, so 5 - 2 = 3 relationships and 3 edges remain.
		assertEquals(3, model().getHasRels().size());
		assertEquals(3, editor.getDiagram().getEdges().size());
		undo();
		assertEquals(5, model().getHasRels().size());
		// Undo brings back both links, and the edge of the relationship at index 4 again ends at
		// the task's node.
		assertSame(task, ((Edge) view(model().getHasRels().get(4))).getTarget().getElement());
	}

	@Test
	public void renamingToANameInUseIsSetBack() {
		assertTrue(creationTool("createGoal1CreationTool").execute(editor.getDiagramEditPart()));
		Thing goal = model().getHasThings().get(6);
		// The name label is the node edit part's first child.
		TextCompartmentEditPart label = (TextCompartmentEditPart) part(goal).getChildren().get(0);
		edit(label, "Goal2");
		assertEquals("Goal2", goal.getName());
		// "my goal" clashes with the existing MyGoal once case and spaces are ignored, so the name
		// is set back and the goal stays Goal2.
		edit(label, "my goal");
		assertEquals("Goal2", goal.getName());
		// The clash is resolved on the edited goal; the older MyGoal keeps its name.
		assertEquals("MyGoal", thing("MyGoal").getName());
		assertEquals("Goal2", label.getLabelText());
		// Two undos bring the name back to null.
		undo();
		undo();
		assertNull(goal.getName());
	}

	@Test
	public void levelLabelShowsAndSetsTheInfluenceLevel() {
		Influences influence = (Influences) model().getHasRels().get(0);
		TextCompartmentEditPart label = (TextCompartmentEditPart) part(influence).getChildren().get(0);
		// The label shows the influence level as a symbol; the fixture's first influence displays
		// "+".
		assertEquals("+", label.getLabelText());
		// "--" is read as the full-negative level.
		edit(label, "--");
		assertEquals(InfluenceType.FULL_NEGATIVE, influence.getLevel());
		// Text that is not a level symbol gets no command, so the edit cannot run.
		assertNull(label.getCommand(request("x")));
	}

	@Test
	public void linkConstraintsRefuseALinkFromAnElementToItself() {
		BIMBaseItemSemanticEditPolicy.LinkConstraints constraints = BIMBaseItemSemanticEditPolicy.getLinkConstraints();
		BIMModel model = model();
		Thing goal = thing("MyGoal");
		// Self-links are refused, while a link from the goal to another element of a fitting type
		// is allowed.
		assertFalse(constraints.canCreateAndRefinement_4002(model, goal, goal));
		assertTrue(constraints.canCreateAndRefinement_4002(model, goal, thing("Task")));
		assertFalse(constraints.canCreateOrRefinement_4003(model, goal, goal));
		assertFalse(constraints.canCreateInfluences_4001(model, (Goal) goal, (Goal) goal));
		assertTrue(constraints.canCreateInfluences_4001(model, (Goal) goal, (BIM.Situation) thing("Assumption")));
		assertTrue(constraints.canCreateEvaluates_4004(model, (BIM.Indicator) thing("Indicator"), (Goal) goal));
		assertTrue(constraints.canCreateMeasures_4005(model, (BIM.Indicator) thing("Indicator"), (Task) thing("Task")));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void nonDuplicateLabelSetsBackTheSecondUseOfAName() {
		EList<NodeImpl> nodes = editor.getDiagram().getChildren();
		// Clearing Indicator's name shows the check copes with elements whose name is null.
		thing("Indicator").setName(null);
		// A name that no element uses comes back as given.
		assertEquals("Fresh", Util.getNonDuplicateLabel(nodes, "Fresh", "Old"));
		// When only one element holds this name, with case and spaces ignored, the label still
		// comes back unchanged.
		assertEquals("my goal", Util.getNonDuplicateLabel(nodes, "my goal", "Old"));
		Thing task = thing("Task");
		// Two elements, MyGoal and the task, now share the name in different spellings.
		task.setName("My Goal");
		// Once a second use exists, the old label is returned and also written to the later
		// element, the task.
		assertEquals("Old", Util.getNonDuplicateLabel(nodes, "MYGOAL", "Old"));
		assertEquals("Old", task.getName());
		task.setName("mygoal");
		// With no old label, "<...>" is used in its place and written to the task.
		assertEquals("<...>", Util.getNonDuplicateLabel(nodes, "my goal", null));
		assertEquals("<...>", task.getName());
		assertEquals("MyGoal", thing("MyGoal").getName());
	}

	/**
	 * Both tool helpers find the entry by its ID; entry() returns null for an unknown ID, so a
	 * wrong ID fails here with a NullPointerException.
	 */
	private UnspecifiedTypeCreationTool creationTool(String id) {
		return (UnspecifiedTypeCreationTool) entry(editor.getPaletteRoot(), id).createTool();
	}

	private UnspecifiedTypeConnectionTool connectionTool(String id) {
		return (UnspecifiedTypeConnectionTool) entry(editor.getPaletteRoot(), id).createTool();
	}

	/**
	 * Searches nested palette containers depth-first and returns the first entry whose ID matches,
	 * or null if none does.
	 */
	private static ToolEntry entry(PaletteContainer container, String id) {
		for (Object child : container.getChildren()) {
			ToolEntry entry = child instanceof PaletteContainer ? entry((PaletteContainer) child, id)
					: id.equals(((ToolEntry) child).getId()) ? (ToolEntry) child : null;
			if (entry != null) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Builds a reconnect-target request for the link's connection edit part and asks the new
	 * target's edit part for the command.
	 */
	private Command reconnectTarget(Relationship link, Thing target) {
		ReconnectRequest request = new ReconnectRequest(RequestConstants.REQ_RECONNECT_TARGET);
		request.setConnectionEditPart((ConnectionEditPart) part(link));
		request.setTargetEditPart(part(target));
		return part(target).getCommand(request);
	}

	private DirectEditRequest request(String text) {
		// DirectEditRequest carries its text in a cell editor, so a TextCellEditor on the test
		// shell holds the given value.
		TextCellEditor cellEditor = new TextCellEditor(shell);
		cellEditor.setValue(text);
		DirectEditRequest request = new DirectEditRequest();
		request.setCellEditor(cellEditor);
		return request;
	}

	private void edit(EditPart label, String text) {
		execute(label, label.getCommand(request(text)));
	}
}
