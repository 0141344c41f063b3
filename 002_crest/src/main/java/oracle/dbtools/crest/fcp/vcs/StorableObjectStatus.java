/*
 * Describes the version-control status of one stored model file. The file is identified either
 * from a live StorableObject or from a working-copy file, an SVN URL and a short status code. In
 * the second case the constructor calls parse, which sorts the file by its name and by its folder
 * names. Specially named files are handled first, then a chain of parseX methods runs, and the
 * first one that recognises the path fills the shared fields: objectClass, objectType, designPart,
 * objectSet, storableObject and treePath. Getters later read those fields, and getStorableObject
 * resolves the model object lazily from objectSet. extractShortStatus turns an SVN status into the
 * short codes defined here.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.Icon;

import oracle.dbtools.crest.fcp.vcs.svn.SVNObjectHelper;
import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.ChangeRequestSet;
import oracle.dbtools.crest.model.MDConfiguration;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.model.businessinfo.BusinessInfoDesign;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.DomainFileWrapper;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesign;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesignSet;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.DataFlowDesignSet;
import oracle.dbtools.crest.model.design.process.ProcessModel;
import oracle.dbtools.crest.model.design.process.TransformationTask;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociationSet;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.RelationalDesignSet;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.xtdmapping.ExtendedMap;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.util.FileUtils;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.ide.model.Displayable;

import org.tigris.subversion.svnclientadapter.ISVNStatus;
import org.tigris.subversion.svnclientadapter.SVNStatusKind;
import org.tigris.subversion.svnclientadapter.SVNUrl;

/**
 * Subclasses must supply getRevision. The label, icon and tooltip methods of VCSChangeListItem
 * return null here unless a subclass overrides them.
 */
public abstract class StorableObjectStatus implements VCSChangeListItem {
    public static final String SHORT_STATUS_ADDED = "A";
    public static final String SHORT_STATUS_MODIFIED = "M";
    public static final String SHORT_STATUS_DELETED = "D";
    public static final String SHORT_STATUS_CONFLICTED = "C";
    /**
     * Missing uses the two-letter code "MI" so it cannot be mistaken for "M" (modified).
     */
    public static final String SHORT_STATUS_MISSING = "MI";

    /**
     * May hold null, for example when extractShortStatus finds no matching kind. The isAdded,
     * isModified and isDeleted checks then all return false, because they call equals on the
     * constant.
     */
    private String shortStatus;
    private String storableObjectName;
    private String storableObjectID;
    private File filePath;
    private String url;
    private Design design;

    /**
     * Set by whichever parse step recognises the file. It stays null for unrecognised paths and
     * for the system type files.
     */
    private Class objectClass;
    private String objectType;
    private StorableObject storableObject;
    private DesignPart designPart;
    private RDBMSSite rdbmsSite;
    /**
     * Fallback that getDesignPartClass returns when no design part object was found. The find
     * methods set it before they search, so it is kept even when the search fails.
     */
    private Class<? extends DesignPart> designPartClass;
    private String shortObjectID;
    /**
     * The container that getStorableObject searches by storableObjectID, also exposed through
     * getParent.
     */
    private ModelObject objectSet;
    /**
     * Navigator nodes from the root downward. parseDataFlowDesign builds it by inserting at index
     * 0 while it walks up the parent chain, so the outermost ancestor ends up first.
     */
    private List<TreePathHelper> treePath = new ArrayList<TreePathHelper>();
    
    protected boolean remoteStatus;
    
    private final static Logger LOGGER = new Logger(StorableObjectStatus.class);

    /**
     * A ModelIDObject is located by its segmented storage name, any other object by its plain
     * storage name. No parsing happens, so objectClass, designPart and treePath stay empty and the
     * ID and name come from the object itself.
     */
    public StorableObjectStatus(StorableObject storableObject) {
        this.storableObject = storableObject;
        filePath = new File(storableObject instanceof ModelIDObject ?
                                ((ModelIDObject)storableObject).getSegmentedStorageName() :
                                storableObject.getStorageName());
        design = storableObject.getDesign();
    }

    /**
     * Delegates with remoteStatus false, meaning the status describes the local working copy.
     */
    public StorableObjectStatus(Design design, File filePath, SVNUrl url,
                                String shortStatus) {
        this(design, filePath, url, shortStatus, false);
    }

    /**
     * @param remoteStatus whether the status comes from the repository; set before parse reads it
     */
    protected StorableObjectStatus(Design design, File filePath, SVNUrl url,
                                String shortStatus, boolean remoteStatus) {
        // All fields are assigned before parse runs, because parse needs design to be non-null (it
        // reads design.getStoragePath) and filePath is overwritten by some parse steps.
        this.remoteStatus = remoteStatus;
        this.design = design;
        this.filePath = filePath;
        this.shortStatus = shortStatus;
        parse(filePath, url);
    }

    public abstract Long getRevision();
    
    public void setStorableObjectName(String name) {
        this.storableObjectName = name;
    }

    public void setStorableObjectID(String id) {
        this.storableObjectID = id;
    }

    /**
     * Resolves the object lazily and caches it. If objectSet is a DesignObjectSet or a
     * ModelIDObjectSet, the object is looked up by the ID that parse stored, so a failed lookup
     * leaves null and is retried on the next call.
     */
    public StorableObject getStorableObject() {
        if (storableObject == null && objectSet != null) {
            if (objectSet instanceof DesignObjectSet) {
                storableObject =
                        ((DesignObjectSet)objectSet).getObjectByID(storableObjectID);
            } else if (objectSet instanceof ModelIDObjectSet) {
                storableObject =
                        ((ModelIDObjectSet)objectSet).getObjectByID(storableObjectID);
            }
        }
        
        // A .dmd or .dmdz file has no containing set, so the design itself stands for the object.
        if (storableObject == null && objectClass == Design.class) {
            storableObject = design;
        }

        return storableObject;
    }

    /**
     * Prefers the runtime class of the found part. Otherwise it returns the class recorded by a
     * find method, such as RelationalDesign when no relational design had a matching short ID.
     */
    public Class<? extends DesignPart> getDesignPartClass() {
        return designPart != null ? designPart.getClass() : designPartClass;
    }

    public String getShortObjectID() {
        return designPart != null ? designPart.getShortObjectID() : shortObjectID;
    }

    public DesignPart getDesignPart() {
        return designPart;
    }

    public RDBMSSite getRdbmsSite() {
        return rdbmsSite;
    }

    public File getFilePath() {
        return filePath;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public boolean isAdded() {
        return SHORT_STATUS_ADDED.equals(shortStatus);
    }

    public boolean isModified() {
        return SHORT_STATUS_MODIFIED.equals(shortStatus);
    }

    public boolean isDeleted() {
        return SHORT_STATUS_DELETED.equals(shortStatus);
    }

    public String getShortStatus() {
        return shortStatus;
    }

    public void setShortStatus(String shortStatus) {
        this.shortStatus = shortStatus;
    }

    /**
     * Once an object is attached, the ID comes from that object instead of the parsed file name. A
     * DesignPartView gives getDPVId, and any other attached object is cast to ModelIDObject.
     */
    public String getStorableObjectID() {
        return storableObject == null ?
                storableObjectID :
                storableObject instanceof DesignPartView ? ((DesignPartView)storableObject).getDPVId() :
                ((ModelIDObject)storableObject).getObjectID();
    }

    /**
     * As with the ID, an attached object's own name replaces the name derived from the file.
     */
    public String getStorableObjectName() {
        return storableObject == null ? storableObjectName : storableObject.getName();
    }

    public String getShortLabel() {
        return null;
    }

    public String getLongLabel() {
        return null;
    }

    public Icon getIcon() {
        return null;
    }

    public String getToolTipText() {
        return null;
    }

    public Class getObjectClass() {
        return objectClass;
    }

    public ModelObject getParent() {
        return objectSet;
    }

    public String getObjectType() {
        return objectType;
    }

    public Design getDesign() {
        return design;
    }

    /**
     * Returns a new array, so callers cannot change the internal list through it, although the
     * TreePathHelper elements are shared.
     */
    public TreePathHelper[] getPath() {
        return treePath.toArray(new TreePathHelper[0]);
    }

    /**
     * Joins the node names with backslashes and drops the last one. For example, nodes named A and
     * B give "A\B", and an empty path gives "".
     */
    public String getPathString() {
        StringBuilder sb = new StringBuilder();

        for (TreePathHelper item : treePath) {
            sb.append(item.getPathName()).append("\\");
        }

        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    /**
     * Special file names are checked first. dl_settings.xml and ExtendedMap files return at once,
     * without the storage-path check. The four system type files and *_RDBMSSites.xml files fall
     * through, so their fields can still be changed by the steps below.
     */
    private void parse(File filePath, SVNUrl url) {
        try {
            String fileName = filePath.getName();
            // The file name with its extension removed by FileUtils.removeExt. Only this form is
            // compared with "ExtendedMap", case-insensitively, so any extension matches.
            String fileParentName = FileUtils.removeExt(fileName);
            if ("dl_settings.xml".equalsIgnoreCase(fileName)) {
                parseDLSettings(filePath);
                return;
            } else if ("ExtendedMap".equalsIgnoreCase(fileParentName)) {
                parseMappings(filePath);
                return;
            } else if ("defaultRDBMSSites.xml".equalsIgnoreCase(fileName) ||
                       "defaultdomains.xml".equalsIgnoreCase(fileName) ||
                       "types.xml".equalsIgnoreCase(fileName) ||
                       "dr_custom_scripts.xml".equalsIgnoreCase(fileName)) {
                parseSystemTypes(filePath);
            }
            // Unlike the checks above, this test is case-sensitive and is a separate if, so it is
            // applied to every file name.
            if (fileName.endsWith("_RDBMSSites.xml")) {
                parseDesignRDBMSSites(filePath);
            }
            // Clears any object and resets the ID to the extension-less file name. For a system
            // type file such as types.xml, the ID set by parseFile is replaced here, while the
            // name keeps the full file name.
            storableObject = null;
            storableObjectID = FileUtils.removeExt(fileName);
            // The prefix test needs both paths in the same form, so both pass through
            // FileUtils.fixPath. Files outside the design's storage folder keep only what the
            // special-name steps set. getCanonicalPath can throw IOException, which is logged
            // below.
            String fullPath = FileUtils.fixPath(filePath.getCanonicalPath());
            String storagePath = FileUtils.fixPath(design.getStoragePath());
            if (!fullPath.startsWith(storagePath)) {
                return;
            }

            // The slash is added only after the prefix test, so parseObject's substring starts
            // just past the separator.
            storagePath = FileUtils.addLastSlash(storagePath);
            // Order matters: || stops at the first step that returns true. The folder-name checks
            // therefore claim files in folders such as rel, logical, pm, dflows or changerequest
            // before the generic parseObject fallback sees them.
            boolean parsed =
                parseDesign(filePath) ||
                parseBusinessInfoDesign(filePath) ||
                parseDatatypeDesign(filePath) || parseLogicalDesign(filePath) ||
                parseRelationalDesign(filePath) ||
                parseMultidimensionalDesign(filePath) ||
                parseProcessModel(filePath) ||
                parseDataFlowDesign(filePath) || parseFKFolder(filePath) ||
                parseChangeRequest(filePath) ||
                parseObject(filePath, url, fullPath, storagePath);
            // An unrecognised file is only logged. The status object still exists, with
            // objectClass typically null.
            if (!parsed) {
                LOGGER.info("StorableObjectStatus.parse() - Not recognized path: " +
                            fileName);
            }
        } catch (IOException ex) {
            LOGGER.error("StorableObjectStatus.parse(): " +
                         filePath.getAbsolutePath(), ex);
        }
    }

    /**
     * Splits the path relative to the storage folder on "/" into category and subcategory tokens.
     * For example, "domains/sub/D1.xml" gives category "domains" and subcategory "sub". A path
     * with fewer tokens makes nextToken throw, which the catch below turns into false.
     */
    private boolean parseObject(File filePath, SVNUrl url, String fullPath,
                                String storagePath) {
        try {
            String path = fullPath.substring(storagePath.length());
            StringTokenizer tokenizer = new StringTokenizer(path, "/");
            String categoryName = tokenizer.nextToken();
            String subCategoryName = tokenizer.nextToken();

            // Domain files skip the design lookup. The second token is still read first, so a file
            // directly inside domains is rejected.
            if ("domains".equalsIgnoreCase(categoryName)) {
                this.filePath = filePath;
                this.objectClass = DomainFileWrapper.class;
                storableObjectName = FileUtils.removeExt(filePath.getName());
                storableObjectID = storableObjectName;
                treePath.add(new TreePathHelper("domains",
                                                filePath.getParentFile(),
                                                DomainFileWrapper.class));
                return true;
            }

            // The design maps the two tokens to a helper. The helper is passed to the matching
            // initObjectDetails, and its fields are then copied into this status; null means the
            // category is unknown.
            StorableObjectStatusHelper helper =
                design.getDesignPart(categoryName, subCategoryName);
            if (helper == null) {
                return false;
            }

            if (helper.designPartClass == BusinessInfoDesign.class) {
                BusinessInfoDesign.initObjectDetails(design, filePath,
                                                     subCategoryName, helper,
                                                     storableObjectID);
            } else if (helper.designPartClass == DataTypesDesign.class) {
                DataTypesDesign.initObjectDetails(design, filePath,
                                                  subCategoryName, helper,
                                                  storableObjectID);
            } else if (helper.designPartClass == LogicalDesign.class) {
                LogicalDesign.initObjectDetails(design, filePath,
                                                subCategoryName, helper,
                                                storableObjectID);
            } else if (helper.designPartClass == RelationalDesign.class) {
                // Relational and multidimensional paths carry the site name as a third token.
                // Relational setup also gets the URL, remoteStatus and the relative path.
                String rdbSiteName = tokenizer.nextToken();
                RelationalDesign.initObjectDetails(design, filePath, url, remoteStatus,
                                                   rdbSiteName, helper,
                                                   storableObjectID, path);
            } else if (helper.designPartClass == MultidimensionalDesign.class) {
                String rdbSiteName = tokenizer.nextToken();
                MultidimensionalDesign.initObjectDetails(design, filePath,
                                                         rdbSiteName, helper,
                                                         storableObjectID);
            } else if (helper.designPartClass == ProcessModel.class) {
                // A process-model path under a dflows subcategory, for a file not directly in a
                // dflows folder, reads two more tokens: the type name and the data flow name.
                if (!isDataFlowDesign(filePath.getParentFile()) &&
                    "dflows".equalsIgnoreCase(subCategoryName)) {
                    String typeName = tokenizer.nextToken();
                    String dataflowName = tokenizer.nextToken();
                    design.getProcessModel().initDesignPart(subCategoryName,
                                                            typeName, helper);
                    DataFlowDesign.initObjectDetails(design, filePath,
                                                     dataflowName, helper,
                                                     storableObjectID);
                } else {
                    // Transformation task paths contain a tt segment. The third token is skipped,
                    // then the type and data flow tokens are read. If the data flow token does not
                    // start with the file's ID, it is a process name and the next token is the
                    // type. For example, x/T/P/T2/ID.xml gives type T2 and process P, while
                    // x/T/ID.xml gives type T and no process.
                    if (path.indexOf("/tt/") > 0) {
                        String processName = null;
                        tokenizer.nextToken();
                        String typeName = tokenizer.nextToken();
                        String dataflowName = tokenizer.nextToken();
                        if (!dataflowName.startsWith(storableObjectID)) {
                            typeName = tokenizer.nextToken();
                            processName = dataflowName;
                        }
                        TransformationTask.initObjectDetails(design, filePath,
                                                             typeName, helper,
                                                             storableObjectID,
                                                             processName);
                        // Only this branch records designPartClass from the helper.
                        designPartClass = helper.designPartClass;
                    } else {
                        ProcessModel.initObjectDetails(design, filePath,
                                                       subCategoryName, helper,
                                                       storableObjectID);
                    }
                }
            }

            // Every helper field is copied, including nulls, which replace values set earlier.
            // Tree nodes are appended to the end of treePath.
            this.objectClass = helper.objectClass;
            this.objectType = helper.objectType;
            this.designPart = helper.designPart;
            this.rdbmsSite = helper.rdbmsSite;
            this.objectSet = helper.objectSet;
            this.storableObject = helper.storableObject;
            this.treePath.addAll(helper.treePath);

            return true;
        } catch (Exception ex) {
            LOGGER.error("StorableObjectStatus.parseObject(): " +
                         filePath.getAbsolutePath(), ex);
            return false;
        }
    }

    /**
     * Sets designPartClass and objectSet before searching, so both are kept when no design
     * matches. The result is the first design whose object ID equals id, or null.
     */
    private DesignPart findMultidimensionalDesign(Design design, String id) {
        designPartClass = MultidimensionalDesign.class;
        objectSet = design.getMultidimensionalDesigns();
        for (Iterator iterator = design.getMultidimensionalDesigns().iterator();
             iterator.hasNext(); ) {
            MultidimensionalDesign obj =
                (MultidimensionalDesign)iterator.next();
            if (obj.getObjectID().equals(id)) {
                return obj;
            }
        }
        return null;
    }

    private DesignPart findDataFlowDesign(Design design, String id) {
        designPartClass = DataFlowDesign.class;
        objectSet = design.getProcessModel().getDataFlowDesigns();
        for (Iterator iterator = design.getProcessModel().getDataFlowDesigns().iterator();
             iterator.hasNext(); ) {
            DataFlowDesign obj = (DataFlowDesign)iterator.next();
            if (obj.getObjectID().equals(id)) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Matches on the short object ID and records it, so getShortObjectID still answers when
     * nothing matches.
     */
    private DesignPart findRelationalDesignPart(Design design,
                                                String shortObjectID) {
        designPartClass = RelationalDesign.class;
        objectSet = design.getRelationalDesigns();
        this.shortObjectID = shortObjectID;
        for (Iterator iterator = design.getRelationalDesigns().iterator();
             iterator.hasNext(); ) {
            RelationalDesign obj = (RelationalDesign)iterator.next();
            if (obj.getShortObjectID().equals(shortObjectID)) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Accepts a directory named after the configured fkeyPath value, whose parent directory's name
     * is the relational design's short ID. If that design is found, objectSet becomes its FK
     * association set; otherwise it stays the relational design set chosen by
     * findRelationalDesignPart.
     */
    private boolean parseFKFolder(File filePath) {
        if (filePath.isDirectory() &&
            MDConfiguration.getDefaultInstance().get("fkeyPath").equals(filePath.getName())) {
            System.out.println("Parsing FK Folder: " +
                               filePath.getAbsolutePath());
            objectClass = FKIndexAssociationSet.class;
            objectType = "FKIndexAssociation";
            designPart = findRelationalDesignPart(design, filePath.getParentFile().getName());
            if (designPart != null) {
                objectSet = ((RelationalDesign)designPart).getFKIndexAssociationSet();
            }
            treePath.add(new TreePathHelper(Design.getRelationalModelsSetName(),
                                            filePath.getParentFile(),
                                            RelationalDesignSet.class));
            return true;
        }
        return false;
    }

    /**
     * A file directly in a rel folder is a relational design. Its extension-less name is matched
     * as the short ID.
     */
    private boolean parseRelationalDesign(File filePath) {
        if (isRelational(filePath.getParentFile())) {
            objectClass = RelationalDesign.class;
            designPart = findRelationalDesignPart(design, storableObjectID);
            treePath.add(new TreePathHelper(Design.getRelationalModelsSetName(),
                                            filePath.getParentFile(),
                                            RelationalDesignSet.class));
            return true;
        }
        return false;
    }

    /**
     * Each design has a single logical design, so the object is attached directly, no set lookup
     * is needed, and objectSet is cleared. The process model and business info steps below work
     * the same way.
     */
    private boolean parseLogicalDesign(File filePath) {
        if (isLogical(filePath.getParentFile())) {
            objectClass = LogicalDesign.class;
            designPart = design.getLogicalDesign();
            objectSet = null;
            storableObject = designPart;
            this.filePath = filePath;
            return true;
        }
        return false;
    }

    private boolean parseProcessModel(File filePath) {
        if (isProcessModel(filePath.getParentFile())) {
            objectClass = ProcessModel.class;
            designPart = design.getProcessModel();
            objectSet = null;
            storableObject = designPart;
            this.filePath = filePath;
            return true;
        }
        return false;
    }

    private boolean parseBusinessInfoDesign(File filePath) {
        if ("businessinfo".equals(filePath.getParentFile().getName())) {
            objectClass = BusinessInfoDesign.class;
            designPart = design.getBusinessInfoDesign();
            objectSet = null;
            storableObject = designPart;
            this.filePath = filePath;
            return true;
        }
        return false;
    }

    private boolean parseDatatypeDesign(File filePath) {
        if ("datatypes".equals(filePath.getParentFile().getName())) {
            this.objectClass = DataTypesDesign.class;
            this.designPart = design.getDataTypesDesign();
            this.storableObject = designPart;
            this.filePath = filePath;
            return true;
        }
        return false;
    }

    /**
     * parseFile replaces the extension-less ID from parse with the full file name. Change request
     * lookups through objectSet therefore use the name with its extension.
     */
    private boolean parseChangeRequest(File filePath) {
        if ("changerequest".equals(filePath.getParentFile().getName())) {
            parseFile(filePath);
            objectClass = ChangeRequest.class;
            objectSet = design.getChangeRequestSet();
            treePath.add(new TreePathHelper("changerequest",
                                            filePath.getParentFile(),
                                            ChangeRequestSet.class));
            return true;
        }
        return false;
    }

    /**
     * Multidimensional designs are matched by object ID, not by short ID.
     */
    private boolean parseMultidimensionalDesign(File filePath) {
        if (isMultidimensional(filePath.getParentFile())) {
            objectClass = MultidimensionalDesign.class;
            designPart = findMultidimensionalDesign(design, storableObjectID);
            treePath.add(new TreePathHelper(Design.getMultidimensionalDesignSetName(),
                                            filePath.getParentFile(),
                                            MultidimensionalDesignSet.class));
            return true;
        }
        return false;
    }

    /**
     * Builds the tree path from the SVNObjectHelper parent records. A missing record leaves the
     * path empty, but the file still counts as recognised.
     */
    private boolean parseDataFlowDesign(File filePath) {
        if ("dflows".equals(filePath.getParentFile().getName())) {
            objectClass = DataFlowDesign.class;
            designPart = findDataFlowDesign(design, storableObjectID);
            try {
                SVNObjectHelper helper =
                    SVNObjectHelper.getSVNObjectHelperFor(design,
                                                          storableObjectID);
                if (helper != null) {
                    SVNObjectHelper parentHelper =
                        SVNObjectHelper.getSVNObjectHelperFor(design,
                                                              helper.parentID);
                    if (parentHelper != null) {
                        Class parentClass =
                            Class.forName(parentHelper.className);
                        // isAssignableFrom is true when the parent class is ProcessModel or one of
                        // its supertypes. In that case the path is simply Process Model, then the
                        // data flow set.
                        if (parentClass.isAssignableFrom(ProcessModel.class)) {
                            treePath.add(new TreePathHelper("Process Model",
                                                            new File(design.getProcessModel().getStorageName()),
                                                            parentClass));
                            treePath.add(new TreePathHelper(ProcessModel.getDataFlowDesignSetName(),
                                                            filePath.getParentFile(),
                                                            DataFlowDesignSet.class));
                        } else {
                            // Walks up the ancestors, inserting each at the front so the result
                            // runs from the root down. A data flow ancestor adds its own node and
                            // then its set node in front of it.
                            while (parentHelper != null) {
                                Class currentClass =
                                    Class.forName(parentHelper.className);
                                if (currentClass.isAssignableFrom(DataFlowDesign.class)) {
                                    treePath.add(0,
                                                 new TreePathHelper(parentHelper.propName,
                                                                    new File(parentHelper.fileName),
                                                                    currentClass));
                                    treePath.add(0,
                                                 new TreePathHelper(ProcessModel.getDataFlowDesignSetName(),
                                                                    new File(parentHelper.fileName).getParentFile(),
                                                                    currentClass));
                                } else if (currentClass.isAssignableFrom(oracle.dbtools.crest.model.design.process.Process.class)) {
                                    treePath.add(0,
                                                 new TreePathHelper(parentHelper.propName,
                                                                    new File(parentHelper.fileName),
                                                                    currentClass));
                                    treePath.add(0,
                                                 new TreePathHelper(DataFlowDesign.getProcessSetName(),
                                                                    new File(parentHelper.fileName).getParentFile(),
                                                                    currentClass));
                                } else if (currentClass.isAssignableFrom(ProcessModel.class)) {
                                    treePath.add(0,
                                                 new TreePathHelper("Process Model",
                                                                    new File(design.getProcessModel().getStorageName()),
                                                                    currentClass));
                                }
                                parentHelper =
                                        SVNObjectHelper.getSVNObjectHelperFor(design,
                                                                              parentHelper.parentID);
                                // When the next ancestor's class name ends in "Process", the set
                                // node just inserted at the front is dropped. A data flow nested
                                // in a process therefore shows no data flow set node. The loop
                                // ends when no parent record is found.
                                if (parentHelper != null &&
                                    parentHelper.className.endsWith("Process")) {
                                    treePath.remove(0);
                                }
                            }
                        }
                    }
                }
            } catch (ClassNotFoundException ex) {
                //Can't find class name
            }

            return true;
        }
        return false;
    }

    /**
     * The extension test is case-sensitive. The object itself comes later from getStorableObject,
     * which returns the design for this class.
     */
    private boolean parseDesign(File filePath) {
        String name = filePath.getName();
        if (name.endsWith(".dmd") || name.endsWith(".dmdz")) {
            objectClass = Design.class;
            return true;
        }
        return false;
    }

    /**
     * Used for files identified by name alone: both the name and the ID get the full file name,
     * including its extension.
     */
    private void parseFile(File file) {
        String fileName = file.getName();
        this.filePath = file;
        storableObjectName = fileName;
        storableObjectID = fileName;
    }

    private void parseDLSettings(File file) {
        parseFile(file);
        objectClass = Design.DLSettings.class;
    }

    private void parseMappings(File file) {
        parseFile(file);
        objectClass = ExtendedMap.class;
        treePath.add(new TreePathHelper("mapping",
                                        file.getParentFile(),
                                        ExtendedMap.class));
    }

    /**
     * objectClass is not set and the tree node has no class, so these files are grouped only under
     * the System Types label.
     */
    private void parseSystemTypes(File file) {
        parseFile(file);
        treePath.add(new TreePathHelper("System Types", file.getParentFile(),
                                        null));
    }

    private void parseDesignRDBMSSites(File file) {
        parseFile(file);
        objectClass = RDBMSSite.class;
    }

    private boolean isRelational(File file) {
        return "rel".equals(file.getName());
    }

    private boolean isLogical(File file) {
        return "logical".equals(file.getName());
    }

    private boolean isProcessModel(File file) {
        return "pm".equals(file.getName());
    }

    private boolean isDataFlowDesign(File file) {
        return "dflows".equals(file.getName());
    }

    private boolean isMultidimensional(File file) {
        return "multidimensional".equals(file.getName());
    }

    /**
     * Remote status uses the repository text status. Local status first maps an unversioned file
     * to "A" (new) and a missing file to "MI". ADDED, MODIFIED, DELETED and CONFLICTED map to
     * their codes, and any other kind, such as NORMAL, gives null.
     */
    protected static String extractShortStatus(ISVNStatus status, boolean remote) {
        SVNStatusKind kind = null;
        if (remote) {
            kind = status.getRepositoryTextStatus();
        } else {
            kind = status.getTextStatus();
            if (kind == SVNStatusKind.UNVERSIONED) {
                return SHORT_STATUS_ADDED;
            } else if (kind == SVNStatusKind.MISSING) {
                return SHORT_STATUS_MISSING;
            }
        }
        if (kind == SVNStatusKind.ADDED) {
            return SHORT_STATUS_ADDED;
        } else if (kind == SVNStatusKind.MODIFIED) {
            return SHORT_STATUS_MODIFIED;
        } else if (kind == SVNStatusKind.DELETED) {
            return SHORT_STATUS_DELETED;
        } else if (kind == SVNStatusKind.CONFLICTED) {
            return SHORT_STATUS_CONFLICTED;
        }
        return null;
    }

    /**
     * After this call, getStorableObjectID and getStorableObjectName read from the given object
     * instead of the parsed values.
     */
    public void setStorableObject(StorableObject storableObject) {
        this.storableObject = storableObject;
    }

    /**
     * Same codes as the string constants. toString returns the code, so MISSING prints as "MI".
     * The shortStatus field stays a plain string.
     */
    public enum ShortStatus {
        ADDED(SHORT_STATUS_ADDED), MODIFIED(SHORT_STATUS_MODIFIED),
        DELETED(SHORT_STATUS_DELETED),
        CONFLICTED(SHORT_STATUS_CONFLICTED),
        MISSING(SHORT_STATUS_MISSING);

        private String label;

        private ShortStatus(String label) {
            this.label = label;
        }

        public String toString() {
            return label;
        }
    }
}
