package oracle.dbtools.crest.util.propertymap;

/**
 * Translates the value of a property between its class and the string kept in XML.
 */
public interface PropertyTranslator
{
    /**
     * Returns <code>true</code> if this translator handles values of the class.
     */
    public boolean canHandleClass(Class cl);

    public Object translateFromString(String value);

    public String translateToString(Object value);
}
