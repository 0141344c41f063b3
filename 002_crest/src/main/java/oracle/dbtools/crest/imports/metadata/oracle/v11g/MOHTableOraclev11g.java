/*
 * Reads column metadata for each imported table from the Oracle data dictionary and builds the
 * matching columns on the relational model. initColumns prepares one query, reruns it for each
 * table with that table's owner and name, and maps each row's native type to a logical,
 * structured, collection or UNKNOWN type. The resolution is cached per type name in a TreeMap of
 * TypeHolder entries, so later columns of a known type skip the lookups. Nullability, the virtual
 * flag, the default or formula, and the comment are then copied, and tables with an XMLTYPE column
 * get a follow-up call to initXMLTypeColumns once their rows are read.
 */
package oracle.dbtools.crest.imports.metadata.oracle.v11g;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.crest.imports.MappingDatatypeNameLogicalDataType;
import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.imports.metadata.oracle.v9i.MOHTableOraclev9i;
import oracle.dbtools.crest.model.datatype.StandardDatatypeNames;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.model.design.datatypes.CollectionType;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHTableOraclev11g extends MOHTableOraclev9i
{	
  private static final Logger LOGGER = new Logger(MOHTableOraclev11g.class);
	
  public MOHTableOraclev11g(AbstractDBMExtractionHandler o, ApplicationView app)
  {
    super(o, app);
  }
  
    // Caches how a native type name was resolved, so later columns of the same type reuse it
    class TypeHolder {
      /**
       * Each new holder gets exactly one of these four flags set, and only the field that goes
       * with that flag is filled; the cached branches below test the flags in the order logical,
       * structured, collection, unknown.
       */
      boolean logicalDT = false;
      boolean strDT = false;
      boolean colDT = false;
      boolean unknownDT = false;
      LogicalDatatype ldt;
      LogicalDatatype ukndt;
      StructuredType strdt;
      CollectionType coldt;
    }
	
  protected void initColumns(Connection con, List objLst) throws Exception
  {
    // The key is the type name after brackets are removed and it is trimmed. The map is created
    // once per call, so a type resolved for one table in objLst is reused for every later table.
    Map typedt = new TreeMap<String,TypeHolder>();
    StringBuffer buff = new StringBuffer();
    PreparedStatement colStmt;
    
    // The query joins all_tab_cols to all_col_comments on owner, table and column name;
    // all_tab_cols, unlike all_tab_columns, also lists hidden columns. Owner and table name are
    // bind parameters 1 and 2, and ORDER BY COLUMN_ID makes columns get created in table order.
    buff.append("SELECT").append(' ');
    buff.append('a').append('.').append("COLUMN_NAME").append(',');
    buff.append("DATA_TYPE").append(',');
    buff.append("DATA_TYPE_MOD").append(',');
    buff.append("DATA_TYPE_OWNER").append(',');
    buff.append("DATA_LENGTH").append(',');
    buff.append("DATA_PRECISION").append(',');
    buff.append("DATA_SCALE").append(',').append(" CHAR_USED, CHAR_LENGTH,");
    buff.append("NULLABLE").append(',');
    buff.append("COLUMN_ID").append(',');
    buff.append("VIRTUAL_COLUMN").append(',');
    buff.append("DEFAULT_LENGTH").append(',');
    buff.append("DATA_DEFAULT").append(',');
    buff.append("COMMENTS").append(' ');
    buff.append("FROM").append(' ');
    buff.append("all_tab_cols").append(' ').append('a').append(',');
    buff.append("all_col_comments").append(' ').append('b').append(' ');
    buff.append("WHERE").append(' ');
    buff.append('a').append('.').append("OWNER").append('=').append(' ');
    buff.append('?').append(' ');
    buff.append("AND").append(' ');
    buff.append('a').append('.').append("TABLE_NAME").append('=').append(' ');
    buff.append('?').append(' ');
    buff.append("AND").append(' ');
    buff.append('a').append('.').append("OWNER").append('=');
    buff.append('b').append('.').append("OWNER").append(' ');
    buff.append("AND").append(' ');
    buff.append('a').append('.').append("TABLE_NAME").append('=');
    buff.append('b').append('.').append("TABLE_NAME").append(' ');
    buff.append("AND").append(' ');
    buff.append('a').append('.').append("COLUMN_NAME").append('=');
    buff.append('b').append('.').append("COLUMN_NAME").append(' ');
    buff.append("ORDER BY").append(' ');
    buff.append("COLUMN_ID");
     
    // The statement is prepared once and only rebound per table; it is closed after the loop over
    // objLst.
    colStmt = con.prepareStatement(buff.toString());
    for(Iterator it = objLst.iterator(); it.hasNext(); )
    {
    	DBObject dbObj = (DBObject)it.next();
    	Table objTab = dbObj.getTable();
    	
    	// Tables for which isBST is true get no columns from this query.
    	if (objTab.isBST())
    	{
    		continue;
    	}
      ResultSet colRS = null;
      try
      {
        colStmt.setString(1, dbObj.getSchema());
        colStmt.setString(2, dbObj.getName());
        colRS   = colStmt.executeQuery();
      }
      catch(Exception e)
      {
        // A failed bind or query is only logged: colRS stays null, so this table gets no columns
        // and the loop moves on to the next one.
        LOGGER.error("MOHTableOraclev11g.initColumns():", e);
      }
      
      if (colRS!=null)
      {
        // Set when any column is XMLTYPE, so initXMLTypeColumns runs once for the table after all
        // rows are read.
        boolean hasObjects = false;
        
        while (colRS.next())
        {
          String name         = colRS.getString("COLUMN_NAME");
          String colType      = colRS.getString("DATA_TYPE");
          String recordType	  = colRS.getString("DATA_TYPE_MOD");
          int colLength       = colRS.getInt("DATA_LENGTH");
          int precision       = colRS.getInt("DATA_PRECISION");
          int scale           = colRS.getInt("DATA_SCALE");
          
          // CHAR_USED 'C' adds " CHAR" and 'B' adds " BYTE"; null or any other value adds nothing.
          // Only CHAR, VARCHAR2 and VARCHAR use the suffix. For example, VARCHAR2 with CHAR_LENGTH
          // 20 and 'C' gives size "20 CHAR", while NVARCHAR2 of the same length gives "20".
          String charU = colRS.getString("CHAR_USED");
          String limit="";
          if (charU == null) {
            limit="";
          }else if (charU.equalsIgnoreCase("C")) {
            limit=" CHAR";
          } else if (charU.equalsIgnoreCase("B")) {
            limit=" BYTE";
          } else limit="";

          // These tests use DATA_TYPE as read, before removeBrackets and trim are applied below.
          if (colType.equalsIgnoreCase("BLOB") || 
              colType.equalsIgnoreCase("CLOB") || 
              colType.equalsIgnoreCase("NCLOB"))
          {
          	dbObj.hasLOBs = true;
          }
          else if (colType.equalsIgnoreCase("XMLTYPE"))
          {
          	hasObjects = true;
          }
          
          // JDBC getInt returns 0 for SQL NULL, so a missing length, precision or scale reaches
          // setParameter as 0.
          int charLength      = colRS.getInt("CHAR_LENGTH");
          String nullable     = colRS.getString("NULLABLE");
          String virtual      = colRS.getString("VIRTUAL_COLUMN");
          String dataDefault  = colRS.getString("DATA_DEFAULT");
          String comments     = colRS.getString("COMMENTS");

          Column objColumn = null;
          if (objColumn == null)
          {
            objColumn       = objTab.createColumn(name);
            // The cleaned name is both the cache key and the name used for every lookup; a null
            // from the cache means this is the first column of that type and it gets full
            // resolution.
            colType = removeBrackets(colType);
            colType = colType.trim();
            TypeHolder tp = (TypeHolder)typedt.get(colType);
            if (tp == null){
              tp = new TypeHolder();
              typedt.put(colType, tp);
              // Lookup order: the standard name's mapping for the storage design's RDBMS type,
              // then the design's logical datatype set by native type and site type. A key of
              // "UNKNOWN" sends the type to the user-defined lookup even when a mapping was found.
              String key     = StandardDatatypeNames.getUsedDatatypeName(colType);
              LogicalDatatype logType = MappingDatatypeNameLogicalDataType.getLogicalDatatype(getStorageDesign().getRDBMSType(), key);
              if (logType == null) {
                logType = getDesign().getLogicalDatatypeSet().getLogTypeByNativeType(colType, getDbmeHandler().getRDBMSSite().getType().getName());
              }
              if ((logType == null) || "UNKNOWN".equalsIgnoreCase(key))
              {
                // For a user-defined type, a structured type of that name wins (use 3). Otherwise
                // a collection type (use 4) is used. If neither exists, the logical UNKNOWN type
                // (use 1) is used and cached like any other.
                StructuredType strType = (StructuredType)getDesign().getDataTypesDesign().
                                            getStructuredTypeSet().getByName(colType);
                if (strType != null)
                {
                  objColumn.setUse((short) 3);
                  // DATA_TYPE_MOD "REF" marks the column as a reference to the structured type
                  // rather than an embedded value.
                  if (recordType != null && recordType.equalsIgnoreCase("REF")){
                    objColumn.setReference(true);
                  }
                  objColumn.setStructuredType(strType);
                  tp.strDT = true;
                  tp.strdt = strType;
                }
                else
                {
                  CollectionType colType2 = (CollectionType)getDesign().getDataTypesDesign().getCollectionTypeSet().getByName(colType);
                  if (colType2 != null)
                  {
                    objColumn.setUse((short) 4);
                    objColumn.setCollectionType(colType2);
                    tp.colDT = true;
                    tp.coldt = colType2;
                  } else {
                    LogicalDatatype undef = getDesign().getLogicalDatatypeSet().getLogTypeByName("UNKNOWN");
                    objColumn.setUse((short) 1);
                    objColumn.setLogicalDatatype(undef);
                    tp.unknownDT = true;
                    tp.ukndt = undef;
                  }
                }
              }
              else
              {
                // Only the logical type is cached; size, precision and scale come from the current
                // row each time.
                tp.logicalDT = true;
                tp.ldt = logType;
                String intern_col = colType.toUpperCase();
                objColumn.setUse((short) 1);
                objColumn.setLogicalDatatype(logType);
                if (colType.equalsIgnoreCase("CHAR") || 
                    colType.equalsIgnoreCase("VARCHAR2") || 
                    colType.equalsIgnoreCase("VARCHAR"))
                {
                  setParameter(objColumn, "size", Integer.toString(charLength)+limit);
                }
                else if (colType.equalsIgnoreCase("NCHAR") || 
                  colType.equalsIgnoreCase("NVARCHAR2") || 
                  colType.equalsIgnoreCase("NVARCHAR"))
                {
                  setParameter(objColumn, "size", Integer.toString(charLength));
                }
                else if (intern_col.indexOf("TIMESTAMP".trim())<0)
                {
                  setParameter(objColumn, "size", colLength);
                }
                
                // For timestamp types DATA_SCALE is stored as precision and no scale is set. For
                // example, DATA_SCALE 6 gives precision 6. Other types get DATA_PRECISION and
                // DATA_SCALE, so NUMBER with 10 and 2 gives precision 10 and scale 2.
                if (intern_col.indexOf("TIMESTAMP".trim()) >-1)
                {
                  setParameter(objColumn, "precision", scale);
                }
                else
                {
                  setParameter(objColumn, "precision", precision);
                  setParameter(objColumn, "scale", scale);
                }
              }  
              
            } else if (tp.logicalDT){
              String intern_col = colType.toUpperCase();
              objColumn.setUse((short) 1);
              objColumn.setLogicalDatatype(tp.ldt);
              if (colType.equalsIgnoreCase("CHAR") || 
                  colType.equalsIgnoreCase("VARCHAR2") || 
                  colType.equalsIgnoreCase("VARCHAR"))
              {
                setParameter(objColumn, "size", Integer.toString(charLength)+limit);
              }
              else if (colType.equalsIgnoreCase("NCHAR") || 
                       colType.equalsIgnoreCase("NVARCHAR2") || 
                       colType.equalsIgnoreCase("NVARCHAR"))
              {
                setParameter(objColumn, "size", Integer.toString(charLength));
              }
              else if (intern_col.indexOf("TIMESTAMP".trim())<0)
              {
                setParameter(objColumn, "size", colLength);
              }
              
              if (intern_col.indexOf("TIMESTAMP".trim()) >-1)
              {
                setParameter(objColumn, "precision", scale);
              }
              else
              {
                setParameter(objColumn, "precision", precision);
                setParameter(objColumn, "scale", scale);
              }
            } else if (tp.strDT){
              objColumn.setUse((short) 3);
              objColumn.setStructuredType(tp.strdt);
              // The REF check is repeated per row because DATA_TYPE_MOD belongs to the column, not
              // to the cached type.
              if (recordType != null && recordType.equalsIgnoreCase("REF")){
                objColumn.setReference(true);
              }
            } else if (tp.colDT){
              objColumn.setUse((short) 4);
              objColumn.setCollectionType(tp.coldt);
            } else {
              // Only unknownDT is left here, so this reuses the cached UNKNOWN logical type.
              objColumn.setUse((short) 1);
              objColumn.setLogicalDatatype(tp.ukndt);
            }
          }
          
          // Only "Y" allows nulls; null or any other value makes the column mandatory.
          // VIRTUAL_COLUMN "YES" marks the column computed.
          objColumn.setNullsAllowed(((nullable!=null) && ("Y".equalsIgnoreCase(nullable))? true:false));
          objColumn.setComputed(((virtual!=null) && ("YES".equalsIgnoreCase(virtual))? true:false));

          // setComputed must already have run: for a virtual column DATA_DEFAULT holds its
          // expression, which goes to the formula instead of the default value.
          if (dataDefault != null)
          {
            if (objColumn.isComputed())
            {
              objColumn.setFormulaDesc(dataDefault); 
            }
            else
            {
              objColumn.setDefaultValue(dataDefault);
            }
          }
          
          if (comments != null)
          {
            objColumn.setCommentInRDBMS(comments);
          }
        }
        
        colRS.close();
        
        // The XMLTYPE follow-up runs only after this table's result set is closed.
        if (hasObjects)
        {
        	initXMLTypeColumns(con, dbObj);
        }
      }
    }
    colStmt.close();
  }
}
