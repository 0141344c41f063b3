/*
 * Writes one DMRS_SPATIAL_COLUMN_DEFINITION row per spatial definition of a table. Right after
 * each row, it passes that definition and its OVID to RSSpatialDimension, so the dimensions land
 * under the same definition. The table OVID is supplied by the caller as aOVID, while column,
 * index and design OVIDs come from aMap. One statement is reused for all definitions and closed
 * after the loop.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.relational.SpatialColumnDefObject;
import oracle.dbtools.crest.model.design.relational.Table;

public class RSSpatialColumnDefinition extends RSGeneral
{
    // SpatialColumnDefinition : Spatial Column Definition Objects
    public static void export(Map aMap, Connection aConnection,
                                Table aTable, String aOVID)
        throws Exception
    {
        String lTableDMLString =
            "INSERT INTO DMRS_SPATIAL_COLUMN_DEFINITION ("
                + "Table_ID, Table_OVID,"
                + " Definition_ID, Definition_OVID,"
                + " Definition_Name, Table_Name,"
                + " Column_ID, Column_OVID, Column_Name,"
                + " Use_Function, Function_Expression,"
                + " Coordinate_System_ID,"
                + " Has_Spatial_Index, Spatial_Index_ID,"
                + " Spatial_Index_OVID, Spatial_Index_Name,"
                + " Design_OVID) VALUES ("
                + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                + " ?, ?, ?, ?, ?, ?, ?)";

        PreparedStatement lPreparedStatement =
            aConnection.prepareStatement(lTableDMLString);
        SpatialColumnDefObject lSCDO;
        String lSCDOOVID, lSCDOId;
        Iterator lItt = aTable.getSpatialDefinitions().iterator();
        while (lItt.hasNext())
        {
            lSCDO = (SpatialColumnDefObject)lItt.next();

            // The definition ID is the string form of getId, and this one string both keys aMap
            // and fills Definition_ID. RSSpatialDimension builds its Definition_ID the same way,
            // so its rows carry the same value.
            lSCDOId = String.valueOf(lSCDO.getId());
            lSCDOOVID = getOrCreateOVID(aMap, lSCDOId);
            
            lPreparedStatement.setString(1, aTable.getObjectID()); // Table_ID
            lPreparedStatement.setString(2, aOVID); // Table_OVID
            lPreparedStatement.setString(3, lSCDOId); // Definition_ID
            lPreparedStatement.setString(4, lSCDOOVID); // Definition_OVID
            lPreparedStatement.setString(5, lSCDO.getName()); // Definition_Name
            lPreparedStatement.setString(6, aTable.getName()); // Table_Name
            // A definition with no spatial column writes null into all three column fields instead
            // of skipping the row.
            if (lSCDO.getSpatialColumn() != null) {
                lPreparedStatement.setString(7, lSCDO.getSpatialColumn().getObjectID()); // Column_ID
                lPreparedStatement.setString(8, (String) aMap.get(lSCDO.getSpatialColumn().getObjectID())); // Column_OVID
                lPreparedStatement.setString(9, lSCDO.getSpatialColumn().getName()); // Column_Name
            }
            else {
                lPreparedStatement.setString(7, null); // Column_ID
                lPreparedStatement.setString(8, null); // Column_OVID
                lPreparedStatement.setString(9, null); // Column_Name
            }
            // Use_Function is Y or N. The function expression and coordinate system ID are bound
            // exactly as returned, null included.
            lPreparedStatement.setString(10, lSCDO.isFunction() ? "Y" : "N"); // Use_Function
            lPreparedStatement.setString(11, lSCDO.getFuncExpression()); // Function_Expression
            lPreparedStatement.setString(12, lSCDO.getSystemID()); // Coordinate_System_ID
            // Has_Spatial_Index depends on whether an index object is present. With an index, the
            // row gets Y plus the index's ID, OVID and name; without one, it gets N and null in
            // the three index columns.
            if (lSCDO.getSpatialIndex() != null) {
                lPreparedStatement.setString(13, "Y"); // Has_Spatial_Index
                lPreparedStatement.setString(14, lSCDO.getSpatialIndex().getObjectID()); // Spatial_Index_ID
                lPreparedStatement.setString(15, (String) aMap.get(lSCDO.getSpatialIndex().getObjectID())); // Spatial_Index_OVID
                lPreparedStatement.setString(16, lSCDO.getSpatialIndex().getName()); // Spatial_Index_Name
            }
            else {
                lPreparedStatement.setString(13, "N"); // Has_Spatial_Index
                lPreparedStatement.setString(14, null); // Spatial_Index_ID
                lPreparedStatement.setString(15, null); // Spatial_Index_OVID
                lPreparedStatement.setString(16, null); // Spatial_Index_Name
            }
            lPreparedStatement.setString(17, (String) aMap.get(aTable.getDesign().getObjectID())); // Design_OVID

            lPreparedStatement.executeUpdate();
            
            // The dimension export runs after executeUpdate, once per definition, and receives the
            // OVID obtained above.
            RSSpatialDimension.export(aMap, aConnection, lSCDO, lSCDOOVID);
        }
        lPreparedStatement.close();
        lPreparedStatement = null;
    }
}
