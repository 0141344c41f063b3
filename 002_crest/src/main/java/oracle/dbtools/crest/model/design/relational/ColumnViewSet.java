/*
 * Gathers a relational model's view columns for the DesignObjectSet base, supplying an empty
 * ColumnView prototype array and a name prefix.
 */
package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The ColumnView objects of a model.
 */
public class ColumnViewSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new ColumnView[0];

	public ColumnViewSet(RelationalDesign rd) {
		super(rd);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		// Same text as ColumnView.getObjectTypeName returns.
		return "ViewColumn"; //$NON-NLS-1$
	}
}
