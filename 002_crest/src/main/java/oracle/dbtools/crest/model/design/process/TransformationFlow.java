/*
 * Connects two objects inside a transformation task and records which CRUD operations the flow
 * performs. Source and destination are fixed when the flow is built.
 */
package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Flow of a transformation task between two of its objects (transformations, information
 * stores, parameters), with the operations (CRUD) done.
 */
public class TransformationFlow extends DesignObject {

	private final AbstractProcessObject source;
	private final AbstractProcessObject destination;
	private String systemObjective = ""; //$NON-NLS-1$
	private boolean logging = false;
	/**
	 * Holds the letters C, R, U and D in any order. The isOp tests search it with indexOf, so they
	 * are case-sensitive and an empty string means no operation. Unlike Flow, which keeps one
	 * string per entity, this keeps one string for the whole flow.
	 */
	private String operations = ""; //$NON-NLS-1$

	public TransformationFlow(TransformationTask task, AbstractProcessObject source, AbstractProcessObject destination) {
		super(task);
		this.source = source;
		this.destination = destination;
	}

	public AbstractProcessObject getSource() {
		return source;
	}

	public AbstractProcessObject getDestination() {
		return destination;
	}

	public String getSystemObjective() {
		return systemObjective;
	}

	public boolean isLogging() {
		return logging;
	}

	public boolean isOpCreate() {
		return operations.indexOf('C') >= 0;
	}

	public boolean isOpRead() {
		return operations.indexOf('R') >= 0;
	}

	public boolean isOpUpdate() {
		return operations.indexOf('U') >= 0;
	}

	public boolean isOpDelete() {
		return operations.indexOf('D') >= 0;
	}

	public String getObjectTypeName() {
		return "TransformationFlow"; //$NON-NLS-1$
	}
}
