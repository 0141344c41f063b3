/*
 * Edits the name, the schema and, for synonyms, the public flag of the dialog's object. onEntry
 * copies them from the object in the TraversableContext into the fields and hands the provider to
 * the schema chooser; onExit writes the trimmed name, the chosen schema and the public flag back
 * onto that same object. The public check box drives whether the schema chooser is enabled, both
 * when it is toggled and on entry.
 */
package oracle.ide.db.controls;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.db.UIArb;
import oracle.ide.db.panels.PanelLibrary;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.TemporaryObjectID;

/**
 * Header of a dialog: the object's name and schema, and whether it is public (a public synonym
 * belongs to no schema, so the schema is then disabled).
 */
public class NameAndPublicSchemaEditor extends DefaultTraversablePanel {
  private final JCheckBox m_public = new JCheckBox(UIArb.getString(UIArb.SYNONYM_LABEL_PUBLIC).replace("&", ""));
  private final DBObjectChooser m_schema = new DBObjectChooser(true, Schema.TYPE);
  private final JTextField m_name = new JTextField(20);

  public NameAndPublicSchemaEditor() {
    super();
    JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
    fields.add(new JLabel(""));
    fields.add(m_public);
    fields.add(new JLabel(UIArb.getString(UIArb.LABEL_SCHEMA).replace("&", "")));
    fields.add(m_schema);
    fields.add(new JLabel(UIArb.getString(UIArb.LABEL_NAME).replace("&", "")));
    fields.add(m_name);
    setLayout(new BorderLayout());
    add(fields, BorderLayout.NORTH);
    m_public.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Runs on each toggle, and overrides any earlier setChangeable call: unticking the box
        // re-enables the schema chooser even if setChangeable disabled it.
        m_schema.setEnabled(!m_public.isSelected());
      }
    });
  }

  public void onEntry(TraversableContext context) {
    DBObject obj = (DBObject)context.get(PanelLibrary.DB_OBJECT);
    m_name.setText(obj.getName());
    if (obj instanceof SchemaObject && ((SchemaObject)obj).getSchema() != null) {
      // An object with no schema leaves whatever ID the chooser already held in place.
      m_schema.setDBObjectID(TemporaryObjectID.createID(((SchemaObject)obj).getSchema()));
    }
    m_schema.setProvider((DBObjectProvider)context.get(PanelLibrary.PROVIDER));
    // For any object that is not a synonym, the box is hidden and unselected, so the schema
    // chooser stays enabled and onExit never reads the box.
    m_public.setVisible(obj instanceof Synonym);
    m_public.setSelected(obj instanceof Synonym && ((Synonym)obj).isPublic());
    // Comes after setProvider, which installs a new delegate component with the panel's current
    // enabled state; this call then sets the panel and that component to match the box.
    m_schema.setEnabled(!m_public.isSelected());
  }

  /** Whether the user may change the name and the schema. */
  protected void setChangeable(boolean name, boolean schema) {
    m_name.setEnabled(name);
    m_schema.setEnabled(schema);
  }

  public void onExit(TraversableContext context) throws TraversalException {
    DBObject obj = (DBObject)context.get(PanelLibrary.DB_OBJECT);
    // The text is trimmed, so a blank field gives an empty name, not null.
    obj.setName(m_name.getText().trim());
    // When nothing is chosen, or the choice is not a Schema, the object's schema stays as it was.
    if (obj instanceof SchemaObject && m_schema.getSelectedObject() instanceof Schema) {
      ((SchemaObject)obj).setSchema((Schema)m_schema.getSelectedObject());
    }
    if (obj instanceof Synonym) {
      ((Synonym)obj).setPublic(m_public.isSelected());
    }
  }
}
