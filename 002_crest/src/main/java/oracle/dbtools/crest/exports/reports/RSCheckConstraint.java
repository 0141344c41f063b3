/*
 * Writes a data element's check constraint into DMRS_CHECK_CONSTRAINTS: one row for the generic
 * constraint text and one row for each database type that has its own implementation. All rows
 * share one running sequence number. IDs and OVIDs for the element, its container and its design
 * are read from the shared ID map.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.constraint.CheckConstraint;
import oracle.dbtools.crest.model.design.storage.RDBMSType;

/**
 * The type Rs check constraint.
 */
public class RSCheckConstraint extends RSGeneral {

    /**
     * Export.
     *
     * @param map        the map
     * @param connection the connection
     * @param element    the element
     * @param type       the type
     * @throws Exception the exception
     */
    public static void export(Map map, Connection connection, ContainedObject element, String type) throws Exception {
        // Elements without a check constraint write nothing and prepare no statement.
        CheckConstraint check = element.getCheck();
        if (check != null) {
            PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_CHECK_CONSTRAINTS" +
                    " (" +
                    "DataElement_ID, " +
                    "DataElement_OVID, " +
                    "Type, " +
                    "Sequence, " +
                    "Constraint_Name, " +
                    "Text, " +
                    "Database_Type, " +
                    "Container_ID, " +
                    "Container_OVID, " +
                    "Container_Name, " +
                    "DataElement_Name, " +
                    "Design_OVID) VALUES " +
                    "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // The counter spans both the generic row and the database-specific rows: a generic
            // text plus two implemented types gives sequences 1, 2 and 3, while with no generic
            // text the first database row gets 1.
            int i = 0;
            String s = check.getGenericConstraint();
            // Null or empty text is skipped without using up a sequence number, and the same test
            // is applied to each database-specific implementation below.
            if (s != null && !"".equalsIgnoreCase(s)) {
                ++i;
                statement.setString(1, element.getObjectID());
                statement.setString(2, (String) map.get(element.getObjectID()));
                statement.setString(3, type);
                statement.setInt(4, i);
                statement.setString(5, check.getName());
                statement.setString(6, s);
                // The literal GENERIC marks the database-independent text in Database_Type, while
                // database-specific rows store the type's name instead.
                statement.setString(7, "GENERIC");
                statement.setString(8, element.getContainer().getObjectID());
                statement.setString(9, (String) map.get(element.getContainer().getObjectID()));
                statement.setString(10, element.getContainer().getName());
                statement.setString(11, element.getName());
                statement.setString(12, (String) map.get(element.getDesign().getObjectID()));
                statement.executeUpdate();
            }
            // Each entry of getTypes is cast to RDBMSType, so the array must hold only those.
            Object rdbmsType[] = check.getTypes();
            for (int j = 0; j < rdbmsType.length; j++) {
                RDBMSType rt = (RDBMSType) rdbmsType[j];
                String rs = check.getImplementationFor(rt);
                if (rs != null && !"".equalsIgnoreCase(rs)) {
                    ++i;
                    statement.setString(1, element.getObjectID());
                    statement.setString(2, (String) map.get(element.getObjectID()));
                    statement.setString(3, type);
                    statement.setInt(4, i);
                    statement.setString(5, check.getName());
                    statement.setString(6, rs);
                    statement.setString(7, rt.getName());
                    statement.setString(8, element.getContainer().getObjectID());
                    statement.setString(9, (String) map.get(element.getContainer().getObjectID()));
                    statement.setString(10, element.getContainer().getName());
                    statement.setString(11, element.getName());
                    statement.setString(12, (String) map.get(element.getDesign().getObjectID()));
                    statement.executeUpdate();
                }
            }
            statement.close();
            statement = null;
        }
    }
}
