/*
 * Runs the whole export of the current design into a reporting schema in an Oracle database. The
 * constructor captures the design and a new ID-to-OVID map. export() shows a progress dialog and
 * calls checkDB() to log in, open a connection with auto-commit off, and create or verify the
 * schema. It then runs each RS exporter in a fixed order with the same map and connection and
 * commits once at the end. Any exception rolls the transaction back, closes the connection and
 * reports the failure in a dialog, and the default cursor is restored in every case.
 */
package oracle.dbtools.crest.exports.reports;

import java.awt.Cursor;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.util.DBLoginDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.ide.Ide;
import oracle.jdbc.OracleDriver;

public class ReportsHandler
{
	private ApplicationView appView;
    private ProgressDialog monitor;
	private DBMConnection odConnection;
	/**
	 * Opened by checkDB() and closed by export(); it stays null until a login succeeds.
	 */
	private Connection connection = null;
    private String comments;
    /**
     * Shared by every exporter as a lookup from object IDs to OVIDs, and created new for each
     * handler.
     */
    private Map map;
    private boolean exportDiagramsAsPDF = false;
    private Design design;
    private static final Logger LOGGER = new Logger(
            ReportsHandler.class);

	/**
	 * Creates a handler to export to reporting.
	 * 
	 * @param appView ApplicationView instance
	 * @param odConnection DBMConnection instance
	 * @param comments Design Comments
	 */
	public ReportsHandler(ApplicationView appView, DBMConnection odConnection, String comments, boolean exportDiagramsAsPDF) {
		this.appView = appView;
        // The design is captured when the handler is built, so a later change of the current
        // design does not affect this handler's export.
        this.design = this.appView.getCurrentDesign();
		this.odConnection = odConnection;
        this.comments = comments;
        this.exportDiagramsAsPDF = exportDiagramsAsPDF;
        this.map = new TreeMap ();
	}

	/**
	 * Check for data schema
	 * Connect to database
	 * Export to database
	 */
	public void export() {
		
    	Ide.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));  
	        	
		try 
		{
            boolean success = false;
    		// The dialog must exist before checkDB() runs, because checkDB() writes to it when it
    		// sets up a new schema.
    		monitor = new ProgressDialog(this.appView, "", 0, 100);
    
            try
            {
                monitor.setNote("Connecting to database...");
                monitor.setProgress(1);
                if (checkDB()) 
                {
                    monitor.setNote("Exporting Design...");
                    monitor.setProgress(5);
                    // Every exporter gets the same map and connection. Steps that read OVIDs with
                    // map.get see only entries placed there by earlier steps, so the order of
                    // these calls should be kept.
                    RSDesign.export(this.design, this.map, this.connection, this.comments);
                    RSRDBMSSites.export(this.design, this.map, this.connection);
                    monitor.setNote("Exporting Logical Types...");
                    monitor.setProgress(5);
                    RSLogicalTypes.export(this.design, this.map, this.connection);
                    monitor.setNote("Exporting Domains...");
                    monitor.setProgress(10);
                    RSDomains.export(this.design, this.map, this.connection);
                    monitor.setNote("Exporting DataTypes Model...");
                    monitor.setProgress(15);
                    RSDataTypesModel.export(this.design, this.map, this.connection);
                    monitor.setNote("Exporting Logical Model...");
                    monitor.setProgress(20);
                    RSLogicalModel.export(this.design, this.map, this.connection, this.monitor);
                    monitor.setNote("Exporting Relational Models...");
                    monitor.setProgress(40);
                    RSRelationalModel.export(this.design, this.map, this.connection, this.monitor);
                    monitor.setNote("Exporting Process Model...");
                    monitor.setProgress(60);
                    RSProcessModel.export(this.design, this.map, this.connection, this.monitor);
                    monitor.setNote("Exporting Diagrams...");
                    monitor.setProgress(80);
                    RSDiagrams.export(this.design, this.map, this.connection, this.exportDiagramsAsPDF);
                    monitor.setNote("Exporting Mappings...");
                    monitor.setProgress(90);
                    RSMappings.export(this.design, this.map, this.connection);
                    monitor.setNote("Commit data...");
                    monitor.setProgress(99);
                    // The single commit for the whole export, since checkDB() turned auto-commit
                    // off; nothing is committed if any earlier step throws.
                    connection.commit ();
                    monitor.setNote("Export complete");
                    monitor.setProgress(100);
                    success = true;
                }
    
                // Also reached when checkDB() returned false, so a connection opened for a
                // rejected schema is closed here; success stays false and no success message is
                // shown.
                if (this.connection != null)
                    this.connection.close ();
            }
            finally
            {
                // The dialog closes before any success message appears, and it also closes when a
                // step throws.
                monitor.close ();
            }
            
            if (success)
                MessageDialogs.showMessage("Design has been exported successfully");
		} catch (Exception e) {
			// Failures of rollback or close are swallowed so that the original error is still
			// reported.
			try {
				if (connection != null) {
					connection.rollback ();
                    connection.close ();
				}
			} catch (Exception e1) {
			}					
			
    		
			// Exception text containing this Oracle error code is reported as an invalid username
			// or password. Any other error gets the generic message, with the stack trace logged.
			if (e.toString().indexOf("ORA-01017")>-1){
				LOGGER.error("Error Exporting to Reporting Schema: Error="+ e.getMessage());
				MessageDialogs.showErrorMessage("Error occurred while exporting to Reporting Schema.\n"
						+ "Invalid username/password.\nSee the log file for details.");
			}else{
				LOGGER.error("Error Exporting to Reporting Schema: ", e);
				MessageDialogs.showErrorMessage("Error occurred while exporting to Reporting Schema.\n"
						+ "See the log file for details.");
			}
		}finally{
			Ide.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
			
		}
	}
	
	/**
	 * Check if the database has Reporting Schema
	 * 
	 * @return true, if there is no errors; otherwise, false
	 * @throws Exception
	 */
	private boolean checkDB() throws Exception {
		boolean validPWD = false;
		// The Oracle JDBC driver is registered with DriverManager before getConnection is called
		// below.
		DriverManager.registerDriver(new OracleDriver());
		String username = this.odConnection.getUserName();
		String password = this.odConnection.getPassword();

		// A null or empty user name or password opens the login dialog, pre-filled with the user
		// name. If the dialog is not confirmed, no connection is opened and false is returned.
		if ((username == null || "".equalsIgnoreCase(username)|| password == null || "".equalsIgnoreCase(password))){
			DBLoginDialog dialog = new DBLoginDialog();
			if(dialog.showDialog(username)){

				username = dialog.getUserName();
				password = dialog.getPassword();
				
				validPWD = true;
			}

		}else{
			validPWD = true;
		}
		if (validPWD) {
			
			this.connection = DriverManager.getConnection(this.odConnection.getUrl(), username, password);
			if (this.connection != null)
            {
				// Auto-commit is turned off so the export runs as one transaction that export()
				// either commits or rolls back.
				this.connection.setAutoCommit(false);

                try
                {
    				// A version of 0 means the schema is created here and its result returned.
    				// Exactly 1.5 is accepted, and any other value is rejected with a warning.
    				float version = SchemaFactory.schemaVersion(this.connection);
    				if (version == 0) 
    				{ 
                        monitor.setNote("Setting up Reporting Schema...");
                        monitor.setProgress(2);
    					return SchemaFactory.createSchema(this.connection);
                    }
    				else
    				if (version != 1.5F)
                        throw new DifferentVersionException ();
                    else
                        return true;
                }
                catch (DifferentVersionException dvx)
                {
                    // The version mismatch is handled here instead of being passed to export(), so
                    // the user sees a warning rather than an error and the open connection is left
                    // for export() to close.
                    JOptionPane.showMessageDialog (Ide.getMainWindow(), 
    					"The database schema version is out of date and is no longer compatible with the current version.\n" + 
    					"Please drop repository or use another connection.",
    					"Warning", JOptionPane.WARNING_MESSAGE);						
    		        return false;
                }
            }
        }

		return false;
	} 
}
