/*
 * Sorts a script statement into a subtype and a result type, once, in the constructor, from its
 * first word (and its second for SET TRANSACTION). The words come from the trimmed, lower-cased
 * text. The checks run in a fixed order, so a CREATE of a stored program is marked as PL/SQL
 * before the general DDL branch is tried. A statement that no branch matches keeps G_S_UNKNOWN and
 * a null result type. The getters only return what the constructor stored.
 */
package oracle.dbtools.raptor.newscriptrunner;

import java.util.Locale;

/**
 * A statement of a script with its kind, told from its leading words.
 */
public class SQLCommand implements ISQLCommand
{
  /** The kind of result: rows, a row count, the feedback of a DDL statement, a block, or the end of a transaction. */
  public enum StmtResultType { G_R_QUERY, G_R_DML, G_R_THREE_WORD, G_R_PLSQL, G_R_TRANSACTION }

  /**
   * G_S_UNKNOWN covers every first word that the constructor does not name.
   */
  public enum StmtSubType
  {
    G_S_SELECT, G_S_WITH, G_S_INSERT, G_S_UPDATE, G_S_DELETE, G_S_MERGE, G_S_COMMIT, G_S_ROLLBACK_SQL,
    G_S_SAVEPOINT, G_S_CREATE, G_S_ALTER, G_S_DROP, G_S_TRUNCATE, G_S_GRANT, G_S_REVOKE, G_S_PLSQL, G_S_UNKNOWN
  }

  private final String _sql;
  private final String _sqlOrig;
  private final int _startLine;
  private final StmtSubType _subType;
  private final StmtResultType _resultType;

  /**
   * @param sql the statement without its terminator
   * @param sqlOrig the statement as written
   * @param startLine the zero-based line it starts on
   */
  public SQLCommand(String sql, String sqlOrig, int startLine)
  {
    _sql = sql;
    _sqlOrig = sqlOrig;
    _startLine = startLine;
    // Splits into at most three pieces on whitespace or "("; only the first two are used. For
    // example, "select(1) from dual" gives "select", "1)" and "from dual".
    String[] words = sql.trim().toLowerCase(Locale.US).split("[\\s(]+", 3);
    String first = words[0];
    // A single-word statement such as "commit" gets an empty second word.
    String second = words.length > 1 ? words[1] : "";
    StmtSubType sub = StmtSubType.G_S_UNKNOWN;
    // Stays null for unmatched statements, so getResultsType() returns null for them.
    StmtResultType result = null;
    if (first.equals("select"))
    {
      sub = StmtSubType.G_S_SELECT;
      result = StmtResultType.G_R_QUERY;
    }
    else if (first.equals("with"))
    {
      sub = StmtSubType.G_S_WITH;
      result = StmtResultType.G_R_QUERY;
    }
    else if (first.equals("insert") || first.equals("update") || first.equals("delete") || first.equals("merge"))
    {
      // Builds the constant name from the word; for example, "merge" gives G_S_MERGE.
      sub = StmtSubType.valueOf("G_S_" + first.toUpperCase(Locale.US));
      result = StmtResultType.G_R_DML;
    }
    else if (first.equals("commit") || first.equals("rollback") || first.equals("savepoint"))
    {
      sub = first.equals("commit") ? StmtSubType.G_S_COMMIT : first.equals("rollback") ? StmtSubType.G_S_ROLLBACK_SQL : StmtSubType.G_S_SAVEPOINT;
      result = StmtResultType.G_R_TRANSACTION;
    }
    else if (first.equals("begin") || first.equals("declare") || (first.equals("create") && isPlsql(sql)))
    {
      // This branch comes before the DDL branch, so "create or replace procedure p ..." gets
      // G_S_PLSQL, not G_S_CREATE.
      sub = StmtSubType.G_S_PLSQL;
      result = StmtResultType.G_R_PLSQL;
    }
    else if (first.equals("create") || first.equals("alter") || first.equals("drop") || first.equals("truncate")
             || first.equals("grant") || first.equals("revoke"))
    {
      sub = StmtSubType.valueOf("G_S_" + first.toUpperCase(Locale.US));
      result = StmtResultType.G_R_THREE_WORD;
    }
    else if (first.equals("comment") || first.equals("analyze") || first.equals("purge") || first.equals("rename")
             || first.equals("lock") || first.equals("audit") || first.equals("noaudit") || first.equals("call")
             || first.equals("explain") || (first.equals("set") && second.equals("transaction")))
    {
      // These keep the subtype G_S_UNKNOWN but get DDL-style feedback.
      result = StmtResultType.G_R_THREE_WORD;
    }
    _subType = sub;
    _resultType = result;
  }

  /**
   * @return whether a CREATE statement makes a stored program (ended by a line with /)
   */
  static boolean isPlsql(String sql)
  {
    // (?s) lets .* run across lines. "create or replace type t as object (...)" matches; "create
    // table t (...)" does not.
    return sql.trim().toLowerCase(Locale.US)
      .matches("(?s)create\\s+(or\\s+replace\\s+)?(editionable\\s+|noneditionable\\s+)?(procedure|function|package|trigger|type\\s+body|type\\s+\\S+\\s+(as|is)\\s+(object|table|varray)|library|java).*");
  }

  public String getSql()
  {
    return _sql;
  }

  public String getSQLOrig()
  {
    return _sqlOrig;
  }

  public StmtResultType getResultsType()
  {
    return _resultType;
  }

  /**
   * Returns the same value as getStmtSubType().
   */
  public StmtSubType getStmtId()
  {
    return _subType;
  }

  public StmtSubType getStmtSubType()
  {
    return _subType;
  }

  public boolean getRunnable()
  {
    return true;
  }

  public boolean isCreateSQLCmd()
  {
    // True for plain CREATE and for CREATE of a stored program; false for BEGIN and DECLARE
    // blocks.
    return _subType == StmtSubType.G_S_CREATE || (_subType == StmtSubType.G_S_PLSQL && _sql.trim().toLowerCase(Locale.US).startsWith("create"));
  }

  public int getStartLine()
  {
    return _startLine;
  }

  public String toString()
  {
    return _subType + " " + _sql;
  }
}
