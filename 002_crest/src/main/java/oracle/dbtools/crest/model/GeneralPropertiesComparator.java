package oracle.dbtools.crest.model;

import java.util.List;

/**
 * Compares the properties of two objects (left and right) as rows of property holders, and
 * copies the selected ones from left to right.
 */
public interface GeneralPropertiesComparator {

	/**
	 * Returns the rows, one property holder each.
	 */
	public List getPropertiesList();

	public void copySelectedProperties();

	public String getLeftName();

	public String getRightName();

	/**
	 * Returns true if some row shows a difference.
	 */
	public boolean isModified();

	/**
	 * Returns an ID of the compared pair.
	 */
	public String getID();
}
