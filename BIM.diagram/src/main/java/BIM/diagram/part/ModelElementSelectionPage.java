/*
 * Wizard page that shows the resource of the current element as a tree and records the one EObject
 * the user selects. setModelElement works before or after createControl: before, the element is
 * only stored and createControl shows it; after, the viewer is refilled at once. Each change
 * recomputes completion through validatePage, which a subclass can override, as it can
 * getSelectionTitle.
 */
package BIM.diagram.part;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Wizard page that lets the user pick a model element from the contents of its resource.
 */
public class ModelElementSelectionPage extends WizardPage {

	protected EObject selectedModelElement;

	private TreeViewer modelViewer;

	/**
	 * Reflective item providers give labels for objects of any EMF package.
	 */
	private final ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(new ReflectiveItemProviderAdapterFactory());

	public ModelElementSelectionPage(String pageName) {
		super(pageName);
	}

	public EObject getModelElement() {
		return selectedModelElement;
	}

	public void setModelElement(EObject modelElement) {
		selectedModelElement = modelElement;
		if (modelViewer != null) {
			if (selectedModelElement != null) {
				// The input is the whole resource, so the tree lists every root and the element is
				// selected within it.
				modelViewer.setInput(selectedModelElement.eResource());
				modelViewer.setSelection(new StructuredSelection(selectedModelElement));
			} else {
				modelViewer.setInput(null);
			}
			setPageComplete(validatePage());
		}
	}

	public void createControl(Composite parent) {
		Composite plate = new Composite(parent, SWT.NONE);
		plate.setLayout(new GridLayout());
		setControl(plate);
		new Label(plate, SWT.NONE).setText(getSelectionTitle());
		modelViewer = new TreeViewer(plate, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		modelViewer.getTree().setLayoutData(new GridData(GridData.FILL_BOTH));
		modelViewer.setContentProvider(new ITreeContentProvider() {
			public Object[] getElements(Object input) {
				// Inputs here are only resources set from eResource(); roots come from the
				// resource's contents, children from eContents.
				return ((org.eclipse.emf.ecore.resource.Resource) input).getContents().toArray();
			}

			public Object[] getChildren(Object element) {
				return ((EObject) element).eContents().toArray();
			}

			public Object getParent(Object element) {
				return ((EObject) element).eContainer();
			}

			public boolean hasChildren(Object element) {
				return !((EObject) element).eContents().isEmpty();
			}
		});
		modelViewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				// The cast expects the adapter factory to return an IItemLabelProvider for every
				// element shown.
				return ((IItemLabelProvider) adapterFactory.adapt(element, IItemLabelProvider.class)).getText(element);
			}
		});
		if (selectedModelElement != null) {
			modelViewer.setInput(selectedModelElement.eResource());
			modelViewer.setSelection(new StructuredSelection(selectedModelElement));
		}
		// Added after the initial selection is set, so that selection does not go through
		// updateSelection.
		modelViewer.addSelectionChangedListener(event -> updateSelection((IStructuredSelection) event.getSelection()));
		setPageComplete(validatePage());
	}

	protected String getSelectionTitle() {
		return Messages.ModelElementSelectionPageMessage;
	}

	protected void updateSelection(IStructuredSelection selection) {
		selectedModelElement = null;
		// Any other selection, such as an empty one or several elements, clears the element.
		if (selection.size() == 1 && selection.getFirstElement() instanceof EObject) {
			selectedModelElement = (EObject) selection.getFirstElement();
		}
		setPageComplete(validatePage());
	}

	/**
	 * Accepts every state, including no element selected.
	 */
	protected boolean validatePage() {
		return true;
	}
}
