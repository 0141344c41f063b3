package oracle.dbtools.raptor.utils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the definition XML files: child elements, their text and attributes, each null when
 * absent (and for a null node).
 */
public final class XMLHelper
{
  private XMLHelper()
  {
  }

  /**
   * @return the first child element of that name
   */
  public static Node getChildNode(Node node, String name)
  {
    if (node == null)
      return null;
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName()))
        return child;
    }
    return null;
  }

  /**
   * @return the text of the first child element of that name
   */
  public static String getNodeValue(Node node, String name)
  {
    Node child = getChildNode(node, name);
    return child == null ? null : child.getTextContent();
  }

  /**
   * @return the value of the node's attribute
   */
  public static String getAttributeNode(Node node, String name)
  {
    if (!(node instanceof Element) || !((Element)node).hasAttribute(name))
      return null;
    return ((Element)node).getAttribute(name);
  }
}
