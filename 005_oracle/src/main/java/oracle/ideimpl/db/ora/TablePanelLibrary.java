/*
 * Registers the three table pages (table info, columns, constraints) under the "TABLE" key, each
 * with a localized title. It also answers the questions the panel framework asks: which titles to
 * show, which verifier checks each page, and what the wizard and editor windows are called. The
 * same three titles are given whatever object, provider or mode is asked about. Verifiers exist
 * only for editing.
 */
package oracle.ideimpl.db.ora;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.db.UIArb;
import oracle.ide.db.panels.PanelLibrary;
import oracle.ide.db.panels.table.ColumnInfoPanel;
import oracle.ide.db.panels.table.ConstraintsInfoPanel;
import oracle.ide.db.panels.table.TableInfoPanel;
import oracle.ideimpl.db.ora.verifiers.table.EditColumnInfoVerifier;
import oracle.ideimpl.db.ora.verifiers.table.EditConstraintInfoVerifier;
import oracle.ideimpl.db.ora.verifiers.table.EditTableInfoVerifier;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;

/**
 * Table pages for editing an existing table: name and schema, columns, constraints, each with the
 * verifier of its rules. Tables are not created here.
 */
public class TablePanelLibrary extends PanelLibrary {
    /**
     * The pages are added in a fixed order: table info, then columns, then constraints. getTitles
     * lists the same titles in the same order.
     */
    public TablePanelLibrary() {
        super("TABLE");
        addPanel(UIArb.getString(UIArb.TABLE_INFO_TITLE), TableInfoPanel.class, null);
        addPanel(UIArb.getString(UIArb.COLUMN_INFO_TITLE), ColumnInfoPanel.class, null);
        addPanel(UIArb.getString(UIArb.CONSTRAINTS_INFO_TITLE), ConstraintsInfoPanel.class, null);
    }

    /**
     * None of the arguments is read. Every table, provider and mode, creating or editing, gets the
     * same three titles.
     */
    protected List<String> getTitles(DBObject obj, DBObjectProvider pro, boolean editing) {
        return Arrays.asList(UIArb.getString(UIArb.TABLE_INFO_TITLE), UIArb.getString(UIArb.COLUMN_INFO_TITLE),
                             UIArb.getString(UIArb.CONSTRAINTS_INFO_TITLE));
    }

    /**
     * The verifiers by the context key of the page they serve; none for a new table.
     */
    protected Map<String, Class> getVerifiers(boolean editing) {
        // A LinkedHashMap keeps the pages' order when the verifiers are iterated. When editing is
        // false the map is returned empty, never null.
        Map<String, Class> verifiers = new LinkedHashMap<String, Class>();
        if (editing) {
            verifiers.put(TableInfoPanel.VERIFIER, EditTableInfoVerifier.class);
            verifiers.put(ColumnInfoPanel.VERIFIER, EditColumnInfoVerifier.class);
            verifiers.put(ConstraintsInfoPanel.VERIFIER, EditConstraintInfoVerifier.class);
        }
        return verifiers;
    }

    public String getCreateTitle() {
        return UIArb.getString(UIArb.TABLE_WIZARD_TITLE);
    }

    public String getEditTitle() {
        return UIArb.getString(UIArb.TABLE_EDITOR_TITLE);
    }
}
