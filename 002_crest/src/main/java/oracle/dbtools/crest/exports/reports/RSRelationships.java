/*
 * Writes one DMRS_RELATIONSHIPS row for each relation of a logical model, then hands that relation
 * to RSObjectNotes, RSComments and RSCommentsInRDBMS. A single prepared statement is rebound and
 * executed once per relation, and closed after the loop. The relation's own OVID comes from
 * getOrCreateOVID and the model OVID is passed in by the caller. The entity and design OVIDs are
 * read straight from aMap, so those columns get null for any object ID not placed in aMap before
 * this call.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.logical.Relation;

/**
 * This Relationships Generator.
 */
public class RSRelationships extends RSGeneral
{
    /**
     * Exports the relationships of a logical model to the
     * DMRS_RELATIONSHIPS table.
     * 
     * @param aDesign
     *            the Design owning the logical model
     * @param aMap
     *            map from object IDs to OVIDs
     * @param aConnection
     *            the connection to the reporting repository
     * @param aLM
     *            the logical model whose relationships are exported
     * @param aModelOVID
     *            the OVID of the logical model
     */
    public static void export(Design aDesign,
                              Map aMap,
                              Connection aConnection,
                              LogicalDesign aLM,
                              String aModelOVID)
        throws Exception
    {
        // Write Relationships
        // Prepare the Statement
        PreparedStatement lPSRelationships =
            aConnection
                .prepareStatement("INSERT INTO DMRS_RELATIONSHIPS ("
                    + "Relationship_Name, Model_ID,"
                    + " Model_OVID, Object_ID,"
                    + " OVID, Import_ID,"
                    + " Source_Entity_Name, Target_Entity_Name,"
                    + " Source_Label, Target_Label,"
                    + " SourceTo_Target_Cardinality,"
                    + " TargetTo_Source_Cardinality,"
                    + " Source_Optional, Target_Optional,"
                    + " Dominant_Role, Identifying,"
                    + " Source_ID, Source_OVID,"
                    + " Target_ID, Target_OVID,"
                    + " Number_Of_Attributes, Transferable,"
                    + " In_Arc, Arc_ID,"
                    + " Model_Name, Design_OVID)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                    + " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        // Write Relationships and retain the OVIDs
        Relation lRelationship;
        // The relation set is walked once; an empty set inserts nothing and only prepares and
        // closes the statement.
        Iterator lIterator = aLM.getRelationSet().iterator();
        String lOVID;

        while (lIterator.hasNext())
        { // Process each Relationship
            lRelationship = (Relation)lIterator.next();
            // The OVID is fetched before any column is bound because it fills the OVID column, and
            // the same aMap is later passed to the notes and comments exporters for this relation.
            lOVID = getOrCreateOVID(aMap, lRelationship.getObjectID());

            // add a Record for this Relationship
            lPSRelationships.setString(1, lRelationship.getName()); // Relationship_Name
            lPSRelationships.setString(2, aLM.getObjectID()); // Model_ID
            lPSRelationships.setString(3, aModelOVID); // Model_OVID
            lPSRelationships.setString(4, lRelationship.getObjectID()); // Object_ID
            lPSRelationships.setString(5, lOVID); // OVID
            lPSRelationships.setString(6, lRelationship.getImportedId()); // Import_ID
            // Source and target entities are dereferenced with no null check, so every relation
            // reaching this loop needs both ends set.
            lPSRelationships.setString(7, lRelationship.getSourceEntity()
                .getName()); // Source_Entity_Name
            lPSRelationships.setString(8, lRelationship.getTargetEntity()
                .getName()); // Target_Entity_Name
            lPSRelationships.setString(9, lRelationship.getNameOnSource()); // Source_Label
            lPSRelationships.setString(10, lRelationship.getNameOnTarget()); // Target_Label
            // The column named SourceTo_Target gets the cardinality held on the target side, and
            // TargetTo_Source gets the one held on the source side.
            lPSRelationships.setString(11, lRelationship
                .getTargetCardinality().toString()); // SourceTo_Target_Cardinality
            lPSRelationships.setString(12, lRelationship
                .getSourceCardinality().toString()); // TargetTo_Source_Cardinality
            // Each boolean flag in this row is stored as the single character Y or N.
            lPSRelationships.setString(13, lRelationship.isOptionalSource() ? "Y"
                                                                               : "N"); // Source_Optional
            lPSRelationships.setString(14, lRelationship.isOptionalTarget() ? "Y"
                                                                               : "N"); // Target_Optional
            lPSRelationships.setString(15, lRelationship.getDominantRole()
                .getName()); // Dominant_Role
            lPSRelationships.setString(16, lRelationship.isIdentifying() ? "Y"
                                                                            : "N"); // Identifying
            lPSRelationships.setString(17, lRelationship.getSourceEntity()
                .getObjectID()); // Source_ID
            // The entity OVID is read with a plain aMap.get rather than getOrCreateOVID, so it is
            // null unless the entity was mapped earlier in the export.
            lPSRelationships.setString(18, (String) aMap.get(lRelationship
                .getSourceEntity().getObjectID())); // Source_OVID
            lPSRelationships.setString(19, lRelationship.getTargetEntity()
                .getObjectID()); // Target_ID
            lPSRelationships.setString(20, (String) aMap.get(lRelationship
                .getTargetEntity().getObjectID())); // Target_OVID
            // only the first PK provider end point is considered
            int[] lEndPoints = lRelationship.getPKProviderEndPoint();
            // When the relation reports no PK provider end point, 0 is written. Otherwise the
            // value that getOtherEndPoint returns for the first end point is stored as the
            // attribute count.
            if (lEndPoints.length > 0)
                lPSRelationships.setInt(21,
                    lRelationship.getOtherEndPoint(lEndPoints[0])); // Number_of_Attributes
            else
                lPSRelationships.setInt(21, 0); // Number_of_Attributes
            lPSRelationships.setString(22, lRelationship.isTransferable() ? "Y"
                                                                             : "N"); // Transferable
            lPSRelationships.setString(23, lRelationship.inArc() ? "Y"
                                                                    : "N"); // In_Arc
            // A relation without an arc binds null here. getArc is called twice, once for the test
            // and once to read the ID.
            lPSRelationships.setString(24, lRelationship.getArc() != null ? lRelationship.getArc()
                                                                               .getObjectID()
                                                                             : null); // Arc_ID

            lPSRelationships.setString(25, aLM.getName()); // Model_Name
            // Design_OVID is null unless the design's object ID was put in aMap by an earlier
            // step.
            lPSRelationships.setString(26, (String) aMap.get(aDesign.getObjectID())); // Design_OVID

            // The row is inserted before the note and comment exporters run for the same relation.
            lPSRelationships.executeUpdate();
            RSObjectNotes.export(aMap, aConnection, lRelationship);
            RSComments.export(aMap, aConnection, lRelationship);
            RSCommentsInRDBMS.export(aMap, aConnection, lRelationship);
        } // Process each Relationship
        // The statement is closed only after every relation has been written, because the same
        // statement is rebound on each pass.
        lPSRelationships.close();
        lPSRelationships = null;
    } // export()
} // RSRelationships
