/*
 * Exports how primitive processes use attributes into DMRS_PROCESS_ATTRIBUTES. It walks every data
 * flow diagram of the design's process model, then every process in each diagram. For processes of
 * type 0, it writes one row for each attribute-and-flow pair from
 * getProcessedAttributesAndFlows(false). Each row joins the process, the attribute's container,
 * the flow and the diagram, and adds Y/N operation flags, a CRUD code and a flow direction. Entity
 * and attribute OVIDs are only read from guidMap, so those objects must be mapped earlier in the
 * run.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.Process;
import oracle.dbtools.crest.model.design.process.ProcessModel;

public class RSProcessAttributes extends RSGeneral {

    public RSProcessAttributes() {
        super();
    }

    public static void export(Design design, Map guidMap, Connection con) throws Exception {
        String preparedStatement =
            "INSERT INTO DMRS_PROCESS_ATTRIBUTES (Process_ID, Process_OVID, Entity_ID, Entity_OVID, " +
            "Flow_ID, Flow_OVID, DFD_ID, DFD_OVID, Process_Name, Entity_Name, Flow_Name, DFD_Name, " +
            "OP_Read, OP_Create, OP_Update, OP_Delete, CRUD_Code, Flow_Direction," +
            " Attribute_ID, Attribute_OVID, Attribute_Name, Design_OVID) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        PreparedStatement statement = con.prepareStatement(preparedStatement);

        ProcessModel procModel = design.getProcessModel();

        Collection<DataFlowDesign> dfdList = procModel.getDataFlowDesigns();
        Iterator iter_dfds;
        DataFlowDesign dfd;
        Process process;
        Attribute processedAttribute = null;
        List processedFlows;
        Iterator iter_flows;
        String processOvid, dfdOvid;
        String dfdName;
        Process.ProcessedObject processedObject = null;

        // The diagram OVID and name are computed once per diagram and reused for every row under
        // it. DFD_Name holds the top-level diagram's name, not this diagram's own.
        for(iter_dfds = dfdList.iterator();iter_dfds.hasNext();){
            dfd = (DataFlowDesign) iter_dfds.next();
            dfdOvid = getOrCreateOVID(guidMap, dfd.getObjectID());
            dfdName = dfd.getTopLevelDataFlowDesign().getName();

            Collection<Process> processes = dfd.getProcessSet();
            Iterator iter_processes;

            for(iter_processes = processes.iterator();iter_processes.hasNext();){
                process = (Process) iter_processes.next();

                // The OVID is fetched for every process, including non-primitive ones that are
                // skipped below.
                processOvid = getOrCreateOVID(guidMap, process.getObjectID());

                // primitive processes only
                if (process.getType() == 0) {
                    processedFlows = process.getProcessedAttributesAndFlows(false);
                    for (iter_flows = processedFlows.iterator(); iter_flows.hasNext(); ) {
                        processedObject = (Process.ProcessedObject) iter_flows.next();
                        // The processed object is cast to Attribute; its container supplies
                        // Entity_ID, Entity_Name and Entity_OVID.
                        processedAttribute = (Attribute)processedObject.getObject();

                        statement.setString(1, process.getObjectID());
                        statement.setString(2, processOvid);
                        statement.setString(3, processedAttribute.getContainer().getObjectID());
                        // This is a plain lookup, so the column is null when the container has no
                        // entry in guidMap.
                        statement.setString(4, (String) guidMap.get(processedAttribute.getContainer().getObjectID()));
                        statement.setString(5, processedObject.getFlow().getObjectID());
                        // The flow OVID goes through getOrCreateOVID rather than a plain map
                        // lookup.
                        statement.setString(6, getOrCreateOVID(guidMap, processedObject.getFlow().getObjectID()));
                        statement.setString(7, dfd.getObjectID());
                        statement.setString(8, dfdOvid);
                        statement.setString(9, process.getName());
                        statement.setString(10, processedAttribute.getContainer().getName());
                        statement.setString(11, processedObject.getFlow().getName());
                        statement.setString(12, dfdName);
                        statement.setString(13, processedObject.isOpRead() ? "Y" : "N");
                        statement.setString(14, processedObject.isOpCreate() ? "Y" : "N");
                        statement.setString(15, processedObject.isOpUpdate() ? "Y" : "N");
                        statement.setString(16, processedObject.isOpDelete() ? "Y" : "N");
                        // A read takes precedence: any read yields "R" alone. Otherwise letters
                        // are appended in C, U, D order, so create plus delete gives "CD", update
                        // alone gives "U", and no operation gives an empty string.
                        if (processedObject.isOpRead()) {
                            statement.setString(17, "R");
                        } else {
                            String crud = "";
                            crud = processedObject.isOpCreate() ? "C" : crud;
                            crud += processedObject.isOpUpdate() ? "U" : "";
                            crud += processedObject.isOpDelete() ? "D" : "";
                            statement.setString(17, crud);
                        }
                        // Anything not inbound is written as "OUT".
                        statement.setString(18, processedObject.isInbound() ? "IN" : "OUT");

                        //ATTRIBUTE
                        statement.setString(19, processedAttribute.getObjectID());
                        // The attribute OVID is only looked up, so it is null when the attribute
                        // was never put in guidMap.
                        statement.setString(20, (String) guidMap.get(processedAttribute.getObjectID()));
                        statement.setString(21, processedAttribute.getName());

                        statement.setString(22,(String)guidMap.get(design.getObjectID()));

                        statement.executeUpdate();
                    }
                }
            }
        }

        statement.close();
        statement = null;

    }
}
