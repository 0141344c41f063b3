package oracle.dbtools.crest.fcp;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.dbtools.crest.fcp.extension.EXTDropHandler;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.OutlineMenuWrapper;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlNode;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlSourceEditorPluginsFactory;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlSourceMenuFilter;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.functionEditor.FunctionURLStreamHandlerFactory;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.functionEditor.FunctionUrlFileSystemHelper;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.packageEditor.PackageBodyURLStreamHandlerFactory;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.packageEditor.PackageBodyUrlFileSystemHelper;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.packageEditor.PackageURLStreamHandlerFactory;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.packageEditor.PackageUrlFileSystemHelper;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.storedProcedureEditor.StoredProcedureURLStreamHandlerFactory;
import oracle.dbtools.crest.fcp.plSqlSourceEditors.storedProcedureEditor.StoredProcedureUrlFileSystemHelper;
import oracle.dbtools.crest.fcp.preferences.AbstractPP;
import oracle.dbtools.crest.fcp.preferences.DBMConnectionPreferences;
import oracle.dbtools.crest.fcp.preferences.DDLPreferences;
import oracle.dbtools.crest.fcp.preferences.NamingStandardPreferences;
import oracle.dbtools.crest.fcp.preferences.ODConnectionPreferences;
import oracle.dbtools.crest.fcp.preferences.RSConnectionPreferences;
import oracle.dbtools.crest.fcp.preferences.RecentDesignsPreferences;
import oracle.dbtools.crest.util.options.Settings;
import oracle.javatools.data.PropertyStorage;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNCleanupCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNCommandController;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNCommitCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNCommitWCCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNImportCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNLockCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNRevertCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNStatusCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNUnlockCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNUpdateCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNUpdateWCCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNVersionHistoryCommand;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ControllerApplication;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.MDBAction;
import oracle.dbtools.crest.swingui.MenuStructure;
import oracle.dbtools.crest.swingui.browser.BrowserPanel;
import oracle.dbtools.crest.swingui.logical.ControllerLogical;
import oracle.dbtools.crest.swingui.relational.ControllerRelational;
import oracle.dbtools.crest.util.Extension;
import oracle.dbtools.crest.util.gui.swing.URLChooserShortcuts;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.proformatter.FormatterMenu;
import oracle.dbtools.proformatter.SQLFormatter;
import oracle.dbtools.raptor.plsql.structure.OutlineWindow;
import oracle.dbtools.raptor.refactor.RefactorMenu;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.options.EditorOptionsPanel;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.config.IdeSettings;
import oracle.ide.config.Preferences;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.ViewId;
import oracle.ide.log.LogManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableRegistry;
import oracle.ide.util.MenuSpec;
import oracle.ide.view.View;
import oracle.ideimpl.webbrowser.BrowserOptionsPanel;
import oracle.javatools.jndi.Names;
import oracle.jdeveloper.vcs.util.VCSConfigUtils;
import oracle.jdevimpl.audit.preferences.AuditPreferencesNode;
import oracle.jdevimpl.merge.MergePreferencesPanel;
import oracle.jdevimpl.vcs.generic.changelist.ViewPendingChangesAction;

/**
 * DataModelerAddin is the main addin class for Data Modeler IDE plugin
 */
@SuppressWarnings({ "serial", "deprecation" })
public class DataModelerAddin extends EditorAddin implements EditorListener, ShutdownHook {
	// Shared by the static editor helpers below: updateAllEditors logs each IOException from
	// saving or reverting a node here and then carries on with the next editor.
	static final Logger LOGGER = new Logger(DataModelerAddin.class);
	
	/*
	 * Menu items
	 */
	private JMenuItem miCompare,
	miOpen, miClose, miCloseAll, miSave, miSaveAs, miImportDDL, miImportCubeView, miImportVAR, 
	miImportXMLA, miImportMD, miImportOD, miImportERwin4, miImportERwin7, miImportDM, miImportDomains, 
	miExportToCWD4ALLDesign, miExportDDL, miExportCubeViews,  miExportOracleAW, miExportCSV, miXMLAExport, 
	miPrint, miPrintToImage, miPrintToPDF, miPrintToSVG, miExportToReports,
	miDomains, miTypes, miRules, miCustomRules, miLibraries, miTransformations,
	miRDBMS, miNS, miGlossaryEditor, miTV, miVT, miTypesToDomainsWizard, miBrowser, miNavigator, miEngineerToRelationalModel, miEngineerToLogicalModel, miAlignLeft, miAlignTop, miEqualWidth, miEqualHeight,
	miDDLFileEditor, miDDLPreview, miBarkerNotation, miBachmanNotation, miIENotation,
	miZoomIn, miZoomOut, miFitScreen, miActualSize, miSearch, miReports, miPendingChanges;

	// menu containers
	private static final Menubar menubar = Ide.getMenubar();
	
	// Looked up once per addin instance. showBrowser, the navigator listener, initDockables and
	// the editor callbacks all use it to find dockables by their view ids.
	private final DockStation dockStation = DockStation.getDockStation();
	
	// Each submenu is created on first request by its getter and kept here, so a second call
	// returns the same JMenu and its items are added only once. jmDesign stays null in viewer mode
	// and outside Data Modeler mode, which addMenus checks before adding a listener to it.
	private JMenu 	jmFileSubMenu,
			jmViewSubMenu,
			jmToolsSubMenu,
			
			jmImport,
			jmExport,
			jmPrintDiagram,
			jmRecentDesigns,
			jmDesignRules, 
			
			jmDesign, 
			jmViewDetails, jmLogicalDiagramNotation;
	
	// Actions
	public static final int OPEN_DM_DIAGRAM = Ide.findOrCreateCmdID("OPEN_DM_DIAGRAM");
	
	
	// Each id is found or created from its string name when the class loads, so every constant has
	// one value for the session. getAction compares against these values, so a new menu command
	// needs three things: a constant here, a branch in getAction that returns its MDBAction, and a
	// getter that calls createMenuItem.
	public static final int DM_MENU_OPEN_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_OPEN_CMD_ID");
	public static final int DM_MENU_CLOSE_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_CLOSE_CMD_ID");
	public static final int DM_MENU_CLOSE_ALL_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_CLOSE_ALL_CMD_ID");
	public static final int DM_MENU_SAVE_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_SAVE_CMD_ID");
	public static final int DM_MENU_SAVE_AS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_SAVE_AS_CMD_ID");
	public static final int DM_MENU_IMPORT_DDL_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_DDL_CMD_ID");
	public static final int DM_MENU_IMPORT_CUBE_VIEW_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_CUBE_VIEW_CMD_ID");
	public static final int DM_MENU_IMPORT_VAR_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_VAR_CMD_ID");
	public static final int DM_MENU_IMPORT_XMLA_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_XMLA_CMD_ID");
	public static final int DM_MENU_IMPORT_MD_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_MD_CMD_ID");
	public static final int DM_MENU_IMPORT_ORACLE_DESIGNER_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_ORACLE_DESIGNER_ID");
	public static final int DM_MENU_IMPORT_ERWIN4_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_ERWIN4_ID");
	public static final int DM_MENU_IMPORT_ERWIN7_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_ERWIN7_ID");
	public static final int DM_MENU_IMPORT_DOMAINS_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_DOMAINS_ID");
	public static final int DM_MENU_IMPORT_DM_ID = Ide.findOrCreateCmdID("DM_MENU_IMPORT_DM_ID");
	
	public static final int DM_MENU_EXPORT_ORACLE_AW_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_EXPORT_ORACLE_AW_CMD_ID");
	public static final int DM_MENU_EXPORT_DDL_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_EXPORT_DDL_CMD_ID");
	public static final int DM_MENU_EXPORT_CUBE_VIEWS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_EXPORT_CUBE_VIEWS_CMD_ID");
	public static final int DM_MENU_EXPORT_TO_DM_DESIGN_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_EXPORT_TO_DM_DESIGN_CMD_ID");
	public static final int DM_MENU_EXPORT_CSV_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_EXPORT_CSV_CMD_ID");
	public static final int DM_MENU_EXPORT_XMLA_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_EXPORT_XMLA_CMD_ID");
	
	public static final int DM_MENU_PRINT_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_PRINT_CMD_ID");
	public static final int DM_MENU_PRINT_TO_IMAGE_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_PRINT_TO_IMAGE_CMD_ID");
	public static final int DM_MENU_PRINT_TO_PDF_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_PRINT_TO_PDF_CMD_ID");
	public static final int DM_MENU_PRINT_TO_SVG_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_PRINT_TO_SVG_CMD_ID");	
	// getAction has no branch for the view-all-details id, so passing it to createMenuItem would
	// throw IllegalArgumentException. The View All Details submenu comes from the application
	// controller's view-details object instead.
	public static final int DM_MENU_VIEW_ALL_DETAILS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_VIEW_ALL_DETAILS_CMD_ID");
	public static final int DM_MENU_EXPORT_TO_REPORTS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_EXPORT_TO_REPORTS_CMD_ID");	
	
	
	// The four design rule commands share weight 1.0 inside the Design Rules submenu built by
	// getDesignRulesMenu, so they form one group there. That submenu is used in both menu layouts.
	public static final int DM_MENU_RULES_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_RULES_CMD_ID");
	public static final int DM_MENU_CUSTOM_RULES_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_CUSTOM_RULES_CMD_ID");
	public static final int DM_MENU_LIBRARIES_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_LIBRARIES_CMD_ID");
	public static final int DM_MENU_TRANSFORMATIONS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_TRANSFORMATIONS_CMD_ID");
	
	public static final int DM_MENU_OPTIONS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_OPTIONS_CMD_ID");
	public static final int DM_MENU_COMPARE_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_COMPARE_CMD_ID");
	public static final int DM_MENU_DOMAINS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_DOMAINS_CMD_ID");
	public static final int DM_MENU_TYPES_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_TYPES_CMD_ID");
	public static final int DM_MENU_RDBMS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_RDBMS_CMD_ID");
	public static final int DM_MENU_NS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_NS_CMD_ID");
	public static final int DM_MENU_GLOSSARY_EDITOR_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_GLOSSARY_EDITOR_CMD_ID");
	// TV and VT are placed together in the SECTION_DM_T2V section of the Tools menu in Data
	// Modeler mode, or at weight 2.0 of the DataModeler Tools submenu otherwise. In Data Modeler
	// mode they are left out for viewers.
	public static final int DM_MENU_TV_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_TV_CMD_ID");
	public static final int DM_MENU_VT_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_VT_CMD_ID");
	public static final int DM_MENU_TYPES_TO_DOMAINS_WIZARD_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_TYPES_TO_DOMAINS_WIZARD_CMD_ID");
	
	public static final int DM_MENU_DDL_FILE_EDITOR_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_DDL_FILE_EDITOR_CMD_ID");
	public static final int DM_MENU_DDL_PREVIEW_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_DDL_PREVIEW_CMD_ID");	
	
	// The three notation commands feed getLogicalDiagramNotationMenu. It adds them in the order
	// Barker, Bachman, IE with menubar.add and no section weight.
	public static final int DM_MENU_BARKER_NOTATION_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_BARKER_NOTATION_CMD_ID");
	public static final int DM_MENU_BACHMAN_NOTATION_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_BACHMAN_NOTATION_CMD_ID");
	public static final int DM_MENU_IE_NOTATION_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_IE_NOTATION_CMD_ID");
	
	// In Data Modeler mode, zoom in and zoom out share SECTION_VIEW_ZOOM, while fit screen and
	// actual size each get their own section further along the chain of View sections.
	public static final int DM_MENU_ZOOM_IN_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_ZOOM_IN_CMD_ID");
	public static final int DM_MENU_ZOOM_OUT_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_ZOOM_OUT_CMD_ID");	
	public static final int DM_MENU_FIT_SCREEN_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_FIT_SCREEN_CMD_ID");
	public static final int DM_MENU_ACTUAL_SIZE_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_ACTUAL_SIZE_CMD_ID");
	public static final int DM_MENU_SEARCH_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_SEARCH_CMD_ID");
	
	// The show-browser and show-navigator ids have no branch in getAction. Their IdeActions are
	// built by hand in getShowBrowserMenu and getShowNavigatorMenu and are driven by action
	// listeners on the menu items, not by EXTActionController.
	public static final int DM_MENU_SHOW_BROWSER_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_SHOW_BROWSER_CMD_ID");
	public static final int DM_MENU_SHOW_LOG_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_SHOW_LOG_CMD_ID");
	public static final int DM_MENU_SHOW_NAVIGATOR_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_SHOW_NAVIGATOR_CMD_ID");
	
	// All four align and equal-size commands sit in SECTION_EDIT_ALIGN of the host's Edit menu.
	// They are added in both layouts, but never in viewer mode.
	public static final int DM_MENU_ALIGN_LEFT_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_ALIGN_LEFT_CMD_ID");
	public static final int DM_MENU_ALIGN_TOP_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_ALIGN_TOP_CMD_ID");	
	public static final int DM_MENU_EQUAL_WIDTH_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_EQUAL_WIDTH_CMD_ID");
	public static final int DM_MENU_EQUAL_HEIGHT_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_EQUAL_HEIGHT_CMD_ID");
	
	public static final int DM_MENU_REPORTS_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_REPORTS_CMD_ID");
	
	// These two feed the Design menu. getAction serves them from two different controllers, the
	// relational one for engineering to logical and the logical one for engineering to relational.
	public static final int DM_MENU_ENGINEER_TO_RELATIONAL_MODEL_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_ENGINEER_TO_RELATIONAL_MODEL_CMD_ID");
	public static final int DM_MENU_ENGINEER_TO_LOGICAL_MODEL_CMD_ID = Ide.findOrCreateCmdID("DM_MENU_ENGINEER_TO_LOGICAL_MODEL_CMD_ID");
	
	// Added in both menu layouts and, in Data Modeler mode, outside the viewer check, so viewers
	// also see the pending-changes entry.
	public static final int DM_MENU_PENDING_CHANGES = Ide.findOrCreateCmdID("DM_MENU_PENDING_CHANGES");
	// Sections
	private float  SECTION_FILE_OPEN = 1.0f,
			SECTION_FILE_CLOSE = MenuConstants.SECTION_FILE_CLOSE,
			SECTION_FILE_IMPORT = MenuConstants.SECTION_FILE_IMPORT_EXPORT, 			
			SECTION_FILE_EXPORT = MenuConstants.increment(SECTION_FILE_IMPORT),
			SECTION_FILE_REPORTS = MenuConstants.increment(SECTION_FILE_EXPORT),
			SECTION_FILE_PRINT = MenuConstants.SECTION_FILE_PRINT,
			SECTION_FILE_RECENT_DESIGNS = MenuConstants.increment(SECTION_FILE_PRINT);
	// These section weights, like the File group above, are instance fields that Java initializes
	// in declaration order. A simple-name forward reference in an initializer does not compile, so
	// each MenuConstants.increment call must follow the field it steps from. Tools sections start
	// at 1.0 and step up from SECTION_DM_ADMIN through T2V, T2D, NS and RULES to
	// SECTION_DM_COMPARE.
	private float  SECTION_DM_ADMIN = 1.0f,
			SECTION_DM_T2V = MenuConstants.increment(SECTION_DM_ADMIN),
			SECTION_DM_T2D = MenuConstants.increment(SECTION_DM_T2V),
			SECTION_DM_NS = MenuConstants.increment(SECTION_DM_T2D),
			SECTION_DM_RULES = MenuConstants.increment(SECTION_DM_NS),
			SECTION_DM_COMPARE = MenuConstants.increment(SECTION_DM_RULES);
	// The View chain starts one increment past SECTION_VIEW_ADDINS and steps through details, DDL,
	// zoom, fit screen, actual size and search. SECTION_VIEW_BROWSER reuses SECTION_VIEW_ADDINS
	// itself, the base the others are stepped from.
	private float SECTION_VIEW_DETAILS = MenuConstants.increment(MenuConstants.SECTION_VIEW_ADDINS),
			SECTION_VIEW_DDL = MenuConstants.increment(SECTION_VIEW_DETAILS),
			SECTION_VIEW_ZOOM = MenuConstants.increment(SECTION_VIEW_DDL),
			SECTION_VIEW_FIT_SCREEN = MenuConstants.increment(SECTION_VIEW_ZOOM),
			SECTION_VIEW_ACTUAL_SIZE = MenuConstants.increment(SECTION_VIEW_FIT_SCREEN),
			SECTION_VIEW_SEARCH = MenuConstants.increment(SECTION_VIEW_ACTUAL_SIZE),
			SECTION_VIEW_BROWSER = MenuConstants.SECTION_VIEW_ADDINS;
	
	// Places the align commands one increment past the host's SECTION_EDIT_CUT_COPY_PASTE in the
	// Edit menu.
	private float SECTION_EDIT_ALIGN = MenuConstants.increment(MenuConstants.SECTION_EDIT_CUT_COPY_PASTE);
	
	// Weights inside the Design menu: engineer to relational at 1.0, and engineer to logical one
	// increment past it.
	private float SECTION_ENGINEER_TO_RELATIONAL_MODEL = 1.0f;
	private float SECTION_ENGINEER_TO_LOGICAL_MODEL = MenuConstants.increment(SECTION_ENGINEER_TO_RELATIONAL_MODEL);
	// The Design menu's own weight in the menu bar, one increment past the host's
	// WEIGHT_VIEW_MENU.
	private float WEIGHT_DESIGN_MENU = MenuConstants.increment(MenuConstants.WEIGHT_VIEW_MENU);
	
	// Resource path handed to the key-stroke context registry together with this class's class
	// loader. It is registered only in Data Modeler mode.
	private static final String ACCELERATOR_FILE = "oracle/dbtools/crest/fcp/accelerators.xml";

	// Created lazily by getMenuSpecification and then returned on every later call.
	private MenuSpec ms = null;
	
	// One instance serves every IdeAction made by createMenuItem. In Data Modeler mode it also
	// serves the host's save, save as, undo, redo, copy, paste, delete and properties actions.
	// Each command id it receives must have a branch in getAction, or handling and updating it
	// throws.
	private EXTActionController extActionController = new EXTActionController();
	// Attached only to the host's Tools Preferences action, and only in Data Modeler mode.
	private PreferencesDialogController preferencesDialogController = new PreferencesDialogController();
	
	/* Application view */
	private ApplicationView appView;
	
	// Resolved once when the class loads and passed as the category argument of every IdeAction
	// built by createMenuItem.
	private static final String APP_NAME = Messages.getString("DataModelingAddin.DataModeling"); //$NON-NLS-1$
	
	// Set by initialize and read through getFactory. It is null until then, so initSVNOperations,
	// which runs from the main-window listener, depends on initialize having run first.
	private static EXTDockableFactory _factory;
	
	// Taken from the application's menu structure in addMenus. The same instance is added to the
	// Edit, View and, when present, Design menus.
	private MenuStructure.MListener menuStructureListener;
	
	// Static and filled by initSVNContextMenusActions once the main window opens.
	// findOrCreateVersioningMenu copies whatever it holds into each new Versioning submenu.
	private static final List<IdeAction> svnContextMenusActions = new ArrayList<IdeAction>();
	// Maps each context popup to its single Versioning submenu, so repeated requests for the same
	// popup reuse that submenu instead of building another. The shown code only ever adds entries,
	// so every popup passed in stays referenced here.
	private static final Map<JPopupMenu, JMenu> versioningMenus = new HashMap<JPopupMenu, JMenu>();
	
	// Binds an EmptyFeedbackManager under the JNDI name ide/feedback-manager in a new initial
	// context as soon as the addin is constructed, before initialize runs.
	public DataModelerAddin() {
		Names.bind(Names.newInitialContext(), "ide/feedback-manager", new EmptyFeedbackManager());
	}

	// Returns null until initialize has created the factory.
	public static EXTDockableFactory getFactory() {
		return _factory;
	}

    // Order matters here. The base path is set before the ApplicationView singleton is obtained.
    // appView must exist before loadPreferences, addMenus, initDockables and getAction, all of
    // which read it. The listener registered below does its window-dependent work only when the
    // host reports the main window opened.
    @Override
    public void initialize() {
		ApplicationView.basePath = Extension.getBaseDir();
    	// Outside Data Modeler mode, a drop handler is created first, passed to getInstance, and
    	// then given the returned view, so the handler and the view each hold a reference to the
    	// other.
    	if (!Extension.isDataModeler() ) {
    		EXTDropHandler exd = new EXTDropHandler();
    		appView = ApplicationView.getInstance(exd);
    		exd.setApplicationView(appView);
    	}
    	else {
    		appView = ApplicationView.getInstance();
    	}
    	appView.getCurrentDesign().setDirty(false);
    	loadPreferences();
    	
    	// custom URL chooser shortcuts
    	if (Extension.isDataModeler()) DialogUtil.addURLChooserShortcutProvider(new URLChooserShortcuts() );
    	
		// Registering as a shutdown hook means canShutdown can veto exit and shutdown can write
		// the settings back to the preferences.
		ExitCommand.addShutdownHook(this);
		// Created here, before the main-window listener, which reaches it through getFactory in
		// initSVNOperations.
		_factory = new EXTDockableFactory();
		// Registered with the editor manager both as a dynamic editor addin and, on the next line,
		// as a listener for editor open, activate, deactivate and close events.
		EditorManager.getEditorManager().registerDynamic(this);
		EditorManager.getEditorManager().addEditorListener(this);
		
        // Register this addin as the editor for DM diagram nodes.
        EditorManager.getEditorManager().register(this, new Class[] { DMDiagramNode.class });
        
        // Registering the popup menu controller
        // This controller is for the key press (apps key thing) on the tree
        IdeAction ia = IdeAction.find(50);
        // The popup controller is attached only if the host defines that action; otherwise this
        // addin adds no keyboard popup handling on the browser tree.
        if (ia != null) {  
        	ia.addController(new PopupMenuController());
        }
		IdeAction.remove(49);
        
		// Initializing accelerator file 
        if (Extension.isDataModeler()) Ide.getKeyStrokeContextRegistry().addAcceleratorDefinitionFile(getClass().getClassLoader(), ACCELERATOR_FILE);
       
		// All three callbacks run on later host events. In Data Modeler mode, mainWindowOpened
		// does the setup that needs the main window. The versioning actions are collected and
		// added to context menus in both modes.
		Ide.addIdeListener(new IdeListener() {
			
			@Override
			public void mainWindowOpened(IdeEvent arg0) {
                if (Extension.isDataModeler()) {
    				// Closes the host's singleton explorer window if it is present.
    				Dockable dockable = dockStation.findDockable(new ViewId("ExplorerWindow", "SingletonExplorerWindow"));	
    				if (dockable != null) {
    					dockStation.close(dockable);	
    				}
    				// The IDE log window is shown only on the first start after the extension was
    				// installed.
    				if (ExtensionRegistry.getExtensionRegistry().isNewlyInstalled(Extension.getExtensionID())) {
    					LogManager.getIdeLogWindow().show();
    				}
    				
    				initSVNOperations();
    			
    	        	// Deregister some preference panels
    				deregisterUI();
    			
    	        	// If no editors were restored, the current design's main diagrams are opened.
    	        	// Otherwise the browser tree is expanded to the current design's path.
    	        	if (EditorManager.getEditorManager().getAllEditors().size() == 0) {
    	        		appView.openMainDiagrams();
    	        	}
    	        	else {
    	        		appView.getBrowserPanel().expandToPath(appView.getCurrentDesign().getPath());
    	        	}
                }
                
                // Order matters. The action list must be filled before
                // addSVNOperationsToContextMenus adds items to Versioning submenus created
                // earlier. Submenus created afterwards pick the actions up from the list in
                // findOrCreateVersioningMenu.
                initSVNContextMenusActions();
                addSVNOperationsToContextMenus();
			}
			
			@Override
			public void mainWindowClosing(IdeEvent arg0) {
			}
			
			@Override
			public void addinsLoaded(IdeEvent arg0) {
				// Clears the application's toolbar once every addin has loaded, in Data Modeler
				// mode only.
				if (Extension.isDataModeler()) {
					ApplicationView.clearToolbar();
				}
			}
		});
        
        // Plug in the menu item into the IDE's main menu bar.
    	addMenus();
    	
        // Getting the dockables ready to use
        initDockables();
		
        // Register the PL/SQL editor support
        initEditors();
	}
	
	/*
	 * Remove some Preference Panels
	 */
	 @SuppressWarnings("rawtypes")
	 private void deregisterUI() {
	     // Reads the host's private static preference-panel registry and its navigable list by
	     // reflection. Audit preference nodes are removed, and so are navigables whose traversable
	     // class is the merge or editor options panel class or one of their supertypes; browser
	     // options are kept. Any exception ends the pass without a message, leaving panels not yet
	     // visited registered.
	     try {
	        Field registry = IdeSettings.class.getDeclaredField("_registry");
	        registry.setAccessible(true);
	        NavigableRegistry nr = (NavigableRegistry) registry.get(null);
	        Field _navigableRegistry = NavigableRegistry.class.getDeclaredField("_navigableRegistry");
            _navigableRegistry.setAccessible(true);
            // toArray gives a separate array, so IdeSettings.deregisterUI can change the
            // registry's list while this loop walks the copy.
            Object navigables[] = ((List) _navigableRegistry.get(nr)).toArray();

            Navigable navigable;
            Class traversableClass;
            for(int i = 0; i < navigables.length; i++) {
              navigable = (Navigable)navigables[i];
                traversableClass = navigable.getTraversableClass();
                // Tested on the navigable object itself, not its traversable class, so audit nodes
                // are removed even when getTraversableClass returns null.
                if (AuditPreferencesNode.class.isAssignableFrom(navigable.getClass())) {
                	IdeSettings.deregisterUI(navigable); 
                }
                else if (traversableClass != null) {
                   // isAssignableFrom is called on the traversable class, so this matches
                   // MergePreferencesPanel or any of its supertypes. The branches run in order, so
                   // a class that is a supertype of both the browser and the editor panel hits the
                   // browser branch first and stays registered.
                   if( traversableClass.isAssignableFrom( MergePreferencesPanel.class )) {	          
                    	IdeSettings.deregisterUI(navigable);
                    }
                    else if( traversableClass.isAssignableFrom( BrowserOptionsPanel.class )) {	                	    
                        // browser options stay registered
                    } 
                    else if( traversableClass.isAssignableFrom(EditorOptionsPanel.class)) {	 
                    	IdeSettings.deregisterUI( navigable );
                	}
                }
            }
	      }
	     catch(Exception ex) {

	     }
	}	 
	 
    // Needs getFactory() to be non-null, so it is only called from mainWindowOpened. The
    // change-list window finishes its setup before the ignore patterns and command overrides are
    // installed.
    private void initSVNOperations() {
        getFactory().getSVNChangeListWindow().postInitialization();
        registerIgnoreFilter();
        overrideDefaultSVNCommands();
    }

    private void registerIgnoreFilter() {
        // Files ending in .local or .localz, in any folder, are registered as a global
        // version-control ignore filter.
        VCSConfigUtils.registerGlobalIgnoreFilter("**/*.local");
        VCSConfigUtils.registerGlobalIgnoreFilter("**/*.localz");
    }

    private void overrideDefaultSVNCommands() {
        // Each host version-control command is looked up, and if the host defines it, it is bound
        // in the shared command controller to this addin's own command object. A missing action is
        // skipped on its own, so the remaining commands are still overridden.
        SVNCommandController controller = SVNCommandController.getInstance();
        // Import command
        IdeAction ia = IdeAction.find("oracle.jdeveloper.subversion.import");
        if (ia != null) {
            controller.register(ia, new SVNImportCommand());
        }
        // Status command
        ia = IdeAction.find(ViewPendingChangesAction.getCommandId("oracle.jdeveloper.subversion"));
        if (ia != null) {
            controller.register(ia, new SVNStatusCommand());
        }
        // Commit command
        ia = IdeAction.find("oracle.jdeveloper.subversion.commit");
        if (ia != null) {
            controller.register(ia, new SVNCommitCommand());
        }
        // Update command
        ia = SVNUpdateCommand.getAction();
        if (ia != null) {
            controller.register(ia, new SVNUpdateCommand());
        }
        // Revert command
        ia = IdeAction.find("oracle.jdeveloper.subversion.revert");
        if (ia != null) {
            controller.register(ia, new SVNRevertCommand());
        }
        // Cleanup command
        ia = IdeAction.find("oracle.jdeveloper.subversion.cleanup");
        if (ia != null) {
            controller.register(ia, new SVNCleanupCommand());
        }
        // Commit design command
        ia = IdeAction.find("oracle.jdeveloper.subversion.commit-workingcopy");
        if (ia != null) {
        	// The two working-copy commands are also renamed to design-level labels from the
        	// message bundle before they are bound.
        	ia.setName(Messages.getString("DataModelingAddin.CommitDesign"));
            controller.register(ia, new SVNCommitWCCommand());
        }
        // Update design command
        ia = IdeAction.find("oracle.jdeveloper.subversion.update-workingcopy");
        if (ia != null) {
        	ia.setName(Messages.getString("DataModelingAddin.UpdateDesign"));
            controller.register(ia, new SVNUpdateWCCommand());
        }
        // Lock command
        ia = SVNLockCommand.getAction();
        if (ia != null) {
            controller.register(ia, new SVNLockCommand());
        }
        // Unlock command
        ia = SVNUnlockCommand.getAction();
        if (ia != null) {
            controller.register(ia, new SVNUnlockCommand());
        }
        // Version History command
        ia = SVNVersionHistoryCommand.getAction();
        if (ia != null) {
            controller.register(ia, new SVNVersionHistoryCommand());
        }
    }

    private void initSVNContextMenusActions() {
        // Lock command
        IdeAction ia = SVNLockCommand.getAction();
        if (ia != null) {
            svnContextMenusActions.add(ia);
        }
        // Unlock command
        ia = SVNUnlockCommand.getAction();
        if (ia != null) {
            svnContextMenusActions.add(ia);
        }
        // Version History command
        ia = SVNVersionHistoryCommand.getAction();
        if (ia != null) {
            svnContextMenusActions.add(ia);
        }
    }

    private void addSVNOperationsToContextMenus() {
        // Lock command
        IdeAction ia = SVNLockCommand.getAction();
        if (ia != null) {
            addVersioningMenuItem(ia);
        }
        // Unlock command
        ia = SVNUnlockCommand.getAction();
        if (ia != null) {
            addVersioningMenuItem(ia);
        }
        // Version History command
        ia = SVNVersionHistoryCommand.getAction();
        if (ia != null) {
            addVersioningMenuItem(ia);
        }
    }

    private static void addVersioningMenuItem(IdeAction ia) {
        // Walks the submenus created so far; when no context menu has asked for one yet, it does
        // nothing.
        for (JMenu menu : versioningMenus.values()) {
            addVersioningMenuItem(menu, ia);
        }
    }

    private static void addVersioningMenuItem(JMenu menu, final IdeAction ia) {
        // Creates a fresh menu item for the action and a listener that calls updateAction each
        // time the submenu is selected, so the action's state is refreshed when the submenu is
        // shown. A submenu holding three actions therefore carries three such listeners.
        menu.add(menubar.createMenuItem(ia));
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                ia.updateAction();
            }
            @Override
            public void menuDeselected(MenuEvent e) {
            }
            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });
    }

    public static JMenu findOrCreateVersioningMenu(JPopupMenu contextMenu) {
        // Returns the stored submenu for this popup. Otherwise it builds one titled from the
        // Versioning message, stores it under the popup, and fills it with the actions collected
        // so far. The submenu is not attached to the popup here; the caller does that.
        JMenu versioningMenu = versioningMenus.get(contextMenu);
        if (versioningMenu == null) {
            versioningMenu = new JMenu(Messages.getString("DataModelingAddin.Versioning"));
            versioningMenus.put(contextMenu, versioningMenu);

            for (IdeAction svnContextMenusAction : svnContextMenusActions) {
                addVersioningMenuItem(versioningMenu, svnContextMenusAction);
            }
        }
        return versioningMenu;
    }

	@Override
	public boolean isDefault() {
	    // Never the default editor; getEditorWeight is what ranks this addin for diagram nodes.
	    return false;
	}

	@Override
	public Class getEditorClass() {
		// Tells the host which Editor class this addin provides. editorOpened, editorActivated and
		// editorClosed react only to instances of this class.
		return DMDiagramEditor.class;
	}
	
	@Override
	public MenuSpec getMenuSpecification() {
	    // An empty spec, created on the first call and returned on every later one.
	    if (ms == null) {
            ms = new MenuSpec("", null, null);
	    }
        return ms;
	}
	
	private void addMenuItem(JMenuItem item, JMenu menu, float section) {
		// A null item comes from createMenuItem when the controller supplies no action, and it is
		// skipped rather than added.
		if (item != null) {
			menubar.add(item, menu, section);
		}
	}
	
	// Builds the host action for a command from the application's MDBAction, copying its name,
	// mnemonic and icon under the APP_NAME category. It routes the action through
	// extActionController and wraps it in a menu item. Returns null when getAction returns null;
	// an id missing from getAction throws IllegalArgumentException instead.
	private JMenuItem createMenuItem(int cmdId) {
		JMenuItem item = null;
		MDBAction action = getAction(cmdId);
		if (action != null) {
			IdeAction ia = IdeAction.get(cmdId, null, action.getName(), APP_NAME, Integer.valueOf(action.getMnemonic()), action.getIcon(), null, true);
			ia.addController(extActionController);
			item = menubar.createMenuItem(ia);
		}
		return item;
	}
	
	/*
	 * Adding Align Left to the Menubar
	 */
	private JMenuItem getAlignLeftMenu() {
		// Like every item getter below, this creates the item on the first call and caches it in
		// its field. A null result from createMenuItem leaves the field null, so a later call
		// tries again.
		if (miAlignLeft == null) miAlignLeft = createMenuItem(DM_MENU_ALIGN_LEFT_CMD_ID);
		return miAlignLeft;
	}
	
	/*
	 * Adding Align Top to the Menubar
	 */
	private JMenuItem getAlignTopMenu() {
		if (miAlignTop == null) miAlignTop = createMenuItem(DM_MENU_ALIGN_TOP_CMD_ID);
		return miAlignTop;
	}
	
	/*
	 * Adding Equal Width to the Menubar
	 */
	private JMenuItem getEqualWidth() {
		if (miEqualWidth == null) miEqualWidth = createMenuItem(DM_MENU_EQUAL_WIDTH_CMD_ID);
		return miEqualWidth;
	}
	
	/*
	 * Adding Equal Height to the Menubar
	 */
	private JMenuItem getEqualHeight() {
		if (miEqualHeight == null) miEqualHeight = createMenuItem(DM_MENU_EQUAL_HEIGHT_CMD_ID);
		return miEqualHeight;
	}
	
	/*
	 * Adding Design Menu with submenu items to the Menubar
	 */
	private JMenu getDesignMenu() {
		// Created once with mnemonic D at WEIGHT_DESIGN_MENU and filled with the two engineering
		// items. addMenus calls it only in Data Modeler mode outside viewer mode.
		if (jmDesign == null){ 
			jmDesign = menubar.createMenu(Messages.getString("DataModelingAddin.Design"), new Integer('D'), WEIGHT_DESIGN_MENU); //$NON-NLS-1$
			addMenuItem(getEngineerToRelationalModel(), jmDesign, SECTION_ENGINEER_TO_RELATIONAL_MODEL);
			addMenuItem(getEngineerToLogicalModel(), jmDesign, SECTION_ENGINEER_TO_LOGICAL_MODEL);
		}
		return jmDesign;
	}
	
	/*
	 * Adding Engineer to Relational Menu to the Design menu
	 */
	private JMenuItem getEngineerToRelationalModel() {
		if (miEngineerToRelationalModel == null) miEngineerToRelationalModel = createMenuItem(DM_MENU_ENGINEER_TO_RELATIONAL_MODEL_CMD_ID);
		return miEngineerToRelationalModel;
	}
	
	/*
	 * Adding Engineer to Logical Menu to the Design menu
	 */
	private JMenuItem getEngineerToLogicalModel() {
		if (miEngineerToLogicalModel == null) miEngineerToLogicalModel = createMenuItem(DM_MENU_ENGINEER_TO_LOGICAL_MODEL_CMD_ID);
		return miEngineerToLogicalModel;
	}
	
	private void addMenus() {
		JMenu jmFile = MenuManager.getJMenu("File"); //$NON-NLS-1$
        JMenu jmTools = MenuManager.getJMenu("Tools"); //$NON-NLS-1$
        JMenu jmView = MenuManager.getJMenu("View"); //$NON-NLS-1$
        JMenu jmEdit = MenuManager.getJMenu("Edit"); //$NON-NLS-1$
		
		// In hosted mode, all file commands go into one DataModeler submenu placed at
		// SECTION_FILE_REPORTS. In Data Modeler mode they are added straight to File, with import,
		// export and reports left out for viewers.
		if (!Extension.isDataModeler()) {
			addMenuItem(getFileSubMenu(), jmFile, SECTION_FILE_REPORTS);
		}
		else {
			addMenuItem(getOpenMenu(), jmFile, SECTION_FILE_OPEN);
			addMenuItem(getCloseMenu(), jmFile, SECTION_FILE_CLOSE);
			addMenuItem(getCloseAllMenu(), jmFile, SECTION_FILE_CLOSE);
			
			if (!isViewer()) {
				addMenuItem(getImportMenu(), jmFile, SECTION_FILE_IMPORT);
				addMenuItem(getExportMenu(), jmFile, SECTION_FILE_EXPORT);		
		    	addMenuItem(getReportsMenu(), jmFile, SECTION_FILE_REPORTS);
			}
			addMenuItem(getPrintMenu(), jmFile, SECTION_FILE_PRINT);
			addMenuItem(getPrintDiagramMenu(), jmFile, SECTION_FILE_PRINT);
			addMenuItem(getRecentDesignsMenu(), jmFile, SECTION_FILE_RECENT_DESIGNS);
		}
	    // Alignment items are added in both layouts, but not for viewers.
	    if (!isViewer()) {
			addMenuItem(getAlignLeftMenu(), jmEdit, SECTION_EDIT_ALIGN);
			addMenuItem(getAlignTopMenu(), jmEdit, SECTION_EDIT_ALIGN);
			addMenuItem(getEqualWidth(), jmEdit, SECTION_EDIT_ALIGN);
			addMenuItem(getEqualHeight(), jmEdit, SECTION_EDIT_ALIGN);
	    }
		
		if (!Extension.isDataModeler()) {
			// 1.5f is the fixed weight given to the DataModeler submenu in the host's View menu,
			// and in Tools further down.
			addMenuItem(getViewSubMenu(), jmView, 1.5f);	
		}
		else {
			addMenuItem(getShowBrowserMenu(), jmView, SECTION_VIEW_BROWSER);
			addMenuItem(getShowNavigatorMenu(), jmView, SECTION_VIEW_BROWSER);
                        addMenuItem(getZoomInMenu(), jmView, SECTION_VIEW_ZOOM);
			addMenuItem(getZoomOutMenu(), jmView, SECTION_VIEW_ZOOM);
			addMenuItem(getFitScreenMenu(), jmView, SECTION_VIEW_FIT_SCREEN);
			addMenuItem(getActualSizeMenu(), jmView, SECTION_VIEW_ACTUAL_SIZE);
			addMenuItem(getSearchMenu(), jmView, SECTION_VIEW_SEARCH);
			
			if (!isViewer()) {
				addMenuItem(getViewDetailsMenu(),jmView, SECTION_VIEW_DETAILS);
				addMenuItem(getLogicalDiagramNotationMenu(), jmView, SECTION_VIEW_DETAILS);
	    		addMenuItem(getDDLPreviewMenu(), jmView, SECTION_VIEW_DDL);
	    		addMenuItem(getDDLFileEditorMenu(), jmView, SECTION_VIEW_DDL);
			}
	    		// Sits outside the viewer check, so viewers also get the pending-changes item in
	    		// Data Modeler mode.
	    		addMenuItem(getPendingChangesMenu(), jmView, SECTION_VIEW_DDL);
		}
		
		if (!Extension.isDataModeler()) {
			addMenuItem(getToolsSubMenu(), jmTools, 1.5f);
		}
		else {
			if (!isViewer()){
		    	addMenuItem(getDomainsMenu(),jmTools, SECTION_DM_ADMIN);
		    	addMenuItem(getTypesMenu(),jmTools, SECTION_DM_ADMIN);
		    	addMenuItem(getRDBMSMenu(), jmTools, SECTION_DM_ADMIN);
		    	addMenuItem(getTVMenu(), jmTools, SECTION_DM_T2V);    	    	
		    	addMenuItem(getVTMenu(), jmTools, SECTION_DM_T2V);
		    	addMenuItem(getTypesToDomainsWizardMenu(), jmTools, SECTION_DM_T2D);	    	
		    	addMenuItem(getNSMenu(), jmTools, SECTION_DM_NS);
		    	addMenuItem(getGlossaryEditorMenu(), jmTools, SECTION_DM_NS); 
			}
	    	// Design rules are offered to viewers as well; compare is not.
	    	addMenuItem(getDesignRulesMenu(), jmTools, SECTION_DM_RULES);		    	
	    	if (!isViewer()){
	    		addMenuItem(getCompareMenu(), jmTools, SECTION_DM_COMPARE);
	    	} 
		}
		
		// Adding Design menu with submenu items to the Menubar
		if (Extension.isDataModeler() && !isViewer()){
			// Added to the menu bar itself rather than into a host menu. It is built only here, so
			// jmDesign stays null in every other case.
			menubar.add(getDesignMenu());
		}
		
		if( Extension.isDataModeler() ) {
			// In Data Modeler mode, the host's find, find next, find previous and the two
			// incremental find actions are placed in Edit's find sections; replace follows below.
			menubar.add( menubar.createMenuItem( IdeActions.getSearchFindAction()), jmEdit,MenuConstants.SECTION_EDIT_FIND );
			menubar.add( menubar.createMenuItem( IdeActions.getSearchFindNextAction()), jmEdit,MenuConstants.SECTION_EDIT_FIND );
			menubar.add( menubar.createMenuItem( IdeActions.getSearchFindPreviousAction()), jmEdit,MenuConstants.SECTION_EDIT_FIND );
			menubar.add( menubar.createMenuItem( IdeActions.getSearchIncrementalFindForwardAction()), jmEdit,MenuConstants.SECTION_EDIT_INCREMENTAL_FIND );
			menubar.add( menubar.createMenuItem( IdeActions.getSearchIncrementalFindBackwardAction()), jmEdit,MenuConstants.SECTION_EDIT_INCREMENTAL_FIND );

						
			// The host's save, undo, redo, copy, paste and delete actions get extActionController,
			// so they run the design's MDBAction from getAction. In a PL/SQL node context, the
			// controller declines the actions listed by isEditorDefaultAction; delete is not in
			// that list.
			IdeActions.getFileSaveAction().addController( extActionController );
			IdeActions.getEditUndoAction().addController( extActionController );
			IdeActions.getEditRedoAction().addController( extActionController );
			IdeActions.getEditCopyAction().addController( extActionController );
			IdeActions.getEditPasteAction().addController( extActionController );
			IdeActions.getEditDeleteAction().addController( extActionController );
	
	
			menubar.add( menubar.createMenuItem( IdeActions.getSearchReplaceAction()) , jmEdit,MenuConstants.SECTION_EDIT_FIND );
	
	
			IdeActions.getFileSaveAsAction().addController( extActionController );
			IdeActions.getEditPropertiesAction().addController( extActionController );
			// Preferences gets its own controller, which lets the dialog open only while a design
			// can be selected.
			IdeActions.getToolsPreferencesAction().addController( preferencesDialogController );
		
		
			// One listener from the application's menu structure is shared by Edit, View and
			// Design.
			menuStructureListener = appView.getControllerSet().getMenuStructure().getMenuListener();
			jmEdit.addMenuListener(menuStructureListener);
	
			jmView.addMenuListener(menuStructureListener);
			// the Design menu is not created in viewer mode
			if (jmDesign != null) {
				jmDesign.addMenuListener(menuStructureListener);
			}
		}

	}

	// Diagram nodes get a weight of 0.1 and every other element gets NaN, so this addin ranks only
	// DMDiagramNode elements.
	public float getEditorWeight(Element element) {
		if(element instanceof DMDiagramNode) {
            return 0.1f;
		} 
		return Float.NaN;
	}
	
	/*
	 * Adding DataModeler Menu in File menu
	 */
	private JMenu getFileSubMenu(){
		// Hosted-mode File submenu weights: open, close and close all at 1.0; save and save as at
		// 1.1; import and export at 1.2; reports at 1.5; the two print entries at 3.0; recent
		// designs at 4.0. Each distinct weight forms its own group.
		if (jmFileSubMenu == null) {
			jmFileSubMenu = menubar.createMenu(Messages.getString("DataModelingAddin.DataModeler"), new Integer('D')); //$NON-NLS-1$
	    	addMenuItem(getOpenMenu(), jmFileSubMenu,SECTION_FILE_OPEN);
	    	addMenuItem(getCloseMenu(), jmFileSubMenu,SECTION_FILE_OPEN);
	    	addMenuItem(getCloseAllMenu(), jmFileSubMenu,SECTION_FILE_OPEN);
	    	addMenuItem(getSaveMenu(), jmFileSubMenu,1.1f);
	    	addMenuItem(getSaveAsMenu(), jmFileSubMenu,1.1f);
	    	addMenuItem(getImportMenu(), jmFileSubMenu,1.2f);
	    	addMenuItem(getExportMenu(), jmFileSubMenu,1.2f);
	    	addMenuItem(getReportsMenu(), jmFileSubMenu,1.5f);
	    	addMenuItem(getPrintMenu(), jmFileSubMenu,3.0f);
	    	addMenuItem(getPrintDiagramMenu(),jmFileSubMenu,3.0f);
	    	addMenuItem(getRecentDesignsMenu(), jmFileSubMenu,4.0f);
		}
    	return jmFileSubMenu;
    }
    
	/*
	 * Adding DataModeler Menu in View menu
	 */
    private JMenu getViewSubMenu(){
		// Hosted-mode View submenu: browser and navigator at 1.0, DDL preview and editor at 1.5,
		// pending changes at 1.6, zoom at 2, then fit screen, actual size and search at 2.1, 2.2
		// and 2.3.
		if (jmViewSubMenu == null) {
			jmViewSubMenu = menubar.createMenu(Messages.getString("DataModelingAddin.DataModeler"), new Integer('D')); //$NON-NLS-1$
	    	addMenuItem(getShowBrowserMenu(), jmViewSubMenu,1.0f);
	    	addMenuItem(getShowNavigatorMenu(), jmViewSubMenu,1.0f);    		
    		addMenuItem(getDDLPreviewMenu(), jmViewSubMenu,1.5f);
    		addMenuItem(getDDLFileEditorMenu(), jmViewSubMenu,1.5f);
    		addMenuItem(getPendingChangesMenu(), jmViewSubMenu, 1.6f);
	    	addMenuItem(getZoomInMenu(), jmViewSubMenu,2f);
	    	addMenuItem(getZoomOutMenu(), jmViewSubMenu,2f);    		
	    	addMenuItem(getFitScreenMenu(), jmViewSubMenu,2.1f);
	    	addMenuItem(getActualSizeMenu(), jmViewSubMenu,2.2f);
	    	addMenuItem(getSearchMenu(), jmViewSubMenu,2.3f);
		}
    	return jmViewSubMenu;
    }
    
	/*
	 * Adding DataModeler Menu in Tools menu
	 */
    private JMenu getToolsSubMenu(){
		// Unlike the Data Modeler layout in addMenus, this submenu has no viewer check, so compare
		// and the admin items always appear in hosted mode.
		if (jmToolsSubMenu == null) {
			jmToolsSubMenu = menubar.createMenu(Messages.getString("DataModelingAddin.DataModeler"), new Integer('D')); //$NON-NLS-1$
	    	addMenuItem(getDomainsMenu(),jmToolsSubMenu,1.0f);
	    	addMenuItem(getTypesMenu(),jmToolsSubMenu,1.0f);
	    	addMenuItem(getRDBMSMenu(), jmToolsSubMenu,1.0f);
	    	addMenuItem(getTVMenu(), jmToolsSubMenu,2.0f);    	    	
	    	addMenuItem(getVTMenu(), jmToolsSubMenu,2.0f);
	    	addMenuItem(getTypesToDomainsWizardMenu(), jmToolsSubMenu, 2.1f);  	
	    	addMenuItem(getNSMenu(), jmToolsSubMenu, 2.2f);   
	    	addMenuItem(getGlossaryEditorMenu(), jmToolsSubMenu, 2.2f);
	    	addMenuItem(getDesignRulesMenu(), jmToolsSubMenu, 3.0f);
	    	addMenuItem(getCompareMenu(), jmToolsSubMenu, 4.0f);
		}
    	return jmToolsSubMenu;
    }  
	
	/*
	 * Adding Design Rules Menu to the Tools menu
	 */
    private JMenu getDesignRulesMenu(){
		// Used by both layouts. All four items use weight 1.0, so they form a single group.
		if (jmDesignRules == null) {
			jmDesignRules = menubar.createMenu(Messages.getString("DataModelingAddin.DesignRules"), new Integer('D')); //$NON-NLS-1$
	    	addMenuItem(getRulesMenu(), jmDesignRules, 1.0f);
	    	addMenuItem(getCustomRulesMenu(), jmDesignRules, 1.0f);
	    	addMenuItem(getLibrariesMenu(), jmDesignRules, 1.0f);
	    	addMenuItem(getTransformationsMenu(), jmDesignRules, 1.0f);
		}
    	return jmDesignRules;
    }	
 
    /*
	 * Adding Import Menu to the File menu
	 */    
    private JMenu getImportMenu(){
		// The format imports share weight 1.0. The next two imports sit alone at 2.0 and 3.0, and
		// the design and domains imports share 4.0 as the last group.
		if (jmImport == null) {
	    	jmImport = menubar.createMenu(Messages.getString("DataModelingAddin.Import"), new Integer('I')); //$NON-NLS-1$
	    	// add menu items to submenu
	    	addMenuItem(getImportDDLMenu(), jmImport, 1.0f);
	    	addMenuItem(getImportCubeViewMenu(), jmImport, 1.0f);
	    	addMenuItem(getImportVARMenu(), jmImport, 1.0f);
	    	addMenuItem(getImportXMLAMenu(), jmImport, 1.0f);    	
	        addMenuItem(getImportERwin4Menu(), jmImport, 1.0f);
	        addMenuItem(getImportERwin7Menu(), jmImport, 1.0f);    	
	    	addMenuItem(getImportMDMenu(),jmImport, 2.0f);
	        addMenuItem(getImportODMenu(),jmImport, 3.0f);    	    	
	    	addMenuItem(getImportDMMenu(),jmImport, 4.0f);
	    	addMenuItem(getImportDomainsMenu(), jmImport, 4.0f);
	    	 
		}
    	return jmImport;
    }
    
	/*
	 * Adding Export Menu to the File menu
	 */  
    private JMenu getExportMenu(){
		// The design export sits alone at 1.0; the other six exports share 2.0.
		if (jmExport == null) {
	    	jmExport = menubar.createMenu(Messages.getString("DataModelingAddin.Export"), new Integer('E')); //$NON-NLS-1$
	    	// add menu items to submenu
	    	addMenuItem(getExportToCWD4ALLDesignMenu(),jmExport, 1.0f);
	    	addMenuItem(getExportDDLMenu(),jmExport, 2.0f);
	    	addMenuItem(getExportCubeViewsMenu(),jmExport, 2.0f);
	    	addMenuItem(getXMLAExport(),jmExport, 2.0f);
	    	addMenuItem(getExportOracleAWMenu(),jmExport, 2.0f);
	    	addMenuItem(getExportCSVMenu(), jmExport, 2.0f);	    	    	
	    	addMenuItem(getExportToReportsMenu(),jmExport, 2.0f);	    			
		}
    	return jmExport;
    }
    
	/*
	 * Adding "Print Diagram" Menu to File menu
	 */   
    private JMenu getPrintDiagramMenu(){
		if (jmPrintDiagram == null) {
			// The label here is a literal string, while the other submenus take theirs from
			// Messages.
			jmPrintDiagram = menubar.createMenu("Print Diagram", new Integer('D')); //$NON-NLS-1$
	    	addMenuItem(getPrintToImageMenu(), jmPrintDiagram,1.0f);
	    	addMenuItem(getPrintToPDFMenu(), jmPrintDiagram, 1.0f);
	    	addMenuItem(getPrintToSVGMenu(), jmPrintDiagram, 1.0f);
		}
    	return jmPrintDiagram;
    }
    
	/*
	 * Adding "Recent Designs" Menu to File menu
	 */ 
    private JMenu getRecentDesignsMenu(){
		if (jmRecentDesigns == null) {
			// Not built here: the application controller supplies the recent-designs menu, so this
			// class does not manage its contents.
			jmRecentDesigns = appView.getController().getRecentsMenu();			
		}
    	return jmRecentDesigns;
    }   
    
	/*
	 * Adding "View All Details" Menu to View menu
	 */ 
    private JMenu getViewDetailsMenu(){  
        if (jmViewDetails == null) { 
        	// Also supplied by the application controller, through its view-details object, rather
        	// than built from command ids.
        	jmViewDetails = appView.getController().getViewDetails().getMenu();
        }
        return jmViewDetails; 
    }  
    
	/*
	 * Adding Logical Diagram Notation Menu to View menu
	 */ 
    private JMenu getLogicalDiagramNotationMenu(){  
        if (jmLogicalDiagramNotation == null) { 
        	// Its items go in with menubar.add directly, without a section weight.
        	jmLogicalDiagramNotation = menubar.createMenu(Messages.getString("DataModelingAddin.LogicalDiagramNotation"), new Integer('g')); //$NON-NLS-1$        	
        	menubar.add(getBarkerNotationMenu(), jmLogicalDiagramNotation);
        	menubar.add(getBachmanNotationMenu(), jmLogicalDiagramNotation); 
        	menubar.add(getIENotationMenu(), jmLogicalDiagramNotation);  	
        }
        return jmLogicalDiagramNotation; 
    }
        
	/*
	 * Adding "Barker" Menu to Logical Diagram Notation menu
	 */ 
	private JMenuItem getBarkerNotationMenu() {
		if (miBarkerNotation == null) miBarkerNotation = createMenuItem(DM_MENU_BARKER_NOTATION_CMD_ID);		
		return miBarkerNotation;
	}
	
	/*
	 * Adding "Bachman" Menu to Logical Diagram Notation menu
	 */ 	
	private JMenuItem getBachmanNotationMenu() {
		if (miBachmanNotation == null) miBachmanNotation = createMenuItem(DM_MENU_BACHMAN_NOTATION_CMD_ID);	
		return miBachmanNotation;
	}
	
	/*
	 * Adding "IE" Menu to Logical Diagram Notation menu 
	 */	
	private JMenuItem getIENotationMenu() {
		if (miIENotation == null) miIENotation = createMenuItem(DM_MENU_IE_NOTATION_CMD_ID);	
		return miIENotation;
	}
	
	/*
	 * Adding DDL File Editor Menu to View menu
	 */ 
	private JMenuItem getDDLFileEditorMenu() {
		if (miDDLFileEditor == null) miDDLFileEditor = createMenuItem(DM_MENU_DDL_FILE_EDITOR_CMD_ID);
		return miDDLFileEditor;
	}
	
	/*
	 * Adding DDL Preview Menu to View menu
	 */ 
	private JMenuItem getDDLPreviewMenu() {
		if (miDDLPreview == null) miDDLPreview = createMenuItem(DM_MENU_DDL_PREVIEW_CMD_ID);
		return miDDLPreview;
	}
		
	/*
	 * Adding Zoom In Menu to View menu
	 */ 
	private JMenuItem getZoomInMenu() {
		if (miZoomIn == null) miZoomIn = createMenuItem(DM_MENU_ZOOM_IN_CMD_ID);
		return miZoomIn;
	}
		
	/*
	 * Adding Zoom Out Menu to View menu
	 */ 
	private JMenuItem getZoomOutMenu() {
		if (miZoomOut == null) miZoomOut = createMenuItem(DM_MENU_ZOOM_OUT_CMD_ID);
		return miZoomOut;
	}
	
	private JMenuItem getPendingChangesMenu() {
	    if (miPendingChanges == null) {
	        miPendingChanges = createMenuItem(DM_MENU_PENDING_CHANGES);
	    }
	    return miPendingChanges;
	}
	
	/*
	 * Adding Fit Screen Menu to View menu
	 */ 
	private JMenuItem getFitScreenMenu() {
		if (miFitScreen == null) miFitScreen = createMenuItem(DM_MENU_FIT_SCREEN_CMD_ID);
		return miFitScreen;
	}

	/*
	 * Adding Actual Size Menu to View menu
	 */ 
	private JMenuItem getActualSizeMenu() {
		if (miActualSize == null) miActualSize = createMenuItem(DM_MENU_ACTUAL_SIZE_CMD_ID);
		return miActualSize;
	}

	/*
	 * Adding Search Menu to View menu
	 */ 
	private JMenuItem getSearchMenu() {
		if (miSearch == null) miSearch = createMenuItem(DM_MENU_SEARCH_CMD_ID);
		return miSearch;
	}
	
	/*
	 * Adding Design Rules Menu to the Design Rules menu 
	 */    
	private JMenuItem getRulesMenu() {
		if (miRules == null) miRules = createMenuItem(DM_MENU_RULES_CMD_ID);
		return miRules;
	}

	/*
	 * Adding Custom Rules Menu to the Design Rules menu 
	 */      
	private JMenuItem getCustomRulesMenu() {
		if (miCustomRules == null) miCustomRules = createMenuItem(DM_MENU_CUSTOM_RULES_CMD_ID);
		return miCustomRules;
	}

	/*
	 * Adding Libraries Menu to the Design Rules menu 
	 */      
	private JMenuItem getLibrariesMenu() {
		if (miLibraries == null) miLibraries = createMenuItem(DM_MENU_LIBRARIES_CMD_ID);
		return miLibraries;
	}

	/*
	 * Adding Transformations Menu to the Design Rules menu 
	 */     
	private JMenuItem getTransformationsMenu() {
		if (miTransformations == null) miTransformations = createMenuItem(DM_MENU_TRANSFORMATIONS_CMD_ID);
		return miTransformations;
	}

	/*
	 * Adding Design Compare to the Tools menu 
	 */     
	private JMenuItem getCompareMenu() {
		if (miCompare == null) miCompare = createMenuItem(DM_MENU_COMPARE_CMD_ID);
		return miCompare;
	}

	/*
	 * Adding Domains Menu to the Tools menu 
	 */ 
	private JMenuItem getDomainsMenu() {
		if (miDomains == null) miDomains = createMenuItem(DM_MENU_DOMAINS_CMD_ID);
		return miDomains;
	}
	
	/*
	 * Adding Types Menu (User Defined Types) to the Tools menu 
	 */		
	private JMenuItem getTypesMenu() {
		if (miTypes == null) miTypes = createMenuItem(DM_MENU_TYPES_CMD_ID);
		return miTypes;
	}
	
	/*
	 * Adding RDBMS Menu to the Tools menu 
	 */		
	private JMenuItem getRDBMSMenu() {
		if (miRDBMS == null) miRDBMS = createMenuItem(DM_MENU_RDBMS_CMD_ID);
		return miRDBMS;
	}
	
	/*
	 * Adding Tables to Views Wizard Menu to the Tools menu 
	 */	
	private JMenuItem getTVMenu() {
		if (miTV == null) miTV = createMenuItem(DM_MENU_TV_CMD_ID);
		return miTV;
	}

	/*
	 * Adding Views to Tables Wizard Menu to the Tools menu 
	 */	
	private JMenuItem getVTMenu() {
		if (miVT == null) miVT = createMenuItem(DM_MENU_VT_CMD_ID);
		return miVT;
	}
	
	/*
	 * Adding Types to Domains Wizard Menu to the Tools menu 
	 */		
	private JMenuItem getTypesToDomainsWizardMenu() {
		if (miTypesToDomainsWizard == null) miTypesToDomainsWizard = createMenuItem(DM_MENU_TYPES_TO_DOMAINS_WIZARD_CMD_ID);
		return miTypesToDomainsWizard;
	}

	/*
	 * Adding Names Standardization Menu to the Tools menu 
	 */	
	private JMenuItem getNSMenu() {
		if (miNS == null) miNS = createMenuItem(DM_MENU_NS_CMD_ID);
		return miNS;
	}

	/*
	 * Adding Glossary Editor Menu to the Tools menu 
	 */	
	private JMenuItem getGlossaryEditorMenu() {
		if (miGlossaryEditor == null) miGlossaryEditor = createMenuItem(DM_MENU_GLOSSARY_EDITOR_CMD_ID);
		return miGlossaryEditor;
	}

	/*
	 * Adding Open Menu to the File menu 
	 */	
	private JMenuItem getOpenMenu() {
		if (miOpen == null) miOpen = createMenuItem(DM_MENU_OPEN_CMD_ID);
		return miOpen;
	}

	/*
	 * Adding Close Menu to the File menu 
	 */	
	private JMenuItem getCloseMenu() {
		if (miClose == null) miClose = createMenuItem(DM_MENU_CLOSE_CMD_ID);
		return miClose;
	}

	/*
	 * Adding Close All Menu to the File menu 
	 */	
	private JMenuItem getCloseAllMenu() {
		if (miCloseAll == null) miCloseAll = createMenuItem(DM_MENU_CLOSE_ALL_CMD_ID);
		return miCloseAll;
	}
	
	/*
	 * Adding Save Menu to the File menu 
	 */	    
	private JMenuItem getSaveMenu() {
		if (miSave == null) miSave = createMenuItem(DM_MENU_SAVE_CMD_ID);
		return miSave;		
	}

	/*
	 * Adding Save As Menu to the File menu 
	 */	
	private JMenuItem getSaveAsMenu() {
		if (miSaveAs == null) miSaveAs = createMenuItem(DM_MENU_SAVE_AS_CMD_ID);
		return miSaveAs;	
	}

	/*
	 * Adding Import DDL Menu to the import menu
	 */		
	private JMenuItem getImportDDLMenu() {
		if (miImportDDL == null) miImportDDL = createMenuItem(DM_MENU_IMPORT_DDL_CMD_ID);
		return miImportDDL;		
	}

	/*
	 * Adding Import Cube View Menu to the import menu
	 */		
	private JMenuItem getImportCubeViewMenu() {
		if (miImportCubeView == null) miImportCubeView = createMenuItem(DM_MENU_IMPORT_CUBE_VIEW_CMD_ID);
		return miImportCubeView;		
	}
	
	/*
	 * Adding Import VAR Menu to the import menu
	 */		
	private JMenuItem getImportVARMenu() {
		if (miImportVAR == null) miImportVAR = createMenuItem(DM_MENU_IMPORT_VAR_CMD_ID);
		return miImportVAR;		
	}
	
	/*
	 * Adding Import XMLA Menu to the import menu
	 */		
	private JMenuItem getImportXMLAMenu() {
		if (miImportXMLA == null) miImportXMLA = createMenuItem(DM_MENU_IMPORT_XMLA_CMD_ID);
		return miImportXMLA;		
	}
	
	/*
	 * Adding Import DM Menu to the import menu
	 */		
	private JMenuItem getImportDMMenu() {
		if (miImportDM == null) miImportDM = createMenuItem(DM_MENU_IMPORT_DM_ID);
		return miImportDM;		
	}
	
	/*
	 * Adding Import Domains Menu to the import menu
	 */		
	private JMenuItem getImportDomainsMenu() {
		if (miImportDomains == null) miImportDomains = createMenuItem(DM_MENU_IMPORT_DOMAINS_ID);
		return miImportDomains;		
	}
	
	/*
	 * Adding Export to CWD4ALL Menu to the export menu
	 */		
	private JMenuItem getExportToCWD4ALLDesignMenu() {
		if (miExportToCWD4ALLDesign == null) miExportToCWD4ALLDesign = createMenuItem(DM_MENU_EXPORT_TO_DM_DESIGN_CMD_ID);
		return miExportToCWD4ALLDesign;		
	}
	
	/*
	 * Adding Export to Oracle AW Menu to the export menu
	 */		
	private JMenuItem getExportOracleAWMenu() {
		if (miExportOracleAW == null) miExportOracleAW = createMenuItem(DM_MENU_EXPORT_ORACLE_AW_CMD_ID);
		return miExportOracleAW;		
	}
	
	/*
	 * Adding Export DDL Menu to the export menu
	 */		
	private JMenuItem getExportDDLMenu() {
		if (miExportDDL == null) miExportDDL = createMenuItem(DM_MENU_EXPORT_DDL_CMD_ID);
		return miExportDDL;		
	}
	
	/*
	 * Adding Export Cube Views Menu to the export menu
	 */
	private JMenuItem getExportCubeViewsMenu() {
		if (miExportCubeViews == null) miExportCubeViews = createMenuItem(DM_MENU_EXPORT_CUBE_VIEWS_CMD_ID);
		return miExportCubeViews;		
	}
	
	/*
	 * Adding Export CSV Menu to the export menu
	 */		
	private JMenuItem getExportCSVMenu() {
		if (miExportCSV == null) miExportCSV = createMenuItem(DM_MENU_EXPORT_CSV_CMD_ID);
		return miExportCSV;		
	}
	
	/*
	 * Adding XMLA export menu
	 */		
	private JMenuItem getXMLAExport() {
		if (miXMLAExport == null) miXMLAExport = createMenuItem(DM_MENU_EXPORT_XMLA_CMD_ID);
		return miXMLAExport;		
	}
	
	/*
	 * Adding Print Menu to the File menu
	 */		
	private JMenuItem getPrintMenu() {
		if (miPrint == null) miPrint = createMenuItem(DM_MENU_PRINT_CMD_ID);
		return miPrint;		
	}
	
	/*
	 * Adding Print to Image menu
	 */		
	private JMenuItem getPrintToImageMenu() {
		if (miPrintToImage == null) miPrintToImage = createMenuItem(DM_MENU_PRINT_TO_IMAGE_CMD_ID);
		return miPrintToImage;		
	}
	
	/*
	 * Adding Print to PDF menu
	 */		
	private JMenuItem getPrintToPDFMenu() {
		if (miPrintToPDF == null) miPrintToPDF = createMenuItem(DM_MENU_PRINT_TO_PDF_CMD_ID);
		return miPrintToPDF;		
	}
	
	/*
	 * Adding Print to SVG menu
	 */		
	private JMenuItem getPrintToSVGMenu() {
		if (miPrintToSVG == null) miPrintToSVG = createMenuItem(DM_MENU_PRINT_TO_SVG_CMD_ID);
		return miPrintToSVG;		
	}
	
	/*
	 * Adding Export to Reports menu
	 */		
	private JMenuItem getExportToReportsMenu() {
		if (miExportToReports == null) miExportToReports = createMenuItem(DM_MENU_EXPORT_TO_REPORTS_CMD_ID);
		return miExportToReports;		
	}
	
	/*
	 * Adding Import MD Menu to the import submenu
	 */		
	private JMenuItem getImportMDMenu() {
		if (miImportMD == null) miImportMD = createMenuItem(DM_MENU_IMPORT_MD_CMD_ID);
		return miImportMD;		
	}
	
	/*
	 * Adding Import Oracle Designer Menu to the import submenu
	 */	
	private JMenuItem getImportODMenu() {
		if (miImportOD == null) miImportOD = createMenuItem(DM_MENU_IMPORT_ORACLE_DESIGNER_ID);
		return miImportOD;		
	}
	
	/*
	 * Adding Erwin 4 Menu to the import submenu
	 */		
	private JMenuItem getImportERwin4Menu() {
		if (miImportERwin4 == null) miImportERwin4 = createMenuItem(DM_MENU_IMPORT_ERWIN4_ID);
		return miImportERwin4;		
	}
	
	/*
	 * Adding Erwin 7 Menu to the import submenu
	 */		
	private JMenuItem getImportERwin7Menu() {
		if (miImportERwin7 == null) miImportERwin7 = createMenuItem(DM_MENU_IMPORT_ERWIN7_ID);
		return miImportERwin7;		
	}

	/*
	 * Adding Show Browser Menu to the view menu
	 */		
	private JMenuItem getShowBrowserMenu() {
		if (miBrowser == null) {
			// built directly rather than through createMenuItem, without an MDBAction
	        IdeAction ia = IdeAction.get(DM_MENU_SHOW_BROWSER_CMD_ID, null, Messages.getString("DataModelingAddin.DataModelingBrowser"), null, new Integer('B'), Icons.getBrowserIcon(), null, true); //$NON-NLS-1$
	        // No controller is attached to this action, so the action listener on the menu item
	        // does the work by calling showBrowser. The category argument is null here, unlike
	        // createMenuItem's APP_NAME.
	        miBrowser = menubar.createMenuItem(ia);
			miBrowser.addActionListener(new BrowserActionListener());
		}
		return miBrowser;		
	}
	
	/*
	 * Adding Show Navigator Menu to the view menu
	 */		
	private JMenuItem getShowNavigatorMenu() {
		if (miNavigator == null) {		
	        // Built the same way as the browser item. NavigatorActionListener shows and activates
	        // the navigator dockable.
	        IdeAction ia = IdeAction.get(DM_MENU_SHOW_NAVIGATOR_CMD_ID, null, Messages.getString("DataModelingAddin.DataModelingNavigator"), null, new Integer('N'), Icons.getNavigatorIcon(), null, true); //$NON-NLS-1$
	        miNavigator = menubar.createMenuItem(ia);
			miNavigator.addActionListener(new NavigatorActionListener());
		}
		return miNavigator;		
	}
		
	/*
	 * Adding Reports Menu to the file menu
	 */		
	private JMenuItem getReportsMenu() {
		if (miReports == null) miReports = createMenuItem(DM_MENU_REPORTS_CMD_ID);
		return miReports;		
	}

	private void showBrowser() {
		// Uses getDockable with BrowserDockable.VIEW_ID. Nothing happens unless the result is a
		// BrowserDockable; in that case it is shown and then activated.
		Dockable df = dockStation.getDockable(BrowserDockable.VIEW_ID);
		if (df != null && df instanceof BrowserDockable) {
			BrowserDockable bd = (BrowserDockable) df;
			bd.show();
			dockStation.activateDockable(df);
		}
	}
	
	public MDBAction getAction(int cmdId) {
		// Resolves a command id to the application's MDBAction through a chain of comparisons with
		// the id constants. The controller is fetched on every call, so appView must already be
		// set by initialize. An id with no branch throws IllegalArgumentException carrying the id;
		// the show-browser id is one example.
		ControllerApplication controller = appView.getController();
		// Engineer to logical model is served by the relational controller's reverse-engineering
		// action, and engineer to relational model by the logical controller's forward-engineering
		// action. Host ids 11 and 12 reach the save branches only in Data Modeler mode, while the
		// addin's own save ids always do. The save branch builds a new wrapper on every call.
		if (cmdId == DM_MENU_OPEN_CMD_ID) return controller.getOpenDesignAction();
		else if (cmdId == DM_MENU_CLOSE_CMD_ID) return controller.getCloseDesignAction();
		else if (cmdId == DM_MENU_CLOSE_ALL_CMD_ID) return controller.getCloseAllDesignsAction();
		else if (cmdId == DM_MENU_IMPORT_DDL_CMD_ID) return controller.getImportDDLAction();
		else if (cmdId == DM_MENU_IMPORT_MD_CMD_ID) return controller.getImportMDAction();
		else if (cmdId == DM_MENU_IMPORT_ORACLE_DESIGNER_ID) return controller.getImportODAction(); 
		else if (cmdId == DM_MENU_EXPORT_TO_DM_DESIGN_CMD_ID) return controller.getExportToCWD4ALL();
		else if (cmdId == DM_MENU_EXPORT_ORACLE_AW_CMD_ID) return controller.getExportToOracleAWAction();
		else if (cmdId == DM_MENU_PRINT_CMD_ID) return controller.getPrintAction(); 
		else if (cmdId == DM_MENU_PRINT_TO_IMAGE_CMD_ID) return controller.getExportToImageAction(); 
		else if (cmdId == DM_MENU_PRINT_TO_PDF_CMD_ID) return controller.getExportToPDFAction(); 
		else if (cmdId == DM_MENU_PRINT_TO_SVG_CMD_ID) return controller.getExportToSVGAction(); 
		else if (cmdId == DM_MENU_EXPORT_TO_REPORTS_CMD_ID) return controller.getExportToReportingSchemaAction(); 
		else if (cmdId == DM_MENU_COMPARE_CMD_ID) return controller.getCompareAction();
		else if (cmdId == DM_MENU_DOMAINS_CMD_ID) return controller.getDomainsAdminAction();
		else if (cmdId == DM_MENU_TYPES_CMD_ID) return controller.getTypesAdminAction();
		else if (cmdId == DM_MENU_RDBMS_CMD_ID) return controller.getRDBMSAdminAction();
		else if (cmdId == DM_MENU_TV_CMD_ID) return controller.getT2VWizardAction();
		else if (cmdId == DM_MENU_VT_CMD_ID) return controller.getV2TWizardAction();
		else if (cmdId == DM_MENU_TYPES_TO_DOMAINS_WIZARD_CMD_ID) return controller.getTypesToDomainsWizardAction();
		else if (cmdId == DM_MENU_NS_CMD_ID) return controller.getNamesStandardizationAction();
		else if (cmdId == DM_MENU_GLOSSARY_EDITOR_CMD_ID) return controller.getGlossaryEditorAction();
		else if (cmdId == DM_MENU_RULES_CMD_ID) return controller.geDesignRulesAction();
		else if (cmdId == DM_MENU_CUSTOM_RULES_CMD_ID) return controller.getCustomDesignRulesAction();
		else if (cmdId == DM_MENU_LIBRARIES_CMD_ID) return controller.getCustomLibrariesAction();
		else if (cmdId == DM_MENU_TRANSFORMATIONS_CMD_ID) return controller.getTransformationsAction();
		else if (cmdId == DM_MENU_IMPORT_CUBE_VIEW_CMD_ID) return controller.getImportCubeViewsAction();
		else if (cmdId == DM_MENU_IMPORT_VAR_CMD_ID) return controller.getImportVARAction();
		else if (cmdId == DM_MENU_IMPORT_XMLA_CMD_ID) return controller.getImportXMLAAction();
		else if (cmdId == DM_MENU_EXPORT_XMLA_CMD_ID) return controller.getExportAsXMLAAction();
		else if (cmdId == DM_MENU_IMPORT_ERWIN4_ID) return controller.getImportERwin4Action();
		else if (cmdId == DM_MENU_IMPORT_ERWIN7_ID) return controller.getImportERwin7Action();
		else if (cmdId == DM_MENU_IMPORT_DOMAINS_ID) return controller.getImportDomainsAction();
		else if (cmdId == DM_MENU_IMPORT_DM_ID) return controller.getImportOSDMAction();
		else if (cmdId == DM_MENU_EXPORT_CSV_CMD_ID) return controller.getExportToCSV();				
		else if (cmdId == DM_MENU_EXPORT_DDL_CMD_ID) return controller.getExportDDLAction();
		else if (cmdId == DM_MENU_EXPORT_CUBE_VIEWS_CMD_ID) return controller.getExportCubeViewsAction();
		else if (cmdId == DM_MENU_ACTUAL_SIZE_CMD_ID) return controller.getActualSizeAction();
		else if (cmdId == DM_MENU_ALIGN_LEFT_CMD_ID) return controller.getAlignLeftAction();
		else if (cmdId == DM_MENU_ALIGN_TOP_CMD_ID) return controller.getAlignTopAction();
		else if (cmdId == DM_MENU_BACHMAN_NOTATION_CMD_ID) return controller.getShowBachmanNotationAction();
		else if (cmdId == DM_MENU_IE_NOTATION_CMD_ID) return controller.getShowIENotationAction();
		else if (cmdId == DM_MENU_BARKER_NOTATION_CMD_ID) return controller.getShowBarkerNotationAction();
		else if (cmdId == DM_MENU_DDL_FILE_EDITOR_CMD_ID) return controller.getDDLEditorAction();
		else if (cmdId == DM_MENU_DDL_PREVIEW_CMD_ID) return controller.getShowDDLAction();	
		else if (cmdId == DM_MENU_ENGINEER_TO_LOGICAL_MODEL_CMD_ID) return ((ControllerRelational) appView.getRelationalController()).getRevEngineer();
		else if (cmdId == DM_MENU_ENGINEER_TO_RELATIONAL_MODEL_CMD_ID) return ((ControllerLogical) appView.getLogicalController()).getFwdEngineer();				
		else if (cmdId == DM_MENU_EQUAL_HEIGHT_CMD_ID) return controller.getEqualHeightAction();
		else if (cmdId == DM_MENU_EQUAL_WIDTH_CMD_ID) return controller.getEqualWidthAction();
		else if (cmdId == DM_MENU_FIT_SCREEN_CMD_ID) return controller.getFitScreenAction();
		else if (cmdId == DM_MENU_SEARCH_CMD_ID) return controller.getSearchAction();
		else if (cmdId == DM_MENU_ZOOM_IN_CMD_ID) return controller.getZoomInAction();
		else if (cmdId == DM_MENU_ZOOM_OUT_CMD_ID) return controller.getZoomOutAction();
		// built-in IDE command ids
		else if ((Extension.isDataModeler() && cmdId == 11) || cmdId == DM_MENU_SAVE_CMD_ID) return getSaveDesignActionWrapper(controller);
		else if ((Extension.isDataModeler() && cmdId == 12) || cmdId == DM_MENU_SAVE_AS_CMD_ID) return controller.getSaveAsAction();
		else if (cmdId == 5) return controller.getUndoAction();
		else if (cmdId == 6) return controller.getRedoAction();
		else if (cmdId == 18) return controller.getCopyAction();
		else if (cmdId == 19) return controller.getPasteAction();
		else if (cmdId == 20) return controller.getDeleteAction();
		else if (cmdId == 56) return controller.getShowEditorAction();
		else if (cmdId == DM_MENU_REPORTS_CMD_ID) return controller.getShowReports();
		else if (cmdId == DM_MENU_PENDING_CHANGES) return controller.getPendingChanges();
		else throw new IllegalArgumentException("commandId = " + cmdId); //$NON-NLS-1$
	}
	
	// Each call returns a new anonymous subclass instance of the controller's inner
	// SaveDesignAction, bound to the given controller, so EXTActionController works on a fresh
	// object each time.
	private MDBAction getSaveDesignActionWrapper(ControllerApplication controller) {
		return controller.new SaveDesignAction() {
		};
	}

	/**
	 * Register PL/SQL specific Actions.
	 */
	private void initEditors() {
	 	/*
	 	 * Register the package URL stream helper.
	 	 */
		final PackageUrlFileSystemHelper packageHelper =
			PackageUrlFileSystemHelper.getInstance();
		// Each of the four PL/SQL source kinds gets a stream handler factory plus its file-system
		// helper. Each helper is registered under its own getProtocol value.
		URLFileSystem.addURLStreamHandlerFactory( new PackageURLStreamHandlerFactory() );
		URLFileSystem.registerHelper( packageHelper.getProtocol(), packageHelper );

	 	/*
	 	 * Register the package body URL stream helper.
	 	 */
		final PackageBodyUrlFileSystemHelper packageBodyHelper =
			PackageBodyUrlFileSystemHelper.getInstance();
		URLFileSystem.addURLStreamHandlerFactory( new PackageBodyURLStreamHandlerFactory() );
		URLFileSystem.registerHelper( packageBodyHelper.getProtocol(), packageBodyHelper );

	 	/*
	 	 * Register the stored procedure URL stream helper.
	 	 */
		final StoredProcedureUrlFileSystemHelper storedProcedureHelper =
			StoredProcedureUrlFileSystemHelper.getInstance();
		URLFileSystem.addURLStreamHandlerFactory( new StoredProcedureURLStreamHandlerFactory() );
		URLFileSystem.registerHelper( storedProcedureHelper.getProtocol(), storedProcedureHelper );

	 	/*
	 	 * Register the function URL stream helper.
	 	 */
		final FunctionUrlFileSystemHelper functionHelper =
			FunctionUrlFileSystemHelper.getInstance();
		URLFileSystem.addURLStreamHandlerFactory( new FunctionURLStreamHandlerFactory() );
		URLFileSystem.registerHelper( functionHelper.getProtocol(), functionHelper );

		/*
		 * Register TYPE_PLSQL with the code editor framework.
		 */
		CodeEditor.registerNodeType( PlSqlNode.class, CodeEditor.TYPE_PLSQL );
		CodeEditor.registerFactory( new PlSqlSourceEditorPluginsFactory() );
		PlSqlSourceMenuFilter plSqlSourceMenuFilter = new PlSqlSourceMenuFilter();
    	// Filter the menus shown for PL/SQL sources
		menubar.addMenuFilter( plSqlSourceMenuFilter );

		// The outline refresh listener is added in both modes. Only the formatter, refactor and
		// outline menus below are limited to Data Modeler mode.
		addPlSqlEditorListener();
		// SQLFormatter.getInstance is called only for its effect of creating the formatter
		// instance, before FormatterMenu.init runs.
		if (Extension.isDataModeler()) {
			// init the formatter menu
			SQLFormatter.getInstance();
			FormatterMenu.init();
			
			RefactorMenu.init();
			
			OutlineMenuWrapper.init();
		}		
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Editor> findAllEditors(StorageDesign design) {
    	// Collects open editors whose node is a PlSqlNode and whose source object's storage design
    	// equals the given design; a null design keeps every PL/SQL editor. The double cast
    	// through a raw List lets the manager's list be walked as editors without copying it.
    	List<Editor> editors = new ArrayList<Editor>();
		for (Editor editor: (List<Editor>) (List) EditorManager.getEditorManager().getAllEditors()) {
			Node node = editor.getContext().getNode();
			if (node instanceof PlSqlNode) {
				if (design == null || design.equals(((PlSqlNode) node).getSourceObject().getStorageDesign())) {
					editors.add(editor);
				}
			}
		}
		return editors;
	}
	
	public static void saveAllEditors(final StorageDesign storageDesign) {
		// Runs at once on the event thread and is queued with invokeLater from any other thread. A
		// caller off that thread therefore returns before anything is saved.
		if (SwingUtilities.isEventDispatchThread()) {
			updateAllEditors(storageDesign, true); // saves all PL/SQL editors/nodes
		}
		else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					updateAllEditors(storageDesign, true); // saves all PL/SQL editors/nodes
				}
			});
		}
	}
	
	public static List<Editor> updateAllEditors(StorageDesign design, boolean save) {
		// For each PL/SQL editor of the design, or all of them when design is null, a dirty node
		// is saved when save is true and reverted otherwise; clean nodes are left alone. An
		// IOException is logged and the loop moves on. The returned list holds every matching
		// editor, dirty or not.
		List<Editor> editors = findAllEditors(design);
		Node node;
		for(Editor editor: editors) {
			try {
				node = editor.getContext().getNode();
				if (node.isDirty()) {
					if (save) {
						node.save();
					}
					else {
						node.revert();
					}
				}
			}
			catch(IOException ioe) {
				LOGGER.error(ioe);
			}
		}
		return editors;
	}
	
	public static void closeAllEditors(final StorageDesign storageDesign, final boolean saveBeforeClosing) {
		// Same thread rule as saveAllEditors. Example: a design has two open PL/SQL editors, one
		// of them dirty, and saveBeforeClosing is false. The dirty node is reverted, then both
		// editors are closed.
		if (SwingUtilities.isEventDispatchThread()) {
			List<Editor> editors = updateAllEditors(storageDesign, saveBeforeClosing);
			EditorManager.getEditorManager().closeEditors(editors);
		}
		else {
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					List<Editor> editors = updateAllEditors(storageDesign, saveBeforeClosing);
					EditorManager.getEditorManager().closeEditors(editors);
				}
			});
		}
	}
	
	protected void addPlSqlEditorListener(){
		// Refreshes the outline window for whichever editor becomes active, PL/SQL or not; the
		// other three callbacks do nothing.
		EditorManager.getEditorManager().addEditorListener(
			new EditorListener(){
				public void editorActivated( Editor editor ){
					OutlineWindow.getInstance().refresh( editor );
				}
				public void editorClosed( Editor editor ){
				}
				public void editorDeactivated( Editor editor ){
				}
				public void editorOpened( Editor editor ){
				}
			}
		);
	}
	
	private boolean isEditorDefaultAction(IdeAction action) {
		// Compares by identity against the host's shared save, undo, redo, copy, paste and
		// properties actions. EXTActionController uses this list to decline those actions when the
		// context node is a PlSqlNode.
		return (action == IdeActions.getFileSaveAction() || 
				action == IdeActions.getEditUndoAction() || action == IdeActions.getEditRedoAction() ||
				action == IdeActions.getEditCopyAction() || action == IdeActions.getEditPasteAction() ||
				action == IdeActions.getEditPropertiesAction());
	}
	
	@Override
	public void editorOpened(Editor editor) {
		// Clears the application's toolbar each time a diagram editor opens.
		if (editor instanceof DMDiagramEditor) {
			ApplicationView.clearToolbar();
		}
	}
	
	private void initDockables() {
		// Getting the dockables ready to use
		Dockable dockable = dockStation.findDockable(BrowserDockable.VIEW_ID);
		// Hands the application's browser and navigator panels to their dockables if the host has
		// created them; a dockable that is missing or of another type is skipped.
		if (dockable != null && dockable instanceof BrowserDockable) {
			((BrowserDockable)dockable).setBrowser(appView.getBrowserPanel());
		}
		dockable = dockStation.findDockable(NavigatorDockable.VIEW_ID);
		if (dockable != null && dockable instanceof NavigatorDockable) {
			((NavigatorDockable) dockable).setNavigator(appView.getNavigatorPanel());
		}
	}
	
	@Override
	public void editorActivated(Editor editor) {
		// In debug mode, activation is delayed by 200 ms; any exception from the sleep is ignored.
		if (ApplicationView.debugMode) {
			try { Thread.sleep(200); } catch (Exception e) {}
		}
		// Only diagram editors change the application's current view, but the navigator dockable
		// is rebound to the navigator panel for every activated editor.
		if (editor instanceof DMDiagramEditor) {
			final DMDiagramEditor designEditor = (DMDiagramEditor) editor;
			appView.editorChanged(designEditor.getDesignPartView());
		}
		Dockable dockable = dockStation.findDockable(NavigatorDockable.VIEW_ID);
		if (dockable != null && dockable instanceof NavigatorDockable) {
			((NavigatorDockable) dockable).setNavigator(appView.getNavigatorPanel());
		}
	}
	
	/**
	 * Notifies this addin that an editor has been deactivated
	 * @param editor the editor being deactivated
	 */
	public void editorDeactivated(Editor editor) {
	}
	
	/**
	 * Notifies this addin that an editor has closed
	 * @param editor the editor that was closed
	 */
	@Override
	public void editorClosed(Editor editor) {
		try {
			// For a diagram editor, the closed view's visibility is turned off. The current view
			// is then reset to null and the navigator cleared. If the editor now current is
			// another diagram editor, its view and navigator are restored. Any exception ends this
			// handler without a message.
			if (editor instanceof DMDiagramEditor) {
				DesignPartViewPlaceHolder placeHolder;
				DesignPartView dpv = ((DMDiagramEditor)editor).getDesignPartView();
				if (dpv != null) {
					// A view that is not its design part's main view has its placeholder hidden.
					// Closing the main view instead turns off the part's main-view visibility, but
					// only while the part is visible.
					if (dpv.getDesignPart().getMainView() != dpv) {
						placeHolder = (DesignPartViewPlaceHolder) ((DesignPartView)dpv).getPlaceHolder();
						if (placeHolder != null) {
							placeHolder.setVisible(false);
						}
					}
					else if (dpv.getDesignPart().isVisible()) {
						dpv.getDesignPart().setMainViewVisible(false);
					}
				}
				appView.editorChanged(null);
				Dockable dockable = dockStation.getDockable(NavigatorDockable.VIEW_ID);
				if (dockable != null && dockable instanceof NavigatorDockable) {
					((NavigatorDockable) dockable).clearNavigator();
				}
				// The editor manager may already report a new current editor. If it is a diagram
				// editor, the reset above is undone for it.
				Editor editor2 = EditorManager.getEditorManager().getCurrentEditor();
				if (editor2 != null && editor2 instanceof DMDiagramEditor) {
					appView.editorChanged(((DMDiagramEditor)editor2).getDesignPartView());
					dockable = dockStation.findDockable(NavigatorDockable.VIEW_ID);
					if (dockable != null && dockable instanceof NavigatorDockable) {
						((NavigatorDockable) dockable).setNavigator(appView.getNavigatorPanel());
					}
				}
			}
		} catch (Exception e) {
		}
	}

	public boolean restoreAtStartup() {
		return false;
	}

	public boolean isDuplicable() {
		return false;
	}
	
	private boolean isViewer() {
		// Reads the static flag on ApplicationView, so every check in addMenus sees the same
		// viewer mode.
		return ApplicationView.IS_VIEWER;
	}

	@Override
	public boolean canShutdown() {
		// exitApplication runs first. The result is the negation of appView.cancel as it stands
		// after that call, so a cancelled exit returns false and vetoes shutdown.
		appView.exitApplication();
		return !appView.cancel;
	}

	@Override
	public void shutdown() {
		// Writes back the recent designs and the three connection lists from the settings. The DDL
		// and naming standard options, which loadPreferences reads, are not written here.
		Settings s = appView.getSettings();
		PropertyStorage prefs = Preferences.getPreferences();
		RecentDesignsPreferences.getInstance(prefs).setRecentDesigns(s.getRecentDesigns());
		DBMConnectionPreferences.getInstance(prefs).setConnections(s.getDBMConnections());
		ODConnectionPreferences.getInstance(prefs).setConnections(s.getODConnections());
		RSConnectionPreferences.getInstance(prefs).setConnections(s.getRSConnections());
	}

	/**
	 * Reads the stored preferences (DDL options, naming standard, recent designs, connections)
	 * into the application's settings.
	 */
	private void loadPreferences() {
		// Needs appView, so initialize calls it only after the view exists. The recent-designs
		// preferences also receive appView itself.
		Settings s = appView.getSettings();
		PropertyStorage prefs = Preferences.getPreferences();
		DDLPreferences.getInstance(prefs).loadToSettings(s);
		NamingStandardPreferences.getInstance(prefs).loadToSettings(s);
		RecentDesignsPreferences.getInstance(prefs).loadToSettings(s, appView);
		DBMConnectionPreferences.getInstance(prefs).loadToSettings(s);
		ODConnectionPreferences.getInstance(prefs).loadToSettings(s);
		RSConnectionPreferences.getInstance(prefs).loadToSettings(s);
	}
	
	private class EXTActionController implements Controller {
		/**
		 * Returns false without acting when the context node is a PlSqlNode and the action is one
		 * of isEditorDefaultAction's host actions. Otherwise it runs the MDBAction for the command
		 * id with a null event and returns true.
		 */
		public boolean handleEvent(IdeAction action, Context context) {
			boolean retval = true;
			Node node = context.getNode();
			if (node instanceof PlSqlNode && isEditorDefaultAction(action)) {
				retval = false;
			}
			else {
				MDBAction mdbAction = getAction(action.getCommandId());
				mdbAction.actionPerformed(null);
			}
			
			return retval;
		}

		/**
		 * Same PL/SQL rule as handleEvent. Otherwise the host action takes its name and enabled
		 * state from the MDBAction at each update, so the menu shows what the application's action
		 * reports at that moment.
		 */
		public boolean update(IdeAction action, Context context) {
			boolean retval = true;
			Node node = context.getNode();
			if (node instanceof PlSqlNode && isEditorDefaultAction(action)) {
				retval = false;
			}
			else {
				MDBAction mdbAction = getAction(action.getCommandId());
				action.setName(mdbAction.getName());
				action.setEnabled(mdbAction.isEnabled());
			}
			
			return retval;
		}
	}
	
	/**
	 * This controller opens the preferences dialog only if 
	 * a design is opened 
	 */
	private class PreferencesDialogController implements Controller {
		public boolean handleEvent(IdeAction action, Context context) {
			// selectDesign is asked on every attempt. With no design, this returns true and ends
			// handling, so no dialog opens.
			if (appView.selectDesign() != null) {
				// clean preferences previously loaded
				AbstractPP.settings = null;
				// the host's own controller shows the preferences dialog
				return false;
			}
			return true;
		}

		public boolean update(IdeAction action, Context context) {
			return false;
		}
	}

	private class PopupMenuController implements Controller {
		public boolean handleEvent(IdeAction action, Context context) {
			// Only a BrowserDockable view holding a BrowserPanel is handled. The popup opens at
			// the left edge of the last selected row, just below it. With no selection,
			// getMaxSelectionRow gives -1 and getRowBounds returns null, so an empty rectangle
			// puts the popup at 0,0 of the tree. Any other context returns false.
			if (context != null) {
				View view = context.getView();
				if (view instanceof BrowserDockable) {
					Component browser = ((BrowserDockable)view).getBrowser();
					if (browser instanceof BrowserPanel) {
						BrowserPanel browserPanel = ((BrowserPanel)browser);
						JTree tree = browserPanel.getJTree();
						Rectangle rect = tree.getRowBounds(tree.getMaxSelectionRow());
						if (rect == null) {
							rect = new Rectangle();
						}
						browserPanel.showPopupMenu((int)rect.getMinX(), (int)rect.getMaxY(), tree);
						return true;
					}
				}
			}
			return false;
		}

		public boolean update(IdeAction action, Context context) {
			return true;
		}
	}
	
	private class BrowserActionListener implements ActionListener {

		public void actionPerformed(ActionEvent arg0) {
			showBrowser();
		}
	}
	
	private class NavigatorActionListener implements ActionListener {

		public void actionPerformed(ActionEvent arg0) {
			// Mirrors showBrowser for the navigator: the dockable is shown and activated only if
			// it is a NavigatorDockable.
			Dockable df = dockStation.getDockable(NavigatorDockable.VIEW_ID);
			if (df != null && df instanceof NavigatorDockable) {
				NavigatorDockable nd = (NavigatorDockable) df;
				nd.show();
				dockStation.activateDockable(df);
			}
		}
	}
}
