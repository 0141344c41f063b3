/*
 * Wraps the IDE's Subversion client adapter so the versioning layer can query and change working
 * copies of design files. Most doX methods bracket the client call with beginOperation and
 * endOperation, catch SVNClientException, send it to logException and return a fallback such as
 * null, 0, false or an empty list. getStatuses reads status for the design folder and, when it
 * lies outside it, the system types folder. convertToStorableObjectStatuses then turns each status
 * into a StorableObjectStatus using the "dm:properties" value, which readProperties caches per URL
 * in svnPropertiesCache, and records each object's SVNObjectHelper in the static svnOHMap. The
 * class is used as a lazily created shared instance through getInstance.
 */
package oracle.dbtools.crest.fcp.vcs.svn;

import java.awt.Component;
import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.tree.TreeNode;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.fcp.vcs.DisplayableLocatableNode;
import oracle.dbtools.crest.fcp.vcs.StorableObjectStatus;
import oracle.dbtools.crest.fcp.vcs.VCSClientHelper;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.metadata.XMLTransformationManager;
import oracle.dbtools.crest.util.FileUtils;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.crest.util.string.StringUtilities;
import oracle.ide.model.Displayable;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.DisplayableCellRenderer;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;
import oracle.jdevimpl.vcs.svn.SVNExceptionHandler;
import oracle.jdevimpl.vcs.svn.SVNExceptionWrapper;
import oracle.jdevimpl.vcs.svn.SVNOperationLogger;
import oracle.jdevimpl.vcs.svn.SVNURLInfoCache;
import oracle.jdevimpl.vcs.svn.model.SVNRepositoryInfo;
import oracle.jdevimpl.vcs.svn.op.ui.SVNVersionOperationPanel;
import oracle.jdevimpl.vcs.svn.util.CheckboxProperty;
import oracle.jdevimpl.vcs.svn.util.SVNUtil;
import oracle.jdevimpl.vcs.vop.ClientDisplayProperty;

import org.apache.subversion.javahl.ClientException;
import org.tigris.subversion.svnclientadapter.ISVNClientAdapter;
import org.tigris.subversion.svnclientadapter.ISVNInfo;
import org.tigris.subversion.svnclientadapter.ISVNLogMessage;
import org.tigris.subversion.svnclientadapter.ISVNProperty;
import org.tigris.subversion.svnclientadapter.ISVNStatus;
import org.tigris.subversion.svnclientadapter.SVNClientException;
import org.tigris.subversion.svnclientadapter.SVNInfoUnversioned;
import org.tigris.subversion.svnclientadapter.SVNRevision;
import org.tigris.subversion.svnclientadapter.SVNStatusKind;
import org.tigris.subversion.svnclientadapter.SVNUrl;

/**
 * Responsibilities:
 * <ul>
 * <li> convert ClientException to exception dialog and status messages
 * <li> granulate local and remote states
 */
public class SVNClientHelper extends VCSClientHelper<ISVNLogMessage, SVNRevision, ISVNStatus, SVNUrl, ISVNInfo> {

    /**
     * Filled by convertToStorableObjectStatuses, where a later entry with an equal key replaces
     * the earlier one. The key is the property ID, or parentID + "_" + propID for relational proxy
     * classes that have a non-empty parent ID.
     */
    public static final Map<String, SVNObjectHelper> svnOHMap = new HashMap<String, SVNObjectHelper>();

    private final static Logger LOGGER = new Logger(SVNClientHelper.class);

    /**
     * Sorts the list that convertToStorableObjectStatuses returns.
     */
    private final static PathComparator PATH_COMPARATOR = new PathComparator();

    /**
     * Set on the first getInstance call and reused after that.
     */
    protected static SVNClientHelper instance;

    /**
     * Stays null if the adapter lookup in the constructor throws.
     */
    protected ISVNClientAdapter client;

    /**
     * Shows the error dialog for failures that logException does not filter out.
     */
    protected SVNExceptionHandler svnExceptionHandler = new SVNExceptionHandler();

    /**
     * Brackets client calls so the IDE's operation log knows which repository each call targets.
     */
    protected SVNOperationLogger svnOperationLogger = SVNOperationLogger.getInstance();

    /**
     * Holds "dm:properties" values by repository URL, as stored by readProperties. A null or empty
     * value may be stored, but only a non-empty cached value is returned from the cache.
     */
    protected Map<SVNUrl, String > svnPropertiesCache = new HashMap<SVNUrl, String>();

    protected SVNClientHelper() {
        try {
            this.client = SVNUtil.getIDEClientAdapter();
        } catch (SVNClientException sce) {
            // A failed adapter lookup is only logged, so the instance is still created.
            logException(sce);
        }
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SVNClientHelper getInstance() {
        if (instance == null) {
            instance = new SVNClientHelper();
        }
        return instance;
    }

    @Override
    public boolean isVersioned(File file) {
        try {
            ISVNInfo info = client.getInfoFromWorkingCopy(file);
            // An unversioned path yields SVNInfoUnversioned rather than an exception. An exception
            // also counts as not versioned.
            return !(info instanceof SVNInfoUnversioned);
        } catch (SVNClientException sce) {
        }
        return false;
    }

    @Override
    public long getRevision(File file) {
        try {
            ISVNInfo info = client.getInfoFromWorkingCopy(file);            
            // an item scheduled for add has no revision: it is not in the repository yet
            return info.getRevision() == null ? 0 : info.getRevision().getNumber();
        } catch (SVNClientException sce) {
        }
        // A failure gives 0, the same value as an item scheduled for add.
        return 0;
    }

    @Override
    public ISVNInfo doInfo(File file) {
        try {
            // Reads working-copy info only, without calling beginOperation, because no repository
            // access is logged here. On failure the error is logged and null is returned.
            ISVNInfo info = client.getInfoFromWorkingCopy(file);            
            return info;
        } catch (SVNClientException sce) {
            logException("doInfo", sce);
            return null;
        }
    }

    @Override
    protected void doAdd(File file, boolean recurse) {
        try {
            // The recurse flag only applies to directories; addFile takes no such flag.
            if (file.isDirectory()) {
                client.addDirectory(file, recurse);
            } else {
                client.addFile(file);
            }
        } catch (SVNClientException sce) {
            logException("doAdd", sce);
        }
    }

    @Override
    public void doRemove(File[] files) {
        try {
            // The second argument is passed as true, the client's force flag, for every file in
            // the array.
            client.remove(files, true);
        } catch (SVNClientException sce) {
            logException("doRemove", sce);
        }
    }

    @Override
    public boolean isDeleted(File file) {
        // Only the first entry is checked. An empty list, which comes from an unversioned path or
        // a failed status call, counts as not deleted.
        List<ISVNStatus> statuses = doStatus(file, false);
        return statuses.isEmpty() ? false : statuses.get(0).getTextStatus() == SVNStatusKind.DELETED;
    }

    @Override
    public List<ISVNStatus> doStatus(File file, boolean update) {
        try {
            // Unversioned paths return an empty list without calling the client or the operation
            // logger.
            if (isVersioned(file)) {
                try {
                    beginOperation(null, file, "doStatus");
                    // Asks for recursive status without listing every unchanged item, and contacts
                    // the server only when update is true. The list from Arrays.asList has a fixed
                    // size, so callers cannot add to it.
                    return Arrays.asList(client.getStatus(file, true, false, update));
                } finally {
                    // This finally sits inside the isVersioned branch, so endOperation runs only
                    // when beginOperation has run.
                    endOperation();
                }
            }
        } catch (SVNClientException sce) {
            logException("doStatus", sce);
        }
        return new ArrayList<ISVNStatus>();
    }

    @Override
    public void doUpdate(File[] files, boolean recurse) {
        try {
            // The first file is used only to find the repository for the operation logger. All
            // files are updated to HEAD.
            beginOperation(null, files[0], "doUpdate");
            client.update(files, SVNRevision.HEAD, recurse, true);
        } catch (SVNClientException sce) {
            logException("doUpdate", sce);
        } finally {
            // beginOperation catches its own errors, so this endOperation is reached whether the
            // update succeeds or fails.
            endOperation();
        }
    }

    @Override
    public void doCommit(File[] files, String message, boolean recurse, boolean keepLocksAfterCommit) {
        try {
            // As in doUpdate, the first file picks the repository that is logged. The commit
            // itself covers every file.
            beginOperation(null, files[0], "doCommit");
            client.commit(files, message, recurse, keepLocksAfterCommit);
        } catch (SVNClientException sce) {
            logException("doCommit", sce);
        } finally {
            endOperation();
        }
    }

    @Override
    public void doRevert(File[] files, boolean recurse) {
        try {
            beginOperation(null, files[0], "doRevert");
            // Files are reverted one at a time. An exception stops the loop, so later files stay
            // unreverted and only the failure is logged.
            for (File file : files) {
                client.revert(file, recurse);
            }
        } catch (SVNClientException sce) {
            logException("doRevert", sce);
        } finally {
            endOperation();
        }
    }

    @Override
    public void doCleanup(File file) {
        try {
            beginOperation(null, file, "doCleanup");
            client.cleanup(file);
        } catch (SVNClientException sce) {
            logException("doCleanup", sce);
        } finally {
            endOperation();
        }
    }

    @Override
    public InputStream doGetRevision(SVNUrl url, SVNRevision revision) {
        try {
            beginOperation(url, null, "doGetRevision");
            // The open stream goes to the caller, who must close it. endOperation runs before the
            // caller reads from the stream.
            return client.getContent(url, revision);
        } catch (SVNClientException sce) {
            logException("doGetRevision", sce);
        } finally {
            endOperation();
        }
        // Reached only after a logged failure.
        return null;
    }

    @Override
    public InputStream doGetRevision(File file, SVNRevision revision) {
        try {
            beginOperation(null, file, "doGetRevision");
            return client.getContent(file, revision);
        } catch (SVNClientException sce) {
            logException("doGetRevision", sce);
        } finally {
            endOperation();
        }
        return null;
    }
    
    @Override
    public List<ISVNLogMessage> doGetLogMessages(SVNUrl url, Long revisionSince, Long revisionTo, boolean stopOnCopy, int limit) {
        try {
            beginOperation(url, null, "doGetLogMessages");
            // The URL is pegged at HEAD. A null revisionSince becomes START and a null revisionTo
            // becomes HEAD, so passing 5 and null asks for revisions 5 through HEAD. Each Long is
            // parsed back through its string form, so a ParseException is possible and is logged
            // like a client failure.
            return Arrays.asList(client.getLogMessages(
                    url, 
                    SVNRevision.HEAD, 
                    revisionSince == null ? SVNRevision.START : SVNRevision.getRevision(revisionSince.toString()), 
                    revisionTo == null ? SVNRevision.HEAD : SVNRevision.getRevision(revisionTo.toString()), 
                    false, stopOnCopy, limit));
        } catch (SVNClientException sce) {
            logException("doGetLog", sce);
        } catch (ParseException pe) {
            logException("doGetLog", pe);
        } finally {
            endOperation();
        }
        // Any failure yields a new empty list, not null.
        return new ArrayList<ISVNLogMessage>();
    }
    
    @Override
    public List<ISVNLogMessage> doGetLogMessages(File file, Long revisionSince, Long revisionTo, boolean stopOnCopy, int limit) {
        try {
            beginOperation(null, file, "doGetLogMessages");
            // Same revision defaults as the URL variant, but with no peg revision because the path
            // is a working-copy file.
            return Arrays.asList( client.getLogMessages(
                    file,
                    revisionSince == null ? SVNRevision.START : SVNRevision.getRevision(revisionSince.toString()), 
                    revisionTo == null ? SVNRevision.HEAD : SVNRevision.getRevision(revisionTo.toString()), 
                    false, stopOnCopy, limit));
        } catch (SVNClientException sce) {
            logException("doGetLog", sce);
        } catch (ParseException pe) {
            logException("doGetLog", pe);
        } finally {
            endOperation();
        }
        return new ArrayList<ISVNLogMessage>();
    }

    @Override
    public void doResolved(File file) {
        try {
            beginOperation(null, file, "doResolved");
            client.resolved(file);
        } catch (SVNClientException sce) {
            // Failures here are logged under the label "doMarkAsMerged".
            logException("doMarkAsMerged", sce);
        } finally {
            endOperation();
        }
    }

    @Override
    public void doIgnore(File file, String ignorePattern) {
        try {
            beginOperation(null, file, "doIgnore");
            client.addToIgnoredPatterns(file, ignorePattern);
        } catch (SVNClientException sce) {
            logException("doIgnore", sce);
        } finally {
            endOperation();
        }
    }

    @Override
    public void doLock(File[] files, boolean force, String comment) {
        try {
            beginOperation(null, files[0], "doLock");
            client.lock(files, comment, force);
        } catch (SVNClientException sce) {
            logException("doLock", sce);
        } finally {
            endOperation();
        }
    }

    @Override
    public void doUnlock(File[] files, boolean force) {
        try {
            beginOperation(null, files[0], "doUnlock");
            client.unlock(files, force);
        } catch (SVNClientException sce) {
            logException("doUnlock", sce);
        } finally {
            endOperation();
        }
    }

    @Override
    public String doGetProperty(SVNUrl url, String key) {
        try {
            beginOperation(url, null, "doGetProperty");
            ISVNProperty property = client.propertyGet(url, key);
            // A missing property gives null, as does a failed call.
            return property != null ? property.getValue() : null;
        } catch (SVNClientException sce) {
            logException("doGetProperty " + url, sce);
            return null;
        } finally {
            endOperation();
        }
    }    
    
    @Override
    public String doGetProperty(File file, String key) {
        try {
            // A file that does not exist locally returns null without any client call. This read
            // is not bracketed by the operation logger.
            if (file.exists()) {
                ISVNProperty property = client.propertyGet(file, key);
                return property != null ? property.getValue() : null;
            }
        } catch (SVNClientException sce) {
            logException("doGetProperty " + file.getName(), sce);
        }
        return null;
    }

    @Override
    public void doSetProperty(File file, String key, String value) {
        try {
            // The final false makes the property change apply to this path only. Failures are
            // logged under the label "saveProperties".
            client.propertySet(file, key, value, false);
        } catch (SVNClientException sce) {
            logException("saveProperties " + file.getName(), sce);
        }
    }

    @Override
    public List<StorableObjectStatus> getStatuses(Design design, boolean compareToRemote) {
        // Status entries from both folders are gathered in a set, so an entry equal to one already
        // added is kept once.
        Set<ISVNStatus> statuses = new HashSet<ISVNStatus>();

        String typepath = XMLTransformationManager.getDefaultSystemTypesPath();
        String root = design.getDesignPath();

        filterStatuses(statuses, doStatus(new File(root), compareToRemote), compareToRemote);

        // The types folder is queried only when it is not the design folder itself or inside it,
        // so its files are not listed twice. For example, with root /d and types /d/types the
        // second query is skipped.
        if (!isSubfolder(new File(typepath), new File(root))) {
            filterStatuses(statuses, doStatus(new File(typepath), compareToRemote), compareToRemote);
        }

        // Property lookups and registration in svnOHMap happen during this conversion.
        return convertToStorableObjectStatuses(design, statuses, compareToRemote);
    }

    /**
     * When comparing to the remote, adds only statuses that have a last changed revision;
     * otherwise adds all retrieved statuses.
     */
    private void filterStatuses(Set<ISVNStatus> statuses, List<ISVNStatus> retrievedStatuses, boolean compareToRemote) {
        // In remote mode, entries without a positive last changed revision are dropped. For
        // instance, a file only scheduled for add locally has none and is left out.
        if (compareToRemote) {
            for (ISVNStatus isvnStatus : retrievedStatuses) {
                SVNRevision.Number rnum = isvnStatus.getLastChangedRevision();
                if (rnum != null && rnum.getNumber() > 0) {
                      statuses.add(isvnStatus);                    
                }
            }
        } else {
            statuses.addAll(retrievedStatuses);
        }
    }
    
    /**
     * Walks the parent chain of possibleSubfolder and compares each path with File.equals, which
     * compares path text and not canonical paths. Null on either side, or reaching the root
     * without a match, gives false.
     */
    private boolean isSubfolder(File possibleSubfolder, File folder) {
        if (possibleSubfolder == null || folder == null) {
            return false;
        }
        
        if (possibleSubfolder.equals(folder)) {
            return true;
        }
        
        return isSubfolder(possibleSubfolder.getParentFile(), folder);
    }

    @Override
    public VersionOperationPanel createVersionOperationTablePanel(List<DisplayableLocatableNode> nodes) {
        // Two columns are added to the file lister: a short status text and a checkbox.
        DisplayProperty[] displayProperties = new DisplayProperty[] { 
                new ClientDisplayProperty(Messages.getString("SVNClientHelper.Status"), null,
                        2, "M", null, String.class, 50),
                new CheckboxProperty()
                };
        
        MutableVersionOperationModel model = VCSComponents.createFileListerModel(nodes, displayProperties);
        for (int i = 0; i < model.getCount(); i++) {
            DisplayableLocatableNode node = (DisplayableLocatableNode) model.getItem(i);

            if (node instanceof VersioningTreeNode) {
                // first property: path of the parent nodes, then the short status
                VersioningTreeNode vtn = (VersioningTreeNode) node;
                // Only nodes that have a parent get the location text; top-level nodes keep the
                // lister's default.
                TreeNode parent = vtn.getParent();
                if (parent != null) {
                    StringBuilder sb = new StringBuilder();
                    String parentName = parent.toString();
                    TreeNode grandparent = parent.getParent();
                    if (grandparent != null) {
                        String grandparentName = grandparent.toString();
                        if (StringUtilities.isNotEmpty(grandparentName)) {
                            sb.append(grandparentName);
                            // For example, a grandparent named "Logical" and a parent named
                            // "Entities" give "Logical \ Entities". Empty names are skipped,
                            // together with their separator.
                            sb.append(" \\ ");
                        }
                        
                    }
                    if (StringUtilities.isNotEmpty(parentName)) {
                        sb.append(parentName);
                    }
                    
                    // The location text goes into the model's first property column, not into
                    // either of the two columns defined above.
                    model.setProperty(i, model.getProperties()[0], sb.toString());
                }
                
                // The status column shows the short status of the node's StorableObjectStatus.
                model.setProperty(i, displayProperties[0], vtn.getStorableObjectStatus().getShortStatus());
            }
            
            // Every row gets the checkbox's prototype value as its starting value, including rows
            // that are not VersioningTreeNode.
            model.setProperty(i, displayProperties[1], displayProperties[1].getPrototypeValue());
        }
        SVNVersionOperationPanel vop = new SVNVersionOperationPanel();
        vop.installModel(model);
        
        // Cells holding a Displayable show its long label instead of the default text.
        vop.setDefaultRenderer(Displayable.class, new DisplayableCellRenderer() {
                /**
                 * {@inheritDoc}
                 */
                @Override
                public Component getTableCellRendererComponent(
                        JTable table, Object value, boolean isSelected,
                        boolean hasFocus, int row, int column) {
                    super.getTableCellRendererComponent(table, value, isSelected,
                            hasFocus, row, column);
                    // The superclass call sets colours and selection first, and then the text is
                    // replaced.
                    setText(((Displayable) value).getLongLabel());
                    
                    return this;
                }
            });        
        
        return vop;    
    }
    
    public SVNObjectHelper createSVNObjectHelper(File file, SVNUrl url, boolean isRemote, String parentID) {

        // For remote items, properties are read only from the URL. For local items, the
        // working-copy file is read first, and the URL is tried only if that gives null and a URL
        // was given.
        String ps = null;
        if (isRemote) {
            ps = doGetProperty(url, "dm:properties");            
        } else {
            ps = doGetProperty(file, "dm:properties");
            if (ps == null) {
                if (url != null) {
                    ps = doGetProperty(url, "dm:properties"); 
                }
            }
        } 
        
        SVNObjectHelper soh = createSVNObjectHelper(file, ps);
        // When no usable properties are found, the helper is built from the file name and the
        // given parent ID.
        return soh == null ? createBackupSVNObjectHelper(file, parentID) : soh;
    }

    protected SVNObjectHelper createSVNObjectHelper(File file, String ps) {
        SVNObjectHelper soh = null;
        // Field 0 is required and becomes the ID. Fields 5, 1 and 2 become the name, class name
        // and parent ID. Returns null when field 0 is missing, which is why callers need a
        // fallback.
        String pt0 = getProperty(ps, 0);
        if (pt0 != null) {
            soh = new SVNObjectHelper();
            soh.propID = pt0;
            soh.propName = getProperty(ps, 5);
            soh.className = getProperty(ps, 1);
            soh.parentID = getProperty(ps, 2);
            soh.fileName = file.getPath();
        }
        return soh;
    }

    protected SVNObjectHelper createBackupSVNObjectHelper(File file, String parentID) {
        SVNObjectHelper soh = new SVNObjectHelper();
        // The ID is the file name up to its first dot, so "ABC123.xml" gives "ABC123". The name
        // repeats the ID, and the class is ModelIDObject.
        soh.propID = file.getName().substring(0, file.getName().indexOf('.'));
        soh.propName = soh.propID;
        soh.className = ModelIDObject.class.getName();
        soh.parentID = parentID;
        soh.fileName = file.getPath();

        return soh;
    }

    /**
     * Runs two passes over the same statuses. The first pass registers an SVNObjectHelper in
     * svnOHMap for each accepted non-system file; the second builds the result list. Files
     * rejected by accept are skipped in both passes. System files skip the first pass and get no
     * properties in the second.
     */
    public List<StorableObjectStatus> convertToStorableObjectStatuses(Design design, Collection<ISVNStatus> statuses, boolean compareToRemote) {
        List<StorableObjectStatus> result = new ArrayList<StorableObjectStatus>();

        for (ISVNStatus status : statuses) {

            File file = status.getFile();
            if (!accept(file)) {
                continue;
            }
            
            if (isSystemFile(file)) {
                continue;
            }
            
            // Goes through the cache, so the second pass normally gets the same value without
            // another client call.
            String ps = readProperties(status, compareToRemote);
            SVNObjectHelper svnOH = createSVNObjectHelper(status.getFile(), ps);
            if (svnOH != null) {
                try {
                    // Loads the class named in the properties. If loading fails, the error is
                    // logged and this file is not registered, but it still appears in the second
                    // pass.
                    Class clazz = Class.forName(svnOH.className);
                    if (clazz != null) {
                        if (RelationalObjectProxy.class.isAssignableFrom(clazz)) {
                            String parentID = svnOH.parentID;
                            if (parentID != null && parentID.length() > 0) {
                                // A relational proxy with parent "P1" and ID "C7" is stored under
                                // "P1_C7", so equal IDs under different parents do not clash.
                                svnOHMap.put(parentID + "_" + svnOH.propID, svnOH);
                            } else {
                                svnOHMap.put(svnOH.propID, svnOH);
                            }

                        } else {
                            // Other classes are keyed by ID alone, so a later status with the same
                            // ID replaces the earlier helper.
                            svnOHMap.put(svnOH.propID, svnOH);
}
                    }
                } catch (Exception e) {
                    LOGGER.error(e);
                }
            }
        }

        for (ISVNStatus status : statuses) {
            File file = status.getFile();
            if (accept(file)) {
                String ps = null;
                if (!isSystemFile(file)) {
                    ps = readProperties(status, compareToRemote);
                }

                // Statuses that cannot be parsed return null and are left out of the result.
                StorableObjectStatus sos = SVNStorableObjectStatus.parse(design, status, compareToRemote);
                if (sos != null) {
                    String pt0 = getProperty(ps, 0);
                    String pt5 = getProperty(ps, 5);
                    if ((compareToRemote && status.getRepositoryTextStatus() == SVNStatusKind.ADDED) || !compareToRemote) {

                        if (compareToRemote && status.getTextStatus() == SVNStatusKind.DELETED) {
                        } else if (compareToRemote && status.getTextStatus() == SVNStatusKind.MISSING) {
                        }
                    }                    
                    // An ID from field 0 replaces the one set by parse. The name comes from field
                    // 5; if there is none and parse gave no name, the ID is used as the name.
                    if (pt0 != null) {
                        sos.setStorableObjectID(pt0);
                    }
                    if (pt5 != null) {
                        sos.setStorableObjectName(pt5);
                    } else if (sos.getStorableObjectName() == null) {
                        sos.setStorableObjectName(sos.getStorableObjectID()); 
                    }
                    result.add(sos);
                }
            }
        }

        // Sorts by path string in descending order.
        Collections.sort(result, PATH_COMPARATOR);
    
        return result;
    }

    protected String readProperties(ISVNStatus status, boolean compareToRemote) {
        SVNUrl key = status.getUrl();
        // Only a non-empty cached value ends the lookup early. A cached null or empty value leads
        // to a fresh lookup on every call.
        String ps =  svnPropertiesCache.get(key);
        if (StringUtilities.isNotEmpty(ps)) {
            return ps;
        }
        
        File file = status.getFile();
        if (file != null) {
            // The working-copy property is read only when the status carries a revision; items not
            // yet in the repository have none.
            if (status.getRevision() != null) {
                ps = doGetProperty(file, "dm:properties");
            }
        } 
        
        if (!StringUtilities.isNotEmpty(ps)) {
            SVNStatusKind status1 = status.getTextStatus();
            // no remote properties to read for these states; the result is not cached
            if ((compareToRemote && status1 == SVNStatusKind.DELETED) || 
                (!compareToRemote && status1 == SVNStatusKind.ADDED) || 
                status1 == SVNStatusKind.UNVERSIONED) {
                return ps;
            }
            // Otherwise falls back to the repository URL, and the result is cached even if it is
            // null.
            ps = doGetProperty(status.getUrl(), "dm:properties");
        }
        svnPropertiesCache.put(key, ps);
        return ps;
    }

    private boolean isSystemFile(File file) {
        String name = file.getName();
        String base = FileUtils.removeExt(name);
        // File names match case-insensitively, "ExtendedMap" matches with any extension, the
        // "_RDBMSSites.xml" suffix is case-sensitive, and any file whose folder is named exactly
        // "domains" counts as a system file.
        return "dl_settings.xml".equalsIgnoreCase(name) || 
                "ExtendedMap".equalsIgnoreCase(base) || 
                "defaultRDBMSSites.xml".equalsIgnoreCase(name) || 
                "defaultdomains.xml".equalsIgnoreCase(name) ||
                "types.xml".equalsIgnoreCase(name) ||
                name.endsWith("_RDBMSSites.xml") || 
                "domains".equals(file.getParentFile().getName());
    }

    // SVNOperationLogger beginning

    protected void beginOperation(SVNUrl url, File file, String label) {
        // Failures here are logged and not thrown, so the client call that follows still runs.
        try {

            if (url == null && file != null) {
                // Without a URL, the URL is taken from the file or from its nearest ancestor known
                // to the URL cache.
                url = findSVNUrl(file);
            }

            SVNRepositoryInfo ri = SVNUtil.resolveRepository(url);
            LOGGER.debug("beginOperation: " + label + " " + (url != null ? url : "") + " " + (file != null ? file.getPath() : ""));
            // Starts the log entry for the repository that was resolved. endOperation must follow,
            // which callers arrange through their finally blocks.
            svnOperationLogger.beginOperation(client, ri);
        } catch (MalformedURLException mue) {
            logException("SVNClientHelper.beginOperation", mue);
        } catch (SVNClientException e) {
            logException("SVNClientHelper.beginOperation", e);
        }
    }

    private SVNUrl findSVNUrl(File file) throws MalformedURLException, SVNClientException {
        if (file == null) {
            return null;
        }

        // Looks up the URL in the IDE's URL info cache. If there is none, it tries the parent
        // folder, so a new file can inherit its folder's URL. Returns null once the root is passed
        // without a match.
        SVNUrl url = SVNURLInfoCache.getInstance().getURL(file.toURI().toURL());
        if (url == null) {
            return findSVNUrl(file.getParentFile());
        } else {
            return url;
        }
    }
    
    protected void endOperation() {
        try {
            // Any exception while closing the log entry is logged and not rethrown.
            svnOperationLogger.endOperation();
            LOGGER.debug("endOperation");
        } catch (Exception ex) {
            logException(ex);
        }
    }

    protected void logException(Exception e) {
        logException(null, e);
    }

    protected void logException(String logMessage, Exception ce) {
        if (logMessage != null) {
            // The message is a label, usually the name of the operation that failed.
            LOGGER.warn(logMessage, ce);
        } else {
            LOGGER.warn(ce);
        }
        
        // When the cause is a ClientException whose APR error is one of the two listed codes, the
        // error is only logged and no dialog is shown.
        if (ce.getCause() instanceof ClientException) {
            ClientException ex = (ClientException) ce.getCause();
            int aprError = ex.getAprError();
            if (aprError == 200015 || aprError == 150000) {
                // these errors are only logged, without the exception dialog
                return;
            }
        }
        // All other failures are wrapped and passed to the handler, which shows the error to the
        // user.
        svnExceptionHandler.handleExceptionWithOption(SVNExceptionWrapper.wrapSVNClientException(ce));
    }

    private static class PathComparator implements Comparator<StorableObjectStatus> {
        //reverse sort
        @Override
        public int compare(StorableObjectStatus obj1, StorableObjectStatus obj2) {
            // Comparing obj2 to obj1 gives descending order, so "b/x" sorts before "a/y".
            return obj2.getPathString().compareTo(obj1.getPathString());
        }
    }
}
