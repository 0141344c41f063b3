package oracle.dbtools.raptor.navigator.net;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.Icon;

import oracle.dbtools.raptor.images.RaptorImage;
import oracle.dbtools.raptor.utils.Connections;
import oracle.javatools.db.DBException;

/**
 * The URLs of database objects in the navigator:
 * protocol://connection/catalog/schema/type[/name[/child]], each part URL-encoded (an absent
 * catalog is empty). A type URL names a folder of objects; getURL(typeUrl, name) names one of
 * them.
 */
public final class DBURLFormatHelper
{
  private static final int CONN = 0, CATALOG = 1, SCHEMA = 2, TYPE = 3, NAME = 4, CHILD = 5;

  /**
   * A database URL of a PL/SQL object reads its source from ALL_SOURCE; an object without source
   * lines is not found.
   */
  private static final URLStreamHandler HANDLER = new URLStreamHandler()
  {
    protected URLConnection openConnection(final URL u)
    {
      return new URLConnection(u)
      {
        public void connect()
        {
        }

        public InputStream getInputStream() throws IOException
        {
          StringBuilder text = new StringBuilder();
          try
          {
            Connection conn = Connections.getInstance().getConnection(getConnectionName(u), true);
            PreparedStatement ps = conn.prepareStatement("SELECT TEXT FROM ALL_SOURCE WHERE OWNER = ? AND NAME = ? AND TYPE = ? ORDER BY LINE"); //$NON-NLS-1$
            try
            {
              ps.setString(1, getSchema(u));
              ps.setString(2, getName(u));
              ps.setString(3, getBaseType(u));
              ResultSet rs = ps.executeQuery();
              while (rs.next())
                text.append(rs.getString(1));
            }
            finally
            {
              ps.close();
            }
          }
          catch (DBException | SQLException e)
          {
            throw new IOException(e.getMessage(), e);
          }
          if (text.length() == 0)
            throw new FileNotFoundException(u.toString());
          return new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8));
        }
      };
    }
  };

  private DBURLFormatHelper()
  {
  }

  private static String enc(String s)
  {
    try
    {
      return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static URL make(String spec)
  {
    try
    {
      return new URL(null, spec, HANDLER);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(spec, e);
    }
  }

  /**
   * @return the URL of the folder of objects of the type in the schema
   */
  public static URL getURL(String protocol, String connName, String catalog, String schema, String type)
  {
    return make(protocol + "://" + enc(connName) + "/" + enc(catalog) + "/" + enc(schema) + "/" + enc(type));
  }

  /**
   * @return the URL of the named object (or child) under url
   */
  public static URL getURL(URL url, String name)
  {
    return make(url.toString() + "/" + enc(name));
  }

  public static boolean isDBURL(URL url)
  {
    return url != null && url.getProtocol().startsWith("sqldev.");
  }

  private static String part(URL url, int index)
  {
    if (!isDBURL(url))
      return null;
    String spec = url.toString();
    String[] parts = spec.substring(spec.indexOf("://") + 3).split("/", -1);
    try
    {
      return index < parts.length ? URLDecoder.decode(parts[index], "UTF-8") : null;
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static String nonEmpty(String s)
  {
    return s == null || s.isEmpty() ? null : s;
  }

  public static String getConnectionName(URL url)
  {
    return part(url, CONN);
  }

  public static String getCatalog(URL url)
  {
    return nonEmpty(part(url, CATALOG));
  }

  public static String getSchema(URL url)
  {
    return nonEmpty(part(url, SCHEMA));
  }

  /**
   * @return the object type (TABLE, VIEW, ...)
   */
  public static String getBaseType(URL url)
  {
    return part(url, TYPE);
  }

  public static String getName(URL url)
  {
    return part(url, NAME);
  }

  public static String getChildName(URL url)
  {
    return part(url, CHILD);
  }

  /**
   * @return the icon of the URL's object type
   */
  public static Icon getIcon(URL url)
  {
    return RaptorImage.getIcon(getBaseType(url));
  }
}
