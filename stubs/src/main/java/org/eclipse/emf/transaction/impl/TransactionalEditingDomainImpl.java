// Stand-in for EMF Transaction's editing domain: EMF's own, recording model changes while a command runs.
package org.eclipse.emf.transaction.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class TransactionalEditingDomainImpl extends AdapterFactoryEditingDomain implements TransactionalEditingDomain {

	private final List<List<Notification>> recordings = new ArrayList<List<Notification>>();

	public TransactionalEditingDomainImpl() {
		// The command stack here is EMF's plain BasicCommandStack, so model changes run without
		// transactions, unlike EMF Transaction's editing domain, which throws when the model is
		// changed outside a write transaction.
		super(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE), new BasicCommandStack());
		getResourceSet().eAdapters().add(new EContentAdapter() {
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				if (!notification.isTouch()) {
					for (List<Notification> recording : recordings) {
						recording.add(notification);
					}
				}
			}
		});
	}

	public void startRecording(List<Notification> changes) {
		recordings.add(changes);
	}

	public void stopRecording(List<Notification> changes) {
		recordings.remove(changes);
	}

	public static void undo(List<Notification> changes) {
		for (int i = changes.size() - 1; i >= 0; i--) {
			apply(changes.get(i), true);
		}
	}

	public static void redo(List<Notification> changes) {
		for (Notification change : changes) {
			apply(change, false);
		}
	}

	// Each step checks the current state, so the change on the other end of a bidirectional reference is not applied twice.
	@SuppressWarnings("unchecked")
	private static void apply(Notification n, boolean undo) {
		EObject owner = null;
		EStructuralFeature feature = null;
		List<Object> list = null;
		if (n.getNotifier() instanceof Resource && n.getFeatureID(Resource.class) == Resource.RESOURCE__CONTENTS) {
			list = (List<Object>) (List<?>) ((Resource) n.getNotifier()).getContents();
		} else if (n.getNotifier() instanceof EObject && n.getFeature() instanceof EStructuralFeature) {
			owner = (EObject) n.getNotifier();
			feature = (EStructuralFeature) n.getFeature();
			if (feature.isMany()) {
				list = (List<Object>) owner.eGet(feature);
			}
		} else {
			return;
		}
		switch (n.getEventType()) {
		case Notification.SET:
		case Notification.UNSET:
			if (list == null) {
				if (undo ? n.wasSet() : n.getEventType() == Notification.SET) {
					owner.eSet(feature, undo ? n.getOldValue() : n.getNewValue());
				} else {
					owner.eUnset(feature);
				}
			}
			break;
		case Notification.ADD:
			change(list, n.getNewValue(), n.getPosition(), !undo);
			break;
		case Notification.REMOVE:
			change(list, n.getOldValue(), n.getPosition(), undo);
			break;
		case Notification.ADD_MANY:
			int i = n.getPosition();
			for (Object value : (Collection<?>) n.getNewValue()) {
				change(list, value, i++, !undo);
			}
			break;
		case Notification.REMOVE_MANY:
			int[] positions = (int[]) n.getNewValue();
			int j = 0;
			for (Object value : (Collection<?>) n.getOldValue()) {
				change(list, value, positions == null ? j : positions[j], undo);
				j++;
			}
			break;
		case Notification.MOVE:
			((EList<Object>) list).move(undo ? (Integer) n.getOldValue() : n.getPosition(), n.getNewValue());
			break;
		}
	}

	private static void change(List<Object> list, Object value, int position, boolean add) {
		if (!add) {
			list.remove(value);
		} else if (!list.contains(value)) {
			list.add(Math.max(0, Math.min(position, list.size())), value);
		}
	}
}
