/*
 * Shows a modal dialog in which the SQL text of a relational table view is edited and written back
 * to that view. getDialog builds the dialog once, restores its saved bounds and then calls
 * initProperties on every call, which loads the view's SQL into the text pane. When that SQL
 * contains CREATE, the text is cut so that it starts at the SELECT keyword. The OK and Apply
 * buttons store the edited text through setProperties, and closing saves the dialog bounds under
 * this class's name for the next opening.
 */
package oracle.dbtools.crest.swingui.editor.viewbuilder;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import oracle.dbtools.crest.imports.metadata.DBMOConstants;
import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.ContainerObject;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

public class QueryBuilder extends JPanel implements DBMOConstants{
	private ContainerObject contObject;
	protected JDialog dialog;
	protected JPanel buttonPanel;
	protected JPanel general;
	private ApplicationView applView;
	private JTextPane jTextPane;
	private TableView tableView;
	
	/**
	 * The container is only stored here, and initProperties acts on it only when it is a
	 * TableView.
	 */
	public QueryBuilder(ContainerObject contObject) {
		this.contObject = contObject;
	}
	
	/**
	 * Expects getDialog to have created jTextPane first, since the loaded SQL is written there;
	 * getDialog meets this by calling this method last. Any exception is reported in an error
	 * dialog and ends the method. The finally block still resets the cursor to the default.
	 */
	public void initProperties(ContainerObject contObject) {
		if(this.contObject instanceof TableView) {

			Map tableRefs = new TreeMap();
			
			tableView = (TableView)this.contObject;
			try {
				RelationalDesign trDesign = (RelationalDesign)tableView.getDesignPart();
				
			for (Iterator itr = trDesign.getTableSet().iterator(); itr.hasNext();) {
					Table table = (Table) itr.next();
					if (table.getSchemaObject() != null && tableRefs.get(table.getName()) == null) {
					}

					ContainedObject[] cos = table.getElements();
					for (int i = 0; i < cos.length; i++) {
						Column col = (Column) cos[i];
						if (col.isPKElement()) {
						}
					}

					int order = 1;
						for (Iterator detailItr = trDesign.getFKIndexAssociationSet().getAssociationsWith(table)
								.iterator(); detailItr.hasNext();) {
							FKIndexAssociation a = (FKIndexAssociation) detailItr.next();

							ContainedObject[] elts = a.getRemoteIndex().getElements();
							for (int j = 0; j < elts.length; j++) {
							}
							if (a.getTable().getSchemaObject() != null) {
							}
							elts = a.getLocalFKIndex().getElements();
							for (int j = 0; j < elts.length; j++) {
							}
					}
			
			}
			
			for (Iterator itr = trDesign.getTableViewSet().iterator(); itr.hasNext();) {
					TableView tView = (TableView)itr.next();
					ContainedObject[] columns = tView.getColumns();
					for (int i = 0; i < columns.length; i++) {
						ContainedObject col = columns[i];
					}
				}
			
				String sql = tableView.getUserDefinedSQL();
				if (!tableView.getUserDefined()) {
					sql = tableView.getUserDefinedSQL();
				}

				// The search runs on an upper-cased copy so that keywords match in any case, while
				// the cut itself is taken from the original text. For "create view v as select a
				// from t", SELECT is found at index 17 and the pane shows "select a from t".
				String upperSql = sql.toUpperCase();
				if(upperSql.indexOf("CREATE") > -1) {
					int lSelectTextPos = upperSql.indexOf("SELECT");
					// A SELECT at index 0 has nothing before it to check, and the text is left as
					// it is.
					if (lSelectTextPos > 0) {
						char lCharBefore = upperSql.charAt(lSelectTextPos-1);
						// the SELECT keyword must be preceded by whitespace
						if (lCharBefore != ' ' && (lCharBefore<9 || lCharBefore>13)) {
							int lNextSelectPos = upperSql.indexOf("SELECT", lSelectTextPos + 1);
							if (lNextSelectPos > -1) {
								lSelectTextPos = lNextSelectPos;
							}
						}
						sql = sql.substring(lSelectTextPos);
					}
				}
				jTextPane.setText(sql);
			} catch (Exception e) {
				MessageDialogs.showErrorMessage(e.toString());
				return;
			} finally {
				setCursor(Cursor.getDefaultCursor());
			}
		}
	}
	
	/**
	 * Returns 0 for null, for empty input and for text that does not parse. Input made of exactly
	 * two space-separated parts is read from its first part, so "12 px" gives 12, while "1 2 3"
	 * has three parts, fails to parse and gives 0.
	 */
	protected static int getIntValue(String input) {
		if (input == null || "".equalsIgnoreCase(input)) return 0;
		int value = 0;
		try {
			String[] split = input.split(" ");
			if (split.length == 2) {
				input = split[0].trim();
			}
			value = Integer.parseInt(input);
		} catch (NumberFormatException e) {
		}
		return value;
	}
		
	/**
	 * Returns the first table in the view's design whose name matches, ignoring case, or null.
	 * tableView must already be set by initProperties.
	 */
	private ContainerObject getContainerObject( String name) {
		for(Iterator itr = ((RelationalDesign)tableView.getDesignPart()).getTableSet().iterator(); itr.hasNext(); ) {
			Table table = (Table)itr.next();
			if(table.getName().equalsIgnoreCase(name)) {
				return table;
			}
		}
		return null;
	}
	
	/**
	 * Does nothing unless initProperties has found a TableView. The view's elements and containers
	 * are cleared while the user-defined flag is off; the flag is then set and the pane text is
	 * stored as the view's SQL.
	 */
	private void setProperties() {
		if (tableView != null) {
			tableView.setUserDefined(false);
			tableView.clearElements();
			tableView.clearContainers();
			tableView.setUserDefined(true);
			tableView.setUserDefinedSQL(jTextPane.getText());
		}
	}
	
	protected int getMinimumWidth() {
		return 800;
	}

	protected int getMinimumHeight() {
		return 600;
	}
	
	/**
	 * The bounds are stored under the class name, which is the key getDialog reads back on the
	 * next opening.
	 */
	private void close() {
		Rectangle dialogBounds = new Rectangle(dialog.getLocation(), dialog.getSize());
		applView.getSettings().setDialogSettings(this.getClass().getName(), dialogBounds);
		dialog.dispose();
	}
	
	/**
	 * The dialog is built only on the first call, but its SQL is reloaded on every call.
	 */
	public JDialog getDialog(ApplicationView appView) {

		if(dialog == null) {
			applView = appView;
			dialog = new javax.swing.JDialog(appView.getFrame(), Messages.getString("QueryBuilder.QueryBuilder"));
			
			general = new JPanel(new BorderLayout());
			dialog.getContentPane().add(general, java.awt.BorderLayout.CENTER);
			dialog.getContentPane().add(getButtonPanel(), java.awt.BorderLayout.SOUTH);
			jTextPane = new JTextPane();
			jTextPane.setPreferredSize(new Dimension(800, 100));
			JScrollPane scrollPane = new JScrollPane(jTextPane);
			general.add(scrollPane, BorderLayout.SOUTH);
			jTextPane.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusLost(java.awt.event.FocusEvent evt) {
					jTextPaneFocusLost(evt);
				}
			});
			
			dialog.setModal(true);
			dialog.pack();
			dialog.addComponentListener(new ComponentAdapter() {
				// Sets a floor on resizing: a drag to 700x650 is set back to 800x650, while a
				// larger size is kept.
				public void componentResized(ComponentEvent ev) {
					int w = dialog.getWidth();
					int h = dialog.getHeight();
					int minW = getMinimumWidth();
					int minH = getMinimumHeight();

					int ww = Math.max(minW, w);
					int hh = Math.max(minH, h);

					dialog.setSize(ww, hh);
				}
			});
			//set bounds of the dialog
			Rectangle dialogBounds = appView.getSettings().getDialogSettings(this.getClass().getName());
			//no values in the store
			if (dialogBounds == null) {
				dialog.setSize(getMinimumWidth(), getMinimumHeight());
				CommonUtil.centerOnScreen(dialog);				
			} else {
				dialog.setSize(dialogBounds.getSize());
				dialog.setLocation(dialogBounds.getLocation());
			}
		}
		initProperties(contObject);
		return dialog;
	}

private void jTextPaneFocusLost(java.awt.event.FocusEvent evt) {
	}
	
	/**
	 * Built once. OK applies the edits and closes, Apply applies them and leaves the dialog open,
	 * and Cancel closes without applying but still saves the bounds.
	 */
	protected JPanel getButtonPanel() {

		if(buttonPanel == null) {
			
			buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			
			JButton okButton = new JButton(Messages.getString("ViewBuilder.OK"));
			okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(canExit()) {
						setProperties();
						close();
					}
				}
			});
			okButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			okButton.setMnemonic(KeyEvent.VK_O);
			
			JButton applyButton = new JButton(Messages.getString("ViewBuilder.Apply"));
			applyButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(canExit()) {
						setProperties();
					}
				}
			});
			applyButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			applyButton.setMnemonic(KeyEvent.VK_A);

			
			JButton cancelButton = new JButton(Messages.getString("ViewBuilder.Cancel"));
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					close();
				}
			});
			cancelButton.setMnemonic(KeyEvent.VK_C);
			cancelButton.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			
			okButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
			applyButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
			cancelButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
			
			buttonPanel.add(okButton);
			buttonPanel.add(applyButton);
			buttonPanel.add(cancelButton);
		}

		return buttonPanel;
	
	}
	
	/**
	 * In this class this always returns true, so OK and Apply always go ahead.
	 */
	protected boolean canExit() {
		return true;
	}

}
