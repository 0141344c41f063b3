/*
 * Looks up localized UI strings by key in one resource bundle for this package.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

    private static final String BUNDLE_NAME = "oracle.dbtools.crest.swingui.wizards.metadata.connection.messages"; //$NON-NLS-1$

    /**
     * Loaded once, when the class initializes.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key comes back wrapped in '!', for example "!OracleConnectionType.0!",
            // instead of throwing.
            return '!' + key + '!';
        }
    }
}
