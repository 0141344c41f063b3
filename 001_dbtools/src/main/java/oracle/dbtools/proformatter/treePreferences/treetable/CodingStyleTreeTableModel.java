package oracle.dbtools.proformatter.treePreferences.treetable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreePath;

import oracle.ide.controls.AbstractTreeTableModel;
import oracle.ide.controls.TreeTableModel;

/**
 * A model for coding style entries in the form of a tree table
 * @see TreeTableModel
 */
public class CodingStyleTreeTableModel extends AbstractTreeTableModel 
{
   /**
    * Created on the first addChangeListener call and null until then; firing and removing both
    * treat null as having no listeners.
    */
   protected List<ChangeListener> m_changeList;
   /**
    * Set through setTree. itemsChanged reads it without a null check, so setTree must be called
    * before any items change.
    */
   private JTree tree;

    /**
     * @param root the root item
     */
    public CodingStyleTreeTableModel(CodingStyleTreeCategory root) 
    {
        super(root);
        // Assigns the inherited root field from the typed parameter, so the field holds the same
        // category that was passed to super.
        this.setRoot(root);
    }
    
    /**
     * @param root sets the root item
     */
    public void setRoot(CodingStyleTreeCategory root) 
    {
       this.root = root;
    }
    
    /**
     * Set the tree that owns this model.
     * The model keeps a reference to the tree to allow
     * it to restore the node selection after items change.
     *
     * @param  tree    this model's tree
     */
    public void setTree(JTree tree){
        this.tree = tree;
    }
    
    /**
     * gets the value for a given column
     * @param node the tree node
     * @param column the column that the value is wanted for
     */
    public Object getValueAt(Object node, int column) 
    {
        if (node instanceof CodingStyleTreeItem) 
        {
            return ((CodingStyleTreeItem)node).getValue(column);
        }
        return null;
    }
    
    /**
     * @return an empty name for every column
     */
    public String getColumnName(int col) {
        return "";
    }
    
    /**
     * @return the column count
     */
    public int getColumnCount() 
    {
        // Column 0 is the tree column and column 1 holds the item value; getColumnClass and
        // isCellEditable both rely on this split.
        return 2;
    }
    
    /**
     * @return the node child count
     * @param node the tree node
     * 
     */
    public int getChildCount(Object node) 
    {
        if (node instanceof CodingStyleTreeCategory) 
        {
            return ((CodingStyleTreeCategory)node).getChildCount();
        }
        return 0;
    }
    
    /**
     * @return the child a given index
     * @param node the tree node
     * @param index the index of a given node
     * 
     */
    public Object getChild(Object node, int index) 
    {
        if (node instanceof CodingStyleTreeCategory) 
        {
            return ((CodingStyleTreeCategory)node).getChild(index);
        }
        return null;
    }
    
    /**
     * @return the class type of the column data
     * @param column the column
     * 
     */
    public Class<?> getColumnClass(int column) 
    {
        // Reporting TreeTableModel.class for column 0 marks it as the column that draws the tree
        // hierarchy. Every other column is typed as String.
        return (column == 0) ? TreeTableModel.class : String.class;
    }
    
    /**
     * @return true if the cell is editable, false otherwise
     * @param node the tree node
     * @param column the column being requested
     * 
     */
    public boolean isCellEditable(Object node, int column) 
    {
        // Only the value column of an item defers to the item. Every other cell reports editable,
        // including the tree column and any column of a category.
        if (column == 1 && node instanceof CodingStyleTreeItem) 
        {
            return ((CodingStyleTreeItem)node).isValueEditable();
        }
        return true;
    }
    
    /**
     * Sets the value of a given tree node
     * @param newValue the new value
     * @param node the tree node
     * @param column the column
     */
    public void setValueAt(Object newValue, Object node, int column) 
    {
        if (node instanceof CodingStyleTreeItem) 
        {
            CodingStyleTreeItem item = (CodingStyleTreeItem)node;
            Object current = item.getValue();
            // The new value is stored even when it equals the old one. Listeners are told only
            // when the value differs, and the old value is the receiver of equals, so it must be
            // non-null.
            item.setValue(newValue);
            if (!current.equals(newValue)) 
            {
               fireChangeEvent(node);
            }
        }
    }    
    
    /**
     * Tells the change listeners (with the model as source), then the tree listeners, that the
     * children of category at childIndices changed. The tree's selection is kept across the
     * update.
     */
    public void itemsChanged(CodingStyleTreeCategory category, int[] childIndices) 
    {
        // Notify change listeners
        fireChangeEvent(this);
        
        // Each entry lines up with the index at the same position, so every index must be a valid
        // child of category.
        Object children[] = new Object[childIndices.length];
        for (int i=0; i<childIndices.length; ++i) 
        {
            int index = childIndices[i];
            children[i] = category.getChild(index);
        }
        
        Object[] path = getPath(category);
        // Taken before the tree listeners run, because their handling of the change may alter the
        // selection.
        TreePath[] selection = tree.getSelectionPaths();  // Save selection
        fireTreeNodesChanged(this, path, childIndices, children);
        // A null selection means nothing was selected, so there is nothing to restore. Restoring
        // is queued with invokeLater so it runs after the tree has processed the event.
        if(selection != null){              // Restore selection
            SwingUtilities.invokeLater(new Runnable(){
                public void run(){
                    tree.setSelectionPaths(selection);
                }
            });
        }
    }
    
    /**
     * add a change listener
     */
    public synchronized void addChangeListener(ChangeListener changeListener)
    {
        if(m_changeList == null)
        {
            m_changeList = new ArrayList<ChangeListener>();
        }
        m_changeList.add(changeListener);
    }
    
    /**
     * remove the change listener
     */
    public synchronized void removeListenerList(ChangeListener changeListener)
    {
        if(m_changeList != null)
        {
            m_changeList.remove(changeListener);
        }
    }
    
    /**
     * fire the changed event
     */
    protected void fireChangeEvent(Object object)
    {
        if(m_changeList != null)
        {
            // Each listener gets its own ChangeEvent. A listener must not add or remove listeners
            // while being notified, because the list is iterated directly.
            Iterator iterator = m_changeList.iterator();
            while (iterator.hasNext())
            {
                ChangeListener changeListen = (ChangeListener)iterator.next();
                changeListen.stateChanged( new ChangeEvent( object ) );
            }
        }
    }
    
    /**
     * Builds the path with the root first. For an item C under B under root A, the loop collects
     * [C, B, A], and reversing it gives [A, B, C].
     */
    private Object[] getPath(CodingStyleTreeItem item)
    {
       List list = new ArrayList();
       list.add(item);
       CodingStyleTreeItem parent = item.getParent();
       while (parent != null)
       {
          list.add(parent);
          parent = parent.getParent();
       }
       Collections.reverse(list);
       return list.toArray();
    }
    
}
