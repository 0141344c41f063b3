package oracle.dbtools.crest.model.design.datatypes;

/**
 * Structured (object) type of the data types model.
 */
public class StructuredType extends AbstractDTObject {

	public StructuredType(DataTypesDesign designPart) {
		super(designPart);
	}

	@Override
	public String getObjectTypeName() {
		return "StructuredType"; //$NON-NLS-1$
	}
}
