/*
 * Exports every attribute of a logical design into DMRS_ATTRIBUTES, one row per attribute, and
 * then hands each attribute to the other RS exporters for the data attached to it. For each
 * attribute a fresh GUID becomes its OVID and is stored in the shared map under its object ID
 * before anything else. This lets the child exporters called afterwards resolve it. Referenced
 * objects such as the container, domain, types and design are resolved through the same map, so
 * their OVID columns are filled only if those objects were mapped earlier in the run. One prepared
 * statement is reused for all attributes and closed at the end.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.util.GUID;

/**
 * The type Rs attributes.
 */
public class RSAttributes extends RSGeneral {

    /**
     * Export.
     *
     * @param design        the design
     * @param map           the map
     * @param connection    the connection
     * @param logicalDesign the logical design
     * @param type          the type
     * @throws Exception the exception
     */
    public static void export(Design design, Map map, Connection connection, LogicalDesign logicalDesign, String type) throws Exception {
        // The 46 placeholders match the 46 listed columns in order; parameters are set by
        // position, so inserting a column shifts every later position.
        PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_ATTRIBUTES" +
                " (" +
                "Attribute_Name, " +
                "Object_ID, " +
                "OVID, " +
                "Import_ID, " +
                "Container_ID, " +
                "Container_OVID, " +
                "Mandatory, " +
                "DataType_Kind, " +
                "Value_Type, " +
                "Formula, " +
                "ScopeEntity_ID, " +
                "ScopeEntity_OVID, " +
                "Domain_ID, " +
                "Domain_OVID, " +
                "Logical_Type_ID, " +
                "Logical_Type_OVID, " +
                "Distinct_Type_ID, " +
                "Distinct_Type_OVID, " +
                "Structured_Type_ID, " +
                "Structured_Type_OVID, " +
                "Collection_Type_ID, " +
                "Collection_Type_OVID, " +
                "Check_Constraint_Name, " +
                "Default_Value, " +
                "Use_Domain_Constraint, " +
                "Domain_Name, " +
                "Logical_Type_Name, " +
                "Structured_Type_Name, " +
                "Distinct_Type_Name, " +
                "Collection_Type_Name, " +
                "Synonyms, " +
                "Preferred_Abbreviation, " +
                "Relationship_ID, " +
                "Relationship_OVID, " +
                "Entity_Name, " +
                "PK_Flag, " +
                "FK_Flag, " +
                "Relationship_Name, " +
                "Sequence, " +
                "T_Size, " +
                "T_Precision, " +
                "T_Scale, " +
                "Char_Units, " +
                "Data_Source, " +
                "ScopeEntity_Name, " +
                "Design_OVID" +
                ") VALUES " +
                "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                "?, ?, ?, ?, ?, ?)");
        for (Iterator iterator = logicalDesign.getAttributeSet().iterator(); iterator.hasNext(); ) {
            Attribute attribute = (Attribute) iterator.next();
            //
            // add attribute
            //
            String objectOVID = new GUID().toString();
            // The OVID is stored before the row is written so that the child exporters below,
            // which read map.get(attribute.getObjectID()), find it; a second put for the same
            // object ID would replace it.
            map.put(attribute.getObjectID(), objectOVID);
            statement.setString(1, attribute.getName());
            statement.setString(2, attribute.getObjectID());
            statement.setString(3, objectOVID);
            statement.setString(4, attribute.getImportedId());
            statement.setString(5, attribute.getContainer().getObjectID());
            statement.setString(6, (String) map.get(attribute.getContainer().getObjectID()));
            // Mandatory is the inverse of nulls allowed: a nullable attribute gives "N" and a
            // non-nullable one gives "Y".
            statement.setString(7, attribute.getNullsAllowed() ? "N" : "Y");
            // The use code picks the DataType_Kind label: 0 Domain, 1 Logical Type, 2 Distinct
            // Type, 3 Structured Type or Ref Struct Type depending on isReference, 4 Collection
            // Type.
            switch (attribute.getUse()) {
                case 0: {
                    statement.setString(8, "Domain");
                    break;
                }
                case 1: {
                    statement.setString(8, "Logical Type");
                    break;
                }
                case 2: {
                    statement.setString(8, "Distinct Type");
                    break;
                }
                case 3: {
                    if (attribute.isReference())
                        statement.setString(8, "Ref Struct Type");
                    else
                        statement.setString(8, "Structured Type");
                    break;
                }
                case 4: {
                    statement.setString(8, "Collection Type");
                    break;
                }
            }
            statement.setString(9, attribute.getSourceType());
            statement.setString(10, attribute.getFormulaDesc());
            // Scope columns are null when the attribute has no scope; the distinct, structured and
            // collection type columns below follow the same null-guard pattern.
            statement.setString(11, attribute.getScope() != null ? attribute.getScope().getObjectID() : null);
            statement.setString(12, attribute.getScope() != null ? (String) map.get(attribute.getScope().getObjectID()) : null);
            // The domain is dereferenced without a guard, so every attribute is expected to have a
            // domain.
            statement.setString(13, attribute.getDomain().getObjectID());
            statement.setString(14, (String) map.get(attribute.getDomain().getObjectID()));
            statement.setString(17, attribute.getDistinctType() != null ? attribute.getDistinctType().getObjectID() : null);
            statement.setString(18, attribute.getDistinctType() != null ? (String) map.get(attribute.getDistinctType().getObjectID()) : null);
            statement.setString(19, attribute.getStructuredType() != null ? attribute.getStructuredType().getObjectID() : null);
            statement.setString(20, attribute.getStructuredType() != null ? (String) map.get(attribute.getStructuredType().getObjectID()) : null);
            statement.setString(21, attribute.getCollectionType() != null ? attribute.getCollectionType().getObjectID() : null);
            statement.setString(22, attribute.getCollectionType() != null ? (String) map.get(attribute.getCollectionType().getObjectID()) : null);
            statement.setString(23, attribute.getConstraintName());
            statement.setString(24, attribute.getDefaultValue());
            statement.setString(25, attribute.getUseDomainConstraints() ? "Y" : "N");
            // Positions 15, 16, 26 and 27 are filled by use code: a domain attribute gets the
            // domain name and the domain's logical type, a logical-type attribute gets its own
            // logical type and no domain name, a distinct-type attribute gets the distinct type's
            // logical type, and structured or collection attributes get nulls in all four.
            if (attribute.getUse() == 0) {
                statement.setString(26, attribute.getDomain().getName());
                statement.setString(27, attribute.getDomain().getLogicalDatatype().getName());
                statement.setString(15, attribute.getDomain().getLogicalDatatype().getObjectID());
                statement.setString(16, (String) map.get(attribute.getDomain().getLogicalDatatype().getObjectID()));
            } else if (attribute.getUse() == 1) {
                statement.setString(26, null);
                statement.setString(27, attribute.getLogicalDatatype().getName());
                statement.setString(15, attribute.getLogicalDatatype().getObjectID());
                statement.setString(16, (String) map.get(attribute.getLogicalDatatype().getObjectID()));
            } else if (attribute.getUse() == 2) {
                statement.setString(26, null);
                statement.setString(27, attribute.getDistinctType().getLogicalDataType().getName());
                statement.setString(15, attribute.getDistinctType().getLogicalDataType().getObjectID());
                statement.setString(16, (String) map.get(attribute.getDistinctType().getLogicalDataType().getObjectID()));
            } else {
                statement.setString(26, null);
                statement.setString(27, null);
                statement.setString(15, null);
                statement.setString(16, null);
            }
            statement.setString(28, attribute.getStructuredType() != null ? attribute.getStructuredType().getName() : null);
            statement.setString(29, attribute.getDistinctType() != null ? attribute.getDistinctType().getName() : null);
            statement.setString(30, attribute.getCollectionType() != null ? attribute.getCollectionType().getName() : null);
            statement.setString(31, attribute.getSynonym());
            statement.setString(32, attribute.getPreferredAbbreviation());
            // For a foreign-key attribute the generator object is recorded as the relationship,
            // and its OVID goes through the inherited getOrCreateOVID instead of a plain map
            // lookup; other attributes get nulls.
            if (attribute.isFKAttribute()) {
                DesignObject fk = attribute.getGenerator();
                statement.setString(33, fk.getObjectID());
                statement.setString(34, getOrCreateOVID(map, fk.getObjectID()));
            } else {
                statement.setString(33, null);
                statement.setString(34, null);
            }
            statement.setString(35, attribute.getContainer().getName());
            // PK_Flag and FK_Flag hold "P" or "F" when the flag applies and null otherwise, never
            // "N".
            statement.setString(36, attribute.isPKElement() ? "P" : null);
            statement.setString(37, attribute.isFKAttribute() ? "F" : null);
            statement.setString(38, attribute.isFKAttribute() ? attribute.getGenerator().getName() : null);
            // Sequence is the attribute's position within its container plus one, so the first
            // attribute gets 1.
            statement.setInt(39, attribute.getContainer().getIndexOf(attribute) + 1);
            // Size, precision and scale come from the domain for use 0 and from the attribute
            // itself for use 1, each converted by the inherited getIntValue; every other use
            // writes 0 for all three.
            if (attribute.getUse() == 0) {
                statement.setInt(40, getIntValue(attribute.getDomain().getSize()));
                statement.setInt(41, getIntValue(attribute.getDomain().getPrecision()));
                statement.setInt(42, getIntValue(attribute.getDomain().getScale()));
            } else if (attribute.getUse() == 1) {
                statement.setInt(40, getIntValue(attribute.getSize()));
                statement.setInt(41, getIntValue(attribute.getPrecision()));
                statement.setInt(42, getIntValue(attribute.getScale()));
            } else {
                statement.setInt(40, 0);
                statement.setInt(41, 0);
                statement.setInt(42, 0);
            }
            statement.setString(43, attribute.getUnits());
            statement.setString(44, attribute.getSource());
            statement.setString(45, attribute.getScope() != null ? attribute.getScope().getName() : null);
            // Design_OVID is taken from the design passed in, not from the attribute's own design.
            statement.setString(46, (String) map.get(design.getObjectID()));
            statement.executeUpdate();
            //
            // export object notes, comments
            //
            RSObjectNotes.export(map, connection, attribute);
            RSComments.export(map, connection, attribute);
            //
            // export comments in rdbms
            //
            RSCommentsInRDBMS.export(map, connection, attribute);
            //
            // export avt
            //
            RSAVT.export(map, connection, attribute, "Attribute");
            //
            // export check constraint
            //
            RSCheckConstraint.export(map, connection, attribute, "Attribute");
            //
            // export value ranges
            //
            RSValueRanges.export(map, connection, attribute, "Attribute");
        }
        statement.close();
        statement = null;
    }
}
