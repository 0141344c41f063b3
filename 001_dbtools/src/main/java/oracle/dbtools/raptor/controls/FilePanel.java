/*
 * Shows a text field with a browse button for choosing an export file or directory path. The
 * button's action runs prompt, which seeds a JFileChooser from the field text or from the
 * configured export directory, shows a save dialog and writes the approved path back into the
 * field. The selection mode decides three things: whether a file or a directory is preselected,
 * whether the default name "export.sql" is used, and whether ".sql" is appended. When the
 * accessory is enabled, its encoding is read after approval and kept for getEncoding.
 */
package oracle.dbtools.raptor.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.raptor.Messages;
import oracle.dbtools.raptor.config.DBConfig;

public class FilePanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = 1L;
	private JTextField _fileName;
    private Component _parent;
    private JButton _browse;
    private String _defaultName = "";
    private String _encoding;
    private boolean _includeAcc;
    /**
     * Defaults to files only. Change it with setSelectionMode before calling prompt or
     * getDefaultName.
     */
    private int _selectionMode = JFileChooser.FILES_ONLY;

    public FilePanel(Component p) {
        this(p, true);
    }

    /**
     * includeAcc controls whether the chooser gets a FilePanelAcc accessory and whether an
     * encoding is captured after approval.
     */
    public FilePanel(Component p, boolean includeAcc) {
        _parent = p;
        _includeAcc = includeAcc;
        setLayout(new BorderLayout(6, 0));
        _fileName = new JTextField(_defaultName);
        add(_fileName, BorderLayout.CENTER);

        _browse =
                new JButton(StringUtils.stripMnemonic(Messages.getString("FilePanel.1")));
        _browse.setMnemonic(StringUtils.getMnemonicKeyCode(Messages.getString("FilePanel.1")));

        _browse.addActionListener(this);
        add(_browse, BorderLayout.EAST);

        // Widens the panel 150 pixels past its natural preferred width and keeps the natural
        // height. For example, a natural width of 200 becomes 350. Setting the same size as the
        // maximum stops layouts from stretching it further.
        int width = Double.valueOf(getPreferredSize().getWidth()).intValue();
        Dimension d =
            new Dimension(width + 150, Double.valueOf(getPreferredSize().getHeight()).intValue());

        setSize(d);
        setPreferredSize(d);
        setMaximumSize(d);
    }


    public void prompt() {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(Messages.getString("FilePanel.2"));

        chooser.setFileSelectionMode(_selectionMode);
        String currentFileName = _fileName.getText();

        String defaultDir = getDefaultDir();

        // With an empty field, files mode preselects the default directory plus "export.sql", and
        // other modes preselect the default directory itself.
        if (currentFileName.equals("")) {
            String x = defaultDir;
            try {
                if (_selectionMode == JFileChooser.FILES_ONLY) {
                    x += "export.sql";
                }
                
                chooser.setSelectedFile(new File(x));
            } catch (Exception e) {
                chooser.setSelectedFile(new File(x));
            }

        } else {
            // Text containing a separator is taken as a full path. A bare name is placed under the
            // default directory instead.
            int fullPath = currentFileName.lastIndexOf(File.separator);
            if (_selectionMode == JFileChooser.FILES_ONLY) {


                if (fullPath > -1) {
                    chooser.setSelectedFile(new File(currentFileName));
                } else {
                    String currentDir = defaultDir + currentFileName;
                    chooser.setSelectedFile(new File(currentDir));
                }
            } else {
                // In directory modes the selected file is cleared and the typed path becomes the
                // directory the chooser opens in.
                chooser.setSelectedFile(new File(""));
                if (fullPath > -1) {
                    chooser.setCurrentDirectory(new File(currentFileName));
                } else {
                    String currentDir = defaultDir + currentFileName;
                    chooser.setCurrentDirectory(new File(currentDir));
                }

            }
        }
        if (_includeAcc) {
            chooser.setAccessory(new FilePanelAcc());
        }

        int returnVal = chooser.showSaveDialog(_parent);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            String fileNamePath = chooser.getSelectedFile().toString();
            // Only the part from the last separator is checked for a dot, so a dot in a parent
            // directory name does not count as an extension. For example, "/home/u.d/out" gives
            // "/out" and becomes "/home/u.d/out.sql".
            int pathIndex = fileNamePath.lastIndexOf(File.separator);
            String selectOnly = fileNamePath.substring(pathIndex);

            if (_selectionMode == JFileChooser.FILES_ONLY) {
                int fileIndex = selectOnly.lastIndexOf(".");
                if (fileIndex > -1) {
                    _fileName.setText(chooser.getSelectedFile().toString());
                } else {
                    _fileName.setText(chooser.getSelectedFile().toString() +
                                      ".sql");
                }
            } else {
                _fileName.setText(chooser.getSelectedFile().toString());
            }
            
            if (_includeAcc) {
                // The accessory read here is the FilePanelAcc installed above under the same flag.
                _encoding = ((FilePanelAcc)chooser.getAccessory()).getEncoding();
            }
        }
    }

    /**
     * Returns the same default path that prompt preselects when the field is empty.
     */
    public String getDefaultName() {
        String defaultDir = getDefaultDir();
        if (_selectionMode == JFileChooser.FILES_ONLY) {
            defaultDir += "export.sql";    
        }
        
        return defaultDir;
    }
    
    /**
     * Uses the EXPORTDIR setting, or the user's home directory when it is missing or empty. A
     * separator is always appended so names can be concatenated directly: "/tmp" becomes "/tmp/".
     */
    public String getDefaultDir() {
        DBConfig conf = DBConfig.getInstance();
        String defaultDir = conf.getString("EXPORTDIR");
        if (defaultDir == null || defaultDir.equals(""))
            defaultDir = System.getProperty("user.home");
        defaultDir += File.separator;

        return defaultDir;
    }

    public void setFileName(String name) {
        _fileName.setText(name);
    }

    public String getFileName() {
        return _fileName.getText();
    }

    public void setComponentsEnabled(boolean enable) {
        _browse.setEnabled(enable);
        _fileName.setEnabled(enable);
    }

    /**
     * Stays null until an approved prompt with the accessory enabled.
     */
    public String getEncoding() {
        return _encoding;
    }
    
    public void setSelectionMode(int selectionMode) {
        _selectionMode = selectionMode;
    }


    /**
     * Wired to the browse button in the constructor.
     */
    public void actionPerformed(ActionEvent e) {
        prompt();
    }
}
