/*
 * Writes one DMRS_EXTERNAL_DATAS row for each external data object of the design's process model,
 * then exports its comments. The row's OVID is obtained through getOrCreateOVID by object ID,
 * while the process model, logical type and design OVIDs are plain dmMap lookups.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.ExternalData;
import oracle.dbtools.crest.model.design.process.ProcessModel;

public class RSExternalDatas extends RSGeneral {

    public static void export(Design design, Map dmMap, Connection conn) throws Exception {
        PreparedStatement pstmt = conn.prepareStatement("INSERT INTO DMRS_EXTERNAL_DATAS (External_Data_ID, External_Data_OVID, External_Data_Name, Model_ID, Model_OVID, Model_Name, Logical_Type_ID, Logical_Type_OVID, Logical_Type_Name, Starting_Pos, Description, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        ProcessModel pModel = design.getProcessModel();
        Iterator itExtData = pModel.getExternalDataSet().iterator();
        while( itExtData.hasNext() ) {
            ExternalData extData = (ExternalData)itExtData.next();
            String extDataOVID = getOrCreateOVID(dmMap, extData.getObjectID());
            pstmt.setString(1, extData.getObjectID());
            pstmt.setString(2, extDataOVID);
            pstmt.setString(3, extData.getName());
            pstmt.setString(4, pModel.getObjectID());
            pstmt.setString(5, (String)dmMap.get(pModel.getObjectID()));
            pstmt.setString(6, pModel.getName());
            // With no logical type, the three type columns are set to null explicitly, because the
            // reused statement would otherwise keep the previous item's type.
            if( extData.getType() != null ) {
                pstmt.setString(7, extData.getType().getObjectID());
                pstmt.setString(8, (String)dmMap.get(extData.getType().getObjectID()));
                pstmt.setString(9, extData.getType().getName());
            }
            else {
                pstmt.setString(7, null);
                pstmt.setString(8, null);
                pstmt.setString(9, null);
            }
            // The starting position is bound with setInt, so 0 is stored as 0 rather than null.
            pstmt.setInt(10, extData.getStartingPos());
            pstmt.setString(11, extData.getDescription());
            pstmt.setString(12, (String)dmMap.get(design.getObjectID()));
            pstmt.executeUpdate();
            // External data gets only comments exported, not object notes.
            RSComments.export(dmMap, conn, extData);
        }
        pstmt.close();
        pstmt = null;
    }

}
