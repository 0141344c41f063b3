package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Marks the sets of Oracle storage objects.
 */
public interface StorageObjectSetOracle {
}
