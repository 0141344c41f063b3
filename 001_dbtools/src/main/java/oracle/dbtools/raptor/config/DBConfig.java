/*
 * Holds the database tool's user preferences as named keys in an IDE hash structure and falls back
 * to a static table of built-in defaults for any key that has no stored value. Callers get a
 * DBConfig through getInstance, which wraps the structure found or created under KEY in a property
 * storage (by default the global IDE preferences), and then read and write through the typed
 * getString, getInt and getBoolean accessors and their put counterparts. The defaults table is
 * filled once when the class loads, some of it from the JVM default locale and the product mode.
 * Two list-valued settings, extensions and third-party driver paths, may be stored either as an
 * older XML string or as structured lists. Each getter for them converts the XML form to the
 * structured form on read and writes the result back. The inherited _hash field is the only
 * per-instance state, and the defaults map is shared by all instances.
 */
package oracle.dbtools.raptor.config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.RaptorExtensionConstants;
import oracle.dbtools.raptor.data.DataWizard;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.dbtools.raptor.export.ExportDataFormat;
import oracle.i18n.text.OraTerritory;
import oracle.i18n.util.LocaleMapper;
import oracle.i18n.util.OraLocaleInfo;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.ide.panels.TraversableContext;
import oracle.ideri.util.Product;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.data.StructureChangeListener;
import oracle.javatools.util.Copyable;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Typed view over one HashStructure, where a stored value overrides the matching entry in
 * s_defaults; each instance holds no state beyond the wrapped structure it was given.
 */
public class DBConfig extends HashStructureAdapter implements Copyable
{
  /**
   * Name under which getInstance finds or creates this class's structure inside a property
   * storage, so every instance built from the same storage reads the same node.
   */
  public static final String KEY = "DBConfig";
  /**
   * The string values of these constants, not the constant names, are the keys written into the
   * stored structure, so changing a value leaves previously saved settings unreachable while
   * renaming a constant does not.
   */
  public static final String NLS_SKIP = "NLS_SKIP";
  /**
   * Whether workseets are opened on double-click
   */
  public static final String WORKSHEETOPEN = "WORKSHEETOPEN";
  /**
   * Whether unshared workseets are opened on double-click
   */
  public static final String UNSHAREDWORKSHEETOPEN = "UNSHAREDWORKSHEETOPEN";
  /**
   * Whether worksheets close while ide is closing
   */
  public static final String WORKSHEETCLOSE = "WORKSHEETCLOSE";
  public static final String REPORTCLOSE = "REPORTCLOSE";

  /**
   * Key for the row limit of script output; its default of 5000 is an Integer in s_defaults, so
   * getInt returns it directly with no parsing.
   */
  public static final String MAXSCRIPTROWS = "MAXSCRIPTROWS";
  // The maximum number of historical SQL statements saved in the DBConfig.
  public static final String MAXHISTORYROWS = "MAXHISTORYROWS";
  public static final String AUTOCOMMIT = "AUTOCOMMIT";
  public static final String DEFAULTPATH = "DEFAULTPATH";
  public static final String SAVEBINDS = "SAVEBINDS";
  public static final String PROMPT_WHEN_CLOSE = "PROMPTWHENCLOSE";
  public static final String CODEADVISOR_ENABLE = "CODEADVISOR_ENABLE";
  public static final String CODEADVISOR_BASIC = "CODEADVISOR_BASIC";
  public static final String CODEADVISOR_DETAILED = "CODEADVISOR_DETAILED";
  public static final String CODEADVISOR_ENVIRONMENT = "CODEADVISOR_ENVIRONMENT";
  public static final String CODEADVISOR_REFRESHDELAY = "CODEADVISOR_REFRESHDELAY";
  public static final String CODEADVISOR_INACTIVITYDELAY = "CODEADVISOR_INACTIVITYDELAY";
  //REINIT_ON_EXIT - is used to determine whether the workspace should be
  // reinitialised when ide exits.
  public static final String REINIT_ON_EXIT = "REINIT_ON_EXIT";

  public static final String IS_EXPLAIN_PLAN = "IS_EXPLAIN_PLAN";
  public static final String EXPL_OBJECT_NAME = "EXPL_OBJECT_NAME";
  public static final String EXPL_OPTIONS = "EXPL_OPTIONS";
  public static final String EXPL_COST = "EXPL_COST";
  public static final String EXPL_CARDINALITY = "EXPL_CARDINALITY";
  public static final String AUTO_OBJECT_NAME = "AUTO_OBJECT_NAME";
  public static final String AUTO_OPTIONS = "AUTO_OPTIONS";
  public static final String AUTO_COST = "AUTO_COST";
  public static final String AUTO_CARDINALITY = "AUTO_CARDINALITY";
  public static final String LAST_OUTPUT_ROWS = "LAST_OUTPUT_ROWS";
  public static final String LAST_CR_BUFFER_GETS = "LAST_CR_BUFFER_GETS";
  public static final String LAST_ELAPSED_TIME = "LAST_ELAPSED_TIME";
  public static final String LAST_STARTS = "LAST_STARTS";
  public static final String EXPL_PREDICATES = "EXPL_PREDICATES";
  public static final String EXPL_PROJECTION = "EXPL_PROJECTION";
  public static final String EXPL_OTHER_XML = "EXPL_OTHER_XML";
  public static final String AUTO_PREDICATES = "AUTO_PREDICATES";
  public static final String AUTO_PROJECTION = "AUTO_PROJECTION";
  public static final String AUTO_OTHER_XML = "AUTO_OTHER_XML";
  /**
   * The stored key here is the string shown, which differs from the constant's name, so code that
   * looks up settings by literal text must use the value.
   */
  public static final String MYSTAT = "V$MYSTAT";
  public static final String AUTOPIN = "AUTOPIN";
  public static final String NLS_LANG = "NLS_LANG";
  public static final String NLS_TERR = "NLS_TERR";
  public static final String NLS_SORT = "NLS_SORT";
  public static final String NLS_COMP = "NLS_COMP";
  public static final String NLS_DATE_LANG = "NLS_DATE_LANG";
  public static final String NLS_DATE_FORM = "NLS_DATE_FORM";
  public static final String NLS_TS_FORM = "NLS_TS_FORM";
  public static final String NLS_TS_TZ_FORM = "NLS_TS_TZ_FORM";
  public static final String NLS_DEC_SEP = "NLS_DEC_SEP";
  public static final String NLS_GRP_SEP = "NLS_GRP_SEP";
  public static final String NLS_CURR = "NLS_CURR";
  public static final String NLS_ISO_CURR = "NLS_ISO_CURR";
  public static final String NLS_LENGTH = "NLS_LENGTH";
  public static final String ARRAYFETCHSIZE = "ARRAYFETCHSIZE";
  public static final String NULLDISPLAY = "NULLDISPLAY";
  public static final String NULLCOLOR = "NULLCOLOR";
  /**
   * Private key for the extension lists; only putExtensions and getExtensions touch it, and its
   * stored value may be either a HashStructure of ListStructures or an older XML string.
   */
  private static final String EXTENSION = "EXTENSION";
  /**
   * Private key for third-party driver paths; getThirdPartyPath accepts either a ListStructure of
   * URL objects or an XML string here, and setThirdPartyPath always writes the list form.
   */
  private static final String TPDRIVER = "TPDRIVER";
  public static final String TEMPLATES = "TEMPLATES";
  public static final String PLSQLPROFILERDIR = "PLSQLPROFILERDIR";
  public static final String PLSQLOPTIMLEVEL = "PLSQLOPTIMLEVEL";
  public static final String PLSQLSCOPE = "PLSQLSCOPE";
  public static final String DROPTYPEFORCE = "DROPTYPEFORCE";
  public static final String AUTOPINPLSQLEDITORS = "AUTOPINPLSQLEDITORS";
  public static final String MAXOPENPLSQLEDITORS = "MAXOPENPLSQLEDITORS";
  public static final String READONLYPLSQLEDITORS = "READONLYSQLEDITORS";
  public static final String LINKDBWITHFILESOURCES = "LINKDBWITHFILESOURCES";
  public static final String ENABLECOMPLETIONWORKSHEET = "ENABLECOMPLETIONWORKSHEET";
  public static final String ENABLECOMPLETIONPLSQLEDITOR = "ENABLECOMPLETIONPLSQLEDITOR";
  public static final String DELAYCOMPLETIONWORKSHEET = "DELAYCOMPLETIONWORKSHEET";
  public static final String DELAYCOMPLETIONPLSQLEDITOR = "DELAYCOMPLETIONPLSQLEDITOR";
  public static final String AUTOGENERATEALIASES = "AUTOGENERATEALIASES";
  public static final String AUTOGENERATEGROUPBY = "AUTOGENERATEGROUPBY";
  public static final String AUTOGENERATEGROUPBYINCREMENTALLY = "AUTOGENERATEGROUPBYINCREMENTALLY";
  public static final String AUTOFORMAT = "AUTOFORMAT";
  public static final String SINGLE_CLICK_TREE = "OPEN_ON_SINGLE_CLICK";
  public static final String SEARCH_AUTO_WILDCARD = "SEARCH_AUTO_WILDCARD";
  public static final String EXPORT_DDL_ENABLED = "EXPORT_DDL_ENABLED";
  public static final String DDL_SEGMENTS = "DDL_SEGMENTS";
  public static final String DDL_TERMINATOR = "DDL_TERMINATOR";
  public static final String DDL_PRETTY = "DDL_PRETTY";
  public static final String DDL_BYTE = "DDL_BYTE";
  public static final String DDL_FORCE = "DDL_FORCE";
  public static final String DDL_ALTER = "DDL_ALTER";
  public static final String DDL_SCHEMA = "DDL_SCHEMA";
  /**
   * As with several keys in this group, the persisted key text starts with EXPORT_ rather than
   * DDL_, so stored settings must be looked up by this exact value.
   */
  public static final String DDL_DROP = "EXPORT_DROP";
  public static final String DDL_CASCADE = "EXPORT_CASCADE";
  public static final String DDL_GRANT = "EXPORT_GRANT";
  public static final String DDL_DEP = "EXPORT_DEP";
  public static final String EXPORT_DATA_ENABLED = "EXPORT_DATA_ENABLED";
  public static final String EXPORT_DATA_FORMAT = "EXPORT_DATA_FORMAT";
  public static final String EXPORTDIR = "EXPORTDIR";
  public static final String EXPORT_SAVE_AS_TYPE = "SAVE_AS_TYPE";
  public static final String EXPORT_SAVE_AS = "EXPORT_SAVE_AS";
  public static final String EXPORT_USE_ENV_ENCODING = "EXP_USE_ENV_ENCODING";
  public static final String EXPORT_ENCODING = "EXPORT_ENCODING";
  public static final String EXPORT_OPEN_TGT = "EXPORT_OPEN_TGT";
  public static final String EXPORT_GEN_SCRIPT = "EXPORT_GEN_SCRIPT";
  public static final String EXPORT_DLM_HEADER = "EXPORT_DLM_HEADER";
  public static final String EXPORT_DLM_DELIMITER = "EXPORT_DLM_DELIMITER";
  public static final String EXPORT_DLM_ENCLOSURES = "EXPORT_DLM_ENCLOSURES";
  public static final String EXPORT_DLM_ENCL_LEFT = "EXPORT_DLM_ENCL_LEFT";
  public static final String EXPORT_DLM_ENCL_RIGHT = "EXPORT_DLM_ENCL_RIGHT";
  public static final String EXPORT_DLM_REC_TERM = "EXPORT_DLM_REC_TERM";
  public static final String EXPORT_CSV_HEADER = "EXPORT_CSV_HEADER";
  public static final String EXPORT_CSV_ENCLOSURES = "EXPORT_CSV_ENCLOSURES";
  public static final String EXPORT_CSV_ENCL_LEFT = "EXPORT_CSV_ENCL_LEFT";
  public static final String EXPORT_CSV_ENCL_RIGHT = "EXPORT_CSV_ENCL_RIGHT";
  public static final String EXPORT_CSV_REC_TERM = "EXPORT_CSV_REC_TERM";
  public static final String EXPORT_FIX_REC_TERM = "EXPORT_FIX_REC_TERM";
  public static final String EXPORT_HTM_REC_TERM = "EXPORT_HTM_REC_TERM";
  public static final String EXPORT_INS_REC_TERM = "EXPORT_INS_REC_TERM";
  public static final String EXPORT_TXT_HEADER = "EXPORT_TXT_HEADER";
  public static final String EXPORT_TXT_ENCLOSURES = "EXPORT_TXT_ENCLOSURES";
  public static final String EXPORT_TXT_ENCL_LEFT = "EXPORT_TXT_ENCL_LEFT";
  public static final String EXPORT_TXT_ENCL_RIGHT = "EXPORT_TXT_ENCL_RIGHT";
  public static final String EXPORT_TXT_REC_TERM = "EXPORT_TXT_REC_TERM";
  public static final String EXPORT_XLS_HEADER = "EXPORT_XLS_HEADER";
  public static final String EXPORT_XLS_SAVE_QUERY = "EXPORT_XLS_SAVE_QUERY";
  public static final String EXPORT_XLS_QUERY_WS_NAME = "EXPORT_XLS_QUERY_WS_NAME";
  public static final String EXPORT_XLS_WS_NAME = "EXPORT_XLS_WS_NAME";
  public static final String EXPORT_XML_REC_TERM = "EXPORT_XML_REC_TERM";
  public static final String EXPORT_LDR_DELIMITER = "EXPORT_LDR_DELIMITER";
  public static final String EXPORT_LDR_ENCLOSURES = "EXPORT_LDR_ENCLOSURES";
  public static final String EXPORT_LDR_ENCL_LEFT = "EXPORT_LDR_ENCL_LEFT";
  public static final String EXPORT_LDR_ENCL_RIGHT = "EXPORT_LDR_ENCL_RIGHT";
  public static final String EXPORT_LDR_REC_TERM = "EXPORT_LDR_REC_TERM";
  public static final String EXPORT_LDR_LOG_FILE = "EXPORT_LDR_LOG_FILE";
  public static final String EXPORT_LDR_LOG_DIR = "EXPORT_LDR_LOG_DIR";
  public static final String EXPORT_LDR_BAD_FILE = "EXPORT_LDR_BAD_FILE";
  public static final String EXPORT_LDR_BAD_DIR = "EXPORT_LDR_BAD_DIR";
  public static final String EXPORT_LDR_DISC_FILE = "EXPORT_LDR_DISC_FILE";
  public static final String EXPORT_LDR_DISC_DIR = "EXPORT_LDR_DISC_DIR";
  public static final String EXPORT_FIX_HEADER = "EXPORT_FIX_HEADER";
  
  public static final String IMPORT_DELIMITER = "IMPORT_DELIMITER";
  public static final String IMPORT_DLM_HEADER = "IMPORT_DLM_HEADER";
  public static final String IMPORT_DLM_DELIMITER = "IMPORT_DLM_DELIMITER";
  public static final String IMPORT_DLM_ENCL_LEFT = "IMPORT_DLM_ENCL_LEFT";
  public static final String IMPORT_DLM_ENCL_RIGHT = "IMPORT_DLM_ENCL_RIGHT";
  public static final String IMPORT_DLM_REC_TERM = "IMPORT_DLM_REC_TERM";
  public static final String IMPORT_CSV_HEADER = "IMPORT_CSV_HEADER";
  public static final String IMPORT_CSV_ENCL_LEFT = "IMPORT_CSV_ENCL_LEFT";
  public static final String IMPORT_CSV_ENCL_RIGHT = "IMPORT_CSV_ENCL_RIGHT";
  public static final String IMPORT_CSV_REC_TERM = "IMPORT_CSV_REC_TERM";
  public static final String IMPORT_TXT_HEADER = "IMPORT_TXT_HEADER";
  public static final String IMPORT_TXT_ENCL_LEFT = "IMPORT_TXT_ENCL_LEFT";
  public static final String IMPORT_TXT_ENCL_RIGHT = "IMPORT_TXT_ENCL_RIGHT";
  public static final String IMPORT_TXT_REC_TERM = "IMPORT_TXT_REC_TERM";
  
  public static final String IMPORT_SQLGEN_CASE_SENSITIVITY = "IMPORT_SQLGEN_CASE_SENSITIVITY";
  public static final String IMPORTDIR = "IMPORTDIR";
  public static final String IMPORT_LDR_GEN_DIR = "IMPORT_LDR_GEN_DIR";
  public static final String IMPORT_LDR_LOG_DIR = "IMPORT_LDR_LOG_DIR";
  public static final String IMPORT_LDR_DISCARD_DIR = "IMPORT_LDR_DISCARDGEN_DIR";
  public static final String IMPORT_LDR_BAD_DIR = "IMPORT_LDR_BAD_DIR";
  public static final String IMPORT_LDR_USE_LOG_DIR = "IMPORT_LDR_USE_LOG_DIR";
  public static final String IMPORT_LDR_USE_BAD_DIR = "IMPORT_LDR_USE_BAD_DIR";
  public static final String IMPORT_LDR_USE_DISCARD_DIR = "IMPORT_LDR_USE_DISCARD";
  // Oracle Table Sources
  public static final String IMPORT_ORA_DIR = "IMPORT_ORA_DIR";
  public static final String IMPORT_ORA_BAD_DIR = "IMPORT_ORA_BAD_DIR";
  public static final String IMPORT_ORA_LOG_DIR = "IMPORT_ORA_LOG_DIR";
  public static final String IMPORT_ORA_DISCARD_DIR = "IMPORT_ORA_DISCARD_DIR";
  public static final String IMPORT_ORA_USE_LOG_DIR = "IMPORT_ORA_USE_LOG_DIR";
  public static final String IMPORT_ORA_USE_BAD_DIR = "IMPORT_ORA_USE_BAD_DIR";
  public static final String IMPORT_ORA_USE_DISCARD_DIR = "IMPORT_ORA_USE_DISCARD";
  public static final String IMPORT_ORA_STAGE_SUFFIX = "IMPORT_ORA_STAGE_SUFFIX";
  public static final String IMPORT_ORA_STAGE_DROP = "IMPORT_ORA_STAGE_DROP";
  public static final String IMPORT_LDR_GEN_TERM = "IMPORT_LDR_GEN_TERM";
  public static final String IMPORT_INS_GEN_TERM = "IMPORT_INS_GEN_TERM";
  public static final String IMPORT_LDR_GEN_ENCODING = "IMPORT_LDR_GEN_ENCODING";
  public static final String IMPORT_INS_GEN_ENCODING = "IMPORT_INS_GEN_ENCODING";
  public static final String IMPORT_USE_ENV_ENCODING = "IMP_USE_ENV_ENCODING";
  public static final String IMPORT_ENCODING = "IMP_ENCODING";

  public static final String IMPORT_USE_PREVIEW_LIMIT = "IMPORT_USE_PREVIEW_LIMIT";
  public static final String IMPORT_PREVIEW_LIMIT = "IMPORT_PREVIEW_LIMIT";
  public static final String IMPORT_USE_LOAD_LIMIT = "IMPORT_USE_LOAD_LIMIT";
  public static final String IMPORT_LOAD_LIMIT = "IMPORT_LOAD_LIMIT";
  public static final String IMPORT_MAX_LENGTH = "IMPORT_MAX_LENGTH";
  public static final String IMPORT_USE_MAX_LENGTH = "IMPORT_USE_MAX_LENGTH";

  public static final String IMPORT_INSERT_BATCH_SIZE = "IMPORT_INSERT_BATCH_SIZE";
  public static final String IMPORT_DATA_FORMAT = "IMPORT_DATA_FORMAT";
  public static final String IMPORT_NEW_MODE = "IMPORT_NEW_MODE";
  public static final String IMPORT_EXISTING_MODE = "IMPORT_EXISTING_MODE";
  public static final String IMPORT_XLS_HEADER = "IMPORT_XLS_HEADER";
  public static final String DRAG_N_DROP_CHOICES = "DRAG_N_DROP_CHOICES";
  public static final String DRAG_N_DROP_PROMPT = "DRAG_N_DROP_PROMPT";

  /**
   * Distinct integer codes for drag-and-drop actions, used as values of DRAG_N_DROP_CHOICES; the
   * static block stores DRAG_N_DROP_SELECT as that key's default.
   */
  public static final int DRAG_N_DROP_SELECT = 1;
  public static final int DRAG_N_DROP_JOIN = 2;
  public static final int DRAG_N_DROP_INSERT = 3;
  public static final int DRAG_N_DROP_UPDATE = 4;
  public static final int DRAG_N_DROP_DELETE = 5;
  public static final int DRAG_N_DROP_OBJNAME = 6;

  public static final String AUTO_READONLY_FORMAT = "AUTO_READONLY_FORMAT";

  public static final String GLOGIN = "GLOGIN";
  public static final String GLOGIN_FILE = "";
  public static final String USE_THICK_DRIVER = "USE_THICK_DRIVER";

  public static final String DATAEDITOR_AUTOCOMMIT = "DATAEDITOR_AUTOCOMMIT";
  public static final String DATAEDITOR_POSTONROWCHANGE = "DATAEDITOR_POSTONROWCHANGE";
  
  public static final String CSV_DATE_FORMAT = "CSV_DATE_FORMAT";
  public static final String DATA_IMPORT_TRUE = "DATA_IMPORT_TRUE";
  public static final String DATA_IMPORT_FALSE = "DATA_IMPORT_FALSE";
  public static final String DATA_IMPORT_DATE_FORMAT = "DATA_IMPORT_DATE_FORMAT";
  
  public static final String AUTOPIN_RESULTS_TABS = "AUTOPIN_RESULTS_TABS";
  public static final String KERBEROS_CONFIG = "KERBEROS_CONFIG";
  public static final String KERBEROS_CACHE = "KERBEROS_CACHE";
  public static final String EDITOR_TAB = "EDITOR_TAB";
  public static final String TNS_NAMES_DIR = "TNS_NAMES_DIR";
  public static final String SQL_PATH_OVERRIDE = "SQL_PATH_OVERRIDE";
  
  public static final String DATAEDITOR_USE_SCN = "DATAEDITOR_USE_SCN";

  public static final String SKIP_WELCOME = "SKIP_WELCOME";
  public static final String APPSCAN_HIDE_WELCOME = "APPSCAN_HIDE_WELCOME";
  
  public static final String PDF_AUTHOR = "PDF_AUTHOR";
  public static final String PDF_KEYWORDS = "PDF_KEYWORDS";
  public static final String PDF_SUBJECT = "PDF_SUBJECT";
  public static final String PDF_TITLE = "PDF_TITLE";
  public static final String PDF_HEADER = "PDF_HEADER";
  public static final String PDF_FOOTER = "PDF_FOOTER";
  public static final String PDF_INSERT_HEADER = "PDF_INSERT_HEADER";
  public static final String PDF_INSERT_FOOTER = "PDF_INSERT_FOOTER";
  public static final String PDF_HEADER_PATTERN = "PDF_HEADER_PATTERN";
  public static final String PDF_FOOTER_PATTERN = "PDF_FOOTER_PATTERN";
  public static final String PDF_VERSION_SUPPORT = "PDF_VERSION_SUPPORT";
  public static final String PDF_COMPRESSION_LEVEL = "PDF_COMPRESSION_LEVEL";
  public static final String PDF_FONT_LOCATION = "PDF_FONT_LOCATION";
  public static final String PDF_FONT = "PDF_FONT";
  public static final String PDF_FONT_NAME = "PDF_FONT_NAME";
  public static final String PDF_FONT_STYLE = "PDF_FONT_STYLE";
  public static final String PDF_FONT_SIZE = "PDF_FONT_SIZE";
  public static final String PDF_FONT_COLOR = "PDF_FONT_COLOR";
  public static final String PDF_HEADER_FONT = "PDF_HEADER_FONT";
  public static final String PDF_HEADER_FONT_NAME = "PDF_HEADER_FONT_NAME";
  public static final String PDF_HEADER_FONT_STYLE = "PDF_HEADER_FONT_STYLE";
  public static final String PDF_HEADER_FONT_SIZE = "PDF_HEADER_FONT_SIZE";
  public static final String PDF_HEADER_FONT_COLOR = "PDF_HEADER_FONT_COLOR";
  public static final String PDF_HEADER_ROW_SHADING = "PDF_HEADER_ROW_SHADING";
  public static final String PDF_HEADER_LABELING = "PDF_HEADER_LABELING";
  public static final String PDF_FOOTER_FONT = "PDF_FOOTER_FONT";
  public static final String PDF_FOOTER_FONT_NAME = "PDF_FOOTER_FONT_NAME";
  public static final String PDF_FOOTER_FONT_STYLE = "PDF_FOOTER_FONT_STYLE";
  public static final String PDF_FOOTER_FONT_SIZE = "PDF_FOOTER_FONT_SIZE";
  public static final String PDF_FOOTER_FONT_COLOR = "PDF_FOOTER_FONT_COLOR";
  public static final String PDF_FOOTER_ROW_SHADING = "PDF_FOOTER_ROW_SHADING";
  public static final String PDF_FOOTER_LABELING = "PDF_FOOTER_LABELING";
  public static final String PDF_USE_ROW_SHADING = "PDF_USE_ROW_SHADING";
  public static final String PDF_ODD_ROW_SHADING = "PDF_ODD_ROW_SHADING";
  public static final String PDF_EVEN_ROW_SHADING = "PDF_EVEN_ROW_SHADING";
  public static final String PDF_SHOW_ALL_BORDERS = "PDF_SHOW_ALL_BORDERS";
  public static final String PDF_BORDER_COLOR = "PDF_BORDER_COLOR";
  public static final String PDF_SPACING_BEFORE_TABLE = "PDF_SPACING_BEFORE_TABLE";
  public static final String PDF_SPACING_AFTER_TABLE = "PDF_SPACING_AFTER_TABLE";
  public static final String PDF_TABLE_HORIZONTAL_ALIGNMENT = "PDF_TABLE_HORIZONTAL_ALIGNMENT";
  public static final String PDF_COLUMN_WIDTH = "PDF_COLUMN_WIDTH";

  public static final String PDF_BLOB_ACTION = "PDF_BLOB_ACTION";
  public static final String PDF_CREATE_ZIP_FILE = "PDF_CREATE_ZIP_FILE";

  public static final String PDF_CELL_PADTOP = "PDF_CELL_PADTOP";
  public static final String PDF_CELL_PADBOTTOM = "PDF_CELL_PADBOTTOM";
  public static final String PDF_CELL_PADLEFT = "PDF_CELL_PADLEFT";
  public static final String PDF_CELL_PADRIGHT = "PDF_CELL_PADRIGHT";
  public static final String PDF_CELL_HORIZONTALALIGN = "PDF_CELL_HORIZONTALALIGN";
  public static final String PDF_CELL_VERTICALALIGN = "PDF_CELL_VERTICALALIGN";
  public static final String PDF_CELL_WRAPTEXT = "PDF_CELL_WRAPTEXT";

  public static final String PDF_OPEN_PASSWORD = "PDF_OPEN_PASSWORD";
  public static final String PDF_PERMISSION_PASSWORD = "PDF_PERMISSION_PASSWORD";
  public static final String PDF_SECURITY_ALLOWED = "PDF_SECURITY_ALLOWED";
  public static final String PDF_OPEN_PWD_REQUIRED = "PDF_OPEN_PWD_REQUIRED";
  public static final String PDF_PERMISSIONS_ALLOWED = "PDF_PERMISSIONS_ALLOWED";
  public static final String PDF_PRINTING_ALLOWED = "PDF_PRINTING_ALLOWED";
  public static final String PDF_COPYING_ALLOWED = "PDF_COPYING_ALLOWED";
  public static final String PDF_UPDATING_ALLOWED = "PDF_UPDATING_ALLOWED";
  public static final String PDF_ACCESSIBLE_DEVICES_ALLOWED = "PDF_ACCESSIBLE_DEVICES_ALLOWED";
  public static final String PDF_ENCRYPTION_LEVEL = "PDF_ENCRYPTION_LEVEL";
  public static final String INDENT_CACHE = "INDENT_CACHE_NUMBER";
  public static final String INDENT_CACHE_USE_TAB = "INDENT_CACHE_USE_TAB";

  /**
   * Shared, class-wide table of fallback values keyed by setting name; it is filled only in the
   * static block, and keys mapped to null still count as present in its key set.
   */
  private static Map<String, Object> s_defaults = new HashMap<String, Object>();

  /**
   * Runs once at class load, so the locale-derived NLS defaults below reflect Locale.getDefault()
   * at that moment; a later change of the default locale does not update them.
   */
  static
  {
    s_defaults.put(NLS_SKIP, Boolean.FALSE);
    s_defaults.put(WORKSHEETOPEN, Boolean.TRUE);
    s_defaults.put(UNSHAREDWORKSHEETOPEN, Boolean.FALSE);
    // Worksheets close with the IDE by default only when Product.isRaptor() is false; the result
    // is boxed once here and never recomputed.
    s_defaults.put(WORKSHEETCLOSE, Boolean.valueOf(!Product.isRaptor()));
    s_defaults.put(REPORTCLOSE, Boolean.FALSE);
    s_defaults.put(MAXSCRIPTROWS, 5000);
    s_defaults.put(MAXHISTORYROWS, 100);
    s_defaults.put(AUTOCOMMIT, Boolean.FALSE);
    s_defaults.put(DEFAULTPATH, null);
    s_defaults.put(SAVEBINDS, Boolean.FALSE);
    s_defaults.put(IS_EXPLAIN_PLAN, Boolean.TRUE);
    s_defaults.put(EXPL_OBJECT_NAME, Boolean.TRUE);
    s_defaults.put(EXPL_OPTIONS, Boolean.TRUE);
    s_defaults.put(EXPL_COST, Boolean.TRUE);
    s_defaults.put(EXPL_CARDINALITY, Boolean.FALSE);
    s_defaults.put(AUTO_OBJECT_NAME, Boolean.TRUE);
    s_defaults.put(AUTO_OPTIONS, Boolean.FALSE);
    s_defaults.put(AUTO_COST, Boolean.TRUE);
    s_defaults.put(AUTO_CARDINALITY, Boolean.FALSE);
    s_defaults.put(LAST_OUTPUT_ROWS, Boolean.FALSE);
    s_defaults.put(LAST_CR_BUFFER_GETS, Boolean.TRUE);
    s_defaults.put(LAST_ELAPSED_TIME, Boolean.FALSE);
    s_defaults.put(LAST_STARTS, Boolean.FALSE);
    s_defaults.put(EXPL_PREDICATES, Boolean.TRUE);
    s_defaults.put(EXPL_PROJECTION, Boolean.FALSE);
    s_defaults.put(EXPL_OTHER_XML, Boolean.FALSE);
    s_defaults.put(AUTO_PREDICATES, Boolean.TRUE);
    s_defaults.put(AUTO_PROJECTION, Boolean.FALSE);
    s_defaults.put(AUTO_OTHER_XML, Boolean.FALSE);
    s_defaults.put(MYSTAT, Boolean.TRUE);
    s_defaults.put(AUTOPIN, Boolean.FALSE);
    // NLS language and territory defaults are computed by LocaleMapper from the JVM default
    // locale, and the same language also seeds NLS_DATE_LANG below.
    s_defaults.put(NLS_LANG, LocaleMapper.getOraLanguage(Locale.getDefault()));
    s_defaults.put(NLS_TERR, LocaleMapper.getOraTerritory(Locale.getDefault()));

    // OraLocaleInfo supplies the linguistic sort, while OraTerritory supplies the date, timestamp,
    // separator and currency formats; both are looked up with the same language and territory
    // pair.
    OraLocaleInfo oraLocale =
      OraLocaleInfo.getInstance(LocaleMapper.getOraLanguage(Locale.getDefault()), LocaleMapper.getOraTerritory(Locale.getDefault()));
    OraTerritory oraTerritory =
      OraTerritory.getInstance(LocaleMapper.getOraLanguage(Locale.getDefault()), LocaleMapper.getOraTerritory(Locale.getDefault()));
    // Any linguistic sort name that contains the substring BINARY is reduced to plain BINARY;
    // every other name is stored unchanged.
    if ((oraLocale.getLinguisticSort().indexOf("BINARY") > -1))
      s_defaults.put(NLS_SORT, "BINARY");
    else
      s_defaults.put(NLS_SORT, oraLocale.getLinguisticSort());
    s_defaults.put(NLS_COMP, "BINARY");
    s_defaults.put(NLS_DATE_LANG, LocaleMapper.getOraLanguage(Locale.getDefault()));
    s_defaults.put(NLS_DATE_FORM, oraTerritory.getOracleDateFormatString());
    s_defaults.put(NLS_TS_FORM, oraTerritory.getNLSTimestampFormatString());
    s_defaults.put(NLS_TS_TZ_FORM, oraTerritory.getNLSTimestampAndTimezoneFormatString());
    s_defaults.put(NLS_DEC_SEP, oraTerritory.getDecimalCharacter());
    s_defaults.put(NLS_GRP_SEP, oraTerritory.getGroupSeparator());
    s_defaults.put(NLS_CURR, oraTerritory.getLocalCurrencySymbol());
    // The ISO currency default is the Oracle territory name itself, not a currency code from
    // OraTerritory.
    s_defaults.put(NLS_ISO_CURR, LocaleMapper.getOraTerritory(Locale.getDefault()));
    s_defaults.put(NLS_LENGTH, "BYTE");
    s_defaults.put(ARRAYFETCHSIZE, 50);
    s_defaults.put(NULLCOLOR, "NONE");
    s_defaults.put(NULLDISPLAY, "(null)");
    // Single-click opening in the tree defaults to true only when running stand-alone, and to
    // false when hosted inside the IDE.
    if (RaptorExtensionConstants.isStandAlone())
      s_defaults.put(SINGLE_CLICK_TREE, Boolean.TRUE);
    else
      s_defaults.put(SINGLE_CLICK_TREE, Boolean.FALSE);
    s_defaults.put(SEARCH_AUTO_WILDCARD, Boolean.FALSE);
    s_defaults.put(EXPORTDIR, null);
    s_defaults.put(EXTENSION, null);
    s_defaults.put(TPDRIVER, null);
    s_defaults.put(EXPORT_DDL_ENABLED, Boolean.TRUE);
    s_defaults.put(DDL_SEGMENTS, Boolean.TRUE);
    s_defaults.put(DDL_TERMINATOR, Boolean.TRUE);
    s_defaults.put(DDL_PRETTY, Boolean.TRUE);
    s_defaults.put(DDL_BYTE, Boolean.TRUE);
    s_defaults.put(DDL_FORCE, Boolean.TRUE);
    s_defaults.put(DDL_ALTER, Boolean.FALSE);
    s_defaults.put(DDL_SCHEMA, Boolean.TRUE);
    s_defaults.put(DDL_DROP, Boolean.FALSE);
    s_defaults.put(DDL_CASCADE, Boolean.FALSE);
    s_defaults.put(DDL_GRANT, Boolean.FALSE);
    s_defaults.put(DDL_DEP, Boolean.FALSE);
    s_defaults.put(EXPORT_DATA_ENABLED, Boolean.TRUE);
    // Format-related defaults reuse constants from BaseDataFormat and ExportDataFormat, so
    // changing those constants changes what an unconfigured export or import uses.
    s_defaults.put(EXPORT_DATA_FORMAT, BaseDataFormat.INSERT);
    s_defaults.put(EXPORT_SAVE_AS_TYPE, 0);
    s_defaults.put(EXPORT_SAVE_AS, null);
    s_defaults.put(EXPORT_USE_ENV_ENCODING, Boolean.TRUE);
    s_defaults.put(EXPORT_ENCODING, null);
    s_defaults.put(EXPORT_OPEN_TGT, Boolean.TRUE);
    s_defaults.put(EXPORT_GEN_SCRIPT, Boolean.TRUE);
    s_defaults.put(EXPORT_DLM_HEADER, Boolean.TRUE);
    s_defaults.put(EXPORT_DLM_DELIMITER, BaseDataFormat.DELIMITER);
    s_defaults.put(EXPORT_DLM_ENCLOSURES, Boolean.TRUE);
    s_defaults.put(EXPORT_DLM_ENCL_LEFT, BaseDataFormat.ENCLOSURE_LEFT);
    s_defaults.put(EXPORT_DLM_ENCL_RIGHT, BaseDataFormat.ENCLOSURE_RIGHT);
    s_defaults.put(EXPORT_DLM_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(EXPORT_CSV_HEADER, Boolean.TRUE);
    s_defaults.put(EXPORT_CSV_ENCLOSURES, Boolean.TRUE);
    s_defaults.put(EXPORT_CSV_ENCL_LEFT, BaseDataFormat.ENCLOSURE_LEFT);
    s_defaults.put(EXPORT_CSV_ENCL_RIGHT, BaseDataFormat.ENCLOSURE_RIGHT);
    s_defaults.put(EXPORT_CSV_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(EXPORT_FIX_HEADER, Boolean.TRUE);
    s_defaults.put(EXPORT_FIX_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(EXPORT_HTM_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(EXPORT_INS_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(EXPORT_LDR_DELIMITER, ExportDataFormat.LDR_DEFAULT_DELIMITER);
    

    s_defaults.put(EXPORT_LDR_ENCLOSURES, Boolean.TRUE);
    s_defaults.put(EXPORT_LDR_ENCL_LEFT, BaseDataFormat.ENCLOSURE_LEFT);
    s_defaults.put(EXPORT_LDR_ENCL_RIGHT, BaseDataFormat.ENCLOSURE_RIGHT);
    s_defaults.put(EXPORT_LDR_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(EXPORT_LDR_LOG_FILE, Boolean.TRUE);
    s_defaults.put(EXPORT_LDR_LOG_DIR, null);
    s_defaults.put(EXPORT_LDR_BAD_FILE, Boolean.TRUE);
    s_defaults.put(EXPORT_LDR_BAD_DIR, null);
    s_defaults.put(EXPORT_LDR_DISC_FILE, Boolean.TRUE);
    s_defaults.put(EXPORT_LDR_DISC_DIR, null);
    s_defaults.put(EXPORT_TXT_HEADER, Boolean.TRUE);
    s_defaults.put(EXPORT_TXT_ENCLOSURES, Boolean.TRUE);
    s_defaults.put(EXPORT_TXT_ENCL_LEFT, BaseDataFormat.ENCLOSURE_LEFT);
    s_defaults.put(EXPORT_TXT_ENCL_RIGHT, BaseDataFormat.ENCLOSURE_RIGHT);
    s_defaults.put(EXPORT_TXT_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(EXPORT_XLS_HEADER, Boolean.TRUE);
    s_defaults.put(EXPORT_XLS_SAVE_QUERY, Boolean.TRUE);
    s_defaults.put(EXPORT_XLS_QUERY_WS_NAME, null);
    s_defaults.put(EXPORT_XLS_WS_NAME, null);
    s_defaults.put(EXPORT_XML_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(IMPORTDIR, null);
    s_defaults.put(IMPORT_LDR_GEN_DIR, null);
    s_defaults.put(IMPORT_LDR_BAD_DIR, null);
    s_defaults.put(IMPORT_LDR_LOG_DIR, null);
    s_defaults.put(IMPORT_LDR_DISCARD_DIR, null);
    s_defaults.put(IMPORT_ORA_DIR, null);
    s_defaults.put(IMPORT_ORA_BAD_DIR, null);
    s_defaults.put(IMPORT_ORA_LOG_DIR, null);
    s_defaults.put(IMPORT_ORA_DISCARD_DIR, null);
    s_defaults.put(IMPORT_LDR_GEN_TERM, null);
    s_defaults.put(IMPORT_INS_GEN_TERM, null);
    s_defaults.put(IMPORT_LDR_GEN_ENCODING, null);
    s_defaults.put(IMPORT_INS_GEN_ENCODING, null);
    s_defaults.put(IMPORT_LDR_USE_LOG_DIR, Boolean.TRUE);
    s_defaults.put(IMPORT_LDR_USE_BAD_DIR, Boolean.TRUE);
    s_defaults.put(IMPORT_LDR_USE_DISCARD_DIR, Boolean.FALSE);
    s_defaults.put(IMPORT_ORA_USE_LOG_DIR, Boolean.TRUE);
    s_defaults.put(IMPORT_ORA_USE_BAD_DIR, Boolean.TRUE);
    s_defaults.put(IMPORT_ORA_USE_DISCARD_DIR, Boolean.FALSE);
    s_defaults.put(IMPORT_ORA_STAGE_SUFFIX, DataWizard.DEFAULT_STAGING_SUFFIX);
    s_defaults.put(IMPORT_ORA_STAGE_DROP, Boolean.TRUE);
    s_defaults.put(IMPORT_USE_ENV_ENCODING, Boolean.TRUE);
    s_defaults.put(IMPORT_ENCODING, null);
    s_defaults.put(IMPORT_USE_PREVIEW_LIMIT, Boolean.TRUE);
    s_defaults.put(IMPORT_PREVIEW_LIMIT, 100);
    s_defaults.put(IMPORT_USE_LOAD_LIMIT, Boolean.FALSE);
    s_defaults.put(IMPORT_LOAD_LIMIT, 100);
    s_defaults.put(IMPORT_MAX_LENGTH, 1000000);
    s_defaults.put(IMPORT_USE_MAX_LENGTH, Boolean.TRUE);
    s_defaults.put(IMPORT_INSERT_BATCH_SIZE, 50);
    s_defaults.put(IMPORT_DATA_FORMAT, BaseDataFormat.DELIMITED);
    s_defaults.put(IMPORT_NEW_MODE, 0);
    s_defaults.put(IMPORT_EXISTING_MODE, 0);
    s_defaults.put(IMPORT_DELIMITER, ",");
    s_defaults.put(IMPORT_DLM_HEADER, Boolean.TRUE);
    s_defaults.put(IMPORT_DLM_DELIMITER, BaseDataFormat.DELIMITER);
    s_defaults.put(IMPORT_DLM_ENCL_LEFT, BaseDataFormat.ENCLOSURE_LEFT);
    s_defaults.put(IMPORT_DLM_ENCL_RIGHT, BaseDataFormat.ENCLOSURE_RIGHT);
    s_defaults.put(IMPORT_DLM_REC_TERM, BaseDataFormat.LINE_TERMINATOR);    
    s_defaults.put(IMPORT_CSV_HEADER, Boolean.TRUE);
    s_defaults.put(IMPORT_CSV_ENCL_LEFT, BaseDataFormat.ENCLOSURE_LEFT);
    s_defaults.put(IMPORT_CSV_ENCL_RIGHT, BaseDataFormat.ENCLOSURE_RIGHT);
    s_defaults.put(IMPORT_CSV_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(IMPORT_TXT_HEADER, Boolean.TRUE);
    s_defaults.put(IMPORT_TXT_ENCL_LEFT, BaseDataFormat.ENCLOSURE_LEFT);
    s_defaults.put(IMPORT_TXT_ENCL_RIGHT, BaseDataFormat.ENCLOSURE_RIGHT);
    s_defaults.put(IMPORT_TXT_REC_TERM, BaseDataFormat.LINE_TERMINATOR);
    s_defaults.put(IMPORT_XLS_HEADER, Boolean.TRUE);
    s_defaults.put(IMPORT_SQLGEN_CASE_SENSITIVITY, Boolean.FALSE);
      
    s_defaults.put(PLSQLOPTIMLEVEL, 0);
    s_defaults.put(PLSQLSCOPE, "All");
    s_defaults.put(DROPTYPEFORCE, Boolean.FALSE);
    s_defaults.put(AUTOPINPLSQLEDITORS, Boolean.TRUE);
    s_defaults.put(MAXOPENPLSQLEDITORS, 8);
    s_defaults.put(READONLYPLSQLEDITORS, Boolean.FALSE);
    s_defaults.put(LINKDBWITHFILESOURCES, Boolean.TRUE);
    s_defaults.put(ENABLECOMPLETIONWORKSHEET, Boolean.TRUE);
    s_defaults.put(ENABLECOMPLETIONPLSQLEDITOR, Boolean.TRUE);
    s_defaults.put(DELAYCOMPLETIONWORKSHEET, 300);
    s_defaults.put(DELAYCOMPLETIONPLSQLEDITOR, 600);
    s_defaults.put(AUTOGENERATEALIASES, Boolean.TRUE);
    s_defaults.put(AUTOGENERATEGROUPBY, Boolean.FALSE);
    s_defaults.put(AUTOGENERATEGROUPBYINCREMENTALLY, Boolean.TRUE);
    s_defaults.put(AUTOFORMAT, Boolean.TRUE);
    s_defaults.put(DRAG_N_DROP_CHOICES, DRAG_N_DROP_SELECT);
    s_defaults.put(DRAG_N_DROP_PROMPT, 0);

    s_defaults.put(USE_THICK_DRIVER, Boolean.FALSE);

    s_defaults.put(AUTO_READONLY_FORMAT, Boolean.FALSE);

    s_defaults.put(GLOGIN, Boolean.FALSE);
    s_defaults.put(GLOGIN_FILE, "");

    s_defaults.put(DATAEDITOR_USE_SCN, Boolean.TRUE);
    s_defaults.put(DATAEDITOR_POSTONROWCHANGE, Boolean.FALSE);
    s_defaults.put(DATAEDITOR_AUTOCOMMIT, Boolean.FALSE);
    s_defaults.put(PROMPT_WHEN_CLOSE, Boolean.TRUE);
    s_defaults.put(CODEADVISOR_ENABLE, Boolean.FALSE);
    s_defaults.put(CODEADVISOR_BASIC, Boolean.TRUE);
    s_defaults.put(CODEADVISOR_DETAILED, Boolean.FALSE);
    s_defaults.put(CODEADVISOR_ENVIRONMENT, Boolean.FALSE);
    // These delays are stored as strings, so getInt reaches them through Integer.parseInt in
    // getIntegerDefault, for example "3000" becomes 3000, while getString returns the text as is.
    s_defaults.put(CODEADVISOR_REFRESHDELAY, "3000");
    s_defaults.put(CODEADVISOR_INACTIVITYDELAY, "1000");

    // These defaults are the texts "True" and "False"; getBoolean on these keys runs them through
    // Boolean.valueOf, which ignores case, giving true and false respectively.
    s_defaults.put(DATA_IMPORT_TRUE, "True");
    s_defaults.put(DATA_IMPORT_FALSE, "False");

    s_defaults.put(AUTOPIN_RESULTS_TABS, Boolean.FALSE);

    s_defaults.put(REINIT_ON_EXIT, Boolean.TRUE);

    s_defaults.put(KERBEROS_CONFIG, "");
    s_defaults.put(KERBEROS_CACHE, "");
    
    s_defaults.put(TNS_NAMES_DIR, "");
    s_defaults.put(SQL_PATH_OVERRIDE, "");
    
    s_defaults.put(SKIP_WELCOME, Boolean.FALSE);
    s_defaults.put(APPSCAN_HIDE_WELCOME, Boolean.FALSE);
    
    
    s_defaults.put(PDF_AUTHOR, null);
    s_defaults.put(PDF_KEYWORDS, null);
    s_defaults.put(PDF_SUBJECT, null);
    s_defaults.put(PDF_TITLE, null);
    s_defaults.put(PDF_AUTHOR, null);
    s_defaults.put(PDF_HEADER, null);
    s_defaults.put(PDF_FOOTER, null);
    s_defaults.put(PDF_INSERT_HEADER, Boolean.FALSE);
    s_defaults.put(PDF_INSERT_FOOTER, Boolean.FALSE);
    s_defaults.put(PDF_HEADER_PATTERN, null);
    s_defaults.put(PDF_FOOTER_PATTERN, null);
    s_defaults.put(PDF_VERSION_SUPPORT, 2);
    s_defaults.put(PDF_COMPRESSION_LEVEL, 1);
    s_defaults.put(PDF_FONT_LOCATION, null);
    s_defaults.put(PDF_FONT, 1);
    s_defaults.put(PDF_FONT_NAME, "Times-Roman");
    s_defaults.put(PDF_FONT_STYLE, 0);
    s_defaults.put(PDF_FONT_SIZE, 10);
    s_defaults.put(PDF_FONT_COLOR, -16777216); // opaque black
    s_defaults.put(PDF_HEADER_FONT, 1);
    s_defaults.put(PDF_HEADER_FONT_NAME, "Times-Roman");
    s_defaults.put(PDF_HEADER_FONT_STYLE, 0);
    s_defaults.put(PDF_HEADER_FONT_SIZE, 10);
    s_defaults.put(PDF_HEADER_FONT_COLOR, -16777216); // opaque black
    s_defaults.put(PDF_HEADER_ROW_SHADING, -1); // opaque white
    s_defaults.put(PDF_HEADER_LABELING, 2);
    s_defaults.put(PDF_FOOTER_FONT, 1);
    s_defaults.put(PDF_FOOTER_FONT_NAME, "Times-Roman");
    s_defaults.put(PDF_FOOTER_FONT_STYLE, 0);
    s_defaults.put(PDF_FOOTER_FONT_SIZE, 10);
    s_defaults.put(PDF_FOOTER_FONT_COLOR, -16777216); // opaque black
    s_defaults.put(PDF_FOOTER_ROW_SHADING, -1); // opaque white
    s_defaults.put(PDF_FOOTER_LABELING, 0);
    s_defaults.put(PDF_USE_ROW_SHADING, Boolean.FALSE);
    s_defaults.put(PDF_SHOW_ALL_BORDERS, Boolean.TRUE);
    s_defaults.put(PDF_ODD_ROW_SHADING, -1); // opaque white
    s_defaults.put(PDF_EVEN_ROW_SHADING, -1); // opaque white
    s_defaults.put(PDF_BORDER_COLOR, -16777216); // opaque black
    s_defaults.put(PDF_SPACING_BEFORE_TABLE, 12);
    s_defaults.put(PDF_SPACING_AFTER_TABLE, 12);
    s_defaults.put(PDF_TABLE_HORIZONTAL_ALIGNMENT, 0);
    s_defaults.put(PDF_COLUMN_WIDTH, 1);
    s_defaults.put(PDF_BLOB_ACTION, 2);
    s_defaults.put(PDF_CREATE_ZIP_FILE, Boolean.FALSE);
    s_defaults.put(PDF_CELL_PADTOP, 2);
    s_defaults.put(PDF_CELL_PADBOTTOM, 2);
    s_defaults.put(PDF_CELL_PADLEFT, 2);
    s_defaults.put(PDF_CELL_PADRIGHT, 2);
    s_defaults.put(PDF_CELL_HORIZONTALALIGN, 0);
    s_defaults.put(PDF_CELL_VERTICALALIGN, 0);
    s_defaults.put(PDF_CELL_WRAPTEXT, Boolean.TRUE);
    s_defaults.put(PDF_OPEN_PASSWORD, null);
    s_defaults.put(PDF_PERMISSION_PASSWORD, null);
    s_defaults.put(PDF_SECURITY_ALLOWED, Boolean.FALSE);
    s_defaults.put(PDF_OPEN_PWD_REQUIRED, Boolean.FALSE);
    s_defaults.put(PDF_PERMISSIONS_ALLOWED, Boolean.FALSE);
    s_defaults.put(PDF_PRINTING_ALLOWED, Boolean.TRUE);
    s_defaults.put(PDF_COPYING_ALLOWED, Boolean.TRUE);
    s_defaults.put(PDF_UPDATING_ALLOWED, Boolean.FALSE);
    s_defaults.put(PDF_ACCESSIBLE_DEVICES_ALLOWED, Boolean.FALSE);
    s_defaults.put(PDF_ENCRYPTION_LEVEL, 1);
    s_defaults.put(INDENT_CACHE, -1);
    s_defaults.put(INDENT_CACHE_USE_TAB, Boolean.FALSE);
  }

  /**
   * Coerces a default to Integer: an Integer is returned as is, any other non-null value is parsed
   * from its toString, and a key with no default (or a null default) yields null; a non-numeric
   * default such as "(null)" under NULLDISPLAY would make parseInt throw NumberFormatException.
   */
  private static Integer getIntegerDefault(final String key)
  {
    Object thing = s_defaults.get(key);
    return thing instanceof Integer ? (Integer)thing : thing != null ? Integer.parseInt(thing.toString()) : null;
  }

  /**
   * Coerces a default to String by toString, so an Integer default like 5000 under MAXSCRIPTROWS
   * comes back as "5000" and Boolean.TRUE as "true"; missing or null defaults give null.
   */
  private static String getStringDefault(final String key)
  {
    Object thing = s_defaults.get(key);
    return thing instanceof String ? (String)thing : thing != null ? thing.toString() : null;
  }

  /**
   * Coerces a default to Boolean: a Boolean is returned unchanged, anything else non-null becomes
   * true only if its text equals "true" ignoring case, so an Integer default like 50 yields false,
   * and a missing key gives null.
   */
  private Boolean getBooleanDefault(final String key)
  {
    Object thing = s_defaults.get(key);
    return thing instanceof Boolean ? (Boolean)thing : thing != null ? Boolean.valueOf(thing.toString()) : null;
  }

  /**
   * Builds a fresh map of every NLS setting as text, taking each stored value where one exists and
   * otherwise the default's toString.
   */
  public Map<String, String> getNLSMap()
  {
    Map<String, String> nls = new HashMap<String, String>();

    for (String key : s_defaults.keySet())
    {
      // Only keys in s_defaults that begin with NLS_ are considered, so NLS_SKIP is included (its
      // Boolean default appears as "false") and an NLS_ key present only in the stored structure
      // is not.
      if (key.indexOf("NLS_") == 0)
        nls.put(key, _hash.getString(key) == null ? s_defaults.get(key).toString() : _hash.getString(key));
    }

    return nls;
  }

  /**
   * Listeners are registered on the wrapped structure, so they hear about changes made through any
   * DBConfig wrapping the same node.
   */
  public void addStructureChangeListener(StructureChangeListener listener)
  {
    _hash.addStructureChangeListener(listener);
  }

  public void removeStructureChangeListener(StructureChangeListener listener)
  {
    _hash.removeStructureChangeListener(listener);
  }

  /**
   * The stored string wins; when the key is absent the coerced default from getStringDefault is
   * returned, which is null for keys without a default.
   */
  public String getString(String key)
  {
    return _hash.getString(key, getStringDefault(key));
  }

  /**
   * Writes straight to the stored structure with no type check, so a later getInt or getBoolean on
   * the same key relies on the structure's own conversion of the text.
   */
  public void putString(String key, String value)
  {
    _hash.putString(key, value);
  }

  /**
   * Reads the stored int, falling back to the coerced Integer default from getIntegerDefault when
   * the key has no stored value.
   */
  public int getInt(String key)
  {
    return _hash.getInt(key, getIntegerDefault(key));
  }

  public void putInt(String key, int value)
  {
    _hash.putInt(key, value);
  }

  /**
   * Returns the stored Boolean or, failing that, the coerced default; because the default may be
   * null, callers can receive null for unknown keys.
   */
  public Boolean getBoolean(String key)
  {
    return _hash.getBoolean(key, getBooleanDefault(key));
  }

  public void putBoolean(String key, boolean value)
  {
    _hash.putBoolean(key, value);
  }

  /**
   * Returns the union of default keys and stored keys as a new set; a key present in both appears
   * once, and keys whose default is null are still included.
   */
  public Set<String> getPropertyKeys()
  {
    Set<String> keys = new HashSet<String>();
    keys.addAll(s_defaults.keySet());
    keys.addAll(_hash.keySet());
    return keys;
  }

  /**
   * Always returns a new, modifiable list, empty when the type is unknown, so callers can change
   * it without affecting stored settings; it goes through getExtensions(), which may rewrite the
   * stored form.
   */
  public List<String> getExtensions(String type)
  {
    List<String> exts = new ArrayList<String>();
    List<String> members = getExtensions().get(type);
    if (members != null)
      exts.addAll(members);

    return exts;
  }

  /**
   * Replaces the whole EXTENSION entry with a newly built HashStructure, one ListStructure per
   * type, so types missing from the argument are dropped from storage.
   */
  public void putExtensions(Map<String, List<String>> extensions)
  {
    HashStructure all = HashStructure.newInstance();

    for (String key : extensions.keySet())
    {
      List<String> members = extensions.get(key);
      ListStructure one = ListStructure.newInstance();
      for (String member : members)
        one.add(member);
      all.putListStructure(key, one);
    }
    // The map is copied element by element, so later changes to the caller's lists are not
    // reflected in the stored structure.
    _hash.putHashStructure(EXTENSION, all);

  }

  /**
   * Reads extension lists into a new map from type to list of strings, handling the structured
   * form directly and converting every other stored form by parsing and writing back.
   */
  public Map<String, List<String>> getExtensions()
  {

    Map<String, List<String>> extensions = new HashMap<String, List<String>>();
    // Dispatches on the stored object's runtime type: the structured form is copied, and any other
    // value, including none at all, falls through to the conversion branch.
    Object ext = _hash.getObject(EXTENSION);
    if (ext instanceof HashStructure)
    {
      HashStructure extension = (HashStructure)ext;
      for (String type : extension.keySet())
      {
        // The type comes from the structure's own key set, so this finds the existing list rather
        // than creating a new one.
        ListStructure exts = extension.getOrCreateListStructure(type);
        List<String> extent = new ArrayList<String>();
        // Iteration holds the list's iterator lock so the copy is not taken while another thread
        // changes the list.
        synchronized (exts.iteratorLock())
        {
          for (Iterator iter = exts.iterator(); iter.hasNext();)
          {
            String next = (String)iter.next();
            extent.add(next);
          }
        }
        extensions.put(type, extent);
      }
    }
    else
    {
      // When nothing is stored, or the value is neither a HashStructure nor a String, the map
      // stays empty and putExtensions still runs, so a first read writes an empty EXTENSION
      // structure; after any pass through this branch the next call takes the structured path.
      if (ext instanceof String)
      {
        String extstr = (String)ext;

        // Strings of five characters or fewer are treated as holding no entries and are not
        // parsed.
        if (extstr.length() > 5)
        {
          DOMParser parser = new DOMParser();
          parser.setPreserveWhitespace(false);
          ByteArrayInputStream keepJarsK = null;
          try
          {
            // getBytes uses the platform default charset, so the XML text is decoded under that
            // charset by the parser.
            keepJarsK = new ByteArrayInputStream(extstr.getBytes());
            parser.parse(keepJarsK);
            Document document = parser.getDocument();

            NodeList nodes = document.getChildNodes();
            // Expects one root element whose children are entries, each with two child nodes: the
            // first holds the type and the second the value; whitespace text nodes are dropped by
            // setPreserveWhitespace(false), so item(0) and item(1) are the two inner elements, for
            // example entries with type A/value x and type A/value y give {A=[x, y]}.
            NodeList elements = nodes.item(0).getChildNodes();

            for (int i = 0; i < elements.getLength(); i++)
            {
              NodeList properties = elements.item(i).getChildNodes();
              // Entries sharing a type are collected into one list in document order; an entry
              // with fewer than two child nodes would make item return null and stop the loop with
              // an exception that is not caught here.
              String type = properties.item(0).getTextContent();
              String val = properties.item(1).getTextContent();
              List<String> jarlist = extensions.get(type);
              if (jarlist == null)
              {
                jarlist = new ArrayList<String>();
                extensions.put(type, jarlist);
              }
              jarlist.add(val);
            }
          }
          catch (SAXException e)
          {
            // A parse or read failure is logged as a warning with the first stack frame as the
            // message, and the entries gathered before the failure are still kept and written
            // back.
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
          }
          catch (IOException e)
          {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
          }
          finally
          {
            // Closing the byte stream is best effort; any exception from close is ignored.
            try
            {
              if (keepJarsK != null)
                keepJarsK.close();
            }
            catch (Exception e)
            {
            }
          }

        }
      }
      // store whatever was read in the structured form
      putExtensions(extensions);

    }

    return extensions;
  }


  /**
   * Turns an XML string into a URLPath: each child of the root element contributes its text
   * content as one URL, in document order.
   */
  private URLPath parsePathFromXML(String path)
  {
    URLPath p = new URLPath();

    final DOMParser parser = new DOMParser();
    parser.setPreserveWhitespace(false);
    ByteArrayInputStream keepJarsK = null;
    // A null path, or one of five characters or fewer, yields an empty URLPath without parsing.
    if (path != null)
    {
      // The same length threshold as getExtensions applies, so very short strings are never
      // parsed.
      if (path.length() > 5)
      {

        try
        {
          keepJarsK = new ByteArrayInputStream(path.getBytes());
          parser.parse(keepJarsK);
          final Document document = parser.getDocument();

          final NodeList nodes = document.getChildNodes();
          final NodeList elements = nodes.item(0).getChildNodes();

          for (int i = 0; i < elements.getLength(); i++)
          {
            // Each root child's whole text content must be a well-formed URL; otherwise the URL
            // constructor throws and the catch below ends the loop.
            String value = elements.item(i).getTextContent();
            p.add(new URL(value));
          }
        }
        catch (Exception e)
        {
          // Any failure, from parsing or from a malformed URL, is logged as a warning, and the
          // URLs added before it remain in the returned path.
          Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
        }
        finally
        {
          try
          {
            if (keepJarsK != null)
              keepJarsK.close();
          }
          catch (Exception e1)
          {
          }
        }
      }
    }
    return p;
  }


  /**
   * Returns driver paths as a new URLPath, reading the structured list directly or converting an
   * XML string; when nothing is stored the result is empty and nothing is written.
   */
  public URLPath getThirdPartyPath()
  {
    URLPath paths = new URLPath();

    Object tp = _hash.getObject(TPDRIVER);
    // The list form holds URL objects, not strings, as written by setThirdPartyPath.
    if (tp instanceof ListStructure)
    {
      // The object is already known to be a list, so this returns that list rather than creating
      // one.
      ListStructure property = _hash.getOrCreateListStructure(TPDRIVER);
      synchronized (property.iteratorLock())
      {
        for (Iterator iter = property.iterator(); iter.hasNext();)
        {
          // Each element is cast to URL, so a list holding any other type would throw
          // ClassCastException here.
          URL next = (URL)iter.next();
          paths.add(next);
        }

      }
    }
    else if (tp instanceof String)
    {
      // The XML form is parsed, then immediately stored back as a list, so later calls take the
      // list branch.
      paths = parsePathFromXML((String)tp);
      // Writing back happens even when parsing produced an empty path, so an unparseable string is
      // replaced by an empty list.
      setThirdPartyPath(paths);
    }
    return paths;
  }


  /**
   * Replaces the stored driver path with a new ListStructure holding the URLs of the given path in
   * their order.
   */
  public void setThirdPartyPath(URLPath path)
  {
    ListStructure property = ListStructure.newInstance();
    for (URL p : path.asList())
    {
      property.add(p);
    }

    // Storing under TPDRIVER overwrites any earlier list or XML string in one step.
    _hash.putListStructure(TPDRIVER, property);
  }

  /**
   * Wraps an existing structure without copying it, so reads and writes act on that structure;
   * used only by getInstance.
   */
  private DBConfig(HashStructure structure)
  {
    super(structure);
  }

  /**
   * Creates an instance over a brand-new empty structure that belongs to no property storage, so
   * every getter returns defaults until something is put.
   */
  public DBConfig()
  {
    super(HashStructure.newInstance());
  }

  /**
   * Builds a new wrapper on each call around the structure that findOrCreate returns for KEY in
   * the given storage.
   */
  public static DBConfig getInstance(PropertyStorage storage)
  {
    return new DBConfig(findOrCreate(storage, DBConfig.KEY));
  }

  /**
   * Resolves the context's property storage and delegates to the storage-based factory.
   */
  public static DBConfig getInstance(TraversableContext context)
  {
    return getInstance(context.getPropertyStorage());
  }

  /**
   * Uses the IDE's global preferences as the storage, which is the usual way to reach the shared
   * settings.
   */
  public static DBConfig getInstance()
  {
    return getInstance(Preferences.getPreferences());
  }

  public Map<String, Object> getAllParameters()
  {
    Map<String, Object> returnVal = new HashMap<String, Object>();
    return returnVal;
  }

  /**
   * Stores each entry by the runtime type of its value: Boolean through putBoolean, Integer
   * through putInt, and anything else non-null as its toString through putString.
   */
  public void setAllParameters(Map<String, Object> params)
  {
    for (String key : params.keySet())
    {
      Object value = params.get(key);
      // Null values are skipped, so a null in the map neither clears nor changes the stored
      // setting; for example a Long 5 would be stored as the string "5".
      if (value instanceof Boolean)
        this.putBoolean(key, (Boolean)value);
      else if (value instanceof Integer)
        this.putInt(key, ((Integer)value).intValue());
      else if (value != null)
        this.putString(key, value.toString());
    }
  }

  /**
   * Return the script directory from the preferences, or the "sql" directory
   * under the user's home directory if none is set.
   *
   * @return the script directory URL
   */
  public URL getScriptDirectory()
  {
    URL url = null;

    // DEFAULTPATH has a null default, so this is null unless a path has been stored.
    String defaultPath = this.getString(DBConfig.DEFAULTPATH);
    // A stored path is turned into a file URL as is, with no check that it exists.
    if (defaultPath != null)
    {
      url = URLFactory.newFileURL(defaultPath);
    }
    else
    {
      // With no stored path the result is the sql directory under the user's home directory.
      url = URLFactory.newDirURL(URLFactory.newDirURL(Ide.getTrueUserHomeDirectory()), "sql");
    }

    return url;
  }
}
