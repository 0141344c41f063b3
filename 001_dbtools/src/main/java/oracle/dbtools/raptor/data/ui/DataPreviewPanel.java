/*
 * Shows a wizard page that previews an import file in a read-only table and lets the user tune how
 * it is parsed. On the first onEntry the file extension picks a reader, an options panel and its
 * ImportDataFormat are built, initUI lays out the page and wires listeners, and setDataReader
 * fills the table. Each option listener copies the new value into _dataFormat, calls
 * populateDataTable to rebuild the preview, and sets resetData. onExit publishes the format, file
 * names and displayed columns into the wizard context; resetData decides whether an earlier column
 * selection is replaced. commit and cancel close the reader's file.
 */
package oracle.dbtools.raptor.data.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.dbtools.raptor.data.core.Column;
import oracle.dbtools.raptor.data.core.ImportDataFormat;
import oracle.dbtools.raptor.data.readers.DataReadable;
import oracle.dbtools.raptor.data.readers.DataReaderEvent;
import oracle.dbtools.raptor.data.readers.DataReaderListener;
import oracle.dbtools.raptor.data.readers.DataReaderRegistry;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.CommitListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.wizard.WizardCallbacks;

public class DataPreviewPanel extends DefaultTraversablePanel implements DataReaderListener, CommitListener {
	private static final long serialVersionUID = -5525219439802104748L;
	private String filename;
	private String type; // of format e.g. CSV/JSON etc
	private JTable table;
	private DataReadable datareader;
	private ImportFormatOptionsPanel _formatOptions;
	private ImportDataFormat _dataFormat;
	private JPanel _formatPanel;
	private JComboBox _format;
	/**
	 * Page count reported by the reader; the worksheet selector listener is attached only when it
	 * exceeds one.
	 */
	private int pages;
	/**
	 * Set true in onEntry when the context's DBOBJECT is a DBObject of type TABLE.
	 */
	boolean existingTable = false;
	private JScrollPane scrollPane;
	/**
	 * Set by every option change and by setDataReader, cleared at the end of each onEntry, read by
	 * onExit to decide whether to replace the column selection.
	 */
	private boolean resetData;
	/**
	 * Guards the one-time build on first entry, so revisiting the page keeps its components,
	 * listeners and reader state instead of adding them again.
	 */
	private boolean initUI = false;
	private TraversableContext m_ctx;
	private transient WizardCallbacks m_callbacks;

	
	/**
	 * Requires _formatPanel, _formatOptions and _dataFormat to be set first, as onEntry and main
	 * do, and must run before setDataReader because it creates the table that populateDataTable
	 * fills.
	 */
	private void initUI() {
		setLayout(new BorderLayout());
		add(_formatPanel, BorderLayout.NORTH);

		// Not every format supplies an encoding selector, so it is wired only when present.
		if(_formatOptions.getEncodingsComponent()!=null)
		{
			_formatOptions.getEncodingsComponent().addItemListener(new ItemListener()		
			{
				@Override
				public void itemStateChanged(ItemEvent e) {
					// A combo fires one event for the deselected item and one for the selected
					// item; reacting to SELECTED only rebuilds the preview once per change.
					if(e.getStateChange()==ItemEvent.SELECTED)
					{

						JComboBox combo = (JComboBox)(e.getSource());
						String selectedItem = (String)(combo.getSelectedItem());
						_dataFormat.setEncoding(selectedItem);
						populateDataTable(datareader);
						resetData=true;
					}


				}});
		}

		_formatOptions.getHeaderComponent().addActionListener(new ActionListener()		
		{
			@Override
			public void actionPerformed(ActionEvent event) {
				JCheckBox cb = (JCheckBox) event.getSource();
				// isHeader takes the checkbox state and acts as the setter here.
				_dataFormat.isHeader(cb.isSelected());
				populateDataTable(datareader);
				resetData=true;
			}
		});
		_formatOptions.getUsePreviewLimitComponent().addActionListener(new ActionListener()
		{
			
			@Override
			public void actionPerformed(ActionEvent event) 
			{
				JCheckBox cb = (JCheckBox) event.getSource();
				_dataFormat.setUsePreviewLimit(cb.isSelected());
				populateDataTable(datareader);
				resetData=true;
			}
		});

		_formatOptions.getPreviewLimitComponent().addChangeListener(new ChangeListener()		
		{
			@Override
			public void stateChanged(ChangeEvent event) 
			{
				NumericSpinBox nsb = (NumericSpinBox)event.getSource();
				_dataFormat.setPreviewLimit(nsb.getIntValue());
				populateDataTable(datareader);
				resetData=true;
			}
		});
		
		_formatOptions.getSkipRowsComponent().addChangeListener(new ChangeListener()		
		{
			@Override
			public void stateChanged(ChangeEvent event) 
			{
				NumericSpinBox nsb = (NumericSpinBox)event.getSource();
				_dataFormat.setSkipRows(nsb.getIntValue());
				populateDataTable(datareader);
				resetData=true;
				
				
			}
		});
		// The header-location listener is attached only for formats that report support for it.
		if (_dataFormat.isHeaderLocationSupported())
		_formatOptions.getHeaderLocationComponent().addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				JComboBox combo = (JComboBox)e.getSource();
				_dataFormat.setHeaderLocation(combo.getSelectedIndex());
				populateDataTable(datareader);
				resetData=true;
			}});



		_format = _formatOptions.getFormatComponent();

		// The options panel may supply no format combo, so the listener is added only when one
		// exists.
		if (_format != null)
		_format.addItemListener(_formatListener);

		// Delimited text formats get editable combos for delimiter, enclosures and terminator;
		// Excel gets the worksheet selector instead.
		if (!_dataFormat.isExcel())
		{
			_formatOptions.getDelimiterComponent().addKeyListener(_keyListener);
			// The combo's editor text field is watched through its Document, so each keystroke
			// updates the format, as long as isValid accepts the text.
			JTextComponent delimiterText = (JTextField) _formatOptions.getDelimiterComponent().getEditor().getEditorComponent();
			delimiterText.getDocument().addDocumentListener(_delimiterTextListener);

			_formatOptions.getEnclosuresLeftComponent().addKeyListener(_keyListener);

			JTextComponent enclosuresLeftText = (JTextField) _formatOptions.getEnclosuresLeftComponent().getEditor().getEditorComponent();
			enclosuresLeftText.getDocument().addDocumentListener(_enclosureLeftTextListener);

			_formatOptions.getEnclosuresRightComponent().addKeyListener(_keyListener);

			JTextComponent enclosuresRightText = (JTextField) _formatOptions.getEnclosuresRightComponent().getEditor().getEditorComponent();
			enclosuresRightText.getDocument().addDocumentListener(_enclosureRightTextListener);

			_formatOptions.getRecordTerminatorComponent().addKeyListener(_keyListener);

			JTextComponent terminatorText = (JTextField) _formatOptions.getRecordTerminatorComponent().getEditor().getEditorComponent();
			terminatorText.getDocument().addDocumentListener(_terminatorTextListener);
		}
		else
		{
			if(pages > 1)
			{
				_formatOptions.getWorksheetComponent().addActionListener(new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent event) 
					{
						JComboBox cb = (JComboBox) event.getSource();
						int pageId = cb.getSelectedIndex();
						// The page is set on both the format and the reader, so the PAGEID that
						// onExit publishes matches the sheet being previewed.
						_dataFormat.setPageId(pageId);
						datareader.setPage(pageId);
						populateDataTable(datareader);
						resetData=true;
					}
				});
			}
		}

		scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		add(scrollPane, BorderLayout.CENTER);
		// Cells are read-only, and auto-resize is off so wide files scroll horizontally instead of
		// squeezing every column into the viewport.
		table = new JTable()
		{
			@Override
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);
	}

	public DataReadable getDataReader()
	{
		return datareader;
	}

	/**
	 * Replaces the reader, reads its page count and rebuilds the preview; the resetData it sets is
	 * cleared again by onEntry right after its first-entry call.
	 */
	public void setDataReader(DataReadable reader)
	{
		datareader = reader;		
		pages = datareader.getNosPages();
		populateDataTable(datareader);
		validate();
		resetData=true;

	}

	/**
	 * Every caller in this class passes the datareader field, so the refreshed reader and the one
	 * given the format are the same object. The table model is swapped wholesale, so the column
	 * widths and order shown are those of the new model.
	 */
	private void populateDataTable(DataReadable reader) {
		datareader.refreshPreview(true);
		reader.setDataFormat(_dataFormat);		
		TableModel model = reader.getTableModel();				
		table.setModel(model);	
	}

	/**
	 * Standalone harness that repeats onEntry's setup steps against a fixed CSV path and shows the
	 * panel in a dialog.
	 */
	public static void main(String[] args) {
		DataReadable dr = DataReaderRegistry.getReader("CSV");
		dr.setFileName("d:\\code\\test.csv");
		JDialog dlg = new JDialog();
		dlg.setLayout((new BorderLayout()));

		DataPreviewPanel data = new DataPreviewPanel();
		data._formatOptions = new ImportFormatOptionsPanel(BaseDataFormat.IMPORT_WIZARD, dr.getFormat());
		data._formatOptions.setDataReader(dr);
		data._formatPanel = data._formatOptions.getFormatPanel();
		data._dataFormat = (ImportDataFormat)data._formatOptions.getProperties();
		dr.setDataFormat(data._dataFormat);
		data.pages = dr.getNosPages();
		data.initUI();
		data.setDataReader(dr);
		dr.addListener(data);
		dlg.add(data, BorderLayout.CENTER);
		dlg.pack();				
		dlg.setLocationRelativeTo(null);
		dlg.setVisible(true);

	}
	/**
	 * Reader events are ignored; main registers the panel as a listener but nothing reacts.
	 */
	public void raiseEvent(DataReaderEvent event) 
	{		

	}

	/**
	 * PREVIEW_LIMIT is stored as a string and only while the limit is enabled. If canonicalising
	 * the path fails, the warning is logged and FILENAMECANONICAL is simply not set.
	 */
	@Override
	public void onExit(TraversableContext m_ctx) throws TraversalException 
	{
		m_ctx.put("DATA_FORMAT",_dataFormat);
		if (_dataFormat.getUsePreviewLimit()==true)
			m_ctx.put("PREVIEW_LIMIT",Integer.valueOf(_dataFormat.getPreviewLimit()).toString());
		m_ctx.put("FILENAME",filename);
		try {
            m_ctx.put("FILENAMECANONICAL",new File(filename).getCanonicalPath());
		} catch (IOException e) {
		    Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),e);
		}
		m_ctx.put("IMPORT_TYPE",type);
		m_ctx.put("PAGEID", _dataFormat.getPageId());
		m_ctx.put("LOCALE",Locale.getDefault());
		// Columns come from the displayed table header, so the header option and the header
		// location decide the names. Precision is the reader's width for the same index, scale is
		// 0 and every column is nullable.
		TableColumnModel columnModel = table.getTableHeader().getColumnModel();		
		List<Column> columns = new ArrayList<Column>();
		for(int i=0;i<columnModel.getColumnCount();i++)
		{
			Column column = new Column();
			column.setSourceColumnName(columnModel.getColumn(i).getHeaderValue().toString());
			column.setName(column.getSourceColumnName());
			// Maps the displayed name back to the reader's column index, or -1 when there is no
			// match.
			column.setSourceColID(getSourceID(column.getSourceColumnName()));
			column.setPrecision(datareader.getWidth(i));
			column.setScale(0);
			column.setNullable(true);
			columns.add(i, column);
		}
				
		m_ctx.put("DATA_COLUMNS", columns.toArray(new Column[columns.size()]));
        // On the first exit no selection exists yet, so all data columns become selected and none
        // remain selectable; the same reset happens whenever an option changed during this visit,
        // otherwise a selection made on a later page is kept.
        if (m_ctx.get("SELECTABLE_COLUMNS")==null) {
            m_ctx.put("SELECTED_COLUMNS",m_ctx.get("DATA_COLUMNS"));   
            m_ctx.put("SELECTABLE_COLUMNS",new Column[0]);  
        }
        if (resetData) {
            m_ctx.put("SELECTED_COLUMNS",m_ctx.get("DATA_COLUMNS"));   
            m_ctx.put("SELECTABLE_COLUMNS",new Column[0]);   
        }      
        
		if(datareader!=null)
			datareader.closeFile();
	
	}
	/**
	 * On first entry the reader type is the text after the last dot, e.g. "data.csv" gives index 4
	 * and type "csv"; a name without a dot gives index -1, so the whole name becomes the type. A
	 * PAGEID already in the context is applied before the options are built.
	 */
	@Override
	public void onEntry(TraversableContext ctx) 
	{
		m_ctx = ctx;
		if (!initUI){
			initUI=true;
		filename = (String)ctx.get("FILENAME");
		int idx;
		if(filename!=null)
		{
			idx = filename.lastIndexOf(".", filename.length());
			type = filename.substring(idx+1);
			datareader = DataReaderRegistry.getReader(type);
			datareader.setFileName(filename);
			if (ctx.get("PAGEID")!=null) {
				datareader.setPage((int)(Integer)ctx.get("PAGEID"));
			}
			_formatOptions = new ImportFormatOptionsPanel(BaseDataFormat.IMPORT_WIZARD, datareader.getFormat());
			_formatOptions.setDataReader(datareader);
			_formatPanel         = _formatOptions.getFormatPanel();
			_dataFormat          = (ImportDataFormat)_formatOptions.getProperties();
			datareader.setDataFormat(_dataFormat);
			pages = datareader.getNosPages();
			initUI();
			setDataReader(datareader);						
		}
		Object o = m_ctx.get("DBOBJECT");
		if (o!=null && o instanceof DBObject) {
		    if (((DBObject) o).getObjectType().equals("TABLE"))
		        existingTable = true;
		}
		}
		// resetData is cleared on every entry, so onExit sees only changes made during this visit;
		// the callbacks are then used to set the wizard's buttons.
		validate();
		resetData=false;
		m_callbacks = m_ctx.getWizardCallbacks();
		m_ctx.getWizardCallbacks().wizardEnableButtons(false,true,false);
		
	}
	/**
	 * Linear, case-sensitive search returning the first exact match; e.g. columns {"ID","NAME"}
	 * and "NAME" give 1. A null name array gives -1.
	 */
	private int getSourceID(String sourceColumnName) {
		int id=-1;		
		DataReadable reader = this.getDataReader();
		String columns[] = reader.getColumnNames();		
		if(columns!=null)
		{
			for(int i=0; i<columns.length;i++)
			{
				if(columns[i].equals(sourceColumnName))				
				{
					id=i;
					break;
				}
			}
		}
		return id ;
	}
	/**
	 * Each document listener routes all three change kinds to one handler that reads the whole
	 * field text. A failed read leaves "", which isValid rejects, so the format keeps its previous
	 * value.
	 */
	private DocumentListener _enclosureRightTextListener = new DocumentListener()
	{
		public void changedUpdate(DocumentEvent event)
		{
			enclosureRightChanged(event);
		}
		public void insertUpdate(DocumentEvent event)
		{
			enclosureRightChanged(event);
		}
		public void removeUpdate(DocumentEvent event)
		{
			enclosureRightChanged(event);
		}

		void enclosureRightChanged(DocumentEvent event)
		{
			String enclosureRightString = "";
			try
			{
				enclosureRightString = event.getDocument().getText(0, event.getDocument().getLength());
			}
			catch(Exception e)
			{
				//can ignore
			}
			if(isValid(enclosureRightString))
			{
				_dataFormat.setEnclosureRight(enclosureRightString);
				populateDataTable(datareader);
				resetData=true;
			}
		}
	};

	private DocumentListener _enclosureLeftTextListener = new DocumentListener()
	{
		public void changedUpdate(DocumentEvent event)
		{
			enclosureLeftChanged(event);
		}
		public void insertUpdate(DocumentEvent event)
		{
			enclosureLeftChanged(event);
		}
		public void removeUpdate(DocumentEvent event)
		{
			enclosureLeftChanged(event);
		}

		void enclosureLeftChanged(DocumentEvent event)
		{
			String enclosureLeftString = "";
			try
			{
				enclosureLeftString = event.getDocument().getText(0, event.getDocument().getLength());
			}
			catch(Exception e)
			{
				//can ignore
			}
			if(isValid(enclosureLeftString))
			{
				_dataFormat.setEnclosureLeft(enclosureLeftString);
				populateDataTable(datareader);
				resetData=true;
			}
		}
	};

	private DocumentListener _delimiterTextListener = new DocumentListener()
	{
		public void changedUpdate(DocumentEvent event)
		{
			delimiterValueChanged(event);
		}
		public void insertUpdate(DocumentEvent event)
		{	 
			delimiterValueChanged(event);       	
		}
		public void removeUpdate(DocumentEvent event)
		{
			delimiterValueChanged(event);
		}

		void delimiterValueChanged(DocumentEvent event)
		{
			String delimiterString = "";
			try
			{
				delimiterString = event.getDocument().getText(0, event.getDocument().getLength());
			}
			catch(Exception e)
			{
				//can ignore
			}
			if(isValid(delimiterString))
			{
				_dataFormat.setDelimiter(delimiterString);
				populateDataTable(datareader);
				resetData=true;
			}
		}
	};

	private DocumentListener _terminatorTextListener = new DocumentListener()
	{
		public void changedUpdate(DocumentEvent event)
		{
			terminatorValueChanged(event);
		}
		public void insertUpdate(DocumentEvent event)
		{	 
			terminatorValueChanged(event);       	
		}
		public void removeUpdate(DocumentEvent event)
		{
			terminatorValueChanged(event);
		}

		void terminatorValueChanged(DocumentEvent event)
		{
			String terminatorString = "";
			try
			{
				terminatorString = event.getDocument().getText(0, event.getDocument().getLength());
			}
			catch(Exception e)
			{
				//can ignore
			}
			if(isValid(terminatorString))
			{
				_dataFormat.setRecordTerminator(terminatorString);
				populateDataTable(datareader);
				resetData=true;
			}
		}
	};

	/**
	 * && binds tighter than ||, so the hex branch covers a lone "X"/"x" or text starting with
	 * "X'"/"x'". Traces: "" gives false, "," gives true, "x" gives false, "X'" gives false because
	 * its length is not over 3, "X'AB" gives false because it lacks the closing quote, and "X'AB'"
	 * gives true.
	 */
	boolean isValid(String hex)
	{
		if(hex.length()==1 && ((hex.equals("X"))||(hex.equals("x"))) || (hex.length()>1) && ( (hex.substring(0,2).equals("X'")) || (hex.substring(0,2).equals("x'")) ))
		{ //Assume the user trying to enter a hex value
			if(hex.length()>3 && hex.endsWith("'"))
				return true;
			else return false;
		}
		else if(hex.length()==0)
			return false; //Value can't be empty

		return true;
	}

	/**
	 * Consumes Enter in the editable option combos, marking the key event as handled.
	 */
	KeyAdapter _keyListener = new KeyAdapter()
	{
		public void keyPressed(KeyEvent event)
		{
			if (event.getKeyCode() == KeyEvent.VK_ENTER)
				event.consume();
		}     
	};

	/**
	 * Rebuilds the preview without changing the format.
	 */
	ChangeListener previewLimitChangeListener = new ChangeListener()
	{
		@Override
		public void stateChanged(ChangeEvent e)
		{
			populateDataTable(datareader);
			resetData=true;
		}
	};

	/**
	 * Stores the chosen format first, so getOptions reflects it. The listener then removes itself
	 * and re-adds itself to whatever combo the rebuilt options panel returns, leaving one
	 * registration on the current combo.
	 */
	ItemListener  _formatListener  = new ItemListener()
	{
		public void itemStateChanged(ItemEvent event)
		{
			if (event.getStateChange() == ItemEvent.SELECTED)
			{

				_dataFormat.setFormat((String)_format.getSelectedItem());
				_format.removeItemListener(DataPreviewPanel.this._formatListener);
				_formatPanel.removeAll();
				_formatOptions.setOptions(_dataFormat.getOptions());

				_formatPanel = _formatOptions.getFormatPanel();
				_format         = _formatOptions.getFormatComponent();

				_format.addItemListener(DataPreviewPanel.this._formatListener);
				_formatPanel.revalidate();
				_formatPanel.repaint();
				populateDataTable(datareader);
				resetData=true;
			}
		}
	};

	@Override
	public void checkCommit(ApplyEvent applyevent) throws TraversalException {

	}

	@Override
	public void commit(ApplyEvent applyevent) throws TraversalException {
		// The reader is null when the page never built its UI (no FILENAME in the context), hence
		// the check; the file is closed whether or not onExit already closed it.
		if(datareader!=null)
			datareader.closeFile();

	}

	@Override
	public void rollback(ApplyEvent applyevent) {

	}

	@Override
	public void cancel(ApplyEvent applyevent) {
		if(datareader!=null)
			datareader.closeFile();

	}

}
