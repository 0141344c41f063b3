package oracle.dbtools.raptor.newscriptrunner;

import oracle.dbtools.raptor.navigator.plsql.PLSQLStatusDisplay;

/**
 * PL/SQL commands of the script engine; the PL/SQL editor sets the display they report to.
 */
public class PLSQL {
  public static PLSQLStatusDisplay display;
}
