package BIM.diagram.edit.commands;

import BIM.BIMModel;
import BIM.Influences;
import BIM.Situation;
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
public class InfluencesReorientCommand extends EditElementCommand {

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
	public InfluencesReorientCommand(ReorientRelationshipRequest request) {
		super(request.getLabel(), request.getRelationship(), request);
		reorientDirection = request.getDirection();
		oldEnd = request.getOldRelationshipEnd();
		newEnd = request.getNewRelationshipEnd();
	}

	/**
	 * @generated
	 */
	public boolean canExecute() {
		if (false == getElementToEdit() instanceof Influences) {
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
		if (!(oldEnd instanceof Situation && newEnd instanceof Situation)) {
			return false;
		}
		Situation target = getLink().getTo();
		if (!(getLink().eContainer() instanceof BIMModel)) {
			return false;
		}
		BIMModel container = (BIMModel) getLink().eContainer();
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints()
				.canExistInfluences_4001(container, getLink(), getNewSource(),
						target);
	}

	/**
	 * @generated
	 */
	protected boolean canReorientTarget() {
		if (!(oldEnd instanceof Situation && newEnd instanceof Situation)) {
			return false;
		}
		Situation source = getLink().getFrom();
		if (!(getLink().eContainer() instanceof BIMModel)) {
			return false;
		}
		BIMModel container = (BIMModel) getLink().eContainer();
		return BIMBaseItemSemanticEditPolicy.getLinkConstraints()
				.canExistInfluences_4001(container, getLink(), source,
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
		getLink().setFrom(getNewSource());
		return org.eclipse.gmf.runtime.common.core.command.CommandResult
				.newOKCommandResult(getLink());
	}

	/**
	 * @generated
	 */
	protected org.eclipse.gmf.runtime.common.core.command.CommandResult reorientTarget()
			throws ExecutionException {
		getLink().setTo(getNewTarget());
		return org.eclipse.gmf.runtime.common.core.command.CommandResult
				.newOKCommandResult(getLink());
	}

	/**
	 * @generated
	 */
	protected Influences getLink() {
		return (Influences) getElementToEdit();
	}

	/**
	 * @generated
	 */
	protected Situation getOldSource() {
		return (Situation) oldEnd;
	}

	/**
	 * @generated
	 */
	protected Situation getNewSource() {
		return (Situation) newEnd;
	}

	/**
	 * @generated
	 */
	protected Situation getOldTarget() {
		return (Situation) oldEnd;
	}

	/**
	 * @generated
	 */
	protected Situation getNewTarget() {
		return (Situation) newEnd;
	}
}
