package oracle.dbtools.crest.imports.metadata;

/**
 * Constants shared by the metadata import and the view query builder; the code in this tree
 * uses none of them.
 */
public interface DBMOConstants {
}
