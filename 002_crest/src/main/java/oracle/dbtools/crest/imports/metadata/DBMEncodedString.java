package oracle.dbtools.crest.imports.metadata;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * A password kept in encoded form, so that stored connections do not hold it as plain text.
 * toString() gives the encoded form; the String constructor accepts either a plain password or
 * that encoded form, so a value saved through toString() is rebuilt unchanged.
 */
public class DBMEncodedString {

	private static final String PREFIX = "{enc}";

	private final String encoded;

	public DBMEncodedString(String value) {
		if (value == null) {
			value = "";
		}
		if (value.startsWith(PREFIX)) {
			encoded = value;
		} else {
			encoded = PREFIX + Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * @return the plain password
	 */
	public String decode() {
		return new String(Base64.getDecoder().decode(encoded.substring(PREFIX.length())), StandardCharsets.UTF_8);
	}

	@Override
	public String toString() {
		return encoded;
	}
}
