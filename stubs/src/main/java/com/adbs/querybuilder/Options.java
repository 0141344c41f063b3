/* Stand-in for the commercial query-builder library com.adbs (not served): base of the builder's
   option sets: values kept by name, changed between beginUpdate and endUpdate. */
package com.adbs.querybuilder;

import java.util.HashMap;
import java.util.Map;

public class Options {
  private final Map<String, Object> values = new HashMap<String, Object>();
  private int updates;

  public void beginUpdate() {
    updates++;
  }

  public void endUpdate() {
    updates--;
  }

  protected void set(String name, Object value) {
    values.put(name, value);
  }

  public Object get(String name) {
    return values.get(name);
  }
}
