package oracle.dbtools.raptor.controls.search;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.sql.Connection;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;

import oracle.dbtools.raptor.controls.ControlsArb;
import oracle.dbtools.raptor.export.ExportAPI;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;

/**
 * A panel that searches a connection's objects and lists the hits as navigator URLs. The search
 * criteria are read from the panel's own combo boxes, found by their accessible names: the schema
 * ("SCHEMA_ACCESS"), type and usage (as labelled); one not shown is no criterion.
 */
public abstract class BaseSearchPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  protected BaseSearchPanel(LayoutManager layout)
  {
    super(layout);
  }

  /**
   * @return the hit chosen, or null
   */
  public abstract URL getSelectedURL();

  protected abstract String getConnectionName();

  /**
   * @return the open connection searched, or null
   */
  protected Connection getConnection()
  {
    String name = getConnectionName();
    try
    {
      return name == null ? null : Connections.getInstance().getConnection(name);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * A double click on a hit opens its DDL in a new worksheet (Quick DDL).
   */
  protected void attachOnClick(JList list)
  {
    list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        URL url = getSelectedURL();
        if (e.getClickCount() == 2 && url != null)
        {
          ExportAPI api = new ExportAPI();
          api.setQuickDDL(new ExportObjects(Arrays.asList(new DBObject(url)), true), 4, null);
          api.writeExportWithDialog();
        }
      }
    });
  }

  private String selected(String accessibleName)
  {
    for (Component c : getComponents())
      if (c instanceof JComboBox && accessibleName.equals(c.getAccessibleContext().getAccessibleName()))
      {
        Object item = ((JComboBox)c).getSelectedItem();
        return item == null ? null : item.toString();
      }
    return null;
  }

  /**
   * @return the schema searched, or null for all
   */
  protected String getSchemaName()
  {
    return selected("SCHEMA_ACCESS");
  }

  /**
   * @return the type searched, or null for all objects
   */
  protected String getType()
  {
    return selected(ControlsArb.getString("LABEL_TYPE"));
  }

  /**
   * @return the identifier usage searched, or null
   */
  protected String getUsage()
  {
    return selected(ControlsArb.getString("LABEL_USAGE"));
  }
}
