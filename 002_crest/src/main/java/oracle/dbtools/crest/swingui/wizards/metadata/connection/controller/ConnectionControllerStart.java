package oracle.dbtools.crest.swingui.wizards.metadata.connection.controller;

/**
 * Java file to define an initial state for the ConnectionController.
 */
public class ConnectionControllerStart extends ConnectionControllerState
{
        /**
         * Both constructors enter this state, so this runs when the machine is built.
         */
        @Override
	/**
         * Set the controller then set the view to initial values (this
         * is why the controller has to be set first).
         */
	public void entered(ConnectionControllerMachine machine)
	{
		machine.view.setController(machine);
		machine.view.initialiseView();
	}
}
