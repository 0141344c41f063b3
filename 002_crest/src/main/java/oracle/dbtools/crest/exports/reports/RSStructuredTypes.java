/*
 * Exports every structured type of a data types design into four tables: the type itself, its
 * attributes, its methods, and the return value and parameters of each method. Four prepared
 * statements are created up front and rebound for every row inside one nested pass: the type, then
 * its elements, then its methods, with each method followed by its return value and parameters.
 * All four are closed together at the end. OVIDs for types, attributes, methods, parameters and
 * referenced types come from getOrCreateOVID, while the design OVID is read once from aMap and
 * copied onto every row.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.datatypes.Method;
import oracle.dbtools.crest.model.design.datatypes.MethodParam;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.datatypes.TypeElement;

public class RSStructuredTypes extends RSGeneral
{
    public static void export(Design aDesign,
            Map aMap, Connection aConnection, DataTypesDesign aDTD,
            String aDesignOVID)
            throws Exception
    {

        // The design OVID is read once from aMap with the design's object ID. It is null unless
        // the design was mapped before this call, and that value is written to the type,
        // attribute, method and parameter rows.
        String lDesignOVID =
            (String) aMap.get(aDesign.getObjectID());

        // Twelve placeholders: three design fields, the type's own ID, OVID and name, three super
        // type fields, and three Y/N flags.
        String lStructuredTypesDMLString =
            "INSERT INTO DMRS_STRUCTURED_TYPES ("
                + "Design_ID, Design_OVID,"
                + " Design_Name, Structured_Type_ID,"
                + " Structured_Type_OVID,"
                + " Structured_Type_Name, Super_Type_ID,"
                + " Super_Type_OVID, Super_Type_Name, Predefined,"
                + " ST_Final, ST_Instantiable)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                + " ?, ?)";

        String lStructuredTypeAttributesDMLString =
            "INSERT INTO DMRS_STRUCT_TYPE_ATTRS ("
                + "Attribute_ID," + " Attribute_OVID,"
                + " Attribute_Name," + " Structured_Type_ID,"
                + " Structured_Type_OVID,"
                + " Structured_Type_Name," + " Mandatory, Reference,"
                + " T_Size," + " T_Precision, T_Scale," + " Type_ID,"
                + " Type_OVID, Type_Name, Design_OVID)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                + " ?, ?, ?, ?, ?)";

        String lStructTypeMethodsDMLString =
            "INSERT INTO DMRS_STRUCT_TYPE_METHODS ("
                + "Method_ID, Method_OVID,"
                + " Method_Name, Structured_Type_ID,"
                + " Structured_Type_OVID," + " Structured_Type_Name,"
                + " Body, Constructor," + " Overridden_Method_ID,"
                + " Overridden_Method_OVID,"
                + " Overridden_Method_Name, Design_OVID)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?," + " ?, ?)";

        // Return values and ordinary parameters share this table; the Return_Value and Seq columns
        // tell them apart.
        String lStructTypeMethodParsDMLString =
            "INSERT INTO DMRS_STRUCT_TYPE_METHOD_PARS ("
                + "Parameter_ID, Parameter_OVID,"
                + " Parameter_Name," + " Method_ID, Method_OVID,"
                + " Method_Name, Return_Value, Reference,"
                + " Seq, T_Size, T_Precision, T_Scale,"
                + " Type_ID, Type_OVID, Type_Name, Design_OVID)"
                + " VALUES (" + "?, ?, ?, ?, ?, ?," + " ?, ?, ?, ?,"
                + " ?, ?, ?, ?, ?, ?)";

        Iterator lItt;
        PreparedStatement lPSStructuredTypes;
        PreparedStatement lPSStructuredTypeAttributes;
        PreparedStatement lPSStructTypeMethods;
        PreparedStatement lPSStructTypeMethodPars;
        StructuredType lST;
        String lUlosOVID;
        MethodParam lMethodParam;
        
        // All four statements are prepared before the loop and reused. Each executeUpdate sends
        // whatever values are currently bound, so every placeholder is set on each pass, including
        // the explicit nulls in the else branches.
        lPSStructuredTypes =
            aConnection.prepareStatement(lStructuredTypesDMLString);
        lPSStructuredTypeAttributes =
            aConnection
                .prepareStatement(lStructuredTypeAttributesDMLString);
        lPSStructTypeMethods =
            aConnection.prepareStatement(lStructTypeMethodsDMLString);
        lPSStructTypeMethodPars =
            aConnection
                .prepareStatement(lStructTypeMethodParsDMLString);
        // An empty set of structured types still prepares and closes all four statements but
        // writes no rows.
        lItt = aDTD.getStructuredTypeSet().iterator();
        while (lItt.hasNext())
        { // Process all Structured Types in the
            // Data Types Design
            lST = (StructuredType)lItt.next();
            // Every structured type reuses the OVID already mapped for its object ID, or gets a new
            // one when none is mapped.
            lUlosOVID = getOrCreateOVID(aMap, lST.getObjectID());
            lPSStructuredTypes.setString(1, aDesign.getObjectID()); // Design_ID
            lPSStructuredTypes.setString(2, lDesignOVID); // Design_OVID
            lPSStructuredTypes.setString(3, aDesign.getName()); // Design_Name
            lPSStructuredTypes.setString(4, lST.getObjectID()); // Structured_Type_ID
            lPSStructuredTypes.setString(5, lUlosOVID); // Structured_Type_OVID
            lPSStructuredTypes.setString(6, lST.getName()); // Structured_Type_Name
            // A type without a parent type binds null to all three super type columns.
            if (lST.getParentType() != null) {
                lPSStructuredTypes.setString(7, lST.getParentType().getObjectID()); // Super_Type_ID
                // Super_Type_OVID is taken from aMap, or created there when the super type has not
                // been mapped yet.
                lPSStructuredTypes.setString(8, getOrCreateOVID(aMap, lST.getParentType().getObjectID())); // Super_Type_OVID
                lPSStructuredTypes.setString(9, lST.getParentType().getName()); // Super_Type_Name
            }
            else {
                lPSStructuredTypes.setString(7, null); // Super_Type_ID
                lPSStructuredTypes.setString(8, null); // Super_Type_OVID
                lPSStructuredTypes.setString(9, null); // Super_Type_Name
            }
            lPSStructuredTypes.setString(10, lST.isPredefined() ? "Y"
                                                                 : "N"); // Predefined
            lPSStructuredTypes.setString(11, lST.isFinal() ? "Y"
                                                             : "N"); // ST_Final
            lPSStructuredTypes.setString(12, lST.isInstantiable() ? "Y"
                                                                   : "N"); // ST_Instantiable

            // The type row is inserted before any of its attribute or method rows.
            lPSStructuredTypes.executeUpdate();
            // Notes and comments are exported right after the type row, while its OVID is
            // already in aMap.
            RSObjectNotes.export(aMap, aConnection, lST);
            RSComments.export(aMap, aConnection, lST);
            
            // Writing out the Structured Type Attributes (or
            // Elements)
            TypeElement lTE;
            // getElements returns an array, and the loop writes one DMRS_STRUCT_TYPE_ATTRS row per
            // element, in array order.
            TypeElement[] lTypeElements = lST.getElements();
            
            for (int i=0; i < lTypeElements.length; i++) { 
                // instanceof is false for null, so this test also skips null slots in the array.
                if (lTypeElements[i] instanceof TypeElement) {
                lTE = (TypeElement) lTypeElements[i];
                lPSStructuredTypeAttributes.setString(1, lTE.getObjectID()); // Attribute_ID
                lPSStructuredTypeAttributes.setString(2, getOrCreateOVID(aMap, lTE.getObjectID())); // Attribute_OVID
                lPSStructuredTypeAttributes.setString(3, lTE.getName()); // Attribute_Name
                lPSStructuredTypeAttributes.setString(4, lST.getObjectID()); // Structured_Type_ID
                lPSStructuredTypeAttributes.setString(5, lUlosOVID); // Structured_Type_OVID
                lPSStructuredTypeAttributes.setString(6, lST.getName()); // Structured_Type_Name
                lPSStructuredTypeAttributes.setString(7, lTE.isMandatory() ? "Y"
                                                                            : "N"); // Mandatory
                lPSStructuredTypeAttributes.setString(8, lTE.isReference() ? "Y"
                                                                            : "N"); // Reference
                // Size, precision and scale are bound as ints, exactly as the element returns
                // them.
                lPSStructuredTypeAttributes.setInt(9, lTE.getSize()); // T_Size
                lPSStructuredTypeAttributes.setInt(10, lTE.getPrecision()); // T_Precision
                lPSStructuredTypeAttributes.setInt(11, lTE.getScale()); // T_Scale
                // An attribute with no type gets null for the type ID, OVID and name.
                if (lTE.getType() != null) {
                    lPSStructuredTypeAttributes.setString(12, lTE.getType().getObjectID()); // Type_ID
                    // Like Super_Type_OVID, the type OVID is created through getOrCreateOVID
                    // when it is missing.
                    lPSStructuredTypeAttributes.setString(13, getOrCreateOVID(aMap, lTE.getType().getObjectID())); // Type_OVID
                    lPSStructuredTypeAttributes.setString(14, lTE.getType().getName()); // Type_Name
                }
                else {
                    lPSStructuredTypeAttributes.setString(12, null); // Type_ID
                    lPSStructuredTypeAttributes.setString(13, null); // Type_OVID
                    lPSStructuredTypeAttributes.setString(14, null); // Type_Name
                }
                lPSStructuredTypeAttributes.setString(15, lDesignOVID); // Design_OVID

                lPSStructuredTypeAttributes.executeUpdate();
                }
            }
            // Write out the Type Methods and Parameters
            Method lM;
            // Methods are handled like elements: one DMRS_STRUCT_TYPE_METHODS row per non-null
            // array entry, each followed by its parameter rows.
            Method[] lMethods = lST.getMethods();

            for (int i=0; i < lMethods.length; i++) { 
                if (lMethods[i] instanceof Method) {
                lM = (Method) lMethods[i];
                lPSStructTypeMethods.setString(1, lM.getObjectID()); // Method_ID
                lPSStructTypeMethods.setString(2, getOrCreateOVID(aMap, lM.getObjectID())); // Method_OVID
                lPSStructTypeMethods.setString(3, lM.getName()); // Method_Name
                lPSStructTypeMethods.setString(4, lST.getObjectID()); // Structured_Type_ID
                lPSStructTypeMethods.setString(5, lUlosOVID); // Structured_Type_OVID
                lPSStructTypeMethods.setString(6, lST.getName()); // Structured_Type_Name
                lPSStructTypeMethods.setString(7, lM.getBody()); // Body
                lPSStructTypeMethods.setString(8, lM.isConstructor() ? "Y"
                                                                        : "N"); // Constructor
                // When the method overrides another, the overridden method's ID is passed to
                // getOrCreateOVID, the same call used for Method_OVID when that method's own row
                // is written.
                if (lM.getOverridedMethod() != null) {
                    lPSStructTypeMethods.setString(9, lM.getOverridedMethod().getObjectID()); // Overridden_Method_ID
                    lPSStructTypeMethods.setString(10, getOrCreateOVID(aMap,lM.getOverridedMethod().getObjectID())); // Overridden_Method_OVID
                    lPSStructTypeMethods.setString(11, lM.getOverridedMethod().getName()); // Overridden_Method_Name
                }
                else {
                    lPSStructTypeMethods.setString(9, null ); // Overridden_Method_ID
                    lPSStructTypeMethods.setString(10, null); // Overridden_Method_OVID
                    lPSStructTypeMethods.setString(11, null); // Overridden_Method_Name
                }
                lPSStructTypeMethods.setString(12, lDesignOVID); // Design_OVID

                // The method row is inserted before its return value and parameter rows.
                lPSStructTypeMethods.executeUpdate();

                // A method with no return value writes no Return_Value row, and its parameters
                // still start at Seq 1.
                lMethodParam = lM.getReturnValue();
                if (lMethodParam != null) {
                    // the return value gets a generated ID and name when it has none
                    String lParId = lMethodParam.getObjectID();
                    String lParName = lMethodParam.getName();
                    // An ID counts as missing when it is null, empty, or the text null in any
                    // letter case. The null check comes first, so equals is never called on null.
                    // A missing ID is built from the method's object ID; for a method with ID M42,
                    // the parameter ID becomes RTN-M42.
                    if (lParId == null || lParId.equals("") || lParId.equalsIgnoreCase("null")) {
                        lParId = "RTN-" + lM.getObjectID();
                    }
                    // Only a null or empty name is replaced. Unlike the ID check, the literal text
                    // null is not treated as missing here.
                    if (lParName == null || lParName.equals("")) {
                        lParName = "Return Value";
                    }
                    lPSStructTypeMethodPars.setString(1, lParId); // Parameter_ID
                    // The derived ID, not the original, is passed to getOrCreateOVID. So return
                    // values without IDs on methods with different IDs never share one key.
                    lPSStructTypeMethodPars.setString(2, getOrCreateOVID(aMap, lParId)); // Parameter_OVID
                    lPSStructTypeMethodPars.setString(3, lParName); // Parameter_Name
                    lPSStructTypeMethodPars.setString(4, lM.getObjectID()); // Method_ID
                    // Method_OVID is looked up again with the same method object ID that was used
                    // for the method row above.
                    lPSStructTypeMethodPars.setString(5, getOrCreateOVID(aMap, lM.getObjectID())); // Method_OVID
                    lPSStructTypeMethodPars.setString(6, lM.getName()); // Method_Name
                    lPSStructTypeMethodPars.setString(7, "Y"); // Return_Value
                    lPSStructTypeMethodPars.setString(8, lMethodParam.isReference() ? "Y"
                                                                                     : "N"); // Reference
                    // Seq 0 is reserved for the return value; ordinary parameters are numbered
                    // from 1.
                    lPSStructTypeMethodPars.setInt(9, 0); // Seq
                    lPSStructTypeMethodPars.setInt(10, lMethodParam.getSize()); // T_Size
                    lPSStructTypeMethodPars.setInt(11, lMethodParam.getPrecision()); // T_Precision
                    lPSStructTypeMethodPars.setInt(12, lMethodParam.getScale()); // T_Scale
                    if (lMethodParam.getType() != null) {
                        lPSStructTypeMethodPars.setString(13, lMethodParam.getType().getObjectID()); // Type_ID
                        lPSStructTypeMethodPars.setString(14, getOrCreateOVID(aMap, lMethodParam.getType().getObjectID())); // Type_OVID
                        lPSStructTypeMethodPars.setString(15, lMethodParam.getType().getName()); // Type_Name
                    }
                    else {
                        lPSStructTypeMethodPars.setString(13, null); // Type_ID
                        lPSStructTypeMethodPars.setString(14, null); // Type_OVID
                        lPSStructTypeMethodPars.setString(15, null); // Type_Name
                    }
                    lPSStructTypeMethodPars.setString(16, lDesignOVID); // Design_OVID

                    lPSStructTypeMethodPars.executeUpdate();
                }
                // The counter is reset for each method and post-incremented, so a method with
                // parameters a, b and c writes Seq 1, 2 and 3.
                int lParSequence = 1;
                // The unchecked cast expects getParameters to hold only MethodParam objects; any
                // other element type raises ClassCastException when the loop assigns it.
                for (MethodParam lPar: (List<MethodParam>) lM.getParameters())
                {
                    lPSStructTypeMethodPars.setString(1, lPar.getObjectID()); // Parameter_ID
                    lPSStructTypeMethodPars.setString(2, getOrCreateOVID(aMap, lPar.getObjectID())); // Parameter_OVID
                    lPSStructTypeMethodPars.setString(3, lPar.getName()); // Parameter_Name
                    lPSStructTypeMethodPars.setString(4, lM.getObjectID()); // Method_ID
                    lPSStructTypeMethodPars.setString(5, getOrCreateOVID(aMap, lM.getObjectID())); // Method_OVID
                    lPSStructTypeMethodPars.setString(6, lM.getName()); // Method_Name
                    // Return_Value is N for every entry of the parameter list, because the return
                    // value was written separately above.
                    lPSStructTypeMethodPars.setString(7, "N"); // Return_Value
                    lPSStructTypeMethodPars.setString(8, lPar.isReference() ? "Y"
                                                                             : "N"); // Reference
                    lPSStructTypeMethodPars.setInt(9, lParSequence++); // Seq
                    lPSStructTypeMethodPars.setInt(10, lPar.getSize()); // T_Size
                    lPSStructTypeMethodPars.setInt(11, lPar.getPrecision()); // T_Precision
                    lPSStructTypeMethodPars.setInt(12, lPar.getScale()); // T_Scale
                    if (lPar.getType() != null) {
                        lPSStructTypeMethodPars.setString(13, lPar.getType().getObjectID()); // Type_ID
                        lPSStructTypeMethodPars.setString(14, getOrCreateOVID(aMap, lPar.getType().getObjectID())); // Type_OVID
                        lPSStructTypeMethodPars.setString(15, lPar.getType().getName()); // Type_Name
                    }
                    else {
                        lPSStructTypeMethodPars.setString(13, null); // Type_ID
                        lPSStructTypeMethodPars.setString(14, null); // Type_OVID
                        lPSStructTypeMethodPars.setString(15, null); // Type_Name
                    }
                    lPSStructTypeMethodPars.setString(16, lDesignOVID); // Design_OVID

                    lPSStructTypeMethodPars.executeUpdate();
                }
            }
            }
        }
        // The statements are closed only after every type has been processed, in the reverse order
        // of their preparation.
        lPSStructTypeMethodPars.close();
        lPSStructTypeMethodPars = null;
        lPSStructTypeMethods.close();
        lPSStructTypeMethods = null;
        lPSStructuredTypeAttributes.close();
        lPSStructuredTypeAttributes = null;
        lPSStructuredTypes.close();
        lPSStructuredTypes = null;
    }
}
