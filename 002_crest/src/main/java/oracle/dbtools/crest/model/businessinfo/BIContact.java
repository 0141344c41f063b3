package oracle.dbtools.crest.model.businessinfo;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * A contact (person or role) of the business information of a design. Kept in the design repository as a container object.
 */
public class BIContact extends DesignObject {

	public BIContact(DesignPart designPart) {
		super(designPart);
	}
}
