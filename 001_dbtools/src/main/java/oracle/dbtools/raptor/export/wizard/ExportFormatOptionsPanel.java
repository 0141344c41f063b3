/*
 * Builds the Swing options panel for an export format and copies the edited values back into an
 * ExportDataFormat. getFormatPanel resets the shared _row counter, places the format combo box and
 * header control through addBasicComponents, then adds either PDF title, subject and keywords rows
 * or the base class's format components. Each widget is created lazily behind a null check, and
 * its GridBagConstraints are computed once from _row at that moment, so a component's grid row
 * depends on the order in which the initializers first run. getFormatProperties reads the widgets
 * back for the options the format reports as supported, so the panel must be built before it is
 * called.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.dbtools.raptor.datatools.ui.BaseFormatOptionsPanel;
import oracle.dbtools.raptor.export.ExportDataFormat;
import oracle.dbtools.raptor.format.IExportFormatOptions;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

public class ExportFormatOptionsPanel extends BaseFormatOptionsPanel
{
	private static final long serialVersionUID = 1L;

	private boolean _isBasicInit = false;
	
	/**
	 * These widgets start as null and are created by initTableName, initSaveQuery and
	 * initDataName.
	 */
	private JTextField _tableName;
	private JCheckBox _saveQuery;
	private JTextField _queryName;
	private JTextField _dataName;
	
	/**
	 * Each constraint object is built together with its component and reused whenever the
	 * component is added again, so a component keeps the row it received when it was first
	 * created.
	 */
	private GridBagConstraints _tableNameConstraints;
	private GridBagConstraints _tableNameLabelConstraints;
	private GridBagConstraints _dataNameLabelConstraints;
	private GridBagConstraints _dataNameConstraints;
	private GridBagConstraints _saveQueryConstraints;
	private GridBagConstraints _queryNameConstraints;
	
	private JLabel _tableNameLabel;
	private JLabel _dataNameLabel;
	
	/* pdf properties start */
	
	private JLabel               _keywordsLabel;
	private JLabel               _subjectLabel;
	private JLabel               _titleLabel;
	
	private JTextField           _keywords;
	private JTextField           _subject;
	private JTextField           _title;
	
	private GridBagConstraints _keywordsLabelConstraints;
	private GridBagConstraints _subjectLabelConstraints;
	private GridBagConstraints _titleLabelConstraints;
	
	private GridBagConstraints _keywordsConstraints;
	private GridBagConstraints _subjectConstraints;
	private GridBagConstraints _titleConstraints;

	/* pdf properties end */


	public ExportFormatOptionsPanel ( int usage, String name)
	{
		// Creates the format from the usage and name, then caches its options object, which
		// getFormatProperties and addOtherComponents cast to IExportFormatOptions.
		_dataFormat = new ExportDataFormat(usage, name);
		_options = _dataFormat.getOptions();
	}
	
	public ExportFormatOptionsPanel ( BaseDataFormat format)
	{
		super(format);
	}
	

	/**
	 * Calls super.getFormatProperties rather than the override, so the table, worksheet, query and
	 * PDF fields are never copied here, and Excel formats skip even the base-class copy.
	 */
	public BaseDataFormat getProperties() {
		if (!_dataFormat.isExcel()) {
			super.getFormatProperties();
		}
		return _dataFormat;
	}
	
	@Override
	public BaseDataFormat getFormatProperties()
	{
		// The base class copies its common settings first, then the export-specific fields are
		// layered on top.
		super.getFormatProperties();	
		
		IExportFormatOptions options = (IExportFormatOptions)_options;
        ExportDataFormat format = (ExportDataFormat)_dataFormat;

		// Each guard matches the condition under which addOtherComponents created the widget, so a
		// field is read only when it could have been built.
		if (options.isTableNameSupported()) {
			format.setTableName(_tableName.getText());
		}
		if ( options.isDataNameSupported() ) {
			format.setDataName(_dataName.getText());
        }
		if ( options.isQuerySupported()) {
			format.setQueryName(_queryName.getText());
			// The boolean argument makes this call store the checkbox state on the format.
			format.isQuerySaved(_saveQuery.isSelected());
        }

		// The PDF fields exist only after getFormatPanel has run addPDFComponents for a PDF
		// format.
		if (_dataFormat.isPDF()) {
			format.setTitle(_title.getText());
			format.setSubject(_subject.getText());
			format.setKeywords(_keywords.getText());
		}
		return _dataFormat;
	}
	
	/**
	 * Add limited formatting components to the panel.
	 */
	public JPanel getLimitedFormatPanel()
	{
		// Restarting at row 0 puts the combo on the top row, and this reduced panel never gets a
		// header control.
		_row = 0;
		// create the _format
		initFormatComponent();
		// add the _format to the panel.
		addFormatComponent();
		
		return _formatPanel;
	}

	/**
	 * Add all the formatting components to the panel.
	 */
	@Override
	public JPanel getFormatPanel()
	{
		_row = 0;

		// add the _format and _header.
		addBasicComponents();
		
		// disable the format choice for export preferences.
		if (_dataFormat.getUsage() == BaseDataFormat.EXPORT_PREFERENCES) {
			// The combo stays visible but disabled, so the stored preference keeps its current
			// format.
			enableFormatComponent(false);
		}
		
		// PDF formats get title, subject and keywords rows instead of the base format components.
		if (_dataFormat.isPDF()) {
			addPDFComponents();
		} else {
			addFormatComponents();
		}
		                                       
		return _formatPanel;
	}


	/**
	 * Add the header and format components to the panel.
	 */
	@Override
	protected void addBasicComponents() {
		
		_row = 0;
		
		if (!_isBasicInit) {
			if (_dataFormat.isHeaderOptionSupported()) {
				super.initHeader();
			}
	    	initFormatComponent();
		}
		
		// With no formats, row 0 stays empty and _row moves to 1 so later rows start below it, and
		// the header is not placed even when it is supported.
		if (_dataFormat.getFormats().length > 0) {
			_formatPanel.add(_formatLabel, new GridBagConstraints(0, _row, 1, 1, 0, 0, 
					        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
					        new Insets(2, 0, 0, 8), 0, 0));
			
			_formatPanel.add(_format, new GridBagConstraints(1, _row, 1, 1, 0, 0, 
		            		GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
		            		new Insets(0, 0, 0, 0), 0, 0));
			
			if (_dataFormat.isHeaderOptionSupported()) {
				// The header sits in column 2 of the same row, with a 24 pixel left inset
				// separating it from the combo.
				_formatPanel.add(_header, new GridBagConstraints(2, _row,    1, 1, 0, 0, 
		            		GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
		            		new Insets(0, 24, 0, 0), 0, 0));
			}
		} else {
			_row++;
		}

	}

	/**
	 * create the format component
	 */
	private void initFormatComponent()
	{
		// With an empty format list, _formatLabel and _format stay null, which is why
		// enableFormatComponent and addFormatComponent check the same condition before touching
		// them.
		if (_dataFormat.getFormats().length > 0) {
	    	_formatLabel = new JLabel(StringUtils.stripMnemonic(ExportWizArb.getString("FORMAT")));
			_formatLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ExportWizArb.getString("FORMAT")));
			// The combo opens on the format's current value.
			_format = new JComboBox(((ExportDataFormat)_dataFormat).getFormats());
			_format.setSelectedItem(_dataFormat.getFormat());
			_formatLabel.setLabelFor(_format);
		}
	}

	/**
	 * Enable or disable the format combo box
	 */
	private void enableFormatComponent(boolean isEnabled)
	{
		if (_dataFormat.getFormats().length > 0) {
			_formatLabel.setEnabled(isEnabled);
			_format.setEnabled(isEnabled);
		}
	}
	
	
	/**
	 * Add the format components to the panel
	 */
	private void addFormatComponent()
	{
		// Uses the same placement as addBasicComponents, but without the header column.
		if (_dataFormat.getFormats().length > 0) {
			_formatPanel.add(_formatLabel, new GridBagConstraints(0, _row, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
					new Insets(2, 0, 0, 8), 0, 0));
		
		_formatPanel.add(_format, new GridBagConstraints(1, _row, 1, 1, 0, 0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
					new Insets(0, 0, 0, 0), 0, 0));
		}
	}

	/**
	 * Add the table name, worksheet name components to the format panel.
	 */
	@Override
	protected void addOtherComponents()
	{
		// The first worksheet and query init calls claim rows in a fixed order, and the later
		// calls return at once through their null checks. Starting from _row 0, the table name
		// takes row 1, the worksheet name row 2 and the query row 3.
		IExportFormatOptions options = (IExportFormatOptions)_options;
		
		if (options.isTableNameSupported()) {
			initTableName();
			_formatPanel.add(_tableNameLabel, _tableNameLabelConstraints);
		    _formatPanel.add(_tableName, _tableNameConstraints);       
		}
		
		if (options.isDataNameSupported()) {
			initDataName();
		}
		
		if ( options.isQuerySupported()) {
        	initSaveQuery();
		}
		
        if (options.isDataNameSupported()) {
        	initDataName();
		    _formatPanel.add(_dataNameLabel, _dataNameLabelConstraints);
		    _formatPanel.add(_dataName, _dataNameConstraints);       
		}
		
		if (options.isQuerySupported()) {
		    initSaveQuery();
		    _formatPanel.add(_saveQuery, _saveQueryConstraints);
		    _formatPanel.add(_queryName, _queryNameConstraints);       
		}
	}
	
	/**
	 * On the first call, the label constraint takes ++_row and the field shares that row in column
	 * 1; its weightx of 0.5 and HORIZONTAL fill let it stretch.
	 */
	public void initTableName()
	{
		if (_tableName == null) {
			_tableName = new JTextField();
		
			_tableNameLabel = new JLabel(StringUtils.stripMnemonic(ExportWizArb.getString("TABLE_NAME")));
		    _tableNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ExportWizArb.getString("TABLE_NAME")));
		    _tableNameLabel.setLabelFor(_tableName);
		    _tableNameLabelConstraints = new GridBagConstraints( 0, ++_row, 1, 1, 0, 0,
			                   GridBagConstraints.NORTHWEST, 
			                   GridBagConstraints.NONE, 
			                   new Insets(10, 0, 0, 8), 0, 0);

		    _tableNameConstraints = new GridBagConstraints( 1, _row, 1, 1, 0.5, 0,
			                   GridBagConstraints.NORTHWEST, 
			                   GridBagConstraints.HORIZONTAL, 
			                   new Insets(8, 0, 0, 0), 0, 0);

		    // A hidden table name is still added to the panel, and getFormatProperties still reads
		    // its default text.
		    _tableName.setText(ExportWizArb.getString("DEFAULT_EXPORT_NAME"));
		    if (!((ExportDataFormat)_dataFormat).isTableNameVisible() ) {
		    	_tableNameLabel.setVisible(false);
			    _tableName.setVisible(false);
		    }
		}
	}
	
	void initDataName()
	{
		if (_dataName == null) {
			_dataName = new JTextField();
		
		    _dataNameLabel = new JLabel(StringUtils.stripMnemonic(ExportWizArb.getString("WORKSHEET_NAME")));
		    _dataNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ExportWizArb.getString("WORKSHEET_NAME")));
		    _dataNameLabel.setLabelFor(_dataName);
		    _dataNameLabelConstraints = new GridBagConstraints( 0, ++_row, 1, 1, 0, 0,
			                   GridBagConstraints.NORTHWEST, 
			                   GridBagConstraints.NONE, 
			                   new Insets(10, 0, 0, 8), 0, 0);

		    _dataNameConstraints = new GridBagConstraints( 1, _row, 1, 1, 0.5, 0,
			                   GridBagConstraints.NORTHWEST, 
			                   GridBagConstraints.HORIZONTAL, 
			                   new Insets(8, 0, 0, 0), 0, 0);

		    // The field is prefilled with the worksheet name already stored on the format.
		    _dataName.setText(((ExportDataFormat)_dataFormat).getDataName());
		}
	}

	/**
	 * The query name field takes ++_row in column 1, and the checkbox reuses that same _row in
	 * column 0. The checkbox block assumes _queryName already exists, and on the first call both
	 * are created together.
	 */
	void initSaveQuery()
	{
		if (_queryName == null) {
			_queryName = new JTextField();
		
		    _queryNameConstraints = new GridBagConstraints( 1, ++_row, 1, 1, 0, 0,
			                   GridBagConstraints.NORTHWEST, 
			                   GridBagConstraints.HORIZONTAL, 
			                   new Insets(6, 0, 0, 0), 0, 0);
		    _queryName.setText(((ExportDataFormat)_dataFormat).getQueryName());
		}

		if (_saveQuery == null) {
		    _saveQuery = new JCheckBox();
		    _saveQueryConstraints = new GridBagConstraints(0, _row, 1, 1, 0, 0, 
				       	       GridBagConstraints.NORTHWEST, 
				       	       GridBagConstraints.NONE, 
				       	       new Insets(6, 0, 0, 8), 
				       	       0, 0);

		    ResourceUtils.resButton(_saveQuery, ExportWizArb.getString("QUERY_NAME"));

		    // Keeps the query name editable only while the checkbox is selected.
		    ItemListener itemListener = new ItemListener() {
        	@Override
        	public void itemStateChanged(ItemEvent event)
        	{
        		_queryName.setEnabled(_saveQuery.isSelected());
        	}
        	};
        	_saveQuery.addItemListener(itemListener);
        	// setSelected fires an ItemEvent only when the state changes, so the next line sets
        	// the field's enabled state directly for the case where the stored value is
        	// unselected.
        	_saveQuery.setSelected(((ExportDataFormat)_dataFormat).isQuerySaved());
        	_queryName.setEnabled(_saveQuery.isSelected());
		}
	}
	
    /**
     * Add the pdf properties
     */
    private void addPDFComponents()
    {
		
		// _title stands for all six widgets, which are created together. With formats present,
		// _row is 0 here, so title, subject and keywords take rows 1 to 3, or rows 2 to 4 when
		// _row was bumped to 1. Each field spans two columns and has an ipadx of 250 for a wider
		// minimum.
		if (_title == null) {
			_titleLabel = new JLabel();
			_subjectLabel = new JLabel();
			_keywordsLabel = new JLabel();
			
			_title = new JTextField();
			_subject = new JTextField();
			_keywords = new JTextField();

			ResourceUtils.resLabel(_titleLabel, _title, ExportWizArb.getString("TITLE") );                                                                                                 
			ResourceUtils.resLabel(_subjectLabel, _subject, ExportWizArb.getString("SUBJECT") );                                                                                                 
			ResourceUtils.resLabel(_keywordsLabel, _keywords, ExportWizArb.getString("KEYWORDS") );                                                                                                 

			_titleLabelConstraints 
			        = new GridBagConstraints(0, ++_row, 1, 1, 0, 0, 
					       GridBagConstraints.LINE_START, 
					       GridBagConstraints.NONE, 
					       new Insets(6, 0, 0, 8), 
					       0, 0);
			_titleConstraints
			        = new GridBagConstraints(1, _row, 2, 1, 0.5, 0, 
					       GridBagConstraints.FIRST_LINE_START, 
					       GridBagConstraints.HORIZONTAL, 
					       new Insets(6, 0, 0, 0), 
					       250, 0);

			_subjectLabelConstraints 
			        = new GridBagConstraints(0, ++_row, 1, 1, 0, 0, 
					       GridBagConstraints.LINE_START, 
					       GridBagConstraints.NONE, 
					       new Insets(6, 0, 0, 8), 
					       0, 0);
			_subjectConstraints
			        = new GridBagConstraints(1, _row, 2, 1, 0.5, 0, 
					       GridBagConstraints.FIRST_LINE_START, 
					       GridBagConstraints.HORIZONTAL, 
					       new Insets(6, 0, 0, 0), 
					       250, 0);

			_keywordsLabelConstraints 
			        = new GridBagConstraints(0, ++_row, 1, 1, 0, 0, 
					       GridBagConstraints.LINE_START, 
					       GridBagConstraints.NONE, 
					       new Insets(6, 0, 0, 8), 
					       0, 0);
			_keywordsConstraints
			        = new GridBagConstraints(1, _row, 2, 1, 0.5, 0, 
					       GridBagConstraints.FIRST_LINE_START, 
					       GridBagConstraints.HORIZONTAL, 
					       new Insets(6, 0, 0, 0), 
					       250, 0);
			
			_title.setText(((ExportDataFormat)_dataFormat).getTitle());
			_subject.setText(((ExportDataFormat)_dataFormat).getSubject());
			_keywords.setText(((ExportDataFormat)_dataFormat).getKeywords());
		}

	    // The add calls run on every invocation, and Swing moves an already added component rather
	    // than duplicating it.
	    _formatPanel.add(_titleLabel, _titleLabelConstraints);
	    _formatPanel.add(_title, _titleConstraints);
	    _formatPanel.add(_subjectLabel, _subjectLabelConstraints);
	    _formatPanel.add(_subject, _subjectConstraints);
	    _formatPanel.add(_keywordsLabel, _keywordsLabelConstraints);
	    _formatPanel.add(_keywords, _keywordsConstraints);
    }
	

}
