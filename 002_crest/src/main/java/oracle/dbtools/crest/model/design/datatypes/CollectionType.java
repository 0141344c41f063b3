package oracle.dbtools.crest.model.design.datatypes;

/**
 * Collection type of the data types model.
 */
public class CollectionType extends AbstractDTObject {

	public CollectionType(DataTypesDesign designPart) {
		super(designPart);
	}

	public String getObjectTypeName() {
		return "CollectionType"; //$NON-NLS-1$
	}

	private String type = "VARRAY"; //$NON-NLS-1$

	private int maxElement = 0;

	private oracle.dbtools.crest.model.design.DesignObject dataType;

	/**
	 * VARRAY or TABLE.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Largest number of elements of a VARRAY.
	 */
	public int getMaxElement() {
		return maxElement;
	}

	public void setMaxElement(int maxElement) {
		this.maxElement = maxElement;
	}

	/**
	 * @return the element of the collection, which tells whether it holds references
	 */
	public TypeElement getElementType() {
		if (elementType == null) {
			elementType = new TypeElement(getDesignPart());
		}
		return elementType;
	}

	private TypeElement elementType;

	/**
	 * The type of the elements (a type of the data types model), or null.
	 */
	public oracle.dbtools.crest.model.design.DesignObject getDataType() {
		return dataType;
	}

	public void setDataType(oracle.dbtools.crest.model.design.DesignObject dataType) {
		this.dataType = dataType;
	}
}
