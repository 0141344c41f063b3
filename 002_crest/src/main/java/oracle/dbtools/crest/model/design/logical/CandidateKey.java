package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.KeyObject;

/**
 * Unique identifier of an entity: a set of its attributes, possibly its primary one.
 */
public class CandidateKey extends KeyObject {

	public CandidateKey(Entity entity) {
		super(entity);
	}

	public String getObjectTypeName() {
		return "UniqueIdentifier"; //$NON-NLS-1$
	}

	/**
	 * @return "Primary Key" for the entity's primary identifier, else "Unique Key"
	 */
	public String getKeyState() {
		return isPK() ? "Primary Key" : "Unique Key"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
