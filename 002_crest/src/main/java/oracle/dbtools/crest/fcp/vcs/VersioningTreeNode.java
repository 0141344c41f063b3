/*
 * Represents one entry of a version-control status tree and, through static methods, reloads the
 * in-memory model after working-copy files were changed by an update or a revert. Each node
 * carries a StorableObjectStatus. A conflict status ("C") spreads from a node to all its
 * ancestors, and nodes below a design or multi-model design part record which ancestor they depend
 * on. refresh takes a flat node list and first pulls out system files. It then adds or removes
 * whole design parts, groups the rest by class, design part, object type and status, and reloads
 * them in a fixed order of model kinds, changing the caller's list as it goes.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;

import oracle.dbtools.crest.fcp.vcs.svn.SVNObjectHelper;
import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.model.businessinfo.BusinessInfoDesign;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.DomainFileWrapper;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesign;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.InfoStore;
import oracle.dbtools.crest.model.design.process.ProcessModel;
import oracle.dbtools.crest.model.design.process.TransformationPackage;
import oracle.dbtools.crest.model.design.process.TransformationTask;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.metadata.XMLTransformationManager;
import oracle.dbtools.crest.model.persistence.XMLPersistenceManager;
import oracle.dbtools.crest.model.persistence.xml.RXMLRDBMSSiteSet;
import oracle.dbtools.crest.model.xtdmapping.ExtendedMap;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.util.FileUtils;
import oracle.dbtools.crest.util.options.Settings;

@SuppressWarnings("unchecked")
public class VersioningTreeNode extends DisplayableLocatableNode {

	/**
	 * Null for nodes built from a name and path only; getStorableObject then returns null.
	 */
	private StorableObjectStatus storableObjectStatus;
	/**
	 * Set on this node and every ancestor once the node itself or any descendant has status "C";
	 * nothing here resets it to false.
	 */
	private boolean conflicted;
	/**
	 * Ancestor whose add or delete this node's object follows; removeProcessedNodes drops the node
	 * once that ancestor has been handled as a whole.
	 */
	private VersioningTreeNode dependingOn;
	/**
	 * Set only for design and multi-model nodes, from their file path with the extension removed.
	 */
	private File dependantFilePath;
	/**
	 * Application singletons resolved once when the class loads; the static refresh steps share
	 * them, except where a design's own application view is asked for its managers.
	 */
	private static final ApplicationView APPLICATION_VIEW = ApplicationView.getInstance();
	private static final Settings SETTINGS = APPLICATION_VIEW.getSettings();
	private static final XMLTransformationManager XML_TRANSFORMATION_MANAGER = APPLICATION_VIEW.getXMLTransformationManager();
	/**
	 * The comparator holds no state, so one shared instance serves every sort.
	 */
	private static final ProcessModelNodesComparator PROCESS_MODEL_NODES_COMPARATOR = new ProcessModelNodesComparator();

	public VersioningTreeNode(String name, File filePath){
		super(name, filePath, null);
	}

	public VersioningTreeNode(String name, File filePath, Class objectClass){
		super(name, filePath, objectClass);
	}

	/**
	 * Name and path both come from the status, which is dereferenced at once, so a null status
	 * fails here.
	 */
	public VersioningTreeNode(StorableObjectStatus storableObjectStatus){
		super(storableObjectStatus.getStorableObjectName(), null, null);
		setStorableObjectStatus(storableObjectStatus);
	}

	public StorableObject getStorableObject(){
		return storableObjectStatus != null ? storableObjectStatus.getStorableObject() : null;
	}

	public StorableObjectStatus getStorableObjectStatus(){
		return storableObjectStatus;
	}

	/**
	 * The path is copied before setObjectClass runs because that call derives dependantFilePath
	 * from filePath; re-applying the current class recomputes dependencies for the new status.
	 */
	public void setStorableObjectStatus(StorableObjectStatus storableObjectStatus){
		this.storableObjectStatus = storableObjectStatus;
		filePath = storableObjectStatus.getFilePath();
		setObjectClass(objectClass);
		// A "C" status marks this node and all its ancestors conflicted.
		if("C".equals(storableObjectStatus.getShortStatus())) propagateConflicted(this); 
	}

	@Override
	public void setObjectClass(Class objectClass) {
		// Assigned first because isDesign reads this field rather than its argument.
		this.objectClass = objectClass;
		// A design or multi-model node starts a new dependency scope: it depends on nothing and
		// its whole subtree is re-pointed at it.
		if(isDesign(objectClass) || isMultiModel(objectClass)){
			setDependingOn(null);
			propagateDependances(this);
			// filePath must be non-null at this point, or getPath fails.
			setDependantFilePath(new File(FileUtils.removeExt(filePath.getPath())));
		}else{
			// Other nodes inherit the parent's dependency; a node not yet attached gets it later
			// from add.
			if(getParent() != null)
				setDependingOn(((VersioningTreeNode)getParent()).getDependingOn());
		}
	}

	public File getFilePath() {
		return filePath;
	}

	public void setFilePath(File filePath) {
		this.filePath = filePath;
	}

	/**
	 * The icon depends only on the object class, not on the status.
	 */
	public Icon getIcon(){
		return VCSClientHelper.getIcon(objectClass);
	}

	public Class getObjectClass() {
		return objectClass;
	}

	/**
	 * Reloads the model for changed nodes. With revertingChanges true, added objects are removed
	 * and deleted ones recreated; with false, deleted objects are removed and added ones created.
	 * System files load first, then whole design parts are added or removed so their contents can
	 * be dropped from the list. Design, change request, business info, data types, logical and
	 * relational objects follow, then extended maps, then multidimensional, process, data flow and
	 * task objects. The given list is changed: system and processed nodes are removed and it is
	 * re-sorted.
	 */
	public static void refresh(List<VersioningTreeNode> nodes, boolean revertingChanges){

		// remove the system nodes from the data structure
		Map<Object, List<VersioningTreeNode>> systemFileNodes = splitSystemNodes(nodes);
		// refresh system nodes
		refreshSystemFiles(systemFileNodes);

		// refresh design parts
		refreshDesignParts(nodes, revertingChanges);

		// split the remaining nodes
		Map<Object, Map<Object, Map<String, Map<String, List<VersioningTreeNode>>>>> splitNodes = splitNodes(nodes);

		// refresh design level objects
		refreshNodes(splitNodes.get(Design.class), revertingChanges);
		// Change requests are handled only when some changed; afterwards the selected design's
		// change request list is rebuilt from its files.
		Map<Object, Map<String, Map<String, List<VersioningTreeNode>>>> changeRequestsMap = splitNodes.get(ChangeRequest.class);
		if(changeRequestsMap != null){
			refreshNodes(changeRequestsMap, revertingChanges);
			refreshChangeRequestsList(DataModelerChangeList.getSelectedDesign());
		}
		refreshNodes(splitNodes.get(BusinessInfoDesign.class), revertingChanges);
		refreshNodes(splitNodes.get(DataTypesDesign.class), revertingChanges);
		refreshNodes(splitNodes.get(LogicalDesign.class), revertingChanges);
		refreshNodes(splitNodes.get(RelationalDesign.class), revertingChanges);

		// refresh extended map objects 
		refreshExtendedMaps(systemFileNodes);

		// refresh remaining model objects
		refreshNodes(splitNodes.get(MultidimensionalDesign.class), revertingChanges);
		refreshNodes(splitNodes.get(ProcessModel.class), revertingChanges);
		refreshNodes(splitNodes.get(DataFlowDesign.class), revertingChanges);
		refreshNodes(splitNodes.get(TransformationTask.class), revertingChanges);

		// Last, when a design is selected in the change list, its process model updates its
		// objects against everything reloaded above.
		if(DataModelerChangeList.getSelectedDesign() != null)
			DataModelerChangeList.getSelectedDesign().getProcessModel().updateObjects();

	}

	/**
	 * Handles nodes whose own file is a whole design part, package or info store, before the
	 * remaining nodes are grouped. Sorting orders ProcessModel nodes first, InfoStore nodes second
	 * and everything else last.
	 */
	private static void refreshDesignParts(List<VersioningTreeNode> nodes, boolean revertingChanges){
		List<VersioningTreeNode> processedNodes = new ArrayList<VersioningTreeNode>();
		Collections.sort(nodes, PROCESS_MODEL_NODES_COMPARATOR);
		for (VersioningTreeNode node : nodes) {
			Class objectClass = node.getObjectClass();
			StorableObjectStatus storableObjectStatus = node.getStorableObjectStatus();
			Design design = node.getStorableObjectStatus().getDesign();
			if(objectClass == null) return;
			// Removal case. && binds tighter than ||, so on revert an added part goes, and on
			// update a deleted part goes; e.g. revertingChanges false with isDeleted true lands
			// here.
			if((isMultiModel(objectClass)) && (revertingChanges && storableObjectStatus.isAdded() || !revertingChanges && storableObjectStatus.isDeleted())){
				DesignPart designPart = node.getStorableObjectStatus().getDesignPart();
				if(designPart instanceof RelationalDesign){
					design.removeRelationalDesign((RelationalDesign)designPart);
				}else if(designPart instanceof MultidimensionalDesign){
					design.removeMultidimensionalDesign((MultidimensionalDesign)designPart);
				}else if(designPart instanceof DataFlowDesign){
					DataFlowDesign dataFlowDesign = (DataFlowDesign)designPart;
					design.getProcessModel().removeDataFlowDesign(dataFlowDesign);
				}else if(designPart instanceof TransformationTask){
					TransformationTask transformationTask = (TransformationTask)designPart;
					transformationTask.getTransformationPackage().removeTransformationTask(transformationTask);
				}
				// After removal the design drops deleted parts and rebuilds its local design-part
				// map, so later lookups no longer find the part.
				design.removeDeletedDesignParts(false);
				design.createLocalDP_Map();
				// Recording the node lets removeProcessedNodes drop it together with every node
				// inside or depending on the same part.
				processedNodes.add(node);
			}else if((isMultiModel(objectClass) || TransformationPackage.class.isAssignableFrom(objectClass) || InfoStore.class.isAssignableFrom(objectClass)) &&
					(revertingChanges  && storableObjectStatus.isDeleted() || !revertingChanges && storableObjectStatus.isAdded())){
				// Creation case mirrors removal: on revert deleted parts come back, on update
				// added ones are brought in; packages and info stores are also created here.
				DesignPart designPart = null;
				// Sub-model kinds are chosen by the design-part class, while the package and info
				// store branches test the node's own object class.
				Class designPartClass = storableObjectStatus.getDesignPartClass();
				if(RelationalDesign.class.isAssignableFrom(designPartClass)){
					designPart = design.addRelationalDesign(storableObjectStatus.getStorableObjectID());
				}else if(MultidimensionalDesign.class.isAssignableFrom(designPartClass)){
					designPart = design.addMultidimensionalDesign(storableObjectStatus.getStorableObjectID());
				}else if(DataFlowDesign.class.isAssignableFrom(designPartClass))
					designPart = design.getProcessModel().addDataFlowDesign(storableObjectStatus.getStorableObjectID());
				else if(TransformationPackage.class.isAssignableFrom(objectClass)){
					// The package's ID and name are read through SVNObjectHelper for the status's
					// object ID; when no helper is found nothing is created.
					SVNObjectHelper helper = SVNObjectHelper.getSVNObjectHelperFor(design, storableObjectStatus.getStorableObjectID());
					if(helper != null){
						TransformationPackage transformationPackage = design.getProcessModel().createTransformationPackage(helper.propID);
						transformationPackage.setName(helper.propName);
						design.getProcessModel().setTransformationPackage(transformationPackage);
					}
				}else if(TransformationTask.class.isAssignableFrom(designPartClass)){
					SVNObjectHelper helper = SVNObjectHelper.getSVNObjectHelperFor(design, storableObjectStatus.getStorableObjectID());
					if(helper != null){
						// A task is created inside its parent package, found through the helper's
						// parentID and then the parent's property ID in the process model's
						// package set.
						SVNObjectHelper parentHelper = SVNObjectHelper.getSVNObjectHelperFor(design, helper.parentID);
						if(parentHelper != null){
							TransformationPackage transformationPackage = (TransformationPackage)design.getProcessModel().getTransformationPackageSet().getObjectByID(parentHelper.propID);
							designPart = transformationPackage.createTransformationTask(storableObjectStatus.getStorableObjectID());
						}
					}
				}else if(InfoStore.class.isAssignableFrom(objectClass)){
					// For an info store the status's design part is the owning process model.
					ProcessModel processModel = (ProcessModel)storableObjectStatus.getDesignPart();
					processModel.getInfoStoreSet().createInfoStore(storableObjectStatus.getStorableObjectID());
				}
				// Only relational, multidimensional, data flow and task parts are loaded from XML
				// and opened here; packages and info stores leave designPart null.
				if(designPart != null){
					XML_TRANSFORMATION_MANAGER.transformFromXMLToObject(designPart, storableObjectStatus.getFilePath(), design.isCompressedDesign());
					design.createLocalDP_Map();
					XML_TRANSFORMATION_MANAGER.openDesignPart(designPart);
				}
				// The node is recorded even when nothing was created, so it still leaves the list.
				processedNodes.add(node);
			}
		}
		removeProcessedNodes(nodes, processedNodes);
	}

	/**
	 * Removes the processed nodes, then any remaining node that shares a processed node's design
	 * part or whose dependingOn is a processed node.
	 */
	private static void removeProcessedNodes(List<VersioningTreeNode> nodes, List<VersioningTreeNode> processedNodes){
		nodes.removeAll(processedNodes);
		for (VersioningTreeNode processedNode : processedNodes) {
			DesignPart dp = processedNode.getStorableObjectStatus().getDesignPart();
			// Walks backward so removing by index does not skip the element that moves into the
			// freed slot.
			for(int i = nodes.size() - 1; i >= 0; i--) {
				VersioningTreeNode node = nodes.get(i);
				if(dp != null && dp.equals(node.getStorableObjectStatus().getDesignPart())){
					// Nodes sharing a ProcessModel design part are kept, and since the else-if is
					// then not reached, they are not checked for dependingOn either.
					if(!(dp instanceof ProcessModel))
						nodes.remove(i);
				}else if(processedNode.equals(node.getDependingOn()))
					nodes.remove(i);
			}
		}
	}

	/**
	 * Builds class, then design part, then object type, then short status, then nodes. The class
	 * key is the design-part class, falling back to the object class, and the design-part key is
	 * null for objects outside any part. E.g. a modified object of type T in part R sits at
	 * map[R's design-part class][R][T]["M"].
	 */
	private static Map<Object, Map<Object, Map<String, Map<String, List<VersioningTreeNode>>>>> splitNodes(List<VersioningTreeNode> nodes){
		Map<Object, Map<Object, Map<String, Map<String, List<VersioningTreeNode>>>>> map = new HashMap<Object, Map<Object, Map<String,Map<String,List<VersioningTreeNode>>>>>();
		// Parts whose added or deleted contents cannot be applied in memory; their local cache
		// files are deleted once the loop ends.
		Set<DesignPart> submodelsToSkip = new HashSet<DesignPart>();
		Set<DesignPart> diagramsToSkip = new HashSet<DesignPart>();
		Set<StorageDesign> dictionariesToSkip = new HashSet<StorageDesign>();
		for (VersioningTreeNode node : nodes) {
			StorableObjectStatus storableObjectStatus = node.getStorableObjectStatus();
			DesignPart designPart = storableObjectStatus.getDesignPart();
			RDBMSSite rdbmsSite = storableObjectStatus.getRdbmsSite();
			StorageDesign storageDesign = rdbmsSite == null ? null : storableObjectStatus.getDesign().getStorageDesign(rdbmsSite);
			Class objectClass = storableObjectStatus.getDesignPartClass();
			String status = storableObjectStatus.getShortStatus();
			// Objects of a closed storage design are not loaded; only that storage design's
			// Objects.local file is deleted.
			if(storageDesign != null && !storageDesign.isOpen()){
				dictionariesToSkip.add(storageDesign);
				continue;
			}
			// Added or deleted entries of an unloaded part are skipped: view objects mark the part
			// for its diagram cache, others for its object cache. Modified entries of unloaded
			// parts still enter the map.
			if(designPart != null && !designPart.isLoaded() && ("A".equals(status) || "D".equals(status))){
				objectClass = storableObjectStatus.getObjectClass();
				if(objectClass != null && DesignPartView.class.isAssignableFrom(objectClass))
					diagramsToSkip.add(designPart);
				else
					submodelsToSkip.add(designPart);
				continue;
			}
			String objectType = storableObjectStatus.getObjectType();
			// With no object type, the status class's toString is used as the key, so such nodes
			// still group together.
			if(objectType == null) objectType = storableObjectStatus.getClass().toString();
			if(objectClass == null) objectClass = storableObjectStatus.getObjectClass();
			Map<Object, Map<String, Map<String, List<VersioningTreeNode>>>> map1 = map.get(objectClass); 
			if(map1 == null){
				map1 = new HashMap<Object, Map<String,Map<String,List<VersioningTreeNode>>>>();
				map.put(objectClass, map1);
			}
			Map<String, Map<String, List<VersioningTreeNode>>> map2 = map1.get(designPart);
			if(map2 == null){
				map2 = new HashMap<String, Map<String,List<VersioningTreeNode>>>();
				map1.put(designPart, map2);
			}
			Map<String, List<VersioningTreeNode>> map3 = map2.get(objectType);
			if(map3 == null){
				map3 = new HashMap<String, List<VersioningTreeNode>>();
				map2.put(objectType, map3);
			}
			List<VersioningTreeNode> list = map3.get(status);
			if(list == null){
				list = new ArrayList<VersioningTreeNode>();
				map3.put(status, list);
			}
			list.add(node);
		}
		// Besides deleting the cache file, this drops the skipped parts' entries from the map,
		// looked up under each part's runtime class.
		removeLocalFiles(submodelsToSkip, "Objects.local", map);
		removeLocalFiles(diagramsToSkip, "Diagrams.local", map);
		removeLocalFiles(dictionariesToSkip, "Objects.local");
		return map;
	}

	/**
	 * classMap is null when no node of that class changed.
	 */
	private static void refreshNodes(Map<Object, Map<String, Map<String, List<VersioningTreeNode>>>> classMap, boolean revertingChanges){
		if(classMap != null){
			// get all objects which does not have a design part attribute
			Map<String, Map<String, List<VersioningTreeNode>>> noDesignPartMap = classMap.remove(null);
			if(noDesignPartMap != null){
				refreshNodesWithoutDesignPart(noDesignPartMap, revertingChanges);
			}
			refreshNodesWithDesignPart(classMap, revertingChanges);
		}
	}

	private static void refreshNodesWithoutDesignPart(Map<String, Map<String, List<VersioningTreeNode>>> objectTypeMap, boolean revertingChanges){
		// Types run in the map's key order, which a HashMap does not define.
		refresh(objectTypeMap, objectTypeMap.keySet(), revertingChanges);
	}

	private static void refreshNodesWithDesignPart(Map<Object, Map<String, Map<String, List<VersioningTreeNode>>>> designPartMap, boolean revertingChanges){
		// The cast holds because refreshNodes removed the only null key.
		for (DesignPart designPart : (Set<DesignPart>)(Set<?>)designPartMap.keySet()) {
			// Primary-key change propagation is off during the reload and is switched back on in
			// finally, even when a step throws.
			designPart.getDesign().setPropagatePKChahges(false);
			try{
				Map<String, Map<String, List<VersioningTreeNode>>> typeMap = designPartMap.get(designPart);
				// Types run in the order the design part gives for the types present.
				refresh(typeMap, designPart.getOrderedTypes(new ArrayList<String>(typeMap.keySet())), revertingChanges);
				designPart.executeTasks(); // run pending model tasks before synchronizing the files map
				// After objects change, the part's file map is synced, and for a relational design
				// each open storage design's map too, before the object and diagram lists are
				// saved and doAfterLoad runs.
				designPart.synchronizeFilesMap(false);
				if(designPart instanceof RelationalDesign){
					RelationalDesign relationalDesign = (RelationalDesign)designPart;
					StorageDesign[] openStorageDesigns = relationalDesign.getStorageDesignFactory().getOpenStorageDesigns();
					for (StorageDesign storageDesign : openStorageDesigns) {
						storageDesign.synchronizeFilesMap(false);
					}
				}
				XML_TRANSFORMATION_MANAGER.saveObjectsAndDiagramsList(designPart);
				designPart.doAfterLoad();
			}finally{
				designPart.getDesign().setPropagatePKChahges(true);
			}
		}
	}

	/**
	 * Applies one group per object type, finishing each type before the next, then clears dirty
	 * flags on every node it collected.
	 */
	private static void refresh(Map<String, Map<String, List<VersioningTreeNode>>> nodesByTypesMap, Collection<String> objectTypes, boolean revertingChanges){
		ArrayList<VersioningTreeNode> nodesList = new ArrayList<VersioningTreeNode>();
		for (String objectType : objectTypes) {
			Map<String, List<VersioningTreeNode>> groupMap = nodesByTypesMap.get(objectType);
			if(groupMap != null){
				// Revert: added objects are removed, deleted ones recreated, and conflicted and
				// modified ones reloaded from their files.
				if(revertingChanges){
					List<VersioningTreeNode> addedNodes = groupMap.get("A");
					removeObjects(addedNodes);
					List<VersioningTreeNode> deletedNodes = groupMap.get("D");
					createObjects(deletedNodes);
					List<VersioningTreeNode> conflictNodes = groupMap.get("C");
					refreshObjects(conflictNodes);
					List<VersioningTreeNode> modifiedNodes = (List<VersioningTreeNode>)groupMap.get("M");
					refreshObjects(modifiedNodes);
					addNodes(addedNodes, nodesList);
					addNodes(deletedNodes, nodesList);
					addNodes(conflictNodes, nodesList);
					addNodes(modifiedNodes, nodesList);
				}else{
					removeObjects(groupMap.get("D"));
					List<VersioningTreeNode> addedNodes = groupMap.get("A");
					createObjects(addedNodes);
					List<VersioningTreeNode> modifiedNodes = (List<VersioningTreeNode>)groupMap.get("M");
					refreshObjects(modifiedNodes);
					addNodes(addedNodes, nodesList);
					addNodes(modifiedNodes, nodesList);
				}
			}
		}
		// On revert this includes removed objects, whose nodes may still reference them.
		clearDirtyStatus(nodesList);
	}

	/**
	 * Pulls out nodes for system files: the keys are either a file name or a class, and the
	 * refresh methods look groups up with the same keys, so both must stay in step.
	 */
	private static Map<Object, List<VersioningTreeNode>> splitSystemNodes(List<VersioningTreeNode> nodes){
		Map<Object, List<VersioningTreeNode>> systemNodesMap = new HashMap<Object, List<VersioningTreeNode>>();
		for (VersioningTreeNode node : nodes) {
			StorableObjectStatus storableObjectStatus = node.getStorableObjectStatus();
			String nodeName = storableObjectStatus.getStorableObjectName();
			Class objectClass = storableObjectStatus.getObjectClass();
			// File names are compared ignoring case.
			if("defaultRDBMSSites.xml".equalsIgnoreCase(nodeName)){
				// add "defaultRDBMSSites.xml" to map
				addToNodesList(systemNodesMap, "defaultRDBMSSites.xml", node);
			}else if("types.xml".equalsIgnoreCase(nodeName)){
				// types.xml, move to map
				addToNodesList(systemNodesMap, "types.xml", node);
			}else if("defaultdomains.xml".equalsIgnoreCase(nodeName)){
				// defaultdomains.xml, move to map
				addToNodesList(systemNodesMap, "defaultdomains.xml", node);
			}else if("dr_custom_scripts.xml".equalsIgnoreCase(nodeName)){
				// dr_custom_scripts.xml, move to map
				addToNodesList(systemNodesMap, "dr_custom_scripts.xml", node);
			}else if(objectClass != null){
				// Class-based keys are tried only when the name matched none of the four files.
				if(objectClass.isAssignableFrom(RDBMSSite.class)){
					addToNodesList(systemNodesMap, RDBMSSite.class, node);
				}else if(objectClass.isAssignableFrom(DomainFileWrapper.class)){
					addToNodesList(systemNodesMap, DomainFileWrapper.class, node);
				}else if(objectClass.isAssignableFrom(Design.DLSettings.class)){
					addToNodesList(systemNodesMap, Design.DLSettings.class, node);
				}else if(objectClass.isAssignableFrom(ExtendedMap.class)){
					addToNodesList(systemNodesMap, ExtendedMap.class, node);
				}
			}
		}
		// Removal waits until the loop is done, since removing from the list while iterating over
		// it would throw ConcurrentModificationException.
		for (List<VersioningTreeNode> systemNodesList : systemNodesMap.values()) {
			nodes.removeAll(systemNodesList);
		}
		return systemNodesMap;
	}

	/**
	 * Creates the list for a key on first use, then appends.
	 */
	private static void addToNodesList(Map<Object, List<VersioningTreeNode>> systemNodesMap, Object key, VersioningTreeNode node){
		List<VersioningTreeNode> nodesList = systemNodesMap.get(key);
		if(nodesList == null){
			nodesList = new ArrayList<VersioningTreeNode>();
			systemNodesMap.put(key, nodesList);
		}
		nodesList.add(node);
	}

	/**
	 * Returns the nodes that carry no status.
	 */
	private static List<VersioningTreeNode> collectSystemNodes(List<VersioningTreeNode> nodes) {
		List<VersioningTreeNode> systemFileNodes = new ArrayList<VersioningTreeNode>();
		for (VersioningTreeNode node : nodes) {
			StorableObjectStatus storableObjectStatus = node.getStorableObjectStatus();
			if(storableObjectStatus == null){
				systemFileNodes.add(node);
			}
		}
		return systemFileNodes;
	}

	/**
	 * Null groups, meaning no node had that status, are ignored.
	 */
	private static void addNodes(List<VersioningTreeNode> modifiedNodes, List<VersioningTreeNode> allNodes) {
		if(modifiedNodes != null)
			allNodes.addAll(modifiedNodes);
	}

	private static void clearDirtyStatus(List<VersioningTreeNode> nodes) {
		for (VersioningTreeNode node : nodes) {
			StorableObject storableObject = node.getStorableObject();
			if(storableObject != null){
				XML_TRANSFORMATION_MANAGER.clearDirtyStatus(storableObject);
			}
		}
	}

	/**
	 * Creates objects by kind: views through the part's subview factory, storage objects in their
	 * site's storage design only when it is open, others by object type through createObject. A
	 * node matching none yields null, which transformFromXMLToObject skips.
	 */
	private static void createObjects(List<VersioningTreeNode> nodes) {
		if(nodes != null){
			for (VersioningTreeNode node : nodes) {
				StorableObject storableObject = null;
				StorableObjectStatus storableObjectStatus = node.getStorableObjectStatus();
				String objectType = storableObjectStatus.getObjectType();
				Class objectClass = storableObjectStatus.getObjectClass();
				DesignPart designPart = storableObjectStatus.getDesignPart();
				if(objectClass != null && DesignPartView.class.isAssignableFrom(objectClass)){
					storableObject = designPart.createDesignPartSubView();
				}else if(objectClass != null && StorageObject.class.isAssignableFrom(objectClass)){
					RDBMSSite rdbmsSite = storableObjectStatus.getRdbmsSite();
					if(rdbmsSite != null){
						StorageDesign storageDesign = storableObjectStatus.getDesign().getStorageDesign(rdbmsSite);
						// A closed storage design leaves storableObject null, so nothing is
						// created.
						if(storageDesign.isOpen()){
							storableObject = storageDesign.getStorageObjectSetForType(objectType).createElement(storableObjectStatus.getStorableObjectID());
						}
					}
				}else if(objectType != null){
					storableObject = designPart.createObject(objectType, storableObjectStatus.getStorableObjectID(), null);
				}
				transformFromXMLToObject(node, storableObject, storableObjectStatus);
			}
		}
	}

	/**
	 * Fills a newly created object from the node's XML file and binds it to the status.
	 */
	private static void transformFromXMLToObject(VersioningTreeNode node, StorableObject storableObject, StorableObjectStatus storableObjectStatus){
		if(storableObject != null){
			XML_TRANSFORMATION_MANAGER.transformFromXMLToObject(storableObject, node.getFilePath(), storableObject.getDesign().isCompressedDesign());
			// An FK index association is registered again on its table, and the table's dirty flag
			// is then cleared.
			if(storableObject instanceof FKIndexAssociation){
				FKIndexAssociation rel = (FKIndexAssociation)storableObject;
				rel.getTable().addRecreateFKAssociation(rel);
				XML_TRANSFORMATION_MANAGER.clearDirtyStatus(rel.getTable());
			}else if(storableObject instanceof Relation){
				final Relation rel = (Relation)storableObject;
				// A relation read without its source or target entity is removed again.
				if(rel.getSourceEntity() == null || rel.getTargetEntity() == null) rel.remove();
			}
			// The status now points at the new object, so later getStorableObject calls find it.
			storableObjectStatus.setStorableObject(storableObject);
			XML_TRANSFORMATION_MANAGER.clearDirtyStatus(storableObject);
		}
	}

	/**
	 * Re-reads each existing object from its file; nodes whose status holds no object are skipped.
	 */
	private static void refreshObjects(List<VersioningTreeNode> nodes){
		if(nodes != null){
			for (VersioningTreeNode node : nodes) {
				StorableObject storableObject = node.getStorableObject();
				if(storableObject != null){
					XML_TRANSFORMATION_MANAGER.transformFromXMLToObject(storableObject, node.getFilePath(), storableObject.getDesign().isCompressedDesign());
					// re-show a visible view together with its subordinate views
					if(storableObject instanceof DesignPartView){
						DesignPartView designPartView = (DesignPartView)storableObject;
						if(designPartView.isVisible()){
							designPartView.setVisible(true);
							List<DesignPartView> subordinateViews = designPartView.getSubordinateViews();
							for (DesignPartView designPartView2 : subordinateViews) designPartView2.setVisible(true);
						}
					}
				}
			}
		}
	}

	/**
	 * Default RDBMS sites load before design-level sites, and default types and domains before
	 * design-level domains, settings and custom rule scripts.
	 */
	private static void refreshSystemFiles(Map<Object, List<VersioningTreeNode>> systemNodesMap) {
		refreshDefaultRDBMSSites(systemNodesMap);
		refreshRDBMSSites(systemNodesMap);
		refreshDefaultTypes(systemNodesMap);
		refreshDefaultDomains(systemNodesMap);
		refreshDesignLevelDomains(systemNodesMap);
		refreshDesignLevelSettings(systemNodesMap);
		refreshCustomDesignRules(systemNodesMap);
	}

	/**
	 * refresh calls this after the design, change request, business info, data types, logical and
	 * relational groups.
	 */
	private static void refreshExtendedMaps(Map<Object, List<VersioningTreeNode>> systemNodesMap) {
		List<VersioningTreeNode> nodes = systemNodesMap.get(ExtendedMap.class);
		if(nodes != null){
			for (VersioningTreeNode node : nodes) {
				StorableObjectStatus status = node.getStorableObjectStatus();
				Design design = status.getDesign();
				ExtendedMap extendedMap = design.getExtendedMap();
				// Mappings are cleared first so none from before the reload remain.
				extendedMap.clearMappings();
				// Older repository designs load the map themselves; others read it from the file
				// named by its storage name.
				if(design.isOldRepositoryType()){
					extendedMap.load();
				}else{
					XMLTransformationManager xmlTransformationManager = design.getAppView().getXMLTransformationManager();
					xmlTransformationManager.transformFromXMLToObject(extendedMap, new File(extendedMap.getStorageName()), design.isCompressedDesign());
				}
			}
		}
	}

	/**
	 * Each changed file is read back, and only its non-default sites go into the design's site
	 * set.
	 */
	private static void refreshRDBMSSites(Map<Object, List<VersioningTreeNode>> systemNodesMap) {
		List<VersioningTreeNode> nodes = systemNodesMap.get(RDBMSSite.class);
		if(nodes != null){
			for (VersioningTreeNode node : nodes) {
				StorableObjectStatus status = node.getStorableObjectStatus();
				Design design = status.getDesign();
				String fileName = status.getFilePath().getPath();
				XMLPersistenceManager persistenceManager = (XMLPersistenceManager)design.getAppView().getPersistenceManager();
				RXMLRDBMSSiteSet rxmlRDBMSSiteSet = new RXMLRDBMSSiteSet(persistenceManager);
				rxmlRDBMSSiteSet.readNoneDefaultRDBMSSites(fileName, design, design.getRDBMSSiteSet());
			}
		}
	}

	private static void refreshDesignLevelSettings(Map<Object, List<VersioningTreeNode>> systemNodesMap) {
		List<VersioningTreeNode> nodes = systemNodesMap.get(Design.DLSettings.class);
		if(nodes != null){
			for (VersioningTreeNode node : nodes) {
				StorableObjectStatus status = node.getStorableObjectStatus();
				Design design = status.getDesign();
				// Settings are reloaded from the design's storage path, not from the node's own
				// file path.
				design.loadDLSettingsFile(design.getStoragePath());
			}
		}
	}

	/**
	 * The presence of any node triggers one reload, however many nodes there are.
	 */
	private static void refreshDefaultTypes(Map<Object, List<VersioningTreeNode>> systemNodesMap) {
		List<VersioningTreeNode> nodes = systemNodesMap.get("types.xml");
		if(nodes != null){
			SETTINGS.refreshDefaultTypes();
		}
	}

	private static void refreshDefaultDomains(Map<Object, List<VersioningTreeNode>> systemNodesMap) {
		List<VersioningTreeNode> nodes = systemNodesMap.get("defaultdomains.xml");
		if(nodes != null){
			SETTINGS.refreshDefaultDomains();
		}
	}

	/**
	 * Older repository designs read the domain file through the persistence manager, others
	 * through the transformation manager.
	 */
	private static void refreshDesignLevelDomains(Map<Object, List<VersioningTreeNode>> systemNodesMap) {
		List<VersioningTreeNode> nodes = systemNodesMap.get(DomainFileWrapper.class);
		if(nodes != null){
			for (VersioningTreeNode node : nodes) {
				StorableObjectStatus status = node.getStorableObjectStatus();
				Design design = status.getDesign();
				String fileName = status.getFilePath().getPath();
				ApplicationView applicationView = design.getAppView();
				if(design.isOldRepositoryType()){
					XMLPersistenceManager persistenceManager = (XMLPersistenceManager)applicationView.getPersistenceManager();
					persistenceManager.readDomainFile(fileName, design, false);
				}else{
					XMLTransformationManager xmlTransformationManager = applicationView.getXMLTransformationManager();
					xmlTransformationManager.loadDomainFile(new File(fileName), design);
				}
			}
		}
	}

	private static void refreshDefaultRDBMSSites(Map<Object, List<VersioningTreeNode>> systemNodesMap) {
		List<VersioningTreeNode> nodes = systemNodesMap.get("defaultRDBMSSites.xml");
		if(nodes != null){
			SETTINGS.refreshDefaultRDBMSSites();
		}
	}

	private static void refreshCustomDesignRules(Map<Object, List<VersioningTreeNode>> systemNodesMap){
		List<VersioningTreeNode> nodes = systemNodesMap.get("dr_custom_scripts.xml");
		if(nodes != null){
			APPLICATION_VIEW.loadCustomDRScripts();
		}
	}

	/**
	 * The first matching instanceof branch decides the action: for a proxy only its segmented
	 * storage file is deleted, a storage design is deleted with false, a ModelIDObject removes
	 * itself, and a view is deleted from its part.
	 */
	private static void removeObjects(List<VersioningTreeNode> nodes) {
		if(nodes != null){
			for (VersioningTreeNode node : nodes) {
				StorableObject storableObject = node.getStorableObject();
				if(storableObject != null){
					if(storableObject instanceof RelationalObjectProxy){
						String storageName = ((RelationalObjectProxy)storableObject).getSegmentedStorageName();
						List<String> fileNames = new ArrayList<String>(1);
						fileNames.add(storageName);
						storableObject.getDesign().getAppView().getXMLTransformationManager().deleteFiles(fileNames);
					}else if(storableObject instanceof StorageDesign){
						((StorageDesign)storableObject).delete(false);
					}else if(storableObject instanceof ModelIDObject){
						((ModelIDObject)storableObject).remove();
					}else if(storableObject instanceof DesignPartView){
						DesignPartView designPartView = (DesignPartView)storableObject;
						DesignPart designPart = designPartView.getDesignPart();
						designPart.deleteSubview(designPartView);
					}
				}
			}
		}
	}

	public void setConflicted(boolean conflicted) {
		this.conflicted = conflicted;
	}

	public boolean isConflicted() {
		return conflicted;
	}

	public VersioningTreeNode getDependingOn() {
		return dependingOn;
	}

	public void setDependingOn(VersioningTreeNode dependantOn) {
		this.dependingOn = dependantOn;
	}

	public File getDependantFilePath() {
		return dependantFilePath;
	}

	public void setDependantFilePath(File dependantFilePath) {
		this.dependantFilePath = dependantFilePath;
	}

	/**
	 * Recurses up the parent chain to the root, marking each ancestor.
	 */
	private void propagateConflicted(VersioningTreeNode node){
		node.setConflicted(true);
		VersioningTreeNode parent = (VersioningTreeNode)node.getParent();
		if(parent != null) propagateConflicted(parent);
	}

	/**
	 * Walks the subtree depth-first; setDependances always runs on this node, not on the child's
	 * parent, so every descendant points at this node or at what this node depends on.
	 */
	private void propagateDependances(VersioningTreeNode node){
		for(int i = 0; i < node.getChildCount(); i++){
			VersioningTreeNode child = (VersioningTreeNode)node.getChildAt(i);
			setDependances(child);
			propagateDependances(child);
		}
	}

	/**
	 * A multi-model node whose status is not "M" becomes the child's dependency; otherwise the
	 * child inherits this node's. E.g. a relational design with status "A" becomes the dependency,
	 * but one with "M" passes on its own dependingOn.
	 */
	private void setDependances(VersioningTreeNode node){
		if(objectClass != null && isMultiModel(objectClass) && storableObjectStatus != null && !"M".equals(storableObjectStatus.getShortStatus())) 
			node.setDependingOn(this);
		else 
			node.setDependingOn(getDependingOn());
	}

	@Override
	public void add(MutableTreeNode newChild) {
		// The cast requires every child to be a VersioningTreeNode.
		VersioningTreeNode node = (VersioningTreeNode)newChild;
		// The child is attached first, then a conflicted child marks this node and its ancestors;
		// only the child's own dependingOn is set here, not its descendants'.
		super.add(newChild);
		if(node.isConflicted()) propagateConflicted(this);
		setDependances(node);
	}

	/**
	 * True for the four multi-model kinds and their subclasses; false for null.
	 */
	private static boolean isMultiModel(Class objectClass) {
		return objectClass != null &&
				(RelationalDesign.class.isAssignableFrom(objectClass) || MultidimensionalDesign.class.isAssignableFrom(objectClass) ||
				DataFlowDesign.class.isAssignableFrom(objectClass) || TransformationTask.class.isAssignableFrom(objectClass));
	}

	/**
	 * Ignores its argument and checks the field, matching Design exactly, so subclasses of Design
	 * do not count.
	 */
	private boolean isDesign(Class objectClass) {
		return this.objectClass != null && Design.class.equals(this.objectClass);
	}

	/**
	 * Delete results are ignored, so a missing file is simply left as is.
	 */
	private static void removeLocalFiles(Collection<StorageDesign> storageDesigns, String fileName){
		for (StorageDesign storageDesign : storageDesigns) {
			File file = new File(storageDesign.getStoragePath(), fileName);
			file.delete();
		}
	}
	
	/**
	 * Deletes each part's cache file and drops its entries from the grouping map under the part's
	 * runtime class.
	 */
	private static void removeLocalFiles(Collection<DesignPart> dpSet, String fileName, Map<Object, Map<Object, Map<String, Map<String, List<VersioningTreeNode>>>>> map){
		for (DesignPart designPart : dpSet) {
			File file = new File(designPart.getStoragePath(), fileName);
			file.delete();
			Map<Object, Map<String, Map<String, List<VersioningTreeNode>>>> defMap = map.get(designPart.getClass());
			if(defMap != null) defMap.remove(designPart);
		}
	}
	
	/**
	 * Deletes the change request cache file, resyncs the design's change request map from its
	 * files and reopens the list.
	 */
	private static void refreshChangeRequestsList(Design design){
		File changeRequestLocalFile = new File(design.getStoragePath(), "ChangeRequests.local");
		changeRequestLocalFile.delete();
		design.synchronizeChangeRequestsMap();
		XML_TRANSFORMATION_MANAGER.openChangeRequestList(design);
	}
	
	/**
	 * Weights are 0, 1 or 2, so the subtraction cannot overflow; e.g. ProcessModel against any
	 * other class gives 0 - 2 = -2, putting the process model first. Collections.sort is stable,
	 * so nodes of equal weight keep their order.
	 */
	private static class ProcessModelNodesComparator implements Comparator<VersioningTreeNode> {

		public int compare(VersioningTreeNode node1, VersioningTreeNode node2) {
			return calculateWeight(node1) - calculateWeight(node2);
		}

		private int calculateWeight(VersioningTreeNode node) {
			Class objectClass = node.getObjectClass();
			// A node without a class is weighed like any class other than ProcessModel or
			// InfoStore.
			if(objectClass == null) return 2;
			if(ProcessModel.class.isAssignableFrom(objectClass)) return 0;
			if(InfoStore.class.isAssignableFrom(objectClass)) return 1;
			return 2;
		}

	}

}
