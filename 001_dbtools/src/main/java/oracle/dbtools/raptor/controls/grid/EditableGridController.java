/*
 * Routes the data grid's IDE commands (insert, delete, commit, rollback, refresh, sort, filter and
 * clipboard) to an EditableResultSetTable and builds its toolbar and context menu. The constructor
 * registers the controller with each shared action, and setGrid, setView and setSuperController
 * then bind it to one grid, one view and a fallback controller. update enables each action from
 * the grid's state, and handleEvent carries it out. Because the actions are shared statics, both
 * first reject events whose button or menu belongs to another toolbar or view. addToolBarActions
 * and addContextMenuActions add only the actions the grid allows, and the inner menu item forwards
 * back to this controller.
 */
package oracle.dbtools.raptor.controls.grid;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

import oracle.dbtools.raptor.controls.grid.contextmenu.GridContextMenuItem;
import oracle.dbtools.raptor.controls.grid.contextmenu.GridSorter;
import oracle.dbtools.raptor.dialogs.CreateDialogArb;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.ToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.view.View;

public class EditableGridController implements Controller {
    
    
    /**
     * Client property key: a toolbar that holds the string "true" under it gets no refresh button
     * from addToolBarActions.
     */
    public static final String NO_REFRESH_CMD = "EditableGridControl.NO_REFRESH_CMD";    
    
    
    protected EditableResultSetTable _grid = null;
    protected View _view = null;
    
    protected Controller _superController = null;
    
    protected Toolbar _toolbar = null;
    
    protected static final String FILTER_DATA_CMD = "raptor.dataeditor.filter.data";
    protected static final String REFRESH_CMD = "raptor.dataeditor.refresh";
    protected static final String SORT_CMD = "raptor.dataeditor.sort";
    
    protected static final String ROLLBACK_CHANGES_CMD = "raptor.dataeditor.rollback";
    protected static final String COMMIT_CHANGES_CMD = "raptor.dataeditor.commit";
    protected static final String DELETE_ROW_CMD = "raptor.dataeditor.delete";
    protected static final String INSERT_ROW_CMD = "raptor.dataeditor.insert";


    /**
     * The ids are resolved from the command strings, and the actions below are looked up from
     * those ids, so every instance of this class shares the same IdeAction objects.
     */
    public static final int INSERT_ROW_CMD_ID = Ide.findOrCreateCmdID(INSERT_ROW_CMD);
    public static final int DELETE_ROW_CMD_ID = Ide.findOrCreateCmdID(DELETE_ROW_CMD);
    public static final int COMMIT_CHANGES_CMD_ID = Ide.findOrCreateCmdID(COMMIT_CHANGES_CMD);
    public static final int ROLLBACK_CHANGES_CMD_ID = Ide.findOrCreateCmdID(ROLLBACK_CHANGES_CMD);
    public static final int SORT_CMD_ID = Ide.findOrCreateCmdID(SORT_CMD);
    public static final int REFRESH_CMD_ID = Ide.findOrCreateCmdID(REFRESH_CMD);
    public static final int FILTER_DATA_CMD_ID = Ide.findOrCreateCmdID(FILTER_DATA_CMD);
    
    
    public static final IdeAction INSERT_ACTION = IdeAction.find(INSERT_ROW_CMD_ID);
    public static final IdeAction DELETE_ACTION = IdeAction.find(DELETE_ROW_CMD_ID);
    public static final IdeAction REFRESH_ACTION = IdeAction.find(REFRESH_CMD_ID);
    public static final IdeAction COMMIT_ACTION = IdeAction.find(COMMIT_CHANGES_CMD_ID);
    public static final IdeAction ROLLBACK_ACTION = IdeAction.find(ROLLBACK_CHANGES_CMD_ID);
    public static final IdeAction SORT_ACTION = IdeAction.find(SORT_CMD_ID);
    public static final IdeAction FILTER_ACTION = IdeAction.find(FILTER_DATA_CMD_ID);
    
    /**
     * Sort button, created in addToolBarActions; sort events are only
     * handled when they come from this button.
     */
    protected JButton _sortButton = null;
    /**
     * Shared sorter; handleEvent points it at this grid right before each sort.
     */
    protected GridSorter sorter = GridSorter.getInstance();
    /**
     * Created on the first addToolBarActions call for a grid that allows a filter, then reused.
     */
    protected JLabel filterLabel;
    /**
     * Built anew by each setGrid call with a non-null grid.
     */
    protected GridFilterField filter;
    protected EditableGridContextMenu _cm = null;
    /**
     * Registers with every action so the IDE consults this controller for them. Since the actions
     * are static, all instances register on the same objects, which is why handleEvent and update
     * filter by toolbar and view.
     */
    public EditableGridController(){
        
        
        INSERT_ACTION.addController(this);
        DELETE_ACTION.addController(this);
        REFRESH_ACTION.addController(this);
        COMMIT_ACTION.addController(this);
        ROLLBACK_ACTION.addController(this);
        SORT_ACTION.addController(this);
        FILTER_ACTION.addController(this);
        
       _cm = new EditableGridContextMenu();
    }
    
    public boolean handleEvent(IdeAction p1, Context p2) {
        
        // With no grid bound, the controller claims no command.
        if ( _grid == null )
            return false;
      
        // A toolbar button counts only if it sits on this controller's toolbar, and a menu item
        // only if the context's view is _view; any other source passes through.
        if (p1.getValue("eventSource") instanceof ToolButton ) {
            ToolButton tb = (ToolButton) p1.getValue("eventSource");
            if (tb.getParent() instanceof Toolbar && tb.getParent() != _toolbar) {
                return false;
            }
            
        } else if ( p1.getValue("eventSource") instanceof JMenuItem ) {
            if (_view != p2.getView()) {
                return false;
            }
        }       
               
        // Dispatch by command id; ids not matched here are delegated to _superController and its
        // result is returned.
        int cmdId = p1.getCommandId();
        if ( isInsertCommand(cmdId) )
            _grid.addRow();
        else if ( isDeleteCommand(cmdId) )
            _grid.deleteRow();
        else if ( isCommitCommand(cmdId) )
            _grid.save();
        else if ( isRollbackCommand(cmdId) )
            _grid.rollback(); 
        else if ( cmdId == SORT_CMD_ID ) {
          // A sort fired from a JButton is accepted only from this controller's own sort button;
          // other sources, such as menu items, sort directly.
          if (p1.getValue("eventSource") instanceof JButton) {
            if (  p1.getValue("eventSource") != _sortButton) {
               return false;
            }
         }
         sorter.setGrid(_grid);
         sorter.sort();
        } else if ( isRefreshCommand(cmdId) )
            _grid.refresh();
        else if ( cmdId == FILTER_DATA_CMD_ID ){
            filter.requestFocus();
        } else if ( cmdId == 17){
            if( _grid.getGridCopyAdapter().canCut() )
                _grid.getGridCopyAdapter().copyToClipboard(true);
        } else if ( cmdId == 18){
            if( _grid.getGridCopyAdapter().canCopy() )
                _grid.getGridCopyAdapter().copyToClipboard();
        } else if ( cmdId == 19) {
            _grid.getGridCopyAdapter().pasteToJTable();
         }
        else
            return _superController.handleEvent(p1, p2);
        
        // Reached only when this controller handled the command itself.
        return true;
    }
    
    
    /**
     * Sets each action's enabled state from the grid. It returns false, leaving the action as it
     * is, when no grid is bound, the event belongs to another toolbar or view, or the model is
     * missing or busy.
     */
    public boolean update(IdeAction p1, Context p2) {
        
        if ( _grid == null )
            return false;
        
        if (p1.getValue("eventSource") instanceof ToolButton ) {
            ToolButton tb = (ToolButton) p1.getValue("eventSource");
            if (tb.getParent() instanceof Toolbar && tb.getParent() != _toolbar) {
                return false;
            }
            
        } else if ( p1.getValue("eventSource") == null || p1.getValue("eventSource") instanceof JMenuItem ) {
            if (_view != p2.getView()) {
                return false;
            }
        }        
       
        if ( _grid.getGridModel() == null )
            return false;
        
        if ( _grid.getGridModel().isBusy() )
            return false;

        int cmdId = p1.getCommandId(); 
        if ( isInsertCommand(cmdId) )
            p1.setEnabled(_grid.isEditable()) ;
        else if ( isDeleteCommand(cmdId) )
            p1.setEnabled(_grid.isEditable() && _grid.getSelectedRow() != -1);
        else if ( isRefreshCommand(cmdId) )
            p1.setEnabled( true );
        else if ( isCommitCommand(cmdId) )
            p1.setEnabled(_grid.isChanged());
        else if ( isRollbackCommand(cmdId) )
            p1.setEnabled(_grid.isChanged());
        else if ( cmdId == 17 ){ 
            p1.setEnabled(_grid.getGridCopyAdapter().canCut()); 
        } else if ( cmdId == 18 )
            p1.setEnabled(_grid.getGridCopyAdapter().canCopy());
        else if ( cmdId == 19 )
            p1.setEnabled(_grid.getGridCopyAdapter().canPaste());
        else if ( _superController != null)
            return _superController.update(p1, p2);
        else
            return false;
        
        // After any command handled here, the filter field is enabled only while the grid has no
        // pending changes.
        if( _grid.isFilterFieldAllowed() )
            getGridFilterField().setEnabled(!_grid.isChanged());
        
        return true;
    }
    
    /**
     * Binds the controller to a grid. Null detaches it and clears the toolbar, super controller
     * and view, so update and handleEvent then return false. A non-null grid registers this
     * controller's context menu with the table class and gets a fresh filter field.
     */
    void setGrid(EditableResultSetTable grid){
        _grid = grid;
        if (grid == null ) {
            _toolbar = null;
            _superController = null;
            _view = null;            
        } else {
           EditableResultSetTable.addGridContextMenu(_cm);
           filter = new GridFilterField(_grid);
          }
    }
    
    public void setView(View view) {
        _view = view;
    }
    
    public void setSuperController(Controller superController) {
        this._superController = superController;
    }
    
    
    protected boolean isInsertCommand(int command) {
        return (command == INSERT_ROW_CMD_ID);
    }
    
    protected boolean isDeleteCommand(int command) {
        return (command == DELETE_ROW_CMD_ID);
    }
    
    protected boolean isRefreshCommand(int command) {
        return (command == REFRESH_CMD_ID);
    } 
    
    protected boolean isCommitCommand(int command) {
        return (command == COMMIT_CHANGES_CMD_ID);
    }
    
    protected boolean isRollbackCommand(int command) {
        return (command == ROLLBACK_CHANGES_CMD_ID);
    }

    /**
     * The action's button is cached in the action under "BUTTON". A new one is added only if there
     * is none or it is not on this toolbar, and true is returned only then. The action must be a
     * ToggleAction.
     */
    private boolean addToToolbar(IdeAction action, Toolbar toolbar) {   
        
        boolean addToToolbar = false;
        
        JComponent comp = (JComponent) action.getValue("BUTTON");

        //check to see if the button already is in the toolbar from the last time
        if (null == comp || toolbar.getComponentIndex(comp) == -1) {
            comp = (JComponent) toolbar.add((ToggleAction) action);
            comp.setName(action.getValue("Name").toString());
            action.putValue("BUTTON", comp);
            addToToolbar = true;
        }

        return addToToolbar;
    }
    
    
    /**
     * Same contract for a plain button: true only when the button was newly added.
     */
    private boolean addToToolbar(JButton button, Toolbar toolbar) {   
        
        boolean addToToolbar = false;
        
        

        //check to see if the button already is in the toolbar from the last time
        if (null == button || toolbar.getComponentIndex(button) == -1) {
        
            toolbar.add(button);            
            addToToolbar = true;
        }

        return addToToolbar;
    }

    /**
     * Removes the action's cached button if it is on this toolbar; does nothing otherwise.
     */
    private void removeFromToolbar(IdeAction action, Toolbar toolbar) {
        
        JComponent comp = (JComponent) action.getValue("BUTTON");
        if( comp != null && toolbar.getComponentIndex(comp) != -1 ) {
            toolbar.remove(comp);
        }
    }
    
    /**
     * Fills the toolbar according to the grid's permissions and remembers it as _toolbar, which
     * handleEvent and update use to ignore other toolbars. Each helper checks the toolbar first,
     * so repeated calls add no button twice.
     */
    public void addToolBarActions(Toolbar toolbar) {   
        
        if( _grid == null || toolbar == null )
            return;
        
        _toolbar = toolbar;
        boolean addSeparator;
        
        // Boolean.parseBoolean yields false for a missing (null) property, so refresh is shown
        // unless the toolbar explicitly sets NO_REFRESH_CMD to "true".
        if (_grid.isRefreshAllowed() && !Boolean.parseBoolean((String)toolbar.getClientProperty(NO_REFRESH_CMD)))
          addToToolbar(REFRESH_ACTION, toolbar);         

        if (_grid.isEditable()) {
            
            // A separator follows the edit buttons only if at least one was newly added, so
            // repeated calls don't stack separators.
            addSeparator = false;
            
            if ( _grid.isInsertAllowed() ){
                if ( addToToolbar(INSERT_ACTION, toolbar) )
                    addSeparator = true;
            } else 
                removeFromToolbar(INSERT_ACTION, toolbar);
            
            if ( _grid.isDeleteAllowed() ){
                if ( addToToolbar(DELETE_ACTION, toolbar) )
                    addSeparator = true;
            } else
                removeFromToolbar(DELETE_ACTION, toolbar);
            
            if ( _grid.isCommitActionAllowed() ){
                if ( addToToolbar(COMMIT_ACTION, toolbar) )
                    addSeparator = true;
            }

            if ( _grid.isRollbackActionAllowed() ){
                if ( addToToolbar(ROLLBACK_ACTION, toolbar) )
                    addSeparator = true; 
            }
            
            if ( addSeparator )
                toolbar.addSeparator();
            

        } else {
            // For a read-only grid only the commit and rollback buttons are removed; insert and
            // delete stay as they are.
            removeFromToolbar(COMMIT_ACTION, toolbar);
            removeFromToolbar(ROLLBACK_ACTION, toolbar);
        }
        
        
        if (_grid.isMultiColSort())
        {
          // Created once and reused; it is bound to SORT_ACTION so clicks reach handleEvent, which
          // compares the source with _sortButton.
          if(_sortButton == null)
          {
             _sortButton = new JButton(SORT_ACTION);
             _sortButton.setText(RSTableMessages.getString("EditableGridController.0")); //$NON-NLS-1$
             _sortButton.setIcon(null);
             _sortButton.setToolTipText(RSTableMessages.getString("EditableGridController.1")); //$NON-NLS-1$
          }

          // The separator is added only when the button was newly placed, for example on the first
          // call for this toolbar.
          if (addToToolbar(_sortButton, toolbar))
             toolbar.addSeparator();
        }
        else
        {
          if (_sortButton != null && toolbar.getComponentIndex(_sortButton) != -1)
            toolbar.remove(_sortButton);
        }
        if( _grid.isFilterFieldAllowed() ){
            if( filterLabel == null ){
                filterLabel = new JLabel(CreateDialogArb.getString("DATAED_FILTER"));
            }
            // If the label is already on this toolbar, the label and the field are kept as they
            // are.
            if( toolbar.getComponentIndex(filterLabel) == -1 ){
                // Attaches suggestion support to the filter field before it is shown.
                filter.getPopupHandler().registerInsightProvider( new GridFilterInsightProvider( filter ) );
                filter.getAccessibleContext().setAccessibleName(filterLabel.getText());
                filter.getAccessibleContext().setAccessibleName("Filter");
                filter.setEditable(true);
                filter.setSize(200, 0);
                toolbar.add(filterLabel);
                toolbar.add(filter);
            }
        }else{
            toolbar.remove(filter);
            if( filterLabel != null )
                toolbar.remove(filterLabel);
        }
                
    }
    
    public void addContextMenuActions(ContextMenu contextMenu) {

        // With no grid bound, or no menu given, nothing is added.
        if ( _grid == null || contextMenu == null )
            return;
        
       
        // The view is set first so that each update call below passes the view check and sets the
        // item's enabled state before its menu item is created.
        contextMenu.getContext().setView(_view);
        
        Context ctx = contextMenu.getContext();

        JMenuItem menu = null;
        
        // Items follow the same permission checks as the toolbar, in the order refresh, insert,
        // delete, commit, rollback.
        if ( _grid.isRefreshAllowed()){
            update(REFRESH_ACTION,ctx);
            menu = contextMenu.createMenuItem(REFRESH_ACTION);
            contextMenu.add(menu);
        }

        if (  _grid.isEditable() ) {
            
            if ( _grid.isInsertAllowed() ){
                update(INSERT_ACTION,ctx);
                menu = contextMenu.createMenuItem(INSERT_ACTION);
                contextMenu.add(menu);
            }
            
            if ( _grid.isDeleteAllowed() ){
                update(DELETE_ACTION,ctx);
                menu = contextMenu.createMenuItem(DELETE_ACTION);
                contextMenu.add(menu);
            }

            if ( _grid.isCommitActionAllowed() ){
                update(COMMIT_ACTION,ctx);
                menu = contextMenu.createMenuItem(COMMIT_ACTION);
                contextMenu.add(menu);
            }

            if ( _grid.isRollbackActionAllowed() ){
                update(ROLLBACK_ACTION,ctx);
                menu = contextMenu.createMenuItem(ROLLBACK_ACTION);
                contextMenu.add(menu);
            }
            
        }
    }

   public JButton getSortButton(){
       return _sortButton;
   }
   
   
   public GridFilterField getGridFilterField() {
       return filter;
   }


   public EditableGridContextMenu getEditableGridContextMenu() {
       return _cm;
   }
   
   /**
    * Context-menu contribution for this controller's grid; it forwards menu building, event
    * handling and updates to the outer controller.
    */
   private class EditableGridContextMenu extends GridContextMenuItem {
       
       protected boolean canShow(ContextMenu contextMenu) {
           // Shown only for an editable table that is this controller's grid, so other grids
           // sharing the registered menu don't pick up these items.
           if (_table == null || !_table.isEditable())
               return false;

           if (!(_table instanceof EditableResultSetTable))
               return false;
           if (((EditableResultSetTable)_table) != EditableGridController.this._grid)
               return false;
           
           return true;
       }
       
       protected void createAndShowMenu(ContextMenu contextMenu) {
          EditableGridController.this.addContextMenuActions(contextMenu);
       }
       
       public boolean handleEvent(IdeAction p1, Context p2){
           return EditableGridController.this.handleEvent(p1,p2);
       }
       
       public boolean update(IdeAction p1, Context p2){
           return EditableGridController.this.update(p1,p2);
       }
   }

    public EditableResultSetTable getGrid() {
        return _grid;
    }
}
