/*
 * Writes one DMRS_FLOWS row for every flow on every data flow diagram of the design's process
 * model. After each row it exports the flow's notes and comments, then adds one
 * DMRS_FLOW_INFO_STRUCTURES row for each info structure the flow carries. OVIDs for diagrams,
 * flows, events, sources, destinations and parents come from getOrCreateOVID, so they are shared
 * with any other export that reaches the same object through idToOVIDMap. Info structure and
 * design OVIDs are only read from the map, so those objects must be mapped before this runs for
 * their OVID columns to be filled.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.AbstractProcessObject;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.Event;
import oracle.dbtools.crest.model.design.process.Flow;
import oracle.dbtools.crest.model.design.process.InfoStructure;

public class RSFlows extends RSGeneral
  {
    /**
     * create rows of data for flows and their info structures to be exported to DMRS
     * @param design
     * @param idToOVIDMap
     * @param theCon
     * @throws Exception
     */
    public static void export(Design design, Map idToOVIDMap, Connection theCon) throws Exception
    {

      // There are twenty-eight placeholders in column order. Source_Type (19) and Destination_Type
      // (20) sit after the parent columns, so they are bound inside the source and destination
      // branches below rather than in sequence.
      final String INSERT_STMT = "INSERT INTO DMRS_FLOWS " +
      "(Flow_ID, Flow_OVID, Flow_Name, Diagram_ID, Diagram_OVID, Diagram_Name, " +
        "Event_ID, Event_OVID, Event_Name, Source_ID, Source_OVID, Source_Name, " +
        "Destination_ID, Destination_OVID, Destination_Name, Parent_ID, Parent_OVID, Parent_Name, Source_Type, " +
        "Destination_Type, System_Objective, Logging, Op_Create, Op_Read, Op_Update, Op_Delete, CRUD_Code, Design_OVID) " +
      "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      
      final String INSERT_INFO_STRUCTURES_STMT = "INSERT INTO DMRS_FLOW_INFO_STRUCTURES " +
         "(Flow_ID, Flow_OVID, Flow_Name, Info_Structure_ID, Info_Structure_OVID, Info_Structure_Name, Design_OVID) " +
         "VALUES (?, ?, ?, ?, ?, ?, ?)";
      
      // One statement serves every flow. Each pass binds all 28 parameters, either values or
      // nulls, so nothing carries over from the previous flow.
      PreparedStatement theStmt = theCon.prepareStatement(INSERT_STMT);

      Iterator it = design.getProcessModel().getDataFlowDesigns().iterator();

      while (it.hasNext())
      {
        DataFlowDesign dataFlowDiagram = (DataFlowDesign)it.next();
        
        String flowDiagramID = dataFlowDiagram.getObjectID();
        
        String flowDiagramOVID = getOrCreateOVID(idToOVIDMap, flowDiagramID);
        
        Iterator it1 = dataFlowDiagram.getFlowSet().iterator();
        
        while (it1.hasNext())
        {
          Flow flow = (Flow)it1.next();
          
          // The flow's OVID is created here if absent, so the info-structure rows below reuse the
          // same value.
          String flowOVID = getOrCreateOVID(idToOVIDMap, flow.getObjectID());
          
          Event event = flow.getEvent();
          
          // Any of the event, source, destination and parent may be absent, so each is checked
          // before its columns are bound.
          AbstractProcessObject source = flow.getSource();
          AbstractProcessObject dest = flow.getDestination();
          AbstractProcessObject parent = flow.getParentObject();
    
          theStmt.setString(1, flow.getObjectID());
          theStmt.setString(2, flowOVID);
          theStmt.setString(3, flow.getName());
          theStmt.setString(4, dataFlowDiagram.getObjectID());
          theStmt.setString(5, flowDiagramOVID);
          // A diagram with an empty name is stored under its object type name instead.
          theStmt.setString(6, ("".equals(dataFlowDiagram.getName())) ? dataFlowDiagram.getObjectTypeName() : dataFlowDiagram.getName());

          // The null branches for event, source, destination and parent are needed because the
          // statement is reused; without them the previous flow's IDs and names would stay bound.
          if (event != null)
          {
            theStmt.setString(7, event.getObjectID());
            theStmt.setString(8, getOrCreateOVID(idToOVIDMap, event.getObjectID()));
            theStmt.setString(9, event.getName());
          }
          else
          {
            theStmt.setString(7, null);
            theStmt.setString(8, null);
            theStmt.setString(9, null);
          }
          
          if (source != null)
          {
            theStmt.setString(10, source.getObjectID());
            theStmt.setString(11, getOrCreateOVID(idToOVIDMap, source.getObjectID()));
            theStmt.setString(12, source.getName());
            theStmt.setString(19, source.getObjectTypeName());
          }
          else
          {
            theStmt.setString(10, null);
            theStmt.setString(11, null);
            theStmt.setString(12, null);
            theStmt.setString(19, null);
          }

          if (dest != null)
          {
            theStmt.setString(13, dest.getObjectID());
            theStmt.setString(14, getOrCreateOVID(idToOVIDMap, dest.getObjectID()));
            theStmt.setString(15, dest.getName());
            theStmt.setString(20, dest.getObjectTypeName());
          }
          else
          {
            theStmt.setString(13, null);
            theStmt.setString(14, null);
            theStmt.setString(15, null);
            theStmt.setString(20, null);
          }

          if (parent != null)
          {
            theStmt.setString(16, parent.getObjectID());
            theStmt.setString(17, getOrCreateOVID(idToOVIDMap, parent.getObjectID()));
            theStmt.setString(18, parent.getName());
          }
          else
          {
            theStmt.setString(16, null);
            theStmt.setString(17, null);
            theStmt.setString(18, null);
          }

          theStmt.setString(21, flow.getSystemObjective());
          // Each boolean flag is stored as Y or N.
          theStmt.setString(22, (flow.isLogging()) ? "Y" : "N");
          theStmt.setString(23, (flow.isOpCreate()) ? "Y" : "N");
          theStmt.setString(24, (flow.isOpRead()) ? "Y" : "N");
          theStmt.setString(25, (flow.isOpUpdate()) ? "Y" : "N");
          theStmt.setString(26, (flow.isOpDelete()) ? "Y" : "N");
          
          // Letters are appended in fixed C, R, U, D order. For example, a flow that creates and
          // updates gives "CU", and a flow with no operations gives an empty string.
          String crudCode = "";
          if (flow.isOpCreate()) crudCode = "C";
          if (flow.isOpRead()) crudCode = crudCode + "R";
          if (flow.isOpUpdate()) crudCode = crudCode + "U";
          if (flow.isOpDelete()) crudCode = crudCode + "D";
          
          theStmt.setString(27, crudCode);
                    
          // This is a plain lookup, not getOrCreateOVID, so the design's OVID must already be in
          // the map.
          theStmt.setString(28, (String)idToOVIDMap.get(design.getObjectID()));

          // The flow row is inserted before its notes and comments are exported.
          theStmt.executeUpdate();
          RSObjectNotes.export(idToOVIDMap, theCon, flow);
          RSComments.export(idToOVIDMap, theCon, flow);
          
          // This statement is prepared anew for each flow and closed once that flow's info
          // structures are written.
          PreparedStatement theFlowInfoStmt = theCon.prepareStatement(INSERT_INFO_STRUCTURES_STMT);
          
          Iterator it2 = flow.getInfoStructures().iterator();
          
          while (it2.hasNext())
          {
            InfoStructure infoStructure = (InfoStructure)it2.next();
           
            // The OVID is only read here; it is present when RSInfoStructures.export has already
            // mapped this info structure.
            String infoStructureOVID = (String)idToOVIDMap.get(infoStructure.getObjectID());
            
            theFlowInfoStmt.setString(1, flow.getObjectID());
            theFlowInfoStmt.setString(2, flowOVID);
            theFlowInfoStmt.setString(3, flow.getName());
            theFlowInfoStmt.setString(4, infoStructure.getObjectID());
            theFlowInfoStmt.setString(5, infoStructureOVID);
            theFlowInfoStmt.setString(6, infoStructure.getName());
            
            theFlowInfoStmt.setString(7, (String) idToOVIDMap.get(design.getObjectID()));
            
            theFlowInfoStmt.executeUpdate();
          }
          
          theFlowInfoStmt.close();
          theFlowInfoStmt = null;
        }
      }

      theStmt.close();
      theStmt = null;
  }
  }
