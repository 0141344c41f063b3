package oracle.dbtools.crest.model.design.multidimensional;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.MultiShapedDesignObject;

/**
 * Cube of a multidimensional model, built on its fact entities.
 */
public class Cube extends AbstractMDObject {

	private final List factEntities = new ArrayList();

	public Cube(MultidimensionalDesign md) {
		super(md);
	}

	public List getFactEntities() {
		return factEntities;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}
}
