package oracle.dbtools.crest.imports.ddl.oracle;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.oracle.PlSqlSourceStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Base DDL Statement Handler for CREATE [OR REPLACE] of PL/SQL objects
 */
public abstract class SHCreateObjectOracle extends DDLStatementHandler {

    protected static final Logger LOGGER = new Logger(SHCreateObjectOracle.class);

    public static final String CREATE_PREFIX = "CREATE ";
    public static final String CREATE_OR_REPLACE_PREFIX = "CREATE OR REPLACE ";

    public SHCreateObjectOracle(final Design design) {
        super(design);
    }

    /**
     * Returns true if the supplied line can be handled by this handler. this is
     * done by checking for the key word(s) returned by getTypeName
     *
     * @param line
     *            the DDL script line
     * @return true if the supplied line can be handled by this handler
     */
    protected boolean canHandle(final String line) {
        // Matches either prefix plus the type name, for example "CREATE Function" or "CREATE OR
        // REPLACE Function".
        return Token.startsWithString(line, CREATE_PREFIX + this.getTypeName()) || Token.startsWithString(line, CREATE_OR_REPLACE_PREFIX + this.getTypeName());
    }

    /**
     * Returns the name of the PL/SQL object type. The name is used to detect
     * whether this handler should handle the supplied line
     * 
     * @return the name of the PL/SQL object
     */
    protected abstract String getTypeName();

    /**
     * handle if we support it otherwise pass to the next handler
     */
    public void handle(final String statement) {
        final String row = clearCR(statement);
        if (canHandle(row)) {
            try {
                // Names are parsed from the quote-free copy. The source is taken from the original
                // so quoted identifiers in the body stay intact.
                parse(row.replaceAll("\"", ""), statement);
                importLog.incrementImportedStatements();
            } catch (Exception e) {
                LOGGER.error(" Parsing " + row + " for Oracle failed!", e);
                importLog.addFailedStatement(FormatCR(statement, "\n"));
            }
        } else {
            nextHandler(statement);
        }
    }

    /**
     * parses the statement and creates the object.
     * 
     * @param statement
     *            the statement, cleared of CR and " characters
     * @param origStatement
     *            the original unmodified statement
     */
    protected void parse(final String statement, final String origStatement) {
        final RDBMSSite site = design.getSelectedRDBMSSite();
        final StorageDesignOracle storageDesign = (StorageDesignOracle) design.getStorageDesign(site);
        if (storageDesign != null) {
            final PlSqlSourceStorageObjectOracle object = createElement(storageDesign);
            // The name keeps any owner prefix. extractOwner only reads that prefix to find the
            // user.
            final String name = extractName(statement);
            object.setName(name);
            // Null when the name is unqualified or the user is not in the user set.
            object.setOwner(extractOwner(name, storageDesign));
            object.setSource(extractSource(origStatement));
        }
    }

    /**
     * create the object
     * 
     * @param storageDesign
     *            the storage design containing the object
     */
    protected abstract PlSqlSourceStorageObjectOracle createElement(final StorageDesignOracle storageDesign);

    /**
     * extracts the object name
     * 
     * @param statement
     *            the statement to parse
     */
    protected String extractName(final String statement) {
        return Token.getName(Token.getTokenAfter(statement, getTypeName()));
    }

    /**
     * extract the owner
     */
    protected UserOracle extractOwner(final String name, final StorageDesignOracle storageDesign) {
        if (name.indexOf('.') > -1) {
            // The owner part may be wrapped in square brackets, which are removed before the
            // lookup.
            String owner = Token.getValBetweenSquareBrackets(name.substring(0, name.indexOf('.')));
            owner = Token.getName(owner);
            return (UserOracle) storageDesign.getUserSet().getByName(owner);
        }
        return null;
    }

    /**
     * returns the source of the object
     * 
     */
    protected String extractSource(final String statement) {
        final String upperStatement = statement.toUpperCase();
        // The source ends at the first ';' after the last "END", ignoring case. "... END f;\n/"
        // keeps text up to "END f;". With no ';' after it, indexOf gives -1, so the result is
        // empty.
        return statement.substring(0, upperStatement.indexOf(";", upperStatement.lastIndexOf("END")) + 1);
    }

}
