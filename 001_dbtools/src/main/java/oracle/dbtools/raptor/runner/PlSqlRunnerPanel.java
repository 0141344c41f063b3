package oracle.dbtools.raptor.runner;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.raptor.navigator.impl.RunnableSourceNode;
import oracle.ide.Ide;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.BasicDocument;

/**
 * The run dialog of a procedure or function: its parameters (from ALL_ARGUMENTS) and the
 * anonymous block that calls it, each parameter bound by name. The parameters go to the target's
 * "paramTableModel" property.
 */
public class PlSqlRunnerPanel {
	private static final String ARGS_SQL = "SELECT ARGUMENT_NAME, DATA_TYPE, IN_OUT FROM ALL_ARGUMENTS " //$NON-NLS-1$
			+ "WHERE OWNER = :OWNER AND OBJECT_NAME = :NAME AND DATA_LEVEL = 0 ORDER BY POSITION"; //$NON-NLS-1$
	private static final String RETURN = "v_Return"; //$NON-NLS-1$

	/**
	 * @param skipDialog true to take the block as built, without asking
	 * @return the block to run, or null when the user cancels
	 */
	public static TextBuffer runDialog(RunnableSourceNode target, boolean debugging, boolean skipDialog) {
		ParamTableModel params = readParameters(target);
		target.setProperty("paramTableModel", params); //$NON-NLS-1$
		String block = buildBlock(target, params);
		if (!skipDialog && !GraphicsEnvironment.isHeadless()) {
			JTextArea text = new JTextArea(block, 12, 60);
			JPanel panel = new JPanel(new BorderLayout());
			panel.add(new JScrollPane(new JTable(params)), BorderLayout.NORTH);
			panel.add(new JScrollPane(text), BorderLayout.CENTER);
			String title = (debugging ? "Debug PL/SQL" : "Run PL/SQL"); //$NON-NLS-1$ //$NON-NLS-2$
			if (JOptionPane.showConfirmDialog(Ide.getMainWindow(), panel, title, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
				return null;
			}
			block = text.getText();
		}
		BasicDocument doc = new BasicDocument("PL/SQL"); //$NON-NLS-1$
		try {
			doc.insertString(0, block, null);
		} catch (BadLocationException e) {
			throw new IllegalStateException(e);
		}
		return doc.getTextBuffer();
	}

	private static ParamTableModel readParameters(RunnableSourceNode target) {
		ParamTableModel params = new ParamTableModel();
		Map<String, Object> binds = new HashMap<String, Object>();
		binds.put("OWNER", target.getProperty("SCHEMA")); //$NON-NLS-1$ //$NON-NLS-2$
		binds.put("NAME", target.getProperty("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
		ResultSetWrapper rsw = DBUtil.getInstance(target.getConnectionName()).executeQuery(ARGS_SQL, binds);
		if (rsw == null) {
			return params;
		}
		try {
			ResultSet rs = rsw.getResultSet();
			while (rs.next()) {
				String name = rs.getString(1);
				String mode = rs.getString(3);
				params.addParameter(new Parameter(name == null ? RETURN : name, new Type(rs.getString(2)),
						name == null || "OUT".equals(mode) ? Mode.OUT : "IN/OUT".equals(mode) ? Mode.IN_OUT : Mode.IN)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (SQLException e) {
			// the object's parameters cannot be read: it is called without
		} finally {
			rsw.close();
		}
		return params;
	}

	/**
	 * BEGIN [:v_Return :=] OWNER.NAME(P1 => :P1, ...); END;
	 */
	static String buildBlock(RunnableSourceNode target, ParamTableModel params) {
		StringBuilder call = new StringBuilder();
		StringBuilder args = new StringBuilder();
		for (int row = 0; row < params.getRowCount(); row++) {
			String name = params.getParameter(row).getParamName();
			if (RETURN.equals(name)) {
				call.append(':').append(RETURN).append(" := "); //$NON-NLS-1$
			} else {
				args.append(args.length() == 0 ? "\n    " : ",\n    ").append(name).append(" => :").append(name); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		String schema = (String) target.getProperty("SCHEMA"); //$NON-NLS-1$
		call.append(schema != null ? schema + "." : "").append(target.getProperty("NAME")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (args.length() > 0) {
			call.append('(').append(args).append("\n  )"); //$NON-NLS-1$
		}
		return "BEGIN\n  " + call + ";\nEND;"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
