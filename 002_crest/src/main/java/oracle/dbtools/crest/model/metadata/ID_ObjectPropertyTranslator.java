package oracle.dbtools.crest.model.metadata;

/**
 * Implemented by an object that keeps references to other objects under their IDs: the
 * transformers ask it to turn a property's ID into the object and back.
 */
public interface ID_ObjectPropertyTranslator {

	/**
	 * Returns the object the ID of the named property refers to.
	 */
	public Object translateIdToObject(String propertyName, String id);

	/**
	 * Returns the ID of the object held by the named property (propertyName may be null for
	 * items of a collection of references).
	 */
	public String translateObjectToID(String propertyName, Object object);
}
