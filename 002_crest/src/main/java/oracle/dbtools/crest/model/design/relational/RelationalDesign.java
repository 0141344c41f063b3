package oracle.dbtools.crest.model.design.relational;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.TypeSubstitution;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * A relational model of a design: its tables, views and foreign keys.
 */
public class RelationalDesign extends DesignPart {

	private final TableSet tableSet = new TableSet(this);

	private final TableViewSet tableViewSet = new TableViewSet(this);

	private final FKIndexAssociationSet fkIndexAssociationSet = new FKIndexAssociationSet(this);

	private final SchemaObjectSet schemaObjectSet = new SchemaObjectSet(this);

	private final ColumnSet columnSet = new ColumnSet(this);

	private final DesignObjectSet globalIndexSet = new DesignObjectSet(this) {
		protected Object[] getProtoTypeArray() {
			return new Index[0];
		}

		protected String getDefaultNamePrefix() {
			return "Index"; //$NON-NLS-1$
		}
	};

	private final ColumnViewSet columnViewSet = new ColumnViewSet(this);

	public RelationalDesign(Design design) {
		super(design);
		// Oracle's names are at most 30 characters
		getNamingOptionsHolderList().add(new oracle.dbtools.crest.model.NamingOptionsHolder(Table.class, 30));
		getNamingOptionsHolderList().add(new oracle.dbtools.crest.model.NamingOptionsHolder(Column.class, 30));
		getNamingOptionsHolderList().add(new oracle.dbtools.crest.model.NamingOptionsHolder(Index.class, 30));
	}

	public TableSet getTableSet() {
		return tableSet;
	}

	public TableViewSet getTableViewSet() {
		return tableViewSet;
	}

	public FKIndexAssociationSet getFKIndexAssociationSet() {
		return fkIndexAssociationSet;
	}

	/**
	 * @return the indexes and keys of all tables of the model
	 */
	public DesignObjectSet getGlobalIndexSet() {
		return globalIndexSet;
	}

	/**
	 * @return the columns of all tables of the model
	 */
	public ColumnSet getColumnSet() {
		return columnSet;
	}

	/**
	 * @return the columns of all views of the model
	 */
	public ColumnViewSet getColumnViewSet() {
		return columnViewSet;
	}

	public SchemaObjectSet getSchemaObjectSet() {
		return schemaObjectSet;
	}

	/**
	 * Creates a table with a new unique name in this model.
	 */
	public Table createTable() {
		return (Table) tableSet.createElement();
	}

	private final List<TypeSubstitution> typeSubstitutions = new ArrayList<TypeSubstitution>();

	/**
	 * Creates a type substitution between two tables of this model.
	 */
	public TypeSubstitution createTypeSubstitution() {
		TypeSubstitution ts = new TypeSubstitution();
		typeSubstitutions.add(ts);
		return ts;
	}

	public String getObjectTypeName() {
		return "RelationalModel"; //$NON-NLS-1$
	}

	private final java.util.Map<RDBMSSite, StorageDesign> storageDesigns = new java.util.HashMap<RDBMSSite, StorageDesign>();

	private final oracle.dbtools.crest.model.design.storage.StorageDesignFactory storageDesignFactory = new oracle.dbtools.crest.model.design.storage.StorageDesignFactory(storageDesigns);

	private RDBMSSite selectedRDBMSSite;

	public oracle.dbtools.crest.model.design.storage.StorageDesignFactory getStorageDesignFactory() {
		return storageDesignFactory;
	}

	/**
	 * @return the site whose physical model is in use; the design's Oracle Database 11g site when
	 *         none was chosen
	 */
	public RDBMSSite getSelectedRDBMSSite() {
		if (selectedRDBMSSite == null && getDesign() != null) {
			selectedRDBMSSite = getDesign().getRDBMSSiteSet().getDefaultSite(
					oracle.dbtools.crest.model.design.storage.RDBMSTypeSet.ORACLE_11G);
		}
		return selectedRDBMSSite;
	}

	public void setSelectedRDBMSSite(RDBMSSite site) {
		this.selectedRDBMSSite = site;
	}

	/**
	 * @return the physical model of the selected site
	 */
	public StorageDesign getStorageDesign() {
		return getStorageDesign(getSelectedRDBMSSite());
	}

	/**
	 * @return the physical model of this relational model for the site, created on first use
	 */
	public StorageDesign getStorageDesign(RDBMSSite site) {
		if (site == null) {
			return null;
		}
		StorageDesign sd = storageDesigns.get(site);
		if (sd == null) {
			sd = StorageDesign.createStorageDesign(this, site);
			if (sd != null) {
				storageDesigns.put(site, sd);
			}
		}
		return sd;
	}

	/**
	 * Fills in what a versioned file of a relational model stands for. A file below the model's
	 * phys folder belongs to the physical model of the site whose short id names the folder
	 * below; it stands for the storage object with the id, when that physical model is open.
	 */
	public static void initObjectDetails(Design design, java.io.File file, org.tigris.subversion.svnclientadapter.SVNUrl url, boolean remoteStatus, String rdbSiteName, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper, String id, String path) {
		if (!"phys".equals(rdbSiteName) || helper.designPart == null) { //$NON-NLS-1$
			initObjectDetails(helper.designPart, file, helper, id);
			return;
		}
		RelationalDesign rd = (RelationalDesign) helper.designPart;
		helper.designPartClass = RelationalDesign.class;
		String rest = path.substring(path.indexOf("/phys/") + "/phys/".length()); //$NON-NLS-1$ //$NON-NLS-2$
		String siteID = rest.indexOf('/') > 0 ? rest.substring(0, rest.indexOf('/')) : rest;
		for (java.util.Iterator it = design.getRDBMSSiteSet().iterator(); it.hasNext();) {
			RDBMSSite site = (RDBMSSite) it.next();
			if (site.getShortObjectID().equals(siteID)) {
				helper.rdbmsSite = site;
			}
		}
		helper.treePath.add(new oracle.dbtools.crest.fcp.vcs.TreePathHelper(rd.getName(), new java.io.File(rd.getStorageName()), RelationalDesign.class));
		helper.objectType = file.getParentFile().getName();
		StorageDesign sd = null;
		for (StorageDesign candidate : rd.getStorageDesignFactory().getSorageDesigns()) {
			if (candidate.getRDBMSSite() == helper.rdbmsSite) {
				sd = candidate;
			}
		}
		if (sd == null) {
			return;
		}
		Object className = sd.getFolderToTypeMap().get(helper.objectType);
		if (className != null) {
			helper.objectType = (String) className;
		}
		boolean own = file.getName().startsWith(new java.io.File(sd.getStorageName()).getName());
		if (!own) {
			// below the physical model, apart from the relational objects of the same names
			helper.treePath.add(new oracle.dbtools.crest.fcp.vcs.TreePathHelper(sd.getName(), new java.io.File(sd.getStorageName()), sd.getClass()));
		}
		if (own) {
			helper.objectClass = sd.getClass();
			helper.storableObject = sd;
		} else if (sd.isOpen() && sd.getStorageObject(id) != null) {
			helper.storableObject = sd.getStorageObject(id);
			helper.objectClass = helper.storableObject.getClass();
		} else {
			helper.objectClass = oracle.dbtools.crest.model.design.storage.StorageObject.class;
		}
	}

	/**
	 * Marks the model read: a design of the old single-file format is read whole by
	 * XMLPersistenceManager.read, so its models' contents are in memory already.
	 */
	public void load() {
		setLoaded(true);
	}
}
