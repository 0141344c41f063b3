/* Stand-in for the commercial query-builder library com.adbs (not served): turns the builder's query
   into SQL text and tells its listeners each time the query changes. */
package com.adbs.querybuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.adbs.ast.KeywordFormat;

public class PlainTextSQLBuilder {
  private final List<SQLUpdatedEventListener> listeners = new CopyOnWriteArrayList<SQLUpdatedEventListener>();
  private QueryBuilder queryBuilder;
  private KeywordFormat keywordFormat = KeywordFormat.UpperCase;

  /** The letter case of the keywords of the builder's SQL. */
  public void setKeywordFormat(KeywordFormat format) {
    keywordFormat = format;
    if (queryBuilder != null) {
      queryBuilder.keywordFormat = format;
    }
  }

  public void setQueryBuilder(QueryBuilder qb) {
    if (queryBuilder != null) {
      queryBuilder.sqlBuilders.remove(this);
    }
    queryBuilder = qb;
    if (qb != null) {
      qb.keywordFormat = keywordFormat;
      qb.sqlBuilders.add(this);
    }
  }

  public void addSQLUpdatedEventListener(SQLUpdatedEventListener l) {
    listeners.add(l);
  }

  public void removeSQLUpdatedEventListener(SQLUpdatedEventListener l) {
    listeners.remove(l);
  }

  void fire() {
    SQLUpdatedEvent e = new SQLUpdatedEvent(this);
    for (SQLUpdatedEventListener l : listeners) {
      l.sqlUpdatedEventOccurred(e);
    }
  }
}
