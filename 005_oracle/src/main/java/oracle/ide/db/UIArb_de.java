/*
 * Supplies the German user-interface texts for database object types, menus, wizards, editors and
 * error dialogs as one positional array, with an int constant naming each position. The constants
 * form a chain in which each one is its predecessor plus one, so DATABASE is 0 and
 * FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE, the last, is 1011. getContents hands the base class
 * the static contents array, whose order has to follow that chain entry for entry. Many entries
 * carry numbered placeholders such as {0} or {1} for values supplied when the text is shown, and
 * several constants share the same wording while keeping separate slots.
 */
package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class is final, so no subclass can override getContents. Its only addition to
 * ArrayResourceBundle is the German text table below and the constants that index it.
 */
public final class UIArb_de extends ArrayResourceBundle
{
  /**
   * DATABASE anchors the chain at 0, and the first entry of contents, "Datenbank", belongs to it.
   * Every constant here is a compile-time constant, so Java copies its value into any class that
   * reads it when that class is compiled. A caller compiled against an older numbering keeps the
   * old numbers until it is recompiled.
   */
  public static final int DATABASE                        = 0;
  /**
   * PACKAGES_TYPE is the literal 1 rather than 1 + DATABASE. Both give 1, but a change to DATABASE
   * would not move this constant, while every constant after it would move.
   */
  public static final int PACKAGES_TYPE                   = 1;
  /**
   * From here on each constant is 1 plus its predecessor: 1 + PACKAGES_TYPE = 2, which selects
   * "Package". To add a key in the middle, rewrite the following constant's expression and add a
   * string at the same place in contents. Otherwise every later key reads its neighbour's text.
   * The trailing number comments are kept by hand and are not checked by the compiler.
   */
  public static final int PACKAGE_TYPE                    = 1 + PACKAGES_TYPE; //2
  /**
   * Object-type keys come in plural/singular pairs, with the plural at the odd value and the
   * singular right after it. FUNCTIONS_TYPE = 1 + 2 = 3 reads "Funktionen", and FUNCTION_TYPE = 4
   * reads "Funktion".
   */
  public static final int FUNCTIONS_TYPE                  = 1 + PACKAGE_TYPE; //3
  public static final int FUNCTION_TYPE                   = 1 + FUNCTIONS_TYPE; //4
  /**
   * PROCEDURES_TYPE = 5 ("Prozeduren") and PROCEDURE_TYPE = 6 ("Prozedur") continue the
   * odd-plural, even-singular pattern.
   */
  public static final int PROCEDURES_TYPE                 = 1 + FUNCTION_TYPE; //5
  public static final int PROCEDURE_TYPE                  = 1 + PROCEDURES_TYPE; //6
  /**
   * OBJECT_TYPES_TYPE = 7 and OBJECT_TYPE_TYPE = 8 map to "Typen" and "Typ". DATA_TYPES_TYPE and
   * DATA_TYPE_TYPE at 9 and 10 are a separate pair with the texts "Datentypen" and "Datentyp".
   */
  public static final int OBJECT_TYPES_TYPE               = 1 + PROCEDURE_TYPE; //7
  public static final int OBJECT_TYPE_TYPE                = 1 + OBJECT_TYPES_TYPE; //8
  public static final int DATA_TYPES_TYPE                 = 1 + OBJECT_TYPE_TYPE; //9
  public static final int DATA_TYPE_TYPE                  = 1 + DATA_TYPES_TYPE; //10
  /**
   * TABLES_TYPE = 11 and TABLE_TYPE = 12 give "Tabellen" and "Tabelle". The tablespace and view
   * pairs follow at 13–16.
   */
  public static final int TABLES_TYPE                     = 1 + DATA_TYPE_TYPE; //11
  public static final int TABLE_TYPE                      = 1 + TABLES_TYPE; //12
  public static final int TABLESPACES_TYPE                = 1 + TABLE_TYPE; //13
  public static final int TABLESPACE_TYPE                 = 1 + TABLESPACES_TYPE; //14
  public static final int VIEWS_TYPE                      = 1 + TABLESPACE_TYPE; //15
  public static final int VIEW_TYPE                       = 1 + VIEWS_TYPE; //16
  /**
   * TRIGGERS_TYPE (17) and TRIGGER_TYPE (18) both read "Trigger", because the German plural has
   * the same form. Keeping two slots lets callers ask for plural or singular without knowing that
   * the texts coincide.
   */
  public static final int TRIGGERS_TYPE                   = 1 + VIEW_TYPE; //17
  public static final int TRIGGER_TYPE                    = 1 + TRIGGERS_TYPE; //18
  /**
   * The three Java pairs run from 19 to 24. Classes and resources are translated ("Java-Klassen",
   * "Java-Ressource"), while sources keep the English words "Java Sources" and "Java Source".
   */
  public static final int JAVA_CLASSES_TYPE               = 1 + TRIGGER_TYPE; //19
  public static final int JAVA_CLASS_TYPE                 = 1 + JAVA_CLASSES_TYPE; //20
  public static final int JAVA_RESOURCES_TYPE             = 1 + JAVA_CLASS_TYPE; //21
  public static final int JAVA_RESOURCE_TYPE              = 1 + JAVA_RESOURCES_TYPE; //22
  public static final int JAVA_SOURCES_TYPE               = 1 + JAVA_RESOURCE_TYPE; //23
  public static final int JAVA_SOURCE_TYPE                = 1 + JAVA_SOURCES_TYPE; //24
  /**
   * SEQUENCES_TYPE = 25 and SEQUENCE_TYPE = 26 keep the English "Sequences" and "Sequence". The
   * synonym pairs that follow, 27/28 and 29/30, are translated.
   */
  public static final int SEQUENCES_TYPE                  = 1 + JAVA_SOURCE_TYPE; //25
  public static final int SEQUENCE_TYPE                   = 1 + SEQUENCES_TYPE; //26
  public static final int SYNONYMS_TYPE                   = 1 + SEQUENCE_TYPE; //27
  public static final int SYNONYM_TYPE                    = 1 + SYNONYMS_TYPE; //28
  public static final int PUBLIC_SYNONYMS_TYPE            = 1 + SYNONYM_TYPE; //29
  public static final int PUBLIC_SYNONYM_TYPE             = 1 + PUBLIC_SYNONYMS_TYPE; //30
  /**
   * SCHEMAS_TYPE = 31 and SCHEMA_TYPE = 32. The word "Schema" recurs later under other keys, for
   * example SYNONYM_HEADER's neighbour SCHEMA_HEADER = 509, each in its own slot.
   */
  public static final int SCHEMAS_TYPE                    = 1 + PUBLIC_SYNONYM_TYPE; //31
  public static final int SCHEMA_TYPE                     = 1 + SCHEMAS_TYPE; //32
  /**
   * JNDI_NAMESPACES_TYPE = 33 and JNDI_NAMESPACE_TYPE = 34 keep the English wording.
   */
  public static final int JNDI_NAMESPACES_TYPE            = 1 + SCHEMA_TYPE; //33
  public static final int JNDI_NAMESPACE_TYPE             = 1 + JNDI_NAMESPACES_TYPE; //34
  /**
   * INDEXES_TYPE = 35 reads "Indizes" and INDEX_TYPE = 36 reads "Index". INDEX_PANEL_TITLE = 358
   * repeats "Indizes" under a separate key.
   */
  public static final int INDEXES_TYPE                    = 1 + JNDI_NAMESPACE_TYPE; //35
  public static final int INDEX_TYPE                      = 1 + INDEXES_TYPE; //36
  /**
   * LIBRARIES_TYPE = 37 maps to "Librarys" and LIBRARY_TYPE = 38 to "Library".
   */
  public static final int LIBRARIES_TYPE                  = 1 + INDEX_TYPE; //37
  public static final int LIBRARY_TYPE                    = 1 + LIBRARIES_TYPE; //38
  /**
   * CATALOGS_TYPE = 39 and CATALOG_TYPE = 40 give "Kataloge" and "Katalog".
   */
  public static final int CATALOGS_TYPE                   = 1 + LIBRARY_TYPE; //39
  public static final int CATALOG_TYPE                    = 1 + CATALOGS_TYPE; //40
  public static final int BLOCKS_TYPE                     = 1 + CATALOG_TYPE; //41
  public static final int BLOCK_TYPE                      = 1 + BLOCKS_TYPE; //42
  /**
   * COLUMNS_TYPE = 43 and COLUMN_TYPE = 44 give "Spalten" and "Spalte". COLUMN_HEADER = 515 and
   * COLUMN_INFO_TITLE = 573 reuse these words in their own slots.
   */
  public static final int COLUMNS_TYPE                    = 1 + BLOCK_TYPE; //43
  public static final int COLUMN_TYPE                     = 1 + COLUMNS_TYPE; //44
  /**
   * CONSTRAINTS_TYPE = 45 and CONSTRAINT_TYPE = 46 keep the English word "Constraint".
   * CONSTRAINTS_INFO_TITLE = 640 repeats "Constraints".
   */
  public static final int CONSTRAINTS_TYPE                = 1 + COLUMN_TYPE; //45
  public static final int CONSTRAINT_TYPE                 = 1 + CONSTRAINTS_TYPE; //46
  public static final int FKS_TYPE                        = 1 + CONSTRAINT_TYPE; //47
  public static final int FK_TYPE                         = 1 + FKS_TYPE; //48
  /**
   * The materialized view pairs take 49–52. The plural/singular pairing of object types holds from
   * PACKAGES_TYPE = 1 through MATERIALIZED_VIEW_LOG_TYPE = 52.
   */
  public static final int MATERIALIZED_VIEWS_TYPE         = 1 + FK_TYPE; //49
  public static final int MATERIALIZED_VIEW_TYPE          = 1 + MATERIALIZED_VIEWS_TYPE; //50
  public static final int MATERIALIZED_VIEW_LOGS_TYPE     = 1 + MATERIALIZED_VIEW_TYPE; //51
  public static final int MATERIALIZED_VIEW_LOG_TYPE      = 1 + MATERIALIZED_VIEW_LOGS_TYPE; //52
  /**
   * RECYCLEBIN = 53 drops the _TYPE suffix but still continues the chain; a name has no effect on
   * the slot. Its text is "Papierkorb", and RECYCLEDOBJECT = 54 follows as the singular-style
   * entry.
   */
  public static final int RECYCLEBIN                      = 1 + MATERIALIZED_VIEW_LOG_TYPE; //53
  public static final int RECYCLEDOBJECT                  = 1 + RECYCLEBIN; //54
  /**
   * DATABASELINKS = 55 and DATABASELINK = 56 map to "Datenbanklinks" and "Datenbank-Link", which
   * are hyphenated differently. The public pair at 57/58 uses the unhyphenated "Datenbanklink".
   */
  public static final int DATABASELINKS                   = 1 + RECYCLEDOBJECT; //55
  public static final int DATABASELINK                    = 1 + DATABASELINKS; //56
  public static final int PUBLIC_DATABASELINKS            = 1 + DATABASELINK; //57
  public static final int PUBLIC_DATABASELINK             = 1 + PUBLIC_DATABASELINKS; //58
  /**
   * DIRECTORIES = 59 and DIRECTORY = 60 give "Verzeichnisse" and "Verzeichnis".
   */
  public static final int DIRECTORIES                     = 1 + PUBLIC_DATABASELINK; //59
  public static final int DIRECTORY                       = 1 + DIRECTORIES; //60
  /**
   * XML_SCHEMAS = 61 and XML_SCHEMA = 62 give "XML-Schemas" and "XML-Schema". INDEXTYPES and
   * INDEXTYPE at 63/64 close the plural/singular run.
   */
  public static final int XML_SCHEMAS                     = 1 + DIRECTORY; //61
  public static final int XML_SCHEMA                      = 1 + XML_SCHEMAS; //62
  public static final int INDEXTYPES                      = 1 + XML_SCHEMA; //63
  public static final int INDEXTYPE                       = 1 + INDEXTYPES; //64
  /**
   * SQLQUERY_TYPE = 65 reverses the usual order: the singular comes first. contents follows it,
   * with "SQL-Abfrage" at 65 and "SQL-Abfragen" at 66. Swapping the two constants without swapping
   * the strings would give each key the wrong number.
   */
  public static final int SQLQUERY_TYPE                   = 1 + INDEXTYPE; //65
  public static final int SQLQUERIES_TYPE                 = 1 + SQLQUERY_TYPE; //66
  /**
   * SPEC_FORMAT = 67 holds "{0}(Spez)" and BODY_FORMAT = 68 holds "{0} BODY". Each takes one
   * argument placed before the suffix. For example, the argument PKG yields "PKG(Spez)" and "PKG
   * BODY".
   */
  public static final int SPEC_FORMAT                     = 1 + SQLQUERIES_TYPE; //67
  public static final int BODY_FORMAT                     = 1 + SPEC_FORMAT; //68
  /**
   * STRING_DEFAULT_PROMPT = 69 maps to "<DEFAULT>", and the angle brackets are part of the stored
   * text.
   */
  public static final int STRING_DEFAULT_PROMPT           = 1 + BODY_FORMAT; //69
  /**
   * PROPERTIES = 70, DEFINITION = 71 and COMMENT = 72 are plain one-word labels: "Eigenschaften",
   * "Definition" and "Kommentar".
   */
  public static final int PROPERTIES                      = 1 + STRING_DEFAULT_PROMPT; //70
  public static final int DEFINITION                      = 1 + PROPERTIES; //71
  public static final int COMMENT                         = 1 + DEFINITION; //72
  /**
   * The NEW_*_MENU keys run from 73 to 90, one menu label per creatable object kind. The & inside
   * a label such as "Neuer Datenbank-&Link" is stored as part of the string, so moving it changes
   * the text every caller receives.
   */
  public static final int NEW_DBLINK_MENU                 = 1 + COMMENT; //73
  public static final int NEW_PUBLIC_DBLINK_MENU          = 1 + NEW_DBLINK_MENU; //74
  /**
   * NEW_SEQUENCE_MENU = 1 + 74 = 75 reads "Neue Se&quence...". Its position follows
   * NEW_PUBLIC_DBLINK_MENU directly, so inserting a label between them would shift every menu key
   * after it.
   */
  public static final int NEW_SEQUENCE_MENU               = 1 + NEW_PUBLIC_DBLINK_MENU; //75
  public static final int NEW_SYNONYM_MENU                = 1 + NEW_SEQUENCE_MENU; //76
  public static final int NEW_PUBLIC_SYNONYM_MENU         = 1 + NEW_SYNONYM_MENU; //77
  public static final int NEW_INDEX_MENU                  = 1 + NEW_PUBLIC_SYNONYM_MENU; //78
  public static final int NEW_TABLE_MENU                  = 1 + NEW_INDEX_MENU; //79
  public static final int NEW_TABLESPACE_MENU             = 1 + NEW_TABLE_MENU; //80
  /**
   * NEW_VIEW_MENU = 81 and NEW_MVIEW_MENU = 82 are adjacent menu texts. The materialized view log
   * label comes next at 83.
   */
  public static final int NEW_VIEW_MENU                   = 1 + NEW_TABLESPACE_MENU; //81
  public static final int NEW_MVIEW_MENU                  = 1 + NEW_VIEW_MENU; //82
  public static final int NEW_MVIEWLOG_MENU               = 1 + NEW_MVIEW_MENU; //83
  public static final int NEW_TRIGGER_MENU                = 1 + NEW_MVIEWLOG_MENU; //84
  public static final int NEW_TYPE_MENU                   = 1 + NEW_TRIGGER_MENU; //85
  public static final int NEW_PACKAGE_MENU                = 1 + NEW_TYPE_MENU; //86
  public static final int NEW_PROCEDURE_MENU              = 1 + NEW_PACKAGE_MENU; //87
  /**
   * NEW_FUNCTION_MENU is padded one column less than its neighbours, but the spacing has no
   * effect: its value is still 1 + NEW_PROCEDURE_MENU = 88.
   */
  public static final int NEW_FUNCTION_MENU              = 1 + NEW_PROCEDURE_MENU; //88
  public static final int NEW_XMLSCHEMA_MENU              = 1 + NEW_FUNCTION_MENU; //89
  public static final int NEW_DIRECTORY_MENU              = 1 + NEW_XMLSCHEMA_MENU; //90
  /**
   * NEW_MENU_TEMPLATE = 91 holds "Neu {0}...", a generic label that takes the object kind as its
   * single argument, unlike the fixed labels at 73–90.
   */
  public static final int NEW_MENU_TEMPLATE               = 1 + NEW_DIRECTORY_MENU; //91
  /**
   * NEW_OBJECT_WIZ_DESC = 92 and NEW_SYS_OBJECT_WIZ_DESC = 93 each use {0} twice. One argument
   * therefore fills both occurrences, and the \n\n sequences split each text into two paragraphs.
   */
  public static final int NEW_OBJECT_WIZ_DESC             = 1 + NEW_MENU_TEMPLATE; //92
  public static final int NEW_SYS_OBJECT_WIZ_DESC         = 1 + NEW_OBJECT_WIZ_DESC; //93
  /**
   * SQL_EXCEPTION_MSG = 94 takes two arguments: {0} after a blank line and {1} after
   * "Hersteller-Code". SQL_EXCEPTION_UNKNOWN_MSG = 95 takes none and covers the case where no
   * error text is available.
   */
  public static final int SQL_EXCEPTION_MSG               = 1 + NEW_SYS_OBJECT_WIZ_DESC; //94
  public static final int SQL_EXCEPTION_UNKNOWN_MSG       = 1 + SQL_EXCEPTION_MSG; //95
  public static final int SQL_EXCEPTION_BUTTON_BACK       = 1 + SQL_EXCEPTION_UNKNOWN_MSG; //96
  public static final int SQL_EXCEPTION_BUTTON_NEXT       = 1 + SQL_EXCEPTION_BUTTON_BACK; //97
  /**
   * SQL_EXCEPTION_COUNT = 98 is "Fehler {0} von {1}". With the arguments 2 and 5 it reads "Fehler
   * 2 von 5", so {0} is the position and {1} the total.
   */
  public static final int SQL_EXCEPTION_COUNT             = 1 + SQL_EXCEPTION_BUTTON_NEXT; //98
  /**
   * DB_EXCEPTION_DESC = 99 is the heading used when there are several errors and
   * DB_EXCEPTION_DESC_SINGLE = 100 is the one for a single error. Neither takes arguments.
   */
  public static final int DB_EXCEPTION_DESC               = 1 + SQL_EXCEPTION_COUNT; //99
  public static final int DB_EXCEPTION_DESC_SINGLE        = 1 + DB_EXCEPTION_DESC; //100
  /**
   * DB_EXCEPTION_SHOW_SQL = 101 labels the control and DB_EXCEPTION_SHOW_SQL_DESC = 102 introduces
   * the failing statement. DB_EXCEPTION_DEFAULT_TITLE = 103 reads "Datenbankfehler".
   */
  public static final int DB_EXCEPTION_SHOW_SQL           = 1 + DB_EXCEPTION_DESC_SINGLE; //101
  public static final int DB_EXCEPTION_SHOW_SQL_DESC      = 1 + DB_EXCEPTION_SHOW_SQL; //102
  public static final int DB_EXCEPTION_DEFAULT_TITLE      = 1 + DB_EXCEPTION_SHOW_SQL_DESC; //103
  public static final int DB_CASCADE_OBJS                 = 1 + DB_EXCEPTION_DEFAULT_TITLE; //104
  public static final int DB_CASCADE_OBJS_ERR             = 1 + DB_CASCADE_OBJS; //105
  public static final int DB_CASCADE_OBJS_BECAUSE         = 1 + DB_CASCADE_OBJS_ERR; //106
  public static final int DB_CASCADE_OBJS_QU              = 1 + DB_CASCADE_OBJS_BECAUSE; //107
  /**
   * LABEL_SCHEMA = 108 and LABEL_NAME = 109 are field labels with their own mnemonic letters,
   * "&Schema:" and "Na&me:".
   */
  public static final int LABEL_SCHEMA                    = 1 + DB_CASCADE_OBJS_QU; //108
  public static final int LABEL_NAME                      = 1 + LABEL_SCHEMA; //109
  public static final int INVALID_NAME_MESSAGE            = 1 + LABEL_NAME; //110
  /**
   * EMPTY_NAME_MESSAGE = 111 takes only the object kind as {0}.
   */
  public static final int EMPTY_NAME_MESSAGE              = 1 + INVALID_NAME_MESSAGE; //111
  /**
   * BASE_ERROR_TITLE = 112 is "Fehler in {0} {1}" and takes two arguments. With "Tabelle" and
   * "EMP" it reads "Fehler in Tabelle EMP".
   */
  public static final int BASE_ERROR_TITLE                = 1 + EMPTY_NAME_MESSAGE; //112
  /**
   * REPLACE_CONFIRM_TITLE = 113 titles the dialog whose body is REPLACE_CONFIRM_TEXT = 114. That
   * body places {0}, the changed properties, on its own line between newlines.
   */
  public static final int REPLACE_CONFIRM_TITLE           = 1 + BASE_ERROR_TITLE; //113
  public static final int REPLACE_CONFIRM_TEXT            = 1 + REPLACE_CONFIRM_TITLE; //114
  /**
   * REPLACE_ERROR_TEXT = 115 lists, in {0}, the properties that cannot change without replacing
   * the object. REPLACE_CONFIRM_WARNING = 116 names a single property in {0}.
   */
  public static final int REPLACE_ERROR_TEXT              = 1 + REPLACE_CONFIRM_TEXT; //115
  public static final int REPLACE_CONFIRM_WARNING         = 1 + REPLACE_ERROR_TEXT; //116
  /**
   * Slots 117 and 118 are the edit and create error titles; they remain two entries so each
   * constant keeps its own slot.
   */
  public static final int DBOBJECT_EDIT_ERROR_TITLE       = 1 + REPLACE_CONFIRM_WARNING; //117
  public static final int DBOBJECT_CREATE_ERROR_TITLE     = 1 + DBOBJECT_EDIT_ERROR_TITLE; //118
  /**
   * DBOBJECT_LIST_SCHEMAS_ERROR = 119 has no placeholder. DBOBJECT_CREATE_OBJ_EXISTS = 120 also
   * has none, unlike TABLE_INFO_ERROR_OBJECT_EXISTS = 562, which names the object.
   */
  public static final int DBOBJECT_LIST_SCHEMAS_ERROR     = 1 + DBOBJECT_CREATE_ERROR_TITLE; //119
  public static final int DBOBJECT_CREATE_OBJ_EXISTS      = 1 + DBOBJECT_LIST_SCHEMAS_ERROR; //120
  /**
   * DBOBJECT_CASCADE_ERR = 121 and DBOBJECT_INSUFFICIENT_PRIVS = 122 are complete sentences that
   * take no arguments.
   */
  public static final int DBOBJECT_CASCADE_ERR            = 1 + DBOBJECT_CREATE_OBJ_EXISTS; //121
  public static final int DBOBJECT_INSUFFICIENT_PRIVS     = 1 + DBOBJECT_CASCADE_ERR; //122
  /**
   * LIST_BUTTONS_ADD through LIST_BUTTONS_DOWN take 123–126 in add, remove, up, down order. Unlike
   * most button texts in the table, these carry no & marker.
   */
  public static final int LIST_BUTTONS_ADD                = 1 + DBOBJECT_INSUFFICIENT_PRIVS; //123
  public static final int LIST_BUTTONS_REMOVE             = 1 + LIST_BUTTONS_ADD; //124
  public static final int LIST_BUTTONS_UP                 = 1 + LIST_BUTTONS_REMOVE; //125
  public static final int LIST_BUTTONS_DOWN               = 1 + LIST_BUTTONS_UP; //126
  /**
   * FINISH_TITLE = 127 reads "Fertig", and VIEW_FINISH = 210 repeats the same word in its own
   * slot. FINISH_TEXT = 128 takes the object description as {0}.
   */
  public static final int FINISH_TITLE                    = 1 + LIST_BUTTONS_DOWN; //127
  public static final int FINISH_TEXT                     = 1 + FINISH_TITLE; //128
  /**
   * FINISH_LABEL_TOP = 129 is the create-mode text and names the button "Fertig".
   * FINISH_LABEL_EDIT_TOP = 130 is the edit-mode text and names "OK". If a button's wording
   * changes, these sentences have to change with it.
   */
  public static final int FINISH_LABEL_TOP                = 1 + FINISH_TEXT; //129
  public static final int FINISH_LABEL_EDIT_TOP           = 1 + FINISH_LABEL_TOP; //130
  /**
   * FINISH_LABEL_SQL = 131 and FINISH_BUTTON_SAVE = 132 label the SQL area and its save action
   * ("&Speichern...").
   */
  public static final int FINISH_LABEL_SQL                = 1 + FINISH_LABEL_EDIT_TOP; //131
  public static final int FINISH_BUTTON_SAVE              = 1 + FINISH_LABEL_SQL; //132
  public static final int FINISH_ERROR_SAVE_TITLE         = 1 + FINISH_BUTTON_SAVE; //133
  public static final int FINISH_ERROR_SAVE               = 1 + FINISH_ERROR_SAVE_TITLE; //134
  public static final int FINISH_SAVE_FILTER_LABEL        = 1 + FINISH_ERROR_SAVE; //135
  /**
   * FINISH_CREATE = 136 and FINISH_UPDATE = 137 keep the SQL keywords CREATE and UPDATE in
   * capitals. The mnemonic sits on the first letter of each.
   */
  public static final int FINISH_CREATE                   = 1 + FINISH_SAVE_FILTER_LABEL; //136
  public static final int FINISH_UPDATE                   = 1 + FINISH_CREATE; //137
  /**
   * DDL_TITLE = 138 is the untranslated "DDL". CREATE_UNSUPPORTED = 139 and UPDATE_UNSUPPORTED =
   * 140 reuse the keywords from 136/137 without the & marker.
   */
  public static final int DDL_TITLE                       = 1 + FINISH_UPDATE; //138
  public static final int CREATE_UNSUPPORTED              = 1 + DDL_TITLE; //139
  public static final int UPDATE_UNSUPPORTED              = 1 + CREATE_UNSUPPORTED; //140
  /**
   * SQLFILE_TYPE = 141 reads "SQL-Datei". The three entries after it are file-type texts as well.
   */
  public static final int SQLFILE_TYPE                    = 1 + UPDATE_UNSUPPORTED; //141
  /**
   * SQL_URLFILTER_TEXT = 142 and SQL_DOCUMENT_LABEL = 144 both read "SQL-Skript", with
   * PLSQL_URLFILTER_TEXT = 143 between them. The separate slots allow either text to change on its
   * own.
   */
  public static final int SQL_URLFILTER_TEXT              = 1 + SQLFILE_TYPE; //142
  public static final int PLSQL_URLFILTER_TEXT            = 1 + SQL_URLFILTER_TEXT; //143
  public static final int SQL_DOCUMENT_LABEL              = 1 + PLSQL_URLFILTER_TEXT; //144
  /**
   * DEFAULT_USER = 145 includes its parentheses: "(Standardbenutzer)".
   */
  public static final int DEFAULT_USER                    = 1 + SQL_DOCUMENT_LABEL; //145
  /**
   * The synonym errors take 146–148. The title at 146 takes the synonym name as {0}, 147 takes
   * nothing, and 148 quotes {0} and ends with a trailing space inside the string.
   */
  public static final int SYNONYM_ERROR_TITLE             = 1 + DEFAULT_USER; //146
  public static final int SYNONYM_ERROR_NO_NAME           = 1 + SYNONYM_ERROR_TITLE; //147
  public static final int SYNONYM_ERROR_BAD_NAME          = 1 + SYNONYM_ERROR_NO_NAME; //148
  /**
   * The sequence errors take 149–152 in title, missing name, bad name and not found order. Only
   * 150 has no placeholder.
   */
  public static final int SEQUENCE_ERROR_TITLE            = 1 + SYNONYM_ERROR_BAD_NAME; //149
  public static final int SEQUENCE_ERROR_NO_NAME          = 1 + SEQUENCE_ERROR_TITLE; //150
  public static final int SEQUENCE_ERROR_BAD_NAME         = 1 + SEQUENCE_ERROR_NO_NAME; //151
  public static final int SEQUENCE_ERROR_NOT_FOUND        = 1 + SEQUENCE_ERROR_BAD_NAME; //152
  /**
   * PLSQL_ERROR_TITLE = 153 names the program in {0}. PLSQL_ERROR_BAD_NAME = 155 needs two
   * arguments: the quoted name {0} and the object kind {1}.
   */
  public static final int PLSQL_ERROR_TITLE               = 1 + SEQUENCE_ERROR_NOT_FOUND; //153
  public static final int PLSQL_ERROR_NO_NAME             = 1 + PLSQL_ERROR_TITLE; //154
  public static final int PLSQL_ERROR_BAD_NAME            = 1 + PLSQL_ERROR_NO_NAME; //155
  /**
   * The user-defined type errors take 156–158. TYPE_ERROR_NO_NAME = 157 has the same wording as
   * PLSQL_ERROR_NO_NAME = 154, but each has its own slot.
   */
  public static final int TYPE_ERROR_TITLE                = 1 + PLSQL_ERROR_BAD_NAME; //156
  public static final int TYPE_ERROR_NO_NAME              = 1 + TYPE_ERROR_TITLE; //157
  public static final int TYPE_ERROR_BAD_NAME             = 1 + TYPE_ERROR_NO_NAME; //158
  /**
   * EMPTY = 159 is the lower-case word "leer". It is a display word, not an empty string.
   */
  public static final int EMPTY                           = 1 + TYPE_ERROR_BAD_NAME; //159
  /**
   * The EXP_* expression-editor keys run from 160 to 172. EXP_FUNCTIONS = 162 repeats the
   * "Funktionen" of FUNCTIONS_TYPE = 3 in a separate slot.
   */
  public static final int EXP_ALIAS                       = 1 + EMPTY; //160
  public static final int EXP_EXPRESSION                  = 1 + EXP_ALIAS; //161
  public static final int EXP_FUNCTIONS                   = 1 + EXP_EXPRESSION; //162
  /**
   * EXP_INVALID_EXPRESSION = 163 is a short heading. EXP_PARSE_ERROR = 164 ends with a colon, so
   * the parser's message follows it outside this text.
   */
  public static final int EXP_INVALID_EXPRESSION          = 1 + EXP_FUNCTIONS; //163
  public static final int EXP_PARSE_ERROR                 = 1 + EXP_INVALID_EXPRESSION; //164
  public static final int EXP_PALETTE                     = 1 + EXP_PARSE_ERROR; //165
  public static final int EXP_VALIDATE                    = 1 + EXP_PALETTE; //166
  /**
   * EXP_NEW_TT = 167 through EXP_DOWN_TT = 172 are tooltips that name their key in parentheses,
   * for example "(ALT =)" for new and "(ALT U)" for up. The text only describes a binding; nothing
   * here creates one.
   */
  public static final int EXP_NEW_TT                      = 1 + EXP_VALIDATE; //167
  public static final int EXP_REMOVE_TT                   = 1 + EXP_NEW_TT; //168
  public static final int EXP_ADD_FUNC_TT                 = 1 + EXP_REMOVE_TT; //169
  public static final int EXP_ADD_COLUMN_TT               = 1 + EXP_ADD_FUNC_TT; //170
  public static final int EXP_UP_TT                       = 1 + EXP_ADD_COLUMN_TT; //171
  public static final int EXP_DOWN_TT                     = 1 + EXP_UP_TT; //172
  /**
   * The FROM_* keys run from 173 to 180 and cover the FROM-list pane: its description, the two
   * list labels, a removal warning and its title, the query button and its hint, and a subquery
   * error.
   */
  public static final int FROM_DESC                       = 1 + EXP_DOWN_TT; //173
  public static final int FROM_FROM_LABEL                 = 1 + FROM_DESC; //174
  public static final int FROM_TO_LABEL                   = 1 + FROM_FROM_LABEL; //175
  /**
   * FROM_DEPS = 176 warns that removing an entry also removes the expressions that depend on it.
   * SELECT_DEPS = 195 uses the same wording for the SELECT list, and both titles, 177 and 196, end
   * with a space inside the string.
   */
  public static final int FROM_DEPS                       = 1 + FROM_TO_LABEL; //176
  public static final int FROM_DEPS_TITLE                 = 1 + FROM_DEPS; //177
  /**
   * FROM_QUERY = 178, "&Abfrage", has the same text as PICKER_QUERY = 228, but the two can be
   * changed independently.
   */
  public static final int FROM_QUERY                      = 1 + FROM_DEPS_TITLE; //178
  public static final int FROM_QUERY_DESC                 = 1 + FROM_QUERY; //179
  public static final int FROM_EDIT_QUERY_ERR             = 1 + FROM_QUERY_DESC; //180
  /**
   * EDIT_BUTTON = 181 places its mnemonic on the i: "Bearbe&iten".
   */
  public static final int EDIT_BUTTON                     = 1 + FROM_EDIT_QUERY_ERR; //181
  /**
   * The JOIN_* keys run from 182 to 190. JOIN_DESC = 184 takes the two joined sides as {0} and
   * {1}, each on its own line through the embedded \n.
   */
  public static final int JOIN_BUTTON                     = 1 + EDIT_BUTTON; //182
  public static final int JOIN_TITLE                      = 1 + JOIN_BUTTON; //183
  public static final int JOIN_DESC                       = 1 + JOIN_TITLE; //184
  public static final int JOIN_TYPE                       = 1 + JOIN_DESC; //185
  /**
   * JOIN_USING_COLS = 186 and JOIN_ON_MISSING = 187 cover the USING and ON forms of a join.
   * JOIN_ON_PARSE = 188 adds the parser's detail as {0}.
   */
  public static final int JOIN_USING_COLS                 = 1 + JOIN_TYPE; //186
  public static final int JOIN_ON_MISSING                 = 1 + JOIN_USING_COLS; //187
  public static final int JOIN_ON_PARSE                   = 1 + JOIN_ON_MISSING; //188
  public static final int JOIN_COMMIT_TITLE               = 1 + JOIN_ON_PARSE; //189
  public static final int JOIN_SWAP                       = 1 + JOIN_COMMIT_TITLE; //190
  /**
   * The SELECT_* keys run from 191 to 196 and follow the same layout as the FROM keys:
   * description, list label, template label, editor caption, and a dependency warning with its
   * title.
   */
  public static final int SELECT_DESC                     = 1 + JOIN_SWAP; //191
  public static final int SELECT_LIST_TITLE               = 1 + SELECT_DESC; //192
  public static final int SELECT_TEMPL_LABEL              = 1 + SELECT_LIST_TITLE; //193
  public static final int SELECT_EDITOR                   = 1 + SELECT_TEMPL_LABEL; //194
  public static final int SELECT_DEPS                     = 1 + SELECT_EDITOR; //195
  public static final int SELECT_DEPS_TITLE               = 1 + SELECT_DEPS; //196
  /**
   * QUERY_FAILED = 197 and FILTER_TYPES_DIALOG_TITLE = 198 are standalone titles. PICKER_TYPES =
   * 221 has the same word as 198 but adds a mnemonic ("Filtert&ypen").
   */
  public static final int QUERY_FAILED                    = 1 + SELECT_DEPS_TITLE; //197
  public static final int FILTER_TYPES_DIALOG_TITLE       = 1 + QUERY_FAILED; //198
  /**
   * The VIEW_* pane names run from 199 to 210. VIEW_SELECT_INFO = 201 through VIEW_QUERY_INFO =
   * 208 are the clause pane titles, from "SELECT-Klausel" to "Gesamte SQL-Abfrage".
   */
  public static final int VIEW_INFO                       = 1 + FILTER_TYPES_DIALOG_TITLE; //199
  public static final int VIEW_PICKER                     = 1 + VIEW_INFO; //200
  public static final int VIEW_SELECT_INFO                = 1 + VIEW_PICKER; //201
  public static final int VIEW_FROM_INFO                  = 1 + VIEW_SELECT_INFO; //202
  public static final int VIEW_JOIN_INFO                  = 1 + VIEW_FROM_INFO; //203
  public static final int VIEW_WHERE_INFO                 = 1 + VIEW_JOIN_INFO; //204
  public static final int VIEW_GROUPBY_INFO               = 1 + VIEW_WHERE_INFO; //205
  public static final int VIEW_HAVING_INFO                = 1 + VIEW_GROUPBY_INFO; //206
  public static final int VIEW_ORDERBY_INFO               = 1 + VIEW_HAVING_INFO; //207
  /**
   * VIEW_QUERY_INFO = 208 is the pane title that QUERY_DECL_FAIL = 271 refers to by name, as
   * "Gesamte SQL-Abfrage". Renaming one without the other leaves that message pointing at a pane
   * title that no longer exists.
   */
  public static final int VIEW_QUERY_INFO                 = 1 + VIEW_ORDERBY_INFO; //208
  public static final int VIEW_CHOICE                     = 1 + VIEW_QUERY_INFO; //209
  public static final int VIEW_FINISH                     = 1 + VIEW_CHOICE; //210
  public static final int VIEW_READ_ONLY_DESC             = 1 + VIEW_FINISH; //211
  public static final int VIEW_READ_ONLY                  = 1 + VIEW_READ_ONLY_DESC; //212
  public static final int VIEW_CHECK_OPTION               = 1 + VIEW_READ_ONLY; //213
  public static final int VIEW_FORCE                      = 1 + VIEW_CHECK_OPTION; //214
  /**
   * VIEW_CHOICE_DESC = 215 names the two choices "Deklarativ" and "Nur SQL" in quotes. Those match
   * the labels at VIEW_CHOICE_DECL = 216 and VIEW_CHOICE_SQL = 218 once their & markers are
   * removed, so the three texts have to be edited together.
   */
  public static final int VIEW_CHOICE_DESC                = 1 + VIEW_FORCE; //215
  public static final int VIEW_CHOICE_DECL                = 1 + VIEW_CHOICE_DESC; //216
  /**
   * VIEW_CHOICE_DECL_DESC = 217 and VIEW_CHOICE_SQL_DESC = 219 are the explanations placed right
   * after their labels at 216 and 218.
   */
  public static final int VIEW_CHOICE_DECL_DESC           = 1 + VIEW_CHOICE_DECL; //217
  public static final int VIEW_CHOICE_SQL                 = 1 + VIEW_CHOICE_DECL_DESC; //218
  public static final int VIEW_CHOICE_SQL_DESC            = 1 + VIEW_CHOICE_SQL; //219
  /**
   * VIEW_NO_EXPRESSION = 220 is a prompt with no placeholder.
   */
  public static final int VIEW_NO_EXPRESSION              = 1 + VIEW_CHOICE_SQL_DESC; //220
  /**
   * The PICKER_* object-picker keys run from 221 to 244.
   */
  public static final int PICKER_TYPES                    = 1 + VIEW_NO_EXPRESSION; //221
  /**
   * PICKER_TYPEFILTER_ON = 222 and PICKER_TYPEFILTER_OFF = 223 bake the state words EIN and AUS
   * into two separate texts. A caller shows the state by choosing the key; nothing is formatted
   * in.
   */
  public static final int PICKER_TYPEFILTER_ON            = 1 + PICKER_TYPES; //222
  public static final int PICKER_TYPEFILTER_OFF           = 1 + PICKER_TYPEFILTER_ON; //223
  public static final int PICKER_TYPE_TT                  = 1 + PICKER_TYPEFILTER_OFF; //224
  public static final int PICKER_SCHEMA                   = 1 + PICKER_TYPE_TT; //225
  /**
   * PICKER_FILTER = 226, PICKER_AUTO_QUERY = 227 and PICKER_QUERY = 228 are the control labels
   * that PICKER_EMPTY = 236 names in quotes, as "Abfrage" and "Automatische Abfrage".
   */
  public static final int PICKER_FILTER                   = 1 + PICKER_SCHEMA; //226
  public static final int PICKER_AUTO_QUERY               = 1 + PICKER_FILTER; //227
  public static final int PICKER_QUERY                    = 1 + PICKER_AUTO_QUERY; //228
  /**
   * PICKER_AVAILABLE = 229 and PICKER_SELECTED = 230 label the two lists, and both end with a
   * colon.
   */
  public static final int PICKER_AVAILABLE                = 1 + PICKER_QUERY; //229
  public static final int PICKER_SELECTED                 = 1 + PICKER_AVAILABLE; //230
  public static final int PICKER_NEW_NAME                 = 1 + PICKER_SELECTED; //231
  /**
   * PICKER_CONFIRM_REMOVE = 232 warns that edited expressions are lost, and
   * PICKER_CONFIRM_REMOVE_TITLE = 233 is its title. PICKER_PROGRESS_TITLE = 234 and
   * PICKER_PROGRESS_TEXT = 235 belong to the query progress display.
   */
  public static final int PICKER_CONFIRM_REMOVE           = 1 + PICKER_NEW_NAME; //232
  public static final int PICKER_CONFIRM_REMOVE_TITLE     = 1 + PICKER_CONFIRM_REMOVE; //233
  public static final int PICKER_PROGRESS_TITLE           = 1 + PICKER_CONFIRM_REMOVE_TITLE; //234
  public static final int PICKER_PROGRESS_TEXT            = 1 + PICKER_PROGRESS_TITLE; //235
  /**
   * PICKER_EMPTY = 236 is three paragraphs separated by \n\n, shown while the list has not been
   * filled.
   */
  public static final int PICKER_EMPTY                    = 1 + PICKER_PROGRESS_TEXT; //236
  public static final int PICKER_DUP_NAME                 = 1 + PICKER_EMPTY; //237
  public static final int PICKER_NAME_TITLE               = 1 + PICKER_DUP_NAME; //238
  public static final int PICKER_INV_NAME                 = 1 + PICKER_NAME_TITLE; //239
  public static final int PICKER_EXPAND_RELATION          = 1 + PICKER_INV_NAME; //240
  /**
   * PICKER_EXPAND_FK = 241 contains a hard line break (\n) in the middle of its sentence.
   */
  public static final int PICKER_EXPAND_FK                = 1 + PICKER_EXPAND_RELATION; //241
  /**
   * PICKER_NO_TYPES_ERR = 242 and PICKER_NO_TYPES_TITLE = 243 pair a message with a title.
   * PICKER_SCHEMA_LOAD_ERR = 244 appends the failure detail as {0}.
   */
  public static final int PICKER_NO_TYPES_ERR             = 1 + PICKER_EXPAND_FK; //242
  public static final int PICKER_NO_TYPES_TITLE           = 1 + PICKER_NO_TYPES_ERR; //243
  public static final int PICKER_SCHEMA_LOAD_ERR          = 1 + PICKER_NO_TYPES_TITLE; //244
  /**
   * The WHERE_* keys take 245–251. WHERE_DESC = 245 is the pane explanation and WHERE_TEMPL_LABEL
   * = 246 is the label of the available-columns list.
   */
  public static final int WHERE_DESC                      = 1 + PICKER_SCHEMA_LOAD_ERR; //245
  public static final int WHERE_TEMPL_LABEL               = 1 + WHERE_DESC; //246
  /**
   * WHERE_AND_TT = 247 through WHERE_TEMPL_TT = 251 are tooltips that name their shortcut in
   * parentheses. WHERE_FUNC_TT = 250 says "(ALT F)", while EXP_ADD_FUNC_TT = 169 says "(ALT T)" in
   * its own slot.
   */
  public static final int WHERE_AND_TT                    = 1 + WHERE_TEMPL_LABEL; //247
  public static final int WHERE_OR_TT                     = 1 + WHERE_AND_TT; //248
  public static final int WHERE_PARENTH_TT                = 1 + WHERE_OR_TT; //249
  public static final int WHERE_FUNC_TT                   = 1 + WHERE_PARENTH_TT; //250
  public static final int WHERE_TEMPL_TT                  = 1 + WHERE_FUNC_TT; //251
  /**
   * GROUPBY_DESC = 252 and GROUPBY_CANT_SET = 253 both state the same condition: GROUP BY needs a
   * group function in the SELECT clause.
   */
  public static final int GROUPBY_DESC                    = 1 + WHERE_TEMPL_TT; //252
  public static final int GROUPBY_CANT_SET                = 1 + GROUPBY_DESC; //253
  /**
   * HAVING_DESC = 254 describes the pane and HAVING_NO_GROUPBY = 255 states that HAVING needs a
   * GROUP BY clause.
   */
  public static final int HAVING_DESC                     = 1 + GROUPBY_CANT_SET; //254
  public static final int HAVING_NO_GROUPBY               = 1 + HAVING_DESC; //255
  /**
   * The ORDERBY_* keys take 256–262. ORDERBY_ASC = 258 labels the sort direction and ORDERBY_NULLS
   * = 259 labels where null values are sorted.
   */
  public static final int ORDERBY_DESC                    = 1 + HAVING_NO_GROUPBY; //256
  public static final int ORDERBY_LIST_TITLE              = 1 + ORDERBY_DESC; //257
  public static final int ORDERBY_ASC                     = 1 + ORDERBY_LIST_TITLE; //258
  public static final int ORDERBY_NULLS                   = 1 + ORDERBY_ASC; //259
  public static final int ORDERBY_EDITOR                  = 1 + ORDERBY_NULLS; //260
  public static final int ORDERBY_TEMPL_LABEL             = 1 + ORDERBY_EDITOR; //261
  /**
   * ORDERBY_QUERY_RESTRICTION = 262 quotes the current restriction as {0}, for example "(aktuell
   * \"WITH READ ONLY\")" when that string is passed.
   */
  public static final int ORDERBY_QUERY_RESTRICTION       = 1 + ORDERBY_TEMPL_LABEL; //262
  /**
   * The QUERY_* keys take 263–272. QUERY_DESC = 263 explains the manual SQL pane, and the labels
   * and buttons follow at 264–268.
   */
  public static final int QUERY_DESC                      = 1 + ORDERBY_QUERY_RESTRICTION; //263
  public static final int QUERY_LABEL                     = 1 + QUERY_DESC; //264
  public static final int QUERY_FEEDBACK                  = 1 + QUERY_LABEL; //265
  public static final int QUERY_REVERT                    = 1 + QUERY_FEEDBACK; //266
  public static final int QUERY_CHECK                     = 1 + QUERY_REVERT; //267
  public static final int QUERY_TEST                      = 1 + QUERY_CHECK; //268
  /**
   * QUERY_SUCCESS = 269 reports a clean parse, and QUERY_TOO_CLEVER = 270 covers valid syntax
   * combined with an unsupported or invalid query.
   */
  public static final int QUERY_SUCCESS                   = 1 + QUERY_TEST; //269
  public static final int QUERY_TOO_CLEVER                = 1 + QUERY_SUCCESS; //270
  /**
   * QUERY_DECL_FAIL = 271 tells the user to edit in the pane named "Gesamte SQL-Abfrage", which is
   * the text of VIEW_QUERY_INFO = 208.
   */
  public static final int QUERY_DECL_FAIL                 = 1 + QUERY_TOO_CLEVER; //271
  /**
   * QUERY_ORDER_BY_ON_MV = 272 is a complete sentence with no arguments.
   */
  public static final int QUERY_ORDER_BY_ON_MV            = 1 + QUERY_DECL_FAIL; //272
  /**
   * VIEW_FIN_DESC = 273 takes the view name as {0} and ends with "ist:", so the query text is
   * shown next to it rather than inside it.
   */
  public static final int VIEW_FIN_DESC                   = 1 + QUERY_ORDER_BY_ON_MV; //273
  public static final int VIEW_FIN_EDIT                   = 1 + VIEW_FIN_DESC; //274
  /**
   * EDIT_QUERY = 275 and QUERY_DISPLAY_DESC = 276 belong to the query display. QUERY_DISPLAY_INFO
   * = 277 repeats "SQL-Abfrage", the text of SQLQUERY_TYPE = 65.
   */
  public static final int EDIT_QUERY                      = 1 + VIEW_FIN_EDIT; //275
  public static final int QUERY_DISPLAY_DESC              = 1 + EDIT_QUERY; //276
  public static final int QUERY_DISPLAY_INFO              = 1 + QUERY_DISPLAY_DESC; //277
  /**
   * The TABLESPACE_* keys start at 278 ("Tablespace erstellen") and 279 (the edit title), followed
   * by the storage-options title at 280.
   */
  public static final int TABLESPACE_NEW                  = 1 + QUERY_DISPLAY_INFO; //278
  public static final int TABLESPACE_EDIT                 = 1 + TABLESPACE_NEW; //279
  public static final int TABLESPACE_STORAGE_TITLE        = 1 + TABLESPACE_EDIT; //280
  /**
   * TABLESPACE_INFO_LABEL_FILE_TYPE = 281 heads the choice between SMALLFILE = 282 and BIGFILE =
   * 283, whose texts are "&Smallfile" and "&Bigfile".
   */
  public static final int TABLESPACE_INFO_LABEL_FILE_TYPE = 1 + TABLESPACE_STORAGE_TITLE; //281
  public static final int TABLESPACE_INFO_LABEL_SMALLFILE = 1 + TABLESPACE_INFO_LABEL_FILE_TYPE; //282
  public static final int TABLESPACE_INFO_LABEL_BIGFILE   = 1 + TABLESPACE_INFO_LABEL_SMALLFILE; //283
  /**
   * The auto-extend labels at 284–286 reappear under FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON = 598 to
   * 600 with identical text. They are separate slots, so changing one trio leaves the other
   * untouched.
   */
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_ON = 1 + TABLESPACE_INFO_LABEL_BIGFILE; //284
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = 1 + TABLESPACE_INFO_LABEL_AUTOEXTEND_ON; //285
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE = 1 + TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE; //286
  /**
   * TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT = 287 titles a group. Its first label, EXTENT_MGMNT =
   * 288, is followed by the two management choices LOCAL = 289 and DICTIONARY = 290.
   */
  public static final int TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT = 1 + TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE; //287
  public static final int TABLESPACE_INFO_LABEL_EXTENT_MGMNT        = 1 + TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT; //288
  public static final int TABLESPACE_INFO_LABEL_LOCAL               = 1 + TABLESPACE_INFO_LABEL_EXTENT_MGMNT; //289
  public static final int TABLESPACE_INFO_LABEL_DICTIONARY        = 1 + TABLESPACE_INFO_LABEL_LOCAL; //290
  /**
   * AUTOALLOCATE = 291 and UNIFORM_SIZE = 292 are the allocation choices. The extent labels that
   * follow at 293–297 keep English terms such as "Min &Extents:".
   */
  public static final int TABLESPACE_INFO_LABEL_AUTOALLOCATE      = 1 + TABLESPACE_INFO_LABEL_DICTIONARY; //291
  public static final int TABLESPACE_INFO_LABEL_UNIFORM_SIZE      = 1 + TABLESPACE_INFO_LABEL_AUTOALLOCATE; //292
  public static final int TABLESPACE_INFO_LABEL_MIN_EXTENTS       = 1 + TABLESPACE_INFO_LABEL_UNIFORM_SIZE; //293
  public static final int TABLESPACE_INFO_LABEL_MAX_EXTENTS       = 1 + TABLESPACE_INFO_LABEL_MIN_EXTENTS; //294
  /**
   * TABLESPACE_INFO_LABEL_INIT_EXTENT = 295 stores "&Initial Extent: " with a trailing space
   * inside the string.
   */
  public static final int TABLESPACE_INFO_LABEL_INIT_EXTENT       = 1 + TABLESPACE_INFO_LABEL_MAX_EXTENTS; //295
  public static final int TABLESPACE_INFO_LABEL_NEXT_EXTENT       = 1 + TABLESPACE_INFO_LABEL_INIT_EXTENT; //296
  public static final int TABLESPACE_INFO_LABEL_PCT_INCREASE      = 1 + TABLESPACE_INFO_LABEL_NEXT_EXTENT; //297
  public static final int TABLESPACE_INFO_LABEL_BLOCK_SIZE        = 1 + TABLESPACE_INFO_LABEL_PCT_INCREASE; //298
  /**
   * TABLESPACE_INFO_LABEL_MIN_EXTENT = 299 ("M&inimales Extent:") and
   * TABLESPACE_INFO_LABEL_MIN_EXTENTS = 293 ("Min &Extents:") differ in name only by the final S
   * but point to different texts. Check which one a caller needs before using it.
   */
  public static final int TABLESPACE_INFO_LABEL_MIN_EXTENT        = 1 + TABLESPACE_INFO_LABEL_BLOCK_SIZE; //299
  /**
   * TABLESPACE_INFO_LABEL_TBSP_GROUP = 300 has no trailing colon, unlike the labels around it.
   */
  public static final int TABLESPACE_INFO_LABEL_TBSP_GROUP        = 1 + TABLESPACE_INFO_LABEL_MIN_EXTENT; //300
  /**
   * LOGGING = 301 and FORCE_LOGGING = 302 label the logging settings. The values offered for
   * logging follow later, at TABLESPACE_LOGGING = 308 to 310.
   */
  public static final int TABLESPACE_INFO_LABEL_LOGGING           = 1 + TABLESPACE_INFO_LABEL_TBSP_GROUP; //301
  public static final int TABLESPACE_INFO_LABEL_FORCE_LOGGING     = 1 + TABLESPACE_INFO_LABEL_LOGGING; //302
  /**
   * DEF_TAB_COMPRESS = 303 labels the compression setting, whose values are at 311–319.
   * DEF_STORAGE = 304 is a group title with no colon.
   */
  public static final int TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS  = 1 + TABLESPACE_INFO_LABEL_FORCE_LOGGING; //303
  public static final int TABLESPACE_INFO_LABEL_DEF_STORAGE       = 1 + TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS; //304
  /**
   * ONLINE_STATUS = 305, SEGMENT_MGMNT = 306 and RETENTION = 307 label settings whose values
   * appear at 320–324, 325–326 and 327–328.
   */
  public static final int TABLESPACE_INFO_LABEL_ONLINE_STATUS     = 1 + TABLESPACE_INFO_LABEL_DEF_STORAGE; //305
  public static final int TABLESPACE_INFO_LABEL_SEGMENT_MGMNT     = 1 + TABLESPACE_INFO_LABEL_ONLINE_STATUS; //306
  public static final int TABLESPACE_INFO_LABEL_RETENTION         = 1 + TABLESPACE_INFO_LABEL_SEGMENT_MGMNT; //307
  /**
   * TABLESPACE_LOGGING = 308, TABLESPACE_NOLOGGING = 309 and TABLESPACE_FILE_SYSTEM_LOGGING = 310
   * are the three logging values, without mnemonics.
   */
  public static final int TABLESPACE_LOGGING                      = 1 + TABLESPACE_INFO_LABEL_RETENTION; //308
  public static final int TABLESPACE_NOLOGGING                    = 1 + TABLESPACE_LOGGING; //309
  public static final int TABLESPACE_FILE_SYSTEM_LOGGING          = 1 + TABLESPACE_NOLOGGING; //310
  /**
   * The compression values run from TABLESPACE_COMPRESS = 311 to 319. The OLTP variant was placed
   * at the tail as 1009, so adding it shifted none of these numbers.
   */
  public static final int TABLESPACE_COMPRESS                     = 1 + TABLESPACE_FILE_SYSTEM_LOGGING; //311
  public static final int TABLESPACE_COMPRESS_FOR_ALL_OPS         = 1 + TABLESPACE_COMPRESS; //312
  public static final int TABLESPACE_COMPRESS_FOR_DIRECT_LOAD     = 1 + TABLESPACE_COMPRESS_FOR_ALL_OPS; //313
  public static final int TABLESPACE_NOCOMPRESS                   = 1 + TABLESPACE_COMPRESS_FOR_DIRECT_LOAD; //314
  public static final int TABLESPACE_BASIC_COMPRESS               = 1 + TABLESPACE_NOCOMPRESS; //315
  public static final int TABLESPACE_COMPRESS_FOR_QUERY_HIGH      = 1 + TABLESPACE_BASIC_COMPRESS; //316
  public static final int TABLESPACE_COMPRESS_FOR_QUERY_LOW       = 1 + TABLESPACE_COMPRESS_FOR_QUERY_HIGH; //317
  public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW     = 1 + TABLESPACE_COMPRESS_FOR_QUERY_LOW; //318
  public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH    = 1 + TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW; //319
  /**
   * TABLESPACE_ONLINE = 320 through TABLESPACE_OFFLINE_IMMEDIATE = 324 are the status values. The
   * three offline modes keep the English words Normal, Temporary and Immediate after "Offline".
   */
  public static final int TABLESPACE_ONLINE                  = 1 + TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH; //320
  public static final int TABLESPACE_OFFLINE                 = 1 + TABLESPACE_ONLINE; //321
  public static final int TABLESPACE_OFFLINE_NORMAL          = 1 + TABLESPACE_OFFLINE; //322
  public static final int TABLESPACE_OFFLINE_TEMPORARY       = 1 + TABLESPACE_OFFLINE_NORMAL; //323
  public static final int TABLESPACE_OFFLINE_IMMEDIATE       = 1 + TABLESPACE_OFFLINE_TEMPORARY; //324
  /**
   * TABLESPACE_AUTO = 325 and TABLESPACE_MANUAL = 326 are the segment-management values, "Auto"
   * and "Manuell".
   */
  public static final int TABLESPACE_AUTO                    = 1 + TABLESPACE_OFFLINE_IMMEDIATE; //325
  public static final int TABLESPACE_MANUAL                  = 1 + TABLESPACE_AUTO; //326
  /**
   * TABLESPACE_INFO_LABEL_GUARANTEE = 327 and NOGUARANTEE = 328 are the retention values even
   * though they carry the LABEL prefix.
   */
  public static final int TABLESPACE_INFO_LABEL_GUARANTEE    = 1 + TABLESPACE_MANUAL; //327
  public static final int TABLESPACE_INFO_LABEL_NOGUARANTEE  = 1 + TABLESPACE_INFO_LABEL_GUARANTEE; //328
  /**
   * The SEQUENCE_* editor keys take 329–340. They start with the create and edit titles and then
   * SEQUENCE_HEADER = 331, which has the same text as SEQUENCE_TYPE = 26.
   */
  public static final int SEQUENCE_NEW                       = 1 + TABLESPACE_INFO_LABEL_NOGUARANTEE; //329
  public static final int SEQUENCE_EDIT                      = 1 + SEQUENCE_NEW; //330
  public static final int SEQUENCE_HEADER                    = 1 + SEQUENCE_EDIT; //331
  public static final int SEQUENCE_HEADER_DESC               = 1 + SEQUENCE_HEADER; //332
  /**
   * START_WITH = 333 through MAX_VALUE = 336 label the numeric fields. Each has its own mnemonic
   * letter: m, E, n and x.
   */
  public static final int SEQUENCE_INFO_LABEL_START_WITH     = 1 + SEQUENCE_HEADER_DESC; //333
  public static final int SEQUENCE_INFO_LABEL_INCREMENT      = 1 + SEQUENCE_INFO_LABEL_START_WITH; //334
  public static final int SEQUENCE_INFO_LABEL_MIN_VALUE      = 1 + SEQUENCE_INFO_LABEL_INCREMENT; //335
  public static final int SEQUENCE_INFO_LABEL_MAX_VALUE      = 1 + SEQUENCE_INFO_LABEL_MIN_VALUE; //336
  /**
   * SEQUENCE_INFO_LABEL_CYCLE = 337 and ORDER = 339 are check-box labels without colons. CACHE =
   * 338 between them ends with a colon.
   */
  public static final int SEQUENCE_INFO_LABEL_CYCLE          = 1 + SEQUENCE_INFO_LABEL_MAX_VALUE; //337
  public static final int SEQUENCE_INFO_LABEL_CACHE          = 1 + SEQUENCE_INFO_LABEL_CYCLE; //338
  public static final int SEQUENCE_INFO_LABEL_ORDER          = 1 + SEQUENCE_INFO_LABEL_CACHE; //339
  public static final int SEQUENCE_INFO_LABEL_CACHE_SIZE     = 1 + SEQUENCE_INFO_LABEL_ORDER; //340
  /**
   * The SYNONYM_* editor keys take 341–354, starting with the create and edit titles and
   * SYNONYM_HEADER = 343, which has the same text as SYNONYM_TYPE = 28.
   */
  public static final int SYNONYM_NEW                        = 1 + SEQUENCE_INFO_LABEL_CACHE_SIZE; //341
  public static final int SYNONYM_EDIT                       = 1 + SYNONYM_NEW; //342
  public static final int SYNONYM_HEADER                     = 1 + SYNONYM_EDIT; //343
  public static final int SYNONYM_HEADER_DESC                = 1 + SYNONYM_HEADER; //344
  public static final int SYNONYM_LABEL_FOR                  = 1 + SYNONYM_HEADER_DESC; //345
  public static final int SYNONYM_LABEL_FOR_SCHEMA_NAME      = 1 + SYNONYM_LABEL_FOR; //346
  /**
   * SYNONYM_LABEL_BUTTON_OBJECT_BASED = 347 and NAME_BASED = 348 are the two choices.
   * NAME_BASED_NAME = 349 labels the field used with the second one.
   */
  public static final int SYNONYM_LABEL_BUTTON_OBJECT_BASED  = 1 + SYNONYM_LABEL_FOR_SCHEMA_NAME; //347
  public static final int SYNONYM_LABEL_BUTTON_NAME_BASED    = 1 + SYNONYM_LABEL_BUTTON_OBJECT_BASED; //348
  public static final int SYNONYM_LABEL_NAME_BASED_NAME      = 1 + SYNONYM_LABEL_BUTTON_NAME_BASED; //349
  /**
   * SYNONYM_LABEL_DANGLING = 350 is a long warning that mentions the "OK" button and the
   * object-based and name-based forms labelled at 347/348.
   */
  public static final int SYNONYM_LABEL_DANGLING             = 1 + SYNONYM_LABEL_NAME_BASED_NAME; //350
  public static final int SYNONYM_LABEL_PUBLIC               = 1 + SYNONYM_LABEL_DANGLING; //351
  /**
   * SYNONYM_NOTHING_CHOSEN = 352 is shown when neither an object nor a name has been given.
   */
  public static final int SYNONYM_NOTHING_CHOSEN             = 1 + SYNONYM_LABEL_PUBLIC; //352
  /**
   * SYNONYM_PROGRESS_TITLE = 353 has the same text as DBLINK_PROGRESS_TITLE = 859.
   * SYNONYM_PROGRESS_TEXT = 354 talks about a name-based synonym, whereas DBLINK_PROGRESS_TEXT =
   * 860 says DBLINK.
   */
  public static final int SYNONYM_PROGRESS_TITLE             = 1 + SYNONYM_NOTHING_CHOSEN; //353
  public static final int SYNONYM_PROGRESS_TEXT              = 1 + SYNONYM_PROGRESS_TITLE; //354
  /**
   * The INDEX_* keys start here at 355 and run, with the panel, error and storage keys, to 409.
   */
  public static final int INDEX_INFO_TOP_LABEL               = 1 + SYNONYM_PROGRESS_TEXT; //355
  public static final int INDEX_HEADER_DESC                  = 1 + INDEX_INFO_TOP_LABEL; //356
  /**
   * LABEL_TABLE = 357 ("&Tabelle:") carries no INDEX prefix. COPY_COLUMN_LABEL_TABLE = 605 has the
   * same text in its own slot.
   */
  public static final int LABEL_TABLE                        = 1 + INDEX_HEADER_DESC; //357
  public static final int INDEX_PANEL_TITLE                  = 1 + LABEL_TABLE; //358
  public static final int INDEX_PANEL_TOP_LABEL              = 1 + INDEX_PANEL_TITLE; //359
  public static final int INDEX_PANEL_LABEL_INDEXES          = 1 + INDEX_PANEL_TOP_LABEL; //360
  /**
   * INDEX_PANEL_LABEL_INDEX_TYPE = 361 ("Typ:") and INDEX_PANEL_LABEL_INDEXTYPE = 379 ("Indextyp")
   * differ in name only by an underscore but point to different texts.
   */
  public static final int INDEX_PANEL_LABEL_INDEX_TYPE       = 1 + INDEX_PANEL_LABEL_INDEXES; //361
  /**
   * INDEX_PANEL_LABEL_NORMAL = 362 and INDEX_PANEL_LABEL_DOMAIN = 363 are the two index kinds
   * offered under the "Typ:" label at 361.
   */
  public static final int INDEX_PANEL_LABEL_NORMAL           = 1 + INDEX_PANEL_LABEL_INDEX_TYPE; //362
  public static final int INDEX_PANEL_LABEL_DOMAIN           = 1 + INDEX_PANEL_LABEL_NORMAL; //363
  public static final int INDEX_PANEL_LABEL_INDEX_COLUMN     = 1 + INDEX_PANEL_LABEL_DOMAIN; //364
  /**
   * INDEX_INFO_LABEL_UNIQUENESS = 365 heads three choices: NONUNIQUE = 366, UNIQUE = 367 and
   * BITMAP = 368.
   */
  public static final int INDEX_INFO_LABEL_UNIQUENESS        = 1 + INDEX_PANEL_LABEL_INDEX_COLUMN; //365
  public static final int INDEX_INFO_LABEL_NONUNIQUE         = 1 + INDEX_INFO_LABEL_UNIQUENESS; //366
  public static final int INDEX_INFO_LABEL_UNIQUE            = 1 + INDEX_INFO_LABEL_NONUNIQUE; //367
  public static final int INDEX_INFO_LABEL_BITMAP            = 1 + INDEX_INFO_LABEL_UNIQUE; //368
  /**
   * INDEX_PANEL_TOOLTIP_ADD = 369 through MOVE_DOWN = 374 are tooltips. The first two act on whole
   * indexes and the last four on column expressions.
   */
  public static final int INDEX_PANEL_TOOLTIP_ADD            = 1 + INDEX_INFO_LABEL_BITMAP; //369
  public static final int INDEX_PANEL_TOOLTIP_REMOVE         = 1 + INDEX_PANEL_TOOLTIP_ADD; //370
  public static final int INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION     = 1 + INDEX_PANEL_TOOLTIP_REMOVE; //371
  public static final int INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION  = 1 + INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION; //372
  public static final int INDEX_PANEL_TOOLTIP_MOVE_UP                = 1 + INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION; //373
  public static final int INDEX_PANEL_TOOLTIP_MOVE_DOWN              = 1 + INDEX_PANEL_TOOLTIP_MOVE_UP; //374
  /**
   * INDEX_PANEL_LABEL_PROPERTIES = 375 titles the detail area. The labels at 376–378 cover index,
   * column expression and sort order.
   */
  public static final int INDEX_PANEL_LABEL_PROPERTIES               = 1 + INDEX_PANEL_TOOLTIP_MOVE_DOWN; //375
  public static final int INDEX_PANEL_LABEL_EXPRESSION_LIST          = 1 + INDEX_PANEL_LABEL_PROPERTIES; //376
  public static final int INDEX_PANEL_COLUMN_EXPRESSION              = 1 + INDEX_PANEL_LABEL_EXPRESSION_LIST; //377
  public static final int INDEX_PANEL_LABEL_ASC_DESC                 = 1 + INDEX_PANEL_COLUMN_EXPRESSION; //378
  /**
   * INDEX_PANEL_LABEL_INDEXTYPE = 379 heads the domain index fields at 380–383: schema, name,
   * parameters and status.
   */
  public static final int INDEX_PANEL_LABEL_INDEXTYPE                = 1 + INDEX_PANEL_LABEL_ASC_DESC; //379
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA         = 1 + INDEX_PANEL_LABEL_INDEXTYPE; //380
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_NAME           = 1 + INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA; //381
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS     = 1 + INDEX_PANEL_LABEL_INDEXTYPE_NAME; //382
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_STATUS         = 1 + INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS; //383
  /**
   * NOPARALLEL = 384, PARALLEL = 385 and DEGREE = 386 belong together. COMPRESS = 387 and ADVANCED
   * = 388 follow, and 388 ends with "..." as a button label.
   */
  public static final int INDEX_PANEL_LABEL_NOPARALLEL               = 1 + INDEX_PANEL_LABEL_INDEXTYPE_STATUS; //384
  public static final int INDEX_PANEL_LABEL_PARALLEL                 = 1 + INDEX_PANEL_LABEL_NOPARALLEL; //385
  public static final int INDEX_PANEL_LABEL_DEGREE                   = 1 + INDEX_PANEL_LABEL_PARALLEL; //386
  public static final int INDEX_PANEL_LABEL_COMPRESS                 = 1 + INDEX_PANEL_LABEL_DEGREE; //387
  public static final int INDEX_PANEL_LABEL_ADVANCED                 = 1 + INDEX_PANEL_LABEL_COMPRESS; //388
  /**
   * INDEX_COL_EXPRESSIONS_TITLE = 389 and INDEX_COL_EXPRESSIONS_TEXT = 390 take no arguments.
   */
  public static final int INDEX_COL_EXPRESSIONS_TITLE                = 1 + INDEX_PANEL_LABEL_ADVANCED; //389
  public static final int INDEX_COL_EXPRESSIONS_TEXT                 = 1 + INDEX_COL_EXPRESSIONS_TITLE; //390
  /**
   * INDEX_ERROR_TITLE = 391 takes the table as {0}. Within this family BAD_NAME = 392 comes before
   * NO_NAME = 393, while the INDEX_INFO family reverses that order at 404/405.
   */
  public static final int INDEX_ERROR_TITLE                          = 1 + INDEX_COL_EXPRESSIONS_TEXT; //391
  public static final int INDEX_ERROR_BAD_NAME                       = 1 + INDEX_ERROR_TITLE; //392
  public static final int INDEX_ERROR_NO_NAME                        = 1 + INDEX_ERROR_BAD_NAME; //393
  public static final int INDEX_ERROR_NO_INDEXTYPE                   = 1 + INDEX_ERROR_NO_NAME; //394
  /**
   * INDEX_ERROR_INDEXTYPE_NAME = 395 appends the rejected name as {0}. INDEX_ERROR_NO_COLUMNS =
   * 396 takes no arguments.
   */
  public static final int INDEX_ERROR_INDEXTYPE_NAME                 = 1 + INDEX_ERROR_NO_INDEXTYPE; //395
  public static final int INDEX_ERROR_NO_COLUMNS                     = 1 + INDEX_ERROR_INDEXTYPE_NAME; //396
  /**
   * The INDEX_INFO_ERROR_* keys take 397–408 and mostly come as message/title pairs. For example,
   * MISSING_SCHEMA = 398 goes with "Schema fehlt" at 399, and NO_PRIVS = 400 goes with its title
   * at 401.
   */
  public static final int INDEX_INFO_ERROR_MISSING_TABLE             = 1 + INDEX_ERROR_NO_COLUMNS; //397
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA            = 1 + INDEX_INFO_ERROR_MISSING_TABLE; //398
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE      = 1 + INDEX_INFO_ERROR_MISSING_SCHEMA; //399
  public static final int INDEX_INFO_ERROR_NO_PRIVS                  = 1 + INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE; //400
  public static final int INDEX_INFO_ERROR_NO_PRIVS_TITLE            = 1 + INDEX_INFO_ERROR_NO_PRIVS; //401
  public static final int INDEX_INFO_ERROR_QUOTING_NAME              = 1 + INDEX_INFO_ERROR_NO_PRIVS_TITLE; //402
  public static final int INDEX_INFO_ERROR_QUOTING_NAME_TITLE        = 1 + INDEX_INFO_ERROR_QUOTING_NAME; //403
  /**
   * INDEX_INFO_ERROR_NO_NAME = 404 and BAD_NAME = 405 repeat the texts at 393 and 392.
   * INDEX_INFO_ERROR_TITLE = 406 then titles both.
   */
  public static final int INDEX_INFO_ERROR_NO_NAME                   = 1 + INDEX_INFO_ERROR_QUOTING_NAME_TITLE; //404
  public static final int INDEX_INFO_ERROR_BAD_NAME                  = 1 + INDEX_INFO_ERROR_NO_NAME; //405
  public static final int INDEX_INFO_ERROR_TITLE                     = 1 + INDEX_INFO_ERROR_BAD_NAME; //406
  /**
   * INDEX_INFO_ERROR_OBJECT_EXISTS = 407 and BAD_SCHEMA_NAME = 408 each quote {0}. The TABLE_INFO
   * family has the same two at 562 and 563.
   */
  public static final int INDEX_INFO_ERROR_OBJECT_EXISTS             = 1 + INDEX_INFO_ERROR_TITLE; //407
  public static final int INDEX_INFO_ERROR_BAD_SCHEMA_NAME           = 1 + INDEX_INFO_ERROR_OBJECT_EXISTS; //408
  /**
   * INDEX_STORAGE_TITLE = 409 closes the index block. The type creation keys start at the next
   * slot.
   */
  public static final int INDEX_STORAGE_TITLE                        = 1 + INDEX_INFO_ERROR_BAD_SCHEMA_NAME; //409
  /**
   * NEWTYPE_CREATE_TITLE = 410 titles a choice among four kinds at 411–414: specification,
   * specification with body, table type and array type.
   */
  public static final int NEWTYPE_CREATE_TITLE                       = 1 + INDEX_STORAGE_TITLE; //410
  public static final int NEWTYPE_DISPLAY_OBJTYPESPEC                = 1 + NEWTYPE_CREATE_TITLE; //411
  public static final int NEWTYPE_DISPLAY_OBJTYPEBODY                = 1 + NEWTYPE_DISPLAY_OBJTYPESPEC; //412
  public static final int NEWTYPE_DISPLAY_NESTEDTYPE                 = 1 + NEWTYPE_DISPLAY_OBJTYPEBODY; //413
  public static final int NEWTYPE_DISPLAY_VARRAYTYPE                 = 1 + NEWTYPE_DISPLAY_NESTEDTYPE; //414
  /**
   * OBJECT_TYPE_EDIT_TITLE = 415 is the edit counterpart of 410. The UDT panel keys at 416–418
   * follow it.
   */
  public static final int OBJECT_TYPE_EDIT_TITLE                     = 1 + NEWTYPE_DISPLAY_VARRAYTYPE; //415
  public static final int UDT_PANEL_HEADER                           = 1 + OBJECT_TYPE_EDIT_TITLE; //416
  public static final int UDT_PANEL_HEADER_DESC                      = 1 + UDT_PANEL_HEADER; //417
  public static final int UDT_PANEL_LABEL_TYPE                       = 1 + UDT_PANEL_HEADER_DESC; //418
  /**
   * NEWPLSQL_DISPLAY_PACKAGESPEC = 419 through FUNCTION = 422 are the four PL/SQL kinds. The last
   * two repeat "Prozedur" and "Funktion", the texts of PROCEDURE_TYPE = 6 and FUNCTION_TYPE = 4.
   */
  public static final int NEWPLSQL_DISPLAY_PACKAGESPEC               = 1 + UDT_PANEL_LABEL_TYPE; //419
  public static final int NEWPLSQL_DISPLAY_PACKAGEBODY               = 1 + NEWPLSQL_DISPLAY_PACKAGESPEC; //420
  public static final int NEWPLSQL_DISPLAY_PROCEDURE                 = 1 + NEWPLSQL_DISPLAY_PACKAGEBODY; //421
  public static final int NEWPLSQL_DISPLAY_FUNCTION                  = 1 + NEWPLSQL_DISPLAY_PROCEDURE; //422
  /**
   * PLSQL_PANEL_HEADER = 423 through PLSQL_PARAMETERS = 427 take no arguments.
   * PLSQL_PANEL_LABEL_TYPE = 426 puts its mnemonic on the T of "PL/SQL-&Typ".
   */
  public static final int PLSQL_PANEL_HEADER                         = 1 + NEWPLSQL_DISPLAY_FUNCTION; //423
  public static final int PLSQL_PANEL_HEADER_DESC                    = 1 + PLSQL_PANEL_HEADER; //424
  public static final int PLSQL_PANEL_ERR                            = 1 + PLSQL_PANEL_HEADER_DESC; //425
  public static final int PLSQL_PANEL_LABEL_TYPE                     = 1 + PLSQL_PANEL_ERR; //426
  public static final int PLSQL_PARAMETERS                           = 1 + PLSQL_PANEL_LABEL_TYPE; //427
  /**
   * PLSQL_DEFAULTED_OUT_PARAM_ERROR = 428 and PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR = 429 are fixed
   * sentences that each state one parameter or return-type rule.
   */
  public static final int PLSQL_DEFAULTED_OUT_PARAM_ERROR            = 1 + PLSQL_PARAMETERS; //428
  public static final int PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR        = 1 + PLSQL_DEFAULTED_OUT_PARAM_ERROR; //429
  /**
   * The titles at 430–435 alternate between create and edit for package, procedure and function.
   * Package create is 430 and function edit is 435.
   */
  public static final int PACKAGE_CREATE_TITLE                  = 1 + PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR; //430
  public static final int PACKAGE_EDIT_TITLE                    = 1 + PACKAGE_CREATE_TITLE; //431
  public static final int PROCEDURE_CREATE_TITLE                = 1 + PACKAGE_EDIT_TITLE; //432
  public static final int PROCEDURE_EDIT_TITLE                  = 1 + PROCEDURE_CREATE_TITLE; //433
  public static final int FUNCTION_CREATE_TITLE                 = 1 + PROCEDURE_EDIT_TITLE; //434
  public static final int FUNCTION_EDIT_TITLE                   = 1 + FUNCTION_CREATE_TITLE; //435
  /**
   * PLSQL_CANNOT_RENAME_DIRTY_NODE = 436 takes no arguments.
   */
  public static final int PLSQL_CANNOT_RENAME_DIRTY_NODE        = 1 + FUNCTION_EDIT_TITLE; //436
  /**
   * The EXTTAB_* external-table keys take 437–451. EXTTAB_CHECK = 438 is the check-box label
   * "&Externe Tabelle".
   */
  public static final int EXTTAB_TITLE                          = 1 + PLSQL_CANNOT_RENAME_DIRTY_NODE; //437
  public static final int EXTTAB_CHECK                          = 1 + EXTTAB_TITLE; //438
  public static final int EXTTAB_DRIVER                         = 1 + EXTTAB_CHECK; //439
  public static final int EXTTAB_DRIVER_TYPE                    = 1 + EXTTAB_DRIVER; //440
  public static final int EXTTAB_DEF_DIR                        = 1 + EXTTAB_DRIVER_TYPE; //441
  public static final int EXTTAB_REJECT                         = 1 + EXTTAB_DEF_DIR; //442
  public static final int EXTTAB_LOCATIONS                      = 1 + EXTTAB_REJECT; //443
  public static final int EXTTAB_PARAMS                         = 1 + EXTTAB_LOCATIONS; //444
  public static final int EXTTAB_USING_CLOB                     = 1 + EXTTAB_PARAMS; //445
  public static final int EXTTAB_PROJCOL                        = 1 + EXTTAB_USING_CLOB; //446
  /**
   * EXTTAB_DEFAULT = 447 reads "<Standard>", the same text as PART_DEFAULT = 468. EXTTAB_LOC_DIR =
   * 448 and EXTTAB_LOC_SPEC = 449 are the location column headings.
   */
  public static final int EXTTAB_DEFAULT                        = 1 + EXTTAB_PROJCOL; //447
  public static final int EXTTAB_LOC_DIR                        = 1 + EXTTAB_DEFAULT; //448
  public static final int EXTTAB_LOC_SPEC                       = 1 + EXTTAB_LOC_DIR; //449
  /**
   * EXTTAB_ADD_LOC = 450 and EXTTAB_REMOVE_LOC = 451 are add/remove texts for location
   * specifications.
   */
  public static final int EXTTAB_ADD_LOC                        = 1 + EXTTAB_LOC_SPEC; //450
  public static final int EXTTAB_REMOVE_LOC                     = 1 + EXTTAB_ADD_LOC; //451
  /**
   * The IOT_* keys take 452–461. IOT_INCLUDE_COL_HINT = 454 explains the label at 453.
   */
  public static final int IOT_TITLE                             = 1 + EXTTAB_REMOVE_LOC; //452
  public static final int IOT_INCLUDE_COL                       = 1 + IOT_TITLE; //453
  public static final int IOT_INCLUDE_COL_HINT                  = 1 + IOT_INCLUDE_COL; //454
  public static final int IOT_PCT_THRESHOLD                     = 1 + IOT_INCLUDE_COL_HINT; //455
  public static final int IOT_KEY_COMPRESSION                   = 1 + IOT_PCT_THRESHOLD; //456
  public static final int IOT_MAPPING                           = 1 + IOT_KEY_COMPRESSION; //457
  public static final int IOT_OVERFLOW                          = 1 + IOT_MAPPING; //458
  public static final int IOT_OVERFLOW_PROPS                    = 1 + IOT_OVERFLOW; //459
  /**
   * IOT_ERROR_KEY_COMPRESSION = 460 states the rule: compression is either off or a number from 1
   * to the number of primary-key columns minus 1. With 3 key columns only 1 or 2 fit. This class
   * only supplies the text; it checks no value.
   */
  public static final int IOT_ERROR_KEY_COMPRESSION             = 1 + IOT_OVERFLOW_PROPS; //460
  public static final int IOT_OVERFLOW_STORAGE_TITLE            = 1 + IOT_ERROR_KEY_COMPRESSION; //461
  /**
   * PARTITION = 462 and SUBPARTITION = 463 are stored as the capitalised SQL keywords, not
   * translated.
   */
  public static final int PARTITION                             = 1 + IOT_OVERFLOW_STORAGE_TITLE; //462
  public static final int SUBPARTITION                          = 1 + PARTITION; //463
  /**
   * PART_TITLE = 464 starts the partitioning keys, which run to PART_LABEL_COMPRESS = 503.
   * PART_TYPE = 465 and PART_SUB_TYPE = 466 label the two partitioning levels.
   */
  public static final int PART_TITLE                            = 1 + SUBPARTITION; //464
  public static final int PART_TYPE                             = 1 + PART_TITLE; //465
  public static final int PART_SUB_TYPE                         = 1 + PART_TYPE; //466
  public static final int PART_HASH_TYPE                        = 1 + PART_SUB_TYPE; //467
  /**
   * PART_DEFAULT = 468 and PART_NONE = 469 include their angle brackets, as "<Standard>" and
   * "<Keine>". PART_INDIVIDUAL = 470 and PART_QUANTITY = 471 are the ways of defining partitions.
   */
  public static final int PART_DEFAULT                          = 1 + PART_HASH_TYPE; //468
  public static final int PART_NONE                             = 1 + PART_DEFAULT; //469
  public static final int PART_INDIVIDUAL                       = 1 + PART_NONE; //470
  public static final int PART_QUANTITY                         = 1 + PART_INDIVIDUAL; //471
  /**
   * PART_CHANGE_TYPE_CONFIRM = 472 with its title at 473, and PART_SUBPART_CHANGE_TYPE_CONFIRM =
   * 474 with its title at 475, are message/title pairs. Both messages end with a yes/no question.
   */
  public static final int PART_CHANGE_TYPE_CONFIRM              = 1 + PART_QUANTITY; //472
  public static final int PART_CHANGE_TYPE_CONFIRM_TITLE        = 1 + PART_CHANGE_TYPE_CONFIRM; //473
  public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM      = 1 + PART_CHANGE_TYPE_CONFIRM_TITLE; //474
  public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE= 1 + PART_SUBPART_CHANGE_TYPE_CONFIRM; //475
  /**
   * PART2_TITLE = 476 through PART_SUBPART_DETAILS = 483 are pane and list titles. The list labels
   * at 478–480 end with a colon and the titles do not.
   */
  public static final int PART2_TITLE                           = 1 + PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE; //476
  public static final int PART_SUBPART_TITLE                    = 1 + PART2_TITLE; //477
  public static final int PART_PARTS                            = 1 + PART_SUBPART_TITLE; //478
  public static final int PART_SUBPART_TEMPLATES                = 1 + PART_PARTS; //479
  public static final int PART_PART_LEVEL_SPS                   = 1 + PART_SUBPART_TEMPLATES; //480
  public static final int PART_PART_LEVEL_TITLE                 = 1 + PART_PART_LEVEL_SPS; //481
  public static final int PART_DETAILS                          = 1 + PART_PART_LEVEL_TITLE; //482
  public static final int PART_SUBPART_DETAILS                  = 1 + PART_DETAILS; //483
  public static final int PART_NAME                             = 1 + PART_SUBPART_DETAILS; //484
  /**
   * PART_VALUES = 485 wraps its single argument in parentheses with spaces: "&Werte: ( {0} )".
   */
  public static final int PART_VALUES                           = 1 + PART_NAME; //485
  public static final int PART_SUBPARTS                         = 1 + PART_VALUES; //486
  /**
   * PART_HASH_SIMPLE_DEF = 487, PART_HASH_TEMPLATE_SIMPLE_DEF = 488 and
   * PART_HASH_SUBPART_SIMPLE_DEF = 489 differ only in the noun that is defined: partitions,
   * subpartition templates or subpartitions.
   */
  public static final int PART_HASH_SIMPLE_DEF                  = 1 + PART_SUBPARTS; //487
  public static final int PART_HASH_TEMPLATE_SIMPLE_DEF         = 1 + PART_HASH_SIMPLE_DEF; //488
  public static final int PART_HASH_SUBPART_SIMPLE_DEF          = 1 + PART_HASH_TEMPLATE_SIMPLE_DEF; //489
  /**
   * PART_HASH_COUNT = 490 labels the count field. PART_TABLESPACES = 491 ends with a colon but has
   * no mnemonic.
   */
  public static final int PART_HASH_COUNT                       = 1 + PART_HASH_SUBPART_SIMPLE_DEF; //490
  public static final int PART_TABLESPACES                      = 1 + PART_HASH_COUNT; //491
  /**
   * PART_STORAGE_TITLE = 492, PART_SUBPART_STORAGE_TITLE = 493 and PART_LOB_PARAMETERS_TITLE = 494
   * are dialog titles. 494 has the same text as LOB_PARAM_PANEL_TITLE = 885.
   */
  public static final int PART_STORAGE_TITLE                    = 1 + PART_TABLESPACES; //492
  public static final int PART_SUBPART_STORAGE_TITLE            = 1 + PART_STORAGE_TITLE; //493
  public static final int PART_LOB_PARAMETERS_TITLE             = 1 + PART_SUBPART_STORAGE_TITLE; //494
  /**
   * PART_SUBPART_NAME_ERR = 495, PART_NAME_ERR = 496 and PART_MISSING_NAME_ERR = 497 are fixed
   * sentences about partition names.
   */
  public static final int PART_SUBPART_NAME_ERR                 = 1 + PART_LOB_PARAMETERS_TITLE; //495
  public static final int PART_NAME_ERR                         = 1 + PART_SUBPART_NAME_ERR; //496
  public static final int PART_MISSING_NAME_ERR                 = 1 + PART_NAME_ERR; //497
  /**
   * PART_DESC = 498 takes the partitioning method as {0}. PART_SUBPART_DESC = 499 and
   * PART_SUBPART_TEMPLATE_DESC = 500 take two arguments, the partitioning method {0} and the
   * subpartitioning method {1}, in that order.
   */
  public static final int PART_DESC                             = 1 + PART_MISSING_NAME_ERR; //498
  public static final int PART_SUBPART_DESC                     = 1 + PART_DESC; //499
  public static final int PART_SUBPART_TEMPLATE_DESC            = 1 + PART_SUBPART_DESC; //500
  /**
   * PART_ERROR_TITLE = 501 names its subject in {0}. PART_ERROR_NO_COLUMNS = 502 takes no
   * arguments.
   */
  public static final int PART_ERROR_TITLE                      = 1 + PART_SUBPART_TEMPLATE_DESC; //501
  public static final int PART_ERROR_NO_COLUMNS                 = 1 + PART_ERROR_TITLE; //502
  public static final int PART_LABEL_COMPRESS                   = 1 + PART_ERROR_NO_COLUMNS; //503
  /**
   * GENERAL_STORAGE_BUTTON_LABEL = 504 through GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL = 506 all
   * end with "...". Only the first two carry a mnemonic.
   */
  public static final int GENERAL_STORAGE_BUTTON_LABEL          = 1 + PART_LABEL_COMPRESS; //504
  public static final int GENERAL_LOB_PARAM_BUTTON_LABEL        = 1 + GENERAL_STORAGE_BUTTON_LABEL; //505
  public static final int GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL = 1 + GENERAL_LOB_PARAM_BUTTON_LABEL; //506
  /**
   * The SCHEMA_* editor keys take 507–512. SCHEMA_USE_DEFAULT = 512 is the check-box "&Standard
   * verwenden".
   */
  public static final int SCHEMA_NEW                     = 1 + GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL; //507
  public static final int SCHEMA_EDIT                    = 1 + SCHEMA_NEW; //508
  public static final int SCHEMA_HEADER                  = 1 + SCHEMA_EDIT; //509
  public static final int SCHEMA_HEADER_DESC             = 1 + SCHEMA_HEADER; //510
  public static final int SCHEMA_INFO_LABEL_SCHEMA_NAME  = 1 + SCHEMA_HEADER_DESC; //511
  public static final int SCHEMA_USE_DEFAULT             = 1 + SCHEMA_INFO_LABEL_SCHEMA_NAME; //512
  /**
   * COLUMN_NEW = 513 through CONSTRAINT_EDIT = 517 are short dialog titles. COLUMN_HEADER = 515
   * repeats the "Spalte" of COLUMN_TYPE = 44.
   */
  public static final int COLUMN_NEW                     = 1 + SCHEMA_USE_DEFAULT; //513
  public static final int COLUMN_EDIT                    = 1 + COLUMN_NEW; //514
  public static final int COLUMN_HEADER                  = 1 + COLUMN_EDIT; //515
  public static final int CONSTRAINT_NEW                 = 1 + COLUMN_HEADER; //516
  public static final int CONSTRAINT_EDIT                = 1 + CONSTRAINT_NEW; //517
  public static final int SCHEMA_ERROR_TITLE             = 1 + CONSTRAINT_EDIT; //518
  /**
   * INDEX_HEADER = 519 through INDEX_WELCOME_TEXT = 527 belong to the index wizard. INDEX_HEADER
   * repeats "Index", the text of INDEX_TYPE = 36.
   */
  public static final int INDEX_HEADER                   = 1 + SCHEMA_ERROR_TITLE; //519
  public static final int INDEX_WIZARD_NAME              = 1 + INDEX_HEADER; //520
  public static final int INDEX_WIZARD_TITLE             = 1 + INDEX_WIZARD_NAME; //521
  public static final int INDEX_EDITOR_TITLE             = 1 + INDEX_WIZARD_TITLE; //522
  /**
   * INDEX_WIZARD_ERROR_CREATION_TITLE = 523 and INDEX_WIZARD_ERROR_CREATION = 524 pair a title
   * with its message. The table and view wizards repeat that pattern at 531/532 and 747/748.
   */
  public static final int INDEX_WIZARD_ERROR_CREATION_TITLE   = 1 + INDEX_EDITOR_TITLE; //523
  public static final int INDEX_WIZARD_ERROR_CREATION         = 1 + INDEX_WIZARD_ERROR_CREATION_TITLE; //524
  public static final int INDEX_INFO_TITLE               = 1 + INDEX_WIZARD_ERROR_CREATION; //525
  /**
   * INDEX_WELCOME_TEXT = 527 tells the user to click "Weiter", the word on
   * SQL_EXCEPTION_BUTTON_NEXT = 97 without its marker and arrow.
   */
  public static final int INDEX_WELCOME_TOP              = 1 + INDEX_INFO_TITLE; //526
  public static final int INDEX_WELCOME_TEXT             = 1 + INDEX_WELCOME_TOP; //527
  /**
   * The TABLE wizard keys take 528–547. Their layout matches the index wizard: name, title, editor
   * title, error pair and welcome pair.
   */
  public static final int TABLE_WIZARD_NAME                 = 1 + INDEX_WELCOME_TEXT; //528
  public static final int TABLE_WIZARD_TITLE                = 1 + TABLE_WIZARD_NAME; //529
  public static final int TABLE_EDITOR_TITLE                = 1 + TABLE_WIZARD_TITLE; //530
  public static final int TABLE_WIZARD_ERROR_CREATION_TITLE= 1 + TABLE_EDITOR_TITLE; //531
  public static final int TABLE_WIZARD_ERROR_CREATION       = 1 + TABLE_WIZARD_ERROR_CREATION_TITLE; //532
  public static final int TABLE_WELCOME_TOP                 = 1 + TABLE_WIZARD_ERROR_CREATION; //533
  public static final int TABLE_WELCOME_TEXT                = 1 + TABLE_WELCOME_TOP; //534
  /**
   * TABLE_INFO_TITLE = 535 reads "Tabellenname". TABLE_INFO_TOP_LABEL = 536 explains owner, name,
   * comment and the temporary-table scope.
   */
  public static final int TABLE_INFO_TITLE                  = 1 + TABLE_WELCOME_TEXT; //535
  public static final int TABLE_INFO_TOP_LABEL              = 1 + TABLE_INFO_TITLE; //536
  public static final int TABLE_INFO_LABEL_COMMENT          = 1 + TABLE_INFO_TOP_LABEL; //537
  /**
   * TABLE_INFO_TYPE = 538 heads the table kinds at 539–543: session, transaction, external,
   * index-organized and normal.
   */
  public static final int TABLE_INFO_TYPE                   = 1 + TABLE_INFO_LABEL_COMMENT; //538
  public static final int TABLE_INFO_LABEL_SESSION          = 1 + TABLE_INFO_TYPE; //539
  public static final int TABLE_INFO_LABEL_TRANSACTION      = 1 + TABLE_INFO_LABEL_SESSION; //540
  public static final int TABLE_INFO_LABEL_EXTERNAL         = 1 + TABLE_INFO_LABEL_TRANSACTION; //541
  public static final int TABLE_INFO_LABEL_IOT              = 1 + TABLE_INFO_LABEL_EXTERNAL; //542
  public static final int TABLE_INFO_LABEL_NORMAL           = 1 + TABLE_INFO_LABEL_IOT; //543
  /**
   * TABLE_INFO_ADVANCED = 544 is a single check-box text. TABLE_INFO_SWITCH_TITLE = 545 titles the
   * confirmations held at 546 and 547.
   */
  public static final int TABLE_INFO_ADVANCED               = 1 + TABLE_INFO_LABEL_NORMAL; //544
  public static final int TABLE_INFO_SWITCH_TITLE           = 1 + TABLE_INFO_ADVANCED; //545
  public static final int TABLE_INFO_SWITCHTO_EXTERNAL      = 1 + TABLE_INFO_SWITCH_TITLE; //546
  public static final int TABLE_INFO_SWITCHTO_TEMP          = 1 + TABLE_INFO_SWITCHTO_EXTERNAL; //547
  /**
   * TABLESPACE_INFO_TYPE = 548 and its values at 549–551 sit after the table keys, far from the
   * other tablespace keys at 278–328.
   */
  public static final int TABLESPACE_INFO_TYPE              = 1 + TABLE_INFO_SWITCHTO_TEMP; //548
  public static final int TABLESPACE_INFO_LABEL_PERM        = 1 + TABLESPACE_INFO_TYPE; //549
  public static final int TABLESPACE_INFO_LABEL_TEMP        = 1 + TABLESPACE_INFO_LABEL_PERM; //550
  public static final int TABLESPACE_INFO_LABEL_UNDO        = 1 + TABLESPACE_INFO_LABEL_TEMP; //551
  /**
   * SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME = 552 quotes the rejected package name as {0}.
   */
  public static final int SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME= 1 + TABLESPACE_INFO_LABEL_UNDO; //552
  /**
   * The TABLE_INFO_ERROR_* keys take 553–563 and mirror INDEX_INFO_ERROR at 398–408, with
   * message/title pairs such as MISSING_SCHEMA = 553 and its "Schema fehlt" at 554.
   */
  public static final int TABLE_INFO_ERROR_MISSING_SCHEMA          = 1 + SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME; //553
  public static final int TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE    = 1 + TABLE_INFO_ERROR_MISSING_SCHEMA; //554
  public static final int TABLE_INFO_ERROR_NO_PRIVS                = 1 + TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE; //555
  public static final int TABLE_INFO_ERROR_NO_PRIVS_TITLE          = 1 + TABLE_INFO_ERROR_NO_PRIVS; //556
  public static final int TABLE_INFO_ERROR_QUOTING_NAME            = 1 + TABLE_INFO_ERROR_NO_PRIVS_TITLE; //557
  public static final int TABLE_INFO_ERROR_QUOTING_NAME_TITLE      = 1 + TABLE_INFO_ERROR_QUOTING_NAME; //558
  /**
   * TABLE_INFO_ERROR_NO_NAME = 559 and BAD_NAME = 560 come before their shared title at 561, the
   * same order the index family uses.
   */
  public static final int TABLE_INFO_ERROR_NO_NAME                 = 1 + TABLE_INFO_ERROR_QUOTING_NAME_TITLE; //559
  public static final int TABLE_INFO_ERROR_BAD_NAME                = 1 + TABLE_INFO_ERROR_NO_NAME; //560
  public static final int TABLE_INFO_ERROR_TITLE                   = 1 + TABLE_INFO_ERROR_BAD_NAME; //561
  public static final int TABLE_INFO_ERROR_OBJECT_EXISTS           = 1 + TABLE_INFO_ERROR_TITLE; //562
  public static final int TABLE_INFO_ERROR_BAD_SCHEMA_NAME         = 1 + TABLE_INFO_ERROR_OBJECT_EXISTS; //563
  public static final int SIMPLETABLE_TITLE                        = 1 + TABLE_INFO_ERROR_BAD_SCHEMA_NAME; //564
  public static final int SIMPLETABLE_ADDCOLUMN                    = 1 + SIMPLETABLE_TITLE; //565
  public static final int SIMPLETABLE_REMOVECOLUMN                 = 1 + SIMPLETABLE_ADDCOLUMN; //566
  public static final int SIMPLETABLE_COLUMNNAME                   = 1 + SIMPLETABLE_REMOVECOLUMN; //567
  public static final int SIMPLETABLE_TYPE                         = 1 + SIMPLETABLE_COLUMNNAME; //568
  public static final int SIMPLETABLE_SIZE                         = 1 + SIMPLETABLE_TYPE; //569
  public static final int SIMPLETABLE_NOTNULL                      = 1 + SIMPLETABLE_SIZE; //570
  public static final int SIMPLETABLE_PK                           = 1 + SIMPLETABLE_NOTNULL; //571
  public static final int SIMPLETABLE_ADVANCEDOPTS                 = 1 + SIMPLETABLE_PK; //572
  /**
   * The COLUMN_INFO_* keys take 573–590. COLUMN_INFO_TOP_LABEL = 575 states the rules the column
   * pane presents: at least one column, and a name and a data type for each.
   */
  public static final int COLUMN_INFO_TITLE                        = 1 + SIMPLETABLE_ADVANCEDOPTS; //573
  public static final int COLUMN_INFO_LABEL_NAME                   = 1 + COLUMN_INFO_TITLE; //574
  public static final int COLUMN_INFO_TOP_LABEL                    = 1 + COLUMN_INFO_LABEL_NAME; //575
  public static final int COLUMN_INFO_LABEL_COLUMNS                = 1 + COLUMN_INFO_TOP_LABEL; //576
  /**
   * COLUMN_INFO_TOOLTIP_ADD = 577 through MOVE_DOWN = 580 are the column list tooltips, in the
   * same add, remove, up, down order as the LIST_BUTTONS at 123–126.
   */
  public static final int COLUMN_INFO_TOOLTIP_ADD                  = 1 + COLUMN_INFO_LABEL_COLUMNS; //577
  public static final int COLUMN_INFO_TOOLTIP_REMOVE               = 1 + COLUMN_INFO_TOOLTIP_ADD; //578
  public static final int COLUMN_INFO_TOOLTIP_MOVE_UP              = 1 + COLUMN_INFO_TOOLTIP_REMOVE; //579
  public static final int COLUMN_INFO_TOOLTIP_MOVE_DOWN            = 1 + COLUMN_INFO_TOOLTIP_MOVE_UP; //580
  public static final int COLUMN_INFO_LABEL_PROPERTIES             = 1 + COLUMN_INFO_TOOLTIP_MOVE_DOWN; //581
  /**
   * COLUMN_INFO_LABEL_DATATYPE = 582 heads the choice between SIMPLE = 583 and COMPLEX = 584.
   * COLUMN_INFO_NAME_TYPE = 585 is the heading "Spaltentyp".
   */
  public static final int COLUMN_INFO_LABEL_DATATYPE               = 1 + COLUMN_INFO_LABEL_PROPERTIES; //582
  public static final int COLUMN_INFO_LABEL_SIMPLE                 = 1 + COLUMN_INFO_LABEL_DATATYPE; //583
  public static final int COLUMN_INFO_LABEL_COMPLEX                = 1 + COLUMN_INFO_LABEL_SIMPLE; //584
  public static final int COLUMN_INFO_NAME_TYPE                    = 1 + COLUMN_INFO_LABEL_COMPLEX; //585
  public static final int COLUMN_INFO_LABEL_TYPE                   = 1 + COLUMN_INFO_NAME_TYPE; //586
  /**
   * COLUMN_INFO_LABEL_DEFAULT = 587, NOT_NULL = 588 and COMMENT = 589 each carry their own
   * mnemonic. COLUMN_INFO_TOOLTIP_COPY_COLS = 590 reads "Spalten kopieren".
   */
  public static final int COLUMN_INFO_LABEL_DEFAULT                = 1 + COLUMN_INFO_LABEL_TYPE; //587
  public static final int COLUMN_INFO_LABEL_NOT_NULL               = 1 + COLUMN_INFO_LABEL_DEFAULT; //588
  public static final int COLUMN_INFO_LABEL_COMMENT                = 1 + COLUMN_INFO_LABEL_NOT_NULL; //589
  public static final int COLUMN_INFO_TOOLTIP_COPY_COLS            = 1 + COLUMN_INFO_LABEL_COMMENT; //590
  /**
   * The FILE_SPECS_INFO_* keys take 591–602. FILE_SPECS_INFO_LABEL_ONLINE = 596 and OFFLINE = 597
   * are the choices under the file-status label at 595.
   */
  public static final int FILE_SPECS_INFO_TITLE                     = 1 + COLUMN_INFO_TOOLTIP_COPY_COLS; //591
  public static final int FILE_SPECS_INFO_LABEL_NAME                = 1 + FILE_SPECS_INFO_TITLE; //592
  public static final int FILE_SPECS_INFO_LABEL_FILE_SIZE           = 1 + FILE_SPECS_INFO_LABEL_NAME; //593
  public static final int FILE_SPECS_INFO_LABEL_REUSE               = 1 + FILE_SPECS_INFO_LABEL_FILE_SIZE; //594
  public static final int FILE_SPECS_INFO_LABEL_FILE_STATUS         = 1 + FILE_SPECS_INFO_LABEL_REUSE; //595
  public static final int FILE_SPECS_INFO_LABEL_ONLINE              = 1 + FILE_SPECS_INFO_LABEL_FILE_STATUS; //596
  public static final int FILE_SPECS_INFO_LABEL_OFFLINE             = 1 + FILE_SPECS_INFO_LABEL_ONLINE; //597
  public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON       = 1 + FILE_SPECS_INFO_LABEL_OFFLINE; //598
  public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = 1 + FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON; //599
  public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_MAX_SIZE = 1 + FILE_SPECS_INFO_LABEL_AUTOEXTEND_NEXT_SIZE; //600
  /**
   * FILE_SPECS_INFO_LABEL_COLUMNS = 601 ("&Dateispezifikationen:") labels a list of file
   * specifications despite the COLUMNS in its name.
   */
  public static final int FILE_SPECS_INFO_LABEL_COLUMNS             = 1 + FILE_SPECS_INFO_LABEL_AUTOEXTEND_MAX_SIZE; //601
  public static final int FILE_SPECS_INFO_LABEL_PROPERTIES          = 1 + FILE_SPECS_INFO_LABEL_COLUMNS; //602
  /**
   * COPY_COLUMN_TITLE = 603 takes the target table as {0}. The labels at 604–606 match the texts
   * of other schema, table and column labels but keep their own slots.
   */
  public static final int COPY_COLUMN_TITLE                         = 1 + FILE_SPECS_INFO_LABEL_PROPERTIES; //603
  public static final int COPY_COLUMN_LABEL_SCHEMA                  = 1 + COPY_COLUMN_TITLE; //604
  public static final int COPY_COLUMN_LABEL_TABLE                   = 1 + COPY_COLUMN_LABEL_SCHEMA; //605
  public static final int COPY_COLUMN_LABEL_COLUMNS                 = 1 + COPY_COLUMN_LABEL_TABLE; //606
  /**
   * COPY_COLUMN_LABEL_COPY = 607 and COPY_COLUMN_LABEL_MOVE = 608 are the two copy modes.
   */
  public static final int COPY_COLUMN_LABEL_COPY                    = 1 + COPY_COLUMN_LABEL_COLUMNS; //607
  public static final int COPY_COLUMN_LABEL_MOVE                    = 1 + COPY_COLUMN_LABEL_COPY; //608
  /**
   * COLUMN_INFO_LABEL_ERROR_NEED_COLUMN = 609 names the table in {0}, and its title "Spalte
   * erforderlich" is at 610.
   */
  public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN      = 1 + COPY_COLUMN_LABEL_MOVE; //609
  public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE= 1 + COLUMN_INFO_LABEL_ERROR_NEED_COLUMN; //610
  public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SIZE     = 1 + COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE; //611
  public static final int COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE = 1 + COLUMN_INFO_LABEL_ERROR_INVALID_SIZE; //612
  /**
   * COLUMN_INFO_LABEL_ERROR_INVALID_SCALE = 613 takes three arguments, type {0}, lower {1} and
   * upper {2}. Unlike 611 it has no leading column name, and the title before it at 612 serves
   * both.
   */
  public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SCALE    = 1 + COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE; //613
  /**
   * COLUMN_INFO_ERROR_INVALID_COLUMN_NAME = 614 and NO_COLUMN_NAME = 615 lead with "Tabelle {0}:".
   * In 614, {1} is the quoted rejected name.
   */
  public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME    = 1 + COLUMN_INFO_LABEL_ERROR_INVALID_SCALE; //614
  public static final int COLUMN_INFO_ERROR_NO_COLUMN_NAME         = 1 + COLUMN_INFO_ERROR_INVALID_COLUMN_NAME; //615
  public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE = 1 + COLUMN_INFO_ERROR_NO_COLUMN_NAME; //616
  /**
   * COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME = 617 takes the table as {0} and the repeated name as
   * {1}. Its title follows at 618.
   */
  public static final int COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME  = 1 + COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE; //617
  public static final int COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME = 1 + COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME; //618
  /**
   * From MISSING_TYPE = 619 to COLUMN_SHRINKING_TITLE = 628 the keys alternate message and title:
   * 619/620, 621/622, 623/624, 625/626 and 627/628.
   */
  public static final int COLUMN_INFO_ERROR_MISSING_TYPE                = 1 + COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME; //619
  public static final int COLUMN_INFO_ERROR_MISSING_TYPE_TITLE          = 1 + COLUMN_INFO_ERROR_MISSING_TYPE; //620
  /**
   * COLUMN_INFO_ERROR_NO_SIZE = 621 and NO_SCALE = 623 each take the column {0} and the type {1}.
   */
  public static final int COLUMN_INFO_ERROR_NO_SIZE                     = 1 + COLUMN_INFO_ERROR_MISSING_TYPE_TITLE; //621
  public static final int COLUMN_INFO_ERROR_NO_SIZE_TITLE               = 1 + COLUMN_INFO_ERROR_NO_SIZE; //622
  public static final int COLUMN_INFO_ERROR_NO_SCALE                    = 1 + COLUMN_INFO_ERROR_NO_SIZE_TITLE; //623
  public static final int COLUMN_INFO_ERROR_NO_SCALE_TITLE              = 1 + COLUMN_INFO_ERROR_NO_SCALE; //624
  public static final int COLUMN_INFO_ERROR_TWO_LONGS                   = 1 + COLUMN_INFO_ERROR_NO_SCALE_TITLE; //625
  public static final int COLUMN_INFO_ERROR_TWO_LONGS_TITLE             = 1 + COLUMN_INFO_ERROR_TWO_LONGS; //626
  public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING            = 1 + COLUMN_INFO_ERROR_TWO_LONGS_TITLE; //627
  public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE      = 1 + COLUMN_INFO_ERROR_COLUMN_SHRINKING; //628
  /**
   * DATATYPE_CHANGE = 629, SCALE_SHRINKING = 630 and SCALE_LARGER = 631 are messages with no title
   * slot of their own directly after them.
   */
  public static final int COLUMN_INFO_ERROR_DATATYPE_CHANGE             = 1 + COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE; //629
  public static final int COLUMN_INFO_ERROR_SCALE_SHRINKING             = 1 + COLUMN_INFO_ERROR_DATATYPE_CHANGE; //630
  public static final int COLUMN_INFO_ERROR_SCALE_LARGER                = 1 + COLUMN_INFO_ERROR_SCALE_SHRINKING; //631
  /**
   * COLUMN_INFO_ERROR_DEFAULT_TITLE = 632 titles the default-value messages at 633–638. Each
   * starts with "{0}:", and PREC_TOO_BIG = 634, SCALE_INVALID = 635 and INVALID_NUMBER_FORMAT =
   * 637 add the offending value as {1}.
   */
  public static final int COLUMN_INFO_ERROR_DEFAULT_TITLE               = 1 + COLUMN_INFO_ERROR_SCALE_LARGER; //632
  public static final int COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN          = 1 + COLUMN_INFO_ERROR_DEFAULT_TITLE; //633
  public static final int COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG        = 1 + COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN; //634
  public static final int COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID       = 1 + COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG; //635
  public static final int COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG     = 1 + COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID; //636
  public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT = 1 + COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG; //637
  public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL  = 1 + COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT; //638
  /**
   * COLUMN_INFO_ERROR_TOO_MANY_LONGS = 639 names the existing LONG column in {0}. TWO_LONGS = 625
   * states the same limit without a name.
   */
  public static final int COLUMN_INFO_ERROR_TOO_MANY_LONGS                = 1 + COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL; //639
  /**
   * The CONSTRAINTS_INFO_* keys take 640–647. HEADER_NAME = 641, HEADER_TYPE = 642 and
   * HEADER_ENABLED = 643 are table column headings without mnemonics.
   */
  public static final int CONSTRAINTS_INFO_TITLE                        = 1 + COLUMN_INFO_ERROR_TOO_MANY_LONGS; //640
  public static final int CONSTRAINTS_INFO_HEADER_NAME                  = 1 + CONSTRAINTS_INFO_TITLE; //641
  public static final int CONSTRAINTS_INFO_HEADER_TYPE                  = 1 + CONSTRAINTS_INFO_HEADER_NAME; //642
  public static final int CONSTRAINTS_INFO_HEADER_ENABLED               = 1 + CONSTRAINTS_INFO_HEADER_TYPE; //643
  public static final int CONSTRAINTS_INFO_LABEL_TOP                    = 1 + CONSTRAINTS_INFO_HEADER_ENABLED; //644
  public static final int CONSTRAINTS_INFO_LABEL_CONSTRAINTS            = 1 + CONSTRAINTS_INFO_LABEL_TOP; //645
  public static final int CONSTRAINTS_INFO_TOOLTIP_ADD                  = 1 + CONSTRAINTS_INFO_LABEL_CONSTRAINTS; //646
  public static final int CONSTRAINTS_INFO_TOOLTIP_REMOVE               = 1 + CONSTRAINTS_INFO_TOOLTIP_ADD; //647
  /**
   * CONSTRAINT_LABEL_NAME = 648 through CONSTRAINT_BUTTON_REMOVE = 651 are per-constraint
   * controls. BUTTON_REMOVE puts its mnemonic on the f of "Ent&fernen", not on the E.
   */
  public static final int CONSTRAINT_LABEL_NAME                         = 1 + CONSTRAINTS_INFO_TOOLTIP_REMOVE; //648
  public static final int CONSTRAINT_LABEL_ENABLED                      = 1 + CONSTRAINT_LABEL_NAME; //649
  public static final int CONSTRAINT_BUTTON_ADD                         = 1 + CONSTRAINT_LABEL_ENABLED; //650
  public static final int CONSTRAINT_BUTTON_REMOVE                      = 1 + CONSTRAINT_BUTTON_ADD; //651
  /**
   * CHECK_PANEL_TITLE = 652, CHECK_PANEL_LIST_LABEL = 653 and CHECK_LABEL_CONDITION = 654 belong
   * to the check constraint pane.
   */
  public static final int CHECK_PANEL_TITLE                             = 1 + CONSTRAINT_BUTTON_REMOVE; //652
  public static final int CHECK_PANEL_LIST_LABEL                        = 1 + CHECK_PANEL_TITLE; //653
  public static final int CHECK_LABEL_CONDITION                         = 1 + CHECK_PANEL_LIST_LABEL; //654
  /**
   * The FK_* pane keys take 655–669. FK_LABEL_SCHEMA = 657, TABLE = 658 and CON = 659 label the
   * referenced schema, table and constraint.
   */
  public static final int FK_PANEL_TITLE                                = 1 + CHECK_LABEL_CONDITION; //655
  public static final int FK_PANEL_LIST_LABEL                           = 1 + FK_PANEL_TITLE; //656
  public static final int FK_LABEL_SCHEMA                               = 1 + FK_PANEL_LIST_LABEL; //657
  public static final int FK_LABEL_TABLE                                = 1 + FK_LABEL_SCHEMA; //658
  public static final int FK_LABEL_CON                                  = 1 + FK_LABEL_TABLE; //659
  public static final int FK_LABEL_ASSOCIATIONS                         = 1 + FK_LABEL_CON; //660
  /**
   * FK_HEADER_COL = 661 and FK_HEADER_REF = 662 are association column headings. FK_HEADER_REF_TAB
   * = 663 adds the referenced table as {0}.
   */
  public static final int FK_HEADER_COL                                 = 1 + FK_LABEL_ASSOCIATIONS; //661
  public static final int FK_HEADER_REF                                 = 1 + FK_HEADER_COL; //662
  public static final int FK_HEADER_REF_TAB                             = 1 + FK_HEADER_REF; //663
  public static final int FK_LABEL_ON_DELETE                            = 1 + FK_HEADER_REF_TAB; //664
  public static final int FK_BUTTON_ADD_PK                              = 1 + FK_LABEL_ON_DELETE; //665
  /**
   * FK_PANEL_BROKEN_SUFFIX = 666 and FK_PANEL_UNRESOLVED_SUFFIX = 667 start with ": " so they can
   * follow a constraint name directly. For example, "FK1" plus 666 shows "FK1: (Unterbrochen)".
   */
  public static final int FK_PANEL_BROKEN_SUFFIX                        = 1 + FK_BUTTON_ADD_PK; //666
  public static final int FK_PANEL_UNRESOLVED_SUFFIX                    = 1 + FK_PANEL_BROKEN_SUFFIX; //667
  /**
   * FK_PANEL_BROKEN_TOOLTIP = 668 and UNRESOLVED_TOOLTIP = 669 explain the two suffixes above in
   * the same order.
   */
  public static final int FK_PANEL_BROKEN_TOOLTIP                       = 1 + FK_PANEL_UNRESOLVED_SUFFIX; //668
  public static final int FK_PANEL_UNRESOLVED_TOOLTIP                   = 1 + FK_PANEL_BROKEN_TOOLTIP; //669
  /**
   * NAME_BASED_FK_REQUIRES_SCHEMA_NAME = 670 through COLUMN_NAMES = 673 each ask for one missing
   * part of a name-based foreign key: schema, table, constraint and column associations.
   */
  public static final int NAME_BASED_FK_REQUIRES_SCHEMA_NAME            = 1 + FK_PANEL_UNRESOLVED_TOOLTIP; //670
  public static final int NAME_BASED_FK_REQUIRES_TABLE_NAME             = 1 + NAME_BASED_FK_REQUIRES_SCHEMA_NAME; //671
  public static final int NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME        = 1 + NAME_BASED_FK_REQUIRES_TABLE_NAME; //672
  public static final int NAME_BASED_FK_REQUIRES_COLUMN_NAMES           = 1 + NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME; //673
  public static final int PK_PANEL_TITLE                                = 1 + NAME_BASED_FK_REQUIRES_COLUMN_NAMES; //674
  /**
   * UNIQUE_PANEL_TITLE = 675 and UNIQUE_PANEL_LIST_LABEL = 676 keep the English "Unique
   * Constraints". UNIQUE_LIST_AVAILABLE = 677 and SELECTED = 678 label the two column lists.
   */
  public static final int UNIQUE_PANEL_TITLE                            = 1 + PK_PANEL_TITLE; //675
  public static final int UNIQUE_PANEL_LIST_LABEL                       = 1 + UNIQUE_PANEL_TITLE; //676
  public static final int UNIQUE_LIST_AVAILABLE                         = 1 + UNIQUE_PANEL_LIST_LABEL; //677
  public static final int UNIQUE_LIST_SELECTED                          = 1 + UNIQUE_LIST_AVAILABLE; //678
  /**
   * PK_LABEL_COLUMNS = 679 and the tooltips at 680–683 act on key columns, in add, remove, up,
   * down order.
   */
  public static final int PK_LABEL_COLUMNS                              = 1 + UNIQUE_LIST_SELECTED; //679
  public static final int PK_TOOLTIP_ADD                                = 1 + PK_LABEL_COLUMNS; //680
  public static final int PK_TOOLTIP_REMOVE                             = 1 + PK_TOOLTIP_ADD; //681
  public static final int PK_TOOLTIP_MOVE_UP                            = 1 + PK_TOOLTIP_REMOVE; //682
  public static final int PK_TOOLTIP_MOVE_DOWN                          = 1 + PK_TOOLTIP_MOVE_UP; //683
  /**
   * CONSTRAINT_INFO_ERROR_DUPLICATE_NAME = 684 takes the repeated name as {0}.
   * CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME = 685 is its title.
   */
  public static final int CONSTRAINT_INFO_ERROR_DUPLICATE_NAME          = 1 + PK_TOOLTIP_MOVE_DOWN; //684
  public static final int CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME  = 1 + CONSTRAINT_INFO_ERROR_DUPLICATE_NAME; //685
  /**
   * CONSTRAINT_ERROR_DUPLICATE_COLUMN = 686 and MISSING_COLUMN = 687 state rules for the columns
   * of a constraint and take no arguments.
   */
  public static final int CONSTRAINT_ERROR_DUPLICATE_COLUMN                      = 1 + CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME; //686
  public static final int CONSTRAINT_ERROR_MISSING_COLUMN                        = 1 + CONSTRAINT_ERROR_DUPLICATE_COLUMN; //687
  /**
   * PK_ERROR_INVALID_COLUMN_TYPE = 688, UK_ = 689 and FK_ = 690 each name the offending column as
   * {0} and differ only in the constraint kind.
   */
  public static final int PK_ERROR_INVALID_COLUMN_TYPE                           = 1 + CONSTRAINT_ERROR_MISSING_COLUMN; //688
  public static final int UK_ERROR_INVALID_COLUMN_TYPE                           = 1 + PK_ERROR_INVALID_COLUMN_TYPE; //689
  public static final int FK_ERROR_INVALID_COLUMN_TYPE                           = 1 + UK_ERROR_INVALID_COLUMN_TYPE; //690
  public static final int CC_ERROR_NO_CONDITION                                  = 1 + FK_ERROR_INVALID_COLUMN_TYPE; //691
  public static final int FK_ERROR_TITLE                                         = 1 + CC_ERROR_NO_CONDITION; //692
  /**
   * PK_ERROR_NO_COLUMNS = 693, FK_ERROR_NO_REF_CON = 694 and FK_ERROR_NO_COLUMNS = 695 are fixed
   * sentences. 695 ends with a comma where the others end with a full stop.
   */
  public static final int PK_ERROR_NO_COLUMNS                                    = 1 + FK_ERROR_TITLE; //693
  public static final int FK_ERROR_NO_REF_CON                                    = 1 + PK_ERROR_NO_COLUMNS; //694
  public static final int FK_ERROR_NO_COLUMNS                                    = 1 + FK_ERROR_NO_REF_CON; //695
  /**
   * FK_ERROR_MISMATCHED_COLUMN_TYPES = 696 takes four arguments: the local column {0}, its type
   * {1}, the referenced column {2} and that column's type {3}.
   */
  public static final int FK_ERROR_MISMATCHED_COLUMN_TYPES                       = 1 + FK_ERROR_NO_COLUMNS; //696
  /**
   * CONSTRAINTS_INFO_ERROR_BAD_NAME = 697 takes the name as {0}. DUP_PK = 699 and NO_NAME = 700
   * take nothing.
   */
  public static final int CONSTRAINTS_INFO_ERROR_BAD_NAME                        = 1 + FK_ERROR_MISMATCHED_COLUMN_TYPES; //697
  public static final int CONSTRAINTS_INFO_ERROR_TITLE                           = 1 + CONSTRAINTS_INFO_ERROR_BAD_NAME; //698
  public static final int CONSTRAINTS_INFO_ERROR_DUP_PK                          = 1 + CONSTRAINTS_INFO_ERROR_TITLE; //699
  public static final int CONSTRAINTS_INFO_ERROR_NO_NAME                         = 1 + CONSTRAINTS_INFO_ERROR_DUP_PK; //700
  public static final int UK_DISPLAY_NAME                                        = 1 + CONSTRAINTS_INFO_ERROR_NO_NAME; //701
  public static final int PK_DISPLAY_NAME                                        = 1 + UK_DISPLAY_NAME; //702
  public static final int FK_DISPLAY_NAME                                        = 1 + PK_DISPLAY_NAME; //703
  /**
   * CONSTRAINT_ERROR_ORPHANED_CONSTRAINT = 704 is a fixed internal-error text.
   */
  public static final int CONSTRAINT_ERROR_ORPHANED_CONSTRAINT                   = 1 + FK_DISPLAY_NAME; //704
  /**
   * UK_ERROR_DUPLICATE_DEFINITION = 705 takes four arguments: kind {0}, name {1}, the other kind
   * {2} and the other name {3}. The display names at 701–703 can serve as {0} and {2}.
   */
  public static final int UK_ERROR_DUPLICATE_DEFINITION                          = 1 + CONSTRAINT_ERROR_ORPHANED_CONSTRAINT; //705
  /**
   * The STORAGE_INFO_* keys take 706–733. STORAGE_INFO_LABEL_SEG_ATTRS = 708 is the check-box that
   * turns the storage options on.
   */
  public static final int STORAGE_INFO_TITLE                                     = 1 + UK_ERROR_DUPLICATE_DEFINITION; //706
  public static final int STORAGE_INFO_LABEL_TOP                                 = 1 + STORAGE_INFO_TITLE; //707
  public static final int STORAGE_INFO_LABEL_SEG_ATTRS                          = 1 + STORAGE_INFO_LABEL_TOP; //708
  public static final int STORAGE_INFO_LABEL_TABLESPACE                         = 1 + STORAGE_INFO_LABEL_SEG_ATTRS; //709
  /**
   * PCT_FREE = 710, PCT_USED = 711, INI_TRANS = 712 and MAX_TRANS = 713 label fields whose ranges
   * are stated later in the error texts at 728–732.
   */
  public static final int STORAGE_INFO_LABEL_PCT_FREE                           = 1 + STORAGE_INFO_LABEL_TABLESPACE; //710
  public static final int STORAGE_INFO_LABEL_PCT_USED                           = 1 + STORAGE_INFO_LABEL_PCT_FREE; //711
  public static final int STORAGE_INFO_LABEL_INI_TRANS                          = 1 + STORAGE_INFO_LABEL_PCT_USED; //712
  public static final int STORAGE_INFO_LABEL_MAX_TRANS                          = 1 + STORAGE_INFO_LABEL_INI_TRANS; //713
  /**
   * STORAGE_INFO_BORDER_EXTENTS = 714 and BORDER_FREE_LISTS = 715 are group titles kept in English
   * ("Extents", "Freelists").
   */
  public static final int STORAGE_INFO_BORDER_EXTENTS                           = 1 + STORAGE_INFO_LABEL_MAX_TRANS; //714
  public static final int STORAGE_INFO_BORDER_FREE_LISTS                        = 1 + STORAGE_INFO_BORDER_EXTENTS; //715
  public static final int STORAGE_INFO_LABEL_INITIAL_EXTENTS                    = 1 + STORAGE_INFO_BORDER_FREE_LISTS; //716
  /**
   * STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL = 717 and
   * NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL = 719 name the unit selectors that follow the fields
   * labelled at 716 and 718.
   */
  public static final int STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL   = 1 + STORAGE_INFO_LABEL_INITIAL_EXTENTS; //717
  public static final int STORAGE_INFO_LABEL_NEXT_EXTENTS                       = 1 + STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL; //718
  public static final int STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL      = 1 + STORAGE_INFO_LABEL_NEXT_EXTENTS; //719
  public static final int STORAGE_INFO_LABEL_MIN_EXTENTS                        = 1 + STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL; //720
  public static final int STORAGE_INFO_LABEL_MAX_EXTENTS                        = 1 + STORAGE_INFO_LABEL_MIN_EXTENTS; //721
  /**
   * STORAGE_INFO_LABEL_UNLIMITED = 722 is "Un&begrenzt". FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE
   * = 1011 has the same word with the marker before the U.
   */
  public static final int STORAGE_INFO_LABEL_UNLIMITED                          = 1 + STORAGE_INFO_LABEL_MAX_EXTENTS; //722
  public static final int STORAGE_INFO_LABEL_PCT_INCREASE                       = 1 + STORAGE_INFO_LABEL_UNLIMITED; //723
  public static final int STORAGE_INFO_LABEL_FREE_LISTS                         = 1 + STORAGE_INFO_LABEL_PCT_INCREASE; //724
  public static final int STORAGE_INFO_LABEL_FREE_LIST_GROUPS                   = 1 + STORAGE_INFO_LABEL_FREE_LISTS; //725
  public static final int STORAGE_INFO_LABEL_BUFFER_POOL                        = 1 + STORAGE_INFO_LABEL_FREE_LIST_GROUPS; //726
  public static final int STORAGE_INFO_LABEL_LOGGING                            = 1 + STORAGE_INFO_LABEL_BUFFER_POOL; //727
  /**
   * STORAGE_INFO_ERROR_INVALID_PCT_FREE = 728 and PCT_USED = 729 state a range of 0 to 99.
   * PCT_FREE_USED = 730 caps their sum at 100, so 40 plus 60 fits while 41 plus 60 = 101 does not.
   * Nothing in this class enforces these limits.
   */
  public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE                   = 1 + STORAGE_INFO_LABEL_LOGGING; //728
  public static final int STORAGE_INFO_ERROR_INVALID_PCT_USED                   = 1 + STORAGE_INFO_ERROR_INVALID_PCT_FREE; //729
  public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED              = 1 + STORAGE_INFO_ERROR_INVALID_PCT_USED; //730
  public static final int STORAGE_INFO_ERROR_INVALID_INITRANS                   = 1 + STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED; //731
  public static final int STORAGE_INFO_ERROR_INVALID_MAXTRANS                   = 1 + STORAGE_INFO_ERROR_INVALID_INITRANS; //732
  public static final int STORAGE_INFO_ERROR_INVALID_VALUE_TITLE                = 1 + STORAGE_INFO_ERROR_INVALID_MAXTRANS; //733
  /**
   * FK_TITLE = 734 through COL_COMMIT_TITLE = 743 form three title/description/commit-title groups
   * for foreign key, primary key and column. Each description takes the table as {0}.
   */
  public static final int FK_TITLE                                              = 1 + STORAGE_INFO_ERROR_INVALID_VALUE_TITLE; //734
  public static final int FK_DESC                                               = 1 + FK_TITLE; //735
  public static final int FK_COMMIT_TITLE                                       = 1 + FK_DESC; //736
  public static final int PK_TITLE                                              = 1 + FK_COMMIT_TITLE; //737
  public static final int PK_DESC                                               = 1 + PK_TITLE; //738
  public static final int PK_COMMIT_TITLE                                       = 1 + PK_DESC; //739
  /**
   * PK_ADD_COLUMN = 740 and COL_TITLE = 741 both read "Spalte erstellen", which places the same
   * text in two adjacent slots.
   */
  public static final int PK_ADD_COLUMN                                         = 1 + PK_COMMIT_TITLE; //740
  public static final int COL_TITLE                                             = 1 + PK_ADD_COLUMN; //741
  public static final int COL_DESC                                              = 1 + COL_TITLE; //742
  public static final int COL_COMMIT_TITLE                                      = 1 + COL_DESC; //743
  /**
   * The VIEW wizard keys take 744–763 and follow the same layout as the index and table wizards.
   */
  public static final int VIEW_WIZARD_NAME                                      = 1 + COL_COMMIT_TITLE; //744
  public static final int VIEW_WIZARD_TITLE                                     = 1 + VIEW_WIZARD_NAME; //745
  public static final int VIEW_EDITOR_TITLE                                     = 1 + VIEW_WIZARD_TITLE; //746
  public static final int VIEW_WIZARD_ERROR_CREATION_TITLE                      = 1 + VIEW_EDITOR_TITLE; //747
  public static final int VIEW_WIZARD_ERROR_CREATION                            = 1 + VIEW_WIZARD_ERROR_CREATION_TITLE; //748
  public static final int VIEW_WELCOME_TOP                                      = 1 + VIEW_WIZARD_ERROR_CREATION; //749
  public static final int VIEW_WELCOME_TEXT                                     = 1 + VIEW_WELCOME_TOP; //750
  /**
   * VIEW_LABEL_TOP = 751 ends with a comma inside the string. The labels for owner, query,
   * aliases, restriction and constraint name follow at 752–756.
   */
  public static final int VIEW_LABEL_TOP                                        = 1 + VIEW_WELCOME_TEXT; //751
  public static final int VIEW_LABEL_OWNER                                      = 1 + VIEW_LABEL_TOP; //752
  public static final int VIEW_LABEL_QUERY                                      = 1 + VIEW_LABEL_OWNER; //753
  public static final int VIEW_LABEL_ALIASES                                    = 1 + VIEW_LABEL_QUERY; //754
  public static final int VIEW_LABEL_RESTRICTIONS                               = 1 + VIEW_LABEL_ALIASES; //755
  public static final int VIEW_LABEL_CONSTRAINT                                 = 1 + VIEW_LABEL_RESTRICTIONS; //756
  /**
   * VIEW_LABEL_REPLACE = 757 is the check-box "Ersetzen, wenn &vorhanden".
   * VIEW_ERROR_OBJECT_EXISTS = 761 quotes this label without the &, so the two texts change
   * together.
   */
  public static final int VIEW_LABEL_REPLACE                                    = 1 + VIEW_LABEL_CONSTRAINT; //757
  /**
   * VIEW_ERROR_MSG = 758 and VIEW_ERROR_TITLE = 759 repeat the meaning of
   * VIEW_WIZARD_ERROR_CREATION = 748 and its title at 747 under separate keys.
   */
  public static final int VIEW_ERROR_MSG                                        = 1 + VIEW_LABEL_REPLACE; //758
  public static final int VIEW_ERROR_TITLE                                      = 1 + VIEW_ERROR_MSG; //759
  public static final int VIEW_ERROR_BAD_NAME                                   = 1 + VIEW_ERROR_TITLE; //760
  /**
   * VIEW_ERROR_OBJECT_EXISTS = 761 quotes the label as ''Ersetzen, wenn vorhanden'' with doubled
   * apostrophes. A formatter that follows java.text.MessageFormat rules prints each pair as a
   * single apostrophe and inserts the view name at {0}.
   */
  public static final int VIEW_ERROR_OBJECT_EXISTS                              = 1 + VIEW_ERROR_BAD_NAME; //761
  /**
   * VIEW_INFO_ERROR_TITLE = 762 and VIEW_INFO_ERROR_NO_NAME = 763 close the view block.
   */
  public static final int VIEW_INFO_ERROR_TITLE                                 = 1 + VIEW_ERROR_OBJECT_EXISTS; //762
  public static final int VIEW_INFO_ERROR_NO_NAME                               = 1 + VIEW_INFO_ERROR_TITLE; //763
  /**
   * The TRIGGER_* keys take 764–800. TRIGGER_TITLE = 767 repeats "Trigger", the text of
   * TRIGGER_TYPE = 18.
   */
  public static final int TRIGGER_WIZARD_NAME                                   = 1 + VIEW_INFO_ERROR_NO_NAME; //764
  public static final int TRIGGER_WIZARD_TITLE                                  = 1 + TRIGGER_WIZARD_NAME; //765
  public static final int TRIGGER_EDITOR_TITLE                                  = 1 + TRIGGER_WIZARD_TITLE; //766
  public static final int TRIGGER_TITLE                                         = 1 + TRIGGER_EDITOR_TITLE; //767
  public static final int TRIGGER_LABEL_OWNER                                   = 1 + TRIGGER_TITLE; //768
  public static final int TRIGGER_LABEL_TYPE                                    = 1 + TRIGGER_LABEL_OWNER; //769
  /**
   * TRIGGER_LABEL_BEFORE = 770 and TRIGGER_LABEL_AFTER = 771 are the timing choices "V&or" and
   * "Na&ch".
   */
  public static final int TRIGGER_LABEL_BEFORE                                  = 1 + TRIGGER_LABEL_TYPE; //770
  public static final int TRIGGER_LABEL_AFTER                                   = 1 + TRIGGER_LABEL_BEFORE; //771
  /**
   * TRIGGER_TABLE_LABEL_OWNER = 772 and NAME = 773 label the target table. STATEMENT = 774 and ROW
   * = 775 are the firing levels.
   */
  public static final int TRIGGER_TABLE_LABEL_OWNER                             = 1 + TRIGGER_LABEL_AFTER; //772
  public static final int TRIGGER_TABLE_LABEL_NAME                              = 1 + TRIGGER_TABLE_LABEL_OWNER; //773
  public static final int TRIGGER_TABLE_LABEL_STATEMENT                         = 1 + TRIGGER_TABLE_LABEL_NAME; //774
  public static final int TRIGGER_TABLE_LABEL_ROW                               = 1 + TRIGGER_TABLE_LABEL_STATEMENT; //775
  /**
   * TRIGGER_TABLE_LABEL_AVAILABLE = 776 and SELECTED = 777 label the column lists, and WHEN = 778
   * labels the condition. TRIGGER_TABLE_NO_TABLE_NAME = 779 is the message for a missing table
   * name.
   */
  public static final int TRIGGER_TABLE_LABEL_AVAILABLE                         = 1 + TRIGGER_TABLE_LABEL_ROW; //776
  public static final int TRIGGER_TABLE_LABEL_SELECTED                          = 1 + TRIGGER_TABLE_LABEL_AVAILABLE; //777
  public static final int TRIGGER_TABLE_LABEL_WHEN                              = 1 + TRIGGER_TABLE_LABEL_SELECTED; //778
  public static final int TRIGGER_TABLE_NO_TABLE_NAME                           = 1 + TRIGGER_TABLE_LABEL_WHEN; //779
  /**
   * TRIGGER_DML_LABEL_INSERT = 780, DELETE = 781 and UPDATE = 782 are the events. REFERENCING =
   * 783 heads the alias labels NEW = 784 and OLD = 785.
   */
  public static final int TRIGGER_DML_LABEL_INSERT                              = 1 + TRIGGER_TABLE_NO_TABLE_NAME; //780
  public static final int TRIGGER_DML_LABEL_DELETE                              = 1 + TRIGGER_DML_LABEL_INSERT; //781
  public static final int TRIGGER_DML_LABEL_UPDATE                              = 1 + TRIGGER_DML_LABEL_DELETE; //782
  public static final int TRIGGER_DML_LABEL_REFERENCING                         = 1 + TRIGGER_DML_LABEL_UPDATE; //783
  public static final int TRIGGER_DML_LABEL_NEW                                 = 1 + TRIGGER_DML_LABEL_REFERENCING; //784
  public static final int TRIGGER_DML_LABEL_OLD                                 = 1 + TRIGGER_DML_LABEL_NEW; //785
  /**
   * TRIGGER_VIEW_LABEL_OWNER = 786 and NAME = 787 label the target view. TRIGGER_VIEW_NO_VIEW_NAME
   * = 788 mirrors 779 for views.
   */
  public static final int TRIGGER_VIEW_LABEL_OWNER                              = 1 + TRIGGER_DML_LABEL_OLD; //786
  public static final int TRIGGER_VIEW_LABEL_NAME                               = 1 + TRIGGER_VIEW_LABEL_OWNER; //787
  public static final int TRIGGER_VIEW_NO_VIEW_NAME                             = 1 + TRIGGER_VIEW_LABEL_NAME; //788
  /**
   * TRIGGER_SCHEMA_LABEL_AVAILABLE = 789 and SELECTED = 790 label event lists ("Ereignisse"), not
   * columns.
   */
  public static final int TRIGGER_SCHEMA_LABEL_AVAILABLE                        = 1 + TRIGGER_VIEW_NO_VIEW_NAME; //789
  public static final int TRIGGER_SCHEMA_LABEL_SELECTED                         = 1 + TRIGGER_SCHEMA_LABEL_AVAILABLE; //790
  public static final int TRIGGER_ERROR_TITLE                                   = 1 + TRIGGER_SCHEMA_LABEL_SELECTED; //791
  public static final int TRIGGER_ERROR_NO_OWNER                                = 1 + TRIGGER_ERROR_TITLE; //792
  public static final int TRIGGER_ERROR_NO_NAME                                 = 1 + TRIGGER_ERROR_NO_OWNER; //793
  /**
   * TRIGGER_ERROR_EXCEPTION = 794 is the message and TRIGGER_ERROR_EXCEPTION_TITLE = 795 its
   * title, in message-then-title order.
   */
  public static final int TRIGGER_ERROR_EXCEPTION                               = 1 + TRIGGER_ERROR_NO_NAME; //794
  public static final int TRIGGER_ERROR_EXCEPTION_TITLE                         = 1 + TRIGGER_ERROR_EXCEPTION; //795
  public static final int TRIGGER_ERROR_NO_TARGET                               = 1 + TRIGGER_ERROR_EXCEPTION_TITLE; //796
  public static final int TRIGGER_ERROR_NO_TARGET_OWNER                         = 1 + TRIGGER_ERROR_NO_TARGET; //797
  public static final int TRIGGER_ERROR_NO_EVENTS                               = 1 + TRIGGER_ERROR_NO_TARGET_OWNER; //798
  public static final int TRIGGER_ERROR_NO_SCHEMA                               = 1 + TRIGGER_ERROR_NO_EVENTS; //799
  public static final int TRIGGER_ERROR_BAD_NAME                                = 1 + TRIGGER_ERROR_NO_SCHEMA; //800
  /**
   * The MVIEW_* keys take 801–856. They start with the wizard name and the create and edit titles.
   */
  public static final int MVIEW_WIZARD_NAME                                     = 1 + TRIGGER_ERROR_BAD_NAME; //801
  public static final int MVIEW_WIZARD_TITLE                                    = 1 + MVIEW_WIZARD_NAME; //802
  public static final int MVIEW_EDITOR_TITLE                                    = 1 + MVIEW_WIZARD_TITLE; //803
  /**
   * MVIEW_REFRESH_NEVER = 804 and MVIEW_REFRESH_PERIOD_NEVER = 815 both read "Nie", but belong to
   * different choices: the refresh type at 804–807 and the refresh period at 811–815.
   */
  public static final int MVIEW_REFRESH_NEVER                                   = 1 + MVIEW_EDITOR_TITLE; //804
  public static final int MVIEW_REFRESH_FORCE                                   = 1 + MVIEW_REFRESH_NEVER; //805
  public static final int MVIEW_REFRESH_FAST                                    = 1 + MVIEW_REFRESH_FORCE; //806
  public static final int MVIEW_REFRESH_COMPLETE                                = 1 + MVIEW_REFRESH_FAST; //807
  public static final int MVIEW_REFRESH_LABEL                                   = 1 + MVIEW_REFRESH_COMPLETE; //808
  public static final int MVIEW_REFRESH_METHOD_PRIMARY                          = 1 + MVIEW_REFRESH_LABEL; //809
  public static final int MVIEW_REFRESH_METHOD_ROWID                            = 1 + MVIEW_REFRESH_METHOD_PRIMARY; //810
  /**
   * MVIEW_REFRESH_PERIOD_AUTOMATIC = 811 through SPECIFY = 814 and NEVER = 815 are the period
   * values.
   */
  public static final int MVIEW_REFRESH_PERIOD_AUTOMATIC                        = 1 + MVIEW_REFRESH_METHOD_ROWID; //811
  public static final int MVIEW_REFRESH_PERIOD_ONDEMAND                         = 1 + MVIEW_REFRESH_PERIOD_AUTOMATIC; //812
  public static final int MVIEW_REFRESH_PERIOD_ONCOMMIT                         = 1 + MVIEW_REFRESH_PERIOD_ONDEMAND; //813
  public static final int MVIEW_REFRESH_PERIOD_SPECIFY                          = 1 + MVIEW_REFRESH_PERIOD_ONCOMMIT; //814
  public static final int MVIEW_REFRESH_PERIOD_NEVER                            = 1 + MVIEW_REFRESH_PERIOD_SPECIFY; //815
  /**
   * MVIEW_REFRESH_PERIOD_REPEAT_MIN = 816 through REPEAT_MON = 820 are the singular unit words
   * Minute, Stunde, Tag, Woche and Monat, with no counts inside.
   */
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_MIN                       = 1 + MVIEW_REFRESH_PERIOD_NEVER; //816
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_HR                        = 1 + MVIEW_REFRESH_PERIOD_REPEAT_MIN; //817
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_DAY                       = 1 + MVIEW_REFRESH_PERIOD_REPEAT_HR; //818
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_WK                        = 1 + MVIEW_REFRESH_PERIOD_REPEAT_DAY; //819
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_MON                       = 1 + MVIEW_REFRESH_PERIOD_REPEAT_WK; //820
  public static final int MVIEW_BUILD_TYPE_IMMEDIATE                            = 1 + MVIEW_REFRESH_PERIOD_REPEAT_MON; //821
  public static final int MVIEW_BUILD_TYPE_DEFERRED                             = 1 + MVIEW_BUILD_TYPE_IMMEDIATE; //822
  /**
   * MVIEW_REFRESH_STARTTIME_TOOLTIP = 823 and NEXTTIME_TOOLTIP = 824 are date-picker hints for the
   * first and the next refresh.
   */
  public static final int MVIEW_REFRESH_STARTTIME_TOOLTIP                       = 1 + MVIEW_BUILD_TYPE_DEFERRED; //823
  public static final int MVIEW_REFRESH_NEXTTIME_TOOLTIP                        = 1 + MVIEW_REFRESH_STARTTIME_TOOLTIP; //824
  /**
   * MVIEW_INDEX_IMPLICT = 825 and MVIEW_INDEX_EXPLICT = 826 are the two index choices: a USING
   * INDEX clause, or indexes defined explicitly.
   */
  public static final int MVIEW_INDEX_IMPLICT                                   = 1 + MVIEW_REFRESH_NEXTTIME_TOOLTIP; //825
  public static final int MVIEW_INDEX_EXPLICT                                   = 1 + MVIEW_INDEX_IMPLICT; //826
  /**
   * MVIEW_REFRESH_OPTIONS = 827 titles the refresh group. The labels at 828–832 are When, Method,
   * Type, Start and Next.
   */
  public static final int MVIEW_REFRESH_OPTIONS                                 = 1 + MVIEW_INDEX_EXPLICT; //827
  public static final int MVIEW_REFRESH_WHEN                                    = 1 + MVIEW_REFRESH_OPTIONS; //828
  public static final int MVIEW_REFRESH_METHOD                                  = 1 + MVIEW_REFRESH_WHEN; //829
  public static final int MVIEW_REFRESH_WITH                                    = 1 + MVIEW_REFRESH_METHOD; //830
  public static final int MVIEW_REFRESH_AT                                      = 1 + MVIEW_REFRESH_WITH; //831
  public static final int MVIEW_REFRESH_NEXT                                    = 1 + MVIEW_REFRESH_AT; //832
  /**
   * MVIEW_ROLLBACK_SEG = 833 is the check-box. DEFAULT = 834, USE = 835, LOCAL = 836 and MASTER =
   * 837 are its sub-options.
   */
  public static final int MVIEW_ROLLBACK_SEG                                    = 1 + MVIEW_REFRESH_NEXT; //833
  public static final int MVIEW_ROLLBACK_DEFAULT                                = 1 + MVIEW_ROLLBACK_SEG; //834
  public static final int MVIEW_ROLLBACK_USE                                    = 1 + MVIEW_ROLLBACK_DEFAULT; //835
  public static final int MVIEW_ROLLBACK_LOCAL                                  = 1 + MVIEW_ROLLBACK_USE; //836
  public static final int MVIEW_ROLLBACK_MASTER                                 = 1 + MVIEW_ROLLBACK_LOCAL; //837
  public static final int MVIEW_CONSTRAINTS                                     = 1 + MVIEW_ROLLBACK_MASTER; //838
  public static final int MVIEW_CONSTRAINTS_ENF                                 = 1 + MVIEW_CONSTRAINTS; //839
  public static final int MVIEW_CONSTRAINTS_TRUST                               = 1 + MVIEW_CONSTRAINTS_ENF; //840
  /**
   * MVIEW_OPTIONS = 841 titles the option group. Two of its controls have tooltips right after
   * them: ENABLE_CACHE = 842 with 843, and PARALLEL = 846 with 847.
   */
  public static final int MVIEW_OPTIONS                                         = 1 + MVIEW_CONSTRAINTS_TRUST; //841
  public static final int MVIEW_OPTIONS_ENABLE_CACHE                            = 1 + MVIEW_OPTIONS; //842
  public static final int MVIEW_OPTIONS_ENABLE_CACHE_TT                         = 1 + MVIEW_OPTIONS_ENABLE_CACHE; //843
  public static final int MVIEW_OPTIONS_BUILD_TYPE                              = 1 + MVIEW_OPTIONS_ENABLE_CACHE_TT; //844
  public static final int MVIEW_OPTIONS_COMPRESS                                = 1 + MVIEW_OPTIONS_BUILD_TYPE; //845
  public static final int MVIEW_OPTIONS_PARALLEL                                = 1 + MVIEW_OPTIONS_COMPRESS; //846
  public static final int MVIEW_OPTIONS_PARALLEL_TT                             = 1 + MVIEW_OPTIONS_PARALLEL; //847
  public static final int MVIEW_OPTIONS_QUERY_REWRITE                           = 1 + MVIEW_OPTIONS_PARALLEL_TT; //848
  public static final int MVIEW_OPTIONS_PREBUILT                                = 1 + MVIEW_OPTIONS_QUERY_REWRITE; //849
  /**
   * MVIEW_OPTIONS_REDUCED_PRECISION = 850 and NO_REDUCED_PRECISION = 851 are paired texts for the
   * two states.
   */
  public static final int MVIEW_OPTIONS_REDUCED_PRECISION                       = 1 + MVIEW_OPTIONS_PREBUILT; //850
  public static final int MVIEW_OPTIONS_NO_REDUCED_PRECISION                    = 1 + MVIEW_OPTIONS_REDUCED_PRECISION; //851
  /**
   * MVIEW_INDEX_CLAUSE = 852, MVIEW_INDEX_TABLESPACE = 853 and MVIEW_INDEX_ADD_CLAUSE = 854 cover
   * the index clause. 854 puts its marker on the X of "INDE&X".
   */
  public static final int MVIEW_INDEX_CLAUSE                                    = 1 + MVIEW_OPTIONS_NO_REDUCED_PRECISION; //852
  public static final int MVIEW_INDEX_TABLESPACE                                = 1 + MVIEW_INDEX_CLAUSE; //853
  public static final int MVIEW_INDEX_ADD_CLAUSE                                = 1 + MVIEW_INDEX_TABLESPACE; //854
  /**
   * MVIEW_STORAGE_TITLE = 855 and MVIEW_INDEX_STORAGE_TITLE = 856 are dialog titles. The button
   * that opens index storage is the separate MVIEW_INDEX_STORAGE_BUTTON_LABEL = 1008.
   */
  public static final int MVIEW_STORAGE_TITLE                                   = 1 + MVIEW_INDEX_ADD_CLAUSE; //855
  public static final int MVIEW_INDEX_STORAGE_TITLE                             = 1 + MVIEW_STORAGE_TITLE; //856
  /**
   * DBLINK_HEADER = 857 through DBLINK_EDIT_TITLE = 865 belong to the database link editor. Its
   * connection labels were added later, at 963–974.
   */
  public static final int DBLINK_HEADER                                         = 1 + MVIEW_INDEX_STORAGE_TITLE; //857
  public static final int DBLINK_HEADER_DESC                                    = 1 + DBLINK_HEADER; //858
  public static final int DBLINK_PROGRESS_TITLE                                 = 1 + DBLINK_HEADER_DESC; //859
  public static final int DBLINK_PROGRESS_TEXT                                  = 1 + DBLINK_PROGRESS_TITLE; //860
  /**
   * DBLINK_ERROR_TITLE = 861 names the link in {0}, and DBLINK_ERROR_BAD_NAME = 863 quotes {0}.
   * The latter has no full stop, unlike the synonym message at 148.
   */
  public static final int DBLINK_ERROR_TITLE                                    = 1 + DBLINK_PROGRESS_TEXT; //861
  public static final int DBLINK_ERROR_NO_NAME                                  = 1 + DBLINK_ERROR_TITLE; //862
  public static final int DBLINK_ERROR_BAD_NAME                                 = 1 + DBLINK_ERROR_NO_NAME; //863
  /**
   * DBLINK_NEW_TITLE = 864 and DBLINK_EDIT_TITLE = 865 come after the error keys rather than
   * before them, which is the reverse of the synonym and sequence blocks.
   */
  public static final int DBLINK_NEW_TITLE                                      = 1 + DBLINK_ERROR_BAD_NAME; //864
  public static final int DBLINK_EDIT_TITLE                                     = 1 + DBLINK_NEW_TITLE; //865
  /**
   * The MVIEWLOG keys take 866–884. The labels MVIEW_LOG_LABEL_* at 869–878 each carry a distinct
   * mnemonic within the dialog.
   */
  public static final int MVIEWLOG_WIZARD_NAME                                  = 1 + DBLINK_EDIT_TITLE; //866
  public static final int MVIEWLOG_WIZARD_TITLE                                 = 1 + MVIEWLOG_WIZARD_NAME; //867
  public static final int MVIEWLOG_EDITOR_TITLE                                 = 1 + MVIEWLOG_WIZARD_TITLE; //868
  public static final int MVIEW_LOG_LABEL_MASTER_TABLE                          = 1 + MVIEWLOG_EDITOR_TITLE; //869
  public static final int MVIEW_LOG_LABEL_TABLESPACE                            = 1 + MVIEW_LOG_LABEL_MASTER_TABLE; //870
  public static final int MVIEW_LOG_LABEL_LOGGING                               = 1 + MVIEW_LOG_LABEL_TABLESPACE; //871
  public static final int MVIEW_LOG_LABEL_CACHE                                 = 1 + MVIEW_LOG_LABEL_LOGGING; //872
  public static final int MVIEW_LOG_LABEL_PARALLEL                              = 1 + MVIEW_LOG_LABEL_CACHE; //873
  public static final int MVIEW_LOG_LABEL_ROWID                                 = 1 + MVIEW_LOG_LABEL_PARALLEL; //874
  public static final int MVIEW_LOG_LABEL_PRIMARY_KEY                           = 1 + MVIEW_LOG_LABEL_ROWID; //875
  public static final int MVIEW_LOG_LABEL_OBJECT_ID                             = 1 + MVIEW_LOG_LABEL_PRIMARY_KEY; //876
  public static final int MVIEW_LOG_LABEL_NEW_VALUES                            = 1 + MVIEW_LOG_LABEL_OBJECT_ID; //877
  public static final int MVIEW_LOG_LABEL_SEQUENCE                              = 1 + MVIEW_LOG_LABEL_NEW_VALUES; //878
  /**
   * MVIEW_LOG_CMB_OPTION_YES = 879 and NO = 880 are the plain choice values "Ja" and "Nein".
   */
  public static final int MVIEW_LOG_CMB_OPTION_YES                              = 1 + MVIEW_LOG_LABEL_SEQUENCE; //879
  public static final int MVIEW_LOG_CMB_OPTION_NO                               = 1 + MVIEW_LOG_CMB_OPTION_YES; //880
  /**
   * MVIEW_LOG_LABEL_AVAILABLE = 881 and SELECTED = 882 label the filter column lists.
   */
  public static final int MVIEW_LOG_LABEL_AVAILABLE                             = 1 + MVIEW_LOG_CMB_OPTION_NO; //881
  public static final int MVIEW_LOG_LABEL_SELECTED                              = 1 + MVIEW_LOG_LABEL_AVAILABLE; //882
  /**
   * MVIEWLOG_ERROR_NO_TABLES = 883 combines the message with a possible cause in two sentences.
   * MVIEWLOG_STORAGE_TITLE = 884 follows it.
   */
  public static final int MVIEWLOG_ERROR_NO_TABLES                              = 1 + MVIEW_LOG_LABEL_SELECTED; //883
  public static final int MVIEWLOG_STORAGE_TITLE                                = 1 + MVIEWLOG_ERROR_NO_TABLES; //884
  /**
   * The LOB_PARAM_* keys take 885–895. LOB_PARAM_LABEL_STORE_AS_LOB = 887 refers to VARRAY
   * storage.
   */
  public static final int LOB_PARAM_PANEL_TITLE                                 = 1 + MVIEWLOG_STORAGE_TITLE; //885
  public static final int LOB_PARAM_LABEL_COLUMN                                = 1 + LOB_PARAM_PANEL_TITLE; //886
  public static final int LOB_PARAM_LABEL_STORE_AS_LOB                          = 1 + LOB_PARAM_LABEL_COLUMN; //887
  public static final int LOB_PARAM_LABEL_SEGNAME                               = 1 + LOB_PARAM_LABEL_STORE_AS_LOB; //888
  public static final int LOB_PARAM_LABEL_STORE_IN_ROW                          = 1 + LOB_PARAM_LABEL_SEGNAME; //889
  public static final int LOB_PARAM_LABEL_CHUNK                                 = 1 + LOB_PARAM_LABEL_STORE_IN_ROW; //890
  /**
   * LOB_PARAM_LABEL_PCTVERSION = 891 and LOB_PARAM_LABEL_RETENTION = 893 are the two settings that
   * LOB_PCTVERSION_AND_RETENTION_ERROR = 895 says cannot be given together.
   */
  public static final int LOB_PARAM_LABEL_PCTVERSION                            = 1 + LOB_PARAM_LABEL_CHUNK; //891
  public static final int LOB_PARAM_LABEL_FREE_POOLS                            = 1 + LOB_PARAM_LABEL_PCTVERSION; //892
  public static final int LOB_PARAM_LABEL_RETENTION                             = 1 + LOB_PARAM_LABEL_FREE_POOLS; //893
  public static final int LOB_PARAM_LABEL_CACHE                                 = 1 + LOB_PARAM_LABEL_RETENTION; //894
  public static final int LOB_PCTVERSION_AND_RETENTION_ERROR                    = 1 + LOB_PARAM_LABEL_CACHE; //895
  /**
   * The COLSEQ_* keys take 896–905. COLSEQ_USE_COLUMN_SEQUENCE = 898 is the main check-box, and
   * the schema, name and trigger labels follow at 899–901.
   */
  public static final int COLSEQ_PANEL_TITLE                                    = 1 + LOB_PCTVERSION_AND_RETENTION_ERROR; //896
  public static final int COLSEQ_LABEL_COLUMN                                   = 1 + COLSEQ_PANEL_TITLE; //897
  public static final int COLSEQ_USE_COLUMN_SEQUENCE                            = 1 + COLSEQ_LABEL_COLUMN; //898
  public static final int COLSEQ_LABEL_SEQUENCE_SCHEMA                          = 1 + COLSEQ_USE_COLUMN_SEQUENCE; //899
  public static final int COLSEQ_LABEL_SEQUENCE_NAME                            = 1 + COLSEQ_LABEL_SEQUENCE_SCHEMA; //900
  public static final int COLSEQ_LABEL_TRIGGER                                  = 1 + COLSEQ_LABEL_SEQUENCE_NAME; //901
  /**
   * COLSEQ_CHECK_FOR_NULL = 902 and COLSEQ_REUSE_IF_TEMPLATING = 903 are full-sentence check-box
   * texts.
   */
  public static final int COLSEQ_CHECK_FOR_NULL                                 = 1 + COLSEQ_LABEL_TRIGGER; //902
  public static final int COLSEQ_REUSE_IF_TEMPLATING                            = 1 + COLSEQ_CHECK_FOR_NULL; //903
  /**
   * COLSEQ_ERROR_MISSING_TRIGGER_NAME = 904 and MISSING_SEQUENCE_NAME = 905 take no arguments and
   * have no full stop.
   */
  public static final int COLSEQ_ERROR_MISSING_TRIGGER_NAME                     = 1 + COLSEQ_REUSE_IF_TEMPLATING; //904
  public static final int COLSEQ_ERROR_MISSING_SEQUENCE_NAME                    = 1 + COLSEQ_ERROR_MISSING_TRIGGER_NAME; //905
  /**
   * The IPP_* index partition keys take 906–944. IPP_BTN_TABLESPACES = 907 through IPP_BTN_NONE =
   * 912 are button texts with their own markers.
   */
  public static final int IPP_TITLE                                             = 1 + COLSEQ_ERROR_MISSING_SEQUENCE_NAME; //906
  public static final int IPP_BTN_TABLESPACES                                   = 1 + IPP_TITLE; //907
  public static final int IPP_BTN_INDIVIDUAL                                    = 1 + IPP_BTN_TABLESPACES; //908
  public static final int IPP_BTN_QUANTITY                                      = 1 + IPP_BTN_INDIVIDUAL; //909
  public static final int IPP_BTN_GLOBAL                                        = 1 + IPP_BTN_QUANTITY; //910
  public static final int IPP_BTN_LOCAL                                         = 1 + IPP_BTN_GLOBAL; //911
  public static final int IPP_BTN_NONE                                          = 1 + IPP_BTN_LOCAL; //912
  /**
   * IPP_LABEL_INDEXES = 913 through IPP_LABEL_INDEX_SUBPARTITION = 920 label the lists and
   * columns. Only 913–915 carry a marker.
   */
  public static final int IPP_LABEL_INDEXES                                     = 1 + IPP_BTN_NONE; //913
  public static final int IPP_LABEL_TABLE_PARTITIONS                            = 1 + IPP_LABEL_INDEXES; //914
  public static final int IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS               = 1 + IPP_LABEL_TABLE_PARTITIONS; //915
  public static final int IPP_LABEL_TABLE_PARTS                                 = 1 + IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS; //916
  public static final int IPP_LABEL_INDEX_PARTS                                 = 1 + IPP_LABEL_TABLE_PARTS; //917
  public static final int IPP_LABEL_TABLE_SUBPARTS                              = 1 + IPP_LABEL_INDEX_PARTS; //918
  public static final int IPP_LABEL_INDEX_PARTITION                             = 1 + IPP_LABEL_TABLE_SUBPARTS; //919
  public static final int IPP_LABEL_INDEX_SUBPARTITION                          = 1 + IPP_LABEL_INDEX_PARTITION; //920
  /**
   * IPP_LABEL_TABLESPACES_BTN = 921 and PARTITIONS_BTN = 922 put spaces before "..."
   * ("&Tablespaces ..."), which differs from the other button texts.
   */
  public static final int IPP_LABEL_TABLESPACES_BTN                             = 1 + IPP_LABEL_INDEX_SUBPARTITION; //921
  public static final int IPP_LABEL_PARTITIONS_BTN                              = 1 + IPP_LABEL_TABLESPACES_BTN; //922
  /**
   * IPP_LABEL_TABLESPACES_TITLE = 923 through SUBPARTITIONS_TITLE = 925 are plain titles without
   * markers.
   */
  public static final int IPP_LABEL_TABLESPACES_TITLE                           = 1 + IPP_LABEL_PARTITIONS_BTN; //923
  public static final int IPP_LABEL_PARTITIONS_TITLE                            = 1 + IPP_LABEL_TABLESPACES_TITLE; //924
  public static final int IPP_LABEL_SUBPARTITIONS_TITLE                         = 1 + IPP_LABEL_PARTITIONS_TITLE; //925
  /**
   * IPP_LABEL_VALUES_LESS_THAN = 926 through IPP_LABEL_PARALLEL = 930 are field labels.
   * IPP_LABEL_PARTITIONING = 928 has no marker.
   */
  public static final int IPP_LABEL_VALUES_LESS_THAN                            = 1 + IPP_LABEL_SUBPARTITIONS_TITLE; //926
  public static final int IPP_LABEL_PARTITION_COLUMN                            = 1 + IPP_LABEL_VALUES_LESS_THAN; //927
  public static final int IPP_LABEL_PARTITIONING                                = 1 + IPP_LABEL_PARTITION_COLUMN; //928
  public static final int IPP_LABEL_COMPRESS                                    = 1 + IPP_LABEL_PARTITIONING; //929
  public static final int IPP_LABEL_PARALLEL                                    = 1 + IPP_LABEL_COMPRESS; //930
  /**
   * IPP_DESC_UNNAMED = 931 is "<unbenannt>" with brackets. IPP_DESC_COMPOSITE = 932 is lower-case
   * "zusammengesetzt".
   */
  public static final int IPP_DESC_UNNAMED                                      = 1 + IPP_LABEL_PARALLEL; //931
  public static final int IPP_DESC_COMPOSITE                                    = 1 + IPP_DESC_UNNAMED; //932
  /**
   * IPP_DESC_TABLE_PARTITION = 933 through IPP_DESC_NO_TABLE_PARTITIONS = 936 are fixed
   * descriptions for the different partitioning situations.
   */
  public static final int IPP_DESC_TABLE_PARTITION                              = 1 + IPP_DESC_COMPOSITE; //933
  public static final int IPP_DESC_TABLE_SUBPARTITION                           = 1 + IPP_DESC_TABLE_PARTITION; //934
  public static final int IPP_DESC_DOMAIN_PARTITION                             = 1 + IPP_DESC_TABLE_SUBPARTITION; //935
  public static final int IPP_DESC_NO_TABLE_PARTITIONS                          = 1 + IPP_DESC_DOMAIN_PARTITION; //936
  /**
   * IPP_DESC_NOT_ELIGIBLE = 937 takes the table's partitioning method as {0}, placed before
   * "-partitionierten".
   */
  public static final int IPP_DESC_NOT_ELIGIBLE                                 = 1 + IPP_DESC_NO_TABLE_PARTITIONS; //937
  public static final int IPP_DESC_NO_PARTITION_COLUMNS                         = 1 + IPP_DESC_NOT_ELIGIBLE; //938
  /**
   * IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED = 939 states a database version limit inside its own text
   * and takes no arguments.
   */
  public static final int IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED                    = 1 + IPP_DESC_NO_PARTITION_COLUMNS; //939
  /**
   * IPP_DESC_GLOBAL_PARTITION = 940 takes the method as {0}. GLOBAL_QUANTITY = 941,
   * PARTITION_TABLESPACES = 942 and SUBPARTITION_TABLESPACES = 943 take none.
   */
  public static final int IPP_DESC_GLOBAL_PARTITION                             = 1 + IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED; //940
  public static final int IPP_DESC_GLOBAL_QUANTITY                              = 1 + IPP_DESC_GLOBAL_PARTITION; //941
  public static final int IPP_DESC_PARTITION_TABLESPACES                        = 1 + IPP_DESC_GLOBAL_QUANTITY; //942
  public static final int IPP_DESC_SUBPARTITION_TABLESPACES                     = 1 + IPP_DESC_PARTITION_TABLESPACES; //943
  /**
   * IPP_ERROR_PARTITION_NAME = 944 is the last partition key. The XML schema wizard keys follow.
   */
  public static final int IPP_ERROR_PARTITION_NAME                              = 1 + IPP_DESC_SUBPARTITION_TABLESPACES; //944
  /**
   * XMLSCHEMA_WIZARD_NAME = 945 and XMLSCHEMA_WIZARD_TITLE = 946 are followed by the XMLTYPE
   * column keys at 947–953.
   */
  public static final int XMLSCHEMA_WIZARD_NAME                           = 1 + IPP_ERROR_PARTITION_NAME; //945
  public static final int XMLSCHEMA_WIZARD_TITLE                          = 1 + XMLSCHEMA_WIZARD_NAME; //946
  public static final int XMLTYPE_COL_PROPERTIES_TITLE                    = 1 + XMLSCHEMA_WIZARD_TITLE; //947
  /**
   * XMLTYPE_COL_STORE_AS_LABEL = 948 through XMLTYPE_COL_ELEMENT_LABEL = 951 label the storage,
   * schema owner, schema and element fields.
   */
  public static final int XMLTYPE_COL_STORE_AS_LABEL                      = 1 + XMLTYPE_COL_PROPERTIES_TITLE; //948
  public static final int XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL               = 1 + XMLTYPE_COL_STORE_AS_LABEL; //949
  public static final int XMLTYPE_COL_XMLSCHEMA_LABEL                     = 1 + XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL; //950
  public static final int XMLTYPE_COL_ELEMENT_LABEL                       = 1 + XMLTYPE_COL_XMLSCHEMA_LABEL; //951
  /**
   * XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL = 952 and ALLOW_NON_SCHEMA = 953 are the two
   * check-box texts.
   */
  public static final int XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL    = 1 + XMLTYPE_COL_ELEMENT_LABEL; //952
  public static final int XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL    = 1 + XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL; //953
  /**
   * DIRECTORY_WIZARD_NAME = 954 and DIRECTORY_WIZARD_TITLE = 955 are the whole directory wizard
   * block.
   */
  public static final int DIRECTORY_WIZARD_NAME                           = 1 + XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL; //954
  public static final int DIRECTORY_WIZARD_TITLE                          = 1 + DIRECTORY_WIZARD_NAME; //955
  /**
   * PLSQL_WARNINGS_SETTINGS = 956 reads "PL/SQL-Compiler". The category labels at 957–960 mix the
   * German "&ALLE" with the English INFORMATIONAL, SEVERE and PERFORMANCE.
   */
  public static final int PLSQL_WARNINGS_SETTINGS                         = 1 + DIRECTORY_WIZARD_TITLE; //956
  public static final int PLSQL_WARNING_CATEGORY_ALL                      = 1 + PLSQL_WARNINGS_SETTINGS; //957
  public static final int PLSQL_WARNING_CATEGORY_INFO                     = 1 + PLSQL_WARNING_CATEGORY_ALL; //958
  public static final int PLSQL_WARNING_CATEGORY_SEV                      = 1 + PLSQL_WARNING_CATEGORY_INFO; //959
  public static final int PLSQL_WARNING_CATEGORY_PERF                     = 1 + PLSQL_WARNING_CATEGORY_SEV; //960
  /**
   * PLSQL_DEBUGINFO = 961 and LABEL_LOWERCASE = 962 are check-box sentences with no arguments.
   */
  public static final int PLSQL_DEBUGINFO                                 = 1 + PLSQL_WARNING_CATEGORY_PERF; //961
  public static final int LABEL_LOWERCASE                                 = 1 + PLSQL_DEBUGINFO; //962
  /**
   * DBLINK_CONNECT_STRING = 963 and its tooltip at 964 begin the later database link connection
   * keys, which run to 974.
   */
  public static final int DBLINK_CONNECT_STRING                           = 1 + LABEL_LOWERCASE; //963
  public static final int DBLINK_HOST_NAME_TOOLTIP                        = 1 + DBLINK_CONNECT_STRING; //964
  /**
   * DBLINK_CURRENT_USER = 965 and DBLINK_FIXED_USER = 967 are the two connection modes, each
   * directly followed by its tooltip at 966 and 968.
   */
  public static final int DBLINK_CURRENT_USER                             = 1 + DBLINK_HOST_NAME_TOOLTIP; //965
  public static final int DBLINK_CURRENT_USER_TOOLTIP                     = 1 + DBLINK_CURRENT_USER; //966
  public static final int DBLINK_FIXED_USER                               = 1 + DBLINK_CURRENT_USER_TOOLTIP; //967
  public static final int DBLINK_FIXED_USER_TOOLTIP                       = 1 + DBLINK_FIXED_USER; //968
  /**
   * DBLINK_FIXED_USER_NAME = 969 and DBLINK_FIXED_USER_PW = 970 hold only field labels. No user
   * name or password is stored here.
   */
  public static final int DBLINK_FIXED_USER_NAME                          = 1 + DBLINK_FIXED_USER_TOOLTIP; //969
  public static final int DBLINK_FIXED_USER_PW                            = 1 + DBLINK_FIXED_USER_NAME; //970
  /**
   * DBLINK_AUTHEN_USER_NAME = 971 and DBLINK_AUTHEN_USER_PW = 972 are the authentication labels.
   * DBLINK_SHARED = 973 and DBLINK_CONNECT_TO = 974 close the block.
   */
  public static final int DBLINK_AUTHEN_USER_NAME                         = 1 + DBLINK_FIXED_USER_PW; //971
  public static final int DBLINK_AUTHEN_USER_PW                           = 1 + DBLINK_AUTHEN_USER_NAME; //972
  public static final int DBLINK_SHARED                                   = 1 + DBLINK_AUTHEN_USER_PW; //973
  public static final int DBLINK_CONNECT_TO                               = 1 + DBLINK_SHARED; //974
  /**
   * TABLE_PROPS_PANEL_TITLE = 975 through TABLE_PROPS_LABEL_PARALLEL_VALUE = 979 belong to the
   * table properties panel. 977 and 978 have the same texts as MVIEW_OPTIONS_COMPRESS = 845 and
   * MVIEW_OPTIONS_PARALLEL = 846.
   */
  public static final int TABLE_PROPS_PANEL_TITLE                         = 1 + DBLINK_CONNECT_TO; //975
  public static final int TABLE_STORAGE_TITLE                             = 1 + TABLE_PROPS_PANEL_TITLE; //976
  public static final int TABLE_PROPS_LABEL_COMPRESS                      = 1 + TABLE_STORAGE_TITLE; //977
  public static final int TABLE_PROPS_LABEL_PARALLEL                      = 1 + TABLE_PROPS_LABEL_COMPRESS; //978
  public static final int TABLE_PROPS_LABEL_PARALLEL_VALUE                = 1 + TABLE_PROPS_LABEL_PARALLEL; //979
  public static final int TEMPLATE_OBJECT_CHOOSER_TITLE                   = 1 + TABLE_PROPS_LABEL_PARALLEL_VALUE; //980
  public static final int TEMPLATE_OBJECT_MAKE_DEFAULT                    = 1 + TEMPLATE_OBJECT_CHOOSER_TITLE; //981
  /**
   * TEMPLATE_OBJECT_CHOOSER_HINT = 982 and the offline version at 983 take no arguments. The
   * offline one names a dialog title that is not among these keys.
   */
  public static final int TEMPLATE_OBJECT_CHOOSER_HINT                    = 1 + TEMPLATE_OBJECT_MAKE_DEFAULT; //982
  public static final int TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE            = 1 + TEMPLATE_OBJECT_CHOOSER_HINT; //983
  /**
   * TEMPLATE_SCHEMA = 984 labels the default schema field.
   */
  public static final int TEMPLATE_SCHEMA                                 = 1 + TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE; //984
  /**
   * TEMPLATE_USAGE_HINT_GENERAL = 985 through TEMPLATE_USAGE_HINT_PLSQL = 988 all start with "{0}
   * wird als Vorlage verwendet." and then add kind-specific sentences, so each needs the
   * template's name as its one argument.
   */
  public static final int TEMPLATE_USAGE_HINT_GENERAL                     = 1 + TEMPLATE_SCHEMA; //985
  public static final int TEMPLATE_USAGE_HINT_TABLE                       = 1 + TEMPLATE_USAGE_HINT_GENERAL; //986
  public static final int TEMPLATE_USAGE_HINT_MVIEW                       = 1 + TEMPLATE_USAGE_HINT_TABLE; //987
  public static final int TEMPLATE_USAGE_HINT_PLSQL                       = 1 + TEMPLATE_USAGE_HINT_MVIEW; //988
  /**
   * TEMPLATE_NEW_BUTTON_LABEL = 989 and TEMPLATE_EDIT_BUTTON_LABEL = 990 are the button texts.
   * Their tooltips follow at 991 and 992 in the same order.
   */
  public static final int TEMPLATE_NEW_BUTTON_LABEL                       = 1 + TEMPLATE_USAGE_HINT_PLSQL; //989
  public static final int TEMPLATE_EDIT_BUTTON_LABEL                      = 1 + TEMPLATE_NEW_BUTTON_LABEL; //990
  public static final int TEMPLATE_NEW_BUTTON_TOOLTIP                     = 1 + TEMPLATE_EDIT_BUTTON_LABEL; //991
  public static final int TEMPLATE_EDIT_BUTTON_TOOLTIP                    = 1 + TEMPLATE_NEW_BUTTON_TOOLTIP; //992
  /**
   * TEMPLATE_DEFAULT_SCHEMA_NAME = 993 is the capitalised literal "TEMPLATES" and is not
   * translated.
   */
  public static final int TEMPLATE_DEFAULT_SCHEMA_NAME                    = 1 + TEMPLATE_EDIT_BUTTON_TOOLTIP; //993
  /**
   * EXEC_PB_TITLE = 994 takes the database as {0}. EXEC_PB_OBJ_TITLE = 995 takes nothing, and
   * EXEC_PB_OBJ_PROGRESS = 996 takes the object kind {0} and the name {1}.
   */
  public static final int EXEC_PB_TITLE                                   = 1 + TEMPLATE_DEFAULT_SCHEMA_NAME; //994
  public static final int EXEC_PB_OBJ_TITLE                               = 1 + EXEC_PB_TITLE; //995
  public static final int EXEC_PB_OBJ_PROGRESS                            = 1 + EXEC_PB_OBJ_TITLE; //996
  /**
   * EXEC_CANCEL_TITLE = 997 and EXEC_BUILD_ERR_TITLE2 = 999 take no arguments, while
   * EXEC_BUILD_ERR_TITLE = 998 between them takes one, the name {0}.
   */
  public static final int EXEC_CANCEL_TITLE                               = 1 + EXEC_PB_OBJ_PROGRESS; //997
  public static final int EXEC_BUILD_ERR_TITLE                            = 1 + EXEC_CANCEL_TITLE; //998
  public static final int EXEC_BUILD_ERR_TITLE2                           = 1 + EXEC_BUILD_ERR_TITLE; //999
  /**
   * EXEC_DERIVED_BUILD_LOG_ERR = 1000 takes three arguments: kind {0}, name {1} and the reason {2}
   * after the colon.
   */
  public static final int EXEC_DERIVED_BUILD_LOG_ERR                      = 1 + EXEC_BUILD_ERR_TITLE2; //1000
  /**
   * DUPLICATE = 1001 and CHOOSER_LOAD_FULL_LIST = 1002 are menu-style texts that end with "...".
   * DUPLICATE keeps its slot under that name, whatever its text says.
   */
  public static final int DUPLICATE                                       = 1 + EXEC_DERIVED_BUILD_LOG_ERR; //1001
  public static final int CHOOSER_LOAD_FULL_LIST                          = 1 + DUPLICATE; //1002
  /**
   * PLSQL_PARAMS_TABLE_HEADER_NAME = 1003 through DEFAULT = 1006 are parameter table headings.
   * Name and type repeat CONSTRAINTS_INFO_HEADER_NAME = 641 and HEADER_TYPE = 642.
   */
  public static final int PLSQL_PARAMS_TABLE_HEADER_NAME                  = 1 + CHOOSER_LOAD_FULL_LIST; //1003
  public static final int PLSQL_PARAMS_TABLE_HEADER_TYPE                  = 1 + PLSQL_PARAMS_TABLE_HEADER_NAME; //1004
  public static final int PLSQL_PARAMS_TABLE_HEADER_MODE                  = 1 + PLSQL_PARAMS_TABLE_HEADER_TYPE; //1005
  public static final int PLSQL_PARAMS_TABLE_HEADER_DEFAULT               = 1 + PLSQL_PARAMS_TABLE_HEADER_MODE; //1006
  /**
   * TEMP_TABLE_TABLESPACE_NULL = 1007 is the display text "<null>" with brackets. It is a
   * non-empty string, not a Java null.
   */
  public static final int TEMP_TABLE_TABLESPACE_NULL                      = 1 + PLSQL_PARAMS_TABLE_HEADER_DEFAULT; //1007
  /**
   * MVIEW_INDEX_STORAGE_BUTTON_LABEL = 1008 is the button that goes with MVIEW_INDEX_STORAGE_TITLE
   * = 856, added at the tail so no earlier number changed.
   */
  public static final int MVIEW_INDEX_STORAGE_BUTTON_LABEL                = 1 + TEMP_TABLE_TABLESPACE_NULL; //1008
  /**
   * TABLESPACE_COMPRESS_FOR_OLTP = 1009 belongs with the compression values at 311–319. Putting it
   * at the tail rather than there left every existing constant at its old value.
   */
  public static final int TABLESPACE_COMPRESS_FOR_OLTP                    = 1 + MVIEW_INDEX_STORAGE_BUTTON_LABEL; //1009
  /**
   * FILE_SPECS_INFO_LABEL_DIR_NAME = 1010 extends the file specification labels at 591–602, again
   * at the end of the chain.
   */
  public static final int FILE_SPECS_INFO_LABEL_DIR_NAME                  = 1 + TABLESPACE_COMPRESS_FOR_OLTP; //1010
  /**
   * FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE = 1011 is the last key and reads "&Unbegrenzt". A new
   * key would be 1 + this constant = 1012, with its string added after "&Unbegrenzt" at the end of
   * contents.
   */
  public static final int FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE        = 1 + FILE_SPECS_INFO_LABEL_DIR_NAME; //1011

  /**
   * Supplies the text table to the ArrayResourceBundle base class. Lookups by any of the constants
   * above therefore read the entry at that position of the returned array.
   */
  protected Object[] getContents()
  {
    // Returns the static contents array itself, not a copy, so every instance and every call share
    // one array. A change a caller makes to an element would be seen by all later lookups.
    return contents;
  }

  private static final Object[] contents = new Object[] {
    "Datenbank",
    "Packages",
    "Package",
    "Funktionen",
    "Funktion",
    "Prozeduren",
    "Prozedur",
    "Typen",
    "Typ",
    "Datentypen",
    "Datentyp",
    "Tabellen",
    "Tabelle",
    "Tablespaces",
    "Tablespace",
    "Views",
    "View",
    "Trigger",
    "Trigger",
    "Java-Klassen",
    "Java-Klasse",
    "Java-Ressourcen",
    "Java-Ressource",
    "Java Sources",
    "Java Source",
    "Sequences",
    "Sequence",
    "Synonyme",
    "Synonym",
    "\u00d6ffentliche Synonyme",
    "\u00d6ffentliches Synonym",
    "Schemas",
    "Schema",
    "JNDI Namespaces",
    "JNDI Namespace",
    "Indizes",
    "Index",
    "Librarys",
    "Library",
    "Kataloge",
    "Katalog",
    "Bl\u00f6cke",
    "Block",
    "Spalten",
    "Spalte",
    "Constraints",
    "Constraint",
    "Foreign Key Constraints",
    "Foreign Key Constraint",
    "Materialized Views",
    "Materialized View",
    "Materialized View Logs",
    "Materialized View Log",
    "Papierkorb",
    "Wiederverwendetes Objekt",
    "Datenbanklinks",
    "Datenbank-Link",
    "\u00d6ffentliche Datenbanklinks",
    "\u00d6ffentlicher Datenbanklink",
    "Verzeichnisse",
    "Verzeichnis",
    "XML-Schemas",
    "XML-Schema",
    "Indextypen",
    "Indextyp",
    "SQL-Abfrage",
    "SQL-Abfragen",
    "{0}(Spez)",
    "{0} BODY",
    "<DEFAULT>",
    "Eigenschaften",
    "Definition",
    "Kommentar",
    "Neuer Datenbank-&Link",
    "Neuer \u00f6ffentlicher Datenbank-&Link...",
    "Neue Se&quence...",
    "Neues S&ynonym...",
    "Neues \u00f6ffentliches S&ynonym...",
    "Neuer &Index...",
    "Neue &Tabelle...",
    "Neuer &Tablespace...",
    "Neue &View...",
    "Neue &Materialized View...",
    "Neues M&aterialized View Log...",
    "Neuer &Trigger...",
    "Neuer T&yp...",
    "Neues &Package...",
    "Neue &Prozedur...",
    "Neue &Funktion...",
    "Neues &XML-Schema...",
    "Neues &Verzeichnis...",
    "Neu {0}...",
    "\u00d6ffnet das Dialogfeld \"{0} erstellen\". Sie k\u00f6nnen ein neues {0}-Objekt im aktuellen Schema erstellen. Das neue Objekt wird der Datenbank hinzugef\u00fcgt.\n\nDamit Sie diese Option nutzen k\u00f6nnen, m\u00fcssen Sie im Datenbanknavigator einen Schemaordner oder ein Objekt einer ge\u00f6ffneten Datenbankverbindung w\u00e4hlen.",
    "\u00d6ffnet das Dialogfeld \"{0} erstellen\", in dem Sie in neues {0}-Objekt erstellen. Das neue Objekt wird der Datenbank hinzugef\u00fcgt.\n\nDamit Sie diese Option nutzen k\u00f6nnen, m\u00fcssen Sie entweder einen Datenbankordner oder ein Objekt in einer offenen Datenbankverbindung im Datenbanknavigator w\u00e4hlen.",
    "Bei der Ausf\u00fchrung des angeforderten Vorgangs ist ein Fehler aufgetreten:\n\n{0}\nHersteller-Code {1}",
    "Bei der Ausf\u00fchrung des Vorgangs ist ein unbekannter Fehler aufgetreten.",
    "< &Zur\u00fcck",
    "&Weiter>",
    "Fehler {0} von {1}",
    "Mehrere Fehler sind aufgetreten:",
    "Ein Fehler ist aufgetreten:",
    "SQL anzeigen",
    "Die folgende SQL-Anweisung war nicht erfolgreich:",
    "Datenbankfehler",
    "Diese Objekte k\u00f6nnen nur kaskadierend entfernt oder aktualisiert werden",
    "Diese Objekte k\u00f6nnen nicht entfernt oder aktualisiert werden",
    "weil die folgenden Objekte von ihnen abh\u00e4ngen",
    "M\u00f6chten Sie kaskadieren?",
    "&Schema:",
    "Na&me:",
    "{0} ist kein g\u00fcltiger Name f\u00fcr {1}.",
    "Ein Name muss f\u00fcr {0} angegeben werden.",
    "Fehler in {0} {1}",
    "Ersetzen best\u00e4tigen",
    "Um die angegebenen \u00c4nderungen durchzuf\u00fchren, muss das angegebene Objekt ersetzt (oder gel\u00f6scht und erstellt) werden.\n\nFolgende ge\u00e4nderte Eigenschaften erfordern dies:\n{0}\nSoll dies zugelassen werden (Daten k\u00f6nnen verloren gehen)?",
    "Die folgenden Eigenschaften k\u00f6nnen nicht ohne Ersetzen ge\u00e4ndert werden:\n{0}",
    "Objekt muss zur \u00c4nderung der Eigenschaft {0} gel\u00f6scht werden",
    "Fehler beim Bearbeiten des Objekts",
    "Fehler beim Erstellen des Objekts",
    "Fehler beim Abrufen von Schemas",
    "Ein Objekt mit diesem Namen ist bereits vorhanden.",
    "Update kann nur kaskadierend durchgef\u00fchrt werden.",
    "Der Datenbankbenutzer verf\u00fcgt f\u00fcr den angegebenen Vorgang nicht \u00fcber ausreichende Berechtigungen.",
    "Hinzuf\u00fcgen",
    "Entfernen",
    "Nach oben",
    "Nach unten",
    "Fertig",
    "Sie haben die Beschreibung von {0} abgeschlossen",
    "Wenn Sie auf \"Fertig\" klicken, erstellt der Assistent ein neues Objekt in der Datenbank. Die SQL-Anweisung, die den gew\u00e4hlten Optionen entspricht, wird unten angezeigt.",
    "Wenn Sie auf \"OK\" klicken, \u00e4ndert das Dialogfeld das Objekt in der Datenbank. Die SQL-Anweisung, die den gew\u00e4hlten Optionen entspricht, wird unten angezeigt.",
    "S&QL-Anweisung:",
    "&Speichern...",
    "Datei ist schreibgesch\u00fctzt",
    "Beim Versuch, das SQL-Skript f\u00fcr das Erstellen zu schreiben, ist ein Fehler aufgetreten.",
    "SQL-Skripts",
    "&CREATE",
    "&UPDATE (f\u00fcr aktuelle Bearbeitung)",
    "DDL",
    "CREATE nicht unterst\u00fctzt",
    "UPDATE nicht unterst\u00fctzt",
    "SQL-Datei",
    "SQL-Skript",
    "PL/SQL-Quelldatei",
    "SQL-Skript",
    "(Standardbenutzer)",
    "Fehler in Synonym {0}",
    "Ein Synonymname muss angegeben werden.",
    "\"{0}\" ist kein g\u00fcltiger Synonymname. ",
    "Fehler in Sequence {0}",
    "Ein Sequence-Name muss angegeben werden.",
    "\"{0}\" ist kein g\u00fcltiger Sequence-Name.",
    "Sequence {0} nicht gefunden.",
    "Fehler in PL/SQL-Programm {0}",
    "Ein Name muss angegeben werden.",
    "\"{0}\" ist kein g\u00fcltiger Name f\u00fcr ein Objekt vom Typ {1}.",
    "Fehler in benutzerdefiniertem Typ {0}",
    "Ein Name muss angegeben werden.",
    "\"{0}\" ist kein g\u00fcltiger Name f\u00fcr einen benutzerdefinierten Typ.",
    "leer",
    "&Alias",
    "A&usdruck",
    "Funktionen",
    "Ung\u00fcltiger Ausdruck",
    "Fehler beim Parsen des Ausdrucks:",
    "Ausdruck&palette",
    "&Validieren",
    "Neu (ALT =)",
    "L\u00f6schen (ALT -)",
    "Funktion einf\u00fcgen (ALT T)",
    "Spalte einf\u00fcgen (ALT C)",
    "Nach oben verschieben (ALT U)",
    "Nach unten verschieben (ALT D)",
    "W\u00e4hlen Sie die Objekte, aus denen die FROM-Liste besteht. Um ein Objekt als Alias zu verwenden, w\u00e4hlen Sie es auf der rechten Seite und verwenden das Feld unten.",
    "&Verf\u00fcgbar",
    "&Gew\u00e4hlte FROM-Liste",
    "Die gew\u00e4hlten FROM-Objekte haben Abh\u00e4ngigkeiten in der SQL-Abfrage. Sie werden mit dem FROM-Ausdruck entfernt. Sind Sie sicher?",
    "FROM-Liste: Entfernen best\u00e4tigen ",
    "&Abfrage",
    "Klicken Sie auf die Schaltfl\u00e4che unten, um die Datenbank auf verf\u00fcgbare Objekte abzufragen.",
    "Fehler beim Bearbeiten der Unterabfrage",
    "Bearbe&iten",
    "&Join",
    "Join bearbeiten",
    "JOIN zwischen \n{0} \nund \n{1} bearbeiten",
    "&Join-Typ:",
    "W\u00e4hlen Sie mindestens eine Spalte f\u00fcr die USING-Anweisung",
    "Geben Sie eine Bedingung f\u00fcr die ON-Anweisung an",
    "Fehler beim Parsen der ON-Anweisung: {0}",
    "Ung\u00fcltiger JOIN",
    "&Swap",
    "Erstellen und bearbeiten Sie die Ausdr\u00fccke, aus denen die SELECT-Liste besteht.",
    "S&ELECT-Liste",
    "&Verf\u00fcgbare Spalten und Funktionen",
    "Editor f\u00fcr SELECT-Ausdruck",
    "Die gew\u00e4hlten SELECT-Objekte haben Abh\u00e4ngigkeiten in der SQL-Abfrage. Sie werden mit dem SELECT-Ausdruck entfernt. Sind Sie sicher?",
    "SELECT-Liste: Entfernen best\u00e4tigen ",
    "Abfrage nicht erfolgreich",
    "Filtertypen",
    "Informationen anzeigen",
    "Schnellauswahl von Objekten",
    "SELECT-Klausel",
    "FROM-Klausel",
    "FK-Joins",
    "WHERE-Klausel",
    "GROUP BY-Klausel",
    "HAVING-Klausel",
    "ORDER BY-Klausel",
    "Gesamte SQL-Abfrage",
    "Methode f\u00fcr das Erstellen der View w\u00e4hlen",
    "Fertig",
    "Ab&frage einschr\u00e4nken",
    "&Schreibgesch\u00fctzt",
    "Check-&Option",
    "Beim Erstellen er&zwingen",
    "W\u00e4hlen Sie, wie die View erstellt werden soll. Um sie deklarativ zu erstellen und die SQL-Abfrage mit Unterst\u00fctzung zu generieren, damit die entsprechenden Spalten und Funktionen gew\u00e4hlt werden, w\u00e4hlen Sie \"Deklarativ\". Um die SQL-Abfrage selbst einzugeben, w\u00e4hlen Sie \"Nur SQL\". ",
    "&Deklarativ",
    "W\u00e4hlen Sie diese Option, wenn Sie die Komponenten der View deklarativ w\u00e4hlen m\u00f6chten, indem Sie aus verf\u00fcgbaren Tabellen, Views und Spalten w\u00e4hlen.",
    "Nur &SQL",
    "W\u00e4hlen Sie diese Option, wenn Sie die SQL-Abfrage manuell eingeben m\u00f6chten.",
    "Geben Sie einen Ausdruck ein.",
    "Filtert&ypen",
    "Typfilter: EIN",
    "Typfilter: AUS",
    "Typen:",
    "S&chema:",
    "Nam&ensfilter:",
    "A&utomatische Abfrage",
    "&Abfrage",
    "&Verf\u00fcgbar:",
    "&Gew\u00e4hlt:",
    "Entit\u00e4tsna&me",
    "Ausdr\u00fccke sind verloren, wenn sie bearbeitet wurden. M\u00f6chten Sie die gew\u00e4hlten Objekte wirklich entfernen?",
    "Entfernen best\u00e4tigen",
    "Datenbank wird abgefragt",
    "Verf\u00fcgbare Objekte werden aus der Datenbank abgefragt.",
    "Pr\u00fcfen Sie die oben aufgef\u00fchrten Abfrageparameter, und klicken Sie auf \"Abfrage\", um diese Liste aufzuf\u00fcllen.\n\nWenn Sie \"Automatische Abfrage\" w\u00e4hlen, werden Objekte automatisch abgefragt.\n\nDie Abfrageeinstellungen f\u00fcr diesen Fensterbereich werden beibehalten.",
    "Name {0} wird bereits verwendet.",
    "Ung\u00fcltiger Name",
    "Name {0} ist kein g\u00fcltiger Datenbankname.",
    "Blenden Sie diesen Knoten f\u00fcr Spalten und Fremdschl\u00fcssel f\u00fcr andere Relationen ein.",
    "Durch Auswahl von Spalten aus diesem Fremdschl\u00fcssel wird der\nentsprechende Join zu der SQL-Anweisung hinzugef\u00fcgt.",
    "W\u00e4hlen Sie mindestens einen Typ",
    "Ung\u00fcltige Abfrage",
    "Fehler beim Laden der Schemas: {0}",
    "Bearbeiten Sie die WHERE-Klausel. Verwenden Sie die Ausdruckpalette unten rechts, wenn Sie Unterst\u00fctzung beim Erstellen des Ausdrucks ben\u00f6tigen. Wenn Sie einen Join aufnehmen, sollten Sie die ANSI JOIN-Syntax in der FROM-Klausel in Erw\u00e4gung ziehen.",
    "&Verf\u00fcgbare Spalten",
    "AND einf\u00fcgen (ALT A)",
    "OR einf\u00fcgen (ALT O)",
    "Klammern einf\u00fcgen (ALT 9)",
    "Funktion einf\u00fcgen (ALT F)",
    "Spalte einf\u00fcgen (ALT C)",
    "W\u00e4hlen Sie Spalten, die in der GROUP BY-Klausel aufgenommen werden sollen. Die GROUP BY-Klausel kann nur verwendet werden, wenn eine Gruppenfunktion in der SELECT-Klausel verwendet wird.",
    "GROUP BY-Anweisung kann nicht festgelegt werden. Die SELECT-Klausel enth\u00e4lt keine Gruppierungsfunktionen.",
    "Die HAVING-Klausel der SQL-Abfrage. Die GROUP BY-Klausel wird zur Unterst\u00fctzung angezeigt.",
    "HAVING kann nicht verwendet werden - Keine GROUP BY-Klausel festgelegt.",
    "Erstellen und bearbeiten Sie die Ausdr\u00fccke, aus denen die ORDER BY-Liste besteht.",
    "&ORDER BY-Liste",
    "S&ortieren:",
    "Sortieren von &Nullwerten:",
    "Editor f\u00fcr den ORDER BY-Ausdruck",
    "&Verf\u00fcgbare Spalten",
    "ORDER BY ist in einer View mit einer Abfrageeinschr\u00e4nkung nicht m\u00f6glich (aktuell \"{0}\"). Die Einschr\u00e4nkung wird unter \"View-Informationen\" aufgef\u00fchrt.",
    "In diesem Fensterbereich k\u00f6nnen Sie die SQL-Abfrage manuell bearbeiten. Wenn Sie ein nicht unterst\u00fctztes Feature verwenden oder ein Objekt referenzieren, das in dem Schema nicht verf\u00fcgbar ist, k\u00f6nnen Sie die Abfrage nicht mehr deklarativ bearbeiten.",
    "SQ&L-Abfrage:",
    "SQL &Parse-Ergebnisse:",
    "&Wiederherstellen",
    "Syn&tax pr\u00fcfen",
    "A&bfrage testen",
    "Keine Fehler in SQL gefunden.",
    "Die SQL-Syntax ist g\u00fcltig, die Abfrage ist jedoch ung\u00fcltig oder verwendet eine nicht unterst\u00fctzte Funktionalit\u00e4t.",
    "Deklaratives Bearbeiten ist deaktiviert - die Abfrage wird nicht unterst\u00fctzt. Nehmen Sie die Bearbeitung im Fensterbereich \"Gesamte SQL-Abfrage\" vor.",
    "ORDER BY-Klauseln werden nicht innerhalb der SELECT-Anweisung der Materialized Views verwendet.",
    "Sie haben die Definition der View {0} abgeschlossen. Klicken Sie auf \"Fertig\", um die Ansicht zu erstellen. Mit dem Feld unten k\u00f6nnen Sie die View direkt bearbeiten. Die Abfrage der View ist:",
    "Diese View bearbeiten",
    "SQL-Abfrage bearbeiten",
    "Mit den Fensterbereichen auf der linken Seite k\u00f6nnen Sie die verschiedenen Teile der Abfrage bearbeiten.",
    "SQL-Abfrage",
    "Tablespace erstellen",
    "Tablespace bearbeiten",
    "Tablespace-Speicherungsoptionen",
    "Dateityp:",
    "&Smallfile",
    "&Bigfile",
    "&Automatisch erweitern",
    "&N\u00e4chste Gr\u00f6\u00dfe:",
    "&Maximale Gr\u00f6\u00dfe:",
    "Extent-Verwaltung",
    "&Verwaltungstyp:",
    "Lokal",
    "Dictionary",
    "Au&tomatisch zuweisen",
    "Uniform Si&ze:",
    "Min &Extents:",
    "Max Ext&ents:",
    "&Initial Extent: ",
    "Ne&xt Extent:",
    "&Pct Increase:",
    "B&lockgr\u00f6\u00dfe:",
    "M&inimales Extent:",
    "Tablespace-&Gruppe",
    "&Standard-Logging:",
    "&Force Logging",
    "Tabellen&komprimierung:",
    "Standardspeicher",
    "&Online-Status:",
    "S&egmentverwaltung:",
    "&Aufbewahrung:",
    "Logging",
    "Kein Logging",
    "Dateisystem-Logging",
    "Komprimieren",
    "F\u00fcr alle Vorg\u00e4nge komprimieren",
    "F\u00fcr direktes Laden komprimieren",
    "Keine Komprimierung",
    "Basiskomprimierung",
    "Abfragekomprimierung - Hoch",
    "Abfragekomprimierung - Niedrig",
    "Archivkomprimierung - Hoch",
    "Archivkomprimierung - Niedrig",
    "Online",
    "Offline",
    "Offline Normal",
    "Offline Temporary",
    "Offline Immediate",
    "Auto",
    "Manuell",
    "Garantie",
    "Keine Garantie",
    "Datenbank-Sequence erstellen",
    "Datenbank-Sequence bearbeiten",
    "Sequence",
    "Geben Sie die Sequence an",
    "Beginnen &mit:",
    "&Erh\u00f6hen:",
    "Mi&n. Wert:",
    "Ma&x. Wert:",
    "&Zyklus",
    "C&ache:",
    "&Reihenfolge",
    "Cache&gr\u00f6\u00dfe:",
    "Datenbanksynonym erstellen",
    "Datenbanksynonym bearbeiten",
    "Synonym",
    "Geben Sie das Synonym an",
    "F\u00fcr",
    "&Referenziertes Schema:",
    "&Objektbasiert",
    "&Namenbasiert",
    "Namensbasierter Name",
    "WARNUNG: Dieses Synonym referenziert ein Objekt, das nicht importiert wurde. Brechen Sie dieses Dialogfeld ab, und importieren Sie das Referenzobjekt, um das Problem automatisch zu beheben. Wenn Sie dieses Dialogfeld mit \"OK\" beenden, wird das Synonym als namenbasiertes Synonym gespeichert. Sie k\u00f6nnen es sp\u00e4ter bearbeiten, um es in ein objektbasiertes Synonym zu konvertieren.",
    "&\u00d6ffentlich",
    "Sie m\u00fcssen ein Objekt oder einen Namen zur Referenz angeben.",
    "Synonym f\u00fcllt Datenbankobjektliste auf",
    "Brechen Sie den Vorgang ab, um ein namenbasiertes Synonym zu erstellen",
    "Geben Sie den Eigent\u00fcmer des Indexes an.",
    "Geben Sie den Index an",
    "&Tabelle:",
    "Indizes",
    "Geben Sie die Details der Indizes dieser Tabelle an. Jeder Index muss einen Namen und mindestens einen Spaltenausdruck haben.",
    "&Indizes:",
    "Typ:",
    "N&ormal",
    "&Domain",
    "&Spalte:",
    "Eindeutigkeit:",
    "Nicht ein&deutig",
    "&Eindeutig",
    "&Bitmap",
    "Index hinzuf\u00fcgen",
    "Index entfernen",
    "Spaltenausdruck hinzuf\u00fcgen",
    "Spaltenausdruck entfernen",
    "Spaltenausdruck nach oben verschieben",
    "Spaltenausdruck nach unten verschieben",
    "Indexeigenschaften",
    "Ind&ex:",
    "&Spaltenname oder Ausdruck:",
    "&Reihenfolge:",
    "Indextyp",
    "&Schema:",
    "&Name:",
    "&Parameter:",
    "&Betriebszustand:",
    "&Nicht parallel",
    "&Parallel:",
    "&Grad:",
    "&Komprimieren:",
    "&Erweitert...",
    "Indexausdr\u00fccke",
    "Standardspaltenausdr\u00fccke f\u00fcr Index werden berechnet.",
    "Indexfehler auf {0}",
    "\"{0}\" ist kein g\u00fcltiger Indexname.",
    "Ein Indexname muss angegeben werden.",
    "Ein Indextyp muss angegeben werden.",
    "Ung\u00fcltiger Indextypname: {0}",
    "Geben Sie Spalten an, bevor Sie versuchen, einen Index hinzuzuf\u00fcgen",
    "Die Tabelle f\u00fcr den neuen Index muss angegeben werden.",
    "Das Schema, das den neuen Index enth\u00e4lt, muss angegeben werden.",
    "Schema fehlt",
    "Der aktuelle Oracle-Benutzer hat keine ausreichenden Berechtigungen, einen Index auf dem angegebenen Schema zu erstellen.",
    "Nicht ausreichende Berechtigungen",
    "Der Name \"{0}\" konnte nicht in einen zul\u00e4ssigen Identifier konvertiert werden.",
    "Ung\u00fcltige ID",
    "Ein Indexname muss angegeben werden.",
    "\"{0}\" ist kein g\u00fcltiger Indexname.",
    "Ung\u00fcltiger Indexname",
    "Ein Objekt namens \"{0}\" ist bereits vorhanden.",
    "\"{0}\" ist kein g\u00fcltiger Schemaname.",
    "Indexspeicherungsoptionen",
    "Objekttyp erstellen",
    "Objekttypspezifikation",
    "Objekttypspezifikation und Body",
    "Tabellentyp",
    "Array-Typ",
    "Objekttyp bearbeiten",
    "Objekttyp",
    "Geben Sie den Typ an, den Sie erstellen m\u00f6chten: Array-Typ, Objekttyp oder Tabellentyp. Ein neuer Objekttyp mit grundlegender PL/SQL wird f\u00fcr Sie erstellt.",
    "&Typ:",
    "Packagespezifikationen",
    "Package-Spezifikation und Body",
    "Prozedur",
    "Funktion",
    "PL/SQL-Unterprogramm",
    "Geben Sie die PL/SQL-Prozedur, die PL/SQL-Funktion oder das PL/SQL-Package an",
    "Fehler beim Erstellen des PL/SQL-Unterprogramms",
    "PL/SQL-&Typ",
    "Parameter",
    "Ein OUT- oder IN OUT-Parameter kann keinen Standardwert haben",
    "Eine Funktion muss einen R\u00fcckgabetyp haben",
    "PL/SQL-Package erstellen",
    "PL/SQL-Package bearbeiten",
    "PL/SQL-Prozedur erstellen",
    "PL/SQL-Prozedur bearbeiten",
    "PL/SQL-Funktion erstellen",
    "PL/SQL-Funktion bearbeiten",
    "Speichern Sie den Inhalt des Editors vor der Bearbeitung",
    "Externe Tabelleneigenschaften",
    "&Externe Tabelle",
    "&Zugriffstreiber:",
    "Zugriffs&typ:",
    "&Standardverzeichnis:",
    "&Zur\u00fcckweisungsgrenzwert:",
    "&Speicherortspezifikationen:",
    "Zugriffs&parameter:",
    "CLOB-Unterabfrage &verwenden:",
    "Pro&jektspalte:",
    "<Standard>",
    "Verzeichnis",
    "Speicherort",
    "Spezifikation des Speicherorts hinzuf\u00fcgen",
    "Spezifikation des Speicherorts entfernen",
    "Indexorganisierte Eigenschaften",
    "Letzte Index&spalte:",
    "Die letzte Spalte, die im Indexsegment aufgenommen wird. Die restlichen Spalten werden in diesem \u00dcberlaufdatensegment aufgenommen.",
    "Pct Th&reshold:",
    "&Schl\u00fcsselkomprimierung",
    "&Zuordnungstabelle",
    "\u00dc&berlauf",
    "\u00dcberlaufeigenschaften",
    "Schl\u00fcsselkomprimierung darf entweder nicht gew\u00e4hlt sein, oder muss eine Zahl zwischen 1 und der Anzahl von PK-Spalten minus 1 sein.",
    "IOT-\u00dcberlaufspeicherungsoptionen",
    "PARTITION",
    "SUBPARTITION",
    "Partitionierung",
    "&Partitionieren nach:",
    "Unterpar&titionieren nach:",
    "&Definiert von:",
    "<Standard>",
    "<Keine>",
    "Einzelne",
    "Menge",
    "Sie \u00e4ndern den Partitionierungstyp. M\u00f6glicherweise sind Partitionsdefinitionen vorhanden. Diese werden entfernt, weil sie f\u00fcr den neuen Typ ung\u00fcltig sind. M\u00f6chten Sie fortfahren?",
    "\u00c4nderung des Partitionstyps best\u00e4tigen",
    "Sie \u00e4ndern den Unterpartitionierungstyp. M\u00f6glicherweise sind Unterpartitionen auf Partitionsebene oder Unterpartitionsvorlagendefinitionen vorhanden. Sie werden entfernt, weil sie f\u00fcr den neuen Typ ung\u00fcltig sind. M\u00f6chten Sie fortfahren?",
    "\u00c4nderung des Unterpartitionstyps best\u00e4tigen",
    "Partitionsdefinitionen",
    "Unterpartitionsvorlagen",
    "&Partitionen:",
    "Unter&partitionsvorlagen:",
    "Unterpartitionen auf &Partitionsebene:",
    "Unterpartitionsdefinitionen auf Partitionsebene",
    "Partitionsdetails",
    "Unterpartitionsdetails",
    "N&ame:",
    "&Werte: ( {0} )",
    "Unter&partitionen...",
    "Einzelne Partitionen &definieren",
    "Einzelne Unterpartitionsvorlagen &definieren",
    "Einzelne Unterpartitionen &definieren",
    "Hash-&Menge:",
    "Tablespaces:",
    "Partitionsspeicherungsoptionen",
    "Unterpartitionsspeicherungsoptionen",
    "Lob-Parameter",
    "Der Name einer Unterpartitionsvorlage darf nicht identisch mit dem Namen einer der anderen Tabellenvorlagen sein.",
    "Eine Partition kann nicht denselben Namen wie eine andere Partition oder Unterpartition auf Partitionsebene der Tabelle haben.",
    "Partitionen und Unterpartitionen m\u00fcssen in der Offline-Datenbank benannt werden",
    "Definieren Sie Ihre Partitionen. Sie partitionieren nach {0}.",
    "Definieren Sie Ihre Unterpartitionen. Sie partitionieren nach {0} und unterpartitionieren nach {1}.",
    "Definieren Sie Ihre Unterpartitionsvorlagen. Sie partitionieren nach {0} und unterpartitionieren nach {1}.",
    "Partitionsfehler auf {0}",
    "Geben Sie Spalten an, bevor Sie Partitionen definieren",
    "&Komprimieren",
    "Speicherungs&optionen...",
    "&Lob-Parameter...",
    "Eigenschaften XML-Typ...",
    "Datenbankschema erstellen",
    "Datenbankschema bearbeiten",
    "Schema",
    "Geben Sie das Schema an",
    "Sch&ema:",
    "&Standard verwenden",
    "Spalte erstellen",
    "Spalte bearbeiten",
    "Spalte",
    "Neues Constraint",
    "Constraint bearbeiten",
    "Ung\u00fcltiger Schemaname",
    "Index",
    "Index-Assistent",
    "Index erstellen",
    "Index bearbeiten",
    "Fehler beim Erstellen von Index",
    "Beim Erstellen des neuen Indexes ist ein Fehler aufgetreten.",
    "Indexname",
    "Willkommen bei dem Assistenten \"Index erstellen\"",
    "Dieser Assistent unterst\u00fctzt Sie beim Erstellen eines neuen Datenbankindexes. Sie k\u00f6nnen die Tabelle f\u00fcr den Index und die Indexspaltenausdr\u00fccke angeben.\n\nKlicken Sie auf \"Weiter\", um fortzufahren.",
    "Tabellen-Assistent",
    "Tabelle erstellen",
    "Tabelle bearbeiten",
    "Fehler beim Erstellen der Tabelle",
    "Beim Erstellen der neuen Tabelle ist ein Fehler aufgetreten.",
    "Willkommen bei dem Assistenten \"Tabelle erstellen\"",
    "Dieser Assistent unterst\u00fctzt Sie beim Erstellen einer neuen Datenbanktabelle. Sie k\u00f6nnen die Spalten f\u00fcr die Tabelle angeben und Constraints erstellen. Optional k\u00f6nnen die Standardwerte f\u00fcr die Speicherungseinstellungen der Tabelle ge\u00e4ndert werden. \n\nKlicken Sie auf \"Weiter\", um fortzufahren.",
    "Tabellenname",
    "Geben Sie den Eigent\u00fcmer und Namen der Tabelle an. Ein optionaler Kommentar kann angegeben werden. Bei tempor\u00e4ren Tabellen geben Sie an, ob die Tabellendaten transaktions- oder session-spezifisch sein sollen.",
    "&Kommentar:",
    "Tabellentyp:",
    "&Tempor\u00e4r (Session)",
    "Tem&por\u00e4r (Transaktion)",
    "E&xtern",
    "&Indexorganisiert",
    "&Normal",
    "Er&weitert",
    "\u00c4nderung des Tabellentyps best\u00e4tigen",
    "Eine externe Tabelle kann keine Constraints enthalten. Eventuelle Constraints auf dieser Tabelle sind verloren. M\u00f6chten Sie fortfahren?",
    "Eine externe Tabelle kann keine Fremdschl\u00fcssel enthalten. Eventuelle Fremdschl\u00fcssel auf dieser Tabelle sind verloren. M\u00f6chten Sie fortfahren?",
    "Tablespace-Typ:",
    "&Permanent",
    "&Temporary",
    "&Undo",
    "\"{0}\" ist kein g\u00fcltiger Package-Name.",
    "Das Schema, das die neue Tabelle enth\u00e4lt, muss angegeben werden.",
    "Schema fehlt",
    "Der aktuelle Oracle-Benutzer hat keine ausreichenden Berechtigungen, eine Tabelle im angegebenen Schema zu erstellen.",
    "Nicht ausreichende Berechtigungen",
    "Der Name \"{0}\" konnte nicht in einen zul\u00e4ssigen Identifier konvertiert werden.",
    "Ung\u00fcltige ID",
    "Ein Tabellenname muss angegeben werden.",
    "\"{0}\" ist kein g\u00fcltiger Tabellenname.",
    "Ung\u00fcltiger Tabellenname",
    "Ein Objekt namens \"{0}\" ist bereits vorhanden.",
    "\"{0}\" ist kein g\u00fcltiger Schemaname.",
    "Tabelle",
    "Spalte &hinzuf\u00fcgen",
    "Spalte &entfernen",
    "Spaltenname",
    "Typ",
    "Gr\u00f6\u00dfe",
    "Nicht Null",
    "Prim\u00e4rschl\u00fcssel",
    "Erweiterte Optionen anzeigen",
    "Spalten",
    "N&ame",
    "Geben Sie die Details der Spalten dieser Tabelle an. Eine Tabelle muss mindestens eine Spalte enthalten. Jede Spalte muss einen Namen und einen Datentyp haben.",
    "&Spalten:",
    "Spalte hinzuf\u00fcgen",
    "Spalte entfernen",
    "Spalte nach oben verschieben",
    "Spalte nach unten verschieben",
    "Spalteneigenschaften",
    "Datentyp:",
    "Ein&fach",
    "Komp&lex",
    "Spaltentyp",
    "T&yp:",
    "&Standard:",
    "Darf &nicht NULL sein",
    "K&ommentar:",
    "Spalten kopieren",
    "Dateispezifikationen",
    "Datei&name:",
    "Datei&gr\u00f6\u00dfe:",
    "&Bestehende Datei wiederverwenden",
    "Dateistatus:",
    "&Online",
    "Off&line",
    "&Automatisch erweitern",
    "&N\u00e4chste Gr\u00f6\u00dfe:",
    "&Maximale Gr\u00f6\u00dfe:",
    "&Dateispezifikationen:",
    "Dateispezifikation Eigenschaften",
    "Spalten in Tabelle {0} kopieren",
    "&Schema:",
    "&Tabelle:",
    "&Spalten:",
    "&Kopieren",
    "&Verschieben",
    "Tabelle {0} muss mindestens eine Spalte enthalten.",
    "Spalte erforderlich",
    "{0}: Die Gr\u00f6\u00dfe einer {1} muss zwischen {2} und {3} liegen.",
    "Ung\u00fcltiger Wert",
    "Die Anzahl von Nachkommastellen einer {0} muss zwischen {1} und {2} liegen.",
    "Tabelle {0}: \"{1}\" ist kein g\u00fcltiger Spaltenname.",
    "Tabelle {0}: Ein Spaltenname muss angegeben werden.",
    "Ung\u00fcltiger Spaltenname",
    "Tabelle {0}: Der Name \"{1}\" wird von mehreren Spalten verwendet. Spaltennamen m\u00fcssen eindeutig sein.",
    "Doppelter Spaltenname",
    "Sie m\u00fcssen einen g\u00fcltigen Datentyp f\u00fcr die Spalte {0} angeben",
    "Ung\u00fcltiger Datentyp",
    "{0}: F\u00fcr Spalten vom Typ {1} kann keine Gr\u00f6\u00dfe angegeben werden.",
    "Ung\u00fcltige Gr\u00f6\u00dfe",
    "{0}: F\u00fcr Spalten vom Typ {1} k\u00f6nnen keine Nachkommastellen angegeben werden.",
    "Ung\u00fcltige Nachkommastellen",
    "Eine Tabelle kann nur eine Spalte vom Typ LONG enthalten.",
    "Ung\u00fcltige Spaltenangabe",
    "Die Gr\u00f6\u00dfe einer Spalte kann nicht verringert werden.",
    "Nicht unterst\u00fctzte Spalten\u00e4nderung",
    "Der Datentyp einer Spalte kann nicht ge\u00e4ndert werden.",
    "Die Anzahl von Nachkommastellen einer Spalte kann nicht verringert werden.",
    "Wenn die Anzahl von Nachkommastellen einer Spalte erh\u00f6ht wird, muss die Gesamtstellenzahl entsprechend erh\u00f6ht werden.",
    "Ung\u00fcltiger Standardwert",
    "{0}: Nicht \u00fcbereinstimmende Klammern um einen Ausdruck",
    "{0}: Die Gesamtstellenzahl des Standardwertes {1} ist gr\u00f6\u00dfer als die Gesamtstellenzahl der Spalte",
    "{0}: Die Anzahl von Nachkommastellen des Standardwertes {1} ist gr\u00f6\u00dfer als die Anzahl von Nachkommastellen der Spalte",
    "{0}: Standardwert ist zu lang",
    "{0}: Ung\u00fcltiges Zahlenformat {1} f\u00fcr Standardwert",
    "{0}: Zeichenliterale mit mehreren W\u00f6rtern m\u00fcssen in Hochkommata stehen",
    "Die Tabelle enth\u00e4lt bereits eine Spalte {0} vom Typ LONG",
    "Constraints",
    "Name",
    "Typ",
    "Aktiviert",
    "Geben Sie die Constraints f\u00fcr die Tabelle an.",
    "&Constraints:",
    "Constraint hinzuf\u00fcgen",
    "Constraint entfernen",
    "&Name:",
    "&Aktiviert",
    "&Hinzuf\u00fcgen",
    "Ent&fernen",
    "Check Constraints",
    "Chec&k Constraints:",
    "Be&dingung:",
    "Fremdschl\u00fcssel",
    "Fremd&schl\u00fcssel:",
    "Referenziertes &Schema:",
    "Referenzierte &Tabelle:",
    "Referenziertes &Constraint:",
    "Ver&kn\u00fcpfungen:",
    "Lokale Spalte",
    "Referenzierte Spalte",
    "Referenzierte Spalte auf {0}",
    "Bei &L\u00f6schen:",
    "&Primary Key erstellen",
    ": (Unterbrochen)",
    ": (Namenbasiert)",
    "Dieses Constraint enth\u00e4lt eine unterbrochene Referenz. Die referenzierte Tabelle ist nicht vorhanden.",
    "Dieses Constraint referenziert eine Tabelle, die nicht importiert wurde. Dieses Problem wird automatisch behoben, wenn die referenzierte Tabelle importiert wird.",
    "Geben Sie den Namen des referenzierten Schemas an",
    "Geben Sie den Namen der referenzierten Tabelle an",
    "Geben Sie den Namen des referenzierten Constraints an",
    "Geben Sie eine oder mehrere Verkn\u00fcpfungen zwischen lokalen und referenzierten Spalten an",
    "Prim\u00e4rschl\u00fcssel",
    "Unique Constraints",
    "&Unique Constraints:",
    "Verf\u00fcg&bare Spalten",
    "Gew\u00e4hlte &Spalten",
    "&Spalten:",
    "Schl\u00fcsselspalte hinzuf\u00fcgen",
    "Schl\u00fcsselspalte entfernen",
    "Schl\u00fcsselspalte nach oben verschieben",
    "Schl\u00fcsselspalte nach unten verschieben",
    "Der Name \"{0}\" wird von mehreren Constraints verwendet. Constraint-Namen m\u00fcssen eindeutig sein.",
    "Doppelter Constraint-Name",
    "Eine Spalte kann in einem Constraint nicht wiederholt werden",
    "Eine Spalte, die in einem Constraint verwendet wird, muss in der Relation vorhanden sein",
    "Spalte {0} ist in einem Primary Key Constraint ung\u00fcltig",
    "Spalte {0} ist in einem Unique Key Constraint ung\u00fcltig",
    "Spalte {0} ist in einem Foreign Key Constraint ung\u00fcltig",
    "Ein Check Constraint muss eine Bedingung definieren",
    "Ung\u00fcltiges Constraint",
    "Ein Primary oder Unique Key muss mindestens eine Spalte definieren.",
    "Ein Foreign Key Constraint muss ein Primary oder Unique Constraint referenzieren.",
    "Ein Foreign Key Constraint muss mindestens eine Spalte definieren,",
    "Typen stimmen nicht \u00fcberein. Spalte \"{0}\" ist vom Typ \"{1}\". Referenzspalte \"{2}\" ist vom Typ \"{3}\".",
    "{0} ist kein g\u00fcltiger Constraint-Name.",
    "Ung\u00fcltiges Constraint",
    "Eine Tabelle kann nur ein Primary Key Constraint enthalten.",
    "Sie m\u00fcssen einen Constraint-Namen angeben.",
    "Unique Key",
    "Prim\u00e4rschl\u00fcssel",
    "Foreign Key",
    "Interner Fehler: Verwaistes Constraint",
    "{0} Constraint {1} ist identisch mit {2} Constraint {3} definiert",
    "Speicherungsoptionen",
    "Geben Sie die Speicherungsoptionen f\u00fcr die Tabelle an.",
    "&Speicherungsoptionen definieren",
    "Ta&blespace:",
    "Pct &Free:",
    "Pct &Used:",
    "Ini T&rans:",
    "Ma&x Trans:",
    "Extents",
    "Freelists",
    "&Initial:",
    "Inital Extent-Einheit",
    "N&ext:",
    "Next Extents-Einheit",
    "&Min:",
    "M&ax:",
    "Un&begrenzt",
    "P&ct Increase:",
    "Free&lists:",
    "Freelist-&Gruppen:",
    "Puffer-&Pool:",
    "L&ogging:",
    "Percent Free muss zwischen 0 und 99 liegen.",
    "Percent Used muss zwischen 0 und 99 liegen.",
    "Die Summe von PCTUSED und PCTFREE darf 100 nicht \u00fcberschreiten",
    "Ini Trans muss zwischen 1 und 255 liegen.",
    "Max Trans muss zwischen 1 und 255 liegen.",
    "Ung\u00fcltiger Wert",
    "Foreign Key erstellen",
    "Definieren Sie das Foreign Key Constraint f\u00fcr {0}",
    "Ung\u00fcltiges Foreign Key Constraint",
    "Primary Key erstellen",
    "Definieren Sie das Primary Key Constraint in {0}",
    "Ung\u00fcltiges Primary Key Constraint",
    "Spalte erstellen",
    "Spalte erstellen",
    "Definieren Sie die Spalte in {0}",
    "Ung\u00fcltige Spalte",
    "View-Assistent",
    "View erstellen",
    "View bearbeiten",
    "Fehler beim Erstellen der View",
    "Beim Erstellen der neuen View ist ein Fehler aufgetreten.",
    "Willkommen bei dem Assistenten \"View erstellen\"",
    "Dieser Assistent unterst\u00fctzt Sie beim Erstellen einer neuen Datenbank-View. Sie k\u00f6nnen die Objekte, die in der View aufgenommen werden sollen, deklarativ zu w\u00e4hlen und gegebenenfalls die SQL f\u00fcr die View manuell bearbeiten.",
    "Geben Sie die Optionen f\u00fcr die neue View an,",
    "&Eigent\u00fcmer:",
    "&Abfrage:",
    "&Aliasnamen:",
    "&Einschr\u00e4nkung:",
    "&Constraint-Name:",
    "Ersetzen, wenn &vorhanden",
    "Beim Erstellen der View ist ein Fehler aufgetreten.",
    "Fehler beim Erstellen der View",
    "\"{0}\" ist kein g\u00fcltiger View-Name.",
    "Die View \"{0}\" ist bereits vorhanden. W\u00e4hlen Sie einen neuen Namen f\u00fcr die View, oder w\u00e4hlen Sie das Kontrollk\u00e4stchen ''Ersetzen, wenn vorhanden'', um die alte View zu \u00fcberschreiben.",
    "Ung\u00fcltiger View-Name",
    "Ein View-Name muss angegeben werden.",
    "Triggerassistent",
    "Trigger erstellen",
    "Trigger bearbeiten",
    "Trigger",
    "Trigger&eigent\u00fcmer:",
    "Triggert&yp:",
    "V&or",
    "Na&ch",
    "&Tabelleneigent\u00fcmer:",
    "Tabe&llenname:",
    "&Anweisungsebene",
    "Ze&ilenebene",
    "Verf\u00fcg&bare Spalten",
    "Ge&w\u00e4hlte Spalten",
    "W&enn:",
    "Sie m\u00fcssen einen Tabellennamen f\u00fcr diesen Triggertyp angeben.",
    "Ein&f\u00fcgen",
    "&L\u00f6schen",
    "A&ktualisieren",
    "Referenziert",
    "Ne&u:",
    "Al&t:",
    "Vi&ew-Eigent\u00fcmer:",
    "View-Na&me:",
    "Sie m\u00fcssen einen View-Namen f\u00fcr diesen Triggertyp angeben.",
    "&Verf\u00fcgbare Ereignisse",
    "Ge&w\u00e4hlte Ereignisse",
    "Ung\u00fcltiger Wert",
    "Geben Sie einen Eigent\u00fcmer f\u00fcr diesen Trigger an.",
    "Geben Sie einen Namen f\u00fcr diesen Trigger an.",
    "Beim Erstellen des neuen Triggers ist ein Fehler aufgetreten.",
    "Fehler beim Erstellen des Triggers",
    "Geben Sie ein Ziel f\u00fcr diesen Trigger an.",
    "Geben Sie den Eigent\u00fcmer des Triggerziels an.",
    "Geben Sie mindestens ein triggerausl\u00f6sendes Ereignis an.",
    "Geben Sie ein Zielschema f\u00fcr dieses Ereignis an.",
    "\"{0}\" ist kein g\u00fcltiger Triggername.",
    "Materialized View-Assistent",
    "Materialized View erstellen",
    "Materialized View bearbeiten",
    "Nie",
    "Refresh erzwingen",
    "Fast Refresh",
    "Vollst\u00e4ndiges Refresh",
    "Eigenschaften aktualisieren",
    "Prim\u00e4rschl\u00fcssel",
    "Row-ID",
    "Automatisch",
    "Auf Anforderung",
    "Bei Commit",
    "Angeben",
    "Nie",
    "Minute",
    "Stunde",
    "Tag",
    "Woche",
    "Monat",
    "Sofort",
    "Verz\u00f6gert",
    "W\u00e4hlen Sie das Datum f\u00fcr das erste Refresh",
    "W\u00e4hlen Sie das Datum f\u00fcr das n\u00e4chste Refresh",
    "Index mit der USING INDEX-Klausel &hinzuf\u00fcgen",
    "Null oder mehr Indizes explizit &definieren",
    "Refresh-Optionen",
    "&Wann:",
    "Metho&de:",
    "T&yp:",
    "Be&ginn um:",
    "&N\u00e4chstes",
    "Rollbac&k-Segment verwenden",
    "Stan&dard",
    "&Verwenden",
    "&Lokal",
    "Mast&er",
    "C&onstraints",
    "Erforderlich",
    "Vertrauensw\u00fcrdig",
    "Materialized View-Optionen",
    "Cache a&ktivieren",
    "Daten, auf die h\u00e4ufig zugegriffen wird, an den Anfang des Puffer Caches setzen",
    "&Build-Typ:",
    "&Komprimieren",
    "&Parallel:",
    "Mehrere Threads beim Erstellen dieses Objekts oder bei der Ausf\u00fchrung von DML f\u00fcr dieses Objekt verwenden",
    "&Query Rewrite aktivieren",
    "&Vordefinierte Option",
    "Reduzierte Gesamtstellenzahl",
    "Keine reduzierte Gesamtstellenzahl",
    "Index-Klausel verwenden",
    "Index-Tablespace:",
    "USING INDE&X-Klausel hinzuf\u00fcgen",
    "Materialized View-Speicherungsoptionen",
    "Materialized View-Index-Speicherungsoptionen",
    "Datenbank-Link",
    "Geben Sie den Datenbank-Link an",
    "Synonym f\u00fcllt Datenbankobjektliste auf",
    "Brechen Sie den Vorgang ab, um einen namenbasierten DBLINK zu erstellen",
    "Fehler in Datenbank-Link {0}",
    "Der Name eines Datenbanklinks muss angegeben werden.",
    "\"{0}\" ist kein g\u00fcltiger Datenbank-Link-Name",
    "Datenbank-Link erstellen",
    "Datenbank-Link bearbeiten",
    "Materialized View Log-Assistent",
    "Materialized View Log erstellen",
    "Materialized View Log bearbeiten",
    "&Master-Tabelle:",
    "&Tablespace:",
    "&Logging:",
    "&Cache:",
    "&Parallel:",
    "&Row-ID:",
    "Prim\u00e4rsch&l\u00fcssel:",
    "&Objekt-ID:",
    "&Neue Werte:",
    "Se&quence:",
    "Ja",
    "Nein",
    "&Verf\u00fcgbare Filterspalten:",
    "&Gew\u00e4hlte Filterspalten:",
    "Master-Tabelle ist nicht festgelegt. M\u00f6glicherweise enthalten alle Tabellen in diesem Schema bereits ein Materialized View Log.",
    "Materialized View Log-Speicherungsoptionen",
    "Lob-Parameter",
    "&Spalte:",
    "VARRAY als LOB &speichern:",
    "&Segment:",
    "In Zeile &speichern",
    "C&hunk:",
    "&Pct Version:",
    "&Freepools:",
    "&Archivierung",
    "&Cache:",
    "Sie k\u00f6nnen Pct Version und Archivierung nicht gemeinsam angeben",
    "Spalten-Sequences",
    "&Spalte:",
    "Spalte aus einer Sequence beim Einf\u00fcgen auf&f\u00fcllen",
    "&Sequence-Schema:",
    "Sequence-&Name:",
    "T&rigger:",
    "&Pr\u00fcfen Sie, ob die Spalte Null ist, bevor Sie sie aus der Sequence auff\u00fcllen",
    "Verwenden Sie diese Sequenz &erneut, wenn diese Tabelle als Vorlage dient",
    "Ein Name f\u00fcr den Trigger ist erforderlich",
    "Ein Name f\u00fcr die Sequence ist erforderlich",
    "Partitionen",
    "&Tablespaces",
    "&Einzeln",
    "&Menge",
    "&Global",
    "&Lokal",
    "&Keine",
    "&Index:",
    "&Tabellenpartitionen:",
    "Unterpartitionen der &Tabellenpartition:",
    "Tabellenpartitionen:",
    "Indexpartitionen:",
    "Tabellenunterpartitionen",
    "Indexpartition",
    "Indexunterpartition",
    "&Tablespaces ...",
    "&Partitionen ...",
    "Tablespaces",
    "Partitionen",
    "Unterpartitionen",
    "&Werte kleiner als:",
    "Letzte Partitions&spalte:",
    "Partitionierung:",
    "&Komprimieren",
    "&Parallel:",
    "<unbenannt>",
    "zusammengesetzt",
    "Definieren Sie eine Indexpartition f\u00fcr jede Tabellenpartition.",
    "Definieren Sie eine Indexunterpartition f\u00fcr jede Tabellenunterpartition.",
    "Definieren Sie Indexpartitionen f\u00fcr den Domainindex.",
    "Es sind keine Tabellenpartitionen vorhanden, auf denen Indexpartitionen definiert werden k\u00f6nnen.",
    "Ein Domainindex auf einer {0}-partitionierten Tabelle kann nicht partitioniert sein.",
    "Es sind keine Spalten vorhanden, auf denen globale Indexpartitionen definiert werden k\u00f6nnen.",
    "Globale HASH-Partitionen werden bei Datenbanken vor Oracle10g nicht unterst\u00fctzt.",
    "Definieren Sie die {0}-Indexpartitionen.",
    "Definieren Sie die Anzahl von Hash-Partitionen, und w\u00e4hlen Sie optional Tablespaces, in denen sie gespeichert werden sollen.",
    "W\u00e4hlen Sie die Tablespaces zur Speicherung der Indexpartitionen.",
    "W\u00e4hlen Sie die Tablespaces zur Speicherung der Indexunterpartitionen.",
    "Eine Indexpartition kann nicht denselben Namen wie eine andere Partition des Indexes haben",
    "XML-Schema-Assistent",
    "XML-Schema erstellen",
    "Spalteneigenschaften XML-Typ",
    "&Speichern unter:",
    "XML-Schema&eigent\u00fcmer:",
    "&XML-Schema:",
    "&Element:",
    "&Beliebiges Schema zulassen",
    "&Nicht-Schema zulassen",
    "Verzeichnis-Assistent",
    "Verzeichnis erstellen",
    "PL/SQL-Compiler",
    "&ALLE",
    "&INFORMATIONAL",
    "&SEVERE",
    "&PERFORMANCE",
    "PL/SQL-Debug-Informationen &generieren",
    "Neue Quelle in Kleinbuchstaben hinzuf\u00fcgen",
    "Ser&vice-Name:",
    "Geben Sie den Service-Namen einer Remote-Datenbank an.",
    "&Aktueller Benutzer",
    "Erstellen Sie einen aktuellen Benutzerdatenbank-Link. Der aktuelle Benutzer muss ein globaler Benutzer mit einem g\u00fcltigen Account auf der Remote-Datenbank sein.",
    "&Fester Benutzer",
    "Geben Sie den Benutzernamen und das Kennwort f\u00fcr die Anmeldung bei der Remote-Datenbank mit einem festen Benutzerdatenbank-Link an. ",
    "&Benutzername:",
    "Kenn&wort:",
    "&Authentifizierungsbenutzername:",
    "Authentifizierungs&kennwort:",
    "Gemeinsam &verwendet",
    "Anmelden bei",
    "Tabelleneigenschaften",
    "Tabellenspeicherungsoptionen",
    "&Komprimieren",
    "&Parallel:",
    "Parallelwert",
    "Vorlagenobjekt w\u00e4hlen",
    "Als &Standardvorlage f\u00fcr alle {0} verwenden",
    "Geben Sie das Objekt an, das als Vorlage f\u00fcr das Erstellen eines neuen Datenbankobjekts verwendet werden soll.",
    "Geben Sie das Objekt an, das als Vorlage f\u00fcr das neue Objekt verwendet werden soll. Sie k\u00f6nnen auch angeben, dass dieses Objekt als Standardvorlage f\u00fcr alle neuen Objekte dieses Typs verwendet werden soll. Diese Einstellungen k\u00f6nnen jederzeit \u00fcber das Dialogfeld \"Offline-Datenbankeigenschaften\" ge\u00e4ndert werden.",
    "&Standardschema f\u00fcr neue Vorlagen:",
    "{0} wird als Vorlage verwendet.",
    "{0} wird als Vorlage verwendet. Namen von Spalten, Constraints oder Indizes, die aus der Vorlage kopiert werden und deren Namen auf dem Vorlagennamen basieren, werden mit dem neuen Tabellennamen aktualisiert, wenn Sie auf OK klicken.",
    "{0} wird als Vorlage verwendet. Namen von Indizes, die aus der Vorlage kopiert werden und deren Namen auf dem Vorlagennamen basieren, werden mit dem neuen Namen der Materialized View aktualisiert, wenn Sie auf OK klicken.",
    "{0} wird als Vorlage verwendet. Eine Quelle, die nicht von Eigenschaften in diesem Dialogfeld definiert wird, wird aus der Vorlage kopiert, wenn Sie auf OK klicken.",
    "&Neu...",
    "&Bearbeiten...",
    "Neue Vorlage des angegebenen Typs hinzuf\u00fcgen",
    "Aktuell gew\u00e4hltes Objekt bearbeiten",
    "TEMPLATES",
    "Bei Datenbank {0} angemeldet",
    "Datenbankobjekte werden geladen",
    "Struktur von {0} {1} wird geladen...",
    "Fehler beim Abbrechen der Anweisung",
    "Fehler beim Laden von {0}",
    "Fehler beim Laden von Objekten",
    "{0} {1} konnte nicht deklarativ erstellt werden: {2}",
    "Als Vorlage verwenden...",
    "Vollst\u00e4ndige Liste abrufen...",
    "Name",
    "Typ",
    "Modus",
    "Standardwert",
    "<null>",
    "Indexs&peicherungsoptionen...",
    "OLTP-Tabellenkomprimierung",
    "Datei&verzeichnis:",
    "&Unbegrenzt"
  };
}
