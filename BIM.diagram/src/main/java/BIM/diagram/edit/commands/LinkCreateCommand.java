package BIM.diagram.edit.commands;

import BIM.BIMModel;
import BIM.Relationship;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;

/**
 * Creates a link of one kind in the model's hasRels when its ends have the kind's types and the
 * link constraints allow it.
 */
public abstract class LinkCreateCommand extends EditElementCommand {

	protected final EObject source;

	protected final EObject target;

	private final EClass sourceType;

	private final EClass targetType;

	private final BIMModel container;

	protected LinkCreateCommand(CreateRelationshipRequest request, EObject source, EObject target, EClass sourceType,
			EClass targetType) {
		super(request.getLabel(), null, request);
		this.source = source;
		this.target = target;
		this.sourceType = sourceType;
		this.targetType = targetType;
		container = deduceContainer(source);
	}

	public boolean canExecute() {
		if (source == null && target == null) {
			return false;
		}
		if (source != null && !sourceType.isInstance(source)) {
			return false;
		}
		if (target != null && !targetType.isInstance(target)) {
			return false;
		}
		if (source == null) {
			return true; // link creation is in progress; source is not defined yet
		}
		// target may be null here but it's possible to check constraint
		if (getContainer() == null) {
			return false;
		}
		return canCreate();
	}

	protected abstract boolean canCreate();

	protected abstract Relationship createLink();

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		if (!canExecute()) {
			throw new ExecutionException("Invalid arguments in create link command"); //$NON-NLS-1$
		}
		Relationship newElement = createLink();
		getContainer().getHasRels().add(newElement);
		return CommandResult.newOKCommandResult(newElement);
	}

	public BIMModel getContainer() {
		return container;
	}

	// The first BIMModel up the containment of the source holds the new link.
	private static BIMModel deduceContainer(EObject source) {
		for (EObject element = source; element != null; element = element.eContainer()) {
			if (element instanceof BIMModel) {
				return (BIMModel) element;
			}
		}
		return null;
	}
}
