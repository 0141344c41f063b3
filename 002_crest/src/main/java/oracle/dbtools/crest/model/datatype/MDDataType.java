package oracle.dbtools.crest.model.datatype;

/**
 * A native data type of a database, with its size or precision and scale if any.
 */
public interface MDDataType {

	/**
	 * @return the name of the type, e.g. VARCHAR2
	 */
	public String getName();

	/**
	 * @return the type as written in DDL, e.g. VARCHAR2 (20)
	 */
	public String getSQL();
}
