package oracle.dbtools.crest.model.design.storage;

import java.util.List;
import java.util.StringTokenizer;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;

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

	public abstract StorageObjectSet getTableProxySet();

	public abstract StorageObjectSet getTableViewProxySet();

	public abstract StorageObjectSet getIndexProxySet();

	public abstract StorageObjectSet getColumnProxySet();

	/**
	 * All sets of storage objects of this design.
	 */
	public abstract List<StorageObjectSet> getStorageObjectSets();

	/**
	 * The set that holds the proxies of objects like obj, or null if it has none.
	 */
	protected abstract StorageObjectSet getProxySetFor(DesignObject obj);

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
}
