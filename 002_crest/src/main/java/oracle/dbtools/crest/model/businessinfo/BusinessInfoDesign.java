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

	/**
	 * Fills in what a versioned file of the business information model stands for.
	 */
	public static void initObjectDetails(Design design, java.io.File file, String subCategoryName, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper, String id) {
		initObjectDetails(design.getBusinessInfoDesign(), file, helper, id);
	}
}
