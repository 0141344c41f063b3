/*
 * Writes one DMRS_PROCESSES row for every process in every data flow diagram of the process model,
 * whatever its type. After each row it exports the process's object notes, comments and footnotes
 * through RSObjectNotes, RSComments and RSFootnotes. Each row links the process to its diagram,
 * and to its transformation task and parent process when present, and copies the process's
 * scheduling and response-time properties. OVIDs for diagrams, processes, tasks and parents come
 * from getOrCreateOVID over the shared guidMap, while Design_OVID is looked up by the design's ID.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.Process;
import oracle.dbtools.crest.model.design.process.TransformationTask;

public class RSProcesses extends RSGeneral {

    public RSProcesses() {
        super();
    }

    public static void export(Design design, Map guidMap, Connection con) throws Exception {
        String preparedStatement =
            "INSERT INTO DMRS_PROCESSES (Process_ID, Process_OVID, Process_Name, Diagram_ID, Diagram_OVID, Diagram_Name, " +
            "Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, " +
            "Parent_Process_ID, Parent_Process_OVID, Parent_Process_Name, " +
            "Process_Number, Process_Type, Process_Mode, Priority, " +
            "Frequency_Times, Frequency_Time_Unit, Peak_Periods_String, Parameters_Wrappers_String, " +
            "Interactive_Max_Response_Time, Interactive_Response_Time_Unit, " +
            "Batch_Min_Transactions, Batch_Time_Unit, Design_OVID) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        PreparedStatement statement = con.prepareStatement(preparedStatement);

        Collection<DataFlowDesign> dfdList = design.getProcessModel().getDataFlowDesigns();
        Iterator iter_dfds;
        DataFlowDesign dfd;
        Process process;
        String dfdOvid;

        for(iter_dfds = dfdList.iterator();iter_dfds.hasNext();){
            dfd = (DataFlowDesign) iter_dfds.next();
            dfdOvid = getOrCreateOVID(guidMap, dfd.getObjectID());

            Collection<Process> processes = dfd.getProcessSet();
            Iterator iter_processes;

            for(iter_processes = processes.iterator();iter_processes.hasNext();){
                process = (Process) iter_processes.next();
                // When RSProcessModel runs the exports in order, primitive processes already have
                // an entry in guidMap, put there by RSProcessEntities.
                String processOvid = getOrCreateOVID(guidMap, process.getObjectID());

                TransformationTask transform = process.getTransformationTask();
                Process parentProcess = process.getParentProcess();


                statement.setString(1, process.getObjectID());
                statement.setString(2, processOvid);
                statement.setString(3, process.getName());
                statement.setString(4, dfd.getObjectID());
                statement.setString(5, dfdOvid);
                // An empty diagram name is replaced by the diagram's object type name. A null name
                // is written as null, because only the empty string matches.
                statement.setString(6, "".equals(dfd.getName()) ? dfd.getObjectTypeName() :  dfd.getName());

                // Without a transformation task, the three task columns are set to null
                // explicitly. Setting them on every pass keeps a previous process's values from
                // carrying over on the reused statement.
                if (transform != null) {
                    statement.setString(7, transform.getObjectID());
                    statement.setString(8,getOrCreateOVID(guidMap, transform.getObjectID()));
                    statement.setString(9, transform.getName());
                } else {
                    statement.setString(7, null);
                    statement.setString(8,null);
                    statement.setString(9, null);
                }

                // The parent columns follow the same rule, so a process with no parent gets three
                // null parent columns.
                if (parentProcess != null) {
                    statement.setString(10, parentProcess.getObjectID());
                    statement.setString(11,getOrCreateOVID(guidMap, parentProcess.getObjectID()));
                    statement.setString(12, parentProcess.getName());
                } else {
                    statement.setString(10, null);
                    statement.setString(11,null);
                    statement.setString(12, null);
                }

                statement.setString(13,process.getProcessNumber());
                // process type: 2 = use transformation task, 1 = composite, otherwise primitive
                if (process.getType() == 2)
                    statement.setString(14, "Use Transformation Task");
                else if (process.getType() == 1)
                    statement.setString(14, "Composite");
                else
                    statement.setString(14, "Primitive");
                statement.setString(15, process.getMode());
                statement.setString(16, process.getPriority());
                // Numeric properties are bound with setInt; the remaining properties are passed as
                // strings taken directly from the process.
                statement.setInt(17, process.getFrequencyTimes());
                statement.setString(18, process.getFrequencyTimeUnit());
                statement.setString(19, process.getPeakPeriodsString());
                statement.setString(20, process.getParamsWrappersString());
                statement.setInt(21, process.getInteractiveLongestResponseTime());
                statement.setString(22, process.getInteractiveResponseTimeUnit());
                statement.setInt(23, process.getBatchMinimumTransactions());
                statement.setString(24, process.getBatchTimeUnit());
                statement.setString(25,(String)guidMap.get(design.getObjectID()));

                statement.executeUpdate();

                // The child exports run after the process row is inserted, using the same
                // connection and map.
                RSObjectNotes.export(guidMap, con, process);
                RSComments.export(guidMap, con, process);                
                RSFootnotes.export(guidMap, con, process);   
            }
        }

        statement.close();
        statement = null;

    }
}
