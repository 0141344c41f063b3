package oracle.dbtools.crest.model.businessinfo;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * A resource locator (URL) of a contact of the business information. Kept in the design repository as a container object.
 */
public class BIResourceLocator extends DesignObject {

	public BIResourceLocator(DesignPart designPart) {
		super(designPart);
	}
}
