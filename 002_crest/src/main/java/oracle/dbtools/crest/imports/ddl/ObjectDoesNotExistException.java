package oracle.dbtools.crest.imports.ddl;

/**
 * Thrown when a statement names an object (table, column...) that the design does not hold.
 */
public class ObjectDoesNotExistException extends Exception {

	public ObjectDoesNotExistException() {
		super();
	}

	public ObjectDoesNotExistException(String objectName) {
		super(objectName);
	}
}
