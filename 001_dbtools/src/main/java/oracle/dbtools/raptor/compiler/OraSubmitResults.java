package oracle.dbtools.raptor.compiler;

import java.util.ArrayList;
import java.util.List;

/**
 * What submitting a PL/SQL source to the database gave: the compiler messages, and whether the
 * submit itself failed.
 */
public class OraSubmitResults {
  private final List<PlSqlErrorInfo> _errors = new ArrayList<PlSqlErrorInfo>();
  private boolean _submitFailed;

  public List<PlSqlErrorInfo> getErrorList() {
    return _errors;
  }

  public boolean isSubmitFailed() {
    return _submitFailed;
  }

  public void setSubmitFailed(boolean failed) {
    _submitFailed = failed;
  }
}
