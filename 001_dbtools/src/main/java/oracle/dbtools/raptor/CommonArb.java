package oracle.dbtools.raptor;

import java.awt.Image;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * A type-safe way to look up string messages loaded from the oracle.dbtools.raptor.CommonArb resource bundle.
 * 
 */
public class CommonArb extends MessagesBase
 {

    /* Prevent instantiation.  */
    private CommonArb( )
    {
        // The bundle name reaches the base class here. The private constructor leaves INSTANCE as
        // the only object, and every static lookup goes through it.
        super(BUNDLE_NAME);
    }

    /**
     * Get a {@link String} from the oracle.dbtools.raptor.CommonArb resource bundle identified by
     * the supplied resourceId.
     * 
     * @param resourceId
     *            identifies the {@link String} to return.
     * @return the {@link String} from the resource bundle identified by resourceId.
     */
    public static String getString( final String resourceId )
    {
        return INSTANCE.getStringImpl(resourceId);
    }
    /**
     * Get a {@link String} from the oracle.dbtools.raptor.CommonArb resource bundle identified by
     * the supplied resourceId.
     * 
     * @param resourceId
     *            identifies the {@link String} to return.
     * @return the {@link String} from the resource bundle identified by resourceId.
     */
    public static String get( final String resourceId )
    {
        // Same result as getString; kept as a shorter name.
        return getString(resourceId);
    }

    /**
     * Get a {@link Image} from the oracle.dbtools.raptor.CommonArb resource bundle identified by
     * the supplied resourceId.
     * 
     * @param resourceId
     *            identifies the {@link Image} to return.
     * @return the {@link Image} from the resource bundle identified by resourceId.
     */
    public static Image getImage( final String resourceId )
    {
        return INSTANCE.getImageImpl(resourceId);
    }

    /**
     * Format a message from the oracle.dbtools.raptor.CommonArb resource bundle identified by the
     * supplied resourceId.
     * 
     * @param resourceId
     *            identifies the message to return.
     * @param values
     *            values to format the message with.
     * @return the message from the resource bundle identified by resourceId.
     * 
     * @see MessageFormat#format(String, Object[])
     * 
     */
    public static String format( final String resourceId, final Object... values )
    {
        // Values are passed as varargs, so a call without values gives an empty array, not null.
        return INSTANCE.formatImpl(resourceId, values);
    }

    /**
     * Get a {@link Icon} from the oracle.dbtools.raptor.CommonArb resource bundle identified by
     * the supplied resourceId.
     * 
     * @param resourceId
     *            identifies the {@link Icon} to return.
     * @return the {@link Icon} from the resource bundle identified by resourceId.
     */
    public static Icon getIcon( final String resourceId )
    {
        // Returns whatever the base class resolves for the key; the key is not checked for being
        // an icon entry.
        return INSTANCE.getIconImpl(resourceId);

    }

    /**
     * Get a {@link Integer} from the oracle.dbtools.raptor.CommonArb resource bundle identified by
     * the supplied resourceId.
     * 
     * @param resourceId
     *            identifies the {@link Integer} to return.
     * @return the {@link Integer} from the resource bundle identified by resourceId.
     */
    public static Integer getInteger( final String resourceId )
    {
        return INSTANCE.getIntegerImpl(resourceId);
    }

    /** oracle.dbtools.raptor.CommonArb entries */
    public static final String QB_CANVAS_TIP =
    	"QB_CANVAS_TIP";
    /**
     * Each key constant's value is its own name. Renaming a constant is safe, but changing its
     * string breaks the lookup in the bundle.
     */
    public static final String UNSHAREDWORKSHEET_ICON =
    	"UNSHAREDWORKSHEET_ICON";
    public static final String EXCEL_EXTENSION_ERROR =
    	"EXCEL_EXTENSION_ERROR";
    public static final String AUTOTRACE_ICON =
    	"AUTOTRACE_ICON";
    public static final String CONN_NAVIGATOR_TOOLBAR =
    	"CONN_NAVIGATOR_TOOLBAR";
    public static final String EXCEL_EXTENSION_TITLE =
    	"EXCEL_EXTENSION_TITLE";
    public static final String UNIQUE_LIST_SELECTED =
    	"UNIQUE_LIST_SELECTED";
    public static final String SQLTUNINGADVISOR_ICON =
    	"SQLTUNINGADVISOR_ICON";
    public static final String NAVIGATOR_TOOLBAR_ICON =
    	"NAVIGATOR_TOOLBAR_ICON";
    public static final String UNIQUE_LIST_AVAILABLE =
    	"UNIQUE_LIST_AVAILABLE";
    public static final String SQLWORKSHEET_ICON =
    	"SQLWORKSHEET_ICON";
    public static final String ERROR_CONNECTING =
    	"ERROR_CONNECTING";
    public static final String CONN_NAVIGATOR_TOOLBAR_MNEMONIC =
    	"CONN_NAVIGATOR_TOOLBAR_MNEMONIC";
    
    /**
     * A compile-time constant, so it is already set when INSTANCE's constructor reads it during
     * class initialization. Keep it a literal.
     */
    private static final String BUNDLE_NAME =
        "oracle.dbtools.raptor.CommonArb";
    /**
     * Created eagerly when the class is first used, before any lookup can run.
     */
    private static final CommonArb INSTANCE =
        new CommonArb();
}
