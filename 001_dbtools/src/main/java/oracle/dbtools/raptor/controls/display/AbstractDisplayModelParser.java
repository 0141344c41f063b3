package oracle.dbtools.raptor.controls.display;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.dbtools.raptor.query.Query;
import oracle.dbtools.raptor.utils.XMLHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the displays of an extension XML file,
 * &lt;items&gt;&lt;item type="editor" node="..." vertical="..."&gt;&lt;title&gt;...&lt;/title&gt;
 * &lt;query&gt;&lt;sql&gt;...&lt;/sql&gt;&lt;/query&gt;&lt;/item&gt;...&lt;/items&gt;, and hands
 * each to registerEditor.
 */
public abstract class AbstractDisplayModelParser
{
  private static final String[] PLSQL_TYPES = { "PACKAGE", "PACKAGE BODY", "PROCEDURE", "FUNCTION", "TRIGGER", "TYPE", "TYPE BODY" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$

  /**
   * @param name the title of the display
   * @param connectionType the node type it is shown for (the item's node attribute), or null
   * @param entryName the kind of item ("editor")
   */
  protected abstract void registerEditor(String name, String connectionType, DisplayModel dm, String entryName);

  /**
   * @return the object types of a kind of navigator node
   */
  protected String[] getTypesForNode(String nodeType)
  {
    return "PlSqlBaseNode".equals(nodeType) ? PLSQL_TYPES.clone() : new String[] { nodeType }; //$NON-NLS-1$
  }

  public void processXML(InputStream in) throws Exception
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      NodeList items = doc.getElementsByTagName("item"); //$NON-NLS-1$
      for (int i = 0; i < items.getLength(); i++)
      {
        Element item = (Element)items.item(i);
        String title = XMLHelper.getNodeValue(item, "title"); //$NON-NLS-1$
        NodeList queries = item.getElementsByTagName("query"); //$NON-NLS-1$
        String sql = queries.getLength() > 0 ? XMLHelper.getNodeValue((Element)queries.item(0), "sql") : null; //$NON-NLS-1$
        String node = item.hasAttribute("node") ? item.getAttribute("node") : null; //$NON-NLS-1$ //$NON-NLS-2$
        registerEditor(title, node, new DisplayModel(title, item.getAttribute("vertical"), new Query(sql)), item.getAttribute("type")); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
    finally
    {
      in.close();
    }
  }
}
