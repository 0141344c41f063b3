/*
 * Base of the table import handlers: getType always reports TABLE, and the constructor passes both
 * arguments straight to AbstractMOHandler.
 */
package oracle.dbtools.crest.imports.metadata;

import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Base of the handlers of tables.
 */
public abstract class MOHTable extends AbstractMOHandler {

	public static final String OBJECT_TYPE = "TABLE";

	public MOHTable(AbstractDBMExtractionHandler dbmeHandler, ApplicationView applicationView) {
		super(dbmeHandler, applicationView);
	}

	public String getType() {
		return OBJECT_TYPE;
	}
}
