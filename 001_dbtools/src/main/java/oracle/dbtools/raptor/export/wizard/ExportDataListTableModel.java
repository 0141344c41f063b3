/*
 * Table model that lists the objects chosen for data export, one row per ExportDataObject, showing
 * its URL and an editable column list and where clause. setTable installs a renderer for URL
 * values and an editor for String cells. The editor shows the current text with an edit button
 * that opens a column-picker or predicate dialog. On OK it stores the dialog's text and stops
 * editing, and the table hands that value to setValueAt, which writes it onto the row's object.
 * Cancel leaves the object unchanged.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.raptor.controls.listtable.ListTableModel;
import oracle.dbtools.raptor.datatools.core.ExportDataObject;
import oracle.dbtools.raptor.dialogs.export.ColumnPanel;
import oracle.dbtools.raptor.dialogs.export.PredicatePanel;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.dialogs.OnePageWizardDialogFactory;
import oracle.ide.dialogs.WizardLauncher;
import oracle.ide.help.HelpSystem;
import oracle.javatools.icons.OracleIcons;

public class ExportDataListTableModel extends ListTableModel<ExportDataObject>
{
	private static final long serialVersionUID = 1L;

	// The column positions
	private static final int URL = 0;
	/**
	 * These indexes must match the order of COL_NAMES and COL_TIPS.
	 */
	private static final int COLUMNS = 1;
	private static final int WHERE = 2;

	
	// The columns names for the table
	private static final String[] COL_NAMES =
	{ ExportWizArb.getString("EDO_URL"), ExportWizArb.getString("EDO_COLUMNS"), ExportWizArb.getString("EDO_WHERE")};

	private static final String[] COL_TIPS =
	{ ExportWizArb.getString("EDO_URL_TIP"), ExportWizArb.getString("EDO_COLUMNS_TIP"), ExportWizArb.getString("EDO_WHERE_TIP")};

	
	public ExportDataListTableModel()
	{
		super(COL_NAMES, COL_TIPS);
	}

	@Override
	public void setTable(JTable table)
	{
		super.setTable(table);

		// The renderer is keyed to java.net.URL, so it applies only to columns the table reports
		// with that class.
		table.setDefaultRenderer(URL.class, new URLCellRenderer());
		table.setDefaultEditor(String.class, new CustomCellEditor());
		
		// Lets a keystroke on a cell move focus into the editor's panel instead of staying on the
		// table.
		table.setSurrendersFocusOnKeystroke(true);

	}

	/**
	 * Unknown column indexes yield null rather than throwing.
	 */
	@Override
	protected Object getValueAt(ExportDataObject object, int viewcol)
	{
		switch (viewcol)
		{
		case URL:
			return object.getUrl();
		case COLUMNS:
			return object.getColumns();
		case WHERE:
			return object.getWhere();

		default:
			return null;
		}
	}

	@Override
	protected boolean isCellEditable(ExportDataObject dataobject, int viewcol)
	{
		switch (viewcol)
		{
		case URL:
			return false;
		case COLUMNS:
			return true;
		case WHERE:
			return true;
		default:
			return false;
		}
	}

	/**
	 * The URL column and unknown columns are ignored; the String cast holds because the editor
	 * never returns null.
	 */
	@Override
	protected void setValueAt(Object value, ExportDataObject dataobject, int viewcol)
	{
		switch (viewcol)
		{
		case COLUMNS:
			dataobject.setColumns((String) value);
			break;
		case WHERE:
			dataobject.setWhere((String) value);
			break;
		default:
			return;
		}
	}

	

	class URLCellRenderer implements TableCellRenderer
	{
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column)
		{
			JLabel cell = new JLabel();

			if (value != null && (value instanceof URL))
			{
				URL url = (URL) value;
				String connName = DBURLFormatHelper.getConnectionName(url);

				// The login user comes from the "user" property of the URL's named connection;
				// without a connection name it stays null and the bare name is shown.
				String loginSchema = connName == null ? null : Connections.getInstance().getConnectionInfo(connName).getProperty("user");
				String schema = DBURLFormatHelper.getSchema(url);
				// Example: login user HR and URL schema SCOTT with object EMP shows "SCOTT.EMP";
				// when the schema equals the login user, or is empty, only "EMP" is shown.
				if (loginSchema != null && schema != null && schema.length() > 0 && !loginSchema.equals(schema))
				{
					cell.setText(schema + "." + DBURLFormatHelper.getName(url));
				}
				else
				{
					cell.setText(DBURLFormatHelper.getName(url));
				}

				// Keeps the URL on the label, so code holding the component can get the object
				// without the model.
				cell.putClientProperty("URL", url);
				cell.setIcon(DBURLFormatHelper.getIcon(url));
				
			}
			return cell;
		}
	}

	/**
	 * One instance per table serves every edit, so the fields describe whichever cell was opened
	 * last. _whereEditor outlives its edit, which lets a later column edit mark it dirty.
	 */
	class CustomCellEditor extends AbstractCellEditor implements TableCellEditor
	{

		JTable _table;
		ExportDataObject _dataObject;
		Object _value;
		int _rowIndex;
		int _vColIndex;
		ColumnPanel _columnEditor; 
		PredicatePanel _whereEditor;
		

		/**
		 * Handles the return of the edit/select button and returns the component
		 */
		public Component getTableCellEditorComponent(final JTable table, Object value, boolean selected, final int row, final int column) 
		{
			_table = table;
			_value = value;
			_rowIndex = row;
			_vColIndex = column;
			// The row argument is used directly as an index into the model's row list.
			_dataObject = ((ListTableModel<ExportDataObject>) table.getModel()).getRowList().get(row);
			JPanel p = new JPanel(new BorderLayout());
			p.add(BorderLayout.CENTER, new JLabel((String) value));
			JButton b = new JButton(OracleIcons.getIcon("edit.png"));
			b.setMargin(new Insets(2,2,2,2));
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					handleEdit();
				}
			});
			p.add(BorderLayout.EAST, b);
			b.setName("CustomCellEditor.EditButton" + column);

			return p;
		}

		private void handleEdit() 
		{
			if (isColumnEdit())
			{
				// The dialog starts from the model's current text for the cell, not from the value
				// passed to getTableCellEditorComponent.
				_columnEditor = new ColumnPanel(_dataObject, (String)_table.getModel().getValueAt(_rowIndex, _vColIndex) );
				
				Dimension  size = _columnEditor.getPreferredSize();
				 
				int height = (int)size.getHeight();
				// Keeps the preferred height and adds 200 pixels of width.
				size.setSize((int)size.getWidth() + 200, height);	
				_columnEditor.setSize(size);
				_columnEditor.setPreferredSize(size);
				HelpSystem.getHelpSystem().registerTopic( _columnEditor, "f1_idedexporttabledata_html");
				
				if (WizardLauncher.runDialog(getDialog(_columnEditor, ExportWizArb.getString("EDO_TITLE_COLUMNS"))))
				{
					// the column selection changed, so mark the where editor as stale
					if (_whereEditor != null)
						_whereEditor.setDirty();
					// _value must be set before stopCellEditing, because stopping makes the table
					// read getCellEditorValue and pass it to setValueAt.
					_value = _columnEditor.toString();
					stopCellEditing();
				}
				else
				{
					cancelCellEditing();
				}
			}
			else
			{
				
				_whereEditor = new PredicatePanel(_dataObject,  (String)_table.getModel().getValueAt(_rowIndex, _vColIndex));		
				HelpSystem.getHelpSystem().registerTopic( _whereEditor, "f1_idedexporttabledata_html");
				_whereEditor.setVerticalDisplay(false);				
				if (WizardLauncher.runDialog(getDialog(_whereEditor, ExportWizArb.getString("EDO_TITLE_WHERE"))))
				{
					// The predicate dialog may choose a different table for the object, so that is
					// copied back along with the where text.
					_dataObject.setTable(_whereEditor.getTable());
					_value = _whereEditor.toString();
					stopCellEditing();
				}
				else
				{
					cancelCellEditing();
				}
			}
		}

		private JEWTDialog getDialog(Component component, String title)   {
					JEWTDialog d = OnePageWizardDialogFactory.createJEWTDialog(component, null, title, 5);
					d.setResizable(true);
					d.setOKButtonEnabled(true);
					return d;
		}
		
		public Object getCellEditorValue()
		{
			// Null becomes "" so setValueAt's String cast and the object setters always receive
			// text.
			return _value == null ? "" : _value;
		}

		/**
		 * handleEdit treats every column other than COLUMNS as a where clause edit.
		 */
		private boolean isColumnEdit()
		{
			return _vColIndex == COLUMNS;
		}

		@SuppressWarnings("unused")
		private boolean isWhereEdit()
		{
			return _vColIndex == WHERE;
		}

	}
}
