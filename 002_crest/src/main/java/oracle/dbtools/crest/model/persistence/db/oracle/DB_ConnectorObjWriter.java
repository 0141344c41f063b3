/*
 * Stores connector objects (ConnectionInterface) in the table the manager names for them, writing
 * name, OID, OVID, compressed XML and, on insert, the repository OIDs of the source and target
 * endpoints. A connector without an OID gets fresh GUIDs and is inserted with v_sequence 1, then
 * its IDs are assigned and registered through WriteManager. A connector with an OID is updated by
 * OVID, and the update changes only name, XML and the change columns. The batch path reuses its
 * statements, skips elements that are not connectors, and clears a connector's dirty flag only
 * after a one-row insert or after an update.
 */
package oracle.dbtools.crest.model.persistence.db.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.ConnectionInterface;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.util.GUID;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.BLOB;

public class DB_ConnectorObjWriter extends AbstractDBWriter
{

  public DB_ConnectorObjWriter(OracleRepositoryManager repositoryManager)
  {
    super(repositoryManager);
  }

  @Override
  public boolean canHandle(Object obj)
  {
    // Exactly the type that DB_COntainerObjWriter refuses, so each object goes to one writer.
    if ((obj instanceof ConnectionInterface))
      return true;
    else
      return false;
  }

  @Override
  protected void writeObjectToDB(Object object)
    throws SQLException
  {
    String xml = repositoryManager.getXML(object);
    String name = "null";

    // Any other object is ignored without error.
    if ((object instanceof ConnectionInterface))
    {
      OraclePreparedStatement ins = null;

      try
      {

        // Name and IDs come through the DesignObject view; the endpoints come through the
        // ConnectionInterface cast below.
        DesignObject obj = (DesignObject) object;

        name = obj.getName();
        Connection con = getConnection();

        // insert row
        boolean bInsert = false;
        String tname = getTableName(object);
        String oid = obj.getRepositoryOID();
        if (oid == null)
        {
          oid = new GUID().toString();
          bInsert = true;
        };
        String ovid = obj.getRepositoryOVID();
        if (ovid == null)
          ovid = new GUID().toString();

        ConnectionInterface rCon = (ConnectionInterface) object;
        // Endpoint OIDs are read at write time, so endpoints must be written before the connector
        // for these columns to hold their OIDs.
        String source = rCon.getSourceObject().getRepositoryOID();
        String target = rCon.getTargetObject().getRepositoryOID();

        // Freed after the insert or update has run.
        BLOB blob = getBLOB(xml, con);
        if (bInsert)
        {
          String qry = "insert into " + tname
                       + " ( name, OID, OVID,source,target, created_by,date_created,v_sequence,xml_content) values (?,?,?,?,?, user, sysdate,1,? )";
          ins = (OraclePreparedStatement) con.prepareStatement(qry);
          // A null name is inserted as the text "null", while the update binds getName() directly.
          ins.setString(1, String.valueOf(name));
          ins.setString(2, oid);
          ins.setString(3, ovid);
          // An endpoint without an OID is bound as SQL NULL.
          ins.setString(4, source);
          ins.setString(5, target);
          ins.setObject(6, blob);
          // Only a one-row insert assigns IDs to the object and registers them; otherwise its OID
          // stays null, so the next write inserts again.
          if (ins.executeUpdate() == 1)
          {
            assignRepositoryIDs(obj, oid, ovid);

            ins.close();
            ins = null;

            // gotta register the object in the Registry!
            WriteManager.registerObject(oid, ovid, con, false);
          }
        }
        else//update
        {

          // source and target are not in the SET list, so they keep the values written at insert
          // time.
          String updateQuery = "update " + tname + " set name = ?, changed_by = user, date_changed = sysdate, xml_content = ? "
                               + " where ovid = ?";

          PreparedStatement update = null;
          update = con.prepareStatement(updateQuery);
          try
          {
            update.setString(1, obj.getName());
            update.setObject(2, blob);
            update.setString(3, ovid);

            update.executeUpdate();
          }
          finally
          {
            update.close();
          }
        }
        blob.freeTemporary();

        clearDirtyFlag(obj);
      }
      finally
      {
        if (ins != null) ins.close();
      }

    }

  }

  @Override
  public void writeObjectsToDB(List list)
    throws SQLException
  {
    if (list.size() > 0)
    {

      OraclePreparedStatement ins = null;
      PreparedStatement update = null;

      // Prepared once, before the try, and reused for every connector registered in the batch.
      PreparedStatement registry = WriteManager.prepareRegisterStatement(getConnection(), false);

      try
      {
        Object object = list.get(0);

        Connection con = getConnection();
        // The first element decides the table for the whole list.
        String tname = getTableName(object);

        String updateQuery = "update " + tname + " set name = ?, changed_by = user, date_changed = sysdate, xml_content = ? "
                             + " where ovid = ?";


        String qry = "insert into " + tname
                     + " ( name, OID, OVID,source,target, created_by,date_created,v_sequence,xml_content) values (?,?,?,?,?, user, sysdate,1,? )";
        ins = (OraclePreparedStatement) con.prepareStatement(qry);
        for (Iterator iter = list.iterator(); iter.hasNext();)
        {
          Object obj = iter.next();

          // Elements that are not connectors are skipped but do not stop the loop.
          if ((obj instanceof ConnectionInterface))
          {

            DesignObject designObj = (DesignObject) obj;
            String oid = designObj.getRepositoryOID();
            boolean bInsert = false;
            if (oid == null)
            {
              oid = new GUID().toString();
              bInsert = true;
            };
            String ovid = designObj.getRepositoryOVID();
            if (ovid == null)
              ovid = new GUID().toString();
            ConnectionInterface rCon = (ConnectionInterface) obj;

            String source = rCon.getSourceObject().getRepositoryOID();
            String target = rCon.getTargetObject().getRepositoryOID();

            // One temporary BLOB per connector, freed once its statement has run.
            BLOB blob = getBLOB(repositoryManager.getXML(designObj), con);
            if (bInsert)
            {
              ins.setString(1, designObj.getName());
              ins.setString(2, oid);
              ins.setString(3, ovid);
              // A missing endpoint OID is bound as SQL NULL.
              ins.setString(4, source);
              ins.setString(5, target);
              ins.setObject(6, blob);
              if (ins.executeUpdate() == 1)
              {
                // set flags in the objects
                assignRepositoryIDs(designObj, oid, ovid);

                // Registers through the shared statement rather than through the connection as the
                // single-object path does.
                WriteManager.registerObject(oid, ovid, registry);

                // The dirty flag is cleared after a successful insert.
                clearDirtyFlag(designObj);
              }
            }
            else//update
            {
              // Prepared on the first stored connector and reused for the rest.
              if (update == null) update = con.prepareStatement(updateQuery);

              update.setString(1, designObj.getName());
              update.setObject(2, blob);
              update.setString(3, ovid);
              update.executeUpdate();
              clearDirtyFlag(designObj);

            }
            blob.freeTemporary();
          }
        }

      }
      finally
      {
        // All three statements are closed here even when a write throws partway through the list.
        if (ins != null) ins.close();
        if (update != null) update.close();
        if (registry != null) registry.close();
      }

    }
  }

}
