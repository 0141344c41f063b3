package oracle.ideimpl.db.ora;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.db.UIArb;
import oracle.ide.db.panels.PanelLibrary;
import oracle.ide.db.verifiers.SchemaObjectInfoVerifier;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.AbstractDBObject;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.SystemObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.Oracle9iR2;

/**
 * Opens the create and edit dialogs of Oracle database objects. The panel library registered for
 * an object's type gives the dialog's pages, header, verifiers, titles and size.
 * <p/>
 * As an add-in it puts New and Edit items for views and synonyms, and Edit Table, in a Database
 * menu; they work on the database of the system properties backend.db.url, backend.db.user and
 * backend.db.password (by default jdbc:oracle:thin:@localhost:1521:xe as hr/hr), taken as an
 * Oracle release 9.2 or later.
 */
public class OracleDBEditorFactory implements Addin {
    /** Size of the dialogs with few fields, e.g. the synonym dialog. */
    public static final Dimension SMALL_DIALOG_SIZE = new Dimension(600, 360);

    private final Map<String, PanelLibrary> m_libraries = new HashMap<String, PanelLibrary>();

    public OracleDBEditorFactory() {
        registerLibrary(new ViewPanelLibrary());
        registerLibrary(new SynonymPanelLibrary());
        registerLibrary(new TablePanelLibrary());
    }

    public void initialize() {
        Menubar menubar = Ide.getMenubar();
        JMenu menu = menubar.createMenu(UIArb.getString(UIArb.DATABASE), null);
        menubar.add(menu);
        addMenuItem(menubar, menu, UIArb.NEW_VIEW_MENU, View.TYPE, false);
        addMenuItem(menubar, menu, UIArb.NEW_SYNONYM_MENU, Synonym.TYPE, false);
        addMenuItem(menubar, menu, UIArb.VIEW_EDITOR_TITLE, View.TYPE, true);
        addMenuItem(menubar, menu, UIArb.SYNONYM_EDIT, Synonym.TYPE, true);
        addMenuItem(menubar, menu, UIArb.TABLE_EDITOR_TITLE, Table.TYPE, true);
    }

    private void addMenuItem(Menubar menubar, JMenu menu, int label, final String type, final boolean edit) {
        IdeAction action = IdeAction.get(Ide.findOrCreateCmdID("Database." + (edit ? "Edit " : "New ") + type),
                                         UIArb.getString(label).replace("&", ""), null);
        action.addController(new Controller() {
            public boolean handleEvent(IdeAction action, Context context) {
                openDialog(type, edit);
                return true;
            }

            public boolean update(IdeAction action, Context context) {
                return false;
            }
        });
        menubar.add(menubar.createMenuItem(action), menu);
    }

    /**
     * Opens the create dialog of type, or the edit dialog of an object of type the user picks, on
     * the user's schema of the database of the system properties.
     */
    private void openDialog(String type, boolean edit) {
        Component parent = Ide.getMainWindow();
        try {
            Oracle9iR2 db = new Oracle9iR2("backend", DriverManager.getConnection(
                System.getProperty("backend.db.url", "jdbc:oracle:thin:@localhost:1521:xe"),
                System.getProperty("backend.db.user", "hr"), System.getProperty("backend.db.password", "hr")));
            Schema schema = new Schema(db.getUserName());
            if (!edit) {
                createObject(parent, type, db, schema);
                return;
            }
            SchemaObject[] objects = db.listObjects(new String[] { type }, schema);
            Object picked = JOptionPane.showInputDialog(parent, type, getLibrary(type).getEditTitle(),
                JOptionPane.QUESTION_MESSAGE, null, objects, objects.length == 0 ? null : objects[0]);
            if (picked != null) {
                editObject(parent, (SystemObject)picked, db, null);
            }
        } catch (SQLException | DBException e) {
            JOptionPane.showMessageDialog(parent, e.getMessage(), UIArb.getString(UIArb.QUERY_FAILED),
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    public void registerLibrary(PanelLibrary library) {
        m_libraries.put(library.getType(), library);
    }

    public PanelLibrary getLibrary(String type) {
        return m_libraries.get(type);
    }

    /**
     * The editing of a new object of type in schema; null when no library has the type.
     */
    public Editor newCreateEditor(String type, DBObjectProvider provider, Schema schema, DBObject parent) {
        PanelLibrary library = getLibrary(type);
        return library == null ? null
            : new Editor(library, provider, null, (SystemObject)library.createDBObject(provider, schema, parent));
    }

    /**
     * The editing of a copy of obj, saved over obj; null when no library has its type.
     */
    public Editor newEditEditor(SystemObject obj, DBObjectProvider provider) {
        PanelLibrary library = getLibrary(obj.getType());
        return library == null ? null
            : new Editor(library, provider, obj, (SystemObject)((AbstractDBObject)obj).copy());
    }

    /**
     * Shows the create dialog; gives the created object, or null when cancelled.
     */
    public DBObject createObject(Component parent, String type, DBObjectProvider provider, Schema schema) {
        Editor editor = newCreateEditor(type, provider, schema, null);
        return editor != null && editor.showDialog(parent, null) ? editor.getObject() : null;
    }

    /**
     * Shows the edit dialog of obj at the page of its part child (or null); true when saved.
     */
    public boolean editObject(Component parent, SystemObject obj, DBObjectProvider provider, DBObject child) {
        Editor editor = newEditEditor(obj, provider);
        return editor != null && editor.showDialog(parent, child);
    }

    /**
     * One create or edit: the pages of the library over the object, the verifiers and the saving
     * of the object to its provider. The verifiers are initialized before any change and kept in
     * the context under their keys, where the pages ask them what may change.
     */
    public static class Editor {
        private final PanelLibrary m_library;
        private final DBObjectProvider m_provider;
        private final SystemObject m_original;
        private final SystemObject m_object;
        private final TraversableContext m_context = new TraversableContext(null, null);
        private final Map<String, Traversable> m_pages = new LinkedHashMap<String, Traversable>();
        private final Traversable m_header;
        private final List<SchemaObjectInfoVerifier> m_verifiers = new ArrayList<SchemaObjectInfoVerifier>();
        private String m_current;

        Editor(PanelLibrary library, DBObjectProvider provider, SystemObject original, SystemObject object) {
            m_library = library;
            m_provider = provider;
            m_original = original;
            m_object = object;
            m_context.put(PanelLibrary.DB_OBJECT, object);
            m_context.put(PanelLibrary.PROVIDER, provider);
            if (original != null) {
                m_context.put(PanelLibrary.ORIGINAL_DB_OBJECT, original);
            }
            for (Map.Entry<String, Class> entry : library.getVerifierClasses(original != null).entrySet()) {
                Object verifier = newVerifier(entry.getValue());
                if (verifier instanceof SchemaObjectInfoVerifier) {
                    ((SchemaObjectInfoVerifier)verifier).initializeVerifier(provider, (SchemaObject)original,
                                                                           (SchemaObject)object);
                    m_verifiers.add((SchemaObjectInfoVerifier)verifier);
                }
                m_context.put(entry.getKey(), verifier);
            }
            m_header = library.getHeaderClass() == null ? null : newPage(library.getHeaderClass());
            if (m_header != null) {
                m_header.onEntry(m_context);
            }
        }

        private static Traversable newPage(Class<?> pageClass) {
            try {
                return (Traversable)pageClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create page " + pageClass.getName(), e);
            }
        }

        public SystemObject getObject() {
            return m_object;
        }

        public String getTitle() {
            return m_original == null ? m_library.getCreateTitle() : m_library.getEditTitle();
        }

        public List<String> getTitles() {
            return m_library.getPageTitles(m_object, m_provider, m_original != null, false);
        }

        public Traversable getHeader() {
            return m_header;
        }

        public Traversable getPage(String title) {
            Traversable page = m_pages.get(title);
            if (page == null) {
                Navigable navigable = m_library.getNavigable(title);
                page = newPage(navigable.getTraversableClass());
                m_pages.put(title, page);
            }
            return page;
        }

        /**
         * The title of the page to open first: the start page of the part child when the dialog
         * lists it (a "page/sub page" path opens its page), else the first page.
         */
        public String getStartTitle(DBObject child) {
            String start = child == null ? null : m_library.getStartPage(child);
            List<String> titles = getTitles();
            for (String title : titles) {
                if (start != null && (start.equals(title) || start.startsWith(title + "/"))) {
                    return title;
                }
            }
            return titles.get(0);
        }

        /**
         * Leaves the current page (which keeps its values in the object) and enters the page title.
         */
        public Traversable showPage(String title) throws TraversalException {
            if (m_header != null) {
                m_header.onExit(m_context);
            }
            if (m_current != null) {
                getPage(m_current).onExit(m_context);
            }
            Traversable page = getPage(title);
            page.onEntry(m_context);
            m_current = title;
            return page;
        }

        /**
         * Keeps the values of the header and the current page, runs the verifiers and creates or
         * saves the object in the provider.
         */
        public void commit() throws TraversalException {
            if (m_header != null) {
                m_header.onExit(m_context);
            }
            if (m_current != null) {
                getPage(m_current).onExit(m_context);
            }
            for (SchemaObjectInfoVerifier verifier : m_verifiers) {
                verifier.verifyObject();
            }
            try {
                if (m_original == null) {
                    m_provider.createObject(m_object, false);
                } else {
                    m_provider.updateObject(m_original, m_object);
                }
            } catch (DBException e) {
                throw new TraversalException(e.getMessage(), UIArb.getString(m_original == null
                    ? UIArb.DBOBJECT_CREATE_ERROR_TITLE : UIArb.DBOBJECT_EDIT_ERROR_TITLE));
            }
        }

        private static Object newVerifier(Class<?> verifierClass) {
            try {
                return verifierClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create verifier " + verifierClass.getName(), e);
            }
        }

        /**
         * Shows the modal dialog: header above, page titles on the left, the page on the right.
         * True when the object was created or saved.
         */
        public boolean showDialog(Component parent, DBObject child) {
            Window owner = parent == null ? null : SwingUtilities.getWindowAncestor(parent);
            final JDialog dialog = new JDialog(owner, getTitle(), JDialog.DEFAULT_MODALITY_TYPE);
            final boolean[] saved = { false };
            final CardLayout cards = new CardLayout();
            final JPanel pages = new JPanel(cards);
            final List<String> titles = getTitles();
            final JList list = new JList(titles.toArray());
            for (String title : titles) {
                pages.add(getPage(title).getComponent(), title);
            }
            list.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    String title = (String)list.getSelectedValue();
                    if (e.getValueIsAdjusting() || title == null || title.equals(m_current)) {
                        return;
                    }
                    try {
                        showPage(title);
                        cards.show(pages, title);
                    } catch (TraversalException ex) {
                        showError(dialog, ex);
                        list.setSelectedValue(m_current, true);
                    }
                }
            });
            JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
            ok.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        commit();
                        saved[0] = true;
                        dialog.dispose();
                    } catch (TraversalException ex) {
                        showError(dialog, ex);
                    }
                }
            });
            JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
            cancel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dialog.dispose();
                }
            });
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttons.add(ok);
            buttons.add(cancel);
            if (m_header != null) {
                dialog.add(m_header.getComponent(), BorderLayout.NORTH);
            }
            dialog.add(new JScrollPane(list), BorderLayout.WEST);
            dialog.add(pages, BorderLayout.CENTER);
            dialog.add(buttons, BorderLayout.SOUTH);
            list.setSelectedValue(getStartTitle(child), true);
            dialog.setSize(m_library.getSize(m_original != null));
            dialog.setLocationRelativeTo(parent);
            dialog.setVisible(true);
            return saved[0];
        }

        private static void showError(Component parent, TraversalException e) {
            JOptionPane.showMessageDialog(parent, e.getMessage(), e.getTitle(), JOptionPane.ERROR_MESSAGE);
        }
    }
}
