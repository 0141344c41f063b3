/*
 * Sets up the SYNONYM create and edit dialog. It has one panel, whose title is string 70, and that
 * title is the only one getTitles returns. The same SynonymInfoVerifier is used for creating and
 * for editing. The dialog always uses the small dialog size and has a name editor that includes
 * the public schema option as its header.
 */
package oracle.ideimpl.db.ora;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.db.UIArb;
import oracle.ide.db.controls.NameAndPublicSchemaEditor;
import oracle.ide.db.panels.PanelLibrary;
import oracle.ide.db.panels.SynonymPanel;
import oracle.ide.db.verifiers.SynonymInfoVerifier;
import oracle.ide.panels.Traversable;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;

public class SynonymPanelLibrary extends PanelLibrary {
    public SynonymPanelLibrary() {
        super("SYNONYM");
        addPanel(UIArb.getString(70),
                 SynonymPanel.class, "f1_odbsy_html");
    }

    // Overrides --------------------------------------------------------------
    protected List<String> getTitles(DBObject obj, DBObjectProvider pro,
                                     boolean editing) {
        return Arrays.asList(new String[] { UIArb.getString(70) });
    }

    /**
     * The editing flag is ignored; both modes map the schema object info verifier key to
     * SynonymInfoVerifier.
     */
    protected Map<String, Class> getVerifiers(boolean editing) {
        Map<String, Class> verifiers = new HashMap<String, Class>();
        verifiers.put("SchemaObjectInfoVerifier",
                      SynonymInfoVerifier.class);
        return verifiers;
    }
    
    public String getCreateTitle() {
        return UIArb.getString(341);
    }
    public String getEditTitle() {
        return UIArb.getString(342);
    }
    public Dimension getSize(boolean edit) {
        return OracleDBEditorFactory.SMALL_DIALOG_SIZE;
    }
    
    @Override
    protected Class<? extends Traversable> getHeader () {
      return NameAndPublicSchemaEditor.class;
    }
}
