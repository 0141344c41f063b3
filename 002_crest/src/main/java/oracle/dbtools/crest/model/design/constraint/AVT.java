package oracle.dbtools.crest.model.design.constraint;

/**
 * Range of allowed values (from a begin value to an end value) with its description.
 */
public class AVT {

	private final String beginValue;

	private final String endValue;

	private final String description;

	public AVT(String beginValue, String endValue, String description) {
		this.beginValue = beginValue;
		this.endValue = endValue;
		this.description = description;
	}

	public String getBeginValue() {
		return beginValue;
	}

	public String getEndValue() {
		return endValue;
	}

	public String getDescription() {
		return description;
	}
}
