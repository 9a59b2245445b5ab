package BIM.impl;

import BIM.BIMPackage;
import BIM.Task;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Task</b></em>'.
 */
public class TaskImpl extends ThingImpl implements Task {
	protected TaskImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BIMPackage.Literals.TASK;
	}

} //TaskImpl
