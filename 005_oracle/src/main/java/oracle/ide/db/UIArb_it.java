/*
 * Supplies the Italian text for the database object wizards, dialogs and menus as one positional
 * table. The 1012 public int constants run from 0 to 1011 with no gaps, and constant n selects the
 * string at index n of the private static contents array. getContents returns that array
 * unchanged, so a constant turns into text purely by position. The array is static and final, so
 * every instance shares it, and nothing in the class alters it after class initialization. Because
 * a lookup uses only the index, the order of the array entries must match the constant values
 * exactly.
 */
package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, with no constructor and no instance fields, so instances differ only in identity
 * and all of their text comes from the shared static table. The constants are compile-time values,
 * which Java inlines into the code that uses them, so renumbering one here does not change callers
 * that are already compiled: they go on selecting the old position.
 */
public final class UIArb_it extends ArrayResourceBundle
{
    /**
     * Entry 0 holds "Database". Constants 0 through 66 name kinds of database object. None of
     * their texts carries a {n} placeholder, so each one is shown exactly as written.
     */
    public static final int DATABASE = 0;
    /**
     * From 1 to 64 the kinds come in pairs, with the odd constant naming the collection and the
     * next even one a single member: 11 gives "Tabelle" and 12 gives "Tabella". Code that finds
     * one of a pair by adding or subtracting one depends on this layout.
     */
    public static final int PACKAGES_TYPE = 1;
    /**
     * Entries 1 and 2 carry identical text, as do 13 and 14 and 55 and 56. The displayed string
     * therefore cannot tell the collection from the member, and anything that needs that
     * distinction has to keep the constant rather than the text.
     */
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
    /**
     * Entries 19 to 24 keep the word "Java" untranslated inside the Italian phrase, in both the
     * plural and the singular form of classes, resources and sources.
     */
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
    /**
     * Public synonyms have their own pair, 29 and 30, separate from 27 and 28. Their labels are
     * stored as whole phrases, not built by adding an adjective to the plain synonym text.
     */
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
     * The foreign-key pair 47 and 48 keeps the SQL keywords FOREIGN KEY in capitals inside the
     * Italian text, the same choice made for the key names at 701 to 703.
     */
    public static final int FKS_TYPE = 47;
    public static final int FK_TYPE = 48;
    /**
     * Entries 49 to 52 spell out materialized views and their logs in full. The wizard titles from
     * 801 and 866 onward use the same wording.
     */
    public static final int MATERIALIZED_VIEWS_TYPE = 49;
    public static final int MATERIALIZED_VIEW_TYPE = 50;
    public static final int MATERIALIZED_VIEW_LOGS_TYPE = 51;
    public static final int MATERIALIZED_VIEW_LOG_TYPE = 52;
    /**
     * From 53 the constant names drop the _TYPE suffix, but they keep the container-then-member
     * order: "Cestino" names the bin and "Oggetto riciclabile" names one item in it. The same
     * suffix-less naming continues through 64.
     */
    public static final int RECYCLEBIN = 53;
    public static final int RECYCLEDOBJECT = 54;
    /**
     * Entries 55 to 58 hold database links, private first and then public. 55 and 56 both read
     * "Database link" because the term stays in English in the Italian text.
     */
    public static final int DATABASELINKS = 55;
    public static final int DATABASELINK = 56;
    public static final int PUBLIC_DATABASELINKS = 57;
    public static final int PUBLIC_DATABASELINK = 58;
    public static final int DIRECTORIES = 59;
    public static final int DIRECTORY = 60;
    public static final int XML_SCHEMAS = 61;
    public static final int XML_SCHEMA = 62;
    public static final int INDEXTYPES = 63;
    public static final int INDEXTYPE = 64;
    /**
     * At 65 and 66 the order flips: SQLQUERY_TYPE comes first and SQLQUERIES_TYPE second, and both
     * entries read "Query SQL". A helper that assumes odd means plural and even means singular, as
     * in the earlier pairs, would pick the wrong one here.
     */
    public static final int SQLQUERY_TYPE = 65;
    public static final int SQLQUERIES_TYPE = 66;
    /**
     * Entry 67 is a format: {0} receives a name and "(specifica)" follows with no space, so
     * "EMP_PKG" gives "EMP_PKG(specifica)". Entry 68, at the next constant, adds " BODY" after a
     * space and gives "EMP_PKG BODY".
     */
    public static final int SPEC_FORMAT = 67;
    public static final int BODY_FORMAT = 68;
    /**
     * Entry 69 is the literal "<DEFAULT>", in angle brackets and left in English capitals. 70 to
     * 72 are single-word labels with no colon and no marker.
     */
    public static final int STRING_DEFAULT_PROMPT = 69;
    public static final int PROPERTIES = 70;
    public static final int DEFINITION = 71;
    public static final int COMMENT = 72;
    /**
     * Entries 73 to 90 are fixed menu items, each for creating one kind of object. Every one of
     * them starts with "Nuovo" or "Nuova" to agree with its noun, carries exactly one & marker
     * placed before a letter of the label, and ends with an ellipsis.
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
     * Entry 91 is the generic form of the items above: with {0} set to "sinonimo" it reads "Nuovo
     * sinonimo...". Unlike 73 to 90, it has no & marker and always uses the masculine "Nuovo".
     */
    public static final int NEW_MENU_TEMPLATE = 91;
    /**
     * Entries 92 and 93 are long descriptions in which {0} appears twice, so one argument fills
     * both places: "tabella" yields both "Crea tabella" and "oggetto tabella". 92 refers to the
     * current schema and a database connection, 93 to a schema connection, and each ends with a
     * paragraph, after "\n\n", on what must be selected to enable the action.
     */
    public static final int NEW_OBJECT_WIZ_DESC = 92;
    public static final int NEW_SYS_OBJECT_WIZ_DESC = 93;
    /**
     * Entry 94 fills {0} with the error text and puts {1}, a vendor code, on its own line after
     * "\n". Its apostrophes are doubled, as in "l''esecuzione", and java.text.MessageFormat turns
     * each pair back into one. Entry 95 has no placeholder and uses single apostrophes. Under
     * MessageFormat a lone apostrophe vanishes and makes the text after it literal up to the next
     * apostrophe, placeholders included, so adding a placeholder to a single-apostrophe entry also
     * means doubling its apostrophes.
     */
    public static final int SQL_EXCEPTION_MSG = 94;
    public static final int SQL_EXCEPTION_UNKNOWN_MSG = 95;
    /**
     * 96 and 97 are back and next buttons whose arrows are plain characters, "< &Indietro" and
     * "Succe&ssivo >", each with one & marker.
     */
    public static final int SQL_EXCEPTION_BUTTON_BACK = 96;
    public static final int SQL_EXCEPTION_BUTTON_NEXT = 97;
    /**
     * Entry 98 is a counter in which {0} is the current position and {1} the total: filled with 2
     * and 5 it reads "Errore 2 di 5".
     */
    public static final int SQL_EXCEPTION_COUNT = 98;
    /**
     * 99 is worded for several errors and 100 for a single one. Neither has a placeholder, so the
     * number of errors never appears in them, and both end with a colon so that the details can
     * follow.
     */
    public static final int DB_EXCEPTION_DESC = 99;
    public static final int DB_EXCEPTION_DESC_SINGLE = 100;
    /**
     * 101 labels the show-SQL choice, and 102 ends with a colon so that the failed statement can
     * follow it. 103 reads simply "Errore database".
     */
    public static final int DB_EXCEPTION_SHOW_SQL = 101;
    public static final int DB_EXCEPTION_SHOW_SQL_DESC = 102;
    public static final int DB_EXCEPTION_DEFAULT_TITLE = 103;
    /**
     * Entries 104 to 107 concern objects that cannot change without a cascade. 104 and 105 are
     * full sentences. 106 starts in lower case with "poiché" and continues a sentence about the
     * objects that depend on them. 107 asks whether to apply the cascade.
     */
    public static final int DB_CASCADE_OBJS = 104;
    public static final int DB_CASCADE_OBJS_ERR = 105;
    public static final int DB_CASCADE_OBJS_BECAUSE = 106;
    public static final int DB_CASCADE_OBJS_QU = 107;
    /**
     * 108 and 109 are generic field labels, "&Schema:" and "No&me:", each ending with a colon.
     * Several groups below keep their own copies of the same words, for example 380, 381 and 604,
     * some with the & marker on a different letter.
     */
    public static final int LABEL_SCHEMA = 108;
    public static final int LABEL_NAME = 109;
    /**
     * Entry 110 takes the rejected name as {0} and the object kind as {1}: "1X" and "tabella" give
     * "1X non è un nome valido per tabella.". Entry 111 takes only the kind.
     */
    public static final int INVALID_NAME_MESSAGE = 110;
    public static final int EMPTY_NAME_MESSAGE = 111;
    /**
     * Entry 112 joins two arguments after "Errore in": "tabella" and "EMP" give "Errore in tabella
     * EMP".
     */
    public static final int BASE_ERROR_TITLE = 112;
    /**
     * 113 to 116 support replacing an object. 114 inserts the list of affected properties as {0}
     * after a line break and ends with a question. 115 puts {0} after a colon and a line break.
     * 116 names a single property. 114 and 116 double their apostrophes; 115 has none.
     */
    public static final int REPLACE_CONFIRM_TITLE = 113;
    public static final int REPLACE_CONFIRM_TEXT = 114;
    public static final int REPLACE_ERROR_TEXT = 115;
    public static final int REPLACE_CONFIRM_WARNING = 116;
    /**
     * 117 to 122 are fixed titles and messages for failures in editing, creating and listing
     * schemas, for a name that already exists, for a required cascade and for missing privileges.
     * None of them has a placeholder, so none can name the object involved.
     */
    public static final int DBOBJECT_EDIT_ERROR_TITLE = 117;
    public static final int DBOBJECT_CREATE_ERROR_TITLE = 118;
    public static final int DBOBJECT_LIST_SCHEMAS_ERROR = 119;
    public static final int DBOBJECT_CREATE_OBJ_EXISTS = 120;
    public static final int DBOBJECT_CASCADE_ERR = 121;
    public static final int DBOBJECT_INSUFFICIENT_PRIVS = 122;
    /**
     * 123 to 126 label list buttons with plain words and no & marker, unlike most of the labels in
     * the table.
     */
    public static final int LIST_BUTTONS_ADD = 123;
    public static final int LIST_BUTTONS_REMOVE = 124;
    public static final int LIST_BUTTONS_UP = 125;
    public static final int LIST_BUTTONS_DOWN = 126;
    /**
     * 127 to 140 belong to the final step of a create or edit flow. 127 reads "Fine", the same
     * word that entry 210 repeats and that entries 129, 130 and 273 tell the user to click.
     */
    public static final int FINISH_TITLE = 127;
    /**
     * Entry 128 takes the thing being described as {0}: "EMP" gives "La descrizione di EMP è
     * completa".
     */
    public static final int FINISH_TEXT = 128;
    /**
     * 129 serves the creation wizard and 130 the edit dialog. Both announce the SQL statement
     * shown below, which 131 labels.
     */
    public static final int FINISH_LABEL_TOP = 129;
    public static final int FINISH_LABEL_EDIT_TOP = 130;
    public static final int FINISH_LABEL_SQL = 131;
    /**
     * 132 to 135 cover saving the generated script: a button with an ellipsis, an error title, an
     * error message and the file label "Script SQL".
     */
    public static final int FINISH_BUTTON_SAVE = 132;
    public static final int FINISH_ERROR_SAVE_TITLE = 133;
    public static final int FINISH_ERROR_SAVE = 134;
    public static final int FINISH_SAVE_FILTER_LABEL = 135;
    /**
     * 136 and 137 are the two script choices, keeping the SQL verbs CREATE and UPDATE with the &
     * marker before the first letter. 138 is the bare title "DDL", and 139 and 140 report that
     * CREATE and UPDATE, in that order, are not supported.
     */
    public static final int FINISH_CREATE = 136;
    public static final int FINISH_UPDATE = 137;
    public static final int DDL_TITLE = 138;
    public static final int CREATE_UNSUPPORTED = 139;
    public static final int UPDATE_UNSUPPORTED = 140;
    /**
     * 141 to 144 describe SQL and PL/SQL files. 142 and 144, like 135 above, read "Script SQL", so
     * these three can be told apart only by their constants.
     */
    public static final int SQLFILE_TYPE = 141;
    public static final int SQL_URLFILTER_TEXT = 142;
    public static final int PLSQL_URLFILTER_TEXT = 143;
    public static final int SQL_DOCUMENT_LABEL = 144;
    public static final int DEFAULT_USER = 145;
    /**
     * 146 to 158 repeat one pattern for synonyms, sequences, PL/SQL programs and user-defined
     * types: a title that carries the name in {0}, a request for a missing name, and a rejection
     * of a bad name that wraps {0} in escaped double quotes. Sequences add 152 for a sequence that
     * was not found, and PL/SQL uses {1} in 155 for the kind of object.
     */
    public static final int SYNONYM_ERROR_TITLE = 146;
    public static final int SYNONYM_ERROR_NO_NAME = 147;
    public static final int SYNONYM_ERROR_BAD_NAME = 148;
    public static final int SEQUENCE_ERROR_TITLE = 149;
    public static final int SEQUENCE_ERROR_NO_NAME = 150;
    public static final int SEQUENCE_ERROR_BAD_NAME = 151;
    public static final int SEQUENCE_ERROR_NOT_FOUND = 152;
    public static final int PLSQL_ERROR_TITLE = 153;
    public static final int PLSQL_ERROR_NO_NAME = 154;
    public static final int PLSQL_ERROR_BAD_NAME = 155;
    /**
     * In 156 and 158 the phrase "dall''utente" is doubled because those entries carry {0}. 154 and
     * 157 are the same short request, "Specificare un nome.".
     */
    public static final int TYPE_ERROR_TITLE = 156;
    public static final int TYPE_ERROR_NO_NAME = 157;
    public static final int TYPE_ERROR_BAD_NAME = 158;
    /**
     * Entry 159 is the lowercase word "vuoto", with no punctuation around it.
     */
    public static final int EMPTY = 159;
    /**
     * 160 to 172 belong to the expression editor. 160 to 166 are labels and buttons with &
     * markers. 167 to 172 are tooltips that carry their keyboard hint as plain text in brackets,
     * such as "(ALT =)" for new and "(ALT -)" for delete, so the hint shows exactly what is
     * written here.
     */
    public static final int EXP_ALIAS = 160;
    public static final int EXP_EXPRESSION = 161;
    public static final int EXP_FUNCTIONS = 162;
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
    /**
     * 173 to 180 serve the FROM list. 176 warns that removing objects also removes the parts of
     * the query that depend on them and asks whether to continue, with 177 as its title. 179 tells
     * the user to press the query button that 178 labels, and 180 reports a failed subquery edit.
     */
    public static final int FROM_DESC = 173;
    public static final int FROM_FROM_LABEL = 174;
    public static final int FROM_TO_LABEL = 175;
    public static final int FROM_DEPS = 176;
    public static final int FROM_DEPS_TITLE = 177;
    public static final int FROM_QUERY = 178;
    public static final int FROM_QUERY_DESC = 179;
    public static final int FROM_EDIT_QUERY_ERR = 180;
    /**
     * 181 and 182 are the edit and join buttons that follow the FROM group, each with one &
     * marker.
     */
    public static final int EDIT_BUTTON = 181;
    public static final int JOIN_BUTTON = 182;
    public static final int JOIN_TITLE = 183;
    /**
     * Entry 184 puts a line break before {0}, before "e" and before {1}, so EMP and DEPT give four
     * lines: the opening phrase, "EMP ", "e " and "DEPT".
     */
    public static final int JOIN_DESC = 184;
    public static final int JOIN_TYPE = 185;
    /**
     * 186 to 189 validate a join: 186 asks for a USING column, 187 asks for an ON condition, 188
     * reports a parse error with the parser text as {0} and doubled apostrophes, and 189 is their
     * title.
     */
    public static final int JOIN_USING_COLS = 186;
    public static final int JOIN_ON_MISSING = 187;
    public static final int JOIN_ON_PARSE = 188;
    public static final int JOIN_COMMIT_TITLE = 189;
    public static final int JOIN_SWAP = 190;
    /**
     * 191 to 196 do for the SELECT list what the FROM group does, and 195 and 196 match 176 and
     * 177 in wording and purpose.
     */
    public static final int SELECT_DESC = 191;
    public static final int SELECT_LIST_TITLE = 192;
    public static final int SELECT_TEMPL_LABEL = 193;
    public static final int SELECT_EDITOR = 194;
    public static final int SELECT_DEPS = 195;
    public static final int SELECT_DEPS_TITLE = 196;
    /**
     * 197 and 198 are standalone titles, one for a failed query and one for the filter-type
     * dialog.
     */
    public static final int QUERY_FAILED = 197;
    public static final int FILTER_TYPES_DIALOG_TITLE = 198;
    /**
     * 199 to 220 belong to the view wizard. 201 to 208 name its steps in query order: SELECT,
     * FROM, joins, WHERE, GROUP BY, HAVING, ORDER BY and the whole query. Other entries quote some
     * of these texts, 199 in 262 and 208 in 270, so renaming one also means editing the entry that
     * quotes it.
     */
    public static final int VIEW_INFO = 199;
    public static final int VIEW_PICKER = 200;
    public static final int VIEW_SELECT_INFO = 201;
    public static final int VIEW_FROM_INFO = 202;
    public static final int VIEW_JOIN_INFO = 203;
    public static final int VIEW_WHERE_INFO = 204;
    public static final int VIEW_GROUPBY_INFO = 205;
    public static final int VIEW_HAVING_INFO = 206;
    public static final int VIEW_ORDERBY_INFO = 207;
    public static final int VIEW_QUERY_INFO = 208;
    /**
     * 209 to 219 cover how the view is built. 211 to 214 are the query restriction and force
     * options, while 215 explains the choice between the declarative option at 216 and the
     * SQL-only option at 218, each followed by its own description.
     */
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
    /**
     * Entry 220 asks for an expression, with no placeholder.
     */
    public static final int VIEW_NO_EXPRESSION = 220;
    /**
     * 221 to 244 serve the object picker. 222 and 223 report the filter state, keeping ON and OFF
     * in English capitals after a colon.
     */
    public static final int PICKER_TYPES = 221;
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
    /**
     * 232 warns that edited expressions will be lost before the selected objects are removed, and
     * 233 is its title. 234 and 235 title and describe the progress shown while the database is
     * queried.
     */
    public static final int PICKER_CONFIRM_REMOVE = 232;
    public static final int PICKER_CONFIRM_REMOVE_TITLE = 233;
    public static final int PICKER_PROGRESS_TITLE = 234;
    public static final int PICKER_PROGRESS_TEXT = 235;
    /**
     * Entry 236 is three paragraphs separated by "\n\n" and names two buttons in escaped quotes.
     * "Query" and "Query automatica" match the texts of 228 and 227 once their & markers are
     * dropped.
     */
    public static final int PICKER_EMPTY = 236;
    /**
     * 237 and 239 take the offending name as {0}, so "EMP" gives "Il nome EMP è già in uso.". 238
     * is the title between them.
     */
    public static final int PICKER_DUP_NAME = 237;
    public static final int PICKER_NAME_TITLE = 238;
    public static final int PICKER_INV_NAME = 239;
    /**
     * 240 and 241 are hover texts for tree nodes. 241 has "\n" followed by a space, so its second
     * line begins with one space.
     */
    public static final int PICKER_EXPAND_RELATION = 240;
    public static final int PICKER_EXPAND_FK = 241;
    /**
     * 242 and 243 report that no type is selected, and 244 reports a failed schema load with the
     * cause after a colon as {0}.
     */
    public static final int PICKER_NO_TYPES_ERR = 242;
    public static final int PICKER_NO_TYPES_TITLE = 243;
    public static final int PICKER_SCHEMA_LOAD_ERR = 244;
    /**
     * 245 to 251 serve the WHERE clause. Its tooltips use the bracketed key-hint form of 167 to
     * 172, and 251 is identical to 170.
     */
    public static final int WHERE_DESC = 245;
    public static final int WHERE_TEMPL_LABEL = 246;
    public static final int WHERE_AND_TT = 247;
    public static final int WHERE_OR_TT = 248;
    public static final int WHERE_PARENTH_TT = 249;
    public static final int WHERE_FUNC_TT = 250;
    public static final int WHERE_TEMPL_TT = 251;
    /**
     * 252 and 253 state that GROUP BY needs a group function in SELECT, and 254 and 255 that
     * HAVING needs GROUP BY. None of the four has a placeholder.
     */
    public static final int GROUPBY_DESC = 252;
    public static final int GROUPBY_CANT_SET = 253;
    public static final int HAVING_DESC = 254;
    public static final int HAVING_NO_GROUPBY = 255;
    /**
     * 256 to 262 serve ORDER BY. In contents the texts for 257 and 258 sit on one source line, so
     * from there on, counting source lines in the array gives one less than the index.
     */
    public static final int ORDERBY_DESC = 256;
    public static final int ORDERBY_LIST_TITLE = 257;
    public static final int ORDERBY_ASC = 258;
    public static final int ORDERBY_NULLS = 259;
    public static final int ORDERBY_EDITOR = 260;
    public static final int ORDERBY_TEMPL_LABEL = 261;
    /**
     * Entry 262 puts {0}, the current restriction, inside escaped double quotes and sends the
     * reader to the section named by entry 199; the value "WITH READ ONLY" would show as \"WITH
     * READ ONLY\" quoted in the middle of the sentence.
     */
    public static final int ORDERBY_QUERY_RESTRICTION = 262;
    /**
     * 263 to 272 serve the free-form SQL step: 265 labels the parse output, 266 to 268 are its
     * buttons, 269 is the success message, 270 and 271 report two different kinds of unsupported
     * query, and 272 is a note for materialized views.
     */
    public static final int QUERY_DESC = 263;
    public static final int QUERY_LABEL = 264;
    public static final int QUERY_FEEDBACK = 265;
    public static final int QUERY_REVERT = 266;
    public static final int QUERY_CHECK = 267;
    public static final int QUERY_TEST = 268;
    public static final int QUERY_SUCCESS = 269;
    public static final int QUERY_TOO_CLEVER = 270;
    public static final int QUERY_DECL_FAIL = 271;
    public static final int QUERY_ORDER_BY_ON_MV = 272;
    /**
     * Entry 273 takes the view name as {0}, tells the user to click "Fine" in escaped quotes, and
     * ends with a colon so that the query can follow. 274 is the check box it mentions.
     */
    public static final int VIEW_FIN_DESC = 273;
    public static final int VIEW_FIN_EDIT = 274;
    /**
     * 275 to 277 cover editing a query directly: a title, a hint and a label.
     */
    public static final int EDIT_QUERY = 275;
    public static final int QUERY_DISPLAY_DESC = 276;
    public static final int QUERY_DISPLAY_INFO = 277;
    /**
     * 278 to 328 serve creating and editing tablespaces. 548 to 551, the permanent, temporary and
     * undo type choices, and 1009, one more compression choice, belong to the same subject but sit
     * well away from this block.
     */
    public static final int TABLESPACE_NEW = 278;
    public static final int TABLESPACE_EDIT = 279;
    public static final int TABLESPACE_STORAGE_TITLE = 280;
    /**
     * 281 labels the file-type choice, and 282 and 283 are its two options, each with one &
     * marker.
     */
    public static final int TABLESPACE_INFO_LABEL_FILE_TYPE = 281;
    public static final int TABLESPACE_INFO_LABEL_SMALLFILE = 282;
    public static final int TABLESPACE_INFO_LABEL_BIGFILE = 283;
    /**
     * 284 to 286 are the autoextend controls. 598 to 600 repeat them for file specifications, with
     * 599 placing its & on a different letter.
     */
    public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_ON = 284;
    public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = 285;
    public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE = 286;
    /**
     * 287 to 307 cover extents and general attributes. 293 and 299 both read "Numero minimo di
     * extent:" but mark different letters, "&extent" in one and "m&inimo" in the other.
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
     * 308 to 310 are the logging choices: logging, no logging and file-system logging.
     */
    public static final int TABLESPACE_LOGGING = 308;
    public static final int TABLESPACE_NOLOGGING = 309;
    public static final int TABLESPACE_FILE_SYSTEM_LOGGING = 310;
    /**
     * 311 to 319 are the table compression choices, from plain "Comprimi" to archive compression.
     * The OLTP choice is at 1009, so a complete list of compression texts spans both places.
     */
    public static final int TABLESPACE_COMPRESS = 311;
    public static final int TABLESPACE_COMPRESS_FOR_ALL_OPS = 312;
    public static final int TABLESPACE_COMPRESS_FOR_DIRECT_LOAD = 313;
    public static final int TABLESPACE_NOCOMPRESS = 314;
    public static final int TABLESPACE_BASIC_COMPRESS = 315;
    public static final int TABLESPACE_COMPRESS_FOR_QUERY_HIGH = 316;
    public static final int TABLESPACE_COMPRESS_FOR_QUERY_LOW = 317;
    public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW = 318;
    public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH = 319;
    /**
     * 320 to 324 are the online states: "In linea", then the bare "Non in linea" followed by its
     * normal, temporary and immediate forms.
     */
    public static final int TABLESPACE_ONLINE = 320;
    public static final int TABLESPACE_OFFLINE = 321;
    public static final int TABLESPACE_OFFLINE_NORMAL = 322;
    public static final int TABLESPACE_OFFLINE_TEMPORARY = 323;
    public static final int TABLESPACE_OFFLINE_IMMEDIATE = 324;
    /**
     * 325 and 326 are "Automatico" and "Manuale". 327 and 328 are the guaranteed and
     * not-guaranteed texts.
     */
    public static final int TABLESPACE_AUTO = 325;
    public static final int TABLESPACE_MANUAL = 326;
    public static final int TABLESPACE_INFO_LABEL_GUARANTEE = 327;
    public static final int TABLESPACE_INFO_LABEL_NOGUARANTEE = 328;
    /**
     * 329 to 340 serve the sequence dialog: titles for create and edit, a header and a hint, and
     * field labels from the start value to the cache size. Each label ends with a colon except the
     * two flags, 337 and 339.
     */
    public static final int SEQUENCE_NEW = 329;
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
    /**
     * 341 to 354 serve the synonym dialog. 347 and 348 are the two modes, object-based and
     * name-based, and 349 labels the name used in name-based mode.
     */
    public static final int SYNONYM_NEW = 341;
    public static final int SYNONYM_EDIT = 342;
    public static final int SYNONYM_HEADER = 343;
    public static final int SYNONYM_HEADER_DESC = 344;
    public static final int SYNONYM_LABEL_FOR = 345;
    public static final int SYNONYM_LABEL_FOR_SCHEMA_NAME = 346;
    public static final int SYNONYM_LABEL_BUTTON_OBJECT_BASED = 347;
    public static final int SYNONYM_LABEL_BUTTON_NAME_BASED = 348;
    public static final int SYNONYM_LABEL_NAME_BASED_NAME = 349;
    /**
     * Entry 350 is a warning that tells the user to press Annulla and import the missing object,
     * or OK to save the synonym as name-based, and notes that it can be converted to object-based
     * later.
     */
    public static final int SYNONYM_LABEL_DANGLING = 350;
    public static final int SYNONYM_LABEL_PUBLIC = 351;
    /**
     * 352 is the error shown when neither a name nor an object is given. 353 and 354 title and
     * describe a progress step.
     */
    public static final int SYNONYM_NOTHING_CHOSEN = 352;
    public static final int SYNONYM_PROGRESS_TITLE = 353;
    public static final int SYNONYM_PROGRESS_TEXT = 354;
    /**
     * 355 to 409 serve index creation: 358 to 388 label the index panel, 389 and 390 are a
     * progress notice, 391 to 408 are errors and 409 is the storage title.
     */
    public static final int INDEX_INFO_TOP_LABEL = 355;
    public static final int INDEX_HEADER_DESC = 356;
    public static final int LABEL_TABLE = 357;
    public static final int INDEX_PANEL_TITLE = 358;
    public static final int INDEX_PANEL_TOP_LABEL = 359;
    public static final int INDEX_PANEL_LABEL_INDEXES = 360;
    public static final int INDEX_PANEL_LABEL_INDEX_TYPE = 361;
    /**
     * 362 and 363 are the two index-type choices, normal and domain. 379 to 383 label the settings
     * of the domain type.
     */
    public static final int INDEX_PANEL_LABEL_NORMAL = 362;
    public static final int INDEX_PANEL_LABEL_DOMAIN = 363;
    public static final int INDEX_PANEL_LABEL_INDEX_COLUMN = 364;
    /**
     * 365 labels uniqueness, and 366 to 368 are its choices: non-unique, unique and bitmap.
     */
    public static final int INDEX_INFO_LABEL_UNIQUENESS = 365;
    public static final int INDEX_INFO_LABEL_NONUNIQUE = 366;
    public static final int INDEX_INFO_LABEL_UNIQUE = 367;
    public static final int INDEX_INFO_LABEL_BITMAP = 368;
    /**
     * 369 to 374 are button tooltips without & markers: add and remove an index, add and remove a
     * column expression, move one up or down.
     */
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
    /**
     * 384 to 386 are the parallel settings. 385 and 386 end with a colon for a value field, and
     * 384 does not.
     */
    public static final int INDEX_PANEL_LABEL_NOPARALLEL = 384;
    public static final int INDEX_PANEL_LABEL_PARALLEL = 385;
    public static final int INDEX_PANEL_LABEL_DEGREE = 386;
    public static final int INDEX_PANEL_LABEL_COMPRESS = 387;
    public static final int INDEX_PANEL_LABEL_ADVANCED = 388;
    public static final int INDEX_COL_EXPRESSIONS_TITLE = 389;
    public static final int INDEX_COL_EXPRESSIONS_TEXT = 390;
    /**
     * 391 to 396 are index errors: 391 is the title with the name as {0}, 392 wraps a bad name in
     * escaped quotes, and 395 puts the bad type name after a colon.
     */
    public static final int INDEX_ERROR_TITLE = 391;
    public static final int INDEX_ERROR_BAD_NAME = 392;
    public static final int INDEX_ERROR_NO_NAME = 393;
    public static final int INDEX_ERROR_NO_INDEXTYPE = 394;
    public static final int INDEX_ERROR_INDEXTYPE_NAME = 395;
    public static final int INDEX_ERROR_NO_COLUMNS = 396;
    /**
     * 397 to 408 are index-info errors, many of them message-and-title pairs. 404 and 405 repeat
     * 393 and 392 word for word, in the opposite order, with 406 as their title, and 407 and 408
     * take a name as {0}.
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
     * 409 titles the storage options for an index, following the same "Opzioni di memorizzazione"
     * wording as 280, 461 and 492.
     */
    public static final int INDEX_STORAGE_TITLE = 409;
    /**
     * 410 to 418 serve object types. 411 to 414 are four kinds, specification, specification and
     * body, table and array, and 417 lists three of them in words.
     */
    public static final int NEWTYPE_CREATE_TITLE = 410;
    public static final int NEWTYPE_DISPLAY_OBJTYPESPEC = 411;
    public static final int NEWTYPE_DISPLAY_OBJTYPEBODY = 412;
    public static final int NEWTYPE_DISPLAY_NESTEDTYPE = 413;
    public static final int NEWTYPE_DISPLAY_VARRAYTYPE = 414;
    public static final int OBJECT_TYPE_EDIT_TITLE = 415;
    public static final int UDT_PANEL_HEADER = 416;
    public static final int UDT_PANEL_HEADER_DESC = 417;
    public static final int UDT_PANEL_LABEL_TYPE = 418;
    /**
     * 419 to 436 serve PL/SQL programs. 419 to 422 are four kinds, and 423 to 426 are the panel
     * header, the hint, the error and the type label.
     */
    public static final int NEWPLSQL_DISPLAY_PACKAGESPEC = 419;
    public static final int NEWPLSQL_DISPLAY_PACKAGEBODY = 420;
    public static final int NEWPLSQL_DISPLAY_PROCEDURE = 421;
    public static final int NEWPLSQL_DISPLAY_FUNCTION = 422;
    public static final int PLSQL_PANEL_HEADER = 423;
    public static final int PLSQL_PANEL_HEADER_DESC = 424;
    public static final int PLSQL_PANEL_ERR = 425;
    public static final int PLSQL_PANEL_LABEL_TYPE = 426;
    public static final int PLSQL_PARAMETERS = 427;
    /**
     * 428 and 429 state two parameter rules as errors: an OUT or IN OUT parameter cannot have a
     * default, and a function must have a return type.
     */
    public static final int PLSQL_DEFAULTED_OUT_PARAM_ERROR = 428;
    public static final int PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR = 429;
    /**
     * 430 to 435 are create and edit titles in pairs, for package, procedure and function in turn.
     * 436 asks the user to save the editor contents before making changes.
     */
    public static final int PACKAGE_CREATE_TITLE = 430;
    public static final int PACKAGE_EDIT_TITLE = 431;
    public static final int PROCEDURE_CREATE_TITLE = 432;
    public static final int PROCEDURE_EDIT_TITLE = 433;
    public static final int FUNCTION_CREATE_TITLE = 434;
    public static final int FUNCTION_EDIT_TITLE = 435;
    public static final int PLSQL_CANNOT_RENAME_DIRTY_NODE = 436;
    /**
     * 437 to 451 serve external table properties. 447 is "<valore predefinito>" in angle brackets,
     * the same text as 468.
     */
    public static final int EXTTAB_TITLE = 437;
    public static final int EXTTAB_CHECK = 438;
    public static final int EXTTAB_DRIVER = 439;
    public static final int EXTTAB_DRIVER_TYPE = 440;
    public static final int EXTTAB_DEF_DIR = 441;
    public static final int EXTTAB_REJECT = 442;
    public static final int EXTTAB_LOCATIONS = 443;
    public static final int EXTTAB_PARAMS = 444;
    public static final int EXTTAB_USING_CLOB = 445;
    public static final int EXTTAB_PROJCOL = 446;
    public static final int EXTTAB_DEFAULT = 447;
    public static final int EXTTAB_LOC_DIR = 448;
    public static final int EXTTAB_LOC_SPEC = 449;
    public static final int EXTTAB_ADD_LOC = 450;
    public static final int EXTTAB_REMOVE_LOC = 451;
    /**
     * 452 to 461 serve index-organized tables. Entry 460 states the allowed range for key
     * compression: unchecked, or a number from 1 to the number of primary key columns minus 1, so
     * a four-column key allows 1 to 3.
     */
    public static final int IOT_TITLE = 452;
    public static final int IOT_INCLUDE_COL = 453;
    public static final int IOT_INCLUDE_COL_HINT = 454;
    public static final int IOT_PCT_THRESHOLD = 455;
    public static final int IOT_KEY_COMPRESSION = 456;
    public static final int IOT_MAPPING = 457;
    public static final int IOT_OVERFLOW = 458;
    public static final int IOT_OVERFLOW_PROPS = 459;
    public static final int IOT_ERROR_KEY_COMPRESSION = 460;
    public static final int IOT_OVERFLOW_STORAGE_TITLE = 461;
    /**
     * 462 and 463 keep the SQL keywords PARTITION and SUBPARTITION untranslated and in capitals.
     */
    public static final int PARTITION = 462;
    public static final int SUBPARTITION = 463;
    /**
     * 464 to 503 serve partitioning. 465 to 467 label the partition, subpartition and hash
     * choices, and 468 to 471 are choice values, including "<nessuno>" in angle brackets.
     */
    public static final int PART_TITLE = 464;
    public static final int PART_TYPE = 465;
    public static final int PART_SUB_TYPE = 466;
    public static final int PART_HASH_TYPE = 467;
    public static final int PART_DEFAULT = 468;
    public static final int PART_NONE = 469;
    public static final int PART_INDIVIDUAL = 470;
    public static final int PART_QUANTITY = 471;
    /**
     * 472 to 475 are two confirmations with their titles, one for changing the partition type and
     * one for the subpartition type. Each warns that definitions that are invalid for the new type
     * will be removed, and asks whether to continue.
     */
    public static final int PART_CHANGE_TYPE_CONFIRM = 472;
    public static final int PART_CHANGE_TYPE_CONFIRM_TITLE = 473;
    public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM = 474;
    public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE = 475;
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
     * Entry 485 puts {0} inside brackets with a space on each side, so "ID" gives "Valori: ( ID )"
     * once the & marker is dropped.
     */
    public static final int PART_VALUES = 485;
    public static final int PART_SUBPARTS = 486;
    /**
     * 487 to 490 are the hash settings: three options to define individual partitions, templates
     * or subpartitions, and the hash count.
     */
    public static final int PART_HASH_SIMPLE_DEF = 487;
    public static final int PART_HASH_TEMPLATE_SIMPLE_DEF = 488;
    public static final int PART_HASH_SUBPART_SIMPLE_DEF = 489;
    public static final int PART_HASH_COUNT = 490;
    public static final int PART_TABLESPACES = 491;
    public static final int PART_STORAGE_TITLE = 492;
    public static final int PART_SUBPART_STORAGE_TITLE = 493;
    public static final int PART_LOB_PARAMETERS_TITLE = 494;
    /**
     * 495 to 497 are naming errors: a template name that clashes with another, a partition name
     * that clashes with another partition or partition-level subpartition, and partitions left
     * without names in the offline database.
     */
    public static final int PART_SUBPART_NAME_ERR = 495;
    public static final int PART_NAME_ERR = 496;
    public static final int PART_MISSING_NAME_ERR = 497;
    /**
     * 498 takes the partition method as {0}, and 499 and 500 add the subpartition method as {1},
     * so "RANGE" and "HASH" make 499 end with "partizionamento per RANGE e il partizionamento
     * secondario per HASH.".
     */
    public static final int PART_DESC = 498;
    public static final int PART_SUBPART_DESC = 499;
    public static final int PART_SUBPART_TEMPLATE_DESC = 500;
    /**
     * 501 titles partition errors with {0}, and 502 asks for columns before partitions are
     * defined.
     */
    public static final int PART_ERROR_TITLE = 501;
    public static final int PART_ERROR_NO_COLUMNS = 502;
    public static final int PART_LABEL_COMPRESS = 503;
    /**
     * 504 to 506 are buttons that open further settings, as their trailing ellipses show. 504 and
     * 505 carry & markers and 506 does not.
     */
    public static final int GENERAL_STORAGE_BUTTON_LABEL = 504;
    public static final int GENERAL_LOB_PARAM_BUTTON_LABEL = 505;
    public static final int GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL = 506;
    /**
     * 507 to 512 serve the schema dialog, with 512 as the use-default option. Its name error is at
     * 518.
     */
    public static final int SCHEMA_NEW = 507;
    public static final int SCHEMA_EDIT = 508;
    public static final int SCHEMA_HEADER = 509;
    public static final int SCHEMA_HEADER_DESC = 510;
    public static final int SCHEMA_INFO_LABEL_SCHEMA_NAME = 511;
    public static final int SCHEMA_USE_DEFAULT = 512;
    /**
     * 513 to 517 are titles for the column and constraint dialogs: create column, edit column, a
     * header, new constraint and edit constraint.
     */
    public static final int COLUMN_NEW = 513;
    public static final int COLUMN_EDIT = 514;
    public static final int COLUMN_HEADER = 515;
    public static final int CONSTRAINT_NEW = 516;
    public static final int CONSTRAINT_EDIT = 517;
    public static final int SCHEMA_ERROR_TITLE = 518;
    /**
     * 519 to 527 serve the index wizard: its name at 520, its create and edit titles at 521 and
     * 522, its failure title and message at 523 and 524, and a welcome page whose text ends with
     * "\n\n" and a prompt to continue.
     */
    public static final int INDEX_HEADER = 519;
    public static final int INDEX_WIZARD_NAME = 520;
    public static final int INDEX_WIZARD_TITLE = 521;
    public static final int INDEX_EDITOR_TITLE = 522;
    public static final int INDEX_WIZARD_ERROR_CREATION_TITLE = 523;
    public static final int INDEX_WIZARD_ERROR_CREATION = 524;
    public static final int INDEX_INFO_TITLE = 525;
    public static final int INDEX_WELCOME_TOP = 526;
    public static final int INDEX_WELCOME_TEXT = 527;
    /**
     * 528 to 534 hold the same kinds of text for the table wizard. Its info title comes at 535,
     * after the welcome texts, whereas the index info title at 525 comes before them.
     */
    public static final int TABLE_WIZARD_NAME = 528;
    public static final int TABLE_WIZARD_TITLE = 529;
    public static final int TABLE_EDITOR_TITLE = 530;
    public static final int TABLE_WIZARD_ERROR_CREATION_TITLE = 531;
    public static final int TABLE_WIZARD_ERROR_CREATION = 532;
    public static final int TABLE_WELCOME_TOP = 533;
    public static final int TABLE_WELCOME_TEXT = 534;
    /**
     * 535 to 547 serve the table-name step. 538 labels the table type, and 539 to 543 are its
     * choices: temporary for the session, temporary for the transaction, external, index-organized
     * and normal.
     */
    public static final int TABLE_INFO_TITLE = 535;
    public static final int TABLE_INFO_TOP_LABEL = 536;
    public static final int TABLE_INFO_LABEL_COMMENT = 537;
    public static final int TABLE_INFO_TYPE = 538;
    public static final int TABLE_INFO_LABEL_SESSION = 539;
    public static final int TABLE_INFO_LABEL_TRANSACTION = 540;
    public static final int TABLE_INFO_LABEL_EXTERNAL = 541;
    public static final int TABLE_INFO_LABEL_IOT = 542;
    public static final int TABLE_INFO_LABEL_NORMAL = 543;
    public static final int TABLE_INFO_ADVANCED = 544;
    /**
     * 545 titles a confirmation shown before the table type is switched. 546 warns that
     * constraints will be lost and asks whether to continue.
     */
    public static final int TABLE_INFO_SWITCH_TITLE = 545;
    public static final int TABLE_INFO_SWITCHTO_EXTERNAL = 546;
    public static final int TABLE_INFO_SWITCHTO_TEMP = 547;
    /**
     * 548 to 551 label the tablespace type and its three choices. They belong to the subject of
     * the block at 278 but sit here, among the table texts.
     */
    public static final int TABLESPACE_INFO_TYPE = 548;
    public static final int TABLESPACE_INFO_LABEL_PERM = 549;
    public static final int TABLESPACE_INFO_LABEL_TEMP = 550;
    public static final int TABLESPACE_INFO_LABEL_UNDO = 551;
    /**
     * 552 rejects a package name given as {0} in escaped quotes, although it sits among the table
     * texts.
     */
    public static final int SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME = 552;
    /**
     * 553 to 563 match 398 to 408 entry for entry, with "tabella" in place of "indice". Changing
     * the wording of one set without the other makes the two wizards word the same error
     * differently.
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
    /**
     * 564 to 572 serve a compact column grid. 567 to 571 read as column headers, with no colon or
     * marker, while 565 and 566 are buttons with markers.
     */
    public static final int SIMPLETABLE_TITLE = 564;
    public static final int SIMPLETABLE_ADDCOLUMN = 565;
    public static final int SIMPLETABLE_REMOVECOLUMN = 566;
    public static final int SIMPLETABLE_COLUMNNAME = 567;
    public static final int SIMPLETABLE_TYPE = 568;
    public static final int SIMPLETABLE_SIZE = 569;
    public static final int SIMPLETABLE_NOTNULL = 570;
    public static final int SIMPLETABLE_PK = 571;
    public static final int SIMPLETABLE_ADVANCEDOPTS = 572;
    /**
     * 573 to 590 serve the column step. 575 states in words that a table needs at least one column
     * and that each column needs a name and a data type, the same rules that the errors from 609
     * onward report.
     */
    public static final int COLUMN_INFO_TITLE = 573;
    public static final int COLUMN_INFO_LABEL_NAME = 574;
    public static final int COLUMN_INFO_TOP_LABEL = 575;
    public static final int COLUMN_INFO_LABEL_COLUMNS = 576;
    public static final int COLUMN_INFO_TOOLTIP_ADD = 577;
    public static final int COLUMN_INFO_TOOLTIP_REMOVE = 578;
    public static final int COLUMN_INFO_TOOLTIP_MOVE_UP = 579;
    public static final int COLUMN_INFO_TOOLTIP_MOVE_DOWN = 580;
    public static final int COLUMN_INFO_LABEL_PROPERTIES = 581;
    /**
     * 582 to 586 choose the data type, with 583 and 584 as simple and complex. 587 to 589 label
     * the default, not-null and comment fields.
     */
    public static final int COLUMN_INFO_LABEL_DATATYPE = 582;
    public static final int COLUMN_INFO_LABEL_SIMPLE = 583;
    public static final int COLUMN_INFO_LABEL_COMPLEX = 584;
    public static final int COLUMN_INFO_NAME_TYPE = 585;
    public static final int COLUMN_INFO_LABEL_TYPE = 586;
    public static final int COLUMN_INFO_LABEL_DEFAULT = 587;
    public static final int COLUMN_INFO_LABEL_NOT_NULL = 588;
    public static final int COLUMN_INFO_LABEL_COMMENT = 589;
    public static final int COLUMN_INFO_TOOLTIP_COPY_COLS = 590;
    /**
     * 591 to 602 serve the file specifications for tablespaces. 1010 and 1011, a file directory
     * label and an unlimited-size option, extend the same group at the end of the table.
     */
    public static final int FILE_SPECS_INFO_TITLE = 591;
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
    /**
     * Entry 603 names the target table as {0}, and 604 to 608 label the copy dialog, where 607 and
     * 608 choose between copy and move.
     */
    public static final int COPY_COLUMN_TITLE = 603;
    public static final int COPY_COLUMN_LABEL_SCHEMA = 604;
    public static final int COPY_COLUMN_LABEL_TABLE = 605;
    public static final int COPY_COLUMN_LABEL_COLUMNS = 606;
    public static final int COPY_COLUMN_LABEL_COPY = 607;
    public static final int COPY_COLUMN_LABEL_MOVE = 608;
    /**
     * 609 to 639 are column errors, many of them message-and-title pairs. 609 names the table as
     * {0}, and 610 is its title.
     */
    public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN = 609;
    public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE = 610;
    /**
     * Entry 611 has four arguments, so "NOME", "VARCHAR2", 1 and 4000 give "NOME: la dimensione di
     * VARCHAR2 deve essere compresa tra 1 e 4000.". 613 has three: a name and two bounds.
     */
    public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SIZE = 611;
    public static final int COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE = 612;
    public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SCALE = 613;
    /**
     * 614, 615 and 617 begin with "Tabella {0}:", and 614 and 617 put the column name as {1} in
     * escaped quotes. 617 also states that column names must be unique.
     */
    public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME = 614;
    public static final int COLUMN_INFO_ERROR_NO_COLUMN_NAME = 615;
    public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE = 616;
    public static final int COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME = 617;
    public static final int COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME = 618;
    /**
     * 619 names the column as {0}, while 621 and 623 put the column as {0} and the data type as
     * {1}.
     */
    public static final int COLUMN_INFO_ERROR_MISSING_TYPE = 619;
    public static final int COLUMN_INFO_ERROR_MISSING_TYPE_TITLE = 620;
    public static final int COLUMN_INFO_ERROR_NO_SIZE = 621;
    public static final int COLUMN_INFO_ERROR_NO_SIZE_TITLE = 622;
    public static final int COLUMN_INFO_ERROR_NO_SCALE = 623;
    public static final int COLUMN_INFO_ERROR_NO_SCALE_TITLE = 624;
    /**
     * 625 and 639 both concern LONG columns: 625 states the rule that a table may have at most
     * one, and 639 names the existing LONG column as {0}.
     */
    public static final int COLUMN_INFO_ERROR_TWO_LONGS = 625;
    public static final int COLUMN_INFO_ERROR_TWO_LONGS_TITLE = 626;
    /**
     * 627 to 631 reject changes to an existing column: shrinking its size, changing its type,
     * shrinking its scale, and raising its scale without raising its precision.
     */
    public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING = 627;
    public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE = 628;
    public static final int COLUMN_INFO_ERROR_DATATYPE_CHANGE = 629;
    public static final int COLUMN_INFO_ERROR_SCALE_SHRINKING = 630;
    public static final int COLUMN_INFO_ERROR_SCALE_LARGER = 631;
    /**
     * 632 to 638 report errors in default values with the column as {0}. 634 and 635 add the
     * precision or scale as {1}, 637 adds the bad number, and 633 doubles its apostrophe.
     */
    public static final int COLUMN_INFO_ERROR_DEFAULT_TITLE = 632;
    public static final int COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN = 633;
    public static final int COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG = 634;
    public static final int COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID = 635;
    public static final int COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG = 636;
    public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT = 637;
    public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL = 638;
    public static final int COLUMN_INFO_ERROR_TOO_MANY_LONGS = 639;
    /**
     * 640 to 651 serve the constraints step. 641 to 643 are table headers, and 650 and 651 are
     * buttons with markers, while 646 and 647 are tooltips without markers.
     */
    public static final int CONSTRAINTS_INFO_TITLE = 640;
    public static final int CONSTRAINTS_INFO_HEADER_NAME = 641;
    public static final int CONSTRAINTS_INFO_HEADER_TYPE = 642;
    public static final int CONSTRAINTS_INFO_HEADER_ENABLED = 643;
    public static final int CONSTRAINTS_INFO_LABEL_TOP = 644;
    public static final int CONSTRAINTS_INFO_LABEL_CONSTRAINTS = 645;
    public static final int CONSTRAINTS_INFO_TOOLTIP_ADD = 646;
    public static final int CONSTRAINTS_INFO_TOOLTIP_REMOVE = 647;
    public static final int CONSTRAINT_LABEL_NAME = 648;
    public static final int CONSTRAINT_LABEL_ENABLED = 649;
    public static final int CONSTRAINT_BUTTON_ADD = 650;
    public static final int CONSTRAINT_BUTTON_REMOVE = 651;
    /**
     * 652 to 654 serve CHECK constraints. The keyword CHECK stays in capitals, and in 653 the &
     * marker sits inside the keyword itself.
     */
    public static final int CHECK_PANEL_TITLE = 652;
    public static final int CHECK_PANEL_LIST_LABEL = 653;
    public static final int CHECK_LABEL_CONDITION = 654;
    /**
     * 655 to 673 serve foreign keys. 661 to 663 are headers for the association table, and 663
     * takes the referenced table as {0}.
     */
    public static final int FK_PANEL_TITLE = 655;
    public static final int FK_PANEL_LIST_LABEL = 656;
    public static final int FK_LABEL_SCHEMA = 657;
    public static final int FK_LABEL_TABLE = 658;
    public static final int FK_LABEL_CON = 659;
    public static final int FK_LABEL_ASSOCIATIONS = 660;
    public static final int FK_HEADER_COL = 661;
    public static final int FK_HEADER_REF = 662;
    public static final int FK_HEADER_REF_TAB = 663;
    public static final int FK_LABEL_ON_DELETE = 664;
    public static final int FK_BUTTON_ADD_PK = 665;
    /**
     * 666 and 667 begin with a colon and a space and read as suffixes after a constraint name:
     * "FK_1" followed by 666 shows "FK_1: (non valido)". 668 and 669 are the longer tooltips that
     * match them.
     */
    public static final int FK_PANEL_BROKEN_SUFFIX = 666;
    public static final int FK_PANEL_UNRESOLVED_SUFFIX = 667;
    public static final int FK_PANEL_BROKEN_TOOLTIP = 668;
    public static final int FK_PANEL_UNRESOLVED_TOOLTIP = 669;
    /**
     * 670 to 673 each ask for one part of a name-based foreign key: the schema, the table, the
     * constraint and the column associations.
     */
    public static final int NAME_BASED_FK_REQUIRES_SCHEMA_NAME = 670;
    public static final int NAME_BASED_FK_REQUIRES_TABLE_NAME = 671;
    public static final int NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME = 672;
    public static final int NAME_BASED_FK_REQUIRES_COLUMN_NAMES = 673;
    /**
     * 674 to 683 serve primary and unique keys. 677 and 678 label the available and selected
     * column lists, and 680 to 683 are tooltips for key columns.
     */
    public static final int PK_PANEL_TITLE = 674;
    public static final int UNIQUE_PANEL_TITLE = 675;
    public static final int UNIQUE_PANEL_LIST_LABEL = 676;
    public static final int UNIQUE_LIST_AVAILABLE = 677;
    public static final int UNIQUE_LIST_SELECTED = 678;
    public static final int PK_LABEL_COLUMNS = 679;
    public static final int PK_TOOLTIP_ADD = 680;
    public static final int PK_TOOLTIP_REMOVE = 681;
    public static final int PK_TOOLTIP_MOVE_UP = 682;
    public static final int PK_TOOLTIP_MOVE_DOWN = 683;
    /**
     * 684 to 705 are constraint errors. 684 wraps the duplicated name in escaped quotes and states
     * that names must be unique, and 686 and 687 forbid repeated columns and columns missing from
     * the relation.
     */
    public static final int CONSTRAINT_INFO_ERROR_DUPLICATE_NAME = 684;
    public static final int CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME = 685;
    public static final int CONSTRAINT_ERROR_DUPLICATE_COLUMN = 686;
    public static final int CONSTRAINT_ERROR_MISSING_COLUMN = 687;
    /**
     * 688 to 690 name the column as {0} for primary, unique and foreign keys in turn.
     */
    public static final int PK_ERROR_INVALID_COLUMN_TYPE = 688;
    public static final int UK_ERROR_INVALID_COLUMN_TYPE = 689;
    public static final int FK_ERROR_INVALID_COLUMN_TYPE = 690;
    public static final int CC_ERROR_NO_CONDITION = 691;
    public static final int FK_ERROR_TITLE = 692;
    public static final int PK_ERROR_NO_COLUMNS = 693;
    public static final int FK_ERROR_NO_REF_CON = 694;
    public static final int FK_ERROR_NO_COLUMNS = 695;
    /**
     * Entry 696 has four arguments, each in escaped quotes: column, type, referenced column and
     * type. "DEPT_ID", "NUMBER", "ID" and "VARCHAR2" produce one sentence naming both mismatched
     * types.
     */
    public static final int FK_ERROR_MISMATCHED_COLUMN_TYPES = 696;
    public static final int CONSTRAINTS_INFO_ERROR_BAD_NAME = 697;
    public static final int CONSTRAINTS_INFO_ERROR_TITLE = 698;
    public static final int CONSTRAINTS_INFO_ERROR_DUP_PK = 699;
    public static final int CONSTRAINTS_INFO_ERROR_NO_NAME = 700;
    /**
     * 701 to 703 are the kinds of key written as the English SQL keywords UNIQUE KEY, PRIMARY KEY
     * and FOREIGN KEY.
     */
    public static final int UK_DISPLAY_NAME = 701;
    public static final int PK_DISPLAY_NAME = 702;
    public static final int FK_DISPLAY_NAME = 703;
    public static final int CONSTRAINT_ERROR_ORPHANED_CONSTRAINT = 704;
    /**
     * 705 takes four arguments, two for each constraint being compared, and reports that the two
     * definitions are the same.
     */
    public static final int UK_ERROR_DUPLICATE_DEFINITION = 705;
    /**
     * 706 to 733 serve the storage options: segment attributes, extents, freelists, buffer pool
     * and logging labels, followed by range errors.
     */
    public static final int STORAGE_INFO_TITLE = 706;
    public static final int STORAGE_INFO_LABEL_TOP = 707;
    public static final int STORAGE_INFO_LABEL_SEG_ATTRS = 708;
    public static final int STORAGE_INFO_LABEL_TABLESPACE = 709;
    public static final int STORAGE_INFO_LABEL_PCT_FREE = 710;
    public static final int STORAGE_INFO_LABEL_PCT_USED = 711;
    public static final int STORAGE_INFO_LABEL_INI_TRANS = 712;
    public static final int STORAGE_INFO_LABEL_MAX_TRANS = 713;
    public static final int STORAGE_INFO_BORDER_EXTENTS = 714;
    public static final int STORAGE_INFO_BORDER_FREE_LISTS = 715;
    public static final int STORAGE_INFO_LABEL_INITIAL_EXTENTS = 716;
    public static final int STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL = 717;
    public static final int STORAGE_INFO_LABEL_NEXT_EXTENTS = 718;
    public static final int STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL = 719;
    public static final int STORAGE_INFO_LABEL_MIN_EXTENTS = 720;
    public static final int STORAGE_INFO_LABEL_MAX_EXTENTS = 721;
    public static final int STORAGE_INFO_LABEL_UNLIMITED = 722;
    public static final int STORAGE_INFO_LABEL_PCT_INCREASE = 723;
    public static final int STORAGE_INFO_LABEL_FREE_LISTS = 724;
    public static final int STORAGE_INFO_LABEL_FREE_LIST_GROUPS = 725;
    public static final int STORAGE_INFO_LABEL_BUFFER_POOL = 726;
    public static final int STORAGE_INFO_LABEL_LOGGING = 727;
    /**
     * 728 to 732 state the accepted ranges: percent free and percent used each from 0 to 99, with
     * a sum of at most 100, and initial and maximum transactions each from 1 to 255. A PCTFREE of
     * 40 with a PCTUSED of 70 adds up to 110 and breaks the rule stated in 730. 733 is their
     * title.
     */
    public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE = 728;
    public static final int STORAGE_INFO_ERROR_INVALID_PCT_USED = 729;
    public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED = 730;
    public static final int STORAGE_INFO_ERROR_INVALID_INITRANS = 731;
    public static final int STORAGE_INFO_ERROR_INVALID_MAXTRANS = 732;
    public static final int STORAGE_INFO_ERROR_INVALID_VALUE_TITLE = 733;
    /**
     * 734 to 743 are titles and descriptions for separate key and column dialogs. 735, 738 and 742
     * take a name as {0}.
     */
    public static final int FK_TITLE = 734;
    public static final int FK_DESC = 735;
    public static final int FK_COMMIT_TITLE = 736;
    public static final int PK_TITLE = 737;
    public static final int PK_DESC = 738;
    public static final int PK_COMMIT_TITLE = 739;
    public static final int PK_ADD_COLUMN = 740;
    public static final int COL_TITLE = 741;
    public static final int COL_DESC = 742;
    public static final int COL_COMMIT_TITLE = 743;
    /**
     * 744 to 763 serve the view wizard: its name, titles, failure texts, welcome page, option
     * labels and errors, in the same order as the index and table wizards above.
     */
    public static final int VIEW_WIZARD_NAME = 744;
    public static final int VIEW_WIZARD_TITLE = 745;
    public static final int VIEW_EDITOR_TITLE = 746;
    public static final int VIEW_WIZARD_ERROR_CREATION_TITLE = 747;
    public static final int VIEW_WIZARD_ERROR_CREATION = 748;
    public static final int VIEW_WELCOME_TOP = 749;
    public static final int VIEW_WELCOME_TEXT = 750;
    public static final int VIEW_LABEL_TOP = 751;
    public static final int VIEW_LABEL_OWNER = 752;
    public static final int VIEW_LABEL_QUERY = 753;
    public static final int VIEW_LABEL_ALIASES = 754;
    public static final int VIEW_LABEL_RESTRICTIONS = 755;
    public static final int VIEW_LABEL_CONSTRAINT = 756;
    public static final int VIEW_LABEL_REPLACE = 757;
    public static final int VIEW_ERROR_MSG = 758;
    public static final int VIEW_ERROR_TITLE = 759;
    public static final int VIEW_ERROR_BAD_NAME = 760;
    /**
     * Entry 761 names the view as {0} and quotes the check-box label of 757 between doubled
     * apostrophes, so after MessageFormat it shows single apostrophes around "Sostituisci se
     * esistente". The & marker is left out of the quote.
     */
    public static final int VIEW_ERROR_OBJECT_EXISTS = 761;
    public static final int VIEW_INFO_ERROR_TITLE = 762;
    public static final int VIEW_INFO_ERROR_NO_NAME = 763;
    /**
     * 764 to 800 serve the trigger wizard. 770 and 771 are the timing choices, 774 and 775
     * statement level and row level, and 776 and 777 the available and selected columns.
     */
    public static final int TRIGGER_WIZARD_NAME = 764;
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
    /**
     * 780 to 785 are the DML events, insert, delete and update, followed by the heading and the
     * new and old labels for referencing.
     */
    public static final int TRIGGER_DML_LABEL_INSERT = 780;
    public static final int TRIGGER_DML_LABEL_DELETE = 781;
    public static final int TRIGGER_DML_LABEL_UPDATE = 782;
    public static final int TRIGGER_DML_LABEL_REFERENCING = 783;
    public static final int TRIGGER_DML_LABEL_NEW = 784;
    public static final int TRIGGER_DML_LABEL_OLD = 785;
    /**
     * 786 to 790 cover view and schema targets: an owner and a name for a view, and the available
     * and selected events.
     */
    public static final int TRIGGER_VIEW_LABEL_OWNER = 786;
    public static final int TRIGGER_VIEW_LABEL_NAME = 787;
    public static final int TRIGGER_VIEW_NO_VIEW_NAME = 788;
    public static final int TRIGGER_SCHEMA_LABEL_AVAILABLE = 789;
    public static final int TRIGGER_SCHEMA_LABEL_SELECTED = 790;
    /**
     * 791 to 800 are trigger errors. 794 and 795 are a message and its title, and 800 wraps a bad
     * name given as {0} in escaped quotes.
     */
    public static final int TRIGGER_ERROR_TITLE = 791;
    public static final int TRIGGER_ERROR_NO_OWNER = 792;
    public static final int TRIGGER_ERROR_NO_NAME = 793;
    public static final int TRIGGER_ERROR_EXCEPTION = 794;
    public static final int TRIGGER_ERROR_EXCEPTION_TITLE = 795;
    public static final int TRIGGER_ERROR_NO_TARGET = 796;
    public static final int TRIGGER_ERROR_NO_TARGET_OWNER = 797;
    public static final int TRIGGER_ERROR_NO_EVENTS = 798;
    public static final int TRIGGER_ERROR_NO_SCHEMA = 799;
    public static final int TRIGGER_ERROR_BAD_NAME = 800;
    /**
     * 801 to 856 serve the materialized view wizard, from its name and titles to the storage
     * titles at its end.
     */
    public static final int MVIEW_WIZARD_NAME = 801;
    public static final int MVIEW_WIZARD_TITLE = 802;
    public static final int MVIEW_EDITOR_TITLE = 803;
    /**
     * 804 to 807 are the refresh types. 804 and 815 both read "Mai", once as a type and once as a
     * period, so only the constant tells them apart.
     */
    public static final int MVIEW_REFRESH_NEVER = 804;
    public static final int MVIEW_REFRESH_FORCE = 805;
    public static final int MVIEW_REFRESH_FAST = 806;
    public static final int MVIEW_REFRESH_COMPLETE = 807;
    public static final int MVIEW_REFRESH_LABEL = 808;
    /**
     * 809 and 810 are the refresh methods, by primary key or by RowID.
     */
    public static final int MVIEW_REFRESH_METHOD_PRIMARY = 809;
    public static final int MVIEW_REFRESH_METHOD_ROWID = 810;
    /**
     * 811 to 815 are refresh periods, and 816 to 820 are repeat units from minute to month.
     */
    public static final int MVIEW_REFRESH_PERIOD_AUTOMATIC = 811;
    public static final int MVIEW_REFRESH_PERIOD_ONDEMAND = 812;
    public static final int MVIEW_REFRESH_PERIOD_ONCOMMIT = 813;
    public static final int MVIEW_REFRESH_PERIOD_SPECIFY = 814;
    public static final int MVIEW_REFRESH_PERIOD_NEVER = 815;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_MIN = 816;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_HR = 817;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_DAY = 818;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_WK = 819;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_MON = 820;
    /**
     * 821 and 822 are the build types, immediate and deferred. 823 and 824 are tooltips for the
     * dates of the first and the next refresh.
     */
    public static final int MVIEW_BUILD_TYPE_IMMEDIATE = 821;
    public static final int MVIEW_BUILD_TYPE_DEFERRED = 822;
    public static final int MVIEW_REFRESH_STARTTIME_TOOLTIP = 823;
    public static final int MVIEW_REFRESH_NEXTTIME_TOOLTIP = 824;
    /**
     * 825 and 826 are two alternative ways to index: a single USING INDEX clause, or zero or more
     * explicit indexes.
     */
    public static final int MVIEW_INDEX_IMPLICT = 825;
    public static final int MVIEW_INDEX_EXPLICT = 826;
    /**
     * 827 to 832 label the refresh options, and 833 to 837 the rollback segment choices: default,
     * use, local and master.
     */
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
    public static final int MVIEW_ROLLBACK_MASTER = 837;
    /**
     * 838 to 840 label the constraint choices, enforced and trusted.
     */
    public static final int MVIEW_CONSTRAINTS = 838;
    public static final int MVIEW_CONSTRAINTS_ENF = 839;
    public static final int MVIEW_CONSTRAINTS_TRUST = 840;
    /**
     * 841 to 851 label the general options, with 843 and 847 as longer tooltips and 850 and 851 as
     * the two precision choices.
     */
    public static final int MVIEW_OPTIONS = 841;
    public static final int MVIEW_OPTIONS_ENABLE_CACHE = 842;
    public static final int MVIEW_OPTIONS_ENABLE_CACHE_TT = 843;
    public static final int MVIEW_OPTIONS_BUILD_TYPE = 844;
    public static final int MVIEW_OPTIONS_COMPRESS = 845;
    public static final int MVIEW_OPTIONS_PARALLEL = 846;
    public static final int MVIEW_OPTIONS_PARALLEL_TT = 847;
    public static final int MVIEW_OPTIONS_QUERY_REWRITE = 848;
    /**
     * DBLINK_HEADER starts the database link group.
     */
    public static final int MVIEW_OPTIONS_PREBUILT = 849;
    public static final int MVIEW_OPTIONS_REDUCED_PRECISION = 850;
    public static final int MVIEW_OPTIONS_NO_REDUCED_PRECISION = 851;
    /**
     * 852 to 856 cover indexes and storage, with 854 as the button that adds the clause. 1008, at
     * the end of the table, is a further storage button for the same subject.
     */
    public static final int MVIEW_INDEX_CLAUSE = 852;
    public static final int MVIEW_INDEX_TABLESPACE = 853;
    public static final int MVIEW_INDEX_ADD_CLAUSE = 854;
    public static final int MVIEW_STORAGE_TITLE = 855;
    public static final int MVIEW_INDEX_STORAGE_TITLE = 856;
    /**
     * 857 to 865 serve database links, and 963 to 974 add the connection fields later in the
     * table. 862 and 863 follow the no-name and bad-name pattern of 147 and 148, with 863 quoting
     * {0}.
     */
    public static final int DBLINK_HEADER = 857;
    public static final int DBLINK_HEADER_DESC = 858;
    public static final int DBLINK_PROGRESS_TITLE = 859;
    public static final int DBLINK_PROGRESS_TEXT = 860;
    public static final int DBLINK_ERROR_TITLE = 861;
    public static final int DBLINK_ERROR_NO_NAME = 862;
    public static final int DBLINK_ERROR_BAD_NAME = 863;
    public static final int DBLINK_NEW_TITLE = 864;
    public static final int DBLINK_EDIT_TITLE = 865;
    /**
     * 866 to 884 serve the materialized view log wizard. 874 to 878 label what the log records,
     * 879 and 880 are yes and no values, and 883 explains why no master table is set.
     */
    public static final int MVIEWLOG_WIZARD_NAME = 866;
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
    public static final int MVIEW_LOG_CMB_OPTION_YES = 879;
    public static final int MVIEW_LOG_CMB_OPTION_NO = 880;
    public static final int MVIEW_LOG_LABEL_AVAILABLE = 881;
    public static final int MVIEW_LOG_LABEL_SELECTED = 882;
    public static final int MVIEWLOG_ERROR_NO_TABLES = 883;
    public static final int MVIEWLOG_STORAGE_TITLE = 884;
    /**
     * 885 to 895 are LOB parameters. 895 forbids setting both the percent version at 891 and the
     * retention at 893.
     */
    public static final int LOB_PARAM_PANEL_TITLE = 885;
    public static final int LOB_PARAM_LABEL_COLUMN = 886;
    public static final int LOB_PARAM_LABEL_STORE_AS_LOB = 887;
    public static final int LOB_PARAM_LABEL_SEGNAME = 888;
    public static final int LOB_PARAM_LABEL_STORE_IN_ROW = 889;
    public static final int LOB_PARAM_LABEL_CHUNK = 890;
    public static final int LOB_PARAM_LABEL_PCTVERSION = 891;
    public static final int LOB_PARAM_LABEL_FREE_POOLS = 892;
    public static final int LOB_PARAM_LABEL_RETENTION = 893;
    public static final int LOB_PARAM_LABEL_CACHE = 894;
    public static final int LOB_PCTVERSION_AND_RETENTION_ERROR = 895;
    /**
     * 896 to 905 fill a column from a sequence through a trigger, and 904 and 905 require a name
     * for the trigger and for the sequence.
     */
    public static final int COLSEQ_PANEL_TITLE = 896;
    public static final int COLSEQ_LABEL_COLUMN = 897;
    public static final int COLSEQ_USE_COLUMN_SEQUENCE = 898;
    public static final int COLSEQ_LABEL_SEQUENCE_SCHEMA = 899;
    public static final int COLSEQ_LABEL_SEQUENCE_NAME = 900;
    public static final int COLSEQ_LABEL_TRIGGER = 901;
    public static final int COLSEQ_CHECK_FOR_NULL = 902;
    public static final int COLSEQ_REUSE_IF_TEMPLATING = 903;
    public static final int COLSEQ_ERROR_MISSING_TRIGGER_NAME = 904;
    public static final int COLSEQ_ERROR_MISSING_SEQUENCE_NAME = 905;
    /**
     * 906 to 944 serve index partitions. 910 to 912 choose global, local or none, and 908 and 909
     * choose individual partitions or a quantity.
     */
    public static final int IPP_TITLE = 906;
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
     * 931 and 932 are short inline descriptions. 937 takes a table as {0}, 940 puts {0} after
     * "indice", and 939 limits global hash partitions to newer database releases.
     */
    public static final int IPP_DESC_UNNAMED = 931;
    public static final int IPP_DESC_COMPOSITE = 932;
    public static final int IPP_DESC_TABLE_PARTITION = 933;
    public static final int IPP_DESC_TABLE_SUBPARTITION = 934;
    public static final int IPP_DESC_DOMAIN_PARTITION = 935;
    public static final int IPP_DESC_NO_TABLE_PARTITIONS = 936;
    public static final int IPP_DESC_NOT_ELIGIBLE = 937;
    public static final int IPP_DESC_NO_PARTITION_COLUMNS = 938;
    public static final int IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED = 939;
    public static final int IPP_DESC_GLOBAL_PARTITION = 940;
    public static final int IPP_DESC_GLOBAL_QUANTITY = 941;
    public static final int IPP_DESC_PARTITION_TABLESPACES = 942;
    public static final int IPP_DESC_SUBPARTITION_TABLESPACES = 943;
    /**
     * 944 forbids two partitions of the same index from having the same name.
     */
    public static final int IPP_ERROR_PARTITION_NAME = 944;
    /**
     * 945 to 953 serve XML schemas and XMLType columns, with 952 and 953 as the two options that
     * widen what is allowed.
     */
    public static final int XMLSCHEMA_WIZARD_NAME = 945;
    public static final int XMLSCHEMA_WIZARD_TITLE = 946;
    public static final int XMLTYPE_COL_PROPERTIES_TITLE = 947;
    public static final int XMLTYPE_COL_STORE_AS_LABEL = 948;
    public static final int XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL = 949;
    public static final int XMLTYPE_COL_XMLSCHEMA_LABEL = 950;
    public static final int XMLTYPE_COL_ELEMENT_LABEL = 951;
    public static final int XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL = 952;
    public static final int XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL = 953;
    /**
     * 954 and 955 are the name and the title of the directory wizard.
     */
    public static final int DIRECTORY_WIZARD_NAME = 954;
    public static final int DIRECTORY_WIZARD_TITLE = 955;
    /**
     * 956 to 961 are PL/SQL compiler settings. 957 to 960 keep the warning categories ALL,
     * INFORMATIONAL, SEVERE and PERFORMANCE in English capitals, each beginning with &.
     */
    public static final int PLSQL_WARNINGS_SETTINGS = 956;
    public static final int PLSQL_WARNING_CATEGORY_ALL = 957;
    public static final int PLSQL_WARNING_CATEGORY_INFO = 958;
    public static final int PLSQL_WARNING_CATEGORY_SEV = 959;
    public static final int PLSQL_WARNING_CATEGORY_PERF = 960;
    public static final int PLSQL_DEBUGINFO = 961;
    /**
     * 962 is a single option to add new source in lower case.
     */
    public static final int LABEL_LOWERCASE = 962;
    /**
     * 963 to 974 are the database link connection fields: the service name, current or fixed user
     * with tooltips, user name and password, authentication user name and password, shared, and a
     * connect-to heading.
     */
    public static final int DBLINK_CONNECT_STRING = 963;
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
    /**
     * 975 to 979 serve table properties: a title, a storage title, and the compress and parallel
     * labels with a name for the parallel value.
     */
    public static final int TABLE_PROPS_PANEL_TITLE = 975;
    public static final int TABLE_STORAGE_TITLE = 976;
    public static final int TABLE_PROPS_LABEL_COMPRESS = 977;
    public static final int TABLE_PROPS_LABEL_PARALLEL = 978;
    public static final int TABLE_PROPS_LABEL_PARALLEL_VALUE = 979;
    /**
     * 980 to 993 serve template objects. 981 names the kind as {0}, and 983 is the offline form of
     * 982, adding that these settings can later be changed in the offline database properties
     * dialog.
     */
    public static final int TEMPLATE_OBJECT_CHOOSER_TITLE = 980;
    public static final int TEMPLATE_OBJECT_MAKE_DEFAULT = 981;
    public static final int TEMPLATE_OBJECT_CHOOSER_HINT = 982;
    public static final int TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE = 983;
    public static final int TEMPLATE_SCHEMA = 984;
    /**
     * 985 to 988 each begin "Uso di {0} come modello." with the template name. 986 to 988 add
     * notes for tables, materialized views and PL/SQL, and 988 doubles its apostrophe.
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
     * 993 is the untranslated word TEMPLATES in capitals.
     */
    public static final int TEMPLATE_DEFAULT_SCHEMA_NAME = 993;
    /**
     * 994 to 1000 cover loading objects. 994 takes {0}, 996 and 999 take two or one arguments, and
     * 1000 takes three, with the last one after a colon.
     */
    public static final int EXEC_PB_TITLE = 994;
    public static final int EXEC_PB_OBJ_TITLE = 995;
    public static final int EXEC_PB_OBJ_PROGRESS = 996;
    public static final int EXEC_CANCEL_TITLE = 997;
    public static final int EXEC_BUILD_ERR_TITLE = 998;
    public static final int EXEC_BUILD_ERR_TITLE2 = 999;
    public static final int EXEC_DERIVED_BUILD_LOG_ERR = 1000;
    /**
     * 1001 and 1002 are actions whose trailing ellipsis marks that they lead on to further steps.
     */
    public static final int DUPLICATE = 1001;
    public static final int CHOOSER_LOAD_FULL_LIST = 1002;
    /**
     * 1003 to 1006 are headers for the parameter table, and 1003 and 1004 repeat the texts of 641
     * and 642.
     */
    public static final int PLSQL_PARAMS_TABLE_HEADER_NAME = 1003;
    public static final int PLSQL_PARAMS_TABLE_HEADER_TYPE = 1004;
    public static final int PLSQL_PARAMS_TABLE_HEADER_MODE = 1005;
    public static final int PLSQL_PARAMS_TABLE_HEADER_DEFAULT = 1006;
    /**
     * 1007 is "<nullo>" in angle brackets.
     */
    public static final int TEMP_TABLE_TABLESPACE_NULL = 1007;
    public static final int MVIEW_INDEX_STORAGE_BUTTON_LABEL = 1008;
    /**
     * 1009 is the OLTP compression choice that belongs with 311 to 319.
     */
    public static final int TABLESPACE_COMPRESS_FOR_OLTP = 1009;
    public static final int FILE_SPECS_INFO_LABEL_DIR_NAME = 1010;
    /**
     * 1011 is the last entry. A new text goes at the end of contents with 1012 as its constant,
     * because inserting one earlier moves every later position and makes each later constant
     * select its neighbour's text.
     */
    public static final int FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE = 1011;

    /**
     * Returns the shared static array itself, not a copy, so every call from every instance gets
     * the same object, and anything a caller writes into it is seen by all of them. Nothing here
     * depends on the locale: the language is fixed by the class.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Entries are in strict order of constant value, 1012 in all. The empty lines inside the
     * initializer separate groups but add no entries, while 257 and 258 share one source line.
     * Strings use Java escapes: "\n" breaks lines and "\"" quotes names inside messages.
     */
    private static final Object[] contents = {
        "Database", 
        "Package", 
        "Package",
        "Funzioni", 
        "Funzione",
        "Procedure", 
        "Procedura",
        "Tipi", 
        "Tipo",
        "Tipi di dati", 
        "Tipo di dati",
        "Tabelle", 
        "Tabella",
        "Tablespace", 
        "Tablespace",
        "Viste",
        "Visualizza", 
        "Trigger", 
        "Trigger",
        "Classi Java",
        "Classe Java",
        "Risorse Java",
        "Risorsa Java",
        "Origini Java",
        "Origine Java",
        "Sequenze", 
        "Sequenza",
        "Sinonimi",
        "Sinonimo", 
        "Sinonimi pubblici",
        "Sinonimo pubblico", 
        "Schemi",
        "Schema",
        "Spazi di nomi JNDI",
        "Spazio di nomi JNDI",
        "Indici",
        "Indice",
        "Librerie",
        "Libreria",
        "Cataloghi", 
        "Catalogo",
        "Blocchi",
        "Blocco",
        "Colonne",
        "Colonna",
        "Vincoli", 
        "Vincolo",
        "Vincoli FOREIGN KEY",
        "Vincolo FOREIGN KEY",
        "Viste materializzate",
        "Vista materializzata",
        "Log delle viste materializzate",
        "Log della vista materializzata",
        "Cestino",
        "Oggetto riciclabile",
        "Database link",
        "Database link",
        "Database link pubblici",
        "Database link pubblico",
        "Directory",
        "Directory",
        "Schemi XML",
        "Schema XML",
        "Tipi di indice",
        "Tipo di indice",
        "Query SQL",
        "Query SQL",
        "{0}(specifica)",
        "{0} BODY",
        "<DEFAULT>", 
        "Proprietà",
        "Definizione",
        "Commento",
        "Nuovo database &link...",
        "Nuovo database &link pubblico...",
        "Nuova se&quenza...",
        "Nuovo s&inonimo...",
        "Nuovo s&inonimo pubblico...",
        "Nuovo i&ndice...",
        "Nuova &tabella...",
        "Nuova &tablespace...",
        "Nuova &vista...",
        "Nuova vista &materializzata...", 
        "Nuovo log delle viste m&aterializzate...",
        "Nuovo &trigger...",
        "Nuovo &tipo...",
        "Nuovo &package...",
        "Nuova &procedura...", 
        "Nuova &funzione...", 
        "Nuovo schema &XML...", 
        "Nuova &directory...",
        "Nuovo {0}...",
        "Apre la finestra di dialogo Crea {0}, in cui è possibile creare un nuovo oggetto {0} nello schema corrente. Il nuovo oggetto verrà aggiunto al database.\n\nPer abilitare questa opzione, è necessario selezionare una cartella schemi o un oggetto in una connessione al database nel Navigator database.",
        "Apre la finestra di dialogo Crea {0}, in cui è possibile creare un nuovo oggetto {0}. Il nuovo oggetto verrà aggiunto al database.\n\nPer abilitare questa opzione, è necessario selezionare una cartella schemi o un oggetto in una connessione allo schema nel Navigator database.",
        "Si è verificato un errore durante l''esecuzione dell''operazione richiesta:\n\n{0}\nCodice fornitore {1}", 
        "Si è verificato un errore sconosciuto durante l'esecuzione dell'operazione.", 
        "< &Indietro", 
        "Succe&ssivo >", 
        "Errore {0} di {1}",
        "Si sono verificati più errori:",
        "È stato rilevato un errore:",
        "Mostra SQL",
        "L'esecuzione dell'istruzione SQL riportata di seguito non è riuscita:",
        "Errore database",
        "Impossibile rimuovere o aggiornare questi oggetti senza l'eliminazione a catena",
        "Impossibile rimuovere o aggiornare questi oggetti.",
        "poiché i seguenti oggetti dipendono da essi",
        "Applicare l'eliminazione a catena?",
        "&Schema:",
        "No&me:", 
        "{0} non è un nome valido per {1}.",
        "È necessario specificare un nome per {0}.",
        "Errore in {0} {1}", 
        
        "Conferma sostituzione", 
        "Per apportare le modifiche specificate, è necessario sostituire (oppure eliminare e creare) l''oggetto specificato.\n\nLe proprietà modificate che richiedono questo tipo di operazione sono:\n{0}\nSi desidera continuare (è possibile che i dati vadano persi)?", 
        "Impossibile modificare le seguenti proprietà senza sostituzione:\n{0}", 
        "Eliminare l''oggetto per modificare la proprietà {0}",
        "Errore di modifica oggetto",
        "Errore di creazione oggetto",
        "Errore durante il recupero degli schemi",
        "Esiste già un oggetto con lo stesso nome.",
        "Impossibile eseguire l'aggiornamento senza l'eliminazione a catena.",
        "L'utente del database non dispone di privilegi sufficienti per l'operazione specificata.",
        
        "Aggiungi", 
        "Rimuovi", 
        "Sposta in alto", 
        "Sposta in basso",
        "Fine",
        "La descrizione di {0} è completa", 
        "Quando si fa clic su Fine, la procedura guidata creerà un nuovo oggetto nel database. Di seguito è riportata l'istruzione SQL che corrisponde alle opzioni scelte.",
        "Quando si fa clic su Fine, la finestra di dialogo modificherà l'oggetto nel database. Di seguito è riportata l'istruzione SQL che corrisponde alle opzioni scelte.",
        "Istruzione S&QL:",
        "&Salva...",
        "Impossibile scrivere su file",
        "Si è verificato un errore durante il tentativo di scrittura dello script di creazione SQL.",
        "Script SQL",
        "&CREATE",
        "&UPDATE (per la modifica corrente)",
        "DDL",
        "CREATE non supportato.",
        "UPDATE non supportato.",
        "File SQL",
        "Script SQL", 
        "File di origine PL/SQL", 
        "Script SQL",
        "(Utente predefinito)",
        "Errore nel sinonimo {0}", 
        "Specificare un nome sinonimo.", 
        "\"{0}\" non è un nome sinonimo valido.",
        "Errore nella sequenza {0}", 
        "Specificare un nome sequenza.", 
        "\"{0}\" non è un nome sequenza valido.", 
        "Sequenza {0} non trovata.",
        "Errore nel programma PL/SQL {0}", 
        "Specificare un nome.", 
        "\"{0}\" non è un nome valido per un oggetto di tipo {1}.", 
        "Errore nel tipo definito dall''utente {0}", 
        "Specificare un nome.", 
        "\"{0}\" non è un nome valido per un tipo definito dall''utente.", 
        "vuoto", 
        "&Alias",
        "E&spressione",
        "Funzioni",
        "Espressione non valida", 
        "Errore durante l''analisi dell''espressione:", 
        "&Tavolozza espressioni", 
        "Conv&alida", 
        "Nuovo (ALT =)", 
        "Elimina (ALT -)", 
        "Inserisci funzione (ALT T)", 
        "Inserisci colonna (ALT C)", 
        "Sposta in alto (ALT U)", 
        "Sposta in basso (ALT D)",
        "Selezionare gli oggetti che compongono la lista FROM. Per creare l'alias di un oggetto, selezionarlo a destra e utilizzare il campo in basso.", 
        "&Disponibili", 
        "Lista FROM s&celta", 
        "Gli oggetti FROM selezionati hanno dipendenze nella query SQL. Queste verranno rimosse con l'espressione FROM. Continuare?",
        "Lista FROM: conferma rimozione",
        "&Query", 
        "Fare clic sul pulsante in basso per eseguire una query sul database per trovare gli oggetti disponibili.",
        "Errore durante la modifica della subquery",
        
        "&Modifica", 
        "&Join", 
        "Modifica join",
        "Modifica il JOIN tra \n{0} \ne \n{1}", 
        "Tipo di &join:",
        "Selezionare almeno una colonna per l'istruzione USING", 
        "Fornire una condizione per l'istruzione ON",
        "Errore durante l''analisi dell''istruzione ON: {0}", 
        "JOIN non valido",
        "&Scambia", 
        "Crea e modifica le espressioni che compongono la lista SELECT.",
        "Lista S&ELECT", 
        "Colonne e fun&zioni disponibili", 
        "Editor di espressioni SELECT", 
        "Gli oggetti SELECT selezionati hanno dipendenze nella query SQL. Queste verranno rimosse con l'espressione SELECT. Continuare?", 
        "Lista SELECT: conferma rimozione", 
        "Query non riuscita", 
        "Tipi di filtro", 
        "Visualizza informazioni", 
        "Scelta rapida oggetti", 
        "Clausola SELECT",
        "Clausola FROM",
        "Join FK", 
        "Clausola WHERE",
        "Clausola GROUP BY",
        "Clausola HAVING",
        "Clausola ORDER BY",
        "Query SQL intera",
        "Scegli metodo di creazione vista",
        "Fine",
        "Limita &query", 
        "Sola lettu&ra",
        "CHECK &OPTION", 
        "Creazione &forzata",
        "Scegliere come creare la vista. Selezionare \"Dichiarativo\" per crearla in maniera dichiarativa e costruire una query SQL con suggerimenti per scegliere le colonne e le funzioni appropriate. Per immettere direttamente l'istruzione SQL, selezionare \"Solo SQL\".", 
        "Con &dichiarazione", 
        "Selezionare questa opzione per scegliere in maniera dichiarativa i componenti della vista, selezionandoli da tabelle, viste e colonne disponibili.", 
        "&Solo SQL", 
        "Selezionare questa opzione per immettere manualmente la query SQL.", 
        "Immettere un'espressione.",
        "&Tipi di filtro",
        "Tipo di filtro: ON",
        "Tipo di filtro: OFF",
        "Tipi:",
        "S&chema:",
        "&Filtro nomi:",
        "Query a&utomatica",
        "&Query", 
        "Disponi&bile:", 
        "Sele&zionato:", 
        "No&me entità:", 
        "Le espressioni, se modificate, andranno perse. Si è certi di voler rimuovere l'oggetto o gli oggetti selezionati?",
        "Conferma rimozione",
        "Esecuzione di query sul database", 
        "Recupero degli oggetti disponibili dal database.", 
        "Controllare i parametri di query in alto e premere \"Query\" per inserire i dati nella lista.\n\nSe si seleziona \"Query automatica\", verrà eseguita automaticamente la query per gli oggetti.\n\nVerranno memorizzate le impostazioni di query per questo pannello.", 
        "Il nome {0} è già in uso.", 
        "Nome non valido", 
        "Il nome {0} non è un nome di database valido.", 
        "Espandere questo nodo per visualizzare colonne e chiavi esterne per altre relazioni.",
        "Se si selezionano le colonne da questa chiave esterna,\n il join appropriato verrà aggiunto all'istruzione SQL.",
        "Selezionare almeno un tipo.",
        "Query non valida",
        "Errore durante il caricamento degli schemi: {0}",
        "Modificare la clausola WHERE. Utilizzare la tavolozza delle espressioni in basso a destra per informazioni su come creare un'espressione. Se si include un join, conviene utilizzare la sintassi ANSI JOIN nella clausola FROM.",
        "C&olonne disponibili", 
        "Inserisci AND (ALT A)", 
        "Inserisci OR (ALT O)", 
        "Inserisci parentesi (ALT 9)",
        "Inserisci funzione (ALT F)", 
        "Inserisci colonna (ALT C)", 
        "Scegliere le colonne da includere nella clausola GROUP BY, che può essere utilizzata solo se si utilizza una funzione di gruppo nella clausola SELECT.", 
        "Impossibile impostare un'istruzione GROUP BY poiché la clausola SELECT non contiene funzioni di raggruppamento.", 
        "Clausola HAVING della query SQL. La clausola GROUP BY è visualizzata per comodità.",
        "Impossibile utilizzare HAVING poiché non è impostata una clausola GROUP BY.",
        "Crea e modifica le espressioni che compongono la lista ORDER BY.",
        "Lista &ORDER BY", "O&rdine:", 
        "Ordi&namento valori nulli:", 
        "Editor di espressioni ORDER BY", 
        "C&olonne disponibili", 
        "Impossibile eseguire l''operazione ORDER BY in una vista con limiti sulle query (attualmente \"{0}\"). Consultare la sezione \"Visualizza informazioni\" per conoscere i limiti.", 
        "Utilizzare questo pannello per modificare manualmente la query SQL. Se si utilizza una funzionalità non supportata o se si fa riferimento a un oggetto non disponibile nello schema, non sarà più possibile modificare in maniera dichiarativa la query.",
        "Query SQ&L:", 
        "Risu&ltati analisi SQL:", 
        "&Ripristina", 
        "Controlla sin&tassi", 
        "&Test della query", 
        "Nessun errore trovato nell'SQL.", 
        "La sintassi SQL è valida, ma la query non è valida o utilizza una funzionalità non supportata.", 
        "La modifica dichiarativa è disabilitata: query non supportata. Utilizzare il pannello \"Query SQL intera\" per modificarla.", 
        "Le clausole ORDER BY non sono utilizzate all'interno dell'istruzione SELECT delle viste materializzate.",
        "La definizione della vista {0} è completa. Fare clic su \"Fine\" per creare la vista. Se si seleziona la casella in basso, sarà possibile modificare subito la vista. La query della vista è:",
        "Modifica questa vista", 
        "Modifica query SQL",
        "Utilizzare i pannelli a sinistra per modificare le varie parti di questa query.", 
        "Query SQL",
        "Crea tablespace", 
        "Modifica tablespace",
        "Opzioni memorizzazione tablespace",
        "Tipo di file:", 
        "File di &piccole dimensioni",
        "File di &grandi dimensioni", 
        "Estensione &automatica", 
        "Dimensione &successiva:", 
        "Dimensione &massima:", 
        "Gestione degli extent", 
        "Tipo &di gestione:", 
        "Locale", 
        "Dizionario", 
        "Allocazione au&tomatica", 
        "Dimensione &uniforme:", 
        "Numero minimo di &extent:", 
        "Numero massimo di e&xtent:",
        "Extent ini&ziale:", 
        "Extent successi&vo:", 
        "In&cremento percentuale:", 
        "Dimensione &blocco:", 
        "Numero m&inimo di extent:",
        "&Gruppo di tablespace:", 
        "Log pre&definito:", 
        "&FORCE LOGGING", 
        "&Compressione tabella:",
        "Memoria predefinita", 
        "Stat&o in linea:", 
        "Gestione dei &segmenti:", 
        "&Conservazione:", 
        "Log", 
        "Nessun log", 
        "Log file system", 
        "Comprimi",
        "Comprimi per tutte le operazioni", 
        "Comprimi per caricamento diretto",
        "Non comprimere",
        "Compressione di base",
        "Compressione query alta",
        "Compressione query bassa",
        "Compressione archivio bassa",
        "Compressione archivio alta",
        "In linea", 
        "Non in linea", 
        "Non in linea normale", 
        "Non in linea temporaneamente", 
        "Non in linea immediatamente", 
        "Automatico", 
        "Manuale", 
        "Garantito", 
        "Non garantito", 
        
        "Crea sequenza di database", 
        "Modifica sequenza di database", 
        "Sequenza",
        "Specificare la sequenza", 
        "Ini&zia con:", 
        "&Incremento:", 
        "Valore mi&nimo:", 
        "Valo&re massimo:", 
        "&Ciclo", 
        "C&ache:", 
        "&Ordine", 
        "Dimensione cac&he:", 
        "Crea sinonimo di database",
        "Modifica sinonimo di database",
        "Sinonimo",
        "Specificare il sinonimo", 
        "Per",
        "Schema di &riferimento:",
        "Basato su &oggetto", 
        "Basato su &nome", 
        "Nome basato su nome",
        "AVVERTENZA: questo sinonimo fa riferimento a un oggetto non importato. Fare clic su Annulla in questa finestra di dialogo e importare l'oggetto per correggerlo automaticamente. Se si fa clic su OK in questa finestra di dialogo, il sinonimo verrà salvato come sinonimo basato su nome. È possibile modificarlo in seguito per convertirlo in un sinonimo basato su oggetto.",
        "&Pubblico",
        "Specificare un nome o un oggetto a cui fare riferimento.", 
        "Sinonimo inserito in lista di oggetti di database",
        "Annullare per creare un sinonimo basato su nome", 
        "Specificare il proprietario dell'indice.", 
        "Specificare l'indice",
        "&Tabella:", 
        "Indici",
        "Specificare i dettagli degli indici di questa tabella. Ogni indice deve avere un nome e almeno una espressione di colonna.", 
        "&Indici:",
        "Tipo:",
        "N&ormale", 
        "Dom&inio", 
        "&Colonna:", 
        "Univocità:", 
        "Non uni&voco", 
        "&Univoco", 
        "&Bitmap", 
        "Aggiungi indice",
        "Rimuovi indice",
        "Aggiungi espressione della colonna",
        "Rimuovi espressione di colonna",
        "Sposta espressione di colonna in alto", 
        "Sposta espressione di colonna in basso",
        "Proprietà indice", 
        "Ind&ice:",
        "Nome o espressione &colonna:",
        "&Ordine:",
        "Tipo di indice", 
        "&Schema:", 
        "&Nome:", 
        "&Parametri:", 
        "Stato &operazione:", 
        "&Non parallelo", 
        "&Parallelo:", 
        "&Grado:", 
        "&Comprimi:",
        "&Avanzate...",
        "Espressioni indice", 
        "È in corso il calcolo delle espressioni di colonne predefinite per l'indice.", 
        "Errore di indice in {0}", 
        "\"{0}\" non è un nome indice valido.", 
        "Specificare un nome indice.", 
        "Specificare un tipo di indice.",
        "Nome tipo di indice non valido: {0}",
        "Specificare le colonne prima di provare ad aggiungere un indice",
        "Specificare la tabella per il nuovo indice.", 
        "Specificare lo schema che contiene il nuovo indice.", 
        "Schema mancante",
        "L'utente Oracle corrente non dispone di privilegi sufficienti per creare un indice nello schema specificato.", 
        "Privilegi insufficienti",
        "Impossibile convertire il nome \"{0}\" in identificativo valido.", 
        "Identificativo non valido",
        "Specificare un nome indice.", 
        "\"{0}\" non è un nome indice valido.", 
        "Nome indice non valido",
        "Un oggetto denominato {0} esiste già.", 
        "\"{0}\" non è uno schema valido.", 
        "Opzioni di memorizzazione indice", 
        
        "Crea tipo di oggetto", 
        "Specifica tipo di oggetto", 
        "Specifica e corpo tipo di oggetto", 
        "Tipo di tabella", 
        "Tipo di array",
        "Modifica tipo di oggetto", 
        "Tipo di oggetto", 
        "Specificare il tipo da creare: array, oggetto o tabella. Verrà creato automaticamente un nuovo tipo di oggetto con un codice PL/SQL di base.", 
        "&Tipo:",
        "Specifica package", 
        "Specifica e contenuto package", 
        "Procedura",
        "Funzione", 
        "Sottoprogramma PL/SQL", 
        "Specificare la procedura, la funzione o il package PL/SQL.", 
        "Errore durante la creazione del sottoprogramma PL/SQL", 
        "&Tipo PL/SQL:", 
        "Parametri",
        "Un parametro OUT o IN OUT non può avere un valore predefinito.", 
        "Una funzione deve avere un tipo restituito.", 
        "Crea package PL/SQL",
        "Modifica package PL/SQL",
        "Crea procedura PL/SQL", 
        "Modifica procedura PL/SQL", 
        "Crea funzione PL/SQL", 
        "Modifica funzione PL/SQL", 
        "Salvare i contenuti dell'editor prima di apportare le modifiche", 
        "Proprietà tabella esterna",
        "Tabella &esterna", 
        "Driver &accesso:", 
        "&Tipo di accesso:", 
        "&Directory predefinita:", 
        "Limite &rifiuto:", 
        "Specifiche &posizione:", 
        "&Parametri di accesso:", 
        "&Usa subquery CLOB",
        "Colonna pro&getto:", 
        "<valore predefinito>", 
        "Directory", 
        "Posizione", 
        "Aggiungi specifica della posizione", 
        "Rimuovi specifica della posizione", 
        "Proprietà organizzate a indice",
        "Ultima &colonna di indice:",
        "L'ultima colonna da includere nel segmento di indice. Le altre colonne sono incluse in questo segmento dati di overflow.",
        "Pe&rcentuale soglia:", 
        "&Compressione chiave", 
        "Tabella &mapping", 
        "&Overflow",
        "Proprietà di overflow",
        "L'opzione Compressione chiave deve essere deselezionata o avere un valore numerico compreso tra 1 e il numero di colonne PK meno 1",
        "Opzioni di memorizzazione overflow IOT",
        "PARTITION",
        "SUBPARTITION",
        "Partizionamento",
        "&Partizione per:",
        "Par&tizione secondaria per:",
        "&Definito per:",
        "<valore predefinito>",
        "<nessuno>",
        "Individuale",
        "Quantità",
        "Si sta modificando il tipo di partizione: potrebbero esistere definizioni di partizioni esistenti che verranno rimosse poiché non sono valide per il nuovo tipo. Continuare?",
        "Conferma modifica del tipo di partizione",
        "Si sta modificando il tipo di partizione secondaria: potrebbero esistere definizioni esistenti di partizioni secondarie a livello di partizione o di modelli di partizioni secondarie che verranno rimosse poiché non sono valide per il nuovo tipo. Continuare?",
        "Conferma modifica del tipo di partizione secondaria", 
        "Definizioni partizione",
        "Modelli partizioni secondarie",
        "&Partizioni:",
        "Modelli &partizioni secondarie:",
        "&Partizioni secondarie a livello di partizione:",
        "Definizioni di partizioni secondarie a livello di partizione",
        "Dettagli partizione",
        "Dettagli partizione secondaria",
        "N&ome:",
        "&Valori: ( {0} )",
        "Par&tizioni secondarie",
        "&Definisci partizioni individuali",
        "&Definisci modelli di partizioni secondarie individuali",
        "&Definisci partizioni secondarie individuali",
        "&Quantità hash:",
        "Tablespace:",
        "Opzioni di memorizzazione partizione",
        "Opzioni di memorizzazione partizione secondaria",
        "Parametri LOB",
        "Un nome di modello partizione secondaria non può essere identico a quello di altri modelli di tabella.",
        "Un nome partizione non può essere identico a quello di un'altra partizione o partizione secondaria a livello di partizione della tabella.",
        "Partizioni e partizioni secondarie devono essere denominate nel database non in linea", 
        "Definire le partizioni. Si sta eseguendo il partizionamento per {0}.", 
        "Definire le partizioni secondarie. Si sta eseguendo il partizionamento per {0} e il partizionamento secondario per {1}.", 
        "Definire i modelli di partizione secondaria. Si sta eseguendo il partizionamento per {0} e il partizionamento secondario per {1}.",
        "Errore di partizione in {0}", 
        "Specificare le colonne prima di provare a definire le partizioni",
        "&Comprimi",
        "Opzioni di &memorizzazione...",
        "Parametri &LOB...",
        "Proprietà tipo XML...",
        
        "Crea schema di database", 
        "Modifica schema di database", 
        "Schema",
        "Specificare lo schema",
        "Sch&ema:",
        "Usa valore pre&definito", 
        "Crea colonna", 
        "Modifica colonna", 
        "Colonna",
        "Nuovo vincolo",
        "Modifica vincolo", 
        
        "Nome schema non valido",
        
        
        "Indice", 
        "Creazione guidata indice", 
        "Crea indice", 
        "Modifica indice",
        "Errore durante la creazione dell'indice",
        "Si è verificato un errore durante la creazione del nuovo indice.", 
        "Nome indice",
        "Benvenuti nella Creazione guidata indice", 
        "Questa procedura guidata consente di creare un nuovo indice di database. Sarà possibile specificare la tabella per l'indice e le espressioni delle colonne di indice.\n\nFare clic su avanti per continuare.",
        
        "Creazione guidata tabelle", 
        "Crea tabella",
        "Modifica tabella", 
        "Errore durante la creazione della tabella", 
        "Errore imprevisto durante la creazione della nuova tabella", 
        "Benvenuti nella Creazione guidata tabelle", 
        "Questa procedura guidata consente di creare una nuova tabella di database. Sarà possibile specificare le colonne per la tabella e creare eventuali vincoli. Facoltativamente, è possibile modificare i valori predefiniti delle impostazioni di memorizzazione per la tabella.\n\nFare clic su avanti per continuare.",
        
        "Nome tabella", 
        "Specificare lo schema e il nome del proprietario, oltre a un commento facoltativo. Per le tabelle temporanee, indicare se i dati devono essere specifici per la transazione o la sessione.",
        "&Commento:",
        "Tipo di tabella:",
        "&Temporanea (sessione)", 
        "Tem&poranea (transazione)", 
        "E&sterna", 
        "Organizzata a &indice",
        "&Normale", 
        "A&vanzate", 
        "Conferma modifica a tipo di tabella",
        "Una tabella esterna non può avere vincoli. Se presenti in questa tabella, i vincoli andranno persi. Continuare?",
        "Una tabella esterna non può avere chiavi esterne. Se presenti in questa tabella, le chiavi esterne andranno perse. Continuare?", 
        "Tipo di tablespace:",
        "&Permanente", 
        "&Temporanea",
        "&Annulla",
        
        "\"{0}\" non è un nome package valido.",
        
        "Specificare lo schema che contiene la nuova tabella.", 
        "Schema mancante",
        "L'utente Oracle corrente non dispone di privilegi sufficienti per creare una tabella nello schema specificato.", 
        "Privilegi insufficienti",
        "Impossibile convertire il nome \"{0}\" in identificativo valido.", 
        "Identificativo non valido",
        "Specificare un nome di tabella.", 
        "\"{0}\" non è un nome tabella valido.", 
        "Nome tabella non valido",
        "Un oggetto denominato {0} esiste già.", 
        "\"{0}\" non è uno schema valido.", 
        "Tabella", 
        "&Aggiungi colonna", 
        "&Rimuovi colonna", 
        "Nome colonna",
        "Tipo", 
        "Dimensione", 
        "Non nullo", 
        "Chiave primaria",
        "Mostra opzioni avanzate",
        "Colonne",
        "N&ome", 
        "Specificare i dettagli delle colonne di questa tabella. Una tabella deve contenere almeno una colonna. Ogni colonna deve avere un nome e un tipo di dati.",
        "&Colonne:", 
        "Aggiungi colonna",
        "Rimuovi colonna",
        "Sposta colonna in alto", 
        "Sposta colonna in basso", 
        "Proprietà colonna", 
        "Tipo di dati:", 
        "S&emplice", 
        "Comp&lesso", 
        "Tipo colonna",
        "T&ipo:",
        "Pre&definita:", 
        "Non &può essere NULL", 
        "C&ommento:",
        "Copia colonne", 
        "Specifiche file", 
        "&Nome file:",
        "Dimen&sioni file:",
        "&Riutilizza file esistente",
        "Stato file:",
        "&In linea", 
        "Non in li&nea", 
        "Estensione &automatica", 
        "Dim&ensione successiva:", 
        "Dimensione &massima:",
        "Specifiche &file:", 
        "Proprietà specifica file",
        "Copia colonne nella tabella {0}",
        "&Schema:", 
        "&Tabella:", 
        "&Colonne:", 
        "C&opia", 
        "&Sposta", 
        "La tabella {0} deve contenere almeno una colonna.",
        "Colonna richiesta",
        "{0}: la dimensione di {1} deve essere compresa tra {2} e {3}.", 
        "Valore non valido", 
        "La scala di {0} deve essere compresa tra {1} e {2}.",
        "Tabella {0}: \"{1}\" non è un nome colonna valido.", 
        "Tabella {0}: specificare un nome colonna.", 
        "Nome colonna non valido",
        "Tabella {0}: il nome \"{1}\" è utilizzato in più colonne. I nomi colonna devono essere univoci.", 
        "Nome di colonna duplicato",
        "Specificare un tipo di dati valido per la colonna {0}",
        "Tipo di dati non valido",
        "{0}: impossibile specificare la dimensione delle colonne di tipo {1}.",
        "Dimensione non valida",
        "{0}: impossibile specificare la scala delle colonne di tipo {1}.",
        "Scala non valida",
        "Una tabella non può avere più di una colonna di tipo LONG.",
        "Specifica della colonna non valida",
        "Non è supportata la riduzione della dimensione di una colonna.",
        "Modifica della colonna non supportata",
        "Non è supportata la modifica del tipo di dati di una colonna.", 
        "Non è supportata la riduzione della scala di una colonna.", 
        "L'aumento della scala di una colonna richiede un aumento corrispondente della precisione.", 
        "Valore predefinito non valido",
        "{0}: parentesi diverse intorno all''espressione",
        "{0}: la precisione {1} del valore predefinito è maggiore di quella della colonna",
        "{0}: la scala {1} del valore predefinito è maggiore di quella della colonna",
        "{0}: il valore predefinito è troppo lungo", 
        "{0}: formato numerico {1} non valido per il valore predefinito",
        "{0}: i valori dei caratteri per parole composte devono essere racchiusi tra apici",
        "La tabella contiene già la colonna {0} di tipo LONG",
        "Vincoli", 
        "Nome", 
        "Tipo",
        "Abilitato", 
        "Specificare i vincoli della tabella.",
        "&Vincoli:", 
        "Aggiungi vincolo", 
        "Rimuovi vincolo", 
        "&Nome:", 
        "Abili&tato",
        "&Aggiungi",
        "&Rimuovi", 
        "Vincoli CHECK", 
        "Vincoli CHEC&K:",
        "C&ondizione:", 
        "Chiavi esterne", 
        "&Chiavi esterne:", 
        "&Schema di riferimento:", 
        "&Tabella di riferimento:",
        "&Vincolo di riferimento:", 
        "Assoc&iazioni:", 
        "Colonna locale", 
        "Colonna di riferimento",
        "Colonna di riferimento su {0}",
        "Su &eliminazione:",
        "Crea chiave &primaria",
        ": (non valido)",
        ": (basato su nome)",
        "Questo vincolo contiene un riferimento non valido. La tabella di riferimento non esiste.",
        "Questo vincolo fa riferimento a una tabella non importata. Verrà corretto automaticamente se si importa la tabella a cui fa riferimento.", 
        "Fornire il nome dello schema di riferimento", 
        "Fornire il nome della tabella di riferimento", 
        "Fornire il nome del vincolo di riferimento", 
        "Fornire una o più associazioni tra colonne locali e di riferimento", 
        
        "Chiave primaria",
        "Vincoli UNIQUE", 
        "Vincoli &UNIQUE:", 
        "C&olonne disponibili", 
        "&Colonne selezionate",
        "C&olonne:",
        "Aggiungi colonna chiave",
        "Rimuovi colonna chiave", 
        "Sposta colonna chiave in alto", 
        "Sposta colonna chiave in basso", 
        "Il nome \"{0}\" è utilizzato da più vincoli. I nomi vincolo devono essere univoci.", 
        "Nome vincolo duplicato",
        "Una colonna non può essere ripetuta in un vincolo.",
        "Nella relazione deve esistere una colonna utilizzata in un vincolo", 
        "Colonna {0} non valida in un vincolo PRIMARY KEY", 
        "Colonna {0} non valida in un vincolo UNIQUE KEY", 
        "Colonna {0} non valida in un vincolo FOREIGN KEY", 
        "Un vincolo CHECK deve definire una condizione", 
        "Vincolo non valido", 
        "Un vincolo PRIMARY KEY o UNIQUE KEY deve definire almeno una colonna.",
        "Un vincolo FOREIGN KEY deve fare riferimento a un vincolo PRIMARY KEY o UNIQUE KEY",
        "Un vincolo FOREIGN KEY deve definire almeno una colonna.",
        "I tipi non corrispondono: la colonna \"{0}\" è di tipo \"{1}\", mentre la colonna di riferimento \"{2}\" è di tipo \"{3}\".", 
        "{0} non è un nome vincolo valido.",
        "Vincolo non valido", 
        "Una tabella non può contenere più di un vincolo PRIMARY KEY.",
        "Specificare un nome vincolo.", 
        "UNIQUE KEY", 
        "PRIMARY KEY", 
        "FOREIGN KEY", 
        "Errore interno: vincolo isolato", 
        "Il vincolo {0} {1} definito è uguale al vincolo {2} {3}",
        
        
        "Opzioni di memorizzazione", 
        "Specificare le opzioni di memorizzazione per la tabella.", 
        "Definisci op&zioni di memorizzazione", 
        "Ta&blespace:", 
        "Percentuale &libera:", 
        "Percentuale &usata:", 
        "T&ransizione iniziale:", 
        "Nu&mero massimo di transizioni:", 
        "Extent", 
        "Freelist", 
        "&Iniziale:", 
        "Unità extent iniziale", 
        "Successi&vo:", 
        "Unità extent successivo", 
        "&Min:", 
        "M&ax:", 
        "Illi&mitato",
        "In&cremento percentuale:", 
        "Free&list:", 
        "&Gruppi di freelist:", 
        "Buffer &pool:", 
        "L&og:",
        "Il valore di Percentuale libera deve essere compreso tra 0 e 99.", 
        "Il valore di Percentuale usata deve essere compreso tra 0 e 99.", 
        "La somma di PCTUSED e di PCTFREE non può superare 100",
        "Il valore di Transazione iniziale deve essere compreso tra 1 e 255.", 
        "Il valore di Numero massimo transazioni deve essere compreso tra 1 e 255.", 
        "Valore non valido",
        "Crea chiave esterna", 
        "Definire il vincolo FOREIGN KEY per {0}", 
        "Vincolo FOREIGN KEY non valido",
        "Crea chiave primaria", 
        "Definire il vincolo PRIMARY KEY in {0}", 
        "Vincolo PRIMARY KEY non valido",
        "Crea colonna", 
        "Crea colonna", 
        "Definire la colonna in {0}", 
        "Colonna non valida", 
        
        "Creazione guidata viste",
        "Crea vista",
        "Modifica vista",
        "Errore durante la creazione della vista",
        "Si è verificato un errore durante la creazione della nuova vista.",
        "Benvenuti nella Creazione guidata viste",
        "Questa procedura consente di creare una nuova vista di database. Sarà possibile scegliere in maniera dichiarativa gli oggetti dal database per includerli nella vista e, se necessario, modificare manualmente il codice SQL per la vista.",
        
        "Specificare le opzioni per la nuova vista.", 
        "Pr&oprietario:",
        "&Query:",
        "&Alias:",
        "&Limite:", 
        "Nome vin&colo:", 
        "Sostituisci s&e esistente",
        "Si è verificato un errore durante la creazione della vista.", 
        "Errore durante la creazione della vista",
        "\"{0}\" non è un nome di vista valido.", 
        "La vista \"{0}\" esiste già. Scegliere un nuovo nome per la vista o selezionare la casella di controllo ''Sostituisci se esistente'' per sovrascrivere la vecchia vista.", 
        "Nome vista non valido",
        "Specificare un nome vista.", 
        
        "Creazione guidata trigger",
        "Crea trigger", 
        "Modifica trigger",
        "Trigger",
        "Pr&oprietario trigger:",
        "Ti&po di trigger:", 
        "P&rima", 
        "D&opo", 
        "Proprietario &tabella:", 
        "Nome tabe&lla:",
        "Livello i&struzione",
        "Livello ri&ga", 
        "Colonne disponi&bili",
        "&Colonne selezionate",
        "&Quando:", 
        "Specificare un nome tabella per questo tipo di trigger.", 
        "&Inserisci",
        "&Elimina", 
        "A&ggiorna",
        "Con riferimento a", 
        "&Nuovo:", 
        "&Vecchio:", 
        "Proprietario vi&sta:",
        "No&me vista:", 
        "Specificare un nome vista per questo tipo di trigger.", 
        "E&venti disponibili",
        "&Eventi selezionati",
        "Valore non valido", 
        "Specificare un proprietario per questo trigger.", 
        "Specificare un nome per questo trigger.",
        "Si è verificato un errore durante la creazione del nuovo trigger.", 
        "Errore di creazione trigger",
        "Specificare una destinazione per questo trigger.", 
        "Specificare il proprietario della destinazione del trigger.", 
        "Specificare almeno evento di trigger.", 
        "Specificare lo schema di destinazione per questo evento.", 
        "\"{0}\" non è un nome trigger valido.", 
        
        "Creazione guidata vista materializzata", 
        "Crea vista materializzata", 
        "Modifica vista materializzata",
        "Mai",
        "Forza aggiornamento",
        "Aggiornamento rapido", 
        "Aggiornamento completo", 
        "Aggiorna proprietà", 
        "Chiave primaria", 
        "RowID",
        "Automatico", 
        "Su richiesta", 
        "Al commit", 
        "Specifica", 
        "Mai",
        "Minuto", 
        "Ora", 
        "Giorno", 
        "Settimana",
        "Mese", 
        "Immediato",
        "Differito",
        "Scegliere la data del primo aggiornamento",
        "Scegliere la data del prossimo aggiornamento", 
        "&Aggiungi un indice con la clausola USING INDEX", 
        "&Definisci zero o più indici esplicitamente", 
        "Opzioni di aggiornamento", 
        "&Quando:", 
        "Meto&do:", 
        "T&ipo:", 
        "A&vvia il:", 
        "&Successivo:", 
        "Usando il segmento di rollbac&k",
        "Pre&definito", 
        "&Utilizza",
        "&Locale",
        "Principal&e",
        "V&incoli",
        "Applicato", 
        "Sicuro", 
        "Opzioni viste materializzate",
        "A&bilita cache", 
        "Disponi i dati ad accesso più frequente nella parte superiore della buffer cache",
        "Tipo di &build:", 
        "&Comprimi", 
        "&Parallelo:", 
        "Utilizza più thread durante la creazione di questo oggetto o durante l'esecuzione dell'istruzione DML su questo oggetto",
        "Abilita riscrittura &query", 
        "Opzione Precre&ato", 
        "Precisione ridotta", 
        "Nessuna precisione ridotta",
        "Con clausola INDEX", 
        "Tablespace indici:",
        "Aggiungi clausola USING INDE&X",
        "Opzioni memorizzazione viste materializzate", 
        "Opzioni memorizzazione indice delle viste materializzate",
        
        "Database link", 
        "Specificare il database link", 
        "Sinonimo inserito in lista di oggetti di database",
        "Annulla per creare un database link basato su nome", 
        "Errore nel database link {0}",
        "Specificare un nome di database link",
        "\"{0}\" non è un nome di database link valido",
        "Crea database link",
        "Modifica database link",
        
        
        "Creazione guidata log delle viste materializzate",
        "Crea log delle viste materializzate",
        "Modifica log delle viste materializzate",
        
        "Ta&bella principale:",
        "&Tablespace:",
        "&Log:",
        "&Cache:",
        "&Parallelo:",
        
        "&RowID:",
        "&Chiave primaria:",
        "ID &oggetto:",
        "&Nuovi valori:",
        "Se&quenza:",
        
        "Sì",
        "No",
        "Colonn&e di filtro disponibili:",
        "Colonne di filtro s&elezionate:",
        
        "Non è impostata la tabella principale, probabilmente perché tutte le tabelle di questo schema hanno già un log delle viste materializzate.",
        
        "Opzioni memorizzazione log delle viste materializzate",
        
        "Parametri LOB",
        "&Colonna:",
        "&Memorizza VARRAY come LOB:",
        "&Segmento:",
        "&Memorizza nella riga",
        "C&hunk:",
        "Versione &percentuale:",
        "Pool &liberi:",
        "&Conservazione",
        "&Cache:",
        "Impossibile specificare un valore sia Versione percentuale che per Conservazione",
        
        "Sequenze di colonne", 
        "&Colonna:",
        "&Popolare la colonna da una sequenza durante l'inserimento",
        "Schema &sequenza:",
        "&Nome sequenza:",
        "T&rigger:",
        "&Controllare che la colonna sia nulla prima di popolare dalla sequenza",
        "Ri&utilizzare questa sequenza in caso di uso della tabella come modello",
        "È richiesto un nome per il trigger", 
        "È richiesto un nome per la sequenza",
        
        "Partizioni", 
        "&Tablespace",
        "&Individuale",
        "&Quantità",
        "&Globale",
        "&Locale",
        "&Nessuno",
        "I&ndice:",
        "Partizioni di &tabelle:",
        "Partizioni secondarie di &tabelle:",
        "Partizioni di tabella:",
        "Partizioni di indice:",
        "Partizioni secondarie di tabella:",
        "Partizione indice",
        "Partizione secondaria indice",
        "&Tablespace...",
        "&Partizioni...",
        "Tablespace",
        "Partizioni",
        "Partizioni secondarie",
        "&Valori minori di:",
        "Ultima &colonna di partizione:",
        "Partizionamento:",
        "&Comprimi",
        "&Parallelo:",
        "<senza nome>",
        "composto",
        "Definire una partizione di indice per ogni partizione di tabella.",
        "Definire una partizione secondaria di indice per ogni partizione secondaria di tabella.",
        "Definire le partizioni per l'indice di dominio.",
        "Non esistono partizioni di tabella su cui definire partizioni di indice.",
        "Impossibile creare una partizione per un indice di dominio su una tabella partizionata {0}.",
        "Non esistono colonne valide su cui definire partizioni globali di indice.",
        "Le partizioni globali hash non sono supportate per i database precedenti alla versione Oracle10g.",
        "Definire le partizioni di indice {0}.",
        "Definire il numero di partizioni hash e, facoltativamente, scegliere le tablespace in cui memorizzarle.",
        "Selezionare le tablespace in cui memorizzare le partizioni di indice.",
        "Selezionare le tablespace in cui memorizzare le partizioni secondarie di indice.",
        "Una partizione di indice non può avere lo stesso nome di un'altra partizione dell'indice",
        
        "Creazione guidata schema XML",
        "Crea schema XML",
        "Proprietà colonna tipo XML",
        "&Memorizza come:",
        "Pr&oprietario schema XML:",
        "Schema &XML:",
        "&Elemento:",
        "&Consenti qualsiasi schema",
        "Co&nsenti elementi non inclusi nello schema",
      
        "Creazione guidata directory",
        "Crea directory",
        
        "Compiler PL/SQL", 
        "&ALL",
        "&INFORMATIONAL",
        "&SEVERE", 
        "&PERFORMANCE",
        "&Genera informazioni di debug PL/SQL", 
        "&Aggiungi nuova origine in minuscolo",
        
        "Nome ser&vizio:",
        "Specificare il nome di servizio di un database remoto.",
        "Utente &corrente",
        "Crea il database link per l'utente corrente, che deve essere un utente globale con un account valido sul database remoto.",
        "Utente &fisso",
        "Specificare il nome utente e la password utilizzati per connettersi al database remoto utilizzando un database link utente fisso.",
        "Nome &utente:",
        "Pass&word:",
        "Nome utente di &autenticazione:", 
        "Passwor&d di autenticazione:", 
        "Con&diviso",
        "Connetti a",
        
        "Proprietà tabella", 
        "Opzioni memorizzazione tabella", 
        "&Comprimi",
        "&Parallelo:",
        "Valore parallelo", 
        
        "Scegli oggetto di modello", 
        "Usa come mo&dello predefinito per ogni {0}",
        "Specificare l'oggetto da utilizzare come modello per creare un nuovo oggetto di database.", 
        "Specificare l'oggetto da utilizzare come modello per creare il nuovo oggetto. È possibile anche specificare che questo oggetto deve essere utilizzato come modello predefinito per tutti i nuovi oggetti dello stesso tipo. Queste impostazioni possono essere modificate in qualsiasi momento mediante la finestra di dialogo Proprietà database non in linea.",
        "Schema pre&definito per i nuovi modelli:",
        "Uso di {0} come modello.", 
        "Uso di {0} come modello. I nomi di qualsiasi colonna, vincolo o indice copiato dal modello i cui nomi si basano sul nome del modello verranno aggiornati in base al nuovo nome di tabella quando si fa clic su OK.", 
        "Uso di {0} come modello. I nomi di qualsiasi indice copiato dal modello i cui nomi si basano sul nome del modello verranno aggiornati in base al nuovo nome della vista materializzata quando si fa clic su OK.", 
        "Uso di {0} come modello. L''origine non definita dalle proprietà in questa finestra di dialogo verrà copiata dal modello quando si fa clic su OK.",
        
        "&Nuovo...",
        "&Modifica...",
        "Aggiunge un nuovo modello del tipo specificato", 
        "Modifica l'oggetto selezionato", 
        "TEMPLATES", 
        "Connesso al database {0}", 
        "Caricamento dell'oggetto o degli oggetti di database", 
        "Caricamento della struttura di {0} {1} in corso...", 
        "Errore durante l'annullamento dell'istruzione",
        "Errore durante il caricamento di {0}",
        "Errore durante il caricamento degli oggetti", 
        "Impossibile creare {0} {1} in modo dichiarativo: {2}",
        "Usa come modello...",
        "Recupera la lista competa...",

        "Nome", 
        "Tipo", 
        "Modalità", 
        "Valore predefinito",
        "<nullo>",
        
        "Op&zioni di memorizzazione indice...",
        
        "Compressione tabella OLTP",
        
        "Directory &file:",
        
        "I&llimitato"
    };

}
