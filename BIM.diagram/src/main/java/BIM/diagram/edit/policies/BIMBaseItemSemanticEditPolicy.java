package BIM.diagram.edit.policies;

import BIM.AndRefinement;
import BIM.BIMModel;
import BIM.BIMPackage;
import BIM.Evaluates;
import BIM.Indicator;
import BIM.Influences;
import BIM.Measures;
import BIM.OrRefinement;
import BIM.Situation;
import BIM.Task;
import BIM.Thing;
import BIM.diagram.expressions.BIMOCLFactory;
import BIM.diagram.part.BIMDiagramEditorPlugin;
import BIM.diagram.part.BIMVisualIDRegistry;
import BIM.diagram.providers.BIMElementTypes;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.ReconnectRequest;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.command.ICompositeCommand;
import org.eclipse.gmf.runtime.diagram.core.commands.DeleteCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.CommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.SemanticEditPolicy;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.ConfigureRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyReferenceRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DuplicateElementsRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.GetEditContextRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.MoveRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientReferenceRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class BIMBaseItemSemanticEditPolicy extends
		SemanticEditPolicy {

	/**
	 * @generated
	 */
	public static final String VISUAL_ID_KEY = "visual_id"; //$NON-NLS-1$

	/**
	 * @generated
	 */
	private final IElementType myElementType;

	/**
	 * @generated
	 */
	protected BIMBaseItemSemanticEditPolicy(IElementType elementType) {
		myElementType = elementType;
	}

	/**
	 * @generated
	 */
	public Command getCommand(Request request) {
		if (request instanceof ReconnectRequest) {
			final Object model = ((ReconnectRequest) request)
					.getConnectionEditPart().getModel();
			if (model instanceof View) {
				final Integer id = new Integer(
						BIMVisualIDRegistry.getVisualID((View) model));
				request.getExtendedData().put(VISUAL_ID_KEY, id);
			}
		}
		return super.getCommand(request);
	}

	/**
	 * @generated
	 */
	protected int getVisualID(IEditCommandRequest request) {
		Object id = request.getParameter(VISUAL_ID_KEY);
		return id instanceof Integer ? ((Integer) id).intValue() : -1;
	}

	/**
	 * @generated
	 */
	protected Command getSemanticCommand(IEditCommandRequest request) {
		IEditCommandRequest completedRequest = completeRequest(request);
		Command semanticCommand = getSemanticCommandSwitch(completedRequest);
		semanticCommand = getEditHelperCommand(completedRequest,
				semanticCommand);
		if (completedRequest instanceof DestroyRequest) {
			DestroyRequest destroyRequest = (DestroyRequest) completedRequest;
			return shouldProceed(destroyRequest) ? addDeleteViewCommand(
					semanticCommand, destroyRequest) : null;
		}
		return semanticCommand;
	}

	/**
	 * @generated
	 */
	protected Command addDeleteViewCommand(Command mainCommand,
			DestroyRequest completedRequest) {
		Command deleteViewCommand = getGEFWrapper(new DeleteCommand(
				getEditingDomain(), (View) getHost().getModel()));
		return mainCommand == null ? deleteViewCommand : mainCommand
				.chain(deleteViewCommand);
	}

	/**
	 * @generated
	 */
	private Command getEditHelperCommand(IEditCommandRequest request,
			Command editPolicyCommand) {
		if (editPolicyCommand != null) {
			request
					.setParameter(
							"edit policy command", editPolicyCommand instanceof ICommandProxy ? ((ICommandProxy) editPolicyCommand).getICommand() : new CommandProxy(editPolicyCommand)); //$NON-NLS-1$
		}
		IElementType requestContextElementType = getContextElementType(request);
		request.setParameter(
				"context element type", requestContextElementType); //$NON-NLS-1$
		ICommand command = requestContextElementType.getEditCommand(request);
		request.setParameter("edit policy command", null); //$NON-NLS-1$
		request.setParameter(
				"context element type", null); //$NON-NLS-1$
		if (command != null) {
			if (!(command instanceof CompositeTransactionalCommand)) {
				command = new CompositeTransactionalCommand(
						getEditingDomain(), command.getLabel()).compose(command);
			}
			return new ICommandProxy(command);
		}
		return editPolicyCommand;
	}

	/**
	 * @generated
	 */
	private IElementType getContextElementType(IEditCommandRequest request) {
		IElementType requestContextElementType = BIMElementTypes
				.getElementType(getVisualID(request));
		return requestContextElementType != null ? requestContextElementType
				: myElementType;
	}

	/**
	 * @generated
	 */
	protected Command getSemanticCommandSwitch(IEditCommandRequest req) {
		if (req instanceof CreateRelationshipRequest) {
			return getCreateRelationshipCommand((CreateRelationshipRequest) req);
		} else if (req instanceof CreateElementRequest) {
			return getCreateCommand((CreateElementRequest) req);
		} else if (req instanceof ConfigureRequest) {
			return getConfigureCommand((ConfigureRequest) req);
		} else if (req instanceof DestroyElementRequest) {
			return getDestroyElementCommand((DestroyElementRequest) req);
		} else if (req instanceof DestroyReferenceRequest) {
			return getDestroyReferenceCommand((DestroyReferenceRequest) req);
		} else if (req instanceof DuplicateElementsRequest) {
			return getDuplicateCommand((DuplicateElementsRequest) req);
		} else if (req instanceof GetEditContextRequest) {
			return getEditContextCommand((GetEditContextRequest) req);
		} else if (req instanceof MoveRequest) {
			return getMoveCommand((MoveRequest) req);
		} else if (req instanceof ReorientReferenceRelationshipRequest) {
			return getReorientReferenceRelationshipCommand((ReorientReferenceRelationshipRequest) req);
		} else if (req instanceof ReorientRelationshipRequest) {
			return getReorientRelationshipCommand((ReorientRelationshipRequest) req);
		} else if (req instanceof SetRequest) {
			return getSetCommand((SetRequest) req);
		}
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getConfigureCommand(ConfigureRequest req) {
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getCreateRelationshipCommand(
			CreateRelationshipRequest req) {
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getSetCommand(SetRequest req) {
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getEditContextCommand(GetEditContextRequest req) {
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getDestroyElementCommand(DestroyElementRequest req) {
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getDestroyReferenceCommand(DestroyReferenceRequest req) {
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getDuplicateCommand(DuplicateElementsRequest req) {
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getMoveCommand(MoveRequest req) {
		return null;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getReorientReferenceRelationshipCommand(
			ReorientReferenceRelationshipRequest req) {
		return UnexecutableCommand.INSTANCE;
	}

	/**
	 * @o	verride
	 * @generated
	 */
	protected Command getReorientRelationshipCommand(
			ReorientRelationshipRequest req) {
		return UnexecutableCommand.INSTANCE;
	}

	/**
	 * @generated
	 */
	protected final Command getGEFWrapper(ICommand cmd) {
		return new ICommandProxy(cmd);
	}

	/**
	 * @generated
	 */
	protected TransactionalEditingDomain getEditingDomain() {
		return ((IGraphicalEditPart) getHost()).getEditingDomain();
	}

	/**
	 * @generated
	 */
	protected void addDestroyShortcutsCommand(ICompositeCommand cmd, View view) {
		assert null == view.getEAnnotation("Shortcut"); //$NON-NLS-1$
		for (Iterator it = view.getDiagram().getChildren().iterator(); it
				.hasNext();) {
			View nextView = (View) it.next();
			if (null != nextView.getEAnnotation("Shortcut") && nextView.isSetElement() && nextView.getElement() == view.getElement()) { //$NON-NLS-1$
				cmd.add(new DeleteCommand(getEditingDomain(), nextView));
			}
		}
	}

	/**
	 * @generated
	 */
	static public LinkConstraints getLinkConstraints() {
		LinkConstraints cached = BIMDiagramEditorPlugin.getInstance()
				.getLinkConstraints();
		if (cached == null) {
			BIMDiagramEditorPlugin.getInstance().setLinkConstraints(
					cached = new LinkConstraints());
		}
		return cached;
	}

	/**
	 * @generated
	 */
	static public class LinkConstraints {

		/**
		 * @generated
		 */
		LinkConstraints() {
		}

		/**
		 * @generated
		 */
		public boolean canCreateInfluences_4001(BIMModel container,
				Situation source, Situation target) {
			return canExistInfluences_4001(container, null, source, target);
		}

		/**
		 * @generated
		 */
		public boolean canCreateOrRefinement_4003(BIMModel container,
				Thing source, Thing target) {
			return canExistOrRefinement_4003(container, null, source, target);
		}

		/**
		 * @generated
		 */
		public boolean canCreateAndRefinement_4002(BIMModel container,
				Thing source, Thing target) {
			return canExistAndRefinement_4002(container, null, source, target);
		}

		/**
		 * @generated
		 */
		public boolean canCreateEvaluates_4004(BIMModel container,
				Indicator source, Situation target) {
			return canExistEvaluates_4004(container, null, source, target);
		}

		/**
		 * @generated
		 */
		public boolean canCreateMeasures_4005(BIMModel container,
				Indicator source, Task target) {
			return canExistMeasures_4005(container, null, source, target);
		}

		/**
		 * @generated
		 */
		public boolean canExistInfluences_4001(BIMModel container,
				Influences linkInstance, Situation source, Situation target) {
			try {
				if ((target == null)) {
					return true;
				}
				Map<String, EClassifier> env = Collections.singletonMap(
						"oppositeEnd", (EClassifier) BIMPackage.eINSTANCE.getSituation()); //$NON-NLS-1$
				Object targetVal = BIMOCLFactory.getExpression(0,
						BIMPackage.eINSTANCE.getSituation(), env).evaluate(target,
						Collections.singletonMap(
								"oppositeEnd", (Object) source)); //$NON-NLS-1$
				if (!(targetVal instanceof Boolean)) {
					return false;
				}
				if (!((Boolean) targetVal).booleanValue()) {
					return false;
				}
				return true;
			} catch (Exception e) {
				BIMDiagramEditorPlugin.getInstance().logError(
						"Link constraint evaluation error", e); //$NON-NLS-1$
			}
			return false;
		}

		/**
		 * @generated
		 */
		public boolean canExistOrRefinement_4003(BIMModel container,
				OrRefinement linkInstance, Thing source, Thing target) {
			try {
				if ((source == null)) {
					return true;
				}
				Map<String, EClassifier> env = Collections.singletonMap(
						"oppositeEnd", (EClassifier) BIMPackage.eINSTANCE.getThing()); //$NON-NLS-1$
				Object sourceVal = BIMOCLFactory.getExpression(1,
						BIMPackage.eINSTANCE.getThing(), env).evaluate(source,
						Collections.singletonMap(
								"oppositeEnd", (Object) target)); //$NON-NLS-1$
				if (!(sourceVal instanceof Boolean)) {
					return false;
				}
				if (!((Boolean) sourceVal).booleanValue()) {
					return false;
				}
				if ((target == null)) {
					return true;
				}
				Map<String, EClassifier> env1 = Collections.singletonMap(
						"oppositeEnd", (EClassifier) BIMPackage.eINSTANCE.getThing()); //$NON-NLS-1$
				Object targetVal = BIMOCLFactory.getExpression(2,
						BIMPackage.eINSTANCE.getThing(), env1).evaluate(target,
						Collections.singletonMap(
								"oppositeEnd", (Object) source)); //$NON-NLS-1$
				if (!(targetVal instanceof Boolean)) {
					return false;
				}
				if (!((Boolean) targetVal).booleanValue()) {
					return false;
				}
				return true;
			} catch (Exception e) {
				BIMDiagramEditorPlugin.getInstance().logError(
						"Link constraint evaluation error", e); //$NON-NLS-1$
			}
			return false;
		}

		/**
		 * @generated
		 */
		public boolean canExistAndRefinement_4002(BIMModel container,
				AndRefinement linkInstance, Thing source, Thing target) {
			try {
				if ((source == null)) {
					return true;
				}
				Map<String, EClassifier> env = Collections.singletonMap(
						"oppositeEnd", (EClassifier) BIMPackage.eINSTANCE.getThing()); //$NON-NLS-1$
				Object sourceVal = BIMOCLFactory.getExpression(3,
						BIMPackage.eINSTANCE.getThing(), env).evaluate(source,
						Collections.singletonMap(
								"oppositeEnd", (Object) target)); //$NON-NLS-1$
				if (!(sourceVal instanceof Boolean)) {
					return false;
				}
				if (!((Boolean) sourceVal).booleanValue()) {
					return false;
				}
				if ((target == null)) {
					return true;
				}
				Map<String, EClassifier> env1 = Collections.singletonMap(
						"oppositeEnd", (EClassifier) BIMPackage.eINSTANCE.getThing()); //$NON-NLS-1$
				Object targetVal = BIMOCLFactory.getExpression(4,
						BIMPackage.eINSTANCE.getThing(), env1).evaluate(target,
						Collections.singletonMap(
								"oppositeEnd", (Object) source)); //$NON-NLS-1$
				if (!(targetVal instanceof Boolean)) {
					return false;
				}
				if (!((Boolean) targetVal).booleanValue()) {
					return false;
				}
				return true;
			} catch (Exception e) {
				BIMDiagramEditorPlugin.getInstance().logError(
						"Link constraint evaluation error", e); //$NON-NLS-1$
			}
			return false;
		}

		/**
		 * @generated
		 */
		public boolean canExistEvaluates_4004(BIMModel container,
				Evaluates linkInstance, Indicator source, Situation target) {
			try {
				if ((target == null)) {
					return true;
				}
				Map<String, EClassifier> env = Collections.singletonMap(
						"oppositeEnd", (EClassifier) BIMPackage.eINSTANCE.getIndicator()); //$NON-NLS-1$
				Object targetVal = BIMOCLFactory.getExpression(5,
						BIMPackage.eINSTANCE.getSituation(), env).evaluate(target,
						Collections.singletonMap(
								"oppositeEnd", (Object) source)); //$NON-NLS-1$
				if (!(targetVal instanceof Boolean)) {
					return false;
				}
				if (!((Boolean) targetVal).booleanValue()) {
					return false;
				}
				return true;
			} catch (Exception e) {
				BIMDiagramEditorPlugin.getInstance().logError(
						"Link constraint evaluation error", e); //$NON-NLS-1$
			}
			return false;
		}

		/**
		 * @generated
		 */
		public boolean canExistMeasures_4005(BIMModel container,
				Measures linkInstance, Indicator source, Task target) {
			try {
				if ((target == null)) {
					return true;
				}
				Map<String, EClassifier> env = Collections.singletonMap(
						"oppositeEnd", (EClassifier) BIMPackage.eINSTANCE.getIndicator()); //$NON-NLS-1$
				Object targetVal = BIMOCLFactory.getExpression(6,
						BIMPackage.eINSTANCE.getTask(), env).evaluate(target,
						Collections.singletonMap(
								"oppositeEnd", (Object) source)); //$NON-NLS-1$
				if (!(targetVal instanceof Boolean)) {
					return false;
				}
				if (!((Boolean) targetVal).booleanValue()) {
					return false;
				}
				return true;
			} catch (Exception e) {
				BIMDiagramEditorPlugin.getInstance().logError(
						"Link constraint evaluation error", e); //$NON-NLS-1$
			}
			return false;
		}

	}

}
