package oracle.dbtools.crest.model.persistence.db;

/**
 * Object that can be stored in a design repository: its name, its repository ids (OID, OVID)
 * and whether it has changed since it was last stored.
 */
public interface RepositoryObject {

	public String getName();

	public String getRepositoryOID();

	public void setRepositoryOID(String oid);

	public String getRepositoryOVID();

	public void setRepositoryOVID(String ovid);

	public boolean isDirty();

	public void setDirty(boolean dirty);
}
