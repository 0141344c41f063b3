package oracle.dbtools.crest.imports.ddl;

/**
 * Keys of the column description map that the column clause parser gives.
 */
public interface NameElements {

	/** the structured type of a column of object type, e.g. "HR.ADDRESS_T" */
	public static final String COL_STRUCTURED_TYPE = "COL_STRUCTURED_TYPE";
}
