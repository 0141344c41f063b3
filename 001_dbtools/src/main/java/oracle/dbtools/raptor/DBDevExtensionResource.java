package oracle.dbtools.raptor;

import java.awt.Image;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * A type-safe way to look up string messages loaded from the
 * oracle.dbtools.raptor.DBDevExtensionResource resource bundle.
 * 
 */
public class DBDevExtensionResource extends MessagesBase
 {

    /* Prevent instantiation. */
    private DBDevExtensionResource( )
    {
        // The bundle name reaches the base class here. The private constructor leaves INSTANCE as
        // the only object, and every static method delegates to it.
        super(BUNDLE_NAME);
    }

    /**
     * Get a {@link String} from the oracle.dbtools.raptor.DBDevExtensionResource resource bundle
     * identified by the supplied resourceId.
     * 
     * @param resourceId
     *            identifies the {@link String} to return.
     * @return the {@link String} from the resource bundle identified by resourceId.
     */
    public static String getString( final String resourceId )
    {
        // All lookups go through the single INSTANCE, so what a missing key gives is decided by
        // the base class for every method alike.
        return INSTANCE.getStringImpl(resourceId);
    }

    /**
     * Get a {@link String} from the oracle.dbtools.raptor.DBDevExtensionResource resource bundle
     * identified by the supplied resourceId.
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
     * Get a {@link Image} from the oracle.dbtools.raptor.DBDevExtensionResource resource bundle
     * identified by the supplied resourceId.
     * 
     * @param resourceId
     *            identifies the {@link Image} to return.
     * @return the {@link Image} from the resource bundle identified by resourceId.
     */
    public static Image getImage( final String resourceId )
    {
        // Returns what the base class resolves for the key. Nothing here checks that the key names
        // an image entry.
        return INSTANCE.getImageImpl(resourceId);
    }

    /**
     * Format a message from the oracle.dbtools.raptor.DBDevExtensionResource resource bundle
     * identified by the supplied resourceId.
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
        // Values are passed as varargs, so a call with no values gives an empty array, not null.
        // Placeholders in the message follow MessageFormat rules.
        return INSTANCE.formatImpl(resourceId, values);
    }

    /**
     * Get a {@link Icon} from the oracle.dbtools.raptor.DBDevExtensionResource resource bundle
     * identified by the supplied resourceId.
     * 
     * @param resourceId
     *            identifies the {@link Icon} to return.
     * @return the {@link Icon} from the resource bundle identified by resourceId.
     */
    public static Icon getIcon( final String resourceId )
    {
        // Returns what the base class resolves for the key. Keys are not grouped by type here, so
        // callers must pick the accessor that matches the entry.
        return INSTANCE.getIconImpl(resourceId);

    }

    /**
     * Get a {@link Integer} from the oracle.dbtools.raptor.DBDevExtensionResource resource bundle
     * identified by the supplied resourceId.
     * 
     * @param resourceId
     *            identifies the {@link Integer} to return.
     * @return the {@link Integer} from the resource bundle identified by resourceId.
     */
    public static Integer getInteger( final String resourceId )
    {
        // Returns what the base class resolves for the key as an Integer.
        return INSTANCE.getIntegerImpl(resourceId);
    }

    /** oracle.dbtools.raptor.DBDevExtensionResource entries */
    public static final String EXPORT_DELIMITED_PREF =
    	"EXPORT_DELIMITED_PREF";
    /**
     * Each key constant's value is its own name. Renaming a constant is safe, but changing its
     * string breaks the lookup in the bundle, and two constants with one string would read the
     * same entry.
     */
    public static final String NAVIGATOR_SHOW_LABEL =
    	"NAVIGATOR_SHOW_LABEL";
    public static final String EXPORT_TEXT_PREF =
    	"EXPORT_TEXT_PREF";
    public static final String CODEADVISOR_INFO =
    	"CODEADVISOR_INFO";
    public static final String EXPORT_HTML_PREF =
    	"EXPORT_HTML_PREF";
    public static final String PKS_SOURCE_FILE =
    	"PKS_SOURCE_FILE";
    public static final String DIFF_MENU_ICON =
    	"DIFF_MENU_ICON";
    public static final String LICENSING_EDITOR =
    	"LICENSING_EDITOR";
    public static final String NAVIGATOR_FILTER_MNEMONIC =
    	"NAVIGATOR_FILTER_MNEMONIC";
    public static final String PDF_PREF =
    	"PDF_PREF";
    public static final String ACCESS_FORMATTING =
    	"ACCESS_FORMATTING";
    public static final String COMPILE_ACTION_LABEL =
    	"COMPILE_ACTION_LABEL";
    public static final String DATA_MENU_ICON =
    	"DATA_MENU_ICON";
    public static final String OFFLINEDB_EXTENSION_NAME =
    	"OFFLINEDB_EXTENSION_NAME";
    public static final String COMPILEDEBUG_ACTION_LABEL =
    	"COMPILEDEBUG_ACTION_LABEL";
    public static final String NAVIGATOR_FILTER_LABEL =
    	"NAVIGATOR_FILTER_LABEL";
    public static final String COPY_WIZARD_TITLE =
    	"COPY_WIZARD_TITLE";
    public static final String EXPORT_XML_PREF =
    	"EXPORT_XML_PREF";
    public static final String PDF_HEADER_FOOTER_PREF =
    	"PDF_HEADER_FOOTER_PREF";
    public static final String CODE_EDITOR_LABEL =
    	"CODE_EDITOR_LABEL";
    public static final String IMPORT_FILE_FMT_PREF =
    	"IMPORT_FILE_FMT_PREF";
    public static final String IMPORT_MODE_SQLLOADER_PREF =
    	"IMPORT_MODE_SQLLOADER_PREF";
    public static final String NAVIGATOR_IMPORT_CONNECTIONS_LABEL =
    	"NAVIGATOR_IMPORT_CONNECTIONS_LABEL";
    public static final String PDF_CELL_LAYOUT_PREF =
    	"PDF_CELL_LAYOUT_PREF";
    public static final String DIFF_WIZARD_TITLE =
    	"DIFF_WIZARD_TITLE";
    public static final String EXPORT_LOADER_PREF =
    	"EXPORT_LOADER_PREF";
    public static final String DATABASE_INFO =
    	"DATABASE_INFO";
    public static final String NAVIGATOR_NEW_CONN_LABEL =
    	"NAVIGATOR_NEW_CONN_LABEL";
    public static final String MENU_ICON =
    	"MENU_ICON";
    public static final String NAVIGATOR_CLEAR_FILTER_LABEL =
    	"NAVIGATOR_CLEAR_FILTER_LABEL";
    public static final String RUN_ACTION_LABEL =
    	"RUN_ACTION_LABEL";
    public static final String DEPENDENCIES_EDITOR_LABEL =
    	"DEPENDENCIES_EDITOR_LABEL";
    public static final String COMPILE_ICON =
    	"COMPILE_ICON";
    public static final String REFERENCES_EDITOR_LABEL =
    	"REFERENCES_EDITOR_LABEL";
    public static final String NAVIGATOR_NEW_CONN_ICON =
    	"NAVIGATOR_NEW_CONN_ICON";
    public static final String PRODUCT_ABOUT_BANNER_IMAGE =
    	"PRODUCT_ABOUT_BANNER_IMAGE";
    public static final String IMPORT_MODES_PREF =
    	"IMPORT_MODES_PREF";
    public static final String DATA_MNEMONIC =
    	"DATA_MNEMONIC";
    public static final String ADVANCED_INFO =
    	"ADVANCED_INFO";
    public static final String EXT_INFO =
    	"EXT_INFO";
    public static final String IMPORT_PREF =
    	"IMPORT_PREF";
    public static final String COPY_MNEMONIC =
    	"COPY_MNEMONIC";
    public static final String PDF_COLUMN_LAYOUT_PREF =
    	"PDF_COLUMN_LAYOUT_PREF";
    public static final String FORMATTER_INFO =
    	"FORMATTER_INFO";
    public static final String DIFF_MNEMONIC =
    	"DIFF_MNEMONIC";
    public static final String EXPORT_EXCEL_PREF =
    	"EXPORT_EXCEL_PREF";
    public static final String PRODUCT_SHORT_NAME =
    	"PRODUCT_SHORT_NAME";
    public static final String EXTERNAL_EDITOR =
    	"EXTERNAL_EDITOR";
    public static final String REPORTS_PREFS =
    	"REPORTS_PREFS";
    public static final String DB2_FORMATTING =
    	"DB2_FORMATTING";
    public static final String CODE_TEMPLATE_INFO =
    	"CODE_TEMPLATE_INFO";
    public static final String SQLSERVER_FORMATTING =
    	"SQLSERVER_FORMATTING";
    public static final String SYBASE_FORMATTING =
    	"SYBASE_FORMATTING";
    public static final String DETAILS_EDITOR_LABEL =
    	"DETAILS_EDITOR_LABEL";
    public static final String ORACLE_FORMATTING =
    	"ORACLE_FORMATTING";
    public static final String GRANTS_EDITOR_LABEL =
    	"GRANTS_EDITOR_LABEL";
    public static final String DATA_WIZARD_TITLE =
    	"DATA_WIZARD_TITLE";
    public static final String NLS_INFO =
    	"NLS_INFO";
    public static final String EXPORT_PREF =
    	"EXPORT_PREF";
    public static final String EXPORT_FIXED_PREF =
    	"EXPORT_FIXED_PREF";
    public static final String SQL_SOURCE_FILE =
    	"SQL_SOURCE_FILE";
    public static final String COPY_MENU_ICON =
    	"COPY_MENU_ICON";
    public static final String PRODUCT_ICON =
    	"PRODUCT_ICON";
    public static final String SQL_FORMATTER =
    	"SQL_FORMATTER";
    public static final String EXPORT_WIZARD_TITLE =
    	"EXPORT_WIZARD_TITLE";
    public static final String PLSQL_COMPILER_OPTIONS =
    	"PLSQL_COMPILER_OPTIONS";
    public static final String OTHER_VENDORS =
    	"OTHER_VENDORS";
    public static final String EXPORT_MNEMONIC =
    	"EXPORT_MNEMONIC";
    public static final String IMPORT_EXCEL_PREF =
    	"IMPORT_EXCEL_PREF";
    public static final String AUTOTRACE_INFO =
    	"AUTOTRACE_INFO";
    public static final String PDF_SECURITY_PREF =
    	"PDF_SECURITY_PREF";
    public static final String PRODUCT_COPYRIGHT =
    	"PRODUCT_COPYRIGHT";
    public static final String IMPORT_TEXT_PREF =
    	"IMPORT_TEXT_PREF";
    public static final String PDF_TABLE_LAYOUT_PREF =
    	"PDF_TABLE_LAYOUT_PREF";
    public static final String OBJECTVIEWER_INFO =
    	"OBJECTVIEWER_INFO";
    public static final String IMPORT_MODE_EXTERNAL_TABLE_PREF =
    	"IMPORT_MODE_EXTERNAL_TABLE_PREF";
    public static final String EXPORT_CSV_PREF =
    	"EXPORT_CSV_PREF";
    public static final String EXTENSION_DESCRIPTION =
    	"EXTENSION_DESCRIPTION";
    public static final String NAVIGATOR_SHOW_MNEMONIC =
    	"NAVIGATOR_SHOW_MNEMONIC";
    public static final String PRODUCT_ICON_LG =
    	"PRODUCT_ICON_LG";
    public static final String PLS_SOURCE_FILE =
    	"PLS_SOURCE_FILE";
    public static final String PLB_SOURCE_FILE =
    	"PLB_SOURCE_FILE";
    public static final String IMPORT_CSV_PREF =
    	"IMPORT_CSV_PREF";
    public static final String DEBUG_ACTION_LABEL =
    	"DEBUG_ACTION_LABEL";
    public static final String PROFILES_EDITOR_LABEL =
    	"PROFILES_EDITOR_LABEL";
    public static final String NAVIGATOR_EXPORT_CONNECTIONS_LABEL =
    	"NAVIGATOR_EXPORT_CONNECTIONS_LABEL";
    public static final String COMPILEDEBUG_ICON =
    	"COMPILEDEBUG_ICON";
    public static final String WORKSHEET_INFO =
    	"WORKSHEET_INFO";
    public static final String NAVIGATOR_SHOW_ICON =
    	"NAVIGATOR_SHOW_ICON";
    public static final String EXTENSION_OWNER =
    	"EXTENSION_OWNER";
    public static final String IMPORT_MODE_INSERT_PREF =
    	"IMPORT_MODE_INSERT_PREF";
    public static final String PKB_SOURCE_FILE =
    	"PKB_SOURCE_FILE";
    public static final String DND_OPTIONS_LABEL =
    	"DND_OPTIONS_LABEL";
    public static final String EXTENSION_NAME =
    	"EXTENSION_NAME";
    public static final String IMPORT_DELIMITED_PREF =
    	"IMPORT_DELIMITED_PREF";
    
    /**
     * A compile-time constant, so it is already set when INSTANCE's constructor reads it during
     * class initialization. Keep it a literal.
     */
    private static final String BUNDLE_NAME =
        "oracle.dbtools.raptor.DBDevExtensionResource";
    /**
     * Created eagerly when the class is first used, so every static method can use it with no null
     * check.
     */
    private static final DBDevExtensionResource INSTANCE =
        new DBDevExtensionResource();
}
