/*
 * Keeps one QueryFactory per database type, built by filtering every registered
 * NavigatorDescriptor down to the object types, categories, schemas and catalogs whose database
 * type matches. getFactory creates and caches a factory the first time a type is requested, so
 * that factory does not see descriptors registered afterwards. Later lookups scan the merged lists
 * linearly and match on category and type strings.
 */
package oracle.dbtools.raptor.navigator.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.navigator.model.BaseElement;
import oracle.dbtools.raptor.navigator.model.Catalogs;
import oracle.dbtools.raptor.navigator.model.DBSchemas;
import oracle.dbtools.raptor.navigator.model.ObjectCategory;
import oracle.dbtools.raptor.navigator.model.ObjectType;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.Pair;

final class QueryFactory implements NavigatorXmlElements
{
    /**
     * Synchronized on the class, so two threads cannot build separate factories for the same type.
     * A null dbType is a valid HashMap key and gets its own factory.
     */
    public static synchronized QueryFactory getFactory(String dbType)
    {
        QueryFactory result = s_factories.get(dbType);
        if (result == null)
        {
            result = createFactory(dbType);
            s_factories.put(dbType, result);
        }
        return result;
    }
    
    private static QueryFactory createFactory(final String dbtype)
    {
        return new QueryFactory(dbtype);
    }
    
    private String m_dbType;
    
    /**
     * Pairs from all matching descriptors, in descriptor iteration order and then document order;
     * first is the category.
     */
    private List<Pair<String,ObjectType>> m_types = new ArrayList<Pair<String,ObjectType>>();
    private List<Pair<String,ObjectCategory>> m_categories = new ArrayList<Pair<String,ObjectCategory>>();
    /**
     * When several descriptors define schemas (or, for m_catalogs, catalogs) for this type, the
     * last one iterated is kept.
     */
    private XmlSchemasImpl m_schemas;
    private XmlCatalogsImpl m_catalogs;
    
    private QueryFactory(String dbType)
    {
        m_dbType = dbType;
        
        final Iterator<NavigatorDescriptor> iter = NavigatorHook.getNavigatorDescriptors();

        while (iter.hasNext()) 
        {
            final NavigatorDescriptor desc = iter.next();
            // A failure in one descriptor is logged and the loop moves on. Whatever that
            // descriptor had already contributed before the failure is kept.
            try
            {
                XmlSchemasImpl schema_type = desc.getSchemasDescriptor();

                if (schema_type != null && ModelUtil.areEqual(schema_type.getDBType(), m_dbType))
                {
                    m_schemas = schema_type;
                }
                
                XmlCatalogsImpl catalog_type = desc.getCatalogsDescriptor();
                if (catalog_type != null && ModelUtil.areEqual(catalog_type.getDBType(), m_dbType))
                {
                    m_catalogs = catalog_type;
                }
                
                
                for (Pair<String,ObjectType> current : desc.getObjectTypes())
                {
                    if (ModelUtil.areEqual(current.second.getDBType(), m_dbType))
                        m_types.add(current);
                }


                for (Pair<String,ObjectCategory> current : desc.getCategories())
                {
                    if (ModelUtil.areEqual(current.second.getDBType(), m_dbType))
                        m_categories.add(current);
                }
                


            }
            catch (Exception e)
            {
                Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
            }
        }
    }
    
    /**
     * Returns every collected object type whatever its category, in insertion order.
     */
    ObjectType[] listTypes()
    {
        int i=0;
        ObjectType[] result = new ObjectType[m_types.size()];
        for (Pair<String,ObjectType> current : m_types)
        {
                result[i++] = current.second;
        } 
        return result; 

    }

    /**
     * Fills an array sized for all types, then trims it to the number of matches. For example, 5
     * types of which 2 have the category give a 5-slot array copied down to length 2. No match
     * yields a zero-length array, never null.
     */
    ObjectType[] listTypes(String category)
    {
        int i=0;
        ObjectType[] result = new ObjectType[m_types.size()];
        for (Pair<String,ObjectType> current : m_types)
        {
            if (ModelUtil.areEqual(category, current.first))
            {
                result[i++] = current.second;
            }
        } 
        if (i < result.length)
        {
         ObjectType[] temp = result;
         result = new ObjectType[i];
         System.arraycopy(temp, 0, result,0,i);
        }
        return result; 

    }

    /**
     * Uses the same fill-then-trim approach over the categories list. The filter compares against
     * the pair's category attribute, not the category's own id.
     */
    ObjectCategory[] listCategories(String category)
    {
        int i=0;
        ObjectCategory[] result = new ObjectCategory[m_categories.size()];
        for (Pair<String,ObjectCategory> current : m_categories)
        {
            if (ModelUtil.areEqual(category, current.first))
            {
                result[i++] = current.second;
            }
        } 
        if (i < result.length)
        {
         ObjectCategory[] temp = result;
         result = new ObjectCategory[i];
         System.arraycopy(temp, 0, result,0,i);
        }
        return result; 

    }

    public String getType()
    {
        return null;
    }

    /**
     * Returns the first object type whose getType equals type in any category, or null if none
     * matches.
     */
    public ObjectType getObjectType(String type)
    {
         for (final Iterator<Pair<String,ObjectType>> iter = m_types.iterator(); iter.hasNext();)
        {
            Pair<String,ObjectType> current = iter.next();
            ObjectType ot = current.second;
            if (ModelUtil.areEqual(ot.getType(), type))
            {
                return ot;
            }
        }
        return null;
    }
    
    /**
     * Like getObjectType(String), but the pair's category must match too, so the same type id can
     * be looked up under different categories.
     */
    public BaseElement getObjectType(String type, String category)
    {
        for (Pair<String,ObjectType> current : m_types)
        {
            ObjectType ot = current.second;
            if (ModelUtil.areEqual(current.first, category) && ModelUtil.areEqual(ot.getType(), type))
            {
                return ot;
            }
        }
        return null;
    }
    
    /**
     * Null when no descriptor defined schemas for this database type.
     */
    DBSchemas getSchemas()
    {
        return m_schemas;
    }


    Catalogs getCatalogs()
    {
        return m_catalogs;
    }
    /**
     * Cache of factories per database type. It is only touched under getFactory's class lock and
     * entries are never removed.
     */
    private static final Map<String, QueryFactory> s_factories = new HashMap<String, QueryFactory>();
}
