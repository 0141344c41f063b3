package oracle.dbtools.crest.model;

/**
 * Listener of the elements added to and removed from a model object set.
 */
public interface ModelObjectSetListener {

	public void changed(ModelObjectSet set, ModelObjectSetEvent event);
}
