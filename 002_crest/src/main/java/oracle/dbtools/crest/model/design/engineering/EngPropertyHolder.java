package oracle.dbtools.crest.model.design.engineering;

/**
 * One row of a properties comparison: the property's name, its value on the left (source) and
 * on the right (target) side, and whether it differs, is chosen to be copied, may be edited or
 * is hidden by a filter.
 */
public class EngPropertyHolder {

	private String name;
	private String leftValue = "";
	private String rightValue = "";
	private boolean modified = false;
	private boolean selected = false;
	private boolean editable = true;
	private boolean filtered = false;
	private boolean ddlHolder = false;

	public EngPropertyHolder(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getLeftValue() {
		return leftValue;
	}

	public void setLeftValue(String leftValue) {
		this.leftValue = leftValue;
	}

	public String getRightValue() {
		return rightValue;
	}

	public void setRightValue(String rightValue) {
		this.rightValue = rightValue;
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified(boolean modified) {
		this.modified = modified;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public boolean isFiltered() {
		return filtered;
	}

	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
	}

	/**
	 * Marks a property that changes the DDL of the object.
	 */
	public void setDDLHolder(boolean ddlHolder) {
		this.ddlHolder = ddlHolder;
	}

	public String toString() {
		return name;
	}
}
