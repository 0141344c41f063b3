/* Stand-in for the commercial query-builder library com.adbs (not served): the database objects the
   builder has loaded, read on demand through the context's JDBC metadata provider. */
package com.adbs.ast;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Caches tables and views read through the context's JDBC connection. loadMetadataByFilter asks
 * DatabaseMetaData for each filter item's masks and keeps the rows that the item matches and that
 * are not cached yet; load then adds their columns and imported foreign keys. With no provider or
 * connection it loads nothing, and a SQLException becomes an IllegalStateException.
 */
public class MetadataContainer {
  private final BaseSQLContext context;
  private final List<MetadataObject> objects = new ArrayList<MetadataObject>();

  public MetadataContainer(BaseSQLContext context) {
    this.context = context;
  }

  public synchronized List<MetadataObject> getObjects() {
    return new ArrayList<MetadataObject>(objects);
  }

  public synchronized void clear() {
    objects.clear();
  }

  /** The loaded object of that name; an empty schema matches any schema. */
  public synchronized MetadataObject findObjectByName(AstTokenIdentifier name, AstTokenIdentifier schema, SQLQualifiedName database) {
    for (MetadataObject o : objects) {
      if (o.getName().equals(name.getToken())
          && (schema == null || schema.getToken().length() == 0 || schema.getToken().equals(o.getSchema()))) {
        return o;
      }
    }
    return null;
  }

  /** Loads the tables and views that the filter's masks match, with their columns and keys. */
  public synchronized void loadMetadataByFilter(MetadataFilter filter, SQLQualifiedName database) {
    if (context.getMetadataProvider() == null || context.getMetadataProvider().getConnection() == null) {
      return;
    }
    try {
      DatabaseMetaData md = context.getMetadataProvider().getConnection().getMetaData();
      for (MetadataFilterItem item : filter.getItems()) {
        ResultSet rs = md.getTables(null, item.getSchemaMask(), item.getObjectMask(), null);
        try {
          while (rs.next()) {
            String schema = rs.getString("TABLE_SCHEM");
            String name = rs.getString("TABLE_NAME");
            if (item.matches(schema, name) && findObjectByName(new AstTokenIdentifier(name), new AstTokenIdentifier(schema), database) == null) {
              objects.add(load(md, schema, name, rs.getString("TABLE_TYPE")));
            }
          }
        } finally {
          rs.close();
        }
      }
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  private MetadataObject load(DatabaseMetaData md, String schema, String name, String type) throws SQLException {
    MetadataObject o = new MetadataObject(context, schema, name, type);
    ResultSet cols = md.getColumns(null, schema, name, null);
    try {
      while (cols.next()) {
        o.fields.add(cols.getString("COLUMN_NAME"));
      }
    } finally {
      cols.close();
    }
    ResultSet fks = md.getImportedKeys(null, schema, name);
    try {
      while (fks.next()) {
        o.foreignKeys.add(new String[] { fks.getString("FKCOLUMN_NAME"), fks.getString("PKTABLE_SCHEM"),
                                         fks.getString("PKTABLE_NAME"), fks.getString("PKCOLUMN_NAME") });
      }
    } finally {
      fks.close();
    }
    return o;
  }
}
