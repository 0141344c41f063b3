package oracle.dbtools.crest.model.design;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.ChangeRequestSet;
import oracle.dbtools.crest.model.ClassificationType;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.businessinfo.BusinessInfoDesign;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesign;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesignSet;
import oracle.dbtools.crest.model.design.process.ProcessModel;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.RelationalDesignSet;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.RDBMSSiteSet;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.xtdmapping.ExtendedMap;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.options.format.ContainerFontAndColor;
import oracle.dbtools.crest.util.options.format.DefaultFontAndColor;
import oracle.dbtools.crest.util.options.format.TextFontAndColor;

/**
 * A design: its logical model, its relational models and the other design parts, the design
 * level settings, and every design level object by id.
 */
public class Design extends ModelIDObject {

	private boolean oldRepositoryType = false;
	private String designPath;

	private boolean compressedDesign = false;

	private static final String SYSTEM_DESIGN_NAME = "system"; //$NON-NLS-1$

	private final ApplicationView appView;

	private final Map objects = new HashMap();

	private final LogicalDesign logicalDesign;

	private final RelationalDesignSet relationalDesigns;

	private final DataTypesDesign dataTypesDesign;

	private final LogicalDatatypeSet logicalDatatypeSet;

	private final RDBMSTypeSet defaultRDBMSTypeSet = new RDBMSTypeSet();
	private final RDBMSSiteSet rdbmsSiteSet = new RDBMSSiteSet(defaultRDBMSTypeSet);

	private final ExtendedMap extendedMap = new ExtendedMap(this);

	private final ChangeRequestSet changeRequestSet;

	private final DomainSet domainSet = new DomainSet(this);

	private final ProcessModel processModel;

	private final BusinessInfoDesign businessInfoDesign;

	private final MultidimensionalDesignSet multidimensionalDesigns = new MultidimensionalDesignSet(this);

	private final DLSettings dlSettings = new DLSettings();

	private boolean propagatePKChanges = true;

	private boolean versioned = false;

	/** version of the design files this design was read from; a new design has the current one */
	private float loadedVersion = 3.3f;

	private String fileName;

	private boolean applyNameStandardization = false;

	private boolean usePreferredAbbreviation = false;

	private final WordMapper wordMapper = new WordMapper();

	/**
	 * Design level settings: default fonts and colours of the diagram objects.
	 */
	public static class DLSettings {

		private final oracle.dbtools.crest.util.options.namingstandards.NamingStandardRule namingStandardRule = new oracle.dbtools.crest.util.options.namingstandards.NamingStandardRule();

		/**
		 * @return the naming standard of the design
		 */
		public oracle.dbtools.crest.util.options.namingstandards.NamingStandardRule getNamingStandardRule() {
			return namingStandardRule;
		}

		private final Map defaultFC = new HashMap();

		private String designLevelSettings;

		/**
		 * @return the design's own settings, as Settings.loadDLSettings reads them, or null
		 */
		public String getDesignLevelSettings() {
			return designLevelSettings;
		}

		private final List classificationTypes = new ArrayList();

		/**
		 * @return the design's classification types of tables and entities
		 */
		public List getClassificationTypeList() {
			return classificationTypes;
		}

		/**
		 * @return the classification type with this ID, or null
		 */
		public ClassificationType getClassificationTypeByID(String typeID) {
			for (int i = 0; i < classificationTypes.size(); i++) {
				ClassificationType ct = (ClassificationType) classificationTypes.get(i);
				if (ct.getTypeID().equals(typeID)) {
					return ct;
				}
			}
			return null;
		}

		/**
		 * @return the classification type with this name, or null
		 */
		public ClassificationType getClassificationTypeByName(String typeName) {
			for (int i = 0; i < classificationTypes.size(); i++) {
				ClassificationType ct = (ClassificationType) classificationTypes.get(i);
				if (ct.getTypeName().equals(typeName)) {
					return ct;
				}
			}
			return null;
		}

		/**
		 * @param type one of the DefaultFontAndColor.FC_* names
		 * @return default fonts and colours of that kind of object, or null
		 */
		public DefaultFontAndColor getDefaultFCObject(String type) {
			return (DefaultFontAndColor) defaultFC.get(type);
		}

		DLSettings() {
			String[] types = { DefaultFontAndColor.FC_ENTITY, DefaultFontAndColor.FC_LOGICAL_VIEW,
					DefaultFontAndColor.FC_TABLE, DefaultFontAndColor.FC_RELATIONAL_VIEW,
					DefaultFontAndColor.FC_STRUCTURED_TYPE, DefaultFontAndColor.FC_CUBE,
					DefaultFontAndColor.FC_DIMENSION, DefaultFontAndColor.FC_LEVEL, DefaultFontAndColor.FC_PROCESS,
					DefaultFontAndColor.FC_AGENT, DefaultFontAndColor.FC_INFO_STORE,
					DefaultFontAndColor.FC_PD_CLASS, DefaultFontAndColor.FC_IN_OUT_PARAMS,
					DefaultFontAndColor.FC_TRANSFORMATION };
			for (int i = 0; i < types.length; i++) {
				defaultFC.put(types[i], new ContainerFontAndColor(types[i]));
			}
			defaultFC.put(DefaultFontAndColor.FC_NOTE, new TextFontAndColor(DefaultFontAndColor.FC_NOTE));
			defaultFC.put(DefaultFontAndColor.FC_LABEL, new TextFontAndColor(DefaultFontAndColor.FC_LABEL));
			String[] ctNames = { "Dimension", "Fact", "Logging", "Summary", "Temporary" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			for (int i = 0; i < ctNames.length; i++) {
				classificationTypes.add(new ClassificationType(String.valueOf(i + 1), ctNames[i]));
			}
		}
	}

	public Design(ApplicationView appView) {
		this.appView = appView;
		setName("Untitled"); //$NON-NLS-1$
		logicalDesign = new LogicalDesign(this);
		changeRequestSet = new ChangeRequestSet(logicalDesign);
		processModel = new ProcessModel(this);
		businessInfoDesign = new BusinessInfoDesign(this);
		wordMapper.initializeWith();
		relationalDesigns = new RelationalDesignSet(this);
		dataTypesDesign = new DataTypesDesign(this);
		logicalDatatypeSet = new LogicalDatatypeSet(dataTypesDesign);
		// never saved: its file is written by the first save
		setDirty(true);
	}

	/**
	 * @return the design itself: it is stored in a file of its own like its objects
	 */
	public Design getDesign() {
		return this;
	}

	public ApplicationView getAppView() {
		return appView;
	}

	public boolean isApplyNameStandardization() {
		return applyNameStandardization;
	}

	public boolean isUsePreferredAbbreviation() {
		return usePreferredAbbreviation;
	}

	/**
	 * @return the relational name for the logical object's name (ENTITY becomes TABLE...)
	 */
	public String transformNameFromLogicalToRelational(DesignObject obj) {
		return wordMapper.transformFromLogical(obj.getName());
	}

	/**
	 * @return the logical name for the relational object's name (TABLE becomes ENTITY...)
	 */
	public String transformNameFromRelationalToLogical(DesignObject obj) {
		return wordMapper.transformFromRelational(obj.getName());
	}

	/**
	 * @param fileName name of the design file without its extension
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the design file: the design path, the file name and .dmd (written as .dmdz when
	 *         compressed, as saveDocument adds the z)
	 */
	public String getStorageName() {
		return getStoragePath() + ".dmd"; //$NON-NLS-1$
	}

	/**
	 * @return the folder of the design's files, beside the design file and named like it
	 */
	public String getStoragePath() {
		return new File(getDesignPath(), fileName != null ? fileName : getName()).getPath();
	}

	public float getLoadedVersion() {
		return loadedVersion;
	}

	public static String getSystemDesignName() {
		return SYSTEM_DESIGN_NAME;
	}

	/**
	 * @return the name of the folder of relational models, as the browser shows it
	 */
	public static String getRelationalModelsSetName() {
		return "Relational Models"; //$NON-NLS-1$
	}

	/**
	 * @return the name of the folder of multidimensional models, as the browser shows it
	 */
	public static String getMultidimensionalDesignSetName() {
		return "Multidimensional Models"; //$NON-NLS-1$
	}

	public DLSettings getDLSettings() {
		return dlSettings;
	}

	public LogicalDesign getLogicalDesign() {
		return logicalDesign;
	}

	public DataTypesDesign getDataTypesDesign() {
		return dataTypesDesign;
	}

	public LogicalDatatypeSet getLogicalDatatypeSet() {
		return logicalDatatypeSet;
	}

	/**
	 * @return the RDBMS types (products and versions) known to the design
	 */
	public RDBMSTypeSet getDefaultRDBMSTypeSet() {
		return defaultRDBMSTypeSet;
	}

	public RDBMSTypeSet getRDBMSTypeSet() {
		return defaultRDBMSTypeSet;
	}

	/**
	 * @return the RDBMS sites of the design: a default one per RDBMS type and the user's own
	 */
	public RDBMSSiteSet getRDBMSSiteSet() {
		return rdbmsSiteSet;
	}

	/**
	 * @return the site selected in the (first) relational model, or null
	 */
	public RDBMSSite getSelectedRDBMSSite() {
		RelationalDesign rd = getRelationalDesign();
		return rd == null ? null : rd.getSelectedRDBMSSite();
	}

	/**
	 * @return the storage design of the site for the (first) relational model
	 */
	public StorageDesign getStorageDesign(RDBMSSite site) {
		return getStorageDesign(site, null);
	}

	/**
	 * @return the storage design of the site for the relational model that holds obj (the first
	 *         relational model for other objects)
	 */
	public StorageDesign getStorageDesign(RDBMSSite site, Object obj) {
		RelationalDesign rd = null;
		if (obj instanceof DesignObject && ((DesignObject) obj).getDesignPart() instanceof RelationalDesign) {
			rd = (RelationalDesign) ((DesignObject) obj).getDesignPart();
		} else if (obj instanceof RelationalDesign) {
			rd = (RelationalDesign) obj;
		} else {
			rd = getRelationalDesign();
		}
		return rd == null ? null : rd.getStorageDesign(site);
	}

	public BusinessInfoDesign getBusinessInfoDesign() {
		return businessInfoDesign;
	}

	public ProcessModel getProcessModel() {
		return processModel;
	}

	public MultidimensionalDesignSet getMultidimensionalDesigns() {
		return multidimensionalDesigns;
	}

	/**
	 * Adds a multidimensional model with the given id.
	 */
	public MultidimensionalDesign addMultidimensionalDesign(String id) {
		MultidimensionalDesign md = new MultidimensionalDesign(this);
		if (id != null) {
			md.setObjectID(id);
		}
		multidimensionalDesigns.add(md);
		addDesignObject(md);
		return md;
	}

	public DomainSet getDomainSet() {
		return domainSet;
	}

	public ChangeRequestSet getChangeRequestSet() {
		return changeRequestSet;
	}

	public ExtendedMap getExtendedMap() {
		return extendedMap;
	}

	public RelationalDesignSet getRelationalDesigns() {
		return relationalDesigns;
	}

	/**
	 * @return the first relational design, or null if there is none
	 */
	public RelationalDesign getRelationalDesign() {
		return relationalDesigns.size() == 0 ? null : (RelationalDesign) relationalDesigns.get(0);
	}

	public void addRelationalDesign(RelationalDesign rd) {
		relationalDesigns.add(rd);
		addDesignObject(rd);
	}

	public void removeRelationalDesign(RelationalDesign rd) {
		relationalDesigns.remove(rd);
		removeDesignObject(rd);
	}

	/**
	 * Keeps a design level object by its id.
	 */
	public void addDesignObject(DesignObject obj) {
		objects.put(obj.getObjectID(), obj);
	}

	public void removeDesignObject(DesignObject obj) {
		if (objects.get(obj.getObjectID()) == obj) {
			objects.remove(obj.getObjectID());
		}
	}

	public DesignObject getDesignObject(String id) {
		return id == null ? null : (DesignObject) objects.get(id);
	}

	public boolean isPropagatePKChahges() {
		return propagatePKChanges;
	}

	public void setPropagatePKChahges(boolean propagate) {
		this.propagatePKChanges = propagate;
	}

	/**
	 * @return true when the design's folder is in a version control working copy
	 */
	public boolean isVersioned() {
		return versioned;
	}

	public void setVersioned(boolean versioned) {
		this.versioned = versioned;
	}

	public boolean isCompressedDesign() {
		return compressedDesign;
	}

	public void setCompressedDesign(boolean compressedDesign) {
		this.compressedDesign = compressedDesign;
	}

	/**
	 * @return true until the design file has been written or read
	 */
	public boolean isNewDesign() {
		return designPath == null || !new File(getStorageName() + (compressedDesign ? "z" : "")).exists(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean isOldRepositoryType() {
		return oldRepositoryType;
	}

	public void setOldRepositoryType(boolean oldRepositoryType) {
		this.oldRepositoryType = oldRepositoryType;
	}

	public String getDesignPath() {
		return designPath;
	}

	public void setDesignPath(String designPath) {
		this.designPath = designPath;
	}

	/** file of the design level settings, in the design's folder */
	private static final String DL_SETTINGS_FILE = "dl_settings.xml"; //$NON-NLS-1$

	private static boolean openFailed = false;

	private boolean dlSettingsChanged = false;

	private boolean changeRequestListChanged = true;

	private int currentOperation = 0;

	private MultidimensionalDesign multidimensionalDesign;

	/**
	 * Records that a part of the design could not be read while it was opened.
	 */
	public static void openFailed() {
		openFailed = true;
	}

	public static boolean isOpenFailed() {
		return openFailed;
	}

	/**
	 * @return the path of the design in the browser's tree of the open designs
	 */
	public javax.swing.tree.TreePath getPath() {
		return new javax.swing.tree.TreePath(new Object[] { getAppView().getDesigns(), this });
	}

	/**
	 * @return all objects of the design, of every model
	 */
	java.util.Collection getDesignObjects() {
		return new ArrayList(objects.values());
	}

	/**
	 * @return the operation running on the design (4 and 5 write it whole); 0 for none
	 */
	public int getCurrentOperation() {
		return currentOperation;
	}

	/**
	 * @return folder name to class name of the objects stored in the design's own folder
	 */
	public Map getFolderToTypeMap() {
		Map map = new HashMap();
		map.put(oracle.dbtools.crest.model.ChangeRequest.class.getSimpleName(), oracle.dbtools.crest.model.ChangeRequest.class.getName());
		return map;
	}

	public boolean isChangeRequestListChanged() {
		return changeRequestListChanged;
	}

	public void setChangeRequestListChanged(boolean changeRequestListChanged) {
		this.changeRequestListChanged = changeRequestListChanged;
	}

	public void setMultidimensionalDesign(MultidimensionalDesign multidimensionalDesign) {
		this.multidimensionalDesign = multidimensionalDesign;
	}

	/**
	 * @return the multidimensional model opened last
	 */
	public MultidimensionalDesign getMultidimensionalDesign() {
		return multidimensionalDesign;
	}

	/**
	 * A save writes the whole design: every model in full, none in part.
	 */
	public boolean shouldExportFull(DesignPart part) {
		return true;
	}

	public boolean shouldExportPartial(DesignPart part) {
		return false;
	}

	public boolean shouldExport(ModelIDObject obj) {
		return true;
	}

	public boolean shouldExportDPV(oracle.dbtools.crest.swingui.DesignPartView view) {
		return true;
	}

	/**
	 * @param dlSettings the design level settings, as Settings.saveSettingsToString writes them
	 */
	public void setDlSettings(String dlSettings) {
		getDLSettings().designLevelSettings = dlSettings;
	}

	public void setDlSettingsChanged(boolean dlSettingsChanged) {
		this.dlSettingsChanged = dlSettingsChanged;
	}

	/**
	 * Writes the changed design level settings to their file in the design's folder.
	 */
	public void saveDesignLevelSettings() {
		String text = getDLSettings().getDesignLevelSettings();
		if (!dlSettingsChanged || text == null) {
			return;
		}
		try {
			File folder = new File(getStoragePath());
			folder.mkdirs();
			java.nio.file.Files.write(new File(folder, DL_SETTINGS_FILE).toPath(), text.getBytes("UTF-8")); //$NON-NLS-1$
			dlSettingsChanged = false;
		} catch (java.io.IOException e) {
			new oracle.dbtools.crest.util.logging.Logger(Design.class).error("Can not write design level settings", e); //$NON-NLS-1$
		}
	}

	/**
	 * Reads the design level settings from their file in the folder, if there is one.
	 */
	public void loadDLSettingsFile(String path) {
		File file = new File(path, DL_SETTINGS_FILE);
		if (file.exists()) {
			try {
				getDLSettings().designLevelSettings = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"); //$NON-NLS-1$
			} catch (java.io.IOException e) {
				new oracle.dbtools.crest.util.logging.Logger(Design.class).error("Can not read design level settings", e); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Adds a relational model named name, with a new id.
	 */
	public RelationalDesign addRelationalDesign(String name) {
		RelationalDesign rd = new RelationalDesign(this);
		rd.setName(name);
		addRelationalDesign(rd);
		return rd;
	}

	/**
	 * The physical models of all the design's relational models.
	 */
	public class StorageDesignFactory {

		/**
		 * @return the open physical models of every relational model
		 */
		public List getOpenStorageDesigns() {
			List open = new ArrayList();
			for (int i = 0; i < relationalDesigns.size(); i++) {
				open.addAll(java.util.Arrays.asList(((RelationalDesign) relationalDesigns.get(i)).getStorageDesignFactory().getOpenStorageDesigns()));
			}
			return open;
		}
	}

	public StorageDesignFactory getStorageDesignFactory() {
		return new StorageDesignFactory();
	}

	public void removeMultidimensionalDesign(MultidimensionalDesign md) {
		multidimensionalDesigns.remove(md);
		removeDesignObject(md);
	}

	/** design parts by id, and relational ones also by short id and name */
	private final Map localDPMap = new HashMap();

	/**
	 * Rebuilds the map of the design's parts that a versioned file's path names.
	 */
	public void createLocalDP_Map() {
		localDPMap.clear();
		List parts = new ArrayList();
		parts.add(getBusinessInfoDesign());
		parts.add(getDataTypesDesign());
		parts.add(getLogicalDesign());
		parts.add(getProcessModel());
		for (int i = 0; i < relationalDesigns.size(); i++) {
			parts.add(relationalDesigns.get(i));
		}
		for (int i = 0; i < multidimensionalDesigns.size(); i++) {
			parts.add(multidimensionalDesigns.get(i));
		}
		for (int i = 0; i < parts.size(); i++) {
			DesignPart part = (DesignPart) parts.get(i);
			if (part != null) {
				localDPMap.put(part.getObjectID(), part);
				localDPMap.put(part.getShortObjectID(), part);
				localDPMap.put(part.getName(), part);
			}
		}
	}

	/**
	 * Removes the relational and multidimensional models whose own file is gone.
	 *
	 * @param deleteFolders true to delete their folders of objects too
	 */
	public void removeDeletedDesignParts(boolean deleteFolders) {
		List parts = new ArrayList();
		for (int i = 0; i < relationalDesigns.size(); i++) {
			parts.add(relationalDesigns.get(i));
		}
		for (int i = 0; i < multidimensionalDesigns.size(); i++) {
			parts.add(multidimensionalDesigns.get(i));
		}
		for (int i = 0; i < parts.size(); i++) {
			DesignPart part = (DesignPart) parts.get(i);
			if (!part.isNewModel() && !new File(part.getStorageName()).exists()) {
				if (part instanceof RelationalDesign) {
					removeRelationalDesign((RelationalDesign) part);
				} else {
					removeMultidimensionalDesign((MultidimensionalDesign) part);
				}
				if (deleteFolders) {
					deleteTree(new File(part.getStoragePath()));
				}
			}
		}
	}

	private static void deleteTree(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				deleteTree(children[i]);
			}
		}
		file.delete();
	}

	/**
	 * Drops the change requests whose files are gone from the design's folder.
	 */
	public void synchronizeChangeRequestsMap() {
		for (int i = changeRequestSet.size() - 1; i >= 0; i--) {
			DesignObject request = (DesignObject) changeRequestSet.get(i);
			String name = request.getSegmentedStorageName();
			if (name != null && !new File(name).exists() && !new File(name + "z").exists()) { //$NON-NLS-1$
				changeRequestSet.remove(request);
				removeDesignObject(request);
			}
		}
		setChangeRequestListChanged(true);
	}

	/**
	 * Tells which part of the design a versioned file belongs to, from the first two folders of
	 * its path in the design's folder.
	 *
	 * @param category the kind's folder: businessinfo, datatypes, logical, rel, multidimensional
	 *            or pm
	 * @param subCategory the folder below it: for relational and multidimensional models the
	 *            model's name or short id
	 * @return the part's class and the part, or null for a path of no part
	 */
	public oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper getDesignPart(String category, String subCategory) {
		oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper = new oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper();
		if ("businessinfo".equalsIgnoreCase(category)) { //$NON-NLS-1$
			helper.designPartClass = BusinessInfoDesign.class;
			helper.designPart = getBusinessInfoDesign();
		} else if ("datatypes".equalsIgnoreCase(category)) { //$NON-NLS-1$
			helper.designPartClass = DataTypesDesign.class;
			helper.designPart = getDataTypesDesign();
		} else if ("logical".equalsIgnoreCase(category)) { //$NON-NLS-1$
			helper.designPartClass = LogicalDesign.class;
			helper.designPart = getLogicalDesign();
		} else if ("rel".equalsIgnoreCase(category) || "multidimensional".equalsIgnoreCase(category)) { //$NON-NLS-1$ //$NON-NLS-2$
			createLocalDP_Map();
			helper.designPartClass = "rel".equalsIgnoreCase(category) ? RelationalDesign.class : MultidimensionalDesign.class; //$NON-NLS-1$
			DesignPart part = (DesignPart) localDPMap.get(subCategory);
			helper.designPart = helper.designPartClass.isInstance(part) ? part : null;
		} else if ("pm".equalsIgnoreCase(category)) { //$NON-NLS-1$
			helper.designPartClass = ProcessModel.class;
			helper.designPart = getProcessModel();
		} else {
			return null;
		}
		return helper;
	}

	private boolean closing = false;

	public boolean isClosing() {
		return closing;
	}

	/**
	 * @param closing true while the design's models are being closed
	 */
	public void setClosing(boolean closing) {
		this.closing = closing;
	}

	/**
	 * Reads the design's domain files.
	 */
	public void loadDomainFiles() {
		getAppView().getXMLTransformationManager().loadDomains(this);
	}

	/**
	 * Reads the design's RDBMS sites.
	 */
	public void loadRDBMSSites() {
		getAppView().getXMLTransformationManager().loadRDBMSSites(this);
	}
}
