/*
 * Holds the message keys for the export wizard, plus a single shared instance that looks them up
 * in the resource bundle named by BUNDLE_NAME. Each public constant holds the same text as its own
 * name. Callers pass a constant to one of the static accessors, which forward it to the matching
 * inherited Impl method on INSTANCE. The constructor is private and INSTANCE is built once, when
 * the class initializes. Every lookup therefore goes through that one object, and no other setup
 * happens here.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.Image;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * Turns off warnings about string literals that are not externalized. Every literal in this class
 * is either a lookup key or the bundle name.
 */
@SuppressWarnings("nls")
public class ExportWizArb extends MessagesBase {
    /**
     * The quoted text, not the field name, is what reaches the lookup methods. Renaming a field
     * leaves lookups unchanged, but editing its literal changes which key is requested.
     */
    public static final String BYTE = "BYTE";
    public static final String DDLUseInternalGen = "DDLUseInternalGen";
    /**
     * The keys are not declared in any order. Each constant carries its own literal, so adding,
     * moving or sorting declarations never changes a lookup.
     */
    public static final String ALL_DATA_VIEWS = "ALL_DATA_VIEWS";
    public static final String FILTER_LABEL = "FILTER_LABEL";
    public static final String PROC = "PROC";
    public static final String ALL_DATA_TABLES = "ALL_DATA_TABLES";
    public static final String ALL_FUNC = "ALL_FUNC";
    public static final String FORCE = "FORCE";
    /**
     * The keys ending in _FOLDER, such as TABLE_FOLDER, VIEW_FOLDER and INDEX_FOLDER, form a
     * naming group only. No code here treats them differently from any other key.
     */
    public static final String CONSTRAINT_FOLDER = "CONSTRAINT_FOLDER";
    public static final String TITLE = "TITLE";
    public static final String NO_TYPE = "NO_TYPE";
    public static final String ENCODING = "ENCODING";
    /**
     * The STEP keys run from STEP5 down to STEP1, with TABLE_NAME between STEP3 and STEP2. That
     * order has no effect, because each key is looked up by its literal alone.
     */
    public static final String STEP5 = "STEP5";
    public static final String EXCEEDS_AUTO_OPEN_SIZE = "EXCEEDS_AUTO_OPEN_SIZE";
    public static final String STEP4 = "STEP4";
    public static final String STEP3 = "STEP3";
    public static final String TABLE_NAME = "TABLE_NAME";
    public static final String STEP2 = "STEP2";
    public static final String STEP1 = "STEP1";
    public static final String FUNCTION_FOLDER = "FUNCTION_FOLDER";
    public static final String OVERWRITE_DIR = "OVERWRITE_DIR";
    public static final String KEYWORDS = "KEYWORDS";
    public static final String DIR_REQUIRED = "DIR_REQUIRED";
    public static final String RECORD_TERMINATOR = "RECORD_TERMINATOR";
    public static final String CONFIRM_OVERWRITE = "CONFIRM_OVERWRITE";
    public static final String QUEUE_TABLE = "QUEUE_TABLE";
    public static final String GRANT = "GRANT";
    public static final String PACKS = "PACKS";
    public static final String COLUMNS = "COLUMNS";
    public static final String TABLE_FOLDER = "TABLE_FOLDER";
    public static final String FILE_FOUND = "FILE_FOUND";
    public static final String QUERY_NAME = "QUERY_NAME";
    public static final String ALL_DBL = "ALL_DBL";
    public static final String PACKB = "PACKB";
    public static final String ALL_TABS = "ALL_TABS";
    /**
     * EDO_URL, EDO_WHERE and EDO_COLUMNS each have a matching _TIP key, and EDO_WHERE and
     * EDO_COLUMNS also have an EDO_TITLE_ form. All of these are separate keys, each looked up on
     * its own.
     */
    public static final String EDO_URL = "EDO_URL";
    public static final String NO_DETAILS = "NO_DETAILS";
    /**
     * WIZ_LOGO and WIZ_IMAGE are plain string keys like the rest. The accessor a caller picks,
     * getImage or getIcon, decides which type comes back.
     */
    public static final String WIZ_LOGO = "WIZ_LOGO";
    public static final String VIEW_FOLDER = "VIEW_FOLDER";
    public static final String EDO_TITLE_WHERE = "EDO_TITLE_WHERE";
    public static final String OPEN_FILE = "OPEN_FILE";
    public static final String CREATE_DIRS = "CREATE_DIRS";
    public static final String MAT_VIEW = "MAT_VIEW";
    public static final String TYPE_REQUIRED = "TYPE_REQUIRED";
    public static final String NOTHING_TO_DO = "NOTHING_TO_DO";
    public static final String GEN_SCRIPT = "GEN_SCRIPT";
    public static final String TERM = "TERM";
    public static final String TYPE = "TYPE";
    public static final String FILE_REQUIRED = "FILE_REQUIRED";
    public static final String STORAGE = "STORAGE";
    public static final String TOGGLE = "TOGGLE";
    public static final String EDO_COLUMNS_TIP = "EDO_COLUMNS_TIP";
    public static final String ALL_SEQ = "ALL_SEQ";
    public static final String SELECTED_DATA_TABLES = "SELECTED_DATA_TABLES";
    public static final String FUN = "FUN";
    public static final String ALL_VIEW = "ALL_VIEW";
    public static final String SEQUENCE_FOLDER = "SEQUENCE_FOLDER";
    public static final String SAVE_AS_SEP_DIRS = "SAVE_AS_SEP_DIRS";
    public static final String FILE_TYPE = "FILE_TYPE";
    public static final String SAVE_AS_NOT_SUPPORTED_FOR_FMT = "SAVE_AS_NOT_SUPPORTED_FOR_FMT";
    public static final String SYN = "SYN";
    public static final String DIR_FOUND = "DIR_FOUND";
    public static final String IND = "IND";
    public static final String INVALID_FILE = "INVALID_FILE";
    public static final String EDO_TITLE_COLUMNS = "EDO_TITLE_COLUMNS";
    public static final String OPT_TITLE_DATA = "OPT_TITLE_DATA";
    public static final String TRIG = "TRIG";
    public static final String SAVE_AS_MULTIPLE_FILES = "SAVE_AS_MULTIPLE_FILES";
    public static final String SELECTED_DATA_MATVIEWS = "SELECTED_DATA_MATVIEWS";
    public static final String EDO_WHERE_TIP = "EDO_WHERE_TIP";
    public static final String DROP = "DROP";
    public static final String FILES_CREATED = "FILES_CREATED";
    public static final String INDEX_FOLDER = "INDEX_FOLDER";
    public static final String QUEUE = "QUEUE";
    public static final String ALL_CONS = "ALL_CONS";
    public static final String TRIGGER_FOLDER = "TRIGGER_FOLDER";
    public static final String PROCEDURE_FOLDER = "PROCEDURE_FOLDER";
    public static final String FILTER = "FILTER";
    public static final String OPT_TITLE = "OPT_TITLE";
    public static final String SYNONYM_FOLDER = "SYNONYM_FOLDER";
    public static final String MATVIEW_FOLDER = "MATVIEW_FOLDER";
    public static final String TASK_SHORT_NAME = "TASK_SHORT_NAME";
    public static final String DB_LINK = "DB_LINK";
    public static final String QUEUETABLE_FOLDER = "QUEUETABLE_FOLDER";
    public static final String ENCLOSURE_RIGHT = "ENCLOSURE_RIGHT";
    public static final String DATA_LABEL = "DATA_LABEL";
    public static final String NO_FILE = "NO_FILE";
    public static final String NO_DATA = "NO_DATA";
    public static final String OBJ_TITLE = "OBJ_TITLE";
    public static final String MAIN_TITLE = "MAIN_TITLE";
    public static final String OPT_TITLE_PREF = "OPT_TITLE_PREF";
    public static final String EDO_COLUMNS = "EDO_COLUMNS";
    public static final String UNLOADING = "UNLOADING";
    public static final String DELIMITER = "DELIMITER";
    public static final String ALL_Q = "ALL_Q";
    public static final String SCHEMA = "SCHEMA";
    public static final String SAVE_AS_WORKSHEET = "SAVE_AS_WORKSHEET";
    public static final String ALL_MAT_LOG = "ALL_MAT_LOG";
    public static final String CON_LABEL = "CON_LABEL";
    public static final String ENCLOSURES = "ENCLOSURES";
    public static final String ALTER = "ALTER";
    public static final String DEFAULT_EXPORT = "DEFAULT_EXPORT";
    public static final String DEFAULT_EXPORT_NAME = "DEFAULT_EXPORT_NAME";
    public static final String NO_DEFAULT_DIR = "NO_DEFAULT_DIR";
    public static final String DEP = "DEP";
    /**
     * NO_CONN and its longer counterpart NO_CONNECTION have different literals, so each requests a
     * different entry and one cannot replace the other.
     */
    public static final String NO_CONN = "NO_CONN";
    public static final String DDL_OPTIONS = "DDL_OPTIONS";
    public static final String CASCADE = "CASCADE";
    public static final String FILE_NOT_FOUND = "FILE_NOT_FOUND";
    public static final String DEFAULT_DIR_NOT_WRITABLE = "DEFAULT_DIR_NOT_WRITABLE";
    public static final String SAVE_AS_SINGLE = "SAVE_AS_SINGLE";
    public static final String CONTROL_PREFIX = "CONTROL_PREFIX";
    public static final String PACKBODY_FOLDER = "PACKBODY_FOLDER";
    public static final String PRETTY = "PRETTY";
    public static final String TYPES_INSTRUCTIONS = "TYPES_INSTRUCTIONS";
    public static final String INVALID_DEFAULT_DIR = "INVALID_DEFAULT_DIR";
    public static final String ALL_MAT = "ALL_MAT";
    public static final String NO_DIR = "NO_DIR";
    public static final String ALL_PROC = "ALL_PROC";
    public static final String VIEW = "VIEW";
    public static final String ALL_SYN = "ALL_SYN";
    public static final String UNABLE_TO_DELETE_FILE = "UNABLE_TO_DELETE_FILE";
    public static final String ALL_IND = "ALL_IND";
    public static final String QUEUE_FOLDER = "QUEUE_FOLDER";
    public static final String DATA = "DATA";
    public static final String MAT_VIEW_LOG = "MAT_VIEW_LOG";
    public static final String SUBJECT = "SUBJECT";
    public static final String DBLINK_FOLDER = "DBLINK_FOLDER";
    public static final String ALL_QT = "ALL_QT";
    public static final String EDO_WHERE = "EDO_WHERE";
    public static final String SAVE_AS = "SAVE_AS";
    public static final String NO_DATA_MATVIEWS = "NO_DATA_MATVIEWS";
    public static final String PACKSPEC_FOLDER = "PACKSPEC_FOLDER";
    public static final String INVALID_DIR = "INVALID_DIR";
    public static final String SELECTED_DATA_VIEWS = "SELECTED_DATA_VIEWS";
    public static final String SAVE_AS_BY_TYPE = "SAVE_AS_BY_TYPE";
    public static final String CONS = "CONS";
    public static final String ALL_PS = "ALL_PS";
    public static final String SAVE_QUERY = "SAVE_QUERY";
    public static final String NO_DATA_VIEWS = "NO_DATA_VIEWS";
    public static final String VIEW_DDL = "VIEW_DDL";
    public static final String REFCONSTRAINT_FOLDER = "REFCONSTRAINT_FOLDER";
    public static final String TAB = "TAB";
    public static final String FILE_LABEL = "FILE_LABEL";
    public static final String HEADER = "HEADER";
    public static final String NO_SAVE_AS = "NO_SAVE_AS";
    public static final String ALL_PB = "ALL_PB";
    public static final String TYPE_FOLDER = "TYPE_FOLDER";
    public static final String WIZ_IMAGE = "WIZ_IMAGE";
    public static final String CONFIRM_DEFAULT_DIR = "CONFIRM_DEFAULT_DIR";
    public static final String MATVIEWLOG_FOLDER = "MATVIEWLOG_FOLDER";
    public static final String ALL_TYPE = "ALL_TYPE";
    public static final String NO_CONNECTION = "NO_CONNECTION";
    public static final String DROP_FOLDER = "DROP_FOLDER";
    public static final String ALL_DATA_MATVIEWS = "ALL_DATA_MATVIEWS";
    public static final String FORMAT = "FORMAT";
    public static final String ALL_DEP = "ALL_DEP";
    public static final String NO_FORMAT = "NO_FORMAT";
    public static final String DEPS = "DEPS";
    public static final String ENCLOSURE_LEFT = "ENCLOSURE_LEFT";
    public static final String EDO_URL_TIP = "EDO_URL_TIP";
    public static final String OVERWRITE_FILE = "OVERWRITE_FILE";
    public static final String SAVE_AS_CLIPBOARD = "SAVE_AS_CLIPBOARD";
    public static final String SEQ = "SEQ";
    public static final String SINGLE_FILE_NOT_SUPPORTED = "SINGLE_FILE_NOT_SUPPORTED";
    public static final String WORKSHEET_NAME = "WORKSHEET_NAME";
    public static final String NOT_WRITABLE = "NOT_WRITABLE";
    public static final String CONFIRM_CREATE_DIR = "CONFIRM_CREATE_DIR";
    public static final String ALL_TRIG = "ALL_TRIG";
    public static final String SQL = "SQL";
    public static final String TAB_DEPS = "TAB_DEPS";
    public static final String DIRECTORY_FOLDER = "DIRECTORY_FOLDER";
    public static final String GOTO_SUMMARY = "GOTO_SUMMARY";

    /**
     * This equals the fully qualified name of this class and is the only argument passed to the
     * inherited constructor. Moving or renaming the class without updating this string leaves
     * lookups aimed at the old name.
     */
    private static final String             BUNDLE_NAME = "oracle.dbtools.raptor.export.wizard.ExportWizArb";
    /**
     * Created eagerly during class initialization, so the first static call triggers the
     * constructor. BUNDLE_NAME is a compile-time constant, so it is already set when this runs.
     * This is the only instance, because the constructor is private and nothing else here creates
     * one.
     */
    private static final ExportWizArb INSTANCE = new ExportWizArb();

    /**
     * Kept private so that INSTANCE stays the sole object. All callers go through the static
     * methods below.
     */
    private ExportWizArb() {
        super(BUNDLE_NAME);
    }

    /**
     * Each static accessor passes the key unchanged to the inherited Impl method on INSTANCE and
     * returns its result as is. Any handling of an unknown key belongs to those inherited methods.
     */
    public static String getString(String key) { return INSTANCE.getStringImpl (key); }
    /**
     * An alias that makes exactly the same call as getString. For example, get(TITLE) and
     * getString(TITLE) both end in getStringImpl("TITLE").
     */
    public static String get(String key) { return getString(key); }
    public static Image getImage(String key) { return INSTANCE.getImageImpl (key); }
    /**
     * The varargs arrive as an Object array and are forwarded as that array. format(TITLE) passes
     * an empty array, and format(TITLE, x) passes a one-element array holding x.
     */
    public static String format(String key, Object ... args) { return INSTANCE.formatImpl (key, args); }
    public static Icon getIcon(String key) { return INSTANCE.getIconImpl (key); }
    /**
     * The only accessor that returns a number. It returns a boxed Integer, so unboxing it at a
     * call site depends on getIntegerImpl returning a value.
     */
    public static Integer getInteger(String key) { return INSTANCE.getIntegerImpl (key); }
}
