package oracle.dbtools.crest.model.design.multidimensional;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Join between the fact entities of a cube in a multidimensional model.
 */
public class FactEntitiesJoin extends DesignObject {

	public FactEntitiesJoin(DesignPart designPart) {
		super(designPart);
	}
}
