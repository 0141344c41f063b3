/*
 * Exports info stores in two passes over the design's process model. The first pass inserts one
 * DMRS_INFO_STORES row per info store in the model's set, creating or reusing its OVID, and
 * follows each row with that store's notes and comments. The second pass inserts one
 * DMRS_DATA_FLOW_DIAGRAM_INFOS row for each info store placed on each data flow diagram, linking
 * diagram and store by ID, OVID and name. The second pass reads store OVIDs that the first pass
 * put in the map, so the order of the passes must stay as it is. Process model and design OVIDs
 * are only looked up, never created.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.InfoStore;
import oracle.dbtools.crest.model.design.process.ProcessModel;

public class RSInfoStores extends RSGeneral
  {
    /**
     * create rows of data for info stores and data flow relations
     * @param design
     * @param idToOVIDMap
     * @param theCon
     * @throws Exception
     */
    public static void export(Design design, Map idToOVIDMap, Connection theCon) throws Exception
    {

      final String INSERT_STMT = "INSERT INTO DMRS_INFO_STORES " +
      "(Info_Store_ID, Info_Store_OVID, Info_Store_Name, Model_ID, Model_OVID, Model_Name, " +
        "Info_Store_Type, Object_Type, Implementation_Name, Location, Source, File_Name, " +
        "File_Type, Owner, Rdbms_Site, Scope, Transfer_Type, Field_Separator, Text_Delimiter, " +
        "Skip_Records, Self_Describing, System_Objective, Design_OVID) " +
      "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      
      // These are the link rows between diagrams and the info stores placed on them.
      final String INFO_STORES_DIAGRAM = "INSERT INTO DMRS_DATA_FLOW_DIAGRAM_INFOS " +
      "(Diagram_ID, Diagram_OVID, Diagram_Name, Info_Store_ID, Info_Store_OVID, Info_Store_Name, " +
        "Design_OVID) " +
      "VALUES (?, ?, ?, ?, ?, ?, ?)";
      
      
      // One statement serves the whole first pass, and all 23 parameters are rebound per store.
      PreparedStatement theStoreStmt = theCon.prepareStatement(INSERT_STMT);

      ProcessModel theProcessModel = design.getProcessModel();
      
      Iterator it = theProcessModel.getInfoStoreSet().iterator();

      while (it.hasNext())
      {
        InfoStore infoStore = (InfoStore)it.next();
        
        // getOrCreateOVID reuses an OVID already mapped for this store; otherwise it creates and
        // records one for the second pass to find.
        String infoStoreOVID = getOrCreateOVID(idToOVIDMap, infoStore.getObjectID());
        
        theStoreStmt.setString(1, infoStore.getObjectID());
        theStoreStmt.setString(2, infoStoreOVID);
        theStoreStmt.setString(3, infoStore.getName());
        theStoreStmt.setString(4, theProcessModel.getObjectID());
        // This is a plain lookup, so the process model must already be mapped for Model_OVID to be
        // filled.
        theStoreStmt.setString(5, (String)idToOVIDMap.get(theProcessModel.getObjectID()));
        theStoreStmt.setString(6, theProcessModel.getName());
        theStoreStmt.setString(7, infoStore.getType());
        theStoreStmt.setString(8, infoStore.getObjectType());
        theStoreStmt.setString(9, infoStore.getImplementationName());
        theStoreStmt.setString(10, infoStore.getLocation());
        theStoreStmt.setString(11, infoStore.getSource());
        theStoreStmt.setString(12, infoStore.getFileName());
        theStoreStmt.setString(13, infoStore.getFileType());
        theStoreStmt.setString(14, infoStore.getOwner());
        theStoreStmt.setString(15, infoStore.getRdbmsSite());
        theStoreStmt.setString(16, infoStore.getScope());
        theStoreStmt.setString(17, infoStore.getTransferType());
        theStoreStmt.setString(18, infoStore.getFieldSeparator());
        theStoreStmt.setString(19, infoStore.getTextDelimiter());
        // Skip_Records is bound as an int, unlike the other store attributes, which are strings.
        theStoreStmt.setInt(20, infoStore.getSkipRecords());
        theStoreStmt.setString(21, (infoStore.isSelfDescribing()) ? "Y" : "N");
        theStoreStmt.setString(22, infoStore.getSystemObjective());
        
        theStoreStmt.setString(23, (String)idToOVIDMap.get(design.getObjectID()));
        
        theStoreStmt.executeUpdate();

        RSObjectNotes.export(idToOVIDMap, theCon, infoStore);        
        RSComments.export(idToOVIDMap, theCon, infoStore);        
      }
      
      // This statement is closed before the second pass prepares its own.
      theStoreStmt.close();
      theStoreStmt = null;
    
      PreparedStatement theDiagramStoresStmt = theCon.prepareStatement(INFO_STORES_DIAGRAM);
      
      it = theProcessModel.getDataFlowDesigns().iterator();
      
      while (it.hasNext())
      {
        DataFlowDesign dataFlowDiagram = (DataFlowDesign)it.next();
        
        // The diagram OVID is created on demand, so this export and RSFlows.export end up with one
        // shared OVID for the same diagram, whichever runs first.
        String flowDiagramOVID = getOrCreateOVID(idToOVIDMap, dataFlowDiagram.getObjectID());
        
        Iterator it1 = dataFlowDiagram.getInfoStoreSet().iterator();
        
        while (it1.hasNext())
        {
          InfoStore infoStore = (InfoStore)it1.next();

          // This plain lookup depends on the first pass, or another export, having mapped this
          // store.
          String infoStoreOVID = (String)idToOVIDMap.get(infoStore.getObjectID());
          
          theDiagramStoresStmt.setString(1, dataFlowDiagram.getObjectID());
          theDiagramStoresStmt.setString(2, flowDiagramOVID);
          // As in the flow export, an empty diagram name falls back to the object type name.
          theDiagramStoresStmt.setString(3, (("".equals(dataFlowDiagram.getName())) ? dataFlowDiagram.getObjectTypeName() : dataFlowDiagram.getName()));
          theDiagramStoresStmt.setString(4, infoStore.getObjectID());
          theDiagramStoresStmt.setString(5, infoStoreOVID);
          theDiagramStoresStmt.setString(6, infoStore.getName());
          theDiagramStoresStmt.setString(7, (String)idToOVIDMap.get(design.getObjectID()));
          
          theDiagramStoresStmt.executeUpdate();
        }
      }
      
      theDiagramStoresStmt.close();
      theDiagramStoresStmt = null;
    
  }

}
