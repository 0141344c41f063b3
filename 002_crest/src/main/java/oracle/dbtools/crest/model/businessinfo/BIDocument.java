package oracle.dbtools.crest.model.businessinfo;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * A document the business information of a design refers to. Kept in the design repository as a container object.
 */
public class BIDocument extends DesignObject {

	public BIDocument(DesignPart designPart) {
		super(designPart);
	}
}
