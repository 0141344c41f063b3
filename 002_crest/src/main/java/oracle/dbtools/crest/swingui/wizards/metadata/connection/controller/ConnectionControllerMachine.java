package oracle.dbtools.crest.swingui.wizards.metadata.connection.controller;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.crest.imports.metadata.ConnectionTester;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogView;

/**
 * Java file to define the Connection Controller machine.
 * <p>
 * 
 * This implements a Controller in an MVC design pattern for the DBConnectionDialog and it is written as a 
 * finite state machine which implements the GoF State DP.
 * <p>
 * 
 * There is a Controller state subclass created for specific database targets.
 * <p>
 * 
 * The following snippet creates an instance of the Controller state machine
 * and associated it with the correct dialog view:<pre>
 *   <code>
 *	ConnectionControllerMachine c = new ConnectionControllerMachine();
 *	c.view = view;
 *	view.setController(c);
 *	view.initialiseView();
 *    </code>
 * </pre>
 * When working through the wizard, the client input is communicated to the controller
 * by invoking one of the controller methods (<code>save()</code>, <code>clear()</code>
 * <code>help()</code>, <code>test()</code>, <code>cancel()</code> and <code>changeTarget(targetName)</code>)
 * All decision logic is moved into the <code>ConnectionController*</code> classes.
 */
public class ConnectionControllerMachine
{
	/**
	 * The current state; it changes only through setState.
	 */
	private ConnectionControllerState state;
	// The set of states for this FSM. Where necessary create new subclasses of
	// ConnectionControllerState
	protected final ConnectionControllerStart connectionControllerStart = new ConnectionControllerStart();
	protected final ConnectionControllerOracle connectionControllerOracle = new ConnectionControllerOracle();
	protected final ConnectionControllerSQLServer2000 connectionControllerSQLServer2000 = new ConnectionControllerSQLServer2000();
	protected final ConnectionControllerSQLServer2005 connectionControllerSQLServer2005 = new ConnectionControllerSQLServer2005();
	protected final ConnectionControllerIBMDB2 connectionControllerIBMDB2 = new ConnectionControllerIBMDB2();
	protected final ConnectionControllerIBMUDB connectionControllerIBMUDB = new ConnectionControllerIBMUDB();
	protected final ConnectionControllerJDBC2ODBC connectionControllerJDBC2ODBC = new ConnectionControllerJDBC2ODBC();
	protected final ConnectionControllerEnd connectionControllerEnd = new ConnectionControllerEnd();
	// Target views, models etc
	protected ConnectionDialogView view;
	protected ConnectionDialogModel model;
	protected ConnectionTester connectionTester;
	/**
	 * Keys are the target names accepted by changeTarget; "JDBC" selects the JDBC2ODBC state. The
	 * map must be declared after the state fields, because they are read while it is built and
	 * would otherwise still be null.
	 */
	protected final Map<String, ConnectionControllerState> targetStateMap = new HashMap<String, ConnectionControllerState>()
	{
		{
			put("Oracle", connectionControllerOracle);
			put("SQLServer2000", connectionControllerSQLServer2000);
			put("SQLServer2005", connectionControllerSQLServer2005);
			put("IBMDB2", connectionControllerIBMDB2);
			put("IBMUDB", connectionControllerIBMUDB);
			put("JDBC", connectionControllerJDBC2ODBC);
		}

	};

	/**
	 * Check the creation of a controller machine. This includes setting the
	 * view,model and connectionTester hooks to manage the state.
	 * <p>
	 * 
	 * @param view
	 *            oracle.dbtools.crest.swingui.wizards.metadata.connection.
	 *            ConnectionDialogView
	 * @param model
	 *            oracle.dbtools.crest.swingui.wizards.metadata.connection.
	 *            ConnectionDialogModel
	 * @param connectionTester
	 *            oracle.dbtools.crest.imports.metadata.ConnectionTester
	 */
	// Constructor for the concrete controller. This controller manages the
	// wizard.
	public ConnectionControllerMachine(ConnectionDialogView view, ConnectionDialogModel model, ConnectionTester connectionTester)
	{	
		// These fields are set before the start state is entered, because entering it uses the
		// view.
		this.view = view;
		this.model = model;
		this.connectionTester = connectionTester;		
		// set the current state to be connectionControllerStart
		setState(connectionControllerStart);
	}
        
	/**
	 * Constructor for systems in which the view, model and connectionTester
	 * are set on the state machine after creation.
	 */

	public ConnectionControllerMachine()
	{		
		setState(connectionControllerStart); // set the current state to be
												// connectionControllerStart
        
	}

	/*
	 * Defer processing to the state machine. Implement the delegation operation
	 * in leaf class(es) of the ConnectionControllerState. Any interactions with
	 * dialog components such as JDialog and JTextFields etc must take place
	 * from the ConnectionDialogView class. Do not attempt these actions at
	 * state level.
	 */
	public void help()
	{
		state.help(this);
	}

	public void save()
	{
		state.save(this);
	}

	// Clear all prompts
	public void clear()
	{
		state.clear(this);
	}

	public void test()
	{
		state.test(this);
	}

	// Cancel should be accessible in all states.
	public void cancel()
	{
		state.cancel(this);
	}

	// Switch to the state registered for the given target type.
	public void changeTarget(String targetName)
	{
		state.changeTarget(this, targetName);
	}

	/**
	 * Setting the current state again does nothing. Otherwise the old state exits before the new
	 * one is entered. A null on either side skips that hook.
	 */
	void setState(ConnectionControllerState state)
	{
		if (this.state != state)
		{
			if (this.state != null)
			{
				this.state.exiting(this);
			}
			this.state = state;
			if (this.state != null)
			{
				this.state.entered(this);
			}
		}
	}

}
