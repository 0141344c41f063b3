package oracle.dbtools.raptor.controls.grid;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.javatools.db.DBException;

/**
 * Inserts grid rows into one table as a batch. Primary key column names are passed along with rows
 * so implementations can identify inserted rows.
 */
public interface IRaptorGridInsert {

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
     * @return number of rows inserted in the database
     * 
     * @throws SQLException
     * @throws DBException
     * @throws ExecutionException
     * 
     */
    public int insertRows(String tableName, List<RaptorGridRowModel> rows,IRaptorTaskProgressUpdater progressUpdater, List<String> primaryKeys) throws SQLException, DBException, ExecutionException;

    
}
