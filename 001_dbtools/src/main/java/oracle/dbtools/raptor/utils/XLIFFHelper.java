package oracle.dbtools.raptor.utils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Translates the texts of a definition file with an XLIFF file: each trans-unit's target stands
 * for its id or its source text.
 */
public class XLIFFHelper
{
  private final Map<String, String> _translations = new HashMap<String, String>();

  public XLIFFHelper(InputStream xliff) throws Exception
  {
    NodeList units = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xliff).getElementsByTagName("trans-unit");
    for (int i = 0; i < units.getLength(); i++)
    {
      Element unit = (Element)units.item(i);
      String target = XMLHelper.getNodeValue(unit, "target");
      if (target != null)
      {
        _translations.put(unit.getAttribute("id"), target);
        String source = XMLHelper.getNodeValue(unit, "source");
        if (source != null)
          _translations.put(source, target);
      }
    }
  }

  /**
   * @return the translation of the text, or the text itself
   */
  public String getTranslation(String text)
  {
    return text != null && _translations.containsKey(text) ? _translations.get(text) : text;
  }
}
