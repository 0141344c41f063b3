package oracle.dbtools.raptor.runner;

import java.sql.CallableStatement;
import java.sql.SQLException;

import javax.swing.JTabbedPane;

import oracle.ide.Ide;
import oracle.ide.log.LogPage;

/**
 * The log page that shows the out values of the last PL/SQL run, one "NAME = value" line per
 * parameter that was bound as an out parameter.
 */
public class StructuredLogPage extends LogPage {
	private static StructuredLogPage s_instance;

	private StructuredLogPage() {
		super("Output Variables"); //$NON-NLS-1$
	}

	public static synchronized StructuredLogPage getInstance() {
		if (s_instance == null) {
			s_instance = new StructuredLogPage();
		}
		return s_instance;
	}

	/**
	 * Reads the out values from the statement: the n-th bound parameter is out parameter n.
	 */
	public void resetContent(ParamTableModel params, CallableStatement stmt) {
		clearAll();
		if (params == null) {
			return;
		}
		int index = 0;
		for (int row = 0; row < params.getRowCount(); row++) {
			Parameter p = params.getParameter(row);
			if (!p.isOutputBound()) {
				continue;
			}
			String value;
			try {
				value = String.valueOf(stmt.getObject(++index));
			} catch (SQLException e) {
				value = e.getMessage();
			}
			p.setValue(value);
			log(p.getParamName() + " = " + value); //$NON-NLS-1$
		}
	}

	/** Shows the page in the dock area. */
	public void show() {
		JTabbedPane dock = Ide.getDockArea();
		if (dock.indexOfComponent(getGUI()) < 0) {
			dock.addTab(getTitleName(), getGUI());
		}
		dock.setSelectedComponent(getGUI());
	}
}
