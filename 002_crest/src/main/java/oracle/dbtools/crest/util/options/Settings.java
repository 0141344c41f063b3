package oracle.dbtools.crest.util.options;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Settings of the data modeler (general options of the application).
 */
public class Settings {

	/** Number of the RDBMS type used when none is chosen (see RDBMSType.getType). */
	public static final int DEFAULT_RDBMS_TYPE = 8;

	private Integer defaultRDBMSType = Integer.valueOf(DEFAULT_RDBMS_TYPE);

	private String defaultOracleSequenceName = ""; //$NON-NLS-1$

	private String defaultOracleTriggerName = ""; //$NON-NLS-1$

	private boolean generateFKNoneTransferableTriggers = true;

	public Settings(ApplicationView appView) {
	}

	/**
	 * @return name template of the sequences of auto-increment columns, with the placeholders
	 *         {table}, {table abbr}, {column} and {column abbr}; "" for the default TABLE_COLUMN_SEQ
	 */
	public String getDefaultOracleSequenceName() {
		return defaultOracleSequenceName;
	}

	public void setDefaultOracleSequenceName(String template) {
		this.defaultOracleSequenceName = template;
	}

	/**
	 * @return name template of the triggers of auto-increment columns (see
	 *         getDefaultOracleSequenceName); "" for the default TABLE_COLUMN_TRG
	 */
	public String getDefaultOracleTriggerName() {
		return defaultOracleTriggerName;
	}

	public void setDefaultOracleTriggerName(String template) {
		this.defaultOracleTriggerName = template;
	}

	/**
	 * @return true if DDL gets the triggers that keep non-transferable foreign keys unchanged
	 */
	public boolean isGenerateFKNoneTransferableTriggers() {
		return generateFKNoneTransferableTriggers;
	}

	public void setGenerateFKNoneTransferableTriggers(boolean generate) {
		this.generateFKNoneTransferableTriggers = generate;
	}

	/**
	 * @return number of the RDBMS type whose defaults apply (see RDBMSType.getType)
	 */
	public Integer getDefaultRDBMSType() {
		return defaultRDBMSType;
	}

	/** database connections for imports */
	private final List<DBMConnection> dbmConnections = new ArrayList<DBMConnection>();

	/** connections of the Oracle Designer repositories */
	private final List<DBMConnection> odConnections = new ArrayList<DBMConnection>();

	/** connections of the reporting repositories */
	private final List<DBMConnection> rsConnections = new ArrayList<DBMConnection>();

	/** JDBC driver files (jar or zip paths) to load drivers from */
	private final List<String> jdbcDrivers = new ArrayList<String>();

	private String defaultReportsPath = System.getProperty("user.home") + File.separator + "reports";

	private String defaultImportPath = System.getProperty("user.home");

	public List<DBMConnection> getDBMConnections() {
		return dbmConnections;
	}

	public List<DBMConnection> getODConnections() {
		return odConnections;
	}

	public List<DBMConnection> getRSConnections() {
		return rsConnections;
	}

	public void addRSConnection(DBMConnection connection) {
		rsConnections.add(connection);
	}

	public void removeRSConnection(DBMConnection connection) {
		rsConnections.remove(connection);
	}

	public List<String> getJDBCDrivers() {
		return jdbcDrivers;
	}

	/**
	 * @return the folder the generated reports are written to
	 */
	public String getDefaultReportsPath() {
		return defaultReportsPath;
	}

	/**
	 * @return the folder the file choosers of imports start in
	 */
	public String getDefaultImportPath() {
		return defaultImportPath;
	}
}
