package oracle.dbtools.crest.imports.metadata.oracle;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.oracle.v11g.MOHTableOraclev11g;
import oracle.dbtools.crest.imports.metadata.oracle.v9i.MOHBitmapIndexesv9i;
import oracle.dbtools.crest.imports.metadata.oracle.v9i.MOHContextOraclev9i;
import oracle.dbtools.crest.imports.metadata.oracle.v9i.MOHExternalTableOraclev9i;
import oracle.dbtools.crest.imports.metadata.oracle.v9i.MOHRoleOraclev9i;
import oracle.dbtools.crest.imports.metadata.oracle.v9i.MOHTableOraclev9i;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Data dictionary import from Oracle 9i, 10g and 11g: the tables of 11g have virtual columns,
 * the other object types are read the same way in all three.
 */
public class DBMExtractionHandlerOracle extends AbstractDBMExtractionHandler {

	public DBMExtractionHandlerOracle(Design design, RDBMSSite site) {
		super(design, site);
	}

	protected List<AbstractMOHandler> createHandlers(ApplicationView view) {
		List<AbstractMOHandler> handlers = new ArrayList<AbstractMOHandler>();
		handlers.add(new MOHUserOracle(this, view));
		handlers.add(new MOHRoleOraclev9i(this, view));
		handlers.add(new MOHTableSpaceOracle(this, view));
		handlers.add(new MOHDatafileOracle(this, view));
		String type = getRDBMSSite().getType().getName();
		// the v9i handlers of bitmap join indexes, external tables and contexts work on the
		// objects of a 9i physical model only (the 10g and 11g ones are of other classes)
		boolean v9i = type != null && type.indexOf("9i") > -1;
		if (type != null && type.indexOf("11") > -1)
			handlers.add(new MOHTableOraclev11g(this, view));
		else
			handlers.add(new MOHTableOraclev9i(this, view));
		handlers.add(new MOHObjectColumnsOracle(this, view));
		if (v9i) {
			handlers.add(new MOHBitmapIndexesv9i(this, view));
			handlers.add(new MOHExternalTableOraclev9i(this, view));
		}
		handlers.add(new MOHSequenceOracle(this, view));
		handlers.add(new MOHSynonymOracle(this, view));
		handlers.add(new MOHDirectoryOracle(this, view));
		handlers.add(new MOHDimensionOracle(this, view));
		if (v9i)
			handlers.add(new MOHContextOraclev9i(this, view));
		handlers.add(new MOHFunctionOracle(this, view));
		handlers.add(new MOHProcedureOracle(this, view));
		handlers.add(new MOHPackageOracle(this, view));
		return handlers;
	}
}
