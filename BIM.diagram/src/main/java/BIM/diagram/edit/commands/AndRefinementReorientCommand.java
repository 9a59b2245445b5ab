package BIM.diagram.edit.commands;

import BIM.AndRefinement;
import BIM.BIMModel;
import BIM.Thing;
import BIM.diagram.edit.policies.BIMBaseItemSemanticEditPolicy;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.commands.EditElementCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;

/**
 * @generated
 */
public class AndRefinementReorientCommand extends EditElementCommand {

	/**
	 * @generated
	 */
	private final int reorientDirection;

	/**
	 * @generated
	 */
	private final EObject oldEnd;

	/**
	 * @generated
	 */
	private final EObject newEnd;

	/**
	 * @generated
	 */
	public AndRefinementReorientCommand(ReorientRelationshipRequest request) {
		super(request.getLabel(), request.getRelationship(), request);
		reorientDirection = request.getDirection();
		oldEnd = request.getOldRelationshipEnd();
		newEnd = request.getNewRelationshipEnd();
	}

	/**
	 * @generated
	 */
	public boolean canExecute() {
		if (false == getElementToEdit() instanceof AndRefinement) {
			return false;
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE) {
			return canReorientSource();
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET) {
			return canReorientTarget();
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected boolean canReorientSource() {
		if (!(oldEnd instanceof Thing && newEnd instanceof Thing)) {
			return false;
		}
		Thing target = getLink().getRefTo();
		if (!(getLink().eContainer() instanceof BIMModel)) {
			return false;
		}
		BIMModel container = (BIMModel) getLink().eContainer();
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints()
				.canExistAndRefinement_4002(container, getLink(),
						getNewSource(), target);
	}

	/**
	 * @generated
	 */
	protected boolean canReorientTarget() {
		if (!(oldEnd instanceof Thing && newEnd instanceof Thing)) {
			return false;
		}
		Thing source = getLink().getRefFrom();
		if (!(getLink().eContainer() instanceof BIMModel)) {
			return false;
		}
		BIMModel container = (BIMModel) getLink().eContainer();
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints()
				.canExistAndRefinement_4002(container, getLink(), source,
						getNewTarget());
	}

	/**
	 * @generated
	 */
	protected org.eclipse.gmf.runtime.common.core.command.CommandResult doExecuteWithResult(
			IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		if (!canExecute()) {
			throw new ExecutionException(
					"Invalid arguments in reorient link command"); //$NON-NLS-1$
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_SOURCE) {
			return reorientSource();
		}
		if (reorientDirection == ReorientRelationshipRequest.REORIENT_TARGET) {
			return reorientTarget();
		}
		throw new IllegalStateException();
	}

	/**
	 * @generated
	 */
	protected org.eclipse.gmf.runtime.common.core.command.CommandResult reorientSource()
			throws ExecutionException {
		getLink().setRefFrom(getNewSource());
		return org.eclipse.gmf.runtime.common.core.command.CommandResult
				.newOKCommandResult(getLink());
	}

	/**
	 * @generated
	 */
	protected org.eclipse.gmf.runtime.common.core.command.CommandResult reorientTarget()
			throws ExecutionException {
		getLink().setRefTo(getNewTarget());
		return org.eclipse.gmf.runtime.common.core.command.CommandResult
				.newOKCommandResult(getLink());
	}

	/**
	 * @generated
	 */
	protected AndRefinement getLink() {
		return (AndRefinement) getElementToEdit();
	}

	/**
	 * @generated
	 */
	protected Thing getOldSource() {
		return (Thing) oldEnd;
	}

	/**
	 * @generated
	 */
	protected Thing getNewSource() {
		return (Thing) newEnd;
	}

	/**
	 * @generated
	 */
	protected Thing getOldTarget() {
		return (Thing) oldEnd;
	}

	/**
	 * @generated
	 */
	protected Thing getNewTarget() {
		return (Thing) newEnd;
	}
}
