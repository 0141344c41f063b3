package oracle.dbtools.raptor.controls.celleditor.popups;

/**
 * An editor that a grid cell opens in a popup to change the cell's value.
 */
public interface PopupCellEditor {
}
