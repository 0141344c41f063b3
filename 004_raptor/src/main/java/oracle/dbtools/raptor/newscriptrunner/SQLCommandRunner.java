package oracle.dbtools.raptor.newscriptrunner;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.utils.Connections;

/**
 * Base of the runners of one script statement: holds the statement, the output, the
 * connection and the script's context, and does what all of them share (locking the
 * connection, reporting, binds, WHENEVER handling).
 */
public abstract class SQLCommandRunner implements Runnable
{
  private static final Logger LOGGER = Logger.getLogger(SQLCommandRunner.class.getName());

  protected ISQLCommand cmd;
  protected BufferedOutputStream out;
  protected Connection conn;
  protected String connName;
  protected PreparedStatement stmt;
  protected Statement st;
  private ScriptRunnerContext _context;

  public SQLCommandRunner(ISQLCommand cmd, BufferedOutputStream out)
  {
    this.cmd = cmd;
    this.out = out;
  }

  /**
   * Joins the runner to a script run: its connection and context.
   */
  public void setScriptRunnerContext(ScriptRunnerContext context)
  {
    _context = context;
    conn = context.getBaseConnection();
    connName = context.getConnectionName();
  }

  public ScriptRunnerContext getScriptRunnerContext()
  {
    return _context;
  }

  /**
   * @return the definition and session properties of the named connection, or null
   */
  protected Properties getConnectionInfo()
  {
    return connName == null ? null : Connections.getInstance().getConnectionInfo(connName);
  }

  protected boolean lockConnection()
  {
    return conn != null && Connections.getInstance().lock(conn);
  }

  protected void unlockConnection()
  {
    Connections.getInstance().unlock(conn);
  }

  /**
   * Writes a line of output.
   */
  protected void report(String message)
  {
    try
    {
      out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
      out.flush();
    }
    catch (IOException e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
    }
  }

  /**
   * Sets the statement's binds (:NAME, in order of appearance) from the context's values.
   * @return false, after reporting the names, when a bind has no value
   */
  protected boolean setBinds(PreparedStatement ps) throws SQLException
  {
    List<String> names = DBUtil.getBinds(cmd.getSql(), false);
    StringBuilder missing = new StringBuilder();
    for (int i = 0; i < names.size(); i++)
    {
      if (_context == null || !_context.hasBind(names.get(i)))
        missing.append(missing.length() > 0 ? ", " : "").append(names.get(i));
      else
        ps.setObject(i + 1, _context.getBindValue(names.get(i)));
    }
    if (missing.length() > 0)
    {
      report(ScriptRunnerDbArb.format("BIND_NOT_SET", missing));
      return false;
    }
    return true;
  }

  /**
   * Applies the script's WHENEVER SQLERROR (sqlError) or OSERROR setting, stored as the
   * property script.runner.whenever.sqlerror / .oserror ("EXIT [COMMIT|ROLLBACK]" or
   * "CONTINUE"): on EXIT the transaction ends as asked (rollback by default) and the script
   * stops.
   */
  protected void doWhenever(boolean sqlError)
  {
    if (_context == null)
      return;
    Object action = _context.getProperty(sqlError ? "script.runner.whenever.sqlerror" : "script.runner.whenever.oserror");
    String a = action == null ? "" : action.toString().trim().toUpperCase(Locale.US);
    if (!a.startsWith("EXIT"))
      return;
    try
    {
      if (a.endsWith("COMMIT"))
        conn.commit();
      else
        conn.rollback();
    }
    catch (SQLException e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
    }
    _context.setExited(true);
  }
}
