package oracle.dbtools.crest.swingui.wizards.metadata.connection.controller;

import java.awt.Component;

import oracle.dbtools.crest.util.HelpManager;

/**
 * Java file to define a SQLServer2000 state for the ConnectionController.
 */
public class ConnectionControllerSQLServer2000 extends ConnectionControllerPanel
{
	/**
	 * Only the help topic differs from the shared panel behaviour.
	 */
	@Override
	public void help(ConnectionControllerMachine machine)
	{
		HelpManager.showTopic((Component) machine.view, "CONNECTION_DIALOG_SQLSERVER2000");
	}
}
