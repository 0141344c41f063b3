package oracle.dbtools.raptor.navigator.xml;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.dbtools.raptor.navigator.model.DatabaseFolder;
import oracle.ide.model.Element;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An element of a navigator XML file that owns folders (its "folder" children): an object type,
 * a category, the schemas or the catalogs. It belongs to the connection type of its connType
 * attribute and sorts by its weight attribute.
 */
abstract class XmlFolderOwner implements NavigatorXmlElements
{
  private final String m_connType;
  private final NavigatorDescriptor m_desc;
  private final XMLNode m_node;
  private double m_weight;
  private DatabaseFolder[] m_folders;

  XmlFolderOwner(String connType, NavigatorDescriptor desc, XMLNode node)
  {
    m_connType = connType;
    m_desc = desc;
    m_node = node;
    String weight = XmlNavigatorUtils.getAttributeValue(null, "weight", node); //$NON-NLS-1$
    try
    {
      m_weight = weight == null ? 0 : Double.parseDouble(weight);
    }
    catch (NumberFormatException e)
    {
      m_weight = 0;
    }
  }

  public abstract String getType();

  /**
   * @return false: only an object type's folders may include synonyms
   */
  boolean isIncludesSynonyms()
  {
    return false;
  }

  /**
   * @return the icon of the first folder, or null without folders
   */
  public Icon getIcon()
  {
    if (m_folders == null)
      m_folders = getFoldersImpl();
    return m_folders.length > 0 ? m_folders[0].getIcon() : null;
  }

  public Class<? extends Element> getImplementationClass()
  {
    return null;
  }

  public String getDBType()
  {
    return m_connType;
  }

  double getWeight()
  {
    return m_weight;
  }

  DatabaseFolder[] getFoldersImpl()
  {
    List<DatabaseFolder> folders = new ArrayList<DatabaseFolder>();
    NodeList children = m_node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE && "folder".equals(child.getNodeName())) //$NON-NLS-1$
        folders.add(new XmlFolderImpl(this, m_desc, (XMLNode)child));
    }
    return folders.toArray(new DatabaseFolder[folders.size()]);
  }
}
