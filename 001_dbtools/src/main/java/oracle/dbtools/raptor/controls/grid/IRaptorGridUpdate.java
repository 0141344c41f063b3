package oracle.dbtools.raptor.controls.grid;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.javatools.db.DBException;

/**
 * Writes changed grid rows back to one table. The primary key column names are used to locate each
 * database row being updated.
 */
public interface IRaptorGridUpdate {


    
    /**
     * 
     * @param tableName - table name
     * 
     * @param rows- collection of row
     * 
     * @param progressUpdater- the progress updater
     * 
     * @param primaryKeys- primary key columns for the table
     * 
     * @return number of rows updated in the database
     * 
     * @throws SQLException
     * @throws DBException
     * @throws ExecutionException
     * 
     */
    public int updateRows(String tableName, List<RaptorGridRowModel> rows,IRaptorTaskProgressUpdater progressUpdater, List<String> primaryKeys) throws SQLException, DBException, ExecutionException;

}
