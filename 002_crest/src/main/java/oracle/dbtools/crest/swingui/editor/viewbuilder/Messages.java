/*
 * Resolves the view builder's display strings from one resource bundle, loaded once in the static
 * initializer.
 */
package oracle.dbtools.crest.swingui.editor.viewbuilder;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {

    private static final String BUNDLE_NAME = "oracle.dbtools.crest.swingui.editor.viewbuilder.messages"; //$NON-NLS-1$

    /**
     * If the bundle itself cannot be found, getBundle throws here and class initialization fails,
     * so every later lookup fails as well.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() {
    }

    /**
     * A missing key returns the key wrapped in '!' rather than throwing.
     */
    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            return '!' + key + '!';
        }
    }
}
