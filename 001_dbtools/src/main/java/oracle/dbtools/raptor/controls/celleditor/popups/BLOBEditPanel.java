/*
 * Edits a BLOB cell value in a popup, building on ExtendedTypeEditPanel. setValue wraps the
 * incoming value in a BLOBType or a GenericBlobType, and reload clears pending load and save URLs
 * and enables buttons according to whether data is present. load lets the user pick a local file
 * whose URL becomes the pending new content. processExtendedType and getValue then decide what is
 * handed back to the grid. The external editor button runs an ExternalBlobEditor task; when it
 * finishes, it records whether the file was modified and may replace the extended type.
 */
package oracle.dbtools.raptor.controls.celleditor.popups;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Blob;

import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.dbtools.raptor.Messages;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskAdapter;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskEvent;
import oracle.dbtools.raptor.extendedtype.BLOBType;
import oracle.dbtools.raptor.extendedtype.ExtendedType;
import oracle.dbtools.raptor.extendedtype.GenericBlobType;
import oracle.dbtools.raptor.mimeeditor.ExternalBlobEditor;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;
import oracle.javatools.controls.HyperlinkButton;
import oracle.sql.BLOB;

public class BLOBEditPanel extends ExtendedTypeEditPanel {
    protected URL                                       loadFromURL = null;
    /**
     * Static, so every panel instance shares the last chosen load URL as the starting point of its
     * next load.
     */
    protected static URL                                _lastLoadUrl;
    protected        GenericBlobType blobType;
    protected static boolean         showImage   = false;

    /**
     * The cast needs a GenericBlobType; any other ExtendedType throws ClassCastException here.
     */
    public BLOBEditPanel(ExtendedType extendedType) {
        super(extendedType);
        blobType = (GenericBlobType)extendedType;
        // Disable the load button for non-Oracle BLOB data
        if(!(blobType instanceof BLOBType)) {
            loadButton.setEnabled(false);
        }
    }

    /**
     * blobType stays null until setValue assigns it, so load and processExtendedType skip their
     * blobType updates.
     */
    public BLOBEditPanel() {
        super(new GenericBlobType());
    }

    protected void createGUI() {
        createDefaultGUI();
    }

    protected void addSavedInfoHeaderComps() {
        savedInfoHeaderPanel.getHeader().addActionControl(getExtEditorButton());
        super.addSavedInfoHeaderComps();
    }

    /**
     * Each property is read in its own try block, so one failure leaves only that cell empty and
     * the table is still returned. An Oracle BLOBType gets four rows; any other blob gets only the
     * length row.
     */
    protected String[][] getTableData() {
        GenericBlobType gblobType = (GenericBlobType)extendedType;
        String length = "";
        String isTemp = "";
        String isEmpty = "";
        String isOpen = "";
        try {
            length = Long.toString(gblobType.length());
        } catch(Exception e) {
            // Leave the length empty
        }

        // Extra details for Oracle BLOB data
        if(gblobType instanceof BLOBType){
            BLOBType blobType = (BLOBType)gblobType;
            
            try {
                isTemp = Boolean.toString(blobType.isTemporary());
            } catch(Exception e) {
                // Do nothing
            }
            
            try {
                isEmpty = Boolean.toString(blobType.isEmptyLob());
            } catch(Exception e){
                // Do nothing
            }
            
            try {
                isOpen = Boolean.toString(blobType.isOpen());
            } catch(Exception e){
                // Do nothing
            }
            return 
            new String[][]{{Messages.getString("BLOBEditPanel.4"), length}, {Messages.getString("BLOBEditPanel.5"), 
                                                                             isEmpty}, {Messages.getString("BLOBEditPanel.6"), 
                                                                                        isTemp}, {Messages.getString("BLOBEditPanel.7"), 
                                                                                                  isOpen}};
        }

        // Otherwise return basic blob data ( Eg. data from jdbc blob)
        return  new String[][]{{Messages.getString("BLOBEditPanel.8"), length}};
    }

    protected void load() {
        URLChooser urlChooser = DialogUtil.newURLChooser();
        urlChooser.setDefaultTitle(Messages.getString("BLOBEditPanel.9"));
        urlChooser.setSelectionMode(0);
        urlChooser.setSelectionScope(0);
        urlChooser.clearChooseableURLFilters();

        /* Pick the default to our last selection */
        if(_lastLoadUrl == null) {
            String home = System.getProperty("user.home");
            urlChooser.setSelectedURL(URLFactory.newFileURL(new File(home)));
        } else {
            urlChooser.setSelectedURL(_lastLoadUrl);
        }

        // When the start is a directory, getFileName is appended so a suggested file is
        // preselected. A malformed result keeps the directory.
        if(new File(urlChooser.getSelectedURL().getFile()).isDirectory()) {
            try {
                urlChooser.setSelectedURL(new URL(urlChooser.getSelectedURL() + File.separator + getFileName()));
            } catch(MalformedURLException eMURL) {
                // Ignore
            }
        }

        if(urlChooser.showOpenDialog(this) == 0) {
            // On the approved branch, the NULL mark is cleared and the URL is recorded on the
            // panel and on the blob type. It is also remembered for the next load before the
            // dialog closes.
            if(extendedType != null) {
                extendedType.setNULL(false);
            }
            loadFromURL = urlChooser.getSelectedURL();
            if(blobType != null) {
                blobType.setLoadFromURL(loadFromURL);
            }
            _lastLoadUrl = loadFromURL;
            if(_dialog != null) {
                _dialog.closeDialog(false);
            }
        }
    }

    public URL getLoadFromURL() {
        return loadFromURL;
    }

    /**
     * saveToDisk runs before deciding. The result is true when a pending load URL exists and
     * blobType is set, or when the type is marked NULL or already carries a load URL. A pending
     * URL with a null blobType gives false.
     */
    public boolean processExtendedType() {
        saveToDisk();
        URL url = getLoadFromURL();
        if(url != null) {
            if(blobType != null) {
                blobType.setLoadFromURL(url);
                return true;
            }
        } else if(extendedType != null && (extendedType.isSetNULL() || extendedType.getLoadFromURL() != null)) {
            return true;
        }
        return false;
    }

    public JComponent getDefaultComponent() {
        return this;
    }

    public String getHelpTopicId() {
        return "f1_BLOBpopupeditor_html";
    }

    /**
     * Checked in this order. NULL gives null. A pending change gives blobType. An external edit
     * gives the edited type. Anything else gives the original blob, or null when there is none.
     */
    public Object getValue() {
        if(extendedType != null && extendedType.isSetNULL()) {
            return null;
        } else if(processExtendedType()) {
            return blobType;
        } else {
            if(isFileEdited()) {
                // Edited externally; return the current extended type
                return extendedType;
            }
            return extendedType instanceof GenericBlobType ? ((GenericBlobType)extendedType).getOrigBlob() : null;
        }
    }

    /**
     * A String gives a BLOBType with no underlying BLOB. BLOB is tested before the broader Blob
     * interface, so Oracle values get the BLOBType wrapper. Null or any other type leaves both
     * extendedType and blobType null.
     */
    public void setValue(Object value) {
        if(value instanceof String) {
            extendedType = new BLOBType((BLOB)null);
        } else if(value instanceof BLOBType) {
            extendedType = (BLOBType)value;
        } else if(value instanceof BLOB) {
            extendedType = new BLOBType((BLOB)value);
        } else if(value instanceof Blob) {
            extendedType = new GenericBlobType((Blob)value);
        } else {
            extendedType = null;
        }
        blobType = (GenericBlobType)extendedType;
        reload();
    }

    protected void reload() {
        // Clearing pending URLs stops a new value from inheriting a load or save chosen for the
        // previous one.
        loadFromURL = null;
        saveToURL = null;

        // Disable the Save button if the blob is empty
        boolean isEmpty = false;
        if(extendedType instanceof BLOBType) {
            // Example: setValue with a String yields a BLOBType whose original blob is null, so
            // the save, saved-view and external editor buttons are disabled.
            if(((BLOBType)extendedType).getOrigBlob() == null) {
                isEmpty = true;
            }
        } else if(extendedType instanceof BLOB) {
            if(((BLOBType)extendedType).getOrigBlob() == null) {
                isEmpty = true;
            }
        } else if(extendedType instanceof Blob) {
            if(((GenericBlobType)extendedType).getOrigBlob() == null) {
                isEmpty = true;
            }
        }

        if(isEmpty) {
            saveButton.setEnabled(false);
            savedViewAsImageBtn.setEnabled(false);
            savedViewAsTextBtn.setEnabled(false);
            extEditorButton.setEnabled(false);
        } else {
            saveButton.setEnabled(true);
            savedViewAsImageBtn.setEnabled(true);
            savedViewAsTextBtn.setEnabled(true);
            extEditorButton.setEnabled(true);
        }
        // We enable/disable the local image/text toggles based on the presence of Local BLOB reference/data
        // represented by the LoadFromURL
        if(extendedType == null || extendedType.getLoadFromURL() != null) {
            localViewAsImageBtn.setEnabled(true);
            localViewAsTextBtn.setEnabled(true);
        } else {
            localViewAsImageBtn.setEnabled(false);
            localViewAsTextBtn.setEnabled(false);
        } 
        // The superclass reload runs only after the button states are set.
        super.reload();
    }


    protected HyperlinkButton getExtEditorButton() {
        ResourceUtils.resButton(extEditorButton, Messages.getString("ExtendedTypeEditPanel.19")); 
        // Each call registers another listener; here the method is called from
        // addSavedInfoHeaderComps.
        extEditorButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        externalEditor();
                    }
                });
        return extEditorButton;
    }
    
    protected JPanel getButtonPanel() {
        // Do nothing
        return null;
    }
    
    protected void externalEditor(){
        // Does nothing without a value. The task callback runs when the external editor finishes:
        // it sets the edited flag from isFileModified and adopts any returned type, which getValue
        // then returns through isFileEdited. blobType keeps the earlier instance.
        if(extendedType != null) {
            final ExternalBlobEditor blobReader = new ExternalBlobEditor();
            RaptorTaskAdapter currentTask = new RaptorTaskAdapter(){
                
                public void taskFinished(RaptorTaskEvent e) {
                    if(blobReader.isFileModified()){
                        setFileEdited(true);
                    } else {
                        setFileEdited(false);
                    }
                    ExtendedType retType = blobReader.getExtendedType();
                    if(retType != null) {
                        // Keep the instance produced by the external editor
                        extendedType = retType;
                    }
                }
            };
            
            blobReader.startExternalBlobEditor(extendedType, currentTask);
        }
    } 
}
