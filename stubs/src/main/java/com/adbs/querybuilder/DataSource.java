/* Stand-in for the commercial query-builder library com.adbs (not served): one FROM item of the query:
   what SQL writes for it, its alias and the database object bound to it. */
package com.adbs.querybuilder;

import com.adbs.ast.MetadataObject;

public abstract class DataSource {
  protected final QueryBuilder builder;
  protected final String alias;
  private MetadataObject metadataObject;
  private final DatasourceAST ast = new DatasourceAST();

  /** The parsed FROM item; binding metadata to it binds it to its data source. */
  public class DatasourceAST {
    public void setMetadataObject(MetadataObject o) {
      metadataObject = o;
    }
  }

  protected DataSource(QueryBuilder builder, String alias) {
    this.builder = builder;
    this.alias = alias == null ? "" : alias;
  }

  public MetadataObject getMetadataObject() {
    return metadataObject;
  }

  public String getAlias() {
    return alias;
  }

  public DatasourceAST getDatasourceAST() {
    return ast;
  }

  /** The item as SQL writes it: its source, then a blank and the alias when it has one. */
  public String getResultSQL() {
    return alias.length() == 0 ? getSourceSQL() : getSourceSQL() + " " + alias;
  }

  protected abstract String getSourceSQL();

  /** How columns of this item are qualified: its alias, else its name. */
  public String getReference() {
    return alias.length() > 0 ? alias : getSourceSQL();
  }

  /** Redraws the item after its metadata changed. */
  public void refreshMetadata() {
    builder.diagramChanged();
  }
}
