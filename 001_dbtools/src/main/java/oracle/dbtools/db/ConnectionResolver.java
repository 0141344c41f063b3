package oracle.dbtools.db;

import java.sql.Connection;

/**
 * Turns the connection name that DBUtil.getInstance(String) is given into a connection.
 */
public interface ConnectionResolver
{
  Connection getConnection(String name);
}
