/*
 * Builds the export wizard's data section: a checkbox that switches data export on or off, and a
 * format combo box with its format-specific options, all kept in step with one shared
 * ExportDataFormat. The constructors create that format object and an ExportFormatOptionsPanel
 * over it, but the checkbox and combo exist only after getPanel runs, so getFormatForPrefs,
 * allowDisable and the listeners need getPanel first. A combo change rebuilds the options and
 * hands the new file extension and encodings to the TargetOptionsPanel from setTargetOptions. The
 * DdlOptionsPanel from setDDLOptions decides whether that extension is "sql". getFormat reads the
 * widgets back into the shared format.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import oracle.bali.ewt.border.TitledPane;
import oracle.dbtools.raptor.export.ExportDataFormat;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

public class DataOptionsPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	// ui components
	private JPanel _dataOptionsPanel;
	private JPanel _optionsPanel;

	private JPanel _formatPanel; // panel for the jcombobox with the formats
									// supported
	private JCheckBox _exportData;
	private JComboBox _format;
	private ExportDataFormat _dataFormat;
	private ExportFormatOptionsPanel _formatOptions;

	private TargetOptionsPanel _targetOptions;
	private DdlOptionsPanel _ddlOptions;
	private ItemListener _exportListener;
	private boolean _exportListenerAdded = false;
	private int _usage;

	public DataOptionsPanel(int usage)
	{
		this._usage = usage;
		_dataFormat = new ExportDataFormat(_usage);
		_formatOptions = new ExportFormatOptionsPanel(_dataFormat);
	}

	/**
	 * Usage is always EXPORT_WIZARD here, and only the code "5" makes the table name visible; a
	 * null usageCode throws NullPointerException from equals.
	 */
	public DataOptionsPanel(String usageCode)
	{
		_usage = ExportDataFormat.EXPORT_WIZARD;
		_dataFormat = new ExportDataFormat(_usage);

		if(usageCode.equals("5") )
			_dataFormat.isTableNameVisible(true);
		_formatOptions = new ExportFormatOptionsPanel(_dataFormat);
		
	}
	public JCheckBox getExportDataComponent()
	{
		return _exportData;
	}

	public Component getFormatComponent()
	{
		return _formatOptions != null ? _formatOptions.getFormatComponent() : null;
	}

	public void setTargetOptions(TargetOptionsPanel targetOptions)
	{
		this._targetOptions = targetOptions;
	}

	public void setDDLOptions(DdlOptionsPanel ddlOptions)
	{
		this._ddlOptions = ddlOptions;
	}

	/**
	 * Before getPanel has created the checkbox this returns the format unchanged; afterwards it
	 * copies the checkbox and combo state in, and pulls format properties from the options panel
	 * only when a format is selected.
	 */
	public ExportDataFormat getFormat()
	{
		if (_exportData != null)
		{
			_dataFormat.isExportEnabled(this._exportData.isSelected());

			String cmd = (String) _format.getSelectedItem();

			_dataFormat.setFormat(cmd);

			if (cmd != null)
				getFormatProperties();
		}
		return _dataFormat;
	}

	/**
	 * Unlike getFormat, this has no null check and never pulls format properties, so it throws
	 * NullPointerException if getPanel has not run.
	 */
	public ExportDataFormat getFormatForPrefs()
	{
		_dataFormat.isExportEnabled(this._exportData.isSelected());

		String cmd = (String) _format.getSelectedItem();

		_dataFormat.setFormat(cmd);

		return _dataFormat;
	}

	/**
	 * Get each format formats property panel and apply the values to DataFormat
	 * 
	 * @return the data format for this panel
	 */
	public ExportDataFormat getFormatProperties()
	{
		_formatOptions.getFormatProperties();
		return _dataFormat;
	}

	/**
	 * The checkbox ends opposite to the argument: allowDisable(false) leaves it checked and
	 * disabled, so data export cannot be turned off, and unhooks the listener so options are not
	 * toggled; allowDisable(true) unchecks and enables it and hooks the listener.
	 */
	public void allowDisable(boolean b)
	{
		this._exportData.setSelected(!b);
		this._exportData.setEnabled(b);
		if (b)
			addExportListener();
		else
			removeExportListener();
	}

	public boolean isExportEnabled()
	{
		return _dataFormat.isExportEnabled();
	}

	public void isExportEnabled(boolean b)
	{
		_dataFormat.isExportEnabled(b);
	}

	/**
	 * Builds the panel that contains the data options
	 * @return the data options panel
	 */
	public JPanel getPanel()
	{
		_optionsPanel = new JPanel(new GridBagLayout());
		_dataOptionsPanel = new JPanel(new BorderLayout());
		int y = 0;

		_exportData = new JCheckBox();
		ResourceUtils.resButton(_exportData, ExportWizArb.getString("OPT_TITLE_DATA"));
		_exportData.setSelected(_dataFormat.isExportEnabled());

		// Preference usage gets the limited format panel and attaches no listeners, so a format
		// change there neither rebuilds options nor touches target options.
		if (_usage != ExportDataFormat.EXPORT_PREFERENCES)
		{
			addExportListener();
	
			_formatPanel = _formatOptions.getFormatPanel();
			_format = _formatOptions.getFormatComponent();
			_optionsPanel.add(_formatPanel, new GridBagConstraints(0, ++y, 5, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));

			// Selecting before the listener is added keeps this initial selection from firing a
			// rebuild, which would need _targetOptions already set.
			_format.setSelectedItem(_dataFormat.getFormat());
			_format.addItemListener(_formatListener);
		}
		else
		{
			_formatPanel = _formatOptions.getLimitedFormatPanel();
			_format = _formatOptions.getFormatComponent();
			_optionsPanel.add(_formatPanel, new GridBagConstraints(0, ++y, 5, 1, 0, 0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
			_format.setSelectedItem(_dataFormat.getFormat());
		}
		
		JPanel p = new JPanel(new GridBagLayout());
		p.add(_optionsPanel, new GridBagConstraints(0, 0, 1, 1, .7, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		// The glue in column 1 takes the spare width, keeping the options at the left edge.
		p.add(Box.createHorizontalGlue(), new GridBagConstraints(1, 0, 0, 1, .5, .5,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		TitledPane exportPane = new TitledPane(_exportData,  p);
		_dataOptionsPanel.add(exportPane, BorderLayout.CENTER);
	
		return _dataOptionsPanel;
	}

	public JPanel getFormatPanel()
	{
		@SuppressWarnings("unused")
		JPanel p = _formatOptions.getFormatPanel();
		return _formatPanel;
	}
	
	
	/**
	 * The flag keeps the listener from being added twice, so one checkbox toggle calls
	 * enableOptions once.
	 */
	void addExportListener()
	{
		if (!_exportListenerAdded)
		{
			_exportListener = new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					enableOptions(_exportData.isSelected());
				}
			};
			_exportData.addItemListener(_exportListener);
			_exportListenerAdded = true;
		}
	}
	
	/**
	 * The flag is cleared even when nothing was attached, so a later addExportListener always
	 * attaches again.
	 */
	void  removeExportListener()
	{
		if (_exportListenerAdded)
		{
			_exportData.removeItemListener(_exportListener);
		}
		_exportListenerAdded = false;
	}

	
	void enableOptions(boolean enable)
	{
		if (_format != null)
			_format.setEnabled(enable);
		_formatOptions.enableOptions(enable);
	}

	
	// Called when data format (csv, delimited) is changed
	ItemListener _formatListener = new ItemListener()
	{
		// A combo change fires a DESELECTED event for the old item and SELECTED for the new one;
		// only the second does the rebuild. The listener is moved from the old _format to the one
		// fetched after the rebuild, so it stays attached to a single combo.
		public void itemStateChanged(ItemEvent e)
		{
			if (e.getStateChange() != ItemEvent.SELECTED)
				return;
			else
			{
				_dataFormat.setFormat((String) _format.getSelectedItem());
				_format.removeItemListener(_formatListener);
				_formatPanel.removeAll();
				
				_formatOptions.removeAll();
				_formatOptions.setOptions(_dataFormat.getOptions());
				_formatPanel = _formatOptions.getFormatPanel();

				_format = _formatOptions.getFormatComponent();
				String ext = "sql";
				// Example: with a DDL panel whose export is enabled, the extension stays "sql";
				// with no DDL panel, or DDL export off, the data format's own extension is used.
				// _targetOptions must be set by now or this throws NullPointerException.
				if (_ddlOptions == null || _ddlOptions != null && !_ddlOptions.getFormat().isExportEnabled())
					ext = _dataFormat.getFileExtension();

				_targetOptions.adjustSaveAs(ext, _dataFormat); 
				_targetOptions.setEncodings(_dataFormat);
				_format.addItemListener(_formatListener);

				_formatOptions.revalidate();
				_formatOptions.repaint();

				_dataOptionsPanel.revalidate();
				_dataOptionsPanel.repaint();
			}
		}
	};

	
	
	/**
	 * Unlike _formatListener, this only records the format and refreshes encodings, with no
	 * rebuild of the options panel.
	 */
	ItemListener _formatPreferencesListener = new ItemListener()
	{
		public void itemStateChanged(ItemEvent e)
		{
			if (e.getStateChange() != ItemEvent.SELECTED)
				return;
			else
			{
				_dataFormat.setFormat((String) _format.getSelectedItem());
				_targetOptions.setEncodings(_dataFormat);
			}
		}
	};

}
