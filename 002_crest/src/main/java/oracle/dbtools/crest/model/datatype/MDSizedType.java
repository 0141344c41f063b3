package oracle.dbtools.crest.model.datatype;

/**
 * Data type with a length (VARCHAR2 (20), CHAR (1 CHAR)...) and the largest length allowed.
 */
public class MDSizedType extends MDExplicitSized {

	private final String maxSize;

	public MDSizedType(String name, String maxSize) {
		this.name = name;
		this.maxSize = maxSize;
	}

	public MDSizedType(String name, String maxSize, String size) {
		this(name, maxSize);
		setSize(size);
	}

	public String getMaxSize() {
		return maxSize;
	}
}
