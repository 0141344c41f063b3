/*
 * Builds a two-part dialog body for viewing and replacing a large cell value held in an
 * ExtendedType. A subclass lays it out from createGUI, usually through createDefaultGUI: a saved
 * part with a property table from getTableData, a Save button and image or text toggles, above a
 * local part with a Load button and its own toggles. showDialog wraps the panel in an OK and
 * Cancel dialog and calls reload first; every toggle click then re-reads the saved value's char
 * stream and the load URL and redraws both views through showViews.
 */
package oracle.dbtools.raptor.controls.celleditor.popups;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.table.DefaultTableModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.dbtools.raptor.extendedtype.ExtendedType;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.javatools.controls.HyperlinkButton;

/**
 * Base of the popup cell editors for large cell values. The upper part shows the saved value (its
 * properties, and its content as image or text) and saves it to a file; the lower part loads new
 * content from a file and shows it the same way.
 */
public abstract class ExtendedTypeEditPanel extends AbstractPopupCellEditor {
    /**
     * May be null; saveToDisk then writes nothing and showViews shows neither part's content.
     */
    protected ExtendedType    extendedType;
    /**
     * Set by save just before saveToDisk, which clears it after the write; a failed write throws
     * before clearing it.
     */
    protected URL             saveToURL;
    /**
     * Replaced by each showDialog call.
     */
    protected JEWTDialog      _dialog;
    protected JButton         loadButton          = new JButton("Load...");
    protected JButton         saveButton          = new JButton("Save...");
    protected JToggleButton   savedViewAsImageBtn = new JToggleButton("Image");
    protected JToggleButton   savedViewAsTextBtn  = new JToggleButton("Text");
    protected JToggleButton   localViewAsImageBtn = new JToggleButton("Image");
    protected JToggleButton   localViewAsTextBtn  = new JToggleButton("Text");
    protected HyperlinkButton extEditorButton     = new HyperlinkButton();
    protected HeaderPanel     savedInfoHeaderPanel = new HeaderPanel("Saved Data");
    protected HeaderPanel     localInfoHeaderPanel = new HeaderPanel("Local Data");
    private DefaultTableModel _tableModel = new DefaultTableModel(new Object[]{"Property", "Value"}, 0);
    private JPanel            _savedView  = new JPanel(new BorderLayout());
    private JPanel            _localView  = new JPanel(new BorderLayout());
    private boolean           _fileEdited;

    /** A titled part of the panel whose header holds the part's buttons. */
    protected static class HeaderPanel extends JPanel {
        private final Header _header;

        public HeaderPanel(String title) {
            super(new BorderLayout());
            _header = new Header(title);
            add(_header, BorderLayout.NORTH);
        }

        public Header getHeader() {
            return _header;
        }
    }

    /** The header line of a HeaderPanel: its title, then its action controls. */
    protected static class Header extends JPanel {
        public Header(String title) {
            super(new FlowLayout(FlowLayout.LEFT));
            add(new JLabel(title));
        }

        public void addActionControl(JComponent control) {
            add(control);
        }
    }

    public ExtendedTypeEditPanel(ExtendedType extendedType) {
        setLayout(new BorderLayout());
        this.extendedType = extendedType;
        createGUI();
    }

    /**
     * Runs from the constructor, before a subclass's own field initializers, so it must not rely
     * on fields the subclass declares.
     */
    protected abstract void createGUI();

    /** @return the rows (property, value) of the saved value's property table */
    protected abstract String[][] getTableData();

    /** Lets the user choose the file the new content comes from. */
    protected abstract void load();

    /**
     * Each part's two toggles share a ButtonGroup, so at most one view per part is selected; none
     * starts selected, so both views stay empty until the user picks one.
     */
    protected void createDefaultGUI() {
        ButtonGroup saved = new ButtonGroup();
        saved.add(savedViewAsImageBtn);
        saved.add(savedViewAsTextBtn);
        ButtonGroup local = new ButtonGroup();
        local.add(localViewAsImageBtn);
        local.add(localViewAsTextBtn);
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
        loadButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                load();
            }
        });
        ActionListener viewer = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showViews();
            }
        };
        // One shared listener, so any toggle change redraws both parts, not just the one clicked.
        for(JToggleButton b : new JToggleButton[]{savedViewAsImageBtn, savedViewAsTextBtn, localViewAsImageBtn, localViewAsTextBtn}) {
            b.addActionListener(viewer);
        }
        addSavedInfoHeaderComps();
        // The two-row grid gives the property table and the content view equal halves of the saved
        // part.
        JPanel savedBody = new JPanel(new GridLayout(2, 1));
        savedBody.add(new JScrollPane(new JTable(_tableModel)));
        savedBody.add(_savedView);
        savedInfoHeaderPanel.add(savedBody, BorderLayout.CENTER);
        localInfoHeaderPanel.getHeader().addActionControl(loadButton);
        localInfoHeaderPanel.getHeader().addActionControl(localViewAsImageBtn);
        localInfoHeaderPanel.getHeader().addActionControl(localViewAsTextBtn);
        localInfoHeaderPanel.add(_localView, BorderLayout.CENTER);
        JPanel parts = new JPanel(new GridLayout(2, 1));
        parts.add(savedInfoHeaderPanel);
        parts.add(localInfoHeaderPanel);
        add(parts, BorderLayout.CENTER);
        // A subclass's panel goes below both parts; the default null adds nothing there.
        JPanel buttons = getButtonPanel();
        if(buttons != null) {
            add(buttons, BorderLayout.SOUTH);
        }
    }

    protected void addSavedInfoHeaderComps() {
        savedInfoHeaderPanel.getHeader().addActionControl(saveButton);
        savedInfoHeaderPanel.getHeader().addActionControl(savedViewAsImageBtn);
        savedInfoHeaderPanel.getHeader().addActionControl(savedViewAsTextBtn);
    }

    protected JPanel getButtonPanel() {
        return null;
    }

    /** Shows the current value: its properties and its views. */
    protected void reload() {
        // Clearing the rows first keeps a repeated reload from stacking duplicate property rows.
        _tableModel.setRowCount(0);
        for(String[] row : getTableData()) {
            _tableModel.addRow(row);
        }
        showViews();
    }

    /** @return the name proposed for the file the value is saved to */
    protected String getFileName() {
        return "blob.bin";
    }

    protected void save() {
        URLChooser urlChooser = DialogUtil.newURLChooser();
        urlChooser.setSelectionMode(0);
        // Proposes the name from getFileName in the user's home folder, blob.bin there by default.
        urlChooser.setSelectedURL(oracle.ide.net.URLFactory.newFileURL(new File(System.getProperty("user.home"), getFileName())));
        if(urlChooser.showSaveDialog(this) == 0) {
            saveToURL = urlChooser.getSelectedURL();
            saveToDisk();
        }
    }

    /** Writes the saved value's content to the chosen save file, once. */
    protected void saveToDisk() {
        // With nothing to write or nowhere to write it, returns quietly and keeps saveToURL.
        if(saveToURL == null || extendedType == null) {
            return;
        }
        try {
            InputStream in = extendedType.getCharStream();
            // A null stream creates no file, yet saveToURL is still cleared below.
            if(in != null) {
                // The URL's path and query, as getFile returns them, name the file; an existing
                // file there is overwritten.
                OutputStream out = new FileOutputStream(new File(saveToURL.getFile()));
                try {
                    // The whole value is read into memory before writing, and readAll closes the
                    // input stream.
                    out.write(readAll(in));
                } finally {
                    out.close();
                }
            }
        } catch(Exception e) {
            // A read or write failure reaches the Save button's listener as an unchecked
            // exception, and saveToURL stays set.
            throw new IllegalStateException(e);
        }
        saveToURL = null;
    }

    public boolean isFileEdited() {
        return _fileEdited;
    }

    public void setFileEdited(boolean fileEdited) {
        _fileEdited = fileEdited;
    }

    /**
     * Opens this panel in a dialog.
     * @return whether the user confirmed it
     */
    public boolean showDialog(Component parent, String title) {
        // Each call builds a new dialog around this same panel.
        _dialog = new JEWTDialog(parent, this, title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
        _dialog.setSize(600, 560);
        // Filling the table and views before the dialog runs makes them show the current value on
        // opening.
        reload();
        return _dialog.runDialog();
    }

    private void showViews() {
        byte[] saved = null;
        byte[] local = null;
        // each part is read on its own, the saved value only while its views are enabled
        try {
            // Reading the saved value depends on the saved Text toggle being enabled, even when
            // the Image toggle is the one selected, and on one of the two being selected.
            if(extendedType != null && savedViewAsTextBtn.isEnabled()
               && (savedViewAsImageBtn.isSelected() || savedViewAsTextBtn.isSelected())) {
                InputStream in = extendedType.getCharStream();
                saved = in == null ? null : readAll(in);
            }
        } catch(Exception e) {
            // A failed read shows an empty view rather than an error.
            saved = null;
        }
        try {
            URL url = extendedType == null ? null : extendedType.getLoadFromURL();
            // While getLoadFromURL returns null, the local part stays empty.
            if(url != null && (localViewAsImageBtn.isSelected() || localViewAsTextBtn.isSelected())) {
                local = readAll(url.openStream());
            }
        } catch(Exception e) {
            // As above, a failed read of the loaded file leaves the local view empty.
            local = null;
        }
        // A view shows an image when its Image toggle is selected, else text; with neither
        // selected its data is null and the view is only cleared.
        show(_savedView, saved, savedViewAsImageBtn.isSelected());
        show(_localView, local, localViewAsImageBtn.isSelected());
    }

    private static void show(JPanel view, byte[] data, boolean asImage) {
        view.removeAll();
        if(data != null) {
            if(asImage) {
                // ImageIcon decodes the bytes itself; bytes in a format it cannot read give an
                // empty label rather than an exception.
                view.add(new JScrollPane(new JLabel(new ImageIcon(data))), BorderLayout.CENTER);
            } else {
                // The bytes are decoded with the platform's default charset, so bytes that are not
                // valid text show as replacement characters.
                JTextArea text = new JTextArea(new String(data));
                text.setEditable(false);
                view.add(new JScrollPane(text), BorderLayout.CENTER);
            }
        }
        // Children were swapped after layout, so revalidate recomputes the layout and repaint
        // redraws the panel.
        view.revalidate();
        view.repaint();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream and never 0 for a non-empty buffer, so this
            // loop ends exactly at the end of the stream.
            for(int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            // The stream is closed even when reading fails, so callers must not use it afterwards.
            in.close();
        }
    }
}
