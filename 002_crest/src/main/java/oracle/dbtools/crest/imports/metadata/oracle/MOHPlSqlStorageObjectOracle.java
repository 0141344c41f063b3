/*
 * Shared import flow for PL/SQL objects stored in all_source, with the object kind given by
 * getType(). extract turns selected schema entries into one DBObject per distinct source name of
 * that type. generate(Connection, ...) prepares one text query and runs it for each selected
 * object. generate(PreparedStatement, ...) joins the source lines, trims them, hands them to the
 * subclass's generateObject and then counts the import. Subclasses supply the type, the logger and
 * the model-object construction, and may override canBeGenerated, incrementImported and
 * removeName.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Used for handling oracle types which contain plSql sourcename and could contain formatted sourcecode<br>
 * <p/>
 * Oracle packages, procedures, functions and package bodies<br>
 * belong here.
 */
public abstract class MOHPlSqlStorageObjectOracle<T>
        extends AbstractMOHandler {


    public MOHPlSqlStorageObjectOracle(AbstractDBMExtractionHandler absDBMExtractionHandler,
            ApplicationView applicationView) {
        super(absDBMExtractionHandler, applicationView);
    }

    public abstract Logger getLogger();

    /**
     * The following SQL will select the all objects from the specified
     * schema and the appropriate type:
     * <pre>
     * SELECT DISTINCT name
     * FROM all_source
     * WHERE owner = 'U1'
     *   AND type = 'PROCEDURE'
     * ORDER BY name
     * </pre>
     */
    public List extract(Connection connection, List importProposedList) throws Exception {
        PreparedStatement preparedStatement = null;
        List extractionList = new ArrayList();
        Iterator iterator = importProposedList.iterator();
        while (iterator.hasNext()) {
            DBObject dbObject = (DBObject) iterator.next();
            if (dbObject.isSelected()) {
                if (preparedStatement == null) {
                    StringBuffer s = new StringBuffer();
                    s.append("SELECT").append(' ');
                    s.append("DISTINCT").append(' ');
                    s.append("NAME").append(' ');
                    s.append("FROM").append(' ');
                    s.append("all_source").append(' ');
                    s.append("WHERE").append(' ');
                    s.append("OWNER").append('=').append(" ? ");
                    s.append("AND").append(' ');
                    // The type is written into the SQL as a literal taken from getType, so only
                    // the owner is a bind parameter.
                    s.append("TYPE").append('=').append('\'');
                    s.append(getType()).append('\'').append(' ');
                    s.append("ORDER BY").append(' ');
                    s.append("NAME");
                    preparedStatement = connection.prepareStatement(s.toString());
                }
                ResultSet rs = null;
                try {
                    preparedStatement.setString(1, dbObject.getName());
                    rs = preparedStatement.executeQuery();
                } catch (Exception e) {
                    getLogger().error("extract():", e);
                }
                if (rs != null) {
                    while (rs.next()) {
                        String name = rs.getString("NAME");
                        // Example: procedure PACK1 found under schema U1 yields a DBObject with
                        // name PACK1, this handler's type, and U1 as the last argument.
                        extractionList.add(
                                new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED, name,
                                        getType(), dbObject.getName()));
                    }
                    rs.close();
                }
            }
        }
        if (preparedStatement != null) {
            preparedStatement.close();
        }
        return extractionList;
    }

    /**
     * When true, generate strips the leading type keyword and object name from the joined source;
     * this default keeps the full text.
     */
    public boolean removeName() {
        return false;
    }

    /**
     * <pre>
     SELECT TEXT
     FROM all_source
     WHERE owner = 'U1'
     AND type = 'PROCEDURE'
     AND name = 'PACK1'
     ORDER BY line
     * </pre>
     */
    public void generate(Connection connection, List selectedList, ImportLogger importLogger)
            throws Exception {

        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = prepareStatement(connection);
            for (int i = 0, isize = selectedList.size(); i < isize; i++) {
                DBObject dbObject = (DBObject) selectedList.get(i);
                generate(preparedStatement, dbObject, importLogger);
            }
        } finally {
            if (preparedStatement != null) {
                preparedStatement.close();
            }
        }
    }


    /**
     * Parameter 1 is the owner and parameter 2 the object name. ORDER BY line keeps the source
     * lines in order for joining, and the caller owns and closes the statement.
     */
    protected PreparedStatement prepareStatement(Connection connection)
            throws SQLException {
        StringBuffer s = new StringBuffer();
        s.append("SELECT").append(' ');
        s.append("TEXT").append(' ');
        s.append("FROM").append(' ');
        s.append("all_source").append(' ');
        s.append("WHERE").append(' ');
        s.append("OWNER").append('=').append(" ? ");
        s.append("AND").append(' ');
        s.append("TYPE").append('=').append('\'');
        s.append(getType()).append('\'').append(' ');
        s.append("AND").append(' ');
        s.append("NAME").append('=').append(" ? ");
        s.append("ORDER BY").append(' ');
        s.append("line");
        PreparedStatement preparedStatement = connection.prepareStatement(s.toString());
        return preparedStatement;
    }

    /**
     * Returns null when the type does not match, the query failed or no storage design was found.
     * incrementImported still runs whenever the type matches, even if the query failed.
     */
    protected T generate(PreparedStatement preparedStatement, DBObject dbObject,
            ImportLogger importLogger)
            throws Exception {
        T obj = null;
        if (canBeGenerated(dbObject)) {
            ResultSet rs = null;
            try {
                preparedStatement.setString(1, dbObject.getSchema());
                preparedStatement.setString(2, dbObject.getName());
                rs = preparedStatement.executeQuery();
            } catch (Exception e) {
                getLogger().error("generate():", e);
            }
            if (rs != null) {
                StringBuilder sb = new StringBuilder();
                try {
                    while (rs.next()) {
                        String text = rs.getString("TEXT");
                        // Lines are appended with no separator, so line breaks come only from the
                        // text itself.
                        sb.append(text);
                    }
                } finally {
                    rs.close();
                }
                String newName = sb.toString();
                // Only when removeName is true and the uppercased text starts with the type
                // keyword: the first token is cut with Token.cutFirstToken2, and then as many
                // characters as the object name has are dropped, unless the remainder is shorter
                // than that.
                if (removeName() && newName.toUpperCase().startsWith(getType())) {
                    newName = Token.cutFirstToken2(newName);
                    final int lengthOfName = dbObject.getName().length();
                    if (newName.length() >= lengthOfName) {
                        newName = newName.substring(lengthOfName);
                    }
                }
                // Trimming drops leading and trailing whitespace, including the trailing line
                // break of the last line.
                newName = newName.trim();
                StorageDesignOracle storageDesign = (StorageDesignOracle) getStorageDesign();
                if (storageDesign != null && storageDesign instanceof StorageDesignOracle) {
                    obj = generateObject(storageDesign, dbObject.getSchema(), newName);
                } else {
                    getLogger().error("Unable to find Storage Design!");
                }
            }
            // Counted once for each item of matching type, whether or not an object was built.
            incrementImported(dbObject, importLogger);
        }
        return obj;
    }

    protected boolean canBeGenerated(DBObject dbObject) {
        // The type is compared without regard to letter case.
        return getType().equalsIgnoreCase(dbObject.getType());
    }

    protected void incrementImported(DBObject dbObject, ImportLogger importLogger) {
        // Increments the imported-statement count and records the object as handled.
        importLogger.incrementImportedStatements();
        addToHandledObjects(dbObject);
    }

    public abstract T generateObject(StorageDesignOracle storageDesignOracle, String owner,
            String name);

}
