package oracle.dbtools.raptor.controls.celleditor.popups;

/**
 * Opens a cell's popup editor when the user asks for it (the cell's "..." button).
 */
public interface PopupCellEditorHandler {
    void handlePopupEdit(PopupCellEditor popup);
}
