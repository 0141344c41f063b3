package oracle.dbtools.crest.model.design.multidimensional;

import oracle.dbtools.crest.model.MultiShapedDesignObject;
import oracle.dbtools.crest.model.design.logical.Entity;

/**
 * Level of a dimension of a multidimensional model, taken from an entity.
 */
public class Level extends AbstractMDObject {

	private Entity levelEntity;

	public Level(MultidimensionalDesign md) {
		super(md);
	}

	public Entity getLevelEntity() {
		return levelEntity;
	}

	public void setLevelEntity(Entity levelEntity) {
		this.levelEntity = levelEntity;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}
}
