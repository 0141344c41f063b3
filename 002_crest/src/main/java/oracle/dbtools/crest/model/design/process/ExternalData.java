package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.LogicalDatatype;

/**
 * Data item of an external agent's records: its logical type and its starting position in the
 * record.
 */
public class ExternalData extends DesignObject {

	private LogicalDatatype type;
	private int startingPos = 0;
	private String description = ""; //$NON-NLS-1$

	public ExternalData(DesignPart designPart) {
		super(designPart);
	}

	/** the logical type, or null */
	public LogicalDatatype getType() {
		return type;
	}

	public int getStartingPos() {
		return startingPos;
	}

	public String getDescription() {
		return description;
	}

	public String getObjectTypeName() {
		return "ExternalData"; //$NON-NLS-1$
	}
}
