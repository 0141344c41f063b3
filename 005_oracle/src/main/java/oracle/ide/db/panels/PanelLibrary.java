package oracle.ide.db.panels;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.db.UIArb;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.Traversable;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.property.Metadata;

/**
 * The pages of the create/edit dialog of one object type. A library registers each page under
 * its title; the dialog shows the titles getTitles lists, then the DDL page every library has.
 * The pages read and write the object through the TraversableContext under the keys below.
 * <p/>
 * The verifiers (by key, e.g. "SchemaObjectInfoVerifier") check the object before it is created
 * or saved.
 */
public abstract class PanelLibrary {
    /** Context key of the object being created or edited (a copy when editing). */
    public static final String DB_OBJECT = "DBObject";
    /** Context key of the object as it was before editing; absent when creating. */
    public static final String ORIGINAL_DB_OBJECT = "OriginalDBObject";
    /** Context key of the DBObjectProvider. */
    public static final String PROVIDER = "DBObjectProvider";

    private final String m_type;
    private final Map<String, String> m_helpIDs;
    private final Map<String, Navigable> m_navigables = new LinkedHashMap<String, Navigable>();
    private final Map<String, String> m_pageHelpIDs = new HashMap<String, String>();

    protected PanelLibrary(String type) {
        this(type, null);
    }

    /**
     * helpIDs, when given, replace the help IDs of pages by title.
     */
    protected PanelLibrary(String type, Map<String, String> helpIDs) {
        m_type = type;
        m_helpIDs = helpIDs == null ? new HashMap<String, String>() : helpIDs;
        addPanel(UIArb.getString(UIArb.DDL_TITLE), DDLPanel.class, "f1_odbddl_html");
    }

    public String getType() {
        return m_type;
    }

    protected void addPanel(String title, Class<? extends Traversable> panelClass, String helpID) {
        addNavigable(title, new Navigable(title, panelClass));
        m_pageHelpIDs.put(title, helpID);
    }

    protected void addNavigable(String title, Navigable navigable) {
        m_navigables.put(title, navigable);
    }

    public Navigable getNavigable(String title) {
        return m_navigables.get(title);
    }

    public String getHelpID(String title) {
        return m_helpIDs.containsKey(title) ? m_helpIDs.get(title) : m_pageHelpIDs.get(title);
    }

    /**
     * The titles of the pages for obj; editing tells an existing object from a new one.
     */
    protected abstract List<String> getTitles(DBObject obj, DBObjectProvider pro, boolean editing);

    /**
     * The dialog's pages: those of getTitles, then the DDL page; in simple mode those of
     * getSimpleTitles when the library has them.
     */
    public List<String> getPageTitles(DBObject obj, DBObjectProvider pro, boolean editing, boolean simple) {
        List<String> titles = simple ? getSimpleTitles() : null;
        if (titles == null) {
            titles = new ArrayList<String>(getTitles(obj, pro, editing));
            titles.add(UIArb.getString(UIArb.DDL_TITLE));
        }
        return titles;
    }

    /**
     * The verifier classes by key; editing tells an existing object from a new one.
     */
    protected abstract Map<String, Class> getVerifiers(boolean editing);

    public Map<String, Class> getVerifierClasses(boolean editing) {
        return getVerifiers(editing);
    }

    /**
     * A new object of this library's type in schema, named with the first free name of the type.
     */
    protected DBObject newDBObject(DBObjectProvider pro, Schema schema, DBObject parent) {
        DBObject obj;
        try {
            obj = Metadata.getInstance().getObjectClass(m_type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No object class for type " + m_type, e);
        }
        if (obj instanceof SchemaObject) {
            ((SchemaObject)obj).setSchema(schema);
        }
        String base = m_type.replace(' ', '_');
        obj.setName(pro == null ? base : pro.getUniqueName(m_type, schema, base));
        return obj;
    }

    public DBObject createDBObject(DBObjectProvider pro, Schema schema, DBObject parent) {
        return newDBObject(pro, schema, parent);
    }

    public abstract String getCreateTitle();

    public abstract String getEditTitle();

    /**
     * The pages of the simple dialog, or null when there is none.
     */
    protected List<String> getSimpleTitles() {
        return null;
    }

    /**
     * The page ("title" or "title/sub page") to open for a part of the object, or null.
     */
    public String getStartPage(DBObject child) {
        return null;
    }

    public Dimension getSize(boolean edit) {
        return new Dimension(700, 500);
    }

    /**
     * The page shown above the others (e.g. the name), or null.
     */
    protected Class<? extends Traversable> getHeader() {
        return null;
    }

    public Class<? extends Traversable> getHeaderClass() {
        return getHeader();
    }
}
