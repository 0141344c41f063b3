/* Stand-in for the IDE host's oracle.ide.model.Folder: an element that holds child elements. */
package oracle.ide.model;

public interface Folder extends Element {
  boolean remove(Element child);
}
