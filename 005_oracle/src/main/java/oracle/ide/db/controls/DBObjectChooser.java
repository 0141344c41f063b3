package oracle.ide.db.controls;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import oracle.ideimpl.db.controls.AbstractComboBasedChooser;
import oracle.ideimpl.db.controls.SystemObjectChooserDelegate;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectFilter;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;

/**
 * A control for choosing a database object of given types from a provider. The work is done by
 * the first delegate that accepts the types and provider: it fills the control and turns the
 * choice into an object.
 */
public class DBObjectChooser extends JPanel {
  private final String[] m_types;
  private final boolean m_editable;
  private DBObjectFilter m_filter;
  private DBObjectID m_selectedID;
  private AbstractComboBasedChooser m_delegate;

  public DBObjectChooser(boolean editable, String... types) {
    super(new BorderLayout());
    m_editable = editable;
    m_types = types;
  }

  /**
   * Shows the objects of provider; false when no delegate handles the chooser's types.
   */
  public boolean setProvider(DBObjectProvider provider) {
    removeAll();
    List<AbstractComboBasedChooser> delegates = new ArrayList<AbstractComboBasedChooser>();
    delegates.add(new SystemObjectChooserDelegate(m_editable));
    for (AbstractComboBasedChooser d : delegates) {
      if (d.install(this, provider)) {
        m_delegate = d;
        add(d.getComponent(), BorderLayout.CENTER);
        d.getComponent().setEnabled(isEnabled());
        revalidate();
        return true;
      }
    }
    m_delegate = null;
    return false;
  }

  /** Enables or disables the choosing too. */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    if (m_delegate != null) {
      m_delegate.getComponent().setEnabled(enabled);
    }
  }

  public String[] getTypes() {
    return m_types.clone();
  }

  /** Only objects the filter accepts are listed; null lists all. */
  public DBObjectFilter getFilter() {
    return m_filter;
  }

  public void setFilter(DBObjectFilter filter) {
    m_filter = filter;
  }

  /** The chosen object's ID; a typed name gives a ReferenceID. Null when nothing is chosen. */
  public DBObjectID getDBObjectID() {
    return m_selectedID;
  }

  public void setDBObjectID(DBObjectID id) {
    m_selectedID = id;
  }

  /** The chosen object, or null when nothing is chosen or it cannot be found. */
  public DBObject getDBObject() {
    try {
      return m_selectedID == null ? null : m_selectedID.resolveID();
    } catch (DBException e) {
      return null;
    }
  }

  /** The chosen object, made by the delegate when the choice names one not yet existing. */
  public DBObject getSelectedObject() {
    return m_delegate == null ? getDBObject() : m_delegate.getSelectedObject();
  }
}
