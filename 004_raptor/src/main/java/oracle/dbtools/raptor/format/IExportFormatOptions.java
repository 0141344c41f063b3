/*
 * Extends the read-only format options with setters, and adds naming for exported data and saved
 * queries. Each of these is paired with a supported-check and a configuration-key getter.
 */
package oracle.dbtools.raptor.format;

public interface IExportFormatOptions extends IFormatOptions{

    // header
    public void  isHeader(boolean val);
    
    // line terminator
    public void  setLineTerminator(String val);
    
    // delimiter
    public void setDelimiter(String val);

    // enclosures
    public void isEnclosed(boolean val);
    
    // enclosure left
    public void setEnclosureLeft(String val);
    
    // enclosure right
    public void setEnclosureRight(String val);

    /**
     * Lets a format say whether it uses a target table name.
     */
    public boolean isTableNameSupported();
    
    public String getDataName();
    /**
     * The same name serves as setter and getter, told apart only by the parameter;
     * isHeader(boolean) and isEnclosed(boolean) likewise set rather than test.
     */
    public void isQuerySaved(boolean val);
    public boolean isQuerySaved();
    public void setDataName(String name);

    public String getQueryName();
    public void setQueryName(String name);
    public boolean isDataNameSupported();
    public boolean isQuerySupported();

    public String getDataNameConfigKey();
    public String getQueryConfigKey();
    public String getQueryNameConfigKey();
}
