package oracle.dbtools.crest.model.design.datatypes;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * The data types model of a design.
 */
public class DataTypesDesign extends DesignPart {

	public DataTypesDesign(Design design) {
		super(design);
		setName("DataTypes"); //$NON-NLS-1$
	}

	public String getObjectTypeName() {
		return "DataTypesModel"; //$NON-NLS-1$
	}
}
