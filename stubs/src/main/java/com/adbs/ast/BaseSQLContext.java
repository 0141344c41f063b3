/* Stand-in for the commercial query-builder library com.adbs (not served): what parsing needs to know:
   the syntax of the database (quotes, letter case) and where its metadata comes from. */
package com.adbs.ast;

import com.adbs.metadata.JdbcMetadataProvider;
import com.adbs.syntax.BaseSyntaxProvider;

public class BaseSQLContext {
  private BaseSyntaxProvider syntaxProvider;
  private JdbcMetadataProvider metadataProvider;

  public BaseSQLContext(BaseSyntaxProvider syntaxProvider) {
    this.syntaxProvider = syntaxProvider;
  }

  public BaseSyntaxProvider getSyntaxProvider() {
    return syntaxProvider;
  }

  public void setSyntaxProvider(BaseSyntaxProvider syntaxProvider) {
    this.syntaxProvider = syntaxProvider;
  }

  public JdbcMetadataProvider getMetadataProvider() {
    return metadataProvider;
  }

  public void setMetadataProvider(JdbcMetadataProvider metadataProvider) {
    this.metadataProvider = metadataProvider;
  }

  /**
   * Reads one identifier: a quoted one keeps its letters, a plain one is folded as the database
   * folds it; an empty text gives an empty identifier.
   * @throws ParsingException when the text is no identifier
   */
  public AstTokenIdentifier parseIdentifierQuoteIfNeed(String s) {
    String t = s.trim();
    String qb = syntaxProvider.getQuoteBegin();
    String qe = syntaxProvider.getQuoteEnd();
    if (t.length() >= qb.length() + qe.length() && t.startsWith(qb) && t.endsWith(qe)) {
      return new AstTokenIdentifier(t.substring(qb.length(), t.length() - qe.length()));
    }
    if (t.length() > 0 && !t.matches("[\\p{L}_][\\p{L}\\p{N}_$#]*")) {
      throw new ParsingException("Not an identifier: " + s);
    }
    return new AstTokenIdentifier(syntaxProvider.isNonQuotedIdentifiersToUpperCase() ? t.toUpperCase() : t.toLowerCase());
  }

  /** Reads a dotted name, part by part. */
  public SQLQualifiedName parseQualifiedNameQuoteIfNeed(String s) {
    SQLQualifiedName name = new SQLQualifiedName(this);
    for (String part : s.split("\\.")) {
      name.add(parseIdentifierQuoteIfNeed(part));
    }
    return name;
  }

  /** The name as SQL must write it: quoted unless the database would read it back unchanged. */
  public String quoteIfNeed(String name) {
    boolean plain = name.matches("[\\p{L}_][\\p{L}\\p{N}_$#]*")
        && name.equals(syntaxProvider.isNonQuotedIdentifiersToUpperCase() ? name.toUpperCase() : name.toLowerCase());
    return plain ? name : syntaxProvider.getQuoteBegin() + name + syntaxProvider.getQuoteEnd();
  }
}
