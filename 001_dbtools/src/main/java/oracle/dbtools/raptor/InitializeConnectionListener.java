/*
 * Prepares each newly opened database connection for use in the IDE. register adds an initializer
 * to the shared Connections registry that forwards every connection it is given to initConnection,
 * and also adds a cleanup listener for disconnects. initConnection first checks that the
 * connection works, then applies autocommit and fetch-size settings from DBConfig. For Oracle
 * connections it also issues version-dependent ALTER SESSION statements, stores session facts as
 * connection properties, runs a login script and refreshes NLS settings. The steps share one try
 * block, so the first SQLException is logged and skips every step after it.
 */
package oracle.dbtools.raptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Collections;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.dialogs.SQLErrorDialog;
import oracle.dbtools.raptor.navigator.xml.ConnectionTypeDetails;
import oracle.dbtools.raptor.nls.DefaultNLSProvider;
import oracle.dbtools.raptor.nls.NLSProvider;
import oracle.dbtools.raptor.scriptrunner.utils.ScriptUtils;
import oracle.dbtools.raptor.utils.ConnectionDetails;
import oracle.dbtools.raptor.utils.ConnectionInitializer;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.javatools.db.GlobalSettings;
import oracle.javatools.db.plsql.PlSqlCompilerOptions;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.Version;
import oracle.jdbc.OracleConnection;

final class InitializeConnectionListener
{        	  
	
	private static final Logger logger = Logger.getLogger(InitializeConnectionListener.class.getName());  

	/**
	 * Register the listener
	 */
	void register() {
		Connections connections = Connections.getInstance();
		connections.addInitializer(new ConnectionInitializer() {			
			@Override
			public void initializeConnection(ConnectionDetails connectionDetails) {
				initConnection(connectionDetails);	
			}
		});
		connections.addConnectionDisconnectListener(ConnectionCloseCleanup.getInstance());
	}
	
	public void initConnection(ConnectionDetails connectionDetails) {
		String qualifiedConnectionName = connectionDetails.getQualifiedConnectionName();
		Connection conn = connectionDetails.getConnection();
		Properties connectionProperties = connectionDetails.getConnectionProperties();
		boolean isBackgroundConnection = connectionDetails.isBackgroundConnection();
		Connections connections = Connections.getInstance();

		try {
			// forces an exception if the connection is not usable
			conn.getMetaData().getUserName();
			Version version = DBUtil.getDbVersion(conn);
			ConnectionTypeDetails details = ConnectionTypeDetails.getTypeDetails(qualifiedConnectionName, conn);
			DBConfig config = DBConfig.getInstance();
			// Autocommit is changed only when the connection type reports that it supports it;
			// otherwise the connection's existing setting is left alone.
			if (details.isSupportsAutocommit()) {
			    conn.setAutoCommit(config.getBoolean("AUTOCOMMIT"));
			}		
			// Background connections skip the warning check, so they never open a dialog.
			if (!isBackgroundConnection)
				checkDisplayWarnings(conn);

			Integer fetchSize = details.getPreferredFetchSize();
			// The key must match exactly whatever reads this property; when the connection type
			// gives no preferred size, null is passed as the value.
			Connections.safePropertySetter(connectionProperties,"PreferfedFetchSize", fetchSize != null ? fetchSize.toString() : null);
			DBUtil dbUtil = DBUtil.getInstance(conn);

			if (connections.isOracle(conn)) {
				// The versions are compared in order, so a database below 9 (for example 8.1.7)
				// gets an information dialog, but setup then continues.
				if (version.compareTo(new Version("9"))<0) {
					MessageDialog.information(Ide.getMainWindow(), Messages.getString("InitializeConnectionListener.2"), Messages.getString("InitializeConnectionListener.3"), "f1_nonsupporteddb_html");
				}
				// From version 11 on, PL/Scope identifier collection is turned on only when the
				// trimmed PLSQLSCOPE preference equals "All", matched case-sensitively. The
				// session id and SID are then read from USERENV and stored on the connection.
				if (version.compareTo(new Version("11"))>=0) {
					String plsqlscope = config.getString("PLSQLSCOPE");
					if (plsqlscope!=null && "All".equals(plsqlscope.trim()))
						dbUtil.execute("alter session set PLSCOPE_SETTINGS='identifiers:all'", Collections.emptyList());
					// store the session id and sid
					connections.putProperty(conn, "SESSIONID", dbUtil.executeReturnOneCol("select sys_context('USERENV','SESSIONID') from dual", Collections.emptyList()));
					connections.putProperty(conn, "SID", dbUtil.executeReturnOneCol("select sys_context('USERENV','SID') from dual", Collections.emptyList()));
				} 
				// The PLSQLOPTIMLEVEL preference text is added directly to the statement, so it
				// has to be a level the database accepts.
				if (version.compareTo(new Version("10"))>=0){
					dbUtil.execute("alter session set PLSQL_OPTIMIZE_LEVEL="+config.getString("PLSQLOPTIMLEVEL"), Collections.emptyList()); 
				}
				if (!connections.isTimesTen(qualifiedConnectionName)){
					// PLSQL_DEBUG is true for every optimize level except 2: level 1 gives true
					// and level 2 gives false. TimesTen connections skip this statement.
					dbUtil.execute("alter session set PLSQL_DEBUG="+(2 != config.getInt("PLSQLOPTIMLEVEL") ? "true" : "false"), Collections.emptyList());
				}  
				PlSqlCompilerOptions pLSQLOptions = GlobalSettings.createGlobalSettings(Preferences.getPreferences()).getPlSqlCompilerOptions();
				// Each warning category that has a value sends its own PLSQL_WARNINGS statement,
				// in the order ALL, INFORMATIONAL, SEVERE, PERFORMANCE. So a later category
				// overrides the session setting made by ALL for that category. Each value is
				// lowercased and followed by the category name.
				if (pLSQLOptions.getWarningValue(PlSqlCompilerOptions.WarningCategory.ALL) != null) {
					dbUtil.execute("ALTER SESSION SET PLSQL_WARNINGS = '"+pLSQLOptions.getWarningValue(PlSqlCompilerOptions.WarningCategory.ALL).toString().toLowerCase() +":all'", Collections.emptyList());
				} 
				if (pLSQLOptions.getWarningValue(PlSqlCompilerOptions.WarningCategory.INFORMATIONAL) != null) {
					dbUtil.execute("ALTER SESSION SET PLSQL_WARNINGS = '"+pLSQLOptions.getWarningValue(PlSqlCompilerOptions.WarningCategory.INFORMATIONAL).toString().toLowerCase() +":informational'", Collections.emptyList());
				} 
				if (pLSQLOptions.getWarningValue(PlSqlCompilerOptions.WarningCategory.SEVERE) != null) {
					dbUtil.execute("ALTER SESSION SET PLSQL_WARNINGS = '"+pLSQLOptions.getWarningValue(PlSqlCompilerOptions.WarningCategory.SEVERE).toString().toLowerCase() +":severe'", Collections.emptyList());
				} 
				if (pLSQLOptions.getWarningValue(PlSqlCompilerOptions.WarningCategory.PERFORMANCE) != null) {
					dbUtil.execute("ALTER SESSION SET PLSQL_WARNINGS = '"+pLSQLOptions.getWarningValue(PlSqlCompilerOptions.WarningCategory.PERFORMANCE).toString().toLowerCase() +":performance'", Collections.emptyList());
				} 
				// The count comes back as a string and is compared with "0". The APEX version is
				// read only when an object named APEX_RELEASE is visible in all_objects.
				if(!dbUtil.executeReturnOneCol("select count(1) from all_objects where object_name = ?", Collections.singletonList("APEX_RELEASE")).equals("0")){
					// store the APEX version
					connections.putProperty(conn, "APEX_VERSION", new Version(dbUtil.executeReturnOneCol("select  version_no from apex_release", Collections.emptyList())));
				}
				// The login script runs after the session settings above, so it sees them and can
				// override them.
				runLoginSql(qualifiedConnectionName);
				// if NLSProvider is registered, update the defaults based on preferences
				// and then do the per connection update on the NLS settings. 
				DefaultNLSProvider prov = NLSProvider.getProvider(conn);
				if(prov!=null){
					prov.updateDefaults(config.getNLSMap());
					prov.initConnection();
				}
				// The row prefetch size can only be set through the Oracle driver interface, so
				// other Connection types keep their default.
				if(conn instanceof OracleConnection){
					// apply the configured row prefetch size
					((OracleConnection)conn).setDefaultRowPrefetch(config.getInt("ARRAYFETCHSIZE"));			
				}
			}

		} catch (SQLException ex) {
			// The log message is the exception's top stack frame, and the full exception is
			// attached to the record.
			logger.log(Level.WARNING, ex.getStackTrace()[0].toString(), ex);
		}

	}

	/**
	 * Check for warnings on this connection and display them if there are any.
	 * @param conn - the connection
	 * @throws SQLException
	 */
	private void checkDisplayWarnings(Connection conn) throws SQLException
	{
		Connections connections = Connections.getInstance();
		// only Oracle connections are checked
		if( connections.isOracle( conn ) )
		{
			// Only warnings already on the connection at this point are shown.
			SQLWarning warning = conn.getWarnings();
			if(warning != null)
			{
				// The dialog is posted to the Swing event thread, so it appears later whatever
				// thread runs initConnection.
				SwingUtilities.invokeLater(new Runnable ()
				{
					@Override
					public void run() 
					{
						SQLErrorDialog.showWarningDialog(Connections.getInstance().getConnectionName(conn), null, warning );				
					}
				});
			}
		}
	}
	

	/**
	 * Runs the configured login script against the named connection, but only when the GLOGIN
	 * preference is on, the configured path is non-empty and the file exists.
	 */
	private void runLoginSql(String qualifiedConnectionName) 
	{
		DBConfig config = DBConfig.getInstance();
		String glogin = config.getString("");
		if ( config.getBoolean( "GLOGIN" ) &&
			 	(glogin != null && !glogin.equals("")))
		{
			File login = new File(config.getString(""));
			if (login.exists())
			{
				try {
					ScriptUtils.runAsScript( new FileInputStream(login), qualifiedConnectionName );
				} catch (FileNotFoundException ex) {
					// A FileNotFoundException is logged only at fine level, so a file removed
					// between the existence check and the open does not stop setup.
					logger.fine("No "+config.getString("") + " found");
				}
	        }
		}
	}

	
}
