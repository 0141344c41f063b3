package oracle.dbtools.crest.model;

/**
 * Classification type of tables and entities (Fact, Dimension, Summary...): an ID that the
 * tables and entities keep, and the name shown for it.
 */
public class ClassificationType {

	private final String typeID;

	private final String typeName;

	public ClassificationType(String typeID, String typeName) {
		this.typeID = typeID;
		this.typeName = typeName;
	}

	public String getTypeID() {
		return typeID;
	}

	public String getTypeName() {
		return typeName;
	}
}
