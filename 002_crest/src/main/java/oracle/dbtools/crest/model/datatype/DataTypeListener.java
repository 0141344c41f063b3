package oracle.dbtools.crest.model.datatype;

/**
 * Listener of the size changes of a data type.
 */
public interface DataTypeListener {

	public void changed(MDDataType type);
}
