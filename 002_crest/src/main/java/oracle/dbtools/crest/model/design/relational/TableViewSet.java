package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The TableView objects of a relational model.
 */
public class TableViewSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new TableView[0];

	public TableViewSet(RelationalDesign rd) {
		super(rd);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "View"; //$NON-NLS-1$
	}
}
