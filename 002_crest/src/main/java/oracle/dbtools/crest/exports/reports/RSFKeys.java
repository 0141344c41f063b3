/*
 * Walks every relational design and each of its FK-index associations, inserting one
 * DMRS_FOREIGNKEYS row per association. Each association receives a new GUID, stored in dmMap
 * under its object ID before its notes, comments and index columns are exported. Child table,
 * referred table, referred key and relational design OVIDs are read directly from dmMap, so those
 * objects need entries there first or the columns are null.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.util.GUID;

/**
 * Exports every foreign key of every relational design to DMRS_FOREIGNKEYS, along with its notes,
 * comments and its columns.
 */
public class RSFKeys extends RSGeneral {

   public static void export(Design design, Map dmMap, Connection conn) throws Exception {
      PreparedStatement pstmt = conn.prepareStatement("INSERT INTO DMRS_FOREIGNKEYS (FK_Name, Model_ID, Model_OVID, Object_ID, OVID, Import_ID, Child_Table_Name, Referred_Table_Name, Engineer, Delete_Rule, Child_Table_ID, Child_Table_OVID, Referred_Table_ID, Referred_Table_OVID, Referred_Key_ID, Referred_Key_OVID, Number_Of_Columns, Mandatory, Transferable, In_Arc, Arc_ID, Model_Name, Referred_Key_Name, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      Iterator itRelDes = design.getRelationalDesigns().iterator();
      while( itRelDes.hasNext() ) {
         RelationalDesign rDesign = (RelationalDesign)itRelDes.next();
         Iterator itFKIndAssoc = rDesign.getFKIndexAssociationSet().iterator();
         // The relational design's OVID is looked up once and shared by every foreign key of that
         // design.
         String rDesignOVID = (String)dmMap.get(rDesign.getObjectID());
         while( itFKIndAssoc.hasNext() ) {
            FKIndexAssociation fkIndAssoc = (FKIndexAssociation)itFKIndAssoc.next();
            String fkIndAssocOVID = new GUID().toString();
            // The OVID is stored before the child exports run, so calls receiving dmMap find it by
            // the association's object ID; an earlier entry for the same ID is replaced.
            dmMap.put( fkIndAssoc.getObjectID(), fkIndAssocOVID );
            pstmt.setString(1, fkIndAssoc.getName());
            pstmt.setString(2, rDesign.getObjectID());
            pstmt.setString(3, rDesignOVID);
            pstmt.setString(4, fkIndAssoc.getObjectID());
            pstmt.setString(5, fkIndAssocOVID);
            pstmt.setString(6, fkIndAssoc.getImportedId());
            // The child table is the container holding the key object, and the referred table is
            // the association's remote table.
            pstmt.setString(7, fkIndAssoc.getContainerWithKeyObject().getName());
            pstmt.setString(8, fkIndAssoc.getRemoteTable().getName());
            pstmt.setString(9, fkIndAssoc.getShouldEngineer() ? "Y" : "N");
            pstmt.setString(10, fkIndAssoc.getDeleteRule());
            pstmt.setString(11, fkIndAssoc.getContainerWithKeyObject().getObjectID());
            pstmt.setString(12, (String)dmMap.get(fkIndAssoc.getContainerWithKeyObject().getObjectID()));
            pstmt.setString(13, fkIndAssoc.getRemoteTable().getObjectID());
            pstmt.setString(14, (String)dmMap.get(fkIndAssoc.getRemoteTable().getObjectID()));
            pstmt.setString(15, fkIndAssoc.getRemoteIndex().getObjectID());
            pstmt.setString(16, (String)dmMap.get(fkIndAssoc.getRemoteIndex().getObjectID()));
            // Number_Of_Columns counts the elements of the referred (remote) index, not the local
            // one, so a referenced two-column key stores 2.
            pstmt.setInt(17, fkIndAssoc.getRemoteIndex().getElements().length);
            pstmt.setString(18, fkIndAssoc.isMandatory() ? "Y" : "N");
            pstmt.setString(19, fkIndAssoc.isTransferable() ? "Y" : "N");
            // In_Arc and Arc_ID both depend on getArc(): with an arc they hold Y and the arc's
            // object ID, and without one they hold N and null.
            pstmt.setString(20, fkIndAssoc.getArc() != null ? "Y" : "N");
            pstmt.setString(21, fkIndAssoc.getArc() != null ? fkIndAssoc.getArc().getObjectID() : null);
            pstmt.setString(22, rDesign.getName());
            pstmt.setString(23, fkIndAssoc.getRemoteIndex().getName());
            // Design_OVID is the design's dmMap entry, repeated on every foreign key row.
            pstmt.setString(24, (String)dmMap.get(design.getObjectID()));
            pstmt.executeUpdate();
            RSObjectNotes.export(dmMap, conn, fkIndAssoc);
            RSComments.export(dmMap, conn, fkIndAssoc);
            // Index columns are exported for the foreign key's own (child) columns, with this foreign
            // key's OVID passed in.
            RSIndexColumns.export(design, dmMap, conn, fkIndAssoc.getLocalFKIndex(), fkIndAssocOVID);
         }
      }
      pstmt.close();
      pstmt = null;
   }

}
