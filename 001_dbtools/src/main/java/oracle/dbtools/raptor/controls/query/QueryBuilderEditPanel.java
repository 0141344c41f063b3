/*
 * Keeps a visual query builder and a plain text component in step, so a SELECT can be edited
 * either as text or as a diagram. A document listener flags text edits, and when the panel is
 * shown the text is parsed into the QueryBuilder on a NamedSwingWorker. The PlainTextSQLBuilder's
 * SQLUpdatedEvent writes the builder's regenerated, formatted SQL back into the text on the EDT.
 * Metadata for the connection is loaded in the background by QBDirectLoader whenever the panel is
 * dirty, and the panel stays locked with a message until that load finishes. Objects missing from
 * the metadata container are looked up and loaded on demand by findObjectByName, which both the
 * drop listener and the diagram width listener use. getGUI builds everything on first use, and
 * dispose detaches what init and the constructor attached.
 */
package oracle.dbtools.raptor.controls.query;

import com.adbs.ast.AstTokenIdentifier;
import com.adbs.ast.BaseSQLContext;
import com.adbs.ast.KeywordFormat;
import com.adbs.ast.MetadataContainer;
import com.adbs.ast.MetadataFilter;
import com.adbs.ast.MetadataFilterItem;
import com.adbs.ast.MetadataObject;
import com.adbs.ast.ParsingException;
import com.adbs.ast.SQLIdentifiersCollection;
import com.adbs.ast.SQLQualifiedName;
import com.adbs.metadata.JdbcMetadataProvider;
import com.adbs.querybuilder.AddObjectDialogOptions;
import com.adbs.querybuilder.CriteriaListOptions;
import com.adbs.querybuilder.DataSource;
import com.adbs.querybuilder.DataSourceObject;
import com.adbs.querybuilder.DataSourceQuery;
import com.adbs.querybuilder.DataSourceType;
import com.adbs.querybuilder.DiagramPane;
import com.adbs.querybuilder.GetDiagramObjectWidthEvent;
import com.adbs.querybuilder.GetDiagramObjectWidthEventListener;
import com.adbs.querybuilder.MetadataTreeOptions;
import com.adbs.querybuilder.PlainTextSQLBuilder;
import com.adbs.querybuilder.QueryBuilder;
import com.adbs.querybuilder.QueryBuilderException;
import com.adbs.querybuilder.QueryStructureTreeOptions;
import com.adbs.querybuilder.SQLUpdatedEvent;
import com.adbs.querybuilder.SQLUpdatedEventListener;
import com.adbs.querybuilder.ValidatePopupMenuEvent;
import com.adbs.querybuilder.ValidatePopupMenuEventListener;
import com.adbs.syntax.AutoSyntaxProvider;
import com.adbs.syntax.BaseSyntaxProvider;
import com.adbs.utils.Helpers;
import com.adbs.utils.Str;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.proformatter.SQLFormatCommand;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.backgroundTask.utils.DeferUIOperationTask;
import oracle.dbtools.raptor.controls.ControlsArb;
import oracle.dbtools.raptor.controls.DatabaseElementTransferable;
import oracle.dbtools.raptor.images.RaptorImage;
import oracle.dbtools.raptor.navigator.impl.DatabaseElement;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.NamedSwingWorker;
import oracle.dbtools.raptor.utils.TextLockableUI;
import oracle.ide.Ide;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.model.Dirtyable;
import oracle.ide.model.Displayable;
import oracle.ide.util.dnd.TransferableTreeNode;
import oracle.ide.util.dnd.TransferablesList;
import oracle.ideimpl.explorer.dnd.MultiTransferable;
import oracle.javatools.icons.OracleIcons;

import org.jdesktop.jxlayer.JXLayer;

//This class will be used to edit query builder actual text without actually using QB dialog itself
public class QueryBuilderEditPanel implements Dirtyable {
    private final static long serialVersionUID = 1L;
    protected final static Logger LOGGER = Logger.getLogger(QueryBuilderEditPanel.class.getName());
    /**
     * When true, directLoad only detects the syntax provider and objects are loaded one at a time
     * by findObjectByName. When false, the whole metadata is refreshed up front. The flag also
     * picks the lock message and decides whether the diagram's Add Object menu item is removed.
     */
    private static boolean JIT_METADATA_LOADING = true; // Initially does not preload metadata
    /**
     * Read once from the sqldev.debug system property at class load. It adds a metadata editor
     * entry to popups and keeps the Add Object item, tagged, instead of removing it.
     */
    private static boolean DEBUG = Boolean.getBoolean("sqldev.debug");

    /**
     * The message is prefixed with the first stack frame, so the warning line shows where the
     * throwable came from. This assumes at least one stack frame is present, as for any exception
     * thrown normally.
     */
    protected static void log(Throwable e) {
        final String s = e.getMessage() + " - " + e.getStackTrace()[0].toString(); //$NON-NLS-1$
        LOGGER.log(Level.WARNING, s, e);
    }

    protected static void info(String message) {
        LOGGER.log(Level.INFO, message);
    }

    private final static String LOADING_MSG = ControlsArb.getString("QueryBuilderEditorPanel_LoadingMsg");
    private final static String JIT_LOADING_MSG = ControlsArb.getString("QueryBuilderEditorPanel_JITLoadingMsg");
	/**
	 * Kept as a key rather than a resolved string, because setParseError passes it to
	 * ControlsArb.format together with the error text.
	 */
	private final static String NOT_VALID_SELECT_MSG_KEY = "QueryBuilderEditorPanel_NotValidSelectMsg";
    private final static String CONN_NOT_SUPPORTED_MSG = ControlsArb.getString("QueryBuilderEditorPanel_NotSupportedMsg");
    private final static String MESSAGE_DIALOG_TITLE = ControlsArb.getString("QueryBuilderEditorPanel_MessageDialogTitle");
    /**
     * Static and assigned by every init from the new TextLockableUI's locked cursor, so all panels
     * share the value set by the most recently initialized one. setLockedImpl uses it only for
     * busy locks.
     */
    private static Cursor BUSY_CURSOR = null;

    /**
     * Null until getGUI first runs, and null again after dispose. Its view is the QueryBuilder and
     * its UI is the TextLockableUI, and getQueryBuilder and getTextLockableUI cast these back.
     */
    private JXLayer<JComponent> _jxLayer; // workspace (jxlayer + jxlayer text effect + main)

    /*******************************
     * Initialization *
     ******************************/

    public QueryBuilderEditPanel(JTextComponent component) {
        // Only the document listener is registered here. The layer, the builder and all other
        // listeners are created lazily by getGUI.
        assert component != null;
        setTextComponent(component);
    }

    // called first time gui is needed
    public JXLayer<JComponent> getGUI() {
        // Every path to the builder or the lock UI goes through here. So the first call to
        // getQueryBuilder, getTextLockableUI or setLockedImpl also builds and configures the whole
        // UI.
        if (null == _jxLayer) {
            init();
        }
        return _jxLayer;
    }


    public void setConnection(String connName) {
        assert connName != null;

        // Only a different name marks the panel dirty. If metadata was already loaded, a reload
        // starts at once. Otherwise _isMetadataLoaded is still false, and the load waits until the
        // next setSQL, which happens on componentShown.
        if (!connName.equals(_connName)) {
            _connName = connName;
            markDirty(true);
            if (isMetadataLoaded())
                refreshMetadata();
        }
    }

    // When closing down
    public void dispose() {
        // do this first, so that we know where we getting
        // memory leaks after clear() if any
        QueryBuilder queryBuilder = getQueryBuilder();

        // Component Listener
        getGUI().removeComponentListener(_cListener);
        // Each listener is removed from the object it was added to and then nulled, so the panel
        // stops holding it. If getGUI was never called, the getQueryBuilder call above builds the
        // GUI just so it can be torn down.
        _cListener = null;

        // ObjectWidth
        queryBuilder.removeGetDiagramObjectWidthEventListener(_objectWidthListener);
        _objectWidthListener = null;

        // Popups
        queryBuilder.removeValidatePopupMenuEventListener(_popupListener);
        _popupListener = null;

        // SQL Listener
        _plainTextSQLBuilder.removeSQLUpdatedEventListener(_sqlListener);
        // _plainTextSQLBuilder is not recreated anywhere, so dispose must be the last call on the
        // panel.
        _plainTextSQLBuilder = null;
        _sqlListener = null;

        // The builder is cleared while it is still the layer's view, before the layer lets go of
        // it.
        queryBuilder.clear();
        getGUI().setView(null);
        getGUI().setUI(null);
        // From here on, a getGUI call would build a brand new layer, so the remaining steps touch
        // only the text component.
        _jxLayer = null;

        // Text set with this editor
        _textComponent.getDocument().removeDocumentListener(_textListener);
        _textComponent = null;
        _textListener = null;
    }

    /**
     * Builds the layer and the builder and configures them. The settings sit inside
     * beginUpdate/endUpdate so they are applied together. endUpdate is in finally, so a failing
     * option still leaves the builder out of update mode.
     */
    private void init() {

        // get host gui (jxlayer and ui that does the text highlighting)
        _jxLayer = new JXLayer<JComponent>();
        // The view must be set before getQueryBuilder is used, and the UI before
        // getTextLockableUI, because both cast whatever the layer currently holds.
        getGUI().setView(new QueryBuilder());
        getGUI().setUI(new TextLockableUI());
        // The busy cursor is captured from the fresh UI before any lock replaces its locked
        // cursor.
        BUSY_CURSOR = getTextLockableUI().getLockedCursor();

        QueryBuilder queryBuilder = getQueryBuilder();

        try {
            queryBuilder.beginUpdate();

            // One listener instance serves both drop targets, the whole layer and the diagram
            // pane, so a drop behaves the same on either.
            QueryBuilderDropTargetListener dropTargetListener = new QueryBuilderDropTargetListener(queryBuilder);
            DropTarget dropTarget =
                new DropTarget(getGUI(), dropTargetListener); // Main
            queryBuilder.setDropTarget(dropTarget);
            queryBuilder.setCustomDiagramPaneDropTarget(new DropTarget(getGUI(), dropTargetListener)); // pane

            QueryStructureTreeOptions queryStructureTreeOptions = queryBuilder.getQueryStructureTreeOptions();
            queryStructureTreeOptions.beginUpdate();
            // Hiding both the structure tree and the metadata tree leaves the diagram and the
            // criteria list as the whole view.
            queryStructureTreeOptions.setTreeVisible(false); // Resize Main Panel to 100%
            queryStructureTreeOptions.setFieldIcon(OracleIcons.getIcon("field.png")); //$NON-NLS-1$
            queryStructureTreeOptions.setFieldsIcon(OracleIcons.getIcon("folder.png")); //$NON-NLS-1$
            queryStructureTreeOptions.setFromIcon(RaptorImage.getIcon("table_folder.png")); //$NON-NLS-1$
            queryStructureTreeOptions.setFromObjIcon(OracleIcons.getIcon("table.png")); //$NON-NLS-1$
            queryStructureTreeOptions.setQueriesIcon(OracleIcons.getIcon("schema_folder.png")); //$NON-NLS-1$
            queryStructureTreeOptions.endUpdate();

            MetadataTreeOptions metadataTreeOptions = queryBuilder.getMetadataTreeOptions();
            metadataTreeOptions.beginUpdate();
            metadataTreeOptions.setTreeVisible(false); // Resize Main Panel to 100%
            metadataTreeOptions.setShowSystemProcedures(true);
            metadataTreeOptions.setShowSystemSynonyms(true);
            metadataTreeOptions.setShowSystemTables(true);
            metadataTreeOptions.setShowSystemViews(true);
            metadataTreeOptions.endUpdate();

            AddObjectDialogOptions addObjectDialogOptions = queryBuilder.getAddObjectDialogOptions();
            addObjectDialogOptions.beginUpdate();
            addObjectDialogOptions.setTablesIcon(OracleIcons.getIcon("table.png")); //$NON-NLS-1$
            addObjectDialogOptions.setViewsIcon(OracleIcons.getIcon("view.png")); //$NON-NLS-1$
            addObjectDialogOptions.setProceduresIcon(RaptorImage.getIcon("procedure.png")); //$NON-NLS-1$
            addObjectDialogOptions.setSynonymsIcon(RaptorImage.getIcon("synonym.png")); //$NON-NLS-1$
            addObjectDialogOptions.endUpdate();

            {
                final CriteriaListOptions criteriaListOptions = queryBuilder.getCriteriaListOptions();
                criteriaListOptions.beginUpdate();
                criteriaListOptions.setInitialOrColumnsCount(1);
                criteriaListOptions.setExpressionColumnWidth(200);
                criteriaListOptions.setShowNullOrderingInSortTypeColumn(true);
                criteriaListOptions.endUpdate();
            }
        } catch (Exception e) {
            // A failing option is only logged. Setup then carries on to the formatter and listener
            // wiring below.
            log(e);
        } finally {
            queryBuilder.endUpdate();
        }

        // Regenerated SQL uses upper case keywords. Binding the text builder to this QueryBuilder
        // is what lets its SQLUpdatedEvent report this builder's query.
        _plainTextSQLBuilder.setKeywordFormat(KeywordFormat.UpperCase);
        // _sqlListener is not added here. setSQL adds it only after the builder has parsed the
        // text, so the initial parse does not echo regenerated SQL back into the text component.
        _plainTextSQLBuilder.setQueryBuilder(queryBuilder);

        queryBuilder.addValidatePopupMenuEventListener(_popupListener); // Popup setting
        queryBuilder.addGetDiagramObjectWidthEventListener(_objectWidthListener);

        // Loads the SQL text when shown
        getGUI().addComponentListener(_cListener);

        Localizer.init(getGUI().getLocale());

    }

    /**
     * Runs when the diagram needs a data source's size. It resolves named objects that still have
     * no metadata: the source's SQL name is split into parts, folded the way the syntax provider
     * folds unquoted names, and looked up or loaded through findObjectByName. A match is bound to
     * the data source, which then refreshes.
     */
    private GetDiagramObjectWidthEventListener _objectWidthListener =
        new com.adbs.querybuilder.GetDiagramObjectWidthEventListener() {
            public void getDiagramObjectWidthEventOccurred(com.adbs.querybuilder.GetDiagramObjectWidthEvent event) {
                DataSource dataSource = event.dataSource;
                //save some work, return early, see if we could make any use of this event
                if(dataSource instanceof DataSourceQuery){
                	return;
                }
                if(null != dataSource.getMetadataObject()){
                	return;
                }
                if(dataSource instanceof DataSourceObject && ((DataSourceObject)dataSource).getDatasourceType() == DataSourceType.Other){
                	return;
                }
                try {
                    QueryBuilder builder = getQueryBuilder();
                    BaseSyntaxProvider syntaxProvider = builder.getSyntaxProvider();
                    // With an AutoSyntaxProvider, the detected provider supplies the quoting and
                    // case rules used below.
                    if (syntaxProvider instanceof AutoSyntaxProvider) {
                        syntaxProvider = ((AutoSyntaxProvider) syntaxProvider).getDetectedSyntaxProvider();
                    }
                    String s = dataSource.getResultSQL();
                    String alias = dataSource.getAlias();
                    // When an alias is set, the result SQL is taken to end with one separator and
                    // the alias, and both are cut off. For example, "HR.EMPLOYEES E" with alias
                    // "E" becomes "HR.EMPLOYEES".
                    if (!Str.IsNullOrEmpty(alias))
                        s = s.substring(0, s.length() - alias.length() - 1);
                    // The split yields up to catalog, schema and object. For example,
                    // "HR.EMPLOYEES" gives two parts.
                    String[] parts = s.split("\\."); //$NON-NLS-1$

                    // Case folding applies only when the syntax provider treats identifiers as
                    // case sensitive. A part that starts with the quote prefix is left exactly
                    // as written; every other part is folded.
                    if (syntaxProvider.isIdentifiersCaseSensitive()){
                        boolean keep = false;
                        String quoteBegin = syntaxProvider.getQuoteBegin();
                        for(int i=0;i<parts.length;i++){
                            String str = parts[i];
                            // keep is worked out again for every part. For example, with upper
                            // case folding, the parts [hr, "Emp"] become [HR, "Emp"].
                            keep = str.startsWith(quoteBegin);
                            if (!keep) {
                                 if (syntaxProvider.isNonQuotedIdentifiersToUpperCase()) {
                                     str = str.toUpperCase();
                                 } else {
                                     str = str.toLowerCase();
                                 }
                             }
                             parts[i] = str;
                        }
                    }

                    // Parts are consumed from the left, so the object name is always the last one.
                    // Three parts give catalog, schema, object; two give null, schema, object; one
                    // gives null, null, object.
                    int i = 0;
                    MetadataObject po =
                        findObjectByName(builder, parts.length > 2 ? parts[i++] : null, parts.length > 1 ? parts[i++]
                            : null, parts.length > 0 ? parts[i++] : null);
                    if (po != null) {
                        // The found object is bound to the data source's AST node before
                        // refreshMetadata, so the refresh sees the loaded metadata.
                        dataSource.getDatasourceAST().setMetadataObject(po);
                        dataSource.refreshMetadata();
                    }
                } catch (Exception ee) {
                    log(ee);
                }
            }
        };

    /**
     * Adjusts each popup menu before the builder shows it. In debug mode it adds an entry that
     * opens the metadata container editor. In JIT mode it removes the diagram's Add Object item,
     * since metadata is not preloaded then.
     */
    private ValidatePopupMenuEventListener _popupListener =
        new com.adbs.querybuilder.ValidatePopupMenuEventListener() {
            public void validatePopupMenuEventOccurred(ValidatePopupMenuEvent event) {
                Component component = event.component;
                JPopupMenu menu = event.menu;

                if (DEBUG) {
                	menu.add(new AbstractAction("(DEBUG)Edit Metadata...") {
                        private final static long serialVersionUID = 1L;

                        @Override
                        public void actionPerformed(ActionEvent e) {
                            QueryBuilder.editMetadataContainer(Ide.getMainWindow(), getQueryBuilder().getMetadataContainer(), false, null);
                        }
                    });
                }

                // Remove actions that are not in Preload Metadata mode (or state)
                if (JIT_METADATA_LOADING & component instanceof DiagramPane) {

                    // The item is found by its display text, taken from Helpers.localizer with the
                    // key itself as the fallback. If no menu item has that text, the menu is left
                    // unchanged.
                    String trItemToRemove = Helpers.localizer.getString("strAddObject", "strAddObject");

                    JMenuItem jmItem = null;
                    Component[] components = menu.getComponents();
                    for (Component subComponent : components) {
                        if (subComponent instanceof JMenuItem) {
                            JMenuItem jmenuItem = (JMenuItem) subComponent;
                            String menuItemName = jmenuItem.getText();
                            if (trItemToRemove.equals(menuItemName)) {
                                jmItem = (JMenuItem) subComponent;
                                break;
                            }
                        }
                    }
                    if (jmItem != null) {
                    	if (DEBUG) {
                    		// In debug mode the item stays but is tagged, so it can still be tried
                    		// while it remains visible.
                    		jmItem.setText("(DEBUG)"+jmItem.getText());
                    	} else {
                    		menu.remove(jmItem);
                    	}
                    }
                }

                if (component instanceof DiagramPane) {
                }

            }

        };

    /**
     * Reparses the text into the builder on the first show, and on any later show when the text
     * changed since the panel was last hidden. componentHidden clears the flag, so changes made
     * while the panel was visible, including write-backs from _sqlListener, do not trigger a
     * reparse on the next show.
     */
    private ComponentAdapter _cListener = new ComponentAdapter() {
        @Override
        public void componentShown(ComponentEvent e) {
            if (textChanged || !componentShown) {
                componentShown = true;
                setSQL(getText());
            }
        };

        @Override
        public void componentHidden(ComponentEvent e) {
            textChanged = false;
        };
    };
    /**
     * Stays false until the first componentShown, which makes the first show parse the text even
     * without edits.
     */
    private boolean componentShown;

    /**
     * Set by _textListener for every insert or remove. This includes those caused by setText when
     * the builder writes its SQL back.
     */
    private boolean textChanged;

    private DocumentListener _textListener = new DocumentListener() {
        public void insertUpdate(DocumentEvent d) {
            textChanged = true;
        }

        public void removeUpdate(DocumentEvent d) {
            textChanged = true;
        }

        // Attribute-only changes leave the SQL text unchanged, so they are ignored.
        public void changedUpdate(DocumentEvent d) {
        }
    };

    /**
     * Created with the panel, bound to the builder in init, and nulled in dispose.
     */
    private PlainTextSQLBuilder _plainTextSQLBuilder = new PlainTextSQLBuilder();

    /**
     * Writes the builder's SQL back into the text component, formatted by SQLFormatCommand, but
     * only while the builder is visible. setSQL detaches this listener while it parses, so only
     * later changes to the builder reach the text.
     */
    private SQLUpdatedEventListener _sqlListener = new SQLUpdatedEventListener() {
        public void sqlUpdatedEventOccurred(SQLUpdatedEvent event) {
            QueryBuilder queryBuilder = getQueryBuilder();
            if (queryBuilder.isVisible()) {
                try {
                    // When the query uses no database objects, for example after the last table is
                    // removed from the diagram, an empty string is written instead of getSQL.
                    String s = queryBuilder.getQueryStatistics().getUsedDatabaseObjects().getCount() == 0 ? "" : getSQL(); //$NON-NLS-1$
                    if (s != null) {
                        final String sql = s;
                        final SQLFormatCommand cmd = new SQLFormatCommand();
                        // Formatting and setText run later on the EDT, because Swing text
                        // components must be changed there.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                checkQuery();
                                setText(cmd.formatScript(sql));
                            }
                        });
                    }

                } catch (QueryBuilderException e) {
                    log(e);
                }
            }
        }
    };

    // /////////////////////
    // Fields
    // /////////////////////

    /**
     * Logical connection in world of Raptor.
     */
    private String _connName;

    /**
     * All heavy duty work should be done in a standard NamedSwingWorker.
     */
    private static final String QB_SETSQL = "QB-setSQL "; //$NON-NLS-1$

    /**
     * Flag when Editor is refreshing the Metadata.
     */
    private boolean _isRefreshing;

    /**
     * Flag telling the last load status of the metadata.
     */
    private boolean _isMetadataLoaded;

    /**
     * Separator placed before and after the failing SQL or the stack trace in the parse error
     * dialog.
     */
    private final static String DASHES40 = "\n----------------------------------------\n";

    /**
     * Text component
     */
    private JTextComponent _textComponent;

    /**
     * Called only from the constructor. The listener stays attached until dispose removes it.
     */
    private void setTextComponent(JTextComponent textComponent) {
        _textComponent = textComponent;
        _textComponent.getDocument().addDocumentListener(_textListener);
    }

    private JTextComponent getTextComponent() {
        return _textComponent;
    }

    /**
     * SQL
     */
    private void setText(String sql) {
        // Replacing the text fires _textListener, which sets textChanged.
        getTextComponent().setText(sql);
    }

    private String getText() {
        return getTextComponent().getText();
    }

    private String getConnectionName() {
        return _connName;
    }

    /**
     * Builds the GUI on first use, through getGUI.
     */
    private QueryBuilder getQueryBuilder() {
        return (QueryBuilder) getGUI().getView();
    }

    /**
     * Parses the given text into the builder on a NamedSwingWorker, but only once metadata is
     * ready. When refreshMetadata starts a background load it returns false, and
     * QBDirectLoader.invokeLater calls setSQL again with the text as it stands then.
     */
    public void setSQL(final String sql) { // load sql once connection is refreshed
        boolean refreshed = refreshMetadata(); // no refresh in progress
        if (refreshed) {
            NamedSwingWorker namedSwingWorker = new NamedSwingWorker(QB_SETSQL) {
                @Override
                public Object construct() {
                    long t1 = System.currentTimeMillis();
                    Ide.getWaitCursor().show(1000);

                    try {
                        // The SQL listener is detached during the parse so loading the text does
                        // not write regenerated SQL back. It is reattached only on success. After
                        // a parse error it stays detached, and the builder stops writing to the
                        // text until a later setSQL succeeds.
                        _plainTextSQLBuilder.removeSQLUpdatedEventListener(_sqlListener);
                        getQueryBuilder().setSQL(sql);
                        _plainTextSQLBuilder.addSQLUpdatedEventListener(_sqlListener);
                    	// On success the panel is unlocked. On failure setParseError shows the
                    	// dialog and locks the panel with the error message instead.
                    	setLocked(false, false, "");
                    } catch (Exception e1) { // Catches parser errors but many other errors too
                        log(e1);
                        setParseError(e1, sql);
                    } finally {
                        Ide.getWaitCursor().hide();
                        long t2 = System.currentTimeMillis() - t1;
                        info(QB_SETSQL + t2 + " ms ");
                    }
                    return null;
                }
            };

            namedSwingWorker.start();
        }
    }

    // gets the overall sql
    private String getSQL() {
        return getQueryBuilder().getSQL();
    }

    private boolean isRefreshing() {
        return _isRefreshing;
    }

    private void setIsRefreshing(boolean b) {
        _isRefreshing = b;
    }

    private boolean isMetadataLoaded() {
        return _isMetadataLoaded;
    }

    private void setMetadataLoaded(boolean b) {
        _isMetadataLoaded = b;
    }

    // returns true when the metadata is ready, false while a refresh is pending or not possible
    private boolean refreshMetadata() {

        // An unsupported connection locks the panel with a message and never starts a load.
        if (isUnsupportedConnection()) {
            setLocked(true, false, CONN_NOT_SUPPORTED_MSG);
            return false;
        }

        // Only a dirty panel reloads; setConnection sets the flag and QBDirectLoader clears it.
        // _isRefreshing keeps a second setSQL during a load from queueing another loader.
        if (isDirty()) {
            if (isRefreshing())
                return false; // wait for refresh to complete
            setIsRefreshing(true);
            String msg = LOADING_MSG;
            if (JIT_METADATA_LOADING) {
                msg = JIT_LOADING_MSG;
            }
            // Graphic changes must be done on EDT
            setLocked(true, true, msg);

            // Without a connection name there is nothing to load. The panel is marked clean and
            // unlocked, and true lets setSQL parse straight away without metadata.
            if (null == getConnectionName()) {
                markDirty(false);
                setLocked(false, false, msg);
                return true;
            }

            // The loader runs in the background. Its invokeLater step clears dirty and refreshing
            // and calls setSQL again, so false here means the parse happens later.
            RaptorTaskManager taskManager = RaptorTaskManager.getInstance();
            taskManager.addTask(new QBDirectLoader(this));
            return false;
        }
        return true;
    }

    private boolean isUnsupportedConnection() {
        if (Connections.getInstance().isTimesTen(getConnectionName())) {
            return true;
        }
        return false;
    }

    private TextLockableUI getTextLockableUI() {
        return (TextLockableUI) getGUI().getUI();
    }

    /**
     * Set open/closed state of the panel. When UI is locked, input is disabled and the undecorated text is drawn.
     *
     * @param locked when true, UI will be locked.
     *
     * @param busy when true, the busy cursor is shown.
     *
     * @param string undecorated text to display when locked.
     */
    private void setLocked(final boolean locked, final boolean busy, final String string) {
        // UI stuff on EDT
        maybeInvokeLater(new Runnable() {
            public void run() {
                // Callers include the setSQL worker thread, so the lock change is routed to the
                // EDT.
                setLockedImpl(locked, busy, string);
            }
        });
    }

    /**
     * Runs inline when already on the EDT, so callers there see the change applied before they
     * continue. From any other thread the runnable is queued.
     */
    private void maybeInvokeLater(Runnable runnable) {
        if (SwingUtilities.isEventDispatchThread())
            runnable.run();
        else
            SwingUtilities.invokeLater(runnable);
    }

    private void setLockedImpl(boolean locked, boolean busy, String string) {
        TextLockableUI textLockableUI = getTextLockableUI();
        // A non-busy lock uses the main window's current cursor, so only a loading lock shows the
        // busy cursor.
        if (busy)
            textLockableUI.setLockedCursor(BUSY_CURSOR);
        else
            textLockableUI.setLockedCursor(Ide.getMainWindow().getCursor());

        textLockableUI.setTextVisible(locked);
        // If the UI is already in the requested state, it is flipped to the opposite first, so the
        // final setLocked is always a state change. For example, locking an already locked UI
        // calls setLocked(false) and then setLocked(true).
        if (locked == textLockableUI.isLocked())
            textLockableUI.setLocked(!locked);
        textLockableUI.setLocked(locked);
        // The text is also set when unlocking. It shows only while text visibility is on, and that
        // follows locked.
        textLockableUI.setText(string);
    }

    /**
     * Builds the error dialog text. If a ParsingException appears anywhere in the cause chain, the
     * dialog shows the SQL that failed. Otherwise it shows the exception's stack trace, and the
     * message gets a QB-ERROR prefix.
     */
    private void setParseError(Exception e, String sql) {

    	String eMsg = e.getLocalizedMessage();
        StringBuilder outputMessage = new StringBuilder();
        boolean printSQL = false;
        // Check if exception is parsing related
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ParsingException) {
                printSQL = true;
                break;
            } else if (t.getCause() == t) { //$IDENTITY-COMPARISON$
                break;
            }
        }

        if (!printSQL) {
            // An exception without a message is named by its simple class name, for example
            // "NullPointerException".
            if (Str.IsNullOrEmpty(eMsg)) {
                eMsg = e.getClass().getSimpleName();
            }
            eMsg = "QB-ERROR: " + eMsg;
            // Output stack trace
            outputMessage.append(DASHES40);
            StackTraceElement[] stackTrace = e.getStackTrace();
            for (StackTraceElement ste : stackTrace) {
                outputMessage.append("at ").append(ste.toString()).append('\n');
            }
            outputMessage.append(DASHES40);
        } else {
            outputMessage.append(DASHES40);
            outputMessage.append(sql);
            outputMessage.append(DASHES40);
        }

        // The localized not-valid-select message is formatted with the error text as its argument.
        String formerMessage = NOT_VALID_SELECT_MSG_KEY;
        String message = ControlsArb.format(formerMessage, eMsg);
        // lock is true, so after the dialog closes the builder is emptied and the panel is locked
        // showing the message.
        showMessageDialog(getGUI(), message, outputMessage.toString(), true);
    }

    /**
     * Shows the message and details in a read-only, scrollable text area inside a one-page dialog
     * of at least 300 by 120 pixels. With lock set, once runDialog returns, the builder's SQL is
     * cleared and the panel is locked.
     */
    private void showMessageDialog(final Component component, final String msg, final String outputMessage, final boolean lock) {

        // Graphic changes must be done on EDT
        maybeInvokeLater(new Runnable() {
            public void run() {

                final JTextArea text = new JTextArea();
                text.setText(msg + outputMessage);

                text.setEditable(false);

                final JScrollPane textPane = new JScrollPane(text);
                final JPanel main = new JPanel(new BorderLayout());
                main.add(textPane, BorderLayout.CENTER);

                JEWTDialog jewtDialog =
                    OnePageWizardDialogFactory.createJEWTDialog(component, main, null, MESSAGE_DIALOG_TITLE,
                                                                16);
                jewtDialog.setMinimumSize(new Dimension(300, 120));
                WizardLauncher.runDialog(jewtDialog);

                if (lock) {
                    // After a failed setSQL, _sqlListener is still detached, so clearing the
                    // builder here leaves the text component's content as the user wrote it.
                    getQueryBuilder().setSQL("");
                    setLocked(true, false, msg);
                    // crucial to take the repaint from un-executed canvas
                    getGUI().setVisible(false);
                    getGUI().setVisible(true);
                }
            }
        });

    }

    /*******************************
     * State *
     ******************************/

    @Override
    public boolean isDirty() {
        return _dirty;
    }

    /**
     * Starts false, so until setConnection is called, refreshMetadata reports ready and setSQL
     * parses without loading any metadata.
     */
    private boolean _dirty;

    @Override
    public void markDirty(boolean b) {
        // Marking dirty does not reload by itself. The next refreshMetadata call starts the load.
        _dirty = b;
    }

    private void checkQuery() {
    }

    // Customized drop target listener. Handles tree and table element DnD
    public static class QueryBuilderDropTargetListener extends DropTargetAdapter {

        /**
         * The flavors dragOver checks. getUserObjects reads the first one present, in the same
         * order.
         */
        private static DataFlavor[] _supportedFlavors;
        /**
         * Object types accepted for a drag. PROCEDURE is not in the list, so dragging a procedure
         * is rejected.
         */
        private static List<String> _supportedTypes;

        static final String TABLE = "TABLE";
        static final String VIEW = "VIEW";
        static final String MATERIALIZED_VIEW = "MATERIALIZED VIEW";
        static final String PROCEDURE = "PROCEDURE";
        static final String SYNONYM = "SYNONYM";
        static final String PUBLIC_SYNONYM = "PUBLIC_SYNONYM";
        static final String SYSTEM_TABLE = "SYSTEM TABLE";
        static final String ALIASES = "ALIASES";

        static { // Initializes supported flavors
            _supportedFlavors = new DataFlavor[3];
            _supportedFlavors[0] = TransferablesList.TRANSFERABLE_LIST_FLAVOR;
            _supportedFlavors[1] = TransferableTreeNode.TREE_NODE_FLAVOR;
            _supportedFlavors[2] = DatabaseElementTransferable.FLAVOR;

            _supportedTypes = new ArrayList<String>();
            _supportedTypes.add(TABLE);
            _supportedTypes.add(VIEW);
            _supportedTypes.add(MATERIALIZED_VIEW);
            _supportedTypes.add(SYNONYM);
            _supportedTypes.add(PUBLIC_SYNONYM);
            _supportedTypes.add(SYSTEM_TABLE);
            _supportedTypes.add(ALIASES);
        }

        private QueryBuilder qb;

        public QueryBuilderDropTargetListener(QueryBuilder qb) {
            assert qb != null;
            this.qb = qb;
        }

        // Test if format is supported
        @Override
        public void dragOver(DropTargetDragEvent dtde) {
            // Accepts the drag only when the transferable offers a supported flavor and every
            // ObjectNode in it has a listed type. The user objects are extracted again on every
            // dragOver event.
            Transferable tr = dtde.getTransferable();

            try {
                boolean isSupported = false;
                for (DataFlavor tmpDF : _supportedFlavors) {
                    if (tr.isDataFlavorSupported(tmpDF)) {
                        // The first supported flavor found ends the search. getUserObjects then
                        // extracts the nodes itself, whichever flavor matched here.
                        isSupported = isTypeSupported(getUserObjects(tr)); // also other flavors could be treated
                                                                           // differently
                        break;
                    }
                }
                if (isSupported) {
                    dtde.acceptDrag(dtde.getDropAction());
                } else { // the formats may be in; however, if some are not supported we do not
                         // accept them
                    dtde.rejectDrag();
                }
            } catch (Exception e) {
                QueryBuilderEditPanel.log(e);
            }

        }

        // Handles drop. Delegates drop to qb
        @Override
        public void drop(DropTargetDropEvent dtde) {
            // Extracts the nodes and hands them to handleNodeDrop. Any exception is only logged.
            Transferable tr = dtde.getTransferable();
            try {
                handleNodeDrop(getUserObjects(tr));
            } catch (Exception e) {
                QueryBuilderEditPanel.log(e);
            }
        }

        /*******************************
         * Support methods *
         ******************************/

        private boolean isTypeSupported(List<Displayable> nodes) { // supported flavors supported types
            // Entries that are not ObjectNodes are skipped, and a single unlisted type rejects the
            // whole drag. A list with no ObjectNode returns false. For example, [TABLE, VIEW] is
            // accepted and [TABLE, PROCEDURE] is rejected.
            boolean supported = false;

            for (Displayable localNode : nodes) {
                if (!(localNode instanceof ObjectNode)) {
                    continue;
                }

                ObjectNode objectNode = (ObjectNode) localNode;
                // Each node is opened during drag-over, before its object type is read.
                objectNode.ensureOpen();
                String nodeType = objectNode.getObjectType();

                // now the whitelist vs blacklist
                if (!_supportedTypes.contains(nodeType)) {
                    supported = false;
                    break;
                }
                supported = true;
            }
            return supported;
        }

        // handles node drop
        private void handleNodeDrop(final List<Displayable> nodes) {
            String name = QB_HANDLEDROP;
            // Adds each ObjectNode to the builder on a NamedSwingWorker, so the lookups and
            // metadata loads run off the drag-and-drop thread. An exception stops the remaining
            // nodes and is logged.
            NamedSwingWorker namedSwingWorker = new NamedSwingWorker(name) {

                @Override
                public Object construct() {
                    Ide.getWaitCursor().show(1000);
                    long t1 = System.currentTimeMillis();

                    try {
                        for (Displayable localNode : nodes) {
                            if (!(localNode instanceof ObjectNode)) {
                                continue;
                            }

                            dropObjectNode((ObjectNode) localNode);
                        }
                    } catch (Exception e) {
                        QueryBuilderEditPanel.log(e);
                    } finally {
                        Ide.getWaitCursor().hide();
                        long t2 = System.currentTimeMillis() - t1;
                        info(QB_HANDLEDROP + t2 + " ms ");
                    }
                    return null;
                }
            };

            namedSwingWorker.start();
        }

        private static final String QB_HANDLEDROP = "QB-handleDrop ";

        // Actual handling of object node
        private void dropObjectNode(ObjectNode _node) {

            // Opens the node before its CATALOG property and names are read.
            _node.ensureOpen();

            String catalog = (String) _node.getProperty("CATALOG"); //$NON-NLS-1$
            String catalogName;
            // A missing CATALOG property means no catalog, kept as an empty string.
            if (catalog != null) {
                catalogName = catalog;
            } else {
                catalogName = "";
            }

            String schemaName = _node.getSchemaName();
            // A schema equal to the provider's empty-schema token is dropped, so such an object is
            // named without a schema. A null token counts as an empty string.
            AstTokenIdentifier emptySchemaName = qb.getSyntaxProvider().getEmptySchemaName(qb.getSQLContext());
            String emptySchema = emptySchemaName == null ? "" : emptySchemaName.getToken();
            if (emptySchema.equals(schemaName))
                schemaName = "";

            String schema = schemaName == null ? "" : schemaName;
            String objectName = _node.getObjectName();

            // Quote identifiers when needed
            catalogName = quoteIdentifierFromTree(catalogName);
            schema = quoteIdentifierFromTree(schema);
            objectName = quoteIdentifierFromTree(objectName);

            // Every dropped object is placed at (0,0), whatever the drop location was.
            Point pointOnDnd = new Point(0, 0);

            // Adding the object triggers getDiagramObjectWidthEventOccurred, and if it can be found we
            // replace the actual node for DataSourceObject
            MetadataObject findObjectByName = findObjectByName(qb, catalogName, schema, objectName);
            String aliasName = "";

            String objName;
            if (findObjectByName != null) {
                objName = findObjectByName.getFullNameStr();
                aliasName = findObjectByName.getAltName();
            } else {
                // Everything here is quoted properly. But we still cannot find it in AST context
                objName = catalogName.isEmpty() ? schema.isEmpty() ? objectName : schema + '.' + objectName : (catalogName + '.'
                    + schema + '.' + objectName);
            }

            qb.getActiveSubquery().getActiveUnionSubquery().addObjectWithFKAt(objName, pointOnDnd, aliasName);

        }

        /*******************************
         * Helpers *
         ******************************/

        protected String quoteIdentifierFromTree(String string) {
            if (null == string) {
                return null;
            }
            BaseSyntaxProvider syntaxProvider = qb.getSyntaxProvider();
            String quoteBegin = syntaxProvider.getQuoteBegin();
            String quoteEnd = syntaxProvider.getQuoteEnd();
            string = string.trim(); // removes default formatting
            if (string.startsWith(quoteBegin))
                return string;
            boolean quote = string.matches(".*\\p{javaWhitespace}.*"); //$NON-NLS-1$
            if (!quote) {
                quote =
                    string.matches(".*\\p{javaLowerCase}.*") && string.matches(".*\\p{javaUpperCase}.*"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // For example, with upper case folding "emp" is quoted and "EMP" is not. "Emp" was
            // already quoted by the mixed-case rule above.
            if (!quote && syntaxProvider.isIdentifiersCaseSensitive()) {
                if (syntaxProvider.isNonQuotedIdentifiersToUpperCase()) {
                    quote = string.matches(".*\\p{javaLowerCase}.*"); //$NON-NLS-1$
                } else {
                    quote = string.matches(".*\\p{javaUpperCase}.*"); //$NON-NLS-1$
                }
            }
            if (quote) {
                return quoteBegin + string + quoteEnd;
            }

            return string;
        }

        // Creates Database Elements from the given Transferable
        private List<Displayable> getUserObjects(Transferable tr) {
            List<Displayable> nodes = new ArrayList<Displayable>();
            try {
                DatabaseElement element = null;
                DefaultMutableTreeNode node = null;
                List<Object> trList = null;
                trList = new ArrayList<Object>();

                if (tr.isDataFlavorSupported(TransferablesList.TRANSFERABLE_LIST_FLAVOR)) {
                    TransferablesList transferables =
                        (TransferablesList) tr.getTransferData(TransferablesList.TRANSFERABLE_LIST_FLAVOR);
                    trList.addAll(transferables);
                } else if (tr.isDataFlavorSupported(TransferableTreeNode.TREE_NODE_FLAVOR)) {
                    node =
                        (DefaultMutableTreeNode) tr.getTransferData(TransferableTreeNode.TREE_NODE_FLAVOR);
                    trList.add(node);
                } else if (tr.isDataFlavorSupported(DatabaseElementTransferable.FLAVOR)) {
                    element = (DatabaseElement) tr.getTransferData(DatabaseElementTransferable.FLAVOR);
                    trList.add(element);
                }
                if (trList != null && trList.size() > 0) {
                    for (Object oTr : trList) {
                        node = null;
                        try {
                            // A MultiTransferable entry is read through the tree node flavor.
                            if (oTr instanceof MultiTransferable) {
                                node = (DefaultMutableTreeNode) ((MultiTransferable) oTr).getTransferData(TransferableTreeNode.TREE_NODE_FLAVOR);
                            } else if (oTr instanceof DefaultMutableTreeNode) {
                                node = (DefaultMutableTreeNode) oTr;
                            } else if (oTr instanceof DatabaseElementTransferable) {
                                nodes.add((Displayable) ((DatabaseElementTransferable) oTr).getTransferData(DatabaseElementTransferable.FLAVOR));
                            } else if (oTr instanceof DatabaseElement) {
                                nodes.add((Displayable) oTr);
                            }
                        } catch (Exception exc) {
                            QueryBuilderEditPanel.log(exc);
                        }
                        if (node != null) {
                            // A user object that is not a Displayable throws here and ends the
                            // extraction through the outer catch, keeping the nodes gathered
                            // before it.
                            nodes.add((Displayable) node.getUserObject());
                        }
                    }
                }

            } catch (Exception ex) {
                QueryBuilderEditPanel.log(ex);
            }
            return nodes;
        }
    }

    /*******************************
     * Utils *
     ******************************/

    /** Helper method to find an object by name. */
    private static MetadataObject findObjectByName(
        QueryBuilder qb, String catalogName, String schemaName, String s) {
        // The object name is required. Catalog and schema may be null, and both then count as
        // empty.
        assert s != null;

        String objName = s;
        String schema = schemaName == null ? "" : schemaName;
        String catalog = catalogName == null ? "" : catalogName;
        MetadataContainer dbObjects = qb.getMetadataContainer();

        long t11 = System.currentTimeMillis();

        BaseSQLContext context = qb.getSQLContext();
        MetadataObject result = null;
        SQLQualifiedName metadataName = null;
        AstTokenIdentifier metadataTypeName = null;
        AstTokenIdentifier metadataSchemaName = null;

        try {
            // Each part is parsed as an identifier and quoted only if needed. An empty catalog
            // gives an empty qualified name. A parse failure is logged and yields null.
            metadataTypeName = context.parseIdentifierQuoteIfNeed(objName);
            metadataSchemaName = context.parseIdentifierQuoteIfNeed(schema);
            metadataName =
                Str.IsNullOrEmpty(catalog) ? new SQLQualifiedName(context) : context.parseQualifiedNameQuoteIfNeed(catalog);

        } catch (ParsingException e) {
            log(e);
            return null;
        }

        // Searching in the tree
        result = dbObjects.findObjectByName(metadataTypeName, metadataSchemaName, metadataName);

        // Not found: load it just in time, using a filter based on the names.
        if (null == result) {
            // The filter masks the object and schema by the parsed tokens, matching case only when
            // the provider's identifiers are case sensitive. An empty schema token leaves the
            // schema unmasked.
            MetadataFilter metadataFilter = new MetadataFilter();
            boolean caseSensitive = qb.getSyntaxProvider().isIdentifiersCaseSensitive();
            MetadataFilterItem filterItem1 = metadataFilter.add();
            filterItem1.setObjectMask(metadataTypeName.getToken());
            filterItem1.setObjectMaskCaseSensitive(caseSensitive);
            filterItem1.setSchemaMask(Str.IsNullOrEmpty(metadataSchemaName.getToken()) ? null : metadataSchemaName.getToken());
            filterItem1.setSchemaMaskCaseSensitive(caseSensitive);

            // Load matching metadata into the container.
            dbObjects.loadMetadataByFilter(metadataFilter, metadataName);

            // Read again from the metadata (above will fill it if exists in DB)
            BaseSyntaxProvider syntaxProvider = qb.getSyntaxProvider();

            // Default databases (no duplicates)
            ArrayList<SQLQualifiedName> databaseNames = new ArrayList<SQLQualifiedName>();
            // The given database is tried first, then the provider's default database if it
            // differs.
            databaseNames.add(metadataName);

            if (syntaxProvider.isSupportDatabases()) {
                SQLQualifiedName defaultDbName = syntaxProvider.getDefaultDatabaseName(context);
                if (defaultDbName != null && !defaultDbName.equals(metadataName)) {
                    databaseNames.add(defaultDbName);
                }
            }

            // Default schemas (no duplicates)
            ArrayList<AstTokenIdentifier> schemaNames = new ArrayList<AstTokenIdentifier>();
            // Schemas are tried in order: the given one, then the provider's default schemas not
            // already listed, then the empty-schema token last. contains relies on
            // AstTokenIdentifier equality to skip duplicates.
            schemaNames.add(metadataSchemaName);
            if (syntaxProvider.isSupportSchemas()) {
                SQLIdentifiersCollection schemas = new SQLIdentifiersCollection(context);
                syntaxProvider.getDefaultSchemaNames(context, schemas);
                int schemaCount = schemas.getCount();
                for (int i = 0; i < schemaCount; i++) {
                    AstTokenIdentifier ai = schemas.get(i);
                    if (!schemaNames.contains(ai)) {
                        schemaNames.add(ai);
                    }
                }

                // or just place as last item
                AstTokenIdentifier emptySchemaName = syntaxProvider.getEmptySchemaName(context);
                if (null != emptySchemaName && !schemaNames.contains(emptySchemaName)) {
                    schemaNames.add(emptySchemaName);
                }

            }

            // Try each database with each schema, stop at the first match.
            outer:
            for (SQLQualifiedName db1 : databaseNames) {
                // Databases form the outer loop, so every schema is tried in the given database
                // before the default one. For example, with databases [given, default] and schemas
                // [HR, PUBLIC], the order is given.HR, given.PUBLIC, default.HR, default.PUBLIC.
                for (AstTokenIdentifier schema1 : schemaNames) {
                    result = dbObjects.findObjectByName(metadataTypeName, schema1, db1);
                    if (result != null) {
                        break outer;
                    }
                }
            }

        }

        long t22 = System.currentTimeMillis() - t11;
        // Each lookup is logged at INFO with its names, the found full name or null, and the
        // elapsed milliseconds.
        info(String.format(QB_FINDOBJECTBYNAME, objName, schema, catalog, null == result ? null : result.getFullNameStr(), t22));
        return result;
    }

    private static final String QB_FINDOBJECTBYNAME = "QB-findObjectByName(%s,%s,%s) found: %s %d ms";

    /**
     * Loads metadata for one panel's connection as a DeferUIOperationTask. doWork does the loading
     * in the background. invokeLater then applies the result to the panel and reparses its text.
     */
    static class QBDirectLoader extends DeferUIOperationTask {

        private QueryBuilderEditPanel qbpanel;

        public QBDirectLoader(final QueryBuilderEditPanel qbpanel) {
            // The task name carries the connection name. It is read while qbpanel is still set.
            super("QBDirectLoader(QB-init)-" + qbpanel.getConnectionName());
            this.qbpanel = qbpanel;
        }

        // runs in the background
        @Override
        protected Object doWork() throws TaskException {
            long start = System.currentTimeMillis();
            // Locks the DB connection
            boolean locked = Connections.getInstance().lock(getConnectionName());
            if (locked) {
                directLoad();
                Connections.getInstance().unlock(getConnectionName());

                long elapsed = System.currentTimeMillis() - start;
                info(toString() + " " + elapsed + " ms ");
            } else {
                throw new TaskException(new Exception());
            }
            return null;
        }

        // event dispatch thread...
        @Override
        protected void invokeLater() {
            // Order matters here. Clearing dirty and refreshing before setSQL lets refreshMetadata
            // return true, so the text is parsed now instead of starting another load.
            qbpanel.markDirty(false);
            qbpanel.setIsRefreshing(false);
            qbpanel.setMetadataLoaded(true);

            qbpanel.setSQL(qbpanel.getText()); // now we try since refresh it set
            // Drops the reference to the panel once the work has been handed back to it.
            qbpanel = null;
        }

        @Override
        public String getConnectionName() {
        	return qbpanel.getConnectionName();
        }

        /**
         * Clears the builder, attaches a JDBC metadata provider for the connection, and swaps in
         * the syntax provider it detects before server version detection runs.
         */
        private void directLoad() {
            try {

                QueryBuilder queryBuilder = qbpanel.getQueryBuilder();
                queryBuilder.clear();

                AutoSyntaxProvider autoSyntaxProvider = new AutoSyntaxProvider();
                queryBuilder.setSyntaxProvider(autoSyntaxProvider);
                Connection connection = Connections.getInstance().getConnection(getConnectionName());
                JdbcMetadataProvider myMetadataProvider = new JdbcMetadataProvider();
                myMetadataProvider.setConnection(connection);
                queryBuilder.setMetadataProvider(myMetadataProvider);

                // Detection runs through the builder's SQL context, after the metadata provider is
                // attached.
                autoSyntaxProvider.detectSyntaxProvider(queryBuilder.getSQLContext());
                // replaces the AutoSyntaxProvider with the detected one
                queryBuilder.setSyntaxProvider(autoSyntaxProvider.getDetectedSyntaxProvider());
                queryBuilder.getSyntaxProvider().doDetectServerVersion(myMetadataProvider);

                // Garbage collection
                System.gc();

                // In JIT mode detection runs again and no metadata is loaded, and findObjectByName
                // fetches objects later. Otherwise the full metadata is refreshed now.
                if (JIT_METADATA_LOADING) {
                    // needed only to detect type
                    autoSyntaxProvider.detectSyntaxProvider(queryBuilder.getSQLContext());
                } else {
                    queryBuilder.refreshMetadata(); // prepare metadata proactively for table/view/synonym
                }

            } catch (Exception e) {
                // Failures are only logged, so doWork still unlocks the connection and returns
                // normally.
                QueryBuilderEditPanel.log(e);
            } finally {
                // Garbage collection
                System.gc();
            }

        }
    }


}
