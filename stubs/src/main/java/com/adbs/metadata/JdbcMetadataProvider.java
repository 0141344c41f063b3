/* Stand-in for the commercial query-builder library com.adbs (not served): reads the database's
   objects through a JDBC connection. */
package com.adbs.metadata;

import java.sql.Connection;

public class JdbcMetadataProvider {
  private Connection connection;

  public void setConnection(Connection connection) {
    this.connection = connection;
  }

  public Connection getConnection() {
    return connection;
  }
}
