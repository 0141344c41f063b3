/* Stand-in for the commercial query-builder library com.adbs (not served): a FROM item that names a
   database object (or, of type Other, calls a table function). */
package com.adbs.querybuilder;

public class DataSourceObject extends DataSource {
  private final String name;
  private final boolean other;

  public DataSourceObject(QueryBuilder builder, String name, String alias, boolean other) {
    super(builder, alias);
    this.name = name;
    this.other = other;
  }

  protected String getSourceSQL() {
    return name;
  }

  public DataSourceType getDatasourceType() {
    if (other) {
      return DataSourceType.Other;
    }
    String type = getMetadataObject() == null ? null : getMetadataObject().getType();
    return "VIEW".equals(type) ? DataSourceType.View : type != null && type.endsWith("TABLE") ? DataSourceType.Table : DataSourceType.Object;
  }
}
