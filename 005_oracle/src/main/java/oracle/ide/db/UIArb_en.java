/*
 * Supplies the English user-interface text for the database object tools: object type names, menu
 * items, wizard and dialog labels, tooltips and error messages. The text lives in one static array
 * that getContents returns to the ArrayResourceBundle base class. Each public int constant is its
 * predecessor plus one, starting from DATABASE = 0, so the constants form an unbroken run of
 * positions, and the string at position n is meant for the constant whose value is n. Nothing in
 * the code ties a constant to its string except that shared order. The trailing comments in
 * contents are the only labels, and many entries have none. Adding, removing or moving a constant
 * therefore needs the matching edit at the same place in contents, or every later constant picks
 * up a neighbour's text.
 */
package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declares no instance fields and adds only getContents, so every instance hands out the same
 * static strings. Being final, the class cannot be subclassed to replace single entries.
 */
public final class UIArb_en extends ArrayResourceBundle {
  /**
   * Anchors the chain at 0, which is also where "Database" sits in contents. Every constant below
   * is written as the one before it plus one, so changing this value would move all of them off
   * their strings.
   */
  public final static int DATABASE = 0;
  /**
   * From here the object type names alternate plural, then singular. PACKAGES_TYPE is 1 and
   * PACKAGE_TYPE is 2, matching "Packages" and "Package" in contents. The pattern holds up to
   * INDEXTYPE, so within that run a plural constant plus one is its singular.
   */
  public final static int PACKAGES_TYPE = DATABASE + 1;
  public final static int PACKAGE_TYPE = PACKAGES_TYPE + 1;
  public final static int FUNCTIONS_TYPE = PACKAGE_TYPE + 1;
  public final static int FUNCTION_TYPE = FUNCTIONS_TYPE + 1;
  public final static int PROCEDURES_TYPE = FUNCTION_TYPE + 1;
  public final static int PROCEDURE_TYPE = PROCEDURES_TYPE + 1;
  /**
   * OBJECT_TYPES_TYPE and OBJECT_TYPE_TYPE (7 and 8) hold only "Types" and "Type". The stored text
   * does not say "Object"; the two-word "Object Type" is held separately at UDT_PANEL_HEADER.
   */
  public final static int OBJECT_TYPES_TYPE = PROCEDURE_TYPE + 1;
  public final static int OBJECT_TYPE_TYPE = OBJECT_TYPES_TYPE + 1;
  /**
   * DATA_TYPES_TYPE and DATA_TYPE_TYPE (9 and 10) spell "Datatypes" and "Datatype" as one word,
   * the same spelling COLUMN_INFO_LABEL_DATATYPE uses for "Datatype:".
   */
  public final static int DATA_TYPES_TYPE = OBJECT_TYPE_TYPE + 1;
  public final static int DATA_TYPE_TYPE = DATA_TYPES_TYPE + 1;
  /**
   * TABLES_TYPE and TABLE_TYPE are 11 and 12. Other entries hold the word "Table" again, such as
   * TABLE_TITLE-style labels, but each has its own position, so changing this one changes no
   * other.
   */
  public final static int TABLES_TYPE = DATA_TYPE_TYPE + 1;
  public final static int TABLE_TYPE = TABLES_TYPE + 1;
  public final static int TABLESPACES_TYPE = TABLE_TYPE + 1;
  public final static int TABLESPACE_TYPE = TABLESPACES_TYPE + 1;
  public final static int VIEWS_TYPE = TABLESPACE_TYPE + 1;
  public final static int VIEW_TYPE = VIEWS_TYPE + 1;
  public final static int TRIGGERS_TYPE = VIEW_TYPE + 1;
  public final static int TRIGGER_TYPE = TRIGGERS_TYPE + 1;
  /**
   * The three Java pairs fill positions 19 to 24 and keep the word Java in each string. For
   * example, JAVA_SOURCE_TYPE (24) is "Java Source" and the "Java Sources" before it is 23.
   */
  public final static int JAVA_CLASSES_TYPE = TRIGGER_TYPE + 1;
  public final static int JAVA_CLASS_TYPE = JAVA_CLASSES_TYPE + 1;
  public final static int JAVA_RESOURCES_TYPE = JAVA_CLASS_TYPE + 1;
  public final static int JAVA_RESOURCE_TYPE = JAVA_RESOURCES_TYPE + 1;
  public final static int JAVA_SOURCES_TYPE = JAVA_RESOURCE_TYPE + 1;
  public final static int JAVA_SOURCE_TYPE = JAVA_SOURCES_TYPE + 1;
  /**
   * SEQUENCES_TYPE and SEQUENCE_TYPE are 25 and 26; SYNONYMS_TYPE and SYNONYM_TYPE follow at 27
   * and 28.
   */
  public final static int SEQUENCES_TYPE = JAVA_SOURCE_TYPE + 1;
  public final static int SEQUENCE_TYPE = SEQUENCES_TYPE + 1;
  public final static int SYNONYMS_TYPE = SEQUENCE_TYPE + 1;
  public final static int SYNONYM_TYPE = SYNONYMS_TYPE + 1;
  /**
   * PUBLIC_SYNONYMS_TYPE and PUBLIC_SYNONYM_TYPE (29, 30) are whole strings of their own. The
   * public variant is not built by adding "Public " to the synonym names at 27 and 28, so each
   * wording can change on its own.
   */
  public final static int PUBLIC_SYNONYMS_TYPE = SYNONYM_TYPE + 1;
  public final static int PUBLIC_SYNONYM_TYPE = PUBLIC_SYNONYMS_TYPE + 1;
  /**
   * SCHEMAS_TYPE and SCHEMA_TYPE are 31 and 32. The word "Schema" appears again later, at
   * SCHEMA_HEADER, but at a different position.
   */
  public final static int SCHEMAS_TYPE = PUBLIC_SYNONYM_TYPE + 1;
  public final static int SCHEMA_TYPE = SCHEMAS_TYPE + 1;
  public final static int JNDI_NAMESPACES_TYPE = SCHEMA_TYPE + 1;
  public final static int JNDI_NAMESPACE_TYPE = JNDI_NAMESPACES_TYPE + 1;
  /**
   * INDEXES_TYPE and INDEX_TYPE are 35 and 36. INDEX_HEADER later holds the same "Index" text at
   * its own position.
   */
  public final static int INDEXES_TYPE = JNDI_NAMESPACE_TYPE + 1;
  public final static int INDEX_TYPE = INDEXES_TYPE + 1;
  public final static int LIBRARIES_TYPE = INDEX_TYPE + 1;
  public final static int LIBRARY_TYPE = LIBRARIES_TYPE + 1;
  public final static int CATALOGS_TYPE = LIBRARY_TYPE + 1;
  public final static int CATALOG_TYPE = CATALOGS_TYPE + 1;
  public static final int BLOCKS_TYPE = CATALOG_TYPE + 1;
  public static final int BLOCK_TYPE = BLOCKS_TYPE + 1;
  /**
   * COLUMNS_TYPE and COLUMN_TYPE are 43 and 44; CONSTRAINTS_TYPE and CONSTRAINT_TYPE follow at 45
   * and 46.
   */
  public static final int COLUMNS_TYPE = BLOCK_TYPE + 1;
  public static final int COLUMN_TYPE = COLUMNS_TYPE + 1;
  public static final int CONSTRAINTS_TYPE = COLUMN_TYPE + 1;
  public static final int CONSTRAINT_TYPE = CONSTRAINTS_TYPE + 1;
  /**
   * FKS_TYPE and FK_TYPE (47, 48) expand to "Foreign Key Constraints" and "Foreign Key
   * Constraint". FK_DISPLAY_NAME further down holds the shorter "Foreign Key" at its own position.
   */
  public static final int FKS_TYPE = CONSTRAINT_TYPE + 1;
  public static final int FK_TYPE = FKS_TYPE + 1;
  public static final int MATERIALIZED_VIEWS_TYPE = FK_TYPE + 1;
  public static final int MATERIALIZED_VIEW_TYPE = MATERIALIZED_VIEWS_TYPE + 1;
  /**
   * The definition wraps onto a second line but is still its predecessor plus one.
   * MATERIALIZED_VIEW_LOGS_TYPE is 51 and MATERIALIZED_VIEW_LOG_TYPE is 52.
   */
  public static final int MATERIALIZED_VIEW_LOGS_TYPE =
    MATERIALIZED_VIEW_TYPE + 1;
  public static final int MATERIALIZED_VIEW_LOG_TYPE =
    MATERIALIZED_VIEW_LOGS_TYPE + 1;
  /**
   * RECYCLEBIN is 53. From here the names drop the _TYPE suffix, but the pairs still run plural
   * then singular ("Recycle Bin", "Recycled Object"), and the chain stays unbroken.
   */
  public static final int RECYCLEBIN = MATERIALIZED_VIEW_LOG_TYPE + 1;
  public static final int RECYCLEDOBJECT=RECYCLEBIN + 1;
  /**
   * DATABASELINKS through PUBLIC_DATABASELINK take 55 to 58. The public pair again stores its own
   * full wording rather than a prefix.
   */
  public static final int DATABASELINKS = RECYCLEDOBJECT + 1;
  public static final int DATABASELINK = DATABASELINKS + 1;
  public static final int PUBLIC_DATABASELINKS = DATABASELINK + 1;
  public static final int PUBLIC_DATABASELINK = PUBLIC_DATABASELINKS + 1;
  /**
   * DIRECTORIES and DIRECTORY are 59 and 60, XML_SCHEMAS and XML_SCHEMA are 61 and 62, and
   * INDEXTYPES and INDEXTYPE are 63 and 64. That ends the plural-then-singular run.
   */
  public static final int DIRECTORIES = PUBLIC_DATABASELINK + 1;
  public static final int DIRECTORY = DIRECTORIES + 1;
  public static final int XML_SCHEMAS = DIRECTORY + 1;
  public static final int XML_SCHEMA = XML_SCHEMAS + 1;
  public static final int INDEXTYPES = XML_SCHEMA + 1;
  public static final int INDEXTYPE = INDEXTYPES + 1;
  /**
   * SQLQUERY_TYPE (65) and SQLQUERIES_TYPE (66) reverse the earlier order and put the singular
   * first. Contents follows with "SQL Query" and then "SQL Queries", so swapping only one side
   * would swap the two labels.
   */
  public static final int SQLQUERY_TYPE = INDEXTYPE + 1;
  public static final int SQLQUERIES_TYPE = SQLQUERY_TYPE + 1;
  
  /**
   * SPEC_FORMAT (67) and BODY_FORMAT (68) are patterns, not labels; the object name fills {0}. A
   * package named PKG becomes "PKG(Spec)", with no space before the parenthesis, and "PKG BODY",
   * with one.
   */
  public static final int SPEC_FORMAT = SQLQUERIES_TYPE + 1;
  public static final int BODY_FORMAT = SPEC_FORMAT + 1;
  /**
   * STRING_DEFAULT_PROMPT (69) stores the literal "<DEFAULT>", angle brackets included.
   * EXTTAB_DEFAULT and PART_DEFAULT hold a lowercase "<default>" at their own positions.
   */
  public static final int STRING_DEFAULT_PROMPT = BODY_FORMAT + 1;
  /**
   * PROPERTIES, DEFINITION and COMMENT (70 to 72) are bare words without a colon. Form labels such
   * as TABLE_INFO_LABEL_COMMENT's "&Comment:" end in one.
   */
  public static final int PROPERTIES = STRING_DEFAULT_PROMPT + 1;
  public static final int DEFINITION = PROPERTIES + 1;
  public static final int COMMENT = DEFINITION + 1;

  /**
   * The New menu items run from 73 to NEW_DIRECTORY_MENU at 90. Each one ends in "..." and holds
   * one & marker. Their contents entries carry the constant name as a trailing comment, which is
   * the only way to match them by eye.
   */
  public static final int NEW_DBLINK_MENU = COMMENT + 1;
  public static final int NEW_PUBLIC_DBLINK_MENU = NEW_DBLINK_MENU + 1;
  public static final int NEW_SEQUENCE_MENU = NEW_PUBLIC_DBLINK_MENU + 1;
  public static final int NEW_SYNONYM_MENU = NEW_SEQUENCE_MENU + 1;
  public static final int NEW_PUBLIC_SYNONYM_MENU = NEW_SYNONYM_MENU + 1;
  public static final int NEW_INDEX_MENU = NEW_PUBLIC_SYNONYM_MENU + 1;
  public static final int NEW_TABLE_MENU = NEW_INDEX_MENU + 1;
  public static final int NEW_TABLESPACE_MENU = NEW_TABLE_MENU + 1;
  public static final int NEW_VIEW_MENU = NEW_TABLESPACE_MENU + 1;
  public static final int NEW_MVIEW_MENU = NEW_VIEW_MENU + 1;
  public static final int NEW_MVIEWLOG_MENU = NEW_MVIEW_MENU + 1;
  public static final int NEW_TRIGGER_MENU = NEW_MVIEWLOG_MENU + 1;
  public static final int NEW_TYPE_MENU = NEW_TRIGGER_MENU + 1;  
  public static final int NEW_PACKAGE_MENU = NEW_TYPE_MENU + 1;
  public static final int NEW_PROCEDURE_MENU = NEW_PACKAGE_MENU + 1;
  public static final int NEW_FUNCTION_MENU = NEW_PROCEDURE_MENU + 1;
  public static final int NEW_XMLSCHEMA_MENU = NEW_FUNCTION_MENU + 1;
  public static final int NEW_DIRECTORY_MENU = NEW_XMLSCHEMA_MENU + 1;
  /**
   * NEW_MENU_TEMPLATE (91) is the generic form of the items above: with {0} = "Sequence" it reads
   * "New Sequence...". Unlike the fixed items, it has no & marker.
   */
  public static final int NEW_MENU_TEMPLATE = NEW_DIRECTORY_MENU + 1;
  /**
   * NEW_OBJECT_WIZ_DESC (92) uses {0} twice, so one argument appears in both places. With "Table"
   * it begins "Opens the Create Table dialog, in which you create a new Table object in the
   * current schema." The \n\n splits the text into two paragraphs.
   */
  public static final int NEW_OBJECT_WIZ_DESC = NEW_MENU_TEMPLATE + 1;
  /**
   * NEW_SYS_OBJECT_WIZ_DESC (93) mirrors the previous text, but drops "in the current schema" and
   * asks for a database folder instead of a schema folder. It takes the same single {0}.
   */
  public static final int NEW_SYS_OBJECT_WIZ_DESC = NEW_OBJECT_WIZ_DESC + 1;
  
  /**
   * SQL_EXCEPTION_MSG (94) takes two arguments. {0} is the error text after a blank line, and {1}
   * follows "Vendor code" on the next line, so {1} = 17 ends the message with "Vendor code 17".
   * The contents entries after this one, down to "Confirm Replace", carry no constant names, apart
   * from a "Button label" note on "Show SQL".
   */
  public static final int SQL_EXCEPTION_MSG = NEW_SYS_OBJECT_WIZ_DESC + 1;
  /**
   * SQL_EXCEPTION_UNKNOWN_MSG (95) has no placeholder. It is the wording for an error that comes
   * with no detail text.
   */
  public static final int SQL_EXCEPTION_UNKNOWN_MSG = SQL_EXCEPTION_MSG + 1;
  /**
   * SQL_EXCEPTION_BUTTON_BACK and _NEXT (96, 97) read "< &Back" and "&Next >". The arrow
   * characters are part of the stored strings.
   */
  public static final int SQL_EXCEPTION_BUTTON_BACK = SQL_EXCEPTION_UNKNOWN_MSG + 1;
  public static final int SQL_EXCEPTION_BUTTON_NEXT = SQL_EXCEPTION_BUTTON_BACK + 1;
  /**
   * SQL_EXCEPTION_COUNT (98) takes the current position as {0} and the total as {1}, so 2 and 5
   * give "Error 2 of 5".
   */
  public static final int SQL_EXCEPTION_COUNT = SQL_EXCEPTION_BUTTON_NEXT + 1;
  /**
   * DB_EXCEPTION_DESC (99) and DB_EXCEPTION_DESC_SINGLE (100) are the several-errors and one-error
   * headings. Both end in a colon because the error text follows them.
   */
  public static final int DB_EXCEPTION_DESC = SQL_EXCEPTION_COUNT + 1;
  public static final int DB_EXCEPTION_DESC_SINGLE = DB_EXCEPTION_DESC + 1;
  /**
   * DB_EXCEPTION_SHOW_SQL (101) is the button text and DB_EXCEPTION_SHOW_SQL_DESC (102) the
   * heading over the failed statement. DB_EXCEPTION_DEFAULT_TITLE (103) is "Database Error".
   */
  public static final int DB_EXCEPTION_SHOW_SQL = DB_EXCEPTION_DESC_SINGLE + 1;
  public static final int DB_EXCEPTION_SHOW_SQL_DESC = DB_EXCEPTION_SHOW_SQL + 1;
  public static final int DB_EXCEPTION_DEFAULT_TITLE = DB_EXCEPTION_SHOW_SQL_DESC + 1;
  /**
   * DB_CASCADE_OBJS through DB_CASCADE_OBJS_QU (104 to 107) are sentence pieces, not whole
   * messages. They are two alternative openings (with and without cascading), a "because the
   * following objects are dependent on them" clause, and a closing question. None has a
   * placeholder, so the object names are not part of these strings.
   */
  public static final int DB_CASCADE_OBJS = DB_EXCEPTION_DEFAULT_TITLE + 1;
  public static final int DB_CASCADE_OBJS_ERR =DB_CASCADE_OBJS  + 1;
  public static final int DB_CASCADE_OBJS_BECAUSE =DB_CASCADE_OBJS_ERR  + 1;
  public static final int DB_CASCADE_OBJS_QU = DB_CASCADE_OBJS_BECAUSE + 1;

  /**
   * LABEL_SCHEMA (108) and LABEL_NAME (109) are shared form labels, "&Schema:" and "Na&me:". Other
   * panels keep their own copies, such as PICKER_SCHEMA's "S&chema:", so changing these two leaves
   * those alone.
   */
  public static final int LABEL_SCHEMA = DB_CASCADE_OBJS_QU + 1;
  public static final int LABEL_NAME = LABEL_SCHEMA + 1;
  /**
   * INVALID_NAME_MESSAGE puts the rejected name in {0} and the object kind in {1}: "X$" and
   * "Table" give "X$ is not a valid name for the Table." Unlike SYNONYM_ERROR_BAD_NAME, {0} is not
   * wrapped in double quotes.
   */
  public static final int INVALID_NAME_MESSAGE = LABEL_NAME + 1;
  /**
   * EMPTY_NAME_MESSAGE takes only the kind: {0} = "View" gives "A name must be specified for the
   * View."
   */
  public static final int EMPTY_NAME_MESSAGE = INVALID_NAME_MESSAGE + 1;
  /**
   * BASE_ERROR_TITLE puts a space between its two arguments after "Error in", so "Table" and "EMP"
   * give "Error in Table EMP".
   */
  public static final int BASE_ERROR_TITLE = EMPTY_NAME_MESSAGE + 1;
  /**
   * REPLACE_CONFIRM_TITLE is the plain title "Confirm Replace" for the long confirmation that
   * follows.
   */
  public static final int REPLACE_CONFIRM_TITLE = BASE_ERROR_TITLE + 1;
  /**
   * REPLACE_CONFIRM_TEXT puts {0} between line breaks, so a list of changed properties passed as
   * one string, itself split by \n, shows as a block before the question about data loss.
   */
  public static final int REPLACE_CONFIRM_TEXT = REPLACE_CONFIRM_TITLE + 1;
  /**
   * REPLACE_ERROR_TEXT uses the same layout, with {0} on its own line after the colon, but asks
   * nothing. It is the refusal form of the confirmation above.
   */
  public static final int REPLACE_ERROR_TEXT = REPLACE_CONFIRM_TEXT + 1;
  /**
   * REPLACE_CONFIRM_WARNING names a single property inline: {0} = "Tablespace" gives "Must drop
   * object to change property Tablespace".
   */
  public static final int REPLACE_CONFIRM_WARNING = REPLACE_ERROR_TEXT + 1;

  /**
   * The DBOBJECT_ entries have no placeholders. They are two dialog titles (edit, create) followed
   * by four messages, and take the six positions after REPLACE_CONFIRM_WARNING.
   */
  public static final int DBOBJECT_EDIT_ERROR_TITLE = REPLACE_CONFIRM_WARNING + 1;
  public static final int DBOBJECT_CREATE_ERROR_TITLE = DBOBJECT_EDIT_ERROR_TITLE + 1;
  public static final int DBOBJECT_LIST_SCHEMAS_ERROR = DBOBJECT_CREATE_ERROR_TITLE + 1;
  /**
   * DBOBJECT_CREATE_OBJ_EXISTS does not name the object. Later messages such as
   * TABLE_INFO_ERROR_OBJECT_EXISTS put the name in {0} instead.
   */
  public static final int DBOBJECT_CREATE_OBJ_EXISTS = DBOBJECT_LIST_SCHEMAS_ERROR + 1;
  public static final int DBOBJECT_CASCADE_ERR = DBOBJECT_CREATE_OBJ_EXISTS + 1;
  public static final int DBOBJECT_INSUFFICIENT_PRIVS = DBOBJECT_CASCADE_ERR + 1;

  /**
   * LIST_BUTTONS_ADD through _DOWN are four generic list buttons. They are stored without any &
   * marker and without constant names in contents, unlike CONSTRAINT_BUTTON_ADD's "&Add" further
   * on.
   */
  public static final int LIST_BUTTONS_ADD = DBOBJECT_INSUFFICIENT_PRIVS +  1;
  public static final int LIST_BUTTONS_REMOVE = LIST_BUTTONS_ADD +  1;
  public static final int LIST_BUTTONS_UP = LIST_BUTTONS_REMOVE +  1;
  public static final int LIST_BUTTONS_DOWN = LIST_BUTTONS_UP +  1;

  /**
   * FINISH_TITLE starts the summary-page texts. FINISH_TEXT takes the object kind as {0}, so
   * "table" gives "You have finished describing your table", with no closing period.
   */
  public static final int FINISH_TITLE =  LIST_BUTTONS_DOWN +  1;
  public static final int FINISH_TEXT =  FINISH_TITLE +  1;
  /**
   * FINISH_LABEL_TOP tells the user that Finish creates the object, and FINISH_LABEL_EDIT_TOP that
   * OK alters it. Both say the matching SQL statement is shown below.
   */
  public static final int FINISH_LABEL_TOP =  FINISH_TEXT +  1;
  public static final int FINISH_LABEL_EDIT_TOP = FINISH_LABEL_TOP +  1;
  public static final int FINISH_LABEL_SQL =   FINISH_LABEL_EDIT_TOP +  1;
  /**
   * FINISH_BUTTON_SAVE through FINISH_SAVE_FILTER_LABEL cover saving the generated script: the
   * button, a title and message for a failed write, and "SQL Scripts" as the file-filter text.
   */
  public static final int FINISH_BUTTON_SAVE  =   FINISH_LABEL_SQL +  1;
  public static final int FINISH_ERROR_SAVE_TITLE  =   FINISH_BUTTON_SAVE +  1;
  public static final int FINISH_ERROR_SAVE  =   FINISH_ERROR_SAVE_TITLE +  1;
  public static final int FINISH_SAVE_FILTER_LABEL  =  FINISH_ERROR_SAVE + 1;
  /**
   * FINISH_CREATE and FINISH_UPDATE are written in capitals like the SQL verbs, and the update
   * text adds "(for current edit)". Neither entry carries a constant name in contents.
   */
  public static final int FINISH_CREATE = FINISH_SAVE_FILTER_LABEL +1;
  public static final int FINISH_UPDATE = FINISH_CREATE +1;

  /**
   * DDL_TITLE, CREATE_UNSUPPORTED and UPDATE_UNSUPPORTED are short fixed texts. The two
   * unsupported messages differ only in the verb, and only the CREATE one is named in contents.
   */
  public static final int DDL_TITLE = FINISH_UPDATE +1;
  public static final int CREATE_UNSUPPORTED = DDL_TITLE +1;
  public static final int UPDATE_UNSUPPORTED = CREATE_UNSUPPORTED + 1;
  /**
   * SQLFILE_TYPE, SQL_URLFILTER_TEXT, PLSQL_URLFILTER_TEXT and SQL_DOCUMENT_LABEL name script
   * files. SQL_URLFILTER_TEXT and SQL_DOCUMENT_LABEL both hold "SQL Script" but at separate
   * positions, so rewording one does not change the other.
   */
  public static final int SQLFILE_TYPE = UPDATE_UNSUPPORTED + 1;
  public static final int SQL_URLFILTER_TEXT = SQLFILE_TYPE + 1;
  public static final int PLSQL_URLFILTER_TEXT = SQL_URLFILTER_TEXT + 1;
  public static final int SQL_DOCUMENT_LABEL = PLSQL_URLFILTER_TEXT + 1;

  /**
   * DEFAULT_USER stores its parentheses as part of the text: "(Default User)".
   */
  public static final int DEFAULT_USER = SQL_DOCUMENT_LABEL + 1;

  /**
   * The synonym, sequence, PL/SQL and type errors share one shape: a title with the name as {0}, a
   * missing-name message, and a bad-name message with {0} in double quotes. "X" gives "Error in
   * Synonym X" and then "\"X\" is not a valid synonym name.".
   */
  public static final int SYNONYM_ERROR_TITLE = DEFAULT_USER + 1;
  public static final int SYNONYM_ERROR_NO_NAME = SYNONYM_ERROR_TITLE + 1;
  public static final int SYNONYM_ERROR_BAD_NAME = SYNONYM_ERROR_NO_NAME + 1;

  /**
   * The sequence block is four entries long rather than three, because SEQUENCE_ERROR_NOT_FOUND
   * adds "Sequence {0} not found." after the name checks.
   */
  public static final int SEQUENCE_ERROR_TITLE = SYNONYM_ERROR_BAD_NAME + 1;
  public static final int SEQUENCE_ERROR_NO_NAME = SEQUENCE_ERROR_TITLE + 1;
  public static final int SEQUENCE_ERROR_BAD_NAME = SEQUENCE_ERROR_NO_NAME + 1;
  public static final int SEQUENCE_ERROR_NOT_FOUND = SEQUENCE_ERROR_BAD_NAME + 1;

  /**
   * PLSQL_ERROR_BAD_NAME takes a second argument for the kind: "1A" and "Procedure" give "\"1A\"
   * is not a valid name for an object of type Procedure." PLSQL_ERROR_NO_NAME and
   * TYPE_ERROR_NO_NAME hold the same "A name must be specified." at separate positions.
   */
  public static final int PLSQL_ERROR_TITLE = SEQUENCE_ERROR_NOT_FOUND + 1;
  public static final int PLSQL_ERROR_NO_NAME = PLSQL_ERROR_TITLE + 1;
  public static final int PLSQL_ERROR_BAD_NAME = PLSQL_ERROR_NO_NAME + 1;

  public static final int TYPE_ERROR_TITLE = PLSQL_ERROR_BAD_NAME + 1;
  public static final int TYPE_ERROR_NO_NAME = TYPE_ERROR_TITLE + 1;
  /**
   * TYPE_ERROR_BAD_NAME writes the kind into the text ("a user-defined type"), so unlike
   * PLSQL_ERROR_BAD_NAME it takes only {0}.
   */
  public static final int TYPE_ERROR_BAD_NAME = TYPE_ERROR_NO_NAME + 1;

  /**
   * EMPTY holds the lowercase word "empty". It stands alone between the type errors and the
   * expression-editor texts.
   */
  public static final int EMPTY = TYPE_ERROR_BAD_NAME + 1;
  /**
   * EXP_ALIAS through EXP_VALIDATE label the expression editor. EXP_PARSE_ERROR ends in a colon,
   * so detail text goes after it, and EXP_INVALID_EXPRESSION is a short title.
   */
  public static final int EXP_ALIAS = EMPTY + 1;
  public static final int EXP_EXPRESSION = EXP_ALIAS + 1;
  public static final int EXP_FUNCTIONS = EXP_EXPRESSION + 1;
  public static final int EXP_INVALID_EXPRESSION = EXP_FUNCTIONS + 1;
  public static final int EXP_PARSE_ERROR = EXP_INVALID_EXPRESSION + 1;
  public static final int EXP_PALETTE = EXP_PARSE_ERROR + 1;
  public static final int EXP_VALIDATE = EXP_PALETTE + 1;
  /**
   * The EXP_..._TT tooltips state their keyboard shortcuts inside the text, such as "(ALT =)" for
   * new and "(ALT -)" for delete. This file holds only that wording; no key binding is defined
   * here.
   */
  public static final int EXP_NEW_TT = EXP_VALIDATE + 1;
  public static final int EXP_REMOVE_TT = EXP_NEW_TT + 1;
  /**
   * EXP_ADD_FUNC_TT says "(ALT T)" while WHERE_FUNC_TT says "(ALT F)" for the same action.
   * EXP_ADD_COLUMN_TT and WHERE_TEMPL_TT share the same "Insert column (ALT C)" text at two
   * positions.
   */
  public static final int EXP_ADD_FUNC_TT = EXP_REMOVE_TT + 1;
  public static final int EXP_ADD_COLUMN_TT = EXP_ADD_FUNC_TT + 1;
  public static final int EXP_UP_TT = EXP_ADD_COLUMN_TT + 1;
  public static final int EXP_DOWN_TT = EXP_UP_TT + 1;
  
  /**
   * FROM_DESC through FROM_QUERY_DESC cover the FROM-list page. They are the instructions, the
   * headings "A&vailable" and "&Chosen FROM List", a removal confirmation and its title, and the
   * query button with its hint.
   */
  public static final int FROM_DESC = EXP_DOWN_TT + 1;
  public static final int FROM_FROM_LABEL = FROM_DESC + 1;
  public static final int FROM_TO_LABEL = FROM_FROM_LABEL + 1;
  /**
   * FROM_DEPS ends in "Are you sure?", making it a yes/no confirmation, and FROM_DEPS_TITLE is its
   * title. SELECT_DEPS and SELECT_DEPS_TITLE repeat the same pair for the SELECT list.
   */
  public static final int FROM_DEPS = FROM_TO_LABEL + 1;
  public static final int FROM_DEPS_TITLE = FROM_DEPS + 1;
  public static final int FROM_QUERY = FROM_DEPS_TITLE + 1;
  public static final int FROM_QUERY_DESC = FROM_QUERY + 1;

  /**
   * FROM_EDIT_QUERY_ERR is a title for a failed sub-query edit. EDIT_BUTTON and JOIN_BUTTON follow
   * as button texts.
   */
  public static final int FROM_EDIT_QUERY_ERR = FROM_QUERY_DESC + 1;
  public static final int EDIT_BUTTON = FROM_EDIT_QUERY_ERR + 1;
  public static final int JOIN_BUTTON = EDIT_BUTTON + 1;
  public static final int JOIN_TITLE = JOIN_BUTTON + 1;
  /**
   * JOIN_DESC puts \n before and after each argument. "EMP" and "DEPT" therefore land on their own
   * lines, after "Edit the JOIN between" and after "and".
   */
  public static final int JOIN_DESC = JOIN_TITLE + 1;
  public static final int JOIN_TYPE = JOIN_DESC + 1;
  /**
   * JOIN_USING_COLS and JOIN_ON_MISSING are the checks for the two join forms, USING and ON.
   * JOIN_ON_PARSE appends the parser's detail as {0}, and JOIN_COMMIT_TITLE reads "Invalid JOIN".
   */
  public static final int JOIN_USING_COLS = JOIN_TYPE + 1;
  public static final int JOIN_ON_MISSING = JOIN_USING_COLS + 1;
  public static final int JOIN_ON_PARSE = JOIN_ON_MISSING + 1;
  public static final int JOIN_COMMIT_TITLE = JOIN_ON_PARSE + 1;
  /**
   * JOIN_SWAP is the "&Swap" button for exchanging the two joined objects named in JOIN_DESC.
   */
  public static final int JOIN_SWAP = JOIN_COMMIT_TITLE + 1;
 
  /**
   * SELECT_DESC through SELECT_DEPS_TITLE are the SELECT-list texts. ORDERBY_DESC,
   * ORDERBY_LIST_TITLE and ORDERBY_EDITOR further down repeat that wording with ORDER BY in place
   * of SELECT.
   */
  public static final int SELECT_DESC = JOIN_SWAP + 1;
  
  public static final int SELECT_LIST_TITLE = SELECT_DESC + 1;
  public static final int SELECT_TEMPL_LABEL = SELECT_LIST_TITLE + 1;
  public static final int SELECT_EDITOR = SELECT_TEMPL_LABEL + 1;
  public static final int SELECT_DEPS = SELECT_EDITOR + 1;
  public static final int SELECT_DEPS_TITLE = SELECT_DEPS + 1;

  /**
   * QUERY_FAILED and FILTER_TYPES_DIALOG_TITLE are single titles placed before the view-panel
   * names.
   */
  public static final int QUERY_FAILED = SELECT_DEPS_TITLE + 1;
  public static final int FILTER_TYPES_DIALOG_TITLE = QUERY_FAILED + 1;
  /**
   * VIEW_INFO and VIEW_PICKER are followed by VIEW_SELECT_INFO to VIEW_ORDERBY_INFO in SQL clause
   * order, with VIEW_JOIN_INFO reading "FK Joins". QUERY_DECL_FAIL and ORDERBY_QUERY_RESTRICTION
   * quote "Entire SQL Query" and "View Information" from this run, so renaming those panels means
   * changing the quotes too.
   */
  public static final int VIEW_INFO = FILTER_TYPES_DIALOG_TITLE + 1;
  public static final int VIEW_PICKER = VIEW_INFO + 1;
  public static final int VIEW_SELECT_INFO = VIEW_PICKER + 1;
  public static final int VIEW_FROM_INFO = VIEW_SELECT_INFO + 1;
  public static final int VIEW_JOIN_INFO = VIEW_FROM_INFO + 1;
  public static final int VIEW_WHERE_INFO = VIEW_JOIN_INFO + 1;
  public static final int VIEW_GROUPBY_INFO = VIEW_WHERE_INFO + 1;
  public static final int VIEW_HAVING_INFO = VIEW_GROUPBY_INFO + 1;
  public static final int VIEW_ORDERBY_INFO = VIEW_HAVING_INFO + 1;
  public static final int VIEW_QUERY_INFO = VIEW_ORDERBY_INFO + 1;

  /**
   * VIEW_CHOICE through VIEW_FORCE hold the creation-method title, a "Finish" label and the
   * restriction options. "Restrict &Query" heads "&Read Only" and "Check &Option".
   */
  public static final int VIEW_CHOICE = VIEW_QUERY_INFO + 1;
  public static final int VIEW_FINISH = VIEW_CHOICE + 1;
  public static final int VIEW_READ_ONLY_DESC = VIEW_FINISH + 1;
  public static final int VIEW_READ_ONLY = VIEW_READ_ONLY_DESC + 1;
  public static final int VIEW_CHECK_OPTION = VIEW_READ_ONLY + 1;
  public static final int VIEW_FORCE = VIEW_CHECK_OPTION + 1;
  /**
   * VIEW_CHOICE_DESC names both options by their labels without the & marker, "Declarative" and
   * "SQL only", which are VIEW_CHOICE_DECL and VIEW_CHOICE_SQL. Rewording either label means
   * changing the quoted word here to match.
   */
  public static final int VIEW_CHOICE_DESC = VIEW_FORCE + 1;
  public static final int VIEW_CHOICE_DECL = VIEW_CHOICE_DESC + 1;
  public static final int VIEW_CHOICE_DECL_DESC = VIEW_CHOICE_DECL + 1;
  public static final int VIEW_CHOICE_SQL = VIEW_CHOICE_DECL_DESC + 1;
  public static final int VIEW_CHOICE_SQL_DESC = VIEW_CHOICE_SQL + 1;
  /**
   * VIEW_NO_EXPRESSION is a plain prompt with no placeholder, shown in place of an expression.
   */
  public static final int VIEW_NO_EXPRESSION = VIEW_CHOICE_SQL_DESC + 1;

  /**
   * PICKER_TYPES through PICKER_SCHEMA_LOAD_ERR label the object picker: filter controls, two
   * lists, progress texts, name checks and load errors. PICKER_TYPEFILTER_ON and _OFF differ only
   * in their last word.
   */
  public static final int PICKER_TYPES = VIEW_NO_EXPRESSION + 1;
  public static final int PICKER_TYPEFILTER_ON = PICKER_TYPES + 1;
  public static final int PICKER_TYPEFILTER_OFF = PICKER_TYPEFILTER_ON + 1;
  public static final int PICKER_TYPE_TT = PICKER_TYPEFILTER_OFF + 1;
  public static final int PICKER_SCHEMA = PICKER_TYPE_TT + 1;
  public static final int PICKER_FILTER = PICKER_SCHEMA + 1;
  /**
   * PICKER_AUTO_QUERY ("A&uto-Query") and PICKER_QUERY ("&Query") are the buttons that
   * PICKER_EMPTY's help text names as "Auto Query" and "Query".
   */
  public static final int PICKER_AUTO_QUERY = PICKER_FILTER + 1;
  public static final int PICKER_QUERY = PICKER_AUTO_QUERY + 1;
  public static final int PICKER_AVAILABLE = PICKER_QUERY + 1;
  public static final int PICKER_SELECTED = PICKER_AVAILABLE + 1;
  /**
   * PICKER_NEW_NAME labels the alias field. PICKER_DUP_NAME and PICKER_INV_NAME put the name in
   * {0}, so "E" gives "Name E is already in use.", and PICKER_NAME_TITLE is "Invalid Name".
   */
  public static final int PICKER_NEW_NAME = PICKER_SELECTED + 1;
  /**
   * PICKER_CONFIRM_REMOVE warns that edited expressions are lost and asks for confirmation.
   * PICKER_CONFIRM_REMOVE_TITLE is its title, and the progress title and text for querying follow.
   */
  public static final int PICKER_CONFIRM_REMOVE = PICKER_NEW_NAME + 1;
  public static final int PICKER_CONFIRM_REMOVE_TITLE = PICKER_CONFIRM_REMOVE + 1;
  public static final int PICKER_PROGRESS_TITLE = PICKER_CONFIRM_REMOVE_TITLE + 1;
  public static final int PICKER_PROGRESS_TEXT = PICKER_PROGRESS_TITLE + 1;
  /**
   * PICKER_EMPTY is help text split into three paragraphs by two \n\n breaks. It also says that
   * the query settings are remembered for the panel.
   */
  public static final int PICKER_EMPTY = PICKER_PROGRESS_TEXT + 1;
  public static final int PICKER_DUP_NAME = PICKER_EMPTY + 1;
  public static final int PICKER_NAME_TITLE = PICKER_DUP_NAME + 1;
  public static final int PICKER_INV_NAME = PICKER_NAME_TITLE + 1;
  /**
   * PICKER_EXPAND_RELATION and PICKER_EXPAND_FK are hints for tree nodes. PICKER_EXPAND_FK holds a
   * \n followed by a space, so its second line starts with a space before "add".
   */
  public static final int PICKER_EXPAND_RELATION = PICKER_INV_NAME + 1;
  public static final int PICKER_EXPAND_FK = PICKER_EXPAND_RELATION + 1;
  /**
   * PICKER_NO_TYPES_ERR goes with PICKER_NO_TYPES_TITLE ("Invalid Query") for when no type is
   * chosen. PICKER_SCHEMA_LOAD_ERR puts the failure detail in {0}.
   */
  public static final int PICKER_NO_TYPES_ERR = PICKER_EXPAND_FK + 1;
  public static final int PICKER_NO_TYPES_TITLE = PICKER_NO_TYPES_ERR + 1;
  public static final int PICKER_SCHEMA_LOAD_ERR = PICKER_NO_TYPES_TITLE + 1;

  /**
   * WHERE_DESC through WHERE_TEMPL_TT label the WHERE editor. The tooltips again carry their
   * shortcuts as plain text: AND is ALT A, OR is ALT O and the parenthesis is ALT 9.
   */
  public static final int WHERE_DESC = PICKER_SCHEMA_LOAD_ERR + 1;
  public static final int WHERE_TEMPL_LABEL = WHERE_DESC + 1;
  public static final int WHERE_AND_TT = WHERE_TEMPL_LABEL + 1;
  public static final int WHERE_OR_TT = WHERE_AND_TT + 1;
  public static final int WHERE_PARENTH_TT = WHERE_OR_TT + 1;
  public static final int WHERE_FUNC_TT = WHERE_PARENTH_TT + 1;
  public static final int WHERE_TEMPL_TT = WHERE_FUNC_TT + 1;

  /**
   * GROUPBY_DESC states that GROUP BY needs a group function in SELECT, and GROUPBY_CANT_SET is
   * the matching refusal. HAVING_NO_GROUPBY states the next rule, that HAVING needs a GROUP BY.
   */
  public static final int GROUPBY_DESC = WHERE_TEMPL_TT + 1;
  public static final int GROUPBY_CANT_SET = GROUPBY_DESC + 1;

  public static final int HAVING_DESC = GROUPBY_CANT_SET + 1;
  public static final int HAVING_NO_GROUPBY = HAVING_DESC + 1;
  /**
   * ORDERBY_ASC ("O&rder:") and ORDERBY_NULLS ("&Nulls Ordering:") label the sort-direction and
   * null-placement fields of each ORDER BY entry.
   */
  public static final int ORDERBY_DESC = HAVING_NO_GROUPBY + 1;
  public static final int ORDERBY_LIST_TITLE = ORDERBY_DESC + 1;
  public static final int ORDERBY_ASC = ORDERBY_LIST_TITLE + 1;
  public static final int ORDERBY_NULLS = ORDERBY_ASC + 1;
  public static final int ORDERBY_EDITOR = ORDERBY_NULLS + 1;
  public static final int ORDERBY_TEMPL_LABEL = ORDERBY_EDITOR + 1;
  /**
   * ORDERBY_QUERY_RESTRICTION shows the current restriction as {0} in double quotes, so "Read
   * Only" gives (currently "Read Only"). It then points to the "View Information" panel.
   */
  public static final int ORDERBY_QUERY_RESTRICTION = ORDERBY_TEMPL_LABEL + 1;
  /**
   * QUERY_DESC through QUERY_ORDER_BY_ON_MV serve the hand-edited SQL panel. They hold a warning
   * that unsupported SQL ends declarative editing, field labels, buttons, and the outcomes
   * QUERY_SUCCESS, QUERY_TOO_CLEVER and QUERY_DECL_FAIL.
   */
  public static final int QUERY_DESC = ORDERBY_QUERY_RESTRICTION + 1;
  public static final int QUERY_LABEL = QUERY_DESC + 1;
  public static final int QUERY_FEEDBACK = QUERY_LABEL + 1;
  public static final int QUERY_REVERT = QUERY_FEEDBACK + 1;
  public static final int QUERY_CHECK = QUERY_REVERT + 1;
  /**
   * QUERY_TEST's entry, "Test &Query", has no trailing comment in contents. It is found only by
   * position, between "Check Syn&tax" and "No errors found in SQL.".
   */
  public static final int QUERY_TEST = QUERY_CHECK + 1;
  public static final int QUERY_SUCCESS = QUERY_TEST + 1;
  public static final int QUERY_TOO_CLEVER = QUERY_SUCCESS + 1;
  public static final int QUERY_DECL_FAIL = QUERY_TOO_CLEVER + 1;
  /**
   * QUERY_ORDER_BY_ON_MV is the only text in this group that refers to materialized views.
   */
  public static final int QUERY_ORDER_BY_ON_MV = QUERY_DECL_FAIL + 1;

  /**
   * VIEW_FIN_DESC takes the view name as {0} and ends with a colon because the query follows. It
   * stores "View''s" with a doubled apostrophe, as INDEX_PANEL_TOP_LABEL and several others do.
   */
  public static final int VIEW_FIN_DESC = QUERY_ORDER_BY_ON_MV + 1;
  public static final int VIEW_FIN_EDIT = VIEW_FIN_DESC + 1;

  /**
   * EDIT_QUERY, QUERY_DISPLAY_DESC and QUERY_DISPLAY_INFO label the query display.
   * QUERY_DISPLAY_INFO's "SQL Query" is the same text as SQLQUERY_TYPE, at a different position.
   */
  public static final int EDIT_QUERY = VIEW_FIN_EDIT + 1;
  public static final int QUERY_DISPLAY_DESC = EDIT_QUERY + 1;
  public static final int QUERY_DISPLAY_INFO = QUERY_DISPLAY_DESC + 1;

  /**
   * TABLESPACE_NEW and TABLESPACE_EDIT are the create and edit titles. The run that follows, up to
   * TABLESPACE_INFO_LABEL_NOGUARANTEE, holds the tablespace form's labels and choice values.
   */
  public static final int TABLESPACE_NEW = QUERY_DISPLAY_INFO + 1;
  public static final int TABLESPACE_EDIT = TABLESPACE_NEW + 1;
  public static final int TABLESPACE_STORAGE_TITLE = TABLESPACE_EDIT + 1;
  /**
   * TABLESPACE_INFO_LABEL_FILE_TYPE is the heading "File Type:", and the next two entries, "&Small
   * File" and "&Big File", are its choices.
   */
  public static final int TABLESPACE_INFO_LABEL_FILE_TYPE = TABLESPACE_STORAGE_TITLE + 1;
  public static final int TABLESPACE_INFO_LABEL_SMALLFILE = TABLESPACE_INFO_LABEL_FILE_TYPE + 1;
  public static final int TABLESPACE_INFO_LABEL_BIGFILE = TABLESPACE_INFO_LABEL_SMALLFILE + 1;
  /**
   * The three autoextend labels have twins under FILE_SPECS_INFO_. Those twins are separate
   * entries, and the next-size one reads "N&ext Size:" where this one reads "&Next Size:".
   */
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_ON = TABLESPACE_INFO_LABEL_BIGFILE + 1;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = TABLESPACE_INFO_LABEL_AUTOEXTEND_ON + 1;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE = TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE + 1;
  /**
   * TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT is a group heading without a colon. The labels under
   * it follow, with "Local" and "Dictionary" as management choices and "A&uto Allocate" and
   * "Uniform Si&ze:" as allocation options.
   */
  public static final int TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT = TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE + 1;
  public static final int TABLESPACE_INFO_LABEL_EXTENT_MGMNT = TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT + 1;
  public static final int TABLESPACE_INFO_LABEL_LOCAL = TABLESPACE_INFO_LABEL_EXTENT_MGMNT + 1;
  public static final int TABLESPACE_INFO_LABEL_DICTIONARY = TABLESPACE_INFO_LABEL_LOCAL + 1;
  public static final int TABLESPACE_INFO_LABEL_AUTOALLOCATE = TABLESPACE_INFO_LABEL_DICTIONARY + 1;
  public static final int TABLESPACE_INFO_LABEL_UNIFORM_SIZE = TABLESPACE_INFO_LABEL_AUTOALLOCATE + 1;
  /**
   * The extent and pct-increase labels here match in meaning the STORAGE_INFO_ ones, such as
   * "&Min:", but have different text and markers. The two panels are therefore reworded
   * separately.
   */
  public static final int TABLESPACE_INFO_LABEL_MIN_EXTENTS = TABLESPACE_INFO_LABEL_UNIFORM_SIZE + 1;
  public static final int TABLESPACE_INFO_LABEL_MAX_EXTENTS = TABLESPACE_INFO_LABEL_MIN_EXTENTS + 1;
  public static final int TABLESPACE_INFO_LABEL_INIT_EXTENT = TABLESPACE_INFO_LABEL_MAX_EXTENTS + 1;
  public static final int TABLESPACE_INFO_LABEL_NEXT_EXTENT = TABLESPACE_INFO_LABEL_INIT_EXTENT + 1;
  public static final int TABLESPACE_INFO_LABEL_PCT_INCREASE = TABLESPACE_INFO_LABEL_NEXT_EXTENT + 1;
  public static final int TABLESPACE_INFO_LABEL_BLOCK_SIZE = TABLESPACE_INFO_LABEL_PCT_INCREASE + 1;
  public static final int TABLESPACE_INFO_LABEL_MIN_EXTENT = TABLESPACE_INFO_LABEL_BLOCK_SIZE + 1;
  /**
   * TABLESPACE_INFO_LABEL_TBSP_GROUP through _RETENTION are form labels that end in a colon. The
   * exceptions are "&Force Logging" and the "Default Storage" heading.
   */
  public static final int TABLESPACE_INFO_LABEL_TBSP_GROUP = TABLESPACE_INFO_LABEL_MIN_EXTENT + 1;
  public static final int TABLESPACE_INFO_LABEL_LOGGING = TABLESPACE_INFO_LABEL_TBSP_GROUP + 1;
  public static final int TABLESPACE_INFO_LABEL_FORCE_LOGGING = TABLESPACE_INFO_LABEL_LOGGING + 1;
  public static final int TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS = TABLESPACE_INFO_LABEL_FORCE_LOGGING + 1;
  public static final int TABLESPACE_INFO_LABEL_DEF_STORAGE = TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS + 1;
  public static final int TABLESPACE_INFO_LABEL_ONLINE_STATUS = TABLESPACE_INFO_LABEL_DEF_STORAGE + 1;
  public static final int TABLESPACE_INFO_LABEL_SEGMENT_MGMNT = TABLESPACE_INFO_LABEL_ONLINE_STATUS + 1;
  public static final int TABLESPACE_INFO_LABEL_RETENTION = TABLESPACE_INFO_LABEL_SEGMENT_MGMNT + 1;
  /**
   * TABLESPACE_LOGGING, _NOLOGGING and _FILE_SYSTEM_LOGGING are the three values for the "&Default
   * Logging:" label. They hold consecutive positions.
   */
  public static final int TABLESPACE_LOGGING = TABLESPACE_INFO_LABEL_RETENTION + 1;
  public static final int TABLESPACE_NOLOGGING = TABLESPACE_LOGGING + 1;
  public static final int TABLESPACE_FILE_SYSTEM_LOGGING = TABLESPACE_NOLOGGING + 1;
  /**
   * The compression choices run from TABLESPACE_COMPRESS to TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH
   * as nine consecutive values. TABLESPACE_COMPRESS_FOR_OLTP is defined near the end of the chain,
   * so its value is not next to this run.
   */
  public static final int TABLESPACE_COMPRESS = TABLESPACE_FILE_SYSTEM_LOGGING + 1;
  public static final int TABLESPACE_COMPRESS_FOR_ALL_OPS = TABLESPACE_COMPRESS + 1;
  public static final int TABLESPACE_COMPRESS_FOR_DIRECT_LOAD = TABLESPACE_COMPRESS_FOR_ALL_OPS + 1;
  public static final int TABLESPACE_NOCOMPRESS = TABLESPACE_COMPRESS_FOR_DIRECT_LOAD + 1;
  public static final int TABLESPACE_BASIC_COMPRESS = TABLESPACE_NOCOMPRESS + 1;
  public static final int TABLESPACE_COMPRESS_FOR_QUERY_HIGH = TABLESPACE_BASIC_COMPRESS + 1;
  public static final int TABLESPACE_COMPRESS_FOR_QUERY_LOW = TABLESPACE_COMPRESS_FOR_QUERY_HIGH + 1;
  public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW = TABLESPACE_COMPRESS_FOR_QUERY_LOW + 1;
  public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH = TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW + 1;
  /**
   * TABLESPACE_ONLINE through TABLESPACE_OFFLINE_IMMEDIATE are five status values. The plain
   * "Offline" comes before its three qualified forms.
   */
  public static final int TABLESPACE_ONLINE = TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH + 1;
  public static final int TABLESPACE_OFFLINE = TABLESPACE_ONLINE + 1;
  public static final int TABLESPACE_OFFLINE_NORMAL = TABLESPACE_OFFLINE + 1;
  public static final int TABLESPACE_OFFLINE_TEMPORARY = TABLESPACE_OFFLINE_NORMAL + 1;
  public static final int TABLESPACE_OFFLINE_IMMEDIATE = TABLESPACE_OFFLINE_TEMPORARY + 1;
  /**
   * TABLESPACE_AUTO and TABLESPACE_MANUAL are the two values under "S&egment Management:".
   * TABLESPACE_INFO_LABEL_GUARANTEE and _NOGUARANTEE are the retention pair that follows.
   */
  public static final int TABLESPACE_AUTO = TABLESPACE_OFFLINE_IMMEDIATE + 1;
  public static final int TABLESPACE_MANUAL = TABLESPACE_AUTO + 1;
  public static final int TABLESPACE_INFO_LABEL_GUARANTEE = TABLESPACE_MANUAL + 1;
  public static final int TABLESPACE_INFO_LABEL_NOGUARANTEE = TABLESPACE_INFO_LABEL_GUARANTEE + 1;

  /**
   * SEQUENCE_NEW and SEQUENCE_EDIT are titles, and SEQUENCE_HEADER and _HEADER_DESC a page heading
   * and subtitle. In the option labels that follow, "&Cycle" and "&Order" have no colon, while
   * "C&ache:" and "Cache si&ze:" are separate entries with colons.
   */
  public static final int SEQUENCE_NEW = TABLESPACE_INFO_LABEL_NOGUARANTEE + 1;
  public static final int SEQUENCE_EDIT = SEQUENCE_NEW + 1;
  public static final int SEQUENCE_HEADER = SEQUENCE_EDIT + 1;
  public static final int SEQUENCE_HEADER_DESC = SEQUENCE_HEADER + 1;
  public static final int SEQUENCE_INFO_LABEL_START_WITH = SEQUENCE_HEADER_DESC + 1;
  public static final int SEQUENCE_INFO_LABEL_INCREMENT = SEQUENCE_INFO_LABEL_START_WITH + 1;
  public static final int SEQUENCE_INFO_LABEL_MIN_VALUE = SEQUENCE_INFO_LABEL_INCREMENT + 1;
  public static final int SEQUENCE_INFO_LABEL_MAX_VALUE = SEQUENCE_INFO_LABEL_MIN_VALUE + 1;
  public static final int SEQUENCE_INFO_LABEL_CYCLE = SEQUENCE_INFO_LABEL_MAX_VALUE + 1;
  public static final int SEQUENCE_INFO_LABEL_CACHE = SEQUENCE_INFO_LABEL_CYCLE + 1;
  public static final int SEQUENCE_INFO_LABEL_ORDER = SEQUENCE_INFO_LABEL_CACHE + 1;
  public static final int SEQUENCE_INFO_LABEL_CACHE_SIZE = SEQUENCE_INFO_LABEL_ORDER + 1;

  /**
   * SYNONYM_NEW through SYNONYM_LABEL_FOR are the dialog titles, heading and the "For" group
   * label. SYNONYM_LABEL_FOR_SCHEMA_NAME labels the referenced schema field.
   */
  public static final int SYNONYM_NEW = SEQUENCE_INFO_LABEL_CACHE_SIZE + 1;
  public static final int SYNONYM_EDIT = SYNONYM_NEW + 1;
  public static final int SYNONYM_HEADER = SYNONYM_EDIT + 1;
  public static final int SYNONYM_HEADER_DESC = SYNONYM_HEADER + 1;
  public static final int SYNONYM_LABEL_FOR = SYNONYM_HEADER_DESC + 1;

  public static final int SYNONYM_LABEL_FOR_SCHEMA_NAME = SYNONYM_LABEL_FOR + 1;

  /**
   * SYNONYM_LABEL_BUTTON_OBJECT_BASED and _NAME_BASED are the two choices for how a synonym refers
   * to its target. SYNONYM_LABEL_NAME_BASED_NAME labels the name typed in the second case.
   */
  public static final int SYNONYM_LABEL_BUTTON_OBJECT_BASED = SYNONYM_LABEL_FOR_SCHEMA_NAME + 1;
  public static final int SYNONYM_LABEL_BUTTON_NAME_BASED = SYNONYM_LABEL_BUTTON_OBJECT_BASED + 1;
  public static final int SYNONYM_LABEL_NAME_BASED_NAME = SYNONYM_LABEL_BUTTON_NAME_BASED + 1;
  /**
   * SYNONYM_LABEL_DANGLING is a full warning without a placeholder. It says that Cancel lets the
   * user import the referenced object first, and that OK saves the synonym as name based.
   */
  public static final int SYNONYM_LABEL_DANGLING = SYNONYM_LABEL_NAME_BASED_NAME + 1;
  public static final int SYNONYM_LABEL_PUBLIC = SYNONYM_LABEL_DANGLING + 1;
  /**
   * SYNONYM_NOTHING_CHOSEN is the check that an object or a name was given. SYNONYM_PROGRESS_TEXT
   * tells the user that cancelling the list load leads to a name-based synonym.
   */
  public static final int SYNONYM_NOTHING_CHOSEN = SYNONYM_LABEL_PUBLIC + 1;
  public static final int SYNONYM_PROGRESS_TITLE = SYNONYM_NOTHING_CHOSEN + 1;
  public static final int SYNONYM_PROGRESS_TEXT = SYNONYM_PROGRESS_TITLE + 1;

  /**
   * INDEX_INFO_TOP_LABEL and INDEX_HEADER_DESC open the index texts. LABEL_TABLE ("&Table:") sits
   * among them without the INDEX_ prefix.
   */
  public static final int INDEX_INFO_TOP_LABEL = SYNONYM_PROGRESS_TEXT + 1;
  public static final int INDEX_HEADER_DESC = INDEX_INFO_TOP_LABEL + 1;
  public static final int LABEL_TABLE= INDEX_HEADER_DESC + 1;
  public static final int INDEX_PANEL_TITLE=LABEL_TABLE + 1;
  /**
   * INDEX_PANEL_TOP_LABEL states two rules: each index needs a name and at least one column
   * expression. It writes "table''s" with a doubled apostrophe.
   */
  public static final int INDEX_PANEL_TOP_LABEL=INDEX_PANEL_TITLE + 1;
  public static final int INDEX_PANEL_LABEL_INDEXES=INDEX_PANEL_TOP_LABEL + 1;
  /**
   * INDEX_PANEL_LABEL_INDEX_TYPE is the heading "Type:", and "N&ormal" and "&Domain" are its two
   * choices.
   */
  public static final int INDEX_PANEL_LABEL_INDEX_TYPE=INDEX_PANEL_LABEL_INDEXES + 1;
  public static final int INDEX_PANEL_LABEL_NORMAL= INDEX_PANEL_LABEL_INDEX_TYPE + 1;
  public static final int INDEX_PANEL_LABEL_DOMAIN=INDEX_PANEL_LABEL_NORMAL + 1;
  public static final int INDEX_PANEL_LABEL_INDEX_COLUMN=INDEX_PANEL_LABEL_DOMAIN + 1;
  /**
   * INDEX_INFO_LABEL_UNIQUENESS heads three options: "Non-uni&que", "&Unique" and "&Bitmap".
   */
  public static final int INDEX_INFO_LABEL_UNIQUENESS=INDEX_PANEL_LABEL_INDEX_COLUMN + 1;
  public static final int INDEX_INFO_LABEL_NONUNIQUE=INDEX_INFO_LABEL_UNIQUENESS + 1;
  public static final int INDEX_INFO_LABEL_UNIQUE=INDEX_INFO_LABEL_NONUNIQUE+ 1;
  public static final int INDEX_INFO_LABEL_BITMAP=INDEX_INFO_LABEL_UNIQUE + 1;
  /**
   * The six INDEX_PANEL_TOOLTIP_ entries add and remove indexes and column expressions and move
   * expressions up or down. They have no & marker.
   */
  public static final int INDEX_PANEL_TOOLTIP_ADD=INDEX_INFO_LABEL_BITMAP + 1;
  public static final int INDEX_PANEL_TOOLTIP_REMOVE=INDEX_PANEL_TOOLTIP_ADD + 1;
  public static final int INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION=INDEX_PANEL_TOOLTIP_REMOVE + 1;
  public static final int INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION=INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION + 1;
  public static final int INDEX_PANEL_TOOLTIP_MOVE_UP=INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION + 1;
  public static final int INDEX_PANEL_TOOLTIP_MOVE_DOWN=INDEX_PANEL_TOOLTIP_MOVE_UP + 1;
  /**
   * INDEX_PANEL_LABEL_PROPERTIES through INDEX_PANEL_LABEL_ADVANCED label the properties of the
   * selected index. The indextype labels include "&Schema:" and "&Name:" as their own copies.
   */
  public static final int INDEX_PANEL_LABEL_PROPERTIES=INDEX_PANEL_TOOLTIP_MOVE_DOWN+1;
  public static final int INDEX_PANEL_LABEL_EXPRESSION_LIST=INDEX_PANEL_LABEL_PROPERTIES + 1;
  public static final int INDEX_PANEL_COLUMN_EXPRESSION= INDEX_PANEL_LABEL_EXPRESSION_LIST + 1;
  public static final int INDEX_PANEL_LABEL_ASC_DESC=INDEX_PANEL_COLUMN_EXPRESSION + 1;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE=INDEX_PANEL_LABEL_ASC_DESC + 1;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA=INDEX_PANEL_LABEL_INDEXTYPE + 1;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_NAME=INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA+ 1;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS=INDEX_PANEL_LABEL_INDEXTYPE_NAME + 1;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_STATUS=INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS + 1;
  /**
   * "&NoParallel" and "&Parallel:" are alternatives, and "&Degree:" labels the number that goes
   * with the parallel choice.
   */
  public static final int INDEX_PANEL_LABEL_NOPARALLEL = INDEX_PANEL_LABEL_INDEXTYPE_STATUS + 1;
  public static final int INDEX_PANEL_LABEL_PARALLEL = INDEX_PANEL_LABEL_NOPARALLEL + 1;
  public static final int INDEX_PANEL_LABEL_DEGREE = INDEX_PANEL_LABEL_PARALLEL+1;
  public static final int INDEX_PANEL_LABEL_COMPRESS = INDEX_PANEL_LABEL_DEGREE + 1;
  public static final int INDEX_PANEL_LABEL_ADVANCED = INDEX_PANEL_LABEL_COMPRESS + 1;
  /**
   * INDEX_COL_EXPRESSIONS_TITLE and _TEXT are the title and message shown while default column
   * expressions are worked out.
   */
  public static final int INDEX_COL_EXPRESSIONS_TITLE = INDEX_PANEL_LABEL_ADVANCED + 1;
  public static final int INDEX_COL_EXPRESSIONS_TEXT = INDEX_COL_EXPRESSIONS_TITLE + 1;
  

  /**
   * INDEX_ERROR_TITLE takes the index name as {0}. The next four contents entries have no constant
   * names and run bad name, no name, no indextype, indextype name, which is the reverse of the
   * synonym block's no-name-first order. INDEX_ERROR_INDEXTYPE_NAME puts the rejected name in {0}.
   */
  public static final int INDEX_ERROR_TITLE = INDEX_COL_EXPRESSIONS_TEXT + 1;
  public static final int INDEX_ERROR_BAD_NAME = INDEX_ERROR_TITLE + 1;
  public static final int INDEX_ERROR_NO_NAME = INDEX_ERROR_BAD_NAME + 1;
  public static final int INDEX_ERROR_NO_INDEXTYPE = INDEX_ERROR_NO_NAME + 1;
  public static final int INDEX_ERROR_INDEXTYPE_NAME = INDEX_ERROR_NO_INDEXTYPE + 1;
  /**
   * INDEX_ERROR_NO_COLUMNS asks for columns to exist before an index is added.
   * PART_ERROR_NO_COLUMNS makes the same request for partitions.
   */
  public static final int INDEX_ERROR_NO_COLUMNS = INDEX_ERROR_INDEXTYPE_NAME + 1;
  /**
   * INDEX_INFO_ERROR_MISSING_TABLE through _NO_PRIVS_TITLE are messages with matching titles. The
   * privilege message names the user only as "the current Oracle user".
   */
  public static final int INDEX_INFO_ERROR_MISSING_TABLE = INDEX_ERROR_NO_COLUMNS + 1;
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA= INDEX_INFO_ERROR_MISSING_TABLE + 1;
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE=INDEX_INFO_ERROR_MISSING_SCHEMA + 1;
  public static final int INDEX_INFO_ERROR_NO_PRIVS= INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE + 1;
  public static final int INDEX_INFO_ERROR_NO_PRIVS_TITLE= INDEX_INFO_ERROR_NO_PRIVS+ 1;
  /**
   * INDEX_INFO_ERROR_QUOTING_NAME puts, in double quotes, the name that could not become an
   * identifier. Its text and title match TABLE_INFO_ERROR_QUOTING_NAME and its title word for
   * word, at other positions.
   */
  public static final int INDEX_INFO_ERROR_QUOTING_NAME= INDEX_INFO_ERROR_NO_PRIVS_TITLE + 1;
  public static final int INDEX_INFO_ERROR_QUOTING_NAME_TITLE= INDEX_INFO_ERROR_QUOTING_NAME+ 1;
  /**
   * INDEX_INFO_ERROR_NO_NAME and _BAD_NAME repeat the text of INDEX_ERROR_NO_NAME and _BAD_NAME.
   * _OBJECT_EXISTS and _BAD_SCHEMA_NAME match their TABLE_INFO_ twins.
   */
  public static final int INDEX_INFO_ERROR_NO_NAME = INDEX_INFO_ERROR_QUOTING_NAME_TITLE+ 1;
  public static final int INDEX_INFO_ERROR_BAD_NAME = INDEX_INFO_ERROR_NO_NAME + 1;
  public static final int INDEX_INFO_ERROR_TITLE = INDEX_INFO_ERROR_BAD_NAME + 1;
  public static final int INDEX_INFO_ERROR_OBJECT_EXISTS= INDEX_INFO_ERROR_TITLE + 1;
  public static final int INDEX_INFO_ERROR_BAD_SCHEMA_NAME= INDEX_INFO_ERROR_OBJECT_EXISTS + 1;
  /**
   * INDEX_STORAGE_TITLE names the index storage dialog. MVIEW_INDEX_STORAGE_BUTTON_LABEL near the
   * end of the file is a separate entry.
   */
  public static final int INDEX_STORAGE_TITLE = INDEX_INFO_ERROR_BAD_SCHEMA_NAME + 1;
  

  
  /**
   * NEWTYPE_CREATE_TITLE, then the four display names for type variants: spec, spec and body,
   * table type and array type.
   */
  public static final int NEWTYPE_CREATE_TITLE = INDEX_STORAGE_TITLE + 1;

  public static final int NEWTYPE_DISPLAY_OBJTYPESPEC =NEWTYPE_CREATE_TITLE + 1;
  public static final int NEWTYPE_DISPLAY_OBJTYPEBODY =NEWTYPE_DISPLAY_OBJTYPESPEC + 1;
  public static final int NEWTYPE_DISPLAY_NESTEDTYPE=NEWTYPE_DISPLAY_OBJTYPEBODY + 1;
  public static final int NEWTYPE_DISPLAY_VARRAYTYPE =NEWTYPE_DISPLAY_NESTEDTYPE + 1;

  
  /**
   * OBJECT_TYPE_EDIT_TITLE and the UDT_PANEL_ texts label the type page. UDT_PANEL_HEADER_DESC
   * says a new object type comes with basic PL/SQL.
   */
  public static final int OBJECT_TYPE_EDIT_TITLE = NEWTYPE_DISPLAY_VARRAYTYPE + 1;
  public static final int UDT_PANEL_HEADER= OBJECT_TYPE_EDIT_TITLE+ 1;
  public static final int UDT_PANEL_HEADER_DESC= UDT_PANEL_HEADER + 1;
  public static final int UDT_PANEL_LABEL_TYPE = UDT_PANEL_HEADER_DESC + 1;

  /**
   * The four NEWPLSQL_DISPLAY_ names are the PL/SQL kinds offered. "Procedure" and "Function"
   * repeat the texts of PROCEDURE_TYPE (6) and FUNCTION_TYPE (4) at new positions.
   */
  public static final int NEWPLSQL_DISPLAY_PACKAGESPEC = UDT_PANEL_LABEL_TYPE + 1;
  public static final int NEWPLSQL_DISPLAY_PACKAGEBODY = NEWPLSQL_DISPLAY_PACKAGESPEC + 1;
  public static final int NEWPLSQL_DISPLAY_PROCEDURE = NEWPLSQL_DISPLAY_PACKAGEBODY+ 1;
  public static final int NEWPLSQL_DISPLAY_FUNCTION = NEWPLSQL_DISPLAY_PROCEDURE + 1;
  /**
   * PLSQL_PANEL_HEADER through PLSQL_PANEL_LABEL_TYPE hold the heading, subtitle, error title and
   * type label for the PL/SQL page.
   */
  public static final int PLSQL_PANEL_HEADER = NEWPLSQL_DISPLAY_FUNCTION + 1;
  public static final int PLSQL_PANEL_HEADER_DESC=PLSQL_PANEL_HEADER + 1;
  public static final int PLSQL_PANEL_ERR=PLSQL_PANEL_HEADER_DESC + 1;
  public static final int PLSQL_PANEL_LABEL_TYPE = PLSQL_PANEL_ERR + 1;
  public static final int PLSQL_PARAMETERS =PLSQL_PANEL_LABEL_TYPE + 1;
  /**
   * PLSQL_DEFAULTED_OUT_PARAM_ERROR and PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR state two rules: an
   * OUT or IN OUT parameter takes no default, and a function needs a return type.
   */
  public static final int PLSQL_DEFAULTED_OUT_PARAM_ERROR= PLSQL_PARAMETERS + 1;
  public static final int PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR = PLSQL_DEFAULTED_OUT_PARAM_ERROR + 1;
  
  /**
   * The package, procedure and function titles come in create/edit pairs over six consecutive
   * positions.
   */
  public static final int PACKAGE_CREATE_TITLE=PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR+ 1;
  public static final int PACKAGE_EDIT_TITLE=PACKAGE_CREATE_TITLE + 1;
  
  public static final int PROCEDURE_CREATE_TITLE = PACKAGE_EDIT_TITLE + 1;
  public static final int PROCEDURE_EDIT_TITLE = PROCEDURE_CREATE_TITLE +1;
  public static final int FUNCTION_CREATE_TITLE = PROCEDURE_EDIT_TITLE + 1;
  public static final int FUNCTION_EDIT_TITLE = FUNCTION_CREATE_TITLE + 1;

  /**
   * PLSQL_CANNOT_RENAME_DIRTY_NODE asks the user to save the editor's contents first. It has no
   * placeholder.
   */
  public static final int PLSQL_CANNOT_RENAME_DIRTY_NODE = FUNCTION_EDIT_TITLE + 1;

  /**
   * EXTTAB_TITLE through EXTTAB_REMOVE_LOC label the external-table properties. EXTTAB_LOC_DIR and
   * EXTTAB_LOC_SPEC are the "Directory" and "Location" column headings of the location list.
   */
  public static final int EXTTAB_TITLE = PLSQL_CANNOT_RENAME_DIRTY_NODE + 1;
  public static final int EXTTAB_CHECK = EXTTAB_TITLE + 1;
  public static final int EXTTAB_DRIVER = EXTTAB_CHECK + 1;
  public static final int EXTTAB_DRIVER_TYPE = EXTTAB_DRIVER + 1;
  public static final int EXTTAB_DEF_DIR = EXTTAB_DRIVER_TYPE + 1;
  public static final int EXTTAB_REJECT = EXTTAB_DEF_DIR + 1;
  public static final int EXTTAB_LOCATIONS = EXTTAB_REJECT + 1;
  public static final int EXTTAB_PARAMS = EXTTAB_LOCATIONS + 1;
  public static final int EXTTAB_USING_CLOB = EXTTAB_PARAMS + 1;
  public static final int EXTTAB_PROJCOL = EXTTAB_USING_CLOB + 1;
  /**
   * EXTTAB_DEFAULT holds "<default>", the same text as PART_DEFAULT but a different entry.
   */
  public static final int EXTTAB_DEFAULT = EXTTAB_PROJCOL + 1;
  public static final int EXTTAB_LOC_DIR = EXTTAB_DEFAULT + 1;
  public static final int EXTTAB_LOC_SPEC = EXTTAB_LOC_DIR + 1;
  public static final int EXTTAB_ADD_LOC = EXTTAB_LOC_SPEC + 1;
  public static final int EXTTAB_REMOVE_LOC = EXTTAB_ADD_LOC + 1;

  /**
   * IOT_TITLE through IOT_OVERFLOW_PROPS label the index-organized table page.
   * IOT_INCLUDE_COL_HINT says that columns after the chosen last index column go to the overflow
   * segment.
   */
  public static final int IOT_TITLE = EXTTAB_REMOVE_LOC + 1;
  public static final int IOT_INCLUDE_COL = IOT_TITLE + 1;
  public static final int IOT_INCLUDE_COL_HINT = IOT_INCLUDE_COL + 1;
  public static final int IOT_PCT_THRESHOLD = IOT_INCLUDE_COL_HINT + 1;
  public static final int IOT_KEY_COMPRESSION = IOT_PCT_THRESHOLD + 1;
  public static final int IOT_MAPPING = IOT_KEY_COMPRESSION + 1;
  public static final int IOT_OVERFLOW = IOT_MAPPING + 1;
  public static final int IOT_OVERFLOW_PROPS = IOT_OVERFLOW + 1;
  /**
   * IOT_ERROR_KEY_COMPRESSION states the allowed range as 1 to the number of primary key columns
   * minus 1. With four key columns that is 1 to 3, and with one key column no value fits.
   */
  public static final int IOT_ERROR_KEY_COMPRESSION= IOT_OVERFLOW_PROPS + 1;
  /**
   * IOT_OVERFLOW_STORAGE_TITLE's entry has no constant name in contents. It is the last of the IOT
   * block, just before "PARTITION".
   */
  public static final int IOT_OVERFLOW_STORAGE_TITLE =  IOT_ERROR_KEY_COMPRESSION + 1;


 public static final int PARTITION           =  IOT_OVERFLOW_STORAGE_TITLE + 1;
 public static final int SUBPARTITION        =  PARTITION + 1;
 public static final int PART_TITLE          =  SUBPARTITION + 1;
 public static final int PART_TYPE           =  PART_TITLE + 1;
 public static final int PART_SUB_TYPE       =  PART_TYPE + 1;
 public static final int PART_HASH_TYPE      =  PART_SUB_TYPE + 1;
 public static final int PART_DEFAULT        =  PART_HASH_TYPE + 1;
 public static final int PART_NONE           =  PART_DEFAULT + 1;
 public static final int PART_INDIVIDUAL     =  PART_NONE + 1;
 public static final int PART_QUANTITY       =  PART_INDIVIDUAL + 1;
 /**
  * The two change-type confirmations come with their titles. The subpartition one warns that both
  * partition-level subpartitions and templates are removed.
  */
 public static final int PART_CHANGE_TYPE_CONFIRM =  PART_QUANTITY + 1;
 public static final int PART_CHANGE_TYPE_CONFIRM_TITLE =  PART_CHANGE_TYPE_CONFIRM + 1;
 public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM = PART_CHANGE_TYPE_CONFIRM_TITLE + 1;
 public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE = PART_SUBPART_CHANGE_TYPE_CONFIRM + 1;

 /**
  * PART2_TITLE through PART_SUBPART_DETAILS are headings and list labels for the partition
  * definition pages.
  */
 public static final int PART2_TITLE                    = PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE + 1;
 public static final int PART_SUBPART_TITLE             = PART2_TITLE + 1;
 public static final int PART_PARTS                     = PART_SUBPART_TITLE + 1;
 public static final int PART_SUBPART_TEMPLATES         = PART_PARTS + 1;
 public static final int PART_PART_LEVEL_SPS            = PART_SUBPART_TEMPLATES + 1;
 public static final int PART_PART_LEVEL_TITLE          = PART_PART_LEVEL_SPS + 1;
 public static final int PART_DETAILS                   = PART_PART_LEVEL_TITLE + 1;
 public static final int PART_SUBPART_DETAILS           = PART_DETAILS + 1;
 public static final int PART_NAME                      = PART_SUBPART_DETAILS + 1;
 /**
  * PART_VALUES wraps {0} in parentheses with inner spaces, so "ID" gives "&Values: ( ID )".
  */
 public static final int PART_VALUES                    = PART_NAME + 1;
 public static final int PART_SUBPARTS                  = PART_VALUES + 1;
 /**
  * The three PART_HASH_..._SIMPLE_DEF labels cover partitions, subpartition templates and
  * subpartitions. PART_HASH_COUNT labels the quantity field.
  */
 public static final int PART_HASH_SIMPLE_DEF           = PART_SUBPARTS + 1;
public static final int PART_HASH_TEMPLATE_SIMPLE_DEF  =  PART_HASH_SIMPLE_DEF + 1;
public static final int PART_HASH_SUBPART_SIMPLE_DEF   =  PART_HASH_TEMPLATE_SIMPLE_DEF + 1;
public static final int PART_HASH_COUNT                =  PART_HASH_SUBPART_SIMPLE_DEF + 1;
public static final int PART_TABLESPACES               =  PART_HASH_COUNT + 1;
/**
 * PART_STORAGE_TITLE, PART_SUBPART_STORAGE_TITLE and PART_LOB_PARAMETERS_TITLE are dialog titles.
 * LOB_PARAM_PANEL_TITLE later repeats "Lob Parameters".
 */
public static final int PART_STORAGE_TITLE             =  PART_TABLESPACES + 1;
public static final int PART_SUBPART_STORAGE_TITLE     =  PART_STORAGE_TITLE + 1;
public static final int PART_LOB_PARAMETERS_TITLE      =  PART_SUBPART_STORAGE_TITLE + 1;

/**
 * PART_SUBPART_NAME_ERR, PART_NAME_ERR and PART_MISSING_NAME_ERR state the naming rules: names
 * must be unique within their group, and names are required in the offline database.
 */
public static final int PART_SUBPART_NAME_ERR          = PART_LOB_PARAMETERS_TITLE + 1;
public static final int PART_NAME_ERR                  = PART_SUBPART_NAME_ERR + 1;
public static final int PART_MISSING_NAME_ERR          = PART_NAME_ERR + 1;

/**
 * PART_DESC takes the partitioning method as {0}. The two subpartition texts add {1}: "RANGE" and
 * "HASH" give "...partitioning by RANGE and subpartitioning by HASH."
 */
public static final int PART_DESC                      = PART_MISSING_NAME_ERR + 1;
public static final int PART_SUBPART_DESC              = PART_DESC + 1;
public static final int PART_SUBPART_TEMPLATE_DESC     = PART_SUBPART_DESC + 1;

/**
 * PART_ERROR_TITLE takes the object name as {0}. PART_LABEL_COMPRESS is one of several separate
 * "&Compress" entries.
 */
public static final int PART_ERROR_TITLE               = PART_SUBPART_TEMPLATE_DESC + 1;
public static final int PART_ERROR_NO_COLUMNS          = PART_ERROR_TITLE + 1;

public static final int PART_LABEL_COMPRESS            = PART_ERROR_NO_COLUMNS + 1;

/**
 * The three GENERAL_ button labels end in "..."; the XMLType one has no & marker.
 */
public static final int GENERAL_STORAGE_BUTTON_LABEL   = PART_LABEL_COMPRESS + 1;
public static final int GENERAL_LOB_PARAM_BUTTON_LABEL = GENERAL_STORAGE_BUTTON_LABEL + 1;
public static final int GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL = GENERAL_LOB_PARAM_BUTTON_LABEL + 1;

/**
 * SCHEMA_NEW through SCHEMA_USE_DEFAULT label the schema dialog. COLUMN_ and CONSTRAINT_ create
 * and edit titles follow directly.
 */
public static final int SCHEMA_NEW = GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL + 1;
public static final int SCHEMA_EDIT = SCHEMA_NEW + 1;
public static final int SCHEMA_HEADER = SCHEMA_EDIT + 1;
public static final int SCHEMA_HEADER_DESC = SCHEMA_HEADER + 1;
public static final int SCHEMA_INFO_LABEL_SCHEMA_NAME =  SCHEMA_HEADER_DESC + 1;
public static final int SCHEMA_USE_DEFAULT = SCHEMA_INFO_LABEL_SCHEMA_NAME + 1;
public static final int COLUMN_NEW = SCHEMA_USE_DEFAULT + 1;
public static final int COLUMN_EDIT = COLUMN_NEW + 1;
public static final int COLUMN_HEADER = COLUMN_EDIT + 1;
public static final int CONSTRAINT_NEW = COLUMN_HEADER + 1;
public static final int CONSTRAINT_EDIT = CONSTRAINT_NEW + 1;
/**
 * SCHEMA_ERROR_TITLE is "Invalid Schema Name". INDEX_HEADER holds "Index", the same text as
 * INDEX_TYPE (36).
 */
public static final int SCHEMA_ERROR_TITLE = CONSTRAINT_EDIT + 1;
public static final int INDEX_HEADER = SCHEMA_ERROR_TITLE + 1;

/* Wizard-based index creation stuff */
public static final int INDEX_WIZARD_NAME = INDEX_HEADER + 1;
/**
 * The index wizard uses three names: INDEX_WIZARD_NAME ("Index Wizard"), INDEX_WIZARD_TITLE
 * ("Create Index") and INDEX_EDITOR_TITLE ("Edit Index"). The table, view, trigger and
 * materialized view wizards repeat this shape.
 */
public static final int INDEX_WIZARD_TITLE = INDEX_WIZARD_NAME + 1;
public static final int INDEX_EDITOR_TITLE = INDEX_WIZARD_TITLE + 1;
public static final int INDEX_WIZARD_ERROR_CREATION_TITLE = INDEX_EDITOR_TITLE + 1;
public static final int INDEX_WIZARD_ERROR_CREATION = INDEX_WIZARD_ERROR_CREATION_TITLE + 1;
public static final int INDEX_INFO_TITLE = INDEX_WIZARD_ERROR_CREATION + 1;
public static final int INDEX_WELCOME_TOP = INDEX_INFO_TITLE + 1;
/**
 * INDEX_WELCOME_TEXT uses \n\n before "Click Next to continue.", as TABLE_WELCOME_TEXT does.
 */
public static final int INDEX_WELCOME_TEXT = INDEX_WELCOME_TOP + 1;

/**
 * TABLE_WIZARD_NAME through TABLE_INFO_TITLE open the table wizard with titles, a creation error
 * pair and welcome texts.
 */
public static final int TABLE_WIZARD_NAME = INDEX_WELCOME_TEXT + 1;
public static final int TABLE_WIZARD_TITLE = TABLE_WIZARD_NAME + 1;
public static final int TABLE_EDITOR_TITLE = TABLE_WIZARD_TITLE + 1;
public static final int TABLE_WIZARD_ERROR_CREATION_TITLE = TABLE_EDITOR_TITLE + 1;
public static final int TABLE_WIZARD_ERROR_CREATION = TABLE_WIZARD_ERROR_CREATION_TITLE + 1;
public static final int TABLE_WELCOME_TOP = TABLE_WIZARD_ERROR_CREATION + 1;
public static final int TABLE_WELCOME_TEXT = TABLE_WELCOME_TOP + 1;
public static final int TABLE_INFO_TITLE = TABLE_WELCOME_TEXT + 1;
/**
 * TABLE_INFO_TOP_LABEL describes the page and mentions the session-or-transaction choice for
 * temporary tables, which TABLE_INFO_LABEL_SESSION and _TRANSACTION supply.
 */
public static final int TABLE_INFO_TOP_LABEL = TABLE_INFO_TITLE + 1;
public static final int TABLE_INFO_LABEL_COMMENT = TABLE_INFO_TOP_LABEL + 1;
/**
 * TABLE_INFO_TYPE is the heading "Table Type:". Its five choices follow: two temporary kinds,
 * external, index organized and normal.
 */
public static final int TABLE_INFO_TYPE = TABLE_INFO_LABEL_COMMENT + 1;
public static final int TABLE_INFO_LABEL_SESSION = TABLE_INFO_TYPE + 1;
public static final int TABLE_INFO_LABEL_TRANSACTION = TABLE_INFO_LABEL_SESSION + 1;
public static final int TABLE_INFO_LABEL_EXTERNAL = TABLE_INFO_LABEL_TRANSACTION + 1;
public static final int TABLE_INFO_LABEL_IOT = TABLE_INFO_LABEL_EXTERNAL + 1;
public static final int TABLE_INFO_LABEL_NORMAL = TABLE_INFO_LABEL_IOT + 1;
public static final int TABLE_INFO_ADVANCED = TABLE_INFO_LABEL_NORMAL + 1;
/**
 * TABLE_INFO_SWITCH_TITLE precedes two confirmations. Switching to external warns that constraints
 * are lost, and switching to temporary warns that foreign keys are lost.
 */
public static final int TABLE_INFO_SWITCH_TITLE = TABLE_INFO_ADVANCED +1;
public static final int TABLE_INFO_SWITCHTO_EXTERNAL = TABLE_INFO_SWITCH_TITLE+1;
public static final int TABLE_INFO_SWITCHTO_TEMP=TABLE_INFO_SWITCHTO_EXTERNAL+1;
/**
 * TABLESPACE_INFO_TYPE and its three choices (permanent, temporary, undo) sit inside the table
 * block, not with the other TABLESPACE_ constants.
 */
public static final int TABLESPACE_INFO_TYPE=TABLE_INFO_SWITCHTO_TEMP+1;
public static final int TABLESPACE_INFO_LABEL_PERM=TABLESPACE_INFO_TYPE + 1;
public static final int TABLESPACE_INFO_LABEL_TEMP=TABLESPACE_INFO_LABEL_PERM + 1;
public static final int TABLESPACE_INFO_LABEL_UNDO=TABLESPACE_INFO_LABEL_TEMP + 1;
/**
 * SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME is also placed here, between the tablespace choices and the
 * table errors.
 */
public static final int SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME=TABLESPACE_INFO_LABEL_UNDO + 1;
/**
 * The TABLE_INFO_ERROR_ run mirrors the INDEX_INFO_ERROR_ run. The privilege and no-name texts
 * name tables instead of indexes; the quoting, exists and bad-schema texts match word for word.
 */
public static final int TABLE_INFO_ERROR_MISSING_SCHEMA= SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME+ 1;
public static final int TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE=TABLE_INFO_ERROR_MISSING_SCHEMA + 1;
public static final int TABLE_INFO_ERROR_NO_PRIVS= TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE + 1;
public static final int TABLE_INFO_ERROR_NO_PRIVS_TITLE= TABLE_INFO_ERROR_NO_PRIVS+ 1;
public static final int TABLE_INFO_ERROR_QUOTING_NAME= TABLE_INFO_ERROR_NO_PRIVS_TITLE + 1;
public static final int TABLE_INFO_ERROR_QUOTING_NAME_TITLE= TABLE_INFO_ERROR_QUOTING_NAME+ 1;
public static final int TABLE_INFO_ERROR_NO_NAME = TABLE_INFO_ERROR_QUOTING_NAME_TITLE+ 1;
public static final int TABLE_INFO_ERROR_BAD_NAME = TABLE_INFO_ERROR_NO_NAME + 1;
public static final int TABLE_INFO_ERROR_TITLE = TABLE_INFO_ERROR_BAD_NAME + 1;
public static final int TABLE_INFO_ERROR_OBJECT_EXISTS= TABLE_INFO_ERROR_TITLE + 1;
public static final int TABLE_INFO_ERROR_BAD_SCHEMA_NAME= TABLE_INFO_ERROR_OBJECT_EXISTS + 1;

/**
 * SIMPLETABLE_TITLE through SIMPLETABLE_ADVANCEDOPTS label the simple table grid. The column
 * headings have no colon or & marker; the two buttons have markers.
 */
public static final int SIMPLETABLE_TITLE = TABLE_INFO_ERROR_BAD_SCHEMA_NAME + 1;
public static final int SIMPLETABLE_ADDCOLUMN = SIMPLETABLE_TITLE + 1;
public static final int SIMPLETABLE_REMOVECOLUMN = SIMPLETABLE_ADDCOLUMN + 1;
public static final int SIMPLETABLE_COLUMNNAME=SIMPLETABLE_REMOVECOLUMN + 1;
public static final int SIMPLETABLE_TYPE=SIMPLETABLE_COLUMNNAME + 1;
public static final int SIMPLETABLE_SIZE=SIMPLETABLE_TYPE + 1;
public static final int SIMPLETABLE_NOTNULL=SIMPLETABLE_SIZE + 1;
public static final int SIMPLETABLE_PK=SIMPLETABLE_NOTNULL + 1;
public static final int SIMPLETABLE_ADVANCEDOPTS=SIMPLETABLE_PK + 1;

/**
 * COLUMN_INFO_TITLE through COLUMN_INFO_TOOLTIP_COPY_COLS label the columns page.
 * COLUMN_INFO_TOP_LABEL states that a table needs at least one column, each with a name and
 * datatype.
 */
public static final int COLUMN_INFO_TITLE = SIMPLETABLE_ADVANCEDOPTS + 1;
public static final int COLUMN_INFO_LABEL_NAME = COLUMN_INFO_TITLE + 1;
public static final int COLUMN_INFO_TOP_LABEL = COLUMN_INFO_LABEL_NAME + 1;
public static final int COLUMN_INFO_LABEL_COLUMNS = COLUMN_INFO_TOP_LABEL + 1;
public static final int COLUMN_INFO_TOOLTIP_ADD = COLUMN_INFO_LABEL_COLUMNS + 1;
public static final int COLUMN_INFO_TOOLTIP_REMOVE = COLUMN_INFO_TOOLTIP_ADD + 1;
public static final int COLUMN_INFO_TOOLTIP_MOVE_UP = COLUMN_INFO_TOOLTIP_REMOVE + 1;
public static final int COLUMN_INFO_TOOLTIP_MOVE_DOWN = COLUMN_INFO_TOOLTIP_MOVE_UP + 1;
public static final int COLUMN_INFO_LABEL_PROPERTIES = COLUMN_INFO_TOOLTIP_MOVE_DOWN + 1;
public static final int COLUMN_INFO_LABEL_DATATYPE = COLUMN_INFO_LABEL_PROPERTIES + 1;
/**
 * "Simpl&e" and "Comp&lex" are the two datatype modes. COLUMN_INFO_NAME_TYPE ("Column Type") and
 * COLUMN_INFO_LABEL_TYPE ("T&ype:") follow.
 */
public static final int COLUMN_INFO_LABEL_SIMPLE = COLUMN_INFO_LABEL_DATATYPE + 1;
public static final int COLUMN_INFO_LABEL_COMPLEX = COLUMN_INFO_LABEL_SIMPLE + 1;
public static final int COLUMN_INFO_NAME_TYPE = COLUMN_INFO_LABEL_COMPLEX + 1;
public static final int COLUMN_INFO_LABEL_TYPE = COLUMN_INFO_NAME_TYPE + 1;
public static final int COLUMN_INFO_LABEL_DEFAULT = COLUMN_INFO_LABEL_TYPE + 1;
/**
 * COLUMN_INFO_LABEL_NOT_NULL reads "Cannot &be NULL", while SIMPLETABLE_NOTNULL reads "Not Null";
 * the two are independent entries.
 */
public static final int COLUMN_INFO_LABEL_NOT_NULL = COLUMN_INFO_LABEL_DEFAULT + 1;
public static final int COLUMN_INFO_LABEL_COMMENT = COLUMN_INFO_LABEL_NOT_NULL + 1;
public static final int COLUMN_INFO_TOOLTIP_COPY_COLS = COLUMN_INFO_LABEL_COMMENT + 1;
/**
 * FILE_SPECS_INFO_TITLE through FILE_SPECS_INFO_LABEL_PROPERTIES label the data-file list.
 * "&Online" and "Off&line" are the file status choices.
 */
public static final int FILE_SPECS_INFO_TITLE = COLUMN_INFO_TOOLTIP_COPY_COLS+1;
public static final int FILE_SPECS_INFO_LABEL_NAME = FILE_SPECS_INFO_TITLE+1;
public static final int FILE_SPECS_INFO_LABEL_FILE_SIZE = FILE_SPECS_INFO_LABEL_NAME+1;
public static final int FILE_SPECS_INFO_LABEL_REUSE = FILE_SPECS_INFO_LABEL_FILE_SIZE+1;
public static final int FILE_SPECS_INFO_LABEL_FILE_STATUS = FILE_SPECS_INFO_LABEL_REUSE+1;
public static final int FILE_SPECS_INFO_LABEL_ONLINE = FILE_SPECS_INFO_LABEL_FILE_STATUS+1;
public static final int FILE_SPECS_INFO_LABEL_OFFLINE = FILE_SPECS_INFO_LABEL_ONLINE+1;
public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON = FILE_SPECS_INFO_LABEL_OFFLINE+1;
public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON+1;
public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_MAX_SIZE = FILE_SPECS_INFO_LABEL_AUTOEXTEND_NEXT_SIZE+1;
public static final int FILE_SPECS_INFO_LABEL_COLUMNS = FILE_SPECS_INFO_LABEL_AUTOEXTEND_MAX_SIZE+1;
public static final int FILE_SPECS_INFO_LABEL_PROPERTIES = FILE_SPECS_INFO_LABEL_COLUMNS+1;
/**
 * COPY_COLUMN_TITLE names the destination table in {0}: "EMP" gives "Copy Columns to Table EMP".
 * "C&opy" and "&Move" are the two actions.
 */
public static final int COPY_COLUMN_TITLE=FILE_SPECS_INFO_LABEL_PROPERTIES+1;
public static final int COPY_COLUMN_LABEL_SCHEMA=COPY_COLUMN_TITLE + 1;
public static final int COPY_COLUMN_LABEL_TABLE = COPY_COLUMN_LABEL_SCHEMA+1;
public static final int COPY_COLUMN_LABEL_COLUMNS = COPY_COLUMN_LABEL_TABLE+1;
public static final int COPY_COLUMN_LABEL_COPY = COPY_COLUMN_LABEL_COLUMNS+1;
public static final int COPY_COLUMN_LABEL_MOVE = COPY_COLUMN_LABEL_COPY+1;
/**
 * COLUMN_INFO_LABEL_ERROR_NEED_COLUMN takes the table name as {0}, and _NEED_COLUMN_TITLE is
 * "Column Required".
 */
public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN = COPY_COLUMN_LABEL_MOVE + 1;
public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE = COLUMN_INFO_LABEL_ERROR_NEED_COLUMN+ 1;
/**
 * COLUMN_INFO_LABEL_ERROR_INVALID_SIZE takes four arguments. "C1", "CHAR", 1 and 10 give "C1: The
 * size of a CHAR must be between 1 and 10."
 */
public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SIZE = COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE+ 1;
public static final int COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE = COLUMN_INFO_LABEL_ERROR_INVALID_SIZE+1;
/**
 * COLUMN_INFO_LABEL_ERROR_INVALID_SCALE takes three: the type and the two limits. Unlike the size
 * message, it carries no column prefix.
 */
public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SCALE= COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE+1;
/**
 * COLUMN_INFO_ERROR_INVALID_COLUMN_NAME puts the table in {0} and the quoted column in {1}. The
 * no-name and duplicate messages also open with "Table {0}:".
 */
public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME= COLUMN_INFO_LABEL_ERROR_INVALID_SCALE+1;
public static final int COLUMN_INFO_ERROR_NO_COLUMN_NAME= COLUMN_INFO_ERROR_INVALID_COLUMN_NAME+1;
public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE= COLUMN_INFO_ERROR_NO_COLUMN_NAME + 1;
public static final int COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME= COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE+ 1;
public static final int COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME= COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME+ 1;
/**
 * COLUMN_INFO_ERROR_MISSING_TYPE puts the column in {0} and has no closing period. Its title is
 * "Invalid Datatype".
 */
public static final int COLUMN_INFO_ERROR_MISSING_TYPE= COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME+ 1;
public static final int COLUMN_INFO_ERROR_MISSING_TYPE_TITLE= COLUMN_INFO_ERROR_MISSING_TYPE+ 1;
/**
 * COLUMN_INFO_ERROR_NO_SIZE and _NO_SCALE put the column in {0} and the type in {1}. Each is
 * followed by its own title.
 */
public static final int COLUMN_INFO_ERROR_NO_SIZE= COLUMN_INFO_ERROR_MISSING_TYPE_TITLE+ 1;
public static final int COLUMN_INFO_ERROR_NO_SIZE_TITLE= COLUMN_INFO_ERROR_NO_SIZE + 1;
public static final int COLUMN_INFO_ERROR_NO_SCALE= COLUMN_INFO_ERROR_NO_SIZE_TITLE + 1;
public static final int COLUMN_INFO_ERROR_NO_SCALE_TITLE= COLUMN_INFO_ERROR_NO_SCALE + 1;
/**
 * COLUMN_INFO_ERROR_TWO_LONGS states the one-LONG-per-table rule without names.
 * COLUMN_INFO_ERROR_TOO_MANY_LONGS at the end of this block names the existing LONG column in {0}.
 */
public static final int COLUMN_INFO_ERROR_TWO_LONGS= COLUMN_INFO_ERROR_NO_SCALE_TITLE + 1;
public static final int COLUMN_INFO_ERROR_TWO_LONGS_TITLE= COLUMN_INFO_ERROR_TWO_LONGS+ 1;
/**
 * The shrinking, datatype-change, scale-shrinking and scale-larger messages share the single title
 * _COLUMN_SHRINKING_TITLE. Scale-larger states that a larger scale needs a matching larger
 * precision.
 */
public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING= COLUMN_INFO_ERROR_TWO_LONGS_TITLE+ 1;
public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE= COLUMN_INFO_ERROR_COLUMN_SHRINKING+ 1;
public static final int COLUMN_INFO_ERROR_DATATYPE_CHANGE= COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE + 1;
public static final int COLUMN_INFO_ERROR_SCALE_SHRINKING= COLUMN_INFO_ERROR_DATATYPE_CHANGE + 1;
public static final int COLUMN_INFO_ERROR_SCALE_LARGER= COLUMN_INFO_ERROR_SCALE_SHRINKING + 1;
/**
 * COLUMN_INFO_ERROR_DEFAULT_TITLE is the title for the default-value checks that follow. Each of
 * those opens with the column name as {0}.
 */
public static final int COLUMN_INFO_ERROR_DEFAULT_TITLE= COLUMN_INFO_ERROR_SCALE_LARGER + 1;
public static final int COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN= COLUMN_INFO_ERROR_DEFAULT_TITLE + 1;
/**
 * The precision and scale checks add the offending figure as {1}: "C1" and 7 give "C1: Default
 * value's precision 7 is greater than column precision". The entry stores the apostrophe doubled.
 */
public static final int COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG= COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN+ 1;
public static final int COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID= COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG+ 1;
public static final int COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG= COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID+1;
/**
 * COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT takes the bad number as {1}. The char-literal
 * message states that multi-word literals need single quotes.
 */
public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT= COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG + 1;
public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL= COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT+ 1;
public static final int COLUMN_INFO_ERROR_TOO_MANY_LONGS= COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL+1;

/**
 * CONSTRAINTS_INFO_TITLE through CONSTRAINTS_INFO_TOOLTIP_REMOVE label the constraints page. The
 * three HEADER_ entries are column headings without colons.
 */
public static final int CONSTRAINTS_INFO_TITLE = COLUMN_INFO_ERROR_TOO_MANY_LONGS+1;
public static final int CONSTRAINTS_INFO_HEADER_NAME = CONSTRAINTS_INFO_TITLE + 1;
public static final int CONSTRAINTS_INFO_HEADER_TYPE = CONSTRAINTS_INFO_HEADER_NAME + 1;
public static final int CONSTRAINTS_INFO_HEADER_ENABLED=CONSTRAINTS_INFO_HEADER_TYPE + 1;
public static final int CONSTRAINTS_INFO_LABEL_TOP=CONSTRAINTS_INFO_HEADER_ENABLED + 1;
public static final int CONSTRAINTS_INFO_LABEL_CONSTRAINTS=CONSTRAINTS_INFO_LABEL_TOP + 1;
public static final int CONSTRAINTS_INFO_TOOLTIP_ADD=CONSTRAINTS_INFO_LABEL_CONSTRAINTS + 1;
public static final int CONSTRAINTS_INFO_TOOLTIP_REMOVE= CONSTRAINTS_INFO_TOOLTIP_ADD + 1;
/**
 * CONSTRAINT_LABEL_NAME through CONSTRAINT_BUTTON_REMOVE are shared constraint labels, and "&Add"
 * and "&Remove" carry markers.
 */
public static final int CONSTRAINT_LABEL_NAME= CONSTRAINTS_INFO_TOOLTIP_REMOVE +1;
public static final int CONSTRAINT_LABEL_ENABLED = CONSTRAINT_LABEL_NAME + 1;
public static final int CONSTRAINT_BUTTON_ADD= CONSTRAINT_LABEL_ENABLED + 1;
public static final int CONSTRAINT_BUTTON_REMOVE= CONSTRAINT_BUTTON_ADD+ 1;
/**
 * CHECK_PANEL_TITLE, CHECK_PANEL_LIST_LABEL and CHECK_LABEL_CONDITION label the check-constraint
 * panel.
 */
public static final int CHECK_PANEL_TITLE= CONSTRAINT_BUTTON_REMOVE+ 1;
public static final int CHECK_PANEL_LIST_LABEL =CHECK_PANEL_TITLE + 1;
public static final int CHECK_LABEL_CONDITION=CHECK_PANEL_LIST_LABEL + 1;
/**
 * FK_PANEL_TITLE through FK_LABEL_ON_DELETE label the foreign-key panel. FK_HEADER_REF_TAB names
 * the referenced table in {0}, so "DEPT" gives "Referenced Column on DEPT".
 */
public static final int FK_PANEL_TITLE = CHECK_LABEL_CONDITION + 1;
public static final int FK_PANEL_LIST_LABEL= FK_PANEL_TITLE + 1;
public static final int FK_LABEL_SCHEMA=FK_PANEL_LIST_LABEL + 1;
public static final int FK_LABEL_TABLE= FK_LABEL_SCHEMA + 1;
public static final int FK_LABEL_CON=FK_LABEL_TABLE + 1;
public static final int FK_LABEL_ASSOCIATIONS= FK_LABEL_CON + 1 ;
public static final int FK_HEADER_COL=FK_LABEL_ASSOCIATIONS +1;
public static final int FK_HEADER_REF=FK_HEADER_COL + 1;
public static final int FK_HEADER_REF_TAB=FK_HEADER_REF+1;
public static final int FK_LABEL_ON_DELETE= FK_HEADER_REF_TAB + 1;
/**
 * FK_BUTTON_ADD_PK is the "Create &Primary Key" button offered from the foreign-key panel.
 */
public static final int FK_BUTTON_ADD_PK=FK_LABEL_ON_DELETE+ 1;
/**
 * FK_PANEL_BROKEN_SUFFIX and _UNRESOLVED_SUFFIX begin with ": ", so they read correctly only when
 * placed straight after a name, as in "FK1: (Broken)". The two tooltips explain each state.
 */
public static final int FK_PANEL_BROKEN_SUFFIX = FK_BUTTON_ADD_PK + 1;
public static final int FK_PANEL_UNRESOLVED_SUFFIX= FK_PANEL_BROKEN_SUFFIX+1;
public static final int FK_PANEL_BROKEN_TOOLTIP=FK_PANEL_UNRESOLVED_SUFFIX+1;
public static final int FK_PANEL_UNRESOLVED_TOOLTIP=FK_PANEL_BROKEN_TOOLTIP+1;
/**
 * The four NAME_BASED_FK_REQUIRES_ messages ask, in order, for the referenced schema, table,
 * constraint and column associations.
 */
public static final int NAME_BASED_FK_REQUIRES_SCHEMA_NAME = FK_PANEL_UNRESOLVED_TOOLTIP +1;
public static final int NAME_BASED_FK_REQUIRES_TABLE_NAME = NAME_BASED_FK_REQUIRES_SCHEMA_NAME+1;
public static final int NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME = NAME_BASED_FK_REQUIRES_TABLE_NAME+1;
public static final int NAME_BASED_FK_REQUIRES_COLUMN_NAMES = NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME+1;

/**
 * PK_PANEL_TITLE and the UNIQUE_ entries label the key panels. UNIQUE_LIST_AVAILABLE and _SELECTED
 * head the two column lists.
 */
public static final int PK_PANEL_TITLE=NAME_BASED_FK_REQUIRES_COLUMN_NAMES+1;
public static final int UNIQUE_PANEL_TITLE = PK_PANEL_TITLE + 1;
public static final int UNIQUE_PANEL_LIST_LABEL = UNIQUE_PANEL_TITLE + 1;
public static final int UNIQUE_LIST_AVAILABLE = UNIQUE_PANEL_LIST_LABEL + 1;
public static final int UNIQUE_LIST_SELECTED = UNIQUE_LIST_AVAILABLE + 1;
/**
 * PK_LABEL_COLUMNS and the four PK_TOOLTIP_ entries add, remove and reorder key columns.
 */
public static final int PK_LABEL_COLUMNS=UNIQUE_LIST_SELECTED + 1;
public static final int PK_TOOLTIP_ADD=PK_LABEL_COLUMNS+ 1;
public static final int PK_TOOLTIP_REMOVE=PK_TOOLTIP_ADD + 1;
public static final int PK_TOOLTIP_MOVE_UP=PK_TOOLTIP_REMOVE + 1;
public static final int PK_TOOLTIP_MOVE_DOWN=PK_TOOLTIP_MOVE_UP + 1;

/**
 * CONSTRAINT_INFO_ERROR_DUPLICATE_NAME names the repeated constraint in {0}, quoted, and the next
 * entry is its title.
 */
public static final int  CONSTRAINT_INFO_ERROR_DUPLICATE_NAME =PK_TOOLTIP_MOVE_DOWN+1;
public static final int  CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME =CONSTRAINT_INFO_ERROR_DUPLICATE_NAME+1;
/**
 * CONSTRAINT_ERROR_DUPLICATE_COLUMN and _MISSING_COLUMN state that a constraint's columns must be
 * distinct and must exist in the relation.
 */
public static final int  CONSTRAINT_ERROR_DUPLICATE_COLUMN=CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME+1;
public static final int CONSTRAINT_ERROR_MISSING_COLUMN =CONSTRAINT_ERROR_DUPLICATE_COLUMN+1;
/**
 * The three ..._ERROR_INVALID_COLUMN_TYPE messages put the column in {0} and differ only in the
 * constraint kind: Primary, Unique or Foreign Key.
 */
public static final int PK_ERROR_INVALID_COLUMN_TYPE =CONSTRAINT_ERROR_MISSING_COLUMN+1;
public static final int UK_ERROR_INVALID_COLUMN_TYPE =PK_ERROR_INVALID_COLUMN_TYPE+1;
public static final int FK_ERROR_INVALID_COLUMN_TYPE =UK_ERROR_INVALID_COLUMN_TYPE+1;
public static final int CC_ERROR_NO_CONDITION =FK_ERROR_INVALID_COLUMN_TYPE+1;
/**
 * FK_ERROR_TITLE reads "Invalid Constraint", the same as CONSTRAINTS_INFO_ERROR_TITLE a few
 * positions later, despite the FK prefix.
 */
public static final int FK_ERROR_TITLE=CC_ERROR_NO_CONDITION+1;
public static final int PK_ERROR_NO_COLUMNS=FK_ERROR_TITLE+1;
public static final int FK_ERROR_NO_REF_CON=PK_ERROR_NO_COLUMNS+1;
public static final int FK_ERROR_NO_COLUMNS=FK_ERROR_NO_REF_CON+1;
/**
 * FK_ERROR_MISMATCHED_COLUMN_TYPES takes four arguments: column, its type, referenced column, its
 * type. "DEPT_ID", "NUMBER", "ID" and "VARCHAR2" fill them in that order.
 */
public static final int FK_ERROR_MISMATCHED_COLUMN_TYPES=FK_ERROR_NO_COLUMNS+1;
/**
 * CONSTRAINTS_INFO_ERROR_BAD_NAME quotes {0}. CONSTRAINTS_INFO_ERROR_DUP_PK states the
 * one-primary-key rule, and _NO_NAME asks for a name.
 */
public static final int CONSTRAINTS_INFO_ERROR_BAD_NAME=FK_ERROR_MISMATCHED_COLUMN_TYPES+1;
public static final int CONSTRAINTS_INFO_ERROR_TITLE=CONSTRAINTS_INFO_ERROR_BAD_NAME+1;
public static final int CONSTRAINTS_INFO_ERROR_DUP_PK= CONSTRAINTS_INFO_ERROR_TITLE+1;
public static final int CONSTRAINTS_INFO_ERROR_NO_NAME= CONSTRAINTS_INFO_ERROR_DUP_PK+1;
/**
 * UK_DISPLAY_NAME, PK_DISPLAY_NAME and FK_DISPLAY_NAME are the kind names. "Primary Key" also
 * appears at PK_PANEL_TITLE, SIMPLETABLE_PK and MVIEW_REFRESH_METHOD_PRIMARY as separate entries.
 */
public static final int UK_DISPLAY_NAME= CONSTRAINTS_INFO_ERROR_NO_NAME+1;
public static final int PK_DISPLAY_NAME= UK_DISPLAY_NAME+1;
public static final int FK_DISPLAY_NAME= PK_DISPLAY_NAME+1;
/**
 * CONSTRAINT_ERROR_ORPHANED_CONSTRAINT begins "Internal error :" and has no placeholder.
 */
public static final int CONSTRAINT_ERROR_ORPHANED_CONSTRAINT=FK_DISPLAY_NAME+1;
/**
 * UK_ERROR_DUPLICATE_DEFINITION takes kind and name twice. "Unique Key", "UK1", "Primary Key" and
 * "PK1" give "Unique Key constraint UK1 is defined identically to Primary Key constraint PK1".
 */
public static final int UK_ERROR_DUPLICATE_DEFINITION=CONSTRAINT_ERROR_ORPHANED_CONSTRAINT+1;


/**
 * STORAGE_INFO_TITLE through STORAGE_INFO_LABEL_MAX_TRANS label the storage page.
 * STORAGE_INFO_LABEL_SEG_ATTRS is the "Define &Storage Options" switch.
 */
public static final int STORAGE_INFO_TITLE=UK_ERROR_DUPLICATE_DEFINITION+1;
public static final int STORAGE_INFO_LABEL_TOP=STORAGE_INFO_TITLE+1;
public static final int STORAGE_INFO_LABEL_SEG_ATTRS=STORAGE_INFO_LABEL_TOP+1;
public static final int STORAGE_INFO_LABEL_TABLESPACE=STORAGE_INFO_LABEL_SEG_ATTRS+1;
public static final int STORAGE_INFO_LABEL_PCT_FREE=STORAGE_INFO_LABEL_TABLESPACE+1;
public static final int STORAGE_INFO_LABEL_PCT_USED=STORAGE_INFO_LABEL_PCT_FREE+1;
public static final int STORAGE_INFO_LABEL_INI_TRANS=STORAGE_INFO_LABEL_PCT_USED+1;
public static final int STORAGE_INFO_LABEL_MAX_TRANS=STORAGE_INFO_LABEL_INI_TRANS+1;
/**
 * STORAGE_INFO_BORDER_EXTENTS and _FREE_LISTS are group headings without colons for the labels
 * that follow.
 */
public static final int STORAGE_INFO_BORDER_EXTENTS=STORAGE_INFO_LABEL_MAX_TRANS+1;
public static final int STORAGE_INFO_BORDER_FREE_LISTS=STORAGE_INFO_BORDER_EXTENTS+1;
/**
 * Each ..._ACCESSIBLE_COMBO_LABEL follows the extent field it belongs to and names the unit
 * selector. These have no & marker.
 */
public static final int STORAGE_INFO_LABEL_INITIAL_EXTENTS=STORAGE_INFO_BORDER_FREE_LISTS+1;
public static final int STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL=STORAGE_INFO_LABEL_INITIAL_EXTENTS+1;
public static final int STORAGE_INFO_LABEL_NEXT_EXTENTS=STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL+1;
public static final int STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL=STORAGE_INFO_LABEL_NEXT_EXTENTS+1;
public static final int STORAGE_INFO_LABEL_MIN_EXTENTS=STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL+1;
public static final int STORAGE_INFO_LABEL_MAX_EXTENTS=STORAGE_INFO_LABEL_MIN_EXTENTS+1;
/**
 * STORAGE_INFO_LABEL_UNLIMITED ("Unlimite&d") follows the max-extents label.
 */
public static final int STORAGE_INFO_LABEL_UNLIMITED = STORAGE_INFO_LABEL_MAX_EXTENTS+1;
public static final int STORAGE_INFO_LABEL_PCT_INCREASE=STORAGE_INFO_LABEL_UNLIMITED +1;
public static final int STORAGE_INFO_LABEL_FREE_LISTS=STORAGE_INFO_LABEL_PCT_INCREASE + 1;
/**
 * The FREE_LIST_GROUPS and BUFFER_POOL entries carry no constant names in contents. They are the
 * two lines between "Free &Lists:" and "L&ogging:".
 */
public static final int STORAGE_INFO_LABEL_FREE_LIST_GROUPS=STORAGE_INFO_LABEL_FREE_LISTS+1;
public static final int STORAGE_INFO_LABEL_BUFFER_POOL=STORAGE_INFO_LABEL_FREE_LIST_GROUPS+1;
public static final int STORAGE_INFO_LABEL_LOGGING=STORAGE_INFO_LABEL_BUFFER_POOL+1;
/**
 * These messages state the storage ranges: PCTFREE and PCTUSED each 0 to 99, their sum no more
 * than 100, so 40 and 70 (sum 110) break the stated rule. INITRANS and MAXTRANS run 1 to 255.
 */
public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE=STORAGE_INFO_LABEL_LOGGING+1;
public static final int STORAGE_INFO_ERROR_INVALID_PCT_USED=STORAGE_INFO_ERROR_INVALID_PCT_FREE+1;
public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED=STORAGE_INFO_ERROR_INVALID_PCT_USED+1;
public static final int STORAGE_INFO_ERROR_INVALID_INITRANS=STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED+1;
public static final int STORAGE_INFO_ERROR_INVALID_MAXTRANS=STORAGE_INFO_ERROR_INVALID_INITRANS +1;
/**
 * STORAGE_INFO_ERROR_INVALID_VALUE_TITLE is "Invalid Value", the same text as
 * COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE and TRIGGER_ERROR_TITLE.
 */
public static final int STORAGE_INFO_ERROR_INVALID_VALUE_TITLE=STORAGE_INFO_ERROR_INVALID_MAXTRANS+1;

/* New FK Wizard */
public static final int FK_TITLE = STORAGE_INFO_ERROR_INVALID_VALUE_TITLE  +1;
/**
 * FK_DESC puts the table in {0}: "EMP" gives "Define the foreign key constraint for EMP". PK_DESC
 * and COL_DESC use "in" instead of "for".
 */
public static final int FK_DESC = FK_TITLE  +1;
public static final int FK_COMMIT_TITLE = FK_DESC  +1;

/* New PK Wizard */
public static final int PK_TITLE = FK_COMMIT_TITLE  +1;
public static final int PK_DESC = PK_TITLE  +1;
public static final int PK_COMMIT_TITLE = PK_DESC  +1;
/**
 * PK_ADD_COLUMN, COL_TITLE and COLUMN_NEW all read "Create Column" at three positions.
 */
public static final int PK_ADD_COLUMN = PK_COMMIT_TITLE  +1;

/* New Column Wizard */
public static final int COL_TITLE = PK_ADD_COLUMN  +1;
public static final int COL_DESC = COL_TITLE  +1;
public static final int COL_COMMIT_TITLE = COL_DESC  +1;

/**
 * VIEW_WIZARD_NAME through VIEW_WELCOME_TEXT open the view wizard. VIEW_WELCOME_TEXT has no "Click
 * Next" line, unlike the index and table welcomes.
 */
public static final int VIEW_WIZARD_NAME = COL_COMMIT_TITLE + 1;
public static final int VIEW_WIZARD_TITLE = VIEW_WIZARD_NAME + 1;
public static final int VIEW_EDITOR_TITLE = VIEW_WIZARD_TITLE + 1;
public static final int VIEW_WIZARD_ERROR_CREATION_TITLE = VIEW_EDITOR_TITLE + 1;
public static final int VIEW_WIZARD_ERROR_CREATION = VIEW_WIZARD_ERROR_CREATION_TITLE + 1;
public static final int VIEW_WELCOME_TOP = VIEW_WIZARD_ERROR_CREATION + 1;
public static final int VIEW_WELCOME_TEXT = VIEW_WELCOME_TOP + 1;
/**
 * VIEW_LABEL_TOP through VIEW_LABEL_REPLACE label the view options. VIEW_LABEL_REPLACE is "Replace
 * if &Existing".
 */
public static final int VIEW_LABEL_TOP=VIEW_WELCOME_TEXT + 1;
public static final int VIEW_LABEL_OWNER=VIEW_LABEL_TOP + 1;
public static final int VIEW_LABEL_QUERY=VIEW_LABEL_OWNER+ 1;
public static final int VIEW_LABEL_ALIASES=VIEW_LABEL_QUERY+ 1;
public static final int VIEW_LABEL_RESTRICTIONS=VIEW_LABEL_ALIASES+ 1;
public static final int VIEW_LABEL_CONSTRAINT=VIEW_LABEL_RESTRICTIONS+ 1;
public static final int VIEW_LABEL_REPLACE=VIEW_LABEL_CONSTRAINT+1;
/**
 * VIEW_ERROR_MSG and VIEW_ERROR_TITLE report a failed create. VIEW_ERROR_BAD_NAME quotes {0}.
 */
public static final int VIEW_ERROR_MSG=VIEW_LABEL_REPLACE+1;
public static final int VIEW_ERROR_TITLE=VIEW_ERROR_MSG+1;
public static final int VIEW_ERROR_BAD_NAME=VIEW_ERROR_TITLE+1;
/**
 * VIEW_ERROR_OBJECT_EXISTS names the view in {0} and quotes VIEW_LABEL_REPLACE's text between
 * doubled single quotes. Renaming that check box means changing this text.
 */
public static final int VIEW_ERROR_OBJECT_EXISTS=VIEW_ERROR_BAD_NAME+1;
/**
 * VIEW_INFO_ERROR_TITLE and VIEW_INFO_ERROR_NO_NAME end the view block.
 */
public static final int VIEW_INFO_ERROR_TITLE= VIEW_ERROR_OBJECT_EXISTS + 1;
public static final int VIEW_INFO_ERROR_NO_NAME= VIEW_INFO_ERROR_TITLE + 1;

/**
 * TRIGGER_WIZARD_NAME through TRIGGER_LABEL_AFTER name the trigger wizard and label its owner,
 * type and timing ("Befo&re", "A&fter").
 */
public static final int TRIGGER_WIZARD_NAME = VIEW_INFO_ERROR_NO_NAME + 1;
public static final int TRIGGER_WIZARD_TITLE = TRIGGER_WIZARD_NAME + 1;
public static final int TRIGGER_EDITOR_TITLE = TRIGGER_WIZARD_TITLE + 1;
public static final int TRIGGER_TITLE = TRIGGER_EDITOR_TITLE + 1;
public static final int TRIGGER_LABEL_OWNER = TRIGGER_TITLE + 1;
public static final int TRIGGER_LABEL_TYPE = TRIGGER_LABEL_OWNER + 1;
public static final int TRIGGER_LABEL_BEFORE = TRIGGER_LABEL_TYPE + 1;
public static final int TRIGGER_LABEL_AFTER = TRIGGER_LABEL_BEFORE + 1;
/**
 * The TRIGGER_TABLE_ labels cover table triggers: owner, name, statement or row level, column
 * lists and the WHEN condition. TRIGGER_TABLE_NO_TABLE_NAME is the missing-table check.
 */
public static final int TRIGGER_TABLE_LABEL_OWNER = TRIGGER_LABEL_AFTER + 1;
public static final int TRIGGER_TABLE_LABEL_NAME = TRIGGER_TABLE_LABEL_OWNER + 1;
public static final int TRIGGER_TABLE_LABEL_STATEMENT = TRIGGER_TABLE_LABEL_NAME + 1;
public static final int TRIGGER_TABLE_LABEL_ROW = TRIGGER_TABLE_LABEL_STATEMENT + 1;
public static final int TRIGGER_TABLE_LABEL_AVAILABLE = TRIGGER_TABLE_LABEL_ROW + 1;
public static final int TRIGGER_TABLE_LABEL_SELECTED = TRIGGER_TABLE_LABEL_AVAILABLE + 1;
public static final int TRIGGER_TABLE_LABEL_WHEN = TRIGGER_TABLE_LABEL_SELECTED + 1;
public static final int TRIGGER_TABLE_NO_TABLE_NAME = TRIGGER_TABLE_LABEL_WHEN + 1;

/**
 * TRIGGER_DML_LABEL_INSERT, _DELETE and _UPDATE are the event choices. "Referencing" heads the
 * "Ne&w:" and "&Old:" alias labels.
 */
public static final int TRIGGER_DML_LABEL_INSERT = TRIGGER_TABLE_NO_TABLE_NAME + 1;
public static final int TRIGGER_DML_LABEL_DELETE = TRIGGER_DML_LABEL_INSERT + 1;
public static final int TRIGGER_DML_LABEL_UPDATE = TRIGGER_DML_LABEL_DELETE + 1;
public static final int TRIGGER_DML_LABEL_REFERENCING = TRIGGER_DML_LABEL_UPDATE + 1;
public static final int TRIGGER_DML_LABEL_NEW = TRIGGER_DML_LABEL_REFERENCING + 1;
public static final int TRIGGER_DML_LABEL_OLD = TRIGGER_DML_LABEL_NEW + 1;

/**
 * The TRIGGER_VIEW_ labels and TRIGGER_VIEW_NO_VIEW_NAME mirror the table ones for view triggers.
 * The TRIGGER_SCHEMA_ pair heads the event lists.
 */
public static final int TRIGGER_VIEW_LABEL_OWNER = TRIGGER_DML_LABEL_OLD + 1;
public static final int TRIGGER_VIEW_LABEL_NAME = TRIGGER_VIEW_LABEL_OWNER + 1;
public static final int TRIGGER_VIEW_NO_VIEW_NAME = TRIGGER_VIEW_LABEL_NAME + 1;

public static final int TRIGGER_SCHEMA_LABEL_AVAILABLE = TRIGGER_VIEW_NO_VIEW_NAME + 1;
public static final int TRIGGER_SCHEMA_LABEL_SELECTED = TRIGGER_SCHEMA_LABEL_AVAILABLE + 1;

/**
 * TRIGGER_ERROR_TITLE is "Invalid Value", and the messages after it ask for an owner, a name, a
 * target, a target owner, events and a schema.
 */
public static final int TRIGGER_ERROR_TITLE = TRIGGER_SCHEMA_LABEL_SELECTED + 1;
public static final int TRIGGER_ERROR_NO_OWNER = TRIGGER_ERROR_TITLE + 1;
public static final int TRIGGER_ERROR_NO_NAME = TRIGGER_ERROR_NO_OWNER + 1;
/**
 * TRIGGER_ERROR_EXCEPTION and its title report a failed create, separate from the validation
 * messages.
 */
public static final int TRIGGER_ERROR_EXCEPTION = TRIGGER_ERROR_NO_NAME + 1;
public static final int TRIGGER_ERROR_EXCEPTION_TITLE = TRIGGER_ERROR_EXCEPTION +1 ;

public static final int TRIGGER_ERROR_NO_TARGET = TRIGGER_ERROR_EXCEPTION_TITLE + 1;
public static final int TRIGGER_ERROR_NO_TARGET_OWNER = TRIGGER_ERROR_NO_TARGET + 1;
public static final int TRIGGER_ERROR_NO_EVENTS = TRIGGER_ERROR_NO_TARGET_OWNER + 1;

public static final int TRIGGER_ERROR_NO_SCHEMA = TRIGGER_ERROR_NO_EVENTS + 1;
/**
 * TRIGGER_ERROR_BAD_NAME quotes {0} and is the last trigger text.
 */
public static final int TRIGGER_ERROR_BAD_NAME = TRIGGER_ERROR_NO_SCHEMA + 1;

/**
 * MVIEW_WIZARD_NAME through MVIEW_EDITOR_TITLE name the materialized view wizard. Then come the
 * refresh types, where "Never" repeats at MVIEW_REFRESH_PERIOD_NEVER.
 */
public static final int MVIEW_WIZARD_NAME = TRIGGER_ERROR_BAD_NAME + 1;
public static final int MVIEW_WIZARD_TITLE = MVIEW_WIZARD_NAME + 1;
public static final int MVIEW_EDITOR_TITLE = MVIEW_WIZARD_TITLE + 1;
public static final int MVIEW_REFRESH_NEVER = MVIEW_EDITOR_TITLE + 1;
public static final int MVIEW_REFRESH_FORCE = MVIEW_REFRESH_NEVER + 1;
public static final int MVIEW_REFRESH_FAST = MVIEW_REFRESH_FORCE + 1;
public static final int MVIEW_REFRESH_COMPLETE = MVIEW_REFRESH_FAST + 1;
public static final int MVIEW_REFRESH_LABEL = MVIEW_REFRESH_COMPLETE + 1;
/**
 * MVIEW_REFRESH_METHOD_PRIMARY and _ROWID are the two refresh method choices, "Primary Key" and
 * "Row ID".
 */
public static final int MVIEW_REFRESH_METHOD_PRIMARY = MVIEW_REFRESH_LABEL + 1;
public static final int MVIEW_REFRESH_METHOD_ROWID = MVIEW_REFRESH_METHOD_PRIMARY + 1;
/**
 * The five MVIEW_REFRESH_PERIOD_ values (automatic, on demand, on commit, specify, never) come
 * before the repeat units.
 */
public static final int MVIEW_REFRESH_PERIOD_AUTOMATIC = MVIEW_REFRESH_METHOD_ROWID + 1;
public static final int MVIEW_REFRESH_PERIOD_ONDEMAND = MVIEW_REFRESH_PERIOD_AUTOMATIC + 1;
public static final int MVIEW_REFRESH_PERIOD_ONCOMMIT = MVIEW_REFRESH_PERIOD_ONDEMAND + 1;
public static final int MVIEW_REFRESH_PERIOD_SPECIFY = MVIEW_REFRESH_PERIOD_ONCOMMIT + 1;
public static final int MVIEW_REFRESH_PERIOD_NEVER = MVIEW_REFRESH_PERIOD_SPECIFY + 1;
/**
 * The repeat units run minute, hour, day, week, month over five consecutive values, in increasing
 * length.
 */
public static final int MVIEW_REFRESH_PERIOD_REPEAT_MIN = MVIEW_REFRESH_PERIOD_NEVER + 1;
public static final int MVIEW_REFRESH_PERIOD_REPEAT_HR = MVIEW_REFRESH_PERIOD_REPEAT_MIN + 1;
public static final int MVIEW_REFRESH_PERIOD_REPEAT_DAY = MVIEW_REFRESH_PERIOD_REPEAT_HR + 1;
public static final int MVIEW_REFRESH_PERIOD_REPEAT_WK = MVIEW_REFRESH_PERIOD_REPEAT_DAY + 1;
public static final int MVIEW_REFRESH_PERIOD_REPEAT_MON = MVIEW_REFRESH_PERIOD_REPEAT_WK + 1;
/**
 * MVIEW_BUILD_TYPE_IMMEDIATE and _DEFERRED are the build choices. The two TOOLTIP entries ask for
 * the first and next refresh dates.
 */
public static final int MVIEW_BUILD_TYPE_IMMEDIATE = MVIEW_REFRESH_PERIOD_REPEAT_MON + 1;
public static final int MVIEW_BUILD_TYPE_DEFERRED = MVIEW_BUILD_TYPE_IMMEDIATE + 1;
public static final int MVIEW_REFRESH_STARTTIME_TOOLTIP = MVIEW_BUILD_TYPE_DEFERRED + 1;
public static final int MVIEW_REFRESH_NEXTTIME_TOOLTIP = MVIEW_REFRESH_STARTTIME_TOOLTIP + 1;
/**
 * MVIEW_INDEX_IMPLICT and _EXPLICT are the two index choices: one index through USING INDEX, or
 * zero or more defined explicitly.
 */
public static final int MVIEW_INDEX_IMPLICT = MVIEW_REFRESH_NEXTTIME_TOOLTIP + 1;
public static final int MVIEW_INDEX_EXPLICT = MVIEW_INDEX_IMPLICT + 1;
/**
 * MVIEW_REFRESH_OPTIONS through MVIEW_REFRESH_NEXT label the refresh group. MVIEW_REFRESH_WITH
 * reads "T&ype:".
 */
public static final int MVIEW_REFRESH_OPTIONS = MVIEW_INDEX_EXPLICT + 1;
public static final int MVIEW_REFRESH_WHEN = MVIEW_REFRESH_OPTIONS + 1;
public static final int MVIEW_REFRESH_METHOD = MVIEW_REFRESH_WHEN + 1;
public static final int MVIEW_REFRESH_WITH = MVIEW_REFRESH_METHOD + 1;
public static final int MVIEW_REFRESH_AT = MVIEW_REFRESH_WITH + 1;
public static final int MVIEW_REFRESH_NEXT = MVIEW_REFRESH_AT + 1;
/**
 * MVIEW_ROLLBACK_SEG through MVIEW_ROLLBACK_MASTER label the rollback segment options. "&Local"
 * and "Mast&er" name the two sites.
 */
public static final int MVIEW_ROLLBACK_SEG = MVIEW_REFRESH_NEXT + 1;
public static final int MVIEW_ROLLBACK_DEFAULT = MVIEW_ROLLBACK_SEG + 1;
public static final int MVIEW_ROLLBACK_USE = MVIEW_ROLLBACK_DEFAULT + 1;
public static final int MVIEW_ROLLBACK_LOCAL = MVIEW_ROLLBACK_USE + 1;
public static final int MVIEW_ROLLBACK_MASTER = MVIEW_ROLLBACK_LOCAL + 1;
/**
 * MVIEW_CONSTRAINTS heads "Enforced" and "Trusted". MVIEW_OPTIONS through
 * MVIEW_OPTIONS_NO_REDUCED_PRECISION are the general options.
 */
public static final int MVIEW_CONSTRAINTS = MVIEW_ROLLBACK_MASTER + 1;
public static final int MVIEW_CONSTRAINTS_ENF = MVIEW_CONSTRAINTS + 1;
public static final int MVIEW_CONSTRAINTS_TRUST = MVIEW_CONSTRAINTS_ENF + 1;
public static final int MVIEW_OPTIONS = MVIEW_CONSTRAINTS_TRUST + 1;
public static final int MVIEW_OPTIONS_ENABLE_CACHE = MVIEW_OPTIONS + 1;
/**
 * The _TT entries are tooltips: cache placement and multiple threads for parallel work.
 */
public static final int MVIEW_OPTIONS_ENABLE_CACHE_TT = MVIEW_OPTIONS_ENABLE_CACHE + 1;
public static final int MVIEW_OPTIONS_BUILD_TYPE = MVIEW_OPTIONS_ENABLE_CACHE_TT + 1;
public static final int MVIEW_OPTIONS_COMPRESS = MVIEW_OPTIONS_BUILD_TYPE + 1;
public static final int MVIEW_OPTIONS_PARALLEL = MVIEW_OPTIONS_COMPRESS + 1;
public static final int MVIEW_OPTIONS_PARALLEL_TT = MVIEW_OPTIONS_PARALLEL + 1;
public static final int MVIEW_OPTIONS_QUERY_REWRITE = MVIEW_OPTIONS_PARALLEL_TT + 1;
public static final int MVIEW_OPTIONS_PREBUILT = MVIEW_OPTIONS_QUERY_REWRITE + 1;
public static final int MVIEW_OPTIONS_REDUCED_PRECISION = MVIEW_OPTIONS_PREBUILT + 1;
public static final int MVIEW_OPTIONS_NO_REDUCED_PRECISION = MVIEW_OPTIONS_REDUCED_PRECISION + 1;
/**
 * MVIEW_INDEX_CLAUSE, _TABLESPACE and _ADD_CLAUSE label the USING INDEX group. The two storage
 * titles close the block.
 */
public static final int MVIEW_INDEX_CLAUSE = MVIEW_OPTIONS_NO_REDUCED_PRECISION + 1;
public static final int MVIEW_INDEX_TABLESPACE = MVIEW_INDEX_CLAUSE + 1;
public static final int MVIEW_INDEX_ADD_CLAUSE = MVIEW_INDEX_TABLESPACE + 1;
public static final int MVIEW_STORAGE_TITLE = MVIEW_INDEX_ADD_CLAUSE + 1;
public static final int MVIEW_INDEX_STORAGE_TITLE = MVIEW_STORAGE_TITLE + 1;

/**
 * DBLINK_HEADER through DBLINK_EDIT_TITLE label the database link dialog. DBLINK_PROGRESS_TEXT
 * speaks of a name-based link.
 */
public static final int DBLINK_HEADER = MVIEW_INDEX_STORAGE_TITLE + 1;
public static final int DBLINK_HEADER_DESC = DBLINK_HEADER + 1;
public static final int DBLINK_PROGRESS_TITLE = DBLINK_HEADER_DESC + 1;
public static final int DBLINK_PROGRESS_TEXT = DBLINK_PROGRESS_TITLE + 1;
/**
 * DBLINK_ERROR_TITLE takes the link name as {0}. DBLINK_ERROR_BAD_NAME quotes {0} and has no
 * closing period.
 */
public static final int DBLINK_ERROR_TITLE = DBLINK_PROGRESS_TEXT + 1;
public static final int DBLINK_ERROR_NO_NAME = DBLINK_ERROR_TITLE + 1;
public static final int DBLINK_ERROR_BAD_NAME = DBLINK_ERROR_NO_NAME + 1;
public static final int DBLINK_NEW_TITLE = DBLINK_ERROR_BAD_NAME + 1;
public static final int DBLINK_EDIT_TITLE = DBLINK_NEW_TITLE + 1;

/**
 * MVIEWLOG_WIZARD_NAME through MVIEW_LOG_LABEL_SEQUENCE label the materialized view log. Row ID,
 * primary key, object ID, new values and sequence are the options recorded.
 */
public static final int MVIEWLOG_WIZARD_NAME = DBLINK_EDIT_TITLE + 1;
public static final int MVIEWLOG_WIZARD_TITLE = MVIEWLOG_WIZARD_NAME + 1;
public static final int MVIEWLOG_EDITOR_TITLE = MVIEWLOG_WIZARD_TITLE + 1;
public static final int MVIEW_LOG_LABEL_MASTER_TABLE = MVIEWLOG_EDITOR_TITLE + 1;
public static final int MVIEW_LOG_LABEL_TABLESPACE = MVIEW_LOG_LABEL_MASTER_TABLE + 1;
public static final int MVIEW_LOG_LABEL_LOGGING = MVIEW_LOG_LABEL_TABLESPACE + 1;
public static final int MVIEW_LOG_LABEL_CACHE = MVIEW_LOG_LABEL_LOGGING + 1;
public static final int MVIEW_LOG_LABEL_PARALLEL = MVIEW_LOG_LABEL_CACHE + 1;
public static final int MVIEW_LOG_LABEL_ROWID = MVIEW_LOG_LABEL_PARALLEL + 1;
public static final int MVIEW_LOG_LABEL_PRIMARY_KEY = MVIEW_LOG_LABEL_ROWID + 1;
public static final int MVIEW_LOG_LABEL_OBJECT_ID = MVIEW_LOG_LABEL_PRIMARY_KEY + 1;
public static final int MVIEW_LOG_LABEL_NEW_VALUES = MVIEW_LOG_LABEL_OBJECT_ID + 1;
public static final int MVIEW_LOG_LABEL_SEQUENCE = MVIEW_LOG_LABEL_NEW_VALUES + 1;
/**
 * MVIEW_LOG_CMB_OPTION_YES and _NO are the plain "Yes" and "No" values. The filter-column list
 * labels follow.
 */
public static final int MVIEW_LOG_CMB_OPTION_YES = MVIEW_LOG_LABEL_SEQUENCE + 1;
public static final int MVIEW_LOG_CMB_OPTION_NO = MVIEW_LOG_CMB_OPTION_YES + 1;
public static final int MVIEW_LOG_LABEL_AVAILABLE = MVIEW_LOG_CMB_OPTION_NO + 1;
public static final int MVIEW_LOG_LABEL_SELECTED = MVIEW_LOG_LABEL_AVAILABLE + 1;
/**
 * MVIEWLOG_ERROR_NO_TABLES gives one possible reason for an empty master table: every table in the
 * schema already has a log.
 */
public static final int MVIEWLOG_ERROR_NO_TABLES = MVIEW_LOG_LABEL_SELECTED + 1;
public static final int MVIEWLOG_STORAGE_TITLE = MVIEWLOG_ERROR_NO_TABLES + 1;

/**
 * LOB_PARAM_PANEL_TITLE through LOB_PARAM_LABEL_CACHE label the LOB parameters. "&Store VARRAY as
 * LOB:" and "&Store In Row" both use the same "&S" marker.
 */
public static final int LOB_PARAM_PANEL_TITLE = MVIEWLOG_STORAGE_TITLE + 1;
public static final int LOB_PARAM_LABEL_COLUMN = LOB_PARAM_PANEL_TITLE + 1;
public static final int LOB_PARAM_LABEL_STORE_AS_LOB = LOB_PARAM_LABEL_COLUMN + 1;
public static final int LOB_PARAM_LABEL_SEGNAME = LOB_PARAM_LABEL_STORE_AS_LOB + 1;
public static final int LOB_PARAM_LABEL_STORE_IN_ROW = LOB_PARAM_LABEL_SEGNAME + 1;
public static final int LOB_PARAM_LABEL_CHUNK = LOB_PARAM_LABEL_STORE_IN_ROW + 1;
public static final int LOB_PARAM_LABEL_PCTVERSION = LOB_PARAM_LABEL_CHUNK + 1;
public static final int LOB_PARAM_LABEL_FREE_POOLS = LOB_PARAM_LABEL_PCTVERSION + 1;
public static final int LOB_PARAM_LABEL_RETENTION = LOB_PARAM_LABEL_FREE_POOLS + 1;
public static final int LOB_PARAM_LABEL_CACHE = LOB_PARAM_LABEL_RETENTION + 1;
/**
 * LOB_PCTVERSION_AND_RETENTION_ERROR states that Pct Version and Retention cannot be given
 * together.
 */
public static final int LOB_PCTVERSION_AND_RETENTION_ERROR = LOB_PARAM_LABEL_CACHE + 1;

/**
 * COLSEQ_PANEL_TITLE through COLSEQ_REUSE_IF_TEMPLATING label the fill-from-sequence options:
 * schema, sequence name, trigger, null check and reuse.
 */
public static final int COLSEQ_PANEL_TITLE = LOB_PCTVERSION_AND_RETENTION_ERROR + 1;
public static final int COLSEQ_LABEL_COLUMN = COLSEQ_PANEL_TITLE + 1;
public static final int COLSEQ_USE_COLUMN_SEQUENCE = COLSEQ_LABEL_COLUMN + 1;
public static final int COLSEQ_LABEL_SEQUENCE_SCHEMA = COLSEQ_USE_COLUMN_SEQUENCE + 1;
public static final int COLSEQ_LABEL_SEQUENCE_NAME = COLSEQ_LABEL_SEQUENCE_SCHEMA + 1;
public static final int COLSEQ_LABEL_TRIGGER = COLSEQ_LABEL_SEQUENCE_NAME + 1;
public static final int COLSEQ_CHECK_FOR_NULL = COLSEQ_LABEL_TRIGGER + 1;
public static final int COLSEQ_REUSE_IF_TEMPLATING = COLSEQ_CHECK_FOR_NULL + 1;
/**
 * The two COLSEQ_ERROR_ messages require a trigger name and a sequence name.
 */
public static final int COLSEQ_ERROR_MISSING_TRIGGER_NAME = COLSEQ_REUSE_IF_TEMPLATING + 1;
public static final int COLSEQ_ERROR_MISSING_SEQUENCE_NAME = COLSEQ_ERROR_MISSING_TRIGGER_NAME + 1;

/**
 * IPP_TITLE and the IPP_BTN_ labels choose how index partitions are given: by tablespaces,
 * individually or by quantity, and globally, locally or not at all.
 */
public static final int IPP_TITLE = COLSEQ_ERROR_MISSING_SEQUENCE_NAME + 1;
public static final int IPP_BTN_TABLESPACES = IPP_TITLE + 1;
public static final int IPP_BTN_INDIVIDUAL = IPP_BTN_TABLESPACES + 1;
public static final int IPP_BTN_QUANTITY = IPP_BTN_INDIVIDUAL + 1;
public static final int IPP_BTN_GLOBAL = IPP_BTN_QUANTITY + 1;
public static final int IPP_BTN_LOCAL = IPP_BTN_GLOBAL + 1;
public static final int IPP_BTN_NONE = IPP_BTN_LOCAL + 1;
/**
 * The IPP_LABEL_ entries come in marked and unmarked forms. "&Table Partitions:" is
 * IPP_LABEL_TABLE_PARTITIONS, while the bare "Table Partitions:" is IPP_LABEL_TABLE_PARTS.
 */
public static final int IPP_LABEL_INDEXES = IPP_BTN_NONE + 1;
public static final int IPP_LABEL_TABLE_PARTITIONS = IPP_LABEL_INDEXES + 1;
public static final int IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS = IPP_LABEL_TABLE_PARTITIONS + 1;
public static final int IPP_LABEL_TABLE_PARTS = IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS + 1;
public static final int IPP_LABEL_INDEX_PARTS = IPP_LABEL_TABLE_PARTS + 1;
public static final int IPP_LABEL_TABLE_SUBPARTS = IPP_LABEL_INDEX_PARTS + 1;
public static final int IPP_LABEL_INDEX_PARTITION = IPP_LABEL_TABLE_SUBPARTS + 1;
public static final int IPP_LABEL_INDEX_SUBPARTITION = IPP_LABEL_INDEX_PARTITION + 1;
/**
 * IPP_LABEL_TABLESPACES_BTN and _PARTITIONS_BTN end in " ..." with a space. The three _TITLE
 * entries are the matching titles without it.
 */
public static final int IPP_LABEL_TABLESPACES_BTN = IPP_LABEL_INDEX_SUBPARTITION + 1;
public static final int IPP_LABEL_PARTITIONS_BTN = IPP_LABEL_TABLESPACES_BTN + 1;
public static final int IPP_LABEL_TABLESPACES_TITLE = IPP_LABEL_PARTITIONS_BTN + 1;
public static final int IPP_LABEL_PARTITIONS_TITLE = IPP_LABEL_TABLESPACES_TITLE + 1;
public static final int IPP_LABEL_SUBPARTITIONS_TITLE = IPP_LABEL_PARTITIONS_TITLE + 1;
/**
 * IPP_LABEL_VALUES_LESS_THAN through IPP_LABEL_PARALLEL are field labels for partition bounds and
 * options.
 */
public static final int IPP_LABEL_VALUES_LESS_THAN = IPP_LABEL_SUBPARTITIONS_TITLE + 1;
public static final int IPP_LABEL_PARTITION_COLUMN = IPP_LABEL_VALUES_LESS_THAN + 1;
public static final int IPP_LABEL_PARTITIONING = IPP_LABEL_PARTITION_COLUMN + 1;
public static final int IPP_LABEL_COMPRESS = IPP_LABEL_PARTITIONING + 1;
public static final int IPP_LABEL_PARALLEL = IPP_LABEL_COMPRESS + 1;
/**
 * IPP_DESC_UNNAMED ("<unnamed>") and IPP_DESC_COMPOSITE ("composite") are lowercase fragments. The
 * other IPP_DESC_ entries are full sentences.
 */
public static final int IPP_DESC_UNNAMED = IPP_LABEL_PARALLEL + 1;
public static final int IPP_DESC_COMPOSITE = IPP_DESC_UNNAMED + 1;
public static final int IPP_DESC_TABLE_PARTITION = IPP_DESC_COMPOSITE + 1;
public static final int IPP_DESC_TABLE_SUBPARTITION = IPP_DESC_TABLE_PARTITION + 1;
public static final int IPP_DESC_DOMAIN_PARTITION = IPP_DESC_TABLE_SUBPARTITION + 1;
public static final int IPP_DESC_NO_TABLE_PARTITIONS = IPP_DESC_DOMAIN_PARTITION + 1;
/**
 * IPP_DESC_NOT_ELIGIBLE takes the table's partitioning method as {0}: "HASH" gives "A domain index
 * on a HASH partitioned table cannot be partitioned."
 */
public static final int IPP_DESC_NOT_ELIGIBLE = IPP_DESC_NO_TABLE_PARTITIONS + 1;
public static final int IPP_DESC_NO_PARTITION_COLUMNS = IPP_DESC_NOT_ELIGIBLE + 1;
public static final int IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED = IPP_DESC_NO_PARTITION_COLUMNS + 1;
/**
 * IPP_DESC_GLOBAL_PARTITION takes the method as {0}, as in "Define your RANGE index partitions."
 * The quantity and tablespace texts have no placeholder.
 */
public static final int IPP_DESC_GLOBAL_PARTITION = IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED + 1;
public static final int IPP_DESC_GLOBAL_QUANTITY = IPP_DESC_GLOBAL_PARTITION + 1;
public static final int IPP_DESC_PARTITION_TABLESPACES = IPP_DESC_GLOBAL_QUANTITY + 1;
public static final int IPP_DESC_SUBPARTITION_TABLESPACES = IPP_DESC_PARTITION_TABLESPACES + 1;
/**
 * IPP_ERROR_PARTITION_NAME states that index partition names must be unique within the index.
 */
public static final int IPP_ERROR_PARTITION_NAME = IPP_DESC_SUBPARTITION_TABLESPACES + 1;

/**
 * XMLSCHEMA_WIZARD_NAME and _TITLE name the XML schema wizard. The XMLTYPE_COL_ labels cover the
 * XMLType column properties dialog.
 */
public static final int XMLSCHEMA_WIZARD_NAME = IPP_ERROR_PARTITION_NAME + 1;
public static final int XMLSCHEMA_WIZARD_TITLE = XMLSCHEMA_WIZARD_NAME + 1;
public static final int XMLTYPE_COL_PROPERTIES_TITLE = XMLSCHEMA_WIZARD_TITLE + 1;
public static final int XMLTYPE_COL_STORE_AS_LABEL = XMLTYPE_COL_PROPERTIES_TITLE + 1;
public static final int XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL = XMLTYPE_COL_STORE_AS_LABEL + 1;
public static final int XMLTYPE_COL_XMLSCHEMA_LABEL = XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL + 1;
public static final int XMLTYPE_COL_ELEMENT_LABEL = XMLTYPE_COL_XMLSCHEMA_LABEL + 1;
public static final int XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL = XMLTYPE_COL_ELEMENT_LABEL + 1;
public static final int XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL = XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL + 1;

/**
 * DIRECTORY_WIZARD_NAME and _TITLE are the only directory texts besides the type names and the
 * menu item.
 */
public static final int DIRECTORY_WIZARD_NAME = XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL + 1;
public static final int DIRECTORY_WIZARD_TITLE = DIRECTORY_WIZARD_NAME + 1;

/**
 * PLSQL_WARNINGS_SETTINGS heads the compiler settings. The four categories are in capitals, each
 * with a marker on its first letter.
 */
public static final int PLSQL_WARNINGS_SETTINGS = DIRECTORY_WIZARD_TITLE + 1;
public static final int PLSQL_WARNING_CATEGORY_ALL = PLSQL_WARNINGS_SETTINGS + 1;
public static final int PLSQL_WARNING_CATEGORY_INFO = PLSQL_WARNING_CATEGORY_ALL + 1;
public static final int PLSQL_WARNING_CATEGORY_SEV = PLSQL_WARNING_CATEGORY_INFO + 1;
public static final int PLSQL_WARNING_CATEGORY_PERF = PLSQL_WARNING_CATEGORY_SEV + 1;
/**
 * PLSQL_DEBUGINFO and LABEL_LOWERCASE are check-box texts with no colon.
 */
public static final int PLSQL_DEBUGINFO = PLSQL_WARNING_CATEGORY_PERF + 1;

public static final int LABEL_LOWERCASE = PLSQL_DEBUGINFO + 1;

/**
 * The twelve database link connection entries, from "Ser&vice Name:" to "Connect To", carry no
 * constant names in contents. Only their order ties them to DBLINK_CONNECT_STRING through
 * DBLINK_CONNECT_TO.
 */
public static final int DBLINK_CONNECT_STRING = LABEL_LOWERCASE + 1;
/**
 * The _TOOLTIP entries each follow their label: the service name, and the current user and fixed
 * user descriptions.
 */
public static final int DBLINK_HOST_NAME_TOOLTIP = DBLINK_CONNECT_STRING + 1;
public static final int DBLINK_CURRENT_USER = DBLINK_HOST_NAME_TOOLTIP + 1;
public static final int DBLINK_CURRENT_USER_TOOLTIP = DBLINK_CURRENT_USER + 1;
public static final int DBLINK_FIXED_USER = DBLINK_CURRENT_USER_TOOLTIP + 1;
public static final int DBLINK_FIXED_USER_TOOLTIP = DBLINK_FIXED_USER + 1;
/**
 * DBLINK_FIXED_USER_NAME and _PW are the fixed-user login fields. The DBLINK_AUTHEN_ pair are the
 * separate authentication fields for a shared link.
 */
public static final int DBLINK_FIXED_USER_NAME = DBLINK_FIXED_USER_TOOLTIP + 1;
public static final int DBLINK_FIXED_USER_PW = DBLINK_FIXED_USER_NAME + 1;
public static final int DBLINK_AUTHEN_USER_NAME = DBLINK_FIXED_USER_PW + 1;
public static final int DBLINK_AUTHEN_USER_PW = DBLINK_AUTHEN_USER_NAME + 1;
public static final int DBLINK_SHARED = DBLINK_AUTHEN_USER_PW + 1;
public static final int DBLINK_CONNECT_TO = DBLINK_SHARED + 1;

/**
 * TABLE_PROPS_PANEL_TITLE through TABLE_PROPS_LABEL_PARALLEL_VALUE label the table properties.
 * "Parallel value" has no marker or colon.
 */
public static final int TABLE_PROPS_PANEL_TITLE = DBLINK_CONNECT_TO + 1;
public static final int TABLE_STORAGE_TITLE = TABLE_PROPS_PANEL_TITLE + 1;
public static final int TABLE_PROPS_LABEL_COMPRESS = TABLE_STORAGE_TITLE + 1;
public static final int TABLE_PROPS_LABEL_PARALLEL = TABLE_PROPS_LABEL_COMPRESS + 1;
public static final int TABLE_PROPS_LABEL_PARALLEL_VALUE = TABLE_PROPS_LABEL_PARALLEL + 1;

/**
 * TEMPLATE_OBJECT_CHOOSER_TITLE opens the template texts. TEMPLATE_OBJECT_MAKE_DEFAULT takes the
 * kind as {0}: "tables" gives "Use as the &default template for all tables".
 */
public static final int TEMPLATE_OBJECT_CHOOSER_TITLE = TABLE_PROPS_LABEL_PARALLEL_VALUE + 1;
public static final int TEMPLATE_OBJECT_MAKE_DEFAULT = TEMPLATE_OBJECT_CHOOSER_TITLE + 1;
/**
 * The two chooser hints differ by context. The offline one adds that the choice can be made the
 * default and changed later in the Offline Database Properties dialog.
 */
public static final int TEMPLATE_OBJECT_CHOOSER_HINT = TEMPLATE_OBJECT_MAKE_DEFAULT + 1;
public static final int TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE = TEMPLATE_OBJECT_CHOOSER_HINT + 1;
public static final int TEMPLATE_SCHEMA = TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE + 1;
/**
 * The four TEMPLATE_USAGE_HINT_ texts start with "Using {0} as a template." with the template's
 * name. The table, materialized view and PL/SQL forms add what is copied or renamed.
 */
public static final int TEMPLATE_USAGE_HINT_GENERAL = TEMPLATE_SCHEMA + 1;
public static final int TEMPLATE_USAGE_HINT_TABLE = TEMPLATE_USAGE_HINT_GENERAL + 1;
public static final int TEMPLATE_USAGE_HINT_MVIEW = TEMPLATE_USAGE_HINT_TABLE+ 1;
public static final int TEMPLATE_USAGE_HINT_PLSQL = TEMPLATE_USAGE_HINT_MVIEW + 1;
/**
 * TEMPLATE_NEW_BUTTON_LABEL and _EDIT_BUTTON_LABEL end in "..." and are followed by their
 * tooltips.
 */
public static final int TEMPLATE_NEW_BUTTON_LABEL = TEMPLATE_USAGE_HINT_PLSQL + 1;
public static final int TEMPLATE_EDIT_BUTTON_LABEL = TEMPLATE_NEW_BUTTON_LABEL + 1;
public static final int TEMPLATE_NEW_BUTTON_TOOLTIP = TEMPLATE_EDIT_BUTTON_LABEL + 1;
public static final int TEMPLATE_EDIT_BUTTON_TOOLTIP = TEMPLATE_NEW_BUTTON_TOOLTIP + 1;
/**
 * TEMPLATE_DEFAULT_SCHEMA_NAME holds "TEMPLATES" in capitals.
 */
public static final int TEMPLATE_DEFAULT_SCHEMA_NAME = TEMPLATE_EDIT_BUTTON_TOOLTIP + 1;

/**
 * EXEC_PB_TITLE takes the database name as {0}. EXEC_PB_OBJ_TITLE is the plain heading for loading
 * objects.
 */
public static final int EXEC_PB_TITLE = TEMPLATE_DEFAULT_SCHEMA_NAME + 1;
public static final int EXEC_PB_OBJ_TITLE = EXEC_PB_TITLE + 1;
/**
 * EXEC_PB_OBJ_PROGRESS takes kind and name: "Table" and "EMP" give "Loading structure of Table
 * EMP...".
 */
public static final int EXEC_PB_OBJ_PROGRESS = EXEC_PB_OBJ_TITLE+ 1;
public static final int EXEC_CANCEL_TITLE = EXEC_PB_OBJ_PROGRESS + 1;
/**
 * EXEC_BUILD_ERR_TITLE names the failed object in {0}. EXEC_BUILD_ERR_TITLE2 is the version
 * without a name.
 */
public static final int EXEC_BUILD_ERR_TITLE = EXEC_CANCEL_TITLE + 1;
public static final int EXEC_BUILD_ERR_TITLE2 = EXEC_BUILD_ERR_TITLE + 1;
/**
 * EXEC_DERIVED_BUILD_LOG_ERR takes kind, name and reason. "Table", "EMP" and "timeout" give
 * "Couldn't build Table EMP declaratively: timeout"; the apostrophe is stored doubled.
 */
public static final int EXEC_DERIVED_BUILD_LOG_ERR = EXEC_BUILD_ERR_TITLE2 + 1;
/**
 * DUPLICATE holds "Use as Template...". From here up to FILE_SPECS_INFO_LABEL_DIR_NAME, the
 * contents entries carry no constant names, so they are matched only by position.
 */
public static final int DUPLICATE = EXEC_DERIVED_BUILD_LOG_ERR + 1;
/**
 * CHOOSER_LOAD_FULL_LIST is "Fetch the full list...".
 */
public static final int CHOOSER_LOAD_FULL_LIST = DUPLICATE + 1;
/**
 * The four PLSQL_PARAMS_TABLE_HEADER_ entries are the parameter-table headings Name, Type, Mode
 * and Default Value. They sit under the parameter panel note in contents.
 */
public static final int PLSQL_PARAMS_TABLE_HEADER_NAME = CHOOSER_LOAD_FULL_LIST + 1;
public static final int PLSQL_PARAMS_TABLE_HEADER_TYPE = PLSQL_PARAMS_TABLE_HEADER_NAME + 1;
public static final int PLSQL_PARAMS_TABLE_HEADER_MODE = PLSQL_PARAMS_TABLE_HEADER_TYPE + 1;
public static final int PLSQL_PARAMS_TABLE_HEADER_DEFAULT = PLSQL_PARAMS_TABLE_HEADER_MODE + 1;
/**
 * TEMP_TABLE_TABLESPACE_NULL stores the literal "<null>".
 */
public static final int TEMP_TABLE_TABLESPACE_NULL = PLSQL_PARAMS_TABLE_HEADER_DEFAULT + 1;
/**
 * MVIEW_INDEX_STORAGE_BUTTON_LABEL is a button text ending in "..." that goes with
 * MVIEW_INDEX_STORAGE_TITLE.
 */
public static final int MVIEW_INDEX_STORAGE_BUTTON_LABEL = TEMP_TABLE_TABLESPACE_NULL + 1;
/**
 * TABLESPACE_COMPRESS_FOR_OLTP ("OLTP Table Compression") belongs with the compression choices in
 * meaning but sits outside their consecutive run.
 */
public static final int TABLESPACE_COMPRESS_FOR_OLTP = MVIEW_INDEX_STORAGE_BUTTON_LABEL + 1;

/**
 * FILE_SPECS_INFO_LABEL_DIR_NAME is the last entry without a constant name in contents.
 */
public static final int FILE_SPECS_INFO_LABEL_DIR_NAME = TABLESPACE_COMPRESS_FOR_OLTP + 1;
/**
 * The highest constant, so contents must have exactly this value plus one entries. A new text goes
 * after "&Unlimited", which then needs a comma, with a new constant defined as this one plus one.
 */
public static final int FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE = FILE_SPECS_INFO_LABEL_DIR_NAME + 1;


    /**
     * Every entry here is a String, though the array type is Object[]. An entry's position is its
     * only link to a constant, so an insertion or deletion here shifts every later string onto the
     * wrong constant unless the chain above changes at the same place.
     */
    private final static Object[] contents = {
        "Database",
        "Packages",
        "Package",
        "Functions",
        "Function",
        "Procedures",
        "Procedure",
        "Types",
        "Type",
        "Datatypes",
        "Datatype",
        "Tables",
        "Table",
        "Tablespaces",
        "Tablespace",
        "Views",
        "View",
        "Triggers",
        "Trigger",
        "Java Classes",
        "Java Class",
        "Java Resources",
        "Java Resource",
        "Java Sources",
        "Java Source",
        "Sequences",
        "Sequence",
        "Synonyms",
        "Synonym",
        "Public Synonyms",
        "Public Synonym",
        "Schemas",
        "Schema",
        "JNDI Namespaces",
        "JNDI Namespace",
        "Indexes",
        "Index",
        "Libraries",
        "Library",
        "Catalogs",
        "Catalog",
        "Blocks",
        "Block",
        "Columns",
        "Column",
        "Constraints",
        "Constraint",
        "Foreign Key Constraints",
        "Foreign Key Constraint",
        "Materialized Views",
        "Materialized View",
        "Materialized View Logs",
        "Materialized View Log",
        "Recycle Bin",
        "Recycled Object",
        "Database Links",
        "Database Link",
        "Public Database Links",
        "Public Database Link",
        "Directories",
        "Directory",
        "XML Schemas",
        "XML Schema",
        "Indextypes",
        "Indextype",
        "SQL Query",
        "SQL Queries",
        "{0}(Spec)",
        "{0} BODY",
        "<DEFAULT>",
        "Properties",
        "Definition",
        "Comment",
        "New Database &Link...", // NEW_DBLINK_MENU,
        "New Public Database &Link...", // NEW_PUBLIC_DBLINK_MENU,
        "New Se&quence...", // NEW_SEQUENCE_MENU,
        "New S&ynonym...", // NEW_SYNONYM_MENU,
        "New Public S&ynonym...", // NEW_PUBLIC_SYNONYM_MENU,
        "New &Index...", // NEW_INDEX_MENU,
        "New &Table...", // NEW_TABLE_MENU,
        "New &Tablespace...", // NEW_TABLESPACE_MENU,
        "New &View...", // NEW_VIEW_MENU,
        "New &Materialized View...", // NEW_MVIEW_MENU,
        "New M&aterialized View Log...", // NEW_MVIEWLOG_MENU,
        "New &Trigger...", // NEW_TRIGGER_MENU,
        "New &Type...", // NEW_TYPE_MENU,        
        "New &Package...", // NEW_PACKAGE_MENU,
        "New &Procedure...", // NEW_PROCEDURE_MENU,
        "New &Function...", // NEW_FUNCTION_MENU,
        "New &XML Schema...",   // NEW_XMLSCHEMA_MENU
        "New &Directory...",   // NEW_DIRECTORY_MENU
        "New {0}...",  // NEW_MENU_TEMPLATE
        "Opens the Create {0} dialog, in which you create a new {0} object in the current schema. The new object will be added to the database.\n\nTo enable this option, you must select either a schema folder or an object in an open database connection in the Database Navigator.",  // NEW_OBJECT_WIZ_DESC
        "Opens the Create {0} dialog, in which you create a new {0} object. The new object will be added to the database.\n\nTo enable this option, you must select either a database folder or an object in an open database connection in the Database Navigator.", //NEW_SYS_OBJECT_WIZ_DESC
        "An error was encountered performing the requested operation:\n\n{0}\nVendor code {1}", // SQL_EXCEPTION_MSG
        "An unknown error was encountered performing the operation.",
        "< &Back",
        "&Next >",
        "Error {0} of {1}",
        "Multiple errors were encountered:",
        "An error was encountered:",
        "Show SQL",		//Button label
        "The following SQL statement failed:",
        "Database Error",
        "These objects cannot be removed or updated without cascading",
        "These objects cannot be removed or updated",
        "because the following objects are dependent on them",
        "Do you want to cascade?",
        "&Schema:",
        "Na&me:",
        "{0} is not a valid name for the {1}.",
        "A name must be specified for the {0}.",
        "Error in {0} {1}",
        "Confirm Replace",
        "To make the given changes, it is necessary to replace (or drop and create) the given object.\n\nThe properties changed that require this are:\n{0}\nDo you wish to allow this (data could be lost)?",  //REPLACE_CONFIRM_TEXT
        "Cannot change the following properties without replace:\n{0}", // REPLACE_ERROR_TEXT
        "Must drop object to change property {0}",     //REPLACE_CONFIRM_WARNING,

        "Edit Object Error",	//DBOBJECT_EDIT_ERROR_TITLE,
        "Create Object Error",	  //DBOBJECT_CREATE_ERROR_TITLE
        "Error Retrieving Schemas", //DBOBJECT_LIST_SCHEMAS_ERROR
        "An object already exists with that name.", // DBOBJECT_CREATE_OBJ_EXISTS
        "Cannot perform update without cascading.", // DBOBJECT_CASCADE_ERR
        "The database user has insufficient privileges for the given operation.",    // DBOBJECT_INSUFFICIENT_PRIVS

        "Add",
        "Remove",
        "Move Up",
        "Move Down",

        "Finish",
        "You have finished describing your {0}", //FINISH_TEXT
        "When you click Finish, the wizard will create a new object in the database. The SQL statement that corresponds to the options you have chosen is displayed below.", //FINISH_LABEL_TOP
        "When you click OK, the dialog will alter the object in the database. The SQL statement that corresponds to the options you have chosen is displayed below.",    //FINISH_LABEL_EDIT_TOP
        "S&QL Statement:",    //FINISH_LABEL_SQL
        "&Save...",  //FINISH_BUTTON_SAVE
        "Cannot Write File", //FINISH_ERROR_SAVE_TITLE
        "An error was encountered trying to write the SQL creation script.", //FINISH_ERROR_SAVE
        "SQL Scripts", //FINISH_SAVE_FILTER_LABEL
        "&CREATE",
        "&UPDATE (for current edit)",

        "DDL", //DDL_TITLE
        "CREATE not supported",  //CREATE_UNSUPPORTED
        "UPDATE not supported",
        "SQL file", // SQLFILE_TYPE
        "SQL Script",  // SQL_URLFILTER_TEXT
        "PL/SQL Source File", // PLSQL_URLFILTER_TEXT
        "SQL Script", //SQL_DOCUMENT_LABEL,
        "(Default User)", // DEFAULT_USER
        "Error in Synonym {0}", //SYNONYM_ERROR_TITLE
        "A synonym name must be specified.",                 //SYNONYM_ERROR_NO_NAME
        "\"{0}\" is not a valid synonym name.",                //SYNONYM_ERROR_BAD_NAME

        "Error in Sequence {0}", //SEQUENCE_ERROR_TITLE
        "A sequence name must be specified.",                  //SEQUENCE_ERROR_NO_NAME
        "\"{0}\" is not a valid sequence name.",                 //SEQUENCE_ERROR_BAD_NAME
        "Sequence {0} not found.",                 //SEQUENCE_ERROR_NOT_FOUND

        "Error in PL/SQL program {0}", //PLSQL_ERROR_TITLE
        "A name must be specified.",                 //PLSQL_ERROR_NO_NAME
        "\"{0}\" is not a valid name for an object of type {1}.",     //PLSQL_ERROR_BAD_NAME

        "Error in User-Defined Type {0}", //TYPE_ERROR_TITLE
        "A name must be specified.",   //TYPE_ERROR_NO_NAME
        "\"{0}\" is not a valid name for a user-defined type.", //TYPE_ERROR_BAD_NAME

        "empty", //EMPTY
        "&Alias",                              //EXP_ALIAS
        "E&xpression",                         //EXP_EXPRESSION
        "Functions",                           //EXP_FUNCTIONS
        "Invalid Expression",                  //EXP_INVALID_EXPRESSION
        "Error parsing expression:",            //EXP_PARSE_ERROR
        "Expression &Palette",                 //EXP_PALETTE
        "&Validate",                           //EXP_VALIDATE

        "New (ALT =)", // EXP_NEW_TT
        "Delete (ALT -)", // EXP_REMOVE_TT
        "Insert function (ALT T)",  // EXP_ADD_FUNC_TT
        "Insert column (ALT C)", // EXP_ADD_COLUMN_TT
        "Move Up (ALT U)", // EXP_UP_TT
        "Move Down (ALT D)", // EXP_DOWN_TT
        "Select the objects that make up your FROM list. To alias an object select it on the right hand side and use the field below.", //FROM_DESC
        "A&vailable", //FROM_FROM_LABEL
         "&Chosen FROM List", // FROM_TO_LABEL
         "The selected FROM object(s) have dependencies in the SQL query. These will be removed with the FROM expression. Are you sure?", //FROM_DEPS
         "FROM List: Confirm Remove", //FROM_DEPS_TITLE
         "&Query", //FROM_QUERY
         "Press the button below to query the database for available objects.", //FROM_QUERY_DESC
         "Error Editing Sub-Query", // FROM_EDIT_QUERY_ERR
         "Ed&it", // EDIT_BUTTON
         "&Join", // JOIN_BUTTON
         "Edit Join", //                JOIN_TITLE
         "Edit the JOIN between \n{0} \nand \n{1}", // JOIN_DESC
         "&Join Type:", //JOIN_TYPE
         "Select at least one columns for the USING statement", // JOIN_USING_COLS
         "Provide a condition for the ON statement", //JOIN_ON_MISSING
         "Error parsing ON statement: {0}",           //JOIN_ON_PARSE
         "Invalid JOIN", //JOIN_COMMIT_TITLE
         "&Swap", //JOIN_SWAP
         "Create and edit the expressions that make up your SELECT list.", //SELECT_DESC
         "S&ELECT List", //SELECT_LIST_TITLE
         "A&vailable Columns and Functions", // SELECT_TEMPL_LABEL
         "SELECT Expression Editor", //SELECT_EDITOR
         "The selected SELECT object(s) have dependencies in the SQL query. These will be removed with the SELECT expression. Are you sure?", //SELECT_DEPS,
         "SELECT List: Confirm Remove", // SELECT_DEPS_TITLE
         "Query Failed", //QUERY_FAILED,
         "Filter Types", // FILTER_TYPES_DIALOG_TITLE
         "View Information", //VIEW_INFO
         "Quick-pick objects", //VIEW_PICKER
         "SELECT clause", // VIEW_SELECT_INFO
         "FROM clause", //VIEW_FROM_INFO
         "FK Joins", //VIEW_JOIN_INFO
         "WHERE clause", //VIEW_WHERE_INFO
         "GROUP BY clause", //VIEW_GROUPBY_INFO
         "HAVING clause", //VIEW_HAVING_INFO
         "ORDER BY clause", //VIEW_ORDERBY_INFO
         "Entire SQL Query", //VIEW_QUERY_INFO
         "Choose View creation method", //VIEW_CHOICE
         "Finish", //VIEW_FINISH
         "Restrict &Query", // VIEW_READ_ONLY_DESC
         "&Read Only", // VIEW_READ_ONLY
         "Check &Option", //VIEW_CHECK_OPTION
         "&Force on create", //VIEW_FORCE

         "Select how you wish to create your view. To create it declaratively and build up the SQL query with help to choose the appropriate columns and functions select \"Declarative\". To type the SQL yourself select \"SQL only\".",  //VIEW_CHOICE_DESC
         "&Declarative", // VIEW_CHOICE_DECL
         "Select this option if you wish to choose the components of your view declaratively, selecting from the available tables, views and columns available.",  //VIEW_CHOICE_DECL_DESC

         "&SQL only", //VIEW_CHOICE_SQL
         "Select this option if you wish to type the SQL query in manually.",  //VIEW_CHOICE_SQL_DESC
         "Please enter an expression.", // VIEW_NO_EXPRESSION

         "Filter T&ypes", //PICKER_TYPES
         "Type Filter: ON", // PICKER_TYPEFILTER_ON
         "Type Filter: OFF", //PICKER_TYPEFILTER_OFF
         "Types:", // PICKER_TYPE_TT
         "S&chema:", //PICKER_SCHEMA,
         "Nam&e Filter:", //PICKER_FILTER,
         "A&uto-Query", //PICKER_AUTO_QUERY,
         "&Query",   //PICKER_QUERY,
         "A&vailable:",              //PICKER_AVAILABLE,
         "Selec&ted:", //PICKER_SELECTED,
         "Entity Na&me:", //PICKER_NEW_NAME
         "Expressions will be lost if they have been edited. Are you sure you want to remove the selected object(s)?", //PICKER_CONFIRM_REMOVE
         "Confirm Remove", //PICKER_CONFIRM_REMOVE_TITLE,
         "Querying Database", //PICKER_PROGRESS_TITLE,
   		"Retrieving available objects from the database.", //PICKER_PROGRESS_TEXT,

        "Check the above query parameters, and press \"Query\" to populate this list.\n\nSelecting \"Auto Query\" will automatically query for objects.\n\nYour query settings will be remembered for this panel.", //PICKER_EMPTY
         "Name {0} is already in use.", //PICKER_DUP_NAME
         "Invalid Name", // PICKER_NAME_TITLE
         "Name {0} is not a valid database name.", //PICKER_INV_NAME
         "Expand this node for Columns, and Foreign Keys to other Relations.", //PICKER_EXPAND_RELATION
         "Selecting Columns from within this Foreign Key will\n add the appropriate join to your SQL statement.", // PICKER_EXPAND_FK
         "Select at least one type", //PICKER_NO_TYPES_ERR
         "Invalid Query", //PICKER_NO_TYPES_TITLE
         "Error loading schemas: {0}", //PICKER_SCHEMA_LOAD_ERR
         "Edit the WHERE clause. Use the expression palette in the bottom right for help building your expression. If including a join consider using the ANSI JOIN syntax in the FROM clause.", //WHERE_DESC
        "A&vailable Columns", //WHERE_TEMPL_LABEL
         "Insert AND (ALT A)", //WHERE_AND_TT
         "Insert OR (ALT O)", //WHERE_OR_TT
"Insert parenthesis (ALT 9)", //WHERE_PARENTH_TT
         "Insert function (ALT F)", //WHERE_FUNC_TT
         "Insert column (ALT C)", //WHERE_TEMPL_TT
         "Pick any Columns to include in the GROUP BY clause. The GROUP BY clause can only be used if a group function is used in the SELECT clause.", // GROUPBY_DESC
         "Cannot set a GROUP BY statement, the SELECT clause contains no grouping functions.", //        GROUPBY_CANT_SET
         "The HAVING clause of the SQL Query. The GROUP BY clause is shown for convenience.", //HAVING_DESC
         "Cannot use HAVING - No GROUP BY clause set.", //HAVING_NO_GROUPBY
         "Create and edit the expressions that make up your ORDER BY list.", //ORDERBY_DESC
         "&ORDER BY List", //ORDERBY_LIST_TITLE
         "O&rder:", //ORDERBY_ASC
         "&Nulls Ordering:", //ORDERBY_NULLS
         "ORDER BY Expression Editor", //ORDERBY_EDITOR
         "A&vailable Columns", //ORDERBY_TEMPL_LABEL
         "Cannot ORDER BY in a View with a query restriction (currently \"{0}\"). See \"View Information\" for restriction.", //ORDERBY_QUERY_RESTRICTION

         "Use this panel to manually edit your SQL query. If you use an unsupported feature, or reference an object not available in your schema, you will no longer be able to declaratively edit the query.", //QUERY_DESC
         "SQ&L Query:", //QUERY_LABEL
         "SQL &Parse Results:", //QUERY_FEEDBACK,
         "&Revert", //QUERY_REVERT
         "Check Syn&tax",  //QUERY_CHECK
         "Test &Query",
         "No errors found in SQL.",    //QUERY_SUCCESS
         "The SQL syntax is valid, however the query is invalid or uses functionality that is not supported.",   // QUERY_TOO_CLEVER
         "Declarative editing is disabled - the query is unsupported. Use the \"Entire SQL Query\" panel to edit.",    // QUERY_DECL_FAIL
         "ORDER BY clauses are not used within the SELECT statement of Materialized Views.",    // QUERY_ORDER_BY_ON_MV

         "You have finished defining view {0}. Press \"Finish\" to create your view, checking the box below will allow you to edit the View straight away. The View''s query is:", //VIEW_FIN_DESC
         "Edit this View", //VIEW_FIN_EDIT
         "Edit SQL Query", //EDIT_QUERY
         "Use the panels on the left to edit the different parts of this query.", //QUERY_DISPLAY_DESC
         "SQL Query", // QUERY_DISPLAY_INFO

         "Create Tablespace", //TABLESPACE_NEW
         "Edit Tablespace", //TABLESPACE_EDIT
         "Tablespace Storage Options", //TABLESPACE_STORAGE_TITLE
         "File Type:", //TABLESPACE_INFO_LABEL_FILE_TYPE
         "&Small File", //TABLESPACE_INFO_LABEL_SMALLFILE
         "&Big File", //TABLESPACE_INFO_LABEL_BIGFILE
         "&Auto Extend", //TABLESPACE_INFO_LABEL_AUTOEXTEND_ON
         "&Next Size:", //TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE
         "&Max Size:", //TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE
         "Extent Management", //TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT
         "&Management Type:",     //TABLESPACE_INFO_LABEL_EXTENT_MGMNT
         "Local", // TABLESPACE_INFO_LABEL_LOCAL
         "Dictionary", //TABLESPACE_INFO_LABEL_DICTIONARY
         "A&uto Allocate", //TABLESPACE_INFO_LABEL_AUTOALLOCATE
         "Uniform Si&ze:",  //TABLESPACE_INFO_LABEL_UNIFORM_SIZE,
         "Min &Extents:", //TABLESPACE_INFO_LABEL_MIN_EXTENTS,
         "Max Ext&ents:", //TABLESPACE_INFO_LABEL_MAX_EXTENTS,
         "&Initial Extent:", //TABLESPACE_INFO_LABEL_INIT_EXTENT,
         "Ne&xt Extent:", //TABLESPACE_INFO_LABEL_NEXT_EXTENT,
         "&Pct Increase:",        //TABLESPACE_INFO_LABEL_PCT_INCREASE,
         "B&lock Size:", //TABLESPACE_INFO_LABEL_BLOCK_SIZE,
         "M&inimum Extent:", //TABLESPACE_INFO_LABEL_MIN_EXTENT
         "Tablespace &Group:",    //TABLESPACE_INFO_LABEL_TBSP_GROUP
         "&Default Logging:",        //TABLESPACE_INFO_LABEL_LOGGING
         "&Force Logging",   //TABLESPACE_INFO_LABEL_FORCE_LOGGING
         "Table &Compression:",            //TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS
         "Default Storage", //TABLESPACE_INFO_LABEL_DEF_STORAGE
         "&Online Status:",    //TABLESPACE_INFO_LABEL_ONLINE_STATUS
         "S&egment Management:",     //TABLESPACE_INFO_LABEL_SEGMENT_MGMNT
         "&Retention:",     //TABLESPACE_INFO_LABEL_RETENTION
         "Logging",     //TABLESPACE_LOGGING
         "No Logging",     // TABLESPACE_NOLOGGING
         "File System Logging", //TABLESPACE_FILE_SYSTEM_LOGGING
         "Compress", //TABLESPACE_COMPRESS
     	"Compress for all Operations", //TABLESPACE_COMPRESS_FOR_ALL_OPS
         "Compress for Direct Load", //TABLESPACE_COMPRESS_FOR_DIRECT_LOAD
     	"No Compress", //TABLESPACE_NOCOMPRESS
     	"Basic Compression", //TABLESPACE_BASIC_COMPRESS
        "Query Compression High", //TABLESPACE_COMPRESS_FOR_QUERY_HIGH
        "Query Compression Low", //TABLESPACE_COMPRESS_FOR_QUERY_LOW
        "Archive Compression Low", //TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW
        "Archive Compression High", //TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH
         "Online", //TABLESPACE_ONLINE
         "Offline", // TABLESPACE_OFFLINE
         "Offline Normal",  //TABLESPACE_OFFLINE_NORMAL
         "Offline Temporary",  //TABLESPACE_OFFLINE_TEMPORARY
         "Offline Immediate",  //TABLESPACE_OFFLINE_IMMEDIATE
         "Auto",  //TABLESPACE_AUTO
         "Manual",  //TABLESPACE_MANUAL
         "Guarantee", //TABLESPACE_INFO_LABEL_GUARANTEE
     	"No Guarantee", //TABLESPACE_INFO_LABEL_NOGUARANTEE

         "Create Database Sequence", //SEQUENCE_NEW
         "Edit Database Sequence", //SEQUENCE_EDIT,
         "Sequence", //SEQUENCE_HEADER
         "Specify the sequence", //SEQUENCE_HEADER_DESC
         "Start &with:", //SEQUENCE_INFO_LABEL_START_WITH
         "&Increment:", //SEQUENCE_INFO_LABEL_INCREMENT
         "Mi&n value:", //        SEQUENCE_INFO_LABEL_MIN_VALUE,
         "Ma&x value:", //        SEQUENCE_INFO_LABEL_MAX_VALUE,
         "&Cycle",    //SEQUENCE_INFO_LABEL_CYCLE,
         "C&ache:",    //SEQUENCE_INFO_LABEL_CACHE
         "&Order",    //SEQUENCE_INFO_LABEL_ORDER
         "Cache si&ze:", //SEQUENCE_INFO_LABEL_CACHE_SIZE

         "Create Database Synonym", //SYNONYM_NEW,
         "Edit Database Synonym", //SYNONYM_EDIT,
         "Synonym", //SYNONYM_HEADER
         "Specify the synonym",   //SYNONYM_HEADER_DESC
         "For", //SYNONYM_LABEL_FOR

         "&Referenced Schema:", //SYNONYM_LABEL_FOR_SCHEMA_NAME


         "&Object based", //SYNONYM_LABEL_BUTTON_OBJECT_BASED,
         "&Name based", //SYNONYM_LABEL_BUTTON_NAME_BASED,

         "Name based name", // SYNONYM_LABEL_NAME_BASED_NAME,

         "WARNING: This synonym references an object which has not been imported.  Cancel this dialog and import the reference object to automatically fix it up.  If you OK this dialog, the synonym will be saved as a name based synonym.  You can edit it later to convert it to an object based synonym.", // SYNONYM_LABEL_DANGLING,

         "&Public", //SYNONYM_LABEL_PUBLIC
         "Must specify an object or name to reference.", // SYNONYM_NOTHING_CHOSEN
         "Synonym Populating Database Object List", // SYNONYM_PROGRESS_TITLE
         "Cancel to create a Name Based Synonym",  //         SYNONYM_PROGRESS_TEXT,

         "Specify the owner of the index.",    //INDEX_INFO_TOP_LABEL
         "Specify the index",    //INDEX_HEADER_DESC
         "&Table:", //LABEL_TABLE
         "Indexes",    //INDEX_PANEL_TITLE
         "Specify the details of this table''s indexes. Each index must have a name and at least one column expression.",        //INDEX_PANEL_TOP_LABEL
         "&Indexes:",    //INDEX_PANEL_LABEL_INDEXES
         "Type:",    //INDEX_PANEL_LABEL_INDEX_TYPE
         "N&ormal",        //INDEX_PANEL_LABEL_NORMAL
         "&Domain",        //INDEX_PANEL_LABEL_DOMAIN
         "&Column:",    //INDEX_PANEL_LABEL_INDEX_COLUMN,
         "Uniqueness:",    //INDEX_INFO_LABEL_UNIQUENESS,
         "Non-uni&que",    //INDEX_INFO_LABEL_NONUNIQUE,
         "&Unique",    //        INDEX_INFO_LABEL_UNIQUE,
         "&Bitmap",        //INDEX_INFO_LABEL_BITMAP
         "Add Index",    //INDEX_PANEL_TOOLTIP_ADD
         "Remove Index", //INDEX_PANEL_TOOLTIP_REMOVE
         "Add Column Expression",    // INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION
         "Remove Column Expression", // INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION
         "Move Column Expression Up",    //INDEX_PANEL_TOOLTIP_MOVE_UP,
         "Move Column Expression Down",    //INDEX_PANEL_TOOLTIP_MOVE_DOWN,

         "Index Properties",    //INDEX_PANEL_LABEL_PROPERTIES,
         "Ind&ex:", //INDEX_PANEL_LABEL_EXPRESSION_LIST,
         "&Column Name or Expression:",     //INDEX_PANEL_COLUMN_EXPRESSION,
         "&Order:", // INDEX_PANEL_LABEL_ASC_DESC
         "Indextype",    //INDEX_PANEL_LABEL_INDEXTYPE,
         "&Schema:",     //INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA,
         "&Name:", //INDEX_PANEL_LABEL_INDEXTYPE_NAME,
         "&Parameters:", //INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS,

         "&Operational Status:", //INDEX_PANEL_LABEL_INDEXTYPE_STATUS,
         "&NoParallel", // INDEX_PANEL_LABEL_NOPARALLEL,
         "&Parallel:", //INDEX_PANEL_LABEL_PARALLEL
         "&Degree:", //INDEX_PANEL_LABEL_DEGREE
         "&Compress:", //INDEX_PANEL_LABEL_COMPRESS,
         "&Advanced ...", //INDEX_PANEL_LABEL_ADVANCED,

         "Index Expressions", 	// INDEX_COL_EXPRESSIONS_TITLE
         "Calculating default column expressions for index.", 	// INDEX_COL_EXPRESSIONS_TEXT

         "Index Error on {0}", //INDEX_ERROR_TITLE,
         "\"{0}\" is not a valid index name.",
         "An index name must be specified.",
         "An indextype must be specified.",
         "Invalid indextype name: {0}",
         
         "Please specify columns before attempting to add an index", //INDEX_ERROR_NO_COLUMNS
         "The table for the new index must be specified.", //INDEX_INFO_ERROR_MISSING_TABLE
         "The schema containing the new index must be specified.", //INDEX_INFO_ERROR_MISSING_SCHEMA
         "Missing Schema",//INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE
         "The current Oracle user does not have enough privileges to create an index in the specified schema.",     //INDEX_INFO_ERROR_NO_PRIVS,
         "Insufficient Privileges",    //INDEX_INFO_ERROR_NO_PRIVS_TITLE,

         "The name \"{0}\" could not be converted into a legal identifier.", //INDEX_INFO_ERROR_QUOTING_NAME
         "Illegal Identifier",    // INDEX_INFO_ERROR_QUOTING_NAME_TITLE,
         "An index name must be specified.",    // INDEX_INFO_ERROR_NO_NAME,
         "\"{0}\" is not a valid index name.",     // INDEX_INFO_ERROR_BAD_NAME, 
         "Invalid Index Name",    // INDEX_INFO_ERROR_TITLE,
         "An object named \"{0}\" already exists.", // INDEX_INFO_ERROR_OBJECT_EXISTS
         "\"{0}\" is not a valid schema name.", // INDEX_INFO_ERROR_BAD_SCHEMA_NAME
         "Index Storage Options", //INDEX_STORAGE_TITLE


         "Create Object Type",                //        NEWTYPE_CREATE_TITLE,

         "Object Type Spec",                    //NEWTYPE_DISPLAY_OBJTYPESPEC,
         "Object Type Spec and Body",        //NEWTYPE_DISPLAY_OBJTYPEBODY,
         "Table Type",                        //NEWTYPE_DISPLAY_NESTEDTYPE,
         "Array Type",                        //NEWTYPE_DISPLAY_VARRAYTYPE,

         "Edit Object Type",                                //OBJECT_TYPE_EDIT_TITLE,


         "Object Type", // UDT_PANEL_HEADER,
         "Specify the type that you want to create: array type, object type or table type. A new object type, with some basic PL/SQL will be created for you.", //     UDT_PANEL_HEADER_DESC
         "&Type:", //UDT_PANEL_LABEL_TYPE

         "Package Spec", // NEWPLSQL_DISPLAY_PACKAGESPEC
         "Package Spec and Body", //NEWPLSQL_DISPLAY_PACKAGEBODY
         "Procedure", //NEWPLSQL_DISPLAY_PROCEDURE
         "Function", //NEWPLSQL_DISPLAY_FUNCTION
         "PL/SQL Subprogram", //PLSQL_PANEL_HEADER
         "Specify the PL/SQL Procedure, Function or Package", //PLSQL_PANEL_HEADER_DESC
         "Error Creating PL/SQL Subprogram", //PLSQL_PANEL_ERR,
         "PL/SQL &Type:", //PLSQL_PANEL_LABEL_TYPE

         "Parameters",                //PLSQL_PARAMETERS,

         "An OUT or IN OUT parameter cannot have a default value", // PLSQL_DEFAULTED_OUT_PARAM_ERROR
         "A Function must have a return type", // PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR

         "Create PL/SQL Package",         //PACKAGE_CREATE_TITLE

         "Edit PL/SQL Package",                         //PACKAGE_EDIT_TITLE,

         "Create PL/SQL Procedure",                 //PROCEDURE_CREATE_TITLE,
         "Edit PL/SQL Procedure",                 //PROCEDURE_EDIT_TITLE,
         "Create PL/SQL Function",                 //FUNCTION_CREATE_TITLE,
         "Edit PL/SQL Function",                     //FUNCTION_EDIT_TITLE,

        "Please save the contents of the editor before editting", //  PLSQL_CANNOT_RENAME_DIRTY_NODE

         "External Table Properties", // EXTTAB_TITLE,
         "&External Table", // EXTTAB_CHECK,
         "&Access Driver:", // EXTTAB_DRIVER,
         "Access &Type:", // EXTTAB_DRIVER_TYPE,
         "&Default Directory:", //EXTTAB_DEF_DIR,
         "&Reject Limit:", // EXTTAB_REJECT,
         "&Location Specifications:", //EXTTAB_LOCATIONS,
         "Access &Parameters:", //EXTTAB_PARAMS,
         "&Using CLOB subquery", // EXTTAB_USING_CLOB,
         "Pro&ject Column:", //EXTTAB_PROJCOL,
         "<default>", // EXTTAB_DEFAULT,
         "Directory", // EXTTAB_LOC_DIR,
         "Location", // EXTTAB_LOC_SPEC,
         "Add Location Specification", // EXTTAB_ADD_LOC,
         "Remove Location Specification", // EXTTAB_REMOVE_LOC,

         "Index Organized Properties", // IOT_TITLE,
         "Last Index &Column:", // IOT_INCLUDE_COL,
         "The last column to be included in the index segment. The remaining columns are included in this overflow data segment.",    // IOT_INCLUDE_COL_HINT
         "Pct Th&reshold:", // IOT_PCT_THRESHOLD,
         "&Key Compression", // IOT_KEY_COMPRESSION,
         "&Mapping Table", // IOT_MAPPING,
         "&Overflow", // IOT_OVERFLOW,
         "Overflow Properties", // IOT_OVERFLOW_PROPS,
         "Key Compression must either be unchecked, or a number between 1 and the number of PK columns minus 1", // IOT_ERROR_KEY_COMPRESSION
         "IOT Overflow Storage Options",

        "PARTITION", //       PARTITION,
        "SUBPARTITION", //    SUBPARTITION,
        "Partitioning", //        PART_TITLE,
        "&Partition By:", //  PART_TYPE,
        "Subpar&tition By:", //        PART_SUB_TYPE,
        "&Defined By:", //       PART_HASH_TYPE,
        "<default>", //       PART_DEFAULT,
        "<none>", //        PART_NONE,
        "Individual",         //PART_INDIVIDUAL,
        "Quantity",        //PART_QUANTITY
        "You are changing the partition type and may have existing partition definitions. These will be removed as they are invalid for the new type. Do you wish to continue?",     //PART_CHANGE_TYPE_CONFIRM,
        "Confirm Partition Type Change", //        PART_CHANGE_TYPE_CONFIRM_TITLE,
        "You are changing the subpartition type and may have existing partition level subpartitions or subpartition template definitions. These will be removed as they are invalid for the new type. Do you wish to continue?", //        PART_SUBPART_CHANGE_TYPE_CONFIRM,
        "Confirm Subpartition Type Change", // PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE,
        "Partition Definitions" ,       //PART2_TITLE,
        "Subpartition Templates" ,//PART_SUBPART_TITLE
        "&Partitions:",        // PART_PARTS
        "Sub&partition Templates:",   // PART_SUBPART_TEMPLATES
        "&Partition Level Subpartitions:",       //PART_PART_LEVEL_SPS
        "Partition Level Subpartition Definitions",       //PART_PART_LEVEL_TITLE
        "Partition Details",       //PART_DETAILS
        "Subpartition Details",  //       PART_SUBPART_DETAILS,
        "N&ame:", //        PART_NAME,
        "&Values: ( {0} )", // PART_VALUES,
        "Subpar&titions...",// PART_SUBPARTS,
        "&Define Individual Partitions", // PART_HASH_SIMPLE_DEF
        "&Define Individual Subpartition Templates", // PART_HASH_TEMPLATE_SIMPLE_DEF
        "&Define Individual Subpartitions", //        PART_HASH_SUBPART_SIMPLE_DEF,
        "Hash &Quantity:", //       PART_HASH_COUNT,
        "Tablespaces:", //        PART_TABLESPACES
        "Partition Storage Options",    //PART_STORAGE_TITLE,
        "Subpartition Storage Options",    //PART_SUBPART_STORAGE_TITLE,
        "Lob Parameters",    //PART_LOB_PARAMETERS_TITLE
        "A subpartition template's name cannot be the same as another of the table's templates.",    //PART_SUBPART_NAME_ERR
        "A partition cannot be named the same as another partition or partition level subpartition of the table.", //PART_NAME_ERR
        "Partitions and subpartitions must be named in the offline database", //     PART_MISSING_NAME_ERR
        "Define your partitions. You are partitioning by {0}.", //PART_DESC
        "Define your subpartitions. You are partitioning by {0} and subpartitioning by {1}.", //       PART_SUBPART_DESC,
        "Define your subpartition templates. You are partitioning by {0} and subpartitioning by {1}.", // PART_SUBPART_TEMPLATE_DESC,
        "Partition Error on {0}",        //PART_ERROR_TITLE
        "Please specify columns before attempting to define partitions", //PART_ERROR_NO_COLUMNS
        "&Compress",        //PART_LABEL_COMPRESS

        "Stora&ge Options...",        //GENERAL_STORAGE_BUTTON_LABEL
        "&Lob Parameters...",        //GENERAL_LOB_PARAM_BUTTON_LABEL
        "XMLType Properties...", //       GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL
        "Create Database Schema",   //SCHEMA_NEW
        "Edit Database Schema",   //SCHEMA_EDIT
        "Schema",   //SCHEMA_HEADER
        "Specify the schema",   //SCHEMA_HEADER_DESC
        "Sch&ema:",   //SCHEMA_INFO_LABEL_SCHEMA_NAME
        "Use &Default",   // SCHEMA_USE_DEFAULT,
        "Create Column",   //COLUMN_NEW
        "Edit Column",   //COLUMN_EDIT
        "Column",   //COLUMN_HEADER
        "New Constraint",   //CONSTRAINT_NEW
        "Edit Constraint",   //CONSTRAINT_EDIT

         "Invalid Schema Name", //SCHEMA_ERROR_TITLE

         "Index", //INDEX_HEADER
         "Index Wizard", //INDEX_WIZARD_NAME
         "Create Index", //INDEX_WIZARD_TITLE
         "Edit Index", //INDEX_EDITOR_TITLE
         "Error Creating Index", //INDEX_WIZARD_ERROR_CREATION_TITLE
         "An error was encountered creating the new index.", //INDEX_WIZARD_ERROR_CREATION
         "Index Name", // INDEX_INFO_TITLE
         "Welcome to the Create Index wizard", //INDEX_WELCOME_TOP
         "This wizard helps you create a new database index. You will have the opportunity to specify the table for the index and the index column expressions\n\nClick Next to continue.", //INDEX_WELCOME_TEXT

         "Table Wizard", //TABLE_WIZARD_NAME
         "Create Table", //TABLE_WIZARD_TITLE
         "Edit Table", //TABLE_EDITOR_TITLE
         "Error Creating Table", //TABLE_WIZARD_ERROR_CREATION_TITLE
         "An error was encountered creating the new table.", //TABLE_WIZARD_ERROR_CREATION
         "Welcome to the Create Table wizard", //TABLE_WELCOME_TOP
         "This wizard helps you create a new database table. You will have the opportunity to specify the columns for the table and create any constraints. Optionally, the storage settings for the table can be changed from the default values.\n\nClick Next to continue.", //TABLE_WELCOME_TEXT
         "Table Name", //TABLE_INFO_TITLE
         "Specify the owner and name of the table. An optional comment can be specified. For temporary tables, indicate whether the table data should be transaction or session specific.", //TABLE_INFO_TOP_LABEL
         "&Comment:", //TABLE_INFO_LABEL_COMMENT
         "Table Type:",//TABLE_INFO_TYPE,
         "&Temporary (Session)",//TABLE_INFO_LABEL_SESSION,
         "Tem&porary (Transaction)",//TABLE_INFO_LABEL_TRANSACTION,
         "E&xternal",//TABLE_INFO_LABEL_EXTERNAL,
         "&Index Organized",//TABLE_INFO_LABEL_IOT,
         "&Normal",//TABLE_INFO_LABEL_NORMAL,
         "Ad&vanced", //TABLE_INFO_ADVANCED,
         "Confirm Table Type Change",//TABLE_INFO_SWITCH_TITLE,
         "An external table cannot have contraints. Any constraints on this table will be lost. Do you want to proceed?",  //TABLE_INFO_SWITCHTO_EXTERNAL,
         "A temporary table cannot have foreign keys. Any foreign keys on this table will be lost. Do you want to proceed?", //         TABLE_INFO_SWITCHTO_TEMP,
         "Tablespace Type:",//TABLESPACE_INFO_TYPE,
         "&Permanent",//TABLESPACE_INFO_LABEL_PERM,
         "&Temporary", //TABLESPACE_INFO_LABEL_TEMP,
         "&Undo",//TABLESPACE_INFO_LABEL_UNDO,
         "\"{0}\" is not a valid package name.", //SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME,
         "The schema containing the new table must be specified.", //TABLE_INFO_ERROR_MISSING_SCHEMA
         "Missing Schema",//TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE
         "The current Oracle user does not have enough privileges to create a table in the specified schema.",     //TABLE_INFO_ERROR_NO_PRIVS,
         "Insufficient Privileges",    //TABLE_INFO_ERROR_NO_PRIVS_TITLE,
         "The name \"{0}\" could not be converted into a legal identifier.", //TABLE_INFO_ERROR_QUOTING_NAME
         "Illegal Identifier",    //TABLE_INFO_ERROR_QUOTING_NAME_TITLE,
         "A table name must be specified.",    //TABLE_INFO_ERROR_NO_NAME,
         "\"{0}\" is not a valid table name.",     //TABLE_INFO_ERROR_BAD_NAME,
         "Invalid Table Name",    //TABLE_INFO_ERROR_TITLE,
         "An object named \"{0}\" already exists.", //TABLE_INFO_ERROR_OBJECT_EXISTS
         "\"{0}\" is not a valid schema name.", //TABLE_INFO_ERROR_BAD_SCHEMA_NAME
         "Table",      //SIMPLETABLE_TITLE
         "&Add Column",   //SIMPLETABLE_ADDCOLUMN
         "&Remove Column",   //SIMPLETABLE_REMOVECOLUMN
         "Column Name",   //SIMPLETABLE_COLUMNNAME
         "Type",  //SIMPLETABLE_TYPE
         "Size",   //SIMPLETABLE_SIZE
         "Not Null",   //SIMPLETABLE_NOTNULL
         "Primary Key",   //SIMPLETABLE_PK
         "Show Advanced Options",   //SIMPLETABLE_ADVANCEDOPTS
         "Columns", //COLUMN_INFO_TITLE
         "N&ame", //COLUMN_INFO_LABEL_NAME
         "Specify the details of this table''s columns. A table must include at least one column. Each column must have a name and a datatype.", //COLUMN_INFO_TOP_LABEL
         "&Columns:", //COLUMN_INFO_LABEL_COLUMNS
         "Add Column", // COLUMN_INFO_TOOLTIP_ADD
         "Remove Column", //COLUMN_INFO_TOOLTIP_REMOVE
         "Move Column Up", //COLUMN_INFO_TOOLTIP_MOVE_UP,
         "Move Column Down", //COLUMN_INFO_TOOLTIP_MOVE_DOWN
         "Column Properties" ,        //COLUMN_INFO_LABEL_PROPERTIES,
         "Datatype:" ,         //COLUMN_INFO_LABEL_DATATYPE,
         "Simpl&e" ,         //COLUMN_INFO_LABEL_SIMPLE,
         "Comp&lex" ,         //COLUMN_INFO_LABEL_COMPLEX,
         "Column Type" ,         //COLUMN_INFO_NAME_TYPE,
         "T&ype:",         //COLUMN_INFO_LABEL_TYPE
         "&Default:",         //COLUMN_INFO_LABEL_DEFAULT
         "Cannot &be NULL",         //COLUMN_INFO_LABEL_NOT_NULL,
         "C&omment:",         //COLUMN_INFO_LABEL_COMMENT,
         "Copy Columns",         //COLUMN_INFO_TOOLTIP_COPY_COLS
         "File Specifications",  //FILE_SPECS_INFO_TITLE,
         "File &Name:",          //FILE_SPECS_INFO_LABEL_NAME,
         "File &Size:",             // FILE_SPECS_INFO_LABEL_FILE_SIZE,
         "&Reuse Existing File",        //FILE_SPECS_INFO_LABEL_REUSE,
         "File Status:",         //FILE_SPECS_INFO_LABEL_FILE_STATUS,
         "&Online",         //FILE_SPECS_INFO_LABEL_ONLINE,
         "Off&line",         //FILE_SPECS_INFO_LABEL_OFFLINE,
         "&Auto Extend",          //FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON,
         "N&ext Size:",          //FILE_SPECS_INFO_LABEL_AUTOEXTEND_NEXT_SIZE,
         "&Max Size:",             //FILE_SPECS_INFO_LABEL_AUTOEXTEND_MAX_SIZE,
         "&File Specifications:",  //FILE_SPECS_INFO_LABEL_COLUMNS,
         "File Specification Properties",   //FILE_SPECS_INFO_LABEL_PROPERTIES,
         "Copy Columns to Table {0}", //COPY_COLUMN_TITLE
         "&Schema:",                 //COPY_COLUMN_LABEL_SCHEMA,
         "&Table:",                    //COPY_COLUMN_LABEL_TABLE,
         "&Columns:",                 //COPY_COLUMN_LABEL_COLUMNS,
         "C&opy",                 //COPY_COLUMN_LABEL_COPY,
         "&Move",                 //COPY_COLUMN_LABEL_MOVE
         "Table {0} must contain at least one column.", //COLUMN_INFO_LABEL_ERROR_NEED_COLUMN
         "Column Required", // COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE
         "{0}: The size of a {1} must be between {2} and {3}.", //COLUMN_INFO_LABEL_ERROR_INVALID_SIZE
         "Invalid Value", //COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE
         "The scale of a {0} must be between {1} and {2}.", // COLUMN_INFO_LABEL_ERROR_INVALID_SCALE
         "Table {0}: \"{1}\" is not a valid column name.", // COLUMN_INFO_ERROR_INVALID_COLUMN_NAME
         "Table {0}: A column name must be specified.",     //COLUMN_INFO_ERROR_NO_COLUMN_NAME,
         "Invalid Column Name",     //COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE,
         "Table {0}: The name \"{1}\" is used by multiple columns. Column names must be unique.", // COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME
         "Duplicate Column Name", // COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME,
         "You must specify a valid datatype for the column {0}", //COLUMN_INFO_ERROR_MISSING_TYPE
         "Invalid Datatype", //COLUMN_INFO_ERROR_MISSING_TYPE_TITLE,
         "{0}: Columns of type {1} cannot have a size specified.", //COLUMN_INFO_ERROR_NO_SIZE
         "Invalid Size", //COLUMN_INFO_ERROR_NO_SIZE_TITLE,
         "{0}: Columns of type {1} cannot have a scale specified.", //COLUMN_INFO_ERROR_NO_SCALE
         "Invalid Scale", //COLUMN_INFO_ERROR_NO_SCALE_TITLE,
         "A table cannot have more than one column of type LONG.", //COLUMN_INFO_ERROR_TWO_LONGS
         "Invalid Column Specification", //COLUMN_INFO_ERROR_TWO_LONGS_TITLE,
         "Reducing the size of a column is not supported.", // COLUMN_INFO_ERROR_COLUMN_SHRINKING
         "Unsupported Column Change", // COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE,
         "Changing the datatype of a column is not supported.", // COLUMN_INFO_ERROR_DATATYPE_CHANGE,
         "Reducing the scale of a column is not supported.", // COLUMN_INFO_ERROR_SCALE_SHRINKING,
         "Increasing the scale of a column requires a matching increase to the precision.", // COLUMN_INFO_ERROR_SCALE_LARGER
         "Invalid default value", // COLUMN_INFO_ERROR_DEFAULT_TITLE,
         "{0}: Mismatched parentheses around expression", //COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN
         "{0}: Default value''s precision {1} is greater than column precision", // COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG
         "{0}: Default value''s scale {1} is greater than column scale", //COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID
         "{0}: Default value is too long", //COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG
         "{0}: Invalid number format {1} for default value",     //COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT
         "{0}: Multi-word character literals must be enclosed in single quotes", //COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL
         "The table already contains column {0} of type LONG", //COLUMN_INFO_ERROR_TOO_MANY_LONGS

         "Constraints", //CONSTRAINTS_INFO_TITLE
         "Name", //CONSTRAINTS_INFO_HEADER_NAME
         "Type", //CONSTRAINTS_INFO_HEADER_TYPE
         "Enabled", //CONSTRAINTS_INFO_HEADER_ENABLED
         "Specify the constraints for the table.", // CONSTRAINTS_INFO_LABEL_TOP
         "&Constraints:", //CONSTRAINTS_INFO_LABEL_CONSTRAINTS
         "Add Constraint", //CONSTRAINTS_INFO_TOOLTIP_ADD
         "Remove Constraint", //CONSTRAINTS_INFO_TOOLTIP_REMOVE
         "&Name:", // CONSTRAINT_LABEL_NAME,
         "&Enabled", // CONSTRAINT_LABEL_ENABLED,
         "&Add", // CONSTRAINT_BUTTON_ADD,
         "&Remove", // CONSTRAINT_BUTTON_REMOVE,
         "Check Constraints", //CHECK_PANEL_TITLE,
         "Chec&k Constraints:", //CHECK_PANEL_LIST_LABEL,
         "C&ondition:", //CHECK_LABEL_CONDITION,
         "Foreign Keys", // FK_PANEL_TITLE
         "Foreign &Keys:", // FK_PANEL_LIST_LABEL
         "Referenced &Schema:", //FK_LABEL_SCHEMA
         "Referenced &Table:", // FK_LABEL_TABLE
         "Referenced &Constraint:", // FK_LABEL_CON,
         "Assoc&iations:", // FK_LABEL_ASSOCIATIONS
         "Local Column", // FK_HEADER_COL,
         "Referenced Column", // FK_HEADER_REF,
         "Referenced Column on {0}", //FK_HEADER_REF_TAB
         "On &Delete:", //FK_LABEL_ON_DELETE
         "Create &Primary Key", //FK_BUTTON_ADD_PK,
         ": (Broken)",   // FK_PANEL_BROKEN_SUFFIX,
         ": (Name Based)",    //FK_PANEL_UNRESOLVED_SUFFIX
         "This constraint has a broken reference.  The referenced table does not exist.",   // FK_PANEL_BROKEN_TOOLTIP,
         "This constraint references a Table which has not been imported.  It will be fixed up automatically if the referenced table is imported.",         //FK_PANEL_UNRESOLVED_TOOLTIP,
         "Please supply the name of the Referenced Schema", //NAME_BASED_FK_REQUIRES_SCHEMA_NAME
         "Please supply the name of the Referenced Table", // NAME_BASED_FK_REQUIRES_TABLE_NAME
         "Please supply the name of the Referenced Constraint", // NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME
         "Please supply one or more Associations between Local and Referenced Columns",         //NAME_BASED_FK_REQUIRES_COLUMN_NAMES
         "Primary Key", //PK_PANEL_TITLE,
         "Unique Constraints", //UNIQUE_PANEL_TITLE,
         "&Unique Constraints:", //UNIQUE_PANEL_LIST_LABEL,
         "Availa&ble Columns", // UNIQUE_LIST_AVAILABLE
         "Selected &Columns", // UNIQUE_LIST_SELECTED
         "C&olumns:", // PK_LABEL_COLUMNS
         "Add Key Column", // PK_TOOLTIP_ADD,
         "Remove Key Column", // PK_TOOLTIP_REMOVE,
         "Move Key Column Up", // PK_TOOLTIP_MOVE_UP,
         "Move Key Column Down", // PK_TOOLTIP_MOVE_DOWN

         "The name \"{0}\" is used by multiple constraints. Constraint names must be unique.",        //CONSTRAINT_INFO_ERROR_DUPLICATE_NAME,
         "Duplicate Constraint Name", //CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME,
         "A column cannot be repeated in a constraint", // CONSTRAINT_ERROR_DUPLICATE_COLUMN
         "A column used in a constraint must exist in the relation", // CONSTRAINT_ERROR_MISSING_COLUMN
         "Column {0} is invalid in a Primary Key constraint",// PK_ERROR_INVALID_COLUMN_TYPE
         "Column {0} is invalid in a Unique Key constraint",// UK_ERROR_INVALID_COLUMN_TYPE
         "Column {0} is invalid in a Foreign Key constraint", // FK_ERROR_INVALID_COLUMN_TYPE
         "A Check Constraint must define a condition", // CC_ERROR_NO_CONDITION
         "Invalid Constraint", //FK_ERROR_TITLE,
         "A Primary or Unique Key must define at least one column.", //PK_ERROR_NO_COLUMNS
         "A Foreign Key constraint must reference a Primary or Unique constraint.", //FK_ERROR_NO_REF_CON
         "A Foreign Key constraint must define at least one column.", // FK_ERROR_NO_COLUMNS
         "Types do not match Column \"{0}\" is type \"{1}\"; Reference Column \"{2}\" is type \"{3}\".",     //FK_ERROR_MISMATCHED_COLUMN_TYPES,
         "\"{0}\" is not a valid constraint name.", //CONSTRAINTS_INFO_ERROR_BAD_NAME
         "Invalid Constraint", //CONSTRAINTS_INFO_ERROR_TITLE,
         "A table cannot have more than one Primary Key constraint.", // CONSTRAINTS_INFO_ERROR_DUP_PK
         "You must specify a constraint name.", // CONSTRAINTS_INFO_ERROR_NO_NAME
         "Unique Key",//UK_DISPLAY_NAME
         "Primary Key", //PK_DISPLAY_NAME
         "Foreign Key", //FK_DISPLAY_NAME
         "Internal error : Orphaned constraint", // CONSTRAINT_ERROR_ORPHANED_CONSTRAINT,
    	"{0} constraint {1} is defined identically to {2} constraint {3}", // UK_ERROR_DUPLICATE_DEFINITION

         "Storage Options", //STORAGE_INFO_TITLE

         "Specify the storage options for the table.", //STORAGE_INFO_LABEL_TOP
         "Define &Storage Options", //STORAGE_INFO_LABEL_SEG_ATTRS
         "Ta&blespace:", //        STORAGE_INFO_LABEL_TABLESPACE,
         "Pct &Free:", //STORAGE_INFO_LABEL_PCT_FREE
         "Pct &Used:", //STORAGE_INFO_LABEL_PCT_USED
         "Ini T&rans:",//STORAGE_INFO_LABEL_INI_TRANS
         "Ma&x Trans:", //STORAGE_INFO_LABEL_MAX_TRANS
         "Extents",        //STORAGE_INFO_BORDER_EXTENTS,
         "Free Lists",        //STORAGE_INFO_BORDER_FREE_LISTS,
         "&Initial:",    //STORAGE_INFO_LABEL_INITIAL_EXTENTS,
         "Inital Extent Unit",    //STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL
         "N&ext:",        //STORAGE_INFO_LABEL_NEXT_EXTENTS,
         "Next Extents Unit",    //STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL
         "&Min:",    //STORAGE_INFO_LABEL_MIN_EXTENTS,
         "M&ax:",    //STORAGE_INFO_LABEL_MAX_EXTENTS,
         "Unlimite&d",    //STORAGE_INFO_LABEL_UNLIMITED,
         "P&ct Increase:", //STORAGE_INFO_LABEL_PCT_INCREASE
         "Free &Lists:", //STORAGE_INFO_LABEL_FREE_LISTS
         "Free List &Groups:", 
         "Buffer &Pool:", 
         "L&ogging:", //STORAGE_INFO_LABEL_LOGGING,
         "Percent Free must be between 0 and 99.",  //STORAGE_INFO_ERROR_INVALID_PCT_FREE
         "Percent Used must be between 0 and 99.", //STORAGE_INFO_ERROR_INVALID_PCT_USED
         "The sum of PCTUSED and PCTFREE cannot exceed 100", //STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED
         "Ini Trans must be between 1 and 255.", //STORAGE_INFO_ERROR_INVALID_INITRANS
         "Max Trans must be between 1 and 255.", //STORAGE_INFO_ERROR_INVALID_MAXTRANS
         "Invalid Value",     //STORAGE_INFO_ERROR_INVALID_VALUE_TITLE,


                    /* New FK Wizard */
         "Create Foreign Key", // FK_TITLE
         "Define the foreign key constraint for {0}", // FK_DESC
         "Invalid Foreign Key Constraint", // FK_COMMIT_TITLE

         /* New PK Wizard */
         "Create Primary Key", // PK_TITLE
         "Define the primary key constraint in {0}", // PK_DESC
         "Invalid Primary Key Constraint", // PK_COMMIT_TITLE
         "Create Column", // PK_ADD_COLUMN

                    /* New Column Wizard */
         "Create Column", // COL_TITLE
         "Define the column in {0}", // COL_DESC
         "Invalid Column", // COL_COMMIT_TITLE

         "View Wizard", // VIEW_WIZARD_NAME
         "Create View", // VIEW_WIZARD_TITLE
         "Edit View", // VIEW_EDITOR_TITLE
         "Error Creating View", // VIEW_WIZARD_ERROR_CREATION_TITLE
         "An error was encountered creating the new view.", // VIEW_WIZARD_ERROR_CREATION
         "Welcome to the Create View wizard", // VIEW_WELCOME_TOP
         "This wizard helps you create a new database view. You will have the opportunity to declaratively choose the objects from your database to include in your View, and if necessary edit the SQL for the view manually.", //VIEW_WELCOME_TEXT
         "Specify the options for your new view.", // VIEW_LABEL_TOP
         "&Owner:",    // VIEW_LABEL_OWNER
         "&Query:", // VIEW_LABEL_QUERY
         "&Aliases:", // VIEW_LABEL_ALIASES
         "&Restriction:", // VIEW_LABEL_RESTRICTIONS
         "&Constraint Name:", // VIEW_LABEL_CONSTRAINT
         "Replace if &Existing", //VIEW_LABEL_REPLACE
         "An error was encountered creating the view.", //VIEW_ERROR_MSG,
         "Error Creating View", //VIEW_ERROR_TITLE,
         "\"{0}\" is not a valid view name.",         //VIEW_ERROR_BAD_NAME,
         "The view \"{0}\" already exists. Choose a new name for the view, or select the ''Replace if Existing'' checkbox to overwrite the old view.", //VIEW_ERROR_OBJECT_EXISTS
         "Invalid View Name", //VIEW_INFO_ERROR_TITLE
         "A view name must be specified.",        //VIEW_INFO_ERROR_NO_NAME

         // Trigger and Friends

         "Trigger Wizard", //TRIGGER_WIZARD_NAME
         "Create Trigger", //TRIGGER_WIZARD_TITLE
         "Edit Trigger", //TRIGGER_EDITOR_TITLE
         "Trigger", //TRIGGER_TITLE
         "Trigger &Owner:", //TRIGGER_LABEL_OWNER
         "Trigger T&ype:", //TRIGGER_LABEL_TYPE
         "Befo&re", //TRIGGER_LABEL_BEFORE
         "A&fter", //TRIGGER_LABEL_AFTER
         "&Table Owner:", //TRIGGER_TABLE_LABEL_OWNER
         "Tab&le Name:", //TRIGGER_TABLE_LABEL_NAME
         "&Statement Level",    //TRIGGER_TABLE_LABEL_STATEMENT
         "Row Le&vel",    //TRIGGER_TABLE_LABEL_ROW
         "Availa&ble Columns",    //TRIGGER_TABLE_LABEL_AVAILABLE
         "Sele&cted Columns",    //TRIGGER_TABLE_LABEL_SELECTED
         "Wh&en:",    //TRIGGER_TABLE_LABEL_WHEN
         "Must specify a table name for this type of trigger.", //TRIGGER_TABLE_NO_TABLE_NAME

         "&Insert",    //TRIGGER_DML_LABEL_INSERT
         "&Delete",    //TRIGGER_DML_LABEL_DELETE
         "&Update",    //TRIGGER_DML_LABEL_UPDATE
         "Referencing",    //TRIGGER_DML_LABEL_REFERENCING
         "Ne&w:",    //TRIGGER_DML_LABEL_NEW
         "&Old:",    //TRIGGER_DML_LABEL_OLD

         "Vi&ew Owner:",    //TRIGGER_VIEW_LABEL_OWNER,
         "View Na&me:",    //TRIGGER_VIEW_LABEL_NAME
         "Must specify a view name for this type of trigger.", //TRIGGER_VIEW_NO_VIEW_NAME

         "A&vailable Events",    //TRIGGER_SCHEMA_LABEL_AVAILABLE,
         "Sele&cted Events",    //TRIGGER_SCHEMA_LABEL_SELECTED

         "Invalid Value",    //TRIGGER_ERROR_TITLE
         "Please specify an owner for this trigger.",    //TRIGGER_ERROR_NO_OWNER
         "Please specify a name for this trigger.",    //TRIGGER_ERROR_NO_NAME
         "An error was encountered creating the new trigger.",    //TRIGGER_ERROR_EXCEPTION
         "Trigger Creation Error",    //TRIGGER_ERROR_EXCEPTION_TITLE
         "Please specify a target for this trigger.",    //TRIGGER_ERROR_NO_TARGET
         "Please specify the owner of the trigger target.",    //TRIGGER_ERROR_NO_TARGET_OWNER
         "Please specify at least one triggering event.",    //TRIGGER_ERROR_NO_EVENTS
         "Please specify the target schema for this event.",    //TRIGGER_ERROR_NO_SCHEMA
         "\"{0}\" is not a valid trigger name.", //TRIGGER_ERROR_BAD_NAME

         // Materialized Views
        "Materialized View Wizard", //MVIEW_WIZARD_NAME
        "Create Materialized View", //MVIEW_WIZARD_TITLE
        "Edit Materialized View", //MVIEW_EDITOR_TITLE
        "Never", //MVIEW_REFRESH_NEVER,
        "Force Refresh", //MVIEW_REFRESH_FORCE,
        "Fast Refresh", //MVIEW_REFRESH_FAST,
        "Complete Refresh", //MVIEW_REFRESH_COMPLETE,
        "Refresh Properties", //MVIEW_REFRESH_LABEL,
        "Primary Key", //MVIEW_REFRESH_METHOD_PRIMARY,
        "Row ID", //MVIEW_REFRESH_METHOD_ROWID,
        "Automatic", //MVIEW_REFRESH_PERIOD_AUTOMATIC,
        "On Demand", //MVIEW_REFRESH_PERIOD_ONDEMAND,
        "On Commit", //MVIEW_REFRESH_PERIOD_ONCOMMIT,
        "Specify", //MVIEW_REFRESH_PERIOD_SPECIFY,
        "Never", //MVIEW_REFRESH_PERIOD_NEVER,
        "Minute", //MVIEW_REFRESH_PERIOD_REPEAT_MIN,
        "Hour", //MVIEW_REFRESH_PERIOD_REPEAT_HR,
        "Day", //MVIEW_REFRESH_PERIOD_REPEAT_DAY,
        "Week", //MVIEW_REFRESH_PERIOD_REPEAT_WK,
        "Month", //MVIEW_REFRESH_PERIOD_REPEAT_MON,
        "Immediate", //MVIEW_BUILD_TYPE_IMMEDIATE,
        "Deferred", //MVIEW_BUILD_TYPE_DEFERRED
        "Choose the date for the first refresh", //MVIEW_REFRESH_STARTTIME_TOOLTIP
        "Choose the date for the next refresh", //MVIEW_REFRESH_NEXTTIME_TOOLTIP
        "&Add an Index with the USING INDEX clause", //MVIEW_INDEX_IMPLICT
        "&Define zero or more Indexes explicitly", //MVIEW_INDEX_EXPLICT
        "Refresh Options", //MVIEW_REFRESH_OPTIONS,
        "&When:", //MVIEW_REFRESH_WHEN,
        "Metho&d:", //MVIEW_REFRESH_METHOD,
        "T&ype:", //MVIEW_REFRESH_WITH
        "Sta&rt on:", //MVIEW_REFRESH_AT,
        "&Next:", //MVIEW_REFRESH_NEXT,
         "Use Rollbac&k Segment", //MVIEW_ROLLBACK_SEG,
        "De&fault", //MVIEW_ROLLBACK_DEFAULT,
        "&Use", //MVIEW_ROLLBACK_USE,
        "&Local", //MVIEW_ROLLBACK_LOCAL,
        "Mast&er", //MVIEW_ROLLBACK_MASTER,
        "C&onstraints", //MVIEW_CONSTRAINTS,
        "Enforced", //MVIEW_CONSTRAINTS_ENF,
        "Trusted", //MVIEW_CONSTRAINTS_TRUST,
        "Materialized View Options", //MVIEW_OPTIONS,
        "En&able Cache", //MVIEW_OPTIONS_ENABLE_CACHE,
        "Place frequently accessed data to the top of the buffer cache", //MVIEW_OPTIONS_ENABLE_CACHE_TT,
         "&Build Type:", //MVIEW_OPTIONS_BUILD_TYPE,
        "&Compress", //MVIEW_OPTIONS_COMPRESS,
         "&Parallel:", //MVIEW_OPTIONS_PARALLEL,
        "Use multiple threads when creating this object or when executing DML against this object", //MVIEW_OPTIONS_PARALLEL_TT,
        "Enable &Query Rewrite", //MVIEW_OPTIONS_QUERY_REWRITE,
        "Prebu&ilt Option", //MVIEW_OPTIONS_PREBUILT,
        "Reduced Precision", //MVIEW_OPTIONS_REDUCED_PRECISION,
        "No Reduced Precision", //MVIEW_OPTIONS_NO_REDUCED_PRECISION,
        "Using Index Clause", //MVIEW_INDEX_CLAUSE,
         "Index Tablespace:", //MVIEW_INDEX_TABLESPACE,
        "Add USING INDE&X Clause", //MVIEW_INDEX_ADD_CLAUSE,
        "Materialized View Storage Options", //MVIEW_STORAGE_TITLE
        "Materialized View Index Storage Options", //MVIEW_INDEX_STORAGE_TITLE
        "Database Link", //DBLINK_HEADER,
        "Specify the Database Link", //DBLINK_HEADER_DESC,
         "Synonym Populating Database Object List", //DBLINK_PROGRESS_TITLE,
         "Cancel to create a Name Based DBLINK", // DBLINK_PROGRESS_TEXT,
         "Error in Database Link {0}", // DBLINK_ERROR_TITLE,
         "A Database Link name must be specified.", //DBLINK_ERROR_NO_NAME,
         "\"{0}\" is not a valid DatabaseLink name", //DBLINK_ERROR_BAD_NAME
         "Create Database Link", //DBLINK_NEW_TITLE,
         "Edit Database Link", //DBLINK_EDIT_TITLE,
        "Materialized View Log Wizard", //MVIEWLOG_WIZARD_NAME
        "Create Materialized View Log", //MVIEWLOG_WIZARD_TITLE
        "Edit Materialized View Log", //MVIEWLOG_EDITOR_TITLE
         "&Master Table:", //MVIEW_LOG_LABEL_MASTER_TABLE,
         "&Tablespace:", //MVIEW_LOG_LABEL_TABLESPACE,
         "&Logging:", //MVIEW_LOG_LABEL_LOGGING,
         "&Cache:", //MVIEW_LOG_LABEL_CACHE,
         "&Parallel:", //MVIEW_LOG_LABEL_PARALLEL,
         "&Row ID:", //MVIEW_LOG_LABEL_ROWID,
         "Primary &Key:", //MVIEW_LOG_LABEL_PRIMARY_KEY,
         "&Object ID:", //MVIEW_LOG_LABEL_OBJECT_ID,
         "&New Values:", //MVIEW_LOG_LABEL_NEW_VALUES,
         "Se&quence:", //MVIEW_LOG_LABEL_SEQUENCE,
         "Yes", //MVIEW_LOG_CMB_OPTION_YES,
         "No", //MVIEW_LOG_CMB_OPTION_NO,
         "&Available Filter Columns:",               //MVIEW_LOG_LABEL_AVAILABLE
         "S&elected Filter Columns:", //MVIEW_LOG_LABEL_SELECTED,
         "Master table is not set.  This may be because all tables in this schema have a Materialized View Log already.", //MVIEWLOG_ERROR_NO_TABLES
         "Materialized View Log Storage Options", //MVIEWLOG_STORAGE_TITLE,
         "Lob Parameters", //LOB_PARAM_PANEL_TITLE,
         "&Column:", //LOB_PARAM_LABEL_COLUMN,
         "&Store VARRAY as LOB:", //LOB_PARAM_LABEL_STORE_AS_LOB,
         "&Segment:", //LOB_PARAM_LABEL_SEGNAME,
         "&Store In Row", //LOB_PARAM_LABEL_STORE_IN_ROW,
         "C&hunk:", //LOB_PARAM_LABEL_CHUNK,
         "&Pct Version:", //LOB_PARAM_LABEL_PCTVERSION,
         "&Free Pools:", //LOB_PARAM_LABEL_FREE_POOLS,
         "&Retention", //LOB_PARAM_LABEL_RETENTION,
         "&Cache:", //LOB_PARAM_LABEL_CACHE,
         "You cannot specify Pct Version and Retention together", //LOB_PCTVERSION_AND_RETENTION_ERROR
        "Column Sequences", //COLSEQ_PANEL_TITLE,
        "&Column:", //COLSEQ_LABEL_COLUMN,
        "&Populate Column from a Sequence on insert", //COLSEQ_USE_COLUMN_SEQUENCE,
        "&Sequence Schema:", //COLSEQ_LABEL_SEQUENCE_SCHEMA,
        "Sequence &Name:", //COLSEQ_LABEL_SEQUENCE_NAME,
        "T&rigger:", //COLSEQ_LABEL_TRIGGER,
        "&Check the column is null before populating from sequence", //COLSEQ_CHECK_FOR_NULL,
        "Re&use this sequence if using this table as a template", //COLSEQ_REUSE_IF_TEMPLATING,
        "A name for the trigger is required", //COLSEQ_ERROR_MISSING_TRIGGER_NAME,
        "A name for the sequence is required", //COLSEQ_ERROR_MISSING_SEQUENCE_NAME,

        "Partitions", //IPP_TITLE,
        "&Tablespaces", //IPP_BTN_TABLESPACES,
        "&Individual",//IPP_BTN_INDIVIDUAL
        "&Quantity", //    IPP_BTN_QUANTITY,
        "&Global", //IPP_BTN_GLOBAL,
        "&Local", //IPP_BTN_LOCAL,
        "&None", //IPP_BTN_NONE,
        "&Index:", //IPP_LABEL_INDEXES,
        "&Table Partitions:", // IPP_LABEL_TABLE_PARTITIONS,
        "&Table Partition Subpartitions:", //IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS
        "Table Partitions:", //IPP_LABEL_TABLE_PARTS
        "Index Partitions:", //IPP_LABEL_INDEX_PARTS
        "Table Subpartitions:",//IPP_LABEL_TABLE_SUBPARTS
        "Index Partition", //IPP_LABEL_INDEX_PARTITION
        "Index Subpartition", //IPP_LABEL_INDEX_SUBPARTITION
        "&Tablespaces ...", //IPP_LABEL_TABLESPACES_BTN
        "&Partitions ...",          //IPP_LABEL_PARTITIONS_BTN
        "Tablespaces", //IPP_LABEL_TABLESPACES_TITLE
        "Partitions", //IPP_LABEL_PARTITIONS_TITLE
        "Subpartitions",  //IPP_LABEL_SUBPARTITIONS_TITLE
        "&Values Less Than:", //IPP_LABEL_VALUES_LESS_THAN
        "Last Partition &Column:", //IPP_LABEL_PARTITION_COLUMN
        "Partitioning:", //IPP_LABEL_PARTITIONING
        "&Compress", //IPP_LABEL_COMPRESS
        "&Parallel:", // IPP_LABEL_PARALLEL
        "<unnamed>", //IPP_DESC_UNNAMED,
        "composite", //IPP_DESC_COMPOSITE,
        "Define an index partition for each table partition.", //IPP_DESC_TABLE_PARTITION,
        "Define an index subpartition for each table subpartition.", //IPP_DESC_TABLE_SUBPARTITION,
        "Define index partitions for your domain index.", //IPP_DESC_DOMAIN_PARTITION,
        "There are no table partitions on which to define index partitions.", //IPP_DESC_NO_TABLE_PARTITIONS,
        "A domain index on a {0} partitioned table cannot be partitioned.", //IPP_DESC_NOT_ELIGIBLE,
        "There are no eligable columns on which to define global index partitions.", // IPP_DESC_NO_PARTITION_COLUMNS,
        "Global HASH partitions are not supported for pre Oracle10g databases.", // IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED
        "Define your {0} index partitions.", //IPP_DESC_GLOBAL_PARTITION,
        "Define the number of hash partitions and optionally choose tablespaces to store them.", //IPP_DESC_GLOBAL_QUANTITY,
        "Select the tablespaces to store your index partitions.", //IPP_DESC_PARTITION_TABLESPACES,
        "Select the tablespaces to store your index subpartitions.", //IPP_DESC_SUBPARTITION_TABLESPACES,
        "An index partition cannot be named the same as another partition of the index", //        IPP_ERROR_PARTITION_NAME,

        "XML Schema Wizard",  //        XMLSCHEMA_WIZARD_NAME
        "Create XML Schema", //        XMLSCHEMA_WIZARD_TITLE
        "XMLType Column Properties", //        XMLTYPE_COL_PROPERTIES_TITLE
        "&Store As:", //        XMLTYPE_COL_STORE_AS_LABEL
        "XML Schema &Owner:", // XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL
        "&XML Schema:", //XMLTYPE_COL_XMLSCHEMA_LABEL
        "&Element:", //XMLTYPE_COL_ELEMENT_LABEL
        "&Allow Any Schema", //        XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL
        "Allow &Non-Schema",  //XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL

        "Directory Wizard",  //        DIRECTORY_WIZARD_NAME
        "Create Directory",  //        DIRECTORY_WIZARD_TITLE

    "PL/SQL Compiler",   //PLSQL_WARNINGS_SETTINGS

    "&ALL",      //PLSQL_WARNING_CATEGORY_ALL
    "&INFORMATIONAL",      //PLSQL_WARNING_CATEGORY_INFO
    "&SEVERE",    //  PLSQL_WARNING_CATEGORY_SEV
    "&PERFORMANCE",    // PLSQL_WARNING_CATEGORY_PERF
    "&Generate PL/SQL Debug Information",   //PLSQL_DEBUGINFO
    "&Add New Source In Lowercase", //LABEL_LOWERCASE

    "Ser&vice Name:",
    "Specify the service name of a remote database.",
    "&Current User",
    "Create a current user database link. The current user must be a global user with a valid account on the remote database.",
    "&Fixed User",
    "Specify the username and password used to connect to the remote database using a fixed user database link.",
    "&User Name:",
    "Pass&word:",
    "&Authentication User Name:",
    "Authentication Passwor&d:",
    "Sha&red",
    "Connect To",

    "Table Properties", // 975                  TABLE_PROPS_PANEL_TITLE
    "Table Storage Options", //        TABLE_STORAGE_TITLE
    "&Compress", //        TABLE_PROPS_LABEL_COMPRESS
    "&Parallel:", //        TABLE_PROPS_LABEL_PARALLEL
    "Parallel value",  //         TABLE_PROPS_LABEL_PARALLEL_VALUE

    "Choose Template Object", //   TEMPLATE_OBJECT_CHOOSER_TITLE
    "Use as the &default template for all {0}", //  TEMPLATE_OBJECT_MAKE_DEFAULT
    "Specify the object to use as a template to create a new database object.", //  TEMPLATE_OBJECT_CHOOSER_HINT
    "Specify the object to use as a template for the new object.  You may also specify that this object be used as the default template all new objects of that type.  These settings can be changed at any time via the Offline Database Properties dialog.", //       TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE
    "&Default Schema for new templates:",   //TEMPLATE_SCHEMA
    "Using {0} as a template.", //   TEMPLATE_USAGE_HINT_GENERAL
    "Using {0} as a template.  Names of any Columns, Constraints or Indexes copied from the template whose names are based on the template name will be updated to reflect the new table name when you press OK.", // TEMPLATE_USAGE_HINT_TABLE
    "Using {0} as a template.  Names of any Indexes copied from the template whose names are based on the template name will be updated to reflect the new materialized view name when you press OK.", // TEMPLATE_USAGE_HINT_MVIEW
    "Using {0} as a template.  Source not defined by properties in this dialog will be copied from the template when you press OK.", //        TEMPLATE_USAGE_HINT_PLSQL
    "&New...",  //       TEMPLATE_NEW_BUTTON_LABEL
    "&Edit...", //       TEMPLATE_EDIT_BUTTON_LABEL
    "Add a new template of the specified type", //        TEMPLATE_NEW_BUTTON_TOOLTIP
    "Edit the currently selected object", //        TEMPLATE_EDIT_BUTTON_TOOLTIP
    "TEMPLATES",//        TEMPLATE_DEFAULT_SCHEMA_NAME
    "Connected To Database {0}",//EXEC_PB_TITLE
    "Loading Database Object(s)",//EXEC_PB_OBJ_TITLE
    "Loading structure of {0} {1}...",//        EXEC_PB_OBJ_PROGRESS
    "Error cancelling statement",//EXEC_CANCEL_TITLE
    "Error Loading {0}",//        EXEC_BUILD_ERR_TITLE
    "Error Loading Objects",//        EXEC_BUILD_ERR_TITLE2
    "Couldn''t build {0} {1} declaratively: {2}",//        EXEC_DERIVED_BUILD_LOG_ERR
    "Use as Template...",
    "Fetch the full list...",
// parameter panel
    "Name",
    "Type",
    "Mode",
    "Default Value",
    "<null>",
    "Index S&torage Options...",
    "OLTP Table Compression",
    "File &Directory:",
    "&Unlimited" //FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE
 };

    /**
     * Returns the static array itself on every call, not a copy, so code that writes into the
     * returned array changes the text seen through every instance afterwards.
     */
    protected Object[] getContents( ) {
         return contents;
    }
}
