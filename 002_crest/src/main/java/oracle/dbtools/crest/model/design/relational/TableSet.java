package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The Table objects of a relational model.
 */
public class TableSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new Table[0];

	public TableSet(RelationalDesign rd) {
		super(rd);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "Table"; //$NON-NLS-1$
	}
}
