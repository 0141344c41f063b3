package oracle.dbtools.crest.swingui.editor.storage.oracle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpringLayout;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

/**
 * Modal property dialog of an Oracle storage object: a General tab with the name and the rows a
 * subclass adds (placed in a SpringLayout at fixed offsets), optional further tabs, a Comments
 * tab, and OK / Cancel. OK writes the fields back through setProperties.
 */
public abstract class AbstractOraclePropertyDialog extends JDialog {

	protected static final String[] YES_NO = ConstantsOracle.YES_NO;

	/** x offset of the labels and of the fields of a row */
	protected static final int LABEL_X = 10;
	protected static final int FIELD_X = 160;

	protected final ApplicationView view;
	protected StorageDesign storageDesign;
	protected StorageObject target;

	protected JPanel general;
	protected SpringLayout generalLayout;
	protected JTextField tfName;

	private final JTabbedPane pane = new JTabbedPane();
	private JTextArea commentsList;
	private boolean propertiesSet = false;

	public AbstractOraclePropertyDialog(ApplicationView view, StorageDesign design, StorageObject target) {
		super(view == null ? null : view.getFrame(), true);
		this.view = view;
		this.storageDesign = design;
		this.target = target;
		setTitle(getCaption());
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(pane, BorderLayout.CENTER);
		getContentPane().add(createButtons(), BorderLayout.SOUTH);
		initGeneralView();
		pane.addTab(Messages.getString("AbstractOraclePropertyDialog.General"), general); //$NON-NLS-1$
		addTabs();
		if (target != null) {
			target.setDialogVisible(true);
		}
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				if (AbstractOraclePropertyDialog.this.target != null) {
					AbstractOraclePropertyDialog.this.target.setDialogVisible(false);
				}
			}
		});
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	private JPanel createButtons() {
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton(Messages.getString("AbstractOraclePropertyDialog.OK")); //$NON-NLS-1$
		JButton cancel = new JButton(Messages.getString("AbstractOraclePropertyDialog.Cancel")); //$NON-NLS-1$
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setProperties();
				propertiesSet = true;
				dispose();
			}
		});
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		buttons.add(ok);
		buttons.add(cancel);
		getRootPane().setDefaultButton(ok);
		return buttons;
	}

	/**
	 * Title of the dialog, e.g. "Data File Properties".
	 */
	public abstract String getCaption();

	/**
	 * Ends the construction of a dialog with a General and a Comments tab: the General tab of
	 * that height (0 keeps it), packed, centred and filled from the object.
	 */
	protected void initDialog(int height) {
		if (height > 0) {
			setHeight(height);
		}
		initCommentsView();
		pack();
		CommonUtil.centerOnScreen(this);
		initProperties();
	}

	/**
	 * Fills the caption, the name and the comment from the object; subclasses fill their fields
	 * after these.
	 */
	public void initProperties() {
		initCaption(target.getName());
		tfName.setText(target.getName());
		getCommentsList().setText(target.getComment());
	}

	/**
	 * Writes the name and the comment back into the object; subclasses write their fields after
	 * these.
	 */
	protected void setProperties() {
		target.setName(tfName.getText());
		target.setComment(getCommentsList().getText());
	}

	/**
	 * @return true if the dialog was closed with OK
	 */
	public boolean isPropertiesSet() {
		return propertiesSet;
	}

	public void initCaption(String name) {
		setTitle(getCaption() + " - " + name); //$NON-NLS-1$
	}

	/**
	 * The General tab with its first row, the name.
	 */
	protected void initGeneralView() {
		generalLayout = new SpringLayout();
		general = new JPanel(generalLayout);
		JLabel label = new JLabel(Messages.getString("AbstractOraclePropertyDialog.Name")); //$NON-NLS-1$
		general.add(label);
		tfName = new JTextField("", 26); //$NON-NLS-1$
		general.add(tfName);
		setLabelConstraints(label, 20);
		setObjectConstraints(tfName, 20);
		setHeight(100);
	}

	/**
	 * Adds the tabs after General; none here.
	 */
	protected void addTabs() {
	}

	protected void initCommentsView() {
		commentsList = new JTextArea(10, 40);
		commentsList.setLineWrap(true);
		pane.addTab(Messages.getString("AbstractOraclePropertyDialog.Comments"), new JScrollPane(commentsList)); //$NON-NLS-1$
	}

	public JTextArea getCommentsList() {
		return commentsList;
	}

	public JTabbedPane getPane() {
		return pane;
	}

	public StorageDesignOracle getStorageDesign() {
		return (StorageDesignOracle) storageDesign;
	}

	/**
	 * Height of the General tab, enough for its rows.
	 */
	protected void setHeight(int height) {
		general.setPreferredSize(new Dimension(480, height));
	}

	/**
	 * Adds a row of the General tab: the label and the field at offset y.
	 */
	protected void addRow(String label, Component field, int y) {
		JLabel l = new JLabel(label);
		general.add(l);
		general.add(field);
		setLabelConstraints(l, y);
		setObjectConstraints(field, y);
	}

	protected void setBG(Component c) {
		c.setBackground(Color.WHITE);
	}

	protected void setLabelConstraints(Component label, int y) {
		CommonUtil.setLabelConstraints(generalLayout, label, LABEL_X, y);
	}

	protected void setLabelConstraints(SpringLayout layout, Component label, int y) {
		CommonUtil.setLabelConstraints(layout, label, LABEL_X, y);
	}

	protected void setObjectConstraints(Component c, int y) {
		CommonUtil.setObjectConstraints(generalLayout, c, FIELD_X, y);
	}

	protected void setObjectConstraints(Component c, int x, int y) {
		CommonUtil.setObjectConstraints(generalLayout, c, x, y);
	}

	protected void setObjectConstraints(SpringLayout layout, Component c, int y) {
		CommonUtil.setObjectConstraints(layout, c, FIELD_X, y);
	}

	protected void setObjectConstraints(SpringLayout layout, Component c, int x, int y) {
		CommonUtil.setObjectConstraints(layout, c, x, y);
	}

	protected void fillComboItems(Object[] items, JComboBox combo) {
		combo.removeAllItems();
		for (Object item : items) {
			combo.addItem(item);
		}
	}

	/**
	 * Fills the combo and selects the item given (none for null).
	 */
	protected void fillComboItems(Object[] items, JComboBox combo, Object selected) {
		fillComboItems(items, combo);
		combo.setSelectedItem(selected);
	}

	/**
	 * Fills the combo with the items that are not excluded.
	 */
	protected void fillComboItems(Collection items, JComboBox combo, Collection excluded) {
		combo.removeAllItems();
		for (Object item : items) {
			if (excluded == null || !excluded.contains(item)) {
				combo.addItem(item);
			}
		}
	}
}
