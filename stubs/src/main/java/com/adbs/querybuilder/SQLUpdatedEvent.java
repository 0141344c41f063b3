/* Stand-in for the commercial query-builder library com.adbs (not served): the builder's SQL changed. */
package com.adbs.querybuilder;

import java.util.EventObject;

public class SQLUpdatedEvent extends EventObject {
  public SQLUpdatedEvent(Object source) {
    super(source);
  }
}
