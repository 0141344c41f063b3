package oracle.dbtools.crest.imports.ddl.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.oracle.FunctionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PlSqlSourceStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * DDL Statement Handler for CREATE FUNCTION
 */
public class SHCreateFunctionOracle extends SHCreateObjectOracle {

    protected static final Logger LOGGER = new Logger(SHCreateFunctionOracle.class);

    // **********************************************************
    // object
    // **********************************************************

    /**
     * Creates a CreateFunctionStatementHandler
     *
     * @param design
     *            the design to work on
     */
    public SHCreateFunctionOracle(final Design design) {
        super(design);
    }

    /**
     * Returns the name of the PL/SQL object
     *
     * @return the name of the PL/SQL object
     */
    protected String getTypeName() {
        // Appended to "CREATE " and "CREATE OR REPLACE " to recognise the statement, and used by
        // extractName to find the token holding the object name.
        return "Function";
    }

    /**
     * creates a new function PL/SQL object from the supplied storageDesign
     * 
     * @param storageDesign
     */
    protected PlSqlSourceStorageObjectOracle createElement(final StorageDesignOracle storageDesign) {
        // The new element is what parse then names, assigns an owner and fills with source.
        return (FunctionOracle) storageDesign.getFunctionSet().createElement(null);
    }
}
