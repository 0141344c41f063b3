/*
 * Loads data-file rows from the Oracle data dictionary into the current storage design, attaching
 * each one to its tablespace. getTablespaces gathers the design's tablespaces, and generate runs
 * one query per tablespace. Temporary tablespaces are queried against DBA_TEMP_FILES and all
 * others against dba_data_files. Each of the two prepared statements is created on first need,
 * reused with the tablespace name bound, and closed after the loop. Every returned row becomes a
 * data file whose link is set by assignToTablespace; for v9i temporary tablespaces, the file's
 * values are copied onto the tablespace and the file is removed.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.DataFileOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UndoTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.DataFileOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TemporaryTablespaceOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.DataFileOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.StorageDesignOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.TemporaryTablespaceOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.TimeLog;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Model object handler for Data File objects.
 * 
 */
public class MOHDatafileOracle extends AbstractMOHandler
{
    /**
     * Value reported by getType for this handler.
     */
    public static final String OBJECT_TYPE = "DATAFILE";
   
    /**
     * Receives the error entries for failed dictionary queries and unparsable BYTES values; failed
     * queries are also echoed to the console.
     */
    private static final Logger LOGGER = new Logger(MOHDatafileOracle.class);
 
    /**
     * The class constructor.
     */
    public MOHDatafileOracle(AbstractDBMExtractionHandler amdbm, ApplicationView appView)
    {
        super(amdbm, appView);
    }

    public String getType()
    {
        return OBJECT_TYPE;
    }

    /**
     * One query runs per tablespace. A failed query is logged and leaves that tablespace without
     * files, but a SQLException thrown while reading rows or closing statements reaches the
     * caller.
     */
    public void generate(Connection con, List tab, ImportLogger logger) throws Exception
    {
        TimeLog.log("Data File begin");
        // Both statements start as null and stay null until a tablespace of that kind is met, so
        // the closing steps after the loop check for null.
        PreparedStatement psAll = null;
        PreparedStatement psTemp = null;
        
        for (Iterator it = getTablespaces().iterator(); it.hasNext(); )
        {
            StorageObject tsp = (StorageObject)it.next();         
            // rs stays null when the query throws, which skips loading for this tablespace only.
            ResultSet rs = null;
            // The subclass test picks the dictionary view to query.
            if(tsp instanceof TemporaryTablespaceOracle){
            	// IN Temp Oracle a tablespace is a diskfile and tp may be a tempFilePart of several filesizes
            	if(psTemp==null){
                    StringBuffer sb = new StringBuffer();
                    sb.append("SELECT").append(' ');
                    sb.append("FILE_NAME").append(',');
                    sb.append("TABLESPACE_NAME").append(',');
                    // Sizes are divided by 1024 in SQL, so the model holds kilobytes: 10485760
                    // bytes is read as 10240.
                    sb.append("BYTES/1024 as BYTES").append(',');
                    sb.append("AUTOEXTENSIBLE").append(',');
                    sb.append("MAXBYTES").append(',');
                    sb.append("INCREMENT_BY").append(' ');
                    sb.append("FROM").append(' ');
                    sb.append("DBA_TEMP_FILES").append(' ');
                    // The placeholder is bound to the tablespace name on each pass; rows come back
                    // ordered by relative_fno.
                    sb.append(" where tablespace_name = ? ");
                    sb.append("ORDER BY").append(' ');
                    sb.append("relative_fno").append(',');
                    sb.append("TABLESPACE_NAME");           	      		
                    psTemp = con.prepareStatement(sb.toString());
            	}
                try {
                    psTemp.setString(1, tsp.getName());                
                    rs = psTemp.executeQuery();
                } catch (SQLException sqle) {
                	// An error message starting with ORA-00942 is reported as a missing SELECT
                	// privilege on the view; any other SQLException is logged with its stack
                	// trace.
                	if (sqle.getMessage().startsWith("ORA-00942")) {
                		System.out.println("MOHDatafileOracle.generate(): " + sqle.getMessage());
                		LOGGER.error("MOHDatafileOracle.generate(): current connection user has no SELECT privilege on DBA_TEMP_FILES");
                	} else {
                		System.out.println("MOHDatafileOracle.generate(): " + sqle.getMessage());
                		LOGGER.error("MOHDatafileOracle.generate():", sqle);
                	}
                } catch (Exception e) {
                	System.out.println("MOHDatafileOracle.generate(): " + e.getMessage());
                	LOGGER.error("MOHDatafileOracle.generate():", e);
                }            	
            }else {
                // IF not TEMP tablespace
            	if(psAll==null){
            		StringBuffer sb = new StringBuffer();
            		sb.append("SELECT").append(' ');
            		sb.append("FILE_NAME").append(',');
            		sb.append("TABLESPACE_NAME").append(',');
            		sb.append("BYTES/1024 as BYTES").append(',');
            		sb.append("AUTOEXTENSIBLE").append(',');
            		sb.append("MAXBYTES").append(',');
            		sb.append("INCREMENT_BY").append(' ');
            		sb.append("FROM").append(' ');
            		sb.append("dba_data_files").append(' ');
            		sb.append(" where tablespace_name = ? ");
            		sb.append("ORDER BY").append(' ');
            		sb.append("relative_fno").append(',');
            		sb.append("TABLESPACE_NAME");            	
            		psAll = con.prepareStatement(sb.toString());
            	}
                try {
                	psAll.setString(1, tsp.getName());
                	rs = psAll.executeQuery();
                } catch (SQLException sqle) {
                	// Same handling as the temporary branch, naming dba_data_files in the
                	// privilege message.
                	if (sqle.getMessage().startsWith("ORA-00942")) {
                		System.out.println("MOHDatafileOracle.generate(): " + sqle.getMessage());
                		LOGGER.error("MOHDatafileOracle.generate(): current connection user has no SELECT privilege on dba_data_files");
                	} else {
                		System.out.println("MOHDatafileOracle.generate(): " + sqle.getMessage());
                		LOGGER.error("MOHDatafileOracle.generate():", sqle);
                	}
                } catch (Exception e) {
                	System.out.println("MOHDatafileOracle.generate(): " + e.getMessage());
                	LOGGER.error("MOHDatafileOracle.generate():", e);
                }            	
            }
            StorageDesignOracle sd = (StorageDesignOracle)getStorageDesign();

            // If there were no exceptions and the ResultSet holds data,
            // load it into the model and close the ResultSet.
            if (rs != null) {
	            while (rs.next()) {
	                String fName = rs.getString("FILE_NAME");
	                String bytes = rs.getString("BYTES");
					// Falls back to 1024 when BYTES cannot be parsed, including a null value,
					// since Long.parseLong(null) throws and the exception is caught.
					long bytesN = 1024;
					try {
						bytesN = Long.parseLong(bytes);
					} catch (Exception e) {
						LOGGER.error("MOHDatafileOracle.generate(): Error parsing \"BYTES\" - " + bytes);						
					}
	                String autoExtVal = rs.getString("AUTOEXTENSIBLE");
	                String maxBytes = rs.getString("MAXBYTES");
	                int incrementBy = rs.getInt("INCREMENT_BY");
	                String tspN = rs.getString("TABLESPACE_NAME");          
	                // The file is created inside the design's data-file set before
	                // assignToTablespace decides whether it stays there.
	                DataFileOracle df = sd.getDataFileSet().createDataFile();
	                df.setFileName(fName);
	                df.setSize(bytesN);
	                // A null MAXBYTES is stored as "-1".
	                if (maxBytes == null) {
	                	df.setMaxSize("-1");
	                } else {	                	
		                // When MAXBYTES equals this literal, the max size is left unset. Otherwise
		                // it becomes kilobytes as double text: "2097152" gives "2048.0". A parse
		                // failure is ignored and also leaves the value unset.
		                if (!maxBytes.equalsIgnoreCase("34359721984")) {
			                try {	                
			                	df.setMaxSize(String.valueOf(Double.parseDouble(maxBytes)/1024));
			                } catch (Exception e) {}
		                }
	                }
	                // Values other than YES or NO leave autoextend unchanged.
	                if ("YES".equalsIgnoreCase(autoExtVal)) {
	                	df.setAutoextend("ON");
	                } else if ("NO".equalsIgnoreCase(autoExtVal)) {
	                	df.setAutoextend("OFF");
	                }
	                // INCREMENT_BY is multiplied by 8: a value of 128 gives 1024.
	                df.setNextBlockSize(incrementBy * 8);
	                assignToTablespace(df, tspN, tsp);
	            }
	            // Only a result set that was actually opened is closed here.
	            rs.close();
            }
        }
        // The statements are shared across iterations, so they are closed once, after every
        // tablespace is done.
        if (psAll != null) {
            psAll.close();
        }
        if (psTemp != null) {
            psTemp.close();
        }
        TimeLog.log("Data File end");
    }
    
    /**
     * A permanent TableSpaceOracle is linked directly, whatever the design version. Temporary and
     * undo tablespaces are linked only in v9i and v10g designs, with casts to that version's
     * data-file class. In any other case the file is left unlinked.
     */
    private void assignToTablespace(DataFileOracle df, String tspn, StorageObject tsp) {
    	StorageDesignOracle sd = (StorageDesignOracle)getStorageDesign();
        Object obj = tsp;
        if(obj instanceof TableSpaceOracle){
            df.setTableSpace((TableSpaceOracle)obj);
        }else if (sd instanceof StorageDesignOraclev9i) {
            // In a v9i design the temporary tablespace carries the file's attributes itself, so
            // the values are copied onto the tablespace and the separate file is discarded.
            if (obj instanceof TemporaryTablespaceOracle) {
                ((DataFileOraclev9i)df).setTemporaryTablespace((TemporaryTablespaceOraclev9i)obj);
                TemporaryTablespaceOraclev9i tspace = (TemporaryTablespaceOraclev9i)obj;
                tspace.setFilename(df.getFileName());
                tspace.setSize(df.getSize());
                tspace.setNextBlockSize(df.getNextBlockSize());
                tspace.setMaxSize(df.getMaxSize());
                tspace.setAutoextend(df.getAutoextend());
                // Removal comes last because the copies above read their values from df.
                df.remove();
            } else if (obj instanceof UndoTablespaceOracle) {
                ((DataFileOraclev9i)df).setUndoTablespace((UndoTablespaceOracle)obj);
            }
        } else if (sd instanceof StorageDesignOraclev10g) {
            // In a v10g design the temporary file stays a separate data file, linked to its
            // tablespace.
            if (obj instanceof TemporaryTablespaceOracle) {
                ((DataFileOraclev10g)df).setTemporaryTablespace((TemporaryTablespaceOraclev10g)obj);
            } else if (obj instanceof UndoTablespaceOracle) {
                ((DataFileOraclev10g)df).setUndoTablespace((UndoTablespaceOracle)obj);
            }
        }
    }

    /**
     * Returns all the Oracle Tablespaces from the Storage Design
     */
    private List getTablespaces()
    {
        // Collects permanent, then temporary, then undo tablespaces, and generate processes them
        // in that order.
        List tspaces = new ArrayList();
        StorageDesignOracle sd = (StorageDesignOracle)getStorageDesign();
        sd.getTableSpaceSet().addAllElementsTo(tspaces);
        sd.getTemporaryTablespaceSet().addAllElementsTo(tspaces);
        // Undo tablespaces come only from v9i and v10g designs; other design versions contribute
        // none.
        if (sd instanceof StorageDesignOraclev9i) {
            ((StorageDesignOraclev9i)sd).getUndoTablespaceSet().addAllElementsTo(tspaces);
        } else if (sd instanceof StorageDesignOraclev10g) {
            ((StorageDesignOraclev10g)sd).getUndoTablespaceSet().addAllElementsTo(tspaces);
        }
        return tspaces;
    }    
}
