package oracle.dbtools.crest.swingui.ddl.models;

import java.util.List;

/**
 * Flat lists of the selection nodes of a DDL selection tree, one per kind of object; the DDL
 * generator walks them.
 */
public interface DDLSelectionLists {

	public List getTableList();

	public List getViewList();

	public List getConstraintList();

	public List getIndexList();

	public List getFkList();
}
