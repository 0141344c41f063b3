/*
 * Parses one navigator XML document into what other classes look up: an optional resource bundle
 * for label and icon keys, connection types keyed by their type string, ordered lists of
 * (category, object type) and (category, category type) pairs, and at most one schemas and one
 * catalogs descriptor. All parsing happens in the constructor. Each element descriptor built there
 * receives this instance so it can later resolve strings through getString. QueryFactory reads the
 * package-private getters to merge descriptors by database type.
 */
package oracle.dbtools.raptor.navigator.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.navigator.model.BaseElement;
import oracle.dbtools.raptor.navigator.model.ObjectCategory;
import oracle.dbtools.raptor.navigator.model.ObjectType;
import oracle.dbtools.raptor.utils.XMLHelper;
import oracle.javatools.util.Pair;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

public final class NavigatorDescriptor implements NavigatorXmlElements
{
    /**
     * Null when neither the navigator root nor the document carries a RESOURCE_FILE attribute;
     * getString then hands keys back unchanged.
     */
    private ResourceBundle m_bundle;
    /**
     * Keyed by ConnectionType.getType(), so a later connection element with the same type replaces
     * an earlier one. It is an immutable empty map when no connection elements are found.
     */
    private Map<String,ConnectionType> m_types;
    /**
     * Kept in document order; the first value of each pair is the element's category attribute as
     * read.
     */
    private List<Pair<String,ObjectType>> m_objectTypes = new ArrayList<Pair<String,ObjectType>>();
    private List<Pair<String,ObjectCategory>> m_categories = new ArrayList<Pair<String,ObjectCategory>>();
    /**
     * Stays null unless an objectType element has id SCHEMAS; if several do, the last one read is
     * kept. The same holds for m_catalogs with id CATALOGS.
     */
    private XmlSchemasImpl m_schemas;
    private XmlCatalogsImpl m_catalogs;
    public NavigatorDescriptor(XMLDocument doc)   
    {
        // Only checked when assertions are enabled.
        assert (doc != null);
        
        //get the resource bundle
                // check if called with a file which contains <navigator>...</navigator>
		XMLNode root = XMLHelper.getChildNode(doc, NAVIGATOR_ELEMENT);

		
        // The bundle name is read first from the navigator root element, then from the document
        // node itself, so both a full file and a bare navigator fragment are accepted.
        String name = XMLHelper.getAttributeNode(root, RESFILE_ATTRIBUTE);
        if (doc != null && name == null) {
            // check if called with fragment <navigator>...</navigator>
            name = XMLHelper.getAttributeNode(doc, RESFILE_ATTRIBUTE);
        }
        // ResourceBundle.getBundle throws MissingResourceException when no bundle of that name can
        // be found, and that exception propagates out of the constructor.
        if (null!= name)
            m_bundle = ResourceBundle.getBundle(name);
        
        //connection element
        XMLNode[] ceelements =  XMLHelper.getChildNodes(doc.getFirstChild(), CONNECTION_ELEMENT);
        if (ceelements != null)
        {
            m_types = new HashMap<String, ConnectionType>();
            for (int i=0; i<ceelements.length; i++)
            {
                final ConnectionType type_descriptor = new XmlConnectionType(ceelements[i], this);
                m_types.put(type_descriptor.getType(), type_descriptor);   
            } 
        }
        else   
        {
            m_types = Collections.emptyMap();
        }

        // Each objectType that has an id is routed by that id. SCHEMAS and CATALOGS become the
        // single schemas or catalogs descriptor, and any other id becomes an object type paired
        // with its category. Elements without an id add nothing.
        XMLNode[] element_nodes = XmlNavigatorUtils.getElements(TYPE_ELEMENT_PATH, doc);
        for (XMLNode current_node : element_nodes)
        {
            final String id = XmlNavigatorUtils.getAttributeValue("",ID_ATTRIBUTE,current_node);
        
            if (id != null)
            {  
                final String connType = XmlNavigatorUtils.getAttributeValue("","connType",current_node);
                if ("SCHEMAS".equals(id)) 
                {
                    m_schemas = new XmlSchemasImpl(connType, this, current_node);
                } 
                else 
                    if ("CATALOGS".equals(id)) 
                    {
                        m_catalogs = new XmlCatalogsImpl(connType, this, current_node);
                    } 
                    else 
                    {
                        String category =XmlNavigatorUtils.getAttributeValue("",TYPE_CATEGORY_ATTRIBUTE,current_node); 
                        // May return an instance of the element's implementation class rather than
                        // the XML descriptor itself.
                        BaseElement e = createObjectType(connType,id,current_node);
                        m_objectTypes.add(new Pair(category, e));
                     }
            }
            
        }

        // Category elements take a similar path, but no id is special: each one with an id goes
        // into m_categories.
        element_nodes = XmlNavigatorUtils.getElements(CATEGORY_ELEMENT_PATH, doc);
        if (element_nodes != null) {
	        for (XMLNode current_node : element_nodes)
	        {
	            final String id = XmlNavigatorUtils.getAttributeValue("",ID_ATTRIBUTE,current_node);
	        	
	            if (id != null)
	            {
	                final String connType = XmlNavigatorUtils.getAttributeValue("","connType",current_node);
	                String category =XmlNavigatorUtils.getAttributeValue("",TYPE_CATEGORY_ATTRIBUTE,current_node); 
	                ObjectCategory e = createObjectCategory(connType,id,current_node);
	                m_categories.add(new Pair<String, ObjectCategory>(category, (ObjectCategory)e));                
	            }
	        }
        }
    }
    
    /**
     * Always builds the XML descriptor first. When an implementationClass is named, that class is
     * loaded by name, created through its no-arg constructor and given the descriptor. Without
     * assertions, a class of the wrong kind fails the cast and is logged like any other Exception,
     * and the plain descriptor is returned. With assertions enabled, the AssertionError is not an
     * Exception and escapes.
     */
    private BaseElement createObjectType(final String connType, final String type, final XMLNode current_node)
    {
        BaseElement result;
        final XmlObjectType descriptor = new XmlObjectType(connType,type, this, current_node);
        result = descriptor;
        String className = XmlNavigatorUtils.getAttributeValue("", "implementationClass", current_node);

        // an optional implementation class wraps the XML descriptor as its delegate
        if (className != null) {
            try {
                Class<?> clazz = Class.forName(className);
                assert (AbstractObjectType.class.isAssignableFrom(clazz));
                AbstractObjectType obj = (AbstractObjectType) clazz.newInstance();
                obj.setDelegate(descriptor);
                result = obj;
            } catch (Exception e) {
                Logger.getLogger(this.getClass().getName()).log(Level.WARNING, "Cannot use implementation class:" + className, e);
            }
        }

        return result;
    }

    private ObjectCategory createObjectCategory(final String connType, final String type, final XMLNode current_node)
    {
        return new XmlCategoryType(connType,type, this, current_node);
    }

    /**
     * Resolves a resource key. Without a bundle the key itself is returned. A key missing from the
     * bundle is logged as severe and also returned unchanged, so callers get the key as a fallback
     * label.
     */
    public String getString(String name) 
    {
        try
        {
            return m_bundle!=null?m_bundle.getString(name):name;
        }
        catch (MissingResourceException ex)
        {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "No Value for key:" + name);
            return name;
        }
    }
    
    /**
     * Returns the list held in the field, not a copy.
     */
    Collection<Pair<String,ObjectType>> getObjectTypes()
    {
        return m_objectTypes;
    }

    Collection<Pair<String,ObjectCategory>> getCategories()
    {
        return m_categories;
    }

    XmlSchemasImpl getSchemasDescriptor()
    {
        return m_schemas;
    }

    XmlCatalogsImpl getCatalogsDescriptor()
    {
        return m_catalogs;
    }
    
    /**
     * Returns null for a type that no connection element declared.
     */
    public ConnectionType getConnectionType(String type) 
    {
        return m_types.get(type);
    }

    public Iterator<ConnectionType> getConnectionTypes()
    {
        return m_types.values().iterator();
    }
    
}
