package oracle.dbtools.raptor.runner;

import java.io.File;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.raptor.images.RaptorImagesArb;
import oracle.dbtools.raptor.navigator.impl.RunnableSourceNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.query.Query;
import oracle.dbtools.raptor.query.QueryXMLSupport;
import oracle.dbtools.raptor.utils.ConnectionDetails;
import oracle.dbtools.raptor.utils.ConnectionDisconnectListener;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DisconnectVetoException;
import oracle.ide.Context;
import oracle.ide.log.StyledMessage;
import oracle.ide.model.DefaultDisplayable;
import oracle.ide.model.Displayable;
import oracle.ide.model.Node;
import oracle.ide.runner.AbstractStarterFactory;
import oracle.ide.runner.RunProcess;
import oracle.ide.runner.Starter;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.db.DBException;
import oracle.jdbc.OracleConnection;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.runner.DatabaseRunHelper;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdeveloper.runner.JStarter;
import oracle.jdeveloper.runner.JStarterFactory;
import oracle.jdevimpl.runner.RunMgrArb;
import oracle.jdevimpl.runner.debug.DebuggingProcess;
import oracle.jdevimpl.runner.debug.RaptorDebuggingHelper;

/**
 * This class creates a Runnable's Starter. Its canStart method returns the
 * target if the selected Runnable has a DB target.
 * 
 */
public class DBStarterFactory extends AbstractStarterFactory implements
		JStarterFactory {
	
	/**
	 * Number of running starters per connection name. Entries are removed when the count drops to
	 * zero or below, so an absent key means no active session.
	 */
	private static final Map<String, Integer> s_activeConns = new HashMap<String, Integer>();
	
	public static synchronized boolean isDebugSessionActive(String connectionName) {
		return getCount(connectionName).intValue() > 0;
	}

	private static synchronized Integer getCount(String connectionName) {
		Integer iCount = s_activeConns.get(connectionName);
		// An absent name counts as zero.
		return iCount != null ? iCount.intValue() : 0;
	}

	private static synchronized void putCount(String connectionName, Integer val) {
		if (val.intValue() > 0)
			s_activeConns.put(connectionName, val);
		else
			s_activeConns.remove(connectionName);
	}

	private static synchronized void incrementDebugSessionCount(
			String connectionName) {
		Integer sessCount = getCount(connectionName);
		putCount(connectionName, sessCount.intValue()+1);
	}
	
	private static synchronized void decrementDebugSessionCount(
			String connectionName) {
		Integer sessCount = getCount(connectionName);
		putCount(connectionName, sessCount.intValue()-1);
	}
	
	private static Logger LOGGER = Logger.getLogger(DBStarterFactory.class
			.getName());
	Context context;
	/**
	 * Vetoes disconnecting connections with active debug sessions.
	 */
	public DBStarterFactory() {
		// Every factory instance registers its own listener.
		Connections.getInstance().addConnectionDisconnectListener(new ConnectionDisconnectListener() {

			public void checkDisconnect(ConnectionDetails conn)
					throws  DisconnectVetoException {
					// Refuses to disconnect a connection while any starter still holds a session
					// on it.
					if (DBStarterFactory.getCount(conn.getQualifiedConnectionName()) > 0) {
						throw new DisconnectVetoException(conn, "Debug session in progress");
					}
			}

			public void connectionDisconnected(ConnectionDetails connDetails) {
				// nothing
			}
		});
	}
	
	/**
	 * Unused and unneeded abstract method.
	 */
	public String getName() {
		return null;
	}

	/**
	 * Checks whether this Runnable can be started.
	 * 
	 * @param runProc
	 *            The RunProcess.
	 * @param node
	 *            The Node which is selected.
	 * @param messages
	 *            A holder for any exception messages.
	 * @return Result Usable as the value of the runnable.
	 */
	public Object canStart(RunProcess runProc, Node node,
			List messages) {
		// Returns the run target, not the node, when the node is a runnable database source and
		// the run process accepts its connection.
		if (runProc instanceof JRunProcess
				&& node instanceof RunnableSourceNode) {
			Object result = DBStarterFactory.findBaseTarget(node, messages);
			if (result != null) {
				try {
					if (!runProc.canRun("Database", getConnection(node), node, messages))
						return null;
					return result;
				} catch (DBException e) {
					// A connection failure is reported through messages, and the node is treated
					// as not startable.
					messages.add(e.getLocalizedMessage());
				}
			}
		}

		return null;
	}

	/**
	 * Constructs PlSqlStarter instance.
	 * 
	 * @param runProc
	 *            The RunProcess.
	 * @param node
	 *            The Node which is selected.
	 * @param result
	 *            The result object (must be runnable source node).
	 * @return A Starter object.
	 */
	public Starter createStarter(RunProcess runProc, Node node,
			Object result) {
		RunnableSourceNode rSrc = (RunnableSourceNode) result;
		return new PlSqlStarter((JRunProcess) runProc, rSrc);
	}
	
	/**
	 * Run and debug actions are enabled only for runnable source nodes
	 * whose RUNNABLE property is true.
	 * @param context
	 * @return whether run and debug actions are enabled
	 */
	public boolean enableRunDebugActions(Context context) {
		Node node = RunProcess.getContextNodeForRun(context);
    	if (node instanceof RunnableSourceNode) {
    		String rProp = (String) ((RunnableSourceNode)node).getProperty("RUNNABLE");
    		// A missing RUNNABLE property parses as false, so only "true", in any case, enables
    		// the actions.
    		if  ( Boolean.parseBoolean(rProp) ) {
    			return true;
    		}
    	}
		return false;
	}

	/**
	 * Returns the displayable used for running PL/SQL.
	 */
	public Displayable getDisplayable(RunProcess runProc,
			Context context, Node node, Object result) {
		return new DefaultDisplayable() {
			public String getShortLabel() {
				return RunMgrArb.getString(88);
			}

			public String getLongLabel() {
				return RunMgrArb.getString(88);
			}

			public Icon getIcon() {
				return RaptorImagesArb.getIcon("PROCEDURE");
			}
		};
	}

	/**
	 * Finds the target of the runnable source.
	 * 
	 * @param node
	 *            The source node
	 * @param msgs
	 *            A holder for messages.
	 * @return A RunnableSourceNode if the node has been resolved, else null.
	 */
	private static Object findBaseTarget(Node node,
			List msgs) {
		// Each rejection adds one message explaining why.
		if (DBURLFormatHelper.isDBURL(node.getURL())) {
			if (node instanceof RunnableSourceNode) {
				RunnableSourceNode rsn = (RunnableSourceNode) node;
				RunnableSourceNode target = rsn.getRunTarget();
				if (target != null) {
					return target;
				}
				msgs.add("Source does not have a runnable target.");
			} else {
				msgs.add("Not a runnable DB source");
			}
		} else {
			msgs.add(RunMgrArb.format(89, node
					.getShortLabel()));
		}

		return null;
	}

	private static Connection getConnection(Node node)
			throws DBException {
		String connName = DBURLFormatHelper.getConnectionName(node.getURL());

		return Connections.getInstance().getConnection(connName, true);
	}

	/**
	 * PlSqlStarter executes a PLSQL script.
	 */
	public static class PlSqlStarter extends JStarter {
		private String sql;

		private ParamTableModel paramTableModel;

		private RunnableSourceNode target;
		
		private Connection executionConnection;
		private String connName;
		private boolean connectHappened;
		private QueryWrapper m_queryWrapper;

		/**
		 * Instantiate a starter for the PL/SQL script
		 * 
		 * @param runProcess
		 *            The RunProcess.
		 * @param target
		 *            The runnable source node to run.
		 */
		PlSqlStarter(JRunProcess runProcess,
				RunnableSourceNode target) {
			super(runProcess, null);

			jrunProcess = runProcess;
			this.target = target;
			// The connection name comes from the target's URL. sql stays null until start fills it
			// from the run dialog.
			connName = DBURLFormatHelper.getConnectionName( target.getURL() );
		}

		/**
		 * Instantiate a starter for the PL/SQL script
		 * 
		 * @param runProcess
		 *            The RunProcess.
		 * @param sqltext
		 *            The sql to execute.
		 * @param conName
		 *            The connection name.
		 * @param context
		 *            The context.
		 */
		public PlSqlStarter(JRunProcess runProcess, String sqltext, String conName, Context context) {
			super(runProcess, null);
			
			jrunProcess = runProcess;
			
			sql = sqltext;
			connName = conName;
				
		}

		private Connection getConnection() {
			// connectHappened allows a single attempt. After one successful connect, later calls
			// return the same connection without reconnecting or counting again.
			if (executionConnection == null && !connectHappened && connName != null) {
				try {
					jrunProcess.getLogPage().log(
							RunMgrArb.format(92, 
									Connections.getDisplayName(connName) ) );
					executionConnection = Connections.getInstance().getUniqueConnection(connName);
					// Counted only once the unique connection has been obtained; disconnect undoes
					// it.
					incrementDebugSessionCount(connName);
					connectHappened = true;
	                // Any connection that is not an OracleConnection gets the TimesTen query file.
	                m_queryWrapper = executionConnection instanceof OracleConnection ? new OracleQueryWrapper()
	                        : new TimesTenQueryWrapper();
				} catch (Exception sqe) {
					logError(sqe);
				}
			}
			return executionConnection;
		}

		private void disconnect() {
			if (executionConnection != null) {
				jrunProcess.getLogPage().log(
						RunMgrArb.format(93, 
								Connections.getDisplayName(connName) ));
				
				try {
					executionConnection.close();
				} catch (SQLException sqe) {
					;
				}
				
				// Pairs with the increment in getConnection, so the disconnect veto lifts when the
				// last starter ends.
				decrementDebugSessionCount(connName);
			}
		}

		/*
		 * Unused methods.
		 */
		public File getStartDirectory() {
			return null;
		}

		public String[] getStartCommand() {
			return null;
		}

		public boolean canStart(List msgs) {
			return true;
		}

		public boolean start() {
			Connection conn = getConnection();
			if (conn != null) {
				boolean isDebugging = (jrunProcess instanceof DebuggingProcess);
				// If we have a target, then prompt dialog to get params.
				if (target != null) {
					TextBuffer buffer = PlSqlRunnerPanel.runDialog(target, isDebugging, false);
					// A null buffer ends the run before anything executes and releases the
					// connection.
					if (buffer == null) {
						disconnect();
						return false;
					}
					// The dialog text becomes the sql to run, and the parameter model is read from
					// the target only after the dialog.
					sql = buffer.getString(0, buffer.getLength());
					paramTableModel = (ParamTableModel) target
							.getProperty("paramTableModel");
				} 
				// Else no target just execute the sql.
				
				((RunProcess) jrunProcess)
				.setLabelOverride(Connections.getDisplayName(connName));
				
				final DatabaseRunHelper databaseRunHelper = (DatabaseRunHelper)
				jrunProcess.getValue("Database", executionConnection,
						"DatabaseRunHelper");
				// Row 0 holds statements run before the PL/SQL and row 1 statements run after it.
				// Either row may be missing.
				final String[][] dbCommands =
				(databaseRunHelper != null ?
						databaseRunHelper.getDatabaseCommands(new RaptorDebuggingHelper.DebugConnection(connName, executionConnection)) :
							null);
				
				// Execution runs off the calling thread. The finally block posts finished to the
				// event thread, so the connection is released even when execution throws.
				new Thread("PL/SQL Starter Thread") {
					public void run() {
						try {
							enableDbmsOutput();
	
							// Execute some SQL before the target PL/SQL.
							boolean executePLSQL = true;
							
							if (dbCommands != null &&
									dbCommands.length >= 1 &&
									dbCommands[0] != null) {
								for (int i = 0, len = dbCommands[0].length; i < len; i++) {
									int errorCode = executeSQL(dbCommands[0][i], true);
									// A failing pre-command stops the remaining ones and skips the
									// PL/SQL, the post-commands and the output logging.
									if (errorCode != 0) { // error
										if (databaseRunHelper != null) {
											databaseRunHelper.handleDatabaseError(dbCommands,
											0, i, errorCode);
										}
										executePLSQL = false;
										break;
									}
								} // for
							} // if
	
							// A false waitForDatabase also skips the PL/SQL and everything after
							// it.
							if (executePLSQL &&
									(databaseRunHelper == null || databaseRunHelper.waitForDatabase())) {
								
								// This executes the sql
								int errNum = executePlSqlNode();
								
								// On Oracle, errors 6543/30687 skip output logging and the structured panel
								boolean continueOnError = false;								
								if (Connections.getInstance().isOracle(executionConnection)) {
									continueOnError=errNum==6543 || errNum==30687;
								}

								// Execute some SQL after the PLSQL.
								if (dbCommands != null &&
										dbCommands.length >= 2 &&
										dbCommands[1] != null) {
									for (int i = 0, len = dbCommands[1].length; i < len; i++) {
										int errorCode = executeSQL(dbCommands[1][i], true);
										// Failures after the PL/SQL are reported but do not stop
										// the remaining commands.
										if (errorCode != 0) {
											if (databaseRunHelper != null) {
												databaseRunHelper.handleDatabaseError(
														dbCommands, 1, i, errorCode);
											}
										}
									}
								}

								if (!continueOnError) {
									logDbmsOutput();
								
									// If not debugging, show structured panel.
									if (!isDebugging) {
										exibitStructuredPanel();
									}
								}
							}
						}
						finally {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									jrunProcess.finished();
									finished();
								}
							});
						}
					}
				}.start();
				
				return true;
			}
			// Reached when no connection could be obtained; the start fails.
			disconnect();
			return false;
		}
		
		private void logMsg(String msg) {
			logMsg(msg, null);
		}
		
		private void logMsg(String msg, AttributeSet attrs) {
			if (msg != null) {
				msg = checkLineTerminator(msg);

				if (attrs != null) {
					jrunProcess.log(new StyledMessage(attrs, msg));
				}
				else {
					jrunProcess.log(msg);
				}
			}
		}
		
		private String checkLineTerminator(String str) {
			// to make things consistent, always make sure that the
			// entire sql statement/errors end with a line feed
			if (!str.endsWith("\n")) {
				// "abc" becomes "abc\n"; text already ending in "\n" is left unchanged.
				str += "\n";
			}
			return str;
		}
		
		private int executeSQL(String sql, boolean echo) {
			int retCode = 0;
			
			if (echo) {
				boolean firstLeg = true;
	
				// The first echoed line carries the prompt text and later lines get as many
				// spaces. For example, a 5-character prompt indents continuation lines by 5.
				StringBuffer spaces = new StringBuffer(
						RunMgrArb.getString(94));
				String prefix = spaces.toString();
	
				// StringTokenizer drops empty tokens, so blank lines are not echoed.
				StringTokenizer st = new StringTokenizer(sql, "\n");
				while (st.hasMoreTokens()) {
					String line = st.nextToken();
					logMsg(prefix + line + "\n");
					if (firstLeg) {
						// indent following lines past the prompt we already printed
						for (int i = spaces.length() - 1; i >= 0; i--) {
							spaces.setCharAt(i, ' ');
						}
	
						prefix = spaces.toString();
						firstLeg = false;
					}
				}
			}
			
			Statement stmt = null;
			try {
				stmt = executionConnection.createStatement();
				stmt.execute(sql);
			} catch (SQLException sqle) {
				// Returns the vendor error code; callers read 0 as success.
				retCode = handleError(sqle, echo);
			} finally {
				if (stmt != null) {
					try {
						stmt.close();
						stmt = null;
					} catch (Exception ignored) {}
				}
			}
			
			return retCode;
		}

		private void logError(Exception exception) {
			// Unwrap the exception.
			Exception e = exception;
			// Strips ConnectionException and DBException wrappers so the log shows the innermost
			// message. It stops at a cause that is not an Exception.
			while ((e instanceof ConnectionException)
					|| (e instanceof DBException)) {
				Throwable cause = e.getCause();
				if (cause instanceof Exception) {
					e = (Exception) cause;
				} else {
					break;
				}
			}
			
			logMsg(e.getMessage(), RunProcess.getSystemErrAttributeSet());
		}
		
		private int handleError(SQLException sqle, boolean echo) {
			int errNum = sqle.getErrorCode();
			String msgStr = sqle.getMessage();
			if (echo) {
				logMsg(msgStr, RunProcess.getSystemErrAttributeSet());
			}
			return errNum;
		}
		
		/**
		 * Kept as a field so terminate can cancel the running call and exibitStructuredPanel can
		 * read its out values.
		 */
		private Statement stmt = null;
		
		private int executePlSqlNode() {
			int errCode = 0;
			if (sql != null) {
				try {
					stmt = executionConnection.prepareCall(sql);
					if (stmt instanceof CallableStatement
							&& stmt instanceof PreparedStatement
							&& paramTableModel != null) {
						int paramIdx = 0;
						// Initialize/register parameters.
						for (int row = 0; row < paramTableModel.getRowCount(); row++) {
							Parameter param = paramTableModel.getParameter(row);
							Type type = param.getType();
							// If the mode is IN_OUT or OUT, or the parameter appears in the sql,
							// then register it as an out parameter.
							if (Mode.IN_OUT == param.getMode() 
									|| Mode.OUT== param.getMode()
									|| contains(sql, param)) {
								// Out-parameter indexes count only the registered parameters,
								// starting at 1. A parameter without an SQL type is skipped and
								// uses no index.
								Integer sqlType = type.getSqlType();
								if (sqlType != null) {
									param.setOutputBound(true);
									((CallableStatement) stmt).registerOutParameter(
											++paramIdx, sqlType.intValue());
								}
							}
						}

						// Set the input params and execute it.
						((PreparedStatement) stmt).execute();
					} else {
						// Without a parameter model the SQL runs as a plain execute.
						stmt.execute(sql);
					}
				} catch (SQLException sqle) {
					errCode = handleError(sqle, true);
				}
			}
			return errCode;
		}

		/** Determine if the sql contains the specified <code>:param</code> */
		private boolean contains(String sql, Parameter param) {
			List tokenList = LexerToken.parse(sql);
			LexerToken prevToken = null;
			for (Iterator iter = tokenList.iterator(); iter.hasNext(); ) {
				LexerToken token = (LexerToken)iter.next();
				// Matches a ":" token immediately followed by a token equal to the parameter name.
				// The comparison is case-sensitive.
				if (prevToken != null && ":".equals(prevToken.content) && token.content.equals(param.getParamName()))
					return true;
				prevToken =token;
			}
			return false;
		}
		
		private String getSQL(String id) {
			return m_queryWrapper.getQuery(id).getSql();
		}
		
		private void enableDbmsOutput() {
			// first clear any existing output that may be in the buffer
			executeSQL(getSQL("DisableOutput"), false);

			// and then enable it
			executeSQL(getSQL("EnableOutput"), false);
		}
		
		private void logDbmsOutput() {
			CallableStatement stmt = null;
			int stat = 0;
			// Reads one line per pass and repeats until the second out value is positive or a read
			// fails. The closed-connection check runs on every pass.
			do {
				try {
					// If the connection has been recycled, a new one was created, so
					// there is no dbms_output to log, and attempting to create a statement will
					// result in a "Closed Connection" exception.
					if (executionConnection.isClosed()) {
						return;
					}

					String sql = getSQL("GetLine");
					stmt = executionConnection.prepareCall(sql);
					stmt.registerOutParameter(1, Types.VARCHAR);
					stmt.registerOutParameter(2, Types.INTEGER);
					stmt.execute();

					String line = stmt.getString(1);
					
					stat = stmt.getInt(2);

					logMsg(line, RunProcess.getSystemOutAttributeSet());

				} catch (Exception e) {
					// a "Closed Connection" is not logged
					if (!e.getMessage().startsWith("Closed Connection")) {
						LOGGER.log(Level.SEVERE, "logDbmsOutput: " + e.getMessage());
					}
					return;
				} finally {
					if (stmt != null) {
						try {
							stmt.close();
							stmt = null;
						} catch(Exception e) {
						}
					}
				}
			} while (stat <= 0);
		}

		public boolean canTerminate() {
			return true;
		}

		public void terminate() {
			try {
				if (stmt != null) stmt.cancel();
			} catch(SQLException e) {
				System.out.println(e.getMessage());
			}
		}
		
		public void finished() {
			// Releases the connection before the superclass finishes.
			disconnect();
			super.finished();
		}
		
		/**
		 * If the statement is a CallableStatement, show its results in the
		 * structured log page.
		 */
		private void exibitStructuredPanel() {
			if (!(stmt instanceof CallableStatement)) {
				return;
			}
			// Turn "visible" on and assign content
			final StructuredLogPage logPage = StructuredLogPage.getInstance();
			// The statement is handed to the log page and closed right after. The page is shown
			// later on the event thread.
			logPage.resetContent(paramTableModel,
					(CallableStatement) stmt);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					logPage.show();
				}
			});

			// Close the CallableStatement
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ignored) {
				}
			}
		}
		
		private abstract class QueryWrapper
		{
			private QueryXMLSupport m_xml;
			private Map<String,Query> m_queries = new HashMap<String,Query>();
			
			QueryWrapper(String fileName)
			{
				m_xml = QueryXMLSupport.getQueryXMLSupport(fileName);
			}
			
			public Query getQuery(String ID)
			{
				// Queries are cached per ID for this starter. The first lookup resolves against
				// the execution connection.
				Query q = m_queries.get(ID);
				if (q == null)
				{
					q = m_xml.getQuery(ID, executionConnection);
					m_queries.put(ID, q);
				}
				return q;
			}
		}
		
		private class OracleQueryWrapper extends QueryWrapper
		{
			OracleQueryWrapper()
			{
				super("/oracle/dbtools/raptor/runner/source.xml");
			}
		}
		
		private class TimesTenQueryWrapper extends QueryWrapper
		{
			TimesTenQueryWrapper()
			{
				super("/oracle/dbtools/raptor/runner/x10source.xml");
			}
		}
	}
	
	

}
