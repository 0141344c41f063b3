package oracle.dbtools.raptor.navigator.plsql;

/**
 * The display through which the script engine's PL/SQL commands report to the PL/SQL editor;
 * PLSQLAddin hands it to the engine at start-up.
 */
public class PLSQLStatusDisplay {
}
