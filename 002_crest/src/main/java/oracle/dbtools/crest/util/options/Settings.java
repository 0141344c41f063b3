package oracle.dbtools.crest.util.options;

import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.options.namingstandards.NamingStandardRule;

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

	/** connections of the design repositories */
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

	private boolean generateTypeSubstTriggers = false;

	/**
	 * @return true if DDL gets the triggers of type substitution
	 */
	public boolean isGenerateTypeSubstTriggers() {
		return generateTypeSubstTriggers;
	}

	public void setGenerateTypeSubstTriggers(boolean value) {
		this.generateTypeSubstTriggers = value;
	}

	private boolean generateFKArcTriggers = false;

	/**
	 * @return true if DDL gets the triggers that keep foreign keys in an arc exclusive
	 */
	public boolean isGenerateFKArcTriggers() {
		return generateFKArcTriggers;
	}

	public void setGenerateFKArcTriggers(boolean value) {
		this.generateFKArcTriggers = value;
	}

	private boolean showByteCharInDDL = false;

	/**
	 * @return true if DDL shows BYTE or CHAR with the length of character columns
	 */
	public boolean isShowByteCharInDDL() {
		return showByteCharInDDL;
	}

	public void setShowByteCharInDDL(boolean value) {
		this.showByteCharInDDL = value;
	}

	private boolean useDataTypeKindInCompare = true;

	/**
	 * @return true if compare takes the kind of data type (domain, logical type...) into account
	 */
	public boolean isUseDataTypeKindInCompare() {
		return useDataTypeKindInCompare;
	}

	public void setUseDataTypeKindInCompare(boolean value) {
		this.useDataTypeKindInCompare = value;
	}

	private boolean useSchemaPropertyInCompare = true;

	/**
	 * @return true if compare matches objects by schema too
	 */
	public boolean isUseSchemaPropertyInCompare() {
		return useSchemaPropertyInCompare;
	}

	public void setUseSchemaPropertyInCompare(boolean value) {
		this.useSchemaPropertyInCompare = value;
	}

	private boolean caseSensitiveNamesInCompare = false;

	/**
	 * @return true if compare matches names case-sensitively
	 */
	public boolean isCaseSensitiveNamesInCompare() {
		return caseSensitiveNamesInCompare;
	}

	public void setCaseSensitiveNamesInCompare(boolean value) {
		this.caseSensitiveNamesInCompare = value;
	}

	private boolean useQuotedIdentifiers = false;

	/**
	 * @return true if DDL quotes identifiers
	 */
	public boolean isUseQuotedIdentifiers() {
		return useQuotedIdentifiers;
	}

	public void setUseQuotedIdentifiers(boolean value) {
		this.useQuotedIdentifiers = value;
	}

	private boolean createDomainsDuringImport = false;

	/**
	 * @return true if DDL import creates domains for the column types
	 */
	public boolean isCreateDomainsDuringImport() {
		return createDomainsDuringImport;
	}

	public void setCreateDomainsDuringImport(boolean value) {
		this.createDomainsDuringImport = value;
	}

	private boolean automaticPKGeneration = true;

	/**
	 * @return true if an index is created with each new primary key
	 */
	public boolean isAutomaticPKGeneration() {
		return automaticPKGeneration;
	}

	public void setAutomaticPKGeneration(boolean value) {
		this.automaticPKGeneration = value;
	}

	private boolean automaticUKGeneration = true;

	/**
	 * @return true if an index is created with each new unique key
	 */
	public boolean isAutomaticUKGeneration() {
		return automaticUKGeneration;
	}

	public void setAutomaticUKGeneration(boolean value) {
		this.automaticUKGeneration = value;
	}

	private boolean automaticFKGeneration = true;

	/**
	 * @return true if an index is created with each new foreign key
	 */
	public boolean isAutomaticFKGeneration() {
		return automaticFKGeneration;
	}

	public void setAutomaticFKGeneration(boolean value) {
		this.automaticFKGeneration = value;
	}

	private boolean notNullShortFormGeneration = false;

	/**
	 * @return true if DDL writes NOT NULL constraints in their short form, without a name
	 */
	public boolean notNullShortFormGeneration() {
		return notNullShortFormGeneration;
	}

	public void setNotNullShortFormGeneration(boolean value) {
		this.notNullShortFormGeneration = value;
	}

	private char db2TerminationCharacter = ';';

	/**
	 * @return the character that ends each statement of DB2 DDL
	 */
	public char getDB2TerminationCharacter() {
		return db2TerminationCharacter;
	}

	public void setDB2TerminationCharacter(char c) {
		this.db2TerminationCharacter = c;
	}

	/** bounds of the dialogs, by the name of the dialog's class */
	private final Map<String, Rectangle> dialogSettings = new HashMap<String, Rectangle>();

	/**
	 * @return the bounds the dialog had when it was last closed, null if it never was
	 */
	public Rectangle getDialogSettings(String dialogName) {
		return dialogSettings.get(dialogName);
	}

	public void setDialogSettings(String dialogName, Rectangle bounds) {
		dialogSettings.put(dialogName, bounds);
	}

	/** logical diagram notation: Barker */
	public static final int BARKER_NOTATION = 0;

	private int notation = BARKER_NOTATION;

	private boolean boxInBox = false;

	private boolean fk2pkArrow = false;

	/** the keys saveSettingsToString writes that belong to a design rather than to the application */
	private static final String[] DESIGN_LEVEL_KEYS = { "notation", "boxInBox", "fk2pkArrow" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public int getNotation() {
		return notation;
	}


	/**
	 * @return true if subtypes are drawn inside their supertype on logical diagrams
	 */
	public boolean isBoxInBox() {
		return boxInBox;
	}

	/**
	 * @return true if relational diagrams draw the arrows from the foreign key to the primary key
	 */
	public boolean isFk2pkArrow() {
		return fk2pkArrow;
	}

	private static String text(String s) {
		return s == null ? "" : s; //$NON-NLS-1$
	}

	private Properties toProperties() {
		Properties p = new Properties();
		p.setProperty("notation", String.valueOf(notation)); //$NON-NLS-1$
		p.setProperty("boxInBox", String.valueOf(boxInBox)); //$NON-NLS-1$
		p.setProperty("fk2pkArrow", String.valueOf(fk2pkArrow)); //$NON-NLS-1$
		p.setProperty("defaultRDBMSType", String.valueOf(defaultRDBMSType)); //$NON-NLS-1$
		p.setProperty("defaultOracleSequenceName", defaultOracleSequenceName); //$NON-NLS-1$
		p.setProperty("defaultOracleTriggerName", defaultOracleTriggerName); //$NON-NLS-1$
		p.setProperty("generateFKNoneTransferableTriggers", String.valueOf(generateFKNoneTransferableTriggers)); //$NON-NLS-1$
		p.setProperty("generateTypeSubstTriggers", String.valueOf(generateTypeSubstTriggers)); //$NON-NLS-1$
		p.setProperty("generateFKArcTriggers", String.valueOf(generateFKArcTriggers)); //$NON-NLS-1$
		p.setProperty("showByteCharInDDL", String.valueOf(showByteCharInDDL)); //$NON-NLS-1$
		p.setProperty("useDataTypeKindInCompare", String.valueOf(useDataTypeKindInCompare)); //$NON-NLS-1$
		p.setProperty("useSchemaPropertyInCompare", String.valueOf(useSchemaPropertyInCompare)); //$NON-NLS-1$
		p.setProperty("caseSensitiveNamesInCompare", String.valueOf(caseSensitiveNamesInCompare)); //$NON-NLS-1$
		p.setProperty("useQuotedIdentifiers", String.valueOf(useQuotedIdentifiers)); //$NON-NLS-1$
		p.setProperty("createDomainsDuringImport", String.valueOf(createDomainsDuringImport)); //$NON-NLS-1$
		p.setProperty("automaticPKGeneration", String.valueOf(automaticPKGeneration)); //$NON-NLS-1$
		p.setProperty("automaticUKGeneration", String.valueOf(automaticUKGeneration)); //$NON-NLS-1$
		p.setProperty("automaticFKGeneration", String.valueOf(automaticFKGeneration)); //$NON-NLS-1$
		p.setProperty("notNullShortFormGeneration", String.valueOf(notNullShortFormGeneration)); //$NON-NLS-1$
		p.setProperty("db2TerminationCharacter", String.valueOf(db2TerminationCharacter)); //$NON-NLS-1$
		NamingStandardRule r = namingStandardRule;
		p.setProperty("ns.logicalSep", text(r.getLogicalSep())); //$NON-NLS-1$
		p.setProperty("ns.logicalChar", text(r.getLogicalChar())); //$NON-NLS-1$
		p.setProperty("ns.relSep", text(r.getRelSep())); //$NON-NLS-1$
		p.setProperty("ns.abbreviatedOnly", String.valueOf(r.isAbbreviatedOnly())); //$NON-NLS-1$
		p.setProperty("ns.domainsSep", text(r.getDomainsSep())); //$NON-NLS-1$
		p.setProperty("ns.glossaries", String.valueOf(r.getGlossariesList().size())); //$NON-NLS-1$
		for (int i = 0; i < r.getGlossariesList().size(); i++) {
			oracle.dbtools.crest.util.options.namingstandards.GlossaryFile g = r.getGlossariesList().get(i);
			p.setProperty("ns.glossary." + i + ".name", text(g.getFileName())); //$NON-NLS-1$ //$NON-NLS-2$
			p.setProperty("ns.glossary." + i + ".description", text(g.getDescription())); //$NON-NLS-1$ //$NON-NLS-2$
			p.setProperty("ns.glossary." + i + ".path", text(g.getFilePath())); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return p;
	}

	/**
	 * @return the options as the text of a properties file
	 */
	public String saveSettingsToString() {
		StringWriter out = new StringWriter();
		try {
			toProperties().store(out, null);
		} catch (IOException e) {
			// a StringWriter does not fail
		}
		return out.toString();
	}

	/**
	 * Sets the options saveSettingsToString wrote; those of a design (notation, box-in-box, arrows)
	 * only with designLevel. Options the text lacks keep their value.
	 */
	public void loadSettingsFromString(String text, boolean designLevel) {
		Properties p = parse(text);
		if (!designLevel) {
			for (String key : DESIGN_LEVEL_KEYS) {
				p.remove(key);
			}
		}
		load(p);
	}

	/**
	 * Sets the design-level options (notation, box-in-box, arrows) of a design's saved settings;
	 * null changes nothing.
	 */
	public void loadDLSettings(String text) {
		Properties p = parse(text);
		Properties dl = new Properties();
		for (String key : DESIGN_LEVEL_KEYS) {
			if (p.containsKey(key)) {
				dl.setProperty(key, p.getProperty(key));
			}
		}
		load(dl);
	}

	private static Properties parse(String text) {
		Properties p = new Properties();
		if (text != null) {
			try {
				p.load(new StringReader(text));
			} catch (IOException e) {
				// a StringReader does not fail
			}
		}
		return p;
	}

	private void load(Properties p) {
		Properties all = toProperties();
		all.putAll(p);
		notation = Integer.parseInt(all.getProperty("notation")); //$NON-NLS-1$
		boxInBox = Boolean.parseBoolean(all.getProperty("boxInBox")); //$NON-NLS-1$
		fk2pkArrow = Boolean.parseBoolean(all.getProperty("fk2pkArrow")); //$NON-NLS-1$
		defaultRDBMSType = Integer.valueOf(all.getProperty("defaultRDBMSType")); //$NON-NLS-1$
		defaultOracleSequenceName = all.getProperty("defaultOracleSequenceName"); //$NON-NLS-1$
		defaultOracleTriggerName = all.getProperty("defaultOracleTriggerName"); //$NON-NLS-1$
		generateFKNoneTransferableTriggers = Boolean.parseBoolean(all.getProperty("generateFKNoneTransferableTriggers")); //$NON-NLS-1$
		generateTypeSubstTriggers = Boolean.parseBoolean(all.getProperty("generateTypeSubstTriggers")); //$NON-NLS-1$
		generateFKArcTriggers = Boolean.parseBoolean(all.getProperty("generateFKArcTriggers")); //$NON-NLS-1$
		showByteCharInDDL = Boolean.parseBoolean(all.getProperty("showByteCharInDDL")); //$NON-NLS-1$
		useDataTypeKindInCompare = Boolean.parseBoolean(all.getProperty("useDataTypeKindInCompare")); //$NON-NLS-1$
		useSchemaPropertyInCompare = Boolean.parseBoolean(all.getProperty("useSchemaPropertyInCompare")); //$NON-NLS-1$
		caseSensitiveNamesInCompare = Boolean.parseBoolean(all.getProperty("caseSensitiveNamesInCompare")); //$NON-NLS-1$
		useQuotedIdentifiers = Boolean.parseBoolean(all.getProperty("useQuotedIdentifiers")); //$NON-NLS-1$
		createDomainsDuringImport = Boolean.parseBoolean(all.getProperty("createDomainsDuringImport")); //$NON-NLS-1$
		automaticPKGeneration = Boolean.parseBoolean(all.getProperty("automaticPKGeneration")); //$NON-NLS-1$
		automaticUKGeneration = Boolean.parseBoolean(all.getProperty("automaticUKGeneration")); //$NON-NLS-1$
		automaticFKGeneration = Boolean.parseBoolean(all.getProperty("automaticFKGeneration")); //$NON-NLS-1$
		notNullShortFormGeneration = Boolean.parseBoolean(all.getProperty("notNullShortFormGeneration")); //$NON-NLS-1$
		String c = all.getProperty("db2TerminationCharacter"); //$NON-NLS-1$
		db2TerminationCharacter = c.length() > 0 ? c.charAt(0) : ' ';
		NamingStandardRule r = namingStandardRule;
		r.setLogicalSep(all.getProperty("ns.logicalSep")); //$NON-NLS-1$
		r.setLogicalChar(all.getProperty("ns.logicalChar")); //$NON-NLS-1$
		r.setRelSep(all.getProperty("ns.relSep")); //$NON-NLS-1$
		r.setAbbreviatedOnly(Boolean.parseBoolean(all.getProperty("ns.abbreviatedOnly"))); //$NON-NLS-1$
		r.setDomainsSep(all.getProperty("ns.domainsSep")); //$NON-NLS-1$
		java.util.List<oracle.dbtools.crest.util.options.namingstandards.GlossaryFile> glossaries = new ArrayList<oracle.dbtools.crest.util.options.namingstandards.GlossaryFile>();
		for (int i = 0; i < Integer.parseInt(all.getProperty("ns.glossaries")); i++) { //$NON-NLS-1$
			glossaries.add(new oracle.dbtools.crest.util.options.namingstandards.GlossaryFile(all.getProperty("ns.glossary." + i + ".name"), //$NON-NLS-1$ //$NON-NLS-2$
					all.getProperty("ns.glossary." + i + ".description"), all.getProperty("ns.glossary." + i + ".path"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		r.getGlossariesList().clear();
		r.getGlossariesList().addAll(glossaries);
	}

	/** defaults of new Oracle tables and indexes */
	private final oracle.dbtools.crest.util.options.oracle.OracleTableTemplate oracleTableTemplate = new oracle.dbtools.crest.util.options.oracle.OracleTableTemplate();

	private final oracle.dbtools.crest.util.options.oracle.OracleIndexTemplate oracleIndexTemplate = new oracle.dbtools.crest.util.options.oracle.OracleIndexTemplate();

	public oracle.dbtools.crest.util.options.oracle.OracleTableTemplate getOracleTableTemplate() {
		return oracleTableTemplate;
	}

	public oracle.dbtools.crest.util.options.oracle.OracleIndexTemplate getOracleIndexTemplate() {
		return oracleIndexTemplate;
	}

	/** the naming standard of the designs */
	private final NamingStandardRule namingStandardRule = new NamingStandardRule();

	public NamingStandardRule getNamingStandardRule() {
		return namingStandardRule;
	}

	/** folder of the system types files; "" for the one under the base path */
	private String defaultSystemTypesPath = ""; //$NON-NLS-1$

	/** the File > Recent Designs entries, newest first */
	private final List recentDesigns = new ArrayList();

	public String getDefaultSystemTypesPath() {
		return defaultSystemTypesPath;
	}

	public List getRecentDesigns() {
		return recentDesigns;
	}

	public void addRecent(oracle.dbtools.crest.swingui.MDBAction recent) {
		recentDesigns.add(recent);
	}

	/**
	 * Gives each open design the system data types again.
	 */
	public void refreshDefaultTypes() {
		ApplicationView av = ApplicationView.getInstance();
		for (java.util.Iterator it = av.getDesigns().iterator(); it.hasNext();) {
			av.getPersistenceManager().readSystemInit((oracle.dbtools.crest.model.design.Design) it.next());
		}
	}

	/**
	 * Reads the system domains file again into each open design.
	 */
	public void refreshDefaultDomains() {
		ApplicationView av = ApplicationView.getInstance();
		for (java.util.Iterator it = av.getDesigns().iterator(); it.hasNext();) {
			av.getXMLTransformationManager().loadDomainFile(new File(av.getXMLTransformationManager().getDefaultDomainsFileName()),
					(oracle.dbtools.crest.model.design.Design) it.next());
		}
	}

	/**
	 * Reads the RDBMS sites of each open design again.
	 */
	public void refreshDefaultRDBMSSites() {
		ApplicationView av = ApplicationView.getInstance();
		for (java.util.Iterator it = av.getDesigns().iterator(); it.hasNext();) {
			av.getXMLTransformationManager().loadRDBMSSites((oracle.dbtools.crest.model.design.Design) it.next());
		}
	}
}
