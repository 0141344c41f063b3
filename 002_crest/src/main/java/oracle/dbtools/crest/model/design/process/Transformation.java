/*
 * Describes one transformation inside a transformation task: its filter and join conditions and
 * whether it is the primary one. Values start empty or false and are read through getters.
 */
package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.MultiShapedDesignObject;

/**
 * Transformation of a transformation task.
 */
public class Transformation extends MultiShapedDesignObject {

	private String filterCondition = ""; //$NON-NLS-1$
	private String joinCondition = ""; //$NON-NLS-1$
	private boolean primary = false;

	public String getFilterCondition() {
		return filterCondition;
	}

	public String getJoinCondition() {
		return joinCondition;
	}

	public boolean isPrimary() {
		return primary;
	}

	public Transformation(TransformationTask task) {
		super(task);
	}
}
