package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so no subclass can supply a different contents array. The class has one behaviour,
 * getContents; everything else is the index table and the text table. The constants declared here
 * run from 0 to 1011 with no gaps, one for each of the 1012 literals in contents.
 */
public final class UIArb_fr extends ArrayResourceBundle {

  /**
   * Index 0 is the first literal, "Base de données". From here to MATERIALIZED_VIEW_LOG_TYPE the
   * constants come in plural-then-singular pairs that name kinds of database object. An odd index
   * holds the plural label and the following even index the singular one: TABLES_TYPE = 11 gives
   * "Tables" and TABLE_TYPE = 12 gives "Table".
   */
  public static final int DATABASE = 0;
  public static final int PACKAGES_TYPE = 1;
  public static final int PACKAGE_TYPE = 2;
  public static final int FUNCTIONS_TYPE = 3;
  public static final int FUNCTION_TYPE = 4;
  public static final int PROCEDURES_TYPE = 5;
  public static final int PROCEDURE_TYPE = 6;
  /**
   * Indexes 7 and 8 hold only "Types" and "Type", while 9 and 10 add "de données". These are
   * separate entries even where the French is short, so each can be worded on its own.
   */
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
  /**
   * The sequence and synonym pairs run from 25 to 30. The public synonym pair at 29 and 30 keeps
   * the plural-then-singular order: "Synonymes publics", then "Synonyme public".
   */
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
  /**
   * INDEXES_TYPE = 35 and INDEX_TYPE = 36 both give "Index", because the French plural is spelled
   * the same. Both entries must stay, since merging them would shift every later index down by one
   * and each later constant would reach the wrong text.
   */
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
   * The foreign-key constraint pair, 47 and 48, is spelled out in full as "Contraintes de clé
   * étrangère", which makes these among the longest labels in the pair list.
   */
  public static final int FKS_TYPE = 47;
  public static final int FK_TYPE = 48;
  /**
   * The materialized view and materialized view log pairs, 49 to 52, close the block of names
   * ending in _TYPE. Both log entries use the plural "des vues matérialisées", even in the
   * singular label at 52.
   */
  public static final int MATERIALIZED_VIEWS_TYPE = 49;
  public static final int MATERIALIZED_VIEW_TYPE = 50;
  public static final int MATERIALIZED_VIEW_LOGS_TYPE = 51;
  public static final int MATERIALIZED_VIEW_LOG_TYPE = 52;
  /**
   * From RECYCLEBIN = 53 the names drop the _TYPE suffix, but the plural-then-singular pairing
   * goes on. 53, "Corbeille", is the container and 54, "Objet recyclé", one item in it. Database
   * links, public links, directories, XML schemas and index types follow up to 64.
   */
  public static final int RECYCLEBIN = 53;
  public static final int RECYCLEDOBJECT = 54;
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
   * SQLQUERY_TYPE and SQLQUERIES_TYPE reverse the usual order: the singular "Interrogation SQL" is
   * at 65 and the plural "Interrogations SQL" at 66. Code must therefore pick these by name and
   * not assume that an odd index means plural here.
   */
  public static final int SQLQUERY_TYPE = 65;
  public static final int SQLQUERIES_TYPE = 66;
  /**
   * SPEC_FORMAT and BODY_FORMAT are one-slot patterns that add a suffix to the value put in {0}.
   * Putting X in {0} gives "X(Spec)" with no space before the parenthesis, and "X BODY" with a
   * space. Both suffixes stay in English.
   */
  public static final int SPEC_FORMAT = 67;
  public static final int BODY_FORMAT = 68;
  /**
   * STRING_DEFAULT_PROMPT, 69, is the literal "<DEFAULT>" in English capitals with angle brackets.
   * The French "<valeur par défaut>" entries are separate, at 447 and 468.
   */
  public static final int STRING_DEFAULT_PROMPT = 69;
  /**
   * PROPERTIES, DEFINITION and COMMENT, 70 to 72, are single words with no & marker and no slots:
   * "Propriétés", "Définition" and "Commentaire".
   */
  public static final int PROPERTIES = 70;
  public static final int DEFINITION = 71;
  public static final int COMMENT = 72;
  /**
   * NEW_DBLINK_MENU opens a run of eighteen menu texts, 73 to 90. Each starts with "Nouveau",
   * "Nouvel" or "Nouvelle" (or "&Nouveau") to agree with the gender of the French noun, and each
   * ends in "...". Each has one & placed before a single letter, and that letter differs from
   * entry to entry: in 73 it precedes the l of "lien", in 75 the q inside "sé&quence".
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
   * NEW_MENU_TEMPLATE, 91, is the generic form "Nouveau {0}...", with the adjective fixed in the
   * text whatever fills the slot. Putting X in {0} gives "Nouveau X...". Unlike 73 to 90 it has no
   * & marker.
   */
  public static final int NEW_MENU_TEMPLATE = 91;
  /**
   * NEW_OBJECT_WIZ_DESC, 92, uses {0} twice, so one value appears both in the dialog name "Créer
   * {0}" and in the phrase "objet {0}". The \n\n leaves a blank line before the paragraph on how
   * to enable the option. "d''une" is written with two apostrophes because the text contains
   * slots.
   */
  public static final int NEW_OBJECT_WIZ_DESC = 92;
  /**
   * NEW_SYS_OBJECT_WIZ_DESC, 93, has the same shape as 92. It asks for a database folder instead
   * of a schema folder and drops the phrase about the current schema; it also uses {0} twice.
   */
  public static final int NEW_SYS_OBJECT_WIZ_DESC = 93;
  /**
   * SQL_EXCEPTION_MSG, 94, takes two values. {0} stands on its own line after a blank line, and
   * {1} follows "Code fournisseur" on the next line. With X and 17 it shows the opening sentence,
   * a blank line, X, then "Code fournisseur 17".
   */
  public static final int SQL_EXCEPTION_MSG = 94;
  /**
   * SQL_EXCEPTION_UNKNOWN_MSG, 95, has no slots and writes each apostrophe once ("s'est",
   * "l'exécution"), whereas 94 doubles them. Throughout the table, whether apostrophes are doubled
   * follows whether the text contains a {n} slot.
   */
  public static final int SQL_EXCEPTION_UNKNOWN_MSG = 95;
  /**
   * The back and next buttons, 96 and 97, keep the "<" and ">" characters outside the words. The &
   * comes before P in "Précédent" and before S in "Suivant".
   */
  public static final int SQL_EXCEPTION_BUTTON_BACK = 96;
  public static final int SQL_EXCEPTION_BUTTON_NEXT = 97;
  /**
   * SQL_EXCEPTION_COUNT, 98, is "Erreur {0} sur {1}": {0} is the position and {1} the total, so 2
   * and 5 give "Erreur 2 sur 5".
   */
  public static final int SQL_EXCEPTION_COUNT = 98;
  /**
   * DB_EXCEPTION_DESC and DB_EXCEPTION_DESC_SINGLE, 99 and 100, are the plural and singular
   * introductions: "Plusieurs erreurs se sont produites :" and "Une erreur s'est produite :". Both
   * end with a space and a colon, following French punctuation.
   */
  public static final int DB_EXCEPTION_DESC = 99;
  public static final int DB_EXCEPTION_DESC_SINGLE = 100;
  /**
   * 101 is the text "Afficher le code SQL", 102 introduces the failed statement with a closing
   * colon, and 103 is the general title "Erreur de base de données".
   */
  public static final int DB_EXCEPTION_SHOW_SQL = 101;
  public static final int DB_EXCEPTION_SHOW_SQL_DESC = 102;
  public static final int DB_EXCEPTION_DEFAULT_TITLE = 103;
  /**
   * The cascade texts run from 104 to 107. 104 and 105 state that the objects cannot be removed or
   * updated. 106, "car les objets suivants en dépendent", starts in lower case because it goes on
   * from the sentence before it. 107 asks whether to cascade.
   */
  public static final int DB_CASCADE_OBJS = 104;
  public static final int DB_CASCADE_OBJS_ERR = 105;
  public static final int DB_CASCADE_OBJS_BECAUSE = 106;
  public static final int DB_CASCADE_OBJS_QU = 107;
  /**
   * LABEL_SCHEMA and LABEL_NAME, 108 and 109, end in " :". The & comes before S in "&Schéma" and
   * before m in "No&m".
   */
  public static final int LABEL_SCHEMA = 108;
  public static final int LABEL_NAME = 109;
  /**
   * INVALID_NAME_MESSAGE, 110, puts the rejected name in {0} and the object kind in {1}. X and
   * table give "X n'est pas un nom valide pour l'objet table." once each doubled apostrophe is
   * read as one. EMPTY_NAME_MESSAGE, 111, takes only the kind.
   */
  public static final int INVALID_NAME_MESSAGE = 110;
  public static final int EMPTY_NAME_MESSAGE = 111;
  /**
   * BASE_ERROR_TITLE, 112, is "Erreur dans {0} {1}", which sets two values side by side with a
   * single space between them: table and X give "Erreur dans table X".
   */
  public static final int BASE_ERROR_TITLE = 112;
  /**
   * The replacement texts run from 113 to 116. 114 lists the changed properties in {0} on its own
   * line, set off by \n breaks, and ends with a question about allowing replacement. 115 puts a
   * list after a colon and a newline. 116 names one property in {0}.
   */
  public static final int REPLACE_CONFIRM_TITLE = 113;
  public static final int REPLACE_CONFIRM_TEXT = 114;
  public static final int REPLACE_ERROR_TEXT = 115;
  public static final int REPLACE_CONFIRM_WARNING = 116;
  /**
   * The DBOBJECT_ texts, 117 to 122, have no slots. They cover failed edits and creations, a
   * failed schema listing, an existing object with the same name, an update that needs a cascade,
   * and a database user without enough privileges.
   */
  public static final int DBOBJECT_EDIT_ERROR_TITLE = 117;
  public static final int DBOBJECT_CREATE_ERROR_TITLE = 118;
  public static final int DBOBJECT_LIST_SCHEMAS_ERROR = 119;
  public static final int DBOBJECT_CREATE_OBJ_EXISTS = 120;
  public static final int DBOBJECT_CASCADE_ERR = 121;
  public static final int DBOBJECT_INSUFFICIENT_PRIVS = 122;
  /**
   * The list buttons, 123 to 126, are "Ajouter", "Enlever", "Déplacer vers le haut" and "Déplacer
   * vers le bas", with no & markers.
   */
  public static final int LIST_BUTTONS_ADD = 123;
  public static final int LIST_BUTTONS_REMOVE = 124;
  public static final int LIST_BUTTONS_UP = 125;
  public static final int LIST_BUTTONS_DOWN = 126;
  /**
   * The finish-page texts run from 127 to 137. FINISH_TEXT, 128, ends with {0} right after
   * "votre", so the value follows the possessive directly. 129 and 130 give the create and edit
   * forms of the same explanation, naming the Fin and OK buttons respectively.
   */
  public static final int FINISH_TITLE = 127;
  public static final int FINISH_TEXT = 128;
  public static final int FINISH_LABEL_TOP = 129;
  public static final int FINISH_LABEL_EDIT_TOP = 130;
  /**
   * 131, "Instruction S&QL :", and 132, "Enregi&strer...", have the & inside the word. 133 and 134
   * are the title and body for a failure to write the script file, and 135 is "Scripts SQL".
   */
  public static final int FINISH_LABEL_SQL = 131;
  public static final int FINISH_BUTTON_SAVE = 132;
  public static final int FINISH_ERROR_SAVE_TITLE = 133;
  public static final int FINISH_ERROR_SAVE = 134;
  public static final int FINISH_SAVE_FILTER_LABEL = 135;
  /**
   * FINISH_CREATE and FINISH_UPDATE, 136 and 137, keep CREATE and UPDATE in English, with the &
   * before the first letter; 137 adds a note in parentheses about the current change.
   */
  public static final int FINISH_CREATE = 136;
  public static final int FINISH_UPDATE = 137;
  /**
   * DDL_TITLE, 138, reads "Langage DDL". 139 and 140 say that CREATE or UPDATE is not supported,
   * keeping the keywords in English.
   */
  public static final int DDL_TITLE = 138;
  public static final int CREATE_UNSUPPORTED = 139;
  public static final int UPDATE_UNSUPPORTED = 140;
  /**
   * 141 to 144 describe SQL files and source files. SQL_URLFILTER_TEXT, 142, and
   * SQL_DOCUMENT_LABEL, 144, both read "Script SQL" but remain separate entries.
   */
  public static final int SQLFILE_TYPE = 141;
  public static final int SQL_URLFILTER_TEXT = 142;
  public static final int PLSQL_URLFILTER_TEXT = 143;
  public static final int SQL_DOCUMENT_LABEL = 144;
  /**
   * DEFAULT_USER, 145, is "(Utilisateur par défaut)", with the parentheses inside the text itself.
   */
  public static final int DEFAULT_USER = 145;
  /**
   * The synonym error set, 146 to 148, has a title with the synonym in {0}, a message for a
   * missing name and one for a bad name. In 148 the slot is wrapped in escaped double quotes, so
   * the name X appears as "X" at the start of the sentence.
   */
  public static final int SYNONYM_ERROR_TITLE = 146;
  public static final int SYNONYM_ERROR_NO_NAME = 147;
  public static final int SYNONYM_ERROR_BAD_NAME = 148;
  /**
   * The sequence error set, 149 to 152, follows the synonym set and adds 152, "Séquence {0}
   * introuvable.", for a sequence that cannot be found.
   */
  public static final int SEQUENCE_ERROR_TITLE = 149;
  public static final int SEQUENCE_ERROR_NO_NAME = 150;
  public static final int SEQUENCE_ERROR_BAD_NAME = 151;
  public static final int SEQUENCE_ERROR_NOT_FOUND = 152;
  /**
   * The PLSQL_ERROR_ set, 153 to 155: 155 takes two values, the quoted name in {0} and the object
   * kind in {1}.
   */
  public static final int PLSQL_ERROR_TITLE = 153;
  public static final int PLSQL_ERROR_NO_NAME = 154;
  public static final int PLSQL_ERROR_BAD_NAME = 155;
  /**
   * The user-defined type error set runs from 156 to 158. TYPE_ERROR_NO_NAME, 157, has the same
   * text as PLSQL_ERROR_NO_NAME, 154, "Vous devez indiquer un nom.", but the two are kept as
   * separate entries.
   */
  public static final int TYPE_ERROR_TITLE = 156;
  public static final int TYPE_ERROR_NO_NAME = 157;
  public static final int TYPE_ERROR_BAD_NAME = 158;
  /**
   * EMPTY, 159, is the lower-case word "vide".
   */
  public static final int EMPTY = 159;
  /**
   * The EXP_ texts, 160 to 172, label the expression editor. 160, 161, 165 and 166 have & markers.
   * 163 and 164 report an invalid expression and a parse error, and 164 ends in a colon.
   */
  public static final int EXP_ALIAS = 160;
  public static final int EXP_EXPRESSION = 161;
  public static final int EXP_FUNCTIONS = 162;
  public static final int EXP_INVALID_EXPRESSION = 163;
  public static final int EXP_PARSE_ERROR = 164;
  public static final int EXP_PALETTE = 165;
  public static final int EXP_VALIDATE = 166;
  /**
   * The tooltips 167 to 172 each end with a key hint in parentheses: "(ALT =)", "(ALT -)", "(ALT
   * T)", "(ALT C)", "(ALT U)" and "(ALT D)". The hint is plain text inside the string.
   */
  public static final int EXP_NEW_TT = 167;
  public static final int EXP_REMOVE_TT = 168;
  public static final int EXP_ADD_FUNC_TT = 169;
  public static final int EXP_ADD_COLUMN_TT = 170;
  public static final int EXP_UP_TT = 171;
  public static final int EXP_DOWN_TT = 172;
  /**
   * The FROM-list texts run from 173 to 180. 173 explains how to choose objects and give aliases,
   * and 174 and 175 label the available and chosen lists. 176 and 177 ask for confirmation before
   * removing FROM objects that other parts of the query depend on. 178 and 179 are about querying
   * for available objects, and 180 reports an error while editing a nested statement.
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
   * EDIT_BUTTON and JOIN_BUTTON, 181 and 182, are "Mod&ifier" and "&Joindre". 183, "Modifier une
   * jointure", follows them.
   */
  public static final int EDIT_BUTTON = 181;
  public static final int JOIN_BUTTON = 182;
  public static final int JOIN_TITLE = 183;
  /**
   * JOIN_DESC, 184, spreads its two slots over separate lines with \n. A and B give four lines:
   * "Modifier l'élément JOIN entre ", "A ", "et ", "B".
   */
  public static final int JOIN_DESC = 184;
  public static final int JOIN_TYPE = 185;
  /**
   * JOIN_USING_COLS, JOIN_ON_MISSING and JOIN_ON_PARSE, 186 to 188, check the USING and ON forms
   * of a join. Only 188 has a slot, which holds the parse error after a colon. JOIN_COMMIT_TITLE,
   * 189, is "JOIN non valide".
   */
  public static final int JOIN_USING_COLS = 186;
  public static final int JOIN_ON_MISSING = 187;
  public static final int JOIN_ON_PARSE = 188;
  public static final int JOIN_COMMIT_TITLE = 189;
  /**
   * JOIN_SWAP, 190, is "&Echanger", with no accent on the capital E; "Editeur" at 194 and 260 is
   * spelled the same way.
   */
  public static final int JOIN_SWAP = 190;
  /**
   * The SELECT-list texts, 191 to 196, follow the same pattern as the FROM texts: a description, a
   * list label, a label for available columns, an editor title, and a removal confirmation with
   * its title.
   */
  public static final int SELECT_DESC = 191;
  public static final int SELECT_LIST_TITLE = 192;
  public static final int SELECT_TEMPL_LABEL = 193;
  public static final int SELECT_EDITOR = 194;
  public static final int SELECT_DEPS = 195;
  public static final int SELECT_DEPS_TITLE = 196;
  /**
   * QUERY_FAILED, 197, "L'interrogation a échoué.", and FILTER_TYPES_DIALOG_TITLE, 198, have no
   * slots.
   */
  public static final int QUERY_FAILED = 197;
  public static final int FILTER_TYPES_DIALOG_TITLE = 198;
  /**
   * VIEW_INFO to VIEW_QUERY_INFO, 199 to 208, are short captions: one per query clause from SELECT
   * to ORDER BY, one for foreign-key joins and one for the whole query. The clause keywords stay
   * in English.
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
   * The VIEW_CHOICE texts, 209 and 215 to 219, explain the choice between declarative and SQL-only
   * creation. 215 names the options "Déclaratif" and "SQL uniquement", which match the labels at
   * 216 and 218 except for their & markers, so a change to one wording means changing the other as
   * well. VIEW_FINISH, 210, reads "Fin", like 127.
   */
  public static final int VIEW_CHOICE = 209;
  public static final int VIEW_FINISH = 210;
  /**
   * The view restriction labels, 211 to 214, are limit the query, read only, check option and
   * force at creation, each with its own & letter.
   */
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
   * VIEW_NO_EXPRESSION, 220, "Entrez une expression.", is a prompt with no slots.
   */
  public static final int VIEW_NO_EXPRESSION = 220;
  /**
   * The PICKER_ texts, 221 to 244, label the object picker: filter types, schema, name filter,
   * automatic query, query, the available and selected lists, and the entity name. 222 and 223
   * keep ON and OFF in English after the colon.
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
   * PICKER_CONFIRM_REMOVE, 232, warns that edited expressions will be lost and asks before
   * removing the selected objects. 233 is its title, and 234 and 235 describe the running query.
   */
  public static final int PICKER_CONFIRM_REMOVE = 232;
  public static final int PICKER_CONFIRM_REMOVE_TITLE = 233;
  public static final int PICKER_PROGRESS_TITLE = 234;
  public static final int PICKER_PROGRESS_TEXT = 235;
  /**
   * PICKER_EMPTY, 236, is three paragraphs separated by \n\n. It has no slots, so its apostrophes
   * are written once each.
   */
  public static final int PICKER_EMPTY = 236;
  /**
   * PICKER_DUP_NAME, 237, and PICKER_INV_NAME, 239, put the offending name in {0}. 239 doubles its
   * apostrophe, while 237 has none. 238, "Nom non valide", is the title between them.
   */
  public static final int PICKER_DUP_NAME = 237;
  public static final int PICKER_NAME_TITLE = 238;
  public static final int PICKER_INV_NAME = 239;
  /**
   * 240 and 241 are hints about expanding a node. 241 contains a \n followed by a space, so its
   * second line begins " la jointure".
   */
  public static final int PICKER_EXPAND_RELATION = 240;
  public static final int PICKER_EXPAND_FK = 241;
  /**
   * PICKER_NO_TYPES_ERR, 242, and its title, 243, cover the case where no type is selected.
   * PICKER_SCHEMA_LOAD_ERR, 244, adds the cause in {0} after a colon.
   */
  public static final int PICKER_NO_TYPES_ERR = 242;
  public static final int PICKER_NO_TYPES_TITLE = 243;
  public static final int PICKER_SCHEMA_LOAD_ERR = 244;
  /**
   * The WHERE_ texts run from 245 to 251. 245 describes editing the WHERE clause with the
   * expression palette and recommends ANSI JOIN syntax in the FROM clause.
   */
  public static final int WHERE_DESC = 245;
  public static final int WHERE_TEMPL_LABEL = 246;
  /**
   * The WHERE tooltips, 247 to 251, end with key hints in the same way as the expression tooltips.
   * 251 has exactly the same text as 170, "Insérer une colonne (ALT C)", but the two remain
   * separate entries.
   */
  public static final int WHERE_AND_TT = 247;
  public static final int WHERE_OR_TT = 248;
  public static final int WHERE_PARENTH_TT = 249;
  public static final int WHERE_FUNC_TT = 250;
  public static final int WHERE_TEMPL_TT = 251;
  /**
   * GROUPBY_DESC, 252, states the rule that GROUP BY can be used only when a group function
   * appears in SELECT. GROUPBY_CANT_SET, 253, is the message for when SELECT has no such function.
   */
  public static final int GROUPBY_DESC = 252;
  public static final int GROUPBY_CANT_SET = 253;
  /**
   * HAVING_DESC, 254, and HAVING_NO_GROUPBY, 255: 255 keeps the English fragment "No GROUP BY"
   * after the dash.
   */
  public static final int HAVING_DESC = 254;
  public static final int HAVING_NO_GROUPBY = 255;
  /**
   * The ORDER BY texts run from 256 to 262: description, list label, sort direction, NULL
   * ordering, editor title and column label. 258 is "T&ri :" and 259 "Tri des valeurs &NULL :".
   */
  public static final int ORDERBY_DESC = 256;
  public static final int ORDERBY_LIST_TITLE = 257;
  public static final int ORDERBY_ASC = 258;
  public static final int ORDERBY_NULLS = 259;
  public static final int ORDERBY_EDITOR = 260;
  public static final int ORDERBY_TEMPL_LABEL = 261;
  /**
   * ORDERBY_QUERY_RESTRICTION, 262, puts the current restriction in {0} inside escaped quotes and
   * doubles each apostrophe ("d''exécuter", "l''action"). With X in {0} the middle reads
   * (actuellement "X").
   */
  public static final int ORDERBY_QUERY_RESTRICTION = 262;
  /**
   * The QUERY_ texts, 263 to 268, belong to the panel for editing SQL by hand. 263 warns that
   * using unsupported features or objects outside the schema ends declarative editing. 264 and 265
   * are field labels, and 266 to 268 are the revert, syntax check and test actions.
   */
  public static final int QUERY_DESC = 263;
  public static final int QUERY_LABEL = 264;
  public static final int QUERY_FEEDBACK = 265;
  public static final int QUERY_REVERT = 266;
  public static final int QUERY_CHECK = 267;
  public static final int QUERY_TEST = 268;
  /**
   * QUERY_SUCCESS, QUERY_TOO_CLEVER and QUERY_DECL_FAIL, 269 to 271, cover three outcomes: no
   * errors, valid syntax but a query that is invalid or unsupported, and declarative editing
   * turned off. QUERY_ORDER_BY_ON_MV, 272, says that ORDER BY is not used in the SELECT of a
   * materialized view.
   */
  public static final int QUERY_SUCCESS = 269;
  public static final int QUERY_TOO_CLEVER = 270;
  public static final int QUERY_DECL_FAIL = 271;
  public static final int QUERY_ORDER_BY_ON_MV = 272;
  /**
   * VIEW_FIN_DESC, 273, takes the view name in {0} and ends with a colon before the query shown.
   * It doubles its apostrophe in "L''interrogation". 274 is "Modifier cette vue".
   */
  public static final int VIEW_FIN_DESC = 273;
  public static final int VIEW_FIN_EDIT = 274;
  /**
   * EDIT_QUERY, QUERY_DISPLAY_DESC and QUERY_DISPLAY_INFO, 275 to 277, have no slots and single
   * apostrophes.
   */
  public static final int EDIT_QUERY = 275;
  public static final int QUERY_DISPLAY_DESC = 276;
  public static final int QUERY_DISPLAY_INFO = 277;
  /**
   * The tablespace texts open with the create and edit titles, 278 and 279, and the storage
   * options title, 280.
   */
  public static final int TABLESPACE_NEW = 278;
  public static final int TABLESPACE_EDIT = 279;
  public static final int TABLESPACE_STORAGE_TITLE = 280;
  /**
   * The file type choice runs from 281 to 283: 282 is translated as "&Petit fichier", while 283
   * keeps "&bigfile" in lower-case English. The auto-extend labels, 284 to 286, have near copies
   * at 598 to 600, where the & in the next-size label falls on a different letter.
   */
  public static final int TABLESPACE_INFO_LABEL_FILE_TYPE = 281;
  public static final int TABLESPACE_INFO_LABEL_SMALLFILE = 282;
  public static final int TABLESPACE_INFO_LABEL_BIGFILE = 283;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_ON = 284;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = 285;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE = 286;
  /**
   * Extent management runs from 287 to 299. 287 explains "extents" in parentheses. 289 and 290 are
   * the local and dictionary choices, 291 and 292 the allocation modes, and 293 to 299 are size
   * and count fields ending in " :".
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
  /**
   * 300 to 307 are further tablespace attributes: group, default logging, forced logging, table
   * compression, default storage, online status, segment management and retention.
   */
  public static final int TABLESPACE_INFO_LABEL_TBSP_GROUP = 300;
  public static final int TABLESPACE_INFO_LABEL_LOGGING = 301;
  public static final int TABLESPACE_INFO_LABEL_FORCE_LOGGING = 302;
  public static final int TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS = 303;
  public static final int TABLESPACE_INFO_LABEL_DEF_STORAGE = 304;
  public static final int TABLESPACE_INFO_LABEL_ONLINE_STATUS = 305;
  public static final int TABLESPACE_INFO_LABEL_SEGMENT_MGMNT = 306;
  public static final int TABLESPACE_INFO_LABEL_RETENTION = 307;
  /**
   * The logging values, 308 to 310, are logging, no logging and file system logging, with no &
   * markers.
   */
  public static final int TABLESPACE_LOGGING = 308;
  public static final int TABLESPACE_NOLOGGING = 309;
  public static final int TABLESPACE_FILE_SYSTEM_LOGGING = 310;
  /**
   * The compression values run from 311 to 319. TABLESPACE_COMPRESS_FOR_OLTP is at 1009, at the
   * end of the table, not in this block; putting it here would renumber every entry after 319.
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
   * The online status values, 320 to 324, are online, offline, and three offline modes written as
   * "Hors ligne - Normal", "Hors ligne - Temporaire" and "Hors ligne - Immédiat".
   */
  public static final int TABLESPACE_ONLINE = 320;
  public static final int TABLESPACE_OFFLINE = 321;
  public static final int TABLESPACE_OFFLINE_NORMAL = 322;
  public static final int TABLESPACE_OFFLINE_TEMPORARY = 323;
  public static final int TABLESPACE_OFFLINE_IMMEDIATE = 324;
  /**
   * TABLESPACE_AUTO and TABLESPACE_MANUAL, 325 and 326, are "Auto" and "Manuel".
   */
  public static final int TABLESPACE_AUTO = 325;
  public static final int TABLESPACE_MANUAL = 326;
  /**
   * The guarantee pair, 327 and 328, "Garantie" and "Sans garantie", comes after the value lists,
   * although its constants are named as labels.
   */
  public static final int TABLESPACE_INFO_LABEL_GUARANTEE = 327;
  public static final int TABLESPACE_INFO_LABEL_NOGUARANTEE = 328;
  /**
   * The sequence texts, 329 to 340, are the create and edit titles, a header and its description,
   * then field labels for start, increment, minimum, maximum, cycle, cache, order and cache size.
   * SEQUENCE_INFO_LABEL_ORDER, 339, reads "&Tri", the same word used for the sort labels.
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
   * The synonym texts, 341 to 354, are the titles, the header, the "Pour" and referenced-schema
   * labels, and the choice between object-based and name-based at 347 and 348.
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
   * SYNONYM_LABEL_DANGLING, 350, is a long warning with no slots. It says the referenced object is
   * not imported, that Annuler lets the user import it, and that OK saves a name-based synonym
   * which can be converted later.
   */
  public static final int SYNONYM_LABEL_DANGLING = 350;
  public static final int SYNONYM_LABEL_PUBLIC = 351;
  /**
   * SYNONYM_NOTHING_CHOSEN, 352, requires an object or a name to reference. 353 and 354 are
   * progress texts.
   */
  public static final int SYNONYM_NOTHING_CHOSEN = 352;
  public static final int SYNONYM_PROGRESS_TITLE = 353;
  public static final int SYNONYM_PROGRESS_TEXT = 354;
  /**
   * The index texts start at 355 with the owner prompt and the header. LABEL_TABLE, 357, is a
   * general "&Table :" label placed inside this block.
   */
  public static final int INDEX_INFO_TOP_LABEL = 355;
  public static final int INDEX_HEADER_DESC = 356;
  public static final int LABEL_TABLE = 357;
  public static final int INDEX_PANEL_TITLE = 358;
  /**
   * INDEX_PANEL_TOP_LABEL, 359, states the panel rule that each index needs a name and at least
   * one column expression.
   */
  public static final int INDEX_PANEL_TOP_LABEL = 359;
  public static final int INDEX_PANEL_LABEL_INDEXES = 360;
  /**
   * The index kind and uniqueness labels run from 361 to 368: normal or domain, then non-unique,
   * unique or bitmap, each with its own & letter.
   */
  public static final int INDEX_PANEL_LABEL_INDEX_TYPE = 361;
  public static final int INDEX_PANEL_LABEL_NORMAL = 362;
  public static final int INDEX_PANEL_LABEL_DOMAIN = 363;
  public static final int INDEX_PANEL_LABEL_INDEX_COLUMN = 364;
  public static final int INDEX_INFO_LABEL_UNIQUENESS = 365;
  public static final int INDEX_INFO_LABEL_NONUNIQUE = 366;
  public static final int INDEX_INFO_LABEL_UNIQUE = 367;
  public static final int INDEX_INFO_LABEL_BITMAP = 368;
  /**
   * The tooltips 369 to 374 cover adding and removing indexes and column expressions and moving
   * expressions up or down. Unlike 167 to 172 they have no key hints.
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
  /**
   * The index type sub-labels, 379 to 383, are schema, name, parameters and operational status,
   * under the heading "Type d'index".
   */
  public static final int INDEX_PANEL_LABEL_INDEXTYPE = 379;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA = 380;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_NAME = 381;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS = 382;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_STATUS = 383;
  /**
   * The parallel and compression labels run from 384 to 388. 388, "&Avancé...", ends in an
   * ellipsis.
   */
  public static final int INDEX_PANEL_LABEL_NOPARALLEL = 384;
  public static final int INDEX_PANEL_LABEL_PARALLEL = 385;
  public static final int INDEX_PANEL_LABEL_DEGREE = 386;
  public static final int INDEX_PANEL_LABEL_COMPRESS = 387;
  public static final int INDEX_PANEL_LABEL_ADVANCED = 388;
  /**
   * INDEX_COL_EXPRESSIONS_TITLE and INDEX_COL_EXPRESSIONS_TEXT, 389 and 390, have no slots.
   */
  public static final int INDEX_COL_EXPRESSIONS_TITLE = 389;
  public static final int INDEX_COL_EXPRESSIONS_TEXT = 390;
  /**
   * The INDEX_ERROR_ texts run from 391 to 396. 391 takes one value in {0}, 392 puts the bad name
   * in quotes, and 395 takes the bad index type name after a colon.
   */
  public static final int INDEX_ERROR_TITLE = 391;
  public static final int INDEX_ERROR_BAD_NAME = 392;
  public static final int INDEX_ERROR_NO_NAME = 393;
  public static final int INDEX_ERROR_NO_INDEXTYPE = 394;
  public static final int INDEX_ERROR_INDEXTYPE_NAME = 395;
  public static final int INDEX_ERROR_NO_COLUMNS = 396;
  /**
   * The INDEX_INFO_ERROR_ texts, 397 to 408, repeat some earlier wording: 404 equals 393, and 405
   * equals 392. 402, 403, 407 and 408 have the same text as the table versions at 557, 558, 562
   * and 563.
   */
  public static final int INDEX_INFO_ERROR_MISSING_TABLE = 397;
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA = 398;
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE = 399;
  /**
   * INDEX_INFO_ERROR_NO_PRIVS, 400, has no slot, so "L'utilisateur" keeps a single apostrophe.
   */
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
   * INDEX_STORAGE_TITLE, 409, "Options de stockage d'index", closes the index block.
   */
  public static final int INDEX_STORAGE_TITLE = 409;
  /**
   * The NEWTYPE_ texts, 410 to 414, are a title and four kinds of type: object spec, spec with
   * body, table type and array type.
   */
  public static final int NEWTYPE_CREATE_TITLE = 410;
  public static final int NEWTYPE_DISPLAY_OBJTYPESPEC = 411;
  public static final int NEWTYPE_DISPLAY_OBJTYPEBODY = 412;
  public static final int NEWTYPE_DISPLAY_NESTEDTYPE = 413;
  public static final int NEWTYPE_DISPLAY_VARRAYTYPE = 414;
  public static final int OBJECT_TYPE_EDIT_TITLE = 415;
  /**
   * The UDT_PANEL texts run from 416 to 418. 417 says a new type with some basic statements will
   * be generated.
   */
  public static final int UDT_PANEL_HEADER = 416;
  public static final int UDT_PANEL_HEADER_DESC = 417;
  public static final int UDT_PANEL_LABEL_TYPE = 418;
  /**
   * The NEWPLSQL_DISPLAY_ texts, 419 to 422, name four program kinds: package spec, package spec
   * with body, procedure and function.
   */
  public static final int NEWPLSQL_DISPLAY_PACKAGESPEC = 419;
  public static final int NEWPLSQL_DISPLAY_PACKAGEBODY = 420;
  public static final int NEWPLSQL_DISPLAY_PROCEDURE = 421;
  public static final int NEWPLSQL_DISPLAY_FUNCTION = 422;
  /**
   * The PLSQL panel texts run from 423 to 427, and 428 and 429 are rules on parameters: an OUT or
   * IN OUT parameter cannot have a default, and a function must have a return type.
   */
  public static final int PLSQL_PANEL_HEADER = 423;
  public static final int PLSQL_PANEL_HEADER_DESC = 424;
  public static final int PLSQL_PANEL_ERR = 425;
  public static final int PLSQL_PANEL_LABEL_TYPE = 426;
  public static final int PLSQL_PARAMETERS = 427;
  public static final int PLSQL_DEFAULTED_OUT_PARAM_ERROR = 428;
  public static final int PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR = 429;
  /**
   * The create and edit titles, 430 to 435, come in one pair each for package, procedure and
   * function.
   */
  public static final int PACKAGE_CREATE_TITLE = 430;
  public static final int PACKAGE_EDIT_TITLE = 431;
  public static final int PROCEDURE_CREATE_TITLE = 432;
  public static final int PROCEDURE_EDIT_TITLE = 433;
  public static final int FUNCTION_CREATE_TITLE = 434;
  public static final int FUNCTION_EDIT_TITLE = 435;
  /**
   * PLSQL_CANNOT_RENAME_DIRTY_NODE, 436, asks the user to save the editor contents before making
   * the change.
   */
  public static final int PLSQL_CANNOT_RENAME_DIRTY_NODE = 436;
  /**
   * The EXTTAB_ texts, 437 to 451, cover external table properties: access driver and type,
   * default directory, reject limit, location specs, access parameters, CLOB subquery and project
   * column. 448 and 449 are the directory and location headings.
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
  /**
   * EXTTAB_DEFAULT, 447, "<valeur par défaut>", has the same text as PART_DEFAULT, 468.
   */
  public static final int EXTTAB_DEFAULT = 447;
  public static final int EXTTAB_LOC_DIR = 448;
  public static final int EXTTAB_LOC_SPEC = 449;
  public static final int EXTTAB_ADD_LOC = 450;
  public static final int EXTTAB_REMOVE_LOC = 451;
  /**
   * The IOT_ texts, 452 to 461, cover the last index column with its hint at 454, the threshold,
   * key compression, the mapping table and overflow.
   */
  public static final int IOT_TITLE = 452;
  public static final int IOT_INCLUDE_COL = 453;
  public static final int IOT_INCLUDE_COL_HINT = 454;
  public static final int IOT_PCT_THRESHOLD = 455;
  public static final int IOT_KEY_COMPRESSION = 456;
  public static final int IOT_MAPPING = 457;
  public static final int IOT_OVERFLOW = 458;
  public static final int IOT_OVERFLOW_PROPS = 459;
  /**
   * IOT_ERROR_KEY_COMPRESSION, 460, states the allowed range: either unchecked, or a number from 1
   * to the number of primary key columns minus 1. For a three-column key that allows only 1 or 2.
   */
  public static final int IOT_ERROR_KEY_COMPRESSION = 460;
  public static final int IOT_OVERFLOW_STORAGE_TITLE = 461;
  /**
   * PARTITION and SUBPARTITION, 462 and 463, stay as upper-case SQL keywords.
   */
  public static final int PARTITION = 462;
  public static final int SUBPARTITION = 463;
  /**
   * The PART_ texts, 464 to 503, open with the title and the partition, subpartition and hash
   * definition labels. 468 to 471 are the values for default, none, individual and quantity.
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
   * The change-type confirmations, 472 to 475, warn that existing partition or subpartition
   * definitions will be removed because they are not valid for the new type.
   */
  public static final int PART_CHANGE_TYPE_CONFIRM = 472;
  public static final int PART_CHANGE_TYPE_CONFIRM_TITLE = 473;
  public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM = 474;
  public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE = 475;
  /**
   * The titles and list labels for defining partitions run from 476 to 483.
   */
  public static final int PART2_TITLE = 476;
  public static final int PART_SUBPART_TITLE = 477;
  public static final int PART_PARTS = 478;
  public static final int PART_SUBPART_TEMPLATES = 479;
  public static final int PART_PART_LEVEL_SPS = 480;
  public static final int PART_PART_LEVEL_TITLE = 481;
  public static final int PART_DETAILS = 482;
  public static final int PART_SUBPART_DETAILS = 483;
  /**
   * PART_NAME and PART_VALUES, 484 and 485: 485 puts {0} in parentheses after the label, so X
   * gives "&Valeurs : (X)".
   */
  public static final int PART_NAME = 484;
  public static final int PART_VALUES = 485;
  public static final int PART_SUBPARTS = 486;
  /**
   * The hash definition choices run from 487 to 490, and PART_TABLESPACES, 491, is "Tablespaces
   * :".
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
   * The naming rules run from 495 to 497. A subpartition template name must differ from the other
   * template names, and a partition name from the other partitions and partition-level
   * subpartitions. In an offline database every partition and subpartition needs a name.
   */
  public static final int PART_SUBPART_NAME_ERR = 495;
  public static final int PART_NAME_ERR = 496;
  public static final int PART_MISSING_NAME_ERR = 497;
  /**
   * PART_DESC, PART_SUBPART_DESC and PART_SUBPART_TEMPLATE_DESC, 498 to 500, name the partition
   * method in {0}; 499 and 500 also name the subpartition method in {1}.
   */
  public static final int PART_DESC = 498;
  public static final int PART_SUBPART_DESC = 499;
  public static final int PART_SUBPART_TEMPLATE_DESC = 500;
  /**
   * PART_ERROR_TITLE, 501, takes one value. PART_ERROR_NO_COLUMNS, 502, asks for columns before
   * partitions are defined.
   */
  public static final int PART_ERROR_TITLE = 501;
  public static final int PART_ERROR_NO_COLUMNS = 502;
  public static final int PART_LABEL_COMPRESS = 503;
  /**
   * The general button labels run from 504 to 506. 504 and 505 have & markers and 506 does not.
   */
  public static final int GENERAL_STORAGE_BUTTON_LABEL = 504;
  public static final int GENERAL_LOB_PARAM_BUTTON_LABEL = 505;
  public static final int GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL = 506;
  /**
   * The schema texts, 507 to 512, are the create and edit titles, the header, the name label and
   * "Utiliser la valeur par &défaut".
   */
  public static final int SCHEMA_NEW = 507;
  public static final int SCHEMA_EDIT = 508;
  public static final int SCHEMA_HEADER = 509;
  public static final int SCHEMA_HEADER_DESC = 510;
  public static final int SCHEMA_INFO_LABEL_SCHEMA_NAME = 511;
  public static final int SCHEMA_USE_DEFAULT = 512;
  /**
   * The column and constraint titles run from 513 to 517. SCHEMA_ERROR_TITLE, 518, sits between
   * them and the index wizard block.
   */
  public static final int COLUMN_NEW = 513;
  public static final int COLUMN_EDIT = 514;
  public static final int COLUMN_HEADER = 515;
  public static final int CONSTRAINT_NEW = 516;
  public static final int CONSTRAINT_EDIT = 517;
  public static final int SCHEMA_ERROR_TITLE = 518;
  /**
   * The index wizard texts run from 519 to 527. 527 uses \n\n before "Cliquez sur Suivant pour
   * continuer.", which names the button at 97 without its & and arrow.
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
   * The table wizard texts, 528 to 534, follow the same layout as the index wizard. 534 also ends
   * with \n\n and the Suivant instruction.
   */
  public static final int TABLE_WIZARD_NAME = 528;
  public static final int TABLE_WIZARD_TITLE = 529;
  public static final int TABLE_EDITOR_TITLE = 530;
  public static final int TABLE_WIZARD_ERROR_CREATION_TITLE = 531;
  public static final int TABLE_WIZARD_ERROR_CREATION = 532;
  public static final int TABLE_WELCOME_TOP = 533;
  public static final int TABLE_WELCOME_TEXT = 534;
  /**
   * The TABLE_INFO_ texts run from 535 to 547. The table type choices, 538 to 543, are temporary
   * per session, temporary per transaction, external, index-organized and normal.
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
   * The confirmations for switching table type run from 545 to 547: switching to external loses
   * all constraints, and switching to temporary loses all foreign keys.
   */
  public static final int TABLE_INFO_SWITCH_TITLE = 545;
  public static final int TABLE_INFO_SWITCHTO_EXTERNAL = 546;
  public static final int TABLE_INFO_SWITCHTO_TEMP = 547;
  /**
   * TABLESPACE_INFO_TYPE and its choices, 548 to 551, are placed inside the table block. 551 reads
   * "Ann&uler".
   */
  public static final int TABLESPACE_INFO_TYPE = 548;
  public static final int TABLESPACE_INFO_LABEL_PERM = 549;
  public static final int TABLESPACE_INFO_LABEL_TEMP = 550;
  public static final int TABLESPACE_INFO_LABEL_UNDO = 551;
  /**
   * SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME, 552, puts the package name in quotes in {0}.
   */
  public static final int SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME = 552;
  /**
   * The TABLE_INFO_ERROR_ texts, 553 to 563, follow the index versions at 398 to 408 with the
   * object kind changed. 555 and 400 both concern the privileges of the current database user.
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
   * The SIMPLETABLE_ texts, 564 to 572, are add and remove buttons, then the column headings name,
   * type, size, not null and primary key, then "Afficher les options avancées".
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
   * The COLUMN_INFO_ labels, 573 to 590, cover the column list, its tooltips, properties, simple
   * or complex data type, type, default, not null, comment and copy.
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
   * The FILE_SPECS_INFO_ texts, 591 to 602, cover file specifications: name, size, reuse, status,
   * and auto-extend sizes. The directory and unlimited-size labels for this block are at 1010 and
   * 1011, at the end of the table.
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
   * The COPY_COLUMN_ texts run from 603 to 608. 603 takes the target table in {0}, and 607 and 608
   * choose between copy and move.
   */
  public static final int COPY_COLUMN_TITLE = 603;
  public static final int COPY_COLUMN_LABEL_SCHEMA = 604;
  public static final int COPY_COLUMN_LABEL_TABLE = 605;
  public static final int COPY_COLUMN_LABEL_COLUMNS = 606;
  public static final int COPY_COLUMN_LABEL_COPY = 607;
  public static final int COPY_COLUMN_LABEL_MOVE = 608;
  /**
   * The column validation messages run from 609 to 639. Most _TITLE entries hold a short title for
   * the message just before them, such as 610, "Colonne obligatoire", after 609.
   */
  public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN = 609;
  public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE = 610;
  /**
   * COLUMN_INFO_LABEL_ERROR_INVALID_SIZE, 611, has four slots: column, type, minimum and maximum.
   * C, T, 1 and 10 give "C : la taille d'un élément T doit être comprise entre 1 et 10."
   */
  public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SIZE = 611;
  public static final int COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE = 612;
  /**
   * COLUMN_INFO_LABEL_ERROR_INVALID_SCALE, 613, is the scale version with three slots: type,
   * minimum and maximum.
   */
  public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SCALE = 613;
  /**
   * 614 to 618 take the table in {0}; 614 and 617 also take the column name in {1}. 617 states the
   * rule that column names must be unique.
   */
  public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME = 614;
  public static final int COLUMN_INFO_ERROR_NO_COLUMN_NAME = 615;
  public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE = 616;
  public static final int COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME = 617;
  public static final int COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME = 618;
  /**
   * 619 to 626 cover a missing type, a size or scale given for a type that forbids one, and the
   * rule of one LONG column per table at 625. 639 repeats that rule and names the existing column
   * in {0}.
   */
  public static final int COLUMN_INFO_ERROR_MISSING_TYPE = 619;
  public static final int COLUMN_INFO_ERROR_MISSING_TYPE_TITLE = 620;
  public static final int COLUMN_INFO_ERROR_NO_SIZE = 621;
  public static final int COLUMN_INFO_ERROR_NO_SIZE_TITLE = 622;
  public static final int COLUMN_INFO_ERROR_NO_SCALE = 623;
  public static final int COLUMN_INFO_ERROR_NO_SCALE_TITLE = 624;
  public static final int COLUMN_INFO_ERROR_TWO_LONGS = 625;
  public static final int COLUMN_INFO_ERROR_TWO_LONGS_TITLE = 626;
  /**
   * The limits on altering columns run from 627 to 631: shrinking the size, changing the type and
   * shrinking the scale are not supported, and raising the scale needs a matching rise in
   * precision.
   */
  public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING = 627;
  public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE = 628;
  public static final int COLUMN_INFO_ERROR_DATATYPE_CHANGE = 629;
  public static final int COLUMN_INFO_ERROR_SCALE_SHRINKING = 630;
  public static final int COLUMN_INFO_ERROR_SCALE_LARGER = 631;
  /**
   * The default-value errors, 632 to 638, each start with the column in {0}. 634 and 635 add the
   * precision or scale of the default in {1}, and 637 adds the bad number format.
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
   * The CONSTRAINTS_INFO_ texts run from 640 to 647. 641 to 643 are the name, type and enabled
   * headings.
   */
  public static final int CONSTRAINTS_INFO_TITLE = 640;
  public static final int CONSTRAINTS_INFO_HEADER_NAME = 641;
  public static final int CONSTRAINTS_INFO_HEADER_TYPE = 642;
  public static final int CONSTRAINTS_INFO_HEADER_ENABLED = 643;
  public static final int CONSTRAINTS_INFO_LABEL_TOP = 644;
  public static final int CONSTRAINTS_INFO_LABEL_CONSTRAINTS = 645;
  public static final int CONSTRAINTS_INFO_TOOLTIP_ADD = 646;
  public static final int CONSTRAINTS_INFO_TOOLTIP_REMOVE = 647;
  /**
   * The constraint field labels and buttons run from 648 to 651, each with one & marker.
   */
  public static final int CONSTRAINT_LABEL_NAME = 648;
  public static final int CONSTRAINT_LABEL_ENABLED = 649;
  public static final int CONSTRAINT_BUTTON_ADD = 650;
  public static final int CONSTRAINT_BUTTON_REMOVE = 651;
  /**
   * The CHECK_ texts, 652 to 654, are the panel title, the list label and "C&ondition :".
   */
  public static final int CHECK_PANEL_TITLE = 652;
  public static final int CHECK_PANEL_LIST_LABEL = 653;
  public static final int CHECK_LABEL_CONDITION = 654;
  /**
   * The FK_ panel texts, 655 to 665, cover the referenced schema, table and constraint, the column
   * associations with local and referenced headings, and the on-delete choice. 663 names the
   * referenced table in {0}.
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
   * The suffixes 666 and 667 start with a colon and a space. 668 and 669 are the matching
   * tooltips: 668 for a referenced table that does not exist and 669 for one that has not been
   * imported yet.
   */
  public static final int FK_PANEL_BROKEN_SUFFIX = 666;
  public static final int FK_PANEL_UNRESOLVED_SUFFIX = 667;
  public static final int FK_PANEL_BROKEN_TOOLTIP = 668;
  public static final int FK_PANEL_UNRESOLVED_TOOLTIP = 669;
  /**
   * The NAME_BASED_FK_ messages, 670 to 673, each ask for one missing part of a name-based foreign
   * key: schema, table, constraint, or column associations.
   */
  public static final int NAME_BASED_FK_REQUIRES_SCHEMA_NAME = 670;
  public static final int NAME_BASED_FK_REQUIRES_TABLE_NAME = 671;
  public static final int NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME = 672;
  public static final int NAME_BASED_FK_REQUIRES_COLUMN_NAMES = 673;
  /**
   * The primary and unique key texts run from 674 to 683. 674 and 702 both read "Clé primaire",
   * and 680 to 683 are the key-column tooltips.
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
   * The constraint errors, 684 to 700, cover duplicate names, repeated or missing columns, and
   * column types not allowed in primary, unique or foreign keys (688 to 690, column in {0}). They
   * also cover a check with no condition, keys with no columns, and a second primary key.
   */
  public static final int CONSTRAINT_INFO_ERROR_DUPLICATE_NAME = 684;
  public static final int CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME = 685;
  public static final int CONSTRAINT_ERROR_DUPLICATE_COLUMN = 686;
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
   * FK_ERROR_MISMATCHED_COLUMN_TYPES, 696, has four slots in this order: local column, its type,
   * referenced column, its type. A, T1, B and T2 fill the three sentences with "A", "T1", "B" and
   * "T2" in quotes.
   */
  public static final int FK_ERROR_MISMATCHED_COLUMN_TYPES = 696;
  public static final int CONSTRAINTS_INFO_ERROR_BAD_NAME = 697;
  public static final int CONSTRAINTS_INFO_ERROR_TITLE = 698;
  public static final int CONSTRAINTS_INFO_ERROR_DUP_PK = 699;
  public static final int CONSTRAINTS_INFO_ERROR_NO_NAME = 700;
  /**
   * The display names 701 to 703 are for unique, primary and foreign keys. 704 reports an orphaned
   * constraint as an internal error.
   */
  public static final int UK_DISPLAY_NAME = 701;
  public static final int PK_DISPLAY_NAME = 702;
  public static final int FK_DISPLAY_NAME = 703;
  public static final int CONSTRAINT_ERROR_ORPHANED_CONSTRAINT = 704;
  /**
   * UK_ERROR_DUPLICATE_DEFINITION, 705, uses its slots out of numeric order: {1} before {0} and
   * {3} before {2}. With T1, C1, T2 and C2 it reads "La contrainte C1 de type T1 est définie comme
   * la contrainte C2 de type T2."
   */
  public static final int UK_ERROR_DUPLICATE_DEFINITION = 705;
  /**
   * The STORAGE_INFO_ labels run from 706 to 727 and cover segment attributes, extents and free
   * lists. 717 and 719 name the units for the initial and next extents.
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
   * The storage limit messages run from 728 to 733. PCTFREE and PCTUSED must each be between 0 and
   * 99, and their sum at most 100, so 40 and 70 would break the sum rule. INITRANS and MAXTRANS
   * must each be between 1 and 255.
   */
  public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE = 728;
  public static final int STORAGE_INFO_ERROR_INVALID_PCT_USED = 729;
  public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED = 730;
  public static final int STORAGE_INFO_ERROR_INVALID_INITRANS = 731;
  public static final int STORAGE_INFO_ERROR_INVALID_MAXTRANS = 732;
  public static final int STORAGE_INFO_ERROR_INVALID_VALUE_TITLE = 733;
  /**
   * The dialogs for foreign key, primary key and column run from 734 to 743. Each has a title, a
   * description naming the target in {0}, and an invalid-entry title. PK_ADD_COLUMN, 740, and
   * COL_TITLE, 741, share the text "Créer une colonne".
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
   * The VIEW_WIZARD_ texts, 744 to 750, follow the same pattern as the index and table wizards.
   */
  public static final int VIEW_WIZARD_NAME = 744;
  public static final int VIEW_WIZARD_TITLE = 745;
  public static final int VIEW_EDITOR_TITLE = 746;
  public static final int VIEW_WIZARD_ERROR_CREATION_TITLE = 747;
  public static final int VIEW_WIZARD_ERROR_CREATION = 748;
  public static final int VIEW_WELCOME_TOP = 749;
  public static final int VIEW_WELCOME_TEXT = 750;
  /**
   * The view option labels, 751 to 757, include owner, query, aliases, restriction, constraint
   * name and "Remplacer si &existant".
   */
  public static final int VIEW_LABEL_TOP = 751;
  public static final int VIEW_LABEL_OWNER = 752;
  public static final int VIEW_LABEL_QUERY = 753;
  public static final int VIEW_LABEL_ALIASES = 754;
  public static final int VIEW_LABEL_RESTRICTIONS = 755;
  public static final int VIEW_LABEL_CONSTRAINT = 756;
  public static final int VIEW_LABEL_REPLACE = 757;
  /**
   * The view errors run from 758 to 763. 758 and 759 repeat 748 and 747. 761 puts the existing
   * view name in quotes and points to the checkbox labelled at 757.
   */
  public static final int VIEW_ERROR_MSG = 758;
  public static final int VIEW_ERROR_TITLE = 759;
  public static final int VIEW_ERROR_BAD_NAME = 760;
  public static final int VIEW_ERROR_OBJECT_EXISTS = 761;
  public static final int VIEW_INFO_ERROR_TITLE = 762;
  public static final int VIEW_INFO_ERROR_NO_NAME = 763;
  /**
   * The TRIGGER_ texts, 764 to 800, cover the wizard titles, owner and type, before or after, a
   * table target with statement or row level and WHEN, DML events with referencing names, a view
   * target, and schema events.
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
   * The DML event labels run from 780 to 785: insert, delete and update, then the referencing new
   * and old names.
   */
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
  /**
   * The trigger errors run from 791 to 800. TRIGGER_ERROR_TITLE, 791, reads "Valeur non valide",
   * like 612 and 733.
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
   * The MVIEW_ texts, 801 to 856, cover materialized views, starting with the wizard and editor
   * titles.
   */
  public static final int MVIEW_WIZARD_NAME = 801;
  public static final int MVIEW_WIZARD_TITLE = 802;
  public static final int MVIEW_EDITOR_TITLE = 803;
  /**
   * The refresh kinds, 804 to 807, are never, force, fast and complete. 804 and 815 both read
   * "Jamais".
   */
  public static final int MVIEW_REFRESH_NEVER = 804;
  public static final int MVIEW_REFRESH_FORCE = 805;
  public static final int MVIEW_REFRESH_FAST = 806;
  public static final int MVIEW_REFRESH_COMPLETE = 807;
  public static final int MVIEW_REFRESH_LABEL = 808;
  /**
   * The refresh method is either primary key or row ID, at 809 and 810. The refresh timing values
   * run from 811 to 815: automatic, on demand, on commit, specify and never.
   */
  public static final int MVIEW_REFRESH_METHOD_PRIMARY = 809;
  public static final int MVIEW_REFRESH_METHOD_ROWID = 810;
  public static final int MVIEW_REFRESH_PERIOD_AUTOMATIC = 811;
  public static final int MVIEW_REFRESH_PERIOD_ONDEMAND = 812;
  public static final int MVIEW_REFRESH_PERIOD_ONCOMMIT = 813;
  public static final int MVIEW_REFRESH_PERIOD_SPECIFY = 814;
  public static final int MVIEW_REFRESH_PERIOD_NEVER = 815;
  /**
   * The repeat units, 816 to 820, run from minute to month as bare nouns.
   */
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_MIN = 816;
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_HR = 817;
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_DAY = 818;
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_WK = 819;
  public static final int MVIEW_REFRESH_PERIOD_REPEAT_MON = 820;
  /**
   * The build types, 821 and 822, are immediate or deferred. 823 and 824 are the date-choice
   * tooltips for the first and next refresh.
   */
  public static final int MVIEW_BUILD_TYPE_IMMEDIATE = 821;
  public static final int MVIEW_BUILD_TYPE_DEFERRED = 822;
  public static final int MVIEW_REFRESH_STARTTIME_TOOLTIP = 823;
  public static final int MVIEW_REFRESH_NEXTTIME_TOOLTIP = 824;
  /**
   * The index choices are 825 and 826, followed by the refresh option labels 827 to 832.
   */
  public static final int MVIEW_INDEX_IMPLICT = 825;
  public static final int MVIEW_INDEX_EXPLICT = 826;
  public static final int MVIEW_REFRESH_OPTIONS = 827;
  public static final int MVIEW_REFRESH_WHEN = 828;
  public static final int MVIEW_REFRESH_METHOD = 829;
  public static final int MVIEW_REFRESH_WITH = 830;
  public static final int MVIEW_REFRESH_AT = 831;
  public static final int MVIEW_REFRESH_NEXT = 832;
  /**
   * The rollback segment labels run from 833 to 837, and the constraint labels from 838 to 840,
   * enforced or trusted.
   */
  public static final int MVIEW_ROLLBACK_SEG = 833;
  public static final int MVIEW_ROLLBACK_DEFAULT = 834;
  public static final int MVIEW_ROLLBACK_USE = 835;
  public static final int MVIEW_ROLLBACK_LOCAL = 836;
  public static final int MVIEW_ROLLBACK_MASTER = 837;
  public static final int MVIEW_CONSTRAINTS = 838;
  public static final int MVIEW_CONSTRAINTS_ENF = 839;
  public static final int MVIEW_CONSTRAINTS_TRUST = 840;
  /**
   * The materialized view options run from 841 to 851. 843 and 847 are longer tooltip texts about
   * caching and parallel threads.
   */
  public static final int MVIEW_OPTIONS = 841;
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
  /**
   * The USING INDEX texts run from 852 to 856. The keywords USING INDEX stay in English.
   */
  public static final int MVIEW_INDEX_CLAUSE = 852;
  public static final int MVIEW_INDEX_TABLESPACE = 853;
  public static final int MVIEW_INDEX_ADD_CLAUSE = 854;
  public static final int MVIEW_STORAGE_TITLE = 855;
  public static final int MVIEW_INDEX_STORAGE_TITLE = 856;
  /**
   * The DBLINK_ texts run from 857 to 865. 861 takes the link in {0}, 863 puts a bad name in
   * quotes, and 859 and 860 are progress texts.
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
   * The materialized view log texts, 866 to 884, cover the master table, storage and logging
   * flags, the Oui and Non choices at 879 and 880, and the filter column lists.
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
  /**
   * MVIEWLOG_ERROR_NO_TABLES, 883, explains that no master table is set, possibly because every
   * table in the schema already has a log.
   */
  public static final int MVIEWLOG_ERROR_NO_TABLES = 883;
  public static final int MVIEWLOG_STORAGE_TITLE = 884;
  /**
   * The LOB_PARAM_ labels run from 885 to 894. 890, 892 and 893 keep CHUNK, FREEPOOLS and
   * RETENTION as keywords.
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
  /**
   * LOB_PCTVERSION_AND_RETENTION_ERROR, 895, states the rule that PCTVERSION and RETENTION cannot
   * both be given.
   */
  public static final int LOB_PCTVERSION_AND_RETENTION_ERROR = 895;
  /**
   * The COLSEQ_ texts, 896 to 905, cover filling a column from a sequence on insert: column,
   * sequence schema and name, trigger, a NULL check, reuse for templates, and two errors for a
   * missing name.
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
   * The IPP_ texts, 906 to 944, cover index partitioning: 907 to 912 are buttons, 913 to 930
   * labels, 931 to 943 descriptions, and 944 an error for duplicate names.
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
   * Among the IPP_DESC_ texts, 931, "<sans nom>", and 932, "composite", are short values. 937
   * names the partitioning in {0}, and 939 says global HASH partitions are not supported on older
   * database versions. 940 takes the partition kind in {0} and doubles its apostrophe.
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
  public static final int IPP_ERROR_PARTITION_NAME = 944;
  /**
   * XMLSCHEMA_WIZARD_NAME and XMLSCHEMA_WIZARD_TITLE, 945 and 946, have no slots.
   */
  public static final int XMLSCHEMA_WIZARD_NAME = 945;
  public static final int XMLSCHEMA_WIZARD_TITLE = 946;
  /**
   * The XMLTYPE_COL_ texts, 947 to 953, cover column storage, schema owner, schema, element, and
   * two "allow" checkboxes.
   */
  public static final int XMLTYPE_COL_PROPERTIES_TITLE = 947;
  public static final int XMLTYPE_COL_STORE_AS_LABEL = 948;
  public static final int XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL = 949;
  public static final int XMLTYPE_COL_XMLSCHEMA_LABEL = 950;
  public static final int XMLTYPE_COL_ELEMENT_LABEL = 951;
  public static final int XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL = 952;
  public static final int XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL = 953;
  /**
   * DIRECTORY_WIZARD_NAME and DIRECTORY_WIZARD_TITLE, 954 and 955, have no slots.
   */
  public static final int DIRECTORY_WIZARD_NAME = 954;
  public static final int DIRECTORY_WIZARD_TITLE = 955;
  /**
   * The compiler settings run from 956 to 961. The warning category labels, 957 to 960, keep the
   * English keywords ALL, INFORMATIONAL, SEVERE and PERFORMANCE, with the & before the first
   * letter of each.
   */
  public static final int PLSQL_WARNINGS_SETTINGS = 956;
  public static final int PLSQL_WARNING_CATEGORY_ALL = 957;
  public static final int PLSQL_WARNING_CATEGORY_INFO = 958;
  public static final int PLSQL_WARNING_CATEGORY_SEV = 959;
  public static final int PLSQL_WARNING_CATEGORY_PERF = 960;
  public static final int PLSQL_DEBUGINFO = 961;
  /**
   * LABEL_LOWERCASE, 962, offers to add new source in lower case.
   */
  public static final int LABEL_LOWERCASE = 962;
  /**
   * The database link connection texts run from 963 to 974: service name, current user or fixed
   * user with name and password, authentication user, shared, and connect-to. 966 requires the
   * current user to be a global user with an account on the remote database.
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
   * The TABLE_PROPS_ texts, 975 to 979, are the panel and storage titles, compress, parallel and
   * "Valeur parallèle".
   */
  public static final int TABLE_PROPS_PANEL_TITLE = 975;
  public static final int TABLE_STORAGE_TITLE = 976;
  public static final int TABLE_PROPS_LABEL_COMPRESS = 977;
  public static final int TABLE_PROPS_LABEL_PARALLEL = 978;
  public static final int TABLE_PROPS_LABEL_PARALLEL_VALUE = 979;
  /**
   * The TEMPLATE_ texts run from 980 to 993. 981 takes the object kind in {0} in "tous les {0}",
   * and 983 refers to the offline database properties dialog.
   */
  public static final int TEMPLATE_OBJECT_CHOOSER_TITLE = 980;
  public static final int TEMPLATE_OBJECT_MAKE_DEFAULT = 981;
  public static final int TEMPLATE_OBJECT_CHOOSER_HINT = 982;
  public static final int TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE = 983;
  public static final int TEMPLATE_SCHEMA = 984;
  /**
   * The usage hints, 985 to 988, each start "Utilisation de {0} en tant que modèle." and then say
   * what is copied or renamed for tables, materialized views and program units.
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
   * TEMPLATE_DEFAULT_SCHEMA_NAME, 993, is "TEMPLATES" in English capitals.
   */
  public static final int TEMPLATE_DEFAULT_SCHEMA_NAME = 993;
  /**
   * The EXEC_ texts, 994 to 1000, cover loading objects. 994 takes the database in {0}, 996 takes
   * the kind and name in {0} and {1}, and 998 takes one value.
   */
  public static final int EXEC_PB_TITLE = 994;
  public static final int EXEC_PB_OBJ_TITLE = 995;
  public static final int EXEC_PB_OBJ_PROGRESS = 996;
  public static final int EXEC_CANCEL_TITLE = 997;
  public static final int EXEC_BUILD_ERR_TITLE = 998;
  public static final int EXEC_BUILD_ERR_TITLE2 = 999;
  /**
   * EXEC_DERIVED_BUILD_LOG_ERR, 1000, has three slots: kind and name, then a reason after the
   * colon. T, X and R give "Impossible de créer T X par déclaration : R".
   */
  public static final int EXEC_DERIVED_BUILD_LOG_ERR = 1000;
  /**
   * DUPLICATE, 1001, holds "Utiliser comme modèle...", and CHOOSER_LOAD_FULL_LIST, 1002, holds
   * "Extraire la liste complète...".
   */
  public static final int DUPLICATE = 1001;
  public static final int CHOOSER_LOAD_FULL_LIST = 1002;
  /**
   * The parameter table headings, 1003 to 1006, are name, type, mode and default value.
   */
  public static final int PLSQL_PARAMS_TABLE_HEADER_NAME = 1003;
  public static final int PLSQL_PARAMS_TABLE_HEADER_TYPE = 1004;
  public static final int PLSQL_PARAMS_TABLE_HEADER_MODE = 1005;
  public static final int PLSQL_PARAMS_TABLE_HEADER_DEFAULT = 1006;
  /**
   * TEMP_TABLE_TABLESPACE_NULL, 1007, is "<NULL>" in angle brackets, in the same form as 69.
   */
  public static final int TEMP_TABLE_TABLESPACE_NULL = 1007;
  /**
   * MVIEW_INDEX_STORAGE_BUTTON_LABEL, 1008, sits here and not with 852 to 856, and the constants
   * up to 1011 likewise sit outside their topic blocks. Adding texts at the end keeps every
   * existing number, whereas inserting one in the middle would shift all later ones.
   */
  public static final int MVIEW_INDEX_STORAGE_BUTTON_LABEL = 1008;
  /**
   * TABLESPACE_COMPRESS_FOR_OLTP, 1009, belongs with the compression values at 311 to 319.
   */
  public static final int TABLESPACE_COMPRESS_FOR_OLTP = 1009;
  /**
   * 1010 and 1011 belong with the file specification labels at 591 to 602. 1011, "&Illimité", has
   * the same text as 722.
   */
  public static final int FILE_SPECS_INFO_LABEL_DIR_NAME = 1010;
  public static final int FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE = 1011;

  /**
   * Returns the class-wide contents array itself, which is built once when the class is
   * initialized, so every call gives the same object holding 1012 strings. An index taken from the
   * constants above picks one entry, and an index outside 0 to 1011 has no entry.
   */
  protected Object[] getContents() {
    return contents;
  }

  private static final Object[] contents =
  {

      /*0*/        "Base de données"
      ,/*1*/        "Packages"
      ,/*2*/        "Package"
      ,/*3*/        "Fonctions"
      ,/*4*/        "Fonction"
      ,/*5*/        "Procédures"
      ,/*6*/        "Procédure"
      ,/*7*/        "Types"
      ,/*8*/        "Type"
      ,/*9*/        "Types de données"
      ,/*10*/       "Type de données"
      ,/*11*/       "Tables"
      ,/*12*/       "Table"
      ,/*13*/       "Tablespaces"
      ,/*14*/       "Tablespace"
      ,/*15*/       "Vues"
      ,/*16*/       "Vue"
      ,/*17*/       "Déclencheurs"
      ,/*18*/       "Déclencheur"
      ,/*19*/       "Classes Java"
      ,/*20*/       "Classe Java"
      ,/*21*/       "Ressources Java"
      ,/*22*/       "Ressource Java"
      ,/*23*/       "Sources Java"
      ,/*24*/       "Source Java"
      ,/*25*/       "Séquences"
      ,/*26*/       "Séquence"
      ,/*27*/       "Synonymes"
      ,/*28*/       "Synonyme"
      ,/*29*/       "Synonymes publics"
      ,/*30*/       "Synonyme public"
      ,/*31*/       "Schémas"
      ,/*32*/       "Schéma"
      ,/*33*/       "Espaces de nom JNDI"
      ,/*34*/       "Espace de noms JNDI"
      ,/*35*/       "Index"
      ,/*36*/       "Index"
      ,/*37*/       "Bibliothèques"
      ,/*38*/       "Bibliothèque"
      ,/*39*/       "Catalogues"
      ,/*40*/       "Catalogue"
      ,/*41*/       "Blocs"
      ,/*42*/       "Bloc"
      ,/*43*/       "Colonnes"
      ,/*44*/       "Colonne"
      ,/*45*/       "Contraintes"
      ,/*46*/       "Contrainte"
      ,/*47*/       "Contraintes de clé étrangère"
      ,/*48*/       "Contrainte de clé étrangère"
      ,/*49*/       "Vues matérialisées"
      ,/*50*/       "Vue matérialisée"
      ,/*51*/       "Journaux des vues matérialisées"
      ,/*52*/       "Journal des vues matérialisées"
      ,/*53*/       "Corbeille"
      ,/*54*/       "Objet recyclé"
      ,/*55*/       "Liens de base de données"
      ,/*56*/       "Lien de base de données"
      ,/*57*/       "Liens de base de données publics"
      ,/*58*/       "Lien de base de données public"
      ,/*59*/       "Répertoires"
      ,/*60*/       "Répertoire"
      ,/*61*/       "Schémas XML"
      ,/*62*/       "Schéma XML"
      ,/*63*/       "Types d'index"
      ,/*64*/       "Type d'index"
      ,/*65*/       "Interrogation SQL"
      ,/*66*/       "Interrogations SQL"
      ,/*67*/       "{0}(Spec)"
      ,/*68*/       "{0} BODY"
      ,/*69*/       "<DEFAULT>"
      ,/*70*/       "Propriétés"
      ,/*71*/       "Définition"
      ,/*72*/       "Commentaire"
      ,/*73*/       "Nouveau &lien de base de données..."
      ,/*74*/       "Nouveau &lien de base de données public..."
      ,/*75*/       "Nouvelle sé&quence..."
      ,/*76*/       "Nouveau s&ynonyme..."
      ,/*77*/       "Nouveau s&ynonyme public..."
      ,/*78*/       "Nouvel &index..."
      ,/*79*/       "Nouvelle &table..."
      ,/*80*/       "Nouveau &tablespace..."
      ,/*81*/       "Nouvelle &vue..."
      ,/*82*/       "Nouvelle vue &matérialisée..."
      ,/*83*/       "Nouveau journal des vues m&atérialisées..."
      ,/*84*/       "&Nouveau déclencheur..."
      ,/*85*/       "Nouveau &type..."
      ,/*86*/       "Nouveau &package..."
      ,/*87*/       "Nouvelle &procédure..."
      ,/*88*/       "Nouvelle &fonction..."
      ,/*89*/       "Nouveau schéma &XML..."
      ,/*90*/       "&Nouveau répertoire..."
      ,/*91*/       "Nouveau {0}..."
      ,/*92*/       "Ouvre la boîte de dialogue Créer {0}, qui vous permet de créer un objet {0} dans le schéma en cours. Le nouvel objet sera ajouté à la base de données.\n\nPour activer cette option, sélectionnez un dossier de schéma ou un objet d''une connexion de base de données ouverte dans le navigateur de base de données."
      ,/*93*/       "Ouvre la boîte de dialogue Créer {0}, qui permet de créer un objet {0}. Le nouvel objet sera ajouté à la base de données.\n\nPour activer cette option, sélectionnez un dossier de base de données ou un objet d''une connexion de base de données ouverte dans le navigateur de base de données."
      ,/*94*/       "Une erreur s''est produite lors de l''opération demandée :\n\n{0}\nCode fournisseur {1}"
      ,/*95*/       "Une erreur inconnue s'est produite lors de l'exécution de l'opération."
      ,/*96*/       "< &Précédent"
      ,/*97*/       "&Suivant >"
      ,/*98*/       "Erreur {0} sur {1}"
      ,/*99*/       "Plusieurs erreurs se sont produites :"
      ,/*100*/      "Une erreur s'est produite :"
      ,/*101*/      "Afficher le code SQL"
      ,/*102*/      "Echec de l'instruction SQL suivante :"
      ,/*103*/      "Erreur de base de données"
      ,/*104*/      "Impossible d'enlever ces objets ou de mettre à jour sans cascade"
      ,/*105*/      "Impossible d'enlever ou de mettre à jour ces objets"
      ,/*106*/      "car les objets suivants en dépendent"
      ,/*107*/      "Voulez-vous effectuer une action en cascade ?"
      ,/*108*/      "&Schéma :"
      ,/*109*/      "No&m :"
      ,/*110*/      "{0} n''est pas un nom valide pour l''objet {1}."
      ,/*111*/      "Un nom doit être indiqué pour l''objet {0}."
      ,/*112*/      "Erreur dans {0} {1}"
      ,/*113*/      "Confirmer le remplacement"
      ,/*114*/      "Pour effectuer les modifications indiquées, il est nécessaire de remplacer (ou supprimer et créer) l''objet indiqué.\n\nLes propriétés qui ont été modifiées et sont à l''origine de cette obligation sont les suivantes :\n{0}\nVoulez-vous autoriser ce remplacement (des données risquent d''être perdues) ?"
      ,/*115*/      "Impossible de modifier les propriétés suivantes sans remplacer :\n{0}"
      ,/*116*/      "Pour modifier la propriété {0}, vous devez supprimer l''objet"
      ,/*117*/      "Erreur lors de la modification d'objet"
      ,/*118*/      "Erreur lors de la création d'objet"
      ,/*119*/      "Erreur lors de l'extraction de schémas"
      ,/*120*/      "Un objet du même nom existe déjà."
      ,/*121*/      "Impossible de mettre à jour sans effectuer une cascade."
      ,/*122*/      "Les privilèges de l'utilisateur de la base de données sont insuffisants pour l'opération donnée."
      ,/*123*/      "Ajouter"
      ,/*124*/      "Enlever"
      ,/*125*/      "Déplacer vers le haut"
      ,/*126*/      "Déplacer vers le bas"
      ,/*127*/      "Fin"
      ,/*128*/      "Vous avez terminé la description de votre {0}"
      ,/*129*/      "Lorsque vous cliquerez sur Fin, l'assistant créera un objet dans la base de données. L'instruction SQL qui correspond aux options que vous avez choisies est affichée ci-dessous."
      ,/*130*/      "Lorsque vous cliquerez sur OK, la boîte de dialogue modifiera l'objet dans la base de données. L'instruction SQL qui correspond aux options que vous avez choisies est affichée ci-dessous."
      ,/*131*/      "Instruction S&QL :"
      ,/*132*/      "Enregi&strer..."
      ,/*133*/      "Impossible d'écrire le fichier"
      ,/*134*/      "Une erreur s'est produite lors de la tentative d'écriture du script de création du code SQL."
      ,/*135*/      "Scripts SQL"
      ,/*136*/      "&CREATE"
      ,/*137*/      "&UPDATE (pour la modification en cours)"
      ,/*138*/      "Langage DDL"
      ,/*139*/      "CREATE non pris en charge"
      ,/*140*/      "UPDATE non pris en charge"
      ,/*141*/      "Fichier SQL"
      ,/*142*/      "Script SQL"
      ,/*143*/      "Fichier source PL/SQL"
      ,/*144*/      "Script SQL"
      ,/*145*/      "(Utilisateur par défaut)"
      ,/*146*/      "Erreur dans le synonyme {0}"
      ,/*147*/      "Vous devez indiquer un nom de synonyme."
      ,/*148*/      "\"{0}\" n''est pas un nom de synonyme valide."
      ,/*149*/      "Erreur dans la séquence {0}"
      ,/*150*/      "Un nom de séquence doit être indiqué."
      ,/*151*/      "\"{0}\" n''est pas un nom de séquence valide."
      ,/*152*/      "Séquence {0} introuvable."
      ,/*153*/      "Erreur dans le programme PL/SQL {0}"
      ,/*154*/      "Vous devez indiquer un nom."
      ,/*155*/      "\"{0}\" n''est pas un nom valide pour un objet de type {1}."
      ,/*156*/      "Erreur dans le type défini par l''utilisateur {0}"
      ,/*157*/      "Vous devez indiquer un nom."
      ,/*158*/      "\"{0}\" n''est pas un nom valide pour un type défini par l''utilisateur."
      ,/*159*/      "vide"
      ,/*160*/      "&Alias"
      ,/*161*/      "E&xpression"
      ,/*162*/      "Fonctions"
      ,/*163*/      "Expression non valide"
      ,/*164*/      "Erreur lors de l'analyse de l'expression :"
      ,/*165*/      "&Palette d'expressions"
      ,/*166*/      "&Valider"
      ,/*167*/      "Nouveau (ALT =)"
      ,/*168*/      "Supprimer (ALT -)"
      ,/*169*/      "Insérer une fonction (ALT T)"
      ,/*170*/      "Insérer une colonne (ALT C)"
      ,/*171*/      "Déplacer vers le haut (ALT U)"
      ,/*172*/      "Déplacer vers le bas (ALT D)"
      ,/*173*/      "Sélectionnez les objets qui constituent votre liste FROM. Pour ajouter un alias à un objet, sélectionnez-le dans la partie de droite et utilisez le champ ci-dessous."
      ,/*174*/      "&Disponible"
      ,/*175*/      "Liste FROM &choisie"
      ,/*176*/      "Les objets FROM sélectionnés ont des dépendances dans l'interrogation SQL, qui seront enlevées avec l'expression FROM. Voulez-vous continuer ?"
      ,/*177*/      "Liste FROM : confirmer la suppression"
      ,/*178*/      "&Interrogation"
      ,/*179*/      "Appuyez sur le bouton ci-dessous pour interroger la base de données à propos des objets disponibles."
      ,/*180*/      "Erreur lors de la modification de l'instruction imbriquée"
      ,/*181*/      "Mod&ifier"
      ,/*182*/      "&Joindre"
      ,/*183*/      "Modifier une jointure"
      ,/*184*/      "Modifier l''élément JOIN entre \n{0} \net \n{1}"
      ,/*185*/      "Type de &jointure :"
      ,/*186*/      "Sélectionnez au moins une colonne pour l'instruction USING"
      ,/*187*/      "Indiquez une condition pour l'instruction ON"
      ,/*188*/      "Erreur lors de l''analyse de l''instruction ON : {0}"
      ,/*189*/      "JOIN non valide"
      ,/*190*/      "&Echanger"
      ,/*191*/      "Créez et modifiez les expressions qui constituent votre liste SELECT."
      ,/*192*/      "Liste S&ELECT"
      ,/*193*/      "&Colonnes et fonctions disponibles"
      ,/*194*/      "Editeur d'expressions SELECT"
      ,/*195*/      "Les objets SELECT sélectionnés ont des dépendances dans l'interrogation SQL, qui seront enlevées avec l'expression SELECT. Voulez-vous continuer ?"
      ,/*196*/      "Liste SELECT : confirmer la suppression"
      ,/*197*/      "L'interrogation a échoué."
      ,/*198*/      "Types de filtre"
      ,/*199*/      "Visualiser les informations"
      ,/*200*/      "Objets de sélection rapide"
      ,/*201*/      "Clause SELECT"
      ,/*202*/      "Clause FROM"
      ,/*203*/      "Jointures de clés étrangères"
      ,/*204*/      "Clause WHERE"
      ,/*205*/      "Clause GROUP BY"
      ,/*206*/      "Clause HAVING"
      ,/*207*/      "Clause ORDER BY"
      ,/*208*/      "Interrogation SQL en entier"
      ,/*209*/      "Choisissez la méthode de visualisation de création"
      ,/*210*/      "Fin"
      ,/*211*/      "&Limiter l'interrogation"
      ,/*212*/      "Lectu&re seule"
      ,/*213*/      "&Option de vérification"
      ,/*214*/      "&Imposer au moment de la création"
      ,/*215*/      "Sélectionnez la façon dont vous voulez créer la vue. Pour la créer par déclaration et créer l'interrogation SQL avec une aide pour le choix des colonnes et fonctions adéquates, sélectionnez Déclaratif. Pour entrer le code SQL vous-même, sélectionnez SQL uniquement."
      ,/*216*/      "&Déclaratif"
      ,/*217*/      "Sélectionnez cette option si vous voulez choisir les composants de la vue par déclaration, en les sélectionnant dans les tables, vues et colonnes disponibles."
      ,/*218*/      "&SQL uniquement"
      ,/*219*/      "Sélectionnez cette option si vous voulez entrer l'interrogation SQL manuellement."
      ,/*220*/      "Entrez une expression."
      ,/*221*/      "T&ypes de filtre"
      ,/*222*/      "Filtre de type : ON"
      ,/*223*/      "Filtre de type : OFF"
      ,/*224*/      "Types :"
      ,/*225*/      "S&chéma :"
      ,/*226*/      "Filtr&e de nom :"
      ,/*227*/      "Interrogation a&utomatique"
      ,/*228*/      "&Interrogation"
      ,/*229*/      "&Disponible :"
      ,/*230*/      "Sélec&tionné :"
      ,/*231*/      "No&m de l'entité :"
      ,/*232*/      "Les expressions seront perdues si elles ont été modifiées. Voulez-vous enlevez les objets sélectionnés ?"
      ,/*233*/      "Confirmer la suppression"
      ,/*234*/      "Interrogation de la base de données"
      ,/*235*/      "Extraction des objets disponibles à partir de la base de données."
      ,/*236*/      "Vérifiez les paramètres d'interrogation ci-dessus et cliquez sur Interroger pour remplir cette liste.\n\nSi vous sélectionnez l'option Interrogation automatique, les objets seront automatiquement recherchés.\n\nVos paramètres d'interrogation seront mémorisés pour ce panneau."
      ,/*237*/      "Le nom {0} est déjà utilisé."
      ,/*238*/      "Nom non valide"
      ,/*239*/      "Le nom {0} n''est pas valide pour une base de données."
      ,/*240*/      "Développez ce noeud pour les colonnes et les clés étrangères à d'autres relations."
      ,/*241*/      "Sélectionner des colonnes à partir de l'intérieur de cette clé étrangère ajoutera\n la jointure adéquate à votre instruction SQL."
      ,/*242*/      "Sélectionnez au moins un type"
      ,/*243*/      "Interrogation non valide"
      ,/*244*/      "Erreur lors du chargement des schémas : {0}"
      ,/*245*/      "Modifiez la clause WHERE. Utilisez la palette d'expressions en bas à droite pour obtenir de l'aide pour la création de votre expression. Si une jointure est incluse, utilisez la syntaxe ANSI JOIN dans la clause FROM."
      ,/*246*/      "&Colonnes disponibles"
      ,/*247*/      "Insérer AND (ALT A)"
      ,/*248*/      "Insérer OR (ALT O)"
      ,/*249*/      "Insérer des parenthèses (ALT 9)"
      ,/*250*/      "Insérer une fonction (ALT F)"
      ,/*251*/      "Insérer une colonne (ALT C)"
      ,/*252*/      "Sélectionnez les colonnes à inclure dans la clause GROUP BY. La clause GROUP BY peut uniquement être utilisée si une fonction de groupe est utilisée dans la clause SELECT."
      ,/*253*/      "Impossible de définir une instruction GROUP BY, la clause SELECT ne contient aucune fonction de groupement."
      ,/*254*/      "Clause HAVING de l'interrogation SQL. La clause GROUP BY est affichée pour des raisons pratiques."
      ,/*255*/      "Impossible d'utiliser l'ensemble de clauses HAVING - No GROUP BY."
      ,/*256*/      "Créez et modifiez les expressions qui constituent votre liste ORDER BY."
      ,/*257*/      "Liste &ORDER BY"
      ,/*258*/      "T&ri :"
      ,/*259*/      "Tri des valeurs &NULL :"
      ,/*260*/      "Editeur d'expressions ORDER BY"
      ,/*261*/      "&Colonnes disponibles"
      ,/*262*/      "Impossible d''exécuter l''action ORDER BY dans une vue avec restriction d''interrogation (actuellement \"{0}\"). Reportez-vous à Visualiser les informations pour la restriction."
      ,/*263*/      "Utilisez ce panneau pour modifier manuellement une interrogation SQL. Si vous utilisez une fonctionnalité non prise en charge ou que vous référencez un objet non disponible dans votre schéma, vous ne pourrez plus modifier l'interrogation par déclaration."
      ,/*264*/      "Interrogation SQ&L :"
      ,/*265*/      "&Résultats d'analyse SQL :"
      ,/*266*/      "&Rétablir"
      ,/*267*/      "Vérifier la syn&taxe"
      ,/*268*/      "&Tester l'interrogation"
      ,/*269*/      "Aucune erreur n'a été trouvée dans SQL."
      ,/*270*/      "La syntaxe SQL est valide, toutefois l'interrogation n'est pas valide ou utilise une fonctionnalité non prise en charge."
      ,/*271*/      "La modification déclarative est désactivée : l'interrogation n'est pas prise en charge. Utilisez le panneau Interrogation SQL en entier pour effectuer des modifications."
      ,/*272*/      "Les clauses ORDER BY ne sont pas utilisées dans l'instruction SELECT des vues matérialisées."
      ,/*273*/      "Vous avez terminé de définir la vue {0}. Appuyez sur Fin pour créer une vue. La boîte ci-dessous vous permet de modifier immédiatement la vue. L''interrogation de vue est la suivante :"
      ,/*274*/      "Modifier cette vue"
      ,/*275*/      "Modifier l'interrogation SQL"
      ,/*276*/      "Utilisez les panneaux de gauche pour modifier les différentes parties de cette interrogation."
      ,/*277*/      "Interrogation SQL"
      ,/*278*/      "Créer un tablespace"
      ,/*279*/      "Modifier un tablespace"
      ,/*280*/      "Options de stockage des tablespaces"
      ,/*281*/      "Type de fichier :"
      ,/*282*/      "&Petit fichier"
      ,/*283*/      "&bigfile"
      ,/*284*/      "Extension &auto"
      ,/*285*/      "Taille suiva&nte :"
      ,/*286*/      "Taille &max. :"
      ,/*287*/      "Gestion des extents (ensembles de blocs contigus)"
      ,/*288*/      "&Type de gestion :"
      ,/*289*/      "Local"
      ,/*290*/      "Dictionnaire"
      ,/*291*/      "Allocation a&uto"
      ,/*292*/      "&Taille uniforme :"
      ,/*293*/      "&Extents min. :"
      ,/*294*/      "Ext&ents max. :"
      ,/*295*/      "Extent &initial :"
      ,/*296*/      "Extent &suivant :"
      ,/*297*/      "Croissance (&pourcentage) :"
      ,/*298*/      "Taille de b&loc :"
      ,/*299*/      "Nombre m&inimal d'extents :"
      ,/*300*/      "&Groupe de tablespaces :"
      ,/*301*/      "Journalisation par &défaut :"
      ,/*302*/      "Journalisation &forcée"
      ,/*303*/      "&Compression de table :"
      ,/*304*/      "Stockage par défaut"
      ,/*305*/      "S&tatut en ligne :"
      ,/*306*/      "Gestion des s&egments :"
      ,/*307*/      "Conse&rvation :"
      ,/*308*/      "Journalisation"
      ,/*309*/      "Aucune journalisation"
      ,/*310*/      "Journalisation du système de fichiers"
      ,/*311*/      "Compresser"
      ,/*312*/      "Compression pour toutes les opérations"
      ,/*313*/      "Compression pour le chargement direct"
      ,/*314*/      "Pas de compression"
      ,/*315*/      "Compression de base"
      ,/*316*/      "Interrogation - Compression élevée"
      ,/*317*/      "Interrogation - Compression faible"
      ,/*318*/      "Archive - Compression faible"
      ,/*319*/      "Archive - Compression élevée"
      ,/*320*/      "En ligne"
      ,/*321*/      "Hors ligne"
      ,/*322*/      "Hors ligne - Normal"
      ,/*323*/      "Hors ligne - Temporaire"
      ,/*324*/      "Hors ligne - Immédiat"
      ,/*325*/      "Auto"
      ,/*326*/      "Manuel"
      ,/*327*/      "Garantie"
      ,/*328*/      "Sans garantie"
      ,/*329*/      "Créer une séquence de base de données"
      ,/*330*/      "Modifier une séquence de base de données"
      ,/*331*/      "Séquence"
      ,/*332*/      "Indiquer la séquence"
      ,/*333*/      "&Commencer par :"
      ,/*334*/      "&Incrément :"
      ,/*335*/      "Valeur mi&nimale :"
      ,/*336*/      "Valeur ma&ximale :"
      ,/*337*/      "&Cycle"
      ,/*338*/      "C&ache :"
      ,/*339*/      "&Tri"
      ,/*340*/      "&Taille du cache :"
      ,/*341*/      "Créer un synonyme de base de données"
      ,/*342*/      "Modifier un synonyme de base de données"
      ,/*343*/      "Synonyme"
      ,/*344*/      "Indiquer le synonyme"
      ,/*345*/      "Pour"
      ,/*346*/      "Schéma &référencé :"
      ,/*347*/      "Basé sur l'&objet"
      ,/*348*/      "Basé sur le &nom"
      ,/*349*/      "Nom basé sur un nom"
      ,/*350*/      "AVERTISSEMENT : ce synonyme référence un objet qui n'a pas été importé. Appuyez sur Annuler dans cette boîte de dialogue et importez l'objet de référence pour le corriger automatiquement. Si vous appuyez sur OK, le synonyme sera enregistré en tant que synonyme basé sur un nom. Vous pourrez le modifier ultérieurement pour le convertir en synonyme basé sur un objet."
      ,/*351*/      "&Public"
      ,/*352*/      "Doit indiquer un objet ou un nom à référencer."
      ,/*353*/      "Synonyme remplissant de la liste d'objets de base de données"
      ,/*354*/      "Annulez la création d'un synonyme basé sur un nom"
      ,/*355*/      "Indiquez le propriétaire de l'index."
      ,/*356*/      "Indiquez l'index"
      ,/*357*/      "&Table :"
      ,/*358*/      "Index"
      ,/*359*/      "Indiquez les détails des index de cette table. Chaque index doit avoir un nom et au moins une expression de colonne."
      ,/*360*/      "&Index :"
      ,/*361*/      "Type :"
      ,/*362*/      "N&ormal"
      ,/*363*/      "&Domaine"
      ,/*364*/      "&Colonne :"
      ,/*365*/      "Unicité :"
      ,/*366*/      "Non uni&que"
      ,/*367*/      "&Unique"
      ,/*368*/      "&Bitmap"
      ,/*369*/      "Ajouter un index"
      ,/*370*/      "Enlever un index"
      ,/*371*/      "Ajouter une expression de colonne"
      ,/*372*/      "Enlever l'expression de colonne"
      ,/*373*/      "Déplacer l'expression de colonne vers le haut"
      ,/*374*/      "Déplacer l'expression de colonne vers le bas"
      ,/*375*/      "Propriétés de l'index"
      ,/*376*/      "Ind&ex :"
      ,/*377*/      "Nom de &colonne ou expression :"
      ,/*378*/      "&Tri :"
      ,/*379*/      "Type d'index"
      ,/*380*/      "&Schéma :"
      ,/*381*/      "&Nom :"
      ,/*382*/      "&Paramètres :"
      ,/*383*/      "Statut &opérationnel :"
      ,/*384*/      "&Non parallèle"
      ,/*385*/      "&Parallèle :"
      ,/*386*/      "&Degré :"
      ,/*387*/      "&Compresser :"
      ,/*388*/      "&Avancé..."
      ,/*389*/      "Expressions d'index"
      ,/*390*/      "Calcul des expressions de colonne par défaut pour l'index."
      ,/*391*/      "Erreur d''index sur {0}"
      ,/*392*/      "\"{0}\" n''est pas un nom d''index valide."
      ,/*393*/      "Vous devez indiquer un nom d'index."
      ,/*394*/      "Un type d'index doit être indiqué."
      ,/*395*/      "Nom de type d''index non valide : {0}"
      ,/*396*/      "Indiquez les colonnes avant toute tentative d'ajout d'un index"
      ,/*397*/      "La table pour le nouvel index doit être indiquée."
      ,/*398*/      "Le schéma contenant le nouvel index doit être indiqué."
      ,/*399*/      "Schéma manquant"
      ,/*400*/      "L'utilisateur Oracle en cours ne dispose pas de privilèges suffisants pour créer un index dans le schéma indiqué."
      ,/*401*/      "Privilèges insuffisants"
      ,/*402*/      "Impossible de convertir le nom \"{0}\" en identificateur autorisé."
      ,/*403*/      "Identificateur interdit"
      ,/*404*/      "Vous devez indiquer un nom d'index."
      ,/*405*/      "\"{0}\" n''est pas un nom d''index valide."
      ,/*406*/      "Nom d'index non valide"
      ,/*407*/      "Un objet nommé \"{0}\" existe déjà."
      ,/*408*/      "\"{0}\" n''est pas un nom de schéma valide."
      ,/*409*/      "Options de stockage d'index"
      ,/*410*/      "Créer un type d'objet"
      ,/*411*/      "Spécification de type d'objet"
      ,/*412*/      "Spécification et corps de type d'objet"
      ,/*413*/      "Type de table"
      ,/*414*/      "Type de tableau"
      ,/*415*/      "Modifier le type d'objet"
      ,/*416*/      "Type d'objet"
      ,/*417*/      "Indiquez le type que vous voulez créer : type de tableau, type d'objet ou type de table. Un nouveau type d'objet, avec quelques instructions PL/SQL basiques, sera créé pour vous."
      ,/*418*/      "&Type :"
      ,/*419*/      "Spécification du package"
      ,/*420*/      "Spécification et corps du package"
      ,/*421*/      "Procédure"
      ,/*422*/      "Fonction"
      ,/*423*/      "Sous-programme PL/SQL"
      ,/*424*/      "Indiquez la procédure, la fonction ou le package PL/SQL"
      ,/*425*/      "Erreur lors de la création du sous-programme PL/SQL"
      ,/*426*/      "&Type PL/SQL :"
      ,/*427*/      "Paramètres"
      ,/*428*/      "Un paramètre OUT ou IN OUT ne peut pas avoir de valeur par défaut"
      ,/*429*/      "Une fonction doit avoir un type de valeur renvoyée"
      ,/*430*/      "Créer un package PL/SQL"
      ,/*431*/      "Modifier un package PL/SQL"
      ,/*432*/      "Créer une procédure PL/SQL"
      ,/*433*/      "Modifier la procédure PL/SQL"
      ,/*434*/      "Créer une fonction PL/SQL"
      ,/*435*/      "Modifier une fonction PL/SQL"
      ,/*436*/      "Enregistrez le contenu de l'éditeur avant de procéder à la modification"
      ,/*437*/      "Propriétés de table externe"
      ,/*438*/      "Table &externe"
      ,/*439*/      "Pilote d'&accès :"
      ,/*440*/      "&Type d'accès :"
      ,/*441*/      "Répertoire par &défaut :"
      ,/*442*/      "Limite de &rejet :"
      ,/*443*/      "Spécifications d'emp&lacement :"
      ,/*444*/      "&Paramètres d'accès :"
      ,/*445*/      "&Utilisation d'une sous-interrogation CLOB"
      ,/*446*/      "Colonne de pro&jet :"
      ,/*447*/      "<valeur par défaut>"
      ,/*448*/      "Répertoire"
      ,/*449*/      "Emplacement"
      ,/*450*/      "Ajouter une spécification d'emplacement"
      ,/*451*/      "Enlever une spécification d'emplacement"
      ,/*452*/      "Propriétés organisées en index"
      ,/*453*/      "Dernière &colonne d'index :"
      ,/*454*/      "Dernière colonne incluse dans le segment d'index. Les colonnes restantes sont incluses dans ce segment de données de débordement."
      ,/*455*/      "S&euil (pourcentage) :"
      ,/*456*/      "&Compression de clé"
      ,/*457*/      "&Table de correspondance"
      ,/*458*/      "Déb&ordement"
      ,/*459*/      "Propriétés de débordement"
      ,/*460*/      "La compression de clé ne doit pas être cochée, ou elle doit afficher un nombre compris entre 1 et le nombre de colonnes de clé primaire moins 1"
      ,/*461*/      "Options de stockage de débordement IOT"
      ,/*462*/      "PARTITION"
      ,/*463*/      "SUBPARTITION"
      ,/*464*/      "Partitionnement"
      ,/*465*/      "&Partitionner par :"
      ,/*466*/      "Sous-par&titionner par :"
      ,/*467*/      "&Défini par :"
      ,/*468*/      "<valeur par défaut>"
      ,/*469*/      "<aucun>"
      ,/*470*/      "Individuel"
      ,/*471*/      "Quantité"
      ,/*472*/      "Vous êtes en train de modifier le type de partition et avez peut-être des définitions de partition existantes. Celles-ci seront enlevées puisqu'elles ne seront pas valides pour le nouveau type. Voulez-vous continuer ?"
      ,/*473*/      "Confirmer la modification du type de partition"
      ,/*474*/      "Vous êtes en train de modifier le type de sous-partition et vous avez peut-être des sous-partitions de niveau partition existantes ou des définitions de modèle de sous-partition. Ces éléments seront enlevés puisqu'ils ne seront pas valides pour le nouveau type. Voulez-vous continuer ?"
      ,/*475*/      "Confirmer la modification de type de sous-partition"
      ,/*476*/      "Définition des partitions"
      ,/*477*/      "Modèles de sous-partition"
      ,/*478*/      "&Partitions :"
      ,/*479*/      "Modèles de sous-&partition :"
      ,/*480*/      "Sous-partitions de niveau &partition :"
      ,/*481*/      "Définitions de sous-partition de niveau partition"
      ,/*482*/      "Détails des partitions"
      ,/*483*/      "Détails de sous-partition"
      ,/*484*/      "&Nom :"
      ,/*485*/      "&Valeurs : ({0})"
      ,/*486*/      "Sous-par&titions..."
      ,/*487*/      "&Définir des partitions individuelles"
      ,/*488*/      "&Définir des modèles de sous-partitions individuelles"
      ,/*489*/      "&Définir des sous-partitions individuelles"
      ,/*490*/      "&Quantité par hachage :"
      ,/*491*/      "Tablespaces :"
      ,/*492*/      "Options de stockage de partitions"
      ,/*493*/      "Options de stockage de sous-partitions"
      ,/*494*/      "Paramètres LOB"
      ,/*495*/      "Un nom de modèle de sous-partition ne peut pas être le même qu'un autre nom des modèles de la table."
      ,/*496*/      "Une partition ne peut pas être nommée comme une autre partition ou une sous-partition de niveau partition de la table."
      ,/*497*/      "Les partitions et sous-partitions doivent être nommées dans la base de données hors ligne"
      ,/*498*/      "Définissez vos partitions. Vous partitionnez par {0}."
      ,/*499*/      "Définissez vos sous-partitions. Vous partitionnez par {0} et sous-partitionnez par {1}."
      ,/*500*/      "Définissez vos modèles de sous-partition. Vous partitionnez par {0} et sous-partitionnez par {1}."
      ,/*501*/      "Erreur de partition sur {0}"
      ,/*502*/      "Indiquez les colonnes avant toute tentative de définition des partitions"
      ,/*503*/      "&Compresser"
      ,/*504*/      "Options de stocka&ge..."
      ,/*505*/      "Paramètres &LOB..."
      ,/*506*/      "Propriétés XMLType..."
      ,/*507*/      "Créer un schéma de base de données"
      ,/*508*/      "Modifier un schéma de base de données"
      ,/*509*/      "Schéma"
      ,/*510*/      "Indiquer le schéma"
      ,/*511*/      "Sch&éma :"
      ,/*512*/      "Utiliser la valeur par &défaut"
      ,/*513*/      "Créer une colonne"
      ,/*514*/      "Modifier la colonne"
      ,/*515*/      "Colonne"
      ,/*516*/      "Nouvelle contrainte"
      ,/*517*/      "Modifier la contrainte"
      ,/*518*/      "Nom de schéma non valide"
      ,/*519*/      "Index"
      ,/*520*/      "Assistant d'index"
      ,/*521*/      "Créer un index"
      ,/*522*/      "Modifier un index"
      ,/*523*/      "Erreur lors de la création de l'index"
      ,/*524*/      "Une erreur s'est produite lors de la création d'un index."
      ,/*525*/      "Nom de l'index"
      ,/*526*/      "Bienvenue dans l'assistant de création d'un index"
      ,/*527*/      "Cet assistant vous aide à créer un index de base de données. Vous pourrez indiquer la table pour l'index et les expressions de colonnes d'index\n\nCliquez sur Suivant pour continuer."
      ,/*528*/      "Assistant Table"
      ,/*529*/      "Créer une table"
      ,/*530*/      "Modifier une table"
      ,/*531*/      "Erreur lors de la création de la table"
      ,/*532*/      "Une erreur s'est produite lors de la création de la table."
      ,/*533*/      "Bienvenue dans l'assistant de création d'une table"
      ,/*534*/      "Cet assistant vous aide à créer une table de base de données. Vous pourrez indiquer les colonnes pour la table et créer des contraintes. En option, les paramètres de stockage de la table peuvent être modifiés par rapport aux valeurs par défaut.\n\nCliquez sur Suivant pour continuer."
      ,/*535*/      "Nom de la table"
      ,/*536*/      "Indiquez le propriétaire et le nom de la table. Un commentaire optionnel peut être indiqué. Pour les tables temporaires, indiquez si les données de la table doivent être spécifiques à la transaction ou à la session."
      ,/*537*/      "&Commentaire :"
      ,/*538*/      "Type de table :"
      ,/*539*/      "&Temporaire (session)"
      ,/*540*/      "Tem&poraire (transaction)"
      ,/*541*/      "E&xterne"
      ,/*542*/      "Organisé en &index"
      ,/*543*/      "&Normal"
      ,/*544*/      "A&vancé"
      ,/*545*/      "Confirmer la modification de type de table"
      ,/*546*/      "Une table externe ne peut pas avoir de contraintes. Toute contrainte sur cette table sera perdue. Voulez-vous continuer ?"
      ,/*547*/      "Une table temporaire ne peut pas avoir de clé étrangère. Toute clé étrangère sur cette table sera perdue. Voulez-vous continuer ?"
      ,/*548*/      "Type de tablespace :"
      ,/*549*/      "&Permanent"
      ,/*550*/      "&Temporaire"
      ,/*551*/      "Ann&uler"
      ,/*552*/      "\"{0}\" n''est pas un nom de package valide."
      ,/*553*/      "Le schéma contenant la nouvelle table doit être indiqué."
      ,/*554*/      "Schéma manquant"
      ,/*555*/      "L'utilisateur Oracle en cours ne dispose pas des privilèges suffisants pour créer une table dans le schéma indiqué."
      ,/*556*/      "Privilèges insuffisants"
      ,/*557*/      "Impossible de convertir le nom \"{0}\" en identificateur autorisé."
      ,/*558*/      "Identificateur interdit"
      ,/*559*/      "Vous devez indiquer un nom de table."
      ,/*560*/      "\"{0}\" n''est pas un nom de table valide."
      ,/*561*/      "Nom de table non valide"
      ,/*562*/      "Un objet nommé \"{0}\" existe déjà."
      ,/*563*/      "\"{0}\" n''est pas un nom de schéma valide."
      ,/*564*/      "Table"
      ,/*565*/      "&Ajouter une colonne"
      ,/*566*/      "Enleve&r une colonne"
      ,/*567*/      "Nom de la colonne"
      ,/*568*/      "Type"
      ,/*569*/      "Taille"
      ,/*570*/      "Non NULL"
      ,/*571*/      "Clé primaire"
      ,/*572*/      "Afficher les options avancées"
      ,/*573*/      "Colonnes"
      ,/*574*/      "&Nom"
      ,/*575*/      "Indiquez les détails des colonnes de cette table. Une table doit inclure au moins une colonne. Chaque colonne doit avoir un nom et un type de données."
      ,/*576*/      "&Colonnes :"
      ,/*577*/      "Ajouter une colonne"
      ,/*578*/      "Enlever une colonne"
      ,/*579*/      "Déplacer la colonne vers le haut"
      ,/*580*/      "Déplacer la colonne vers le bas"
      ,/*581*/      "Propriétés de colonne"
      ,/*582*/      "Type de données :"
      ,/*583*/      "Simpl&e"
      ,/*584*/      "Comp&lexe"
      ,/*585*/      "Type de colonne"
      ,/*586*/      "T&ype :"
      ,/*587*/      "Valeur par &défaut :"
      ,/*588*/      "&Ne peut pas être NULL"
      ,/*589*/      "C&ommentaire :"
      ,/*590*/      "Copier les colonnes"
      ,/*591*/      "Spécifications de fichier"
      ,/*592*/      "&Nom du fichier :"
      ,/*593*/      "&Taille de fichier :"
      ,/*594*/      "&Réutiliser un fichier existant"
      ,/*595*/      "Statut du fichier :"
      ,/*596*/      "&En ligne"
      ,/*597*/      "Hors &ligne"
      ,/*598*/      "Extension &auto"
      ,/*599*/      "Taill&e suivante :"
      ,/*600*/      "Taille &max. :"
      ,/*601*/      "Spécifications de &fichier :"
      ,/*602*/      "Propriétés de spécification de fichier"
      ,/*603*/      "Copier les colonnes dans la table {0}"
      ,/*604*/      "&Schéma :"
      ,/*605*/      "&Table :"
      ,/*606*/      "&Colonnes :"
      ,/*607*/      "C&opier"
      ,/*608*/      "&Déplacer"
      ,/*609*/      "La table {0} doit contenir au moins une colonne."
      ,/*610*/      "Colonne obligatoire"
      ,/*611*/      "{0} : la taille d''un élément {1} doit être comprise entre {2} et {3}."
      ,/*612*/      "Valeur non valide"
      ,/*613*/      "L''échelle d''un élément {0} doit être comprise entre {1} et {2}."
      ,/*614*/      "Table {0} : \"{1}\" n''est pas un nom de colonne valide."
      ,/*615*/      "Table {0} : un nom de colonne doit être indiqué."
      ,/*616*/      "Nom de colonne non valide"
      ,/*617*/      "Table {0} : le nom \"{1}\" est utilisé pour plusieurs colonnes. Les noms de colonne doivent être uniques."
      ,/*618*/      "Nom de colonne en double"
      ,/*619*/      "Vous devez indiquer un type de données valide pour la colonne {0}"
      ,/*620*/      "Type de données non valide"
      ,/*621*/      "{0} : les colonnes de type {1} ne peuvent pas avoir une taille indiquée."
      ,/*622*/      "Taille non valide"
      ,/*623*/      "{0} : les colonnes de type {1} ne peuvent pas avoir une échelle indiquée."
      ,/*624*/      "Echelle non valide"
      ,/*625*/      "Une table ne peut pas avoir plus d'une colonne de type LONG."
      ,/*626*/      "Spécification de colonne non valide"
      ,/*627*/      "La réduction de la taille d'une colonne n'est pas prise en charge."
      ,/*628*/      "Modification de colonne non prise en charge"
      ,/*629*/      "La modification de type de données d'une colonne n'est pas prise en charge."
      ,/*630*/      "La réduction de l'échelle d'une colonne n'est pas prise en charge."
      ,/*631*/      "L'augmentation de l'échelle d'une colonne nécessite une augmentation correspondante de la précision."
      ,/*632*/      "Valeur par défaut incorrecte"
      ,/*633*/      "{0} : parenthèses non concordantes autour de l''expression"
      ,/*634*/      "{0} : la précision de la valeur par défaut {1} est supérieure à la précision de la colonne"
      ,/*635*/      "{0} : l''échelle de la valeur par défaut {1} est supérieure à l''échelle de la colonne"
      ,/*636*/      "{0} : la valeur par défaut est trop longue"
      ,/*637*/      "{0} : format de nombre {1} non valide pour la valeur par défaut"
      ,/*638*/      "{0} : les littéraux de caractères multi-mots doivent être entourés d''apostrophes"
      ,/*639*/      "La table contient déjà une colonne {0} de type LONG"
      ,/*640*/      "Contraintes"
      ,/*641*/      "Nom"
      ,/*642*/      "Type"
      ,/*643*/      "Activé"
      ,/*644*/      "Indiquez les contraintes de la table."
      ,/*645*/      "&Contraintes :"
      ,/*646*/      "Ajouter une contrainte"
      ,/*647*/      "Enlever une contrainte"
      ,/*648*/      "&Nom :"
      ,/*649*/      "&Activé"
      ,/*650*/      "&Ajouter"
      ,/*651*/      "Enleve&r"
      ,/*652*/      "Contraintes de vérification"
      ,/*653*/      "&Contraintes de vérification :"
      ,/*654*/      "C&ondition :"
      ,/*655*/      "Clés étrangères"
      ,/*656*/      "&Clés étrangères :"
      ,/*657*/      "&Schéma référencé :"
      ,/*658*/      "&Table référencée :"
      ,/*659*/      "&Contrainte référencée :"
      ,/*660*/      "Assoc&iations :"
      ,/*661*/      "Colonne locale"
      ,/*662*/      "Colonne référencée"
      ,/*663*/      "Colonne référencée sur {0}"
      ,/*664*/      "&Au moment de la suppression :"
      ,/*665*/      "Créer une clé &primaire"
      ,/*666*/      ": (interrompu)"
      ,/*667*/      ": (basé sur le nom)"
      ,/*668*/      "Cette contrainte a une référence interrompue. La table référencée n'existe pas."
      ,/*669*/      "Cette contrainte référence une table qui n'a pas été importée. Elle sera corrigée automatiquement si la table référencée est importée."
      ,/*670*/      "Indiquez le nom du schéma référencé"
      ,/*671*/      "Indiquez le nom de la table référencée"
      ,/*672*/      "Indiquez le nom de la contrainte référencée"
      ,/*673*/      "Indiquez des associations entre les colonnes locale et référencée"
      ,/*674*/      "Clé primaire"
      ,/*675*/      "Contraintes uniques"
      ,/*676*/      "Contraintes &uniques :"
      ,/*677*/      "Colonnes disponi&bles"
      ,/*678*/      "&Colonnes sélectionnées"
      ,/*679*/      "C&olonnes :"
      ,/*680*/      "Ajouter une colonne de clé"
      ,/*681*/      "Enlever une colonne de clé"
      ,/*682*/      "Déplacer une colonne de clé vers le haut"
      ,/*683*/      "Déplacer une colonne de clé vers le bas"
      ,/*684*/      "Le nom \"{0}\" est utilisé par plusieurs contraintes. Les noms de contrainte doivent être uniques."
      ,/*685*/      "Dupliquer un nom de contrainte"
      ,/*686*/      "Une colonne ne peut pas être répétée dans une contrainte"
      ,/*687*/      "Une colonne utilisée dans une contrainte doit exister dans la relation"
      ,/*688*/      "La colonne {0} n''est pas valide dans une contrainte de clé primaire"
      ,/*689*/      "La colonne {0} n''est pas valide dans une contrainte de clé unique"
      ,/*690*/      "La colonne {0} n''est pas valide dans une contrainte de clé étrangère"
      ,/*691*/      "Une contrainte de vérification doit définir une condition"
      ,/*692*/      "Contrainte non valide"
      ,/*693*/      "Une clé primaire ou unique doit définir au moins une colonne."
      ,/*694*/      "Une contrainte de clé étrangère doit référencer une contrainte unique ou primaire."
      ,/*695*/      "Une contrainte de clé étrangère doit définir au moins une colonne."
      ,/*696*/      "Les types ne concordent pas. La colonne \"{0}\" est de type \"{1}\". La colonne référencée \"{2}\" est de type \"{3}\"."
      ,/*697*/      "\"{0}\" n''est pas un nom de contrainte valide."
      ,/*698*/      "Contrainte non valide"
      ,/*699*/      "Une table ne doit pas comporter plus d'une contrainte de clé primaire."
      ,/*700*/      "Vous devez indiquer un nom de contrainte."
      ,/*701*/      "Clé unique"
      ,/*702*/      "Clé primaire"
      ,/*703*/      "Clé étrangère"
      ,/*704*/      "Erreur interne : contrainte orpheline"
      ,/*705*/      "La contrainte {1} de type {0} est définie comme la contrainte {3} de type {2}."
      ,/*706*/      "Options de stockage"
      ,/*707*/      "Indiquer les options de stockage pour la table."
      ,/*708*/      "Définir des options de &stockage"
      ,/*709*/      "Ta&blespace :"
      ,/*710*/      "Pourcentag&e libre :"
      ,/*711*/      "Pourcentage &utilisé :"
      ,/*712*/      "T&rans. ini. :"
      ,/*713*/      "Trans. ma&x. :"
      ,/*714*/      "Extents"
      ,/*715*/      "Listes de blocs libres"
      ,/*716*/      "&Initial :"
      ,/*717*/      "Unité d'extent initiale"
      ,/*718*/      "&Suivant :"
      ,/*719*/      "Unité d'extent suivante"
      ,/*720*/      "&Min :"
      ,/*721*/      "M&ax :"
      ,/*722*/      "&Illimité"
      ,/*723*/      "Croissance (pour&centage) :"
      ,/*724*/      "&Listes des blocs libres :"
      ,/*725*/      "&Groupes de listes de blocs libres :"
      ,/*726*/      "&Pool de tampons :"
      ,/*727*/      "J&ournalisation :"
      ,/*728*/      "Le pourcentage disponible doit être compris entre 0 et 99."
      ,/*729*/      "Le pourcentage utilisé doit être compris entre 0 et 99."
      ,/*730*/      "la somme de PCTUSED et PCTFREE ne peut pas dépasser 100"
      ,/*731*/      "Trans. ini. doit être compris entre 1 et 255."
      ,/*732*/      "Trans. max. doit être compris entre 1 et 255."
      ,/*733*/      "Valeur non valide"
      ,/*734*/      "Créer une clé étrangère"
      ,/*735*/      "Définir la contrainte de clé étrangère pour {0}"
      ,/*736*/      "Contrainte de clé étrangère non valide"
      ,/*737*/      "Créer une clé primaire"
      ,/*738*/      "Définir la contrainte de clé primaire dans {0}"
      ,/*739*/      "Contrainte de clé primaire non valide"
      ,/*740*/      "Créer une colonne"
      ,/*741*/      "Créer une colonne"
      ,/*742*/      "Définir la colonne dans {0}"
      ,/*743*/      "Colonne non valide"
      ,/*744*/      "Assistant Vue"
      ,/*745*/      "Créer une vue"
      ,/*746*/      "Modifier une vue"
      ,/*747*/      "Erreur lors de la création de la vue"
      ,/*748*/      "Une erreur s'est produite lors de la création de la vue."
      ,/*749*/      "Bienvenue dans l'assistant de création d'une vue"
      ,/*750*/      "Cet assistant vous aide à créer une vue de base de données. Vous pourrez choisir par déclaration les objets à inclure dans la vue à partir de votre base de données et, si nécessaire, modifier manuellement le code SQL pour la vue."
      ,/*751*/      "Indiquez les options pour la nouvelle vue."
      ,/*752*/      "Pr&opriétaire :"
      ,/*753*/      "&Interrogation :"
      ,/*754*/      "&Alias :"
      ,/*755*/      "&Restriction :"
      ,/*756*/      "Nom de la &contrainte :"
      ,/*757*/      "Remplacer si &existant"
      ,/*758*/      "Une erreur s'est produite lors de la création de la vue."
      ,/*759*/      "Erreur lors de la création de la vue"
      ,/*760*/      "\"{0}\" n''est pas un nom de vue valide."
      ,/*761*/      "La vue \"{0}\" existe déjà. Choisissez un nouveau nom pour la vue, ou cochez la case Remplacer si existant pour écraser la vue précédente."
      ,/*762*/      "Nom de vue non valide"
      ,/*763*/      "Vous devez indiquer un nom de vue."
      ,/*764*/      "Assistant de déclencheur"
      ,/*765*/      "Créer un déclencheur"
      ,/*766*/      "Modifier un déclencheur"
      ,/*767*/      "Déclencheur"
      ,/*768*/      "Pr&opriétaire du déclencheur :"
      ,/*769*/      "T&ype de déclencheur :"
      ,/*770*/      "&Avant"
      ,/*771*/      "&Après"
      ,/*772*/      "Propriétaire de &table :"
      ,/*773*/      "Nom de la tab&le :"
      ,/*774*/      "Niveau d'in&struction"
      ,/*775*/      "Ni&veau de ligne"
      ,/*776*/      "Colonnes disponi&bles"
      ,/*777*/      "Colonnes séle&ctionnées"
      ,/*778*/      "Lorsqu&e :"
      ,/*779*/      "Il est impératif d'indiquer un nom de table pour ce type de déclencheur."
      ,/*780*/      "&Insérer"
      ,/*781*/      "&Supprimer"
      ,/*782*/      "Mettre à jo&ur"
      ,/*783*/      "Référence"
      ,/*784*/      "&Nouveau :"
      ,/*785*/      "&Ancien :"
      ,/*786*/      "Visualis&er le propriétaire :"
      ,/*787*/      "No&m de la vue :"
      ,/*788*/      "Il est impératif d'indiquer un nom de vue pour ce type de déclencheur."
      ,/*789*/      "E&vénements disponibles"
      ,/*790*/      "Evénements séle&ctionnés"
      ,/*791*/      "Valeur non valide"
      ,/*792*/      "Indiquez un propriétaire pour ce déclencheur."
      ,/*793*/      "Indiquez un nom pour ce déclencheur."
      ,/*794*/      "Une erreur s'est produite lors de la création du déclencheur."
      ,/*795*/      "Erreur de création du déclencheur"
      ,/*796*/      "Indiquez une cible pour ce déclencheur."
      ,/*797*/      "Indiquez le propriétaire de la cible du déclencheur."
      ,/*798*/      "Indiquez au moins un événement de déclenchement."
      ,/*799*/      "Indiquez le schéma de cible pour cet événement."
      ,/*800*/      "\"{0}\" n''est pas un nom de déclencheur valide."
      ,/*801*/      "Assistant de vues matérialisées"
      ,/*802*/      "Créer une vue matérialisée"
      ,/*803*/      "Modifier une vue matérialisée"
      ,/*804*/      "Jamais"
      ,/*805*/      "Imposer la régénération"
      ,/*806*/      "Régénération de type Fast"
      ,/*807*/      "Régénération complète"
      ,/*808*/      "Régénérer les propriétés"
      ,/*809*/      "Clé primaire"
      ,/*810*/      "ID de ligne"
      ,/*811*/      "Automatique"
      ,/*812*/      "Sur demande"
      ,/*813*/      "A la validation (commit)"
      ,/*814*/      "Spécifier"
      ,/*815*/      "Jamais"
      ,/*816*/      "Minute"
      ,/*817*/      "Heure"
      ,/*818*/      "Jour"
      ,/*819*/      "Semaine"
      ,/*820*/      "Mois"
      ,/*821*/      "Immédiat"
      ,/*822*/      "Différé"
      ,/*823*/      "Choisir la date de la première régénération"
      ,/*824*/      "Choisir la date de la prochaine régénération"
      ,/*825*/      "&Ajouter un index à la clause USING INDEX"
      ,/*826*/      "&Définir des index explicitement"
      ,/*827*/      "Options de régénération"
      ,/*828*/      "&Lorsque :"
      ,/*829*/      "Métho&de :"
      ,/*830*/      "T&ype :"
      ,/*831*/      "Déma&rrer le :"
      ,/*832*/      "Suiva&nt :"
      ,/*833*/      "Utiliser le segment d'annulation (rollbac&k)"
      ,/*834*/      "Par dé&faut"
      ,/*835*/      "&Utiliser"
      ,/*836*/      "&Local"
      ,/*837*/      "Maîtr&e"
      ,/*838*/      "C&ontraintes"
      ,/*839*/      "Imposé"
      ,/*840*/      "Accepté"
      ,/*841*/      "Options de vue matérialisée"
      ,/*842*/      "&Activer le cache"
      ,/*843*/      "Placer les données auxquelles vous accédez régulièrement dans la zone supérieure du cache de tampon"
      ,/*844*/      "&Type de construction :"
      ,/*845*/      "&Compresser"
      ,/*846*/      "&Parallèle :"
      ,/*847*/      "Utiliser plusieurs threads lors de la création de cet objet ou lors de l'exécution de DML pour cet objet."
      ,/*848*/      "&Activer la réécriture d'interrogation"
      ,/*849*/      "Option prédéf&inie"
      ,/*850*/      "Précision réduite"
      ,/*851*/      "Précision non réduite"
      ,/*852*/      "Clause USING INDEX"
      ,/*853*/      "Tablespace d'index :"
      ,/*854*/      "Ajouter une clause USING INDE&X"
      ,/*855*/      "Options de stockage de vues matérialisées"
      ,/*856*/      "Options de stockage d'index de vues matérialisées"
      ,/*857*/      "Lien de base de données"
      ,/*858*/      "Indiquer le lien de base de données"
      ,/*859*/      "Synonyme de remplissage de la liste d'objets de base de données"
      ,/*860*/      "Annuler la création d'un DBLINK basé sur le nom"
      ,/*861*/      "Erreur dans le lien de base de données {0}"
      ,/*862*/      "Vous devez indiquer le nom du lien de base de données"
      ,/*863*/      "\"{0}\" n''est pas un nom de lien de base de données valide"
      ,/*864*/      "Créer un lien de base de données"
      ,/*865*/      "Modifier le lien de base de données"
      ,/*866*/      "Assistant du journal de vue matérialisée"
      ,/*867*/      "Créer un journal des vues matérialisées"
      ,/*868*/      "Modifier le journal des vues matérialisées"
      ,/*869*/      "Table &maître :"
      ,/*870*/      "&Tablespace :"
      ,/*871*/      "Journa&lisation :"
      ,/*872*/      "&Cache :"
      ,/*873*/      "&Parallèle :"
      ,/*874*/      "&ID de ligne :"
      ,/*875*/      "&Clé primaire :"
      ,/*876*/      "ID d'&objet :"
      ,/*877*/      "&Nouvelles valeurs :"
      ,/*878*/      "Sé&quence :"
      ,/*879*/      "Oui"
      ,/*880*/      "Non"
      ,/*881*/      "&Colonnes de filtre disponibles :"
      ,/*882*/      "Colonnes de filtre sél&ectionnées :"
      ,/*883*/      "La table maître n'est pas définie, peut-être parce que toutes les tables de ce schéma ont déjà un journal de vue matérialisée."
      ,/*884*/      "Options de stockage de journal de vue matérialisée"
      ,/*885*/      "Paramètres LOB"
      ,/*886*/      "&Colonne :"
      ,/*887*/      "&Stocker VARRAY en tant que LOB :"
      ,/*888*/      "&Segment :"
      ,/*889*/      "&Stocker sur la ligne"
      ,/*890*/      "C&HUNK :"
      ,/*891*/      "Version (&pourcentage) :"
      ,/*892*/      "&FREEPOOLS :"
      ,/*893*/      "&RETENTION"
      ,/*894*/      "&Cache :"
      ,/*895*/      "Vous ne pouvez pas indiquer les valeurs PCTVERSION et RETENTION en même temps"
      ,/*896*/      "Séquences de colonnes"
      ,/*897*/      "&Colonne :"
      ,/*898*/      "&Remplir la colonne à partir d'une séquence à l'insertion"
      ,/*899*/      "Schéma de la &séquence :"
      ,/*900*/      "&Nom de la séquence :"
      ,/*901*/      "Déclencheu&r :"
      ,/*902*/      "&Vérifier que la colonne est NULL avant de la remplir à partir de la séquence"
      ,/*903*/      "Ré&utiliser cette séquence en cas d'utilisation de cette table comme modèle"
      ,/*904*/      "Le déclencheur doit avoir un nom"
      ,/*905*/      "La séquence doit avoir un nom"
      ,/*906*/      "Partitions"
      ,/*907*/      "&Tablespaces"
      ,/*908*/      "&Individuel"
      ,/*909*/      "&Quantité"
      ,/*910*/      "&Global"
      ,/*911*/      "&Local"
      ,/*912*/      "&Aucun"
      ,/*913*/      "&Index :"
      ,/*914*/      "Partitions de &table :"
      ,/*915*/      "Sous-partitions de partition de &table :"
      ,/*916*/      "Partitions de table :"
      ,/*917*/      "Partitions d'index :"
      ,/*918*/      "Sous-partitions de table :"
      ,/*919*/      "Partition d'index"
      ,/*920*/      "Sous-partition d'index"
      ,/*921*/      "&Tablespaces..."
      ,/*922*/      "&Partitions..."
      ,/*923*/      "Tablespaces"
      ,/*924*/      "Partitions"
      ,/*925*/      "Sous-partitions"
      ,/*926*/      "&Valeurs inférieures à :"
      ,/*927*/      "Dernière &colonne de partition :"
      ,/*928*/      "Partitionnement :"
      ,/*929*/      "&Compresser"
      ,/*930*/      "&Parallèle :"
      ,/*931*/      "<sans nom>"
      ,/*932*/      "composite"
      ,/*933*/      "Définir une partition d'index pour chaque partition de table."
      ,/*934*/      "Définir une sous-partition d'index pour chaque sous-partition de table."
      ,/*935*/      "Définir des partitions d'index pour votre index de domaine."
      ,/*936*/      "Il n'existe aucune partition de table sur laquelle définir les partitions d'index."
      ,/*937*/      "Un index de domaine sur une table partitionnée {0} ne peut pas être partitionné."
      ,/*938*/      "Aucune colonne ne permet de définir des partitions d'index global."
      ,/*939*/      "Les partitions HASH globales ne sont pas prises en charge pour les bases de données Oracle de version antérieure à 10g."
      ,/*940*/      "Définissez vos partitions d''index ({0})."
      ,/*941*/      "Définissez le nombre de partitions de hachage et, éventuellement, choisissez les tablespaces où les stocker."
      ,/*942*/      "Sélectionnez les tablespaces pour stocker vos partitions d'index."
      ,/*943*/      "Sélectionnez les tablespaces pour stocker vos sous-partitions d'index."
      ,/*944*/      "Deux partitions d'index ne peuvent pas porter le même nom"
      ,/*945*/      "Assistant de schéma XML"
      ,/*946*/      "Créer un schéma XML"
      ,/*947*/      "Propriétés de colonne XMLType"
      ,/*948*/      "&Stocker comme :"
      ,/*949*/      "Pr&opriétaire du schéma XML :"
      ,/*950*/      "Schéma &XML :"
      ,/*951*/      "&Elément :"
      ,/*952*/      "&Autoriser tous les schémas"
      ,/*953*/      "Autoriser les éléme&nts autres que les schémas"
      ,/*954*/      "Assistant de répertoire"
      ,/*955*/      "Créer un répertoire"
      ,/*956*/      "Compilateur PL/SQL"
      ,/*957*/      "&ALL"
      ,/*958*/      "&INFORMATIONAL"
      ,/*959*/      "&SEVERE"
      ,/*960*/      "&PERFORMANCE"
      ,/*961*/      "&Générer les informations de débogage PL/SQL"
      ,/*962*/      "&Ajouter une nouvelle source en minuscules"
      ,/*963*/      "Nom du ser&vice :"
      ,/*964*/      "Indiquez le nom de service d'une base de données distante."
      ,/*965*/      "Utilisateur en &cours"
      ,/*966*/      "Créez un lien de base de données d'utilisateur en cours. L'utilisateur en cours doit être un utilisateur global avec un compte valide sur une base de données distante."
      ,/*967*/      "Utilisateur &fixe"
      ,/*968*/      "Indiquez le nom utilisateur et le mot de passe pour vous connecter à la base de données distante à l'aide d'un lien de base de données d'utilisateur fixe."
      ,/*969*/      "Nom &utilisateur :"
      ,/*970*/      "&Mot de passe :"
      ,/*971*/      "Nom utilisateur d'&authentification :"
      ,/*972*/      "Mot de passe &d'authentification :"
      ,/*973*/      "Pa&rtagé"
      ,/*974*/      "Connecter à"
      ,/*975*/      "Propriétés de table"
      ,/*976*/      "Options de stockage de table"
      ,/*977*/      "&Compresser"
      ,/*978*/      "&Parallèle :"
      ,/*979*/      "Valeur parallèle"
      ,/*980*/      "Choisir un objet de modèle"
      ,/*981*/      "Utiliser comme modèle par &défaut pour tous les {0}"
      ,/*982*/      "Indiquez l'objet à utilisé comme modèle pour créer un objet de base de données."
      ,/*983*/      "Indiquez l'objet à utiliser comme modèle pour le nouvel objet. Vous pouvez aussi préciser l'utilisation de cet objet comme modèle par défaut pour tous les nouveaux objets de ce type. Ces paramètres peuvent être modifiés à tout moment via la boîte de dialogue Propriétés de base de données hors ligne."
      ,/*984*/      "Schéma par &défaut pour les nouveaux modèles :"
      ,/*985*/      "Utilisation de {0} en tant que modèle."
      ,/*986*/      "Utilisation de {0} en tant que modèle. Les noms des colonnes, contraintes ou index copiés depuis le modèle et qui sont basés sur le nom du modèle seront mis à jour pour refléter le nom de la nouvelle table lorsque vous cliquerez sur OK."
      ,/*987*/      "Utilisation de {0} en tant que modèle. Les noms des index copiés depuis le modèle qui sont basés sur le nom du modèle seront mis à jour pour refléter le nom de la nouvelle vue matérialisée lorsque vous cliquerez sur OK."
      ,/*988*/      "Utilisation de {0} en tant que modèle. Les sources qui ne sont pas définies par des propriétés dans cette boîte de dialogue seront copiées depuis le modèle lorsque vous cliquerez sur OK."
      ,/*989*/      "&Nouveau..."
      ,/*990*/      "&Modifier..."
      ,/*991*/      "Ajouter un nouveau modèle du type indiqué"
      ,/*992*/      "Modifier l'objet actuellement sélectionné"
      ,/*993*/      "TEMPLATES"
      ,/*994*/      "Connexion à la base de données {0}"
      ,/*995*/      "Chargement des objets de base de données"
      ,/*996*/      "Chargement de la structure de {0} {1}..."
      ,/*997*/      "Erreur lors de l'annulation de l'instruction"
      ,/*998*/      "Erreur lors du chargement de {0}"
      ,/*999*/      "Erreur de chargement des objets"
      ,/*1000*/      "Impossible de créer {0} {1} par déclaration : {2}"
      ,/*1001*/      "Utiliser comme modèle..."
      ,/*1002*/      "Extraire la liste complète..."
      ,/*1003*/      "Nom"
      ,/*1004*/      "Type"
      ,/*1005*/      "Mode"
      ,/*1006*/      "Valeur par défaut"
      ,/*1007*/      "<NULL>"
      ,/*1008*/      "Options de s&tockage d'index..."
      ,/*1009*/      "Compression de table OLTP"
      ,/*1010*/      "Répertoire &de fichiers :"
      ,/*1011*/      "&Illimité"
  };
}
