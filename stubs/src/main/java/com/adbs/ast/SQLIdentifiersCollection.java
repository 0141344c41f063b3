/* Stand-in for the commercial query-builder library com.adbs (not served): a list of identifiers. */
package com.adbs.ast;

import java.util.ArrayList;
import java.util.List;

public class SQLIdentifiersCollection {
  private final List<AstTokenIdentifier> items = new ArrayList<AstTokenIdentifier>();

  public SQLIdentifiersCollection(BaseSQLContext context) {
  }

  public void add(AstTokenIdentifier id) {
    items.add(id);
  }

  public int getCount() {
    return items.size();
  }

  public AstTokenIdentifier get(int i) {
    return items.get(i);
  }
}
