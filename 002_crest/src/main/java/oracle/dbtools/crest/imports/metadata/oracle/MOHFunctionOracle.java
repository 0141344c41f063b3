/*
 * Supplies the function-specific parts to the PL/SQL storage object handler it extends: its type,
 * its logger and a factory that turns a schema name and source text into a function object.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.model.design.storage.oracle.FunctionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHFunctionOracle extends MOHPlSqlStorageObjectOracle<FunctionOracle> {
	
	public static final String OBJECT_TYPE="FUNCTION";
	
	private final static Logger LOGGER=new Logger( MOHFunctionOracle.class );
	
	public MOHFunctionOracle(
			final AbstractDBMExtractionHandler objectTypeHandler,
			final ApplicationView view) {
		super( objectTypeHandler, view );
	}
	
	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public String getType() {
		return OBJECT_TYPE;
	}

	@Override
	public FunctionOracle generateObject(final StorageDesignOracle storageDesign, final String schemaName, final String objectSource) {
		final FunctionOracle function=(FunctionOracle)storageDesign.getFunctionSet().createElement(null);
		// The owner is only looked up by name here; unlike the dimension import, no user is
		// created when the schema is missing.
		final UserOracle dbUser=(UserOracle)storageDesign.getUserSet().getByName(schemaName);
		// Source beginning "FUNCTION F RETURN NUMBER ..." is stored as "CREATE OR REPLACE FUNCTION
		// F RETURN NUMBER ...".
		function.setSource("CREATE OR REPLACE "+objectSource);
		function.setOwner( dbUser );
		return function;
	}

}
