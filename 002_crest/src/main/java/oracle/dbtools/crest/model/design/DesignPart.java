package oracle.dbtools.crest.model.design;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.model.SubViewObjectSet;
import oracle.dbtools.crest.model.businessinfo.BusinessInfoDesign;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesign;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.TransformationTask;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * A part of a design (a model: logical, relational, data types, process...): holds its own
 * sets of objects, its main diagram and its sub views.
 */
public abstract class DesignPart extends DesignObject {

	private DesignPartView mainView;

	private final DesignPartViewPlaceHolder mainDPVPlaceHolder;

	private final SubViewObjectSet designSubviews;

	/** true while the model's contents are in memory: a new model's are; opening reads them later */
	private boolean loaded = true;

	private boolean visible = true;

	private boolean mainViewVisible = true;

	private final List namingOptionsHolderList = new ArrayList();

	private final Set noteSet = new java.util.LinkedHashSet();

	public DesignPart(Design design) {
		super(null);
		setDesign(design);
		setDesignPart(this);
		mainDPVPlaceHolder = new DesignPartViewPlaceHolder(this);
		designSubviews = new SubViewObjectSet(this, getName());
	}

	/**
	 * @return the naming options (NamingOptionsHolder) set for the kinds of objects of the model
	 */
	public List getNamingOptionsHolderList() {
		return namingOptionsHolderList;
	}

	/**
	 * @return the notes (Note) of the model
	 */
	public Set getNoteSet() {
		return noteSet;
	}

	/**
	 * @return the main diagram of the model, made on first use
	 */
	public DesignPartView getMainView() {
		if (mainView == null) {
			setMainView(DesignPartView.createView(this, getName(), true));
		}
		return mainView;
	}

	public void setMainView(DesignPartView mainView) {
		this.mainView = mainView;
		mainDPVPlaceHolder.setDesignPartView(mainView);
	}

	/**
	 * Opens the properties of the model on its main diagram: name, comment and naming options.
	 */
	public void showPropertyDialog() {
		DesignPartViewPlaceHolder placeHolder = getMainView().getPlaceHolder();
		if (!placeHolder.isDialogVisible()) {
			oracle.dbtools.crest.swingui.editor.ModelPropertiesDialogEx dialog = new oracle.dbtools.crest.swingui.editor.ModelPropertiesDialogEx(
					getDesign().getAppView(), placeHolder);
			dialog.initProperties(placeHolder);
			dialog.setVisible(true);
		}
	}

	public DesignPartViewPlaceHolder getMainDPVPlaceHolder() {
		getMainView();
		return mainDPVPlaceHolder;
	}

	public SubViewObjectSet getDesignSubviews() {
		return designSubviews;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isMainViewVisible() {
		return mainViewVisible;
	}

	public void setMainViewVisible(boolean mainViewVisible) {
		this.mainViewVisible = mainViewVisible;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}

	private boolean newModel = true;

	private boolean shouldBeOpen = false;

	private boolean objectListChanged = true;

	/**
	 * files written by the last save or read by the last load, to delete those of objects removed
	 * since
	 */
	private final Set savedFiles = new HashSet();

	/** the folder the saved files lie in */
	private String savedPath;

	/**
	 * @return the folder of this kind of model in the design's folder
	 */
	private String getStorageFolder() {
		if (this instanceof TransformationTask) {
			return new File(((TransformationTask) this).getTransformationPackage().getStoragePath(), "tt").getPath(); //$NON-NLS-1$
		}
		String folder = this instanceof BusinessInfoDesign ? "businessinfo" //$NON-NLS-1$
				: this instanceof DataTypesDesign ? "datatypes" //$NON-NLS-1$
				: this instanceof LogicalDesign ? "logical" //$NON-NLS-1$
				: this instanceof RelationalDesign ? "rel" //$NON-NLS-1$
				: this instanceof MultidimensionalDesign ? "multidimensional" //$NON-NLS-1$
				: this instanceof DataFlowDesign ? "pm/dflows" : "pm"; //$NON-NLS-1$ //$NON-NLS-2$
		return new File(getDesign().getStoragePath(), folder).getPath();
	}

	/**
	 * @return the model's own file: its kind's folder, its name and .xml
	 */
	public String getStorageName() {
		return new File(getStorageFolder(), getName() + ".xml").getPath(); //$NON-NLS-1$
	}

	/**
	 * @return the folder of the model's objects and lists: its file without .xml
	 */
	public String getStoragePath() {
		return new File(getStorageFolder(), getName()).getPath();
	}

	/**
	 * @return the objects of the model stored in files of their own (not the elements and keys
	 *         held by another object); connections (relations, foreign keys) after the objects
	 *         they join, so that these are read first
	 */
	public Collection getStorableDesignObjects() {
		List out = new ArrayList();
		List connections = new ArrayList();
		for (Iterator it = getDesign().getDesignObjects().iterator(); it.hasNext();) {
			DesignObject obj = (DesignObject) it.next();
			if (obj.getDesignPart() == this && !(obj instanceof DesignPart) && !(obj instanceof ContainedObject)
					&& !(obj instanceof KeyObject)) {
				(obj instanceof ConnectionInterface ? connections : out).add(obj);
			}
		}
		out.addAll(connections);
		return out;
	}

	public boolean hasDirtyStorableObjects() {
		for (Iterator it = getStorableDesignObjects().iterator(); it.hasNext();) {
			if (((DesignObject) it.next()).isDirty()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the objects that DDL generation leaves out
	 */
	public List getNotMarkedGenerateObjects() {
		List out = new ArrayList();
		for (Iterator it = getStorableDesignObjects().iterator(); it.hasNext();) {
			DesignObject obj = (DesignObject) it.next();
			if (!obj.isMarkedGenerate()) {
				out.add(obj);
			}
		}
		return out;
	}

	/**
	 * @return folder name to type name of the objects stored in it: one folder per type, of the
	 *         objects present and of the kinds of objects the model holds (its sets), so that a
	 *         model's objects are found in their folders before any is loaded
	 */
	public Map getFolderToTypeMap() {
		Map map = new HashMap();
		for (Iterator it = getObjectSets().iterator(); it.hasNext();) {
			String type = getTypeName(((DesignObjectSet) it.next()).getElementClass());
			if (type != null) {
				map.put(type, type);
			}
		}
		for (Iterator it = getStorableDesignObjects().iterator(); it.hasNext();) {
			String type = ((DesignObject) it.next()).getObjectTypeName();
			map.put(type, type);
		}
		return map;
	}

	/**
	 * @return folder name to class name of the diagrams stored in it
	 */
	public Map getDiagramFolderMap() {
		Map map = new HashMap();
		map.put(DesignPartView.SUBVIEWS_FOLDER, DesignPartView.class.getName());
		return map;
	}

	/**
	 * Creates an object of the model while it is loaded: an element, with the given id and name,
	 * of the model's set whose objects are of the type.
	 */
	public StorableObject createObject(String type, String id, String name) {
		DesignObjectSet set = getObjectSet(type);
		DesignObject obj = set == null ? null : (DesignObject) set.createElement(name);
		if (obj != null) {
			obj.setObjectID(id);
		}
		return obj;
	}

	/**
	 * @return the model's set whose objects are of the type, named by their class or, as the
	 *         objects list names them, by their type name (getObjectTypeName); null if none
	 */
	private DesignObjectSet getObjectSet(String type) {
		for (Iterator it = getObjectSets().iterator(); it.hasNext();) {
			DesignObjectSet set = (DesignObjectSet) it.next();
			if (set.getElementClass().getSimpleName().equals(type) || type.equals(getTypeName(set.getElementClass()))) {
				return set;
			}
		}
		return null;
	}

	/**
	 * @return the model's sets of objects (its fields that hold one) whose element class is known
	 */
	private List getObjectSets() {
		List sets = new ArrayList();
		for (Class cls = getClass(); cls != DesignPart.class; cls = cls.getSuperclass()) {
			java.lang.reflect.Field[] fields = cls.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if (!DesignObjectSet.class.isAssignableFrom(fields[i].getType())) {
					continue;
				}
				try {
					fields[i].setAccessible(true);
					DesignObjectSet set = (DesignObjectSet) fields[i].get(this);
					if (set != null && set.getElementClass() != null) {
						sets.add(set);
					}
				} catch (IllegalAccessException e) {
					new Logger(DesignPart.class).error("Can not read " + fields[i].getName(), e); //$NON-NLS-1$
				}
			}
		}
		return sets;
	}

	/**
	 * @return the type name (getObjectTypeName) of the objects of the class, from one made with
	 *         its constructor that takes the model; null if it has none
	 */
	private String getTypeName(Class cls) {
		java.lang.reflect.Constructor[] cs = cls.getConstructors();
		for (int i = 0; i < cs.length; i++) {
			Class[] p = cs[i].getParameterTypes();
			if (p.length == 1 && p[0].isInstance(this)) {
				try {
					return ((DesignObject) cs[i].newInstance(new Object[] { this })).getObjectTypeName();
				} catch (Exception e) {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Creates a sub view (diagram) of the model, of the view class of its main diagram.
	 */
	public DesignPartView createDesignPartSubView() {
		DesignPartView view = DesignPartView.createView(this, getName(), false);
		getDesignSubviews().add(view.getPlaceHolder());
		return view;
	}

	/**
	 * Runs the work put off while the objects were read; the model keeps none by default.
	 */
	public void executeTasks() {
	}

	public void doBeforeLoad() {
		setLoaded(false);
	}

	public void doAfterLoad() {
		setLoaded(true);
		setNewModel(false);
		synchronizeFilesMap(false);
	}

	public void doAfterSave() {
		setNewModel(false);
	}

	/**
	 * @param deleteRemoved true after a save: deletes the files of objects removed since the
	 *            last save in the same folder (a save to another folder leaves the old copy
	 *            whole); then remembers the files of the present objects
	 */
	public void synchronizeFilesMap(boolean deleteRemoved) {
		Set present = new HashSet();
		for (Iterator it = getStorableDesignObjects().iterator(); it.hasNext();) {
			String name = ((DesignObject) it.next()).getSegmentedStorageName();
			if (name != null) {
				present.add(name);
			}
		}
		if (deleteRemoved && getStoragePath().equals(savedPath)) {
			deleteRemovedFiles(getDesign(), savedFiles, present);
		}
		savedFiles.clear();
		savedFiles.addAll(present);
		savedPath = getStoragePath();
	}

	/**
	 * Deletes the files, plain and compressed, of the saved ones that are not present; in a
	 * versioned design their deletion is scheduled in the working copy, for the next commit.
	 */
	public static void deleteRemovedFiles(Design design, Set saved, Set present) {
		List removed = new ArrayList();
		for (Iterator it = saved.iterator(); it.hasNext();) {
			String name = (String) it.next();
			if (!present.contains(name)) {
				removed.add(name);
				removed.add(name + "z"); //$NON-NLS-1$
			}
		}
		if (design.isVersioned() && !removed.isEmpty()) {
			oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper.getInstance().doRemove(removed);
		}
		for (Iterator it = removed.iterator(); it.hasNext();) {
			new File((String) it.next()).delete();
		}
	}

	public boolean isObjectListChanged() {
		return objectListChanged;
	}

	public void setObjectListChanged(boolean objectListChanged) {
		this.objectListChanged = objectListChanged;
	}

	public boolean isNewModel() {
		return newModel;
	}

	public void setNewModel(boolean newModel) {
		this.newModel = newModel;
	}

	public boolean isShouldBeOpen() {
		return shouldBeOpen;
	}

	public void setShouldBeOpen(boolean shouldBeOpen) {
		this.shouldBeOpen = shouldBeOpen;
	}

	/**
	 * Fills in what a versioned file of the part stands for: the part itself for its own file,
	 * a diagram for a file of its sub views, else the part's object with the id (when it is not
	 * loaded, as for a deleted object, its type, the folder's name, and the class that the file's
	 * versioning properties name); and the part as the first step of the file's tree path.
	 */
	protected static void initObjectDetails(DesignPart part, File file, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper, String id) {
		helper.designPart = part;
		if (part == null) {
			return;
		}
		helper.designPartClass = part.getClass();
		helper.treePath.add(new oracle.dbtools.crest.fcp.vcs.TreePathHelper(part.getName(), new File(part.getStorageName()), part.getClass()));
		String folder = file.getParentFile() == null ? "" : file.getParentFile().getName(); //$NON-NLS-1$
		if (file.getName().startsWith(new File(part.getStorageName()).getName())
				&& new File(part.getStorageName()).getParentFile().equals(file.getParentFile())) {
			helper.objectClass = part.getClass();
			helper.objectType = part.getObjectTypeName();
			helper.storableObject = part;
		} else if (DesignPartView.SUBVIEWS_FOLDER.equals(folder)) {
			helper.objectClass = DesignPartView.class;
			helper.objectType = folder;
			helper.objectSet = part.getDesignSubviews();
			helper.storableObject = part.getDesignSubviews().getSubViewByID(id);
		} else {
			Object className = part.getFolderToTypeMap().get(folder);
			helper.objectType = className != null ? (String) className : folder;
			for (Iterator it = part.getStorableDesignObjects().iterator(); it.hasNext();) {
				DesignObject obj = (DesignObject) it.next();
				if (obj.getObjectID().equals(id)) {
					helper.objectClass = obj.getClass();
					helper.objectSet = obj.getDesignObjectSet();
					helper.storableObject = obj;
				}
			}
			if (helper.objectClass == null) {
				oracle.dbtools.crest.fcp.vcs.svn.SVNObjectHelper svnHelper = oracle.dbtools.crest.fcp.vcs.svn.SVNObjectHelper
						.getSVNObjectHelperFor(part.getDesign(), id);
				try {
					helper.objectClass = svnHelper == null ? null : Class.forName(svnHelper.className);
				} catch (ClassNotFoundException e) {
					new Logger(DesignPart.class).error("Unknown class of " + file, e); //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * @return the types in the order their objects are read again: connections (relations,
	 *         foreign keys) after the objects they join
	 */
	public List<String> getOrderedTypes(ArrayList<String> types) {
		List<String> ordered = new ArrayList<String>();
		List<String> connections = new ArrayList<String>();
		for (String type : types) {
			DesignObjectSet set = getObjectSet(type);
			boolean connection = set != null && ConnectionInterface.class.isAssignableFrom(set.getElementClass());
			(connection ? connections : ordered).add(type);
		}
		ordered.addAll(connections);
		return ordered;
	}

	/**
	 * Removes a sub view (diagram) from the part.
	 */
	public void deleteSubview(DesignPartView view) {
		getDesignSubviews().remove(view.getPlaceHolder());
	}
}
