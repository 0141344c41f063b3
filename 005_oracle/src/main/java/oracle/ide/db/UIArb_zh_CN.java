package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Every constant here is a compile-time int, so callers copy the literal value into their own
 * class files when compiled. Renumbering an existing constant therefore leaves already-compiled
 * users on the old number until they are rebuilt. The values run without gaps from 0x129 to 0x224
 * in declaration order. That is 548 - 297 + 1 = 252 distinct entries, one per constant.
 */
public final class UIArb_zh_CN extends ArrayResourceBundle {
    /**
     * Numbering starts at 0x129 (297), not at zero. Any code that treats these values as positions
     * must allow for that offset rather than assuming the first name maps to 0.
     */
    public static final int TABLESPACE_INFO_LABEL_PCT_INCREASE = 0x129;
    public static final int TABLESPACE_INFO_LABEL_BLOCK_SIZE = 0x12a;
    public static final int TABLESPACE_INFO_LABEL_MIN_EXTENT = 0x12b;
    public static final int TABLESPACE_INFO_LABEL_TBSP_GROUP = 0x12c;
    public static final int TABLESPACE_INFO_LABEL_LOGGING = 0x12d;
    public static final int TABLESPACE_INFO_LABEL_FORCE_LOGGING = 0x12e;
    public static final int TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS = 0x12f;
    public static final int TABLESPACE_INFO_LABEL_DEF_STORAGE = 0x130;
    public static final int TABLESPACE_INFO_LABEL_ONLINE_STATUS = 0x131;
    public static final int TABLESPACE_INFO_LABEL_SEGMENT_MGMNT = 0x132;
    public static final int TABLESPACE_INFO_LABEL_RETENTION = 0x133;
    /**
     * LOGGING, NOLOGGING and FILE_SYSTEM_LOGGING are 0x134 to 0x136. These are separate from the
     * label TABLESPACE_INFO_LABEL_LOGGING (0x12d) and the label
     * TABLESPACE_INFO_LABEL_FORCE_LOGGING (0x12e).
     */
    public static final int TABLESPACE_LOGGING = 0x134;
    public static final int TABLESPACE_NOLOGGING = 0x135;
    public static final int TABLESPACE_FILE_SYSTEM_LOGGING = 0x136;
    /**
     * The compression choices span 0x137 to 0x13f, nine values in a row. The label for the choice,
     * TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS, is 0x12f.
     */
    public static final int TABLESPACE_COMPRESS = 0x137;
    public static final int TABLESPACE_COMPRESS_FOR_ALL_OPS = 0x138;
    public static final int TABLESPACE_COMPRESS_FOR_DIRECT_LOAD = 0x139;
    public static final int TABLESPACE_NOCOMPRESS = 0x13a;
    public static final int TABLESPACE_BASIC_COMPRESS = 0x13b;
    public static final int TABLESPACE_COMPRESS_FOR_QUERY_HIGH = 0x13c;
    public static final int TABLESPACE_COMPRESS_FOR_QUERY_LOW = 0x13d;
    public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW = 0x13e;
    public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH = 0x13f;
    public static final int TABLESPACE_ONLINE = 0x140;
    public static final int TABLESPACE_OFFLINE = 0x141;
    public static final int TABLESPACE_OFFLINE_NORMAL = 0x142;
    public static final int TABLESPACE_OFFLINE_TEMPORARY = 0x143;
    public static final int TABLESPACE_OFFLINE_IMMEDIATE = 0x144;
    public static final int TABLESPACE_AUTO = 0x145;
    public static final int TABLESPACE_MANUAL = 0x146;
    /**
     * GUARANTEE and NOGUARANTEE take consecutive values 0x147 and 0x148, both after the
     * online-status and segment-management entries. Their names put them with the INFO_LABEL
     * group, but their numbers do not.
     */
    public static final int TABLESPACE_INFO_LABEL_GUARANTEE = 0x147;
    public static final int TABLESPACE_INFO_LABEL_NOGUARANTEE = 0x148;
    public static final int SEQUENCE_NEW = 0x149;
    public static final int SEQUENCE_EDIT = 0x14a;
    public static final int SEQUENCE_HEADER = 0x14b;
    public static final int SEQUENCE_HEADER_DESC = 0x14c;
    public static final int SEQUENCE_INFO_LABEL_START_WITH = 0x14d;
    public static final int SEQUENCE_INFO_LABEL_INCREMENT = 0x14e;
    public static final int SEQUENCE_INFO_LABEL_MIN_VALUE = 0x14f;
    public static final int SEQUENCE_INFO_LABEL_MAX_VALUE = 0x150;
    public static final int SEQUENCE_INFO_LABEL_CYCLE = 0x151;
    public static final int SEQUENCE_INFO_LABEL_CACHE = 0x152;
    public static final int SEQUENCE_INFO_LABEL_ORDER = 0x153;
    public static final int SEQUENCE_INFO_LABEL_CACHE_SIZE = 0x154;
    public static final int SYNONYM_NEW = 0x155;
    public static final int SYNONYM_EDIT = 0x156;
    public static final int SYNONYM_HEADER = 0x157;
    public static final int SYNONYM_HEADER_DESC = 0x158;
    public static final int SYNONYM_LABEL_FOR = 0x159;
    public static final int SYNONYM_LABEL_FOR_SCHEMA_NAME = 0x15a;
    public static final int SYNONYM_LABEL_BUTTON_OBJECT_BASED = 0x15b;
    public static final int SYNONYM_LABEL_BUTTON_NAME_BASED = 0x15c;
    public static final int SYNONYM_LABEL_NAME_BASED_NAME = 0x15d;
    public static final int SYNONYM_LABEL_DANGLING = 0x15e;
    public static final int SYNONYM_LABEL_PUBLIC = 0x15f;
    public static final int SYNONYM_NOTHING_CHOSEN = 0x160;
    public static final int SYNONYM_PROGRESS_TITLE = 0x161;
    public static final int SYNONYM_PROGRESS_TEXT = 0x162;
    public static final int INDEX_INFO_TOP_LABEL = 0x163;
    public static final int INDEX_HEADER_DESC = 0x164;
    /**
     * LABEL_TABLE has no group prefix but takes 0x165 in the middle of the index block. Moving it
     * elsewhere in the file does not change its number, because each value is a literal.
     */
    public static final int LABEL_TABLE = 0x165;
    public static final int INDEX_PANEL_TITLE = 0x166;
    public static final int INDEX_PANEL_TOP_LABEL = 0x167;
    public static final int INDEX_PANEL_LABEL_INDEXES = 0x168;
    /**
     * Do not confuse this with INDEX_PANEL_LABEL_INDEXTYPE further down. The names differ only by
     * an underscore, but this one is 0x169 and that one is 0x17b, so they select different
     * entries.
     */
    public static final int INDEX_PANEL_LABEL_INDEX_TYPE = 0x169;
    public static final int INDEX_PANEL_LABEL_NORMAL = 0x16a;
    public static final int INDEX_PANEL_LABEL_DOMAIN = 0x16b;
    public static final int INDEX_PANEL_LABEL_INDEX_COLUMN = 0x16c;
    public static final int INDEX_INFO_LABEL_UNIQUENESS = 0x16d;
    public static final int INDEX_INFO_LABEL_NONUNIQUE = 0x16e;
    public static final int INDEX_INFO_LABEL_UNIQUE = 0x16f;
    public static final int INDEX_INFO_LABEL_BITMAP = 0x170;
    public static final int INDEX_PANEL_TOOLTIP_ADD = 0x171;
    public static final int INDEX_PANEL_TOOLTIP_REMOVE = 0x172;
    public static final int INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION = 0x173;
    public static final int INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION = 0x174;
    public static final int INDEX_PANEL_TOOLTIP_MOVE_UP = 0x175;
    public static final int INDEX_PANEL_TOOLTIP_MOVE_DOWN = 0x176;
    public static final int INDEX_PANEL_LABEL_PROPERTIES = 0x177;
    public static final int INDEX_PANEL_LABEL_EXPRESSION_LIST = 0x178;
    public static final int INDEX_PANEL_COLUMN_EXPRESSION = 0x179;
    public static final int INDEX_PANEL_LABEL_ASC_DESC = 0x17a;
    /**
     * This is the unseparated spelling, 0x17b. INDEX_PANEL_LABEL_INDEX_TYPE at 0x169 is a separate
     * key, and swapping the two compiles cleanly but shows the wrong entry.
     */
    public static final int INDEX_PANEL_LABEL_INDEXTYPE = 0x17b;
    public static final int INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA = 0x17c;
    public static final int INDEX_PANEL_LABEL_INDEXTYPE_NAME = 0x17d;
    public static final int INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS = 0x17e;
    public static final int INDEX_PANEL_LABEL_INDEXTYPE_STATUS = 0x17f;
    public static final int INDEX_PANEL_LABEL_NOPARALLEL = 0x180;
    public static final int INDEX_PANEL_LABEL_PARALLEL = 0x181;
    public static final int INDEX_PANEL_LABEL_DEGREE = 0x182;
    public static final int INDEX_PANEL_LABEL_COMPRESS = 0x183;
    public static final int INDEX_PANEL_LABEL_ADVANCED = 0x184;
    public static final int INDEX_COL_EXPRESSIONS_TITLE = 0x185;
    public static final int INDEX_COL_EXPRESSIONS_TEXT = 0x186;
    public static final int INDEX_ERROR_TITLE = 0x187;
    public static final int INDEX_ERROR_BAD_NAME = 0x188;
    public static final int INDEX_ERROR_NO_NAME = 0x189;
    public static final int INDEX_ERROR_NO_INDEXTYPE = 0x18a;
    public static final int INDEX_ERROR_INDEXTYPE_NAME = 0x18b;
    public static final int INDEX_ERROR_NO_COLUMNS = 0x18c;
    public static final int INDEX_INFO_ERROR_MISSING_TABLE = 0x18d;
    public static final int INDEX_INFO_ERROR_MISSING_SCHEMA = 0x18e;
    public static final int INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE = 0x18f;
    public static final int INDEX_INFO_ERROR_NO_PRIVS = 0x190;
    public static final int INDEX_INFO_ERROR_NO_PRIVS_TITLE = 0x191;
    public static final int INDEX_INFO_ERROR_QUOTING_NAME = 0x192;
    public static final int INDEX_INFO_ERROR_QUOTING_NAME_TITLE = 0x193;

    /**
     * The blank line above does not skip a value: 0x193 is followed directly by 0x194. The same
     * holds at every blank line in the list, for example 0x1aa to 0x1ab and 0x200 to 0x201.
     */
    public static final int INDEX_INFO_ERROR_NO_NAME = 0x194;
    public static final int INDEX_INFO_ERROR_BAD_NAME = 0x195;
    /**
     * INDEX_INFO_ERROR_TITLE (0x196) and INDEX_ERROR_TITLE (0x187) are also separate entries.
     * Pairing a message from one group with the title from the other still compiles.
     */
    public static final int INDEX_INFO_ERROR_TITLE = 0x196;
    public static final int INDEX_INFO_ERROR_OBJECT_EXISTS = 0x197;
    public static final int INDEX_INFO_ERROR_BAD_SCHEMA_NAME = 0x198;
    public static final int INDEX_STORAGE_TITLE = 0x199;


    public static final int NEWTYPE_CREATE_TITLE = 0x19a;
    public static final int NEWTYPE_DISPLAY_OBJTYPESPEC = 0x19b;
    public static final int NEWTYPE_DISPLAY_OBJTYPEBODY = 0x19c;
    public static final int NEWTYPE_DISPLAY_NESTEDTYPE = 0x19d;
    public static final int NEWTYPE_DISPLAY_VARRAYTYPE = 0x19e;
    public static final int OBJECT_TYPE_EDIT_TITLE = 0x19f;
    public static final int UDT_PANEL_HEADER = 0x1a0;
    public static final int UDT_PANEL_HEADER_DESC = 0x1a1;
    public static final int UDT_PANEL_LABEL_TYPE = 0x1a2;
    public static final int NEWPLSQL_DISPLAY_PACKAGESPEC = 0x1a3;
    public static final int NEWPLSQL_DISPLAY_PACKAGEBODY = 0x1a4;
    public static final int NEWPLSQL_DISPLAY_PROCEDURE = 0x1a5;
    public static final int NEWPLSQL_DISPLAY_FUNCTION = 0x1a6;
    public static final int PLSQL_PANEL_HEADER = 0x1a7;
    public static final int PLSQL_PANEL_HEADER_DESC = 0x1a8;
    public static final int PLSQL_PANEL_ERR = 0x1a9;
    public static final int PLSQL_PANEL_LABEL_TYPE = 0x1aa;


    public static final int PLSQL_PARAMETERS = 0x1ab;
    public static final int PLSQL_DEFAULTED_OUT_PARAM_ERROR = 0x1ac;
    public static final int PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR = 0x1ad;
    public static final int PACKAGE_CREATE_TITLE = 0x1ae;
    public static final int PACKAGE_EDIT_TITLE = 0x1af;
    public static final int PROCEDURE_CREATE_TITLE = 0x1b0;
    public static final int PROCEDURE_EDIT_TITLE = 0x1b1;
    public static final int FUNCTION_CREATE_TITLE = 0x1b2;
    public static final int FUNCTION_EDIT_TITLE = 0x1b3;
    public static final int PLSQL_CANNOT_RENAME_DIRTY_NODE = 0x1b4;
    public static final int EXTTAB_TITLE = 0x1b5;
    public static final int EXTTAB_CHECK = 0x1b6;
    public static final int EXTTAB_DRIVER = 0x1b7;
    public static final int EXTTAB_DRIVER_TYPE = 0x1b8;
    public static final int EXTTAB_DEF_DIR = 0x1b9;
    public static final int EXTTAB_REJECT = 0x1ba;
    public static final int EXTTAB_LOCATIONS = 0x1bb;
    public static final int EXTTAB_PARAMS = 0x1bc;
    public static final int EXTTAB_USING_CLOB = 0x1bd;
    public static final int EXTTAB_PROJCOL = 0x1be;
    public static final int EXTTAB_DEFAULT = 0x1bf;
    public static final int EXTTAB_LOC_DIR = 0x1c0;
    public static final int EXTTAB_LOC_SPEC = 0x1c1;
    public static final int EXTTAB_ADD_LOC = 0x1c2;
    public static final int EXTTAB_REMOVE_LOC = 0x1c3;
    public static final int IOT_TITLE = 0x1c4;
    public static final int IOT_INCLUDE_COL = 0x1c5;
    public static final int IOT_INCLUDE_COL_HINT = 0x1c6;
    public static final int IOT_PCT_THRESHOLD = 0x1c7;
    public static final int IOT_KEY_COMPRESSION = 0x1c8;
    public static final int IOT_MAPPING = 0x1c9;
    public static final int IOT_OVERFLOW = 0x1ca;
    public static final int IOT_OVERFLOW_PROPS = 0x1cb;
    public static final int IOT_ERROR_KEY_COMPRESSION = 0x1cc;
    public static final int IOT_OVERFLOW_STORAGE_TITLE = 0x1cd;
    public static final int PARTITION = 0x1ce;
    public static final int SUBPARTITION = 0x1cf;
    public static final int PART_TITLE = 0x1d0;
    public static final int PART_TYPE = 0x1d1;
    public static final int PART_SUB_TYPE = 0x1d2;
    public static final int PART_HASH_TYPE = 0x1d3;
    public static final int PART_DEFAULT = 0x1d4;
    public static final int PART_NONE = 0x1d5;
    public static final int PART_INDIVIDUAL = 0x1d6;
    public static final int PART_QUANTITY = 0x1d7;
    public static final int PART_CHANGE_TYPE_CONFIRM = 0x1d8;
    public static final int PART_CHANGE_TYPE_CONFIRM_TITLE = 0x1d9;
    public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM = 0x1da;
    public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE = 0x1db;
    /**
     * PART2_TITLE (0x1dc) is a distinct key from PART_TITLE (0x1d0), even though the names differ
     * by one digit.
     */
    public static final int PART2_TITLE = 0x1dc;
    public static final int PART_SUBPART_TITLE = 0x1dd;
    public static final int PART_PARTS = 0x1de;
    public static final int PART_SUBPART_TEMPLATES = 0x1df;
    public static final int PART_PART_LEVEL_SPS = 0x1e0;
    public static final int PART_PART_LEVEL_TITLE = 0x1e1;
    public static final int PART_DETAILS = 0x1e2;
    public static final int PART_SUBPART_DETAILS = 0x1e3;
    public static final int PART_NAME = 0x1e4;
    public static final int PART_VALUES = 0x1e5;
    public static final int PART_SUBPARTS = 0x1e6;
    public static final int PART_HASH_SIMPLE_DEF = 0x1e7;
    public static final int PART_HASH_TEMPLATE_SIMPLE_DEF = 0x1e8;
    public static final int PART_HASH_SUBPART_SIMPLE_DEF = 0x1e9;
    public static final int PART_HASH_COUNT = 0x1ea;
    public static final int PART_TABLESPACES = 0x1eb;
    public static final int PART_STORAGE_TITLE = 0x1ec;
    public static final int PART_SUBPART_STORAGE_TITLE = 0x1ed;
    public static final int PART_LOB_PARAMETERS_TITLE = 0x1ee;
    public static final int PART_SUBPART_NAME_ERR = 0x1ef;
    public static final int PART_NAME_ERR = 0x1f0;
    public static final int PART_MISSING_NAME_ERR = 0x1f1;
    public static final int PART_DESC = 0x1f2;
    public static final int PART_SUBPART_DESC = 0x1f3;
    public static final int PART_SUBPART_TEMPLATE_DESC = 0x1f4;
    public static final int PART_ERROR_TITLE = 0x1f5;
    public static final int PART_ERROR_NO_COLUMNS = 0x1f6;
    public static final int PART_LABEL_COMPRESS = 0x1f7;
    public static final int GENERAL_STORAGE_BUTTON_LABEL = 0x1f8;
    public static final int GENERAL_LOB_PARAM_BUTTON_LABEL = 0x1f9;
    public static final int GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL = 0x1fa;

    public static final int SCHEMA_NEW = 0x1fb;
    public static final int SCHEMA_EDIT = 0x1fc;
    public static final int SCHEMA_HEADER = 0x1fd;
    public static final int SCHEMA_HEADER_DESC = 0x1fe;
    public static final int SCHEMA_INFO_LABEL_SCHEMA_NAME = 0x1ff;
    /**
     * 0x200 (512) follows 0x1ff (511) like any other step. The extra hex digit does not mark a new
     * range.
     */
    public static final int SCHEMA_USE_DEFAULT = 0x200;


    /**
     * Column, constraint and schema-error keys (0x201 to 0x206) are numbered between the schema
     * block and INDEX_HEADER.
     */
    public static final int COLUMN_NEW = 0x201;
    public static final int COLUMN_EDIT = 0x202;
    public static final int COLUMN_HEADER = 0x203;

    public static final int CONSTRAINT_NEW = 0x204;
    public static final int CONSTRAINT_EDIT = 0x205;

    public static final int SCHEMA_ERROR_TITLE = 0x206;

    /**
     * Values follow declaration order, not name prefix. INDEX_HEADER sits at 0x207, far from
     * INDEX_HEADER_DESC at 0x164. Anything that expects a header and its description to be
     * adjacent numbers will not hold here.
     */
    public static final int INDEX_HEADER = 0x207;


    public static final int INDEX_WIZARD_NAME = 0x208;

    public static final int INDEX_WIZARD_TITLE = 0x209;
    public static final int INDEX_EDITOR_TITLE = 0x20a;
    public static final int INDEX_WIZARD_ERROR_CREATION_TITLE = 0x20b;
    public static final int INDEX_WIZARD_ERROR_CREATION = 0x20c;
    public static final int INDEX_INFO_TITLE = 0x20d;
    public static final int INDEX_WELCOME_TOP = 0x20e;
    public static final int INDEX_WELCOME_TEXT = 0x20f;

    public static final int TABLE_WIZARD_NAME = 0x210;
    public static final int TABLE_WIZARD_TITLE = 0x211;
    public static final int TABLE_EDITOR_TITLE = 0x212;
    public static final int TABLE_WIZARD_ERROR_CREATION_TITLE = 0x213;
    public static final int TABLE_WIZARD_ERROR_CREATION = 0x214;
    public static final int TABLE_WELCOME_TOP = 0x215;
    public static final int TABLE_WELCOME_TEXT = 0x216;
    public static final int TABLE_INFO_TITLE = 0x217;
    public static final int TABLE_INFO_TOP_LABEL = 0x218;
    public static final int TABLE_INFO_LABEL_COMMENT = 0x219;
    public static final int TABLE_INFO_TYPE = 0x21a;
    public static final int TABLE_INFO_LABEL_SESSION = 0x21b;
    public static final int TABLE_INFO_LABEL_TRANSACTION = 0x21c;
    public static final int TABLE_INFO_LABEL_EXTERNAL = 0x21d;
    public static final int TABLE_INFO_LABEL_IOT = 0x21e;
    public static final int TABLE_INFO_LABEL_NORMAL = 0x21f;
    public static final int TABLE_INFO_ADVANCED = 0x220;
    public static final int TABLE_INFO_SWITCH_TITLE = 0x221;
    public static final int TABLE_INFO_SWITCHTO_EXTERNAL = 0x222;
    public static final int TABLE_INFO_SWITCHTO_TEMP = 0x223;
    /**
     * This is the highest value in use. A new constant appended after it would take 0x225 (549) to
     * keep the run unbroken. Java does not reject two constants with the same int value, so
     * reusing a number in the middle silently makes two names select the same entry.
     */
    public static final int TABLESPACE_INFO_TYPE = 0x224;
}
