/*
 * Exports the external agents of every data flow diagram in the design's process model into three
 * tables. Each agent gets a row in DMRS_EXTERNAL_AGENTS, each incoming or outgoing flow gets a row
 * in DMRS_EXT_AGENT_FLOWS, and each linked external data gets a row in DMRS_EXT_AGENT_EXT_DATAS.
 * Diagram, flow and external data OVIDs are plain dmMap lookups, so those objects need dmMap
 * entries beforehand or their OVID columns are null. The agent OVID comes from getOrCreateOVID and
 * is written in all three tables, so the rows share one key.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.ExternalAgent;
import oracle.dbtools.crest.model.design.process.ExternalData;
import oracle.dbtools.crest.model.design.process.Flow;
import oracle.dbtools.crest.model.design.process.ProcessModel;

public class RSExternalAgents extends RSGeneral {

   public static void export(Design design, Map dmMap, Connection conn) throws Exception {
      String sql1 = "INSERT INTO DMRS_EXTERNAL_AGENTS (External_Agent_ID, External_Agent_OVID, External_Agent_Name, Diagram_ID, Diagram_OVID, Diagram_Name, External_Agent_Type, File_Location, File_Source, File_Name, File_Type, File_Owner, Data_Capture_Type, Field_Separator, Text_Delimiter, Skip_Records, Self_Describing, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      String sql2 = "INSERT INTO DMRS_EXT_AGENT_FLOWS (External_Agent_ID, External_Agent_OVID, External_Agent_Name, Flow_ID, Flow_OVID, Flow_Name, Incoming_Outgoing_Flag, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
      String sql3 = "INSERT INTO DMRS_EXT_AGENT_EXT_DATAS (External_Agent_ID, External_Agent_OVID, External_Agent_Name, External_Data_ID, External_Data_OVID, External_Data_Name, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?)";
      PreparedStatement pstmt = conn.prepareStatement(sql1);
      // The design OVID is read once and repeated on every row of all three tables.
      String designOVID = (String)dmMap.get(design.getObjectID());
      ProcessModel pModel = design.getProcessModel();
      Iterator itDFD = pModel.getDataFlowDesigns().iterator();
      while( itDFD.hasNext() ) {
         DataFlowDesign dfd = (DataFlowDesign)itDFD.next();
         // The diagram OVID is looked up once per diagram and shared by all of its agents' rows.
         String dfdOVID = (String)dmMap.get(dfd.getObjectID());
         Iterator itExtAgent = dfd.getExternalAgentSet().iterator();
         while( itExtAgent.hasNext() ) {
            ExternalAgent extAgent = (ExternalAgent)itExtAgent.next();
            String extAgentOVID = getOrCreateOVID(dmMap, extAgent.getObjectID());
            pstmt.setString(1, extAgent.getObjectID());
            pstmt.setString(2, extAgentOVID);
            pstmt.setString(3, extAgent.getName());
            pstmt.setString(4, dfd.getObjectID());
            pstmt.setString(5, dfdOVID);
            // Diagram_Name falls back to the object type name only when the name is exactly empty;
            // a null name is not equal to "" and is written as is.
            pstmt.setString(6, !"".equals(dfd.getName()) ? dfd.getName() : dfd.getObjectTypeName());
            // Agent type codes 0, 1 and 2 map to labels, and every other value, such as 5 or -1,
            // becomes "Other"; unlike event types, nothing is stored as null.
            if( extAgent.getType() == 0 ) {
               pstmt.setString(7, "Organizational Unit");
            }
            else if( extAgent.getType() == 1 ) {
               pstmt.setString(7, "System");
            }
            else if( extAgent.getType() == 2 ) {
               pstmt.setString(7, "Role");
            }
            else {
               pstmt.setString(7, "Other");
            }
            pstmt.setString(8, extAgent.getLocation());
            pstmt.setString(9, extAgent.getSource());
            pstmt.setString(10, extAgent.getFileName());
            pstmt.setString(11, extAgent.getFileType());
            pstmt.setString(12, extAgent.getOwner());
            pstmt.setString(13, extAgent.getTransferType());
            pstmt.setString(14, extAgent.getFieldSeparator());
            pstmt.setString(15, extAgent.getTextDelimiter());
            pstmt.setInt(16, extAgent.getSkipRecords());
            pstmt.setString(17, extAgent.isSelfDescribing() ? "Y" : "N");
            pstmt.setString(18, designOVID);
            pstmt.executeUpdate();
            RSObjectNotes.export(dmMap, conn, extAgent);
            RSComments.export(dmMap, conn, extAgent);
            // A second statement is prepared for each agent and reused for both flow directions.
            // It is closed after the outgoing flows, then replaced with the external data insert.
            PreparedStatement pstmt2 = conn.prepareStatement(sql2);
            List inFlows = extAgent.getIncomingFlows();
            Iterator itInFlows = inFlows.iterator();
            while( itInFlows.hasNext() ) {
               Flow flow = (Flow)itInFlows.next();
               String flowOVID = (String)dmMap.get(flow.getObjectID());
               pstmt2.setString(1, extAgent.getObjectID());
               pstmt2.setString(2, extAgentOVID);
               pstmt2.setString(3, extAgent.getName());
               pstmt2.setString(4, flow.getObjectID());
               pstmt2.setString(5, flowOVID);
               pstmt2.setString(6, flow.getName());
               // The flag records direction: a flow in the incoming list gives "I", and one in the
               // outgoing list gives "O", so a flow listed in both yields two rows.
               pstmt2.setString(7, "I");
               pstmt2.setString(8, designOVID);
               pstmt2.executeUpdate();
            }
            List outFlows = extAgent.getOutgoingFlows();
            Iterator itOutFlows = outFlows.iterator();
            while( itOutFlows.hasNext() ) {
               Flow flow = (Flow)itOutFlows.next();
               String flowOVID = (String)dmMap.get(flow.getObjectID());
               pstmt2.setString(1, extAgent.getObjectID());
               pstmt2.setString(2, extAgentOVID);
               pstmt2.setString(3, extAgent.getName());
               pstmt2.setString(4, flow.getObjectID());
               pstmt2.setString(5, flowOVID);
               pstmt2.setString(6, flow.getName());
               pstmt2.setString(7, "O");
               pstmt2.setString(8, designOVID);
               pstmt2.executeUpdate();
            }
            pstmt2.close();
            pstmt2 = null;
            // pstmt2 now points to a new statement for the external data table, prepared only
            // after the flow statement is closed.
            pstmt2 = conn.prepareStatement(sql3);
            List externalDatas = extAgent.getExternalDatas();
            Iterator itExternalDatas = externalDatas.iterator();
            while( itExternalDatas.hasNext() ) {
               ExternalData extData = (ExternalData)itExternalDatas.next();
               // A plain dmMap lookup, so an external data object without a dmMap entry gets a
               // null OVID in its row.
               String extDataOVID = (String)dmMap.get(extData.getObjectID());
               pstmt2.setString(1, extAgent.getObjectID());
               pstmt2.setString(2, extAgentOVID);
               pstmt2.setString(3, extAgent.getName());
               pstmt2.setString(4, extData.getObjectID());
               pstmt2.setString(5, extDataOVID);
               pstmt2.setString(6, extData.getName());
               pstmt2.setString(7, designOVID);
               pstmt2.executeUpdate();
            }
            pstmt2.close();
            pstmt2 = null;
         }
      }
      pstmt.close();
      pstmt = null;
   }

}
