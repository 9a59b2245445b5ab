/*
 * An Eclipse view that runs a top-down query over the nodes of one open BIM diagram and shows the
 * results per element. initializeElements finds the diagram editor whose input name equals
 * fileName and fills the element list and the result table from its goal, task, assumption and
 * situation nodes. The user builds query items from an element, want/avoid and an evidence level;
 * Run Analysis turns them into one "query :- ..." rule, appends it to the TopDown.dlv program and
 * copies the first model's sat, den and pursuit facts into the table. Adopt output writes the
 * table values back into the model through the editing domain's command stack. setFileName and
 * initializeElements must run before a query can be built.
 */
package BIM.viewparts;

import BIM.BIMPackage;
import BIM.EvValue;
import BIM.Thing;
import BIM.custom.BottomUp;
import BIM.custom.TopDown;
import BIM.diagram.edit.parts.BIMModelEditPart;
import BIM.diagram.edit.parts.DomAssumptionEditPart;
import BIM.diagram.edit.parts.ExtSituationEditPart;
import BIM.diagram.edit.parts.GoalEditPart;
import BIM.diagram.edit.parts.IntSituationEditPart;
import BIM.diagram.edit.parts.TaskEditPart;
import BIM.diagram.part.BIMDiagramEditor;
import BIM.impl.GoalImpl;
import BIM.impl.ThingImpl;

import DLV.DLVExceptionUncheked;
import DLV.DLVInvocationException;
import DLV.Model;
import DLV.Predicate;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.impl.NodeImpl;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class TopDownViewPart extends ViewPart {
	/**
	 * Columns are 0 display name, 1 type, 2 SAT, 3 DEN, 4 P, 5 NP; each row's data holds the raw
	 * element name, which is the key every lookup by label matches against.
	 */
	private Table table;
	private Button btnAddToQuery;
	private List elementList;
	private List queryList;
	private String fileName;
	private Combo want;
	private Combo evidence;
	private Button btnRemove;
	private Button btnRunAnalysis;
	private Button btnAdoptResults;
	/**
	 * When true, the next Run Analysis treats the diagram as changed and resets the input instead
	 * of running; that run sets it back to false.
	 */
	public boolean saved = false;
	/**
	 * Held so dispose can unregister the same listener instance that the constructor added.
	 */
	private ISelectionListener selectionListener;
	
	/**
	 * The selection listener is registered with the active window at construction, before
	 * createPartControl has made any widgets.
	 */
	public TopDownViewPart() {	
		setPartName("Top-Down Analysis");
		
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().
		getSelectionService().addSelectionListener(selectionListener = new ISelectionListener() {
		// Title of the last BIM diagram editor seen; non-BIM parts are ignored, so switching to
		// other views never resets the input.
		private String currentPart = null;
		
		public void selectionChanged(IWorkbenchPart part, ISelection selection) {
			if (!(part instanceof BIMDiagramEditor))
				return;
			
			// The first BIM editor selected is only recorded, so the input built for it is kept.
			if (currentPart == null)
				currentPart = part.getTitle();
			
			// a different diagram was selected: reset the analysis input
			if (!part.getTitle().equals(currentPart)) {
				elementList.removeAll();
				queryList.removeAll();
				table.removeAll();
				btnAddToQuery.setEnabled(false);
				btnRemove.setEnabled(false);
				btnRunAnalysis.setEnabled(false);
				btnAdoptResults.setEnabled(false);
				currentPart = part.getTitle();
				table.setEnabled(false);
			}
		}
	});

	}
	
	@Override
	public void dispose() {
		// Without this the workbench selection service would keep calling the listener after the
		// widgets are gone.
		getSite().getWorkbenchWindow().getSelectionService().removeSelectionListener(selectionListener);
		super.dispose();
	}
	
	public Table getTable() {
		return table;
	}
	public List getElementList() {
		return elementList;
	}
	public List getQueryList() {
		return queryList;
	}
	
	public void setFileName(String fn) {
		fileName = fn;
	}
	public String getFileName() {
		return fileName;
	}
	
	/**
	 * Writes val upper-cased into the SAT column (2) or, when denial is true, the DEN column (3)
	 * of the first row whose data equals label; if no row matches, nothing changes.
	 */
	public void updateItemSatDen(String label, boolean denial, String val) {
		for (TableItem ti : table.getItems()) {
			if (!ti.getData().toString().equals(label))
				continue;
			if (!denial)
				ti.setText(2, val.toUpperCase());
			else
				ti.setText(3, val.toUpperCase());
			break;
		}
	}
	
	/**
	 * Only ever writes "1", into P (4) or NP (5) when negative; the "0" comes from
	 * initializeElements, and no run puts a cell back to "0".
	 */
	public void updateItemPurs(String label, boolean negative) {
		for (TableItem ti : table.getItems()) {
			if (!ti.getData().toString().equals(label))
				continue;
			if (!negative)
				ti.setText(4, "1");
			else
				ti.setText(5, "1");
			break;
		}
	}
	
	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {
		// No layout manager, so every widget below is placed by its absolute setBounds values.
		parent.setLayout(null);
		
		ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBounds(1, 1, 800, 240);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		
		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		
		elementList = new List(composite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		elementList.setBounds(10, 10, 215, 131);
		
		want = new Combo(composite, SWT.READ_ONLY);
		want.setBounds(231, 20, 143, 29);
		want.setItems(new String[] {"want", "avoid"});
		want.select(0);
		
		evidence = new Combo(composite, SWT.READ_ONLY);
		evidence.setBounds(231, 57, 143, 29);
		evidence.setItems(new String[] {"Full SAT", "Partial SAT", "Partial DEN", "Full DEN"});
		evidence.select(0);
		
		btnAddToQuery = new Button(composite, SWT.NONE);
		btnAddToQuery.setBounds(231, 92, 143, 29);
		btnAddToQuery.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Does nothing when no element is selected.
				if (elementList.getSelectionIndex() == -1)
					return;
				
				// Builds the text shown in the query list, e.g. avoid + Partial DEN + "Buy car"
				// gives "not partDen(Buy car)"; Run Analysis later parses exactly this format.
				String queryItem = "";
				if (want.getSelectionIndex() == 1)
					queryItem += "not ";
				if (evidence.getSelectionIndex() == 0)
					queryItem += "fullSat(";
				else if (evidence.getSelectionIndex() == 1)
					queryItem += "partSat(";
				else if (evidence.getSelectionIndex() == 2)
					queryItem += "partDen(";
				else if (evidence.getSelectionIndex() == 3)
					queryItem += "fullDen(";
				queryItem += elementList.getSelection()[0] + ")";
				
				// An identical item already listed is not added twice.
				for (String item : queryList.getItems())
					if (queryItem.equals(item))
						return;
				
				queryList.add(queryItem);
				
				btnRunAnalysis.setEnabled(queryList.getItemCount() > 0);
			}
		});
		btnAddToQuery.setEnabled(false);
		btnAddToQuery.setText("Add to query");
		
		btnRunAnalysis = new Button(composite, SWT.NONE);
		btnRunAnalysis.setBounds(267, 147, 104, 29);
		btnRunAnalysis.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Before running, the editor for fileName is checked; if it is dirty or saved is
				// set, it is saved and the whole input is cleared, so the user must reinitialize
				// the elements before the next run.
				try {
					// checking if the diagram was modified (and then save)
					IEditorReference[] editorReferences = PlatformUI.getWorkbench().
							getActiveWorkbenchWindow().getActivePage().getEditorReferences();
					for (int i = 0; i < editorReferences.length; i ++) {
						IEditorPart editor = editorReferences[i].getEditor(false);
						if (editor instanceof BIMDiagramEditor) {
							if (((BIMDiagramEditor) editor).getEditorInput().getName().equals(fileName)) {
								if (editor.isDirty() || saved) {
									MessageBox mb = new MessageBox(getSite().
											getShell());
									mb.setText("Diagram changed");
									String toshow = "The diagram was modified after the last analysis. ";
									if (editor.isDirty())
										toshow += "The diagram will be saved.";
									toshow += " The analysis input will be reset.";
									mb.setMessage(toshow);
									mb.open();
									editor.doSave(new NullProgressMonitor());
									saved = false;
									elementList.removeAll();
									queryList.removeAll();
									table.removeAll();
									btnAddToQuery.setEnabled(false);
									btnRemove.setEnabled(false);
									btnRunAnalysis.setEnabled(false);
									btnAdoptResults.setEnabled(false);
									TopDown.init();
									table.setEnabled(false);
									return;
								}
							}
						}
					}
					
					// TopDown is re-initialized before the query is built, so TopDown.elems is
					// read fresh for the name-to-key lookup below.
					TopDown.init();
					table.setEnabled(true);
									
					String queryString = "query :- ";
					
					for (String str : queryList.getItems()) {
						// Each item becomes an optional "not ", then the short predicate fs, ps,
						// pd or fd.
						if (str.startsWith("not ")) {
							queryString += "not ";
							str = str.substring(4);
						}
						if (str.startsWith("fullSat("))
							queryString += "fs(";
						else if (str.startsWith("partSat("))
							queryString += "ps(";
						else if (str.startsWith("partDen("))
							queryString += "pd(";
						else if (str.startsWith("fullDen("))
							queryString += "fd(";
						
						// All four long prefixes ("fullSat(", "partSat(", "partDen(", "fullDen(")
						// are 8 characters, so this leaves "Name)".
						str = str.substring(8);
						
						// idx counts positions in elems.values() and picks the key at the same
						// position in keySet(), which relies on both iterating the map in the same
						// order; names are compared after replacing BottomUp.sep with spaces to
						// match the display text.
						int idx = 0;
						
						for (Thing t : TopDown.elems.values()) {
							String name = t.getName().replace(BottomUp.sep, " ");
							if (name.equals(str.substring(0, str.indexOf(")")))) {
								queryString += "a" + TopDown.elems.keySet().toArray()[idx].
										toString() + "), ";
								break;
							}
							idx ++;
						}
					}
					// Drops the trailing ", " and ends the rule, e.g. items "fullSat(Buy car)" and
					// "not partDen(Sell)" with keys 3 and 7 give "query :- fs(a3), not pd(a7)."
					queryString = queryString.substring(0, queryString.length() - 2) + ".";
									
					TopDown.dlv.getProgram().appendString(queryString);
					TopDown.dlv.run((byte) 1);
					
					// Only the first model is read.
					if (TopDown.dlv.hasMoreModels()) {
						Model m = TopDown.dlv.nextModel();
						if (!m.isNoModel()) {
							if (!m.hasMorePredicates()) {
								MessageBox mb = new MessageBox(getSite().
										getShell());
								mb.setText("Query trivially satisfied");
								mb.setMessage("The query is satisfied when " +
										"no SAT/DEN evidence exists!");
								mb.open();
							}
							// Every fact's first term is an id like "a3"; substring(1) gives 3,
							// which is the key into TopDown.elems for the element's name.
							while (m.hasMorePredicates()) {
								Predicate pred = m.nextPredicate();
								while (pred.hasMoreLiterals()) {
									Predicate.Literal literal = pred.nextLiteral();
									String comp = literal.toString();
									if (comp.startsWith("sat")) {
										String id = literal.getTermAt(0);
										int idVal = Integer.parseInt(id.substring(1));
										String val = literal.getTermAt(1);
										updateItemSatDen(TopDown.elems.
												get(idVal).getName(), false, val);
									}
									else if (comp.startsWith("den")) {
										String id = literal.getTermAt(0);
										int idVal = Integer.parseInt(id.substring(1));
										String val = literal.getTermAt(1);
										updateItemSatDen(TopDown.elems.get(idVal).
												getName(), true, val);
									}
									else if (comp.startsWith("pursued")) {
										String id = literal.getTermAt(0);
										int idVal = Integer.parseInt(id.substring(1));
										updateItemPurs(TopDown.elems.get(idVal).
												getName(), false);
									}
									else if (comp.startsWith("notpursued")) {
										String id = literal.getTermAt(0);
										int idVal = Integer.parseInt(id.substring(1));
										updateItemPurs(TopDown.elems.
												get(idVal).getName(), true);
									}
								}
									
							}
						} else {
							MessageBox mb = new MessageBox(getSite().
									getShell());
							mb.setText("No models");
							mb.setMessage("The are no models that satisfy the " +
									"current query");
							mb.open();
						}
					}
					// Enabled after any run that gets this far, including the no-model case.
					btnAdoptResults.setEnabled(true);
				} catch (DLVInvocationException | DLVExceptionUncheked d) {
					d.printStackTrace();
					// The rows hold the input again, so the table is disabled as before a run.
					table.setEnabled(false);
					MessageBox mb = new MessageBox(getSite().getShell());
					mb.setText("Analysis failed");
					// String.valueOf shows "null" when the exception has no message.
					mb.setMessage(String.valueOf(d.getMessage()));
					mb.open();
				}
			}
		});
		btnRunAnalysis.setEnabled(false);
		btnRunAnalysis.setText("Run Analysis");
		
		btnAdoptResults = new Button(composite, SWT.NONE);
		btnAdoptResults.setBounds(386, 147, 115, 29);
		btnAdoptResults.setEnabled(false);
		btnAdoptResults.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Same editor lookup as initializeElements; if no open editor matches fileName,
				// nothing is written.
				BIMModelEditPart dep = null;
				IEditorReference[] editorReferences = PlatformUI.getWorkbench().
						getActiveWorkbenchWindow().getActivePage().getEditorReferences();
				for (int i = 0; i < editorReferences.length; i ++) {
					IEditorPart editor = editorReferences[i].getEditor(false);
					if (editor instanceof BIMDiagramEditor) {
						if (((BIMDiagramEditor) editor).getEditorInput().getName().
								equals(fileName))	{
							dep = (BIMModelEditPart) ((BIMDiagramEditor) editor).
									getDiagramEditPart();
						}
						else {
							// Names of other open BIM diagrams are only printed to standard
							// output.
							System.out.println(fileName + "---" + ((BIMDiagramEditor)
									editor).getDiagram().getName());
						}
					}
				}
				
				if (dep == null)
					return;
				
				// write the analysis results back into the diagram elements
				Set<EditPart> children = getRecursiveChildren(dep);
				// Only the five node kinds below yield a model element; gi stays null except for
				// goals, so the pursuit flags are written for goals only.
				for (EditPart child : children) {
					Object o = null;
					EditingDomain editingDomain = null;
					GoalImpl gi = null;
					if (child instanceof GoalEditPart) {
						GoalEditPart selectedElement = (GoalEditPart) child;
						editingDomain =
								selectedElement.getEditingDomain();
						o = ((NodeImpl) selectedElement.
								getModel()).getElement();
						gi = (GoalImpl) ((NodeImpl) selectedElement.
								getModel()).getElement();
					}
					else if (child instanceof TaskEditPart) {
						TaskEditPart selectedElement = (TaskEditPart) child;
						editingDomain =
								selectedElement.getEditingDomain();
						o = ((NodeImpl) selectedElement.
								getModel()).getElement();
					}
					else if (child instanceof DomAssumptionEditPart) {
						DomAssumptionEditPart selectedElement =
								(DomAssumptionEditPart) child;
						editingDomain =
								selectedElement.getEditingDomain();
						o = ((NodeImpl) selectedElement.
								getModel()).getElement();
					}
					else if (child instanceof IntSituationEditPart) {
						IntSituationEditPart selectedElement =
								(IntSituationEditPart) child;
						editingDomain =
								selectedElement.getEditingDomain();
						o = ((NodeImpl) selectedElement.
								getModel()).getElement();
					}
					else if (child instanceof ExtSituationEditPart) {
						ExtSituationEditPart selectedElement =
								(ExtSituationEditPart) child;
						editingDomain =
								selectedElement.getEditingDomain();
						o = ((NodeImpl) selectedElement.
								getModel()).getElement();
					}
					if (o == null) {
						continue;
					}
										
					// Rows are matched by raw element name, as initializeElements stored it in the
					// row data.
					for (TableItem ti : table.getItems()) {
						if (!ti.getData().toString().equals(((ThingImpl) o).getName()))
							continue;
						
						EAttribute evfor = BIMPackage.eINSTANCE.
								getThing_EvidenceFor();
						// Each value goes through its own SetCommand on the command stack, so a
						// goal row issues four separate commands and other rows two.
						editingDomain.getCommandStack().execute(SetCommand.
								create(editingDomain, o, evfor, EvValue.get(ti.getText(2))));
						
						EAttribute evag = BIMPackage.eINSTANCE.
								getThing_EvidenceAgainst();
						editingDomain.getCommandStack().execute(SetCommand.
								create(editingDomain, o, evag, EvValue.get(ti.getText(3))));

						if (gi != null) {
							EAttribute purs = BIMPackage.eINSTANCE.
									getGoal_IsPursuit();
							// P "1" sets isPursuit true; anything else, including the initial "0",
							// sets it false.
							if (ti.getText(4).equals("1")) {
								editingDomain.getCommandStack().execute(SetCommand.
										create(editingDomain, gi, purs, true));
							}
							else {
								editingDomain.getCommandStack().execute(SetCommand.
										create(editingDomain, gi, purs, false));
							}
							
							EAttribute notpurs = BIMPackage.eINSTANCE.
									getGoal_NotPursuit();
							if (ti.getText(5).equals("1")) {
								editingDomain.getCommandStack().execute(SetCommand.
										create(editingDomain, gi, notpurs, true));
							}
							else {
								editingDomain.getCommandStack().execute(SetCommand.
										create(editingDomain, gi, notpurs, false));
							}
						}
					}
				}
			}
		});
		btnAdoptResults.setText("Adopt output");
		
		btnRemove = new Button(composite, SWT.NONE);
		btnRemove.setBounds(612, 57, 91, 29);
		btnRemove.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Remove is enabled only while queryList has a selection, so the index is not -1
				// here.
				queryList.remove(queryList.getSelectionIndex());
				// Removing the item also drops the selection, so Remove is turned off until a new
				// item is selected.
				btnRemove.setEnabled(false);
				btnRunAnalysis.setEnabled(queryList.getItemCount() > 0);
			}
		});
		btnRemove.setEnabled(false);
		btnRemove.setText("Remove");
		
		queryList = new List(composite, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		queryList.setBounds(391, 10, 215, 131);
		
		table = new Table(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table.setBounds(8, 185, 598, 171);
		// The table stays disabled until a run starts, and goes back to disabled on a reset or a
		// failed run.
		table.setEnabled(false);
		
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		TableColumn tblclmnBimElement = new TableColumn(table, SWT.NONE);
		tblclmnBimElement.setWidth(300);
		tblclmnBimElement.setText("BIM Element");
		
		TableColumn tblclmnType = new TableColumn(table, SWT.NONE);
		tblclmnType.setWidth(100);
		tblclmnType.setText("Type");
		
		TableColumn tblclmnSat = new TableColumn(table, SWT.NONE);
		tblclmnSat.setWidth(55);
		tblclmnSat.setText("SAT");
		
		TableColumn tblclmnDen = new TableColumn(table, SWT.NONE);
		tblclmnDen.setWidth(55);
		tblclmnDen.setText("DEN");
		
		TableColumn tblclmnP = new TableColumn(table, SWT.NONE);
		tblclmnP.setWidth(40);
		tblclmnP.setText("P");
		
		TableColumn tblclmnNp = new TableColumn(table, SWT.NONE);
		tblclmnNp.setWidth(40);
		tblclmnNp.setText("NP");
		
		scrolledComposite.setContent(composite);
		// The minimum size is the content's preferred size, so the scrolled composite shows
		// scrollbars when the view is smaller than that.
		scrolledComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		
		// Both plain and default selection keep Remove enabled exactly while an item is selected.
		queryList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				if (queryList.getSelectionIndex() != -1)
					btnRemove.setEnabled(true);
				else
					btnRemove.setEnabled(false);					
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (queryList.getSelectionIndex() != -1)
					btnRemove.setEnabled(true);
				else					
					btnRemove.setEnabled(false);
			}
		});

		// Add to query is enabled exactly while an element is selected, the same state its handler
		// checks.
		elementList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (elementList.getSelectionIndex() != -1)
					btnAddToQuery.setEnabled(true);
				else
					btnAddToQuery.setEnabled(false);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				if (elementList.getSelectionIndex() != -1)
					btnAddToQuery.setEnabled(true);
				else					
					btnAddToQuery.setEnabled(false);
			}
		});
	}

	@Override
	public void setFocus() {
	}
	
	/**
	 * Collects all descendants depth-first, not dep itself, into a HashSet, so duplicates collapse
	 * and the order is undefined.
	 */
	public static Set<EditPart> getRecursiveChildren(EditPart dep) {
		Set<EditPart> toReturn = new HashSet<EditPart>();
		Object[] children = dep.getChildren().toArray();
		for (Object child : children) {
			EditPart ch = (EditPart) child;
			toReturn.add(ch);
			toReturn.addAll(getRecursiveChildren(ch));
		}
		return toReturn;
	}

	public void initializeElements() {
		BIMModelEditPart dep = null;
		IEditorReference[] editorReferences = PlatformUI.getWorkbench().
				getActiveWorkbenchWindow().getActivePage().getEditorReferences();
		for (int i = 0; i < editorReferences.length; i ++) {
			IEditorPart editor = editorReferences[i].getEditor(false);
			if (editor instanceof BIMDiagramEditor) {
				if (((BIMDiagramEditor) editor).getEditorInput().getName().
						equals(fileName))	{
					dep = (BIMModelEditPart) ((BIMDiagramEditor) editor).
							getDiagramEditPart();
				}
				else {
					System.out.println(fileName + "---" + ((BIMDiagramEditor)
							editor).getDiagram().getName());
				}
			}
		}
		
		// Both widgets are cleared even when no editor matches, which leaves an empty view.
		table.removeAll();
		elementList.removeAll();
		
		if (dep == null)
			return;
		
		Set<EditPart> children = getRecursiveChildren(dep);
		// Rows are added in the set's undefined order; only the element list is sorted afterwards.
		for (EditPart child : children) {
			Object o = null;
			if (child instanceof GoalEditPart) {
				GoalEditPart selectedElement = (GoalEditPart) child;
				o = ((NodeImpl) selectedElement.
						getModel()).getElement();
			}
			else if (child instanceof TaskEditPart) {
				TaskEditPart selectedElement = (TaskEditPart) child;
				o = ((NodeImpl) selectedElement.
						getModel()).getElement();
			}
			else if (child instanceof DomAssumptionEditPart) {
				DomAssumptionEditPart selectedElement =
						(DomAssumptionEditPart) child;
				o = ((NodeImpl) selectedElement.
						getModel()).getElement();
			}
			else if (child instanceof IntSituationEditPart) {
				IntSituationEditPart selectedElement =
						(IntSituationEditPart) child;
				o = ((NodeImpl) selectedElement.
						getModel()).getElement();
			}
			else if (child instanceof ExtSituationEditPart) {
				ExtSituationEditPart selectedElement =
						(ExtSituationEditPart) child;
				o = ((NodeImpl) selectedElement.
						getModel()).getElement();
			}
			if (o == null) {
				continue;
			}
			
	    	// The list shows the name with BottomUp.sep replaced by spaces; Run Analysis relies on
	    	// the same replacement when it maps a query item back to a key.
	    	elementList.add(((ThingImpl) o).getName().replace(BottomUp.sep, " "));
	    	
	    	TableItem ti = new TableItem(table, SWT.CENTER);
	    	ti.setData(((ThingImpl) o).getName());
	    	ti.setText(0, ((ThingImpl) o).getName().replace(BottomUp.sep, " "));
	    	// type column: class simple name without the "Impl" suffix
	    	ti.setText(1, o.getClass().getSimpleName().substring(0,	o.getClass().
	    			getSimpleName().length() - 4));
	    	// Each row starts as SAT "N", DEN "N", P "0", NP "0" until a run fills in results.
	    	ti.setText(2, "N");
	    	ti.setText(3, "N");
	    	ti.setText(4, "0");
	    	ti.setText(5, "0");
		}
	    
	    // Copies the list items, sorts them in natural String order (case-sensitive) and re-adds
	    // them; the table rows keep their original order.
	    Vector<String> vec = new Vector<String>();
	    for (String s : elementList.getItems())
	    	vec.add(s);
	    Collections.sort(vec);
	    elementList.removeAll();
	    for (String s : vec)
	    	elementList.add(s);
	}
}
