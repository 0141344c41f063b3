/*
 * Describes one child type of a navigator object, read from an XML element: its queries, node
 * type, optional provider class, and how its folder is labelled and drawn. The provider class,
 * folder icon and folder label are resolved on first call and cached in fields. Label and icon
 * keys are resolved through the NavigatorDescriptor passed in.
 */
package oracle.dbtools.raptor.navigator.xml;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;

import oracle.dbtools.raptor.navigator.model.ChildType;
import oracle.dbtools.raptor.navigator.model.FilterChildProvider;
import oracle.dbtools.raptor.query.ObjectQueries;
import oracle.xml.parser.v2.XMLNode;

/**
 * XMl version of object child
 * 
 *
 */
public class XmlChildImpl extends XmlDatabaseItem implements ChildType, NavigatorXmlElements
{
    private ObjectQueries m_queries;
    private String m_nodeType;
    private String m_childType;
    private boolean m_showFolder;
    private String m_labelKey;
    private String m_label;
    private String m_iconKey;
    private String m_iconPath;
    private Icon m_icon;
    private String m_provImpl;
    private Class<? extends FilterChildProvider> m_provImplClass;
    
    XmlChildImpl(String childType,
            NavigatorDescriptor desc,String dbType, XMLNode node)
    {
        super(node, desc, dbType);
        final XMLNode qnode = XmlNavigatorUtils.getSingleElement(QUERIES_ELEMENT, node);
        m_queries = new ObjectQueries(qnode);
        m_nodeType =  XmlNavigatorUtils.getAttributeValue("","nodeType",node);
        m_childType=childType;
        m_provImpl =  XmlNavigatorUtils.getAttributeValue("","provImplClass",node);
        // Boolean.valueOf yields false for a missing attribute and for any text other than true,
        // ignoring case.
        m_showFolder = Boolean.valueOf(XmlNavigatorUtils.getAttributeValue("", "showFolder", node)).booleanValue();
 
		XMLNode folderNode = XmlNavigatorUtils.getSingleElement("folder", node);
		if (folderNode != null) {
			m_labelKey = XmlNavigatorUtils.getAttributeValue(LABEL_ELEMENT,RSKEY_ATTRIBUTE,folderNode);
			m_iconKey = XmlNavigatorUtils.getAttributeValue(ICON_ELEMENT,RSKEY_ATTRIBUTE,folderNode);
			// An icon key takes precedence, and the icon path is only read when no key is given.
			if (m_iconKey == null) {
				m_iconPath = XmlNavigatorUtils.getAttributeValue(ICON_ELEMENT,PATH_ATTRIBUTE,folderNode);
			}
		}
    }
           
    /**
     * Returns the same ObjectQueries instance every time, first calling initQueries(null) while it
     * has no loaded queries.
     */
    ObjectQueries getQueries() 
    {
        if (m_queries.getLoadedQueryCount() == 0)
        {
            m_queries.initQueries(null);
        }
        return m_queries;    
    }
    
    String getNodeType() 
    {
        return m_nodeType;
    }
    
    public String getChildType()
    {
        return m_childType;
    }

    /**
     * Loads the provider class by name on the first call and caches it. A missing class is logged
     * and null is returned. Because the cached field then stays null, the lookup is tried again on
     * the next call.
     */
    Class<? extends FilterChildProvider> getProviderImpl() 
    {
        if (m_provImplClass == null && m_provImpl != null)
        {
            try
            {
                m_provImplClass = (Class<? extends FilterChildProvider>) Class.forName(m_provImpl);   
                assert (FilterChildProvider.class.isAssignableFrom(m_provImplClass));
            }
            catch (ClassNotFoundException e)
            {
                Logger.getLogger(XmlChildImpl.class.getName()).log(Level.WARNING, e.getMessage(), e);
            }
        }
        return m_provImplClass;
    }
    
    public boolean showAsFolder()
    {
        return m_showFolder;
    }
    
    /**
     * Cached after the first non-null result, so a null icon is looked up again on every call.
     */
    public Icon getFolderIcon()
    {
        if (m_icon == null) {
            if (m_iconKey != null) {
                m_icon = XmlNavigatorUtils.getIcon(m_iconKey, getDescriptor());
            } else if (m_iconPath != null) {
                m_icon = XmlNavigatorUtils.getIcon(m_iconPath);
            }
        }
        return m_icon;
    }

    /**
     * Uses the descriptor's string for the label key, falling back to the child type when there is
     * no descriptor or no key. The result is cached. Since getString returns the key itself on a
     * miss, a missing bundle entry shows the raw key.
     */
    public String getFolderLabel()
    {
        if (m_label == null)
        {
            final NavigatorDescriptor desc = getDescriptor();
            if (desc != null && m_labelKey != null)
            {
                m_label = desc.getString(m_labelKey);
            }
            else
            {
                m_label = m_childType;
            }
        }
        return m_label;
    }
}
