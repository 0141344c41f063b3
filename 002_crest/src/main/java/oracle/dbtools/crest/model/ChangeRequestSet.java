package oracle.dbtools.crest.model;

import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;

/**
 * The change requests of a design.
 */
public class ChangeRequestSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new ChangeRequest[0];

	public ChangeRequestSet(LogicalDesign ld) {
		super(ld);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "ChangeRequest"; //$NON-NLS-1$
	}

	/**
	 * Creates a change request with the given id and adds it to the set and the design.
	 */
	public ChangeRequest createChangeRequest(String id) {
		ChangeRequest cr = new ChangeRequest((LogicalDesign) getDesignPart());
		cr.setObjectID(id);
		add(cr);
		getDesign().addDesignObject(cr);
		return cr;
	}

	public ChangeRequest getElement(int index) {
		return (ChangeRequest) get(index);
	}
}
