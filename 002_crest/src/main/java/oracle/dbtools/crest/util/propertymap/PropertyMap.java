/*
 * Declares a string-keyed store of string values with operations to set, read, test, remove and
 * clear entries, list the names as an iterator or a collection, and append the properties as
 * indented text to a StringBuffer.
 */
package oracle.dbtools.crest.util.propertymap;

import java.util.Collection;
import java.util.Iterator;

/**
 * Name value pairs of strings kept by an object (see <code>PropertyMapImplementation</code>).
 */
public interface PropertyMap
{
    public void setProperty(String propName, String value);

    public String getProperty(String propName);

    public boolean hasProperty(String key);

    public boolean hasProperty(String key, String value);

    public void removeProperty(String key);

    public void clearProperties();

    public Iterator getPropertyNames();

    public Collection getPropertyNamesCollection();

    public void appendStringProps(String indent, StringBuffer sb);
}
