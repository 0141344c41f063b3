package oracle.dbtools.raptor.controls.grid;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.javatools.db.DBException;

/**
 * Deletes grid rows from one table as a batch. The primary key column names identify each row in
 * the database.
 */
public interface IRaptorGridDelete {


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
     * @return number of rows deleted in the database
     * 
     * @throws SQLException
     * @throws DBException
     * @throws ExecutionException
     * 
     */
    public int deleteRows(String tableName, List<RaptorGridRowModel> rows,IRaptorTaskProgressUpdater progressUpdater, List<String> primaryKeys) throws SQLException, DBException, ExecutionException;

    
}
