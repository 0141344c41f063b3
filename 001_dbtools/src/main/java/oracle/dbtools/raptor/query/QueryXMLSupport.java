package oracle.dbtools.raptor.query;

import java.io.InputStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.dbtools.raptor.utils.XMLHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The statements of a queries XML resource: &lt;queries&gt;&lt;query id="NAME"&gt;&lt;sql&gt;
 * ...&lt;/sql&gt;&lt;/query&gt;...&lt;/queries&gt;. Each resource is read once.
 */
public class QueryXMLSupport
{
  private static final Map<String, QueryXMLSupport> s_files = new HashMap<String, QueryXMLSupport>();
  private final Map<String, Query> _queries = new HashMap<String, Query>();

  /** A statement of the file. */
  public static class Query extends oracle.dbtools.raptor.query.Query
  {
    public Query(String sql)
    {
      super(sql);
    }
  }

  private QueryXMLSupport(String path)
  {
    try (InputStream in = QueryXMLSupport.class.getResourceAsStream(path))
    {
      if (in == null)
        throw new IllegalArgumentException(path);
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      NodeList list = doc.getElementsByTagName("query");
      for (int i = 0; i < list.getLength(); i++)
      {
        Element q = (Element)list.item(i);
        _queries.put(q.getAttribute("id"), new Query(XMLHelper.getNodeValue(q, "sql")));
      }
    }
    catch (IllegalArgumentException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(path, e);
    }
  }

  /**
   * @param path the resource path of the file, e.g. "/a/b/ActionSql.xml"
   */
  public static synchronized QueryXMLSupport getQueryXMLSupport(String path)
  {
    QueryXMLSupport s = s_files.get(path);
    if (s == null)
    {
      s = new QueryXMLSupport(path);
      s_files.put(path, s);
    }
    return s;
  }

  /**
   * @return the statement of that id, or null
   */
  public Query getQuery(String id, Connection connection)
  {
    return _queries.get(id);
  }
}
