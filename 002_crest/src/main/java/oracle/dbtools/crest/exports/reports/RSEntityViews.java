/*
 * Inserts one DMRS_ENTITYVIEWS row for each entity view of the given logical design. After each
 * row, it exports that view's notes, comments, RDBMS comments and view definition. Each view gets
 * a freshly generated GUID, put into the shared dmMap under the view's object ID, so later lookups
 * by that ID see this OVID.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.EntityView;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.util.GUID;

public class RSEntityViews extends RSGeneral {

   public static void export(Design design, Map dmMap, Connection conn, LogicalDesign logicalDesign, String mdOVID) throws Exception {
      PreparedStatement pstmt = conn.prepareStatement("INSERT INTO DMRS_ENTITYVIEWS (EntityView_Name, Object_ID, OVID, Model_ID, Model_OVID, Import_ID, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, User_Defined, View_Type, Model_Name, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
      Iterator viewSet = logicalDesign.getEntityViewSet().iterator();
      while (viewSet.hasNext()) {
         EntityView view = (EntityView)viewSet.next();
         String viewOVID = new GUID().toString();
         // The OVID is put in dmMap before the child exports below, which receive dmMap and can
         // look it up by the view's object ID. Any earlier entry for that ID is replaced.
         dmMap.put( view.getObjectID(), viewOVID );
         pstmt.setString(1, view.getName());
         pstmt.setString(2, view.getObjectID());
         pstmt.setString(3, viewOVID);
         pstmt.setString(4, logicalDesign.getObjectID());
         pstmt.setString(5, mdOVID);
         pstmt.setString(6, view.getImportedId());
         pstmt.setString(7, view.getBasedOnStructuredType() != null ? view.getBasedOnStructuredType().getObjectID() : null);
         // This column is null when the view has no structured type, or when that type has no
         // dmMap entry yet.
         pstmt.setString(8, view.getBasedOnStructuredType() != null ? (String)dmMap.get(view.getBasedOnStructuredType().getObjectID()) : null);
         pstmt.setString(9, view.getBasedOnStructuredType() != null ? view.getBasedOnStructuredType().getName() : null);
         pstmt.setString(10, view.getUserDefined() ? "Y" : "N");
         pstmt.setString(11, view.getViewType());
         pstmt.setString(12, logicalDesign.getName());
         pstmt.setString(13, (String)dmMap.get(design.getObjectID()));
         pstmt.executeUpdate();
         RSObjectNotes.export(dmMap, conn, view);
         RSComments.export(dmMap, conn, view);
         RSCommentsInRDBMS.export(dmMap, conn, view);
         RSViewDefinition.export(dmMap, conn, view);
      }
      pstmt.close();
      pstmt = null;
   }

}
