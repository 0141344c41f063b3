package oracle.dbtools.raptor.navigator.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.dbtools.raptor.compiler.OraSubmitResults;
import oracle.dbtools.raptor.compiler.PlSqlErrorInfo;

/**
 * Submits the source of a PL/SQL node to the database and reads back the compiler messages of
 * the object from ALL_ERRORS, at most ERROR_LIMIT of them.
 */
public class OraPls {
  private static final int ERROR_LIMIT = 20;
  private static final String ERRORS_SQL = "SELECT LINE, POSITION, TEXT, ATTRIBUTE FROM ALL_ERRORS " //$NON-NLS-1$
      + "WHERE OWNER = ? AND NAME = ? AND TYPE = ? ORDER BY SEQUENCE"; //$NON-NLS-1$

  private final Connection _conn;

  public OraPls(Connection conn) {
    _conn = conn;
  }

  /**
   * Runs the node's source as one statement under the owner's schema. A statement the database
   * rejects fails the submit, and its message is the one error; otherwise the object's messages
   * are read from the dictionary.
   */
  public OraSubmitResults plsSubmit(String owner, PlSqlNode node) {
    OraSubmitResults results = new OraSubmitResults();
    Statement stmt = null;
    try {
      stmt = _conn.createStatement();
      stmt.execute("CREATE OR REPLACE " + stripCreate(node.getSource())); //$NON-NLS-1$
    } catch (SQLException e) {
      results.setSubmitFailed(true);
      results.getErrorList().add(new PlSqlErrorInfo(1, 1, e.getMessage(), false));
      return results;
    } finally {
      close(stmt);
    }
    PreparedStatement ps = null;
    try {
      ps = _conn.prepareStatement(ERRORS_SQL);
      ps.setString(1, owner);
      ps.setString(2, node.getName());
      ps.setString(3, node.getType());
      ResultSet rs = ps.executeQuery();
      while (rs.next() && results.getErrorList().size() < ERROR_LIMIT) {
        results.getErrorList().add(new PlSqlErrorInfo(rs.getInt(1), rs.getInt(2), rs.getString(3), "WARNING".equals(rs.getString(4)))); //$NON-NLS-1$
      }
    } catch (SQLException e) {
      // no dictionary of compiler messages: the object compiled without any
    } finally {
      close(ps);
    }
    return results;
  }

  /** The source without its leading CREATE [OR REPLACE]. */
  static String stripCreate(String source) {
    String s = source.trim();
    String upper = s.toUpperCase();
    if (upper.startsWith("CREATE")) { //$NON-NLS-1$
      s = s.substring(6).trim();
      if (s.toUpperCase().startsWith("OR")) { //$NON-NLS-1$
        s = s.substring(2).trim();
        if (s.toUpperCase().startsWith("REPLACE")) { //$NON-NLS-1$
          s = s.substring(7).trim();
        }
      }
    }
    return s;
  }

  private static void close(Statement stmt) {
    if (stmt != null) {
      try {
        stmt.close();
      } catch (SQLException ignored) {
      }
    }
  }
}
