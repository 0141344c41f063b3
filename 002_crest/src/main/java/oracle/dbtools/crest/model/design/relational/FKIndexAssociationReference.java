package oracle.dbtools.crest.model.design.relational;

/**
 * Ties a foreign key read from a script to the association that Table.addFK makes for it.
 */
public class FKIndexAssociationReference {

	private FKIndexAssociation association;

	void setAssociation(FKIndexAssociation association) {
		this.association = association;
	}
}
