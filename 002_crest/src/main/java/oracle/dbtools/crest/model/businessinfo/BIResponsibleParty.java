package oracle.dbtools.crest.model.businessinfo;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * A party responsible for objects of the design (business information). Kept in the design repository as a container object.
 */
public class BIResponsibleParty extends DesignObject {

	public BIResponsibleParty(DesignPart designPart) {
		super(designPart);
	}
}
