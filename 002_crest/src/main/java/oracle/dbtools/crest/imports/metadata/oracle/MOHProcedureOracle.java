/*
 * Supplies the PROCEDURE type and the model construction for the shared PL/SQL import flow. The
 * source text read from all_source becomes a stored procedure in the storage design's procedure
 * set, owned by the user whose name matches the schema.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StoredProcedureOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHProcedureOracle
        extends MOHPlSqlStorageObjectOracle<StoredProcedureOracle> {

    public static final String OBJECT_TYPE = "PROCEDURE";

    private static final Logger LOGGER = new Logger(MOHProcedureOracle.class);

    public MOHProcedureOracle(AbstractDBMExtractionHandler absDBMExtractionHandler,
            ApplicationView applicationView) {
        super(absDBMExtractionHandler, applicationView);
    }

    public Logger getLogger() {
        return LOGGER;
    }

    public String getType() {
        return OBJECT_TYPE;
    }

    /**
     * The name parameter carries the trimmed source text, not a name. It is prefixed with CREATE
     * OR REPLACE so the stored text, which starts at the PROCEDURE keyword, reads as a full
     * statement.
     */
    public StoredProcedureOracle generateObject(StorageDesignOracle storageDesign, String owner,
            String name) {
        StoredProcedureOracle procedure;
        procedure = (StoredProcedureOracle) storageDesign.getStoredProcedureSet()
                .createElement(null);
        // The owner is looked up by schema name in the storage design's user set.
        UserOracle userOracle = (UserOracle) storageDesign.getUserSet().getByName(owner);
        procedure.setSource("CREATE OR REPLACE " + name);
        procedure.setOwner(userOracle);
        return procedure;
    }

}
