/*
 * Holds the key names for a resource bundle named after this class and offers static lookups that
 * turn a key into localized text, formatted text, an image, an icon or an integer. Each constant's
 * value is the same text as its name, so a constant can be passed wherever the raw key would be.
 * One eagerly created instance, built with the class's fully qualified name as its bundle name,
 * does all lookups, and each static method ends in a call to one of its inherited *Impl methods.
 * WorkSheetInfo uses several of these constants both to fetch labels here and as keys into the
 * DBConfig preference store.
 */
package oracle.dbtools.raptor.config;

import java.awt.Image;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * Constants for access strings in 
 * PreferencesArb.properties. These strings
 * are accessed by preference panel UI components.
 */
public class PreferencesArb extends MessagesBase
{
   /**
    * Each value spells the constant's own name exactly, so changing a value without changing the
    * matching bundle entry makes the lookup miss it. Several keys (WORKSHEETOPEN,
    * UNSHAREDWORKSHEETOPEN, WORKSHEETCLOSE, PROMPTWHENCLOSE, SAVEBINDS, MAXSCRIPTROWS,
    * REINIT_ON_EXIT) also serve WorkSheetInfo as preference-store keys. Editing their text
    * therefore moves where those settings are saved as well as which label is shown.
    */
   public static final String CODEADVISOR_ENABLE = "CODEADVISOR_ENABLE";
   public static final String IMPORT_ORA_LOG_FILE_DIR = "IMPORT_ORA_LOG_FILE_DIR";
   public static final String TNS_NAMES_BROWSE = "TNS_NAMES_BROWSE";
   public static final String PREDICATES = "PREDICATES";
   public static final String AUTO_PIN = "AUTO_PIN";
   public static final String SQLPLUS_BROWSE_TEXT = "SQLPLUS_BROWSE_TEXT";
   public static final String DND_TABLE = "DND_TABLE";
   public static final String CODEADVISOR_BASIC = "CODEADVISOR_BASIC";
   public static final String DDL_SEGMENTS = "DDL_SEGMENTS";
   public static final String LICENSING_EDITOR = "LICENSING_EDITOR";
   public static final String DND_PROMPT_TIP = "DND_PROMPT_TIP";
   public static final String LICENSING_CHANGE_MGMT_PACK = "LICENSING_CHANGE_MGMT_PACK";
   public static final String DND_INDIVIDUAL_STATEMENTS = "DND_INDIVIDUAL_STATEMENTS";
   public static final String LICENSING_EDITOR_DES = "LICENSING_EDITOR_DES";
   public static final String DND_INSERT_TIP = "DND_INSERT_TIP";
   public static final String DND_INDIV_TIP = "DND_INDIV_TIP";
   public static final String WORKSHEETCLOSE = "WORKSHEETCLOSE";
   public static final String AUTOCOMMIT = "AUTOCOMMIT";
   public static final String NULLDISPLAY = "NULLDISPLAY";
   /**
    * WorkSheetInfo uses this only for the checkbox label. The stored setting there is the separate
    * literal AUTOPIN_RESULTS_TABS, so editing this value leaves saved settings untouched.
    */
   public static final String AUTOPIN_RESULTS_TAB = "AUTOPIN_RESULTS_TAB";
   public static final String DND_DELETE_TIP = "DND_DELETE_TIP";
   public static final String DND_TABLE_TIP = "DND_TABLE_TIP";
   public static final String SAVEBINDS = "SAVEBINDS";
   public static final String DND_UPDATE_TIP = "DND_UPDATE_TIP";
   public static final String PROJECTION = "PROJECTION";
   public static final String EXT_WARN = "EXT_WARN";
   public static final String NLS_TERR = "NLS_TERR";
   public static final String KERBEROS_THIN_CONFIG = "KERBEROS_THIN_CONFIG";
   public static final String CLEAR_SETTINGS_BUTTON_TEXT = "CLEAR_SETTINGS_BUTTON_TEXT";
   public static final String NLS_DATE_FORM = "NLS_DATE_FORM";
   public static final String IMPORT_DISCARD_DIR = "IMPORT_DISCARD_DIR";
   public static final String SQL_FILE_TYPE = "SQL_FILE_TYPE";
   public static final String DND_JOIN_TIP = "DND_JOIN_TIP";
   public static final String DND_UPDATE = "DND_UPDATE";
   public static final String IMPORT_ORA_STAGING_SUFFIX_LABEL = "IMPORT_ORA_STAGING_SUFFIX_LABEL";
   public static final String DATABASE_INFO = "DATABASE_INFO"; // NOI18N
   public static final String UNSHAREDWORKSHEETOPEN = "UNSHAREDWORKSHEETOPEN";
   public static final String DND_INSERT = "DND_INSERT";
   public static final String SQL_PATH_OVERRIDE = "SQL_PATH_OVERRIDE";
   public static final String IMPORT_ORA_FILE_DIR = "IMPORT_ORA_FILE_DIR";
   public static final String CODEADVISOR_ENVIRONMENT = "CODEADVISOR_ENVIRONMENT";
   public static final String CLEAR_SETTINGS_LABEL_TEXT = "CLEAR_SETTINGS_LABEL_TEXT";
   public static final String IMPORT_GEN_LINE_TERMINATOR = "IMPORT_GEN_LINE_TERMINATOR";
   public static final String IMPORT_ENCODING = "IMPORT_ENCODING";
   public static final String TP_INFO = "TP_INFO";
   public static final String LAST_CR_BUFFER_GETS = "LAST_CR_BUFFER_GETS";
   public static final String USE_SCN = "USE_SCN";
   public static final String SQLPLUS_HINT_TEXT = "SQLPLUS_HINT_TEXT";
   public static final String DDL_ALTER = "DDL_ALTER";
   public static final String COST = "COST";
   public static final String OBJECT_NAME = "OBJECT_NAME";
   public static final String NULLCOLOR = "NULLCOLOR";
   public static final String LAST_OUTPUT_ROWS = "LAST_OUTPUT_ROWS";
   public static final String EXT_INFO = "EXT_INFO";
   public static final String ADVANCED_INFO = "ADVANCED_INFO";
   public static final String LICENSING_DEFAULT_LABEL = "LICENSING_DEFAULT_LABEL";
   public static final String SQL_FILE_TITLE = "SQL_FILE_TITLE";
   public static final String COMMIT_OPTIONS_TITLE = "COMMIT_OPTIONS_TITLE";
   public static final String NLS_CHAR = "NLS_CHAR";
   public static final String TNS_NAMES_DIR_TEXT = "TNS_NAMES_DIR_TEXT";
   /**
    * Serves as the label key for the script row limit field and also as the preference key.
    * WorkSheetInfo stores that limit under it as a decimal string, with Integer.MAX_VALUE meaning
    * no limit.
    */
   public static final String MAXSCRIPTROWS = "MAXSCRIPTROWS";
   public static final String DDL_PRETTY = "DDL_PRETTY";
   public static final String KERBEROS_CONFIG = "KERBEROS_CONFIG";
   public static final String DDL_BYTE = "DDL_BYTE";
   public static final String CARDINALITY = "CARDINALITY";
   public static final String CODEADVISOR_REFRESHDELAY = "CODEADVISOR_REFRESHDELAY";
   public static final String MYSTATLEGACY = "MYSTATLEGACY";
   public static final String AUTOFORMAT_TEXT = "AUTOFORMAT_TEXT";
   public static final String NLS_DATE_LANG = "NLS_DATE_LANG";
   public static final String OTHER_XML = "OTHER_XML";
   public static final String LICENSING_TUNING_PACK = "LICENSING_TUNING_PACK";
   public static final String EXTERNAL_EDITOR = "EXTERNAL_EDITOR";
   public static final String CODE_TEMPLATE_INFO = "CODE_TEMPLATE_INFO";
   public static final String REINIT_ON_EXIT = "REINIT_ON_EXIT";
   public static final String DDL_TERMINATOR = "DDL_TERMINATOR";
   public static final String IMPORT_USE_BAD = "IMPORT_USE_BAD";
   public static final String DDL_SCHEMA = "DDL_SCHEMA";
   public static final String IMPORT_ORA_BAD_FILE_DIR = "IMPORT_ORA_BAD_FILE_DIR";
   public static final String DND_PROMPT = "DND_PROMPT";
   public static final String SINGLE_CLICK_TREE = "SINGLE_CLICK_TREE";
   public static final String DND_SELECT_TIP = "DND_SELECT_TIP";
   public static final String ARRAYFETCHSIZE = "ARRAYFETCHSIZE";
   public static final String DDL_LABEL = "DDL_LABEL";
   public static final String SQLPLUS_EXECUTABLE = "SQLPLUS_EXECUTABLE";
   public static final String LICENSING_CONNECTION_NAME = "LICENSING_CONNECTION_NAME";
   public static final String EXPORT_PREF = "EXPORT_PREF";
   public static final String NLS_INFO = "NLS_INFO";
   public static final String CODEADVISOR_DETAILED = "CODEADVISOR_DETAILED";
   public static final String LAST_ELAPSED_TIME = "LAST_ELAPSED_TIME";
   public static final String IMPORT_ORA_DISCARD_FILE_DIR = "IMPORT_ORA_DISCARD_FILE_DIR";
   public static final String SEARCH_AUTO_WILDCARD = "SEARCH_AUTO_WILDCARD";
   public static final String AUTO_COMMIT_CHANGE_TEXT = "AUTO_COMMIT_CHANGE_TEXT";
   public static final String DND_LABEL = "DND_LABEL";
   public static final String AUTOFORMAT_TITLE = "AUTOFORMAT_TITLE";
   public static final String USE_THICK_DRIVER = "USE_THICK_DRIVER";
   public static final String CODEADVISOR_ADVICEGROUPS = "CODEADVISOR_ADVICEGROUPS";
   public static final String LAST_STARTS = "LAST_STARTS";
   /**
    * WorkSheetInfo uses this only as a label key; the history limit itself is saved under the
    * literal MAXHISTORYROWS.
    */
   public static final String SQLHISTORY_LIMIT = "SQLHISTORY_LIMIT";
   public static final String DND_TITLE = "DND_TITLE";
   public static final String DND_OBJNAME = "DND_OBJNAME";
   public static final String LICENSING_DIAGNOSTICS_PACK = "LICENSING_DIAGNOSTICS_PACK";
   public static final String NLS_CAL = "NLS_CAL";
   public static final String KERBEROS_CACHE = "KERBEROS_CACHE";
   public static final String DND_JOIN = "DND_JOIN";
   public static final String EXTEDITOR_DES = "EXTEDITOR_DES";
   public static final String MYSTAT = "MYSTAT";
   public static final String AUTOTRACE_INFO = "AUTOTRACE_INFO";
   public static final String DND_DELETE = "DND_DELETE";
   public static final String IMPORT_GEN_DIR = "IMPORT_GEN_DIR";
   public static final String IMPORT_LOG_DIR = "IMPORT_LOG_DIR";
   public static final String PROMPTWHENCLOSE = "PROMPTWHENCLOSE";
   public static final String DND_SELECT = "DND_SELECT";
   public static final String OBJECTVIEWER_INFO = "OBJECTVIEWER_INFO";
   public static final String REPORTCLOSE = "REPORTCLOSE";
   public static final String CODEADVISOR_INACTIVITYDELAY = "CODEADVISOR_INACTIVITYDELAY";
   public static final String IMPORT_GEN_FILES = "IMPORT_GEN_FILES";
   public static final String DATAEDITOR_OPTIONS_TITLE = "DATAEDITOR_OPTIONS_TITLE";
   public static final String NLS_LANG = "NLS_LANG";
   public static final String IMPORT_ORA_DIR = "IMPORT_ORA_DIR";
   public static final String NLS_SORT = "NLS_SORT";
   public static final String NEW_IMPORT_MODE = "NEW_IMPORT_MODE";
   public static final String LICENSING_YES_BUTTON = "LICENSING_YES_BUTTON";
   public static final String IMPORT_GEN_ENCODING = "IMPORT_GEN_ENCODING";
   public static final String WORKSHEET_INFO = "WORKSHEET_INFO";
   public static final String IMPORT_USE_DISCARD = "IMPORT_USE_DISCARD";
   public static final String IMPORT_BAD_DIR = "IMPORT_BAD_DIR";
   public static final String OPTIONS = "OPTIONS";
   public static final String LICENSING_NO_BUTTON = "LICENSING_NO_BUTTON";
   public static final String DDL_FORCE = "DDL_FORCE";
   public static final String POST_EDITS_ROW_CHANGE_TEXT = "POST_EDITS_ROW_CHANGE_TEXT";
   public static final String IMPORT_USE_LOG = "IMPORT_USE_LOG";
   public static final String EXISTING_IMPORT_MODE = "EXISTING_IMPORT_MODE";
   public static final String TP_PATH_LABEL = "TP_PATH_LABEL";
   public static final String EXPORT_DIR = "EXPORT_DIR";
   public static final String WORKSHEETOPEN = "WORKSHEETOPEN";
   
  /**
   * The getName() call makes this a runtime value, "oracle.dbtools.raptor.config.PreferencesArb",
   * not a compile-time constant. It is assigned during class initialization in textual order. It
   * must stay above INSTANCE, or the constructor would pass null to the superclass.
   */
  private static final String BUNDLE_NAME = PreferencesArb.class.getName();

  /**
   * Created once when the class initializes, and the private constructor keeps it the only
   * instance. Every static accessor below routes through it.
   */
  private static final PreferencesArb INSTANCE = new PreferencesArb();

  /**
   * Private, so lookups go only through the static methods backed by INSTANCE.
   */
  private PreferencesArb()
  {
    super(BUNDLE_NAME);
  }

  /**
   * Delegates the key unchanged to the inherited getStringImpl on the shared instance; what an
   * unknown or null key yields is up to that method.
   */
  public static String getString(String name)
  {
    return INSTANCE.getStringImpl(name);
  }


  /**
   * Alias for getString; it returns exactly what getString returns for the same key.
   */
  public static String get(String name)
  {
    return getString(name);
  }

  /**
   * Resolves the key to an Image through the inherited getImageImpl on the shared instance.
   */
  public static Image getImage(String name)
  {
    return INSTANCE.getImageImpl(name);
  }

  /**
   * Passes the key and arguments through unchanged to formatImpl. Calling it with only a key gives
   * an empty args array, as Java varargs do, not null.
   */
  public static String format(String name, Object... args)
  {
    return INSTANCE.formatImpl(name, args);
  }

  /**
   * Resolves the key to a Swing Icon through the inherited getIconImpl on the shared instance.
   */
  public static Icon getIcon(String name)
  {
    return INSTANCE.getIconImpl(name);
  }

  /**
   * Returns the boxed Integer from getIntegerImpl as is. A caller that unboxes it into an int
   * would throw if it is null.
   */
  public static Integer getInteger(String name)
  {
    return INSTANCE.getIntegerImpl(name);
  }

}
