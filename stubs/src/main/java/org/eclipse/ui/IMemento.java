// Stand-in for the Eclipse workbench's IMemento (URIEditorInput saves and loads through it).
package org.eclipse.ui;

public interface IMemento {
	String getString(String key);

	void putString(String key, String value);
}
