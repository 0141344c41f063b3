/*
 * Exports the record structures of the design's process model into DMRS_RECORD_STRUCTURES, and
 * each structure's links to external data into DMRS_RECORD_STRUCT_EXT_DATAS. For each structure it
 * inserts the structure row and exports its object notes and comments. It then prepares a second
 * statement, inserts one link row per external data, and closes that statement before the next
 * structure. The model OVID and external data OVIDs are only read from guidMap, so they must have
 * been mapped earlier.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.ExternalData;
import oracle.dbtools.crest.model.design.process.ProcessModel;
import oracle.dbtools.crest.model.design.process.RecordStructure;

public class RSRecordStructures extends RSGeneral {

    public RSRecordStructures() {
        super();
    }

    public static void export(Design design, Map guidMap, Connection con) throws Exception {
        String preparedStatement =
            "INSERT INTO DMRS_RECORD_STRUCTURES (Record_Structure_ID, Record_Structure_OVID, Record_Structure_Name, " +
            "Model_ID, Model_OVID, Model_Name, Design_OVID) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?)";
        PreparedStatement statement = con.prepareStatement(preparedStatement);

        // This SQL for the link table is prepared inside the outer loop, once per structure.
        String preparedStatement1 =
            "INSERT INTO DMRS_RECORD_STRUCT_EXT_DATAS (Record_Structure_ID, Record_Structure_OVID, Record_Structure_Name, " +
            "External_Data_ID, External_Data_OVID, External_Data_Name, Design_OVID) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?)";

        ProcessModel procModel = design.getProcessModel();

        Iterator iter_structs;
        Iterator iter_datas;
        RecordStructure struct;
        PreparedStatement statement1;
        List extDatas;
        ExternalData extData;
        String structOvid, dataOvid;

        Set<RecordStructure> structs = procModel.getRecordStructureSet();


        for (iter_structs = structs.iterator(); iter_structs.hasNext();) {

            struct = (RecordStructure) iter_structs.next();
            // The structure OVID is reused for the structure row and for all of its link rows.
            structOvid = getOrCreateOVID(guidMap, struct.getObjectID());

            statement.setString(1, struct.getObjectID());
            statement.setString(2, structOvid);
            statement.setString(3, struct.getName());
            statement.setString(4, procModel.getObjectID());
            statement.setString(5, (String)guidMap.get(procModel.getObjectID()));
            statement.setString(6, procModel.getName());
            statement.setString(7,(String)guidMap.get(design.getObjectID()));

            statement.executeUpdate();

            RSObjectNotes.export(guidMap, con, struct);
            RSComments.export(guidMap, con, struct);

            // Each structure gets its own link statement, which is closed right after that
            // structure's links are written.
            statement1 = con.prepareStatement(preparedStatement1);
            extDatas = struct.getExtDatas();

            for (iter_datas = extDatas.iterator(); iter_datas.hasNext();) {

                extData = (ExternalData) iter_datas.next();
                // This is a plain lookup. In RSProcessModel's order, external datas are exported
                // before record structures; an external data with no entry gives a null
                // External_Data_OVID.
                dataOvid = (String)guidMap.get(extData.getObjectID());

                statement1.setString(1, struct.getObjectID());
                statement1.setString(2, structOvid);
                statement1.setString(3, struct.getName());
                statement1.setString(4, extData.getObjectID());
                statement1.setString(5, dataOvid);
                statement1.setString(6, extData.getName());
                statement1.setString(7,(String)guidMap.get(design.getObjectID()));

                statement1.executeUpdate();

            }

            statement1.close();
            statement1 = null;

        }
        
        statement.close();
        statement = null;
    }
}
