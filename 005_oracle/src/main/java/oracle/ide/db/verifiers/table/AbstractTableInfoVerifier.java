/*
 * Works out which properties of a table the editor may change, and rejects bad table and schema
 * names. The name and schema may stay editable only while m_hasMVL is false, and
 * initializeVerifier is what sets that flag, so it must run before canChangeName or
 * canChangeSchema are asked. For an Oracle provider the flag comes from a query bound to the
 * table's schema and name. For any other provider it comes from listing the schema's materialized
 * view logs and matching their master table ID. A failure in either lookup leaves the flag false.
 */
package oracle.ide.db.verifiers.table;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;

import oracle.ide.db.UIArb;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBLog;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Database;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.execute.QueryWrapper;
import oracle.javatools.db.ora.MaterializedViewLog;
import oracle.javatools.db.ora.MaterializedViewLogBuilder;
import oracle.javatools.db.ora.OracleDatabaseImpl;
import oracle.javatools.util.ModelUtil;

public abstract class AbstractTableInfoVerifier
  extends AbstractTableVerifier
  implements TableInfoVerifier {

  /**
   * True once initializeVerifier finds a materialized view log on the table being edited; it is
   * only ever set to true here.
   */
  boolean m_hasMVL = false;

  public boolean canChangeName() {
    return !m_hasMVL;
  }

  public boolean canChangeSchema() {
    return !m_hasMVL;
  }
  
  public boolean canChangeTempState() {
    return isEditable();
  }
  
  public boolean canCreateSchema() {
    return false;
  }
  
  public boolean canChangeComment() {
    return isEditable();
  }

  protected AbstractTableInfoVerifier() {
  }
  
  
  /**
   * Throws a TraversalException when the requested name is already taken in the schema; with no
   * provider the check is skipped.
   */
  protected void verifyTableNotExist(Schema schema, 
                                     String name) throws TraversalException{
    
    DBObjectProvider prov = getProvider();
    if(prov != null){
      // The provider answers with a unique name for the type and schema, so a reply that differs
      // from the requested name means the requested one is in use.
      String altName = prov.getUniqueName("TABLE", schema, name);
      if(ModelUtil.areDifferent(name, altName)){
        throw new TraversalException(UIArb.format(562,
                             name), 
            UIArb.getString(561), 
            null);
      }
    }
  }
  
   
  /**
   * The name test is delegated to the inherited isValidName; a failing name is reported with the
   * shared error title.
   */
  public void verifySchemaName(String name) throws TraversalException{
    if(!isValidName(name)){
      throw new TraversalException(UIArb.format(563,
                                   name), 
          UIArb.getString(561), 
          null);
    }
  }
  
  public void verifyObject() throws TraversalException{
    verifyRelation();
  }


public void initializeVerifier(DBObjectProvider prov, SchemaObject orig,
                               SchemaObject change) {
  super.initializeVerifier(prov, orig, change);
  // Runs only when an existing table is being edited, so a new table never gets the materialized
  // view log lookup.
  if ((orig != null) && (change != null) &&
      (change.getType().equals("TABLE"))) {
    if (prov instanceof OracleDatabaseImpl) {
      final QueryWrapper wrap =
          new QueryWrapper((Database)prov,
                           MaterializedViewLogBuilder.
                           getMVLForTableQuery(),
                           new Object[] { change.getSchema(),
                           change.getName() });
      QueryWrapper.QueryRunnable r = new QueryWrapper.QueryRunnable() {
          public void processResultSet(ResultSet rs) throws DBException {
            try {
              // A single returned row is enough to show that a log exists; the row's contents are
              // not read.
              if (rs.next()) {
                m_hasMVL = true;
              }
            } catch (SQLException ex) {
              // Passes the SQLException through the wrapper so it leaves as a DBException, which
              // the caller below catches.
              wrap.throwDBException(ex);
            }
          }
        };
      try {
        wrap.executeQuery(r);
      } catch (DBException dbe) {
        // A failed query is only logged, and the flag stays false, so the name and schema remain
        // changeable.
        DBLog.getLogger().log(Level.WARNING,
                              "Error querying whether table " +
                              orig.getName() +
                              " has a mview log",
                              dbe);

      }
    } else { // standard
      SchemaObject[] mvls = null;
      final String[] types = new String[] { "MATERIALIZED VIEW LOG" };
      try {
      mvls =  prov.listObjects(types ,change.getSchema()); 
      } catch (DBException e) {
        // A listing failure counts as no logs found.
        mvls=null;
      }
      if (mvls != null) {
        for (int i = 0; i < mvls.length; i++) {
          // Matching is by the changed table's ID against each log's master table ID; the first
          // match sets the flag and ends the scan.
          if (ModelUtil.areEqual(change.getID(), 
                                 ((MaterializedViewLog)mvls[i]).getMasterTableID())) {
            m_hasMVL = true;
            return;
          }
        }
      }
    }
  }
}

}
