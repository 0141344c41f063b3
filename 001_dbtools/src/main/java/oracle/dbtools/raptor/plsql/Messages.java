/*
 * Looks up localized texts through one shared instance; getString passes each key to getStringImpl
 * of MessagesBase, which reads the bundle named by BUNDLE_NAME.
 */
package oracle.dbtools.raptor.plsql;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * The texts of the oracle.dbtools.raptor.plsql.Messages bundle.
 */
public class Messages extends MessagesBase {
	private static final String BUNDLE_NAME = "oracle.dbtools.raptor.plsql.Messages"; //$NON-NLS-1$
	private static final Messages INSTANCE = new Messages();

	private Messages() {
		super(BUNDLE_NAME);
	}

	public static String getString(String key) {
		return INSTANCE.getStringImpl(key);
	}
}
