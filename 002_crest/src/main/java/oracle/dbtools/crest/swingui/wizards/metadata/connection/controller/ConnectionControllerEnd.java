package oracle.dbtools.crest.swingui.wizards.metadata.connection.controller;

/**
 * Java file to define a final state for the ConnectionController.
 */
public class ConnectionControllerEnd extends ConnectionControllerState
{
	/**
	 * Reached from save or cancel; hiding the view closes the dialog.
	 */
	@Override
	public void entered(ConnectionControllerMachine machine)
	{
		machine.view.setVisible(false);
	}
}
