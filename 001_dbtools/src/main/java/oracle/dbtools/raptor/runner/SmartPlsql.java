package oracle.dbtools.raptor.runner;

/**
 * The debugger's smart data provider for PL/SQL: the variables of the current PL/SQL frame.
 */
public class SmartPlsql {
}
