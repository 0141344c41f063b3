/*
 * Inserts one DMRS_SPATIAL_DIMENSIONS row per table dimension of a spatial column definition. Each
 * row is tagged with the definition's ID, its name and the OVID given by the caller. An empty
 * dimension list writes no rows.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.relational.SpatialColumnDefObject;

public class RSSpatialDimension extends RSGeneral
{
    public static void export(Map aMap, Connection aConnection,
                                SpatialColumnDefObject aSCDO, String aOVID)
        throws Exception
    {
        String lTableTriggersDMLString =
            "INSERT INTO DMRS_SPATIAL_DIMENSIONS ("
                + "Definition_ID, Definition_OVID,"
                + " Definition_Name, Dimension_Name,"
                + " Low_Boundary, Upper_Boundary,"
                + " Tolerance, Design_OVID) VALUES"
                + " (?, ?, ?, ?, ?, ?, ?, ?)";

        PreparedStatement lPreparedStatement =
            aConnection.prepareStatement(lTableTriggersDMLString);
        String lSCDOId;
        SpatialColumnDefObject.TableDimension lTD;
        Iterator lItt = aSCDO.getTableDimensions().iterator();
        while (lItt.hasNext())
        {
            // The definition ID is rebuilt on every pass as the string form of getId, the same way
            // RSSpatialColumnDefinition forms it for the definition row.
            lSCDOId = String.valueOf(aSCDO.getId());

            lTD = (SpatialColumnDefObject.TableDimension)lItt.next();
            lPreparedStatement.setString(1, lSCDOId); // Definition_ID
            lPreparedStatement.setString(2, aOVID); // Definition_OVID
            lPreparedStatement.setString(3, aSCDO.getName()); // Definition_Name
            lPreparedStatement.setString(4, lTD.getName()); // Dimension_Name
            // Boundaries and tolerance are bound as strings, exactly as the dimension returns
            // them.
            lPreparedStatement.setString(5, lTD.getLowBoundary()); // Low_Boundary
            lPreparedStatement.setString(6, lTD.getUpperBoundary()); // Upper_Boundary
            lPreparedStatement.setString(7, lTD.getTolerance()); // Tolerance
            // The design OVID is reached through the definition's parent and read from aMap, so it
            // is null unless that design was mapped earlier.
            lPreparedStatement
                .setString(8, (String) aMap.get(aSCDO.getParent().getDesign().getObjectID())); // Design_OVID
            
            lPreparedStatement.executeUpdate();
        }
        lPreparedStatement.close();
        lPreparedStatement = null;
    }
}
