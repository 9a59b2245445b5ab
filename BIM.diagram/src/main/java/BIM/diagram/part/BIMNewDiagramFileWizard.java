/*
 * Wizard that makes a separate diagram file for an existing domain model. The constructor proposes
 * a file next to the model and preselects the given root element, and addPages shows the file page
 * before the root-selection page. performFinish creates the file, then builds a diagram for a copy
 * of the chosen root inside one transactional command on the shared editing domain, saves the
 * resource and opens it. Errors after the file exists are logged rather than shown, and finish
 * still returns true.
 */
package BIM.diagram.part;

import BIM.diagram.edit.parts.BIMModelEditPart;

import java.io.IOException;
import java.util.LinkedList;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

public class BIMNewDiagramFileWizard extends Wizard {

	private WizardNewFileCreationPage myFileCreationPage;

	private ModelElementSelectionPage diagramRootElementSelectionPage;

	/**
	 * Caller-supplied domain: its resource set receives the new diagram resource, and the init
	 * command runs against it.
	 */
	private TransactionalEditingDomain myEditingDomain;

	public BIMNewDiagramFileWizard(URI domainModelURI,
			EObject diagramRoot,
			TransactionalEditingDomain editingDomain) {
		// These checks run only with assertions enabled; otherwise a null URI fails at the next
		// statement with a NullPointerException.
		assert domainModelURI != null : "Domain model uri must be specified";
		assert diagramRoot != null : "Doagram root element must be specified";
		assert editingDomain != null : "Editing domain must be specified";
		myFileCreationPage = new WizardNewFileCreationPage(
				Messages.BIMNewDiagramFileWizard_CreationPageName,
				StructuredSelection.EMPTY);
		myFileCreationPage
				.setTitle(Messages.BIMNewDiagramFileWizard_CreationPageTitle);
		myFileCreationPage.setDescription(NLS.bind(
				Messages.BIMNewDiagramFileWizard_CreationPageDescription,
				"BIM"));
		// Model file name without extension, with %-escapes decoded: for
		// platform:/resource/proj/models/my%20model.bim this gives "my model".
		String fileName = URI.decode(domainModelURI
				.trimFileExtension().lastSegment());
		final IPath filePath;
		// The proposed folder is the model's own folder, e.g. /proj/models for the URI above, or
		// the local directory for a file: URI; any other scheme throws, so the wizard cannot be
		// built for it.
		if (domainModelURI.isPlatformResource()) {
			filePath = new Path(domainModelURI
					.trimSegments(1).toPlatformString(true));
		} else if (domainModelURI.isFile()) {
			filePath = new Path(domainModelURI
					.trimSegments(1).toFileString());
		} else {
			throw new IllegalArgumentException("Unsupported URI: "
					+ domainModelURI);
		}
		myFileCreationPage.setContainerFullPath(filePath);
		// The proposed name is derived by BIMDiagramEditorUtil from the folder, the model name and
		// the bim_diagram extension.
		myFileCreationPage.setFileName(BIMDiagramEditorUtil
				.getUniqueFileName(filePath, fileName, "bim_diagram"));
		diagramRootElementSelectionPage = new DiagramRootElementSelectionPage(
				Messages.BIMNewDiagramFileWizard_RootSelectionPageName);
		diagramRootElementSelectionPage
				.setTitle(Messages.BIMNewDiagramFileWizard_RootSelectionPageTitle);
		diagramRootElementSelectionPage
				.setDescription(Messages.BIMNewDiagramFileWizard_RootSelectionPageDescription);
		// Only a preselection: the user may pick another element, and performFinish reads whatever
		// the page holds when finish is pressed.
		diagramRootElementSelectionPage.setModelElement(diagramRoot);
		myEditingDomain = editingDomain;
	}

	public void addPages() {
		// Page order is the order the user walks through: file first, then diagram root.
		addPage(myFileCreationPage);
		addPage(diagramRootElementSelectionPage);
	}

	public boolean performFinish() {
		// The new diagram file is the only file handed to the transactional command as affected by
		// it.
		LinkedList<IFile> affectedFiles = new LinkedList<IFile>();
		// The file is written to the workspace here, before and outside the command, so a later
		// failure does not remove it.
		IFile diagramFile = myFileCreationPage.createNewFile();
		BIMDiagramEditorUtil.setCharset(diagramFile);
		affectedFiles.add(diagramFile);
		// Built from the workspace path, e.g. /proj/models/my model.bim_diagram becomes a
		// platform:/resource URI, with special characters encoded.
		URI diagramModelURI = URI.createPlatformResourceURI(
				diagramFile.getFullPath().toString(), true);
		ResourceSet resourceSet = myEditingDomain
				.getResourceSet();
		// Created in the editing domain's resource set so the command, which runs on that domain,
		// can change its contents.
		final Resource diagramResource = resourceSet
				.createResource(diagramModelURI);
		AbstractTransactionalCommand command = new AbstractTransactionalCommand(
				myEditingDomain,
				Messages.BIMNewDiagramFileWizard_InitDiagramCommand,
				affectedFiles) {

			protected CommandResult doExecuteWithResult(
					IProgressMonitor monitor, IAdaptable info)
					throws ExecutionException {
				// The chosen root must map to the diagram's own visual ID; any other element gives
				// an error result and nothing is added to the resource.
				int diagramVID = BIMVisualIDRegistry
						.getDiagramVisualID(diagramRootElementSelectionPage
								.getModelElement());
				if (diagramVID != BIMModelEditPart.VISUAL_ID) {
					return CommandResult
							.newErrorCommandResult(Messages.BIMNewDiagramFileWizard_IncorrectRootError);
				}
				Diagram diagram = ViewService.createDiagram(
						EcoreUtil.copy(diagramRootElementSelectionPage.getModelElement()),
						BIMModelEditPart.MODEL_ID,
						BIMDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
				// The model is added first, so it is the resource's first root, which the analyses
				// read. The diagram is made for a copy of the model, as adding the model itself would
				// move it out of the resource that held it (an EMF object sits in one contents list).
				diagramResource.getContents().add(
						diagram.getElement());
				// Added after the model copy, so it is the second root of the resource.
				diagramResource.getContents().add(diagram);
				return CommandResult.newOKCommandResult();
			}
		};
		try {
			// Running through the operation history executes the command inside the domain's
			// transaction; no progress is shown and no extra info is passed.
			OperationHistoryFactory.getOperationHistory().execute(command,
					new NullProgressMonitor(), null);
			// Saved only after the command so both roots are in the file; the editor is opened on
			// the saved resource.
			diagramResource.save(BIMDiagramEditorUtil.getSaveOptions());
			BIMDiagramEditorUtil.openDiagram(diagramResource);
		} catch (ExecutionException e) {
			// Each failure is only logged; the method still returns true, so the wizard closes
			// either way.
			BIMDiagramEditorPlugin.getInstance().logError(
					"Unable to create model and diagram", e);
		} catch (IOException ex) {
			BIMDiagramEditorPlugin.getInstance().logError(
					"Save operation failed for: " + diagramModelURI, ex);
		} catch (PartInitException ex) {
			BIMDiagramEditorPlugin.getInstance().logError(
					"Unable to open editor", ex);
		}
		return true;
	}

	/**
	 * Root-selection page whose validation asks the diagram view service rather than checking the
	 * element's type directly.
	 */
	private static class DiagramRootElementSelectionPage extends
			ModelElementSelectionPage {

		protected DiagramRootElementSelectionPage(String pageName) {
			super(pageName);
		}

		protected String getSelectionTitle() {
			return Messages.BIMNewDiagramFileWizard_RootSelectionPageSelectionTitle;
		}

		protected boolean validatePage() {
			// No selection is reported as its own error before asking any provider.
			if (selectedModelElement == null) {
				setErrorMessage(Messages.BIMNewDiagramFileWizard_RootSelectionPageNoSelectionMessage);
				return false;
			}
			// True when some registered view provider can create a diagram with this model ID for
			// the selected element.
			boolean result = ViewService
					.getInstance()
					.provides(
							new CreateDiagramViewOperation(
									new EObjectAdapter(selectedModelElement),
									BIMModelEditPart.MODEL_ID,
									BIMDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT));
			// A valid selection clears the message, so an earlier error does not linger.
			setErrorMessage(result ? null
					: Messages.BIMNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage);
			return result;
		}

	}

}
