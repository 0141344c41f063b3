package oracle.dbtools.raptor.utils;

import java.util.ArrayList;
import java.util.List;

import oracle.xml.parser.v2.XMLNode;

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
  @SuppressWarnings("unchecked")
  public static <T extends Node> T getChildNode(Node node, String name)
  {
    if (node == null)
      return null;
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName()))
        return (T)child;
    }
    return null;
  }

  /**
   * @return the child elements of that name, or null when there are none
   */
  public static XMLNode[] getChildNodes(Node node, String name)
  {
    List<XMLNode> result = new ArrayList<XMLNode>();
    NodeList children = node == null ? null : node.getChildNodes();
    for (int i = 0; children != null && i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName()))
        result.add((XMLNode)child);
    }
    return result.isEmpty() ? null : result.toArray(new XMLNode[result.size()]);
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
    // read through getAttributes, so that wrapped DOM nodes (XMLNode) answer too
    Node attr = node == null || node.getAttributes() == null ? null : node.getAttributes().getNamedItem(name);
    return attr == null ? null : attr.getNodeValue();
  }
}
