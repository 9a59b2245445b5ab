/*
 * Holds the user-visible texts for the diagram editor's wizards, document provider, editor,
 * palette, parsers and modeling assistant as static fields. The static block hands the class to
 * NLS, which fills each field from the "messages" bundle, using the field's name as the key,
 * before any field is read. Other code reads the values directly, as
 * Messages.ValidateActionMessage, with no instance and no lookup call.
 */
package BIM.diagram.part;

import org.eclipse.osgi.util.NLS;

/**
 * Each public static String is filled by NLS from the "messages" bundle, using the key equal to
 * the field's name.
 */
public class Messages extends NLS {

	static {
		// This runs once, when the class loads, so every field is set before first use.
		NLS.initializeMessages("messages", Messages.class); //$NON-NLS-1$
	}

	/**
	 * There are no instances; only the static fields are read.
	 */
	private Messages() {
	}

	/**
	 * Every field here must stay public, static and non-final, because NLS assigns the values by
	 * reflection after the class loads and cannot set a final field.
	 */
	public static String NavigatorActionProvider_OpenDiagramActionName;

	/**
	 * Renaming any field below means renaming its key in the bundle too, or the text is no longer
	 * found.
	 */
	public static String BIMCreationWizardTitle;

	/**
	 * The page title and page description of the creation wizard are separate keys, so the bundle
	 * needs one entry for each.
	 */
	public static String BIMCreationWizard_DiagramModelFilePageTitle;

	public static String BIMCreationWizard_DiagramModelFilePageDescription;

	public static String BIMCreationWizardOpenEditorError;

	public static String BIMCreationWizardCreationError;

	public static String BIMCreationWizardPageExtensionError;

	public static String BIMDiagramEditorUtil_OpenModelResourceErrorDialogTitle;

	/**
	 * Goes with the dialog title above; the two are separate keys, and changing one leaves the
	 * other as it was.
	 */
	public static String BIMDiagramEditorUtil_OpenModelResourceErrorDialogMessage;

	public static String BIMDiagramEditorUtil_CreateDiagramProgressTask;

	public static String BIMDiagramEditorUtil_CreateDiagramCommandLabel;

	public static String BIMDocumentProvider_isModifiable;

	public static String BIMDocumentProvider_handleElementContentChanged;

	public static String BIMDocumentProvider_IncorrectInputError;

	public static String BIMDocumentProvider_NoDiagramInResourceError;

	public static String BIMDocumentProvider_DiagramLoadingError;

	public static String BIMDocumentProvider_UnsynchronizedFileSaveError;

	public static String BIMDocumentProvider_SaveDiagramTask;

	public static String BIMDocumentProvider_SaveNextResourceTask;

	public static String BIMDocumentProvider_SaveAsOperation;

	public static String InitDiagramFile_ResourceErrorDialogTitle;

	public static String InitDiagramFile_ResourceErrorDialogMessage;

	public static String InitDiagramFile_WizardTitle;

	public static String InitDiagramFile_OpenModelFileDialogTitle;

	/**
	 * The new-diagram wizard has two pages, creation and root selection, and each page has its own
	 * Name, Title and Description keys.
	 */
	public static String BIMNewDiagramFileWizard_CreationPageName;

	public static String BIMNewDiagramFileWizard_CreationPageTitle;

	public static String BIMNewDiagramFileWizard_CreationPageDescription;

	public static String BIMNewDiagramFileWizard_RootSelectionPageName;

	public static String BIMNewDiagramFileWizard_RootSelectionPageTitle;

	public static String BIMNewDiagramFileWizard_RootSelectionPageDescription;

	public static String BIMNewDiagramFileWizard_RootSelectionPageSelectionTitle;

	public static String BIMNewDiagramFileWizard_RootSelectionPageNoSelectionMessage;

	public static String BIMNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage;

	public static String BIMNewDiagramFileWizard_InitDiagramCommand;

	public static String BIMNewDiagramFileWizard_IncorrectRootError;

	public static String BIMDiagramEditor_SavingDeletedFile;

	public static String BIMDiagramEditor_SaveAsErrorTitle;

	public static String BIMDiagramEditor_SaveAsErrorMessage;

	public static String BIMDiagramEditor_SaveErrorTitle;

	public static String BIMDiagramEditor_SaveErrorMessage;

	public static String BIMElementChooserDialog_SelectModelElementTitle;

	public static String ModelElementSelectionPageMessage;

	public static String ValidateActionMessage;

	/**
	 * Palette groups and tools come in _title and _desc pairs, and each half has its own key.
	 */
	public static String Things1Group_title;

	public static String Things1Group_desc;

	/**
	 * Relationships2Group has only a _title field and no matching _desc, so the bundle needs no
	 * description key for it.
	 */
	public static String Relationships2Group_title;

	public static String Goal1CreationTool_title;

	public static String Goal1CreationTool_desc;

	public static String Task2CreationTool_title;

	public static String Task2CreationTool_desc;

	public static String Indicator3CreationTool_title;

	public static String Indicator3CreationTool_desc;

	public static String SituationInternal4CreationTool_title;

	public static String SituationInternal4CreationTool_desc;

	public static String SituationExternal5CreationTool_title;

	public static String SituationExternal5CreationTool_desc;

	public static String DomainAssumption6CreationTool_title;

	public static String DomainAssumption6CreationTool_desc;

	/**
	 * The link creation tools, Influences1 to Measures5, follow the same _title and _desc pairing
	 * as the node tools above.
	 */
	public static String Influences1CreationTool_title;

	public static String Influences1CreationTool_desc;

	public static String AndRefinement2CreationTool_title;

	public static String AndRefinement2CreationTool_desc;

	public static String OrRefinement3CreationTool_title;

	public static String OrRefinement3CreationTool_desc;

	public static String Evaluates4CreationTool_title;

	public static String Evaluates4CreationTool_desc;

	public static String Measures5CreationTool_title;

	public static String Measures5CreationTool_desc;

	/**
	 * A single key holds the open-diagram command name, apart from the navigator action name near
	 * the top of the class.
	 */
	public static String CommandName_OpenDiagram;

	/**
	 * Texts for parser error reports; each key is resolved once at class load, like every other
	 * field in the class.
	 */
	public static String AbstractParser_UnexpectedValueType;

	public static String AbstractParser_WrongStringConversion;

	public static String AbstractParser_UnknownLiteral;

	public static String MessageFormatParser_InvalidInputError;

	public static String BIMModelingAssistantProviderTitle;

	/**
	 * The modeling assistant texts are the last keys, and any field added here joins the same
	 * one-time NLS load.
	 */
	public static String BIMModelingAssistantProviderMessage;
}
