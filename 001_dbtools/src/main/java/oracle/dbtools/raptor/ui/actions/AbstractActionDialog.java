/*
 * Runs a modal dialog that lets the user review and apply SQL against the connection of the
 * selected database object. launch looks up the connection and builds a tabbed panel from the
 * subclass's edit pane plus a SQL editor tab. On OK, it parses the script with ScriptParser and
 * runs each statement while holding the connection lock. The script comes from the subclass's
 * getSQL, or from the editor text when the SQL tab is showing. Helpers read parts of the object's
 * URL and node properties, refresh the enclosing navigator folder, and close editors showing the
 * object. createPanel must run before getSQLScript, since it sets _tabbed and _sqlArea.
 */
package oracle.dbtools.raptor.ui.actions;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.raptor.dialogs.actions.AbstractMenuAction;
import oracle.dbtools.raptor.navigator.IViewerNode;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.navigator.impl.RefreshableFolder;
import oracle.dbtools.raptor.navigator.model.DBObjectInstance;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.navigator.xml.AbstractItemInstance;
import oracle.dbtools.raptor.newscriptrunner.ISQLCommand;
import oracle.dbtools.raptor.newscriptrunner.ScriptParser;
import oracle.dbtools.raptor.phighlight.HighlightEditorPlugin;
import oracle.dbtools.raptor.query.QueryXMLSupport;
import oracle.dbtools.raptor.ui.UiResources;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Ide;
import oracle.ide.ceditor.keymap.EditorFactory;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Node;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.util.IdeUtil;
import oracle.javatools.db.DBException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.gutter.LineGutterPlugin;

/**
 * Subclasses supply createEditPane, getEditPaneTitle, getTitle and getSQL. allowApplySQL and
 * onCommandComplete are optional hooks that run during apply.
 */
public abstract class AbstractActionDialog 
extends AbstractMenuAction
{
  /**
   * Argument string handed in through setArgs; it is stored as given and only returned by getArgs.
   */
  private String            _args;
  private BasicEditorPane   _sqlArea;
  private JTabbedPane       _tabbed;
  /**
   * Editable state of the SQL tab, kept here so that a value set before the pane exists is applied
   * when createSQLPane builds the editor.
   */
  private boolean           _sqlEditingEnabled = true;  

  @Override
  public void launch()
  {
    try
    {
      String connectionName = getDBObject().getConnectionName();
      // A DBException from the connection lookup lands in the outer catch, which shows the access
      // error instead of the dialog.
      final Connection connection = Connections.getInstance().getConnection(connectionName);
      final JComponent component = createPanel(connection);
      final JEWTDialog dlg = OnePageWizardDialogFactory.createJEWTDialog(component, 
                                                             component, 
                                                             getTitle(), 
                                                             10);    
      // OK handler: the dialog closes and the success message shows only after every statement has
      // run. An SQLException leaves the dialog open, with the driver's message appended to the
      // failure text.
      dlg.addActionListener( new ActionListener()
      {
        public void actionPerformed( ActionEvent e )
        {
          try
          {
            // Subclass veto; when it returns false nothing runs and the dialog stays open.
            if( allowApplySQL() )
            {
              applySQLCommand(connection);
              dlg.closeDialog(true);
              MessageDialog.information(Ide.getMainWindow(), UiResources.getString(UiResources.SQL_SUCCESS), UiResources.getString(UiResources.SUCCESS_TITLE), null);
            }
          }
          catch( SQLException sqlEx )
          {
            MessageDialog.error(Ide.getMainWindow(), 
                                UiResources.getString(UiResources.SQL_FAILURE) + "\n- " + sqlEx.getLocalizedMessage(),
                                UiResources.getString(UiResources.ERROR_TITLE), 
                                null);
          }
        } 
      });
      dlg.pack();
      IdeUtil.centerWindow(Ide.getMainWindow(), dlg);
      dlg.setVisible(true);
    }
    catch( DBException ex )
    {
      MessageDialog.error(Ide.getMainWindow(), 
                          UiResources.getString(UiResources.ACCESS_ERROR) + "\n- " + ex.getLocalizedMessage(),
                          UiResources.getString(UiResources.ERROR_TITLE), 
                          null);
    }
  }


  /**
   * May be called before or after the panel is built; the flag also governs the editor after each
   * regeneration in the tab listener.
   */
  public void setSqlEditingEnabled(boolean enabled)
  {
    _sqlEditingEnabled = enabled;
    if( _sqlArea != null )
    {
      _sqlArea.setEditable(_sqlEditingEnabled);
    }
  }


  public boolean isSqlEditingEnabled()
  {
    return _sqlEditingEnabled;
  }


  @Override
  public void setArgs(String value)
  {
    _args = value;
  }


  public String getArgs()
  {
    return _args;
  }


  /**
   * Returns the named property only when the object's node is an ObjectNode backed by an
   * AbstractItemInstance and the value is a String; every other case gives null.
   */
  public String getProperty(String propName)
  {
    String result = null;
    Node viewableNode = getDBObject().getNode();
    if( (Object)viewableNode instanceof ObjectNode )
    {
      DBObjectInstance instance = ((ObjectNode)(Object)viewableNode).getNodeInstance();
      if( instance instanceof AbstractItemInstance )
      {
        Object o = ((AbstractItemInstance)instance).getProperty(propName);
        if( o instanceof String )
        {
          result = (String)o;
        }
      }
    }
    return result;
  }
  
  /**
   * This and the next three getters split the object's navigator URL through DBURLFormatHelper.
   */
  public String getDBObjectSchemaName() {
    return DBURLFormatHelper.getSchema(getDBObject().getURL());  
  }

  public String getDBObjectName() {
    return DBURLFormatHelper.getName(getDBObject().getURL());  
  }
 
  public String getDbObjectType() {
    return DBURLFormatHelper.getBaseType(getDBObject().getURL());  
  }

  public String getDBObjectChildName() {
    return DBURLFormatHelper.getChildName(getDBObject().getURL());  
  }
  
  protected void showErrorDialog(String message) 
  {
    MessageDialog.error(Ide.getMainWindow(), 
                        message,
                        UiResources.getString(UiResources.ERROR_TITLE), 
                        null);
  }

  /**
   * Prefers the child name from the URL and falls back to the object name when the URL has none.
   */
  protected String getObjectName()
  {
    String name = getDBObjectChildName();
    if( name == null )
    {
      name = getDBObjectName();
    }
    return name;
  }

  /**
   * Loads the named query from ActionSql.xml in the subclass's own package, resolved for the given
   * connection. For a subclass a.b.DropAction the path is /a/b/ActionSql.xml; with no dot in the
   * class name, the whole name is used as the folder.
   */
  protected String getQuery(Connection connection,
                            String sqlName) 
  {
    String className = this.getClass().getName();
    int pos = className.lastIndexOf('.');
    String packageName = pos > 0 ? className.substring(0, pos).replace('.', '/') : className;
    final QueryXMLSupport.Query query;
    final String filePath = "/" + packageName + "/ActionSql.xml";
    final String key = sqlName;
    query = QueryXMLSupport.getQueryXMLSupport(filePath).getQuery(key, connection);
    return query.getSql();    
  }


  protected abstract JComponent createEditPane(Connection connection);

  protected abstract String getEditPaneTitle();

  protected abstract String getTitle();

  protected abstract String getSQL();

  
  protected boolean allowApplySQL()
  {
    return true;
  }


  /**
   * Null when no navigator has been active.
   */
  protected TreeExplorer getTree()
  {
    TreeExplorer treeExplorer = null;
    NavigatorWindow navWnd = Ide.getLastActiveNavigator();
    if( navWnd != null )
    {
      treeExplorer = ((NavigatorWindow)navWnd).getTreeExplorer();
    }
    return treeExplorer;
  }


  /**
   * Searches breadth-first from the tree root for the node holding the object's element; gives
   * null when there is no DBObject or no match.
   */
  protected TNode getTNode()
  {
    TNode tnode = null;
    DBObject dbObject = getDBObject();
    if( dbObject != null )
    {
      TreeExplorer treeExplorer = getTree();
      tnode = treeExplorer.searchTNodeBreadthFirst(dbObject.getElement(), treeExplorer.getRoot());
    }
    return tnode;
  }


  /**
   * Refreshes the RefreshableFolder that encloses the object's tree node, so the navigator shows
   * the change; does nothing when the tree or the node can't be found.
   */
  protected void refreshTree()
  {
    TreeExplorer treeExplorer = getTree();
    if( treeExplorer != null )
    {
      TNode tnode = getTNode();
      if( tnode != null )
      {
        TNode orphanTNode = tnode.getAncestorTNode(RefreshableFolder.class, true);
        if( orphanTNode != null ) {
          treeExplorer.refresh(orphanTNode);
        }
      }
    }
  }

  /**
   * Hook called after each statement succeeds and before the tree refresh; empty by default.
   */
  protected void onCommandComplete()
  {
  }

  /**
   * Closes every open editor whose node resolves to this object's URL. Nodes that are not
   * IViewerNode are wrapped in a new DBObject for the comparison.
   */
  protected void closeOpenEditor()
  {
    URL url = getDBObject().getURL();
    List<Editor> editors = EditorManager.getEditorManager().getAllEditors();
    for( Editor editor : editors )
    {
      Node node = editor.getContext().getNode();
      DBObject obj = node instanceof IViewerNode ? ((IViewerNode)node).getDBObject() : new DBObject(node);
      if( url.equals(obj.getURL()) )
      {
        List<Editor> closingEditors = new ArrayList<Editor>();
        closingEditors.add(editor);
        EditorManager.getEditorManager().closeEditors(closingEditors);
      }
    }
  }
  
  /**
   * Splits the script into statements, then runs them in order on the given connection.
   */
  private void applySQLCommand(Connection connection)
  throws SQLException
  {
    String sqlScript = getSQLScript();
    ScriptParser parser = new ScriptParser(sqlScript, connection);
    parser.parse();
    ISQLCommand[] sql = parser.getSqlStatements();
    // If the connection lock is not obtained, nothing runs and an SQLException is thrown, so the
    // caller reports the failure and keeps the dialog open.
    if( Connections.getInstance().lock(connection) )
    {
      try
      {
        for( ISQLCommand cmd : sql )
        {
          // Carriage returns and line feeds become spaces before preparing, so each statement
          // reaches the driver as a single line.
          PreparedStatement stmt = connection.prepareStatement(cmd.getSql().replace("\n", " ").replace("\r", " "));
          try
          {
            stmt.execute();
          }//try
          finally
          {
            stmt.close();
          }//finally
          // The hook and the tree refresh follow each statement, so if a later statement fails,
          // the effects of earlier ones are already shown.
          onCommandComplete();
          refreshTree();
        }//for
      }
      catch( SQLException ex )
      {
        // On failure the connection is rolled back, any rollback error is swallowed, and the
        // original exception is rethrown to the OK handler.
        try
        {
          connection.rollback();
        }
        catch( Exception e1 )
        {
        }
        throw ex;
      }
      finally
      {
        // Unlocks whether the statements succeeded or not.
        Connections.getInstance().unlock(connection);
      }
    }
    else
    {
      throw new SQLException(UiResources.getString(UiResources.ACCESS_ERROR));
    }
  }

  
  /**
   * Tab 0 yields SQL regenerated from the subclass state; any other tab runs the editor text,
   * including edits the user made there.
   */
  private String getSQLScript()
  {
    String script = null;
    if( _tabbed.getSelectedIndex() == 0 )
    {
      script = getSQL();
    }//if
    else
    {
      script  = _sqlArea.getText();
    }        
    return script;
  }


  /**
   * Adds the tabs in order: first the subclass pane in a scroll pane when createEditPane returns
   * non-null, then the SQL tab.
   */
  private JComponent createPanel(Connection connection)
  {
    _tabbed = new JTabbedPane();
    JComponent c = createEditPane(connection);
    if (c!=null) {
    JComponent scroller = new JScrollPane(c, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    _tabbed.addTab(getEditPaneTitle(), scroller);
    }
    _tabbed.addTab(UiResources.getString(UiResources.SQL_TAB), createSQLPane());
    _tabbed.addChangeListener( new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        // Each time the SQL tab is chosen, its text is replaced with freshly generated SQL, so
        // earlier edits there are discarded.
        if( _tabbed.getSelectedIndex() == 1 )
        {
          // Deferred so that it runs after the tab switch has finished on the event thread.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              String t = getSQL();
              // Made editable so setText works, then set back to the configured flag in finally
              // even if the update throws.
              _sqlArea.setEditable(true);
              try
              {
                _sqlArea.setText(t);
                JComponent comp;
                comp = (JComponent)_sqlArea.getParent().getParent();
                // The viewport is detached and reattached so the scroll pane lays out again around
                // the new text.
                JViewport vp;
                vp = ((JScrollPane)comp).getViewport();
                ((JScrollPane)comp).setViewport(null);
                ((JScrollPane)comp).setViewport(vp);
              }
              finally
              {
                _sqlArea.setEditable(_sqlEditingEnabled);
              }
            }//run
          });
        }//if
      }//stateChanged 
    });
    return _tabbed;
  }

  
  /**
   * Creates the SQL editor with a line gutter and syntax highlighting, and applies the current
   * editing flag.
   */
  private JComponent createSQLPane()
  {
    _sqlArea = EditorFactory.createIdeEditorPane();
    _sqlArea.setDocument(new BasicDocument("foo.plsql"));
    LineGutterPlugin plugins = new LineGutterPlugin();
    HighlightEditorPlugin highlightPlugin = new HighlightEditorPlugin();

    _sqlArea.installPlugin(plugins);
    _sqlArea.installPlugin(highlightPlugin);
    _sqlArea.setEditable(_sqlEditingEnabled);

    // Show the editor in a scroll pane with both scroll bars always visible
    JScrollPane scrollPane = new JScrollPane(_sqlArea, 
                                             ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, 
                                             ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    // And set the size of the scroll pane so the dialog has reasonable dimensions
    scrollPane.setPreferredSize(new Dimension(375, 275));
    scrollPane.setSize(scrollPane.getPreferredSize());
    return scrollPane;
  }
}
