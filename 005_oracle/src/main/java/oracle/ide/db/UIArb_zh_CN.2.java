package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Holds the int keys for the zh_CN strings of this bundle. The class name follows the
 * base-name-plus-locale-suffix convention of java.util.ResourceBundle. Every key in the class
 * falls between 777 and 1011, with no gaps and no number used twice. A new key therefore needs a
 * number above 1011, or a deliberate shift of every key after it.
 */
public final class UIArb_zh_CN extends ArrayResourceBundle {

    /**
     * These five keys have literal values and come first in the file, but numerically they sit
     * just past the chained keys below. The last chained key, PLSQL_PARAMS_TABLE_HEADER_DEFAULT,
     * works out to 1006. Appending one more key to the end of the chain would make it 1007 and
     * collide with TEMP_TABLE_TABLESPACE_NULL.
     */
    public static final int TEMP_TABLE_TABLESPACE_NULL = 1007;

   public static final int MVIEW_INDEX_STORAGE_BUTTON_LABEL = 1008;
	  
    public static final int TABLESPACE_COMPRESS_FOR_OLTP = 1009; 

    public static final int FILE_SPECS_INFO_LABEL_DIR_NAME = 1010;

    /**
     * This is the highest key in the class, 1011, so the next free number is 1012.
     */
    public static final int FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE = 1011;



    // Keys for Table Row Trigger Wizard
    //

    public static final int TRIGGER_TABLE_LABEL_SELECTED = 777;

    /**
     * From here each key is the one before plus one, counting from 777. So
     * TRIGGER_TABLE_LABEL_WHEN is 778 and TRIGGER_DML_LABEL_INSERT is 780. Inserting a line in the
     * middle of the chain shifts every later key by one. These are compile-time constants, so
     * other classes keep the old numbers until they are recompiled, and the string each key picks
     * changes without any error.
     */
    public static final int TRIGGER_TABLE_LABEL_WHEN =
        TRIGGER_TABLE_LABEL_SELECTED + 1;
    public static final int TRIGGER_TABLE_NO_TABLE_NAME =
        TRIGGER_TABLE_LABEL_WHEN + 1;
    public static final int TRIGGER_DML_LABEL_INSERT =
        TRIGGER_TABLE_NO_TABLE_NAME + 1;
    public static final int TRIGGER_DML_LABEL_DELETE =
        TRIGGER_DML_LABEL_INSERT + 1;
    public static final int TRIGGER_DML_LABEL_UPDATE =
        TRIGGER_DML_LABEL_DELETE + 1;
    public static final int TRIGGER_DML_LABEL_REFERENCING =
        TRIGGER_DML_LABEL_UPDATE + 1;
    public static final int TRIGGER_DML_LABEL_NEW =
        TRIGGER_DML_LABEL_REFERENCING + 1;
    public static final int TRIGGER_DML_LABEL_OLD =
        TRIGGER_DML_LABEL_NEW + 1;
    public static final int TRIGGER_VIEW_LABEL_OWNER =
        TRIGGER_DML_LABEL_OLD + 1;
    public static final int TRIGGER_VIEW_LABEL_NAME =
        TRIGGER_VIEW_LABEL_OWNER + 1;
    public static final int TRIGGER_VIEW_NO_VIEW_NAME =
        TRIGGER_VIEW_LABEL_NAME + 1;
    public static final int TRIGGER_SCHEMA_LABEL_AVAILABLE =
        TRIGGER_VIEW_NO_VIEW_NAME + 1;
    public static final int TRIGGER_SCHEMA_LABEL_SELECTED =
        TRIGGER_SCHEMA_LABEL_AVAILABLE + 1;

    public static final int TRIGGER_ERROR_TITLE =
        TRIGGER_SCHEMA_LABEL_SELECTED + 1;
    public static final int TRIGGER_ERROR_NO_OWNER =
        TRIGGER_ERROR_TITLE + 1;
    public static final int TRIGGER_ERROR_NO_NAME =
        TRIGGER_ERROR_NO_OWNER + 1;
    public static final int TRIGGER_ERROR_EXCEPTION =
        TRIGGER_ERROR_NO_NAME + 1;
    public static final int TRIGGER_ERROR_EXCEPTION_TITLE =
        TRIGGER_ERROR_EXCEPTION + 1;
    public static final int TRIGGER_ERROR_NO_TARGET =
        TRIGGER_ERROR_EXCEPTION_TITLE + 1;
    public static final int TRIGGER_ERROR_NO_TARGET_OWNER =
        TRIGGER_ERROR_NO_TARGET + 1;
    public static final int TRIGGER_ERROR_NO_EVENTS =
        TRIGGER_ERROR_NO_TARGET_OWNER + 1;
    public static final int TRIGGER_ERROR_NO_SCHEMA =
        TRIGGER_ERROR_NO_EVENTS + 1;
    /**
     * This is the last trigger key, 800. The materialized view block starts at a literal 801, so
     * one more trigger key here would take 801 and clash with MVIEW_WIZARD_NAME.
     */
    public static final int TRIGGER_ERROR_BAD_NAME =
        TRIGGER_ERROR_NO_SCHEMA + 1;


    // Keys for Materialized View wizard
    //

    public static final int MVIEW_WIZARD_NAME = 801;
    /**
     * The chain restarts from MVIEW_WIZARD_NAME at 801. For example, MVIEW_REFRESH_NEVER is 804
     * and MVIEW_OPTIONS is 841.
     */
    public static final int MVIEW_WIZARD_TITLE =
        MVIEW_WIZARD_NAME + 1;
    public static final int MVIEW_EDITOR_TITLE =
        MVIEW_WIZARD_TITLE + 1;
    public static final int MVIEW_REFRESH_NEVER =
        MVIEW_EDITOR_TITLE + 1;
    public static final int MVIEW_REFRESH_FORCE =
        MVIEW_REFRESH_NEVER + 1;
    public static final int MVIEW_REFRESH_FAST =
        MVIEW_REFRESH_FORCE + 1;
    public static final int MVIEW_REFRESH_COMPLETE =
        MVIEW_REFRESH_FAST + 1;
    public static final int MVIEW_REFRESH_LABEL =
        MVIEW_REFRESH_COMPLETE + 1;
    public static final int MVIEW_REFRESH_METHOD_PRIMARY =
        MVIEW_REFRESH_LABEL + 1;
    public static final int MVIEW_REFRESH_METHOD_ROWID =
        MVIEW_REFRESH_METHOD_PRIMARY + 1;
    public static final int MVIEW_REFRESH_PERIOD_AUTOMATIC =
        MVIEW_REFRESH_METHOD_ROWID + 1;
    public static final int MVIEW_REFRESH_PERIOD_ONDEMAND =
        MVIEW_REFRESH_PERIOD_AUTOMATIC + 1;
    public static final int MVIEW_REFRESH_PERIOD_ONCOMMIT =
        MVIEW_REFRESH_PERIOD_ONDEMAND + 1;
    public static final int MVIEW_REFRESH_PERIOD_SPECIFY =
        MVIEW_REFRESH_PERIOD_ONCOMMIT + 1;
    public static final int MVIEW_REFRESH_PERIOD_NEVER =
        MVIEW_REFRESH_PERIOD_SPECIFY + 1;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_MIN =
        MVIEW_REFRESH_PERIOD_NEVER + 1;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_HR =
        MVIEW_REFRESH_PERIOD_REPEAT_MIN + 1;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_DAY =
        MVIEW_REFRESH_PERIOD_REPEAT_HR + 1;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_WK =
        MVIEW_REFRESH_PERIOD_REPEAT_DAY + 1;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_MON =
        MVIEW_REFRESH_PERIOD_REPEAT_WK + 1;
    public static final int MVIEW_BUILD_TYPE_IMMEDIATE =
        MVIEW_REFRESH_PERIOD_REPEAT_MON + 1;
    public static final int MVIEW_BUILD_TYPE_DEFERRED =
        MVIEW_BUILD_TYPE_IMMEDIATE + 1;
    public static final int MVIEW_REFRESH_STARTTIME_TOOLTIP =
        MVIEW_BUILD_TYPE_DEFERRED + 1;
    public static final int MVIEW_REFRESH_NEXTTIME_TOOLTIP =
        MVIEW_REFRESH_STARTTIME_TOOLTIP + 1;
    public static final int MVIEW_INDEX_IMPLICT =
        MVIEW_REFRESH_NEXTTIME_TOOLTIP + 1;
    public static final int MVIEW_INDEX_EXPLICT =
        MVIEW_INDEX_IMPLICT + 1;
    public static final int MVIEW_REFRESH_OPTIONS =
        MVIEW_INDEX_EXPLICT + 1;
    public static final int MVIEW_REFRESH_WHEN =
        MVIEW_REFRESH_OPTIONS + 1;
    public static final int MVIEW_REFRESH_METHOD =
        MVIEW_REFRESH_WHEN + 1;
    public static final int MVIEW_REFRESH_WITH =
        MVIEW_REFRESH_METHOD + 1;
    public static final int MVIEW_REFRESH_AT =
        MVIEW_REFRESH_WITH + 1;
    public static final int MVIEW_REFRESH_NEXT =
        MVIEW_REFRESH_AT + 1;
    public static final int MVIEW_ROLLBACK_SEG =
        MVIEW_REFRESH_NEXT + 1;
    public static final int MVIEW_ROLLBACK_DEFAULT =
        MVIEW_ROLLBACK_SEG + 1;
    public static final int MVIEW_ROLLBACK_USE =
        MVIEW_ROLLBACK_DEFAULT + 1;
    public static final int MVIEW_ROLLBACK_LOCAL =
        MVIEW_ROLLBACK_USE + 1;
    public static final int MVIEW_ROLLBACK_MASTER =
        MVIEW_ROLLBACK_LOCAL + 1;
    public static final int MVIEW_CONSTRAINTS =
        MVIEW_ROLLBACK_MASTER + 1;
    public static final int MVIEW_CONSTRAINTS_ENF =
        MVIEW_CONSTRAINTS + 1;
    public static final int MVIEW_CONSTRAINTS_TRUST =
        MVIEW_CONSTRAINTS_ENF + 1;
    public static final int MVIEW_OPTIONS =
        MVIEW_CONSTRAINTS_TRUST + 1;
    public static final int MVIEW_OPTIONS_ENABLE_CACHE =
        MVIEW_OPTIONS + 1;
    public static final int MVIEW_OPTIONS_ENABLE_CACHE_TT =
        MVIEW_OPTIONS_ENABLE_CACHE + 1;
    public static final int MVIEW_OPTIONS_BUILD_TYPE =
        MVIEW_OPTIONS_ENABLE_CACHE_TT + 1;
    public static final int MVIEW_OPTIONS_COMPRESS =
        MVIEW_OPTIONS_BUILD_TYPE + 1;
    public static final int MVIEW_OPTIONS_PARALLEL =
        MVIEW_OPTIONS_COMPRESS + 1;
    public static final int MVIEW_OPTIONS_PARALLEL_TT =
        MVIEW_OPTIONS_PARALLEL + 1;
    public static final int MVIEW_OPTIONS_QUERY_REWRITE =
        MVIEW_OPTIONS_PARALLEL_TT + 1;
    public static final int MVIEW_OPTIONS_PREBUILT =
        MVIEW_OPTIONS_QUERY_REWRITE + 1;
    public static final int MVIEW_OPTIONS_REDUCED_PRECISION =
        MVIEW_OPTIONS_PREBUILT + 1;
    public static final int MVIEW_OPTIONS_NO_REDUCED_PRECISION =
        MVIEW_OPTIONS_REDUCED_PRECISION + 1;
    public static final int MVIEW_INDEX_CLAUSE =
        MVIEW_OPTIONS_NO_REDUCED_PRECISION + 1;     // Index clause title
    public static final int MVIEW_INDEX_TABLESPACE =
        MVIEW_INDEX_CLAUSE + 1;
    public static final int MVIEW_INDEX_ADD_CLAUSE =
        MVIEW_INDEX_TABLESPACE + 1;
    public static final int MVIEW_STORAGE_TITLE =
        MVIEW_INDEX_ADD_CLAUSE + 1;              // Storage Panel title
    /**
     * This block ends at 856, one below the literal 857 of DBLINK_HEADER, so it has no spare
     * number either.
     */
    public static final int MVIEW_INDEX_STORAGE_TITLE =
        MVIEW_STORAGE_TITLE + 1;                 // Indexcluase Storage Title

    // Keys for database link wizard
    //

    public static final int DBLINK_HEADER = 857;
    /**
     * The chain counts from DBLINK_HEADER at 857, and DBLINK_EDIT_TITLE comes out at 865.
     */
    public static final int DBLINK_HEADER_DESC =
        DBLINK_HEADER + 1;
    public static final int DBLINK_PROGRESS_TITLE =
        DBLINK_HEADER_DESC + 1;
    public static final int DBLINK_PROGRESS_TEXT =
        DBLINK_PROGRESS_TITLE + 1;
    public static final int DBLINK_ERROR_TITLE =
        DBLINK_PROGRESS_TEXT + 1;
    public static final int DBLINK_ERROR_NO_NAME =
        DBLINK_ERROR_TITLE + 1;
    public static final int DBLINK_ERROR_BAD_NAME =
        DBLINK_ERROR_NO_NAME + 1;
    public static final int DBLINK_NEW_TITLE =
        DBLINK_ERROR_BAD_NAME + 1;
    /**
     * This key is 865, directly below the literal 866 of MVIEWLOG_WIZARD_NAME. A further key in
     * this block would collide with it.
     */
    public static final int DBLINK_EDIT_TITLE =
        DBLINK_NEW_TITLE + 1;

    // Keys for Materialied View Log wizard
    //

    public static final int MVIEWLOG_WIZARD_NAME = 866;
    /**
     * The chain counts from MVIEWLOG_WIZARD_NAME at 866, so MVIEW_LOG_LABEL_MASTER_TABLE is 869.
     */
    public static final int MVIEWLOG_WIZARD_TITLE =
        MVIEWLOG_WIZARD_NAME + 1;
    public static final int MVIEWLOG_EDITOR_TITLE =
        MVIEWLOG_WIZARD_TITLE + 1;
    public static final int MVIEW_LOG_LABEL_MASTER_TABLE =
        MVIEWLOG_EDITOR_TITLE + 1;
    public static final int MVIEW_LOG_LABEL_TABLESPACE =
        MVIEW_LOG_LABEL_MASTER_TABLE + 1;
    public static final int MVIEW_LOG_LABEL_LOGGING =
        MVIEW_LOG_LABEL_TABLESPACE + 1;
    public static final int MVIEW_LOG_LABEL_CACHE =
        MVIEW_LOG_LABEL_LOGGING + 1;
    public static final int MVIEW_LOG_LABEL_PARALLEL =
        MVIEW_LOG_LABEL_CACHE + 1;
    public static final int MVIEW_LOG_LABEL_ROWID =
        MVIEW_LOG_LABEL_PARALLEL + 1;
    public static final int MVIEW_LOG_LABEL_PRIMARY_KEY =
        MVIEW_LOG_LABEL_ROWID + 1;
    public static final int MVIEW_LOG_LABEL_OBJECT_ID =
        MVIEW_LOG_LABEL_PRIMARY_KEY + 1;
    public static final int MVIEW_LOG_LABEL_NEW_VALUES =
        MVIEW_LOG_LABEL_OBJECT_ID + 1;
    public static final int MVIEW_LOG_LABEL_SEQUENCE =
        MVIEW_LOG_LABEL_NEW_VALUES + 1;
    public static final int MVIEW_LOG_CMB_OPTION_YES =
        MVIEW_LOG_LABEL_SEQUENCE + 1;
    public static final int MVIEW_LOG_CMB_OPTION_NO =
        MVIEW_LOG_CMB_OPTION_YES + 1;
    public static final int MVIEW_LOG_LABEL_AVAILABLE =
        MVIEW_LOG_CMB_OPTION_NO + 1;
    public static final int MVIEW_LOG_LABEL_SELECTED =
        MVIEW_LOG_LABEL_AVAILABLE + 1;

    public static final int MVIEWLOG_ERROR_NO_TABLES =
        MVIEW_LOG_LABEL_SELECTED + 1;

    /**
     * This key is 884. The LOB, column sequence, partition and all later blocks continue this one
     * chain rather than starting from a literal of their own. So a key added anywhere below this
     * point moves every key after it, all the way to 1006.
     */
    public static final int MVIEWLOG_STORAGE_TITLE =
        MVIEWLOG_ERROR_NO_TABLES + 1;

    // LOB scalar property panel
    //
    public static final int LOB_PARAM_PANEL_TITLE =
        MVIEWLOG_STORAGE_TITLE + 1;
    public static final int LOB_PARAM_LABEL_COLUMN =
        LOB_PARAM_PANEL_TITLE + 1;
    public static final int LOB_PARAM_LABEL_STORE_AS_LOB =
        LOB_PARAM_LABEL_COLUMN + 1;
    public static final int LOB_PARAM_LABEL_SEGNAME =
        LOB_PARAM_LABEL_STORE_AS_LOB + 1;
    public static final int LOB_PARAM_LABEL_STORE_IN_ROW =
        LOB_PARAM_LABEL_SEGNAME + 1;
    public static final int LOB_PARAM_LABEL_CHUNK =
        LOB_PARAM_LABEL_STORE_IN_ROW + 1;
    public static final int LOB_PARAM_LABEL_PCTVERSION =
        LOB_PARAM_LABEL_CHUNK + 1;
    public static final int LOB_PARAM_LABEL_FREE_POOLS =
        LOB_PARAM_LABEL_PCTVERSION + 1;
    public static final int LOB_PARAM_LABEL_RETENTION =
        LOB_PARAM_LABEL_FREE_POOLS + 1;
    public static final int LOB_PARAM_LABEL_CACHE =
        LOB_PARAM_LABEL_RETENTION + 1;
    public static final int LOB_PCTVERSION_AND_RETENTION_ERROR =
        LOB_PARAM_LABEL_CACHE + 1;

    // Column Sequence property panel
    //
    public static final int COLSEQ_PANEL_TITLE =
        LOB_PCTVERSION_AND_RETENTION_ERROR + 1;
    /**
     * This works out to 897, with COLSEQ_PANEL_TITLE at 896 and COLSEQ_ERROR_MISSING_SEQUENCE_NAME
     * at 905.
     */
    public static final int COLSEQ_LABEL_COLUMN =
        COLSEQ_PANEL_TITLE + 1;
    public static final int COLSEQ_USE_COLUMN_SEQUENCE =
        COLSEQ_LABEL_COLUMN + 1;
    public static final int COLSEQ_LABEL_SEQUENCE_SCHEMA =
        COLSEQ_USE_COLUMN_SEQUENCE + 1;
    public static final int COLSEQ_LABEL_SEQUENCE_NAME =
        COLSEQ_LABEL_SEQUENCE_SCHEMA + 1;
    public static final int COLSEQ_LABEL_TRIGGER =
        COLSEQ_LABEL_SEQUENCE_NAME + 1;
    public static final int COLSEQ_CHECK_FOR_NULL =
        COLSEQ_LABEL_TRIGGER + 1;
    public static final int COLSEQ_REUSE_IF_TEMPLATING =
        COLSEQ_CHECK_FOR_NULL + 1;
    public static final int COLSEQ_ERROR_MISSING_TRIGGER_NAME =
        COLSEQ_REUSE_IF_TEMPLATING + 1;
    public static final int COLSEQ_ERROR_MISSING_SEQUENCE_NAME =
        COLSEQ_ERROR_MISSING_TRIGGER_NAME + 1;

    // Individual Partition Panel Keys
    //
    public static final int IPP_TITLE =
        COLSEQ_ERROR_MISSING_SEQUENCE_NAME + 1;
    /**
     * This works out to 907, with IPP_TITLE at 906 and IPP_ERROR_PARTITION_NAME closing the
     * partition keys at 944.
     */
    public static final int IPP_BTN_TABLESPACES =
        IPP_TITLE + 1;
    public static final int IPP_BTN_INDIVIDUAL =
        IPP_BTN_TABLESPACES + 1;
    public static final int IPP_BTN_QUANTITY =
        IPP_BTN_INDIVIDUAL + 1;
    public static final int IPP_BTN_GLOBAL =
        IPP_BTN_QUANTITY + 1;
    public static final int IPP_BTN_LOCAL =
        IPP_BTN_GLOBAL + 1;
    public static final int IPP_BTN_NONE =
        IPP_BTN_LOCAL + 1;
    public static final int IPP_LABEL_INDEXES =
        IPP_BTN_NONE + 1;
    public static final int IPP_LABEL_TABLE_PARTITIONS =
        IPP_LABEL_INDEXES + 1;
    public static final int IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS =
        IPP_LABEL_TABLE_PARTITIONS + 1;
    public static final int IPP_LABEL_TABLE_PARTS =
        IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS + 1;
    public static final int IPP_LABEL_INDEX_PARTS =
        IPP_LABEL_TABLE_PARTS + 1;
    public static final int IPP_LABEL_TABLE_SUBPARTS =
        IPP_LABEL_INDEX_PARTS + 1;
    public static final int IPP_LABEL_INDEX_PARTITION =
        IPP_LABEL_TABLE_SUBPARTS + 1;
    public static final int IPP_LABEL_INDEX_SUBPARTITION =
        IPP_LABEL_INDEX_PARTITION + 1;
    public static final int IPP_LABEL_TABLESPACES_BTN =
        IPP_LABEL_INDEX_SUBPARTITION + 1;
    public static final int IPP_LABEL_PARTITIONS_BTN =
        IPP_LABEL_TABLESPACES_BTN + 1;
    public static final int IPP_LABEL_TABLESPACES_TITLE =
        IPP_LABEL_PARTITIONS_BTN + 1;
    public static final int IPP_LABEL_PARTITIONS_TITLE =
        IPP_LABEL_TABLESPACES_TITLE + 1;
    public static final int IPP_LABEL_SUBPARTITIONS_TITLE =
        IPP_LABEL_PARTITIONS_TITLE + 1;
    public static final int IPP_LABEL_VALUES_LESS_THAN =
        IPP_LABEL_SUBPARTITIONS_TITLE + 1;
    public static final int IPP_LABEL_PARTITION_COLUMN =
        IPP_LABEL_VALUES_LESS_THAN + 1;
    public static final int IPP_LABEL_PARTITIONING =
        IPP_LABEL_PARTITION_COLUMN + 1;
    public static final int IPP_LABEL_COMPRESS =
        IPP_LABEL_PARTITIONING + 1;
    public static final int IPP_LABEL_PARALLEL =
        IPP_LABEL_COMPRESS + 1;
    public static final int IPP_DESC_UNNAMED =
        IPP_LABEL_PARALLEL + 1;
    public static final int IPP_DESC_COMPOSITE =
        IPP_DESC_UNNAMED + 1;
    public static final int IPP_DESC_TABLE_PARTITION =
        IPP_DESC_COMPOSITE + 1;
    public static final int IPP_DESC_TABLE_SUBPARTITION =
        IPP_DESC_TABLE_PARTITION + 1;
    public static final int IPP_DESC_DOMAIN_PARTITION =
        IPP_DESC_TABLE_SUBPARTITION + 1;
    public static final int IPP_DESC_NO_TABLE_PARTITIONS =
        IPP_DESC_DOMAIN_PARTITION + 1;
    public static final int IPP_DESC_NOT_ELIGIBLE =
        IPP_DESC_NO_TABLE_PARTITIONS + 1;
    public static final int IPP_DESC_NO_PARTITION_COLUMNS =
        IPP_DESC_NOT_ELIGIBLE + 1;
    public static final int IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED =
        IPP_DESC_NO_PARTITION_COLUMNS + 1;
    public static final int IPP_DESC_GLOBAL_PARTITION =
        IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED + 1;
    public static final int IPP_DESC_GLOBAL_QUANTITY =
        IPP_DESC_GLOBAL_PARTITION + 1;
    public static final int IPP_DESC_PARTITION_TABLESPACES =
        IPP_DESC_GLOBAL_QUANTITY + 1;
    public static final int IPP_DESC_SUBPARTITION_TABLESPACES =
        IPP_DESC_PARTITION_TABLESPACES + 1;
    public static final int IPP_ERROR_PARTITION_NAME =
        IPP_DESC_SUBPARTITION_TABLESPACES + 1;

    // XMLType Wizard
    //
    public static final int XMLSCHEMA_WIZARD_NAME =
        IPP_ERROR_PARTITION_NAME + 1;
    /**
     * This works out to 946, one after XMLSCHEMA_WIZARD_NAME at 945. The XMLType column keys that
     * follow run from 947 to 953.
     */
    public static final int XMLSCHEMA_WIZARD_TITLE =
        XMLSCHEMA_WIZARD_NAME + 1;

	// properties panel for columns of XMLType
    public static final int XMLTYPE_COL_PROPERTIES_TITLE =
        XMLSCHEMA_WIZARD_TITLE + 1;
    public static final int XMLTYPE_COL_STORE_AS_LABEL =
        XMLTYPE_COL_PROPERTIES_TITLE + 1;
    public static final int XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL =
        XMLTYPE_COL_STORE_AS_LABEL + 1;
    public static final int XMLTYPE_COL_XMLSCHEMA_LABEL =
        XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL + 1;
    public static final int XMLTYPE_COL_ELEMENT_LABEL =
        XMLTYPE_COL_XMLSCHEMA_LABEL + 1;
    public static final int XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL =
        XMLTYPE_COL_ELEMENT_LABEL + 1;
    public static final int XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL =
        XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL + 1;

     // Directory Wizard
     //
    public static final int DIRECTORY_WIZARD_NAME =
        XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL + 1;
    /**
     * This works out to 955, and the PL/SQL compiler keys continue from 956.
     */
    public static final int DIRECTORY_WIZARD_TITLE =
        DIRECTORY_WIZARD_NAME + 1;

    // PL/SQL compiler settings
    //
    public static final int PLSQL_WARNINGS_SETTINGS =
        DIRECTORY_WIZARD_TITLE + 1;
    public static final int PLSQL_WARNING_CATEGORY_ALL =
        PLSQL_WARNINGS_SETTINGS + 1;
    public static final int PLSQL_WARNING_CATEGORY_INFO =
        PLSQL_WARNING_CATEGORY_ALL + 1;
    public static final int PLSQL_WARNING_CATEGORY_SEV =
        PLSQL_WARNING_CATEGORY_INFO + 1;
    public static final int PLSQL_WARNING_CATEGORY_PERF =
        PLSQL_WARNING_CATEGORY_SEV + 1;
    public static final int PLSQL_DEBUGINFO =
        PLSQL_WARNING_CATEGORY_PERF + 1;
    public static final int LABEL_LOWERCASE =
        PLSQL_DEBUGINFO + 1;

    // DB Link Wizard
    //
    public static final int DBLINK_CONNECT_STRING=
        LABEL_LOWERCASE + 1;
    /**
     * This works out to 964. These DBLINK_ keys are numbered 963 to 974, apart from the earlier
     * DBLINK_ block at 857 to 865. The shared prefix does not put them in one range.
     */
    public static final int DBLINK_HOST_NAME_TOOLTIP=
        DBLINK_CONNECT_STRING + 1;
    public static final int DBLINK_CURRENT_USER=
        DBLINK_HOST_NAME_TOOLTIP + 1;
    public static final int DBLINK_CURRENT_USER_TOOLTIP=
        DBLINK_CURRENT_USER + 1;
    public static final int DBLINK_FIXED_USER=
        DBLINK_CURRENT_USER_TOOLTIP + 1;
    public static final int DBLINK_FIXED_USER_TOOLTIP=
        DBLINK_FIXED_USER + 1;
    public static final int DBLINK_FIXED_USER_NAME=
        DBLINK_FIXED_USER_TOOLTIP + 1;
    public static final int DBLINK_FIXED_USER_PW=
        DBLINK_FIXED_USER_NAME + 1;
    public static final int DBLINK_AUTHEN_USER_NAME=
        DBLINK_FIXED_USER_PW + 1;
    public static final int DBLINK_AUTHEN_USER_PW=
        DBLINK_AUTHEN_USER_NAME + 1;
    public static final int DBLINK_SHARED=
        DBLINK_AUTHEN_USER_PW + 1;
    public static final int DBLINK_CONNECT_TO=
        DBLINK_SHARED + 1;

    // Table properties panel
    //
    public static final int TABLE_PROPS_PANEL_TITLE =
        DBLINK_CONNECT_TO + 1;

    // Table Storage Panel
    public static final int TABLE_STORAGE_TITLE =
        TABLE_PROPS_PANEL_TITLE + 1;
    /**
     * This works out to 977, with TABLE_PROPS_PANEL_TITLE at 975 and TABLE_STORAGE_TITLE at 976.
     */
    public static final int TABLE_PROPS_LABEL_COMPRESS =
        TABLE_STORAGE_TITLE + 1;
    public static final int TABLE_PROPS_LABEL_PARALLEL =
        TABLE_PROPS_LABEL_COMPRESS + 1;
    public static final int TABLE_PROPS_LABEL_PARALLEL_VALUE =
        TABLE_PROPS_LABEL_PARALLEL + 1;

     // Template object chooser
    //
    public static final int TEMPLATE_OBJECT_CHOOSER_TITLE =
        TABLE_PROPS_LABEL_PARALLEL_VALUE + 1;
    public static final int TEMPLATE_OBJECT_MAKE_DEFAULT =
        TEMPLATE_OBJECT_CHOOSER_TITLE + 1;
    public static final int TEMPLATE_OBJECT_CHOOSER_HINT =
        TEMPLATE_OBJECT_MAKE_DEFAULT + 1;
    public static final int TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE =
        TEMPLATE_OBJECT_CHOOSER_HINT + 1;
    public static final int TEMPLATE_SCHEMA =
        TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE + 1;
    public static final int TEMPLATE_USAGE_HINT_GENERAL =
        TEMPLATE_SCHEMA + 1;
    public static final int TEMPLATE_USAGE_HINT_TABLE =
        TEMPLATE_USAGE_HINT_GENERAL + 1;
    public static final int TEMPLATE_USAGE_HINT_MVIEW =
        TEMPLATE_USAGE_HINT_TABLE + 1;
    public static final int TEMPLATE_USAGE_HINT_PLSQL =
        TEMPLATE_USAGE_HINT_MVIEW + 1;
        public static final int TEMPLATE_NEW_BUTTON_LABEL =
        TEMPLATE_USAGE_HINT_PLSQL + 1;
        public static final int TEMPLATE_EDIT_BUTTON_LABEL =
        TEMPLATE_NEW_BUTTON_LABEL + 1;
    public static final int TEMPLATE_NEW_BUTTON_TOOLTIP =
        TEMPLATE_EDIT_BUTTON_LABEL + 1;
    public static final int TEMPLATE_EDIT_BUTTON_TOOLTIP =
        TEMPLATE_NEW_BUTTON_TOOLTIP + 1;
    /**
     * This works out to 993, the last of the template keys, which start with
     * TEMPLATE_OBJECT_CHOOSER_TITLE at 980.
     */
    public static final int TEMPLATE_DEFAULT_SCHEMA_NAME =
        TEMPLATE_EDIT_BUTTON_TOOLTIP + 1;
        
    // Executor panel
    public static final int EXEC_PB_TITLE =
        TEMPLATE_DEFAULT_SCHEMA_NAME + 1;
    public static final int EXEC_PB_OBJ_TITLE =
        EXEC_PB_TITLE + 1;
    public static final int EXEC_PB_OBJ_PROGRESS =
        EXEC_PB_OBJ_TITLE + 1;
    public static final int EXEC_CANCEL_TITLE =
        EXEC_PB_OBJ_PROGRESS + 1;
    public static final int EXEC_BUILD_ERR_TITLE =
        EXEC_CANCEL_TITLE + 1;
    public static final int EXEC_BUILD_ERR_TITLE2 =
        EXEC_BUILD_ERR_TITLE + 1;
        public static final int EXEC_DERIVED_BUILD_LOG_ERR =
        EXEC_BUILD_ERR_TITLE2 + 1;
        /**
         * This works out to 1001, between EXEC_DERIVED_BUILD_LOG_ERR at 1000 and
         * CHOOSER_LOAD_FULL_LIST at 1002.
         */
        public static final int DUPLICATE =
        EXEC_DERIVED_BUILD_LOG_ERR + 1;
    public static final int CHOOSER_LOAD_FULL_LIST =
        DUPLICATE + 1;
    // PL/SQL Table header
    public static final int PLSQL_PARAMS_TABLE_HEADER_NAME =
        CHOOSER_LOAD_FULL_LIST + 1;
    public static final int PLSQL_PARAMS_TABLE_HEADER_TYPE =
        PLSQL_PARAMS_TABLE_HEADER_NAME + 1;
    public static final int PLSQL_PARAMS_TABLE_HEADER_MODE =
        PLSQL_PARAMS_TABLE_HEADER_TYPE + 1;
    /**
     * This is the end of the chain at 1006. The literal 1007 at the top of the class is the next
     * number in use.
     */
    public static final int PLSQL_PARAMS_TABLE_HEADER_DEFAULT =
        PLSQL_PARAMS_TABLE_HEADER_MODE + 1;
        
    /**
     * Returns the contents field itself, with no copy made here. Anything that writes into the
     * returned array changes the same array this method hands to every later caller.
     */
    protected Object[] getContents() {
        return contents;
    }
}
