// Stand-in for GMF's AbstractEditCommandRequest.
package org.eclipse.gmf.runtime.emf.type.core.requests;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.transaction.TransactionalEditingDomain;

public abstract class AbstractEditCommandRequest implements IEditCommandRequest {

	private final TransactionalEditingDomain editingDomain;

	private final String label;

	private final Map<Object, Object> parameters = new HashMap<Object, Object>();

	protected AbstractEditCommandRequest(TransactionalEditingDomain editingDomain, String label) {
		this.editingDomain = editingDomain;
		this.label = label;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public String getLabel() {
		return label;
	}

	public Object getParameter(String name) {
		return parameters.get(name);
	}

	public void setParameter(String name, Object value) {
		parameters.put(name, value);
	}

	public void addParameters(Map<?, ?> newParameters) {
		parameters.putAll(newParameters);
	}
}
