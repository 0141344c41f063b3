package oracle.dbtools.crest.swingui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.dbtools.crest.fcp.extension.EXTDropHandler;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignSet;
import oracle.dbtools.crest.model.metadata.XMLTransformationManager;
import oracle.dbtools.crest.model.persistence.XMLPersistenceManager;
import oracle.dbtools.crest.swingui.browser.BrowserPanel;
import oracle.dbtools.crest.swingui.logical.ControllerLogical;
import oracle.dbtools.crest.swingui.relational.ControllerRelational;
import oracle.dbtools.crest.util.Extension;
import oracle.dbtools.crest.util.options.Settings;

/**
 * The application's main view: holds the open designs, the settings and the
 * main frame, and the application-wide flags.
 */
public class ApplicationView {

	/** base directory of the application (reports, types, templates) */
	public static String basePath = Extension.getBaseDir();
	/** folder for temporary files */
	public static String TEMP_DIR = System.getProperty("java.io.tmpdir");
	public static boolean debugMode = Boolean.getBoolean("datamodeler.debug");
	public static boolean canLogging = true;
	public static boolean loading = false;
	public static boolean IS_VIEWER = false;
	public static boolean LOGICAL_MODEL_ONLY = false;

	private static ApplicationView instance;

	private JFrame frame;

	private Settings settings;

	private Settings initialSettings;

	/** the open designs */
	private final DesignSet designs = new DesignSet();

	private Design currentDesign;

	/** the diagram of the active editor */
	private DesignPartView currentDPV;

	private int untitled = 0;

	private JComponent navigatorPanel;

	/** true when the user cancelled leaving the application (the host then keeps running) */
	public boolean cancel = false;

	/**
	 * The application starts with one new design, "Untitled_1", with its logical model, one
	 * relational model and the system data types.
	 */
	protected ApplicationView() {
		Design design = new Design(this);
		getPersistenceManager().readSystemInit(design);
		design.setName("Untitled_" + (++untitled));
		design.addRelationalDesign("Relational_1");
		designs.add(design);
		setCurrentDesign(design);
	}

	public static synchronized ApplicationView getInstance() {
		if (instance == null) {
			instance = new ApplicationView();
		}
		return instance;
	}

	public static void log(String message) {
		if (debugMode && canLogging) {
			System.out.println(message);
		}
	}

	public static void clearToolbar() {
	}

	public static void waitLoadFilesThreadToComplete() {
	}

	private BrowserPanel browserPanel;

	/**
	 * @return the browser with the tree of the designs
	 */
	public BrowserPanel getBrowserPanel() {
		if (browserPanel == null) {
			browserPanel = new BrowserPanel();
		}
		return browserPanel;
	}

	/**
	 * @return the global settings the application started with, kept apart from the settings a
	 *         design changes (getSettings)
	 */
	public Settings getInitialSettings() {
		if (initialSettings == null) {
			initialSettings = new Settings(this);
		}
		return initialSettings;
	}

	public Settings getSettings() {
		if (settings == null) {
			settings = new Settings(this);
		}
		return settings;
	}

	public JFrame getFrame() {
		if (frame == null) {
			frame = new JFrame();
		}
		return frame;
	}

	/**
	 * @return the user's home folder, where the file choosers start
	 */
	public URL getUserHomeDirectory() {
		try {
			return new File(System.getProperty("user.home")).toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}

	public DesignSet getDesigns() {
		return designs;
	}

	/**
	 * @return the design the application works on, null when none is open
	 */
	public Design getCurrentDesign() {
		return currentDesign;
	}

	/**
	 * Makes the design current and shows the open designs in the browser.
	 */
	public void setCurrentDesign(Design design) {
		currentDesign = design;
		getBrowserPanel().getNavigationTreeDesign().setRootObject(designs);
	}

	/**
	 * @return the current design; with several open, the one the user picks (null when the
	 *         choice is cancelled)
	 */
	public Design selectDesign() {
		Object[] open = designs.toArray();
		if (open.length <= 1 || GraphicsEnvironment.isHeadless()) {
			return currentDesign;
		}
		Object chosen = JOptionPane.showInputDialog(getFrame(), "Design:", "Select Design",
				JOptionPane.QUESTION_MESSAGE, null, open, currentDesign);
		if (chosen != null) {
			setCurrentDesign((Design) chosen);
		}
		return (Design) chosen;
	}

	/**
	 * @return the diagram of the active editor, or null
	 */
	public DesignPartView getCurrentDPV() {
		return currentDPV;
	}

	/**
	 * The active editor changed to the diagram (null: no diagram is active); its design becomes
	 * the current one.
	 */
	public void editorChanged(DesignPartView dpv) {
		currentDPV = dpv;
		if (dpv != null && dpv.getDesign() != null) {
			setCurrentDesign(dpv.getDesign());
		}
	}

	/**
	 * @return the overview of the current diagram, scaled to the panel's size
	 */
	public JComponent getNavigatorPanel() {
		if (navigatorPanel == null) {
			navigatorPanel = new JPanel() {
				private static final long serialVersionUID = 1L;

				@Override
				protected void paintComponent(Graphics g) {
					super.paintComponent(g);
					DesignPartView dpv = currentDPV;
					if (dpv != null && dpv.getWidth() > 0 && dpv.getHeight() > 0) {
						Graphics2D g2 = (Graphics2D) g.create();
						double scale = Math.min((double) getWidth() / dpv.getWidth(), (double) getHeight() / dpv.getHeight());
						g2.scale(scale, scale);
						dpv.paint(g2);
						g2.dispose();
					}
				}
			};
		}
		return navigatorPanel;
	}

	/**
	 * Shows the changed settings: the browser's names and the diagrams are drawn again (with the
	 * new notation or box-in-box presentation when those changed).
	 */
	public void updateSettings(boolean notationChanged, boolean boxInBoxChanged) {
		getBrowserPanel().getNavigationTreeDesign().updateSubtree(designs);
		if (currentDPV != null) {
			currentDPV.revalidate();
			currentDPV.repaint();
		}
		if (navigatorPanel != null) {
			navigatorPanel.repaint();
		}
	}

	private XMLTransformationManager xmlTransformationManager;

	private XMLPersistenceManager persistenceManager;

	private ControllerApplication controller;

	/**
	 * The application inside the host: the view also opens the design files dropped on the
	 * host's window.
	 */
	public static synchronized ApplicationView getInstance(EXTDropHandler dropHandler) {
		ApplicationView view = getInstance();
		dropHandler.setApplicationView(view);
		return view;
	}

	/**
	 * @return the reader and writer of the designs' folders of XML files
	 */
	public XMLTransformationManager getXMLTransformationManager() {
		if (xmlTransformationManager == null) {
			xmlTransformationManager = new XMLTransformationManager();
		}
		return xmlTransformationManager;
	}

	/**
	 * @return the reader of the system types, domain files and old single-file designs
	 */
	public XMLPersistenceManager getPersistenceManager() {
		if (persistenceManager == null) {
			persistenceManager = new XMLPersistenceManager();
			persistenceManager.setAppView(this);
		}
		return persistenceManager;
	}

	/**
	 * @return the actions of the application
	 */
	public ControllerApplication getController() {
		if (controller == null) {
			controller = new ControllerApplication(this);
		}
		return controller;
	}

	public ControllerApplication getControllerSet() {
		return getController();
	}

	private ControllerLogical logicalController;

	private ControllerRelational relationalController;

	public ControllerLogical getLogicalController() {
		if (logicalController == null) {
			logicalController = new ControllerLogical(this);
		}
		return logicalController;
	}

	public ControllerRelational getRelationalController() {
		if (relationalController == null) {
			relationalController = new ControllerRelational(this);
		}
		return relationalController;
	}

	/**
	 * Leaving the application: for each open design with unsaved changes the user saves it,
	 * leaves it, or cancels, which sets cancel and keeps everything open.
	 */
	public void exitApplication() {
		cancel = false;
		for (Iterator<Design> it = designs.iterator(); it.hasNext();) {
			Design design = it.next();
			if (!design.isDirty()) {
				continue;
			}
			int answer = JOptionPane.showConfirmDialog(getFrame(), "Save changes to " + design.getName() + "?", //$NON-NLS-1$ //$NON-NLS-2$
					"Exit", JOptionPane.YES_NO_CANCEL_OPTION); //$NON-NLS-1$
			if (answer == JOptionPane.YES_OPTION) {
				getXMLTransformationManager().saveDesign(design);
			} else if (answer != JOptionPane.NO_OPTION) {
				cancel = true;
				return;
			}
		}
	}

	/**
	 * Opens the main diagrams of the current design (logical and relational) in editors, and the
	 * logical sub views that were open when it was saved.
	 */
	public void openMainDiagrams() {
		Design design = getCurrentDesign();
		if (design == null) {
			return;
		}
		oracle.dbtools.crest.fcp.DMDiagramEditor.openNewDiagram(design.getLogicalDesign().getMainView());
		if (design.getRelationalDesign() != null) {
			oracle.dbtools.crest.fcp.DMDiagramEditor.openNewDiagram(design.getRelationalDesign().getMainView());
		}
		for (Iterator it = design.getLogicalDesign().getDesignSubviews().iterator(); it.hasNext();) {
			DesignPartView view = ((oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder) it.next()).getDesignPartView();
			if (view.isMustBeVisible()) {
				oracle.dbtools.crest.fcp.DMDiagramEditor.openNewDiagram(view);
			}
		}
	}

	/**
	 * Closes the editors of the design's diagrams (the design is closed).
	 */
	public void closeDiagrams(Design design) {
		java.util.List<oracle.ide.editor.Editor> editors = new java.util.ArrayList<oracle.ide.editor.Editor>();
		for (oracle.ide.editor.Editor editor : oracle.ide.editor.EditorManager.getEditorManager().getAllEditors()) {
			if (editor instanceof oracle.dbtools.crest.fcp.DMDiagramEditor) {
				DesignPartView dpv = ((oracle.dbtools.crest.fcp.DMDiagramEditor) editor).getDesignPartView();
				if (dpv != null && dpv.getDesign() == design) {
					editors.add(editor);
				}
			}
		}
		oracle.ide.editor.EditorManager.getEditorManager().closeEditors(editors);
	}

	/** custom design rule scripts by name */
	private final java.util.Map<String, String> customDRScripts = new java.util.LinkedHashMap<String, String>();

	/**
	 * Reads the custom design rule scripts again from dr_custom_scripts.xml in the system types
	 * folder: the text of each "script" element under its "name" attribute.
	 */
	public void loadCustomDRScripts() {
		customDRScripts.clear();
		java.io.File file = new java.io.File(XMLTransformationManager.getDefaultSystemTypesPath(), "dr_custom_scripts.xml"); //$NON-NLS-1$
		if (!file.exists()) {
			return;
		}
		try {
			org.w3c.dom.NodeList scripts = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
					.getElementsByTagName("script"); //$NON-NLS-1$
			for (int i = 0; i < scripts.getLength(); i++) {
				org.w3c.dom.Element script = (org.w3c.dom.Element) scripts.item(i);
				customDRScripts.put(script.getAttribute("name"), script.getTextContent()); //$NON-NLS-1$
			}
		} catch (Exception e) {
			log("Can not read custom design rules: " + e.getMessage()); //$NON-NLS-1$
		}
	}

	/**
	 * Names the current design (after the file it is read from).
	 */
	public void setDesignName(String name) {
		getCurrentDesign().setName(name);
	}
}
