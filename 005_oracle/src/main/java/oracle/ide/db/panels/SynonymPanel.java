/*
 * Edits the target of the Synonym in the TraversableContext. onEntry resolves the current
 * reference, preselects the target's schema (or the synonym's own) in the schema chooser, and puts
 * the target, or the unresolved reference, into the combo's editor. The combo's list is refilled
 * from the provider each time its popup opens, using the schema the chooser holds at that moment,
 * so it follows schema changes. onExit turns the editor's item into a reference ID: a picked
 * object, a name found in that list, or a new ReferenceID.
 */
package oracle.ide.db.panels;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.db.UIArb;
import oracle.ide.db.controls.DBObjectChooser;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.ReferenceID;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.Table;
import oracle.javatools.db.TemporaryObjectID;
import oracle.javatools.db.View;

/**
 * The synonym's properties: the schema and the object it stands for. The object is picked from
 * the tables, views and synonyms of the referenced schema, or typed by name.
 */
public class SynonymPanel extends DefaultTraversablePanel {
    /**
     * The only types offered as targets; a typed name that matches none of the listed objects
     * still becomes a reference of Table type on exit.
     */
    private static final String[] TYPES = { Table.TYPE, View.TYPE, Synonym.TYPE };

    private final DBObjectChooser m_schema = new DBObjectChooser(true, Schema.TYPE);
    private final JComboBox m_object = new JComboBox();
    /**
     * Set by onEntry; listTargets and onExit read it.
     */
    private DBObjectProvider m_provider;

    public SynonymPanel() {
        super();
        JPanel fields = new JPanel(new GridLayout(0, 2, 6, 6));
        fields.add(new JLabel(UIArb.getString(UIArb.SYNONYM_LABEL_FOR)));
        fields.add(new JLabel(""));
        fields.add(new JLabel(UIArb.getString(UIArb.SYNONYM_LABEL_FOR_SCHEMA_NAME).replace("&", "")));
        fields.add(m_schema);
        fields.add(new JLabel(UIArb.getString(UIArb.SYNONYM_LABEL_BUTTON_OBJECT_BASED).replace("&", "")));
        fields.add(m_object);
        setLayout(new BorderLayout());
        add(fields, BorderLayout.NORTH);
        m_object.setEditable(true);
        m_object.addPopupMenuListener(new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                // Saved first and put back after refilling, so emptying and refilling the list
                // leaves the text the user typed in the editor.
                Object typed = m_object.getEditor().getItem();
                m_object.removeAllItems();
                for (SchemaObject o : listTargets()) {
                    m_object.addItem(o);
                }
                m_object.setSelectedItem(typed);
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            }

            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
    }

    /** The objects a synonym in the referenced schema can stand for. */
    List<SchemaObject> listTargets() {
        try {
            // When the chooser holds no Schema, the schema passed is null.
            return Arrays.asList(m_provider.listObjects(TYPES, getReferencedSchema()));
        } catch (DBException e) {
            // A DBException gives an empty list, so the popup is empty and any typed name falls
            // through to a new ReferenceID in onExit.
            return Arrays.asList();
        }
    }

    private Schema getReferencedSchema() {
        DBObject schema = m_schema.getSelectedObject();
        return schema instanceof Schema ? (Schema)schema : null;
    }

    public void onEntry(TraversableContext context) {
        Synonym syn = (Synonym)context.get(PanelLibrary.DB_OBJECT);
        m_provider = (DBObjectProvider)context.get(PanelLibrary.PROVIDER);
        DBObject target = null;
        try {
            // A reference that fails to resolve is treated like no reference, so the schema falls
            // back to the synonym's own.
            target = syn.getReferenceID() == null ? null : syn.getReferenceID().resolveID();
        } catch (DBException e) {
            target = null;
        }
        // For example, a synonym in schema A for a table in schema B preselects B.
        Schema schema = target instanceof SchemaObject ? ((SchemaObject)target).getSchema() : syn.getSchema();
        if (schema != null) {
            m_schema.setDBObjectID(TemporaryObjectID.createID(schema));
        }
        m_schema.setProvider(m_provider);
        // When resolution fails, the raw ReferenceID goes into the editor, so onExit sees an item
        // that is not a SchemaObject and matches it by its toString text.
        m_object.getEditor().setItem(target != null ? target : syn.getReferenceID());
    }

    /**
     * A picked object becomes the target; a typed name refers to an object of that name in the
     * referenced schema.
     */
    public void onExit(TraversableContext context) {
        Synonym syn = (Synonym)context.get(PanelLibrary.DB_OBJECT);
        Object item = m_object.getEditor().getItem();
        if (item instanceof SchemaObject) {
            SchemaObject obj = (SchemaObject)item;
            // An object that has no ID yet gets a TemporaryObjectID.
            syn.setReferenceID(obj.getID() != null ? obj.getID() : TemporaryObjectID.createID(obj));
        } else if (item != null && item.toString().trim().length() > 0) {
            String name = item.toString().trim();
            for (SchemaObject o : listTargets()) {
                // Names must match exactly, case included; the first match wins.
                if (o.getName().equals(name)) {
                    syn.setReferenceID(o.getID() != null ? o.getID() : TemporaryObjectID.createID(o));
                    return;
                }
            }
            // No object of that name: the reference is built from the name, the Table type, the
            // referenced schema (null when none is chosen) and the provider.
            syn.setReferenceID(new ReferenceID(Table.TYPE, name, getReferencedSchema(), m_provider));
        } else {
            // A null or blank editor clears the synonym's target.
            syn.setReferenceID(null);
        }
    }
}
