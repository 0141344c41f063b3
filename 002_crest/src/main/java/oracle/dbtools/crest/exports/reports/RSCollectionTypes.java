/*
 * Writes each collection type of a data-types design into DMRS_COLLECTION_TYPES together with
 * details of its element data type, then exports that type's notes and comments. Each collection
 * type's OVID comes from the inherited getOrCreateOVID, while the design's and data type's OVIDs
 * come from plain lookups in the shared map. One prepared statement serves all rows and is closed
 * at the end.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.datatypes.CollectionType;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;

/**
 * The type Rs collection types.
 */
public class RSCollectionTypes extends RSGeneral {

    /**
     * Export collection types.
     *
     * @param design    the design
     * @param map       the map
     * @param connection the connection
     * @param container the container
     * @param type      the type
     * @throws Exception the exception
     */
    public static void export(Design design, Map map, Connection connection, DataTypesDesign container, String type) throws Exception {
        // Looked up once before the loop because the design OVID is the same for every row.
        String designOVID = (String)map.get(design.getDesign().getObjectID());
        PreparedStatement statement = null;
        statement = connection.prepareStatement("INSERT INTO DMRS_COLLECTION_TYPES" +
                " (Design_ID, Design_OVID, Design_Name, Collection_Type_ID, Collection_Type_OVID, Collection_Type_Name, C_Type, DataType_ID, DataType_OVID, DataType_Name, DT_Type, DT_Ref, Max_Element, Predefined)" +
                " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        for (Iterator iterator = container.getCollectionTypeSet().iterator(); iterator.hasNext();) {
            CollectionType collectionType = (CollectionType)iterator.next();
            String objectOVID = getOrCreateOVID(map, collectionType.getObjectID());
            statement.setString(1, design.getObjectID());
            statement.setString(2, designOVID);
            statement.setString(3, design.getName());
            statement.setString(4, collectionType.getObjectID());
            statement.setString(5, objectOVID);
            statement.setString(6, collectionType.getName());
            statement.setString(7, collectionType.getType());
            statement.setString(8, collectionType.getDataType().getObjectID());
            // A plain lookup, so this column is filled only if the data type's ID was mapped
            // earlier in the run.
            statement.setString(9, (String)map.get(collectionType.getDataType().getObjectID()));
            statement.setString(10, collectionType.getDataType().getName());
            statement.setString(11, collectionType.getDataType().getObjectTypeName());
            // DT_Ref is "Y" when the element type is a reference and "N" otherwise.
            statement.setString(12, collectionType.getElementType().isReference() ? "Y" : "N");
            statement.setInt(13, collectionType.getMaxElement());
            statement.setString(14, collectionType.isPredefined() ? "Y" : "N");
            statement.executeUpdate();
            // Runs after each row is inserted, on the same connection and map, so notes and
            // comments are written one collection type at a time.
            RSObjectNotes.export(map, connection, collectionType);
            RSComments.export(map, connection, collectionType);
        }
        statement.close();
        statement = null;
    }

}
