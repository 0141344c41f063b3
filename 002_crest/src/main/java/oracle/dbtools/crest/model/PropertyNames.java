/*
 * Shared constants: the strings "true" and "false" as produced by String.valueOf, and keys for
 * default-value properties.
 */
package oracle.dbtools.crest.model;

public interface PropertyNames {

	final static String VALUE_TRUE = String.valueOf(true);
	final static String VALUE_FALSE = String.valueOf(false);
	
	final static String KEY_USES_DEFAULT = "object.property.usesdefault"; //$NON-NLS-1$
	final static String KEY_DEFAULT_VALUE = "object.property.defaultvalue"; //$NON-NLS-1$ 
}
