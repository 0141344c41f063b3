/*
 * Base for XML-backed navigator items. It holds the database type, the owning NavigatorDescriptor
 * and an icon key read from the icon element's RSKEY attribute, and it loads the icon on first
 * request and caches it.
 */
package oracle.dbtools.raptor.navigator.xml;

import javax.swing.Icon;

import oracle.dbtools.raptor.navigator.model.DatabaseItem;
import oracle.ide.model.Element;
import oracle.xml.parser.v2.XMLNode;

class XmlDatabaseItem implements DatabaseItem, NavigatorXmlElements
{
    private String m_type;
    private String m_iconKey;
    private Icon m_icon;
    private NavigatorDescriptor m_desc;
    
    protected XmlDatabaseItem(XMLNode node, NavigatorDescriptor desc, String dbType)
    {
        m_type = dbType;
        m_desc = desc;
        m_iconKey =  XmlNavigatorUtils.getAttributeValue("icon", "RSKEY", node);
    }

    public final Icon getIcon()
    {
        if (m_icon == null && m_iconKey != null)
        {
            m_icon = XmlNavigatorUtils.getIcon(m_iconKey, m_desc);
        }
        return m_icon;
    }
    
    public Class<? extends Element> getImplementationClass() {
        return null;
    }
    
    /**
     * Returns the database type passed to the constructor, not a value read from the XML.
     */
    public final String getType()
    {
        return m_type;
    }
    
    /**
     * Treats name as a resource key and resolves it through the descriptor's getString.
     */
    public String getPath(String name)
    {
        return m_desc.getString(name);
    }
    
    protected NavigatorDescriptor getDescriptor()
    {
        return m_desc;
    }

}
