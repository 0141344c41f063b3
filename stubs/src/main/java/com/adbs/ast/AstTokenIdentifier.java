/* Stand-in for the commercial query-builder library com.adbs (not served): one identifier, as its
   database stores it (quotes removed, case folded unless it was quoted). */
package com.adbs.ast;

public class AstTokenIdentifier {
  private final String token;

  public AstTokenIdentifier(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }

  public boolean equals(Object o) {
    return o instanceof AstTokenIdentifier && token.equals(((AstTokenIdentifier) o).token);
  }

  public int hashCode() {
    return token.hashCode();
  }

  public String toString() {
    return token;
  }
}
