package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.AbstractView;
import oracle.dbtools.crest.model.design.ContainedObject;

/**
 * View of a relational model: its query and its columns.
 */
public class TableView extends AbstractView {

	private String userDefinedSQL = ""; //$NON-NLS-1$

	public TableView(RelationalDesign rd) {
		super(rd);
	}

	protected Class getElementClass() {
		return ColumnView.class;
	}

	/**
	 * Adds the column to the view and to the model's set of view columns.
	 */
	public void addElement(ContainedObject element) {
		super.addElement(element);
		((RelationalDesign) getDesignPart()).getColumnViewSet().add(element);
	}

	public void removeElement(ContainedObject element) {
		super.removeElement(element);
		((RelationalDesign) getDesignPart()).getColumnViewSet().remove(element);
	}

	public ContainedObject[] getColumns() {
		return getElements();
	}

	public String getUserDefinedSQL() {
		return userDefinedSQL;
	}

	public void setUserDefinedSQL(String sql) {
		this.userDefinedSQL = sql;
	}

	/**
	 * Removes every column of the view.
	 */
	public void clearElements() {
		Object[] all = elements.toArray();
		for (int i = 0; i < all.length; i++) {
			((ContainedObject) all[i]).remove();
		}
	}

	public String getObjectTypeName() {
		return "View"; //$NON-NLS-1$
	}
}
