package oracle.dbtools.crest.model.businessinfo;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * A telephone number of a contact of the business information. Kept in the design repository as a container object.
 */
public class BIPhone extends DesignObject {

	public BIPhone(DesignPart designPart) {
		super(designPart);
	}
}
