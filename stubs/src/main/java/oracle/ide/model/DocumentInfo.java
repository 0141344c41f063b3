/* Stand-in for the IDE host's oracle.ide.model.DocumentInfo: the kind of document a node class holds. */
package oracle.ide.model;

public class DocumentInfo {
  private final String documentType;

  public DocumentInfo(String documentType) {
    this.documentType = documentType;
  }
}
