/*
 * Writes one DMRS_TABLE_CONSTRAINTS row for each check constraint of a table, numbering them in
 * iteration order and naming any unnamed one after the table. The table OVID is passed in by the
 * caller. Each constraint's OVID comes from getOrCreateOVID, keyed by its getID value.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;
import oracle.dbtools.crest.model.design.relational.Table;

public class RSTableConstraints extends RSGeneral
{
    public static void export(Map aMap, Connection aConnection,
                                Table aTable, String aOVID)
        throws Exception
    {
        String lTableConstraintsDMLString =
            "INSERT INTO DMRS_TABLE_CONSTRAINTS ("
                + "Table_ID," + " Table_OVID, Sequence,"
                + " Constraint_ID, Constraint_OVID,"
                + " Constraint_Name," + " Text, Table_Name,"
                + " Design_OVID)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

        PreparedStatement lPreparedStatement =
            aConnection
                .prepareStatement(lTableConstraintsDMLString);
        TableLevelConstraint lTLC;
        String lTLCName;
        // The counter starts at 0 and is incremented before use, so the first constraint gets
        // Sequence 1.
        int lSeqNo = 0;
        Iterator lItt = aTable.getCheckConstraints().iterator();
        
        while (lItt.hasNext())
        { // Process all Check Constraints
            lSeqNo++;
            
            lTLC = (TableLevelConstraint)lItt.next();
            lTLCName = lTLC.getName();
            // An unnamed constraint gets the table name plus _CK and its sequence number; for
            // example, on table EMP an unnamed second constraint becomes EMP_CK2. The number also
            // counts named constraints, so generated names can skip values.
            if (lTLCName == null || lTLCName.equals(""))
            {
                lTLCName = aTable.getName() + "_CK" + String.valueOf(lSeqNo);
            }
            lPreparedStatement.setString(1, aTable.getObjectID()); // Table_ID
            lPreparedStatement.setString(2, aOVID); // Table_OVID
            lPreparedStatement.setInt(3, lSeqNo); // Sequence
            lPreparedStatement.setString(4, lTLC.getID()); // Constraint_ID
            lPreparedStatement.setString(5, getOrCreateOVID(aMap, lTLC.getID())); // Constraint_OVID
            lPreparedStatement.setString(6, lTLCName); // Constraint_Name
            lPreparedStatement.setString(7, lTLC.getRule()); // Text
            lPreparedStatement.setString(8, aTable.getName()); // Table_Name
            // Design_OVID is read from aMap through the table's design and is null when that
            // design was not mapped.
            lPreparedStatement.setString(9, (String) aMap.get(aTable.getDesign().getObjectID())); // Design_OVID
            lPreparedStatement.executeUpdate();
        }

        lPreparedStatement.close();
        lPreparedStatement = null;
    }
}
