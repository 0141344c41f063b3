package oracle.dbtools.crest.exports.ddl;

/**
 * Marker of the DDL statement builders that share the generator's constants; the builders that
 * implement it use none of their own beyond SQLStatementBuilder's.
 */
public interface DDLConstants {
}
