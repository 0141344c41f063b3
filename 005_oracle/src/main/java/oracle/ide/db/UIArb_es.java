/*
 * Supplies Spanish user-interface text for database object browsing, creation wizards, editors,
 * progress messages and error dialogs. Each public int constant is a position in the private
 * contents array, and getContents hands that array to the ArrayResourceBundle superclass. The keys
 * run from 0 to 1011 without gaps or repeats, and contents holds 1012 strings in the same order,
 * so the string at position N belongs to the constant whose value is N. For example, DATABASE is 0
 * and contents[0] is "Base de Datos". Nothing is computed at run time: the class is a fixed table,
 * and getContents is its only code.
 */
package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can override getContents or add entries; every change to this
 * table has to be made in this class. The constants are public so that other classes can name a
 * string by key instead of by its position. Adding a key means appending a constant with the next
 * free value and appending its string at the same position at the end of contents. Inserting a
 * string anywhere else would shift every later string onto the wrong key.
 */
public final class UIArb_es extends ArrayResourceBundle {

  // JDBC Navigation Nodes

  public  static final int DATABASE                  =   0;
  /**
   * For values 1 through 52 and again 55 through 64, each odd key holds a plural folder label and
   * the following even key holds the singular form. For example, 1 is "Paquetes" and 2 is
   * "Paquete", and 63 is "Tipos de Índice" and 64 is "Tipo de Índice". A new pair has to keep that
   * odd-then-even order for any caller that relies on it.
   */
  public  static final int PACKAGES_TYPE             =   1;
  public  static final int PACKAGE_TYPE              =   2;
  public  static final int FUNCTIONS_TYPE            =   3;
  public  static final int FUNCTION_TYPE             =   4;
  public  static final int PROCEDURES_TYPE           =   5;
  public  static final int PROCEDURE_TYPE            =   6;
  public  static final int OBJECT_TYPES_TYPE         =   7;
  public  static final int OBJECT_TYPE_TYPE          =   8;
  public  static final int DATA_TYPES_TYPE           =   9;
  public  static final int DATA_TYPE_TYPE            =  10;
  public  static final int TABLES_TYPE               =  11;
  public  static final int TABLE_TYPE                =  12;
  public  static final int TABLESPACES_TYPE          =  13;
  public  static final int TABLESPACE_TYPE           =  14;
  public  static final int VIEWS_TYPE                =  15;
  public  static final int VIEW_TYPE                 =  16;
  public  static final int TRIGGERS_TYPE             =  17;
  public  static final int TRIGGER_TYPE              =  18;
  public  static final int JAVA_CLASSES_TYPE         =  19;
  public  static final int JAVA_CLASS_TYPE           =  20;
  public  static final int JAVA_RESOURCES_TYPE       =  21;
  /**
   * Value 22 resolves to contents[22], "Recurso de Java", which follows the plural "Recursos Java"
   * at 21. The first 67 strings, positions 0 to 66, are all node labels, so this key sits well
   * inside that block.
   */
  public  static final int JAVA_RESOURCE_TYPE        =  22;
  public  static final int JAVA_SOURCES_TYPE         =  23;
  public  static final int JAVA_SOURCE_TYPE          =  24;
  public  static final int SEQUENCES_TYPE            =  25;
  public  static final int SEQUENCE_TYPE             =  26;
  public  static final int SYNONYMS_TYPE             =  27;
  public  static final int SYNONYM_TYPE              =  28;
  public  static final int PUBLIC_SYNONYMS_TYPE      =  29;
  public  static final int PUBLIC_SYNONYM_TYPE       =  30;
  public  static final int SCHEMAS_TYPE              =  31;
  public  static final int SCHEMA_TYPE               =  32;
  /**
   * Keys 33 and 34 resolve to "Espacios de Nombres JNDI" and "Espacio de Nombres JNDI". The
   * acronym stays in Latin capitals inside the Spanish text, so anything that matches on it still
   * finds it.
   */
  public  static final int JNDI_NAMESPACES_TYPE      =  33;
  public  static final int JNDI_NAMESPACE_TYPE       =  34;
  public  static final int INDEXES_TYPE              =  35;
  public  static final int INDEX_TYPE                =  36;
  public  static final int LIBRARIES_TYPE            =  37;
  public  static final int LIBRARY_TYPE              =  38;
  public  static final int CATALOGS_TYPE             =  39;
  public  static final int CATALOG_TYPE              =  40;
  public  static final int BLOCKS_TYPE               =  41;
  public  static final int BLOCK_TYPE                =  42;
  public  static final int COLUMNS_TYPE              =  43;
  public  static final int COLUMN_TYPE               =  44;
  public  static final int CONSTRAINTS_TYPE          =  45;
  public  static final int CONSTRAINT_TYPE           =  46;
  public  static final int FKS_TYPE                  =  47;
  public  static final int FK_TYPE                   =  48;
  /**
   * These are static final ints set to literals, which makes them compile-time constants. Java
   * copies their values into the classes that use them. If a value here is renumbered, classes
   * that use it go on using the old number until they are recompiled, and they would then read a
   * different string. The values should therefore be treated as fixed.
   */
  public  static final int MATERIALIZED_VIEWS_TYPE  =  49;
  public  static final int MATERIALIZED_VIEW_TYPE   =  50;
  public  static final int MATERIALIZED_VIEW_LOGS_TYPE = 51;
  public  static final int MATERIALIZED_VIEW_LOG_TYPE  = 52;
  /**
   * From this key on, the node constants drop the _TYPE suffix, but the numbering carries straight
   * on from 52. RECYCLEBIN is 53 and resolves to "Papelera de Reciclaje", and RECYCLEDOBJECT at 54
   * resolves to "Objetos Reciclables".
   */
  public  static final int RECYCLEBIN                = 53;
  public  static final int RECYCLEDOBJECT            = 54;
  public  static final int DATABASELINKS             = 55;
  public  static final int DATABASELINK              = 56;
  public  static final int PUBLIC_DATABASELINKS      = 57;
  public  static final int PUBLIC_DATABASELINK       = 58;
  public  static final int DIRECTORIES               = 59;
  public  static final int DIRECTORY                 = 60;
  public  static final int XML_SCHEMAS               = 61;
  public  static final int XML_SCHEMA                = 62;
  public  static final int INDEXTYPES         = 63;
  public  static final int INDEXTYPE          = 64;
  /**
   * The order here is the reverse of the pairs above. SQLQUERY_TYPE at 65 holds the singular
   * "Consulta SQL" and SQLQUERIES_TYPE at 66 holds the plural "Consultas SQL". Code that assumes
   * odd means plural gets the opposite result for these two keys.
   */
  public  static final int SQLQUERY_TYPE             = 65;
  public  static final int SQLQUERIES_TYPE             = 66;

  // Additional Strings

  public  static final int SPEC_FORMAT            = 67;
  /**
   * SPEC_FORMAT at 67 holds "{0} (Especificación)" and BODY_FORMAT at 68 holds "{0} BODY". The {0}
   * slot comes back unfilled, and the code that reads the entry supplies the name. For example,
   * with the argument EMP_PKG the two entries become "EMP_PKG (Especificación)" and "EMP_PKG
   * BODY".
   */
  public  static final int BODY_FORMAT            = 68;
  /**
   * Position 69 holds the literal "<DEFAULT>", angle brackets included. The bundle returns the
   * text as written and applies no escaping for markup or display.
   */
  public  static final int STRING_DEFAULT_PROMPT  = 69;

  /**
   * Keys 70 to 72 resolve to "Propiedades", "Definición" and "Comentario". They are single words
   * with no mnemonic marker and no placeholder, so they can be shown exactly as returned.
   */
  public  static final int PROPERTIES            =  70;
  public  static final int DEFINITION            =  71;
  public  static final int COMMENT            =  72;

  // Menu items

  public  static final int NEW_DBLINK_MENU            =  73;
  /**
   * Menu labels 73 to 90 keep an ampersand before one letter, for example "Nuevo &Enlace de Base
   * de Datos Pública..." at 74. The ampersand is part of the stored string, and the bundle does
   * nothing with it, so any handling of the marked letter is up to the code that reads the text.
   * Keys 73 and 74 both mark the same letter E.
   */
  public  static final int NEW_PUBLIC_DBLINK_MENU     =  74;
  public  static final int NEW_SEQUENCE_MENU          =  75;
  public  static final int NEW_SYNONYM_MENU           =  76;
  public  static final int NEW_PUBLIC_SYNONYM_MENU    =  77;
  /**
   * Position 78 holds "&Índice Nuevo". It is the only label from 73 to 90 that puts the noun first
   * and the only one without a trailing ellipsis.
   */
  public  static final int NEW_INDEX_MENU             =  78;
  public  static final int NEW_TABLE_MENU             =  79;
  public  static final int NEW_TABLESPACE_MENU        =  80;
  public  static final int NEW_VIEW_MENU              =  81;
  public  static final int NEW_MVIEW_MENU             =  82;
  public  static final int NEW_MVIEWLOG_MENU          =  83;
  public  static final int NEW_TRIGGER_MENU           =  84;
  public  static final int NEW_TYPE_MENU              =  85;
  public  static final int NEW_PACKAGE_MENU           =  86;
  public  static final int NEW_PROCEDURE_MENU         =  87;
  public  static final int NEW_FUNCTION_MENU          =  88;
  /**
   * Position 89 holds "Nuevo Esquema XML...". It is the one menu label in 73 to 90 with no
   * ampersand marker, so no letter is marked in this text.
   */
  public  static final int NEW_XMLSCHEMA_MENU         =  89;
  public  static final int NEW_DIRECTORY_MENU         =  90;
  /**
   * Position 91 holds "Nuevo {0}...", a general form of the fixed menu labels above. The caller
   * supplies the object-type name as argument 0. For example, the argument Vista gives "Nuevo
   * Vista...".
   */
  public  static final int NEW_MENU_TEMPLATE          =  91;
  /**
   * Position 92 uses {0} twice and splits its text into paragraphs with "\n\n". Both slots refer
   * to the same argument index, so substitution puts the same type name into both. For example,
   * with Tabla both read "Crear Tabla" and "objeto Tabla".
   */
  public  static final int NEW_OBJECT_WIZ_DESC        =  92;
  /**
   * Position 93 differs from 92 in asking for a database folder rather than a schema folder, and
   * it has no "en el esquema actual" phrase. It also uses {0} twice for one argument.
   */
  public  static final int NEW_SYS_OBJECT_WIZ_DESC    =  93;

  // SQL Exception Alert

  public  static final int SQL_EXCEPTION_MSG        =  94;
  /**
   * SQL_EXCEPTION_MSG at 94 takes two arguments: {0} after a blank line for the error text and {1}
   * after "Código de proveedor" for the vendor code. This key, at 95, takes no arguments and
   * covers the case where there is nothing to put into 94.
   */
  public  static final int SQL_EXCEPTION_UNKNOWN_MSG=  95;
  /**
   * Positions 96 and 97 are "< &Atrás" and "&Siguiente >". The angle brackets are ordinary
   * characters that sit outside the ampersand-marked words, so they appear in the label as
   * written.
   */
  public  static final int SQL_EXCEPTION_BUTTON_BACK=  96;
  public  static final int SQL_EXCEPTION_BUTTON_NEXT=  97;
  /**
   * Position 98 holds "Error {0} de {1}". The arguments are a position and a total in that order.
   * For example, 2 and 5 give "Error 2 de 5".
   */
  public  static final int SQL_EXCEPTION_COUNT      =  98;

  // Base DB Exception

  public  static final int DB_EXCEPTION_DESC            =  99;
  /**
   * DB_EXCEPTION_DESC at 99 ("Se han encontrado varios errores:") is the plural heading and this
   * key at 100 is the singular one. The caller picks between them by the number of errors, using
   * 99 when there is more than one.
   */
  public  static final int DB_EXCEPTION_DESC_SINGLE     = 100;
  /**
   * Key 101 is the "Mostrar SQL" label, and 102 is the heading "Fallo de la siguiente sentencia
   * SQL:". Both end without a statement, so the SQL text has to be shown next to them rather than
   * placed inside the string.
   */
  public  static final int DB_EXCEPTION_SHOW_SQL        = 101;
  public  static final int DB_EXCEPTION_SHOW_SQL_DESC   = 102;
  public  static final int DB_EXCEPTION_DEFAULT_TITLE   = 103;

  // Error Confirmation

  public  static final int DB_CASCADE_OBJS            = 104;
  /**
   * Keys 104 to 107 read in sequence: 104 or 105 states that the objects cannot be dropped or
   * updated, 106 gives the dependency reason, and 107 asks whether to cascade. Position 104 is the
   * cascade form and 105 the plain form, so one of the two is chosen before 106 and 107 follow.
   */
  public  static final int DB_CASCADE_OBJS_ERR        = 105;
  public  static final int DB_CASCADE_OBJS_BECAUSE    = 106;
  public  static final int DB_CASCADE_OBJS_QU         = 107;

  // Base DBObjectPanel

  public static final int LABEL_SCHEMA = 108;
  public static final int LABEL_NAME = 109;
  /**
   * Position 110 holds "{0} no es un nombre válido para {1}.", with the rejected name first and
   * the object kind second. For example, "1X" and "Tabla" give "1X no es un nombre válido para
   * Tabla.".
   */
  public static final int INVALID_NAME_MESSAGE = 110;
  public static final int EMPTY_NAME_MESSAGE = 111;
  public static final int BASE_ERROR_TITLE = 112;
  public static final int REPLACE_CONFIRM_TITLE = 113;
  /**
   * Position 114 holds a multi-line prompt. Its {0} sits on its own line between "son:" and the
   * closing question, so an argument that itself contains newlines is shown as a block there.
   */
  public static final int REPLACE_CONFIRM_TEXT = 114;
  public static final int REPLACE_ERROR_TEXT = 115;
  /**
   * Keys 115 and 116 each take one {0}. Position 115 shows a list of properties that cannot change
   * without a replace, and 116 names a single property that requires the object to be dropped.
   */
  public static final int REPLACE_CONFIRM_WARNING = 116;
  public static final int DBOBJECT_EDIT_ERROR_TITLE = 117;
  public static final int DBOBJECT_CREATE_ERROR_TITLE = 118;
  public static final int DBOBJECT_LIST_SCHEMAS_ERROR = 119;
  public static final int DBOBJECT_CREATE_OBJ_EXISTS = 120;
  public static final int DBOBJECT_CASCADE_ERR = 121;
  /**
   * Position 122 is a complete sentence with no placeholder. The message does not name the
   * operation or the object involved.
   */
  public static final int DBOBJECT_INSUFFICIENT_PRIVS = 122;

  // Base DBList

  public static final int LIST_BUTTONS_ADD = 123;
  /**
   * Keys 123 to 126 hold the plain button texts "Agregar", "Eliminar", "Mover Arriba" and "Mover
   * Abajo", with no ampersand marker. Their tooltip forms with shortcut hints are at 167 to 172.
   */
  public static final int LIST_BUTTONS_REMOVE = 124;
  public static final int LIST_BUTTONS_UP = 125;
  public static final int LIST_BUTTONS_DOWN = 126;
  /**
   * Position 127 holds "Terminar", and VIEW_FINISH at 210 holds the same word. The text is the
   * same but the keys are separate, so either entry can be changed without touching the other.
   */
  public static final int FINISH_TITLE = 127;
  /**
   * Position 128 holds "Ha terminado de describir el {0}". The masculine article "el" is part of
   * the fixed text in front of the slot.
   */
  public static final int FINISH_TEXT = 128;
  public static final int FINISH_LABEL_TOP = 129;
  public static final int FINISH_LABEL_EDIT_TOP = 130;
  public static final int FINISH_LABEL_SQL = 131;
  public static final int FINISH_BUTTON_SAVE = 132;
  public static final int FINISH_ERROR_SAVE_TITLE = 133;
  public static final int FINISH_ERROR_SAVE = 134;
  public static final int FINISH_SAVE_FILTER_LABEL = 135;
  /**
   * Keys 136 and 137 keep the SQL keywords CREATE and UPDATE in capitals after the ampersand, and
   * 137 adds a Spanish note in parentheses. Positions 139 and 140 reuse the same keywords in "no
   * soportado" messages.
   */
  public static final int FINISH_CREATE = 136;
  public static final int FINISH_UPDATE = 137;
  public static final int DDL_TITLE = 138;
  public static final int CREATE_UNSUPPORTED = 139;
  public static final int UPDATE_UNSUPPORTED = 140;
  public static final int SQLFILE_TYPE = 141;
  /**
   * Positions 142 and 144 both hold "Script SQL" under different keys. Position 141 is "Archivo
   * SQL" and 143 is "Archivo Origen PL/SQL".
   */
  public static final int SQL_URLFILTER_TEXT = 142;
  public static final int PLSQL_URLFILTER_TEXT = 143;
  /**
   * Position 144 shares its text with 142, so the returned string alone cannot tell a caller which
   * of the two keys was used.
   */
  public static final int SQL_DOCUMENT_LABEL = 144;
  /**
   * Position 145 holds "(Usuario por Defecto)", with the parentheses stored in the string.
   */
  public static final int DEFAULT_USER = 145;

  // SynonymDlg

  public static final int SYNONYM_ERROR_TITLE = 146;
  /**
   * Synonym, sequence, PL/SQL and user-defined-type dialogs each use a title, no-name and bad-name
   * triple: 146–148, 149–151, 153–155 and 156–158. Each title takes the object name as {0}.
   */
  public static final int SYNONYM_ERROR_NO_NAME = 147;
  public static final int SYNONYM_ERROR_BAD_NAME = 148;

  // SequenceDlg

  public static final int SEQUENCE_ERROR_TITLE = 149;
  public static final int SEQUENCE_ERROR_NO_NAME = 150;
  public static final int SEQUENCE_ERROR_BAD_NAME = 151;
  /**
   * Position 152 is the one extra in the sequence group, "No se ha encontrado la secuencia {0}.".
   * It sits between the sequence triple and the PL/SQL triple, which is why the PL/SQL keys start
   * at 153.
   */
  public static final int SEQUENCE_ERROR_NOT_FOUND = 152;

  // PLSQLSourceDlg

  public static final int PLSQL_ERROR_TITLE = 153;
  public static final int PLSQL_ERROR_NO_NAME = 154;
  /**
   * Position 155 takes two arguments, the quoted name as {0} and an object kind as {1}. The
   * escaped quotes \" in the Java literal become plain double quotes around the name.
   */
  public static final int PLSQL_ERROR_BAD_NAME = 155;

  // TypeSourceDlg

  public static final int TYPE_ERROR_TITLE = 156;
  public static final int TYPE_ERROR_NO_NAME = 157;
  /**
   * Positions 154 and 157 both hold "Se debe especificar un nombre." under different keys, while
   * the bad-name texts at 155 and 158 differ.
   */
  public static final int TYPE_ERROR_BAD_NAME = 158;

  // Build Expression

  public static final int EMPTY = 159;
  /**
   * EMPTY at 159 holds the lower-case word "vacío". The alias and expression labels at 160 and 161
   * mark different letters, A and x, in their texts.
   */
  public static final int EXP_ALIAS = 160;
  public static final int EXP_EXPRESSION = 161;
  public static final int EXP_FUNCTIONS = 162;
  public static final int EXP_INVALID_EXPRESSION = 163;
  public static final int EXP_PARSE_ERROR = 164;
  public static final int EXP_PALETTE = 165;
  public static final int EXP_VALIDATE = 166;
  /**
   * Keys 167 to 172 put a keyboard hint such as "(ALT =)" inside the tooltip text. The bundle only
   * stores that hint; it does not bind the key.
   */
  public static final int EXP_NEW_TT = 167;
  public static final int EXP_REMOVE_TT = 168;
  /**
   * Position 169 shows "(ALT T)" for inserting a function. The WHERE tooltip at 250 shows "(ALT
   * F)" for the same action, so the two panels announce different letters for it.
   */
  public static final int EXP_ADD_FUNC_TT = 169;
  public static final int EXP_ADD_COLUMN_TT = 170;
  public static final int EXP_UP_TT = 171;
  public static final int EXP_DOWN_TT = 172;

  // Table From

  public static final int FROM_DESC = 173;
  /**
   * Position 174 is "D&isponibles" and 175 is "&Seleccionar Lista FROM". The keyword FROM stays in
   * capitals inside the Spanish text.
   */
  public static final int FROM_FROM_LABEL = 174;
  public static final int FROM_TO_LABEL = 175;
  public static final int FROM_DEPS = 176;
  public static final int FROM_DEPS_TITLE = 177;
  public static final int FROM_QUERY = 178;
  public static final int FROM_QUERY_DESC = 179;
  public static final int FROM_EDIT_QUERY_ERR = 180;
  public static final int EDIT_BUTTON = 181;
  public static final int JOIN_BUTTON = 182;
  public static final int JOIN_TITLE = 183;
  /**
   * Position 184 places {0} and {1} on separate lines with "\n" around the word "y". For example,
   * the arguments EMP and DEPT give four lines: "Editar UNIÓN entre ", "EMP ", "y " and "DEPT".
   */
  public static final int JOIN_DESC = 184;
  public static final int JOIN_TYPE = 185;
  public static final int JOIN_USING_COLS = 186;
  public static final int JOIN_ON_MISSING = 187;
  /**
   * Position 188 puts the parser message in {0} after a colon, so the caller's text follows "Error
   * al analizar la sentencia ON: ".
   */
  public static final int JOIN_ON_PARSE = 188;
  public static final int JOIN_COMMIT_TITLE = 189;
  public static final int JOIN_SWAP = 190;

  // View Select

  public static final int SELECT_DESC = 191;
  /**
   * Position 192 marks the letter E in "Lista S&ELECT", placing the ampersand inside the SQL
   * keyword.
   */
  public static final int SELECT_LIST_TITLE = 192;
  public static final int SELECT_TEMPL_LABEL = 193;
  public static final int SELECT_EDITOR = 194;
  public static final int SELECT_DEPS = 195;
  public static final int SELECT_DEPS_TITLE = 196;
  /**
   * Position 197 holds "Fallo en la Consulta" with no placeholder. The details have to appear
   * somewhere other than this string.
   */
  public static final int QUERY_FAILED = 197;

  // View From

  public static final int FILTER_TYPES_DIALOG_TITLE = 198;

  // View Info

  public static final int VIEW_INFO = 199;
  /**
   * Keys 199 to 210 label the view editor pages, with 201 to 207 naming one SQL clause each and
   * 208 "Toda la Consulta SQL". Other texts refer to page names by their wording, for example 262
   * points the user to "Ver Información", the text at 199.
   */
  public static final int VIEW_PICKER = 200;
  public static final int VIEW_SELECT_INFO = 201;
  public static final int VIEW_FROM_INFO = 202;
  /**
   * Position 203 is "Uniones de Clave Ajena". It sits between the FROM and WHERE clause labels in
   * the same page sequence.
   */
  public static final int VIEW_JOIN_INFO = 203;
  public static final int VIEW_WHERE_INFO = 204;
  public static final int VIEW_GROUPBY_INFO = 205;
  public static final int VIEW_HAVING_INFO = 206;
  public static final int VIEW_ORDERBY_INFO = 207;
  /**
   * Position 208 is "Toda la Consulta SQL". Position 271 asks the user to open the page with that
   * exact name, so renaming this entry would leave that instruction pointing at a name that no
   * longer appears.
   */
  public static final int VIEW_QUERY_INFO = 208;
  public static final int VIEW_CHOICE = 209;
  public static final int VIEW_FINISH = 210;
  public static final int VIEW_READ_ONLY_DESC = 211;
  public static final int VIEW_READ_ONLY = 212;
  public static final int VIEW_CHECK_OPTION = 213;
  public static final int VIEW_FORCE = 214;
  /**
   * Position 215 names the two choices in quotes: "Declarativa" and "Sólo SQL". These match 216
   * and 218 once their ampersands are removed. The \" escapes produce plain double quotes.
   */
  public static final int VIEW_CHOICE_DESC = 215;
  public static final int VIEW_CHOICE_DECL = 216;
  public static final int VIEW_CHOICE_DECL_DESC = 217;
  public static final int VIEW_CHOICE_SQL = 218;
  public static final int VIEW_CHOICE_SQL_DESC = 219;
  public static final int VIEW_NO_EXPRESSION = 220;


  // ColumnPickerPanel
  public static final int PICKER_TYPES = 221;
  /**
   * Keys 222 and 223 differ only in the final word, "ACTIVADO" or "DESACTIVADO". The caller picks
   * one by the filter's on or off state.
   */
  public static final int PICKER_TYPEFILTER_ON = 222;
  public static final int PICKER_TYPEFILTER_OFF = 223;
  public static final int PICKER_TYPE_TT = 224;

  /**
   * PICKER_SCHEMA at 225 is "E&squema:", while LABEL_SCHEMA at 108 is "&Esquema:". Both spell the
   * same word but mark different letters, so they are not interchangeable on one screen.
   */
  public static final int PICKER_SCHEMA = 225;
  public static final int PICKER_FILTER = 226;
  /**
   * Position 227 marks u in "Consulta A&utomática" and 228 marks n in "Co&nsultar". Position 236
   * refers to both by their plain text.
   */
  public static final int PICKER_AUTO_QUERY = 227;
  public static final int PICKER_QUERY = 228;

  public static final int PICKER_AVAILABLE = 229;
  public static final int PICKER_SELECTED = 230;

  public static final int PICKER_NEW_NAME = 231;

  public static final int PICKER_CONFIRM_REMOVE = 232;
  public static final int PICKER_CONFIRM_REMOVE_TITLE = 233;
  public static final int PICKER_PROGRESS_TITLE = 234;
  public static final int PICKER_PROGRESS_TEXT = 235;
  /**
   * Position 236 quotes "Consultar" and "Consulta Automática" without ampersands and uses "\n\n"
   * to split three paragraphs. Those quoted names have to match 228 and 227 as displayed.
   */
  public static final int PICKER_EMPTY = 236;
  /**
   * Position 237 holds "El nombre {0} ya está en uso.", where {0} is the name that is already
   * taken. Position 239 uses the same slot for a name that fails database naming.
   */
  public static final int PICKER_DUP_NAME = 237;
  public static final int PICKER_NAME_TITLE = 238;
  public static final int PICKER_INV_NAME = 239;
  public static final int PICKER_EXPAND_RELATION = 240;
  public static final int PICKER_EXPAND_FK = 241;
  public static final int PICKER_NO_TYPES_ERR = 242;
  public static final int PICKER_NO_TYPES_TITLE = 243;
  /**
   * Position 244 puts the loading error in {0} after a colon: "Error al cargar esquemas: {0}".
   */
  public static final int PICKER_SCHEMA_LOAD_ERR = 244;

  // Table Where
  public static final int WHERE_DESC = 245;
  /**
   * Positions 246 and 261 both hold "Columnas D&isponibles" under different keys, so the WHERE and
   * ORDER BY panels can change their labels separately.
   */
  public static final int WHERE_TEMPL_LABEL = 246;
  public static final int WHERE_AND_TT = 247;
  public static final int WHERE_OR_TT = 248;
  public static final int WHERE_PARENTH_TT = 249;
  /**
   * Positions 247 to 251 embed their shortcut hint in the text, for example "(ALT F)" here and
   * "(ALT 9)" for parentheses at 249. Position 251 has the same text as 170, including "(ALT C)".
   */
  public static final int WHERE_FUNC_TT = 250;
  public static final int WHERE_TEMPL_TT = 251;

  // Table GroupBy
  public static final int GROUPBY_DESC = 252;
  /**
   * Positions 252 and 253 both state the same rule: GROUP BY applies only when the SELECT list
   * contains a group function. Position 253 is the message shown when that rule is not met.
   */
  public static final int GROUPBY_CANT_SET = 253;

  // Table Having
  public static final int HAVING_DESC = 254;
  /**
   * Position 255 states that HAVING needs a GROUP BY clause. It is the counterpart of the
   * description at 254.
   */
  public static final int HAVING_NO_GROUPBY = 255;

  // Table OrderBy
  public static final int ORDERBY_DESC = 256;
  public static final int ORDERBY_LIST_TITLE = 257;
  public static final int ORDERBY_ASC = 258;
  /**
   * Position 259 marks N in "Ordenación por Valores &Nulos:". It labels the null-ordering choice
   * next to the ascending/descending label at 258.
   */
  public static final int ORDERBY_NULLS = 259;
  public static final int ORDERBY_EDITOR = 260;
  public static final int ORDERBY_TEMPL_LABEL = 261;
  /**
   * Position 262 quotes {0} as the current query restriction and sends the user to "Ver
   * Información" (199). For example, the argument READ ONLY gives "(actualmente \"READ ONLY\")"
   * with plain quotes.
   */
  public static final int ORDERBY_QUERY_RESTRICTION = 262;

  // Table Query
  public static final int QUERY_DESC = 263;
  public static final int QUERY_LABEL = 264;
  public static final int QUERY_FEEDBACK = 265;
  public static final int QUERY_REVERT = 266;
  public static final int QUERY_CHECK = 267;
  public static final int QUERY_TEST = 268;
  public static final int QUERY_SUCCESS = 269;
  /**
   * Position 270 covers SQL that parses but uses unsupported features, and 271 says declarative
   * editing is off. They are separate keys for two different outcomes.
   */
  public static final int QUERY_TOO_CLEVER = 270;
  /**
   * Position 271 refers to the "Toda la Consulta SQL" page by name, so its text depends on
   * position 208 staying the same.
   */
  public static final int QUERY_DECL_FAIL = 271;
  public static final int QUERY_ORDER_BY_ON_MV = 272;

  // Finish Panel
  public static final int VIEW_FIN_DESC = 273;
  /**
   * Position 274, "Editar esta Vista", labels the check box that 273 describes. Position 273 takes
   * the view name as {0} and ends with a colon before the query text.
   */
  public static final int VIEW_FIN_EDIT = 274;
  public static final int EDIT_QUERY = 275;

  // Display Panel
  public static final int QUERY_DISPLAY_DESC = 276;
  /**
   * Positions 276 and 277 are the description and title of the display page. Position 277,
   * "Consulta SQL", shares its text with 65, which is a navigation node key.
   */
  public static final int QUERY_DISPLAY_INFO = 277;

  // Table Space Panel
  public static final int TABLESPACE_NEW                            = 278;
  public static final int TABLESPACE_EDIT                           = 279;
  public static final int TABLESPACE_STORAGE_TITLE                  = 280;
  /**
   * Position 281 is the "Tipo de Archivo:" heading, and 282 and 283 are its two choices, small
   * file and big file. Each choice marks a different letter.
   */
  public static final int TABLESPACE_INFO_LABEL_FILE_TYPE           = 281;
  public static final int TABLESPACE_INFO_LABEL_SMALLFILE           = 282;
  public static final int TABLESPACE_INFO_LABEL_BIGFILE             = 283;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_ON       = 284;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE= 285;
  public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE = 286;
  /**
   * Position 287 is a group heading with no ampersand, while the fields under it from 288 on carry
   * their own markers.
   */
  public static final int TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT  = 287;
  public static final int TABLESPACE_INFO_LABEL_EXTENT_MGMNT        = 288;
  public static final int TABLESPACE_INFO_LABEL_LOCAL               = 289;
  public static final int TABLESPACE_INFO_LABEL_DICTIONARY          = 290;
  /**
   * Positions 291 and 292 are the two allocation choices, automatic allocation or a uniform size.
   * Only 292 ends with a colon, because it is followed by a size field.
   */
  public static final int TABLESPACE_INFO_LABEL_AUTOALLOCATE        = 291;
  public static final int TABLESPACE_INFO_LABEL_UNIFORM_SIZE        = 292;
  public static final int TABLESPACE_INFO_LABEL_MIN_EXTENTS         = 293;
  public static final int TABLESPACE_INFO_LABEL_MAX_EXTENTS         = 294;
  public static final int TABLESPACE_INFO_LABEL_INIT_EXTENT         = 295;
  public static final int TABLESPACE_INFO_LABEL_NEXT_EXTENT         = 296;
  public static final int TABLESPACE_INFO_LABEL_PCT_INCREASE        = 297;
  public static final int TABLESPACE_INFO_LABEL_BLOCK_SIZE          = 298;
  public static final int TABLESPACE_INFO_LABEL_MIN_EXTENT          = 299;
  public static final int TABLESPACE_INFO_LABEL_TBSP_GROUP          = 300;
  public static final int TABLESPACE_INFO_LABEL_LOGGING             = 301;
  public static final int TABLESPACE_INFO_LABEL_FORCE_LOGGING       = 302;
  public static final int TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS    = 303;
  public static final int TABLESPACE_INFO_LABEL_DEF_STORAGE         = 304;
  public static final int TABLESPACE_INFO_LABEL_ONLINE_STATUS       = 305;
  public static final int TABLESPACE_INFO_LABEL_SEGMENT_MGMNT       = 306;
  public static final int TABLESPACE_INFO_LABEL_RETENTION           = 307;
  /**
   * Positions 308 to 310 are logging choices with no ampersand markers. They are plain option
   * texts, unlike the field labels before them.
   */
  public static final int TABLESPACE_LOGGING                        = 308;
  public static final int TABLESPACE_NOLOGGING                      = 309;
  public static final int TABLESPACE_FILE_SYSTEM_LOGGING            = 310;
  /**
   * Positions 311 to 319 hold compression choices. The OLTP choice is not in this run: it is
   * TABLESPACE_COMPRESS_FOR_OLTP at 1009. Code that treats 311 to 319 as the full set of
   * compression choices does not include it.
   */
  public static final int TABLESPACE_COMPRESS                       = 311;
  public static final int TABLESPACE_COMPRESS_FOR_ALL_OPS           = 312;
  public static final int TABLESPACE_COMPRESS_FOR_DIRECT_LOAD       = 313;
  public static final int TABLESPACE_NOCOMPRESS                     = 314;
  public static final int TABLESPACE_BASIC_COMPRESS                 = 315;
  public static final int TABLESPACE_COMPRESS_FOR_QUERY_HIGH        = 316;
  public static final int TABLESPACE_COMPRESS_FOR_QUERY_LOW         = 317;
  public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW       = 318;
  public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH      = 319;
  /**
   * Positions 320 to 324 mix English and Spanish words, for example "Offline Temporal" at 323. The
   * bundle returns each text as stored.
   */
  public static final int TABLESPACE_ONLINE                         = 320;
  public static final int TABLESPACE_OFFLINE                        = 321;
  public static final int TABLESPACE_OFFLINE_NORMAL                 = 322;
  public static final int TABLESPACE_OFFLINE_TEMPORARY              = 323;
  public static final int TABLESPACE_OFFLINE_IMMEDIATE              = 324;
  public static final int TABLESPACE_AUTO                           = 325;
  public static final int TABLESPACE_MANUAL                         = 326;
  /**
   * Positions 327 and 328 are "Garantía" and "Sin Garantía", used with the retention label at 307.
   */
  public static final int TABLESPACE_INFO_LABEL_GUARANTEE           = 327;
  public static final int TABLESPACE_INFO_LABEL_NOGUARANTEE         = 328;


  // Sequence Panel
  public static final int SEQUENCE_NEW                               = 329;
  /**
   * Positions 329 and 330 are the create and edit titles of the sequence dialog. The same
   * create/edit pattern is used at 341/342 for synonyms and 507/508 for schemas.
   */
  public static final int SEQUENCE_EDIT                              = 330;
  public static final int SEQUENCE_HEADER                            = 331;
  public static final int SEQUENCE_HEADER_DESC                       = 332;
  /**
   * Position 333 marks m in "E&mpezar por" and has no colon, unlike the labels from 334 to 336.
   */
  public static final int SEQUENCE_INFO_LABEL_START_WITH             = 333;
  public static final int SEQUENCE_INFO_LABEL_INCREMENT              = 334;
  public static final int SEQUENCE_INFO_LABEL_MIN_VALUE              = 335;
  public static final int SEQUENCE_INFO_LABEL_MAX_VALUE              = 336;
  public static final int SEQUENCE_INFO_LABEL_CYCLE                  = 337;
  public static final int SEQUENCE_INFO_LABEL_CACHE                  = 338;
  public static final int SEQUENCE_INFO_LABEL_ORDER                  = 339;
  /**
   * Position 340, "Tama&ño de caché:", marks ñ. Position 338, "C&aché:", is a separate cache
   * label.
   */
  public static final int SEQUENCE_INFO_LABEL_CACHE_SIZE             = 340;


  // Synonym Panel
  public static final int SYNONYM_NEW                                = 341;
  public static final int SYNONYM_EDIT                               = 342;
  public static final int SYNONYM_HEADER                             = 343;
  public static final int SYNONYM_HEADER_DESC                        = 344;
  /**
   * Position 345 holds "Para" with no ampersand and no colon, while position 346 next to it
   * carries both.
   */
  public static final int SYNONYM_LABEL_FOR                          = 345;
  public static final int SYNONYM_LABEL_FOR_SCHEMA_NAME              = 346;
  public static final int SYNONYM_LABEL_BUTTON_OBJECT_BASED          = 347;
  public static final int SYNONYM_LABEL_BUTTON_NAME_BASED            = 348;
  public static final int SYNONYM_LABEL_NAME_BASED_NAME              = 349;
  /**
   * Position 350 is the longest warning in the synonym group. It describes cancelling, or
   * accepting and saving as name-based, as the two ways forward, and it has no placeholder.
   */
  public static final int SYNONYM_LABEL_DANGLING                     = 350;
  public static final int SYNONYM_LABEL_PUBLIC                       = 351;
  public static final int SYNONYM_NOTHING_CHOSEN                     = 352;
  /**
   * Positions 353 and 354 are the title and text of a progress display.
   */
  public static final int SYNONYM_PROGRESS_TITLE                     = 353;
  public static final int SYNONYM_PROGRESS_TEXT                      = 354;


  // Index Panel
  public static final int INDEX_INFO_TOP_LABEL              = 355;
  public static final int INDEX_HEADER_DESC                 = 356;
  /**
   * Position 357 holds the general "&Tabla:" label even though it sits in the index group.
   * Positions 605 and 658 hold similar table labels under their own keys.
   */
  public static final int LABEL_TABLE                       = 357;
  public static final int INDEX_PANEL_TITLE                 = 358;
  public static final int INDEX_PANEL_TOP_LABEL             = 359;
  public static final int INDEX_PANEL_LABEL_INDEXES         = 360;
  public static final int INDEX_PANEL_LABEL_INDEX_TYPE      = 361;
  public static final int INDEX_PANEL_LABEL_NORMAL          = 362;
  public static final int INDEX_PANEL_LABEL_DOMAIN          = 363;
  public static final int INDEX_PANEL_LABEL_INDEX_COLUMN    = 364;
  public static final int INDEX_INFO_LABEL_UNIQUENESS       = 365;
  public static final int INDEX_INFO_LABEL_NONUNIQUE        = 366;
  public static final int INDEX_INFO_LABEL_UNIQUE           = 367;
  /**
   * Positions 366 to 368 are the uniqueness choices: non-unique, unique and bitmap. Each marks a
   * different letter so that they can sit together on one panel.
   */
  public static final int INDEX_INFO_LABEL_BITMAP           = 368;
  public static final int INDEX_PANEL_TOOLTIP_ADD           = 369;
  public static final int INDEX_PANEL_TOOLTIP_REMOVE        = 370;
  public static final int INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION = 371;
  public static final int INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION = 372;
  public static final int INDEX_PANEL_TOOLTIP_MOVE_UP       = 373;
  public static final int INDEX_PANEL_TOOLTIP_MOVE_DOWN     = 374;
  public static final int INDEX_PANEL_LABEL_PROPERTIES      = 375;
  public static final int INDEX_PANEL_LABEL_EXPRESSION_LIST = 376;
  public static final int INDEX_PANEL_COLUMN_EXPRESSION     = 377;
  public static final int INDEX_PANEL_LABEL_ASC_DESC        = 378;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE       = 379;
  /**
   * Positions 380 and 381 repeat "&Esquema:" and "&Nombre:" from 108 and 109 under index-type
   * keys. The same text appears more than once so that each panel has its own key.
   */
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA = 380;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_NAME  = 381;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS  = 382;
  public static final int INDEX_PANEL_LABEL_INDEXTYPE_STATUS  = 383;
  public static final int INDEX_PANEL_LABEL_NOPARALLEL      = 384;
  public static final int INDEX_PANEL_LABEL_PARALLEL        = 385;
  public static final int INDEX_PANEL_LABEL_DEGREE          = 386;
  public static final int INDEX_PANEL_LABEL_COMPRESS        = 387;
  public static final int INDEX_PANEL_LABEL_ADVANCED        = 388;
  public static final int INDEX_COL_EXPRESSIONS_TITLE       = 389;
  public static final int INDEX_COL_EXPRESSIONS_TEXT        = 390;
  public static final int INDEX_ERROR_TITLE                 = 391;
  /**
   * Positions 392 and 405 hold the same sentence, and so do 393 and 404. The order is reversed
   * between the groups: in INDEX_ERROR the bad-name key comes before the no-name key, and in
   * INDEX_INFO_ERROR the no-name key comes first.
   */
  public static final int INDEX_ERROR_BAD_NAME              = 392;
  public static final int INDEX_ERROR_NO_NAME               = 393;
  public static final int INDEX_ERROR_NO_INDEXTYPE          = 394;
  public static final int INDEX_ERROR_INDEXTYPE_NAME        = 395;
  public static final int INDEX_ERROR_NO_COLUMNS            = 396;
  public static final int INDEX_INFO_ERROR_MISSING_TABLE    = 397;
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA   = 398;
  public static final int INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE    = 399;
  public static final int INDEX_INFO_ERROR_NO_PRIVS         = 400;
  public static final int INDEX_INFO_ERROR_NO_PRIVS_TITLE   = 401;
  /**
   * Position 402 takes the name as {0} in escaped quotes, and 403 is its title. The table group
   * uses the same pair at 557 and 558.
   */
  public static final int INDEX_INFO_ERROR_QUOTING_NAME     = 402;
  public static final int INDEX_INFO_ERROR_QUOTING_NAME_TITLE= 403;
  public static final int INDEX_INFO_ERROR_NO_NAME          = 404;
  /**
   * Position 405 equals 392 in text, and 406 gives it its own title. Position 391 takes a name as
   * {0}, while 406 takes none.
   */
  public static final int INDEX_INFO_ERROR_BAD_NAME         = 405;
  public static final int INDEX_INFO_ERROR_TITLE            = 406;
  public static final int INDEX_INFO_ERROR_OBJECT_EXISTS    = 407;
  public static final int INDEX_INFO_ERROR_BAD_SCHEMA_NAME  = 408;
  public static final int INDEX_STORAGE_TITLE               = 409;



  // New Type Panel
  public static final int NEWTYPE_CREATE_TITLE              = 410;
  /**
   * Positions 411 to 414 are the four kinds offered when creating a type: spec, spec with body,
   * table type and array type. The panel description at 417 names three of them, in a different
   * order.
   */
  public static final int NEWTYPE_DISPLAY_OBJTYPESPEC       = 411;
  public static final int NEWTYPE_DISPLAY_OBJTYPEBODY       = 412;
  /**
   * Position 413 holds "Tipo de Tabla", the same text as 538 in the table panel, although the two
   * keys belong to different panels.
   */
  public static final int NEWTYPE_DISPLAY_NESTEDTYPE        = 413;
  public static final int NEWTYPE_DISPLAY_VARRAYTYPE        = 414;


  // User Defined Type Panel
  public static final int OBJECT_TYPE_EDIT_TITLE            = 415;
  /**
   * Position 416, "Tipo de Objeto", is a header, while 415 is the edit title "Editar Tipo de
   * Objeto".
   */
  public static final int UDT_PANEL_HEADER                  = 416;
  public static final int UDT_PANEL_HEADER_DESC             = 417;
  public static final int UDT_PANEL_LABEL_TYPE              = 418;

  // New PLSQL type Panel
  public static final int NEWPLSQL_DISPLAY_PACKAGESPEC      = 419;
  /**
   * Positions 419 to 422 are the four PL/SQL kinds. Positions 421 and 422 repeat the texts of 6
   * and 4, "Procedimiento" and "Función", under separate keys.
   */
  public static final int NEWPLSQL_DISPLAY_PACKAGEBODY      = 420;
  public static final int NEWPLSQL_DISPLAY_PROCEDURE        = 421;
  public static final int NEWPLSQL_DISPLAY_FUNCTION         = 422;

  // PL/SQL Subprogram Panel
  public static final int PLSQL_PANEL_HEADER                = 423;
  public static final int PLSQL_PANEL_HEADER_DESC           = 424;
  public static final int PLSQL_PANEL_ERR                   = 425;
  public static final int PLSQL_PANEL_LABEL_TYPE            = 426;
  public static final int PLSQL_PARAMETERS                  = 427;
  /**
   * Position 428 names OUT and IN OUT in capitals as PL/SQL keywords and states that those
   * parameters cannot have a default value.
   */
  public static final int PLSQL_DEFAULTED_OUT_PARAM_ERROR   = 428;
  /**
   * Position 429 states that a function must have a return type. Neither this message nor 428
   * takes an argument, so they do not name the parameter or function involved.
   */
  public static final int PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR = 429;
  public static final int PACKAGE_CREATE_TITLE              = 430;
  public static final int PACKAGE_EDIT_TITLE                = 431;
  public static final int PROCEDURE_CREATE_TITLE            = 432;
  public static final int PROCEDURE_EDIT_TITLE              = 433;
  public static final int FUNCTION_CREATE_TITLE             = 434;
  public static final int FUNCTION_EDIT_TITLE               = 435;
  /**
   * Position 436 asks the user to save the editor contents before editing.
   */
  public static final int PLSQL_CANNOT_RENAME_DIRTY_NODE    = 436;

  // External Table Panel
  public static final int EXTTAB_TITLE                      = 437;
  public static final int EXTTAB_CHECK                      = 438;
  public static final int EXTTAB_DRIVER                     = 439;
  public static final int EXTTAB_DRIVER_TYPE                = 440;
  public static final int EXTTAB_DEF_DIR                    = 441;
  public static final int EXTTAB_REJECT                     = 442;
  public static final int EXTTAB_LOCATIONS                  = 443;
  public static final int EXTTAB_PARAMS                     = 444;
  public static final int EXTTAB_USING_CLOB                 = 445;
  public static final int EXTTAB_PROJCOL                    = 446;
  /**
   * Positions 447 and 468 both hold "<valor por defecto>" with angle brackets. Position 469 uses
   * the same bracket form for "<ninguno>".
   */
  public static final int EXTTAB_DEFAULT                    = 447;
  public static final int EXTTAB_LOC_DIR                    = 448;
  public static final int EXTTAB_LOC_SPEC                   = 449;
  public static final int EXTTAB_ADD_LOC                    = 450;
  public static final int EXTTAB_REMOVE_LOC                 = 451;

  // IOT Table Panel
  public static final int IOT_TITLE                         = 452;
  public static final int IOT_INCLUDE_COL                   = 453;
  /**
   * Position 454 is a hint sentence that explains how columns are split between the index segment
   * and the overflow segment.
   */
  public static final int IOT_INCLUDE_COL_HINT              = 454;
  public static final int IOT_PCT_THRESHOLD                 = 455;
  public static final int IOT_KEY_COMPRESSION               = 456;
  public static final int IOT_MAPPING                       = 457;
  public static final int IOT_OVERFLOW                      = 458;
  public static final int IOT_OVERFLOW_PROPS                = 459;
  /**
   * Position 460 states the valid range for key compression: off, or a number from 1 up to the key
   * column count minus 1. For example, with 3 key columns the allowed values are off, 1 and 2.
   */
  public static final int IOT_ERROR_KEY_COMPRESSION         = 460;
  public static final int IOT_OVERFLOW_STORAGE_TITLE        = 461;

  // Partition Panel
  public static final int PARTITION                         = 462;
  /**
   * Positions 462 and 463 hold the SQL keywords PARTITION and SUBPARTITION in capitals, while 464
   * is the Spanish title "Partición".
   */
  public static final int SUBPARTITION                      = 463;
  public static final int PART_TITLE                        = 464;
  public static final int PART_TYPE                         = 465;
  public static final int PART_SUB_TYPE                     = 466;
  public static final int PART_HASH_TYPE                    = 467;
  public static final int PART_DEFAULT                      = 468;
  public static final int PART_NONE                         = 469;
  public static final int PART_INDIVIDUAL                   = 470;
  public static final int PART_QUANTITY                     = 471;
  /**
   * Keys 472 to 475 are two confirm-and-title pairs, one for a change of partition type and one
   * for a change of subpartition type. Each confirm text ends with a question and has no
   * placeholder.
   */
  public static final int PART_CHANGE_TYPE_CONFIRM          = 472;
  public static final int PART_CHANGE_TYPE_CONFIRM_TITLE    = 473;
  public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM  = 474;
  public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE = 475;
  public static final int PART2_TITLE                       = 476;
  public static final int PART_SUBPART_TITLE                = 477;
  public static final int PART_PARTS                        = 478;
  public static final int PART_SUBPART_TEMPLATES            = 479;
  public static final int PART_PART_LEVEL_SPS               = 480;
  public static final int PART_PART_LEVEL_TITLE             = 481;
  public static final int PART_DETAILS                      = 482;
  public static final int PART_SUBPART_DETAILS              = 483;
  public static final int PART_NAME                         = 484;
  /**
   * Position 485 holds "&Valores: ( {0} )" with spaces inside the parentheses. For example, the
   * argument REGION gives "&Valores: ( REGION )".
   */
  public static final int PART_VALUES                       = 485;
  public static final int PART_SUBPARTS                     = 486;
  public static final int PART_HASH_SIMPLE_DEF              = 487;
  public static final int PART_HASH_TEMPLATE_SIMPLE_DEF     = 488;
  public static final int PART_HASH_SUBPART_SIMPLE_DEF      = 489;
  public static final int PART_HASH_COUNT                   = 490;
  public static final int PART_TABLESPACES                  = 491;
  public static final int PART_STORAGE_TITLE                = 492;
  public static final int PART_SUBPART_STORAGE_TITLE        = 493;
  public static final int PART_LOB_PARAMETERS_TITLE         = 494;
  public static final int PART_SUBPART_NAME_ERR             = 495;
  public static final int PART_NAME_ERR                     = 496;
  public static final int PART_MISSING_NAME_ERR             = 497;
  /**
   * Position 498 takes one argument, the partition method. Positions 499 and 500 take two, the
   * partition method as {0} and the subpartition method as {1}. For example, RANGE and HASH give
   * "Está particionando por RANGE y subparticionando por HASH.".
   */
  public static final int PART_DESC                         = 498;
  public static final int PART_SUBPART_DESC                 = 499;
  /**
   * Position 500 has the same argument order as 499 and differs only in the opening phrase, which
   * asks for subpartition templates.
   */
  public static final int PART_SUBPART_TEMPLATE_DESC        = 500;
  public static final int PART_ERROR_TITLE                  = 501;
  public static final int PART_ERROR_NO_COLUMNS             = 502;
  public static final int PART_LABEL_COMPRESS               = 503;

  // General
  public static final int GENERAL_STORAGE_BUTTON_LABEL                  = 504;
  /**
   * Positions 504 to 506 end with "..." and are labels for buttons that open storage, LOB and XML
   * type settings.
   */
  public static final int GENERAL_LOB_PARAM_BUTTON_LABEL                = 505;
  public static final int GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL       = 506;

  // Schema Panel
  public static final int SCHEMA_NEW                         = 507;
  public static final int SCHEMA_EDIT                        = 508;
  public static final int SCHEMA_HEADER                      = 509;
  public static final int SCHEMA_HEADER_DESC                 = 510;
  public static final int SCHEMA_INFO_LABEL_SCHEMA_NAME      = 511;
  /**
   * Position 512 is "Usar Pre&determinados". It closes the schema group before the column keys
   * start at 513.
   */
  public static final int SCHEMA_USE_DEFAULT                 = 512;

  // Column Panel
  public static final int COLUMN_NEW                         = 513;
  /**
   * Keys 513 to 517 are short create and edit titles for columns and constraints. Position 518,
   * the schema error title, follows them.
   */
  public static final int COLUMN_EDIT                        = 514;
  public static final int COLUMN_HEADER                      = 515;

  // Constraint Panel
  public static final int CONSTRAINT_NEW                     = 516;
  /**
   * Position 517 is "Editar Restricción". The create form at 516 reads "Nueva Restricción" rather
   * than starting with "Crear".
   */
  public static final int CONSTRAINT_EDIT                    = 517;

  // Schema Panel Error
    public static final int SCHEMA_ERROR_TITLE = 518;

  // Index Wizard
  public static final int INDEX_HEADER               = 519;
  /**
   * Keys 519 to 527 serve the index wizard. Position 520 is the wizard name, 521 and 522 the
   * create and edit titles, and 523 and 524 a title-and-text error pair.
   */
  public static final int INDEX_WIZARD_NAME          = 520;
  public static final int INDEX_WIZARD_TITLE         = 521;
  public static final int INDEX_EDITOR_TITLE         = 522;
  public static final int INDEX_WIZARD_ERROR_CREATION_TITLE  = 523;
  public static final int INDEX_WIZARD_ERROR_CREATION        = 524;
  public static final int INDEX_INFO_TITLE           = 525;
  public static final int INDEX_WELCOME_TOP          = 526;
  /**
   * Position 527 ends with "\n\nHaga clic en Siguiente para continuar.", which refers to the
   * button text "Siguiente". The same closing appears at 534.
   */
  public static final int INDEX_WELCOME_TEXT         = 527;

  // Table Wizard
  public static final int TABLE_WIZARD_NAME                 = 528;
  public static final int TABLE_WIZARD_TITLE                = 529;
  public static final int TABLE_EDITOR_TITLE                = 530;
  public static final int TABLE_WIZARD_ERROR_CREATION_TITLE = 531;
  public static final int TABLE_WIZARD_ERROR_CREATION       = 532;
  public static final int TABLE_WELCOME_TOP                 = 533;
  /**
   * Position 534 also uses "\n\n" to split its paragraphs. It is the table-wizard counterpart of
   * 527.
   */
  public static final int TABLE_WELCOME_TEXT                = 534;

  // Table Info Panel
  public static final int TABLE_INFO_TITLE                     = 535;
  public static final int TABLE_INFO_TOP_LABEL                 = 536;
  public static final int TABLE_INFO_LABEL_COMMENT             = 537;
  /**
   * Position 538 is the "Tipo de Tabla:" heading, and 539 to 543 are its five choices. The two
   * temporary choices mark different letters, T and p.
   */
  public static final int TABLE_INFO_TYPE                      = 538;
  public static final int TABLE_INFO_LABEL_SESSION             = 539;
  public static final int TABLE_INFO_LABEL_TRANSACTION         = 540;
  public static final int TABLE_INFO_LABEL_EXTERNAL            = 541;
  public static final int TABLE_INFO_LABEL_IOT                 = 542;
  public static final int TABLE_INFO_LABEL_NORMAL              = 543;
  public static final int TABLE_INFO_ADVANCED                  = 544;
  public static final int TABLE_INFO_SWITCH_TITLE              = 545;
  /**
   * Positions 546 and 547 follow the title at 545 when the table type changes. Each states which
   * items are lost: constraints for an external table, foreign keys for a temporary one.
   */
  public static final int TABLE_INFO_SWITCHTO_EXTERNAL         = 546;
  public static final int TABLE_INFO_SWITCHTO_TEMP             = 547;

  /**
   * Keys 548 to 551 label tablespace types even though they are listed in the table-panel part of
   * this class. The numbering runs straight on from 547.
   */
  public static final int TABLESPACE_INFO_TYPE                 = 548;
  public static final int TABLESPACE_INFO_LABEL_PERM           = 549;
  public static final int TABLESPACE_INFO_LABEL_TEMP           = 550;
  public static final int TABLESPACE_INFO_LABEL_UNDO           = 551;
  // Table Info Panel Error
  public static final int SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME  = 552;
  /**
   * Keys 553 to 563 follow the same pattern as the index error keys at 397 to 408, with table
   * wording. For example, 557 takes the name as {0} in escaped quotes, as 402 does.
   */
  public static final int TABLE_INFO_ERROR_MISSING_SCHEMA     = 553;
  public static final int TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE  = 554;
  public static final int TABLE_INFO_ERROR_NO_PRIVS           = 555;
  public static final int TABLE_INFO_ERROR_NO_PRIVS_TITLE     = 556;
  public static final int TABLE_INFO_ERROR_QUOTING_NAME       = 557;
  public static final int TABLE_INFO_ERROR_QUOTING_NAME_TITLE  = 558;
  public static final int TABLE_INFO_ERROR_NO_NAME            = 559;
  /**
   * Position 560 holds "\"{0}\" no es un nombre de tabla válido.", which yields the rejected name
   * inside plain double quotes.
   */
  public static final int TABLE_INFO_ERROR_BAD_NAME           = 560;
  public static final int TABLE_INFO_ERROR_TITLE              = 561;
  public static final int TABLE_INFO_ERROR_OBJECT_EXISTS      = 562;
  public static final int TABLE_INFO_ERROR_BAD_SCHEMA_NAME    = 563;

  // SimpleTable Wizard

  public static final int SIMPLETABLE_TITLE                 = 564;
  /**
   * Keys 564 to 572 serve the simple table wizard. Positions 565 and 566 mark A and E, while the
   * tooltip texts at 577 and 578 have no markers.
   */
  public static final int SIMPLETABLE_ADDCOLUMN             = 565;
  public static final int SIMPLETABLE_REMOVECOLUMN          = 566;
  public static final int SIMPLETABLE_COLUMNNAME            = 567;
  public static final int SIMPLETABLE_TYPE                  = 568;
  public static final int SIMPLETABLE_SIZE                  = 569;
  public static final int SIMPLETABLE_NOTNULL               = 570;
  /**
   * Position 571, "Clave Primaria", recurs at 674, 702 and 809 under their own keys.
   */
  public static final int SIMPLETABLE_PK                    = 571;
  public static final int SIMPLETABLE_ADVANCEDOPTS         = 572;

//============= Table Column Info Panel =========
  public static final int COLUMN_INFO_TITLE                 = 573;
  /**
   * Position 574 is "&Nombre" with no colon, while 109 is "&Nombre:" with one.
   */
  public static final int COLUMN_INFO_LABEL_NAME            = 574;
  public static final int COLUMN_INFO_TOP_LABEL             = 575;
  public static final int COLUMN_INFO_LABEL_COLUMNS         = 576;
  public static final int COLUMN_INFO_TOOLTIP_ADD           = 577;
  public static final int COLUMN_INFO_TOOLTIP_REMOVE        = 578;
  public static final int COLUMN_INFO_TOOLTIP_MOVE_UP       = 579;
  public static final int COLUMN_INFO_TOOLTIP_MOVE_DOWN     = 580;
  public static final int COLUMN_INFO_LABEL_PROPERTIES      = 581;
  public static final int COLUMN_INFO_LABEL_DATATYPE        = 582;
  public static final int COLUMN_INFO_LABEL_SIMPLE          = 583;
  public static final int COLUMN_INFO_LABEL_COMPLEX         = 584;
  public static final int COLUMN_INFO_NAME_TYPE             = 585;
  public static final int COLUMN_INFO_LABEL_TYPE            = 586;
  public static final int COLUMN_INFO_LABEL_DEFAULT         = 587;
  public static final int COLUMN_INFO_LABEL_NOT_NULL        = 588;
  public static final int COLUMN_INFO_LABEL_COMMENT         = 589;
  /**
   * Position 590 is "Copiar Columnas". The copy dialog title at 603 adds the target table as {0}.
   */
  public static final int COLUMN_INFO_TOOLTIP_COPY_COLS     = 590;

  // ============= File Specs Info Panel =========
  public static final int FILE_SPECS_INFO_TITLE                    = 591;
  public static final int FILE_SPECS_INFO_LABEL_NAME               = 592;
  /**
   * Keys 591 to 602 label data-file settings. Positions 598 to 600 repeat the wording of 284 to
   * 286 and mark the same letters.
   */
  public static final int FILE_SPECS_INFO_LABEL_FILE_SIZE          = 593;
  public static final int FILE_SPECS_INFO_LABEL_REUSE              = 594;
  public static final int FILE_SPECS_INFO_LABEL_FILE_STATUS        = 595;
  public static final int FILE_SPECS_INFO_LABEL_ONLINE             = 596;
  public static final int FILE_SPECS_INFO_LABEL_OFFLINE            = 597;
  public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON      = 598;
  public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_NEXT_SIZE       = 599;
  /**
   * Position 600 labels the maximum size field. The "&Ilimitado" label at 1011 is stored at the
   * end of the array rather than next to it.
   */
  public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_MAX_SIZE        = 600;
  public static final int FILE_SPECS_INFO_LABEL_COLUMNS            = 601;
  public static final int FILE_SPECS_INFO_LABEL_PROPERTIES         = 602;

  // ============= Copy Column Panel =========
  public static final  int COPY_COLUMN_TITLE                        = 603;
  public static final  int COPY_COLUMN_LABEL_SCHEMA                 = 604;
  public static final  int COPY_COLUMN_LABEL_TABLE                  = 605;
  public static final  int COPY_COLUMN_LABEL_COLUMNS                = 606;
  public static final  int COPY_COLUMN_LABEL_COPY                   = 607;
  /**
   * Positions 607 and 608 are the two actions offered in the copy dialog, copy and move.
   */
  public static final  int COPY_COLUMN_LABEL_MOVE                   = 608;

  //============= Column Panel Error ===========
    public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN = 609;
    public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE = 610;
    /**
     * Position 611 takes four arguments: the column as {0}, the type as {1}, and the limits as {2}
     * and {3}. For example, ENAME, VARCHAR2, 1 and 4000 give "ENAME: El tamaño de VARCHAR2 debe
     * estar entre 1 y 4000.".
     */
    public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SIZE = 611;
    public static final int COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE = 612;
    /**
     * Position 613 takes three arguments: the column, then the lower and upper scale limits. For
     * example, SAL, -84 and 127 give "La escala de SAL debe estar comprendida entre -84 y 127.".
     */
    public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SCALE = 613;
    public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME = 614;
    public static final int COLUMN_INFO_ERROR_NO_COLUMN_NAME = 615;
    public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE = 616;
    /**
     * Position 617 takes the table as {0} and the repeated name as {1}. Position 618 is its title.
     */
    public static final int COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME = 617;
    public static final int COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME = 618;
    public static final int COLUMN_INFO_ERROR_MISSING_TYPE = 619;
    public static final int COLUMN_INFO_ERROR_MISSING_TYPE_TITLE = 620;
    public static final int COLUMN_INFO_ERROR_NO_SIZE = 621;
    public static final int COLUMN_INFO_ERROR_NO_SIZE_TITLE = 622;
    public static final int COLUMN_INFO_ERROR_NO_SCALE = 623;
    public static final int COLUMN_INFO_ERROR_NO_SCALE_TITLE = 624;
    /**
     * Position 625 states that a table can have only one LONG column and takes no argument.
     * Position 639 names the existing LONG column as {0}.
     */
    public static final int COLUMN_INFO_ERROR_TWO_LONGS = 625;
    public static final int COLUMN_INFO_ERROR_TWO_LONGS_TITLE = 626;
    public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING = 627;
    public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE = 628;
    public static final int COLUMN_INFO_ERROR_DATATYPE_CHANGE = 629;
    public static final int COLUMN_INFO_ERROR_SCALE_SHRINKING = 630;
    public static final int COLUMN_INFO_ERROR_SCALE_LARGER = 631;
    public static final int COLUMN_INFO_ERROR_DEFAULT_TITLE = 632;
    /**
     * Keys 633 to 638 each start with "{0}: " for the column name. Positions 634, 635 and 637 add
     * the default value as {1}.
     */
    public static final int COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN = 633;
    public static final int COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG = 634;
    public static final int COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID = 635;
    public static final int COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG = 636;
    public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT = 637;
    /**
     * Position 638 states that character literals of several words must be in single quotes.
     */
    public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL = 638;
    public static final int COLUMN_INFO_ERROR_TOO_MANY_LONGS = 639;

  // ============= Constraints Info Panel ===========
      public static final int CONSTRAINTS_INFO_TITLE            = 640;
      /**
       * Positions 641 to 643 form a three-column header: name, type and enabled.
       */
      public static final int CONSTRAINTS_INFO_HEADER_NAME      = 641;
      public static final int CONSTRAINTS_INFO_HEADER_TYPE      = 642;
      public static final int CONSTRAINTS_INFO_HEADER_ENABLED   = 643;
      public static final int CONSTRAINTS_INFO_LABEL_TOP        = 644;
      public static final int CONSTRAINTS_INFO_LABEL_CONSTRAINTS= 645;
      public static final int CONSTRAINTS_INFO_TOOLTIP_ADD      = 646;
      public static final int CONSTRAINTS_INFO_TOOLTIP_REMOVE   = 647;

    // ============= Abstract Constraint Base Panel ===========
        public static final int CONSTRAINT_LABEL_NAME             = 648;
        /**
         * Position 649 is "&Activado" with a marker, while 643 is the plain "Activado" used as a
         * column header.
         */
        public static final int CONSTRAINT_LABEL_ENABLED          = 649;
        public static final int CONSTRAINT_BUTTON_ADD             = 650;
        public static final int CONSTRAINT_BUTTON_REMOVE          = 651;

    // ============= Check Constraint Panel ===========
          public static final int CHECK_PANEL_TITLE                 = 652;
          /**
           * Position 653 holds "Restricciones de Con&trol:", and 652 is the title without marker
           * or colon.
           */
          public static final int CHECK_PANEL_LIST_LABEL            = 653;
          public static final int CHECK_LABEL_CONDITION             = 654;

    // ============= FK Constraint Panel ===========
            public static final int FK_PANEL_TITLE                     = 655;
            public static final int FK_PANEL_LIST_LABEL                = 656;
            public static final int FK_LABEL_SCHEMA                    = 657;
            public static final int FK_LABEL_TABLE                     = 658;
            public static final int FK_LABEL_CON                       = 659;
            public static final int FK_LABEL_ASSOCIATIONS              = 660;
            public static final int FK_HEADER_COL                      = 661;
            public static final int FK_HEADER_REF                      = 662;
            public static final int FK_HEADER_REF_TAB                  = 663;
            public static final int FK_LABEL_ON_DELETE                 = 664;
            public static final int FK_BUTTON_ADD_PK                   = 665;
            /**
             * Positions 666 and 667 start with ": " because they are suffixes added after a
             * constraint name. For example, FK_DEPT gives "FK_DEPT: (Interrumpido)".
             */
            public static final int FK_PANEL_BROKEN_SUFFIX             = 666;
            public static final int FK_PANEL_UNRESOLVED_SUFFIX         = 667;
            public static final int FK_PANEL_BROKEN_TOOLTIP            = 668;
            public static final int FK_PANEL_UNRESOLVED_TOOLTIP        = 669;
            /**
             * Keys 670 to 673 each ask for one part of a name-based foreign key, in the order
             * schema, table, constraint, columns. Only 670 ends with a full stop.
             */
            public static final int NAME_BASED_FK_REQUIRES_SCHEMA_NAME = 670;
            public static final int NAME_BASED_FK_REQUIRES_TABLE_NAME  = 671;
            public static final int NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME = 672;
            public static final int NAME_BASED_FK_REQUIRES_COLUMN_NAMES = 673;

            // ============= PK Constraint Panel ===========
              public static final int PK_PANEL_TITLE                   = 674;

              // ============= Uk Constraint Panel ===========
                  public static final int UNIQUE_PANEL_TITLE                   = 675;
                  /**
                   * Positions 677 and 678 mark b and C and pair "Disponibles" with "Seleccionadas"
                   * for the two column lists.
                   */
                  public static final int UNIQUE_PANEL_LIST_LABEL              = 676;
                  public static final int UNIQUE_LIST_AVAILABLE                = 677;
                  public static final int UNIQUE_LIST_SELECTED                 = 678;

    // ============= Abstract Key Constraint Base Panel ===========
        public static final int PK_LABEL_COLUMNS                    = 679;
        /**
         * Keys 680 to 683 are key-column tooltips that follow the add, remove, up and down order
         * used at 123 to 126.
         */
        public static final int PK_TOOLTIP_ADD                      = 680;
        public static final int PK_TOOLTIP_REMOVE                   = 681;
        public static final int PK_TOOLTIP_MOVE_UP                  = 682;
        public static final int PK_TOOLTIP_MOVE_DOWN                = 683;

    // ============= Abstract Constraint Info Panel ===========
        public static final int CONSTRAINT_INFO_ERROR_DUPLICATE_NAME = 684;
        /**
         * Position 685 is the title for 684, which takes the repeated constraint name as {0}.
         */
        public static final int CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME = 685;
        public static final int CONSTRAINT_ERROR_DUPLICATE_COLUMN     = 686;
        public static final int CONSTRAINT_ERROR_MISSING_COLUMN       = 687;
        /**
         * Positions 688 to 690 take the column name as {0} and differ only in the key kind:
         * primary, unique or foreign.
         */
        public static final int PK_ERROR_INVALID_COLUMN_TYPE          = 688;
        public static final int UK_ERROR_INVALID_COLUMN_TYPE          = 689;
        public static final int FK_ERROR_INVALID_COLUMN_TYPE          = 690;
        public static final int CC_ERROR_NO_CONDITION                 = 691;

    // ============= Abstract Constraint Info Panel Error ===========
        public static final int FK_ERROR_TITLE                           = 692;
        public static final int PK_ERROR_NO_COLUMNS                      = 693;
        public static final int FK_ERROR_NO_REF_CON                      = 694;
        public static final int FK_ERROR_NO_COLUMNS                      = 695;
        /**
         * Position 696 takes four arguments in the order local column, its type, referenced
         * column, its type. For example, DEPTNO, NUMBER, ID and VARCHAR2 fill the slots left to
         * right.
         */
        public static final int FK_ERROR_MISMATCHED_COLUMN_TYPES         = 696;

  // ============= Constraints Info Panel Error ===========
        public static final int CONSTRAINTS_INFO_ERROR_BAD_NAME         = 697;
        public static final int CONSTRAINTS_INFO_ERROR_TITLE            = 698;
        /**
         * Position 699 states that a table can have only one primary key. It has no placeholder.
         */
        public static final int CONSTRAINTS_INFO_ERROR_DUP_PK           = 699;
        public static final int CONSTRAINTS_INFO_ERROR_NO_NAME          = 700;
        /**
         * Keys 701 to 703 are the display names unique, primary and foreign key. Their order
         * differs from the PK, UK, FK order used in the error keys at 688 to 690.
         */
        public static final int UK_DISPLAY_NAME                         = 701;
        public static final int PK_DISPLAY_NAME                         = 702;
        public static final int FK_DISPLAY_NAME                         = 703;
        public static final int CONSTRAINT_ERROR_ORPHANED_CONSTRAINT    = 704;
        /**
         * Position 705 puts the arguments in the order {1} de {0} and {3} de {2}. With T1, C1, T2,
         * C2 it reads "La restricción C1 de T1 ... a la restricción C2 de T2".
         */
        public static final int UK_ERROR_DUPLICATE_DEFINITION           = 705;

  // ============= Storage Info Panel ===========
        public static final int STORAGE_INFO_TITLE                       = 706;
        public static final int STORAGE_INFO_LABEL_TOP                   = 707;
        public static final int STORAGE_INFO_LABEL_SEG_ATTRS             = 708;
        public static final int STORAGE_INFO_LABEL_TABLESPACE            = 709;
        /**
         * Positions 710 and 711 are the free and used percentage labels. Their limits are stated
         * at 728 to 730.
         */
        public static final int STORAGE_INFO_LABEL_PCT_FREE              = 710;
        public static final int STORAGE_INFO_LABEL_PCT_USED              = 711;
        public static final int STORAGE_INFO_LABEL_INI_TRANS             = 712;
        public static final int STORAGE_INFO_LABEL_MAX_TRANS             = 713;
        public static final int STORAGE_INFO_BORDER_EXTENTS              = 714;
        public static final int STORAGE_INFO_BORDER_FREE_LISTS           = 715;
        public static final int STORAGE_INFO_LABEL_INITIAL_EXTENTS       = 716;
        /**
         * Positions 717 and 719 are unit labels for the initial and next extent combo boxes. They
         * have no ampersand or colon.
         */
        public static final int STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL = 717;
        public static final int STORAGE_INFO_LABEL_NEXT_EXTENTS          = 718;
        public static final int STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL = 719;
        public static final int STORAGE_INFO_LABEL_MIN_EXTENTS           = 720;
        public static final int STORAGE_INFO_LABEL_MAX_EXTENTS           = 721;
        public static final int STORAGE_INFO_LABEL_UNLIMITED             = 722;
        public static final int STORAGE_INFO_LABEL_PCT_INCREASE          = 723;
        public static final int STORAGE_INFO_LABEL_FREE_LISTS            = 724;
        public static final int STORAGE_INFO_LABEL_FREE_LIST_GROUPS      = 725;
        public static final int STORAGE_INFO_LABEL_BUFFER_POOL           = 726;
        public static final int STORAGE_INFO_LABEL_LOGGING               = 727;
        /**
         * Positions 728 and 729 give 0 to 99 as the range, and 730 states that PCTUSED plus
         * PCTFREE cannot exceed 100. For example, 60 and 40 total 100 and pass, while 60 and 50
         * total 110 and fail.
         */
        public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE      = 728;
        public static final int STORAGE_INFO_ERROR_INVALID_PCT_USED      = 729;
        /**
         * Position 730 names PCTUSED and PCTFREE as SQL keywords in capitals, while 728 and 729
         * use Spanish wording.
         */
        public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED = 730;
        /**
         * Positions 731 and 732 both give 1 to 255 as the range, one for the initial transactions
         * value and one for the maximum.
         */
        public static final int STORAGE_INFO_ERROR_INVALID_INITRANS      = 731;
        public static final int STORAGE_INFO_ERROR_INVALID_MAXTRANS      = 732;
        public static final int STORAGE_INFO_ERROR_INVALID_VALUE_TITLE   = 733;



  // FK Editor Panel
            public static final int FK_TITLE                                  = 734;
            /**
             * Positions 735 and 738 take the table as {0}. The first says "para {0}", the second
             * "en {0}".
             */
            public static final int FK_DESC                                   = 735;
            public static final int FK_COMMIT_TITLE                           = 736;

  // PK Editor Panel
            public static final int PK_TITLE                                  = 737;
            public static final int PK_DESC                                   = 738;
            public static final int PK_COMMIT_TITLE                           = 739;
            /**
             * Positions 740 and 741 both hold "Crear Columna" under different keys. Position 742
             * takes the table as {0}.
             */
            public static final int PK_ADD_COLUMN                             = 740;

  // Column Editor Panel
            public static final int COL_TITLE                                  = 741;
            /**
             * Position 742 takes the table as {0}, and 743 is its title.
             */
            public static final int COL_DESC                                   = 742;
            public static final int COL_COMMIT_TITLE                           = 743;

  // View Wizard
                    public static final int VIEW_WIZARD_NAME                   = 744;
                    public static final int VIEW_WIZARD_TITLE                  = 745;
                    public static final int VIEW_EDITOR_TITLE                  = 746;
                    public static final int VIEW_WIZARD_ERROR_CREATION_TITLE   = 747;
                    /**
                     * Positions 748 and 758 are near-identical error texts under different keys.
                     * The first says "nueva vista" and the second does not.
                     */
                    public static final int VIEW_WIZARD_ERROR_CREATION         = 748;
                    public static final int VIEW_WELCOME_TOP                   = 749;
                    public static final int VIEW_WELCOME_TEXT                  = 750;

  // View Info Panel
                    public static final int VIEW_LABEL_TOP                     = 751;
                    public static final int VIEW_LABEL_OWNER                   = 752;
                    public static final int VIEW_LABEL_QUERY                   = 753;
                    public static final int VIEW_LABEL_ALIASES                 = 754;
                    public static final int VIEW_LABEL_RESTRICTIONS            = 755;
                    public static final int VIEW_LABEL_CONSTRAINT              = 756;
                    public static final int VIEW_LABEL_REPLACE                 = 757;
                    public static final int VIEW_ERROR_MSG                     = 758;
                    public static final int VIEW_ERROR_TITLE                   = 759;
                    public static final int VIEW_ERROR_BAD_NAME                = 760;
                    /**
                     * Position 761 contains ''Sustituir si Existe'' with doubled apostrophes.
                     * Under java.text.MessageFormat rules each pair becomes one apostrophe, giving
                     * 'Sustituir si Existe' when the string is formatted that way. It also takes
                     * the view name as {0}.
                     */
                    public static final int VIEW_ERROR_OBJECT_EXISTS           = 761;
                    public static final int VIEW_INFO_ERROR_TITLE              = 762;
                    public static final int VIEW_INFO_ERROR_NO_NAME            = 763;

  // Trigger Wizard
                    public static final int TRIGGER_WIZARD_NAME                   = 764;
                    public static final int TRIGGER_WIZARD_TITLE                  = 765;
                    /**
                     * Position 766 is "Editar Disparador". Positions 764 and 765 are the wizard
                     * name and create title.
                     */
                    public static final int TRIGGER_EDITOR_TITLE                  = 766;

  // Trigger Info Panel
                    public static final int TRIGGER_TITLE                      = 767;
                    public static final int TRIGGER_LABEL_OWNER                = 768;
                    public static final int TRIGGER_LABEL_TYPE                 = 769;
                    /**
                     * Positions 770 and 771 are timing choices with markers A and D, while 769 is
                     * the trigger-type label.
                     */
                    public static final int TRIGGER_LABEL_BEFORE               = 770;
                    public static final int TRIGGER_LABEL_AFTER                = 771;
                    public static final int TRIGGER_TABLE_LABEL_OWNER          = 772;
                    public static final int TRIGGER_TABLE_LABEL_NAME           = 773;
                    public static final int TRIGGER_TABLE_LABEL_STATEMENT      = 774;
                    public static final int TRIGGER_TABLE_LABEL_ROW            = 775;
                    public static final int TRIGGER_TABLE_LABEL_AVAILABLE      = 776;
                    public static final int TRIGGER_TABLE_LABEL_SELECTED       = 777;
                    public static final int TRIGGER_TABLE_LABEL_WHEN           = 778;
                    public static final int TRIGGER_TABLE_NO_TABLE_NAME        = 779;
                    /**
                     * Keys 780 to 782 are the three DML events, with markers I, S and t.
                     */
                    public static final int TRIGGER_DML_LABEL_INSERT           = 780;
                    public static final int TRIGGER_DML_LABEL_DELETE           = 781;
                    public static final int TRIGGER_DML_LABEL_UPDATE           = 782;
                    public static final int TRIGGER_DML_LABEL_REFERENCING      = 783;
                    public static final int TRIGGER_DML_LABEL_NEW              = 784;
                    public static final int TRIGGER_DML_LABEL_OLD              = 785;
                    public static final int TRIGGER_VIEW_LABEL_OWNER           = 786;
                    public static final int TRIGGER_VIEW_LABEL_NAME            = 787;
                    public static final int TRIGGER_VIEW_NO_VIEW_NAME          = 788;
                    public static final int TRIGGER_SCHEMA_LABEL_AVAILABLE     = 789;
                    public static final int TRIGGER_SCHEMA_LABEL_SELECTED      = 790;
                    /**
                     * Position 791 holds "Valor No Válido", the same text as 612 and 733. It is
                     * the title of the trigger error group.
                     */
                    public static final int TRIGGER_ERROR_TITLE                = 791;
                    public static final int TRIGGER_ERROR_NO_OWNER             = 792;
                    public static final int TRIGGER_ERROR_NO_NAME              = 793;
                    public static final int TRIGGER_ERROR_EXCEPTION            = 794;
                    public static final int TRIGGER_ERROR_EXCEPTION_TITLE      = 795;
                    public static final int TRIGGER_ERROR_NO_TARGET            = 796;
                    public static final int TRIGGER_ERROR_NO_TARGET_OWNER      = 797;
                    public static final int TRIGGER_ERROR_NO_EVENTS            = 798;
                    public static final int TRIGGER_ERROR_NO_SCHEMA            = 799;
                    /**
                     * Position 800 takes the name as {0} in escaped quotes.
                     */
                    public static final int TRIGGER_ERROR_BAD_NAME             = 800;

 // Materialized View Wizard
                    public static final int MVIEW_WIZARD_NAME                   = 801;
                    public static final int MVIEW_WIZARD_TITLE                  = 802;
                    public static final int MVIEW_EDITOR_TITLE                  = 803;
                    /**
                     * Positions 804 and 815 both hold "Nunca" under different keys, one for the
                     * refresh type and one for the refresh period.
                     */
                    public static final int MVIEW_REFRESH_NEVER                 = 804;
                    public static final int MVIEW_REFRESH_FORCE                 = 805;
                    public static final int MVIEW_REFRESH_FAST                  = 806;
                    public static final int MVIEW_REFRESH_COMPLETE              = 807;
                    public static final int MVIEW_REFRESH_LABEL                 = 808;
                    public static final int MVIEW_REFRESH_METHOD_PRIMARY        = 809;
                    public static final int MVIEW_REFRESH_METHOD_ROWID          = 810;
                    public static final int MVIEW_REFRESH_PERIOD_AUTOMATIC      = 811;
                    public static final int MVIEW_REFRESH_PERIOD_ONDEMAND       = 812;
                    public static final int MVIEW_REFRESH_PERIOD_ONCOMMIT       = 813;
                    public static final int MVIEW_REFRESH_PERIOD_SPECIFY        = 814;
                    public static final int MVIEW_REFRESH_PERIOD_NEVER          = 815;
                    /**
                     * Keys 816 to 820 are time units from minute to month. A caller that maps
                     * units to keys in that order gets 816 for minutes and 820 for months.
                     */
                    public static final int MVIEW_REFRESH_PERIOD_REPEAT_MIN     = 816;
                    public static final int MVIEW_REFRESH_PERIOD_REPEAT_HR      = 817;
                    public static final int MVIEW_REFRESH_PERIOD_REPEAT_DAY     = 818;
                    public static final int MVIEW_REFRESH_PERIOD_REPEAT_WK      = 819;
                    public static final int MVIEW_REFRESH_PERIOD_REPEAT_MON     = 820;
                    public static final int MVIEW_BUILD_TYPE_IMMEDIATE          = 821;
                    public static final int MVIEW_BUILD_TYPE_DEFERRED           = 822;
                    /**
                     * Positions 823 and 824 are tooltips for picking the start and next refresh
                     * dates.
                     */
                    public static final int MVIEW_REFRESH_STARTTIME_TOOLTIP     = 823;
                    public static final int MVIEW_REFRESH_NEXTTIME_TOOLTIP      = 824;
                    public static final int MVIEW_INDEX_IMPLICT                 = 825;
                    public static final int MVIEW_INDEX_EXPLICT                 = 826;
                    public static final int MVIEW_REFRESH_OPTIONS               = 827;
                    public static final int MVIEW_REFRESH_WHEN                  = 828;
                    public static final int MVIEW_REFRESH_METHOD                = 829;
                    public static final int MVIEW_REFRESH_WITH                  = 830;
                    public static final int MVIEW_REFRESH_AT                    = 831;
                    public static final int MVIEW_REFRESH_NEXT                  = 832;
                    public static final int MVIEW_ROLLBACK_SEG                  = 833;
                    /**
                     * Keys 834 to 837 label the rollback segment choices: default, use, local and
                     * master.
                     */
                    public static final int MVIEW_ROLLBACK_DEFAULT              = 834;
                    public static final int MVIEW_ROLLBACK_USE                  = 835;
                    public static final int MVIEW_ROLLBACK_LOCAL                = 836;
                    public static final int MVIEW_ROLLBACK_MASTER               = 837;
                    public static final int MVIEW_CONSTRAINTS                   = 838;
                    /**
                     * Positions 839 and 840, "Obligatorio" and "Protegido", are the choices under
                     * the constraints label at 838.
                     */
                    public static final int MVIEW_CONSTRAINTS_ENF               = 839;
                    public static final int MVIEW_CONSTRAINTS_TRUST             = 840;
                    public static final int MVIEW_OPTIONS                       = 841;
                    public static final int MVIEW_OPTIONS_ENABLE_CACHE          = 842;
                    public static final int MVIEW_OPTIONS_ENABLE_CACHE_TT       = 843;
                    public static final int MVIEW_OPTIONS_BUILD_TYPE            = 844;
                    public static final int MVIEW_OPTIONS_COMPRESS              = 845;
                    public static final int MVIEW_OPTIONS_PARALLEL              = 846;
                    public static final int MVIEW_OPTIONS_PARALLEL_TT           = 847;
                    public static final int MVIEW_OPTIONS_QUERY_REWRITE         = 848;
                    /**
                     * Position 849 is an option label with a marker on i.
                     */
                    public static final int MVIEW_OPTIONS_PREBUILT              = 849;
                    public static final int MVIEW_OPTIONS_REDUCED_PRECISION     = 850;
                    public static final int MVIEW_OPTIONS_NO_REDUCED_PRECISION  = 851;
                    public static final int MVIEW_INDEX_CLAUSE                  = 852;
                    public static final int MVIEW_INDEX_TABLESPACE              = 853;
                    public static final int MVIEW_INDEX_ADD_CLAUSE              = 854;
                    public static final int MVIEW_STORAGE_TITLE                 = 855;
                    public static final int MVIEW_INDEX_STORAGE_TITLE           = 856;

// Database Link Panel
                    public static final int DBLINK_HEADER                       = 857;
                    public static final int DBLINK_HEADER_DESC                  = 858;
                    public static final int DBLINK_PROGRESS_TITLE               = 859;
                    public static final int DBLINK_PROGRESS_TEXT                = 860;
                    public static final int DBLINK_ERROR_TITLE                  = 861;
                    /**
                     * Positions 862 and 863 cover a missing and an invalid link name. Only 863
                     * takes the name as {0}, and it ends without a full stop.
                     */
                    public static final int DBLINK_ERROR_NO_NAME                = 862;
                    public static final int DBLINK_ERROR_BAD_NAME               = 863;
                    public static final int DBLINK_NEW_TITLE                    = 864;
                    public static final int DBLINK_EDIT_TITLE                   = 865;


  // Materialized View Log Wizard

                    public static final int MVIEWLOG_WIZARD_NAME                = 866;
                    public static final int MVIEWLOG_WIZARD_TITLE               = 867;
                    public static final int MVIEWLOG_EDITOR_TITLE               = 868;
                    /**
                     * Positions 869 to 878 label log settings, each with its own marker and a
                     * colon.
                     */
                    public static final int MVIEW_LOG_LABEL_MASTER_TABLE        = 869;
                    public static final int MVIEW_LOG_LABEL_TABLESPACE          = 870;
                    public static final int MVIEW_LOG_LABEL_LOGGING             = 871;
                    public static final int MVIEW_LOG_LABEL_CACHE               = 872;
                    public static final int MVIEW_LOG_LABEL_PARALLEL            = 873;
                    public static final int MVIEW_LOG_LABEL_ROWID               = 874;
                    public static final int MVIEW_LOG_LABEL_PRIMARY_KEY         = 875;
                    public static final int MVIEW_LOG_LABEL_OBJECT_ID           = 876;
                    public static final int MVIEW_LOG_LABEL_NEW_VALUES          = 877;
                    public static final int MVIEW_LOG_LABEL_SEQUENCE            = 878;
                    /**
                     * Positions 879 and 880 are the plain words "Sí" and "No" for combo box
                     * options.
                     */
                    public static final int MVIEW_LOG_CMB_OPTION_YES            = 879;
                    public static final int MVIEW_LOG_CMB_OPTION_NO             = 880;
                    public static final int MVIEW_LOG_LABEL_AVAILABLE           = 881;
                    public static final int MVIEW_LOG_LABEL_SELECTED            = 882;
                    /**
                     * Position 883 gives a possible reason for an empty master table: every table
                     * in the schema already has a log.
                     */
                    public static final int MVIEWLOG_ERROR_NO_TABLES            = 883;
                    public static final int MVIEWLOG_STORAGE_TITLE              = 884;

  // LOB Parameter Panel

                    public static final int LOB_PARAM_PANEL_TITLE               = 885;
                    public static final int LOB_PARAM_LABEL_COLUMN              = 886;
                    /**
                     * Position 887 names VARRAY in capitals as a keyword inside the Spanish text.
                     */
                    public static final int LOB_PARAM_LABEL_STORE_AS_LOB        = 887;
                    public static final int LOB_PARAM_LABEL_SEGNAME             = 888;
                    public static final int LOB_PARAM_LABEL_STORE_IN_ROW        = 889;
                    public static final int LOB_PARAM_LABEL_CHUNK               = 890;
                    public static final int LOB_PARAM_LABEL_PCTVERSION          = 891;
                    public static final int LOB_PARAM_LABEL_FREE_POOLS          = 892;
                    public static final int LOB_PARAM_LABEL_RETENTION           = 893;
                    public static final int LOB_PARAM_LABEL_CACHE               = 894;
                    /**
                     * Position 895 states that the percentage-version and retention values cannot
                     * be given together.
                     */
                    public static final int LOB_PCTVERSION_AND_RETENTION_ERROR  = 895;

  // Column Sequence Panel

                    public static final int COLSEQ_PANEL_TITLE            = 896;
                    public static final int COLSEQ_LABEL_COLUMN           = 897;
                    public static final int COLSEQ_USE_COLUMN_SEQUENCE    = 898;
                    public static final int COLSEQ_LABEL_SEQUENCE_SCHEMA  = 899;
                    public static final int COLSEQ_LABEL_SEQUENCE_NAME    = 900;
                    public static final int COLSEQ_LABEL_TRIGGER          = 901;
                    /**
                     * Position 902 is a long check-box label.
                     */
                    public static final int COLSEQ_CHECK_FOR_NULL         = 902;
                    public static final int COLSEQ_REUSE_IF_TEMPLATING    = 903;
                    /**
                     * Positions 904 and 905 report a missing trigger name and a missing sequence
                     * name.
                     */
                    public static final int COLSEQ_ERROR_MISSING_TRIGGER_NAME = 904;
                    public static final int COLSEQ_ERROR_MISSING_SEQUENCE_NAME = 905;

  // IndexPartitioningPanel

                    public static final int IPP_TITLE                     = 906;
                    public static final int IPP_BTN_TABLESPACES           = 907;
                    public static final int IPP_BTN_INDIVIDUAL            = 908;
                    /**
                     * Keys 907 to 912 are button labels. Individual and Quantity repeat the
                     * wording of 470 and 471 with markers added.
                     */
                    public static final int IPP_BTN_QUANTITY              = 909;
                    public static final int IPP_BTN_GLOBAL                = 910;
                    public static final int IPP_BTN_LOCAL                 = 911;
                    public static final int IPP_BTN_NONE                  = 912;
                    public static final int IPP_LABEL_INDEXES             = 913;
                    public static final int IPP_LABEL_TABLE_PARTITIONS    = 914;
                    /**
                     * Positions 914, 915 and 916 are three table-partition labels. Two of them
                     * mark T, and 916 has no marker.
                     */
                    public static final int IPP_LABEL_TABLE_PARTITION_SUBPARTITIONS = 915;
                    public static final int IPP_LABEL_TABLE_PARTS         = 916;
                    public static final int IPP_LABEL_INDEX_PARTS         = 917;
                    public static final int IPP_LABEL_TABLE_SUBPARTS      = 918;
                    public static final int IPP_LABEL_INDEX_PARTITION     = 919;
                    public static final int IPP_LABEL_INDEX_SUBPARTITION  = 920;
                    public static final int IPP_LABEL_TABLESPACES_BTN     = 921;
                    public static final int IPP_LABEL_PARTITIONS_BTN      = 922;
                    public static final int IPP_LABEL_TABLESPACES_TITLE   = 923;
                    public static final int IPP_LABEL_PARTITIONS_TITLE    = 924;
                    public static final int IPP_LABEL_SUBPARTITIONS_TITLE = 925;
                    public static final int IPP_LABEL_VALUES_LESS_THAN    = 926;
                    public static final int IPP_LABEL_PARTITION_COLUMN    = 927;
                    public static final int IPP_LABEL_PARTITIONING        = 928;
                    public static final int IPP_LABEL_COMPRESS            = 929;
                    public static final int IPP_LABEL_PARALLEL            = 930;
                    public static final int IPP_DESC_UNNAMED              = 931;
                    public static final int IPP_DESC_COMPOSITE            = 932;
                    public static final int IPP_DESC_TABLE_PARTITION      = 933;
                    public static final int IPP_DESC_TABLE_SUBPARTITION   = 934;
                    public static final int IPP_DESC_DOMAIN_PARTITION     = 935;
                    public static final int IPP_DESC_NO_TABLE_PARTITIONS  = 936;
                    /**
                     * Position 937 takes the partitioning method as {0}.
                     */
                    public static final int IPP_DESC_NOT_ELIGIBLE         = 937;
                    public static final int IPP_DESC_NO_PARTITION_COLUMNS = 938;
                    /**
                     * Position 939 is a fixed statement about database version support.
                     */
                    public static final int IPP_DESC_GLOBAL_HASH_NOT_SUPPORTED = 939;
                    public static final int IPP_DESC_GLOBAL_PARTITION     = 940;
                    public static final int IPP_DESC_GLOBAL_QUANTITY      = 941;
                    public static final int IPP_DESC_PARTITION_TABLESPACES= 942;
                    public static final int IPP_DESC_SUBPARTITION_TABLESPACES = 943;
                    /**
                     * Position 944 ends without a full stop and takes no argument.
                     */
                    public static final int IPP_ERROR_PARTITION_NAME      = 944;

  // XMLSchemaWizard

                    public static final int XMLSCHEMA_WIZARD_NAME         = 945;
                    public static final int XMLSCHEMA_WIZARD_TITLE        = 946;

  // XMLTypeColumnPropertiesPanel
                    public static final int XMLTYPE_COL_PROPERTIES_TITLE = 947;
                    /**
                     * Keys 948 to 953 label XMLType column settings. Positions 952 and 953 are
                     * check boxes with no colon.
                     */
                    public static final int XMLTYPE_COL_STORE_AS_LABEL  = 948;
                    public static final int XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL  = 949;
                    public static final int XMLTYPE_COL_XMLSCHEMA_LABEL  = 950;
                    public static final int XMLTYPE_COL_ELEMENT_LABEL  = 951;
                    public static final int XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL = 952;
                    public static final int XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL = 953;

  // DirectoryEditor
                    public static final int DIRECTORY_WIZARD_NAME         = 954;
                    public static final int DIRECTORY_WIZARD_TITLE        = 955;

  // PLSQLCompilerPanel
                    public static final int PLSQL_WARNINGS_SETTINGS    = 956;
                    /**
                     * Keys 957 to 960 keep the English warning category names in capitals, each
                     * marking its first letter.
                     */
                    public static final int PLSQL_WARNING_CATEGORY_ALL = 957;
                    public static final int PLSQL_WARNING_CATEGORY_INFO = 958;
                    public static final int PLSQL_WARNING_CATEGORY_SEV = 959;
                    public static final int PLSQL_WARNING_CATEGORY_PERF = 960;
                    /**
                     * Position 961 is a check-box label.
                     */
                    public static final int PLSQL_DEBUGINFO = 961;

  // Base Source Panel
                    public static final int LABEL_LOWERCASE = 962;

  // DBLinksPanel
                    public static final int DBLINK_CONNECT_STRING = 963;
                    public static final int DBLINK_HOST_NAME_TOOLTIP = 964;
                    /**
                     * Position 965 pairs with the tooltip at 966, and 967 pairs with 968, so each
                     * choice has a label and a tooltip.
                     */
                    public static final int DBLINK_CURRENT_USER = 965;
                    public static final int DBLINK_CURRENT_USER_TOOLTIP = 966;
                    public static final int DBLINK_FIXED_USER = 967;
                    public static final int DBLINK_FIXED_USER_TOOLTIP = 968;
                    public static final int DBLINK_FIXED_USER_NAME = 969;
                    /**
                     * Positions 969 to 972 are user and password labels for a fixed user and for
                     * an authentication user.
                     */
                    public static final int DBLINK_FIXED_USER_PW = 970;
                    public static final int DBLINK_AUTHEN_USER_NAME = 971;
                    public static final int DBLINK_AUTHEN_USER_PW = 972;
                    public static final int DBLINK_SHARED = 973;
                    /**
                     * Position 974 is "Conectar a" with no marker or colon.
                     */
                    public static final int DBLINK_CONNECT_TO = 974;
  // Table Properties Panel

                    public static final int TABLE_PROPS_PANEL_TITLE = 975;
                    public static final int TABLE_STORAGE_TITLE = 976;
                    public static final int TABLE_PROPS_LABEL_COMPRESS = 977;
                    public static final int TABLE_PROPS_LABEL_PARALLEL = 978;
                    /**
                     * Position 979 is a plain label, while 978 is the marked "&Paralelo:" field
                     * label.
                     */
                    public static final int TABLE_PROPS_LABEL_PARALLEL_VALUE = 979;

  // Templates
                    public static final int TEMPLATE_OBJECT_CHOOSER_TITLE = 980;
                    public static final int TEMPLATE_OBJECT_MAKE_DEFAULT = 981;
                    public static final int TEMPLATE_OBJECT_CHOOSER_HINT = 982;
                    /**
                     * Positions 982 and 983 are the short and offline forms of the chooser hint.
                     * Position 983 also names a dialog, "Propiedades de la Base de Datos Offline".
                     */
                    public static final int TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE = 983;
                    public static final int TEMPLATE_SCHEMA = 984;
                    public static final int TEMPLATE_USAGE_HINT_GENERAL = 985;
                    /**
                     * Keys 985 to 988 each take the template name as {0}. Position 985 is the bare
                     * sentence, and 986 to 988 add notes for tables, materialized views and
                     * PL/SQL.
                     */
                    public static final int TEMPLATE_USAGE_HINT_TABLE = 986;
                    public static final int TEMPLATE_USAGE_HINT_MVIEW = 987;
                    public static final int TEMPLATE_USAGE_HINT_PLSQL = 988;
                    public static final int TEMPLATE_NEW_BUTTON_LABEL = 989;
                    public static final int TEMPLATE_EDIT_BUTTON_LABEL = 990;
                    public static final int TEMPLATE_NEW_BUTTON_TOOLTIP = 991;
                    public static final int TEMPLATE_EDIT_BUTTON_TOOLTIP = 992;
                    /**
                     * Position 993 holds the single upper-case word "TEMPLATES".
                     */
                    public static final int TEMPLATE_DEFAULT_SCHEMA_NAME = 993;

  // Exec progress bar

                    public static final int EXEC_PB_TITLE = 994;
                    /**
                     * Position 995 is a title. Position 994 takes the database name as {0}.
                     */
                    public static final int EXEC_PB_OBJ_TITLE = 995;
                    /**
                     * Position 996 takes the object kind and name as {0} and {1}. For example,
                     * TABLE and EMP give "Cargando estructura de TABLE EMP...".
                     */
                    public static final int EXEC_PB_OBJ_PROGRESS = 996;
                    public static final int EXEC_CANCEL_TITLE = 997;
                    public static final int EXEC_BUILD_ERR_TITLE = 998;
                    public static final int EXEC_BUILD_ERR_TITLE2 = 999;
                    /**
                     * Position 1000 takes three arguments: kind, name and reason. For example,
                     * VIEW, V1 and a parser message give "No se ha podido crear VIEW V1 de forma
                     * declarativa: " followed by the message.
                     */
                    public static final int EXEC_DERIVED_BUILD_LOG_ERR = 1000;

  // Duplicate objects in a list

                    public static final int DUPLICATE = 1001;

  // ObjectChooser

                    public static final int CHOOSER_LOAD_FULL_LIST = 1002;

  // Source Object Editor

                    public static final int PLSQL_PARAMS_TABLE_HEADER_NAME = 1003;
                    /**
                     * Keys 1003 to 1006 are parameter table headers. Their texts repeat "Nombre"
                     * and "Tipo" from 641 and 642.
                     */
                    public static final int PLSQL_PARAMS_TABLE_HEADER_TYPE = 1004;
                    public static final int PLSQL_PARAMS_TABLE_HEADER_MODE = 1005;
                    /**
                     * Position 1006 holds "Valor por Defecto". Position 1007, the next key, holds
                     * "<nulo>" in angle brackets.
                     */
                    public static final int PLSQL_PARAMS_TABLE_HEADER_DEFAULT = 1006;

  // Storage panel for global temporary tables

                    public static final int TEMP_TABLE_TABLESPACE_NULL = 1007;

  //  Storage Panel for MATERIALIZED VIEW INDEX

                    public static final int MVIEW_INDEX_STORAGE_BUTTON_LABEL = 1008;

  // Compression

                    public static final int TABLESPACE_COMPRESS_FOR_OLTP = 1009;

  // TableSpace File Specs Info Panel

                    public static final int FILE_SPECS_INFO_LABEL_DIR_NAME = 1010;
                    /**
                     * At 1011 this is the highest key, and "&Ilimitado" is the last string in
                     * contents. The next new constant therefore takes 1012, and its string must be
                     * appended after this one.
                     */
                    public static final int FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE = 1011;

  /**
   * Returns the class's single static array, so every instance and every call returns the same
   * 1012-element table. The result depends only on that field and is never null. The method is
   * protected, so only the bundle framework and code in the same package can call it.
   */
  protected Object[] getContents()
  {
    // The field itself is returned, with no copy made here. Any code that writes into the returned
    // array would change the text for every later lookup.
    return contents;
  }

  /**
   * The resources.
   */
  private static final Object[] contents =
  {
  "Base de Datos",
  "Paquetes",
  "Paquete",
  "Funciones",
  "Función",
  "Procedimientos",
  "Procedimiento",
  "Tipos",
  "Tipo",
  "Tipos de Dato",
  "Tipo de Dato",
  "Tablas",
  "Tabla",
  "Tablespaces",
  "Tablespace",
  "Vistas",
  "Ver",
  "Disparadores",
  "Disparador",
  "Clases Java",
  "Clase Java",
  "Recursos Java",
  "Recurso de Java",
  "Orígenes Java",
  "Origen Java",
  "Secuencias",
  "Secuencia",
  "Sinónimos",
  "Sinónimo",
  "Sinónimos Públicos",
  "Sinónimo Público",
  "Esquemas",
  "Esquema",
  "Espacios de Nombres JNDI",
  "Espacio de Nombres JNDI",
  "Índices",
  "Índice",
  "Bibliotecas",
  "Biblioteca",
  "Catálogos",
  "Catálogo",
  "Bloques",
  "Bloque",
  "Columnas",
  "Columna",
  "Restricciones",
  "Restricción",
  "Restricciones de Clave Ajena",
  "Restricción de Clave Ajena",
  "Vistas Materializadas",
  "Vista Materializada",
  "Logs de Vistas Materializadas",
  "Log de Vista Materializada",
  "Papelera de Reciclaje",
  "Objetos Reciclables",
  "Enlaces de Base de Datos",
  "Enlace de Base de Datos",
  "Enlaces de Base de Datos Pública",
  "Enlace de Base de Datos Pública",
  "Directorios",
  "Directorio",
  "Esquemas XML",
  "Esquema XML",
  "Tipos de Índice",
  "Tipo de Índice",
  "Consulta SQL",
  "Consultas SQL",
  "{0} (Especificación)",
  "{0} BODY",
  "<DEFAULT>",
  "Propiedades",
  "Definición",
  "Comentario",
  "Nuevo &Enlace de Base de Datos...",
  "Nuevo &Enlace de Base de Datos Pública...",
  "Nueva Se&cuencia...",
  "Nuevo S&inónimo...",
  "Nuevo Si&nónimo Público...",
  "&Índice Nuevo",
  "Nueva &Tabla...",
  "Nuevo &Tablespace...",
  "Nueva &Vista...",
  "Nueva Vista &Materializada...",
  "Nuevo Log de Vista M&aterializada...",
  "Nuevo &Disparador...",
  "Nuevo &Tipo...",
  "Nuevo &Paquete...",
  "Nuevo &Procedimiento...",
  "Nueva &Función...",
  "Nuevo Esquema XML...",
  "Nuevo &Directorio...",
  "Nuevo {0}...",
  "Abre el recuadro de diálogo Crear {0}, en el que puede crear un nuevo objeto {0} en el esquema actual. El nuevo objeto se agregará a la base de datos.\n\nPara activar esta opción, debe seleccionar una carpeta de esquema o un objeto de una conexión a base de datos abierta en el navegador de la base de datos.",
  "Abre el recuadro de diálogo Crear {0}, en el que puede crear un nuevo objeto {0}. El nuevo objeto se agregará a la base de datos.\n\nPara activar esta opción, debe seleccionar una carpeta de base de datos o un objeto de una conexión a base de datos abierta en el navegador de la base de datos.",
  "Se ha producido un error al realizar la operación solicitada:\n\n{0}\nCódigo de proveedor {1}",
  "Se ha encontrado un error desconocido al realizar la operación.",
  "< &Atrás",
  "&Siguiente >",
  "Error {0} de {1}",
  "Se han encontrado varios errores:",
  "Se ha encontrado un error:",
  "Mostrar SQL",
  "Fallo de la siguiente sentencia SQL:",
  "Error de Base de Datos",
  "Estos objetos no se pueden eliminar o actualizar en cascada",
  "Estos objetos no se pueden eliminar o actualizar",
  "porque los siguientes objetos dependen de ellos",
  "¿Desea utilizar el método en cascada?",
  "&Esquema:",
  "&Nombre:",
  "{0} no es un nombre válido para {1}.",
  "Se debe especificar un nombre para {0}.",
  "Error en {0} {1}",
  "Confirmar Sustitución",
  "Para realizar los cambios, es necesario sustituir (o soltar y crear) el objeto en cuestión.\n\nLas propiedades modificadas que lo necesitan son:\n{0}\n¿Desea permitirlo (se pueden perder los datos)?",
  "No se pueden cambiar las siguientes propiedades sin sustituir:\n{0}",
  "Se debe borrar el objeto para cambiar la propiedad {0}",
  "Editar Error de Objeto",
  "Crear Error de Objeto",
  "Error al recuperar los esquemas",
  "Ya existe un objeto con ese nombre.",
  "No se puede realizar la actualización sin cascada.",
  "El usuario de la base de datos no tiene privilegios suficientes para realizar la operación espcificada.",
  "Agregar",
  "Eliminar",
  "Mover Arriba",
  "Mover Abajo",
  "Terminar",
  "Ha terminado de describir el {0}",
  "Al hacer clic en Terminar, el asistente creará un nuevo objeto en la base de datos. La sentencia SQL que corresponde a las opciones seleccionadas se muestra a continuación.",
  "Al hacer clic en Aceptar, el recuadro de diálogo modificará el objeto de la base de datos. La sentencia SQL que corresponde a las opciones seleccionadas se muestra a continuación.",
  "Sentencia S&QL:",
  "&Guardar...",
  "No se pueden escribir los archivos",
  "Se ha encontrado un error al intentar escribir al script de creación SQL.",
  "Archivos de Comandos SQL",
  "&CREATE",
  "&UPDATE (para la edición actual)",
  "DDL",
  "CREATE no soportado",
  "UPDATE no soportado",
  "Archivo SQL",
  "Script SQL",
  "Archivo Origen PL/SQL",
  "Script SQL",
  "(Usuario por Defecto)",
  "Error en el Sinónimo {0}",
  "Se debe especificar un nombre de sinónimo.",
  "\"{0}\" no es un nombre de sinónimo válido.",
  "Error en la Secuencia {0}",
  "Se debe especificar un nombre de secuencia.",
  "\"{0}\" no es un nombre de secuencia válido.",
  "No se ha encontrado la secuencia {0}.",
  "Error en el programa PL/SQL {0}",
  "Se debe especificar un nombre.",
  "\"{0}\" no es un nombre válido para un objeto de tipo {1}.",
  "Error en el Tipo Definido por el Usuario {0}",
  "Se debe especificar un nombre.",
  "\"{0}\" no es un nombre válido para un tipo definido por el usuario.",
  "vacío",
  "&Alias",
  "E&xpresión",
  "Funciones",
  "Expresión no válida",
  "Error al analizar la expresión:",
  "&Paleta de Expresiones",
  "&Validar",
  "Nuevo (ALT =)",
  "Suprimir (ALT -)",
  "Insertar función (ALT T)",
  "Insertar columna (ALT C)",
  "Mover Arriba (ALT U)",
  "Mover Abajo (ALT D)",
  "Seleccione los objetos que componen la lista FROM. Para asignar un alias a un objeto, selecciónelo en la parte de la derecha y utilice el campo siguiente.",
  "D&isponibles",
  "&Seleccionar Lista FROM",
  "Los objetos de FROM seleccionados tienen dependencias en la consulta SQL. Se eliminarán son la expresión FROM. ¿Está seguro?",
  "Lista FROM: Confirmar Eliminación",
  "Co&nsultar",
  "Pulse el siguiente botón para consultar la base de datos para obtener los objetos disponibles.",
  "Error Editing Sub-Query",
  "Ed&itar",
  "&Unir",
  "Editar Unión",
  "Editar UNIÓN entre \n{0} \ny \n{1}",
  "&Tipo de Unión:",
  "Seleccione al menos una columna para la sentencia USING",
  "Proporcione una condición para la sentencia ON",
  "Error al analizar la sentencia ON: {0}",
  "JOIN no válido",
  "&Intercambiar",
  "Cree y edite las expresiones que componen la lista SELECT.",
  "Lista S&ELECT",
  "Funciones y Columnas D&isponibles",
  "Editor de Expresiones SELECT",
  "Los objetos de SELECT seleccionados tienen dependencias en la consulta SQL. Se eliminarán con la expresión SELECT. ¿Seguro?",
  "Lista SELECT: Confirmar Eliminación",
  "Fallo en la Consulta",
  "Tipos de Filtro",
  "Ver Información",
  "Objetos de selección rápida",
  "Cláusula SELECT",
  "Cláusula FROM",
  "Uniones de Clave Ajena",
  "Cláusula WHERE",
  "Cláusula GROUP BY",
  "Cláusula HAVING",
  "Cláusula ORDER BY",
  "Toda la Consulta SQL",
  "Método de Creación de Selección de Vista",
  "Terminar",
  "Limitar &Consulta",
  "Sól&o Lectura",
  "&Opción de Comprobación",
  "&Forzar al Crear",
  "Seleccione cómo desea crear la vista. Para crearla de forma declarativa y crear la consulta SQL con ayuda para elegir las columnas y funciones adecuadas, seleccione \"Declarativa\". Para introducir la consulta SQL de forma manual seleccione \"Sólo SQL\".",
  "&Declarativa",
  "Seleccione esta opción si desea elegir los componentes de la vista de forma declarativa, seleccionando las tablas, vistas y columnas disponibles.",
  "&Sólo SQL",
  "Seleccione esta opción si desea introducir la consulta SQL de forma manual.",
  "Introduzca una expresión.",
  "Ti&pos de Filtro",
  "Filtro de Tipo: ACTIVADO",
  "Filtro de Tipo: DESACTIVADO",
  "Tipos:",
  "E&squema:",
  "Filtro de Nombr&e:",
  "Consulta A&utomática",
  "Co&nsultar",
  "Disp&onible:",
  "&Seleccionados:",
  "No&mbre de la Entidad:",
  "Se perderán expresiones si se han editado. ¿Seguro que desea eliminar los objetos seleccionados?",
  "Confirmar Eliminación",
  "Consulta de Base de Datos",
  "Recuperando objetos disponibles de la base de datos.",
  "Compruebe los parámetros de consulta anteriores y pulse \"Consultar\" para rellenar esta lista.\n\nSi se selecciona \"Consulta Automática\", se consultarán automáticamente los objetos.\n\nSe recordarán los valores de consulta para este panel.",
  "El nombre {0} ya está en uso.",
  "El nombre no es válido",
  "El nombre {0} no es un nombre de base de datos válido.",
  "Amplíe este nodo para columnas y claves ajenas a otras relaciones.",
  "Si se selecciona Columnas en esta clave ajena,\n se agregará la unión adecuada a la sentencia SQL.",
  "Seleccionar al menos un tipo",
  "Consulta No Válida",
  "Error al cargar esquemas: {0}",
  "Edite la cláusula WHERE. Utilice la paleta de expresiones en la parte inferior derecha para obtener ayuda en la creación de la expresión. Si desea incluir una unión, utilice una sintaxis ANSI JOIN en el cláusula FROM.",
  "Columnas D&isponibles",
  "Insertar AND (ALT A)",
  "Insertar OR (ALT O)",
  "Insertar paréntesis (ALT 9)",
  "Insertar función (ALT F)",
  "Insertar columna (ALT C)",
  "Seleccione las columnas que desea incluir en la cláusula GROUP BY. La cláusula GROUP BY sólo se puede utilizar si se utiliza una función de grupo en la cláusula SELECT.",
  "No se puede definir la sentencia GROUP BY, la cláusula SELECT no contiene ninguna función de agrupamiento.",
  "Cláusula HAVING de la consulta SQL. La cláusula GROUP BY se muestra según sea necesario.",
  "No se puede usar HAVING: No se ha definido ninguna cláusula GROUP BY.",
  "Cree y edite las expresiones que componen la lista ORDER BY.",
  "Lista &ORDER BY",
  "O&rden:",
  "Ordenación por Valores &Nulos:",
  "Editor de Expresiones ORDER BY",
  "Columnas D&isponibles",
  "No se puede utilizar ORDER BY en una vista con restricción de consulta (actualmente \"{0}\"). Consulte \"Ver Información\" para conocer la restricción.",
  "Utilice este panel para editar de forma manual la consulta SQL. Si utiliza una función no soportada o hace referencia a un objeto no disponible del esquema, ya no podrá editar de forma declarativa la consulta.",
  "Consulta SQ&L:",
  "Resultado del &Análisis de SQL:",
  "&Revertir",
  "Comprobar Sin&taxis",
  "&Consulta de Prueba",
  "No se ha encontrado ningún error en SQL.",
  "La sintaxis SQL es válida, sin embargo, la consulta no lo es y utiliza una funcionalidad no soportada.",
  "La edición declarativa está desactivada: La consulta no está soportada. Utilice el panel \"Toda la Consulta SQL\" para editar.",
  "Las cláusulas ORDER BY no se utilizan en la sentencia SELECT de Vistas Materializadas.",
  "Ha terminado la definición de la vista {0}. Pulse \"Terminar\" para crear la vista. La activación de la casilla de control que aparece a continuación le permitirá editar la vista directamente. La consulta de la vista es:",
  "Editar esta Vista",
  "Editar Consulta SQL",
  "Utilice los paneles de la izquierda para editar las diferentes partes de esta consulta.",
  "Consulta SQL",
  "Crear Tablespace",
  "Editar Tablespace",
  "Opciones de Almacenamiento de Tablespace",
  "Tipo de Archivo:",
  "&Archivo Pequeño",
  "Ar&chivo Grande",
  "A&mpliación Automática",
  "&Siguiente Tamaño:",
  "&Tamaño Máximo:",
  "Gestión de Extensiones",
  "Tipo de ge&stión",
  "Local",
  "Diccionario",
  "Asignación Au&tomática",
  "Tamaño Un&iforme:",
  "E&xtensiones Mínimas",
  "&Extensiones Máximas:",
  "&Extensión inicial:",
  "Siguiente E&xtensión:",
  "&Porcentaje de Incremento:",
  "Tamaño del B&loque:",
  "Extensión Mín&ima:",
  "&Grupo de Tablespaces:",
  "&Registro por Defecto:",
  "Registro &Forzoso",
  "&Compresión de Tabla:",
  "Almacenamiento por Defecto",
  "Estado en &Línea:",
  "Gestión de S&egmentos:",
  "&Retención:",
  "Registro",
  "Sin Registro",
  "Registro de Archivos del Sistema",
  "Comprimir",
  "Comprimir para Todas las Operaciones",
  "Comprimir para Carga Directa",
  "No Comprimir",
  "Compresión Básica",
  "Compresión Alta de Consultas",
  "Compresión Baja de Consultas",
  "Compresión Baja de Archivos",
  "Compresión Alta de Archivos",
  "Online",
  "Offline",
  "Offline Normal",
  "Offline Temporal",
  "Offline Inmediato",
  "Automático",
  "Manual",
  "Garantía",
  "Sin Garantía",
  "Crear Secuencia de Base de Datos",
  "Editar Secuencia de Base de Datos",
  "Secuencia",
  "Especifique la secuencia",
  "E&mpezar por",
  "&Incremento:",
  "Valor Mí&nimo:",
  "Valor Má&ximo:",
  "&Ciclo",
  "C&aché:",
  "&Orden",
  "Tama&ño de caché:",
  "Crear Sinónimo de Base de Datos",
  "Editar Sinónimo de Base de Datos",
  "Sinónimo",
  "Especificar el sinónimo",
  "Para",
  "Esquema de &Referencia:",
  "Basado en &objeto",
  "Basado en &nombre",
  "Nombre basado en nombre",
  "ADVERTENCIA: Este sinónimo hace referencia a un objeto que no se ha importado. Cancele este recuadro de diálogo e importe el objeto de referencia para fijarlo automáticamente. Si acepta este recuadro de diálogo, el sinónimo se guardará como sinónimo basado en nombre. Puede editarlo posteriormente para convertirlo en un sinónimo basado en objeto.",
  "&Público",
  "Debe especificar un objeto o un nombre para la referencia.",
  "Sinónimo que Rellena la Lista de Objetos de Base de Datos",
  "Cancelar la creación de sinónimo basado en nombre",
  "Especifique el propietario del índice.",
  "Especificar el índice",
  "&Tabla:",
  "Índices",
  "Especifique los detalles de los índices de la tabla. Cada índice debe tener un nombre y al menos una expresión de columna.",
  "&Índices:",
  "Tipo:",
  "N&ormal",
  "&Dominio",
  "&Columna:",
  "Unicidad:",
  "No úni&co",
  "Ú&nico",
  "&Bitmap",
  "Agregar Índice",
  "Eliminar Índice",
  "Agregar Expresión de Columna",
  "Eliminar Expresión de Columna",
  "Mover Expresión de Columna hacia Arriba",
  "Mover Expresión de Columna hacia Abajo",
  "Propiedades del Índice",
  "Índic&e:",
  "Expresión o Nombre de &Columna:",
  "&Orden:",
  "Tipo de Índice",
  "&Esquema:",
  "&Nombre:",
  "&Parámetros:",
  "Estado de la &Operación:",
  "&No Paralelo",
  "&Paralelo:",
  "&Grado:",
  "&Compresión:",
  "&Avanzadas...",
  "Expresiones de Índice",
  "Calculando expresiones de columna por defecto para el índice.",
  "Error de Índice en {0}",
  "\"{0}\" no es un nombre de índice válido.",
  "Se debe especificar un nombre de índice.",
  "Se debe especificar un tipo de índice.",
  "Nombre de tipo de índice no válido: {0}",
  "Especifique columnas antes de intentar agregar un índice",
  "Se debe especificar la tabla para el nuevo índice.",
  "Se debe especificar el esquema que contiene el nuevo índice.",
  "Falta el esquema",
  "El usuario de Oracle actual no tiene suficientes privilegios para crear un índice en el esquema especificado.",
  "Privilegios Insuficientes",
  "El nombre \"{0}\" no se ha podido convertir en un identificador válido.",
  "Identificador No Válido",
  "Se debe especificar un nombre de índice.",
  "\"{0}\" no es un nombre de índice válido.",
  "Nombre de Índice no Válido",
  "Ya existe un objeto denominado \"{0}\".",
  "\"{0}\" no es un nombre de esquema válido.",
  "Opciones de Almacenamiento de Índices",
  "Crear Tipo de Objeto",
  "Especificación de Tipo de Objeto",
  "Cuerpo y Especificación de Tipo de Objeto",
  "Tipo de Tabla",
  "Tipo de Matriz",
  "Editar Tipo de Objeto",
  "Tipo de Objeto",
  "Especifique el tipo de objeto que desea crear: Tipo de matriz, tipo de objeto o tipo de tabla. Se creará un nuevo tipo de objeto con PL/SQL básico.",
  "&Tipo:",
  "Especificación del Paquete",
  "Especificación y Cuerpo del Paquete",
  "Procedimiento",
  "Función",
  "Subprograma PL/SQL",
  "Especifique el paquete, la función o el procedimiento PL/SQL",
  "Error al crear el subprograma PL/SQL",
  "&Tipo PL/SQL:",
  "Parámetros",
  "Un parámetro OUT o IN OUT no puede tener un valor por defecto",
  "Una función debe tener un tipo de retorno",
  "Crear Paquete PL/SQL",
  "Editar Paquete PL/SQL",
  "Crear Procedimiento PL/SQL",
  "Editar Procedimiento PL/SQL",
  "Crear Función PL/SQL",
  "Editar Función PL/SQL",
  "Guarde el contenido del editor antes de editar",
  "Propiedades de la Tabla Externa",
  "Tabla &Externa",
  "Controlador de &Acceso:",
  "&Tipo de Acceso:",
  "&Directorio por Defecto",
  "Límite de &Rechazo:",
  "Especificaciones de &Ubicación:",
  "&Parámetros de Acceso:",
  "&Utilizando subconsulta de CLOB",
  "Columna de Pro&yecto:",
  "<valor por defecto>",
  "Directorio",
  "Ubicación",
  "Agregar Especificación de Ubicación",
  "Eliminar Especificación de Ubicación",
  "Propiedades Organizadas por Índices",
  "&Columna de Último Índice:",
  "Última columna que se incluirá en el segmento de índice. Las columnas restantes se incluyen en este segmento de datos de desbordamiento.",
  "Po&rcentaje de Umbral",
  "&Compresión de Claves",
  "&Tabla de Asignaciones",
  "&Desbordamiento",
  "Propiedades de Desbordamiento",
  "Compresión de Claves debe estar desactivada o se un número entre 1 y el número de columnas de clave ajena menos 1",
  "Opciones de Almacenamiento de Desbordamiento de IOT",
  "PARTITION",
  "SUBPARTITION",
  "Partición",
  "&Partición por:",
  "Subpar&tición por:",
  "&Definido por:",
  "<valor por defecto>",
  "<ninguno>",
  "Individual",
  "Cantidad",
  "Está cambiando el tipo de partición y puede tener definiciones de partición existentes. Éstas se eliminarán ya que no son válidas para el nuevo tipo. ¿Desea continuar?",
  "Confirmar Cambio de Tipo de Partición",
  "Está cambiando el tipo de subpartición y puede tener subparticiones de nivel de partición existente o definiciones de plantilla de subpartición. Éstas se eliminarán ya que no son válidas para el nuevo tipo. ¿Desea continuar?",
  "Confirmar Cambio de Tipo de Subpartición",
  "Definiciones de Partición",
  "Plantillas de Subpartición",
  "&Particiones:",
  "Plantillas de Sub&partición:",
  "Subparticiones de Nivel de &Partición:",
  "Definiciones de Subpartición de Nivel de Partición",
  "Detalles de la Partición",
  "Detalles de la Subpartición",
  "&Nombre:",
  "&Valores: ( {0} )",
  "Subpar&ticiones...",
  "&Definir Particiones Individuales",
  "&Definir Plantillas de Subpartición Individuales",
  "&Definir Subparticiones Individuales",
  "&Cantidad de Hash:",
  "Tablespaces:",
  "Opciones de Almacenamiento de Particiones",
  "Opciones de Almacenamiento de Subparticiones",
  "Parámetros Lob",
  "El nombre de una plantilla de subpartición no puede ser igual al de otra de las plantillas de la tabla.",
  "No se puede asignar a una partición el mismo nombre que a otra partición o subpartición de nivel de partición de la tabla.",
  "Los nombres de las particiones y subparticiones se deben asignar en la base de datos offline",
  "Defina las particiones. Está particionando por {0}.",
  "Defina las subparticiones. Está particionando por {0} y subparticionando por {1}.",
  "Defina las plantillas de subpartición. Está particionando por {0} y subparticionando por {1}.",
  "Error de Partición en {0}",
  "Especifique las columnas antes de intentar definir las particiones",
  "&Compresión",
  "Opciones de Alma&cenamiento...",
  "Parámetros &Lob...",
  "Propiedades de Tipo XML...",
  "Crear Esquema de Base de Datos",
  "Editar Esquema de Base de Datos",
  "Esquema",
  "Especificar el esquema",
  "Esqu&ema:",
  "Usar Pre&determinados",
  "Crear Columna",
  "Editar Columna",
  "Columna",
  "Nueva Restricción",
  "Editar Restricción",
  "Nombre de esquema no válido",
  "Índice",
  "Asistente de Índice",
  "Crear Índice",
  "Editar Índice",
  "Error al crear el índice",
  "Se ha encontrado un error al crear el nuevo índice.",
  "Nombre del Índice",
  "Bienvenido al Asistente de Creación de Índices.",
  "Este asistente le ayudará a crear un nuevo índice de base de datos. Podrá especificar la tabla para el índice y las expresiones de columna de índice\n\nHaga clic en Siguiente para continuar.",
  "Asistente de Tablas",
  "Crear Tabla",
  "Editar Tabla",
  "Error al crear la tabla",
  "Se ha encontrado un error inesperado al crear la nueva tabla.",
  "Bienvenido al Asistente de Creación de Tablas",
  "Este asistente le ayudará a crear una nueva tabla de base de datos. Podrá especificar las columnas para la tabla y crear restricciones. Opcionalmente, los valores de almacenamiento para la tabla se pueden cambiar de los valores por defecto.\n\nHaga clic en Siguiente para continuar.",
  "Nombre de la Tabla",
  "Especifique el propietario y el nombre de la tabla. Se puede especificar un comentario opcional. Para las tablas temporales, indique si los datos de la tabla deben ser específicos de la transacción o de la sesión.",
  "&Comentario:",
  "Tipo de Tabla:",
  "&Temporal (Sesión)",
  "Tem&poral (Transacción)",
  "E&xterno",
  "Organizado por &Índices",
  "&Normal",
  "Avan&zado...",
  "Confirmar Cambio de Tipo de Tabla",
  "Una tabla externa no puede tener restricciones. Todas las restricciones de esta tabla se perderán. ¿Desea continuar?",
  "Una tabla temporal no puede tener claves ajenas. Todas las claves ajenas de esta tabla se perderán. ¿Desea continuar?",
  "Tipo de Tablespace:",
  "&Permanente",
  "&Temporal",
  "&Deshacer",
  "\"{0}\" no es un nombre de paquete válido.",
  "Se debe especificar el esquema que contiene la nueva tabla.",
  "Falta el esquema",
  "Este usuario de Oracle actual no tiene privilegios suficientes para crear una tabla en el esquema especificado.",
  "Privilegios Insuficientes",
  "El nombre \"{0}\" no se ha podido convertir en un indentificador válido.",
  "Identificador no Válido",
  "Se debe especificar un nombre de tabla.",
  "\"{0}\" no es un nombre de tabla válido.",
  "Nombre de Tabla no Válido",
  "Ya existe el objeto denominado \"{0}\".",
  "\"{0}\" no es un nombre de esquema válido.",
  "Tabla",
  "&Agregar Columna",
  "&Eliminar Columna",
  "Nombre de Columna",
  "Tipo",
  "Tamaño",
  "No Nulo",
  "Clave Primaria",
  "Mostrar Opciones Avanzadas",
  "Columnas",
  "&Nombre",
  "Especifique los detalles de las columnas de esta tabla. Una tabla debe incluir al menos una columna. Cada columna debe tener un nombre y un tipo de dato.",
  "&Columnas:",
  "Agregar Columna",
  "Eliminar Columna",
  "Mover Columna hacia Arriba",
  "Mover Columna hacia Abajo",
  "Propiedades de Columna",
  "Tipo de Dato:",
  "Simpl&e",
  "Comp&lejo",
  "Tipo de Columna",
  "T&ipo:",
  "Por De&fecto:",
  "No puede &ser NULL",
  "C&omentario:",
  "Copiar Columnas",
  "Especificaciones de Archivo",
  "&Nombre de Archivo:",
  "Tamaño del &Archivo:",
  "&Reutilizar Archivo Existente",
  "Estado del Archivo:",
  "En &Línea",
  "Off&line",
  "&Ampliación Automática",
  "&Siguiente Tamaño:",
  "&Tamaño Máximo:",
  "&Especificaciones de Archivo",
  "Propiedades de Especificación de Archivo",
  "Copiar Columnas en Tabla {0}",
  "&Esquema:",
  "&Tabla:",
  "&Columnas:",
  "&Copiar",
  "&Mover",
  "La tabla {0} debe contener al menos una columna.",
  "Columna Necesaria",
  "{0}: El tamaño de {1} debe estar entre {2} y {3}.",
  "Valor No Válido",
  "La escala de {0} debe estar comprendida entre {1} y {2}.",
  "Tabla {0}: \"{1}\" no es un nombre de columna válido.",
  "Tabla {0}: Se debe especificar un nombre de columna.",
  "Nombre de Columna no Válido",
  "Tabla {0}: El nombre \"{1}\" lo utilizan varias columnas. Los nombres de columna deben ser únicos.",
  "Nombre de Columna Duplicado",
  "Debe especificar un tipo de dato válido para la columna {0}",
  "Tipo de Dato no Válido",
  "{0}: Las columnas del tipo {1} no pueden tener un tamaño especificado.",
  "Tamaño no Válido",
  "{0}: Las columnas del tipo {1} no pueden tener una escala especificada.",
  "Escala no Válida",
  "La tabla no puede tener más de una columna del tipo LONG.",
  "Especificación de Columna no Válida",
  "La reducción de tamaño de una columna no está soportada.",
  "Cambio de Columna no Soportado",
  "El cambio del tipo de dato de una columna no está soportado.",
  "La reducción de la escala de una columna no está soportada.",
  "El aumento de la escala de una columna necesita un incremento equivalente de la precisión.",
  "Valor por defecto no válido",
  "{0}: Paréntesis no coincidentes en la expresión",
  "{0}: La precisión del valor por defecto {1} es mayor que la precisión de la columna",
  "{0}: La escala del valor por defecto {1} es mayor que la escala de la columna",
  "{0}: Es valor por defecto es demasiado largo",
  "{0}: Formato de número no válido {1} para el valor por defecto",
  "{0}: Los literales de caracteres de varias palabras deben estar entre comillas simples",
  "La tabla ya contiene la columna {0} de tipo LONG",
  "Restricciones",
  "Nombre",
  "Tipo",
  "Activado",
  "Especifique las restricciones de la tabla.",
  "&Restricciones:",
  "Agregar Restricción",
  "Eliminar Restricción",
  "&Nombre:",
  "&Activado",
  "&Agregar",
  "E&liminar",
  "Restricciones de Control",
  "Restricciones de Con&trol:",
  "C&ondición:",
  "Claves Ajenas",
  "&Clave Ajena:",
  "E&squema de Referencia:",
  "&Tabla de Referencia:",
  "&Restricción de Referencia:",
  "Asoc&iaciones:",
  "Columna Local",
  "Columna de Referencia",
  "Columna de Referencia en {0}",
  "Al &Suprimir:",
  "Crear Clave &Primaria",
  ": (Interrumpido)",
  ": (Basado en Nombre)",
  "Esta restricción contiene una referencia interrumpida. La tabla de referencia no existe.",
  "Esta restricción contiene referencias a la tabla que no se han importado. Si se importa la tabla de referencia, se corregirá automáticamente.",
  "Proporcione el nombre del esquema de referencia.",
  "Proporcione el nombre de la tabla de referencia",
  "Proporcione el nombre de la restricción de referencia",
  "Proporcione una o más asociaciones entre las columnas locales y de referencia",
  "Clave Primaria",
  "Restricciones de Clave Única",
  "Restricciones de Cla&ve Única:",
  "Columnas Disponi&bles",
  "&Columnas Seleccionadas",
  "Co&lumnas:",
  "Agregar Columna de Clave",
  "Eliminar Columna de Clave",
  "Mover Columna de Clave Arriba",
  "Mover Columna de Clave Abajo",
  "El nombre \"{0}\" lo utilizan varias restricciones. Los nombres de restricción deben ser únicos.",
  "Nombre de Restricción Duplicado",
  "No se puede repetir una columna en una restricción",
  "La columna utilizada en una restricción debe existir en la relación",
  "La columna {0} no es válida en una restricción de clave primaria",
  "La columna {0} no es válida en una restricción de clave única",
  "La columna {0} no es válida en una restricción de clave ajena",
  "Una restricción de control debe definir una condición",
  "Restricción no Válida",
  "Una clave única o primaria debe definir al menos una columna.",
  "Una restricción de clave ajena hace referencia a una restricción principal o única",
  "Una restricción de clave ajena debe definir al menos una columna",
  "Los tipos no coinciden. La columna \"{0}\" es del tipo \"{1}\"; la columna de referencia \"{2}\" es del tipo \"{3}\".",
  "\"{0}\" no es un nombre de restricción válido.",
  "Restricción no Válida",
  "Una tabla no puede tener más de una restricción de clave primaria.",
  "Debe especificar un nombre de restricción.",
  "Clave Única",
  "Clave Primaria",
  "Clave Ajena",
  "Error interno: Restricción huérfana",
  "La restricción {1} de {0} se ha definido de forma idéntica a la restricción {3} de {2}",
  "Opciones de Almacenamiento",
  "Especifique las opciones de almacenamiento para la tabla.",
  "Definir Opciones de &Almacenamiento",
  "Ta&blespace:",
  "Porcentaje &Libre:",
  "Porcentaje &Utilizado:",
  "T&ransacción Inicial:",
  "Transacción Má&xima:",
  "Extensiones",
  "Listas de Bloques Libres",
  "&Inicial",
  "Unidad de Ampliación Inicial",
  "&Siguiente:",
  "Unidad de Siguientes Extensiones",
  "&Mín.:",
  "Má&x:",
  "Ilimita&do",
  "Por&centaje de Incremento:",
  "&Listas de Bloques Libres:",
  "&Grupos de Listas de Bloques Libres:",
  "&Pool de Buffers:",
  "R&egistro:",
  "El porcentaje libre debe estar entre 0 y 99.",
  "El porcentaje utilizado debe estar entre 0 y 99.",
  "La suma de PCTUSED y PCTFREE no puede exceder 100",
  "La transacción inicial debe estar comprendida entre 1 y 255.",
  "La transacción máxima debe estar comprendida entre 1 y 255.",
  "Valor No Válido",
  "Crear Clave Ajena",
  "Defina la restricción de clave ajena para {0}",
  "Restricción de Clave Ajena no Válida",
  "Crear Clave Primaria",
  "Defina la restricción de clave primaria en {0}",
  "Restricción de Clave Primaria no Válida",
  "Crear Columna",
  "Crear Columna",
  "Defina la columna en {0}",
  "Columna no Válida",
  "Asistente de Vistas",
  "Crear Vista",
  "Editar Vista",
  "Error al crear la vista",
  "Se ha encontrado un error al crear la nueva vista.",
  "Bienvenido al Asistente de Creación de Vistas",
  "Este asistente le ayudará a crear una nueva vista de base de datos. Podrá seleccionar de forma declarativa los objetos que desea incluir en la vista y, si es necesario, editar el SQL para la vista de forma manual.",
  "Especifique las opciones de la nueva vista.",
  "&Propietario:",
  "&Consulta:",
  "&Alias:",
  "&Restricción",
  "&Nombre de la Restricción:",
  "Sustituir si &Existe",
  "Se ha encontrado un error al crear la vista.",
  "Error al crear la vista",
  "\"{0}\" no es un nombre de vista válido.",
  "La vista \"{0}\" ya existe. Seleccione un nuevo nombre para la vista o active la casilla de control ''Sustituir si Existe'' para sobrescribir la vista antigua.",
  "Nombre de Vista no Válido",
  "Se debe especificar un nombre de vista.",
  "Asistente de Disparadores",
  "Crear Disparador",
  "Editar Disparador",
  "Disparador",
  "&Propietario del Disparador:",
  "T&ipo de Disparador:",
  "&Antes de",
  "&Después de",
  "Propietario de &Tabla:",
  "Nombre de la Tab&la:",
  "Nivel de &Sentencia",
  "Ni&vel de Fila",
  "Columnas Disponi&bles",
  "Columnas Sele&ccionadas",
  "C&uando:",
  "Se debe especificar un nombre de tabla para este tipo de disparador.",
  "&Insertar",
  "&Suprimir",
  "Ac&tualizar",
  "Referencia",
  "&Nuevo:",
  "&Antiguo:",
  "Propietario de Vi&sta:",
  "No&mbre de la Vista:",
  "Se debe especificar un nombre de vista para este tipo de disparador.",
  "Eventos D&isponibles",
  "Eventos Sele&ccionados",
  "Valor No Válido",
  "Especifique un propietario para este disparador.",
  "Especifique un nombre para este disparador.",
  "Se ha encontrado un error al crear el nuevo disparador.",
  "Error de Creación de Disparador",
  "Especifique un destino para este disparador.",
  "Especifique el propietario del destino del disparador.",
  "Especifique al menos un evento disparador.",
  "Especifique el esquema de destino para este evento.",
  "\"{0}\" no es un nombre de disparador válido.",
  "Asistente de Vistas Materializadas",
  "Crear Vista Materializada",
  "Editar Vista Materializada",
  "Nunca",
  "Forzar Refrescamiento",
  "Refrescamiento Rápido",
  "Refrescamiento Completo",
  "Refrescar Propiedades",
  "Clave Primaria",
  "Identificador de Fila",
  "Automática",
  "A Petición",
  "Al Confirmar",
  "Especificar",
  "Nunca",
  "Minuto",
  "Hora",
  "Día",
  "Semana",
  "Mes",
  "Inmediato",
  "Diferido",
  "Seleccione la fecha del primer refrescamiento",
  "Seleccione la fecha del siguiente refrescamiento",
  "&Agregar Índice con la Cláusula USING INDEX",
  "&Definir cero o más índices de forma explícita",
  "Opciones de Refrescamiento",
  "&Cuándo:",
  "Méto&do:",
  "T&ipo:",
  "Ini&ciar en:",
  "Si&guiente",
  "Usar Segmento de Rollbac&k",
  "Valor por De&fecto",
  "&Usar",
  "&Local",
  "Ma&estro",
  "&Restricciones",
  "Obligatorio",
  "Protegido",
  "Opciones de Vista Materializada",
  "&Activar Caché",
  "Coloque los datos a los que se accede con frecuencia en la parte superior de la caché de buffers",
  "&Tipo de Versión Interna",
  "&Compresión",
  "&Paralelo:",
  "Utilice varios threads al crear este objeto o al ejecutar DML en este objeto",
  "Activar Reescritura de &Consultas",
  "Opción Predef&inifa",
  "Precisión Reducida",
  "Sin Precisión Reducida",
  "Uso de Cláusula de Índice",
  "Tablespace de Índice",
  "Agregar Cláusula USING INDE&X",
  "Opciones de Almacenamiento de Vista Materializada",
  "Opciones de Almacenamiento de Índice de Vista Materializada",
  "Enlace de Base de Datos",
  "Especificar Enlace de Base de Datos",
  "Sinónimo que Rellena la Lista de Objetos de Base de Datos",
  "Cancelación de la Creación de un Enlace de Base de Datos Basado en Nombre",
  "Error en el enlace de base de datos {0}",
  "Se debe especificar un nombre del enlace de base de datos.",
  "\"{0}\" no es un nombre de enlace de base de datos válido",
  "Crear Enlace de Base de Datos",
  "Editar Enlace de Base de Datos",
  "Asistente de Log de Vista Materializada",
  "Crear Log de Vista Materializada",
  "Editar Log de Vista Materializada",
  "Tabla &Maestra:",
  "&Tablespace:",
  "&Registro:",
  "&Caché:",
  "&Paralelo:",
  "Identificador de &Fila:",
  "&Clave Primaria:",
  "Identificador de &Objeto:",
  "&Nuevos Valores:",
  "Se&cuencia:",
  "Sí",
  "No",
  "&Columnas de Filtro Disponibles:",
  "Columnas de Filtro S&eleccionadas",
  "No se ha definido la tabla maestra. Esto se puede deber a que todas las tablas de este esquema tienen ya un log de vista materializada.",
  "Opciones de Almacenamiento de Log de Vista Materializada",
  "Parámetros Lob",
  "&Columna:",
  "&Almacenar VARRAY como LOB:",
  "&Segmento:",
  "&Almacenar Fila",
  "Fra&gmento:",
  "Versión de &Porcentaje:",
  "Pools &Libres:",
  "&Retención",
  "&Caché:",
  "No puede especificar los valores de Versión de Porcentaje y Retención juntos",
  "Secuencias de Columnas",
  "&Columna:",
  "&Rellenar Columna de una Secuencia al Insertar",
  "Esquema de &Secuencia:",
  "&Nombre de la Secuencia:",
  "&Disparador:",
  "&Comprobar que la columna es nula antes de rellenar a partir de una secuencia",
  "Re&utilizar esta secuencia si se utiliza esta tabla como plantilla",
  "Se necesita un nombre para el disparador",
  "Se necesita un nombre para la secuencia",
  "Particiones",
  "&Tablespaces",
  "&Individual",
  "&Cantidad",
  "&Global",
  "&Local",
  "&Ninguno",
  "Índi&ce:",
  "Particiones de &Tabla:",
  "Subparticiones de Partición de &Tabla:",
  "Particiones de Tabla:",
  "Particiones de Índice:",
  "Subparticiones de Tabla:",
  "Partición de Índice",
  "Subpartición de Índice",
  "&Tablespaces...",
  "&Particiones...",
  "Tablespaces",
  "Particiones",
  "Subparticiones",
  "&Valores Menores que:",
  "Última &Columna de Partición:",
  "Partición:",
  "&Compresión",
  "&Paralelo:",
  "<sin nombre>",
  "compuesto",
  "Defina una partición de índice para cada partición de tabla.",
  "Defina una subpartición de índice para cada subpartición de tabla.",
  "Defina particiones de índice para el índice de dominio.",
  "No hay ninguna partición de tabla en la que definir particiones de índice.",
  "El índice de dominio de una tabla particionada {0} no puede estar particionado.",
  "No hay ninguna columna que se pueda seleccionar en la que definir particiones de índice global.",
  "Las particiones HASH globales no están soportadas para bases de datos anteriores a Oracle10g.",
  "Defina las particiones de índice {0}.",
  "Defina el número de particiones hash y, opcionalmente, seleccione tablespaces para almacenarlos.",
  "Seleccione el tablespaces en el que desea almacenar las particiones de índice.",
  "Seleccione el tablespaces en el que desea almacenar las subparticiones de índice.",
  "No se puede asignar a una partición de índice el mismo nombre que a otra",
  "Asistente de Esquemas XML",
  "Crear Esquema XML",
  "Propiedades de Columna de Tipo XML",
  "Alma&cenar como:",
  "&Propietario del Esquema XML:",
  "Esquema &XML:",
  "&Elemento:",
  "&Permitir Cualquier Esquema",
  "Permitir &No Esquema",
  "Asistente de Directorios",
  "Crear Directorio",
  "Compilador PL/SQL",
  "&ALL",
  "&INFORMATIONAL",
  "&SEVERE",
  "&PERFORMANCE",
  "&Generar Información de Depuración de PL/SQL",
  "&Agregar Nuevo Origen en Minúsculas",
  "Nombre de Ser&vicio:",
  "Especifique el nombre del servicio de la base de datos remota.",
  "&Usuario Actual",
  "Cree un enlace de base de datos del usuario actual. El usuario actual debe ser un usuario global con una cuenta válida en la base de datos remota.",
  "Usuario &Fijo",
  "Especifique el nombre de usuario y la contraseña que se utilizarán para conectar a la base de datos remota a través de un enlace de base de datos de usuario fijo.",
  "&Usuario:",
  "C&ontraseña:",
  "Nombre de Usuario de &Autenticación:",
  "Contrase&ña de Autenticación:",
  "Compa&rtido",
  "Conectar a",
  "Propiedades de Tabla",
  "Opciones de Almacenamiento de Tabla",
  "&Compresión",
  "&Paralelo:",
  "Valor Paralelo",
  "Seleccionar Objeto de Plantilla",
  "Usar como plantilla por &defecto para todos los {0}",
  "Especifique el objeto que desea utilizar como plantilla para crear un nuevo objeto de base de datos.",
  "Especifique el objeto que desea utilizar como plantilla para el nuevo objeto. También puede especificar que este objeto se utilice como plantilla por defecto para los nuevos objetos es ese tipo. Estos valores se pueden cambiar en cualquier momento a través del recuadro de diálogo Propiedades de la Base de Datos Offline.",
  "Esquema por &Defecto para Nuevas Plantillas:",
  "Utilizando {0} como plantilla.",
  "Utilizando {0} como plantilla. Los nombres de columnas, restricciones o índices que se han copiado de la plantilla cuyos nombres están basados en el nombre de plantilla se actualizarán para reflejar el nuevo nombre de tabla al hacer clic en Aceptar.",
  "Utilizando {0} como plantilla. Los nombres de índices copiados de la plantilla cuyos nombres están basados en el nombre de plantilla se actualizarán para reflejar el nuevo nombre de vista materializada al hacer clic en Aceptar.",
  "Utilizando {0} como plantilla. El origen no definido por las propiedades de este recuadro de diálogo se copiará de la plantilla al hacer clic en Aceptar.",
  "&Nuevo...",
  "&Editar...",
  "Agregar una nueva plantilla del tipo especificado",
  "Editar el objeto seleccionado actualmente",
  "TEMPLATES",
  "Conectado a Base de Datos {0}",
  "Cargando Objetos de Base de Datos",
  "Cargando estructura de {0} {1}...",
  "Error al cancelar la sentencia",
  "Error al cargar {0}",
  "Error al Cargar los Objetos",
  "No se ha podido crear {0} {1} de forma declarativa: {2}",
  "Usar como Plantilla...",
  "Recuperar la Lista Completa...",
  "Nombre",
  "Tipo",
  "Modo",
  "Valor por Defecto",
  "<nulo>",
  "&Opciones de Almacenamiento de Índices...",
  "Compresión de Tabla OLTP",
  "&Directorio de Archivos:",
  "&Ilimitado"
  };
}
