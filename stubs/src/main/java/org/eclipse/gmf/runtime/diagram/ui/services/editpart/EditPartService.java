// Stand-in for GMF's EditPartService: makes edit parts through the providers that plugin.xml files declare.
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.internal.registry.Extensions;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;
import org.w3c.dom.Element;

public class EditPartService implements EditPartFactory {

	private static EditPartService instance;

	private final List<IEditPartProvider> providers = new ArrayList<IEditPartProvider>();

	private EditPartService() {
		for (Element element : Extensions.get("org.eclipse.gmf.runtime.diagram.ui.editpartProviders")) { //$NON-NLS-1$
			providers.add(Extensions.<IEditPartProvider> create(element, "class")); //$NON-NLS-1$
		}
	}

	public static synchronized EditPartService getInstance() {
		if (instance == null) {
			instance = new EditPartService();
		}
		return instance;
	}

	public EditPart createEditPart(EditPart context, Object model) {
		// Providers are asked in declaration order, without the priorities GMF's service uses, and
		// the first non-null part wins.
		for (IEditPartProvider provider : providers) {
			IGraphicalEditPart editPart = provider.createGraphicEditPart((View) model);
			if (editPart != null) {
				return editPart;
			}
		}
		return null;
	}
}
