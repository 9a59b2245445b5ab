/*
 * Shows a ten-column table of diagram elements for a bottom-up analysis, with input and output
 * evidence and pursuit values, and writes either set back into the model. initializeElements finds
 * the open BIMDiagramEditor whose input name equals fileName, walks its edit parts and adds one
 * row per goal, task, domain assumption, internal or external situation, or indicator. Each row
 * stores the element's raw name in its data, and updateItemSatDen and updateItemPurs find rows by
 * that key to fill the output columns. The two buttons copy either the output columns or the input
 * columns into the model through the editing domain's command stack. setFileName must be called
 * before initializeElements; with no name set, no editor matches and nothing is loaded.
 */
package BIM.viewparts;

import BIM.BIMPackage;
import BIM.EvValue;
import BIM.custom.BottomUp;
import BIM.diagram.edit.parts.BIMModelEditPart;
import BIM.diagram.edit.parts.DomAssumptionEditPart;
import BIM.diagram.edit.parts.ExtSituationEditPart;
import BIM.diagram.edit.parts.GoalEditPart;
import BIM.diagram.edit.parts.IndicatorEditPart;
import BIM.diagram.edit.parts.IntSituationEditPart;
import BIM.diagram.edit.parts.TaskEditPart;
import BIM.diagram.part.BIMDiagramEditor;
import BIM.impl.GoalImpl;
import BIM.impl.ThingImpl;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.impl.NodeImpl;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class BottomUpViewPart extends ViewPart {
	/**
	 * Column layout: 0 name, 1 type, 2 I(SAT), 3 I(DEN), 4 O(SAT), 5 O(DEN), 6 I(P), 7 I(NP), 8
	 * O(P), 9 O(NP); the update methods and both buttons address cells by these indexes.
	 */
	private Table table;
	/**
	 * Compared with each open diagram editor's input name to pick the diagram that the table and
	 * buttons work on.
	 */
	private String fileName;

	public Table getTable() {
		return table;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileName() {
		return fileName;
	}

	/**
	 * Finds the first row whose data equals label (the raw element name, not the displayed text)
	 * and writes val upper-cased into O(SAT), or into O(DEN) when denial is true; for example
	 * ("g1", true, "p") sets column 5 of row g1 to "P". If no row matches, nothing changes. The
	 * table must already exist.
	 */
	public void updateItemSatDen(String label, boolean denial, String val) {
		for (TableItem ti : table.getItems())
			if (ti.getData().toString().equals(label)) {
				if (!denial)
					ti.setText(4, val.toUpperCase());
				else
					ti.setText(5, val.toUpperCase());
				return;
			}
	}

	/**
	 * Marks the matching row's O(P) cell, or its O(NP) cell when negative is true, with "1".
	 * Nothing here sets a cell back to "0"; only initializeElements does that, so a mark stays
	 * until the rows are rebuilt.
	 */
	public void updateItemPurs(String label, boolean negative) {
		for (TableItem ti : table.getItems())
			if (ti.getData().toString().equals(label)) {
				if (!negative)
					ti.setText(8, "1");
				else
					ti.setText(9, "1");
				return;
			}
	}

	/**
	 * Enabled only after initializeElements finds the target editor, and disabled again when the
	 * listener sees a different diagram editor.
	 */
	Button btnAdoptResults;

	Button btnResetToInput;

	private ISelectionListener selectionListener;

	public BottomUpViewPart() {
		// register for selection changes

		setPartName("Bottom-Up Analysis");

		// Registered once, at construction, with the window that is active at that time, and
		// removed when the view is disposed.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService().addSelectionListener(selectionListener = new ISelectionListener() {

			// Title of the last diagram editor seen. The first title seen is simply stored, so the
			// first selection never clears the table.
			private String currentPart = null;

			@Override
			public void selectionChanged(IWorkbenchPart part, ISelection selection) {
				// Selections in parts other than diagram editors, this view included, leave the
				// table untouched.
				if (!(part instanceof BIMDiagramEditor))
					return;
				if (currentPart == null)
					currentPart = part.getTitle();
				// Editors are told apart only by title, so switching between two editors with the
				// same title keeps the rows.
				if (!part.getTitle().equals(currentPart)) {
					table.removeAll();
					btnAdoptResults.setEnabled(false);
					btnResetToInput.setEnabled(false);
					currentPart = part.getTitle();
				}
			}
		});
	}

	@Override
	public void dispose() {
		// Detaches the listener added in the constructor, so it no longer touches the disposed
		// table and buttons.
		getSite().getWorkbenchWindow().getSelectionService().removeSelectionListener(selectionListener);
		super.dispose();
	}

	@Override
	public void createPartControl(Composite parent) {
		// With no layout manager, every control is placed by the absolute bounds given below.
		parent.setLayout(null);

		table = new Table(parent, SWT.BORDER | SWT.FULL_SELECTION);
		table.setBounds(10, 10, 798, 202);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		TableColumn tblclmnBimElement = new TableColumn(table, SWT.NONE);
		tblclmnBimElement.setWidth(300);
		tblclmnBimElement.setText("BIM Element");

		TableColumn tblclmnType = new TableColumn(table, SWT.NONE);
		tblclmnType.setWidth(100);
		tblclmnType.setText("Type");

		TableColumn tblclmnIsat = new TableColumn(table, SWT.NONE);
		tblclmnIsat.setWidth(55);
		tblclmnIsat.setText("I(SAT)");

		TableColumn tblclmnDen = new TableColumn(table, SWT.NONE);
		tblclmnDen.setWidth(55);
		tblclmnDen.setText("I(DEN)");

		TableColumn tblclmnOsat = new TableColumn(table, SWT.NONE);
		tblclmnOsat.setWidth(55);
		tblclmnOsat.setText("O(SAT)");

		TableColumn tblclmnOden = new TableColumn(table, SWT.NONE);
		tblclmnOden.setWidth(55);
		tblclmnOden.setText("O(DEN)");

		TableColumn tblclmnIpur = new TableColumn(table, SWT.NONE);
		tblclmnIpur.setWidth(40);
		tblclmnIpur.setText("I(P)");

		TableColumn tblclmnInp = new TableColumn(table, SWT.NONE);
		tblclmnInp.setWidth(40);
		tblclmnInp.setText("I(NP)");

		TableColumn tblclmnOp = new TableColumn(table, SWT.NONE);
		tblclmnOp.setWidth(40);
		tblclmnOp.setText("O(P)");

		TableColumn tblclmnOnp = new TableColumn(table, SWT.NONE);
		tblclmnOnp.setWidth(40);
		tblclmnOnp.setText("O(NP)");

		btnAdoptResults = new Button(parent, SWT.NONE);
		btnAdoptResults.setEnabled(false);
		// Writes the output columns into the model. It runs on mouse down, so keyboard activation
		// of the button does not trigger it.
		btnAdoptResults.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent e) {
				BIMModelEditPart dep = null;
				// getEditor(false) returns null for editors that have not been restored, so those
				// fail the instanceof test and are skipped.
				IEditorReference[] editorReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences();
				for (int i = 0; i < editorReferences.length; i++) {
					IEditorPart editor = editorReferences[i].getEditor(false);
					if (editor instanceof BIMDiagramEditor) {
						// If several editors have the same input name, the last one in the
						// reference list wins.
						if ((((BIMDiagramEditor) editor).getEditorInput().getName().equals(fileName))) {
							dep = (BIMModelEditPart) ((BIMDiagramEditor) editor).getDiagramEditPart();
						} else {
							// Only diagnostic output for non-matching editors; it has no effect on
							// the result.
							System.out.println(fileName + "---" + ((BIMDiagramEditor) editor).getDiagram().getName());
						}
					}
				}

				if (dep != null) {
					// Covers every nested edit part, not just the top level, so elements inside
					// compartments are found too.
					Set<EditPart> children = getRecursiveChildren(dep);
					for (EditPart child : children) {

						Object o = null;
						EditingDomain editingDomain = null;
						// Set only for goals, because only goals carry the pursuit attributes.
						GoalImpl gi = null;
						if (child instanceof GoalEditPart) {
							GoalEditPart selectedElement = (GoalEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
							gi = (GoalImpl) ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof TaskEditPart) {
							TaskEditPart selectedElement = (TaskEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof DomAssumptionEditPart) {
							DomAssumptionEditPart selectedElement = (DomAssumptionEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof IntSituationEditPart) {
							IntSituationEditPart selectedElement = (IntSituationEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof ExtSituationEditPart) {
							ExtSituationEditPart selectedElement = (ExtSituationEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof IndicatorEditPart) {
							IndicatorEditPart selectedElement = (IndicatorEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						}

						// Any other kind of edit part has no element here and is skipped.
						if (o == null)
							continue;

						// Rows are matched by raw name, so every row with that name is applied to
						// every element with that name.
						for (TableItem ti : table.getItems()) {
							if (ti.getData().toString().equals((((ThingImpl) o).getName()))) {
								EAttribute evfor = BIMPackage.eINSTANCE.getThing_EvidenceFor();
								// Each attribute change is its own command on the stack, so undo
								// reverts the changes one at a time. The cell text is turned back
								// into an EvValue by looking up its literal.
								editingDomain.getCommandStack().execute(
										SetCommand.create(editingDomain, o, evfor, EvValue.get(ti.getText(4))));

								EAttribute evag = BIMPackage.eINSTANCE.getThing_EvidenceAgainst();
								editingDomain.getCommandStack().execute(
										SetCommand.create(editingDomain, o, evag, EvValue.get(ti.getText(5))));
								// Pursuit flags are written only for goals: "1" sets the attribute
								// to true and any other text sets it to false.
								if (gi != null) {
									EAttribute purs = BIMPackage.eINSTANCE.getGoal_IsPursuit();
									if (ti.getText(8).equals("1")) {
										editingDomain.getCommandStack().execute(
												SetCommand.create(editingDomain, gi, purs, true));
									} else {
										editingDomain.getCommandStack().execute(
												SetCommand.create(editingDomain, gi, purs, false));
									}
									EAttribute notpurs = BIMPackage.eINSTANCE.getGoal_NotPursuit();
									if (ti.getText(9).equals("1")) {
										editingDomain.getCommandStack().execute(
												SetCommand.create(editingDomain, gi, notpurs, true));
									} else {
										editingDomain.getCommandStack().execute(
												SetCommand.create(editingDomain, gi, notpurs, false));
									}

								}
							}
						}
					}
				}
			}

		});
		// Absolute position to the right of the table.
		btnAdoptResults.setBounds(814, 70, 115, 29);
		btnAdoptResults.setText("Adopt output");

		btnResetToInput = new Button(parent, SWT.NONE);
		btnResetToInput.setEnabled(false);
		// Same steps as the adopt button, but it reads the input columns 2, 3, 6 and 7. These hold
		// the model values captured by initializeElements, so this restores the model to its state
		// when the table was filled.
		btnResetToInput.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent e) {
				BIMModelEditPart dep = null;
				// Same editor lookup as the adopt button; only restored editors whose input name
				// equals fileName qualify.
				IEditorReference[] editorReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences();
				for (int i = 0; i < editorReferences.length; i++) {
					IEditorPart editor = editorReferences[i].getEditor(false);
					if (editor instanceof BIMDiagramEditor) {
						if ((((BIMDiagramEditor) editor).getEditorInput().getName().equals(fileName))) {
							dep = (BIMModelEditPart) ((BIMDiagramEditor) editor).getDiagramEditPart();
						} else {
							System.out.println(fileName + "---" + ((BIMDiagramEditor) editor).getDiagram().getName());
						}
					}
				}

				if (dep != null) {
					Set<EditPart> children = getRecursiveChildren(dep);
					for (EditPart child : children) {

						Object o = null;
						GoalImpl gi = null;
						// Taken from the edit part, so each command runs in the domain that owns
						// that element.
						EditingDomain editingDomain = null;
						if (child instanceof GoalEditPart) {
							GoalEditPart selectedElement = (GoalEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
							gi = (GoalImpl) ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof TaskEditPart) {
							TaskEditPart selectedElement = (TaskEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof DomAssumptionEditPart) {
							DomAssumptionEditPart selectedElement = (DomAssumptionEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof IntSituationEditPart) {
							IntSituationEditPart selectedElement = (IntSituationEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof ExtSituationEditPart) {
							ExtSituationEditPart selectedElement = (ExtSituationEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						} else if (child instanceof IndicatorEditPart) {
							IndicatorEditPart selectedElement = (IndicatorEditPart) child;
							editingDomain = selectedElement.getEditingDomain();
							o = ((NodeImpl) selectedElement.getModel()).getElement();
						}

						if (o == null)
							continue;

						// Rows are matched by raw element name, as in the adopt button.
						for (TableItem ti : table.getItems()) {
							if (ti.getData().toString().equals((((ThingImpl) o).getName()))) {
								EAttribute evfor = BIMPackage.eINSTANCE.getThing_EvidenceFor();
								editingDomain.getCommandStack().execute(
										SetCommand.create(editingDomain, o, evfor, EvValue.get(ti.getText(2))));

								EAttribute evag = BIMPackage.eINSTANCE.getThing_EvidenceAgainst();
								editingDomain.getCommandStack().execute(
										SetCommand.create(editingDomain, o, evag, EvValue.get(ti.getText(3))));

								// Only goals have pursuit attributes to restore.
								if (gi != null) {
									EAttribute purs = BIMPackage.eINSTANCE.getGoal_IsPursuit();
									if (ti.getText(6).equals("1")) {
										editingDomain.getCommandStack().execute(
												SetCommand.create(editingDomain, gi, purs, true));
									} else {
										editingDomain.getCommandStack().execute(
												SetCommand.create(editingDomain, gi, purs, false));
									}
									EAttribute notpurs = BIMPackage.eINSTANCE.getGoal_NotPursuit();
									if (ti.getText(7).equals("1")) {
										editingDomain.getCommandStack().execute(
												SetCommand.create(editingDomain, gi, notpurs, true));
									} else {
										editingDomain.getCommandStack().execute(
												SetCommand.create(editingDomain, gi, notpurs, false));
									}
								}
							}
						}
					}
				}
			}

		});
		// Placed below the adopt button.
		btnResetToInput.setBounds(814, 105, 115, 29);
		btnResetToInput.setText("Reset to input");
	}

	@Override
	public void setFocus() {
	}

	/**
	 * Collects all descendants of dep, depth-first, into a HashSet; dep itself is not included.
	 * The set has no defined order, so rows built from it appear in no fixed order.
	 */
	public static Set<EditPart> getRecursiveChildren(EditPart dep) {
		Set<EditPart> toReturn = new HashSet<EditPart>();
		for (Object child : dep.getChildren()) {
			EditPart ch = (EditPart) child;
			toReturn.add(ch);
			toReturn.addAll(getRecursiveChildren(ch));
		}
		return toReturn;
	}

	/**
	 * Appends one row per supported element of the diagram named by fileName. Existing rows are
	 * not removed here, so a second call adds a second copy of each row.
	 */
	public void initializeElements() {

		BIMModelEditPart dep = null;
		// The target editor is found as in the button handlers; if none matches, no rows are added
		// and the buttons stay as they were.
		IEditorReference[] editorReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences();
		for (int i = 0; i < editorReferences.length; i++) {
			IEditorPart editor = editorReferences[i].getEditor(false);
			if (editor instanceof BIMDiagramEditor) {
				if ((((BIMDiagramEditor) editor).getEditorInput().getName().equals(fileName))) {
					dep = (BIMModelEditPart) ((BIMDiagramEditor) editor).getDiagramEditPart();
				} else {
					System.out.println(fileName + "---" + ((BIMDiagramEditor) editor).getDiagram().getName());
				}
			}
		}

		if (dep != null) {
			Set<EditPart> children = getRecursiveChildren(dep);
			for (EditPart child : children) {

				// Each pass starts with no element; only the six supported edit part kinds below
				// set one.
				Object o = null;
				GoalImpl gi = null;
				if (child instanceof GoalEditPart) {
					GoalEditPart selectedElement = (GoalEditPart) child;
					o = ((NodeImpl) selectedElement.getModel()).getElement();
					gi = (GoalImpl) ((NodeImpl) selectedElement.getModel()).getElement();
				} else if (child instanceof TaskEditPart) {
					TaskEditPart selectedElement = (TaskEditPart) child;
					o = ((NodeImpl) selectedElement.getModel()).getElement();
				} else if (child instanceof DomAssumptionEditPart) {
					DomAssumptionEditPart selectedElement = (DomAssumptionEditPart) child;
					o = ((NodeImpl) selectedElement.getModel()).getElement();
				} else if (child instanceof IntSituationEditPart) {
					IntSituationEditPart selectedElement = (IntSituationEditPart) child;
					o = ((NodeImpl) selectedElement.getModel()).getElement();
				} else if (child instanceof ExtSituationEditPart) {
					ExtSituationEditPart selectedElement = (ExtSituationEditPart) child;
					o = ((NodeImpl) selectedElement.getModel()).getElement();
				} else if (child instanceof IndicatorEditPart) {
					IndicatorEditPart selectedElement = (IndicatorEditPart) child;
					o = ((NodeImpl) selectedElement.getModel()).getElement();
				}

				// Edit parts without a supported element produce no row.
				if (o == null)
					continue;

				TableItem ti = new TableItem(table, SWT.CENTER);
				// The raw name is the row key used by the update methods and buttons. The
				// displayed name replaces BottomUp.sep with spaces, and the type cell drops the
				// last four characters, for example GoalImpl becomes Goal.
				ti.setData(((ThingImpl) o).getName());
				ti.setText(0, ((ThingImpl) o).getName().replace(BottomUp.sep, " "));
				// type column: simple class name without the "Impl" suffix
				ti.setText(1, o.getClass().getSimpleName()
						.substring(0, o.getClass().getSimpleName().length() - 4));

				// Input columns capture the model's current evidence values, which the reset
				// button later writes back.
				ti.setText(2, ((ThingImpl) o).getEvidenceFor().getLiteral());

				ti.setText(3, ((ThingImpl) o).getEvidenceAgainst().getLiteral());

				// Output columns start at N and "0" until the analysis fills them through the
				// update methods.
				ti.setText(4, EvValue.N.getLiteral());
				ti.setText(5, EvValue.N.getLiteral());
				ti.setText(6, "0");
				ti.setText(7, "0");
				// Input pursuit cells show "1" only for goals whose flags are set; every other
				// element keeps "0".
				if (gi != null) {
					if (gi.isIsPursuit()) {
						ti.setText(6, "1");
					}
					if (gi.isNotPursuit()) {
						ti.setText(7, "1");
					}
				}
				ti.setText(8, "0");
				ti.setText(9, "0");

			}
			// Enabled only when a matching editor was found, because both buttons need the same
			// editor to write back to.
			btnAdoptResults.setEnabled(true);
			btnResetToInput.setEnabled(true);
		}
	}
}
