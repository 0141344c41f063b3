/*
 * Inserts one DMRS_CONSTR_INDEX_COLUMNS row per element of an index, in the index's element order,
 * with a 1-based sequence number and the column's sort order. The index OVID is passed in by the
 * caller, as RSIndexes does right after creating it. Column OVIDs are created on demand, while
 * table and design OVIDs are only read from the map.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Index;

public class RSIndexColumns extends RSGeneral
  {
    /**
     * create a row for each column of the index, numbered by position
     * @param theDesign
     * @param theIdToOVidMap
     * @param theCon
     * @param theIndex
     * @param theOVID
     * @throws Exception
     */
    public static void export(Design theDesign, Map theIdToOVidMap, Connection theCon, Index theIndex, String theOVID) throws Exception
    {
      final String INDEX_COLUMNS_INSERT_STMT = 
        "INSERT INTO DMRS_CONSTR_INDEX_COLUMNS " +
           "(Index_ID, Index_OVID, Column_ID, Column_OVID, Table_ID, Table_OVID, " +
             "Index_Name, Table_Name, Column_Name, " + 
           "Sequence, Sort_Order, Design_OVID) " +           
        "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    
      PreparedStatement theIndexStmt = theCon.prepareStatement( INDEX_COLUMNS_INSERT_STMT );


      Iterator it = theIndex.getElementsCollection().iterator();
      
      // The counter is incremented before use, so the first column gets Sequence 1, the second 2,
      // and so on.
      int seq = 0;
      
      while (it.hasNext())
      {
        seq++;
        
        ContainedObject column = (ContainedObject)it.next();

        // This creates the column's OVID if no earlier export mapped the column.
        String columnOVID = getOrCreateOVID(theIdToOVidMap, column.getObjectID());

        theIndexStmt.setString(1, theIndex.getObjectID());
        theIndexStmt.setString(2, theOVID);
        
        theIndexStmt.setString(3, column.getObjectID());
        theIndexStmt.setString(4, columnOVID);
        // The table is the column's container; its OVID must already be mapped, or the lookup
        // yields null.
        theIndexStmt.setString(5, column.getContainer().getObjectID());
        theIndexStmt.setString(6,(String)theIdToOVidMap.get(column.getContainer().getObjectID()));
        theIndexStmt.setString(7, theIndex.getName());
        theIndexStmt.setString(8, column.getContainer().getName());
        theIndexStmt.setString(9, column.getName());
        
        theIndexStmt.setInt(10, seq);
        // The sort order is taken from the index for each column, not from the column itself.
        theIndexStmt.setString(11, theIndex.getColumnSortOrder(column));
        theIndexStmt.setString(12, (String)theIdToOVidMap.get(theDesign.getObjectID()));
        theIndexStmt.executeUpdate();
      }

      theIndexStmt.close();
      theIndexStmt = null;
    }
    
}
