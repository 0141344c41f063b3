package oracle.dbtools.raptor.ui;

import java.awt.Image;

import javax.swing.Icon;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * Static facade over one shared MessagesBase instance; every lookup below delegates to it, so all
 * callers read the same bundle.
 */
public class UiResources
extends MessagesBase
{
  public static final String SELECTIONS_TAB  = "SELECTIONS_TAB";
  public static final String ERROR_TITLE     = "ERROR_TITLE";
  public static final String SQL_FAILURE     = "SQL_FAILURE";
  public static final String PROPERTIES_TAB  = "PROPERTIES_TAB";
  public static final String SQL_TAB         = "SQL_TAB";
  public static final String SUCCESS_TITLE   = "SUCCESS_TITLE";
  public static final String ADD_BUTTON_LABEL= "ADD_BUTTON_LABEL";
  public static final String SQL_SUCCESS     = "SQL_SUCCESS";
  public static final String NO_PROPS_LABEL  = "NO_PROPS_LABEL";
  public static final String ACCESS_ERROR    = "ACCESS_ERROR";
  /**
   * The bundle base name equals this class's fully qualified name, so the resource file must sit
   * in this class's package path.
   */
  private static final String BUNDLE_NAME = "oracle.dbtools.raptor.ui.UiResources";
  
  /**
   * Created eagerly when the class initializes; the static accessors rely on it being set before
   * their first use.
   */
  private static final UiResources INSTANCE = new UiResources();
  /**
   * Constructor.
   */
  private UiResources()
  {
    super(BUNDLE_NAME);
  }
  

  /**
   * Returns the messages string corresponding to the passed key.
   * @param key the key
   * @return the messages String
   */
  public static String getString(String key)
  {
    return INSTANCE.getStringImpl(key);
  }

  /**
   * Short alias for getString, using the same key lookup.
   */
  public static String get(String value) {
    return getString(value);
  }  
  /**
   * Returns the messages image corresponding to the passed key.
   * @param key the key
   * @return the messages image
   */
  public static Image getImage(String key)
  {
    return INSTANCE.getImageImpl(key);
  }

  /**
   * Returns the messages integer corresponding to the passed key.
   * @param key the key
   * @return the messages integer
   */
  public static Integer getInteger(String key)
  {
    return INSTANCE.getIntegerImpl(key);
  }

  /**
   * Returns an icon for use within a message
   * @param msgId identifying the message and icon
   * @return the messages icon
   */
  public static Icon getIcon(String msgId)
  {
    return INSTANCE.getIconImpl(msgId);
  }
  /**
   * Formats the message corresponding to the passed key by using the passed arguments.
   * @param key the message key
   * @param args the arguments
   * @return the formatted message
   */
  public static String format(String key, Object ... args)
  {
    return INSTANCE.formatImpl(key, args);
  }
}
