/*
 * Keeps string properties in a map sorted by name, so name listings and appendStringProps output
 * come out in name order; getProperty casts each stored value back to String.
 */
package oracle.dbtools.crest.util.propertymap;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * 
* 
* This class is a utility class to allow easy storage and retrieval of 
* name value pair properties.
 * It only allows properties of string name value 
 * pairs.
* 
 */

public class PropertyMapImplementation implements PropertyMap
{
    /**
     * TreeMap with natural ordering: a null name throws NullPointerException on put, get or
     * containsKey.
     */
    private Map properties;

    public PropertyMapImplementation()
    {
        properties = new TreeMap();
    }

    public void setProperty(String propName, String value)
    {
        properties.put(propName, value);
    }

    public String getProperty(String propName)
    {
        return (String) properties.get(propName);
    }

    public boolean hasProperty(String key)
    {
        return properties.containsKey(key);
    }

    public boolean hasProperty(String key, String value)
    {
        // The containsKey check matters when value is null: for a missing key getProperty also
        // returns null, and Objects.equals(null, null) alone would report true.
        return ((properties.containsKey(key)) && 
                Objects.equals(getProperty(key), value));
    }

    public void removeProperty(String key)
    {
        properties.remove(key);
    }

    public void clearProperties()
    {
        properties.clear();
    }

    public Iterator getPropertyNames()
    {
        return properties.keySet().iterator();
    }
    
    public Collection getPropertyNamesCollection()
    {
        return Collections.unmodifiableSet(properties.keySet());
    }
    
    public void appendStringProps(String indent,StringBuffer sb) {
        // With indent "  " and properties a=1, b=2 this appends "  a: 1  b: 2", since no line
        // break is added between entries.
        for (Iterator i=getPropertyNames();i.hasNext();) {
            String pname = String.valueOf(i.next());
            sb.append(indent);
            sb.append(pname).append(": ").append(getProperty(pname));
        }
    }

}
