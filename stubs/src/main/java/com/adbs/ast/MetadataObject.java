/* Stand-in for the commercial query-builder library com.adbs (not served): a table or view known to
   the builder, with its columns and foreign keys. */
package com.adbs.ast;

import java.util.ArrayList;
import java.util.List;

public class MetadataObject {
  private final String schema;
  private final String name;
  private final String type;
  private final BaseSQLContext context;
  final List<String> fields = new ArrayList<String>();
  /** Each foreign key column: {column, referenced schema, referenced table, referenced column}. */
  final List<String[]> foreignKeys = new ArrayList<String[]>();

  public MetadataObject(BaseSQLContext context, String schema, String name, String type) {
    this.context = context;
    this.schema = schema;
    this.name = name;
    this.type = type;
  }

  public String getSchema() {
    return schema;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  public List<String> getFields() {
    return fields;
  }

  public List<String[]> getForeignKeys() {
    return foreignKeys;
  }

  /** The name as SQL writes it: schema.name, each part quoted when it needs to be. */
  public String getFullNameStr() {
    String n = context.quoteIfNeed(name);
    return schema == null || schema.length() == 0 ? n : context.quoteIfNeed(schema) + "." + n;
  }

  /** The object's alternate name; the database gives none. */
  public String getAltName() {
    return "";
  }
}
