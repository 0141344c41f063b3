package oracle.dbtools.crest.util.string;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible encoding of the passwords stored in design files (role and user passwords): AES
 * with a key derived from a fixed phrase, written as Base64 text.
 */
public class Crypt {

	private static final String KEY_PHRASE = "datamodeler.design.passwords"; //$NON-NLS-1$

	private final SecretKeySpec key;

	public Crypt() {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_PHRASE.getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
			byte[] k = new byte[16];
			System.arraycopy(digest, 0, k, 0, 16);
			key = new SecretKeySpec(k, "AES"); //$NON-NLS-1$
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the encoded text; null for null
	 */
	public String encrypt(String plain) {
		if (plain == null) {
			return null;
		}
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding"); //$NON-NLS-1$
			c.init(Cipher.ENCRYPT_MODE, key);
			return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return the plain text, or null when the text is not one encrypt made
	 */
	public String decrypt(String encoded) {
		if (encoded == null) {
			return null;
		}
		try {
			Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding"); //$NON-NLS-1$
			c.init(Cipher.DECRYPT_MODE, key);
			return new String(c.doFinal(Base64.getDecoder().decode(encoded)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}
}
