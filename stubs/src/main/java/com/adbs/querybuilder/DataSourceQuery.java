/* Stand-in for the commercial query-builder library com.adbs (not served): a FROM item that is a
   subquery in parentheses. */
package com.adbs.querybuilder;

public class DataSourceQuery extends DataSource {
  private final String query;

  public DataSourceQuery(QueryBuilder builder, String query, String alias) {
    super(builder, alias);
    this.query = query;
  }

  protected String getSourceSQL() {
    return query;
  }
}
