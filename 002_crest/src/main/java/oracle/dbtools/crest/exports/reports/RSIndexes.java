/*
 * Writes one DMRS_INDEXES row for every global index of every relational design in the design.
 * After each row it exports that index's notes, comments, RDBMS comments and columns. Each index
 * gets a brand-new GUID OVID, stored in theIdToOVIDMap before those child exports run, and
 * RSIndexColumns also receives it directly. Container and design OVIDs are read with plain
 * lookups, so tables and the design must be mapped earlier.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.util.GUID;

public class RSIndexes extends RSGeneral
  {
    /**
     * create rows for the global indexes of all relational designs, with their notes,
     * comments and columns
     * @param theDesign
     * @param theIdToOVIDMap
     * @param theCon
     * @throws Exception
     */
    public static void export(Design theDesign, Map theIdToOVIDMap, Connection theCon) throws Exception
    {

      final String INDEX_INSERT_STMT = "INSERT INTO DMRS_INDEXES " +
          "(Index_Name, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, State, Functional, " +
          "Expression, Engineer, Table_Name, Spatial_Index, Spatial_Layer_Type, Geodetic_Index, Number_Of_Dimensions, Design_OVID) " +
          "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";      
      
      // One statement serves every index, and all 16 parameters are rebound for each one.
      PreparedStatement theIndexStmt = theCon.prepareStatement( INDEX_INSERT_STMT );
 

      Iterator it = theDesign.getRelationalDesigns().iterator();
      
      while (it.hasNext())
      {
        RelationalDesign relationalDesign = (RelationalDesign)it.next();
        Iterator it1 = relationalDesign.getGlobalIndexSet().iterator();

        while (it1.hasNext())
        {
          Index index = (Index)it1.next();

          // A new OVID is generated every time, replacing any mapping already held for this index
          // ID.
          String indexOVID = new GUID().toString();
          
          theIdToOVIDMap.put( index.getObjectID(), indexOVID );
          
          theIndexStmt.setString(1, index.getName());
          theIndexStmt.setString(2, index.getObjectID());
          theIndexStmt.setString(3, indexOVID);
          theIndexStmt.setString(4, index.getImportedId());
          theIndexStmt.setString(5, index.getContainerObject().getObjectID());
          // This is a plain lookup, so the index's container must have been mapped by an earlier
          // export.
          theIndexStmt.setString(6,(String)theIdToOVIDMap.get(index.getContainerObject().getObjectID()));
          theIndexStmt.setString(7, (String)index.getIndexState());
          // Functional is derived from the expression text, and the expression itself goes to the
          // next column.
          theIndexStmt.setString(8, (!"".equalsIgnoreCase(index.getIndexExpression())) ? "Y" : "N");
          theIndexStmt.setString(9, (String)index.getIndexExpression());
          theIndexStmt.setString(10, (index.getShouldEngineer()) ? "Y" : "N");
          theIndexStmt.setString(11, index.getContainerObject().getName());
          theIndexStmt.setString(12, (String) ((index.isSpatialIndex()) ? "Y" : "N") );
          theIndexStmt.setString(13, (String) (index.getLayerType()) );
          // Only a value equal to "YES", ignoring case, gives Y; anything else, including null,
          // gives N.
          theIndexStmt.setString(14,
              "YES".equalsIgnoreCase(index.getGeodetic()) ? "Y" : "N");
          theIndexStmt.setInt(15, index.getDimensionsNumber());
          theIndexStmt.setString(16, (String)theIdToOVIDMap.get(theDesign.getObjectID()));

          theIndexStmt.executeUpdate(); 

          // These run after the insert, so the index row exists before its notes, comments and
          // columns are written.
          RSObjectNotes.export(theIdToOVIDMap, theCon, index);
          RSComments.export(theIdToOVIDMap, theCon, index);
          RSCommentsInRDBMS.export(theIdToOVIDMap, theCon, index);
          // The freshly generated indexOVID is handed over, so every column row carries the same
          // OVID as the index row.
          RSIndexColumns.export(theDesign, theIdToOVIDMap, theCon, index, indexOVID);
        }
      }      
      
      
      theIndexStmt.close();
      theIndexStmt = null;
    }

    
}
