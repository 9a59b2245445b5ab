// Stand-in for EMF Transaction's TransactionalEditingDomain: an EMF editing domain (see impl).
package org.eclipse.emf.transaction;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;

public interface TransactionalEditingDomain extends EditingDomain {

	interface Factory {
		Factory INSTANCE = TransactionalEditingDomainImpl::new;

		TransactionalEditingDomain createEditingDomain();
	}
}
