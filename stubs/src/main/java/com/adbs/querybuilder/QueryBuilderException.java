/* Stand-in for the commercial query-builder library com.adbs (not served): the builder cannot answer. */
package com.adbs.querybuilder;

public class QueryBuilderException extends Exception {
  public QueryBuilderException(String message) {
    super(message);
  }
}
