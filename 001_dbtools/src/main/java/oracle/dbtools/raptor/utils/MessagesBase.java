package oracle.dbtools.raptor.utils;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Base of the resource accessors. Wraps one resource bundle, named when the subclass is created
 * and loaded through the subclass's class loader. A missing key yields the key itself; an image
 * key names a resource path, and a path that cannot be found yields a blank 16x16 image.
 */
public abstract class MessagesBase
{
  private static final Logger LOGGER = Logger.getLogger(MessagesBase.class.getName());

  private final String m_bundleName;
  private ResourceBundle m_bundle;

  protected MessagesBase(String bundleName)
  {
    m_bundleName = bundleName;
  }

  private synchronized ResourceBundle getBundle()
  {
    if (m_bundle == null)
    {
      try
      {
        m_bundle = ResourceBundle.getBundle(m_bundleName, java.util.Locale.getDefault(), getClass().getClassLoader());
      }
      catch (MissingResourceException e)
      {
        LOGGER.log(Level.FINE, "No bundle " + m_bundleName);
      }
    }
    return m_bundle;
  }

  protected String getStringImpl(String key)
  {
    ResourceBundle bundle = getBundle();
    if (bundle != null && key != null && bundle.containsKey(key))
    {
      return bundle.getString(key);
    }
    return key;
  }

  protected String formatImpl(String key, Object... values)
  {
    String pattern = getStringImpl(key);
    return values == null || values.length == 0 ? pattern : MessageFormat.format(pattern, values);
  }

  protected Integer getIntegerImpl(String key)
  {
    try
    {
      return Integer.valueOf(getStringImpl(key).trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  protected Image getImageImpl(String key)
  {
    ImageIcon icon = (ImageIcon)getIconImpl(key);
    return icon.getImage();
  }

  protected Icon getIconImpl(String key)
  {
    String path = getStringImpl(key);
    URL url = null;
    if (path != null)
    {
      String base = m_bundleName.substring(0, Math.max(0, m_bundleName.lastIndexOf('.'))).replace('.', '/');
      url = getClass().getClassLoader().getResource(path.startsWith("/") ? path.substring(1) : base + "/" + path);
    }
    if (url != null)
    {
      return new ImageIcon(url);
    }
    return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
  }
}
