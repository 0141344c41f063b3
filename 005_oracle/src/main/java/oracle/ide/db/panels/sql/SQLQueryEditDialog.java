/*
 * Wraps a single QueryPanel page in a Navigable for a dialog. The panel loads the view's query
 * text on entry, lets the user test it with the test button, and on exit stores the trimmed text
 * in the view, creating a NonDeclarativeSQLQuery when the view has none. A test only prepares the
 * statement on the provider's connection and reads its metadata; no execute call is made, and the
 * view is left untouched.
 */
package oracle.ide.db.panels.sql;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.db.UIArb;
import oracle.ide.db.panels.PanelLibrary;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.db.Database;
import oracle.javatools.db.View;
import oracle.javatools.db.sql.NonDeclarativeSQLQuery;
import oracle.javatools.db.sql.SQLQuery;

/**
 * Editing of a view's SQL query. Its master navigable is the "SQL Query" page: the query text,
 * which can be tested against the provider's database before it is kept.
 */
public class SQLQueryEditDialog {
    private final Navigable m_master =
        new Navigable(UIArb.getString(UIArb.QUERY_DISPLAY_INFO), QueryPanel.class);

    public SQLQueryEditDialog() {
    }

    public Navigable getMasterNavigable() {
        return m_master;
    }

    /**
     * The page that edits the query text of the view in the context.
     */
    public static class QueryPanel extends DefaultTraversablePanel {
        private final JTextArea m_sql = new JTextArea(12, 60);
        /**
         * Starts as a single space rather than empty, so the label has a height in the row before
         * any result is shown.
         */
        private final JLabel m_result = new JLabel(" ");
        /**
         * Set on each onEntry; kept as Object because testQuery checks for a Database itself.
         */
        private Object m_provider;

        public QueryPanel() {
            super();
            setLayout(new BorderLayout(6, 6));
            m_sql.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
            add(new JLabel(UIArb.getString(UIArb.QUERY_LABEL).replace("&", "")), BorderLayout.NORTH);
            add(new JScrollPane(m_sql), BorderLayout.CENTER);
            JPanel south = new JPanel(new FlowLayout(FlowLayout.LEFT));
            JButton test = new JButton(UIArb.getString(UIArb.QUERY_TEST).replace("&", ""));
            test.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    m_result.setText(testQuery());
                }
            });
            south.add(test);
            south.add(m_result);
            add(south, BorderLayout.SOUTH);
        }

        /**
         * Has the provider's database prepare the query: gives "No errors found in SQL." or the
         * database's error.
         */
        public String testQuery() {
            // With no Database provider or no connection, the result is empty, which blanks the
            // label.
            if (!(m_provider instanceof Database) || ((Database)m_provider).getConnection() == null) {
                return "";
            }
            // The try-with-resources closes the statement whether preparing succeeds or throws.
            try (PreparedStatement ps = ((Database)m_provider).getConnection().prepareStatement(m_sql.getText())) {
                // Also asks for the query's column description; an SQLException from this call is
                // reported the same way as one from prepareStatement.
                ps.getMetaData();
                return UIArb.getString(UIArb.QUERY_SUCCESS);
            } catch (SQLException e) {
                // The label then reads the QUERY_FAILED text, ": ", then the driver's message.
                return UIArb.getString(UIArb.QUERY_FAILED) + ": " + e.getMessage();
            }
        }

        public void onEntry(TraversableContext context) {
            m_provider = context.get(PanelLibrary.PROVIDER);
            SQLQuery query = ((View)context.get(PanelLibrary.DB_OBJECT)).getSQLQuery();
            m_sql.setText(query == null ? "" : query.getSQLText());
        }

        public void onExit(TraversableContext context) {
            View view = (View)context.get(PanelLibrary.DB_OBJECT);
            if (view.getSQLQuery() == null) {
                // A view with no query gets a new one so that the text has somewhere to go.
                view.setSQLQuery(new NonDeclarativeSQLQuery());
            }
            // An empty or blank area stores an empty string, not null.
            view.getSQLQuery().setSQLText(m_sql.getText().trim());
        }
    }
}
