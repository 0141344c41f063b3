package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.ContainedObjectWithDomain;

/**
 * Attribute of an entity.
 */
public class Attribute extends ContainedObjectWithDomain {

	public Attribute(Entity entity) {
		super(entity);
	}

	public Entity getEntity() {
		return (Entity) getContainer();
	}

	public String getObjectTypeName() {
		return "Attribute"; //$NON-NLS-1$
	}
}
