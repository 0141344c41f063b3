package oracle.dbtools.raptor.runner;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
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
 * The run dialog of a procedure, function or package: its parameters (from ALL_ARGUMENTS) and the
 * anonymous block that calls it (in a package, the procedure or function chosen), each parameter
 * bound by name. The parameters go to the target's "paramTableModel" property.
 */
public class PlSqlRunnerPanel {
	private static final String ARGS_SQL = "SELECT ARGUMENT_NAME, DATA_TYPE, IN_OUT FROM ALL_ARGUMENTS " //$NON-NLS-1$
			+ "WHERE OWNER = :OWNER AND OBJECT_NAME = :NAME AND DATA_LEVEL = 0 ORDER BY POSITION"; //$NON-NLS-1$
	private static final String PACKAGE_ARGS_SQL = "SELECT ARGUMENT_NAME, DATA_TYPE, IN_OUT FROM ALL_ARGUMENTS " //$NON-NLS-1$
			+ "WHERE OWNER = :OWNER AND PACKAGE_NAME = :PACKAGE AND OBJECT_NAME = :NAME AND DATA_LEVEL = 0 ORDER BY POSITION"; //$NON-NLS-1$
	private static final String SUBPROGRAMS_SQL = "SELECT DISTINCT PROCEDURE_NAME FROM ALL_PROCEDURES " //$NON-NLS-1$
			+ "WHERE OWNER = :OWNER AND OBJECT_NAME = :PACKAGE AND PROCEDURE_NAME IS NOT NULL ORDER BY PROCEDURE_NAME"; //$NON-NLS-1$
	private static final String RETURN = "v_Return"; //$NON-NLS-1$

	/**
	 * A package's dialog offers its procedures and functions (ALL_PROCEDURES) as the target called.
	 * @param skipDialog true to take the block as built, without asking
	 * @return the block to run, or null when the user cancels
	 */
	public static TextBuffer runDialog(final RunnableSourceNode target, boolean debugging, boolean skipDialog) {
		final List<String> subprograms = readSubprograms(target);
		ParamTableModel params = readParameters(target, subprograms.isEmpty() ? null : subprograms.get(0));
		target.setProperty("paramTableModel", params); //$NON-NLS-1$
		String block = buildBlock(target, subprograms.isEmpty() ? null : subprograms.get(0), params);
		if (!skipDialog && !GraphicsEnvironment.isHeadless()) {
			final JTextArea text = new JTextArea(block, 12, 60);
			final JTable table = new JTable(params);
			table.setPreferredScrollableViewportSize(new Dimension(450, 80));
			JPanel panel = new JPanel(new BorderLayout());
			JPanel north = new JPanel(new BorderLayout());
			north.add(new JScrollPane(table), BorderLayout.CENTER);
			if (!subprograms.isEmpty()) {
				final JComboBox targets = new JComboBox(subprograms.toArray());
				targets.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						String sub = (String) targets.getSelectedItem();
						ParamTableModel p = readParameters(target, sub);
						target.setProperty("paramTableModel", p); //$NON-NLS-1$
						table.setModel(p);
						text.setText(buildBlock(target, sub, p));
					}
				});
				north.add(targets, BorderLayout.NORTH);
			}
			panel.add(north, BorderLayout.NORTH);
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

	/**
	 * @return the procedures and functions of a package target; none for other targets
	 */
	private static List<String> readSubprograms(RunnableSourceNode target) {
		List<String> subprograms = new ArrayList<String>();
		if (!String.valueOf(target.getObjectType()).startsWith("PACKAGE")) { //$NON-NLS-1$
			return subprograms;
		}
		Map<String, Object> binds = new HashMap<String, Object>();
		binds.put("OWNER", target.getProperty("SCHEMA")); //$NON-NLS-1$ //$NON-NLS-2$
		binds.put("PACKAGE", target.getProperty("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
		ResultSetWrapper rsw = DBUtil.getInstance(target.getConnectionName()).executeQuery(SUBPROGRAMS_SQL, binds);
		if (rsw == null) {
			return subprograms;
		}
		try {
			ResultSet rs = rsw.getResultSet();
			while (rs.next()) {
				subprograms.add(rs.getString(1));
			}
		} catch (SQLException e) {
			// the package's subprograms cannot be read: the block calls the package
		} finally {
			rsw.close();
		}
		return subprograms;
	}

	/**
	 * @param subprogram the procedure or function of a package target, else null
	 */
	private static ParamTableModel readParameters(RunnableSourceNode target, String subprogram) {
		ParamTableModel params = new ParamTableModel();
		Map<String, Object> binds = new HashMap<String, Object>();
		binds.put("OWNER", target.getProperty("SCHEMA")); //$NON-NLS-1$ //$NON-NLS-2$
		binds.put("NAME", subprogram != null ? subprogram : target.getProperty("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
		if (subprogram != null) {
			binds.put("PACKAGE", target.getProperty("NAME")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		ResultSetWrapper rsw = DBUtil.getInstance(target.getConnectionName()).executeQuery(subprogram != null ? PACKAGE_ARGS_SQL : ARGS_SQL, binds);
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
	 * BEGIN [:v_Return :=] OWNER.NAME[.SUBPROGRAM](P1 => :P1, ...); END;
	 */
	static String buildBlock(RunnableSourceNode target, String subprogram, ParamTableModel params) {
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
		if (subprogram != null) {
			call.append('.').append(subprogram);
		}
		if (args.length() > 0) {
			call.append('(').append(args).append("\n  )"); //$NON-NLS-1$
		}
		return "BEGIN\n  " + call + ";\nEND;"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
