package oracle.dbtools.raptor.navigator.xml;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.raptor.navigator.model.ObjectType;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An objectType element of a navigator XML file: a type of database object, shown in its folder.
 */
class XmlObjectType extends XmlFolderOwner implements ObjectType
{
  private final String m_type;
  private final boolean m_includesSyns;
  private final List<XmlChildImpl> m_childTypes = new ArrayList<XmlChildImpl>();

  XmlObjectType(String connType, String type, NavigatorDescriptor desc, XMLNode node)
  {
    super(connType, desc, node);
    m_type = type;
    m_includesSyns = Boolean.parseBoolean(XmlNavigatorUtils.getAttributeValue(null, "includesSyns", node)); //$NON-NLS-1$
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE && CHILDTYPE_ELEMENT.equals(child.getNodeName()))
        m_childTypes.add(new XmlChildImpl(XmlNavigatorUtils.getAttributeValue(null, ID_ATTRIBUTE, (XMLNode)child), desc, connType, (XMLNode)child));
    }
  }

  /**
   * @return the kinds of children of an object of this type (its childType elements)
   */
  List<XmlChildImpl> getChildTypes()
  {
    return m_childTypes;
  }

  public String getType()
  {
    return m_type;
  }

  boolean isIncludesSynonyms()
  {
    return m_includesSyns;
  }
}
