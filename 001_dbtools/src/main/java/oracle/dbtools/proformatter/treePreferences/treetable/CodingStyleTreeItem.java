package oracle.dbtools.proformatter.treePreferences.treetable;

/**
 * A coding style entry of the tree table: its name (column 0) and its value (column 1).
 */
public class CodingStyleTreeItem 
{
    private final String name;
    private Object value;
    private final boolean valueEditable;
    private CodingStyleTreeCategory parent;

    /**
     * @param name the name shown in the tree column
     * @param value the value of the entry
     * @param valueEditable whether the value column may be edited
     */
    public CodingStyleTreeItem(String name, Object value, boolean valueEditable) 
    {
        this.name = name;
        this.value = value;
        this.valueEditable = valueEditable;
    }

    /**
     * @return the name for column 0, the value for column 1, null otherwise
     */
    public Object getValue(int column) 
    {
        return column == 0 ? name : column == 1 ? value : null;
    }

    public Object getValue() 
    {
        return value;
    }

    public void setValue(Object value) 
    {
        this.value = value;
    }

    public boolean isValueEditable() 
    {
        return valueEditable;
    }

    /**
     * @return the category holding this item, null for the root
     */
    public CodingStyleTreeCategory getParent() 
    {
        return parent;
    }

    void setParent(CodingStyleTreeCategory parent) 
    {
        this.parent = parent;
    }

    public String toString() 
    {
        return name;
    }
}
