package oracle.dbtools.crest.swingui.wizards.metadata.connection.controller;

import java.awt.Component;

import oracle.dbtools.crest.util.HelpManager;

/**
 * Java file to define a IBMDB2 state for the ConnectionController.
 */
public class ConnectionControllerIBMDB2 extends ConnectionControllerPanel
{
	/**
	 * Only the help topic differs from the shared panel behaviour.
	 */
	@Override
	public void help(ConnectionControllerMachine machine)
	{
		HelpManager.showTopic((Component) machine.view, "CONNECTION_DIALOG_IBMDB2");
	}
}
