package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.LogicalDatatype;

/**
 * Parameter of the input or output parameters of a transformation task, with its logical type.
 */
public class ParameterObject extends DesignObject {

	private LogicalDatatype logicalDatatype;

	public ParameterObject(DesignPart designPart) {
		super(designPart);
	}

	/** the logical type, or null */
	public LogicalDatatype getLogicalDatatype() {
		return logicalDatatype;
	}

	public String getObjectTypeName() {
		return "ParameterObject"; //$NON-NLS-1$
	}
}
