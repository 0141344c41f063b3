package oracle.dbtools.crest.imports.ddl.oracle;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.oracle.PackageOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * DDL Statement Handler for CREATE Package Body
 * 
 */
public class SHCreatePackageBodyOracle extends SHCreatePackageOracle {

    protected static final Logger LOGGER = new Logger(SHCreatePackageBodyOracle.class);

    // **********************************************************
    // object
    // **********************************************************

    /**
     * Creates a CreatePackageBodyStatementHandler
     *
     * @param design
     *            the design to work on
     */
    public SHCreatePackageBodyOracle(final Design design) {
        super(design);
    }

    /**
     * Returns the name of the PL/SQL object
     *
     * @return the name of the PL/SQL object
     */
    protected String getTypeName() {
        // Used as "CREATE Package Body" and "CREATE OR REPLACE Package Body" when recognising
        // statements.
        return "Package Body";
    }

    /**
     * parses the statement and sets the body source of the existing package
     * 
     * @param statement
     *            the statement, cleared of CR and " characters
     * @param origStatement
     *            the original unmodified statement
     */
    protected void parse(final String statement, final String origStatement) {
        // Creates no object. The body source is attached to a package already imported under the
        // same name. If none is found nothing changes, yet the statement is still counted as
        // imported.
        final RDBMSSite site = design.getSelectedRDBMSSite();
        final StorageDesignOracle storageDesign = (StorageDesignOracle) design.getStorageDesign(site);
        if (storageDesign != null) {
            final String name = extractPackageName(statement);
            final PackageOracle packageOracle = (PackageOracle) storageDesign.getPackageSet().getByName(name);
            if (packageOracle!=null) {
                // The body source is cut the same way as other objects: up to the ';' after the
                // last END of the original statement.
                packageOracle.setBodySource(extractSource(origStatement));                
            }
        }
    }

    /**
     * extracts the package name
     * 
     * @param statement
     *            the statement to parse
     */
    protected String extractPackageName(final String statement) {
        // The package name is the token following "Body".
        return Token.getName(Token.getTokenAfter(statement, "Body"));
    }

}
