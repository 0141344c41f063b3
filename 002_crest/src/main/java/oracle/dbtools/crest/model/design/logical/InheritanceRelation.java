package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * The relation of a sub entity to the super entity it inherits from; a logical sub view lists
 * these under its hierarchies.
 */
public class InheritanceRelation extends DesignObject {

	public InheritanceRelation(DesignPart designPart) {
		super(designPart);
	}
}
