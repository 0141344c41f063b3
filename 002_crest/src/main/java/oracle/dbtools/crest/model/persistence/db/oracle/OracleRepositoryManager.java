package oracle.dbtools.crest.model.persistence.db.oracle;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.design.ConnectionInterface;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.model.design.LogicalDatatypeSet;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSiteSet;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.metadata.MDTransformationManager;
import oracle.dbtools.crest.model.metadata.MDTransformer;
import oracle.dbtools.crest.model.metadata.MetaDataManager;
import oracle.dbtools.crest.model.metadata.XMLFromObjTransformer;
import oracle.dbtools.crest.model.persistence.db.AbstractRepositoryManager;
import oracle.dbtools.crest.model.persistence.db.RepositoryObject;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.util.GUID;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Design repository in an Oracle database: each object of a design is a row (name, IDs, who
 * and when, deflated XML) in the table of its kind; designs are listed in their own table and
 * every written object in the registry.
 */
public class OracleRepositoryManager extends AbstractRepositoryManager {

	/** version of the repository this software writes */
	public static final float REPOSITORY_VERSION = 1.0f;

	private static final Logger LOGGER = new Logger(OracleRepositoryManager.class);

	private final WriteManager writeManager = new WriteManager();
	private RepositoryFactory repositoryFactory;
	private MDTransformationManager transformationManager;

	public OracleRepositoryManager(Design design) {
		super(design);
	}

	public OracleRepositoryManager(String db_url, String user, String password, Design design) {
		super(db_url, user, password, design);
	}

	/**
	 * Opens the connection (jdbc:oracle:thin:@host:port:sid); on failure it stays closed.
	 */
	public void connect() {
		try {
			Class.forName("oracle.jdbc.OracleDriver");
		} catch (ClassNotFoundException ex) {
		}
		try {
			connection = DriverManager.getConnection(connectionURL, user, password);
		} catch (SQLException ex) {
			LOGGER.error("Can not connect to repository " + connectionURL, ex);
			connection = null;
		}
	}

	public RepositoryFactory getRepositoryFactory() {
		if (repositoryFactory == null)
			repositoryFactory = new RepositoryFactory(this);
		return repositoryFactory;
	}

	public WriteManager getWriteManager() {
		return writeManager;
	}

	/**
	 * Creates the repository in the connected schema and reads it back.
	 */
	public void createRepository(String name) throws SQLException {
		getRepositoryFactory().createRepository(connection, name);
		readRepositoryDetails();
	}

	public void dropRepository() {
		getRepositoryFactory().dropRepository(connection);
		readRepositoryDetails();
	}

	public boolean canUpgradeRepository() {
		return isRepositoryExists() && getRepositoryVersion() < REPOSITORY_VERSION;
	}

	/**
	 * Marks the repository as of this software's version (the tables have not changed).
	 */
	public void upgradeRepository() {
		if (!canUpgradeRepository())
			return;
		try (PreparedStatement ps = connection.prepareStatement("update repository set version = ?, software_version = ?")) {
			ps.setFloat(1, REPOSITORY_VERSION);
			ps.setFloat(2, REPOSITORY_VERSION);
			ps.executeUpdate();
		} catch (SQLException ex) {
			LOGGER.error("Can not upgrade repository", ex);
		}
		readRepositoryDetails();
	}

	/**
	 * Returns the table that holds objects of the kind of obj.
	 */
	public String getTableName(Object obj) {
		if (obj instanceof StorageObject)
			return "dm_physical_objects";
		if (obj instanceof XtdMapping)
			return "dm_mappings";
		if (obj instanceof ConnectionInterface)
			return "dm_connectors";
		if (obj instanceof Domain)
			return "dm_domains";
		if (obj instanceof LogicalDatatypeSet)
			return "dm_logical_types";
		if (obj instanceof RDBMSSiteSet)
			return "dm_rdbms_sites";
		return "dm_containers";
	}

	/**
	 * Returns the type stored with a physical object, e.g. "TableProxy".
	 */
	public String getObjectType(Object obj) {
		if (obj instanceof StorageObject)
			return ((StorageObject) obj).getObjectTypeName();
		return obj.getClass().getSimpleName();
	}

	/**
	 * Returns the XML of the object as the design files hold it; "" if its class has no
	 * metadata.
	 */
	public String getXML(Object obj) {
		if (transformationManager == null) {
			transformationManager = new MDTransformationManager(new MetaDataManager());
			transformationManager.registerTransformer(Object.class, XMLFromObjTransformer.class, null);
		}
		MDTransformer tr = transformationManager.getFromObjectTransformerFor(obj.getClass());
		String xml = tr == null ? null : tr.transformFromObjectToString(obj);
		return xml == null ? "" : xml;
	}

	/**
	 * Writes the design's row, its logical types and each of its relational models.
	 */
	public void writeDesign(Design design) {
		writeDesignRow(design);
		writeObject(design.getLogicalDatatypeSet());
		for (Iterator iter = design.getRelationalDesigns().iterator(); iter.hasNext();)
			writeDesignPart((DesignPart) iter.next());
	}

	/**
	 * Writes the design's row: inserted the first time, else updated with the next version
	 * number.
	 */
	private void writeDesignRow(Design design) {
		try {
			if (design.getRepositoryOID() == null) {
				String oid = new GUID().toString();
				String ovid = new GUID().toString();
				try (PreparedStatement ps = connection.prepareStatement("insert into dm_designs (name, oid, ovid, created_by, date_created, v_sequence) values (?, ?, ?, user, sysdate, 1)")) {
					ps.setString(1, design.getName());
					ps.setString(2, oid);
					ps.setString(3, ovid);
					ps.executeUpdate();
				}
				writeManager.assignRepositoryIDs(design, oid, ovid);
			} else {
				try (PreparedStatement ps = connection.prepareStatement("update dm_designs set name = ?, changed_by = user, date_changed = sysdate, v_sequence = v_sequence + 1 where oid = ?")) {
					ps.setString(1, design.getName());
					ps.setString(2, design.getRepositoryOID());
					ps.executeUpdate();
				}
			}
		} catch (SQLException ex) {
			LOGGER.error("Can not write design " + design.getName(), ex);
		}
	}

	public void writeObject(RepositoryObject object) {
		if (object == null)
			return;
		AbstractDBWriter writer = getRepositoryFactory().getWriter(object);
		if (writer != null)
			writer.writeObject(object);
	}

	/**
	 * Writes a list of objects of one kind (the type names the kind for the log only).
	 */
	public void writeObjects(List list, String type) throws SQLException {
		if (list.isEmpty())
			return;
		AbstractDBWriter writer = getRepositoryFactory().getWriter(list.get(0));
		if (writer != null)
			writer.writeObjectsToDB(list);
		else
			LOGGER.warn("No repository writer for " + type);
	}

	/**
	 * Writes the tables, views and foreign keys of a relational model.
	 */
	public void writeDesignPart(DesignPart designPart) {
		if (!(designPart instanceof RelationalDesign))
			return;
		RelationalDesign rd = (RelationalDesign) designPart;
		ModelObjectSet[] sets = { rd.getTableSet(), rd.getTableViewSet(), rd.getFKIndexAssociationSet() };
		for (ModelObjectSet set : sets) {
			List list = new ArrayList();
			set.addAllElementsTo(list);
			try {
				writeObjects(list, set.getClass().getSimpleName());
			} catch (SQLException ex) {
				LOGGER.error("Can not write " + designPart.getName(), ex);
			}
		}
	}

	/**
	 * Gives the design the name and IDs of its row.
	 */
	public void readDesign(Design design, String name, String oid) {
		try (PreparedStatement ps = connection.prepareStatement("select name, oid, ovid from dm_designs where oid = ?")) {
			ps.setString(1, oid);
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next()) {
					design.setName(rs.getString(1));
					writeManager.assignRepositoryIDs(design, rs.getString(2), rs.getString(3));
				}
			}
		} catch (SQLException ex) {
			LOGGER.error("Can not read design " + name, ex);
		}
	}

	/**
	 * Returns a descriptor of each design in the repository, by name.
	 */
	public List getDesigns(boolean useShortDate) {
		List result = new ArrayList();
		SimpleDateFormat format = new SimpleDateFormat(useShortDate ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss");
		String query = "select name, oid, ovid, created_by, date_created, changed_by, date_changed, short_description, v_sequence, checkout_version, checkout_by from dm_designs order by name";
		try (PreparedStatement ps = connection.prepareStatement(query); ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				DesignDescriptor d = new DesignDescriptor();
				d.name = rs.getString(1);
				d.oid = rs.getString(2);
				d.ovid = rs.getString(3);
				d.created_by = rs.getString(4);
				d.date_created = rs.getTimestamp(5) == null ? null : format.format(rs.getTimestamp(5));
				d.changed_by = rs.getString(6);
				d.date_changed = rs.getTimestamp(7) == null ? null : format.format(rs.getTimestamp(7));
				d.short_description = rs.getString(8);
				d.v_sequence = rs.getInt(9);
				d.checkout_version = rs.getString(10);
				d.checkout_by = rs.getString(11);
				result.add(d);
			}
		} catch (SQLException ex) {
			LOGGER.error("Can not list designs", ex);
		}
		return result;
	}

	/**
	 * Physical models are opened from the design's files; the repository keeps their objects for
	 * reporting only, so there is nothing to read here.
	 */
	public void readPhysicalModel(StorageDesign storageDesign) {
	}

	/**
	 * Checks the object out to the connected user; false if someone has it checked out.
	 */
	public boolean checkOutObject(RepositoryObject object) {
		return updateCheckout(object, "update " + getTableName(object) + " set checkout_by = user where oid = ? and checkout_by is null");
	}

	/**
	 * Checks the object in; false if the connected user has not checked it out.
	 */
	public boolean checkInObject(RepositoryObject object) {
		return updateCheckout(object, "update " + getTableName(object) + " set checkout_by = null where oid = ? and checkout_by = user");
	}

	private boolean updateCheckout(RepositoryObject object, String sql) {
		if (object.getRepositoryOID() == null)
			return false;
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			ps.setString(1, object.getRepositoryOID());
			return ps.executeUpdate() == 1;
		} catch (SQLException ex) {
			LOGGER.error("Can not check out/in " + object.getName(), ex);
			return false;
		}
	}

	public String getCheckoutByUser(RepositoryObject object) throws SQLException {
		try (PreparedStatement ps = connection.prepareStatement("select checkout_by from " + getTableName(object) + " where oid = ?")) {
			ps.setString(1, object.getRepositoryOID());
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	/**
	 * The design level settings are part of the design's row.
	 */
	public void writeDesignLevelSettings(Design design) {
		writeDesignRow(design);
	}
}
