package oracle.dbtools.raptor;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.raptor.controls.ControlsArb;
import oracle.dbtools.raptor.controls.query.QueryBuilderEditPanel;
import oracle.dbtools.raptor.editors.DbEditor;
import oracle.dbtools.raptor.navigator.DatabaseNavigatorManager;
import oracle.ide.Addin;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.db.model.SqlNode;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorListener;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Observer;
import oracle.ide.model.Recognizer;
import oracle.ide.util.MenuSpec;

/**
 * The SQL tools' add-in: started by the host, it hooks the session setup into every connection
 * that Connections opens, shows the database navigator and opens .sql files in the database editor,
 * with the query builder in a tab over the text, on the file's connection.
 */
public class RaptorDBAddin implements Addin
{
  /**
   * Opens SQL text in a new worksheet of a connection.
   */
  public interface SqlOpener
  {
    void openNewEditor(String sql, String connName);
  }

  /** Writes the text to a new .sql file and opens that in the editor area. */
  private static final SqlOpener s_sqlOpener = new SqlOpener()
  {
    public void openNewEditor(String sql, String connName)
    {
      try
      {
        java.io.File file = java.io.File.createTempFile("worksheet_" + (connName == null ? "" : connName.replaceAll("\\W", "_")), ".sql");
        java.nio.file.Files.write(file.toPath(), sql.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        oracle.ide.db.model.SqlNode node = new oracle.ide.db.model.SqlNode(file.toURI().toURL());
        node.setSaveEncoding("UTF-8");
        node.setConnectionName(connName);
        oracle.ide.editor.EditorManager.getEditorManager().openEditor(
          new oracle.ide.editor.OpenEditorOptions(oracle.ide.Context.newIdeContext(node)));
      }
      catch (java.io.IOException e)
      {
        java.util.logging.Logger.getLogger(RaptorDBAddin.class.getName()).log(java.util.logging.Level.WARNING, e.getMessage(), e);
      }
    }
  };

  public static SqlOpener getSqlOpener()
  {
    return s_sqlOpener;
  }

  public void initialize()
  {
    new InitializeConnectionListener().register();
    DatabaseNavigatorManager.getInstance().getNavigatorWindow().show();
    Recognizer.mapExtensionToClass(".sql", SqlNode.class); //$NON-NLS-1$
    EditorManager.getEditorManager().register(new EditorAddin()
    {
      public Class getEditorClass()
      {
        return DbEditor.class;
      }

      public MenuSpec getMenuSpecification()
      {
        return null;
      }
    }, new Class[] { SqlNode.class });
    EditorManager.getEditorManager().addEditorListener(new QueryBuilderTabs());
  }

  /**
   * Puts a query builder over the text of each .sql file's code editor, in a tab of its own.
   */
  private static final class QueryBuilderTabs implements EditorListener
  {
    private final Map<Editor, QueryBuilderEditPanel> _panels = new HashMap<Editor, QueryBuilderEditPanel>();
    private final Map<Editor, Observer> _followers = new HashMap<Editor, Observer>();

    public void editorOpened(final Editor editor)
    {
      if (editor instanceof CodeEditor && editor.getContext().getNode() instanceof SqlNode)
      {
        final QueryBuilderEditPanel panel = new QueryBuilderEditPanel(((CodeEditor)editor).getFocusedEditorPane());
        final SqlNode node = (SqlNode)editor.getContext().getNode();
        ((CodeEditor)editor).addTab(ControlsArb.getString("QueryBuilderEditorPanel_MessageDialogTitle"), panel.getGUI()); //$NON-NLS-1$
        // the builder works on the node's connection, which the editor's Connection picker sets: a
        // new one is read in at once while the builder shows, else when it is next shown
        Observer follower = (observed, change) -> {
          if (node.getConnectionName() != null)
            panel.setConnection(node.getConnectionName());
          if (panel.isDirty() && panel.getGUI().isShowing())
            panel.setSQL(((CodeEditor)editor).getText());
        };
        follower.update(node, null);
        panel.getGUI().addComponentListener(new ComponentAdapter()
        {
          public void componentShown(ComponentEvent e)
          {
            follower.update(node, null);
          }
        });
        node.attach(follower);
        _followers.put(editor, follower);
        _panels.put(editor, panel);
      }
    }

    public void editorClosed(Editor editor)
    {
      QueryBuilderEditPanel panel = _panels.remove(editor);
      if (panel != null)
      {
        editor.getContext().getNode().detach(_followers.remove(editor));
        panel.dispose();
      }
    }

    public void editorActivated(Editor editor)
    {
    }

    public void editorDeactivated(Editor editor)
    {
    }
  }
}
