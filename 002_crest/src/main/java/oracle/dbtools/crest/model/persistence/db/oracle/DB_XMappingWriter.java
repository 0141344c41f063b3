/*
 * Persists mapping objects into an Oracle repository table, choosing per object between insert and
 * update according to whether it already has a repository OID. canHandle accepts only XtdMapping,
 * and writeObjectToDB hands such mappings on to the list method writeObjectsToDB. Connection
 * objects that are not mappings are written one at a time. Each object's XML is wrapped in a
 * temporary BLOB, bound into the statement and then freed. New rows get generated OID and OVID
 * values, which are assigned to the object and registered with WriteManager, and dirty flags are
 * cleared once written.
 */
package oracle.dbtools.crest.model.persistence.db.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.ConnectionInterface;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.util.GUID;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.BLOB;

public class DB_XMappingWriter extends AbstractDBWriter {

  public DB_XMappingWriter(OracleRepositoryManager manager) {
    super(manager);
  }

  /**
   * Returns false for null, since instanceof fails on null.
   */
  public boolean canHandle(Object object) {
    if (object instanceof XtdMapping)
      return true;
    return false;
  }

  /**
   * Inserts or updates a single connection object in the repository.
   *
   * @param object design object to be persisted
   * @throws SQLException
   */
  protected void writeObjectToDB(Object object) throws SQLException {

    if (object instanceof XtdMapping) {
      // a mapping is no ConnectionInterface: it is written as a list of one
      writeObjectsToDB(java.util.Collections.singletonList(object));
      return;
    }
    // The XML is built before the type check; an object that is neither a mapping nor a
    // ConnectionInterface is serialised but nothing is written.
    String xml = super.repositoryManager.getXML(object);
    String s = "null";
    if (object instanceof ConnectionInterface) {
      OraclePreparedStatement statement = null;
      try {
        DesignObject dese = (DesignObject) object;
        String name = dese.getName();

        Connection con = getConnection();
        String universal_name = getTableName(object);
        boolean insert = false;
        String oid = dese.getRepositoryOID();
        // A missing OID marks the object as new and selects the insert branch; the OVID is
        // generated separately only if it too is missing.
        if (oid == null) {
          oid = new GUID().toString();
          insert = true;
        }
        String ovid = dese.getRepositoryOVID();
        if (ovid == null)
          ovid = new GUID().toString();
        ConnectionInterface associationLink = (ConnectionInterface) object;
        // Source and target OIDs come from the linked objects and are stored only on insert; the
        // update below leaves those columns unchanged.
        String sourceOID = associationLink.getSourceObject().getRepositoryOID();

        String targetOID = associationLink.getTargetObject().getRepositoryOID();

        // The temporary BLOB lives on the same connection as the statements and is freed after
        // either branch has run.
        BLOB tempBlob = getBLOB(xml, con);
        if (insert) {
          statement = (OraclePreparedStatement)con.prepareStatement("insert into " + universal_name +
                                          " ( name, OID, OVID,source,target, created_by,date_created,v_sequence,xml_content) " +
                                          "values (?,?,?,?,?, user, sysdate,1,? )");
          statement.setString(1, name);
          statement.setString(2, oid);
          statement.setString(3, ovid);
          statement.setString(4, sourceOID);
          statement.setString(5, targetOID);
          statement.setObject(6, tempBlob);
          
          int i1 = statement.executeUpdate(); //uses prepared statement, containing BLOB
          // IDs are assigned and the object registered only when exactly one row was inserted;
          // nulling the statement stops the finally block from closing it twice.
          if (i1 == 1) {
            // object has been stored in the DB.  Assign IDs
            assignRepositoryIDs(dese, oid, ovid);
            statement.close();
            statement = null;
            WriteManager.registerObject(oid, ovid, con, false);
          }

        }
        else {

          PreparedStatement updateStatement = null;
          String statementString =
              new StringBuilder().append("update ").append(universal_name).append(" set name = ?, changed_by = user, date_changed = sysdate, xml_content = ? ")
              .append(" where ovid = ?").toString();
          updateStatement = con.prepareStatement(statementString);
          try {
            updateStatement.setString(1,dese.getName());                
            updateStatement.setObject(2, tempBlob); // update existing record for this object
            updateStatement.setString(3,ovid);
            updateStatement.executeUpdate();
          } finally {
            updateStatement.close();
          }
        }
        tempBlob.freeTemporary();
        clearDirtyFlag(dese);
      }
      finally {
        if (statement != null)
          statement.close();
      }
    }
  }

  /**
   * Inserts or updates a list of mappings in the repository.
   *
   * @param objects list of objects to be persisted
   * @throws SQLException
   */
  public void writeObjectsToDB(List objects) throws SQLException {
    // An empty list returns at once without preparing any statement.
    int listSize = objects.size();
    if (listSize > 0) {
      int batchSize = 0;
      OraclePreparedStatement statement = null;       //statement used for inserting new objects  
      PreparedStatement updateStatement = null;  // statement used for updating existing objects
      // One registration statement is prepared up front and reused for every inserted mapping,
      // then closed in the finally block.
      PreparedStatement registerStatement = WriteManager.prepareRegisterStatement(getConnection(), false);
      try {
        Object object = objects.get(0);
        Connection con = getConnection();
        // The table name and both SQL strings come from the first element, so the list is expected
        // to hold objects of a single type stored in one table.
        String universal_name = getTableName(object); // table used for this object's type
        String updateStatementString =
        new StringBuilder().append("update ").append(universal_name).append(" set name = ?, changed_by = user, date_changed = sysdate, xml_content = ? ")
        .append(" where ovid = ?").toString();
        String statementString =
          "insert into " + universal_name +
          " ( name, OID, OVID,source,target, created_by," +
          "date_created,v_sequence," + "xml_content) " + "values (?,?,?,?,?, user, sysdate,1," +
          "?" + " )";
        // The insert statement is prepared once and rebound for each new mapping; the update
        // statement is prepared only when the first existing mapping is met.
        statement = (OraclePreparedStatement)con.prepareStatement(statementString);
        for (Iterator iterator=objects.iterator(); iterator.hasNext();) {
            Object oo = iterator.next();

          // The branch is chosen by the first element's type, and each element is then cast to
          // XtdMapping. For example, three mappings with two null OIDs run two inserts, one update
          // and two registrations.
          if (object instanceof XtdMapping) {
            XtdMapping dese = (XtdMapping) oo;
            boolean insert = false;
            String oid = dese.getRepositoryOID();
            if (oid == null) {
              oid = new GUID().toString();
              insert = true;
            }
            String ovid = dese.getRepositoryOVID();
            if (ovid == null)
              ovid = new GUID().toString();
            // The owner and target repository OIDs fill the source and target columns.
            String owner_oid=dese.getOwnerRepOID();
            String target_oid=dese.getTargetRepOID();

            String xml = super.repositoryManager.getXML((XtdMapping) oo);
            BLOB tempBlob = getBLOB(xml, con);

            if (insert) {
              statement.setString(1,dese.getName());                
              statement.setString(2,oid);
              statement.setString(3,ovid);
              statement.setString(4,owner_oid);
              statement.setString(5,target_oid);
              statement.setObject(6, tempBlob);
              int i1 = statement.executeUpdate(); // uses prepared statement, containing BLOB
              if (i1 == 1) {
                // object has been stored in DB: assign IDs.
                assignRepositoryIDs(dese, oid, ovid);
                WriteManager.registerObject(oid, ovid, registerStatement);
                clearDirtyFlag(dese);
              }
            }
            else {
              if (updateStatement == null)
                updateStatement = con.prepareStatement(updateStatementString);
              updateStatement.setString(1,dese.getName());                
              updateStatement.setObject(2, tempBlob);
              updateStatement.setString(3,ovid);
              updateStatement.executeUpdate();
              clearDirtyFlag(dese);
            }            
            // Each BLOB is freed as soon as its own statement has run, rather than once after the
            // loop.
            tempBlob.freeTemporary();
          }
        }
      }
      finally {
        if (statement != null)
          statement.close();
        if (updateStatement != null)
          updateStatement.close();
        if (registerStatement != null)
          registerStatement.close();
      }
    }
  }
  
}
