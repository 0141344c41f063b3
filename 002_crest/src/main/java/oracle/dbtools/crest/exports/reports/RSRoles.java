/*
 * Exports the roles of the design's process model into DMRS_ROLES. For each role it also writes
 * one DMRS_ROLE_PROCESSES row per linked process. Each role row is inserted and followed by its
 * notes and comments before its process links are written, and the role OVID from getOrCreateOVID
 * is reused on every link row. Model, process and design OVIDs are read straight from aMap, so
 * they are null for IDs not mapped before this call.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.ProcessModel;
import oracle.dbtools.crest.model.design.process.Role;

public class RSRoles extends RSGeneral
{
    public static void export(Design aDesign,
                              Map aMap, Connection aConnection)
        throws Exception
    {
        String lRolesDMLString =
            "INSERT INTO DMRS_ROLES ("
                + "Role_ID, Role_OVID, Role_Name, Model_ID,"
                + " Model_OVID, Model_Name, Description, Design_OVID)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

        String lRoleProcessDMLString =
            "INSERT INTO DMRS_ROLE_PROCESSES ("
                + "Role_ID, Role_OVID, Role_Name, Process_ID,"
                + " Process_OVID, Process_Name, Design_OVID)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)";

        PreparedStatement lPreparedStatement =
            aConnection.prepareStatement(lRolesDMLString);
        // getProcessModel is used with no null check, so the design must have a process model.
        ProcessModel lPM = aDesign.getProcessModel();
        Role lRole;
        String lRoleOVID;
        
        Iterator lItt = lPM.getRoleSet().iterator();
        while (lItt.hasNext())
        {
            lRole = (Role)lItt.next();
            lRoleOVID = getOrCreateOVID(aMap, lRole.getObjectID());
            
            lPreparedStatement.setString(1, lRole.getObjectID()); // Role_ID
            lPreparedStatement.setString(2, lRoleOVID); // Role_OVID
            lPreparedStatement.setString(3, lRole.getName()); // Role_Name
            lPreparedStatement.setString(4, lPM.getObjectID()); // Model_ID
            // Model_OVID needs the process model's object ID to be in aMap already; otherwise null
            // is stored.
            lPreparedStatement.setString(5, (String) aMap.get(lPM.getObjectID())); // Model_OVID
            lPreparedStatement.setString(6, lPM.getName()); // Model_Name
            lPreparedStatement.setString(7, lRole.getDescription()); // Description
            lPreparedStatement.setString(8, (String) aMap.get(aDesign.getObjectID())); // Design_OVID
                
            lPreparedStatement.executeUpdate();

            RSObjectNotes.export(aMap, aConnection, lRole);
            RSComments.export(aMap, aConnection, lRole);

            // A fresh statement for the link rows is prepared for each role and closed at the end
            // of that role's pass.
            PreparedStatement lSubPreparedStatement =
                aConnection.prepareStatement(lRoleProcessDMLString);

            Iterator lSubItt = lRole.getProcesses().iterator();
            oracle.dbtools.crest.model.design.process.Process lProcess;
            String lProcessOVID;

            while (lSubItt.hasNext())
            {
                lProcess = (oracle.dbtools.crest.model.design.process.Process)lSubItt.next();
                // The process OVID is only read, never created, so a link row gets null here for a
                // process whose ID is not yet in aMap.
                lProcessOVID = (String) aMap.get(lProcess.getObjectID());
                lSubPreparedStatement.setString(1, lRole.getObjectID()); // Role_ID
                lSubPreparedStatement.setString(2, lRoleOVID); // Role_OVID
                lSubPreparedStatement.setString(3, lRole.getName()); // Role_Name
                lSubPreparedStatement.setString(4, lProcess.getObjectID()); // Process_ID
                lSubPreparedStatement.setString(5, lProcessOVID); // Process_OVID
                lSubPreparedStatement.setString(6, lProcess.getName()); // Process_Name
                lSubPreparedStatement.setString(7, (String) aMap.get(aDesign.getObjectID())); // Design_OVID

                lSubPreparedStatement.executeUpdate();
            }

            lSubPreparedStatement.close();
            lSubPreparedStatement = null;
        }

        lPreparedStatement.close();
        lPreparedStatement = null;
    }
}
