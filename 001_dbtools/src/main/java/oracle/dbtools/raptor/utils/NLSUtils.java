package oracle.dbtools.raptor.utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.dbtools.raptor.config.DBConfig;

/**
 * The NLS settings of a session: date and timestamp formats (Oracle format models) and the
 * decimal and group separators, read from NLS_SESSION_PARAMETERS by populateNLS and kept per
 * connection; without them (no connection, or a database without that view) the preferences'
 * NLS values apply. format() prints a value the way the session would.
 */
public final class NLSUtils
{
  private static final Map<Connection, Map<String, String>> s_nls = new WeakHashMap<Connection, Map<String, String>>();

  private NLSUtils()
  {
  }

  /**
   * Reads the session's NLS parameters again, after they were changed.
   */
  public static void populateNLS(Connection conn)
  {
    Map<String, String> nls = new HashMap<String, String>();
    if (conn != null)
    {
      try (Statement st = conn.createStatement();
           ResultSet rs = st.executeQuery("select parameter, value from nls_session_parameters"))
      {
        while (rs.next())
          nls.put(rs.getString(1), rs.getString(2));
      }
      catch (SQLException e)
      {
        // no such view here: the preferences apply
      }
    }
    synchronized (s_nls)
    {
      s_nls.put(conn, nls);
    }
  }

  private static String get(Connection conn, String param, String configKey)
  {
    Map<String, String> nls;
    synchronized (s_nls)
    {
      nls = s_nls.get(conn);
    }
    if (nls == null)
    {
      populateNLS(conn);
      synchronized (s_nls)
      {
        nls = s_nls.get(conn);
      }
    }
    String value = nls.get(param);
    return value != null ? value : DBConfig.getInstance().getString(configKey);
  }

  public static String getDateFormat(Connection conn)
  {
    return get(conn, "NLS_DATE_FORMAT", DBConfig.NLS_DATE_FORM);
  }

  public static String getTimeStampFormat(Connection conn)
  {
    return get(conn, "NLS_TIMESTAMP_FORMAT", DBConfig.NLS_TS_FORM);
  }

  public static String getTimeStampWithTimeZoneFormat(Connection conn)
  {
    return get(conn, "NLS_TIMESTAMP_TZ_FORMAT", DBConfig.NLS_TS_TZ_FORM);
  }

  /**
   * @return dates and timestamps in the session's format, numbers with its separators, other
   *         values as their text
   */
  public static String format(Connection conn, Object value)
  {
    if (value == null)
      return null;
    if (value instanceof Timestamp)
      return toJavaFormat(getTimeStampFormat(conn), ((Timestamp)value).getNanos()).format(value);
    if (value instanceof java.util.Date)
      return toJavaFormat(getDateFormat(conn), 0).format(value);
    if (value instanceof Number)
    {
      String chars = get(conn, "NLS_NUMERIC_CHARACTERS", null);
      String dec = chars != null && chars.length() == 2 ? chars.substring(0, 1) : DBConfig.getInstance().getString(DBConfig.NLS_DEC_SEP);
      BigDecimal bd = value instanceof BigDecimal ? (BigDecimal)value : new BigDecimal(value.toString());
      String plain = bd.toPlainString();
      return dec == null || dec.isEmpty() ? plain : plain.replace(".", dec);
    }
    return value.toString();
  }

  /**
   * Turns an Oracle date format model into a Java date format. Fractional seconds (FF) are
   * printed from nanos, since Java formats know only milliseconds; X is the radix point.
   */
  static SimpleDateFormat toJavaFormat(String model, int nanos)
  {
    String[][] map = {{"YYYY", "yyyy"}, {"RRRR", "yyyy"}, {"YY", "yy"}, {"RR", "yy"}, {"MONTH", "MMMM"}, {"MON", "MMM"},
                      {"MM", "MM"}, {"DAY", "EEEE"}, {"DY", "EEE"}, {"DD", "dd"}, {"HH24", "HH"}, {"HH12", "hh"}, {"HH", "hh"},
                      {"MI", "mm"}, {"SS", "ss"}, {"AM", "a"}, {"PM", "a"}, {"TZR", "VV"}, {"TZH:TZM", "XXX"}, {"TZH", "X"}};
    StringBuilder out = new StringBuilder();
    StringBuilder literal = new StringBuilder();
    String m = model == null ? "DD-MON-RR" : model;
    String up = m.toUpperCase();
    int i = 0;
    while (i < m.length())
    {
      String rest = up.substring(i);
      String hit = null;
      for (String[] pair : map)
      {
        if (rest.startsWith(pair[0]))
        {
          hit = pair[1];
          i += pair[0].length();
          break;
        }
      }
      if (hit != null)
      {
        flush(out, literal);
        out.append(hit);
      }
      else if (rest.startsWith("FF"))
      {
        int digits = 9;
        i += 2;
        if (i < m.length() && Character.isDigit(m.charAt(i)))
          digits = m.charAt(i++) - '0';
        literal.append(String.format("%09d", nanos).substring(0, digits));
      }
      else if (m.charAt(i) == '"')
      {
        int end = m.indexOf('"', i + 1);
        end = end < 0 ? m.length() : end;
        literal.append(m, i + 1, end);
        i = end + 1;
      }
      else
      {
        char c = m.charAt(i++);
        literal.append(c == 'X' || c == 'x' ? '.' : c);
      }
    }
    flush(out, literal);
    return new SimpleDateFormat(out.toString());
  }

  /**
   * Appends the literal text, quoted, and empties it.
   */
  private static void flush(StringBuilder out, StringBuilder literal)
  {
    if (literal.length() > 0)
    {
      out.append('\'').append(literal.toString().replace("'", "''")).append('\'');
      literal.setLength(0);
    }
  }
}
