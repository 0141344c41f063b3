/*
 * Supplies the Brazilian Portuguese interface text for the database object tools: object-type
 * names, menu labels, wizard and dialog captions, tooltips and error messages. Each public int
 * constant is a key whose value is the position of its string in the private contents array.
 * getContents returns that array as it is. The keys run without gaps from 0 up to 1011, so the
 * constant with value N names element N of the array. A new string therefore goes at the end with
 * the next free number, because inserting one in the middle would shift every later string onto
 * the wrong key.
 */
package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The class is final, and its public members are all compile-time int constants. Java copies such
 * constants into each class that uses them, so a changed key value reaches a caller only after
 * that caller is recompiled. The only method is the protected getContents override at the bottom.
 */
public final class UIArb_pt_BR extends ArrayResourceBundle {

    /**
     * Index 0 holds the word for the database itself. It stands apart from the object-type pairs
     * that follow.
     */
    public static final int DATABASE = 0;
    /**
     * From here to MATERIALIZED_VIEW_LOG_TYPE the keys come in plural/singular pairs, with the
     * plural at an odd index and its singular at the next even one. For example, 11 is 'Tabelas'
     * and 12 is 'Tabela', and 35 is 'Índices' and 36 is 'Índice'.
     */
    public static final int PACKAGES_TYPE = 1;
    public static final int PACKAGE_TYPE = 2;
    public static final int FUNCTIONS_TYPE = 3;
    public static final int FUNCTION_TYPE = 4;
    /**
     * Both tablespace entries keep the English form, 'Tablespaces' and 'Tablespace'. Their
     * neighbours, such as tables at 11 and 12, use Portuguese words.
     */
    public static final int PROCEDURES_TYPE = 5;
    public static final int PROCEDURE_TYPE = 6;
    public static final int OBJECT_TYPES_TYPE = 7;
    public static final int OBJECT_TYPE_TYPE = 8;
    public static final int DATA_TYPES_TYPE = 9;
    public static final int DATA_TYPE_TYPE = 10;
    /**
     * All three Java pairs (classes, resources, sources) put 'Java' last, as in 19 'Classes Java'.
     * The sources pair uses the hyphenated plural 'Códigos-Fonte' and singular 'Código-Fonte'.
     */
    public static final int TABLES_TYPE = 11;
    public static final int TABLE_TYPE = 12;
    public static final int TABLESPACES_TYPE = 13;
    public static final int TABLESPACE_TYPE = 14;
    public static final int VIEWS_TYPE = 15;
    public static final int VIEW_TYPE = 16;
    public static final int TRIGGERS_TYPE = 17;
    public static final int TRIGGER_TYPE = 18;
    /**
     * Private synonyms at 27 and 28 read 'Sinônimos' and 'Sinônimo'. Public ones get a separate
     * pair at 29 and 30 rather than a prefix added at run time.
     */
    public static final int JAVA_CLASSES_TYPE = 19;
    public static final int JAVA_CLASS_TYPE = 20;
    /**
     * The public pair adds the adjective after the noun, giving 29 'Sinônimos Públicos' and 30
     * 'Sinônimo Público'. Changing the private wording at 27 or 28 therefore leaves these two
     * untouched.
     */
    public static final int JAVA_RESOURCES_TYPE = 21;
    public static final int JAVA_RESOURCE_TYPE = 22;
    public static final int JAVA_SOURCES_TYPE = 23;
    public static final int JAVA_SOURCE_TYPE = 24;
    public static final int SEQUENCES_TYPE = 25;
    public static final int SEQUENCE_TYPE = 26;
    /**
     * Index pair: 35 'Índices' and 36 'Índice'. The accented capital Í begins many later labels
     * too, such as INDEX_PANEL_LABEL_INDEXES at index 360 ('&Índices:').
     */
    public static final int SYNONYMS_TYPE = 27;
    public static final int SYNONYM_TYPE = 28;
    public static final int PUBLIC_SYNONYMS_TYPE = 29;
    public static final int PUBLIC_SYNONYM_TYPE = 30;
    public static final int SCHEMAS_TYPE = 31;
    public static final int SCHEMA_TYPE = 32;
    public static final int JNDI_NAMESPACES_TYPE = 33;
    public static final int JNDI_NAMESPACE_TYPE = 34;
    /**
     * Columns and constraints: 43 'Colunas' and 44 'Coluna', 45 'Constraints' and 46 'Constraint'.
     * The constraint words stay in English here, although CONSTRAINT_NEW at index 516 uses the
     * Portuguese 'Restrição'.
     */
    public static final int INDEXES_TYPE = 35;
    public static final int INDEX_TYPE = 36;
    public static final int LIBRARIES_TYPE = 37;
    public static final int LIBRARY_TYPE = 38;
    /**
     * The foreign-key pair spells the kind out in full, 'Constraints de Chave Estrangeira' and
     * 'Constraint de Chave Estrangeira'. The phrase 'Chave Estrangeira' also stands alone as
     * FK_DISPLAY_NAME at index 703.
     */
    public static final int CATALOGS_TYPE = 39;
    public static final int CATALOG_TYPE = 40;
    /**
     * Two materialized-view pairs: the views themselves at 49 and 50, and their logs at 51 and 52
     * ('Logs de Views Materializadas', 'Log de View Materializada'). Both keep 'View' in English.
     */
    public static final int BLOCKS_TYPE = 41;
    public static final int BLOCK_TYPE = 42;
    public static final int COLUMNS_TYPE = 43;
    public static final int COLUMN_TYPE = 44;
    /**
     * RECYCLEBIN and RECYCLEDOBJECT break both the _TYPE suffix and the plural-then-singular
     * order. Index 53 'Lixeira' names the bin itself and 54 'Objeto Reciclado' names one object in
     * it, so the odd/even reading of the block above does not describe them.
     */
    public static final int CONSTRAINTS_TYPE = 45;
    public static final int CONSTRAINT_TYPE = 46;
    /**
     * Private and public database links use different nouns. Indices 55 and 56 say 'Links de Banco
     * de Dados', while 57 and 58 say 'Vínculos de Bancos de Dados públicos', so a text search for
     * one wording will not find the other.
     */
    public static final int FKS_TYPE = 47;
    public static final int FK_TYPE = 48;
    public static final int MATERIALIZED_VIEWS_TYPE = 49;
    public static final int MATERIALIZED_VIEW_TYPE = 50;
    /**
     * Directory pair: 59 'Diretórios' and 60 'Diretório'. The same noun returns in
     * NEW_DIRECTORY_MENU at index 90 and EXTTAB_LOC_DIR at index 448.
     */
    public static final int MATERIALIZED_VIEW_LOGS_TYPE = 51;
    public static final int MATERIALIZED_VIEW_LOG_TYPE = 52;
    /**
     * XML schema pair: 61 'Esquemas XML' and 62 'Esquema XML'. It puts 'XML' after the noun,
     * unlike the English key name.
     */
    public static final int RECYCLEBIN = 53;
    public static final int RECYCLEDOBJECT = 54;
    /**
     * Index types close the pairs block with 63 'Tipos de Índice' and 64 'Tipo de Índice'. From 65
     * onward the keys are grouped by screen rather than by object type.
     */
    public static final int DATABASELINKS = 55;
    public static final int DATABASELINK = 56;
    /**
     * Unlike the pairs above, the singular comes first here: 65 is 'Consulta SQL' and 66 is
     * 'Consultas SQL'. An odd/even rule taken from the block above would pick the wrong form for
     * these two.
     */
    public static final int PUBLIC_DATABASELINKS = 57;
    public static final int PUBLIC_DATABASELINK = 58;
    /**
     * SPEC_FORMAT and BODY_FORMAT are patterns with one {0} slot for an object name. Filled with
     * PKG_A they give 'PKG_A(Especificação)', with no space before the parenthesis, and 'PKG_A
     * BODY', which keeps the SQL keyword in English.
     */
    public static final int DIRECTORIES = 59;
    public static final int DIRECTORY = 60;
    /**
     * STRING_DEFAULT_PROMPT is the upper-case '<DEFAULT>'. EXTTAB_DEFAULT at index 447 and
     * PART_DEFAULT at index 468 hold a lower-case '<default>', so the three keys differ in text
     * even though they read alike.
     */
    public static final int XML_SCHEMAS = 61;
    /**
     * PROPERTIES, DEFINITION and COMMENT are single nouns with no '&' and no colon. Most labels
     * further down carry both.
     */
    public static final int XML_SCHEMA = 62;
    public static final int INDEXTYPES = 63;
    public static final int INDEXTYPE = 64;

    public static final int SQLQUERY_TYPE = 65;
    /**
     * Feminine nouns take 'Nova' and masculine ones 'Novo'. Examples are 75 'Nova Se&quência...'
     * and 76 'Novo S&inônimo...'.
     */
    public static final int SQLQUERIES_TYPE = 66;
    public static final int SPEC_FORMAT = 67;
    public static final int BODY_FORMAT = 68;
    public static final int STRING_DEFAULT_PROMPT = 69;
    public static final int PROPERTIES = 70;
    public static final int DEFINITION = 71;
    public static final int COMMENT = 72;
    /**
     * The two materialized-view labels mark different letters inside the same word: 82 'Nova View
     * &Materializada...' and 83 'Novo Log de View M&aterializada...'.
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
    /**
     * NEW_MENU_TEMPLATE is the open form of the fixed labels above, with no '&' and always 'Novo'.
     * Filled with the text of SYNONYM_TYPE (index 28, 'Sinônimo') it reads 'Novo Sinônimo...';
     * filled with 'Tabela' it reads 'Novo Tabela...'.
     */
    public static final int NEW_MVIEW_MENU = 82;
    /**
     * NEW_OBJECT_WIZ_DESC uses {0} twice, so one argument fills both places. With 'Tabela' the
     * first sentence becomes 'Abre o diálogo Criar Tabela, no qual você cria um novo objeto de
     * Tabela no esquema atual.' The '\n\n' starts a second paragraph saying a schema folder or an
     * object of an open JDBC connection must be selected.
     */
    public static final int NEW_MVIEWLOG_MENU = 83;
    /**
     * NEW_SYS_OBJECT_WIZ_DESC is the same text for objects outside a schema, again with {0} twice.
     * It drops 'no esquema atual' and 'JDBC' and asks for a database folder instead of a schema
     * folder.
     */
    public static final int NEW_TRIGGER_MENU = 84;
    /**
     * SQL_EXCEPTION_MSG takes two arguments: {0} after a blank line and {1} after 'Código de
     * fornecedor' (vendor code). With 'tabela inexistente' and 17 it ends
     * '...solicitada:\n\ntabela inexistente\nCódigo de fornecedor 17'.
     */
    public static final int NEW_TYPE_MENU = 85;
    /**
     * SQL_EXCEPTION_UNKNOWN_MSG has no placeholder and no vendor-code line, so it needs no
     * arguments.
     */
    public static final int NEW_PACKAGE_MENU = 86;
    /**
     * The back and next labels carry their arrow inside the text: '< &Voltar' and '&Próximo >'.
     * The welcome texts at indices 527 and 534 name the second of these as 'Próximo'.
     */
    public static final int NEW_PROCEDURE_MENU = 87;
    public static final int NEW_FUNCTION_MENU = 88;
    /**
     * SQL_EXCEPTION_COUNT takes the current position and the total. For example, 2 and 5 give
     * 'Erro 2 de 5'.
     */
    public static final int NEW_XMLSCHEMA_MENU = 89;
    /**
     * DB_EXCEPTION_DESC and DB_EXCEPTION_DESC_SINGLE are plural and singular lead-ins, both ending
     * in a colon: 'Vários erros foram encontrados:' and 'Um erro foi encontrado:'.
     */
    public static final int NEW_DIRECTORY_MENU = 90;
    public static final int NEW_MENU_TEMPLATE = 91;
    /**
     * DB_EXCEPTION_SHOW_SQL is a short action text, and DB_EXCEPTION_SHOW_SQL_DESC ends in a
     * colon, 'Falha na seguinte instrução SQL:'. DB_EXCEPTION_DEFAULT_TITLE is 'Erro do Banco de
     * Dados'.
     */
    public static final int NEW_OBJECT_WIZ_DESC = 92;
    public static final int NEW_SYS_OBJECT_WIZ_DESC = 93;
    public static final int SQL_EXCEPTION_MSG = 94;
    /**
     * The four DB_CASCADE keys are pieces of one message. Indices 104 and 105 are alternative
     * headlines, with and without 'sem ser em cascata'. Index 106 starts in lower case with
     * 'porque', reading as a continuation, and 107 asks 'Deseja deletar em cascata?'.
     */
    public static final int SQL_EXCEPTION_UNKNOWN_MSG = 95;
    public static final int SQL_EXCEPTION_BUTTON_BACK = 96;
    public static final int SQL_EXCEPTION_BUTTON_NEXT = 97;
    public static final int SQL_EXCEPTION_COUNT = 98;
    /**
     * LABEL_SCHEMA marks 's' and LABEL_NAME marks 'm'. Other schema labels in the array choose
     * other letters, for example 225 'Es&quema:' and 511 'Esqu&ema:'.
     */
    public static final int DB_EXCEPTION_DESC = 99;
    public static final int DB_EXCEPTION_DESC_SINGLE = 100;
    /**
     * INVALID_NAME_MESSAGE leaves the name {0} unquoted, while the per-object messages such as
     * index 148 wrap it in double quotes. With 'x y' and 'Tabela' it reads 'x y não é um nome
     * válido para o Tabela.'
     */
    public static final int DB_EXCEPTION_SHOW_SQL = 101;
    /**
     * EMPTY_NAME_MESSAGE takes only the type. With 'Tabela' it reads 'Deve ser especificado um
     * nome para o Tabela.'
     */
    public static final int DB_EXCEPTION_SHOW_SQL_DESC = 102;
    /**
     * BASE_ERROR_TITLE puts two arguments side by side with one space between them. 'Tabela' and
     * 'EMP' give 'Erro em Tabela EMP'.
     */
    public static final int DB_EXCEPTION_DEFAULT_TITLE = 103;
    /**
     * REPLACE_CONFIRM_TITLE is the caption for the three replace texts that follow.
     */
    public static final int DB_CASCADE_OBJS = 104;
    /**
     * REPLACE_CONFIRM_TEXT and REPLACE_ERROR_TEXT place {0} on its own line after a newline, so
     * the argument can be a multi-line list of properties. REPLACE_CONFIRM_WARNING instead names
     * one property inline, as in 'É necessário eliminar objeto para alterar propriedade NOME'.
     */
    public static final int DB_CASCADE_OBJS_ERR = 105;
    public static final int DB_CASCADE_OBJS_BECAUSE = 106;
    public static final int DB_CASCADE_OBJS_QU = 107;

    public static final int LABEL_SCHEMA = 108;
    public static final int LABEL_NAME = 109;

    public static final int INVALID_NAME_MESSAGE = 110;
    public static final int EMPTY_NAME_MESSAGE = 111;
    /**
     * The LIST_BUTTONS texts are plain verbs with no '&', for example 125 'Mover para Cima'.
     */
    public static final int BASE_ERROR_TITLE = 112;

    public static final int REPLACE_CONFIRM_TITLE = 113;
    public static final int REPLACE_CONFIRM_TEXT = 114;
    public static final int REPLACE_ERROR_TEXT = 115;
    /**
     * FINISH_TEXT fills {0} with what was described. For example, 'tabela' gives 'Você acabou de
     * descrever o seu tabela'.
     */
    public static final int REPLACE_CONFIRM_WARNING = 116;

    public static final int DBOBJECT_EDIT_ERROR_TITLE = 117;
    /**
     * FINISH_LABEL_SQL marks 'Q' inside 'S&QL', and FINISH_BUTTON_SAVE is '&Salvar...'. The two
     * save-error texts that follow carry no placeholder.
     */
    public static final int DBOBJECT_CREATE_ERROR_TITLE = 118;
    public static final int DBOBJECT_LIST_SCHEMAS_ERROR = 119;
    public static final int DBOBJECT_CREATE_OBJ_EXISTS = 120;
    public static final int DBOBJECT_CASCADE_ERR = 121;
    public static final int DBOBJECT_INSUFFICIENT_PRIVS = 122;

    public static final int LIST_BUTTONS_ADD = 123;
    public static final int LIST_BUTTONS_REMOVE = 124;
    public static final int LIST_BUTTONS_UP = 125;
    public static final int LIST_BUTTONS_DOWN = 126;

    public static final int FINISH_TITLE = 127;
    public static final int FINISH_TEXT = 128;
    public static final int FINISH_LABEL_TOP = 129;
    /**
     * DEFAULT_USER is written in parentheses, '(Usuário Default)'.
     */
    public static final int FINISH_LABEL_EDIT_TOP = 130;
    /**
     * Each object kind from here to TYPE_ERROR_BAD_NAME gets a title with {0}, a no-name message
     * and a bad-name message that puts {0} in double quotes. For example, SYNONYM_ERROR_BAD_NAME
     * with 'A B' reads '"A B" não é um nome de sinônimo válido.'
     */
    public static final int FINISH_LABEL_SQL = 131;
    public static final int FINISH_BUTTON_SAVE = 132;
    public static final int FINISH_ERROR_SAVE_TITLE = 133;
    /**
     * The sequence set follows the same three-part shape as the synonym set and adds
     * SEQUENCE_ERROR_NOT_FOUND at index 152.
     */
    public static final int FINISH_ERROR_SAVE = 134;
    public static final int FINISH_SAVE_FILTER_LABEL = 135;
    public static final int FINISH_CREATE = 136;
    /**
     * SEQUENCE_ERROR_NOT_FOUND has no quotes around {0}. 'SEQ1' gives 'A sequência SEQ1 não foi
     * encontrada.'
     */
    public static final int FINISH_UPDATE = 137;
    /**
     * PLSQL_ERROR_TITLE reads 'Erro no programa PL/SQL {0}'. PLSQL_ERROR_NO_NAME at index 154 and
     * TYPE_ERROR_NO_NAME at index 157 store identical text.
     */
    public static final int DDL_TITLE = 138;
    public static final int CREATE_UNSUPPORTED = 139;
    /**
     * PLSQL_ERROR_BAD_NAME takes the name and the object kind. 'x' and 'Função' give '"x" não é um
     * nome válido para um objeto do tipo Função.'
     */
    public static final int UPDATE_UNSUPPORTED = 140;
    /**
     * The user-defined type set reads 'Erro no Tipo Definido pelo Usuário {0}' for its title. Its
     * bad-name message quotes {0} and names no kind.
     */
    public static final int SQLFILE_TYPE = 141;
    public static final int SQL_URLFILTER_TEXT = 142;
    public static final int PLSQL_URLFILTER_TEXT = 143;
    /**
     * EMPTY is the lower-case word 'vazio' with no brackets, unlike the angle-bracket markers at
     * indices 69, 447 and 1007.
     */
    public static final int SQL_DOCUMENT_LABEL = 144;

    public static final int DEFAULT_USER = 145;
    public static final int SYNONYM_ERROR_TITLE = 146;
    /**
     * EXP_INVALID_EXPRESSION has no placeholder. EXP_PARSE_ERROR ends with a colon and also has no
     * placeholder, so neither string holds the parser's message itself.
     */
    public static final int SYNONYM_ERROR_NO_NAME = 147;
    public static final int SYNONYM_ERROR_BAD_NAME = 148;

    public static final int SEQUENCE_ERROR_TITLE = 149;
    /**
     * The tooltips from EXP_NEW_TT to EXP_DOWN_TT put their key hint in parentheses, for example
     * 'Novo (ALT =)' and 'Deletar (ALT -)'. Insert-function is hinted 'ALT T' here and 'ALT F' in
     * WHERE_FUNC_TT (index 250); insert-column is 'ALT C' in both places.
     */
    public static final int SEQUENCE_ERROR_NO_NAME = 150;
    public static final int SEQUENCE_ERROR_BAD_NAME = 151;
    public static final int SEQUENCE_ERROR_NOT_FOUND = 152;

    public static final int PLSQL_ERROR_TITLE = 153;
    public static final int PLSQL_ERROR_NO_NAME = 154;
    /**
     * FROM page texts. FROM_DESC explains that an alias is set by selecting an object on the right
     * and using the field below.
     */
    public static final int PLSQL_ERROR_BAD_NAME = 155;

    public static final int TYPE_ERROR_TITLE = 156;
    /**
     * FROM_DEPS warns that removing FROM objects also removes the expressions that depend on them,
     * and ends with 'Tem certeza?'. SELECT_DEPS at index 195 repeats it word for word with SELECT
     * in place of FROM.
     */
    public static final int TYPE_ERROR_NO_NAME = 157;
    public static final int TYPE_ERROR_BAD_NAME = 158;

    public static final int EMPTY = 159;
    /**
     * FROM_EDIT_QUERY_ERR is a title-style text, 'Erro ao Editar Sub-consulta', with no
     * placeholder.
     */
    public static final int EXP_ALIAS = 160;
    public static final int EXP_EXPRESSION = 161;
    /**
     * JOIN_BUTTON '&Juntar' and JOIN_TITLE 'Editar Junção' use Portuguese words, while JOIN_DESC
     * and the messages after it keep 'JOIN'.
     */
    public static final int EXP_FUNCTIONS = 162;
    public static final int EXP_INVALID_EXPRESSION = 163;
    /**
     * JOIN_DESC puts each argument on its own line. 'EMP' and 'DEPT' give 'Edite o JOIN entre
     * \nEMP \ne \nDEPT', where 'e' means 'and'.
     */
    public static final int EXP_PARSE_ERROR = 164;
    public static final int EXP_PALETTE = 165;
    /**
     * JOIN_USING_COLS and JOIN_ON_MISSING are the empty-input messages for the USING and ON forms.
     * JOIN_ON_PARSE appends the parser text as {0} after a colon, and JOIN_COMMIT_TITLE reads
     * 'JOIN inválido'.
     */
    public static final int EXP_VALIDATE = 166;
    public static final int EXP_NEW_TT = 167;
    public static final int EXP_REMOVE_TT = 168;
    public static final int EXP_ADD_FUNC_TT = 169;
    /**
     * JOIN_SWAP is the single action '&Trocar' (swap).
     */
    public static final int EXP_ADD_COLUMN_TT = 170;
    /**
     * SELECT page texts. SELECT_LIST_TITLE marks 'E' inside 'S&ELECT', and SELECT_TEMPL_LABEL
     * marks 'v' in 'Disponí&veis', the same text as indices 246, 261 and 677.
     */
    public static final int EXP_UP_TT = 171;
    public static final int EXP_DOWN_TT = 172;

    public static final int FROM_DESC = 173;
    public static final int FROM_FROM_LABEL = 174;
    public static final int FROM_TO_LABEL = 175;
    /**
     * QUERY_FAILED is a short lower-case-continued text, 'Falha na consulta', with no placeholder.
     */
    public static final int FROM_DEPS = 176;
    public static final int FROM_DEPS_TITLE = 177;
    /**
     * VIEW_INFO ('Informações da View') and VIEW_QUERY_INFO ('Consulta SQL Inteira') are quoted by
     * name inside other strings. ORDERBY_QUERY_RESTRICTION (index 262) names the first and
     * QUERY_DECL_FAIL (index 271) names the second, so renaming either label means editing those
     * sentences too.
     */
    public static final int FROM_QUERY = 178;
    public static final int FROM_QUERY_DESC = 179;
    /**
     * The page names from 201 to 208 list the query parts in SQL clause order: SELECT, FROM, FK
     * joins, WHERE, GROUP BY, HAVING, ORDER BY, then the whole query.
     */
    public static final int FROM_EDIT_QUERY_ERR = 180;

    public static final int EDIT_BUTTON = 181;

    public static final int JOIN_BUTTON = 182;
    public static final int JOIN_TITLE = 183;
    public static final int JOIN_DESC = 184;
    public static final int JOIN_TYPE = 185;
    /**
     * VIEW_CHOICE and VIEW_FINISH are plain captions. VIEW_FINISH has the same text as
     * FINISH_TITLE at index 127.
     */
    public static final int JOIN_USING_COLS = 186;
    public static final int JOIN_ON_MISSING = 187;
    /**
     * VIEW_READ_ONLY_DESC is the label 'Restringir &Consulta', and 212 to 214 follow with their
     * own marked letters 'S', 'O' and 'F'.
     */
    public static final int JOIN_ON_PARSE = 188;
    public static final int JOIN_COMMIT_TITLE = 189;
    public static final int JOIN_SWAP = 190;

    /**
     * VIEW_CHOICE_DESC quotes the two choices as "Declarativo" and "Somente SQL". These are the
     * texts of VIEW_CHOICE_DECL (index 216) and VIEW_CHOICE_SQL (index 218) without their '&', so
     * the three keys have to change together.
     */
    public static final int SELECT_DESC = 191;
    public static final int SELECT_LIST_TITLE = 192;
    public static final int SELECT_TEMPL_LABEL = 193;
    public static final int SELECT_EDITOR = 194;
    public static final int SELECT_DEPS = 195;
    /**
     * VIEW_NO_EXPRESSION is a full request, 'Informe uma expressão.', with no placeholder.
     */
    public static final int SELECT_DEPS_TITLE = 196;

    public static final int QUERY_FAILED = 197;

    public static final int FILTER_TYPES_DIALOG_TITLE = 198;
    public static final int VIEW_INFO = 199;
    public static final int VIEW_PICKER = 200;
    /**
     * PICKER_AUTO_QUERY marks 'u' in 'Consulta A&utomática', and PICKER_QUERY marks 'C'. Both
     * texts, without the '&', are quoted inside PICKER_EMPTY at index 236.
     */
    public static final int VIEW_SELECT_INFO = 201;
    public static final int VIEW_FROM_INFO = 202;
    public static final int VIEW_JOIN_INFO = 203;
    public static final int VIEW_WHERE_INFO = 204;
    /**
     * PICKER_NEW_NAME is the alias field label, 'No&me da Entidade:'. It shares its marked letter
     * with LABEL_NAME at index 109.
     */
    public static final int VIEW_GROUPBY_INFO = 205;
    /**
     * PICKER_CONFIRM_REMOVE warns that edited expressions are lost before asking whether to remove
     * the selected objects. PICKER_CONFIRM_REMOVE_TITLE is the shorter 'Confirmar Remoção'.
     */
    public static final int VIEW_HAVING_INFO = 206;
    public static final int VIEW_ORDERBY_INFO = 207;
    public static final int VIEW_QUERY_INFO = 208;
    public static final int VIEW_CHOICE = 209;
    /**
     * PICKER_EMPTY names buttons by their text: "Consultar" matches index 228 and "Consulta
     * Automática" matches index 227 once the '&' is dropped. It holds three paragraphs separated
     * by '\n\n'.
     */
    public static final int VIEW_FINISH = 210;
    /**
     * PICKER_DUP_NAME and PICKER_INV_NAME each take the entered name unquoted. 'EMP' gives 'O nome
     * EMP já está em uso.'
     */
    public static final int VIEW_READ_ONLY_DESC = 211;
    public static final int VIEW_READ_ONLY = 212;
    public static final int VIEW_CHECK_OPTION = 213;
    /**
     * PICKER_EXPAND_FK contains '\n' followed by a space, so its second line starts with '
     * adicionará'.
     */
    public static final int VIEW_FORCE = 214;
    public static final int VIEW_CHOICE_DESC = 215;
    /**
     * PICKER_NO_TYPES_ERR asks for at least one type. PICKER_SCHEMA_LOAD_ERR appends the cause as
     * {0} after a colon, as in 'Erro ao carregar esquemas: timeout'.
     */
    public static final int VIEW_CHOICE_DECL = 216;
    public static final int VIEW_CHOICE_DECL_DESC = 217;
    public static final int VIEW_CHOICE_SQL = 218;
    /**
     * WHERE_DESC is one paragraph. It refers to the expression palette in the lower right and
     * suggests ANSI JOIN syntax in the FROM clause.
     */
    public static final int VIEW_CHOICE_SQL_DESC = 219;
    public static final int VIEW_NO_EXPRESSION = 220;

    public static final int PICKER_TYPES = 221;
    public static final int PICKER_TYPEFILTER_ON = 222;
    public static final int PICKER_TYPEFILTER_OFF = 223;
    public static final int PICKER_TYPE_TT = 224;
    /**
     * GROUPBY_DESC states the rule that GROUP BY is only usable when SELECT contains a group
     * function. GROUPBY_CANT_SET is the matching refusal.
     */
    public static final int PICKER_SCHEMA = 225;
    public static final int PICKER_FILTER = 226;
    /**
     * HAVING_DESC notes that the GROUP BY clause is shown for convenience. HAVING_NO_GROUPBY
     * refuses HAVING when no GROUP BY is defined.
     */
    public static final int PICKER_AUTO_QUERY = 227;
    public static final int PICKER_QUERY = 228;
    /**
     * ORDER BY page texts. ORDERBY_LIST_TITLE marks 'O' in '&ORDER BY'.
     */
    public static final int PICKER_AVAILABLE = 229;
    public static final int PICKER_SELECTED = 230;
    /**
     * ORDERBY_ASC is 'O&rdem:', while INDEX_PANEL_LABEL_ASC_DESC at index 378 is '&Ordem:', the
     * same word with a different marked letter.
     */
    public static final int PICKER_NEW_NAME = 231;
    public static final int PICKER_CONFIRM_REMOVE = 232;
    public static final int PICKER_CONFIRM_REMOVE_TITLE = 233;
    public static final int PICKER_PROGRESS_TITLE = 234;
    /**
     * ORDERBY_QUERY_RESTRICTION quotes {0} as the current restriction. For example, 'WITH READ
     * ONLY' gives '...(atualmente "WITH READ ONLY")...'.
     */
    public static final int PICKER_PROGRESS_TEXT = 235;
    /**
     * QUERY_DESC warns that using an unsupported feature, or an object outside the schema, ends
     * declarative editing of the query.
     */
    public static final int PICKER_EMPTY = 236;
    public static final int PICKER_DUP_NAME = 237;
    public static final int PICKER_NAME_TITLE = 238;
    public static final int PICKER_INV_NAME = 239;

    public static final int PICKER_EXPAND_RELATION = 240;
    /**
     * QUERY_SUCCESS, QUERY_TOO_CLEVER and QUERY_DECL_FAIL are three outcomes with no placeholders:
     * no errors; valid syntax but an invalid or unsupported query; declarative editing switched
     * off.
     */
    public static final int PICKER_EXPAND_FK = 241;

    public static final int PICKER_NO_TYPES_ERR = 242;
    /**
     * QUERY_ORDER_BY_ON_MV states that ORDER BY is not used inside the SELECT of a materialized
     * view.
     */
    public static final int PICKER_NO_TYPES_TITLE = 243;
    /**
     * VIEW_FIN_DESC takes the view name as {0} and ends with a colon before the query text. It
     * names the button 'Finalizar', the text of VIEW_FINISH at index 210.
     */
    public static final int PICKER_SCHEMA_LOAD_ERR = 244;

    /**
     * EDIT_QUERY, QUERY_DISPLAY_DESC and QUERY_DISPLAY_INFO have no placeholders.
     * QUERY_DISPLAY_INFO repeats SQLQUERY_TYPE's text 'Consulta SQL'.
     */
    public static final int WHERE_DESC = 245;
    public static final int WHERE_TEMPL_LABEL = 246;
    public static final int WHERE_AND_TT = 247;
    /**
     * Tablespace texts start here. The autoextend labels from 284 to 286 store the same three
     * texts as FILE_SPECS_INFO_LABEL_AUTOEXTEND_* at indices 598 to 600, under separate keys.
     */
    public static final int WHERE_OR_TT = 248;
    public static final int WHERE_PARENTH_TT = 249;
    public static final int WHERE_FUNC_TT = 250;
    /**
     * TABLESPACE_INFO_LABEL_FILE_TYPE ends in a colon and has no '&'. Its two choices at 282 and
     * 283 mark 'A' and 'G'.
     */
    public static final int WHERE_TEMPL_TT = 251;

    public static final int GROUPBY_DESC = 252;
    public static final int GROUPBY_CANT_SET = 253;

    public static final int HAVING_DESC = 254;
    /**
     * TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT has no '&' and no colon, unlike the LABEL keys
     * around it. LOCAL and DICTIONARY at 289 and 290 are bare option words.
     */
    public static final int HAVING_NO_GROUPBY = 255;

    public static final int ORDERBY_DESC = 256;
    public static final int ORDERBY_LIST_TITLE = 257;
    public static final int ORDERBY_ASC = 258;
    public static final int ORDERBY_NULLS = 259;
    /**
     * The tablespace extent labels shorten 'Mínimo' and 'Máximo' to 'Mín.' and 'Máx.'.
     * STORAGE_INFO_LABEL_MIN_EXTENTS and STORAGE_INFO_LABEL_MAX_EXTENTS at indices 720 and 721
     * shorten further to '&Min:' and 'M&áx:'.
     */
    public static final int ORDERBY_EDITOR = 260;
    public static final int ORDERBY_TEMPL_LABEL = 261;
    public static final int ORDERBY_QUERY_RESTRICTION = 262;

    public static final int QUERY_DESC = 263;
    public static final int QUERY_LABEL = 264;
    public static final int QUERY_FEEDBACK = 265;
    /**
     * Labels from 300 to 307 each mark one letter. They cover tablespace group, default logging,
     * force logging, default compression, default storage, online status, segment management and
     * retention.
     */
    public static final int QUERY_REVERT = 266;
    public static final int QUERY_CHECK = 267;
    public static final int QUERY_TEST = 268;
    public static final int QUERY_SUCCESS = 269;
    public static final int QUERY_TOO_CLEVER = 270;
    public static final int QUERY_DECL_FAIL = 271;
    public static final int QUERY_ORDER_BY_ON_MV = 272;

    /**
     * The logging choices from 308 to 310 are value names with no '&' or colon: 'Log', 'Sem Log'
     * and 'Log do Sistema de Arquivos'.
     */
    public static final int VIEW_FIN_DESC = 273;
    public static final int VIEW_FIN_EDIT = 274;

    /**
     * These are the compression choices. TABLESPACE_COMPRESS_FOR_OLTP belongs with them in meaning
     * but has index 1009, near the tail. Leaving it there rather than moving it beside them keeps
     * every later index unchanged.
     */
    public static final int EDIT_QUERY = 275;

    public static final int QUERY_DISPLAY_DESC = 276;
    public static final int QUERY_DISPLAY_INFO = 277;

    public static final int TABLESPACE_NEW = 278;
    public static final int TABLESPACE_EDIT = 279;
    public static final int TABLESPACE_STORAGE_TITLE = 280;
    public static final int TABLESPACE_INFO_LABEL_FILE_TYPE = 281;
    /**
     * TABLESPACE_ONLINE and TABLESPACE_OFFLINE use the hyphenated 'On-line' and 'Off-line'. The
     * three OFFLINE_* modes at 322 to 324 put 'Off-line' before Normal, Temporário and Imediato.
     */
    public static final int TABLESPACE_INFO_LABEL_SMALLFILE = 282;
    public static final int TABLESPACE_INFO_LABEL_BIGFILE = 283;
    public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_ON = 284;
    public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = 285;
    public static final int TABLESPACE_INFO_LABEL_AUTOEXTEND_MAX_SIZE = 286;

    public static final int TABLESPACE_INFO_BORDER_EXTENT_MANAGEMENT = 287;
    /**
     * The guarantee choices are 'Garantia' and 'Sem Garantia'. Their keys use the
     * TABLESPACE_INFO_LABEL prefix but carry no '&'.
     */
    public static final int TABLESPACE_INFO_LABEL_EXTENT_MGMNT = 288;
    public static final int TABLESPACE_INFO_LABEL_LOCAL = 289;
    /**
     * Sequence dialog texts. SEQUENCE_INFO_LABEL_CACHE 'C&ache:' and
     * SEQUENCE_INFO_LABEL_CACHE_SIZE '&Tamanho do cache:' are separate labels, and the cycle and
     * order labels at 337 and 339 have no colon.
     */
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
    /**
     * Synonym dialog texts. SYNONYM_LABEL_FOR 'Para' has no colon or '&', and the two BUTTON
     * labels at 347 and 348 mark 'o' and 'n'.
     */
    public static final int TABLESPACE_INFO_LABEL_FORCE_LOGGING = 302;
    public static final int TABLESPACE_INFO_LABEL_DEF_TAB_COMPRESS = 303;
    public static final int TABLESPACE_INFO_LABEL_DEF_STORAGE = 304;
    public static final int TABLESPACE_INFO_LABEL_ONLINE_STATUS = 305;
    public static final int TABLESPACE_INFO_LABEL_SEGMENT_MGMNT = 306;
    public static final int TABLESPACE_INFO_LABEL_RETENTION = 307;

    public static final int TABLESPACE_LOGGING = 308;
    public static final int TABLESPACE_NOLOGGING = 309;
    /**
     * SYNONYM_LABEL_DANGLING tells the user to cancel and import the referenced object. It also
     * says that pressing OK saves the synonym as name-based, the option labelled by
     * SYNONYM_LABEL_BUTTON_NAME_BASED at index 348.
     */
    public static final int TABLESPACE_FILE_SYSTEM_LOGGING = 310;

    public static final int TABLESPACE_COMPRESS = 311;
    /**
     * SYNONYM_PROGRESS_TITLE has exactly the same text as DBLINK_PROGRESS_TITLE at index 859.
     * SYNONYM_PROGRESS_TEXT and DBLINK_PROGRESS_TEXT (index 860) differ only in 'Sinônimo' versus
     * 'DBLINK'.
     */
    public static final int TABLESPACE_COMPRESS_FOR_ALL_OPS = 312;
    public static final int TABLESPACE_COMPRESS_FOR_DIRECT_LOAD = 313;
    /**
     * Index dialog texts start here. LABEL_TABLE '&Tabela:' has the same text as
     * COPY_COLUMN_LABEL_TABLE at index 605.
     */
    public static final int TABLESPACE_NOCOMPRESS = 314;
    public static final int TABLESPACE_BASIC_COMPRESS = 315;
    public static final int TABLESPACE_COMPRESS_FOR_QUERY_HIGH = 316;
    public static final int TABLESPACE_COMPRESS_FOR_QUERY_LOW = 317;
    /**
     * INDEX_PANEL_TOP_LABEL states the rule for each index: a name and at least one column
     * expression. INDEX_ERROR_NO_NAME (index 393) and INDEX_ERROR_NO_COLUMNS (index 396) describe
     * the two ways of breaking it.
     */
    public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_LOW = 318;
    public static final int TABLESPACE_COMPRESS_FOR_ARCHIVE_HIGH = 319;

    /**
     * The index kinds at 362 and 363 mark 'o' in both 'N&ormal' and 'D&omínio'. The uniqueness
     * choices from 366 to 368 mark 'i', 'E' and 'B'.
     */
    public static final int TABLESPACE_ONLINE = 320;
    public static final int TABLESPACE_OFFLINE = 321;

    public static final int TABLESPACE_OFFLINE_NORMAL = 322;
    public static final int TABLESPACE_OFFLINE_TEMPORARY = 323;
    public static final int TABLESPACE_OFFLINE_IMMEDIATE = 324;

    /**
     * The index tooltips from 369 to 374 carry no '&'. The remove texts differ in number: 'Remover
     * Expressão de Colunas' against 'Adicionar Expressão de Coluna'.
     */
    public static final int TABLESPACE_AUTO = 325;
    public static final int TABLESPACE_MANUAL = 326;

    public static final int TABLESPACE_INFO_LABEL_GUARANTEE = 327;
    public static final int TABLESPACE_INFO_LABEL_NOGUARANTEE = 328;

    public static final int SEQUENCE_NEW = 329;
    /**
     * INDEX_PANEL_LABEL_EXPRESSION_LIST is 'Índic&e:', while INDEX_PANEL_LABEL_INDEXES at index
     * 360 is '&Índices:'.
     */
    public static final int SEQUENCE_EDIT = 330;
    public static final int SEQUENCE_HEADER = 331;
    public static final int SEQUENCE_HEADER_DESC = 332;
    /**
     * Domain index fields follow. INDEX_PANEL_LABEL_INDEXTYPE is a caption with no colon, followed
     * by schema, name and parameters labels. The schema label 'E&squema:' shares its text with
     * LABEL_SCHEMA (index 108) and COPY_COLUMN_LABEL_SCHEMA (index 604).
     */
    public static final int SEQUENCE_INFO_LABEL_START_WITH = 333;
    public static final int SEQUENCE_INFO_LABEL_INCREMENT = 334;
    public static final int SEQUENCE_INFO_LABEL_MIN_VALUE = 335;
    public static final int SEQUENCE_INFO_LABEL_MAX_VALUE = 336;
    public static final int SEQUENCE_INFO_LABEL_CYCLE = 337;
    /**
     * INDEX_PANEL_LABEL_NOPARALLEL keeps 'NoParallel' in English with '&N', while PARALLEL at 385
     * reads '&Paralelo:'. ADVANCED at 388 has a space before its ellipsis: '&Avançado ...'.
     */
    public static final int SEQUENCE_INFO_LABEL_CACHE = 338;
    public static final int SEQUENCE_INFO_LABEL_ORDER = 339;
    public static final int SEQUENCE_INFO_LABEL_CACHE_SIZE = 340;

    public static final int SYNONYM_NEW = 341;
    /**
     * INDEX_COL_EXPRESSIONS_TITLE and INDEX_COL_EXPRESSIONS_TEXT have no placeholders. The text
     * says default column expressions are being computed for the index.
     */
    public static final int SYNONYM_EDIT = 342;
    public static final int SYNONYM_HEADER = 343;
    /**
     * INDEX_ERROR_TITLE takes one argument: 'EMP' gives 'Erro de Índice no EMP'. The INDEX_ERROR_*
     * and INDEX_INFO_ERROR_* blocks overlap: 393 and 404 hold the same no-name text, and 392 and
     * 405 the same bad-name text.
     */
    public static final int SYNONYM_HEADER_DESC = 344;
    public static final int SYNONYM_LABEL_FOR = 345;
    public static final int SYNONYM_LABEL_FOR_SCHEMA_NAME = 346;
    /**
     * INDEX_ERROR_NO_INDEXTYPE has no placeholder, while INDEX_ERROR_INDEXTYPE_NAME appends {0}
     * after a colon. For example, 'X.Y' gives 'Nome de tipo de índice inválido: X.Y'.
     */
    public static final int SYNONYM_LABEL_BUTTON_OBJECT_BASED = 347;
    public static final int SYNONYM_LABEL_BUTTON_NAME_BASED = 348;
    public static final int SYNONYM_LABEL_NAME_BASED_NAME = 349;
    /**
     * INDEX_INFO_ERROR_* has the same shape as TABLE_INFO_ERROR_* at indices 553 to 563, plus a
     * missing-table message first. Indices 402, 407 and 408 match 557, 562 and 563 word for word.
     */
    public static final int SYNONYM_LABEL_DANGLING = 350;
    public static final int SYNONYM_LABEL_PUBLIC = 351;
    public static final int SYNONYM_NOTHING_CHOSEN = 352;
    public static final int SYNONYM_PROGRESS_TITLE = 353;
    public static final int SYNONYM_PROGRESS_TEXT = 354;

    public static final int INDEX_INFO_TOP_LABEL = 355;

    public static final int INDEX_HEADER_DESC = 356;
    public static final int LABEL_TABLE = 357;
    public static final int INDEX_PANEL_TITLE = 358;

    public static final int INDEX_PANEL_TOP_LABEL = 359;
    /**
     * NEWTYPE_DISPLAY_* name four kinds: object spec, spec plus body, table type and array type.
     * UDT_PANEL_HEADER_DESC lists the families in the order array, object, table.
     */
    public static final int INDEX_PANEL_LABEL_INDEXES = 360;
    public static final int INDEX_PANEL_LABEL_INDEX_TYPE = 361;
    public static final int INDEX_PANEL_LABEL_NORMAL = 362;
    public static final int INDEX_PANEL_LABEL_DOMAIN = 363;
    public static final int INDEX_PANEL_LABEL_INDEX_COLUMN = 364;
    /**
     * OBJECT_TYPE_EDIT_TITLE pairs with NEWTYPE_CREATE_TITLE at index 410. The UDT panel label at
     * 418 marks 'T' in '&Tipo:'.
     */
    public static final int INDEX_INFO_LABEL_UNIQUENESS = 365;
    public static final int INDEX_INFO_LABEL_NONUNIQUE = 366;
    public static final int INDEX_INFO_LABEL_UNIQUE = 367;
    public static final int INDEX_INFO_LABEL_BITMAP = 368;

    public static final int INDEX_PANEL_TOOLTIP_ADD = 369;
    public static final int INDEX_PANEL_TOOLTIP_REMOVE = 370;
    public static final int INDEX_PANEL_TOOLTIP_ADD_COLUMN_EXPRESSION = 371;
    /**
     * PLSQL_PANEL_HEADER_DESC lists procedure, function and package in one sentence.
     * PLSQL_PANEL_ERR is a title-style text with no placeholder.
     */
    public static final int INDEX_PANEL_TOOLTIP_REMOVE_COLUMN_EXPRESSION = 372;
    public static final int INDEX_PANEL_TOOLTIP_MOVE_UP = 373;
    public static final int INDEX_PANEL_TOOLTIP_MOVE_DOWN = 374;

    public static final int INDEX_PANEL_LABEL_PROPERTIES = 375;
    /**
     * PLSQL_DEFAULTED_OUT_PARAM_ERROR states that an OUT or IN OUT parameter may not carry a
     * default. PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR states that a function needs a return type.
     * Neither has a placeholder, so neither names the parameter or function involved.
     */
    public static final int INDEX_PANEL_LABEL_EXPRESSION_LIST = 376;
    public static final int INDEX_PANEL_COLUMN_EXPRESSION = 377;
    /**
     * The six PL/SQL titles from 430 to 435 come in create/edit pairs for package, procedure and
     * function, each ending in 'PL/SQL'.
     */
    public static final int INDEX_PANEL_LABEL_ASC_DESC = 378;
    public static final int INDEX_PANEL_LABEL_INDEXTYPE = 379;
    public static final int INDEX_PANEL_LABEL_INDEXTYPE_SCHEMA = 380;
    public static final int INDEX_PANEL_LABEL_INDEXTYPE_NAME = 381;
    public static final int INDEX_PANEL_LABEL_INDEXTYPE_PARAMETERS = 382;

    /**
     * PLSQL_CANNOT_RENAME_DIRTY_NODE asks the user to save the editor contents before editing. Its
     * text speaks of saving, not renaming.
     */
    public static final int INDEX_PANEL_LABEL_INDEXTYPE_STATUS = 383;
    /**
     * External table texts. EXTTAB_LOC_DIR and EXTTAB_LOC_SPEC at 448 and 449 are unmarked headers
     * for a location list, with add and remove texts at 450 and 451.
     */
    public static final int INDEX_PANEL_LABEL_NOPARALLEL = 384;
    public static final int INDEX_PANEL_LABEL_PARALLEL = 385;
    public static final int INDEX_PANEL_LABEL_DEGREE = 386;
    public static final int INDEX_PANEL_LABEL_COMPRESS = 387;
    public static final int INDEX_PANEL_LABEL_ADVANCED = 388;

    public static final int INDEX_COL_EXPRESSIONS_TITLE = 389;
    public static final int INDEX_COL_EXPRESSIONS_TEXT = 390;

    public static final int INDEX_ERROR_TITLE = 391;
    /**
     * EXTTAB_DEFAULT '<default>' matches PART_DEFAULT at index 468 exactly, and differs in case
     * from STRING_DEFAULT_PROMPT at index 69.
     */
    public static final int INDEX_ERROR_BAD_NAME = 392;
    public static final int INDEX_ERROR_NO_NAME = 393;
    public static final int INDEX_ERROR_NO_INDEXTYPE = 394;
    public static final int INDEX_ERROR_INDEXTYPE_NAME = 395;
    public static final int INDEX_ERROR_NO_COLUMNS = 396;
    /**
     * Index-organized table texts. IOT_INCLUDE_COL_HINT explains that columns after the chosen one
     * go to the overflow data segment.
     */
    public static final int INDEX_INFO_ERROR_MISSING_TABLE = 397;
    public static final int INDEX_INFO_ERROR_MISSING_SCHEMA = 398;

    public static final int INDEX_INFO_ERROR_MISSING_SCHEMA_TITLE = 399;
    public static final int INDEX_INFO_ERROR_NO_PRIVS = 400;
    public static final int INDEX_INFO_ERROR_NO_PRIVS_TITLE = 401;
    public static final int INDEX_INFO_ERROR_QUOTING_NAME = 402;
    public static final int INDEX_INFO_ERROR_QUOTING_NAME_TITLE = 403;
    /**
     * IOT_ERROR_KEY_COMPRESSION states the allowed range: unchecked, or a number from 1 to the
     * primary-key column count minus 1. With 3 key columns only 1 and 2 fit. With 1 key column the
     * range 1..0 is empty, so only the unchecked state fits.
     */
    public static final int INDEX_INFO_ERROR_NO_NAME = 404;
    public static final int INDEX_INFO_ERROR_BAD_NAME = 405;
    /**
     * PARTITION and SUBPARTITION keep the SQL keywords in English capitals, unlike the Portuguese
     * captions that follow.
     */
    public static final int INDEX_INFO_ERROR_TITLE = 406;
    public static final int INDEX_INFO_ERROR_OBJECT_EXISTS = 407;
    public static final int INDEX_INFO_ERROR_BAD_SCHEMA_NAME = 408;
    /**
     * PART_TYPE, PART_SUB_TYPE and PART_HASH_TYPE mark 'P', 't' and 'D'.
     */
    public static final int INDEX_STORAGE_TITLE = 409;

    public static final int NEWTYPE_CREATE_TITLE = 410;
    public static final int NEWTYPE_DISPLAY_OBJTYPESPEC = 411;
    /**
     * PART_NONE '<nenhum>' follows the angle-bracket style of PART_DEFAULT. PART_INDIVIDUAL and
     * PART_QUANTITY are the two ways of defining hash partitions, and the second relates to
     * PART_HASH_COUNT at index 490.
     */
    public static final int NEWTYPE_DISPLAY_OBJTYPEBODY = 412;
    public static final int NEWTYPE_DISPLAY_NESTEDTYPE = 413;
    public static final int NEWTYPE_DISPLAY_VARRAYTYPE = 414;
    /**
     * The two type-change confirmations warn that existing definitions become invalid and are
     * removed: partition type at 472, subpartition type at 474. The second also mentions templates
     * and partition-level subpartitions.
     */
    public static final int OBJECT_TYPE_EDIT_TITLE = 415;

    public static final int UDT_PANEL_HEADER = 416;
    public static final int UDT_PANEL_HEADER_DESC = 417;
    /**
     * Captions from 476 to 483 name the partition definition, subpartition template and
     * partition-level screens, and the detail boxes for each.
     */
    public static final int UDT_PANEL_LABEL_TYPE = 418;

    public static final int NEWPLSQL_DISPLAY_PACKAGESPEC = 419;
    public static final int NEWPLSQL_DISPLAY_PACKAGEBODY = 420;
    public static final int NEWPLSQL_DISPLAY_PROCEDURE = 421;
    public static final int NEWPLSQL_DISPLAY_FUNCTION = 422;

    public static final int PLSQL_PANEL_HEADER = 423;
    public static final int PLSQL_PANEL_HEADER_DESC = 424;
    /**
     * PART_VALUES puts {0} inside parentheses with spaces. 'REGIAO' gives '&Valores: ( REGIAO )'.
     */
    public static final int PLSQL_PANEL_ERR = 425;
    public static final int PLSQL_PANEL_LABEL_TYPE = 426;
    /**
     * The three PART_HASH_*_SIMPLE_DEF labels all mark 'D' on 'Definir'. They differ in what is
     * defined: partitions, subpartition templates, or subpartitions.
     */
    public static final int PLSQL_PARAMETERS = 427;
    public static final int PLSQL_DEFAULTED_OUT_PARAM_ERROR = 428;
    public static final int PLSQL_FUNCTION_NO_RETURN_TYPE_ERROR = 429;

    public static final int PACKAGE_CREATE_TITLE = 430;
    public static final int PACKAGE_EDIT_TITLE = 431;
    public static final int PROCEDURE_CREATE_TITLE = 432;
    public static final int PROCEDURE_EDIT_TITLE = 433;
    /**
     * PART_SUBPART_NAME_ERR and PART_NAME_ERR state uniqueness rules for template names, and for
     * partition names against partitions and partition-level subpartitions. PART_MISSING_NAME_ERR
     * says names are required in an offline database.
     */
    public static final int FUNCTION_CREATE_TITLE = 434;
    public static final int FUNCTION_EDIT_TITLE = 435;
    public static final int PLSQL_CANNOT_RENAME_DIRTY_NODE = 436;

    public static final int EXTTAB_TITLE = 437;
    public static final int EXTTAB_CHECK = 438;
    /**
     * PART_ERROR_TITLE takes one argument. PART_ERROR_NO_COLUMNS matches INDEX_ERROR_NO_COLUMNS at
     * index 396 except that it ends 'definir partições' instead of 'adicionar um índice'.
     */
    public static final int EXTTAB_DRIVER = 439;
    public static final int EXTTAB_DRIVER_TYPE = 440;
    public static final int EXTTAB_DEF_DIR = 441;
    /**
     * The three GENERAL_*_BUTTON_LABEL texts end in '...'. The storage and LOB labels mark 'A' and
     * 'L'; the XMLType label has no '&'.
     */
    public static final int EXTTAB_REJECT = 442;
    public static final int EXTTAB_LOCATIONS = 443;
    public static final int EXTTAB_PARAMS = 444;
    /**
     * Schema dialog texts. SCHEMA_INFO_LABEL_SCHEMA_NAME marks 'e' in 'Esqu&ema:', and
     * SCHEMA_USE_DEFAULT marks 'D' in 'Usar &Default'.
     */
    public static final int EXTTAB_USING_CLOB = 445;
    public static final int EXTTAB_PROJCOL = 446;
    public static final int EXTTAB_DEFAULT = 447;
    public static final int EXTTAB_LOC_DIR = 448;
    public static final int EXTTAB_LOC_SPEC = 449;
    public static final int EXTTAB_ADD_LOC = 450;
    /**
     * COLUMN_NEW, COLUMN_EDIT and COLUMN_HEADER are short captions. COLUMN_NEW 'Criar Coluna' also
     * appears at indices 740 and 741.
     */
    public static final int EXTTAB_REMOVE_LOC = 451;

    public static final int IOT_TITLE = 452;
    /**
     * CONSTRAINT_NEW is 'Nova Restrição', while CONSTRAINT_EDIT is 'Editar Constraint'. Both words
     * appear elsewhere too; for example, CONSTRAINTS_INFO_ERROR_BAD_NAME at index 697 says
     * 'restrição'.
     */
    public static final int IOT_INCLUDE_COL = 453;
    public static final int IOT_INCLUDE_COL_HINT = 454;
    /**
     * SCHEMA_ERROR_TITLE reads 'Nome do Esquema Inválido' and has no placeholder.
     */
    public static final int IOT_PCT_THRESHOLD = 455;
    /**
     * Index wizard texts. INDEX_WELCOME_TEXT ends with '\n\nClique em Próximo para continuar.',
     * naming the button whose text is SQL_EXCEPTION_BUTTON_NEXT ('&Próximo >'). TABLE_WELCOME_TEXT
     * at index 534 ends the same way.
     */
    public static final int IOT_KEY_COMPRESSION = 456;
    public static final int IOT_MAPPING = 457;
    public static final int IOT_OVERFLOW = 458;
    public static final int IOT_OVERFLOW_PROPS = 459;
    public static final int IOT_ERROR_KEY_COMPRESSION = 460;
    public static final int IOT_OVERFLOW_STORAGE_TITLE = 461;

    public static final int PARTITION = 462;
    public static final int SUBPARTITION = 463;

    public static final int PART_TITLE = 464;
    public static final int PART_TYPE = 465;
    public static final int PART_SUB_TYPE = 466;
    public static final int PART_HASH_TYPE = 467;
    public static final int PART_DEFAULT = 468;
    public static final int PART_NONE = 469;
    public static final int PART_INDIVIDUAL = 470;
    /**
     * TABLE_INFO_TOP_LABEL asks for owner and name, allows an optional comment, and for temporary
     * tables asks whether data is per transaction or per session.
     */
    public static final int PART_QUANTITY = 471;
    public static final int PART_CHANGE_TYPE_CONFIRM = 472;
    public static final int PART_CHANGE_TYPE_CONFIRM_TITLE = 473;
    /**
     * TABLE_INFO_LABEL_SESSION and TABLE_INFO_LABEL_TRANSACTION both begin with 'Temporária' and
     * mark different letters: '&Temporária (Sessão)' and 'Tem&porária (Transação)'.
     */
    public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM = 474;
    public static final int PART_SUBPART_CHANGE_TYPE_CONFIRM_TITLE = 475;
    public static final int PART2_TITLE = 476;
    public static final int PART_SUBPART_TITLE = 477;
    public static final int PART_PARTS = 478;
    public static final int PART_SUBPART_TEMPLATES = 479;
    /**
     * TABLE_INFO_SWITCHTO_EXTERNAL and TABLE_INFO_SWITCHTO_TEMP state what a type switch drops:
     * every constraint for an external table, every foreign key for a temporary one. Both end
     * 'Deseja continuar?'.
     */
    public static final int PART_PART_LEVEL_SPS = 480;
    public static final int PART_PART_LEVEL_TITLE = 481;
    public static final int PART_DETAILS = 482;
    /**
     * TABLESPACE_INFO_TYPE and its choices at 549 to 551 mark 'P', 'T' and 'D'. The undo choice
     * reads '&Desfazer'.
     */
    public static final int PART_SUBPART_DETAILS = 483;
    public static final int PART_NAME = 484;
    public static final int PART_VALUES = 485;
    public static final int PART_SUBPARTS = 486;
    /**
     * SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME comes just before the table-info errors and quotes {0} as
     * a package name.
     */
    public static final int PART_HASH_SIMPLE_DEF = 487;
    /**
     * The TABLE_INFO_ERROR_* block pairs messages with titles. Missing schema goes with 'Esquema
     * Não Encontrado', privileges with 'Privilégios Insuficientes', and quoting with
     * 'Identificador Inválido'.
     */
    public static final int PART_HASH_TEMPLATE_SIMPLE_DEF = 488;
    public static final int PART_HASH_SUBPART_SIMPLE_DEF = 489;
    public static final int PART_HASH_COUNT = 490;
    public static final int PART_TABLESPACES = 491;
    public static final int PART_STORAGE_TITLE = 492;
    public static final int PART_SUBPART_STORAGE_TITLE = 493;
    public static final int PART_LOB_PARAMETERS_TITLE = 494;
    public static final int PART_SUBPART_NAME_ERR = 495;
    public static final int PART_NAME_ERR = 496;
    public static final int PART_MISSING_NAME_ERR = 497;
    public static final int PART_DESC = 498;
    /**
     * SIMPLETABLE_* are labels for a compact table editor. The two column actions mark 'A' and
     * 'R', and the header words from 567 to 571 carry no '&'.
     */
    public static final int PART_SUBPART_DESC = 499;
    public static final int PART_SUBPART_TEMPLATE_DESC = 500;
    public static final int PART_ERROR_TITLE = 501;
    public static final int PART_ERROR_NO_COLUMNS = 502;
    public static final int PART_LABEL_COMPRESS = 503;

    public static final int GENERAL_STORAGE_BUTTON_LABEL = 504;
    public static final int GENERAL_LOB_PARAM_BUTTON_LABEL = 505;
    public static final int GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL = 506;

    public static final int SCHEMA_NEW = 507;
    public static final int SCHEMA_EDIT = 508;
    public static final int SCHEMA_HEADER = 509;
    /**
     * The four column tooltips from 577 to 580 carry no '&', like the index tooltips at indices
     * 369 to 374.
     */
    public static final int SCHEMA_HEADER_DESC = 510;
    public static final int SCHEMA_INFO_LABEL_SCHEMA_NAME = 511;
    public static final int SCHEMA_USE_DEFAULT = 512;

    public static final int COLUMN_NEW = 513;
    /**
     * COLUMN_INFO_LABEL_SIMPLE and COLUMN_INFO_LABEL_COMPLEX mark the same letter 'e', in
     * 'Simpl&es' and 'Compl&exo'.
     */
    public static final int COLUMN_EDIT = 514;
    public static final int COLUMN_HEADER = 515;

    public static final int CONSTRAINT_NEW = 516;
    /**
     * The column field labels from 586 to 589 mark 'T', 'D', 'p' and 'o'. The not-null label reads
     * 'Não &pode ser NULL'.
     */
    public static final int CONSTRAINT_EDIT = 517;

    public static final int SCHEMA_ERROR_TITLE = 518;

    public static final int INDEX_HEADER = 519;
    /**
     * File spec texts. The status choices at 596 and 597 mark 'O' and 'l' in 'On-line' and
     * 'Off-line'.
     */
    public static final int INDEX_WIZARD_NAME = 520;
    public static final int INDEX_WIZARD_TITLE = 521;
    public static final int INDEX_EDITOR_TITLE = 522;
    public static final int INDEX_WIZARD_ERROR_CREATION_TITLE = 523;
    public static final int INDEX_WIZARD_ERROR_CREATION = 524;
    public static final int INDEX_INFO_TITLE = 525;
    public static final int INDEX_WELCOME_TOP = 526;
    public static final int INDEX_WELCOME_TEXT = 527;

    public static final int TABLE_WIZARD_NAME = 528;
    public static final int TABLE_WIZARD_TITLE = 529;
    public static final int TABLE_EDITOR_TITLE = 530;
    /**
     * COPY_COLUMN_TITLE takes the target table. 'EMP' gives 'Copiar Colunas na Tabela EMP'. COPY
     * and MOVE at 607 and 608 are the two modes, marking 'o' and 'M'.
     */
    public static final int TABLE_WIZARD_ERROR_CREATION_TITLE = 531;
    public static final int TABLE_WIZARD_ERROR_CREATION = 532;
    public static final int TABLE_WELCOME_TOP = 533;
    public static final int TABLE_WELCOME_TEXT = 534;
    public static final int TABLE_INFO_TITLE = 535;

    /**
     * COLUMN_INFO_LABEL_ERROR_NEED_COLUMN takes the table name. 'EMP' gives 'A tabela EMP deve
     * conter pelo menos uma coluna.'
     */
    public static final int TABLE_INFO_TOP_LABEL = 536;
    public static final int TABLE_INFO_LABEL_COMMENT = 537;

    public static final int TABLE_INFO_TYPE = 538;
    /**
     * COLUMN_INFO_LABEL_ERROR_INVALID_SCALE takes type, low and high. 'NUMBER', 0 and 10 give 'A
     * escala de um NUMBER deve star entre 0 e 10.' Unlike the size message at index 611, it has no
     * column slot.
     */
    public static final int TABLE_INFO_LABEL_SESSION = 539;
    /**
     * COLUMN_INFO_ERROR_INVALID_COLUMN_NAME takes the table and the quoted column. 'EMP' and 'a b'
     * give 'A tabela EMP: "a b" não é um nome de coluna válido.'
     */
    public static final int TABLE_INFO_LABEL_TRANSACTION = 540;
    public static final int TABLE_INFO_LABEL_EXTERNAL = 541;
    public static final int TABLE_INFO_LABEL_IOT = 542;
    /**
     * COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME takes the table and the repeated name. 'EMP' and
     * 'ID' give 'Tabela EMP: O nome "ID" é usado por várias colunas...'.
     */
    public static final int TABLE_INFO_LABEL_NORMAL = 543;

    /**
     * COLUMN_INFO_ERROR_MISSING_TYPE names the column as {0} with no full stop at the end.
     */
    public static final int TABLE_INFO_ADVANCED = 544;

    /**
     * COLUMN_INFO_ERROR_NO_SIZE and COLUMN_INFO_ERROR_NO_SCALE take the column and type. 'C1' and
     * 'DATE' give 'C1: As colunas do tipo DATE não podem ter um tamanho especificado.'
     */
    public static final int TABLE_INFO_SWITCH_TITLE = 545;
    public static final int TABLE_INFO_SWITCHTO_EXTERNAL = 546;
    public static final int TABLE_INFO_SWITCHTO_TEMP = 547;

    /**
     * COLUMN_INFO_ERROR_TWO_LONGS and COLUMN_INFO_ERROR_TOO_MANY_LONGS (index 639) state one rule:
     * at most one LONG column per table. Index 625 has no slot; index 639 names the existing
     * column as {0}.
     */
    public static final int TABLESPACE_INFO_TYPE = 548;
    public static final int TABLESPACE_INFO_LABEL_PERM = 549;
    /**
     * The alteration messages from 627 to 631 carry no placeholders. Shrinking size or scale and
     * changing type are refused, and a larger scale needs a larger precision. For example, moving
     * NUMBER(5,2) to scale 3 keeps its three integer digits only at precision 6.
     */
    public static final int TABLESPACE_INFO_LABEL_TEMP = 550;
    public static final int TABLESPACE_INFO_LABEL_UNDO = 551;

    public static final int SCHEMA_INFO_ERROR_BAD_PACKAGE_NAME = 552;
    public static final int TABLE_INFO_ERROR_MISSING_SCHEMA = 553;
    /**
     * Each COLUMN_INFO_ERROR_DEFAULT_* message from 633 to 638 begins with '{0}:'. Indices 634,
     * 635 and 637 add the default value as {1}: 'C1' and '123.45' in 634 give 'C1: A precisão do
     * valor default 123.45 é maior que a precisão da coluna'.
     */
    public static final int TABLE_INFO_ERROR_MISSING_SCHEMA_TITLE = 554;
    public static final int TABLE_INFO_ERROR_NO_PRIVS = 555;
    public static final int TABLE_INFO_ERROR_NO_PRIVS_TITLE = 556;
    public static final int TABLE_INFO_ERROR_QUOTING_NAME = 557;
    public static final int TABLE_INFO_ERROR_QUOTING_NAME_TITLE = 558;
    public static final int TABLE_INFO_ERROR_NO_NAME = 559;
    /**
     * COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL takes only the column. It states that
     * multi-word character literals must be enclosed in single quotes.
     */
    public static final int TABLE_INFO_ERROR_BAD_NAME = 560;
    public static final int TABLE_INFO_ERROR_TITLE = 561;
    /**
     * Constraint list texts. The three headers from 641 to 643 carry no '&' or colon, while the
     * list label at 645 marks 'C'.
     */
    public static final int TABLE_INFO_ERROR_OBJECT_EXISTS = 562;
    public static final int TABLE_INFO_ERROR_BAD_SCHEMA_NAME = 563;

    public static final int SIMPLETABLE_TITLE = 564;
    public static final int SIMPLETABLE_ADDCOLUMN = 565;
    public static final int SIMPLETABLE_REMOVECOLUMN = 566;
    public static final int SIMPLETABLE_COLUMNNAME = 567;
    public static final int SIMPLETABLE_TYPE = 568;
    /**
     * CONSTRAINT_LABEL_NAME and CONSTRAINT_LABEL_ENABLED mark 'N' and 'A', and the add and remove
     * buttons at 650 and 651 mark 'A' and 'R'.
     */
    public static final int SIMPLETABLE_SIZE = 569;
    public static final int SIMPLETABLE_NOTNULL = 570;
    public static final int SIMPLETABLE_PK = 571;
    public static final int SIMPLETABLE_ADVANCEDOPTS = 572;

    public static final int COLUMN_INFO_TITLE = 573;
    public static final int COLUMN_INFO_LABEL_NAME = 574;
    /**
     * Foreign-key panel texts. The three referenced-object labels from 657 to 659 mark 's', 'T'
     * and 'C'.
     */
    public static final int COLUMN_INFO_TOP_LABEL = 575;
    public static final int COLUMN_INFO_LABEL_COLUMNS = 576;
    public static final int COLUMN_INFO_TOOLTIP_ADD = 577;
    public static final int COLUMN_INFO_TOOLTIP_REMOVE = 578;
    public static final int COLUMN_INFO_TOOLTIP_MOVE_UP = 579;
    public static final int COLUMN_INFO_TOOLTIP_MOVE_DOWN = 580;
    public static final int COLUMN_INFO_LABEL_PROPERTIES = 581;
    public static final int COLUMN_INFO_LABEL_DATATYPE = 582;
    /**
     * FK_HEADER_REF_TAB appends {0} to 'Coluna Referenciada', the text of FK_HEADER_REF. 'DEPT'
     * gives 'Coluna Referenciada DEPT'.
     */
    public static final int COLUMN_INFO_LABEL_SIMPLE = 583;
    public static final int COLUMN_INFO_LABEL_COMPLEX = 584;
    public static final int COLUMN_INFO_NAME_TYPE = 585;
    /**
     * FK_PANEL_BROKEN_SUFFIX and FK_PANEL_UNRESOLVED_SUFFIX begin with a colon and a space.
     * Appended to 'FK1', the first gives 'FK1: (Interrompido)'. The tooltips at 668 and 669
     * explain each state.
     */
    public static final int COLUMN_INFO_LABEL_TYPE = 586;
    public static final int COLUMN_INFO_LABEL_DEFAULT = 587;
    public static final int COLUMN_INFO_LABEL_NOT_NULL = 588;
    public static final int COLUMN_INFO_LABEL_COMMENT = 589;
    /**
     * The four NAME_BASED_FK_REQUIRES_* messages have no placeholders. They ask in turn for the
     * referenced schema, table, constraint and column associations.
     */
    public static final int COLUMN_INFO_TOOLTIP_COPY_COLS = 590;

    public static final int FILE_SPECS_INFO_TITLE = 591;
    public static final int FILE_SPECS_INFO_LABEL_NAME = 592;
    public static final int FILE_SPECS_INFO_LABEL_FILE_SIZE = 593;
    /**
     * Unique-constraint texts. UNIQUE_LIST_AVAILABLE marks 'v' in 'Disponí&veis', and
     * UNIQUE_LIST_SELECTED marks 'C'.
     */
    public static final int FILE_SPECS_INFO_LABEL_REUSE = 594;
    public static final int FILE_SPECS_INFO_LABEL_FILE_STATUS = 595;
    public static final int FILE_SPECS_INFO_LABEL_ONLINE = 596;
    public static final int FILE_SPECS_INFO_LABEL_OFFLINE = 597;
    /**
     * The primary-key column label and tooltips from 679 to 683 follow the pattern of the index
     * tooltips, with 'Coluna-Chave' in place of 'Expressão de Coluna'.
     */
    public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_ON = 598;
    public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_NEXT_SIZE = 599;
    public static final int FILE_SPECS_INFO_LABEL_AUTOEXTEND_MAX_SIZE = 600;
    public static final int FILE_SPECS_INFO_LABEL_COLUMNS = 601;
    public static final int FILE_SPECS_INFO_LABEL_PROPERTIES = 602;

    public static final int COPY_COLUMN_TITLE = 603;
    /**
     * CONSTRAINT_ERROR_DUPLICATE_COLUMN and CONSTRAINT_ERROR_MISSING_COLUMN have no placeholders.
     * The column-type errors from 688 to 690 take the column name: 'OBS' in 688 gives 'A coluna
     * OBS é inválida em uma constraint de Chave Primária'.
     */
    public static final int COPY_COLUMN_LABEL_SCHEMA = 604;
    public static final int COPY_COLUMN_LABEL_TABLE = 605;
    public static final int COPY_COLUMN_LABEL_COLUMNS = 606;
    public static final int COPY_COLUMN_LABEL_COPY = 607;
    public static final int COPY_COLUMN_LABEL_MOVE = 608;

    /**
     * FK_ERROR_TITLE and CONSTRAINTS_INFO_ERROR_TITLE (index 698) hold the same text, 'Constraint
     * Inválida'.
     */
    public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN = 609;
    /**
     * PK_ERROR_NO_COLUMNS covers both primary and unique keys ('Primária ou Exclusiva').
     * FK_ERROR_NO_COLUMNS at index 695 is the foreign-key form of the same at-least-one-column
     * rule.
     */
    public static final int COLUMN_INFO_LABEL_ERROR_NEED_COLUMN_TITLE = 610;
    public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SIZE = 611;
    public static final int COLUMN_INFO_LABEL_ERROR_INVALID_VALUE_TITLE = 612;
    /**
     * FK_ERROR_MISMATCHED_COLUMN_TYPES takes four quoted arguments. 'DEPT_ID', 'NUMBER', 'ID' and
     * 'VARCHAR2' give '...A coluna "DEPT_ID" é do tipo "NUMBER". A Coluna de Referência "ID" é do
     * tipo "VARCHAR2".'
     */
    public static final int COLUMN_INFO_LABEL_ERROR_INVALID_SCALE = 613;
    public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME = 614;
    public static final int COLUMN_INFO_ERROR_NO_COLUMN_NAME = 615;
    /**
     * CONSTRAINTS_INFO_ERROR_DUP_PK states the one-primary-key-per-table rule.
     * CONSTRAINTS_INFO_ERROR_NO_NAME asks for a constraint name; neither has a placeholder.
     */
    public static final int COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE = 616;
    public static final int COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME = 617;
    /**
     * UK_DISPLAY_NAME, PK_DISPLAY_NAME and FK_DISPLAY_NAME are bare kind names. PK_DISPLAY_NAME
     * has the same text as PK_PANEL_TITLE (index 674) and SIMPLETABLE_PK (index 571).
     */
    public static final int COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME = 618;
    public static final int COLUMN_INFO_ERROR_MISSING_TYPE = 619;
    public static final int COLUMN_INFO_ERROR_MISSING_TYPE_TITLE = 620;
    /**
     * CONSTRAINT_ERROR_ORPHANED_CONSTRAINT calls itself an internal error in its own text, 'Erro
     * interno : Constraint órfã'.
     */
    public static final int COLUMN_INFO_ERROR_NO_SIZE = 621;
    /**
     * UK_ERROR_DUPLICATE_DEFINITION takes a kind and a name twice. 'Chave Exclusiva', 'UK1',
     * 'Chave Primária' and 'PK1' give 'Chave Exclusiva constraint UK1 é definida identicamente à
     * Chave Primária constraint PK1'. Kind words such as those at indices 701 and 702 fit the
     * first and third slots.
     */
    public static final int COLUMN_INFO_ERROR_NO_SIZE_TITLE = 622;
    /**
     * Storage dialog texts. STORAGE_INFO_LABEL_SEG_ATTRS marks 's' in 'Definir Opçõe&s de
     * Armazenamento'.
     */
    public static final int COLUMN_INFO_ERROR_NO_SCALE = 623;
    public static final int COLUMN_INFO_ERROR_NO_SCALE_TITLE = 624;
    public static final int COLUMN_INFO_ERROR_TWO_LONGS = 625;
    public static final int COLUMN_INFO_ERROR_TWO_LONGS_TITLE = 626;
    public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING = 627;
    public static final int COLUMN_INFO_ERROR_COLUMN_SHRINKING_TITLE = 628;
    public static final int COLUMN_INFO_ERROR_DATATYPE_CHANGE = 629;
    public static final int COLUMN_INFO_ERROR_SCALE_SHRINKING = 630;
    /**
     * The two border captions, 'Extensões' and 'Free Lists', carry no '&' or colon. 'Free Lists'
     * stays in English here and in the labels at 724 and 725.
     */
    public static final int COLUMN_INFO_ERROR_SCALE_LARGER = 631;

    public static final int COLUMN_INFO_ERROR_DEFAULT_TITLE = 632;
    /**
     * STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL and the NEXT form at index 719 have no
     * '&'. Their texts name the unit of the initial and next extent, beside the labels at 716 and
     * 718.
     */
    public static final int COLUMN_INFO_ERROR_DEFAULT_EXPR_PAREN = 633;
    public static final int COLUMN_INFO_ERROR_DEFAULT_PREC_TOO_BIG = 634;
    public static final int COLUMN_INFO_ERROR_DEFAULT_SCALE_INVALID = 635;
    public static final int COLUMN_INFO_ERROR_DEFAULT_STRING_TOO_LONG = 636;
    public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_NUMBER_FORMAT = 637;
    public static final int COLUMN_INFO_ERROR_DEFAULT_INVALID_CHAR_LITERAL = 638;

    public static final int COLUMN_INFO_ERROR_TOO_MANY_LONGS = 639;

    public static final int CONSTRAINTS_INFO_TITLE = 640;
    public static final int CONSTRAINTS_INFO_HEADER_NAME = 641;
    /**
     * The PCTFREE and PCTUSED messages give the range 0 to 99 for each, and index 730 caps their
     * sum at 100. PCTFREE 20 with PCTUSED 80 sums to exactly 100 and stays within the stated
     * limit; 30 with 80 gives 110 and exceeds it.
     */
    public static final int CONSTRAINTS_INFO_HEADER_TYPE = 642;
    public static final int CONSTRAINTS_INFO_HEADER_ENABLED = 643;
    public static final int CONSTRAINTS_INFO_LABEL_TOP = 644;
    /**
     * The INITRANS and MAXTRANS messages both give 1 to 255 as the range. The title for all five
     * range messages is STORAGE_INFO_ERROR_INVALID_VALUE_TITLE 'Valor Inválido'.
     */
    public static final int CONSTRAINTS_INFO_LABEL_CONSTRAINTS = 645;
    public static final int CONSTRAINTS_INFO_TOOLTIP_ADD = 646;
    public static final int CONSTRAINTS_INFO_TOOLTIP_REMOVE = 647;

    public static final int CONSTRAINT_LABEL_NAME = 648;
    public static final int CONSTRAINT_LABEL_ENABLED = 649;
    public static final int CONSTRAINT_BUTTON_ADD = 650;
    public static final int CONSTRAINT_BUTTON_REMOVE = 651;

    /**
     * PK_ADD_COLUMN and COL_TITLE (index 741) hold the same text, 'Criar Coluna', and COLUMN_NEW
     * at index 513 does too.
     */
    public static final int CHECK_PANEL_TITLE = 652;
    public static final int CHECK_PANEL_LIST_LABEL = 653;
    public static final int CHECK_LABEL_CONDITION = 654;

    /**
     * View wizard texts follow the same run of keys as the table wizard: name, title, editor
     * title, creation-error title and message, welcome heading and text.
     */
    public static final int FK_PANEL_TITLE = 655;
    public static final int FK_PANEL_LIST_LABEL = 656;
    public static final int FK_LABEL_SCHEMA = 657;
    public static final int FK_LABEL_TABLE = 658;
    public static final int FK_LABEL_CON = 659;
    public static final int FK_LABEL_ASSOCIATIONS = 660;
    public static final int FK_HEADER_COL = 661;
    /**
     * The view option labels from 752 to 756 mark 'P', 'C', 'A', 'R' and 'C'. The query and
     * constraint-name labels both mark 'C'.
     */
    public static final int FK_HEADER_REF = 662;
    public static final int FK_HEADER_REF_TAB = 663;
    public static final int FK_LABEL_ON_DELETE = 664;
    public static final int FK_BUTTON_ADD_PK = 665;
    public static final int FK_PANEL_BROKEN_SUFFIX = 666;
    public static final int FK_PANEL_UNRESOLVED_SUFFIX = 667;
    /**
     * VIEW_LABEL_REPLACE is the option that VIEW_ERROR_OBJECT_EXISTS (index 761) names by its text
     * without the '&', so the two keys change together.
     */
    public static final int FK_PANEL_BROKEN_TOOLTIP = 668;
    /**
     * VIEW_ERROR_MSG and VIEW_WIZARD_ERROR_CREATION (index 748) differ only in 'a view' versus 'a
     * nova view'. VIEW_ERROR_TITLE matches VIEW_WIZARD_ERROR_CREATION_TITLE (index 747) exactly.
     */
    public static final int FK_PANEL_UNRESOLVED_TOOLTIP = 669;
    public static final int NAME_BASED_FK_REQUIRES_SCHEMA_NAME = 670;
    /**
     * VIEW_ERROR_BAD_NAME quotes {0}, VIEW_INFO_ERROR_TITLE reads 'Nome da View Inválido', and
     * VIEW_INFO_ERROR_NO_NAME has no placeholder.
     */
    public static final int NAME_BASED_FK_REQUIRES_TABLE_NAME = 671;
    public static final int NAME_BASED_FK_REQUIRES_CONSTRAINT_NAME = 672;
    public static final int NAME_BASED_FK_REQUIRES_COLUMN_NAMES = 673;

    /**
     * Trigger wizard texts. TRIGGER_TITLE 'Trigger' has the same text as TRIGGER_TYPE at index 18.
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

    public static final int CONSTRAINT_INFO_ERROR_DUPLICATE_NAME = 684;
    public static final int CONSTRAINT_INFO_ERROR_TITLE_DUPLICATE_CONSTRAINT_NAME = 685;
    /**
     * TRIGGER_TABLE_NO_TABLE_NAME and TRIGGER_VIEW_NO_VIEW_NAME (index 788) differ only in
     * 'tabela' versus 'view'.
     */
    public static final int CONSTRAINT_ERROR_DUPLICATE_COLUMN = 686;
    /**
     * The DML event labels from 780 to 782 mark 'I', 'D' and 'A'. The REFERENCING group at 783 to
     * 785 has the aliases 'No&vo:' and '&Antigo:'.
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
     * TRIGGER_SCHEMA_LABEL_AVAILABLE and TRIGGER_SCHEMA_LABEL_SELECTED list events, using the same
     * marked letters as the column lists at indices 776 and 777.
     */
    public static final int FK_ERROR_MISMATCHED_COLUMN_TYPES = 696;
    public static final int CONSTRAINTS_INFO_ERROR_BAD_NAME = 697;
    /**
     * TRIGGER_ERROR_TITLE is 'Valor Inválido', the same text as indices 612 and 733.
     */
    public static final int CONSTRAINTS_INFO_ERROR_TITLE = 698;
    /**
     * The TRIGGER_ERROR_* messages from 792 to 799 have no placeholders. Only
     * TRIGGER_ERROR_BAD_NAME at index 800 quotes a name, as in '"t 1" não é um nome de trigger
     * válido.'
     */
    public static final int CONSTRAINTS_INFO_ERROR_DUP_PK = 699;
    public static final int CONSTRAINTS_INFO_ERROR_NO_NAME = 700;

    public static final int UK_DISPLAY_NAME = 701;
    public static final int PK_DISPLAY_NAME = 702;
    public static final int FK_DISPLAY_NAME = 703;
    public static final int CONSTRAINT_ERROR_ORPHANED_CONSTRAINT = 704;
    public static final int UK_ERROR_DUPLICATE_DEFINITION = 705;

    /**
     * Materialized view wizard texts. MVIEW_REFRESH_NEVER at index 804 and
     * MVIEW_REFRESH_PERIOD_NEVER at index 815 both read 'Nunca'; the first sits among the refresh
     * kinds and the second among the periods.
     */
    public static final int STORAGE_INFO_TITLE = 706;
    public static final int STORAGE_INFO_LABEL_TOP = 707;
    public static final int STORAGE_INFO_LABEL_SEG_ATTRS = 708;
    public static final int STORAGE_INFO_LABEL_TABLESPACE = 709;
    public static final int STORAGE_INFO_LABEL_PCT_FREE = 710;
    public static final int STORAGE_INFO_LABEL_PCT_USED = 711;
    public static final int STORAGE_INFO_LABEL_INI_TRANS = 712;
    public static final int STORAGE_INFO_LABEL_MAX_TRANS = 713;
    /**
     * MVIEW_REFRESH_METHOD_PRIMARY has the same text as PK_DISPLAY_NAME, 'Chave Primária'.
     * MVIEW_REFRESH_METHOD_ROWID reads 'ID da Linha'.
     */
    public static final int STORAGE_INFO_BORDER_EXTENTS = 714;
    public static final int STORAGE_INFO_BORDER_FREE_LISTS = 715;
    /**
     * The refresh periods from 811 to 815 are bare words with no '&'. The on-commit choice reads
     * 'Durante Commit'.
     */
    public static final int STORAGE_INFO_LABEL_INITIAL_EXTENTS = 716;
    public static final int STORAGE_INFO_INITIAL_EXTENTS_ACCESSIBLE_COMBO_LABEL = 717;
    public static final int STORAGE_INFO_LABEL_NEXT_EXTENTS = 718;
    public static final int STORAGE_INFO_NEXT_EXTENTS_ACCESSIBLE_COMBO_LABEL = 719;
    public static final int STORAGE_INFO_LABEL_MIN_EXTENTS = 720;
    /**
     * The five REPEAT units from 816 to 820 are bare singular nouns, minute through month.
     */
    public static final int STORAGE_INFO_LABEL_MAX_EXTENTS = 721;
    public static final int STORAGE_INFO_LABEL_UNLIMITED = 722;
    public static final int STORAGE_INFO_LABEL_PCT_INCREASE = 723;
    public static final int STORAGE_INFO_LABEL_FREE_LISTS = 724;
    public static final int STORAGE_INFO_LABEL_FREE_LIST_GROUPS = 725;
    /**
     * MVIEW_BUILD_TYPE_IMMEDIATE and MVIEW_BUILD_TYPE_DEFERRED are bare words.
     * MVIEW_OPTIONS_BUILD_TYPE at index 844 is their label.
     */
    public static final int STORAGE_INFO_LABEL_BUFFER_POOL = 726;
    public static final int STORAGE_INFO_LABEL_LOGGING = 727;
    /**
     * The start and next refresh tooltips at 823 and 824 ask for a date and carry no '&'.
     */
    public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE = 728;
    public static final int STORAGE_INFO_ERROR_INVALID_PCT_USED = 729;
    /**
     * MVIEW_INDEX_IMPLICT and MVIEW_INDEX_EXPLICT are the two index choices: a single index
     * through USING INDEX, or zero or more explicit indexes.
     */
    public static final int STORAGE_INFO_ERROR_INVALID_PCT_FREE_USED = 730;
    public static final int STORAGE_INFO_ERROR_INVALID_INITRANS = 731;
    /**
     * The refresh option labels from 828 to 832 mark 'u', 'd', 'T', 'I' and 'P'.
     * MVIEW_REFRESH_WHEN 'Q&uando:' has the same text as TRIGGER_TABLE_LABEL_WHEN at index 778.
     */
    public static final int STORAGE_INFO_ERROR_INVALID_MAXTRANS = 732;
    public static final int STORAGE_INFO_ERROR_INVALID_VALUE_TITLE = 733;
    public static final int FK_TITLE = 734;
    public static final int FK_DESC = 735;
    public static final int FK_COMMIT_TITLE = 736;
    public static final int PK_TITLE = 737;
    /**
     * MVIEW_ROLLBACK_LOCAL reads '&Localização', the same text as IPP_BTN_LOCAL at index 911.
     * EXTTAB_LOC_SPEC at index 449 has the word without '&'.
     */
    public static final int PK_DESC = 738;
    public static final int PK_COMMIT_TITLE = 739;
    public static final int PK_ADD_COLUMN = 740;

    public static final int COL_TITLE = 741;
    /**
     * MVIEW_CONSTRAINTS marks 'e' in 'R&estrições'. Its two choices, 'Imposto' and 'Confiável',
     * carry no '&'.
     */
    public static final int COL_DESC = 742;
    public static final int COL_COMMIT_TITLE = 743;

    /**
     * MVIEW_OPTIONS_ENABLE_CACHE_TT and MVIEW_OPTIONS_PARALLEL_TT are full-sentence tooltips for
     * the cache and parallel options just above each.
     */
    public static final int VIEW_WIZARD_NAME = 744;
    public static final int VIEW_WIZARD_TITLE = 745;
    public static final int VIEW_EDITOR_TITLE = 746;
    public static final int VIEW_WIZARD_ERROR_CREATION_TITLE = 747;
    public static final int VIEW_WIZARD_ERROR_CREATION = 748;
    public static final int VIEW_WELCOME_TOP = 749;
    public static final int VIEW_WELCOME_TEXT = 750;

    public static final int VIEW_LABEL_TOP = 751;
    /**
     * MVIEW_OPTIONS_REDUCED_PRECISION and MVIEW_OPTIONS_NO_REDUCED_PRECISION have no '&'. They
     * read 'Precisão Reduzida' and 'Não há Precisão Reduzida'.
     */
    public static final int VIEW_LABEL_OWNER = 752;
    public static final int VIEW_LABEL_QUERY = 753;
    /**
     * MVIEW_INDEX_CLAUSE and MVIEW_INDEX_TABLESPACE carry no '&'. MVIEW_INDEX_ADD_CLAUSE marks 'X'
     * in 'INDE&X'.
     */
    public static final int VIEW_LABEL_ALIASES = 754;
    public static final int VIEW_LABEL_RESTRICTIONS = 755;
    public static final int VIEW_LABEL_CONSTRAINT = 756;

    public static final int VIEW_LABEL_REPLACE = 757;
    /**
     * Database link dialog texts. DBLINK_ERROR_TITLE takes the link name: 'L1' gives 'Erro no Link
     * de Banco de Dados L1'.
     */
    public static final int VIEW_ERROR_MSG = 758;
    public static final int VIEW_ERROR_TITLE = 759;
    public static final int VIEW_ERROR_BAD_NAME = 760;
    public static final int VIEW_ERROR_OBJECT_EXISTS = 761;
    public static final int VIEW_INFO_ERROR_TITLE = 762;
    public static final int VIEW_INFO_ERROR_NO_NAME = 763;

    public static final int TRIGGER_WIZARD_NAME = 764;
    public static final int TRIGGER_WIZARD_TITLE = 765;
    /**
     * Materialized view log texts. The labels from 869 to 878 each mark one letter, ending with
     * 'Se&quência:'.
     */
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
    /**
     * MVIEW_LOG_CMB_OPTION_YES and MVIEW_LOG_CMB_OPTION_NO are the bare words 'Sim' and 'Não'.
     */
    public static final int TRIGGER_TABLE_LABEL_WHEN = 778;
    public static final int TRIGGER_TABLE_NO_TABLE_NAME = 779;
    /**
     * The filter-column list labels mark 'C' and 'e' and end with colons, unlike the trigger list
     * labels at indices 776 and 777.
     */
    public static final int TRIGGER_DML_LABEL_INSERT = 780;
    public static final int TRIGGER_DML_LABEL_DELETE = 781;
    /**
     * MVIEWLOG_ERROR_NO_TABLES gives its own likely cause: every table in the schema already has a
     * materialized view log.
     */
    public static final int TRIGGER_DML_LABEL_UPDATE = 782;
    public static final int TRIGGER_DML_LABEL_REFERENCING = 783;
    /**
     * LOB_PARAM_PANEL_TITLE 'Parâmetros de Lob' matches PART_LOB_PARAMETERS_TITLE at index 494.
     */
    public static final int TRIGGER_DML_LABEL_NEW = 784;
    public static final int TRIGGER_DML_LABEL_OLD = 785;
    /**
     * LOB_PARAM_LABEL_STORE_AS_LOB speaks of storing a VARRAY as a LOB. The labels from 888 to 894
     * each mark one letter.
     */
    public static final int TRIGGER_VIEW_LABEL_OWNER = 786;
    public static final int TRIGGER_VIEW_LABEL_NAME = 787;
    public static final int TRIGGER_VIEW_NO_VIEW_NAME = 788;
    public static final int TRIGGER_SCHEMA_LABEL_AVAILABLE = 789;
    public static final int TRIGGER_SCHEMA_LABEL_SELECTED = 790;
    public static final int TRIGGER_ERROR_TITLE = 791;
    public static final int TRIGGER_ERROR_NO_OWNER = 792;
    public static final int TRIGGER_ERROR_NO_NAME = 793;
    /**
     * LOB_PCTVERSION_AND_RETENTION_ERROR states that PCTVERSION and RETENTION cannot both be
     * given. Their labels are LOB_PARAM_LABEL_PCTVERSION (index 891) and LOB_PARAM_LABEL_RETENTION
     * (index 893).
     */
    public static final int TRIGGER_ERROR_EXCEPTION = 794;
    /**
     * The COLSEQ_* texts describe filling a column from a sequence on insert through a trigger.
     * COLSEQ_ERROR_MISSING_TRIGGER_NAME and COLSEQ_ERROR_MISSING_SEQUENCE_NAME at 904 and 905 are
     * the two required-name messages.
     */
    public static final int TRIGGER_ERROR_EXCEPTION_TITLE = 795;
    public static final int TRIGGER_ERROR_NO_TARGET = 796;
    public static final int TRIGGER_ERROR_NO_TARGET_OWNER = 797;
    public static final int TRIGGER_ERROR_NO_EVENTS = 798;
    public static final int TRIGGER_ERROR_NO_SCHEMA = 799;
    public static final int TRIGGER_ERROR_BAD_NAME = 800;

    public static final int MVIEW_WIZARD_NAME = 801;
    public static final int MVIEW_WIZARD_TITLE = 802;
    public static final int MVIEW_EDITOR_TITLE = 803;

    /**
     * The IPP buttons from 907 to 912 each mark their first letter, for example '&Global' and
     * '&Nenhum'.
     */
    public static final int MVIEW_REFRESH_NEVER = 804;
    public static final int MVIEW_REFRESH_FORCE = 805;
    public static final int MVIEW_REFRESH_FAST = 806;
    public static final int MVIEW_REFRESH_COMPLETE = 807;
    public static final int MVIEW_REFRESH_LABEL = 808;
    public static final int MVIEW_REFRESH_METHOD_PRIMARY = 809;
    public static final int MVIEW_REFRESH_METHOD_ROWID = 810;
    /**
     * IPP_LABEL_TABLE_PARTITIONS marks 'T' in 'Partições de &Tabela:'. IPP_LABEL_TABLE_PARTS at
     * index 916 has the same words with no '&'.
     */
    public static final int MVIEW_REFRESH_PERIOD_AUTOMATIC = 811;
    public static final int MVIEW_REFRESH_PERIOD_ONDEMAND = 812;
    public static final int MVIEW_REFRESH_PERIOD_ONCOMMIT = 813;
    public static final int MVIEW_REFRESH_PERIOD_SPECIFY = 814;
    public static final int MVIEW_REFRESH_PERIOD_NEVER = 815;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_MIN = 816;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_HR = 817;
    /**
     * The two BTN labels at 921 and 922 put a space before '...'. The TITLE texts from 923 to 925
     * are the bare nouns.
     */
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_DAY = 818;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_WK = 819;
    public static final int MVIEW_REFRESH_PERIOD_REPEAT_MON = 820;
    public static final int MVIEW_BUILD_TYPE_IMMEDIATE = 821;
    public static final int MVIEW_BUILD_TYPE_DEFERRED = 822;

    public static final int MVIEW_REFRESH_STARTTIME_TOOLTIP = 823;
    public static final int MVIEW_REFRESH_NEXTTIME_TOOLTIP = 824;

    public static final int MVIEW_INDEX_IMPLICT = 825;
    /**
     * IPP_DESC_UNNAMED '<sem nome>' and IPP_DESC_COMPOSITE 'composto' are fragments.
     * IPP_DESC_GLOBAL_PARTITION at index 940 takes {0}: 'RANGE' gives 'Defina suas partições de
     * índice RANGE.'
     */
    public static final int MVIEW_INDEX_EXPLICT = 826;
    public static final int MVIEW_REFRESH_OPTIONS = 827;
    public static final int MVIEW_REFRESH_WHEN = 828;
    public static final int MVIEW_REFRESH_METHOD = 829;
    public static final int MVIEW_REFRESH_WITH = 830;
    public static final int MVIEW_REFRESH_AT = 831;
    /**
     * IPP_DESC_NOT_ELIGIBLE takes {0} before 'não pode'. 'HASH' gives 'Um índice de domínio em uma
     * tabela particionada HASH não pode ser particionado.'
     */
    public static final int MVIEW_REFRESH_NEXT = 832;
    public static final int MVIEW_ROLLBACK_SEG = 833;
    public static final int MVIEW_ROLLBACK_DEFAULT = 834;
    public static final int MVIEW_ROLLBACK_USE = 835;
    /**
     * IPP_DESC_GLOBAL_QUANTITY asks for a hash partition count and optional tablespaces. The two
     * TABLESPACES descriptions that follow differ only in 'partições' versus 'subpartições'.
     */
    public static final int MVIEW_ROLLBACK_LOCAL = 836;
    public static final int MVIEW_ROLLBACK_MASTER = 837;
    public static final int MVIEW_CONSTRAINTS = 838;
    /**
     * IPP_ERROR_PARTITION_NAME states the index partition name uniqueness rule and ends without a
     * full stop.
     */
    public static final int MVIEW_CONSTRAINTS_ENF = 839;
    /**
     * XML schema and XMLType texts. XMLTYPE_COL_PROPERTIES_TITLE belongs with
     * GENERAL_XMLTYPE_PROPERTIES_BUTTON_LABEL at index 506.
     */
    public static final int MVIEW_CONSTRAINTS_TRUST = 840;
    public static final int MVIEW_OPTIONS = 841;
    public static final int MVIEW_OPTIONS_ENABLE_CACHE = 842;
    /**
     * The XMLType column labels from 948 to 953 each mark one letter. The two checkboxes read
     * 'Permitir Qu&alquer Esquema' and 'Permitir &Não-Esquema'.
     */
    public static final int MVIEW_OPTIONS_ENABLE_CACHE_TT = 843;
    public static final int MVIEW_OPTIONS_BUILD_TYPE = 844;
    public static final int MVIEW_OPTIONS_COMPRESS = 845;
    public static final int MVIEW_OPTIONS_PARALLEL = 846;
    public static final int MVIEW_OPTIONS_PARALLEL_TT = 847;
    public static final int MVIEW_OPTIONS_QUERY_REWRITE = 848;
    /**
     * DIRECTORY_WIZARD_NAME and DIRECTORY_WIZARD_TITLE are 'Assistente de Diretório' and 'Criar
     * Diretório'.
     */
    public static final int MVIEW_OPTIONS_PREBUILT = 849;
    public static final int MVIEW_OPTIONS_REDUCED_PRECISION = 850;
    /**
     * PLSQL_WARNINGS_SETTINGS reads 'Compilador de PL/SQL'. The four categories from 957 to 960
     * keep their English names in capitals, each marked on its first letter.
     */
    public static final int MVIEW_OPTIONS_NO_REDUCED_PRECISION = 851;
    public static final int MVIEW_INDEX_CLAUSE = 852;
    public static final int MVIEW_INDEX_TABLESPACE = 853;
    public static final int MVIEW_INDEX_ADD_CLAUSE = 854;
    public static final int MVIEW_STORAGE_TITLE = 855;
    /**
     * PLSQL_DEBUGINFO and LABEL_LOWERCASE are checkbox-style texts marking 'G' and 'A'.
     */
    public static final int MVIEW_INDEX_STORAGE_TITLE = 856;
    public static final int DBLINK_HEADER = 857;
    /**
     * DBLINK_CONNECT_STRING marks 'r' in 'Nome do Se&rviço:'. DBLINK_HOST_NAME_TOOLTIP asks for
     * the remote database's service name.
     */
    public static final int DBLINK_HEADER_DESC = 858;
    public static final int DBLINK_PROGRESS_TITLE = 859;
    /**
     * DBLINK_CURRENT_USER and DBLINK_FIXED_USER are the two connection modes, each with a tooltip
     * at 966 and 968 stating its condition. The current user must be a global user with an account
     * on the remote database; a fixed user supplies a name and password.
     */
    public static final int DBLINK_PROGRESS_TEXT = 860;
    public static final int DBLINK_ERROR_TITLE = 861;
    public static final int DBLINK_ERROR_NO_NAME = 862;
    public static final int DBLINK_ERROR_BAD_NAME = 863;
    /**
     * The fixed-user name and password labels at 969 and 970 mark 'U' and 'n'. The authentication
     * pair at 971 and 972 mark 'A' and 'd'.
     */
    public static final int DBLINK_NEW_TITLE = 864;
    public static final int DBLINK_EDIT_TITLE = 865;
    public static final int MVIEWLOG_WIZARD_NAME = 866;
    public static final int MVIEWLOG_WIZARD_TITLE = 867;
    /**
     * DBLINK_SHARED marks 'r' in 'Compa&rtilhado'. DBLINK_CONNECT_TO 'Conectar A' has no '&'.
     */
    public static final int MVIEWLOG_EDITOR_TITLE = 868;
    public static final int MVIEW_LOG_LABEL_MASTER_TABLE = 869;
    /**
     * Table properties texts. TABLE_PROPS_LABEL_COMPRESS and TABLE_PROPS_LABEL_PARALLEL share
     * their texts with MVIEW_OPTIONS_COMPRESS and MVIEW_OPTIONS_PARALLEL at indices 845 and 846.
     */
    public static final int MVIEW_LOG_LABEL_TABLESPACE = 870;
    public static final int MVIEW_LOG_LABEL_LOGGING = 871;
    public static final int MVIEW_LOG_LABEL_CACHE = 872;
    public static final int MVIEW_LOG_LABEL_PARALLEL = 873;
    public static final int MVIEW_LOG_LABEL_ROWID = 874;
    public static final int MVIEW_LOG_LABEL_PRIMARY_KEY = 875;
    public static final int MVIEW_LOG_LABEL_OBJECT_ID = 876;
    /**
     * TEMPLATE_OBJECT_CHOOSER_HINT is one sentence. The OFFLINE form adds that the choice can be
     * made the default for the type and changed later in the offline database properties dialog.
     */
    public static final int MVIEW_LOG_LABEL_NEW_VALUES = 877;
    public static final int MVIEW_LOG_LABEL_SEQUENCE = 878;
    public static final int MVIEW_LOG_CMB_OPTION_YES = 879;
    /**
     * The TEMPLATE_USAGE_HINT_* texts all begin 'Usando {0} como modelo.' The GENERAL form stops
     * there, while the TABLE, MVIEW and PLSQL forms add what is copied or renamed when OK is
     * pressed.
     */
    public static final int MVIEW_LOG_CMB_OPTION_NO = 880;
    public static final int MVIEW_LOG_LABEL_AVAILABLE = 881;
    public static final int MVIEW_LOG_LABEL_SELECTED = 882;
    public static final int MVIEWLOG_ERROR_NO_TABLES = 883;

    public static final int MVIEWLOG_STORAGE_TITLE = 884;

    public static final int LOB_PARAM_PANEL_TITLE = 885;
    /**
     * TEMPLATE_DEFAULT_SCHEMA_NAME is the English upper-case word 'TEMPLATES', left untranslated.
     */
    public static final int LOB_PARAM_LABEL_COLUMN = 886;
    /**
     * EXEC_PB_TITLE takes one argument. 'DB1' gives 'Conectado ao Banco de Dados DB1'.
     */
    public static final int LOB_PARAM_LABEL_STORE_AS_LOB = 887;
    public static final int LOB_PARAM_LABEL_SEGNAME = 888;
    /**
     * EXEC_PB_OBJ_PROGRESS takes a type and a name. 'Tabela' and 'EMP' give 'Carregando estrutura
     * de Tabela EMP...'.
     */
    public static final int LOB_PARAM_LABEL_STORE_IN_ROW = 889;
    public static final int LOB_PARAM_LABEL_CHUNK = 890;
    /**
     * EXEC_BUILD_ERR_TITLE takes one argument and EXEC_BUILD_ERR_TITLE2 none. 'EMP' gives 'Erro ao
     * Carregar EMP'; the fixed form reads 'Erro ao Carregar Objetos'.
     */
    public static final int LOB_PARAM_LABEL_PCTVERSION = 891;
    public static final int LOB_PARAM_LABEL_FREE_POOLS = 892;
    /**
     * EXEC_DERIVED_BUILD_LOG_ERR takes three arguments. 'Tabela', 'EMP' and 'tipo desconhecido'
     * give 'Não foi possível criar Tabela EMP declaradamente: tipo desconhecido'.
     */
    public static final int LOB_PARAM_LABEL_RETENTION = 893;
    /**
     * DUPLICATE maps to 'Usar como Modelo...', an action text ending in '...' with no '&'.
     */
    public static final int LOB_PARAM_LABEL_CACHE = 894;

    /**
     * The PLSQL_PARAMS_TABLE_HEADER_* texts are column headers for parameters, next to
     * PLSQL_PARAMETERS at index 427 in meaning. NAME and TYPE repeat CONSTRAINTS_INFO_HEADER_NAME
     * and CONSTRAINTS_INFO_HEADER_TYPE at indices 641 and 642.
     */
    public static final int LOB_PCTVERSION_AND_RETENTION_ERROR = 895;

    public static final int COLSEQ_PANEL_TITLE = 896;
    public static final int COLSEQ_LABEL_COLUMN = 897;
    /**
     * TEMP_TABLE_TABLESPACE_NULL is '<nulo>', another angle-bracket marker like '<nenhum>' at
     * index 469 and '<default>' at index 447.
     */
    public static final int COLSEQ_USE_COLUMN_SEQUENCE = 898;
    /**
     * MVIEW_INDEX_STORAGE_BUTTON_LABEL reads like INDEX_STORAGE_TITLE at index 409, plus an '&' on
     * 't' and a trailing '...'.
     */
    public static final int COLSEQ_LABEL_SEQUENCE_SCHEMA = 899;
    /**
     * TABLESPACE_COMPRESS_FOR_OLTP is a compression choice like indices 311 to 319 but takes the
     * next free index at the tail.
     */
    public static final int COLSEQ_LABEL_SEQUENCE_NAME = 900;
    /**
     * FILE_SPECS_INFO_LABEL_DIR_NAME and FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE extend the
     * file-spec labels at 591 to 602 from the tail. Index 1011 '&Ilimitado' differs from
     * STORAGE_INFO_LABEL_UNLIMITED 'Ilimita&do' (index 722) only in the marked letter.
     */
    public static final int COLSEQ_LABEL_TRIGGER = 901;
    public static final int COLSEQ_CHECK_FOR_NULL = 902;
    public static final int COLSEQ_REUSE_IF_TEMPLATING = 903;
    public static final int COLSEQ_ERROR_MISSING_TRIGGER_NAME = 904;
    public static final int COLSEQ_ERROR_MISSING_SEQUENCE_NAME = 905;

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

    public static final int XMLSCHEMA_WIZARD_NAME = 945;
    public static final int XMLSCHEMA_WIZARD_TITLE = 946;
    public static final int XMLTYPE_COL_PROPERTIES_TITLE = 947;
    public static final int XMLTYPE_COL_STORE_AS_LABEL = 948;
    public static final int XMLTYPE_COL_XMLSCHEMA_OWNER_LABEL = 949;
    public static final int XMLTYPE_COL_XMLSCHEMA_LABEL = 950;
    public static final int XMLTYPE_COL_ELEMENT_LABEL = 951;
    public static final int XMLTYPE_COL_ALLOW_ANY_SCHEMA_CHECKBOX_LABEL = 952;
    public static final int XMLTYPE_COL_ALLOW_NON_SCHEMA_CHECKBOX_LABEL = 953;
    public static final int DIRECTORY_WIZARD_NAME = 954;
    public static final int DIRECTORY_WIZARD_TITLE = 955;
    public static final int PLSQL_WARNINGS_SETTINGS = 956;
    public static final int PLSQL_WARNING_CATEGORY_ALL = 957;
    public static final int PLSQL_WARNING_CATEGORY_INFO = 958;
    public static final int PLSQL_WARNING_CATEGORY_SEV = 959;
    public static final int PLSQL_WARNING_CATEGORY_PERF = 960;
    public static final int PLSQL_DEBUGINFO = 961;
    public static final int LABEL_LOWERCASE = 962;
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
    public static final int TABLE_PROPS_PANEL_TITLE = 975;
    public static final int TABLE_STORAGE_TITLE = 976;
    public static final int TABLE_PROPS_LABEL_COMPRESS = 977;
    public static final int TABLE_PROPS_LABEL_PARALLEL = 978;
    public static final int TABLE_PROPS_LABEL_PARALLEL_VALUE = 979;

    public static final int TEMPLATE_OBJECT_CHOOSER_TITLE = 980;
    public static final int TEMPLATE_OBJECT_MAKE_DEFAULT = 981;
    public static final int TEMPLATE_OBJECT_CHOOSER_HINT = 982;
    public static final int TEMPLATE_OBJECT_CHOOSER_HINT_OFFLINE = 983;
    public static final int TEMPLATE_SCHEMA = 984;
    public static final int TEMPLATE_USAGE_HINT_GENERAL = 985;
    public static final int TEMPLATE_USAGE_HINT_TABLE = 986;
    public static final int TEMPLATE_USAGE_HINT_MVIEW = 987;
    public static final int TEMPLATE_USAGE_HINT_PLSQL = 988;

    public static final int TEMPLATE_NEW_BUTTON_LABEL = 989;
    public static final int TEMPLATE_EDIT_BUTTON_LABEL = 990;
    public static final int TEMPLATE_NEW_BUTTON_TOOLTIP = 991;
    public static final int TEMPLATE_EDIT_BUTTON_TOOLTIP = 992;
    public static final int TEMPLATE_DEFAULT_SCHEMA_NAME = 993;

    public static final int EXEC_PB_TITLE = 994;
    public static final int EXEC_PB_OBJ_TITLE = 995;
    public static final int EXEC_PB_OBJ_PROGRESS = 996;
    public static final int EXEC_CANCEL_TITLE = 997;
    public static final int EXEC_BUILD_ERR_TITLE = 998;
    public static final int EXEC_BUILD_ERR_TITLE2 = 999;

    public static final int EXEC_DERIVED_BUILD_LOG_ERR  = 1000;
    public static final int DUPLICATE                   = 1001;
    
    public static final int CHOOSER_LOAD_FULL_LIST = 1002;

    public static final int PLSQL_PARAMS_TABLE_HEADER_NAME    = 1003;
    public static final int PLSQL_PARAMS_TABLE_HEADER_TYPE    = 1004;
    public static final int PLSQL_PARAMS_TABLE_HEADER_MODE    = 1005;
    public static final int PLSQL_PARAMS_TABLE_HEADER_DEFAULT = 1006;

    public static final int TEMP_TABLE_TABLESPACE_NULL = 1007;

    public static final int MVIEW_INDEX_STORAGE_BUTTON_LABEL = 1008;
    public static final int TABLESPACE_COMPRESS_FOR_OLTP = 1009;
    public static final int FILE_SPECS_INFO_LABEL_DIR_NAME = 1010;
    /**
     * This is the highest key. A new string becomes key 1012, and its text is appended as the last
     * element of contents so that position and key stay equal.
     */
    public static final int FILE_SPECS_INFO_LABEL_UNLIMITED_MAX_SIZE = 1011;

    /**
     * This member holds the array of objects representing the mapping.
     */
    private static final Object[] contents = {
        /*  0 */ "Banco de Dados",
        /*  1 */ "Pacotes",
        /*  2 */ "Pacote",
        /*  3 */ "Funções",
        /*  4 */ "Função",
        /*  5 */ "Procedimentos",
        /*  6 */ "Procedure",
        /*  7 */ "Tipos",
        /*  8 */ "Tipo",
        /*  9 */ "Tipos de dados",
        /* 10 */ "Tipo de Dados",
        /* 11 */ "Tabelas",
        /* 12 */ "Tabela",
        /* 13 */ "Tablespaces",
        /* 14 */ "Tablespace",
        /* 15 */ "Views",
        /* 16 */ "Exibir",
        /* 17 */ "Triggers",
        /* 18 */ "Trigger",
        /* 19 */ "Classes Java",
        /* 20 */ "Classe Java",
        /* 21 */ "Recursos Java",
        /* 22 */ "Recurso Java",
        /* 23 */ "Códigos-Fonte Java",
        /* 24 */ "Código-Fonte Java",
        /* 25 */ "Sequências",
        /* 26 */ "Sequência",
        /* 27 */ "Sinônimos",
        /* 28 */ "Sinônimo",
        /* 29 */ "Sinônimos Públicos",
        /* 30 */ "Sinônimo Público",
        /* 31 */ "Esquemas",
        /* 32 */ "Esquema",
        /* 33 */ "Namespaces JNDI",
        /* 34 */ "Namespace JNDI",
        /* 35 */ "Índices",
        /* 36 */ "Índice",
        /* 37 */ "Bibliotecas",
        /* 38 */ "Biblioteca",
        /* 39 */ "Catálogos",
        /* 40 */ "Catálogo",
        /* 41 */ "Blocos",
        /* 42 */ "Bloco",
        /* 43 */ "Colunas",
        /* 44 */ "Coluna",
        /* 45 */ "Constraints",
        /* 46 */ "Constraint",
        /* 47 */ "Constraints de Chave Estrangeira",
        /* 48 */ "Constraint de Chave Estrangeira",
        /* 49 */ "Views Materializadas",
        /* 50 */ "View Materializada",
        /* 51 */ "Logs de Views Materializadas",
        /* 52 */ "Log de View Materializada",
        /* 53 */ "Lixeira",
        /* 54 */ "Objeto Reciclado",
        /* 55 */ "Links de Banco de Dados",
        /* 56 */ "Link de Banco de Dados",
        /* 57 */ "Vínculos de Bancos de Dados públicos",
        /* 58 */ "Vínculo de Bancos de Dados públicos",
        /* 59 */ "Diretórios",
        /* 60 */ "Diretório",
        /* 61 */ "Esquemas XML",
        /* 62 */ "Esquema XML",
        /* 63 */ "Tipos de Índice",
        /* 64 */ "Tipo de Índice",
        /* 65 */ "Consulta SQL",
        /* 66 */ "Consultas SQL",
        /* 67 */ "{0}(Especificação)",
        /* 68 */ "{0} BODY",
        /* 69 */ "<DEFAULT>",
        /* 70 */ "Propriedades",
        /* 71 */ "Definição",
        /* 72 */ "Comentário",
        /* 73 */ "Novo &Link do Banco de Dados...",
        /* 74 */ "Novo &Link do Banco de Dados Público...",
        /* 75 */ "Nova Se&quência...",
        /* 76 */ "Novo S&inônimo...",
        /* 77 */ "Novo S&inônimo Público...",
        /* 78 */ "Novo Índ&ice...",
        /* 79 */ "Nova &Tabela...",
        /* 80 */ "Novo &Tablespace...",
        /* 81 */ "Nova &View...",
        /* 82 */ "Nova View &Materializada...",
        /* 83 */ "Novo Log de View M&aterializada...",
        /* 84 */ "Novo &Trigger...",
        /* 85 */ "Novo &Tipo...",
        /* 86 */ "Novo &Pacote...",
        /* 87 */ "Novo &Procedure...",
        /* 88 */ "Nova &Função...",
        /* 89 */ "Novo Esquema &XML...",
        /* 90 */ "Novo &Diretório...",
        /* 91 */ "Novo {0}...",
        /* 92 */ 
            "Abre o diálogo Criar {0}, no qual você cria um novo objeto de {0} no esquema atual. " +
            "O novo objeto será adicionado ao banco de dados.\n\n" +
            "Para ativar esta opção, você deve selecionar a pasta de um esquema ou um objeto de uma" +
            " conexão aberta de banco de dados JDBC no Navegador do Banco de Dados.",
        /* 93 */ 
            "Abre o diálogo Criar {0}, no qual você cria um novo objeto de {0}. " +
            "O novo objeto será adicionado ao banco de dados.\n\n" +
            "Para ativar esta opção, você deve selecionar a pasta de um banco de dados ou um objeto de uma" +
            " conexão aberta de banco de dados no Navegador do Banco de Dados.",
        /* 94 */ "Ocorreu um erro ao executar a operação solicitada:\n\n{0}\nCódigo de fornecedor {1}",
        /* 95 */ "Ocorreu um erro desconhecido ao executar a operação.",
        /* 96 */ "< &Voltar",
        /* 97 */ "&Próximo >",
        /* 98 */ "Erro {0} de {1}",
        /* 99 */ "Vários erros foram encontrados:",
        /*100 */ "Um erro foi encontrado:",
        /*101 */ "Mostrar SQL",
        /*102 */ "Falha na seguinte instrução SQL:",
        /*103 */ "Erro do Banco de Dados",
        /*104 */ "Esses objetos não podem ser removidos ou atualizados sem ser em cascata",
        /*105 */ "Esses objetos não podem ser removidos ou atualizados",
        /*106 */ "porque os objetos a seguir são dependentes deles",
        /*107 */ "Deseja deletar em cascata?",
        /*108 */ "E&squema:",
        /*109 */ "No&me:",
        /*110 */ "{0} não é um nome válido para o {1}.",
        /*111 */ "Deve ser especificado um nome para o {0}.",
        /*112 */ "Erro em {0} {1}",
        /*113 */ "Confirmar Substituição",
        /*114 */ "Para fazer as alterações fornecidas, é necessário substituir (ou soltar e criar) o determinado objeto.\n\nAs propriedades alteradas que exigem isso são:\n{0}\nDeseja permitir isso (podem ser perdidos dados)?",
        /*115 */ "Não é possível modificar as seguintes propriedades sem substituir:\n{0}",
        /*116 */ "É necessário eliminar objeto para alterar propriedade {0}",
        /*117 */ "Erro ao Editar Objeto",
        /*118 */ "Erro ao Criar Objeto",
        /*119 */ "Erro ao Recuperar Esquemas",
        /*120 */ "Já existe um objeto com esse nome.",
        /*121 */ "Não é possível executar a atualização sem ser em cascata.",
        /*122 */ "O usuário do banco de dados tem privilégios insuficientes para a operação fornecida.",
        /*123 */ "Adicionar",
        /*124 */ "Remover",
        /*125 */ "Mover para Cima",
        /*126 */ "Mover para Baixo",
        /*127 */ "Finalizar",
        /*128 */ "Você acabou de descrever o seu {0}",
        /*129 */ "Quando você clicar em Finalizar, o assistente criará um novo objeto no banco de dados. A instrução SQL que corresponde às opções que você escolheu está exibida abaixo.",
        /*130 */ "Quando você clicar em OK, o diálogo alterará o objeto no banco de dados. A instrução SQL que corresponde às opções que você escolheu está exibida abaixo.",
        /*131 */ "Instrução S&QL:",
        /*132 */ "&Salvar...",
        /*133 */ "Não é Possível Gravar Arquivo",
        /*134 */ "Ocorreu um erro durante a tentativa de gravar o script de criação SQL.",
        /*135 */ "Scripts SQL",
        /*136 */ "&CREATE",
        /*137 */ "&UPDATE (para a edição atual)",
        /*138 */ "DDL",
        /*139 */ "CRIAR não suportado",
        /*140 */ "UPDATE não suportado",
        /*141 */ "Arquivo SQL",
        /*142 */ "Script SQL",
        /*143 */ "Arquivo-Fonte PL/SQL",
        /*144 */ "Script SQL",
        /*145 */ "(Usuário Default)",
        /*146 */ "Erro no Sinônimo {0}",
        /*147 */ "Um nome de sinônimo deve ser especificado.",
        /*148 */ "\"{0}\" não é um nome de sinônimo válido.",
        /*149 */ "Erro na Sequência {0}",
        /*150 */ "Um nome de sequência deve ser especificado.",
        /*151 */ "\"{0}\" não é um nome de sequência válido.",
        /*152 */ "A sequência {0} não foi encontrada.",
        /*153 */ "Erro no programa PL/SQL {0}",
        /*154 */ "Um nome deve ser especificado.",
        /*155 */ "\"{0}\" não é um nome válido para um objeto do tipo {1}.",
        /*156 */ "Erro no Tipo Definido pelo Usuário {0}",
        /*157 */ "Um nome deve ser especificado.",
        /*158 */ "\"{0}\" não é um nome válido para um tipo definido pelo usuário.",
        /*159 */ "vazio",
        /*160 */ "&Apelido",
        /*161 */ "E&xpressão",
        /*162 */ "Funções",
        /*163 */ "Expressão inválida",
        /*164 */ "Erro ao fazer parse da expressão:",
        /*165 */ "&Paleta de Expressões",
        /*166 */ "&Validar",
        /*167 */ "Novo (ALT =)",
        /*168 */ "Deletar (ALT -)",
        /*169 */ "Inserir função (ALT T)",
        /*170 */ "Inserir coluna (ALT C)",
        /*171 */ "Mover para Cima (ALT U)",
        /*172 */ "Mover para Baixo (ALT D)",
        /*173 */ "Selecione os objetos que formam sua lista FROM. Para criar um apelido para um objeto, selecione-o no lado direito e use o campo abaixo.",
        /*174 */ "&Disponível",
        /*175 */ "Lista FROM Es&colhida",
        /*176 */ "O(s) objeto(s) FROM selecionado(s) têm dependências na consulta SQL. Eles serão removidos com a expressão FROM. Tem certeza?",
        /*177 */ "De Lista: Confirmar Remoção",
        /*178 */ "&Consultar",
        /*179 */ "Pressione o botão abaixo para consultar no banco de dados objetos disponíveis.",
        /*180 */ "Erro ao Editar Sub-consulta",
        /*181 */ "Ed&itar",
        /*182 */ "&Juntar",
        /*183 */ "Editar Junção",
        /*184 */ "Edite o JOIN entre \n{0} \ne \n{1}",
        /*185 */ "Tipo de &Join:",
        /*186 */ "Selecione pelo menos uma coluna para a instrução USING",
        /*187 */ "Forneça uma condição para a instrução ON",
        /*188 */ "Erro de parse da instrução ON: {0}",
        /*189 */ "JOIN inválido",
        /*190 */ "&Trocar",
        /*191 */ "Crie e edite as expressões que formam sua lista SELECT.",
        /*192 */ "Lista S&ELECT",
        /*193 */ "Colunas e Funções Disponí&veis",
        /*194 */ "Editor de Expressão SELECT",
        /*195 */ "O(s) objeto(s) SELECT selecionado(s) têm dependências na consulta SQL. Eles serão removidos com a expressão SELECT. Tem certeza?",
        /*196 */ "Lista SELECT: Confirmar Remoção",
        /*197 */ "Falha na consulta",
        /*198 */ "Tipos de Filtro",
        /*199 */ "Informações da View",
        /*200 */ "Objetos de seleção rápida",
        /*201 */ "cláusula SELECT",
        /*202 */ "cláusula FROM",
        /*203 */ "Joins FK",
        /*204 */ "Cláusula WHERE",
        /*205 */ "Cláusula GROUP BY",
        /*206 */ "Cláusula HAVING",
        /*207 */ "Cláusula ORDER BY",
        /*208 */ "Consulta SQL Inteira",
        /*209 */ "Escolher método de criação View",
        /*210 */ "Finalizar",
        /*211 */ "Restringir &Consulta",
        /*212 */ "&Somente Leitura",
        /*213 */ "&Opção de Verificação",
        /*214 */ "&Forçar na Criação",
        /*215 */ "Selecione como você deseja criar sua view. Para criá-la declarativamente e criar a consulta SQL com ajuda para escolher as colunas e funções apropriadas, selecione \"Declarativo\". Para digitar o SQL, selecione \"Somente SQL\".",
        /*216 */ "&Declarativo",
        /*217 */ "Selecione esta opção se desejar escolher os componentes da sua view declarativamente, selecionando nas tabelas, views e colunas disponíveis.",
        /*218 */ "&Somente SQL",
        /*219 */ "Selecione esta opção se desejar digitar a consulta SQL manualmente.",
        /*220 */ "Informe uma expressão.",
        /*221 */ "&Tipos de Filtro",
        /*222 */ "Filtro de Tipo: ON",
        /*223 */ "Filtro de Tipo: OFF",
        /*224 */ "Tipos:",
        /*225 */ "Es&quema:",
        /*226 */ "Filtro de Nom&e:",
        /*227 */ "Consulta A&utomática",
        /*228 */ "&Consultar",
        /*229 */ "D&isponível:",
        /*230 */ "Selec&ionados:",
        /*231 */ "No&me da Entidade:",
        /*232 */ "As expressões serão perdidas caso tenham sido editadas. Tem certeza de que deseja remover o(s) objeto(s) selecionado(s)?",
        /*233 */ "Confirmar Remoção",
        /*234 */ "Consultando Banco de Dados",
        /*235 */ "Recuperando objetos disponíveis do banco de dados.",
        /*236 */ "Verifique os parâmetros da consulta acima e pressione \"Consultar\" para preencher esta lista.\n\nQuando seleciona \"Consulta Automática\", você consulta os objetos automaticamente.\n\nSuas definições da consulta serão lembradas neste painel.",
        /*237 */ "O nome {0} já está em uso.",
        /*238 */ "Nome Inválido",
        /*239 */ "O nome {0} não é um nome de banco de dados válido.",
        /*240 */ "Expanda este nó para Colunas e Chaves Estrangeiras para outras Relações.",
        /*241 */ "A seleção de Colunas dentro desta Chave Estrangeira\n adicionará o join apropriado à sua instrução SQL.",
        /*242 */ "Selecione pelo menos um tipo",
        /*243 */ "Consulta Inválida",
        /*244 */ "Erro ao carregar esquemas: {0}",
        /*245 */ "Edite a cláusula WHERE. Use a paleta de expressões no canto inferior direito para ajudar a criar sua expressão. Se estiver incluindo um join, considere usar a sintaxe ANSI JOIN na cláusula FROM.",
        /*246 */ "Colunas Disponí&veis",
        /*247 */ "Inserir AND (ALT A)",
        /*248 */ "Inserir OR (ALT O)",
        /*249 */ "Inserir parênteses (ALT 9)",
        /*250 */ "Inserir função (ALT F)",
        /*251 */ "Inserir coluna (ALT C)",
        /*252 */ "Selecione qualquer Coluna s ser incluída na cláusula GROUP BY. A cláusula GROUP BY só pode ser usada se uma função de grupo for usada na cláusula SELECT.",
        /*253 */ "Não é possível definir uma instrução GROUP BY, a cláusula SELECT não contém funções de agrupamento.",
        /*254 */ "A cláusula HAVING da Consulta SQL. A cláusula GROUP BY é mostrada por conveniência.",
        /*255 */ "Não é possível usar HAVING - Não há cláusula GROUP BY definida.",
        /*256 */ "Crie e edite as expressões que formam sua lista ORDER BY.",
        /*257 */ "Lista &ORDER BY",
        /*258 */ "O&rdem:",
        /*259 */ "Ordenação de &Nulos:",
        /*260 */ "Editor de Expressão ORDER BY",
        /*261 */ "Colunas Disponí&veis",
        /*262 */ "Não é possível ORDER BY em uma View com uma restrição de consulta (atualmente \"{0}\"). Consulte \"Informações da View\" para obter restrições.",
        /*263 */ "Use este painel para editar manualmente sua consulta SQL. Se você usar um recurso não suportado ou referenciar um objeto não disponível no seu esquema, você não poderá mais editar a consulta declarativamente.",
        /*264 */ "Consulta SQ&L:",
        /*265 */ "Resultados de &Parse SQL:",
        /*266 */ "&Reverter",
        /*267 */ "Verificar Sin&taxe",
        /*268 */ "&Consulta para Teste",
        /*269 */ "Nenhum erro encontrado no SQL.",
        /*270 */ "A sintaxe SQL é válida. No entanto, a consulta é inválida ou usa uma funcionalidade não suportada.",
        /*271 */ "A edição declarativa está desativada - a consulta não é suportada. Use o painel \"Consulta SQL Inteira\" para edição.",
        /*272 */ "As cláusulas ORDER BY não são usadas dentro da instrução SELECT de Views Materializadas.",
        /*273 */ "Você acabou de definir a view {0}. Pressione \"Finalizar\" para criar sua view, selecione a caixa abaixo para editar a View imediatamente. A consulta da View é:",
        /*274 */ "Editar esta View",
        /*275 */ "Editar Consulta SQL",
        /*276 */ "Use os painéis à esquerda para editar as diferentes partes desta consulta.",
        /*277 */ "Consulta SQL",
        /*278 */ "Criar Tablespace",
        /*279 */ "Editar Tablespace",
        /*280 */ "Opções de Armazenamento de Tablespace",
        /*281 */ "Tipo de Arquivo:",
        /*282 */ "&Arquivo Pequeno",
        /*283 */ "Arquivo &Grande",
        /*284 */ "Expansão &Automática",
        /*285 */ "Próximo Tama&nho:",
        /*286 */ "Tamanho &Máximo:",
        /*287 */ "Gerenciamento de Extensões",
        /*288 */ "Tipo de &Gerenciamento",
        /*289 */ "Local",
        /*290 */ "Dicionário",
        /*291 */ "Alocação A&utomática",
        /*292 */ "Ta&manho Uniforme:",
        /*293 */ "Mín. de &Extensões:",
        /*294 */ "Máx. de Ext&ensões:",
        /*295 */ "Extensão &Inicial:",
        /*296 */ "Pró&xima Extensão:",
        /*297 */ "&Pct de Aumento:",
        /*298 */ "Tamanho do B&loco:",
        /*299 */ "Extensão Mín&ima:",
        /*300 */ "&Grupo de Tablespaces:",
        /*301 */ "Log &Default:",
        /*302 */ "&Impor Log",
        /*303 */ "&Compactação da Tabela:",
        /*304 */ "Armazenamento Default",
        /*305 */ "Status &On-line:",
        /*306 */ "Gerenciamento de S&egmento:",
        /*307 */ "&Retenção:",
        /*308 */ "Log",
        /*309 */ "Sem Log",
        /*310 */ "Log do Sistema de Arquivos",
        /*311 */ "Compactar",
        /*312 */ "Compactação para todas as Operações",
        /*313 */ "Compactação para Carga Direta",
        /*314 */ "Sem Compactação",
        /*315 */ "Compactação Básica",
        /*316 */ "Alta Compactação de Consulta",
        /*317 */ "Baixa Compactação de Consulta",
        /*318 */ "Baixa Compactação de Archive",
        /*319 */ "Alta Compactação de Archive",
        /*320 */ "On-line",
        /*321 */ "Off-line",
        /*322 */ "Off-line Normal",
        /*323 */ "Off-line Temporário",
        /*324 */ "Off-line Imediato",
        /*325 */ "Automático",
        /*326 */ "Manual",
        /*327 */ "Garantia",
        /*328 */ "Sem Garantia",
        /*329 */ "Criar Sequência de Banco de Dados",
        /*330 */ "Editar Sequência de Banco de Dados",
        /*331 */ "Sequência",
        /*332 */ "Especifique a sequência",
        /*333 */ "Começar &com:",
        /*334 */ "&Incremento:",
        /*335 */ "Valor mí&nimo:",
        /*336 */ "Valor má&ximo:",
        /*337 */ "&Ciclo",
        /*338 */ "C&ache:",
        /*339 */ "&Ordem",
        /*340 */ "&Tamanho do cache:",
        /*341 */ "Criar Sinônimo de Banco de Dados",
        /*342 */ "Editar Sinônimo de Banco de Dados",
        /*343 */ "Sinônimo",
        /*344 */ "Especifique o sinônimo",
        /*345 */ "Para",
        /*346 */ "Esquema &Referenciado:",
        /*347 */ "Baseado em &objeto",
        /*348 */ "Baseado em &nome",
        /*349 */ "Nome baseado em nome",
        /*350 */ "ADVERTÊNCIA: Este sinônimo referencia um objeto que não foi importado. Cancele este diálogo e importe o objeto de referência para corrigi-lo automaticamente. Se você clicar em OK neste diálogo, o sinônimo será salvo como um sinônimo baseado em nome. Você pode editá-lo mais tarde para convertê-lo em um sinônimo baseado em objeto.",
        /*351 */ "&Público",
        /*352 */ "É preciso especificar um objeto ou nome para referência.",
        /*353 */ "Sinônimo que Preenche a Lista de Objetos do Banco de Dados",
        /*354 */ "Cancele para criar um Sinônimo Baseado em Nome",
        /*355 */ "Especifique o proprietário do índice.",
        /*356 */ "Especifique o índice",
        /*357 */ "&Tabela:",
        /*358 */ "Índices",
        /*359 */ "Especifique os detalhes dos índices desta tabela. Cada índice deve ter um nome e pelo menos uma expressão de coluna.",
        /*360 */ "&Índices:",
        /*361 */ "Tipo:",
        /*362 */ "N&ormal",
        /*363 */ "D&omínio",
        /*364 */ "&Coluna:",
        /*365 */ "Exclusividade:",
        /*366 */ "Não-exclus&ivo",
        /*367 */ "&Exclusivo",
        /*368 */ "&Bitmap",
        /*369 */ "Adicionar Índice",
        /*370 */ "Remover Índice",
        /*371 */ "Adicionar Expressão de Coluna",
        /*372 */ "Remover Expressão de Colunas",
        /*373 */ "Mover Expressão da Coluna para Cima",
        /*374 */ "Mover Expressão da Coluna para Baixo",
        /*375 */ "Propriedades de Índice",
        /*376 */ "Índic&e:",
        /*377 */ "Nome ou Expressão da &Coluna:",
        /*378 */ "&Ordem:",
        /*379 */ "Tipo de Índice",
        /*380 */ "E&squema:",
        /*381 */ "&Nome:",
        /*382 */ "&Parâmetros:",
        /*383 */ "Status &Operacional:",
        /*384 */ "&NoParallel",
        /*385 */ "&Paralelo:",
        /*386 */ "&Grau:",
        /*387 */ "&Compactar:",
        /*388 */ "&Avançado ...",
        /*389 */ "Expressões do Índice",
        /*390 */ "Calculando expressões de coluna default para o índice.",
        /*391 */ "Erro de Índice no {0}",
        /*392 */ "\"{0}\" não é um nome de índice válido.",
        /*393 */ "Um nome de índice deve ser especificado.",
        /*394 */ "Um tipo de índice deve ser especificado.",
        /*395 */ "Nome de tipo de índice inválido: {0}",
        /*396 */ "Especifique as colunas antes de tentar adicionar um índice",
        /*397 */ "A tabela do novo índice deve ser especificado.",
        /*398 */ "O esquema que contém o novo índice deve ser especificado.",
        /*399 */ "Esquema Não Encontrado",
        /*400 */ "O usuário atual da Oracle não tem privilégios suficientes para criar um índice no esquema especificado.",
        /*401 */ "Privilégios Insuficientes",
        /*402 */ "Não foi possível converter o nome \"{0}\" em um identificador legal.",
        /*403 */ "Identificador Inválido",
        /*404 */ "Um nome de índice deve ser especificado.",
        /*405 */ "\"{0}\" não é um nome de índice válido.",
        /*406 */ "Nome de Índice Inválido",
        /*407 */ "Já existe um objeto chamado \"{0}\".",
        /*408 */ "\"{0}\" não é um nome de esquema válido.",
        /*409 */ "Opções de Armazenamento de Índice",
        /*410 */ "Criar Tipo de Objeto",
        /*411 */ "Especificação de Tipo de Objeto",
        /*412 */ "Especificação e Corpo do Tipo de Objeto",
        /*413 */ "Tipo de Tabela",
        /*414 */ "Tipo de Array",
        /*415 */ "Editar Tipo de Objeto",
        /*416 */ "Tipo de Objeto",
        /*417 */ "Especifique o tipo que você deseja criar: tipo de array, tipo de objeto ou tipo de tabela. Um novo tipo de objeto, com algum PL/SQL básico será criado para você.",
        /*418 */ "&Tipo:",
        /*419 */ "Espec. do Pacote",
        /*420 */ "Especificação e Corpo do Pacote",
        /*421 */ "Procedure",
        /*422 */ "Função",
        /*423 */ "Subprograma PL/SQL",
        /*424 */ "Especifique o Procedure, Função ou Pacote PL/SQL",
        /*425 */ "Erro ao Criar Subprograma PL/SQL",
        /*426 */ "&Tipo de PL/SQL:",
        /*427 */ "Parâmetros",
        /*428 */ "Um parâmetro OUT ou IN OUT não pode ter um valor default",
        /*429 */ "A Função deve ter um tipo de retorno",
        /*430 */ "Criar Pacote PL/SQL",
        /*431 */ "Editar Pacote PL/SQL",
        /*432 */ "Criar Procedure PL/SQL",
        /*433 */ "Editar Procedure PL/SQL",
        /*434 */ "Criar Função PL/SQL",
        /*435 */ "Editar Função PL/SQL",
        /*436 */ "Salve os conteúdos do editor antes de editar",
        /*437 */ "Propriedades da Tabela Externa",
        /*438 */ "Tabela &Externa",
        /*439 */ "Driver de &Acesso:",
        /*440 */ "&Tipo de Acesso:",
        /*441 */ "&Diretório Default:",
        /*442 */ "Limite de &Rejeição:",
        /*443 */ "Especificações de &Local:",
        /*444 */ "&Parâmetros de Acesso:",
        /*445 */ "&Usando subconsulta de CLOB",
        /*446 */ "Coluna do Pro&jeto:",
        /*447 */ "<default>",
        /*448 */ "Diretório",
        /*449 */ "Localização",
        /*450 */ "Adicionar Especificação do Local",
        /*451 */ "Remover Especificação do Local",
        /*452 */ "Propriedades da Tabela Organizada Por Índice",
        /*453 */ "Última &Coluna do Índice:",
        /*454 */ "A última coluna a ser incluída no segmento do índice. As colunas remanescentes são incluídas neste segmento de dados de overflow.",
        /*455 */ "Limite de Pe&rcentual:",
        /*456 */ "Compactação de &Chave",
        /*457 */ "Tabela de &Mapeamento",
        /*458 */ "&Overflow",
        /*459 */ "Propriedades de Overflow",
        /*460 */ "A Compactação de Chave deve estar desmarcada ou ser um número entre 1 e o número de colunas PK menos 1",
        /*461 */ "Opções de Armazenamento de Overflow IOT",
        /*462 */ "PARTITION",
        /*463 */ "SUBPARTITION",
        /*464 */ "Particionamento",
        /*465 */ "&Particionar Por:",
        /*466 */ "Subpar&ticionar Por:",
        /*467 */ "&Definido Por:",
        /*468 */ "<default>",
        /*469 */ "<nenhum>",
        /*470 */ "Individual",
        /*471 */ "Quantidade",
        /*472 */ "Você está alterando o tipo de partição e pode ter definições de partições existentes. Elas serão removidas, pois são inválidas para o novo tipo. Deseja continuar?",
        /*473 */ "Confirmar Alteração de Tipo de Partição",
        /*474 */ "Você está alterando o tipo de subpartição e pode ter definições de modelo de subpartições ou subpartições de nível de partição existentes. Elas serão removidas, pois são inválidas para o novo tipo. Deseja continuar?",
        /*475 */ "Confirmar Alteração de Tipo de Subpartição",
        /*476 */ "Definições de Partição",
        /*477 */ "Modelo de Subpartições",
        /*478 */ "&Partições:",
        /*479 */ "Modelo de Sub&partições:",
        /*480 */ "Subpartições do Nível de &Partição:",
        /*481 */ "Definições de Subpartições do Nível de Partição",
        /*482 */ "Detalhes da Partição",
        /*483 */ "Detalhes de Subpartição",
        /*484 */ "N&ome:",
        /*485 */ "&Valores: ( {0} )",
        /*486 */ "Subpar&tições...",
        /*487 */ "&Definir Partições Individuais",
        /*488 */ "&Definir Modelos de Subpartição Individual",
        /*489 */ "&Definir Subpartições Individuais",
        /*490 */ "&Quantidade de Hash:",
        /*491 */ "Tablespaces:",
        /*492 */ "Opções de Armazenamento de Partição",
        /*493 */ "Opções de Armazenamento de Subpartição",
        /*494 */ "Parâmetros de Lob",
        /*495 */ "O nome de um modelo de subpartição não pode ser igual a outro do modelo da tabela.",
        /*496 */ "Uma partição não pode ter nome igual a outra partição ou subpartição do nível da partição da tabela.",
        /*497 */ "As partições e subpartições devem ser nomeados no banco de dados off-line",
        /*498 */ "Defina suas partições. Você está particionando por {0}.",
        /*499 */ "Defina suas subpartições, Você está particionando por {0} e subparticionando por {1}.",
        /*500 */ "Defina seus modelos de subpartição. Você está particionando por {0} e subparticionando por {1}.",
        /*501 */ "Erro de Partições em {0}",
        /*502 */ "Especifique as colunas antes de tentar definir partições",
        /*503 */ "&Compactar",
        /*504 */ "Opções de &Armazenamento...",
        /*505 */ "Parâmetros de &Lob...",
        /*506 */ "Propriedades do XMLType...",
        /*507 */ "Criar Esquema de Banco de Dados",
        /*508 */ "Editar Esquema de Banco de Dados",
        /*509 */ "Esquema",
        /*510 */ "Especifique o esquema",
        /*511 */ "Esqu&ema:",
        /*512 */ "Usar &Default",
        /*513 */ "Criar Coluna",
        /*514 */ "Editar Coluna",
        /*515 */ "Coluna",
        /*516 */ "Nova Restrição",
        /*517 */ "Editar Constraint",
        /*518 */ "Nome do Esquema Inválido",
        /*519 */ "Índice",
        /*520 */ "Assistente do Índice",
        /*521 */ "Criar Índice",
        /*522 */ "Editar Índice",
        /*523 */ "Erro ao Criar Índice",
        /*524 */ "Ocorreu um erro ao criar o novo índice.",
        /*525 */ "Nome do Índice",
        /*526 */ "Bem-vindo ao assistente para Criar Índice",
        /*527 */ "Este assistente ajuda a criar um novo índice do banco de dados. Você terá a oportunidade de especificar a tabela para o índice e as expressões da coluna do índice\n\nClique em Próximo para continuar.",
        /*528 */ "Assistente de Tabela",
        /*529 */ "Criar Tabela",
        /*530 */ "Editar Tabela",
        /*531 */ "Erro ao Criar Tabela",
        /*532 */ "Ocorreu um erro ao criar a nova tabela.",
        /*533 */ "Bem-vindo ao assistente para Criar Tabela",
        /*534 */ "Este assistente ajuda a criar uma nova tabela de banco de dados. Você terá a oportunidade de especificar as colunas da tabela e criar qualquer constraint. Opcionalmente, as definições de armazenamento da tabela podem ser alteradas dos valores default.\n\nClique em Próximo para continuar.",
        /*535 */ "Nome da Tabela",
        /*536 */ "Especifique o proprietário e o nome da tabela. Um comentário opcional pode ser especificado. Para tabelas temporárias, indique se os dados da tabela devem ser específicos de transação ou da sessão.",
        /*537 */ "&Comentário:",
        /*538 */ "Tipo de Tabela:",
        /*539 */ "&Temporária (Sessão)",
        /*540 */ "Tem&porária (Transação)",
        /*541 */ "E&xterna",
        /*542 */ "Organ&izada por Índice",
        /*543 */ "&Normal",
        /*544 */ "A&vançado",
        /*545 */ "Confirmar Alteração do Tipo de Tabela",
        /*546 */ "Uma tabela externa não pode ter constraints. Qualquer constraint nesta tabela será perdida. Deseja continuar?",
        /*547 */ "Uma tabela temporária não pode ter chaves estrangeiras. Qualquer chave estrangeira desta tabela será perdida. Deseja continuar?",
        /*548 */ "Tipo de Tablespace:",
        /*549 */ "&Permanente",
        /*550 */ "&Temporário",
        /*551 */ "&Desfazer",
        /*552 */ "\"{0}\" não é um nome de pacote válido.",
        /*553 */ "O esquema que contém a nova tabela deve ser especificado.",
        /*554 */ "Esquema Não Encontrado",
        /*555 */ "O usuário da Oracle atual não tem privilégios suficientes para criar a tabela no esquema especificado.",
        /*556 */ "Privilégios Insuficientes",
        /*557 */ "Não foi possível converter o nome \"{0}\" em um identificador legal.",
        /*558 */ "Identificador Inválido",
        /*559 */ "Um nome de tabela deve ser especificado.",
        /*560 */ "\"{0}\" não é um nome de tabela válido.",
        /*561 */ "Nome de Tabela Inválido",
        /*562 */ "Já existe um objeto chamado \"{0}\".",
        /*563 */ "\"{0}\" não é um nome de esquema válido.",
        /*564 */ "Tabela",
        /*565 */ "&Adicionar Coluna",
        /*566 */ "&Remover Coluna",
        /*567 */ "Nome da Coluna",
        /*568 */ "Tipo",
        /*569 */ "Tamanho",
        /*570 */ "Não Nulo",
        /*571 */ "Chave Primária",
        /*572 */ "Mostrar Opções Avançadas",
        /*573 */ "Colunas",
        /*574 */ "N&ome",
        /*575 */ "Especifique os detalhes das colunas desta tabela. Uma tabela deve incluir pelo menos uma coluna. Cada coluna deve ter um nome e um tipo de dados.",
        /*576 */ "&Colunas:",
        /*577 */ "Adicionar Coluna",
        /*578 */ "Remover Coluna",
        /*579 */ "Mover Coluna para Cima",
        /*580 */ "Mover Coluna para Baixo",
        /*581 */ "Propriedades da Coluna",
        /*582 */ "Tipo de Dados:",
        /*583 */ "Simpl&es",
        /*584 */ "Compl&exo",
        /*585 */ "Tipo de Coluna",
        /*586 */ "&Tipo:",
        /*587 */ "&Default:",
        /*588 */ "Não &pode ser NULL",
        /*589 */ "C&omentário:",
        /*590 */ "Copiar Colunas",
        /*591 */ "Especificações de Arquivos",
        /*592 */ "&Nome do Arquivo:",
        /*593 */ "Tamanho do &Arquivo:",
        /*594 */ "&Reutilizar Arquivo Existente",
        /*595 */ "Status do Arquivo:",
        /*596 */ "&On-line",
        /*597 */ "Off-&line",
        /*598 */ "Expansão &Automática",
        /*599 */ "Próximo Tama&nho:",
        /*600 */ "Tamanho &Máximo:",
        /*601 */ "Especi&ficações de Arquivos:",
        /*602 */ "Propriedades da Especificação de Arquivos",
        /*603 */ "Copiar Colunas na Tabela {0}",
        /*604 */ "E&squema:",
        /*605 */ "&Tabela:",
        /*606 */ "&Colunas:",
        /*607 */ "C&opiar",
        /*608 */ "&Mover",
        /*609 */ "A tabela {0} deve conter pelo menos uma coluna.",
        /*610 */ "Coluna Obrigatória",
        /*611 */ "{0}: O tamanho de um {1} deve ser entre {2} e {3}.",
        /*612 */ "Valor Inválido",
        /*613 */ "A escala de um {0} deve star entre {1} e {2}.",
        /*614 */ "A tabela {0}: \"{1}\" não é um nome de coluna válido.",
        /*615 */ "Tabela {0}: O nome de uma coluna deve ser especificado.",
        /*616 */ "Nome de Coluna Inválido",
        /*617 */ "Tabela {0}: O nome \"{1}\" é usado por várias colunas. Os nomes de coluna devem ser exclusivo.",
        /*618 */ "Nome de Coluna Duplicado",
        /*619 */ "Você deve especificar um tipo de dados válido para a coluna {0}",
        /*620 */ "Tipo de Dados Inválido",
        /*621 */ "{0}: As colunas do tipo {1} não podem ter um tamanho especificado.",
        /*622 */ "Tamanho Inválido",
        /*623 */ "{0}: As colunas do tipo {1} não podem ter uma escala especificada.",
        /*624 */ "Escala Inválida",
        /*625 */ "Uma tabela não pode ter mais de uma coluna do tipo LONG.",
        /*626 */ "Especificação de Coluna Inválida",
        /*627 */ "A redução do tamanho de uma coluna não é suportada.",
        /*628 */ "Alteração de Coluna Não Suportada",
        /*629 */ "A alteração do tipo de dados de uma coluna não é suportada.",
        /*630 */ "A redução da escala de uma coluna não é suportada.",
        /*631 */ "O aumento da escala de uma coluna requer um aumento correspondente da precisão.",
        /*632 */ "Valor default inválido",
        /*633 */ "{0}: Parênteses incompatíveis na expressão",
        /*634 */ "{0}: A precisão do valor default {1} é maior que a precisão da coluna",
        /*635 */ "{0}: A escala do valor default {1} é maior que a escala da coluna",
        /*636 */ "{0}: O valor default é muito longo",
        /*637 */ "{0}: Formato de número inválido {1} para o valor default",
        /*638 */ "{0}: Os literais de caracteres de várias palavras devem estar entre aspas simples",
        /*639 */ "A tabela já contém coluna {0} do tipo LONG",
        /*640 */ "Constraints",
        /*641 */ "Nome",
        /*642 */ "Tipo",
        /*643 */ "Ativado",
        /*644 */ "Especifique as constraints da tabela.",
        /*645 */ "&Constraints:",
        /*646 */ "Adicionar Constraint",
        /*647 */ "Remover Constraint",
        /*648 */ "&Nome:",
        /*649 */ "&Ativado",
        /*650 */ "&Adicionar",
        /*651 */ "&Remover",
        /*652 */ "Constraints de Verificação",
        /*653 */ "Constraints de Verifi&cação:",
        /*654 */ "C&ondição:",
        /*655 */ "Chaves Estrangeiras",
        /*656 */ "Chaves &Estrangeiras:",
        /*657 */ "E&squema Referenciado:",
        /*658 */ "&Tabela Referenciada:",
        /*659 */ "&Constraint Referenciada:",
        /*660 */ "Assoc&iações:",
        /*661 */ "Coluna Local",
        /*662 */ "Coluna Referenciada",
        /*663 */ "Coluna Referenciada {0}",
        /*664 */ "Ao &Deletar:",
        /*665 */ "Criar Chave &Primária",
        /*666 */ ": (Interrompido)",
        /*667 */ ": (Baseado em Nome)",
        /*668 */ "Esta constraint tem uma referência interrompida. A tabela referenciada não existe.",
        /*669 */ "Esta constraint referencia uma Tabela, que não foi importada. Ela será corrigida automaticamente se a tabela referenciada for importada.",
        /*670 */ "Forneça o nome do Esquema Referenciado",
        /*671 */ "Forneça o nome da Tabela Referenciada",
        /*672 */ "Forneça o nome da Constraint Referenciada",
        /*673 */ "Forneça uma ou mais Associações entre Colunas Locais e Referenciadas",
        /*674 */ "Chave Primária",
        /*675 */ "Constraints Exclusivas",
        /*676 */ "Constraints Excl&usivas:",
        /*677 */ "Colunas Disponí&veis",
        /*678 */ "&Colunas Selecionadas",
        /*679 */ "C&olunas:",
        /*680 */ "Adicionar Coluna-Chave",
        /*681 */ "Remover Coluna-Chave",
        /*682 */ "Mover Coluna-Chave Para Cima",
        /*683 */ "Mover Coluna-Chave para Baixo",
        /*684 */ "O nome \"{0}\" é usado por várias constraints. Os nomes de constraint devem ser exclusivos.",
        /*685 */ "Nome da Constraint Duplicado",
        /*686 */ "Não é possível repetir uma coluna em uma constraint",
        /*687 */ "Deve existir uma coluna usada em uma constraint na relação",
        /*688 */ "A coluna {0} é inválida em uma constraint de Chave Primária",
        /*689 */ "A coluna {0} é inválida em uma constraint de Chave Exclusiva",
        /*690 */ "A coluna {0} é inválida em uma constraint de Chave Estrangeira",
        /*691 */ "Uma Constraint de Verificação deve definir uma condição",
        /*692 */ "Constraint Inválida",
        /*693 */ "Uma Chave Primária ou Exclusiva deve definir pelo menos uma coluna.",
        /*694 */ "Uma constraint de Chave Estrangeira deve referenciar uma constraint Primária ou Exclusiva",
        /*695 */ "Uma constraint de Chave Estrangeira deve definir pelo menos uma coluna.",
        /*696 */ "Os tipos não correspondem. A coluna \"{0}\" é do tipo \"{1}\". A Coluna de Referência \"{2}\" é do tipo \"{3}\".",
        /*697 */ "\"{0}\" não é um nome de restrição válido.",
        /*698 */ "Constraint Inválida",
        /*699 */ "Uma tabela não pode ter mais de uma constraint de Chave Primária.",
        /*700 */ "Você deve especificar um nome de constraint.",
        /*701 */ "Chave Exclusiva",
        /*702 */ "Chave Primária",
        /*703 */ "Chave Estrangeira",
        /*704 */ "Erro interno : Constraint órfã",
        /*705 */ "{0} constraint {1} é definida identicamente à {2} constraint {3}",
        /*706 */ "Opções de Armazenamento",
        /*707 */ "Especifique as opções de armazenamento da tabela.",
        /*708 */ "Definir Opçõe&s de Armazenamento",
        /*709 */ "Ta&blespace:",
        /*710 */ "Pct &Livre:",
        /*711 */ "Pct &Usado:",
        /*712 */ "T&rans Inic:",
        /*713 */ "Má&ximo de Trans:",
        /*714 */ "Extensões",
        /*715 */ "Free Lists",
        /*716 */ "&Inicial:",
        /*717 */ "Unidade de Extensão Inicial",
        /*718 */ "Pró&ximo:",
        /*719 */ "Próxima Unidade de Extensões",
        /*720 */ "&Min:",
        /*721 */ "M&áx:",
        /*722 */ "Ilimita&do",
        /*723 */ "P&ct de Aumento:",
        /*724 */ "Free &Lists:",
        /*725 */ "&Grupos de Free Lists:",
        /*726 */ "&Pool de Buffers:",
        /*727 */ "L&og:",
        /*728 */ "O percentual livre deve estar entre 0 e 99.",
        /*729 */ "O percentual usado deve estar entre 0 e 99.",
        /*730 */ "A soma de PCTUSED e PCTFREE não pode exceder 100",
        /*731 */ "A Trans. Inic. deve estar entre 1 e 255.",
        /*732 */ "O Máx. de Transações deve estar entre 1 e 255.",
        /*733 */ "Valor Inválido",
        /*734 */ "Criar Chave Estrangeira",
        /*735 */ "Defina a constraint de chave estrangeira para {0}",
        /*736 */ "Constraint de Chave Estrangeira Inválida",
        /*737 */ "Criar Chave Primária",
        /*738 */ "Defina a constraint de chave primária em {0}",
        /*739 */ "Constraint de Chave Primária Inválida",
        /*740 */ "Criar Coluna",
        /*741 */ "Criar Coluna",
        /*742 */ "Defina a coluna em {0}",
        /*743 */ "Coluna Inválida",
        /*744 */ "Exibir Assistente",
        /*745 */ "Criar View",
        /*746 */ "Editar View",
        /*747 */ "Erro ao Criar View",
        /*748 */ "Ocorreu um erro ao criar a nova view.",
        /*749 */ "Bem-vindo ao assistente para Criar View",
        /*750 */ "Este assistente ajuda a criar uma nova view de banco de dados. Você terá a oportunidade de escolher declarativamente os objetos do seu banco de dados para incluir na View e, se necessário, editar o SQL da view manualmente.",
        /*751 */ "Especifique as opções da sua nova view.",
        /*752 */ "&Proprietário:",
        /*753 */ "&Consulta:",
        /*754 */ "&Apelidos:",
        /*755 */ "&Restrição:",
        /*756 */ "Nome da &Constraint:",
        /*757 */ "Substituir Caso &Exista",
        /*758 */ "Ocorreu um erro ao criar a view.",
        /*759 */ "Erro ao Criar View",
        /*760 */ "\"{0}\"  não é um nome de view válido.",
        /*761 */ "A view \"{0}\" já existe. Escolha um novo nome para a view ou marque a caixa de seleção \"Substituir Caso Exista'' para sobregravar a view antiga.",
        /*762 */ "Nome da View Inválido",
        /*763 */ "Um nome de view deve ser especificado.",
        /*764 */ "Acionar Assistente",
        /*765 */ "Criar Trigger",
        /*766 */ "Editar Trigger",
        /*767 */ "Trigger",
        /*768 */ "Pr&oprietário do Trigger:",
        /*769 */ "Tipo de &Trigger:",
        /*770 */ "Ante&s",
        /*771 */ "&Após",
        /*772 */ "Proprietário da &Tabela:",
        /*773 */ "Nome da Tabe&la:",
        /*774 */ "Nível da In&strução",
        /*775 */ "Ní&vel de Linha",
        /*776 */ "Colunas Disponí&veis",
        /*777 */ "Colunas Sele&cionadas",
        /*778 */ "Q&uando:",
        /*779 */ "É preciso especificar um nome de tabela para este tipo de trigger.",
        /*780 */ "&Inserir",
        /*781 */ "&Deletar",
        /*782 */ "&Atualizar",
        /*783 */ "Fazer Referência a",
        /*784 */ "No&vo:",
        /*785 */ "&Antigo:",
        /*786 */ "Proprietário da Vi&ew:",
        /*787 */ "No&me da View:",
        /*788 */ "É preciso especificar um nome de view para este tipo de trigger.",
        /*789 */ "Eventos Disponí&veis",
        /*790 */ "Eventos Sele&cionados",
        /*791 */ "Valor Inválido",
        /*792 */ "Especifique um proprietário para este trigger.",
        /*793 */ "Especifique um nome para este trigger.",
        /*794 */ "Ocorreu um erro ao criar o novo trigger.",
        /*795 */ "Erro de Criação do Trigger",
        /*796 */ "Especifique um alvo para este trigger.",
        /*797 */ "Especifique o proprietário do alvo do trigger.",
        /*798 */ "Especifique pelo menos um evento de trigger.",
        /*799 */ "Especifique o esquema do alvo para este evento.",
        /*800 */ "\"{0}\" não é um nome de trigger válido.",
        /*801 */ "Assistente de View Materializada",
        /*802 */ "Criar View Materializada",
        /*803 */ "Editar View Materializada",
        /*804 */ "Nunca",
        /*805 */ "Impor Atualização",
        /*806 */ "Atualização Rápida",
        /*807 */ "Atualização Completa",
        /*808 */ "Atualizar Propriedades",
        /*809 */ "Chave Primária",
        /*810 */ "ID da Linha",
        /*811 */ "Automático",
        /*812 */ "Sob Demanda",
        /*813 */ "Durante Commit",
        /*814 */ "Especificar",
        /*815 */ "Nunca",
        /*816 */ "Minuto",
        /*817 */ "Hora",
        /*818 */ "Dia",
        /*819 */ "Semana",
        /*820 */ "Mês",
        /*821 */ "Imediato",
        /*822 */ "Adiado",
        /*823 */ "Escolha a data da primeira atualização",
        /*824 */ "Escolha a data da próxima atualização",
        /*825 */ "&Adicione um Índice com a cláusula USING INDEX",
        /*826 */ "&Definir zero ou mais Índices explicitamente",
        /*827 */ "Opções de Atualização",
        /*828 */ "Q&uando:",
        /*829 */ "Méto&do:",
        /*830 */ "&Tipo:",
        /*831 */ "&Iniciar em:",
        /*832 */ "&Próximo:",
        /*833 */ "Usar Segmento de Rollbac&k",
        /*834 */ "De&fault",
        /*835 */ "&Usar",
        /*836 */ "&Localização",
        /*837 */ "Mestr&e",
        /*838 */ "R&estrições",
        /*839 */ "Imposto",
        /*840 */ "Confiável",
        /*841 */ "Opções de View Materializada",
        /*842 */ "Ativ&ar Cache",
        /*843 */ "Colocar os dados acessados na parte superior do buffer cache",
        /*844 */ "Tipo de &Build:",
        /*845 */ "&Compactar",
        /*846 */ "&Paralelo:",
        /*847 */ "Use vários threads ao criar este objeto ou ao executar a DML em relação a este objeto",
        /*848 */ "Ativar Regravação de &Consulta",
        /*849 */ "Opção Pré-constru&ída",
        /*850 */ "Precisão Reduzida",
        /*851 */ "Não há Precisão Reduzida",
        /*852 */ "Usando Cláusula do Índice",
        /*853 */ "Tablespace do Índice:",
        /*854 */ "Adicionar Cláusula USING INDE&X",
        /*855 */ "Opções de Armazenamento de View Materializada",
        /*856 */ "Opções de Armazenamento de Índice de View Materializada",
        /*857 */ "Link de Banco de Dados",
        /*858 */ "Especifique o Link de Banco de Dados",
        /*859 */ "Sinônimo que Preenche a Lista de Objetos do Banco de Dados",
        /*860 */ "Cancele para criar um DBLINK Baseado em Nome",
        /*861 */ "Erro no Link de Banco de Dados {0}",
        /*862 */ "Um nome de Link de Banco de Dados deve ser especificado.",
        /*863 */ "\"{0}\" não é um nome válido do DatabaseLink",
        /*864 */ "Criar Link de Banco de Dados",
        /*865 */ "Editar Link de Banco de Dados",
        /*866 */ "Assistente do Log de View Materializada",
        /*867 */ "Criar Log de View Materializada",
        /*868 */ "Editar Log de View Materializada",
        /*869 */ "Tabela-&Mestre:",
        /*870 */ "&Tablespace:",
        /*871 */ "&Log:",
        /*872 */ "&Cache:",
        /*873 */ "&Paralelo:",
        /*874 */ "&ID da Linha:",
        /*875 */ "&Chave Primária:",
        /*876 */ "ID do &Objeto:",
        /*877 */ "&Novos Valores:",
        /*878 */ "Se&quência:",
        /*879 */ "Sim",
        /*880 */ "Não",
        /*881 */ "&Colunas de Filtro Disponíveis:",
        /*882 */ "Colunas de Filtro S&elecionadas:",
        /*883 */ "A tabela mestra não foi definida. Talvez, seja porque todas as tabelas deste esquema já têm um Log de View Materializada.",
        /*884 */ "Opções de Armazenamento do Log de View Materializada",
        /*885 */ "Parâmetros de Lob",
        /*886 */ "&Coluna:",
        /*887 */ "&Armazenar VARRAY como LOB:",
        /*888 */ "&Segmento:",
        /*889 */ "&Armazenar na Linha",
        /*890 */ "&Parte:",
        /*891 */ "Versão do &Pct:",
        /*892 */ "&Pools Livres:",
        /*893 */ "&Retenção",
        /*894 */ "&Cache:",
        /*895 */ "Não é possível especificar Versão do Pct e a Retenção juntos",
        /*896 */ "Sequências da Coluna",
        /*897 */ "&Coluna:",
        /*898 */ "&Preencha a Coluna a partir de uma Sequência na inserção",
        /*899 */ "Esquema da &Sequência:",
        /*900 */ "&Nome da Sequência:",
        /*901 */ "T&rigger:",
        /*902 */ "&Verificar se a coluna é nula antes de preencher a partir da sequência",
        /*903 */ "Re&utilizar esta sequência caso esta tabela seja usada como modelo",
        /*904 */ "É necessário um nome para o trigger",
        /*905 */ "É necessário um nome para a sequência",
        /*906 */ "Partições",
        /*907 */ "&Tablespaces",
        /*908 */ "&Individual",
        /*909 */ "&Quantidade",
        /*910 */ "&Global",
        /*911 */ "&Localização",
        /*912 */ "&Nenhum",
        /*913 */ "&Índice",
        /*914 */ "Partições de &Tabela:",
        /*915 */ "Subpartições da Partição da &Tabela:",
        /*916 */ "Partições de Tabela:",
        /*917 */ "Partições de Índice:",
        /*918 */ "Subpartições de Tabela:",
        /*919 */ "Partição de Índice",
        /*920 */ "Subpartição de Índice",
        /*921 */ "&Tablespaces ...",
        /*922 */ "&Partições ...",
        /*923 */ "Tablespaces",
        /*924 */ "Partições",
        /*925 */ "Subpartições",
        /*926 */ "&Valores Menores Que:",
        /*927 */ "Última &Coluna da Partição:",
        /*928 */ "Particionamento:",
        /*929 */ "&Compactar",
        /*930 */ "&Paralelo:",
        /*931 */ "<sem nome>",
        /*932 */ "composto",
        /*933 */ "Defina uma partição de índice para cada partição da tabela.",
        /*934 */ "Defina uma subpartição de índice para cada subpartição da tabela.",
        /*935 */ "Defina partições de índice para o seu índice de domínio.",
        /*936 */ "Não há partições de tabela na qual definir partições de índice.",
        /*937 */ "Um índice de domínio em uma tabela particionada {0} não pode ser particionado.",
        /*938 */ "Não há colunas elegíveis nas quais definir partições de índice global.",
        /*939 */ "As partições HASH Global não são suportadas para bancos de dados anteriores ao Oracle10g.",
        /*940 */ "Defina suas partições de índice {0}.",
        /*941 */ "Defina o número de partições de hash e escolha opcionalmente tablespaces para armazená-las.",
        /*942 */ "Selecione os tablespaces para armazenar suas partições de índice.",
        /*943 */ "Selecione os tablespaces para armazenar suas subpartições de índice.",
        /*944 */ "Uma partição de índice não pode ter o mesmo nome que outra partição do índice",
        /*945 */ "Assistente do Esquema XML",
        /*946 */ "Criar Esquema XML",
        /*947 */ "Propriedades da Coluna do XMLType",
        /*948 */ "Armazenar &Como:",
        /*949 */ "Pr&oprietário do Esquema XML:",
        /*950 */ "Esquema &XML:",
        /*951 */ "&Elemento:",
        /*952 */ "Permitir Qu&alquer Esquema",
        /*953 */ "Permitir &Não-Esquema",
        /*954 */ "Assistente de Diretório",
        /*955 */ "Criar Diretório",
        /*956 */ "Compilador de PL/SQL",
        /*957 */ "&ALL",
        /*958 */ "&INFORMATIONAL",
        /*959 */ "&SEVERE",
        /*960 */ "&PERFORMANCE",
        /*961 */ "&Gerar Informações de Depuração de PL/SQL",
        /*962 */ "&Adicionar Nova Origem em Letra Minúscula",
        /*963 */ "Nome do Se&rviço:",
        /*964 */ "Especifique o nome do serviço de um banco de dados remoto.",
        /*965 */ "Usuário &Atual",
        /*966 */ "Crie um link de banco de dados do usuário atual. O usuário atual deve ser um usuário global com uma conta válida no banco de dados remoto.",
        /*967 */ "Usuário &Fixo",
        /*968 */ "Especifique o nome de usuário e senha usados para se conectar ao banco de dados remoto usando um link de banco de dados do usuário fixo.",
        /*969 */ "Nome do &Usuário:",
        /*970 */ "Se&nha:",
        /*971 */ "Nome do Usuário da &Autenticação:",
        /*972 */ "Senha &de Autenticação:",
        /*973 */ "Compa&rtilhado",
        /*974 */ "Conectar A",
        /*975 */ "Propriedades da Tabela",
        /*976 */ "Opções de Armazenamento de Tabela",
        /*977 */ "&Compactar",
        /*978 */ "&Paralelo:",
        /*979 */ "Valor paralelo",
        /*980 */ "Escolher Objeto do Modelo",
        /*981 */ "Use como o modelo &default de todos {0}",
        /*982 */ "Especifique o objeto a ser usado como um modelo para criar um novo objeto do banco de dados.",
        /*983 */ "Especifique o objeto a ser usado como um modelo para o novo objeto. Você pode também especificar que este objeto seja usado como o modelo default de todos os novos objetos desse tipo. Essas definições podem ser alteradas a qualquer momento pelo diálogo Propriedades de Banco de Dados Off-line.",
        /*984 */ "Esquema &Default para novos modelos:",
        /*985 */ "Usando {0} como modelo.",
        /*986 */ "Usando {0} como modelo. Os nomes de Colunas, Constraints ou Índices copiados do modelo cujos nomes se baseiam no nome do modelo serão atualizados para refletir o nome da nova tabela quando você pressionar OK.",
        /*987 */ "Usando {0} como modelo. Nomes de Índices copiados do modelo cujos nomes se baseiam no nome do modelo serão atualizados para refletir o nome da nova view materializada quando você pressionar OK.",
        /*988 */ "Usando {0} como modelo. A origem não definida pelas propriedades deste diálogo serão copiadas do modelo quando você pressionar OK.",
        /*989 */ "&Novo...",
        /*990 */ "&Editar...",
        /*991 */ "Adicionar novo modelo do tipo especificado",
        /*992 */ "Editar o objeto selecionado atualmente",
        /*993 */ "TEMPLATES",
        /*994 */ "Conectado ao Banco de Dados {0}",
        /*995 */ "Carregando Objeto(s) do Banco de Dados",
        /*996 */ "Carregando estrutura de {0} {1}...",
        /*997 */ "Erro ao cancelar instrução",
        /*998 */ "Erro ao Carregar {0}",
        /*999 */ "Erro ao Carregar Objetos",
        /*1000*/ "Não foi possível criar {0} {1} declaradamente: {2}",
        /*1001*/ "Usar como Modelo...",
        /*1002*/ "Extrair a lista inteira...",
        /*1003*/ "Nome",
        /*1004*/ "Tipo",
        /*1005*/ "Modo",
        /*1006*/ "Valor Default",
        /*1007*/ "<nulo>",
        /*1008*/ "Opções de Armazenamen&to de Índice...",
        /*1009*/ "Compactação da Tabela OLTP",
        /*1010*/ "&Diretório do Arquivo:",
        /*1011*/ "&Ilimitado"
    };
    
    /**
     * Gets the array of objects representing the mapping.
     * @return the array of strings indexed by the constants defined above
     */
    protected Object[] getContents() {
        // Returns the static array itself rather than a copy, so every call and every instance
        // share the same object. Element K is the string for the key whose value is K; for
        // example, element 12 is 'Tabela' for TABLE_TYPE.
        return contents;
    }

}
