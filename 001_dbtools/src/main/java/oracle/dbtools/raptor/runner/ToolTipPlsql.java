package oracle.dbtools.raptor.runner;

/**
 * The debugger's tool-tip expression provider for PL/SQL: the value of the identifier under the
 * mouse.
 */
public class ToolTipPlsql {
}
