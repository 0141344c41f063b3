package oracle.dbtools.crest.model.design.multidimensional;

import oracle.dbtools.crest.model.MultiShapedDesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Base of the objects of a multidimensional model (cubes, levels), shown in its diagrams.
 */
public abstract class AbstractMDObject extends MultiShapedDesignObject {

	public AbstractMDObject(DesignPart designPart) {
		super(designPart);
	}
}
