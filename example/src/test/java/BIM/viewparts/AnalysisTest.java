/*
 * Runs the bottom-up and top-down analyses end to end. Each test writes a diagram, mostly the
 * analysis.bim_diagram fixture, to a temp file and opens it with Main.open. It then runs the
 * analysis command by its id and reads the view's table into rows keyed by the first column.
 * Buttons get a MouseDown event, private widgets of the top-down view are reached by reflection,
 * and modal message boxes are closed by an Escape armed on a timer before the click.
 */
package BIM.viewparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import BIM.EvValue;
import BIM.Goal;
import BIM.Thing;
import BIM.custom.BottomUp;
import BIM.custom.TopDown;
import BIM.diagram.part.BIMDiagramEditor;

import java.io.File;
import java.util.Collections;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.internal.Workbench;
import org.eclipse.ui.part.ViewPart;
import org.junit.Test;

import example.Main;

/** Both analyses run from the host's command on a diagram open in the BIM editor. */
public class AnalysisTest {

	private static Workbench open(String content) throws Exception {
		// Each call creates a new temp file, so two calls open two separate diagrams even with
		// equal content; the diagram-switching test relies on that.
		File file = File.createTempFile("analysis", ".bim_diagram");
		Files.writeString(file.toPath(), content);
		return Main.open(file.getPath());
	}

	private static String analysis() throws Exception {
		return new String(AnalysisTest.class.getResourceAsStream("/analysis.bim_diagram").readAllBytes());
	}

	private static Map<String, String[]> rows(Table table) {
		// Each row is stored under the text of its first column, so a later row with the same name
		// replaces an earlier one, and cells[i] holds column i; rows.get("Top")[4] is the fifth
		// column of the Top row.
		Map<String, String[]> rows = new HashMap<String, String[]>();
		for (TableItem item : table.getItems()) {
			String[] cells = new String[table.getColumnCount()];
			for (int i = 0; i < cells.length; i++) {
				cells[i] = item.getText(i);
			}
			rows.put(item.getText(0), cells);
		}
		return rows;
	}

	private static Thing thing(BIMDiagramEditor editor, String name) {
		// Looks only at the direct contents of the diagram's model element and returns the first
		// Thing with that name; a wrong name gives null, seen as a NullPointerException in the
		// caller.
		for (EObject o : editor.getDiagram().getElement().eContents()) {
			if (o instanceof Thing && name.equals(((Thing) o).getName())) {
				return (Thing) o;
			}
		}
		return null;
	}

	private static void click(Button button) {
		// Only listeners for SWT.MouseDown run; no Selection event is sent, so the tests depend on
		// the buttons reacting to MouseDown.
		button.notifyListeners(SWT.MouseDown, new Event());
	}

	private static Object field(Object owner, String name) throws Exception {
		java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/** Presses Escape once the message box that the next click opens is up. */
	private static void dismissMessage() {
		// Must be called before the click: the message box blocks the click until it closes, and
		// this timer fires inside its event loop after 700 ms.
		Display display = Display.getCurrent();
		display.timerExec(700, () -> {
			for (int type : new int[] { SWT.KeyDown, SWT.KeyUp }) {
				Event key = new Event();
				key.type = type;
				key.keyCode = SWT.ESC;
				key.character = SWT.ESC;
				display.post(key);
			}
		});
	}

	@Test
	public void bottomUpFillsOutputAndAdoptsIt() throws Exception {
		Workbench wb = open(analysis());
		wb.executeCommand("BIM.commands.BottomUp");
		BottomUpViewPart view = (BottomUpViewPart) wb.showView("BIM.BottomUp");
		Map<String, String[]> rows = rows(view.getTable());
		assertEquals(9, rows.size());
		// AND: T1 full, T2 partial gives Top partial; OR: T1 full gives Alt full
		assertEquals("P", rows.get("Top")[4]);
		assertEquals("F", rows.get("Alt")[4]);
		assertEquals("F", rows.get("Internal")[4]);
		assertEquals("1", rows.get("Internal")[8]);
		assertEquals("F", rows.get("External")[5]);
		assertEquals("P", rows.get("Assume")[4]);
		assertEquals("N", rows.get("Top")[2]);

		BIMDiagramEditor editor = (BIMDiagramEditor) wb.getActiveEditor();
		// Adopting puts the output values into the model, so the editor turns dirty and Top's
		// evidenceFor becomes P, as in column 4; resetting to input brings it back to N, the value
		// column 2 showed.
		click(view.btnAdoptResults);
		assertTrue(editor.isDirty());
		assertEquals(EvValue.P, thing(editor, "Top").getEvidenceFor());
		assertEquals(EvValue.F, thing(editor, "External").getEvidenceAgainst());
		click(view.btnResetToInput);
		assertEquals(EvValue.N, thing(editor, "Top").getEvidenceFor());
		assertTrue(((Goal) thing(editor, "Alt")).isIsPursuit());
	}

	@Test
	public void bottomUpOnEmptyDiagramGivesEmptyTable() throws Exception {
		// (?s) lets .* cross line breaks, and the greedy match runs to the last closing tag, so
		// the whole model body collapses to an empty BIMModel element with no things.
		Workbench wb = open(analysis().replaceAll("(?s)<BIM:BIMModel>.*</BIM:BIMModel>", "<BIM:BIMModel/>"));
		wb.executeCommand("BIM.commands.BottomUp");
		assertEquals(0, ((BottomUpViewPart) wb.showView("BIM.BottomUp")).getTable().getItemCount());
	}

	/**
	 * Each item reads verb, evidence index, element name, split into at most three parts so a name
	 * with spaces stays whole; "avoid 2 Alt" selects Alt, sets the want combo to 1 (any verb but
	 * want gives 1) and evidence to 2, then adds it.
	 */
	private static TopDownViewPart query(Workbench wb, String... items) throws Exception {
		wb.executeCommand("BIM.commands.TopDown");
		TopDownViewPart view = (TopDownViewPart) wb.showView("BIM.TopDown");
		for (String item : items) {
			String[] parts = item.split(" ", 3);
			view.getElementList().setSelection(new String[] { parts[2] });
			((Combo) field(view, "want")).select("want".equals(parts[0]) ? 0 : 1);
			((Combo) field(view, "evidence")).select(Integer.parseInt(parts[1]));
			click((Button) field(view, "btnAddToQuery"));
		}
		return view;
	}

	@Test
	public void topDownFindsInputForTheQuery() throws Exception {
		Workbench wb = open(analysis());
		// Alt is added twice yet only two items are listed, so an identical entry is not added
		// again; the avoid entry with index 2 reads not partDen(Alt).
		TopDownViewPart view = query(wb, "want 0 Top", "avoid 2 Alt", "avoid 2 Alt");
		List items = view.getQueryList();
		assertEquals(2, items.getItemCount());
		assertEquals("not partDen(Alt)", items.getItem(1));
		click((Button) field(view, "btnRunAnalysis"));
		Map<String, String[]> rows = rows(view.getTable());
		assertEquals("F", rows.get("Top")[2]);
		assertEquals("F", rows.get("T1")[2]);
		assertEquals("F", rows.get("T2")[2]);
		assertEquals("N", rows.get("Alt")[3]);
		click((Button) field(view, "btnAdoptResults"));
		assertEquals(EvValue.F, thing((BIMDiagramEditor) wb.getActiveEditor(), "T2").getEvidenceFor());
	}

	@Test
	public void topDownMessagesLeaveTheTableAsItWas() throws Exception {
		Workbench wb = open(analysis());
		// full SAT implies partial SAT, so wanting one and avoiding the other has no model
		TopDownViewPart view = query(wb, "want 0 Top", "avoid 1 Top");
		// The contradiction ends in a message instead of new results, so Top's column 2 keeps N
		// and the adopt button stays enabled.
		dismissMessage();
		click((Button) field(view, "btnRunAnalysis"));
		assertEquals("N", rows(view.getTable()).get("Top")[2]);
		assertTrue(((Button) field(view, "btnAdoptResults")).isEnabled());

		view = query(wb, "avoid 0 Top");
		dismissMessage();
		click((Button) field(view, "btnRunAnalysis"));
		for (String[] row : rows(view.getTable()).values()) {
			assertEquals("N", row[2]);
			assertEquals("N", row[3]);
		}
	}

	@Test
	public void topDownSavesAChangedDiagramAndResets() throws Exception {
		Workbench wb = open(analysis());
		TopDownViewPart view = query(wb, "want 0 Top");
		BIMDiagramEditor editor = (BIMDiagramEditor) wb.getActiveEditor();
		// The change goes through the editor's command stack, which is what makes the editor dirty
		// before the run.
		editor.getEditingDomain().getCommandStack().execute(org.eclipse.emf.edit.command.SetCommand.create(
				editor.getEditingDomain(), thing(editor, "T3"), BIM.BIMPackage.eINSTANCE.getThing_EvidenceFor(), EvValue.P));
		assertTrue(editor.isDirty());
		dismissMessage();
		click((Button) field(view, "btnRunAnalysis"));
		assertFalse(editor.isDirty());
		assertEquals(0, view.getQueryList().getItemCount());
		assertFalse(view.getTable().isEnabled());
	}
	@Test
	public void selectingAnotherDiagramResetsBothViews() throws Exception {
		Workbench wb = Workbench.start();
		wb.showView("BIM.BottomUp");
		TopDownViewPart topDown = query(open(analysis()), "want 0 Top");
		wb.executeCommand("BIM.commands.BottomUp");
		BottomUpViewPart bottomUp = (BottomUpViewPart) wb.showView("BIM.BottomUp");
		assertTrue(bottomUp.getTable().getItemCount() > 0);
		// A fresh temp copy counts as another diagram; opening it empties the bottom-up table,
		// disables its adopt button and clears the top-down query and table.
		open(analysis());
		assertEquals(0, bottomUp.getTable().getItemCount());
		assertFalse(bottomUp.btnAdoptResults.isEnabled());
		assertEquals(0, topDown.getQueryList().getItemCount());
		assertEquals(0, topDown.getTable().getItemCount());
	}

	@Test
	public void closedViewsNoLongerFollowTheEditors() throws Exception {
		// Both views take the shown BottomUp view's site, build controls on a throw-away shell and
		// are disposed at once; the test passes when the two later opens finish without an
		// exception.
		Workbench wb = Workbench.start();
		Shell shell = new Shell();
		for (ViewPart view : new ViewPart[] { new BottomUpViewPart(), new TopDownViewPart() }) {
			view.setSite(wb.showView("BIM.BottomUp").getSite());
			view.createPartControl(new Composite(shell, SWT.NONE));
			view.dispose();
		}
		shell.dispose();
		open(analysis());
		open(analysis());
	}

	@Test
	public void analysesWithoutAnEditorStop() throws Exception {
		Workbench.start();
		// The event's application context has an empty selection and no editor is open after
		// start, so each handler throws ExecutionException.
		ExecutionEvent event = new ExecutionEvent(null, Collections.emptyMap(), null, new EvaluationContext(null, StructuredSelection.EMPTY));
		assertThrows(ExecutionException.class, () -> new BottomUp().execute(event));
		assertThrows(ExecutionException.class, () -> new TopDown().execute(event));
	}
}
