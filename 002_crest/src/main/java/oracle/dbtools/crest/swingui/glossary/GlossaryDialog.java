/*
 * Edits a glossary in a modal dialog that getDialog builds lazily. Two text fields for the name
 * and description sit above a table of the glossary's words, with a row of buttons below. The
 * table model reads and writes glossary.getWords() directly on each call, so table rows are list
 * indexes, and each change to the list must be followed by the matching fire event. The word and
 * file buttons first run stopEditing, so an open cell commits to its row before the list or the
 * glossary is touched. Save and Export also copy the two text fields onto the glossary first.
 */
package oracle.dbtools.crest.swingui.glossary;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.crest.exports.reports.GlossaryHandler;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.model.design.glossary.GlossaryWord;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.CustomDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

/**
 * The glossary editor: the glossary's name and description and its words with their
 * abbreviations and roles, to add, change and remove; Save writes the glossary's file, Export
 * puts the glossary into a reporting repository.
 */
public class GlossaryDialog extends CustomDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * The order must match the switch cases in getValueAt and setValueAt; index 8, Description, is
	 * handled by their default branch.
	 */
	private static final String[] COLUMNS = { "Name", "Abbreviation", "Alt. Abbreviation", "Plural", "Prime", "Class",
			"Modifier", "Qualifier", "Description" };

	private final Glossary glossary;

	private final JTextField name;

	private final JTextField description;

	private final JTable table;

	/**
	 * Null until the first getDialog call; save and export use it as the parent window and as the
	 * holder of the title.
	 */
	private JDialog dialog;

	public GlossaryDialog(ApplicationView view, final Glossary glossary) {
		super(view);
		this.glossary = glossary;
		setLayout(new BorderLayout(5, 5));
		// Two matching grids of two rows each keep each label level with its field.
		JPanel labels = new JPanel(new GridLayout(2, 1, 5, 5));
		JPanel fields = new JPanel(new GridLayout(2, 1, 5, 5));
		name = new JTextField(glossary.getName());
		description = new JTextField(glossary.getDescription());
		labels.add(new JLabel("Name:"));
		fields.add(name);
		labels.add(new JLabel("Description:"));
		fields.add(description);
		JPanel header = new JPanel(new BorderLayout(5, 5));
		header.add(labels, BorderLayout.WEST);
		header.add(fields, BorderLayout.CENTER);
		add(header, BorderLayout.NORTH);
		final AbstractTableModel model = new AbstractTableModel() {
			private static final long serialVersionUID = 1L;

			public int getRowCount() {
				return glossary.getWords().size();
			}

			public int getColumnCount() {
				return COLUMNS.length;
			}

			@Override
			public String getColumnName(int column) {
				return COLUMNS[column];
			}

			@Override
			public Class<?> getColumnClass(int column) {
				// Columns 4 to 7 (Prime, Class, Modifier, Qualifier) report Boolean, so JTable
				// draws and edits them as check boxes.
				return column >= 4 && column <= 7 ? Boolean.class : String.class;
			}

			@Override
			public boolean isCellEditable(int row, int column) {
				return true;
			}

			public Object getValueAt(int row, int column) {
				// The word is looked up afresh on every call, so the table always reflects the
				// current list.
				GlossaryWord w = glossary.getWords().get(row);
				switch (column) {
				case 0: return w.getName();
				case 1: return w.getAbbreviation();
				case 2: return w.getAltAbbrevation();
				case 3: return w.getPlural();
				case 4: return w.isPrimaryWord();
				case 5: return w.isClassWord();
				case 6: return w.isModifier();
				case 7: return w.isQualifier();
				default: return w.getShortDescription();
				}
			}

			@Override
			public void setValueAt(Object value, int row, int column) {
				GlossaryWord w = glossary.getWords().get(row);
				switch (column) {
				case 0: w.setName((String) value); break;
				case 1: w.setAbbreviation((String) value); break;
				case 2: w.setAltAbbreviation((String) value); break;
				case 3: w.setPlural((String) value); break;
				case 4: w.setPrimaryWord((Boolean) value); break;
				case 5: w.setClassWord((Boolean) value); break;
				case 6: w.setModifier((Boolean) value); break;
				case 7: w.setQualifier((Boolean) value); break;
				default: w.setShortDescription((String) value);
				}
			}
		};
		table = new JTable(model);
		JScrollPane pane = new JScrollPane(table);
		pane.setPreferredSize(new Dimension(700, 350));
		add(pane, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(button("Add Word", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Commits a pending cell edit before the row count changes.
				stopEditing();
				glossary.addWord();
				// The new word is taken to be the last in the list; its name cell is then opened
				// for typing.
				int row = glossary.getWords().size() - 1;
				model.fireTableRowsInserted(row, row);
				table.setRowSelectionInterval(row, row);
				table.editCellAt(row, 0);
			}
		}));
		buttons.add(button("Remove Word", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				stopEditing();
				// This is -1 when no row is selected, and then nothing is removed.
				int row = table.getSelectedRow();
				if (row >= 0) {
					glossary.getWords().remove(row);
					model.fireTableRowsDeleted(row, row);
				}
			}
		}));
		buttons.add(button("Save", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				save();
			}
		}));
		buttons.add(button("Export...", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				export();
			}
		}));
		buttons.add(button("Close", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close();
			}
		}));
		add(buttons, BorderLayout.SOUTH);
	}

	private static JButton button(String text, ActionListener action) {
		JButton button = new JButton(text);
		button.addActionListener(action);
		return button;
	}

	private void stopEditing() {
		if (table.isEditing()) {
			table.getCellEditor().stopCellEditing();
		}
	}

	/**
	 * Takes the edited name and description and writes the glossary's file.
	 */
	private void save() {
		stopEditing();
		glossary.setName(name.getText());
		glossary.setDescription(description.getText());
		try {
			glossary.save();
			// Reached only when the save succeeds, so the title shows the saved name.
			dialog.setTitle(glossary.getName());
		} catch (Exception e) {
			// Any failure, checked or not, is reported together with the target file name rather
			// than thrown.
			MessageDialogs.showErrorMessage("Unable to save the glossary to " + glossary.getFileName() + ": " + e.getMessage());
		}
	}

	/**
	 * Puts the glossary into the reporting repository of one of the Reports dialog's
	 * connections, with the comments the user gives.
	 */
	private void export() {
		stopEditing();
		glossary.setName(name.getText());
		glossary.setDescription(description.getText());
		List<DBMConnection> connections = getApplicationView().getSettings().getRSConnections();
		// With no repository connections there is nothing to choose, so the user is told and
		// nothing is exported.
		if (connections.isEmpty()) {
			MessageDialogs.showMessage("Add a reporting repository connection in the Reports dialog first.");
			return;
		}
		// Passing an array of choices gives a selection list that defaults to the first
		// connection; Cancel returns null and stops the export.
		Object connection = JOptionPane.showInputDialog(dialog, "Reporting repository:", "Export Glossary",
				JOptionPane.QUESTION_MESSAGE, null, connections.toArray(), connections.get(0));
		if (connection != null) {
			String comments = JOptionPane.showInputDialog(dialog, "Comments:", "Export Glossary", JOptionPane.QUESTION_MESSAGE);
			// Cancelling the comments prompt still exports, with empty comments.
			new GlossaryHandler(getApplicationView(), (DBMConnection) connection, comments == null ? "" : comments, glossary).export();
		}
	}

	public void showDialog() {
		// The dialog is modal, so this call blocks until the dialog is closed.
		getDialog().setVisible(true);
	}

	@Override
	protected Window getDialog() {
		if (dialog == null) {
			// Modal (true), owned by the application frame, and titled with the glossary's name as
			// it stands now.
			dialog = new JDialog(getApplicationView().getFrame(), glossary.getName(), true);
			dialog.setContentPane(this);
			setDefaultActions(dialog);
			dialog.pack();
			CommonUtil.centerOnScreen(dialog);
		}
		return dialog;
	}

	@Override
	protected void close() {
		// Disposes the dialog but keeps the reference, so a later getDialog call returns the same
		// window.
		getDialog().dispose();
	}

	@Override
	protected String getHelpIndex() {
		return "GLOSSARY_DIALOG";
	}
}
