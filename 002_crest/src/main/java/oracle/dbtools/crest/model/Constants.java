package oracle.dbtools.crest.model;

/**
 * Constants shared by the model classes that implement it.
 */
public interface Constants {
}
