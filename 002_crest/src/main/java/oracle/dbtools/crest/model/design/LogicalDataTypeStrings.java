package oracle.dbtools.crest.model.design;

/**
 * Marks the classes that map native data type names to logical data type names.
 */
public interface LogicalDataTypeStrings {
}
