/*
 * Builds CREATE and ALTER statements as text from the data dictionary views, through query, which
 * runs SQL with named binds and returns each column as a string. getScriptDDL picks a builder by
 * object type; getDDL adds, in DEP mode for a table, its constraints, foreign keys, indexes and
 * triggers; getSchemaObjects lists the objects of a type to export. The DDLFormat set on the
 * shared instance, or a default one, decides terminators, FORCE on views, BYTE lengths and
 * tablespace clauses.
 */
package oracle.dbtools.raptor.ddl;

import java.io.Writer;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;

/**
 * Writes the DDL of database objects from the data dictionary (ALL_TAB_COLUMNS, ALL_CONSTRAINTS,
 * ALL_INDEXES, ALL_VIEWS, ALL_SEQUENCES, ALL_SYNONYMS, ALL_SOURCE ...), shaped by a DDLFormat.
 * A CONSTRAINT or REFCONSTRAINT object names a table: its DDL is the table's check, primary and
 * unique constraints, or its foreign keys.
 */
public class DDLGenerator
{
  /**
   * Created lazily; getInstance is synchronized so concurrent first calls get the same object,
   * whose format is then shared by all callers.
   */
  private static DDLGenerator s_instance;

  private Writer _writer;
  private DDLFormat _formating;

  public static synchronized DDLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new DDLGenerator();
    return s_instance;
  }

  /**
   * @param writer where the export writes the generated text
   */
  public void setWriter(Writer writer)
  {
    _writer = writer;
  }

  public DDLFormat getFormating()
  {
    return _formating;
  }

  public void setFormating(DDLFormat formating)
  {
    _formating = formating;
  }

  private DDLFormat format()
  {
    // With no format set, a fresh default DDLFormat is made on each call, so the defaults apply
    // without being stored.
    return _formating != null ? _formating : new DDLFormat();
  }

  /**
   * @param type the object type; for CONSTRAINT and REFCONSTRAINT the tables that have such
   *        constraints; DATA stands for the tables (whose data is exported)
   * @param registryKey the type's registry key ("Oracle#TABLE")
   * @return the objects of the type in the schema, by name
   */
  public List<DBObject> getSchemaObjects(Connection conn, String schema, String type, String registryKey)
  {
    // DATA is listed as TABLE, and underscores become spaces so PACKAGE_BODY matches the
    // dictionary's PACKAGE BODY.
    String t = type.equals("DATA") ? "TABLE" : type.replace('_', ' ');
    String sql;
    // Constraints are listed by their table, DISTINCT so a table with several constraints appears
    // once.
    if (t.equals("CONSTRAINT") || t.equals("REFCONSTRAINT"))
      sql = "SELECT DISTINCT TABLE_NAME FROM ALL_CONSTRAINTS WHERE OWNER = :OWNER AND "
        + (t.equals("CONSTRAINT") ? "CONSTRAINT_TYPE IN ('P', 'U', 'C')" : "CONSTRAINT_TYPE = 'R'") + " ORDER BY 1";
    else
      sql = "SELECT OBJECT_NAME FROM ALL_OBJECTS WHERE OWNER = :OWNER AND OBJECT_TYPE = :TYPE ORDER BY 1";
    Map<String, Object> binds = new HashMap<String, Object>();
    binds.put("OWNER", schema);
    binds.put("TYPE", t);
    // Each name becomes an object URL under a type URL built from the connection name, schema and
    // type, which DBObject reads back.
    URL typeUrl = DBURLFormatHelper.getURL("sqldev.nav", Connections.getInstance().getConnectionName(conn), null, schema, t);
    List<DBObject> out = new ArrayList<DBObject>();
    for (String[] row : query(conn, sql, binds))
      out.add(new DBObject(DBURLFormatHelper.getURL(typeUrl, row[0])));
    return out;
  }

  /**
   * @param mode "DEP": a table with its constraints, foreign keys, indexes and triggers
   */
  public String getDDL(DBObject obj, String mode)
  {
    StringBuilder sb = new StringBuilder(getScriptDDL(obj));
    // Only tables in DEP mode get dependents, in the order table, check, primary and unique keys,
    // foreign keys, indexes, triggers.
    if ("DEP".equals(mode) && "TABLE".equals(obj.getObjectType()))
    {
      Connection conn = obj.getConnection();
      append(sb, constraints(conn, obj, false));
      append(sb, constraints(conn, obj, true));
      Map<String, Object> binds = binds(obj);
      for (String[] row : query(conn, "SELECT INDEX_NAME FROM ALL_INDEXES WHERE TABLE_OWNER = :OWNER AND TABLE_NAME = :NAME ORDER BY 1", binds))
        append(sb, index(conn, obj.getSchemaName(), row[0]));
      for (String[] row : query(conn, "SELECT TRIGGER_NAME FROM ALL_TRIGGERS WHERE TABLE_OWNER = :OWNER AND TABLE_NAME = :NAME ORDER BY 1", binds))
        append(sb, trigger(conn, obj.getSchemaName(), row[0]));
    }
    return sb.toString();
  }

  private static void append(StringBuilder sb, String ddl)
  {
    // Empty pieces are skipped, so a missing dependent leaves no blank line.
    if (ddl.length() > 0)
      sb.append("\n").append(ddl);
  }

  /**
   * @return the DDL of the object, or "" when the dictionary does not hold it
   */
  public String getScriptDDL(DBObject obj)
  {
    Connection conn = obj.getConnection();
    String type = obj.getObjectType();
    if (type.equals("TABLE"))
      return table(conn, obj);
    if (type.equals("CONSTRAINT") || type.equals("REFCONSTRAINT"))
      return constraints(conn, obj, type.equals("REFCONSTRAINT"));
    if (type.equals("INDEX"))
      return index(conn, obj.getSchemaName(), obj.getObjectName());
    if (type.equals("TRIGGER"))
      return trigger(conn, obj.getSchemaName(), obj.getObjectName());
    // OWNER and NAME binds serve the view, sequence, synonym and source queries below.
    Map<String, Object> binds = binds(obj);
    if (type.equals("VIEW"))
    {
      List<String[]> rows = query(conn, "SELECT TEXT FROM ALL_VIEWS WHERE OWNER = :OWNER AND VIEW_NAME = :NAME", binds);
      return rows.isEmpty() ? "" : "CREATE OR REPLACE " + (format().getForce() ? "FORCE " : "") + "VIEW "
        + name(obj.getSchemaName(), obj.getObjectName()) + " AS " + viewQuery(rows.get(0)[0]) + term();
    }
    if (type.equals("SEQUENCE"))
    {
      List<String[]> rows = query(conn, "SELECT MIN_VALUE, MAX_VALUE, INCREMENT_BY, LAST_NUMBER, CACHE_SIZE, CYCLE_FLAG"
        + " FROM ALL_SEQUENCES WHERE SEQUENCE_OWNER = :OWNER AND SEQUENCE_NAME = :NAME", binds);
      if (rows.isEmpty())
        return "";
      String[] r = rows.get(0);
      // Example: CACHE_SIZE "0" or null gives NOCACHE and "20" gives CACHE 20; CYCLE_FLAG "Y"
      // gives CYCLE. LAST_NUMBER becomes START WITH.
      return "CREATE SEQUENCE " + name(obj.getSchemaName(), obj.getObjectName()) + " MINVALUE " + r[0] + " MAXVALUE " + r[1]
        + " INCREMENT BY " + r[2] + " START WITH " + r[3] + ("0".equals(r[4]) || r[4] == null ? " NOCACHE" : " CACHE " + r[4])
        + ("Y".equals(r[5]) ? " CYCLE" : " NOCYCLE") + term();
    }
    if (type.equals("SYNONYM"))
    {
      List<String[]> rows = query(conn, "SELECT TABLE_OWNER, TABLE_NAME FROM ALL_SYNONYMS WHERE OWNER = :OWNER AND SYNONYM_NAME = :NAME", binds);
      return rows.isEmpty() ? "" : "CREATE OR REPLACE SYNONYM " + name(obj.getSchemaName(), obj.getObjectName()) + " FOR "
        + name(rows.get(0)[0], rows.get(0)[1]) + term();
    }
    // Every other type is read from ALL_SOURCE, its lines joined in LINE order, prefixed with
    // CREATE OR REPLACE and ended by a slash line.
    binds.put("TYPE", type);
    StringBuilder sb = new StringBuilder();
    for (String[] row : query(conn, "SELECT TEXT FROM ALL_SOURCE WHERE OWNER = :OWNER AND NAME = :NAME AND TYPE = :TYPE ORDER BY LINE", binds))
      sb.append(row[0]);
    return sb.length() == 0 ? "" : "CREATE OR REPLACE " + sb.toString().trim() + "\n/";
  }

  /**
   * @return the GRANT statements on the object, one a line
   */
  public String getGrants(DBObject obj)
  {
    StringBuilder sb = new StringBuilder();
    for (String[] row : query(obj.getConnection(), "SELECT PRIVILEGE, GRANTEE, GRANTABLE FROM ALL_TAB_PRIVS"
      + " WHERE TABLE_SCHEMA = :OWNER AND TABLE_NAME = :NAME ORDER BY 2, 1", binds(obj)))
      sb.append("\nGRANT ").append(row[0]).append(" ON ").append(name(obj.getSchemaName(), obj.getObjectName()))
        .append(" TO ").append(quote(row[1])).append("YES".equals(row[2]) ? " WITH GRANT OPTION" : "").append(term());
    return sb.toString();
  }

  private String table(Connection conn, DBObject obj)
  {
    List<String[]> cols = query(conn, "SELECT COLUMN_NAME, DATA_TYPE, DATA_LENGTH, DATA_PRECISION, DATA_SCALE, NULLABLE, DATA_DEFAULT, CHAR_LENGTH"
      + " FROM ALL_TAB_COLUMNS WHERE OWNER = :OWNER AND TABLE_NAME = :NAME ORDER BY COLUMN_ID", binds(obj));
    // No columns means the table is not visible to this connection, so no DDL.
    if (cols.isEmpty())
      return "";
    StringBuilder sb = new StringBuilder("CREATE TABLE " + name(obj.getSchemaName(), obj.getObjectName()) + "\n   (");
    for (int i = 0; i < cols.size(); i++)
    {
      String[] c = cols.get(i);
      // The first column follows a tab, each later one a comma, newline and tab.
      sb.append(i == 0 ? "\t" : ",\n\t").append(quote(c[0])).append(" ").append(dataType(c));
      if (c[6] != null)
        sb.append(" DEFAULT ").append(c[6].trim());
      if ("N".equals(c[5]))
        sb.append(" NOT NULL ENABLE");
    }
    sb.append("\n   )");
    if (format().getSegments())
      sb.append(" TABLESPACE \"USERS\"");
    return sb.append(term()).toString();
  }

  /**
   * @param c name, type, length, precision, scale, nullable, default, char length
   */
  private String dataType(String[] c)
  {
    String type = c[1];
    if (type.equals("VARCHAR2") || type.equals("CHAR") || type.equals("NVARCHAR2") || type.equals("NCHAR"))
    {
      // Character types use CHAR_LENGTH when it is non-zero, else DATA_LENGTH: CHAR_LENGTH 20
      // gives VARCHAR2(20 BYTE) when the format asks for BYTE; N types never get BYTE.
      String len = c[7] != null && !"0".equals(c[7]) ? c[7] : c[2];
      return type + "(" + len + (format().getByte() && !type.startsWith("N") ? " BYTE" : "") + ")";
    }
    if (type.equals("RAW"))
      return type + "(" + c[2] + ")";
    // Precision 10 and scale 2 give NUMBER(10,2), scale 0 gives NUMBER(10); a NUMBER without
    // precision stays plain NUMBER.
    if (type.equals("NUMBER") && c[3] != null)
      return "NUMBER(" + c[3] + (c[4] != null && !"0".equals(c[4]) ? "," + c[4] : "") + ")";
    return type;
  }

  private String constraints(Connection conn, DBObject table, boolean foreignKeys)
  {
    StringBuilder sb = new StringBuilder();
    String tname = name(table.getSchemaName(), table.getObjectName());
    // CONSTRAINT_TYPE DESC puts unique keys before primary keys before checks.
    List<String[]> cons = query(conn, "SELECT CONSTRAINT_NAME, CONSTRAINT_TYPE, SEARCH_CONDITION, R_OWNER, R_CONSTRAINT_NAME, DELETE_RULE"
      + " FROM ALL_CONSTRAINTS WHERE OWNER = :OWNER AND TABLE_NAME = :NAME AND CONSTRAINT_TYPE "
      + (foreignKeys ? "= 'R'" : "IN ('P', 'U', 'C')") + " ORDER BY CONSTRAINT_TYPE DESC, CONSTRAINT_NAME", binds(table));
    for (String[] c : cons)
    {
      sb.append(sb.length() > 0 ? "\n" : "").append("ALTER TABLE ").append(tname).append(" ADD CONSTRAINT ")
        .append(quote(c[0]));
      if (c[1].equals("C"))
        sb.append(" CHECK (").append(c[2]).append(")");
      else
        sb.append(c[1].equals("P") ? " PRIMARY KEY (" : c[1].equals("U") ? " UNIQUE (" : " FOREIGN KEY (")
          .append(consColumns(conn, table.getSchemaName(), c[0])).append(")");
      // R_OWNER and R_CONSTRAINT_NAME name the referenced key; its table comes from
      // ALL_CONSTRAINTS and its columns from consColumns, and the REFERENCES clause is left out
      // when that key is not found.
      if (c[1].equals("R"))
      {
        List<String[]> ref = query(conn, "SELECT OWNER, TABLE_NAME FROM ALL_CONSTRAINTS WHERE OWNER = :OWNER AND CONSTRAINT_NAME = :NAME",
          binds(c[3], c[4]));
        if (!ref.isEmpty())
          sb.append("\n\t  REFERENCES ").append(name(ref.get(0)[0], ref.get(0)[1])).append(" (")
            .append(consColumns(conn, c[3], c[4])).append(")");
        if ("CASCADE".equals(c[5]))
          sb.append(" ON DELETE CASCADE");
      }
      sb.append(" ENABLE").append(term());
    }
    return sb.toString();
  }

  private String consColumns(Connection conn, String owner, String constraint)
  {
    StringBuilder sb = new StringBuilder();
    for (String[] row : query(conn, "SELECT COLUMN_NAME FROM ALL_CONS_COLUMNS WHERE OWNER = :OWNER AND CONSTRAINT_NAME = :NAME ORDER BY POSITION",
      binds(owner, constraint)))
      sb.append(sb.length() > 0 ? ", " : "").append(quote(row[0]));
    return sb.toString();
  }

  private String index(Connection conn, String owner, String index)
  {
    List<String[]> ind = query(conn, "SELECT TABLE_OWNER, TABLE_NAME, UNIQUENESS FROM ALL_INDEXES WHERE OWNER = :OWNER AND INDEX_NAME = :NAME",
      binds(owner, index));
    if (ind.isEmpty())
      return "";
    StringBuilder cols = new StringBuilder();
    for (String[] row : query(conn, "SELECT COLUMN_NAME, DESCEND FROM ALL_IND_COLUMNS WHERE INDEX_OWNER = :OWNER AND INDEX_NAME = :NAME ORDER BY COLUMN_POSITION",
      binds(owner, index)))
      cols.append(cols.length() > 0 ? ", " : "").append(quote(row[0])).append("DESC".equals(row[1]) ? " DESC" : "");
    return "CREATE " + ("UNIQUE".equals(ind.get(0)[2]) ? "UNIQUE " : "") + "INDEX " + name(owner, index) + " ON "
      + name(ind.get(0)[0], ind.get(0)[1]) + " (" + cols + ")" + (format().getSegments() ? " TABLESPACE \"USERS\"" : "") + term();
  }

  private String trigger(Connection conn, String owner, String trigger)
  {
    List<String[]> rows = query(conn, "SELECT TRIGGER_TYPE, TRIGGERING_EVENT, TABLE_OWNER, TABLE_NAME, TRIGGER_BODY"
      + " FROM ALL_TRIGGERS WHERE OWNER = :OWNER AND TRIGGER_NAME = :NAME", binds(owner, trigger));
    if (rows.isEmpty())
      return "";
    String[] r = rows.get(0);
    // TRIGGER_TYPE is split at its first space: "BEFORE EACH ROW" gives timing BEFORE and a FOR
    // EACH ROW line; a one-word type gets no FOR line.
    String[] timing = r[0].split(" ", 2);
    return "CREATE OR REPLACE TRIGGER " + name(owner, trigger) + "\n  " + timing[0] + " " + r[1] + " ON " + name(r[2], r[3])
      + (timing.length > 1 ? "\n  FOR " + timing[1] : "") + "\n" + (r[4] == null ? "" : r[4].trim()) + "\n/";
  }

  /** The query of a view, without the CREATE ... AS that some dictionaries keep. */
  private static String viewQuery(String text)
  {
    String t = text.trim();
    if (t.toUpperCase().startsWith("CREATE"))
    {
      // Everything up to and including the first " AS" is dropped: "CREATE VIEW V AS SELECT 1 FROM
      // DUAL" gives "SELECT 1 FROM DUAL".
      int as = t.toUpperCase().indexOf(" AS");
      if (as >= 0)
        t = t.substring(as + 3).trim();
    }
    return t;
  }

  private static String name(String schema, String name)
  {
    return quote(schema) + "." + quote(name);
  }

  /** Identifiers are always quoted, as the dictionary spells them. */
  private static String quote(String identifier)
  {
    return "\"" + identifier + "\"";
  }

  private String term()
  {
    return format().getTerminator() ? ";" : "";
  }

  private static Map<String, Object> binds(DBObject obj)
  {
    return binds(obj.getSchemaName(), obj.getObjectName());
  }

  private static Map<String, Object> binds(String owner, String name)
  {
    Map<String, Object> binds = new HashMap<String, Object>();
    binds.put("OWNER", owner);
    binds.put("NAME", name);
    return binds;
  }

  /**
   * @return the rows as text; none when the query fails
   */
  private static List<String[]> query(Connection conn, String sql, Map<String, Object> binds)
  {
    List<String[]> rows = new ArrayList<String[]>();
    // Without a connection, or when executeQuery returns no wrapper, the result is an empty list.
    if (conn == null)
      return rows;
    ResultSetWrapper rsw = DBUtil.getInstance(conn).executeQuery(sql, binds);
    if (rsw == null)
      return rows;
    try
    {
      ResultSet rs = rsw.getResultSet();
      // Every column is read with getString, so numbers arrive as text and SQL nulls as null.
      int n = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        String[] row = new String[n];
        for (int i = 0; i < n; i++)
          row[i] = rs.getString(i + 1);
        rows.add(row);
      }
    }
    catch (SQLException e)
    {
      // the rows read so far
    }
    finally
    {
      // The wrapper is closed even when reading fails.
      rsw.close();
    }
    return rows;
  }
}
