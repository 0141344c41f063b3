package oracle.dbtools.crest.model.design.constraint;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * List of the allowed values of a column, attribute or domain, each with its description.
 */
public class ValueList {

	private final Map values = new LinkedHashMap();

	public void add(String value, String description) {
		values.put(value, description);
	}

	/**
	 * @return the values, in the order they were added
	 */
	public Iterator values() {
		return values.keySet().iterator();
	}

	public Map getValuesDescriptionMap() {
		return values;
	}
}
