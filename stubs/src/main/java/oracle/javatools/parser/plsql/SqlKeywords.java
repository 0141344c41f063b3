/* Stand-in for the IDE host's oracle.javatools.parser.plsql.SqlKeywords: SQL reserved words, from
   "all" to "whenever". */
package oracle.javatools.parser.plsql;

public final class SqlKeywords {
  public static final String[] KW_words = {
    "all", "alter", "and", "any", "as", "asc", "between", "by", "char", "check", "cluster",
    "compress", "connect", "create", "date", "decimal", "default", "delete", "desc", "distinct",
    "drop", "else", "exclusive", "exists", "float", "for", "from", "grant", "group", "having",
    "identified", "in", "index", "insert", "integer", "intersect", "into", "is", "like", "lock",
    "long", "minus", "mode", "nocompress", "not", "nowait", "null", "number", "of", "on", "option",
    "or", "order", "pctfree", "prior", "public", "raw", "rename", "resource", "revoke", "select",
    "set", "share", "size", "smallint", "start", "synonym", "table", "then", "to", "trigger",
    "union", "unique", "update", "values", "varchar", "varchar2", "view", "where", "with",
    "whenever"
  };

  private SqlKeywords() {
  }
}
