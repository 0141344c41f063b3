package oracle.dbtools.raptor.controls.search;

import java.awt.Component;
import java.net.URL;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;

/**
 * Shows a search hit (a navigator URL) as SCHEMA.NAME, or SCHEMA.NAME.CHILD for a column, with
 * its type's icon; other values as text.
 */
public class URLListRenderer extends DefaultListCellRenderer
{
  private static final long serialVersionUID = 1L;

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus)
  {
    super.getListCellRendererComponent(list, value, index, selected, focus);
    if (value instanceof URL)
    {
      URL url = (URL)value;
      String child = DBURLFormatHelper.getChildName(url);
      setText(DBURLFormatHelper.getSchema(url) + "." + DBURLFormatHelper.getName(url)
        + (child != null && child.length() > 0 ? "." + child : "") + " (" + DBURLFormatHelper.getBaseType(url) + ")");
      setIcon(DBURLFormatHelper.getIcon(url));
    }
    return this;
  }
}
