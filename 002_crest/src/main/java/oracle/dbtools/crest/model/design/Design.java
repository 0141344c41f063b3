package oracle.dbtools.crest.model.design;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.ChangeRequestSet;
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

	private boolean newDesign = true;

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

		private final Map defaultFC = new HashMap();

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
	 * @return the design file: the design path, the file name and .dmd (.dmdz if compressed)
	 */
	public String getStorageName() {
		return getStoragePath() + (isCompressedDesign() ? ".dmdz" : ".dmd"); //$NON-NLS-1$ //$NON-NLS-2$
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

	public boolean isNewDesign() {
		return newDesign;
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
}
