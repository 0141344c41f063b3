package oracle.dbtools.raptor.navigator.xml;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.dbtools.raptor.navigator.model.DatabaseFolder;
import oracle.dbtools.raptor.navigator.model.ObjectType;
import oracle.ide.model.Element;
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
  private final DatabaseFolder[] m_folders;
  private final List<XmlChildImpl> m_childTypes = new ArrayList<XmlChildImpl>();

  XmlObjectType(String connType, String type, NavigatorDescriptor desc, XMLNode node)
  {
    super(connType, desc, node);
    m_type = type;
    m_includesSyns = Boolean.parseBoolean(XmlNavigatorUtils.getAttributeValue(null, "includesSyns", node)); //$NON-NLS-1$
    m_folders = getFoldersImpl();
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

  public Icon getIcon()
  {
    return m_folders.length > 0 ? m_folders[0].getIcon() : null;
  }

  public Class<? extends Element> getImplementationClass()
  {
    return null;
  }
}
