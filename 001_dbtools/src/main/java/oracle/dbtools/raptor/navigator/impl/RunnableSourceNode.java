package oracle.dbtools.raptor.navigator.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.text.BadLocationException;

import oracle.dbtools.raptor.navigator.model.DBObjectInstance;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.navigator.plsql.Project;
import oracle.ide.model.TextNode;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.BasicDocument;

/**
 * A node of source code that may be run: the source of a database object (read from ALL_SOURCE,
 * its URL made by DBURLFormatHelper) or of a file. The object's schema, name and type are its
 * properties.
 */
public class RunnableSourceNode extends TextNode
{
  /** the navigator node this source was opened from, if any */
  protected ObjectNode m_node;
  /** the object type (PROCEDURE, PACKAGE BODY, ...; BLOCK for an anonymous block) */
  protected String m_type;

  private final Map<String, Object> _properties = new HashMap<String, Object>();
  private BasicDocument _document;
  /** the connection chosen for a file source in its editor */
  private String _connectionName;

  /**
   * Sets the type, schema, name and the run and body properties from a database URL.
   */
  protected void parseURL()
  {
    URL url = getURL();
    if (!DBURLFormatHelper.isDBURL(url))
      return;
    m_type = DBURLFormatHelper.getBaseType(url);
    setProperty("SCHEMA", DBURLFormatHelper.getSchema(url)); //$NON-NLS-1$
    setProperty("NAME", DBURLFormatHelper.getName(url)); //$NON-NLS-1$
    setProperty("TYPE", m_type); //$NON-NLS-1$
    boolean bodyAllowed = "PACKAGE".equals(m_type) || "TYPE".equals(m_type); //$NON-NLS-1$ //$NON-NLS-2$
    setProperty("BODY_ALLOWED", String.valueOf(bodyAllowed)); //$NON-NLS-1$
    if (bodyAllowed)
      setProperty("BODY_TYPE", m_type + " BODY"); //$NON-NLS-1$
    // a package runs one of its procedures and functions, chosen in the run dialog
    boolean runnable = "PROCEDURE".equals(m_type) || "FUNCTION".equals(m_type) || "BLOCK".equals(m_type) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        || "PACKAGE".equals(m_type) || "PACKAGE BODY".equals(m_type); //$NON-NLS-1$ //$NON-NLS-2$
    setProperty("RUNNABLE", String.valueOf(runnable)); //$NON-NLS-1$
  }

  protected void openImpl() throws IOException
  {
    String text = "BLOCK".equals(m_type) ? "" : new String(readAll(getURL()), StandardCharsets.UTF_8); //$NON-NLS-1$
    BasicDocument document = new BasicDocument("PL/SQL"); //$NON-NLS-1$
    try
    {
      document.insertString(0, text, null);
    }
    catch (BadLocationException e)
    {
      throw new IOException(e);
    }
    document.getTextBuffer().clearModified();
    _document = document;
  }

  private static byte[] readAll(URL url) throws IOException
  {
    InputStream in = url.openStream();
    try
    {
      return in.readAllBytes();
    }
    finally
    {
      in.close();
    }
  }

  /**
   * Writes the text of a file source back to its file, as it stands in the editor.
   */
  protected void saveImpl() throws IOException
  {
    if (!DBURLFormatHelper.isDBURL(getURL()) && _document != null)
    {
      TextBuffer buffer = _document.getTextBuffer();
      Files.write(Paths.get(getURL().getPath()), buffer.getString(0, buffer.getLength()).getBytes(StandardCharsets.UTF_8));
      _document.getTextBuffer().clearModified();
    }
  }

  protected void closeImpl() throws IOException
  {
    _document = null;
  }

  public void ensureOpen() throws IOException
  {
    if (_document == null)
      open();
  }

  public synchronized TextBuffer acquireTextBuffer()
  {
    try
    {
      ensureOpen();
    }
    catch (IOException e)
    {
      return null;
    }
    return _document.getTextBuffer();
  }

  public void releaseTextBuffer()
  {
  }

  /**
   * @return the text buffer if the source is open, else null
   */
  public TextBuffer getTextBufferDirectly()
  {
    return _document != null ? _document.getTextBuffer() : null;
  }

  public String getSource()
  {
    TextBuffer buffer = acquireTextBuffer();
    return buffer == null ? "" : buffer.getString(0, buffer.getLength()); //$NON-NLS-1$
  }

  public Object getProperty(String key)
  {
    return _properties.get(key);
  }

  public void setProperty(String key, Object value)
  {
    _properties.put(key, value);
  }

  /**
   * @return the connection of a database source, or for a file the connection chosen for it, else
   *         that of the one database object it is linked with; else null
   */
  public String getConnectionName()
  {
    URL url = getURL();
    if (DBURLFormatHelper.isDBURL(url))
      return DBURLFormatHelper.getConnectionName(url);
    if (_connectionName != null)
      return _connectionName;
    Set<String> dbURLs = url == null ? null : Project.getInstance().getDbURL(url.toString());
    if (dbURLs != null && dbURLs.size() == 1)
    {
      String dbURL = dbURLs.iterator().next();
      String conn = dbURL.substring(dbURL.indexOf("://") + 3); //$NON-NLS-1$
      try
      {
        return URLDecoder.decode(conn.substring(0, conn.indexOf('/')), "UTF-8"); //$NON-NLS-1$
      }
      catch (UnsupportedEncodingException e)
      {
        return null;
      }
    }
    return null;
  }

  /**
   * Sets the connection a file source is compiled and run on.
   */
  public void setConnectionName(String connectionName)
  {
    _connectionName = connectionName;
  }

  /**
   * @return this source when it can be run (its RUNNABLE property), else null
   */
  public RunnableSourceNode getRunTarget()
  {
    return Boolean.parseBoolean((String)getProperty("RUNNABLE")) ? this : null; //$NON-NLS-1$
  }

  public DBObjectInstance getNodeInstance()
  {
    return m_node != null ? m_node.getNodeInstance() : null;
  }

  public String getObjectType()
  {
    return m_type;
  }

  public String getShortLabel()
  {
    String name = (String)getProperty("NAME"); //$NON-NLS-1$
    return name != null ? name : super.getShortLabel();
  }
}
