/*
 * Exposes the keys and static lookups of the image resource bundle named by BUNDLE_NAME. A single
 * private instance, created when the class loads, is bound to that bundle through the MessagesBase
 * constructor. Each static method forwards its key to the matching inherited implementation method
 * on that instance, so all callers share one bundle binding. The public String constants are the
 * keys callers pass in, which spares them from spelling bundle keys by hand.
 */
package oracle.dbtools.raptor.images;

import java.awt.Image;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * Extends MessagesBase to fix the bundle name; beyond the shared instance and the key constants it
 * keeps no state of its own.
 */
public class RaptorImagesArb extends MessagesBase {
  /**
   * Each constant's value is exactly its identifier text, so changing a value changes which bundle
   * entry the constant reaches; the constants follow no ordering rule.
   */
  public static final String COMPILE = "COMPILE";
  public static final String SHUTTLE_DOWN_ALL = "SHUTTLE_DOWN_ALL";
  public static final String PASTE = "PASTE";
  public static final String EDIT_PKG = "EDIT_PKG";
  public static final String INVALID = "INVALID";
  public static final String DESKTOP = "DESKTOP";
  public static final String COLUMN = "COLUMN";
  public static final String EDIT_CODE_BROKEN = "EDIT_CODE_BROKEN";
  public static final String TELESCOPE = "TELESCOPE";
  public static final String PARTITIONED_TABLE = "PARTITIONED_TABLE";
  public static final String EXTERNAL_TABLE = "EXTERNAL_TABLE";
  public static final String EDIT_CODE = "EDIT_CODE";
  public static final String SQLWORKSHEET = "SQLWORKSHEET";
  public static final String RECYCLE_BIN_FULL = "RECYCLE_BIN_FULL";
  public static final String OBJECT_FOLDER = "OBJECT_FOLDER";
  public static final String EDIT_CODE_WRITE = "EDIT_CODE_WRITE";
  public static final String SCHEMA = "SCHEMA";
  public static final String SYNONYM_FOLDER = "SYNONYM_FOLDER";
  public static final String SIGMA = "SIGMA";
  public static final String EXC = "EXC";
  public static final String UNSHAREDWORKSHEET = "UNSHAREDWORKSHEET";
  public static final String RUN = "RUN";
  public static final String PARTITION = "PARTITION";
  public static final String USERS = "USERS";
  public static final String TYPE_FOLDER = "TYPE_FOLDER";
  public static final String MATERIALIZED_VIEW_FOLDER = "MATERIALIZED_VIEW_FOLDER";
  public static final String NOT_CONVERTED = "NOT_CONVERTED";
  public static final String NEXT_ENA = "NEXT_ENA";
  public static final String JOB_FOLDER = "JOB_FOLDER";
  public static final String SORTDESCENDING_ENA = "SORTDESCENDING_ENA";
  public static final String COMPILE_DEBUG = "COMPILE_DEBUG";
  public static final String LAST_ENA = "LAST_ENA";
  public static final String PACKAGE = "PACKAGE";
  public static final String EDIT_FUNCTION = "EDIT_FUNCTION";
  public static final String SEQUENCE_FOLDER = "SEQUENCE_FOLDER";
  public static final String EDIT = "EDIT";
  public static final String SQL_TUNING_ADVISOR = "SQL_TUNING_ADVISOR";
  public static final String OTHER_TABLES = "OTHER_TABLES";
  public static final String SQLDEV_HEADER = "SQLDEV_HEADER";
  public static final String PRODUCT = "PRODUCT";
  public static final String RUNTABLE = "RUNTABLE";
  public static final String TRIGGER_DISBALED = "TRIGGER_DISBALED";
  public static final String IOT = "IOT";
  public static final String MVIEW_LOG = "MVIEW_LOG";
  public static final String DBMS_OUTPUT = "DBMS_OUTPUT";
  public static final String AUTOTRACE = "AUTOTRACE";
  public static final String PACKAGE_FOLDER = "PACKAGE_FOLDER";
  public static final String EXCLAMATION = "EXCLAMATION";
  public static final String DELETE = "DELETE";
  public static final String JOB = "JOB";
  public static final String FUNCTION_FOLDER = "FUNCTION_FOLDER";
  public static final String BOOLEAN = "BOOLEAN";
  public static final String CONNECTIONS_FOLDER = "CONNECTIONS_FOLDER";
  public static final String SQLDEV_LARGE = "SQLDEV_LARGE";
  public static final String SNIPPET = "SNIPPET";
  public static final String PROCEDURE_FOLDER = "PROCEDURE_FOLDER";
  public static final String PUB_DBLINKS = "PUB_DBLINKS";
  public static final String JAVA_FOLDER = "JAVA_FOLDER";
  public static final String MY_DOCUMENTS = "MY_DOCUMENTS";
  public static final String EDIT_PROC = "EDIT_PROC";
  public static final String SORTNONE_ENA = "SORTNONE_ENA";
  public static final String PROCEDURE = "PROCEDURE";
  public static final String DB = "DB";
  public static final String REPORT = "REPORT";
  public static final String PREV_ENA = "PREV_ENA";
  public static final String BUG_OVERLAY = "BUG_OVERLAY";
  public static final String CUT = "CUT";
  public static final String APEX_PAGE_ICON = "APEX_PAGE_ICON";
  public static final String FIRST_ENA = "FIRST_ENA";
  public static final String FUNCTION = "FUNCTION";
  public static final String FILES = "FILES";
  public static final String OWA_OUTPUT = "OWA_OUTPUT";
  public static final String PUB_SYNONYM_FOLDER = "PUB_SYNONYM_FOLDER";
  public static final String PINNED = "PINNED";
  public static final String PRIVATE_FUNCTION = "PRIVATE_FUNCTION";
  public static final String SHUTTLE_UP = "SHUTTLE_UP";
  public static final String SHUTTLE_UP_ALL = "SHUTTLE_UP_ALL";
  public static final String APEX_FOLDER = "APEX_FOLDER";
  public static final String DATE = "DATE";
  public static final String VIEW_FOLDER = "VIEW_FOLDER";
  public static final String RECENTACTIVITIES_QUALIFIER = "RECENTACTIVITIES_QUALIFIER";
  public static final String PLUG_OVERLAY = "PLUG_OVERLAY";
  public static final String CURSOR = "CURSOR";
  public static final String APEX_ICON_64 = "APEX_ICON_64";
  public static final String COPY = "COPY";
  public static final String TABLE_FOLDER = "TABLE_FOLDER";
  public static final String ERASER = "ERASER";
  public static final String SQLDEV = "SQLDEV";
  public static final String CREATERTS = "CREATERTS";
  public static final String CASE = "CASE";
  public static final String RECYCLE_BIN = "RECYCLE_BIN";
  public static final String GENERATED_TABLE = "GENERATED_TABLE";
  public static final String STRING = "STRING";
  public static final String SHUTTLE_DOWN = "SHUTTLE_DOWN";
  public static final String TASK_PROGRESS = "TASK_PROGRESS";
  public static final String XML_SCHEMAS = "XML_SCHEMAS";
  public static final String PRIVATE_PROCEDURE = "PRIVATE_PROCEDURE";
  public static final String INDEX_FOLDER = "INDEX_FOLDER";
  public static final String PUB_SYNONYM = "PUB_SYNONYM";
  public static final String APEX_ICON = "APEX_ICON";
  public static final String SPEECHBUBBLE = "SPEECHBUBBLE";
  public static final String DATABASELINK_FOLDER = "DATABASELINK_FOLDER";
  public static final String DB_W_PLUG = "DB_W_PLUG";
  public static final String TRIGGER_FOLDER = "TRIGGER_FOLDER";
  public static final String TEMPORARY_TABLE = "TEMPORARY_TABLE";
  public static final String SORTASCENDING_ENA = "SORTASCENDING_ENA";
  public static final String SCHEMA_FOLDER = "SCHEMA_FOLDER";
    
    /**
     * Base name handed to MessagesBase; it is the same as this class's fully qualified name.
     */
    private static final String BUNDLE_NAME = "oracle.dbtools.raptor.images.RaptorImagesArb"; //$NON-NLS-1$    

    /**
     * Created eagerly during class initialisation, which Java completes before any static method
     * here runs, so the lookups need no null check or locking.
     */
    private static final RaptorImagesArb INSTANCE = new RaptorImagesArb();

    /*
     * Constructor: Sets the resource bundle.
     */
    private RaptorImagesArb () {
        // Passing the name to super is the only setup, and the private constructor keeps INSTANCE
        // the only object of this class.
        super(BUNDLE_NAME);
    }

    /**
     * Returns a localized string from the image resource bundle.
     *
     * @param key The name of the string that you want to retrieve.
     * @return The String contained in the resource bundle.
     */
    public static String getString(String key) {
      // Forwards to the inherited getStringImpl on the shared instance, which decides what a
      // missing key yields.
      return INSTANCE.getStringImpl(key);
    }
    
    /**
     * Returns a localized string from the image resource bundle.
     *
     * @param key The name of the string that you want to retrieve.
     * @return The String contained in the resource bundle.
     */
    public static String get(String key) {
       // Short alias that goes through getString, so both names give the same result for the same
       // key.
       return getString(key);
    }
    
    /**
     * Returns an image from the image resource bundle.
     *
     * @param key The name of the image that you want to retrieve.
     * @return The Image referenced by the resource bundle.
     */
    public static Image getImage(String key) {
       // Pass one of the constants above; for example getImage(RUN) looks up the "RUN" key through
       // getImageImpl.
       return INSTANCE.getImageImpl(key);
    }

  /**
   * Looks up key and fills its placeholders from args through the inherited formatImpl. Varargs
   * arrive as one array, so format(key) with no extra arguments passes a zero-length array.
   */
  public static String format(String key, Object... args) {
    return INSTANCE.formatImpl(key, args);
  }

  /**
   * Returns the entry for key as a Swing Icon, through getIconImpl on the shared instance.
   */
  public static Icon getIcon(String key) {
    return INSTANCE.getIconImpl(key);
  }

  /**
   * Returns the Integer that getIntegerImpl produces for key on the shared instance.
   */
  public static Integer getInteger(String key) {
    return INSTANCE.getIntegerImpl(key);
  }
}
