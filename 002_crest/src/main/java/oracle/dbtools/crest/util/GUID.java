package oracle.dbtools.crest.util;

import java.util.UUID;

/**
 * Globally unique identifier of model objects, written as 32 upper-case hex digits.
 */
public class GUID {

	private final String value;

	public GUID() {
		value = UUID.randomUUID().toString().replace("-", "").toUpperCase();
	}

	public String toString() {
		return value;
	}
}
