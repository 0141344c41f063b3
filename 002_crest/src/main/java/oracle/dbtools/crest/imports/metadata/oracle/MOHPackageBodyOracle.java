/*
 * Builds the body of a package that is being imported, driven by MOHPackageOracle rather than by
 * its own selection list. The package handler passes the new package and the package's DBObject to
 * generate. generate stores the package as parent, runs the inherited all_source query with type
 * PACKAGE BODY for the same schema and name, and wraps the joined text in a PackageBodyOracle
 * linked to that parent.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.oracle.PackageBodyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PackageOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHPackageBodyOracle extends MOHPlSqlStorageObjectOracle<PackageBodyOracle> {

    static final String OBJECT_TYPE = "PACKAGE BODY";

    private static final Logger LOGGER = new Logger(MOHPackageBodyOracle.class);

    /**
     * Package that the next generated body belongs to; generateObject reads it, so it holds
     * whichever package was passed in last.
     */
    private PackageOracle parent;

    MOHPackageBodyOracle(AbstractDBMExtractionHandler absDBMExtractionHandler,
            ApplicationView applicationView) {
        super(absDBMExtractionHandler, applicationView);
    }

    public Logger getLogger() {
        return LOGGER;
    }

    public String getType() {
        return OBJECT_TYPE;
    }

    public PackageBodyOracle generateObject(StorageDesignOracle storageDesign, String owner,
            String source) {
        PackageBodyOracle packageBody;
        // The source is prefixed so the stored text becomes a complete CREATE OR REPLACE
        // statement.
        packageBody = new PackageBodyOracle(parent, "CREATE OR REPLACE " + source);
        return packageBody;
    }

    protected PackageBodyOracle generate(PackageOracle pack, Connection connection, DBObject dbObject,
            ImportLogger importLogger)
            throws Exception {
        // Must be assigned before the inherited generate runs, because that call reaches
        // generateObject, which reads parent.
        parent = pack;
        PreparedStatement preparedStatement = null;
        try {
            // Uses its own statement because its TYPE literal is PACKAGE BODY. The statement is
            // closed in finally even when generation throws.
            preparedStatement = prepareStatement(connection);
            return generate(preparedStatement, dbObject, importLogger);
        } finally {
            if (preparedStatement != null) {
                preparedStatement.close();
            }
        }
    }

    protected void incrementImported(DBObject dbObject, ImportLogger importLogger) {
        // not counted; the import count is taken from the
        // package item corresponding to this package body
    }

    // the body is generated together with its enclosing package,
    // so the object passed in is the package item
    protected boolean canBeGenerated(DBObject dbObject) {
        return ("PACKAGE".equalsIgnoreCase(dbObject.getType()));
    }

}
