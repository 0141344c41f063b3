/*
 * Declares 487 named int keys for the zh_CN strings of this bundle, and a getContents method that
 * returns an Object array. The keys fall in two numeric blocks that do not overlap. One block
 * holds hexadecimal literals from 0x129 to 0x224 (297 to 548). The other runs from 777 to 1011 and
 * mixes literal anchors with chains in which each key is the previous key plus one. Apart from
 * these constants the class keeps no state of its own, and getContents returns the inherited
 * contents field as it is.
 */
package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Every constant here is a compile-time int, so callers copy the literal value into their own
 * class files when compiled. Renumbering an existing constant therefore leaves already-compiled
 * users on the old number until they are rebuilt. The values run without gaps from 0x129 to 0x224
 * in declaration order. That is 548 - 297 + 1 = 252 distinct entries, one per constant.
 *
 * Holds the int keys for the zh_CN strings of this bundle. The class name follows the
 * base-name-plus-locale-suffix convention of java.util.ResourceBundle. Every key in the class
 * falls between 777 and 1011, with no gaps and no number used twice. A new key therefore needs a
 * number above 1011, or a deliberate shift of every key after it.
 */
public final class UIArb_zh_CN extends ArrayResourceBundle {
    /**
     * The hexadecimal block starts at 0x129, which is 297 in decimal, and each following constant
     * is one higher. A key's decimal value is therefore 297 plus its zero-based position in the
     * block. For example, TABLESPACE_INFO_LABEL_MIN_EXTENT is third, so it is 297 + 2 = 299 =
     * 0x12b.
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
     * The tablespace value keys begin here at 0x134 = 308. The eleven TABLESPACE_INFO_LABEL keys
     * before them occupy 297 to 307, so labels and values form a single unbroken run with no spare
     * number between them.
     */
    public static final int TABLESPACE_LOGGING = 0x134;
    public static final int TABLESPACE_NOLOGGING = 0x135;
    public static final int TABLESPACE_FILE_SYSTEM_LOGGING = 0x136;
    /**
     * The compression choices fill 0x137 to 0x13f, which is 311 to 319, nine keys in all.
     * TABLESPACE_COMPRESS_FOR_OLTP has the value 1009 and sits outside this run, so the
     * compression keys as a whole do not form one contiguous numeric range.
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
    /**
     * The online and offline states take 0x140 to 0x144, which is 320 to 324. The two
     * segment-management choices that follow are 325 and 326.
     */
    public static final int TABLESPACE_ONLINE = 0x140;
    public static final int TABLESPACE_OFFLINE = 0x141;
    public static final int TABLESPACE_OFFLINE_NORMAL = 0x142;
    public static final int TABLESPACE_OFFLINE_TEMPORARY = 0x143;
    public static final int TABLESPACE_OFFLINE_IMMEDIATE = 0x144;
    public static final int TABLESPACE_AUTO = 0x145;
    public static final int TABLESPACE_MANUAL = 0x146;
    /**
     * GUARANTEE and NOGUARANTEE are 0x147 = 327 and 0x148 = 328. These are the last tablespace
     * keys in this run. The only other TABLESPACE key in the hexadecimal block is
     * TABLESPACE_INFO_TYPE at 548.
     */
    public static final int TABLESPACE_INFO_LABEL_GUARANTEE = 0x147;
    public static final int TABLESPACE_INFO_LABEL_NOGUARANTEE = 0x148;
    /**
     * The sequence keys run from 0x149 = 329 to 0x154 = 340, twelve values. Adding one in the
     * middle by hand means every later hexadecimal literal must be raised by one to keep the
     * numbers unique.
     */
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
    /**
     * The synonym keys span 0x155 = 341 to 0x162 = 354, fourteen values. Like every hexadecimal
     * key here, each is a separate literal, so no key is computed from its neighbour.
     */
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
    /**
     * The index keys start at 0x163 = 355. LABEL_TABLE takes 0x165 = 357 in the middle of them, so
     * a name prefix does not mark a numeric range.
     */
    public static final int INDEX_INFO_TOP_LABEL = 0x163;
    public static final int INDEX_HEADER_DESC = 0x164;
    public static final int LABEL_TABLE = 0x165;
    public static final int INDEX_PANEL_TITLE = 0x166;
    public static final int INDEX_PANEL_TOP_LABEL = 0x167;
    public static final int INDEX_PANEL_LABEL_INDEXES = 0x168;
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
    /**
     * The index error keys occupy 0x187 = 391 to 0x18c = 396. The INDEX_INFO_ERROR keys continue
     * right after them at 397.
     */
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
     * The blank line above does not affect the numbering. The value goes straight on from 0x193 =
     * 403 to 0x194 = 404.
     */
    public static final int INDEX_INFO_ERROR_NO_NAME = 0x194;
    public static final int INDEX_INFO_ERROR_BAD_NAME = 0x195;
    public static final int INDEX_INFO_ERROR_TITLE = 0x196;
    public static final int INDEX_INFO_ERROR_OBJECT_EXISTS = 0x197;
    public static final int INDEX_INFO_ERROR_BAD_SCHEMA_NAME = 0x198;
    /**
     * INDEX_STORAGE_TITLE is 0x199 = 409. The next group begins at 0x19a = 410, with no gap
     * despite the blank lines between them.
     */
    public static final int INDEX_STORAGE_TITLE = 0x199;


    /**
     * The object-type keys start at 0x19a = 410 and run through UDT_PANEL_LABEL_TYPE at 0x1a2 =
     * 418.
     */
    public static final int NEWTYPE_CREATE_TITLE = 0x19a;
    public static final int NEWTYPE_DISPLAY_OBJTYPESPEC = 0x19b;
    public static final int NEWTYPE_DISPLAY_OBJTYPEBODY = 0x19c;
    public static final int NEWTYPE_DISPLAY_NESTEDTYPE = 0x19d;
    public static final int NEWTYPE_DISPLAY_VARRAYTYPE = 0x19e;
    public static final int OBJECT_TYPE_EDIT_TITLE = 0x19f;
    public static final int UDT_PANEL_HEADER = 0x1a0;
    public static final int UDT_PANEL_HEADER_DESC = 0x1a1;
    public static final int UDT_PANEL_LABEL_TYPE = 0x1a2;
    /**
     * The PL/SQL display and panel keys cover 0x1a3 = 419 to 0x1aa = 426.
     */
    public static final int NEWPLSQL_DISPLAY_PACKAGESPEC = 0x1a3;
    public static final int NEWPLSQL_DISPLAY_PACKAGEBODY = 0x1a4;
    public static final int NEWPLSQL_DISPLAY_PROCEDURE = 0x1a5;
    public static final int NEWPLSQL_DISPLAY_FUNCTION = 0x1a6;
    public static final int PLSQL_PANEL_HEADER = 0x1a7;
    public static final int PLSQL_PANEL_HEADER_DESC = 0x1a8;
    public static final int PLSQL_PANEL_ERR = 0x1a9;
    public static final int PLSQL_PANEL_LABEL_TYPE = 0x1aa;


    /**
     * PLSQL_PARAMETERS is 0x1ab = 427. This group, including the package, procedure and function
     * titles, ends at 0x1b4 = 436.
     */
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
    /**
     * The EXTTAB keys run from 0x1b5 = 437 to 0x1c3 = 451, fifteen values.
     */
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
    /**
     * The IOT keys span 0x1c4 = 452 to 0x1cd = 461, ten values.
     */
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
    /**
     * The partition keys run from 0x1ce = 462 to PART_LABEL_COMPRESS at 0x1f7 = 503, which is 503
     * - 462 + 1 = 42 values. This is the largest named group in the hexadecimal block.
     */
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
    /**
     * The three GENERAL button keys are 0x1f8 to 0x1fa, which is 504 to 506.
     */
    public static final int GENERAL_STORAGE_BUTTON_LABEL = 0x1f8;
    public static final int GENERAL_LOB_PARAM_BUTTON_LABEL = 0x1f9;
    public static final int GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL = 0x1fa;

    /**
     * The schema keys take 0x1fb = 507 to 0x200 = 512. At 512 the hexadecimal form moves from
     * three hex digits past 0x1ff to 0x200, but the numbering continues normally.
     */
    public static final int SCHEMA_NEW = 0x1fb;
    public static final int SCHEMA_EDIT = 0x1fc;
    public static final int SCHEMA_HEADER = 0x1fd;
    public static final int SCHEMA_HEADER_DESC = 0x1fe;
    public static final int SCHEMA_INFO_LABEL_SCHEMA_NAME = 0x1ff;
    public static final int SCHEMA_USE_DEFAULT = 0x200;


    /**
     * The column keys are 0x201 to 0x203 (513 to 515), and the constraint keys are 0x204 and 0x205
     * (516 and 517).
     */
    public static final int COLUMN_NEW = 0x201;
    public static final int COLUMN_EDIT = 0x202;
    public static final int COLUMN_HEADER = 0x203;

    public static final int CONSTRAINT_NEW = 0x204;
    public static final int CONSTRAINT_EDIT = 0x205;

    /**
     * SCHEMA_ERROR_TITLE is 0x206 = 518. The column and constraint keys separate it from the other
     * SCHEMA keys at 507 to 512.
     */
    public static final int SCHEMA_ERROR_TITLE = 0x206;

    /**
     * INDEX_HEADER is 0x207 = 519. It sits far from INDEX_HEADER_DESC at 0x164 = 356, so keys with
     * related names can have unrelated numbers.
     */
    public static final int INDEX_HEADER = 0x207;


    /**
     * The index wizard and editor keys run from 0x208 = 520 to 0x20f = 527.
     */
    public static final int INDEX_WIZARD_NAME = 0x208;

    public static final int INDEX_WIZARD_TITLE = 0x209;
    public static final int INDEX_EDITOR_TITLE = 0x20a;
    public static final int INDEX_WIZARD_ERROR_CREATION_TITLE = 0x20b;
    public static final int INDEX_WIZARD_ERROR_CREATION = 0x20c;
    public static final int INDEX_INFO_TITLE = 0x20d;
    public static final int INDEX_WELCOME_TOP = 0x20e;
    public static final int INDEX_WELCOME_TEXT = 0x20f;

    /**
     * The table wizard and info keys run from 0x210 = 528 to 0x223 = 547, twenty values.
     */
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
     * At 0x224 = 548 this is the highest hexadecimal key. The next hexadecimal number, 0x225 =
     * 549, is still far below 777, where the other block starts.
     */
    public static final int TABLESPACE_INFO_TYPE = 0x224;


    /**
     * This literal 1007 is exactly one more than PLSQL_PARAMS_TABLE_HEADER_DEFAULT, which the
     * chains compute as 1006. Because 1007 is written out, adding a key anywhere in the chains
     * from 777 onward pushes the chain's last key to 1007, and it then shares a number with this
     * key.
     */
    public static final int TEMP_TABLE_TABLESPACE_NULL = 1007;

   /**
    * At 1008, this key is declared before the chains in source order but numbered after their end.
    * Declaration order and numeric order differ in this part of the class.
    */
   public static final int MVIEW_INDEX_STORAGE_BUTTON_LABEL = 1008;
	  
    /**
     * At 1009, this tablespace compression key sits far from the other compression keys at 311 to
     * 319.
     */
    public static final int TABLESPACE_COMPRESS_FOR_OLTP = 1009; 

    /**
     * FILE_SPECS_INFO_LABEL_DIR_NAME is 1010, the second-to-last number in use.
     */
    public static final int FILE_SPECS_INFO_LABEL_DIR_NAME = 1010;

    /**
     * At 1011 this is the largest key in the class. A new literal key placed after it would avoid
     * every number in use.
     */
    public static final int FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE = 1011;



    // Keys for Table Row Trigger Wizard
    //

    public static final int TRIGGER_TABLE_LABEL_SELECTED = 777;

    /**
     * This is the first chained key: 777 + 1 = 778. Each chained initializer uses only static
     * final int constants with constant initializers, so under the Java rules it is a compile-time
     * constant too, and it is inlined into callers just like a literal.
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

    /**
     * The trigger error keys start at 791, one past TRIGGER_SCHEMA_LABEL_SELECTED at 790.
     */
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
     * Following the chain gives TRIGGER_ERROR_BAD_NAME the value 800, one below the literal 801
     * that MVIEW_WIZARD_NAME starts from. Adding one more trigger key here would give two
     * constants the number 801.
     */
    public static final int TRIGGER_ERROR_BAD_NAME =
        TRIGGER_ERROR_NO_SCHEMA + 1;


    // Keys for Materialized View wizard
    //

    public static final int MVIEW_WIZARD_NAME = 801;
    /**
     * MVIEW_WIZARD_TITLE chains from the literal 801 to get 802.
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
    /**
     * The repeat-period keys for minute, hour, day, week and month take 816 to 820 in that order.
     */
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
    /**
     * MVIEW_INDEX_CLAUSE is 852. Following the chain from 801 across fifty-one steps gives 801 +
     * 51 = 852.
     */
    public static final int MVIEW_INDEX_CLAUSE =
        MVIEW_OPTIONS_NO_REDUCED_PRECISION + 1;     // Index clause title
    public static final int MVIEW_INDEX_TABLESPACE =
        MVIEW_INDEX_CLAUSE + 1;
    public static final int MVIEW_INDEX_ADD_CLAUSE =
        MVIEW_INDEX_TABLESPACE + 1;
    public static final int MVIEW_STORAGE_TITLE =
        MVIEW_INDEX_ADD_CLAUSE + 1;              // Storage Panel title
    /**
     * MVIEW_INDEX_STORAGE_TITLE is 856, one below the literal 857 of DBLINK_HEADER. This
     * materialized view chain therefore has no room to grow without renumbering.
     */
    public static final int MVIEW_INDEX_STORAGE_TITLE =
        MVIEW_STORAGE_TITLE + 1;                 // Indexcluase Storage Title

    // Keys for database link wizard
    //

    public static final int DBLINK_HEADER = 857;
    /**
     * DBLINK_HEADER_DESC is 857 + 1 = 858.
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
     * DBLINK_EDIT_TITLE is 865. The next group restarts with the literal 866, so this chain is
     * also full.
     */
    public static final int DBLINK_EDIT_TITLE =
        DBLINK_NEW_TITLE + 1;

    // Keys for Materialied View Log wizard
    //

    public static final int MVIEWLOG_WIZARD_NAME = 866;
    /**
     * MVIEWLOG_WIZARD_TITLE is 866 + 1 = 867. No later group restarts from a literal until 1007.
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
     * MVIEWLOG_STORAGE_TITLE is 884. Every key from here to 1006 depends on this chain, so
     * inserting a key above shifts every one of them.
     */
    public static final int MVIEWLOG_STORAGE_TITLE =
        MVIEWLOG_ERROR_NO_TABLES + 1;

    // LOB scalar property panel
    //
    public static final int LOB_PARAM_PANEL_TITLE =
        MVIEWLOG_STORAGE_TITLE + 1;
    /**
     * LOB_PARAM_PANEL_TITLE continues the materialized view log chain as 885, which makes this key
     * 886.
     */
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
    /**
     * LOB_PCTVERSION_AND_RETENTION_ERROR is 895, the last LOB key.
     */
    public static final int LOB_PCTVERSION_AND_RETENTION_ERROR =
        LOB_PARAM_LABEL_CACHE + 1;

    // Column Sequence property panel
    //
    public static final int COLSEQ_PANEL_TITLE =
        LOB_PCTVERSION_AND_RETENTION_ERROR + 1;
    /**
     * The column sequence panel title is 896, so this key is 897.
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
    /**
     * COLSEQ_ERROR_MISSING_SEQUENCE_NAME is 905.
     */
    public static final int COLSEQ_ERROR_MISSING_SEQUENCE_NAME =
        COLSEQ_ERROR_MISSING_TRIGGER_NAME + 1;

    // Individual Partition Panel Keys
    //
    public static final int IPP_TITLE =
        COLSEQ_ERROR_MISSING_SEQUENCE_NAME + 1;
    /**
     * IPP_TITLE is 906, which makes this key 907.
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
    /**
     * IPP_ERROR_PARTITION_NAME is 944, closing a group of thirty-nine keys from 906.
     */
    public static final int IPP_ERROR_PARTITION_NAME =
        IPP_DESC_SUBPARTITION_TABLESPACES + 1;

    // XMLType Wizard
    //
    public static final int XMLSCHEMA_WIZARD_NAME =
        IPP_ERROR_PARTITION_NAME + 1;
    /**
     * XMLSCHEMA_WIZARD_TITLE is 946.
     */
    public static final int XMLSCHEMA_WIZARD_TITLE =
        XMLSCHEMA_WIZARD_NAME + 1;

	// properties panel for columns of XMLType
    public static final int XMLTYPE_COL_PROPERTIES_TITLE =
        XMLSCHEMA_WIZARD_TITLE + 1;
    /**
     * XMLTYPE_COL_STORE_AS_LABEL is 948. The group ends at 953 with
     * XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL.
     */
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
     * DIRECTORY_WIZARD_TITLE is 955.
     */
    public static final int DIRECTORY_WIZARD_TITLE =
        DIRECTORY_WIZARD_NAME + 1;

    // PL/SQL compiler settings
    //
    public static final int PLSQL_WARNINGS_SETTINGS =
        DIRECTORY_WIZARD_TITLE + 1;
    /**
     * The PL/SQL warning categories take 957 to 960, and PLSQL_DEBUGINFO is 961.
     */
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
    /**
     * LABEL_LOWERCASE is 962. It belongs to the same chain as the PL/SQL compiler settings,
     * whatever its name suggests.
     */
    public static final int LABEL_LOWERCASE =
        PLSQL_DEBUGINFO + 1;

    // DB Link Wizard
    //
    public static final int DBLINK_CONNECT_STRING=
        LABEL_LOWERCASE + 1;
    /**
     * DBLINK_HOST_NAME_TOOLTIP is 964. These link keys run from 963 to 974 and are separate from
     * the earlier DBLINK keys at 857 to 865.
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
    /**
     * DBLINK_CONNECT_TO is 974.
     */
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
     * The table panel title and storage title are 975 and 976, so this key is 977.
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
    /**
     * TEMPLATE_OBJECT_MAKE_DEFAULT is 981.
     */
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
        /**
         * The deeper indentation here does not change the chain. The value is 988 + 1 = 989.
         */
        public static final int TEMPLATE_NEW_BUTTON_LABEL =
        TEMPLATE_USAGE_HINT_PLSQL + 1;
        public static final int TEMPLATE_EDIT_BUTTON_LABEL =
        TEMPLATE_NEW_BUTTON_LABEL + 1;
    public static final int TEMPLATE_NEW_BUTTON_TOOLTIP =
        TEMPLATE_EDIT_BUTTON_LABEL + 1;
    public static final int TEMPLATE_EDIT_BUTTON_TOOLTIP =
        TEMPLATE_NEW_BUTTON_TOOLTIP + 1;
    /**
     * TEMPLATE_DEFAULT_SCHEMA_NAME is 993.
     */
    public static final int TEMPLATE_DEFAULT_SCHEMA_NAME =
        TEMPLATE_EDIT_BUTTON_TOOLTIP + 1;
        
    // Executor panel
    public static final int EXEC_PB_TITLE =
        TEMPLATE_DEFAULT_SCHEMA_NAME + 1;
    /**
     * EXEC_PB_TITLE is 994, which makes this key 995.
     */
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
         * DUPLICATE is 1001. Like the rest of the chain, it is found by adding one to the key
         * before it, not by reading a literal.
         */
        public static final int DUPLICATE =
        EXEC_DERIVED_BUILD_LOG_ERR + 1;
    /**
     * CHOOSER_LOAD_FULL_LIST is 1002.
     */
    public static final int CHOOSER_LOAD_FULL_LIST =
        DUPLICATE + 1;
    // PL/SQL Table header
    public static final int PLSQL_PARAMS_TABLE_HEADER_NAME =
        CHOOSER_LOAD_FULL_LIST + 1;
    /**
     * PLSQL_PARAMS_TABLE_HEADER_TYPE is 1004.
     */
    public static final int PLSQL_PARAMS_TABLE_HEADER_TYPE =
        PLSQL_PARAMS_TABLE_HEADER_NAME + 1;
    public static final int PLSQL_PARAMS_TABLE_HEADER_MODE =
        PLSQL_PARAMS_TABLE_HEADER_TYPE + 1;
    /**
     * This key is 1006, the last value reached by any chain. The literal 1007 declared earlier
     * continues directly from it.
     */
    public static final int PLSQL_PARAMS_TABLE_HEADER_DEFAULT =
        PLSQL_PARAMS_TABLE_HEADER_MODE + 1;
        
    /**
     * Returns the contents field, which this class does not declare, so it must come from the
     * superclass. The method gives back the same array reference each time and makes no copy of it
     * here.
     */
    protected Object[] getContents() {
        return contents;
    }
}
