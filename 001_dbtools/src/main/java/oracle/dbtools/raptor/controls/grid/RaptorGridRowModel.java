package oracle.dbtools.raptor.controls.grid;

/**
 * The values of the grid row whose cell a popup editor edits.
 */
public interface RaptorGridRowModel
{
}
