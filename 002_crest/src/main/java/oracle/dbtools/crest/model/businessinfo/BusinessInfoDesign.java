package oracle.dbtools.crest.model.businessinfo;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * The business information of a design (contacts, documents, locations...).
 */
public class BusinessInfoDesign extends DesignPart {

	public BusinessInfoDesign(Design design) {
		super(design);
		setName("Business Information"); //$NON-NLS-1$
	}

	public String getObjectTypeName() {
		return "BusinessInformation"; //$NON-NLS-1$
	}
}
