package oracle.dbtools.crest.model.design;

/**
 * Object that connects two others in a diagram (a relation, a foreign key, a flow).
 */
public interface ConnectionInterface {

	public DesignObject getSourceObject();

	public DesignObject getTargetObject();
}
