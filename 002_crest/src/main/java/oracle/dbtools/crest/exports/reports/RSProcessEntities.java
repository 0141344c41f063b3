/*
 * Exports which entities each primitive process uses into DMRS_PROCESS_ENTITIES, walking diagrams,
 * then processes, then the entity-and-flow pairs from getProcessedEntitiesAndFlows(false), with
 * one row per pair. Each primitive process gets a new GUID stored in guidMap under its ID before
 * its rows are written. Rows carry the same Y/N operation flags, CRUD code and direction as the
 * attribute export, plus the process model's ID, OVID and name. Entity and model OVIDs are read
 * straight from guidMap, so they are null unless mapped earlier.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.Process;
import oracle.dbtools.crest.model.design.process.ProcessModel;
import oracle.dbtools.crest.util.GUID;

public class RSProcessEntities extends RSGeneral {

    public RSProcessEntities() {
        super();
    }

    public static void export(Design design, Map guidMap, Connection con) throws Exception {
        String preparedStatement =
            "INSERT INTO DMRS_PROCESS_ENTITIES (Process_ID, Process_OVID, Entity_ID, Entity_OVID, " +
            "Flow_ID, Flow_OVID, DFD_ID, DFD_OVID, Process_Name, Entity_Name, Flow_Name, DFD_Name, " +
            "OP_Read, OP_Create, OP_Update, OP_Delete, CRUD_Code, Flow_Direction," +
            " Model_ID, Model_OVID, Model_Name, Design_OVID) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        PreparedStatement statement = con.prepareStatement(preparedStatement);

        ProcessModel procModel = design.getProcessModel();

        Collection<DataFlowDesign> dfdList = procModel.getDataFlowDesigns();
        Iterator iter_dfds;
        DataFlowDesign dfd;
        Process process;
        List processedFlows;
        Iterator iter_flows;
        String processOvid, dfdOvid;
        String dfdName;

        for (iter_dfds = dfdList.iterator(); iter_dfds.hasNext(); ) {

            dfd = (DataFlowDesign) iter_dfds.next();
            // The diagram OVID is fetched once per diagram. DFD_Name uses the top-level diagram's
            // name for every row under this diagram.
            dfdOvid = getOrCreateOVID(guidMap, dfd.getObjectID());
            dfdName = dfd.getTopLevelDataFlowDesign().getName();

            Collection<Process> processes = dfd.getProcessSet();
            Iterator iter_processes;

            for (iter_processes = processes.iterator(); iter_processes.hasNext(); ) {

                process = (Process) iter_processes.next();
                // primitive processes only
                if (process.getType() == 0) {
                    // Only type 0 processes get an OVID here, and it replaces any earlier mapping
                    // for the process ID. RSProcessModel runs this export before
                    // RSProcessAttributes and RSProcesses, which then read process OVIDs through
                    // getOrCreateOVID on the same map.
                    processOvid = (new GUID()).toString();
                    guidMap.put(process.getObjectID(), processOvid);
                    processedFlows = process.getProcessedEntitiesAndFlows(false);

                    for (iter_flows = processedFlows.iterator(); iter_flows.hasNext(); ) {

                        Process.ProcessedObject processedObject =
                            (Process.ProcessedObject) iter_flows.next();

                        statement.setString(1, process.getObjectID());
                        statement.setString(2, processOvid);
                        // The processed object is used only through its ID and name, with no cast,
                        // unlike the attribute export.
                        statement.setString(3, processedObject.getObject().getObjectID());
                        statement.setString(4,
                                            (String) guidMap.get(processedObject.getObject().getObjectID()));
                        statement.setString(5, processedObject.getFlow().getObjectID());
                        statement.setString(6,
                                            getOrCreateOVID(guidMap, processedObject.getFlow().getObjectID()));
                        statement.setString(7, dfd.getObjectID());
                        statement.setString(8, dfdOvid);
                        statement.setString(9, process.getName());
                        statement.setString(10, processedObject.getObject().getName());
                        statement.setString(11, processedObject.getFlow().getName());
                        statement.setString(12, dfdName);
                        statement.setString(13, processedObject.isOpRead() ? "Y" : "N");
                        statement.setString(14, processedObject.isOpCreate() ? "Y" : "N");
                        statement.setString(15, processedObject.isOpUpdate() ? "Y" : "N");
                        statement.setString(16, processedObject.isOpDelete() ? "Y" : "N");
                        // The same CRUD rule applies: a read gives "R". Otherwise C, U and D are
                        // appended in that order, so update plus delete gives "UD".
                        if (processedObject.isOpRead()) {
                            statement.setString(17, "R");
                        } else {
                            String crud = "";
                            crud = processedObject.isOpCreate() ? "C" : crud;
                            crud += processedObject.isOpUpdate() ? "U" : "";
                            crud += processedObject.isOpDelete() ? "D" : "";
                            statement.setString(17, crud);
                        }
                        statement.setString(18, processedObject.isInbound() ? "IN" : "OUT");

                        //MODEL
                        statement.setString(19, procModel.getObjectID());
                        // RSProcessModel puts the model's OVID into guidMap before calling this
                        // export, so on that path this lookup finds it.
                        statement.setString(20, (String) guidMap.get(procModel.getObjectID()));
                        statement.setString(21, procModel.getName());

                        statement.setString(22, (String) guidMap.get(design.getObjectID()));

                        statement.executeUpdate();
                    }
                }
            }
        }

        statement.close();
        statement = null;

    }
}
