/*
 * Holds the string keys for the data import's localized text and static lookups that resolve those
 * keys through one shared MessagesBase instance. A caller passes one of the constants, or any key
 * string, to getString or get, format, getImage, getIcon or getInteger. Each of these forwards to
 * the matching Impl method on INSTANCE, which is built from BUNDLE_NAME. No setup call is needed,
 * because INSTANCE is created when the class initializes, before any of the static methods can
 * run. Every constant's value is spelled exactly like its name, so the string literal, not the
 * Java identifier, is what the message source must match.
 */
package oracle.dbtools.raptor.data;

import java.awt.Image;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * Accessor for the localized text of the data import.
 */
public class DataImportArb extends MessagesBase {

    /* Shared */
    public static final String DIR_NOT_WRITABLE = "DIR_NOT_WRITABLE"; // $NON-NLS-1$
    /**
     * The shared keys are looked up by their string value. Renaming a constant is harmless, but
     * editing its literal changes which entry getString asks for. The $NON-NLS-1$ trailer is only
     * a comment for string-externalization tooling and has no effect at runtime.
     */
    public static final String ENTERNEWDIR = "ENTERNEWDIR"; // $NON-NLS-1$

    /**
     * The directory-check keys in this run are independent of one another. Each one needs its own
     * entry in the message source, even where the names are close, as NOT_WRITABLE and
     * DIR_NOT_WRITABLE are.
     */
    public static final String NO_DIR = "NO_DIR"; // $NON-NLS-1$
    public static final String NOT_USED = "NOT_USED"; // $NON-NLS-1$
    public static final String NOT_WRITABLE = "NOT_WRITABLE"; // $NON-NLS-1$

    public static final String NOT_A_DIR = "NOT_A_DIR"; // $NON-NLS-1$

    public static final String INVALID_DIR = "INVALID_DIR"; // $NON-NLS-1$

    public static final String BAD_FILE_DIR = "BAD_FILE_DIR"; // $NON-NLS-1$

    /**
     * The choice of where generated files go is keyed in pairs. SAVE_IN_GEN_DIR and
     * SAVE_IN_INPUT_DIR each have a _TIP twin, so adding a new option here means adding both its
     * label key and its tip key.
     */
    public static final String GENERATED_FILES_IN = "GENERATED_FILES_IN"; // $NON-NLS-1$
    public static final String SAVE_IN_GEN_DIR = "SAVE_IN_GEN_DIR"; // $NON-NLS-1$
    public static final String SAVE_IN_INPUT_DIR = "SAVE_IN_INPUT_DIR"; // $NON-NLS-1$
    public static final String SAVE_IN_GEN_DIR_TIP = "SAVE_IN_GEN_DIR_TIP"; // $NON-NLS-1$
    public static final String SAVE_IN_INPUT_DIR_TIP = "SAVE_IN_INPUT_DIR_TIP"; // $NON-NLS-1$
    public static final String GEN_FILES_LOCATION = "GEN_FILES_LOCATION"; // $NON-NLS-1$
    /**
     * ORACLE_DIRECTORY_NAME and SERVER_SIDE_PATH sit among the shared keys. Being public static,
     * they can be read by any caller, whatever group they are placed in.
     */
    public static final String ORACLE_DIRECTORY_NAME = "ORACLE_DIRECTORY_NAME"; // $NON-NLS-1$
    public static final String SERVER_SIDE_PATH = "SERVER_SIDE_PATH"; // $NON-NLS-1$
    public static final String CREATE_DIRS = "CREATE_DIRS"; // $NON-NLS-1$
    public static final String CONFIRM_CREATE_DIR = "CONFIRM_CREATE_DIR"; // $NON-NLS-1$
    public static final String METHOD_DROP_STAGING_TIP = "METHOD_DROP_STAGING_TIP"; // $NON-NLS-1$

    /**
     * WIZARD_NO_READER_AVAILABLE is grouped with the shared keys rather than the wizard texts
     * further down. The grouping affects nothing, since every constant is looked up the same way.
     */
    public static final String WIZARD_NO_READER_AVAILABLE = "WIZARD_NO_READER_AVAILABLE"; // $NON-NLS-1$
    
    /* Task manager related */
    public static final String TASK_CANCELLED = "TASK_CANCELLED"; // $NON-NLS-1$
    /**
     * The task keys come in numbered variants, such as TASK_PROGRESS_INS and TASK_PROGRESS_INS2.
     * These are distinct strings, so they resolve to separate entries, and callers choose between
     * them by the constant they pass.
     */
    public static final String TASK_STARTED = "TASK_STARTED"; // $NON-NLS-1$
    public static final String TASK_SHORT_NAME = "TASK_SHORT_NAME"; // $NON-NLS-1$
    public static final String TASK_PROGRESS_GEN = "TASK_PROGRESS_GEN"; // $NON-NLS-1$
    public static final String TASK_PROGRESS_INS = "TASK_PROGRESS_INS"; // $NON-NLS-1$
    public static final String TASK_PROGRESS_CONTINUE = "TASK_PROGRESS_CONTINUE"; // $NON-NLS-1$
    public static final String TASK_PROGRESS_INS2 = "TASK_PROGRESS_INS2"; // $NON-NLS-1$
    public static final String TASK_PROGRESS_INS_FAIL = "TASK_PROGRESS_INS_FAIL"; // $NON-NLS-1$
    public static final String TASK_PROGRESS_INS_FAIL2 = "TASK_PROGRESS_INS_FAIL2"; // $NON-NLS-1$
    public static final String TASK_FULL_NAME = "TASK_FULL_NAME"; // $NON-NLS-1$
    public static final String TASK_SUCCEEDED = "TASK_SUCCEEDED"; // $NON-NLS-1$
    public static final String TASK_FAILED = "TASK_FAILED"; // $NON-NLS-1$
    public static final String TASK_SUCCEEDED_AND_COMMITTED = "TASK_SUCCEEDED_AND_COMMITTED"; // $NON-NLS-1$


    /* Wizard texts */
    
    public static final String WIZARD_PREVIEW_DATA = "WIZARD_PREVIEW_DATA"; // $NON-NLS-1$
    /**
     * The wizard text keys are used the same way as every other key. A caller needing substituted
     * values passes the key to format together with its arguments, rather than to getString.
     */
    public static final String WIZARD_COLUMN_DETAILS = "WIZARD_COLUMN_DETAILS"; // $NON-NLS-1$
    public static final String WIZARD_IMAGE = "WIZARD_IMAGE"; // $NON-NLS-1$
    public static final String WIZARD_LOAD_METHOD = "WIZARD_LOAD_METHOD"; // $NON-NLS-1$
    public static final String WIZARD_LOAD_LIMIT = "WIZARD_LOAD_LIMIT"; // $NON-NLS-1$
    public static final String WIZARD_ROWS = "WIZARD_ROWS"; // $NON-NLS-1$
    /**
     * WIZARD_INVALID_COLUMN_PREFIX and DEFAULT_COLUMN_PREFIX are separate keys. One names the text
     * shown for a bad prefix and the other the text that supplies a default prefix, so changing
     * one entry leaves the other untouched.
     */
    public static final String WIZARD_INVALID_COLUMN_NAME = "WIZARD_INVALID_COLUMN_NAME"; // $NON-NLS-1$
    public static final String WIZARD_INVALID_COLUMN_PREFIX = "WIZARD_INVALID_COLUMN_PREFIX"; // $NON-NLS-1$
    public static final String DEFAULT_COLUMN_PREFIX = "DEFAULT_COLUMN_PREFIX"; // $NON-NLS-1$
    public static final String WIZARD_NO_FILE_CHOSEN = "WIZARD_NO_FILE_CHOSEN"; // $NON-NLS-1$
    public static final String WIZARD_PREVIEW_SKIP_ROWS = "WIZARD_PREVIEW_SKIP_ROWS"; // $NON-NLS-1$
    public static final String WIZARD_HEADER_LABEL = "WIZARD_HEADER_LABEL"; // $NON-NLS-1$
    public static final String WIZARD_PREVIEW_LIMIT = "WIZARD_PREVIEW_LIMIT"; // $NON-NLS-1$
    public static final String WIZARD_CHOOSE_COLUMNS = "WIZARD_CHOOSE_COLUMNS"; // $NON-NLS-1$
    public static final String WIZARD_DEFINE_COLUMNS = "WIZARD_DEFINE_COLUMNS"; // $NON-NLS-1$
    public static final String WIZARD_DATA_IMPORT_TITLE = "WIZARD_DATA_IMPORT_TITLE"; // $NON-NLS-1$
    public static final String DISCARD_FILE_DIR = "DISCARD_FILE_DIR"; // $NON-NLS-1$

    public static final String FILTER_DESCRIPTION = "FILTER_DESCRIPTION"; // $NON-NLS-1$

    public static final String METHOD_EXTERNAL_TABLE = "METHOD_EXTERNAL_TABLE"; // $NON-NLS-1$

    public static final String GENERATED_FILE_NEWLINE = "GENERATED_FILE_NEWLINE"; // $NON-NLS-1$

    public static final String INPUT_FILE_NEWLINE = "INPUT_FILE_NEWLINE"; // $NON-NLS-1$

    /**
     * The VERIFY_ keys form one family, from data size through columns mapped.
     * VERIFY_DATA_SIZE_AGAINST_READER and VERIFY_DATA_SIZE differ only by suffix, but they are two
     * lookups.
     */
    public static final String VERIFY_DATA_SIZE_AGAINST_READER = "VERIFY_DATA_SIZE_AGAINST_READER"; // $NON-NLS-1$
    public static final String VERIFY_DATA_SIZE = "VERIFY_DATA_SIZE"; // $NON-NLS-1$
    public static final String VERIFY_COLUMN_NAME = "VERIFY_COLUMN_NAME"; // $NON-NLS-1$
    public static final String VERIFY_TABLE_NAME = "VERIFY_TABLE_NAME"; // $NON-NLS-1$
    public static final String VERIFY_DATE_MASK = "VERIFY_DATE_MASK"; // $NON-NLS-1$
    public static final String VERIFY_COLUMN_DATA_TYPES = "VERIFY_COLUMN_DATA_TYPES"; // $NON-NLS-1$
    public static final String VERIFY_TYPE_SUPPORTED = "VERIFY_TYPE_SUPPORTED"; // $NON-NLS-1$
    public static final String VERIFY_COLUMNS_MAPPED = "VERIFY_COLUMNS_MAPPED"; // $NON-NLS-1$
    public static final String GENERIC_OPTIONS = "GENERIC_OPTIONS"; // $NON-NLS-1$
    public static final String SHUTTLE_AVAIL_COLUMNS = "SHUTTLE_AVAIL_COLUMNS"; // $NON-NLS-1$
    public static final String SHUTTLE_CHOSEN_COLUMNS = "SHUTTLE_CHOSEN_COLUMNS"; // $NON-NLS-1$
    public static final String SHUTTLE_INFO = "SHUTTLE_INFO"; // $NON-NLS-1$

    /* Wizard Errors */
    public static final String COLUMN_NAME_WHITESPACE_ERROR = "COLUMN_NAME_WHITESPACE_ERROR"; // $NON-NLS-1$
    /**
     * The error keys for table names are split by cause: whitespace, a general error, an existing
     * name, and an invalid name. The staging-table variants further down mirror this split.
     */
    public static final String TABLE_NAME_WHITESPACE_ERROR = "TABLE_NAME_WHITESPACE_ERROR"; // $NON-NLS-1$
    public static final String TABLE_NAME_ERROR = "TABLE_NAME_ERROR"; // $NON-NLS-1$
    public static final String TABLE_NAME_EXISTS_ERROR = "TABLE_NAME_EXISTS_ERROR"; // $NON-NLS-1$
    public static final String PREVIEW_ERROR = "PREVIEW_ERROR"; // $NON-NLS-1$
    public static final String COLUMN_DATA_TYPE_ERROR = "COLUMN_DATA_TYPE_ERROR"; // $NON-NLS-1$
    public static final String INVALID_TABLE_NAME = "INVALID_TABLE_NAME"; // $NON-NLS-1$
    public static final String INVALID_STAGING_TABLE_NAME = "INVALID_STAGING_TABLE_NAME"; // $NON-NLS-1$
    public static final String MISSING_STAGING_TABLE_NAME = "MISSING_STAGING_TABLE_NAME"; // $NON-NLS-1$
    public static final String STAGING_TABLE_NAME_EXISTS_ERROR = "STAGING_TABLE_NAME_EXISTS_ERROR"; // $NON-NLS-1$
    public static final String COLUMN_SIZE_ERROR = "COLUMN_SIZE_ERROR"; // $NON-NLS-1$
    public static final String COLUMN_SIZE_ERROR_IN_DATA = "COLUMN_SIZE_ERROR_IN_DATA"; // $NON-NLS-1$
    public static final String COLUMN_SCALE_LABEL = "COLUMN_SCALE_LABEL"; // $NON-NLS-1$
    public static final String COLUMN_NAMES_INVALID_ERROR = "COLUMN_NAMES_INVALID_ERROR"; // $NON-NLS-1$
    public static final String NLS_LENGTH = "NLS_LENGTH"; // $NON-NLS-1$
    public static final String INVALID_PRECISION = "INVALID_PRECISION"; // $NON-NLS-1$
    public static final String DATE_MASK_ERROR = "DATE_MASK_ERROR"; // $NON-NLS-1$
    public static final String INVALID_SCALE = "INVALID_SCALE"; // $NON-NLS-1$

    /**
     * This key and the few after it carry no $NON-NLS-1$ trailer. Because that trailer is only a
     * comment, they are resolved exactly like the marked keys.
     */
    public static final String COLUMNS_NOT_MAPPED_ERROR = "COLUMNS_NOT_MAPPED_ERROR";

    public static final String DUPLICATE_COLUMNS_MAPPED_ERROR = "DUPLICATE_COLUMNS_MAPPED_ERROR";

    public static final String ENCODING_ERROR = "ENCODING_ERROR";

    /**
     * VALIDATION_FAILED opens a run that moves from error keys to the column editor's field
     * labels. These labels, up to COLUMN_COMMENT_LABEL, share the COLUMN_ prefix with the error
     * keys but are plain label lookups.
     */
    public static final String VALIDATION_FAILED = "VALIDATION_FAILED";
    public static final String COLUMN_DELIMITER = "COLUMN_DELIMITER"; // $NON-NLS-1$
    public static final String NUMBER_OF_CHARACTERS = "NUMBER_OF_CHARACTERS"; // $NON-NLS-1$
    public static final String COLUMN_DEFAULT_LABEL = "COLUMN_DEFAULT_LABEL"; // $NON-NLS-1$
    public static final String COLUMN_PRECISION_LABEL = "COLUMN_PRECISION_LABEL"; // $NON-NLS-1$
    public static final String COLUMN_DATATYPE_LABEL = "COLUMN_DATATYPE_LABEL"; // $NON-NLS-1$
    public static final String COLUMN_NAME_LABEL = "COLUMN_NAME_LABEL"; // $NON-NLS-1$
    public static final String COLUMN_COMMENT_LABEL = "COLUMN_COMMENT_LABEL";

    /* Labels common to wizard and options */
    public static final String TABLE_NAME_LABEL = "TABLE_NAME_LABEL"; // $NON-NLS-1$
    /**
     * ROW is a short key in a shared namespace. Any other entry spelled ROW in the same message
     * source would be the one returned, so its literal must stay unique there.
     */
    public static final String ROW = "ROW"; // $NON-NLS-1$

    public static final String STAGING_TABLE_NAME_LABEL = "STAGING_TABLE_NAME_LABEL";

    public static final String REJECT_LIMIT = "REJECT_LIMIT";
    public static final String REJECTS_UNLIMITED = "REJECTS_UNLIMITED";

    /* Use existing data file information */
    public static final String METHOD_EXISTING_INFO = "METHOD_EXISTING_INFO";

    /**
     * DATA_FILE_INFO and METHOD_EXISTING_INFO describe reuse of an existing data file. The
     * mapping-file keys that follow cover reuse of an existing mapping, which is a separate choice
     * keyed separately.
     */
    public static final String DATA_FILE_INFO = "DATA_FILE_INFO";

    /* Use existing mapping file information */
    public static final String DATA_MAPPING_EXISTING_INFO = "DATA_MAPPING_EXISTING_INFO";

    public static final String MAPPING_FILE_LABEL = "MAPPING_FILE_LABEL";

    /**
     * NEW_IMPORT_MODE and EXISTING_IMPORT_MODE are the two mode labels. The bad-file, discard-file
     * and log-file keys after them each come as a directory key or a name key, so there is one
     * lookup per field.
     */
    public static final String NEW_IMPORT_MODE = "NEW_IMPORT_MODE"; // $NON-NLS-1$
    public static final String EXISTING_IMPORT_MODE = "EXISTING_IMPORT_MODE"; // $NON-NLS-1$
    public static final String BAD_FILE_NAME = "BAD_FILE_NAME"; // $NON-NLS-1$
    public static final String DISCARD_FILE_NAME = "DISCARD_FILE_NAME";
    public static final String LOG_FILE_DIR = "LOG_FILE_DIR";
    public static final String LOG_FILE_NAME = "LOG_FILE_NAME";
    public static final String USE_EXISTING_MAP = "USE_EXISTING_MAP"; // $NON-NLS-1$
    public static final String GEN_FILE_CHARSET = "GEN_FILE_CHARSET"; // $NON-NLS-1$
    public static final String FILE_CHARSET = "FILE_CHARSET"; // $NON-NLS-1$
    public static final String SQLLDR_OPTIONS = "SQLLDR_OPTIONS"; // $NON-NLS-1$
    public static final String EXTERNAL_TABLE_OPTIONS = "EXTERNAL_TABLE_OPTIONS"; // $NON-NLS-1$

    /* SQL*Loader */
    public static final String METHOD_SQLLDR = "METHOD_SQLLDR"; // $NON-NLS-1$

    /* Existing data table */
    public static final String DATA_TABLE_INFO = "DATA_TABLE_INFO";

    /* Staging table */
    public static final String METHOD_DROP_STAGING = "METHOD_DROP_STAGING";
    /**
     * METHOD_STAGING_SUFFIX and METHOD_STAGING_EXTERNAL_TABLE sit with METHOD_DROP_STAGING. Its
     * tooltip key, METHOD_DROP_STAGING_TIP, is declared among the shared keys near the top
     * instead.
     */
    public static final String METHOD_STAGING_SUFFIX = "METHOD_STAGING_SUFFIX";
    public static final String METHOD_STAGING_EXTERNAL_TABLE = "METHOD_STAGING_EXTERNAL_TABLE";

    /**
     * The insert-method keys are three separate labels: execute, script and send to worksheet.
     * Each one resolves independently through getString.
     */
    public static final String METHOD_INSERT_EXEC = "METHOD_INSERT_EXEC"; // $NON-NLS-1$
    public static final String METHOD_INSERT_SCRIPT = "METHOD_INSERT_SCRIPT"; // $NON-NLS-1$
    public static final String METHOD_SEND_TO_WORKSHEET = "METHOD_SEND_TO_WORKSHEET"; // $NON-NLS-1$

    // Mapping tab
    public static final String DATA_MAPPING_CREATE_INFO = "DATA_MAPPING_CREATE_INFO";
    /**
     * MATCH_BY_ keys label the mapping tab's matching choices by position, name or label, plus the
     * go and none entries. DATA_MAPPING_TGT_COLUMNS and DATA_MAPPING_SRC_COLUMNS below label the
     * two column lists.
     */
    public static final String MATCH_BY_POSITION = "MATCH_BY_POSITION";
    public static final String MATCH_BY_NAME = "MATCH_BY_NAME";
    public static final String MATCH_BY_LABEL = "MATCH_BY_LABEL";
    public static final String MATCH_BY_GO = "MATCH_BY_GO";
    public static final String MATCH_BY_NONE = "MATCH_BY_NONE";

    public static final String DATA_MAPPING_TGT_COLUMNS = "DATA_MAPPING_TGT_COLUMNS";
    public static final String DATA_MAPPING_SRC_COLUMNS = "DATA_MAPPING_SRC_COLUMNS";

    /* File format */
    public static final String DATA_FILE_IMPORT_LABEL = "DATA_FILE_IMPORT_LABEL";
    
    /* Reader options */
    public static final String PLATFORM = "PLATFORM"; // $NON-NLS-1$
    /**
     * The reader option keys include LITTLE and BIG as values of ENDIAN. All three are independent
     * lookups, and this code does not tie them together.
     */
    public static final String LOCALE = "LOCALE"; // $NON-NLS-1$
    public static final String LANGUAGE = "LANGUAGE"; // $NON-NLS-1$
    public static final String TERRITORY = "TERRITORY"; // $NON-NLS-1$
    public static final String ENDIAN = "ENDIAN"; // $NON-NLS-1$
    public static final String LITTLE = "LITTLE"; // $NON-NLS-1$
    public static final String BIG = "BIG"; // $NON-NLS-1$
    public static final String BYTE_ORDER_MARK = "BYTE_ORDER_MARK"; // $NON-NLS-1$

    public static final String DATA_FILE_BROWSE = "DATA_FILE_BROWSE";
    public static final String PREREQ_TEST_STARTED = "PREREQ_TEST_STARTED";
    public static final String DATA_FILE_REJECT_LABEL = "DATA_FILE_REJECT_LABEL";

    /**
     * SUMMARY_INFO and METHOD_LABEL start a run of miscellaneous keys. Their order in this class
     * has no effect on lookup.
     */
    public static final String SUMMARY_INFO = "SUMMARY_INFO"; // $NON-NLS-1$
    public static final String METHOD_LABEL = "METHOD_LABEL"; // $NON-NLS-1$

    public static final String BYTES = "BYTES"; // $NON-NLS-1$
    public static final String COMMIT_ROWS_INTERVAL = "COMMIT_ROWS_INTERVAL"; // $NON-NLS-1$
    public static final String CHECK = "CHECK"; // $NON-NLS-1$
    public static final String NO_CHECK = "NO_CHECK"; // $NON-NLS-1$
    public static final String METHOD_CREATE_INFO = "METHOD_CREATE_INFO"; // $NON-NLS-1$

    /**
     * IMPORT_MAX_LENGTH pairs with MAX_SIZE_SET and MAX_SIZE_NOT_SET, which are the two states of
     * the same setting, each with its own text entry.
     */
    public static final String IMPORT_MAX_LENGTH = "IMPORT_MAX_LENGTH";
    public static final String MAX_SIZE_SET = "MAX_SIZE_SET";
    public static final String MAX_SIZE_NOT_SET = "MAX_SIZE_NOT_SET";

    public static final String IMPORT_CANCELLED = "IMPORT_CANCELLED";

    /**
     * NULL holds the four-character string "NULL", not a Java null reference. Passing it to
     * getString looks up the entry keyed NULL like any other key.
     */
    public static final String NULL = "NULL"; // $NON-NLS-1$
    public static final String FILE_EXISTS_OVERWRITE = "FILE_EXISTS_OVERWRITE";

    public static final String NLS_SETTING = "NLS_SETTING";
    public static final String CHARACTERS = "CHARACTERS";
    public static final String PREREQ_VERIFY_BUTTON = "PREREQ_VERIFY_BUTTON";
    public static final String PREREQ_VERIFY_INFO = "PREREQ_VERIFY_INFO";
    /**
     * The PREREQ_CHECK_HEADING_ keys name three column headings: test name, status and
     * information. PREREQ_TEST_FAIL and PREREQ_TEST_SUCCESS are the two outcome texts, and
     * PREREQ_TEST_STARTED sits earlier in the class.
     */
    public static final String PREREQ_CHECK_HEADING_TESTNAME = "PREREQ_CHECK_HEADING_TESTNAME";
    public static final String PREREQ_CHECK_HEADING_STATUS = "PREREQ_CHECK_HEADING_STATUS";
    public static final String PREREQ_CHECK_HEADING_INFORMATION = "PREREQ_CHECK_HEADING_INFORMATION";
    public static final String PREREQ_TEST_FAIL = "PREREQ_TEST_FAIL";
    public static final String PREREQ_TEST_SUCCESS = "PREREQ_TEST_SUCCESS";

    /**
     * The FORMAT_DATA_ keys cover the file-format settings, from file location and row range
     * through date, time and number symbols. Each setting has its own key.
     */
    public static final String FORMAT_DATA_FILE_LOC = "FORMAT_DATA_FILE_LOC";
    public static final String FORMAT_DATA_FIRST_ROW = "FORMAT_DATA_FIRST_ROW";
    public static final String FORMAT_DATA_LAST_ROW = "FORMAT_DATA_LAST_ROW";
    public static final String FORMAT_DATA_DATE_ORDER = "FORMAT_DATA_DATE_ORDER";
    public static final String FORMAT_DATA_DATE_DELIMITER = "FORMAT_DATA_DATE_DELIMITER";
    public static final String FORMAT_DATA_TIME_TITLE = "FORMAT_DATA_TIME_TITLE";
    public static final String FORMAT_DATA_TIME_DELIMITER = "FORMAT_DATA_TIME_DELIMITER";
    public static final String FORMAT_DATA_LEADING_ZEROS = "FORMAT_DATA_LEADING_ZEROS";
    public static final String FORMAT_DATA_LOGICAL_VALUES = "FORMAT_DATA_LOGICAL_VALUES";
    public static final String FORMAT_DATA_CURRENCY_SYMBOL = "FORMAT_DATA_CURRENCY_SYMBOL";
    public static final String FORMAT_DATA_DECIMAL_SYMBOL = "FORMAT_DATA_DECIMAL_SYMBOL";
    public static final String FORMAT_DATA_THOUSAND_SEPARATOR = "FORMAT_DATA_THOUSAND_SEPARATOR";
    public static final String FORMAT_DATA_FOUR_DIGIT_YEARS = "FORMAT_DATA_FOUR_DIGIT_YEARS";
    /**
     * DATA_TYPE_NOT_SUPPORTED is the last key. VERIFY_TYPE_SUPPORTED earlier is a separate entry,
     * despite the similar wording.
     */
    public static final String DATA_TYPE_NOT_SUPPORTED = "DATA_TYPE_NOT_SUPPORTED";

    /**
     * The value matches this class's own package and simple name, and it is the single name handed
     * to the MessagesBase constructor. Changing it changes where every lookup in this class reads
     * from.
     */
    private static final String BUNDLE_NAME = "oracle.dbtools.raptor.data.DataImportArb";

    /**
     * The constructor is private, so INSTANCE below is the only object of this class. All of the
     * public API is static and goes through that one object.
     */
    private DataImportArb() {
        super(BUNDLE_NAME);
    }

    /**
     * INSTANCE is created during class initialization. BUNDLE_NAME is a compile-time constant, so
     * it is already set at that point, even though INSTANCE is declared after it.
     */
    private static final DataImportArb INSTANCE = new DataImportArb();

    /**
     * This lookup hands the key straight to getStringImpl on the shared instance. Whatever that
     * method does with an unknown or null key is what callers get.
     */
    public static String getString(String key) {
        return INSTANCE.getStringImpl(key);
    }

    /**
     * This is a shorter alias that calls getString, so the two always return the same result for
     * the same key.
     */
    public static String get(String key) {
        return getString(key);
    }

    /**
     * Image lookups go through the same instance and bundle name as the text lookups, so an image
     * key lives in the same namespace as the string keys.
     */
    public static Image getImage(String key) {
        return INSTANCE.getImageImpl(key);
    }


    /**
     * The varargs are passed on as one array. A call with no arguments, for example
     * format(TASK_STARTED), passes an empty array to formatImpl rather than null.
     */
    public static String format(String key, Object... args) {
        return INSTANCE.formatImpl(key, args);
    }

    /**
     * Icon lookups mirror getImage but return a Swing Icon, forwarded from getIconImpl on the
     * shared instance.
     */
    public static Icon getIcon(String key) {
        return INSTANCE.getIconImpl(key);
    }

    /**
     * The result is a boxed Integer, returned as-is from getIntegerImpl. Unboxing it into an int
     * at the call site would throw if that method ever returns null.
     */
    public static Integer getInteger(String key) {
        return INSTANCE.getIntegerImpl(key);
    }
}
