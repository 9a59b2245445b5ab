/*
 * Handles the bottom-up analysis command by loading the model open in the active editor and
 * turning its top-level objects into Datalog facts. It runs the DLV engine bundled with the plugin
 * over those facts plus a rules file and writes the results into the BIM.BottomUp view. The map
 * elems links numeric ids in the engine output back to model Things, so the conversion must fill
 * it before any result is read. Only the first answer set is read, and each of its sat, den,
 * pursued and notpursued literals updates one row of the view by element name.
 */
package BIM.custom;

import BIM.BIMPackage;
import BIM.Thing;
import BIM.viewparts.BottomUpViewPart;

import DLV.DLVExceptionUncheked;
import DLV.DLVInvocationException;
import DLV.DlvHandler;
import DLV.Model;
import DLV.Predicate;
import DLV.Program;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.ui.handlers.HandlerUtil;
import org.osgi.framework.Bundle;

public class BottomUp extends AbstractHandler {

	/**
	 * Platform line separator, appended after the generated facts so they end on a line of their
	 * own.
	 */
	public static String sep = System.getProperty("line.separator");
	
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ResourceSet resourceSet = new ResourceSetImpl();
		// Registering the XMI factory under "*" lets the editor's file load whatever its
		// extension.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*", new XMIResourceFactoryImpl());
		// The package must be registered under this namespace URI so the loaded resource can
		// resolve BIM model types.
		resourceSet.getPackageRegistry().put(
				"http://models.example/bim", BIMPackage.eINSTANCE);
	
		String fileName = "";		
		URI uriDiagram = null;
		try{
			// The checked lookup throws if no editor is active; the exception is logged and
			// rethrown, so nothing below runs without an editor.
			fileName = HandlerUtil.getActiveEditorChecked(event).getEditorInput().getName();
			uriDiagram = EditUIUtil.getURI(HandlerUtil.getActiveEditorChecked(event).getEditorInput());
		} catch(ExecutionException e){
			e.printStackTrace();
			throw e;
		}
		
		// show view
		try {
			org.eclipse.ui.PlatformUI
					.getWorkbench()
					.getActiveWorkbenchWindow()
					.getActivePage()
					.showView(
							"BIM.BottomUp");
		} catch (org.eclipse.ui.PartInitException e) {
			e.printStackTrace();
		}

		// get view
		BottomUpViewPart part = null;
		// Each open view with this id is given the file name, cleared and reinitialized; part
		// keeps the last one found, and the result loop writes into it.
		for (org.eclipse.ui.IViewReference viewRef : org.eclipse.ui.PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getViewReferences()) {
			if (viewRef.getId().equals("BIM.BottomUp")) {
				part = (BottomUpViewPart) viewRef.getView(true);
				part.setFileName(fileName);
				part.getTable().removeAll();
				part.initializeElements();
			}
		}

		URI uri = URI.createURI(uriDiagram.toString());
		HashMap<Integer, Thing> elems = new HashMap<Integer, Thing>(); 
		
		try {
			// get paths
			final Bundle bundle = Platform.getBundle("BIM.diagram");
			
			Path dlvPath = null;
			// Only an os.name equal to linux picks the .bin engine; every other system gets the
			// .exe.
			if (System.getProperty("os.name").equalsIgnoreCase("linux")) {
				dlvPath = new Path("tools/dlv.bin");
			} else
			  dlvPath = new Path("tools/dlv.exe");
			
			Path rulesPath = new Path("files/rules.dl");

			URL dlvURL = FileLocator.find(bundle, dlvPath, null);
			URL rulesURL = FileLocator.find(bundle, rulesPath, null);

			// Transform URL to File URL
			try {
				// toFileURL gives a file URL whose path the engine can use; a failure here is only
				// logged.
				dlvURL = FileLocator.toFileURL(dlvURL);
				rulesURL = FileLocator.toFileURL(rulesURL);
				
			} catch (IOException e) {
				System.out.println("I'm here... problem!!!");
				e.printStackTrace();
			}

			// create program
			Program program = new Program();

			// rules file path
			String rulesFile = rulesURL.getFile();
			// On Windows getFile returns a path like /C:/dir/rules.dl, so dropping the first
			// character gives C:/dir/rules.dl.
			if (!System.getProperty("os.name").equalsIgnoreCase("linux")) {
				rulesFile = rulesFile.substring(1);
			}
			
			// EObjects in diagram
			Resource resource = resourceSet.getResource(uri, true);
			// The first content object is taken as the diagram root, and only its direct children
			// are converted.
			EObject root = resource.getContents().get(0);
			EList<EObject> top = root.eContents();

			// The result loop looks ids up in elems, so it relies on this call filling the map.
			String datalog = Util.convertObjectsToDatalog(top, elems, true) + sep;
			
			// add EObjects and program to Program
			program.addString(datalog);
			program.addProgramFile(rulesFile);

			// engine executable path
			String exePath = dlvURL.getFile();
			if (!System.getProperty("os.name").equalsIgnoreCase("linux"))
				exePath = exePath.substring(1);

			// Start the engine
			DlvHandler dlv = new DlvHandler(exePath);

			// give the engine the Program
			dlv.setProgram(program);

			dlv.setMaxint(1000);

			// at most ten models
			dlv.setNumberOfModels(10);

			// predicates to keep in the output
			String[] filters = new String[4];
			filters[0] = new String("sat");
			filters[1] = new String("den");
			filters[2] = new String("pursued");
			filters[3] = new String("notpursued");
			// Only literals of these four predicates are kept in each model.
			dlv.setPFilter(filters);

			// start dlv
			try {
				dlv.run((byte) 1);

				// read the first model
				if ( dlv.hasMoreModels() ) {
					Model model = dlv.nextModel();
					if ( !model.isNoModel() ) {
						while ( model.hasMorePredicates() ) {
							Predicate pred = model.nextPredicate();

							// literals
							while ( pred.hasMoreLiterals() ) {

								Predicate.Literal literal = pred.nextLiteral();

								String comp = literal.toString();
								
								if ( comp.startsWith("sat") ) {
									String id = literal.getTermAt(0); 
									// The first term loses its first character and the rest is
									// parsed as the key, so a term x7 looks up element 7.
									int idVal = Integer.parseInt(id.substring(1));
									String val = literal.getTermAt(1);
									// sat and den share one update, told apart by the boolean
									// (false for sat, true for den), with the second term as the
									// value; pursued and notpursued likewise pass false and true.
									part.updateItemSatDen(elems.get(idVal).getName(), false, val);
								} else if ( comp.startsWith("den") ) {
									String id = literal.getTermAt(0); 
									int idVal = Integer.parseInt(id.substring(1));
									String val = literal.getTermAt(1);
									part.updateItemSatDen(elems.get(idVal).getName(), true, val);
								} else if ( comp.startsWith("pursued") ) {
									String id = literal.getTermAt(0); 
									int idVal = Integer.parseInt(id.substring(1));
									part.updateItemPurs(elems.get(idVal).getName(), false);
								} else if ( comp.startsWith("notpursued") ) {
									String id = literal.getTermAt(0); 
									int idVal = Integer.parseInt(id.substring(1));
									part.updateItemPurs(elems.get(idVal).getName(), true);
								}
							}
						}
					}
				}
			} catch (DLVInvocationException d) {
				d.printStackTrace();
				// Engine failures are wrapped in ExecutionException so the command framework
				// receives them.
				throw new ExecutionException(d.getMessage(), d);
			} catch (DLVExceptionUncheked d) {
				d.printStackTrace();
				throw new ExecutionException(d.getMessage(), d);
			}
		} catch (RuntimeException exception) {
			// Logs which model failed and rethrows, so the error still reaches the caller.
			System.out.println("Problem loading " + uri);
			exception.printStackTrace();
			throw exception;
		}
		
		return elems;
	}
}
