/*
 * Shows the DDL for the object in the TraversableContext, recomputed on every entry. With no
 * original object it shows the provider's create DDL; when editing it shows the update DDL from
 * the original to the edited object, one statement per line. Each statement gets a trailing ';'.
 */
package oracle.ide.db.panels;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.db.DBException;
import oracle.javatools.db.Database;
import oracle.javatools.db.SystemObject;

/**
 * The DDL page of every panel library: the statements that creating or saving the object run.
 */
public class DDLPanel extends DefaultTraversablePanel {
    private final JTextArea m_ddl = new JTextArea(12, 60);

    public DDLPanel() {
        super();
        setLayout(new BorderLayout());
        m_ddl.setEditable(false);
        m_ddl.setLineWrap(true);
        m_ddl.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        add(new JScrollPane(m_ddl), BorderLayout.CENTER);
    }

    public void onEntry(TraversableContext context) {
        Object provider = context.get(PanelLibrary.PROVIDER);
        Object obj = context.get(PanelLibrary.DB_OBJECT);
        String text = "";
        Object original = context.get(PanelLibrary.ORIGINAL_DB_OBJECT);
        // Any other provider or object type leaves the area empty.
        if (provider instanceof Database && obj instanceof SystemObject) {
            try {
                // A missing original marks creation, as the PanelLibrary context keys define.
                if (original == null) {
                    text = ((Database)provider).getDDL((SystemObject)obj, false) + ";";
                } else {
                    for (String ddl : ((Database)provider).getUpdateDDL((SystemObject)original, (SystemObject)obj)) {
                        text += ddl + ";\n";
                    }
                }
            } catch (DBException e) {
                // Replaces any text built so far with the message, shown as a single SQL comment
                // line.
                text = "-- " + e.getMessage();
            }
        }
        m_ddl.setText(text);
    }

    public String getDDL() {
        return m_ddl.getText();
    }
}
