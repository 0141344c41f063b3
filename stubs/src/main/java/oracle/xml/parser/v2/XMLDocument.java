/* Stand-in for the maker's XML parser type oracle.xml.parser.v2.XMLDocument: a DOM document
   given by the stand-in DOMParser; it hands on to the JDK's DOM document. */
package oracle.xml.parser.v2;

import org.w3c.dom.Document;

public interface XMLDocument extends XMLNode, Document {
}
