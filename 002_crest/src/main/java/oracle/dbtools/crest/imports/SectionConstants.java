package oracle.dbtools.crest.imports;

/**
 * Marks the statement handlers that parse a statement section by section (CREATE TABLE: name,
 * columns, physical clauses, partitions). The handlers use no constant of it.
 */
public interface SectionConstants {
}
