package oracle.dbtools.proformatter.treePreferences.treetable;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of coding style entries: a tree table item without a value of its own that holds
 * items and other categories.
 */
public class CodingStyleTreeCategory extends CodingStyleTreeItem 
{
    private final List<CodingStyleTreeItem> children = new ArrayList<CodingStyleTreeItem>();

    /**
     * Like every cell of a category, its value column reports editable.
     */
    public CodingStyleTreeCategory(String name) 
    {
        super(name, "", true);
    }

    /**
     * Adds the item at the end and makes this category its parent.
     */
    public void add(CodingStyleTreeItem item) 
    {
        children.add(item);
        item.setParent(this);
    }

    public int getChildCount() 
    {
        return children.size();
    }

    public CodingStyleTreeItem getChild(int index) 
    {
        return children.get(index);
    }
}
