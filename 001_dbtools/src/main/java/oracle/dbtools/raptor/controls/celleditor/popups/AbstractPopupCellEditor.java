/*
 * Holds the shared state of popup cell editors: the row model, the JDBC connection, an editable
 * flag, and a breakout flag with its listener. Subclasses and callers read all of it back through
 * plain accessors. dismissPopupEditor resets the breakout state, so a later breakout needs
 * setEditorBrokeout and setBreakoutEditorListener called again.
 */
package oracle.dbtools.raptor.controls.celleditor.popups;

import java.sql.Connection;

import javax.swing.JPanel;

import oracle.dbtools.raptor.controls.grid.RaptorGridRowModel;
import oracle.dbtools.raptor.navigator.net.editor.BreakoutEditorListener;

public abstract class AbstractPopupCellEditor extends JPanel
        implements PopupCellEditor {
    /**
     * Boxed value starting as true. isEditable unboxes it when returning.
     */
    protected Boolean isEditable = true;
    protected Connection             _con;
    private RaptorGridRowModel       _rowModel;
    protected BreakoutEditorListener _boeListener;
    protected Boolean                editorBrokeout = false;

    public AbstractPopupCellEditor() {
    }

    public void setRowData(RaptorGridRowModel rm) {
        _rowModel = rm;
    }
    
    public RaptorGridRowModel getRowData() {
        return _rowModel;
    }
    
    public void setConnection(Connection c) {
        _con = c;
    }
    
    public Connection getConnection() {
        return _con;
    }
    
    public boolean isEditable() {
        return isEditable;
    }
    
    public void setEditable(boolean isEdit) {
        isEditable = isEdit;
    }

    /**
     * Clears the breakout flag and drops the listener together.
     */
    public void dismissPopupEditor() {
        editorBrokeout = false;
        _boeListener = null;
    }
    
    public boolean editorBrokeout() {
        return editorBrokeout;
    }
    
    public void setEditorBrokeout(boolean isBO) {
        this.editorBrokeout = isBO;
    }
    
    public void setBreakoutEditorListener(BreakoutEditorListener boeListener) {
        this._boeListener = boeListener;
    }

    public BreakoutEditorListener getBreakoutEditorListener() {
        return _boeListener;
    }
}
