/*
 * Holds a sequence's settings and its owning user. Bounds, increment and cache size are strings
 * that start empty, while cycle, order and noCache start as ConstantsOracle.NO. Each setter stores
 * its argument without checking it and calls fireDataFieldChange, and getLongName qualifies the
 * name with the owner when one is set.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Sequence of an owner (user).
 */
public class SequenceOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "Sequence"; //$NON-NLS-1$

	private UserOracle user;
	private String minValue = ConstantsOracle.EMPTY_STRING;
	private String maxValue = ConstantsOracle.EMPTY_STRING;
	private String incrementBy = ConstantsOracle.EMPTY_STRING;
	private String cycle = ConstantsOracle.NO;
	private String order = ConstantsOracle.NO;
	private String cache = ConstantsOracle.EMPTY_STRING;
	private String noCache = ConstantsOracle.NO;

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	public UserOracle getUser() {
		return user;
	}

	public void setUser(UserOracle user) {
		this.user = user;
		fireDataFieldChange();
	}

	@Override
	public String getLongName() {
		// With owner "HR" and name "ORDERS_SEQ", the result is "HR.ORDERS_SEQ"; with no user it is
		// just getName().
		return user == null ? getName() : user.getName() + "." + getName(); //$NON-NLS-1$
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String value) {
		this.minValue = value;
		fireDataFieldChange();
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String value) {
		this.maxValue = value;
		fireDataFieldChange();
	}

	public String getIncrementBy() {
		return incrementBy;
	}

	public void setIncrementBy(String value) {
		this.incrementBy = value;
		fireDataFieldChange();
	}

	public String getCycle() {
		return cycle;
	}

	/**
	 * Not checked as yes or no; any string, null included, is stored, and order and noCache behave
	 * the same way.
	 */
	public void setCycle(String value) {
		this.cycle = value;
		fireDataFieldChange();
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String value) {
		this.order = value;
		fireDataFieldChange();
	}

	public String getCache() {
		return cache;
	}

	/**
	 * cache and noCache are separate fields; setting one never clears or changes the other.
	 */
	public void setCache(String value) {
		this.cache = value;
		fireDataFieldChange();
	}

	public String getNoCache() {
		return noCache;
	}

	public void setNoCache(String value) {
		this.noCache = value;
		fireDataFieldChange();
	}
}
