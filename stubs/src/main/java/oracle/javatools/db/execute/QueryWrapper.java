/* Stand-in for the IDE host's database-object API (oracle.javatools.db.execute.QueryWrapper): runs
   a query with bind values on a database's connection and hands the result set to a runnable.
   A bound database object is bound by its name. */
package oracle.javatools.db.execute;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.Database;

public class QueryWrapper {
    public interface QueryRunnable {
        void processResultSet(ResultSet rs) throws DBException;
    }

    private final Database m_database;
    private final String m_sql;
    private final Object[] m_binds;

    public QueryWrapper(Database database, String sql, Object[] binds) {
        m_database = database;
        m_sql = sql;
        m_binds = binds;
    }

    public void executeQuery(QueryRunnable runnable) throws DBException {
        if (m_database.getConnection() == null) {
            throw new DBException("Database " + m_database.getName() + " is not connected");
        }
        try (PreparedStatement ps = m_database.getConnection().prepareStatement(m_sql)) {
            for (int i = 0; i < m_binds.length; i++) {
                Object bind = m_binds[i];
                ps.setObject(i + 1, bind instanceof DBObject ? ((DBObject) bind).getName() : bind);
            }
            try (ResultSet rs = ps.executeQuery()) {
                runnable.processResultSet(rs);
            }
        } catch (SQLException e) {
            throwDBException(e);
        }
    }

    public void throwDBException(SQLException e) throws DBException {
        throw new DBException(e);
    }
}
