package oracle.ideimpl.db.controls;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

import oracle.ide.db.UIArb;
import oracle.ide.db.controls.DBObjectChooser;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.ReferenceID;

/**
 * A delegate of DBObjectChooser that shows the entries in a combo box. It first lists a subset
 * and a last entry to fetch the full list; picking that entry lists them all. In editable mode a
 * typed name is chosen as a ReferenceID of the chooser's first type.
 */
public abstract class AbstractComboBasedChooser {
  private static final String LOAD_FULL_LIST = UIArb.getString(UIArb.CHOOSER_LOAD_FULL_LIST);

  private final boolean m_editable;
  private final JComboBox m_combo = new JComboBox();
  private DBObjectChooser m_chooser;
  private DBObjectProvider m_provider;
  private boolean m_filling;

  protected AbstractComboBasedChooser(boolean editable) {
    m_editable = editable;
    m_combo.setEditable(editable);
    m_combo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        choose(m_combo.getSelectedItem());
      }
    });
  }

  /**
   * Whether this delegate handles the chooser's types on the provider.
   */
  protected abstract boolean accept(DBObjectChooser chooser, DBObjectProvider prov);

  /**
   * The IDs to list: a first subset when loadsubset is true, else all.
   */
  abstract List<DBObjectID> getEntries(boolean loadsubset);

  /**
   * Takes over the chooser when accept says so, and lists the subset.
   */
  public boolean install(DBObjectChooser chooser, DBObjectProvider prov) {
    if (!accept(chooser, prov)) {
      return false;
    }
    m_chooser = chooser;
    m_provider = prov;
    fill(true);
    return true;
  }

  private void fill(boolean loadsubset) {
    DBObjectID current = m_chooser.getDBObjectID();
    m_filling = true;
    m_combo.removeAllItems();
    for (DBObjectID id : getEntries(loadsubset)) {
      m_combo.addItem(id);
    }
    if (loadsubset) {
      m_combo.addItem(LOAD_FULL_LIST);
    }
    m_filling = false;
    m_combo.setSelectedItem(current);
  }

  private void choose(Object item) {
    if (m_chooser == null || m_filling) {
      return;
    }
    if (item == LOAD_FULL_LIST) {
      fill(false);
      m_combo.showPopup();
    } else if (item instanceof DBObjectID) {
      m_chooser.setDBObjectID((DBObjectID)item);
    } else if (item != null && m_editable && item.toString().trim().length() > 0) {
      m_chooser.setDBObjectID(new ReferenceID(getTypes()[0], item.toString().trim(), null, m_provider));
    }
  }

  public Component getComponent() {
    return m_combo;
  }

  /**
   * The chooser's object; subclasses may make one for a typed name.
   */
  protected DBObject getOrCreateDBObject() {
    return getChooser().getDBObject();
  }

  public DBObject getSelectedObject() {
    return getOrCreateDBObject();
  }

  protected DBObjectChooser getChooser() {
    return m_chooser;
  }

  protected DBObjectProvider getProvider() {
    return m_provider;
  }

  /** The chooser's types. */
  protected String[] getTypes() {
    return m_chooser.getTypes();
  }

  protected boolean isEditable() {
    return m_editable;
  }
}
