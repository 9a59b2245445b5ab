/*
 * Property test that is true only for a URIEditorInput whose URI has the bim_diagram extension;
 * method, args and expectedValue are ignored.
 */
package BIM.diagram.part;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.emf.common.ui.URIEditorInput;

public class BIMUriEditorInputTester extends PropertyTester {

	public boolean test(Object receiver, String method, Object[] args, Object expectedValue) {
		if (!(receiver instanceof URIEditorInput)) {
			return false;
		}
		URIEditorInput editorInput = (URIEditorInput) receiver;
		return "bim_diagram".equals(editorInput.getURI().fileExtension()); //$NON-NLS-1$
	}
}
