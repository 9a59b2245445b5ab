// Stand-in for the Eclipse workbench: one window with one page, editors in tabs above and views in tabs below.
// Editors, views, command handlers and EMF registrations come from the bundles' plugin.xml; bundles that are
// neither lazy nor the framework itself get their activators started.
package org.eclipse.ui.internal;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.internal.registry.Extensions;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.WorkbenchPart;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.w3c.dom.Element;

public final class Workbench implements IWorkbench, IWorkbenchWindow, IWorkbenchPage {
	private static Workbench instance;

	private final Display display = Display.getDefault();

	private final Shell shell = new Shell(display);

	private final SashForm sash = new SashForm(shell, SWT.VERTICAL);

	private final CTabFolder editors = new CTabFolder(sash, SWT.BORDER);

	private final CTabFolder views = new CTabFolder(sash, SWT.BORDER);

	private final List<Site> sites = new ArrayList<Site>();

	private final List<ISelectionListener> listeners = new CopyOnWriteArrayList<ISelectionListener>();

	private final Map<String, IHandler> handlers = new HashMap<String, IHandler>();

	private final Map<BundleActivator, BundleContext> activators = new LinkedHashMap<BundleActivator, BundleContext>();

	private IEditorPart activeEditor;

	private Workbench() {
		shell.setText("BIM");
		shell.setLayout(new FillLayout());
		shell.setSize(1100, 800);
		sash.setWeights(new int[] { 1, 1 });
		editors.addListener(SWT.Selection, e -> activate((Site) e.item.getData()));
		shell.addListener(SWT.Dispose, e -> stopBundles());
	}

	/**
	 * Gives null until start has run, so PlatformUI.getWorkbench gives null then too, where the
	 * platform's throws IllegalStateException.
	 */
	public static Workbench getInstance() {
		return instance;
	}

	/**
	 * Starts the workbench once: platform:/resource/ URIs map to file:/, the models and resource factories of
	 * plugin.xml are registered as the running platform does, the window opens, the bundles start.
	 */
	public static synchronized Workbench start() {
		if (instance == null) {
			URIConverter.URI_MAP.put(URI.createURI("platform:/resource/"), URI.createURI("file:/"));
			for (Element element : Extensions.get("org.eclipse.emf.ecore.generated_package")) {
				try {
					EPackage.Registry.INSTANCE.put(element.getAttribute("uri"),
							Class.forName(element.getAttribute("class")).getField("eINSTANCE").get(null));
				} catch (ReflectiveOperationException e) {
					throw new WrappedException(e);
				}
			}
			for (Element element : Extensions.get("org.eclipse.emf.ecore.extension_parser")) {
				Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put(element.getAttribute("type"),
						Extensions.create(element, "class"));
			}
			instance = new Workbench();
			instance.shell.open();
			instance.startBundles();
		}
		return instance;
	}

	/**
	 * Lazy bundles are never started here, unlike OSGi, which starts them on first class load.
	 * Their BundleContext answers only getBundle() and throws UnsupportedOperationException for
	 * every other call. Any failure aborts startup.
	 */
	private void startBundles() {
		for (Bundle bundle : Platform.getBundles().values()) {
			try (InputStream in = bundle.getEntry("META-INF/MANIFEST.MF").openStream()) {
				Attributes manifest = new Manifest(in).getMainAttributes();
				String activator = manifest.getValue("Bundle-Activator");
				if (activator == null || manifest.getValue("Eclipse-SystemBundle") != null
						|| String.valueOf(manifest.getValue("Bundle-ActivationPolicy")).startsWith("lazy")
						|| String.valueOf(manifest.getValue("Eclipse-LazyStart")).startsWith("true")) {
					continue;
				}
				BundleActivator instance = (BundleActivator) Class.forName(activator.trim()).getDeclaredConstructor().newInstance();
				BundleContext context = (BundleContext) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] { BundleContext.class }, (proxy, method, args) -> {
							if (method.getName().equals("getBundle") && args == null) {
								return bundle;
							}
							throw new UnsupportedOperationException(method.getName());
						});
				instance.start(context);
				activators.put(instance, context);
			} catch (Exception e) {
				throw new IllegalStateException("Cannot start bundle " + bundle.getSymbolicName(), e);
			}
		}
	}

	private void stopBundles() {
		activators.forEach((activator, context) -> {
			try {
				activator.stop(context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	/** Runs the handler that plugin.xml gives for the command, with the active editor in the application context. */
	public Object executeCommand(String commandId) throws ExecutionException {
		// Takes the first matching handler in plugin.xml order and ignores activeWhen and
		// enabledWhen, which the workbench uses to choose between handlers. An id without a
		// handler is looked up again on each call, since a null result is not stored.
		IHandler handler = handlers.computeIfAbsent(commandId, id -> {
			for (Element element : Extensions.get("org.eclipse.ui.handlers")) {
				if (id.equals(element.getAttribute("commandId"))) {
					return Extensions.create(element, "class");
				}
			}
			return null;
		});
		if (handler == null) {
			throw new ExecutionException("No handler for " + commandId);
		}
		// The context holds an empty selection and at most the activeEditor variable, far fewer
		// variables than the workbench provides.
		EvaluationContext context = new EvaluationContext(null, StructuredSelection.EMPTY);
		if (activeEditor != null) {
			context.addVariable("activeEditor", activeEditor);
		}
		return handler.execute(new ExecutionEvent(null, Collections.emptyMap(), null, context));
	}

	public IViewPart showView(String viewId) throws PartInitException {
		for (Site site : sites) {
			if (site.id.equals(viewId)) {
				views.setSelection(site.tab);
				return site.getView(true);
			}
		}
		for (Element element : Extensions.get("org.eclipse.ui.views")) {
			if ("view".equals(element.getTagName()) && viewId.equals(element.getAttribute("id"))) {
				IViewPart view = Extensions.create(element, "class");
				Site site = new Site(viewId, view);
				((WorkbenchPart) view).setSite(site);
				site.create(views);
				return view;
			}
		}
		throw new PartInitException("No view " + viewId);
	}

	public IEditorPart openEditor(IEditorInput input, String editorId) throws PartInitException {
		for (Site site : sites) {
			if (site.part instanceof IEditorPart && input.equals(((IEditorPart) site.part).getEditorInput())) {
				editors.setSelection(site.tab);
				activate(site);
				return (IEditorPart) site.part;
			}
		}
		for (Element element : Extensions.get("org.eclipse.ui.editors")) {
			if (editorId.equals(element.getAttribute("id"))) {
				IEditorPart editor = Extensions.create(element, "class");
				Site site = new Site(editorId, editor);
				editor.init(site, input);
				site.create(editors);
				editor.addPropertyListener((source, id) -> {
					if (id == IEditorPart.PROP_DIRTY) {
						site.tab.setText((editor.isDirty() ? "*" : "") + editor.getTitle());
					}
				});
				activate(site);
				return editor;
			}
		}
		throw new PartInitException("No editor " + editorId);
	}

	/**
	 * Only editors become active. Listeners always get an empty selection, not the part's own
	 * selection.
	 */
	private void activate(Site site) {
		activeEditor = (IEditorPart) site.part;
		for (ISelectionListener listener : listeners) {
			listener.selectionChanged(site.part, StructuredSelection.EMPTY);
		}
	}

	public IViewReference[] getViewReferences() {
		return sites.stream().filter(site -> site.part instanceof IViewPart).toArray(IViewReference[]::new);
	}

	public IEditorReference[] getEditorReferences() {
		return sites.stream().filter(site -> site.part instanceof IEditorPart).toArray(IEditorReference[]::new);
	}

	public IEditorPart getActiveEditor() {
		return activeEditor;
	}

	public void addSelectionListener(ISelectionListener listener) {
		listeners.add(listener);
	}

	public void removeSelectionListener(ISelectionListener listener) {
		listeners.remove(listener);
	}

	public IWorkbenchWindow getActiveWorkbenchWindow() {
		return this;
	}

	public Display getDisplay() {
		return display;
	}

	public IWorkbenchPage getActivePage() {
		return this;
	}

	public ISelectionService getSelectionService() {
		return this;
	}

	public Shell getShell() {
		return shell;
	}

	private final class Site implements IEditorSite, IViewSite, IEditorReference, IViewReference {
		private final String id;

		private final IWorkbenchPart part;

		private CTabItem tab;

		Site(String id, IWorkbenchPart part) {
			this.id = id;
			this.part = part;
		}

		void create(CTabFolder folder) {
			Composite area = new Composite(folder, SWT.NONE);
			area.setLayout(new FillLayout());
			part.createPartControl(area);
			tab = new CTabItem(folder, SWT.NONE);
			tab.setData(this);
			tab.setText(part.getTitle());
			tab.setControl(area);
			folder.setSelection(tab);
			sites.add(this);
		}

		public String getId() {
			return id;
		}

		public Shell getShell() {
			return shell;
		}

		public IWorkbenchPage getPage() {
			return Workbench.this;
		}

		public IWorkbenchWindow getWorkbenchWindow() {
			return Workbench.this;
		}

		/**
		 * restore is ignored because every part is already created.
		 */
		public IEditorPart getEditor(boolean restore) {
			return (IEditorPart) part;
		}

		public IViewPart getView(boolean restore) {
			return (IViewPart) part;
		}
	}
}
