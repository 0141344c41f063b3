package oracle.dbtools.crest.swingui.glossary;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.model.design.glossary.GlossaryWord;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.CustomDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

/**
 * Shows a glossary: its description and its words with their abbreviations and roles.
 */
public class GlossaryDialog extends CustomDialog {

	private static final long serialVersionUID = 1L;

	private static final String[] COLUMNS = { "Name", "Abbreviation", "Alt. Abbreviation", "Plural", "Prime", "Class",
			"Modifier", "Qualifier", "Description" };

	private final Glossary glossary;

	private JDialog dialog;

	public GlossaryDialog(ApplicationView view, final Glossary glossary) {
		super(view);
		this.glossary = glossary;
		setLayout(new BorderLayout(5, 5));
		add(new JLabel(glossary.getDescription()), BorderLayout.NORTH);
		JTable table = new JTable(new AbstractTableModel() {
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

			public Object getValueAt(int row, int column) {
				GlossaryWord w = glossary.getWords().get(row);
				switch (column) {
				case 0: return w.getName();
				case 1: return w.getAbbreviation();
				case 2: return w.getAltAbbrevation();
				case 3: return w.getPlural();
				case 4: return w.isPrimaryWord() ? "Y" : "";
				case 5: return w.isClassWord() ? "Y" : "";
				case 6: return w.isModifier() ? "Y" : "";
				case 7: return w.isQualifier() ? "Y" : "";
				default: return w.getShortDescription();
				}
			}
		});
		JScrollPane pane = new JScrollPane(table);
		pane.setPreferredSize(new Dimension(700, 350));
		add(pane, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton close = new JButton("Close");
		close.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
		buttons.add(close);
		add(buttons, BorderLayout.SOUTH);
	}

	public void showDialog() {
		getDialog().setVisible(true);
	}

	@Override
	protected Window getDialog() {
		if (dialog == null) {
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
		getDialog().dispose();
	}

	@Override
	protected String getHelpIndex() {
		return "GLOSSARY_DIALOG";
	}
}
