/*
 * Refuses every connection gesture on this node. All four hooks return null, which GEF reads as
 * having no command, so a connection can neither start nor end here, and an existing connection
 * end cannot be moved onto it.
 */
package BIM.diagram.edit.policies;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.GraphicalNodeEditPolicy;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

public class OrRefinementGraphicalNodeEditPolicy extends
		GraphicalNodeEditPolicy {

	protected Command getConnectionCreateCommand(CreateConnectionRequest request) {
		
		return null;
	}

	protected Command getConnectionCompleteCommand(
			CreateConnectionRequest request) {
		
		return null;
	}

	protected Command getReconnectSourceCommand(ReconnectRequest request) {
		
		return null;
	}

	protected Command getReconnectTargetCommand(ReconnectRequest request) {
		
		return null;
	}

}
