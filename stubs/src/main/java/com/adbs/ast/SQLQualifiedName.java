/* Stand-in for the commercial query-builder library com.adbs (not served): a dotted name (such as a
   database name), as identifiers. */
package com.adbs.ast;

import java.util.ArrayList;
import java.util.List;

public class SQLQualifiedName {
  private final List<AstTokenIdentifier> parts = new ArrayList<AstTokenIdentifier>();

  public SQLQualifiedName(BaseSQLContext context) {
  }

  void add(AstTokenIdentifier part) {
    parts.add(part);
  }

  public boolean isEmpty() {
    return parts.isEmpty();
  }

  public boolean equals(Object o) {
    return o instanceof SQLQualifiedName && parts.equals(((SQLQualifiedName) o).parts);
  }

  public int hashCode() {
    return parts.hashCode();
  }

  public String toString() {
    StringBuilder b = new StringBuilder();
    for (AstTokenIdentifier p : parts) {
      b.append(b.length() > 0 ? "." : "").append(p.getToken());
    }
    return b.toString();
  }
}
