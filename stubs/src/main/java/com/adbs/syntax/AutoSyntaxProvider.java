/* Stand-in for the commercial query-builder library com.adbs (not served): finds the dialect of the
   database that the context's metadata provider is connected to. */
package com.adbs.syntax;

import java.sql.SQLException;

import com.adbs.ast.BaseSQLContext;

public class AutoSyntaxProvider extends BaseSyntaxProvider {
  private BaseSyntaxProvider detected;

  public void detectSyntaxProvider(BaseSQLContext context) throws SQLException {
    BaseSyntaxProvider p = new BaseSyntaxProvider();
    if (context.getMetadataProvider() != null && context.getMetadataProvider().getConnection() != null) {
      p.configure(context.getMetadataProvider().getConnection());
      configure(context.getMetadataProvider().getConnection());
    }
    detected = p;
  }

  /** The dialect found by detectSyntaxProvider, or this provider's defaults before it. */
  public BaseSyntaxProvider getDetectedSyntaxProvider() {
    return detected != null ? detected : this;
  }
}
