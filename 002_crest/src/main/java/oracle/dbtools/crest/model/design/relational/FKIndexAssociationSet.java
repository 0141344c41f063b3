package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The FKIndexAssociation objects of a relational model.
 */
public class FKIndexAssociationSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new FKIndexAssociation[0];

	public FKIndexAssociationSet(RelationalDesign rd) {
		super(rd);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "FK"; //$NON-NLS-1$
	}
}
