/*
 * Imports bitmap join indexes for every table proxy in the storage design. generate queries
 * all_indexes for join indexes on each proxy's owner and name and creates a
 * BitmapJoinIndexOraclev9i for each row found. It then fills the index's columns from
 * all_ind_columns and its join conditions from ALL_JOIN_IND_COLUMNS. Tables and columns are
 * matched by name against the relational design, so objects not already imported are skipped or
 * logged as warnings. A join condition is kept only when its outer column alone forms the outer
 * table's primary key or a unique-constraint key, which getUniqueIndexForColumnNames and
 * isIndexForColumnNames decide.
 */
package oracle.dbtools.crest.imports.metadata.oracle.v9i;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.oracle.BitmapJoinIndexOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.BitmapJoinIndexOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.StorageDesignOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.TableProxyOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.UserOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHBitmapIndexesv9i extends AbstractMOHandler
{	
  public static final String OBJECT_TYPE = "BITMAP JOIN";
  
  private static final Logger LOGGER = new Logger(MOHBitmapIndexesv9i.class);
  
  public MOHBitmapIndexesv9i(AbstractDBMExtractionHandler o, ApplicationView app)
  {
    super(o, app);
  }
  
  public String getType()
  { 
  	return OBJECT_TYPE;
  }
  
  public void generate(Connection con, List objLst, ImportLogger log) throws Exception
  { 
    PreparedStatement stmt = null;

    ResultSet idxRS = null;
    
    // Proxies come from the storage design's table proxy set, and each proxy gets its own query
    // string and prepared statement.
    Iterator it = getStorageDesign().getTableProxySet().iterator();
    
    TableProxyOraclev9i objProxy=null;
    
    
    while (it.hasNext())
    {    
    	StringBuffer buff = new StringBuffer();
    	objProxy = (TableProxyOraclev9i)it.next();
      try
      {
        buff.append("SELECT").append(' ');
        buff.append("OWNER").append(',');
        buff.append("INDEX_NAME").append(',');
        buff.append("INDEX_TYPE").append(',');
        buff.append("TABLE_OWNER").append(',');
        buff.append("TABLE_NAME").append(',');
        buff.append("TABLE_TYPE").append(',');
        buff.append("UNIQUENESS").append(',');
        buff.append("COMPRESSION").append(',');
        buff.append("TABLESPACE_NAME").append(',');
        buff.append("INI_TRANS").append(',');
        buff.append("MAX_TRANS").append(',');
        buff.append("INITIAL_EXTENT").append(',');
        buff.append("NEXT_EXTENT").append(',');
        buff.append("MIN_EXTENTS").append(',');
        buff.append("MAX_EXTENTS").append(',');
        buff.append("PCT_INCREASE").append(',');
        buff.append("INCLUDE_COLUMN").append(',');
        buff.append("FREELISTS").append(',');
        buff.append("FREELIST_GROUPS").append(',');
        buff.append("PCT_FREE").append(',');
        buff.append("LOGGING").append(',');
        buff.append("DEGREE").append(',');
        buff.append("PARTITIONED").append(',');
        buff.append("TEMPORARY").append(',');
        buff.append("GENERATED").append(',');
        buff.append("SECONDARY").append(',');
        buff.append("BUFFER_POOL").append(' ');
        buff.append("FROM").append(' ');
        buff.append("all_indexes").append(' ');
        buff.append("WHERE").append(' ');
        buff.append("TABLE_OWNER").append('=').append('?').append(' ');
        buff.append("AND").append(' ');
        buff.append("TABLE_NAME").append('=').append('?').append(' ');
        buff.append("AND").append(' ');
        // JOIN_INDEX = 'YES' restricts the rows to join indexes; the bind values are the proxy's
        // schema name and the proxy's name.
        buff.append("JOIN_INDEX").append('=').append('\'');
        buff.append("YES").append('\'');
       
        stmt = con.prepareStatement(buff.toString());
        stmt.setString(1, objProxy.getUserSchema().getName());
        stmt.setString(2, objProxy.getName());
        idxRS = stmt.executeQuery();
      }
      catch(Exception e)
      {
          // A failed query is logged and idxRS stays null, so this proxy is skipped.
          System.out.println("MOHBitmapIndexes.generate(): "+ e.getMessage());
          LOGGER.error("MOHBitmapIndexes.generate(): ", e);
      }
      
      if (idxRS !=null)
      {
    	while (idxRS.next())
        {
          String name         = idxRS.getString("INDEX_NAME");
          String tableOwner   = idxRS.getString("TABLE_OWNER");
          String indexOwner   = idxRS.getString("OWNER");
          String partitioned  = idxRS.getString("PARTITIONED");

          String tablespace   = idxRS.getString("TABLESPACE_NAME");

          String logging      = idxRS.getString("LOGGING");
          
          // The index is created in the storage design's bitmap join index set before its fields
          // are set. Its user is found by TABLE_OWNER, not by the index OWNER, which is used only
          // for the column queries.
          BitmapJoinIndexOraclev9i objIdx = (BitmapJoinIndexOraclev9i)((StorageDesignOraclev9i)getStorageDesign()).getBitmapJoinIndexSet().createBitmapJoinIndex();
          UserOraclev9i objUser = (UserOraclev9i)((StorageDesignOraclev9i)getStorageDesign()).getUserSet().getByName(tableOwner);
          
          objIdx.setName(name);
          objIdx.setUser(objUser);
          objIdx.setTable(objProxy);
          objIdx.setLocalPartitioning(partitioned);
          objIdx.setTablespace(tablespace);
          objIdx.setLogging(logging);
          
          // Index columns are read before join columns. Both queries use the index owner as
          // INDEX_OWNER.
          initIndexColumns(con, objIdx, indexOwner, log);
          initJoinColumns(con, objIdx, indexOwner, log);
        }
    	idxRS.close();
    	// Resetting to null after each proxy ensures that a failed query for the next proxy leaves
    	// idxRS null, so the closed result set is not read again.
    	idxRS = null;
      }
      if (stmt != null)
      {
        // Each iteration prepares a fresh statement, so the previous one is closed here before the
        // next proxy.
        stmt.close();
        stmt = null;
      }
    }
  }
  
  /**
   * Each row of ALL_JOIN_IND_COLUMNS is one join condition between an inner and an outer table
   * column. Tables are matched by name only, and the owner columns are read but never compared.
   * Unmatched rows are skipped without a warning. Errors are logged, and the statement is closed
   * in finally.
   */
  private void initJoinColumns(Connection con, BitmapJoinIndexOracle objIdx, String owner, ImportLogger log)
  {
    PreparedStatement stm = null;
    try
    {
      StringBuffer sb = new StringBuffer();
      sb.append("SELECT").append(' ');
      sb.append("INNER_TABLE_OWNER").append(',');
      sb.append("INNER_TABLE_NAME").append(',');
      sb.append("INNER_TABLE_COLUMN").append(',');
      sb.append("OUTER_TABLE_OWNER").append(',');
      sb.append("OUTER_TABLE_NAME").append(',');
      sb.append("OUTER_TABLE_COLUMN").append(' ');
      sb.append("FROM").append(' ');
      sb.append("ALL_JOIN_IND_COLUMNS").append(' ');
      sb.append("WHERE").append(' ');
      sb.append("INDEX_OWNER").append('=').append('?').append(' ');
      sb.append("AND").append(' ');
      sb.append("INDEX_NAME").append('=').append('?');
      
      stm = con.prepareStatement(sb.toString());
      stm.setString(1, owner);
      stm.setString(2, objIdx.getName());
      ResultSet rs = stm.executeQuery();
      
      if (rs != null) {
        
        while (rs.next()) {
          String innerTableName = rs.getString("INNER_TABLE_NAME");
          String innerTableColumnName = rs.getString("INNER_TABLE_COLUMN");
          String outerTableName = rs.getString("OUTER_TABLE_NAME");
          String outerTableColumnName = rs.getString("OUTER_TABLE_COLUMN");
          Table innerTable = (Table)getDesign().getRelationalDesign().getTableSet().getByName(innerTableName);
          Table outerTable = (Table)getDesign().getRelationalDesign().getTableSet().getByName(outerTableName);
          if ((innerTable == null) || (outerTable == null)){
            continue;
          }
          Column innerClm = (Column)innerTable.getElementByName(innerTableColumnName);
          Column outerClm = (Column)outerTable.getElementByName(outerTableColumnName);
          if ((innerClm == null) || (outerClm == null)){
            continue;
          }

          // The outer (dimension) column must, on its own, be the outer table's primary key or a
          // unique-constraint key; otherwise the condition is dropped.
          List<String> cols = new ArrayList();
          cols.add(outerClm.getName());
          Index uniqueIndex = getUniqueIndexForColumnNames(outerTable, cols);
          if (uniqueIndex == null) {
            continue;
          }
          // Each kept row appends two pairs: the outer then inner column IDs to the join columns,
          // and the outer table ID then the unique index ID to the dimension keys. The entries
          // stay aligned by position across rows.
          objIdx.setJoinColumns(outerClm.getObjectID());
          objIdx.setJoinColumns(innerClm.getObjectID());
          objIdx.setDimensionKeys(outerTable.getObjectID());
          objIdx.setDimensionKeys(uniqueIndex.getObjectID());
        }
      }
    }
    catch(Exception e) {
      LOGGER.error("MOHTableOracle.getIndexColumns():", e);
    }
    finally {
      if (stm != null) {
        try { stm.close(); } catch (Exception ex) { LOGGER.error("MOHTableOracle.getIndexColumns():", ex); }
      }
    }
  }
  
  /**
   * Rows are ordered by COLUMN_POSITION, so columns are appended in index order. Each found column
   * appends its object ID followed by its DESCEND value, making the index column list alternate
   * between ID and sort order. A missing table or column adds a warning to the import log instead.
   */
  private void initIndexColumns(Connection con, BitmapJoinIndexOracle objIdx, String owner, ImportLogger log)
  {
    PreparedStatement stm = null;
    try
    {
      StringBuffer sb = new StringBuffer();
      sb.append("SELECT").append(' ');
      sb.append("TABLE_OWNER").append(',');
      sb.append("TABLE_NAME").append(',');
      sb.append("COLUMN_NAME").append(',');
      sb.append("COLUMN_POSITION").append(',');
      sb.append("DESCEND").append(' ');
      sb.append("FROM").append(' ');
      sb.append("all_ind_columns").append(' ');
      sb.append("WHERE").append(' ');
      sb.append("INDEX_OWNER").append('=').append('?').append(' ');
      sb.append("AND").append(' ');
      sb.append("INDEX_NAME").append('=').append('?').append(' ');
      sb.append("ORDER BY").append(' ');
      sb.append("COLUMN_POSITION");
      
      stm = con.prepareStatement(sb.toString());
      stm.setString(1, owner);
      stm.setString(2, objIdx.getName());
      ResultSet rs = stm.executeQuery();
      
      if (rs != null) {
        
        while (rs.next()) {
          String colName = rs.getString("COLUMN_NAME");
          String tableName = rs.getString("TABLE_NAME");
          
          Table objTable = (Table)getDesign().getRelationalDesign().getTableSet().getByName(tableName);
          if (objTable != null) {
            Column column = (Column)objTable.getElementByName(colName);
            String order = rs.getString("DESCEND");
            if (column != null){
              objIdx.setIndexColumns(column.getObjectID());
              objIdx.setIndexColumns(order);
            } else {
              log.addWarning("Column "+colName+ " was not imported");
            }
          }else{ 
            log.addWarning("Table "+tableName+ " was not imported");
          }
        }
      }
    }
    catch(Exception e) {
      LOGGER.error("MOHTableOracle.getIndexColumns():", e);
    }
    finally {
      if (stm != null) {
        try { stm.close(); } catch (Exception ex) { LOGGER.error("MOHTableOracle.getIndexColumns():", ex); }
      }
    }
  }
  
  /**
   * Returns true when the index's columns equal the given names as a set, ignoring case. Sizes are
   * compared first, then each index column removes matching names from a copy, and an empty copy
   * means every name matched. For example, index (ID) with ["id"] returns true, while index (ID,
   * CODE) with ["ID"] returns false on size.
   */
  private boolean isIndexForColumnNames(Index index, List listColNames)
  {
    List<String> colNames = new ArrayList();
    colNames.addAll(listColNames);
    Column[] col = (Column[])index.getElements();
    if (col.length != listColNames.size()) {
      return false;
    }
    for (int i=0;i<col.length;i++) {
      for (int j=0;j<listColNames.size();j++)
      {
        if (col[i].getName().equalsIgnoreCase((String)listColNames.get(j))) {
          colNames.remove(listColNames.get(j));
        }
      }
    }
    if (colNames.size() == 0) {
      return true;
    }
    return false;
  }
  
  /**
   * The primary key is tried first, then each key whose index state is "Unique Constraint", in key
   * order. The first match is returned; null makes initJoinColumns drop the join row.
   */
  private Index getUniqueIndexForColumnNames(Table table, List columnNames)
  {
    Index pkIndex = (Index)table.getPK();
    if ((pkIndex != null) && (isIndexForColumnNames(pkIndex, columnNames))) {
      return pkIndex;
    }
    Index[] indexes = (Index[])table.getKeys();
    for (int i=0;i<indexes.length;i++){
      if ((indexes[i].getIndexState().equalsIgnoreCase("Unique Constraint")) && 
        (isIndexForColumnNames(indexes[i], columnNames))) {
        return indexes[i];
      }
    }
    return null;
  }
}
