package oracle.dbtools.raptor.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.dbtools.raptor.controls.DBConnectionComboBox;
import oracle.dbtools.raptor.navigator.impl.RunnableSourceNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.dbtools.raptor.plsql.PLSQLController;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.db.model.SqlNode;
import oracle.ide.model.Node;
import oracle.jdeveloper.runner.JRunProcess;
import oracle.jdevimpl.runner.run.JRunner;

/**
 * A code editor of SQL or PL/SQL text run on a connection: the connection of its source or .sql
 * node, for a file the named connection picked above its text. Its run selection command runs the
 * PL/SQL source (a file as the database object it creates) through the host's runner.
 */
public class DbEditor extends CodeEditor implements IDBEditor {
	private static final int RUN_SELECTION_COMMAND = Ide.findOrCreateCmdID("RunSelectionCommand"); //$NON-NLS-1$
	private String connectionName;
	private JPanel gui;

	public String getConnectionName() {
		Node node = getContext() != null ? getContext().getNode() : null;
		return node instanceof RunnableSourceNode ? ((RunnableSourceNode) node).getConnectionName()
				: node instanceof SqlNode ? ((SqlNode) node).getConnectionName() : connectionName;
	}

	public void setConnectionName(String connectionName) {
		Node node = getContext() != null ? getContext().getNode() : null;
		if (node instanceof RunnableSourceNode) {
			((RunnableSourceNode) node).setConnectionName(connectionName);
		} else if (node instanceof SqlNode) {
			((SqlNode) node).setConnectionName(connectionName);
		} else {
			this.connectionName = connectionName;
		}
	}

	/** The text, below the connection picker when the text is a file's. */
	public Component getGUI() {
		if (gui == null) {
			gui = new JPanel(new BorderLayout());
			gui.add(super.getGUI(), BorderLayout.CENTER);
			Node node = getContext() != null ? getContext().getNode() : null;
			if (node != null && !DBURLFormatHelper.isDBURL(node.getURL())) {
				final DBConnectionComboBox picker = new DBConnectionComboBox();
				picker.getJComboBox().setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXX"); //$NON-NLS-1$
				picker.getJComboBox().setSelectedItem(getConnectionName());
				picker.addActionListener(e -> setConnectionName(picker.getCurrentConnectionName()));
				JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));
				bar.add(new JLabel("Connection:")); //$NON-NLS-1$
				bar.add(picker);
				gui.add(bar, BorderLayout.NORTH);
			}
		}
		return gui;
	}

	public Controller getController() {
		return new Controller() {
			public boolean handleEvent(IdeAction action, Context context) {
				Node node = context.getNode();
				if (action.getCommandId() != RUN_SELECTION_COMMAND || !(node instanceof PlSqlNode)) {
					return false;
				}
				JRunProcess run = new JRunProcess(JRunner.prepareProcessContext(context, true));
				if (!DBURLFormatHelper.isDBURL(node.getURL())) {
					run.getRunConfiguration().setTargetURL(PLSQLController.matchingDbUrl(node));
				}
				run.start();
				return true;
			}

			public boolean update(IdeAction action, Context context) {
				return false;
			}
		};
	}
}
