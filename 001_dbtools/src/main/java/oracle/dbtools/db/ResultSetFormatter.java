package oracle.dbtools.db;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunnerContext;
import oracle.dbtools.raptor.utils.NLSUtils;

/**
 * Prints a result set as a script's output: a text table (columns as wide as declared, or as
 * wide as their widest value), HTML, CSV or XML. Each method returns the number of rows.
 */
public class ResultSetFormatter
{
  private static final int MAX_WIDTH = 4000;
  /** The width of number columns, as SQL*Plus's NUMWIDTH. */
  private static final int NUMWIDTH = 10;
  private final ScriptRunnerContext _context;
  private IRaptorTaskProgressUpdater _updater;

  public ResultSetFormatter()
  {
    this(null);
  }

  public ResultSetFormatter(ScriptRunnerContext context)
  {
    _context = context;
  }

  public void setProgressUpdater(IRaptorTaskProgressUpdater updater)
  {
    _updater = updater;
  }

  private boolean next(ResultSet rs) throws SQLException
  {
    if (_updater != null)
    {
      try
      {
        _updater.checkCanProceed();
      }
      catch (ExecutionException e)
      {
        return false;
      }
    }
    return rs.next();
  }

  /**
   * @return the value as printed; null as the script's SET NULL text (property
   *         script.runner.null), when a context is given
   */
  private String text(ResultSet rs, int col, Connection conn) throws SQLException
  {
    Object v = rs.getObject(col);
    if (v == null)
      return _context != null && _context.getProperty("script.runner.null") != null ? _context.getProperty("script.runner.null").toString() : "";
    if (v instanceof java.sql.Clob)
      return ((java.sql.Clob)v).getSubString(1, (int)((java.sql.Clob)v).length());
    return v instanceof java.util.Date || v instanceof Number ? NLSUtils.format(conn, v) : v.toString();
  }

  private static boolean isNumber(int type)
  {
    return type == Types.NUMERIC || type == Types.DECIMAL || type == Types.INTEGER || type == Types.BIGINT || type == Types.SMALLINT
      || type == Types.TINYINT || type == Types.DOUBLE || type == Types.FLOAT || type == Types.REAL;
  }

  private static void write(BufferedOutputStream out, String s) throws IOException
  {
    out.write(s.getBytes(StandardCharsets.UTF_8));
  }

  private static String pad(String s, int width, boolean right)
  {
    if (s.length() >= width)
      return s;
    StringBuilder b = new StringBuilder(width);
    if (!right)
      b.append(s);
    for (int i = s.length(); i < width; i++)
      b.append(' ');
    if (right)
      b.append(s);
    return b.toString();
  }

  /**
   * A text table with columns as wide as their declared size (numbers NUMWIDTH wide).
   */
  public int rset2sqlplus(ResultSet rs, Connection conn, BufferedOutputStream out) throws SQLException, IOException
  {
    return table(rs, conn, out, false);
  }

  /**
   * A text table with columns as wide as their widest value or name.
   */
  public int rset2sqlplusShrinkToSize(ResultSet rs, Connection conn, BufferedOutputStream out) throws SQLException, IOException
  {
    return table(rs, conn, out, true);
  }

  private int table(ResultSet rs, Connection conn, BufferedOutputStream out, boolean shrink) throws SQLException, IOException
  {
    ResultSetMetaData md = rs.getMetaData();
    int n = md.getColumnCount();
    int[] width = new int[n];
    boolean[] right = new boolean[n];
    for (int c = 0; c < n; c++)
    {
      right[c] = isNumber(md.getColumnType(c + 1));
      int declared = right[c] ? NUMWIDTH : Math.min(md.getColumnDisplaySize(c + 1), MAX_WIDTH);
      width[c] = Math.max(md.getColumnLabel(c + 1).length(), shrink ? 0 : declared);
    }
    List<String[]> rows = new ArrayList<String[]>();
    StringBuilder body = new StringBuilder();
    while (next(rs))
    {
      String[] row = new String[n];
      for (int c = 0; c < n; c++)
      {
        row[c] = text(rs, c + 1, conn);
        if (shrink)
          width[c] = Math.max(width[c], row[c].length());
      }
      rows.add(row);
    }
    StringBuilder head = new StringBuilder();
    StringBuilder dashes = new StringBuilder();
    for (int c = 0; c < n; c++)
    {
      String sep = c < n - 1 ? " " : "";
      head.append(pad(md.getColumnLabel(c + 1), width[c], right[c])).append(sep);
      for (int i = 0; i < width[c]; i++)
        dashes.append('-');
      dashes.append(sep);
    }
    for (String[] row : rows)
    {
      for (int c = 0; c < n; c++)
        body.append(pad(row[c], width[c], right[c])).append(c < n - 1 ? " " : "");
      body.append('\n');
    }
    write(out, head.toString().replaceAll("\\s+$", "") + "\n" + dashes + "\n" + body + "\n");
    out.flush();
    return rows.size();
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  public int rset2html(ResultSet rs, BufferedOutputStream out) throws SQLException, IOException
  {
    ResultSetMetaData md = rs.getMetaData();
    int n = md.getColumnCount();
    StringBuilder b = new StringBuilder("<table>\n<tr>");
    for (int c = 1; c <= n; c++)
      b.append("<th>").append(escape(md.getColumnLabel(c))).append("</th>");
    b.append("</tr>\n");
    int rows = 0;
    Connection conn = rs.getStatement() == null ? null : rs.getStatement().getConnection();
    while (next(rs))
    {
      b.append("<tr>");
      for (int c = 1; c <= n; c++)
        b.append("<td>").append(escape(text(rs, c, conn))).append("</td>");
      b.append("</tr>\n");
      rows++;
    }
    write(out, b.append("</table>\n").toString());
    out.flush();
    return rows;
  }

  private static String csv(String s)
  {
    return "\"" + s.replace("\"", "\"\"") + "\"";
  }

  public int rset2csv(ResultSet rs, BufferedOutputStream out) throws SQLException, IOException
  {
    ResultSetMetaData md = rs.getMetaData();
    int n = md.getColumnCount();
    StringBuilder b = new StringBuilder();
    for (int c = 1; c <= n; c++)
      b.append(c > 1 ? "," : "").append(csv(md.getColumnLabel(c)));
    b.append('\n');
    int rows = 0;
    Connection conn = rs.getStatement() == null ? null : rs.getStatement().getConnection();
    while (next(rs))
    {
      for (int c = 1; c <= n; c++)
      {
        b.append(c > 1 ? "," : "");
        if (rs.getObject(c) != null)
          b.append(isNumber(md.getColumnType(c)) ? text(rs, c, conn) : csv(text(rs, c, conn)));
      }
      b.append('\n');
      rows++;
    }
    write(out, b.toString());
    out.flush();
    return rows;
  }

  public int rset2xml(ResultSet rs, BufferedOutputStream out) throws SQLException, IOException
  {
    ResultSetMetaData md = rs.getMetaData();
    int n = md.getColumnCount();
    StringBuilder b = new StringBuilder("<?xml version='1.0' encoding='UTF-8' ?>\n<RESULTS>\n");
    int rows = 0;
    Connection conn = rs.getStatement() == null ? null : rs.getStatement().getConnection();
    while (next(rs))
    {
      b.append("\t<ROW>\n");
      for (int c = 1; c <= n; c++)
      {
        if (rs.getObject(c) != null)
          b.append("\t\t<COLUMN NAME=\"").append(escape(md.getColumnLabel(c))).append("\"><![CDATA[")
            .append(text(rs, c, conn).replace("]]>", "]]]]><![CDATA[>")).append("]]></COLUMN>\n");
      }
      b.append("\t</ROW>\n");
      rows++;
    }
    write(out, b.append("</RESULTS>\n").toString());
    out.flush();
    return rows;
  }
}
