package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.MultiShapedDesignObject;

/**
 * Object of a data flow diagram that flows start or end at (process, external agent,
 * information store).
 */
public abstract class AbstractProcessObject extends MultiShapedDesignObject {

	public AbstractProcessObject(DataFlowDesign dfd) {
		super(dfd);
	}

	public DataFlowDesign getDataFlowDesign() {
		return (DataFlowDesign) getDesignPart();
	}
}
