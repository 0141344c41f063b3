package oracle.dbtools.crest.model.design.constraint;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.storage.RDBMSType;

/**
 * Check constraint of a column, attribute or domain: a generic text and one text per RDBMS type.
 */
public class CheckConstraint extends DesignObject {

	private String genericConstraint = ""; //$NON-NLS-1$

	private final Map implementations = new LinkedHashMap();

	public CheckConstraint() {
		super(null);
	}

	/**
	 * Sets the text of the constraint for the RDBMS type.
	 */
	public void add(RDBMSType type, String text) {
		implementations.put(type, text);
	}

	/**
	 * @return the RDBMS types that have a text, in the order they were added
	 */
	public Object[] getTypes() {
		return implementations.keySet().toArray();
	}

	/**
	 * @return the text for the RDBMS type, or null
	 */
	public String getImplementationFor(RDBMSType type) {
		return (String) implementations.get(type);
	}

	public String getGenericConstraint() {
		return genericConstraint;
	}

	public void setGenericConstraint(String genericConstraint) {
		this.genericConstraint = genericConstraint;
	}
}
