/*
 * Writes one DMRS_PK_OID_COLUMNS row for each column returned by the table's getOidPKColumns. Each
 * row pairs the column with the table's ID and name and with the table OVID supplied by the
 * caller.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.relational.Table;

public class RSPKOidColumns extends RSGeneral {

    public RSPKOidColumns() {
        super();
    }

    /**
     * tableOvid is used as given. Column OVIDs come from getOrCreateOVID over the same guidMap,
     * and Design_OVID is looked up by the table's design ID, so it is null when that ID is
     * unmapped.
     */
    public static void export(Map guidMap, Connection con, Table table, String tableOvid) throws Exception {
        String preparedStatement =
            "INSERT INTO DMRS_PK_OID_COLUMNS (Column_ID, Column_OVID, Table_ID, Table_OVID, Table_Name, Column_Name, Design_OVID) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?)";
        PreparedStatement statement = con.prepareStatement(preparedStatement);

        List oidColumnList = table.getOidPKColumns();
        ContainedObject column;
        String columnOvid;

        for (Iterator iter = oidColumnList.iterator(); iter.hasNext(); ) {

            // Elements are cast to ContainedObject, so the list must hold only such objects.
            column = (ContainedObject) iter.next();
            columnOvid = getOrCreateOVID(guidMap, column.getObjectID());

            statement.setString(1, column.getObjectID());
            statement.setString(2, columnOvid);
            statement.setString(3, table.getObjectID());
            statement.setString(4, tableOvid);
            statement.setString(5, table.getName());
            statement.setString(6, column.getName());
            statement.setString(7,(String)guidMap.get(table.getDesign().getObjectID()));

            statement.executeUpdate();
        }

        statement.close();
        statement = null;

    }
}
