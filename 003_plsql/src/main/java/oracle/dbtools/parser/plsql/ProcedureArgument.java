package oracle.dbtools.parser.plsql;

/**
 * An argument of a packaged procedure, as the dictionary lists it: names upper case, position
 * counted from 1.
 */
public class ProcedureArgument {
	public String pkg;
	public String procedure;
	public String argumentName;
	public int argumentPos;
	public String type;

	public ProcedureArgument(String pkg, String procedure, String argumentName, int argumentPos, String type) {
		this.pkg = pkg;
		this.procedure = procedure;
		this.argumentName = argumentName;
		this.argumentPos = argumentPos;
		this.type = type;
	}
}
