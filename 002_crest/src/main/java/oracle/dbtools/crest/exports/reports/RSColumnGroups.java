/*
 * Writes every column group of a table into DMRS_COLUMN_GROUPS, one row per group, numbered from 1
 * in iteration order. The table's OVID is passed in by the caller, and each group's OVID comes
 * from the inherited getOrCreateOVID. getColumns flattens the group's member columns into a single
 * text value.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.relational.Table;

/**
 * The type Rs column groups.
 */
public class RSColumnGroups extends RSGeneral {
    /**
     * Export.
     *
     * @param map        the map
     * @param connection the connection
     * @param table      the table
     * @param tableOVID  the table OVID
     * @throws Exception the exception
     */
    public static void export(Map map, Connection connection, Table table, String tableOVID) throws Exception {
        PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_COLUMN_GROUPS" +
                " (Table_ID, Table_OVID, Sequence, ColumnGroup_ID, ColumnGroup_OVID, ColumnGroup_Name, Columns, Notes, Table_Name, Design_OVID) VALUES " +
                "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        int i = 0;
        for (Iterator iterator = table.getColumnGroupsSet().iterator(); iterator.hasNext();) {
            ++i;
            Table.ColumnGroup columnGroup = (Table.ColumnGroup)iterator.next();
            statement.setString(1, table.getObjectID());
            statement.setString(2, tableOVID);
            statement.setInt(3, i);
            statement.setString(4, columnGroup.getObjectID());
            statement.setString(5, getOrCreateOVID(map, columnGroup.getObjectID()));
            statement.setString(6, columnGroup.getName());
            // The Columns value holds column names, not IDs, as joined by getColumns.
            statement.setString(7, getColumns(columnGroup, table));
            statement.setString(8, columnGroup.getNote());
            statement.setString(9, table.getName());
            statement.setString(10, (String) map.get(table.getDesign().getObjectID()));
            statement.executeUpdate();
        }
        statement.close();
        statement = null;
    }

    /**
     * Extracts all column names from a column group and returns them as a comma separated string
     */
    private static String getColumns(Table.ColumnGroup group, Table table) {
        StringBuffer columns = new StringBuffer();
        boolean addComma = false;
        // IDs that the table cannot resolve are skipped, and the names are joined with a comma and
        // a space: IDs for A, an unknown column and C give "A, C", and a group with no resolvable
        // IDs gives an empty string.
        for (String columnID : group.getColumns()) {
            ContainedObject column = table.getElementByID(columnID);
            if (column == null) {
                continue;
            }
            // The flag puts the separator before every name except the first, so no leading or
            // trailing comma appears.
            if (!addComma) {
                addComma = true;
            } else {
                columns.append(", ");
            }
            columns.append(column.getName());
        }
        return columns.toString();
    }
}
