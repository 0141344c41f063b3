/* Stand-in for the commercial query-builder library com.adbs (not served): the SQL dialect of a
   database: identifier quotes and letter case, schemas and databases, and its defaults, as the
   JDBC metadata of a connection tells them. The defaults are those of standard SQL. */
package com.adbs.syntax;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import com.adbs.ast.AstTokenIdentifier;
import com.adbs.ast.BaseSQLContext;
import com.adbs.ast.SQLIdentifiersCollection;
import com.adbs.ast.SQLQualifiedName;
import com.adbs.metadata.JdbcMetadataProvider;

public class BaseSyntaxProvider {
  private String quote = "\"";
  private boolean upperCase = true;
  private boolean caseSensitive = true;
  private boolean supportSchemas = true;
  private boolean supportDatabases;
  private String defaultSchema;
  private String defaultDatabase;
  private String serverVersion;

  /** Takes the dialect from the connection's metadata. */
  protected void configure(Connection c) throws SQLException {
    DatabaseMetaData md = c.getMetaData();
    String q = md.getIdentifierQuoteString();
    quote = q == null || q.trim().length() == 0 ? "\"" : q.trim();
    upperCase = md.storesUpperCaseIdentifiers() || !md.storesLowerCaseIdentifiers();
    caseSensitive = md.supportsMixedCaseQuotedIdentifiers();
    supportSchemas = md.supportsSchemasInDataManipulation();
    supportDatabases = md.supportsCatalogsInDataManipulation();
    defaultSchema = c.getSchema();
    defaultDatabase = c.getCatalog();
  }

  public String getQuoteBegin() {
    return quote;
  }

  public String getQuoteEnd() {
    return quote;
  }

  public boolean isIdentifiersCaseSensitive() {
    return caseSensitive;
  }

  public boolean isNonQuotedIdentifiersToUpperCase() {
    return upperCase;
  }

  public boolean isSupportSchemas() {
    return supportSchemas;
  }

  public boolean isSupportDatabases() {
    return supportDatabases;
  }

  public SQLQualifiedName getDefaultDatabaseName(BaseSQLContext context) {
    return defaultDatabase == null ? null : context.parseQualifiedNameQuoteIfNeed(context.quoteIfNeed(defaultDatabase));
  }

  public void getDefaultSchemaNames(BaseSQLContext context, SQLIdentifiersCollection schemas) {
    if (defaultSchema != null) {
      schemas.add(new AstTokenIdentifier(defaultSchema));
    }
  }

  /** The name that stands for "no schema"; this dialect has none. */
  public AstTokenIdentifier getEmptySchemaName(BaseSQLContext context) {
    return null;
  }

  public void doDetectServerVersion(JdbcMetadataProvider provider) throws SQLException {
    serverVersion = provider.getConnection().getMetaData().getDatabaseProductVersion();
  }

  public String getServerVersion() {
    return serverVersion;
  }
}
