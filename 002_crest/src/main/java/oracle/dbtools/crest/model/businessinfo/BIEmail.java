package oracle.dbtools.crest.model.businessinfo;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * An e-mail address of a contact of the business information. Kept in the design repository as a container object.
 */
public class BIEmail extends DesignObject {

	public BIEmail(DesignPart designPart) {
		super(designPart);
	}
}
