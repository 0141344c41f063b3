/*
 * Base for a version-control client in the data modeler. Subclasses supply the raw repository
 * operations (add, remove, status, commit, revert, property get and set, log, lock). This class
 * builds on them to tag design files with a packed "dm:properties" value, walk a whole design
 * writing those tags, decide whether versioning actions are enabled for the current selection, and
 * reload objects after a merge. Tags are six fields joined by ":::" in generateProperty and split
 * back by getProperty, which also reads an older four-field form. Before a file is tagged, any
 * unversioned file or folder on its path is added, starting from the topmost one.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.dbtools.crest.fcp.BrowserDockable;
import oracle.dbtools.crest.fcp.DMDiagramEditor;
import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.model.design.ConnectionInterface;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.TransformationTask;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.metadata.XMLFromMapTransformer;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.browser.BrowserPanel;
import oracle.dbtools.crest.swingui.browser.NavigationTreeRenderer;
import oracle.dbtools.crest.util.TimeLog;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.crest.util.string.StringUtilities;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.view.View;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;

/**
 * Subclasses implement the abstract operations for a concrete version-control system; the concrete
 * methods here reach the repository only through those abstract operations.
 */
public abstract class VCSClientHelper<L, R, S, U, I> {

	private static final Logger LOGGER = new Logger(VCSClientHelper.class);
	
	/**
	 * Property name under which every tagged file keeps its packed metadata; hasProperties tests
	 * for it and setProperties writes it.
	 */
	public static final String DM_PROPERTIES = "dm:properties";
	/**
	 * Field separator inside the packed value; String.split treats it as a regex, and it contains
	 * no special characters.
	 */
	public static final String DM_PROPERTIES_SEPARATOR = ":::";
	/**
	 * The PROPERTY_* constants are positions both in the array given to generateProperty and in
	 * the array that getProperty gets from splitting.
	 */
	public static final int PROPERTY_ID = 0;
	public static final int PROPERTY_CLASS_NAME = 1;
	public static final int PROPERTY_PARENT_ID = 2;
	public static final int PROPERTY_SOURCE_ID = 3;
	public static final int PROPERTY_TARGET_ID = 4;
	public static final int PROPERTY_NAME = 5;
	/**
	 * Length of the array generateProperty reads; an empty array of this length packs to five
	 * separators and no values.
	 */
	public static final int PROPERTIES_COUNT = 6;
	/**
	 * Field count of the older packed form; getProperty maps a request for PROPERTY_NAME on such a
	 * value to index 3.
	 */
	public static final int PROPERTIES_COUNT_OLD = 4;

    /*
	 * Should be implemented in the specific vcs client helper.
	 */
	public abstract I doInfo(File designFile);
	
	/**
	 * The one-argument doAdd always passes recursive false and recurses itself, so that files can
	 * be filtered through accept.
	 */
	protected abstract void doAdd(File file, boolean recursive);
	
	/**
	 * A directory is listed first, then added on its own, then given ignore patterns for *.localz
	 * and *.local. Its subdirectories are handled by recursion, and only files that pass accept
	 * are added. For example, a folder holding a.xml, b.local and sub/ adds the folder and a.xml,
	 * then recurses into sub; b.local is never added. A plain file is added only if accept passes.
	 */
	public void doAdd(File file) {
		if (file.isDirectory()) {
			File[] childs = file.listFiles();
			
			doAdd(file, false);
			doIgnore(file, "*.localz");
			doIgnore(file, "*.local");
			
			for (File f : childs) {
				if (f.isDirectory()) {
					doAdd(f);
				} else {
					if (accept(f)) {
						doAdd(f, false);
					}
				}
			}
			
		} else {
			if (accept(file)) {
				doAdd(file, false);
			}
		}
	}

    /**
     * Paths are turned into Files and any that no longer exist on disk are dropped. An empty list
     * makes no call, but a list whose paths have all vanished still calls the array form with an
     * empty array.
     */
    public void doRemove(List<String> paths) {
        if (!paths.isEmpty()) {

            List<File> asset = new ArrayList<File>();

            for (String pathname : paths) {
                File temp = new File(pathname);
                if (temp.exists()) {
                    asset.add(temp);
                }
            }

            doRemove(asset.toArray(new File[0]));
        }
    }
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */

	public abstract void doRemove(File[] files);
	
	public abstract boolean isDeleted(File file);

	public abstract List<S> doStatus(File file, boolean withRemote);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract void doUpdate(File[] files, boolean background);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract void doCommit(File[] files, String message, boolean recursive, boolean keepLocks);

	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract void doRevert(File[] files, boolean recursive);

	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract void doCleanup(File file);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract InputStream doGetRevision(U url, R revision);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract InputStream doGetRevision(File file, R revision);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract void doResolved(File file);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract void doIgnore(File file, String pattern);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract List<StorableObjectStatus> getStatuses(Design design, boolean checkDependencies);

	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract VersionOperationPanel createVersionOperationTablePanel(List<DisplayableLocatableNode> nodeList);

	/**
	 * True for any non-null value from the subclass, including an empty string.
	 */
	public boolean hasProperty(File file, String name) {
		return doGetProperty(file, name) != null;
	}
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract String doGetProperty(U resource, String name);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */

	public abstract String doGetProperty(File file, String name);
	
	/**
	 * Reads the whole packed value and picks out one field; the result is null when the file has
	 * no tag or the stored value has too few fields.
	 */
	public String doGetProperty(File file, int position) {
		return getProperty(doGetProperty(file, DM_PROPERTIES), position);
	}
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */

	public abstract void doSetProperty(File file, String name, String value);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract boolean isVersioned(File file);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract long getRevision(File file);

	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract List<L> doGetLogMessages(U resource, Long startRevision, Long endRevision, boolean stopOnCopy, int recordCount);

	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract List<L> doGetLogMessages(File file, Long startRevision, Long endRevision, boolean stopOnCopy, int recordCount);
	
	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract void doLock(File[] files, boolean force, String comment);

	/*
	 * Should be implemented in the specific vcs client helper.
	 */
	
	public abstract void doUnlock(File[] files, boolean force);
	
	/**
	 * A null or empty path gives false without asking the subclass.
	 */
	public boolean isVersioned(String path) {
		if (!StringUtilities.isNotEmpty(path)) {
			return false;
		}
		return isVersioned(new File(path));
	}

	/**
	 * Records on the design whether its storage path is versioned. When it is, checkProperties
	 * runs with the warning and the commit both on, so an untagged design is announced, tagged and
	 * committed.
	 */
	public void checkVersioned (Design design) {
		if (isVersioned(design.getStoragePath())) {
			design.setVersioned(true);
			checkProperties(design, true);
		} else {
			design.setVersioned(false);
		}
	}
	
	public void checkProperties(Design design, boolean message) {
		checkProperties(design, message, true);
	}
	
	/**
	 * Does nothing unless the storage path is versioned and the root design file still lacks the
	 * dm:properties tag.
	 */
	public void checkProperties(Design design, boolean message, boolean doCommit) {
		String path = null;
		
		if (isVersioned((path = design.getStoragePath()))) {
			if (!hasProperties(design)) {
			    File firstFile = new File(design.getStorageName());
                File secondFile = new File(path);

				// The commit is recursive, so it takes in the storage-name file and everything
				// beneath the storage path, where saveProperties has just set tags.
				File [] files = {firstFile, secondFile};
				
				// showMessageDialog is modal, so tagging starts only after the user closes the
				// warning.
				if (message) {
					JOptionPane.showMessageDialog(Ide.getMainWindow(),
							Messages.getString("VCSClientHelper.SetProperties"), Messages.getString("VCSClientHelper.SetPropertiesTitle"), JOptionPane.WARNING_MESSAGE);
				}

                ApplicationView.log("save properties - start");
                TimeLog.log("save properties - start");
				// saveProperties writes nothing unless design.isVersioned() is already true;
				// checkVersioned sets that flag before reaching here.
				saveProperties(design);
                ApplicationView.log("save properties - end");
                TimeLog.log("save properties - end");
				if (doCommit) {
					doCommit(files, null, true, false);
		            ApplicationView.log("save properties - end commit");
		            TimeLog.log("save properties - end commit");
				}
			}
		}
	}

	/**
	 * Compressed designs keep their root file with a trailing "z"; for example a storage name
	 * "/work/m.dmd" is checked as "/work/m.dmdz".
	 */
	public boolean hasProperties(Design design) {
		String url = design.getStorageName();

		if (design.isCompressedDesign()) {
			url += "z";
		}
		
		return hasProperty(new File(url), DM_PROPERTIES);
	}
	
	/**
	 * Walks the design in a fixed order: business info, data types, logical, each relational
	 * design with its storage designs and their storable objects, multidimensional designs, the
	 * process model, data flow designs, then transformation tasks. Each part's file and each of
	 * its storable objects are tagged, and saveDPVs tags the diagram placeholders.
	 */
	public void saveProperties(Design design) {
		
		if (design.isVersioned()) {
			
			String url = design.getStorageName();
			
			if (design.isCompressedDesign()) {
				url += "z";
			}
			
			File file = new File(url);
			
            // overwrite all properties
            setProperties(file, new String[PROPERTIES_COUNT]);

			saveDesignPartProperties(design.getBusinessInfoDesign());

			saveDesignPartProperties(design.getDataTypesDesign());
			// Data types, logical and relational designs pass true so that subview placeholders
			// are tagged too; the multidimensional, data flow and transformation parts below pass
			// false and tag only the main view.
			saveDPVs(design.getDataTypesDesign(), true);
			saveDesignPartProperties(design.getLogicalDesign());
			saveDPVs(design.getLogicalDesign(), true);

			for (Iterator<RelationalDesign> iterator = design.getRelationalDesigns().iterator(); iterator.hasNext();) {
				RelationalDesign designPart = iterator.next();
				saveDesignPartProperties(designPart);
				saveDPVs(designPart, true);
				
				for (Iterator<StorageDesign> iterator2 = designPart.getStorageDesignFactory().getSorageDesigns().iterator(); iterator2.hasNext();) {
					StorageDesign storageDesign = iterator2.next();
					// Storage designs are not walked through saveDesignPartProperties; their
					// objects come from getStorableObjects instead.
					saveProperties(storageDesign);
					for (Iterator<ModelIDObject> iterator3 = storageDesign.getStorableObjects().iterator(); iterator3.hasNext();) {
						ModelIDObject modelIDObject = iterator3.next();
						saveProperties(modelIDObject);
					}
				}
			}
			
			for (Iterator<DesignPart> iterator = design.getMultidimensionalDesigns().iterator(); iterator.hasNext();) {
				DesignPart designPart = iterator.next();
				saveDesignPartProperties(designPart);
				saveDPVs(designPart, false);
			}
			
			saveDesignPartProperties(design.getProcessModel());
			
			for (Iterator<DesignPart> iterator = design.getProcessModel().getDataFlowDesigns().iterator(); iterator.hasNext();) {
				DesignPart designPart = iterator.next();
				saveDesignPartProperties(designPart);
				saveDPVs(designPart, false);
			}
			
			for (Iterator<DesignPart> iterator = design.getProcessModel().getAllTransformationTasks().iterator(); iterator.hasNext();) {
				DesignPart designPart = iterator.next();
				saveDesignPartProperties(designPart);
				saveDPVs(designPart, false);
			}
		}
	}

	/**
	 * Tags the part's own file, then each storable design object; every element must be a
	 * ModelIDObject, or the cast throws ClassCastException.
	 */
	private void saveDesignPartProperties(DesignPart designPart) {
		DesignPart part = designPart;
		saveProperties(part);
		for (Iterator<?> iterator2 = part.getStorableDesignObjects().iterator(); iterator2.hasNext();) {
			ModelIDObject modelIDObject2 = (ModelIDObject) iterator2.next();
			saveProperties(modelIDObject2);
		}
	}

	/**
	 * The main view's placeholder is always tagged; subview placeholders only when all is true,
	 * and each subview element must be a DesignPartViewPlaceHolder.
	 */
	private void saveDPVs(DesignPart designPart, boolean all) {
		saveProperties(designPart.getMainView().getPlaceHolder());
		
		if (all) {
			for (Iterator<?> iterator2 = designPart.getDesignSubviews().iterator(); iterator2.hasNext();) {
				DesignPartViewPlaceHolder placeholder = (DesignPartViewPlaceHolder) iterator2.next();
				saveProperties(placeholder);
			}
		}
	}

	/**
	 * Views are tagged through their placeholder; any StorableObject that is neither a
	 * ModelIDObject nor a DesignPartView is skipped without a message.
	 */
	public void saveProperties(StorableObject storableObject) {
		if (storableObject instanceof ModelIDObject) {
			saveProperties((ModelIDObject) storableObject);
		} else if (storableObject instanceof DesignPartView) {
			DesignPartView part = (DesignPartView) storableObject;
			saveProperties(part.getPlaceHolder());
		}
	}

	/**
	 * Storage objects that are null instances have no file and are skipped. Placeholders are
	 * tagged at their plain storage name, every other object at its segmented storage name.
	 */
	protected void saveProperties(ModelIDObject modelIDObject) {
		if (modelIDObject instanceof StorageObject && ((StorageObject) modelIDObject).isNullInstance()) {
			return;
		}
	    String segmentedStorageName = modelIDObject instanceof DesignPartViewPlaceHolder ? modelIDObject.getStorageName() : modelIDObject.getSegmentedStorageName();
		saveProperties(modelIDObject, segmentedStorageName);
	}
	
	/**
	 * A null path only logs the object's name. For a compressed design only a ".xml" suffix is
	 * extended, so "t/T1.xml" becomes "t/T1.xmlz" while other names stay as given.
	 */
	public void saveProperties(ModelIDObject modelIDObject, String path) {
		if (path != null) {
    		/*
    		 * Compressed designs store their files with the .xmlz extension.
    		 */
			if (modelIDObject.getDesign().isCompressedDesign()) {
				if (path.endsWith(".xml")) {
					path += "z";
				}
			}
    		File file = new File(path);
    		
    		// findFirstNotAddedParent returns the topmost unversioned file or folder on the path,
    		// and doAdd on it adds everything below that passes accept, this file included.
    		if (!isVersioned(file)) {
    			doAdd(findFirstNotAddedParent(file));
    		}
    	
    		// The instanceof tests run top-down, so transformation tasks and data flow designs,
    		// which are also handled as DesignParts in saveProperties(Design), get their own
    		// parent ids before the general DesignPart branch can match.
    		if (modelIDObject instanceof TransformationTask) {
    			String parentName = ((TransformationTask) modelIDObject).getTransformationPackage().getObjectID();
    			setProperties(file, new String[] {modelIDObject.getObjectID(), modelIDObject.getClass().getName(), parentName, null, null, modelIDObject.getName()});
    		} else if (modelIDObject instanceof DataFlowDesign) {
    			String parentName;
	            // A data flow design's parent is its process when it has one, otherwise the
	            // process model.
	            if (((DataFlowDesign) modelIDObject).getProcess() != null) {
	    			parentName = ((DataFlowDesign) modelIDObject).getProcess().getObjectID();
	            } else {
	            	parentName = ((DataFlowDesign) modelIDObject).getProcessModel().getObjectID();
	            }
    			setProperties(file, new String[] {modelIDObject.getObjectID(), modelIDObject.getClass().getName(), parentName, null, null, modelIDObject.getName()});
    		} else if (modelIDObject instanceof DesignPartViewPlaceHolder) {
    			DesignPart designPart = ((DesignPartViewPlaceHolder) modelIDObject).getDesignPart();
    			if (designPart instanceof DataFlowDesign) {
    				String parentName;
        			if (((DataFlowDesign) designPart).getProcess() != null) {
    	    			parentName = ((DataFlowDesign) designPart).getProcess().getObjectID();
    	            } else {
    	            	parentName = ((DataFlowDesign) designPart).getProcessModel().getObjectID();
    	            }
        			setProperties(file, new String[] {modelIDObject.getObjectID(), designPart.getClass().getName(), parentName, null, null, modelIDObject.getName()});
    			} else {
	    			setProperties(file, new String[] {modelIDObject.getObjectID(), designPart.getClass().getName(), designPart.getObjectID(), null, null, modelIDObject.getName()});
    			}
    		} else if (modelIDObject instanceof DesignPart) {
    	    	// An empty parent and null fields pack the same way, as empty fields.
    	    	setProperties(file, new String[] {modelIDObject.getObjectID(), modelIDObject.getClass().getName(), "", null, null, modelIDObject.getName()});
    		} else if (modelIDObject instanceof DesignObject) {
    				String parentID = ((DesignObject) modelIDObject).getDesignPartId();
    				String sourceID = null;
    				String targetID = null;
    				// Connections also store their endpoint ids; a missing endpoint leaves that
    				// field empty.
    				if (modelIDObject instanceof ConnectionInterface) {
        				ConnectionInterface connection = ((ConnectionInterface) modelIDObject);
        				DesignObject sourceDO = connection.getSourceObject();
        				DesignObject targetDO = connection.getTargetObject();
        				
        				if (sourceDO != null) {
        					sourceID = sourceDO.getObjectID();
        				}

            			if (targetDO != null) {
            				targetID = targetDO.getObjectID();
            			}
    				}
    				setProperties(file, new String[] {modelIDObject.getObjectID(), modelIDObject.getClass().getName(), parentID, sourceID, targetID, modelIDObject.getName()});
    		} else if (modelIDObject instanceof StorageObject) {
    			// Storage objects use their storage design's RDBMS site short id as parent.
    			String parentID = ((StorageObject) modelIDObject).getStorageDesign().getRDBMSSite().getShortObjectID();
    	    	setProperties(file, new String[] {modelIDObject.getObjectID(), modelIDObject.getClass().getName(), parentID, null, null, modelIDObject.getName()});
    		} else if (modelIDObject instanceof StorageDesign) {
    			String parentID = ((StorageDesign) modelIDObject).getPhysicalDesign().getShortObjectID();
    	    	// Here the id field holds the RDBMS site short id instead of the storage design's
    	    	// object id, and the parent is the physical design's short id.
    	    	setProperties(file, new String[] {(((StorageDesign) modelIDObject).getRDBMSSite()).getShortObjectID(), modelIDObject.getClass().getName(), parentID, null, null, modelIDObject.getName()});
    		} else {
    	    	setProperties(file, new String[] {modelIDObject.getObjectID(), modelIDObject.getClass().getName(), "", null, null, modelIDObject.getName()});
    		}
    	} else {
    		LOGGER.info("Not recognized: " + modelIDObject.getName());
    	}
	}
	
	/**
	 * Context form: reads the active view and requires a tree selection, with deleted items
	 * counted in the dependency check.
	 */
	public boolean actionsEnabled(Context actionContext, boolean oneSelection, boolean forDesignPart, boolean forModified, boolean forUnversioned) {
		return actionsEnabled(null, actionContext, true, true, oneSelection, forDesignPart, forModified, true, forUnversioned);
	}
	
	public boolean actionsEnabled(DataModelerChangeList changeList, boolean forDesignPart, boolean forModified, boolean forUnversioned) {
		return actionsEnabled(changeList, forDesignPart, forModified, true, forUnversioned);
	}
	
	/**
	 * Change-list forms skip reading the context and all tree-selection checks.
	 */
	public boolean actionsEnabled(DataModelerChangeList changeList, boolean forDesignPart, boolean forModified, boolean deletedIncluded, boolean forUnversioned) {
		return actionsEnabled(changeList, null, false, false, false, forDesignPart, forModified, deletedIncluded, forUnversioned);
	}
	
	/**
	 * Checks run in order: the change list must have statuses, then the context view may decide
	 * alone, then the selected design must be versioned and each requested flag must pass.
	 * Whenever forDesignPart, forModified, forUnversioned or forTree is set, a change list must be
	 * available, since it is dereferenced.
	 */
	protected boolean actionsEnabled(DataModelerChangeList changeList, Context actionContext, boolean readContextActionEvent, boolean forTree, boolean oneSelection, boolean forDesignPart, boolean forModified, boolean deletedIncluded, boolean forUnversioned) {
		View view = null;
		if (changeList != null) {
			List<?> locatables = changeList.getPanel().getStatuses();
			if (locatables == null || locatables.size() == 0) {
				return false;
			}
		}
		
		if (readContextActionEvent) {
			if (actionContext == null) {
				return false;
			} else {
				
				view = actionContext.getView();
				
				// Outside a change-list window, a browser decides by its tree's last selected
				// node, a diagram editor needs exactly one selected object, and any other view
				// disables the action. Inside one, the window's own change list replaces the
				// argument.
				if (!DataModelerChangeListWindow.class.isAssignableFrom(view.getClass())) {
					if (view instanceof BrowserDockable) {
						BrowserDockable browserDockable = (BrowserDockable) view;
						BrowserPanel browserPanel = (BrowserPanel) browserDockable.getBrowser();
						JTree tree = browserPanel.getJTree();
						Object selectedObject = tree.getLastSelectedPathComponent();
						return actionsEnabled(selectedObject);
					}
					if (view instanceof DMDiagramEditor) {
						DMDiagramEditor diagramEditor = (DMDiagramEditor) view;
						Object[] selectedObjects = diagramEditor.getDesignPartView().getSelectedObjects();
						return  selectedObjects != null && // In case that somthing is selected
								selectedObjects.length == 1 && // Single selection
								actionsEnabled(selectedObjects[0]); // Enabled in the DM
					}
					else {
						return false;
					}
				} else {
					DataModelerChangeListWindow window = (DataModelerChangeListWindow) view;
		
					changeList = (DataModelerChangeList) window.getContextChangeList();
				}
			}
		}
		
		Design design = DataModelerChangeList.getSelectedDesign();
		
		if (design != null && design.isVersioned()) {
			
			// canUseTree returns true when the selection is unusable, so true here disables the
			// action.
			if (canUseTree(forTree, changeList, oneSelection)) {
				return false;
			}
			
			List<VersioningTreeNode> childs = null;
			if (forDesignPart) {
				childs = new ArrayList<VersioningTreeNode>();
				changeList.getPanel().getSelectedFilePaths(childs);
				if (containsConflicted(childs)) {
					return false;
				}
			}
						
			if (forModified) {
				
				if (childs == null) {
					childs = new ArrayList<VersioningTreeNode>();
					changeList.getPanel().getSelectedFilePaths(childs);
				}
				
				if (!containsAllDependances(childs, deletedIncluded)) {
					return false;
				}
			}
			
			if (forUnversioned) {
				// The list is collected again here, replacing any earlier one.
				childs = new ArrayList<VersioningTreeNode>();
				changeList.getPanel().getSelectedFilePaths(childs);
				if (containsNotExisting(childs)) {
					return false;
				}
			}
			
			return true;
		}

		return false;
	}
	
	/**
	 * Only a ModelIDObject of a versioned design whose segmented storage file exists on disk
	 * enables actions.
	 */
	protected boolean actionsEnabled(Object selectedObject) {
		
		if (selectedObject instanceof ModelIDObject) {
			ModelIDObject modelIDObject = (ModelIDObject) selectedObject;
			if (modelIDObject.getDesign().isVersioned()) {
				String path = modelIDObject.getSegmentedStorageName();
				return path != null && new File(path).exists();
			}
		}
		
		return false;
	}
	
	/**
	 * True means unusable: forTree with nothing selected, or oneSelection without exactly one
	 * selected path; for example two selected paths with oneSelection give true.
	 */
	private boolean canUseTree(boolean canUseTree, DataModelerChangeList changeList, boolean oneSelection) {
		if (canUseTree) {
			if (changeList.getPanel().getTree().getSelectionPaths() == null) {
				return true;
			}
		}
			
		if (oneSelection) {
			TreePath[] selectedPaths = changeList.getPanel().getTree().getSelectionPaths();
			if (selectedPaths == null || selectedPaths.length != 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Every item's dependingOn node must also be in the list, compared with contains and so with
	 * equals. If A depends on B, [A] gives false and [A, B] gives true. With deletedIncluded
	 * false, deleted items are exempt from the check.
	 */
	public boolean containsAllDependances(List<VersioningTreeNode> items, boolean deletedIncluded) {
		for (VersioningTreeNode item : items) {
			if (!deletedIncluded) {
				StorableObjectStatus status = item.getStorableObjectStatus();
				if (status != null && status.isDeleted()) {
					continue;
				}
			}
			VersioningTreeNode dependingOn = item.getDependingOn();
			
			if (dependingOn != null) {
				
				if (!items.contains(dependingOn)) {
					return false;
				}
			}
		}
		
		return true;
	}

	public boolean containsConflicted(List<VersioningTreeNode> items) {
		for (VersioningTreeNode item : items) {
			if (item.isConflicted()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when any item has no status, or a status that is added or deleted.
	 */
	public boolean containsNotExisting(List<VersioningTreeNode> items) {
		for (VersioningTreeNode item : items) {
			StorableObjectStatus status = item.getStorableObjectStatus();
			if (status == null || status.isAdded() || status.isDeleted()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Climbs while the parent is unversioned and returns the highest file whose parent is
	 * versioned. With /r versioned and /r/a/b/c.xml, c.xml's parent b is unversioned, so it
	 * recurses to b; b's parent a is unversioned, so it recurses to a; a's parent /r is versioned,
	 * so a is returned.
	 */
	public File findFirstNotAddedParent(File file) {
		File parentFile = file.getParentFile();
		if (!isVersioned(parentFile)) {
			return findFirstNotAddedParent(parentFile);
		}
		return file;
	}
	
	/**
	 * Collects each unversioned ancestor, nearest first; for /r/a/b/c.xml under a versioned /r the
	 * list gains b and then a.
	 */
	public List<File> findNotAddedParents(File file, List<File> list) {
		File parentFile = file.getParentFile();
		if (!isVersioned(parentFile)) {
			list.add(parentFile);
			return findNotAddedParents(parentFile, list);
		}
		return list;
	}
	
	/**
	 * Only these four suffixes are added by the directory walk in doAdd.
	 */
	protected boolean accept(File file) {
		String name = file.getName();
		return name.endsWith(".xml") || name.endsWith(".xmlz") || name.endsWith(".dmd") || name.endsWith(".dmdz");
	}

	/**
	 * A null short status means the object is loaded, so compression, design part and class come
	 * from the object itself, which must then be a DesignObject. Otherwise they come from the
	 * status. Classes that DLSettings is assignable to reload the settings file from the storage
	 * path and ignore the merged tree; all others write the merged tree to fileA and reload the
	 * object if one is loaded.
	 */
	public void merge(StorableObjectStatus storableObjectStatus, File fileA, Map mergedTreeA) {
		
		StorableObject storableObject = storableObjectStatus.getStorableObject();
		boolean compressedDesign;
		DesignPart designPart;
		Class objectClass;
		
		if (storableObjectStatus.getShortStatus() == null) {
			compressedDesign = storableObject.getDesign().isCompressedDesign();
			designPart = ((DesignObject) storableObject).getDesignPart();
			objectClass = storableObject.getClass();
		} else {
			compressedDesign = storableObjectStatus.getDesign().isCompressedDesign();
			designPart = storableObjectStatus.getDesignPart();
			objectClass = storableObjectStatus.getObjectClass();
		}
		
		if (objectClass.isAssignableFrom(Design.DLSettings.class)) {
			storableObjectStatus.getDesign().loadDLSettingsFile(storableObjectStatus.getDesign().getStoragePath());
		} else {
			XMLFromMapTransformer.transformMapToXMLFile(mergedTreeA, fileA.getPath(), compressedDesign);
			if (storableObject != null) {
				reloadStorableObject(storableObject, fileA, designPart);
			}
		}
	}
	
	/**
	 * Parses fileA back into the existing object, runs the design part's pending tasks, then calls
	 * setVisible(true) again on a visible view and on each of its subordinate views.
	 */
	public void reloadStorableObject(StorableObject storableObject, File fileA, DesignPart designPart) {
		ApplicationView.getInstance().getXMLTransformationManager().transformFromXMLToObject(storableObject, fileA, storableObject.getDesign().isCompressedDesign());

		if (designPart != null) {
			designPart.executeTasks();
		}
		
		if (storableObject instanceof DesignPartView) {
			DesignPartView designPartView = (DesignPartView) storableObject;
			if (designPartView.isVisible()) {
				designPartView.setVisible(true);
				for (Iterator<DesignPartView> iterator = designPartView.getSubordinateViews().iterator(); iterator.hasNext();) {
					DesignPartView subDesignPartView = iterator.next();
					subDesignPartView.setVisible(true);
				}
			}
		}
	}

	/*
	 * Takes all opened StorageDesign from the StorageDesignFactory and determinate if there is StorageDesign which 
	 * contains a storage object with the id given as parameter.
	 */
	public StorageDesign findStorageDesign(Design design, String shortObjectID) {

		// This variable is never assigned, so falling out of the loop returns null; otherwise the
		// first open storage design holding the id wins.
		StorageDesign searchedStorageDesign = null;
		
		List<?> openStorageDesigns = design.getStorageDesignFactory().getOpenStorageDesigns();
		for (Object object : openStorageDesigns) {
			StorageDesign storageDesign = (StorageDesign) object;
			if (storageDesign.getStorageObject(shortObjectID) != null) {
				return storageDesign;
			}
		}
		
		return searchedStorageDesign;
	}
	
	/**
	 * The split limit is the string's length, so trailing empty fields survive: an empty name
	 * still yields six fields, the last one empty. For an old value "a:::b:::c:::d", a request for
	 * PROPERTY_NAME reads index 3 and returns "d".
	 */
	protected String getProperty(String properties, int property) {
		if (properties != null) {
			String [] props = properties.split(DM_PROPERTIES_SEPARATOR, properties.length());
			if (props.length == PROPERTIES_COUNT_OLD && property == PROPERTY_NAME) {
				property = PROPERTY_SOURCE_ID;
			}
			if (props.length > property) {
				return props[property];
			}
		}
		return null;
	}
	
	/**
	 * Always emits five separators, with null or empty fields left blank. For example {id, cls,
	 * "", null, null, n} gives "id:::cls::::::::::::n". The array must hold at least six elements.
	 */
	protected String generateProperty(String[] properties) {
		
		StringBuilder builder = new StringBuilder();
		
		String objectID = properties[PROPERTY_ID];
		String className = properties[PROPERTY_CLASS_NAME];
		String parentName = properties[PROPERTY_PARENT_ID];
		String sourceID = properties[PROPERTY_SOURCE_ID];
		String targetID = properties[PROPERTY_TARGET_ID];
		String name = properties[PROPERTY_NAME];
		
		if (StringUtilities.isNotEmpty(objectID)) {
			builder.append(objectID);
		}
		
		builder.append(DM_PROPERTIES_SEPARATOR);
		
		if (StringUtilities.isNotEmpty(className)) {
			builder.append(className);
		}
		
		builder.append(DM_PROPERTIES_SEPARATOR);
		
		if (StringUtilities.isNotEmpty(parentName)) {
			builder.append(parentName);
		}

		builder.append(DM_PROPERTIES_SEPARATOR);
		
		if (StringUtilities.isNotEmpty(sourceID)) {
			builder.append(sourceID);
		}
		
		builder.append(DM_PROPERTIES_SEPARATOR);
		
		if (StringUtilities.isNotEmpty(targetID)) {
			builder.append(targetID);
		}
		
		builder.append(DM_PROPERTIES_SEPARATOR);

		if (StringUtilities.isNotEmpty(name)) {
			builder.append(name);
		}
		
		return builder.toString();
	}
	
	/**
	 * Packs the fields and writes them under DM_PROPERTIES via the subclass.
	 */
	private void setProperties(File file, String[] properties) {
		String propertyName = DM_PROPERTIES;
		String property = generateProperty(properties);
		doSetProperty(file, propertyName, property);
	}
	
	/**
	 * Storage objects and relational object proxies without an icon of their own fall back to the
	 * StorageObject icon; for a null class, whatever the renderer returns is passed on.
	 */
	public static Icon getIcon(Class objectClass) {
		Icon icon = NavigationTreeRenderer.getIcon(objectClass);
		if (icon == null && objectClass != null) {
			if (StorageObject.class.isAssignableFrom(objectClass) || RelationalObjectProxy.class.isAssignableFrom(objectClass)) {
				icon = NavigationTreeRenderer.getIcon(StorageObject.class);
			}
		}
		return icon;
	}
}
