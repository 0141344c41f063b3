/*
 * Maps every user-facing text of the database object wizards, dialogs and menus to an int key.
 * Each public constant equals the position of its string in the private contents array. The static
 * helpers never index contents themselves: each one forwards its key to a single
 * ArrayResourceBundle, which BundleLoader returns for this class's name and class loader when the
 * class is first initialised. getContents supplies the array as this bundle's contents. Constants
 * and entries line up only by order, so a key and its string must be added, moved or removed
 * together, and new text is appended after the highest key, 1011.
 */
package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so the key table cannot be extended by subclassing and new keys have to be added
 * here. Every instance returns the same static contents array from getContents.
 */
public final class UIArb extends ArrayResourceBundle {
  /**
   * Set once during class initialisation, before any static helper can run, so every later helper
   * call reuses this one bundle. The lookup uses UIArb's fully qualified name and its own class
   * loader. If the result is of another type, the cast fails class initialisation with an
   * ExceptionInInitializerError wrapping a ClassCastException, and any later use of UIArb then
   * fails with NoClassDefFoundError. A null result passes the cast but makes every helper throw
   * NullPointerException.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(UIArb.class.getName(), UIArb.class.getClassLoader());

  /**
   * Keys 0 to 1011 double as indices into contents. DATABASE is 0 because "Database" is the first
   * entry, and each later constant must equal the number of entries before its string. Worked
   * example: if a new string were inserted just before "{0}(Spec)", SPEC_FORMAT (67) would return
   * the new string, BODY_FORMAT (68) would return "{0}(Spec)", and every later key would be off by
   * one.
   */
  public static final int DATABASE = 0;
  /**
   * From here to 64 the object-kind names come in plural/singular pairs. The plural sits at the
   * odd key and the singular at the next even key: PACKAGES_TYPE 1 is "Packages" and PACKAGE_TYPE
   * 2 is "Package"; TABLES_TYPE 11 is "Tables" and TABLE_TYPE 12 is "Table". Across this range the
   * singular key is always the plural key plus one.
   */
  public static final int PACKAGES_TYPE = 1;
  public static final int PACKAGE_TYPE = 2;
  public static final int FUNCTIONS_TYPE = 3;
  public static final int FUNCTION_TYPE = 4;
  public static final int PROCEDURES_TYPE = 5;
  public static final int PROCEDURE_TYPE = 6;
  public static final int OBJECT_TYPES_TYPE = 7;
  public static final int OBJECT_TYPE_TYPE = 8;
  public static final int DATA_TYPES_TYPE = 9;
  public static final int DATA_TYPE_TYPE = 10;
  public static final int TABLES_TYPE = 11;
  public static final int TABLE_TYPE = 12;
  public static final int TABLESPACES_TYPE = 13;
  public static final int TABLESPACE_TYPE = 14;
  public static final int VIEWS_TYPE = 15;
  public static final int VIEW_TYPE = 16;
  public static final int TRIGGERS_TYPE = 17;
  public static final int TRIGGER_TYPE = 18;
  public static final int JAVA_CLASSES_TYPE = 19;
  public static final int JAVA_CLASS_TYPE = 20;
  public static final int JAVA_RESOURCES_TYPE = 21;
  public static final int JAVA_RESOURCE_TYPE = 22;
  public static final int JAVA_SOURCES_TYPE = 23;
  public static final int JAVA_SOURCE_TYPE = 24;
  public static final int SEQUENCES_TYPE = 25;
  public static final int SEQUENCE_TYPE = 26;
  public static final int SYNONYMS_TYPE = 27;
  public static final int SYNONYM_TYPE = 28;
  public static final int PUBLIC_SYNONYMS_TYPE = 29;
  public static final int PUBLIC_SYNONYM_TYPE = 30;
  public static final int SCHEMAS_TYPE = 31;
  public static final int SCHEMA_TYPE = 32;
  public static final int JNDI_NAMESPACES_TYPE = 33;
  public static final int JNDI_NAMESPACE_TYPE = 34;
  public static final int INDEXES_TYPE = 35;
  public static final int INDEX_TYPE = 36;
  public static final int LIBRARIES_TYPE = 37;
  public static final int LIBRARY_TYPE = 38;
  public static final int CATALOGS_TYPE = 39;
  public static final int CATALOG_TYPE = 40;
  public static final int BLOCKS_TYPE = 41;
  public static final int BLOCK_TYPE = 42;
  public static final int COLUMNS_TYPE = 43;
  public static final int COLUMN_TYPE = 44;
  public static final int CONSTRAINTS_TYPE = 45;
  public static final int CONSTRAINT_TYPE = 46;
  /**
   * FKS_TYPE and FK_TYPE read "Foreign Key Constraints" and "Foreign Key Constraint" in full,
   * unlike the shorter FK_DISPLAY_NAME text "Foreign Key" at 703. Each is a separate entry.
   */
  public static final int FKS_TYPE = 47;
  public static final int FK_TYPE = 48;
  public static final int MATERIALIZED_VIEWS_TYPE = 49;
  public static final int MATERIALIZED_VIEW_TYPE = 50;
  public static final int MATERIALIZED_VIEW_LOGS_TYPE = 51;
  public static final int MATERIALIZED_VIEW_LOG_TYPE = 52;
  /**
   * From RECYCLEBIN on, the names drop the _TYPE suffix but keep the plural-odd, singular-even
   * pairing up to INDEXTYPE at 64. RECYCLEBIN 53 reads "Recycle Bin" and its partner
   * RECYCLEDOBJECT 54 reads "Recycled Object".
   */
  public static final int RECYCLEBIN                   = 53;
  public static final int RECYCLEDOBJECT               = 54;
  public static final int DATABASELINKS                = 55;
  public static final int DATABASELINK                 = 56;
  public static final int PUBLIC_DATABASELINKS         = 57;
  public static final int PUBLIC_DATABASELINK          = 58;
  public static final int DIRECTORIES                  = 59;
  public static final int DIRECTORY                    = 60;
  public static final int XML_SCHEMAS                  = 61;
  public static final int XML_SCHEMA                   = 62;
  public static final int INDEXTYPES                   = 63;
  public static final int INDEXTYPE                    = 64;
  
  // IFDef: SQL_ONLY_EXT
  public static final int SQLQUERY_TYPE = 65;
  /**
   * SQLQUERY_TYPE just above (65, "SQL Query") and SQLQUERIES_TYPE (66, "SQL Queries") put the
   * singular first, reversing the plural-odd rule of keys 1 to 64. Both keep their slots in
   * contents even inside the marked block. Dropping the pair from contents alone would shift every
   * key from 67 upward by two.
   */
  public static final int SQLQUERIES_TYPE = 66;
  // end IFDef: SQL_ONLY_EXT


  public static final int SPEC_FORMAT = 67;
  /**
   * SPEC_FORMAT just above (67) and BODY_FORMAT each hold one placeholder, "{0}(Spec)" and "{0}
   * BODY", so they belong with format(key, param1). With the argument PKG, the intended texts are
   * "PKG(Spec)" and "PKG BODY". Note there is no space before "(Spec)" but there is one before
   * "BODY".
   */
  public static final int BODY_FORMAT = 68;
  /**
   * STRING_DEFAULT_PROMPT reads "<DEFAULT>" in capitals, while EXTTAB_DEFAULT and PART_DEFAULT
   * hold "<default>". The three are separate entries, so editing one leaves the others unchanged.
   */
  public static final int STRING_DEFAULT_PROMPT = 69;
  /**
   * PROPERTIES, DEFINITION and COMMENT (70 to 72) are single words with no placeholder and are
   * read with getString.
   */
  public static final int PROPERTIES = 70;
  public static final int DEFINITION = 71;
  public static final int COMMENT = 72;
  /**
   * Keys 73 to 90 hold one fixed "New ..." menu text per object kind, each ending in three dots
   * and taking no argument. The generic form with a placeholder is NEW_MENU_TEMPLATE at 91.
   */
  public static final int NEW_DBLINK_MENU = 73;
  public static final int NEW_PUBLIC_DBLINK_MENU = 74;
  public static final int NEW_SEQUENCE_MENU = 75;
  public static final int NEW_SYNONYM_MENU = 76;
  public static final int NEW_PUBLIC_SYNONYM_MENU = 77;
  public static final int NEW_INDEX_MENU = 78;
  public static final int NEW_TABLE_MENU = 79;
  public static final int NEW_TABLESPACE_MENU = 80;
  public static final int NEW_VIEW_MENU = 81;
  public static final int NEW_MVIEW_MENU = 82;
  public static final int NEW_MVIEWLOG_MENU = 83;
  public static final int NEW_TRIGGER_MENU = 84;
  public static final int NEW_TYPE_MENU = 85;
  public static final int NEW_PACKAGE_MENU = 86;
  public static final int NEW_PROCEDURE_MENU = 87;
  public static final int NEW_FUNCTION_MENU = 88;
  public static final int NEW_XMLSCHEMA_MENU = 89;
 public static final int NEW_DIRECTORY_MENU = 90;
  /**
   * NEW_MENU_TEMPLATE, "New {0}...", takes one argument. Passing "Table" is meant to give the same
   * shape of text as NEW_TABLE_MENU above, but without the fixed entry's ampersand.
   */
  public static final int NEW_MENU_TEMPLATE = 91;
  /**
   * NEW_OBJECT_WIZ_DESC and NEW_SYS_OBJECT_WIZ_DESC each use {0} twice and no other placeholder,
   * so the single-argument format fills both spots with the same object kind. The two texts differ
   * in mentioning the current schema and a schema folder, versus a database folder. Both contain a
   * blank line written as two newline escapes.
   */
  public static final int NEW_OBJECT_WIZ_DESC = 92;
   public static final int NEW_SYS_OBJECT_WIZ_DESC = 93;
  /**
   * SQL_EXCEPTION_MSG takes two arguments: {0} is the error text, placed after a blank line, and
   * {1} follows "Vendor code". It needs format(key, param1, param2). SQL_EXCEPTION_UNKNOWN_MSG
   * below has no placeholder at all.
   */
  public static final int SQL_EXCEPTION_MSG = 94;
  public static final int SQL_EXCEPTION_UNKNOWN_MSG = 95;
  /**
   * SQL_EXCEPTION_BUTTON_BACK and the following NEXT entry hold "< &Back" and "&Next >".
   * SQL_EXCEPTION_COUNT takes two arguments, position then total, for example 2 and 5 for "Error 2
   * of 5".
   */
  public static final int SQL_EXCEPTION_BUTTON_BACK = 96;
  public static final int SQL_EXCEPTION_BUTTON_NEXT = 97;
  public static final int SQL_EXCEPTION_COUNT = 98;
  /**
   * DB_EXCEPTION_DESC and DB_EXCEPTION_DESC_SINGLE hold plural and single wording as separate
   * keys. None of keys 99 to 103 takes an argument.
   */
  public static final int DB_EXCEPTION_DESC = 99;
  public static final int DB_EXCEPTION_DESC_SINGLE = 100;
  public static final int DB_EXCEPTION_SHOW_SQL = 101;
  public static final int DB_EXCEPTION_SHOW_SQL_DESC = 102;
  public static final int DB_EXCEPTION_DEFAULT_TITLE = 103;
  /**
   * Keys 104 to 107 are fragments with no placeholders; only DB_CASCADE_OBJS_QU is a full
   * question. The cascade wording is split over four entries, so it is assembled by whoever shows
   * it rather than produced by one format call.
   */
  public static final int DB_CASCADE_OBJS = 104;
  public static final int DB_CASCADE_OBJS_ERR = 105;
  public static final int DB_CASCADE_OBJS_BECAUSE = 106;
  public static final int DB_CASCADE_OBJS_QU = 107;
  /**
   * LABEL_SCHEMA and LABEL_NAME are generic "&Schema:" and "Na&me:" labels.
   * COPY_COLUMN_LABEL_SCHEMA and INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA hold the same "&Schema:" text
   * under their own keys, so editing one does not change the others.
   */
  public static final int LABEL_SCHEMA = 108;
  public static final int LABEL_NAME = 109;
  /**
   * INVALID_NAME_MESSAGE takes two arguments: the rejected name as {0} and the object kind as {1}.
   * EMPTY_NAME_MESSAGE takes only the kind, as {0}. BASE_ERROR_TITLE, "Error in {0} {1}", takes
   * two.
   */
  public static final int INVALID_NAME_MESSAGE = 110;
  public static final int EMPTY_NAME_MESSAGE = 111;
  public static final int BASE_ERROR_TITLE = 112;
  public static final int REPLACE_CONFIRM_TITLE = 113;
  /**
   * REPLACE_CONFIRM_TEXT, REPLACE_ERROR_TEXT and REPLACE_CONFIRM_WARNING each take one argument.
   * In the first two, {0} follows a newline, so a list of changed properties passed as one string
   * starts on its own line.
   */
  public static final int REPLACE_CONFIRM_TEXT = 114;
  public static final int REPLACE_ERROR_TEXT = 115;
  public static final int REPLACE_CONFIRM_WARNING = 116;
  /**
   * Keys 117 to 122 are fixed error titles and messages with no placeholders.
   * DBOBJECT_CREATE_OBJ_EXISTS does not name the object, unlike the one-argument OBJECT_EXISTS
   * texts for indexes, tables and views.
   */
  public static final int DBOBJECT_EDIT_ERROR_TITLE = 117;
  public static final int DBOBJECT_CREATE_ERROR_TITLE = 118;
  public static final int DBOBJECT_LIST_SCHEMAS_ERROR = 119;
  public static final int DBOBJECT_CREATE_OBJ_EXISTS = 120;
  public static final int DBOBJECT_CASCADE_ERR = 121;
  public static final int DBOBJECT_INSUFFICIENT_PRIVS = 122;
  public static final int LIST_BUTTONS_ADD = 123;
  public static final int LIST_BUTTONS_REMOVE  = 124;
  public static final int LIST_BUTTONS_UP = 125;
  public static final int LIST_BUTTONS_DOWN = 126;
  public static final int FINISH_TITLE = 127;
  /**
   * FINISH_TEXT takes one argument, the thing being described. The other keys from 127 to 140 take
   * none. FINISH_LABEL_TOP and FINISH_LABEL_EDIT_TOP are separate wordings: one for creating
   * through Finish, one for altering through OK.
   */
  public static final int FINISH_TEXT = 128;
  public static final int FINISH_LABEL_TOP = 129;
  public static final int FINISH_LABEL_EDIT_TOP = 130;
  public static final int FINISH_LABEL_SQL = 131;
  public static final int FINISH_BUTTON_SAVE = 132;
  public static final int FINISH_ERROR_SAVE_TITLE = 133;
  public static final int FINISH_ERROR_SAVE = 134;
  public static final int FINISH_SAVE_FILTER_LABEL = 135;
  public static final int FINISH_CREATE = 136;
  public static final int FINISH_UPDATE = 137;
  public static final int DDL_TITLE = 138;
  public static final int CREATE_UNSUPPORTED = 139;
  public static final int UPDATE_UNSUPPORTED = 140;
  /**
   * SQLFILE_TYPE reads "SQL file". SQL_URLFILTER_TEXT and SQL_DOCUMENT_LABEL both read "SQL
   * Script", while FINISH_SAVE_FILTER_LABEL reads "SQL Scripts". Each is its own entry.
   */
  public static final int SQLFILE_TYPE = 141;
  public static final int SQL_URLFILTER_TEXT  = 142;
  public static final int PLSQL_URLFILTER_TEXT = 143;
  public static final int SQL_DOCUMENT_LABEL = 144;

  
  /**
   * DEFAULT_USER at 145 reads "(Default User)", with the parentheses stored in the text itself.
   */
  public static final int DEFAULT_USER = 145;
  
  //
  // SynonymCreateModel and panel strings
  //
  public static final int SYNONYM_ERROR_TITLE = 146;
  /**
   * SYNONYM_ERROR_TITLE just above and SYNONYM_ERROR_BAD_NAME each take one argument, the synonym
   * name; SYNONYM_ERROR_NO_NAME takes none. The bad-name text wraps {0} in double quotes, escaped
   * in the Java literal.
   */
  public static final int SYNONYM_ERROR_NO_NAME = 147;
  public static final int SYNONYM_ERROR_BAD_NAME = 148;
  
  //
  // SequenceCreateModel and panel strings
  //
  public static final int SEQUENCE_ERROR_TITLE = 149;
  /**
   * The sequence keys follow the same pattern: SEQUENCE_ERROR_TITLE, the BAD_NAME entry and
   * SEQUENCE_ERROR_NOT_FOUND take the name as their only argument, and SEQUENCE_ERROR_NO_NAME
   * takes none.
   */
  public static final int SEQUENCE_ERROR_NO_NAME = 150;
  public static final int SEQUENCE_ERROR_BAD_NAME = 151;
  public static final int SEQUENCE_ERROR_NOT_FOUND = 152;
  
  //
  // PLSQLCreateModel and panel strings
  //
  public static final int PLSQL_ERROR_TITLE = 153;
  /**
   * PLSQL_ERROR_TITLE just above takes one argument. PLSQL_ERROR_BAD_NAME takes two, the name and
   * the object type, unlike the one-argument bad-name texts of the synonym, sequence and type
   * groups. PLSQL_ERROR_NO_NAME and TYPE_ERROR_NO_NAME share the text "A name must be specified."
   */
  public static final int PLSQL_ERROR_NO_NAME = 154;
  public static final int PLSQL_ERROR_BAD_NAME = 155;

  //
  // NewTypeCreateModel and panel strings
  //
  public static final int TYPE_ERROR_TITLE = 156;
  /**
   * TYPE_ERROR_TITLE just above and TYPE_ERROR_BAD_NAME each take the type name as their only
   * argument.
   */
  public static final int TYPE_ERROR_NO_NAME = 157;
  public static final int TYPE_ERROR_BAD_NAME = 158;

  //
  // Stuff from SQLExpressionBuilder and ExpressionPanel
  //
  public static final int EMPTY = 159;
  /**
   * EMPTY just above holds "empty" in lower case. The tooltip entries from 167 to 172 carry their
   * shortcut in the string itself, such as "(ALT =)" or "(ALT T)". If a shortcut changes, these
   * texts must be edited separately.
   */
  public static final int EXP_ALIAS = 160;
  public static final int EXP_EXPRESSION= 161;
  /**
   * EXP_FUNCTIONS holds "Functions", the same text as FUNCTIONS_TYPE at 3, as a separate entry.
   */
  public static final int EXP_FUNCTIONS= 162;
  public static final int EXP_INVALID_EXPRESSION = 163;
  public static final int EXP_PARSE_ERROR = 164;
  public static final int EXP_PALETTE = 165;
  public static final int EXP_VALIDATE = 166;
  public static final int EXP_NEW_TT = 167;
  public static final int EXP_REMOVE_TT = 168;
  public static final int EXP_ADD_FUNC_TT = 169;
  public static final int EXP_ADD_COLUMN_TT = 170;
  public static final int EXP_UP_TT = 171;
  public static final int EXP_DOWN_TT = 172;

  //
  // Stuff from FromPanel
  //
  public static final int FROM_DESC = 173;
  /**
   * FROM_DESC just above and the keys up to 177 take no arguments. FROM_DEPS is a yes/no question
   * ending in "Are you sure?", and FROM_DEPS_TITLE is the title paired with it.
   */
  public static final int FROM_FROM_LABEL  = 174;
  public static final int FROM_TO_LABEL = 175;
  public static final int FROM_DEPS = 176;
  public static final int FROM_DEPS_TITLE = 177;
  
  // IFDef: SQL_ONLY_EXT
  //
  // Stuff from SQLSubqueryDialog
  //
  public static final int FROM_QUERY = 178;
  /**
   * FROM_QUERY just above holds "&Query", the same text as PICKER_QUERY at 228. Keys 178 to 180
   * lie inside the marked block but keep their slots in contents. Removing them from contents
   * alone would shift every later key by three.
   */
  public static final int FROM_QUERY_DESC = 179;
  public static final int FROM_EDIT_QUERY_ERR = 180;
  // end IFDef: SQL_ONLY_EXT

  //
  // Stuff from JoinPanel
  //
  public static final int EDIT_BUTTON = 181;
  /**
   * JOIN_DESC takes two arguments, the two sides of the join, and its embedded newlines put each
   * on its own line. JOIN_ON_PARSE takes one argument, the parse message. The remaining keys from
   * 181 to 190 take none.
   */
  public static final int JOIN_BUTTON = 182;
  public static final int JOIN_TITLE = 183;
  public static final int JOIN_DESC = 184;
  public static final int JOIN_TYPE = 185;
  public static final int JOIN_USING_COLS = 186;
  public static final int JOIN_ON_MISSING = 187;
  public static final int JOIN_ON_PARSE = 188;
  public static final int JOIN_COMMIT_TITLE = 189;
  public static final int JOIN_SWAP = 190;
  
  //
  // Stuff from SelectPanel
  //
  public static final int SELECT_DESC = 191;
  /**
   * SELECT_DESC just above through SELECT_DEPS_TITLE take no arguments. SELECT_DEPS and
   * SELECT_DEPS_TITLE mirror FROM_DEPS and FROM_DEPS_TITLE, with SELECT in place of FROM.
   */
  public static final int SELECT_LIST_TITLE = 192;
  public static final int SELECT_TEMPL_LABEL = 193;
  public static final int SELECT_EDITOR = 194;
  public static final int SELECT_DEPS = 195;
  public static final int SELECT_DEPS_TITLE = 196;
  
  // IFDef: SQL_ONLY_EXT
  // used by SQLEditor and SelectPanel
  public static final int QUERY_FAILED = 197;
  // end IFDef: SQL_ONLY_EXT
  
  
  //
  // Stuff from ObjectPickerDialog
  //
  public static final int FILTER_TYPES_DIALOG_TITLE = 198;
  
  // 
  // Stuff from ViewWizard, ViewCreateModel
  // and ViewEditCreateModel
  //
  public static final int VIEW_INFO = 199;
  /**
   * QUERY_FAILED at 197 keeps its slot even inside its marked block. FILTER_TYPES_DIALOG_TITLE at
   * 198 and VIEW_INFO just above start the run from 198 to 220, which takes no arguments.
   * VIEW_CHOICE_DESC quotes "Declarative" and "SQL only", matching the texts of VIEW_CHOICE_DECL
   * and VIEW_CHOICE_SQL without their ampersands. Renaming either option means editing both
   * entries.
   */
  public static final int VIEW_PICKER = 200;
  public static final int VIEW_SELECT_INFO = 201;
  public static final int VIEW_FROM_INFO = 202;
  public static final int VIEW_JOIN_INFO = 203;
  public static final int VIEW_WHERE_INFO = 204;
  public static final int VIEW_GROUPBY_INFO = 205;
  public static final int VIEW_HAVING_INFO = 206;
  public static final int VIEW_ORDERBY_INFO = 207;
  public static final int VIEW_QUERY_INFO = 208;
  public static final int VIEW_CHOICE = 209;
  public static final int VIEW_FINISH = 210;
  public static final int VIEW_READ_ONLY_DESC = 211;
  public static final int VIEW_READ_ONLY = 212;
  public static final int VIEW_CHECK_OPTION = 213;
  public static final int VIEW_FORCE = 214;
  public static final int VIEW_CHOICE_DESC = 215;
  public static final int VIEW_CHOICE_DECL = 216;
  public static final int VIEW_CHOICE_DECL_DESC = 217;
  public static final int VIEW_CHOICE_SQL = 218;
  public static final int VIEW_CHOICE_SQL_DESC = 219;
  public static final int VIEW_NO_EXPRESSION = 220;

  //
  // Stuff from ObjectPickerPanel
  //
  public static final int PICKER_TYPES = 221;
  /**
   * PICKER_TYPEFILTER_ON and PICKER_TYPEFILTER_OFF are two states of the same label, differing
   * only in the trailing ON or OFF.
   */
  public static final int PICKER_TYPEFILTER_ON = 222;
  public static final int PICKER_TYPEFILTER_OFF = 223;
  public static final int PICKER_TYPE_TT = 224;
  public static final int PICKER_SCHEMA = 225;
  public static final int PICKER_FILTER = 226;
  public static final int PICKER_AUTO_QUERY = 227;
  public static final int PICKER_QUERY = 228;
  public static final int PICKER_AVAILABLE = 229;
  public static final int PICKER_SELECTED = 230;
  public static final int PICKER_NEW_NAME = 231;
  
  // IFDef: SQL_ONLY_EXT
  public static final int PICKER_CONFIRM_REMOVE = 232;
  /**
   * PICKER_CONFIRM_REMOVE just above and this title are the last pair inside a marked block. Like
   * the earlier ones, they keep positions 232 and 233 in contents.
   */
  public static final int PICKER_CONFIRM_REMOVE_TITLE = 233;
  // end IFDef: SQL_ONLY_EXT
  
  public static final int PICKER_PROGRESS_TITLE = 234;
  /**
   * PICKER_PROGRESS_TITLE just above and this text take no arguments. PICKER_EMPTY below holds
   * blank lines written as newline escapes and quotes button names inside escaped double quotes.
   */
  public static final int PICKER_PROGRESS_TEXT = 235;
  public static final int PICKER_EMPTY = 236;
  /**
   * PICKER_DUP_NAME, PICKER_INV_NAME and PICKER_SCHEMA_LOAD_ERR take one argument each. The other
   * keys from 221 to 244 take none.
   */
  public static final int PICKER_DUP_NAME = 237;
  public static final int PICKER_NAME_TITLE = 238;
  public static final int PICKER_INV_NAME = 239;
  public static final int PICKER_EXPAND_RELATION = 240;
  public static final int PICKER_EXPAND_FK = 241;
  public static final int PICKER_NO_TYPES_ERR = 242;
  public static final int PICKER_NO_TYPES_TITLE = 243;
  public static final int PICKER_SCHEMA_LOAD_ERR = 244;
  
  //
  // Stuff from WherePanel
  //
  public static final int WHERE_DESC = 245;
  /**
   * The WHERE tooltips embed their shortcuts (ALT A, ALT O, ALT 9, ALT F, ALT C). WHERE_TEMPL_TT
   * reads the same as EXP_ADD_COLUMN_TT, "Insert column (ALT C)", but is its own entry.
   */
  public static final int WHERE_TEMPL_LABEL = 246;
  public static final int WHERE_AND_TT = 247;
  public static final int WHERE_OR_TT = 248;
  public static final int WHERE_PARENTH_TT = 249;
  public static final int WHERE_FUNC_TT = 250;
  public static final int WHERE_TEMPL_TT = 251;
  
  //
  // Stuff from GroupbyPanel
  //
  public static final int GROUPBY_DESC = 252;
  /**
   * GROUPBY_DESC and GROUPBY_CANT_SET both state in prose that GROUP BY needs a group function in
   * the SELECT clause. Neither takes an argument.
   */
  public static final int GROUPBY_CANT_SET = 253;
  
  //
  // Stuff from HavingPanel
  //
  public static final int HAVING_DESC = 254;
  /**
   * HAVING_NO_GROUPBY states that HAVING needs a GROUP BY clause. HAVING_DESC just above takes no
   * argument.
   */
  public static final int HAVING_NO_GROUPBY = 255;

  //
  // Stuff from OrderbyPanel
  //
  public static final int ORDERBY_DESC = 256;
  /**
   * ORDERBY_TEMPL_LABEL and WHERE_TEMPL_LABEL both read "A&vailable Columns" as separate entries.
   * ORDERBY_QUERY_RESTRICTION takes one argument, the current restriction, shown inside escaped
   * quotes.
   */
  public static final int ORDERBY_LIST_TITLE = 257;
  public static final int ORDERBY_ASC = 258;
  public static final int ORDERBY_NULLS = 259;
  public static final int ORDERBY_EDITOR = 260;
  public static final int ORDERBY_TEMPL_LABEL = 261;
  /**
   * ORDERBY_QUERY_RESTRICTION points the user to "View Information", the text of VIEW_INFO at 199,
   * so a change to that title should be carried into this message.
   */
  public static final int ORDERBY_QUERY_RESTRICTION = 262;

  //
  // Stuff used by QueryPanel
  //
  public static final int QUERY_DESC = 263;
  /**
   * None of keys 263 to 272 takes an argument. QUERY_DECL_FAIL names the "Entire SQL Query" panel,
   * the text of VIEW_QUERY_INFO at 208, so the two should change together.
   */
  public static final int QUERY_LABEL = 264;
  public static final int QUERY_FEEDBACK = 265;
  public static final int QUERY_REVERT = 266;
  public static final int QUERY_CHECK = 267;
  public static final int QUERY_TEST = 268;
  public static final int QUERY_SUCCESS = 269;
  public static final int QUERY_TOO_CLEVER = 270;
  public static final int QUERY_DECL_FAIL = 271;
  public static final int QUERY_ORDER_BY_ON_MV = 272;

  //
  // Stuff used by ViewFinishPanel
  //
  public static final int VIEW_FIN_DESC = 273;
  /**
   * VIEW_FIN_DESC just above takes the view name as its one argument. It writes "View''s" with two
   * apostrophes, which is how a java.text.MessageFormat pattern spells one literal apostrophe.
   * VIEW_FIN_EDIT and EDIT_QUERY take none.
   */
  public static final int VIEW_FIN_EDIT = 274;
  public static final int EDIT_QUERY = 275;
  
  //
  // Used by QueryDisplayDialog
  //
  public static final int QUERY_DISPLAY_DESC = 276;
  /**
   * QUERY_DISPLAY_DESC just above and QUERY_DISPLAY_INFO take no arguments. QUERY_DISPLAY_INFO
   * reads "SQL Query", the same text as SQLQUERY_TYPE at 65.
   */
  public static final int QUERY_DISPLAY_INFO = 277;

  
  //
  // Stuff from TablespaceWizard
  //
  public static final int TABLESPACE_NEW = 278;
  /**
   * TABLESPACE_NEW just above and TABLESPACE_EDIT are create and edit titles. All tablespace keys
   * from 278 to 328 take no arguments.
   */
  public static final int TABLESPACE_EDIT = 279;
  public static final int TABLESPACE_STORAGE_TITLE = 280;

  /**
   * The file-type and auto-extend labels 281 to 286 resemble FILE_SPECS_INFO_LABEL_AUTOEXTEND_* at
   * 598 to 600 but are separate entries. The next-size texts carry different ampersand letters:
   * "&Next Size:" here, "N&ext Size:" there.
   */
  public static final int TABLESPACE_INFO_LABEL_FILE_TYPE = 281;
  public static final int TABLESPACE_INFO_LABEL_SMALLFILE= 282;
  public static final int TABLESPACE_INFO_LABEL_BIGFILE= 283;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_ON = 284;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = 285;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE = 286;
  
  /**
   * Keys 287 to 297 cover extent management. TABLESPACE_INFO_LABEL_LOCAL and
   * TABLESPACE_INFO_LABEL_DICTIONARY are bare choice texts with no colon or ampersand.
   */
  public static final int TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT = 287;
  public static final int TABLESPACE_INFO_LABEL_EXTENT_MGMNT = 288;
  public static final int TABLESPACE_INFO_LABEL_LOCAL = 289;
  public static final int TABLESPACE_INFO_LABEL_DICTIONARY = 290;
  public static final int TABLESPACE_INFO_LABEL_AUTOALLOCATE = 291;
  public static final int TABLESPACE_INFO_LABEL_UNIFORM_SIZE = 292;
  public static final int TABLESPACE_INFO_LABEL_MIN_EXTENTS = 293;
  public static final int TABLESPACE_INFO_LABEL_MAX_EXTENTS = 294;
  public static final int TABLESPACE_INFO_LABEL_INIT_EXTENT = 295;
  public static final int TABLESPACE_INFO_LABEL_NEXT_EXTENT = 296;
  public static final int TABLESPACE_INFO_LABEL_PCT_INCREASE = 297;

  /**
   * Keys 298 to 307 are field labels, each ending in a colon except
   * TABLESPACE_INFO_LABEL_FORCE_LOGGING and TABLESPACE_INFO_LABEL_DEF_STORAGE.
   */
  public static final int TABLESPACE_INFO_LABEL_BLOCK_SIZE = 298;
  public static final int TABLESPACE_INFO_LABEL_MIN_EXTENT = 299;
  public static final int TABLESPACE_INFO_LABEL_TBSP_GROUP = 300;
  public static final int TABLESPACE_INFO_LABEL_LOGGING = 301;
  public static final int TABLESPACE_INFO_LABEL_FORCE_LOGGING = 302;
  public static final int TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS = 303;
  public static final int TABLESPACE_INFO_LABEL_DEF_STORAGE = 304;
  public static final int TABLESPACE_INFO_LABEL_ONLINE_STATUS = 305;
  public static final int TABLESPACE_INFO_LABEL_SEGMENT_MGMNT = 306;
  public static final int TABLESPACE_INFO_LABEL_RETENTION = 307;

  /**
   * Keys 308 to 314 are option texts for logging and compression, with no colon or ampersand.
   */
  public static final int TABLESPACE_LOGGING = 308;
  public static final int TABLESPACE_NOLOGGING = 309;
  public static final int TABLESPACE_FILE_SYSTEM_LOGGING = 310;
  public static final int TABLESPACE_COMPRESS = 311;
  public static final int TABLESPACE_COMPRESS_FOR_ALL_OPS = 312;
  public static final int TABLESPACE_COMPRESS_FOR_DIRECT_LOAD = 313;
  public static final int TABLESPACE_NOCOMPRESS = 314;

  /**
   * Keys 315 to 319 continue the compression choices in order. The OLTP choice declared below does
   * not sit next to them in contents.
   */
  public static final int TABLESPACE_BASIC_COMPRESS = 315;
  public static final int TABLESPACE_COMPRESS_FOR_QUERY_HIGH = 316;
  public static final int TABLESPACE_COMPRESS_FOR_QUERY_LOW = 317;
  public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW = 318;
  public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH = 319;
  /**
   * TABLESPACE_COMPRESS_FOR_OLTP is 1009, not 320, because its text "OLTP Table Compression" sits
   * near the end of contents. It comes after "Index S&torage Options..." at 1008 and before "File
   * &Directory:" at 1010. Moving the string into this block of contents would shift every key from
   * 320 onward.
   */
  public static final int TABLESPACE_COMPRESS_FOR_OLTP = 1009;

  /**
   * TABLESPACE_ONLINE continues at 320 directly after 319, because the OLTP entry took a slot at
   * the end instead. Keys 320 to 326 are online-status and segment-management choices.
   */
  public static final int TABLESPACE_ONLINE = 320;
  public static final int TABLESPACE_OFFLINE = 321;
  public static final int TABLESPACE_OFFLINE_NORMAL = 322;
  public static final int TABLESPACE_OFFLINE_TEMPORARY = 323;
  public static final int TABLESPACE_OFFLINE_IMMEDIATE = 324;
  public static final int TABLESPACE_AUTO = 325;
  public static final int TABLESPACE_MANUAL = 326;
  /**
   * The GUARANTEE and NOGUARANTEE entries read "Guarantee" and "No Guarantee", with no colon or
   * ampersand, despite LABEL in their names.
   */
  public static final int TABLESPACE_INFO_LABEL_GUARANTEE = 327;
  public static final int TABLESPACE_INFO_LABEL_NOGUARANTEE = 328;



  //
  //Stuff from SequenceWizard
  //
  public static final int SEQUENCE_NEW = 329;
  /**
   * Keys 329 to 340 take no arguments. SEQUENCE_HEADER reads "Sequence", the same text as
   * SEQUENCE_TYPE at 26, as a separate entry.
   */
  public static final int SEQUENCE_EDIT = 330;
  public static final int SEQUENCE_HEADER = 331;
  public static final int SEQUENCE_HEADER_DESC = 332;
  public static final int SEQUENCE_INFO_LABEL_START_WITH = 333;
  public static final int SEQUENCE_INFO_LABEL_INCREMENT = 334;
  public static final int SEQUENCE_INFO_LABEL_MIN_VALUE = 335;
  public static final int SEQUENCE_INFO_LABEL_MAX_VALUE = 336;
  public static final int SEQUENCE_INFO_LABEL_CYCLE = 337;
  public static final int SEQUENCE_INFO_LABEL_CACHE = 338;
  public static final int SEQUENCE_INFO_LABEL_ORDER = 339;
  public static final int SEQUENCE_INFO_LABEL_CACHE_SIZE = 340;

  //
  //Stuff from SynonymWizard
  //
  public static final int SYNONYM_NEW = 341;
  /**
   * Keys 341 to 354 take no arguments. SYNONYM_LABEL_DANGLING is a multi-sentence warning that
   * uses two spaces between sentences.
   */
  public static final int SYNONYM_EDIT = 342;
  public static final int SYNONYM_HEADER = 343;
  public static final int SYNONYM_HEADER_DESC = 344;
  public static final int SYNONYM_LABEL_FOR = 345;
  public static final int SYNONYM_LABEL_FOR_SCHEMA_NAME = 346;
  public static final int SYNONYM_LABEL_BUTTON_OBJECT_BASED = 347;
  public static final int SYNONYM_LABEL_BUTTON_NAME_BASED = 348;
  public static final int SYNONYM_LABEL_NAME_BASED_NAME = 349;
  public static final int SYNONYM_LABEL_DANGLING = 350;
  public static final int SYNONYM_LABEL_PUBLIC = 351;
  public static final int SYNONYM_NOTHING_CHOSEN = 352;
  public static final int SYNONYM_PROGRESS_TITLE = 353;
  public static final int SYNONYM_PROGRESS_TEXT = 354;

  //
  //Stuff for IndexWizard
  //
  public static final int INDEX_INFO_TOP_LABEL = 355;
  /**
   * INDEX_INFO_TOP_LABEL just above and INDEX_HEADER_DESC take no arguments. LABEL_TABLE reads
   * "&Table:", the same text as COPY_COLUMN_LABEL_TABLE at 605, as a separate entry.
   */
  public static final int INDEX_HEADER_DESC = 356;
  public static final int LABEL_TABLE = 357;

  /**
   * Keys 358 to 388 take no arguments. INDEX_PANEL_TOP_LABEL states the rule that each index needs
   * a name and at least one column expression, and writes "table''s" with a doubled apostrophe.
   */
  public static final int INDEX_PANEL_TITLE = 358;
  public static final int INDEX_PANEL_TOP_LABEL = 359;
  public static final int INDEX_PANEL_LABEL_INDEXES = 360;
  public static final int INDEX_PANEL_LABEL_INDEX_TYPE = 361;
  public static final int INDEX_PANEL_LABEL_NORMAL = 362;
  public static final int INDEX_PANEL_LABEL_DOMAIN = 363;
  public static final int INDEX_PANEL_LABEL_INDEX_COLUMN = 364;
  public static final int INDEX_INFO_LABEL_UNIQUENESS = 365;
  public static final int INDEX_INFO_LABEL_NONUNIQUE = 366;
  public static final int INDEX_INFO_LABEL_UNIQUE = 367;
  public static final int INDEX_INFO_LABEL_BITMAP = 368;
  public static final int INDEX_PANEL_TOOLTIP_ADD = 369;
  public static final int INDEX_PANEL_TOOLTIP_REMOVE = 370;
  public static final int INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION = 371;
  public static final int INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION = 372;
  public static final int INDEX_PANEL_TOOLTIP_MOVE_UP = 373;
  public static final int INDEX_PANEL_TOOLTIP_MOVE_DOWN = 374;
  public static final int INDEX_PANEL_LABEL_PROPERTIES = 375;
  public static final int INDEX_PANEL_LABEL_EXPRESSION_LIST = 376;
  public static final int INDEX_PANEL_COLUMN_EXPRESSION = 377;
  public static final int INDEX_PANEL_LABEL_ASC_DESC = 378;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE = 379;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA = 380;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_NAME = 381;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS = 382;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_STATUS = 383;
  public static final int INDEX_PANEL_LABEL_NOPARALLEL = 384;
  public static final int INDEX_PANEL_LABEL_PARALLEL = 385;
  public static final int INDEX_PANEL_LABEL_DEGREE = 386;
  public static final int INDEX_PANEL_LABEL_COMPRESS = 387;
  public static final int INDEX_PANEL_LABEL_ADVANCED = 388;

  /**
   * INDEX_COL_EXPRESSIONS_TITLE and its text take no arguments.
   */
  public static final int INDEX_COL_EXPRESSIONS_TITLE = 389;
  public static final int INDEX_COL_EXPRESSIONS_TEXT = 390;

  /**
   * INDEX_ERROR_TITLE, INDEX_ERROR_BAD_NAME and INDEX_ERROR_INDEXTYPE_NAME take one argument each.
   * INDEX_ERROR_NO_NAME and INDEX_INFO_ERROR_NO_NAME at 404 hold identical text, as do
   * INDEX_ERROR_BAD_NAME and INDEX_INFO_ERROR_BAD_NAME at 405.
   */
  public static final int INDEX_ERROR_TITLE = 391;
  public static final int INDEX_ERROR_BAD_NAME = 392;
  public static final int INDEX_ERROR_NO_NAME = 393;
  public static final int INDEX_ERROR_NO_INDEXTYPE = 394;
  public static final int INDEX_ERROR_INDEXTYPE_NAME = 395;
  public static final int INDEX_ERROR_NO_COLUMNS = 396;

  /**
   * INDEX_INFO_ERROR_MISSING_TABLE is 397. From 398 to 408 the keys follow the same order as
   * TABLE_INFO_ERROR_* from 553 to 563, offset by 155; for example MISSING_SCHEMA is 398 for
   * indexes and 553 for tables. QUOTING_NAME, BAD_NAME, OBJECT_EXISTS and BAD_SCHEMA_NAME take the
   * name as one argument.
   */
  public static final int INDEX_INFO_ERROR_MISSING_TABLE = 397;
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA = 398;
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE = 399;
  public static final int INDEX_INFO_ERROR_NO_PRIVS = 400;
  public static final int INDEX_INFO_ERROR_NO_PRIVS_TITLE = 401;
  public static final int INDEX_INFO_ERROR_QUOTING_NAME = 402;
  public static final int INDEX_INFO_ERROR_QUOTING_NAME_TITLE = 403;
  public static final int INDEX_INFO_ERROR_NO_NAME = 404;
  public static final int INDEX_INFO_ERROR_BAD_NAME = 405;
  public static final int INDEX_INFO_ERROR_TITLE = 406;
  public static final int INDEX_INFO_ERROR_OBJECT_EXISTS = 407;
  public static final int INDEX_INFO_ERROR_BAD_SCHEMA_NAME = 408;

  /**
   * INDEX_STORAGE_TITLE is one of several separate "... Storage Options" titles: table, partition,
   * materialized view, log and IOT each have their own key.
   */
  public static final int INDEX_STORAGE_TITLE = 409;

  //
  // Stuff for NewTypeCreateModel
  //
  public static final int NEWTYPE_CREATE_TITLE = 410;
  /**
   * NEWTYPE_CREATE_TITLE just above and the four display texts (411 to 414) take no arguments.
   */
  public static final int NEWTYPE_DISPLAY_OBJTYPESPEC = 411;
  public static final int NEWTYPE_DISPLAY_OBJTYPEBODY = 412;
  public static final int NEWTYPE_DISPLAY_NESTEDTYPE = 413;
  public static final int NEWTYPE_DISPLAY_VARRAYTYPE = 414;

  /**
   * OBJECT_TYPE_EDIT_TITLE follows the NEWTYPE keys directly at 415, so it belongs to the same
   * stretch of contents.
   */
  public static final int OBJECT_TYPE_EDIT_TITLE = 415;

  //
  // Stuff for ObjectTypePanel
  //
  public static final int UDT_PANEL_HEADER = 416;
  /**
   * UDT_PANEL_HEADER just above and the keys through 418 take no arguments.
   */
  public static final int UDT_PANEL_HEADER_DESC = 417;
  public static final int UDT_PANEL_LABEL_TYPE = 418;

  //
  // Stuff for NewPLSQLCreateModel
  //
  public static final int NEWPLSQL_DISPLAY_PACKAGESPEC = 419;
  /**
   * NEWPLSQL_DISPLAY_PROCEDURE and NEWPLSQL_DISPLAY_FUNCTION read "Procedure" and "Function", the
   * same texts as PROCEDURE_TYPE at 6 and FUNCTION_TYPE at 4, under separate keys.
   */
  public static final int NEWPLSQL_DISPLAY_PACKAGEBODY = 420;
  public static final int NEWPLSQL_DISPLAY_PROCEDURE = 421;
  public static final int NEWPLSQL_DISPLAY_FUNCTION = 422;

  //
  // Stuff for PLSQLPanel
  //
  public static final int PLSQL_PANEL_HEADER = 423;
  /**
   * Keys 423 to 429 take no arguments. The last two state rules in prose: OUT and IN OUT
   * parameters cannot have a default value, and a function needs a return type.
   */
  public static final int PLSQL_PANEL_HEADER_DESC = 424;
  public static final int PLSQL_PANEL_ERR = 425;
  public static final int PLSQL_PANEL_LABEL_TYPE = 426;
  public static final int PLSQL_PARAMETERS = 427;
  public static final int PLSQL_DEFAULTED_OUT_PARAM_ERROR = 428;
  public static final int PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR = 429;

  /**
   * Keys 430 to 435 are create/edit title pairs with create at the even key: 430 and 431 for
   * packages, 432 and 433 for procedures, 434 and 435 for functions.
   */
  public static final int PACKAGE_CREATE_TITLE = 430;
  public static final int PACKAGE_EDIT_TITLE = 431;

  public static final int PROCEDURE_CREATE_TITLE = 432;
  public static final int PROCEDURE_EDIT_TITLE = 433;

  public static final int FUNCTION_CREATE_TITLE = 434;
  public static final int FUNCTION_EDIT_TITLE = 435;

  /**
   * PLSQL_CANNOT_RENAME_DIRTY_NODE at 436 takes no argument.
   */
  public static final int PLSQL_CANNOT_RENAME_DIRTY_NODE = 436;

  //
  // Stuff for ExternalTablePanel
  //
  public static final int EXTTAB_TITLE      = 437;
  /**
   * Keys 437 to 451 take no arguments. EXTTAB_DEFAULT at 447 reads "<default>", the same as
   * PART_DEFAULT at 468, as a separate entry.
   */
  public static final int EXTTAB_CHECK      = 438;
  public static final int EXTTAB_DRIVER     = 439;
  public static final int EXTTAB_DRIVER_TYPE = 440;
  public static final int EXTTAB_DEF_DIR    = 441;
  public static final int EXTTAB_REJECT     = 442;
  public static final int EXTTAB_LOCATIONS  = 443;
  public static final int EXTTAB_PARAMS     = 444;
  public static final int EXTTAB_USING_CLOB = 445;
  public static final int EXTTAB_PROJCOL    = 446;

  public static final int EXTTAB_DEFAULT    = 447;
  public static final int EXTTAB_LOC_DIR    = 448;
  public static final int EXTTAB_LOC_SPEC   = 449;

  /**
   * EXTTAB_ADD_LOC and EXTTAB_REMOVE_LOC are plain texts with no ampersand, unlike the labels
   * above them.
   */
  public static final int EXTTAB_ADD_LOC    = 450;
  public static final int EXTTAB_REMOVE_LOC = 451;

  //
  // Stuff for IOTSettingsPanel
  //
  public static final int IOT_TITLE = 452;
  /**
   * Keys 452 to 461 take no arguments. IOT_INCLUDE_COL_HINT is a two-sentence explanation, not a
   * field label.
   */
  public static final int IOT_INCLUDE_COL = 453;
  public static final int IOT_INCLUDE_COL_HINT = 454;
  public static final int IOT_PCT_THRESHOLD = 455;
  public static final int IOT_KEY_COMPRESSION = 456;
  public static final int IOT_MAPPING = 457;
  public static final int IOT_OVERFLOW = 458;
  public static final int IOT_OVERFLOW_PROPS = 459;
  /**
   * IOT_ERROR_KEY_COMPRESSION states the valid range as 1 up to the number of primary-key columns
   * minus 1. With three key columns, only 1 or 2 fit that wording.
   */
  public static final int IOT_ERROR_KEY_COMPRESSION = 460;
  public static final int IOT_OVERFLOW_STORAGE_TITLE = 461;

  //
  // Stuff for PartitionPanel and related classes
  //
  public static final int PARTITION = 462;
  /**
   * PARTITION and SUBPARTITION hold the upper-case words themselves, unlike the mixed-case labels
   * around them.
   */
  public static final int SUBPARTITION = 463;

  /**
   * Keys 464 to 475 take no arguments. Each of the two change-type confirmations has its own title
   * entry directly after it.
   */
  public static final int PART_TITLE = 464;
  public static final int PART_TYPE = 465;
  public static final int PART_SUB_TYPE = 466;
  public static final int PART_HASH_TYPE = 467;
  public static final int PART_DEFAULT = 468;
  public static final int PART_NONE = 469;
  public static final int PART_INDIVIDUAL = 470;
  public static final int PART_QUANTITY = 471;
  public static final int PART_CHANGE_TYPE_CONFIRM = 472;
  public static final int PART_CHANGE_TYPE_CONFIRM_TITLE = 473;
  public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM = 474;
  public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE = 475;

  /**
   * Keys 476 to 480 are titles and list labels with no arguments.
   */
  public static final int PART2_TITLE = 476;
  public static final int PART_SUBPART_TITLE = 477;
  public static final int PART_PARTS = 478;
  public static final int PART_SUBPART_TEMPLATES = 479;
  public static final int PART_PART_LEVEL_SPS = 480;


  public static final int PART_PART_LEVEL_TITLE = 481;
  public static final int PART_DETAILS = 482;
  public static final int PART_SUBPART_DETAILS = 483;
  public static final int PART_NAME = 484;
  /**
   * PART_VALUES takes one argument, shown between "( " and " )". The other keys from 481 to 491
   * take none.
   */
  public static final int PART_VALUES = 485;
  public static final int PART_SUBPARTS = 486;
  public static final int PART_HASH_SIMPLE_DEF = 487;
  public static final int PART_HASH_TEMPLATE_SIMPLE_DEF = 488;
  public static final int PART_HASH_SUBPART_SIMPLE_DEF = 489;
  public static final int PART_HASH_COUNT = 490;
  public static final int PART_TABLESPACES = 491;

  /**
   * Keys 492 to 494 are titles with no arguments. PART_LOB_PARAMETERS_TITLE reads "Lob
   * Parameters", the same text as LOB_PARAM_PANEL_TITLE at 885.
   */
  public static final int PART_STORAGE_TITLE = 492;
  public static final int PART_SUBPART_STORAGE_TITLE = 493;
  public static final int PART_LOB_PARAMETERS_TITLE = 494;

  /**
   * PART_SUBPART_NAME_ERR, PART_NAME_ERR and PART_MISSING_NAME_ERR take no arguments and spell out
   * the naming rules in prose.
   */
  public static final int PART_SUBPART_NAME_ERR = 495;
  public static final int PART_NAME_ERR = 496;
  public static final int PART_MISSING_NAME_ERR = 497;

  /**
   * PART_DESC takes one argument, the partitioning method. PART_SUBPART_DESC and
   * PART_SUBPART_TEMPLATE_DESC take two: the partitioning method as {0}, then the subpartitioning
   * method as {1}.
   */
  public static final int PART_DESC = 498;
  public static final int PART_SUBPART_DESC = 499;
  public static final int PART_SUBPART_TEMPLATE_DESC = 500;

  /**
   * PART_ERROR_TITLE takes one argument. PART_ERROR_NO_COLUMNS and PART_LABEL_COMPRESS take none.
   */
  public static final int PART_ERROR_TITLE = 501;
  public static final int PART_ERROR_NO_COLUMNS = 502;
  public static final int PART_LABEL_COMPRESS = 503;
  
  //
  // Stuff that is shared across all different createModel classes
  //
  public static final int GENERAL_STORAGE_BUTTON_LABEL = 504;
  /**
   * Keys 504 to 506 are button texts ending in three dots. Only the XMLType one has no ampersand.
   */
  public static final int GENERAL_LOB_PARAM_BUTTON_LABEL = 505;
  public static final int GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL = 506;
  
  //
  // Stuff for SchemaWizard
  //
  public static final int SCHEMA_NEW = 507;
  /**
   * Keys 507 to 512 take no arguments.
   */
  public static final int SCHEMA_EDIT = 508;
  public static final int SCHEMA_HEADER = 509;
  public static final int SCHEMA_HEADER_DESC = 510;
  public static final int SCHEMA_INFO_LABEL_SCHEMA_NAME = 511;
  public static final int SCHEMA_USE_DEFAULT = 512;

  //
  // Stuff for ColumnWizard
  //
  public static final int COLUMN_NEW = 513;
  /**
   * COLUMN_NEW reads "Create Column", the same text as PK_ADD_COLUMN at 740 and COL_TITLE at 741,
   * each under its own key.
   */
  public static final int COLUMN_EDIT = 514;
  public static final int COLUMN_HEADER = 515;

  //
  // Stuff for ConstraintWizard
  //
  public static final int CONSTRAINT_NEW = 516;
  public static final int CONSTRAINT_EDIT = 517;
  /**
   * SCHEMA_ERROR_TITLE is declared among the constraint keys, but its text is "Invalid Schema
   * Name". Its slot is fixed at 518 either way.
   */
  public static final int SCHEMA_ERROR_TITLE = 518;

  //
  // Stuff for IndexWizard
  //
  public static final int INDEX_HEADER = 519;
  /**
   * Keys 519 to 527 take no arguments. INDEX_HEADER reads "Index", the same as INDEX_TYPE at 36.
   * INDEX_WELCOME_TEXT contains a blank line written as two newline escapes.
   */
  public static final int INDEX_WIZARD_NAME = 520;
  public static final int INDEX_WIZARD_TITLE = 521;
  public static final int INDEX_EDITOR_TITLE = 522;
  public static final int INDEX_WIZARD_ERROR_CREATION_TITLE = 523;
  public static final int INDEX_WIZARD_ERROR_CREATION = 524;
  public static final int INDEX_INFO_TITLE = 525;
  public static final int INDEX_WELCOME_TOP = 526;
  public static final int INDEX_WELCOME_TEXT = 527;

  //
  // Stuff for TableWizard
  //
  public static final int TABLE_WIZARD_NAME = 528;
  /**
   * Keys 528 to 534 mirror the index wizard keys 520 to 527 in wording. None takes an argument.
   */
  public static final int TABLE_WIZARD_TITLE = 529;
  public static final int TABLE_EDITOR_TITLE = 530;
  public static final int TABLE_WIZARD_ERROR_CREATION_TITLE = 531;
  public static final int TABLE_WIZARD_ERROR_CREATION = 532;
  public static final int TABLE_WELCOME_TOP = 533;
  public static final int TABLE_WELCOME_TEXT = 534;
  
  /**
   * Keys 535 to 547 take no arguments. The two SWITCHTO entries each warn about what a table type
   * change discards and share TABLE_INFO_SWITCH_TITLE.
   */
  public static final int TABLE_INFO_TITLE = 535;
  public static final int TABLE_INFO_TOP_LABEL = 536;
  public static final int TABLE_INFO_LABEL_COMMENT = 537;
  public static final int TABLE_INFO_TYPE = 538;
  public static final int TABLE_INFO_LABEL_SESSION = 539;
  public static final int TABLE_INFO_LABEL_TRANSACTION= 540;
  public static final int TABLE_INFO_LABEL_EXTERNAL= 541;
  public static final int TABLE_INFO_LABEL_IOT = 542;
  public static final int TABLE_INFO_LABEL_NORMAL = 543;
  public static final int TABLE_INFO_ADVANCED = 544;
  public static final int TABLE_INFO_SWITCH_TITLE = 545;
  public static final int TABLE_INFO_SWITCHTO_EXTERNAL = 546;
  public static final int TABLE_INFO_SWITCHTO_TEMP = 547;

  /**
   * TABLESPACE_INFO_TYPE and its three choices (548 to 551) sit among the table keys in contents,
   * far from the other tablespace keys.
   */
  public static final int TABLESPACE_INFO_TYPE = 548;
  public static final int TABLESPACE_INFO_LABEL_PERM = 549;
  public static final int TABLESPACE_INFO_LABEL_TEMP = 550;
  public static final int TABLESPACE_INFO_LABEL_UNDO = 551;

  /**
   * SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME takes one argument, the name, inside escaped quotes.
   */
  public static final int SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME = 552;

  /**
   * Keys 553 to 563 match INDEX_INFO_ERROR_* at 398 to 408 in order, offset by 155, with identical
   * texts apart from naming a table. QUOTING_NAME, BAD_NAME, OBJECT_EXISTS and BAD_SCHEMA_NAME
   * take one argument.
   */
  public static final int TABLE_INFO_ERROR_MISSING_SCHEMA = 553;
  public static final int TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE = 554;
  public static final int TABLE_INFO_ERROR_NO_PRIVS = 555;
  public static final int TABLE_INFO_ERROR_NO_PRIVS_TITLE = 556;
  public static final int TABLE_INFO_ERROR_QUOTING_NAME = 557;
  public static final int TABLE_INFO_ERROR_QUOTING_NAME_TITLE = 558;
  public static final int TABLE_INFO_ERROR_NO_NAME = 559;
  public static final int TABLE_INFO_ERROR_BAD_NAME = 560;
  public static final int TABLE_INFO_ERROR_TITLE = 561;
  public static final int TABLE_INFO_ERROR_OBJECT_EXISTS = 562;
  public static final int TABLE_INFO_ERROR_BAD_SCHEMA_NAME = 563;

  //
  // Stuff for SimpleTablePanel
  //
  public static final int SIMPLETABLE_TITLE = 564;
  /**
   * Keys 564 to 572 take no arguments. SIMPLETABLE_PK reads "Primary Key", one of several separate
   * entries with that exact text.
   */
  public static final int SIMPLETABLE_ADDCOLUMN = 565;
  public static final int SIMPLETABLE_REMOVECOLUMN = 566;
  public static final int SIMPLETABLE_COLUMNNAME = 567;
  public static final int SIMPLETABLE_TYPE = 568;
  public static final int SIMPLETABLE_SIZE = 569;
  public static final int SIMPLETABLE_NOTNULL = 570;
  public static final int SIMPLETABLE_PK = 571;
  public static final int SIMPLETABLE_ADVANCEDOPTS = 572;

  //
  // Stuff for ColumnInfoPanel
  //
  public static final int COLUMN_INFO_TITLE = 573;
  /**
   * Keys 573 to 590 take no arguments. COLUMN_INFO_TOP_LABEL states the rule of at least one
   * column, each with a name and datatype, and writes "table''s" with a doubled apostrophe.
   */
  public static final int COLUMN_INFO_LABEL_NAME = 574;
  public static final int COLUMN_INFO_TOP_LABEL = 575;
  public static final int COLUMN_INFO_LABEL_COLUMNS = 576;
  public static final int COLUMN_INFO_TOOLTIP_ADD = 577;
  public static final int COLUMN_INFO_TOOLTIP_REMOVE = 578;
  public static final int COLUMN_INFO_TOOLTIP_MOVE_UP = 579;
  public static final int COLUMN_INFO_TOOLTIP_MOVE_DOWN = 580;
  public static final int COLUMN_INFO_LABEL_PROPERTIES = 581;
  public static final int COLUMN_INFO_LABEL_DATATYPE = 582;
  public static final int COLUMN_INFO_LABEL_SIMPLE = 583;
  public static final int COLUMN_INFO_LABEL_COMPLEX = 584;
  public static final int COLUMN_INFO_NAME_TYPE = 585;
  public static final int COLUMN_INFO_LABEL_TYPE = 586;
  public static final int COLUMN_INFO_LABEL_DEFAULT = 587;
  public static final int COLUMN_INFO_LABEL_NOT_NULL = 588;
  public static final int COLUMN_INFO_LABEL_COMMENT = 589;
  public static final int COLUMN_INFO_TOOLTIP_COPY_COLS = 590;

  //
  // Stuff for FileSpecsInfoPanel
  //
  public static final int FILE_SPECS_INFO_TITLE = 591;
  /**
   * Keys 591 to 602 take no arguments. FILE_SPECS_INFO_LABEL_DIR_NAME and
   * FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE belong with this group but sit at 1010 and 1011, at
   * the end of contents.
   */
  public static final int FILE_SPECS_INFO_LABEL_NAME = 592;
  public static final int FILE_SPECS_INFO_LABEL_FILE_SIZE = 593;
  public static final int FILE_SPECS_INFO_LABEL_REUSE = 594;
  public static final int FILE_SPECS_INFO_LABEL_FILE_STATUS = 595;
  public static final int FILE_SPECS_INFO_LABEL_ONLINE = 596;
  public static final int FILE_SPECS_INFO_LABEL_OFFLINE = 597;
  public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON = 598;
  public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = 599;
  public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_MAX_SIZE = 600;
  public static final int FILE_SPECS_INFO_LABEL_COLUMNS = 601;
  public static final int FILE_SPECS_INFO_LABEL_PROPERTIES = 602;

  //
  // Stuff for CopyColumnPanel
  //
  public static final int COPY_COLUMN_TITLE = 603;
  /**
   * COPY_COLUMN_TITLE takes one argument, the target table. Keys 604 to 608 take none.
   */
  public static final int COPY_COLUMN_LABEL_SCHEMA = 604;
  public static final int COPY_COLUMN_LABEL_TABLE = 605;
  public static final int COPY_COLUMN_LABEL_COLUMNS = 606;
  public static final int COPY_COLUMN_LABEL_COPY = 607;
  public static final int COPY_COLUMN_LABEL_MOVE = 608;

  //
  // Stuff for TableColumnsChecker
  //
  public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN = 609;
  /**
   * COLUMN_INFO_LABEL_ERROR_NEED_COLUMN takes one argument, the table name. Its title entry below
   * takes none.
   */
  public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE = 610;
  /**
   * COLUMN_INFO_LABEL_ERROR_INVALID_SIZE has four placeholders, {0} to {3}: the column, the type,
   * then the lower and upper bounds. Four values exceed the three-argument overload, so only
   * format(key, Object[]) can fill them.
   */
  public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SIZE = 611;
  public static final int COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE = 612;
  /**
   * COLUMN_INFO_LABEL_ERROR_INVALID_SCALE takes three arguments, the type then the lower and upper
   * bounds, which fits format(key, p1, p2, p3).
   */
  public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SCALE = 613;
  /**
   * COLUMN_INFO_ERROR_INVALID_COLUMN_NAME takes two arguments, the table then the rejected name,
   * quoted. COLUMN_INFO_ERROR_NO_COLUMN_NAME below takes only the table.
   */
  public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME = 614;
  public static final int COLUMN_INFO_ERROR_NO_COLUMN_NAME = 615;
  public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE = 616;
  /**
   * COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME takes two arguments, the table then the repeated name.
   * Its title entry below takes none.
   */
  public static final int COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME = 617;
  public static final int COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME = 618;
  /**
   * COLUMN_INFO_ERROR_MISSING_TYPE takes one argument, the column. Its title entry takes none.
   */
  public static final int COLUMN_INFO_ERROR_MISSING_TYPE = 619;
  public static final int COLUMN_INFO_ERROR_MISSING_TYPE_TITLE = 620;
  /**
   * COLUMN_INFO_ERROR_NO_SIZE and COLUMN_INFO_ERROR_NO_SCALE each take two arguments, the column
   * then the type. Their titles take none.
   */
  public static final int COLUMN_INFO_ERROR_NO_SIZE = 621;
  public static final int COLUMN_INFO_ERROR_NO_SIZE_TITLE = 622;
  public static final int COLUMN_INFO_ERROR_NO_SCALE = 623;
  public static final int COLUMN_INFO_ERROR_NO_SCALE_TITLE = 624;
  /**
   * Keys 625 to 631 take no arguments. The LONG rule here has a one-argument counterpart,
   * COLUMN_INFO_ERROR_TOO_MANY_LONGS at 639, which names the existing column.
   */
  public static final int COLUMN_INFO_ERROR_TWO_LONGS = 625;
  public static final int COLUMN_INFO_ERROR_TWO_LONGS_TITLE = 626;
  public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING = 627;
  public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE = 628;
  public static final int COLUMN_INFO_ERROR_DATATYPE_CHANGE = 629;
  public static final int COLUMN_INFO_ERROR_SCALE_SHRINKING = 630;
  public static final int COLUMN_INFO_ERROR_SCALE_LARGER = 631;

  /**
   * COLUMN_INFO_ERROR_DEFAULT_TITLE takes no argument. Every default-value message from 633 to 638
   * starts with {0}, the column.
   */
  public static final int COLUMN_INFO_ERROR_DEFAULT_TITLE = 632;
  public static final int COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN = 633;
  /**
   * COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG and COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID take two
   * arguments, the column then the offending precision or scale. Both write "value''s" with a
   * doubled apostrophe.
   */
  public static final int COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG = 634;
  public static final int COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID = 635;
  public static final int COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG = 636;
  /**
   * COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT takes two arguments, the column then the
   * rejected format. The entries on either side take only the column.
   */
  public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT = 637;
  public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL = 638;
  public static final int COLUMN_INFO_ERROR_TOO_MANY_LONGS = 639;

  //
  // Stuff for ConstraintsInfoPanel
  //
  public static final int CONSTRAINTS_INFO_TITLE = 640;
  /**
   * Keys 640 to 651 take no arguments. CONSTRAINTS_INFO_HEADER_NAME and
   * CONSTRAINTS_INFO_HEADER_TYPE read "Name" and "Type", the same texts as the PL/SQL parameter
   * headers at 1003 and 1004.
   */
  public static final int CONSTRAINTS_INFO_HEADER_NAME = 641;
  public static final int CONSTRAINTS_INFO_HEADER_TYPE = 642;
  public static final int CONSTRAINTS_INFO_HEADER_ENABLED= 643;
  public static final int CONSTRAINTS_INFO_LABEL_TOP = 644;
  public static final int CONSTRAINTS_INFO_LABEL_CONSTRAINTS = 645;
  public static final int CONSTRAINTS_INFO_TOOLTIP_ADD = 646;
  public static final int CONSTRAINTS_INFO_TOOLTIP_REMOVE = 647;
  public static final int CONSTRAINT_LABEL_NAME = 648;
  public static final int CONSTRAINT_LABEL_ENABLED = 649;
  public static final int CONSTRAINT_BUTTON_ADD = 650;
  public static final int CONSTRAINT_BUTTON_REMOVE = 651;

  //
  // Stuff for CheckConstraintPanel
  //
  public static final int CHECK_PANEL_TITLE = 652;
  /**
   * Keys 652 to 654 take no arguments.
   */
  public static final int CHECK_PANEL_LIST_LABEL = 653;
  public static final int CHECK_LABEL_CONDITION = 654;

  //
  // Stuff for FkConstraintPanel
  //
  public static final int FK_PANEL_TITLE = 655;
  /**
   * Keys 655 to 673 take no arguments, except FK_HEADER_REF_TAB at 663, which takes one: the
   * referenced table.
   */
  public static final int FK_PANEL_LIST_LABEL = 656;
  public static final int FK_LABEL_SCHEMA = 657;
  public static final int FK_LABEL_TABLE = 658;
  public static final int FK_LABEL_CON = 659;
  public static final int FK_LABEL_ASSOCIATIONS = 660;
  public static final int FK_HEADER_COL = 661;
  public static final int FK_HEADER_REF = 662;
  public static final int FK_HEADER_REF_TAB  = 663;
  public static final int FK_LABEL_ON_DELETE = 664;
  public static final int FK_BUTTON_ADD_PK = 665;
  /**
   * FK_PANEL_BROKEN_SUFFIX and FK_PANEL_UNRESOLVED_SUFFIX start with ": " so they can follow a
   * name directly. Each has a longer tooltip entry two keys further on.
   */
  public static final int FK_PANEL_BROKEN_SUFFIX = 666;
  public static final int FK_PANEL_UNRESOLVED_SUFFIX = 667;
  public static final int FK_PANEL_BROKEN_TOOLTIP = 668;
  public static final int FK_PANEL_UNRESOLVED_TOOLTIP = 669;
  /**
   * Keys 670 to 673 are the four missing-field messages for a name-based foreign key, in the order
   * schema, table, constraint, column associations.
   */
  public static final int NAME_BASED_FK_REQUIRES_SCHEMA_NAME = 670;
  public static final int NAME_BASED_FK_REQUIRES_TABLE_NAME = 671;
  public static final int NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME = 672;
  public static final int NAME_BASED_FK_REQUIRES_COLUMN_NAMES = 673;

  //
  // Stuff for PkConstraintPanel
  //
  public static final int PK_PANEL_TITLE = 674;

  //
  // Stuff for UniqueConstraintPanel
  //
  public static final int UNIQUE_PANEL_TITLE = 675;
  /**
   * Keys 675 to 678 take no arguments. UNIQUE_LIST_AVAILABLE reads "Availa&ble Columns", the same
   * text as TRIGGER_TABLE_LABEL_AVAILABLE at 776.
   */
  public static final int UNIQUE_PANEL_LIST_LABEL = 676;
  public static final int UNIQUE_LIST_AVAILABLE = 677;
  public static final int UNIQUE_LIST_SELECTED = 678;

  //
  // Stuff for KeyConstraintPanel
  //
  public static final int PK_LABEL_COLUMNS = 679;
  /**
   * Keys 679 to 683 are key-column tooltips and a label, with no arguments.
   */
  public static final int PK_TOOLTIP_ADD = 680;
  public static final int PK_TOOLTIP_REMOVE = 681;
  public static final int PK_TOOLTIP_MOVE_UP = 682;
  public static final int PK_TOOLTIP_MOVE_DOWN = 683;

  //
  // Stuff for ConstraintInfoPanel
  //
  public static final int CONSTRAINT_INFO_ERROR_DUPLICATE_NAME = 684;
  /**
   * CONSTRAINT_INFO_ERROR_DUPLICATE_NAME takes one argument, the repeated name. Its title entry
   * takes none.
   */
  public static final int CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME = 685;

  //
  // Stuff for ConstraintWizard
  //
  public static final int CONSTRAINT_ERROR_DUPLICATE_COLUMN = 686;
  /**
   * PK_ERROR_INVALID_COLUMN_TYPE, UK_ERROR_INVALID_COLUMN_TYPE and FK_ERROR_INVALID_COLUMN_TYPE
   * take one argument each, the column. The other keys from 686 to 695 take none.
   */
  public static final int CONSTRAINT_ERROR_MISSING_COLUMN = 687;
  public static final int PK_ERROR_INVALID_COLUMN_TYPE = 688;
  public static final int UK_ERROR_INVALID_COLUMN_TYPE = 689;
  public static final int FK_ERROR_INVALID_COLUMN_TYPE = 690;
  public static final int CC_ERROR_NO_CONDITION = 691;
  public static final int FK_ERROR_TITLE = 692;
  public static final int PK_ERROR_NO_COLUMNS = 693;
  public static final int FK_ERROR_NO_REF_CON = 694;
  public static final int FK_ERROR_NO_COLUMNS = 695;
  /**
   * FK_ERROR_MISMATCHED_COLUMN_TYPES takes four arguments: local column, its type, referenced
   * column, its type. It therefore needs format(key, Object[]).
   */
  public static final int FK_ERROR_MISMATCHED_COLUMN_TYPES = 696;

  //
  // Stuff for ConstraintsInfoPanel
  //
  public static final int CONSTRAINTS_INFO_ERROR_BAD_NAME = 697;
  /**
   * CONSTRAINTS_INFO_ERROR_BAD_NAME takes one argument. CONSTRAINTS_INFO_ERROR_TITLE reads
   * "Invalid Constraint", the same text as FK_ERROR_TITLE at 692, as a separate entry.
   */
  public static final int CONSTRAINTS_INFO_ERROR_TITLE = 698;
  public static final int CONSTRAINTS_INFO_ERROR_DUP_PK= 699;
  public static final int CONSTRAINTS_INFO_ERROR_NO_NAME  = 700;

  //
  // Stuff for PK, UK, and FK display names:
  //
  public static final int UK_DISPLAY_NAME = 701;
  /**
   * The display names run UK, PK, FK at 701, 702 and 703, so the order here is not the order of
   * the constants' names elsewhere.
   */
  public static final int PK_DISPLAY_NAME = 702;
  public static final int FK_DISPLAY_NAME = 703;


  //
  // Stuff for more error messages:
  //
  public static final int CONSTRAINT_ERROR_ORPHANED_CONSTRAINT = 704;
  /**
   * CONSTRAINT_ERROR_ORPHANED_CONSTRAINT takes no argument. UK_ERROR_DUPLICATE_DEFINITION takes
   * four: kind and name of one constraint, then kind and name of the other. It needs format(key,
   * Object[]).
   */
  public static final int UK_ERROR_DUPLICATE_DEFINITION = 705;

  //
  // Stuff for StorageInfoPanel
  //
  public static final int STORAGE_INFO_TITLE = 706;
  /**
   * Keys 706 to 713 take no arguments. STORAGE_INFO_LABEL_TOP mentions only tables, although other
   * objects have their own storage titles.
   */
  public static final int STORAGE_INFO_LABEL_TOP = 707;
  public static final int STORAGE_INFO_LABEL_SEG_ATTRS = 708;
  public static final int STORAGE_INFO_LABEL_TABLESPACE = 709;
  public static final int STORAGE_INFO_LABEL_PCT_FREE = 710;
  public static final int STORAGE_INFO_LABEL_PCT_USED = 711;
  public static final int STORAGE_INFO_LABEL_INI_TRANS = 712;
  public static final int STORAGE_INFO_LABEL_MAX_TRANS = 713;

  /**
   * STORAGE_INFO_BORDER_EXTENTS and STORAGE_INFO_BORDER_FREE_LISTS are plain titles without colon
   * or ampersand.
   */
  public static final int STORAGE_INFO_BORDER_EXTENTS = 714;
  public static final int STORAGE_INFO_BORDER_FREE_LISTS = 715;
  public static final int STORAGE_INFO_LABEL_INITIAL_EXTENTS = 716;


  /**
   * The two ACCESSIBLE_COMBO_LABEL entries at 717 and 719 are interleaved with the initial and
   * next extent labels in contents, so they must stay between them.
   */
  public static final int STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL = 717;
  public static final int STORAGE_INFO_LABEL_NEXT_EXTENTS = 718;
  public static final int STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL = 719;

  /**
   * Keys 720 to 727 are labels with no arguments. STORAGE_INFO_LABEL_UNLIMITED reads "Unlimite&d",
   * while the trailing FILE_SPECS entry at 1011 reads "&Unlimited".
   */
  public static final int STORAGE_INFO_LABEL_MIN_EXTENTS = 720;
  public static final int STORAGE_INFO_LABEL_MAX_EXTENTS = 721;
  public static final int STORAGE_INFO_LABEL_UNLIMITED = 722;
  public static final int STORAGE_INFO_LABEL_PCT_INCREASE = 723;

  public static final int STORAGE_INFO_LABEL_FREE_LISTS = 724;
  public static final int STORAGE_INFO_LABEL_FREE_LIST_GROUPS = 725;
  public static final int STORAGE_INFO_LABEL_BUFFER_POOL = 726;
  public static final int STORAGE_INFO_LABEL_LOGGING = 727;

  /**
   * Keys 728 to 732 state their limits in the text: 0 to 99 for Pct Free and Pct Used, a sum of at
   * most 100, and 1 to 255 for Ini Trans and Max Trans. If the enforced limits change, these texts
   * must be edited to match.
   */
  public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE = 728;
  public static final int STORAGE_INFO_ERROR_INVALID_PCT_USED = 729;
  public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED = 730;
  public static final int STORAGE_INFO_ERROR_INVALID_INITRANS = 731;
  public static final int STORAGE_INFO_ERROR_INVALID_MAXTRANS = 732;
  public static final int STORAGE_INFO_ERROR_INVALID_VALUE_TITLE = 733;

  //
  // Stuff for FKEditWizard
  //
  public static final int FK_TITLE = 734;
  /**
   * FK_DESC takes one argument, the table. FK_TITLE and FK_COMMIT_TITLE take none.
   */
  public static final int FK_DESC = 735;
  public static final int FK_COMMIT_TITLE = 736;

  //
  // Stuff for PKEditWizard
  //
  public static final int PK_TITLE = 737;
  /**
   * PK_DESC takes one argument. PK_TITLE, PK_COMMIT_TITLE and PK_ADD_COLUMN take none.
   */
  public static final int PK_DESC = 738;
  public static final int PK_COMMIT_TITLE = 739;
  public static final int PK_ADD_COLUMN = 740;

  //
  // Stuff for COLEditWizard
  //
  public static final int COL_TITLE = 741;
  /**
   * COL_DESC takes one argument. COL_TITLE and COL_COMMIT_TITLE take none.
   */
  public static final int COL_DESC = 742;
  public static final int COL_COMMIT_TITLE = 743;


  //
  // Stuff for ViewWizard
  //
  // For Welcome and Info screens, provide localized strings
  public static final int VIEW_WIZARD_NAME = 744;
  /**
   * Keys 744 to 750 take no arguments. VIEW_WIZARD_ERROR_CREATION_TITLE and VIEW_ERROR_TITLE at
   * 759 both read "Error Creating View".
   */
  public static final int VIEW_WIZARD_TITLE = 745;
  public static final int VIEW_EDITOR_TITLE = 746;
  public static final int VIEW_WIZARD_ERROR_CREATION_TITLE = 747;
  public static final int VIEW_WIZARD_ERROR_CREATION = 748;
  public static final int VIEW_WELCOME_TOP = 749;
  public static final int VIEW_WELCOME_TEXT = 750;
  /**
   * Keys 751 to 757 take no arguments. The text of VIEW_LABEL_REPLACE is quoted without its
   * ampersand inside VIEW_ERROR_OBJECT_EXISTS, so renaming the checkbox means editing both.
   */
  public static final int VIEW_LABEL_TOP = 751;
  public static final int VIEW_LABEL_OWNER = 752;
  public static final int VIEW_LABEL_QUERY = 753;
  public static final int VIEW_LABEL_ALIASES = 754;
  public static final int VIEW_LABEL_RESTRICTIONS = 755;
  public static final int VIEW_LABEL_CONSTRAINT = 756;
  public static final int VIEW_LABEL_REPLACE = 757;
  /**
   * VIEW_ERROR_MSG and VIEW_ERROR_TITLE take no arguments. VIEW_ERROR_BAD_NAME takes the rejected
   * name as its one argument.
   */
  public static final int VIEW_ERROR_MSG = 758;
  public static final int VIEW_ERROR_TITLE = 759;
  public static final int VIEW_ERROR_BAD_NAME = 760;
  /**
   * VIEW_ERROR_OBJECT_EXISTS takes one argument, the view name. It quotes the checkbox text with
   * doubled apostrophes, the MessageFormat spelling of single quotes.
   */
  public static final int VIEW_ERROR_OBJECT_EXISTS = 761;
  public static final int VIEW_INFO_ERROR_TITLE = 762;
  public static final int VIEW_INFO_ERROR_NO_NAME = 763;


  //
  //Stuff from TriggerWizard
  //
  public static final int TRIGGER_WIZARD_NAME = 764;
  /**
   * Keys 764 to 795 take no arguments. TRIGGER_ERROR_TITLE reads "Invalid Value", as do two other
   * separate title entries.
   */
  public static final int TRIGGER_WIZARD_TITLE = 765;
  public static final int TRIGGER_EDITOR_TITLE = 766;
  public static final int TRIGGER_TITLE = 767;
  public static final int TRIGGER_LABEL_OWNER = 768;
  public static final int TRIGGER_LABEL_TYPE = 769;
  public static final int TRIGGER_LABEL_BEFORE = 770;
  public static final int TRIGGER_LABEL_AFTER = 771;
  public static final int TRIGGER_TABLE_LABEL_OWNER = 772;
  public static final int TRIGGER_TABLE_LABEL_NAME = 773;
  public static final int TRIGGER_TABLE_LABEL_STATEMENT = 774;
  public static final int TRIGGER_TABLE_LABEL_ROW = 775;
  public static final int TRIGGER_TABLE_LABEL_AVAILABLE = 776;
  public static final int TRIGGER_TABLE_LABEL_SELECTED = 777;
  public static final int TRIGGER_TABLE_LABEL_WHEN = 778;
  public static final int TRIGGER_TABLE_NO_TABLE_NAME = 779;
  public static final int TRIGGER_DML_LABEL_INSERT = 780;
  public static final int TRIGGER_DML_LABEL_DELETE = 781;
  public static final int TRIGGER_DML_LABEL_UPDATE = 782;
  public static final int TRIGGER_DML_LABEL_REFERENCING = 783;
  public static final int TRIGGER_DML_LABEL_NEW = 784;
  public static final int TRIGGER_DML_LABEL_OLD = 785;
  public static final int TRIGGER_VIEW_LABEL_OWNER = 786;
  public static final int TRIGGER_VIEW_LABEL_NAME = 787;
  public static final int TRIGGER_VIEW_NO_VIEW_NAME = 788;
  public static final int TRIGGER_SCHEMA_LABEL_AVAILABLE = 789;
  public static final int TRIGGER_SCHEMA_LABEL_SELECTED = 790;
  public static final int TRIGGER_ERROR_TITLE = 791;
  public static final int TRIGGER_ERROR_NO_OWNER = 792;
  public static final int TRIGGER_ERROR_NO_NAME = 793;
  public static final int TRIGGER_ERROR_EXCEPTION = 794;
  public static final int TRIGGER_ERROR_EXCEPTION_TITLE = 795;

  /**
   * Keys 796 to 799 take no arguments. TRIGGER_ERROR_BAD_NAME takes the rejected name as its one
   * argument.
   */
  public static final int TRIGGER_ERROR_NO_TARGET = 796;
  public static final int TRIGGER_ERROR_NO_TARGET_OWNER = 797;
  public static final int TRIGGER_ERROR_NO_EVENTS = 798;
  public static final int TRIGGER_ERROR_NO_SCHEMA = 799;
  public static final int TRIGGER_ERROR_BAD_NAME = 800;


  //
  // MVIEW Wizard Stuff
  //

  // MVIEW Refresh options
  public static final int MVIEW_WIZARD_NAME = 801;
  /**
   * Keys 801 to 840 take no arguments. MVIEW_REFRESH_NEVER and MVIEW_REFRESH_PERIOD_NEVER both
   * read "Never" but are separate entries.
   */
  public static final int MVIEW_WIZARD_TITLE = 802;
  public static final int MVIEW_EDITOR_TITLE = 803;
  public static final int MVIEW_REFRESH_NEVER = 804;
  public static final int MVIEW_REFRESH_FORCE = 805;
  public static final int MVIEW_REFRESH_FAST = 806;
  public static final int MVIEW_REFRESH_COMPLETE = 807;
  public static final int MVIEW_REFRESH_LABEL = 808;
  public static final int MVIEW_REFRESH_METHOD_PRIMARY = 809;
  public static final int MVIEW_REFRESH_METHOD_ROWID = 810;
  public static final int MVIEW_REFRESH_PERIOD_AUTOMATIC = 811;
  public static final int MVIEW_REFRESH_PERIOD_ONDEMAND = 812;
  public static final int MVIEW_REFRESH_PERIOD_ONCOMMIT = 813;
  public static final int MVIEW_REFRESH_PERIOD_SPECIFY = 814;
  public static final int MVIEW_REFRESH_PERIOD_NEVER = 815;
  /**
   * Keys 816 to 820 are the repeat units Minute, Hour, Day, Week and Month, in that order.
   */
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_MIN = 816;
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_HR = 817;
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_DAY = 818;
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_WK = 819;
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_MON = 820;
  public static final int MVIEW_BUILD_TYPE_IMMEDIATE = 821;
  public static final int MVIEW_BUILD_TYPE_DEFERRED = 822;
  public static final int MVIEW_REFRESH_STARTTIME_TOOLTIP = 823;
  public static final int MVIEW_REFRESH_NEXTTIME_TOOLTIP = 824;
  public static final int MVIEW_INDEX_IMPLICT = 825;
  public static final int MVIEW_INDEX_EXPLICT = 826;
  public static final int MVIEW_REFRESH_OPTIONS = 827;
  public static final int MVIEW_REFRESH_WHEN = 828;
  public static final int MVIEW_REFRESH_METHOD = 829;
  public static final int MVIEW_REFRESH_WITH = 830;
  public static final int MVIEW_REFRESH_AT = 831;
  public static final int MVIEW_REFRESH_NEXT = 832;
  public static final int MVIEW_ROLLBACK_SEG = 833;
  public static final int MVIEW_ROLLBACK_DEFAULT = 834;
  public static final int MVIEW_ROLLBACK_USE = 835;
  public static final int MVIEW_ROLLBACK_LOCAL = 836;

  /**
   * MVIEW_CONSTRAINTS_ENF and MVIEW_CONSTRAINTS_TRUST are bare choice texts, without colon or
   * ampersand.
   */
  public static final int MVIEW_ROLLBACK_MASTER = 837;
  public static final int MVIEW_CONSTRAINTS = 838;
  public static final int MVIEW_CONSTRAINTS_ENF = 839;
  public static final int MVIEW_CONSTRAINTS_TRUST = 840;

  // MVIEW Options stuff
  public static final int MVIEW_OPTIONS = 841;
  /**
   * Keys 841 to 851 take no arguments. The two _TT entries are full-sentence tooltips for the
   * options listed just before them.
   */
  public static final int MVIEW_OPTIONS_ENABLE_CACHE = 842;
  public static final int MVIEW_OPTIONS_ENABLE_CACHE_TT = 843;
  public static final int MVIEW_OPTIONS_BUILD_TYPE = 844;
  public static final int MVIEW_OPTIONS_COMPRESS = 845;
  public static final int MVIEW_OPTIONS_PARALLEL = 846;
  public static final int MVIEW_OPTIONS_PARALLEL_TT = 847;
  public static final int MVIEW_OPTIONS_QUERY_REWRITE = 848;
  public static final int MVIEW_OPTIONS_PREBUILT = 849;
  public static final int MVIEW_OPTIONS_REDUCED_PRECISION = 850;
  public static final int MVIEW_OPTIONS_NO_REDUCED_PRECISION = 851;

  // MVIEW Index stuff
  public static final int MVIEW_INDEX_CLAUSE = 852;
  /**
   * Keys 852 to 856 take no arguments. The index storage button text at 1008 sits far from this
   * group, at the end of contents.
   */
  public static final int MVIEW_INDEX_TABLESPACE = 853;
  public static final int MVIEW_INDEX_ADD_CLAUSE = 854;
  public static final int MVIEW_STORAGE_TITLE = 855;
  public static final int MVIEW_INDEX_STORAGE_TITLE = 856;
  
  //
  // DBLINK Wizard Stuff
  //
  public static final int DBLINK_HEADER = 857;
  /**
   * Keys 857 to 860 take no arguments. DBLINK_PROGRESS_TITLE holds the same text as
   * SYNONYM_PROGRESS_TITLE at 353, as a separate entry.
   */
  public static final int DBLINK_HEADER_DESC = 858;
  public static final int DBLINK_PROGRESS_TITLE = 859;
  public static final int DBLINK_PROGRESS_TEXT = 860;

  // DBLINK Error Messages
  public static final int DBLINK_ERROR_TITLE = 861;
  /**
   * DBLINK_ERROR_TITLE and DBLINK_ERROR_BAD_NAME take one argument each, the link name.
   * DBLINK_ERROR_NO_NAME takes none.
   */
  public static final int DBLINK_ERROR_NO_NAME = 862;
  public static final int DBLINK_ERROR_BAD_NAME = 863;

  // Editor for Dblink
  public static final int DBLINK_NEW_TITLE = 864;
  /**
   * DBLINK_NEW_TITLE and DBLINK_EDIT_TITLE take no arguments.
   */
  public static final int DBLINK_EDIT_TITLE = 865;

  //
  //  MVIEW Log Wizard Stuff
  //
  public static final int MVIEWLOG_WIZARD_NAME = 866;
  /**
   * Keys 866 to 884 take no arguments.
   */
  public static final int MVIEWLOG_WIZARD_TITLE = 867;
  public static final int MVIEWLOG_EDITOR_TITLE = 868;

  public static final int MVIEW_LOG_LABEL_MASTER_TABLE = 869;
  public static final int MVIEW_LOG_LABEL_TABLESPACE = 870;
  public static final int MVIEW_LOG_LABEL_LOGGING = 871;
  public static final int MVIEW_LOG_LABEL_CACHE = 872;
  public static final int MVIEW_LOG_LABEL_PARALLEL = 873;
  public static final int MVIEW_LOG_LABEL_ROWID = 874;
  public static final int MVIEW_LOG_LABEL_PRIMARY_KEY = 875;
  public static final int MVIEW_LOG_LABEL_OBJECT_ID = 876;
  public static final int MVIEW_LOG_LABEL_NEW_VALUES = 877;
  public static final int MVIEW_LOG_LABEL_SEQUENCE = 878;
  /**
   * MVIEW_LOG_CMB_OPTION_YES and MVIEW_LOG_CMB_OPTION_NO read "Yes" and "No", the choices for the
   * labels just before them.
   */
  public static final int MVIEW_LOG_CMB_OPTION_YES = 879;
  public static final int MVIEW_LOG_CMB_OPTION_NO = 880;
  public static final int MVIEW_LOG_LABEL_AVAILABLE = 881;
  public static final int MVIEW_LOG_LABEL_SELECTED = 882;
  /**
   * MVIEWLOG_ERROR_NO_TABLES states in prose the case where every table in the schema already has
   * a log.
   */
  public static final int MVIEWLOG_ERROR_NO_TABLES = 883;

  public static final int MVIEWLOG_STORAGE_TITLE = 884;


  //
  // LobParamPanel Stuff
  //
  public static final int LOB_PARAM_PANEL_TITLE = 885;
  /**
   * Keys 885 to 895 take no arguments. LOB_PARAM_LABEL_STORE_IN_ROW and LOB_PARAM_LABEL_RETENTION
   * have no colon, unlike their neighbours.
   */
  public static final int LOB_PARAM_LABEL_COLUMN = 886;
  public static final int LOB_PARAM_LABEL_STORE_AS_LOB = 887;
  public static final int LOB_PARAM_LABEL_SEGNAME = 888;
  public static final int LOB_PARAM_LABEL_STORE_IN_ROW = 889;
  public static final int LOB_PARAM_LABEL_CHUNK = 890;
  public static final int LOB_PARAM_LABEL_PCTVERSION = 891;
  public static final int LOB_PARAM_LABEL_FREE_POOLS = 892;
  public static final int LOB_PARAM_LABEL_RETENTION = 893;
  public static final int LOB_PARAM_LABEL_CACHE = 894;
  /**
   * LOB_PCTVERSION_AND_RETENTION_ERROR states the rule that Pct Version and Retention are
   * exclusive.
   */
  public static final int LOB_PCTVERSION_AND_RETENTION_ERROR = 895;

  //
  // ColumnSequencePanel Stuff
  //
  public static final int COLSEQ_PANEL_TITLE = 896;
  /**
   * Keys 896 to 905 take no arguments. The two ERROR entries name the trigger and sequence fields
   * that must not be empty.
   */
  public static final int COLSEQ_LABEL_COLUMN = 897;
  public static final int COLSEQ_USE_COLUMN_SEQUENCE = 898;
  public static final int COLSEQ_LABEL_SEQUENCE_SCHEMA = 899;
  public static final int COLSEQ_LABEL_SEQUENCE_NAME = 900;
  public static final int COLSEQ_LABEL_TRIGGER = 901;
  public static final int COLSEQ_CHECK_FOR_NULL = 902;
  public static final int COLSEQ_REUSE_IF_TEMPLATING = 903;
  public static final int COLSEQ_ERROR_MISSING_TRIGGER_NAME = 904;
  public static final int COLSEQ_ERROR_MISSING_SEQUENCE_NAME = 905;

  //
  // partitioning panel
  //
  public static final int IPP_TITLE = 906;
  /**
   * Keys 906 to 944 take no arguments, except IPP_DESC_NOT_ELIGIBLE and IPP_DESC_GLOBAL_PARTITION.
   * IPP_TITLE and IPP_LABEL_PARTITIONS_TITLE both read "Partitions".
   */
  public static final int IPP_BTN_TABLESPACES = 907;
  public static final int IPP_BTN_INDIVIDUAL = 908;
  public static final int IPP_BTN_QUANTITY = 909;
  public static final int IPP_BTN_GLOBAL = 910;
  public static final int IPP_BTN_LOCAL = 911;
  public static final int IPP_BTN_NONE = 912;

  public static final int IPP_LABEL_INDEXES = 913;
  public static final int IPP_LABEL_TABLE_PARTITIONS = 914;
  public static final int IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS = 915;
  public static final int IPP_LABEL_TABLE_PARTS = 916;
  public static final int IPP_LABEL_INDEX_PARTS = 917;
  public static final int IPP_LABEL_TABLE_SUBPARTS = 918;
  public static final int IPP_LABEL_INDEX_PARTITION = 919;
  public static final int IPP_LABEL_INDEX_SUBPARTITION = 920;
  public static final int IPP_LABEL_TABLESPACES_BTN = 921;
  public static final int IPP_LABEL_PARTITIONS_BTN = 922;
  public static final int IPP_LABEL_TABLESPACES_TITLE = 923;
  public static final int IPP_LABEL_PARTITIONS_TITLE = 924;
  public static final int IPP_LABEL_SUBPARTITIONS_TITLE = 925;
  public static final int IPP_LABEL_VALUES_LESS_THAN = 926;
  public static final int IPP_LABEL_PARTITION_COLUMN = 927;
  public static final int IPP_LABEL_PARTITIONING = 928;
  public static final int IPP_LABEL_COMPRESS = 929;
  public static final int IPP_LABEL_PARALLEL = 930;
  /**
   * IPP_DESC_UNNAMED and IPP_DESC_COMPOSITE hold the lower-case words "<unnamed>" and "composite".
   */
  public static final int IPP_DESC_UNNAMED = 931;
  public static final int IPP_DESC_COMPOSITE = 932;
  public static final int IPP_DESC_TABLE_PARTITION = 933;
  public static final int IPP_DESC_TABLE_SUBPARTITION = 934;
  public static final int IPP_DESC_DOMAIN_PARTITION = 935;
  public static final int IPP_DESC_NO_TABLE_PARTITIONS = 936;
  /**
   * IPP_DESC_NOT_ELIGIBLE and IPP_DESC_GLOBAL_PARTITION at 940 each take one argument, the
   * partitioning kind, placed mid-sentence.
   */
  public static final int IPP_DESC_NOT_ELIGIBLE = 937;
  public static final int IPP_DESC_NO_PARTITION_COLUMNS = 938;
  public static final int IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED = 939;
  public static final int IPP_DESC_GLOBAL_PARTITION = 940;
  public static final int IPP_DESC_GLOBAL_QUANTITY = 941;
  public static final int IPP_DESC_PARTITION_TABLESPACES = 942;
  public static final int IPP_DESC_SUBPARTITION_TABLESPACES = 943;
  public static final int IPP_ERROR_PARTITION_NAME = 944;
  
  //
  // XML Schema Wizard Stuff
  //
  public static final int XMLSCHEMA_WIZARD_NAME = 945;
  /**
   * XMLSCHEMA_WIZARD_NAME and XMLSCHEMA_WIZARD_TITLE take no arguments.
   */
  public static final int XMLSCHEMA_WIZARD_TITLE = 946;

  //
  // XMLType Column Properties Stuff
  //
  public static final int XMLTYPE_COL_PROPERTIES_TITLE = 947;
  /**
   * Keys 947 to 953 take no arguments.
   */
  public static final int XMLTYPE_COL_STORE_AS_LABEL = 948;
  public static final int XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL = 949;
  public static final int XMLTYPE_COL_XMLSCHEMA_LABEL = 950;
  public static final int XMLTYPE_COL_ELEMENT_LABEL = 951;
  public static final int XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL = 952;
  public static final int XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL = 953;
  
  //
  // OracleDirectory Wizard Stuff
  //  
  public static final int DIRECTORY_WIZARD_NAME = 954;
  /**
   * DIRECTORY_WIZARD_NAME and DIRECTORY_WIZARD_TITLE take no arguments.
   */
  public static final int DIRECTORY_WIZARD_TITLE = 955;
  
  /**
   * PLSQL_WARNINGS_SETTINGS reads "PL/SQL Compiler". The four category texts at 957 to 960 are
   * upper case, each with an ampersand before its first letter.
   */
  public static final int PLSQL_WARNINGS_SETTINGS = 956;
  public static final int PLSQL_WARNING_CATEGORY_ALL = 957;
  public static final int PLSQL_WARNING_CATEGORY_INFO = 958;
  public static final int PLSQL_WARNING_CATEGORY_SEV = 959;
  public static final int PLSQL_WARNING_CATEGORY_PERF = 960;
  public static final int PLSQL_DEBUGINFO = 961;
  
  /**
   * LABEL_LOWERCASE at 962 takes no argument.
   */
  public static final int LABEL_LOWERCASE = 962;
  
  //
  // DatabaseLink Dialog Strings
  //
  public static final int DBLINK_CONNECT_STRING = 963;
  /**
   * Keys 963 to 974 take no arguments. The _TOOLTIP entries are full sentences for the option just
   * before each.
   */
  public static final int DBLINK_HOST_NAME_TOOLTIP = 964;
  public static final int DBLINK_CURRENT_USER = 965;
  public static final int DBLINK_CURRENT_USER_TOOLTIP = 966;
  public static final int DBLINK_FIXED_USER = 967;
  public static final int DBLINK_FIXED_USER_TOOLTIP = 968;
  public static final int DBLINK_FIXED_USER_NAME = 969;
  public static final int DBLINK_FIXED_USER_PW = 970;
  public static final int DBLINK_AUTHEN_USER_NAME = 971;
  public static final int DBLINK_AUTHEN_USER_PW = 972;
  public static final int DBLINK_SHARED = 973;
  public static final int DBLINK_CONNECT_TO = 974;

  //
  // Stuff for TablePropertiesPanel
  //
  public static final int TABLE_PROPS_PANEL_TITLE = 975;
  /**
   * Keys 975 to 979 take no arguments. TABLE_PROPS_LABEL_PARALLEL_VALUE has no ampersand or colon.
   */
  public static final int TABLE_STORAGE_TITLE = 976;
  public static final int TABLE_PROPS_LABEL_COMPRESS = 977;
  public static final int TABLE_PROPS_LABEL_PARALLEL = 978;
  public static final int TABLE_PROPS_LABEL_PARALLEL_VALUE = 979;

  //
  // Stuff for TemplateObjectChooser
  //
  public static final int TEMPLATE_OBJECT_CHOOSER_TITLE = 980;
  /**
   * TEMPLATE_OBJECT_MAKE_DEFAULT takes one argument, the kind of object. The two hint texts at 982
   * and 983 take none.
   */
  public static final int TEMPLATE_OBJECT_MAKE_DEFAULT = 981;
  public static final int TEMPLATE_OBJECT_CHOOSER_HINT = 982;
  public static final int TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE = 983;

  //
  // Stuff for OfflineDatabaseWizardPage(s)
  //
  public static final int TEMPLATE_SCHEMA = 984;
  /**
   * The four TEMPLATE_USAGE_HINT_* entries (985 to 988) each take one argument, the template name.
   * All four start with the same "Using {0} as a template." sentence.
   */
  public static final int TEMPLATE_USAGE_HINT_GENERAL = 985;
  public static final int TEMPLATE_USAGE_HINT_TABLE = 986;
  public static final int TEMPLATE_USAGE_HINT_MVIEW = 987;
  public static final int TEMPLATE_USAGE_HINT_PLSQL = 988;
  public static final int TEMPLATE_NEW_BUTTON_LABEL = 989;
  public static final int TEMPLATE_EDIT_BUTTON_LABEL = 990;
  public static final int TEMPLATE_NEW_BUTTON_TOOLTIP = 991;
  public static final int TEMPLATE_EDIT_BUTTON_TOOLTIP = 992;
  /**
   * TEMPLATE_DEFAULT_SCHEMA_NAME holds "TEMPLATES" in upper case, a value rather than a label.
   */
  public static final int TEMPLATE_DEFAULT_SCHEMA_NAME = 993;

  /**
   * EXEC_PB_TITLE takes one argument. EXEC_PB_OBJ_TITLE takes none. EXEC_PB_OBJ_PROGRESS takes
   * two, the object kind then its name.
   */
  public static final int EXEC_PB_TITLE = 994;
  public static final int EXEC_PB_OBJ_TITLE = 995;
  public static final int EXEC_PB_OBJ_PROGRESS = 996;

  /**
   * EXEC_CANCEL_TITLE takes no argument. EXEC_BUILD_ERR_TITLE takes one. EXEC_BUILD_ERR_TITLE2
   * takes none.
   */
  public static final int EXEC_CANCEL_TITLE = 997;
  public static final int EXEC_BUILD_ERR_TITLE = 998;
  public static final int EXEC_BUILD_ERR_TITLE2 = 999;

  /**
   * EXEC_DERIVED_BUILD_LOG_ERR takes three arguments: kind, name and the reason. It uses
   * format(key, p1, p2, p3), and its literal writes "Couldn''t" with a doubled apostrophe.
   */
  public static final int EXEC_DERIVED_BUILD_LOG_ERR = 1000;
  /**
   * DUPLICATE reads "Use as Template...", and CHOOSER_LOAD_FULL_LIST reads "Fetch the full
   * list...". Neither takes an argument.
   */
  public static final int DUPLICATE = 1001;
  public static final int CHOOSER_LOAD_FULL_LIST = 1002;

  /**
   * Keys 1003 to 1006 are column headers with no arguments.
   */
  public static final int PLSQL_PARAMS_TABLE_HEADER_NAME = 1003;
  public static final int PLSQL_PARAMS_TABLE_HEADER_TYPE = 1004;
  public static final int PLSQL_PARAMS_TABLE_HEADER_MODE = 1005;
  public static final int PLSQL_PARAMS_TABLE_HEADER_DEFAULT = 1006;
  /**
   * TEMP_TABLE_TABLESPACE_NULL holds the literal text "<null>", not a null reference, so getString
   * returns a real string for it.
   */
  public static final int TEMP_TABLE_TABLESPACE_NULL = 1007;

  /**
   * MVIEW_INDEX_STORAGE_BUTTON_LABEL is 1008. The next slot, 1009, belongs to
   * TABLESPACE_COMPRESS_FOR_OLTP, declared with the tablespace keys.
   */
  public static final int MVIEW_INDEX_STORAGE_BUTTON_LABEL = 1008;
  /**
   * FILE_SPECS_INFO_LABEL_DIR_NAME is 1010, skipping 1009 because the OLTP compression text holds
   * that slot in contents.
   */
  public static final int FILE_SPECS_INFO_LABEL_DIR_NAME = 1010;

  /**
   * 1011 is the highest key and "&Unlimited" is the last entry, with no trailing comma. A new key
   * should be 1012, and its string goes after a comma added to this final entry.
   */
  public static final int FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE = 1011;



  // Entries are looked up by position, so the order must follow the key values.
  private static final Object[] contents = {
      "Database", // DATABASE
      "Packages", // PACKAGES_TYPE
      "Package", // PACKAGE_TYPE
      "Functions", // FUNCTIONS_TYPE
      "Function", // FUNCTION_TYPE
      "Procedures", // PROCEDURES_TYPE
      "Procedure", // PROCEDURE_TYPE
      "Types", // OBJECT_TYPES_TYPE
      "Type", // OBJECT_TYPE_TYPE
      "Datatypes", // DATA_TYPES_TYPE
      "Datatype", // DATA_TYPE_TYPE
      "Tables", // TABLES_TYPE
      "Table", // TABLE_TYPE
      "Tablespaces", // TABLESPACES_TYPE
      "Tablespace", // TABLESPACE_TYPE
      "Views", // VIEWS_TYPE
      "View", // VIEW_TYPE
      "Triggers", // TRIGGERS_TYPE
      "Trigger", // TRIGGER_TYPE
      "Java Classes", // JAVA_CLASSES_TYPE
      "Java Class", // JAVA_CLASS_TYPE
      "Java Resources", // JAVA_RESOURCES_TYPE
      "Java Resource", // JAVA_RESOURCE_TYPE
      "Java Sources", // JAVA_SOURCES_TYPE
      "Java Source", // JAVA_SOURCE_TYPE
      "Sequences", // SEQUENCES_TYPE
      "Sequence", // SEQUENCE_TYPE
      "Synonyms", // SYNONYMS_TYPE
      "Synonym", // SYNONYM_TYPE
      "Public Synonyms", // PUBLIC_SYNONYMS_TYPE
      "Public Synonym", // PUBLIC_SYNONYM_TYPE
      "Schemas", // SCHEMAS_TYPE
      "Schema", // SCHEMA_TYPE
      "JNDI Namespaces", // JNDI_NAMESPACES_TYPE
      "JNDI Namespace", // JNDI_NAMESPACE_TYPE
      "Indexes", // INDEXES_TYPE
      "Index", // INDEX_TYPE
      "Libraries", // LIBRARIES_TYPE
      "Library", // LIBRARY_TYPE
      "Catalogs", // CATALOGS_TYPE
      "Catalog", // CATALOG_TYPE
      "Blocks", // BLOCKS_TYPE
      "Block", // BLOCK_TYPE
      "Columns", // COLUMNS_TYPE
      "Column", // COLUMN_TYPE
      "Constraints", // CONSTRAINTS_TYPE
      "Constraint", // CONSTRAINT_TYPE
      "Foreign Key Constraints", // FKS_TYPE
      "Foreign Key Constraint", // FK_TYPE
      "Materialized Views", // MATERIALIZED_VIEWS_TYPE
      "Materialized View", // MATERIALIZED_VIEW_TYPE
      "Materialized View Logs", // MATERIALIZED_VIEW_LOGS_TYPE
      "Materialized View Log", // MATERIALIZED_VIEW_LOG_TYPE
      "Recycle Bin", // RECYCLEBIN
      "Recycled Object", // RECYCLEDOBJECT
      "Database Links", // DATABASELINKS
      "Database Link", // DATABASELINK
      "Public Database Links", // PUBLIC_DATABASELINKS
      "Public Database Link", // PUBLIC_DATABASELINK
      "Directories", // DIRECTORIES
      "Directory", // DIRECTORY
      "XML Schemas", // XML_SCHEMAS
      "XML Schema", // XML_SCHEMA
      "Indextypes", // INDEXTYPES
      "Indextype", // INDEXTYPE
      "SQL Query", // SQLQUERY_TYPE
      "SQL Queries", // SQLQUERIES_TYPE

      // format strings taking a single argument {0}
      "{0}(Spec)", // SPEC_FORMAT
      "{0} BODY", // BODY_FORMAT
      "<DEFAULT>", // STRING_DEFAULT_PROMPT
      "Properties", // PROPERTIES
      "Definition", // DEFINITION
      "Comment", // COMMENT

      // menu text
      "New Database &Link...", // NEW_DBLINK_MENU
      "New Public Database &Link...", // NEW_PUBLIC_DBLINK_MENU
      "New Se&quence...", // NEW_SEQUENCE_MENU
      "New S&ynonym...", // NEW_SYNONYM_MENU
      "New Public S&ynonym...", // NEW_PUBLIC_SYNONYM_MENU
      "New &Index...", // NEW_INDEX_MENU
      "New &Table...", // NEW_TABLE_MENU
      "New &Tablespace...", // NEW_TABLESPACE_MENU
      "New &View...", // NEW_VIEW_MENU
      "New &Materialized View...", // NEW_MVIEW_MENU
      "New M&aterialized View Log...", // NEW_MVIEWLOG_MENU
      "New &Trigger...", // NEW_TRIGGER_MENU
      "New &Type...", // NEW_TYPE_MENU
      "New &Package...", // NEW_PACKAGE_MENU
      "New &Procedure...", // NEW_PROCEDURE_MENU
      "New &Function...", // NEW_FUNCTION_MENU
      "New &XML Schema...", // NEW_XMLSCHEMA_MENU
      "New &Directory...", // NEW_DIRECTORY_MENU
      "New {0}...", // NEW_MENU_TEMPLATE
      // tool tip and description for "New" menu items
      "Opens the Create {0} dialog, in which you create a new {0} object in the current schema. The new object will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in an open database connection in the Database Navigator.", // NEW_OBJECT_WIZ_DESC
      "Opens the Create {0} dialog, in which you create a new {0} object. The new object will be added to the database.\n\nTo enable this option, you must select either a database folder or an object in an open database connection in the Database Navigator.", // NEW_SYS_OBJECT_WIZ_DESC

      "An error was encountered performing the requested operation:\n\n{0}\nVendor code {1}", // SQL_EXCEPTION_MSG
      "An unknown error was encountered performing the operation.", // SQL_EXCEPTION_UNKNOWN_MSG
      "< &Back", // SQL_EXCEPTION_BUTTON_BACK
      "&Next >", // SQL_EXCEPTION_BUTTON_NEXT
      "Error {0} of {1}", // SQL_EXCEPTION_COUNT
      "Multiple errors were encountered:", // DB_EXCEPTION_DESC
      "An error was encountered:", // DB_EXCEPTION_DESC_SINGLE
      "Show SQL", // DB_EXCEPTION_SHOW_SQL
      "The following SQL statement failed:", // DB_EXCEPTION_SHOW_SQL_DESC
      "Database Error", // DB_EXCEPTION_DEFAULT_TITLE

      "These objects cannot be removed or updated without cascading", // DB_CASCADE_OBJS
      "These objects cannot be removed or updated", // DB_CASCADE_OBJS_ERR
      "because the following objects are dependent on them", // DB_CASCADE_OBJS_BECAUSE
      "Do you want to cascade?", // DB_CASCADE_OBJS_QU

      "&Schema:", // LABEL_SCHEMA
      "Na&me:", // LABEL_NAME

      "{0} is not a valid name for the {1}.", // INVALID_NAME_MESSAGE
      "A name must be specified for the {0}.", // EMPTY_NAME_MESSAGE
      "Error in {0} {1}", // BASE_ERROR_TITLE

      "Confirm Replace", // REPLACE_CONFIRM_TITLE
      "To make the given changes, it is necessary to replace (or drop and create) the given object.\n\nThe properties changed that require this are:\n{0}\nDo you wish to allow this (data could be lost)?", // REPLACE_CONFIRM_TEXT
      "Cannot change the following properties without replace:\n{0}", // REPLACE_ERROR_TEXT
      "Must drop object to change property {0}", // REPLACE_CONFIRM_WARNING

      "Edit Object Error", // DBOBJECT_EDIT_ERROR_TITLE
      "Create Object Error", // DBOBJECT_CREATE_ERROR_TITLE
      "Error Retrieving Schemas", // DBOBJECT_LIST_SCHEMAS_ERROR
      "An object already exists with that name.", // DBOBJECT_CREATE_OBJ_EXISTS
      "Cannot perform update without cascading.", // DBOBJECT_CASCADE_ERR
      "The database user has insufficient privileges for the given operation.", // DBOBJECT_INSUFFICIENT_PRIVS

      "Add", // LIST_BUTTONS_ADD
      "Remove", // LIST_BUTTONS_REMOVE
      "Move Up", // LIST_BUTTONS_UP
      "Move Down", // LIST_BUTTONS_DOWN

      "Finish", // FINISH_TITLE
      "You have finished describing your {0}", // FINISH_TEXT
      "When you click Finish, the wizard will create a new object in the database. The SQL statement that corresponds to the options you have chosen is displayed below.", // FINISH_LABEL_TOP
      "When you click OK, the dialog will alter the object in the database. The SQL statement that corresponds to the options you have chosen is displayed below.", // FINISH_LABEL_EDIT_TOP
      "S&QL Statement:", // FINISH_LABEL_SQL
      "&Save...", // FINISH_BUTTON_SAVE
      "Cannot Write File", // FINISH_ERROR_SAVE_TITLE
      "An error was encountered trying to write the SQL creation script.", // FINISH_ERROR_SAVE
      "SQL Scripts", // FINISH_SAVE_FILTER_LABEL
      "&CREATE", // FINISH_CREATE
      "&UPDATE (for current edit)", // FINISH_UPDATE
      "DDL", // DDL_TITLE
      "CREATE not supported", // CREATE_UNSUPPORTED
      "UPDATE not supported", // UPDATE_UNSUPPORTED
      "SQL file", // SQLFILE_TYPE
      "SQL Script", // SQL_URLFILTER_TEXT
      "PL/SQL Source File", // PLSQL_URLFILTER_TEXT
      "SQL Script", // SQL_DOCUMENT_LABEL

      "(Default User)", // DEFAULT_USER

      //
      // SYNONYM CreateModel and panel
      //
      "Error in Synonym {0}", // SYNONYM_ERROR_TITLE
      "A synonym name must be specified.", // SYNONYM_ERROR_NO_NAME
      "\"{0}\" is not a valid synonym name.", // SYNONYM_ERROR_BAD_NAME

      //
      // SequenceCreateModel and panel
      //
      "Error in Sequence {0}", // SEQUENCE_ERROR_TITLE
      "A sequence name must be specified.", // SEQUENCE_ERROR_NO_NAME
      "\"{0}\" is not a valid sequence name.", // SEQUENCE_ERROR_BAD_NAME
      "Sequence {0} not found.", // SEQUENCE_ERROR_NOT_FOUND

      //
      // PLSQLCreateModel and panel
      //
      "Error in PL/SQL program {0}", // PLSQL_ERROR_TITLE
      "A name must be specified.", // PLSQL_ERROR_NO_NAME
      "\"{0}\" is not a valid name for an object of type {1}.", // PLSQL_ERROR_BAD_NAME

      //
      // NewTypeCreateModel and panel
      //
      "Error in User-Defined Type {0}", // TYPE_ERROR_TITLE
      "A name must be specified.", // TYPE_ERROR_NO_NAME
      "\"{0}\" is not a valid name for a user-defined type.", // TYPE_ERROR_BAD_NAME

      //
      // Stuff from SQLExpressionBuilder and ExpressionPanel
      //
      "empty", // EMPTY
      "&Alias", // EXP_ALIAS
      "E&xpression", // EXP_EXPRESSION
      "Functions", // EXP_FUNCTIONS
      "Invalid Expression", // EXP_INVALID_EXPRESSION
      "Error parsing expression:", // EXP_PARSE_ERROR
      "Expression &Palette", // EXP_PALETTE
      "&Validate", // EXP_VALIDATE
      "New (ALT =)", // EXP_NEW_TT
      "Delete (ALT -)", // EXP_REMOVE_TT
      "Insert function (ALT T)", // EXP_ADD_FUNC_TT
      "Insert column (ALT C)", // EXP_ADD_COLUMN_TT
      "Move Up (ALT U)", // EXP_UP_TT
      "Move Down (ALT D)", // EXP_DOWN_TT

      //
      // Stuff from FromPanel
      //
      "Select the objects that make up your FROM list. To alias an object select it on the right hand side and use the field below.", // FROM_DESC
      "A&vailable", // FROM_FROM_LABEL
      "&Chosen FROM List", // FROM_TO_LABEL
      "The selected FROM object(s) have dependencies in the SQL query. These will be removed with the FROM expression. Are you sure?", // FROM_DEPS
      "FROM List: Confirm Remove", // FROM_DEPS_TITLE

      //
      // Stuff from SQLSubqueryDialog
      //
      "&Query", // FROM_QUERY
      "Press the button below to query the database for available objects.", // FROM_QUERY_DESC
      "Error Editing Sub-Query", // FROM_EDIT_QUERY_ERR

      //
      // Stuff from JoinPanel
      //
      "Ed&it", // EDIT_BUTTON
      "&Join", // JOIN_BUTTON
      "Edit Join", // JOIN_TITLE
      "Edit the JOIN between \n{0} \nand \n{1}", // JOIN_DESC
      "&Join Type:", // JOIN_TYPE
      "Select at least one columns for the USING statement", // JOIN_USING_COLS
      "Provide a condition for the ON statement", // JOIN_ON_MISSING
      "Error parsing ON statement: {0}", // JOIN_ON_PARSE
      "Invalid JOIN", // JOIN_COMMIT_TITLE
      "&Swap", // JOIN_SWAP

      //
      // Stuff from SelectPanel
      //
      "Create and edit the expressions that make up your SELECT list.", // SELECT_DESC
      "S&ELECT List", // SELECT_LIST_TITLE
      "A&vailable Columns and Functions", // SELECT_TEMPL_LABEL
      "SELECT Expression Editor", // SELECT_EDITOR
      "The selected SELECT object(s) have dependencies in the SQL query. These will be removed with the SELECT expression. Are you sure?", // SELECT_DEPS
      "SELECT List: Confirm Remove", // SELECT_DEPS_TITLE

      "Query Failed", // QUERY_FAILED

      //
      // ObjectPickerDialog strings
      //
      "Filter Types", // FILTER_TYPES_DIALOG_TITLE

      //
      // Generic ViewWizard and ViewCreateModel strings
      //
      "View Information", // VIEW_INFO
      "Quick-pick objects", // VIEW_PICKER
      "SELECT clause", // VIEW_SELECT_INFO
      "FROM clause", // VIEW_FROM_INFO
      "FK Joins", // VIEW_JOIN_INFO
      "WHERE clause", // VIEW_WHERE_INFO
      "GROUP BY clause", // VIEW_GROUPBY_INFO
      "HAVING clause", // VIEW_HAVING_INFO
      "ORDER BY clause", // VIEW_ORDERBY_INFO
      "Entire SQL Query", // VIEW_QUERY_INFO
      "Choose View creation method", // VIEW_CHOICE
      "Finish", // VIEW_FINISH
      "Restrict &Query", // VIEW_READ_ONLY_DESC
      "&Read Only", // VIEW_READ_ONLY
      "Check &Option", // VIEW_CHECK_OPTION
      "&Force on create", // VIEW_FORCE
      "Select how you wish to create your view. To create it declaratively and build up the SQL query with help to choose the appropriate columns and functions select \"Declarative\". To type the SQL yourself select \"SQL only\".", // VIEW_CHOICE_DESC
      "&Declarative", // VIEW_CHOICE_DECL
      "Select this option if you wish to choose the components of your view declaratively, selecting from the available tables, views and columns available.", // VIEW_CHOICE_DECL_DESC
      "&SQL only", // VIEW_CHOICE_SQL
      "Select this option if you wish to type the SQL query in manually.", // VIEW_CHOICE_SQL_DESC
      "Please enter an expression.", // VIEW_NO_EXPRESSION

      //
      // ObjectPickerPanel Strings
      //
      "Filter T&ypes", // PICKER_TYPES
      "Type Filter: ON", // PICKER_TYPEFILTER_ON
      "Type Filter: OFF", // PICKER_TYPEFILTER_OFF
      "Types:", // PICKER_TYPE_TT
      "S&chema:", // PICKER_SCHEMA
      "Nam&e Filter:", // PICKER_FILTER
      "A&uto-Query", // PICKER_AUTO_QUERY
      "&Query", // PICKER_QUERY
      "A&vailable:", // PICKER_AVAILABLE
      "Selec&ted:", // PICKER_SELECTED
      "Entity Na&me:", // PICKER_NEW_NAME
      "Expressions will be lost if they have been edited. Are you sure you want to remove the selected object(s)?", // PICKER_CONFIRM_REMOVE
      "Confirm Remove", // PICKER_CONFIRM_REMOVE_TITLE
      "Querying Database", // PICKER_PROGRESS_TITLE
      "Retrieving available objects from the database.", // PICKER_PROGRESS_TEXT
      "Check the above query parameters, and press \"Query\" to populate this list.\n\nSelecting \"Auto Query\" will automatically query for objects.\n\nYour query settings will be remembered for this panel.", // PICKER_EMPTY
      "Name {0} is already in use.", // PICKER_DUP_NAME
      "Invalid Name", // PICKER_NAME_TITLE
      "Name {0} is not a valid database name.", // PICKER_INV_NAME
      "Expand this node for Columns, and Foreign Keys to other Relations.", // PICKER_EXPAND_RELATION
      "Selecting Columns from within this Foreign Key will\n add the appropriate join to your SQL statement.", // PICKER_EXPAND_FK
      "Select at least one type", // PICKER_NO_TYPES_ERR
      "Invalid Query", // PICKER_NO_TYPES_TITLE
      "Error loading schemas: {0}", // PICKER_SCHEMA_LOAD_ERR

      //
      // Stuff from WherePanel
      //
      "Edit the WHERE clause. Use the expression palette in the bottom right for help building your expression. If including a join consider using the ANSI JOIN syntax in the FROM clause.", // WHERE_DESC
      "A&vailable Columns", // WHERE_TEMPL_LABEL
      "Insert AND (ALT A)", // WHERE_AND_TT
      "Insert OR (ALT O)", // WHERE_OR_TT
      "Insert parenthesis (ALT 9)", // WHERE_PARENTH_TT
      "Insert function (ALT F)", // WHERE_FUNC_TT
      "Insert column (ALT C)", // WHERE_TEMPL_TT

      //
      // Stuff from GroupbyPanel
      //
      "Pick any Columns to include in the GROUP BY clause. The GROUP BY clause can only be used if a group function is used in the SELECT clause.", // GROUPBY_DESC
      "Cannot set a GROUP BY statement, the SELECT clause contains no grouping functions.", // GROUPBY_CANT_SET

      //
      // Stuff from HavingPanel
      //
      "The HAVING clause of the SQL Query. The GROUP BY clause is shown for convenience.", // HAVING_DESC
      "Cannot use HAVING - No GROUP BY clause set.", // HAVING_NO_GROUPBY

      //
      // Stuff from OrderbyPanel
      //
      "Create and edit the expressions that make up your ORDER BY list.", // ORDERBY_DESC
      "&ORDER BY List", // ORDERBY_LIST_TITLE
      "O&rder:", // ORDERBY_ASC
      "&Nulls Ordering:", // ORDERBY_NULLS
      "ORDER BY Expression Editor", // ORDERBY_EDITOR
      "A&vailable Columns", // ORDERBY_TEMPL_LABEL
      "Cannot ORDER BY in a View with a query restriction (currently \"{0}\"). See \"View Information\" for restriction.", // ORDERBY_QUERY_RESTRICTION

      //
      // Strings used by QueryPanel
      //
      "Use this panel to manually edit your SQL query. If you use an unsupported feature, or reference an object not available in your schema, you will no longer be able to declaratively edit the query.", // QUERY_DESC
      "SQ&L Query:", // QUERY_LABEL
      "SQL &Parse Results:", // QUERY_FEEDBACK
      "&Revert", // QUERY_REVERT
      "Check Syn&tax", // QUERY_CHECK
      "Test &Query", // QUERY_TEST
      "No errors found in SQL.", // QUERY_SUCCESS
      "The SQL syntax is valid, however the query is invalid or uses functionality that is not supported.", // QUERY_TOO_CLEVER
      "Declarative editing is disabled - the query is unsupported. Use the \"Entire SQL Query\" panel to edit.", // QUERY_DECL_FAIL
      "ORDER BY clauses are not used within the SELECT statement of Materialized Views.", // QUERY_ORDER_BY_ON_MV

      //
      // Strings used by ViewFinishPanel
      //
      "You have finished defining view {0}. Press \"Finish\" to create your view, checking the box below will allow you to edit the View straight away. The View''s query is:", // VIEW_FIN_DESC
      "Edit this View", // VIEW_FIN_EDIT
      "Edit SQL Query", // EDIT_QUERY

      //
      // Strings used by QueryDisplayDialog
      //
      "Use the panels on the left to edit the different parts of this query.", // QUERY_DISPLAY_DESC
      "SQL Query", // QUERY_DISPLAY_INFO

      //
      // Strings used by TablespaceWizard
      //
      "Create Tablespace", // TABLESPACE_NEW
      "Edit Tablespace", // TABLESPACE_EDIT
      "Tablespace Storage Options", // TABLESPACE_STORAGE_TITLE
      "File Type:", // TABLESPACE_INFO_LABEL_FILE_TYPE
      "&Small File", // TABLESPACE_INFO_LABEL_SMALLFILE
      "&Big File", // TABLESPACE_INFO_LABEL_BIGFILE
      "&Auto Extend", // TABLESPACE_INFO_LABEL_AUTOEXTEND_ON
      "&Next Size:", // TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE
      "&Max Size:", // TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE
      "Extent Management", // TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT
      "&Management Type:", // TABLESPACE_INFO_LABEL_EXTENT_MGMNT
      "Local", // TABLESPACE_INFO_LABEL_LOCAL
      "Dictionary", // TABLESPACE_INFO_LABEL_DICTIONARY
      "A&uto Allocate", // TABLESPACE_INFO_LABEL_AUTOALLOCATE
      "Uniform Si&ze:", // TABLESPACE_INFO_LABEL_UNIFORM_SIZE
      "Min &Extents:", // TABLESPACE_INFO_LABEL_MIN_EXTENTS
      "Max Ext&ents:", // TABLESPACE_INFO_LABEL_MAX_EXTENTS
      "&Initial Extent:", // TABLESPACE_INFO_LABEL_INIT_EXTENT
      "Ne&xt Extent:", // TABLESPACE_INFO_LABEL_NEXT_EXTENT
      "&Pct Increase:", // TABLESPACE_INFO_LABEL_PCT_INCREASE
      "B&lock Size:", // TABLESPACE_INFO_LABEL_BLOCK_SIZE
      "M&inimum Extent:", // TABLESPACE_INFO_LABEL_MIN_EXTENT
      "Tablespace &Group:", // TABLESPACE_INFO_LABEL_TBSP_GROUP
      "&Default Logging:", // TABLESPACE_INFO_LABEL_LOGGING
      "&Force Logging", // TABLESPACE_INFO_LABEL_FORCE_LOGGING
      "Table &Compression:", // TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS
      "Default Storage", // TABLESPACE_INFO_LABEL_DEF_STORAGE
      "&Online Status:", // TABLESPACE_INFO_LABEL_ONLINE_STATUS
      "S&egment Management:", // TABLESPACE_INFO_LABEL_SEGMENT_MGMNT
      "&Retention:", // TABLESPACE_INFO_LABEL_RETENTION
      "Logging", // TABLESPACE_LOGGING
      "No Logging", // TABLESPACE_NOLOGGING
      "File System Logging", // TABLESPACE_FILE_SYSTEM_LOGGING
      "Compress", // TABLESPACE_COMPRESS
      "Compress for all Operations", // TABLESPACE_COMPRESS_FOR_ALL_OPS
      "Compress for Direct Load", // TABLESPACE_COMPRESS_FOR_DIRECT_LOAD
      "No Compress", // TABLESPACE_NOCOMPRESS
      "Basic Compression", // TABLESPACE_BASIC_COMPRESS
      "Query Compression High", // TABLESPACE_COMPRESS_FOR_QUERY_HIGH
      "Query Compression Low", // TABLESPACE_COMPRESS_FOR_QUERY_LOW
      "Archive Compression Low", // TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW
      "Archive Compression High", // TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH
      "Online", // TABLESPACE_ONLINE
      "Offline", // TABLESPACE_OFFLINE
      "Offline Normal", // TABLESPACE_OFFLINE_NORMAL
      "Offline Temporary", // TABLESPACE_OFFLINE_TEMPORARY
      "Offline Immediate", // TABLESPACE_OFFLINE_IMMEDIATE
      "Auto", // TABLESPACE_AUTO
      "Manual", // TABLESPACE_MANUAL
      "Guarantee", // TABLESPACE_INFO_LABEL_GUARANTEE
      "No Guarantee", // TABLESPACE_INFO_LABEL_NOGUARANTEE

      // Strings used by SequenceWizard
      "Create Database Sequence", // SEQUENCE_NEW
      "Edit Database Sequence", // SEQUENCE_EDIT
      "Sequence", // SEQUENCE_HEADER
      "Specify the sequence", // SEQUENCE_HEADER_DESC
      "Start &with:", // SEQUENCE_INFO_LABEL_START_WITH
      "&Increment:", // SEQUENCE_INFO_LABEL_INCREMENT
      "Mi&n value:", // SEQUENCE_INFO_LABEL_MIN_VALUE
      "Ma&x value:", // SEQUENCE_INFO_LABEL_MAX_VALUE
      "&Cycle", // SEQUENCE_INFO_LABEL_CYCLE
      "C&ache:", // SEQUENCE_INFO_LABEL_CACHE
      "&Order", // SEQUENCE_INFO_LABEL_ORDER
      "Cache si&ze:", // SEQUENCE_INFO_LABEL_CACHE_SIZE

      // Strings used by SynonymWizard
      "Create Database Synonym", // SYNONYM_NEW
      "Edit Database Synonym", // SYNONYM_EDIT
      "Synonym", // SYNONYM_HEADER
      "Specify the synonym", // SYNONYM_HEADER_DESC
      "For", // SYNONYM_LABEL_FOR
      "&Referenced Schema:", // SYNONYM_LABEL_FOR_SCHEMA_NAME
      "&Object based", // SYNONYM_LABEL_BUTTON_OBJECT_BASED
      "&Name based", // SYNONYM_LABEL_BUTTON_NAME_BASED
      "Name based name", // SYNONYM_LABEL_NAME_BASED_NAME
      "WARNING: This synonym references an object which has not been imported.  Cancel this dialog and import the reference object to automatically fix it up.  If you OK this dialog, the synonym will be saved as a name based synonym.  You can edit it later to convert it to an object based synonym.", // SYNONYM_LABEL_DANGLING
      "&Public", // SYNONYM_LABEL_PUBLIC
      "Must specify an object or name to reference.", // SYNONYM_NOTHING_CHOSEN
      "Synonym Populating Database Object List", // SYNONYM_PROGRESS_TITLE
      "Cancel to create a Name Based Synonym", // SYNONYM_PROGRESS_TEXT

      // Strings used by IndexWizard
      "Specify the owner of the index.", // INDEX_INFO_TOP_LABEL
      "Specify the index", // INDEX_HEADER_DESC
      "&Table:", // LABEL_TABLE
      "Indexes", // INDEX_PANEL_TITLE
      "Specify the details of this table''s indexes. Each index must have a name and at least one column expression.", // INDEX_PANEL_TOP_LABEL
      "&Indexes:", // INDEX_PANEL_LABEL_INDEXES
      "Type:", // INDEX_PANEL_LABEL_INDEX_TYPE
      "N&ormal", // INDEX_PANEL_LABEL_NORMAL
      "&Domain", // INDEX_PANEL_LABEL_DOMAIN
      "&Column:", // INDEX_PANEL_LABEL_INDEX_COLUMN
      "Uniqueness:", // INDEX_INFO_LABEL_UNIQUENESS
      "Non-uni&que", // INDEX_INFO_LABEL_NONUNIQUE
      "&Unique", // INDEX_INFO_LABEL_UNIQUE
      "&Bitmap", // INDEX_INFO_LABEL_BITMAP
      "Add Index", // INDEX_PANEL_TOOLTIP_ADD
      "Remove Index", // INDEX_PANEL_TOOLTIP_REMOVE
      "Add Column Expression", // INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION
      "Remove Column Expression", // INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION
      "Move Column Expression Up", // INDEX_PANEL_TOOLTIP_MOVE_UP
      "Move Column Expression Down", // INDEX_PANEL_TOOLTIP_MOVE_DOWN
      "Index Properties", // INDEX_PANEL_LABEL_PROPERTIES
      "Ind&ex:", // INDEX_PANEL_LABEL_EXPRESSION_LIST
      "&Column Name or Expression:", // INDEX_PANEL_COLUMN_EXPRESSION
      "&Order:", // INDEX_PANEL_LABEL_ASC_DESC
      "Indextype", // INDEX_PANEL_LABEL_INDEXTYPE
      "&Schema:", // INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA
      "&Name:", // INDEX_PANEL_LABEL_INDEXTYPE_NAME
      "&Parameters:", // INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS
      "&Operational Status:", // INDEX_PANEL_LABEL_INDEXTYPE_STATUS
      "&NoParallel", // INDEX_PANEL_LABEL_NOPARALLEL
      "&Parallel:", // INDEX_PANEL_LABEL_PARALLEL
      "&Degree:", // INDEX_PANEL_LABEL_DEGREE
      "&Compress:", // INDEX_PANEL_LABEL_COMPRESS
      "&Advanced ...", // INDEX_PANEL_LABEL_ADVANCED

      // Strings used by IndexColumnExpressions
      "Index Expressions", // INDEX_COL_EXPRESSIONS_TITLE
      "Calculating default column expressions for index.", // INDEX_COL_EXPRESSIONS_TEXT

      // from IndexWizard, IndexCreateModel, and IndexEditCreateModel
      "Index Error on {0}", // INDEX_ERROR_TITLE
      "\"{0}\" is not a valid index name.", // INDEX_ERROR_BAD_NAME
      "An index name must be specified.", // INDEX_ERROR_NO_NAME
      "An indextype must be specified.", // INDEX_ERROR_NO_INDEXTYPE
      "Invalid indextype name: {0}", // INDEX_ERROR_INDEXTYPE_NAME
      "Please specify columns before attempting to add an index", // INDEX_ERROR_NO_COLUMNS

      // from IndexInfoPanel
      "The table for the new index must be specified.", // INDEX_INFO_ERROR_MISSING_TABLE
      "The schema containing the new index must be specified.", // INDEX_INFO_ERROR_MISSING_SCHEMA
      "Missing Schema", // INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE
      "The current Oracle user does not have enough privileges to create an index in the specified schema.", // INDEX_INFO_ERROR_NO_PRIVS
      "Insufficient Privileges", // INDEX_INFO_ERROR_NO_PRIVS_TITLE
      "The name \"{0}\" could not be converted into a legal identifier.", // INDEX_INFO_ERROR_QUOTING_NAME
      "Illegal Identifier", // INDEX_INFO_ERROR_QUOTING_NAME_TITLE
      "An index name must be specified.", // INDEX_INFO_ERROR_NO_NAME
      "\"{0}\" is not a valid index name.", // INDEX_INFO_ERROR_BAD_NAME
      "Invalid Index Name", // INDEX_INFO_ERROR_TITLE
      "An object named \"{0}\" already exists.", // INDEX_INFO_ERROR_OBJECT_EXISTS
      "\"{0}\" is not a valid schema name.", // INDEX_INFO_ERROR_BAD_SCHEMA_NAME

      "Index Storage Options", // INDEX_STORAGE_TITLE

      // Strings for NewTypeCreateModel
      "Create Object Type", // NEWTYPE_CREATE_TITLE
      "Object Type Spec", // NEWTYPE_DISPLAY_OBJTYPESPEC
      "Object Type Spec and Body", // NEWTYPE_DISPLAY_OBJTYPEBODY
      "Table Type", // NEWTYPE_DISPLAY_NESTEDTYPE
      "Array Type", // NEWTYPE_DISPLAY_VARRAYTYPE
      "Edit Object Type", // OBJECT_TYPE_EDIT_TITLE

      // Strings for ObjectTypePanel (NewTypeCreateModel)
      "Object Type", // UDT_PANEL_HEADER
      "Specify the type that you want to create: array type, object type or table type. A new object type, with some basic PL/SQL will be created for you.", // UDT_PANEL_HEADER_DESC
      "&Type:", // UDT_PANEL_LABEL_TYPE

      // Strings for NewPLSQLCreateModel
      "Package Spec", // NEWPLSQL_DISPLAY_PACKAGESPEC
      "Package Spec and Body", // NEWPLSQL_DISPLAY_PACKAGEBODY
      "Procedure", // NEWPLSQL_DISPLAY_PROCEDURE
      "Function", // NEWPLSQL_DISPLAY_FUNCTION

      // Strings for PLSQLPanel (NewPLSQLCreateModel)
      "PL/SQL Subprogram", // PLSQL_PANEL_HEADER
      "Specify the PL/SQL Procedure, Function or Package", // PLSQL_PANEL_HEADER_DESC
      "Error Creating PL/SQL Subprogram", // PLSQL_PANEL_ERR
      "PL/SQL &Type:", // PLSQL_PANEL_LABEL_TYPE
      "Parameters", // PLSQL_PARAMETERS
      "An OUT or IN OUT parameter cannot have a default value", // PLSQL_DEFAULTED_OUT_PARAM_ERROR
      "A Function must have a return type", // PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR

      "Create PL/SQL Package", // PACKAGE_CREATE_TITLE
      "Edit PL/SQL Package", // PACKAGE_EDIT_TITLE
      "Create PL/SQL Procedure", // PROCEDURE_CREATE_TITLE
      "Edit PL/SQL Procedure", // PROCEDURE_EDIT_TITLE
      "Create PL/SQL Function", // FUNCTION_CREATE_TITLE
      "Edit PL/SQL Function", // FUNCTION_EDIT_TITLE

      "Please save the contents of the editor before editting", // PLSQL_CANNOT_RENAME_DIRTY_NODE

      //
      // Strings for External Table Panel
      //
      "External Table Properties", // EXTTAB_TITLE
      "&External Table", // EXTTAB_CHECK
      "&Access Driver:", // EXTTAB_DRIVER
      "Access &Type:", // EXTTAB_DRIVER_TYPE
      "&Default Directory:", // EXTTAB_DEF_DIR
      "&Reject Limit:", // EXTTAB_REJECT
      "&Location Specifications:", // EXTTAB_LOCATIONS
      "Access &Parameters:", // EXTTAB_PARAMS
      "&Using CLOB subquery", // EXTTAB_USING_CLOB
      "Pro&ject Column:", // EXTTAB_PROJCOL
      "<default>", // EXTTAB_DEFAULT
      "Directory", // EXTTAB_LOC_DIR
      "Location", // EXTTAB_LOC_SPEC
      "Add Location Specification", // EXTTAB_ADD_LOC
      "Remove Location Specification", // EXTTAB_REMOVE_LOC

      //
      // Strings for IOTPanel
      //
      "Index Organized Properties", // IOT_TITLE
      "Last Index &Column:", // IOT_INCLUDE_COL
      "The last column to be included in the index segment. The remaining columns are included in this overflow data segment.", // IOT_INCLUDE_COL_HINT
      "Pct Th&reshold:", // IOT_PCT_THRESHOLD
      "&Key Compression", // IOT_KEY_COMPRESSION
      "&Mapping Table", // IOT_MAPPING
      "&Overflow", // IOT_OVERFLOW
      "Overflow Properties", // IOT_OVERFLOW_PROPS
      "Key Compression must either be unchecked, or a number between 1 and the number of PK columns minus 1", // IOT_ERROR_KEY_COMPRESSION
      "IOT Overflow Storage Options", // IOT_OVERFLOW_STORAGE_TITLE

      //
      // Strings for PartitionPanel and related classes
      //
      "PARTITION", // PARTITION
      "SUBPARTITION", // SUBPARTITION
      "Partitioning", // PART_TITLE
      "&Partition By:", // PART_TYPE
      "Subpar&tition By:", // PART_SUB_TYPE
      "&Defined By:", // PART_HASH_TYPE
      "<default>", // PART_DEFAULT
      "<none>", // PART_NONE
      "Individual", // PART_INDIVIDUAL
      "Quantity", // PART_QUANTITY
      "You are changing the partition type and may have existing partition definitions. These will be removed as they are invalid for the new type. Do you wish to continue?", // PART_CHANGE_TYPE_CONFIRM
      "Confirm Partition Type Change", // PART_CHANGE_TYPE_CONFIRM_TITLE
      "You are changing the subpartition type and may have existing partition level subpartitions or subpartition template definitions. These will be removed as they are invalid for the new type. Do you wish to continue?", // PART_SUBPART_CHANGE_TYPE_CONFIRM
      "Confirm Subpartition Type Change", // PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE
      "Partition Definitions", // PART2_TITLE
      "Subpartition Templates", // PART_SUBPART_TITLE
      "&Partitions:", // PART_PARTS
      "Sub&partition Templates:", // PART_SUBPART_TEMPLATES
      "&Partition Level Subpartitions:", // PART_PART_LEVEL_SPS
      "Partition Level Subpartition Definitions", // PART_PART_LEVEL_TITLE
      "Partition Details", // PART_DETAILS
      "Subpartition Details", // PART_SUBPART_DETAILS
      "N&ame:", // PART_NAME
      "&Values: ( {0} )", // PART_VALUES
      "Subpar&titions...", // PART_SUBPARTS
      "&Define Individual Partitions", // PART_HASH_SIMPLE_DEF
      "&Define Individual Subpartition Templates", // PART_HASH_TEMPLATE_SIMPLE_DEF
      "&Define Individual Subpartitions", // PART_HASH_SUBPART_SIMPLE_DEF
      "Hash &Quantity:", // PART_HASH_COUNT
      "Tablespaces:", // PART_TABLESPACES
      "Partition Storage Options", // PART_STORAGE_TITLE
      "Subpartition Storage Options", // PART_SUBPART_STORAGE_TITLE
      "Lob Parameters", // PART_LOB_PARAMETERS_TITLE
      "A subpartition template's name cannot be the same as another of the table's templates.", // PART_SUBPART_NAME_ERR
      "A partition cannot be named the same as another partition or partition level subpartition of the table.", // PART_NAME_ERR
      "Partitions and subpartitions must be named in the offline database", // PART_MISSING_NAME_ERR
      "Define your partitions. You are partitioning by {0}.", // PART_DESC
      "Define your subpartitions. You are partitioning by {0} and subpartitioning by {1}.", // PART_SUBPART_DESC
      "Define your subpartition templates. You are partitioning by {0} and subpartitioning by {1}.", // PART_SUBPART_TEMPLATE_DESC
      "Partition Error on {0}", // PART_ERROR_TITLE
      "Please specify columns before attempting to define partitions", // PART_ERROR_NO_COLUMNS
      "&Compress", // PART_LABEL_COMPRESS

      //
      // Strings that are shared across all different createModels
      //
      "Stora&ge Options...", // GENERAL_STORAGE_BUTTON_LABEL
      "&Lob Parameters...", // GENERAL_LOB_PARAM_BUTTON_LABEL
      "XMLType Properties...", // GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL

      // Strings used by SchemaWizard
      "Create Database Schema", // SCHEMA_NEW
      "Edit Database Schema", // SCHEMA_EDIT
      "Schema", // SCHEMA_HEADER
      "Specify the schema", // SCHEMA_HEADER_DESC
      "Sch&ema:", // SCHEMA_INFO_LABEL_SCHEMA_NAME
      "Use &Default", // SCHEMA_USE_DEFAULT

      // Strings used by ColumnWizard
      "Create Column", // COLUMN_NEW
      "Edit Column", // COLUMN_EDIT
      "Column", // COLUMN_HEADER

      // Strings used by ConstraintWizard
      "New Constraint", // CONSTRAINT_NEW
      "Edit Constraint", // CONSTRAINT_EDIT
      "Invalid Schema Name", // SCHEMA_ERROR_TITLE

      // Strings used by IndexWizard
      "Index", // INDEX_HEADER
      "Index Wizard", // INDEX_WIZARD_NAME
      "Create Index", // INDEX_WIZARD_TITLE
      "Edit Index", // INDEX_EDITOR_TITLE
      "Error Creating Index", // INDEX_WIZARD_ERROR_CREATION_TITLE
      "An error was encountered creating the new index.", // INDEX_WIZARD_ERROR_CREATION
      "Index Name", // INDEX_INFO_TITLE
      "Welcome to the Create Index wizard", // INDEX_WELCOME_TOP
      "This wizard helps you create a new database index. You will have the opportunity to specify the table for the index and the index column expressions\n\nClick Next to continue.", // INDEX_WELCOME_TEXT

      // Strings used by TableWizard
      "Table Wizard", // TABLE_WIZARD_NAME
      "Create Table", // TABLE_WIZARD_TITLE
      "Edit Table", // TABLE_EDITOR_TITLE
      "Error Creating Table", // TABLE_WIZARD_ERROR_CREATION_TITLE
      "An error was encountered creating the new table.", // TABLE_WIZARD_ERROR_CREATION
      "Welcome to the Create Table wizard", // TABLE_WELCOME_TOP
      "This wizard helps you create a new database table. You will have the opportunity to specify the columns for the table and create any constraints. Optionally, the storage settings for the table can be changed from the default values.\n\nClick Next to continue.", // TABLE_WELCOME_TEXT

      "Table Name", // TABLE_INFO_TITLE
      "Specify the owner and name of the table. An optional comment can be specified. For temporary tables, indicate whether the table data should be transaction or session specific.", // TABLE_INFO_TOP_LABEL
      "&Comment:", // TABLE_INFO_LABEL_COMMENT
      "Table Type:", // TABLE_INFO_TYPE
      "&Temporary (Session)", // TABLE_INFO_LABEL_SESSION
      "Tem&porary (Transaction)", // TABLE_INFO_LABEL_TRANSACTION
      "E&xternal", // TABLE_INFO_LABEL_EXTERNAL
      "&Index Organized", // TABLE_INFO_LABEL_IOT
      "&Normal", // TABLE_INFO_LABEL_NORMAL
      "Ad&vanced", // TABLE_INFO_ADVANCED
      "Confirm Table Type Change", // TABLE_INFO_SWITCH_TITLE
      "An external table cannot have contraints. Any constraints on this table will be lost. Do you want to proceed?", // TABLE_INFO_SWITCHTO_EXTERNAL
      "A temporary table cannot have foreign keys. Any foreign keys on this table will be lost. Do you want to proceed?", // TABLE_INFO_SWITCHTO_TEMP
      "Tablespace Type:", // TABLESPACE_INFO_TYPE
      "&Permanent", // TABLESPACE_INFO_LABEL_PERM
      "&Temporary", // TABLESPACE_INFO_LABEL_TEMP
      "&Undo", // TABLESPACE_INFO_LABEL_UNDO
      "\"{0}\" is not a valid package name.", // SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME
      "The schema containing the new table must be specified.", // TABLE_INFO_ERROR_MISSING_SCHEMA
      "Missing Schema", // TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE
      "The current Oracle user does not have enough privileges to create a table in the specified schema.", // TABLE_INFO_ERROR_NO_PRIVS
      "Insufficient Privileges", // TABLE_INFO_ERROR_NO_PRIVS_TITLE
      "The name \"{0}\" could not be converted into a legal identifier.", // TABLE_INFO_ERROR_QUOTING_NAME
      "Illegal Identifier", // TABLE_INFO_ERROR_QUOTING_NAME_TITLE
      "A table name must be specified.", // TABLE_INFO_ERROR_NO_NAME
      "\"{0}\" is not a valid table name.", // TABLE_INFO_ERROR_BAD_NAME
      "Invalid Table Name", // TABLE_INFO_ERROR_TITLE
      "An object named \"{0}\" already exists.", // TABLE_INFO_ERROR_OBJECT_EXISTS
      "\"{0}\" is not a valid schema name.", // TABLE_INFO_ERROR_BAD_SCHEMA_NAME

      "Table", // SIMPLETABLE_TITLE
      "&Add Column", // SIMPLETABLE_ADDCOLUMN
      "&Remove Column", // SIMPLETABLE_REMOVECOLUMN
      "Column Name", // SIMPLETABLE_COLUMNNAME
      "Type", // SIMPLETABLE_TYPE
      "Size", // SIMPLETABLE_SIZE
      "Not Null", // SIMPLETABLE_NOTNULL
      "Primary Key", // SIMPLETABLE_PK
      "Show Advanced Options", // SIMPLETABLE_ADVANCEDOPTS

      "Columns", // COLUMN_INFO_TITLE
      "N&ame", // COLUMN_INFO_LABEL_NAME
      "Specify the details of this table''s columns. A table must include at least one column. Each column must have a name and a datatype.", // COLUMN_INFO_TOP_LABEL
      "&Columns:", // COLUMN_INFO_LABEL_COLUMNS
      "Add Column", // COLUMN_INFO_TOOLTIP_ADD
      "Remove Column", // COLUMN_INFO_TOOLTIP_REMOVE
      "Move Column Up", // COLUMN_INFO_TOOLTIP_MOVE_UP
      "Move Column Down", // COLUMN_INFO_TOOLTIP_MOVE_DOWN
      "Column Properties", // COLUMN_INFO_LABEL_PROPERTIES
      "Datatype:", // COLUMN_INFO_LABEL_DATATYPE
      "Simpl&e", // COLUMN_INFO_LABEL_SIMPLE
      "Comp&lex", // COLUMN_INFO_LABEL_COMPLEX
      "Column Type", // COLUMN_INFO_NAME_TYPE
      "T&ype:", // COLUMN_INFO_LABEL_TYPE
      "&Default:", // COLUMN_INFO_LABEL_DEFAULT
      "Cannot &be NULL", // COLUMN_INFO_LABEL_NOT_NULL
      "C&omment:", // COLUMN_INFO_LABEL_COMMENT
      "Copy Columns", // COLUMN_INFO_TOOLTIP_COPY_COLS

      "File Specifications", // FILE_SPECS_INFO_TITLE
      "File &Name:", // FILE_SPECS_INFO_LABEL_NAME
      "File &Size:", // FILE_SPECS_INFO_LABEL_FILE_SIZE
      "&Reuse Existing File", // FILE_SPECS_INFO_LABEL_REUSE
      "File Status:", // FILE_SPECS_INFO_LABEL_FILE_STATUS
      "&Online", // FILE_SPECS_INFO_LABEL_ONLINE
      "Off&line", // FILE_SPECS_INFO_LABEL_OFFLINE
      "&Auto Extend", // FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON
      "N&ext Size:", // FILE_SPECS_INFO_LABEL_AUTOEXTEND_NEXT_SIZE
      "&Max Size:", // FILE_SPECS_INFO_LABEL_AUTOEXTEND_MAX_SIZE
      "&File Specifications:", // FILE_SPECS_INFO_LABEL_COLUMNS
      "File Specification Properties", // FILE_SPECS_INFO_LABEL_PROPERTIES

      "Copy Columns to Table {0}", // COPY_COLUMN_TITLE
      "&Schema:", // COPY_COLUMN_LABEL_SCHEMA
      "&Table:", // COPY_COLUMN_LABEL_TABLE
      "&Columns:", // COPY_COLUMN_LABEL_COLUMNS
      "C&opy", // COPY_COLUMN_LABEL_COPY
      "&Move", // COPY_COLUMN_LABEL_MOVE

      "Table {0} must contain at least one column.", // COLUMN_INFO_LABEL_ERROR_NEED_COLUMN
      "Column Required", // COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE
      "{0}: The size of a {1} must be between {2} and {3}.", // COLUMN_INFO_LABEL_ERROR_INVALID_SIZE
      "Invalid Value", // COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE
      "The scale of a {0} must be between {1} and {2}.", // COLUMN_INFO_LABEL_ERROR_INVALID_SCALE
      "Table {0}: \"{1}\" is not a valid column name.", // COLUMN_INFO_ERROR_INVALID_COLUMN_NAME
      "Table {0}: A column name must be specified.", // COLUMN_INFO_ERROR_NO_COLUMN_NAME
      "Invalid Column Name", // COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE
      "Table {0}: The name \"{1}\" is used by multiple columns. Column names must be unique.", // COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME
      "Duplicate Column Name", // COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME
      "You must specify a valid datatype for the column {0}", // COLUMN_INFO_ERROR_MISSING_TYPE
      "Invalid Datatype", // COLUMN_INFO_ERROR_MISSING_TYPE_TITLE
      "{0}: Columns of type {1} cannot have a size specified.", // COLUMN_INFO_ERROR_NO_SIZE
      "Invalid Size", // COLUMN_INFO_ERROR_NO_SIZE_TITLE
      "{0}: Columns of type {1} cannot have a scale specified.", // COLUMN_INFO_ERROR_NO_SCALE
      "Invalid Scale", // COLUMN_INFO_ERROR_NO_SCALE_TITLE
      "A table cannot have more than one column of type LONG.", // COLUMN_INFO_ERROR_TWO_LONGS
      "Invalid Column Specification", // COLUMN_INFO_ERROR_TWO_LONGS_TITLE
      "Reducing the size of a column is not supported.", // COLUMN_INFO_ERROR_COLUMN_SHRINKING
      "Unsupported Column Change", // COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE
      "Changing the datatype of a column is not supported.", // COLUMN_INFO_ERROR_DATATYPE_CHANGE
      "Reducing the scale of a column is not supported.", // COLUMN_INFO_ERROR_SCALE_SHRINKING
      "Increasing the scale of a column requires a matching increase to the precision.", // COLUMN_INFO_ERROR_SCALE_LARGER
      "Invalid default value", // COLUMN_INFO_ERROR_DEFAULT_TITLE
      "{0}: Mismatched parentheses around expression", // COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN
      "{0}: Default value''s precision {1} is greater than column precision", // COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG
      "{0}: Default value''s scale {1} is greater than column scale", // COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID
      "{0}: Default value is too long", // COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG
      "{0}: Invalid number format {1} for default value", // COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT
      "{0}: Multi-word character literals must be enclosed in single quotes", // COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL
      "The table already contains column {0} of type LONG", // COLUMN_INFO_ERROR_TOO_MANY_LONGS

      "Constraints", // CONSTRAINTS_INFO_TITLE
      "Name", // CONSTRAINTS_INFO_HEADER_NAME
      "Type", // CONSTRAINTS_INFO_HEADER_TYPE
      "Enabled", // CONSTRAINTS_INFO_HEADER_ENABLED
      "Specify the constraints for the table.", // CONSTRAINTS_INFO_LABEL_TOP
      "&Constraints:", // CONSTRAINTS_INFO_LABEL_CONSTRAINTS
      "Add Constraint", // CONSTRAINTS_INFO_TOOLTIP_ADD
      "Remove Constraint", // CONSTRAINTS_INFO_TOOLTIP_REMOVE
      "&Name:", // CONSTRAINT_LABEL_NAME
      "&Enabled", // CONSTRAINT_LABEL_ENABLED
      "&Add", // CONSTRAINT_BUTTON_ADD
      "&Remove", // CONSTRAINT_BUTTON_REMOVE
      "Check Constraints", // CHECK_PANEL_TITLE
      "Chec&k Constraints:", // CHECK_PANEL_LIST_LABEL
      "C&ondition:", // CHECK_LABEL_CONDITION
      "Foreign Keys", // FK_PANEL_TITLE
      "Foreign &Keys:", // FK_PANEL_LIST_LABEL
      "Referenced &Schema:", // FK_LABEL_SCHEMA
      "Referenced &Table:", // FK_LABEL_TABLE
      "Referenced &Constraint:", // FK_LABEL_CON
      "Assoc&iations:", // FK_LABEL_ASSOCIATIONS
      "Local Column", // FK_HEADER_COL
      "Referenced Column", // FK_HEADER_REF
      "Referenced Column on {0}", // FK_HEADER_REF_TAB
      "On &Delete:", // FK_LABEL_ON_DELETE
      "Create &Primary Key", // FK_BUTTON_ADD_PK
      ": (Broken)", // FK_PANEL_BROKEN_SUFFIX
      ": (Name Based)", // FK_PANEL_UNRESOLVED_SUFFIX
      "This constraint has a broken reference.  The referenced table does not exist.", // FK_PANEL_BROKEN_TOOLTIP
      "This constraint references a Table which has not been imported.  It will be fixed up automatically if the referenced table is imported.", // FK_PANEL_UNRESOLVED_TOOLTIP
      "Please supply the name of the Referenced Schema", // NAME_BASED_FK_REQUIRES_SCHEMA_NAME
      "Please supply the name of the Referenced Table", // NAME_BASED_FK_REQUIRES_TABLE_NAME
      "Please supply the name of the Referenced Constraint", // NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME
      "Please supply one or more Associations between Local and Referenced Columns", // NAME_BASED_FK_REQUIRES_COLUMN_NAMES
      "Primary Key", // PK_PANEL_TITLE
      "Unique Constraints", // UNIQUE_PANEL_TITLE
      "&Unique Constraints:", // UNIQUE_PANEL_LIST_LABEL
      "Availa&ble Columns", // UNIQUE_LIST_AVAILABLE
      "Selected &Columns", // UNIQUE_LIST_SELECTED
      "C&olumns:", // PK_LABEL_COLUMNS
      "Add Key Column", // PK_TOOLTIP_ADD
      "Remove Key Column", // PK_TOOLTIP_REMOVE
      "Move Key Column Up", // PK_TOOLTIP_MOVE_UP
      "Move Key Column Down", // PK_TOOLTIP_MOVE_DOWN
      "The name \"{0}\" is used by multiple constraints. Constraint names must be unique.", // CONSTRAINT_INFO_ERROR_DUPLICATE_NAME
      "Duplicate Constraint Name", // CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME
      "A column cannot be repeated in a constraint", // CONSTRAINT_ERROR_DUPLICATE_COLUMN
      "A column used in a constraint must exist in the relation", // CONSTRAINT_ERROR_MISSING_COLUMN
      "Column {0} is invalid in a Primary Key constraint", // PK_ERROR_INVALID_COLUMN_TYPE
      "Column {0} is invalid in a Unique Key constraint", // UK_ERROR_INVALID_COLUMN_TYPE
      "Column {0} is invalid in a Foreign Key constraint", // FK_ERROR_INVALID_COLUMN_TYPE
      "A Check Constraint must define a condition", // CC_ERROR_NO_CONDITION
      "Invalid Constraint", // FK_ERROR_TITLE
      "A Primary or Unique Key must define at least one column.", // PK_ERROR_NO_COLUMNS
      "A Foreign Key constraint must reference a Primary or Unique constraint.", // FK_ERROR_NO_REF_CON
      "A Foreign Key constraint must define at least one column.", // FK_ERROR_NO_COLUMNS
      "Types do not match Column \"{0}\" is type \"{1}\"; Reference Column \"{2}\" is type \"{3}\".", // FK_ERROR_MISMATCHED_COLUMN_TYPES
      "\"{0}\" is not a valid constraint name.", // CONSTRAINTS_INFO_ERROR_BAD_NAME
      "Invalid Constraint", // CONSTRAINTS_INFO_ERROR_TITLE
      "A table cannot have more than one Primary Key constraint.", // CONSTRAINTS_INFO_ERROR_DUP_PK
      "You must specify a constraint name.", // CONSTRAINTS_INFO_ERROR_NO_NAME
      "Unique Key", // UK_DISPLAY_NAME
      "Primary Key", // PK_DISPLAY_NAME
      "Foreign Key", // FK_DISPLAY_NAME
      "Internal error : Orphaned constraint", // CONSTRAINT_ERROR_ORPHANED_CONSTRAINT
      "{0} constraint {1} is defined identically to {2} constraint {3}", // UK_ERROR_DUPLICATE_DEFINITION
      "Storage Options", // STORAGE_INFO_TITLE
      "Specify the storage options for the table.", // STORAGE_INFO_LABEL_TOP
      "Define &Storage Options", // STORAGE_INFO_LABEL_SEG_ATTRS
      "Ta&blespace:", // STORAGE_INFO_LABEL_TABLESPACE
      "Pct &Free:", // STORAGE_INFO_LABEL_PCT_FREE
      "Pct &Used:", // STORAGE_INFO_LABEL_PCT_USED
      "Ini T&rans:", // STORAGE_INFO_LABEL_INI_TRANS
      "Ma&x Trans:", // STORAGE_INFO_LABEL_MAX_TRANS
      "Extents", // STORAGE_INFO_BORDER_EXTENTS
      "Free Lists", // STORAGE_INFO_BORDER_FREE_LISTS
      "&Initial:", // STORAGE_INFO_LABEL_INITIAL_EXTENTS
      "Inital Extent Unit", // STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL
      "N&ext:", // STORAGE_INFO_LABEL_NEXT_EXTENTS
      "Next Extents Unit", // STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL
      "&Min:", // STORAGE_INFO_LABEL_MIN_EXTENTS
      "M&ax:", // STORAGE_INFO_LABEL_MAX_EXTENTS
      "Unlimite&d", // STORAGE_INFO_LABEL_UNLIMITED
      "P&ct Increase:", // STORAGE_INFO_LABEL_PCT_INCREASE
      "Free &Lists:", // STORAGE_INFO_LABEL_FREE_LISTS
      "Free List &Groups:", // STORAGE_INFO_LABEL_FREE_LIST_GROUPS
      "Buffer &Pool:", // STORAGE_INFO_LABEL_BUFFER_POOL
      "L&ogging:", // STORAGE_INFO_LABEL_LOGGING
      "Percent Free must be between 0 and 99.", // STORAGE_INFO_ERROR_INVALID_PCT_FREE
      "Percent Used must be between 0 and 99.", // STORAGE_INFO_ERROR_INVALID_PCT_USED
      "The sum of PCTUSED and PCTFREE cannot exceed 100", // STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED
      "Ini Trans must be between 1 and 255.", // STORAGE_INFO_ERROR_INVALID_INITRANS
      "Max Trans must be between 1 and 255.", // STORAGE_INFO_ERROR_INVALID_MAXTRANS
      "Invalid Value", // STORAGE_INFO_ERROR_INVALID_VALUE_TITLE

      "Create Foreign Key", // FK_TITLE
      "Define the foreign key constraint for {0}", // FK_DESC
      "Invalid Foreign Key Constraint", // FK_COMMIT_TITLE

      "Create Primary Key", // PK_TITLE
      "Define the primary key constraint in {0}", // PK_DESC
      "Invalid Primary Key Constraint", // PK_COMMIT_TITLE
      "Create Column", // PK_ADD_COLUMN

      "Create Column", // COL_TITLE
      "Define the column in {0}", // COL_DESC
      "Invalid Column", // COL_COMMIT_TITLE

      // For Welcome and Info screens, provide localized strings
      "View Wizard", // VIEW_WIZARD_NAME
      "Create View", // VIEW_WIZARD_TITLE
      "Edit View", // VIEW_EDITOR_TITLE
      "Error Creating View", // VIEW_WIZARD_ERROR_CREATION_TITLE
      "An error was encountered creating the new view.", // VIEW_WIZARD_ERROR_CREATION
      "Welcome to the Create View wizard", // VIEW_WELCOME_TOP
      "This wizard helps you create a new database view. You will have the opportunity to declaratively choose the objects from your database to include in your View, and if necessary edit the SQL for the view manually.", // VIEW_WELCOME_TEXT

      "Specify the options for your new view.", // VIEW_LABEL_TOP
      "&Owner:", // VIEW_LABEL_OWNER
      "&Query:", // VIEW_LABEL_QUERY
      "&Aliases:", // VIEW_LABEL_ALIASES
      "&Restriction:", // VIEW_LABEL_RESTRICTIONS
      "&Constraint Name:", // VIEW_LABEL_CONSTRAINT
      "Replace if &Existing", // VIEW_LABEL_REPLACE

      // From View Wizard, ViewCreateModel and ViewEditCreateModel.
      "An error was encountered creating the view.", // VIEW_ERROR_MSG
      "Error Creating View", // VIEW_ERROR_TITLE
      "\"{0}\" is not a valid view name.", // VIEW_ERROR_BAD_NAME
      "The view \"{0}\" already exists. Choose a new name for the view, or select the ''Replace if Existing'' checkbox to overwrite the old view.", // VIEW_ERROR_OBJECT_EXISTS
      "Invalid View Name", // VIEW_INFO_ERROR_TITLE
      "A view name must be specified.", // VIEW_INFO_ERROR_NO_NAME

      // Strings used by TriggerWizard
      "Trigger Wizard", // TRIGGER_WIZARD_NAME
      "Create Trigger", // TRIGGER_WIZARD_TITLE
      "Edit Trigger", // TRIGGER_EDITOR_TITLE
      "Trigger", // TRIGGER_TITLE
      "Trigger &Owner:", // TRIGGER_LABEL_OWNER
      "Trigger T&ype:", // TRIGGER_LABEL_TYPE
      "Befo&re", // TRIGGER_LABEL_BEFORE
      "A&fter", // TRIGGER_LABEL_AFTER
      "&Table Owner:", // TRIGGER_TABLE_LABEL_OWNER
      "Tab&le Name:", // TRIGGER_TABLE_LABEL_NAME
      "&Statement Level", // TRIGGER_TABLE_LABEL_STATEMENT
      "Row Le&vel", // TRIGGER_TABLE_LABEL_ROW
      "Availa&ble Columns", // TRIGGER_TABLE_LABEL_AVAILABLE
      "Sele&cted Columns", // TRIGGER_TABLE_LABEL_SELECTED
      "Wh&en:", // TRIGGER_TABLE_LABEL_WHEN
      "Must specify a table name for this type of trigger.", // TRIGGER_TABLE_NO_TABLE_NAME
      "&Insert", // TRIGGER_DML_LABEL_INSERT
      "&Delete", // TRIGGER_DML_LABEL_DELETE
      "&Update", // TRIGGER_DML_LABEL_UPDATE
      "Referencing", // TRIGGER_DML_LABEL_REFERENCING
      "Ne&w:", // TRIGGER_DML_LABEL_NEW
      "&Old:", // TRIGGER_DML_LABEL_OLD
      "Vi&ew Owner:", // TRIGGER_VIEW_LABEL_OWNER
      "View Na&me:", // TRIGGER_VIEW_LABEL_NAME
      "Must specify a view name for this type of trigger.", // TRIGGER_VIEW_NO_VIEW_NAME
      "A&vailable Events", // TRIGGER_SCHEMA_LABEL_AVAILABLE
      "Sele&cted Events", // TRIGGER_SCHEMA_LABEL_SELECTED
      "Invalid Value", // TRIGGER_ERROR_TITLE
      "Please specify an owner for this trigger.", // TRIGGER_ERROR_NO_OWNER
      "Please specify a name for this trigger.", // TRIGGER_ERROR_NO_NAME
      "An error was encountered creating the new trigger.", // TRIGGER_ERROR_EXCEPTION
      "Trigger Creation Error", // TRIGGER_ERROR_EXCEPTION_TITLE
      "Please specify a target for this trigger.", // TRIGGER_ERROR_NO_TARGET
      "Please specify the owner of the trigger target.", // TRIGGER_ERROR_NO_TARGET_OWNER
      "Please specify at least one triggering event.", // TRIGGER_ERROR_NO_EVENTS
      "Please specify the target schema for this event.", // TRIGGER_ERROR_NO_SCHEMA
      "\"{0}\" is not a valid trigger name.", // TRIGGER_ERROR_BAD_NAME

      //
      // Strings used by Materialized View Wizard
      //
      "Materialized View Wizard", // MVIEW_WIZARD_NAME
      "Create Materialized View", // MVIEW_WIZARD_TITLE
      "Edit Materialized View", // MVIEW_EDITOR_TITLE
      "Never", // MVIEW_REFRESH_NEVER
      "Force Refresh", // MVIEW_REFRESH_FORCE
      "Fast Refresh", // MVIEW_REFRESH_FAST
      "Complete Refresh", // MVIEW_REFRESH_COMPLETE
      "Refresh Properties", // MVIEW_REFRESH_LABEL
      "Primary Key", // MVIEW_REFRESH_METHOD_PRIMARY
      "Row ID", // MVIEW_REFRESH_METHOD_ROWID
      "Automatic", // MVIEW_REFRESH_PERIOD_AUTOMATIC
      "On Demand", // MVIEW_REFRESH_PERIOD_ONDEMAND
      "On Commit", // MVIEW_REFRESH_PERIOD_ONCOMMIT
      "Specify", // MVIEW_REFRESH_PERIOD_SPECIFY
      "Never", // MVIEW_REFRESH_PERIOD_NEVER
      "Minute", // MVIEW_REFRESH_PERIOD_REPEAT_MIN
      "Hour", // MVIEW_REFRESH_PERIOD_REPEAT_HR
      "Day", // MVIEW_REFRESH_PERIOD_REPEAT_DAY
      "Week", // MVIEW_REFRESH_PERIOD_REPEAT_WK
      "Month", // MVIEW_REFRESH_PERIOD_REPEAT_MON
      "Immediate", // MVIEW_BUILD_TYPE_IMMEDIATE
      "Deferred", // MVIEW_BUILD_TYPE_DEFERRED
      "Choose the date for the first refresh", // MVIEW_REFRESH_STARTTIME_TOOLTIP
      "Choose the date for the next refresh", // MVIEW_REFRESH_NEXTTIME_TOOLTIP
      "&Add an Index with the USING INDEX clause", // MVIEW_INDEX_IMPLICT
      "&Define zero or more Indexes explicitly", // MVIEW_INDEX_EXPLICT
      "Refresh Options", // MVIEW_REFRESH_OPTIONS
      "&When:", // MVIEW_REFRESH_WHEN
      "Metho&d:", // MVIEW_REFRESH_METHOD
      "T&ype:", // MVIEW_REFRESH_WITH
      "Sta&rt on:", // MVIEW_REFRESH_AT
      "&Next:", // MVIEW_REFRESH_NEXT
      "Use Rollbac&k Segment", // MVIEW_ROLLBACK_SEG
      "De&fault", // MVIEW_ROLLBACK_DEFAULT
      "&Use", // MVIEW_ROLLBACK_USE
      "&Local", // MVIEW_ROLLBACK_LOCAL
      "Mast&er", // MVIEW_ROLLBACK_MASTER
      "C&onstraints", // MVIEW_CONSTRAINTS
      "Enforced", // MVIEW_CONSTRAINTS_ENF
      "Trusted", // MVIEW_CONSTRAINTS_TRUST
      "Materialized View Options", // MVIEW_OPTIONS
      "En&able Cache", // MVIEW_OPTIONS_ENABLE_CACHE
      "Place frequently accessed data to the top of the buffer cache", // MVIEW_OPTIONS_ENABLE_CACHE_TT
      "&Build Type:", // MVIEW_OPTIONS_BUILD_TYPE
      "&Compress", // MVIEW_OPTIONS_COMPRESS
      "&Parallel:", // MVIEW_OPTIONS_PARALLEL
      "Use multiple threads when creating this object or when executing DML against this object", // MVIEW_OPTIONS_PARALLEL_TT
      "Enable &Query Rewrite", // MVIEW_OPTIONS_QUERY_REWRITE
      "Prebu&ilt Option", // MVIEW_OPTIONS_PREBUILT
      "Reduced Precision", // MVIEW_OPTIONS_REDUCED_PRECISION
      "No Reduced Precision", // MVIEW_OPTIONS_NO_REDUCED_PRECISION
      "Using Index Clause", // MVIEW_INDEX_CLAUSE
      "Index Tablespace:", // MVIEW_INDEX_TABLESPACE
      "Add USING INDE&X Clause", // MVIEW_INDEX_ADD_CLAUSE
      "Materialized View Storage Options", // MVIEW_STORAGE_TITLE
      "Materialized View Index Storage Options", // MVIEW_INDEX_STORAGE_TITLE

      //
      // Strings used by the DBLINK Wizard
      //
      "Database Link", // DBLINK_HEADER
      "Specify the Database Link", // DBLINK_HEADER_DESC
      "Synonym Populating Database Object List", // DBLINK_PROGRESS_TITLE
      "Cancel to create a Name Based DBLINK", // DBLINK_PROGRESS_TEXT
      "Error in Database Link {0}", // DBLINK_ERROR_TITLE
      "A Database Link name must be specified.", // DBLINK_ERROR_NO_NAME
      "\"{0}\" is not a valid DatabaseLink name", // DBLINK_ERROR_BAD_NAME
      "Create Database Link", // DBLINK_NEW_TITLE
      "Edit Database Link", // DBLINK_EDIT_TITLE

      //
      // MaterializedViewLog wizard strings
      //
      "Materialized View Log Wizard", // MVIEWLOG_WIZARD_NAME
      "Create Materialized View Log", // MVIEWLOG_WIZARD_TITLE
      "Edit Materialized View Log", // MVIEWLOG_EDITOR_TITLE
      "&Master Table:", // MVIEW_LOG_LABEL_MASTER_TABLE
      "&Tablespace:", // MVIEW_LOG_LABEL_TABLESPACE
      "&Logging:", // MVIEW_LOG_LABEL_LOGGING
      "&Cache:", // MVIEW_LOG_LABEL_CACHE
      "&Parallel:", // MVIEW_LOG_LABEL_PARALLEL
      "&Row ID:", // MVIEW_LOG_LABEL_ROWID
      "Primary &Key:", // MVIEW_LOG_LABEL_PRIMARY_KEY
      "&Object ID:", // MVIEW_LOG_LABEL_OBJECT_ID
      "&New Values:", // MVIEW_LOG_LABEL_NEW_VALUES
      "Se&quence:", // MVIEW_LOG_LABEL_SEQUENCE
      "Yes", // MVIEW_LOG_CMB_OPTION_YES
      "No", // MVIEW_LOG_CMB_OPTION_NO
      "&Available Filter Columns:", // MVIEW_LOG_LABEL_AVAILABLE
      "S&elected Filter Columns:", // MVIEW_LOG_LABEL_SELECTED
      "Master table is not set.  This may be because all tables in this schema have a Materialized View Log already.", // MVIEWLOG_ERROR_NO_TABLES
      "Materialized View Log Storage Options", // MVIEWLOG_STORAGE_TITLE

      // LobParamPanel
      "Lob Parameters", // LOB_PARAM_PANEL_TITLE
      "&Column:", // LOB_PARAM_LABEL_COLUMN
      "&Store VARRAY as LOB:", // LOB_PARAM_LABEL_STORE_AS_LOB
      "&Segment:", // LOB_PARAM_LABEL_SEGNAME
      "&Store In Row", // LOB_PARAM_LABEL_STORE_IN_ROW
      "C&hunk:", // LOB_PARAM_LABEL_CHUNK
      "&Pct Version:", // LOB_PARAM_LABEL_PCTVERSION
      "&Free Pools:", // LOB_PARAM_LABEL_FREE_POOLS
      "&Retention", // LOB_PARAM_LABEL_RETENTION
      "&Cache:", // LOB_PARAM_LABEL_CACHE
      "You cannot specify Pct Version and Retention together", // LOB_PCTVERSION_AND_RETENTION_ERROR

      // ColumnSequencePanel
      "Column Sequences", // COLSEQ_PANEL_TITLE
      "&Column:", // COLSEQ_LABEL_COLUMN
      "&Populate Column from a Sequence on insert", // COLSEQ_USE_COLUMN_SEQUENCE
      "&Sequence Schema:", // COLSEQ_LABEL_SEQUENCE_SCHEMA
      "Sequence &Name:", // COLSEQ_LABEL_SEQUENCE_NAME
      "T&rigger:", // COLSEQ_LABEL_TRIGGER
      "&Check the column is null before populating from sequence", // COLSEQ_CHECK_FOR_NULL
      "Re&use this sequence if using this table as a template", // COLSEQ_REUSE_IF_TEMPLATING
      "A name for the trigger is required", // COLSEQ_ERROR_MISSING_TRIGGER_NAME
      "A name for the sequence is required", // COLSEQ_ERROR_MISSING_SEQUENCE_NAME

      // IndexPartitioningPanel
      "Partitions", // IPP_TITLE
      "&Tablespaces", // IPP_BTN_TABLESPACES
      "&Individual", // IPP_BTN_INDIVIDUAL
      "&Quantity", // IPP_BTN_QUANTITY
      "&Global", // IPP_BTN_GLOBAL
      "&Local", // IPP_BTN_LOCAL
      "&None", // IPP_BTN_NONE
      "&Index:", // IPP_LABEL_INDEXES
      "&Table Partitions:", // IPP_LABEL_TABLE_PARTITIONS
      "&Table Partition Subpartitions:", // IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS
      "Table Partitions:", // IPP_LABEL_TABLE_PARTS
      "Index Partitions:", // IPP_LABEL_INDEX_PARTS
      "Table Subpartitions:", // IPP_LABEL_TABLE_SUBPARTS
      "Index Partition", // IPP_LABEL_INDEX_PARTITION
      "Index Subpartition", // IPP_LABEL_INDEX_SUBPARTITION
      "&Tablespaces ...", // IPP_LABEL_TABLESPACES_BTN
      "&Partitions ...", // IPP_LABEL_PARTITIONS_BTN
      "Tablespaces", // IPP_LABEL_TABLESPACES_TITLE
      "Partitions", // IPP_LABEL_PARTITIONS_TITLE
      "Subpartitions", // IPP_LABEL_SUBPARTITIONS_TITLE
      "&Values Less Than:", // IPP_LABEL_VALUES_LESS_THAN
      "Last Partition &Column:", // IPP_LABEL_PARTITION_COLUMN
      "Partitioning:", // IPP_LABEL_PARTITIONING
      "&Compress", // IPP_LABEL_COMPRESS
      "&Parallel:", // IPP_LABEL_PARALLEL
      "<unnamed>", // IPP_DESC_UNNAMED
      "composite", // IPP_DESC_COMPOSITE
      "Define an index partition for each table partition.", // IPP_DESC_TABLE_PARTITION
      "Define an index subpartition for each table subpartition.", // IPP_DESC_TABLE_SUBPARTITION
      "Define index partitions for your domain index.", // IPP_DESC_DOMAIN_PARTITION
      "There are no table partitions on which to define index partitions.", // IPP_DESC_NO_TABLE_PARTITIONS
      "A domain index on a {0} partitioned table cannot be partitioned.", // IPP_DESC_NOT_ELIGIBLE
      "There are no eligable columns on which to define global index partitions.", // IPP_DESC_NO_PARTITION_COLUMNS
      "Global HASH partitions are not supported for pre Oracle10g databases.", // IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED
      "Define your {0} index partitions.", // IPP_DESC_GLOBAL_PARTITION
      "Define the number of hash partitions and optionally choose tablespaces to store them.", // IPP_DESC_GLOBAL_QUANTITY
      "Select the tablespaces to store your index partitions.", // IPP_DESC_PARTITION_TABLESPACES
      "Select the tablespaces to store your index subpartitions.", // IPP_DESC_SUBPARTITION_TABLESPACES
      "An index partition cannot be named the same as another partition of the index", // IPP_ERROR_PARTITION_NAME

      // XML Schema Wizard Stuff
      "XML Schema Wizard", // XMLSCHEMA_WIZARD_NAME
      "Create XML Schema", // XMLSCHEMA_WIZARD_TITLE

      // XMLType Column Properties Stuff
      "XMLType Column Properties", // XMLTYPE_COL_PROPERTIES_TITLE
      "&Store As:", // XMLTYPE_COL_STORE_AS_LABEL
      "XML Schema &Owner:", // XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL
      "&XML Schema:", // XMLTYPE_COL_XMLSCHEMA_LABEL
      "&Element:", // XMLTYPE_COL_ELEMENT_LABEL
      "&Allow Any Schema", // XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL
      "Allow &Non-Schema", // XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL

      // Oracle Directory Wizard Stuff
      "Directory Wizard", // DIRECTORY_WIZARD_NAME
      "Create Directory", // DIRECTORY_WIZARD_TITLE

      "PL/SQL Compiler", // PLSQL_WARNINGS_SETTINGS
      "&ALL", // PLSQL_WARNING_CATEGORY_ALL
      "&INFORMATIONAL", // PLSQL_WARNING_CATEGORY_INFO
      "&SEVERE", // PLSQL_WARNING_CATEGORY_SEV
      "&PERFORMANCE", // PLSQL_WARNING_CATEGORY_PERF
      "&Generate PL/SQL Debug Information", // PLSQL_DEBUGINFO

      "&Add New Source In Lowercase", // LABEL_LOWERCASE

      // DatabaseLink Dialog Strings
      "Ser&vice Name:", // DBLINK_CONNECT_STRING
      "Specify the service name of a remote database.", // DBLINK_HOST_NAME_TOOLTIP
      "&Current User", // DBLINK_CURRENT_USER
      "Create a current user database link. The current user must be a global user with a valid account on the remote database.", // DBLINK_CURRENT_USER_TOOLTIP
      "&Fixed User", // DBLINK_FIXED_USER
      "Specify the username and password used to connect to the remote database using a fixed user database link.", // DBLINK_FIXED_USER_TOOLTIP
      "&User Name:", // DBLINK_FIXED_USER_NAME
      "Pass&word:", // DBLINK_FIXED_USER_PW
      "&Authentication User Name:", // DBLINK_AUTHEN_USER_NAME
      "Authentication Passwor&d:", // DBLINK_AUTHEN_USER_PW
      "Sha&red", // DBLINK_SHARED
      "Connect To", // DBLINK_CONNECT_TO

      // Strings for TablePropertiesPanel
      "Table Properties", // TABLE_PROPS_PANEL_TITLE
      "Table Storage Options", // TABLE_STORAGE_TITLE
      "&Compress", // TABLE_PROPS_LABEL_COMPRESS
      "&Parallel:", // TABLE_PROPS_LABEL_PARALLEL
      "Parallel value", // TABLE_PROPS_LABEL_PARALLEL_VALUE

      //
      // strings for TemplateObjectChooser
      //
      "Choose Template Object", // TEMPLATE_OBJECT_CHOOSER_TITLE
      "Use as the &default template for all {0}", // TEMPLATE_OBJECT_MAKE_DEFAULT
      "Specify the object to use as a template to create a new database object.", // TEMPLATE_OBJECT_CHOOSER_HINT
      "Specify the object to use as a template for the new object.  You may also specify that this object be used as the default template all new objects of that type.  These settings can be changed at any time via the Offline Database Properties dialog.", // TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE

      //
      // strings for OfflineDatabaseWizardPage(s)
      //
      "&Default Schema for new templates:", // TEMPLATE_SCHEMA
      "Using {0} as a template.", // TEMPLATE_USAGE_HINT_GENERAL
      "Using {0} as a template.  Names of any Columns, Constraints or Indexes copied from the template whose names are based on the template name will be updated to reflect the new table name when you press OK.", // TEMPLATE_USAGE_HINT_TABLE
      "Using {0} as a template.  Names of any Indexes copied from the template whose names are based on the template name will be updated to reflect the new materialized view name when you press OK.", // TEMPLATE_USAGE_HINT_MVIEW
      "Using {0} as a template.  Source not defined by properties in this dialog will be copied from the template when you press OK.", // TEMPLATE_USAGE_HINT_PLSQL
      "&New...", // TEMPLATE_NEW_BUTTON_LABEL
      "&Edit...", // TEMPLATE_EDIT_BUTTON_LABEL
      "Add a new template of the specified type", // TEMPLATE_NEW_BUTTON_TOOLTIP
      "Edit the currently selected object", // TEMPLATE_EDIT_BUTTON_TOOLTIP
      "TEMPLATES", // TEMPLATE_DEFAULT_SCHEMA_NAME

      "Connected To Database {0}", // EXEC_PB_TITLE
      "Loading Database Object(s)", // EXEC_PB_OBJ_TITLE
      "Loading structure of {0} {1}...", // EXEC_PB_OBJ_PROGRESS
      "Error cancelling statement", // EXEC_CANCEL_TITLE
      "Error Loading {0}", // EXEC_BUILD_ERR_TITLE
      "Error Loading Objects", // EXEC_BUILD_ERR_TITLE2
      "Couldn''t build {0} {1} declaratively: {2}", // EXEC_DERIVED_BUILD_LOG_ERR
      "Use as Template...", // DUPLICATE
      "Fetch the full list...", // CHOOSER_LOAD_FULL_LIST

      "Name", // PLSQL_PARAMS_TABLE_HEADER_NAME
      "Type", // PLSQL_PARAMS_TABLE_HEADER_TYPE
      "Mode", // PLSQL_PARAMS_TABLE_HEADER_MODE
      "Default Value", // PLSQL_PARAMS_TABLE_HEADER_DEFAULT
      "<null>", // TEMP_TABLE_TABLESPACE_NULL

      "Index S&torage Options...", // MVIEW_INDEX_STORAGE_BUTTON_LABEL

      "OLTP Table Compression", // TABLESPACE_COMPRESS_FOR_OLTP
      "File &Directory:", // FILE_SPECS_INFO_LABEL_DIR_NAME
      "&Unlimited" // FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE
  };
    
  protected Object[] getContents(){
    // Returns the static array itself, not a copy, so every instance returns the same array.
    // Anything written into it changes the text seen by every later lookup that reads these
    // contents.
    return contents;    
  }
  /* static helper methods */
  public static String getString(int key) {
    // Forwards to resources, the bundle loaded at class initialisation, rather than indexing
    // contents directly. Every entry here is a String, so this is the accessor for entries with no
    // placeholders, such as getString(TABLE_TYPE) for position 12.
    return resources.getStringImpl(key);
  }
  public static char getChar(int key) {
    // Every entry in contents is a String literal, so what comes back for any key here depends
    // entirely on how getCharImpl treats a string entry.
    return resources.getCharImpl(key);
  }
  public static Integer getInteger(int key) {
    // Like getChar, this depends on how getIntegerImpl treats a String, since contents holds no
    // Integer entries.
    return resources.getIntegerImpl(key);
  }
  public static String format(int key, Object param1) {
    // One argument suits entries with only {0}, such as FINISH_TEXT or BODY_FORMAT. The same fits
    // NEW_OBJECT_WIZ_DESC, whose two {0} marks share the one argument.
    return resources.formatImpl(key, param1);
  }
  public static String format(int key, Object param1, Object param2) {
    // Two arguments suit entries with {0} and {1}, such as SQL_EXCEPTION_COUNT (position, then
    // total) or PART_SUBPART_DESC (partitioning method, then subpartitioning method).
    return resources.formatImpl(key, param1, param2);
  }
  public static String format(int key, Object param1, Object param2, Object param3) {
    // Three arguments suit COLUMN_INFO_LABEL_ERROR_INVALID_SCALE and EXEC_DERIVED_BUILD_LOG_ERR.
    // No fixed-arity overload goes beyond three.
    return resources.formatImpl(key, param1, param2, param3);
  }
  public static String format(int key, Object params[]) {
    // The array form is the only one that carries four values, as
    // COLUMN_INFO_LABEL_ERROR_INVALID_SIZE, FK_ERROR_MISMATCHED_COLUMN_TYPES and
    // UK_ERROR_DUPLICATE_DEFINITION each need. The array's order gives {0}, {1} and onward.
    return resources.formatImpl(key, params);
  }
  public static final ArrayResourceBundle getInstance() {
    // Returns the static final field, so every call yields the same bundle object that the helpers
    // above use.
    return resources;
  }
}
