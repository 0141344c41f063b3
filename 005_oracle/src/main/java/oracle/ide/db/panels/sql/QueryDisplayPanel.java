/*
 * Shows, read-only, the SQL text of the View in the TraversableContext, reloaded on each entry; it
 * never writes anything back to the view.
 */
package oracle.ide.db.panels.sql;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.db.UIArb;
import oracle.ide.db.panels.PanelLibrary;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.db.View;
import oracle.javatools.db.sql.SQLQuery;

/**
 * The view's SQL query, read-only.
 */
public class QueryDisplayPanel extends DefaultTraversablePanel {
    private final JTextArea m_sql = new JTextArea(12, 60);

    public QueryDisplayPanel() {
        super();
        setLayout(new BorderLayout(6, 6));
        m_sql.setEditable(false);
        m_sql.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        add(new JLabel(UIArb.getString(UIArb.QUERY_DISPLAY_DESC)), BorderLayout.NORTH);
        add(new JScrollPane(m_sql), BorderLayout.CENTER);
    }

    public void onEntry(TraversableContext context) {
        // The object under DB_OBJECT must be a View, or the cast fails.
        SQLQuery query = ((View)context.get(PanelLibrary.DB_OBJECT)).getSQLQuery();
        // A view without a query shows an empty area.
        m_sql.setText(query == null ? "" : query.getSQLText());
    }
}
