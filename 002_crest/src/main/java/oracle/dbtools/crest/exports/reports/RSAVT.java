/*
 * Writes the value list of one data element into DMRS_AVT, one row for each allowed value together
 * with its description. The OVIDs of the element, its container and its design come from the
 * shared ID map, so the caller must have entered them before this runs; RSAttributes calls it
 * right after storing the attribute's OVID.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObject;

/**
 * The type Rsavt.
 */
public class RSAVT extends RSGeneral {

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
        // Elements without a value list write nothing and prepare no statement.
        if (element.getValueList() != null) {
            PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_AVT" +
                    " (DataElement_ID, DataElement_OVID, Type, Sequence, Value, Short_Description, Container_ID, Container_OVID, Container_Name, DataElement_Name, Design_OVID) VALUES " +
                    "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // Sequence is 1-based in iteration order, e.g. values X then Y get sequences 1 and 2.
            int i = 0;
            Iterator iterator = element.getValueList().values();
            while (iterator.hasNext()) {
                ++i;
                Object value = iterator.next();
                // The description is found in the value list's description map, keyed by the value
                // object itself rather than by its string form.
                String desc = (String) element.getValueList().getValuesDescriptionMap().get(value);
                statement.setString(1, element.getObjectID());
                statement.setString(2, (String) map.get(element.getObjectID()));
                statement.setString(3, type);
                statement.setInt(4, i);
                statement.setString(5, value.toString());
                statement.setString(6, desc);
                statement.setString(7, element.getContainer().getObjectID());
                statement.setString(8, (String) map.get(element.getContainer().getObjectID()));
                statement.setString(9, element.getContainer().getName());
                statement.setString(10, element.getName());
                statement.setString(11, (String) map.get(element.getDesign().getObjectID()));
                statement.executeUpdate();
            }
            statement.close();
            statement = null;
        }
    }
}
