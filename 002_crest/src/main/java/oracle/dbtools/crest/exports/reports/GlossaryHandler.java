/*
 * Exports a glossary into a reporting schema over a JDBC connection while a progress dialog and a
 * wait cursor are shown. The constructor only stores its inputs, and export drives the run. First
 * checkDB opens the connection and makes sure the schema exists at the expected version. Then
 * RSGlossary and RSGlossaryTerms write rows through that connection, sharing one ID map. The
 * connection is kept in a field so export can close it, or roll back and close it after a failure,
 * and any exception ends in a logged error and an error dialog instead of propagating.
 */
package oracle.dbtools.crest.exports.reports;

import java.awt.Cursor;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.util.DBLoginDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.ide.Ide;
import oracle.jdbc.OracleDriver;

/**
 * The type Glossary handler.
 */
public class GlossaryHandler {

    private ApplicationView appView;
    private ProgressDialog monitor;
    private DBMConnection odConnection;
    /**
     * Set by checkDB and left null when the login is cancelled; export checks for null before
     * closing or rolling back.
     */
    private Connection connection = null;
    private String comments;
    private Glossary glossary;
    /**
     * Raw sorted map handed to both exporters, so entries one of them adds are visible to the
     * other within the same run; each handler starts with an empty one.
     */
    private Map map;

    private static final Logger LOGGER = new Logger(GlossaryHandler.class);

    /**
     * Instantiates a new Glossary handler.
     *
     * @param appView     the app view
     * @param odConnection the od connection
     * @param comments    the comments
     * @param glossary    the glossary
     */
    public GlossaryHandler(ApplicationView appView, DBMConnection odConnection, String comments, Glossary glossary) {
        this.appView = appView;
        this.odConnection = odConnection;
        this.comments = comments;
        this.glossary = glossary;
        this.map = new TreeMap();
    }

    /**
     * Export.
     */
    public void export() {
        // The matching reset to the default cursor sits in the outer finally, so it runs on
        // success, on cancel and on error.
        Ide.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            monitor = new ProgressDialog(appView, "", 0, 100);
            try {
                monitor.setNote("Connecting to database...");
                monitor.setProgress(1);

                // A false result, from a cancelled login or an incompatible schema, skips the
                // export with no success message.
                if (checkDB()) {
                    monitor.setNote("Exporting Glossary...");
                    monitor.setProgress(5);
                    // Glossary rows are written before the terms, both on the same connection and
                    // the same map.
                    RSGlossary.export(glossary, map, connection, comments);
                    monitor.setNote("Exporting Glossary Terms...");
                    monitor.setProgress(10);
                    RSGlossaryTerms.export(glossary, map, connection);
                    monitor.setNote("Glossary Export complete");
                    monitor.setProgress(100);
                    MessageDialogs.showMessage("Glossary has been exported successfully");
                }

                if (connection != null) {
                    connection.close();
                }
            } finally {
                monitor.close();
            }
        } catch (Exception e) {
            // Errors during cleanup are swallowed so that the original exception still decides
            // which message is logged and shown.
            if (connection != null) {
                try {
                    connection.rollback();
                    connection.close();
                } catch (Exception ex) {
                }
            }
            // The dialog shown for this error code reports an invalid username or password; this
            // case logs only the message, while every other error logs the full exception.
            if (e.toString().indexOf("ORA-01017") > -1) {
                LOGGER.error("Error Exporting Glossary to Reporting Schema: Error=" + e.getMessage());
                MessageDialogs.showErrorMessage("Error occurred while exporting Glossary to Reporting Schema.\nInvalid username/password.\nSee the log file for details.");
            } else {
                LOGGER.error("Error Exporting Glossary to Reporting Schema: ", e);
                MessageDialogs.showErrorMessage("Error occurred while exporting Glossary to Reporting Schema.\nSee the log file for details.");
            }
        } finally {
            Ide.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Check db boolean.
     *
     * @return the boolean
     * @throws Exception the exception
     */
    private boolean checkDB() throws Exception {
        DriverManager.registerDriver(new OracleDriver());
        //
        // create connection
        //
        boolean valid = true;
        String user = odConnection.getUserName();
        String password = odConnection.getPassword();
        // Stored credentials are used only when both user and password are non-empty; otherwise
        // the login dialog opens with the stored user name, and cancelling it makes the method
        // return false without connecting.
        if (user == null || "".equalsIgnoreCase(user) || password == null || "".equalsIgnoreCase(password)) {
            DBLoginDialog dialogLogin = new DBLoginDialog();
            if (dialogLogin.showDialog(user)) {
                user = dialogLogin.getUserName();
                password = dialogLogin.getPassword();
            } else {
                valid = false;
            }
        }
        if (valid) {
            connection = DriverManager.getConnection(odConnection.getUrl(), user, password);
            if (connection != null) {
                // Auto-commit is turned off, so the inserts are not committed statement by
                // statement and the rollback in export can discard them.
                connection.setAutoCommit(false);
                //
                // check existing schema version
                //
                try {
                    float version = SchemaFactory.schemaVersion(connection);
                    // Version 0 means the schema is created, and createSchema's result becomes the
                    // result; exactly 1.5 is accepted as it is; any other value raises
                    // DifferentVersionException, which is caught just below to show a warning,
                    // after which the method returns false.
                    if (version == 0) {
                        return SchemaFactory.createSchema(connection);
                    } else if (version == 1.5F) {
                        return true;
                    } else {
                        //
                        // schema might be out of date
                        //
                        throw new DifferentVersionException();
                    }
                } catch (DifferentVersionException ex) {
                    JOptionPane.showMessageDialog(Ide.getMainWindow(), "The database schema version is out of date and is no longer compatible with the current version.\nPlease drop repository or use another connection.",
                            "Warning", JOptionPane.WARNING_MESSAGE);
                }
            }
        }
        return false;
    }
}
