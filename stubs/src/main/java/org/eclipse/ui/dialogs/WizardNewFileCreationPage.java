// Stand-in for the Eclipse IDE's WizardNewFileCreationPage: a wizard page with the folder and the name of a
// new file, which createNewFile makes (empty) in the workspace, i.e. the file system. The page is complete
// while a name is given and no such file exists.
package org.eclipse.ui.dialogs;

import java.io.IOException;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WizardNewFileCreationPage extends WizardPage {
	private IPath containerFullPath = new Path("");

	private String fileName = "";

	private Text container;

	private Text name;

	/**
	 * The selection is ignored, while the workbench page fills in its first folder from it.
	 */
	public WizardNewFileCreationPage(String pageName, IStructuredSelection selection) {
		super(pageName);
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		container = field(composite, "Folder:", containerFullPath.toString());
		container.addModifyListener(e -> {
			containerFullPath = new Path(container.getText());
			validate();
		});
		name = field(composite, "File name:", fileName);
		name.addModifyListener(e -> {
			fileName = name.getText();
			validate();
		});
		setControl(composite);
		validate();
	}

	/**
	 * Checks only for an empty name and an existing file, where the workbench page also rejects a
	 * missing or empty folder.
	 */
	private void validate() {
		String error = null;
		if (fileName.isEmpty()) {
			error = "File name must be specified.";
		} else if (ResourcesPlugin.getWorkspace().getRoot().getFile(containerFullPath.append(fileName)).exists()) {
			error = "'" + fileName + "' already exists.";
		}
		setErrorMessage(error);
		setPageComplete(error == null);
	}

	private static Text field(Composite parent, String label, String value) {
		new Label(parent, SWT.NONE).setText(label);
		Text text = new Text(parent, SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		text.setText(value);
		return text;
	}

	public void setContainerFullPath(IPath path) {
		containerFullPath = path;
		if (container != null) {
			container.setText(path.toString());
		}
	}

	public IPath getContainerFullPath() {
		return containerFullPath;
	}

	public void setFileName(String value) {
		fileName = value;
		if (name != null) {
			name.setText(value);
		}
	}

	public String getFileName() {
		return fileName;
	}

	public IFile createNewFile() {
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(containerFullPath.append(fileName));
		try {
			// Writes the empty file straight to disk without making missing folders, where the
			// workbench page creates them; an IOException sets the error message and gives null.
			Files.write(file.getLocation().toFile().toPath(), new byte[0]);
		} catch (IOException e) {
			setErrorMessage(e.getMessage());
			return null;
		}
		return file;
	}
}
