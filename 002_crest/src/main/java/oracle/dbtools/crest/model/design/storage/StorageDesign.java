package oracle.dbtools.crest.model.design.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;

/**
 * Physical model of a relational model for one RDBMS site: the sets of storage objects and the
 * proxies that carry the storage properties of tables, columns, indexes and views.
 */
public abstract class StorageDesign extends ModelIDObject {

	private final Design design;

	private final RelationalDesign relationalDesign;

	private final RDBMSSite rdbmsSite;

	private boolean loading = false;

	private boolean open = true;

	public StorageDesign(RelationalDesign relationalDesign, RDBMSSite rdbmsSite) {
		this.relationalDesign = relationalDesign;
		this.design = relationalDesign == null ? null : relationalDesign.getDesign();
		this.rdbmsSite = rdbmsSite;
		setName(rdbmsSite == null ? "" : rdbmsSite.getName()); //$NON-NLS-1$
	}

	/**
	 * @return true when the site's RDBMS type has a physical model here (createStorageDesign
	 *         gives one); DB2/390 7 has none
	 */
	public static boolean hasPhysicalModel(RDBMSSite site) {
		return site.getType() != null && site.getType().getType() >= 2 && site.getType().getType() <= 9;
	}

	/**
	 * The physical model of the relational model for the site, of the class of the site's RDBMS
	 * type; null for a site without type or of a type without a physical model here.
	 */
	public static StorageDesign createStorageDesign(RelationalDesign rd, RDBMSSite site) {
		RDBMSType type = site.getType();
		if (type == null) {
			return null;
		}
		switch (type.getType()) {
		case 5:
			return new oracle.dbtools.crest.model.design.storage.oracle.v9i.StorageDesignOraclev9i(rd, site);
		case 6:
			return new oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g(rd, site);
		case 8:
			return new oracle.dbtools.crest.model.design.storage.oracle.v11g.StorageDesignOraclev11g(rd, site);
		case 3:
		case 4:
			return new oracle.dbtools.crest.model.design.storage.udb.StorageDesignUDB(rd, site);
		case 2:
			return new oracle.dbtools.crest.model.design.storage.db2.v80.StorageDesignDB2v80(rd, site);
		case 7:
		case 9:
			return new oracle.dbtools.crest.model.design.storage.sqlserver.StorageDesignSqlServer(rd, site);
		default:
			return null;
		}
	}

	public Design getDesign() {
		return design;
	}

	/**
	 * The relational model this physical model belongs to.
	 */
	public RelationalDesign getPhysicalDesign() {
		return relationalDesign;
	}

	public RelationalDesign getRelationalDesign() {
		return relationalDesign;
	}

	public RDBMSSite getRDBMSSite() {
		return rdbmsSite;
	}

	public RDBMSType getRDBMSType() {
		return rdbmsSite == null ? null : rdbmsSite.getType();
	}

	/**
	 * True while the design is read from its files; setters then do not mark anything changed.
	 */
	public boolean isLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	/**
	 * True when the physical model is open, i.e. its storage properties are used for DDL.
	 */
	public boolean isOpen() {
		return open;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	private StorageObjectSet tableProxySet;

	private StorageObjectSet tableViewProxySet;

	private StorageObjectSet columnProxySet;

	private StorageObjectSet indexProxySet;

	/**
	 * Sets the sets that hold the proxies of tables, views, columns and indexes.
	 */
	protected void setProxySets(StorageObjectSet tables, StorageObjectSet views, StorageObjectSet columns,
			StorageObjectSet indexes) {
		tableProxySet = tables;
		tableViewProxySet = views;
		columnProxySet = columns;
		indexProxySet = indexes;
	}

	public StorageObjectSet getTableProxySet() {
		return tableProxySet;
	}

	public StorageObjectSet getTableViewProxySet() {
		return tableViewProxySet;
	}

	/**
	 * The proxies of the structured types; null for databases without them here.
	 */
	public StorageObjectSet getStructuredTypeProxySet() {
		return null;
	}

	public StorageObjectSet getIndexProxySet() {
		return indexProxySet;
	}

	public StorageObjectSet getColumnProxySet() {
		return columnProxySet;
	}

	private final List<StorageObjectSet> sets = new ArrayList<StorageObjectSet>();

	/**
	 * Adds a set to the sets of this design: it creates objects of elementClass, named with the
	 * prefix (when not null) and a number.
	 */
	protected StorageObjectSet addSet(StorageObjectSet set, Class elementClass, String prefix) {
		set.setStorageDesign(this);
		set.setCreatedElementClass(elementClass);
		if (prefix != null) {
			set.setDefaultNamePrefix(prefix);
		}
		set.setParent(this);
		sets.add(set);
		return set;
	}

	/**
	 * All sets of storage objects of this design.
	 */
	public List<StorageObjectSet> getStorageObjectSets() {
		return sets;
	}

	/**
	 * The set that holds the proxies of objects like obj, or null if it has none.
	 */
	protected StorageObjectSet getProxySetFor(DesignObject obj) {
		if (obj instanceof Table) {
			return getTableProxySet();
		}
		if (obj instanceof TableView) {
			return getTableViewProxySet();
		}
		if (obj instanceof Column) {
			return getColumnProxySet();
		}
		if (obj instanceof StructuredType) {
			return getStructuredTypeProxySet();
		}
		if (obj instanceof Index) {
			return getIndexProxySet();
		}
		return null;
	}

	/**
	 * The proxy of a relational object, created when it has none yet.
	 */
	public RelationalObjectProxy getProxy(DesignObject obj) {
		StorageObjectSet set = getProxySetFor(obj);
		return set == null ? null : set.getProxy(obj);
	}

	/**
	 * The name as written in DDL: a name that is a plain identifier stays as it is, any other
	 * (lower case letters, blanks, other characters) is put in double quotes. Each part of a
	 * qualified name (OWNER.NAME) is formatted on its own; quoted names stay as they are.
	 */
	public String getFormatedName(String name) {
		if (name == null || name.length() == 0) {
			return name;
		}
		if (name.startsWith("\"")) { //$NON-NLS-1$
			return name;
		}
		StringBuilder sb = new StringBuilder();
		int start = 0;
		int dot;
		while ((dot = name.indexOf('.', start)) > -1) {
			sb.append(formatPart(name.substring(start, dot))).append('.');
			start = dot + 1;
		}
		sb.append(formatPart(name.substring(start)));
		return sb.toString();
	}

	private String formatPart(String part) {
		if (part.length() == 0 || isPlainIdentifier(part)) {
			return part;
		}
		return '"' + part + '"';
	}

	/**
	 * A plain identifier starts with a letter and holds only upper case letters, digits, _, $ and
	 * #.
	 */
	protected boolean isPlainIdentifier(String name) {
		if (!Character.isLetter(name.charAt(0))) {
			return false;
		}
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (!(Character.isDigit(c) || c == '_' || c == '$' || c == '#' || (Character.isLetter(c) && !Character.isLowerCase(c)))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Formats each name of a comma-separated list: "ts1 , USERS" gives "\"ts1\", USERS".
	 */
	public String getFormattedNameList(String names) {
		if (names == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		StringTokenizer st = new StringTokenizer(names, ","); //$NON-NLS-1$
		while (st.hasMoreTokens()) {
			if (sb.length() > 0) {
				sb.append(", "); //$NON-NLS-1$
			}
			sb.append(getFormatedName(st.nextToken().trim()));
		}
		return sb.toString();
	}

	private boolean objectListChanged = true;

	private boolean tempModel = false;

	/**
	 * @return the folder of the physical model: phys/ and the site's short id in its relational
	 *         model's folder
	 */
	public String getStoragePath() {
		return new File(new File(relationalDesign.getStoragePath(), "phys"), rdbmsSite.getShortObjectID()).getPath(); //$NON-NLS-1$
	}

	/**
	 * @return the physical model's own file, in its folder and named like it
	 */
	public String getStorageName() {
		return new File(getStoragePath(), rdbmsSite.getShortObjectID() + ".xml").getPath(); //$NON-NLS-1$
	}

	/**
	 * @return the objects of all the model's sets, each stored in a file of its own
	 */
	public List getStorableObjects() {
		List out = new ArrayList();
		for (Iterator it = getStorageObjectSets().iterator(); it.hasNext();) {
			out.addAll(((StorageObjectSet) it.next()).getElementsList());
		}
		return out;
	}

	public boolean hasDirtyStorableObjects() {
		for (Iterator it = getStorableObjects().iterator(); it.hasNext();) {
			if (((ModelIDObject) it.next()).isDirty()) {
				return true;
			}
		}
		return false;
	}

	public void setAllStorableObjectsDirty(boolean dirty) {
		for (Iterator it = getStorableObjects().iterator(); it.hasNext();) {
			((ModelIDObject) it.next()).setDirty(dirty);
		}
	}

	/**
	 * @return the objects that DDL generation leaves out
	 */
	public List getNotMarkedGenerateObjects() {
		List out = new ArrayList();
		for (Iterator it = getStorableObjects().iterator(); it.hasNext();) {
			ModelIDObject obj = (ModelIDObject) it.next();
			if (!obj.isMarkedGenerate()) {
				out.add(obj);
			}
		}
		return out;
	}

	/**
	 * @return folder name to class name of the objects stored in it: one folder per set
	 */
	public Map getFolderToTypeMap() {
		Map map = new HashMap();
		for (Iterator it = getStorageObjectSets().iterator(); it.hasNext();) {
			Class cls = ((StorageObjectSet) it.next()).getCreatedElementClass();
			if (cls != null) {
				map.put(cls.getSimpleName(), cls.getName());
			}
		}
		return map;
	}

	/**
	 * @return the set whose objects are of the type, named by their class (full or simple name)
	 *         or, as the objects list names them, by their type name (getObjectTypeName); null if
	 *         none
	 */
	public StorageObjectSet getStorageObjectSetForType(String type) {
		for (Iterator it = getStorageObjectSets().iterator(); it.hasNext();) {
			StorageObjectSet set = (StorageObjectSet) it.next();
			Class cls = set.getCreatedElementClass();
			if (cls != null && (cls.getName().equals(type) || cls.getSimpleName().equals(type) || type.equals(getTypeName(cls)))) {
				return set;
			}
		}
		return null;
	}

	/**
	 * @return the type name of the objects of the class, from one made with its StorageDesign or
	 *         no-argument constructor; null if it has neither (proxies)
	 */
	private String getTypeName(Class cls) {
		try {
			try {
				return ((StorageObject) cls.getConstructor(StorageDesign.class).newInstance(this)).getObjectTypeName();
			} catch (NoSuchMethodException e) {
				return ((StorageObject) cls.getConstructor().newInstance()).getObjectTypeName();
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * @return the object of any set with this id, or null
	 */
	public ModelIDObject getStorageObject(String id) {
		for (Iterator it = getStorageObjectSets().iterator(); it.hasNext();) {
			ModelIDObject obj = ((StorageObjectSet) it.next()).getById(id);
			if (obj != null) {
				return obj;
			}
		}
		return null;
	}

	public ModelIDObject getModelIDObject(String id) {
		return getStorageObject(id);
	}

	public boolean isObjectListChanged() {
		return objectListChanged;
	}

	public void setObjectListChanged(boolean objectListChanged) {
		this.objectListChanged = objectListChanged;
	}

	public boolean isTempModel() {
		return tempModel;
	}

	/**
	 * @param tempModel true for a physical model made for one job and not kept with the design
	 */
	public void setTempModel(boolean tempModel) {
		this.tempModel = tempModel;
	}

	public void doAfterLoad() {
		setAllStorableObjectsDirty(false);
		synchronizeFilesMap(false);
	}

	/** the files of the objects removed since the last save in the same folder are deleted */
	public void doAfterSave() {
		setObjectListChanged(false);
		synchronizeFilesMap(true);
	}

	/**
	 * Removes the physical model from its relational model.
	 *
	 * @param deleteFiles true to delete its folder of files too
	 */
	public void delete(boolean deleteFiles) {
		setOpen(false);
		relationalDesign.getStorageDesignFactory().remove(this);
		if (deleteFiles) {
			deleteTree(new File(getStoragePath()));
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

	/** files of the objects as last synchronized */
	private final java.util.Set syncedFiles = new java.util.HashSet();

	/** the folder the synchronized files lie in */
	private String syncedPath;

	/**
	 * @param deleteRemoved true to delete the files of objects removed since the last call in the
	 *            same folder (a save to another folder leaves the old copy whole); then remembers
	 *            the files of the present objects
	 */
	public void synchronizeFilesMap(boolean deleteRemoved) {
		java.util.Set present = new java.util.HashSet();
		for (Iterator it = getStorableObjects().iterator(); it.hasNext();) {
			String name = ((ModelIDObject) it.next()).getSegmentedStorageName();
			if (name != null) {
				present.add(name);
			}
		}
		if (deleteRemoved && getStoragePath().equals(syncedPath)) {
			oracle.dbtools.crest.model.design.DesignPart.deleteRemovedFiles(getDesign(), syncedFiles, present);
		}
		syncedFiles.clear();
		syncedFiles.addAll(present);
		syncedPath = getStoragePath();
	}
}
