/* Stand-in for the commercial query-builder library com.adbs (not served): told when the SQL changes. */
package com.adbs.querybuilder;

public interface SQLUpdatedEventListener {
  void sqlUpdatedEventOccurred(SQLUpdatedEvent event);
}
