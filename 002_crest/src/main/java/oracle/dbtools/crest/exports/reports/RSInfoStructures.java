/*
 * Inserts one DMRS_INFO_STRUCTURES row for each info structure of the design's process model, then
 * exports that structure's notes and comments. Each structure's OVID is created if absent and left
 * in idToOVIDMap. RSFlows.export only reads those OVIDs when it links flows to info structures, so
 * this export must run first. Model and design OVIDs are only looked up.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.InfoStructure;
import oracle.dbtools.crest.model.design.process.ProcessModel;

public class RSInfoStructures extends RSGeneral
  {
    /**
     * create rows of data for info structures to be exported to DMRS
     * @param design
     * @param idToOVIDMap
     * @param theCon
     * @throws Exception
     */
    public static void export(Design design, Map idToOVIDMap, Connection theCon) throws Exception
    {

      final String INSERT_STMT = "INSERT INTO DMRS_INFO_STRUCTURES " +
      "(Info_Structure_ID, Info_Structure_OVID, Info_Structure_Name, Model_ID, Model_OVID, Model_Name, " +
        "Growth_Rate_Unit, Growth_Rate_Percent, Volume, Design_OVID) " +
      "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
      
      // One statement serves every structure, and all ten parameters are rebound per row.
      PreparedStatement theStmt = theCon.prepareStatement(INSERT_STMT);
    
      ProcessModel theProcessModel = design.getProcessModel();
      
      Iterator it = theProcessModel.getInfoStructureSet().iterator();
      
      while (it.hasNext())
      {
        InfoStructure infoStructure = (InfoStructure)it.next();
  
        // The OVID is created here if absent; later exports read it back from the map.
        String infoStructureOVID = getOrCreateOVID(idToOVIDMap, infoStructure.getObjectID());
  
        theStmt.setString(1, infoStructure.getObjectID());
        theStmt.setString(2, infoStructureOVID);
        theStmt.setString(3, infoStructure.getName());
        theStmt.setString(4, theProcessModel.getObjectID());
        // This is a plain lookup, so the process model must already be mapped.
        theStmt.setString(5, (String) idToOVIDMap.get(theProcessModel.getObjectID()));
        theStmt.setString(6, theProcessModel.getName());
        theStmt.setString(7, infoStructure.getGrowthRateUnit());
        // Growth rate percent and volume are bound as ints, while the growth rate unit is bound as
        // a string.
        theStmt.setInt(8, infoStructure.getGrowthRatePercent());
        theStmt.setInt(9, infoStructure.getVolume());

        theStmt.setString(10, (String) idToOVIDMap.get(design.getObjectID()));
        
        theStmt.executeUpdate();
        
        // These run after the insert, so the structure row precedes its notes and comments.
        RSObjectNotes.export(idToOVIDMap, theCon, infoStructure);
        RSComments.export(idToOVIDMap, theCon, infoStructure);
      }      
      
      theStmt.close();
      theStmt = null;
  }
}
