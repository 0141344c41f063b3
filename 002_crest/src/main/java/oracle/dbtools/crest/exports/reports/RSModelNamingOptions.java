/*
 * Writes one row into DMRS_Model_Naming_Options for each naming-options holder of a design part,
 * turning the holder's numeric case type and valid-character settings into readable text. A single
 * prepared statement is reused for every row and closed after the loop. Model columns come from
 * the part and from the ovid and type arguments, while Design_OVID is looked up in guidMap by the
 * ID of the part's design.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.NamingOptionsHolder;
import oracle.dbtools.crest.model.design.DesignPart;

public class RSModelNamingOptions extends RSGeneral {

    public RSModelNamingOptions() {
        super();
    }

    /**
     * ovid and type are written unchanged into Model_OVID and Model_Type on every row. If guidMap
     * has no entry for the design's ID, Design_OVID is set to null.
     */
    public static void export(Map guidMap, Connection con, DesignPart part, String ovid, String type) throws Exception {
        String preparedStatement =
            "INSERT INTO DMRS_Model_Naming_Options (Object_type, Max_Name_Length, Character_Case, " +
            "Valid_Characters, Model_ID, Model_OVID, Model_Name, Model_Type, Design_OVID) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        PreparedStatement statement = con.prepareStatement(preparedStatement);
        List <NamingOptionsHolder> optionsList = part.getNamingOptionsHolderList();
        NamingOptionsHolder holder;

        for (Iterator iter = optionsList.iterator(); iter.hasNext(); ) {

            holder = (NamingOptionsHolder) iter.next();

            statement.setString(1, holder.getClassName().getSimpleName());
            statement.setInt(2, holder.getMaxNameLength());

            // Case types 0, 1 and 2 map to upper, lower and mixed case. Any other value sets
            // nothing on parameter 3 in this pass.
            switch (holder.getCaseType()){
                case 0:
                    statement.setString(3, "Upper Case");
                    break;
                case 1:
                    statement.setString(3, "Lower Case");
                    break;
                case 2:
                    statement.setString(3, "Mixed Case");
                    break;
            }
            
            // "All Valid" is stored when the holder says so or when no character set is given. For
            // example, isValid false with valid chars "ABC_" stores "ABC_".
            if (holder.getIsValid() || holder.getValidChars() == null || "".equalsIgnoreCase(holder.getValidChars()))
                statement.setString(4, "All Valid");
            else
            statement.setString(4,holder.getValidChars());            
            
            statement.setString(5, part.getObjectID());
            statement.setString(6, ovid);
            statement.setString(7, part.getName());
            statement.setString(8, type);
            statement.setString(9,(String)guidMap.get(part.getDesign().getObjectID()));

            statement.executeUpdate();
        }

        statement.close();
        statement = null;

    }
}
