package oracle.dbtools.raptor.scriptrunner.utils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.newscriptrunner.ISQLCommand;
import oracle.dbtools.raptor.newscriptrunner.SQL;
import oracle.dbtools.raptor.newscriptrunner.ScriptParser;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunnerContext;
import oracle.dbtools.raptor.utils.Connections;

/**
 * Runs SQL scripts on named connections.
 */
public final class ScriptUtils
{
  private static final Logger LOGGER = Logger.getLogger(ScriptUtils.class.getName());

  private ScriptUtils()
  {
  }

  /**
   * Runs the script on the named connection; its output is logged.
   */
  public static void runAsScript(InputStream script, String connName)
  {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    runAsScript(script, connName, output);
    LOGGER.info(new String(output.toByteArray(), StandardCharsets.UTF_8));
  }

  /**
   * Runs the script's statements one by one on the named connection, writing their feedback to
   * the output, until the end or a WHENEVER ... EXIT.
   * @return the context the statements ran in
   */
  public static ScriptRunnerContext runAsScript(InputStream script, String connName, OutputStream output)
  {
    ScriptRunnerContext context = new ScriptRunnerContext();
    BufferedOutputStream out = new BufferedOutputStream(output);
    try
    {
      String text = new String(script.readAllBytes(), StandardCharsets.UTF_8);
      script.close();
      Connection conn = Connections.getInstance().getConnection(connName);
      context.setBaseConnection(conn, connName);
      ScriptParser parser = new ScriptParser(text, conn);
      parser.parse();
      for (ISQLCommand cmd : parser.getSqlStatements())
      {
        SQL sql = new SQL(cmd, out);
        sql.setScriptRunnerContext(context);
        sql.run();
        if (context.isExited())
          break;
      }
      out.flush();
    }
    catch (Exception e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
    }
    return context;
  }
}
