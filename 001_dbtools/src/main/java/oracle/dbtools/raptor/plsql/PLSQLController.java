/*
 * Registers five IDE actions (Make, Compile, Compile for Debug, Run and Debug) against one shared
 * controller, and decides when each is enabled and what it does on PL/SQL nodes and editors. The
 * three compile commands open and re-save a PlSqlNode. setDebug and restoreDebug bracket that
 * save: they temporarily change the stored optimize level and the session's PLSQL_OPTIMIZE_LEVEL
 * and PLSQL_DEBUG settings. Run hands off to the editor's run-selection action. Debug builds a
 * DebuggingProcess aimed either at a navigator URL for the node or at an anonymous block whose
 * text updateAction(IdeAction, Context) found around the caret and left in selection.
 */
package oracle.dbtools.raptor.plsql;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.TreeMap;
import java.util.logging.Logger;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.db.DBUtil;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.plsql.IdentifiersDb;
import oracle.dbtools.parser.plsql.LazyNode;
import oracle.dbtools.parser.plsql.PlsqlCYK;
import oracle.dbtools.parser.plsql.StackParser;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.editors.DbEditor;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.dbtools.raptor.runner.DBStarterFactory;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.find.FindableEditor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.WaitCursor;
import oracle.ide.model.Node;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.RunProcess;
import oracle.ide.view.View;
import oracle.javatools.buffer.ExpiredTextBufferException;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.db.DBException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdevimpl.runner.debug.DebuggingProcess;
import oracle.jdevimpl.runner.run.JRunner;

/**
 * @purpose This controller implements functions for Make, Compile, Run, and
 * Debug. It also tracks the selected object so that the actions can be applied
 *
 */
public class PLSQLController implements Controller {
	static Logger LOGGER=Logger.getLogger(PLSQLController.class.getName());

    /**
     * For singleton purposes.
     */
    private static final Object LOCK = new Object();

    /**
     * The singleton.
     */
    private static PLSQLController _controller;

    /**
     * Command IDs are looked up by name; handleEvent and updateAction compare an action's
     * getCommandId() against these to pick a branch.
     */
    public static final int COMPILE_COMMAND = Ide.findOrCreateCmdID("PlSqlController.Compile");

    public static final int COMPILE_DEBUG_COMMAND = Ide.findOrCreateCmdID("PlSqlController.CompileDebug");

    public static final int MAKE_COMMAND = Ide.findOrCreateCmdID("PlSqlController.Make");

    public static final int RUN_COMMAND = Ide.findOrCreateCmdID("PlSqlController.Run");

    public static final int DEBUG_COMMAND = Ide.findOrCreateCmdID("PlSqlController.Debug");

    /**
     * Singleton constructor.
     */
    private PLSQLController() {
        super();
        createActions();
    }

    /**
     * @return the singleton instance
     */
    public static PLSQLController getInstance() {
        // Creation is serialized on LOCK so concurrent first calls construct one controller, and
        // createActions therefore adds it to each action only once.
        synchronized (LOCK) {
            if (_controller == null) {
                _controller = new PLSQLController();
            }
        }
        return _controller;
    }

    private void createActions() {
        // View actions
        createAction(MAKE_COMMAND, Messages.getString("Make"));
        createAction(COMPILE_DEBUG_COMMAND, Messages.getString("CompileForDebug"));
        createAction(COMPILE_COMMAND, Messages.getString("Compile"));

        createAction(RUN_COMMAND, Messages.getString("Run"));
        createAction(DEBUG_COMMAND, Messages.getString("Debug"));

    }

    /**
     * The label may carry a mnemonic marker. The action gets the label with that marker stripped,
     * plus the marker's key code, and this controller is added so update and handleEvent are
     * consulted for it.
     */
    private void createAction(int id, String lbl) {
        IdeAction action =
            IdeAction.get(id, StringUtils.stripMnemonic(lbl), new Integer(StringUtils.getMnemonicKeyCode(lbl)));
        action.addController(this);
    }

    @Override
    public boolean update(IdeAction action, Context context) {

        // Nodes other than PlSqlNode leave the action's enabled state untouched, yet true is still
        // returned.
        Node node = context.getNode();
        if (node instanceof PlSqlNode) {
            updateAction(action, (PlSqlNode)node);
        }

        return true;
    }

    @Override
    public boolean handleEvent(IdeAction action, Context context) {
        // Ensure that we don't handle some other controller's command

        boolean handled = false;
        int id = action.getCommandId();
        // The three compile-style commands share one path and differ only in the Boolean given to
        // setDebug: true for Compile for Debug (level 1), false for Compile (level 2), and null
        // for Make (stored level kept).
        if (id == MAKE_COMMAND || id == COMPILE_DEBUG_COMMAND || id == COMPILE_COMMAND) {

            Node node = context.getNode();
            if (node instanceof PlSqlNode) {
                PlSqlNode n = (PlSqlNode)node;

                // open editor and set it to dirty
                WaitCursor waitCursor = Ide.getWaitCursor();
                waitCursor.show();
                try {
                    n.ensureOpen();
                    n.markDirty(true);
                    n.invokedFromToolbar = true;

                    // Without a connection name there is no session to alter, so the dialog branch
                    // returns true at once; the finally below still hides the wait cursor.
                    String name = n.getConnectionName();
                    if (name != null) {
                        // if debugging, then force debugging on
                        if (id == COMPILE_DEBUG_COMMAND) {
                            setDebug(true, name);
                        } else if (id == COMPILE_COMMAND) {
                            setDebug(false, name);
                        } else {
                            setDebug(null, name);
                        }
                        // save
                        try {
                            // setDebug has already changed the stored level and the session, and
                            // restoreDebug reads the tmpDebug captured by that call, so it must
                            // follow every save attempt.
                            n.save();
                        } finally {
                            // Reached whether or not save() returns normally.
                            restoreDebug(name);
                        }
                        Ide.getStatusBar().setText(Messages.getString("PLSQLController.0"));
                    } else {
                        // Cannot make source not in a connection
                        MessageDialog.error(Ide.getMainWindow(), Messages.getString("PLSQLController.noConnectionMsg"),
                                            Messages.getString("PLSQLController.noConnectionTitle"), null);
                        return true;
                    }
                } catch (IOException e1) {
                    // An IOException from opening or saving is only reported on the status bar,
                    // and the event still counts as handled.
                    Ide.getStatusBar().setText(Messages.getString("PLSQLController.2") + e1.getMessage());
                } finally {
                    waitCursor.hide();
                }
                handled = true;
            }
        } else if (id == RUN_COMMAND) {
            // Delegate to the editor's run selection command
            IdeAction a = IdeAction.get(Ide.findOrCreateCmdID("RunSelectionCommand"));
            try {
              // Any failure of the delegated action is logged rather than rethrown, and Run is
              // reported handled either way.
              a.performAction(context);
            } catch(Exception e) { 
            	LOGGER.severe(e.getLocalizedMessage());
            }
            handled = true;

        } else if (id == DEBUG_COMMAND) {
            Node node = context.getNode();
            Context ctx = JRunner.prepareProcessContext(context, false);
            DebuggingProcess debuggingProcess = new DebuggingProcess(ctx);
            RunConfiguration rc = debuggingProcess.getRunConfiguration();
            // debug
            if (!DBURLFormatHelper.isDBURL(node.getURL())) {
                rc.setCompileBeforeRun(false);
                if (node instanceof PlSqlNode) {
                    // A PlSqlNode not opened from a database URL is pointed at its navigator URL,
                    // built from its connection, owner, type and name.
                    rc.setTargetURL(matchingDbUrl(node));
                } else {
                    try {
                        // Any other view is treated as a DbEditor. A fixed target URL is set, then
                        // reflection replaces the private starter field of RunProcess with a
                        // PlSqlStarter built from selection, as stored by the last
                        // updateAction(IdeAction, Context), and from the editor's connection name.
                        rc.setTargetURL(new java.net.URL("http://potato.com"));
                        // swap in a starter that runs the selected anonymous block
                        Field f = RunProcess.class.getDeclaredField("starter");
                        f.setAccessible(true);

                        String conn = ((DbEditor)context.getView()).getConnectionName();
                        f.set(debuggingProcess,
                              new DBStarterFactory.PlSqlStarter(debuggingProcess, selection, conn, context));
                    } catch (Exception e1) {
                        // Any failure here, including a view that is not a DbEditor, prints the
                        // exception and returns false without starting a process.
                        System.err.println(e1);
                        return false;
                    }

                }
            }
            debuggingProcess.start();
            handled = true;
        }

        return handled;
    }

    /**
     * Returns null for nodes other than PlSqlNode. Otherwise it builds a navigator URL from
     * connection, owner and type, then appends the object name. A missing owner is filled with the
     * connection's user name; if that lookup throws DBException, owner stays null.
     */
    public static java.net.URL matchingDbUrl(Node n) {
        if (!(n instanceof PlSqlNode)) {
            LOGGER.severe("!(n instanceof PlSqlNode)");
            return null;
        }
        PlSqlNode node = (PlSqlNode)n;
        String name = node.getName();
        String t = node.getType();
        String owner = node.getOwner();
        if (owner == null) {
            try {
                owner = Connections.getInstance().getDatabase(node.getConnectionName(), true).getUserName();
            } catch (DBException e) {
            }

        }
        java.net.URL url = DBURLFormatHelper.getURL("sqldev.nav",node.getConnectionName(), null, owner, t);
        return DBURLFormatHelper.getURL(url,name);
    }

    /**
     * Undoes setDebug by writing tmpDebug back as the stored level and matching the session to it.
     * Example: after Compile for Debug with a stored level of 2, the config returns to 2 and the
     * session gets PLSQL_OPTIMIZE_LEVEL=2 and PLSQL_DEBUG=false.
     */
    private void restoreDebug(String name) {
        DBConfig config = DBConfig.getInstance();
        config.putInt(PLSQL_OPTIMIZE_LEVEL, tmpDebug);
        Connections c = Connections.getInstance();
        DBConfig prefs = DBConfig.getInstance();
        try {
            // As in setDebug, the level is sent only when the database reports major version 10 or
            // higher, and SQLException or DBException from this step is ignored.
            if (c.getConnection(name).getMetaData().getDatabaseMajorVersion() >= 10) {
                DBUtil
                      .getInstance(name)
                      .execute("alter session set PLSQL_OPTIMIZE_LEVEL=" +
                                               prefs.getString(PLSQL_OPTIMIZE_LEVEL),
                                           Collections.<String>emptyList());
            }
        } catch (SQLException e) {
        } catch (DBException e) {
        }
        // PLSQL_DEBUG becomes true for every stored level except 2, and is never sent to TimesTen
        // connections.
        if (!c.isTimesTen(name)) {
			DBUtil.getInstance(name).execute(
					"alter session set " + PLSQL_DEBUG + "="
							+ (2 != prefs.getInt(PLSQL_OPTIMIZE_LEVEL) ? "true" : "false"),
					Collections.<String> emptyList());
		}
    }

    /**
     * Stored level captured by the latest setDebug; restoreDebug writes it back, so the two calls
     * must pair up around a single save.
     */
    int tmpDebug=0;
    /**
     * Key of the stored level in DBConfig, distinct from the session parameter named in the SQL;
     * PLSQL_DEBUG below is used directly as that parameter name.
     */
    private static final String PLSQL_OPTIMIZE_LEVEL="PLSQLOPTIMLEVEL";
    private static final String PLSQL_DEBUG="PLSQL_DEBUG";
    /**
     * Saves the stored level in tmpDebug, then stores and applies 1 when setting is true, 2 when
     * false, and the unchanged value when null. Example: Compile with a stored level of 1 stores
     * 2, then issues PLSQL_OPTIMIZE_LEVEL=2 and PLSQL_DEBUG=false.
     */
    private void setDebug(Boolean setting, String name) {
        DBConfig config = DBConfig.getInstance();
        tmpDebug=config.getInt(PLSQL_OPTIMIZE_LEVEL);
        int level=(setting==null)?tmpDebug:((setting)?1:2);
        config.putInt(PLSQL_OPTIMIZE_LEVEL,level);
        Connections c = Connections.getInstance();
        try {
            // only set PLSQL_OPTIMIZE_LEVEL on version 10 and later
            if (c.getConnection(name).getMetaData().getDatabaseMajorVersion() >= 10) {
                DBUtil.getInstance(name).execute("alter session set PLSQL_OPTIMIZE_LEVEL=" + level,
                                                             Collections.<String>emptyList());
            }
        } catch (SQLException e) {
        } catch (DBException e) {
        }
        // PLSQL_DEBUG is not set on TimesTen.
        // Null, on make, implies no change to debug setting, so leave on
        // what it was
		if (!c.isTimesTen(name) && setting!=null) {
			DBUtil.getInstance(name).execute("alter session set " + PLSQL_DEBUG + "=" + setting,
					Collections.<String> emptyList());
		}
    }

    /**
     * Method to change the status of the action based on the selected node.
     * @param action
     * @param n
     * @return always true
     */
    public static boolean updateAction(IdeAction action, PlSqlNode n) {
        // by default enabled
        action.setEnabled(true);
        boolean connected;

        connected = (n.getConnectionName() != null);

        // if not connected or running/debugging then not actionable.
        if (Debugger.getDebugger().isDebugging() || !connected) {
            action.setEnabled(false);
        }
        // not actionable if invalid.

         if (DBURLFormatHelper.isDBURL(n.getURL())) {
            // Boolean.valueOf gives true only for the text true, in any case, so a missing INVALID
            // property leaves Run and Debug enabled; the other commands stay enabled even for
            // invalid objects.
            if (Boolean.valueOf((String) n.getProperty("INVALID")) &&
                    (action.getCommandId() == RUN_COMMAND || action.getCommandId() ==
                               DEBUG_COMMAND)) {
                action.setEnabled(false);
            }
        }

        // Nodes of object type BLOCK have the action disabled whatever the checks above decided.
        if("BLOCK".equals(n.getObjectType())){
            action.setEnabled(false);
        	
        }
        return true;
    }

	/**
	 * selection is read by the Debug branch of handleEvent; fragment, matrix and selRoot keep the
	 * last parse of that selection.
	 */
	private String selection = null;
	LinkedList<LexerToken> fragment;
	Matrix matrix;
	ParseNode selRoot;
	/**
	 * Enables the action only when the caret lies inside an anonymous block that reparses as one
	 * block statement, and stores that block's text in selection. Every early return leaves the
	 * action disabled.
	 */
	void updateAction(IdeAction action, Context context) {
		// by default disabled
		// if some how I fail to find a statement then run should be disabled
		action.setEnabled(false);
		View v = context.getView();
		BasicEditorPane editorPane = ((FindableEditor) v).getFocusedEditorPane();
		String conName = ((DbEditor) v).getConnectionName();
		Debugger debugger = Debugger.getDebugger();
		final int LINE_MAX_COUNT = 1000;
		// Parsing is skipped entirely for editors over 1000 lines, for editors without a
		// connection, and while the debugger is active.
		if (editorPane.getLineCount() <= LINE_MAX_COUNT && conName != null && !debugger.isDebugging()) {
			int caretPosition = editorPane.getCaretPosition();
			TextBuffer tb = ((BasicDocument) editorPane.getDocument()).getTextBuffer();
			String fullText = extractText(tb);
			LinkedList<LexerToken> list = LexerToken.parse(fullText);
			LazyNode fullParse = StackParser.parse(list);
			LazyNode unit = null;
			// If the whole buffer starts with declare or begin, it is taken as one unit; otherwise
			// each top-level child is tested for the caret.
			if (!"declare".equalsIgnoreCase(fullParse.startToken) && !"begin".equalsIgnoreCase(fullParse.startToken)) {
				for (Object o : fullParse.children()) {
					ParseNode pn = (ParseNode) o;
					LexerToken fromToken = list.get(pn.from);
					// A child holds the caret when its first token begins at or before it and its
					// last token ends after it. Example: a child spanning offsets 20 to 45 matches
					// carets 20 and 30, but not 45.
					if (fromToken.begin <= caretPosition) {
						LexerToken toToken = list.get(pn.to - 1);
						if (caretPosition < toToken.end) {
							unit = (LazyNode) pn;
							// The first child holding the caret decides: an anonymous block is
							// kept, and anything else disables the action.
							if ("declare".equalsIgnoreCase(unit.startToken)
									|| "begin".equalsIgnoreCase(unit.startToken)) {
								break;
							} else {
								// not an anonymous block (package, type, function etc)
								return;
							}
						}
					}
				}
				if (unit == null) {
					// caret is outside every top-level unit
					return;
				}
			} else {
				unit = fullParse;
			}
			// The text runs from the start of the unit's first token to the end of its last. A
			// missing semicolon is appended, so begin null; end becomes begin null; end; before
			// the check.
			selection = fullText.substring(list.get(unit.from).begin, list.get(unit.to - 1).end);
			if (!selection.endsWith(";")) {
				selection += ";";
			}
			if (!parse(selection)) {
				return;
			}
			action.setEnabled(true);
		}

	}

    /**
     * Copies the whole buffer under a non-blocking read lock. It returns an empty string when the
     * lock is busy, the buffer exceeds 50000 characters, getString yields null, or the buffer has
     * expired.
     */
    private String extractText(TextBuffer tb) {
        String stmtText = "";
        boolean locked = false;
        try {
            locked = tb.tryReadLock();
            if (!locked) {
                return stmtText;
            }

            if (tb.getLength() > 50000) {
                Logger.getLogger(getClass().getName()).warning("Source too big");
                return stmtText;
            }

            stmtText = tb.getString(0, tb.getLength());
            if (stmtText == null) {
				return "";
            }
            return stmtText;
        } catch (ExpiredTextBufferException e) {
            return stmtText;
        } finally {
            try {
                // Unlocks only if tryReadLock succeeded, and any error from unlocking is swallowed
                // so the text already read is still returned.
                if (locked) {
                    tb.readUnlock();
                }
            } catch (Throwable f) {
            } // swallow tb.readUnlock() exceptions only
        }
    }

    /**
     * Lexes the text, fills matrix from the tokens, runs closure over it and builds selRoot from
     * the result. It returns true only if cell (0, last), with last being matrix.size(), holds
     * block_stmt, meaning the whole text forms one block statement.
     */
    private boolean parse(String text) {
        // the text must parse as a single block statement
   		fragment = LexerToken.parse(text);
    	matrix=PlsqlCYK.getInstance().initArray1(fragment);
    	int last=matrix.size();
    	TreeMap<Short, Short> placeholder=new TreeMap<Short, Short>();
    	PlsqlCYK.getInstance().closure(matrix, 0, last+1, placeholder, -1 );

        selRoot=PlsqlCYK.getInstance().forest(last, matrix);

        if (!matrix.contains(0, last,IdentifiersDb.instance.block_stmt)){
        	return false;
        }
		return true;
	}

}
