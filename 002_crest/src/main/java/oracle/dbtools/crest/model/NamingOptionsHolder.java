package oracle.dbtools.crest.model;

/**
 * Naming options of one kind of object of a design part: the longest name allowed, the case of
 * the names (0 upper, 1 lower, 2 mixed) and the characters allowed in them (all when isValid).
 */
public class NamingOptionsHolder {

	private final Class<?> className;

	private int maxNameLength;

	private int caseType = 2;

	private String validChars;

	private boolean isValid = true;

	public NamingOptionsHolder(Class<?> className, int maxNameLength) {
		this.className = className;
		this.maxNameLength = maxNameLength;
	}

	/** the class of the objects these options apply to */
	public Class<?> getClassName() {
		return className;
	}

	public int getMaxNameLength() {
		return maxNameLength;
	}

	public void setMaxNameLength(int maxNameLength) {
		this.maxNameLength = maxNameLength;
	}

	public int getCaseType() {
		return caseType;
	}

	public void setCaseType(int caseType) {
		this.caseType = caseType;
	}

	public String getValidChars() {
		return validChars;
	}

	public void setValidChars(String validChars) {
		this.validChars = validChars;
	}

	public boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(boolean isValid) {
		this.isValid = isValid;
	}
}
