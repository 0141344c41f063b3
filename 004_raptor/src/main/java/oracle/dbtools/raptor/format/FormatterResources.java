/*
 * Gives the format package static access to one localized message bundle. Every helper forwards to
 * a single private instance built over BUNDLE_NAME, and that instance's inherited MessagesBase
 * methods resolve plain strings, formatted messages, images, icons and integers by key. The public
 * constants are the keys callers pass to these helpers.
 */
package oracle.dbtools.raptor.format;

import java.awt.Image;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

public class FormatterResources extends MessagesBase {
    /**
     * Each constant's value equals its own identifier, so the key looked up in the bundle is
     * spelled exactly like the constant.
     */
    public static final String        TYPE_UNSUPPORTED = "TYPE_UNSUPPORTED";
    public static final String        LINK_FILE_IMAGE  = "LINK_FILE_IMAGE";
    public static final String        BLOB_TYPE        = "BLOB_TYPE";
    public static final String        FONT_DIRECTORY_ERROR = "FONT_DIRECTORY_ERROR";
    public static final String        CUSTOM_FOOTER    = "CUSTOM_FOOTER";
    public static final String        COLUMN_HEADER    = "COLUMN_HEADER";
    public static final String        ZIP              = "ZIP";
    public static final String        CONTENT_SPACE_MARGIN_ERROR    = "CONTENT_SPACE_MARGIN_ERROR";
    public static final String        PDF_FORMAT       = "PDF_FORMAT";
    public static final String        BLOB             = "BLOB";
    public static final String        FONT_REGISTER_ERROR    = "FONT_REGISTER_ERROR";
    public static final String        COLUMN_FOOTER    = "COLUMN_FOOTER";
    public static final String        CUSTOM_HEADER    = "CUSTOM_HEADER";
    public static final String        CONTENT_SPACE_SIZE_ERROR    = "CONTENT_SPACE_SIZE_ERROR";
    public static final String      BLOB_DIR        = "BLOB_DIR";
    private static final String BUNDLE_NAME = "oracle.dbtools.raptor.format.FormatterResources";
    /**
     * This instance is built eagerly when the class loads, and the private constructor prevents
     * any other instance.
     */
    private static final FormatterResources INSTANCE = new FormatterResources();
    private FormatterResources() {
        super(BUNDLE_NAME);
    }
    
    public static String getString(String key) {
        return INSTANCE.getStringImpl(key);
    }
    
    /**
     * Short alias that returns exactly what getString returns for the same key.
     */
    public static String get(String key) {
        return getString(key);
    }
    public static Image getImage(String key) {
        return INSTANCE.getImageImpl(key);
    }
    /**
     * The key and the varargs arguments go unchanged to formatImpl, which builds the message text
     * from them.
     */
    public static String format(String key, Object... arguments) {
        return INSTANCE.formatImpl(key, arguments);
    }

    public static Icon getIcon(String key) {
        return INSTANCE.getIconImpl(key);
    }
    public static Integer getInteger(String key) {
        return INSTANCE.getIntegerImpl(key);
    }
}
