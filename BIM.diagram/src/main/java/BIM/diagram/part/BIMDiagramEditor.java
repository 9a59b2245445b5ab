/*
 * Diagram document editor whose palette is the inherited one, filled with this diagram's tools by
 * BIMPaletteFactory.
 */
package BIM.diagram.part;

import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts.DiagramDocumentEditor;

// The editor of *.bim_diagram files.
public class BIMDiagramEditor extends DiagramDocumentEditor {

	/**
	 * openDiagram in BIMDiagramEditorUtil opens the editor by this ID.
	 */
	public static final String ID = "BIM.diagram.part.BIMDiagramEditorID"; //$NON-NLS-1$

	protected PaletteRoot createPaletteRoot(PaletteRoot existingPaletteRoot) {
		PaletteRoot root = super.createPaletteRoot(existingPaletteRoot);
		new BIMPaletteFactory().fillPalette(root);
		return root;
	}
}
