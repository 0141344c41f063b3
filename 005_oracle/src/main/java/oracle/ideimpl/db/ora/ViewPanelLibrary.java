/*
 * Sets up the VIEW dialog pages. There is an information panel, a navigable for editing the query,
 * and a read-only SQL display panel. The display panel's title is the query title with a trailing
 * space appended, and that space is the only thing that tells the two query pages apart. getTitles
 * uses it to pick one of them per object. New views start with a non-declarative query, and
 * getStartPage can open the dialog on a sub-page of the query editor.
 */
package oracle.ideimpl.db.ora;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.db.UIArb;
import oracle.ide.db.panels.PanelLibrary;
import oracle.ide.db.panels.sql.QueryDisplayPanel;
import oracle.ide.db.panels.sql.SQLQueryEditDialog;
import oracle.ide.db.panels.view.ViewInfoPanel;
import oracle.ideimpl.db.ora.verifiers.CreateViewVerifier;
import oracle.ideimpl.db.ora.verifiers.EditViewVerifier;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Schema;
import oracle.javatools.db.View;
import oracle.javatools.db.sql.FromObject;
import oracle.javatools.db.sql.NonDeclarativeSQLQuery;
import oracle.javatools.db.sql.SelectObject;

/**
 * View page set creation.
 * <p/>
 *
 */
public class ViewPanelLibrary extends PanelLibrary {

    public ViewPanelLibrary() {
      this(null);
    }
    /**
     * The help ID map goes to the superclass unchanged; the public constructor passes null.
     */
    protected ViewPanelLibrary(Map<String, String> helpIDs) {
        super("VIEW", helpIDs);
        addPanel(UIArb.getString(199),
                 ViewInfoPanel.class, "f1_odbviinformation_html");
        // Navigable for editing the query
        SQLQueryEditDialog d = new SQLQueryEditDialog();
        // The edit dialog's master navigable is registered under the plain query title, so it is
        // the page getTitles selects whenever the view can be edited.
        this.addNavigable( UIArb.getString(277),
          d.getMasterNavigable());
        // Add the SQL panel
        addPanel(UIArb.getString(277) + " ", 
            QueryDisplayPanel.class,
           "f1_odbviinformation_html");
    }

    protected List getTitles(DBObject obj, DBObjectProvider pro,
                             boolean editing) {
        List<String> retval = new ArrayList<String>();
        // Editing a view that the provider reports as not editable shows the read-only SQL display
        // page (trailing-space title); every other case shows the query editor.
        if (editing && !pro.isEditable(obj))
          retval.add(UIArb.getString(277) + " ");
        else
          retval.add(UIArb.getString(277));
        retval.add(UIArb.getString(199));
        return retval;
    }

    protected Map<String, Class> getVerifiers(boolean editing) {
        Map v = new HashMap();
        v.put("SchemaObjectInfoVerifier",
              editing ? EditViewVerifier.class : CreateViewVerifier.class);
        return v;
    }

    protected DBObject newDBObject(DBObjectProvider pro, Schema schema,
                                   DBObject parent){
      // The new view is given a fresh NonDeclarativeSQLQuery, so its query starts as raw SQL text
      // rather than a built-up query structure.
      View view = (View)super.newDBObject(pro, schema, parent);
      view.setSQLQuery(new NonDeclarativeSQLQuery());
      return view;
    }
    
    public String getEditTitle() {
        return UIArb.getString(746);
    }

    public String getCreateTitle() {
        return UIArb.getString(745);
    }
    
    @Override
    protected List<String> getSimpleTitles() {
      List<String> titles = new ArrayList<String>();
      titles.add(UIArb.getString(277));
      titles.add(UIArb.getString(138));
      return titles;
    }
    
    @Override
    public String getStartPage(DBObject child) {
      String page=null;
      if (child instanceof FromObject) 
         page = UIArb.getString(277)+"/"+
           UIArb.getString(202);
      else if (child instanceof SelectObject) 
         page = UIArb.getString(277)+"/"+
           UIArb.getString(201);
      
      return page;      
    }
}
