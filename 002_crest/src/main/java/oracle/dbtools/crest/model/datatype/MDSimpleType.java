package oracle.dbtools.crest.model.datatype;

/**
 * Data type without size, precision or scale (DATE, CLOB...).
 */
public class MDSimpleType extends AbstractDataType {

	public MDSimpleType(String name) {
		this.name = name;
	}
}
