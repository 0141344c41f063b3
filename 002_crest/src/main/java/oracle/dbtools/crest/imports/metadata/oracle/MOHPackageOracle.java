/*
 * Imports package specifications from all_source text and chains the import of their bodies. It
 * inherits extract and the batch generate from the shared PL/SQL handler. Its generate override
 * first builds the PackageOracle from the spec text, then asks an owned MOHPackageBodyOracle for
 * the body using the same DBObject, and attaches that body to the package.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.PreparedStatement;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.oracle.PackageBodyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PackageOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHPackageOracle extends MOHPlSqlStorageObjectOracle<PackageOracle> {

    public static final String OBJECT_TYPE = "PACKAGE";

    private static final Logger LOGGER = new Logger(MOHPackageOracle.class);

    private MOHPackageBodyOracle mohPackageBodyOracle;

    public MOHPackageOracle(AbstractDBMExtractionHandler absDBMExtractionHandler,
            ApplicationView applicationView) {
        super(absDBMExtractionHandler, applicationView);
        // The body handler shares this handler's extraction handler and view; it is created once
        // and reused for every package.
        mohPackageBodyOracle = new MOHPackageBodyOracle(absDBMExtractionHandler, applicationView);
    }

    public Logger getLogger() {
        return LOGGER;
    }

    public String getType() {
        return OBJECT_TYPE;
    }

    public PackageOracle generateObject(StorageDesignOracle storageDesign, String owner,
            String source) {
        // The package is created in the storage design's package set, and its owner is looked up
        // by schema name in the user set.
        PackageOracle pack = (PackageOracle) storageDesign.getPackageSet().createElement(null);
        pack.setSource("CREATE OR REPLACE " + source);
        pack.setOwner((UserOracle) storageDesign.getUserSet().getByName(owner));
        return pack;
    }

    // also generates the package body and attaches it to the generated package
    @Override
    protected PackageOracle generate(PreparedStatement preparedStatement, DBObject dbObject,
            ImportLogger importLogger)
            throws Exception {
        PackageOracle q =  super.generate(preparedStatement, dbObject, importLogger);
        // No body is requested when no package was produced, that is, when the item's type is not
        // PACKAGE, the text query failed or no storage design was found.
        if (q !=null){
        PackageBodyOracle pBody = mohPackageBodyOracle
                .generate(q, preparedStatement.getConnection(), dbObject, importLogger);
        q.setBody(pBody);
        }
        return q;
    }

}
