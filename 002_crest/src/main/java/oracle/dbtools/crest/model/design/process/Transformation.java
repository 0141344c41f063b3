package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.MultiShapedDesignObject;

/**
 * Transformation of a transformation task.
 */
public class Transformation extends MultiShapedDesignObject {

	public Transformation(TransformationTask task) {
		super(task);
	}
}
