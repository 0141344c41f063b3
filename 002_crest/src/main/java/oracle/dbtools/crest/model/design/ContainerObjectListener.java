package oracle.dbtools.crest.model.design;

/**
 * Listener of the elements of a container object.
 */
public interface ContainerObjectListener {

	public void changed(ContainerObject co, ContainerObjectEvent e);
}
