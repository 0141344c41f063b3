package oracle.dbtools.crest.model.design.relational;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The FKIndexAssociation objects of a relational model.
 */
public class FKIndexAssociationSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new FKIndexAssociation[0];

	public FKIndexAssociationSet(RelationalDesign rd) {
		super(rd);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	/**
	 * A new reference for a foreign key read from a script.
	 */
	public FKIndexAssociationReference createReference() {
		return new FKIndexAssociationReference();
	}

	/**
	 * @return the foreign keys that refer to the table (it is their parent table)
	 */
	public List getAssociationsWith(Table table) {
		List out = new ArrayList();
		for (Iterator it = iterator(); it.hasNext();) {
			FKIndexAssociation fk = (FKIndexAssociation) it.next();
			if (fk.getRemoteTable() == table) {
				out.add(fk);
			}
		}
		return out;
	}

	protected String getDefaultNamePrefix() {
		return "FK"; //$NON-NLS-1$
	}
}
