package oracle.dbtools.crest.model;

/**
 * Change of a model object set: an element removed (REMOVED) or added (ADDED).
 */
public class ModelObjectSetEvent {

	public static final int REMOVED = 0;

	public static final int ADDED = 1;

	private final int type;

	private final ModelObject affected;

	public ModelObjectSetEvent(int type, ModelObject affected) {
		this.type = type;
		this.affected = affected;
	}

	public boolean isType(int type) {
		return this.type == type;
	}

	public ModelObject getAffected() {
		return affected;
	}
}
