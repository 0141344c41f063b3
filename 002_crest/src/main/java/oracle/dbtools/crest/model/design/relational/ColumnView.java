package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.ContainedObject;

/**
 * Column of a view.
 */
public class ColumnView extends ContainedObject {

	public ColumnView(TableView view) {
		super(view);
	}

	public String getObjectTypeName() {
		return "ViewColumn"; //$NON-NLS-1$
	}
}
