package oracle.dbtools.raptor;

import oracle.ide.Addin;

/**
 * The SQL tools' add-in: started by the host, it hooks the session setup into every connection
 * that Connections opens.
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
  }
}
