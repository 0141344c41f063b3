package oracle.dbtools.raptor.navigator.xml;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reading navigator XML: elements by path, attributes of an element or of its first child of a
 * name, and icons by resource key or path.
 */
final class XmlNavigatorUtils
{
  private XmlNavigatorUtils()
  {
  }

  /**
   * @param path "/root/child": the child elements of that name under the document's root
   */
  static XMLNode[] getElements(String path, XMLDocument doc)
  {
    String[] names = path.substring(1).split("/"); //$NON-NLS-1$
    List<XMLNode> level = new ArrayList<XMLNode>();
    level.add(doc);
    for (String name : names)
    {
      List<XMLNode> next = new ArrayList<XMLNode>();
      for (XMLNode node : level)
        next.addAll(children(node, name));
      level = next;
    }
    return level.toArray(new XMLNode[level.size()]);
  }

  private static List<XMLNode> children(Node node, String name)
  {
    List<XMLNode> result = new ArrayList<XMLNode>();
    NodeList list = node.getChildNodes();
    for (int i = 0; i < list.getLength(); i++)
    {
      Node child = list.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName()))
        result.add((XMLNode)child);
    }
    return result;
  }

  /**
   * @return the first child element of that name, or null
   */
  static XMLNode getSingleElement(String name, XMLNode node)
  {
    List<XMLNode> list = node == null ? new ArrayList<XMLNode>() : children(node, name);
    return list.isEmpty() ? null : list.get(0);
  }

  /**
   * @param element a child element's name, or null or "" for the node itself
   * @return the attribute's value, or null when there is none
   */
  static String getAttributeValue(String element, String attribute, XMLNode node)
  {
    Node target = element == null || element.length() == 0 ? node : getSingleElement(element, node);
    if (target == null || target.getAttributes() == null)
      return null;
    Node attr = target.getAttributes().getNamedItem(attribute);
    return attr == null ? null : attr.getNodeValue();
  }

  /**
   * @return the icon at the resource path the descriptor's bundle gives for the key
   */
  static Icon getIcon(String key, NavigatorDescriptor desc)
  {
    return getIcon(desc == null ? key : desc.getString(key));
  }

  /**
   * @return the icon at that class-path resource, or null when there is none
   */
  static Icon getIcon(String path)
  {
    URL url = path == null ? null : XmlNavigatorUtils.class.getClassLoader().getResource(path.startsWith("/") ? path.substring(1) : path); //$NON-NLS-1$
    return url == null ? null : new ImageIcon(url);
  }
}
