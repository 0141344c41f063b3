/*
 * Submits a PL/SQL node's source over its connection through OraPls and forwards each returned
 * error or warning, with line and column, to the log given by setLog. When exactly ERROR_LIMIT
 * messages come back, a further warning says the limit was reached. The node is marked clean only
 * when submission did not fail. Any exception is logged, and the messages gathered so far are
 * returned.
 */
package oracle.dbtools.raptor.navigator.plsql;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.compiler.OraSubmitResults;
import oracle.dbtools.raptor.compiler.PlSqlErrorInfo;
import oracle.dbtools.raptor.navigator.DatabaseNavigatorResources;
import oracle.dbtools.raptor.utils.Connections;
import oracle.jdeveloper.compiler.IdeStorage;
import oracle.jdeveloper.compiler.Translator;

public final class PlSqlTranslator {
  private Translator.Log _log = null;
  /**
   * Message count at which the extra limit-reached warning is logged.
   */
  private static final int ERROR_LIMIT = 20;

  public PlSqlTranslator() {
  }

  public void setLog(Translator.Log _log) {
    this._log = _log;
  }

  @SuppressWarnings("unchecked")
  public List<PlSqlErrorInfo> translate(PlSqlNode plSqlNode) {
    List<PlSqlErrorInfo> errors = new ArrayList<PlSqlErrorInfo>();
    try {
      String con = plSqlNode.getConnectionName();
      Connection conn = Connections.getInstance().getConnection(con, true);
      OraSubmitResults results = new OraPls(conn).plsSubmit(plSqlNode.getOwner(), plSqlNode);
      List<PlSqlErrorInfo> tempErrorList = results.getErrorList();
      errors.addAll(tempErrorList);

      if (null != tempErrorList) {
        IdeStorage storage = new IdeStorage(plSqlNode);
        storage.setProperty("PlSqlCompilerPage.URL", plSqlNode.getURL());
        for (PlSqlErrorInfo err : tempErrorList) {
          if (err.isWarning()) {
            _log.warning(storage, err.getLineNumber(), err.getColumn(), 0, err.getErrorMessage());
          } else {
            _log.error(storage, err.getLineNumber(), err.getColumn(), 0, err.getErrorMessage());
          }
        }
        if (tempErrorList.size() == ERROR_LIMIT) {
          _log.warning(storage, 1, 1, 0, DatabaseNavigatorResources.getString("PLSQL_TRANSLATOR_MSGS_EXCEEDED"));
        }
      }
      // A failed submit leaves the node marked dirty.
      if(!results.isSubmitFailed()){
        // Clear the dirty flag once the source was submitted successfully
        plSqlNode.markDirty(false);
      }
    } catch (Exception e) {
      Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
    }
    return errors;
  }
}
