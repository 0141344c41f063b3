package oracle.dbtools.crest.swingui.wizards.metadata.connection.controller;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogPanelView;

/**
 * Java file to define the base state for target panels. This is where prompts
 * get initialised on entry and not reset.
 * <p>
 */
public abstract class ConnectionControllerPanel extends ConnectionControllerState
{
	/*
	 * If the prompts have been initialised there is no need to reset them. Otherwise
	 * set them from the model when the panel matches the model's connection type,
	 * or to their defaults when it does not.
         */
	@Override
	public final void entered(ConnectionControllerMachine machine)
	{
		// The model is attached on every entry, even when the prompts were set earlier.
		ConnectionDialogPanelView v = machine.view.getCurrentPanel();
		if (v != null)
		{
			v.setModel(machine.model);
			if (v.getTargetType().equals(machine.model.getConnectionType()))
			{
				if (!v.isInitialized())
				{
					v.setPromptsFromModel();
					v.setInitialized(true);
				}
			}
			else
			{
				if (!v.isInitialized())
				{
					v.setDefaultPrompts();
					v.setInitialized(true);
				}
			}
		}
	}
	
	// Leave the context as it is but clear all prompts
	@Override
	public final void clear(ConnectionControllerMachine machine)
	{
		machine.view.clear();
	}

	/**
	 * Hides the dialog and reads the connection properties before moving to the end state, which
	 * hides it again.
	 */
	@Override
	public final void save(ConnectionControllerMachine machine)
	{
		machine.view.setVisible(false);
		machine.view.getConnectionProperties();
		machine.setState(machine.connectionControllerEnd);
	}

	/**
	 * Tests with the view's transient properties and is skipped when no tester is set.
	 */
	@Override
	public void test(ConnectionControllerMachine machine)
	{
		if (machine != null && machine.connectionTester != null)
		{
			DBMConnection dbmc = new DBMConnection();
			dbmc.setProperties(machine.view.getTransientConnectionProperties());
			machine.connectionTester.testConnection(dbmc);
		}
	}
}
