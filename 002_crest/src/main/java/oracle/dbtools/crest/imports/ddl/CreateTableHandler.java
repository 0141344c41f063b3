package oracle.dbtools.crest.imports.ddl;

import oracle.dbtools.crest.model.design.relational.Table;

/**
 * A handler of CREATE TABLE statements. Foreign keys may name tables created later in the
 * script, so they are processed once all statements are handled.
 */
public interface CreateTableHandler {

	/**
	 * Returns the table of the last statement handled.
	 */
	public Table getTable();

	/**
	 * Creates the foreign keys of all tables handled.
	 */
	public void processForeignKeys();
}
