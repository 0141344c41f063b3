package oracle.dbtools.crest.model.businessinfo;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * A postal location of a contact of the business information. Kept in the design repository as a container object.
 */
public class BILocation extends DesignObject {

	public BILocation(DesignPart designPart) {
		super(designPart);
	}
}
