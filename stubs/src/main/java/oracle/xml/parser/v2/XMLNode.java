/* Stand-in for the maker's XML parser type oracle.xml.parser.v2.XMLNode: a DOM node. Every node
   reached from a document of the stand-in DOMParser is one; it hands on to the JDK's DOM node. */
package oracle.xml.parser.v2;

import org.w3c.dom.Node;

public interface XMLNode extends Node {
}
