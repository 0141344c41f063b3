package oracle.dbtools.crest.model.design.storage;

import java.util.Iterator;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;

/**
 * The RDBMS sites of a design: a default site for each RDBMS type (path id = type number) and
 * the user's own sites, numbered after them.
 */
public class RDBMSSiteSet extends ModelIDObjectSet implements oracle.dbtools.crest.model.persistence.db.RepositoryObject {

	/** ids of the set's row in a design repository (written as one object) */
	private String repositoryOID;
	private String repositoryOVID;
	private boolean dirty = true;

	public String getRepositoryOID() {
		return repositoryOID;
	}

	public void setRepositoryOID(String oid) {
		repositoryOID = oid;
	}

	public String getRepositoryOVID() {
		return repositoryOVID;
	}

	public void setRepositoryOVID(String ovid) {
		repositoryOVID = ovid;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public String getName() {
		return "RDBMSSites"; //$NON-NLS-1$
	}

	private static final Object[] PROTO_ARRAY = new RDBMSSite[0];

	private int maxIndex = 0;

	private boolean saveDefaults = true;

	public RDBMSSiteSet(RDBMSTypeSet types) {
		for (Iterator<RDBMSType> it = types.iterator(); it.hasNext();) {
			RDBMSType type = it.next();
			RDBMSSite site = new RDBMSSite(type.getName(), type);
			site.setPathID(type.getType());
			updateMaxIndex(type.getType());
			add(site);
		}
	}

	@Override
	protected Object[] getProtoTypeArray() {
		return PROTO_ARRAY;
	}

	@Override
	protected String getDefaultNamePrefix() {
		return "Site"; //$NON-NLS-1$
	}

	/**
	 * Adds a user site with the next path id; its type is set by the caller.
	 */
	public RDBMSSite createSite(String name) {
		RDBMSSite site = new RDBMSSite(name, null);
		site.setIsDefault(false);
		site.setPathID(nextIndex());
		add(site);
		return site;
	}

	@Override
	public ModelIDObject createElement(String name) {
		return createSite(name);
	}

	public RDBMSSite getByObjectID(String id) {
		return (RDBMSSite) getObjectByID(id);
	}

	public RDBMSSite getByShortObjectIDString(String pathID) {
		for (Iterator it = iterator(); it.hasNext();) {
			RDBMSSite site = (RDBMSSite) it.next();
			if (site.getPathIDString().equals(pathID)) {
				return site;
			}
		}
		return null;
	}

	/**
	 * The default site of the type, or null.
	 */
	public RDBMSSite getDefaultSite(RDBMSType type) {
		for (Iterator it = iterator(); it.hasNext();) {
			RDBMSSite site = (RDBMSSite) it.next();
			if (site.getIsDefault() && type.equals(site.getType())) {
				return site;
			}
		}
		return null;
	}

	public boolean exists(String longName) {
		return getByName(longName) != null;
	}

	public void updateMaxIndex(int index) {
		if (index > maxIndex) {
			maxIndex = index;
		}
	}

	public int nextIndex() {
		return ++maxIndex;
	}

	public boolean canSaveDefaults() {
		return saveDefaults;
	}

	public void setSaveDefaults(boolean saveDefaults) {
		this.saveDefaults = saveDefaults;
	}
}
