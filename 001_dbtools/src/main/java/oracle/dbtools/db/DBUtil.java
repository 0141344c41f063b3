package oracle.dbtools.db;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.javatools.util.Version;

/**
 * Runs SQL on one connection with binds. Binds are named (:NAME, filled from a Map by name, or
 * from a List in order of appearance) or positional (?, filled from a List). Failures are logged
 * (at WARNING while errors are raised, the default; at FINE after setRaiseError(false)) and give
 * false, null or -1, so callers carry on; getLastException then gives the database's error.
 */
public class DBUtil
{
  private static final Logger LOGGER = Logger.getLogger(DBUtil.class.getName());
  private static ConnectionResolver s_resolver = new DefaultConnectionResolver();

  private final Connection m_conn;
  private boolean m_raiseError = true;
  private SQLException m_lastException;

  private DBUtil(Connection conn)
  {
    m_conn = conn;
  }

  public static DBUtil getInstance(Connection conn)
  {
    return new DBUtil(conn);
  }

  /**
   * @param connName a name the connection resolver knows
   */
  public static DBUtil getInstance(String connName)
  {
    return new DBUtil(s_resolver.getConnection(connName));
  }

  public static void setConnectionResolver(ConnectionResolver resolver)
  {
    s_resolver = resolver;
  }

  public Connection getConnection()
  {
    return m_conn;
  }

  public void setRaiseError(boolean raise)
  {
    m_raiseError = raise;
  }

  private void fail(String sql, SQLException e)
  {
    m_lastException = e;
    LOGGER.log(m_raiseError ? Level.WARNING : Level.FINE, e.getMessage() + " in: " + sql);
    LOGGER.log(Level.FINE, sql, e);
  }

  /**
   * @return the error of the statement that last failed on this instance, or null
   */
  public SQLException getLastException()
  {
    return m_lastException;
  }

  /**
   * @return the names of the binds (:NAME) in the statement, outside literals, quoted names and
   *         comments, in order of appearance; once each when unique is set
   */
  public static List<String> getBinds(String sql, boolean unique)
  {
    List<String> names = new ArrayList<String>();
    parse(sql, names, null);
    return unique ? new ArrayList<String>(new LinkedHashSet<String>(names)) : names;
  }

  /**
   * Collects the bind names of sql and, when out is given, writes sql there with each bind as ?.
   */
  private static void parse(String sql, List<String> names, StringBuilder out)
  {
    int n = sql.length();
    int i = 0;
    while (i < n)
    {
      char c = sql.charAt(i);
      int end = i + 1;
      if (c == '\'' || c == '"')
      {
        end = sql.indexOf(c, i + 1);
        while (end > 0 && end + 1 < n && sql.charAt(end + 1) == c)
          end = sql.indexOf(c, end + 2);
        end = end < 0 ? n : end + 1;
      }
      else if (c == '-' && i + 1 < n && sql.charAt(i + 1) == '-')
      {
        end = sql.indexOf('\n', i);
        end = end < 0 ? n : end;
      }
      else if (c == '/' && i + 1 < n && sql.charAt(i + 1) == '*')
      {
        end = sql.indexOf("*/", i + 2);
        end = end < 0 ? n : end + 2;
      }
      else if (c == ':' && i + 1 < n && (Character.isLetterOrDigit(sql.charAt(i + 1)) || sql.charAt(i + 1) == '_')
               && (i == 0 || sql.charAt(i - 1) != ':'))
      {
        while (end < n && (Character.isLetterOrDigit(sql.charAt(end)) || sql.charAt(end) == '_' || sql.charAt(end) == '$' || sql.charAt(end) == '#'))
          end++;
        names.add(sql.substring(i + 1, end));
        if (out != null)
          out.append('?');
        i = end;
        continue;
      }
      if (out != null)
        out.append(sql, i, end);
      i = end;
    }
  }

  private PreparedStatement prepare(String sql, Object binds) throws SQLException
  {
    List<String> names = new ArrayList<String>();
    StringBuilder jdbc = new StringBuilder();
    parse(sql, names, jdbc);
    PreparedStatement stmt = m_conn.prepareStatement(jdbc.toString());
    if (binds instanceof Map)
    {
      Map<?, ?> map = (Map<?, ?>)binds;
      for (int i = 0; i < names.size(); i++)
      {
        Object value = map.containsKey(names.get(i)) ? map.get(names.get(i)) : map.get(names.get(i).toUpperCase());
        stmt.setObject(i + 1, value);
      }
    }
    else if (binds instanceof List)
    {
      List<?> list = (List<?>)binds;
      for (int i = 0; i < list.size(); i++)
        stmt.setObject(i + 1, list.get(i));
    }
    return stmt;
  }

  /**
   * @return whether the statement ran
   */
  public boolean execute(String sql, Map<String, ?> binds)
  {
    return run(sql, binds);
  }

  public boolean execute(String sql, List<?> binds)
  {
    return run(sql, binds);
  }

  private boolean run(String sql, Object binds)
  {
    try (PreparedStatement stmt = prepare(sql, binds))
    {
      stmt.execute();
      return true;
    }
    catch (SQLException e)
    {
      fail(sql, e);
      return false;
    }
  }

  /**
   * @return the first column of the first row as text, or null
   */
  public String executeReturnOneCol(String sql, Map<String, ?> binds)
  {
    return oneCol(sql, binds);
  }

  public String executeReturnOneCol(String sql, List<?> binds)
  {
    return oneCol(sql, binds);
  }

  private String oneCol(String sql, Object binds)
  {
    try (PreparedStatement stmt = prepare(sql, binds); ResultSet rs = stmt.executeQuery())
    {
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      fail(sql, e);
      return null;
    }
  }

  /**
   * @return the open result set with its statement, closed by the caller; null on failure
   */
  public ResultSetWrapper executeQuery(String sql, Map<String, ?> binds)
  {
    return query(sql, binds);
  }

  public ResultSetWrapper executeQuery(String sql, List<?> binds)
  {
    return query(sql, binds);
  }

  private ResultSetWrapper query(String sql, Object binds)
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = prepare(sql, binds);
      return new ResultSetWrapper(stmt, stmt.executeQuery());
    }
    catch (SQLException e)
    {
      fail(sql, e);
      new ResultSetWrapper(stmt, null).close();
      return null;
    }
  }

  /**
   * Parses the statement without running it.
   * @return the offset in sql at which the database reports the error, or -1 when it parses or
   *         the database names no position
   */
  public int getErrorOffset(String sql)
  {
    try (PreparedStatement stmt = m_conn.prepareStatement(sql))
    {
      return -1;
    }
    catch (SQLException e)
    {
      // H2 marks the position with [*] inside the quoted statement of its message, where line
      // breaks and other control characters stand as \\xxxx (hex)
      String msg = e.getMessage();
      int open = msg == null ? -1 : msg.indexOf('"');
      int mark = msg == null ? -1 : msg.indexOf("[*]", open);
      if (open < 0 || mark < 0)
        return -1;
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\\\([0-9a-fA-F]{4})").matcher(msg.substring(open + 1, mark));
      StringBuffer before = new StringBuffer();
      while (m.find())
        m.appendReplacement(before, java.util.regex.Matcher.quoteReplacement(String.valueOf((char)Integer.parseInt(m.group(1), 16))));
      m.appendTail(before);
      return before.length() <= sql.length() ? before.length() : -1;
    }
  }

  /**
   * @return the release an Oracle database names in V$VERSION; for other databases (or without
   *         that view) the driver's major.minor version; null when the connection cannot tell
   */
  public static Version getDbVersion(Connection conn)
  {
    try (java.sql.Statement st = conn.createStatement();
         ResultSet rs = st.executeQuery("select banner from v$version where banner like 'Oracle%'"))
    {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+(\\.\\d+)+)").matcher(rs.next() ? rs.getString(1) : "");
      if (m.find())
        return new Version(m.group(1));
    }
    catch (SQLException e)
    {
      // not an Oracle database
    }
    try
    {
      DatabaseMetaData md = conn.getMetaData();
      return new Version(md.getDatabaseMajorVersion() + "." + md.getDatabaseMinorVersion());
    }
    catch (SQLException e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
      return null;
    }
  }

  /**
   * @return whether the database's version lies between min and max (either may be null)
   */
  public static boolean checkVersion(Connection conn, Version max, Version min)
  {
    Version v = getDbVersion(conn);
    return v != null && (min == null || v.compareTo(min) >= 0) && (max == null || v.compareTo(max) <= 0);
  }

  /**
   * @return the name as is when it is already quoted or a plain upper-case identifier, else in
   *         double quotes (inner quotes doubled)
   */
  public static String addDoubleQuote(String name)
  {
    if (name == null || (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
        || name.matches("[A-Z][A-Z0-9_$#]*"))
      return name;
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }
}
