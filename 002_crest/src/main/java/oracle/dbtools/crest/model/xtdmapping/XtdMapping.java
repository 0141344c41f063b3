package oracle.dbtools.crest.model.xtdmapping;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Mapping between an object of one design part and its counterpart in another (an entity and
 * the table engineered from it), with the directions in which engineering may follow it.
 */
public class XtdMapping implements oracle.dbtools.crest.model.persistence.db.RepositoryObject {

	/**
	 * Ids of the elements of the two containers (attributes and keys of the entity, columns and
	 * indexes of the table) that engineering takes along this mapping.
	 */
	public final java.util.List attributes = new java.util.ArrayList();
	public final java.util.List keys = new java.util.ArrayList();
	public final java.util.List columns = new java.util.ArrayList();
	public final java.util.List indexes = new java.util.ArrayList();

	/** ids of the mapping's row in a design repository */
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

	/**
	 * Names the mapping by its two ends, e.g. "EMPLOYEE - EMP".
	 */
	public String getName() {
		return (owner == null ? ownerID : owner.getName()) + " - " + (target == null ? targetID : target.getName()); //$NON-NLS-1$
	}

	public String getOwnerRepOID() {
		return owner == null ? null : owner.getRepositoryOID();
	}

	public String getTargetRepOID() {
		return target == null ? null : target.getRepositoryOID();
	}

	private final Design design;

	private DesignObject owner;

	private DesignObject target;

	private final String ownerID;

	private final String targetID;

	private final String ownerDesignPartID;

	private final String targetDesignPartID;

	private String deletedID;

	private boolean fwEngineer = true;

	private boolean revEngineer = true;

	public XtdMapping(DesignObject owner, DesignObject target) {
		this.design = owner.getDesign();
		this.owner = owner;
		this.target = target;
		this.ownerID = owner.getObjectID();
		this.targetID = target.getObjectID();
		this.ownerDesignPartID = owner.getDesignPart().getObjectID();
		this.targetDesignPartID = target.getDesignPart().getObjectID();
	}

	public String getOwnerID() {
		return ownerID;
	}

	public String getTargetID() {
		return targetID;
	}

	public String getOwnerDesignPartID() {
		return ownerDesignPartID;
	}

	public String getTargetDesignPartID() {
		return targetDesignPartID;
	}

	/**
	 * @return the object at the other end from obj (found by id once the objects are released)
	 */
	public Object getObjectMappedTo(Object obj) {
		boolean isOwner = obj == owner || (obj instanceof DesignObject && ownerID.equals(((DesignObject) obj).getObjectID()));
		DesignObject other = isOwner ? target : owner;
		if (other == null && design != null) {
			other = design.getDesignObject(isOwner ? targetID : ownerID);
		}
		return other;
	}

	/**
	 * @return the name of the design part at the other end from the object with this id
	 */
	public String getOtherName(String objectID) {
		DesignObject other = (DesignObject) getObjectMappedTo(design == null ? null : design.getDesignObject(objectID));
		return other == null || other.getDesignPart() == null ? null : other.getDesignPart().getName();
	}

	public boolean isDeleted() {
		return deletedID != null;
	}

	/**
	 * Marks the mapping deleted because the object with this id was deleted.
	 */
	public void setDeletedID(String deletedID) {
		this.deletedID = deletedID;
	}

	/**
	 * Releases the mapped objects; they are found by id afterwards.
	 */
	public void nulifyObjects() {
		owner = null;
		target = null;
	}

	public boolean isFwEngineer() {
		return fwEngineer;
	}

	public void setFwEngineer(boolean fwEngineer) {
		this.fwEngineer = fwEngineer;
	}

	public boolean isRevEngineer() {
		return revEngineer;
	}

	public void setRevEngineer(boolean revEngineer) {
		this.revEngineer = revEngineer;
	}
}
