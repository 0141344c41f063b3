/*
 * Compares an SVN-versioned design file in the working copy against another revision, either as a
 * text diff or as XML metadata objects. Subclasses supply the other side through getLeftText and
 * getLeftTextTitle, and the working file is always the right side, titled CURRENT_REVISION.
 * doitImpl reads the selected tree node from the change list window and calls compare, which
 * chooses compareAsText or compareAsObject according to isCompareAsText. After a save or merge,
 * resolveConflict updates the file, marks it resolved and removes it from the incoming change
 * list. Subclasses can override resolveConflict to skip that step.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands.compare;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.DataModelerVersionOperationPanel;
import oracle.dbtools.crest.fcp.vcs.StorableObjectStatus;
import oracle.dbtools.crest.fcp.vcs.VCSTextCompareFrame;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.swingui.compare.xmlmeta.XMLMetadataComparator;
import oracle.ide.Ide;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdevimpl.vcs.svn.op.AbstractSVNOperation;

public abstract class SVNAbstractCompareCommand extends AbstractSVNOperation
{

    protected static final String CURRENT_REVISION = Messages.getString("SVNAbstractCompareCommand.CurrentRevision"); //$NON-NLS-1$
    protected static final String HEAD_REVISION = Messages.getString("SVNAbstractCompareCommand.HeadRevision"); //$NON-NLS-1$
    protected static final String LAST_LOCAL_REVISION = Messages.getString("SVNAbstractCompareCommand.LastLocalRevision"); //$NON-NLS-1$
    /**
     * One helper instance, fetched when the class loads, shared by every compare command and its
     * subclasses.
     */
    protected static final SVNClientHelper svnClientHelper = SVNClientHelper.getInstance();


    protected SVNAbstractCompareCommand(String cmdid)
    {
        super(cmdid);
    }
    


    /**
     * Returns the content to compare against. A null result means there is nothing to show: both
     * compare paths then close the working-file stream and open no window.
     */
    protected abstract InputStream getLeftText(File file) throws FileNotFoundException;
    protected abstract String getLeftTextTitle();
    
    /**
     * The default of false routes compare to the XML object comparator. Only a subclass that
     * returns true gets the text diff frame.
     */
    protected boolean isCompareAsText(){
        return false;
    }
    /**
     * getLeftText runs first, so it can throw before the working file is opened. The working-file
     * stream is opened before the null check, so it is closed again when there is no left text.
     * Returns null in that case, and compareAsObject treats null as nothing to show.
     */
    public XMLMetadataComparator getComparator(final VersioningTreeNode node) throws FileNotFoundException{
        File file = node.getFilePath();
        InputStream leftText = getLeftText(file);
        FileInputStream rightText = new FileInputStream(file);
        XMLMetadataComparator xmlMetadataComparator = null;
        if (leftText != null) {
            StorableObjectStatus storableObjectStatus = node.getStorableObjectStatus();
            Design design = storableObjectStatus.getDesign();
            String designPartName = storableObjectStatus.getStorableObjectID();
            // The design part is looked up in the node's design by the storable object's ID.
            StorageDesign designPart = SVNClientHelper.getInstance().findStorageDesign(design, designPartName);
            xmlMetadataComparator = new XMLMetadataComparator(storableObjectStatus.getDesign(), designPart, leftText, getLeftTextTitle(), rightText,
            CURRENT_REVISION, true);    
        } else {
            // The right stream is never handed to a comparator here, so it is closed at once.
            try {
                rightText.close();
            } catch (IOException e) {
                // nothing to do, the stream is not used
            }
        }
        return xmlMetadataComparator;
    }
    @Override
    public boolean isAvailable()
    {
        boolean res = false;
        // The selection is inspected only when the helper allows SVN actions for this context;
        // otherwise the command stays unavailable.
        boolean vcsActionsEnabled = svnClientHelper.actionsEnabled(this.context, true, false, false, false);
        
        if (vcsActionsEnabled) {
            // The casts assume that the view is an SVNChangeListWindow whose context change list
            // is a DataModelerChangeList. Any other view throws ClassCastException.
            final SVNChangeListWindow changesView = (SVNChangeListWindow) this.context.getView();
            DataModelerChangeList contextChangeList = (DataModelerChangeList) changesView.getContextChangeList();
            DataModelerVersionOperationPanel panel = contextChangeList.getPanel();
            final VersioningTreeNode selectedNode = (VersioningTreeNode) panel.getTree().getLastSelectedPathComponent();
            
            StorableObjectStatus storableObjectStatus = selectedNode.getStorableObjectStatus();
            // A node with no storable status leaves the command disabled.
            if (storableObjectStatus != null) {
                String objectStatus = storableObjectStatus.getShortStatus();
                // "M" = modified, "C" = conflicted
                if ("M".equals(objectStatus) || "C".equals(objectStatus)) {
                    res = true;
                }
            }
        }
        
        return res;
    }

    @Override
    protected int doitImpl(VCSProfile profile) throws Exception 
    {
        // The same view, change list and tree lookup as isAvailable, so it acts on the node that
        // enabled the command.
        final SVNChangeListWindow changesView = (SVNChangeListWindow)context.getView();
        DataModelerChangeList contextChangeList = (DataModelerChangeList) changesView.getContextChangeList();
        DataModelerVersionOperationPanel panel = contextChangeList.getPanel();
        final VersioningTreeNode selectedNode = (VersioningTreeNode) panel.getTree().getLastSelectedPathComponent();
        
        compare(selectedNode);
        // Returns 1 whatever the compare did, including when no window was shown.
        return 1;
    }

    protected void compare(final VersioningTreeNode selectedNode) throws FileNotFoundException
    {
    	
        if(isCompareAsText()){
            compareAsText(selectedNode);
        }
        else{
            compareAsObject(selectedNode);
        }
    }
    protected void compareAsText(final VersioningTreeNode selectedNode) throws FileNotFoundException
    {
        final File file = selectedNode.getFilePath();
        InputStream leftText = getLeftText(file);
        FileInputStream rightText = new FileInputStream(file);
        
        if (leftText != null) {
        	
            // Saving runs beforeSave, then the save, then afterSave. The conflict is resolved
            // first, and afterSave reloads the storable object from the saved file into its design
            // part.
            VCSTextCompareFrame compareFrame = new VCSTextCompareFrame(Ide.getMainWindow(), file, leftText, getLeftTextTitle(), rightText,
            CURRENT_REVISION, true, false) {
                @Override
                public void beforeSave() {
                	resolveConflict(file);
                }
							
                @Override
                public void afterSave() {
                    StorableObjectStatus storableObjectStatus = selectedNode.getStorableObjectStatus();
                    svnClientHelper.reloadStorableObject(storableObjectStatus.getStorableObject(), file, storableObjectStatus.getDesignPart());
                }
            };
            // Blocks until the user closes the frame.
            compareFrame.showModal();
        } else {
            try {
                rightText.close();
            } catch (IOException e) {
                // nothing to do, the stream is not used
            }
        }
    }

    protected void compareAsObject(final VersioningTreeNode selectedNode) throws FileNotFoundException{
        final File file = selectedNode.getFilePath();
        StorableObjectStatus storableObjectStatus = selectedNode.getStorableObjectStatus();
        XMLMetadataComparator xmlMetadataComparator = getComparator(selectedNode);
        Map properties = null;
        if(xmlMetadataComparator != null){
             // A null result from the modal comparator skips the merge.
             properties = xmlMetadataComparator.showModal();
            
            if (properties != null) {
                // The file is updated and resolved first, then the chosen properties are merged
                // into it, then the outgoing list is refreshed to show the result.
                resolveConflict(file);
                svnClientHelper.merge(storableObjectStatus, file, properties);
                SVNChangeListWindow.getSVNOutgoingChangesChangeList().refresh();
            }
        }
    }

    protected void resolveConflict(final File file) {
        // Runs an update on a one-element file array, then marks the file resolved, then removes
        // it from the incoming list.
        svnClientHelper.doUpdate(new File[]{file}, true);
        svnClientHelper.doResolved(file);
        updateChangeLists(file);
    }

/**
     * Update change lists.
     * 
     * @param file
     */
    private void updateChangeLists(File file) {
        // Removes the first status whose file path equals file from the incoming panel's list and
        // pushes the shortened list back with update. The break directly after remove matters:
        // continuing a for-each loop over a fail-fast list such as ArrayList after removing an
        // element throws ConcurrentModificationException.
        DataModelerVersionOperationPanel panel = SVNChangeListWindow.getSVNIncomingChangesChangeList().getPanel();
        List<StorableObjectStatus> statuses = panel.getStatuses();
        for (StorableObjectStatus storableObjectStatus : statuses) {
            if (storableObjectStatus.getFilePath().equals(file)) {
                statuses.remove(storableObjectStatus);
                panel.update(statuses);
                break;
            }
        }
    }  
}
