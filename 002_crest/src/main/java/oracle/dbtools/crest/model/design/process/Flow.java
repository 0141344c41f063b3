package oracle.dbtools.crest.model.design.process;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.ConnectionInterface;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.Entity;

/**
 * Flow of data between two objects of a data flow diagram, carrying entities with the
 * operations (CRUD) done on them.
 */
public class Flow extends DesignObject implements ConnectionInterface {

	private AbstractProcessObject source;

	private AbstractProcessObject target;

	/** entity -> operations, a subset of "CRUD" */
	private final List entities = new ArrayList();

	private final List operations = new ArrayList();

	private Event event;

	private String systemObjective = ""; //$NON-NLS-1$

	private boolean logging = false;

	private final List infoStructures = new ArrayList();

	public Flow(DataFlowDesign dfd, AbstractProcessObject source, AbstractProcessObject target) {
		super(dfd);
		this.source = source;
		this.target = target;
	}

	public DesignObject getSourceObject() {
		return source;
	}

	public DesignObject getTargetObject() {
		return target;
	}

	/**
	 * Makes the flow carry the entity.
	 *
	 * @param crud the operations done on it: any of the letters C, R, U, D
	 */
	public void addProcessedEntity(Entity entity, String crud) {
		entities.add(entity);
		operations.add(crud.toUpperCase());
	}

	List getEntities() {
		return entities;
	}

	String getOperations(int index) {
		return (String) operations.get(index);
	}

	public AbstractProcessObject getSource() {
		return source;
	}

	public AbstractProcessObject getDestination() {
		return target;
	}

	/**
	 * @return the process the flow's diagram decomposes, or null for a top level diagram
	 */
	public AbstractProcessObject getParentObject() {
		return ((DataFlowDesign) getDesignPart()).getProcess();
	}

	/** the event that starts the flow, or null */
	public Event getEvent() {
		return event;
	}

	public String getSystemObjective() {
		return systemObjective;
	}

	public boolean isLogging() {
		return logging;
	}

	/** true when the flow creates one of its entities */
	public boolean isOpCreate() {
		return hasOperation('C');
	}

	public boolean isOpRead() {
		return hasOperation('R');
	}

	public boolean isOpUpdate() {
		return hasOperation('U');
	}

	public boolean isOpDelete() {
		return hasOperation('D');
	}

	private boolean hasOperation(char op) {
		for (int i = 0; i < operations.size(); i++) {
			if (((String) operations.get(i)).indexOf(op) >= 0) {
				return true;
			}
		}
		return false;
	}

	/** the information structures (InfoStructure) the flow carries */
	public List getInfoStructures() {
		return infoStructures;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}
}
