package oracle.dbtools.crest.model.design;

/**
 * Place holder of an object that a container uses (an index of a table, a table a view is
 * built on).
 */
public class ContainerObjectPlaceHolder extends DesignObjectPlaceHolder {

	public ContainerObjectPlaceHolder(DesignPart designPart, DesignObject obj) {
		super(designPart, obj);
	}
}
