/*
 * Panel for choosing where and how an export is written: a save-as type combo, a file chooser, an
 * encoding combo and, for usage 0, open-file and generate-script checkboxes. A TargetFormat built
 * from the constructor's saveAsTypes argument holds the values. getPanel lays out the controls and
 * loads them from that TargetFormat, and getFormat copies the controls back into it.
 * saveAsTypeChanged and adjustSaveAs rewrite the file name and enable or disable controls when the
 * type or format changes. getPanel must run before these methods, because it creates the encoding
 * label they use.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.raptor.controls.FilePanel;
import oracle.dbtools.raptor.ddl.TargetFormat;
import oracle.dbtools.raptor.export.ExportDataFormat;
import oracle.ide.util.Encodings;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

@SuppressWarnings("serial")
public class TargetOptionsPanel extends JPanel {
    private JPanel _saveAsPanel = null;
    private JCheckBox _openTarget = new JCheckBox();
    private JCheckBox _genScript = new JCheckBox();
    private JComboBox _saveAsType = new JComboBox();
    /**
     * After getPanel, _encoding points at whichever combo is shown, either _standardEncodings or
     * _formatEncodings, so getFormat and enableEncoding act on the visible one.
     */
    private JComboBox _encoding = new JComboBox();
    private JComboBox _standardEncodings = new JComboBox();
    private JComboBox _formatEncodings = new JComboBox();
    private FilePanel _filePanel;
    private TargetFormat _targetFormat;
    
    private JLabel _saveAsLabel;
    private JLabel _encodingLabel;
    
	private ItemListener _saveAsTypeListener;
	private int _lastSelectionMode;
    /**
     * True while the standard encoding combo is the one installed in _encoding. setEncodings uses
     * it to skip a needless swap back.
     */
    private boolean _isStandardEncodings;


    private static final long serialVersionUID = 1L;

    public TargetOptionsPanel( JPanel parent) {
    	this ( parent, 1) ;
    }

    public TargetOptionsPanel( JPanel parent, int saveAsTypes) {
        _saveAsPanel = new JPanel(new GridBagLayout());
        _filePanel = new FilePanel( parent, false);
        _targetFormat = new TargetFormat(saveAsTypes);
        int selectionMode = 1;
        // Selection mode 0 is used only when the initial save-as type is index 0 and usage is
        // non-zero. Every other case uses 1, the same rule that saveAsTypeChanged applies.
        if (_targetFormat.getSaveAsType() == 0 && _targetFormat.getUsage() != 0) selectionMode = 0;
        _filePanel.setSelectionMode(selectionMode);
    }

    public JComboBox getSaveAsTypeComponent () {
    	return _saveAsType;
    }

    /**
     * Pushes the current control values into the shared TargetFormat and returns that same
     * instance, so repeated calls update one object.
     */
    public TargetFormat getFormat() {
        _targetFormat.isOpenTarget(_openTarget.isSelected());
        _targetFormat.isGenScript(_genScript.isSelected());
        _targetFormat.setSaveAsType(_saveAsType.getSelectedIndex());
        _targetFormat.setSaveAs(_filePanel.getFileName());
        _targetFormat.setEncoding(_encoding.getSelectedItem().toString());
        return _targetFormat;
    }

    public JPanel getPanel() {
    	int row = 0;
        // A fresh combo is created here, so a combo obtained from getSaveAsTypeComponent before
        // this call is not the one laid out.
        _saveAsType = new JComboBox();
        initCombo(_saveAsType,false,_targetFormat.getSaveAsTypes(),_targetFormat.getSaveAsType());

        _saveAsLabel = new JLabel(StringUtils.stripMnemonic(ExportWizArb.getString("SAVE_AS")));
        _saveAsLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ExportWizArb.getString("SAVE_AS")));
        _saveAsLabel.setLabelFor(_saveAsType);
        _saveAsPanel.add(_saveAsLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(2, 0, 0, 8), 0, 0));
        _saveAsPanel.add(_saveAsType, new GridBagConstraints(1,  0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 6), 0, 0));
        _saveAsPanel.add(_filePanel, new GridBagConstraints(2,  0, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        initEncoding();

        ResourceUtils.resButton(_openTarget, ExportWizArb.getString("OPEN_FILE"));
        ResourceUtils.resButton(_genScript, ExportWizArb.getString("GEN_SCRIPT"));
        // Usage 0 gets encoding, open-file and generate-script rows 1 to 3, while other usages get
        // only the encoding row. Either way the encoding control sits on grid row 1, which
        // setEncodings relies on.
        if (_targetFormat.getUsage() == 0) {
        	_saveAsPanel.add(_encodingLabel,      new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 8), 0, 0));
            _saveAsPanel.add(_encoding,           new GridBagConstraints(1, row, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        	_saveAsPanel.add(_openTarget,         new GridBagConstraints(0, ++row, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 24), 0, 0));
        	_saveAsPanel.add(_genScript,         new GridBagConstraints(0, ++row, 2, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 24), 0, 0));
        } else {
        	_saveAsPanel.add(_encodingLabel,      new GridBagConstraints(0, ++row, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 8), 0, 0));
            _saveAsPanel.add(_encoding,           new GridBagConstraints(1, row, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
        }

        // Loads the TargetFormat values into the controls once they exist. The checkboxes still
        // receive values even when they were not added to the panel.
        setFormat();
        return _saveAsPanel;
    }

    private void setFormat() {
        _openTarget.setSelected(_targetFormat.isOpenTarget());
        _genScript.setSelected(_targetFormat.isGenScript());
        _saveAsType.setSelectedIndex(_targetFormat.getSaveAsType());
        _filePanel.setFileName(_targetFormat.getSaveAs());
        _encoding.setSelectedItem(_targetFormat.getEncoding());
	}

    public String getFileName(){
    	return _filePanel.getFileName();
    }

	void initEncoding() {
	    // The null-label check makes this body run once, so the standard encoding combo and its
	    // selection survive later getPanel calls and setEncodings swaps.
	    if (_encodingLabel == null) {
	        _standardEncodings = new JComboBox(); // created only once
	        Encodings.initComboBox(_standardEncodings, true, _targetFormat.getEncoding());
	        _isStandardEncodings = true;
	        _encoding = _standardEncodings;
	        _encodingLabel = new JLabel(StringUtils.stripMnemonic(ExportWizArb.getString("ENCODING")));
	        _encodingLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ExportWizArb.getString("ENCODING")));
	        _encodingLabel.setLabelFor(_encoding);
	    }
    }
	
	/**
	 * Appends the list to any items the combo already holds, then selects index. An index outside
	 * the combined item range makes setSelectedIndex throw.
	 */
	void initCombo(JComboBox c, boolean isEditable, String[] list, int index) {
		c.setEditable(isEditable);
		for (String string : list) {
			c.addItem(string);
		}
		c.setSelectedIndex(index);
	}


    public void saveAsTypeChanged(String fileExtension) {
        int fileType = _saveAsType.getSelectedIndex();
        int selectionMode = 1;
        if (fileType == 0 && _targetFormat.getUsage() != 0) selectionMode = 0;
        _filePanel.setSelectionMode(selectionMode);
        _filePanel.setComponentsEnabled(true);
        enableEncoding(true);
        String fileName = _filePanel.getFileName() != null ? _filePanel.getFileName() : "";
        // At index 0, only a directory name is completed: "/tmp" with extension csv becomes
        // "/tmp/export.csv".
        if (fileType == 0) {
        	File file = new File( fileName);
        	if (file.isDirectory()) {
        		if (!fileName.endsWith(File.separator)) fileName = fileName + File.separator;
                _filePanel.setFileName(fileName + "export." + fileExtension); //$NON-NLS-1$
        	}
        	
        } else if (fileType >= 4) {
            _filePanel.setComponentsEnabled(false);
            enableEncoding(false);
        } else {
            _filePanel.setComponentsEnabled(true);
            enableEncoding(true);
            // For indexes 1 to 3, a file name containing a dot is cut back to its parent folder,
            // so "/tmp/out.csv" becomes "/tmp". A name with no parent becomes empty.
            File file = new File(fileName);
            if (!file.isDirectory()) {
            	if (file.getName().contains( ".")) {
            		_filePanel.setFileName( file.getParent() != null ? file.getParent() : "");
            	}
            }
        }
        _lastSelectionMode = selectionMode;
	}

	/**
	 * Unlike saveAsTypeChanged, at index 0 a plain file name also gets its extension rewritten;
	 * directories are not the only names changed.
	 */
	public void adjustSaveAs(String fileExtension, ExportDataFormat format) {
		int fileType = _saveAsType.getSelectedIndex();
        String fileName = _filePanel.getFileName() != null ? _filePanel.getFileName() : "";
      if (fileType == 0) {
        	_filePanel.setComponentsEnabled(true);
            enableEncoding(true);
        	File file = new File(fileName);
            if (!file.isDirectory()) {
                String baseName = "";
            	// Text after the last dot is replaced. For example, "out.txt" with csv gives
            	// "out.csv", because k is 3 and "out." is kept. A name without a dot gets ".csv"
            	// appended.
            	int k = fileName.lastIndexOf( ".");
            	if (k > -1) {
            		_filePanel.setFileName( fileName.substring(0,k+1) + fileExtension);            		
            	} else {
            		_filePanel.setFileName( fileName + "." + fileExtension);            		
            	}
            } else {
        		if (!fileName.endsWith(File.separator)) fileName = fileName + File.separator;
        		_filePanel.setFileName( fileName + "export." + fileExtension); //$NON-NLS-1$
        	}
        } else if (fileType >= 4) {
            _filePanel.setComponentsEnabled(false);
            enableEncoding(false);
        } else {
            _filePanel.setComponentsEnabled(true);
            enableEncoding(true);
        }
		enableOpen(fileExtension, format);
	}

	/**
	 * The open checkbox is disabled and cleared only for an export-enabled format whose extension
	 * equals fileExtension and which is not text-editor readable. In every other case the checkbox
	 * is re-enabled and reset to the format's default, discarding any manual choice.
	 */
	void enableOpen(String fileExtension, ExportDataFormat format) {
        if (format != null && 
        		format.isExportEnabled() && 
        		format.getFileExtension() != null && 
        		format.getFileExtension().equals(fileExtension) &&
        		!format.isTextEditorReadable()) {
        	_openTarget.setSelected(false);
        	_openTarget.setEnabled(false);        	
        } else {
        	_openTarget.setEnabled(true);
        	_openTarget.setSelected(_targetFormat.isDefaultOpenTarget());                                
        }
	}


	void enableOptions(boolean isEnabled) {
		_openTarget.setEnabled(isEnabled);
	}

	/**
	 * Uses _encodingLabel, so initEncoding (run through getPanel) must have run first.
	 */
	void enableEncoding( boolean isEnabled) {
		_encoding.setEnabled(isEnabled);
		_encodingLabel.setEnabled(isEnabled);
	}

    /**
     * Swaps between the standard encodings and the format's own list. _isStandardEncodings records
     * which one is installed. A format's own list is installed on each call. The format list starts at its first
     * entry.
     */
    void setEncodings(ExportDataFormat format) {
        // Row 1, column 1 matches where getPanel placed the encoding combo. The removed combo
        // leaves the panel, but _standardEncodings keeps the standard combo for reuse.
        if (format != null && format.isExportEnabled() && !format.isStandardEncodings()) {   
            _formatEncodings = new JComboBox();
            initCombo(_formatEncodings, true, format.getEncodings(), 0);
            _saveAsPanel.remove(_encoding);
            _encoding = _formatEncodings;
            _saveAsPanel.add(_encoding,           new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));  
            _isStandardEncodings = false;
            // Repaint and revalidate make the panel lay out and draw the swapped combo.
            _saveAsPanel.repaint();
            _saveAsPanel.revalidate();
        } else if (!_isStandardEncodings) {
            _saveAsPanel.remove(_encoding);
            _encoding = _standardEncodings;
            _saveAsPanel.add(_encoding,           new GridBagConstraints(1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
            _saveAsPanel.repaint();
            _saveAsPanel.revalidate();
            _isStandardEncodings = true;
        }
    }


}
