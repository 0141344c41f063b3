/* Stand-in for the commercial query-builder library com.adbs (not served): the SQL text could not be parsed. */
package com.adbs.ast;

public class ParsingException extends RuntimeException {
  public ParsingException(String message) {
    super(message);
  }
}
