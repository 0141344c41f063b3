package oracle.dbtools.raptor.runner;

/**
 * A parameter of the PL/SQL call that the run dialog builds: its name, type, mode and the value
 * the user gave; whether it was bound as an out parameter.
 */
public class Parameter {
	private final String paramName;
	private final Type type;
	private final Mode mode;
	private String value;
	private boolean outputBound;

	public Parameter(String paramName, Type type, Mode mode) {
		this.paramName = paramName;
		this.type = type;
		this.mode = mode;
	}

	public String getParamName() {
		return paramName;
	}

	public Type getType() {
		return type;
	}

	public Mode getMode() {
		return mode;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isOutputBound() {
		return outputBound;
	}

	public void setOutputBound(boolean outputBound) {
		this.outputBound = outputBound;
	}
}
