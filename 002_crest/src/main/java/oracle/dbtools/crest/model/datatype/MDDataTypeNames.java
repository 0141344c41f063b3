package oracle.dbtools.crest.model.datatype;

/**
 * Names of the data types that the factories know under more than one name.
 */
public interface MDDataTypeNames {

	/** Name of the character type in the simplified encoding ("String, 50"). */
	public static final String STRING = "STRING"; //$NON-NLS-1$
}
