package BIM.diagram.providers;

import BIM.diagram.part.BIMDiagramEditorPlugin;

import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class BIMElementTypes {

	private BIMElementTypes() {
	}

	private static Set<IElementType> KNOWN_ELEMENT_TYPES;

	public static final IElementType BIMModel_1000 = getElementType("BIM.diagram.BIMModel_1000"); //$NON-NLS-1$

	public static final IElementType IntSituation_2001 = getElementType("BIM.diagram.IntSituation_2001"); //$NON-NLS-1$

	public static final IElementType Goal_2002 = getElementType("BIM.diagram.Goal_2002"); //$NON-NLS-1$

	public static final IElementType ExtSituation_2003 = getElementType("BIM.diagram.ExtSituation_2003"); //$NON-NLS-1$

	public static final IElementType Task_2004 = getElementType("BIM.diagram.Task_2004"); //$NON-NLS-1$

	public static final IElementType Indicator_2005 = getElementType("BIM.diagram.Indicator_2005"); //$NON-NLS-1$

	public static final IElementType DomAssumption_2006 = getElementType("BIM.diagram.DomAssumption_2006"); //$NON-NLS-1$

	public static final IElementType Influences_4001 = getElementType("BIM.diagram.Influences_4001"); //$NON-NLS-1$

	public static final IElementType AndRefinement_4002 = getElementType("BIM.diagram.AndRefinement_4002"); //$NON-NLS-1$

	public static final IElementType OrRefinement_4003 = getElementType("BIM.diagram.OrRefinement_4003"); //$NON-NLS-1$

	public static final IElementType Evaluates_4004 = getElementType("BIM.diagram.Evaluates_4004"); //$NON-NLS-1$

	public static final IElementType Measures_4005 = getElementType("BIM.diagram.Measures_4005"); //$NON-NLS-1$

	private static IElementType getElementType(String id) {
		return ElementTypeRegistry.getInstance().getType(id);
	}

	public static synchronized boolean isKnownElementType(IElementType elementType) {
		if (KNOWN_ELEMENT_TYPES == null) {
			KNOWN_ELEMENT_TYPES = new HashSet<IElementType>(Arrays.asList(BIMModel_1000, IntSituation_2001, Goal_2002,
					ExtSituation_2003, Task_2004, Indicator_2005, DomAssumption_2006, Influences_4001,
					AndRefinement_4002, OrRefinement_4003, Evaluates_4004, Measures_4005));
		}
		return KNOWN_ELEMENT_TYPES.contains(elementType);
	}

	public static IElementType getElementType(int visualID) {
		switch (visualID) {
		case 1000:
			return BIMModel_1000;
		case 2001:
			return IntSituation_2001;
		case 2002:
			return Goal_2002;
		case 2003:
			return ExtSituation_2003;
		case 2004:
			return Task_2004;
		case 2005:
			return Indicator_2005;
		case 2006:
			return DomAssumption_2006;
		case 4001:
			return Influences_4001;
		case 4002:
			return AndRefinement_4002;
		case 4003:
			return OrRefinement_4003;
		case 4004:
			return Evaluates_4004;
		case 4005:
			return Measures_4005;
		}
		return null;
	}

	// The icon that plugin.xml names for the type, or the missing-image picture for a type without one.
	public static Image getImage(IElementType element) {
		URL url = element.getIconURL();
		ImageRegistry registry = BIMDiagramEditorPlugin.getInstance().getImageRegistry();
		if (registry.get(element.getId()) == null) {
			registry.put(element.getId(), url == null ? ImageDescriptor.getMissingImageDescriptor() : ImageDescriptor.createFromURL(url));
		}
		return registry.get(element.getId());
	}
}
