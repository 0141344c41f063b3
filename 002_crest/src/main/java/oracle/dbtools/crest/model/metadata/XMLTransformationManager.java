/*
 * Reads and writes a design and its models as a tree of XML files, each optionally
 * deflate-compressed under the same name plus a trailing "z". Saving gathers the storable objects
 * of each selected part and serializes each one to its own file. Serialization uses XML
 * transformers from a lazily built MDTransformationManager. Saving then writes list files
 * (Objects, Diagrams, DDLSelection, ChangeRequests) that name what each folder holds. Opening
 * reads those lists back, rebuilding a missing list from folder contents, then creates each object
 * and fills it from its file. The shared checkDirty flag limits writes to modified objects, and
 * saveFailed gathers per-object write errors for the save methods that report them.
 */
package oracle.dbtools.crest.model.metadata;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.Deflater;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.dbtools.crest.fcp.DataModelerAddin;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.MDConfiguration;
import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.model.businessinfo.BusinessInfoDesign;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.model.design.DomainFileWrapper;
import oracle.dbtools.crest.model.design.datatypes.AbstractDTObject;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesign;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.ProcessModel;
import oracle.dbtools.crest.model.design.process.TransformationPackage;
import oracle.dbtools.crest.model.design.process.TransformationTask;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.RDBMSSiteSet;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.persistence.db.RepositoryObject;
import oracle.dbtools.crest.model.persistence.xml.XMLConstants;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.logical.DPVLogical;
import oracle.dbtools.crest.swingui.multidimensional.DPVCompactMultidimentional;
import oracle.dbtools.crest.swingui.relational.DPVRelational;
import oracle.dbtools.crest.util.FileUtils;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.crest.util.options.Settings;
import oracle.dbtools.crest.util.string.StringUtilities;
import oracle.ide.net.InflaterInputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XMLTransformationManager implements MDXMLConstants {

	// File extension
	public static final String COMPRESSED_FILE_SUFIX = "z";
	/**
	 * List files carry this extension; when a design is compressed, saveDocument appends the "z"
	 * suffix on write, so "Objects.local" becomes "Objects.localz", the name the next constant
	 * spells out.
	 */
	public static final String EXTENSION_LOCAL_FILES = ".local";
	public static final String EXTENSION_LOCAL_FILES_COMPRESSED = ".localz";
	// Object type files
	public static final String OBJECT_LIST = "Objects" + EXTENSION_LOCAL_FILES;
	public static final String CHANGE_REQUEST_LIST = "ChangeRequests" + EXTENSION_LOCAL_FILES;
	public static final String DIAGRAM_LIST = "Diagrams" + EXTENSION_LOCAL_FILES;
	public static final String DDL_SELECTION_LIST = "DDLSelection" + EXTENSION_LOCAL_FILES;
        /**
         * Element names read from a physical model's own definition file by
         * loadExistingPhysicalModels to rebuild an RDBMS site that the design's site set does not
         * contain.
         */
        public static final String SITE_TYPE = "siteType";
        public static final String SITE_ID  = "siteID";
        public static final String SITE_NAME  = "siteName";

    /**
     * Attribute written on every DDL selection entry, always with the value "false"; restoring
     * only uses the entry's object ID and clears the generate flag for it.
     */
    public static final String MARKED_GENERATE = "markedGenerate";
	
	/**
	 * Built on first use by getMDTransformationManager and then reused for every object-to-XML and
	 * XML-to-object conversion and for the dirty-state traversal.
	 */
	private MDTransformationManager mdtManager = null;
	/**
	 * When true, only objects whose dirty status is set and lists flagged as changed are written;
	 * when false, every gathered object and list is written. saveDesign only ever turns it off
	 * (for operations 4 and 5), never back on; setCheckDirty is the way to restore it.
	 */
	private boolean checkDirty = true;
	/**
	 * Reset at the start of saveDesign, saveDesignPart and savePhysicalModel, set by saveObject
	 * when an object cannot be serialized or written, and read at the end of those methods to
	 * choose between returning true and showing an error.
	 */
	private boolean saveFailed = false;

	/**
	 * Separate manager registered with the map transformers; created lazily in
	 * getXMLMapTransformationManager and shares metaDataManager with the object manager.
	 */
	private MDTransformationManager xmlMapManager = null;
	
	/**
	 * Class descriptions shared by both transformation managers and by the recursive dirty checks,
	 * which look up each object's properties and collections here.
	 */
	private MetaDataManager metaDataManager = new MetaDataManager();

	private static final Logger LOGGER = new Logger(XMLTransformationManager.class);


	public boolean isCheckDirty() {
		return checkDirty;
	}

	public void setCheckDirty(boolean checkDirty) {
		this.checkDirty = checkDirty;
	}

	/**
	 * Returns the same string when it holds no backslash, otherwise replaces each backslash with a
	 * slash, so "a\b\c.xml" becomes "a/b/c.xml".
	 */
	public String fixFilePath(String path) {
		if (path.indexOf('\\') == -1) {
			return path;
		}
		// In Java source "[\\\\]" is the regex [\\], a character class matching one literal
		// backslash.
		return path.replaceAll("[\\\\]", "/"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Only the single-file layouts listed in XMLConstants.DESIGN_EXTENSIONS are tested; a design
	 * held only as a folder named after it, which deleteDesign also removes, is not found here.
	 */
	public boolean designExists(String filePath, String designName) {
		for (int i = 0; i < XMLConstants.DESIGN_EXTENSIONS.length; i++) {
			String extension = XMLConstants.DESIGN_EXTENSIONS[i];
			File file = new File(filePath, designName + extension);
			if (file.exists()) {
				return true;
			}
		}
		return false;
	}
	
	public boolean fileExists(String fileName) {
		File file = new File(fileName);
		return file.exists();
	}


	/**
	 * Removes every file-format variant and the folder variant of the design. The result is that
	 * of the last deletion attempted, and true when designName is null or nothing existed.
	 */
	public boolean deleteDesign(String filePath, String designName) {
		File file = null;
		boolean result = true;
		if (designName != null) {
			// delete old formats
			for (int i = 0; i < XMLConstants.DESIGN_EXTENSIONS.length; i++) {
				String extension = XMLConstants.DESIGN_EXTENSIONS[i];
				file = new File(filePath, designName + extension);
				if (file.exists()) {
					result = file.delete();
				}
			}
			// delete new format
			file = new File(filePath, designName);
			if (file.exists() && file.isDirectory()) {
				result = deleteDirectory(file);
			}
		}
		return result;
	}

	/**
	 * Deletes each listed path, normalizing backslashes first; folders go through deleteDirectory.
	 * The returned flag reflects only the last existing entry handled, so it is false for an empty
	 * list or when no path exists, whatever happened to earlier entries.
	 */
	public boolean deleteFiles(List list) {
		File file;
		boolean result = false;
		System.gc();
		for (int i = 0; i < list.size(); i++) {
			String fileName = (String) list.get(i);
			if (fileName != null) {
				fileName = fixFilePath(fileName);
				file = new File(fileName);
				if (file.exists()) {
					if (file.isDirectory()) {
						result = deleteDirectory(file);
					}
					else {
						result = file.delete();
						// A failed file delete gets one retry after a 100 ms pause; an interrupt
						// during the pause is ignored and the retry still happens.
						if (!result) {
							// try again after a short pause
							try {
								Thread.sleep(100);
							}
							catch (InterruptedException fex) {
							}
							result = file.delete();
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Depth-first removal: children are deleted first, ignoring their individual results, then the
	 * folder itself. The return value is only whether the folder was removed, which fails when any
	 * child was left behind; a missing folder gives false.
	 */
	public boolean deleteDirectory(File file) {
		if (file.exists()) {
			File[] files = file.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				}
				else {
					files[i].delete();
				}
			}
			return file.delete();
		}
		else {
			return false;
		}
	}

	/**
	 * Whole-design save. Sites, domains and the change request list are written first; then each
	 * loaded part chosen for full or partial export contributes its objects to objectsList while
	 * its object list, diagrams and DDL selection files are written immediately. Objects are
	 * finally written in two passes. Returns true only when no saveObject call failed; any
	 * exception is logged, shown to the user and gives false.
	 */
	public boolean saveDesign(Design design) {
		try {
			saveFailed = false;
			int currentOperation = design.getCurrentOperation();
			// For current operation 4 or 5 dirty checking is switched off so every gathered object
			// is written, and the flag stays off after this call.
			if (currentOperation == 4 || currentOperation == 5) {
				checkDirty = false;
			}
			// Save main Repository objects
			saveRDBMSSites(design);
			saveDomains(design);
			
			saveChangeRequestList(design);
			// The design itself and its extended map are always gathered; saveObject still decides
			// per object in dirty mode whether a file is written.
			List objectsList = new ArrayList();
			objectsList.add(design);
			objectsList.add(design.getExtendedMap());
			
			for (Iterator it = design.getChangeRequestSet().iterator(); it.hasNext(); ) {
				ChangeRequest changeReq = ( ChangeRequest ) it.next();
				objectsList.add(changeReq);
			}
			//
			// Save Business Info
			//
			if (isCheckDirty()) {
				if (design.getBusinessInfoDesign().isLoaded()
						&& (design.getBusinessInfoDesign().isDirty() 
								|| design.getBusinessInfoDesign().hasDirtyStorableObjects())) {
					objectsList.add(design.getBusinessInfoDesign());
					objectsList.addAll(design.getBusinessInfoDesign()
							.getStorableDesignObjects());
					saveObjectList(design.getBusinessInfoDesign());
				}
			}
			else {
				if (design.getBusinessInfoDesign().isLoaded() &&
						design.shouldExportFull(design.getBusinessInfoDesign())) {
					objectsList.add(design.getBusinessInfoDesign());
					objectsList.addAll(design.getBusinessInfoDesign()
							.getStorableDesignObjects());
					saveObjectList(design.getBusinessInfoDesign());
				}
			}
			//
			// Save Data Types
			//
			DataTypesDesign dataTypes = design.getDataTypesDesign();
			// Data types have no part-level dirty test here; all their storable objects are
			// gathered and saveObject filters them. The DDL selection file records the objects not
			// marked for generation.
			if (dataTypes.isLoaded()
					&& ((design.shouldExportFull(dataTypes)) || design
							.shouldExportPartial(dataTypes))) {
				objectsList.add(dataTypes);
				objectsList.addAll(dataTypes.getStorableDesignObjects());
				saveObjectList(dataTypes);
				saveDiagrams(dataTypes);
				saveDDLSelection(dataTypes, dataTypes.getNotMarkedGenerateObjects());
			}
			//
			// Save Logical Design
			//
			if (design.getLogicalDesign().isLoaded()
					&& ((design.shouldExportFull(design.getLogicalDesign())) || 
							design.shouldExportPartial(design.getLogicalDesign()))) {
				objectsList.add(design.getLogicalDesign());
				// Partial export gathers only the objects shouldExport accepts, while full export
				// takes every storable object; the object list written next applies the same
				// filter.
				if (design.shouldExportPartial(design.getLogicalDesign())) {
					Collection storableDesignObjects2 = design.getLogicalDesign().getStorableDesignObjects();
					for (Iterator it = storableDesignObjects2.iterator(); it.hasNext();) {
						DesignObject designObject = (DesignObject) it.next();
						if (design.shouldExport(designObject)) {
							objectsList.add(designObject);
						}
					}
				} else {
					objectsList.addAll(design.getLogicalDesign()
							.getStorableDesignObjects());
				}
				saveObjectList(design.getLogicalDesign());
				saveDiagrams(design.getLogicalDesign());
			}
			//
			// Save Relational Designs
			//
			for (Iterator iter = design.getRelationalDesigns().iterator(); iter.hasNext();) {
				DesignPart relDesignPart = (DesignPart) iter.next();

				if (relDesignPart.isLoaded() 
						&& ((design.shouldExportFull(relDesignPart)) || 
								design.shouldExportPartial(relDesignPart))) {
					RelationalDesign relDesign = (RelationalDesign) relDesignPart;
					objectsList.add(relDesignPart);
					if (design.shouldExportPartial(relDesignPart)) {
						Collection storableDesignObjects2 = relDesignPart.getStorableDesignObjects();
						for (Iterator it = storableDesignObjects2.iterator(); it
								.hasNext();) {
							DesignObject designObject = (DesignObject) it
									.next();
							if (design.shouldExport(designObject)) {
								objectsList.add(designObject);
							}
						}
					} else
						// all model export
						objectsList.addAll(relDesignPart
							.getStorableDesignObjects());
					
					saveObjectList(relDesignPart);
					saveDiagrams(relDesignPart);
					saveDDLSelection(relDesign, relDesign.getNotMarkedGenerateObjects());

					// Storage designs are reached only through a loaded, exported relational
					// design, and only those reporting isOpen are handled; their editors are saved
					// before their objects are gathered.
					StorageDesign[] openModels = relDesign.getStorageDesignFactory().getOpenStorageDesigns();
					for (int i = 0; i < openModels.length; i++) {
						StorageDesign storageDesign = openModels[i];
						if (storageDesign.isOpen()) {
							DataModelerAddin.saveAllEditors(storageDesign);
							objectsList.add(storageDesign);
							saveObjectList(storageDesign);
							saveDDLSelection(storageDesign);
							if (isCheckDirty()) {
								if (storageDesign.isDirty() 
										|| storageDesign.hasDirtyStorableObjects()) {
									// Designs of the old repository type have the property maps of
									// all storage objects cleared before those objects are
									// gathered.
									if (design.isOldRepositoryType())
										clearPropertyMap(storageDesign.getStorableObjects());
									if (design.shouldExportPartial(relDesignPart)) {
										Iterator it = storageDesign.
												getStorableObjects()
												.iterator();
										while (it.hasNext()) {
											Object next = it.next();
											// In partial export only RelationalObjectProxy entries
											// accepted by shouldExport are kept, so storable
											// objects of any other kind are left out of this save.
											if (next instanceof RelationalObjectProxy && design
													.shouldExport((RelationalObjectProxy) next)) {
												objectsList.add((StorableObject) next);
											}
										}
									} else {
										// all model export
										objectsList
												.addAll(storageDesign
														.getStorableObjects());
									}
								}
							} else {
								if (design.isOldRepositoryType())
									clearPropertyMap(storageDesign.getStorableObjects());
								if (design.shouldExportPartial(relDesignPart)) {
									Iterator it = storageDesign.
											getStorableObjects()
											.iterator();
									while (it.hasNext()) {
										Object next = it.next();
										if (next instanceof RelationalObjectProxy && design
												.shouldExport((RelationalObjectProxy) next)) {
											objectsList.add((StorableObject) next);
										}
									}
								} else {
									// all model export
									objectsList.addAll(storageDesign
											.getStorableObjects());
								}
							}
						}
					}
				}
			}
			//
			// Save Multidimensional Designs
			//
			for (Iterator iter = design.getMultidimensionalDesigns().iterator(); iter.hasNext();) {
				MultidimensionalDesign mdDesign = (MultidimensionalDesign) iter.next();
				// The object list and diagrams of every multidimensional design are written
				// whether or not it is loaded; only the gathering of its objects below depends on
				// loaded and dirty or export state.
				saveObjectList(mdDesign);
				saveDiagrams(mdDesign);
				if (isCheckDirty()) {
					if (mdDesign.isLoaded()
							&& (mdDesign.isDirty() || mdDesign.hasDirtyStorableObjects())) {
						objectsList.add(mdDesign);
						objectsList.addAll(mdDesign.getStorableDesignObjects());
					}
				} else {
					if (mdDesign.isLoaded() && 
							((design.shouldExportFull(mdDesign)) || design.shouldExportPartial(mdDesign))) {
						objectsList.add(mdDesign);
						objectsList.addAll(mdDesign.getStorableDesignObjects());
					}
 				}
			}
			//
			// Save Process Model
			//
			if (isCheckDirty()) {
				if (design.getProcessModel().isLoaded()) {
					ProcessModel pm = design.getProcessModel();
					saveObjectList(pm);
					objectsList.add(pm);
					objectsList.addAll(pm.getStorableDesignObjects());
					// DF Diagrams
					for (Iterator it = pm.getDataFlowDesigns().iterator(); it
							.hasNext();) {
						DataFlowDesign dfDesign = (DataFlowDesign) it.next();
						saveObjectList(dfDesign);
						saveDiagrams(dfDesign);
						if (dfDesign.isLoaded() && 
								(dfDesign.isDirty() 
										|| dfDesign.hasDirtyStorableObjects())) {
							objectsList.add(dfDesign);
							objectsList.addAll(dfDesign.getStorableDesignObjects());
						}
					}
					// Transformation Tasks
					for (Iterator it = design.getProcessModel().getTransformationPackageSet().iterator(); it
							.hasNext();) {
						TransformationPackage tp = (TransformationPackage) it
								.next();
						for (Iterator ittt = tp.getTransformationTaskSet().iterator(); ittt
								.hasNext();) {
							TransformationTask task = (TransformationTask) ittt
									.next();
							saveObjectList(task);
							saveDiagrams(task);
							if (task.isLoaded() && 
									(task.isDirty() 
											|| task.hasDirtyStorableObjects())) {
								objectsList.add(task);
								objectsList.addAll(task
										.getStorableDesignObjects());
							}
						}
					}
				}
			}
			else {
				if (design.getProcessModel().isLoaded() &&
						design.shouldExportFull(design.getProcessModel())) {
					ProcessModel pm = design.getProcessModel();
					saveObjectList(pm);
					objectsList.add(pm);
					objectsList.addAll(pm.getStorableDesignObjects());
					// DF Diagrams
					for (Iterator it = pm.getDataFlowDesigns().iterator(); it
							.hasNext();) {
						DataFlowDesign dfDesign = (DataFlowDesign) it.next();
						saveObjectList(dfDesign);
						saveDiagrams(dfDesign);
						if (dfDesign.isLoaded()) {
							objectsList.add(dfDesign);
							objectsList.addAll(dfDesign.getStorableDesignObjects());
						}
					}
					// Transformation Tasks
					for (Iterator it = design.getProcessModel().getTransformationPackageSet().iterator(); it
							.hasNext();) {
						TransformationPackage tp = (TransformationPackage) it
								.next();
						for (Iterator ittt = tp.getTransformationTaskSet().iterator(); ittt
								.hasNext();) {
							TransformationTask task = (TransformationTask) ittt
									.next();
							saveObjectList(task);
							saveDiagrams(task);
							if (task.isLoaded()) {
								objectsList.add(task);
								objectsList.addAll(task
										.getStorableDesignObjects());
							}
						}
					}
				}
			}
			// First pass writes every non-part object; design parts and storage designs are held
			// back so that each is written, and its file map synchronized or doAfterSave run, only
			// after all objects gathered from every part have been saved.
			List designParts = new ArrayList();
			for (Iterator it = objectsList.iterator(); it.hasNext();) {
				StorableObject obj = (StorableObject) it.next();
				// do not save design parts in the first iteration
				if (obj instanceof DesignPart || obj instanceof StorageDesign) {
					designParts.add(obj);
				} else {
					saveObject(obj);
				}
			}
			for (Iterator it = designParts.iterator(); it.hasNext();) {
				ModelIDObject designPart = (ModelIDObject) it.next();
				saveObject(designPart);
				if (designPart instanceof DesignPart) {
					DesignPart part = (DesignPart) designPart;
					try {
						// A failure while synchronizing the file map is logged but does not set
						// saveFailed, so it does not change the returned result.
						part.synchronizeFilesMap(true);
					} catch (Exception ex) {
						LOGGER.error("Error in cleaning files in model: " + part.getName(), ex);
					}
				} else if (designPart instanceof StorageDesign) {
					StorageDesign physModel = (StorageDesign) designPart;
					try {
						physModel.doAfterSave();
					} catch (Exception ex) {
						LOGGER.error("Error in cleaning files in physical model: " + physModel.getName(), ex);
					}
				}
			}
			//
			// save Design level settings
			//
			design.saveDesignLevelSettings();

			if (!saveFailed) {
				return true;
			}
			MessageDialogs.showErrorMessage(Messages
					.getString("XMLPersistenceManager.SomeObjectsAreNotSavedCorrectly"));
			return false;

		} catch (Exception ex) {
			LOGGER.error("Unable to save the design: " + design.getName(), ex);
			MessageDialogs.showErrorMessage("Unable to save the design: " + design.getName());
			return false;
		}
	}

	/**
	 * Writes the DDLSelection list for the given objects into the part's storage folder,
	 * compressed when the design is.
	 */
	private void saveDDLSelection(DesignPart part, List objects) {
		saveDDLSelection(part.getClass().getName(), part.getStoragePath(),
				objects.iterator(), DDL_SELECTION_LIST, part.getDesign().isCompressedDesign());
	}

	/**
	 * Same list for a physical model, built from its objects not marked for generation.
	 */
	public void saveDDLSelection(StorageDesign storageDesign) {
           	saveDDLSelection(storageDesign.getClass().getName(), storageDesign.getStoragePath(),
				storageDesign.getNotMarkedGenerateObjects().iterator(), DDL_SELECTION_LIST, storageDesign.getDesign().isCompressedDesign());
	}

	/**
	 * Reads the part's DDLSelection list and clears the generate flag of each listed design object
	 * found by ID in the whole design. IDs with no matching object are skipped, and objects absent
	 * from the list keep their current flag.
	 */
	private void restoreDDLSelection(DesignPart part) {
		Design design = part.getDesign();
		List loadedObjs = getObjects(part.getStoragePath(), DDL_SELECTION_LIST, design.isCompressedDesign());
		for (Iterator it = loadedObjs.iterator(); it.hasNext();) {
			ObjectHelper obj = (ObjectHelper) it.next();
			DesignObject psObj = design.getDesignObject(obj.id);
			if (psObj != null) {
				psObj.setMarkedGenerate(false);
			}
		}
	}

	/**
	 * Storage design counterpart: IDs are resolved against the physical model's own objects rather
	 * than the design.
	 */
	public void restoreDDLSelection(StorageDesign storageDesign) {
		Design design = storageDesign.getDesign();
		List loadedObjs = getObjects(storageDesign.getStoragePath(),
                DDL_SELECTION_LIST, design.isCompressedDesign());
		for (Iterator it = loadedObjs.iterator(); it.hasNext();) {
			ObjectHelper obj = (ObjectHelper) it.next();
			ModelIDObject psObj = storageDesign.getModelIDObject(obj.id);
			if (psObj != null) {
				psObj.setMarkedGenerate(false);
			}
		}
	}

	/**
	 * Saves a single part. The part itself is always gathered and saveObject applies the dirty
	 * test to it; its objects, object list and diagrams are handled only when it is loaded and, in
	 * dirty mode, when it or any storable object is dirty. Business info and process model have no
	 * diagrams written. The result follows saveFailed as in saveDesign.
	 */
	public boolean saveDesignPart(DesignPart part) {
		try {
			saveFailed = false;
			List objectsList = new ArrayList();
			objectsList.add(part);
			if (isCheckDirty()) {
				if (part.isLoaded()
						&& (part.isDirty() 
								|| part.hasDirtyStorableObjects())) {
					objectsList.addAll(part.getStorableDesignObjects());
					saveObjectList(part);
					// Diagrams are skipped for business info and process model parts.
					if ((!(part instanceof BusinessInfoDesign))
							&& (!(part instanceof ProcessModel))) {
						saveDiagrams(part);
					}
				}
			} else {
				if (part.isLoaded()) {
					objectsList.addAll(part.getStorableDesignObjects());
					saveObjectList(part);
					if ((!(part instanceof BusinessInfoDesign))
							&& (!(part instanceof ProcessModel))) {
						saveDiagrams(part);
					}
				}
			}
			List designParts = new ArrayList();
			for (Iterator it = objectsList.iterator(); it.hasNext();) {
				StorableObject obj = (StorableObject) it.next();
				// do not save design parts in the first iteration
				if (obj instanceof DesignPart) {
					designParts.add(obj);
				} else {
					saveObject(obj);
				}
			}
			for (Iterator it = designParts.iterator(); it.hasNext();) {
				DesignPart designPart = (DesignPart) it.next();
				// Each design part is written and its file map synchronized inside its own try, so
				// one failure is logged and the loop goes on to the next part.
				try {
					saveObject(designPart);
					designPart.synchronizeFilesMap(true);
				} catch (Exception ex) {
					LOGGER.error("Error in cleaning files in model: " + designPart.getName(), ex);
				}
			}
			if (!saveFailed) {
				return true;
			}
			MessageDialogs.showErrorMessage(Messages
					.getString("XMLPersistenceManager.SomeObjectsAreNotSavedCorrectly"));
			return false;
		} catch (Exception ex) {
			LOGGER.error("Unable to save the Design Part: " + part.getName(), ex);
			MessageDialogs.showErrorMessage("Unable to save the Design Part: " + part.getName());
			return false;
		}
	}

	/**
	 * Lazily builds the manager and registers the object transformers for ModelIDObject and for
	 * Object, so any class can resolve a transformer. It also sets the static SKP_DEFAULTS flag,
	 * which affects every transformer, not only this manager's.
	 */
	private MDTransformationManager getMDTransformationManager() {
		if (mdtManager == null) {
			mdtManager = new MDTransformationManager(metaDataManager);
			mdtManager.registerTransformer(ModelIDObject.class,
					XMLFromObjTransformer.class, XMLToObjectTransformer.class);
			mdtManager.registerTransformer(Object.class,
					XMLFromObjTransformer.class, XMLToObjectTransformer.class);
			// Default Property values should never be saved
			MDTransformer.SKP_DEFAULTS = true;
		}
		return mdtManager;
	}

	/**
	 * Returns null when no transformer pair or no from-object transformer is found for the
	 * object's class; saveObject then writes nothing for that object.
	 */
	public Document getXMLContent(Object obj) {
		MDTransformationManager.TrObjects trObj = getMDTransformationManager().getTransformersFor(
				obj.getClass());
		if (trObj != null) {
			XMLFromObjTransformer tr = (XMLFromObjTransformer) trObj
					.getFromObjectTransformer();
			if (tr != null) {
				return tr.transformFromObject(obj);
			}
		}
		return null;
	}

	/**
	 * Writes one object to its file and returns true only when a file was written. Null storage
	 * instances are skipped unless marked storable. In dirty mode the object must have dirty
	 * status. A serialization or write error sets saveFailed; a null file name or null document
	 * just gives false without setting it.
	 */
	private boolean saveObject(StorableObject obj) {
		if (obj instanceof StorageObject) {
			if (((StorageObject) obj).isNullInstance() && !((StorageObject) obj).isStorableNullInstance()) {
				return false;
			}
		}
		Design design = obj.getDesign();
		// Equivalent to !isCheckDirty() || hasDirtyStatus(obj); the repeated isCheckDirty() in the
		// second operand is always true there.
		if (!isCheckDirty() || (isCheckDirty() && hasDirtyStatus(obj))) {
			String fileName = obj.getStorageName();
			if (obj instanceof ModelIDObject) {
				if (!isCheckDirty()) {
					((ModelIDObject) obj).setSegmentedStorageName(null);
				}
				fileName = ((ModelIDObject) obj).getSegmentedStorageName();
			}
			Document doc;
			try {
				doc = getXMLContent(obj);
			} catch (RuntimeException ex) {
				LOGGER.error("Can not write data! Location: " + obj.getStorageName() + " - Name: " + obj.getName(), ex);
				saveFailed = true;
				return false;
			}

			if (fileName != null && doc != null) {
				try {
					saveDocument(fileName, doc, design.isCompressedDesign());
					// Dirty state is cleared only after the file has been written, so an object
					// whose write throws stays dirty and is picked up by the next save.
					clearDirtyStatus(obj);
						// Both doAfterSave calls run right after the object's own file is written;
						// saveDesign and savePhysicalModel call doAfterSave on storage designs
						// again afterwards.
						if (obj instanceof DesignPart) {
							((DesignPart)obj).doAfterSave();
						} else if (obj instanceof StorageDesign) {
							((StorageDesign)obj).doAfterSave();
						}
					// versioning
					if (design.isVersioned()) {
						// Versioned designs also get SVN properties stored for each object
						// actually written.
						SVNClientHelper.getInstance().saveProperties(obj);
					}
					return true;
				} catch (Exception ex) {
					LOGGER.error("Can not write data! Location: " + obj.getStorageName() + " - Name: " + obj.getName(), ex);
					saveFailed = true;
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Loads obj from its file and returns true on success. For compressed designs the "z" suffix
	 * is appended unless the path already ends with "z" (e.g. "T1.xml" is read as "T1.xmlz") and
	 * the content is inflated and parsed first; an unreadable file gives false. Uncompressed files
	 * are handed straight to the transformer. Dirty state is cleared afterwards so freshly loaded
	 * data does not count as modified.
	 */
	public boolean transformFromXMLToObject(Object obj, File file, boolean compressed) {
		MDTransformationManager.TrObjects trObj = getMDTransformationManager().getTransformersFor(
				obj.getClass());
		if (trObj != null) {
			XMLToObjectTransformer tr = (XMLToObjectTransformer) trObj
					.getToObjectTransformer();
			if (tr != null) {
				try {
					String origFileName = file.getAbsolutePath();
					if (compressed) {
						Document doc = null;
						String compressedFileName = null;
						if (!origFileName.endsWith(COMPRESSED_FILE_SUFIX)) {
							compressedFileName = origFileName + COMPRESSED_FILE_SUFIX;
							doc = getDocument(new File(compressedFileName));
						} else {
							doc = getDocument(file);
						}
						if (doc == null) {
							return false;
						}
						tr.transformToObject(obj, doc);
					} else {
						tr.transformToObject(obj, file);
					}
					clearDirtyStatus(obj);
					return true;
				} catch (Exception ex) {
					LOGGER.error("Unable to load object from XML: " + file.getAbsolutePath(), ex);
					return false;
				}
			}
		}
		return false;
	}

	
	/**
	 * Document-based load with no result and no dirty clearing; a null document or a class without
	 * a to-object transformer is silently ignored.
	 */
	public void transformFromXMLToObject(Object obj, Document doc) {
		XMLToObjectTransformer tr = (XMLToObjectTransformer) getMDTransformationManager()
				.getToObjectTransformerFor(obj.getClass());
		if (tr != null && doc != null) {
			tr.transformToObject(obj, doc);
		}
	}

    /**
     * Makes sure the change request list exists, rebuilding it from folder contents when absent,
     * then creates one change request per listed ID, sets its name and fills it from its own file.
     */
    public void openChangeRequestList(Design design) {
		createObjectList(design.getClass().getName(), design
				.getFolderToTypeMap(), design.getStoragePath(), CHANGE_REQUEST_LIST, design.isCompressedDesign());
		List loadedObjs = getObjects(design.getStoragePath(), CHANGE_REQUEST_LIST, design.isCompressedDesign());
		for (Iterator it = loadedObjs.iterator(); it.hasNext();) {
			ObjectHelper obj = (ObjectHelper) it.next();
			ChangeRequest chReq = design.getChangeRequestSet()
					.createChangeRequest(obj.id);
			chReq.setName(obj.name);
			transformFromXMLToObject(chReq, new File(chReq.getStorageName()), design.isCompressedDesign());
		}
	}

    /**
     * Writes the change request list in full-save mode or when the design reports the list
     * changed; the changed flag is cleared only when the write succeeded.
     */
    protected void saveChangeRequestList(Design design) {
		if ((!isCheckDirty())
				|| (isCheckDirty() && design.isChangeRequestListChanged())) {
			
			if (saveObjectList(design.getClass().getName(), design
					.getStoragePath(), design.getChangeRequestSet()
					.iterator(), CHANGE_REQUEST_LIST, design.isCompressedDesign())) {
				design.setChangeRequestListChanged(false);
			}
		}

	}

	/**
	 * Same rule as the change request list: the part's object list is rewritten in full mode or
	 * when flagged changed, and the flag is reset only after a successful write.
	 */
	protected void saveObjectList(DesignPart part) {
		if ((!isCheckDirty()) || (isCheckDirty() && part.isObjectListChanged())) {
			if (saveObjectList(part.getClass().getName(), part
					.getStoragePath(), part.getStorableDesignObjects()
					.iterator(), OBJECT_LIST, part.getDesign().isCompressedDesign())) {
				part.setObjectListChanged(false);
			}
		}
	}

	/**
	 * The main view is always listed; subviews are listed unless they are compact multidimensional
	 * views, and under partial export they must also pass shouldExportDPV. The diagram list is
	 * rewritten on every call regardless of checkDirty, while each view file is written only in
	 * full mode or when the view is dirty.
	 */
	protected void saveDiagrams(DesignPart part) {
		List designParts = new ArrayList();
		designParts.add(part.getMainDPVPlaceHolder().getDesignPartView());
		for (Iterator it = part.getDesignSubviews().iterator(); it.hasNext();) {
			DesignPartViewPlaceHolder viewHolder = (DesignPartViewPlaceHolder) it
					.next();
			if (part.getDesign().shouldExportPartial(part)) {
				if (part.getDesign().shouldExportDPV(viewHolder.getDesignPartView())
					&& !(viewHolder.getDesignPartView() instanceof DPVCompactMultidimentional)) {
					designParts.add(viewHolder.getDesignPartView());
				}
			} else
				if (!(viewHolder.getDesignPartView() instanceof DPVCompactMultidimentional)) {
					designParts.add(viewHolder.getDesignPartView());
				}
		}
		saveObjectList(part.getClass().getName(), part.getStoragePath(),
				designParts.iterator(), DIAGRAM_LIST, part.getDesign().isCompressedDesign());
		for (Iterator it = designParts.iterator(); it.hasNext();) {
			DesignPartView view = (DesignPartView) it.next();
			// saveObject repeats the dirty test; for a DesignPartView hasDirtyStatus looks only at
			// the view's own flag.
			if (!isCheckDirty() || (isCheckDirty() && view.isDirty())) {
				saveObject(view);
			}
		}
	}

	/**
	 * Writes the object list (subject to the changed flag) and a diagram list naming every view,
	 * compact multidimensional ones included, without writing any view file.
	 */
	public void saveObjectsAndDiagramsList(DesignPart part) {
               saveObjectList(part);
               List diagrams = new ArrayList();
               diagrams.add(part.getMainDPVPlaceHolder().getDesignPartView());
               for (Iterator it = part.getDesignSubviews().iterator(); it.hasNext();) {
                      DesignPartViewPlaceHolder viewHolder = (DesignPartViewPlaceHolder) it
                                  .next();
                      diagrams.add(viewHolder.getDesignPartView());
               }
               saveObjectList(part.getClass().getName(), part.getStoragePath(),
                              diagrams.iterator(), DIAGRAM_LIST, part.getDesign().isCompressedDesign());
	}

	/**
	 * Physical model version of the object list; it lists all storable objects and resets the
	 * changed flag only after a successful write.
	 */
	protected void saveObjectList(StorageDesign storageDesign) {
		if ((!isCheckDirty()) || (isCheckDirty() && storageDesign.isObjectListChanged())) {
			if (this.saveObjectList(storageDesign.getClass()
					.getName(), storageDesign.getStoragePath()
					, storageDesign.getStorableObjects().iterator(), OBJECT_LIST, storageDesign.getDesign().isCompressedDesign())) {
				storageDesign.setObjectListChanged(false);
			}
		}
	}

	/**
	 * Builds a document whose root element is named after designClassName with one "object"
	 * element per kept item, and writes it as folderPath/listFileName (plus "z" when compressed).
	 * propArg holds name/value pairs added to every entry, e.g. {"a","1"} sets a="1"; an odd count
	 * runs past the array end, which is caught and logged. Returns false on any error.
	 */
	protected boolean saveObjectList(String designClassName,
			String folderPath, Iterator objectsIterator, String listFileName, 
			boolean compressed, String... propArg) {
		Document doc = null;
		try {
			DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder();
			doc = docBuilder.newDocument();
			Element tableNode = doc.createElement(designClassName);
			doc.appendChild(tableNode);
			while (objectsIterator.hasNext()) {
				Object nextObj = objectsIterator.next();
				if (nextObj instanceof DesignObject) {
					DesignObject ds = (DesignObject) nextObj;
					DesignPart designPart = ds.getDesignPart();
					// Objects of logical or relational parts are left out of the list when their
					// design is under partial export and shouldExport rejects them; proxies are
					// filtered by shouldExport whatever the export mode.
					if ((designPart instanceof LogicalDesign || designPart instanceof RelationalDesign) && 
							designPart.getDesign().shouldExportPartial(designPart)
							&& !designPart.getDesign().shouldExport(ds))
						continue;
				} else if (nextObj instanceof RelationalObjectProxy) {
					RelationalObjectProxy bp = (RelationalObjectProxy) nextObj;
					if (!bp.getDesign().shouldExport(bp))
						continue;
				}
				// Don't save Predefined Types
				if (nextObj instanceof AbstractDTObject) {
					if (((AbstractDTObject) nextObj).isPredefined()) {
						continue;
					}
				} else if (nextObj instanceof StorageObject) {
					if (((StorageObject) nextObj).isNullInstance() && !((StorageObject) nextObj).isStorableNullInstance())
						continue;
				}
				// Items of none of the three handled kinds still get an "object" element, carrying
				// only the propArg attributes if any.
				Element obj = doc.createElement("object");
				tableNode.appendChild(obj);
				if (nextObj instanceof DesignObject) {
					DesignObject ds = (DesignObject) nextObj;
					obj.setAttribute("objectType", ds.getObjectTypeName());
					obj.setAttribute("objectID", ds.getObjectID());
					// Names of design objects and views are encoded here and decoded by getObjects
					// when the list is read back.
					obj.setAttribute("name", StringUtilities.encodeAttributeValue(ds
								.getName()));
					obj.setAttribute("seqName", ds.getDirectorySegmentName());
				} else if (nextObj instanceof StorageObject) {
					StorageObject ds = (StorageObject) nextObj;
					obj.setAttribute("objectType", ds.getObjectTypeName());
					obj.setAttribute("objectID", ds.getObjectID());
					obj.setAttribute("name", ds.getName());
					obj.setAttribute("seqName", ds.getDirectorySegmentName());
				} else if (nextObj instanceof DesignPartView) {
					DesignPartView dpView = (DesignPartView) nextObj;
					String type = "sub_view";
					// A view counts as the main view only when it is the very instance the part
					// returns as its main view; every other view is written as a sub_view.
					if (dpView == dpView.getDesignPart().getMainView()) {
						type = "main_view";
					}
					obj.setAttribute("objectType", type);
					obj.setAttribute("objectID", dpView.getDPVId());
					obj.setAttribute("name", StringUtilities.encodeAttributeValue(dpView
								.getName()));
					obj.setAttribute("visible", dpView.isEditorVisible()?"true":"false");
				}
				if (propArg != null) {
					for (int i = 0; i < propArg.length; i += 2) {
						obj.setAttribute(propArg[i], propArg[i + 1]);
					}
				}
			}
			// The canonical path is used as the target; saveDocument adds the "z" suffix itself
			// for compressed designs.
			saveDocument(
					(new File(folderPath, listFileName).getCanonicalPath()), doc,
					compressed);
			return true;
		} catch (Exception ex) {
			LOGGER.error("Can not save Object List for: " + designClassName, ex);
		}
		return false;
	}
	
	/**
	 * Writes a DDL selection list: only design objects and storage objects get an entry, holding
	 * the object ID, the object type only in debug mode, and markedGenerate set to false. Returns
	 * false when the builder cannot be configured or writing fails.
	 */
	protected boolean saveDDLSelection(String designClassName,
			String folderPath, Iterator objectsIterator, String listFileName,
			boolean compressed) 
	{
		Document doc = null;
		try {
			DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().
					newDocumentBuilder();
			doc = docBuilder.newDocument();
			Element tableNode = doc.createElement(designClassName);
			doc.appendChild(tableNode);
			while (objectsIterator.hasNext()) {
				Object nextObj = objectsIterator.next();
				Element obj = doc.createElement("object");
				if (nextObj instanceof DesignObject) {
					obj.setAttribute("objectID", ((DesignObject) nextObj).getObjectID());
					if (ApplicationView.debugMode) {
						obj.setAttribute("objectType", ((DesignObject) nextObj).getObjectTypeName());
					}
				} else if (nextObj instanceof StorageObject) {
					obj.setAttribute("objectID", ((StorageObject) nextObj).getObjectID());
					if (ApplicationView.debugMode) {
						obj.setAttribute("objectType", ((StorageObject) nextObj).getObjectTypeName());
					}
				} else {
					// Skipped items leave before appendChild, so their element never joins the
					// document.
					continue;
				}
				obj.setAttribute(MARKED_GENERATE, Boolean.FALSE.toString());
				tableNode.appendChild(obj);
			}
			saveDocument((new File(folderPath, listFileName).getCanonicalPath()), doc, compressed);
			return true;
		} catch (ParserConfigurationException e) {
			LOGGER.error("Can not save DDL Selection list for: " + designClassName, e);
		} catch (IOException e) {
			LOGGER.error("Can not save DDL Selection list for: " + designClassName, e);
		}
		return false;
	}
	
	/**
	 * Accepts .xml and .xmlz files and any folder; callers that need files only drop folders
	 * themselves.
	 */
	FileFilter filter = new FileFilter() {
		public boolean accept(File pathname) {
			String name = pathname.getName();
			return (name.endsWith(".xml") || name.endsWith(".xmlz") || pathname.isDirectory());
		}
	};
	
	/**
	 * Collects header information for each model file in a fixed order: business info, data types,
	 * logical, every relational file, every multidimensional file, process model, then data flows.
	 * Files SVN reports deleted are skipped, and missing or unparsable files give null helpers and
	 * are left out. An exception stops collection and the helpers gathered so far are returned.
	 */
	private List<DesignPartHelper> getModels(Design design) {
		SVNClientHelper svn = SVNClientHelper.getInstance();
		List resList = new ArrayList();
		try {
			File bInfoFile = new File(design.getStoragePath(), 
					"businessinfo");
			// Fixed models sit at folder/name.xml, with "z" appended for compressed designs, e.g.
			// a logical model named "Logical" is read from logical/Logical.xmlz.
			String name = design.getBusinessInfoDesign().getName() + ".xml";
			if (design.isCompressedDesign()) {
				name += COMPRESSED_FILE_SUFIX;
			}
			bInfoFile = new File(bInfoFile, name);
			if (!svn.isDeleted(bInfoFile)) {
				DesignPartHelper dpHelper=getDesignPartHelperFor(bInfoFile,
						design.isCompressedDesign(), "Business Information");
				if (dpHelper != null) {
					resList.add(dpHelper);
				}
			}
			File dTypesFile = new File(design.getStoragePath(), 
					"datatypes");
			name = design.getDataTypesDesign().getName() + ".xml";
			if (design.isCompressedDesign()) {
				name += COMPRESSED_FILE_SUFIX;
			}
			dTypesFile = new File(dTypesFile, name);
			if (!svn.isDeleted(dTypesFile)) {
				DesignPartHelper dpHelper=getDesignPartHelperFor(dTypesFile,
						design.isCompressedDesign(), "Data Types");
				if (dpHelper != null) {
					resList.add(dpHelper);
				}
			}
			File logDesignFile = new File(design.getStoragePath(), 
					"logical");
			name = design.getLogicalDesign().getName() + ".xml";
			if (design.isCompressedDesign()) {
				name += COMPRESSED_FILE_SUFIX;
			}
			logDesignFile = new File(logDesignFile, name);
			if (!svn.isDeleted(logDesignFile)) {
				DesignPartHelper dpHelper=getDesignPartHelperFor(logDesignFile,
						design.isCompressedDesign(), "LogicalDesign");
				if (dpHelper != null) {
					resList.add(dpHelper);
				}
			}
			File relDesignFiles = new File(design.getStoragePath(),
					"rel");
			if (relDesignFiles.exists()) {
				// The filter also returns subfolders; getDesignPartHelperFor requires a regular
				// file, so these yield null and are dropped.
				File[] files = relDesignFiles.listFiles(filter);
				for (int i = 0; i < files.length; i++) {
					File file = files[i];
					if (svn.isDeleted(file)) {
						continue;
					}
					DesignPartHelper dpHelper=getDesignPartHelperFor(file,
							design.isCompressedDesign(), "RelationalModel");
					if (dpHelper != null) {
						resList.add(dpHelper);
					}
				}
			}
			File mDesignFiles = new File(design.getStoragePath(), 
					"multidimensional");
			if (mDesignFiles.exists()) {
				File[] files = mDesignFiles.listFiles(filter);
				for (int i = 0; i < files.length; i++) {
					File file = files[i];
					if (svn.isDeleted(file)) {
						continue;
					}
					DesignPartHelper dpHelper=getDesignPartHelperFor(file,
							design.isCompressedDesign(), MultidimensionalDesign.OBJECT_TYPE_NAME);
					if (dpHelper != null) {
						resList.add(dpHelper);
					}
				}
			}
			File pmDesignFile = new File(design.getStoragePath(), "pm");
			name = design.getProcessModel().getName() + ".xml";
			if (design.isCompressedDesign()) {
				name += COMPRESSED_FILE_SUFIX;
			}
			pmDesignFile = new File(pmDesignFile, name);
			if (!svn.isDeleted(pmDesignFile)) {
				DesignPartHelper dpHelper=getDesignPartHelperFor(pmDesignFile,
						design.isCompressedDesign(), "Process Model");
				if (dpHelper != null) {
					resList.add(dpHelper);
				}
			}
			File dfFiles = new File(design.getStoragePath(),
					"pm/dflows");
			if (dfFiles.exists()) {
				List tmpList=new ArrayList();
				File[] files = dfFiles.listFiles(filter);
				for (int i = 0; i < files.length; i++) {
					File file = files[i];
					if (svn.isDeleted(file)) {
						continue;
					}
					DesignPartHelper dpHelper=getDesignPartHelperFor(file,
							design.isCompressedDesign(), "Data Flow Diagram");
					if (dpHelper != null) {
						//if dpHelper from top_level_df add it at the front
						if (dpHelper.top_level_dfd_design) {
							tmpList.add(0, dpHelper);
						} else {
							tmpList.add(dpHelper);
						}
					}
				}
				resList.addAll(tmpList);
			}
		} catch (Exception ex) {
			LOGGER.error("Can not load Models from Design: " + design.getStoragePath(), ex);
		}
		return resList;
	}

	/**
	 * Reads the header of each task file in the package's "tt" folder, skipping files SVN reports
	 * deleted; errors are logged and the tasks found so far are returned.
	 */
	private List<DesignPartHelper> getTransformationTasks(TransformationPackage tp) {
		List resList = new ArrayList();
		SVNClientHelper svn = SVNClientHelper.getInstance();
		try {
			File ttFolder = new File(tp.getStoragePath(), "tt");
			if (ttFolder.exists()) {
				File[] files = ttFolder.listFiles(filter);
				for (int i = 0; i < files.length; i++) {
					File file = (File) files[i];
					if (svn.isDeleted(file)) {
						continue;
					}
					DesignPartHelper dpHelper=getDesignPartHelperFor(file,
							tp.getDesign().isCompressedDesign(), "TransformationTask");
					if (dpHelper != null) {
						resList.add(dpHelper);
					}
				}
			}
		} catch (Exception ex) {
			LOGGER.error("Can not load Transformation Tasks: " + tp.getStoragePath(), ex);
		}
		return resList;
	}
	
	/**
	 * Header values of a model or diagram file taken from its root element attributes; visible is
	 * set only by getDesignPartInfo.
	 */
	private class DesignPartHelper {
		public String type;
		public String id;
		public String name;
		public String main_view_id;
		public boolean top_level_dfd_design;
		
		public boolean visible = false;
	}
	
	/**
	 * Parses the file and copies the root attributes name, id, mainViewID and topLevel into a
	 * helper tagged with the given type. Absent attributes read as empty strings, so topLevel is
	 * true only for "true" in any case. Returns null for a missing path, a folder or a parse
	 * error.
	 */
	private DesignPartHelper getDesignPartHelperFor(File file,
			boolean compressed, String type) {
		if (file.exists() && file.isFile()) {
			try {
				Document doc = null;
				if (compressed) {
					doc = getDocument(file);
				} else {
					// Uncompressed files are read as UTF-8 through the restricted parser factory;
					// compressed ones go through getDocument, which inflates first.
					DocumentBuilderFactory factory = newDocumentBuilderFactory();
					DocumentBuilder docBuilder = factory.newDocumentBuilder();
					InputStreamReader inReader = new InputStreamReader(
							new FileInputStream(file), "UTF-8");
					try {
						doc = docBuilder.parse(new InputSource(inReader));
					} finally {
						inReader.close();
					}
				}
				if (doc == null) {
					return null;
				}
				DesignPartHelper dpHelper=new DesignPartHelper();
				Element rootElement = doc.getDocumentElement();
				dpHelper.type=type;
				dpHelper.name = rootElement.getAttribute("name");
				dpHelper.id = rootElement.getAttribute("id");
				dpHelper.main_view_id = rootElement.getAttribute("mainViewID");
				dpHelper.top_level_dfd_design = "true".equalsIgnoreCase(rootElement.getAttribute("topLevel"));
				return dpHelper;
			} catch (Exception ex) {
				LOGGER.error("Can not parse file: " + file.getAbsolutePath(), ex);
			}
		}
		return null;
	}
	
	/**
	 * Describes a diagram file from its root "class" attribute: a class name ending in "SubView"
	 * is a hidden sub_view; anything else is a main_view, visible only when the class is
	 * DPVLogical or DPVRelational (compared ignoring case). Returns null when the file is missing
	 * or unparsable.
	 */
	private DesignPartHelper getDesignPartInfo(File file, boolean compressed) {
		if (file.exists()) {
			try {
				Document doc = null;
				if (compressed) {
					doc = getDocument(file);
				} else {
					DocumentBuilderFactory factory = newDocumentBuilderFactory();
					DocumentBuilder docBuilder = factory.newDocumentBuilder();
					InputStreamReader inReader = new InputStreamReader(
							new FileInputStream(file), "UTF-8");
					try {
						doc = docBuilder.parse(new InputSource(inReader));
					} finally {
						inReader.close();
					}
				}
				if (doc == null) {
					return null;
				}
				DesignPartHelper dpHelper=new DesignPartHelper();
				Element rootElement = doc.getDocumentElement();
				String clsName = rootElement.getAttribute("class");
				if (clsName.endsWith("SubView")) {
					dpHelper.type = "sub_view";
					dpHelper.visible = false;
				} else { 
					dpHelper.type = "main_view";
					if (clsName.equalsIgnoreCase(DPVLogical.class.getName())
							|| clsName.equalsIgnoreCase(DPVRelational.class
									.getName())) {
						dpHelper.visible = true;
					} else {
						dpHelper.visible = false;
					}
				}
				dpHelper.name = rootElement.getAttribute("name");
				dpHelper.id = rootElement.getAttribute("id");
				return dpHelper;
			} catch (Exception ex) {
				LOGGER.error("Can not parse file: " + file.getAbsolutePath(), ex);
			}
		}
		return null;
	}

	/**
	 * Builds a list file from folder contents only when none exists yet (the "z" name is checked
	 * for compressed designs). The map gives each folder name its object type. Files directly in a
	 * folder become entries with an empty seqName; files one level down become entries whose
	 * seqName is their subfolder's name, e.g. table/seg1/T2.xml gets seqName "seg1"; deeper
	 * folders are ignored. The object ID is FileUtils.removeExt applied to the file name. Errors
	 * are logged only.
	 */
	public void createObjectList(String designClassName, Map folderToZeroItemMap, 
			String filePath, String listFileName, boolean compressed) 
	{
		File listFile = null;
		if (compressed)
			listFile = new File(filePath, listFileName + COMPRESSED_FILE_SUFIX);
		else 
			listFile = new File(filePath, listFileName);
		if (!listFile.exists()) {
			try {
				Document doc = null;
				
				DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance()
						.newDocumentBuilder();
				doc = docBuilder.newDocument();
				Element tableNode = doc.createElement(designClassName);
				doc.appendChild(tableNode);
				Set folderSet = folderToZeroItemMap.keySet();
				for (Iterator it = folderSet.iterator(); it.hasNext();) {
					String folderName = (String) it.next();
					String zeroIDClassName = (String) folderToZeroItemMap
							.get(folderName);
					File folder = new File(filePath, folderName);
					if (folder.exists() && folder.isDirectory()) {
						File[] files = folder.listFiles(filter);
						for (int i = 0; i < files.length; i++) {
							File file = files[i];
							// if it is a folder (with a collection of entries)
							if (file.isDirectory()) {
								File[] subFiles = file.listFiles(filter);
								for (int j = 0; j < subFiles.length; j++) {
									File sfile = subFiles[j];
									// ignore subDirs
									if (sfile.isDirectory()) {
										continue;
									}
									Element obj = doc.createElement("object");
									tableNode.appendChild(obj);
									obj.setAttribute("objectType", zeroIDClassName);
									obj.setAttribute("objectID", FileUtils.removeExt(sfile.getName()));
									obj.setAttribute("name", "");
									obj.setAttribute("seqName", file.getName());									
								}
							}
							// make zeroID entry in the list
							else {
								Element obj = doc.createElement("object");
								tableNode.appendChild(obj);
								// Diagram lists describe top-level files from the files' own root
								// attributes; files inside subfolders still get the generic entry
								// built above.
								if (DIAGRAM_LIST.equalsIgnoreCase(listFileName)) {
									DesignPartHelper dpHelper = getDesignPartInfo(file, compressed);
									if (dpHelper == null) {
										// An unreadable diagram file has its freshly added element
										// removed again so no empty entry is left in the list.
										tableNode.removeChild(obj);
										continue;
									}
									obj.setAttribute("objectType", dpHelper.type);
									obj.setAttribute("objectID", dpHelper.id);
									obj.setAttribute("name", dpHelper.name);
									obj.setAttribute("visible", dpHelper.visible?"true":"false");
								} else {
									obj.setAttribute("objectType", zeroIDClassName);
									obj.setAttribute("objectID", FileUtils.removeExt(file.getName()));
									obj.setAttribute("name", "");
									obj.setAttribute("seqName", "");
								}
							}
						}
					}
				}
				saveDocument((new File(filePath, listFileName).getCanonicalPath()), doc,
						compressed);
			} catch (Exception ex) {
				LOGGER.error("Can not create ObjectList: " + filePath + "/" + listFileName, ex);
			}		
		}
	}

	/**
	 * Reads every "object" element of a list file into helpers, decoding names and, for diagram
	 * lists only, reading the visible flag. Compressed lists are read from the "z" name; a missing
	 * uncompressed list gives an empty list. Parse errors are logged and whatever was collected is
	 * returned.
	 */
	private List<ObjectHelper> getObjects(String folderPath,
			String listFileName, boolean compressed) {
		List resList = new ArrayList();
		try {
			Document doc = null;
			DocumentBuilderFactory factory = newDocumentBuilderFactory();
			DocumentBuilder docBuilder = null;
			if (compressed) {
				File file = new File(folderPath, listFileName + COMPRESSED_FILE_SUFIX);
				doc = getDocument(file);
			} else {
				docBuilder = factory.newDocumentBuilder();
				File file = new File(folderPath, listFileName);
				if (file.exists()) {
					InputStreamReader inReader = new InputStreamReader(
							new FileInputStream(file), "UTF-8");
					try {
						doc = docBuilder.parse(new InputSource(inReader));
					} finally {
						inReader.close();
					}
				}
			}
			if (doc != null) {
				NodeList list = doc.getElementsByTagName("object");
				for (int i = 0; i < list.getLength(); i++) {
					Element objElement = (Element)list.item(i);
					ObjectHelper obj=new ObjectHelper();
					obj.type = objElement.getAttribute("objectType");
					obj.id = objElement.getAttribute("objectID");
					obj.name = StringUtilities.decodeAttributeValue(objElement
							.getAttribute("name"));
					obj.seq_name = objElement.getAttribute("seqName");
					if (DIAGRAM_LIST.equalsIgnoreCase(listFileName)){
						obj.visible="true".equalsIgnoreCase(objElement.getAttribute("visible"));
					}
					resList.add(obj);
				}
			}
		} catch (Exception ex) {
			LOGGER.error("Can not parse Object List: " + folderPath + "/" + listFileName, ex);
		}
		return resList;
	}

	/**
	 * Returns false when the design file is missing or cannot be loaded. Otherwise loads sites and
	 * change requests, clears the relational models so they come only from files on disk, and sets
	 * up each model from its header and main file. Every model is marked not loaded; its objects
	 * are read later by openDesignPart.
	 */
	public boolean openDesign(Design design, File designFile) {
		if (!designFile.exists()) {
			return false;
		}
		if (!transformFromXMLToObject(design, designFile, design.isCompressedDesign())) {
			return false;
		}
		loadRDBMSSites(design);
		openChangeRequestList(design);
		List models = getModels(design);
		design.getRelationalDesigns().removeAll();
		for (Iterator it = models.iterator(); it.hasNext();) {
			DesignPartHelper dpHelper=(DesignPartHelper)it.next();
			String mainID=dpHelper.main_view_id;
			//Business Information Model
			if (dpHelper.type.equalsIgnoreCase("Business Information")) {
				BusinessInfoDesign biDesign = design.getBusinessInfoDesign();
				biDesign.setName(dpHelper.name);
				biDesign.setObjectID(dpHelper.id);
				transformFromXMLToObject(biDesign, new File(biDesign.getStorageName()), 
						design.isCompressedDesign());
				biDesign.setLoaded(false);
				continue;
			}
			//Data Types
			if (dpHelper.type.equalsIgnoreCase("Data Types")) {
				DataTypesDesign dTypesDesign = design.getDataTypesDesign();
				dTypesDesign.setNewModel(false);
				dTypesDesign.setName(dpHelper.name);
				dTypesDesign.setObjectID(dpHelper.id);
				// An empty mainViewID (the value of an absent attribute) or "null" in any case
				// leaves the main view's current ID unchanged.
				if (mainID != null && !"".equalsIgnoreCase(mainID) && !"null".equalsIgnoreCase(mainID)) {
					dTypesDesign.getMainView().setDPVId(mainID);
				}
				transformFromXMLToObject(dTypesDesign, new File(dTypesDesign.getStorageName()), 
						design.isCompressedDesign());
				dTypesDesign.setLoaded(false);
				continue;
			}
			//Logical Design
			if (dpHelper.type.equalsIgnoreCase("LogicalDesign")) {
				LogicalDesign lDesign = design.getLogicalDesign();
				lDesign.setNewModel(false);
				lDesign.setName(dpHelper.name);
				lDesign.setObjectID(dpHelper.id);
				if (mainID != null && !"".equalsIgnoreCase(mainID) && !"null".equalsIgnoreCase(mainID)) {
					lDesign.getMainView().setDPVId(mainID);
				}
				transformFromXMLToObject(lDesign, new File(lDesign.getStorageName()),
						design.isCompressedDesign());
				lDesign.setLoaded(false);
				continue;
			}
			//Relational model
			if (dpHelper.type.equalsIgnoreCase("RelationalModel")) {
				// Each relational file adds a new relational model, flagged to be opened with its
				// main view hidden.
				RelationalDesign relDesign = design.addRelationalDesign(dpHelper.name);
				relDesign.setObjectID (dpHelper.id);
				relDesign.setNewModel(false);
				if (mainID != null && !"".equalsIgnoreCase(mainID) && !"null".equalsIgnoreCase(mainID)) {
					relDesign.getMainView().setDPVId(mainID);
				}
				transformFromXMLToObject(relDesign, new File(relDesign.getStorageName()),
						design.isCompressedDesign());
				relDesign.setShouldBeOpen(true);
				relDesign.setLoaded(false);
				relDesign.setMainViewVisible(false);
				continue;
			}
			//Multidimensional Model
			if (dpHelper.type.equalsIgnoreCase(MultidimensionalDesign.OBJECT_TYPE_NAME)) {
				MultidimensionalDesign mDesign = design.addMultidimensionalDesign(dpHelper.name);
				design.setMultidimensionalDesign(mDesign);
				mDesign.setNewModel(false);
				mDesign.setObjectID(dpHelper.id);
				if (mainID != null && !"".equalsIgnoreCase(mainID) && !"null".equalsIgnoreCase(mainID)) {
					mDesign.getMainView().setDPVId(mainID);
				}
				transformFromXMLToObject(mDesign, new File(mDesign.getStorageName()),
						design.isCompressedDesign());
				mDesign.setLoaded(false);
				mDesign.setShouldBeOpen(true);
				continue;
			}
			//Process Model
			if (dpHelper.type.equalsIgnoreCase("Process Model")) {
				ProcessModel pmDesign = design.getProcessModel();
				pmDesign.setObjectID(dpHelper.id);
				transformFromXMLToObject(pmDesign, new File(pmDesign.getStorageName()),
						design.isCompressedDesign());
				pmDesign.setLoaded(false);
				continue;
			}
			//Data Flow Model
			if (dpHelper.type.equalsIgnoreCase("Data Flow Diagram")) {
				DataFlowDesign dfDesign;
				// The top-level flag chooses the one-argument addDataFlowDesign; every other data
				// flow uses the overload with false.
				if (dpHelper.top_level_dfd_design) {
					dfDesign = design.getProcessModel().addDataFlowDesign(
							dpHelper.name);
				} else {
					dfDesign = design.getProcessModel().addDataFlowDesign(
							dpHelper.name, false);
				}
				dfDesign.setNewModel(false);
				design.getProcessModel().setDataFlowDesign(dfDesign);
				dfDesign.setObjectID(dpHelper.id);
				design.getProcessModel().setHasOpenedDFDesigns(true);
				if (mainID != null && !"".equalsIgnoreCase(mainID) && !"null".equalsIgnoreCase(mainID)) {
					dfDesign.getMainView().setDPVId(mainID);
				}
				transformFromXMLToObject(dfDesign, new File(dfDesign.getStorageName()),
						design.isCompressedDesign());
				dfDesign.setLoaded(false);
				dfDesign.setShouldBeOpen(true);
				continue;
			}
		}
		return true;
	}
	
	/**
	 * Loads all objects and diagrams of one part. Logging and PK change propagation are switched
	 * off for the whole run and restored in the finally block, even when loading throws. Order:
	 * doBeforeLoad, object list, objects, DDL selection and physical models for relational parts,
	 * executeTasks, diagrams, doAfterLoad, then workspace settings.
	 */
	public void openDesignPart(DesignPart designPart) {
                ApplicationView.canLogging = false;
                designPart.getDesign().setPropagatePKChahges(false);
                try {
                        designPart.doBeforeLoad();
                        createObjectList(designPart.getClass().getName(),
                                        designPart.getFolderToTypeMap(), designPart.getStoragePath(),
                                        OBJECT_LIST, designPart.getDesign().isCompressedDesign());
                        // Create main objects
                        List objects = getObjects(designPart.getStoragePath(), OBJECT_LIST, designPart.getDesign().isCompressedDesign());
                        // An exception inside the object loop ends object creation early, but
                        // loading continues with DDL selection, tasks and diagrams.
                        try {
                        for (Iterator it = objects.iterator(); it.hasNext();) {
                                ObjectHelper obj = (ObjectHelper) it.next();
                                StorableObject newObj = designPart.createObject(
                                                obj.type, obj.id, obj.name);

                                if (newObj != null) {
                                        String fileName = newObj.getStorageName();
                                        if (newObj instanceof ModelIDObject) {
                                                ((ModelIDObject) newObj).setDirectorySegmentName(obj.seq_name);
                                                fileName = ((ModelIDObject) newObj).getSegmentedStorageName();
                                        }
                                        transformFromXMLToObject(newObj, new File(fileName), designPart.getDesign().isCompressedDesign());
                                        if (newObj instanceof FKIndexAssociation) {
                                                FKIndexAssociation fkAss = (FKIndexAssociation) newObj;
                                                try {
                                                 // A loaded foreign key association is registered
                                                 // again with its table; a failure marks the open as
                                                 // failed through Design.openFailed and is logged,
                                                 // and the loop goes on.
                                                 fkAss.getTable().addRecreateFKAssociation(fkAss);
                                                 fkAss.setDirectorySegmentName(obj.seq_name);
                                                } catch (Exception e) {
                                                 System.out.println("fk - "+fkAss.getName() + "   - table "+ (fkAss.getTable() != null ? fkAss.getTable().getName() : null));
                                                 Design.openFailed();
                                                 LOGGER.error("Error in adding foreign key " + fkAss.getName() + "  for table "+(fkAss.getTable() != null ? fkAss.getTable().getName() : null), e);
                                                }
                                        } else if (newObj instanceof TransformationPackage) {
                                                TransformationPackage tp = (TransformationPackage) newObj;
                                                List ttHelperList = getTransformationTasks(tp);
                                            	for (Iterator itt = ttHelperList.iterator(); itt.hasNext();) {
                                        			DesignPartHelper dpHelper=(DesignPartHelper)itt.next();
                                        			String mainID=dpHelper.main_view_id;
                                                    // Each task of a transformation package is loaded
                                                    // fully here: header from the tt folder, its main
                                                    // file, its objects and its diagrams, following the
                                                    // same steps as the enclosing part.
                                                    TransformationTask task = tp.createTransformationTask(dpHelper.id);
                                                    task.setName(dpHelper.name);                                
                                    				if (mainID != null && !"".equalsIgnoreCase(mainID) && !"null".equalsIgnoreCase(mainID)) {
                                    					task.getMainView().setDPVId(mainID);
                                    				}                                    				
                                                    transformFromXMLToObject(task, new File(task.getStorageName()), designPart.getDesign().isCompressedDesign());
                                                    task.setLoaded(false);
                                                    task.doBeforeLoad();
                            						createObjectList(task.getClass().getName(),
                            								task.getFolderToTypeMap(), task.getStoragePath(),
                            								OBJECT_LIST, task.getDesign().isCompressedDesign());
                                                    List taskObj = getObjects(task.getStoragePath(), OBJECT_LIST,
                                                    		task.getDesign().isCompressedDesign());
                                                    for (Iterator ittt=taskObj.iterator(); ittt.hasNext();) {
                                                         ObjectHelper taskHelper=(ObjectHelper)ittt.next();
                                                         StorableObject newElem=task.createObject(taskHelper.type, taskHelper.id, taskHelper.name);
                                                         if (newElem!=null) {
                                                                 String name=newElem.getStorageName();
                                                                 if (newElem instanceof ModelIDObject) {
                                                                        ((ModelIDObject) newElem).setDirectorySegmentName(taskHelper.seq_name);
                                                                        name = ((ModelIDObject) newElem).getSegmentedStorageName();
                                                                 }
                                                                 transformFromXMLToObject(newElem, new File(name), designPart.getDesign().isCompressedDesign());
                                                                 clearDirtyStatus(newElem);
                                                         }
                                                    }
                                                    
                            						createObjectList(task.getClass().getName(),
                            								task.getDiagramFolderMap(), task.getStoragePath(),
                            								DIAGRAM_LIST, task.getDesign().isCompressedDesign());
                                                    List diagrObj = getObjects(task.getStoragePath(), DIAGRAM_LIST,
                                                    		task.getDesign().isCompressedDesign());
                                                    for (Iterator dIt=diagrObj.iterator(); dIt.hasNext();) {
                                                    	DesignPartView design = null;
                                                        ObjectHelper taskHelper=(ObjectHelper)dIt.next();
                                                    	// An entry becomes a new subview unless its type is
                                                    	// main_view or its ID equals the main view's current
                                                    	// ID; in those cases the main view is reused and
                                                    	// takes the entry's ID.
                                                    	if (!"main_view".equalsIgnoreCase(taskHelper.type)
                                                    			&& !task.getMainView().getDPVId().equalsIgnoreCase(taskHelper.id)) {
                                                    		design = task.createDesignPartSubView();
                                                    	} else {
                                                    		design = task.getMainView();
                                                    	}
                                                    	if (design!=null) {
                                                            design.setDPVId(taskHelper.id);
                                                            design.setName(taskHelper.name);
                                                            transformFromXMLToObject(design, new File(design.getStorageName()), task.getDesign().isCompressedDesign());
                                                            design.setMustBeVisible(taskHelper.visible);
                                                            design.setDirty(false);
                                                    	}
                                                    }                                                    
                                                    task.doAfterLoad();
                                                   if (task.getMainView() != null) {                                                	   
                                                	   task.getMainView().getWorkSpace().updateSettings();
                                                   }
                                            }
                                        } else if (newObj instanceof Relation) {
                                                // A relation that still lacks its source or target
                                                // entity after loading is removed; its dirty state
                                                // is still cleared below.
                                                Relation rel = (Relation) newObj;
                                                if (rel.getSourceEntity() == null || rel.getTargetEntity() == null)
                                                        rel.remove();
                                        }
                                        clearDirtyStatus(newObj);
                                } else {
                                        LOGGER.error("Can not create Object : " + obj.type + " - " + obj.id);
                                }
                                
                            }
                        } catch (Exception ex) {
                                LOGGER.error(ex);
                        }
                        
                        // The DDL selection is restored only after all objects exist, since it
                        // finds them by ID.
                        if (designPart instanceof RelationalDesign) {
                                restoreDDLSelection(designPart);
                                loadExistingPhysicalModels((RelationalDesign) designPart);
                        } else if (designPart instanceof DataTypesDesign) {
                                restoreDDLSelection(designPart);
                        }
                        
                        // Part tasks run after all objects are loaded and before the diagrams are
                        // created.
                        designPart.executeTasks();

                        // Create diagrams
                        if ((!(designPart instanceof BusinessInfoDesign))
                                        && (!(designPart instanceof ProcessModel))) {
                                createObjectList(designPart.getClass().getName(),
                                                designPart.getDiagramFolderMap(), designPart.getStoragePath(),
                                                DIAGRAM_LIST, designPart.getDesign().isCompressedDesign());
                                List diagrams = getObjects(designPart.getStoragePath(), DIAGRAM_LIST,
                                				designPart.getDesign().isCompressedDesign());
                                for (Iterator it = diagrams.iterator(); it.hasNext();) {
                                        DesignPartView design = null;
                                        ObjectHelper obj = (ObjectHelper) it.next();
                                        // Same subview rule as for transformation tasks.
                                        if (!"main_view".equalsIgnoreCase(obj.type)
                            					&& !designPart.getMainView().getDPVId().equalsIgnoreCase(obj.id)) {
                                                        design = designPart
                                                                        .createDesignPartSubView();
                                        } else {
                                                        design = designPart.getMainView();
                                        }
                                        if (design != null) {
                                                design.setDPVId(obj.id);
                                                design.setName(obj.name);
                                                transformFromXMLToObject(design, new File(design.getStorageName()), designPart.getDesign().isCompressedDesign());
                                                // The visible flag of the main diagram is applied to
                                                // the part itself; for a subview it goes to the
                                                // view.
                                                if (design.isMainDiagram()) {
                                                	designPart.setVisible(obj.visible);
                                                } else {
                                                	design.setMustBeVisible(obj.visible);
                                                }
                                                design.setDirty(false);
                                        }
                                }
                        }
                        designPart.doAfterLoad();
                       if (designPart.getMainView() != null) {
                        designPart.getMainView().getWorkSpace().updateSettings();
                       }
                } finally {
					designPart.getDesign().setPropagatePKChahges(true);
					ApplicationView.canLogging = true;
				}
	}

	/**
	 * Searches all descendants in document order and returns the first match, or null when there
	 * is none.
	 */
	private Element getFirstElementByTagName(String name, Element parent) {
		NodeList list = parent.getElementsByTagName(name);
		if (list.getLength() > 0) {
			return (Element) list.item(0);
		}
		return null;
	}

	/**
	 * Registers the physical models found on disk for a relational model. Designs loaded at
	 * version below 3.2 keep them in "storage" and match each subfolder by full site object ID;
	 * later ones use "phys" and the short ID string. Each found model is registered closed, not
	 * temporary and clean.
	 */
	public void loadExistingPhysicalModels(RelationalDesign relDesign) {
		String physDirName;
		if (relDesign .getDesign().getLoadedVersion() < 3.2f) 
	          physDirName = "storage";
		else
	          physDirName = "phys";
	
		File physicalFolder = new File(relDesign.getStoragePath(), physDirName);
		if (physicalFolder.exists()) {
			File[] children = physicalFolder.listFiles();
			for (int i = 0; i < children.length; i++) {
				File item = children[i];
				if (item.isDirectory()) {
					String storageID = item.getName();
					RDBMSSite site;
					if (relDesign .getDesign().getLoadedVersion() < 3.2f)
        				site = relDesign
        						.getDesign().getRDBMSSiteSet().getByObjectID(storageID);
                    else
    					site = relDesign
              				.getDesign().getRDBMSSiteSet().getByShortObjectIDString(storageID);
					// For newer designs a site missing from the set is rebuilt from the siteType,
					// siteID and siteName elements of the folder's own XML file, named after the
					// folder (plus "z" when compressed).
					if (site == null && relDesign .getDesign().getLoadedVersion() >= 3.2f) {
                        // try loading from physical model definition
                        String fileName = item.getName() + ".xml";
                        if (relDesign.getDesign().isCompressedDesign()) {
                            fileName += COMPRESSED_FILE_SUFIX;
                        }

                        File file = new File(item, fileName);
                        if (file.exists()) {
                            Document doc = null;
                            if (relDesign.getDesign().isCompressedDesign()) {
                                doc = getDocument(file);
                            } else {
                                try {
                                    DocumentBuilderFactory factory = newDocumentBuilderFactory();
                                    DocumentBuilder docBuilder = factory.newDocumentBuilder();
                                    InputStreamReader inReader = new InputStreamReader(
                                            new FileInputStream(file), "UTF-8");
                                    try {
                                        doc = docBuilder.parse(new InputSource(inReader));
                                    } finally {
                                        inReader.close();
                                    }
                                } catch (Exception ex) {
                                    ;// do nothing
                                }
                            }
                            if (doc != null) {
                                Element siteTypeElem = getFirstElementByTagName(SITE_TYPE, doc.getDocumentElement());
                                if (siteTypeElem != null) {
                                    String type = siteTypeElem.getTextContent();
                                    String siteID = getFirstElementByTagName(SITE_ID, doc.getDocumentElement()).getTextContent();
                                    String siteName = getFirstElementByTagName(SITE_NAME, doc.getDocumentElement()).getTextContent();
                                    RDBMSSiteSet rdbmsSites = relDesign.getDesign()
                                            .getRDBMSSiteSet();
                                    site = rdbmsSites.createSite(siteName);
                                    // The site type falls back to 8 when the text is not a number.
                                    int siteType = 8;
                                    try {
                                        siteType = Integer.parseInt(type);
                                    } catch (Exception ex) {
                                        ;// do nothing
                                    }
                                    site.setType(relDesign.getDesign().getRDBMSTypeSet()
                                            .get(siteType));
                                    site.setObjectID(siteID);
                                    // The rebuilt site takes the next free path index from the
                                    // site set.
                                    site.setPathID(rdbmsSites.nextIndex());
                                }
                            }
                        }
                    }
					if (site != null) {
						StorageDesign storage = relDesign.getStorageDesign(site);
						if (storage != null) {
							storage.setOpen(false);
							storage.setTempModel(false);
							clearDirtyStatus(storage);
							storage.setAllStorableObjectsDirty(false);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Loads a physical model when it has a storage name; the loading flag is set for the run and
	 * cleared in finally. Objects are handled in two passes, so every listed object exists before
	 * any object's file is read.
	 */
	public void openPhysicalModel(StorageDesign storageDesign) {
		if (storageDesign.getStorageName() != null) {
			try {
				storageDesign.setLoading(true);
				File file = null;
				if (storageDesign.getDesign().isCompressedDesign())
					file = new File(storageDesign.getStorageName() + COMPRESSED_FILE_SUFIX);
				else 
					file = new File(storageDesign.getStorageName());
				if (file != null && file.exists()) {
					transformFromXMLToObject(storageDesign, file, storageDesign.getDesign().isCompressedDesign());
					createObjectList(storageDesign.getClass().getName(),
							storageDesign.getFolderToTypeMap(), 
							storageDesign.getStoragePath(),
							OBJECT_LIST, storageDesign.getDesign().isCompressedDesign());
					List objects = getObjects(storageDesign.getStoragePath(), OBJECT_LIST, 
							storageDesign.getDesign().isCompressedDesign());
					for (Iterator it = objects.iterator(); it.hasNext();) {
						ObjectHelper oHelper = (ObjectHelper) it.next();
						// Types with a storage object set reuse an object already present under
						// the ID or create one; for other types only an existing storage object is
						// looked up, and an ID with none is left unloaded.
						StorageObjectSet sos = storageDesign
								.getStorageObjectSetForType(oHelper.type);
						if (sos != null) {
							ModelIDObject existingObj=sos.getById(oHelper.id);
							if (existingObj==null) {
								oHelper.object = sos.createElement(oHelper.id);
							}
							else {
								oHelper.object=existingObj;
							}
						} else {
							oHelper.object = storageDesign.getStorageObject(oHelper.id);
							if (oHelper.object==null) {
								sos = null;
							}
						}
					}
					for (Iterator it = objects.iterator(); it.hasNext();) {
						ObjectHelper oHelper = (ObjectHelper) it.next();
						ModelIDObject object = (ModelIDObject) oHelper.object ;
						if (object != null) {
							String fileName = object.getStorageName();
							if (object instanceof ModelIDObject) {
								object.setDirectorySegmentName(oHelper.seq_name);
								fileName = object.getSegmentedStorageName();
							}
							transformFromXMLToObject(object, new File(fileName), storageDesign.getDesign().isCompressedDesign());
							clearDirtyStatus(object);
						}
					}
					storageDesign.doAfterLoad();
				}
			} finally {
                storageDesign.setLoading(false);            
            }
		}
	}
	
	/**
	 * One entry of a list file; object is filled only by openPhysicalModel between its two passes.
	 */
	private class ObjectHelper{
		public String type;
		public String id;
		public String name;
		public Object object;
		public boolean visible = false;
		public String seq_name;
	}

	/**
	 * Clears the properties of every ModelIDObject in the list; other items are ignored.
	 */
	private void clearPropertyMap(List storableObjects) {
		Iterator it = storableObjects.iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (next instanceof ModelIDObject)
				((ModelIDObject)next).clearProperties();
		}
		
	}

	/**
	 * Saves one physical model. Its objects are gathered only when it is open and, in dirty mode,
	 * when it or any object is dirty; the model itself is always gathered last, so it is written
	 * after its objects. doAfterSave runs afterwards, and the result follows saveFailed.
	 */
	public boolean savePhysicalModel(StorageDesign storage) {
		try {
			saveFailed = false;
			List objectsList = new ArrayList();
			if (storage.isOpen()) {
				saveObjectList(storage);
				if (isCheckDirty()) {
					if (storage.isDirty() 
							|| storage.hasDirtyStorableObjects()) {
						objectsList.addAll(storage.getStorableObjects());
					}
				} else {
					objectsList.addAll(storage.getStorableObjects());
				}
			}
			objectsList.add(storage);
			for (Iterator it = objectsList.iterator(); it.hasNext();) {
				StorableObject obj = (StorableObject) it.next();
				saveObject(obj);
			}
			storage.doAfterSave();
			if (!saveFailed) {
				return true;
			}
			MessageDialogs.showErrorMessage(Messages
					.getString("XMLPersistenceManager.SomeObjectsAreNotSavedCorrectly"));
			return false;
		} catch (Exception ex) {
			LOGGER.error("Unable to save the Physical Model: " + storage.getName(), ex);
			MessageDialogs.showErrorMessage("Unable to save the Physical Model: " + storage.getName());
			return false;
		}
	}
	
	/**
	 * Factory used for every parse this class performs directly: external general and parameter
	 * entities, external DTD loading and XInclude are turned off; a feature the parser does not
	 * support is logged and skipped.
	 */
	private static DocumentBuilderFactory newDocumentBuilderFactory() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		String[] features = {
				"http://xml.org/sax/features/external-general-entities",
				"http://xml.org/sax/features/external-parameter-entities",
				"http://apache.org/xml/features/nonvalidating/load-external-dtd" };
		for (String feature : features) {
			try {
				factory.setFeature(feature, false);
			} catch (ParserConfigurationException e) {
				LOGGER.error("XML parser feature not supported: " + feature, e);
			}
		}
		factory.setXIncludeAware(false);
		return factory;
	}

	/**
	 * Inflates the whole file into memory in 1024-byte chunks, then parses the bytes. Any failure
	 * marks the open as failed through Design.openFailed, is logged and gives null, which callers
	 * treat as unreadable.
	 */
	private Document getDocument(File file) {
		Document doc = null;
		try {
			// Decompress xml
			FileInputStream fis = new FileInputStream(file);
			InflaterInputStream inflaterStream = new InflaterInputStream(fis);       
			ByteArrayOutputStream outResult = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int readBytes = 0;
			try {
				while ((readBytes = inflaterStream.read(buf)) != -1) {
					outResult.write(buf, 0, readBytes);
				}
			} finally {
				inflaterStream.close();
				fis.close();
			}
			byte[] res = outResult.toByteArray();
			InputStream is = new ByteArrayInputStream(res);
        	DocumentBuilderFactory factory = newDocumentBuilderFactory();
        	DocumentBuilder docBuilder = factory.newDocumentBuilder();
			doc = docBuilder.parse(is);
			outResult.close();
			is.close();
		} catch (Exception ex) {
			Design.openFailed();
			LOGGER.error("Can not parse file:" + file.getAbsolutePath(), ex);
		}
		return doc;
	}

	
	  /**
	   * Writes the document indented and in UTF-8, creating missing parent folders. Returns false
	   * for a null name or document and when writing throws. With compression the output goes to
	   * fileName plus "z" (e.g. "Objects.local" to "Objects.localz"), leaving any uncompressed
	   * file of the plain name untouched.
	   */
	  public static boolean saveDocument(String fileName, Document doc, boolean compressed) {
		  if (fileName == null || doc == null) {
			  return false;
		  }
	      try {
	      	Transformer transformer = TransformerFactory.newInstance().newTransformer();
	      	transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	      	transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
	      	DOMSource source = new DOMSource(doc);
	      	File file = new File(fileName);
	      	File folder = file.getParentFile();
	      	if (!folder.exists()) {
	      		folder.mkdirs();
	      	}
	      	if (compressed) {
	      		StringWriter buffer = new StringWriter();
	      		transformer.transform(source, new StreamResult(buffer));
	      		byte[] xmlData = buffer.getBuffer().toString().getBytes("UTF-8");
	      		byte[] zippedData = new byte[xmlData.length];

	      		Deflater deflater = new Deflater();
	      		deflater.setInput(xmlData);
	      		deflater.finish();
	      		OutputStream compressedOutput = new FileOutputStream(fileName + COMPRESSED_FILE_SUFIX);
	      		try {
	      			// deflate fills at most one buffer per call, so the loop writes chunk by chunk
	      			// until the deflater reports it has finished.
	      			while (!deflater.finished()) {
	      				int compressSize = deflater.deflate(zippedData);
	      				compressedOutput.write(zippedData, 0, compressSize);
	      			}
	      			compressedOutput.flush();
	      		} finally {
	      			compressedOutput.close();
	      		}
	      		
	      	} else {
	      		OutputStream output = new FileOutputStream(new File(fileName));
	      		try {
	      			transformer.transform(source, new StreamResult(output));
	      			output.flush();
	      		} finally {
	      			output.close();
	      		}
	      	}
		} catch (Exception ex) {
			LOGGER.error("Can not write Document to file: " + fileName, ex);
			return false;
		}
		return true;
	}	 
	  
	/**
	 * Groups domains by file name, keeping the first domain of each file for its SVN properties.
	 * Every file except "defaultdomains" is written into the design's domain folder; that one goes
	 * to the system types path instead. Domain files are never compressed.
	 */
	public void saveDomains(Design design) {

		Map folderMap = new HashMap();
		for (Iterator it = design.getDomainSet().iterator(); it.hasNext();) {
			Domain dom = (Domain) it.next();
			String folderName = dom.getFileName();
			if (!folderMap.containsKey(folderName)) {
				folderMap.put(folderName, dom);
			}
		}
		for (Iterator it = folderMap.keySet().iterator(); it.hasNext();) {
			String domFile = (String) it.next();
			if (!"defaultdomains".equalsIgnoreCase(domFile)){
				saveDomain(design, domFile);
				if (design.isVersioned()) {
					// versioning
					SVNClientHelper.getInstance().saveProperties((ModelIDObject)folderMap.get(domFile), design.getDomainSet().getStorageName(domFile));
				}
			} else {
				saveDefaultDomain(getDefaultDomainsFileName(), design);
			}
		}
	}
		  
	/**
	 * Serializes the domains of one file through a DomainFileWrapper and writes them uncompressed
	 * to that file's storage name.
	 */
	public void saveDomain(Design design, String domName) {
		DomainFileWrapper domSaver = new DomainFileWrapper(design, domName);
		Document doc = getXMLContent(domSaver);
		saveDocument(design.getDomainSet().getStorageName(domName), doc, false);
	}
	
	public boolean saveDefaultDomain(String fileName, Design design) {
	    DomainFileWrapper domSaver = new DomainFileWrapper(design, "defaultdomains");
	    Document doc = getXMLContent(domSaver);
	    return saveDocument(fileName, doc, false);
	}

	/**
	 * Canonical path of defaultdomains.xml in the system types folder, or null on an I/O error,
	 * which saveDocument then rejects.
	 */
	public String getDefaultDomainsFileName(){
	  String fName = null;
	    try {
	      File f = new File(getDefaultSystemTypesPath(), "defaultdomains.xml");
	      fName = f.getCanonicalPath();
	    } catch (IOException e) {
	    	LOGGER.error(e);
	    }
	    return fName;
	  }
	
	public static File getDefaultRDBMSFile() {
		return new File(XMLTransformationManager.getDefaultSystemTypesPath(),
						"defaultRDBMSSites.xml");
	}

	public static File getDefaultTypesFile() {
		return new File(XMLTransformationManager.getDefaultSystemTypesPath(),
						"types.xml");
	}

	public static String getDefaultSystemTypesPath() {
		return getDefaultSystemTypesPath(ApplicationView.getInstance().getSettings());
	}	  

	/**
	 * The path from settings wins unless it is empty; otherwise the absolute base path is joined
	 * with the configured "typesPath", so base B and typesPath "types" give "B/types".
	 */
	public static String getDefaultSystemTypesPath(Settings settings) {
	String folderPath = settings.getDefaultSystemTypesPath();
		if (!"".equals(folderPath)){
			  return folderPath;
		}
		File f = new File(ApplicationView.basePath);
		StringBuffer buffer = new StringBuffer();
	    buffer.append(f.getAbsolutePath());
	    buffer.append("/");
	    buffer.append(MDConfiguration.getDefaultInstance().get("typesPath"));
	    return buffer.toString();
	}	  

	/**
	 * Loads every regular file in the domain folder, whatever its extension.
	 */
	public void loadDomains(Design design) {
		File folder = new File(design.getDomainSet().getStoragePath());
		if (folder.exists()) {
			File[] files = folder.listFiles();
			for (int i = 0; i < files.length; i++) {
				File file = files[i];
				if (!file.isDirectory()) {
					loadDomainFile(file, design);
				}
			}
		}
	}

	/**
	 * The file name without its last extension becomes the domain file key, so "mydomains.xml"
	 * gives "mydomains"; a name whose only dot is its first character is kept whole. Errors are
	 * logged only.
	 */
	public void loadDomainFile(File file, Design design) {
		try {
			Document doc = null;
			DocumentBuilderFactory factory = newDocumentBuilderFactory();
			DocumentBuilder docBuilder = factory.newDocumentBuilder();
			InputStreamReader inReader = new InputStreamReader(
					new FileInputStream(file), "UTF-8");
			try {
				doc = docBuilder.parse(new InputSource(inReader));
			} finally {
				inReader.close();
			}
			if (doc != null) {
				String fileName = file.getName();
				int dotInd = fileName.lastIndexOf('.');
				if (dotInd > 0) {
					fileName = fileName.substring(0, dotInd);
				}
				loadDomains(design, fileName, doc);
			}
		} catch (Exception ex) {
			LOGGER.error("Can not load Domain file: " + file.getAbsolutePath(), ex);
		}
	}

	/**
	 * Fills the domains of one file through a DomainFileWrapper; nothing happens when no to-object
	 * transformer is registered.
	 */
	public void loadDomains(Design design, String fileName, Document doc) {
		DomainFileWrapper filler = new DomainFileWrapper(design, fileName);
		XMLToObjectTransformer tr = (XMLToObjectTransformer) getMDTransformationManager()
				.getToObjectTransformerFor(DomainFileWrapper.class);
		if (tr != null) {
			tr.transformToObject(filler, doc);
		}
	}

	 /**
	  * Same lazy pattern as the object manager but with the map transformers; it sets the same
	  * static SKP_DEFAULTS flag.
	  */
	 public MDTransformationManager getXMLMapTransformationManager() {
	     if (xmlMapManager == null) {
	       xmlMapManager = new MDTransformationManager(metaDataManager);
	       xmlMapManager.registerTransformer(ModelIDObject.class, XMLFromMapTransformer.class, XMLToMapTransformer.class);
	       xmlMapManager.registerTransformer(Object.class, XMLFromMapTransformer.class, XMLToMapTransformer.class);
	       // Default Property values should never be saved
	       MDTransformer.SKP_DEFAULTS = true;
	     }
	     return xmlMapManager;
	   }

	public MetaDataManager getMetaDataManager() {
		return metaDataManager;
	}
  
	
	/**
	 * Check if the object has dirty/modified MD properties or structure
	 * 
	 * @param object
	 * 
	 * @return true if object has at least one dirty/modified MD property or not
	 */
	public boolean hasDirtyStatus(Object object) {
		// A view is judged only by its own flag. Any other object also counts as dirty when a
		// non-referenced complex property value or an item of an eligible collection is dirty,
		// found recursively through the two helpers below.
		if (object instanceof RepositoryObject) {
			if (((RepositoryObject)object).isDirty()) {
				return true;
			}
			if (object instanceof DesignPartView) {
				return false;
			}
		}
		if (hasDirtyProperty(object)) {
			return true;
		}
		if (hasDirtyStructure(object)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns false when the class has no description or no from-object transformer. Referenced,
	 * simple, string and property-map properties are skipped; every other non-null property value
	 * is tested recursively.
	 */
	private boolean hasDirtyProperty(Object object) {
		ClassDescription classDescr = getMetaDataManager().getClassDescription(object.getClass().getName());
		if (classDescr == null) {
			return false;
		}
		
		XMLFromObjTransformer transformer = (XMLFromObjTransformer) getMDTransformationManager().getFromObjectTransformerFor(object.getClass());
		if (transformer == null) {
			return false;
		}
		Iterator it = classDescr.getPropertiesList().iterator();
		while (it.hasNext()) {
			ClassDescription.PropertyDescription pr = (ClassDescription.PropertyDescription)it.next();
			if (pr.isReferred()) {
				// skip ref property
				continue;
			}
			if (pr.isSimpleClass() || pr.isStringClass() || pr.isPropertyMap) {
				// there is no special handling needed
				continue;
			}
			// there may be some dirty property
			Object ref = transformer.getObjectForProperty(object, pr);
			if (ref != null) {
				if (hasDirtyStatus(ref)) {
					return true;
				}
			}
		}
		return false;
	}
			
	/**
	 * Items of reference, map, proxy, object view, TV diagram and TV connector collections are
	 * skipped; items of every other collection are tested recursively, and the first dirty one
	 * ends the search.
	 */
	private boolean hasDirtyStructure(Object object) {
		ClassDescription classDescr = getMetaDataManager().getClassDescription(object.getClass().getName());
		if (classDescr == null) {
			return false;
		}
		
		XMLFromObjTransformer transformer = (XMLFromObjTransformer) getMDTransformationManager().getFromObjectTransformerFor(object.getClass());
		if (transformer == null) {
			return false;
		}
		Iterator it = classDescr.getCollectionsList().iterator();
		while (it.hasNext()) {
			ClassDescription .CollectionDescription coll = (ClassDescription.CollectionDescription)it.next();
			
			if ((coll.itemIsRef) || (coll.isMapItem)
                    || coll.isProxyitem || coll.isObjectViewItem || coll.isTVDiagramItem 
                    || coll.isTVConnectorItem) {
				continue;
			}
			Iterator items = transformer.getObjectsIterator(object, coll);
			while (items.hasNext()) {
				Object item = items.next();
				if (hasDirtyStatus(item)) {
					return true;
				}
			}
		}

		return false;
	}
	
	
	/**
	 * Set all properties and itmes as clear/NOT modified
	 * 
	 * @param object
	 */
	public void clearDirtyStatus(Object object) {
		// Mirrors hasDirtyStatus: the object's own flag is cleared, views stop there, and
		// everything else has the same properties and collection items cleared recursively.
		if (object instanceof RepositoryObject) {
			((RepositoryObject)object).setDirty(false);
			if (object instanceof DesignPartView) {
				return;
			}
		}
		// porperties
		clearDirtyProperties(object);
		// items
		clearDirtyStructure(object);
	}
	
	/**
	 * Same property selection as hasDirtyProperty, clearing instead of testing.
	 */
	private void clearDirtyProperties(Object object) {
		ClassDescription classDescr = getMetaDataManager().getClassDescription(object.getClass().getName());
		if (classDescr == null) {
			return;
		}
		
		XMLFromObjTransformer transformer = (XMLFromObjTransformer) getMDTransformationManager().getFromObjectTransformerFor(object.getClass());
		if (transformer == null) {
			return;
		}
		Iterator it = classDescr.getPropertiesList().iterator();
		while (it.hasNext()) {
			ClassDescription.PropertyDescription pr = (ClassDescription.PropertyDescription)it.next();
			if (pr.isReferred()) {
				// skip ref property
				continue;
			}
			if (pr.isSimpleClass() || pr.isStringClass() || pr.isPropertyMap){
				// there is no special handling needed
				continue;
			}
			// there may be some dirty property
			Object ref = transformer.getObjectForProperty(object, pr);
			if (ref != null) {
				clearDirtyStatus(ref);
			}
		}
	}
			
	/**
	 * Same collection selection as hasDirtyStructure, clearing each item; every path returns
	 * false.
	 */
	private boolean clearDirtyStructure(Object object) {
		ClassDescription classDescr = getMetaDataManager().getClassDescription(object.getClass().getName());
		if (classDescr == null) {
			return false;
		}
		
		XMLFromObjTransformer transformer = (XMLFromObjTransformer) getMDTransformationManager().getFromObjectTransformerFor(object.getClass());
		if (transformer == null) {
			return false;
		}
		Iterator it = classDescr.getCollectionsList().iterator();
		while (it.hasNext()) {
			ClassDescription .CollectionDescription coll = (ClassDescription.CollectionDescription)it.next();
			
			if ((coll.itemIsRef) || (coll.isMapItem)
                    || coll.isProxyitem || coll.isObjectViewItem || coll.isTVDiagramItem 
                    || coll.isTVConnectorItem) {
				continue;
			}
			Iterator items = transformer.getObjectsIterator(object, coll);
			while (items.hasNext()) {
				Object item = items.next();
				clearDirtyStatus(item);
			}
		}

		return false;
	}
	
	  /**
	   * Reads rdbms/<design name>_RDBMSSites.xml uncompressed and rebuilds each "site" element
	   * into the design's site set; a missing folder or file leaves the set unchanged, and parse
	   * errors are logged.
	   */
	  public void loadRDBMSSites(Design design) {
	    File folder = new File(design.getStoragePath(), "rdbms");
	    if (folder.exists()) {
	      File file = new File(folder, design.getName() + "_RDBMSSites" + ".xml");
	      if (file.exists()) {
	    	  try {
	    		  Document doc = null;
	    		  DocumentBuilderFactory factory = newDocumentBuilderFactory();
	    		  DocumentBuilder docBuilder = factory.newDocumentBuilder();
	    		  InputStreamReader inReader = new InputStreamReader(
	    				  new FileInputStream(file), "UTF-8");
	    		  doc = docBuilder.parse(new InputSource(inReader));
	    		  inReader.close();
	    		  if (doc != null) {
	    			  RDBMSTypeSet rdbmsTypes = design.getDefaultRDBMSTypeSet();
	    			  RDBMSSiteSet rdbmsSites = design.getRDBMSSiteSet();
	    			  Element parentEl = doc.getDocumentElement();
	    			  NodeList list = parentEl.getElementsByTagName("site");
	    			  int count = list.getLength();
	    			  for (int i = 0; i < count; i++) {
	    				  recreateSite((Element) list.item(i), rdbmsSites, rdbmsTypes);
	    			  }
	    		  }
	    	  } catch (Exception ex) {
	    		  LOGGER.error("Can not load RDBMS Sites: " + file.getAbsolutePath(), ex);
	    	  }
	      }
	    }
	  }
	  
	  /**
	   * Adds a design-level, non-default site unless one with the same oid or long name already
	   * exists. An unparsable type falls back to 8; an unknown type is logged but the site is
	   * still created. A positive pathid, e.g. "12", is used and passed to updateMaxIndex;
	   * otherwise the set's next index is taken.
	   */
	  private void recreateSite(Element elem, RDBMSSiteSet rdbmsSites, RDBMSTypeSet rdbmsTypes) {
		  String longName = StringUtilities.decodeAttributeValue(elem.getAttribute("name"));
		  String oid = elem.getAttribute("oid");
		  boolean exits = false;
		  if (oid != null && oid.length() > 0) {
			  exits = rdbmsSites.getByObjectID(oid) != null;
		  }
		  if (!exits && !rdbmsSites.exists(longName)) {
			  String rdbms = elem.getAttribute("type");
			  String pathId = elem.getAttribute("pathid");
			  RDBMSSite rdbmsSite = rdbmsSites.createSite(longName);
			  rdbmsSite.setIsDefault(false);
			  rdbmsSite.setDesignLevel(true);
			  int rdbmsType = 8;
			  try {
				  rdbmsType = Integer.parseInt(rdbms);
			  } catch (Exception ex) {
				  // do nothing
			  }
			  RDBMSType type = rdbmsTypes.get(rdbmsType);
			  rdbmsSite.setType(type);
			  rdbmsSite.setObjectID(oid);
			  int pId = 0;
			  try {
				  pId = Integer.parseInt(pathId);
			  } catch (Exception ex) {
				  // do nothing
			  }
			  try {
				  rdbmsType = Integer.parseInt(rdbms);
			  } catch (Exception ex) {
				  // do nothing
			  }
			  if (pId > 0) {
				  rdbmsSite.setPathID(pId);
				  rdbmsSites.updateMaxIndex(pId);
			  } else {
				  rdbmsSite.setPathID(rdbmsSites.nextIndex());
			  }
			  if (type == null) {
				  LOGGER.error("Unknown RDBMS type: " + rdbmsType);
			  }
		  }
	  }  
	  
	  /**
	   * Writes the site set under a metadatadoc root with version 2.0. When the set cannot save
	   * defaults, sites flagged default with a path ID of 9 or less are left out. Written
	   * uncompressed to the same path loadRDBMSSites reads; failures are logged without the
	   * exception.
	   */
	  public void saveRDBMSSites(Design design) {
		  try {
			  RDBMSSiteSet rdbmsSites = (RDBMSSiteSet) design.getRDBMSSiteSet();
			  DocumentBuilder docBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			  Document  doc = docBuilder.newDocument();
			  Element parentEl = doc.getDocumentElement();
			  
			  Element root = doc.createElement("metadatadoc");
			  root.setAttribute("version", "2.0");
			  doc.appendChild(root);
			  
			  RDBMSSite[] sites = (RDBMSSite[]) rdbmsSites.toArray();
			  for(int i=0;i<sites.length;i++){
				  if (rdbmsSites.canSaveDefaults()) {
					  appendSiteNode(root, (RDBMSSite)sites[i]);
				  } else {
					  if ((((RDBMSSite)sites[i]).getIsDefault()) && ((RDBMSSite)sites[i]).getPathID() <= 9){
						  ;
					  } else {
						  appendSiteNode(root,(RDBMSSite)sites[i]); 
					  }  
				  }
			  }
			  
			  String fName = (new File(design.getStoragePath(), "rdbms/" + design.getName() + 
					  "_RDBMSSites" + ".xml").getCanonicalPath());
			  saveDocument(fName, doc, false);
		  } catch (Exception ex) {
			  LOGGER.error("Can not save RDBMS Sites for Design: " + design.getName());
		  }
	  }

	  /**
	   * The name is encoded so recreateSite can decode it; the type attribute is omitted when the
	   * site has no type, which recreateSite then reads as type 8.
	   */
	  public void appendSiteNode(Element root,RDBMSSite site){
		  Element siteNode = root.getOwnerDocument().createElement("site");
		  siteNode.setAttribute("name", StringUtilities.encodeAttributeValue(site.getLongName()));
		  if (site.getType() != null) {
			  siteNode.setAttribute("type", String.valueOf(site.getType().getType()));
		  }
		  siteNode.setAttribute("oid", site.getObjectID());
		  siteNode.setAttribute("pathid", site.getPathIDString());
		  root.appendChild(siteNode);	
	  }
	  
	  /**
	   * Objects of different classes are never equal. Same-class objects are compared by their
	   * serialized XML with IDs left out and logging properties included only on request; both
	   * static transformer flags are set back to true in finally.
	   */
	  public boolean equal(final Object obj1, final Object obj2, boolean includeLoggingProps) {
		    
	        if (obj1.getClass().equals(obj2.getClass())) {
	            final XMLFromObjTransformer tr = (XMLFromObjTransformer)this.getMDTransformationManager().getFromObjectTransformerFor(obj1.getClass());
	            if (tr != null) {
	                try {
	                    XMLFromObjTransformer.includeLoggingProps = includeLoggingProps;
	                    XMLFromObjTransformer.includeID = false;

	                    if (tr.transformFromObjectToString(obj1).equals(tr.transformFromObjectToString(obj2)))
	                        return true;
	                }
	                finally {
	                    XMLFromObjTransformer.includeLoggingProps = true;
	                    XMLFromObjTransformer.includeID = true;
	                }
	            }
	        }
	        
	        return false;
	    }
	  
	  /**
	   * Serializes without IDs or logging properties and restores both static flags afterwards;
	   * returns null when the class has no from-object transformer.
	   */
	  public String getFilteredXMLString(final Object obj) {
       
	        String res = null;
	        final XMLFromObjTransformer tr = (XMLFromObjTransformer)this.getMDTransformationManager().getFromObjectTransformerFor(obj.getClass());
	        if (tr != null) {
	            try {
	                XMLFromObjTransformer.includeLoggingProps = false;
	                XMLFromObjTransformer.includeID = false;
	               res = tr.transformFromObjectToString(obj);
	            }
	            finally {
	                XMLFromObjTransformer.includeLoggingProps = true;
	                XMLFromObjTransformer.includeID = true;
	            }
	        }

	        return res;
	    }
}
