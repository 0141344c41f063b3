package oracle.dbtools.crest.model.placeholder;

/**
 * Stands for another object in a set (e.g. a sub view in the set of sub views).
 */
public interface PlaceHolder {

	public Object getObject();
}
