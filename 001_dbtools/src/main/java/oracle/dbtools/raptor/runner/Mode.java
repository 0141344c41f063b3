package oracle.dbtools.raptor.runner;

/**
 * How a parameter of a PL/SQL call passes its value.
 */
public enum Mode {
	IN, OUT, IN_OUT
}
