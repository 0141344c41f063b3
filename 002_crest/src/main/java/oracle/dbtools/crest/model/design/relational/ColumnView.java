package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.ContainedObject;

/**
 * Column of a view.
 */
public class ColumnView extends ContainedObject {

	private Column referencedColumn;

	private ColumnView referencedColumnView;

	public ColumnView(TableView view) {
		super(view);
	}

	/**
	 * @return the table column this view column shows, or null
	 */
	public Column getReferencedColumn() {
		return referencedColumn;
	}

	/**
	 * @return the column of another view this view column shows, or null
	 */
	public ColumnView getReferencedColumnView() {
		return referencedColumnView;
	}

	public String getObjectTypeName() {
		return "ViewColumn"; //$NON-NLS-1$
	}
}
