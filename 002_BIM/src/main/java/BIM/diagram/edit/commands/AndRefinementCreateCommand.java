package BIM.diagram.edit.commands;

import BIM.AndRefinement;
import BIM.BIMFactory;
import BIM.BIMModel;
import BIM.Thing;
import BIM.diagram.edit.policies.BIMBaseItemSemanticEditPolicy;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

public class AndRefinementCreateCommand extends EditElementCommand {

	private final EObject source;

	private final EObject target;

	private final BIMModel container;

	public AndRefinementCreateCommand(CreateRelationshipRequest request, EObject source, EObject target) {
		super(request.getLabel(), null, request);
		this.source = source;
		this.target = target;
		container = deduceContainer(source, target);
	}

	public boolean canExecute() {
		if (source == null && target == null) {
			return false;
		}
		if (source != null && false == source instanceof Thing) {
			return false;
		}
		if (target != null && false == target instanceof Thing) {
			return false;
		}
		if (getSource() == null) {
			return true; // link creation is in progress; source is not defined yet
		}
		// target may be null here but it's possible to check constraint
		if (getContainer() == null) {
			return false;
		}
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints().canCreateAndRefinement_4002(getContainer(), getSource(),
				getTarget());
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		if (!canExecute()) {
			throw new ExecutionException("Invalid arguments in create link command"); //$NON-NLS-1$
		}
		AndRefinement newElement = BIMFactory.eINSTANCE.createAndRefinement();
		getContainer().getHasRels().add(newElement);
		newElement.setRefFrom(getSource());
		newElement.setRefTo(getTarget());
		return CommandResult.newOKCommandResult(newElement);
	}

	protected Thing getSource() {
		return (Thing) source;
	}

	protected Thing getTarget() {
		return (Thing) target;
	}

	public BIMModel getContainer() {
		return container;
	}

	// The first BIMModel up the containment of the source holds the new link.
	private static BIMModel deduceContainer(EObject source, EObject target) {
		for (EObject element = source; element != null; element = element.eContainer()) {
			if (element instanceof BIMModel) {
				return (BIMModel) element;
			}
		}
		return null;
	}
}
