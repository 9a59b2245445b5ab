// Stand-in for GMF's DestroyReferenceRequest: only its type is used here (no code of this project sends one).
package org.eclipse.gmf.runtime.emf.type.core.requests;

public abstract class DestroyReferenceRequest implements IEditCommandRequest {
}
