package oracle.dbtools.raptor.navigator.xml;

import javax.swing.Icon;

import oracle.ide.model.Element;
import oracle.xml.parser.v2.XMLNode;

/**
 * A connection element of a navigator XML file: a kind of connection (its type attribute) and the
 * icon of its connections.
 */
class XmlConnectionType implements ConnectionType, NavigatorXmlElements
{
  private final String m_type;
  private final Icon m_icon;

  XmlConnectionType(XMLNode node, NavigatorDescriptor desc)
  {
    m_type = XmlNavigatorUtils.getAttributeValue(null, TYPE_ATTRIBUTE, node);
    String key = XmlNavigatorUtils.getAttributeValue(ICON_ELEMENT, RSKEY_ATTRIBUTE, node);
    m_icon = key != null ? XmlNavigatorUtils.getIcon(key, desc) : XmlNavigatorUtils.getIcon(XmlNavigatorUtils.getAttributeValue(ICON_ELEMENT, PATH_ATTRIBUTE, node));
  }

  public String getType()
  {
    return m_type;
  }

  public Icon getIcon(Element element)
  {
    return m_icon;
  }
}
