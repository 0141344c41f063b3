/*
 * Gathers a relational model's table columns for the DesignObjectSet base, supplying an empty
 * Column prototype array and the name prefix Column.
 */
package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The Column objects of a model.
 */
public class ColumnSet extends DesignObjectSet {

	/**
	 * Being empty, one array can serve every call.
	 */
	private static final Object[] PROTOTYPE = new Column[0];

	public ColumnSet(RelationalDesign rd) {
		super(rd);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "Column"; //$NON-NLS-1$
	}
}
