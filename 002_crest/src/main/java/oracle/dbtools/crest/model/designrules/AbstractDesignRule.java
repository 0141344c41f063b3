package oracle.dbtools.crest.model.designrules;

/**
 * A design rule: checks one object of a design and tells whether it passes.
 */
public abstract class AbstractDesignRule {

	/** type of a rule whose failure is an error */
	public static final int TYPE_ERROR = 0;
	/** type of a rule whose failure is a warning */
	public static final int TYPE_WARNING = 1;

	private String name;
	private String description;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Checks the object (of the kind the rule is for).
	 */
	public abstract CheckResult doCheck(Object object);

	/**
	 * Returns TYPE_ERROR or TYPE_WARNING.
	 */
	public abstract int getType();

	/**
	 * Returns the fixed ID of the rule.
	 */
	public abstract String getRuleId();

	public String toString() {
		return name;
	}
}
