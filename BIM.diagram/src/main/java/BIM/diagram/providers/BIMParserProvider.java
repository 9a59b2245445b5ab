/*
 * Gives label parsers by visual ID: all six name labels share one lazily built parser of
 * Thing.name, and the influence level label has one for Influences.level. A parser prints its
 * attribute and, on edit, returns a transactional command that converts the text to the
 * attribute's type and sets it; for Thing.name the command then hands the diagram's top-level
 * nodes, the new text and the old name to Util.getNonDuplicateLabel.
 */
package BIM.diagram.providers;

import BIM.BIMPackage;
import BIM.custom.Util;
import BIM.diagram.edit.parts.DomAssumptionNameEditPart;
import BIM.diagram.edit.parts.ExtSituationNameEditPart;
import BIM.diagram.edit.parts.GoalNameEditPart;
import BIM.diagram.edit.parts.IndicatorNameEditPart;
import BIM.diagram.edit.parts.InfluencesLevelEditPart;
import BIM.diagram.edit.parts.IntSituationNameEditPart;
import BIM.diagram.edit.parts.TaskNameEditPart;
import BIM.diagram.part.BIMVisualIDRegistry;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.impl.NodeImpl;

// Parsers of the name labels (5001-5006, Thing.name) and the influence level label (6001).
public class BIMParserProvider {

	private static IParser thingName_5001Parser;

	private static IParser influencesLevel_6001Parser;

	/**
	 * Synchronized so each lazy parser is built once; type and object are not read, only the
	 * hint's visual ID, and an unlisted ID returns null.
	 */
	public static synchronized IParser getParser(IElementType type, EObject object, String parserHint) {
		switch (BIMVisualIDRegistry.getVisualID(parserHint)) {
		case IntSituationNameEditPart.VISUAL_ID:
		case GoalNameEditPart.VISUAL_ID:
		case ExtSituationNameEditPart.VISUAL_ID:
		case TaskNameEditPart.VISUAL_ID:
		case IndicatorNameEditPart.VISUAL_ID:
		case DomAssumptionNameEditPart.VISUAL_ID:
			if (thingName_5001Parser == null) {
				thingName_5001Parser = new FeatureParser(BIMPackage.eINSTANCE.getThing_Name());
			}
			return thingName_5001Parser;
		case InfluencesLevelEditPart.VISUAL_ID:
			if (influencesLevel_6001Parser == null) {
				influencesLevel_6001Parser = new FeatureParser(BIMPackage.eINSTANCE.getInfluences_Level());
			}
			return influencesLevel_6001Parser;
		}
		return null;
	}

	// Shows and sets one attribute; a name another node has is set back by Util.getNonDuplicateLabel.
	private static class FeatureParser implements IParser {

		private final EAttribute feature;

		FeatureParser(EAttribute feature) {
			this.feature = feature;
		}

		public String getPrintString(IAdaptable element, int flags) {
			EObject object = element.getAdapter(EObject.class);
			// An element with no EObject adapter and a null value both print as an empty string.
			Object value = object == null ? null : object.eGet(feature);
			return value == null ? "" : value.toString(); //$NON-NLS-1$
		}

		// Null when the text is no value of the feature's type.
		public ICommand getParseCommand(IAdaptable element, final String newString, int flags) {
			final EObject object = element.getAdapter(EObject.class);
			final Object value;
			try {
				// Conversion follows the attribute's data type, so for the level attribute, text
				// that matches no literal of its type throws and no command is returned.
				value = EcoreUtil.createFromString(feature.getEAttributeType(), newString);
			} catch (IllegalArgumentException e) {
				return null;
			}
			// The cast requires the element's editing domain to be a TransactionalEditingDomain.
			TransactionalEditingDomain domain = (TransactionalEditingDomain) AdapterFactoryEditingDomain
					.getEditingDomainFor(object);
			return new AbstractTransactionalCommand(domain, "Set " + feature.getName(), null) { //$NON-NLS-1$
				protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
					// Read before eSet so the previous name can still be passed on.
					Object oldValue = object.eGet(feature);
					object.eSet(feature, value);
					if (feature == BIMPackage.eINSTANCE.getThing_Name()) {
						Util.getNonDuplicateLabel(getNodes(object), newString, (String) oldValue);
					}
					return CommandResult.newOKCommandResult();
				}
			};
		}
	}

	@SuppressWarnings("unchecked")
	private static EList<NodeImpl> getNodes(EObject object) {
		for (EObject root : object.eResource().getContents()) {
			if (root instanceof Diagram) {
				return ((Diagram) root).getChildren();
			}
		}
		return ECollections.emptyEList();
	}
}
