/*
 * Set of a logical model's entity views, typed by an empty EntityView array and naming new members
 * from the prefix "EntityView".
 */
package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The EntityView objects of a model.
 */
public class EntityViewSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new EntityView[0];

	public EntityViewSet(LogicalDesign ld) {
		super(ld);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "EntityView"; //$NON-NLS-1$
	}
}
