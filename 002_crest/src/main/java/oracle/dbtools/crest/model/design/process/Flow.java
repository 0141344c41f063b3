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

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}
}
