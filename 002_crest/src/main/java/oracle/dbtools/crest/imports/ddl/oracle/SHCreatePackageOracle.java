package oracle.dbtools.crest.imports.ddl.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.oracle.PackageOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PlSqlSourceStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;

/**
 * DDL Statement Handler for CREATE PACKAGE (the specification). In the chain it must follow
 * the package body handler, since "CREATE Package" also starts "CREATE Package Body".
 */
public class SHCreatePackageOracle extends SHCreateObjectOracle {

    public SHCreatePackageOracle(final Design design) {
        super(design);
    }

    /**
     * Returns the name of the PL/SQL object
     */
    protected String getTypeName() {
        return "Package";
    }

    /**
     * creates a new package in the storageDesign
     */
    protected PlSqlSourceStorageObjectOracle createElement(final StorageDesignOracle storageDesign) {
        return (PackageOracle) storageDesign.getPackageSet().createElement(null);
    }
}
