package oracle.dbtools.raptor.navigator.net.editor;

/**
 * Told when a popup cell editor is broken out of its cell into an editor window of its own.
 */
public interface BreakoutEditorListener
{
}
