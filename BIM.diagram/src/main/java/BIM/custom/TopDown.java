/*
 * Prepares the top-down analysis: the command handler shows and clears the BIM.TopDown view, then
 * init loads the open model. init builds a DLV program from two bundled rule files plus the
 * model's facts and configures an engine handler without running it. State lives in static fields,
 * and execute must run before init because init reads the view from part and the editor from evt.
 * Each init call resets and drops any earlier engine, then rebuilds elems and dlv from the model's
 * current contents.
 */
package BIM.custom;

import BIM.BIMPackage;
import BIM.Thing;
import BIM.viewparts.TopDownViewPart;

import DLV.DLVInvocationException;
import DLV.DlvHandler;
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

public class TopDown extends AbstractHandler {

	/**
	 * The view found by the last execute; init requires it to be set.
	 */
	public static TopDownViewPart part = null;
	
	/**
	 * Engine handler built by the latest init, configured but not run; the next init resets it.
	 */
	public static DlvHandler dlv = null;
	
	/**
	 * Map from numeric ids to model Things, rebuilt by each init.
	 */
	public static HashMap<Integer, Thing> elems = null;
	
	/**
	 * Event of the last command, kept so init can find the active editor when called on its own.
	 */
	private static ExecutionEvent evt;
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		evt = event;
		
		try {
			org.eclipse.ui.PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage()
					.showView("BIM.TopDown");
		} catch (org.eclipse.ui.PartInitException e) {
			e.printStackTrace();
		}

		// Cleared so that only a view found in the loop below is kept.
		part = null;
		
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*", new XMIResourceFactoryImpl());
		resourceSet.getPackageRegistry().put(
				"http://models.example/bim", BIMPackage.eINSTANCE);

		String fileName = "";
		
		try{
			fileName = HandlerUtil.getActiveEditorChecked(event).getEditorInput().getName();
		} catch(ExecutionException e){
			e.printStackTrace();
			throw e;
		}

		// get view
		for (org.eclipse.ui.IViewReference viewRef : org.eclipse.ui.PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getViewReferences()) {
			// Each matching view gets the file name and has its table, element list and query list
			// emptied; init then reinitializes it.
			if (viewRef.getId().equals("BIM.TopDown")) {
				part = (TopDownViewPart) viewRef.getView(true);
				part.setFileName(fileName);
				part.getTable().removeAll();
				part.getElementList().removeAll();
				part.getQueryList().removeAll();
			}
		}
		
		// Returns the id-to-Thing map built by init.
		return init();
	}
	
	public static Object init(){
		
		// reset
		if ( dlv != null ) {
			try {
				dlv.reset();
			} catch (DLVInvocationException e) {
				e.printStackTrace();
			}
			dlv = null;
		}
		elems = null;

		// Runs before the model is loaded, so the view is reinitialized even if loading fails.
		part.initializeElements();
		
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
				.put("*", new XMIResourceFactoryImpl());
		resourceSet.getPackageRegistry().put(
				"http://models.example/bim", BIMPackage.eINSTANCE);

		URI uriDiagram = null;
		try{
			// Unlike in execute, a failed editor lookup here is only logged.
			uriDiagram = EditUIUtil.getURI(HandlerUtil.getActiveEditorChecked(evt).getEditorInput());
		} catch(ExecutionException e){
			e.printStackTrace();
		}
		
		URI uri = URI.createURI(uriDiagram.toString());
		elems = new HashMap<Integer, Thing>();
		
		try {
			// get paths
			final Bundle bundle = Platform.getBundle("BIM.diagram");
			
			Path dlvPath = null;
			if (System.getProperty("os.name").equalsIgnoreCase("linux")) {
				dlvPath = new Path("tools/dlv.bin");
			} else
			  dlvPath = new Path("tools/dlv.exe");
			
			Path rulesPath = new Path("files/rules.dl");
			Path otherPath = new Path("files/other.dl");

			URL dlvURL = FileLocator.find(bundle, dlvPath, null);
			URL rulesURL = FileLocator.find(bundle, rulesPath, null);
			URL otherURL = FileLocator.find(bundle, otherPath, null);
			
			// Transform URL to File URL
			try {
				dlvURL = FileLocator.toFileURL(dlvURL);
				rulesURL = FileLocator.toFileURL(rulesURL);
				otherURL = FileLocator.toFileURL(otherURL);
			} catch (IOException e) {
				System.out.println("I'm here... problem!!!");
				e.printStackTrace();
			}

			// create program
			Program program = new Program();

			// rules file paths
			String rulesFile = rulesURL.getFile();
			// For a Windows path such as /C:/dir/rules.dl the leading slash is dropped; the second
			// rule file gets the same treatment below.
			if (!System.getProperty("os.name").equalsIgnoreCase("linux")) {
				rulesFile = rulesFile.substring(1);
			}
			
			String otherFile = otherURL.getFile();
			if (!System.getProperty("os.name").equalsIgnoreCase("linux")) {
				otherFile = otherFile.substring(1);
			}
			
			// EObjects in diagram
			Resource resource = resourceSet.getResource(uri, true);
			EObject root = resource.getContents().get(0);
			EList<EObject> top = root.eContents();

			// Passes false where the bottom-up command passes true, and no separator is appended;
			// the facts are added after both rule files.
			String datalog = Util.convertObjectsToDatalog(top, elems, false);
			
			// add EObjects and program to Program
			program.addProgramFile(rulesFile);
			program.addProgramFile(otherFile);
			program.addString(datalog);

			// engine executable path
			String exePath = dlvURL.getFile();
			if (!System.getProperty("os.name").equalsIgnoreCase("linux"))
				exePath = exePath.substring(1);

			// Start the engine
			dlv = new DlvHandler(exePath);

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
			// Only literals of these four predicates will be kept once the engine runs.
			dlv.setPFilter(filters);
			
		} catch (RuntimeException exception) {
			// Logs the failing model and rethrows, so the error reaches the caller.
			System.out.println("Problem loading " + uri);
			exception.printStackTrace();
			throw exception;
		}
		
		return elems;
	}
	
}
