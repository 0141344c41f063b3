package oracle.dbtools.crest.imports.metadata.db2;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Data dictionary import from DB2 for z/OS (the SYSIBM catalog): owners, databases,
 * tablespaces with their partitions, and views with their synonyms.
 */
public class DBMExtractionHandlerDB2 extends AbstractDBMExtractionHandler {

	public DBMExtractionHandlerDB2(Design design, RDBMSSite site) {
		super(design, site);
	}

	protected List<AbstractMOHandler> createHandlers(ApplicationView view) {
		List<AbstractMOHandler> handlers = new ArrayList<AbstractMOHandler>();
		handlers.add(new MOHOwnerDB2(this, view));
		handlers.add(new MOHDataBaseDB2(this, view));
		handlers.add(new MOHTablespaceDB2(this, view));
		handlers.add(new MOHViewDB2(this, view));
		return handlers;
	}
}
