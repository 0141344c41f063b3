/*
 * Set of the logical model's entities, typed by an empty Entity array and naming new members from
 * the prefix "Entity".
 */
package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The entities of the logical model.
 */
public class EntitySet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new Entity[0];

	public EntitySet(LogicalDesign ld) {
		super(ld);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "Entity"; //$NON-NLS-1$
	}
}
