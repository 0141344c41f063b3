/*
 * Describes one navigator folder read from an XML element on behalf of its XmlFolderOwner. It
 * holds label and icon resource keys or an icon path, the folder's queries, a current-schema-only
 * flag, a schema override and a relative weight. Label, icon and weight are computed on first use
 * and cached, while the type, base weight and synonym support come from the owner.
 */
package oracle.dbtools.raptor.navigator.xml;

import javax.swing.Icon;

import oracle.dbtools.raptor.navigator.model.DatabaseFolder;
import oracle.dbtools.raptor.query.ObjectQueries;
import oracle.ide.model.Element;
import oracle.xml.parser.v2.XMLNode;

public class XmlFolderImpl  implements DatabaseFolder, NavigatorXmlElements
{
    private XmlFolderOwner m_type;
    private String m_labelKey;
    private String m_label;
    private String m_iconKey;
    private String m_iconPath;
    private Icon m_icon;
    private ObjectQueries m_queries;
    private boolean m_currentSchemaOnly;
    private NavigatorDescriptor m_desc;
    private String m_override;
    /**
     * NEGATIVE_INFINITY marks the weight as not yet computed.
     */
    private double m_weight = Double.NEGATIVE_INFINITY;
    /**
     * Stays 0 when relativeWeight is absent or not a number, so the folder then takes exactly its
     * owner's weight.
     */
    private double m_relWeight;
    
    public XmlFolderImpl(XmlFolderOwner type, NavigatorDescriptor desc, XMLNode node)
    {
        m_type = type;
        m_desc = desc;
        m_labelKey = XmlNavigatorUtils.getAttributeValue(LABEL_ELEMENT,RSKEY_ATTRIBUTE,node);
        m_iconKey = XmlNavigatorUtils.getAttributeValue(ICON_ELEMENT, RSKEY_ATTRIBUTE, node);
        if (m_iconKey == null) {
            m_iconPath = XmlNavigatorUtils.getAttributeValue(ICON_ELEMENT, PATH_ATTRIBUTE, node);
        }
        final XMLNode qnode = XmlNavigatorUtils.getSingleElement(QUERIES_ELEMENT, node);
        m_queries = new ObjectQueries(qnode);
        // parseBoolean gives false for a missing attribute.
        m_currentSchemaOnly = Boolean.parseBoolean(XmlNavigatorUtils.getAttributeValue("","currentSchemaOnly",node));
        final String relativeWeight = XmlNavigatorUtils.getAttributeValue(null,"relativeWeight",node);
        if (relativeWeight != null)
        {
            try
            {
                m_relWeight = Double.parseDouble(relativeWeight);
            }
            catch (NumberFormatException ex)
            {}
        }
        m_override = XmlNavigatorUtils.getAttributeValue(null,"schemaOverride",node);
    }

    public String getLabel()
    {
        if (m_label == null)
        {
            // Falls back to the owner's type when there is no descriptor or no label key.
            if (m_desc == null || m_labelKey == null)
            {
                m_label =  m_type.getType();
            }
            else
            {
                m_label = m_desc.getString(m_labelKey);
            }
        }
        return m_label;
    }

    public Icon getIcon()
    {
        if (m_icon == null) {
            if (m_iconKey != null) {
                m_icon = XmlNavigatorUtils.getIcon(m_iconKey, m_desc);
            } else if (m_iconPath != null) {
                m_icon = XmlNavigatorUtils.getIcon(m_iconPath);
            }
        }
        return m_icon;
    }

    public String getType()
    {
        return m_type.getType();
    }
    
    public ObjectQueries getQueries()
    {
        return m_queries;
    }

    /**
     * Computed once as the owner's weight plus the relative weight. For example, an owner weight
     * of 10 and a relativeWeight of -0.5 give 9.5. The owner is asked at the first call, not at
     * construction.
     */
    public double getWeight()
    {
        if (m_weight == Double.NEGATIVE_INFINITY) {
            m_weight = m_type.getWeight() + m_relWeight;
        }
        return m_weight;
    }

    public String getSchemaOverride()
    {
        return m_override;
    }

    public boolean isCurrentSchemaOnly()
    {
        return m_currentSchemaOnly;
    }

    public Class<? extends Element> getImplementationClass() {
        return null;
    }

    boolean isSupportsSynonyms()
    {
        return m_type.isIncludesSynonyms();
    }
}
