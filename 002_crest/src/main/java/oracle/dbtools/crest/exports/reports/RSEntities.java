/*
 * Writes a design's classification types, then the entities of one logical design, into reporting
 * tables over a JDBC connection. Each classification type gets a new GUID as its OVID, stored in
 * the inherited ctMap under its type ID. The entity loop that follows reads ctMap to fill its
 * classification columns, so the type pass has to run first. Entity rows also take OVIDs from
 * dmMap for the design, structured type, substitution parent and supertype. After each entity row
 * is inserted, that entity's notes, comments and RDBMS comments are exported on the same
 * connection.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.ClassificationType;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.util.GUID;

public class RSEntities extends RSGeneral {

   public static void export(Design design, Map dmMap, Connection conn, LogicalDesign logicalDesign, String mdOVID) throws Exception {
      // ctMap is emptied so entries from an earlier export do not linger; it is refilled by the
      // loop below and read by the entity loop.
      ctMap.clear();
      PreparedStatement pstmt = conn.prepareStatement("INSERT INTO DMRS_CLASSIFICATION_TYPES (Type_ID, Type_OVID, Type_Name, Design_ID, Design_OVID, Design_Name) VALUES (?, ?, ?, ?, ?, ?)");
      List allCT = design.getDLSettings().getClassificationTypeList();
      Iterator itCT = allCT.iterator();
      while( itCT.hasNext() ) {
         ClassificationType ct = (ClassificationType)itCT.next();
         // Each classification type gets a freshly generated OVID rather than one from dmMap, and
         // keeping it in ctMap is what lets entity rows refer to the same OVID.
         String ctOVID = new GUID().toString();
         ctMap.put(ct.getTypeID(), ctOVID);
         pstmt.setString(1, ct.getTypeID());
         pstmt.setString(2, ctOVID);
         pstmt.setString(3, ct.getTypeName());
         pstmt.setString(4, design.getObjectID());
         // The design OVID is a plain dmMap lookup, so the design needs an entry in dmMap before
         // this call, or Design_OVID is written as null.
         pstmt.setString(5, (String)dmMap.get(design.getObjectID()));
         pstmt.setString(6, design.getName());
         pstmt.executeUpdate();
      }
      pstmt.close();

      pstmt = conn.prepareStatement("INSERT INTO DMRS_ENTITIES (Entity_Name, Object_ID, OVID, Import_ID, Model_ID, Model_OVID, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, Number_Data_Elements, Classification_Type_ID, Classification_Type_OVID, Classification_Type_Name, Allow_Type_Substitution, Min_Volume, Expected_Volume, Max_Volume, Growth_Rate_Percents, Growth_Rate_Interval, Normal_Form, Temporary_Object_Scope, Adequately_Normalized, Substitution_Parent, Substitution_Parent_OVID, Synonyms, Synonym_To_Display, Preferred_Abbreviation, SuperTypeEntity_ID, SuperTypeEntity_OVID, Engineering_Strategy, Owner, Entity_Source, Model_Name, Substitution_Parent_Name, SuperTypeEntity_Name, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      Iterator ents = logicalDesign.getEntitySet().iterator();
      while (ents.hasNext()) {
         Entity ent = (Entity)ents.next();
         // The entity's OVID goes through getOrCreateOVID on dmMap with the entity's object ID,
         // the same call used below for substitution parents and supertypes.
         String entOVID = getOrCreateOVID(dmMap, ent.getObjectID());
         pstmt.setString(1, ent.getName());
         pstmt.setString(2, ent.getObjectID());
         pstmt.setString(3, entOVID);
         pstmt.setString(4, ent.getImportedId());
         pstmt.setString(5, logicalDesign.getObjectID());
         pstmt.setString(6, mdOVID);
         // The three structured-type columns are null together when the entity has no structured
         // type, and the OVID is null if that type has no dmMap entry.
         pstmt.setString(7, ent.getBasedOnStructuredType() != null ? ent.getBasedOnStructuredType().getObjectID() : null);
         pstmt.setString(8, ent.getBasedOnStructuredType() != null ? (String)dmMap.get(ent.getBasedOnStructuredType().getObjectID()) : null);
         pstmt.setString(9, ent.getBasedOnStructuredType() != null ? ent.getBasedOnStructuredType().getName() : null);
         // The element count is the length of the entity's element array, so an entity with 4
         // attributes stores 4.
         pstmt.setInt(10, ent.getElements().length);
         // Classification columns are bound to null first because the statement is reused, and
         // they would otherwise keep the previous entity's values. They are overwritten only when
         // the type ID resolves to a ClassificationType.
         pstmt.setString(11, null);
         pstmt.setString(12, null);
         pstmt.setString(13, null);
         // "".equalsIgnoreCase(null) is false, so a null type ID still reaches
         // getClassificationTypeByID; only an empty string skips the lookup.
         if( !"".equalsIgnoreCase(ent.getTypeID()) ) {
            ClassificationType ct = design.getDLSettings().getClassificationTypeByID(ent.getTypeID());
            if( ct != null ) {
               // The OVID comes from ctMap, which the first loop filled. A type found by ID but
               // missing from getClassificationTypeList gives null here.
               String ctOVID = (String)ctMap.get(ct.getTypeID());
               pstmt.setString(11, ent.getTypeID());
               pstmt.setString(12, ctOVID);
               pstmt.setString(13, ct.getTypeName());
            }
         }
         pstmt.setString(14, ent.isAllowTypeSubstitution() ? "Y" : "N");
         pstmt.setInt(15, ent.getMinVolumesInt());
         pstmt.setInt(16, ent.getExpectedVolumesInt());
         pstmt.setInt(17, ent.getMaxVolumesInt());
         pstmt.setInt(18, ent.getGrowthPercentInt());
         pstmt.setString(19, ent.getGrowthType());
         pstmt.setString(20, ent.getNormalForm());
         pstmt.setString(21, ent.getScope());
         // Only the text "YES" in any letter case gives Y: "yes" stores Y, while "NO", null or any
         // other value stores N.
         pstmt.setString(22, "YES".equalsIgnoreCase(ent.getAdequatelyNormalized()) ? "Y" : "N");
         pstmt.setString(23, ent.getTypeSubstitution() != null ? ent.getTypeSubstitution().getObjectID() : null);
         // Unlike the structured-type OVID, the substitution parent's OVID goes through
         // getOrCreateOVID rather than a plain dmMap.get.
         pstmt.setString(24, ent.getTypeSubstitution() != null ? getOrCreateOVID(dmMap, ent.getTypeSubstitution().getObjectID()) : null);
         pstmt.setString(25, ent.getSynonym());
         pstmt.setString(26, ent.getSynonymToDisplay());
         pstmt.setString(27, ent.getPreferredAbbreviation());
         pstmt.setString(28, ent.getHierarchicalParent() != null ? ent.getHierarchicalParent().getObjectID() : null);
         // The supertype columns are filled from the entity's hierarchical parent, with its OVID
         // obtained through getOrCreateOVID.
         pstmt.setString(29, ent.getHierarchicalParent() != null ? getOrCreateOVID(dmMap, ent.getHierarchicalParent().getObjectID()) : null);
         pstmt.setString(30, ent.getFwdEngineeringStrategyName());
         pstmt.setString(31, ent.getOwner());
         pstmt.setString(32, ent.getSource());
         pstmt.setString(33, logicalDesign.getName());
         pstmt.setString(34, ent.getTypeSubstitution() != null ? ent.getTypeSubstitution().getName() : null);
         pstmt.setString(35, ent.getHierarchicalParent() != null ? ent.getHierarchicalParent().getName() : null);
         pstmt.setString(36, (String)dmMap.get(design.getObjectID()));
         pstmt.executeUpdate();
         // Child exports run only after the entity row is inserted, and each receives the same
         // dmMap and connection.
         RSObjectNotes.export(dmMap, conn, ent);
         RSComments.export(dmMap, conn, ent);
         RSCommentsInRDBMS.export(dmMap, conn, ent);
      }
      pstmt.close();
      pstmt = null;
   }

}
