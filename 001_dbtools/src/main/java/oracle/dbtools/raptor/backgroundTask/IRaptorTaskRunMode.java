package oracle.dbtools.raptor.backgroundTask;

/**
 * How a background task shows itself while it runs: not at all, in the status bar, or in a
 * dialog that blocks the window (optionally sent to the background by the user).
 */
public enum IRaptorTaskRunMode
{
  NO_GUI, IDE_STATUSBAR, MODAL, MODAL_OPTIONAL
}
