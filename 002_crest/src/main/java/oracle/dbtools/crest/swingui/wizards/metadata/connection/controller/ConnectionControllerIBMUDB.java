package oracle.dbtools.crest.swingui.wizards.metadata.connection.controller;

import java.awt.Component;

import oracle.dbtools.crest.util.HelpManager;

/**
 * Java file to define a IBMUDB state for the ConnectionController.
 */
public class ConnectionControllerIBMUDB extends ConnectionControllerPanel
{
	/**
	 * Only the help topic differs from the shared panel behaviour.
	 */
	@Override
	public void help(ConnectionControllerMachine machine)
	{
		HelpManager.showTopic((Component) machine.view, "CONNECTION_DIALOG_IBMUDB");
	}
}
