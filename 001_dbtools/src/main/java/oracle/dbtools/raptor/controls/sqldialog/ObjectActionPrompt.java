package oracle.dbtools.raptor.controls.sqldialog;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.raptor.utils.XLIFFHelper;
import oracle.dbtools.raptor.utils.XMLHelper;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A value an object action asks for before it runs: a &lt;prompt&gt; of the action's &lt;item&gt;
 * with its label and default. The answers bind to :0, :1, ... in the action's SQL.
 */
public class ObjectActionPrompt
{
  private String _label;
  private String _default;
  private String _type;

  /**
   * @return the prompts of the item, in order
   */
  public static List<ObjectActionPrompt> getPrompts(Node item, XLIFFHelper helper)
  {
    List<ObjectActionPrompt> prompts = new ArrayList<ObjectActionPrompt>();
    NodeList children = item.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if ("prompt".equals(child.getNodeName()))
      {
        ObjectActionPrompt p = new ObjectActionPrompt();
        p._label = XMLHelper.getNodeValue(child, "label");
        p._default = XMLHelper.getNodeValue(child, "default");
        p._type = XMLHelper.getAttributeNode(child, "type");
        if (helper != null)
          p._label = helper.getTranslation(p._label);
        prompts.add(p);
      }
    }
    return prompts;
  }

  public String getLabel()
  {
    return _label;
  }

  public String getDefault()
  {
    return _default;
  }

  public void toXML(StringBuffer sb)
  {
    sb.append("<prompt").append(_type != null ? " type=\"" + _type + "\"" : "").append(">");
    sb.append("<label>").append(_label).append("</label>");
    if (_default != null)
      sb.append("<default><![CDATA[").append(_default).append("]]></default>");
    sb.append("</prompt>");
  }
}
